/*
 * Collects the user's country, state and city during profile setup and submits them to the server.
 * onCreate requests any saved values (service 139), which fill the fields and the shared Constant
 * ids and names. Each row opens a picker for a result; the pickers leave their choice in Constant,
 * and onActivityResult copies it into the field and clears the levels below, so a new country
 * drops the state and city. Next validates the three fields, then posts the Constant values
 * (service 13); on success the returned details are saved as global strings and the education
 * details screen opens.
 */
package com.evrevio.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class CountryStateCityActivity extends SuperActivity implements DialogItemClickInterface {

    private EditText zipcode_et, address2_et, address1_et;
    private TextView help_tv, do_this_later_tv, state_required, country_required, city_required, ward_required;
    private RelativeLayout previous_btn, next_btn, country_lin, state_lin, city_lin, ward_lin;
    private RelativeLayout rel_signup_ward;
    private TextView country_et, state_et, city_et, ward_tv;
    private LinearLayout linear_signup_ward;
    /**
     * Request codes for the picker screens; SELECT_STATE and SELECT_WARD also travel as the "data"
     * extra, because both launch StateListActivity.
     */
    int SELECT_COUNTRY=4;
    int SELECT_STATE=5;
    int SELECT_CITY=6;
    int SELECT_WARD=7;
    HashMap<String, String> urlParameter;
    private ImageView back_img;
    VollyApiActivity vollyApiActivity;
    Activity activity;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_state_city);
        activity = this;
        context = this;

        back_img = (ImageView) findViewById(R.id.back_img);
        back_img.setOnClickListener(this);

        zipcode_et = (EditText) findViewById(R.id.zipcode_et);
        address2_et = (EditText) findViewById(R.id.address2_et);
        address1_et = (EditText) findViewById(R.id.address1_et);

        country_et = (TextView) findViewById(R.id.country_et);
        state_et = (TextView) findViewById(R.id.state_et);
        city_et = (TextView) findViewById(R.id.city_et);
        ward_tv = (TextView) findViewById(R.id.ward_tv);

        rel_signup_ward = (RelativeLayout) findViewById(R.id.rel_signup_ward);
        linear_signup_ward = (LinearLayout) findViewById(R.id.linear_signup_ward);

        // The ward row and its section start hidden, and nothing in this class makes them visible
        // again.
        rel_signup_ward.setVisibility(View.GONE);
        linear_signup_ward.setVisibility(View.GONE);

        help_tv = (TextView) findViewById(R.id.help_tv);
        help_tv.setOnClickListener(this);
        previous_btn = (RelativeLayout) findViewById(R.id.previous_btn);
        next_btn = (RelativeLayout) findViewById(R.id.next_btn);
        do_this_later_tv = (TextView) findViewById(R.id.do_this_later_tv);

        country_required = (TextView) findViewById(R.id.country_required);
        state_required = (TextView) findViewById(R.id.state_required);
        city_required = (TextView) findViewById(R.id.city_required);
        ward_required = (TextView) findViewById(R.id.ward_required);
        country_lin = (RelativeLayout) findViewById(R.id.country_lin);
        state_lin = (RelativeLayout) findViewById(R.id.state_lin);
        city_lin = (RelativeLayout) findViewById(R.id.city_lin);
        ward_lin = (RelativeLayout) findViewById(R.id.ward_lin);

        // Html.fromHtml renders the text underlined so it reads as a link.
        do_this_later_tv.setText(Html.fromHtml("<u>You can also do this later</u>"));

        previous_btn.setOnClickListener(this);
        next_btn.setOnClickListener(this);
        do_this_later_tv.setOnClickListener(this);
        country_lin.setOnClickListener(this);
        state_lin.setOnClickListener(this);
        city_lin.setOnClickListener(this);
        ward_lin.setOnClickListener(this);

        // Loads any previously saved country, state and city so the user can press Next without
        // picking again.
        getDemographicDetailApi();
    }
    @Override
    public void onClick(View v) {
        // Every branch that acts hides the keyboard first, since each one leaves the screen or
        // opens another.
        Intent intent;
        switch (v.getId()) {
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;
            case R.id.help_tv:
                Utils.hideKeyboard(activity);
                // Opens the help page in whatever app handles web links.
                Intent intent1 = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://helpdesk.example/support/home"));
                startActivity(intent1);
                break;
            case R.id.previous_btn:
                Utils.hideKeyboard(activity);
                finish();
                break;
            case R.id.next_btn:
                Utils.hideKeyboard(activity);
                if (validateFields()) {
                    demographicApi();
                }
                break;
            case R.id.country_lin:
                Utils.hideKeyboard(activity);
                    // A country can always be picked; a state requires a country and a city
                    // requires a state, enforced by the text checks below.
                    intent = new Intent(activity,CountryListActivity.class);
                    startActivityForResult(intent,SELECT_COUNTRY);
                    overridePendingTransition(0,0);

                break;
            case R.id.state_lin:
                Utils.hideKeyboard(activity);
                // An empty country field blocks the state picker and marks the country row with
                // the error border instead.
                if (!country_et.getText().toString().trim().equalsIgnoreCase("")) {
                    intent = new Intent(activity,StateListActivity.class);
                    intent.putExtra("data", SELECT_STATE);
                    startActivityForResult(intent,SELECT_STATE);
                    overridePendingTransition(0,0);
                } else {
                    // The error border set here is replaced by the myEditText style in
                    // onActivityResult once a value comes back.
                    Paris.style(country_lin).apply(R.style.errorBorder);
                    country_required.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.city_lin:
                Utils.hideKeyboard(activity);
                if (!state_et.getText().toString().trim().equalsIgnoreCase("")) {
                    intent = new Intent(activity,CityListActivity.class);
                    startActivityForResult(intent,SELECT_CITY);
                    overridePendingTransition(0,0);
                } else {
                    Paris.style(state_lin).apply(R.style.errorBorder);
                    state_required.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ward_lin:
                Utils.hideKeyboard(activity);
                if (!country_et.getText().toString().trim().equalsIgnoreCase("")) {
                    intent = new Intent(activity,StateListActivity.class);
                    intent.putExtra("data", SELECT_WARD);
                    startActivityForResult(intent,SELECT_WARD);
                    overridePendingTransition(0,0);
                } else {
                    // This path marks the country row with a drawable background rather than the
                    // Paris style used elsewhere.
                    country_lin.setBackgroundResource(R.drawable.border_red);
                    country_required.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.do_this_later_tv:
                Utils.hideKeyboard(activity);
                //Home Page Screen
                intent = new Intent(context, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                break;

            default:
                break;
        }
    }
    /**
     * Checks country, state and city in that order and stops at the first empty one, so only that
     * row is highlighted; for example, with a country set and both state and city empty, only the
     * state row is marked. The ward value is read but does not affect the result.
     */
    private boolean validateFields() {
        String country = country_et.getText().toString().trim();
        String state = state_et.getText().toString().trim();
        String city = city_et.getText().toString().trim();
        String ward = ward_tv.getText().toString().trim();
        boolean flag;

        // Values are trimmed before the check, so text made only of spaces counts as empty.
        if (country.length() == 0 || country == null || country.equalsIgnoreCase("")) {
            Paris.style(country_lin).apply(R.style.errorBorder);
            country_required.setVisibility(View.VISIBLE);
            country_required.requestFocus();
            flag = false;
        } else if (state.length() == 0 || state == null || state.equalsIgnoreCase("")) {
            Paris.style(state_lin).apply(R.style.errorBorder);
            state_required.setVisibility(View.VISIBLE);
            state_required.requestFocus();
            flag = false;
        } else if (city.length() == 0 || city == null || city.equalsIgnoreCase("")) {
            Paris.style(city_lin).apply(R.style.errorBorder);
            city_required.setVisibility(View.VISIBLE);
            city_required.requestFocus();
            flag = false;
        }
        else {
            flag = true;
        }
        return flag;

    }
    /**
     * Sends only the stored user id and token; the reply is handled under service 139.
     */
    private void getDemographicDetailApi() {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "get-demographic", 139);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }
    /**
     * The submitted values come from Constant, not from the text fields; the pickers and service
     * 139 keep the two in step.
     */
    private void demographicApi() {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("country_id", "" + Constant.country_id);
            urlParameter.put("country_name", "" + Constant.country_name);
            urlParameter.put("state_id", "" + Constant.state_id);
            urlParameter.put("state_name", "" + Constant.state_name);
            urlParameter.put("city_id", "" + Constant.city_id);
            urlParameter.put("city_name", "" + Constant.city_name);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "demographic", 13);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }


    /**
     * serviceNo tells the two requests apart: 13 is the submit, 139 the initial load.
     */
    @Override
    public void getSuccessResponce(JSONObject result, int serviceNo) {
        try {
            String msg = result.optString("msg");
            // Read for every reply but stored only after a successful submit.
            String profile_step = result.optString("profile_step");
            if (serviceNo == 13) {
                if (result.optString("status").equalsIgnoreCase("1")) {
                    Log.e("DEMOGRAPHIC_ID","==Response==="+result.toString());
                    CommonUtility.setGlobalString(activity, "profile_step", profile_step);
                    // Saves each location and address value through checkString before moving on,
                    // so later screens can read them from global storage.
                    JSONObject details = result.optJSONObject("details");
                    CommonUtility.setGlobalString(activity, "country_name", CommonUtility.checkString(details.optString("country_name")));
                    CommonUtility.setGlobalString(activity, "country_id", CommonUtility.checkString(details.optString("country_id")));

                    CommonUtility.setGlobalString(activity, "state_name", CommonUtility.checkString(details.optString("state_name")));
                    CommonUtility.setGlobalString(activity, "state_id", CommonUtility.checkString(details.optString("state_id")));

                    CommonUtility.setGlobalString(activity, "city_name", CommonUtility.checkString(details.optString("city_name")));
                    CommonUtility.setGlobalString(activity, "city_id", CommonUtility.checkString(details.optString("city_id")));

                    CommonUtility.setGlobalString(activity, "ward_name", CommonUtility.checkString(details.optString("ward_name")));
                    CommonUtility.setGlobalString(activity, "ward_id", CommonUtility.checkString(details.optString("ward_id")));

                    CommonUtility.setGlobalString(activity, "address1", CommonUtility.checkString(details.optString("address1")));
                    CommonUtility.setGlobalString(activity, "address2", CommonUtility.checkString(details.optString("address2")));
                    CommonUtility.setGlobalString(activity, "zip_code", CommonUtility.checkString(details.optString("zip_code")));

                    // This screen is not finished, so Back from the education screen returns here.
                    Intent intent = new Intent(activity, EducationDetailsActivity.class);
                    startActivity(intent);
                    overridePendingTransition(0, 0);

                    // Education choices are reset so the next screen starts with nothing selected.
                    CommonUtility.setGlobalString(activity,"qualification_id","");
                    CommonUtility.setGlobalString(activity,"institution_id","");
                    CommonUtility.setGlobalString(activity,"year_id","");
                    CommonUtility.setGlobalString(activity,"subject_id","");

                } else if (result.optString("status").equalsIgnoreCase("0")) {
                    showToast(msg);
                } else if (result.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, msg);

                    // The same education keys are also cleared when the server reports a status of
                    // "4" and the app logs out.
                    CommonUtility.setGlobalString(activity,"qualification_id","");
                    CommonUtility.setGlobalString(activity,"institution_id","");
                    CommonUtility.setGlobalString(activity,"year_id","");
                    CommonUtility.setGlobalString(activity,"subject_id","");
                } else {
                    showToast(msg);
                }
            } else if (serviceNo == 139) {
                if (result.optString("status").equalsIgnoreCase("1")) {
                    // Only country, state and city are saved; the fields and Constant are then
                    // filled from storage, so Next can resubmit the saved values unchanged.
                    JSONObject details = result.optJSONObject("details");
                    CommonUtility.setGlobalString(activity, "country_name", CommonUtility.checkString(details.optString("country_name")));
                    CommonUtility.setGlobalString(activity, "country_id", CommonUtility.checkString(details.optString("country_id")));

                    CommonUtility.setGlobalString(activity, "state_name", CommonUtility.checkString(details.optString("state_name")));
                    CommonUtility.setGlobalString(activity, "state_id", CommonUtility.checkString(details.optString("state_id")));

                    CommonUtility.setGlobalString(activity, "city_name", CommonUtility.checkString(details.optString("city_name")));
                    CommonUtility.setGlobalString(activity, "city_id", CommonUtility.checkString(details.optString("city_id")));

                    country_et.setText(CommonUtility.getGlobalString(activity, "country_name"));
                    state_et.setText(CommonUtility.getGlobalString(activity, "state_name"));
                    city_et.setText(CommonUtility.getGlobalString(activity, "city_name"));

                    Constant.country_id = CommonUtility.getGlobalString(activity, "country_id");
                    Constant.state_id = CommonUtility.getGlobalString(activity, "state_id");
                    Constant.city_id = CommonUtility.getGlobalString(activity, "city_id");

                    Constant.country_name = CommonUtility.getGlobalString(activity, "country_name");
                    Constant.state_name = CommonUtility.getGlobalString(activity, "state_name");
                    Constant.city_name = CommonUtility.getGlobalString(activity, "city_name");
                } else if (result.optString("status").equalsIgnoreCase("0")) {
                    showToast(msg);
                } else if (result.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, msg);
                } else {
                    showToast(msg);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Error replies are ignored, so no message is shown.
     */
    @Override
    public void getErrorResponce(String msg, int errorServiceNo) {

    }

    /**
     * Required by DialogItemClickInterface; it has no body here.
     */
    @Override
    public void dialogItemClick(String id, String itemName) {
    }
    /**
     * The result code is not consulted, so each field is refilled from Constant whenever a picker
     * returns, even if it was closed with Back.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // A new country empties the state and city fields and their Constant values; Next then
        // fails validation until both are picked again.
        if (requestCode == SELECT_COUNTRY) {
            country_et.setText(Constant.country_name);
            Log.e("country -------","=id=="+Constant.country_id+"   code"+Constant.country_code);
            state_et.setText("");
            city_et.setText("");
            Constant.state_id = "";
            Constant.state_name = "";
            Constant.city_id = "";
            Constant.city_name = "";
            Paris.style(country_lin).apply(R.style.myEditText);
            country_required.setVisibility(View.GONE);
        } else if (requestCode == SELECT_STATE) {
            state_et.setText(Constant.state_name);
            city_et.setText("");
            Constant.city_id = "";
            Constant.city_name = "";
            Paris.style(state_lin).apply(R.style.myEditText);
            state_required.setVisibility(View.GONE);
        } else if (requestCode == SELECT_WARD) {
            ward_tv.setText(Constant.ward_name);
            ward_lin.setBackgroundResource(R.drawable.background_black);
            ward_required.setVisibility(View.GONE);
        } else if (requestCode == SELECT_CITY) {
            city_et.setText(Constant.city_name);
            Paris.style(city_et).apply(R.style.myEditText);
            city_required.setVisibility(View.GONE);
        }
    }
}
