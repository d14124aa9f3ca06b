/*
 * Binds the views of the activity_qualification_list layout to typed final fields, including a
 * search EditText, a clear-search ImageView and a RecyclerView. Each inflate overload inflates the
 * layout and calls bind. bind resolves ten child ids in a fixed order, stops at the first one it
 * cannot find, and otherwise passes all of them with the root to the private constructor. The
 * resulting instance exposes the root through getRoot and the children as public fields.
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

public final class ActivityQualificationListBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addLayout;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView countryCodeRv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final ImageView removeSearchIv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTv;

  /**
   * Only bind calls this, so every field is set to a view that findViewById actually returned.
   */
  private ActivityQualificationListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addLayout, @NonNull TextView addTv, @NonNull ImageView backImg,
      @NonNull RecyclerView countryCodeRv, @NonNull TextView errorTv,
      @NonNull ImageView removeSearchIv, @NonNull EditText searchEt,
      @NonNull RelativeLayout searchLayout, @NonNull RelativeLayout toolbarLayout,
      @NonNull TextView toolbarTv) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.addTv = addTv;
    this.backImg = backImg;
    this.countryCodeRv = countryCodeRv;
    this.errorTv = errorTv;
    this.removeSearchIv = removeSearchIv;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTv = toolbarTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached tree with no parent layout params; the caller adds getRoot to a window or
   * container itself.
   */
  @NonNull
  public static ActivityQualificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root instead of the parent, and
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_qualification_list, parent, false);
    if (attachToParent) {
      // The root is added manually after inflation, so it becomes the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualificationListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findViewById searches the given view and all its descendants, so these ids may sit at any
      // depth under the root.
      id = R.id.add_layout;
      RelativeLayout addLayout = rootView.findViewById(id);
      if (addLayout == null) {
        break missingId;
      }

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

      id = R.id.country_code_rv;
      RecyclerView countryCodeRv = rootView.findViewById(id);
      if (countryCodeRv == null) {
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

      // The cast fails with ClassCastException if the bound view is not a RelativeLayout.
      return new ActivityQualificationListBinding((RelativeLayout) rootView, addLayout, addTv,
          backImg, countryCodeRv, errorTv, removeSearchIv, searchEt, searchLayout, toolbarLayout,
          toolbarTv);
    }
    // For example, if search_et is absent while all views before it are present, id equals
    // R.id.search_et here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
