/*
 * Runs the sign-in screen. It handles email and password login, Facebook login, and links to the
 * sign-up, password-reset and info screens. Typed credentials pass through validateFields and
 * loginApiCall. The Facebook path runs LoginManager, then onActivityResult, then the registered
 * FacebookCallback, then RequestData, then loginApiCall. Every request is made through
 * VollyApiActivity, and its result comes back in getSuccessResponce tagged 1 (login), 22 (OTP
 * verify) or 24 (OTP resend). A successful login copies the user record into global strings and
 * opens profile setup or home. A pending-verification reply stores the user id that otpDialog,
 * verifyOTP and resendOTP later use.
 */
package com.evrevio.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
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
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Utils;
import com.evrevio.network.SuperActivity;

import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONObject;

public class LoginActivity extends SuperActivity {

    /**
     * onActivityResult uses this code only to keep those results away from callbackManager; every
     * other request code is forwarded to the Facebook callback manager.
     */
    private static final int RC_SIGN_IN = 7;
    private TextView what_wing_studio_tv, forgot_password_tv, sign_in_btn, facebook_login_tv;
    private EditText email_et, password_et;
    private RelativeLayout signup_rel, check_rel, password_rel;
    private CheckBox remember_me;
    private TextView email_required, passowrd_required;
    /**
     * These are static, so they outlive this activity instance and are shared between RequestData,
     * onClick and loginApiCall. loginApiCall decides from fb_id alone whether to send the Facebook
     * fields. That is why the email sign-in path clears fb_id first.
     */
    public static String fb_id = "", firstName = "", lastName = "", profile = "", email = "", gender = "", login_type = "";
    /**
     * Created in fbcallBack during onCreate; onActivityResult dereferences it for every
     * non-RC_SIGN_IN result, so it must exist before any Facebook login starts.
     */
    public CallbackManager callbackManager;
    Activity activity;
    Context context;
    private ImageView check_img;

    /**
     * Device token read in onCreate and sent as device_id with every login request.
     */
    private String regid = "";

    /**
     * Filled only from a status 2 login reply; verifyOTP and resendOTP send it as user_id, so they
     * are meaningful only after that reply.
     */
    String s_user_id = "";

    /* OTP */

    boolean isCheckMe = false;
    /**
     * Replaced with a fresh BottomSheetDialog on every otpDialog call; the back arrow dismisses
     * whichever instance was built last.
     */
    private BottomSheetDialog dialog;

    private EditText et_code_digit_1;
    private EditText et_code_digit_2;
    private EditText et_code_digit_3;
    private EditText et_code_digit_4;

    /**
     * The four single-digit fields are read into these on verify and concatenated into
     * phone_Full_OTP.
     */
    String phone_otp1 = "", phone_otp2 = "", phone_otp3 = "", phone_otp4 = "", phone_Full_OTP = "";

    Button done_btn;
    TextView resend_tv, verify_btn;
    TextView otp_required;
    private LinearLayout otp_lin;
    private ImageView back_img;
    TextView message_tv;

    int getThemeMode;
    TextView mobile_no_tv;
    VollyApiActivity vollyApiActivity;
    /**
     * Rebuilt from scratch by each request method, so parameters from one request never carry over
     * into the next.
     */
    HashMap<String, String> urlParameter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        activity = this;
        context = this;
        // The SDK is initialised before fbcallBack registers with LoginManager further down, so
        // the Facebook classes are ready when the callback is set up.
        facebookSDKInitialize();

        // A token that is not yet available is kept as an empty string and sent as device_id.
        String token = FirebaseInstanceId.getInstance().getToken();
        regid = token != null ? token : "";
        showLog("regid : " + regid);

        /*
         * findViewById
         * */
        email_et = (EditText) findViewById(R.id.email_et);
        password_et = (EditText) findViewById(R.id.password_et);
        what_wing_studio_tv = (TextView) findViewById(R.id.what_wing_studio_tv);
        // The activity itself is the listener, so clicks on this and the other registered views
        // end up in onClick, which switches on the view id.
        what_wing_studio_tv.setOnClickListener(this);
        forgot_password_tv = (TextView) findViewById(R.id.forgot_password_tv);
        forgot_password_tv.setOnClickListener(this);
        /*
         * check me
         * */
        check_rel = findViewById(R.id.check_rel);
        check_rel.setOnClickListener(this);
        check_img = (ImageView) findViewById(R.id.check_img);

        remember_me = (CheckBox) findViewById(R.id.remember_me);


        /*
         * Underline TextView
         * */
        String underlinedText = "<u>What is Wing.Studio?</u>";
        // Html.fromHtml turns the u tag into an underline span; plain setText would show the tags
        // literally.
        what_wing_studio_tv.setText(Html.fromHtml(underlinedText));

        /*
         * TextValid
         * */
        email_required = (TextView) findViewById(R.id.email_required);
        passowrd_required = (TextView) findViewById(R.id.passowrd_required);

        /*
         * RelativeLayout
         * */
        password_rel = (RelativeLayout) findViewById(R.id.password_rel);

        /*
         * Remember me
         * */
        if (CommonUtility.getGlobalString(activity, "check_login").equalsIgnoreCase("yes")) {
            // check_login is "yes" only after a successful status 1 login with the box ticked, and
            // that same branch saved these two values. Any other state starts the form blank and
            // unticked.
            email_et.setText(CommonUtility.getGlobalString(activity, "remember_email"));
            password_et.setText(CommonUtility.getGlobalString(activity, "remember_password"));
            remember_me.setChecked(true);
        } else {
            email_et.setText("");
            password_et.setText("");
            remember_me.setChecked(false);
        }

        /*Theme*/
        // Get theme Mode
        String getThemeMode = CommonUtility.getGlobalString(activity, "theme");
        // An empty theme means first launch: night mode is forced and its int value is persisted
        // as a string. Later launches compare against "2", which is the string that line writes
        // for MODE_NIGHT_YES; any other value selects day mode.
        if (getThemeMode.equalsIgnoreCase("")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            CommonUtility.setGlobalString(context, "theme", AppCompatDelegate.getDefaultNightMode() + "");
        } else {
            if (CommonUtility.getGlobalString(context, "theme").equalsIgnoreCase("2")) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
        }

        /*
         * FaceBook
         * */
        fbcallBack();

        /*
         * EditText Listener
         * */
        email_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears the error state only once the field has text, restyling from errorBorder
                // back to myEditText; emptying the field again does not bring the error back, only
                // validateFields does.
                if (!email_et.getText().toString().equalsIgnoreCase("")) {
                    email_required.setVisibility(View.GONE);
                    Paris.style(email_et).apply(R.style.myEditText);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        password_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the email watcher: typing into the password hides its error label and
                // resets the border style.
                if (!password_et.getText().toString().equalsIgnoreCase("")) {
                    passowrd_required.setVisibility(View.GONE);
                    Paris.style(password_et).apply(R.style.myEditText);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        /*
         * Button/RealtiveLayout
         * */

        signup_rel = (RelativeLayout) findViewById(R.id.signup_rel);
        // Sign-up, sign-in and Facebook views are wired last, so every view onClick touches has
        // already been looked up.
        signup_rel.setOnClickListener(this);
        sign_in_btn = (TextView) findViewById(R.id.sign_in_btn);
        sign_in_btn.setOnClickListener(this);
        facebook_login_tv = (TextView) findViewById(R.id.facebook_login_tv);
        facebook_login_tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Every branch hides the keyboard first; overridePendingTransition(0, 0) after each
        // startActivity switches screens without an animation.
        switch (view.getId()) {
            case R.id.what_wing_studio_tv:
                Utils.hideKeyboard(activity);
                Intent wingIntent = new Intent(activity, WhatWingWebviewActivity.class);
                startActivity(wingIntent);
                overridePendingTransition(0, 0);
                break;

            case R.id.forgot_password_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, ResetPasswordActivity.class));
                overridePendingTransition(0, 0);
                break;

            case R.id.sign_in_btn:
                Utils.hideKeyboard(activity);
                // login_type is set to "email" and fb_id is cleared before the call. Otherwise a
                // Facebook id left in the static field by an earlier attempt would make
                // loginApiCall attach the Facebook fields to an email login.
                if (validateFields()) {
                    login_type = "email";
                    fb_id = "";
                    loginApiCall();
                }
                break;

            case R.id.signup_rel:
                Utils.hideKeyboard(activity);
                // Clears the shared login_type so a previous email or Facebook value is not left
                // set while the user goes to sign-up.
                login_type = "";
                startActivity(new Intent(activity, SignUpActivity.class));
                overridePendingTransition(0, 0);
                break;

            case R.id.facebook_login_tv:
                Utils.hideKeyboard(activity);
                // If a Facebook token already exists, the code logs out first so the login flow
                // runs again and ends in onSuccess with a current token. Both branches ask for
                // public_profile and email, which RequestData needs for its Graph fields.
                if (isLoggedIn()) {
                    LoginManager.getInstance().logOut();
                    LoginManager.getInstance().logInWithReadPermissions(LoginActivity.this, Arrays.asList("public_profile", "email"));
                } else {
                    LoginManager.getInstance().logInWithReadPermissions(LoginActivity.this, Arrays.asList("public_profile", "email"));
                }
                break;
        }
    }

    /*
     * Validations
     * */
    private boolean validateFields() {
        // The trimmed email is kept in the static field that loginApiCall later sends. A non-empty
        // email is enough to return true. On an empty email the method shows the email error with
        // a red border, hides the password error and returns false.
        email = email_et.getText().toString().trim();
        String Password = password_et.getText().toString().trim();
        if (email.length() == 0 || (email != null && email.equalsIgnoreCase(""))) {
            email_required.setVisibility(View.VISIBLE);
            passowrd_required.setVisibility(View.GONE);
            Paris.style(email_et).apply(R.style.errorBorder);
            return false;
        } else {
            return true;
        }
    }

    /*
     * API Call
     * */
    private void loginApiCall() {
        // Offline, the method only shows a toast and sends nothing. Otherwise an email login sends
        // email, password, device_id, device_type and login_type. A Facebook login also adds
        // facebook_id, first_name, last_name and profile_pic.
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("email", "" + email);
            urlParameter.put("password", "" + password_et.getText().toString().trim());
            urlParameter.put("device_id", "" + regid);
            urlParameter.put("device_type", "android");
            urlParameter.put("login_type", login_type);
            // fb_id is non-empty only after RequestData filled it and no email sign-in has cleared
            // it since.
            if (!fb_id.equalsIgnoreCase("")) {
                urlParameter.put("facebook_id", fb_id);
                urlParameter.put("first_name", firstName);
                urlParameter.put("last_name", lastName);
                urlParameter.put("profile_pic", profile);
            }
            vollyApiActivity = null;
            // The endpoint name "login" and tag 1 are passed in; the reply is handled by case 1 of
            // getSuccessResponce.
            vollyApiActivity = new VollyApiActivity(context, LoginActivity.this, urlParameter, "login", 1);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    /*
     * API Verify OTP Call
     * */
    private void verifyOTP(String otp) {
        // Sends the typed code with the user id from a status 2 reply and the type stored by that
        // same reply; tag 22 routes the answer to case 22.
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + s_user_id);
            urlParameter.put("type", "" + CommonUtility.getGlobalString(activity, "type"));
            urlParameter.put("otp", otp);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, LoginActivity.this, urlParameter, "verify-otp", 22);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }

    }

    /*
     * API ResendOTP Call
     * */
    private void resendOTP(boolean isChecked) {
        // Same user id and type as verifyOTP, tagged 24 so every reply just toasts its message.
        // isChecked is passed through to VollyApiActivity, and the Resend link always passes
        // false.
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + s_user_id);
            urlParameter.put("type", "" + CommonUtility.getGlobalString(activity, "type"));
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, LoginActivity.this, urlParameter, "resend-otp", 24, isChecked);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    protected void facebookSDKInitialize() {
        // Uses the application context so the SDK does not keep a reference to this activity.
        FacebookSdk.sdkInitialize(getApplicationContext());
    }

    public boolean isLoggedIn() {
        // True whenever the SDK holds any current access token; onClick uses this to decide
        // whether to log out before starting a new Facebook login.
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        return accessToken != null;
    }

    void fbcallBack() {
        // The manager has to exist before registerCallback and before any login result reaches
        // onActivityResult, which forwards results into it.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // Only a login that leaves a current token triggers the profile request;
                        // cancel and error are just logged, and the user stays on the form.
                        if (AccessToken.getCurrentAccessToken() != null) {
                            RequestData();
                        }
                    }

                    @Override
                    public void onCancel() {
                        Log.e("TAG", "onCancel");
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        Log.e("TAG", "onError");
                    }
                });
    }

    public void RequestData() {
        // Builds a Graph "me" request for the current token. The callback reads
        // response.getJSONObject(); if that is null, nothing happens and no login request is sent.
        GraphRequest request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), new GraphRequest.GraphJSONObjectCallback() {

            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                JSONObject json = response.getJSONObject();
                if (json != null) {
                    try {
                        // name and first_name both write firstName, so first_name, read second, is
                        // the value that gets sent.
                        firstName = json.optString("name");
                        gender = json.optString("gender");
                        email = json.optString("email");
                        firstName = json.optString("first_name");
                        lastName = json.optString("last_name");
                        fb_id = json.optString("id");
                        login_type = "facebook";

                        try {
                            // When the reply carries a non-empty picture url, profile is replaced
                            // by the Graph picture address built from fb_id with type=large. If
                            // picture is absent or its nesting throws, profile keeps whatever the
                            // static field held before.
                            if (json.has("picture")) {
                                profile = json.getJSONObject("picture").getJSONObject("data").getString("url");
                                if (profile != null && !profile.equalsIgnoreCase("")) {
                                    profile = "https://graph.facebook.com/" + fb_id + "/picture?type=large";
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // login_type is "facebook" and fb_id is now set, so loginApiCall sends the
                        // Facebook fields along with the Graph email; any exception here is only
                        // printed.
                        loginApiCall();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        Bundle parameters = new Bundle();
        // Asks Graph for exactly these fields; the callback reads only some of them.
        parameters.putString("fields", "id,first_name,last_name,name,link,email,picture,gender,locale");
        request.setParameters(parameters);
        // Runs off the calling thread; the callback above fires later, when the Graph response
        // arrives.
        request.executeAsync();
    }

    @Override
    public void getSuccessResponce(JSONObject jsonObject, int requestCode) {
        try {
            // The server message is read once and used by every toast below, whatever the status.
            String msg = jsonObject.optString("msg");
            switch (requestCode) {
                case 1:
                    // Status 1 copies the whole details object into global strings. If details is
                    // missing, the resulting exception lands in the outer catch and nothing else
                    // happens.
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        JSONObject jsonDetails = jsonObject.optJSONObject("details");
                        CommonUtility.setGlobalString(activity, "user_id", jsonDetails.optString("user_id"));
                        CommonUtility.setGlobalString(activity, "mobile_auth_token", jsonDetails.optString("mobile_auth_token"));
                        CommonUtility.setGlobalString(activity, "full_name", jsonDetails.optString("full_name"));
                        CommonUtility.setGlobalString(activity, "first_name", jsonDetails.optString("first_name"));
                        CommonUtility.setGlobalString(activity, "last_name", jsonDetails.optString("last_name"));
                        CommonUtility.setGlobalString(activity, "username", jsonDetails.optString("username"));
                        CommonUtility.setGlobalString(activity, "email", jsonDetails.optString("email"));
                        CommonUtility.setGlobalString(activity, "phone", jsonDetails.optString("phone"));
                        CommonUtility.setGlobalString(activity, "phone_code", jsonDetails.optString("phone_code"));
                        CommonUtility.setGlobalString(activity, "profile_step", jsonDetails.optString("profile_step"));
                        CommonUtility.setGlobalString(activity, "type", jsonDetails.optString("type"));
                        CommonUtility.setGlobalString(activity, "phone_code", jsonDetails.optString("phone_code"));
                        CommonUtility.setGlobalString(activity, "profile_pic", jsonDetails.optString("profile_pic"));
                        CommonUtility.setGlobalString(activity, "profile_image", jsonDetails.optString("profile_image"));
                        CommonUtility.setGlobalString(activity, "referral_link", jsonDetails.optString("referral_link"));

                        CommonUtility.setGlobalString(activity, "gender", jsonDetails.optString("gender"));
                        CommonUtility.setGlobalString(activity, "dob", jsonDetails.optString("dob"));
                        CommonUtility.setGlobalString(activity, "city_name", jsonDetails.optString("city_name"));
                        CommonUtility.setGlobalString(activity, "city_id", jsonDetails.optString("city_id"));
                        CommonUtility.setGlobalString(activity, "state_name", jsonDetails.optString("state_name"));
                        CommonUtility.setGlobalString(activity, "state_id", jsonDetails.optString("state_id"));
                        CommonUtility.setGlobalString(activity, "country_name", jsonDetails.optString("country_name"));
                        CommonUtility.setGlobalString(activity, "country_id", jsonDetails.optString("country_id"));
                        CommonUtility.setGlobalString(activity, "message_setting", jsonDetails.optString("message_setting"));
                        CommonUtility.setGlobalString(activity, "email_verified", CommonUtility.checkString(jsonDetails.optString("email_verified")));
                        CommonUtility.setGlobalString(activity, "phone_verified", CommonUtility.checkString(jsonDetails.optString("phone_verified")));

                        // Reapplies the stored theme choice with the same "2" rule used in
                        // onCreate before moving to the next screen.
                        if (CommonUtility.getGlobalString(context, "theme").equalsIgnoreCase("2")) {
                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                        } else {
                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                        }

                        /*
                         * Remember Me
                         * */
                        if (remember_me.isChecked()) {
                            CommonUtility.setGlobalString(activity, "remember_email", email_et.getText().toString().trim());
                            CommonUtility.setGlobalString(activity, "remember_password", password_et.getText().toString().trim());
                            CommonUtility.setGlobalString(activity, "check_login", "yes");
                        } else {
                            CommonUtility.setGlobalString(activity, "remember_email", "");
                            CommonUtility.setGlobalString(activity, "remember_password", "");
                            CommonUtility.setGlobalString(activity, "check_login", "");
                        }


                        // profile_step "1" opens profile setup without finishing, so Back returns
                        // here; any other value opens home and finishes this screen.
                        if (CommonUtility.getGlobalString(activity, "profile_step").equalsIgnoreCase("1")) {
                            startActivity(new Intent(activity, GeneralProfileActivity.class));
                            overridePendingTransition(0, 0);
                        } else {
                            startActivity(new Intent(activity, HomeActivity.class));
                            overridePendingTransition(0, 0);
                            finish();

                        }
                    } else if (jsonObject.optString("status").equalsIgnoreCase("2")) {
                        // Status 2 means the login still needs an OTP. The user id, its type and
                        // the server message are stored for the verification screen, which is
                        // opened while this screen stays in the back stack.
                        JSONObject jsonDetails = jsonObject.optJSONObject("details");
                        s_user_id = CommonUtility.checkString(jsonDetails.optString("user_id"));
                        CommonUtility.setGlobalString(activity, "s_user_id", s_user_id);
                        CommonUtility.setGlobalString(activity, "type", jsonDetails.optString("type"));
                        CommonUtility.setGlobalString(activity, "message", msg);
                        startActivity(new Intent(activity, VerifyLoginOtpActivity.class));
                        overridePendingTransition(0, 0);
                    } else if (jsonObject.optString("status").equalsIgnoreCase("0")) {
                        showToast(msg);
                    } else {
                        showToast(msg);
                    }
                    break;

                case 22:
                    // A successful OTP verify stores the same user fields as a status 1 login, but
                    // it does not touch the remember-me keys or the theme.
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        JSONObject jsonDetails = jsonObject.optJSONObject("details");

                        CommonUtility.setGlobalString(activity, "user_id", jsonDetails.optString("user_id"));
                        CommonUtility.setGlobalString(activity, "full_name", jsonDetails.optString("full_name"));
                        CommonUtility.setGlobalString(activity, "first_name", jsonDetails.optString("first_name"));
                        CommonUtility.setGlobalString(activity, "last_name", jsonDetails.optString("last_name"));
                        CommonUtility.setGlobalString(activity, "username", jsonDetails.optString("username"));
                        CommonUtility.setGlobalString(activity, "mobile_auth_token", jsonDetails.optString("mobile_auth_token"));
                        CommonUtility.setGlobalString(activity, "profile_pic", jsonDetails.optString("profile_pic"));
                        CommonUtility.setGlobalString(activity, "profile_image", jsonDetails.optString("profile_image"));
                        CommonUtility.setGlobalString(activity, "gender", jsonDetails.optString("gender"));
                        CommonUtility.setGlobalString(activity, "dob", jsonDetails.optString("dob"));
                        CommonUtility.setGlobalString(activity, "city_name", jsonDetails.optString("city_name"));
                        CommonUtility.setGlobalString(activity, "city_id", jsonDetails.optString("city_id"));
                        CommonUtility.setGlobalString(activity, "state_name", jsonDetails.optString("state_name"));
                        CommonUtility.setGlobalString(activity, "state_id", jsonDetails.optString("state_id"));
                        CommonUtility.setGlobalString(activity, "country_name", jsonDetails.optString("country_name"));
                        CommonUtility.setGlobalString(activity, "country_id", jsonDetails.optString("country_id"));
                        CommonUtility.setGlobalString(activity, "message_setting", jsonDetails.optString("message_setting"));

                        CommonUtility.setGlobalString(activity, "referral_link", jsonDetails.optString("referral_link"));
                        CommonUtility.setGlobalString(activity, "email_verified", CommonUtility.checkString(jsonDetails.optString("email_verified")));
                        CommonUtility.setGlobalString(activity, "phone_verified", CommonUtility.checkString(jsonDetails.optString("phone_verified")));

                        // phone_code, email and phone are overwritten only when the reply has a
                        // non-empty value, so values already stored survive a reply that omits
                        // them.
                        if (!jsonDetails.optString("phone_code").equalsIgnoreCase("")) {
                            CommonUtility.setGlobalString(activity, "phone_code", jsonDetails.optString("phone_code"));
                        }
                        if (!jsonDetails.optString("email").equalsIgnoreCase("")) {
                            CommonUtility.setGlobalString(activity, "email", jsonDetails.optString("email"));
                        }
                        if (!jsonDetails.optString("phone").equalsIgnoreCase("")) {
                            CommonUtility.setGlobalString(activity, "phone", jsonDetails.optString("phone"));
                        }
                        CommonUtility.setGlobalString(activity, "profile_step", jsonDetails.optString("profile_step"));


                        // Same routing as after a password login: setup for profile_step "1",
                        // otherwise home with this screen finished.
                        if (CommonUtility.getGlobalString(activity, "profile_step").equalsIgnoreCase("1")) {
                            startActivity(new Intent(activity, GeneralProfileActivity.class));
                            overridePendingTransition(0, 0);
                        } else {
                            startActivity(new Intent(activity, HomeActivity.class));
                            overridePendingTransition(0, 0);
                            finish();
                        }

                    } else if (jsonObject.optString("status").equalsIgnoreCase("0")) {
                        showToast(msg);
                    } else {
                        showToast(msg);
                    }
                    break;

                case 24:
                    // Resend has no follow-up step; every status only toasts the server message.
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                    } else if (jsonObject.optString("status").equalsIgnoreCase("0")) {
                        showToast(msg);
                    } else {
                        showToast(msg);
                    }
                    break;
            }
        } catch (Exception e) {
            // Any exception while handling a reply is only printed, so the user sees no change on
            // screen.
            e.printStackTrace();
        }

    }

    @Override
    public void getErrorResponce(String error, int requestCode) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results tagged RC_SIGN_IN are dropped. Everything else goes to callbackManager, which in
        // turn fires the FacebookCallback registered in fbcallBack.
        if (requestCode == RC_SIGN_IN) {
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /*OTP Bottom sheet Dialog*/
    public void otpDialog() {
        // Builds a new sheet and looks up its views again on every call, so the fields below
        // always refer to the sheet currently shown.
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        dialog.setContentView(R.layout.otp_bottom_login);

        // Once shown, the peek height is set to the sheet's full measured height so it opens fully
        // expanded instead of half collapsed; requestLayout makes the parent apply that height.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog dialogs = (BottomSheetDialog) dialog;
                // design_bottom_sheet is the material library's container for the sheet content;
                // its behaviour is read from it.
                FrameLayout bottomSheet = (FrameLayout) dialogs.findViewById(R.id.design_bottom_sheet);
                // coordinator Layout
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                // Bottom Sheet Behaviour
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) BottomSheetBehavior.from(bottomSheet);
                // Set Peek Height
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());

                coordinatorLayout.getParent().requestLayout();

            }
        });

        /*
         * findViewById
         * */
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

        // Shows the server message stored by the status 2 branch of the login reply.
        message_tv.setText(CommonUtility.getGlobalString(activity, "message"));

        // Html.fromHtml applies the two font colours, so the prompt and the Resend link show in
        // different colours inside one TextView.
        resend_tv.setText(Html.fromHtml("<font color=#ffffff>Didn’t receive code?</font> <font color=#00D508> Resend</font>"));

        resend_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests a new code for the same pending user; the reply is handled by case 24.
                resendOTP(false);
            }
        });

        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        et_code_digit_1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Auto-advance: once the first field holds exactly one character, focus moves to
                // the second field and the red error state is cleared.
                if (et_code_digit_1.getText().toString().trim().length() == 1) {
                    et_code_digit_2.requestFocus();
                    otp_required.setVisibility(View.GONE);
                    otp_lin.setBackgroundResource(R.drawable.background_black);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_code_digit_2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Exactly one character moves focus forward. Anything else, such as a deleted
                // digit, moves focus back to the first field with the cursor at its end. Example:
                // clearing digit 2 puts the cursor after digit 1, so Backspace walks left.
                if (et_code_digit_2.getText().toString().trim().length() == 1) {
                    et_code_digit_3.requestFocus();
                    otp_required.setVisibility(View.GONE);
                    otp_lin.setBackgroundResource(R.drawable.background_black);
                } else {
                    et_code_digit_1.requestFocus();
                    et_code_digit_1.setSelection(et_code_digit_1.getText().toString().trim().length());

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_code_digit_3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same forward and back rule, one field further along: a filled field moves to
                // field 4, an emptied one returns to field 2.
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
            public void afterTextChanged(Editable s) {

            }
        });

        et_code_digit_4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The last field has nowhere to advance to, so a digit only clears the error;
                // emptying it steps back to field 3.
                if (et_code_digit_4.getText().toString().trim().length() == 1) {
                    otp_required.setVisibility(View.GONE);
                    otp_lin.setBackgroundResource(R.drawable.background_black);
                } else {
                    et_code_digit_3.requestFocus();
                    et_code_digit_3.setSelection(et_code_digit_3.getText().toString().trim().length());

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        verify_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                phone_otp1 = et_code_digit_1.getText().toString().trim();
                phone_otp2 = et_code_digit_2.getText().toString().trim();
                phone_otp3 = et_code_digit_3.getText().toString().trim();
                phone_otp4 = et_code_digit_4.getText().toString().trim();
                // Example: fields "1", "2", "" and "4" give "124"; only an all-empty code is
                // rejected below, and shorter codes are sent as they are.
                phone_Full_OTP = phone_otp1 + phone_otp2 + phone_otp3 + phone_otp4;


                // An empty code shows the required label, switches the digit row to a red border
                // and moves focus to the label instead of calling the server.
                if (phone_Full_OTP.equalsIgnoreCase("")) {
                    otp_required.setVisibility(View.VISIBLE);
                    otp_lin.setBackgroundResource(R.drawable.border_red);
                    otp_required.requestFocus();

                } else {
                    verifyOTP(phone_Full_OTP);
                }
            }
        });

        // Back can still close the sheet, but a tap outside it cannot.
        dialog.setCancelable(true);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        // Let the dialog take focus so the keyboard can open for the OTP fields
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        // Copies the window's current attributes, then stretches the sheet to full screen width
        // with height fitted to its content.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }
}
