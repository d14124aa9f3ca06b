/*
 * Gives typed, final references to the views of the activity_page_setting_profile layout, so
 * callers need no lookups of their own. Both inflate methods build the layout and hand its root to
 * bind, and bind may also be called directly on a view that was inflated elsewhere. bind finds 44
 * views by id in a fixed order. It then either passes them all to the private constructor or
 * throws a NullPointerException naming the first id it could not find. Once built, a binding holds
 * only these references and the root, and none of them changes.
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
 * Implements ViewBinding, whose one method, getRoot, lets shared code treat any binding alike.
 * Instances come only from bind, since the constructor is private.
 */
public final class ActivityPageSettingProfileBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot. bind casts the view it receives
   * to RelativeLayout before it is stored here.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * Typed as LinearLayout, so the view with id code_mobile_lin must be a LinearLayout or a
   * subclass, or bind fails with a ClassCastException; each field's declared type sets the same
   * rule for its view.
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
  public final TextView descTv;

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

  /**
   * Five fields are EditText: countryCodeEt, pageDescriptionEt, pageNameEt, phoneNumberEt and
   * websiteEt. Like every other field, each must be present in the layout for bind to succeed.
   */
  @NonNull
  public final EditText pageDescriptionEt;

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
  public final TextView saveChangeTv;

  /**
   * stateArrow, stateArrow1 and stateArrow2 are three distinct ImageViews, each bound to its own
   * id: state_arrow, state_arrow1 and state_arrow2.
   */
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
   * Private, so bind is the only caller; it takes 45 views in the same order as the fields. Many
   * arguments share a type (TextView, ImageView, RelativeLayout), so swapping two of them in the
   * call in bind would still compile and would bind the wrong views.
   */
  private ActivityPageSettingProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addAdminLin, @NonNull TextView addAdminTv,
      @NonNull TextView addAdminTvLbl, @NonNull ImageView backImg, @NonNull ImageView cameraImg,
      @NonNull ImageView cameraImgCover, @NonNull CardView cardCover,
      @NonNull RelativeLayout categoryLin, @NonNull TextView categoryRequired,
      @NonNull TextView categoryTv, @NonNull TextView categoryTvLbl,
      @NonNull LinearLayout codeMobileLin, @NonNull TextView conTv,
      @NonNull TextView contactRequired, @NonNull EditText countryCodeEt, @NonNull TextView descTv,
      @NonNull RelativeLayout descriptionLin, @NonNull TextView descriptionRequired,
      @NonNull RelativeLayout imageCard, @NonNull RelativeLayout imageCardCover,
      @NonNull RelativeLayout linkLin, @NonNull TextView linkTv, @NonNull TextView linkTvLbl,
      @NonNull EditText pageDescriptionEt, @NonNull RelativeLayout pageLin,
      @NonNull EditText pageNameEt, @NonNull TextView pageNameLbl,
      @NonNull TextView pageNameRequired, @NonNull EditText phoneNumberEt,
      @NonNull ImageView picEdit, @NonNull ImageView profilePic,
      @NonNull ImageView profilePicCover, @NonNull TextView profilePicRequired,
      @NonNull TextView profilePicTv, @NonNull RelativeLayout relSaveChange,
      @NonNull TextView saveChangeTv, @NonNull ImageView stateArrow, @NonNull ImageView stateArrow1,
      @NonNull ImageView stateArrow2, @NonNull TextView titleTv,
      @NonNull RelativeLayout toolBarLayout, @NonNull TextView webTv, @NonNull EditText websiteEt,
      @NonNull TextView websiteRequired) {
    // No null checks here; the @NonNull contract on each field rests on bind having checked every
    // lookup first.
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
    this.descTv = descTv;
    this.descriptionLin = descriptionLin;
    this.descriptionRequired = descriptionRequired;
    this.imageCard = imageCard;
    this.imageCardCover = imageCardCover;
    this.linkLin = linkLin;
    this.linkTv = linkTv;
    this.linkTvLbl = linkTvLbl;
    this.pageDescriptionEt = pageDescriptionEt;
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
    this.saveChangeTv = saveChangeTv;
    this.stateArrow = stateArrow;
    this.stateArrow1 = stateArrow1;
    this.stateArrow2 = stateArrow2;
    this.titleTv = titleTv;
    this.toolBarLayout = toolBarLayout;
    this.webTv = webTv;
    this.websiteEt = websiteEt;
    this.websiteRequired = websiteRequired;
  }

  /**
   * Returns the RelativeLayout that bind received, narrowing ViewBinding's View return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach. With a null parent, LayoutInflater
   * creates no layout params for the root, so layout_* attributes on the layout's root element are
   * ignored.
   */
  @NonNull
  public static ActivityPageSettingProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPageSettingProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, because with true it would return parent instead of the
    // new root, and bind needs the root. parent is still passed so the inflater can build layout
    // params for the root from its layout_* attributes.
    View root = inflater.inflate(R.layout.activity_page_setting_profile, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException;
    // the new view is added as parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already run when bind is called, so if bind throws, the view stays attached to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, for instance one inflated by other code.
   * rootView must itself be a RelativeLayout, or the cast at the end throws a ClassCastException
   * after all lookups have passed.
   */
  @NonNull
  public static ActivityPageSettingProfileBinding bind(@NonNull View rootView) {
    // Leaves the block at the first view that is missing; id then names it.
    int id;
    // A labeled block, not a loop: break missingId jumps straight past the return to the failure
    // code, so only a complete set of views reaches the constructor.
    missingId: {
      // Setting id before each lookup is what lets the code after the block report the failing id.
      // findViewById checks rootView itself, then its descendants depth first, and returns the
      // first match, so a duplicated id binds only the first view found.
      id = R.id.add_admin_lin;
      // findViewById is generic, so the type comes from this variable. If the view with this id
      // has another class, the assignment throws a ClassCastException before the null check is
      // reached.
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

      id = R.id.desc_tv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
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

      id = R.id.page_description_et;
      EditText pageDescriptionEt = rootView.findViewById(id);
      if (pageDescriptionEt == null) {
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

      // Example of the ordering rule: if both phone_number_et and website_et were missing, this
      // lookup would fail first, so the exception would name phone_number_et and never website_et.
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

      id = R.id.save_change_tv;
      TextView saveChangeTv = rootView.findViewById(id);
      if (saveChangeTv == null) {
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

      // Last lookup; reaching the return below means all 44 views were found and are non-null.
      id = R.id.website_required;
      TextView websiteRequired = rootView.findViewById(id);
      if (websiteRequired == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after every lookup. The arguments are positional
      // and must keep the constructor's order.
      return new ActivityPageSettingProfileBinding((RelativeLayout) rootView, addAdminLin,
          addAdminTv, addAdminTvLbl, backImg, cameraImg, cameraImgCover, cardCover, categoryLin,
          categoryRequired, categoryTv, categoryTvLbl, codeMobileLin, conTv, contactRequired,
          countryCodeEt, descTv, descriptionLin, descriptionRequired, imageCard, imageCardCover,
          linkLin, linkTv, linkTvLbl, pageDescriptionEt, pageLin, pageNameEt, pageNameLbl,
          pageNameRequired, phoneNumberEt, picEdit, profilePic, profilePicCover, profilePicRequired,
          profilePicTv, relSaveChange, saveChangeTv, stateArrow, stateArrow1, stateArrow2, titleTv,
          toolBarLayout, webTv, websiteEt, websiteRequired);
    }
    // Turns the numeric id into its resource name, such as "com.evrevio:id/website_required", so
    // the message names the view. If the id is not in the resources, getResourceName throws
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals failure with an exception instead of a null result, so a caller gets either a fully
    // populated binding or none; String.concat joins the fixed prefix with the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
