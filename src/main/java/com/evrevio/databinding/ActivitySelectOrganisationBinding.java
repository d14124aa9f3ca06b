/*
 * Binds the activity_select_organisation layout to typed fields. inflate creates the view tree and
 * passes its root to bind, which resolves ten child views by ID before building the instance
 * through the private constructor with the root cast to RelativeLayout. If any lookup returns
 * null, bind stops at that view and throws a NullPointerException carrying its resource name.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class ActivitySelectOrganisationBinding implements ViewBinding {
  /**
   * Top view of the layout and the value of getRoot; it must be a RelativeLayout for bind's cast
   * to succeed.
   */
  private final RelativeLayout rootView;

  /**
   * Assigned only through bind, after every one of the ten lookups has returned a view, so no
   * public field here is null.
   */
  public final TextView addTv;

  public final ImageView backImg;

  public final TextView errorTv;

  public final RecyclerView recyclerView;

  public final RelativeLayout rel;

  public final ImageView removeSearchIv;

  public final EditText searchEt;

  public final RelativeLayout searchLayout;

  public final RelativeLayout toolbarLayout;

  public final TextView toolbarTv;

  private ActivitySelectOrganisationBinding(RelativeLayout rootView, TextView addTv,
      ImageView backImg, TextView errorTv, RecyclerView recyclerView, RelativeLayout rel,
      ImageView removeSearchIv, EditText searchEt, RelativeLayout searchLayout,
      RelativeLayout toolbarLayout, TextView toolbarTv) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.backImg = backImg;
    this.errorTv = errorTv;
    this.recyclerView = recyclerView;
    this.rel = rel;
    this.removeSearchIv = removeSearchIv;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTv = toolbarTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivitySelectOrganisationBinding inflate(LayoutInflater inflater) {
    // Equivalent to passing a null parent without attaching; the root then gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  public static ActivitySelectOrganisationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root pointing at the layout's own top view for bind;
    // attaching happens afterwards only when asked, and needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_select_organisation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySelectOrganisationBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one ends the block.
    int id;
    // Each step writes id before its lookup, so the value left at a break is the missing one; a
    // layout lacking rel but holding add_tv through recyclerView exits with id equal to R.id.rel.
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

      return new ActivitySelectOrganisationBinding((RelativeLayout) rootView, addTv, backImg,
          errorTv, recyclerView, rel, removeSearchIv, searchEt, searchLayout, toolbarLayout,
          toolbarTv);
    }
    // getResourceName gives the full package:type/entry name of the ID that broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
