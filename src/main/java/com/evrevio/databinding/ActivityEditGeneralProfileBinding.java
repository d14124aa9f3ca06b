/*
 * Gives typed access to the views of the activity_edit_general_profile layout. It either inflates
 * that layout or takes a root that is already inflated, then looks up each child view by its
 * resource id once and keeps the results in public final fields. Both inflate overloads end in
 * bind, which is the only caller of the private constructor, so a binding exists only when every
 * lookup succeeded. If a lookup finds nothing, binding stops at once and throws a
 * NullPointerException that names the id, so callers never receive a partly filled binding. The
 * root view is held privately and handed out through getRoot.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding, whose single method getRoot hands back the top view. Each field below is
 * named after a layout id in camel case; for example back_img becomes backImg, as the lookups in
 * bind show. Instances are fixed holders: the references are set once at construction, while the
 * views they point to stay mutable.
 */
public final class ActivityEditGeneralProfileBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout because bind casts the given root to that class. A
   * root of any other type fails there with a ClassCastException before this object exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView cameraImg;

  @NonNull
  public final LinearLayout codeMobileLin;

  @NonNull
  public final EditText countryCodeEt;

  @NonNull
  public final EditText dateEt;

  @NonNull
  public final LinearLayout dateLin;

  @NonNull
  public final TextView dateOfBirthTv;

  /**
   * Typed as RadioGroup, so the view under disability_radio_group must be a RadioGroup or a
   * subclass; the cast in bind enforces this.
   */
  @NonNull
  public final RadioGroup disabilityRadioGroup;

  @NonNull
  public final TextView disabilityRequired;

  @NonNull
  public final TextView disabilityTv;

  @NonNull
  public final LinearLayout dobLin;

  @NonNull
  public final TextView dobRequired;

  @NonNull
  public final TextView dobTv;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final TextView emailRequired;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final LinearLayout femaleLin;

  @NonNull
  public final TextView femaleTv;

  @NonNull
  public final EditText firstNameEt;

  @NonNull
  public final TextView firstNameRequired;

  @NonNull
  public final LinearLayout genderLin;

  @NonNull
  public final TextView genderRequired;

  @NonNull
  public final TextView genderTv;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final RelativeLayout imageCard;

  @NonNull
  public final EditText lastNameEt;

  @NonNull
  public final TextView lastNameLbl;

  @NonNull
  public final TextView lastNameRequired;

  @NonNull
  public final LinearLayout maleLin;

  @NonNull
  public final TextView maleTv;

  @NonNull
  public final EditText mobileNumberEt;

  @NonNull
  public final EditText monthEt;

  @NonNull
  public final LinearLayout monthLin;

  @NonNull
  public final RelativeLayout nextBtn;

  @NonNull
  public final RadioButton noRadio;

  @NonNull
  public final LinearLayout othersLin;

  @NonNull
  public final TextView othersTv;

  @NonNull
  public final TextView phoneNoRequired;

  @NonNull
  public final TextView phoneNoTv;

  @NonNull
  public final ImageView picEdit;

  @NonNull
  public final RadioButton preferNotRadio;

  /**
   * Declared with the CircleImageView class from the hdodenhof library rather than a plain
   * ImageView, unlike profilePic1. Because bind casts the view under profile_pic to that class,
   * swapping it in the layout for another ImageView type breaks binding.
   */
  @NonNull
  public final CircleImageView profilePic;

  @NonNull
  public final ImageView profilePic1;

  @NonNull
  public final TextView profilePicRequired;

  @NonNull
  public final RelativeLayout relSaveChange;

  @NonNull
  public final TextView saveChangeTv;

  @NonNull
  public final TextView selectUserTv;

  @NonNull
  public final TextView starTv;

  @NonNull
  public final RelativeLayout toolBarLayout;

  @NonNull
  public final TextView typeRequired;

  @NonNull
  public final EditText yearEt;

  @NonNull
  public final LinearLayout yearLin;

  @NonNull
  public final RadioButton yesRadio;

  /**
   * Private so that instances come only from bind, which passes views it has already checked for
   * null. The argument order must match the call in bind exactly: many parameters share a type, so
   * a swap would still compile yet wire the wrong view to a field.
   */
  private ActivityEditGeneralProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull ImageView cameraImg, @NonNull LinearLayout codeMobileLin,
      @NonNull EditText countryCodeEt, @NonNull EditText dateEt, @NonNull LinearLayout dateLin,
      @NonNull TextView dateOfBirthTv, @NonNull RadioGroup disabilityRadioGroup,
      @NonNull TextView disabilityRequired, @NonNull TextView disabilityTv,
      @NonNull LinearLayout dobLin, @NonNull TextView dobRequired, @NonNull TextView dobTv,
      @NonNull EditText emailEt, @NonNull TextView emailRequired, @NonNull TextView emailTv,
      @NonNull LinearLayout femaleLin, @NonNull TextView femaleTv, @NonNull EditText firstNameEt,
      @NonNull TextView firstNameRequired, @NonNull LinearLayout genderLin,
      @NonNull TextView genderRequired, @NonNull TextView genderTv, @NonNull TextView helpTv,
      @NonNull RelativeLayout imageCard, @NonNull EditText lastNameEt,
      @NonNull TextView lastNameLbl, @NonNull TextView lastNameRequired,
      @NonNull LinearLayout maleLin, @NonNull TextView maleTv, @NonNull EditText mobileNumberEt,
      @NonNull EditText monthEt, @NonNull LinearLayout monthLin, @NonNull RelativeLayout nextBtn,
      @NonNull RadioButton noRadio, @NonNull LinearLayout othersLin, @NonNull TextView othersTv,
      @NonNull TextView phoneNoRequired, @NonNull TextView phoneNoTv, @NonNull ImageView picEdit,
      @NonNull RadioButton preferNotRadio, @NonNull CircleImageView profilePic,
      @NonNull ImageView profilePic1, @NonNull TextView profilePicRequired,
      @NonNull RelativeLayout relSaveChange, @NonNull TextView saveChangeTv,
      @NonNull TextView selectUserTv, @NonNull TextView starTv,
      @NonNull RelativeLayout toolBarLayout, @NonNull TextView typeRequired,
      @NonNull EditText yearEt, @NonNull LinearLayout yearLin, @NonNull RadioButton yesRadio) {
    // Plain copies with no checks; all validation happens earlier, in bind.
    this.rootView = rootView;
    this.backImg = backImg;
    this.cameraImg = cameraImg;
    this.codeMobileLin = codeMobileLin;
    this.countryCodeEt = countryCodeEt;
    this.dateEt = dateEt;
    this.dateLin = dateLin;
    this.dateOfBirthTv = dateOfBirthTv;
    this.disabilityRadioGroup = disabilityRadioGroup;
    this.disabilityRequired = disabilityRequired;
    this.disabilityTv = disabilityTv;
    this.dobLin = dobLin;
    this.dobRequired = dobRequired;
    this.dobTv = dobTv;
    this.emailEt = emailEt;
    this.emailRequired = emailRequired;
    this.emailTv = emailTv;
    this.femaleLin = femaleLin;
    this.femaleTv = femaleTv;
    this.firstNameEt = firstNameEt;
    this.firstNameRequired = firstNameRequired;
    this.genderLin = genderLin;
    this.genderRequired = genderRequired;
    this.genderTv = genderTv;
    this.helpTv = helpTv;
    this.imageCard = imageCard;
    this.lastNameEt = lastNameEt;
    this.lastNameLbl = lastNameLbl;
    this.lastNameRequired = lastNameRequired;
    this.maleLin = maleLin;
    this.maleTv = maleTv;
    this.mobileNumberEt = mobileNumberEt;
    this.monthEt = monthEt;
    this.monthLin = monthLin;
    this.nextBtn = nextBtn;
    this.noRadio = noRadio;
    this.othersLin = othersLin;
    this.othersTv = othersTv;
    this.phoneNoRequired = phoneNoRequired;
    this.phoneNoTv = phoneNoTv;
    this.picEdit = picEdit;
    this.preferNotRadio = preferNotRadio;
    this.profilePic = profilePic;
    this.profilePic1 = profilePic1;
    this.profilePicRequired = profilePicRequired;
    this.relSaveChange = relSaveChange;
    this.saveChangeTv = saveChangeTv;
    this.selectUserTv = selectUserTv;
    this.starTv = starTv;
    this.toolBarLayout = toolBarLayout;
    this.typeRequired = typeRequired;
    this.yearEt = yearEt;
    this.yearLin = yearLin;
    this.yesRadio = yesRadio;
  }

  /**
   * Returns the same root view that bind received, narrowed to RelativeLayout through the
   * covariant return type that the interface allows.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a root with no parent. Because the parent is null, LayoutInflater has
   * nothing to build layout params from, so it does not apply the root element's layout_
   * attributes, and nothing is attached.
   */
  @NonNull
  public static ActivityEditGeneralProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
   * because the new root is added with parent.addView.
   */
  @NonNull
  public static ActivityEditGeneralProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when the caller asks for it. Passing the parent still lets
    // LayoutInflater build the root's layout params from it, and the addView below does the
    // attaching. With attach false, inflate returns the layout's own root rather than the parent,
    // so bind receives the RelativeLayout.
    View root = inflater.inflate(R.layout.activity_edit_general_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here when attachToParent was true, the root has already been added to the
    // parent.
    return bind(root);
  }

  /**
   * Looks up every listed id under rootView, where findViewById also checks rootView itself, and
   * builds the binding. It works on any view whose top is a RelativeLayout and whose subtree holds
   * all the ids, whether or not it came from inflate.
   */
  @NonNull
  public static ActivityEditGeneralProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Labeled block used as a forward jump. Every break leaves it with id still set to the lookup
    // that failed, and the return at its end is the only exit on success, so code after the block
    // runs only on failure. For example, if back_img is found but camera_img is not, id ends as
    // R.id.camera_img and the message names camera_img.
    missingId: {
      // Lookups follow the ids in alphabetical order, so when several views are missing, only the
      // first in that order is reported.
      id = R.id.back_img;
      // The cast happens before the null check. A view that exists under this id but has an
      // unrelated class throws ClassCastException here instead of reaching the missing-view
      // message, while a null result casts without error.
      ImageView backImg = (ImageView) rootView.findViewById(id);
      // A null result means no view with this id exists in the root's subtree. The break skips
      // every later lookup.
      if (backImg == null) {
        break missingId;
      }

      id = R.id.camera_img;
      ImageView cameraImg = (ImageView) rootView.findViewById(id);
      if (cameraImg == null) {
        break missingId;
      }

      id = R.id.code_mobile_lin;
      LinearLayout codeMobileLin = (LinearLayout) rootView.findViewById(id);
      if (codeMobileLin == null) {
        break missingId;
      }

      id = R.id.country_code_et;
      EditText countryCodeEt = (EditText) rootView.findViewById(id);
      if (countryCodeEt == null) {
        break missingId;
      }

      id = R.id.date_et;
      EditText dateEt = (EditText) rootView.findViewById(id);
      if (dateEt == null) {
        break missingId;
      }

      id = R.id.date_lin;
      LinearLayout dateLin = (LinearLayout) rootView.findViewById(id);
      if (dateLin == null) {
        break missingId;
      }

      id = R.id.date_of_birth_tv;
      TextView dateOfBirthTv = (TextView) rootView.findViewById(id);
      if (dateOfBirthTv == null) {
        break missingId;
      }

      id = R.id.disability_radio_group;
      RadioGroup disabilityRadioGroup = (RadioGroup) rootView.findViewById(id);
      if (disabilityRadioGroup == null) {
        break missingId;
      }

      id = R.id.disability_required;
      TextView disabilityRequired = (TextView) rootView.findViewById(id);
      if (disabilityRequired == null) {
        break missingId;
      }

      id = R.id.disability_tv;
      TextView disabilityTv = (TextView) rootView.findViewById(id);
      if (disabilityTv == null) {
        break missingId;
      }

      id = R.id.dob_lin;
      LinearLayout dobLin = (LinearLayout) rootView.findViewById(id);
      if (dobLin == null) {
        break missingId;
      }

      id = R.id.dob_required;
      TextView dobRequired = (TextView) rootView.findViewById(id);
      if (dobRequired == null) {
        break missingId;
      }

      id = R.id.dob_tv;
      TextView dobTv = (TextView) rootView.findViewById(id);
      if (dobTv == null) {
        break missingId;
      }

      id = R.id.email_et;
      EditText emailEt = (EditText) rootView.findViewById(id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.email_required;
      TextView emailRequired = (TextView) rootView.findViewById(id);
      if (emailRequired == null) {
        break missingId;
      }

      id = R.id.email_tv;
      TextView emailTv = (TextView) rootView.findViewById(id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.female_lin;
      LinearLayout femaleLin = (LinearLayout) rootView.findViewById(id);
      if (femaleLin == null) {
        break missingId;
      }

      id = R.id.female_tv;
      TextView femaleTv = (TextView) rootView.findViewById(id);
      if (femaleTv == null) {
        break missingId;
      }

      id = R.id.first_name_et;
      EditText firstNameEt = (EditText) rootView.findViewById(id);
      if (firstNameEt == null) {
        break missingId;
      }

      id = R.id.first_name_required;
      TextView firstNameRequired = (TextView) rootView.findViewById(id);
      if (firstNameRequired == null) {
        break missingId;
      }

      id = R.id.gender_lin;
      LinearLayout genderLin = (LinearLayout) rootView.findViewById(id);
      if (genderLin == null) {
        break missingId;
      }

      id = R.id.gender_required;
      TextView genderRequired = (TextView) rootView.findViewById(id);
      if (genderRequired == null) {
        break missingId;
      }

      id = R.id.gender_tv;
      TextView genderTv = (TextView) rootView.findViewById(id);
      if (genderTv == null) {
        break missingId;
      }

      id = R.id.help_tv;
      TextView helpTv = (TextView) rootView.findViewById(id);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.image_card;
      RelativeLayout imageCard = (RelativeLayout) rootView.findViewById(id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.last_name_et;
      EditText lastNameEt = (EditText) rootView.findViewById(id);
      if (lastNameEt == null) {
        break missingId;
      }

      id = R.id.last_name_lbl;
      TextView lastNameLbl = (TextView) rootView.findViewById(id);
      if (lastNameLbl == null) {
        break missingId;
      }

      id = R.id.last_name_required;
      TextView lastNameRequired = (TextView) rootView.findViewById(id);
      if (lastNameRequired == null) {
        break missingId;
      }

      id = R.id.male_lin;
      LinearLayout maleLin = (LinearLayout) rootView.findViewById(id);
      if (maleLin == null) {
        break missingId;
      }

      id = R.id.male_tv;
      TextView maleTv = (TextView) rootView.findViewById(id);
      if (maleTv == null) {
        break missingId;
      }

      id = R.id.mobile_number_et;
      EditText mobileNumberEt = (EditText) rootView.findViewById(id);
      if (mobileNumberEt == null) {
        break missingId;
      }

      id = R.id.month_et;
      EditText monthEt = (EditText) rootView.findViewById(id);
      if (monthEt == null) {
        break missingId;
      }

      id = R.id.month_lin;
      LinearLayout monthLin = (LinearLayout) rootView.findViewById(id);
      if (monthLin == null) {
        break missingId;
      }

      id = R.id.next_btn;
      RelativeLayout nextBtn = (RelativeLayout) rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.no_radio;
      RadioButton noRadio = (RadioButton) rootView.findViewById(id);
      if (noRadio == null) {
        break missingId;
      }

      id = R.id.others_lin;
      LinearLayout othersLin = (LinearLayout) rootView.findViewById(id);
      if (othersLin == null) {
        break missingId;
      }

      id = R.id.others_tv;
      TextView othersTv = (TextView) rootView.findViewById(id);
      if (othersTv == null) {
        break missingId;
      }

      id = R.id.phone_no_required;
      TextView phoneNoRequired = (TextView) rootView.findViewById(id);
      if (phoneNoRequired == null) {
        break missingId;
      }

      id = R.id.phone_no_tv;
      TextView phoneNoTv = (TextView) rootView.findViewById(id);
      if (phoneNoTv == null) {
        break missingId;
      }

      id = R.id.pic_edit;
      ImageView picEdit = (ImageView) rootView.findViewById(id);
      if (picEdit == null) {
        break missingId;
      }

      id = R.id.prefer_not_radio;
      RadioButton preferNotRadio = (RadioButton) rootView.findViewById(id);
      if (preferNotRadio == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      CircleImageView profilePic = (CircleImageView) rootView.findViewById(id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.profile_pic1;
      ImageView profilePic1 = (ImageView) rootView.findViewById(id);
      if (profilePic1 == null) {
        break missingId;
      }

      id = R.id.profile_pic_required;
      TextView profilePicRequired = (TextView) rootView.findViewById(id);
      if (profilePicRequired == null) {
        break missingId;
      }

      id = R.id.rel_save_change;
      RelativeLayout relSaveChange = (RelativeLayout) rootView.findViewById(id);
      if (relSaveChange == null) {
        break missingId;
      }

      id = R.id.save_change_tv;
      TextView saveChangeTv = (TextView) rootView.findViewById(id);
      if (saveChangeTv == null) {
        break missingId;
      }

      id = R.id.select_user_tv;
      TextView selectUserTv = (TextView) rootView.findViewById(id);
      if (selectUserTv == null) {
        break missingId;
      }

      id = R.id.star_tv;
      TextView starTv = (TextView) rootView.findViewById(id);
      if (starTv == null) {
        break missingId;
      }

      id = R.id.tool_bar_layout;
      RelativeLayout toolBarLayout = (RelativeLayout) rootView.findViewById(id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.type_required;
      TextView typeRequired = (TextView) rootView.findViewById(id);
      if (typeRequired == null) {
        break missingId;
      }

      id = R.id.year_et;
      EditText yearEt = (EditText) rootView.findViewById(id);
      if (yearEt == null) {
        break missingId;
      }

      id = R.id.year_lin;
      LinearLayout yearLin = (LinearLayout) rootView.findViewById(id);
      if (yearLin == null) {
        break missingId;
      }

      // Last lookup; getting past it means every view was found.
      id = R.id.yes_radio;
      RadioButton yesRadio = (RadioButton) rootView.findViewById(id);
      if (yesRadio == null) {
        break missingId;
      }

      // Success path. The cast of the root to RelativeLayout can still fail here with
      // ClassCastException after every lookup has passed, because the root's type is checked
      // nowhere earlier.
      return new ActivityEditGeneralProfileBinding((RelativeLayout) rootView, backImg, cameraImg,
          codeMobileLin, countryCodeEt, dateEt, dateLin, dateOfBirthTv, disabilityRadioGroup,
          disabilityRequired, disabilityTv, dobLin, dobRequired, dobTv, emailEt, emailRequired,
          emailTv, femaleLin, femaleTv, firstNameEt, firstNameRequired, genderLin, genderRequired,
          genderTv, helpTv, imageCard, lastNameEt, lastNameLbl, lastNameRequired, maleLin, maleTv,
          mobileNumberEt, monthEt, monthLin, nextBtn, noRadio, othersLin, othersTv, phoneNoRequired,
          phoneNoTv, picEdit, preferNotRadio, profilePic, profilePic1, profilePicRequired,
          relSaveChange, saveChangeTv, selectUserTv, starTv, toolBarLayout, typeRequired, yearEt,
          yearLin, yesRadio);
    }
    // The id is turned into its full resource name for the message, in the form
    // package:type/entry, for example "com.evrevio:id/back_img". The name comes from the root's
    // Resources, so the id must belong to this app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended, so a layout that lacks a
    // view fails at bind time rather than leaving a null field that fails later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
