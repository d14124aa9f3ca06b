/*
 * Binds the activity_skills_list layout in the same way as the other skill screens. An inflate
 * method builds the tree, and bind looks up ten required children by id. The private constructor
 * stores them as final public fields beside the private root. If any lookup fails, no binding is
 * returned and a NullPointerException names the missing id.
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

public final class ActivitySkillsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView errorTv;

  /**
   * Bound from R.id.recylerview, with the spelling kept as it stands; other classes must use this
   * exact field name to reach the list.
   */
  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final ImageView removeSearchIv;

  /**
   * Typed as TextView, so only TextView members are reachable through this field even if the
   * layout tag is a subclass.
   */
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

  /**
   * Reached only from bind, after all ten views have been found, so no field is ever null.
   */
  private ActivitySkillsListBinding(@NonNull RelativeLayout rootView, @NonNull TextView addTv,
      @NonNull ImageView backImg, @NonNull TextView errorTv, @NonNull RecyclerView recylerview,
      @NonNull ImageView removeSearchIv, @NonNull TextView saveBtn, @NonNull EditText searchEt,
      @NonNull RelativeLayout searchLayout, @NonNull TextView titleTv,
      @NonNull RelativeLayout toolbarLayout) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.backImg = backImg;
    this.errorTv = errorTv;
    this.recylerview = recylerview;
    this.removeSearchIv = removeSearchIv;
    this.saveBtn = saveBtn;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.titleTv = titleTv;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, for callers such as an activity that passes the
    // returned root to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the returned view is always the layout root; attaching
    // happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_skills_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Each step records the id before looking it up, so the failure path after the block knows
    // which view was absent.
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

      // The root must itself be a RelativeLayout; otherwise this cast throws ClassCastException
      // rather than the NullPointerException below.
      return new ActivitySkillsListBinding((RelativeLayout) rootView, addTv, backImg, errorTv,
          recylerview, removeSearchIv, saveBtn, searchEt, searchLayout, titleTv, toolbarLayout);
    }
    // Reached only by a break, with id still holding the last id tried, which is the one that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
