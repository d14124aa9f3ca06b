/*
 * Exposes typed fields for the five child views of the activity_show_opportunities_description
 * layout and its RelativeLayout root. inflate builds the tree and passes the root to bind, which
 * finds each view by ID and constructs the instance only when all five exist; otherwise it throws
 * a NullPointerException with the missing view's resource name.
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

public final class ActivityShowOpportunitiesDescriptionBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind's cast means it must be a RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final ImageView backImg;

  public final TextView descriptionTv;

  public final RelativeLayout rel;

  public final RelativeLayout toolbarLayout;

  public final TextView toolbarTv;

  private ActivityShowOpportunitiesDescriptionBinding(RelativeLayout rootView, ImageView backImg,
      TextView descriptionTv, RelativeLayout rel, RelativeLayout toolbarLayout, TextView toolbarTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.descriptionTv = descriptionTv;
    this.rel = rel;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTv = toolbarTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityShowOpportunitiesDescriptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityShowOpportunitiesDescriptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout's root for bind; the root is then added only on request, and
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_show_opportunities_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityShowOpportunitiesDescriptionBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one ends the block.
    int id;
    // For example, with back_img and description_tv present but rel absent, id is R.id.rel when
    // the block exits.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = rootView.findViewById(id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = rootView.findViewById(id);
      if (rel == null) {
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

      // Reached only when all five lookups returned views, so the constructor never receives a
      // null child.
      return new ActivityShowOpportunitiesDescriptionBinding((RelativeLayout) rootView, backImg,
          descriptionTv, rel, toolbarLayout, toolbarTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
