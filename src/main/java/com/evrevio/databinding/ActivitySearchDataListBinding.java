/*
 * Gives typed access to the views of the activity_search_data_list layout. Both inflate overloads
 * build the view tree and pass its root to bind, which finds fourteen child views by ID, casts the
 * root to RelativeLayout and hands everything to the private constructor. An instance therefore
 * exists only when every lookup succeeded; otherwise bind throws a NullPointerException naming the
 * first ID it could not find.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class ActivitySearchDataListBinding implements ViewBinding {
  /**
   * Outer element of the layout, returned by getRoot; bind casts it, so the layout must have a
   * RelativeLayout at its top.
   */
  private final RelativeLayout rootView;

  /**
   * Only bind calls the private constructor, and only after all fourteen lookups return non-null,
   * so this and every other view field is never null on an instance.
   */
  public final TextView advancedSearchTv;

  public final ImageView backImg;

  public final TextView errorTv;

  public final TextView followTv;

  public final RelativeLayout nestedScrollview;

  public final RecyclerView recylerview;

  public final ImageView removeSearchIv;

  public final EditText searchEt;

  public final RelativeLayout searchLayout;

  public final TextView searchResultCountTv;

  public final TextView sendPostTv;

  public final TextView titleTv;

  public final RelativeLayout toolBarLayout;

  public final View viewLine;

  private ActivitySearchDataListBinding(RelativeLayout rootView, TextView advancedSearchTv,
      ImageView backImg, TextView errorTv, TextView followTv, RelativeLayout nestedScrollview,
      RecyclerView recylerview, ImageView removeSearchIv, EditText searchEt,
      RelativeLayout searchLayout, TextView searchResultCountTv, TextView sendPostTv,
      TextView titleTv, RelativeLayout toolBarLayout, View viewLine) {
    this.rootView = rootView;
    this.advancedSearchTv = advancedSearchTv;
    this.backImg = backImg;
    this.errorTv = errorTv;
    this.followTv = followTv;
    this.nestedScrollview = nestedScrollview;
    this.recylerview = recylerview;
    this.removeSearchIv = removeSearchIv;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.searchResultCountTv = searchResultCountTv;
    this.sendPostTv = sendPostTv;
    this.titleTv = titleTv;
    this.toolBarLayout = toolBarLayout;
    this.viewLine = viewLine;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivitySearchDataListBinding inflate(LayoutInflater inflater) {
    // With no parent the inflater cannot derive layout parameters for the root, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  public static ActivitySearchDataListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so inflate returns the layout's own root, which bind expects, rather than
    // parent; parent still supplies layout parameters, and the view is added by hand below. A true
    // flag with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_data_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySearchDataListBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one ends the block.
    int id;
    // id keeps the last ID tried, so after a break it names the missing view: if back_img is found
    // but error_tv is not, id is R.id.error_tv on exit.
    missingId: {
      id = R.id.advanced_search_tv;
      TextView advancedSearchTv = rootView.findViewById(id);
      if (advancedSearchTv == null) {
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
      RelativeLayout nestedScrollview = rootView.findViewById(id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.recylerview;
      RecyclerView recylerview = rootView.findViewById(id);
      if (recylerview == null) {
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

      id = R.id.search_result_count_tv;
      TextView searchResultCountTv = rootView.findViewById(id);
      if (searchResultCountTv == null) {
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

      // The root is cast only after all lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException once every child is found.
      return new ActivitySearchDataListBinding((RelativeLayout) rootView, advancedSearchTv, backImg,
          errorTv, followTv, nestedScrollview, recylerview, removeSearchIv, searchEt, searchLayout,
          searchResultCountTv, sendPostTv, titleTv, toolBarLayout, viewLine);
    }
    // Turns the numeric ID into its package:type/entry name, for example one ending in
    // id/error_tv, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
