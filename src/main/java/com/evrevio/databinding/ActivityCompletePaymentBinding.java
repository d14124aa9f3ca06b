/*
 * Binds the payment screen's layout, a RelativeLayout root holding a back image, progress bar,
 * title text, toolbar container and WebView. inflate builds the tree and passes the root to bind,
 * which finds the five children by id and throws, naming the first one that is absent. Only a
 * complete set reaches the private constructor.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class ActivityCompletePaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout toolBarLayout;

  @NonNull
  public final WebView webview;

  private ActivityCompletePaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull ProgressBar progressBar, @NonNull TextView titleTv,
      @NonNull RelativeLayout toolBarLayout, @NonNull WebView webview) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.progressBar = progressBar;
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
  public static ActivityCompletePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompletePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's own root. A parent, if given, supplies
    // only layout params, and a true flag requires it to be non-null for addView.
    View root = inflater.inflate(R.layout.activity_complete_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompletePaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Views are checked in this order, so the earliest absent view is the one reported; a
      // missing back_img hides a missing webview.
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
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
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityCompletePaymentBinding((RelativeLayout) rootView, backImg, progressBar,
          titleTv, toolBarLayout, webview);
    }
    // Reached only by a break, so id is the first missing view's id, turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
