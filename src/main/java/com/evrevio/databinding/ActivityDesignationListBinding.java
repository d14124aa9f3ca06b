/*
 * Keeps typed references to the eight required children of the activity_designation_list layout
 * and to its RelativeLayout root. inflate builds the layout and passes the root to bind. bind
 * finds each child by ID in a fixed order, throws on the first one absent, and otherwise hands all
 * of them to the private constructor, which stores them in final fields.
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

public final class ActivityDesignationListBinding implements ViewBinding {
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
   * The only caller is bind. Several parameters share a type, so the argument order there must
   * match this list.
   */
  private ActivityDesignationListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull RecyclerView countryCodeRv, @NonNull TextView errorTv,
      @NonNull ImageView removeSearchIv, @NonNull EditText searchEt,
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
  public static ActivityDesignationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesignationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so the call returns the new root.
    // Passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_designation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesignationListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks to the throw after this block, with id still holding the ID that was
    // not found.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.country_code_rv;
      // If the view under country_code_rv is not a RecyclerView, the assignment throws
      // ClassCastException instead of reaching the null check.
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

      // Runs only after all eight lookups succeed. The cast requires the root passed to bind to be
      // a RelativeLayout.
      return new ActivityDesignationListBinding((RelativeLayout) rootView, backImg, countryCodeRv,
          errorTv, removeSearchIv, searchEt, searchLayout, toolbarLayout, toolbarTv);
    }
    // The message carries the resource name of the missing ID. For example, if the fifth lookup
    // failed, the name has the form package:id/search_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
