/*
 * Gives typed access to the views of the activity_location_oppertunity_list layout, so callers do
 * not look them up one by one. Both inflate methods build the view tree and pass its root to bind.
 * A caller that already holds a root can call bind directly. bind looks up all ten required
 * children by id and builds an instance only when every one is present; otherwise it throws,
 * naming the first absent id. The fields are final and set once in the private constructor, so a
 * binding keeps the same views for its whole life.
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

public final class ActivityLocationOppertunityListBinding implements ViewBinding {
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
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * returned a non-null view.
   */
  private ActivityLocationOppertunityListBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityLocationOppertunityListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationOppertunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means that, with a non-null parent, the inflater returns the layout's own
    // root, with layout parameters taken from that parent, instead of the parent itself, so bind
    // sees the right view. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_location_oppertunity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationOppertunityListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id, so when several views are absent the exception
      // names the first of them alphabetically.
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

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new ActivityLocationOppertunityListBinding((RelativeLayout) rootView, backImg, errorTv,
          recylerview, removeSearchIv, saveBtn, searchEt, searchLayout, titleTv, toolbarLayout,
          view);
    }
    // id still holds the value set just before the failed lookup. For example, if back_img is
    // found but error_tv is not, the message names error_tv in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
