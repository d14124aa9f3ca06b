/*
 * Binds the seven child views of the wings message dialog layout to final fields: two images and
 * five text views under a RelativeLayout root. The two inflate methods inflate that layout and
 * hand the root to bind, and bind can also be called on a root inflated elsewhere. bind checks the
 * children in a fixed order and throws on the first one it cannot find, so a returned instance
 * always has every field set.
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

public final class DialogWingsLayoutMessageBinding implements ViewBinding {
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
  public final TextView profileStatusTv;

  @NonNull
  public final ImageView wingImg;

  @NonNull
  public final TextView wingTv;

  private DialogWingsLayoutMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView crossImg, @NonNull TextView message, @NonNull TextView okBtn,
      @NonNull TextView profileStatusMsg, @NonNull TextView profileStatusTv,
      @NonNull ImageView wingImg, @NonNull TextView wingTv) {
    this.rootView = rootView;
    this.crossImg = crossImg;
    this.message = message;
    this.okBtn = okBtn;
    this.profileStatusMsg = profileStatusMsg;
    this.profileStatusTv = profileStatusTv;
    this.wingImg = wingImg;
    this.wingTv = wingTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWingsLayoutMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which leaves the root detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWingsLayoutMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters; attaching
    // is left to the check below.
    View root = inflater.inflate(R.layout.dialog_wings_layout_message, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWingsLayoutMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in declaration order, so if both message and wing_tv are missing, the error
    // names message, the earlier one.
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

      id = R.id.profile_status_tv;
      TextView profileStatusTv = rootView.findViewById(id);
      if (profileStatusTv == null) {
        break missingId;
      }

      id = R.id.wing_img;
      ImageView wingImg = rootView.findViewById(id);
      if (wingImg == null) {
        break missingId;
      }

      id = R.id.wing_tv;
      TextView wingTv = rootView.findViewById(id);
      if (wingTv == null) {
        break missingId;
      }

      // The root is cast here, so a root of another type throws ClassCastException after all seven
      // lookups succeed.
      return new DialogWingsLayoutMessageBinding((RelativeLayout) rootView, crossImg, message,
          okBtn, profileStatusMsg, profileStatusTv, wingImg, wingTv);
    }
    // id still holds the last ID assigned before the break, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
