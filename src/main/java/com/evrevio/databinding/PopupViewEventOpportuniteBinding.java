/*
 * Binds the popup_view_event_opportunite layout, a LinearLayout root and 25 child views, and
 * exposes them as public final fields. inflate builds the layout, optionally adds it to a parent,
 * and passes the root to bind. bind looks up every child by id in alphabetical id order, stops and
 * throws at the first one that is absent, and otherwise calls the private constructor with all of
 * them. The object holds no other state, and getRoot returns the same root that was inflated or
 * passed to bind.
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

public final class PopupViewEventOpportuniteBinding implements ViewBinding {
  /**
   * The inflated or bound root. It is kept private and returned by getRoot, whose LinearLayout
   * return type narrows the View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout applyRel;

  @NonNull
  public final TextView applyTv;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView companyLbl;

  @NonNull
  public final ImageView crossImg;

  @NonNull
  public final TextView descriptionDialogTv;

  @NonNull
  public final TextView designationDialogTv;

  @NonNull
  public final TextView empTypeLbl;

  @NonNull
  public final TextView fromDateTv;

  @NonNull
  public final TextView guestAllowedTv;

  @NonNull
  public final RelativeLayout imageCard;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout linCard;

  @NonNull
  public final TextView locationDialogTv;

  @NonNull
  public final TextView locationLbl;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TextView skillLbl;

  @NonNull
  public final TextView timeDialogTv;

  @NonNull
  public final TextView titleDialogTv;

  @NonNull
  public final TextView toTimeTv;

  @NonNull
  public final TextView workLbl;

  @NonNull
  public final TextView workTitleTv;

  /**
   * Private, so every instance comes from bind after all 25 lookups succeeded; the parameter order
   * matches the argument order in bind, so adding a view means changing the field, this signature
   * and that call together.
   */
  private PopupViewEventOpportuniteBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout applyRel, @NonNull TextView applyTv, @NonNull CardView cardview,
      @NonNull TextView companyLbl, @NonNull ImageView crossImg,
      @NonNull TextView descriptionDialogTv, @NonNull TextView designationDialogTv,
      @NonNull TextView empTypeLbl, @NonNull TextView fromDateTv, @NonNull TextView guestAllowedTv,
      @NonNull RelativeLayout imageCard, @NonNull LinearLayout lin1, @NonNull LinearLayout lin2,
      @NonNull LinearLayout linCard, @NonNull TextView locationDialogTv,
      @NonNull TextView locationLbl, @NonNull ImageView profilePic, @NonNull RelativeLayout rel1,
      @NonNull RelativeLayout relTop, @NonNull TextView skillLbl, @NonNull TextView timeDialogTv,
      @NonNull TextView titleDialogTv, @NonNull TextView toTimeTv, @NonNull TextView workLbl,
      @NonNull TextView workTitleTv) {
    this.rootView = rootView;
    this.applyRel = applyRel;
    this.applyTv = applyTv;
    this.cardview = cardview;
    this.companyLbl = companyLbl;
    this.crossImg = crossImg;
    this.descriptionDialogTv = descriptionDialogTv;
    this.designationDialogTv = designationDialogTv;
    this.empTypeLbl = empTypeLbl;
    this.fromDateTv = fromDateTv;
    this.guestAllowedTv = guestAllowedTv;
    this.imageCard = imageCard;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.linCard = linCard;
    this.locationDialogTv = locationDialogTv;
    this.locationLbl = locationLbl;
    this.profilePic = profilePic;
    this.rel1 = rel1;
    this.relTop = relTop;
    this.skillLbl = skillLbl;
    this.timeDialogTv = timeDialogTv;
    this.titleDialogTv = titleDialogTv;
    this.toTimeTv = toTimeTv;
    this.workLbl = workLbl;
    this.workTitleTv = workTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build layout params for the root,
   * and nothing is attached.
   */
  @NonNull
  public static PopupViewEventOpportuniteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewEventOpportuniteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach set to false makes the inflater create layout params suited to
    // parent without adding the view; attachToParent true therefore needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.popup_view_event_opportunite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required child is absent the exception comes when root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Accepts any view, but the root must be a LinearLayout or the cast in the constructor call
   * throws ClassCastException; findViewById searches rootView and all its descendants.
   */
  @NonNull
  public static PopupViewEventOpportuniteBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Every break leaves this block with id set to the lookup that failed; the block ends only by
    // returning, so the lines after it run only on a miss.
    missingId: {
      id = R.id.apply_rel;
      RelativeLayout applyRel = rootView.findViewById(id);
      if (applyRel == null) {
        break missingId;
      }

      id = R.id.apply_tv;
      TextView applyTv = rootView.findViewById(id);
      if (applyTv == null) {
        break missingId;
      }

      id = R.id.cardview;
      // findViewById is generic, so this assignment casts: a view with this id but another class
      // throws ClassCastException here instead of the missing-view message.
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.company_lbl;
      TextView companyLbl = rootView.findViewById(id);
      if (companyLbl == null) {
        break missingId;
      }

      // If an id occurs more than once under rootView, only the view findViewById returns is
      // bound.
      id = R.id.cross_img;
      ImageView crossImg = rootView.findViewById(id);
      if (crossImg == null) {
        break missingId;
      }

      id = R.id.description_dialog_tv;
      TextView descriptionDialogTv = rootView.findViewById(id);
      if (descriptionDialogTv == null) {
        break missingId;
      }

      id = R.id.designation_dialog_tv;
      TextView designationDialogTv = rootView.findViewById(id);
      if (designationDialogTv == null) {
        break missingId;
      }

      id = R.id.emp_type_lbl;
      TextView empTypeLbl = rootView.findViewById(id);
      if (empTypeLbl == null) {
        break missingId;
      }

      id = R.id.from_date_tv;
      TextView fromDateTv = rootView.findViewById(id);
      if (fromDateTv == null) {
        break missingId;
      }

      id = R.id.guest_allowed_tv;
      TextView guestAllowedTv = rootView.findViewById(id);
      if (guestAllowedTv == null) {
        break missingId;
      }

      id = R.id.image_card;
      RelativeLayout imageCard = rootView.findViewById(id);
      if (imageCard == null) {
        break missingId;
      }

      // Because the checks run in order, if lin2 and to_time_tv are both absent, lin2 is checked
      // first, so the exception names lin2 and to_time_tv is never looked up.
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

      id = R.id.location_dialog_tv;
      TextView locationDialogTv = rootView.findViewById(id);
      if (locationDialogTv == null) {
        break missingId;
      }

      id = R.id.location_lbl;
      TextView locationLbl = rootView.findViewById(id);
      if (locationLbl == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      ImageView profilePic = rootView.findViewById(id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.rel1;
      RelativeLayout rel1 = rootView.findViewById(id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = rootView.findViewById(id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.skill_lbl;
      TextView skillLbl = rootView.findViewById(id);
      if (skillLbl == null) {
        break missingId;
      }

      id = R.id.time_dialog_tv;
      TextView timeDialogTv = rootView.findViewById(id);
      if (timeDialogTv == null) {
        break missingId;
      }

      id = R.id.title_dialog_tv;
      TextView titleDialogTv = rootView.findViewById(id);
      if (titleDialogTv == null) {
        break missingId;
      }

      id = R.id.to_time_tv;
      TextView toTimeTv = rootView.findViewById(id);
      if (toTimeTv == null) {
        break missingId;
      }

      id = R.id.work_lbl;
      TextView workLbl = rootView.findViewById(id);
      if (workLbl == null) {
        break missingId;
      }

      id = R.id.work_title_tv;
      TextView workTitleTv = rootView.findViewById(id);
      if (workTitleTv == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null, which is what makes the @NonNull field
      // annotations hold.
      return new PopupViewEventOpportuniteBinding((LinearLayout) rootView, applyRel, applyTv,
          cardview, companyLbl, crossImg, descriptionDialogTv, designationDialogTv, empTypeLbl,
          fromDateTv, guestAllowedTv, imageCard, lin1, lin2, linCard, locationDialogTv,
          locationLbl, profilePic, rel1, relTop, skillLbl, timeDialogTv, titleDialogTv, toTimeTv,
          workLbl, workTitleTv);
    }
    // getResourceName gives the full package:type/entry form of id, so the message names the exact
    // layout id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on a miss; the caller gets this exception rather than a binding with
    // null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
