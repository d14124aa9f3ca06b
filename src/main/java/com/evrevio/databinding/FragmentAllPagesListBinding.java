/*
 * Maps the pages list fragment layout onto two final fields: an error TextView and a RecyclerView
 * inside a FrameLayout root. Both inflate overloads end in bind, which searches for error_tv and
 * then recylerview and throws a NullPointerException naming whichever is absent first. Any binding
 * it returns therefore holds two non-null children.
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

public final class FragmentAllPagesListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final RecyclerView recylerview;

  private FragmentAllPagesListBinding(@NonNull FrameLayout rootView, @NonNull TextView errorTv,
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
  public static FragmentAllPagesListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached and has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllPagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here; attaching happens below, and only then
    // must parent be non-null.
    View root = inflater.inflate(R.layout.fragment_all_pages_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllPagesListBinding bind(@NonNull View rootView) {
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

      // The FrameLayout cast is the last step, so a root of another type fails with
      // ClassCastException rather than a missing-view error.
      return new FragmentAllPagesListBinding((FrameLayout) rootView, errorTv, recylerview);
    }
    // When both children are absent, id stops at error_tv's ID, since the break skips the second
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
