/*
 * Inflates the dialog_edit_profile_message layout and binds its RelativeLayout root, one ImageView
 * and four TextViews to final fields. The single-argument inflate delegates with a null parent and
 * no attaching. The three-argument form inflates and optionally attaches. Both hand the root to
 * bind, which checks each id in turn before building the instance.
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

public final class DialogEditProfileMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView crossImg;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView profileStatusMsg;

  @NonNull
  public final TextView wingTv;

  private DialogEditProfileMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView crossImg, @NonNull TextView message, @NonNull TextView okBtn,
      @NonNull TextView profileStatusMsg, @NonNull TextView wingTv) {
    this.rootView = rootView;
    this.crossImg = crossImg;
    this.message = message;
    this.okBtn = okBtn;
    this.profileStatusMsg = profileStatusMsg;
    this.wingTv = wingTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditProfileMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditProfileMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_profile_message, parent, false);
    // parent must be non-null when attachToParent is true; calling addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditProfileMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup assigns id before calling findViewById, so a break always leaves id set to the
    // view that was not found.
    missingId: {
      id = R.id.cross_img;
      ImageView crossImg = rootView.findViewById(id);
      if (crossImg == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.profile_status_msg;
      TextView profileStatusMsg = rootView.findViewById(id);
      if (profileStatusMsg == null) {
        break missingId;
      }

      id = R.id.wing_tv;
      TextView wingTv = rootView.findViewById(id);
      if (wingTv == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views, so the constructor's @NonNull
      // parameters hold.
      return new DialogEditProfileMessageBinding((RelativeLayout) rootView, crossImg, message,
          okBtn, profileStatusMsg, wingTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view yields a NullPointerException whose message names the
    // missing id, for example ok_btn if only that one is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
