/*
 * Binds the activity_page_post_detail layout to six typed view fields under a RelativeLayout root,
 * following the same flow as the notification list binding. inflate builds the tree and calls
 * bind, and bind looks up each view in order. The instance is constructed only once every lookup
 * succeeds, and a missing view ends in a NullPointerException that names its id.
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

public final class ActivityPagePostDetailBinding implements ViewBinding {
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
   * Private and called only from bind after every lookup succeeded, so all six fields are
   * non-null; arguments must follow field order, since several parameters share a type.
   */
  private ActivityPagePostDetailBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityPagePostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPagePostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done by addView below rather than by the inflater, so root is the
    // layout root that bind expects; passing attachToParent as true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_page_post_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPagePostDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out here with id set to that view's id. If back_img and error_tv
    // exist but nested_scrollview does not, the remaining three lookups are skipped and the
    // message names nested_scrollview.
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

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = rootView.findViewById(id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.recylerview;
      RecyclerView recylerview = rootView.findViewById(id);
      if (recylerview == null) {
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

      // The cast throws ClassCastException when the bound tree's root is not a RelativeLayout.
      return new ActivityPagePostDetailBinding((RelativeLayout) rootView, backImg, errorTv,
          nestedScrollview, recylerview, titleTv, toolBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
