/*
 * Wraps one inflated row_future_rating_list layout and holds its twelve child views as fields, so
 * callers can read them without searching the tree again. Callers either call inflate, which
 * builds the tree and passes it to bind, or pass an existing tree straight to bind. bind looks up
 * every required id in a fixed order and calls the constructor only when all of them are found, so
 * no field of a built instance is null. The layout's root must be a RelativeLayout, because bind
 * casts it.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowFutureRatingListBinding implements ViewBinding {
  /**
   * Reached only through getRoot; every public field was found by searching within this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView designationTv;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView optionArrow;

  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final RelativeLayout relMain1;

  @NonNull
  public final RelativeLayout relOption;

  @NonNull
  public final ImageView removeImg;

  @NonNull
  public final TextView selectOptionTv;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final TextView usernameTv;

  /**
   * Declared as CircleImageView, so the layout must use that class under verify_user_img, or the
   * lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView verifyUserImg;

  /**
   * Private, so instances come only from bind, which has already rejected a null for each of these
   * arguments.
   */
  private RowFutureRatingListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView designationTv, @NonNull TextView nameTitle, @NonNull TextView nameTv,
      @NonNull ImageView optionArrow, @NonNull RelativeLayout relMain,
      @NonNull RelativeLayout relMain1, @NonNull RelativeLayout relOption,
      @NonNull ImageView removeImg, @NonNull TextView selectOptionTv, @NonNull TextView sendTv,
      @NonNull TextView usernameTv, @NonNull CircleImageView verifyUserImg) {
    this.rootView = rootView;
    this.designationTv = designationTv;
    this.nameTitle = nameTitle;
    this.nameTv = nameTv;
    this.optionArrow = optionArrow;
    this.relMain = relMain;
    this.relMain1 = relMain1;
    this.relOption = relOption;
    this.removeImg = removeImg;
    this.selectOptionTv = selectOptionTv;
    this.sendTv = sendTv;
    this.usernameTv = usernameTv;
    this.verifyUserImg = verifyUserImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout parameters are not resolved against any container; use
   * the three-argument form when the row's size attributes must apply inside a parent.
   */
  @NonNull
  public static RowFutureRatingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFutureRatingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while attach is always false lets the inflater build layout params for
    // that parent but still returns the row root rather than the parent; bind needs that root.
    View root = inflater.inflate(R.layout.row_future_rating_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFutureRatingListBinding bind(@NonNull View rootView) {
    // Holds the id being checked; after a break it still holds the failing id, which is how the
    // error names the missing view.
    int id;
    // Each null lookup breaks out of this labeled block, so the constructor runs only when all
    // twelve views are found; only the first missing id in this order is reported, e.g. with both
    // send_tv and username_tv absent, the message names send_tv.
    missingId: {
      id = R.id.designation_tv;
      TextView designationTv = rootView.findViewById(id);
      if (designationTv == null) {
        break missingId;
      }

      id = R.id.name_title;
      TextView nameTitle = rootView.findViewById(id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.option_arrow;
      ImageView optionArrow = rootView.findViewById(id);
      if (optionArrow == null) {
        break missingId;
      }

      id = R.id.rel_main;
      RelativeLayout relMain = rootView.findViewById(id);
      if (relMain == null) {
        break missingId;
      }

      id = R.id.rel_main1;
      RelativeLayout relMain1 = rootView.findViewById(id);
      if (relMain1 == null) {
        break missingId;
      }

      id = R.id.rel_option;
      RelativeLayout relOption = rootView.findViewById(id);
      if (relOption == null) {
        break missingId;
      }

      id = R.id.remove_img;
      ImageView removeImg = rootView.findViewById(id);
      if (removeImg == null) {
        break missingId;
      }

      id = R.id.select_option_tv;
      TextView selectOptionTv = rootView.findViewById(id);
      if (selectOptionTv == null) {
        break missingId;
      }

      id = R.id.send_tv;
      TextView sendTv = rootView.findViewById(id);
      if (sendTv == null) {
        break missingId;
      }

      id = R.id.username_tv;
      TextView usernameTv = rootView.findViewById(id);
      if (usernameTv == null) {
        break missingId;
      }

      id = R.id.verify_user_img;
      // The assignment casts to the declared type, so a view of another class under this id throws
      // ClassCastException instead of taking the break.
      CircleImageView verifyUserImg = rootView.findViewById(id);
      if (verifyUserImg == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other root type throws ClassCastException
      // here.
      return new RowFutureRatingListBinding((RelativeLayout) rootView, designationTv, nameTitle,
          nameTv, optionArrow, relMain, relMain1, relOption, removeImg, selectOptionTv, sendTv,
          usernameTv, verifyUserImg);
    }
    // Reached only through a break; turns the failing numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
