/*
 * Exposes the views of the custom_progressbar layout: its ConstraintLayout root, a CardView, a
 * ProgressBar, a TextView and a nested ConstraintLayout. Either inflate overload inflates the
 * layout, attaches it if asked, and hands the root to bind. bind checks the four child ids in turn
 * and throws on the first absent one; otherwise it returns a binding whose fields stay fixed.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class CustomProgressbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cpBgView;

  @NonNull
  public final CardView cpCardview;

  @NonNull
  public final ProgressBar cpPbar;

  @NonNull
  public final TextView cpTitle;

  @NonNull
  public final ConstraintLayout cpView;

  /**
   * Both ConstraintLayout parameters rootView and cpBgView are the root view, as bind passes the
   * same object for each.
   */
  private CustomProgressbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cpBgView, @NonNull CardView cpCardview,
      @NonNull ProgressBar cpPbar, @NonNull TextView cpTitle, @NonNull ConstraintLayout cpView) {
    this.rootView = rootView;
    this.cpBgView = cpBgView;
    this.cpCardview = cpCardview;
    this.cpPbar = cpPbar;
    this.cpTitle = cpTitle;
    this.cpView = cpView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the returned view is the layout root, not the parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.custom_progressbar, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup is done for cpBgView: it is the root cast to ConstraintLayout, and a root of
      // another type throws ClassCastException at once.
      ConstraintLayout cpBgView = (ConstraintLayout) rootView;

      id = R.id.cp_cardview;
      CardView cpCardview = rootView.findViewById(id);
      if (cpCardview == null) {
        break missingId;
      }

      id = R.id.cp_pbar;
      ProgressBar cpPbar = rootView.findViewById(id);
      if (cpPbar == null) {
        break missingId;
      }

      id = R.id.cp_title;
      TextView cpTitle = rootView.findViewById(id);
      if (cpTitle == null) {
        break missingId;
      }

      id = R.id.cp_view;
      // This lookup also searches the root itself, so cp_view is found whether it sits on a child
      // or on the root.
      ConstraintLayout cpView = rootView.findViewById(id);
      if (cpView == null) {
        break missingId;
      }

      return new CustomProgressbarBinding((ConstraintLayout) rootView, cpBgView, cpCardview, cpPbar,
          cpTitle, cpView);
    }
    // Reached after a break; id names the lookup that failed, such as R.id.cp_pbar when the
    // ProgressBar is absent, giving a message ending in id/cp_pbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
