/*
 * Gives typed access to the views of the activity_chat_add_member_list layout, including the
 * search field, the member list and the done button. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up every required child by id in a fixed order. It returns
 * an immutable binding when all of them are present and otherwise throws, naming the first id it
 * could not find. The root must itself be a RelativeLayout.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class ActivityChatAddMemberListBinding implements ViewBinding {
  /**
   * The view handed to bind, returned by getRoot; bind also stores this same object in layoutRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final TextView errorTv;

  /**
   * Not found by id: bind casts the root itself into this field, so layoutRoot and getRoot() are
   * one view.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final ImageView removeSearchIv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView statusBarTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTv;

  /**
   * Private so that bind is the only caller, and bind passes only references it has already found
   * non-null.
   */
  private ActivityChatAddMemberListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull Button doneBtn, @NonNull TextView errorTv,
      @NonNull RelativeLayout layoutRoot, @NonNull RecyclerView recylerview,
      @NonNull ImageView removeSearchIv, @NonNull EditText searchEt,
      @NonNull RelativeLayout searchLayout, @NonNull TextView statusBarTv, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout toolbarLayout, @NonNull TextView toolbarTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.doneBtn = doneBtn;
    this.errorTv = errorTv;
    this.layoutRoot = layoutRoot;
    this.recylerview = recylerview;
    this.removeSearchIv = removeSearchIv;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.statusBarTv = statusBarTv;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTv = toolbarTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not turned into parameters for any container,
   * and the caller must place getRoot() in the hierarchy.
   */
  @NonNull
  public static ActivityChatAddMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatAddMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent, which is
    // what bind needs. A non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_chat_add_member_list, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatAddMemberListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If a lookup fails, control breaks out to the throw below with id still set. For example, if
    // back_img is found but done_btn is not, id is R.id.done_btn at the break, and error_tv and
    // later ids are never searched.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(R.id.back_img);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.done_btn;
      Button doneBtn = rootView.findViewById(R.id.done_btn);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = rootView.findViewById(R.id.error_tv);
      if (errorTv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException rather than with
      // the missing-view message.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.recylerview;
      RecyclerView recylerview = rootView.findViewById(R.id.recylerview);
      if (recylerview == null) {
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

      id = R.id.status_bar_tv;
      TextView statusBarTv = rootView.findViewById(R.id.status_bar_tv);
      if (statusBarTv == null) {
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

      return new ActivityChatAddMemberListBinding((RelativeLayout) rootView, backImg, doneBtn,
          errorTv, layoutRoot, recylerview, removeSearchIv, searchEt, searchLayout, statusBarTv,
          toolbar, toolbarLayout, toolbarTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
