/*
 * Gives typed access to four child views of one inflated layout: an ImageView and three TextViews,
 * under a LinearLayout root. Either inflate overload builds the view tree and hands it to bind, or
 * a caller passes an existing tree straight to bind. bind finds each child by id and only then
 * calls the private constructor, so a returned object always holds every reference. After that the
 * object holds fixed references and looks nothing up again.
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

public final class PopupEventAttendingOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView crossImg;

  @NonNull
  public final TextView mayBeTv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView yesTv;

  /**
   * Only bind calls this, and only after all four lookups returned non-null, so no field is ever
   * null.
   */
  private PopupEventAttendingOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView crossImg, @NonNull TextView mayBeTv, @NonNull TextView messageTv,
      @NonNull TextView yesTv) {
    this.rootView = rootView;
    this.crossImg = crossImg;
    this.mayBeTv = mayBeTv;
    this.messageTv = messageTv;
    this.yesTv = yesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEventAttendingOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEventAttendingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so the parent still supplies
    // layout parameters for the root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_event_attending_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEventAttendingOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cross_img;
      ImageView crossImg = rootView.findViewById(id);
      if (crossImg == null) {
        break missingId;
      }

      id = R.id.may_be_tv;
      TextView mayBeTv = rootView.findViewById(id);
      if (mayBeTv == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = rootView.findViewById(id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.yes_tv;
      TextView yesTv = rootView.findViewById(id);
      if (yesTv == null) {
        break missingId;
      }

      return new PopupEventAttendingOptionBinding((LinearLayout) rootView, crossImg, mayBeTv,
          messageTv, yesTv);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order. If cross_img and yes_tv are both absent, only cross_img is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
