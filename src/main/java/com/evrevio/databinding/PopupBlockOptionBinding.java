/*
 * Gives typed access to the two required views of the popup_block_option layout, blockUserTv and
 * crossImg, under a LinearLayout root. inflate builds the view tree and passes it to bind. bind
 * either returns a binding with both fields set or throws a NullPointerException naming the
 * missing id.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class PopupBlockOptionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView blockUserTv;

  public final ImageView crossImg;

  private PopupBlockOptionBinding(LinearLayout rootView, TextView blockUserTv, ImageView crossImg) {
    this.rootView = rootView;
    this.blockUserTv = blockUserTv;
    this.crossImg = crossImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBlockOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBlockOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_block_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBlockOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.block_user_tv;
      // findViewById checks the root itself and all of its descendants, so this id may sit at any
      // depth under rootView.
      TextView blockUserTv = rootView.findViewById(id);
      if (blockUserTv == null) {
        break missingId;
      }

      id = R.id.cross_img;
      ImageView crossImg = rootView.findViewById(id);
      if (crossImg == null) {
        break missingId;
      }

      return new PopupBlockOptionBinding((LinearLayout) rootView, blockUserTv, crossImg);
    }
    // If block_user_tv is found but cross_img is not, id holds R.id.cross_img here, and the
    // message ends with id/cross_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
