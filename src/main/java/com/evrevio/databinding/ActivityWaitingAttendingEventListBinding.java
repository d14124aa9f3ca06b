/*
 * Holds typed references to the views of the activity_waiting_attending_event_list layout, whose
 * root must be a RelativeLayout. Both inflate overloads build the view tree and then hand it to
 * bind, and callers that already have an inflated tree can call bind directly. bind looks up
 * sixteen child views by id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find, so any instance it returns has every field set. All fields are final and
 * assigned once in the private constructor, so each one keeps pointing to the view found at bind
 * time.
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

public final class ActivityWaitingAttendingEventListBinding implements ViewBinding {
  /**
   * Root of the bound layout, kept private and exposed only through getRoot; it is the same view
   * object that was passed to bind, cast to RelativeLayout.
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
  public final RelativeLayout rel1;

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

  /**
   * ChipGroup is a Material Components type, so the tag_group element in the layout must be a
   * ChipGroup or a subclass of it.
   */
  @NonNull
  public final ChipGroup tagGroup;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTv;

  @NonNull
  public final TextView waitingPeopleTv;

  @NonNull
  public final TextView waitingPeopleTv1;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor only stores references and does no lookups.
   */
  private ActivityWaitingAttendingEventListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addTv, @NonNull ImageView backImg, @NonNull TextView errorTv,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rel,
      @NonNull RelativeLayout rel1, @NonNull ImageView removeSearchIv,
      @NonNull ImageView saveImg, @NonNull ScrollView scrollView, @NonNull EditText searchEt,
      @NonNull RelativeLayout searchLayout, @NonNull ChipGroup tagGroup,
      @NonNull RelativeLayout toolbarLayout, @NonNull TextView toolbarTv,
      @NonNull TextView waitingPeopleTv, @NonNull TextView waitingPeopleTv1) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.backImg = backImg;
    this.errorTv = errorTv;
    this.recyclerView = recyclerView;
    this.rel = rel;
    this.rel1 = rel1;
    this.removeSearchIv = removeSearchIv;
    this.saveImg = saveImg;
    this.scrollView = scrollView;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.tagGroup = tagGroup;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTv = toolbarTv;
    this.waitingPeopleTv = waitingPeopleTv;
    this.waitingPeopleTv1 = waitingPeopleTv1;
  }

  /**
   * Returns the view bind received; when reached through inflate, this is the inflated layout
   * root, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not resolve the root's layout_* attributes against any
   * container, and nothing is attached, so the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static ActivityWaitingAttendingEventListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitingAttendingEventListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as the layout's own root; with true LayoutInflater would
    // return the parent, and bind would then search from the parent and cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_waiting_attending_event_list, parent, false);
    // Choosing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing the exception is thrown while
    // the root is already in the parent.
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants with findViewById, and the checks run top to
   * bottom. When several ids are absent, only the earliest in this order is reported.
   */
  @NonNull
  public static ActivityWaitingAttendingEventListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, so the code after the block runs only on
    // failure; reaching the return means all sixteen views were found.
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

      id = R.id.rel1;
      RelativeLayout rel1 = rootView.findViewById(id);
      if (rel1 == null) {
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
      // findViewById is generic, so the assignment carries a cast: a view with this id but of
      // another type throws ClassCastException rather than the missing-view error.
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

      id = R.id.waiting_people_tv;
      TextView waitingPeopleTv = rootView.findViewById(id);
      if (waitingPeopleTv == null) {
        break missingId;
      }

      id = R.id.waiting_people_tv1;
      TextView waitingPeopleTv1 = rootView.findViewById(id);
      if (waitingPeopleTv1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout; this
      // happens only after every child lookup has succeeded.
      return new ActivityWaitingAttendingEventListBinding((RelativeLayout) rootView, addTv,
          backImg, errorTv, recyclerView, rel, rel1, removeSearchIv, saveImg, scrollView, searchEt,
          searchLayout, tagGroup, toolbarLayout, toolbarTv, waitingPeopleTv, waitingPeopleTv1);
    }
    // id still holds the lookup that returned null, and getResourceName gives it in
    // package:type/entry form; for example, a missing back_img produces a message ending in
    // id/back_img.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException, so code that wants to catch a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
