/*
 * Holds typed, final references to the 43 child views of the activity_group_setting_profile
 * layout, plus its RelativeLayout root, so callers can skip repeated ID lookups. An instance comes
 * either from one of the two inflate overloads, which both end in bind, or from calling bind
 * directly on a view tree that is already inflated. bind finds every child by ID before building
 * anything. An instance therefore exists only when all of them were found and the root is a
 * RelativeLayout. After that the fields never change, and getRoot returns the same root that was
 * bound.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class ActivityGroupSettingProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the tree's top view to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is non-null once an instance exists, because bind constructs only
   * after every lookup succeeded, so callers need no null checks on them.
   */
  @NonNull
  public final ImageView addMembersArrow;

  @NonNull
  public final TextView addMembersEt;

  @NonNull
  public final TextView astrickName;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView cameraImg;

  @NonNull
  public final ImageView cameraImgCover;

  @NonNull
  public final CardView card;

  @NonNull
  public final CardView cardCover;

  @NonNull
  public final TextView conTv;

  @NonNull
  public final TextView contactRequired;

  @NonNull
  public final TextView currentPasswordTv;

  @NonNull
  public final TextView descriptionLbl;

  @NonNull
  public final TextView descriptionRequired;

  @NonNull
  public final RelativeLayout imageCard;

  @NonNull
  public final RelativeLayout imageCardCover;

  @NonNull
  public final TextView linkRequired;

  @NonNull
  public final RelativeLayout linksLin;

  @NonNull
  public final RelativeLayout nextBtn;

  @NonNull
  public final EditText pageDescriptionEt;

  @NonNull
  public final EditText pageNameEt;

  @NonNull
  public final TextView pageNameRequired;

  @NonNull
  public final RadioGroup passwordTypeRadioGroup;

  @NonNull
  public final EditText phoneNumberEt;

  @NonNull
  public final ImageView picEdit;

  @NonNull
  public final ImageView privacyArrow;

  @NonNull
  public final TextView privacyEt;

  @NonNull
  public final RelativeLayout privacyLin;

  @NonNull
  public final RadioButton privacyRadioBtn;

  @NonNull
  public final TextView privacyRequired;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final ImageView profilePic1;

  @NonNull
  public final ImageView profilePicCover;

  @NonNull
  public final TextView profilePicRequired;

  @NonNull
  public final TextView profilePicTv;

  @NonNull
  public final RadioButton publicRadioBtn;

  @NonNull
  public final RelativeLayout relSaveChange;

  @NonNull
  public final TextView saveChangeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout toolBarLayout;

  @NonNull
  public final TextView typeRequired;

  @NonNull
  public final TextView webTv;

  @NonNull
  public final EditText websiteEt;

  @NonNull
  public final TextView websiteRequired;

  /**
   * Private so that bind is the only path to an instance; it stores the references without
   * checking them again, relying on bind having resolved every argument.
   */
  private ActivityGroupSettingProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addMembersArrow, @NonNull TextView addMembersEt,
      @NonNull TextView astrickName, @NonNull ImageView backImg, @NonNull ImageView cameraImg,
      @NonNull ImageView cameraImgCover, @NonNull CardView card, @NonNull CardView cardCover,
      @NonNull TextView conTv, @NonNull TextView contactRequired,
      @NonNull TextView currentPasswordTv, @NonNull TextView descriptionLbl,
      @NonNull TextView descriptionRequired, @NonNull RelativeLayout imageCard,
      @NonNull RelativeLayout imageCardCover, @NonNull TextView linkRequired,
      @NonNull RelativeLayout linksLin, @NonNull RelativeLayout nextBtn,
      @NonNull EditText pageDescriptionEt, @NonNull EditText pageNameEt,
      @NonNull TextView pageNameRequired, @NonNull RadioGroup passwordTypeRadioGroup,
      @NonNull EditText phoneNumberEt, @NonNull ImageView picEdit, @NonNull ImageView privacyArrow,
      @NonNull TextView privacyEt, @NonNull RelativeLayout privacyLin,
      @NonNull RadioButton privacyRadioBtn, @NonNull TextView privacyRequired,
      @NonNull ImageView profilePic, @NonNull ImageView profilePic1,
      @NonNull ImageView profilePicCover, @NonNull TextView profilePicRequired,
      @NonNull TextView profilePicTv, @NonNull RadioButton publicRadioBtn,
      @NonNull RelativeLayout relSaveChange, @NonNull TextView saveChangeTv,
      @NonNull TextView titleTv, @NonNull RelativeLayout toolBarLayout,
      @NonNull TextView typeRequired, @NonNull TextView webTv, @NonNull EditText websiteEt,
      @NonNull TextView websiteRequired) {
    this.rootView = rootView;
    this.addMembersArrow = addMembersArrow;
    this.addMembersEt = addMembersEt;
    this.astrickName = astrickName;
    this.backImg = backImg;
    this.cameraImg = cameraImg;
    this.cameraImgCover = cameraImgCover;
    this.card = card;
    this.cardCover = cardCover;
    this.conTv = conTv;
    this.contactRequired = contactRequired;
    this.currentPasswordTv = currentPasswordTv;
    this.descriptionLbl = descriptionLbl;
    this.descriptionRequired = descriptionRequired;
    this.imageCard = imageCard;
    this.imageCardCover = imageCardCover;
    this.linkRequired = linkRequired;
    this.linksLin = linksLin;
    this.nextBtn = nextBtn;
    this.pageDescriptionEt = pageDescriptionEt;
    this.pageNameEt = pageNameEt;
    this.pageNameRequired = pageNameRequired;
    this.passwordTypeRadioGroup = passwordTypeRadioGroup;
    this.phoneNumberEt = phoneNumberEt;
    this.picEdit = picEdit;
    this.privacyArrow = privacyArrow;
    this.privacyEt = privacyEt;
    this.privacyLin = privacyLin;
    this.privacyRadioBtn = privacyRadioBtn;
    this.privacyRequired = privacyRequired;
    this.profilePic = profilePic;
    this.profilePic1 = profilePic1;
    this.profilePicCover = profilePicCover;
    this.profilePicRequired = profilePicRequired;
    this.profilePicTv = profilePicTv;
    this.publicRadioBtn = publicRadioBtn;
    this.relSaveChange = relSaveChange;
    this.saveChangeTv = saveChangeTv;
    this.titleTv = titleTv;
    this.toolBarLayout = toolBarLayout;
    this.typeRequired = typeRequired;
    this.webTv = webTv;
    this.websiteEt = websiteEt;
    this.websiteRequired = websiteRequired;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Hands back the exact view given to bind, typed as RelativeLayout instead of ViewBinding's
    // View so callers can use RelativeLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityGroupSettingProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params derived from a parent, and attaching
    // it anywhere is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupSettingProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true, so the inflater returns the layout's own
    // root rather than the parent, which bind needs; the parent still supplies layout params for
    // that root.
    View root = inflater.inflate(R.layout.activity_group_setting_profile, parent, false);
    // Attachment is done by hand after inflation; calling with true and a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflating means a layout lacking any expected ID fails here, before the
    // caller gets an instance.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere; findViewById searches rootView and all its
   * descendants, so the IDs may sit at any depth.
   */
  @NonNull
  public static ActivityGroupSettingProfileBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup break out while id still holds the ID that failed;
    // the only other way out is the return at its end.
    missingId: {
      // Lookups run in the alphabetical order of the ID names, so if both back_img and website_et
      // are absent, the message names back_img because it is checked first.
      id = R.id.add_members_arrow;
      // findViewById's generic result is cast to the declared type on assignment, so a view with
      // this ID but another class, such as a TextView, throws ClassCastException here instead of
      // reaching the null check.
      ImageView addMembersArrow = rootView.findViewById(id);
      if (addMembersArrow == null) {
        break missingId;
      }

      id = R.id.add_members_et;
      TextView addMembersEt = rootView.findViewById(id);
      if (addMembersEt == null) {
        break missingId;
      }

      id = R.id.astrick_name;
      TextView astrickName = rootView.findViewById(id);
      if (astrickName == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.camera_img;
      ImageView cameraImg = rootView.findViewById(id);
      if (cameraImg == null) {
        break missingId;
      }

      id = R.id.camera_img_cover;
      ImageView cameraImgCover = rootView.findViewById(id);
      if (cameraImgCover == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_cover;
      CardView cardCover = rootView.findViewById(id);
      if (cardCover == null) {
        break missingId;
      }

      id = R.id.con_tv;
      TextView conTv = rootView.findViewById(id);
      if (conTv == null) {
        break missingId;
      }

      id = R.id.contact_required;
      TextView contactRequired = rootView.findViewById(id);
      if (contactRequired == null) {
        break missingId;
      }

      id = R.id.current_password_tv;
      TextView currentPasswordTv = rootView.findViewById(id);
      if (currentPasswordTv == null) {
        break missingId;
      }

      id = R.id.description_lbl;
      TextView descriptionLbl = rootView.findViewById(id);
      if (descriptionLbl == null) {
        break missingId;
      }

      id = R.id.description_required;
      TextView descriptionRequired = rootView.findViewById(id);
      if (descriptionRequired == null) {
        break missingId;
      }

      id = R.id.image_card;
      RelativeLayout imageCard = rootView.findViewById(id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.image_card_cover;
      RelativeLayout imageCardCover = rootView.findViewById(id);
      if (imageCardCover == null) {
        break missingId;
      }

      id = R.id.link_required;
      TextView linkRequired = rootView.findViewById(id);
      if (linkRequired == null) {
        break missingId;
      }

      id = R.id.links_lin;
      RelativeLayout linksLin = rootView.findViewById(id);
      if (linksLin == null) {
        break missingId;
      }

      id = R.id.next_btn;
      RelativeLayout nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.page_description_et;
      EditText pageDescriptionEt = rootView.findViewById(id);
      if (pageDescriptionEt == null) {
        break missingId;
      }

      id = R.id.page_name_et;
      EditText pageNameEt = rootView.findViewById(id);
      if (pageNameEt == null) {
        break missingId;
      }

      id = R.id.page_name_required;
      TextView pageNameRequired = rootView.findViewById(id);
      if (pageNameRequired == null) {
        break missingId;
      }

      id = R.id.password_type_radio_group;
      RadioGroup passwordTypeRadioGroup = rootView.findViewById(id);
      if (passwordTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.phone_number_et;
      EditText phoneNumberEt = rootView.findViewById(id);
      if (phoneNumberEt == null) {
        break missingId;
      }

      id = R.id.pic_edit;
      ImageView picEdit = rootView.findViewById(id);
      if (picEdit == null) {
        break missingId;
      }

      id = R.id.privacy_arrow;
      ImageView privacyArrow = rootView.findViewById(id);
      if (privacyArrow == null) {
        break missingId;
      }

      id = R.id.privacy_et;
      TextView privacyEt = rootView.findViewById(id);
      if (privacyEt == null) {
        break missingId;
      }

      id = R.id.privacy_lin;
      RelativeLayout privacyLin = rootView.findViewById(id);
      if (privacyLin == null) {
        break missingId;
      }

      id = R.id.privacy_radio_btn;
      RadioButton privacyRadioBtn = rootView.findViewById(id);
      if (privacyRadioBtn == null) {
        break missingId;
      }

      id = R.id.privacy_required;
      TextView privacyRequired = rootView.findViewById(id);
      if (privacyRequired == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      ImageView profilePic = rootView.findViewById(id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.profile_pic1;
      ImageView profilePic1 = rootView.findViewById(id);
      if (profilePic1 == null) {
        break missingId;
      }

      id = R.id.profile_pic_cover;
      ImageView profilePicCover = rootView.findViewById(id);
      if (profilePicCover == null) {
        break missingId;
      }

      id = R.id.profile_pic_required;
      TextView profilePicRequired = rootView.findViewById(id);
      if (profilePicRequired == null) {
        break missingId;
      }

      id = R.id.profile_pic_tv;
      TextView profilePicTv = rootView.findViewById(id);
      if (profilePicTv == null) {
        break missingId;
      }

      id = R.id.public_radio_btn;
      RadioButton publicRadioBtn = rootView.findViewById(id);
      if (publicRadioBtn == null) {
        break missingId;
      }

      id = R.id.rel_save_change;
      RelativeLayout relSaveChange = rootView.findViewById(id);
      if (relSaveChange == null) {
        break missingId;
      }

      id = R.id.save_change_tv;
      TextView saveChangeTv = rootView.findViewById(id);
      if (saveChangeTv == null) {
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

      id = R.id.type_required;
      TextView typeRequired = rootView.findViewById(id);
      if (typeRequired == null) {
        break missingId;
      }

      id = R.id.web_tv;
      TextView webTv = rootView.findViewById(id);
      if (webTv == null) {
        break missingId;
      }

      id = R.id.website_et;
      EditText websiteEt = rootView.findViewById(id);
      if (websiteEt == null) {
        break missingId;
      }

      id = R.id.website_required;
      TextView websiteRequired = rootView.findViewById(id);
      if (websiteRequired == null) {
        break missingId;
      }

      // Reached only when all 43 lookups succeeded; the cast throws ClassCastException if the top
      // view is not a RelativeLayout, since the checks above cover child IDs but not the root's
      // type.
      return new ActivityGroupSettingProfileBinding((RelativeLayout) rootView, addMembersArrow,
          addMembersEt, astrickName, backImg, cameraImg, cameraImgCover, card, cardCover, conTv,
          contactRequired, currentPasswordTv, descriptionLbl, descriptionRequired, imageCard,
          imageCardCover, linkRequired, linksLin, nextBtn, pageDescriptionEt, pageNameEt,
          pageNameRequired, passwordTypeRadioGroup, phoneNumberEt, picEdit, privacyArrow, privacyEt,
          privacyLin, privacyRadioBtn, privacyRequired, profilePic, profilePic1, profilePicCover,
          profilePicRequired, profilePicTv, publicRadioBtn, relSaveChange, saveChangeTv, titleTv,
          toolBarLayout, typeRequired, webTv, websiteEt, websiteRequired);
    }
    // Runs only after a break; getResourceName turns the numeric id into a name of the form
    // package:id/back_img, so the message names the view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is thrown whichever view was absent, so callers can tell the cases
    // apart only by the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
