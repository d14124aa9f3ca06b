/*
 * Inflates the dialog_layout_askfor_logout layout and keeps typed, final references to its
 * RelativeLayout root and five child views. Both inflate overloads end in bind. bind looks each id
 * up under the root in a fixed order, then either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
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

public final class DialogLayoutAskforLogoutBinding implements ViewBinding {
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

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DialogLayoutAskforLogoutBinding(@NonNull RelativeLayout rootView,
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
  public static DialogLayoutAskforLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutAskforLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself. Attaching, if asked
    // for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_layout_askfor_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutAskforLogoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break skips the return and lands on the throw with id still set to the failed lookup. For
    // example, if img_cross is found but message is not, the exception names message.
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

      return new DialogLayoutAskforLogoutBinding((RelativeLayout) rootView, imgCross, message,
          noBtn, title, yesBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
