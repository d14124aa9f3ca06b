/*
 * Holds typed, final references to every child view of the sign-up layout, so callers reach each
 * widget once instead of searching the view tree on each use. Both inflate methods turn the layout
 * resource into a view tree and hand its root to bind, and bind can also be called directly on a
 * root that was inflated elsewhere. bind looks the views up by ID one after another and passes
 * them all to the private constructor, so an instance exists only when every lookup succeeded. A
 * missing ID aborts binding with an exception that names that ID.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evrevio.R;

/**
 * Instances do not change after construction: every view reference is a final field assigned once,
 * and because the constructor is private, bind is the only place in this class that builds an
 * instance.
 */
public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * Top of the bound tree. It is typed RelativeLayout because bind casts the root it receives to
   * that class, and it is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreeTextChk;

  @NonNull
  public final TextView alreadyAccountTv;

  @NonNull
  public final RelativeLayout alreadySigninRel;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final RelativeLayout checkRel;

  @NonNull
  public final LinearLayout codeMobileLin;

  @NonNull
  public final TextView confirmPassowrdRequired;

  @NonNull
  public final TextInputEditText confirmPasswordEt;

  @NonNull
  public final TextInputLayout confirmPasswordLayoutEt;

  @NonNull
  public final RelativeLayout confirmPasswordRel;

  @NonNull
  public final TextView confirmPasswordTv;

  @NonNull
  public final EditText countryCodeEt;

  @NonNull
  public final TextView emailAstirck;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final RadioButton emailRadio;

  @NonNull
  public final TextView emailRequired;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final TextView facebookSignupTv;

  @NonNull
  public final EditText firstNameEt;

  @NonNull
  public final TextView firstNameLbl;

  @NonNull
  public final TextView firstNameRequired;

  @NonNull
  public final EditText lastNameEt;

  @NonNull
  public final TextView lastNameLbl;

  @NonNull
  public final TextView lastNameRequired;

  @NonNull
  public final EditText mobileNumberEt;

  @NonNull
  public final TextView passowrdRequired;

  @NonNull
  public final TextView passwordAstrick;

  @NonNull
  public final TextInputEditText passwordEt;

  @NonNull
  public final TextInputLayout passwordLayoutEt;

  @NonNull
  public final RelativeLayout passwordRel;

  @NonNull
  public final RelativeLayout passwordShowRel;

  @NonNull
  public final TextView passwordTv;

  @NonNull
  public final TextView phoneNoRequired;

  @NonNull
  public final TextView phoneNoTv;

  @NonNull
  public final RadioButton phoneRadio;

  @NonNull
  public final EditText referCodeEt;

  @NonNull
  public final ImageView referCodeImg;

  @NonNull
  public final TextView referCodeRequired;

  @NonNull
  public final RelativeLayout referalCodeRel;

  @NonNull
  public final RelativeLayout relPhone;

  @NonNull
  public final TextView signUpBtn;

  @NonNull
  public final RadioGroup signuptypeRadioGroup;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView typeRequired;

  @NonNull
  public final TextView whatWingStudioTv;

  /**
   * Takes one argument per bound view, in the same order that bind passes them. Many parameters
   * share a type, so swapping two of them would still compile and would silently bind the wrong
   * widget to a field; any reordering must be matched in both places.
   */
  private ActivitySignUpBinding(@NonNull RelativeLayout rootView, @NonNull TextView agreeTextChk,
      @NonNull TextView alreadyAccountTv, @NonNull RelativeLayout alreadySigninRel,
      @NonNull ImageView checkImg, @NonNull RelativeLayout checkRel,
      @NonNull LinearLayout codeMobileLin, @NonNull TextView confirmPassowrdRequired,
      @NonNull TextInputEditText confirmPasswordEt,
      @NonNull TextInputLayout confirmPasswordLayoutEt,
      @NonNull RelativeLayout confirmPasswordRel, @NonNull TextView confirmPasswordTv,
      @NonNull EditText countryCodeEt, @NonNull TextView emailAstirck, @NonNull EditText emailEt,
      @NonNull RadioButton emailRadio, @NonNull TextView emailRequired, @NonNull TextView emailTv,
      @NonNull TextView facebookSignupTv, @NonNull EditText firstNameEt,
      @NonNull TextView firstNameLbl, @NonNull TextView firstNameRequired,
      @NonNull EditText lastNameEt, @NonNull TextView lastNameLbl,
      @NonNull TextView lastNameRequired, @NonNull EditText mobileNumberEt,
      @NonNull TextView passowrdRequired, @NonNull TextView passwordAstrick,
      @NonNull TextInputEditText passwordEt, @NonNull TextInputLayout passwordLayoutEt,
      @NonNull RelativeLayout passwordRel, @NonNull RelativeLayout passwordShowRel,
      @NonNull TextView passwordTv, @NonNull TextView phoneNoRequired,
      @NonNull TextView phoneNoTv, @NonNull RadioButton phoneRadio,
      @NonNull EditText referCodeEt, @NonNull ImageView referCodeImg,
      @NonNull TextView referCodeRequired, @NonNull RelativeLayout referalCodeRel,
      @NonNull RelativeLayout relPhone, @NonNull TextView signUpBtn,
      @NonNull RadioGroup signuptypeRadioGroup, @NonNull ImageView topImg,
      @NonNull LinearLayout topLayout, @NonNull TextView typeRequired,
      @NonNull TextView whatWingStudioTv) {
    // These are plain stores with no checks, because bind has already rejected every null view
    // before it calls this constructor.
    this.rootView = rootView;
    this.agreeTextChk = agreeTextChk;
    this.alreadyAccountTv = alreadyAccountTv;
    this.alreadySigninRel = alreadySigninRel;
    this.checkImg = checkImg;
    this.checkRel = checkRel;
    this.codeMobileLin = codeMobileLin;
    this.confirmPassowrdRequired = confirmPassowrdRequired;
    this.confirmPasswordEt = confirmPasswordEt;
    this.confirmPasswordLayoutEt = confirmPasswordLayoutEt;
    this.confirmPasswordRel = confirmPasswordRel;
    this.confirmPasswordTv = confirmPasswordTv;
    this.countryCodeEt = countryCodeEt;
    this.emailAstirck = emailAstirck;
    this.emailEt = emailEt;
    this.emailRadio = emailRadio;
    this.emailRequired = emailRequired;
    this.emailTv = emailTv;
    this.facebookSignupTv = facebookSignupTv;
    this.firstNameEt = firstNameEt;
    this.firstNameLbl = firstNameLbl;
    this.firstNameRequired = firstNameRequired;
    this.lastNameEt = lastNameEt;
    this.lastNameLbl = lastNameLbl;
    this.lastNameRequired = lastNameRequired;
    this.mobileNumberEt = mobileNumberEt;
    this.passowrdRequired = passowrdRequired;
    this.passwordAstrick = passwordAstrick;
    this.passwordEt = passwordEt;
    this.passwordLayoutEt = passwordLayoutEt;
    this.passwordRel = passwordRel;
    this.passwordShowRel = passwordShowRel;
    this.passwordTv = passwordTv;
    this.phoneNoRequired = phoneNoRequired;
    this.phoneNoTv = phoneNoTv;
    this.phoneRadio = phoneRadio;
    this.referCodeEt = referCodeEt;
    this.referCodeImg = referCodeImg;
    this.referCodeRequired = referCodeRequired;
    this.referalCodeRel = referalCodeRel;
    this.relPhone = relPhone;
    this.signUpBtn = signUpBtn;
    this.signuptypeRadioGroup = signuptypeRadioGroup;
    this.topImg = topImg;
    this.topLayout = topLayout;
    this.typeRequired = typeRequired;
    this.whatWingStudioTv = whatWingStudioTv;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout. It returns the same reference that
   * was passed to bind, so showing it shows the widgets these fields point at.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form for a caller that places the view itself. The parent is null, so the inflater gives the
   * layout root no layout params from a container, and nothing is attached.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is then called on it. With
   * false, a given parent only supplies layout params for the inflated root.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent. If it returned the parent, bind would cast and search the wrong view. Attaching is
    // done by hand below instead.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, but findViewById searches only the layout root and its
    // descendants, so the parent's other children are never matched.
    return bind(root);
  }

  /**
   * Expects a root built from this layout, or one with the same IDs and widget classes. Each
   * lookup searches the whole subtree, so a view with a matching ID at any depth satisfies it.
   */
  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id still holding the ID just tried. The label and the later String of the same name do
    // not clash, because Java keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.agree_text_chk;
      // The assignment casts the found view to the declared class. An ID that exists but belongs
      // to a different widget type therefore throws ClassCastException here instead of reaching
      // the missing-view message.
      TextView agreeTextChk = rootView.findViewById(id);
      if (agreeTextChk == null) {
        break missingId;
      }

      id = R.id.already_account_tv;
      TextView alreadyAccountTv = rootView.findViewById(id);
      if (alreadyAccountTv == null) {
        break missingId;
      }

      id = R.id.already_signin_rel;
      RelativeLayout alreadySigninRel = rootView.findViewById(id);
      if (alreadySigninRel == null) {
        break missingId;
      }

      id = R.id.check_img;
      ImageView checkImg = rootView.findViewById(id);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.check_rel;
      RelativeLayout checkRel = rootView.findViewById(id);
      if (checkRel == null) {
        break missingId;
      }

      id = R.id.code_mobile_lin;
      LinearLayout codeMobileLin = rootView.findViewById(id);
      if (codeMobileLin == null) {
        break missingId;
      }

      // IDs must match the layout's resource names exactly as written. If a name is changed in the
      // layout only, the build fails when no layout still defines the old name; otherwise this
      // lookup returns null at run time.
      id = R.id.confirm_passowrd_required;
      TextView confirmPassowrdRequired = rootView.findViewById(id);
      if (confirmPassowrdRequired == null) {
        break missingId;
      }

      id = R.id.confirm_password_et;
      TextInputEditText confirmPasswordEt = rootView.findViewById(id);
      if (confirmPasswordEt == null) {
        break missingId;
      }

      id = R.id.confirm_password_layout_et;
      TextInputLayout confirmPasswordLayoutEt = rootView.findViewById(id);
      if (confirmPasswordLayoutEt == null) {
        break missingId;
      }

      id = R.id.confirm_password_rel;
      RelativeLayout confirmPasswordRel = rootView.findViewById(id);
      if (confirmPasswordRel == null) {
        break missingId;
      }

      id = R.id.confirm_password_tv;
      TextView confirmPasswordTv = rootView.findViewById(id);
      if (confirmPasswordTv == null) {
        break missingId;
      }

      id = R.id.country_code_et;
      EditText countryCodeEt = rootView.findViewById(id);
      if (countryCodeEt == null) {
        break missingId;
      }

      id = R.id.email_astirck;
      TextView emailAstirck = rootView.findViewById(id);
      if (emailAstirck == null) {
        break missingId;
      }

      // Lookups run in alphabetical ID order, so when several views are absent the error names the
      // earliest one. For example, with both email_et and top_img missing, the block breaks at
      // email_et and the message reports that ID.
      id = R.id.email_et;
      EditText emailEt = rootView.findViewById(id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.email_radio;
      RadioButton emailRadio = rootView.findViewById(id);
      if (emailRadio == null) {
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

      id = R.id.facebook_signup_tv;
      TextView facebookSignupTv = rootView.findViewById(id);
      if (facebookSignupTv == null) {
        break missingId;
      }

      id = R.id.first_name_et;
      EditText firstNameEt = rootView.findViewById(id);
      if (firstNameEt == null) {
        break missingId;
      }

      id = R.id.first_name_lbl;
      TextView firstNameLbl = rootView.findViewById(id);
      if (firstNameLbl == null) {
        break missingId;
      }

      id = R.id.first_name_required;
      TextView firstNameRequired = rootView.findViewById(id);
      if (firstNameRequired == null) {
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

      id = R.id.mobile_number_et;
      EditText mobileNumberEt = rootView.findViewById(id);
      if (mobileNumberEt == null) {
        break missingId;
      }

      id = R.id.passowrd_required;
      TextView passowrdRequired = rootView.findViewById(id);
      if (passowrdRequired == null) {
        break missingId;
      }

      id = R.id.password_astrick;
      TextView passwordAstrick = rootView.findViewById(id);
      if (passwordAstrick == null) {
        break missingId;
      }

      id = R.id.password_et;
      TextInputEditText passwordEt = rootView.findViewById(id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.password_layout_et;
      TextInputLayout passwordLayoutEt = rootView.findViewById(id);
      if (passwordLayoutEt == null) {
        break missingId;
      }

      id = R.id.password_rel;
      RelativeLayout passwordRel = rootView.findViewById(id);
      if (passwordRel == null) {
        break missingId;
      }

      id = R.id.password_show_rel;
      RelativeLayout passwordShowRel = rootView.findViewById(id);
      if (passwordShowRel == null) {
        break missingId;
      }

      id = R.id.password_tv;
      TextView passwordTv = rootView.findViewById(id);
      if (passwordTv == null) {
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

      id = R.id.phone_radio;
      RadioButton phoneRadio = rootView.findViewById(id);
      if (phoneRadio == null) {
        break missingId;
      }

      id = R.id.referCode_et;
      EditText referCodeEt = rootView.findViewById(id);
      if (referCodeEt == null) {
        break missingId;
      }

      id = R.id.referCode_img;
      ImageView referCodeImg = rootView.findViewById(id);
      if (referCodeImg == null) {
        break missingId;
      }

      id = R.id.referCode_required;
      TextView referCodeRequired = rootView.findViewById(id);
      if (referCodeRequired == null) {
        break missingId;
      }

      id = R.id.referalCode_rel;
      RelativeLayout referalCodeRel = rootView.findViewById(id);
      if (referalCodeRel == null) {
        break missingId;
      }

      id = R.id.rel_phone;
      RelativeLayout relPhone = rootView.findViewById(id);
      if (relPhone == null) {
        break missingId;
      }

      id = R.id.sign_up_btn;
      TextView signUpBtn = rootView.findViewById(id);
      if (signUpBtn == null) {
        break missingId;
      }

      id = R.id.signuptype_radio_group;
      RadioGroup signuptypeRadioGroup = rootView.findViewById(id);
      if (signuptypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.top_img;
      ImageView topImg = rootView.findViewById(id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.type_required;
      TextView typeRequired = rootView.findViewById(id);
      if (typeRequired == null) {
        break missingId;
      }

      // This is the last lookup. Control reaches the constructor only after it succeeds, so a
      // partly filled binding is never returned.
      id = R.id.what_wing_studio_tv;
      TextView whatWingStudioTv = rootView.findViewById(id);
      if (whatWingStudioTv == null) {
        break missingId;
      }

      // The unchecked cast runs only after every lookup has passed, so a root that is not a
      // RelativeLayout surfaces as ClassCastException rather than as a missing view.
      return new ActivitySignUpBinding((RelativeLayout) rootView, agreeTextChk, alreadyAccountTv,
          alreadySigninRel, checkImg, checkRel, codeMobileLin, confirmPassowrdRequired,
          confirmPasswordEt, confirmPasswordLayoutEt, confirmPasswordRel, confirmPasswordTv,
          countryCodeEt, emailAstirck, emailEt, emailRadio, emailRequired, emailTv,
          facebookSignupTv, firstNameEt, firstNameLbl, firstNameRequired, lastNameEt, lastNameLbl,
          lastNameRequired, mobileNumberEt, passowrdRequired, passwordAstrick, passwordEt,
          passwordLayoutEt, passwordRel, passwordShowRel, passwordTv, phoneNoRequired, phoneNoTv,
          phoneRadio, referCodeEt, referCodeImg, referCodeRequired, referalCodeRel, relPhone,
          signUpBtn, signuptypeRadioGroup, topImg, topLayout, typeRequired, whatWingStudioTv);
    }
    // Reached only through a break, so id is the first ID whose lookup returned null.
    // getResourceName turns it into the package:type/entry form, for example a name ending in
    // id/email_et.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as NullPointerException, so a caller that wants to handle binding errors
    // must catch that type. The message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
