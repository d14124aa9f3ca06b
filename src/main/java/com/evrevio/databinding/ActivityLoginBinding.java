/*
 * Holds typed references to the twenty required views of the activity_login layout: email and
 * password inputs, their labels and required-field texts, a remember-me CheckBox and several
 * tappable texts and containers. The inflate methods build the layout and always finish in bind.
 * bind resolves each id in a set order and constructs the binding only when every view is present.
 * If any view is absent it throws a NullPointerException naming the first missing id. The private
 * constructor only copies references, so an instance either exists with all twenty views or not at
 * all.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private; callers read it through getRoot, which returns it as a RelativeLayout so no cast
   * is needed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alreadyAccountTv;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final RelativeLayout checkRel;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final TextView emailRequired;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final TextView facebookLoginTv;

  @NonNull
  public final TextView forgotPasswordTv;

  @NonNull
  public final TextView passowrdRequired;

  /**
   * Declared as the material TextInputEditText, so callers get that subtype without casting; bind
   * finds it by its own id, independent of the TextInputLayout field below.
   */
  @NonNull
  public final TextInputEditText passwordEt;

  @NonNull
  public final TextInputLayout passwordLayoutEt;

  @NonNull
  public final RelativeLayout passwordRel;

  @NonNull
  public final TextView passwordTv;

  @NonNull
  public final TextView postedTenantChk;

  /**
   * Typed as CheckBox, so callers can read or set its checked state directly.
   */
  @NonNull
  public final CheckBox rememberMe;

  @NonNull
  public final TextView signInBtn;

  @NonNull
  public final RelativeLayout signupRel;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView whatWingStudioTv;

  /**
   * Callers cannot reach this constructor; bind invokes it only after all twenty lookups have
   * returned views, which is what keeps every NonNull field non-null.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alreadyAccountTv, @NonNull ImageView checkImg,
      @NonNull RelativeLayout checkRel, @NonNull EditText emailEt, @NonNull TextView emailRequired,
      @NonNull TextView emailTv, @NonNull TextView facebookLoginTv,
      @NonNull TextView forgotPasswordTv, @NonNull TextView passowrdRequired,
      @NonNull TextInputEditText passwordEt, @NonNull TextInputLayout passwordLayoutEt,
      @NonNull RelativeLayout passwordRel, @NonNull TextView passwordTv,
      @NonNull TextView postedTenantChk, @NonNull CheckBox rememberMe, @NonNull TextView signInBtn,
      @NonNull RelativeLayout signupRel, @NonNull ImageView topImg, @NonNull LinearLayout topLayout,
      @NonNull TextView whatWingStudioTv) {
    this.rootView = rootView;
    this.alreadyAccountTv = alreadyAccountTv;
    this.checkImg = checkImg;
    this.checkRel = checkRel;
    this.emailEt = emailEt;
    this.emailRequired = emailRequired;
    this.emailTv = emailTv;
    this.facebookLoginTv = facebookLoginTv;
    this.forgotPasswordTv = forgotPasswordTv;
    this.passowrdRequired = passowrdRequired;
    this.passwordEt = passwordEt;
    this.passwordLayoutEt = passwordLayoutEt;
    this.passwordRel = passwordRel;
    this.passwordTv = passwordTv;
    this.postedTenantChk = postedTenantChk;
    this.rememberMe = rememberMe;
    this.signInBtn = signInBtn;
    this.signupRel = signupRel;
    this.topImg = topImg;
    this.topLayout = topLayout;
    this.whatWingStudioTv = whatWingStudioTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root receives no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to supply layout parameters. Because attachment is false, the
    // inflater returns the layout root rather than the parent, and bind needs exactly that root.
    // Attaching then happens through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attaching, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids are tried in alphabetical order, the same order as the fields. When several are
      // missing, the one reported is the alphabetically first; for example, email_et is reported
      // ahead of password_et.
      id = R.id.already_account_tv;
      TextView alreadyAccountTv = rootView.findViewById(id);
      if (alreadyAccountTv == null) {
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

      id = R.id.facebook_login_tv;
      TextView facebookLoginTv = rootView.findViewById(id);
      if (facebookLoginTv == null) {
        break missingId;
      }

      id = R.id.forgot_password_tv;
      TextView forgotPasswordTv = rootView.findViewById(id);
      if (forgotPasswordTv == null) {
        break missingId;
      }

      id = R.id.passowrd_required;
      TextView passowrdRequired = rootView.findViewById(id);
      if (passowrdRequired == null) {
        break missingId;
      }

      id = R.id.password_et;
      // The generic findViewById result is cast to TextInputEditText on assignment. A view with
      // this id but a plain EditText class throws ClassCastException rather than taking the break
      // below.
      TextInputEditText passwordEt = rootView.findViewById(id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.password_layout_et;
      // A separate lookup by its own id; finding password_et does not imply this container is
      // present, so each is checked alone.
      TextInputLayout passwordLayoutEt = rootView.findViewById(id);
      if (passwordLayoutEt == null) {
        break missingId;
      }

      id = R.id.password_rel;
      RelativeLayout passwordRel = rootView.findViewById(id);
      if (passwordRel == null) {
        break missingId;
      }

      id = R.id.password_tv;
      TextView passwordTv = rootView.findViewById(id);
      if (passwordTv == null) {
        break missingId;
      }

      id = R.id.posted_tenant_chk;
      TextView postedTenantChk = rootView.findViewById(id);
      if (postedTenantChk == null) {
        break missingId;
      }

      id = R.id.remember_me;
      // Same unchecked cast as above: the layout must declare this id on a CheckBox or a subclass
      // of it.
      CheckBox rememberMe = rootView.findViewById(id);
      if (rememberMe == null) {
        break missingId;
      }

      id = R.id.sign_in_btn;
      TextView signInBtn = rootView.findViewById(id);
      if (signInBtn == null) {
        break missingId;
      }

      id = R.id.signup_rel;
      RelativeLayout signupRel = rootView.findViewById(id);
      if (signupRel == null) {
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

      // Final lookup; passing it means the whole set resolved and the constructor below can run.
      id = R.id.what_wing_studio_tv;
      TextView whatWingStudioTv = rootView.findViewById(id);
      if (whatWingStudioTv == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; otherwise this cast throws ClassCastException
      // even though all children were found.
      return new ActivityLoginBinding((RelativeLayout) rootView, alreadyAccountTv, checkImg,
          checkRel, emailEt, emailRequired, emailTv, facebookLoginTv, forgotPasswordTv,
          passowrdRequired, passwordEt, passwordLayoutEt, passwordRel, passwordTv, postedTenantChk,
          rememberMe, signInBtn, signupRel, topImg, topLayout, whatWingStudioTv);
    }
    // id keeps the value from the last assignment before the break, so it names exactly the lookup
    // that failed. getResourceName turns the integer into a readable package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
