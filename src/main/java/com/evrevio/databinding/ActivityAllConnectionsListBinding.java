/*
 * Binds the activity_all_connections_list layout to typed, final references: its RelativeLayout
 * root and thirty-two of its child views, so callers reach those widgets without repeated lookups.
 * Both inflate overloads inflate the layout and pass the result to bind. bind finds every view by
 * id and throws a NullPointerException naming the first absent id. Otherwise bind calls the
 * private constructor, which only stores what it receives. The object keeps no other state, and
 * every field points into the tree returned by getRoot.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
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

public final class ActivityAllConnectionsListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root to RelativeLayout, so the
   * layout's top element has to be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the Google Mobile Ads AdView. bind assigns the findViewById result straight to this
   * type, so a view with id ad_view of another class makes that assignment throw
   * ClassCastException.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final TextView allConnectionTv;

  @NonNull
  public final TextView blockListTv;

  @NonNull
  public final RelativeLayout bootomTabLayout;

  @NonNull
  public final LinearLayout bottomBtnLayout;

  @NonNull
  public final TextView colleaguesTv;

  @NonNull
  public final TextView connectionRequestsLbl;

  @NonNull
  public final TextView connectionsTv1;

  @NonNull
  public final TextView currentCityTv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final TextView groups1Tv;

  @NonNull
  public final TextView groupsTv;

  /**
   * Held as a plain View, so any widget class under the id line is accepted without a narrowing
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView linkTv;

  @NonNull
  public final TextView managersTv;

  @NonNull
  public final TextView mentorsTv;

  @NonNull
  public final HorizontalScrollView myConnection;

  @NonNull
  public final NestedScrollView nsScrollView;

  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final ImageView removeSearchIv;

  @NonNull
  public final ImageView removeSearchRequestIv;

  @NonNull
  public final TextView requestTv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final EditText searchRequestEt;

  @NonNull
  public final RelativeLayout searchRequestLayout;

  @NonNull
  public final TextView seeAllTv;

  @NonNull
  public final LinearLayout suggestionLayout;

  @NonNull
  public final RecyclerView suggestionRecylerview;

  @NonNull
  public final TextView teachersTv;

  /**
   * Also a plain View, and the last id bind checks, so it is found only after every other lookup
   * has succeeded.
   */
  @NonNull
  public final View viewLine2;

  /**
   * Private, so instances come only from bind after all thirty-two lookups returned non-null
   * views. It copies each argument into its field without checks of its own.
   */
  private ActivityAllConnectionsListBinding(@NonNull RelativeLayout rootView,
      @NonNull AdView adView, @NonNull TextView allConnectionTv, @NonNull TextView blockListTv,
      @NonNull RelativeLayout bootomTabLayout, @NonNull LinearLayout bottomBtnLayout,
      @NonNull TextView colleaguesTv, @NonNull TextView connectionRequestsLbl,
      @NonNull TextView connectionsTv1, @NonNull TextView currentCityTv, @NonNull TextView errorTv,
      @NonNull TextView groups1Tv, @NonNull TextView groupsTv, @NonNull View line,
      @NonNull TextView linkTv, @NonNull TextView managersTv, @NonNull TextView mentorsTv,
      @NonNull HorizontalScrollView myConnection, @NonNull NestedScrollView nsScrollView,
      @NonNull RecyclerView recylerview, @NonNull RelativeLayout rel,
      @NonNull ImageView removeSearchIv, @NonNull ImageView removeSearchRequestIv,
      @NonNull TextView requestTv, @NonNull EditText searchEt,
      @NonNull RelativeLayout searchLayout, @NonNull EditText searchRequestEt,
      @NonNull RelativeLayout searchRequestLayout, @NonNull TextView seeAllTv,
      @NonNull LinearLayout suggestionLayout, @NonNull RecyclerView suggestionRecylerview,
      @NonNull TextView teachersTv, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.adView = adView;
    this.allConnectionTv = allConnectionTv;
    this.blockListTv = blockListTv;
    this.bootomTabLayout = bootomTabLayout;
    this.bottomBtnLayout = bottomBtnLayout;
    this.colleaguesTv = colleaguesTv;
    this.connectionRequestsLbl = connectionRequestsLbl;
    this.connectionsTv1 = connectionsTv1;
    this.currentCityTv = currentCityTv;
    this.errorTv = errorTv;
    this.groups1Tv = groups1Tv;
    this.groupsTv = groupsTv;
    this.line = line;
    this.linkTv = linkTv;
    this.managersTv = managersTv;
    this.mentorsTv = mentorsTv;
    this.myConnection = myConnection;
    this.nsScrollView = nsScrollView;
    this.recylerview = recylerview;
    this.rel = rel;
    this.removeSearchIv = removeSearchIv;
    this.removeSearchRequestIv = removeSearchRequestIv;
    this.requestTv = requestTv;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.searchRequestEt = searchRequestEt;
    this.searchRequestLayout = searchRequestLayout;
    this.seeAllTv = seeAllTv;
    this.suggestionLayout = suggestionLayout;
    this.suggestionRecylerview = suggestionRecylerview;
    this.teachersTv = teachersTv;
    this.viewLine2 = viewLine2;
  }

  /**
   * Returns the same object bind received, already narrowed from View to RelativeLayout so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build the root's layout params.
   * Use the three-argument form when the view will sit inside a known ViewGroup.
   */
  @NonNull
  public static ActivityAllConnectionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllConnectionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent serves only to generate the root's
    // layout params. Attaching by hand afterwards means bind still gets the layout root;
    // LayoutInflater would return the parent instead if it attached.
    View root = inflater.inflate(R.layout.activity_all_connections_list, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere. findViewById searches rootView and all of its
   * descendants, so ids may sit at any depth. If an id repeats, the first match found is used.
   */
  @NonNull
  public static ActivityAllConnectionsListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the failing id,
    // which skips the return. Only a full pass reaches the constructor.
    missingId: {
      // Lookups run in field order, and only the earliest missing view is reported. For example,
      // if groups_tv is absent, the eleven lookups before it succeed, the twelfth breaks out, and
      // the message names groups_tv even if later ids are also missing.
      id = R.id.ad_view;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.all_connection_tv;
      TextView allConnectionTv = rootView.findViewById(id);
      if (allConnectionTv == null) {
        break missingId;
      }

      id = R.id.block_list_tv;
      TextView blockListTv = rootView.findViewById(id);
      if (blockListTv == null) {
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

      id = R.id.colleagues_tv;
      TextView colleaguesTv = rootView.findViewById(id);
      if (colleaguesTv == null) {
        break missingId;
      }

      id = R.id.connection_requests_lbl;
      TextView connectionRequestsLbl = rootView.findViewById(id);
      if (connectionRequestsLbl == null) {
        break missingId;
      }

      id = R.id.connections_tv1;
      TextView connectionsTv1 = rootView.findViewById(id);
      if (connectionsTv1 == null) {
        break missingId;
      }

      id = R.id.current_city_tv;
      TextView currentCityTv = rootView.findViewById(id);
      if (currentCityTv == null) {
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

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.link_tv;
      TextView linkTv = rootView.findViewById(id);
      if (linkTv == null) {
        break missingId;
      }

      id = R.id.managers_tv;
      TextView managersTv = rootView.findViewById(id);
      if (managersTv == null) {
        break missingId;
      }

      id = R.id.mentors_tv;
      TextView mentorsTv = rootView.findViewById(id);
      if (mentorsTv == null) {
        break missingId;
      }

      id = R.id.my_connection;
      HorizontalScrollView myConnection = rootView.findViewById(id);
      if (myConnection == null) {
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

      id = R.id.remove_search_iv;
      ImageView removeSearchIv = rootView.findViewById(id);
      if (removeSearchIv == null) {
        break missingId;
      }

      id = R.id.remove_search_request_iv;
      ImageView removeSearchRequestIv = rootView.findViewById(id);
      if (removeSearchRequestIv == null) {
        break missingId;
      }

      id = R.id.request_tv;
      TextView requestTv = rootView.findViewById(id);
      if (requestTv == null) {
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

      id = R.id.search_request_et;
      EditText searchRequestEt = rootView.findViewById(id);
      if (searchRequestEt == null) {
        break missingId;
      }

      id = R.id.search_request_layout;
      RelativeLayout searchRequestLayout = rootView.findViewById(id);
      if (searchRequestLayout == null) {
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

      id = R.id.teachers_tv;
      TextView teachersTv = rootView.findViewById(id);
      if (teachersTv == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The cast checks the root's class only here. A root that is not a RelativeLayout throws
      // ClassCastException, even after all thirty-two lookups have passed.
      return new ActivityAllConnectionsListBinding((RelativeLayout) rootView, adView, allConnectionTv,
          blockListTv, bootomTabLayout, bottomBtnLayout, colleaguesTv, connectionRequestsLbl,
          connectionsTv1, currentCityTv, errorTv, groups1Tv, groupsTv, line, linkTv, managersTv,
          mentorsTv, myConnection, nsScrollView, recylerview, rel, removeSearchIv,
          removeSearchRequestIv, requestTv, searchEt, searchLayout, searchRequestEt,
          searchRequestLayout, seeAllTv, suggestionLayout, suggestionRecylerview, teachersTv,
          viewLine2);
    }
    // Reached only through a break. getResourceName turns the integer id into its full
    // package:type/entry name, so a missing search_et gives a message ending in id/search_et
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
