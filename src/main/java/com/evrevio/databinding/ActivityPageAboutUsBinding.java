/*
 * Wraps the activity_page_about_us layout and holds a typed, final reference to each of its
 * required child views, so callers can reach them without their own lookups. Callers either
 * inflate the layout through one of the two inflate methods, which both end in bind, or pass an
 * existing view tree straight to bind. bind looks up each child by resource ID in a fixed order
 * and stops at the first one it cannot find, throwing a NullPointerException that names that ID.
 * Only when every lookup succeeds does it call the private constructor, so an instance always
 * refers to one complete view tree.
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

import com.evrevio.R;

/**
 * Instances come only from bind, because the constructor is private; every public field is final,
 * so the references cannot be swapped after binding and stay tied to the tree that bind received.
 */
public final class ActivityPageAboutUsBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to RelativeLayout, so the layout's root must be
   * a RelativeLayout; getRoot hands this same object back.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * card1 and card11 are bound to the separate IDs card1 and card11, so both cards must exist in
   * the layout even though they share a type.
   */
  @NonNull
  public final CardView card11;

  @NonNull
  public final TextView chatPageTv;

  @NonNull
  public final TextView contactInfoTv;

  @NonNull
  public final TextView createPostTv;

  @NonNull
  public final TextView declineTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView desigitionTv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final TextView eventsTv;

  @NonNull
  public final TextView followPageTv;

  @NonNull
  public final TextView followPeopleTv;

  @NonNull
  public final TextView followTv;

  /**
   * followTv and folowTv come from the distinct IDs follow_tv and folow_tv; mixing up the two
   * fields compiles without error but drives the wrong view.
   */
  @NonNull
  public final TextView folowTv;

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
  public final TextView linkTv;

  @NonNull
  public final TextView manageChannelLbl;

  @NonNull
  public final TextView mediaTv;

  @NonNull
  public final RelativeLayout memberLayout;

  @NonNull
  public final TextView memberTv;

  @NonNull
  public final TextView membersSeeAllTv;

  /**
   * Typed as HorizontalScrollView because that is the type bind asks for at R.id.my_page; if the
   * layout puts another view class under that ID, the lookup fails with a ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final HorizontalScrollView myPage;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final TextView notificationTv;

  @NonNull
  public final TextView numberTv;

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

  /**
   * Unlike most fields here, its ID is written in camel case (R.id.swipeContainer), so a rename in
   * the layout must keep that exact spelling for this lookup to compile.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView techologyTv;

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

  /**
   * Declared as a plain View, so any widget class under view_line1 satisfies the lookup; only its
   * presence is checked, not its kind.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final TextView workTv;

  /**
   * Parameters are matched to fields by position, and the only caller is the single constructor
   * call in bind. Most parameters are TextViews, so two transposed arguments still compile and
   * silently bind the wrong views; keep this list, the field list and the call in bind in the same
   * order.
   */
  private ActivityPageAboutUsBinding(@NonNull RelativeLayout rootView, @NonNull TextView aboutTv,
      @NonNull TextView acceptTv, @NonNull ImageView backImg,
      @NonNull LinearLayout bottomBtnLayout, @NonNull CardView card1, @NonNull CardView card11,
      @NonNull TextView chatPageTv, @NonNull TextView contactInfoTv, @NonNull TextView createPostTv,
      @NonNull TextView declineTv, @NonNull TextView descriptionTv, @NonNull TextView desigitionTv,
      @NonNull TextView errorTv, @NonNull TextView eventsTv, @NonNull TextView followPageTv,
      @NonNull TextView followPeopleTv, @NonNull TextView followTv, @NonNull TextView folowTv,
      @NonNull ImageView headerPageImageImg, @NonNull TextView homeTv,
      @NonNull RelativeLayout imageCard, @NonNull RelativeLayout imageCard1,
      @NonNull LinearLayout linAcceptDecline, @NonNull LinearLayout linChatFollow,
      @NonNull TextView linkTv, @NonNull TextView manageChannelLbl, @NonNull TextView mediaTv,
      @NonNull RelativeLayout memberLayout, @NonNull TextView memberTv,
      @NonNull TextView membersSeeAllTv, @NonNull HorizontalScrollView myPage,
      @NonNull NestedScrollView nestedScrollview, @NonNull TextView notificationTv,
      @NonNull TextView numberTv, @NonNull TextView optionsTv, @NonNull ImageView pageBannerImg,
      @NonNull TextView pageDescriptionTv, @NonNull ImageView pageImageImg,
      @NonNull TextView pageMembersCountTv, @NonNull TextView pageNameTv,
      @NonNull ImageView pageOptionImg, @NonNull RecyclerView recylerview,
      @NonNull RelativeLayout relProfileImage, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView techologyTv, @NonNull TextView titleTv, @NonNull TextView titleTv1,
      @NonNull RelativeLayout toolBarLayout, @NonNull RelativeLayout topLayout,
      @NonNull RelativeLayout topRel, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull TextView workTv) {
    // Each assignment copies a reference that bind has already checked for null, which is what
    // makes the @NonNull markings on the fields hold.
    this.rootView = rootView;
    this.aboutTv = aboutTv;
    this.acceptTv = acceptTv;
    this.backImg = backImg;
    this.bottomBtnLayout = bottomBtnLayout;
    this.card1 = card1;
    this.card11 = card11;
    this.chatPageTv = chatPageTv;
    this.contactInfoTv = contactInfoTv;
    this.createPostTv = createPostTv;
    this.declineTv = declineTv;
    this.descriptionTv = descriptionTv;
    this.desigitionTv = desigitionTv;
    this.errorTv = errorTv;
    this.eventsTv = eventsTv;
    this.followPageTv = followPageTv;
    this.followPeopleTv = followPeopleTv;
    this.followTv = followTv;
    this.folowTv = folowTv;
    this.headerPageImageImg = headerPageImageImg;
    this.homeTv = homeTv;
    this.imageCard = imageCard;
    this.imageCard1 = imageCard1;
    this.linAcceptDecline = linAcceptDecline;
    this.linChatFollow = linChatFollow;
    this.linkTv = linkTv;
    this.manageChannelLbl = manageChannelLbl;
    this.mediaTv = mediaTv;
    this.memberLayout = memberLayout;
    this.memberTv = memberTv;
    this.membersSeeAllTv = membersSeeAllTv;
    this.myPage = myPage;
    this.nestedScrollview = nestedScrollview;
    this.notificationTv = notificationTv;
    this.numberTv = numberTv;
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
    this.techologyTv = techologyTv;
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
   * Returns the RelativeLayout root instead of a plain View, a narrower return type than
   * ViewBinding declares, so callers can use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the layout's root gets no layout parameters from a
   * parent; use the three-argument form when the root's layout attributes must take effect inside
   * a known container.
   */
  @NonNull
  public static ActivityPageAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced for addView;
   * when it is false, parent may be null and serves only to create the root's layout parameters.
   */
  @NonNull
  public static ActivityPageAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment so that LayoutInflater returns the layout's own root
    // rather than the parent; bind needs that root both for the lookups and for the RelativeLayout
    // cast.
    View root = inflater.inflate(R.layout.activity_page_about_us, parent, false);
    // The attachment is done here by hand, after inflation, so the returned binding wraps the same
    // root that was added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required ID fails at inflation time,
    // not later when a field is read.
    return bind(root);
  }

  /**
   * Works on any view tree whose root holds all required IDs, including one inflated elsewhere. It
   * throws on the first ID it cannot find and does not go on to check the rest.
   */
  @NonNull
  public static ActivityPageAboutUsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup now being tried, so once a break leaves the labelled block, the
    // code after it knows which view was missing.
    int id;
    // A labelled block stands in for nested ifs: each failed lookup breaks out past the return and
    // falls through to the throw below, and success returns from inside the block.
    missingId: {
      id = R.id.about_tv;
      // findViewById searches rootView and all its descendants and returns the first match; its
      // generic result is cast to the declared local type, so a view of the wrong class under a
      // matching ID throws ClassCastException here.
      TextView aboutTv = rootView.findViewById(R.id.about_tv);
      if (aboutTv == null) {
        break missingId;
      }

      id = R.id.accept_tv;
      TextView acceptTv = rootView.findViewById(R.id.accept_tv);
      if (acceptTv == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(R.id.back_img);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottom_btn_layout;
      LinearLayout bottomBtnLayout = rootView.findViewById(R.id.bottom_btn_layout);
      if (bottomBtnLayout == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor parameters. If card1 and work_tv were
      // both missing, only card1 would be reported, because the break comes before any later ID is
      // tried.
      id = R.id.card1;
      CardView card1 = rootView.findViewById(R.id.card1);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card11;
      CardView card11 = rootView.findViewById(R.id.card11);
      if (card11 == null) {
        break missingId;
      }

      id = R.id.chat_page_tv;
      TextView chatPageTv = rootView.findViewById(R.id.chat_page_tv);
      if (chatPageTv == null) {
        break missingId;
      }

      id = R.id.contact_info_tv;
      TextView contactInfoTv = rootView.findViewById(R.id.contact_info_tv);
      if (contactInfoTv == null) {
        break missingId;
      }

      id = R.id.create_post_tv;
      TextView createPostTv = rootView.findViewById(R.id.create_post_tv);
      if (createPostTv == null) {
        break missingId;
      }

      id = R.id.decline_tv;
      TextView declineTv = rootView.findViewById(R.id.decline_tv);
      if (declineTv == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = rootView.findViewById(R.id.description_tv);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.desigition_tv;
      TextView desigitionTv = rootView.findViewById(R.id.desigition_tv);
      if (desigitionTv == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = rootView.findViewById(R.id.error_tv);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.events_tv;
      TextView eventsTv = rootView.findViewById(R.id.events_tv);
      if (eventsTv == null) {
        break missingId;
      }

      id = R.id.follow_page_tv;
      TextView followPageTv = rootView.findViewById(R.id.follow_page_tv);
      if (followPageTv == null) {
        break missingId;
      }

      id = R.id.follow_people_tv;
      TextView followPeopleTv = rootView.findViewById(R.id.follow_people_tv);
      if (followPeopleTv == null) {
        break missingId;
      }

      id = R.id.follow_tv;
      TextView followTv = rootView.findViewById(R.id.follow_tv);
      if (followTv == null) {
        break missingId;
      }

      id = R.id.folow_tv;
      TextView folowTv = rootView.findViewById(R.id.folow_tv);
      if (folowTv == null) {
        break missingId;
      }

      id = R.id.header_page_image_img;
      ImageView headerPageImageImg = rootView.findViewById(R.id.header_page_image_img);
      if (headerPageImageImg == null) {
        break missingId;
      }

      id = R.id.home_tv;
      TextView homeTv = rootView.findViewById(R.id.home_tv);
      if (homeTv == null) {
        break missingId;
      }

      id = R.id.image_card;
      RelativeLayout imageCard = rootView.findViewById(R.id.image_card);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.image_card1;
      RelativeLayout imageCard1 = rootView.findViewById(R.id.image_card1);
      if (imageCard1 == null) {
        break missingId;
      }

      id = R.id.lin_accept_decline;
      LinearLayout linAcceptDecline = rootView.findViewById(R.id.lin_accept_decline);
      if (linAcceptDecline == null) {
        break missingId;
      }

      id = R.id.lin_chat_follow;
      LinearLayout linChatFollow = rootView.findViewById(R.id.lin_chat_follow);
      if (linChatFollow == null) {
        break missingId;
      }

      id = R.id.link_tv;
      TextView linkTv = rootView.findViewById(R.id.link_tv);
      if (linkTv == null) {
        break missingId;
      }

      id = R.id.manage_channel_lbl;
      TextView manageChannelLbl = rootView.findViewById(R.id.manage_channel_lbl);
      if (manageChannelLbl == null) {
        break missingId;
      }

      id = R.id.media_tv;
      TextView mediaTv = rootView.findViewById(R.id.media_tv);
      if (mediaTv == null) {
        break missingId;
      }

      id = R.id.member_layout;
      RelativeLayout memberLayout = rootView.findViewById(R.id.member_layout);
      if (memberLayout == null) {
        break missingId;
      }

      id = R.id.member_tv;
      TextView memberTv = rootView.findViewById(R.id.member_tv);
      if (memberTv == null) {
        break missingId;
      }

      id = R.id.members_see_all_tv;
      TextView membersSeeAllTv = rootView.findViewById(R.id.members_see_all_tv);
      if (membersSeeAllTv == null) {
        break missingId;
      }

      id = R.id.my_page;
      // The requested type is HorizontalScrollView; a layout change that swaps this view for
      // another scroll container must change this local, the field and the constructor parameter
      // together.
      HorizontalScrollView myPage = rootView.findViewById(R.id.my_page);
      if (myPage == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = rootView.findViewById(R.id.nested_scrollview);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.notification_tv;
      TextView notificationTv = rootView.findViewById(R.id.notification_tv);
      if (notificationTv == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = rootView.findViewById(R.id.number_tv);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.options_tv;
      TextView optionsTv = rootView.findViewById(R.id.options_tv);
      if (optionsTv == null) {
        break missingId;
      }

      id = R.id.page_banner_img;
      ImageView pageBannerImg = rootView.findViewById(R.id.page_banner_img);
      if (pageBannerImg == null) {
        break missingId;
      }

      id = R.id.page_description_tv;
      TextView pageDescriptionTv = rootView.findViewById(R.id.page_description_tv);
      if (pageDescriptionTv == null) {
        break missingId;
      }

      id = R.id.page_image_img;
      ImageView pageImageImg = rootView.findViewById(R.id.page_image_img);
      if (pageImageImg == null) {
        break missingId;
      }

      id = R.id.page_members_count_tv;
      TextView pageMembersCountTv = rootView.findViewById(R.id.page_members_count_tv);
      if (pageMembersCountTv == null) {
        break missingId;
      }

      id = R.id.page_name_tv;
      TextView pageNameTv = rootView.findViewById(R.id.page_name_tv);
      if (pageNameTv == null) {
        break missingId;
      }

      id = R.id.page_option_img;
      ImageView pageOptionImg = rootView.findViewById(R.id.page_option_img);
      if (pageOptionImg == null) {
        break missingId;
      }

      // The ID here is spelled recylerview, exactly as in the field name, so a lookup with any
      // other spelling would fail to compile against R.
      id = R.id.recylerview;
      RecyclerView recylerview = rootView.findViewById(R.id.recylerview);
      if (recylerview == null) {
        break missingId;
      }

      id = R.id.rel_profile_image;
      RelativeLayout relProfileImage = rootView.findViewById(R.id.rel_profile_image);
      if (relProfileImage == null) {
        break missingId;
      }

      // Looked up with the camel-case ID swipeContainer; a missing SwipeRefreshLayout triggers the
      // same error path as every other view.
      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(R.id.swipeContainer);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.techology_tv;
      TextView techologyTv = rootView.findViewById(R.id.techology_tv);
      if (techologyTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.title_tv1;
      TextView titleTv1 = rootView.findViewById(R.id.title_tv1);
      if (titleTv1 == null) {
        break missingId;
      }

      id = R.id.tool_bar_layout;
      RelativeLayout toolBarLayout = rootView.findViewById(R.id.tool_bar_layout);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(R.id.top_layout);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_rel;
      RelativeLayout topRel = rootView.findViewById(R.id.top_rel);
      if (topRel == null) {
        break missingId;
      }

      // Only a null check applies to viewLine1 and viewLine2; because they are typed View, no view
      // class at these IDs can fail the cast.
      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(R.id.view_line1);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(R.id.view_line2);
      if (viewLine2 == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return means every required view was found.
      id = R.id.work_tv;
      TextView workTv = rootView.findViewById(R.id.work_tv);
      if (workTv == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed, so a root that is not a RelativeLayout
      // throws ClassCastException rather than the missing-view NullPointerException.
      return new ActivityPageAboutUsBinding((RelativeLayout) rootView, aboutTv, acceptTv, backImg,
          bottomBtnLayout, card1, card11, chatPageTv, contactInfoTv, createPostTv, declineTv,
          descriptionTv, desigitionTv, errorTv, eventsTv, followPageTv, followPeopleTv, followTv,
          folowTv, headerPageImageImg, homeTv, imageCard, imageCard1, linAcceptDecline,
          linChatFollow, linkTv, manageChannelLbl, mediaTv, memberLayout, memberTv, membersSeeAllTv,
          myPage, nestedScrollview, notificationTv, numberTv, optionsTv, pageBannerImg,
          pageDescriptionTv, pageImageImg, pageMembersCountTv, pageNameTv, pageOptionImg,
          recylerview, relProfileImage, swipeContainer, techologyTv, titleTv, titleTv1,
          toolBarLayout, topLayout, topRel, viewLine1, viewLine2, workTv);
    }
    // Turns the numeric ID of the failed lookup into its full resource name, which has the form
    // package:type/entry. For example, a missing card1 gives com.evrevio:id/card1.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that name, giving "Missing required view with ID:
    // com.evrevio:id/card1" in the card1 example, so the failing ID can be read straight from the
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
