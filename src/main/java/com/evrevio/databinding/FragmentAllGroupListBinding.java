/*
 * Binds the group list fragment layout, a FrameLayout root with an error text and a RecyclerView,
 * to two final fields. inflate creates the layout and hands the root to bind. bind finds error_tv
 * first and recylerview second and throws on the first one missing, so a returned binding has both
 * fields set.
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

public final class FragmentAllGroupListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final RecyclerView recylerview;

  private FragmentAllGroupListBinding(@NonNull FrameLayout rootView, @NonNull TextView errorTv,
      @NonNull RecyclerView recylerview) {
    this.rootView = rootView;
    this.errorTv = errorTv;
    this.recylerview = recylerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching is done by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_all_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllGroupListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.error_tv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.recylerview;
      RecyclerView recylerview = rootView.findViewById(id);
      if (recylerview == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after both lookups
      // succeed.
      return new FragmentAllGroupListBinding((FrameLayout) rootView, errorTv, recylerview);
    }
    // If error_tv is missing, the recylerview lookup never runs, so only the first missing ID is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
