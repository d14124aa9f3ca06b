/*
 * Binds the msg_dialog layout: a ConstraintLayout root with three TextViews found by the ids
 * msg_head_tv, msg_tv and ok_btn. Both inflate overloads end in bind. bind checks every id before
 * it builds the holder, so a returned binding never has a null field.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class MsgDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView msgHeadTv;

  @NonNull
  public final TextView msgTv;

  /**
   * Declared as TextView, so the view that carries ok_btn must be a TextView or a subclass for the
   * lookup in bind to succeed.
   */
  @NonNull
  public final TextView okBtn;

  private MsgDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView msgHeadTv,
      @NonNull TextView msgTv, @NonNull TextView okBtn) {
    this.rootView = rootView;
    this.msgHeadTv = msgHeadTv;
    this.msgTv = msgTv;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places getRoot wherever the
    // message is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msg_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.msg_head_tv;
      TextView msgHeadTv = rootView.findViewById(id);
      if (msgHeadTv == null) {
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

      // Reached only after all three lookups return non-null views; the root must be a
      // ConstraintLayout for the cast.
      return new MsgDialogBinding((ConstraintLayout) rootView, msgHeadTv, msgTv, okBtn);
    }
    // Reached only by a break; id then names the first missing view in the order heading, message,
    // button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
