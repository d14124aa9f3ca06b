/*
 * Binds add_admin_tv, cross_img, delete_tv and edit_tv from the popup_delete_comment layout, whose
 * root is a LinearLayout. inflate creates the tree, and bind resolves the four ids in that order.
 * bind returns a binding only when all four are present; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class PopupDeleteCommentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView addAdminTv;

  public final ImageView crossImg;

  public final TextView deleteTv;

  public final TextView editTv;

  private PopupDeleteCommentBinding(LinearLayout rootView, TextView addAdminTv, ImageView crossImg,
      TextView deleteTv, TextView editTv) {
    this.rootView = rootView;
    this.addAdminTv = addAdminTv;
    this.crossImg = crossImg;
    this.deleteTv = deleteTv;
    this.editTv = editTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that bind received, so callers show or attach that view through
    // this method.
    return rootView;
  }

  @NonNull
  public static PopupDeleteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDeleteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_delete_comment, parent, false);
    // Attaching is done here rather than by the inflater, because with attaching enabled the
    // inflater would return the parent instead of the layout's own root, and bind needs that root
    // for its lookups and cast.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDeleteCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_admin_tv;
      TextView addAdminTv = rootView.findViewById(id);
      if (addAdminTv == null) {
        break missingId;
      }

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

      // All four locals are non-null at this point, so callers can use the final fields without
      // null checks.
      return new PopupDeleteCommentBinding((LinearLayout) rootView, addAdminTv, crossImg, deleteTv,
          editTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
