/*
 * Ties the views of the activity_page_add_jobs_list layout to one object of typed, final fields,
 * so callers reach them without their own lookups. Control runs from either inflate overload,
 * which builds the view tree from the layout resource and may attach it to a parent, into bind,
 * which searches the root for each required id in a fixed order. Only when every lookup succeeds
 * does bind pass the views to the private constructor, so a built binding never holds a null view.
 * The first id that finds nothing ends in a NullPointerException naming that id, and bind casts
 * the root to RelativeLayout.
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
 * Holds no state besides view references fixed at construction; getRoot satisfies the ViewBinding
 * interface, which lets generic code reach the root view without knowing any of the field names.
 */
public final class ActivityPageAddJobsListBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; it is typed RelativeLayout because
   * bind casts the root to that class before calling the constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and is set once from a view that bind has already checked against
   * null, so code using the binding can call methods on it directly; none of these fields is
   * reassigned after the constructor.
   */
  @NonNull
  public final TextView aboutTv;

  @NonNull
  public final TextView acceptTv;

  @NonNull
  public final TextView appliedJobTv;

  /**
   * One of two RecyclerView fields: this one comes from the applied_recyler_list id and
   * recylerview from the recylerview id, so they are separate view instances and configuring one
   * leaves the other untouched.
   */
  @NonNull
  public final RecyclerView appliedRecylerList;

  @NonNull
  public final LinearLayout appliedWorkLin;

  @NonNull
  public final TextView appliedWorkTv;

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
  public final ImageView createImg;

  @NonNull
  public final LinearLayout createLayout;

  @NonNull
  public final TextView createPostTv;

  @NonNull
  public final TextView declineTv;

  @NonNull
  public final TextView desigitionTv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final TextView errorTv1;

  @NonNull
  public final TextView eventsTv;

  /**
   * Typed with the Material component class, so the view under floating_action_button must be that
   * class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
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
  public final LinearLayout linTab;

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
  public final TextView postJobTv;

  @NonNull
  public final LinearLayout postedWorkLin;

  @NonNull
  public final TextView postedWorkTv;

  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final RelativeLayout relApplied;

  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final RelativeLayout relPost;

  @NonNull
  public final RelativeLayout relPosted;

  @NonNull
  public final RelativeLayout relProfileImage;

  @NonNull
  public final ImageView removeSearchIv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout searchLayout;

  /**
   * SwipeRefreshLayout comes from androidx; the binding only keeps a reference to it and sets no
   * refresh listener or refreshing state of its own.
   */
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
  public final TextView typeLbl;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final TextView workTv;

  /**
   * Private so that bind is the only way to build an instance, which keeps the rule that each
   * field was found non-null. Parameters are positional and many share the TextView type, so
   * swapping two of them in bind's call still compiles but wires a field to the wrong view.
   */
  private ActivityPageAddJobsListBinding(@NonNull RelativeLayout rootView, @NonNull TextView aboutTv,
      @NonNull TextView acceptTv, @NonNull TextView appliedJobTv,
      @NonNull RecyclerView appliedRecylerList, @NonNull LinearLayout appliedWorkLin,
      @NonNull TextView appliedWorkTv, @NonNull ImageView backImg,
      @NonNull LinearLayout bottomBtnLayout, @NonNull CardView card1, @NonNull CardView card11,
      @NonNull TextView chatPageTv, @NonNull ImageView createImg,
      @NonNull LinearLayout createLayout, @NonNull TextView createPostTv,
      @NonNull TextView declineTv, @NonNull TextView desigitionTv, @NonNull TextView errorTv,
      @NonNull TextView errorTv1, @NonNull TextView eventsTv,
      @NonNull FloatingActionButton floatingActionButton, @NonNull TextView followPageTv,
      @NonNull TextView followTv, @NonNull ImageView headerPageImageImg, @NonNull TextView homeTv,
      @NonNull RelativeLayout imageCard, @NonNull RelativeLayout imageCard1,
      @NonNull LinearLayout linAcceptDecline, @NonNull LinearLayout linChatFollow,
      @NonNull LinearLayout linTab, @NonNull TextView manageChannelLbl, @NonNull TextView mediaTv,
      @NonNull HorizontalScrollView myPage, @NonNull NestedScrollView nestedScrollview,
      @NonNull TextView notificationTv, @NonNull TextView optionsTv,
      @NonNull ImageView pageBannerImg, @NonNull TextView pageDescriptionTv,
      @NonNull ImageView pageImageImg, @NonNull TextView pageMembersCountTv,
      @NonNull TextView pageNameTv, @NonNull ImageView pageOptionImg, @NonNull TextView postJobTv,
      @NonNull LinearLayout postedWorkLin, @NonNull TextView postedWorkTv,
      @NonNull RecyclerView recylerview, @NonNull RelativeLayout relApplied,
      @NonNull RelativeLayout relMain, @NonNull RelativeLayout relPost,
      @NonNull RelativeLayout relPosted, @NonNull RelativeLayout relProfileImage,
      @NonNull ImageView removeSearchIv, @NonNull EditText searchEt,
      @NonNull RelativeLayout searchLayout, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView titleTv, @NonNull TextView titleTv1, @NonNull RelativeLayout toolBarLayout,
      @NonNull RelativeLayout topLayout, @NonNull RelativeLayout topRel, @NonNull TextView typeLbl,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull TextView workTv) {
    // Plain assignments only; no listener, text or visibility is touched here, so the views keep
    // whatever state layout inflation gave them.
    this.rootView = rootView;
    this.aboutTv = aboutTv;
    this.acceptTv = acceptTv;
    this.appliedJobTv = appliedJobTv;
    this.appliedRecylerList = appliedRecylerList;
    this.appliedWorkLin = appliedWorkLin;
    this.appliedWorkTv = appliedWorkTv;
    this.backImg = backImg;
    this.bottomBtnLayout = bottomBtnLayout;
    this.card1 = card1;
    this.card11 = card11;
    this.chatPageTv = chatPageTv;
    this.createImg = createImg;
    this.createLayout = createLayout;
    this.createPostTv = createPostTv;
    this.declineTv = declineTv;
    this.desigitionTv = desigitionTv;
    this.errorTv = errorTv;
    this.errorTv1 = errorTv1;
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
    this.linTab = linTab;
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
    this.postJobTv = postJobTv;
    this.postedWorkLin = postedWorkLin;
    this.postedWorkTv = postedWorkTv;
    this.recylerview = recylerview;
    this.relApplied = relApplied;
    this.relMain = relMain;
    this.relPost = relPost;
    this.relPosted = relPosted;
    this.relProfileImage = relProfileImage;
    this.removeSearchIv = removeSearchIv;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.swipeContainer = swipeContainer;
    this.titleTv = titleTv;
    this.titleTv1 = titleTv1;
    this.toolBarLayout = toolBarLayout;
    this.topLayout = topLayout;
    this.topRel = topRel;
    this.typeLbl = typeLbl;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.workTv = workTv;
  }

  /**
   * Returns the same view bind received; after inflate with attachToParent true it is still the
   * inflated layout root, not the parent it was added to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means LayoutInflater does not turn the root's layout_ attributes into
   * layout params, so the root comes back detached and without params built from those attributes.
   */
  @NonNull
  public static ActivityPageAddJobsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false and adds the view by hand afterwards, because
   * LayoutInflater.inflate returns the parent when it attaches while bind needs the layout's own
   * root. A non-null parent still lets the inflater build layout params from the root's layout_
   * attributes even when attachToParent is false.
   */
  @NonNull
  public static ActivityPageAddJobsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_page_add_jobs_list, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent here makes addView throw
    // a NullPointerException before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind surfaces after the view may already have been added to parent, so a
    // caller catching the exception finds the partly built tree still attached.
    return bind(root);
  }

  /**
   * Works on any view tree whose root holds these ids; findViewById searches the root and all its
   * descendants, so ids may sit at any depth. Each typed local gets an implicit cast from the
   * generic findViewById result, so a view of the wrong class under a known id throws
   * ClassCastException at that line rather than the NullPointerException at the end.
   */
  @NonNull
  public static ActivityPageAddJobsListBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out with its id for the error message.
    int id;
    // Leaving this block by break skips the return and falls through to the throw after it; the
    // block itself ends in a return, so the code after it runs only when a view is missing.
    missingId: {
      // Each step first stores the id it is about to look up, so when a lookup returns null the id
      // variable already names the failing view. Lookups stop at the first miss: if both card1 and
      // work_tv were absent, only card1 would be reported, since it comes earlier in this
      // sequence.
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

      id = R.id.applied_job_tv;
      TextView appliedJobTv = rootView.findViewById(id);
      if (appliedJobTv == null) {
        break missingId;
      }

      id = R.id.applied_recyler_list;
      RecyclerView appliedRecylerList = rootView.findViewById(id);
      if (appliedRecylerList == null) {
        break missingId;
      }

      id = R.id.applied_work_lin;
      LinearLayout appliedWorkLin = rootView.findViewById(id);
      if (appliedWorkLin == null) {
        break missingId;
      }

      id = R.id.applied_work_tv;
      TextView appliedWorkTv = rootView.findViewById(id);
      if (appliedWorkTv == null) {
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

      id = R.id.create_img;
      ImageView createImg = rootView.findViewById(id);
      if (createImg == null) {
        break missingId;
      }

      id = R.id.create_layout;
      LinearLayout createLayout = rootView.findViewById(id);
      if (createLayout == null) {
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

      id = R.id.error_tv1;
      TextView errorTv1 = rootView.findViewById(id);
      if (errorTv1 == null) {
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

      id = R.id.lin_tab;
      LinearLayout linTab = rootView.findViewById(id);
      if (linTab == null) {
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

      id = R.id.post_job_tv;
      TextView postJobTv = rootView.findViewById(id);
      if (postJobTv == null) {
        break missingId;
      }

      id = R.id.posted_work_lin;
      LinearLayout postedWorkLin = rootView.findViewById(id);
      if (postedWorkLin == null) {
        break missingId;
      }

      id = R.id.posted_work_tv;
      TextView postedWorkTv = rootView.findViewById(id);
      if (postedWorkTv == null) {
        break missingId;
      }

      id = R.id.recylerview;
      RecyclerView recylerview = rootView.findViewById(id);
      if (recylerview == null) {
        break missingId;
      }

      id = R.id.rel_applied;
      RelativeLayout relApplied = rootView.findViewById(id);
      if (relApplied == null) {
        break missingId;
      }

      id = R.id.rel_main;
      RelativeLayout relMain = rootView.findViewById(id);
      if (relMain == null) {
        break missingId;
      }

      id = R.id.rel_post;
      RelativeLayout relPost = rootView.findViewById(id);
      if (relPost == null) {
        break missingId;
      }

      id = R.id.rel_posted;
      RelativeLayout relPosted = rootView.findViewById(id);
      if (relPosted == null) {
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

      // This id is the camel-case R.id.swipeContainer rather than snake case like the ids around
      // it, so the layout must declare exactly that name for this lookup to succeed.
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

      id = R.id.type_lbl;
      TextView typeLbl = rootView.findViewById(id);
      if (typeLbl == null) {
        break missingId;
      }

      // Found as plain View, so this check and the next one can fail only on an absent id; no
      // class cast can fail for them, whatever widget the layout puts there.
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

      id = R.id.work_tv;
      TextView workTv = rootView.findViewById(id);
      if (workTv == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all lookups succeed, so a tree whose root is
      // another class fails here with ClassCastException even though every child view was found.
      return new ActivityPageAddJobsListBinding((RelativeLayout) rootView, aboutTv, acceptTv,
          appliedJobTv, appliedRecylerList, appliedWorkLin, appliedWorkTv, backImg,
          bottomBtnLayout, card1, card11, chatPageTv, createImg, createLayout, createPostTv,
          declineTv, desigitionTv, errorTv, errorTv1, eventsTv, floatingActionButton, followPageTv,
          followTv, headerPageImageImg, homeTv, imageCard, imageCard1, linAcceptDecline,
          linChatFollow, linTab, manageChannelLbl, mediaTv, myPage, nestedScrollview,
          notificationTv, optionsTv, pageBannerImg, pageDescriptionTv, pageImageImg,
          pageMembersCountTv, pageNameTv, pageOptionImg, postJobTv, postedWorkLin, postedWorkTv,
          recylerview, relApplied, relMain, relPost, relPosted, relProfileImage, removeSearchIv,
          searchEt, searchLayout, swipeContainer, titleTv, titleTv1, toolBarLayout, topLayout,
          topRel, typeLbl, viewLine1, viewLine2, workTv);
    }
    // getResourceName turns the numeric id back into its full resource name in package:type/entry
    // form, so for a missing accept_tv the message ends in id/accept_tv rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: callers get either a complete binding or this exception, and since
    // it is an unchecked NullPointerException nothing forces a caller to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
