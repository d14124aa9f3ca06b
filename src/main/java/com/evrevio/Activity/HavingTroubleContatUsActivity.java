/*
 * Contact form that pre-fills the user's name, email and phone from stored global strings,
 * validates the entries and posts them to the "contact-us" endpoint. onCreate calls init to bind
 * views and click listeners. It then adds text watchers that clear each field's error state once
 * the field has text, and fills and locks any field that already has a stored value. The send
 * button runs validateFields and, only if that passes, generalProfileApi, whose reply reaches
 * getSuccessResponce under callNo 140. Tapping the country code opens GetCountryCodeList, and
 * onActivityResult copies Constant.country_code back. Tapping the company number places a phone
 * call once both phone permissions are held.
 */
package com.evrevio.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Interface.DialogItemClickInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;
import com.evrevio.network.SuperActivity;

import java.util.HashMap;

import org.json.JSONObject;

public class HavingTroubleContatUsActivity extends SuperActivity implements DialogItemClickInterface {
    Context context;
    Activity activity;
    private ImageView back_img;
    private EditText full_name_et, email_et, country_code_et, mobile_number_et, message_et;
    private TextView save_change_tv, company_mob_no_tv, company_email_tv, company_address_tv, full_name_required, message_required, email_required, phone_no_required;
    private LinearLayout code_mobile_lin;
    /**
     * Request code for the country picker, matched in onActivityResult.
     */
    int SELECT_COUNTRY_CODE = 10;
    HashMap<String, String> urlParameter;
    VollyApiActivity vollyApiActivity;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_having_trouble_contact_us);
        activity = this;
        context = this;
        init();

        // Each watcher below only clears an error: once its field is non-empty, it hides the
        // matching required label and restores the normal background. Emptying the field again
        // does not bring the error back; only validateFields does that.
        full_name_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!full_name_et.getText().toString().equalsIgnoreCase("")) {
                    full_name_required.setVisibility(View.GONE);
                    full_name_et.setBackgroundResource(R.drawable.background_black);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        email_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!email_et.getText().toString().equalsIgnoreCase("")) {
                    email_required.setVisibility(View.GONE);
                    email_et.setBackgroundResource(R.drawable.background_black);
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
                if (!mobile_number_et.getText().toString().equalsIgnoreCase("")) {
                    phone_no_required.setVisibility(View.GONE);
                    // The phone error border sits on code_mobile_lin, the row holding both the
                    // country code and the number, so typing a number resets it for both.
                    code_mobile_lin.setBackgroundResource(R.drawable.background_black);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        message_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!message_et.getText().toString().equalsIgnoreCase("")) {
                    message_required.setVisibility(View.GONE);
                    message_et.setBackgroundResource(R.drawable.background_black);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The name is always copied in and left editable, even when nothing is stored.
        full_name_et.setText(CommonUtility.getGlobalString(activity, "full_name"));
        // A stored email locks the field, and with none stored the field stays editable. The phone
        // code and number below follow the same pattern.
        if (!CommonUtility.getGlobalString(activity, "email").equalsIgnoreCase("")) {
            email_et.setClickable(false);
            email_et.setEnabled(false);
            email_et.setText(CommonUtility.getGlobalString(activity, "email"));
        } else {
            email_et.setClickable(true);
            email_et.setEnabled(true);
        }
        if (!CommonUtility.getGlobalString(activity, "phone_code").equalsIgnoreCase("")) {
            country_code_et.setText(CommonUtility.getGlobalString(activity, "phone_code"));
            // A disabled view receives no clicks, so while a stored code is present the picker in
            // onClick cannot be opened.
            country_code_et.setEnabled(false);
            country_code_et.setClickable(false);
            country_code_et.setFocusable(false);
        } else {
            country_code_et.setEnabled(true);
            country_code_et.setClickable(true);
            country_code_et.setFocusable(true);
        }
        if (!CommonUtility.getGlobalString(activity, "phone").equalsIgnoreCase("")) {
            mobile_number_et.setText(CommonUtility.getGlobalString(activity, "phone"));
            mobile_number_et.setEnabled(false);
            mobile_number_et.setClickable(false);
        } else {
            mobile_number_et.setEnabled(true);
            mobile_number_et.setClickable(true);
        }

    }

    /**
     * Must run after setContentView, because every findViewById here looks up the layout set in
     * onCreate.
     */
    public void init() {
        back_img = findViewById(R.id.back_img);
        full_name_et = findViewById(R.id.full_name_et);
        email_et = findViewById(R.id.email_et);
        country_code_et = findViewById(R.id.country_code_et);
        mobile_number_et = findViewById(R.id.mobile_number_et);
        message_et = findViewById(R.id.message_et);
        save_change_tv = findViewById(R.id.save_change_tv);
        code_mobile_lin = findViewById(R.id.code_mobile_lin);
        company_mob_no_tv = findViewById(R.id.company_mob_no_tv);
        company_mob_no_tv.setOnClickListener(this);
        company_email_tv = findViewById(R.id.company_email_tv);
        company_address_tv = findViewById(R.id.company_address_tv);
        full_name_required = findViewById(R.id.full_name_required);
        message_required = findViewById(R.id.message_required);
        email_required = findViewById(R.id.email_required);
        phone_no_required = findViewById(R.id.phone_no_required);
        country_code_et.setOnClickListener(this);
        save_change_tv.setOnClickListener(this);
        back_img.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;
            case R.id.save_change_tv:
                Utils.hideKeyboard(activity);
                // The request is sent only when every check in validateFields passes.
                if (validateFields()) {
                    generalProfileApi();
                }
                break;
            case R.id.company_mob_no_tv:
                Utils.hideKeyboard(activity);
                // ACTION_CALL dials at once, so the call is placed only when both permissions are
                // already held. Otherwise the permission prompt is shown, and the user has to tap
                // the number again.
                if (prmissionAlreadyGranted()){
                    // The dialled number is whatever text company_mob_no_tv currently shows.
                    String tel = "tel:" + company_mob_no_tv.getText().toString();
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    intent.setData(Uri.parse(tel));
                    startActivity(intent);
                }else {
                    requestPermission();
                }

                break;
            case R.id.country_code_et:
                Utils.hideKeyboard(activity);
                // Opens the country picker. The chosen code is read back in onActivityResult from
                // Constant.country_code, not from the result intent.
                Intent countryCodeList = new Intent(activity, GetCountryCodeList.class);
                startActivityForResult(countryCodeList, SELECT_COUNTRY_CODE);
                overridePendingTransition(0, 0);
                break;

        }
    }

    /**
     * Checks the fields in a fixed order: name, email presence, email format, country code, number
     * presence, number length, then message. It stops at the first failure, so each call flags
     * only one field. Each failure shows that field's required label and, except in the
     * email-format case, a red border.
     */
    private boolean validateFields() {
        String full_name = full_name_et.getText().toString().trim();
        String email = email_et.getText().toString().trim();
        String code = country_code_et.getText().toString().trim();
        String mobile = mobile_number_et.getText().toString().trim();
        String message = message_et.getText().toString().trim();
        if (full_name.length() == 0 || full_name == null || full_name.equalsIgnoreCase("")) {
            full_name_required.setVisibility(View.VISIBLE);
            full_name_et.setBackgroundResource(R.drawable.border_red);
            full_name_required.requestFocus();
            return false;
        } else if (email.length() == 0 || email == null || email.equalsIgnoreCase("")) {
            email_required.setVisibility(View.VISIBLE);
            email_et.setBackgroundResource(R.drawable.border_red);
            email_required.requestFocus();
            return false;
        } else if (!Utils.emailValidator(email)) {
            email_required.setVisibility(View.VISIBLE);
            email_required.requestFocus();
            return false;
        } else if (code.length() == 0 || code == null || code.equalsIgnoreCase("")) {
            phone_no_required.setVisibility(View.VISIBLE);
            code_mobile_lin.setBackgroundResource(R.drawable.border_red);
            phone_no_required.requestFocus();
            return false;
        } else if (mobile.length() == 0 || mobile == null || mobile.equalsIgnoreCase("")) {
            phone_no_required.setVisibility(View.VISIBLE);
            code_mobile_lin.setBackgroundResource(R.drawable.border_red);
            phone_no_required.requestFocus();
            return false;
        } else if ((mobile.length() < 7) || (mobile.length() > 14)) {
            phone_no_required.setVisibility(View.VISIBLE);
            code_mobile_lin.setBackgroundResource(R.drawable.border_red);
            phone_no_required.requestFocus();
            return false;
        } else if (message.length() == 0 || message == null || message.equalsIgnoreCase("")) {
            message_required.setVisibility(View.VISIBLE);
            message_et.setBackgroundResource(R.drawable.border_red);
            message_required.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Sends the form along with the stored user_id and mobile_auth_token. When offline it only
     * shows a toast, and nothing is kept for a later send.
     */
    private void generalProfileApi() {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("fullname", full_name_et.getText().toString().trim());
            urlParameter.put("email", email_et.getText().toString().trim());
            urlParameter.put("country_code", country_code_et.getText().toString().trim());
            urlParameter.put("contact_no", mobile_number_et.getText().toString().trim());
            String str = "" + message_et.getText().toString().trim();
            // Line breaks become spaces before sending: "Hi\r\nthere" turns into "Hi  there" with
            // two spaces, one for each replaced character.
            String message = str.replace("\n", " ").replace("\r", " ");
            urlParameter.put("message", message);
            vollyApiActivity = null;
            // The 140 passed here is the callNo that getSuccessResponce checks to recognise this
            // reply.
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "contact-us", 140);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    @Override
    public void getSuccessResponce(JSONObject json, int callNo) {
        try {
            // msg is read up front because every status branch below shows it.
            String msg = json.optString("msg");

            if (callNo == 140) {

                // Status "1" is success, and only the message field is cleared, so name, email and
                // phone stay filled for another send. Status "4" hands msg to logoutFromApp, while
                // "0" and any other status just show msg.
                if (json.optString("status").equalsIgnoreCase("1")) {
                    Toast.makeText(activity, "" + msg, Toast.LENGTH_SHORT).show();
                    message_et.setText("");
                } else if (json.optString("status").equalsIgnoreCase("0")) {
                    showToast(msg);
                } else if (json.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, msg);
                } else {
                    showToast(msg);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getErrorResponce(String error, int callNo) {

    }

    /**
     * Required by DialogItemClickInterface; nothing in this screen uses it.
     */
    @Override
    public void dialogItemClick(String item_selected, String model_name) {

    }


    /**
     * The result code is not checked, so any return from the picker, including backing out, copies
     * whatever Constant.country_code holds into the field. It also re-enables the field and clears
     * the phone error state.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_COUNTRY_CODE) {
            country_code_et.setText(Constant.country_code);
            country_code_et.setEnabled(true);
            country_code_et.setClickable(true);
            country_code_et.setFocusable(true);
            phone_no_required.setVisibility(View.GONE);
            code_mobile_lin.setBackgroundResource(R.drawable.background_black);
        }
    }

    private boolean prmissionAlreadyGranted() {
        // Both READ_PHONE_STATE and CALL_PHONE are checked here, since ACTION_CALL is gated by
        // CALL_PHONE, which is requested next to it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)==PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)==PackageManager.PERMISSION_GRANTED){
            return true;
        }
        else {
            return false;
        }
    }

    private void requestPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)){
        }
        // Both permissions are asked for in one prompt, tagged with
        // REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS so the reply can be matched in
        // onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE,Manifest.permission.CALL_PHONE}, REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
    }

    /**
     * Request code shared by requestPermission and onRequestPermissionsResult.
     */
    public static final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 124;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only grantResults[0] is inspected, which is the READ_PHONE_STATE entry given the order
        // requested. A grant does not place the pending call; the user must tap the number again.
        if (requestCode == REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS){
            //means user granted permission
            if ((grantResults.length>0)&&(grantResults[0]==PackageManager.PERMISSION_GRANTED)){
            }else {
                shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE);
                shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE);
            }
        }
    }
}
