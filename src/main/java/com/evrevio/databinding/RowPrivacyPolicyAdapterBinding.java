/*
 * Binds the row_privacy_policy_adapter layout to typed references for its arrow image, its title
 * text and the RelativeLayout with id rel_main. Callers either inflate, which builds the layout
 * and then hands the result to bind, or call bind on a view tree they already hold. bind resolves
 * every child by id before the private constructor runs, so an instance exists only when all three
 * views were found. The root view must be a RelativeLayout.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class RowPrivacyPolicyAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final TextView policyTitleTv;

  @NonNull
  public final RelativeLayout relMain;

  private RowPrivacyPolicyAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowImg, @NonNull TextView policyTitleTv,
      @NonNull RelativeLayout relMain) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.policyTitleTv = policyTitleTv;
    this.relMain = relMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPrivacyPolicyAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is added to it with
   * addView.
   */
  @NonNull
  public static RowPrivacyPolicyAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached so that the returned view is the row's own root and not the
    // parent; attaching happens as a separate step.
    View root = inflater.inflate(R.layout.row_privacy_policy_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPrivacyPolicyAdapterBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup stores its id before searching, and a null result breaks out of the labelled
    // block with that id still held, so only the first missing view is reported. Example: if
    // arrow_img is found but policy_title_tv is not, id stays R.id.policy_title_tv and the message
    // names it.
    missingId: {
      id = R.id.arrow_img;
      ImageView arrowImg = rootView.findViewById(id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.policy_title_tv;
      TextView policyTitleTv = rootView.findViewById(id);
      if (policyTitleTv == null) {
        break missingId;
      }

      id = R.id.rel_main;
      RelativeLayout relMain = rootView.findViewById(id);
      if (relMain == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a RelativeLayout, before
      // any missing-view check can report.
      return new RowPrivacyPolicyAdapterBinding((RelativeLayout) rootView, arrowImg, policyTitleTv,
          relMain);
    }
    // getResourceName returns the full "package:type/entry" form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
