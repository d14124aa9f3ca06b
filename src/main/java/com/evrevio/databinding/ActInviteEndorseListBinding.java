/*
 * Maps the act_invite_endorse_list layout onto typed fields. inflate builds the view tree, bind
 * finds each required child by ID, and the private constructor stores what bind found. Callers
 * reach the views through the public final fields and reach the whole tree through getRoot. A
 * layout that lacks any of the eighteen child IDs, or whose root is not a RelativeLayout, fails
 * inside bind rather than later when a field is read.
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

public final class ActInviteEndorseListBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed only through getRoot, which narrows the
   * return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final ImageView backImg;

  /**
   * One of two RecyclerView fields. This one is bound to the ID contactsrecyclerView_endorse,
   * while recyclerView is bound to the ID recyclerView.
   */
  @NonNull
  public final RecyclerView contactsrecyclerViewEndorse;

  /**
   * Typed as TextView, so bind accepts any view with this ID that is a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView emailEndorseEt;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final TextView head2TvEndorse;

  @NonNull
  public final TextView inviteEndorseBtn;

  @NonNull
  public final TextView inviteEndorseBtn1;

  @NonNull
  public final RelativeLayout inviteRel;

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
   * The constructor is private, so instances come only from bind, which calls it after every
   * lookup has succeeded. Each field is therefore non-null for the binding's whole life and is
   * never reassigned.
   */
  private ActInviteEndorseListBinding(@NonNull RelativeLayout rootView, @NonNull TextView addTv,
      @NonNull ImageView backImg, @NonNull RecyclerView contactsrecyclerViewEndorse,
      @NonNull TextView emailEndorseEt, @NonNull TextView errorTv, @NonNull TextView head2TvEndorse,
      @NonNull TextView inviteEndorseBtn, @NonNull TextView inviteEndorseBtn1,
      @NonNull RelativeLayout inviteRel, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rel, @NonNull RelativeLayout relContacts,
      @NonNull RelativeLayout relMembersVerify, @NonNull ImageView removeSearchIv,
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
    this.inviteEndorseBtn1 = inviteEndorseBtn1;
    this.inviteRel = inviteRel;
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

  /**
   * Returns the same view object that was passed to bind, so attaching it to a screen shows
   * exactly the views these fields point at.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container.
   * With a null parent, LayoutInflater does not apply the layout_ attributes of the XML root.
   */
  @NonNull
  public static ActInviteEndorseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInviteEndorseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root instead of
    // parent. parent is still passed so that the root's layout_ attributes produce LayoutParams
    // suited to it.
    View root = inflater.inflate(R.layout.act_invite_endorse_list, parent, false);
    // Attachment is done separately after inflation. If attachToParent is true while parent is
    // null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws only after root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Binds a tree that is already inflated. rootView must itself be a RelativeLayout and must
   * contain all eighteen child IDs. Each lookup result is assigned to a typed local, so a view
   * with the right ID but the wrong class fails with ClassCastException.
   */
  @NonNull
  public static ActInviteEndorseListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed check breaks out of this labeled block with id still holding the ID just tried,
    // and only the success path returns from inside it. For example, if add_tv exists but back_img
    // does not, id equals R.id.back_img when control reaches the throw.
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

      id = R.id.contactsrecyclerView_endorse;
      RecyclerView contactsrecyclerViewEndorse = rootView.findViewById(id);
      if (contactsrecyclerViewEndorse == null) {
        break missingId;
      }

      id = R.id.email_endorse_et;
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

      id = R.id.invite_endorse_btn1;
      TextView inviteEndorseBtn1 = rootView.findViewById(id);
      if (inviteEndorseBtn1 == null) {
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

      // This cast throws ClassCastException if rootView is not a RelativeLayout, and it is reached
      // only after every child lookup has passed.
      return new ActInviteEndorseListBinding((RelativeLayout) rootView, addTv, backImg,
          contactsrecyclerViewEndorse, emailEndorseEt, errorTv, head2TvEndorse, inviteEndorseBtn,
          inviteEndorseBtn1, inviteRel, recyclerView, rel, relContacts, relMembersVerify,
          removeSearchIv, searchEt, searchLayout, toolbarLayout, toolbarTv);
    }
    // getResourceName gives the full package:type/entry form, so the message names the missing ID
    // by its entry name. It throws Resources.NotFoundException if id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
