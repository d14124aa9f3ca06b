/*
 * Wraps one inflated activity_view_user_profile layout. The static inflate overloads build the
 * view tree from that layout resource and hand its root to bind. Bind finds every ID-tagged view
 * the class exposes and passes them all to the private constructor, which only stores references.
 * Each public field and getRoot therefore point at views inside the same tree and stay fixed for
 * the binding's life. A caller either inflates fresh or binds an already-inflated root. In both
 * cases a root that is not a RelativeLayout, or that lacks any expected ID, produces an exception
 * instead of a binding.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot. The class is final and its constructor private, so instances come only from bind or the
 * inflate overloads that call it.
 */
public final class ActivityViewUserProfileBinding implements ViewBinding {
  /**
   * Top of the bound tree. It is kept private and handed out only through getRoot. It is typed as
   * RelativeLayout because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final and non-null. Bind refuses to construct the binding unless
   * each lookup succeeded, so callers can use these fields without null checks.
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
  public final RelativeLayout bootomTabLayout;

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
  public final TextView feedLbl;

  @NonNull
  public final TextView filtersTv;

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
  public final RelativeLayout layout2;

  /**
   * Declared as plain View, so any widget type carrying this ID satisfies the lookup. Code that
   * needs a narrower type must cast it.
   */
  @NonNull
  public final View line;

  /**
   * Typed as HorizontalScrollView. The layout entry for this ID must be that class or a subclass,
   * or bind fails with a ClassCastException.
   */
  @NonNull
  public final HorizontalScrollView myFeedTv;

  @NonNull
  public final RadioButton noRadio;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final ImageView picEdit;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library, so this binding needs
   * that dependency at build and run time.
   */
  @NonNull
  public final CircleImageView profilePic;

  @NonNull
  public final TextView projectTv;

  /**
   * Only the list widget itself is held here. This class sets no adapter or layout manager on it,
   * so the caller must attach those.
   */
  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relImg;

  @NonNull
  public final RelativeLayout relListDate;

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
  public final LinearLayout summaryLin1;

  @NonNull
  public final TextView summaryTv;

  @NonNull
  public final TextView summaryTv1;

  @NonNull
  public final LinearLayout timelineLin;

  @NonNull
  public final LinearLayout timelineLin1;

  @NonNull
  public final TextView timelineTv;

  @NonNull
  public final TextView timelineTv1;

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
  public final TextView visionTv;

  @NonNull
  public final TextView volunteerExpTv;

  @NonNull
  public final TextView watchUploadMyVideo;

  @NonNull
  public final ImageView wingImg;

  @NonNull
  public final TextView workExpTv;

  /**
   * The group and the three RadioButton fields are bound independently by ID. This class does not
   * check which buttons sit inside the group.
   */
  @NonNull
  public final RadioGroup workingTypeRadioGroup;

  /**
   * Two WebView fields are bound, each by its own ID. This class loads no content into either.
   */
  @NonNull
  public final WebView wvTermsOfCondition;

  @NonNull
  public final WebView wvTermsOfCondition1;

  @NonNull
  public final RadioButton yesRadio;

  /**
   * Argument order must match the call at the end of bind exactly. Many parameters share a type,
   * so swapping two TextView arguments would still compile and silently wire the wrong views.
   * Nothing is validated here; the non-null contract is upheld by bind, which only calls this
   * after every lookup succeeded.
   */
  private ActivityViewUserProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView achievementsTv, @NonNull TextView ageTv, @NonNull TextView allTv,
      @NonNull ImageView backImg, @NonNull RelativeLayout bootomTabLayout,
      @NonNull CardView cardview, @NonNull TextView careerGoalTv, @NonNull ImageView chatImg,
      @NonNull TextView contactLink, @NonNull ImageView copyImg, @NonNull ImageView copyLinkImg,
      @NonNull TextView credibilityScoreTv, @NonNull ImageView crossSkillImg,
      @NonNull RadioButton demoRadio, @NonNull LinearLayout detailsLin, @NonNull TextView editTv,
      @NonNull TextView emailTv, @NonNull TextView errorTv, @NonNull TextView feedLbl,
      @NonNull TextView filtersTv, @NonNull TextView formalLearningTv, @NonNull TextView fullNameTv,
      @NonNull TextView goalLbl, @NonNull RelativeLayout growWingRel, @NonNull TextView growWingsTv,
      @NonNull TextView hobbiesTv, @NonNull RelativeLayout imageCard, @NonNull ImageView imgEditGoal,
      @NonNull CardView introVideoRel, @NonNull RelativeLayout layout2, @NonNull View line,
      @NonNull HorizontalScrollView myFeedTv, @NonNull RadioButton noRadio,
      @NonNull TextView phoneTv, @NonNull ImageView picEdit, @NonNull CircleImageView profilePic,
      @NonNull TextView projectTv, @NonNull RecyclerView recylerview, @NonNull RelativeLayout rel,
      @NonNull RelativeLayout relImg, @NonNull RelativeLayout relListDate,
      @NonNull RelativeLayout shareProfileRel, @NonNull TextView skillCloudNameTv,
      @NonNull RelativeLayout skillFilterRel, @NonNull TextView sportTv,
      @NonNull TextView statusBarTv, @NonNull LinearLayout summaryLin,
      @NonNull LinearLayout summaryLin1, @NonNull TextView summaryTv,
      @NonNull TextView summaryTv1, @NonNull LinearLayout timelineLin,
      @NonNull LinearLayout timelineLin1, @NonNull TextView timelineTv,
      @NonNull TextView timelineTv1, @NonNull ImageView userImageImg,
      @NonNull TextView userNameTv, @NonNull ImageView videoPlayImg,
      @NonNull ImageView videoThumbImg, @NonNull TextView visiionLbl,
      @NonNull RelativeLayout visionGoal, @NonNull ImageView visionGoalImg,
      @NonNull TextView visionTv, @NonNull TextView volunteerExpTv,
      @NonNull TextView watchUploadMyVideo, @NonNull ImageView wingImg,
      @NonNull TextView workExpTv, @NonNull RadioGroup workingTypeRadioGroup,
      @NonNull WebView wvTermsOfCondition, @NonNull WebView wvTermsOfCondition1,
      @NonNull RadioButton yesRadio) {
    this.rootView = rootView;
    this.achievementsTv = achievementsTv;
    this.ageTv = ageTv;
    this.allTv = allTv;
    this.backImg = backImg;
    this.bootomTabLayout = bootomTabLayout;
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
    this.feedLbl = feedLbl;
    this.filtersTv = filtersTv;
    this.formalLearningTv = formalLearningTv;
    this.fullNameTv = fullNameTv;
    this.goalLbl = goalLbl;
    this.growWingRel = growWingRel;
    this.growWingsTv = growWingsTv;
    this.hobbiesTv = hobbiesTv;
    this.imageCard = imageCard;
    this.imgEditGoal = imgEditGoal;
    this.introVideoRel = introVideoRel;
    this.layout2 = layout2;
    this.line = line;
    this.myFeedTv = myFeedTv;
    this.noRadio = noRadio;
    this.phoneTv = phoneTv;
    this.picEdit = picEdit;
    this.profilePic = profilePic;
    this.projectTv = projectTv;
    this.recylerview = recylerview;
    this.rel = rel;
    this.relImg = relImg;
    this.relListDate = relListDate;
    this.shareProfileRel = shareProfileRel;
    this.skillCloudNameTv = skillCloudNameTv;
    this.skillFilterRel = skillFilterRel;
    this.sportTv = sportTv;
    this.statusBarTv = statusBarTv;
    this.summaryLin = summaryLin;
    this.summaryLin1 = summaryLin1;
    this.summaryTv = summaryTv;
    this.summaryTv1 = summaryTv1;
    this.timelineLin = timelineLin;
    this.timelineLin1 = timelineLin1;
    this.timelineTv = timelineTv;
    this.timelineTv1 = timelineTv1;
    this.userImageImg = userImageImg;
    this.userNameTv = userNameTv;
    this.videoPlayImg = videoPlayImg;
    this.videoThumbImg = videoThumbImg;
    this.visiionLbl = visiionLbl;
    this.visionGoal = visionGoal;
    this.visionGoalImg = visionGoalImg;
    this.visionTv = visionTv;
    this.volunteerExpTv = volunteerExpTv;
    this.watchUploadMyVideo = watchUploadMyVideo;
    this.wingImg = wingImg;
    this.workExpTv = workExpTv;
    this.workingTypeRadioGroup = workingTypeRadioGroup;
    this.wvTermsOfCondition = wvTermsOfCondition;
    this.wvTermsOfCondition1 = wvTermsOfCondition1;
    this.yesRadio = yesRadio;
  }

  /**
   * Returns the same RelativeLayout instance on every call, with no lookup or copy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The layout is inflated without a container, so its root
   * layout_ attributes are not resolved against any parent, and nothing is attached.
   */
  @NonNull
  public static ActivityViewUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it receives
   * addView directly. With false, parent may be null and only affects LayoutParams.
   */
  @NonNull
  public static ActivityViewUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, so LayoutInflater returns the layout's own root
    // rather than the parent. A non-null parent still supplies matching LayoutParams for that
    // root.
    View root = inflater.inflate(R.layout.activity_view_user_profile, parent, false);
    // Attaching happens separately after inflation, so the returned binding wraps the new layout
    // either way. Example: inflate(inflater, container, true) adds root as the last child of
    // container, then binds it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the freshly inflated root, so a missing ID or wrong root type surfaces here
    // as an exception thrown from bind.
    return bind(root);
  }

  /**
   * Can also wrap a view tree inflated elsewhere. The argument must be the layout's RelativeLayout
   * root and must contain every ID below. The tree is only searched, never modified.
   */
  @NonNull
  public static ActivityViewUserProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block either returns the finished binding or is left by break. Normal completion
    // never reaches the code after it, so the lines following the block run only when a lookup
    // came back null.
    missingId: {
      // id is reassigned before each lookup, so at a break it still holds the ID that failed.
      // Example: if achievements_tv and age_tv are found but all_tv is not, the exception names
      // all_tv and the later IDs are never searched.
      id = R.id.achievements_tv;
      // findViewById searches rootView and all its descendants and returns the first match. Its
      // generic result is cast to the local's declared type on assignment. A view of an
      // incompatible class under this ID therefore throws ClassCastException instead of taking the
      // break.
      TextView achievementsTv = rootView.findViewById(id);
      if (achievementsTv == null) {
        break missingId;
      }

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

      id = R.id.bootom_tab_layout;
      RelativeLayout bootomTabLayout = rootView.findViewById(id);
      if (bootomTabLayout == null) {
        break missingId;
      }

      id = R.id.cardview;
      // CardView here and at intro_video_rel comes from androidx.cardview. The layout must use
      // that class or a subclass for the assignment to succeed.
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

      // ID spellings mix styles, as with demoRadio here versus no_radio below. Each constant must
      // match the layout's android:id exactly, or the lookup returns null and bind fails.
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

      id = R.id.feed_lbl;
      TextView feedLbl = rootView.findViewById(id);
      if (feedLbl == null) {
        break missingId;
      }

      id = R.id.filters_tv;
      TextView filtersTv = rootView.findViewById(id);
      if (filtersTv == null) {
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

      id = R.id.intro_video_rel;
      CardView introVideoRel = rootView.findViewById(id);
      if (introVideoRel == null) {
        break missingId;
      }

      id = R.id.layout2;
      RelativeLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.line;
      // The plain View type lets this lookup accept whatever widget the layout declares under this
      // ID.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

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

      id = R.id.profile_pic;
      CircleImageView profilePic = rootView.findViewById(id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.project_tv;
      TextView projectTv = rootView.findViewById(id);
      if (projectTv == null) {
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

      id = R.id.rel_img;
      RelativeLayout relImg = rootView.findViewById(id);
      if (relImg == null) {
        break missingId;
      }

      id = R.id.rel_list_date;
      RelativeLayout relListDate = rootView.findViewById(id);
      if (relListDate == null) {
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

      id = R.id.summary_lin1;
      LinearLayout summaryLin1 = rootView.findViewById(id);
      if (summaryLin1 == null) {
        break missingId;
      }

      id = R.id.summary_tv;
      TextView summaryTv = rootView.findViewById(id);
      if (summaryTv == null) {
        break missingId;
      }

      id = R.id.summary_tv1;
      TextView summaryTv1 = rootView.findViewById(id);
      if (summaryTv1 == null) {
        break missingId;
      }

      id = R.id.timeline_lin;
      LinearLayout timelineLin = rootView.findViewById(id);
      if (timelineLin == null) {
        break missingId;
      }

      id = R.id.timeline_lin1;
      LinearLayout timelineLin1 = rootView.findViewById(id);
      if (timelineLin1 == null) {
        break missingId;
      }

      id = R.id.timeline_tv;
      TextView timelineTv = rootView.findViewById(id);
      if (timelineTv == null) {
        break missingId;
      }

      id = R.id.timeline_tv1;
      TextView timelineTv1 = rootView.findViewById(id);
      if (timelineTv1 == null) {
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

      id = R.id.watch_upload_my_video;
      TextView watchUploadMyVideo = rootView.findViewById(id);
      if (watchUploadMyVideo == null) {
        break missingId;
      }

      id = R.id.wing_img;
      ImageView wingImg = rootView.findViewById(id);
      if (wingImg == null) {
        break missingId;
      }

      id = R.id.work_exp_tv;
      TextView workExpTv = rootView.findViewById(id);
      if (workExpTv == null) {
        break missingId;
      }

      id = R.id.working_type_radio_group;
      RadioGroup workingTypeRadioGroup = rootView.findViewById(id);
      if (workingTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.wvTermsOfCondition;
      WebView wvTermsOfCondition = rootView.findViewById(id);
      if (wvTermsOfCondition == null) {
        break missingId;
      }

      id = R.id.wvTermsOfCondition1;
      // Each WebView ID is looked up on its own. A tree holding only one of the two IDs fails at
      // whichever lookup comes second in this order.
      WebView wvTermsOfCondition1 = rootView.findViewById(id);
      if (wvTermsOfCondition1 == null) {
        break missingId;
      }

      id = R.id.yes_radio;
      // Last lookup. Getting past this check means every required view was found, so the
      // constructor call below receives only non-null arguments.
      RadioButton yesRadio = rootView.findViewById(id);
      if (yesRadio == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child lookup succeeded. A root of
      // another type therefore yields a ClassCastException here, never the missing-ID exception.
      return new ActivityViewUserProfileBinding((RelativeLayout) rootView, achievementsTv, ageTv,
          allTv, backImg, bootomTabLayout, cardview, careerGoalTv, chatImg, contactLink, copyImg,
          copyLinkImg, credibilityScoreTv, crossSkillImg, demoRadio, detailsLin, editTv, emailTv,
          errorTv, feedLbl, filtersTv, formalLearningTv, fullNameTv, goalLbl, growWingRel,
          growWingsTv, hobbiesTv, imageCard, imgEditGoal, introVideoRel, layout2, line, myFeedTv,
          noRadio, phoneTv, picEdit, profilePic, projectTv, recylerview, rel, relImg, relListDate,
          shareProfileRel, skillCloudNameTv, skillFilterRel, sportTv, statusBarTv, summaryLin,
          summaryLin1, summaryTv, summaryTv1, timelineLin, timelineLin1, timelineTv, timelineTv1,
          userImageImg, userNameTv, videoPlayImg, videoThumbImg, visiionLbl, visionGoal,
          visionGoalImg, visionTv, volunteerExpTv, watchUploadMyVideo, wingImg, workExpTv,
          workingTypeRadioGroup, wvTermsOfCondition, wvTermsOfCondition1, yesRadio);
    }
    // getResourceName turns the numeric ID into its full package:type/entry resource name, so the
    // message names the layout ID rather than a raw integer. An ID unknown to these Resources
    // would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing fast with an exception means callers never receive a partly bound object. Bind has
    // no null return path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
