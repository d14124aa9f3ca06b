/*
 * Wraps the activity_state_list layout, whose root is a ConstraintLayout and whose children are
 * not bound by id, so the binding carries only that root.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class ActivityStateListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityStateListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_state_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStateListBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, the root is the only thing checked; a null argument fails
    // here with the message rootView instead of later at a use of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout root is not a ConstraintLayout, this cast throws ClassCastException.
    return new ActivityStateListBinding((ConstraintLayout) rootView);
  }
}
