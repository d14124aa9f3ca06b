/*
 * Binds the fourteen required views of the activity_location_page_list layout, including a
 * ScrollView and a ChipGroup, to typed public fields. Inflating goes through inflate, which always
 * hands the new root to bind; a root inflated elsewhere can be passed to bind directly. bind
 * checks every child id in a fixed alphabetical sequence and either returns a complete binding or
 * throws with the resource name of the first id it could not find. An instance therefore never
 * holds a null view, and its fields do not change after construction.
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

public final class ActivityLocationPageListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final ImageView removeSearchIv;

  @NonNull
  public final TextView saveDone;

  @NonNull
  public final ImageView saveImg1;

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
   * Reached only from bind, once all fourteen lookups have succeeded, which is what makes every
   * NonNull field hold.
   */
  private ActivityLocationPageListBinding(@NonNull RelativeLayout rootView, @NonNull TextView addTv,
      @NonNull ImageView backImg, @NonNull TextView errorTv, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rel, @NonNull ImageView removeSearchIv, @NonNull TextView saveDone,
      @NonNull ImageView saveImg1, @NonNull ScrollView scrollView, @NonNull EditText searchEt,
      @NonNull RelativeLayout searchLayout, @NonNull ChipGroup tagGroup,
      @NonNull RelativeLayout toolbarLayout, @NonNull TextView toolbarTv) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.backImg = backImg;
    this.errorTv = errorTv;
    this.recyclerView = recyclerView;
    this.rel = rel;
    this.removeSearchIv = removeSearchIv;
    this.saveDone = saveDone;
    this.saveImg1 = saveImg1;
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

  @NonNull
  public static ActivityLocationPageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which gives the caller a free-standing tree
    // to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationPageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can get layout parameters from it. Attaching is left
    // to the explicit addView below, which keeps the returned root the layout's own view rather
    // than the parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_location_page_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationPageListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // findViewById also matches the root view itself, so a root carrying one of these ids would
      // be returned for that lookup.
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

      id = R.id.save_done;
      TextView saveDone = rootView.findViewById(id);
      if (saveDone == null) {
        break missingId;
      }

      id = R.id.save_img1;
      ImageView saveImg1 = rootView.findViewById(id);
      if (saveImg1 == null) {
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
      // findViewById's generic return is cast to the declared type on assignment. A view with this
      // id but another class throws ClassCastException here instead of breaking out to the
      // missing-view error.
      ChipGroup tagGroup = rootView.findViewById(id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Last check. Reaching the constructor call below proves that none of the fourteen lookups
      // returned null.
      id = R.id.toolbar_tv;
      TextView toolbarTv = rootView.findViewById(id);
      if (toolbarTv == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a RelativeLayout, since getRoot
      // promises that type.
      return new ActivityLocationPageListBinding((RelativeLayout) rootView, addTv, backImg, errorTv,
          recyclerView, rel, removeSearchIv, saveDone, saveImg1, scrollView, searchEt, searchLayout,
          tagGroup, toolbarLayout, toolbarTv);
    }
    // Only one id is reported. If save_done and tag_group are both absent, the message names
    // save_done, because it is checked first and stops the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
