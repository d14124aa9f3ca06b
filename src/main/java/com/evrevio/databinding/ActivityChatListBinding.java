/*
 * Gives the activity_chat_list screen typed access to its toolbar, search field, tab controls,
 * chat-type tab labels and CustomViewPager. The inflate overloads create the view tree and hand
 * its root to bind. bind looks up each required child by id in a fixed order. It returns an
 * immutable binding only when all are present, and otherwise throws with the first missing id's
 * resource name. The root is reused as rootView and must be a RelativeLayout.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.evrevio.R;
import com.evrevio.Utils.CustomViewPager;

public final class ActivityChatListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RelativeLayout bootomTabLayout;

  @NonNull
  public final ImageView editImg;

  @NonNull
  public final TextView groupChatTab;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as a plain View, so the line id accepts a view of any class; only the fields with
   * narrower types can fail on a class mismatch.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView privateChatTab;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final ImageView removeSearchIv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final ImageView settingImg;

  @NonNull
  public final TextView statusBarTv;

  @NonNull
  public final RelativeLayout tabLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTv;

  /**
   * Typed as the app's CustomViewPager, so the view under the viewpager id must be that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final CustomViewPager viewpager;

  /**
   * Private, with bind as its only caller. bind passes only references it has already
   * null-checked, so every public field stays non-null for the binding's lifetime.
   */
  private ActivityChatListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull RelativeLayout bootomTabLayout, @NonNull ImageView editImg,
      @NonNull TextView groupChatTab, @NonNull ImageView ivBack, @NonNull View line,
      @NonNull TextView privateChatTab, @NonNull RelativeLayout rel,
      @NonNull ImageView removeSearchIv, @NonNull EditText searchEt,
      @NonNull RelativeLayout searchLayout, @NonNull ImageView settingImg,
      @NonNull TextView statusBarTv, @NonNull RelativeLayout tabLayout, @NonNull TabLayout tabs,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout toolbarLayout, @NonNull TextView toolbarTv,
      @NonNull CustomViewPager viewpager) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bootomTabLayout = bootomTabLayout;
    this.editImg = editImg;
    this.groupChatTab = groupChatTab;
    this.ivBack = ivBack;
    this.line = line;
    this.privateChatTab = privateChatTab;
    this.rel = rel;
    this.removeSearchIv = removeSearchIv;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.settingImg = settingImg;
    this.statusBarTv = statusBarTv;
    this.tabLayout = tabLayout;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTv = toolbarTv;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root's layout attributes are not turned into parameters for any
   * container.
   */
  @NonNull
  public static ActivityChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root instead of parent, so bind
    // receives the view it expects. parent, when given, still supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_chat_list, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because inflate goes through bind, a layout missing a required id fails when it is inflated,
    // not when the field is first used.
    return bind(root);
  }

  @NonNull
  public static ActivityChatListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A missing view breaks out with id holding that view's id, and control falls to the throw. A
    // full pass returns from inside the block. For instance, if bootom_tab_layout is absent,
    // back_img has already been found, id is R.id.bootom_tab_layout at the break, and edit_img and
    // later ids are never searched.
    missingId: {
      id = R.id.back_img;
      // findViewById searches rootView and its descendants, and the assignment casts the result to
      // the variable's type. A view of the wrong class under an id throws ClassCastException
      // instead of producing the missing-view error.
      ImageView backImg = rootView.findViewById(R.id.back_img);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bootom_tab_layout;
      RelativeLayout bootomTabLayout = rootView.findViewById(R.id.bootom_tab_layout);
      if (bootomTabLayout == null) {
        break missingId;
      }

      id = R.id.edit_img;
      ImageView editImg = rootView.findViewById(R.id.edit_img);
      if (editImg == null) {
        break missingId;
      }

      id = R.id.group_chat_tab;
      TextView groupChatTab = rootView.findViewById(R.id.group_chat_tab);
      if (groupChatTab == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.private_chat_tab;
      TextView privateChatTab = rootView.findViewById(R.id.private_chat_tab);
      if (privateChatTab == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = rootView.findViewById(R.id.rel);
      if (rel == null) {
        break missingId;
      }

      id = R.id.remove_search_iv;
      ImageView removeSearchIv = rootView.findViewById(R.id.remove_search_iv);
      if (removeSearchIv == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = rootView.findViewById(R.id.search_et);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = rootView.findViewById(R.id.search_layout);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.setting_img;
      ImageView settingImg = rootView.findViewById(R.id.setting_img);
      if (settingImg == null) {
        break missingId;
      }

      id = R.id.status_bar_tv;
      TextView statusBarTv = rootView.findViewById(R.id.status_bar_tv);
      if (statusBarTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      RelativeLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = rootView.findViewById(R.id.toolbar_layout);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_tv;
      TextView toolbarTv = rootView.findViewById(R.id.toolbar_tv);
      if (toolbarTv == null) {
        break missingId;
      }

      id = R.id.viewpager;
      CustomViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast happens only after all lookups pass; a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new ActivityChatListBinding((RelativeLayout) rootView, backImg, bootomTabLayout,
          editImg, groupChatTab, ivBack, line, privateChatTab, rel, removeSearchIv, searchEt,
          searchLayout, settingImg, statusBarTv, tabLayout, tabs, toolbar, toolbarLayout, toolbarTv,
          viewpager);
    }
    // getResourceName gives the id's package:type/entry name, which the exception below carries in
    // its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
