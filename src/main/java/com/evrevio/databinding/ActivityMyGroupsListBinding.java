/*
 * Wraps the inflated groups-list layout and keeps thirteen required child views, including two
 * RecyclerViews and the text views and containers around them. inflate builds the view tree and
 * passes it to bind, or bind is called directly on an existing tree. bind looks up every id in a
 * fixed order and throws as soon as one is missing, naming that id. When all are found, the
 * private constructor stores them in final fields, and getRoot returns the top-level
 * RelativeLayout.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class ActivityMyGroupsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allConnectionTitleTv;

  /**
   * Named bootomTabLayout to match its resource id bootom_tab_layout, which bind looks up under
   * that exact spelling.
   */
  @NonNull
  public final RelativeLayout bootomTabLayout;

  @NonNull
  public final LinearLayout bottomBtnLayout;

  @NonNull
  public final TextView connectionsTv111;

  @NonNull
  public final TextView createGrpTv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final TextView groupsTv;

  /**
   * Held as a plain View, so callers get only base View methods without a cast.
   */
  @NonNull
  public final View line;

  /**
   * Stored as found; this class sets no adapter or layout manager on either RecyclerView.
   */
  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TextView seeAllTv;

  @NonNull
  public final LinearLayout suggestionLayout;

  @NonNull
  public final RecyclerView suggestionRecylerview;

  /**
   * Private, so instances exist only after bind has found all thirteen views.
   */
  private ActivityMyGroupsListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allConnectionTitleTv, @NonNull RelativeLayout bootomTabLayout,
      @NonNull LinearLayout bottomBtnLayout, @NonNull TextView connectionsTv111,
      @NonNull TextView createGrpTv, @NonNull TextView errorTv, @NonNull TextView groupsTv,
      @NonNull View line, @NonNull RecyclerView recylerview, @NonNull RelativeLayout rel,
      @NonNull TextView seeAllTv, @NonNull LinearLayout suggestionLayout,
      @NonNull RecyclerView suggestionRecylerview) {
    this.rootView = rootView;
    this.allConnectionTitleTv = allConnectionTitleTv;
    this.bootomTabLayout = bootomTabLayout;
    this.bottomBtnLayout = bottomBtnLayout;
    this.connectionsTv111 = connectionsTv111;
    this.createGrpTv = createGrpTv;
    this.errorTv = errorTv;
    this.groupsTv = groupsTv;
    this.line = line;
    this.recylerview = recylerview;
    this.rel = rel;
    this.seeAllTv = seeAllTv;
    this.suggestionLayout = suggestionLayout;
    this.suggestionRecylerview = suggestionRecylerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGroupsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGroupsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, not parent, while
    // parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_my_groups_list, parent, false);
    // Attaching by hand keeps the same root both added to parent and handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGroupsListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each null lookup breaks to the throw below while id still holds the id being searched.
    // Example: if bottom_btn_layout is absent, the first two lookups succeed, id equals
    // R.id.bottom_btn_layout at the break, and the message names that entry.
    missingId: {
      id = R.id.all_connection_title_tv;
      TextView allConnectionTitleTv = rootView.findViewById(id);
      if (allConnectionTitleTv == null) {
        break missingId;
      }

      id = R.id.bootom_tab_layout;
      RelativeLayout bootomTabLayout = rootView.findViewById(id);
      if (bootomTabLayout == null) {
        break missingId;
      }

      id = R.id.bottom_btn_layout;
      LinearLayout bottomBtnLayout = rootView.findViewById(id);
      if (bottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.connections_tv111;
      TextView connectionsTv111 = rootView.findViewById(id);
      if (connectionsTv111 == null) {
        break missingId;
      }

      id = R.id.create_grp_tv;
      TextView createGrpTv = rootView.findViewById(id);
      if (createGrpTv == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.groups_tv;
      TextView groupsTv = rootView.findViewById(id);
      if (groupsTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recylerview;
      // findViewById searches the whole subtree under rootView, so a list nested inside another
      // container still resolves.
      RecyclerView recylerview = rootView.findViewById(id);
      if (recylerview == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = rootView.findViewById(id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.see_all_tv;
      TextView seeAllTv = rootView.findViewById(id);
      if (seeAllTv == null) {
        break missingId;
      }

      id = R.id.suggestion_layout;
      LinearLayout suggestionLayout = rootView.findViewById(id);
      if (suggestionLayout == null) {
        break missingId;
      }

      id = R.id.suggestion_recylerview;
      RecyclerView suggestionRecylerview = rootView.findViewById(id);
      if (suggestionRecylerview == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast needs the layout's root to be a
      // RelativeLayout, or it throws ClassCastException.
      return new ActivityMyGroupsListBinding((RelativeLayout) rootView, allConnectionTitleTv,
          bootomTabLayout, bottomBtnLayout, connectionsTv111, createGrpTv, errorTv, groupsTv, line,
          recylerview, rel, seeAllTv, suggestionLayout, suggestionRecylerview);
    }
    // getResourceName yields a name of the form package:id/entry, so the error names the entry
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; a layout lacking any required view always ends in this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
