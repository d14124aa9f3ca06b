/*
 * Keeps typed references to the views of the activity_create_group layout, so callers reach each
 * one as a field instead of searching the tree again. Either inflate overload inflates that layout
 * and hands the root to bind. bind can also be called on a tree inflated elsewhere: it resolves
 * every required view by id in a fixed order and passes them all to the private constructor. Every
 * field is final and set once, so the binding keeps the references found at bind time. If any id
 * is absent, no binding is built and a NullPointerException names the first missing id.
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

/**
 * Implements ViewBinding, so code written against that interface can reach the layout's top view
 * through getRoot without knowing this concrete class.
 */
public final class ActivityCreateGroupBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it receives to
   * RelativeLayout, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final CardView cardCover;

  @NonNull
  public final TextView currentPasswordTv;

  @NonNull
  public final TextView descRequired;

  @NonNull
  public final EditText descriptionEt;

  @NonNull
  public final TextView descriptionLbl;

  @NonNull
  public final TextView groupNameRequired;

  /**
   * grpNameEt and descriptionEt are the only EditText fields here; addMembersEt and privacyEt are
   * typed as TextView, so EditText methods on them need a cast.
   */
  @NonNull
  public final EditText grpNameEt;

  @NonNull
  public final RelativeLayout imageCard;

  @NonNull
  public final RelativeLayout imageCardCover;

  @NonNull
  public final TextView linkRequired;

  @NonNull
  public final RelativeLayout linksLin;

  /**
   * passwordTypeRadioGroup, privacyRadioBtn and publicRadioBtn are three separate references;
   * nothing in this class ties the buttons to the group, that grouping comes from the layout.
   */
  @NonNull
  public final RadioGroup passwordTypeRadioGroup;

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
  public final ImageView profilePicCover;

  @NonNull
  public final TextView profilePicRequired;

  @NonNull
  public final TextView profilePicTv;

  @NonNull
  public final RadioButton publicRadioBtn;

  @NonNull
  public final RelativeLayout relSubmit;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout toolBarLayout;

  @NonNull
  public final TextView typeRequired;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument as given
   * without checking, because bind has already turned any null lookup into an exception.
   */
  private ActivityCreateGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addMembersArrow, @NonNull TextView addMembersEt,
      @NonNull TextView astrickName, @NonNull ImageView backImg, @NonNull ImageView cameraImg,
      @NonNull ImageView cameraImgCover, @NonNull CardView cardCover,
      @NonNull TextView currentPasswordTv, @NonNull TextView descRequired,
      @NonNull EditText descriptionEt, @NonNull TextView descriptionLbl,
      @NonNull TextView groupNameRequired, @NonNull EditText grpNameEt,
      @NonNull RelativeLayout imageCard, @NonNull RelativeLayout imageCardCover,
      @NonNull TextView linkRequired, @NonNull RelativeLayout linksLin,
      @NonNull RadioGroup passwordTypeRadioGroup, @NonNull ImageView picEdit,
      @NonNull ImageView privacyArrow, @NonNull TextView privacyEt,
      @NonNull RelativeLayout privacyLin, @NonNull RadioButton privacyRadioBtn,
      @NonNull TextView privacyRequired, @NonNull ImageView profilePic,
      @NonNull ImageView profilePicCover, @NonNull TextView profilePicRequired,
      @NonNull TextView profilePicTv, @NonNull RadioButton publicRadioBtn,
      @NonNull RelativeLayout relSubmit, @NonNull TextView submitTv, @NonNull TextView titleTv,
      @NonNull RelativeLayout toolBarLayout, @NonNull TextView typeRequired) {
    this.rootView = rootView;
    this.addMembersArrow = addMembersArrow;
    this.addMembersEt = addMembersEt;
    this.astrickName = astrickName;
    this.backImg = backImg;
    this.cameraImg = cameraImg;
    this.cameraImgCover = cameraImgCover;
    this.cardCover = cardCover;
    this.currentPasswordTv = currentPasswordTv;
    this.descRequired = descRequired;
    this.descriptionEt = descriptionEt;
    this.descriptionLbl = descriptionLbl;
    this.groupNameRequired = groupNameRequired;
    this.grpNameEt = grpNameEt;
    this.imageCard = imageCard;
    this.imageCardCover = imageCardCover;
    this.linkRequired = linkRequired;
    this.linksLin = linksLin;
    this.passwordTypeRadioGroup = passwordTypeRadioGroup;
    this.picEdit = picEdit;
    this.privacyArrow = privacyArrow;
    this.privacyEt = privacyEt;
    this.privacyLin = privacyLin;
    this.privacyRadioBtn = privacyRadioBtn;
    this.privacyRequired = privacyRequired;
    this.profilePic = profilePic;
    this.profilePicCover = profilePicCover;
    this.profilePicRequired = profilePicRequired;
    this.profilePicTv = profilePicTv;
    this.publicRadioBtn = publicRadioBtn;
    this.relSubmit = relSubmit;
    this.submitTv = submitTv;
    this.titleTv = titleTv;
    this.toolBarLayout = toolBarLayout;
    this.typeRequired = typeRequired;
  }

  /**
   * Returns the same view bind received, which is the whole inflated layout, so it is what a
   * caller hands to setContentView or adds to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and the returned root is attached to nothing until the caller adds it.
   */
  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so layout params can be generated from it, always with
   * attach set to false; attaching is then done here with addView. With attach true the inflater
   * would return the parent instead of the layout root, and bind would then be handed the wrong
   * view. attachToParent true therefore needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the given view and all its descendants. Lookups run in a fixed order and
   * stop at the first miss, so if both back_img and camera_img were absent, only
   * add_members_arrow's successors up to back_img are checked and back_img alone is reported.
   */
  @NonNull
  public static ActivityCreateGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the failing id; the only normal exit is the return at its end, so reaching the code
    // after the block always means a lookup failed.
    missingId: {
      id = R.id.add_members_arrow;
      // findViewById is generic, so the cast happens at this assignment; a view that has this id
      // but another type throws ClassCastException here rather than being reported as missing.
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

      id = R.id.card_cover;
      CardView cardCover = rootView.findViewById(id);
      if (cardCover == null) {
        break missingId;
      }

      id = R.id.current_password_tv;
      TextView currentPasswordTv = rootView.findViewById(id);
      if (currentPasswordTv == null) {
        break missingId;
      }

      id = R.id.desc_required;
      TextView descRequired = rootView.findViewById(id);
      if (descRequired == null) {
        break missingId;
      }

      id = R.id.description_et;
      EditText descriptionEt = rootView.findViewById(id);
      if (descriptionEt == null) {
        break missingId;
      }

      id = R.id.description_lbl;
      TextView descriptionLbl = rootView.findViewById(id);
      if (descriptionLbl == null) {
        break missingId;
      }

      id = R.id.group_name_required;
      TextView groupNameRequired = rootView.findViewById(id);
      if (groupNameRequired == null) {
        break missingId;
      }

      id = R.id.grp_name_et;
      EditText grpNameEt = rootView.findViewById(id);
      if (grpNameEt == null) {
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

      id = R.id.password_type_radio_group;
      RadioGroup passwordTypeRadioGroup = rootView.findViewById(id);
      if (passwordTypeRadioGroup == null) {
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

      id = R.id.rel_submit;
      RelativeLayout relSubmit = rootView.findViewById(id);
      if (relSubmit == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = rootView.findViewById(id);
      if (submitTv == null) {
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

      // This cast is the only check on the root's own type; a root of any class other than
      // RelativeLayout throws ClassCastException here even after every child lookup succeeded.
      return new ActivityCreateGroupBinding((RelativeLayout) rootView, addMembersArrow,
          addMembersEt, astrickName, backImg, cameraImg, cameraImgCover, cardCover,
          currentPasswordTv, descRequired, descriptionEt, descriptionLbl, groupNameRequired,
          grpNameEt, imageCard, imageCardCover, linkRequired, linksLin, passwordTypeRadioGroup,
          picEdit, privacyArrow, privacyEt, privacyLin, privacyRadioBtn, privacyRequired, profilePic,
          profilePicCover, profilePicRequired, profilePicTv, publicRadioBtn, relSubmit, submitTv,
          titleTv, toolBarLayout, typeRequired);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows something readable such as id/add_members_arrow rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind and both inflate overloads never return a binding with a null
    // field; callers get either every view or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
