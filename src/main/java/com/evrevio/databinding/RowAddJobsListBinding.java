/*
 * Binds the row_add_jobs_list layout's child views to typed fields: eight are found by id, one of
 * them an ImageView, and the root itself is exposed as rootLayout. Both inflate overloads finish
 * in bind, which searches the tree id by id and throws on the first absence. The private
 * constructor therefore receives only non-null views.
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

public final class RowAddJobsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView appliedTv;

  @NonNull
  public final ImageView dotImg;

  @NonNull
  public final TextView jobTitleTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView timeTv;

  /**
   * Stores references only; all checking happened in bind, its sole caller.
   */
  private RowAddJobsListBinding(@NonNull RelativeLayout rootView, @NonNull TextView addressTv,
      @NonNull TextView appliedTv, @NonNull ImageView dotImg, @NonNull TextView jobTitleTv,
      @NonNull TextView nameTv, @NonNull RelativeLayout relMain, @NonNull RelativeLayout relTitle,
      @NonNull RelativeLayout rootLayout, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.appliedTv = appliedTv;
    this.dotImg = dotImg;
    this.jobTitleTv = jobTitleTv;
    this.nameTv = nameTv;
    this.relMain = relMain;
    this.relTitle = relTitle;
    this.rootLayout = rootLayout;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddJobsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the inflated root is added as the parent's last child before
   * binding, so a bind failure leaves it attached.
   */
  @NonNull
  public static RowAddJobsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_add_jobs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the ids' name order, and the earliest missing view in that order is the one
   * reported.
   */
  @NonNull
  public static RowAddJobsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.applied_tv;
      TextView appliedTv = rootView.findViewById(id);
      if (appliedTv == null) {
        break missingId;
      }

      id = R.id.dot_img;
      ImageView dotImg = rootView.findViewById(id);
      if (dotImg == null) {
        break missingId;
      }

      id = R.id.job_title_tv;
      TextView jobTitleTv = rootView.findViewById(id);
      if (jobTitleTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.rel_main;
      RelativeLayout relMain = rootView.findViewById(id);
      if (relMain == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      // The root is reused directly rather than found by id, so it needs no id of its own; it must
      // be a RelativeLayout or this cast throws.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; rootView and rootLayout end up as the same
      // RelativeLayout.
      return new RowAddJobsListBinding((RelativeLayout) rootView, addressTv, appliedTv, dotImg,
          jobTitleTv, nameTv, relMain, relTitle, rootLayout, timeTv);
    }
    // Example: if dot_img is absent, address_tv and applied_tv were found, id holds R.id.dot_img,
    // and getResourceName converts it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
