/*
 * Binds the children of the activity_invite_member_page_list layout to typed final fields, so
 * callers reach each widget without repeated lookups. Both inflate overloads build the view tree
 * and pass its root to bind. bind finds every required child by id in a fixed order and calls the
 * private constructor only once all are present. If any child is absent it throws, so a returned
 * binding always has every field filled.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.evrevio.R;

public final class ActivityInviteMemberPageListBinding implements ViewBinding {
  /**
   * Holds the exact view that bind received, cast to RelativeLayout, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final ImageView backImg;

  /**
   * A different widget from recyclerView below, because the two are looked up under separate ids,
   * contactsrecyclerView and recyclerView.
   */
  @NonNull
  public final RecyclerView contactsrecyclerView;

  /**
   * Typed as a plain TextView rather than EditText, so only the TextView API is reachable through
   * this field, unlike searchEt.
   */
  @NonNull
  public final TextView emailInviteEt;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final TextView head1Tv;

  @NonNull
  public final TextView head2Tv;

  @NonNull
  public final TextView inviteBtn;

  @NonNull
  public final RelativeLayout inviteRel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relContacts;

  @NonNull
  public final RelativeLayout relMembers;

  @NonNull
  public final ImageView removeSearchIv;

  @NonNull
  public final ImageView saveImg;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final ChipGroup tagGroup;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTv;

  /**
   * Private, so bind is the only way to create an instance; bind passes only views it has already
   * checked, which keeps every field non-null.
   */
  private ActivityInviteMemberPageListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addTv, @NonNull ImageView backImg,
      @NonNull RecyclerView contactsrecyclerView, @NonNull TextView emailInviteEt,
      @NonNull TextView errorTv, @NonNull TextView head1Tv, @NonNull TextView head2Tv,
      @NonNull TextView inviteBtn, @NonNull RelativeLayout inviteRel,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rel,
      @NonNull RelativeLayout relContacts, @NonNull RelativeLayout relMembers,
      @NonNull ImageView removeSearchIv, @NonNull ImageView saveImg, @NonNull ScrollView scrollView,
      @NonNull EditText searchEt, @NonNull RelativeLayout searchLayout,
      @NonNull ChipGroup tagGroup, @NonNull RelativeLayout toolbarLayout,
      @NonNull TextView toolbarTv) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.backImg = backImg;
    this.contactsrecyclerView = contactsrecyclerView;
    this.emailInviteEt = emailInviteEt;
    this.errorTv = errorTv;
    this.head1Tv = head1Tv;
    this.head2Tv = head2Tv;
    this.inviteBtn = inviteBtn;
    this.inviteRel = inviteRel;
    this.recyclerView = recyclerView;
    this.rel = rel;
    this.relContacts = relContacts;
    this.relMembers = relMembers;
    this.removeSearchIv = removeSearchIv;
    this.saveImg = saveImg;
    this.scrollView = scrollView;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.tagGroup = tagGroup;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTv = toolbarTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root's layout_ attributes get no LayoutParams
   * from a parent.
   */
  @NonNull
  public static ActivityInviteMemberPageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteMemberPageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a non-null parent only supplies LayoutParams for the
    // root, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_invite_member_page_list, parent, false);
    if (attachToParent) {
      // On this path parent must be non-null, because addView is called on it directly; the root
      // becomes the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the twenty-one child ids within rootView and its descendants. A root inflated elsewhere
   * also works if it is a RelativeLayout that holds all these ids.
   */
  @NonNull
  public static ActivityInviteMemberPageListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Breaking out skips the return and leaves id holding the failed id; the check order decides
    // what is reported, so with both back_img and tag_group absent the error names back_img.
    missingId: {
      id = R.id.add_tv;
      // findViewById is typed by the assignment, so a view with this id but of another class fails
      // here with ClassCastException, not with the missing-view error.
      TextView addTv = rootView.findViewById(id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.contactsrecyclerView;
      RecyclerView contactsrecyclerView = rootView.findViewById(id);
      if (contactsrecyclerView == null) {
        break missingId;
      }

      id = R.id.email_invite_et;
      TextView emailInviteEt = rootView.findViewById(id);
      if (emailInviteEt == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.head1_tv;
      TextView head1Tv = rootView.findViewById(id);
      if (head1Tv == null) {
        break missingId;
      }

      id = R.id.head2_tv;
      TextView head2Tv = rootView.findViewById(id);
      if (head2Tv == null) {
        break missingId;
      }

      id = R.id.invite_btn;
      TextView inviteBtn = rootView.findViewById(id);
      if (inviteBtn == null) {
        break missingId;
      }

      id = R.id.invite_rel;
      RelativeLayout inviteRel = rootView.findViewById(id);
      if (inviteRel == null) {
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

      id = R.id.rel_members;
      RelativeLayout relMembers = rootView.findViewById(id);
      if (relMembers == null) {
        break missingId;
      }

      id = R.id.remove_search_iv;
      ImageView removeSearchIv = rootView.findViewById(id);
      if (removeSearchIv == null) {
        break missingId;
      }

      id = R.id.save_img;
      ImageView saveImg = rootView.findViewById(id);
      if (saveImg == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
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

      id = R.id.tag_group;
      ChipGroup tagGroup = rootView.findViewById(id);
      if (tagGroup == null) {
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

      // Reached only after every lookup succeeded; the cast still throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityInviteMemberPageListBinding((RelativeLayout) rootView, addTv, backImg,
          contactsrecyclerView, emailInviteEt, errorTv, head1Tv, head2Tv, inviteBtn, inviteRel,
          recyclerView, rel, relContacts, relMembers, removeSearchIv, saveImg, scrollView, searchEt,
          searchLayout, tagGroup, toolbarLayout, toolbarTv);
    }
    // getResourceName turns the integer into the full package:type/entry name, for example one
    // ending in id/back_img, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
