/*
 * Verifies the four-digit code sent during signup, using the same layout and digit-box behaviour
 * as the login verification screen. onCreate wires the boxes and click handlers, and onClick joins
 * the digits and calls verifyOTP or resendOTP. Those methods send the "s_user_id" global string
 * together with the "signup_type_value" global string as the type. getSuccessResponce handles
 * request code 22 by storing the new account's details and always opening GeneralProfileActivity,
 * and handles code 24 by showing the server's message.
 */
package com.evrevio.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.paris.Paris;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Utils;
import com.evrevio.network.SuperActivity;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * This instance serves as the click listener for its views and as the object handed to
 * VollyApiActivity, whose reply comes back through the overridden response methods.
 */
public class VerifySignupOtpActivity extends SuperActivity {
    Activity activity;
    Context context;
    private ImageView back_img;
    private TextView code_lbl;
    private LinearLayout otp_lin;
    private TextView verify_btn, message_tv, otp_required;
    /**
     * A new map is built per request so a previous "otp" entry never reaches a resend call.
     */
    HashMap<String, String> urlParameter;
    VollyApiActivity vollyApiActivity;
    private EditText et_code_digit_1, et_code_digit_2, et_code_digit_3, et_code_digit_4;
    private RelativeLayout resend_tv;
    /**
     * Hold the trimmed box contents from the last verify tap and their concatenation.
     */
    String phone_otp1 = "", phone_otp2 = "", phone_otp3 = "", phone_otp4 = "", phone_Full_OTP = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_signup_otp);
        activity = this;
        context = this;
        et_code_digit_1 = findViewById(R.id.et_code_digit_1);
        et_code_digit_2 = findViewById(R.id.et_code_digit_2);
        et_code_digit_3 = findViewById(R.id.et_code_digit_3);
        et_code_digit_4 = findViewById(R.id.et_code_digit_4);
        otp_lin = findViewById(R.id.otp_lin);
        code_lbl = findViewById(R.id.code_lbl);
        back_img = findViewById(R.id.back_img);
        back_img.setOnClickListener(this);
        verify_btn = findViewById(R.id.verify_btn);
        verify_btn.setOnClickListener(this);
        message_tv = findViewById(R.id.message_tv);
        otp_required = findViewById(R.id.otp_required);
        resend_tv = findViewById(R.id.resend_tv);
        resend_tv.setOnClickListener(this);
        // The prompt text is read from the "message" global string.
        message_tv.setText(CommonUtility.getGlobalString(activity, "message"));

        Paris.style(code_lbl).apply(R.style.myTextWhiteDemi);


        // Box 1 only ever moves focus forward; there is no earlier box to return to when it
        // empties.
        et_code_digit_1.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                if (et_code_digit_1.getText().toString().trim().length() == 1) {
                    et_code_digit_2.requestFocus();
                    otp_required.setVisibility(View.GONE);
                    // Clears the error background that onClick sets with the errorBorder style.
                    otp_lin.setBackgroundResource(0);
                }

            }
        });
        et_code_digit_2.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                // A digit moves focus to box 3; an empty box, after trim(), returns focus to box 1
                // with the cursor at the end of its text.
                if (et_code_digit_2.getText().toString().trim().length() == 1) {
                    et_code_digit_3.requestFocus();
                    otp_required.setVisibility(View.GONE);
                    otp_lin.setBackgroundResource(0);
                } else {
                    et_code_digit_1.requestFocus();
                    et_code_digit_1.setSelection(et_code_digit_1.getText().toString().trim().length());
                }
            }

        });
        et_code_digit_3.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                // Same pattern as box 2: forward to box 4, or back to box 2 when emptied.
                if (et_code_digit_3.getText().toString().trim().length() == 1) {
                    et_code_digit_4.requestFocus();
                    otp_required.setVisibility(View.GONE);
                    otp_lin.setBackgroundResource(0);
                } else {
                    et_code_digit_2.requestFocus();
                    et_code_digit_2.setSelection(et_code_digit_2.getText().toString().trim().length());
                }
            }
        });

        et_code_digit_4.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                // Last box: a digit only clears the error state, and emptying it steps back to box
                // 3.
                if (et_code_digit_4.getText().toString().trim().length() == 1) {
                    otp_required.setVisibility(View.GONE);
                    otp_lin.setBackgroundResource(0);
                } else {
                    et_code_digit_3.requestFocus();
                    et_code_digit_3.setSelection(et_code_digit_3.getText().toString().trim().length());
                }
            }
        });


    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.verify_btn:
                Utils.hideKeyboard(activity);
                phone_otp1 = et_code_digit_1.getText().toString().trim();
                phone_otp2 = et_code_digit_2.getText().toString().trim();
                phone_otp3 = et_code_digit_3.getText().toString().trim();
                phone_otp4 = et_code_digit_4.getText().toString().trim();

                phone_Full_OTP = phone_otp1 + phone_otp2 + phone_otp3 + phone_otp4;
                // Only an all-empty code shows the error; partial input such as "12" is still
                // sent.
                if (phone_Full_OTP.equalsIgnoreCase("")) {
                    otp_required.setVisibility(View.VISIBLE);
                    Paris.style(otp_lin).apply(R.style.errorBorder);
                    otp_required.requestFocus();
                } else {
                    verifyOTP(phone_Full_OTP);
                }
                break;

            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;

            case R.id.resend_tv:
                Utils.hideKeyboard(activity);
                // The false argument is passed through as is_anim to the request constructor.
                resendOTP(false);
                break;
        }

    }


    /*Api Calling*/
    private void resendOTP(boolean is_anim) {
        // With no network, no request is made and a toast explains why.
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(activity, "s_user_id"));
            // The type comes from "signup_type_value", whereas the login screen reads "type".
            urlParameter.put("type", "" + CommonUtility.getGlobalString(activity, "signup_type_value"));

            vollyApiActivity = null;
            // Code 24 selects the resend branch when the reply arrives.
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "resend-otp", 24, is_anim);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    private void verifyOTP(String otp) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(activity, "s_user_id"));
            urlParameter.put("type", "" + CommonUtility.getGlobalString(activity, "signup_type_value"));
            urlParameter.put("otp", otp);

            vollyApiActivity = null;
            // Code 22 selects the verification branch when the reply arrives.
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "verify-otp", 22);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }


    @Override
    public void getSuccessResponce(JSONObject response, int from) {

        try {
            String msg = response.optString("msg");
            switch (from) {
                case 22:
                    // optString turns a numeric status into text, so 1 and "1" both count as
                    // success.
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        // A missing "details" object yields null, and the following line throws
                        // into the catch, leaving storage and screen unchanged.
                        JSONObject jsonObject = response.optJSONObject("details");
                        // Unlike the login screen, every field, including email, phone and
                        // phone_code, is written even when empty, so a blank value overwrites what
                        // was stored.
                        CommonUtility.setGlobalString(activity, "user_id", jsonObject.optString("user_id"));
                        CommonUtility.setGlobalString(activity, "mobile_auth_token", jsonObject.optString("mobile_auth_token"));
                        CommonUtility.setGlobalString(activity, "full_name", jsonObject.optString("full_name"));
                        CommonUtility.setGlobalString(activity, "email", jsonObject.optString("email"));
                        CommonUtility.setGlobalString(activity, "username", jsonObject.optString("username"));
                        CommonUtility.setGlobalString(activity, "first_name", jsonObject.optString("first_name"));
                        CommonUtility.setGlobalString(activity, "last_name", jsonObject.optString("last_name"));
                        CommonUtility.setGlobalString(activity, "phone_code", jsonObject.optString("phone_code"));
                        CommonUtility.setGlobalString(activity, "phone", jsonObject.optString("phone"));
                        CommonUtility.setGlobalString(activity, "profile_step", jsonObject.optString("profile_step"));
                        CommonUtility.setGlobalString(activity, "referral_link", jsonObject.optString("referral_link"));
                        CommonUtility.setGlobalString(activity, "profile_pic", jsonObject.optString("profile_pic"));
                        // The verified flags are passed through CommonUtility.checkString before
                        // being saved.
                        CommonUtility.setGlobalString(activity, "email_verified", CommonUtility.checkString(jsonObject.optString("email_verified")));
                        CommonUtility.setGlobalString(activity, "phone_verified", CommonUtility.checkString(jsonObject.optString("phone_verified")));


                        // A successful signup always continues to GeneralProfileActivity, whatever
                        // profile_step holds, and this screen is finished.
                        Intent i = new Intent(activity, GeneralProfileActivity.class);
                        startActivity(i);
                        overridePendingTransition(0, 0);
                        finish();
                    } else if (response.optString("status").equalsIgnoreCase("0")) {
                        // Every non-success status just shows the server's message.
                        showToast(msg);
                    } else
                        showToast(msg);
                    break;

                case 24:
                    // A resend reply only shows its message whatever the status.
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                    } else if (response.optString("status").equalsIgnoreCase("0")) {
                        showToast(msg);
                    } else
                        showToast(msg);
                    break;

            }

        } catch (Exception e) {
            // Exceptions are printed and otherwise ignored.
            e.printStackTrace();
        }
    }

    /**
     * Error replies produce no feedback on this screen.
     */
    @Override
    public void getErrorResponce(String response, int from) {

    }
}
