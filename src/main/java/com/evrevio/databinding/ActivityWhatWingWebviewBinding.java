/*
 * Holds typed references to the views of the activity_what_wing_webview layout, whose root must be
 * a RelativeLayout. The inflate overloads create the tree and pass it to bind, which looks up ten
 * child views by id in a fixed order. If any lookup fails, bind throws a NullPointerException
 * naming that id, so a returned instance always has every field set.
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

public final class ActivityWhatWingWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RelativeLayout bootomTabLayout;

  /**
   * Declared as plain View, so the element with id line can be of any view type; the only way its
   * lookup fails is if the id is absent.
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

  /**
   * The lookup for this field assigns to WebView, so the element with id webview must be a WebView
   * or a subclass of it.
   */
  @NonNull
  public final WebView webview;

  /**
   * Private; bind is the only caller, and it passes references it has already checked for null.
   */
  private ActivityWhatWingWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull RelativeLayout bootomTabLayout, @NonNull View line,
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
  public static ActivityWhatWingWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout_* attributes are not applied and the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhatWingWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated layout root as the return value; true would make LayoutInflater
    // return the parent, which bind would then search and cast. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_what_wing_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the layout root, since lookups search only rootView and its
   * descendants and rootView is cast to RelativeLayout at the end.
   */
  @NonNull
  public static ActivityWhatWingWebviewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // A null lookup breaks out to the error path below, so the return inside this block is reached
    // only when all ten views exist.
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
      // Unlike the typed fields, this lookup cannot fail on a type mismatch, because the target
      // type is View.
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
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout, after all the child
      // lookups have passed.
      return new ActivityWhatWingWebviewBinding((RelativeLayout) rootView, backImg, bootomTabLayout,
          line, progressBar, rel, timelineLin, timelineTv, titleTv, toolBarLayout, webview);
    }
    // id holds the failed lookup; for example, with both back_img and webview absent, only
    // back_img is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
