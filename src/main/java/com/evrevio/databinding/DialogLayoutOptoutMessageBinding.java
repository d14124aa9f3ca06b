/*
 * Inflates the dialog_layout_optout_message layout and binds its RelativeLayout root, one
 * ImageView and four TextViews into final fields. The fields and lookup order match
 * DialogLayoutAskforLogoutBinding, but the layout resource differs. Any inflate call ends in bind,
 * which fails fast with a NullPointerException naming the first missing id.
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

public final class DialogLayoutOptoutMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView noBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView yesBtn;

  private DialogLayoutOptoutMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCross, @NonNull TextView message, @NonNull TextView noBtn,
      @NonNull TextView title, @NonNull TextView yesBtn) {
    this.rootView = rootView;
    this.imgCross = imgCross;
    this.message = message;
    this.noBtn = noBtn;
    this.title = title;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutOptoutMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutOptoutMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_layout_optout_message, parent, false);
    // Only this branch touches parent, so a null parent is accepted when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutOptoutMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Views are checked in the order img_cross, message, no_btn, title, yes_btn. When several are
    // missing, the exception reports the earliest of these.
    missingId: {
      id = R.id.img_cross;
      ImageView imgCross = rootView.findViewById(id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.no_btn;
      TextView noBtn = rootView.findViewById(id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      TextView yesBtn = rootView.findViewById(id);
      if (yesBtn == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views. The root cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new DialogLayoutOptoutMessageBinding((RelativeLayout) rootView, imgCross, message,
          noBtn, title, yesBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
