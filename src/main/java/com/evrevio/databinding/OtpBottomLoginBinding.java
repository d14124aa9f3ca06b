/*
 * Gives typed references to the views of the otp_bottom_login layout, whose root is a
 * LinearLayout: a back image, prompt and message labels, four single-field code inputs, a
 * required-code label, and resend and verify text views. inflate creates the tree and bind looks
 * up the twelve required ids in a fixed order. bind returns a binding with all of them, or throws
 * naming the first missing id.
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

/**
 * Only bind creates instances, after all twelve lookups have returned non-null.
 */
public final class OtpBottomLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView enterOtpTv;

  /**
   * etCodeDigit1 to etCodeDigit4 are four separate EditTexts. Any reading of the full code has to
   * combine them in order, since this class holds no combined value.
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
  public final LinearLayout otpLin;

  @NonNull
  public final TextView otpRequired;

  @NonNull
  public final TextView resendTv;

  /**
   * verifyBtn is a TextView, not a Button, so it is typed and used through the TextView and View
   * API.
   */
  @NonNull
  public final TextView verifyBtn;

  /**
   * Private; takes the root and the twelve views in the same order bind finds them.
   */
  private OtpBottomLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView enterOtpTv, @NonNull EditText etCodeDigit1, @NonNull EditText etCodeDigit2,
      @NonNull EditText etCodeDigit3, @NonNull EditText etCodeDigit4,
      @NonNull RelativeLayout mainRel, @NonNull TextView messageTv, @NonNull LinearLayout otpLin,
      @NonNull TextView otpRequired, @NonNull TextView resendTv, @NonNull TextView verifyBtn) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.enterOtpTv = enterOtpTv;
    this.etCodeDigit1 = etCodeDigit1;
    this.etCodeDigit2 = etCodeDigit2;
    this.etCodeDigit3 = etCodeDigit3;
    this.etCodeDigit4 = etCodeDigit4;
    this.mainRel = mainRel;
    this.messageTv = messageTv;
    this.otpLin = otpLin;
    this.otpRequired = otpRequired;
    this.resendTv = resendTv;
    this.verifyBtn = verifyBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpBottomLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into LayoutParams, and the
    // caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpBottomLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so this call returns the new root; with attachToParent true the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.otp_bottom_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each lookup in turn and stops at the first null. For example, if message_tv is absent,
   * seven lookups succeed, the eighth sets id to R.id.message_tv and returns null, and break skips
   * to the throw.
   */
  @NonNull
  public static OtpBottomLoginBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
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

      id = R.id.resend_tv;
      TextView resendTv = rootView.findViewById(id);
      if (resendTv == null) {
        break missingId;
      }

      id = R.id.verify_btn;
      TextView verifyBtn = rootView.findViewById(id);
      if (verifyBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every view has been found; a root of another
      // class throws ClassCastException.
      return new OtpBottomLoginBinding((LinearLayout) rootView, backImg, enterOtpTv, etCodeDigit1,
          etCodeDigit2, etCodeDigit3, etCodeDigit4, mainRel, messageTv, otpLin, otpRequired,
          resendTv, verifyBtn);
    }
    // Converts the id of the failed lookup into its resource name, so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
