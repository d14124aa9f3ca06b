/*
 * Gives typed access to the views of the activity_skills_cloud_other_user_filter layout. Both
 * inflate overloads inflate that layout and pass its root to bind. bind finds each of the 24
 * required views by id beneath the root and passes them, along with the root, to the private
 * constructor. All reference fields are final and set only there, so no partially filled binding
 * can exist. The first missing view ends bind with a NullPointerException naming its resource id.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

/**
 * Created only through bind, because the constructor is private. Its fields keep the views found
 * at bind time and are never refreshed.
 */
public final class ActivitySkillsCloudOtherUserFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final CardView card1;

  @NonNull
  public final TextView careerGoalTv;

  @NonNull
  public final TextView chirpBtnTv;

  @NonNull
  public final TextView credibilityScoreTv;

  @NonNull
  public final ImageView crossSkillImg;

  @NonNull
  public final LinearLayout detailsLin;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final TextView errorTv1;

  @NonNull
  public final TextView filterNameTv;

  @NonNull
  public final TextView filtersTv;

  /**
   * In this layout the field is a LinearLayout. The lookup therefore fails with ClassCastException
   * if the layout's view under grow_wing_rel is of another class.
   */
  @NonNull
  public final LinearLayout growWingRel;

  @NonNull
  public final RelativeLayout imageCard;

  @NonNull
  public final TextView linkBtnTv;

  /**
   * Bound like the other views. The scrolling container is exposed so callers can act on it
   * directly, for example to scroll, without another lookup.
   */
  @NonNull
  public final NestedScrollView nsScrollView;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TextView skillCloudNameTv;

  @NonNull
  public final RelativeLayout skillFilterRel;

  @NonNull
  public final TextView timelineTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView visionGoalImg;

  @NonNull
  public final TextView visionTv;

  private ActivitySkillsCloudOtherUserFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull CardView card1, @NonNull TextView careerGoalTv,
      @NonNull TextView chirpBtnTv, @NonNull TextView credibilityScoreTv,
      @NonNull ImageView crossSkillImg, @NonNull LinearLayout detailsLin, @NonNull TextView errorTv,
      @NonNull TextView errorTv1, @NonNull TextView filterNameTv, @NonNull TextView filtersTv,
      @NonNull LinearLayout growWingRel, @NonNull RelativeLayout imageCard,
      @NonNull TextView linkBtnTv, @NonNull NestedScrollView nsScrollView,
      @NonNull ImageView profilePic, @NonNull RecyclerView recylerview, @NonNull RelativeLayout rel,
      @NonNull TextView skillCloudNameTv, @NonNull RelativeLayout skillFilterRel,
      @NonNull TextView timelineTv, @NonNull TextView userNameTv, @NonNull ImageView visionGoalImg,
      @NonNull TextView visionTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.card1 = card1;
    this.careerGoalTv = careerGoalTv;
    this.chirpBtnTv = chirpBtnTv;
    this.credibilityScoreTv = credibilityScoreTv;
    this.crossSkillImg = crossSkillImg;
    this.detailsLin = detailsLin;
    this.errorTv = errorTv;
    this.errorTv1 = errorTv1;
    this.filterNameTv = filterNameTv;
    this.filtersTv = filtersTv;
    this.growWingRel = growWingRel;
    this.imageCard = imageCard;
    this.linkBtnTv = linkBtnTv;
    this.nsScrollView = nsScrollView;
    this.profilePic = profilePic;
    this.recylerview = recylerview;
    this.rel = rel;
    this.skillCloudNameTv = skillCloudNameTv;
    this.skillFilterRel = skillFilterRel;
    this.timelineTv = timelineTv;
    this.userNameTv = userNameTv;
    this.visionGoalImg = visionGoalImg;
    this.visionTv = visionTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillsCloudOtherUserFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes go unresolved and the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillsCloudOtherUserFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Any attachment happens through the explicit addView
    // below, so the root is added at most once, while parent still supplies layout parameters when
    // present.
    View root = inflater.inflate(R.layout.activity_skills_cloud_other_user_filter, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind. A missing view therefore throws after the root has already
    // joined the parent.
    return bind(root);
  }

  /**
   * Requires a RelativeLayout root whose subtree contains every id below, with each view
   * assignable to its field's type. Lookups read only the view tree and change nothing in it.
   */
  @NonNull
  public static ActivitySkillsCloudOtherUserFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block and skips the return, leaving id set to the
    // missing view. For example, if error_tv resolves but error_tv1 does not, the throw below
    // reports the error_tv1 resource. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.back_img;
      // findViewById searches rootView and its descendants. The generic return type casts the
      // result to the declared class, so a mismatched class throws ClassCastException rather than
      // returning null.
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.card1;
      CardView card1 = rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.career_goal_tv;
      TextView careerGoalTv = rootView.findViewById(id);
      if (careerGoalTv == null) {
        break missingId;
      }

      id = R.id.chirp_btn_tv;
      TextView chirpBtnTv = rootView.findViewById(id);
      if (chirpBtnTv == null) {
        break missingId;
      }

      id = R.id.credibility_score_tv;
      TextView credibilityScoreTv = rootView.findViewById(id);
      if (credibilityScoreTv == null) {
        break missingId;
      }

      id = R.id.cross_skill_img;
      ImageView crossSkillImg = rootView.findViewById(id);
      if (crossSkillImg == null) {
        break missingId;
      }

      id = R.id.details_lin;
      LinearLayout detailsLin = rootView.findViewById(id);
      if (detailsLin == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.error_tv1;
      TextView errorTv1 = rootView.findViewById(id);
      if (errorTv1 == null) {
        break missingId;
      }

      id = R.id.filter_name_tv;
      TextView filterNameTv = rootView.findViewById(id);
      if (filterNameTv == null) {
        break missingId;
      }

      id = R.id.filters_tv;
      TextView filtersTv = rootView.findViewById(id);
      if (filtersTv == null) {
        break missingId;
      }

      id = R.id.grow_wing_rel;
      LinearLayout growWingRel = rootView.findViewById(id);
      if (growWingRel == null) {
        break missingId;
      }

      id = R.id.image_card;
      RelativeLayout imageCard = rootView.findViewById(id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.link_btn_tv;
      TextView linkBtnTv = rootView.findViewById(id);
      if (linkBtnTv == null) {
        break missingId;
      }

      id = R.id.nsScrollView;
      NestedScrollView nsScrollView = rootView.findViewById(id);
      if (nsScrollView == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      ImageView profilePic = rootView.findViewById(id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.recylerview;
      RecyclerView recylerview = rootView.findViewById(id);
      if (recylerview == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = rootView.findViewById(id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.skill_cloud_name_tv;
      TextView skillCloudNameTv = rootView.findViewById(id);
      if (skillCloudNameTv == null) {
        break missingId;
      }

      id = R.id.skill_filter_rel;
      RelativeLayout skillFilterRel = rootView.findViewById(id);
      if (skillFilterRel == null) {
        break missingId;
      }

      id = R.id.timeline_tv;
      TextView timelineTv = rootView.findViewById(id);
      if (timelineTv == null) {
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

      id = R.id.vision_tv;
      TextView visionTv = rootView.findViewById(id);
      if (visionTv == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only after all 24 lookups succeed, so a root of another
      // class fails here.
      return new ActivitySkillsCloudOtherUserFilterBinding((RelativeLayout) rootView, backImg,
          card1, careerGoalTv, chirpBtnTv, credibilityScoreTv, crossSkillImg, detailsLin, errorTv,
          errorTv1, filterNameTv, filtersTv, growWingRel, imageCard, linkBtnTv, nsScrollView,
          profilePic, recylerview, rel, skillCloudNameTv, skillFilterRel, timelineTv, userNameTv,
          visionGoalImg, visionTv);
    }
    // Converts the failing id into its package-qualified resource name, of the form
    // package:id/entry, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so inflate and bind callers are not forced to handle it. It signals a layout that
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
