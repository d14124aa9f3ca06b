/*
 * Wraps the inflated applied-jobs list layout so callers reach sixteen child views through typed
 * final fields instead of repeated lookups. Both inflate overloads inflate the layout and hand its
 * root to bind. bind finds each required child, stops at the first one absent, and only then
 * builds the instance through the private constructor. getRoot returns the same RelativeLayout
 * that bind received, so a caller can display or attach the whole tree from one reference.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class ActivityJobsAppliedListBinding implements ViewBinding {
  /**
   * Top of the inflated tree, reachable from outside only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView advancedSearchTv;

  @NonNull
  public final TextView applicantsCountTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final ImageView pageOptionImg;

  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final ImageView removeSearchIv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView sendPostTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout toolBarLayout;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; none of the public fields can hold null.
   */
  private ActivityJobsAppliedListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView advancedSearchTv, @NonNull TextView applicantsCountTv,
      @NonNull ImageView backImg, @NonNull TextView errorTv, @NonNull TextView followTv,
      @NonNull NestedScrollView nestedScrollview, @NonNull ImageView pageOptionImg,
      @NonNull RecyclerView recylerview, @NonNull RelativeLayout relMain,
      @NonNull ImageView removeSearchIv, @NonNull EditText searchEt,
      @NonNull RelativeLayout searchLayout, @NonNull TextView sendPostTv,
      @NonNull TextView titleTv, @NonNull RelativeLayout toolBarLayout, @NonNull View viewLine) {
    this.rootView = rootView;
    this.advancedSearchTv = advancedSearchTv;
    this.applicantsCountTv = applicantsCountTv;
    this.backImg = backImg;
    this.errorTv = errorTv;
    this.followTv = followTv;
    this.nestedScrollview = nestedScrollview;
    this.pageOptionImg = pageOptionImg;
    this.recylerview = recylerview;
    this.relMain = relMain;
    this.removeSearchIv = removeSearchIv;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.sendPostTv = sendPostTv;
    this.titleTv = titleTv;
    this.toolBarLayout = toolBarLayout;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobsAppliedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the inflater has no container from which to build layout
    // params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobsAppliedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the inflater build layout params for the root
    // from parent, but leaves attaching to the explicit addView below. When attachToParent is
    // true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_jobs_applied_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown while root
    // stays added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityJobsAppliedListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Ids are checked in the fixed order below, so when several are absent the message names the
    // earliest. For example, with both search_et and view_line missing, the exception reports
    // search_et.
    missingId: {
      id = R.id.advanced_search_tv;
      // findViewById searches rootView and all its descendants. Assigning the result to a TextView
      // also throws ClassCastException if the view under that id has another type.
      TextView advancedSearchTv = rootView.findViewById(id);
      if (advancedSearchTv == null) {
        break missingId;
      }

      id = R.id.applicants_count_tv;
      TextView applicantsCountTv = rootView.findViewById(id);
      if (applicantsCountTv == null) {
        break missingId;
      }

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

      id = R.id.follow_tv;
      TextView followTv = rootView.findViewById(id);
      if (followTv == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = rootView.findViewById(id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.page_option_img;
      ImageView pageOptionImg = rootView.findViewById(id);
      if (pageOptionImg == null) {
        break missingId;
      }

      id = R.id.recylerview;
      RecyclerView recylerview = rootView.findViewById(id);
      if (recylerview == null) {
        break missingId;
      }

      id = R.id.rel_main;
      RelativeLayout relMain = rootView.findViewById(id);
      if (relMain == null) {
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

      id = R.id.send_post_tv;
      TextView sendPostTv = rootView.findViewById(id);
      if (sendPostTv == null) {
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

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The cast needs the layout's root element to
      // be a RelativeLayout, or a ClassCastException is thrown here instead of the missing-view
      // error.
      return new ActivityJobsAppliedListBinding((RelativeLayout) rootView, advancedSearchTv,
          applicantsCountTv, backImg, errorTv, followTv, nestedScrollview, pageOptionImg, recylerview,
          relMain, removeSearchIv, searchEt, searchLayout, sendPostTv, titleTv, toolBarLayout,
          viewLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
