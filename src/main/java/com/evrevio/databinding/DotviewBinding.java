/*
 * Wraps a layout whose root is itself the only bound view, an ImageView, so getRoot and dotView
 * return the same object. inflate creates that layout and bind performs the cast.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class DotviewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView dotView;

  private DotviewBinding(@NonNull ImageView rootView, @NonNull ImageView dotView) {
    this.rootView = rootView;
    this.dotView = dotView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static DotviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DotviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dotview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DotviewBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly, since no findViewById call is made that would otherwise
    // fail on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here; a root that is not an ImageView fails this cast with
    // ClassCastException.
    ImageView dotView = (ImageView) rootView;
    return new DotviewBinding((ImageView) rootView, dotView);
  }
}
