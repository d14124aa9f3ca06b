/*
 * Wraps the views of the activity_quick_post_list layout in one object whose public final fields
 * give typed access to 29 child views plus the RelativeLayout root. Both inflate overloads build
 * the view tree and pass it to bind, which looks up every child by ID in a fixed order and only
 * then calls the private constructor. A binding object therefore exists only when every lookup
 * succeeded, and the first absent ID ends the process with a NullPointerException naming that
 * resource. Instances hold nothing but these references and add no behaviour to the views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class ActivityQuickPostListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the view it received,
   * so that view must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RelativeLayout bootomTabLayout;

  @NonNull
  public final TextView careerGoalTv;

  @NonNull
  public final TextView credibilityScoreTv;

  @NonNull
  public final LinearLayout detailsLin;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final TextView errorTv;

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
  public final LinearLayout summaryLin;

  @NonNull
  public final TextView summaryTv;

  @NonNull
  public final LinearLayout timelineLin;

  @NonNull
  public final TextView timelineTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout toolBarLayout;

  @NonNull
  public final ImageView visionGoalImg;

  @NonNull
  public final TextView visionTv;

  @NonNull
  public final ImageView wingImg;

  @NonNull
  public final WebView wvTermsOfCondition;

  @NonNull
  public final WebView wvTermsOfCondition1;

  /**
   * Private so instances come only from bind, which has already null-checked every argument; the
   * constructor itself stores the references without checking them.
   */
  private ActivityQuickPostListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull RelativeLayout bootomTabLayout, @NonNull TextView careerGoalTv,
      @NonNull TextView credibilityScoreTv, @NonNull LinearLayout detailsLin,
      @NonNull TextView editTv, @NonNull TextView errorTv, @NonNull TextView filtersTv,
      @NonNull TextView fullNameTv, @NonNull RelativeLayout growWingRel,
      @NonNull TextView growWingsTv, @NonNull RelativeLayout imageCard,
      @NonNull RelativeLayout layout2, @NonNull View line, @NonNull ImageView profilePic,
      @NonNull RecyclerView recylerview, @NonNull RelativeLayout rel,
      @NonNull RelativeLayout relListDate, @NonNull LinearLayout summaryLin,
      @NonNull TextView summaryTv, @NonNull LinearLayout timelineLin, @NonNull TextView timelineTv,
      @NonNull TextView titleTv, @NonNull RelativeLayout toolBarLayout,
      @NonNull ImageView visionGoalImg, @NonNull TextView visionTv, @NonNull ImageView wingImg,
      @NonNull WebView wvTermsOfCondition, @NonNull WebView wvTermsOfCondition1) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bootomTabLayout = bootomTabLayout;
    this.careerGoalTv = careerGoalTv;
    this.credibilityScoreTv = credibilityScoreTv;
    this.detailsLin = detailsLin;
    this.editTv = editTv;
    this.errorTv = errorTv;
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
    this.summaryLin = summaryLin;
    this.summaryTv = summaryTv;
    this.timelineLin = timelineLin;
    this.timelineTv = timelineTv;
    this.titleTv = titleTv;
    this.toolBarLayout = toolBarLayout;
    this.visionGoalImg = visionGoalImg;
    this.visionTv = visionTv;
    this.wingImg = wingImg;
    this.wvTermsOfCondition = wvTermsOfCondition;
    this.wvTermsOfCondition1 = wvTermsOfCondition1;
  }

  /**
   * Returns the same object bind received, so adding it to a window or parent brings every bound
   * child along with it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); with no parent, the root's layout_ attributes are not
   * turned into LayoutParams until it is added to a container.
   */
  @NonNull
  public static ActivityQuickPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the inflated root rather than parent, while
    // parent still supplies LayoutParams; attaching is done by hand below so bind always receives
    // the layout root.
    View root = inflater.inflate(R.layout.activity_quick_post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these IDs, not only one made by inflate. findViewById
   * searches rootView and its descendants and returns the first match, so a duplicated ID binds to
   * whichever copy is found first.
   */
  @NonNull
  public static ActivityQuickPostListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Each lookup sets id before calling findViewById, so a break carries the failing ID out of
    // the labeled block, and the return at its end is the only exit on success. Trace: if the
    // first 15 views are present and recylerview is absent, the 16th check breaks with id holding
    // the recylerview ID and the remaining 13 lookups never run.
    missingId: {
      id = R.id.back_img;
      // findViewById is generic, so a view of another type under this ID throws ClassCastException
      // at the assignment instead of reaching the missing-view message.
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bootom_tab_layout;
      RelativeLayout bootomTabLayout = rootView.findViewById(id);
      if (bootomTabLayout == null) {
        break missingId;
      }

      id = R.id.career_goal_tv;
      TextView careerGoalTv = rootView.findViewById(id);
      if (careerGoalTv == null) {
        break missingId;
      }

      id = R.id.credibility_score_tv;
      TextView credibilityScoreTv = rootView.findViewById(id);
      if (credibilityScoreTv == null) {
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

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tool_bar_layout;
      RelativeLayout toolBarLayout = rootView.findViewById(id);
      if (toolBarLayout == null) {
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

      // The cast means a root of any type other than RelativeLayout throws ClassCastException
      // here, after all 29 lookups have passed.
      return new ActivityQuickPostListBinding((RelativeLayout) rootView, backImg, bootomTabLayout,
          careerGoalTv, credibilityScoreTv, detailsLin, editTv, errorTv, filtersTv, fullNameTv,
          growWingRel, growWingsTv, imageCard, layout2, line, profilePic, recylerview, rel,
          relListDate, summaryLin, summaryTv, timelineLin, timelineTv, titleTv, toolBarLayout,
          visionGoalImg, visionTv, wingImg, wvTermsOfCondition, wvTermsOfCondition1);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message; this
    // local shares its name with the label above, which Java keeps in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
