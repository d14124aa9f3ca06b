/*
 * Binds the transparent dialog layout to typed fields for three text views, a plain view and the
 * root. Both inflate overloads inflate the layout and hand its root to bind. bind checks four
 * children in order and returns a new instance only when all exist; otherwise it throws with the
 * missing view's resource name. Unlike the other fields, relMain is not looked up: it is the root
 * itself.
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

/** A ViewBinding implementation for the {@code activity_transparent_dialog.xml} layout file. */
public final class ActivityTransparentDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns both from the one root it is
   * given.
   */
  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final View view1;

  private ActivityTransparentDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relMain, @NonNull TextView titleTv, @NonNull TextView tvClose,
      @NonNull TextView tvMessage, @NonNull View view1) {
    this.rootView = rootView;
    this.relMain = relMain;
    this.titleTv = titleTv;
    this.tvClose = tvClose;
    this.tvMessage = tvMessage;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransparentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransparentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own root rather than the parent,
    // which bind relies on.
    View root = inflater.inflate(R.layout.activity_transparent_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransparentDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      // Taken from the root by a cast rather than findViewById, so this step can never break out;
      // a root that is not a RelativeLayout throws ClassCastException here, before any child
      // lookup.
      RelativeLayout relMain = (RelativeLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.view1;
      // Declared as plain View, so a view of any widget type carrying this id satisfies the
      // lookup.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      return new ActivityTransparentDialogBinding((RelativeLayout) rootView, relMain, titleTv,
          tvClose, tvMessage, view1);
    }
    // id still holds whichever of the four lookups returned null; for example, if tv_close is
    // missing the message names tv_close, and tv_message and view1 are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
