/*
 * Collects a four-digit login code typed one digit per box, sends it with the stored user id and
 * type, and routes the user onward when the server accepts it. onCreate wires the four boxes,
 * whose text watchers move focus forward as a digit is entered and back as one is cleared, and
 * registers this screen as click listener for the verify, back and resend views. onClick joins the
 * boxes and calls verifyOTP, or calls resendOTP; each builds urlParameter and hands it to
 * VollyApiActivity with a request code. getSuccessResponce switches on that code: 22 stores the
 * returned profile in global strings and opens the next screen, while 24 only shows the server's
 * message.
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
 * onClick, getSuccessResponce and getErrorResponce override methods from the SuperActivity side,
 * so this one instance is both the click listener for the views and the object handed to
 * VollyApiActivity for its reply.
 */
public class VerifyLoginOtpActivity extends SuperActivity {
    /**
     * Both activity and context are set to this in onCreate and are used interchangeably for
     * global-string access and requests.
     */
    Activity activity;
    Context context;
    private ImageView back_img;
    private TextView code_lbl;
    private LinearLayout otp_lin;
    private TextView verify_btn, message_tv, otp_required;
    /**
     * Rebuilt as a new map on every request, so the "otp" entry from a verify call is never
     * carried into a later resend call.
     */
    HashMap<String, String> urlParameter;
    /**
     * Holds only the most recent request object; each call replaces it.
     */
    VollyApiActivity vollyApiActivity;
    private EditText et_code_digit_1, et_code_digit_2, et_code_digit_3, et_code_digit_4;
    private RelativeLayout resend_tv;
    /**
     * Filled on each verify tap with the trimmed box contents; phone_Full_OTP is their
     * concatenation.
     */
    String phone_otp1 = "", phone_otp2 = "", phone_otp3 = "", phone_otp4 = "", phone_Full_OTP = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout file as the signup verification screen, so both screens rely on the
        // same view ids.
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
        // The text shown above the boxes comes from the global string stored under "message", not
        // from a resource.
        message_tv.setText(CommonUtility.getGlobalString(activity, "message"));

        // Styles the label at runtime through Paris rather than in the layout.
        Paris.style(code_lbl).apply(R.style.myTextWhiteDemi);


        // First box: once it holds one non-blank character, focus jumps to box 2 and any error
        // state is cleared; there is no else branch because no earlier box exists to fall back to.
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
                    // Passing 0 removes the background, which drops the errorBorder style that
                    // onClick applies when the code is empty.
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

                // Box 2: a digit moves focus on to box 3; when the box is emptied, for example by
                // backspace, focus returns to box 1.
                if (et_code_digit_2.getText().toString().trim().length() == 1) {
                    et_code_digit_3.requestFocus();
                    otp_required.setVisibility(View.GONE);
                    otp_lin.setBackgroundResource(0);
                } else {
                    et_code_digit_1.requestFocus();
                    // Places the cursor after box 1's text, e.g. box 1 holding "7" gives selection
                    // 1, so a further backspace deletes that digit.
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

                // Box 3 behaves like box 2: forward to box 4 on a digit, back to box 2 when
                // emptied. Because of trim(), a lone space counts as empty and also sends focus
                // back.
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

                // Box 4 is the last box, so a digit only clears the error state; emptying it moves
                // focus back to box 3.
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
                // Only a fully empty code is stopped here; a partly filled code such as "1", "2",
                // "", "4" joins to "124" and is still sent to verifyOTP.
                if (phone_Full_OTP.equalsIgnoreCase("")) {
                    otp_required.setVisibility(View.VISIBLE);
                    // Marks the box row with the errorBorder style; the watchers clear it again
                    // once any box receives a digit.
                    Paris.style(otp_lin).apply(R.style.errorBorder);
                    otp_required.requestFocus();
                } else {
                    verifyOTP(phone_Full_OTP);
                }
                break;

            case R.id.back_img:
                Utils.hideKeyboard(activity);
                // Closes this screen without sending any request.
                finish();
                break;

            case R.id.resend_tv:
                Utils.hideKeyboard(activity);
                // Passes false as the is_anim argument of the six-argument request constructor.
                resendOTP(false);
                break;
        }

    }


    /*Api Calling*/
    private void resendOTP(boolean is_anim) {
        // Without a network connection no request is built and only the internet-error toast
        // appears.
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            // The user id sent is the "s_user_id" global string, which is a different key from
            // "user_id", the key that getSuccessResponce writes.
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(activity, "s_user_id"));
            urlParameter.put("type", "" + CommonUtility.getGlobalString(activity, "type"));

            vollyApiActivity = null;
            // Request code 24 is the value getSuccessResponce matches to handle the resend reply.
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "resend-otp", 24, is_anim);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    private void verifyOTP(String otp) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(activity, "s_user_id"));
            urlParameter.put("type", "" + CommonUtility.getGlobalString(activity, "type"));
            urlParameter.put("otp", otp);

            vollyApiActivity = null;
            // Request code 22 routes the reply to the verification branch of getSuccessResponce;
            // this call uses the five-argument constructor with no is_anim flag.
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "verify-otp", 22);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }


    @Override
    public void getSuccessResponce(JSONObject response, int from) {

        try {
            // optString returns "" when "msg" is absent, so the toasts below never receive null.
            String msg = response.optString("msg");
            switch (from) {
                case 22:
                    // Status is compared as text, so a numeric 1 or the string "1" both match,
                    // because optString converts numbers to strings.
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        // If "details" is missing, optJSONObject returns null and the next line
                        // throws; the catch below swallows it, so nothing is stored and no screen
                        // opens.
                        JSONObject jsonObject = response.optJSONObject("details");

                        // Each field is written to global strings; a key absent from details is
                        // stored as "", since that is optString's default.
                        CommonUtility.setGlobalString(activity, "user_id", jsonObject.optString("user_id"));
                        CommonUtility.setGlobalString(activity, "full_name", jsonObject.optString("full_name"));
                        CommonUtility.setGlobalString(activity, "first_name", jsonObject.optString("first_name"));
                        CommonUtility.setGlobalString(activity, "last_name", jsonObject.optString("last_name"));
                        CommonUtility.setGlobalString(activity, "username", jsonObject.optString("username"));
                        CommonUtility.setGlobalString(activity, "mobile_auth_token", jsonObject.optString("mobile_auth_token"));
                        CommonUtility.setGlobalString(activity, "profile_pic", jsonObject.optString("profile_pic"));
                        CommonUtility.setGlobalString(activity, "profile_image", jsonObject.optString("profile_image"));
                        CommonUtility.setGlobalString(activity, "gender", jsonObject.optString("gender"));
                        CommonUtility.setGlobalString(activity, "dob", jsonObject.optString("dob"));

                        CommonUtility.setGlobalString(activity, "city_name", jsonObject.optString("city_name"));
                        CommonUtility.setGlobalString(activity, "city_id", jsonObject.optString("city_id"));
                        CommonUtility.setGlobalString(activity, "state_name", jsonObject.optString("state_name"));
                        CommonUtility.setGlobalString(activity, "state_id", jsonObject.optString("state_id"));
                        CommonUtility.setGlobalString(activity, "country_name", jsonObject.optString("country_name"));
                        CommonUtility.setGlobalString(activity, "country_id", jsonObject.optString("country_id"));
                        CommonUtility.setGlobalString(activity, "message_setting", jsonObject.optString("message_setting"));
                        CommonUtility.setGlobalString(activity, "referral_link", jsonObject.optString("referral_link"));
                        // Both verified flags pass through CommonUtility.checkString before being
                        // stored.
                        CommonUtility.setGlobalString(activity, "email_verified", CommonUtility.checkString(jsonObject.optString("email_verified")));
                        CommonUtility.setGlobalString(activity, "phone_verified", CommonUtility.checkString(jsonObject.optString("phone_verified")));

                        // phone_code, email and phone are written only when non-empty, so a blank
                        // value in the reply keeps whatever was stored earlier.
                        if (!jsonObject.optString("phone_code").equalsIgnoreCase(""))
                            CommonUtility.setGlobalString(activity, "phone_code", jsonObject.optString("phone_code"));

                        if (!jsonObject.optString("email").equalsIgnoreCase(""))
                            CommonUtility.setGlobalString(activity, "email", jsonObject.optString("email"));

                        if (!jsonObject.optString("phone").equalsIgnoreCase(""))
                            CommonUtility.setGlobalString(activity, "phone", jsonObject.optString("phone"));


                        CommonUtility.setGlobalString(activity, "profile_step", jsonObject.optString("profile_step"));
                        // The value is read back from the store it was just written to: "1" opens
                        // GeneralProfileActivity and leaves this screen on the back stack, and any
                        // other value opens HomeActivity and finishes this screen.
                        if (CommonUtility.getGlobalString(activity, "profile_step").equalsIgnoreCase("1")) {
                            Intent i = new Intent(activity, GeneralProfileActivity.class);
                            startActivity(i);
                            // Zero resources for both arguments turn off the transition animation.
                            overridePendingTransition(0, 0);
                        } else {
                            Intent i = new Intent(activity, HomeActivity.class);
                            startActivity(i);
                            overridePendingTransition(0, 0);
                            finish();
                        }

                    } else if (response.optString("status").equalsIgnoreCase("0")) {
                        // Status 0 and any other non-1 status both just show the server's message,
                        // and the user stays on this screen.
                        showToast(msg);
                    } else
                        showToast(msg);
                    break;

                case 24:
                    // Whatever the status, a resend reply only shows the server's message; nothing
                    // is stored and focus does not change.
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                    } else if (response.optString("status").equalsIgnoreCase("0")) {
                        showToast(msg);
                    } else
                        showToast(msg);
                    break;


            }

        } catch (Exception e) {
            // Any exception, including the missing-details case, is only printed, and the screen
            // stays as it is.
            e.printStackTrace();
        }
    }

    /**
     * Error replies are not handled, so no message appears for them.
     */
    @Override
    public void getErrorResponce(String response, int from) {

    }
}
