/*
 * Binds the views of the activity_policy_webview layout, including a WebView and a ProgressBar, to
 * typed fields. inflate builds the tree and hands it to bind, and bind can also wrap a tree
 * inflated elsewhere. bind looks up each ID under the root in a fixed order. It then either
 * constructs the binding with all of them or throws an exception naming the first ID not found.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

/**
 * The private constructor is reached only from bind after every lookup has succeeded, so all
 * fields stay non-null for the life of the instance.
 */
public final class ActivityPolicyWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RelativeLayout bootomTabLayout;

  /**
   * Plain View type, so bind accepts any kind of view carrying the line ID.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final LinearLayout timelineLin;

  @NonNull
  public final TextView timelineTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout toolBarLayout;

  @NonNull
  public final WebView webview;

  private ActivityPolicyWebviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull RelativeLayout bootomTabLayout, @NonNull View line,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rel,
      @NonNull LinearLayout timelineLin, @NonNull TextView timelineTv, @NonNull TextView titleTv,
      @NonNull RelativeLayout toolBarLayout, @NonNull WebView webview) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bootomTabLayout = bootomTabLayout;
    this.line = line;
    this.progressBar = progressBar;
    this.rel = rel;
    this.timelineLin = timelineLin;
    this.timelineTv = timelineTv;
    this.titleTv = titleTv;
    this.toolBarLayout = toolBarLayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicyWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the root take layout params from parent without
    // being attached; attaching, if requested, happens just below.
    View root = inflater.inflate(R.layout.activity_policy_webview, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyWebviewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    // The success return sits inside this block, so reaching the lines after it means a lookup
    // returned null and id names that view.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bootom_tab_layout;
      RelativeLayout bootomTabLayout = rootView.findViewById(id);
      if (bootomTabLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = rootView.findViewById(id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.timeline_lin;
      LinearLayout timelineLin = rootView.findViewById(id);
      if (timelineLin == null) {
        break missingId;
      }

      id = R.id.timeline_tv;
      TextView timelineTv = rootView.findViewById(id);
      if (timelineTv == null) {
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

      id = R.id.webview;
      // As with each lookup, a view under this ID of a different type throws ClassCastException on
      // assignment instead of taking the break.
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws even when every child was
      // found.
      return new ActivityPolicyWebviewBinding((RelativeLayout) rootView, backImg, bootomTabLayout,
          line, progressBar, rel, timelineLin, timelineTv, titleTv, toolBarLayout, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a missing view always ends here, with a message such as one ending
    // in ":id/webview".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
