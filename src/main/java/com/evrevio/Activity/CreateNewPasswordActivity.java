/*
 * Runs a password-reset screen. The user types a four-digit code, one character per field, then a
 * new password and its confirmation, and the screen sends all of them to the server to be checked.
 * The type, user_id and message intent extras read in onCreate give each request its identity and
 * fill the banner text. onClick sends submit through validateFields and then verifyOTP, and sends
 * resend to resendOTP. Both build urlParameter and start a VollyApiActivity tagged with a request
 * code, and getSuccessResponce branches on that code. After a successful verify, the app opens
 * LoginActivity in a cleared task.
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
import android.widget.Toast;

import com.airbnb.paris.Paris;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Utils;
import com.evrevio.network.SuperActivity;

import java.util.HashMap;

import org.json.JSONObject;

public class CreateNewPasswordActivity extends SuperActivity {
    Activity activity;
    Context context;
    private ImageView back_img;
    private RelativeLayout resend_tv;
    private TextView code_lbl;
    private TextView enter_otp_tv;
    private TextView otp_required;
    private TextView submit_tv;
    private EditText et_code_digit_1;
    private EditText et_code_digit_2;
    private EditText et_code_digit_3;
    private EditText et_code_digit_4;
    private EditText new_password_et;
    private EditText confirm_password_et;
    private RelativeLayout new_password_rel;
    private RelativeLayout confirm_password_rel;
    private LinearLayout otp_lin;
    private TextView new_passowrd_required, confirm_passowrd_required, password_validation_message_tv, message_tv;

    /**
     * Replaced with a new map on every request, so the resend parameters never mix with the verify
     * parameters.
     */
    HashMap<String, String> urlParameter;
    /**
     * The digits are read only on a valid submit; phone_Full_OTP joins them in field order, so
     * "1","2","3","4" becomes "1234".
     */
    String phone_otp1 = "", phone_otp2 = "", phone_otp3 = "", phone_otp4 = "", phone_Full_OTP = "";
    /**
     * Filled from the launching intent in onCreate and sent again with every request.
     */
    String s_type = "", s_user_id = "", s_message = "";

    /**
     * Holds only the most recent request object; each call to verifyOTP or resendOTP replaces it.
     */
    VollyApiActivity vollyApiActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById call below, or those lookups find
        // nothing.
        setContentView(R.layout.activity_create_new_password);
        activity = CreateNewPasswordActivity.this;
        context = CreateNewPasswordActivity.this;

        back_img = (ImageView) findViewById(R.id.back_img);
        resend_tv = (RelativeLayout) findViewById(R.id.resend_tv);
        code_lbl = (TextView) findViewById(R.id.code_lbl);
        // Paris applies the style to the label at runtime rather than through the layout XML.
        Paris.style(code_lbl).apply(R.style.myTextWhiteDemi);
        enter_otp_tv = (TextView) findViewById(R.id.enter_otp_tv);
        otp_required = (TextView) findViewById(R.id.otp_required);
        otp_lin = (LinearLayout) findViewById(R.id.otp_lin);
        submit_tv = (TextView) findViewById(R.id.submit_tv);
        password_validation_message_tv = (TextView) findViewById(R.id.password_validation_message_tv);
        et_code_digit_1 = (EditText) findViewById(R.id.et_code_digit_1);
        et_code_digit_2 = (EditText) findViewById(R.id.et_code_digit_2);
        et_code_digit_3 = (EditText) findViewById(R.id.et_code_digit_3);
        et_code_digit_4 = (EditText) findViewById(R.id.et_code_digit_4);
        new_passowrd_required = (TextView) findViewById(R.id.new_passowrd_required);
        confirm_passowrd_required = (TextView) findViewById(R.id.confirm_passowrd_required);
        new_password_et = (EditText) findViewById(R.id.new_password_et);
        confirm_password_et = (EditText) findViewById(R.id.confirm_password_et);
        new_password_rel = (RelativeLayout) findViewById(R.id.new_password_rel);
        confirm_password_rel = (RelativeLayout) findViewById(R.id.confirm_password_rel);

        s_type = getIntent().getStringExtra("type");
        s_user_id = getIntent().getStringExtra("user_id");
        s_message = getIntent().getStringExtra("message");

        message_tv = (TextView) findViewById(R.id.message_tv);
        // Shows the message extra given by the caller as the screen's banner text.
        message_tv.setText(s_message);

        // OTP digit fields: move focus forward once a digit is entered, back when cleared
        et_code_digit_1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks the trimmed length of the whole field, so typing one character moves
                // focus to digit 2. This first field has no backward step because no field comes
                // before it.
                if (et_code_digit_1.getText().toString().trim().length() == 1) {
                    et_code_digit_2.requestFocus();
                    otp_required.setVisibility(View.GONE);
                    // Resource 0 clears the background, which removes the errorBorder that
                    // validateFields puts on otp_lin.
                    otp_lin.setBackgroundResource(0);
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
                if (et_code_digit_2.getText().toString().trim().length() == 1) {
                    et_code_digit_3.requestFocus();
                    otp_required.setVisibility(View.GONE);
                    otp_lin.setBackgroundResource(0);
                } else {
                    // Runs when field 2 becomes empty, for example after a backspace. Focus moves
                    // back to field 1 and setSelection puts the cursor after its digit, so the
                    // next backspace deletes that digit.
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
                if (et_code_digit_3.getText().toString().trim().length() == 1) {
                    // Moves forward to the last field; the error marker is cleared the same way as
                    // in the earlier fields.
                    et_code_digit_4.requestFocus();
                    otp_required.setVisibility(View.GONE);
                    otp_lin.setBackgroundResource(0);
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
                // Field 4 is last, so filling it only clears the error state and moves focus
                // nowhere; emptying it sends focus back to field 3.
                if (et_code_digit_4.getText().toString().trim().length() == 1) {
                    otp_required.setVisibility(View.GONE);
                    otp_lin.setBackgroundResource(0);
                } else {
                    et_code_digit_3.requestFocus();
                    et_code_digit_3.setSelection(et_code_digit_3.getText().toString().trim().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        new_password_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-blank input clears the required marker and restores the normal field
                // style. Emptying the field hides the password-rule message so it does not stay on
                // screen over a blank field.
                if (!new_password_et.getText().toString().trim().equalsIgnoreCase("")) {
                    new_passowrd_required.setVisibility(View.GONE);
                    Paris.style(new_password_rel).apply(R.style.myEditText);
                } else if (new_password_et.getText().toString().trim().equalsIgnoreCase("")) {
                    password_validation_message_tv.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        confirm_password_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Works like the new-password watcher, but there is no rule message to hide when
                // this field is emptied.
                if (!confirm_password_et.getText().toString().trim().equalsIgnoreCase("")) {
                    confirm_passowrd_required.setVisibility(View.GONE);
                    Paris.style(confirm_password_rel).apply(R.style.myEditText);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The activity is the click listener for all three views; onClick tells them apart by view
        // id.
        back_img.setOnClickListener(this);
        submit_tv.setOnClickListener(this);
        resend_tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                // The keyboard is hidden before every action so it does not cover toasts or the
                // next screen.
                Utils.hideKeyboard(activity);
                finish();
                break;

            case R.id.resend_tv:
                Utils.hideKeyboard(activity);
                resendOTP(false);
                break;

            case R.id.submit_tv:
                Utils.hideKeyboard(activity);
                // validateFields marks its own errors on screen; when it returns false, nothing is
                // sent.
                boolean is_valid = validateFields();
                if (is_valid) {
                    phone_otp1 = et_code_digit_1.getText().toString().trim();
                    phone_otp2 = et_code_digit_2.getText().toString().trim();
                    phone_otp3 = et_code_digit_3.getText().toString().trim();
                    phone_otp4 = et_code_digit_4.getText().toString().trim();
                    phone_Full_OTP = phone_otp1 + phone_otp2 + phone_otp3 + phone_otp4;

                    if (phone_Full_OTP.equalsIgnoreCase("")) {
                        Toast.makeText(context, "Please enter otp.", Toast.LENGTH_SHORT).show();

                    } else {
                        // Hides any leftover password-rule message before the request goes out.
                        password_validation_message_tv.setVisibility(View.GONE);
                        verifyOTP(phone_Full_OTP);
                    }
                }
                break;
        }
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure, marking only that field:
     * OTP, new password present, new password rule, confirmation present, match. For example, a
     * new password "abc" that fails the rule together with an empty confirmation flags only the
     * new-password field. Returns true only when every check passes.
     */
    private boolean validateFields() {
        String newPass = new_password_et.getText().toString().trim();
        String confirmPass = confirm_password_et.getText().toString().trim();

        // The OTP check fails only when all four digit fields are empty, and it tests the raw text
        // without trimming.
        if (et_code_digit_1.getText().toString().isEmpty() && et_code_digit_2.getText().toString().isEmpty() &&
                et_code_digit_3.getText().toString().isEmpty() && et_code_digit_4.getText().toString().isEmpty()) {
            otp_required.setVisibility(View.VISIBLE);
            Paris.style(otp_lin).apply(R.style.errorBorder);
            return false;
        } else if (newPass.length() == 0 || newPass == null || newPass.equalsIgnoreCase("")) {
            new_passowrd_required.setVisibility(View.VISIBLE);
            Paris.style(new_password_rel).apply(R.style.errorBorder);
            return false;
        } else if (!CommonUtility.isValidPassword(newPass)) {
            new_passowrd_required.setVisibility(View.VISIBLE);
            Paris.style(new_password_rel).apply(R.style.errorBorder);
            password_validation_message_tv.setText(getResources().getString(R.string.password_valid_msg));
            password_validation_message_tv.setVisibility(View.VISIBLE);
            return false;
        } else if (confirmPass.length() == 0 || confirmPass == null || confirmPass.equalsIgnoreCase("")) {
            confirm_passowrd_required.setVisibility(View.VISIBLE);
            Paris.style(confirm_password_rel).apply(R.style.errorBorder);
            return false;
        } else if (!confirmPass.equals(newPass)) {
            confirm_passowrd_required.setVisibility(View.VISIBLE);
            Paris.style(confirm_password_rel).apply(R.style.errorBorder);
            Toast.makeText(this, getResources().getString(R.string.password_match_msg), Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Sends the code, the trimmed passwords and the stored user_id and type in a single request,
     * with otp_type fixed to "forgot". Without a network it only shows the internet-error toast
     * and sends nothing.
     */
    private void verifyOTP(String phone_Full_OTP) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + s_user_id);
            urlParameter.put("type", "" + s_type);
            urlParameter.put("otp", phone_Full_OTP);
            urlParameter.put("otp_type", "forgot");
            urlParameter.put("password", new_password_et.getText().toString().trim());
            urlParameter.put("confirm_password", confirm_password_et.getText().toString().trim());

            vollyApiActivity = null;
            // Request code 22 is the value getSuccessResponce matches to handle the reply as a
            // verify-and-reset result.
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "verify-otp", 22);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    /**
     * is_loader is passed unchanged to VollyApiActivity; the resend button always passes false.
     */
    private void resendOTP(boolean is_loader) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + s_user_id);
            urlParameter.put("type", "" + s_type);

            vollyApiActivity = null;
            // Request code 24 tells getSuccessResponce to handle the reply as a resend result.
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "resend-otp", 24, is_loader);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    @Override
    public void getErrorResponce(String response, int requestCode) {

    }

    @Override
    public void getSuccessResponce(JSONObject response, int requestCode) {
        try {
            // optString returns an empty string when "msg" is missing, so a reply without it shows
            // an empty toast.
            String msg = response.optString("msg");
            switch (requestCode) {
                case 22:     //Verify OTP and reset password
                    // The status is compared as the string "1", so a numeric or string 1 in the
                    // JSON both count as success.
                    if (response.optString("status").equalsIgnoreCase("1")) {

                        Toast.makeText(activity, "" + msg, Toast.LENGTH_SHORT).show();
                        Intent intent_login = new Intent(activity, LoginActivity.class);
                        // Used together, NEW_TASK and CLEAR_TASK make LoginActivity the only
                        // activity in a fresh task. This removes the reset screens from the back
                        // stack, so pressing back cannot return to them.
                        intent_login.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent_login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent_login);
                        // Passing 0 for both animations turns off the transition effect for the
                        // switch to LoginActivity.
                        overridePendingTransition(0, 0);
                        finish();

                    } else if (response.optString("status").equalsIgnoreCase("0")) {
                        // On status "0" or any other value, the server's msg is shown and the user
                        // stays on this screen to try again.
                        showToast(msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                case 24:     //To Resend OTP
                    // Each status shows the server's msg and nothing else. The digit and password
                    // fields are left as they are, and the user types the new code into them.
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                    } else if (response.optString("status").equalsIgnoreCase("0")) {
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
