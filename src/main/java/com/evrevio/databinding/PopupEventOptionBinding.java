/*
 * Gives typed access to an ImageView and two TextViews inside a layout rooted at a LinearLayout.
 * The inflate overloads create the tree and pass it to bind. bind resolves each child by id before
 * the private constructor runs, so instances exist only with all three references present.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class PopupEventOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView crossImg;

  @NonNull
  public final TextView pastTv;

  @NonNull
  public final TextView upcomingTv;

  private PopupEventOptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView crossImg,
      @NonNull TextView pastTv, @NonNull TextView upcomingTv) {
    this.rootView = rootView;
    this.crossImg = crossImg;
    this.pastTv = pastTv;
    this.upcomingTv = upcomingTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEventOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout parameters from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEventOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attaching happens afterwards through
    // addView, so a parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_event_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEventOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. Later ids are not checked, so only one missing view is
    // reported per call.
    missingId: {
      id = R.id.cross_img;
      ImageView crossImg = rootView.findViewById(id);
      if (crossImg == null) {
        break missingId;
      }

      id = R.id.past_tv;
      TextView pastTv = rootView.findViewById(id);
      if (pastTv == null) {
        break missingId;
      }

      id = R.id.upcoming_tv;
      TextView upcomingTv = rootView.findViewById(id);
      if (upcomingTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // children were found.
      return new PopupEventOptionBinding((LinearLayout) rootView, crossImg, pastTv, upcomingTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
