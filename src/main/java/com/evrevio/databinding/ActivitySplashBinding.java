/*
 * Binds the splash layout, whose root is a RelativeLayout holding a single required image. bind
 * looks up only img_splash and takes the second field from the root itself.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSplash;

  @NonNull
  public final RelativeLayout relSplash;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSplash,
      @NonNull RelativeLayout relSplash) {
    this.rootView = rootView;
    this.imgSplash = imgSplash;
    this.relSplash = relSplash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // This is the only child lookup, so it is the only id the error below can name.
      id = R.id.img_splash;
      ImageView imgSplash = rootView.findViewById(id);
      if (imgSplash == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so relSplash and getRoot() return the same
      // object.
      RelativeLayout relSplash = (RelativeLayout) rootView;

      return new ActivitySplashBinding((RelativeLayout) rootView, imgSplash, relSplash);
    }
    // Reached only when img_splash was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
