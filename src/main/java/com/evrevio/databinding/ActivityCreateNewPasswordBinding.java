/*
 * Gives typed access to the views of the activity_create_new_password layout. inflate builds that
 * layout and passes the root to bind, and bind can also be called on a tree inflated elsewhere.
 * bind finds every required view by id in a fixed order and passes them all to the private
 * constructor, or throws naming the first id it cannot find. All fields are final, so the
 * references never change once bind has returned.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evrevio.R;

/**
 * Implements ViewBinding, so code that only knows that interface can still reach this layout's top
 * view through getRoot.
 */
public final class ActivityCreateNewPasswordBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts its argument to RelativeLayout, so the layout's top
   * element has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView codeLbl;

  @NonNull
  public final TextView confirmPassowrdRequired;

  /**
   * The TextInputEditText and the TextInputLayout for each password are separate references: text
   * is read from the edit field, while the TextInputLayout is the Material container type with its
   * own hint and error setters.
   */
  @NonNull
  public final TextInputEditText confirmPasswordEt;

  @NonNull
  public final TextInputLayout confirmPasswordLayoutEt;

  @NonNull
  public final RelativeLayout confirmPasswordRel;

  @NonNull
  public final TextView confirmPasswordTv;

  @NonNull
  public final TextView enterOtpTv;

  /**
   * The four etCodeDigit fields are independent references with nothing linking them here; moving
   * focus between them or joining their text into one value is left to the caller.
   */
  @NonNull
  public final EditText etCodeDigit1;

  @NonNull
  public final EditText etCodeDigit2;

  @NonNull
  public final EditText etCodeDigit3;

  @NonNull
  public final EditText etCodeDigit4;

  @NonNull
  public final RelativeLayout mainRel;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView newPassowrdRequired;

  @NonNull
  public final TextInputEditText newPasswordEt;

  @NonNull
  public final TextInputLayout newPasswordLayoutEt;

  @NonNull
  public final RelativeLayout newPasswordRel;

  @NonNull
  public final TextView newPasswordTv;

  @NonNull
  public final LinearLayout otpLin;

  @NonNull
  public final TextView otpRequired;

  @NonNull
  public final TextView passwordValidationMessageTv;

  @NonNull
  public final TextView resendLbl;

  /**
   * resendTv is typed as RelativeLayout, not TextView, so TextView methods such as setText are not
   * available on it.
   */
  @NonNull
  public final RelativeLayout resendTv;

  @NonNull
  public final TextView submitTv;

  /**
   * Private, so bind is the only way in; the arguments are stored without checks because bind has
   * already rejected any view it could not find.
   */
  private ActivityCreateNewPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView codeLbl,
      @NonNull TextView confirmPassowrdRequired, @NonNull TextInputEditText confirmPasswordEt,
      @NonNull TextInputLayout confirmPasswordLayoutEt, @NonNull RelativeLayout confirmPasswordRel,
      @NonNull TextView confirmPasswordTv, @NonNull TextView enterOtpTv,
      @NonNull EditText etCodeDigit1, @NonNull EditText etCodeDigit2, @NonNull EditText etCodeDigit3,
      @NonNull EditText etCodeDigit4, @NonNull RelativeLayout mainRel, @NonNull TextView messageTv,
      @NonNull TextView newPassowrdRequired, @NonNull TextInputEditText newPasswordEt,
      @NonNull TextInputLayout newPasswordLayoutEt, @NonNull RelativeLayout newPasswordRel,
      @NonNull TextView newPasswordTv, @NonNull LinearLayout otpLin,
      @NonNull TextView otpRequired, @NonNull TextView passwordValidationMessageTv,
      @NonNull TextView resendLbl, @NonNull RelativeLayout resendTv, @NonNull TextView submitTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.codeLbl = codeLbl;
    this.confirmPassowrdRequired = confirmPassowrdRequired;
    this.confirmPasswordEt = confirmPasswordEt;
    this.confirmPasswordLayoutEt = confirmPasswordLayoutEt;
    this.confirmPasswordRel = confirmPasswordRel;
    this.confirmPasswordTv = confirmPasswordTv;
    this.enterOtpTv = enterOtpTv;
    this.etCodeDigit1 = etCodeDigit1;
    this.etCodeDigit2 = etCodeDigit2;
    this.etCodeDigit3 = etCodeDigit3;
    this.etCodeDigit4 = etCodeDigit4;
    this.mainRel = mainRel;
    this.messageTv = messageTv;
    this.newPassowrdRequired = newPassowrdRequired;
    this.newPasswordEt = newPasswordEt;
    this.newPasswordLayoutEt = newPasswordLayoutEt;
    this.newPasswordRel = newPasswordRel;
    this.newPasswordTv = newPasswordTv;
    this.otpLin = otpLin;
    this.otpRequired = otpRequired;
    this.passwordValidationMessageTv = passwordValidationMessageTv;
    this.resendLbl = resendLbl;
    this.resendTv = resendTv;
    this.submitTv = submitTv;
  }

  /**
   * Returns the exact view passed to bind, the whole inflated layout, ready for setContentView or
   * for adding to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout params are not generated from any container and the
   * returned root is detached.
   */
  @NonNull
  public static ActivityCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so the inflater can create fitting layout params; attach is always
   * false there, because attaching inside inflate would make it return the parent rather than the
   * layout root bind expects. attachToParent true requires a non-null parent, since addView is
   * then called on it.
   */
  @NonNull
  public static ActivityCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first miss; for example, with both code_lbl and
   * submit_tv absent, the exception names code_lbl, and submit_tv is never checked.
   */
  @NonNull
  public static ActivityCreateNewPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out with id still set to the failing id; the block's only normal
    // exit is the return at its end, so the code after it runs only on failure.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.code_lbl;
      TextView codeLbl = rootView.findViewById(id);
      if (codeLbl == null) {
        break missingId;
      }

      id = R.id.confirm_passowrd_required;
      TextView confirmPassowrdRequired = rootView.findViewById(id);
      if (confirmPassowrdRequired == null) {
        break missingId;
      }

      id = R.id.confirm_password_et;
      // The generic findViewById casts at this assignment, so a view with this id but not a
      // TextInputEditText throws ClassCastException here rather than being reported as missing.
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

      id = R.id.enter_otp_tv;
      TextView enterOtpTv = rootView.findViewById(id);
      if (enterOtpTv == null) {
        break missingId;
      }

      id = R.id.et_code_digit_1;
      EditText etCodeDigit1 = rootView.findViewById(id);
      if (etCodeDigit1 == null) {
        break missingId;
      }

      id = R.id.et_code_digit_2;
      EditText etCodeDigit2 = rootView.findViewById(id);
      if (etCodeDigit2 == null) {
        break missingId;
      }

      id = R.id.et_code_digit_3;
      EditText etCodeDigit3 = rootView.findViewById(id);
      if (etCodeDigit3 == null) {
        break missingId;
      }

      id = R.id.et_code_digit_4;
      EditText etCodeDigit4 = rootView.findViewById(id);
      if (etCodeDigit4 == null) {
        break missingId;
      }

      id = R.id.main_rel;
      RelativeLayout mainRel = rootView.findViewById(id);
      if (mainRel == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = rootView.findViewById(id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.new_passowrd_required;
      TextView newPassowrdRequired = rootView.findViewById(id);
      if (newPassowrdRequired == null) {
        break missingId;
      }

      id = R.id.new_password_et;
      TextInputEditText newPasswordEt = rootView.findViewById(id);
      if (newPasswordEt == null) {
        break missingId;
      }

      id = R.id.new_password_layout_et;
      TextInputLayout newPasswordLayoutEt = rootView.findViewById(id);
      if (newPasswordLayoutEt == null) {
        break missingId;
      }

      id = R.id.new_password_rel;
      RelativeLayout newPasswordRel = rootView.findViewById(id);
      if (newPasswordRel == null) {
        break missingId;
      }

      id = R.id.new_password_tv;
      TextView newPasswordTv = rootView.findViewById(id);
      if (newPasswordTv == null) {
        break missingId;
      }

      id = R.id.otp_lin;
      LinearLayout otpLin = rootView.findViewById(id);
      if (otpLin == null) {
        break missingId;
      }

      id = R.id.otp_required;
      TextView otpRequired = rootView.findViewById(id);
      if (otpRequired == null) {
        break missingId;
      }

      id = R.id.password_validation_message_tv;
      TextView passwordValidationMessageTv = rootView.findViewById(id);
      if (passwordValidationMessageTv == null) {
        break missingId;
      }

      id = R.id.resend_lbl;
      TextView resendLbl = rootView.findViewById(id);
      if (resendLbl == null) {
        break missingId;
      }

      id = R.id.resend_tv;
      RelativeLayout resendTv = rootView.findViewById(id);
      if (resendTv == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = rootView.findViewById(id);
      if (submitTv == null) {
        break missingId;
      }

      // This cast is the one check on the root's type; a root that is not a RelativeLayout throws
      // ClassCastException even when every child was found.
      return new ActivityCreateNewPasswordBinding((RelativeLayout) rootView, backImg, codeLbl,
          confirmPassowrdRequired, confirmPasswordEt, confirmPasswordLayoutEt, confirmPasswordRel,
          confirmPasswordTv, enterOtpTv, etCodeDigit1, etCodeDigit2, etCodeDigit3, etCodeDigit4,
          mainRel, messageTv, newPassowrdRequired, newPasswordEt, newPasswordLayoutEt,
          newPasswordRel, newPasswordTv, otpLin, otpRequired, passwordValidationMessageTv,
          resendLbl, resendTv, submitTv);
    }
    // getResourceName converts the numeric id into its package:type/entry name, giving a readable
    // entry such as id/back_img in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a binding with a missing
    // reference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
