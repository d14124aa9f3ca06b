/*
 * Inflates the dialog_prompt_layout_message layout and holds its RelativeLayout root, six
 * TextViews and one ImageView in final fields. Both inflate overloads route through bind, which
 * resolves seven ids under the root one by one. It stops at the first id that is absent and throws
 * a NullPointerException with that id's resource name. message and messageTv are separate views
 * with separate ids, as are okBtn and actionBtn.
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

public final class DialogPromptLayoutMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final TextView actionNameTv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView crossImg;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView okBtn;

  /**
   * Constructor order matches the lookup order in bind. Swapping two TextView arguments would
   * still compile but bind the wrong views.
   */
  private DialogPromptLayoutMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionBtn, @NonNull TextView actionNameTv, @NonNull TextView cancelTv,
      @NonNull ImageView crossImg, @NonNull TextView message, @NonNull TextView messageTv,
      @NonNull TextView okBtn) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.actionNameTv = actionNameTv;
    this.cancelTv = cancelTv;
    this.crossImg = crossImg;
    this.message = message;
    this.messageTv = messageTv;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromptLayoutMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent for layout params and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromptLayoutMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate from returning parent. The layout root is needed both for
    // addView and for bind.
    View root = inflater.inflate(R.layout.dialog_prompt_layout_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromptLayoutMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break from any of the seven checks exits here with id left at the failing lookup. For
    // example, if action_btn and action_name_tv resolve but cancel_tv does not, the exception
    // names cancel_tv and the later four are never looked up.
    missingId: {
      id = R.id.action_btn;
      TextView actionBtn = rootView.findViewById(id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.action_name_tv;
      TextView actionNameTv = rootView.findViewById(id);
      if (actionNameTv == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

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

      id = R.id.message_tv;
      TextView messageTv = rootView.findViewById(id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      return new DialogPromptLayoutMessageBinding((RelativeLayout) rootView, actionBtn,
          actionNameTv, cancelTv, crossImg, message, messageTv, okBtn);
    }
    // The name is looked up from rootView's resources, so the message shows the id's name rather
    // than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
