/*
 * Binds the views of the activity_privacy_policy layout to non-null public fields, including a
 * WebView, a ProgressBar and the toolbar pieces. inflate builds the tree and delegates to bind.
 * bind finds each of the 12 child views by ID in declaration order and throws a
 * NullPointerException naming the first one missing. If all are found, it casts the root to
 * RelativeLayout and passes everything to the private constructor.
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

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RelativeLayout bootomTabLayout;

  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relImg;

  @NonNull
  public final LinearLayout timelineLin;

  @NonNull
  public final TextView timelineTv;

  /**
   * Its ID is tool_bar_layout, with an underscore between tool and bar, so it is a different ID
   * from the toolbar_layout used by the other bindings.
   */
  @NonNull
  public final RelativeLayout toolBarLayout;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView visionGoalImg;

  /**
   * Found like every other field. bind does not configure it, so any WebView settings are left to
   * the caller.
   */
  @NonNull
  public final WebView webview;

  /**
   * Called only by bind after all twelve lookups succeed, so each stored view is non-null.
   */
  private ActivityPrivacyPolicyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull RelativeLayout bootomTabLayout, @NonNull View line, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rel, @NonNull RelativeLayout relImg,
      @NonNull LinearLayout timelineLin, @NonNull TextView timelineTv,
      @NonNull RelativeLayout toolBarLayout, @NonNull TextView userNameTv,
      @NonNull ImageView visionGoalImg, @NonNull WebView webview) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bootomTabLayout = bootomTabLayout;
    this.line = line;
    this.progressBar = progressBar;
    this.rel = rel;
    this.relImg = relImg;
    this.timelineLin = timelineLin;
    this.timelineTv = timelineTv;
    this.toolBarLayout = toolBarLayout;
    this.userNameTv = userNameTv;
    this.visionGoalImg = visionGoalImg;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching waits for the check below.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block and leaves id set to the ID that was not found.
    // For example, a layout without webview passes the eleven earlier checks and breaks with id
    // equal to R.id.webview.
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

      id = R.id.rel_img;
      RelativeLayout relImg = rootView.findViewById(id);
      if (relImg == null) {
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

      id = R.id.tool_bar_layout;
      RelativeLayout toolBarLayout = rootView.findViewById(id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.vision_goal_img;
      ImageView visionGoalImg = rootView.findViewById(id);
      if (visionGoalImg == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new ActivityPrivacyPolicyBinding((RelativeLayout) rootView, backImg, bootomTabLayout,
          line, progressBar, rel, relImg, timelineLin, timelineTv, toolBarLayout, userNameTv,
          visionGoalImg, webview);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
