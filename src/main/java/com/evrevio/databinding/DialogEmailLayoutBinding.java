/*
 * Inflates the dialog_email_layout layout and keeps final references to its RelativeLayout root,
 * one ImageView, an EditText and five TextViews. Either inflate overload produces the root and
 * passes it to bind. bind resolves all seven child ids in a fixed order and only then calls the
 * private constructor, so no field is left null.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class DialogEmailLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView crossImg;

  /**
   * Typed as EditText, so the assignment in bind throws ClassCastException if email_et refers to a
   * view of another type.
   */
  @NonNull
  public final EditText emailEt;

  @NonNull
  public final TextView emailRequired;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView sendRequestTv;

  private DialogEmailLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView crossImg,
      @NonNull EditText emailEt, @NonNull TextView emailRequired, @NonNull TextView emailTv,
      @NonNull TextView message, @NonNull TextView okBtn, @NonNull TextView sendRequestTv) {
    this.rootView = rootView;
    this.crossImg = crossImg;
    this.emailEt = emailEt;
    this.emailRequired = emailRequired;
    this.emailTv = emailTv;
    this.message = message;
    this.okBtn = okBtn;
    this.sendRequestTv = sendRequestTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's root. Attaching through the inflater
    // would hand back the parent, and the root cast in bind would then apply to the parent.
    View root = inflater.inflate(R.layout.dialog_email_layout, parent, false);
    if (attachToParent) {
      // parent must not be null here; a null parent with attachToParent true throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Because ids are checked in field order, a layout missing both email_tv and ok_btn reports
    // email_tv.
    missingId: {
      id = R.id.cross_img;
      ImageView crossImg = rootView.findViewById(id);
      if (crossImg == null) {
        break missingId;
      }

      id = R.id.email_et;
      EditText emailEt = rootView.findViewById(id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.email_required;
      TextView emailRequired = rootView.findViewById(id);
      if (emailRequired == null) {
        break missingId;
      }

      id = R.id.email_tv;
      TextView emailTv = rootView.findViewById(id);
      if (emailTv == null) {
        break missingId;
      }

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

      id = R.id.send_request_tv;
      TextView sendRequestTv = rootView.findViewById(id);
      if (sendRequestTv == null) {
        break missingId;
      }

      return new DialogEmailLayoutBinding((RelativeLayout) rootView, crossImg, emailEt,
          emailRequired, emailTv, message, okBtn, sendRequestTv);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, and that name
    // is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
