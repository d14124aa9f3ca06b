/*
 * Binds the activity_group_home layout's root RelativeLayout and 41 child views to final fields,
 * so callers reach each view through a typed reference. Either inflate overload creates the view
 * tree and always finishes in bind, which can also wrap a tree inflated elsewhere. bind resolves
 * the views one ID at a time and calls the private constructor only after every lookup succeeds.
 * Several fields hold types from AndroidX and the Material Components library, such as
 * SwipeRefreshLayout, NestedScrollView and FloatingActionButton, so those libraries must be on the
 * classpath. A lookup that finds no view aborts the bind with an exception, and no instance is
 * created.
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

public final class ActivityGroupHomeBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class; getRoot returns this field,
   * and no public field exposes it.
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

  /**
   * card1 and card11 are separate CardView lookups under separate IDs, and both must exist in the
   * layout for bind to succeed.
   */
  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card11;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView createPostTv;

  @NonNull
  public final TextView declineTv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final TextView groupDescriptionTv;

  @NonNull
  public final ImageView groupImageImg;

  @NonNull
  public final ImageView headerGroupImageImg;

  @NonNull
  public final TextView homeTv;

  /**
   * Typed RelativeLayout, as is imageCard1; bind's assignment throws ClassCastException if the
   * view with ID image_card is of any other class.
   */
  @NonNull
  public final RelativeLayout imageCard;

  @NonNull
  public final RelativeLayout imageCard1;

  @NonNull
  public final TextView inviteTv;

  @NonNull
  public final LinearLayout linAcceptDecline;

  @NonNull
  public final LinearLayout linInvite;

  @NonNull
  public final TextView manageChannelLbl;

  @NonNull
  public final TextView mediaTv;

  /**
   * A HorizontalScrollView can host only one direct child, so anything scrolled sideways inside
   * myGroup sits under a single container.
   */
  @NonNull
  public final HorizontalScrollView myGroup;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final TextView optionsTv;

  @NonNull
  public final ImageView pageBannerImg;

  @NonNull
  public final ImageView pageImageImg;

  @NonNull
  public final ImageView pageOptionImg;

  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final RelativeLayout relPageName;

  @NonNull
  public final RelativeLayout relProfileImage;

  @NonNull
  public final TextView requestTv;

  /**
   * Only the reference is stored; setting a refresh listener and calling setRefreshing to end a
   * refresh are left to the caller.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout toolBarLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout topRel;

  /**
   * viewLine1 and viewLine2 are typed as plain View, so their lookups accept any view class and
   * can fail only when the ID is absent.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Argument order mirrors the lookup order in bind. Because many parameters share a type, for
   * example the 16 TextViews, swapping two positions here would still compile but would bind the
   * wrong views.
   */
  private ActivityGroupHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView aboutTv,
      @NonNull TextView acceptTv, @NonNull ImageView backImg,
      @NonNull LinearLayout bottomBtnLayout, @NonNull CardView card1, @NonNull CardView card11,
      @NonNull TextView countTv, @NonNull TextView createPostTv, @NonNull TextView declineTv,
      @NonNull TextView errorTv, @NonNull FloatingActionButton floatingActionButton,
      @NonNull TextView followTv, @NonNull TextView groupDescriptionTv,
      @NonNull ImageView groupImageImg, @NonNull ImageView headerGroupImageImg,
      @NonNull TextView homeTv, @NonNull RelativeLayout imageCard,
      @NonNull RelativeLayout imageCard1, @NonNull TextView inviteTv,
      @NonNull LinearLayout linAcceptDecline, @NonNull LinearLayout linInvite,
      @NonNull TextView manageChannelLbl, @NonNull TextView mediaTv,
      @NonNull HorizontalScrollView myGroup, @NonNull TextView nameTv,
      @NonNull NestedScrollView nestedScrollview, @NonNull TextView optionsTv,
      @NonNull ImageView pageBannerImg, @NonNull ImageView pageImageImg,
      @NonNull ImageView pageOptionImg, @NonNull RecyclerView recylerview,
      @NonNull RelativeLayout relPageName, @NonNull RelativeLayout relProfileImage,
      @NonNull TextView requestTv, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView titleTv, @NonNull RelativeLayout toolBarLayout,
      @NonNull RelativeLayout topLayout, @NonNull RelativeLayout topRel, @NonNull View viewLine1,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.aboutTv = aboutTv;
    this.acceptTv = acceptTv;
    this.backImg = backImg;
    this.bottomBtnLayout = bottomBtnLayout;
    this.card1 = card1;
    this.card11 = card11;
    this.countTv = countTv;
    this.createPostTv = createPostTv;
    this.declineTv = declineTv;
    this.errorTv = errorTv;
    this.floatingActionButton = floatingActionButton;
    this.followTv = followTv;
    this.groupDescriptionTv = groupDescriptionTv;
    this.groupImageImg = groupImageImg;
    this.headerGroupImageImg = headerGroupImageImg;
    this.homeTv = homeTv;
    this.imageCard = imageCard;
    this.imageCard1 = imageCard1;
    this.inviteTv = inviteTv;
    this.linAcceptDecline = linAcceptDecline;
    this.linInvite = linInvite;
    this.manageChannelLbl = manageChannelLbl;
    this.mediaTv = mediaTv;
    this.myGroup = myGroup;
    this.nameTv = nameTv;
    this.nestedScrollview = nestedScrollview;
    this.optionsTv = optionsTv;
    this.pageBannerImg = pageBannerImg;
    this.pageImageImg = pageImageImg;
    this.pageOptionImg = pageOptionImg;
    this.recylerview = recylerview;
    this.relPageName = relPageName;
    this.relProfileImage = relProfileImage;
    this.requestTv = requestTv;
    this.swipeContainer = swipeContainer;
    this.titleTv = titleTv;
    this.toolBarLayout = toolBarLayout;
    this.topLayout = topLayout;
    this.topRel = topRel;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag, so the call returns the layout root
    // itself. Passing the flag through would return parent when true, and bind would then look up
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_group_home, parent, false);
    // Attaching is done by hand after inflation; this line dereferences parent, so a caller asking
    // to attach must supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block.
    int id;
    missingId: {
      // IDs are tried in alphabetical order, from about_tv to view_line2, so the ID named in a
      // failure is the earliest absent one in that order: if error_tv and top_rel are both
      // missing, the message names error_tv.
      id = R.id.about_tv;
      // findViewById searches rootView and its descendants depth-first and returns the first hit.
      // The result is cast to the declared type on assignment, so a view of the wrong class throws
      // ClassCastException here instead of reaching the missing-ID path.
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

      id = R.id.count_tv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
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

      id = R.id.error_tv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.floating_action_button;
      // The field's type comes from the Material Components library; a plain ImageButton under
      // floating_action_button would pass the null check but fail the assignment with
      // ClassCastException.
      FloatingActionButton floatingActionButton = rootView.findViewById(id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.follow_tv;
      TextView followTv = rootView.findViewById(id);
      if (followTv == null) {
        break missingId;
      }

      id = R.id.group_description_tv;
      TextView groupDescriptionTv = rootView.findViewById(id);
      if (groupDescriptionTv == null) {
        break missingId;
      }

      id = R.id.group_image_img;
      ImageView groupImageImg = rootView.findViewById(id);
      if (groupImageImg == null) {
        break missingId;
      }

      id = R.id.header_group_image_img;
      ImageView headerGroupImageImg = rootView.findViewById(id);
      if (headerGroupImageImg == null) {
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

      id = R.id.invite_tv;
      TextView inviteTv = rootView.findViewById(id);
      if (inviteTv == null) {
        break missingId;
      }

      id = R.id.lin_accept_decline;
      LinearLayout linAcceptDecline = rootView.findViewById(id);
      if (linAcceptDecline == null) {
        break missingId;
      }

      id = R.id.lin_invite;
      LinearLayout linInvite = rootView.findViewById(id);
      if (linInvite == null) {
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

      id = R.id.my_group;
      HorizontalScrollView myGroup = rootView.findViewById(id);
      if (myGroup == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = rootView.findViewById(id);
      if (nestedScrollview == null) {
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

      id = R.id.page_image_img;
      ImageView pageImageImg = rootView.findViewById(id);
      if (pageImageImg == null) {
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

      id = R.id.rel_page_name;
      RelativeLayout relPageName = rootView.findViewById(id);
      if (relPageName == null) {
        break missingId;
      }

      id = R.id.rel_profile_image;
      RelativeLayout relProfileImage = rootView.findViewById(id);
      if (relProfileImage == null) {
        break missingId;
      }

      id = R.id.request_tv;
      TextView requestTv = rootView.findViewById(id);
      if (requestTv == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      // This ID is camel-cased as swipeContainer, unlike the snake_case IDs around it, so both the
      // lookup and any failure message use that exact name.
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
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

      // Built only after all 41 lookups return non-null; the RelativeLayout cast on rootView is
      // the last check and throws ClassCastException for any other root class.
      return new ActivityGroupHomeBinding((RelativeLayout) rootView, aboutTv, acceptTv, backImg,
          bottomBtnLayout, card1, card11, countTv, createPostTv, declineTv, errorTv,
          floatingActionButton, followTv, groupDescriptionTv, groupImageImg, headerGroupImageImg,
          homeTv, imageCard, imageCard1, inviteTv, linAcceptDecline, linInvite, manageChannelLbl,
          mediaTv, myGroup, nameTv, nestedScrollview, optionsTv, pageBannerImg, pageImageImg,
          pageOptionImg, recylerview, relPageName, relProfileImage, requestTv, swipeContainer,
          titleTv, toolBarLayout, topLayout, topRel, viewLine1, viewLine2);
    }
    // Reached only through a break; id holds the failing lookup's ID, which getResourceName
    // resolves to its full package:type/entry name before it goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
