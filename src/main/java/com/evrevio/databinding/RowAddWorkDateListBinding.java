/*
 * Binds the row_add_work_date_list layout to typed fields: seven child views found by id, plus the
 * root itself as rootLayout. Inflation goes through inflate, which ends in bind. bind either
 * returns a fully populated instance or throws naming the first missing id, so no instance holds a
 * null view.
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

public final class RowAddWorkDateListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardViewLayout;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final ImageView editImg;

  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final RelativeLayout relImg;

  @NonNull
  public final RelativeLayout relMain;

  /**
   * Assigned from the root, not looked up, so it and rootView are one object.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleName;

  /**
   * Private; bind is its one caller and passes views it has already null-checked.
   */
  private RowAddWorkDateListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardViewLayout, @NonNull TextView companyName,
      @NonNull ImageView editImg, @NonNull ImageView imgCountry, @NonNull RelativeLayout relImg,
      @NonNull RelativeLayout relMain, @NonNull RelativeLayout rootLayout,
      @NonNull TextView titleName) {
    this.rootView = rootView;
    this.cardViewLayout = cardViewLayout;
    this.companyName = companyName;
    this.editImg = editImg;
    this.imgCountry = imgCountry;
    this.relImg = relImg;
    this.relMain = relMain;
    this.rootLayout = rootLayout;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddWorkDateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddWorkDateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at inflation; addView below does the attaching when
    // attachToParent is true, and parent must be non-null then.
    View root = inflater.inflate(R.layout.row_add_work_date_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddWorkDateListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null from findViewById breaks out of this block to the throw, with id naming that view;
    // later lookups are not tried.
    missingId: {
      id = R.id.card_view_layout;
      RelativeLayout cardViewLayout = rootView.findViewById(id);
      if (cardViewLayout == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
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

      id = R.id.rel_img;
      RelativeLayout relImg = rootView.findViewById(id);
      if (relImg == null) {
        break missingId;
      }

      id = R.id.rel_main;
      RelativeLayout relMain = rootView.findViewById(id);
      if (relMain == null) {
        break missingId;
      }

      // Cast instead of searched: a root that is not a RelativeLayout throws ClassCastException
      // here, after six lookups have passed.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.title_name;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned non-null views.
      return new RowAddWorkDateListBinding((RelativeLayout) rootView, cardViewLayout, companyName,
          editImg, imgCountry, relImg, relMain, rootLayout, titleName);
    }
    // Example: if edit_img is absent, card_view_layout and company_name were found, id holds
    // R.id.edit_img, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
