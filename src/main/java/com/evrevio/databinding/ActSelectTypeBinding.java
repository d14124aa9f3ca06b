/*
 * Maps the act_select_type layout onto typed fields. inflate builds the tree, and bind resolves
 * eight child IDs under a ConstraintLayout root and stores them through the private constructor.
 * Any missing ID stops bind with a NullPointerException that names it.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class ActSelectTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout inside the tree, separate from the private root that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout constShareLayout;

  /**
   * Guidelines are bound like ordinary views, so the IDs guideline_1 and guideline_2 must be
   * present in the layout.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView homeTv;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView qrImg;

  @NonNull
  public final TextView quickPostTv;

  @NonNull
  public final TextView shareTv;

  /**
   * Private and called only from bind after every lookup has succeeded, so all eight child fields
   * are non-null.
   */
  private ActSelectTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constShareLayout, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull TextView homeTv, @NonNull ImageView logo,
      @NonNull ImageView qrImg, @NonNull TextView quickPostTv, @NonNull TextView shareTv) {
    this.rootView = rootView;
    this.constShareLayout = constShareLayout;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.homeTv = homeTv;
    this.logo = logo;
    this.qrImg = qrImg;
    this.quickPostTv = quickPostTv;
    this.shareTv = shareTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, which bind needs.
    // Passing true would make inflate return parent instead.
    View root = inflater.inflate(R.layout.act_select_type, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSelectTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id set to the failing ID. For example, if home_tv is missing, id equals
    // R.id.home_tv at the throw.
    missingId: {
      id = R.id.const_share_layout;
      ConstraintLayout constShareLayout = rootView.findViewById(id);
      if (constShareLayout == null) {
        break missingId;
      }

      id = R.id.guideline_1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline_2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.home_tv;
      TextView homeTv = rootView.findViewById(id);
      if (homeTv == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.qr_img;
      ImageView qrImg = rootView.findViewById(id);
      if (qrImg == null) {
        break missingId;
      }

      id = R.id.quick_post_tv;
      TextView quickPostTv = rootView.findViewById(id);
      if (quickPostTv == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = rootView.findViewById(id);
      if (shareTv == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ConstraintLayout, after all eight
      // children were found.
      return new ActSelectTypeBinding((ConstraintLayout) rootView, constShareLayout, guideline1,
          guideline2, homeTv, logo, qrImg, quickPostTv, shareTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
