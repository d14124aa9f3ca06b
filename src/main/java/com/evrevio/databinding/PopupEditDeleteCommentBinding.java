/*
 * Holds typed references to cross_img, delete_tv and edit_tv in the popup_edit_delete_comment
 * layout, a LinearLayout root. inflate builds the layout and calls bind. bind returns the binding
 * when all three views are found and otherwise throws a NullPointerException naming the first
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

public final class PopupEditDeleteCommentBinding implements ViewBinding {
  /**
   * The root passed to bind; getRoot returns it as a LinearLayout, so callers need no cast.
   */
  private final LinearLayout rootView;

  public final ImageView crossImg;

  public final TextView deleteTv;

  public final TextView editTv;

  private PopupEditDeleteCommentBinding(LinearLayout rootView, ImageView crossImg,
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
  public static PopupEditDeleteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its XML attributes, so a caller that
    // later adds it to a container supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEditDeleteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_edit_delete_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEditDeleteCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cross_img;
      ImageView crossImg = rootView.findViewById(id);
      if (crossImg == null) {
        break missingId;
      }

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

      return new PopupEditDeleteCommentBinding((LinearLayout) rootView, crossImg, deleteTv, editTv);
    }
    // If only edit_tv is missing, the first two checks pass and the message ends with id/edit_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
