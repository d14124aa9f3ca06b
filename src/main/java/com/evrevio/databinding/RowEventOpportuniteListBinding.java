/*
 * Binds the row_event_opportunite_list layout, a card-style row, to an object holding the root and
 * twenty-seven views found inside it, each as a public final field. A caller gets an instance only
 * from the static inflate or bind methods, since the constructor is private. Inflation creates the
 * view tree and hands it to bind. bind looks up each id in a fixed order and either passes all the
 * views to the constructor in one call or throws a NullPointerException that names the first
 * missing id. No field is reassigned after construction.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class RowEventOpportuniteListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView dateTimeLbl;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView designationTv;

  @NonNull
  public final TextView empTypeLbl;

  @NonNull
  public final TextView eventWaitingTv;

  @NonNull
  public final TextView frmDateTimeTv;

  @NonNull
  public final RelativeLayout imageCard;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout linCard;

  @NonNull
  public final TextView locationLbl;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView maxGuestAllowedTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout relDescription;

  @NonNull
  public final RelativeLayout relDescriptionLbl;

  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final RelativeLayout relToDate;

  @NonNull
  public final ImageView removeImg;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView toDateLbl;

  @NonNull
  public final TextView toDateTimeTv;

  @NonNull
  public final ImageView verifyUserImg;

  /**
   * Takes the views in the same order bind finds them. Adding a view means updating the field
   * list, this parameter list, the assignments and the lookup chain together.
   */
  private RowEventOpportuniteListBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardview, @NonNull TextView dateTimeLbl, @NonNull TextView descriptionTv,
      @NonNull TextView designationTv, @NonNull TextView empTypeLbl,
      @NonNull TextView eventWaitingTv, @NonNull TextView frmDateTimeTv,
      @NonNull RelativeLayout imageCard, @NonNull LinearLayout lin1, @NonNull LinearLayout lin2,
      @NonNull LinearLayout linCard, @NonNull TextView locationLbl, @NonNull TextView locationTv,
      @NonNull TextView maxGuestAllowedTv, @NonNull TextView nameTv, @NonNull RelativeLayout rel1,
      @NonNull RelativeLayout relDescription, @NonNull RelativeLayout relDescriptionLbl,
      @NonNull RelativeLayout relMain, @NonNull RelativeLayout relToDate,
      @NonNull ImageView removeImg, @NonNull TextView sendTv, @NonNull TextView timeTv,
      @NonNull TextView titleTv, @NonNull TextView toDateLbl, @NonNull TextView toDateTimeTv,
      @NonNull ImageView verifyUserImg) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.dateTimeLbl = dateTimeLbl;
    this.descriptionTv = descriptionTv;
    this.designationTv = designationTv;
    this.empTypeLbl = empTypeLbl;
    this.eventWaitingTv = eventWaitingTv;
    this.frmDateTimeTv = frmDateTimeTv;
    this.imageCard = imageCard;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.linCard = linCard;
    this.locationLbl = locationLbl;
    this.locationTv = locationTv;
    this.maxGuestAllowedTv = maxGuestAllowedTv;
    this.nameTv = nameTv;
    this.rel1 = rel1;
    this.relDescription = relDescription;
    this.relDescriptionLbl = relDescriptionLbl;
    this.relMain = relMain;
    this.relToDate = relToDate;
    this.removeImg = removeImg;
    this.sendTv = sendTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.toDateLbl = toDateLbl;
    this.toDateTimeTv = toDateTimeTv;
    this.verifyUserImg = verifyUserImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEventOpportuniteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the inflated root gets no layout parameters from a
    // container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEventOpportuniteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the row's own root and bind can search it.
    // Passing true would return the parent instead.
    View root = inflater.inflate(R.layout.row_event_opportunite_list, parent, false);
    // parent is declared nullable, but it must be non-null whenever attachToParent is true, since
    // addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEventOpportuniteListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before searching, so a break leaves id set to the view that failed.
    // For example, if lin2 is absent, the first nine lookups succeed, id holds R.id.lin2 (the
    // tenth id), and the remaining seventeen lookups and the constructor are skipped.
    missingId: {
      id = R.id.cardview;
      // findViewById searches the root and its descendants, and its generic return type is cast to
      // the declared type on assignment. A view with this id but a different class therefore
      // throws ClassCastException, not the missing-view error.
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.date_time_lbl;
      TextView dateTimeLbl = rootView.findViewById(id);
      if (dateTimeLbl == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = rootView.findViewById(id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.designation_tv;
      TextView designationTv = rootView.findViewById(id);
      if (designationTv == null) {
        break missingId;
      }

      id = R.id.emp_type_lbl;
      TextView empTypeLbl = rootView.findViewById(id);
      if (empTypeLbl == null) {
        break missingId;
      }

      id = R.id.event_waiting_tv;
      TextView eventWaitingTv = rootView.findViewById(id);
      if (eventWaitingTv == null) {
        break missingId;
      }

      id = R.id.frm_date_time_tv;
      TextView frmDateTimeTv = rootView.findViewById(id);
      if (frmDateTimeTv == null) {
        break missingId;
      }

      id = R.id.image_card;
      // image_card is looked up as a RelativeLayout, not an ImageView, so the layout must declare
      // a RelativeLayout under this id.
      RelativeLayout imageCard = rootView.findViewById(id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = rootView.findViewById(id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = rootView.findViewById(id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin_card;
      LinearLayout linCard = rootView.findViewById(id);
      if (linCard == null) {
        break missingId;
      }

      id = R.id.location_lbl;
      TextView locationLbl = rootView.findViewById(id);
      if (locationLbl == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = rootView.findViewById(id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.max_guest_allowed_tv;
      TextView maxGuestAllowedTv = rootView.findViewById(id);
      if (maxGuestAllowedTv == null) {
        break missingId;
      }

      // name_tv, rel_main and remove_img are also looked up by other row bindings shown here. Each
      // binding searches only its own root, so the repeated ids do not conflict.
      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.rel1;
      RelativeLayout rel1 = rootView.findViewById(id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rel_description;
      RelativeLayout relDescription = rootView.findViewById(id);
      if (relDescription == null) {
        break missingId;
      }

      id = R.id.rel_description_lbl;
      RelativeLayout relDescriptionLbl = rootView.findViewById(id);
      if (relDescriptionLbl == null) {
        break missingId;
      }

      id = R.id.rel_main;
      RelativeLayout relMain = rootView.findViewById(id);
      if (relMain == null) {
        break missingId;
      }

      id = R.id.rel_to_date;
      RelativeLayout relToDate = rootView.findViewById(id);
      if (relToDate == null) {
        break missingId;
      }

      id = R.id.remove_img;
      ImageView removeImg = rootView.findViewById(id);
      if (removeImg == null) {
        break missingId;
      }

      id = R.id.send_tv;
      TextView sendTv = rootView.findViewById(id);
      if (sendTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.to_date_lbl;
      TextView toDateLbl = rootView.findViewById(id);
      if (toDateLbl == null) {
        break missingId;
      }

      id = R.id.to_date_time_tv;
      TextView toDateTimeTv = rootView.findViewById(id);
      if (toDateTimeTv == null) {
        break missingId;
      }

      id = R.id.verify_user_img;
      ImageView verifyUserImg = rootView.findViewById(id);
      if (verifyUserImg == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned non-null. The root cast still requires
      // a RelativeLayout root.
      return new RowEventOpportuniteListBinding((RelativeLayout) rootView, cardview, dateTimeLbl,
          descriptionTv, designationTv, empTypeLbl, eventWaitingTv, frmDateTimeTv, imageCard, lin1,
          lin2, linCard, locationLbl, locationTv, maxGuestAllowedTv, nameTv, rel1, relDescription,
          relDescriptionLbl, relMain, relToDate, removeImg, sendTv, timeTv, titleTv, toDateLbl,
          toDateTimeTv, verifyUserImg);
    }
    // getResourceName turns the stored id back into its full resource name for the message. Only
    // the first missing id is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
