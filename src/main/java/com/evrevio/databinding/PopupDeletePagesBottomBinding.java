/*
 * Binds the three required views of the popup_delete_pages_bottom layout, crossImg, deleteTv and
 * editTv, under a LinearLayout root. The inflate overloads build the view tree and pass it to
 * bind. bind looks up cross_img, delete_tv and edit_tv in that order and throws a
 * NullPointerException naming the first one that is absent.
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

public final class PopupDeletePagesBottomBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView crossImg;

  public final TextView deleteTv;

  public final TextView editTv;

  private PopupDeletePagesBottomBinding(LinearLayout rootView, ImageView crossImg,
      TextView deleteTv, TextView editTv) {
    this.rootView = rootView;
    this.crossImg = crossImg;
    this.deleteTv = deleteTv;
    this.editTv = editTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDeletePagesBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDeletePagesBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so it can build layout params; passing true here would
    // make inflate return the parent rather than this layout's root.
    View root = inflater.inflate(R.layout.popup_delete_pages_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDeletePagesBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cross_img;
      ImageView crossImg = rootView.findViewById(id);
      if (crossImg == null) {
        break missingId;
      }

      // Reached only when cross_img was found; otherwise the block has already been left with id
      // set to R.id.cross_img.
      id = R.id.delete_tv;
      TextView deleteTv = rootView.findViewById(id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.edit_tv;
      TextView editTv = rootView.findViewById(id);
      if (editTv == null) {
        break missingId;
      }

      // All three views have been found at this point; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new PopupDeletePagesBottomBinding((LinearLayout) rootView, crossImg, deleteTv, editTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
