/*
 * Lets a signed-in user change their password by entering the current password, a new one and a
 * confirmation, then sending them to the "change-password" request. Text watchers on the three
 * inputs clear a field's error marker as soon as it holds text. On save, validateFields checks the
 * inputs in a fixed order and flags only the first failure; only a full pass reaches
 * changePasswordApi. That method sends the stored user id and token together with the trimmed
 * passwords, tagged with request code 25. getSuccessResponce then reads the reply for that code
 * and shows its message.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.airbnb.paris.Paris;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Utils;
import com.evrevio.network.SuperActivity;

import java.util.HashMap;

import org.json.JSONObject;

public class EditPasswordActivity extends SuperActivity {

    /**
     * These are the three password inputs; validateFields and changePasswordApi both read them
     * trimmed, so leading and trailing spaces are never part of what is checked or sent.
     */
    private EditText current_password_et, new_password_et, confirm_password_et;
    private TextView message_tv, password_validation_message_tv;
    /**
     * Each field has a label, a "required" marker (shown on error, hidden again by the watchers)
     * and a wrapping layout whose style switches between errorBorder and myEditText.
     */
    private TextView current_password_tv, current_passowrd_required, new_password_tv,
            new_passowrd_required, confirm_password_tv, confirm_passowrd_required,
            save_change_tv;
    private ImageView back_img;
    private RelativeLayout current_password_rel, new_password_rel, confirm_password_rel;
    Context context;
    Activity activity;
    /**
     * This holds the request object; changePasswordApi replaces it on every save, and urlParameter
     * is likewise rebuilt for each request.
     */
    VollyApiActivity vollyApiActivity;
    HashMap<String, String> urlParameter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_password);

        activity = this;
        context = this;

        current_password_tv = (TextView) findViewById(R.id.current_password_tv);
        current_passowrd_required = (TextView) findViewById(R.id.current_passowrd_required);
        new_password_tv = (TextView) findViewById(R.id.new_password_tv);
        new_passowrd_required = (TextView) findViewById(R.id.new_passowrd_required);
        confirm_password_tv = (TextView) findViewById(R.id.confirm_password_tv);
        confirm_passowrd_required = (TextView) findViewById(R.id.confirm_passowrd_required);
        current_password_rel = (RelativeLayout) findViewById(R.id.current_password_rel);
        new_password_rel = (RelativeLayout) findViewById(R.id.new_password_rel);
        confirm_password_rel = (RelativeLayout) findViewById(R.id.confirm_password_rel);
        message_tv = (TextView) findViewById(R.id.message_tv);
        password_validation_message_tv = (TextView) findViewById(R.id.password_validation_message_tv);
        save_change_tv = (TextView) findViewById(R.id.save_change_tv);
        // Both clickable views route to the same onClick, which tells them apart by view id.
        save_change_tv.setOnClickListener(this);
        back_img = (ImageView) findViewById(R.id.back_img);
        back_img.setOnClickListener(this);

        current_password_et = (EditText) findViewById(R.id.current_password_et);
        new_password_et = (EditText) findViewById(R.id.new_password_et);
        confirm_password_et = (EditText) findViewById(R.id.confirm_password_et);

        // The watcher only ever clears the error state once the field has text; emptying the field
        // again does not bring the marker back, because only validateFields shows it.
        current_password_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (current_password_et.getText().toString().equalsIgnoreCase("")) {

                } else {
                    current_passowrd_required.setVisibility(View.GONE);
                    Paris.style(current_password_rel).apply(R.style.myEditText);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        new_password_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // When the new-password field is emptied, the format hint set by validateFields is
                // hidden; typing into it instead removes the required marker and restores the
                // normal border.
                if (new_password_et.getText().toString().equalsIgnoreCase("")) {
                    if(new_password_et.getText().toString().trim().equalsIgnoreCase("")){
                        password_validation_message_tv.setVisibility(View.GONE);
                    }
                } else {
                    new_passowrd_required.setVisibility(View.GONE);
                    Paris.style(new_password_rel).apply(R.style.myEditText);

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
                // Works like the current-password watcher, which also means a mismatch marker from
                // the last save goes away on the next keystroke.
                if (confirm_password_et.getText().toString().equalsIgnoreCase("")) {

                } else {
                    confirm_passowrd_required.setVisibility(View.GONE);
                    Paris.style(confirm_password_rel).apply(R.style.myEditText);

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save_change_tv:
                // The keyboard is closed before validation so the toasts and markers that follow
                // are not hidden behind it.
                Utils.hideKeyboard(activity);
                if (validateFields()) {
                    // A format hint left over from an earlier failed save is hidden before the
                    // request goes out.
                    password_validation_message_tv.setVisibility(View.GONE);
                    changePasswordApi();
                }

                break;
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();

                break;
        }
    }

    /**
     * Returns true only when all checks pass, in this order: current password present, new
     * password present, new password meets CommonUtility.isValidPassword, confirmation present,
     * confirmation equal to new. It stops at the first failure, e.g. current "abc" with an empty
     * new password marks only the new field and never looks at the confirmation.
     */
    private boolean validateFields() {
        String currentpassword = current_password_et.getText().toString().trim();
        String newpassword = new_password_et.getText().toString().trim();
        String confirmpassword = confirm_password_et.getText().toString().trim();

        // Values are already trimmed, so an input of only spaces counts as empty here.
        if (currentpassword.length() == 0 || currentpassword == null || currentpassword.equalsIgnoreCase("")) {
            current_passowrd_required.setVisibility(View.VISIBLE);
            Paris.style(current_password_rel).apply(R.style.errorBorder);
            return false;
        } else {
            // The current password is not checked against the format rule; the server verifies it.
            if (newpassword.length() == 0 || newpassword == null || newpassword.equalsIgnoreCase("")) {
                new_passowrd_required.setVisibility(View.VISIBLE);
                Paris.style(new_password_rel).apply(R.style.errorBorder);
                return false;
            } else {
                // A new password that fails the format rule gets both a toast and the persistent
                // hint text below the field.
                if (!CommonUtility.isValidPassword(newpassword)) {
                    new_passowrd_required.setVisibility(View.VISIBLE);
                    Paris.style(new_password_rel).apply(R.style.errorBorder);
                    Toast.makeText(this, getResources().getString(R.string.password_valid_msg), Toast.LENGTH_SHORT).show();
                    password_validation_message_tv.setText(getResources().getString(R.string.password_valid_msg));
                    password_validation_message_tv.setVisibility(View.VISIBLE);
                    return false;
                } else if (confirmpassword.length() == 0 || confirmpassword == null || confirmpassword.equalsIgnoreCase("")) {
                    confirm_passowrd_required.setVisibility(View.VISIBLE);
                    Paris.style(confirm_password_rel).apply(R.style.errorBorder);
                    return false;
                } else {
                    // This comparison is case-sensitive, so "Secret1" and "secret1" do not match
                    // even though the empty checks above use equalsIgnoreCase.
                    if (!confirmpassword.equals(newpassword)) {
                        confirm_passowrd_required.setVisibility(View.VISIBLE);
                        Paris.style(confirm_password_rel).apply(R.style.errorBorder);
                        Toast.makeText(this, getResources().getString(R.string.password_match_msg), Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
            }
        }
        return true;
    }

    //...Change Password api...//
    private void changePasswordApi() {
        // With no network, nothing is sent and only a toast is shown; the inputs are left as
        // entered.
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            // user_id and mobile_auth_token come from values stored through
            // CommonUtility.getGlobalString.
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            // The same trimmed strings that passed validateFields are sent, so what was checked is
            // what the server receives.
            urlParameter.put("old_password", current_password_et.getText().toString().trim());
            urlParameter.put("new_password", new_password_et.getText().toString().trim());
            vollyApiActivity = null;
            // The code 25 given here is the value getSuccessResponce matches before acting on a
            // reply.
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "change-password", 25);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    @Override
    public void getSuccessResponce(JSONObject jsonObject, int responceCode) {
        try {
            // optString yields an empty string when "msg" is absent, so the message view is
            // cleared rather than failing.
            String msg = jsonObject.optString("msg");
            if (responceCode == 25) {
                // Status "1" clears all three inputs and shows the message in green; status "0"
                // keeps the inputs so the user can correct them and shows the message in the
                // required colour; any other status value only gets a toast.
                if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                    current_password_et.setText("");
                    new_password_et.setText("");
                    confirm_password_et.setText("");
                    message_tv.setText(msg);
                    message_tv.setTextColor(ContextCompat.getColor(EditPasswordActivity.this, R.color.green_text));
                } else if (jsonObject.optString("status").equalsIgnoreCase("0")) {
                    message_tv.setText(msg);
                    message_tv.setTextColor(ContextCompat.getColor(EditPasswordActivity.this, R.color.required_color));
                } else {
                    Toast.makeText(activity, "" + msg, Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            // Any exception while handling the reply is only logged, so the screen stays as it
            // was.
            e.printStackTrace();
        }
    }

    @Override
    public void getErrorResponce(String erroeResponce, int responceCode) {

    }
}
