/*
 * Gives typed, final references to the nine views of the activity_pages_all_suggestions_list
 * layout, among them a RecyclerView, a NestedScrollView and a search EditText. Either inflate
 * method builds the layout and passes its root to bind. bind looks the nine ids up in order and
 * either builds the binding or throws a NullPointerException naming the first one that is missing.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class ActivityPagesAllSuggestionsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final NestedScrollView nsScrollView;

  /**
   * Field and id both use the spelling recylerview, and R.id.recylerview must match the layout's
   * id exactly.
   */
  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final ImageView removeSearchIv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView sendPostTv;

  @NonNull
  public final RelativeLayout toolBarLayout;

  /**
   * Private, so only bind builds instances; the argument order must match the call in bind, where
   * several arguments share a type.
   */
  private ActivityPagesAllSuggestionsListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView errorTv, @NonNull NestedScrollView nsScrollView,
      @NonNull RecyclerView recylerview, @NonNull ImageView removeSearchIv,
      @NonNull EditText searchEt, @NonNull RelativeLayout searchLayout,
      @NonNull TextView sendPostTv, @NonNull RelativeLayout toolBarLayout) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.errorTv = errorTv;
    this.nsScrollView = nsScrollView;
    this.recylerview = recylerview;
    this.removeSearchIv = removeSearchIv;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.sendPostTv = sendPostTv;
    this.toolBarLayout = toolBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPagesAllSuggestionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPagesAllSuggestionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflater returns the layout's own root for bind, while parent still
    // supplies layout params. Attaching is done by hand below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pages_all_suggestions_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPagesAllSuggestionsListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first view that is missing; id then names it.
    int id;
    // Each lookup sets id first, so a break leaves id at the first absent view. A view of the
    // wrong class fails with a ClassCastException at its assignment instead.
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

      // This id is camelCase, unlike the others here, and is referenced exactly as
      // R.id.nsScrollView.
      id = R.id.nsScrollView;
      NestedScrollView nsScrollView = rootView.findViewById(id);
      if (nsScrollView == null) {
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

      id = R.id.send_post_tv;
      TextView sendPostTv = rootView.findViewById(id);
      if (sendPostTv == null) {
        break missingId;
      }

      id = R.id.tool_bar_layout;
      RelativeLayout toolBarLayout = rootView.findViewById(id);
      if (toolBarLayout == null) {
        break missingId;
      }

      // Reached only when all nine views are found; the root must be a RelativeLayout, or this
      // cast throws.
      return new ActivityPagesAllSuggestionsListBinding((RelativeLayout) rootView, backImg,
          errorTv, nsScrollView, recylerview, removeSearchIv, searchEt, searchLayout, sendPostTv,
          toolBarLayout);
    }
    // getResourceName turns the id into a name such as "com.evrevio:id/search_et" for the message,
    // and it throws if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
