/*
 * Gives typed, non-null access to the six child views of the activity_group_post_detail layout and
 * to its RelativeLayout root. Either inflate overload inflates the layout and passes the root to
 * bind, and bind can also be called on an already inflated view. bind finds the views in
 * alphabetical id order and builds the binding only when all of them are present. Otherwise it
 * throws a NullPointerException naming the first missing id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class ActivityGroupPostDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout toolBarLayout;

  /**
   * Private, so instances only come from bind after all six lookups have succeeded.
   */
  private ActivityGroupPostDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView errorTv,
      @NonNull NestedScrollView nestedScrollview, @NonNull RecyclerView recylerview,
      @NonNull TextView titleTv, @NonNull RelativeLayout toolBarLayout) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.errorTv = errorTv;
    this.nestedScrollview = nestedScrollview;
    this.recylerview = recylerview;
    this.titleTv = titleTv;
    this.toolBarLayout = toolBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root is returned. If attachToParent is
    // true, the root is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_post_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupPostDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it names the view that was null.
      // A view that is present under the id but has another class throws ClassCastException
      // instead.
      id = R.id.back_img;
      ImageView backImg = (ImageView) rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = (TextView) rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = (NestedScrollView) rootView.findViewById(id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.recylerview;
      RecyclerView recylerview = (RecyclerView) rootView.findViewById(id);
      if (recylerview == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tool_bar_layout;
      RelativeLayout toolBarLayout = (RelativeLayout) rootView.findViewById(id);
      if (toolBarLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityGroupPostDetailBinding((RelativeLayout) rootView, backImg, errorTv,
          nestedScrollview, recylerview, titleTv, toolBarLayout);
    }
    // For example, a missing title_tv gives a message ending in id/title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
