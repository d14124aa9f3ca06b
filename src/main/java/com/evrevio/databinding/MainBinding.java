/*
 * Binds the main layout: a ConstraintLayout root holding a ListView and a SideSelector, a view
 * class from the invitelist package. bind resolves both by id and builds the holder. The two
 * inflate overloads differ only in whether a parent supplies layout params and receives the new
 * view.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrevio.Activity.invitelist.SideSelector;
import com.evrevio.R;

public final class MainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SideSelector sideSelector;

  private MainBinding(@NonNull ConstraintLayout rootView, @NonNull ListView listView,
      @NonNull SideSelector sideSelector) {
    this.rootView = rootView;
    this.listView = listView;
    this.sideSelector = sideSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.list_view;
      // The declared type of the variable sets the cast on the result; if this id belongs to a
      // view of another class, the assignment throws ClassCastException instead of breaking out.
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.side_selector;
      // Looked up after list_view, so a layout missing both views reports list_view.
      SideSelector sideSelector = rootView.findViewById(id);
      if (sideSelector == null) {
        break missingId;
      }

      return new MainBinding((ConstraintLayout) rootView, listView, sideSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
