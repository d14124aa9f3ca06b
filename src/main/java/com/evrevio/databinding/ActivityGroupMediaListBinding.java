/*
 * Gives typed, non-null access to the forty child views of the activity_group_media_list layout
 * and to its root. An instance comes from bind, either called directly on an already inflated view
 * or reached through the inflate overloads, which inflate the layout and hand its root to bind.
 * bind looks up each view by id in a fixed order. It calls the private constructor only once all
 * forty are found; otherwise the first missing view ends the call with a NullPointerException that
 * names its id. After construction the object only holds these references, and getRoot returns the
 * root that bind received.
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
 * Implements ViewBinding, so generic code can reach the root through getRoot without knowing which
 * layout it came from.
 */
public final class ActivityGroupMediaListBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It stays private and is exposed only through getRoot, which
   * narrows the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and is set once from bind's lookup of the matching id. So a
   * field never changes for the life of the binding and is never null.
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
  public final TextView countTv;

  @NonNull
  public final TextView declineTv;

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
  public final TextView manageChannelLbl;

  @NonNull
  public final LinearLayout mediaLayout;

  @NonNull
  public final TextView mediaTv;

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
   * viewLine and viewLine1 are typed as plain View, so bind accepts a view of any class under
   * those ids.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  /**
   * Private, so bind is the only way to create an instance. bind calls it only after every lookup
   * has succeeded, which is what keeps every field non-null. The arguments follow the same
   * alphabetical order as the fields.
   */
  private ActivityGroupMediaListBinding(@NonNull RelativeLayout rootView, @NonNull TextView aboutTv,
      @NonNull TextView acceptTv, @NonNull ImageView backImg,
      @NonNull LinearLayout bottomBtnLayout, @NonNull CardView card1, @NonNull CardView card11,
      @NonNull TextView countTv, @NonNull TextView declineTv, @NonNull TextView errorTv,
      @NonNull TextView followTv, @NonNull TextView groupDescriptionTv,
      @NonNull ImageView groupImageImg, @NonNull ImageView headerGroupImageImg,
      @NonNull TextView homeTv, @NonNull RelativeLayout imageCard, @NonNull RelativeLayout imageCard1,
      @NonNull TextView inviteTv, @NonNull LinearLayout linAcceptDecline,
      @NonNull LinearLayout linInvite, @NonNull TextView manageChannelLbl,
      @NonNull LinearLayout mediaLayout, @NonNull TextView mediaTv,
      @NonNull HorizontalScrollView myGroup, @NonNull TextView nameTv,
      @NonNull NestedScrollView nestedScrollview, @NonNull TextView optionsTv,
      @NonNull ImageView pageBannerImg, @NonNull ImageView pageImageImg,
      @NonNull ImageView pageOptionImg, @NonNull RecyclerView recylerview,
      @NonNull RelativeLayout relPageName, @NonNull RelativeLayout relProfileImage,
      @NonNull TextView requestTv, @NonNull TextView sendPostTv, @NonNull TextView titleTv,
      @NonNull RelativeLayout toolBarLayout, @NonNull RelativeLayout topLayout,
      @NonNull RelativeLayout topRel, @NonNull View viewLine, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.aboutTv = aboutTv;
    this.acceptTv = acceptTv;
    this.backImg = backImg;
    this.bottomBtnLayout = bottomBtnLayout;
    this.card1 = card1;
    this.card11 = card11;
    this.countTv = countTv;
    this.declineTv = declineTv;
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
    this.manageChannelLbl = manageChannelLbl;
    this.mediaLayout = mediaLayout;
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
    // Returns the very view that was passed to bind; for the inflate overloads it is the top of
    // the inflated layout.
    return rootView;
  }

  @NonNull
  public static ActivityGroupMediaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach. The root therefore comes back detached, and the layout_
    // attributes on the XML root are not turned into layout params. The caller must add the root
    // somewhere itself, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asks to attach, because
    // inflating with attach true would return the parent instead of the layout's root. The parent
    // is still passed so the inflater can build matching layout params.
    View root = inflater.inflate(R.layout.activity_group_media_list, parent, false);
    // When attachToParent is true the parent must not be null, because addView is then called on
    // it and a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view fails only once the root is already inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMediaListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that came back
      // null. Lookups follow the alphabetical order of the ids. For example, if both error_tv and
      // title_tv were missing, the error would name error_tv, which is checked first.
      id = R.id.about_tv;
      // The casts are unchecked: if a view exists under the id but has another class,
      // ClassCastException is thrown here rather than the missing-view path being taken.
      TextView aboutTv = (TextView) rootView.findViewById(id);
      if (aboutTv == null) {
        break missingId;
      }

      id = R.id.accept_tv;
      TextView acceptTv = (TextView) rootView.findViewById(id);
      if (acceptTv == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = (ImageView) rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottom_btn_layout;
      LinearLayout bottomBtnLayout = (LinearLayout) rootView.findViewById(id);
      if (bottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.card1;
      CardView card1 = (CardView) rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card11;
      CardView card11 = (CardView) rootView.findViewById(id);
      if (card11 == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = (TextView) rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.decline_tv;
      TextView declineTv = (TextView) rootView.findViewById(id);
      if (declineTv == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = (TextView) rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.follow_tv;
      TextView followTv = (TextView) rootView.findViewById(id);
      if (followTv == null) {
        break missingId;
      }

      id = R.id.group_description_tv;
      TextView groupDescriptionTv = (TextView) rootView.findViewById(id);
      if (groupDescriptionTv == null) {
        break missingId;
      }

      id = R.id.group_image_img;
      ImageView groupImageImg = (ImageView) rootView.findViewById(id);
      if (groupImageImg == null) {
        break missingId;
      }

      id = R.id.header_group_image_img;
      ImageView headerGroupImageImg = (ImageView) rootView.findViewById(id);
      if (headerGroupImageImg == null) {
        break missingId;
      }

      id = R.id.home_tv;
      TextView homeTv = (TextView) rootView.findViewById(id);
      if (homeTv == null) {
        break missingId;
      }

      id = R.id.image_card;
      RelativeLayout imageCard = (RelativeLayout) rootView.findViewById(id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.image_card1;
      RelativeLayout imageCard1 = (RelativeLayout) rootView.findViewById(id);
      if (imageCard1 == null) {
        break missingId;
      }

      id = R.id.invite_tv;
      TextView inviteTv = (TextView) rootView.findViewById(id);
      if (inviteTv == null) {
        break missingId;
      }

      id = R.id.lin_accept_decline;
      LinearLayout linAcceptDecline = (LinearLayout) rootView.findViewById(id);
      if (linAcceptDecline == null) {
        break missingId;
      }

      id = R.id.lin_invite;
      LinearLayout linInvite = (LinearLayout) rootView.findViewById(id);
      if (linInvite == null) {
        break missingId;
      }

      id = R.id.manage_channel_lbl;
      TextView manageChannelLbl = (TextView) rootView.findViewById(id);
      if (manageChannelLbl == null) {
        break missingId;
      }

      id = R.id.media_layout;
      LinearLayout mediaLayout = (LinearLayout) rootView.findViewById(id);
      if (mediaLayout == null) {
        break missingId;
      }

      id = R.id.media_tv;
      TextView mediaTv = (TextView) rootView.findViewById(id);
      if (mediaTv == null) {
        break missingId;
      }

      id = R.id.my_group;
      HorizontalScrollView myGroup = (HorizontalScrollView) rootView.findViewById(id);
      if (myGroup == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      // NestedScrollView here is the androidx.core class, so the layout must declare that class
      // under nested_scrollview for this cast to hold.
      NestedScrollView nestedScrollview = (NestedScrollView) rootView.findViewById(id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.options_tv;
      TextView optionsTv = (TextView) rootView.findViewById(id);
      if (optionsTv == null) {
        break missingId;
      }

      id = R.id.page_banner_img;
      ImageView pageBannerImg = (ImageView) rootView.findViewById(id);
      if (pageBannerImg == null) {
        break missingId;
      }

      id = R.id.page_image_img;
      ImageView pageImageImg = (ImageView) rootView.findViewById(id);
      if (pageImageImg == null) {
        break missingId;
      }

      id = R.id.page_option_img;
      ImageView pageOptionImg = (ImageView) rootView.findViewById(id);
      if (pageOptionImg == null) {
        break missingId;
      }

      id = R.id.recylerview;
      RecyclerView recylerview = (RecyclerView) rootView.findViewById(id);
      if (recylerview == null) {
        break missingId;
      }

      id = R.id.rel_page_name;
      RelativeLayout relPageName = (RelativeLayout) rootView.findViewById(id);
      if (relPageName == null) {
        break missingId;
      }

      id = R.id.rel_profile_image;
      RelativeLayout relProfileImage = (RelativeLayout) rootView.findViewById(id);
      if (relProfileImage == null) {
        break missingId;
      }

      id = R.id.request_tv;
      TextView requestTv = (TextView) rootView.findViewById(id);
      if (requestTv == null) {
        break missingId;
      }

      id = R.id.send_post_tv;
      TextView sendPostTv = (TextView) rootView.findViewById(id);
      if (sendPostTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tool_bar_layout;
      RelativeLayout toolBarLayout = (RelativeLayout) rootView.findViewById(id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = (RelativeLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_rel;
      RelativeLayout topRel = (RelativeLayout) rootView.findViewById(id);
      if (topRel == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast here, matching the View-typed field.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Reached only when all forty lookups returned non-null views.
      return new ActivityGroupMediaListBinding((RelativeLayout) rootView, aboutTv, acceptTv,
          backImg, bottomBtnLayout, card1, card11, countTv, declineTv, errorTv, followTv,
          groupDescriptionTv, groupImageImg, headerGroupImageImg, homeTv, imageCard, imageCard1,
          inviteTv, linAcceptDecline, linInvite, manageChannelLbl, mediaLayout, mediaTv, myGroup,
          nameTv, nestedScrollview, optionsTv, pageBannerImg, pageImageImg, pageOptionImg,
          recylerview, relPageName, relProfileImage, requestTv, sendPostTv, titleTv, toolBarLayout,
          topLayout, topRel, viewLine, viewLine1);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form. For
    // example, a missing card11 yields a message ending in id/card11.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
