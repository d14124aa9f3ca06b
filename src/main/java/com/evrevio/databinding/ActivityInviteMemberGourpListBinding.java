/*
 * Binds the group member invite layout to typed views. inflate builds
 * R.layout.activity_invite_member_gourp_list and passes the root to bind. bind resolves sixteen
 * ids one after another and hands them to the private constructor. It throws a
 * NullPointerException naming the first id it cannot find, so a returned binding has no null
 * field. Several ids, such as add_tv, back_img and search_et, also appear in the endorsement
 * binding, but each lookup searches only the root passed to that binding's bind.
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

public final class ActivityInviteMemberGourpListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final TextView inviteEndorseBtn;

  @NonNull
  public final RelativeLayout inviteRel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final ImageView removeSearchIv;

  @NonNull
  public final ImageView saveImg;

  /**
   * Held as ScrollView, so the layout must use ScrollView or a subclass under this id.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * A second EditText, separate from searchEt. Each has its own id, and the two are looked up
   * independently.
   */
  @NonNull
  public final EditText searchEmailEt;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout searchLayout;

  /**
   * Material Components ChipGroup. The layout must put a ChipGroup, or a subclass, under
   * tag_group.
   */
  @NonNull
  public final ChipGroup tagGroup;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTv;

  /**
   * Private, and called only from bind once every one of the sixteen views has been found.
   */
  private ActivityInviteMemberGourpListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addTv, @NonNull ImageView backImg, @NonNull TextView errorTv,
      @NonNull TextView inviteEndorseBtn, @NonNull RelativeLayout inviteRel,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rel,
      @NonNull ImageView removeSearchIv, @NonNull ImageView saveImg, @NonNull ScrollView scrollView,
      @NonNull EditText searchEmailEt, @NonNull EditText searchEt,
      @NonNull RelativeLayout searchLayout, @NonNull ChipGroup tagGroup,
      @NonNull RelativeLayout toolbarLayout, @NonNull TextView toolbarTv) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.backImg = backImg;
    this.errorTv = errorTv;
    this.inviteEndorseBtn = inviteEndorseBtn;
    this.inviteRel = inviteRel;
    this.recyclerView = recyclerView;
    this.rel = rel;
    this.removeSearchIv = removeSearchIv;
    this.saveImg = saveImg;
    this.scrollView = scrollView;
    this.searchEmailEt = searchEmailEt;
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

  @NonNull
  public static ActivityInviteMemberGourpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteMemberGourpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below, so bind receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_invite_member_gourp_list, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteMemberGourpListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Labeled block. A null lookup breaks out with id set to that view, and falling out of the
    // block always leads to the throw.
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

      id = R.id.error_tv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.invite_endorse_btn;
      TextView inviteEndorseBtn = rootView.findViewById(id);
      if (inviteEndorseBtn == null) {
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

      id = R.id.search_email_et;
      EditText searchEmailEt = rootView.findViewById(id);
      if (searchEmailEt == null) {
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
      // findViewById is generic, so a view of another class under tag_group throws a
      // ClassCastException at this assignment rather than being reported as missing.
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

      // The root is cast to RelativeLayout only after all lookups. Any other root type throws a
      // ClassCastException here.
      return new ActivityInviteMemberGourpListBinding((RelativeLayout) rootView, addTv, backImg,
          errorTv, inviteEndorseBtn, inviteRel, recyclerView, rel, removeSearchIv, saveImg,
          scrollView, searchEmailEt, searchEt, searchLayout, tagGroup, toolbarLayout, toolbarTv);
    }
    // getResourceName turns the int id into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in a fixed order, so only the first gap is named. If both save_img and tag_group
    // are missing, the message names save_img.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
