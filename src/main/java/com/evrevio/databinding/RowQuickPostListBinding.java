/*
 * Binds the views of the row_quick_post_list layout to typed fields so callers do not have to look
 * them up again. Callers either use one of the inflate overloads, which hand the new root to bind,
 * or call bind directly on a view tree they already have. bind looks up each required view by its
 * resource ID in a fixed order. Only if every lookup succeeds does it pass them all to the private
 * constructor, which stores them in final fields. If a view is absent, the first missing one ends
 * the search and an exception names its resource; after construction the object holds no other
 * state.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.evrevio.R;
import com.viewpagerindicator.CirclePageIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding object class for the layout file {@code res/layout/row_quick_post_list.xml}.
 */
public final class RowQuickPostListBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed through getRoot; bind stores this same
   * object in rootLayout as well.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and assigned once by the constructor, which only bind calls. For
   * every view that bind looks up, it has already checked that findViewById returned non-null, so
   * a reader can use these fields without null checks for the life of the binding.
   */
  @NonNull
  public final TextView aboutMeTv1;

  @NonNull
  public final TextView actionTv;

  @NonNull
  public final CardView cardViewLayout;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final CardView cardview1;

  @NonNull
  public final CardView cardview2;

  /**
   * Typed as EditText, so the view under chat_text_et must be an EditText or a subclass.
   * findViewById takes its cast from the target type, and a different widget there fails with
   * ClassCastException inside bind rather than with the missing-view error.
   */
  @NonNull
  public final EditText chatTextEt;

  /**
   * Comes from the circleimageview library; chatUserImg, commentUserImg and shareUserImageImg
   * share this type while the other image fields are plain ImageView, and each must match what the
   * layout declares under its ID.
   */
  @NonNull
  public final CircleImageView chatUserImg;

  /**
   * Comes from the viewpagerindicator library rather than the platform; nothing in this class
   * connects it to viewPager, so any pairing of the two is left to code that uses the binding.
   */
  @NonNull
  public final CirclePageIndicator circleIndicator;

  @NonNull
  public final TextView commentCountTv;

  @NonNull
  public final ImageView commentDotImg;

  @NonNull
  public final TextView commentSeemore;

  @NonNull
  public final TextView commentTextUserName;

  @NonNull
  public final TextView commentTimeTv;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final CircleImageView commentUserImg;

  @NonNull
  public final LinearLayout dateTimeLin;

  @NonNull
  public final TextView dateTimeTv;

  @NonNull
  public final RelativeLayout dotRel;

  @NonNull
  public final TextView endDateTv;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView feedbackSeemore;

  @NonNull
  public final TextView feedbackUserComment;

  @NonNull
  public final TextView feedbackUserDesigition;

  @NonNull
  public final ImageView feedbackUserImg;

  @NonNull
  public final TextView feedbackUserNameTv;

  @NonNull
  public final TextView futureSeemore;

  @NonNull
  public final TextView futureTv;

  @NonNull
  public final LinearLayout hobbiesLin;

  @NonNull
  public final TextView hobbiesTv;

  /**
   * Only the view is bound here; no adapter or layout manager is set in this class, and a
   * RecyclerView lays out nothing until the caller supplies both. The same holds for
   * innerSkillsRecyclerview.
   */
  @NonNull
  public final RecyclerView innerRecyclerview;

  @NonNull
  public final RecyclerView innerSkillsRecyclerview;

  @NonNull
  public final TextView jobTitleLbl;

  @NonNull
  public final LinearLayout jobTitleLin;

  @NonNull
  public final TextView jobTitlesTv;

  @NonNull
  public final TextView learningProvideTv;

  @NonNull
  public final LinearLayout learningProviderLin;

  @NonNull
  public final TextView likeCountTv;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout linFeedback;

  @NonNull
  public final LinearLayout linFutureReadiness;

  @NonNull
  public final LinearLayout linSkills;

  @NonNull
  public final LinearLayout linUser;

  @NonNull
  public final LinearLayout linVerifiedBy;

  @NonNull
  public final TextView lineTv;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView organisationLbl;

  @NonNull
  public final TextView organisationTv;

  @NonNull
  public final LinearLayout organizationLin;

  @NonNull
  public final TextView otherUserDesiginationTv;

  @NonNull
  public final ImageView otherUserImageImg;

  @NonNull
  public final TextView otherUserNameTv;

  @NonNull
  public final RelativeLayout otherUserRel;

  @NonNull
  public final TextView postTypeTv;

  @NonNull
  public final RelativeLayout relCommentDetails;

  @NonNull
  public final RelativeLayout relDescription;

  @NonNull
  public final RelativeLayout relVerifiedLayout;

  @NonNull
  public final TextView roleDescLbl;

  @NonNull
  public final TextView roleDescriptionTv;

  /**
   * Same object as rootView; bind fills it by casting the root itself instead of searching for an
   * ID, so this field can never be the cause of the missing-view exception.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView sendImg;

  @NonNull
  public final TextView shareCountTv;

  @NonNull
  public final RelativeLayout shareDotRel;

  @NonNull
  public final TextView sharePostDescTv;

  @NonNull
  public final TextView shareTimeTv;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView shareUserDesiginationTv;

  @NonNull
  public final CircleImageView shareUserImageImg;

  @NonNull
  public final TextView shareUserNameTv;

  @NonNull
  public final RelativeLayout shareUserRel;

  @NonNull
  public final TextView showCommentTv;

  @NonNull
  public final TextView skillSeemore;

  @NonNull
  public final TextView skillsTv;

  @NonNull
  public final TextView startDateTv;

  /**
   * Held as a LinearLayout, and bind assigns it from start_end_time_tv into a LinearLayout local,
   * so the layout must declare a LinearLayout or a subclass under that ID or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout startEndTimeTv;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final LinearLayout verifiedByLayout;

  @NonNull
  public final TextView verifySeemore;

  @NonNull
  public final TextView verifyUserDesigition;

  @NonNull
  public final ImageView verifyUserImg;

  @NonNull
  public final TextView verifyUserNameTv;

  /**
   * Looked up under the ID viewPager, whose resource name keeps that camel case, unlike the
   * snake_case IDs used for the other fields; renaming it in the layout means changing the lookup
   * in bind too.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RelativeLayout viewpagerLayout;

  /**
   * Private, so instances only come from bind, which has checked each argument before the call.
   * The parameters follow the same order as the fields, and adding or removing a view means
   * keeping this list, the assignments below and the argument list in bind in step, since many
   * parameters share a type and a shifted position would compile but bind the wrong view.
   */
  private RowQuickPostListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aboutMeTv1, @NonNull TextView actionTv, @NonNull CardView cardViewLayout,
      @NonNull CardView cardview, @NonNull CardView cardview1, @NonNull CardView cardview2,
      @NonNull EditText chatTextEt, @NonNull CircleImageView chatUserImg,
      @NonNull CirclePageIndicator circleIndicator, @NonNull TextView commentCountTv,
      @NonNull ImageView commentDotImg, @NonNull TextView commentSeemore,
      @NonNull TextView commentTextUserName, @NonNull TextView commentTimeTv,
      @NonNull TextView commentTv, @NonNull CircleImageView commentUserImg,
      @NonNull LinearLayout dateTimeLin, @NonNull TextView dateTimeTv,
      @NonNull RelativeLayout dotRel, @NonNull TextView endDateTv, @NonNull TextView endTimeTv,
      @NonNull TextView feedbackSeemore, @NonNull TextView feedbackUserComment,
      @NonNull TextView feedbackUserDesigition, @NonNull ImageView feedbackUserImg,
      @NonNull TextView feedbackUserNameTv, @NonNull TextView futureSeemore,
      @NonNull TextView futureTv, @NonNull LinearLayout hobbiesLin, @NonNull TextView hobbiesTv,
      @NonNull RecyclerView innerRecyclerview, @NonNull RecyclerView innerSkillsRecyclerview,
      @NonNull TextView jobTitleLbl, @NonNull LinearLayout jobTitleLin,
      @NonNull TextView jobTitlesTv, @NonNull TextView learningProvideTv,
      @NonNull LinearLayout learningProviderLin, @NonNull TextView likeCountTv,
      @NonNull TextView likeTv, @NonNull LinearLayout lin1, @NonNull LinearLayout linFeedback,
      @NonNull LinearLayout linFutureReadiness, @NonNull LinearLayout linSkills,
      @NonNull LinearLayout linUser, @NonNull LinearLayout linVerifiedBy,
      @NonNull TextView lineTv, @NonNull LinearLayout mainLayout,
      @NonNull TextView organisationLbl, @NonNull TextView organisationTv,
      @NonNull LinearLayout organizationLin, @NonNull TextView otherUserDesiginationTv,
      @NonNull ImageView otherUserImageImg, @NonNull TextView otherUserNameTv,
      @NonNull RelativeLayout otherUserRel, @NonNull TextView postTypeTv,
      @NonNull RelativeLayout relCommentDetails, @NonNull RelativeLayout relDescription,
      @NonNull RelativeLayout relVerifiedLayout, @NonNull TextView roleDescLbl,
      @NonNull TextView roleDescriptionTv, @NonNull RelativeLayout rootLayout,
      @NonNull ImageView sendImg, @NonNull TextView shareCountTv,
      @NonNull RelativeLayout shareDotRel, @NonNull TextView sharePostDescTv,
      @NonNull TextView shareTimeTv, @NonNull TextView shareTv,
      @NonNull TextView shareUserDesiginationTv, @NonNull CircleImageView shareUserImageImg,
      @NonNull TextView shareUserNameTv, @NonNull RelativeLayout shareUserRel,
      @NonNull TextView showCommentTv, @NonNull TextView skillSeemore, @NonNull TextView skillsTv,
      @NonNull TextView startDateTv, @NonNull LinearLayout startEndTimeTv,
      @NonNull TextView startTimeTv, @NonNull LinearLayout verifiedByLayout,
      @NonNull TextView verifySeemore, @NonNull TextView verifyUserDesigition,
      @NonNull ImageView verifyUserImg, @NonNull TextView verifyUserNameTv,
      @NonNull ViewPager viewPager, @NonNull RelativeLayout viewpagerLayout) {
    // Plain reference assignments; no view is changed, so creating the binding has no visible
    // effect on the layout.
    this.rootView = rootView;
    this.aboutMeTv1 = aboutMeTv1;
    this.actionTv = actionTv;
    this.cardViewLayout = cardViewLayout;
    this.cardview = cardview;
    this.cardview1 = cardview1;
    this.cardview2 = cardview2;
    this.chatTextEt = chatTextEt;
    this.chatUserImg = chatUserImg;
    this.circleIndicator = circleIndicator;
    this.commentCountTv = commentCountTv;
    this.commentDotImg = commentDotImg;
    this.commentSeemore = commentSeemore;
    this.commentTextUserName = commentTextUserName;
    this.commentTimeTv = commentTimeTv;
    this.commentTv = commentTv;
    this.commentUserImg = commentUserImg;
    this.dateTimeLin = dateTimeLin;
    this.dateTimeTv = dateTimeTv;
    this.dotRel = dotRel;
    this.endDateTv = endDateTv;
    this.endTimeTv = endTimeTv;
    this.feedbackSeemore = feedbackSeemore;
    this.feedbackUserComment = feedbackUserComment;
    this.feedbackUserDesigition = feedbackUserDesigition;
    this.feedbackUserImg = feedbackUserImg;
    this.feedbackUserNameTv = feedbackUserNameTv;
    this.futureSeemore = futureSeemore;
    this.futureTv = futureTv;
    this.hobbiesLin = hobbiesLin;
    this.hobbiesTv = hobbiesTv;
    this.innerRecyclerview = innerRecyclerview;
    this.innerSkillsRecyclerview = innerSkillsRecyclerview;
    this.jobTitleLbl = jobTitleLbl;
    this.jobTitleLin = jobTitleLin;
    this.jobTitlesTv = jobTitlesTv;
    this.learningProvideTv = learningProvideTv;
    this.learningProviderLin = learningProviderLin;
    this.likeCountTv = likeCountTv;
    this.likeTv = likeTv;
    this.lin1 = lin1;
    this.linFeedback = linFeedback;
    this.linFutureReadiness = linFutureReadiness;
    this.linSkills = linSkills;
    this.linUser = linUser;
    this.linVerifiedBy = linVerifiedBy;
    this.lineTv = lineTv;
    this.mainLayout = mainLayout;
    this.organisationLbl = organisationLbl;
    this.organisationTv = organisationTv;
    this.organizationLin = organizationLin;
    this.otherUserDesiginationTv = otherUserDesiginationTv;
    this.otherUserImageImg = otherUserImageImg;
    this.otherUserNameTv = otherUserNameTv;
    this.otherUserRel = otherUserRel;
    this.postTypeTv = postTypeTv;
    this.relCommentDetails = relCommentDetails;
    this.relDescription = relDescription;
    this.relVerifiedLayout = relVerifiedLayout;
    this.roleDescLbl = roleDescLbl;
    this.roleDescriptionTv = roleDescriptionTv;
    this.rootLayout = rootLayout;
    this.sendImg = sendImg;
    this.shareCountTv = shareCountTv;
    this.shareDotRel = shareDotRel;
    this.sharePostDescTv = sharePostDescTv;
    this.shareTimeTv = shareTimeTv;
    this.shareTv = shareTv;
    this.shareUserDesiginationTv = shareUserDesiginationTv;
    this.shareUserImageImg = shareUserImageImg;
    this.shareUserNameTv = shareUserNameTv;
    this.shareUserRel = shareUserRel;
    this.showCommentTv = showCommentTv;
    this.skillSeemore = skillSeemore;
    this.skillsTv = skillsTv;
    this.startDateTv = startDateTv;
    this.startEndTimeTv = startEndTimeTv;
    this.startTimeTv = startTimeTv;
    this.verifiedByLayout = verifiedByLayout;
    this.verifySeemore = verifySeemore;
    this.verifyUserDesigition = verifyUserDesigition;
    this.verifyUserImg = verifyUserImg;
    this.verifyUserNameTv = verifyUserNameTv;
    this.viewPager = viewPager;
    this.viewpagerLayout = viewpagerLayout;
  }

  /**
   * Implements ViewBinding with a covariant return type, so callers get a RelativeLayout without
   * casting. The value is the root passed to bind, which for inflate is the view the inflater
   * created.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and nothing attached. With a null parent the inflater has no container
   * to build the root's LayoutParams from, so the root's layout_ attributes are dropped until the
   * caller adds it somewhere.
   */
  @NonNull
  public static RowQuickPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches in two steps. The inflater always gets false, and the root is added to parent by hand
   * only when attachToParent is true. Passing a parent still lets the inflater build LayoutParams
   * suited to that parent's type. When attachToParent is true, parent must not be null, since
   * addView is called on it.
   */
  @NonNull
  public static RowQuickPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind needs the layout's own top-level view, which inflate returns only when attachToRoot is
    // false; with true it would return parent instead, and bind would search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.row_quick_post_list, parent, false);
    if (attachToParent) {
      // The root already carries the LayoutParams the inflater generated for parent, so adding it
      // here gives the same placement as attaching during inflation.
      parent.addView(root);
    }
    // Any required view missing from the inflated layout makes bind throw, so a mismatch between
    // the layout and this class shows up at inflation time rather than at first use of a field.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds every required ID, not only one made by inflate, for
   * example a row view that a RecyclerView adapter already inflated. Lookups run top to bottom.
   * Each step sets id before searching, so when a lookup returns null, id still holds that ID and
   * the labeled break jumps past the return to the error path. Example: if about_me_tv1, action_tv
   * and card_view_layout are found but cardview is absent, the break leaves id equal to
   * R.id.cardview, the message names that ID, and no later view is searched.
   */
  @NonNull
  public static RowQuickPostListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value is still readable after break missingId
    // leaves the block.
    int id;
    // A labeled block, not a loop: break missingId leaves it at once, and the only other way out
    // is the return at its end. Reaching the code after the block therefore always means a lookup
    // returned null.
    missingId: {
      id = R.id.about_me_tv1;
      // findViewById checks rootView itself and then its descendants, so the ID may sit at any
      // depth below the root; if the layout repeats an ID, the first match in traversal order is
      // the one bound.
      TextView aboutMeTv1 = rootView.findViewById(id);
      // Each lookup below is followed by the same null test, so every view this class looks up is
      // required. Making one optional would need this test removed for it and the @NonNull on its
      // field and parameter changed.
      if (aboutMeTv1 == null) {
        break missingId;
      }

      id = R.id.action_tv;
      TextView actionTv = rootView.findViewById(id);
      if (actionTv == null) {
        break missingId;
      }

      id = R.id.card_view_layout;
      CardView cardViewLayout = rootView.findViewById(id);
      if (cardViewLayout == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.cardview1;
      CardView cardview1 = rootView.findViewById(id);
      if (cardview1 == null) {
        break missingId;
      }

      id = R.id.cardview2;
      CardView cardview2 = rootView.findViewById(id);
      if (cardview2 == null) {
        break missingId;
      }

      id = R.id.chat_text_et;
      EditText chatTextEt = rootView.findViewById(id);
      if (chatTextEt == null) {
        break missingId;
      }

      id = R.id.chat_user_img;
      CircleImageView chatUserImg = rootView.findViewById(id);
      if (chatUserImg == null) {
        break missingId;
      }

      id = R.id.circle_indicator;
      CirclePageIndicator circleIndicator = rootView.findViewById(id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.comment_count_tv;
      TextView commentCountTv = rootView.findViewById(id);
      if (commentCountTv == null) {
        break missingId;
      }

      id = R.id.comment_dot_img;
      ImageView commentDotImg = rootView.findViewById(id);
      if (commentDotImg == null) {
        break missingId;
      }

      id = R.id.comment_seemore;
      TextView commentSeemore = rootView.findViewById(id);
      if (commentSeemore == null) {
        break missingId;
      }

      id = R.id.comment_text_user_name;
      TextView commentTextUserName = rootView.findViewById(id);
      if (commentTextUserName == null) {
        break missingId;
      }

      id = R.id.comment_time_tv;
      TextView commentTimeTv = rootView.findViewById(id);
      if (commentTimeTv == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = rootView.findViewById(id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.comment_user_img;
      CircleImageView commentUserImg = rootView.findViewById(id);
      if (commentUserImg == null) {
        break missingId;
      }

      id = R.id.date_time_lin;
      LinearLayout dateTimeLin = rootView.findViewById(id);
      if (dateTimeLin == null) {
        break missingId;
      }

      id = R.id.date_time_tv;
      TextView dateTimeTv = rootView.findViewById(id);
      if (dateTimeTv == null) {
        break missingId;
      }

      id = R.id.dot_rel;
      RelativeLayout dotRel = rootView.findViewById(id);
      if (dotRel == null) {
        break missingId;
      }

      id = R.id.end_date_tv;
      TextView endDateTv = rootView.findViewById(id);
      if (endDateTv == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      TextView endTimeTv = rootView.findViewById(id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.feedback_seemore;
      TextView feedbackSeemore = rootView.findViewById(id);
      if (feedbackSeemore == null) {
        break missingId;
      }

      id = R.id.feedback_user_comment;
      TextView feedbackUserComment = rootView.findViewById(id);
      if (feedbackUserComment == null) {
        break missingId;
      }

      id = R.id.feedback_user_desigition;
      TextView feedbackUserDesigition = rootView.findViewById(id);
      if (feedbackUserDesigition == null) {
        break missingId;
      }

      id = R.id.feedback_user_img;
      ImageView feedbackUserImg = rootView.findViewById(id);
      if (feedbackUserImg == null) {
        break missingId;
      }

      id = R.id.feedback_user_name_tv;
      TextView feedbackUserNameTv = rootView.findViewById(id);
      if (feedbackUserNameTv == null) {
        break missingId;
      }

      id = R.id.future_seemore;
      TextView futureSeemore = rootView.findViewById(id);
      if (futureSeemore == null) {
        break missingId;
      }

      id = R.id.future_tv;
      TextView futureTv = rootView.findViewById(id);
      if (futureTv == null) {
        break missingId;
      }

      id = R.id.hobbies_lin;
      LinearLayout hobbiesLin = rootView.findViewById(id);
      if (hobbiesLin == null) {
        break missingId;
      }

      id = R.id.hobbies_tv;
      TextView hobbiesTv = rootView.findViewById(id);
      if (hobbiesTv == null) {
        break missingId;
      }

      id = R.id.inner_recyclerview;
      RecyclerView innerRecyclerview = rootView.findViewById(id);
      if (innerRecyclerview == null) {
        break missingId;
      }

      id = R.id.inner_skills_recyclerview;
      RecyclerView innerSkillsRecyclerview = rootView.findViewById(id);
      if (innerSkillsRecyclerview == null) {
        break missingId;
      }

      id = R.id.job_title_lbl;
      TextView jobTitleLbl = rootView.findViewById(id);
      if (jobTitleLbl == null) {
        break missingId;
      }

      id = R.id.job_title_lin;
      LinearLayout jobTitleLin = rootView.findViewById(id);
      if (jobTitleLin == null) {
        break missingId;
      }

      id = R.id.job_titles_tv;
      TextView jobTitlesTv = rootView.findViewById(id);
      if (jobTitlesTv == null) {
        break missingId;
      }

      id = R.id.learning_provide_tv;
      TextView learningProvideTv = rootView.findViewById(id);
      if (learningProvideTv == null) {
        break missingId;
      }

      id = R.id.learning_provider_lin;
      LinearLayout learningProviderLin = rootView.findViewById(id);
      if (learningProviderLin == null) {
        break missingId;
      }

      id = R.id.like_count_tv;
      TextView likeCountTv = rootView.findViewById(id);
      if (likeCountTv == null) {
        break missingId;
      }

      id = R.id.like_tv;
      TextView likeTv = rootView.findViewById(id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = rootView.findViewById(id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin_feedback;
      LinearLayout linFeedback = rootView.findViewById(id);
      if (linFeedback == null) {
        break missingId;
      }

      id = R.id.lin_future_readiness;
      LinearLayout linFutureReadiness = rootView.findViewById(id);
      if (linFutureReadiness == null) {
        break missingId;
      }

      id = R.id.lin_skills;
      LinearLayout linSkills = rootView.findViewById(id);
      if (linSkills == null) {
        break missingId;
      }

      id = R.id.lin_user;
      LinearLayout linUser = rootView.findViewById(id);
      if (linUser == null) {
        break missingId;
      }

      id = R.id.lin_verified_by;
      LinearLayout linVerifiedBy = rootView.findViewById(id);
      if (linVerifiedBy == null) {
        break missingId;
      }

      id = R.id.line_tv;
      TextView lineTv = rootView.findViewById(id);
      if (lineTv == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.organisation_lbl;
      TextView organisationLbl = rootView.findViewById(id);
      if (organisationLbl == null) {
        break missingId;
      }

      id = R.id.organisation_tv;
      TextView organisationTv = rootView.findViewById(id);
      if (organisationTv == null) {
        break missingId;
      }

      id = R.id.organization_lin;
      LinearLayout organizationLin = rootView.findViewById(id);
      if (organizationLin == null) {
        break missingId;
      }

      id = R.id.other_user_desigination_tv;
      TextView otherUserDesiginationTv = rootView.findViewById(id);
      if (otherUserDesiginationTv == null) {
        break missingId;
      }

      id = R.id.other_user_image_img;
      ImageView otherUserImageImg = rootView.findViewById(id);
      if (otherUserImageImg == null) {
        break missingId;
      }

      id = R.id.other_user_name_tv;
      TextView otherUserNameTv = rootView.findViewById(id);
      if (otherUserNameTv == null) {
        break missingId;
      }

      id = R.id.other_user_rel;
      RelativeLayout otherUserRel = rootView.findViewById(id);
      if (otherUserRel == null) {
        break missingId;
      }

      id = R.id.post_type_tv;
      TextView postTypeTv = rootView.findViewById(id);
      if (postTypeTv == null) {
        break missingId;
      }

      id = R.id.rel_comment_details;
      RelativeLayout relCommentDetails = rootView.findViewById(id);
      if (relCommentDetails == null) {
        break missingId;
      }

      id = R.id.rel_description;
      RelativeLayout relDescription = rootView.findViewById(id);
      if (relDescription == null) {
        break missingId;
      }

      id = R.id.rel_verified_layout;
      RelativeLayout relVerifiedLayout = rootView.findViewById(id);
      if (relVerifiedLayout == null) {
        break missingId;
      }

      id = R.id.role_desc_lbl;
      TextView roleDescLbl = rootView.findViewById(id);
      if (roleDescLbl == null) {
        break missingId;
      }

      id = R.id.role_description_tv;
      TextView roleDescriptionTv = rootView.findViewById(id);
      if (roleDescriptionTv == null) {
        break missingId;
      }

      // No ID lookup and no null test here: the root is cast directly. If rootView is not a
      // RelativeLayout, this cast throws ClassCastException instead of the missing-view exception,
      // and it runs only after all earlier lookups have succeeded.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.send_img;
      ImageView sendImg = rootView.findViewById(id);
      if (sendImg == null) {
        break missingId;
      }

      id = R.id.share_count_tv;
      TextView shareCountTv = rootView.findViewById(id);
      if (shareCountTv == null) {
        break missingId;
      }

      id = R.id.share_dot_rel;
      RelativeLayout shareDotRel = rootView.findViewById(id);
      if (shareDotRel == null) {
        break missingId;
      }

      id = R.id.share_post_desc_tv;
      TextView sharePostDescTv = rootView.findViewById(id);
      if (sharePostDescTv == null) {
        break missingId;
      }

      id = R.id.share_time_tv;
      TextView shareTimeTv = rootView.findViewById(id);
      if (shareTimeTv == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = rootView.findViewById(id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.share_user_desigination_tv;
      TextView shareUserDesiginationTv = rootView.findViewById(id);
      if (shareUserDesiginationTv == null) {
        break missingId;
      }

      id = R.id.share_user_image_img;
      CircleImageView shareUserImageImg = rootView.findViewById(id);
      if (shareUserImageImg == null) {
        break missingId;
      }

      id = R.id.share_user_name_tv;
      TextView shareUserNameTv = rootView.findViewById(id);
      if (shareUserNameTv == null) {
        break missingId;
      }

      id = R.id.share_user_rel;
      RelativeLayout shareUserRel = rootView.findViewById(id);
      if (shareUserRel == null) {
        break missingId;
      }

      id = R.id.show_comment_tv;
      TextView showCommentTv = rootView.findViewById(id);
      if (showCommentTv == null) {
        break missingId;
      }

      id = R.id.skill_seemore;
      TextView skillSeemore = rootView.findViewById(id);
      if (skillSeemore == null) {
        break missingId;
      }

      id = R.id.skills_tv;
      TextView skillsTv = rootView.findViewById(id);
      if (skillsTv == null) {
        break missingId;
      }

      id = R.id.start_date_tv;
      TextView startDateTv = rootView.findViewById(id);
      if (startDateTv == null) {
        break missingId;
      }

      id = R.id.start_end_time_tv;
      LinearLayout startEndTimeTv = rootView.findViewById(id);
      if (startEndTimeTv == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = rootView.findViewById(id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.verified_by_layout;
      LinearLayout verifiedByLayout = rootView.findViewById(id);
      if (verifiedByLayout == null) {
        break missingId;
      }

      id = R.id.verify_seemore;
      TextView verifySeemore = rootView.findViewById(id);
      if (verifySeemore == null) {
        break missingId;
      }

      id = R.id.verify_user_desigition;
      TextView verifyUserDesigition = rootView.findViewById(id);
      if (verifyUserDesigition == null) {
        break missingId;
      }

      id = R.id.verify_user_img;
      ImageView verifyUserImg = rootView.findViewById(id);
      if (verifyUserImg == null) {
        break missingId;
      }

      id = R.id.verify_user_name_tv;
      TextView verifyUserNameTv = rootView.findViewById(id);
      if (verifyUserNameTv == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Last lookup in the chain. If only this view is missing, every earlier lookup has already
      // run, and the message still names just viewpager_layout.
      id = R.id.viewpager_layout;
      RelativeLayout viewpagerLayout = rootView.findViewById(id);
      if (viewpagerLayout == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. rootView is cast again to fill the
      // private root field, so rootView and rootLayout end up referring to the same object.
      return new RowQuickPostListBinding((RelativeLayout) rootView, aboutMeTv1, actionTv,
          cardViewLayout, cardview, cardview1, cardview2, chatTextEt, chatUserImg, circleIndicator,
          commentCountTv, commentDotImg, commentSeemore, commentTextUserName, commentTimeTv,
          commentTv, commentUserImg, dateTimeLin, dateTimeTv, dotRel, endDateTv, endTimeTv,
          feedbackSeemore, feedbackUserComment, feedbackUserDesigition, feedbackUserImg,
          feedbackUserNameTv, futureSeemore, futureTv, hobbiesLin, hobbiesTv, innerRecyclerview,
          innerSkillsRecyclerview, jobTitleLbl, jobTitleLin, jobTitlesTv, learningProvideTv,
          learningProviderLin, likeCountTv, likeTv, lin1, linFeedback, linFutureReadiness,
          linSkills, linUser, linVerifiedBy, lineTv, mainLayout, organisationLbl, organisationTv,
          organizationLin, otherUserDesiginationTv, otherUserImageImg, otherUserNameTv,
          otherUserRel, postTypeTv, relCommentDetails, relDescription, relVerifiedLayout,
          roleDescLbl, roleDescriptionTv, rootLayout, sendImg, shareCountTv, shareDotRel,
          sharePostDescTv, shareTimeTv, shareTv, shareUserDesiginationTv, shareUserImageImg,
          shareUserNameTv, shareUserRel, showCommentTv, skillSeemore, skillsTv, startDateTv,
          startEndTimeTv, startTimeTv, verifiedByLayout, verifySeemore, verifyUserDesigition,
          verifyUserImg, verifyUserNameTv, viewPager, viewpagerLayout);
    }
    // Turns the numeric ID into its full resource name, for example "com.evrevio:id/action_tv",
    // so the message names the missing view. An ID that cannot be resolved makes getResourceName
    // throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate need no throws clause. Only the first missing ID
    // in lookup order is reported, so when several views are missing, each run shows the next one
    // once the previous is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
