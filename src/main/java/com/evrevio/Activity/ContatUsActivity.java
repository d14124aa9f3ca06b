/*
 * Runs a contact form with full name, email, country code plus phone, and a message, prefilled
 * from stored global strings. Text watchers remove a field's error marking once it becomes
 * non-empty. On submit, validateFields checks the fields in a fixed order and, if all pass,
 * generalProfileApi posts them to "contact-us" with request code 140, whose reply
 * getSuccessResponce handles. Tapping the company number places a call when phone permissions are
 * held and requests them otherwise. Tapping the country code opens GetCountryCodeList, and
 * onActivityResult then copies Constant.country_code into the field.
 */
package com.evrevio.Activity;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.airbnb.paris.Paris;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Interface.DialogItemClickInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;
import com.evrevio.network.SuperActivity;

import java.util.HashMap;

import org.json.JSONObject;

public class ContatUsActivity extends SuperActivity implements DialogItemClickInterface {
    Activity activity;
    Context context;
    private TextView email_required,full_name_required,message_required,phone_no_required;
    private TextView save_change_tv,company_mob_no_tv,company_email_tv,company_address_tv;
    private TextView common_title_limit_notifier;
    private EditText full_name_et,email_et,message_et,country_code_et,mobile_number_et;
    private RelativeLayout common_title_rel;
    private LinearLayout code_mobile_lin;
    private ImageView back_img;
    /**
     * SELECT_COUNTRY_CODE is the request code matched in onActivityResult to pick up the chosen
     * country code.
     */
    int SELECT_COUNTRY_CODE = 10;
    VollyApiActivity vollyApiActivity;
    HashMap<String, String> urlParameter;
    /**
     * Read once in onCreate; init uses value 1 to colour the company email light_black, and any
     * other value gives white.
     */
    int getThemeMode;

    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    public static final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 124;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        activity = this;
        context=this;

        // This must come before init(), which reads getThemeMode to colour the email text.
        getThemeMode = CommonUtility.themeMode(this);

        init();
        // The watchers only clear the error marking; showing it again is left to validateFields on
        // the next submit.
        full_name_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!full_name_et.getText().toString().equalsIgnoreCase("")) {
                    full_name_required.setVisibility(View.GONE);
                    Paris.style(full_name_et).apply(R.style.myEditText);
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

                if (!mobile_number_et.getText().toString().equalsIgnoreCase("")) {
                    phone_no_required.setVisibility(View.GONE);
                    // The phone error border sits on the code_mobile_lin container around the code
                    // and number, the same view validateFields marks.
                    Paris.style(code_mobile_lin).apply(R.style.myEditText);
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
                    Paris.style(common_title_rel).apply(R.style.myEditText);
                }
                // The counter shows the current length against 180, e.g. 42 characters gives
                // "42/180"; this watcher does not stop input past 180.
                common_title_limit_notifier.setText(message_et.getText().toString().length() + "/180");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // The watchers are registered above, so these setText calls fire them; a non-empty stored
        // value therefore applies the normal myEditText style immediately.
        full_name_et.setText(CommonUtility.getGlobalString(activity, "full_name"));
        email_et.setText(CommonUtility.getGlobalString(activity, "email"));
        country_code_et.setText(CommonUtility.getGlobalString(activity, "phone_code"));
        mobile_number_et.setText(CommonUtility.getGlobalString(activity, "phone"));


    }
    /**
     * Binds the views and routes the clickable ones to this activity's onClick. It must run before
     * the watchers and prefill in onCreate, which use these fields.
     */
    public void init() {
        back_img=findViewById(R.id.back_img);
        full_name_et=findViewById(R.id.full_name_et);
        email_et=findViewById(R.id.email_et);
        country_code_et=findViewById(R.id.country_code_et);
        mobile_number_et=findViewById(R.id.mobile_number_et);
        message_et=findViewById(R.id.message_et);
        common_title_limit_notifier=findViewById(R.id.common_title_limit_notifier);
        common_title_rel=findViewById(R.id.common_title_rel);
        save_change_tv=findViewById(R.id.save_change_tv);
        code_mobile_lin=findViewById(R.id.code_mobile_lin);
        company_mob_no_tv=findViewById(R.id.company_mob_no_tv);
        company_mob_no_tv.setOnClickListener(this);
        company_email_tv=findViewById(R.id.company_email_tv);
        company_address_tv=findViewById(R.id.company_address_tv);
        full_name_required=findViewById(R.id.full_name_required);
        message_required=findViewById(R.id.message_required);
        email_required=findViewById(R.id.email_required);
        phone_no_required=findViewById(R.id.phone_no_required);
        country_code_et.setOnClickListener(this);
        save_change_tv.setOnClickListener(this);
        back_img.setOnClickListener(this);
        if (getThemeMode == 1) {
            company_email_tv.setTextColor(getResources().getColor(R.color.light_black));
        } else {
            company_email_tv.setTextColor(getResources().getColor(R.color.white));
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;
            case R.id.company_mob_no_tv:
                Utils.hideKeyboard(activity);
                // The check covers READ_PHONE_STATE and CALL_PHONE, which ACTION_CALL needs; both
                // are requested together.
                if (prmissionAlreadyGranted() && ContextCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    // The dialled number is the displayed text of company_mob_no_tv, used
                    // unchanged after "tel:".
                    String uri = "tel:" + company_mob_no_tv.getText().toString();
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    intent.setData(Uri.parse(uri));
                    startActivity(intent);
                }else{
                    // Granting the permission does not place the call afterwards; the user has to
                    // tap the number again.
                    requestPermission();
                }
                break;

            case R.id.save_change_tv:
                Utils.hideKeyboard(activity);
                if (validateFields()) {
                    generalProfileApi();

                }
                break;
            case R.id.country_code_et:
                Utils.hideKeyboard(activity);
                // The picker's result intent is not read; onActivityResult takes the code from
                // Constant.country_code instead.
                Intent intent = new Intent(activity, GetCountryCodeList.class);
                startActivityForResult(intent, SELECT_COUNTRY_CODE);
                overridePendingTransition(0, 0);
                break;
        }

    }
    /**
     * Checks run in order and stop at the first failure, marking only that field: name, email
     * present, email format, country code, number length 7 to 14 inclusive, then message. For
     * example, "123456" (6 digits) fails, "1234567" passes and 15 digits fail. A bad email format
     * shows the label but applies no error border.
     */
    private boolean validateFields() {
        String name = full_name_et.getText().toString().trim();
        String email = email_et.getText().toString().trim();
        String countryCode = country_code_et.getText().toString().trim();
        String mobileNumber = mobile_number_et.getText().toString().trim();
        String message = message_et.getText().toString().trim();

        // Values come from trim() and are never null, so the length test alone decides each of
        // these checks.
        if (name.length() == 0 || name == null || name.equalsIgnoreCase("")) {
            full_name_required.setVisibility(View.VISIBLE);
            Paris.style(full_name_et).apply(R.style.errorBorder);
            full_name_required.requestFocus();
            return false;
        } else if (email.length() == 0 || email == null || email.equalsIgnoreCase("")) {
            email_required.setVisibility(View.VISIBLE);
            Paris.style(email_et).apply(R.style.errorBorder);
            email_required.requestFocus();
            return false;
        }
        else if (!Utils.emailValidator(email)) {
            email_required.setVisibility(View.VISIBLE);
            email_required.requestFocus();
            return false;
        }

        else if (countryCode.length() == 0 || countryCode == null || countryCode.equalsIgnoreCase("")) {
            phone_no_required.setVisibility(View.VISIBLE);
            Paris.style(code_mobile_lin).apply(R.style.errorBorder);
            phone_no_required.requestFocus();
            return false;
        } else if (mobileNumber.length() == 0 || mobileNumber == null || mobileNumber.equalsIgnoreCase("")) {
            phone_no_required.setVisibility(View.VISIBLE);
            Paris.style(code_mobile_lin).apply(R.style.errorBorder);
            phone_no_required.requestFocus();
            return false;
        } else if ((mobileNumber.length() < 7) || (mobileNumber.length() > 14)) {
            phone_no_required.setVisibility(View.VISIBLE);
            Paris.style(code_mobile_lin).apply(R.style.errorBorder);
            phone_no_required.requestFocus();
            return false;
        } else if (message.length() == 0 || message == null || message.equalsIgnoreCase("")) {
            message_required.setVisibility(View.VISIBLE);
            Paris.style(common_title_rel).apply(R.style.errorBorder);
            message_required.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * Sends the stored user_id and mobile_auth_token with the trimmed form values. Newlines in the
     * message become spaces: "Hi\r\nthere" becomes "Hi  there", with two spaces. Offline, it only
     * shows a toast.
     */
    private void generalProfileApi() {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("fullname", "" + full_name_et.getText().toString().trim());
            urlParameter.put("email", "" + email_et.getText().toString().trim());
            urlParameter.put("country_code", "" + country_code_et.getText().toString().trim());
            urlParameter.put("contact_no", "" + mobile_number_et.getText().toString().trim());
            urlParameter.put("message", "" + message_et.getText().toString().trim().replace("\n", " ").replace("\r", " "));

            vollyApiActivity = null;
            // Code 140 is the value getSuccessResponce matches to handle this reply.
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "contact-us", 140);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    @Override
    public void getSuccessResponce(JSONObject jO, int code) {
        try {
            String msg = jO.optString("msg");
            if (code == 140) {
                // Status 1 clears only the message and keeps the contact fields for another
                // submission; 4 logs the user out; every other status shows the server's msg.
                if (jO.optString("status").equalsIgnoreCase("1")) {
                    message_et.setText("");
                    showToast(msg);
                } else if (jO.optString("status").equalsIgnoreCase("0")) {
                    showToast(msg);
                } else if (jO.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, msg);
                }

                else {
                    showToast(msg);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This runs for any resultCode, cancel included, so the field is overwritten with whatever
        // Constant.country_code currently holds. It also resets the container border without
        // waiting for a new validation.
        if (requestCode == SELECT_COUNTRY_CODE) {
            country_code_et.setText(Constant.country_code);
            phone_no_required.setVisibility(View.GONE);
            code_mobile_lin.setBackgroundResource(R.drawable.background_black);
        }
    }

    @Override
    public void getErrorResponce(String message, int code) {

    }



    /**
     * Only READ_PHONE_STATE is checked here; the caller adds the CALL_PHONE check.
     */
    private boolean prmissionAlreadyGranted() {
        return ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Both branches make the same request for READ_PHONE_STATE and CALL_PHONE, so the rationale
     * check has no effect on what is asked.
     */
    private void requestPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.READ_PHONE_STATE)) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.CALL_PHONE}, REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.CALL_PHONE}, REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result, READ_PHONE_STATE, is inspected. On denial the two rationale calls
        // are made and their return values are not used.
        if (requestCode == REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            } else {
                shouldShowRequestPermissionRationale(android.Manifest.permission.READ_PHONE_STATE);
                shouldShowRequestPermissionRationale(android.Manifest.permission.CALL_PHONE);
            }
        }
    }


    /**
     * Required by DialogItemClickInterface; no dialog in this screen triggers any action here.
     */
    @Override
    public void dialogItemClick(String click, String isRead) {

    }
}
