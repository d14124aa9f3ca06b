/*
 * Binds the post-types layout, giving typed final access to five required child views. inflate
 * produces the tree and calls bind. bind checks each id in turn and either builds the instance or
 * throws naming the first missing view. getRoot returns the RelativeLayout that bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class ActivityLearnAboutPostTypesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout toolBarLayout;

  @NonNull
  public final View viewWhite;

  /**
   * Private so only bind creates instances, after confirming each view exists; the fields are
   * never null.
   */
  private ActivityLearnAboutPostTypesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView errorTv, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout toolBarLayout, @NonNull View viewWhite) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.errorTv = errorTv;
    this.recyclerView = recyclerView;
    this.toolBarLayout = toolBarLayout;
    this.viewWhite = viewWhite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnAboutPostTypesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnAboutPostTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here. When attachToParent is true,
    // parent must be non-null or the addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_learn_about_post_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnAboutPostTypesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Stops at the first absent id in the order below. For example, with both error_tv and
    // view_white missing, error_tv is reported.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tool_bar_layout;
      RelativeLayout toolBarLayout = rootView.findViewById(id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.view_white;
      View viewWhite = rootView.findViewById(id);
      if (viewWhite == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the layout's root element to
      // be a RelativeLayout.
      return new ActivityLearnAboutPostTypesBinding((RelativeLayout) rootView, backImg, errorTv,
          recyclerView, toolBarLayout, viewWhite);
    }
    // getResourceName converts the failing id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
