/*
 * Binds the help and support layout to typed view references. inflate builds the tree from
 * R.layout.activity_help_support and hands its root to bind. bind looks up eleven child views by
 * id and passes them, with the root, to the private constructor. If an id cannot be found, bind
 * throws a NullPointerException naming the first one missing, so a finished binding holds no null
 * view. The root is reachable both through getRoot and as activityHelp, which are the same
 * RelativeLayout.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class ActivityHelpSupportBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and returned by getRoot, and it is the same
   * object that is stored in activityHelp.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityHelp;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final ExpandableListView helpLis;

  @NonNull
  public final RelativeLayout layoutAllData;

  @NonNull
  public final RelativeLayout lineLayout;

  @NonNull
  public final ImageView optionImg;

  @NonNull
  public final ImageView removeSearchIv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout toolbarLayout;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has succeeded.
   */
  private ActivityHelpSupportBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityHelp, @NonNull ImageView backImg,
      @NonNull TextView errorTv, @NonNull ExpandableListView helpLis,
      @NonNull RelativeLayout layoutAllData, @NonNull RelativeLayout lineLayout,
      @NonNull ImageView optionImg, @NonNull ImageView removeSearchIv,
      @NonNull EditText searchEt, @NonNull RelativeLayout searchLayout, @NonNull TextView titleTv,
      @NonNull RelativeLayout toolbarLayout) {
    this.rootView = rootView;
    this.activityHelp = activityHelp;
    this.backImg = backImg;
    this.errorTv = errorTv;
    this.helpLis = helpLis;
    this.layoutAllData = layoutAllData;
    this.lineLayout = lineLayout;
    this.optionImg = optionImg;
    this.removeSearchIv = removeSearchIv;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.titleTv = titleTv;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and stays
   * detached.
   */
  @NonNull
  public static ActivityHelpSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, because LayoutInflater returns the parent rather than the inflated root
    // when attachToRoot is true, and bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_help_support, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpSupportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Labeled block. Each failed lookup breaks out while id still holds the failing id, which
    // skips the return. Reaching the end of the block therefore always means a view was missing.
    missingId: {
      // The root must be a RelativeLayout. Otherwise this cast throws a ClassCastException before
      // any lookup runs.
      RelativeLayout activityHelp = (RelativeLayout) rootView;

      id = R.id.back_img;
      // findViewById searches the root and all its descendants and returns the first view with
      // this id, or null.
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.help_lis;
      ExpandableListView helpLis = rootView.findViewById(id);
      if (helpLis == null) {
        break missingId;
      }

      id = R.id.layoutAllData;
      RelativeLayout layoutAllData = rootView.findViewById(id);
      if (layoutAllData == null) {
        break missingId;
      }

      id = R.id.line_layout;
      RelativeLayout lineLayout = rootView.findViewById(id);
      if (lineLayout == null) {
        break missingId;
      }

      id = R.id.option_img;
      ImageView optionImg = rootView.findViewById(id);
      if (optionImg == null) {
        break missingId;
      }

      id = R.id.remove_search_iv;
      ImageView removeSearchIv = rootView.findViewById(id);
      if (removeSearchIv == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root is cast a second time and passed as both rootView and activityHelp.
      return new ActivityHelpSupportBinding((RelativeLayout) rootView, activityHelp, backImg,
          errorTv, helpLis, layoutAllData, lineLayout, optionImg, removeSearchIv, searchEt,
          searchLayout, titleTv, toolbarLayout);
    }
    // getResourceName returns the name in the form package:id/entry. This makes the message
    // readable where a bare int id would not be.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in a fixed order, so only the first missing view is reported. For example, if
    // error_tv and title_tv are both absent, the message names error_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
