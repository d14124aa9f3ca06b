/*
 * Lets the user choose who may message them: anyone ("0"), my connections ("1") or their
 * connections ("2"). onCreate sets the radio buttons from the stored global "message_setting".
 * Clicks keep exactly one radio checked by hand and record the choice in message_connection_type.
 * Save sends that value to "message-setting" under request code 33. On success the value the
 * server returns is stored, so the local setting changes only after the server confirms it.
 */
package com.evrevio.Activity.chat;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Utils;
import com.evrevio.network.SuperActivity;

import java.util.HashMap;

import org.json.JSONObject;

public class ChatOptionActivity extends SuperActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messaging_option);
        activity = this;
        context = this;

        back_img = findViewById(R.id.back_img);
        my_connection_radio = findViewById(R.id.my_connection_radio);
        their_connection_radio = findViewById(R.id.their_connection_radio);
        any_one_radio = findViewById(R.id.any_one_radio);
        save_tv = findViewById(R.id.save_tv);
        title_tv = findViewById(R.id.title_tv);
        title_tv.setText("Chat");
        back_img.setOnClickListener(this);
        my_connection_radio.setOnClickListener(this);
        their_connection_radio.setOnClickListener(this);
        any_one_radio.setOnClickListener(this);
        save_tv.setOnClickListener(this);

        // A missing or unrecognised stored value leaves the radios as the layout set them, while
        // message_connection_type keeps its default of "0".
        if (CommonUtility.getGlobalString(activity, "message_setting").equals("0")) {
            any_one_radio.setChecked(true);
            message_connection_type = CommonUtility.getGlobalString(activity, "message_setting");
        } else if (CommonUtility.getGlobalString(activity, "message_setting").equals("1")) {
            my_connection_radio.setChecked(true);
            any_one_radio.setChecked(false);
            message_connection_type = CommonUtility.getGlobalString(activity, "message_setting");
        } else if (CommonUtility.getGlobalString(activity, "message_setting").equals("2")) {
            their_connection_radio.setChecked(true);
            any_one_radio.setChecked(false);
            message_connection_type = CommonUtility.getGlobalString(activity, "message_setting");
        }


    }

    Activity activity;
    Context context;

    private ImageView back_img;
    /**
     * Value sent on Save; it defaults to "anyone" until a radio is clicked or a stored value is
     * read.
     */
    String message_connection_type = "0";
    private RadioButton any_one_radio, my_connection_radio, their_connection_radio;
    HashMap<String, String> urlParameter;
    VollyApiActivity vollyApiActivity;
    private TextView save_tv, title_tv;


    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.back_img: {
                Utils.hideKeyboard(activity);
                finish();
                break;
            }
            case R.id.my_connection_radio: {
                Utils.hideKeyboard(activity);
                message_connection_type = "1";
                // Unchecks the other two radios explicitly so only the clicked option appears
                // checked.
                their_connection_radio.setChecked(false);
                any_one_radio.setChecked(false);
                break;
            }
            case R.id.their_connection_radio: {
                Utils.hideKeyboard(activity);
                message_connection_type = "2";
                my_connection_radio.setChecked(false);
                any_one_radio.setChecked(false);
                break;
            }
            case R.id.any_one_radio: {
                Utils.hideKeyboard(activity);
                message_connection_type = "0";
                my_connection_radio.setChecked(false);
                their_connection_radio.setChecked(false);
                break;
            }
            case R.id.save_tv: {
                Utils.hideKeyboard(activity);

                // Sends with the progress flag false. Nothing is saved locally until the reply
                // arrives.
                messageSettingApi(false);
                break;
            }
        }
    }

    private void messageSettingApi(boolean progress) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();


            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));

            urlParameter.put("message_setting", message_connection_type);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "message-setting", 33, progress);

        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    @Override
    public void getSuccessResponce(JSONObject object, int request) {
        try {
            String msg = "";
            msg = object.optString("msg");
            switch (request) {
                case 33: {
                    // On success the value is taken from the reply's details object, not from the
                    // local choice. If details is absent, the exception is caught and the stored
                    // setting stays unchanged.
                    if (object.optString("status").equalsIgnoreCase("1")) {
                        Toast.makeText(activity, "" + msg, Toast.LENGTH_SHORT).show();
                        JSONObject details = object.optJSONObject("details");
                        CommonUtility.setGlobalString(activity, "message_setting", CommonUtility.checkString(details.optString("message_setting")));
                    } else if (object.optString("status").equalsIgnoreCase("0")) {
                        showToast(msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Network failures are ignored, so the stored setting and the radio state both stay as they
     * were.
     */
    @Override
    public void getErrorResponce(String error, int request) {

    }
}
