/*
 * Wraps the inflated add-group-member screen layout in an object that holds a typed reference to
 * each of its named views, so callers reach views through fields instead of repeated lookups. Both
 * inflate overloads inflate the layout resource and hand the resulting root to bind. bind locates
 * every required child by ID, fails fast with a NullPointerException naming the first one absent,
 * and only then builds the instance. All references are final and set once in the constructor, so
 * a binding keeps pointing at the same views for its lifetime.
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

public final class ActivityAddGourpMemberListBinding implements ViewBinding {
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
   * Private so that bind is the only way to create an instance, which guarantees every field was
   * found and is non-null before any caller sees it.
   */
  private ActivityAddGourpMemberListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addTv, @NonNull ImageView backImg, @NonNull TextView errorTv,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rel,
      @NonNull ImageView removeSearchIv, @NonNull ImageView saveImg, @NonNull ScrollView scrollView,
      @NonNull EditText searchEt, @NonNull RelativeLayout searchLayout,
      @NonNull ChipGroup tagGroup, @NonNull RelativeLayout toolbarLayout,
      @NonNull TextView toolbarTv) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.backImg = backImg;
    this.errorTv = errorTv;
    this.recyclerView = recyclerView;
    this.rel = rel;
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
    // Returns the same root view that bind received, typically passed to setContentView or added
    // to a container by the caller.
    return rootView;
  }

  @NonNull
  public static ActivityAddGourpMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated tree is left detached, and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGourpMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaching is done by hand below, so the parent only
    // supplies layout parameters here; a caller passing attachToParent as true must also pass a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_add_gourp_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated and bound views share one path, so lookup failures are reported the same way either
    // way.
    return bind(root);
  }

  @NonNull
  public static ActivityAddGourpMemberListBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out and report its ID.
    int id;
    // Each successful lookup falls through to the next one, and the return at the end leaves the
    // method; only a break reaches the error code after the block, with id still holding the ID
    // that was not found.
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

      // The cast requires the root of the layout to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ActivityAddGourpMemberListBinding((RelativeLayout) rootView, addTv, backImg,
          errorTv, recyclerView, rel, removeSearchIv, saveImg, scrollView, searchEt, searchLayout,
          tagGroup, toolbarLayout, toolbarTv);
    }
    // Resolves the numeric ID to its resource name so the exception message names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
