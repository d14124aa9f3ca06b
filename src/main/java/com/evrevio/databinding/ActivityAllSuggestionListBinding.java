/*
 * Binds the activity_all_suggestion_list layout to typed, final references: its RelativeLayout
 * root and eight child views. The inflate overloads inflate the layout without attaching, add it
 * to a parent only on request, and pass it to bind. bind checks each id in field order. It
 * constructs the object only when all eight are found; otherwise it throws a NullPointerException
 * naming the first missing one.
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

public final class ActivityAllSuggestionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final ImageView removeSearchIv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RecyclerView suggestionRecylerview;

  @NonNull
  public final RelativeLayout toolBarLayout;

  /**
   * A plain View, so any widget class under view_line is accepted. It is also the last lookup in
   * bind.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, after every lookup returned a view, so all eight fields hold non-null
   * references.
   */
  private ActivityAllSuggestionListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView errorTv, @NonNull ImageView removeSearchIv,
      @NonNull EditText searchEt, @NonNull RelativeLayout searchLayout,
      @NonNull RecyclerView suggestionRecylerview, @NonNull RelativeLayout toolBarLayout,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.errorTv = errorTv;
    this.removeSearchIv = removeSearchIv;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.suggestionRecylerview = suggestionRecylerview;
    this.toolBarLayout = toolBarLayout;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllSuggestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllSuggestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not forwarded to the inflater, so bind always gets the layout root. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_all_suggestion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllSuggestionListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Only the first missing view is reported. For example, if error_tv and view_line are both
    // absent, the second lookup breaks out and id still names error_tv.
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

      id = R.id.suggestion_recylerview;
      RecyclerView suggestionRecylerview = rootView.findViewById(id);
      if (suggestionRecylerview == null) {
        break missingId;
      }

      id = R.id.tool_bar_layout;
      RelativeLayout toolBarLayout = rootView.findViewById(id);
      if (toolBarLayout == null) {
        break missingId;
      }

      // Checked last, so a missing view_line surfaces only after the seven earlier ids were all
      // found.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a RelativeLayout.
      return new ActivityAllSuggestionListBinding((RelativeLayout) rootView, backImg, errorTv,
          removeSearchIv, searchEt, searchLayout, suggestionRecylerview, toolBarLayout, viewLine);
    }
    // Reached only through a break. getResourceName turns the stored integer id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
