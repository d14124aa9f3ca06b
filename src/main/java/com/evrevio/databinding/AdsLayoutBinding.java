/*
 * Wraps the ads_layout view tree, whose root is a ConstraintLayout, and exposes its single ad
 * view. inflate builds the tree and may attach it to a parent, then bind looks up ad_view under
 * the root and either builds the binding or throws a NullPointerException naming the missing id.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.evrevio.R;

public final class AdsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdManagerAdView adView;

  private AdsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AdManagerAdView adView) {
    this.rootView = rootView;
    this.adView = adView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that suit the
    // parent, while still returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.ads_layout, parent, false);
    // If attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_view;
      // The result must be an AdManagerAdView, or this assignment throws ClassCastException.
      AdManagerAdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new AdsLayoutBinding((ConstraintLayout) rootView, adView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
