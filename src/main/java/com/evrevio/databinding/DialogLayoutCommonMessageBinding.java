/*
 * Inflates the dialog_layout_common_message layout and binds its RelativeLayout root plus three
 * TextViews into final fields. The inflate overloads delegate to bind, which finds message, ok_btn
 * and title in that order and throws a NullPointerException for the first one absent.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class DialogLayoutCommonMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind, so each argument has already been null-checked.
   */
  private DialogLayoutCommonMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView message, @NonNull TextView okBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.message = message;
    this.okBtn = okBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutCommonMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutCommonMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the return value is this layout's root. The parent, if any,
    // only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.dialog_layout_common_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutCommonMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Leaving this block by break means a lookup failed. id then names that view, and
    // getResourceName below turns it into a readable package:type/name string.
    missingId: {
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

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new DialogLayoutCommonMessageBinding((RelativeLayout) rootView, message, okBtn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
