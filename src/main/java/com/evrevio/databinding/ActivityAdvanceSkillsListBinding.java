/*
 * Wraps the activity_advance_skills_list layout. inflate() builds the view tree from the layout
 * resource and passes its root to bind(). bind() looks up each required child by ID and stores it
 * in a public final field, failing on the first one not found. Callers read the fields directly
 * and use getRoot() for the top RelativeLayout.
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

/**
 * Holds one reference per required child view; all are set once in the private constructor, so an
 * instance exists only after bind() found every one.
 */
public final class ActivityAdvanceSkillsListBinding implements ViewBinding {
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

  private ActivityAdvanceSkillsListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView errorTv, @NonNull RecyclerView recylerview,
      @NonNull ImageView removeSearchIv, @NonNull TextView saveBtn, @NonNull EditText searchEt,
      @NonNull RelativeLayout searchLayout, @NonNull TextView titleTv,
      @NonNull RelativeLayout toolbarLayout) {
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvanceSkillsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout file's root layout parameters are not resolved
    // against any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvanceSkillsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so parent only supplies layout params and attaching is
    // left to addView below. Passing attachToParent true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_advance_skills_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvanceSkillsListBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it names the view that was not found.
    int id;
    // Any break leaves the labeled block and falls through to the throw; only the return inside
    // the block avoids it.
    missingId: {
      id = R.id.back_img;
      // findViewById checks rootView and its descendants; assigning to the typed local casts, so a
      // view of another class under this ID throws ClassCastException instead.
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

      // The cast requires the root itself to be a RelativeLayout, checked only after every child
      // was found.
      return new ActivityAdvanceSkillsListBinding((RelativeLayout) rootView, backImg, errorTv,
          recylerview, removeSearchIv, saveBtn, searchEt, searchLayout, titleTv, toolbarLayout);
    }
    // getResourceName gives the name in package:type/entry form, so a missing title_tv ends the
    // message with id/title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
