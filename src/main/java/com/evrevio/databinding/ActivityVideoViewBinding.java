/*
 * Builds a typed holder for the views of the activity_video_view layout, following the same
 * inflate-then-bind path: the layout is inflated detached, optionally added to a parent, and
 * passed to bind. bind finds three child views by ID, a back image, a toolbar RelativeLayout and a
 * VideoView, and creates the holder only when all are present, otherwise throwing with the missing
 * ID's name.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class ActivityVideoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RelativeLayout toolBarLayout;

  @NonNull
  public final VideoView videoView1;

  /**
   * Private, so only bind creates instances, after all three lookups succeed.
   */
  private ActivityVideoViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull RelativeLayout toolBarLayout, @NonNull VideoView videoView1) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.toolBarLayout = toolBarLayout;
    this.videoView1 = videoView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root, not the parent, is returned; addView below attaches it,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID kept in id.
    int id;
    missingId: {
      // Checked in this order; the first absent view ends the block and is the one named in the
      // exception.
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.tool_bar_layout;
      RelativeLayout toolBarLayout = rootView.findViewById(id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.videoView1;
      VideoView videoView1 = rootView.findViewById(id);
      if (videoView1 == null) {
        break missingId;
      }

      // The layout's top element must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityVideoViewBinding((RelativeLayout) rootView, backImg, toolBarLayout,
          videoView1);
    }
    // Resolves the stored ID to its resource name, e.g. a missing videoView1 yields a message
    // ending in id/videoView1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
