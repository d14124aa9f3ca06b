/*
 * Binds the five required views of the popup_chat_confirmation layout, under a RelativeLayout
 * root, to final fields. Callers get a binding either from inflate, which builds the tree and
 * calls bind, or from bind on an existing view. bind checks btn_no, btn_yes, img_cross, message
 * and title in that order and throws at the first one that is missing.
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

public final class PopupChatConfirmationBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView btnNo;

  public final TextView btnYes;

  public final ImageView imgCross;

  public final TextView message;

  public final TextView title;

  /**
   * Private, so every instance comes from bind after all five lookups have returned non-null
   * views.
   */
  private PopupChatConfirmationBinding(RelativeLayout rootView, TextView btnNo, TextView btnYes,
      ImageView imgCross, TextView message, TextView title) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.imgCross = imgCross;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_chat_confirmation, parent, false);
    // When true, the root is added as the parent's last child, keeping the layout params built
    // during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_no;
      TextView btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      TextView btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.img_cross;
      ImageView imgCross = rootView.findViewById(id);
      if (imgCross == null) {
        break missingId;
      }

      // findViewById returns the first match in its search, so if the id message appears more than
      // once under the root, only the first is bound.
      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new PopupChatConfirmationBinding((RelativeLayout) rootView, btnNo, btnYes, imgCross,
          message, title);
    }
    // Example: if btn_no and btn_yes are found but img_cross is not, id is R.id.img_cross here,
    // and the message names img_cross even when message and title are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
