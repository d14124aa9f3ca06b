/*
 * Holds typed references to the six child views of the activity_select_type layout plus its
 * RelativeLayout root. inflate builds the tree and calls bind, which finds each view by ID and
 * builds the instance only when all six are present, throwing a NullPointerException with the
 * missing view's resource name otherwise.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class ActivitySelectTypeBinding implements ViewBinding {
  /**
   * The layout's top view returned by getRoot; a root of another type makes bind fail with
   * ClassCastException.
   */
  private final RelativeLayout rootView;

  public final TextView homeTv;

  public final ImageView logo;

  public final TextView quickPostTv;

  public final TextView shareTv;

  public final RelativeLayout toolbarLayout;

  public final TextView toolbarTv;

  private ActivitySelectTypeBinding(RelativeLayout rootView, TextView homeTv, ImageView logo,
      TextView quickPostTv, TextView shareTv, RelativeLayout toolbarLayout, TextView toolbarTv) {
    this.rootView = rootView;
    this.homeTv = homeTv;
    this.logo = logo;
    this.quickPostTv = quickPostTv;
    this.shareTv = shareTv;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTv = toolbarTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivitySelectTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySelectTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach false returns the inflated root itself rather than parent; the optional addView
    // follows and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySelectTypeBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one ends the block.
    int id;
    // For example, if home_tv and logo exist but quick_post_tv does not, the block exits with id
    // equal to R.id.quick_post_tv, which the message below names.
    missingId: {
      id = R.id.home_tv;
      TextView homeTv = rootView.findViewById(id);
      if (homeTv == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.quick_post_tv;
      TextView quickPostTv = rootView.findViewById(id);
      if (quickPostTv == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = rootView.findViewById(id);
      if (shareTv == null) {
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

      return new ActivitySelectTypeBinding((RelativeLayout) rootView, homeTv, logo, quickPostTv,
          shareTv, toolbarLayout, toolbarTv);
    }
    // The name comes from the ID recorded just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
