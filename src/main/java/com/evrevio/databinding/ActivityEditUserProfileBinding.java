/*
 * Binds the fifteen views of the activity_edit_user_profile layout to typed final fields through
 * the same path as ActivityEditPasswordBinding. inflate creates the tree from that layout and
 * hands its root to bind. bind resolves each id in alphabetical order of the field names and
 * throws a NullPointerException naming the first missing one, so only a complete set reaches the
 * constructor. Its text inputs are plain EditText views with no TextInputLayout wrappers.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class ActivityEditUserProfileBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to RelativeLayout, so a layout with another top
   * element fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final EditText careerGoalEt;

  @NonNull
  public final TextView careerGoalTv;

  @NonNull
  public final RelativeLayout careerRel;

  @NonNull
  public final TextView goalRequired;

  @NonNull
  public final TextView imageRequired;

  @NonNull
  public final RelativeLayout relUpdate;

  @NonNull
  public final ImageView takeVisionImg;

  @NonNull
  public final RelativeLayout toolBarLayout;

  @NonNull
  public final TextView updateTv;

  @NonNull
  public final EditText visionEt;

  @NonNull
  public final ImageView visionGoalImg;

  @NonNull
  public final RelativeLayout visionRel;

  @NonNull
  public final TextView visionRequired;

  @NonNull
  public final TextView visionTv;

  /**
   * Stores resolved views without checks; being private, it is reachable only through bind once
   * every lookup has succeeded.
   */
  private ActivityEditUserProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull EditText careerGoalEt, @NonNull TextView careerGoalTv,
      @NonNull RelativeLayout careerRel, @NonNull TextView goalRequired,
      @NonNull TextView imageRequired, @NonNull RelativeLayout relUpdate,
      @NonNull ImageView takeVisionImg, @NonNull RelativeLayout toolBarLayout,
      @NonNull TextView updateTv, @NonNull EditText visionEt, @NonNull ImageView visionGoalImg,
      @NonNull RelativeLayout visionRel, @NonNull TextView visionRequired,
      @NonNull TextView visionTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.careerGoalEt = careerGoalEt;
    this.careerGoalTv = careerGoalTv;
    this.careerRel = careerRel;
    this.goalRequired = goalRequired;
    this.imageRequired = imageRequired;
    this.relUpdate = relUpdate;
    this.takeVisionImg = takeVisionImg;
    this.toolBarLayout = toolBarLayout;
    this.updateTv = updateTv;
    this.visionEt = visionEt;
    this.visionGoalImg = visionGoalImg;
    this.visionRel = visionRel;
    this.visionRequired = visionRequired;
    this.visionTv = visionTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to be applied against and
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned for bind to cast; the parent,
    // if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_edit_user_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserProfileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // After a break, id holds the id that failed; for example, if back_img resolves but
    // career_goal_et does not, id stays R.id.career_goal_et and the message below reports that
    // name.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.career_goal_et;
      // The inferred cast only needs an EditText, so any subclass placed at this id in the layout
      // is also accepted.
      EditText careerGoalEt = rootView.findViewById(id);
      if (careerGoalEt == null) {
        break missingId;
      }

      id = R.id.career_goal_tv;
      TextView careerGoalTv = rootView.findViewById(id);
      if (careerGoalTv == null) {
        break missingId;
      }

      id = R.id.career_rel;
      RelativeLayout careerRel = rootView.findViewById(id);
      if (careerRel == null) {
        break missingId;
      }

      id = R.id.goal_required;
      TextView goalRequired = rootView.findViewById(id);
      if (goalRequired == null) {
        break missingId;
      }

      id = R.id.image_required;
      TextView imageRequired = rootView.findViewById(id);
      if (imageRequired == null) {
        break missingId;
      }

      id = R.id.rel_update;
      RelativeLayout relUpdate = rootView.findViewById(id);
      if (relUpdate == null) {
        break missingId;
      }

      id = R.id.take_vision_img;
      ImageView takeVisionImg = rootView.findViewById(id);
      if (takeVisionImg == null) {
        break missingId;
      }

      id = R.id.tool_bar_layout;
      RelativeLayout toolBarLayout = rootView.findViewById(id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.update_tv;
      TextView updateTv = rootView.findViewById(id);
      if (updateTv == null) {
        break missingId;
      }

      id = R.id.vision_et;
      EditText visionEt = rootView.findViewById(id);
      if (visionEt == null) {
        break missingId;
      }

      id = R.id.vision_goal_img;
      ImageView visionGoalImg = rootView.findViewById(id);
      if (visionGoalImg == null) {
        break missingId;
      }

      id = R.id.vision_rel;
      RelativeLayout visionRel = rootView.findViewById(id);
      if (visionRel == null) {
        break missingId;
      }

      id = R.id.vision_required;
      TextView visionRequired = rootView.findViewById(id);
      if (visionRequired == null) {
        break missingId;
      }

      id = R.id.vision_tv;
      TextView visionTv = rootView.findViewById(id);
      if (visionTv == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups passed; the root itself must be a RelativeLayout for
      // this cast to succeed.
      return new ActivityEditUserProfileBinding((RelativeLayout) rootView, backImg, careerGoalEt,
          careerGoalTv, careerRel, goalRequired, imageRequired, relUpdate, takeVisionImg,
          toolBarLayout, updateTv, visionEt, visionGoalImg, visionRel, visionRequired, visionTv);
    }
    // Turns the numeric id into its resource name for the message; lookups stop at the first gap,
    // so one missing view is reported even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
