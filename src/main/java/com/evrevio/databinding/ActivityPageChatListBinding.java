/*
 * Holds typed references to the views of the activity_page_chat_list layout, whose root must be a
 * RelativeLayout. Both inflate methods inflate that layout and pass its root to bind, which finds
 * each of the sixteen required views by id and hands them to the private constructor. bind also
 * works on a tree inflated elsewhere. Fields are final and assigned once, tying the binding to a
 * single tree. The first view that cannot be found stops the build with a NullPointerException
 * naming its id.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.evrevio.R;
import com.evrevio.Utils.CustomViewPager;

public final class ActivityPageChatListBinding implements ViewBinding {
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
   * Typed only as View, so this field offers just the base View API, whatever the layout puts at
   * id line.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView privateChatTab;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final ImageView settingImg;

  @NonNull
  public final TextView statusBarTv;

  /**
   * A plain RelativeLayout container at id tab_layout, distinct from tabs below, which holds the
   * material TabLayout at id tabs.
   */
  @NonNull
  public final RelativeLayout tabLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView titleToolbar;

  /**
   * Written with its full package name, so the view at id toolbar must be an AppCompat Toolbar; a
   * different Toolbar class there makes the assignment in bind throw ClassCastException instead of
   * taking the missing-id path.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final CustomViewPager viewpager;

  /**
   * Private, so only bind, after checking each view for null, can create an instance.
   */
  private ActivityPageChatListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull RelativeLayout bootomTabLayout, @NonNull ImageView editImg,
      @NonNull TextView groupChatTab, @NonNull ImageView ivBack, @NonNull View line,
      @NonNull TextView privateChatTab, @NonNull RelativeLayout rel, @NonNull ImageView settingImg,
      @NonNull TextView statusBarTv, @NonNull RelativeLayout tabLayout, @NonNull TabLayout tabs,
      @NonNull TextView titleToolbar,
      @NonNull androidx.appcompat.widget.Toolbar toolbar, @NonNull RelativeLayout toolbarLayout,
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
    this.settingImg = settingImg;
    this.statusBarTv = statusBarTv;
    this.tabLayout = tabLayout;
    this.tabs = tabs;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPageChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPageChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than parent, while a given
    // parent still supplies its LayoutParams; attaching happens below.
    View root = inflater.inflate(R.layout.activity_page_chat_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPageChatListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Lookups follow this fixed order and stop at the first miss, so if both edit_img and
    // viewpager are absent only edit_img is named.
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

      id = R.id.edit_img;
      ImageView editImg = rootView.findViewById(id);
      if (editImg == null) {
        break missingId;
      }

      id = R.id.group_chat_tab;
      TextView groupChatTab = rootView.findViewById(id);
      if (groupChatTab == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.private_chat_tab;
      TextView privateChatTab = rootView.findViewById(id);
      if (privateChatTab == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = rootView.findViewById(id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.setting_img;
      ImageView settingImg = rootView.findViewById(id);
      if (settingImg == null) {
        break missingId;
      }

      id = R.id.status_bar_tv;
      TextView statusBarTv = rootView.findViewById(id);
      if (statusBarTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      RelativeLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      TextView titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The result of findViewById is cast to CustomViewPager on assignment, so a view of an
      // unrelated class at id viewpager throws ClassCastException rather than reaching the null
      // check.
      CustomViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast needs the bound root to be a RelativeLayout, even when every child lookup
      // succeeded.
      return new ActivityPageChatListBinding((RelativeLayout) rootView, backImg, bootomTabLayout,
          editImg, groupChatTab, ivBack, line, privateChatTab, rel, settingImg, statusBarTv,
          tabLayout, tabs, titleToolbar, toolbar, toolbarLayout, viewpager);
    }
    // id still holds the id that returned null; getResourceName expands it to the package:id/entry
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
