/*
 * Binds a searchable list layout, a RelativeLayout root, to typed fields for its eight named child
 * views. inflate builds the tree from R.layout.activity_common_search_list and hands the root to
 * bind. bind resolves each child by id in turn and throws on the first one that is absent, so the
 * private constructor only ever receives a complete set.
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

public final class ActivityCommonSearchListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
   * Only assigns; bind has already verified that each argument is non-null.
   */
  private ActivityCommonSearchListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull RecyclerView countryCodeRv,
      @NonNull TextView errorTv, @NonNull ImageView removeSearchIv, @NonNull EditText searchEt,
      @NonNull RelativeLayout searchLayout, @NonNull RelativeLayout toolbarLayout,
      @NonNull TextView toolbarTv) {
    this.rootView = rootView;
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

  @NonNull
  public static ActivityCommonSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which gives a detached root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind; a non-null parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.activity_common_search_list, parent, false);
    // Requires a non-null parent when true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonSearchListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so with several absent views the message names the
      // earliest; if back_img and toolbar_tv are both missing, back_img is reported.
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
      // The lookup's generic return is cast on assignment, so a non-EditText view under this id
      // throws ClassCastException rather than counting as missing.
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

      // Reached only once all eight lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new ActivityCommonSearchListBinding((RelativeLayout) rootView, backImg, countryCodeRv,
          errorTv, removeSearchIv, searchEt, searchLayout, toolbarLayout, toolbarTv);
    }
    // Here id holds the first missing view's id, which is converted to a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
