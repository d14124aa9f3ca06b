/*
 * Binds the views of the activity_privacy_policy_list layout to typed final fields, so callers
 * reach each view without repeated lookups. Both inflate overloads build the view tree and pass it
 * to bind. bind finds each required view by id and builds the instance through the private
 * constructor. bind can also be called directly on a tree inflated elsewhere, and getRoot returns
 * that tree's top RelativeLayout.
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

public final class ActivityPrivacyPolicyListBinding implements ViewBinding {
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
  public final TextView statusBarTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView visionGoalImg;

  /**
   * Private, so instances come only from bind, after all ten child views have been found non-null.
   */
  private ActivityPrivacyPolicyListBinding(@NonNull RelativeLayout rootView, @NonNull TextView addTv,
      @NonNull ImageView backImg, @NonNull TextView errorTv, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rel, @NonNull RelativeLayout relImg, @NonNull RelativeLayout relMain,
      @NonNull TextView statusBarTv, @NonNull TextView userNameTv,
      @NonNull ImageView visionGoalImg) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.backImg = backImg;
    this.errorTv = errorTv;
    this.recyclerView = recyclerView;
    this.rel = rel;
    this.relImg = relImg;
    this.relMain = relMain;
    this.statusBarTv = statusBarTv;
    this.userNameTv = userNameTv;
    this.visionGoalImg = visionGoalImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityPrivacyPolicyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from the
    // parent, yet returns the inflated root itself; attaching is done separately by addView below.
    View root = inflater.inflate(R.layout.activity_privacy_policy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not the parent, so getRoot and every lookup are scoped to
    // this layout's own tree.
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, so only the first absent view is reported; if both back_img
      // and error_tv are missing, the message names back_img.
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

      id = R.id.status_bar_tv;
      TextView statusBarTv = rootView.findViewById(id);
      if (statusBarTv == null) {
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

      // The cast throws ClassCastException when the given view is not a RelativeLayout, even if
      // every child view was found.
      return new ActivityPrivacyPolicyListBinding((RelativeLayout) rootView, addTv, backImg,
          errorTv, recyclerView, rel, relImg, relMain, statusBarTv, userNameTv, visionGoalImg);
    }
    // id still holds the value set just before the failing lookup, and it is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
