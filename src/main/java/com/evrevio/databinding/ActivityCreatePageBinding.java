/*
 * Keeps direct references to the views of the activity_create_page layout so that callers can read
 * and change them without searching the view tree each time. Callers get an instance through
 * inflate, which builds the layout and passes its root to bind, or through bind alone for a view
 * tree that already exists. bind looks up every required child by ID in a fixed order and throws
 * at the first one that is absent. Otherwise it passes all of them to the private constructor.
 * After that the instance never changes: every field is final and set once, and getRoot returns
 * the outer RelativeLayout for placing on screen.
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
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

/**
 * Implements ViewBinding so that code working with bindings in general can reach the root through
 * getRoot without knowing this class.
 */
public final class ActivityCreatePageBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. bind supplies it by casting the view it was given,
   * so it is the same object that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds one child that bind found by ID. None can be null, because bind
   * throws instead of building the object when any lookup fails.
   */
  @NonNull
  public final RelativeLayout addAdminLin;

  @NonNull
  public final TextView addAdminTv;

  @NonNull
  public final TextView addAdminTvLbl;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView cameraImg;

  @NonNull
  public final ImageView cameraImgCover;

  @NonNull
  public final CardView cardCover;

  @NonNull
  public final RelativeLayout categoryLin;

  @NonNull
  public final TextView categoryRequired;

  @NonNull
  public final TextView categoryTv;

  @NonNull
  public final TextView categoryTvLbl;

  /**
   * The only LinearLayout among the fields. The view found under code_mobile_lin must be a
   * LinearLayout or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final LinearLayout codeMobileLin;

  @NonNull
  public final TextView conTv;

  @NonNull
  public final TextView contactRequired;

  @NonNull
  public final EditText countryCodeEt;

  @NonNull
  public final TextView createPageTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final EditText descriptionEt;

  @NonNull
  public final RelativeLayout descriptionLin;

  @NonNull
  public final TextView descriptionRequired;

  @NonNull
  public final RelativeLayout imageCard;

  @NonNull
  public final RelativeLayout imageCardCover;

  @NonNull
  public final RelativeLayout linkLin;

  @NonNull
  public final TextView linkTv;

  @NonNull
  public final TextView linkTvLbl;

  @NonNull
  public final RelativeLayout pageLin;

  @NonNull
  public final EditText pageNameEt;

  @NonNull
  public final TextView pageNameLbl;

  @NonNull
  public final TextView pageNameRequired;

  @NonNull
  public final EditText phoneNumberEt;

  @NonNull
  public final ImageView picEdit;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final ImageView profilePicCover;

  @NonNull
  public final TextView profilePicRequired;

  @NonNull
  public final TextView profilePicTv;

  @NonNull
  public final RelativeLayout relSaveChange;

  @NonNull
  public final ImageView stateArrow;

  @NonNull
  public final ImageView stateArrow1;

  @NonNull
  public final ImageView stateArrow2;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout toolBarLayout;

  @NonNull
  public final TextView webTv;

  @NonNull
  public final EditText websiteEt;

  @NonNull
  public final TextView websiteRequired;

  /**
   * Private, and its only caller is bind, so every instance has passed the null checks. Many
   * parameters share a type, so the order of arguments in bind must match this list exactly: a
   * swap would still compile but would wire the wrong view to a field.
   */
  private ActivityCreatePageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addAdminLin, @NonNull TextView addAdminTv,
      @NonNull TextView addAdminTvLbl, @NonNull ImageView backImg, @NonNull ImageView cameraImg,
      @NonNull ImageView cameraImgCover, @NonNull CardView cardCover,
      @NonNull RelativeLayout categoryLin, @NonNull TextView categoryRequired,
      @NonNull TextView categoryTv, @NonNull TextView categoryTvLbl,
      @NonNull LinearLayout codeMobileLin, @NonNull TextView conTv,
      @NonNull TextView contactRequired, @NonNull EditText countryCodeEt,
      @NonNull TextView createPageTv, @NonNull TextView descTv, @NonNull EditText descriptionEt,
      @NonNull RelativeLayout descriptionLin, @NonNull TextView descriptionRequired,
      @NonNull RelativeLayout imageCard, @NonNull RelativeLayout imageCardCover,
      @NonNull RelativeLayout linkLin, @NonNull TextView linkTv, @NonNull TextView linkTvLbl,
      @NonNull RelativeLayout pageLin, @NonNull EditText pageNameEt, @NonNull TextView pageNameLbl,
      @NonNull TextView pageNameRequired, @NonNull EditText phoneNumberEt,
      @NonNull ImageView picEdit, @NonNull ImageView profilePic,
      @NonNull ImageView profilePicCover, @NonNull TextView profilePicRequired,
      @NonNull TextView profilePicTv, @NonNull RelativeLayout relSaveChange,
      @NonNull ImageView stateArrow, @NonNull ImageView stateArrow1, @NonNull ImageView stateArrow2,
      @NonNull TextView titleTv, @NonNull RelativeLayout toolBarLayout, @NonNull TextView webTv,
      @NonNull EditText websiteEt, @NonNull TextView websiteRequired) {
    // The fields are final, so this block is the only place they are set, one argument to the
    // field of the same name.
    this.rootView = rootView;
    this.addAdminLin = addAdminLin;
    this.addAdminTv = addAdminTv;
    this.addAdminTvLbl = addAdminTvLbl;
    this.backImg = backImg;
    this.cameraImg = cameraImg;
    this.cameraImgCover = cameraImgCover;
    this.cardCover = cardCover;
    this.categoryLin = categoryLin;
    this.categoryRequired = categoryRequired;
    this.categoryTv = categoryTv;
    this.categoryTvLbl = categoryTvLbl;
    this.codeMobileLin = codeMobileLin;
    this.conTv = conTv;
    this.contactRequired = contactRequired;
    this.countryCodeEt = countryCodeEt;
    this.createPageTv = createPageTv;
    this.descTv = descTv;
    this.descriptionEt = descriptionEt;
    this.descriptionLin = descriptionLin;
    this.descriptionRequired = descriptionRequired;
    this.imageCard = imageCard;
    this.imageCardCover = imageCardCover;
    this.linkLin = linkLin;
    this.linkTv = linkTv;
    this.linkTvLbl = linkTvLbl;
    this.pageLin = pageLin;
    this.pageNameEt = pageNameEt;
    this.pageNameLbl = pageNameLbl;
    this.pageNameRequired = pageNameRequired;
    this.phoneNumberEt = phoneNumberEt;
    this.picEdit = picEdit;
    this.profilePic = profilePic;
    this.profilePicCover = profilePicCover;
    this.profilePicRequired = profilePicRequired;
    this.profilePicTv = profilePicTv;
    this.relSaveChange = relSaveChange;
    this.stateArrow = stateArrow;
    this.stateArrow1 = stateArrow1;
    this.stateArrow2 = stateArrow2;
    this.titleTv = titleTv;
    this.toolBarLayout = toolBarLayout;
    this.webTv = webTv;
    this.websiteEt = websiteEt;
    this.websiteRequired = websiteRequired;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the View return type declared by ViewBinding to RelativeLayout, so callers get the
    // layout type without casting.
    return rootView;
  }

  @NonNull
  public static ActivityCreatePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached. This is the same as calling the three-argument form with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when the caller asked to attach, so that the inflater returns
    // the new root rather than the parent. A parent that is given is still used to build the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.activity_create_page, parent, false);
    // Attaching happens here instead, after inflation. With attachToParent true and a null parent,
    // parent.addView throws NullPointerException, so callers that pass true must also pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout that lacks a required view throws only after its
    // root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, while success
    // returns from inside it. Control therefore reaches the code after the block only when a view
    // is missing.
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the ID that failed.
      // The lookups run in this order, and only the first missing view is reported even if later
      // ones are missing too.
      id = R.id.add_admin_lin;
      // findViewById searches rootView and its descendants and returns the first match, or null
      // when no view has that ID.
      RelativeLayout addAdminLin = rootView.findViewById(id);
      if (addAdminLin == null) {
        break missingId;
      }

      id = R.id.add_admin_tv;
      TextView addAdminTv = rootView.findViewById(id);
      if (addAdminTv == null) {
        break missingId;
      }

      id = R.id.add_admin_tv_lbl;
      TextView addAdminTvLbl = rootView.findViewById(id);
      if (addAdminTvLbl == null) {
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
      // findViewById returns whatever type the variable asks for. If the view under card_cover is
      // not a CardView, this line throws ClassCastException instead of taking the null branch.
      CardView cardCover = rootView.findViewById(id);
      if (cardCover == null) {
        break missingId;
      }

      id = R.id.category_lin;
      RelativeLayout categoryLin = rootView.findViewById(id);
      if (categoryLin == null) {
        break missingId;
      }

      id = R.id.category_required;
      TextView categoryRequired = rootView.findViewById(id);
      if (categoryRequired == null) {
        break missingId;
      }

      id = R.id.category_tv;
      TextView categoryTv = rootView.findViewById(id);
      if (categoryTv == null) {
        break missingId;
      }

      id = R.id.category_tv_lbl;
      TextView categoryTvLbl = rootView.findViewById(id);
      if (categoryTvLbl == null) {
        break missingId;
      }

      // The lookup order follows the field list, not the position of the views in the layout, so
      // it decides which of several missing views gets named.
      id = R.id.code_mobile_lin;
      LinearLayout codeMobileLin = rootView.findViewById(id);
      if (codeMobileLin == null) {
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

      id = R.id.country_code_et;
      EditText countryCodeEt = rootView.findViewById(id);
      if (countryCodeEt == null) {
        break missingId;
      }

      id = R.id.create_page_tv;
      TextView createPageTv = rootView.findViewById(id);
      if (createPageTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.description_et;
      EditText descriptionEt = rootView.findViewById(id);
      if (descriptionEt == null) {
        break missingId;
      }

      id = R.id.description_lin;
      RelativeLayout descriptionLin = rootView.findViewById(id);
      if (descriptionLin == null) {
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

      id = R.id.link_lin;
      RelativeLayout linkLin = rootView.findViewById(id);
      if (linkLin == null) {
        break missingId;
      }

      id = R.id.link_tv;
      TextView linkTv = rootView.findViewById(id);
      if (linkTv == null) {
        break missingId;
      }

      id = R.id.link_tv_lbl;
      TextView linkTvLbl = rootView.findViewById(id);
      if (linkTvLbl == null) {
        break missingId;
      }

      id = R.id.page_lin;
      RelativeLayout pageLin = rootView.findViewById(id);
      if (pageLin == null) {
        break missingId;
      }

      id = R.id.page_name_et;
      EditText pageNameEt = rootView.findViewById(id);
      if (pageNameEt == null) {
        break missingId;
      }

      id = R.id.page_name_lbl;
      TextView pageNameLbl = rootView.findViewById(id);
      if (pageNameLbl == null) {
        break missingId;
      }

      id = R.id.page_name_required;
      TextView pageNameRequired = rootView.findViewById(id);
      if (pageNameRequired == null) {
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

      id = R.id.rel_save_change;
      RelativeLayout relSaveChange = rootView.findViewById(id);
      if (relSaveChange == null) {
        break missingId;
      }

      id = R.id.state_arrow;
      ImageView stateArrow = rootView.findViewById(id);
      if (stateArrow == null) {
        break missingId;
      }

      id = R.id.state_arrow1;
      ImageView stateArrow1 = rootView.findViewById(id);
      if (stateArrow1 == null) {
        break missingId;
      }

      id = R.id.state_arrow2;
      ImageView stateArrow2 = rootView.findViewById(id);
      if (stateArrow2 == null) {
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

      // Reached only when all 44 lookups found a view. The cast of rootView to RelativeLayout
      // happens only here, after the lookups, so a root of another type passes every check and
      // then fails with ClassCastException.
      return new ActivityCreatePageBinding((RelativeLayout) rootView, addAdminLin, addAdminTv,
          addAdminTvLbl, backImg, cameraImg, cameraImgCover, cardCover, categoryLin,
          categoryRequired, categoryTv, categoryTvLbl, codeMobileLin, conTv, contactRequired,
          countryCodeEt, createPageTv, descTv, descriptionEt, descriptionLin, descriptionRequired,
          imageCard, imageCardCover, linkLin, linkTv, linkTvLbl, pageLin, pageNameEt, pageNameLbl,
          pageNameRequired, phoneNumberEt, picEdit, profilePic, profilePicCover, profilePicRequired,
          profilePicTv, relSaveChange, stateArrow, stateArrow1, stateArrow2, titleTv, toolBarLayout,
          webTv, websiteEt, websiteRequired);
    }
    // Turns the failing numeric ID into its resource name, so that the message names the view and
    // not a bare integer. For example, if the seventh lookup returned null, id still equals
    // R.id.card_cover and the name has the form package:id/card_cover.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it reaches whoever called bind or inflate, and no
    // partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
