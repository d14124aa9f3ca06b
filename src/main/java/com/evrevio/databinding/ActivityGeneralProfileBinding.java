/*
 * Binds the views of the activity_general_profile layout to typed fields, so callers reach each
 * one without their own lookups. inflate builds the view tree from that layout and hands its root
 * to bind, and bind can also be called alone on a tree that already exists. bind looks up every
 * required ID under the root and throws as soon as one is missing. Otherwise it passes the root
 * and all the found views to the private constructor, which stores them in final fields. getRoot
 * then returns that root, so one binding object stands for one inflated tree.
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
 * Holds one reference for each view that bind requires by ID. Every field is final and set once,
 * so an instance cannot be pointed at a different tree after construction.
 */
public final class ActivityGeneralProfileBinding implements ViewBinding {
  /**
   * The top view of the bound tree, kept private and exposed only through getRoot. It is typed
   * RelativeLayout because bind casts the root to that type before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public view field below, never null once an instance exists, because bind throws
   * instead of calling the constructor when any lookup fails. Callers need no null checks on these
   * fields.
   */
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
   * Held separately from yesRadio, noRadio and preferNotRadio. The binding stores each view as it
   * was found and sets up no relation between them.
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
  public final TextView emailVerify;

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
  public final RelativeLayout havingTroubleRel;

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
  public final RelativeLayout logoutBtn;

  @NonNull
  public final RelativeLayout mainRel;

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
  public final TextView phoneVerify;

  @NonNull
  public final ImageView picEdit;

  @NonNull
  public final RadioButton preferNotRadio;

  /**
   * Typed as CircleImageView from the hdodenhof library, so the view with ID profile_pic must be
   * that class or a subclass. Otherwise the assignment from the generic findViewById in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final CircleImageView profilePic;

  /**
   * Only needs to be an ImageView, unlike profilePic, so any ImageView subclass carrying ID
   * profile_pic1 binds.
   */
  @NonNull
  public final ImageView profilePic1;

  @NonNull
  public final TextView profilePicRequired;

  @NonNull
  public final TextView profilePicRequired1;

  @NonNull
  public final TextView profilePicTv;

  @NonNull
  public final TextView selectUserTv;

  @NonNull
  public final TextView starTv;

  @NonNull
  public final LinearLayout topLin;

  @NonNull
  public final TextView txtHelp;

  @NonNull
  public final TextView typeRequired;

  @NonNull
  public final EditText yearEt;

  @NonNull
  public final LinearLayout yearLin;

  @NonNull
  public final RadioButton yesRadio;

  /**
   * Private, so bind is the only route to an instance, and bind passes non-null views in the same
   * order as the fields. Adding a view means changing the field list, this parameter list, the
   * assignments and the final call in bind together.
   */
  private ActivityGeneralProfileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView cameraImg, @NonNull LinearLayout codeMobileLin,
      @NonNull EditText countryCodeEt, @NonNull EditText dateEt, @NonNull LinearLayout dateLin,
      @NonNull TextView dateOfBirthTv, @NonNull RadioGroup disabilityRadioGroup,
      @NonNull TextView disabilityRequired, @NonNull TextView disabilityTv,
      @NonNull LinearLayout dobLin, @NonNull TextView dobRequired, @NonNull TextView dobTv,
      @NonNull EditText emailEt, @NonNull TextView emailRequired, @NonNull TextView emailTv,
      @NonNull TextView emailVerify, @NonNull LinearLayout femaleLin, @NonNull TextView femaleTv,
      @NonNull EditText firstNameEt, @NonNull TextView firstNameRequired,
      @NonNull LinearLayout genderLin, @NonNull TextView genderRequired,
      @NonNull TextView genderTv, @NonNull RelativeLayout havingTroubleRel, @NonNull TextView helpTv,
      @NonNull RelativeLayout imageCard, @NonNull EditText lastNameEt,
      @NonNull TextView lastNameLbl, @NonNull TextView lastNameRequired,
      @NonNull RelativeLayout logoutBtn, @NonNull RelativeLayout mainRel,
      @NonNull LinearLayout maleLin, @NonNull TextView maleTv, @NonNull EditText mobileNumberEt,
      @NonNull EditText monthEt, @NonNull LinearLayout monthLin, @NonNull RelativeLayout nextBtn,
      @NonNull RadioButton noRadio, @NonNull LinearLayout othersLin, @NonNull TextView othersTv,
      @NonNull TextView phoneNoRequired, @NonNull TextView phoneNoTv,
      @NonNull TextView phoneVerify, @NonNull ImageView picEdit,
      @NonNull RadioButton preferNotRadio, @NonNull CircleImageView profilePic,
      @NonNull ImageView profilePic1, @NonNull TextView profilePicRequired,
      @NonNull TextView profilePicRequired1, @NonNull TextView profilePicTv,
      @NonNull TextView selectUserTv, @NonNull TextView starTv, @NonNull LinearLayout topLin,
      @NonNull TextView txtHelp, @NonNull TextView typeRequired, @NonNull EditText yearEt,
      @NonNull LinearLayout yearLin, @NonNull RadioButton yesRadio) {
    // Plain reference stores with no checks, relying on bind having already rejected nulls.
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
    this.emailVerify = emailVerify;
    this.femaleLin = femaleLin;
    this.femaleTv = femaleTv;
    this.firstNameEt = firstNameEt;
    this.firstNameRequired = firstNameRequired;
    this.genderLin = genderLin;
    this.genderRequired = genderRequired;
    this.genderTv = genderTv;
    this.havingTroubleRel = havingTroubleRel;
    this.helpTv = helpTv;
    this.imageCard = imageCard;
    this.lastNameEt = lastNameEt;
    this.lastNameLbl = lastNameLbl;
    this.lastNameRequired = lastNameRequired;
    this.logoutBtn = logoutBtn;
    this.mainRel = mainRel;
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
    this.phoneVerify = phoneVerify;
    this.picEdit = picEdit;
    this.preferNotRadio = preferNotRadio;
    this.profilePic = profilePic;
    this.profilePic1 = profilePic1;
    this.profilePicRequired = profilePicRequired;
    this.profilePicRequired1 = profilePicRequired1;
    this.profilePicTv = profilePicTv;
    this.selectUserTv = selectUserTv;
    this.starTv = starTv;
    this.topLin = topLin;
    this.txtHelp = txtHelp;
    this.typeRequired = typeRequired;
    this.yearEt = yearEt;
    this.yearLin = yearLin;
    this.yesRadio = yesRadio;
  }

  /**
   * Returns the same object bind received as rootView, not a copy or a child. For trees built by
   * inflate, it is the view inflated from the layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With no parent, LayoutInflater does not read the
   * root's layout_ attributes from the XML, so the root gets no LayoutParams from them.
   */
  @NonNull
  public static ActivityGeneralProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneralProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so LayoutInflater can build LayoutParams of the parent's type from the root's
    // layout_ attributes. It always passes false for attaching, so the returned View is the layout
    // root itself and not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_general_profile, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as a direct bind call, so a layout missing a required ID fails here
    // with the message built at the end of bind. If that happens after attaching, the root stays
    // added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView is the root of a tree inflated from activity_general_profile, or of a
   * tree with the same IDs and view types. It must itself be a RelativeLayout because of the cast
   * before construction.
   */
  @NonNull
  public static ActivityGeneralProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup leave with one break while id still holds the ID
    // that failed. Because every break follows an assignment to id, Java treats id as definitely
    // assigned after the block.
    missingId: {
      // id is assigned before each lookup; this order of steps is what makes the error name the
      // right view.
      id = R.id.back_img;
      // findViewById searches rootView and all its descendants and returns the first match it
      // finds, which can be rootView itself if it carries this ID.
      ImageView backImg = rootView.findViewById(id);
      // Lookups run in the listed order and stop at the first null. With several IDs missing, only
      // the earliest one in this sequence is reported.
      if (backImg == null) {
        break missingId;
      }

      id = R.id.camera_img;
      ImageView cameraImg = rootView.findViewById(id);
      if (cameraImg == null) {
        break missingId;
      }

      id = R.id.code_mobile_lin;
      LinearLayout codeMobileLin = rootView.findViewById(id);
      if (codeMobileLin == null) {
        break missingId;
      }

      id = R.id.country_code_et;
      EditText countryCodeEt = rootView.findViewById(id);
      if (countryCodeEt == null) {
        break missingId;
      }

      id = R.id.date_et;
      EditText dateEt = rootView.findViewById(id);
      if (dateEt == null) {
        break missingId;
      }

      id = R.id.date_lin;
      LinearLayout dateLin = rootView.findViewById(id);
      if (dateLin == null) {
        break missingId;
      }

      id = R.id.date_of_birth_tv;
      TextView dateOfBirthTv = rootView.findViewById(id);
      if (dateOfBirthTv == null) {
        break missingId;
      }

      id = R.id.disability_radio_group;
      RadioGroup disabilityRadioGroup = rootView.findViewById(id);
      if (disabilityRadioGroup == null) {
        break missingId;
      }

      id = R.id.disability_required;
      TextView disabilityRequired = rootView.findViewById(id);
      if (disabilityRequired == null) {
        break missingId;
      }

      id = R.id.disability_tv;
      TextView disabilityTv = rootView.findViewById(id);
      if (disabilityTv == null) {
        break missingId;
      }

      id = R.id.dob_lin;
      LinearLayout dobLin = rootView.findViewById(id);
      if (dobLin == null) {
        break missingId;
      }

      id = R.id.dob_required;
      TextView dobRequired = rootView.findViewById(id);
      if (dobRequired == null) {
        break missingId;
      }

      id = R.id.dob_tv;
      TextView dobTv = rootView.findViewById(id);
      if (dobTv == null) {
        break missingId;
      }

      id = R.id.email_et;
      EditText emailEt = rootView.findViewById(id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.email_required;
      TextView emailRequired = rootView.findViewById(id);
      if (emailRequired == null) {
        break missingId;
      }

      id = R.id.email_tv;
      TextView emailTv = rootView.findViewById(id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.email_verify;
      TextView emailVerify = rootView.findViewById(id);
      if (emailVerify == null) {
        break missingId;
      }

      id = R.id.female_lin;
      LinearLayout femaleLin = rootView.findViewById(id);
      if (femaleLin == null) {
        break missingId;
      }

      id = R.id.female_tv;
      TextView femaleTv = rootView.findViewById(id);
      if (femaleTv == null) {
        break missingId;
      }

      id = R.id.first_name_et;
      EditText firstNameEt = rootView.findViewById(id);
      if (firstNameEt == null) {
        break missingId;
      }

      id = R.id.first_name_required;
      TextView firstNameRequired = rootView.findViewById(id);
      if (firstNameRequired == null) {
        break missingId;
      }

      id = R.id.gender_lin;
      LinearLayout genderLin = rootView.findViewById(id);
      if (genderLin == null) {
        break missingId;
      }

      id = R.id.gender_required;
      TextView genderRequired = rootView.findViewById(id);
      if (genderRequired == null) {
        break missingId;
      }

      id = R.id.gender_tv;
      TextView genderTv = rootView.findViewById(id);
      if (genderTv == null) {
        break missingId;
      }

      id = R.id.having_trouble_rel;
      RelativeLayout havingTroubleRel = rootView.findViewById(id);
      if (havingTroubleRel == null) {
        break missingId;
      }

      id = R.id.help_tv;
      TextView helpTv = rootView.findViewById(id);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.image_card;
      RelativeLayout imageCard = rootView.findViewById(id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.last_name_et;
      EditText lastNameEt = rootView.findViewById(id);
      if (lastNameEt == null) {
        break missingId;
      }

      id = R.id.last_name_lbl;
      TextView lastNameLbl = rootView.findViewById(id);
      if (lastNameLbl == null) {
        break missingId;
      }

      id = R.id.last_name_required;
      TextView lastNameRequired = rootView.findViewById(id);
      if (lastNameRequired == null) {
        break missingId;
      }

      id = R.id.logout_btn;
      RelativeLayout logoutBtn = rootView.findViewById(id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.main_rel;
      RelativeLayout mainRel = rootView.findViewById(id);
      if (mainRel == null) {
        break missingId;
      }

      id = R.id.male_lin;
      LinearLayout maleLin = rootView.findViewById(id);
      if (maleLin == null) {
        break missingId;
      }

      id = R.id.male_tv;
      TextView maleTv = rootView.findViewById(id);
      if (maleTv == null) {
        break missingId;
      }

      id = R.id.mobile_number_et;
      EditText mobileNumberEt = rootView.findViewById(id);
      if (mobileNumberEt == null) {
        break missingId;
      }

      id = R.id.month_et;
      EditText monthEt = rootView.findViewById(id);
      if (monthEt == null) {
        break missingId;
      }

      id = R.id.month_lin;
      LinearLayout monthLin = rootView.findViewById(id);
      if (monthLin == null) {
        break missingId;
      }

      id = R.id.next_btn;
      RelativeLayout nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.no_radio;
      RadioButton noRadio = rootView.findViewById(id);
      if (noRadio == null) {
        break missingId;
      }

      id = R.id.others_lin;
      LinearLayout othersLin = rootView.findViewById(id);
      if (othersLin == null) {
        break missingId;
      }

      id = R.id.others_tv;
      TextView othersTv = rootView.findViewById(id);
      if (othersTv == null) {
        break missingId;
      }

      id = R.id.phone_no_required;
      TextView phoneNoRequired = rootView.findViewById(id);
      if (phoneNoRequired == null) {
        break missingId;
      }

      id = R.id.phone_no_tv;
      TextView phoneNoTv = rootView.findViewById(id);
      if (phoneNoTv == null) {
        break missingId;
      }

      id = R.id.phone_verify;
      TextView phoneVerify = rootView.findViewById(id);
      if (phoneVerify == null) {
        break missingId;
      }

      id = R.id.pic_edit;
      ImageView picEdit = rootView.findViewById(id);
      if (picEdit == null) {
        break missingId;
      }

      id = R.id.prefer_not_radio;
      RadioButton preferNotRadio = rootView.findViewById(id);
      if (preferNotRadio == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      CircleImageView profilePic = rootView.findViewById(id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.profile_pic1;
      ImageView profilePic1 = rootView.findViewById(id);
      if (profilePic1 == null) {
        break missingId;
      }

      id = R.id.profile_pic_required;
      TextView profilePicRequired = rootView.findViewById(id);
      if (profilePicRequired == null) {
        break missingId;
      }

      id = R.id.profile_pic_required1;
      TextView profilePicRequired1 = rootView.findViewById(id);
      if (profilePicRequired1 == null) {
        break missingId;
      }

      id = R.id.profile_pic_tv;
      TextView profilePicTv = rootView.findViewById(id);
      if (profilePicTv == null) {
        break missingId;
      }

      id = R.id.select_user_tv;
      TextView selectUserTv = rootView.findViewById(id);
      if (selectUserTv == null) {
        break missingId;
      }

      id = R.id.star_tv;
      TextView starTv = rootView.findViewById(id);
      if (starTv == null) {
        break missingId;
      }

      id = R.id.top_lin;
      LinearLayout topLin = rootView.findViewById(id);
      if (topLin == null) {
        break missingId;
      }

      id = R.id.txt_help;
      TextView txtHelp = rootView.findViewById(id);
      if (txtHelp == null) {
        break missingId;
      }

      id = R.id.type_required;
      TextView typeRequired = rootView.findViewById(id);
      if (typeRequired == null) {
        break missingId;
      }

      id = R.id.year_et;
      EditText yearEt = rootView.findViewById(id);
      if (yearEt == null) {
        break missingId;
      }

      id = R.id.year_lin;
      LinearLayout yearLin = rootView.findViewById(id);
      if (yearLin == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, control falls through to the constructor call instead of
      // leaving the block.
      id = R.id.yes_radio;
      RadioButton yesRadio = rootView.findViewById(id);
      if (yesRadio == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. If the root is not a RelativeLayout, the cast
      // throws ClassCastException here, not the NullPointerException below.
      return new ActivityGeneralProfileBinding((RelativeLayout) rootView, backImg, cameraImg,
          codeMobileLin, countryCodeEt, dateEt, dateLin, dateOfBirthTv, disabilityRadioGroup,
          disabilityRequired, disabilityTv, dobLin, dobRequired, dobTv, emailEt, emailRequired,
          emailTv, emailVerify, femaleLin, femaleTv, firstNameEt, firstNameRequired, genderLin,
          genderRequired, genderTv, havingTroubleRel, helpTv, imageCard, lastNameEt, lastNameLbl,
          lastNameRequired, logoutBtn, mainRel, maleLin, maleTv, mobileNumberEt, monthEt, monthLin,
          nextBtn, noRadio, othersLin, othersTv, phoneNoRequired, phoneNoTv, phoneVerify, picEdit,
          preferNotRadio, profilePic, profilePic1, profilePicRequired, profilePicRequired1,
          profilePicTv, selectUserTv, starTv, topLin, txtHelp, typeRequired, yearEt, yearLin,
          yesRadio);
    }
    // Example: if camera_img is absent, back_img is found and id is then set to R.id.camera_img.
    // That lookup returns null, so the break lands here with that ID, and getResourceName yields a
    // name of the form package:id/camera_img for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means inflate and bind never hand back a partly filled binding; a missing view
    // always surfaces as this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
