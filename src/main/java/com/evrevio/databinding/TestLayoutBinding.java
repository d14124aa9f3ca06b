/*
 * Binds the test_layout view tree, rooted in a ConstraintLayout, to six typed child fields.
 * inflate builds the tree from R.layout.test_layout, may add it to a parent, and passes the root
 * to bind. bind looks up each child by ID in a fixed order and builds the holder only when all six
 * are found. A missing child stops the lookups at that point and raises a NullPointerException
 * carrying that child's resource name.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

/**
 * Fields are public and final. getRoot returns the root as a ConstraintLayout, the type bind casts
 * it to.
 */
public final class TestLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final RelativeLayout blank;

  @NonNull
  public final TextView fullNameTv;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final TextView time;

  private TestLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ageTv,
      @NonNull RelativeLayout blank, @NonNull TextView fullNameTv, @NonNull TextView message,
      @NonNull LinearLayout messageContainer, @NonNull TextView time) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.blank = blank;
    this.fullNameTv = fullNameTv;
    this.message = message;
    this.messageContainer = messageContainer;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root; with true, the inflater would return the
    // parent and bind would search the wrong tree. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.test_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Example: if age_tv and time are both absent, the block breaks at the first check with id set
    // to R.id.age_tv, so only age_tv is named.
    missingId: {
      id = R.id.age_tv;
      TextView ageTv = rootView.findViewById(id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.blank;
      RelativeLayout blank = rootView.findViewById(id);
      if (blank == null) {
        break missingId;
      }

      id = R.id.full_name_tv;
      TextView fullNameTv = rootView.findViewById(id);
      if (fullNameTv == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_container;
      LinearLayout messageContainer = rootView.findViewById(id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all six lookups succeed; a root of another type
      // then throws ClassCastException.
      return new TestLayoutBinding((ConstraintLayout) rootView, ageTv, blank, fullNameTv, message,
          messageContainer, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
