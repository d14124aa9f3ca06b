/*
 * Holds typed, final references to the views of the activity_skill_future_list layout, which
 * include two RecyclerView lists, a search field and a toolbar. The inflate methods build the view
 * tree from that resource and pass its root to bind, and bind also accepts a root inflated
 * elsewhere. bind resolves each ID in alphabetical order and calls the private constructor only
 * when all are found; otherwise it throws with the name of the first missing ID.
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

/**
 * All view fields are final and set once by the private constructor, so within this class only
 * bind creates instances.
 */
public final class ActivitySkillFutureListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView contactsrecyclerViewSkill;

  @NonNull
  public final TextView emailSkillEt;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final TextView head2TvSkill;

  @NonNull
  public final RelativeLayout inviteRel;

  @NonNull
  public final TextView inviteSkillBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relContactsSkill;

  @NonNull
  public final RelativeLayout relSkillMember;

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
   * Parameter order must match the argument list in bind. Several parameters share a type, so a
   * swap would compile and bind the wrong view.
   */
  private ActivitySkillFutureListBinding(@NonNull RelativeLayout rootView, @NonNull TextView addTv,
      @NonNull ImageView backImg, @NonNull RecyclerView contactsrecyclerViewSkill,
      @NonNull TextView emailSkillEt, @NonNull TextView errorTv, @NonNull TextView head2TvSkill,
      @NonNull RelativeLayout inviteRel, @NonNull TextView inviteSkillBtn,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rel,
      @NonNull RelativeLayout relContactsSkill, @NonNull RelativeLayout relSkillMember,
      @NonNull ImageView removeSearchIv, @NonNull EditText searchEt,
      @NonNull RelativeLayout searchLayout, @NonNull RelativeLayout toolbarLayout,
      @NonNull TextView toolbarTv) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.backImg = backImg;
    this.contactsrecyclerViewSkill = contactsrecyclerViewSkill;
    this.emailSkillEt = emailSkillEt;
    this.errorTv = errorTv;
    this.head2TvSkill = head2TvSkill;
    this.inviteRel = inviteRel;
    this.inviteSkillBtn = inviteSkillBtn;
    this.recyclerView = recyclerView;
    this.rel = rel;
    this.relContactsSkill = relContactsSkill;
    this.relSkillMember = relSkillMember;
    this.removeSearchIv = removeSearchIv;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTv = toolbarTv;
  }

  /**
   * Returns the exact RelativeLayout that bind received, narrowed from ViewBinding's View type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillFutureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed when attachToParent is true; when it is false, a given parent only
   * supplies layout params.
   */
  @NonNull
  public static ActivitySkillFutureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which bind then casts. Passing
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_skill_future_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillFutureListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    // Each null lookup breaks out of this block with id holding the ID that failed, skipping the
    // constructor.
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

      // The assigned type must match the widget in the layout, since the assignment casts the
      // result. A view with the right ID but another class throws ClassCastException here.
      id = R.id.contactsrecyclerView_skill;
      RecyclerView contactsrecyclerViewSkill = rootView.findViewById(id);
      if (contactsrecyclerViewSkill == null) {
        break missingId;
      }

      id = R.id.email_skill_et;
      TextView emailSkillEt = rootView.findViewById(id);
      if (emailSkillEt == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.head2_tv_skill;
      TextView head2TvSkill = rootView.findViewById(id);
      if (head2TvSkill == null) {
        break missingId;
      }

      id = R.id.invite_rel;
      RelativeLayout inviteRel = rootView.findViewById(id);
      if (inviteRel == null) {
        break missingId;
      }

      id = R.id.invite_skill_btn;
      TextView inviteSkillBtn = rootView.findViewById(id);
      if (inviteSkillBtn == null) {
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

      id = R.id.rel_contacts_skill;
      RelativeLayout relContactsSkill = rootView.findViewById(id);
      if (relContactsSkill == null) {
        break missingId;
      }

      id = R.id.rel_skill_member;
      RelativeLayout relSkillMember = rootView.findViewById(id);
      if (relSkillMember == null) {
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

      // The cast runs only after every lookup succeeds. A root of another class fails here, not in
      // the missing-view path.
      return new ActivitySkillFutureListBinding((RelativeLayout) rootView, addTv, backImg,
          contactsrecyclerViewSkill, emailSkillEt, errorTv, head2TvSkill, inviteRel,
          inviteSkillBtn, recyclerView, rel, relContactsSkill, relSkillMember, removeSearchIv,
          searchEt, searchLayout, toolbarLayout, toolbarTv);
    }
    // id names the first missing view in lookup order. For example, if back_img and toolbar_tv are
    // both absent, the message reports back_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
