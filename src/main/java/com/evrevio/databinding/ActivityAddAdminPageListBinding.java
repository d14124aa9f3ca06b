/*
 * Maps the activity_add_admin_page_list layout onto typed fields. inflate creates the tree, which
 * has a RelativeLayout root, and may attach it to a parent. bind then resolves thirteen child IDs
 * in a fixed order and builds the binding through the private constructor. A missing ID throws
 * NullPointerException with its resource name. A view of another class under a listed ID throws
 * ClassCastException.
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

public final class ActivityAddAdminPageListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * Typed as TextView, so any view with the ID email_verify_et that is a TextView or a subclass of
   * it is accepted.
   */
  @NonNull
  public final TextView emailVerifyEt;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final RelativeLayout inviteRel;

  @NonNull
  public final TextView inviteVerifyBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relMembersVerify;

  @NonNull
  public final ImageView removeSearchIv;

  /**
   * The only EditText field in this binding; the lookup for search_et fails with
   * ClassCastException if that view is not an EditText.
   */
  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTv;

  /**
   * Private, and bind calls it only after all thirteen lookups returned views, so every field
   * holds a non-null view.
   */
  private ActivityAddAdminPageListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView emailVerifyEt, @NonNull TextView errorTv,
      @NonNull RelativeLayout inviteRel, @NonNull TextView inviteVerifyBtn,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rel,
      @NonNull RelativeLayout relMembersVerify, @NonNull ImageView removeSearchIv,
      @NonNull EditText searchEt, @NonNull RelativeLayout searchLayout,
      @NonNull RelativeLayout toolbarLayout, @NonNull TextView toolbarTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.emailVerifyEt = emailVerifyEt;
    this.errorTv = errorTv;
    this.inviteRel = inviteRel;
    this.inviteVerifyBtn = inviteVerifyBtn;
    this.recyclerView = recyclerView;
    this.rel = rel;
    this.relMembersVerify = relMembersVerify;
    this.removeSearchIv = removeSearchIv;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTv = toolbarTv;
  }

  /**
   * Returns the exact rootView object that was given to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAdminPageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment. LayoutInflater then does not apply the XML root's
    // layout_ attributes, so the caller supplies layout params when adding getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAdminPageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams. Attachment is left to the check below so that
    // inflate returns the layout's root rather than parent.
    View root = inflater.inflate(R.layout.activity_add_admin_page_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ActivityAddAdminPageListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Every failed lookup breaks out here with id set to that ID. For example, if search_et is
    // absent, id equals R.id.search_et, and earlier views such as back_img were already found.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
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

      // The cast fails with ClassCastException when the bound root is not a RelativeLayout.
      return new ActivityAddAdminPageListBinding((RelativeLayout) rootView, backImg, emailVerifyEt,
          errorTv, inviteRel, inviteVerifyBtn, recyclerView, rel, relMembersVerify, removeSearchIv,
          searchEt, searchLayout, toolbarLayout, toolbarTv);
    }
    // The resource name has the form package:id/entry, so the message identifies the layout ID
    // directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
