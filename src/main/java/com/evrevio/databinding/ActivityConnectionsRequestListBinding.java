/*
 * Binds the views of the activity_connections_request_list layout to typed final fields, so
 * callers reach its thirteen child views without doing their own lookups. Either inflate overload
 * inflates the layout and passes the root to bind. bind looks up every child by ID and calls the
 * private constructor only when all of them are present. If any child is absent, bind throws a
 * NullPointerException naming the first missing ID, so no partly filled instance is ever created.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class ActivityConnectionsRequestListBinding implements ViewBinding {
  /**
   * Root view handed to bind; it must be a RelativeLayout and is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allConnectionTv;

  @NonNull
  public final RelativeLayout bootomTabLayout;

  @NonNull
  public final LinearLayout bottomBtnLayout;

  @NonNull
  public final TextView connectionsTv11;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final TextView groupsTv;

  /**
   * Declared as a plain View, so a view of any class carrying this ID passes the lookup without a
   * cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final NestedScrollView nsScrollView;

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
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them.
   */
  private ActivityConnectionsRequestListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allConnectionTv, @NonNull RelativeLayout bootomTabLayout,
      @NonNull LinearLayout bottomBtnLayout, @NonNull TextView connectionsTv11,
      @NonNull TextView errorTv, @NonNull TextView groupsTv, @NonNull View line,
      @NonNull NestedScrollView nsScrollView, @NonNull RecyclerView recylerview,
      @NonNull RelativeLayout rel, @NonNull TextView seeAllTv,
      @NonNull LinearLayout suggestionLayout, @NonNull RecyclerView suggestionRecylerview) {
    this.rootView = rootView;
    this.allConnectionTv = allConnectionTv;
    this.bootomTabLayout = bootomTabLayout;
    this.bottomBtnLayout = bottomBtnLayout;
    this.connectionsTv11 = connectionsTv11;
    this.errorTv = errorTv;
    this.groupsTv = groupsTv;
    this.line = line;
    this.nsScrollView = nsScrollView;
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
  public static ActivityConnectionsRequestListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectionsRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and uses parent only to build layout parameters for
    // the root; attaching is done by hand below. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_connections_request_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityConnectionsRequestListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants. Its generic result is cast to the
      // declared type, so a view of another class under this ID throws ClassCastException here.
      id = R.id.all_connection_tv;
      TextView allConnectionTv = rootView.findViewById(id);
      if (allConnectionTv == null) {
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

      id = R.id.connections_tv11;
      TextView connectionsTv11 = rootView.findViewById(id);
      if (connectionsTv11 == null) {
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

      id = R.id.nsScrollView;
      NestedScrollView nsScrollView = rootView.findViewById(id);
      if (nsScrollView == null) {
        break missingId;
      }

      id = R.id.recylerview;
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

      // The cast to RelativeLayout runs only after all thirteen lookups succeed; a root of any
      // other type throws ClassCastException at this point.
      return new ActivityConnectionsRequestListBinding((RelativeLayout) rootView, allConnectionTv,
          bootomTabLayout, bottomBtnLayout, connectionsTv11, errorTv, groupsTv, line, nsScrollView,
          recylerview, rel, seeAllTv, suggestionLayout, suggestionRecylerview);
    }
    // getResourceName returns the full package:type/entry form, so a missing errorTv gives a
    // message ending in id/error_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
