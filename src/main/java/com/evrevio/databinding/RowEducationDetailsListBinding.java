/*
 * Exposes the five child views of the row_education_details_list layout as typed fields. inflate
 * creates the root, optionally attaches it to a parent, and passes it to bind. bind looks up
 * card_view_layout, edit_img, img_country, qualification_tv and rel_main in that order. It aborts
 * with a NullPointerException naming the first missing id, so any returned instance has every
 * field filled.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class RowEducationDetailsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a RelativeLayout, so the view with the card_view_layout id must be assignable to
   * RelativeLayout or bind fails with ClassCastException at this lookup.
   */
  @NonNull
  public final RelativeLayout cardViewLayout;

  @NonNull
  public final ImageView editImg;

  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final TextView qualificationTv;

  @NonNull
  public final RelativeLayout relMain;

  /**
   * Private; bind constructs it only after all five lookups return non-null views.
   */
  private RowEducationDetailsListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardViewLayout, @NonNull ImageView editImg,
      @NonNull ImageView imgCountry, @NonNull TextView qualificationTv,
      @NonNull RelativeLayout relMain) {
    this.rootView = rootView;
    this.cardViewLayout = cardViewLayout;
    this.editImg = editImg;
    this.imgCountry = imgCountry;
    this.qualificationTv = qualificationTv;
    this.relMain = relMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is unattached and the caller must add it.
   */
  @NonNull
  public static RowEducationDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so bind receives the row root rather than parent; attaching
   * happens here only when attachToParent is true and then needs a non-null parent.
   */
  @NonNull
  public static RowEducationDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_education_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEducationDetailsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first missing view breaks out with id still holding its value. For example, if
    // qualification_tv is absent, id is R.id.qualification_tv, and the rel_main lookup is skipped.
    missingId: {
      id = R.id.card_view_layout;
      RelativeLayout cardViewLayout = rootView.findViewById(id);
      if (cardViewLayout == null) {
        break missingId;
      }

      id = R.id.edit_img;
      ImageView editImg = rootView.findViewById(id);
      if (editImg == null) {
        break missingId;
      }

      id = R.id.img_country;
      ImageView imgCountry = rootView.findViewById(id);
      if (imgCountry == null) {
        break missingId;
      }

      id = R.id.qualification_tv;
      TextView qualificationTv = rootView.findViewById(id);
      if (qualificationTv == null) {
        break missingId;
      }

      id = R.id.rel_main;
      RelativeLayout relMain = rootView.findViewById(id);
      if (relMain == null) {
        break missingId;
      }

      // The root is cast without any lookup; a view of another type throws ClassCastException
      // here.
      return new RowEducationDetailsListBinding((RelativeLayout) rootView, cardViewLayout, editImg,
          imgCountry, qualificationTv, relMain);
    }
    // Turns the leftover numeric id into its package:type/entry resource name so the exception
    // names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
