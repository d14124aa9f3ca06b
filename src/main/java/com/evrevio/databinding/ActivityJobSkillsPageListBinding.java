/*
 * Binds the children of the activity_job_skills_page_list layout to fourteen typed final fields.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up each id in
 * order and constructs the binding only after all are found; otherwise it throws, naming the first
 * missing id.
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

public final class ActivityJobSkillsPageListBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to RelativeLayout and returned by getRoot.
   */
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

  /**
   * A TextView under save_done, separate from the ImageView saveImg1 below; both must exist for
   * bind to succeed.
   */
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
   * Private, so bind is the only way to build an instance, and every argument it passes has
   * already been null-checked.
   */
  private ActivityJobSkillsPageListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addTv, @NonNull ImageView backImg, @NonNull TextView errorTv,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rel,
      @NonNull ImageView removeSearchIv, @NonNull TextView saveDone, @NonNull ImageView saveImg1,
      @NonNull ScrollView scrollView, @NonNull EditText searchEt,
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

  /**
   * Equivalent to passing a null parent and false, so no parent-derived LayoutParams are applied
   * to the root.
   */
  @NonNull
  public static ActivityJobSkillsPageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobSkillsPageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies LayoutParams, and the root is attached by hand
    // afterwards if requested.
    View root = inflater.inflate(R.layout.activity_job_skills_page_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for fourteen ids in the written order; a root of any
   * other class fails at the final cast.
   */
  @NonNull
  public static ActivityJobSkillsPageListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Leaving this block skips the return and leaves id set to the failed lookup; with both add_tv
    // and toolbar_tv absent, add_tv is reported.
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
      // Typed as EditText, so a plain TextView under search_et throws ClassCastException here
      // rather than the missing-view error.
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

      // Runs only after all fourteen lookups return non-null; the cast throws if rootView is not a
      // RelativeLayout.
      return new ActivityJobSkillsPageListBinding((RelativeLayout) rootView, addTv, backImg,
          errorTv, recyclerView, rel, removeSearchIv, saveDone, saveImg1, scrollView, searchEt,
          searchLayout, tagGroup, toolbarLayout, toolbarTv);
    }
    // Converts the integer id to its full package:type/entry name so the exception text identifies
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
