/*
 * Wraps the activity_page_media_list layout so callers reach its views through typed final fields
 * instead of repeated lookups. Callers either use one of the inflate overloads, which build the
 * view tree and pass it to bind, or call bind directly on a tree they already hold. bind looks up
 * each required id in a fixed order and builds an instance only when all of them are found. The
 * first missing id ends the search and raises a NullPointerException that names that id. A built
 * instance is only a holder: getRoot returns the top RelativeLayout and the public fields point at
 * views inside it.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evrevio.R;

/**
 * Instances come only from bind, through the private constructor, so the non-null annotations on
 * the fields hold because bind checks every lookup before constructing.
 */
public final class ActivityPageMediaListBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot; it is the same object that
   * was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field from here on holds the view bind found under the matching id and is never
   * reassigned. The field type sets what the lookup result is cast to on assignment, so a view of
   * another class under that id makes bind fail with a ClassCastException instead of reaching its
   * null check.
   */
  @NonNull
  public final TextView aboutTv;

  @NonNull
  public final TextView acceptTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout bottomBtnLayout;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card11;

  @NonNull
  public final TextView chatPageTv;

  @NonNull
  public final TextView createPostTv;

  @NonNull
  public final TextView declineTv;

  @NonNull
  public final TextView desigitionTv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final TextView eventsTv;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final TextView followPageTv;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final ImageView headerPageImageImg;

  @NonNull
  public final TextView homeTv;

  @NonNull
  public final RelativeLayout imageCard;

  @NonNull
  public final RelativeLayout imageCard1;

  @NonNull
  public final LinearLayout linAcceptDecline;

  @NonNull
  public final LinearLayout linChatFollow;

  @NonNull
  public final TextView manageChannelLbl;

  @NonNull
  public final TextView mediaTv;

  @NonNull
  public final HorizontalScrollView myPage;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final TextView notificationTv;

  @NonNull
  public final TextView optionsTv;

  @NonNull
  public final ImageView pageBannerImg;

  @NonNull
  public final TextView pageDescriptionTv;

  @NonNull
  public final ImageView pageImageImg;

  @NonNull
  public final TextView pageMembersCountTv;

  @NonNull
  public final TextView pageNameTv;

  @NonNull
  public final ImageView pageOptionImg;

  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final RelativeLayout relProfileImage;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView titleTv1;

  @NonNull
  public final RelativeLayout toolBarLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout topRel;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final TextView workTv;

  /**
   * Parameters arrive in the same order as the fields and bind passes them by position, so
   * reordering them without matching the call in bind would silently swap views of the same type,
   * such as the many TextViews, with no compile error.
   */
  private ActivityPageMediaListBinding(@NonNull RelativeLayout rootView, @NonNull TextView aboutTv,
      @NonNull TextView acceptTv, @NonNull ImageView backImg, @NonNull LinearLayout bottomBtnLayout,
      @NonNull CardView card1, @NonNull CardView card11, @NonNull TextView chatPageTv,
      @NonNull TextView createPostTv, @NonNull TextView declineTv, @NonNull TextView desigitionTv,
      @NonNull TextView errorTv, @NonNull TextView eventsTv,
      @NonNull FloatingActionButton floatingActionButton, @NonNull TextView followPageTv,
      @NonNull TextView followTv, @NonNull ImageView headerPageImageImg, @NonNull TextView homeTv,
      @NonNull RelativeLayout imageCard, @NonNull RelativeLayout imageCard1,
      @NonNull LinearLayout linAcceptDecline, @NonNull LinearLayout linChatFollow,
      @NonNull TextView manageChannelLbl, @NonNull TextView mediaTv,
      @NonNull HorizontalScrollView myPage, @NonNull NestedScrollView nestedScrollview,
      @NonNull TextView notificationTv, @NonNull TextView optionsTv,
      @NonNull ImageView pageBannerImg, @NonNull TextView pageDescriptionTv,
      @NonNull ImageView pageImageImg, @NonNull TextView pageMembersCountTv,
      @NonNull TextView pageNameTv, @NonNull ImageView pageOptionImg,
      @NonNull RecyclerView recylerview, @NonNull RelativeLayout relProfileImage,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView titleTv,
      @NonNull TextView titleTv1, @NonNull RelativeLayout toolBarLayout,
      @NonNull RelativeLayout topLayout, @NonNull RelativeLayout topRel,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull TextView workTv) {
    // Plain field copies; no view is looked up or checked here, since bind has already rejected
    // any null result.
    this.rootView = rootView;
    this.aboutTv = aboutTv;
    this.acceptTv = acceptTv;
    this.backImg = backImg;
    this.bottomBtnLayout = bottomBtnLayout;
    this.card1 = card1;
    this.card11 = card11;
    this.chatPageTv = chatPageTv;
    this.createPostTv = createPostTv;
    this.declineTv = declineTv;
    this.desigitionTv = desigitionTv;
    this.errorTv = errorTv;
    this.eventsTv = eventsTv;
    this.floatingActionButton = floatingActionButton;
    this.followPageTv = followPageTv;
    this.followTv = followTv;
    this.headerPageImageImg = headerPageImageImg;
    this.homeTv = homeTv;
    this.imageCard = imageCard;
    this.imageCard1 = imageCard1;
    this.linAcceptDecline = linAcceptDecline;
    this.linChatFollow = linChatFollow;
    this.manageChannelLbl = manageChannelLbl;
    this.mediaTv = mediaTv;
    this.myPage = myPage;
    this.nestedScrollview = nestedScrollview;
    this.notificationTv = notificationTv;
    this.optionsTv = optionsTv;
    this.pageBannerImg = pageBannerImg;
    this.pageDescriptionTv = pageDescriptionTv;
    this.pageImageImg = pageImageImg;
    this.pageMembersCountTv = pageMembersCountTv;
    this.pageNameTv = pageNameTv;
    this.pageOptionImg = pageOptionImg;
    this.recylerview = recylerview;
    this.relProfileImage = relProfileImage;
    this.swipeContainer = swipeContainer;
    this.titleTv = titleTv;
    this.titleTv1 = titleTv1;
    this.toolBarLayout = toolBarLayout;
    this.topLayout = topLayout;
    this.topRel = topRel;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.workTv = workTv;
  }

  /**
   * Returns the RelativeLayout given to bind, which is the view to show or to place into a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller decides where to place it.
   */
  @NonNull
  public static ActivityPageMediaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to LayoutInflater with attach set to false, so it only supplies layout
   * params for the root; attaching, when asked for, happens afterwards through addView. When
   * attachToParent is true the parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityPageMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_page_media_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required view is missing the root has already been
    // added to the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that contains every id below, because it is cast to that
   * type when the binding is built.
   */
  @NonNull
  public static ActivityPageMediaListBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup being tried, so after a break it names the view that
    // was missing.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error at the end. Java keeps label names apart from variable names, so the String declared
    // after the block with the same name does not clash.
    missingId: {
      // findViewById checks rootView itself and then its descendants, returning the first match.
      // For example, if about_tv is found but accept_tv is not, the break leaves id set to
      // accept_tv and none of the later ids are looked up.
      id = R.id.about_tv;
      TextView aboutTv = rootView.findViewById(id);
      if (aboutTv == null) {
        break missingId;
      }

      id = R.id.accept_tv;
      TextView acceptTv = rootView.findViewById(id);
      if (acceptTv == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottom_btn_layout;
      LinearLayout bottomBtnLayout = rootView.findViewById(id);
      if (bottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.card1;
      CardView card1 = rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card11;
      CardView card11 = rootView.findViewById(id);
      if (card11 == null) {
        break missingId;
      }

      id = R.id.chat_page_tv;
      TextView chatPageTv = rootView.findViewById(id);
      if (chatPageTv == null) {
        break missingId;
      }

      id = R.id.create_post_tv;
      TextView createPostTv = rootView.findViewById(id);
      if (createPostTv == null) {
        break missingId;
      }

      id = R.id.decline_tv;
      TextView declineTv = rootView.findViewById(id);
      if (declineTv == null) {
        break missingId;
      }

      id = R.id.desigition_tv;
      TextView desigitionTv = rootView.findViewById(id);
      if (desigitionTv == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.events_tv;
      TextView eventsTv = rootView.findViewById(id);
      if (eventsTv == null) {
        break missingId;
      }

      id = R.id.floating_action_button;
      FloatingActionButton floatingActionButton = rootView.findViewById(id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.follow_page_tv;
      TextView followPageTv = rootView.findViewById(id);
      if (followPageTv == null) {
        break missingId;
      }

      id = R.id.follow_tv;
      TextView followTv = rootView.findViewById(id);
      if (followTv == null) {
        break missingId;
      }

      id = R.id.header_page_image_img;
      ImageView headerPageImageImg = rootView.findViewById(id);
      if (headerPageImageImg == null) {
        break missingId;
      }

      id = R.id.home_tv;
      TextView homeTv = rootView.findViewById(id);
      if (homeTv == null) {
        break missingId;
      }

      id = R.id.image_card;
      RelativeLayout imageCard = rootView.findViewById(id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.image_card1;
      RelativeLayout imageCard1 = rootView.findViewById(id);
      if (imageCard1 == null) {
        break missingId;
      }

      id = R.id.lin_accept_decline;
      LinearLayout linAcceptDecline = rootView.findViewById(id);
      if (linAcceptDecline == null) {
        break missingId;
      }

      id = R.id.lin_chat_follow;
      LinearLayout linChatFollow = rootView.findViewById(id);
      if (linChatFollow == null) {
        break missingId;
      }

      id = R.id.manage_channel_lbl;
      TextView manageChannelLbl = rootView.findViewById(id);
      if (manageChannelLbl == null) {
        break missingId;
      }

      id = R.id.media_tv;
      TextView mediaTv = rootView.findViewById(id);
      if (mediaTv == null) {
        break missingId;
      }

      id = R.id.my_page;
      HorizontalScrollView myPage = rootView.findViewById(id);
      if (myPage == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = rootView.findViewById(id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.notification_tv;
      TextView notificationTv = rootView.findViewById(id);
      if (notificationTv == null) {
        break missingId;
      }

      id = R.id.options_tv;
      TextView optionsTv = rootView.findViewById(id);
      if (optionsTv == null) {
        break missingId;
      }

      id = R.id.page_banner_img;
      ImageView pageBannerImg = rootView.findViewById(id);
      if (pageBannerImg == null) {
        break missingId;
      }

      id = R.id.page_description_tv;
      TextView pageDescriptionTv = rootView.findViewById(id);
      if (pageDescriptionTv == null) {
        break missingId;
      }

      id = R.id.page_image_img;
      ImageView pageImageImg = rootView.findViewById(id);
      if (pageImageImg == null) {
        break missingId;
      }

      id = R.id.page_members_count_tv;
      TextView pageMembersCountTv = rootView.findViewById(id);
      if (pageMembersCountTv == null) {
        break missingId;
      }

      id = R.id.page_name_tv;
      TextView pageNameTv = rootView.findViewById(id);
      if (pageNameTv == null) {
        break missingId;
      }

      id = R.id.page_option_img;
      ImageView pageOptionImg = rootView.findViewById(id);
      if (pageOptionImg == null) {
        break missingId;
      }

      id = R.id.recylerview;
      RecyclerView recylerview = rootView.findViewById(id);
      if (recylerview == null) {
        break missingId;
      }

      id = R.id.rel_profile_image;
      RelativeLayout relProfileImage = rootView.findViewById(id);
      if (relProfileImage == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.title_tv1;
      TextView titleTv1 = rootView.findViewById(id);
      if (titleTv1 == null) {
        break missingId;
      }

      id = R.id.tool_bar_layout;
      RelativeLayout toolBarLayout = rootView.findViewById(id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_rel;
      RelativeLayout topRel = rootView.findViewById(id);
      if (topRel == null) {
        break missingId;
      }

      // viewLine1 and viewLine2 are fetched as plain View, so these two checks only test that the
      // ids are present, not what class the views are.
      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means every id above resolved to a non-null
      // view.
      id = R.id.work_tv;
      TextView workTv = rootView.findViewById(id);
      if (workTv == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a RelativeLayout
      // throws ClassCastException here and not the missing-id error.
      return new ActivityPageMediaListBinding((RelativeLayout) rootView, aboutTv, acceptTv,
          backImg, bottomBtnLayout, card1, card11, chatPageTv, createPostTv, declineTv, desigitionTv,
          errorTv, eventsTv, floatingActionButton, followPageTv, followTv, headerPageImageImg,
          homeTv, imageCard, imageCard1, linAcceptDecline, linChatFollow, manageChannelLbl, mediaTv,
          myPage, nestedScrollview, notificationTv, optionsTv, pageBannerImg, pageDescriptionTv,
          pageImageImg, pageMembersCountTv, pageNameTv, pageOptionImg, recylerview, relProfileImage,
          swipeContainer, titleTv, titleTv1, toolBarLayout, topLayout, topRel, viewLine1, viewLine2,
          workTv);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message shows the id as written in the layout instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with that name appended; callers that
    // catch failures from bind or inflate must expect this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
