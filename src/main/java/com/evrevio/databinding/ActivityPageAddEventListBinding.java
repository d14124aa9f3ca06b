/*
 * Looks up every view this binding needs from one inflated tree of the
 * activity_page_add_event_list layout and keeps typed references to them, so callers can reach
 * them without searching again. A caller gets an instance in one of two ways. It can inflate the
 * layout with one of the two inflate methods, both of which end in bind. Or it can pass an already
 * inflated root to bind directly. bind checks each id in a fixed order and throws at the first one
 * not in the tree; otherwise it hands every view to the private constructor, which only stores
 * them and casts nothing.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class ActivityPageAddEventListBinding implements ViewBinding {
  /**
   * The layout's top-level view as passed to bind, already cast there to RelativeLayout, and
   * handed back unchanged by getRoot; every other field refers to a view somewhere inside this
   * tree.
   */
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and assigned once, from a lookup that bind has already
   * null-checked, so a binding that exists never holds a null view. This class adds no listeners,
   * adapters or state to any of the views it stores.
   */
  @androidx.annotation.NonNull
  public final TextView aboutTv;

  @androidx.annotation.NonNull
  public final TextView acceptTv;

  @androidx.annotation.NonNull
  public final TextView addEventTv;

  @androidx.annotation.NonNull
  public final ImageView backImg;

  @androidx.annotation.NonNull
  public final LinearLayout bottomBtnLayout;

  /**
   * card1 and card11 are androidx.cardview CardViews, so the layout elements with these ids must
   * be that class or a subclass for bind's typed assignments to succeed.
   */
  @androidx.annotation.NonNull
  public final CardView card1;

  @androidx.annotation.NonNull
  public final CardView card11;

  @androidx.annotation.NonNull
  public final TextView chatPageTv;

  @androidx.annotation.NonNull
  public final TextView createPostTv;

  @androidx.annotation.NonNull
  public final TextView declineTv;

  @androidx.annotation.NonNull
  public final TextView desigitionTv;

  @androidx.annotation.NonNull
  public final TextView errorTv;

  @androidx.annotation.NonNull
  public final TextView errorTvPast;

  @androidx.annotation.NonNull
  public final TextView eventLblTv;

  @androidx.annotation.NonNull
  public final ImageView eventPlus;

  @androidx.annotation.NonNull
  public final TextView eventsTv;

  @androidx.annotation.NonNull
  public final TextView followPageTv;

  @androidx.annotation.NonNull
  public final TextView followTv;

  @androidx.annotation.NonNull
  public final ImageView headerPageImageImg;

  @androidx.annotation.NonNull
  public final TextView homeTv;

  @androidx.annotation.NonNull
  public final RelativeLayout imageCard;

  @androidx.annotation.NonNull
  public final RelativeLayout imageCard1;

  @androidx.annotation.NonNull
  public final LinearLayout linAcceptDecline;

  @androidx.annotation.NonNull
  public final LinearLayout linChatFollow;

  @androidx.annotation.NonNull
  public final LinearLayout linMain;

  @androidx.annotation.NonNull
  public final TextView manageChannelLbl;

  @androidx.annotation.NonNull
  public final TextView mediaTv;

  /**
   * The view with id my_page must be a HorizontalScrollView or a subclass; a different view class
   * with that id makes bind fail with a ClassCastException rather than the missing-view exception.
   */
  @androidx.annotation.NonNull
  public final HorizontalScrollView myPage;

  /**
   * This is the androidx.core NestedScrollView, not the platform ScrollView, so a platform
   * ScrollView carrying this id would not satisfy the lookup's type.
   */
  @androidx.annotation.NonNull
  public final NestedScrollView nestedScrollview;

  @androidx.annotation.NonNull
  public final TextView notificationTv;

  @androidx.annotation.NonNull
  public final TextView optionsTv;

  @androidx.annotation.NonNull
  public final ImageView pageBannerImg;

  @androidx.annotation.NonNull
  public final TextView pageDescriptionTv;

  @androidx.annotation.NonNull
  public final ImageView pageImageImg;

  @androidx.annotation.NonNull
  public final TextView pageMembersCountTv;

  @androidx.annotation.NonNull
  public final TextView pageNameTv;

  @androidx.annotation.NonNull
  public final ImageView pageOptionImg;

  @androidx.annotation.NonNull
  public final RelativeLayout pastEventRel;

  @androidx.annotation.NonNull
  public final LinearLayout pastEventsLin;

  @androidx.annotation.NonNull
  public final TextView pastEventsTv;

  /**
   * Neither RecyclerView gets an adapter or layout manager here; the caller must set both before
   * either list can show any items.
   */
  @androidx.annotation.NonNull
  public final RecyclerView recylerview;

  @androidx.annotation.NonNull
  public final RecyclerView recylerviewPast;

  @androidx.annotation.NonNull
  public final RelativeLayout relMain;

  @androidx.annotation.NonNull
  public final RelativeLayout relProfileImage;

  @androidx.annotation.NonNull
  public final ImageView removeSearchIv;

  /**
   * Only the EditText reference is stored; reading, watching or clearing its text is left entirely
   * to the caller.
   */
  @androidx.annotation.NonNull
  public final EditText searchEt;

  @androidx.annotation.NonNull
  public final RelativeLayout searchLayout;

  @androidx.annotation.NonNull
  public final TextView titleTv;

  @androidx.annotation.NonNull
  public final TextView titleTv1;

  @androidx.annotation.NonNull
  public final RelativeLayout toolBarLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout topLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout topRel;

  @androidx.annotation.NonNull
  public final LinearLayout upcomingEventLin;

  @androidx.annotation.NonNull
  public final RelativeLayout upcomingEventRel;

  @androidx.annotation.NonNull
  public final TextView upcomingEventTv;

  /**
   * viewLine and viewLine1 are typed as plain View, so any view class with these ids satisfies
   * bind, and callers need a cast for anything beyond View methods.
   */
  @androidx.annotation.NonNull
  public final View viewLine;

  @androidx.annotation.NonNull
  public final View viewLine1;

  @androidx.annotation.NonNull
  public final TextView workTv;

  /**
   * Private, so bind is the only way to build an instance. Arguments are positional and many share
   * a type, such as the many TextViews. Swapping two of them in bind's call would still compile
   * but would silently wire a field to the wrong view.
   */
  private ActivityPageAddEventListBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull TextView aboutTv, @androidx.annotation.NonNull TextView acceptTv,
      @androidx.annotation.NonNull TextView addEventTv, @androidx.annotation.NonNull ImageView backImg,
      @androidx.annotation.NonNull LinearLayout bottomBtnLayout, @androidx.annotation.NonNull CardView card1,
      @androidx.annotation.NonNull CardView card11, @androidx.annotation.NonNull TextView chatPageTv,
      @androidx.annotation.NonNull TextView createPostTv, @androidx.annotation.NonNull TextView declineTv,
      @androidx.annotation.NonNull TextView desigitionTv, @androidx.annotation.NonNull TextView errorTv,
      @androidx.annotation.NonNull TextView errorTvPast, @androidx.annotation.NonNull TextView eventLblTv,
      @androidx.annotation.NonNull ImageView eventPlus, @androidx.annotation.NonNull TextView eventsTv,
      @androidx.annotation.NonNull TextView followPageTv, @androidx.annotation.NonNull TextView followTv,
      @androidx.annotation.NonNull ImageView headerPageImageImg, @androidx.annotation.NonNull TextView homeTv,
      @androidx.annotation.NonNull RelativeLayout imageCard, @androidx.annotation.NonNull RelativeLayout imageCard1,
      @androidx.annotation.NonNull LinearLayout linAcceptDecline, @androidx.annotation.NonNull LinearLayout linChatFollow,
      @androidx.annotation.NonNull LinearLayout linMain, @androidx.annotation.NonNull TextView manageChannelLbl,
      @androidx.annotation.NonNull TextView mediaTv, @androidx.annotation.NonNull HorizontalScrollView myPage,
      @androidx.annotation.NonNull NestedScrollView nestedScrollview,
      @androidx.annotation.NonNull TextView notificationTv, @androidx.annotation.NonNull TextView optionsTv,
      @androidx.annotation.NonNull ImageView pageBannerImg,
      @androidx.annotation.NonNull TextView pageDescriptionTv,
      @androidx.annotation.NonNull ImageView pageImageImg,
      @androidx.annotation.NonNull TextView pageMembersCountTv,
      @androidx.annotation.NonNull TextView pageNameTv,
      @androidx.annotation.NonNull ImageView pageOptionImg,
      @androidx.annotation.NonNull RelativeLayout pastEventRel,
      @androidx.annotation.NonNull LinearLayout pastEventsLin,
      @androidx.annotation.NonNull TextView pastEventsTv,
      @androidx.annotation.NonNull RecyclerView recylerview,
      @androidx.annotation.NonNull RecyclerView recylerviewPast,
      @androidx.annotation.NonNull RelativeLayout relMain,
      @androidx.annotation.NonNull RelativeLayout relProfileImage,
      @androidx.annotation.NonNull ImageView removeSearchIv, @androidx.annotation.NonNull EditText searchEt,
      @androidx.annotation.NonNull RelativeLayout searchLayout, @androidx.annotation.NonNull TextView titleTv,
      @androidx.annotation.NonNull TextView titleTv1, @androidx.annotation.NonNull RelativeLayout toolBarLayout,
      @androidx.annotation.NonNull RelativeLayout topLayout, @androidx.annotation.NonNull RelativeLayout topRel,
      @androidx.annotation.NonNull LinearLayout upcomingEventLin,
      @androidx.annotation.NonNull RelativeLayout upcomingEventRel,
      @androidx.annotation.NonNull TextView upcomingEventTv, @androidx.annotation.NonNull View viewLine,
      @androidx.annotation.NonNull View viewLine1, @androidx.annotation.NonNull TextView workTv) {
    // Plain stores with no checks: non-null fields depend entirely on bind having rejected any
    // missing view before this constructor runs.
    this.rootView = rootView;
    this.aboutTv = aboutTv;
    this.acceptTv = acceptTv;
    this.addEventTv = addEventTv;
    this.backImg = backImg;
    this.bottomBtnLayout = bottomBtnLayout;
    this.card1 = card1;
    this.card11 = card11;
    this.chatPageTv = chatPageTv;
    this.createPostTv = createPostTv;
    this.declineTv = declineTv;
    this.desigitionTv = desigitionTv;
    this.errorTv = errorTv;
    this.errorTvPast = errorTvPast;
    this.eventLblTv = eventLblTv;
    this.eventPlus = eventPlus;
    this.eventsTv = eventsTv;
    this.followPageTv = followPageTv;
    this.followTv = followTv;
    this.headerPageImageImg = headerPageImageImg;
    this.homeTv = homeTv;
    this.imageCard = imageCard;
    this.imageCard1 = imageCard1;
    this.linAcceptDecline = linAcceptDecline;
    this.linChatFollow = linChatFollow;
    this.linMain = linMain;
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
    this.pastEventRel = pastEventRel;
    this.pastEventsLin = pastEventsLin;
    this.pastEventsTv = pastEventsTv;
    this.recylerview = recylerview;
    this.recylerviewPast = recylerviewPast;
    this.relMain = relMain;
    this.relProfileImage = relProfileImage;
    this.removeSearchIv = removeSearchIv;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.titleTv = titleTv;
    this.titleTv1 = titleTv1;
    this.toolBarLayout = toolBarLayout;
    this.topLayout = topLayout;
    this.topRel = topRel;
    this.upcomingEventLin = upcomingEventLin;
    this.upcomingEventRel = upcomingEventRel;
    this.upcomingEventTv = upcomingEventTv;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.workTv = workTv;
  }

  /**
   * Returns the exact view given to bind, narrowed from ViewBinding's View return type to
   * RelativeLayout, so callers can use RelativeLayout methods without a cast.
   */
  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. LayoutInflater then has no parent to build
   * layout params from, so the root's layout_ attributes are not applied until the view is added
   * to a container.
   */
  @androidx.annotation.NonNull
  public static ActivityPageAddEventListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns a binding for the inflated layout root, never for parent. attachToParent set to true
   * requires a non-null parent, because addView is then called on it directly.
   */
  @androidx.annotation.NonNull
  public static ActivityPageAddEventListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when the caller wants attaching. With true, LayoutInflater
    // would return parent instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_page_add_event_list, parent, false);
    // Passing parent above still lets its layout params be generated. Attaching by hand afterwards
    // adds root as the last child of parent, giving the same end state as inflating with
    // attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the freshly inflated root, so a missing id here means this layout itself lacks
    // one of the views the binding expects.
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, whether inflated here or elsewhere; it only searches
   * and never inflates or changes views. Lookups stop at the first failure, so only the earliest
   * absent id in this order is reported. Once that view exists, the next absent one, if any, is
   * reported instead.
   */
  @androidx.annotation.NonNull
  public static ActivityPageAddEventListBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break leaves this labeled block with id still holding the failed lookup's id. The return
    // inside is reached only when all 58 lookups have found a view.
    missingId: {
      id = R.id.about_tv;
      // findViewById is generic, so the cast to TextView happens at this assignment. A view that
      // exists with this id but is not a TextView throws ClassCastException here instead of
      // reaching the null check.
      TextView aboutTv = rootView.findViewById(id);
      // findViewById returns null when no view in rootView's subtree, rootView included, has the
      // id. That happens, for example, when bind is given a root from another layout or a view was
      // removed before binding.
      if (aboutTv == null) {
        break missingId;
      }

      id = R.id.accept_tv;
      TextView acceptTv = rootView.findViewById(id);
      if (acceptTv == null) {
        break missingId;
      }

      id = R.id.add_event_tv;
      TextView addEventTv = rootView.findViewById(id);
      if (addEventTv == null) {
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

      id = R.id.error_tv_past;
      TextView errorTvPast = rootView.findViewById(id);
      if (errorTvPast == null) {
        break missingId;
      }

      id = R.id.event_lbl_tv;
      TextView eventLblTv = rootView.findViewById(id);
      if (eventLblTv == null) {
        break missingId;
      }

      id = R.id.event_plus;
      ImageView eventPlus = rootView.findViewById(id);
      if (eventPlus == null) {
        break missingId;
      }

      id = R.id.events_tv;
      TextView eventsTv = rootView.findViewById(id);
      if (eventsTv == null) {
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

      id = R.id.lin_main;
      LinearLayout linMain = rootView.findViewById(id);
      if (linMain == null) {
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

      id = R.id.past_event_rel;
      RelativeLayout pastEventRel = rootView.findViewById(id);
      if (pastEventRel == null) {
        break missingId;
      }

      id = R.id.past_events_lin;
      LinearLayout pastEventsLin = rootView.findViewById(id);
      if (pastEventsLin == null) {
        break missingId;
      }

      id = R.id.past_events_tv;
      TextView pastEventsTv = rootView.findViewById(id);
      if (pastEventsTv == null) {
        break missingId;
      }

      // R.id.recylerview must exist under exactly this spelling in the layout resources, or this
      // line does not compile; the same holds for every R.id reference here.
      id = R.id.recylerview;
      RecyclerView recylerview = rootView.findViewById(id);
      if (recylerview == null) {
        break missingId;
      }

      id = R.id.recylerview_past;
      RecyclerView recylerviewPast = rootView.findViewById(id);
      if (recylerviewPast == null) {
        break missingId;
      }

      id = R.id.rel_main;
      RelativeLayout relMain = rootView.findViewById(id);
      if (relMain == null) {
        break missingId;
      }

      id = R.id.rel_profile_image;
      RelativeLayout relProfileImage = rootView.findViewById(id);
      if (relProfileImage == null) {
        break missingId;
      }

      id = R.id.remove_search_iv;
      ImageView removeSearchIv = rootView.findViewById(id);
      if (removeSearchIv == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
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

      id = R.id.upcoming_event_lin;
      LinearLayout upcomingEventLin = rootView.findViewById(id);
      if (upcomingEventLin == null) {
        break missingId;
      }

      id = R.id.upcoming_event_rel;
      RelativeLayout upcomingEventRel = rootView.findViewById(id);
      if (upcomingEventRel == null) {
        break missingId;
      }

      id = R.id.upcoming_event_tv;
      TextView upcomingEventTv = rootView.findViewById(id);
      if (upcomingEventTv == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      // This is the last lookup, and it still has to pass: if work_tv alone is missing, every view
      // found above is dropped and the exception is thrown, so no partial binding is ever
      // returned.
      id = R.id.work_tv;
      TextView workTv = rootView.findViewById(id);
      if (workTv == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a RelativeLayout but
      // does contain all the ids therefore throws ClassCastException here rather than the
      // missing-view exception.
      return new ActivityPageAddEventListBinding((RelativeLayout) rootView, aboutTv, acceptTv,
          addEventTv, backImg, bottomBtnLayout, card1, card11, chatPageTv, createPostTv, declineTv,
          desigitionTv, errorTv, errorTvPast, eventLblTv, eventPlus, eventsTv, followPageTv,
          followTv, headerPageImageImg, homeTv, imageCard, imageCard1, linAcceptDecline,
          linChatFollow, linMain, manageChannelLbl, mediaTv, myPage, nestedScrollview, notificationTv,
          optionsTv, pageBannerImg, pageDescriptionTv, pageImageImg, pageMembersCountTv, pageNameTv,
          pageOptionImg, pastEventRel, pastEventsLin, pastEventsTv, recylerview, recylerviewPast,
          relMain, relProfileImage, removeSearchIv, searchEt, searchLayout, titleTv, titleTv1,
          toolBarLayout, topLayout, topRel, upcomingEventLin, upcomingEventRel, upcomingEventTv,
          viewLine, viewLine1, workTv);
    }
    // Reached only through a break, so id is the one that failed. getResourceName turns it into
    // the package:type/entry form; when the last lookup fails, for example, the name ends in
    // id/work_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException whose message names the missing view, so a caller
    // cannot tell it apart from other null errors by type alone. A typical message is "Missing
    // required view with ID:" followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
