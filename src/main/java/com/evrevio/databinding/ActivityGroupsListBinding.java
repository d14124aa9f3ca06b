/*
 * Holds typed references to the 25 child views of the activity_groups_list layout and to its
 * RelativeLayout root, among them a Google Mobile Ads AdView, two RecyclerViews, a
 * NestedScrollView and a search EditText. Both inflate overloads funnel into bind, which can also
 * be called on a tree inflated elsewhere. bind resolves every child by ID and builds an instance
 * only after all are found, throwing with the first absent ID otherwise. The fields are set once
 * in the private constructor, and getRoot returns the bound root.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.evrevio.R;

public final class ActivityGroupsListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it must be a RelativeLayout, because bind casts the top view to
   * that type when constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind only locates this ad view and does nothing to configure it or load an ad.
   */
  @NonNull
  public final AdView adViewGroup;

  @NonNull
  public final TextView allConnectionTitleTv;

  @NonNull
  public final RelativeLayout bootomTabLayout;

  @NonNull
  public final LinearLayout bottomBtnLayout;

  @NonNull
  public final TextView connectionsTv111;

  @NonNull
  public final TextView createGrpTv;

  @NonNull
  public final LinearLayout createLayout;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final TextView groups1Tv;

  @NonNull
  public final TextView groupsTv;

  @NonNull
  public final TextView invitationsTv;

  /**
   * Typed as plain View, so any view class carrying the line ID satisfies the lookup; viewLine and
   * viewLine1 are typed the same way.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView myChannelsTv;

  @NonNull
  public final NestedScrollView nsScrollView;

  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final ImageView removeSearchIv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView seeAllTv;

  @NonNull
  public final LinearLayout suggestionLayout;

  @NonNull
  public final RecyclerView suggestionRecylerview;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  /**
   * Callable only from bind, which passes each of the 25 children already resolved and non-null.
   */
  private ActivityGroupsListBinding(@NonNull RelativeLayout rootView, @NonNull AdView adViewGroup,
      @NonNull TextView allConnectionTitleTv, @NonNull RelativeLayout bootomTabLayout,
      @NonNull LinearLayout bottomBtnLayout, @NonNull TextView connectionsTv111,
      @NonNull TextView createGrpTv, @NonNull LinearLayout createLayout, @NonNull TextView errorTv,
      @NonNull TextView groups1Tv, @NonNull TextView groupsTv, @NonNull TextView invitationsTv,
      @NonNull View line, @NonNull TextView myChannelsTv, @NonNull NestedScrollView nsScrollView,
      @NonNull RecyclerView recylerview, @NonNull RelativeLayout rel, @NonNull RelativeLayout relMain,
      @NonNull ImageView removeSearchIv, @NonNull EditText searchEt,
      @NonNull RelativeLayout searchLayout, @NonNull TextView seeAllTv,
      @NonNull LinearLayout suggestionLayout, @NonNull RecyclerView suggestionRecylerview,
      @NonNull View viewLine, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.adViewGroup = adViewGroup;
    this.allConnectionTitleTv = allConnectionTitleTv;
    this.bootomTabLayout = bootomTabLayout;
    this.bottomBtnLayout = bottomBtnLayout;
    this.connectionsTv111 = connectionsTv111;
    this.createGrpTv = createGrpTv;
    this.createLayout = createLayout;
    this.errorTv = errorTv;
    this.groups1Tv = groups1Tv;
    this.groupsTv = groupsTv;
    this.invitationsTv = invitationsTv;
    this.line = line;
    this.myChannelsTv = myChannelsTv;
    this.nsScrollView = nsScrollView;
    this.recylerview = recylerview;
    this.rel = rel;
    this.relMain = relMain;
    this.removeSearchIv = removeSearchIv;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.seeAllTv = seeAllTv;
    this.suggestionLayout = suggestionLayout;
    this.suggestionRecylerview = suggestionRecylerview;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows ViewBinding's View return to RelativeLayout, returning the instance bind received.
    return rootView;
  }

  @NonNull
  public static ActivityGroupsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root even when a parent is given, because
    // with true the inflater would return the parent itself and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_groups_list, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view whose subtree holds all 25 IDs works as input, provided the view itself is a
   * RelativeLayout.
   */
  @NonNull
  public static ActivityGroupsListBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first missing one is reported by its ID.
    int id;
    // Every failed lookup breaks here with id still set to the ID that failed, which the code
    // after the block turns into a name.
    missingId: {
      // Checks go in alphabetical order of ID names, so when ad_view_group and view_line1 are both
      // absent, only ad_view_group is reported.
      id = R.id.ad_view_group;
      AdView adViewGroup = rootView.findViewById(id);
      if (adViewGroup == null) {
        break missingId;
      }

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

      id = R.id.create_layout;
      LinearLayout createLayout = rootView.findViewById(id);
      if (createLayout == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.groups1_tv;
      TextView groups1Tv = rootView.findViewById(id);
      if (groups1Tv == null) {
        break missingId;
      }

      id = R.id.groups_tv;
      TextView groupsTv = rootView.findViewById(id);
      if (groupsTv == null) {
        break missingId;
      }

      id = R.id.invitations_tv;
      TextView invitationsTv = rootView.findViewById(id);
      if (invitationsTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.my_channels_tv;
      TextView myChannelsTv = rootView.findViewById(id);
      if (myChannelsTv == null) {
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

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Only reached once every view was found; a non-RelativeLayout root throws
      // ClassCastException at this cast rather than the NullPointerException below.
      return new ActivityGroupsListBinding((RelativeLayout) rootView, adViewGroup,
          allConnectionTitleTv, bootomTabLayout, bottomBtnLayout, connectionsTv111, createGrpTv,
          createLayout, errorTv, groups1Tv, groupsTv, invitationsTv, line, myChannelsTv,
          nsScrollView, recylerview, rel, relMain, removeSearchIv, searchEt, searchLayout, seeAllTv,
          suggestionLayout, suggestionRecylerview, viewLine, viewLine1);
    }
    // getResourceName gives the full name, for example package:id/search_et, so the error message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure always surfaces as a NullPointerException, whatever the absent view's type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
