/*
 * Gives typed access to the views of the activity_skills_cloud_filter layout, so callers can reach
 * them without doing their own lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. bind finds each required view by id beneath that root and hands all of them to the
 * private constructor in a single call. Every reference field is final and is set only there, so a
 * binding is either complete or never built. The first view that is not found stops bind with a
 * NullPointerException that names its resource id.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

/**
 * Instances come only from bind, because the constructor is private. Each instance holds views
 * from one inflated tree and never looks them up again, so a view replaced later in the hierarchy
 * is not reflected in these fields.
 */
public final class ActivitySkillsCloudFilterBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. It is kept private and exposed through getRoot, as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RelativeLayout bootomTabLayout;

  @NonNull
  public final CardView card1;

  @NonNull
  public final TextView careerGoalTv;

  @NonNull
  public final ImageView copyImg;

  @NonNull
  public final TextView credibilityScoreTv;

  @NonNull
  public final ImageView crossSkillImg;

  @NonNull
  public final LinearLayout detailsLin;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final TextView filterNameTv;

  @NonNull
  public final TextView filtersTv;

  @NonNull
  public final TextView fullNameTv;

  @NonNull
  public final RelativeLayout growWingRel;

  @NonNull
  public final TextView growWingsTv;

  @NonNull
  public final RelativeLayout imageCard;

  @NonNull
  public final RelativeLayout layout2;

  /**
   * Typed only as View, so this field offers no widget-specific methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relListDate;

  @NonNull
  public final TextView skillCloudNameTv;

  @NonNull
  public final RelativeLayout skillFilterRel;

  @NonNull
  public final LinearLayout summaryLin;

  @NonNull
  public final TextView summaryTv;

  @NonNull
  public final LinearLayout timelineLin;

  @NonNull
  public final TextView timelineTv;

  @NonNull
  public final ImageView visionGoalImg;

  @NonNull
  public final TextView visionTv;

  @NonNull
  public final ImageView wingImg;

  /**
   * The two web views have separate ids and are checked separately. bind fails if either one is
   * absent from the layout.
   */
  @NonNull
  public final WebView wvTermsOfCondition;

  @NonNull
  public final WebView wvTermsOfCondition1;

  private ActivitySkillsCloudFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull RelativeLayout bootomTabLayout,
      @NonNull CardView card1, @NonNull TextView careerGoalTv, @NonNull ImageView copyImg,
      @NonNull TextView credibilityScoreTv, @NonNull ImageView crossSkillImg,
      @NonNull LinearLayout detailsLin, @NonNull TextView editTv, @NonNull TextView errorTv,
      @NonNull TextView filterNameTv, @NonNull TextView filtersTv, @NonNull TextView fullNameTv,
      @NonNull RelativeLayout growWingRel, @NonNull TextView growWingsTv,
      @NonNull RelativeLayout imageCard, @NonNull RelativeLayout layout2, @NonNull View line,
      @NonNull ImageView profilePic, @NonNull RecyclerView recylerview, @NonNull RelativeLayout rel,
      @NonNull RelativeLayout relListDate, @NonNull TextView skillCloudNameTv,
      @NonNull RelativeLayout skillFilterRel, @NonNull LinearLayout summaryLin,
      @NonNull TextView summaryTv, @NonNull LinearLayout timelineLin, @NonNull TextView timelineTv,
      @NonNull ImageView visionGoalImg, @NonNull TextView visionTv, @NonNull ImageView wingImg,
      @NonNull WebView wvTermsOfCondition, @NonNull WebView wvTermsOfCondition1) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bootomTabLayout = bootomTabLayout;
    this.card1 = card1;
    this.careerGoalTv = careerGoalTv;
    this.copyImg = copyImg;
    this.credibilityScoreTv = credibilityScoreTv;
    this.crossSkillImg = crossSkillImg;
    this.detailsLin = detailsLin;
    this.editTv = editTv;
    this.errorTv = errorTv;
    this.filterNameTv = filterNameTv;
    this.filtersTv = filtersTv;
    this.fullNameTv = fullNameTv;
    this.growWingRel = growWingRel;
    this.growWingsTv = growWingsTv;
    this.imageCard = imageCard;
    this.layout2 = layout2;
    this.line = line;
    this.profilePic = profilePic;
    this.recylerview = recylerview;
    this.rel = rel;
    this.relListDate = relListDate;
    this.skillCloudNameTv = skillCloudNameTv;
    this.skillFilterRel = skillFilterRel;
    this.summaryLin = summaryLin;
    this.summaryTv = summaryTv;
    this.timelineLin = timelineLin;
    this.timelineTv = timelineTv;
    this.visionGoalImg = visionGoalImg;
    this.visionTv = visionTv;
    this.wingImg = wingImg;
    this.wvTermsOfCondition = wvTermsOfCondition;
    this.wvTermsOfCondition1 = wvTermsOfCondition1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object that bind received. On the inflate paths, that is the freshly
    // inflated layout root.
    return rootView;
  }

  @NonNull
  public static ActivitySkillsCloudFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to resolve
    // against and the root is left detached. The caller must add it to a window or hierarchy, for
    // example through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillsCloudFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, lets the root's layout attributes be resolved against it. attachToRoot
    // stays false so that the root is added at most once, by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_skills_cloud_filter, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. If a required view is missing, the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all 33 required ids, with each view assignable to its
   * field's type, and whose own class is RelativeLayout. Apart from the root's children, nothing
   * is read from rootView, and no listeners or state are set on the views found.
   */
  @NonNull
  public static ActivitySkillsCloudFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Leaving this block through break skips the return, so control reaches the throw below with
    // id still holding the lookup that failed. For example, if back_img and bootom_tab_layout
    // resolve but card1 does not, id equals R.id.card1 and the message names that resource.
    // Because the lookups run in a fixed order, only the first absent view in this sequence is
    // reported.
    missingId: {
      id = R.id.back_img;
      // findViewById checks rootView itself and then its descendants. The result is assigned
      // through a generic return type, so a view of an unrelated class under this id raises
      // ClassCastException here instead of yielding null.
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bootom_tab_layout;
      RelativeLayout bootomTabLayout = rootView.findViewById(id);
      if (bootomTabLayout == null) {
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

      id = R.id.copy_img;
      ImageView copyImg = rootView.findViewById(id);
      if (copyImg == null) {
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

      id = R.id.edit_tv;
      TextView editTv = rootView.findViewById(id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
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

      id = R.id.full_name_tv;
      TextView fullNameTv = rootView.findViewById(id);
      if (fullNameTv == null) {
        break missingId;
      }

      id = R.id.grow_wing_rel;
      RelativeLayout growWingRel = rootView.findViewById(id);
      if (growWingRel == null) {
        break missingId;
      }

      id = R.id.grow_wings_tv;
      TextView growWingsTv = rootView.findViewById(id);
      if (growWingsTv == null) {
        break missingId;
      }

      id = R.id.image_card;
      RelativeLayout imageCard = rootView.findViewById(id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.layout2;
      RelativeLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.line;
      // Declared as plain View, so any widget class under this id satisfies the lookup; only
      // absence fails it.
      View line = rootView.findViewById(id);
      if (line == null) {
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

      id = R.id.rel_list_date;
      RelativeLayout relListDate = rootView.findViewById(id);
      if (relListDate == null) {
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

      id = R.id.summary_lin;
      LinearLayout summaryLin = rootView.findViewById(id);
      if (summaryLin == null) {
        break missingId;
      }

      id = R.id.summary_tv;
      TextView summaryTv = rootView.findViewById(id);
      if (summaryTv == null) {
        break missingId;
      }

      id = R.id.timeline_lin;
      LinearLayout timelineLin = rootView.findViewById(id);
      if (timelineLin == null) {
        break missingId;
      }

      id = R.id.timeline_tv;
      TextView timelineTv = rootView.findViewById(id);
      if (timelineTv == null) {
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

      id = R.id.wing_img;
      ImageView wingImg = rootView.findViewById(id);
      if (wingImg == null) {
        break missingId;
      }

      id = R.id.wvTermsOfCondition;
      WebView wvTermsOfCondition = rootView.findViewById(id);
      if (wvTermsOfCondition == null) {
        break missingId;
      }

      id = R.id.wvTermsOfCondition1;
      WebView wvTermsOfCondition1 = rootView.findViewById(id);
      if (wvTermsOfCondition1 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. A root of another class passes every
      // lookup above and only then fails here with ClassCastException.
      return new ActivitySkillsCloudFilterBinding((RelativeLayout) rootView, backImg,
          bootomTabLayout, card1, careerGoalTv, copyImg, credibilityScoreTv, crossSkillImg,
          detailsLin, editTv, errorTv, filterNameTv, filtersTv, fullNameTv, growWingRel,
          growWingsTv, imageCard, layout2, line, profilePic, recylerview, rel, relListDate,
          skillCloudNameTv, skillFilterRel, summaryLin, summaryTv, timelineLin, timelineTv,
          visionGoalImg, visionTv, wingImg, wvTermsOfCondition, wvTermsOfCondition1);
    }
    // Turns the failing integer id into its package-qualified resource name, of the form
    // package:id/entry, so the message identifies the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind are not forced to catch
    // it. It means the inflated layout lacks a view that this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
