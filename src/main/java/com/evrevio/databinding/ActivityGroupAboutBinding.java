/*
 * Binds the views of the activity_group_about layout to typed fields so callers can skip repeated
 * id lookups. The inflate methods build the view tree from that layout, optionally add it to a
 * parent, and pass the root to bind. bind looks up each required view by id under that root. Only
 * when every lookup succeeds does it pass them all to the private constructor; a missing view
 * instead ends in a NullPointerException naming the first absent id. An instance therefore holds a
 * non-null reference in each field, assigned once and never changed.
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
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

/**
 * Implements ViewBinding so generic code can reach the tree through getRoot, while callers read
 * the public view fields directly.
 */
public final class ActivityGroupAboutBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the passed view to RelativeLayout, so a layout whose top
   * element is another class fails there with a ClassCastException before any instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds the view that bind found under the root by the matching R.id.
   * Being final, they stay fixed for this binding's life, so a layout inflated again needs a new
   * binding.
   */
  @NonNull
  public final LinearLayout aboutLayout;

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
  public final TextView countTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView declineTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView errorTv;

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
  public final TextView locationTv;

  @NonNull
  public final TextView manageChannelLbl;

  @NonNull
  public final LinearLayout mediaLayout;

  @NonNull
  public final TextView mediaTv;

  @NonNull
  public final RelativeLayout memberLayout;

  @NonNull
  public final TextView members;

  @NonNull
  public final TextView membersSeeAllTv;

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
  public final TextView privacyTv;

  /**
   * Filled from R.id.recylerview, spelled as the id is written, so the field and the id constant
   * keep the same spelling.
   */
  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final RelativeLayout relPageName;

  @NonNull
  public final RelativeLayout relProfileImage;

  @NonNull
  public final TextView requestTv;

  @NonNull
  public final TextView sendPostTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout toolBarLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout topRel;

  /**
   * Declared as plain View, so any view class carrying this id is accepted, unlike the typed
   * fields above.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  /**
   * Private so that only bind, after checking that every view exists, can build an instance. The
   * argument order must match the call in bind exactly: many parameters share a type, so a swap
   * would compile and silently wire the wrong view to a field.
   */
  private ActivityGroupAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout aboutLayout, @NonNull TextView aboutTv, @NonNull TextView acceptTv,
      @NonNull ImageView backImg, @NonNull LinearLayout bottomBtnLayout, @NonNull CardView card1,
      @NonNull CardView card11, @NonNull TextView countTv, @NonNull TextView dateTv,
      @NonNull TextView declineTv, @NonNull TextView descriptionTv, @NonNull TextView errorTv,
      @NonNull TextView followTv, @NonNull TextView groupDescriptionTv,
      @NonNull ImageView groupImageImg, @NonNull ImageView headerGroupImageImg,
      @NonNull TextView homeTv, @NonNull RelativeLayout imageCard,
      @NonNull RelativeLayout imageCard1, @NonNull TextView inviteTv,
      @NonNull LinearLayout linAcceptDecline, @NonNull LinearLayout linInvite,
      @NonNull TextView locationTv, @NonNull TextView manageChannelLbl,
      @NonNull LinearLayout mediaLayout, @NonNull TextView mediaTv,
      @NonNull RelativeLayout memberLayout, @NonNull TextView members,
      @NonNull TextView membersSeeAllTv, @NonNull HorizontalScrollView myGroup,
      @NonNull TextView nameTv, @NonNull NestedScrollView nestedScrollview,
      @NonNull TextView optionsTv, @NonNull ImageView pageBannerImg,
      @NonNull ImageView pageImageImg, @NonNull ImageView pageOptionImg,
      @NonNull TextView privacyTv, @NonNull RecyclerView recylerview,
      @NonNull RelativeLayout relPageName, @NonNull RelativeLayout relProfileImage,
      @NonNull TextView requestTv, @NonNull TextView sendPostTv, @NonNull TextView titleTv,
      @NonNull RelativeLayout toolBarLayout, @NonNull RelativeLayout topLayout,
      @NonNull RelativeLayout topRel, @NonNull View viewLine, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.aboutTv = aboutTv;
    this.acceptTv = acceptTv;
    this.backImg = backImg;
    this.bottomBtnLayout = bottomBtnLayout;
    this.card1 = card1;
    this.card11 = card11;
    this.countTv = countTv;
    this.dateTv = dateTv;
    this.declineTv = declineTv;
    this.descriptionTv = descriptionTv;
    this.errorTv = errorTv;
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
    this.locationTv = locationTv;
    this.manageChannelLbl = manageChannelLbl;
    this.mediaLayout = mediaLayout;
    this.mediaTv = mediaTv;
    this.memberLayout = memberLayout;
    this.members = members;
    this.membersSeeAllTv = membersSeeAllTv;
    this.myGroup = myGroup;
    this.nameTv = nameTv;
    this.nestedScrollview = nestedScrollview;
    this.optionsTv = optionsTv;
    this.pageBannerImg = pageBannerImg;
    this.pageImageImg = pageImageImg;
    this.pageOptionImg = pageOptionImg;
    this.privacyTv = privacyTv;
    this.recylerview = recylerview;
    this.relPageName = relPageName;
    this.relProfileImage = relProfileImage;
    this.requestTv = requestTv;
    this.sendPostTv = sendPostTv;
    this.titleTv = titleTv;
    this.toolBarLayout = toolBarLayout;
    this.topLayout = topLayout;
    this.topRel = topRel;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object that was passed to bind, typed as RelativeLayout rather than
    // View.
    return rootView;
  }

  @NonNull
  public static ActivityGroupAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and the inflater has no container
    // to build its LayoutParams for; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls addView
   * on it directly.
   */
  @NonNull
  public static ActivityGroupAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build LayoutParams suited to it, but always with
    // attachToRoot false, so the returned view is the layout's own top element and not the parent.
    View root = inflater.inflate(R.layout.activity_group_about, parent, false);
    if (attachToParent) {
      // Attaching here rather than through the inflater keeps root as the layout's top view, which
      // bind must be able to cast to RelativeLayout; had the inflater attached, it would have
      // returned the parent instead.
      parent.addView(root);
    }
    // bind runs after the attach step, so if a required view is missing, the exception is thrown
    // after the root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGroupAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id just tried, which
    // skips the return at the end. The code below the block is reached only through such a break.
    // Lookups run in the written order, so when several views are missing, only the first in this
    // order is reported.
    missingId: {
      id = R.id.about_layout;
      // findViewById searches rootView and its descendants. Its generic result is cast to the
      // declared type at this assignment, so a view with this id but a different class throws
      // ClassCastException here rather than breaking out.
      LinearLayout aboutLayout = rootView.findViewById(id);
      if (aboutLayout == null) {
        break missingId;
      }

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

      id = R.id.count_tv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.decline_tv;
      TextView declineTv = rootView.findViewById(id);
      if (declineTv == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = rootView.findViewById(id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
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

      id = R.id.location_tv;
      TextView locationTv = rootView.findViewById(id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.manage_channel_lbl;
      TextView manageChannelLbl = rootView.findViewById(id);
      if (manageChannelLbl == null) {
        break missingId;
      }

      id = R.id.media_layout;
      LinearLayout mediaLayout = rootView.findViewById(id);
      if (mediaLayout == null) {
        break missingId;
      }

      id = R.id.media_tv;
      TextView mediaTv = rootView.findViewById(id);
      if (mediaTv == null) {
        break missingId;
      }

      id = R.id.member_layout;
      RelativeLayout memberLayout = rootView.findViewById(id);
      if (memberLayout == null) {
        break missingId;
      }

      id = R.id.members;
      TextView members = rootView.findViewById(id);
      if (members == null) {
        break missingId;
      }

      id = R.id.members_see_all_tv;
      TextView membersSeeAllTv = rootView.findViewById(id);
      if (membersSeeAllTv == null) {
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

      id = R.id.privacy_tv;
      TextView privacyTv = rootView.findViewById(id);
      if (privacyTv == null) {
        break missingId;
      }

      // Looks up R.id.recylerview exactly as spelled; correcting the spelling only in the layout
      // would change the generated constant this line reads.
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

      id = R.id.send_post_tv;
      TextView sendPostTv = rootView.findViewById(id);
      if (sendPostTv == null) {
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

      id = R.id.view_line;
      // Being a plain View, this lookup and the next one fail only when the id is absent, never
      // because of the view's class.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null. The cast matches the
      // RelativeLayout type that getRoot promises.
      return new ActivityGroupAboutBinding((RelativeLayout) rootView, aboutLayout, aboutTv, acceptTv,
          backImg, bottomBtnLayout, card1, card11, countTv, dateTv, declineTv, descriptionTv,
          errorTv, followTv, groupDescriptionTv, groupImageImg, headerGroupImageImg, homeTv,
          imageCard, imageCard1, inviteTv, linAcceptDecline, linInvite, locationTv, manageChannelLbl,
          mediaLayout, mediaTv, memberLayout, members, membersSeeAllTv, myGroup, nameTv,
          nestedScrollview, optionsTv, pageBannerImg, pageImageImg, pageOptionImg, privacyTv,
          recylerview, relPageName, relProfileImage, requestTv, sendPostTv, titleTv, toolBarLayout,
          topLayout, topRel, viewLine, viewLine1);
    }
    // id still holds the id that was not found. getResourceName returns the full name in
    // package:type/entry form; for example, a missing about_tv gives a message ending in
    // ":id/about_tv". An id unknown to the resources would raise Resources.NotFoundException here
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The block label and this local share the name missingId; Java keeps labels apart from
    // variables, so they do not clash. Throwing at bind time, instead of returning null, makes a
    // layout mismatch surface before any field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
