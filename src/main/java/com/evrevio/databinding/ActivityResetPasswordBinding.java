/*
 * Binds the activity_reset_password layout to a RelativeLayout root and 19 typed child views,
 * among them edit texts, two radio buttons and a radio group. Each inflate overload produces the
 * view tree and hands it to bind, which checks the 19 IDs in a fixed order. bind calls the private
 * constructor only when all of them are present, so every field of a returned binding is non-null.
 * On the first absent ID it throws a NullPointerException built from that resource's name, and no
 * binding is returned.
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

public final class ActivityResetPasswordBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind supplies it by casting, so a non-RelativeLayout root cannot
   * produce a binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout codeMobileLin;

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
  public final RelativeLayout mainRel;

  @NonNull
  public final EditText mobileNumberEt;

  @NonNull
  public final RadioGroup passwordTypeRadioGroup;

  @NonNull
  public final TextView phoneNoRequired;

  @NonNull
  public final TextView phoneNoTv;

  @NonNull
  public final RadioButton phoneRadio;

  @NonNull
  public final RelativeLayout relEmail;

  @NonNull
  public final RelativeLayout relPhone;

  @NonNull
  public final TextView sendOtpTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView typeRequired;

  /**
   * Reached only from bind; it copies each already-checked reference into its field and performs
   * no checks of its own.
   */
  private ActivityResetPasswordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull LinearLayout codeMobileLin, @NonNull EditText countryCodeEt,
      @NonNull TextView emailAstirck, @NonNull EditText emailEt, @NonNull RadioButton emailRadio,
      @NonNull TextView emailRequired, @NonNull TextView emailTv, @NonNull RelativeLayout mainRel,
      @NonNull EditText mobileNumberEt, @NonNull RadioGroup passwordTypeRadioGroup,
      @NonNull TextView phoneNoRequired, @NonNull TextView phoneNoTv,
      @NonNull RadioButton phoneRadio, @NonNull RelativeLayout relEmail,
      @NonNull RelativeLayout relPhone, @NonNull TextView sendOtpTv, @NonNull TextView titleTv,
      @NonNull TextView typeRequired) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.codeMobileLin = codeMobileLin;
    this.countryCodeEt = countryCodeEt;
    this.emailAstirck = emailAstirck;
    this.emailEt = emailEt;
    this.emailRadio = emailRadio;
    this.emailRequired = emailRequired;
    this.emailTv = emailTv;
    this.mainRel = mainRel;
    this.mobileNumberEt = mobileNumberEt;
    this.passwordTypeRadioGroup = passwordTypeRadioGroup;
    this.phoneNoRequired = phoneNoRequired;
    this.phoneNoTv = phoneNoTv;
    this.phoneRadio = phoneRadio;
    this.relEmail = relEmail;
    this.relPhone = relPhone;
    this.sendOtpTv = sendOtpTv;
    this.titleTv = titleTv;
    this.typeRequired = typeRequired;
  }

  /**
   * Returns the root from bind, which is what a caller adds to a window or container to show the
   * whole form.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), leaving the root detached and without
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the inflater returns the layout root; when attachToParent is
    // true the root is added to parent afterwards, before any lookup runs.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains these IDs. findViewById searches rootView and all its
   * descendants and returns the first match, so the lookups do not depend on how deeply each view
   * is nested.
   */
  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Trace: if the first 10 views are found but password_type_radio_group is absent, the 11th
    // check breaks out with id set to that ID, and the last eight lookups, from phone_no_required
    // to type_required, never run.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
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

      id = R.id.email_astirck;
      TextView emailAstirck = rootView.findViewById(id);
      if (emailAstirck == null) {
        break missingId;
      }

      id = R.id.email_et;
      EditText emailEt = rootView.findViewById(id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.email_radio;
      // Found by its own ID through the whole tree, so this lookup succeeds whether or not the
      // button sits inside passwordTypeRadioGroup.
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

      id = R.id.main_rel;
      RelativeLayout mainRel = rootView.findViewById(id);
      if (mainRel == null) {
        break missingId;
      }

      id = R.id.mobile_number_et;
      EditText mobileNumberEt = rootView.findViewById(id);
      if (mobileNumberEt == null) {
        break missingId;
      }

      id = R.id.password_type_radio_group;
      RadioGroup passwordTypeRadioGroup = rootView.findViewById(id);
      if (passwordTypeRadioGroup == null) {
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

      id = R.id.rel_email;
      RelativeLayout relEmail = rootView.findViewById(id);
      if (relEmail == null) {
        break missingId;
      }

      id = R.id.rel_phone;
      RelativeLayout relPhone = rootView.findViewById(id);
      if (relPhone == null) {
        break missingId;
      }

      id = R.id.send_otp_tv;
      TextView sendOtpTv = rootView.findViewById(id);
      if (sendOtpTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.type_required;
      TextView typeRequired = rootView.findViewById(id);
      if (typeRequired == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a RelativeLayout, even though
      // all 19 lookups have already succeeded.
      return new ActivityResetPasswordBinding((RelativeLayout) rootView, backImg, codeMobileLin,
          countryCodeEt, emailAstirck, emailEt, emailRadio, emailRequired, emailTv, mainRel,
          mobileNumberEt, passwordTypeRadioGroup, phoneNoRequired, phoneNoTv, phoneRadio, relEmail,
          relPhone, sendOtpTv, titleTv, typeRequired);
    }
    // Runs only after a break, so id holds the ID whose lookup returned null, and getResourceName
    // supplies its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
