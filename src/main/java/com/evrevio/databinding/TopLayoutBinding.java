/*
 * Binds the top_layout view tree, a LinearLayout root with twelve child views, to typed public
 * fields. The inflate overloads inflate the layout, may add it to a parent, and pass the root to
 * bind. bind searches the tree for each child by ID in the order the fields are declared, so the
 * failure message names the earliest missing child. The root is cast and the holder built only
 * after all twelve are found. profileTv is typed as the circleimageview library's CircleImageView,
 * so the view under that ID must be of that class.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Once built, the binding never queries the tree again; each field keeps the view found when bind
 * ran.
 */
public final class TopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerGroup;

  @NonNull
  public final ImageView headerPage;

  @NonNull
  public final TextView headerTitleTv;

  @NonNull
  public final ImageView imgHeaderChat;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final TextView notifCount;

  @NonNull
  public final ImageView oppretitueyPage;

  /**
   * Typed as CircleImageView; bind needs the view under profile_tv to be that class or a subclass.
   */
  @NonNull
  public final CircleImageView profileTv;

  @NonNull
  public final RelativeLayout toolBarLayout;

  @NonNull
  public final ImageView wingClickImg;

  private TopLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView headerGroup,
      @NonNull ImageView headerPage, @NonNull TextView headerTitleTv,
      @NonNull ImageView imgHeaderChat, @NonNull ImageView imgMenu,
      @NonNull ImageView imgNotification, @NonNull ImageView imgSearch,
      @NonNull TextView notifCount, @NonNull ImageView oppretitueyPage,
      @NonNull CircleImageView profileTv, @NonNull RelativeLayout toolBarLayout,
      @NonNull ImageView wingClickImg) {
    this.rootView = rootView;
    this.headerGroup = headerGroup;
    this.headerPage = headerPage;
    this.headerTitleTv = headerTitleTv;
    this.imgHeaderChat = imgHeaderChat;
    this.imgMenu = imgMenu;
    this.imgNotification = imgNotification;
    this.imgSearch = imgSearch;
    this.notifCount = notifCount;
    this.oppretitueyPage = oppretitueyPage;
    this.profileTv = profileTv;
    this.toolBarLayout = toolBarLayout;
    this.wingClickImg = wingClickImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree with no parent and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind must receive the layout root, not the parent, hence false here and the explicit addView
    // below. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Example: with both notif_count and profile_tv missing, id is R.id.notif_count at the break,
    // so that ID is the one reported.
    missingId: {
      id = R.id.header_group;
      ImageView headerGroup = rootView.findViewById(id);
      if (headerGroup == null) {
        break missingId;
      }

      id = R.id.header_page;
      ImageView headerPage = rootView.findViewById(id);
      if (headerPage == null) {
        break missingId;
      }

      id = R.id.header_title_tv;
      TextView headerTitleTv = rootView.findViewById(id);
      if (headerTitleTv == null) {
        break missingId;
      }

      id = R.id.img_header_chat;
      ImageView imgHeaderChat = rootView.findViewById(id);
      if (imgHeaderChat == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = rootView.findViewById(id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.img_notification;
      ImageView imgNotification = rootView.findViewById(id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.notif_count;
      TextView notifCount = rootView.findViewById(id);
      if (notifCount == null) {
        break missingId;
      }

      id = R.id.oppretituey_page;
      ImageView oppretitueyPage = rootView.findViewById(id);
      if (oppretitueyPage == null) {
        break missingId;
      }

      // findViewById takes its type, CircleImageView, from this assignment. A view of another
      // class under this ID throws ClassCastException here instead of taking the missing-view
      // path.
      id = R.id.profile_tv;
      CircleImageView profileTv = rootView.findViewById(id);
      if (profileTv == null) {
        break missingId;
      }

      id = R.id.tool_bar_layout;
      RelativeLayout toolBarLayout = rootView.findViewById(id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.wing_click_img;
      ImageView wingClickImg = rootView.findViewById(id);
      if (wingClickImg == null) {
        break missingId;
      }

      // The LinearLayout cast waits until all children are found, so a missing child is reported
      // before a wrong root type.
      return new TopLayoutBinding((LinearLayout) rootView, headerGroup, headerPage, headerTitleTv,
          imgHeaderChat, imgMenu, imgNotification, imgSearch, notifCount, oppretitueyPage,
          profileTv, toolBarLayout, wingClickImg);
    }
    // The break leaves id at the ID that failed, and this line turns it back into a readable
    // resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
