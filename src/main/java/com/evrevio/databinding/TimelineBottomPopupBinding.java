/*
 * Binds the timeline_bottom_popup layout, a LinearLayout root holding one ImageView and two
 * TextViews, to typed fields. Both inflate overloads inflate the layout and pass the root to bind.
 * bind finds the three children by ID and returns the holder, or throws a NullPointerException
 * naming the first child it could not find.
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

public final class TimelineBottomPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView crossImg1;

  @NonNull
  public final TextView popupsummaryTv;

  @NonNull
  public final TextView timeLineTv;

  private TimelineBottomPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView crossImg1,
      @NonNull TextView popupsummaryTv, @NonNull TextView timeLineTv) {
    this.rootView = rootView;
    this.crossImg1 = crossImg1;
    this.popupsummaryTv = popupsummaryTv;
    this.timeLineTv = timeLineTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind needs. Attaching happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.timeline_bottom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineBottomPopupBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The label lets each failed lookup jump straight to the shared error path, with id still set
    // to the ID that failed. On success, the return inside the block is the only way out.
    missingId: {
      id = R.id.cross_img1;
      ImageView crossImg1 = rootView.findViewById(id);
      if (crossImg1 == null) {
        break missingId;
      }

      id = R.id.popupsummary_tv;
      TextView popupsummaryTv = rootView.findViewById(id);
      if (popupsummaryTv == null) {
        break missingId;
      }

      id = R.id.time_line_tv;
      TextView timeLineTv = rootView.findViewById(id);
      if (timeLineTv == null) {
        break missingId;
      }

      return new TimelineBottomPopupBinding((LinearLayout) rootView, crossImg1, popupsummaryTv,
          timeLineTv);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, which ends in
    // id/time_line_tv when that is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
