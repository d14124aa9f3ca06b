/*
 * Binds seven required views of the popup_emp_type_option layout, six text or image views plus a
 * RecyclerView, under a LinearLayout root. Callers either inflate the layout, which passes the new
 * root to bind, or call bind on an existing root. bind resolves contract_tv, cross_img, error_tv,
 * full_time_tv, part_time_tv, recylerview and title_tv in that order. It throws a
 * NullPointerException naming the first one that is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class PopupEmpTypeOptionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView contractTv;

  public final ImageView crossImg;

  public final TextView errorTv;

  public final TextView fullTimeTv;

  public final TextView partTimeTv;

  /**
   * This class only locates the RecyclerView; it sets no adapter or layout manager on it.
   */
  public final RecyclerView recylerview;

  public final TextView titleTv;

  private PopupEmpTypeOptionBinding(LinearLayout rootView, TextView contractTv, ImageView crossImg,
      TextView errorTv, TextView fullTimeTv, TextView partTimeTv, RecyclerView recylerview,
      TextView titleTv) {
    this.rootView = rootView;
    this.contractTv = contractTv;
    this.crossImg = crossImg;
    this.errorTv = errorTv;
    this.fullTimeTv = fullTimeTv;
    this.partTimeTv = partTimeTv;
    this.recylerview = recylerview;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEmpTypeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEmpTypeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_emp_type_option, parent, false);
    // The parent must be non-null whenever this flag is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEmpTypeOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.contract_tv;
      TextView contractTv = rootView.findViewById(id);
      if (contractTv == null) {
        break missingId;
      }

      id = R.id.cross_img;
      ImageView crossImg = rootView.findViewById(id);
      if (crossImg == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.full_time_tv;
      TextView fullTimeTv = rootView.findViewById(id);
      if (fullTimeTv == null) {
        break missingId;
      }

      id = R.id.part_time_tv;
      TextView partTimeTv = rootView.findViewById(id);
      if (partTimeTv == null) {
        break missingId;
      }

      id = R.id.recylerview;
      // Typed as the androidx RecyclerView, so a view of another class with this id throws
      // ClassCastException at this assignment.
      RecyclerView recylerview = rootView.findViewById(id);
      if (recylerview == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Built only after all seven lookups return views, so none of the public fields is ever
      // null.
      return new PopupEmpTypeOptionBinding((LinearLayout) rootView, contractTv, crossImg, errorTv,
          fullTimeTv, partTimeTv, recylerview, titleTv);
    }
    // If a layout lacks both error_tv and title_tv, the block is left at error_tv, the earlier
    // check, so only error_tv is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
