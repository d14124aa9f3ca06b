/*
 * Wraps the views of the activity_pages_list layout so callers reach each one through a typed
 * field instead of repeated lookups. Callers either inflate the layout through one of the inflate
 * methods, which end in bind, or hand an already inflated tree straight to bind. bind finds every
 * required view by ID under the root, in a fixed order. It then either builds one instance holding
 * all of them or throws, naming the first ID it could not find. Instances share no state; each one
 * only holds references into the view tree it was bound to.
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

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.evrevio.R;

/**
 * Every instance comes from bind through the private constructor, so once an instance exists the
 * root and all public view fields are non-null and never change.
 */
public final class ActivityPagesListBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot; it is the same view object that
   * was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind requires the view under ad_view_pages to be an AdManagerAdView or a subclass of it.
   */
  @NonNull
  public final AdManagerAdView adViewPages;

  @NonNull
  public final TextView allConnectionTitleTv;

  @NonNull
  public final RelativeLayout allConnectionTitleTvRel;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RelativeLayout bootomTabLayout;

  @NonNull
  public final LinearLayout bottomBtnLayout;

  @NonNull
  public final LinearLayout createLayout;

  @NonNull
  public final ImageView createPageImg;

  @NonNull
  public final TextView createPageTv;

  @NonNull
  public final TextView createPageTv1;

  @NonNull
  public final TextView discoverTv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final TextView invitationsTv;

  @NonNull
  public final HorizontalScrollView myConnection;

  @NonNull
  public final TextView myPagesTv;

  @NonNull
  public final NestedScrollView nsScrollView;

  @NonNull
  public final TextView optionsTv;

  @NonNull
  public final TextView pageYouFollowTv;

  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relSearch;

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
  public final RelativeLayout toolBarLayout;

  /**
   * Typed as plain View, so any kind of view carrying the view_line ID satisfies bind.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Stores the references as given without checks; bind is the only caller and has already
   * confirmed that each one is non-null.
   */
  private ActivityPagesListBinding(@NonNull RelativeLayout rootView,
      @NonNull AdManagerAdView adViewPages, @NonNull TextView allConnectionTitleTv,
      @NonNull RelativeLayout allConnectionTitleTvRel, @NonNull ImageView backImg,
      @NonNull RelativeLayout bootomTabLayout, @NonNull LinearLayout bottomBtnLayout,
      @NonNull LinearLayout createLayout, @NonNull ImageView createPageImg,
      @NonNull TextView createPageTv, @NonNull TextView createPageTv1, @NonNull TextView discoverTv,
      @NonNull TextView errorTv, @NonNull TextView invitationsTv,
      @NonNull HorizontalScrollView myConnection, @NonNull TextView myPagesTv,
      @NonNull NestedScrollView nsScrollView, @NonNull TextView optionsTv,
      @NonNull TextView pageYouFollowTv, @NonNull RecyclerView recylerview,
      @NonNull RelativeLayout rel, @NonNull RelativeLayout relSearch,
      @NonNull ImageView removeSearchIv, @NonNull EditText searchEt,
      @NonNull RelativeLayout searchLayout, @NonNull TextView seeAllTv,
      @NonNull LinearLayout suggestionLayout, @NonNull RecyclerView suggestionRecylerview,
      @NonNull RelativeLayout toolBarLayout, @NonNull View viewLine, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.adViewPages = adViewPages;
    this.allConnectionTitleTv = allConnectionTitleTv;
    this.allConnectionTitleTvRel = allConnectionTitleTvRel;
    this.backImg = backImg;
    this.bootomTabLayout = bootomTabLayout;
    this.bottomBtnLayout = bottomBtnLayout;
    this.createLayout = createLayout;
    this.createPageImg = createPageImg;
    this.createPageTv = createPageTv;
    this.createPageTv1 = createPageTv1;
    this.discoverTv = discoverTv;
    this.errorTv = errorTv;
    this.invitationsTv = invitationsTv;
    this.myConnection = myConnection;
    this.myPagesTv = myPagesTv;
    this.nsScrollView = nsScrollView;
    this.optionsTv = optionsTv;
    this.pageYouFollowTv = pageYouFollowTv;
    this.recylerview = recylerview;
    this.rel = rel;
    this.relSearch = relSearch;
    this.removeSearchIv = removeSearchIv;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.seeAllTv = seeAllTv;
    this.suggestionLayout = suggestionLayout;
    this.suggestionRecylerview = suggestionRecylerview;
    this.toolBarLayout = toolBarLayout;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, matching the cast that bind
   * applies to the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is returned unattached and without layout params derived from a
   * parent, so the caller must place it into a hierarchy.
   */
  @NonNull
  public static ActivityPagesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because it is then used directly for
   * addView.
   */
  @NonNull
  public static ActivityPagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from the parent's type,
    // while false leaves the root detached; attaching happens below.
    View root = inflater.inflate(R.layout.activity_pages_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated layouts also go through bind, so a layout file lacking one of the IDs fails
    // here with the same exception.
    return bind(root);
  }

  /**
   * Runs the lookups in field order and stops at the first null, so when two views are missing
   * only the earlier one in this order is reported. Each call returns a new binding, so binding
   * the same tree twice yields two instances pointing at the same views.
   */
  @NonNull
  public static ActivityPagesListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    // The labeled block gives one exit for all failures: the success return is inside it, so
    // control reaches the code after it only through a break, with id still holding the ID that
    // failed.
    missingId: {
      id = R.id.ad_view_pages;
      // findViewById checks the root itself and then its descendants, and takes the first match
      // when an ID is duplicated. A view found under the ID but of another type fails this
      // assignment with ClassCastException rather than producing the missing-ID message.
      AdManagerAdView adViewPages = rootView.findViewById(id);
      if (adViewPages == null) {
        break missingId;
      }

      id = R.id.all_connection_title_tv;
      TextView allConnectionTitleTv = rootView.findViewById(id);
      if (allConnectionTitleTv == null) {
        break missingId;
      }

      id = R.id.all_connection_title_tv_rel;
      RelativeLayout allConnectionTitleTvRel = rootView.findViewById(id);
      if (allConnectionTitleTvRel == null) {
        break missingId;
      }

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

      id = R.id.bottom_btn_layout;
      LinearLayout bottomBtnLayout = rootView.findViewById(id);
      if (bottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.create_layout;
      LinearLayout createLayout = rootView.findViewById(id);
      if (createLayout == null) {
        break missingId;
      }

      id = R.id.create_page_img;
      ImageView createPageImg = rootView.findViewById(id);
      if (createPageImg == null) {
        break missingId;
      }

      id = R.id.create_page_tv;
      TextView createPageTv = rootView.findViewById(id);
      if (createPageTv == null) {
        break missingId;
      }

      id = R.id.create_page_tv1;
      TextView createPageTv1 = rootView.findViewById(id);
      if (createPageTv1 == null) {
        break missingId;
      }

      id = R.id.discover_tv;
      TextView discoverTv = rootView.findViewById(id);
      if (discoverTv == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.invitations_tv;
      TextView invitationsTv = rootView.findViewById(id);
      if (invitationsTv == null) {
        break missingId;
      }

      id = R.id.my_connection;
      HorizontalScrollView myConnection = rootView.findViewById(id);
      if (myConnection == null) {
        break missingId;
      }

      id = R.id.my_pages_tv;
      TextView myPagesTv = rootView.findViewById(id);
      if (myPagesTv == null) {
        break missingId;
      }

      id = R.id.nsScrollView;
      NestedScrollView nsScrollView = rootView.findViewById(id);
      if (nsScrollView == null) {
        break missingId;
      }

      id = R.id.options_tv;
      TextView optionsTv = rootView.findViewById(id);
      if (optionsTv == null) {
        break missingId;
      }

      id = R.id.page_you_follow_tv;
      TextView pageYouFollowTv = rootView.findViewById(id);
      if (pageYouFollowTv == null) {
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

      id = R.id.rel_search;
      RelativeLayout relSearch = rootView.findViewById(id);
      if (relSearch == null) {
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

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The cast needs the layout's top-level view to be a RelativeLayout; any other root type
      // fails here with ClassCastException even though every ID was found.
      return new ActivityPagesListBinding((RelativeLayout) rootView, adViewPages,
          allConnectionTitleTv, allConnectionTitleTvRel, backImg, bootomTabLayout, bottomBtnLayout,
          createLayout, createPageImg, createPageTv, createPageTv1, discoverTv, errorTv,
          invitationsTv, myConnection, myPagesTv, nsScrollView, optionsTv, pageYouFollowTv,
          recylerview, rel, relSearch, removeSearchIv, searchEt, searchLayout, seeAllTv,
          suggestionLayout, suggestionRecylerview, toolBarLayout, viewLine, viewLine2);
    }
    // getResourceName turns the int ID into its package:type/entry name, so a missing back_img is
    // reported with a name ending in ":id/back_img" instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // This path always throws, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
