/*
 * Binds R.layout.activity_filter_group to typed references for nine required child views, from
 * applyRel through topLine. Callers either inflate the layout or pass an existing tree to bind.
 * bind looks up each ID in declaration order and builds the binding only when none is missing;
 * otherwise it throws a NullPointerException naming the first absent ID.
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

public final class ActivityFilterGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout applyRel;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final TextView priTv;

  @NonNull
  public final TextView privacyRequired;

  @NonNull
  public final TextView privateTv;

  @NonNull
  public final TextView publicTv;

  /**
   * Named toolBarLayout and bound from R.id.tool_bar_layout, so it differs from the toolbarLayout
   * field in the other bindings shown.
   */
  @NonNull
  public final RelativeLayout toolBarLayout;

  /**
   * Typed as plain View, so any view class under R.id.top_line is accepted.
   */
  @NonNull
  public final View topLine;

  /**
   * Private, so bind is the only path to an instance; each argument is stored unchecked.
   */
  private ActivityFilterGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout applyRel, @NonNull ImageView backImg,
      @NonNull LinearLayout linBottom, @NonNull TextView priTv,
      @NonNull TextView privacyRequired, @NonNull TextView privateTv, @NonNull TextView publicTv,
      @NonNull RelativeLayout toolBarLayout, @NonNull View topLine) {
    this.rootView = rootView;
    this.applyRel = applyRel;
    this.backImg = backImg;
    this.linBottom = linBottom;
    this.priTv = priTv;
    this.privacyRequired = privacyRequired;
    this.privateTv = privateTv;
    this.publicTv = publicTv;
    this.toolBarLayout = toolBarLayout;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build the root's layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind needs; a true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_filter_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id holding the missing ID; the return inside
    // is reached only when all nine lookups succeed.
    missingId: {
      id = R.id.apply_rel;
      RelativeLayout applyRel = rootView.findViewById(id);
      if (applyRel == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = rootView.findViewById(id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.pri_tv;
      TextView priTv = rootView.findViewById(id);
      if (priTv == null) {
        break missingId;
      }

      id = R.id.privacy_required;
      TextView privacyRequired = rootView.findViewById(id);
      if (privacyRequired == null) {
        break missingId;
      }

      id = R.id.private_tv;
      TextView privateTv = rootView.findViewById(id);
      if (privateTv == null) {
        break missingId;
      }

      id = R.id.public_tv;
      TextView publicTv = rootView.findViewById(id);
      if (publicTv == null) {
        break missingId;
      }

      // If this lookup fails, the exception names tool_bar_layout, not toolbar_layout as in the
      // other bindings.
      id = R.id.tool_bar_layout;
      RelativeLayout toolBarLayout = rootView.findViewById(id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, and the arguments must follow
      // the constructor's parameter order.
      return new ActivityFilterGroupBinding((RelativeLayout) rootView, applyRel, backImg,
          linBottom, priTv, privacyRequired, privateTv, publicTv, toolBarLayout, topLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
