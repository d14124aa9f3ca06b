/*
 * Inflates the dialog_row_data layout and binds its RelativeLayout root, an EditText, an ImageView
 * and three TextViews into final fields. Every inflate path goes through bind. bind looks up
 * add_value_et, img_cross, message, ok_btn and title in that order and throws a
 * NullPointerException for the first missing one.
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

public final class DialogRowDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An EditText, so it is the one bound view whose text the user can type into.
   */
  @NonNull
  public final EditText addValueEt;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView title;

  private DialogRowDataBinding(@NonNull RelativeLayout rootView, @NonNull EditText addValueEt,
      @NonNull ImageView imgCross, @NonNull TextView message, @NonNull TextView okBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addValueEt = addValueEt;
    this.imgCross = imgCross;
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
  public static DialogRowDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and no parent supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRowDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the result is the layout root. Attaching, when requested, is
    // done by addView below.
    View root = inflater.inflate(R.layout.dialog_row_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRowDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id still set. For example, a missing ok_btn after three
    // successful lookups leaves id at R.id.ok_btn for the exception.
    missingId: {
      id = R.id.add_value_et;
      EditText addValueEt = rootView.findViewById(id);
      if (addValueEt == null) {
        break missingId;
      }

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

      // Requires the root to be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new DialogRowDataBinding((RelativeLayout) rootView, addValueEt, imgCross, message,
          okBtn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
