/*
 * Ties the user list fragment layout to typed fields: a FrameLayout root holding an error TextView
 * and a RecyclerView whose ID is recyclerView. inflate creates the view tree, optionally attaches
 * it to a parent, and calls bind. bind resolves the two children in order and throws on the first
 * one missing, so every returned instance has both fields set.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class FragmentAllUserListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentAllUserListBinding(@NonNull FrameLayout rootView, @NonNull TextView errorTv,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.errorTv = errorTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and built without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater pick suitable layout parameters; the attach step below
    // calls addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_all_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllUserListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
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

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException after the
      // lookups pass.
      return new FragmentAllUserListBinding((FrameLayout) rootView, errorTv, recyclerView);
    }
    // For a root that lacks only the list, id is left at R.id.recyclerView, and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
