/*
 * Wraps the view tree of the activity_other_user_profile layout in one object whose final fields
 * each hold a typed reference to a child view found by id. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated tree to bind. Both paths end
 * in bind, which looks up every child first and only then calls the private constructor. If any
 * required id is absent, bind stops at the first missing one and throws, so a binding never exists
 * with a null field. After construction nothing in the class changes, and getRoot returns the same
 * root view that bind received.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so code that knows only the interface can still reach the root through
 * getRoot. The public fields give direct access to children without repeated findViewById calls.
 */
public final class ActivityOtherUserProfileBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and exposed only through getRoot. Its type is
   * RelativeLayout because bind casts the view it receives to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public and final like every view field here: callers may change a view's state, but they
   * cannot replace the reference once the binding is built.
   */
  @NonNull
  public final TextView achievementsTv;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final TextView allTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView careerGoalTv;

  @NonNull
  public final ImageView chatImg;

  @NonNull
  public final TextView contactLink;

  @NonNull
  public final ImageView copyImg;

  @NonNull
  public final ImageView copyLinkImg;

  @NonNull
  public final TextView credibilityScoreTv;

  @NonNull
  public final ImageView crossSkillImg;

  @NonNull
  public final RadioButton demoRadio;

  @NonNull
  public final LinearLayout detailsLin;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final TextView errorTv1;

  @NonNull
  public final TextView feedLbl;

  @NonNull
  public final TextView filtersTv11;

  @NonNull
  public final TextView formalLearningTv;

  @NonNull
  public final TextView fullNameTv;

  @NonNull
  public final TextView goalLbl;

  @NonNull
  public final RelativeLayout growWingRel;

  @NonNull
  public final TextView growWingsTv;

  @NonNull
  public final TextView hobbiesTv;

  @NonNull
  public final RelativeLayout imageCard;

  @NonNull
  public final ImageView imgEditGoal;

  @NonNull
  public final CardView introVideoRel;

  @NonNull
  public final TextView linkBtnTv;

  /**
   * Typed HorizontalScrollView, so the view with id my_feed_tv must be that class or a subclass,
   * or bind fails with a ClassCastException at its lookup.
   */
  @NonNull
  public final HorizontalScrollView myFeedTv;

  @NonNull
  public final RadioButton noRadio;

  @NonNull
  public final NestedScrollView nsScrollView;

  @NonNull
  public final TextView otherUserIntroVideoTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final ImageView picEdit;

  @NonNull
  public final LinearLayout privateLin;

  @NonNull
  public final TextView privateTv;

  /**
   * Typed CircleImageView from the de.hdodenhof library. A plain ImageView under profile_pic would
   * not pass the lookup's cast.
   */
  @NonNull
  public final CircleImageView profilePic;

  @NonNull
  public final LinearLayout profileScoreLin;

  @NonNull
  public final TextView projectTv;

  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relImg;

  @NonNull
  public final TextView requestSendTv;

  @NonNull
  public final RelativeLayout shareProfileRel;

  @NonNull
  public final TextView skillCloudNameTv;

  @NonNull
  public final RelativeLayout skillFilterRel;

  @NonNull
  public final TextView sportTv;

  @NonNull
  public final TextView statusBarTv;

  @NonNull
  public final LinearLayout summaryLin;

  @NonNull
  public final TextView summaryTv;

  @NonNull
  public final LinearLayout timelineLin;

  @NonNull
  public final TextView timelineTv;

  @NonNull
  public final TextView timelineTv11;

  @NonNull
  public final LinearLayout userDetailsLin;

  @NonNull
  public final ImageView userImageImg;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView videoPlayImg;

  @NonNull
  public final ImageView videoThumbImg;

  @NonNull
  public final TextView visiionLbl;

  @NonNull
  public final RelativeLayout visionGoal;

  @NonNull
  public final ImageView visionGoalImg;

  @NonNull
  public final ImageView visionGoalImg1;

  @NonNull
  public final TextView visionTv;

  @NonNull
  public final TextView volunteerExpTv;

  @NonNull
  public final ImageView wingImg;

  @NonNull
  public final RelativeLayout wingRel;

  @NonNull
  public final TextView workExpTv;

  @NonNull
  public final RadioGroup workingTypeRadioGroup;

  @NonNull
  public final RadioButton yesRadio;

  /**
   * Private, so bind is the only way to build an instance. The argument order must match the call
   * at the end of bind exactly. Many neighbouring parameters share a type, such as the runs of
   * TextView, so a swapped pair would still compile and silently bind the wrong view to a field.
   */
  private ActivityOtherUserProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView achievementsTv, @NonNull TextView ageTv, @NonNull TextView allTv,
      @NonNull ImageView backImg, @NonNull CardView cardview, @NonNull TextView careerGoalTv,
      @NonNull ImageView chatImg, @NonNull TextView contactLink, @NonNull ImageView copyImg,
      @NonNull ImageView copyLinkImg, @NonNull TextView credibilityScoreTv,
      @NonNull ImageView crossSkillImg, @NonNull RadioButton demoRadio,
      @NonNull LinearLayout detailsLin, @NonNull TextView editTv, @NonNull TextView emailTv,
      @NonNull TextView errorTv, @NonNull TextView errorTv1, @NonNull TextView feedLbl,
      @NonNull TextView filtersTv11, @NonNull TextView formalLearningTv,
      @NonNull TextView fullNameTv, @NonNull TextView goalLbl,
      @NonNull RelativeLayout growWingRel, @NonNull TextView growWingsTv,
      @NonNull TextView hobbiesTv, @NonNull RelativeLayout imageCard,
      @NonNull ImageView imgEditGoal, @NonNull CardView introVideoRel, @NonNull TextView linkBtnTv,
      @NonNull HorizontalScrollView myFeedTv, @NonNull RadioButton noRadio,
      @NonNull NestedScrollView nsScrollView, @NonNull TextView otherUserIntroVideoTv,
      @NonNull TextView phoneTv, @NonNull ImageView picEdit, @NonNull LinearLayout privateLin,
      @NonNull TextView privateTv, @NonNull CircleImageView profilePic,
      @NonNull LinearLayout profileScoreLin, @NonNull TextView projectTv,
      @NonNull RecyclerView recylerview, @NonNull RelativeLayout rel, @NonNull RelativeLayout relImg,
      @NonNull TextView requestSendTv, @NonNull RelativeLayout shareProfileRel,
      @NonNull TextView skillCloudNameTv, @NonNull RelativeLayout skillFilterRel,
      @NonNull TextView sportTv, @NonNull TextView statusBarTv, @NonNull LinearLayout summaryLin,
      @NonNull TextView summaryTv, @NonNull LinearLayout timelineLin,
      @NonNull TextView timelineTv, @NonNull TextView timelineTv11,
      @NonNull LinearLayout userDetailsLin, @NonNull ImageView userImageImg,
      @NonNull TextView userNameTv, @NonNull ImageView videoPlayImg,
      @NonNull ImageView videoThumbImg, @NonNull TextView visiionLbl,
      @NonNull RelativeLayout visionGoal, @NonNull ImageView visionGoalImg,
      @NonNull ImageView visionGoalImg1, @NonNull TextView visionTv,
      @NonNull TextView volunteerExpTv, @NonNull ImageView wingImg,
      @NonNull RelativeLayout wingRel, @NonNull TextView workExpTv,
      @NonNull RadioGroup workingTypeRadioGroup, @NonNull RadioButton yesRadio) {
    // Plain assignments with no null checks. The non-null guarantee comes from bind, which tests
    // every lookup before it calls here.
    this.rootView = rootView;
    this.achievementsTv = achievementsTv;
    this.ageTv = ageTv;
    this.allTv = allTv;
    this.backImg = backImg;
    this.cardview = cardview;
    this.careerGoalTv = careerGoalTv;
    this.chatImg = chatImg;
    this.contactLink = contactLink;
    this.copyImg = copyImg;
    this.copyLinkImg = copyLinkImg;
    this.credibilityScoreTv = credibilityScoreTv;
    this.crossSkillImg = crossSkillImg;
    this.demoRadio = demoRadio;
    this.detailsLin = detailsLin;
    this.editTv = editTv;
    this.emailTv = emailTv;
    this.errorTv = errorTv;
    this.errorTv1 = errorTv1;
    this.feedLbl = feedLbl;
    this.filtersTv11 = filtersTv11;
    this.formalLearningTv = formalLearningTv;
    this.fullNameTv = fullNameTv;
    this.goalLbl = goalLbl;
    this.growWingRel = growWingRel;
    this.growWingsTv = growWingsTv;
    this.hobbiesTv = hobbiesTv;
    this.imageCard = imageCard;
    this.imgEditGoal = imgEditGoal;
    this.introVideoRel = introVideoRel;
    this.linkBtnTv = linkBtnTv;
    this.myFeedTv = myFeedTv;
    this.noRadio = noRadio;
    this.nsScrollView = nsScrollView;
    this.otherUserIntroVideoTv = otherUserIntroVideoTv;
    this.phoneTv = phoneTv;
    this.picEdit = picEdit;
    this.privateLin = privateLin;
    this.privateTv = privateTv;
    this.profilePic = profilePic;
    this.profileScoreLin = profileScoreLin;
    this.projectTv = projectTv;
    this.recylerview = recylerview;
    this.rel = rel;
    this.relImg = relImg;
    this.requestSendTv = requestSendTv;
    this.shareProfileRel = shareProfileRel;
    this.skillCloudNameTv = skillCloudNameTv;
    this.skillFilterRel = skillFilterRel;
    this.sportTv = sportTv;
    this.statusBarTv = statusBarTv;
    this.summaryLin = summaryLin;
    this.summaryTv = summaryTv;
    this.timelineLin = timelineLin;
    this.timelineTv = timelineTv;
    this.timelineTv11 = timelineTv11;
    this.userDetailsLin = userDetailsLin;
    this.userImageImg = userImageImg;
    this.userNameTv = userNameTv;
    this.videoPlayImg = videoPlayImg;
    this.videoThumbImg = videoThumbImg;
    this.visiionLbl = visiionLbl;
    this.visionGoal = visionGoal;
    this.visionGoalImg = visionGoalImg;
    this.visionGoalImg1 = visionGoalImg1;
    this.visionTv = visionTv;
    this.volunteerExpTv = volunteerExpTv;
    this.wingImg = wingImg;
    this.wingRel = wingRel;
    this.workExpTv = workExpTv;
    this.workingTypeRadioGroup = workingTypeRadioGroup;
    this.yesRadio = yesRadio;
  }

  /**
   * Returns the exact view bind was given, not a copy. Attaching it to a window or a parent
   * therefore puts the bound tree itself on screen, and the field references stay valid for it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. Use the
   * three-argument form when the view will sit inside a known ViewGroup.
   */
  @NonNull
  public static ActivityOtherUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the layout and binds it. parent may be null only when attachToParent is false, because
   * the attach step calls addView on it.
   */
  @NonNull
  public static ActivityOtherUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root rather than
    // parent, and bind needs that root. With a non-null parent, LayoutInflater still uses it to
    // create layout params that fit that container.
    View root = inflater.inflate(R.layout.activity_other_user_profile, parent, false);
    // Adding the view after inflation gives the same tree as inflating with attach set to true,
    // while keeping the returned root in hand.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw if the layout lacks a required id. When attachToParent was true, root
    // has already been added to parent by then.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere as well as the one built by inflate. rootView must be a
   * RelativeLayout and must contain a view for every id looked up below, or this method throws.
   */
  @NonNull
  public static ActivityOtherUserProfileBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up. It is declared outside the labeled block so the error
    // path after the block can still read it.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the return, so a single error
    // path after the block serves all lookups.
    missingId: {
      // findViewById searches rootView and all of its descendants, so these views need not be
      // direct children. A null result means no view in the tree carries this id.
      id = R.id.achievements_tv;
      // The target type comes from the variable, because findViewById is generic. A view with this
      // id but a class other than TextView causes a ClassCastException here rather than a null
      // break.
      TextView achievementsTv = rootView.findViewById(id);
      if (achievementsTv == null) {
        break missingId;
      }

      // Lookups run in this fixed order. When several ids are missing, only the first one in this
      // order is reported, and adding it may expose the next.
      id = R.id.age_tv;
      TextView ageTv = rootView.findViewById(id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.all_tv;
      TextView allTv = rootView.findViewById(id);
      if (allTv == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      // If an id occurs more than once in the tree, findViewById returns only the first match it
      // reaches, and the other views with that id stay unbound.
      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.career_goal_tv;
      TextView careerGoalTv = rootView.findViewById(id);
      if (careerGoalTv == null) {
        break missingId;
      }

      id = R.id.chat_img;
      ImageView chatImg = rootView.findViewById(id);
      if (chatImg == null) {
        break missingId;
      }

      id = R.id.contact_link;
      TextView contactLink = rootView.findViewById(id);
      if (contactLink == null) {
        break missingId;
      }

      id = R.id.copy_img;
      ImageView copyImg = rootView.findViewById(id);
      if (copyImg == null) {
        break missingId;
      }

      id = R.id.copy_link_img;
      ImageView copyLinkImg = rootView.findViewById(id);
      if (copyLinkImg == null) {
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

      // This id is written demoRadio in camel case, unlike most ids in this method. The name in
      // R.id must equal the layout's id exactly, case included.
      id = R.id.demoRadio;
      RadioButton demoRadio = rootView.findViewById(id);
      if (demoRadio == null) {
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

      id = R.id.email_tv;
      TextView emailTv = rootView.findViewById(id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      // error_tv1 is a separate resource from error_tv. Each needs its own view in the layout, and
      // either one missing stops the bind.
      id = R.id.error_tv1;
      TextView errorTv1 = rootView.findViewById(id);
      if (errorTv1 == null) {
        break missingId;
      }

      id = R.id.feed_lbl;
      TextView feedLbl = rootView.findViewById(id);
      if (feedLbl == null) {
        break missingId;
      }

      id = R.id.filters_tv11;
      TextView filtersTv11 = rootView.findViewById(id);
      if (filtersTv11 == null) {
        break missingId;
      }

      id = R.id.formal_learning_tv;
      TextView formalLearningTv = rootView.findViewById(id);
      if (formalLearningTv == null) {
        break missingId;
      }

      id = R.id.full_name_tv;
      TextView fullNameTv = rootView.findViewById(id);
      if (fullNameTv == null) {
        break missingId;
      }

      id = R.id.goal_lbl;
      TextView goalLbl = rootView.findViewById(id);
      if (goalLbl == null) {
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

      id = R.id.hobbies_tv;
      TextView hobbiesTv = rootView.findViewById(id);
      if (hobbiesTv == null) {
        break missingId;
      }

      id = R.id.image_card;
      RelativeLayout imageCard = rootView.findViewById(id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.img_edit_goal;
      ImageView imgEditGoal = rootView.findViewById(id);
      if (imgEditGoal == null) {
        break missingId;
      }

      // The view under intro_video_rel must be a CardView. A RelativeLayout there would fail the
      // cast, whatever the field's name suggests.
      id = R.id.intro_video_rel;
      CardView introVideoRel = rootView.findViewById(id);
      if (introVideoRel == null) {
        break missingId;
      }

      id = R.id.link_btn_tv;
      TextView linkBtnTv = rootView.findViewById(id);
      if (linkBtnTv == null) {
        break missingId;
      }

      // Same cast rule as the field: my_feed_tv must resolve to a HorizontalScrollView, not a
      // TextView.
      id = R.id.my_feed_tv;
      HorizontalScrollView myFeedTv = rootView.findViewById(id);
      if (myFeedTv == null) {
        break missingId;
      }

      id = R.id.no_radio;
      RadioButton noRadio = rootView.findViewById(id);
      if (noRadio == null) {
        break missingId;
      }

      id = R.id.nsScrollView;
      NestedScrollView nsScrollView = rootView.findViewById(id);
      if (nsScrollView == null) {
        break missingId;
      }

      id = R.id.other_user_intro_video_tv;
      TextView otherUserIntroVideoTv = rootView.findViewById(id);
      if (otherUserIntroVideoTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.pic_edit;
      ImageView picEdit = rootView.findViewById(id);
      if (picEdit == null) {
        break missingId;
      }

      id = R.id.private_lin;
      LinearLayout privateLin = rootView.findViewById(id);
      if (privateLin == null) {
        break missingId;
      }

      id = R.id.private_tv;
      TextView privateTv = rootView.findViewById(id);
      if (privateTv == null) {
        break missingId;
      }

      // Only the class is checked here. The image content and border of the CircleImageView are
      // whatever the layout or later code sets.
      id = R.id.profile_pic;
      CircleImageView profilePic = rootView.findViewById(id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.profile_score_lin;
      LinearLayout profileScoreLin = rootView.findViewById(id);
      if (profileScoreLin == null) {
        break missingId;
      }

      id = R.id.project_tv;
      TextView projectTv = rootView.findViewById(id);
      if (projectTv == null) {
        break missingId;
      }

      // Only the RecyclerView itself is bound. Nothing in this class sets an adapter on it.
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

      id = R.id.rel_img;
      RelativeLayout relImg = rootView.findViewById(id);
      if (relImg == null) {
        break missingId;
      }

      id = R.id.request_send_tv;
      TextView requestSendTv = rootView.findViewById(id);
      if (requestSendTv == null) {
        break missingId;
      }

      id = R.id.share_profile_rel;
      RelativeLayout shareProfileRel = rootView.findViewById(id);
      if (shareProfileRel == null) {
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

      id = R.id.sport_tv;
      TextView sportTv = rootView.findViewById(id);
      if (sportTv == null) {
        break missingId;
      }

      id = R.id.status_bar_tv;
      TextView statusBarTv = rootView.findViewById(id);
      if (statusBarTv == null) {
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

      id = R.id.timeline_tv11;
      TextView timelineTv11 = rootView.findViewById(id);
      if (timelineTv11 == null) {
        break missingId;
      }

      id = R.id.user_details_lin;
      LinearLayout userDetailsLin = rootView.findViewById(id);
      if (userDetailsLin == null) {
        break missingId;
      }

      id = R.id.user_image_img;
      ImageView userImageImg = rootView.findViewById(id);
      if (userImageImg == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.video_play_img;
      ImageView videoPlayImg = rootView.findViewById(id);
      if (videoPlayImg == null) {
        break missingId;
      }

      id = R.id.video_thumb_img;
      ImageView videoThumbImg = rootView.findViewById(id);
      if (videoThumbImg == null) {
        break missingId;
      }

      id = R.id.visiion_lbl;
      TextView visiionLbl = rootView.findViewById(id);
      if (visiionLbl == null) {
        break missingId;
      }

      // vision_goal is read as a RelativeLayout container, while vision_goal_img and
      // vision_goal_img1 below are separate ImageView lookups. All three must be present.
      id = R.id.vision_goal;
      RelativeLayout visionGoal = rootView.findViewById(id);
      if (visionGoal == null) {
        break missingId;
      }

      id = R.id.vision_goal_img;
      ImageView visionGoalImg = rootView.findViewById(id);
      if (visionGoalImg == null) {
        break missingId;
      }

      id = R.id.vision_goal_img1;
      ImageView visionGoalImg1 = rootView.findViewById(id);
      if (visionGoalImg1 == null) {
        break missingId;
      }

      id = R.id.vision_tv;
      TextView visionTv = rootView.findViewById(id);
      if (visionTv == null) {
        break missingId;
      }

      id = R.id.volunteer_exp_tv;
      TextView volunteerExpTv = rootView.findViewById(id);
      if (volunteerExpTv == null) {
        break missingId;
      }

      id = R.id.wing_img;
      ImageView wingImg = rootView.findViewById(id);
      if (wingImg == null) {
        break missingId;
      }

      id = R.id.wing_rel;
      RelativeLayout wingRel = rootView.findViewById(id);
      if (wingRel == null) {
        break missingId;
      }

      id = R.id.work_exp_tv;
      TextView workExpTv = rootView.findViewById(id);
      if (workExpTv == null) {
        break missingId;
      }

      // Only checks that a RadioGroup with this id exists. The lookups do not verify which radio
      // buttons, if any, sit inside it.
      id = R.id.working_type_radio_group;
      RadioGroup workingTypeRadioGroup = rootView.findViewById(id);
      if (workingTypeRadioGroup == null) {
        break missingId;
      }

      // Last lookup. If it succeeds, control falls through to the return inside the block, so the
      // code after the block runs only after a break.
      id = R.id.yes_radio;
      RadioButton yesRadio = rootView.findViewById(id);
      if (yesRadio == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast requires rootView itself
      // to be a RelativeLayout. A root of another class throws ClassCastException here even though
      // all children were found.
      return new ActivityOtherUserProfileBinding((RelativeLayout) rootView, achievementsTv, ageTv,
          allTv, backImg, cardview, careerGoalTv, chatImg, contactLink, copyImg, copyLinkImg,
          credibilityScoreTv, crossSkillImg, demoRadio, detailsLin, editTv, emailTv, errorTv,
          errorTv1, feedLbl, filtersTv11, formalLearningTv, fullNameTv, goalLbl, growWingRel,
          growWingsTv, hobbiesTv, imageCard, imgEditGoal, introVideoRel, linkBtnTv, myFeedTv,
          noRadio, nsScrollView, otherUserIntroVideoTv, phoneTv, picEdit, privateLin, privateTv,
          profilePic, profileScoreLin, projectTv, recylerview, rel, relImg, requestSendTv,
          shareProfileRel, skillCloudNameTv, skillFilterRel, sportTv, statusBarTv, summaryLin,
          summaryTv, timelineLin, timelineTv, timelineTv11, userDetailsLin, userImageImg,
          userNameTv, videoPlayImg, videoThumbImg, visiionLbl, visionGoal, visionGoalImg,
          visionGoalImg1, visionTv, volunteerExpTv, wingImg, wingRel, workExpTv,
          workingTypeRadioGroup, yesRadio);
    }
    // Example: if the tree has achievements_tv but lacks age_tv, the second lookup returns null
    // and id still holds R.id.age_tv. getResourceName then turns it into a name of the form
    // package:id/age_tv for the message. It throws Resources.NotFoundException if the id has no
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code catching that type also catches missing-view
    // failures. The message names only the first missing id found in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
