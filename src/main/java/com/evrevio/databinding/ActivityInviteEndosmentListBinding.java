/*
 * Binds the endorsement invite list layout to typed views. inflate builds
 * R.layout.activity_invite_endosment_list and passes the root to bind. bind resolves sixteen ids
 * in a fixed order and builds the binding through the private constructor. The first id that
 * cannot be found aborts with a NullPointerException naming it, so every public field of a
 * returned binding is non-null. The root must be a RelativeLayout and is exposed only through
 * getRoot.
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

public final class ActivityInviteEndosmentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final ImageView backImg;

  /**
   * Has its own id, separate from recyclerView, so the two lists are independent views.
   */
  @NonNull
  public final RecyclerView contactsrecyclerViewEndorse;

  /**
   * Declared as TextView. If the layout puts an EditText under this id, it still fits, but only
   * TextView members are reachable without a cast.
   */
  @NonNull
  public final TextView emailEndorseEt;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final TextView head2TvEndorse;

  /**
   * Also held as TextView, so any subclass placed under invite_endorse_btn in the layout is
   * accepted.
   */
  @NonNull
  public final TextView inviteEndorseBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relContactsEndorse;

  @NonNull
  public final RelativeLayout relMembersEndorse;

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
   * Private, and reached only from bind after all sixteen lookups have returned non-null views.
   */
  private ActivityInviteEndosmentListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addTv, @NonNull ImageView backImg,
      @NonNull RecyclerView contactsrecyclerViewEndorse, @NonNull TextView emailEndorseEt,
      @NonNull TextView errorTv, @NonNull TextView head2TvEndorse,
      @NonNull TextView inviteEndorseBtn, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rel, @NonNull RelativeLayout relContactsEndorse,
      @NonNull RelativeLayout relMembersEndorse, @NonNull ImageView removeSearchIv,
      @NonNull EditText searchEt, @NonNull RelativeLayout searchLayout,
      @NonNull RelativeLayout toolbarLayout, @NonNull TextView toolbarTv) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.backImg = backImg;
    this.contactsrecyclerViewEndorse = contactsrecyclerViewEndorse;
    this.emailEndorseEt = emailEndorseEt;
    this.errorTv = errorTv;
    this.head2TvEndorse = head2TvEndorse;
    this.inviteEndorseBtn = inviteEndorseBtn;
    this.recyclerView = recyclerView;
    this.rel = rel;
    this.relContactsEndorse = relContactsEndorse;
    this.relMembersEndorse = relMembersEndorse;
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
  public static ActivityInviteEndosmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteEndosmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching is done
    // separately, so bind always gets the inflated root and never the parent.
    View root = inflater.inflate(R.layout.activity_invite_endosment_list, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteEndosmentListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each null lookup breaks out of this labeled block while id still holds that view's id. Only
    // a complete set of lookups reaches the return inside.
    missingId: {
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

      // The lookup matches the layout's int id exactly, so this mixed-case name must be kept as
      // the layout spells it.
      id = R.id.contactsrecyclerView_endorse;
      RecyclerView contactsrecyclerViewEndorse = rootView.findViewById(id);
      if (contactsrecyclerViewEndorse == null) {
        break missingId;
      }

      id = R.id.email_endorse_et;
      // findViewById returns a generic type, so a view of an unrelated class under this id would
      // fail at this assignment with a ClassCastException, not with the missing-view exception.
      TextView emailEndorseEt = rootView.findViewById(id);
      if (emailEndorseEt == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.head2_tv_endorse;
      TextView head2TvEndorse = rootView.findViewById(id);
      if (head2TvEndorse == null) {
        break missingId;
      }

      id = R.id.invite_endorse_btn;
      TextView inviteEndorseBtn = rootView.findViewById(id);
      if (inviteEndorseBtn == null) {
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

      id = R.id.rel_contacts_endorse;
      RelativeLayout relContactsEndorse = rootView.findViewById(id);
      if (relContactsEndorse == null) {
        break missingId;
      }

      id = R.id.rel_members_endorse;
      RelativeLayout relMembersEndorse = rootView.findViewById(id);
      if (relMembersEndorse == null) {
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

      // The cast requires the root to be a RelativeLayout, otherwise a ClassCastException is
      // thrown here after all lookups.
      return new ActivityInviteEndosmentListBinding((RelativeLayout) rootView, addTv, backImg,
          contactsrecyclerViewEndorse, emailEndorseEt, errorTv, head2TvEndorse, inviteEndorseBtn,
          recyclerView, rel, relContactsEndorse, relMembersEndorse, removeSearchIv, searchEt,
          searchLayout, toolbarLayout, toolbarTv);
    }
    // The name comes back as package:id/entry, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported. If both rel and toolbar_tv are
    // missing, the message names rel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
