/*
 * Binds the activity_chat_view_full_image layout, which holds a TouchImageView for the picture and
 * a toolbar with a back image, title text and status-bar text. Both inflate overloads end in bind.
 * bind looks up the six children in order and throws naming the first missing id; otherwise it
 * returns an immutable binding whose root is the RelativeLayout passed in.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;
import com.evrevio.Utils.TouchImageView;

public final class ActivityChatViewFullImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * Typed as the app's TouchImageView, so the view under the imageView id must be that class for
   * the cast in bind to succeed.
   */
  @NonNull
  public final TouchImageView imageView;

  @NonNull
  public final TextView statusBarTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTv;

  private ActivityChatViewFullImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull TouchImageView imageView,
      @NonNull TextView statusBarTv, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout toolbarLayout, @NonNull TextView toolbarTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.imageView = imageView;
    this.statusBarTv = statusBarTv;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTv = toolbarTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatViewFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatViewFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself. Attachment, if requested, is done by
    // hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_view_full_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatViewFullImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id naming the missing view. For example, a layout without
    // toolbar_tv passes the first five lookups, leaves id at R.id.toolbar_tv, and the message
    // below names it.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(R.id.back_img);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.imageView;
      TouchImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.status_bar_tv;
      TextView statusBarTv = rootView.findViewById(R.id.status_bar_tv);
      if (statusBarTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = rootView.findViewById(R.id.toolbar_layout);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_tv;
      TextView toolbarTv = rootView.findViewById(R.id.toolbar_tv);
      if (toolbarTv == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups; a root of another type throws
      // ClassCastException.
      return new ActivityChatViewFullImageBinding((RelativeLayout) rootView, backImg, imageView,
          statusBarTv, toolbar, toolbarLayout, toolbarTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
