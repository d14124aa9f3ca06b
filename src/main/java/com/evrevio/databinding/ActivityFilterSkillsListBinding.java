/*
 * Binds the views of the activity_filter_skills_list layout, which holds a search field, a list
 * and a save control, to typed fields. inflate creates the layout and hands it to bind, and bind
 * resolves the ten required children by id before calling the private constructor. A missing view
 * aborts binding with a NullPointerException naming that view's resource, so a returned binding
 * always has every field set.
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

public final class ActivityFilterSkillsListBinding implements ViewBinding {
  /**
   * Is the inflated or supplied root itself, cast to RelativeLayout, and is returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final ImageView removeSearchIv;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, once all lookups have succeeded, so no field here is ever null.
   */
  private ActivityFilterSkillsListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView errorTv, @NonNull RecyclerView recylerview,
      @NonNull ImageView removeSearchIv, @NonNull TextView saveBtn, @NonNull EditText searchEt,
      @NonNull RelativeLayout searchLayout, @NonNull TextView titleTv,
      @NonNull RelativeLayout toolbarLayout, @NonNull View view) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.errorTv = errorTv;
    this.recylerview = recylerview;
    this.removeSearchIv = removeSearchIv;
    this.saveBtn = saveBtn;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.titleTv = titleTv;
    this.toolbarLayout = toolbarLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterSkillsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place getRoot() into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterSkillsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; attaching is done separately so bind always receives
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_filter_skills_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterSkillsListBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path below knows which id failed.
    int id;
    // Lookups run in a fixed order and the first null one stops the rest; findViewById also
    // matches the root view itself, not only its descendants.
    missingId: {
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

      id = R.id.recylerview;
      RecyclerView recylerview = rootView.findViewById(id);
      if (recylerview == null) {
        break missingId;
      }

      id = R.id.remove_search_iv;
      ImageView removeSearchIv = rootView.findViewById(id);
      if (removeSearchIv == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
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

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Looks up the child whose id is view; the root passed into bind is a separate parameter and
      // not this one.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityFilterSkillsListBinding((RelativeLayout) rootView, backImg, errorTv,
          recylerview, removeSearchIv, saveBtn, searchEt, searchLayout, titleTv, toolbarLayout,
          view);
    }
    // Reached only through a break; for instance, a missing save_btn leaves id at R.id.save_btn,
    // and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
