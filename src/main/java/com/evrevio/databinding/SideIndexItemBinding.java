/*
 * Wraps the side_index_item layout, whose root is itself a TextView and the only bound view. The
 * inflate methods inflate the layout and pass the root to bind, which casts it and stores the same
 * object as both rootView and sideListItem.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class SideIndexItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView sideListItem;

  private SideIndexItemBinding(@NonNull TextView rootView, @NonNull TextView sideListItem) {
    this.rootView = rootView;
    this.sideListItem = sideListItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SideIndexItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; if attachToParent is true and parent is null,
    // the call fails at addView.
    View root = inflater.inflate(R.layout.side_index_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideIndexItemBinding bind(@NonNull View rootView) {
    // Nothing is looked up by ID, so the only check is on the root itself. A root that is not a
    // TextView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView sideListItem = (TextView) rootView;

    return new SideIndexItemBinding((TextView) rootView, sideListItem);
  }
}
