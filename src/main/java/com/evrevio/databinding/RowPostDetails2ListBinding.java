/*
 * Holds typed references to the views of the row_post_details2_list layout that bind looks up by
 * id, so callers can reach them without doing their own lookups. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or pass an already inflated row
 * to bind directly. bind looks up every id in a fixed order inside one labeled block and passes
 * the results to the private constructor, which only stores them. If any lookup returns null, bind
 * throws a NullPointerException that names that id, so it never returns a partly filled object.
 * The rootLayout field and getRoot both refer to the same root view, a RelativeLayout.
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
import com.tylersuehr.socialtextview.SocialTextView;
import com.viewpagerindicator.CirclePageIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding, so code written against that interface can accept this object and call
 * getRoot. Every field is final and set once in the constructor, so an instance never changes
 * which view objects it points to, though the views themselves remain mutable.
 */
public final class RowPostDetails2ListBinding implements ViewBinding {
  /**
   * Private counterpart of rootLayout. bind casts the same root view for both, so they hold one
   * object. It is exposed only through getRoot, which keeps its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like most public fields below, this holds the view found under the id spelled in snake case
   * from the field name, here R.id.about_me_tv1. The exceptions are noted at cardviewVerify2,
   * rootLayout and viewPager. bind never builds an instance with any of these fields null.
   */
  @NonNull
  public final TextView aboutMeTv1;

  @NonNull
  public final TextView actionTv;

  @NonNull
  public final TextView actionTv1;

  /**
   * Each CardView field is looked up as CardView, so the element under its id must be that class
   * or a subclass. Otherwise the assignment in bind fails with ClassCastException rather than with
   * the missing-view error.
   */
  @NonNull
  public final CardView cardViewLayout;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final CardView cardview1;

  @NonNull
  public final CardView cardview2;

  @NonNull
  public final CardView cardview3;

  /**
   * Its id, R.id.cardviewVerify2, is written in camel case, so it does not follow the snake-case
   * pattern. The same holds for cardviewVerify3, whose id is R.id.cardviewVerify3.
   */
  @NonNull
  public final CardView cardviewVerify2;

  @NonNull
  public final CardView cardviewVerify3;

  /**
   * The only EditText among the fields. Whatever the user types stays in the view itself, because
   * this object stores no text of its own.
   */
  @NonNull
  public final EditText chatTextEt;

  /**
   * Typed as CircleImageView from the hdodenhof library rather than as a plain ImageView, as is
   * commentUserImg. The element under chat_user_img must therefore be that class for bind to
   * succeed.
   */
  @NonNull
  public final CircleImageView chatUserImg;

  /**
   * Page indicator from the viewpagerindicator library. This class stores it next to viewPager but
   * never connects the two, so any wiring between them has to happen after bind returns.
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
  public final ImageView dotImg;

  @NonNull
  public final RelativeLayout dotRel;

  @NonNull
  public final TextView durationLbl;

  @NonNull
  public final TextView endDateTv2;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView feedbackLblTv;

  @NonNull
  public final TextView feedbackSeemore;

  @NonNull
  public final TextView feedbackUserComment;

  @NonNull
  public final TextView feedbackUserDesigition;

  /**
   * A plain ImageView, unlike chatUserImg and commentUserImg. If the element class in the layout
   * changes, this field, the constructor parameter and the local in bind must change type
   * together.
   */
  @NonNull
  public final ImageView feedbackUserImg;

  @NonNull
  public final TextView feedbackUserNameTv;

  @NonNull
  public final TextView futureReadinessLblTv;

  @NonNull
  public final TextView futureSeemore;

  @NonNull
  public final TextView futureTv;

  @NonNull
  public final LinearLayout hobbiesLin;

  @NonNull
  public final TextView hobbiesTv;

  @NonNull
  public final ImageView improvePostImg;

  @NonNull
  public final RelativeLayout improvePostImgRel;

  /**
   * One of two RecyclerView fields, the other being innerSkillsRecyclerview. This class sets
   * neither an adapter nor a layout manager, so both stay as the layout declares them until a
   * caller sets them.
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
  public final LinearLayout linUser1;

  @NonNull
  public final LinearLayout linVerifiedBy;

  @NonNull
  public final TextView lineTv;

  /**
   * Not the root. rootLayout is the root and is a RelativeLayout, while this LinearLayout is found
   * by the main_layout id like the other children.
   */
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
  public final TextView postTypeLbl;

  @NonNull
  public final TextView postTypeTv;

  @NonNull
  public final RelativeLayout relCommentDetails;

  @NonNull
  public final RelativeLayout relDescription;

  /**
   * Typed as LinearLayout, although relVerifiedLayout1 is a RelativeLayout. bind looks this one up
   * as LinearLayout, so changing its element class in the layout requires changing the field, the
   * parameter and the local type together.
   */
  @NonNull
  public final LinearLayout relVerifiedLayout;

  @NonNull
  public final RelativeLayout relVerifiedLayout1;

  @NonNull
  public final TextView roleDescLbl;

  @NonNull
  public final TextView roleDescriptionTv;

  /**
   * A SocialTextView from the tylersuehr library, while roleDescriptionTv is a plain TextView. The
   * two are separate views under separate ids, and nothing here keeps their text in step.
   */
  @NonNull
  public final SocialTextView roleDescriptionTv1;

  /**
   * Not found by id. bind assigns the root view itself to this field through a cast, so it is the
   * same object that getRoot returns. The layout needs no id for it, and it can never trigger the
   * missing-view error.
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
  public final ImageView shareUserImageImg;

  @NonNull
  public final TextView shareUserNameTv;

  @NonNull
  public final RelativeLayout shareUserRel;

  @NonNull
  public final TextView showCommentTv;

  @NonNull
  public final TextView skillDevelopLblTv;

  @NonNull
  public final TextView skillSeemore;

  @NonNull
  public final TextView skillsTv;

  @NonNull
  public final TextView startDateTv;

  @NonNull
  public final LinearLayout startEndTimeLin;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final LinearLayout verifiedByLayout;

  @NonNull
  public final TextView verifiedPostTv;

  @NonNull
  public final TextView verifySeemore;

  @NonNull
  public final TextView verifyUserDesigition;

  /**
   * First of three ImageView fields, together with verifyUserImg1 and verifyUserImg2. Each is
   * bound to its own id and all three are required, so the layout must declare every one of them.
   */
  @NonNull
  public final ImageView verifyUserImg;

  @NonNull
  public final ImageView verifyUserImg1;

  @NonNull
  public final ImageView verifyUserImg2;

  @NonNull
  public final TextView verifyUserNameLbl;

  @NonNull
  public final TextView verifyUserNameTv;

  /**
   * Looked up by R.id.viewPager, an id in camel case, while its neighbour viewpagerLayout uses
   * R.id.viewpager_layout. The two ids differ only in case and underscore, so a rename in the
   * layout must match each of them exactly.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RelativeLayout viewpagerLayout;

  /**
   * Private, so instances come only from bind, which supplies every argument after checking it for
   * null. The constructor itself checks nothing, so the NonNull annotations hold only because bind
   * enforces them.
   */
  private RowPostDetails2ListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aboutMeTv1, @NonNull TextView actionTv, @NonNull TextView actionTv1,
      @NonNull CardView cardViewLayout, @NonNull CardView cardview, @NonNull CardView cardview1,
      @NonNull CardView cardview2, @NonNull CardView cardview3, @NonNull CardView cardviewVerify2,
      @NonNull CardView cardviewVerify3, @NonNull EditText chatTextEt,
      @NonNull CircleImageView chatUserImg, @NonNull CirclePageIndicator circleIndicator,
      @NonNull TextView commentCountTv, @NonNull ImageView commentDotImg,
      @NonNull TextView commentSeemore, @NonNull TextView commentTextUserName,
      @NonNull TextView commentTimeTv, @NonNull TextView commentTv,
      @NonNull CircleImageView commentUserImg, @NonNull LinearLayout dateTimeLin,
      @NonNull TextView dateTimeTv, @NonNull ImageView dotImg, @NonNull RelativeLayout dotRel,
      @NonNull TextView durationLbl, @NonNull TextView endDateTv2, @NonNull TextView endTimeTv,
      @NonNull TextView feedbackLblTv, @NonNull TextView feedbackSeemore,
      @NonNull TextView feedbackUserComment, @NonNull TextView feedbackUserDesigition,
      @NonNull ImageView feedbackUserImg, @NonNull TextView feedbackUserNameTv,
      @NonNull TextView futureReadinessLblTv, @NonNull TextView futureSeemore,
      @NonNull TextView futureTv, @NonNull LinearLayout hobbiesLin, @NonNull TextView hobbiesTv,
      @NonNull ImageView improvePostImg, @NonNull RelativeLayout improvePostImgRel,
      @NonNull RecyclerView innerRecyclerview, @NonNull RecyclerView innerSkillsRecyclerview,
      @NonNull TextView jobTitleLbl, @NonNull LinearLayout jobTitleLin,
      @NonNull TextView jobTitlesTv, @NonNull TextView learningProvideTv,
      @NonNull LinearLayout learningProviderLin, @NonNull TextView likeCountTv,
      @NonNull TextView likeTv, @NonNull LinearLayout lin1, @NonNull LinearLayout linFeedback,
      @NonNull LinearLayout linFutureReadiness, @NonNull LinearLayout linSkills,
      @NonNull LinearLayout linUser, @NonNull LinearLayout linUser1,
      @NonNull LinearLayout linVerifiedBy, @NonNull TextView lineTv,
      @NonNull LinearLayout mainLayout, @NonNull TextView organisationLbl,
      @NonNull TextView organisationTv, @NonNull LinearLayout organizationLin,
      @NonNull TextView otherUserDesiginationTv, @NonNull ImageView otherUserImageImg,
      @NonNull TextView otherUserNameTv, @NonNull RelativeLayout otherUserRel,
      @NonNull TextView postTypeLbl, @NonNull TextView postTypeTv,
      @NonNull RelativeLayout relCommentDetails, @NonNull RelativeLayout relDescription,
      @NonNull LinearLayout relVerifiedLayout, @NonNull RelativeLayout relVerifiedLayout1,
      @NonNull TextView roleDescLbl, @NonNull TextView roleDescriptionTv,
      @NonNull SocialTextView roleDescriptionTv1, @NonNull RelativeLayout rootLayout,
      @NonNull ImageView sendImg, @NonNull TextView shareCountTv,
      @NonNull RelativeLayout shareDotRel, @NonNull TextView sharePostDescTv,
      @NonNull TextView shareTimeTv, @NonNull TextView shareTv,
      @NonNull TextView shareUserDesiginationTv, @NonNull ImageView shareUserImageImg,
      @NonNull TextView shareUserNameTv, @NonNull RelativeLayout shareUserRel,
      @NonNull TextView showCommentTv, @NonNull TextView skillDevelopLblTv,
      @NonNull TextView skillSeemore, @NonNull TextView skillsTv, @NonNull TextView startDateTv,
      @NonNull LinearLayout startEndTimeLin, @NonNull TextView startTimeTv,
      @NonNull LinearLayout verifiedByLayout, @NonNull TextView verifiedPostTv,
      @NonNull TextView verifySeemore, @NonNull TextView verifyUserDesigition,
      @NonNull ImageView verifyUserImg, @NonNull ImageView verifyUserImg1,
      @NonNull ImageView verifyUserImg2, @NonNull TextView verifyUserNameLbl,
      @NonNull TextView verifyUserNameTv, @NonNull ViewPager viewPager,
      @NonNull RelativeLayout viewpagerLayout) {
    // Only stores references. It sets no listeners, text or adapters, so a new instance leaves
    // every view as it was when bind ran.
    this.rootView = rootView;
    this.aboutMeTv1 = aboutMeTv1;
    this.actionTv = actionTv;
    this.actionTv1 = actionTv1;
    this.cardViewLayout = cardViewLayout;
    this.cardview = cardview;
    this.cardview1 = cardview1;
    this.cardview2 = cardview2;
    this.cardview3 = cardview3;
    this.cardviewVerify2 = cardviewVerify2;
    this.cardviewVerify3 = cardviewVerify3;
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
    this.dotImg = dotImg;
    this.dotRel = dotRel;
    this.durationLbl = durationLbl;
    this.endDateTv2 = endDateTv2;
    this.endTimeTv = endTimeTv;
    this.feedbackLblTv = feedbackLblTv;
    this.feedbackSeemore = feedbackSeemore;
    this.feedbackUserComment = feedbackUserComment;
    this.feedbackUserDesigition = feedbackUserDesigition;
    this.feedbackUserImg = feedbackUserImg;
    this.feedbackUserNameTv = feedbackUserNameTv;
    this.futureReadinessLblTv = futureReadinessLblTv;
    this.futureSeemore = futureSeemore;
    this.futureTv = futureTv;
    this.hobbiesLin = hobbiesLin;
    this.hobbiesTv = hobbiesTv;
    this.improvePostImg = improvePostImg;
    this.improvePostImgRel = improvePostImgRel;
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
    this.linUser1 = linUser1;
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
    this.postTypeLbl = postTypeLbl;
    this.postTypeTv = postTypeTv;
    this.relCommentDetails = relCommentDetails;
    this.relDescription = relDescription;
    this.relVerifiedLayout = relVerifiedLayout;
    this.relVerifiedLayout1 = relVerifiedLayout1;
    this.roleDescLbl = roleDescLbl;
    this.roleDescriptionTv = roleDescriptionTv;
    this.roleDescriptionTv1 = roleDescriptionTv1;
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
    this.skillDevelopLblTv = skillDevelopLblTv;
    this.skillSeemore = skillSeemore;
    this.skillsTv = skillsTv;
    this.startDateTv = startDateTv;
    this.startEndTimeLin = startEndTimeLin;
    this.startTimeTv = startTimeTv;
    this.verifiedByLayout = verifiedByLayout;
    this.verifiedPostTv = verifiedPostTv;
    this.verifySeemore = verifySeemore;
    this.verifyUserDesigition = verifyUserDesigition;
    this.verifyUserImg = verifyUserImg;
    this.verifyUserImg1 = verifyUserImg1;
    this.verifyUserImg2 = verifyUserImg2;
    this.verifyUserNameLbl = verifyUserNameLbl;
    this.verifyUserNameTv = verifyUserNameTv;
    this.viewPager = viewPager;
    this.viewpagerLayout = viewpagerLayout;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored reference. Repeated calls yield the same object and never inflate again.
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attachment. With a null parent,
   * LayoutInflater builds no layout params for the root from its layout_ attributes. Code that
   * later adds the root to a container therefore loses those attributes, which the parent-taking
   * form would keep.
   */
  @NonNull
  public static RowPostDetails2ListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false with a null parent means the attach step below is skipped entirely, so no
    // addView call is made on null.
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it plays two roles. It lets the inflater create layout params of the
   * parent's type for the root, and, only when attachToParent is true, it receives the root as a
   * child. Passing true therefore requires a non-null parent, because the attach step calls
   * addView on it.
   */
  @NonNull
  public static RowPostDetails2ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. LayoutInflater.inflate with true
    // returns the parent rather than the inflated root, and bind needs the row's own root to find
    // its children and to cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.row_post_details2_list, parent, false);
    if (attachToParent) {
      // addView without explicit params uses the ones the inflater already set on root from the
      // parent. The result therefore matches inflating with attachment, while root stays available
      // for bind.
      parent.addView(root);
    }
    // Lookups run after any attachment, so if a view is missing, the exception is thrown after
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view, but it must be the root of this layout or of an equivalent tree: it is cast
   * to RelativeLayout, and every id below must be found inside it. findViewById checks the view
   * itself and then its descendants and returns the first match. If an id appears more than once,
   * whichever of the duplicates is found first gets bound.
   */
  @NonNull
  public static RowPostDetails2ListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step. It is declared outside the labeled block so that,
    // after a break, the error path still knows which lookup failed.
    int id;
    // A labeled block used as a single exit. Any null lookup breaks out to the error path,
    // skipping all later lookups and the constructor. A complete run returns from inside the block
    // and never reaches the code after it.
    missingId: {
      // Each step first stores the id in id and only then calls findViewById. Reversing these two
      // lines would make the error report the previous id instead of the one that failed.
      id = R.id.about_me_tv1;
      // The local's declared type fixes the cast made by the generic findViewById. If the element
      // under about_me_tv1 were not a TextView, this assignment would throw ClassCastException
      // instead of the missing-view error.
      TextView aboutMeTv1 = rootView.findViewById(id);
      if (aboutMeTv1 == null) {
        break missingId;
      }

      id = R.id.action_tv;
      TextView actionTv = rootView.findViewById(id);
      if (actionTv == null) {
        break missingId;
      }

      id = R.id.action_tv1;
      TextView actionTv1 = rootView.findViewById(id);
      if (actionTv1 == null) {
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

      id = R.id.cardview3;
      CardView cardview3 = rootView.findViewById(id);
      if (cardview3 == null) {
        break missingId;
      }

      id = R.id.cardviewVerify2;
      CardView cardviewVerify2 = rootView.findViewById(id);
      if (cardviewVerify2 == null) {
        break missingId;
      }

      id = R.id.cardviewVerify3;
      CardView cardviewVerify3 = rootView.findViewById(id);
      if (cardviewVerify3 == null) {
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
      // CirclePageIndicator comes from an external library. The element under circle_indicator
      // must be that exact class or a subclass for this cast to pass.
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

      id = R.id.dot_img;
      ImageView dotImg = rootView.findViewById(id);
      if (dotImg == null) {
        break missingId;
      }

      id = R.id.dot_rel;
      RelativeLayout dotRel = rootView.findViewById(id);
      if (dotRel == null) {
        break missingId;
      }

      id = R.id.duration_lbl;
      TextView durationLbl = rootView.findViewById(id);
      if (durationLbl == null) {
        break missingId;
      }

      id = R.id.end_date_tv2;
      TextView endDateTv2 = rootView.findViewById(id);
      if (endDateTv2 == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      TextView endTimeTv = rootView.findViewById(id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.feedback_lbl_tv;
      TextView feedbackLblTv = rootView.findViewById(id);
      if (feedbackLblTv == null) {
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

      id = R.id.future_readiness_lbl_tv;
      TextView futureReadinessLblTv = rootView.findViewById(id);
      if (futureReadinessLblTv == null) {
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

      id = R.id.improve_post_img;
      ImageView improvePostImg = rootView.findViewById(id);
      if (improvePostImg == null) {
        break missingId;
      }

      id = R.id.improve_post_img_rel;
      RelativeLayout improvePostImgRel = rootView.findViewById(id);
      if (improvePostImgRel == null) {
        break missingId;
      }

      id = R.id.inner_recyclerview;
      // Returns only the RecyclerView widget itself. Its items are not inflated here, so bind
      // never checks any ids inside them.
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

      id = R.id.lin_user1;
      LinearLayout linUser1 = rootView.findViewById(id);
      if (linUser1 == null) {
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

      id = R.id.post_type_lbl;
      TextView postTypeLbl = rootView.findViewById(id);
      if (postTypeLbl == null) {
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
      // The local type is LinearLayout to match the field, although the name begins with rel. A
      // RelativeLayout placed under rel_verified_layout would fail this assignment's cast.
      LinearLayout relVerifiedLayout = rootView.findViewById(id);
      if (relVerifiedLayout == null) {
        break missingId;
      }

      id = R.id.rel_verified_layout1;
      RelativeLayout relVerifiedLayout1 = rootView.findViewById(id);
      if (relVerifiedLayout1 == null) {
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

      id = R.id.role_description_tv1;
      // Typed as SocialTextView, so the element under role_description_tv1 must be that library
      // class, not a plain TextView, for the cast to succeed.
      SocialTextView roleDescriptionTv1 = rootView.findViewById(id);
      if (roleDescriptionTv1 == null) {
        break missingId;
      }

      // No lookup and no null check here: rootView is cast directly. The cast throws
      // ClassCastException if the root is not a RelativeLayout. Because it sits midway through the
      // lookups, any earlier missing id is reported first, and this failure shows only once all of
      // those ids have been found.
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
      ImageView shareUserImageImg = rootView.findViewById(id);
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

      id = R.id.skill_develop_lbl_tv;
      TextView skillDevelopLblTv = rootView.findViewById(id);
      if (skillDevelopLblTv == null) {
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

      id = R.id.start_end_time_lin;
      LinearLayout startEndTimeLin = rootView.findViewById(id);
      if (startEndTimeLin == null) {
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

      id = R.id.verified_post_tv;
      TextView verifiedPostTv = rootView.findViewById(id);
      if (verifiedPostTv == null) {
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

      id = R.id.verify_user_img1;
      ImageView verifyUserImg1 = rootView.findViewById(id);
      if (verifyUserImg1 == null) {
        break missingId;
      }

      id = R.id.verify_user_img2;
      ImageView verifyUserImg2 = rootView.findViewById(id);
      if (verifyUserImg2 == null) {
        break missingId;
      }

      id = R.id.verify_user_name_lbl;
      TextView verifyUserNameLbl = rootView.findViewById(id);
      if (verifyUserNameLbl == null) {
        break missingId;
      }

      id = R.id.verify_user_name_tv;
      TextView verifyUserNameTv = rootView.findViewById(id);
      if (verifyUserNameTv == null) {
        break missingId;
      }

      // The id is named viewPager in camel case, unlike the snake-case ids around it, so here the
      // field name and the id name are the same.
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The last lookup. Getting past it means every listed id resolved, so the constructor
      // receives no null.
      id = R.id.viewpager_layout;
      RelativeLayout viewpagerLayout = rootView.findViewById(id);
      if (viewpagerLayout == null) {
        break missingId;
      }

      // Arguments are passed by position into a constructor with long runs of TextView parameters.
      // Swapping two names of the same type here would still compile but would bind each field to
      // the other's view, so this order must match the constructor's parameter list exactly. The
      // root is cast again here, which yields the same object already held in rootLayout.
      return new RowPostDetails2ListBinding((RelativeLayout) rootView, aboutMeTv1, actionTv,
          actionTv1, cardViewLayout, cardview, cardview1, cardview2, cardview3, cardviewVerify2,
          cardviewVerify3, chatTextEt, chatUserImg, circleIndicator, commentCountTv, commentDotImg,
          commentSeemore, commentTextUserName, commentTimeTv, commentTv, commentUserImg, dateTimeLin,
          dateTimeTv, dotImg, dotRel, durationLbl, endDateTv2, endTimeTv, feedbackLblTv,
          feedbackSeemore, feedbackUserComment, feedbackUserDesigition, feedbackUserImg,
          feedbackUserNameTv, futureReadinessLblTv, futureSeemore, futureTv, hobbiesLin, hobbiesTv,
          improvePostImg, improvePostImgRel, innerRecyclerview, innerSkillsRecyclerview, jobTitleLbl,
          jobTitleLin, jobTitlesTv, learningProvideTv, learningProviderLin, likeCountTv, likeTv,
          lin1, linFeedback, linFutureReadiness, linSkills, linUser, linUser1, linVerifiedBy,
          lineTv, mainLayout, organisationLbl, organisationTv, organizationLin,
          otherUserDesiginationTv, otherUserImageImg, otherUserNameTv, otherUserRel, postTypeLbl,
          postTypeTv, relCommentDetails, relDescription, relVerifiedLayout, relVerifiedLayout1,
          roleDescLbl, roleDescriptionTv, roleDescriptionTv1, rootLayout, sendImg, shareCountTv,
          shareDotRel, sharePostDescTv, shareTimeTv, shareTv, shareUserDesiginationTv,
          shareUserImageImg, shareUserNameTv, shareUserRel, showCommentTv, skillDevelopLblTv,
          skillSeemore, skillsTv, startDateTv, startEndTimeLin, startTimeTv, verifiedByLayout,
          verifiedPostTv, verifySeemore, verifyUserDesigition, verifyUserImg, verifyUserImg1,
          verifyUserImg2, verifyUserNameLbl, verifyUserNameTv, viewPager, viewpagerLayout);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName turns
    // that id into the full resource name, of the form package:type/entry. For example, if the
    // layout lacked share_tv, every lookup through share_time_tv would pass, id would then be set
    // to R.id.share_tv, and the name would end in id/share_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with a missing view.
    // The message joins the fixed prefix and the resource name with concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
