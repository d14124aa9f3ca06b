/*
 * Builds a typed holder for the views of the OTP verification layout (activity_verify_signup_otp).
 * The inflate methods load that layout detached, optionally add it to a parent, and hand the root
 * to bind. bind looks up fifteen child views by ID in a fixed order and builds the holder only
 * when every lookup succeeds; otherwise it throws with the name of the first ID it could not find.
 * The holder keeps these views as public fields, including four EditText fields for the code
 * digits, and getRoot returns the top RelativeLayout.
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

import com.evrevio.R;

public final class ActivityVerifySignupOtpBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns it, and it is what a caller
   * sets as the screen's content.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView codeLbl;

  @NonNull
  public final TextView enterOtpTv;

  /**
   * Each of the four digit fields is a separate EditText; the holder only exposes them and does
   * not link their input.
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
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout mainRel;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final LinearLayout otpLin;

  @NonNull
  public final TextView otpRequired;

  @NonNull
  public final TextView resendLbl;

  @NonNull
  public final RelativeLayout resendTv;

  @NonNull
  public final TextView verifyBtn;

  private ActivityVerifySignupOtpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView codeLbl, @NonNull TextView enterOtpTv, @NonNull EditText etCodeDigit1,
      @NonNull EditText etCodeDigit2, @NonNull EditText etCodeDigit3, @NonNull EditText etCodeDigit4,
      @NonNull RelativeLayout mainLayout, @NonNull RelativeLayout mainRel, @NonNull TextView messageTv,
      @NonNull LinearLayout otpLin, @NonNull TextView otpRequired, @NonNull TextView resendLbl,
      @NonNull RelativeLayout resendTv, @NonNull TextView verifyBtn) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.codeLbl = codeLbl;
    this.enterOtpTv = enterOtpTv;
    this.etCodeDigit1 = etCodeDigit1;
    this.etCodeDigit2 = etCodeDigit2;
    this.etCodeDigit3 = etCodeDigit3;
    this.etCodeDigit4 = etCodeDigit4;
    this.mainLayout = mainLayout;
    this.mainRel = mainRel;
    this.messageTv = messageTv;
    this.otpLin = otpLin;
    this.otpRequired = otpRequired;
    this.resendLbl = resendLbl;
    this.resendTv = resendTv;
    this.verifyBtn = verifyBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifySignupOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is a detached root with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifySignupOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted, so the returned View is the
    // layout root rather than the parent; the parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_verify_signup_otp, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifySignupOtpBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID kept in id.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so if several views are absent only
      // the earliest one here is reported.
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

      id = R.id.main_layout;
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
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

      id = R.id.verify_btn;
      TextView verifyBtn = rootView.findViewById(id);
      if (verifyBtn == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; a different root type
      // fails here with a ClassCastException instead of the missing-view error.
      return new ActivityVerifySignupOtpBinding((RelativeLayout) rootView, backImg, codeLbl,
          enterOtpTv, etCodeDigit1, etCodeDigit2, etCodeDigit3, etCodeDigit4, mainLayout, mainRel,
          messageTv, otpLin, otpRequired, resendLbl, resendTv, verifyBtn);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing verify_btn
    // gives a message ending in id/verify_btn rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
