/*
 * Runs an Android sign-up screen where a user registers with an email address or a phone number,
 * or signs in through Facebook, and is then sent to verification or profile setup. onCreate binds
 * the views, registers the Facebook callback and adds watchers that clear error marks as fields
 * are filled. The sign-up button runs validateFields and calls signupApi only if it passes. Each
 * request (signupApi, loginApiCall, verifyOTP, resendOTP) is sent by constructing a
 * VollyApiActivity with an integer code, and getSuccessResponce switches on that same code to
 * store the returned fields through CommonUtility.setGlobalString and open the next screen. The
 * request builders share signup_type_value, regid, s_user_id and urlParameter, so those must hold
 * the right values before a request is built.
 */
package com.evrevio.Activity;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.paris.Paris;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.iid.FirebaseInstanceId;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Interface.DialogItemClickInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;
import com.evrevio.network.SuperActivity;

import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * The activity is itself the click listener for the views that call setOnClickListener(this), and
 * it handles dialog callbacks through DialogItemClickInterface. Network results come back through
 * the getSuccessResponce and getErrorResponce overrides, keyed by the code each request was sent
 * with.
 */
public class SignUpActivity extends SuperActivity implements DialogItemClickInterface {
    /**
     * Read once in onCreate from CommonUtility.themeMode. The terms link spans draw white when it
     * equals 2 and light_black for any other value.
     */
    int getThemeMode;
    Context context;
    Activity activity;
    /**
     * Terms checkbox state, toggled in onClick. validateFields returns false while it is false, in
     * both email and phone mode, so no sign-up request can be sent unticked.
     */
    boolean isCheckMe = false;
    /**
     * Toggled by referCode_img, and it only swaps that icon and clears the referral error when
     * unticked. signupApi sends the referral field whatever this holds.
     */
    boolean isReferCode = false;
    /**
     * Request code for the country picker. onActivityResult compares against it to tell the picker
     * result apart from Facebook results.
     */
    int SELECT_COUNTRY_CODE = 10;
    String referCodeValue = "";
    /**
     * s_user_id comes from the sign-up response (case 4) and is sent by verifyOTP and resendOTP.
     * s_terms_condition becomes "1" when the box is ticked. signup_type_value is "email" or
     * "phone", set by the radio group, and it picks which field is validated and sent.
     */
    String s_user_id = "", s_terms_condition = "", signup_type_value = "email";
    private ImageView back_img, referCode_img, check_img;
    TextView resend_tv, verify_btn, message_tv, otp_required;
    private EditText et_code_digit_1, et_code_digit_2, et_code_digit_3, et_code_digit_4;
    private EditText first_name_et, last_name_et, email_et, mobile_number_et, password_et, confirm_password_et;
    private EditText country_code_et, referCode_et;
    private TextView email_tv, email_astirck, what_wing_studio_tv;
    private RadioGroup signuptype_radio_group;
    private RadioButton email_radio, phone_radio;
    private RelativeLayout already_signin_rel;
    private RelativeLayout rel_phone, password_rel, confirm_password_rel, check_rel, password_show_rel;
    private TextView first_name_required, last_name_required, email_required, phone_no_required;
    private TextView passowrd_required, confirm_passowrd_required, referCode_required, facebook_signup_tv;
    private LinearLayout code_mobile_lin, otp_lin;
    Button done_btn;
    private BottomSheetDialog dialog;
    private UiModeManager uiModeManager;
    private TextView agree_text_chk, sign_up_btn;
    VollyApiActivity vollyApiActivity;
    //FB
    private static final int RC_SIGN_IN = 7;
    /**
     * Facebook profile values written by RequestData and read by loginApiCall. Because they are
     * static, they keep their values across instances of this activity until the next Facebook
     * fetch overwrites them.
     */
    public static String profile = "";
    public static String firstName = "";
    public static String lastName = "";
    public static String email = "";
    public static String fb_id = "";
    public static String gender = "";
    public static String login_type = "";
    /**
     * Created in fbcallBack. onActivityResult forwards to it every result that is not the country
     * picker or RC_SIGN_IN, and that forwarding is how a Facebook login result reaches the
     * registered callback.
     */
    public CallbackManager callbackManager;
    /**
     * Each digit is read from its own box in the OTP sheet's verify handler, and the four are
     * concatenated into phone_Full_OTP.
     */
    String phone_otp1 = "", phone_otp2 = "", phone_otp3 = "", phone_otp4 = "", phone_Full_OTP = "";
    /**
     * Each request builder replaces this with a new map, so parameters from an earlier request are
     * never carried into the next one.
     */
    HashMap<String, String> urlParameter;
    /**
     * Set once in onCreate and sent as device_id by signupApi and loginApiCall.
     */
    private String regid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout has to be set before any findViewById call below, which would otherwise
        // return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        activity = this;
        context = this;
        // The theme is read once here. The clickable spans check the stored value each time they
        // draw.
        getThemeMode = CommonUtility.themeMode(this);

        //FB call
        facebookSDKInitialize();


        // A token that is not yet available is kept as an empty string and sent as device_id.
        String token = FirebaseInstanceId.getInstance().getToken();
        regid = token != null ? token : "";
        // The token is logged here, after the null fallback above, so the log shows the exact
        // value that will be sent.
        showLog("regid : " + regid);

        //get object
        first_name_et = (EditText) findViewById(R.id.first_name_et);
        // All view lookups must finish before the listeners below use these fields. A missing id
        // would leave a field null and fail when it is first used.
        last_name_et = (EditText) findViewById(R.id.last_name_et);
        email_et = (EditText) findViewById(R.id.email_et);
        mobile_number_et = (EditText) findViewById(R.id.mobile_number_et);
        signuptype_radio_group = (RadioGroup) findViewById(R.id.signuptype_radio_group);
        email_radio = (RadioButton) findViewById(R.id.email_radio);
        phone_radio = (RadioButton) findViewById(R.id.phone_radio);
        rel_phone = (RelativeLayout) findViewById(R.id.rel_phone);
        password_show_rel = (RelativeLayout) findViewById(R.id.password_show_rel);
        // Tapping this opens the password criteria dialog in onClick. It does not toggle password
        // visibility.
        password_show_rel.setOnClickListener(this);

        //FB_DECLARE
        fbcallBack();

        // fbcallBack runs above, before the Facebook button gets its listener at the end of
        // onCreate. That ensures callbackManager exists before any login result can be forwarded.
        email_tv = (TextView) findViewById(R.id.email_tv);
        email_astirck = (TextView) findViewById(R.id.email_astirck);
        phone_no_required = (TextView) findViewById(R.id.phone_no_required);
        code_mobile_lin = (LinearLayout) findViewById(R.id.code_mobile_lin);
        country_code_et = (EditText) findViewById(R.id.country_code_et);
        // Tapping the country code field opens GetCountryCodeList for a result. The chosen code is
        // written back in onActivityResult.
        country_code_et.setOnClickListener(this);
        passowrd_required = (TextView) findViewById(R.id.passowrd_required);
        confirm_passowrd_required = (TextView) findViewById(R.id.confirm_passowrd_required);
        password_et = (EditText) findViewById(R.id.password_et);
        confirm_password_et = (EditText) findViewById(R.id.confirm_password_et);
        referCode_et = (EditText) findViewById(R.id.referCode_et);
        password_rel = (RelativeLayout) findViewById(R.id.password_rel);
        confirm_password_rel = (RelativeLayout) findViewById(R.id.confirm_password_rel);
        referCode_img = (ImageView) findViewById(R.id.referCode_img);
        referCode_img.setOnClickListener(this);
        check_rel = (RelativeLayout) findViewById(R.id.check_rel);
        check_rel.setOnClickListener(this);
        check_img = (ImageView) findViewById(R.id.check_img);
        agree_text_chk = (TextView) findViewById(R.id.agree_text_chk);
        already_signin_rel = (RelativeLayout) findViewById(R.id.already_signin_rel);
        already_signin_rel.setOnClickListener(this);
        what_wing_studio_tv = (TextView) findViewById(R.id.what_wing_studio_tv);
        what_wing_studio_tv.setOnClickListener(this);
        first_name_required = (TextView) findViewById(R.id.first_name_required);
        referCode_required = (TextView) findViewById(R.id.referCode_required);
        last_name_required = (TextView) findViewById(R.id.last_name_required);
        email_required = (TextView) findViewById(R.id.email_required);
        // The <u> tag in the HTML string underlines the label text.
        what_wing_studio_tv.setText(Html.fromHtml("<u>What is Wing.Studio?</u>"));
        // This runs after agree_text_chk is bound a few lines above, because it sets the clickable
        // text on that view.
        makeLinks2Clickable();
        // Stores the default "email" type globally so that anything reading "signup_type_value"
        // sees a value before the user changes the radio selection.
        CommonUtility.setGlobalString(activity, "signup_type_value", signup_type_value);

        // Switches the form between the email field and the country code plus number row. It also
        // keeps the stored global type in step with the selection.
        signuptype_radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // In email mode the phone row is hidden and its code and number are cleared, so
                // switching back to phone starts empty. Both error labels are hidden because the
                // field they referred to may no longer be shown.
                if (checkedId == R.id.email_radio) {
                    signup_type_value = "email";
                    CommonUtility.setGlobalString(activity, "signup_type_value", signup_type_value);
                    email_tv.setText("Email");
                    rel_phone.setVisibility(View.GONE);
                    code_mobile_lin.setVisibility(View.GONE);
                    email_required.setVisibility(View.GONE);
                    phone_no_required.setVisibility(View.GONE);
                    email_et.setVisibility(View.VISIBLE);
                    email_tv.setVisibility(View.VISIBLE);
                    email_astirck.setVisibility(View.VISIBLE);
                    Paris.style(email_et).apply(R.style.myEditText);
                    country_code_et.setText("");
                    mobile_number_et.setText("");
                } else if (checkedId == R.id.phone_radio) {
                    // In phone mode the email text is cleared and hidden, so only the phone value
                    // is validated and sent.
                    signup_type_value = "phone";
                    CommonUtility.setGlobalString(activity, "signup_type_value", signup_type_value);
                    rel_phone.setVisibility(View.VISIBLE);
                    code_mobile_lin.setVisibility(View.VISIBLE);
                    phone_no_required.setVisibility(View.GONE);
                    email_required.setVisibility(View.GONE);
                    email_et.setVisibility(View.GONE);
                    email_tv.setVisibility(View.GONE);
                    email_astirck.setVisibility(View.GONE);
                    email_et.setText("");
                    // The normal style goes on the whole code and number container, because that
                    // is where validateFields puts the error border in phone mode.
                    Paris.style(code_mobile_lin).apply(R.style.myEditText);
                }
            }
        });

        //TextWatcher
        referCode_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each watcher only clears its error once the field is non-empty. Deleting the
                // text back to empty does not bring the error back; the next sign-up tap does that
                // through validateFields.
                if (!referCode_et.getText().toString().equalsIgnoreCase("")) {
                    referCode_required.setVisibility(View.GONE);
                    referCode_et.setBackgroundResource(R.drawable.background_black);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // The same pattern repeats for each field: hide its required label and restore the normal
        // style on whichever view validateFields marked with the error border.
        first_name_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!first_name_et.getText().toString().equalsIgnoreCase("")) {
                    first_name_required.setVisibility(View.GONE);
                    Paris.style(first_name_et).apply(R.style.myEditText);

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        last_name_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!last_name_et.getText().toString().equalsIgnoreCase("")) {
                    last_name_required.setVisibility(View.GONE);
                    Paris.style(last_name_et).apply(R.style.myEditText);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        email_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!email_et.getText().toString().equalsIgnoreCase("")) {
                    email_required.setVisibility(View.GONE);
                    Paris.style(email_et).apply(R.style.myEditText);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        mobile_number_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!mobile_number_et.getText().toString().equalsIgnoreCase("")) {
                    phone_no_required.setVisibility(View.GONE);
                    // The phone watcher restyles code_mobile_lin rather than the number EditText,
                    // to match where the phone-mode error border is applied.
                    Paris.style(code_mobile_lin).apply(R.style.myEditText);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        password_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!password_et.getText().toString().equalsIgnoreCase("")) {
                    passowrd_required.setVisibility(View.GONE);
                    // Password errors are drawn on the password_rel container, so the normal style
                    // is restored there too, not on password_et.
                    Paris.style(password_rel).apply(R.style.myEditText);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        confirm_password_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!confirm_password_et.getText().toString().equalsIgnoreCase("")) {
                    confirm_passowrd_required.setVisibility(View.GONE);
                    Paris.style(confirm_password_rel).apply(R.style.myEditText);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // The sign-up and Facebook buttons are bound last. Their handlers rely on the fields and
        // on the callback registration set up earlier in onCreate.
        sign_up_btn = (TextView) findViewById(R.id.sign_up_btn);
        sign_up_btn.setOnClickListener(this);
        facebook_signup_tv = (TextView) findViewById(R.id.facebook_signup_tv);
        facebook_signup_tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the tapped view's id. Every branch hides the keyboard first.
        switch (view.getId()) {
            case R.id.check_rel:
                Utils.hideKeyboard(activity);
                // Flips the terms state and its icon. s_terms_condition is only ever set to "1"
                // here, and validateFields still blocks sign-up whenever isCheckMe is false.
                if (isCheckMe) {
                    isCheckMe = false;
                    check_img.setImageResource(R.mipmap.w_check_b);
                } else {
                    isCheckMe = true;
                    check_img.setImageResource(R.mipmap.w_check_a);
                    s_terms_condition = "1";
                }
                break;
            case R.id.already_signin_rel:
                Utils.hideKeyboard(activity);
                // LoginActivity is started without finishing this screen, so Back returns here.
                startActivity(new Intent(activity, LoginActivity.class));
                overridePendingTransition(0, 0);
                break;

            case R.id.country_code_et:
                Utils.hideKeyboard(activity);
                // The picker result comes back to onActivityResult under SELECT_COUNTRY_CODE.
                startActivityForResult(new Intent(activity, GetCountryCodeList.class), SELECT_COUNTRY_CODE);
                overridePendingTransition(0, 0);
                break;
            case R.id.referCode_img:
                Utils.hideKeyboard(activity);
                // Unticking the referral icon also hides the referral error and resets the field
                // background. Ticking it only changes the icon.
                if (isReferCode) {
                    isReferCode = false;
                    referCode_img.setImageResource(R.mipmap.check_a_gray);
                    referCode_required.setVisibility(View.GONE);
                    referCode_et.setBackgroundResource(R.drawable.background_black);
                } else {
                    isReferCode = true;
                    referCode_img.setImageResource(R.mipmap.check_b_gray);
                }
                break;
            case R.id.sign_up_btn:
                Utils.hideKeyboard(activity);
                // signupApi runs only when every check for the current type passes. Otherwise
                // validateFields has already shown the first error.
                if (validateFields()) {
                    signupApi();
                }
                break;
            case R.id.what_wing_studio_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, WhatWingWebviewActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.password_show_rel:
                Utils.hideKeyboard(activity);
                // The dialog shows the same password_valid_msg text that validateFields uses when
                // CommonUtility.isValidPassword rejects a password.
                CommonUtility.showDialog("Password criteria", activity, context, getResources().getString(R.string.password_valid_msg));
                break;
            case R.id.facebook_signup_tv:
                Utils.hideKeyboard(activity);
                // If the SDK already holds a token, the user is logged out first so that a new
                // login with the public_profile and email permissions runs. In both branches the
                // result arrives through callbackManager.
                if (isLoggedIn()) {
                    LoginManager.getInstance().logOut();
                    LoginManager.getInstance().logInWithReadPermissions(SignUpActivity.this, Arrays.asList("public_profile", "email"));
                } else {
                    LoginManager.getInstance().logInWithReadPermissions(SignUpActivity.this, Arrays.asList("public_profile", "email"));
                }
                break;
        }
    }

    //validation check
    private boolean validateFields() {
        // Values are trimmed before checking, and signupApi trims them again when building
        // parameters, so the checked values and the sent values match.
        String first_name = first_name_et.getText().toString().trim();
        String last_name = last_name_et.getText().toString().trim();
        String email = email_et.getText().toString().trim();
        String mobile_no = mobile_number_et.getText().toString().trim();
        String password = password_et.getText().toString().trim();
        String confirm_password = confirm_password_et.getText().toString().trim();

        String country_code = country_code_et.getText().toString().trim();

        referCode_et.getText().toString().trim();


        // Checks run in a fixed order: first name, last name, then the checks for the active type.
        // The first failure marks only that field and returns false, so one error appears per tap.
        if (first_name == null || first_name.length() == 0 || first_name.equalsIgnoreCase("")) {
            first_name_required.setVisibility(View.VISIBLE);
            last_name_required.setVisibility(View.GONE);
            email_required.setVisibility(View.GONE);
            Paris.style(first_name_et).apply(R.style.errorBorder);
            first_name_required.requestFocus();
            return false;
        } else if (last_name == null || last_name.length() == 0 || last_name.equalsIgnoreCase("")) {
            last_name_required.setVisibility(View.VISIBLE);
            first_name_required.setVisibility(View.GONE);
            email_required.setVisibility(View.GONE);
            Paris.style(last_name_et).apply(R.style.errorBorder);
            last_name_required.requestFocus();
            return false;
        }

        // Email mode checks, in order: email present, email format via Utils.emailValidator,
        // password present, CommonUtility.isValidPassword, confirmation present, confirmation
        // equal to password, then terms ticked.
        if (signup_type_value.equalsIgnoreCase("email")) {
            if (email == null || email.length() == 0 || email.equalsIgnoreCase("")) {
                email_required.setVisibility(View.VISIBLE);
                first_name_required.setVisibility(View.GONE);
                last_name_required.setVisibility(View.GONE);
                Paris.style(email_et).apply(R.style.errorBorder);
                email_required.requestFocus();
                return false;
            } else if (!Utils.emailValidator(email)) {
                email_required.setVisibility(View.VISIBLE);
                first_name_required.setVisibility(View.GONE);
                last_name_required.setVisibility(View.GONE);
                email_required.requestFocus();
                Toast.makeText(SignUpActivity.this, getResources().getString(R.string.email_valid_msg), Toast.LENGTH_SHORT).show();
                return false;
            } else if (password == null || password.length() == 0 || password.equalsIgnoreCase("")) {
                passowrd_required.setVisibility(View.VISIBLE);
                Paris.style(password_rel).apply(R.style.errorBorder);
                passowrd_required.requestFocus();
                return false;
            } else if (!CommonUtility.isValidPassword(password)) {
                passowrd_required.setVisibility(View.VISIBLE);
                Paris.style(password_rel).apply(R.style.errorBorder);
                passowrd_required.requestFocus();
                Toast.makeText(this, getResources().getString(R.string.password_valid_msg), Toast.LENGTH_SHORT).show();
                return false;
            } else if (confirm_password == null || confirm_password.length() == 0 || confirm_password.equalsIgnoreCase("")) {
                confirm_passowrd_required.setVisibility(View.VISIBLE);
                Paris.style(confirm_password_rel).apply(R.style.errorBorder);
                confirm_passowrd_required.requestFocus();
                return false;
            } else if (!confirm_password.equals(password)) {
                confirm_passowrd_required.setVisibility(View.VISIBLE);
                Paris.style(confirm_password_rel).apply(R.style.errorBorder);
                confirm_passowrd_required.requestFocus();
                Toast.makeText(this, getResources().getString(R.string.password_match_msg), Toast.LENGTH_SHORT).show();
                return false;
            } else if (!isCheckMe) {
                Toast.makeText(activity, getResources().getString(R.string.privacy_policy_msg), Toast.LENGTH_SHORT).show();
                return false;
            }

        } else if (signup_type_value.equalsIgnoreCase("phone")) {
            // The country code is normally filled by the picker through onActivityResult. An empty
            // code shows country_code_msg on the code and number row.
            if (country_code == null || country_code.length() == 0 || country_code.equalsIgnoreCase("")) {
                phone_no_required.setVisibility(View.VISIBLE);
                Paris.style(code_mobile_lin).apply(R.style.errorBorder);
                phone_no_required.requestFocus();
                Toast.makeText(activity, getResources().getString(R.string.country_code_msg), Toast.LENGTH_SHORT).show();

                return false;
            } else if (mobile_no == null || mobile_no.length() == 0 || mobile_no.equalsIgnoreCase("")) {
                phone_no_required.setVisibility(View.VISIBLE);
                Paris.style(code_mobile_lin).apply(R.style.errorBorder);
                phone_no_required.requestFocus();
                return false;
            } else if (!(mobile_no.length() >= 7) || !(mobile_no.length() <= 14)) {
                phone_no_required.setVisibility(View.VISIBLE);
                Paris.style(code_mobile_lin).apply(R.style.errorBorder);
                phone_no_required.requestFocus();
                Toast.makeText(activity, getResources().getString(R.string.mobile_valid_msg), Toast.LENGTH_SHORT).show();
                return false;

            } else if (password == null || password.length() == 0 || password.equalsIgnoreCase("")) {
                passowrd_required.setVisibility(View.VISIBLE);
                Paris.style(password_rel).apply(R.style.errorBorder);
                passowrd_required.requestFocus();
                return false;
            } else if (!CommonUtility.isValidPassword(password)) {
                passowrd_required.setVisibility(View.VISIBLE);
                Paris.style(password_rel).apply(R.style.errorBorder);
                passowrd_required.requestFocus();
                Toast.makeText(this, getResources().getString(R.string.password_valid_msg), Toast.LENGTH_SHORT).show();
                return false;
            } else if (confirm_password == null || confirm_password.length() == 0 || confirm_password.equalsIgnoreCase("")) {
                confirm_passowrd_required.setVisibility(View.VISIBLE);
                Paris.style(confirm_password_rel).apply(R.style.errorBorder);
                confirm_passowrd_required.requestFocus();
                return false;
            } else if (!confirm_password.equals(password)) {
                confirm_passowrd_required.setVisibility(View.VISIBLE);
                Paris.style(confirm_password_rel).apply(R.style.errorBorder);
                confirm_passowrd_required.requestFocus();
                Toast.makeText(this, getResources().getString(R.string.password_match_msg), Toast.LENGTH_SHORT).show();
                return false;
            } else if (!isCheckMe) {
                Toast.makeText(activity, getResources().getString(R.string.privacy_policy_msg), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        // Reached only when every check for the active type has passed.
        return true;
    }

    /*FB_login-sing-in*/
    protected void facebookSDKInitialize() {
        // This is called at the start of onCreate, before fbcallBack uses CallbackManager and
        // LoginManager.
        FacebookSdk.sdkInitialize(getApplicationContext());
    }

    /**
     * True whenever the SDK reports a current access token. onClick uses it to decide whether to
     * log out before logging in again.
     */
    public boolean isLoggedIn() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        return accessToken != null;
    }

    /**
     * Registers the callback on the shared LoginManager instance. A successful login fetches the
     * profile only when a current token is actually set.
     */
    void fbcallBack() {
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                if (AccessToken.getCurrentAccessToken() != null) {
                    RequestData();
                }
            }

            @Override
            public void onCancel() {
                // Cancel and error are only logged. The user stays on this screen with no message.
                Log.e("TAG", "onCancel");
            }

            @Override
            public void onError(FacebookException exception) {
                Log.e("TAG", "onError");
            }
        });
    }

    /**
     * Builds a Graph request for the logged-in user and runs it asynchronously. Its callback fills
     * the static profile fields and then calls loginApiCall.
     */
    public void RequestData() {
        GraphRequest request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                // The callback reads the body from the response rather than the object parameter.
                // When it is null, nothing is filled and no login call is made.
                JSONObject json = response.getJSONObject();
                if (json != null) {
                    try {
                        // optString returns an empty string for a missing key, so a profile
                        // without an email leads loginApiCall to send an empty email.
                        firstName = json.optString("name");
                        gender = json.optString("gender");
                        email = json.optString("email");
                        firstName = json.optString("first_name");
                        lastName = json.optString("last_name");
                        fb_id = json.optString("id");
                        // login_type is set to "facebook" here and sent by loginApiCall.
                        login_type = "facebook";

                        try {
                            // The picture URL is nested under picture, then data, then url. Any
                            // exception while reading it is caught on its own, so loginApiCall
                            // still runs with profile unchanged.
                            if (json.has("picture")) {
                                profile = json.getJSONObject("picture").getJSONObject("data").getString("url");
                                if (profile != null && !profile.equalsIgnoreCase("")) {
                                    // When a non-empty URL came back, it is replaced with a Graph
                                    // picture address built from fb_id that asks for the large
                                    // size.
                                    profile = "https://graph.facebook.com/" + fb_id + "/picture?type=large";
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Any exception in this block, including one thrown by loginApiCall, is
                        // caught by the outer catch below.
                        loginApiCall();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        Bundle parameters = new Bundle();
        // The requested field names must match the keys read with optString in the callback above,
        // or those values come back empty.
        parameters.putString("fields", "id,first_name,last_name,name,link,email,picture,gender,locale");
        request.setParameters(parameters);
        // executeAsync returns immediately. Results arrive later in onCompleted.
        request.executeAsync();
    }


    /*SiGNUP Api Calling*/
    private void signupApi() {
        // Every request builder checks connectivity first. With no network, only the
        // MSG_INTERNETERROR toast is shown and nothing is sent.
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("first_name", first_name_et.getText().toString().trim());
            urlParameter.put("last_name", last_name_et.getText().toString().trim());
            // Because validateFields requires the box to be ticked, this is "1" whenever sign-up
            // reaches this point.
            urlParameter.put("terms_condition", s_terms_condition);
            urlParameter.put("device_type", "android");
            urlParameter.put("device_id", "" + regid);
            urlParameter.put("phone_code", country_code_et.getText().toString().trim());
            urlParameter.put("password", password_et.getText().toString().trim());
            urlParameter.put("confirm_password", confirm_password_et.getText().toString().trim());
            // The referral code is sent even when empty, and regardless of isReferCode.
            urlParameter.put("referredByCode", referCode_et.getText().toString().trim());
            // Exactly one contact field is sent: email in email mode, and phone otherwise.
            // phone_code is sent in both modes and is empty in email mode because switching to
            // email clears it.
            if (signup_type_value.equalsIgnoreCase("email")) {
                urlParameter.put("email", email_et.getText().toString().trim());
            } else {
                urlParameter.put("phone", mobile_number_et.getText().toString().trim());
            }

            vollyApiActivity = null;
            // Constructing VollyApiActivity is what issues the "signup" call here. Code 4 is the
            // value getSuccessResponce receives for its result.
            vollyApiActivity = new VollyApiActivity(context, SignUpActivity.this, urlParameter, "signup", 4);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    /*FB Signin call*/

    private void loginApiCall() {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            // Sends the Facebook email from the static fields and whatever the password field
            // currently holds, which may be empty. login_type comes from RequestData.
            urlParameter.put("email", "" + email);
            urlParameter.put("password", "" + password_et.getText().toString().trim());
            urlParameter.put("device_id", "" + regid);
            urlParameter.put("device_type", "android");
            urlParameter.put("login_type", login_type);
            // The Facebook id, names and picture are added only when fb_id is non-empty.
            if (!fb_id.equalsIgnoreCase("")) {
                urlParameter.put("facebook_id", fb_id);
                urlParameter.put("first_name", firstName);
                urlParameter.put("last_name", lastName);
                urlParameter.put("profile_pic", profile);
            }

            vollyApiActivity = null;
            // Code 1 routes the reply to the Facebook sign-in branch of getSuccessResponce.
            vollyApiActivity = new VollyApiActivity(context, SignUpActivity.this, urlParameter, "login", 1);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    /*OTP Integaration*/
    //OTP verify
    private void verifyOTP(String otp) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            // Uses s_user_id from the sign-up response and the current signup type, so it must run
            // after case 4 has filled s_user_id. Before that, s_user_id is an empty string.
            urlParameter.put("user_id", "" + s_user_id);
            urlParameter.put("type", "" + signup_type_value);
            urlParameter.put("otp", otp);
            vollyApiActivity = null;
            // Code 22 routes the reply to the verification branch, which stores the session and
            // opens profile setup.
            vollyApiActivity = new VollyApiActivity(context, SignUpActivity.this, urlParameter, "verify-otp", 22);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    //Resend-OTP
    private void resendOTP(boolean isResend) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + s_user_id);
            urlParameter.put("type", "" + signup_type_value);

            vollyApiActivity = null;
            // Code 24 routes the reply to the resend branch, which only shows the server message.
            // isResend is passed straight through to VollyApiActivity.
            vollyApiActivity = new VollyApiActivity(context, SignUpActivity.this, urlParameter, "resend-otp", 24, isResend);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    /*Responce&Error*/
    @Override
    public void getSuccessResponce(JSONObject response, int responseCode) {
        try {
            // msg is read once up front because every failure branch and the resend branch show it
            // as a toast.
            String message = response.optString("msg");
            // responseCode is the integer each request builder passed to VollyApiActivity: 1 for
            // Facebook login, 4 for sign-up, 22 for OTP verification and 24 for resend.
            switch (responseCode) {
                //FB Sign -In
                case 1:
                    // Status "1" is success. "0" and any other value both show msg and stay on the
                    // screen.
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        // If "details" is missing, optJSONObject returns null and the first
                        // optString call throws. The outer catch then swallows it, leaving the
                        // user on this screen.
                        JSONObject jsonObject = response.optJSONObject("details");
                        // Each detail is stored under its own key so later screens can read it
                        // through CommonUtility.getGlobalString.
                        CommonUtility.setGlobalString(this, "user_id", jsonObject.optString("user_id"));
                        CommonUtility.setGlobalString(this, "mobile_auth_token", jsonObject.optString("mobile_auth_token"));
                        CommonUtility.setGlobalString(this, "full_name", jsonObject.optString("full_name"));
                        CommonUtility.setGlobalString(activity, "first_name", jsonObject.optString("first_name"));
                        CommonUtility.setGlobalString(activity, "last_name", jsonObject.optString("last_name"));
                        CommonUtility.setGlobalString(this, "username", jsonObject.optString("username"));
                        CommonUtility.setGlobalString(this, "email", jsonObject.optString("email"));
                        CommonUtility.setGlobalString(this, "phone", jsonObject.optString("phone"));
                        CommonUtility.setGlobalString(this, "phone_code", jsonObject.optString("phone_code"));

                        CommonUtility.setGlobalString(activity, "profile_step", jsonObject.optString("profile_step"));
                        CommonUtility.setGlobalString(activity, "type", jsonObject.optString("type"));
                        CommonUtility.setGlobalString(activity, "phone_code", jsonObject.optString("phone_code"));
                        CommonUtility.setGlobalString(activity, "profile_pic", jsonObject.optString("profile_pic"));
                        CommonUtility.setGlobalString(activity, "profile_image", jsonObject.optString("profile_image"));
                        CommonUtility.setGlobalString(activity, "referral_link", jsonObject.optString("referral_link"));

                        CommonUtility.setGlobalString(activity, "gender", jsonObject.optString("gender"));
                        CommonUtility.setGlobalString(activity, "dob", jsonObject.optString("dob"));
                        CommonUtility.setGlobalString(activity, "city_name", jsonObject.optString("city_name"));
                        CommonUtility.setGlobalString(activity, "city_id", jsonObject.optString("city_id"));
                        CommonUtility.setGlobalString(activity, "state_name", jsonObject.optString("state_name"));
                        CommonUtility.setGlobalString(activity, "state_id", jsonObject.optString("state_id"));
                        CommonUtility.setGlobalString(activity, "country_name", jsonObject.optString("country_name"));
                        CommonUtility.setGlobalString(activity, "country_id", jsonObject.optString("country_id"));

                        CommonUtility.setGlobalString(activity, "message_setting", jsonObject.optString("message_setting"));
                        // The verified flags are passed through CommonUtility.checkString before
                        // storing, unlike the other fields.
                        CommonUtility.setGlobalString(activity, "email_verified", CommonUtility.checkString(jsonObject.optString("email_verified")));
                        CommonUtility.setGlobalString(activity, "phone_verified", CommonUtility.checkString(jsonObject.optString("phone_verified")));

                        /* If first-time than GeneralProfileActivity otherwise HomeActivity called */
                        if (CommonUtility.getGlobalString(activity, "profile_step").equalsIgnoreCase("1")) {
                            startActivity(new Intent(activity, GeneralProfileActivity.class));
                            overridePendingTransition(0, 0);
                        } else {
                            startActivity(new Intent(activity, HomeActivity.class));
                            overridePendingTransition(0, 0);
                            SignUpActivity.this.finish();
                        }

                    } else if (response.optString("status").equalsIgnoreCase("0")) {
                        showToast(message);
                    } else {
                        showToast(message);
                    }
                    break;

                //Signup-chaked
                case 4:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        JSONObject jsonObject = response.optJSONObject("details");
                        // The new user id is kept in the field for verifyOTP and resendOTP, and
                        // also stored globally under "s_user_id".
                        s_user_id = CommonUtility.checkString(jsonObject.optString("user_id"));
                        CommonUtility.setGlobalString(this, "s_user_id", s_user_id);
                        CommonUtility.setGlobalString(activity, "email_verified", CommonUtility.checkString(jsonObject.optString("email_verified")));
                        CommonUtility.setGlobalString(activity, "phone_verified", CommonUtility.checkString(jsonObject.optString("phone_verified")));
                        // The server message is stored under "message", which otpDialog later
                        // shows in its message_tv.
                        CommonUtility.setGlobalString(this, "message", message);
                        // Verification continues in VerifySignupOtpActivity. This screen is not
                        // finished, so Back returns to the filled form.
                        startActivity(new Intent(activity, VerifySignupOtpActivity.class));
                        overridePendingTransition(0, 0);
                    } else if (response.optString("status").equalsIgnoreCase("0")) {
                        showToast(message);
                    } else {
                        showToast(message);
                    }
                    break;

                //OTP-verifyCalling
                case 22:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        // The same null "details" rule as case 1 applies: a missing object throws
                        // and is swallowed by the outer catch.
                        JSONObject jsonObject = response.optJSONObject("details");
                        CommonUtility.setGlobalString(this, "user_id", jsonObject.optString("user_id"));
                        CommonUtility.setGlobalString(this, "mobile_auth_token", jsonObject.optString("mobile_auth_token"));
                        CommonUtility.setGlobalString(this, "full_name", jsonObject.optString("full_name"));
                        CommonUtility.setGlobalString(this, "first_name", jsonObject.optString("first_name"));
                        CommonUtility.setGlobalString(this, "last_name", jsonObject.optString("last_name"));
                        CommonUtility.setGlobalString(this, "email", jsonObject.optString("email"));
                        CommonUtility.setGlobalString(this, "phone", jsonObject.optString("phone"));
                        CommonUtility.setGlobalString(this, "phone_code", jsonObject.optString("phone_code"));
                        CommonUtility.setGlobalString(this, "username", jsonObject.optString("username"));
                        CommonUtility.setGlobalString(this, "profile_step", jsonObject.optString("profile_step"));
                        CommonUtility.setGlobalString(this, "referral_link", jsonObject.optString("referral_link"));
                        CommonUtility.setGlobalString(this, "profile_pic", jsonObject.optString("profile_pic"));
                        CommonUtility.setGlobalString(this, "email_verified", CommonUtility.checkString(jsonObject.optString("email_verified")));
                        CommonUtility.setGlobalString(this, "phone_verified", CommonUtility.checkString(jsonObject.optString("phone_verified")));
                        // The OTP sheet, if one was shown, is dismissed before leaving so it is
                        // not left attached to a finishing activity.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // After verification, this screen always opens GeneralProfileActivity and
                        // finishes itself.
                        startActivity(new Intent(activity, GeneralProfileActivity.class));
                        overridePendingTransition(0, 0);
                        SignUpActivity.this.finish();
                    } else if (response.optString("status").equalsIgnoreCase("0")) {
                        showToast(message);
                    } else {
                        showToast(message);
                    }
                    break;

                //Resend-OTP
                case 24:
                    // Every resend status just shows the server message.
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        showToast(message);
                    } else if (response.optString("status").equalsIgnoreCase("0")) {
                        showToast(message);
                    } else {
                        showToast(message);
                    }
                    break;
            }
        } catch (Exception e) {
            // Any exception from parsing or navigation is printed and dropped, leaving the user on
            // this screen with no message.
            e.printStackTrace();

        }
    }

    @Override
    public void getErrorResponce(String message, int responseCode) {
    }

    @Override
    public void dialogItemClick(String status, String action) {
        // Only the "action_ok" action is handled, opening profile setup and finishing this screen.
        // Any other action is ignored.
        if (action.equalsIgnoreCase("action_ok")) {
            startActivity(new Intent(activity, GeneralProfileActivity.class));
            overridePendingTransition(0, 0);
            SignUpActivity.this.finish();
        }
    }

    //GetCountry call
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // resultCode is not checked, so the static Constant.country_code is copied into the field
        // even if the picker was closed without a choice.
        if (requestCode == SELECT_COUNTRY_CODE) {
            country_code_et.setText(Constant.country_code);
            phone_no_required.setVisibility(View.GONE);
            Paris.style(code_mobile_lin).apply(R.style.myEditText);

        } else if (requestCode == RC_SIGN_IN) {
        } else {
            // Facebook login results reach the SDK callback only through this call.
            callbackManager.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /*Otp_Verify_Dialog*/
    public void otpDialog() {
        // Each call builds a new bottom sheet and replaces the dialog field, and
        // getSuccessResponce case 22 dismisses whichever sheet that field holds.
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        dialog.setContentView(R.layout.otp_bottom_login);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Once the sheet is shown, its peek height is set to the sheet's measured height
                // so the whole sheet is visible. The parent is then asked to lay out again so the
                // new height takes effect.
                FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });
        //get view
        resend_tv = (TextView) dialog.findViewById(R.id.resend_tv);
        verify_btn = (TextView) dialog.findViewById(R.id.verify_btn);
        otp_required = (TextView) dialog.findViewById(R.id.otp_required);
        otp_lin = (LinearLayout) dialog.findViewById(R.id.otp_lin);
        back_img = (ImageView) dialog.findViewById(R.id.back_img);
        message_tv = (TextView) dialog.findViewById(R.id.message_tv);
        et_code_digit_1 = (EditText) dialog.findViewById(R.id.et_code_digit_1);
        et_code_digit_2 = (EditText) dialog.findViewById(R.id.et_code_digit_2);
        et_code_digit_3 = (EditText) dialog.findViewById(R.id.et_code_digit_3);
        et_code_digit_4 = (EditText) dialog.findViewById(R.id.et_code_digit_4);

        // Shows the message that getSuccessResponce case 4 stored under "message".
        message_tv.setText(CommonUtility.getGlobalString(activity, "message"));
        resend_tv.setText(Html.fromHtml("<font color=#ffffff>Didn\u2019t receive code?</font> <font color=#00D508> Resend</font>"));

        resend_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resend from the sheet always passes false for isResend.
                resendOTP(false);
            }
        });

        //Click_Back_Arrow
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back dismisses the sheet without clearing the entered digits or any state.
                dialog.dismiss();
            }
        });

        //EditText TextWatcher
        et_code_digit_1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // One character in a box moves focus to the next box and clears the OTP error.
                // Boxes 2 to 4 also move focus back when they become empty.
                if (et_code_digit_1.getText().toString().trim().length() == 1) {
                    et_code_digit_2.requestFocus();
                    otp_required.setVisibility(View.GONE);
                    otp_lin.setBackgroundResource(R.drawable.background_black);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        et_code_digit_2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (et_code_digit_2.getText().toString().trim().length() == 1) {
                    et_code_digit_3.requestFocus();
                    otp_required.setVisibility(View.GONE);
                    otp_lin.setBackgroundResource(R.drawable.background_black);
                } else {
                    // When box 2 becomes empty, for example after Backspace, focus goes back to
                    // box 1 with the cursor placed after its text.
                    et_code_digit_1.requestFocus();
                    et_code_digit_1.setSelection(et_code_digit_1.getText().toString().trim().length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        et_code_digit_3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (et_code_digit_3.getText().toString().trim().length() == 1) {
                    et_code_digit_4.requestFocus();
                    otp_required.setVisibility(View.GONE);
                    otp_lin.setBackgroundResource(R.drawable.background_black);
                } else {
                    et_code_digit_2.requestFocus();
                    et_code_digit_2.setSelection(et_code_digit_2.getText().toString().trim().length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        et_code_digit_4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // The last box has no box to move forward to, so filling it only clears the error.
                // Emptying it returns focus to box 3.
                if (et_code_digit_4.getText().toString().trim().length() == 1) {
                    otp_required.setVisibility(View.GONE);
                    otp_lin.setBackgroundResource(R.drawable.background_black);
                } else {
                    et_code_digit_3.requestFocus();
                    et_code_digit_3.setSelection(et_code_digit_3.getText().toString().trim().length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        verify_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phone_otp1 = et_code_digit_1.getText().toString().trim();
                phone_otp2 = et_code_digit_2.getText().toString().trim();
                phone_otp3 = et_code_digit_3.getText().toString().trim();
                phone_otp4 = et_code_digit_4.getText().toString().trim();
                // The four trimmed digits are concatenated in box order, for example "1", "2", "3"
                // and "4" give "1234".
                phone_Full_OTP = phone_otp1 + phone_otp2 + phone_otp3 + phone_otp4;

                // Only a fully empty code is rejected here. A partly filled code such as "12" is
                // sent to verifyOTP as it is.
                if (phone_Full_OTP.equalsIgnoreCase("")) {
                    otp_required.setVisibility(View.VISIBLE);
                    otp_lin.setBackgroundResource(R.drawable.border_red);
                    otp_required.requestFocus();
                } else {
                    verifyOTP(phone_Full_OTP);
                }
            }
        });
        // The sheet can be closed with Back but not by touching outside it, and the outside-touch
        // rule is applied after show.
        dialog.setCancelable(true);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        // Clearing FLAG_NOT_FOCUSABLE and FLAG_ALT_FOCUSABLE_IM lets the digit boxes in the sheet
        // take focus and bring up the soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        // The window's current attributes are copied first so that only width and height change:
        // full width and content height.
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    private void makeLinks2Clickable() {

        try {
            Html.fromHtml("Wing.Studio?").toString();
            // The clickable agreement text is built on the privacy_policy_msg1 string resource.
            SpannableString ss = new SpannableString(SignUpActivity.this.getResources().getString(R.string.privacy_policy_msg1));

            // All three spans open PrivacyPolicyListActivity with the same "Terms and Policies"
            // title extra. They differ only in the character range each one covers.
            ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent list_intent = new Intent(context, PrivacyPolicyListActivity.class);
                    list_intent.putExtra("top_title", "Terms and Policies");
                    startActivity(list_intent);
                    overridePendingTransition(0, 0);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Link color follows the theme read in onCreate: white when getThemeMode is 2,
                    // light_black otherwise, always underlined.
                    if (getThemeMode == 2) {
                        ds.setColor(getResources().getColor(R.color.white));
                    } else {
                        ds.setColor(getResources().getColor(R.color.light_black));
                    }
                    ds.setUnderlineText(true);
                }
            };
            // The spans use fixed end-exclusive ranges 296–311, 312–326 and 331–344. The resource
            // text must be at least 344 characters long, or setSpan throws and the catch below
            // leaves agree_text_chk without links. Any change to the text needs these offsets
            // updated.
            ss.setSpan(clickableSpan1, 296, 311, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent list_intent = new Intent(context, PrivacyPolicyListActivity.class);
                    list_intent.putExtra("top_title", "Terms and Policies");
                    startActivity(list_intent);
                    overridePendingTransition(0, 0);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    if (getThemeMode == 2) {
                        ds.setColor(getResources().getColor(R.color.white));
                    } else {
                        ds.setColor(getResources().getColor(R.color.light_black));
                    }
                    ds.setUnderlineText(true);
                }
            };
            ss.setSpan(clickableSpan2, 312, 326, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ClickableSpan clickableSpan3 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent list_intent = new Intent(context, PrivacyPolicyListActivity.class);
                    list_intent.putExtra("top_title", "Terms and Policies");
                    startActivity(list_intent);
                    overridePendingTransition(0, 0);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    if (getThemeMode == 2) {
                        ds.setColor(getResources().getColor(R.color.white));
                    } else {
                        ds.setColor(getResources().getColor(R.color.light_black));
                    }
                    ds.setUnderlineText(true);
                }
            };
            ss.setSpan(clickableSpan3, 331, 344, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            agree_text_chk.setText(ss);
            // LinkMovementMethod is required for taps on the ClickableSpans to be delivered to
            // their onClick methods.
            agree_text_chk.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
