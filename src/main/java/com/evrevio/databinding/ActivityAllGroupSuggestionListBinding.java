/*
 * Binds the activity_all_group_suggestion_list layout to typed, final references: its
 * RelativeLayout root and seven child views. The inflate overloads inflate the layout without
 * attaching, optionally add it to a parent, and pass it to bind. bind looks up each id in field
 * order. It then either builds the object through the private constructor or throws a
 * NullPointerException naming the first missing id.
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

public final class ActivityAllGroupSuggestionListBinding implements ViewBinding {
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
   * Only bind calls this, after all seven lookups succeed, so every stored reference is non-null.
   */
  private ActivityAllGroupSuggestionListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView errorTv, @NonNull ImageView removeSearchIv,
      @NonNull EditText searchEt, @NonNull RelativeLayout searchLayout,
      @NonNull RecyclerView suggestionRecylerview, @NonNull RelativeLayout toolBarLayout) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.errorTv = errorTv;
    this.removeSearchIv = removeSearchIv;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.suggestionRecylerview = suggestionRecylerview;
    this.toolBarLayout = toolBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllGroupSuggestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllGroupSuggestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false so that bind gets the layout root and not the parent. A
    // true attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_all_group_suggestion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllGroupSuggestionListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Order decides what is reported. For example, a layout missing both search_et and
    // tool_bar_layout reports only search_et, because the fourth lookup breaks out first and id
    // keeps that value.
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

      // Throws ClassCastException if the root is not a RelativeLayout, even though all seven ids
      // were found.
      return new ActivityAllGroupSuggestionListBinding((RelativeLayout) rootView, backImg, errorTv,
          removeSearchIv, searchEt, searchLayout, suggestionRecylerview, toolBarLayout);
    }
    // Reached only via a break. getResourceName gives the full resource name for the failing id so
    // the message identifies the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
