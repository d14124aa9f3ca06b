/*
 * Runs the four-digit OTP check for a profile email or phone change. On creation it asks the
 * server to send a code: "send-otp", request code 163, built from values saved in global storage.
 * The verify button joins the four digit fields and posts them to "verify-otp-profile" (request
 * code 164). Both replies come back through getSuccessResponce, which tells them apart by request
 * code. A successful verification stores the returned verification flags and phone details, then
 * closes the screen. The urlParameter and vollyApiActivity fields are rebuilt for each request.
 */
package com.evrevio.Activity;

import android.app.Activity;
import android.content.Context;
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

public class VerifyGeneralProfileEmailPhoneOtpActivity extends SuperActivity {
    private EditText et_code_digit_1, et_code_digit_2, et_code_digit_3, et_code_digit_4;
    private ImageView back_img;
    private TextView verify_btn;
    private RelativeLayout resend_tv;
    Activity activity;
    Context context;
    /**
     * Scratch values filled only when verify is pressed. They hold each field's trimmed text and
     * their concatenation.
     */
    String phone_otp1 = "", phone_otp2 = "", phone_otp3 = "", phone_otp4 = "", phone_Full_OTP = "";

    VollyApiActivity vollyApiActivity;
    HashMap<String, String> urlParameter;
    private TextView code_lbl;
    private TextView message_tv, otp_required;
    private LinearLayout otp_lin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_signup_otp);
        activity = this;
        context = this;
        et_code_digit_1 = (EditText) findViewById(R.id.et_code_digit_1);
        et_code_digit_2 = (EditText) findViewById(R.id.et_code_digit_2);
        et_code_digit_3 = (EditText) findViewById(R.id.et_code_digit_3);
        et_code_digit_4 = (EditText) findViewById(R.id.et_code_digit_4);
        otp_lin = (LinearLayout) findViewById(R.id.otp_lin);
        code_lbl = (TextView) findViewById(R.id.code_lbl);


        back_img = (ImageView) findViewById(R.id.back_img);
        // The activity itself is the click listener for the back, verify and resend views, and
        // onClick dispatches by view id.
        back_img.setOnClickListener(this);
        verify_btn = (TextView) findViewById(R.id.verify_btn);
        verify_btn.setOnClickListener(this);
        message_tv = (TextView) findViewById(R.id.message_tv);
        otp_required = (TextView) findViewById(R.id.otp_required);
        resend_tv = (RelativeLayout) findViewById(R.id.resend_tv);
        resend_tv.setOnClickListener(this);

        message_tv.setText(CommonUtility.getGlobalString(activity, "message"));
        Paris.style(code_lbl).apply(R.style.myTextWhiteDemi);

        // The four watchers move focus forward as each digit is typed. Each of them also clears
        // the error message and the red border shown by a failed verify.
        et_code_digit_1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The first field has no previous field, so emptying it leaves focus where it is.
                if (et_code_digit_1.getText().toString().trim().length() == 1) {
                    et_code_digit_2.requestFocus();
                    otp_required.setVisibility(View.GONE);
                    otp_lin.setBackgroundResource(0);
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
                    otp_lin.setBackgroundResource(0);
                } else {
                    // The field became empty (for example, its digit was deleted), so focus moves
                    // back. The cursor is placed after the earlier field's digit so backspace can
                    // clear it next.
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
                    otp_lin.setBackgroundResource(0);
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
                // The last field never advances focus. It only clears the error state, or steps
                // back when it is emptied.
                if (et_code_digit_4.getText().toString().trim().length() == 1) {
                    otp_required.setVisibility(View.GONE);
                    otp_lin.setBackgroundResource(0);
                } else {
                    et_code_digit_3.requestFocus();
                    et_code_digit_3.setSelection(et_code_digit_3.getText().toString().trim().length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // A code is requested as soon as the screen opens, with no progress indicator shown.
        resendOTP(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;
            case R.id.verify_btn:
                Utils.hideKeyboard(activity);
                phone_otp1 = et_code_digit_1.getText().toString().trim();
                phone_otp2 = et_code_digit_2.getText().toString().trim();
                phone_otp3 = et_code_digit_3.getText().toString().trim();
                phone_otp4 = et_code_digit_4.getText().toString().trim();
                // Empty fields add nothing to the joined code. For example, digits "1", "2", "",
                // "" give "12", which is sent as it is.
                phone_Full_OTP = phone_otp1 + phone_otp2 + phone_otp3 + phone_otp4;
                // The error is shown only when all four fields are empty.
                if (phone_Full_OTP.equalsIgnoreCase("")) {
                    otp_required.setVisibility(View.VISIBLE);
                    Paris.style(otp_lin).apply(R.style.errorBorder);
                    otp_required.requestFocus();
                } else {
                    verifyOTP(phone_Full_OTP);
                }
                break;
            case R.id.resend_tv:
                Utils.hideKeyboard(activity);
                resendOTP(false);
                break;
        }
    }

    /**
     * The same request serves the first send and each resend. The flag only controls the progress
     * indicator passed to VollyApiActivity. With no network, a toast is shown and nothing is sent.
     */
    private void resendOTP(boolean showprogress) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            // Every parameter is read from global storage, which earlier screens are expected to
            // have filled. The email, phone and country code come from the "_otp" keys.
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("type", "" + CommonUtility.getGlobalString(activity, "signup_type_value"));
            urlParameter.put("email", "" + CommonUtility.getGlobalString(activity, "email_otp"));
            urlParameter.put("phone", "" + CommonUtility.getGlobalString(activity, "phone_no_otp"));
            urlParameter.put("phone_code", "" + CommonUtility.getGlobalString(activity, "country_code_otp"));
            vollyApiActivity = null;
            // Creating the VollyApiActivity starts the request. Its reply reaches
            // getSuccessResponce tagged with 163.
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "send-otp", 163, showprogress);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    /**
     * Sends only the user id, the signup type and the joined code. The server matches the code to
     * the target sent in the earlier send-otp request.
     */
    private void verifyOTP(String phone_full_otp) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("type", "" + CommonUtility.getGlobalString(activity, "signup_type_value"));
            urlParameter.put("otp", phone_full_otp);
            vollyApiActivity = null;
            // This constructor takes no progress flag, unlike the one used for sending. The reply
            // arrives tagged with 164.
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "verify-otp-profile", 164);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    /**
     * Error callbacks are ignored, so a failed request leaves the screen unchanged with no
     * message.
     */
    @Override
    public void getErrorResponce(String error, int requestCode) {

    }

    /**
     * Branches on the request code given when each VollyApiActivity was created. The "msg" field
     * is read once and reused by every branch.
     */
    @Override
    public void getSuccessResponce(JSONObject object, int requestCode) {
        try {
            String msg = object.optString("msg");
            switch (requestCode) {
                // Every status of the send reply just shows the server message.
                case 163:
                    if (object.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                    } else if (object.optString("status").equalsIgnoreCase("0")) {
                        showToast(msg);
                    } else {
                        showToast(msg);
                    }

                    break;
                case 164:
                    if (object.optString("status").equalsIgnoreCase("1")) {
                        // optJSONObject returns null when "details" is missing. The next line then
                        // throws, the catch below prints it, and the screen stays open.
                        JSONObject jsonObject = object.optJSONObject("details");
                        CommonUtility.setGlobalString(activity, "email_verified", CommonUtility.checkString(jsonObject.optString("email_verified")));
                        CommonUtility.setGlobalString(activity, "phone_verified", CommonUtility.checkString(jsonObject.optString("phone_verified")));
                        CommonUtility.setGlobalString(activity, "phone_code", CommonUtility.checkString(jsonObject.optString("phone_code")));
                        CommonUtility.setGlobalString(activity, "phone", CommonUtility.checkString(jsonObject.optString("phone")));
                        // Closes only after all four values are stored, so the screen it returns
                        // to can read the updated flags.
                        finish();
                    } else if (object.optString("status").equalsIgnoreCase("0")) {
                        showToast(msg);
                    } else {
                        showToast(msg);
                    }

                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
