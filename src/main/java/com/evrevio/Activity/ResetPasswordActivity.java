/*
 * Lets a user ask for a password reset by email or by phone, then opens CreateNewPasswordActivity
 * with the user id the server returns. The two radio buttons set password_type_value and swap
 * which input rows are shown, while text watchers clear error markers once a field has content.
 * Tapping send_otp_tv runs validateFields and, only if it passes, forgorPasswordApi, whose reply
 * comes back through getSuccessResponce tagged with request id 2. The country code is chosen in
 * GetCountryCodeList and read back from Constant.country_code in onActivityResult.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.paris.Paris;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;
import com.evrevio.network.SuperActivity;

import java.util.HashMap;

import org.json.JSONObject;

public class ResetPasswordActivity extends SuperActivity {


    VollyApiActivity vollyApiActivity;
    HashMap<String, String> urlParameter;

    Context context;
    Activity activity;

    private ImageView back_img;
    /**
     * Selected reset channel, "email" or "phone"; it decides which fields validateFields checks,
     * what forgorPasswordApi sends and the type extra passed on after success.
     */
    String password_type_value = "email";
    private TextView title_tv;
    private RelativeLayout rel_phone, rel_email;
    private LinearLayout code_mobile_lin;
    private TextView type_required, phone_no_required, email_required;
    private TextView email_tv, email_astirck;

    private RadioGroup password_type_radio_group;
    private RadioButton email_radio, phone_radio;
    private TextView send_otp_tv;
    private EditText mobile_number_et, email_et, country_code_et;

    /**
     * Request code used when launching GetCountryCodeList; onActivityResult reacts only to results
     * carrying this value.
     */
    int SELECT_COUNTRY_CODE = 10;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);

        activity = this;
        context = this;

        back_img = findViewById(R.id.back_img);
        rel_phone = findViewById(R.id.rel_phone);
        code_mobile_lin = findViewById(R.id.code_mobile_lin);
        email_tv = findViewById(R.id.email_tv);
        phone_no_required = findViewById(R.id.phone_no_required);
        rel_email = findViewById(R.id.rel_email);

        title_tv = findViewById(R.id.title_tv);
        email_astirck = findViewById(R.id.email_astirck);
        password_type_radio_group = findViewById(R.id.password_type_radio_group);
        email_radio = findViewById(R.id.email_radio);
        phone_radio = findViewById(R.id.phone_radio);
        email_required = findViewById(R.id.email_required);

        email_et = findViewById(R.id.email_et);
        mobile_number_et = findViewById(R.id.mobile_number_et);

        country_code_et = findViewById(R.id.country_code_et);
        type_required = findViewById(R.id.type_required);
        send_otp_tv = findViewById(R.id.send_otp_tv);




        email_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to email hides the phone error markers and clears the code and number
                // fields, so a later switch back to phone starts from empty input; the email
                // border is reset to the normal style in case an earlier failed check left the
                // error style on it.
                password_type_value = "email";
                email_radio.setChecked(true);
                phone_radio.setChecked(false);
                type_required.setVisibility(View.GONE);
                phone_no_required.setVisibility(View.GONE);

                rel_phone.setVisibility(View.GONE);
                code_mobile_lin.setVisibility(View.GONE);

                rel_email.setVisibility(View.VISIBLE);
                email_et.setVisibility(View.VISIBLE);
                email_astirck.setVisibility(View.VISIBLE);

                country_code_et.setVisibility(View.GONE);
                country_code_et.setText("");
                mobile_number_et.setText("");

                Paris.style(email_et).apply(R.style.myEditText);
            }
        });

        phone_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to phone clears the typed email and resets the phone row border;
                // email_required is hidden as well, since the email row is no longer shown.
                password_type_value = "phone";
                email_radio.setChecked(false);
                phone_radio.setChecked(true);
                type_required.setVisibility(View.GONE);
                email_required.setVisibility(View.GONE);
                phone_no_required.setVisibility(View.GONE);

                rel_phone.setVisibility(View.VISIBLE);
                code_mobile_lin.setVisibility(View.VISIBLE);

                rel_email.setVisibility(View.GONE);
                email_et.setVisibility(View.GONE);
                email_astirck.setVisibility(View.GONE);

                email_et.setText("");
                country_code_et.setVisibility(View.VISIBLE);

                Paris.style(code_mobile_lin).apply(R.style.myEditText);
            }
        });


        email_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Only non-empty text clears the marker; deleting back to empty leaves the current
                // state alone, so the error reappears only on the next validateFields run.
                if (!email_et.getText().toString().equalsIgnoreCase("")) {
                    email_required.setVisibility(View.GONE);
                    Paris.style(email_et).apply(R.style.myEditText);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        mobile_number_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Typing a number hides the shared phone error and restores the normal style on
                // the whole code-and-number row, not just the number field.
                if (!mobile_number_et.getText().toString().equalsIgnoreCase("")) {
                    phone_no_required.setVisibility(View.GONE);
                    Paris.style(code_mobile_lin).apply(R.style.myEditText);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        send_otp_tv.setOnClickListener(this);
        back_img.setOnClickListener(this);
        country_code_et.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {


            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;
            case R.id.send_otp_tv:
                Utils.hideKeyboard(activity);
                // The request is sent only when validateFields returns true; otherwise the markers
                // it set stay visible.
                if (validateFields()) {
                    forgorPasswordApi();
                }
                break;



            case R.id.country_code_et:
                Utils.hideKeyboard(activity);
                Intent intent = new Intent(activity, GetCountryCodeList.class);
                startActivityForResult(intent, SELECT_COUNTRY_CODE);
                overridePendingTransition(0, 0);
                break;

        }
    }


    /**
     * Checks only the fields of the selected channel, marks the problem it finds and returns false
     * if any check failed. For phone the checks run in the order code, number present, number
     * length, and stop at the first failure, so an empty code hides any number problem until it is
     * filled. All phone failures share phone_no_required and apply errorBorder to code_mobile_lin.
     */
    private boolean validateFields() {

        boolean flag = true;

        String stringEmail = email_et.getText().toString().trim();
        String stringCode = country_code_et.getText().toString().trim();
        String stringPNumber = mobile_number_et.getText().toString().trim();

        // Empty type shows type_required; the radio handlers in this class only ever assign
        // "email" or "phone".
        if (password_type_value.equalsIgnoreCase("")) {
            type_required.setVisibility(View.VISIBLE);
            flag = false;
        } else if (password_type_value.equalsIgnoreCase("email")) {

            if (stringEmail.length() == 0 || stringEmail == null || stringEmail.equalsIgnoreCase("")) {

                email_required.setVisibility(View.VISIBLE);
                Paris.style(email_et).apply(R.style.errorBorder);
                flag = false;
            } else if (!Utils.emailValidator(email_et.getText().toString().trim())) {
                email_required.setVisibility(View.VISIBLE);
                Paris.style(email_et).apply(R.style.errorBorder);

                Toast.makeText(ResetPasswordActivity.this, getResources().getString(R.string.email_valid_msg), Toast.LENGTH_SHORT).show();
                flag = false;
            }
        } else if (password_type_value.equalsIgnoreCase("phone")) {

            if (stringCode.length() == 0 || stringCode == null || stringCode.equalsIgnoreCase("")) {

                phone_no_required.setVisibility(View.VISIBLE);
                Paris.style(code_mobile_lin).apply(R.style.errorBorder);

                phone_no_required.requestFocus();
                flag = false;
            } else if (stringPNumber.length() == 0 || stringPNumber == null || stringPNumber.equalsIgnoreCase("")) {

                phone_no_required.setVisibility(View.VISIBLE);
                Paris.style(code_mobile_lin).apply(R.style.errorBorder);

                flag = false;
            } else if (stringPNumber.length() < 7 || stringPNumber.length() > 14) {
                phone_no_required.setVisibility(View.VISIBLE);
                Paris.style(code_mobile_lin).apply(R.style.errorBorder);

                Toast.makeText(activity, getResources().getString(R.string.mobile_valid_msg), Toast.LENGTH_SHORT).show();
                flag = false;
            }
        }


        return flag;
    }


    /*FORGOT PASSWORD API*/

    private void forgorPasswordApi() {

        // Without network no request is built and only a toast is shown.
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            if (password_type_value.equalsIgnoreCase("email")) {
                urlParameter.put("email", "" + email_et.getText().toString().trim());
            } else {
                // In phone mode the number goes under the "email" key with the country code as
                // phone_code; the type entry tells the server which one it is.
                urlParameter.put("email", "" + mobile_number_et.getText().toString().trim());
                urlParameter.put("phone_code", "" + country_code_et.getText().toString().trim());
            }

            urlParameter.put("type", "" + password_type_value);

            vollyApiActivity = null;
            // The endpoint name and request id 2 go together; getSuccessResponce ignores any reply
            // whose id is not 2.
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "forgot-password", 2);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }


    @Override
    public void getErrorResponce(String error, int requestId) {

    }

    @Override
    public void getSuccessResponce(JSONObject outPut, int requestId) {
        try {

            JSONObject details;
            String sstatus = "", smsg = "";

            // msg is read before the status check so every outcome can show the server's text.
            smsg = outPut.optString("msg");


            if (requestId == 2) {
                sstatus = outPut.optString("status");

                // Status "1" hands the chosen type, the user_id from details and msg to
                // CreateNewPasswordActivity; finish is not called, so this screen stays on the
                // back stack. If details is missing, optJSONObject returns null, the dereference
                // throws, and the catch below only logs it, so nothing opens.
                if (sstatus.equalsIgnoreCase("1")) {
                    Toast.makeText(activity, "" + smsg, Toast.LENGTH_SHORT).show();

                    details = outPut.optJSONObject("details");

                    Intent i = new Intent(activity, CreateNewPasswordActivity.class);
                    i.putExtra("type", password_type_value);
                    i.putExtra("user_id", details.optString("user_id"));
                    i.putExtra("message", smsg);
                    startActivity(i);
                    overridePendingTransition(0, 0);


                } else if (sstatus.equalsIgnoreCase("0")) {
                    showToast(smsg);

                } else {
                    showToast(smsg);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode is not checked, so the field takes whatever Constant.country_code holds when
        // the picker closes, and the phone error marker and border are reset.
        if (requestCode == SELECT_COUNTRY_CODE) {

            // the picked country code is stored in Constant.country_code
            country_code_et.setText(Constant.country_code);
            phone_no_required.setVisibility(View.GONE);
            Paris.style(code_mobile_lin).apply(R.style.myEditText);

        }
    }
}
