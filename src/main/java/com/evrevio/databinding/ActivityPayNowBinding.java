/*
 * Gives typed access to the views of the activity_pay_now layout. The inflate methods build the
 * tree and pass it to bind, which finds each required view by ID in a fixed order. bind then
 * either returns an instance holding all of them or throws, naming the first missing ID. The
 * public fields are final and set once, so a binding always points at the tree it was made from.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

/**
 * Instances exist only through bind, so none carries a null field.
 */
public final class ActivityPayNowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView payAmountTv;

  @NonNull
  public final LinearLayout payNowLin;

  @NonNull
  public final TextView payNowTv;

  @NonNull
  public final RelativeLayout relSaveChange;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout toolBarLayout;

  @NonNull
  public final LinearLayout viewJobLin;

  @NonNull
  public final TextView viewJobTv;

  private ActivityPayNowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView payAmountTv, @NonNull LinearLayout payNowLin, @NonNull TextView payNowTv,
      @NonNull RelativeLayout relSaveChange, @NonNull TextView titleTv,
      @NonNull RelativeLayout toolBarLayout, @NonNull LinearLayout viewJobLin,
      @NonNull TextView viewJobTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.payAmountTv = payAmountTv;
    this.payNowLin = payNowLin;
    this.payNowTv = payNowTv;
    this.relSaveChange = relSaveChange;
    this.titleTv = titleTv;
    this.toolBarLayout = toolBarLayout;
    this.viewJobLin = viewJobLin;
    this.viewJobTv = viewJobTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayNowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and without layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_now, parent, false);
    // parent must be non-null when this is true; inflation itself never attaches, since false is
    // passed above.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayNowBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    // Control leaves this block by break only on a null lookup, and the checks run top to bottom,
    // so only the earliest missing view is named.
    missingId: {
      id = R.id.back_img;
      // A view found under this ID but of another type fails here with ClassCastException, not the
      // missing-ID error.
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.pay_amount_tv;
      TextView payAmountTv = rootView.findViewById(id);
      if (payAmountTv == null) {
        break missingId;
      }

      id = R.id.pay_now_lin;
      LinearLayout payNowLin = rootView.findViewById(id);
      if (payNowLin == null) {
        break missingId;
      }

      id = R.id.pay_now_tv;
      TextView payNowTv = rootView.findViewById(id);
      if (payNowTv == null) {
        break missingId;
      }

      id = R.id.rel_save_change;
      RelativeLayout relSaveChange = rootView.findViewById(id);
      if (relSaveChange == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tool_bar_layout;
      RelativeLayout toolBarLayout = rootView.findViewById(id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.view_job_lin;
      LinearLayout viewJobLin = rootView.findViewById(id);
      if (viewJobLin == null) {
        break missingId;
      }

      id = R.id.view_job_tv;
      TextView viewJobTv = rootView.findViewById(id);
      if (viewJobTv == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top view to be a RelativeLayout; otherwise this
      // line throws ClassCastException.
      return new ActivityPayNowBinding((RelativeLayout) rootView, backImg, payAmountTv, payNowLin,
          payNowTv, relSaveChange, titleTv, toolBarLayout, viewJobLin, viewJobTv);
    }
    // Resolves the int ID to its package:type/entry resource name, for example one ending in
    // ":id/pay_now_tv" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
