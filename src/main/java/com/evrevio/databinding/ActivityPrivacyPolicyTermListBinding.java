/*
 * Binds the views of the activity_privacy_policy_term_list layout to typed final fields: nine
 * child views plus the root. Inflation goes through either inflate overload into bind. bind checks
 * every required id in turn and either returns a fully populated instance or throws. Because the
 * fields are final and set only in the private constructor, a binding keeps pointing at the same
 * view objects for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class ActivityPrivacyPolicyTermListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relImg;

  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView visionGoalImg;

  /**
   * Reachable only from bind, which guarantees that every argument is non-null before
   * construction.
   */
  private ActivityPrivacyPolicyTermListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addTv, @NonNull ImageView backImg, @NonNull TextView errorTv,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rel, @NonNull RelativeLayout relImg,
      @NonNull RelativeLayout relMain, @NonNull TextView userNameTv,
      @NonNull ImageView visionGoalImg) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.backImg = backImg;
    this.errorTv = errorTv;
    this.recyclerView = recyclerView;
    this.rel = rel;
    this.relImg = relImg;
    this.relMain = relMain;
    this.userNameTv = userNameTv;
    this.visionGoalImg = visionGoalImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and no attachment.
   */
  @NonNull
  public static ActivityPrivacyPolicyTermListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyTermListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root; the parent, if
    // any, only supplies layout params until addView runs.
    View root = inflater.inflate(R.layout.activity_privacy_policy_term_list, parent, false);
    if (attachToParent) {
      // Attachment is done by hand so that the binding still wraps the layout root whichever way
      // attachToParent is set.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyTermListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each found view is held in a local variable until all checks pass; a break abandons the
      // partial results and goes straight to the exception.
      id = R.id.add_tv;
      TextView addTv = rootView.findViewById(id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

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

      id = R.id.rel;
      RelativeLayout rel = rootView.findViewById(id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.rel_img;
      RelativeLayout relImg = rootView.findViewById(id);
      if (relImg == null) {
        break missingId;
      }

      id = R.id.rel_main;
      RelativeLayout relMain = rootView.findViewById(id);
      if (relMain == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.vision_goal_img;
      ImageView visionGoalImg = rootView.findViewById(id);
      if (visionGoalImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the top of the bound tree is not a RelativeLayout.
      return new ActivityPrivacyPolicyTermListBinding((RelativeLayout) rootView, addTv, backImg,
          errorTv, recyclerView, rel, relImg, relMain, userNameTv, visionGoalImg);
    }
    // Converts the numeric id of the missing view into its resource name, making a layout that
    // lacks, say, user_name_tv easy to identify from the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
