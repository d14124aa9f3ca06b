/*
 * Binds the activity_friend_list layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind, which looks up each required child by id and passes
 * the found views to the private constructor. Callers then use the public final fields to reach
 * the search box, both lists, the invite controls and the toolbar, and use getRoot for the
 * top-level RelativeLayout, for example as an activity's content view. Nothing changes after
 * construction: a binding either holds every view or is never created.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class ActivityFriendListBinding implements ViewBinding {
  /**
   * Holds the same view object that bind received, cast to RelativeLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView contactsrecyclerViewVerify;

  @NonNull
  public final TextView emailVerifyEt;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final TextView head2Tv;

  @NonNull
  public final RelativeLayout inviteRel;

  @NonNull
  public final TextView inviteVerifyBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relContacts;

  @NonNull
  public final RelativeLayout relMembersVerify;

  @NonNull
  public final ImageView removeSearchIv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTv;

  /**
   * Private so that bind is the only way to get an instance, which means every argument has passed
   * bind's null check before it is stored here.
   */
  private ActivityFriendListBinding(@NonNull RelativeLayout rootView, @NonNull TextView addTv,
      @NonNull ImageView backImg, @NonNull RecyclerView contactsrecyclerViewVerify,
      @NonNull TextView emailVerifyEt, @NonNull TextView errorTv, @NonNull TextView head2Tv,
      @NonNull RelativeLayout inviteRel, @NonNull TextView inviteVerifyBtn,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rel,
      @NonNull RelativeLayout relContacts, @NonNull RelativeLayout relMembersVerify,
      @NonNull ImageView removeSearchIv, @NonNull EditText searchEt,
      @NonNull RelativeLayout searchLayout, @NonNull RelativeLayout toolbarLayout,
      @NonNull TextView toolbarTv) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.backImg = backImg;
    this.contactsrecyclerViewVerify = contactsrecyclerViewVerify;
    this.emailVerifyEt = emailVerifyEt;
    this.errorTv = errorTv;
    this.head2Tv = head2Tv;
    this.inviteRel = inviteRel;
    this.inviteVerifyBtn = inviteVerifyBtn;
    this.recyclerView = recyclerView;
    this.rel = rel;
    this.relContacts = relContacts;
    this.relMembersVerify = relMembersVerify;
    this.removeSearchIv = removeSearchIv;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTv = toolbarTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root element's layout_* attributes, and the caller
    // must attach the returned root itself, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root;
    // attachToRoot is always false, and attaching is done separately below, so the view is added
    // to the parent at most once.
    View root = inflater.inflate(R.layout.activity_friend_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, not only one made by inflate. findViewById
   * searches the whole subtree, so the views may be nested at any depth, but rootView itself must
   * be a RelativeLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityFriendListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so when several views are missing only the first is
      // reported; for example, if both add_tv and toolbar_tv are absent, the message names add_tv.
      id = R.id.add_tv;
      TextView addTv = rootView.findViewById(id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.contactsrecyclerView_verify;
      RecyclerView contactsrecyclerViewVerify = rootView.findViewById(id);
      if (contactsrecyclerViewVerify == null) {
        break missingId;
      }

      id = R.id.email_verify_et;
      TextView emailVerifyEt = rootView.findViewById(id);
      if (emailVerifyEt == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.head2_tv;
      TextView head2Tv = rootView.findViewById(id);
      if (head2Tv == null) {
        break missingId;
      }

      id = R.id.invite_rel;
      RelativeLayout inviteRel = rootView.findViewById(id);
      if (inviteRel == null) {
        break missingId;
      }

      id = R.id.invite_verify_btn;
      TextView inviteVerifyBtn = rootView.findViewById(id);
      if (inviteVerifyBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = rootView.findViewById(id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.rel_contacts;
      RelativeLayout relContacts = rootView.findViewById(id);
      if (relContacts == null) {
        break missingId;
      }

      id = R.id.rel_members_verify;
      RelativeLayout relMembersVerify = rootView.findViewById(id);
      if (relMembersVerify == null) {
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

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_tv;
      TextView toolbarTv = rootView.findViewById(id);
      if (toolbarTv == null) {
        break missingId;
      }

      // Reached only when all 17 lookups returned a view.
      return new ActivityFriendListBinding((RelativeLayout) rootView, addTv, backImg,
          contactsrecyclerViewVerify, emailVerifyEt, errorTv, head2Tv, inviteRel, inviteVerifyBtn,
          recyclerView, rel, relContacts, relMembersVerify, removeSearchIv, searchEt, searchLayout,
          toolbarLayout, toolbarTv);
    }
    // Reached only through a break, so id holds the first id that was not found. getResourceName
    // turns it into its full package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
