/*
 * Holds typed references to the close image, message text and OK text of the watch-video dialog
 * layout, whose root must be a RelativeLayout. Callers either inflate the layout through one of
 * the two inflate methods, both of which end in bind, or pass an already inflated root straight to
 * bind. bind looks up each child by ID and either returns a fully populated instance or throws, so
 * no field is null once an instance exists.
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

public final class DialogWatchVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView crossImg;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final TextView okBtn;

  private DialogWatchVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView crossImg,
      @NonNull TextView msgTv, @NonNull TextView okBtn) {
    this.rootView = rootView;
    this.crossImg = crossImg;
    this.msgTv = msgTv;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWatchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters for that
    // parent's type without adding the view; the explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.dialog_watch_video, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWatchVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.cross_img;
      ImageView crossImg = rootView.findViewById(id);
      if (crossImg == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      TextView msgTv = rootView.findViewById(id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, even when all three
      // children were found.
      return new DialogWatchVideoBinding((RelativeLayout) rootView, crossImg, msgTv, okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by its resource name, for example "com.evrevio:id/msg_tv", not
    // by its raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
