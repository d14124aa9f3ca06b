/*
 * Gives typed access to five children of a layout under a LinearLayout root: one ImageView and
 * four TextViews. Both inflate overloads produce the view tree and hand it to bind. bind resolves
 * each child id in order and builds an instance through the private constructor only when every
 * view is present. Fields are assigned once and never looked up again.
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

public final class PopupGroupDeleteLeaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView crossImg;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final TextView leaveTv;

  @NonNull
  public final TextView popupTv3;

  /**
   * Private and called only from bind with every view already found. Four parameters share the
   * TextView type, so argument order must match bind's call.
   */
  private PopupGroupDeleteLeaveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView crossImg, @NonNull TextView deleteTv, @NonNull TextView editTv,
      @NonNull TextView leaveTv, @NonNull TextView popupTv3) {
    this.rootView = rootView;
    this.crossImg = crossImg;
    this.deleteTv = deleteTv;
    this.editTv = editTv;
    this.leaveTv = leaveTv;
    this.popupTv3 = popupTv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGroupDeleteLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without container layout parameters, because the parent is
    // null and attaching is off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGroupDeleteLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only informs layout parameters, and the addView
    // below attaches on request. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_group_delete_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGroupDeleteLeaveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup ends the block with id set to that lookup. If delete_tv and popup_tv3
    // are both missing, only delete_tv is named.
    missingId: {
      id = R.id.cross_img;
      ImageView crossImg = rootView.findViewById(id);
      if (crossImg == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = rootView.findViewById(id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.edit_tv;
      TextView editTv = rootView.findViewById(id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.leave_tv;
      TextView leaveTv = rootView.findViewById(id);
      if (leaveTv == null) {
        break missingId;
      }

      id = R.id.popup_tv3;
      TextView popupTv3 = rootView.findViewById(id);
      if (popupTv3 == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when it is not a LinearLayout.
      return new PopupGroupDeleteLeaveBinding((LinearLayout) rootView, crossImg, deleteTv, editTv,
          leaveTv, popupTv3);
    }
    // The resource name of the failed id makes the exception message readable instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
