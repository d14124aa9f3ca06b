/*
 * Collects advanced job-search filters (designation, skill shown as interest, language, country,
 * state, city and gender) by opening a picker screen for each one and reading the chosen value
 * back from static fields in Constant. Each picker is started for a result with its own request
 * code. onActivityResult copies the matching Constant name into the form, and for location it also
 * empties the levels below the one that changed. State and city can only be picked once the level
 * above has text; otherwise that row is marked as required. Back, cancel and system back all call
 * clearData so the shared Constant selections do not outlive the screen.
 */
package com.evrevio.Activity.Pages.Jobs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrevio.Activity.AdvanceSkillsListActivity;
import com.evrevio.Activity.CityListActivity;
import com.evrevio.Activity.CountryListActivity;
import com.evrevio.Activity.GetAllDesignationListActivity;
import com.evrevio.Activity.GetAllLanguageListActivity;
import com.evrevio.Activity.StateListActivity;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;
import com.evrevio.network.SuperActivity;

import java.util.HashMap;

import org.json.JSONObject;

public class AdvancedSearchActivity extends SuperActivity {
    private RelativeLayout interest_lin , designation_lin;
    private Activity activity;
    private Context context;

    private TextView designation_required,designation_tv,interest_required,interest_tv,language_required,language_tv,location_required,country_required,country_et,state_required,state_et,city_required,city_et;
    private RelativeLayout country_lin,state_lin,city_lin,language_lin;
    private EditText location_et;
    private TextView cancel_tv,search_tv;
    private ImageView back_img;
    private CheckBox male_check,female_check;
    private VollyApiActivity vollyApiActivity;
    private HashMap<String, String> urlParameter;

    /**
     * Request codes that tell onActivityResult which picker returned. They must stay distinct from
     * each other, and any other code reaching onActivityResult matches no branch.
     */
    int SELECT_COUNTRY = 4,SELECT_STATE = 5,SELECT_CITY = 6,SELECT_LANGUAGE = 7,SELECT_DESIHNATION = 8,SELECT_SKILL = 9;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advanced_search);

        activity = this;
        context = this;

        // Resets the shared selection fields on entry so filters left in Constant by an earlier
        // visit do not carry over. clearData resets the same set when leaving.
        Constant.language_id = "";
        Constant.language_name = "";
        Constant.designation_name = "";
        Constant.designation_name = "";
        Constant.skill_id = "";
        Constant.skill_name = "";
        Constant.country_id = "";
        Constant.state_id = "";
        Constant.city_id = "";
        Constant.gender_value = "";

        designation_required = findViewById(R.id.designation_required);
        designation_tv = findViewById(R.id.designation_tv);
        interest_required = findViewById(R.id.interest_required);
        interest_tv = findViewById(R.id.interest_tv);
        language_required = findViewById(R.id.language_required);
        language_tv = findViewById(R.id.language_tv);
        location_required = findViewById(R.id.location_required);
        country_et = findViewById(R.id.country_et);
        state_et = findViewById(R.id.state_et);
        city_et = findViewById(R.id.city_et);
        country_required = findViewById(R.id.country_required);
        state_required = findViewById(R.id.state_required);
        city_required = findViewById(R.id.city_required);
        country_lin = findViewById(R.id.country_lin);
        state_lin = findViewById(R.id.state_lin);
        city_lin = findViewById(R.id.city_lin);
        language_lin = findViewById(R.id.language_lin);
        designation_lin = findViewById(R.id.designation_lin);
        interest_lin = findViewById(R.id.interest_lin);
        cancel_tv = findViewById(R.id.cancel_tv);
        search_tv = findViewById(R.id.search_tv);
        male_check = findViewById(R.id.male_check);
        female_check = findViewById(R.id.female_check);


        back_img = findViewById(R.id.back_img);
        back_img.setOnClickListener(this);
        designation_lin.setOnClickListener(this);
        interest_lin.setOnClickListener(this);
        language_lin.setOnClickListener(this);
        country_lin.setOnClickListener(this);
        state_lin.setOnClickListener(this);
        city_lin.setOnClickListener(this);
        cancel_tv.setOnClickListener(this);
        search_tv.setOnClickListener(this);

        // Together with the female listener, this makes the two boxes act as a single choice.
        // Checking male sets "male" and unchecks female. That uncheck fires the female listener
        // with isChecked false, but male is still checked, so the middle branch leaves "male" in
        // place. Unchecking the only checked box falls through to the last branch and empties
        // gender_value.
        male_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    Constant.gender_value = "male";
                    female_check.setChecked(false);
                }else if (male_check.isChecked() || female_check.isChecked()){

                }else {
                    Constant.gender_value = "";
                }
            }
        });

        // Mirror of the male listener. The empty middle branch keeps the other box's value when
        // this box is unchecked only because the other one was just checked.
        female_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    Constant.gender_value = "female";
                    male_check.setChecked(false);
                }else if (male_check.isChecked() || female_check.isChecked()){

                }else {
                    Constant.gender_value = "";
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Every branch hides the soft keyboard first, so it does not stay over a picker screen or
        // the previous screen.
        switch (v.getId()) {
            // Back and cancel behave the same way: the shared selections and form fields are
            // cleared before finishing, so the next screen does not inherit half-made filters.
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                clearData();
                finish();
                break;
            case R.id.cancel_tv:
                Utils.hideKeyboard(activity);
                clearData();
                finish();
                break;
            case R.id.city_lin:
                Utils.hideKeyboard(activity);
                // City depends on state. The check only looks for non-blank state text. If the
                // state is blank, the state row is outlined red and its required label is shown
                // instead of opening the city picker.
                if (!state_et.getText().toString().trim().equalsIgnoreCase("")) {
                    Intent city_name = new Intent(activity, CityListActivity.class);
                    startActivityForResult(city_name, SELECT_CITY);
                    overridePendingTransition(0, 0);
                } else {
                    state_lin.setBackgroundResource(R.drawable.border_red);
                    state_required.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.country_lin:
                Utils.hideKeyboard(activity);
                Intent country = new Intent(activity, CountryListActivity.class);
                startActivityForResult(country, SELECT_COUNTRY);
                overridePendingTransition(0, 0);
                break;
            case R.id.designation_lin:
                Utils.hideKeyboard(activity);
                Intent designation = new Intent(activity, GetAllDesignationListActivity.class);
                startActivityForResult(designation, SELECT_DESIHNATION);
                overridePendingTransition(0, 0);
                break;
            case R.id.interest_lin:
                Utils.hideKeyboard(activity);
                Intent skills = new Intent(activity, AdvanceSkillsListActivity.class);
                startActivityForResult(skills, SELECT_SKILL);
                overridePendingTransition(0, 0);
                break;
            case R.id.language_lin:
                Utils.hideKeyboard(activity);
                Intent language = new Intent(activity, GetAllLanguageListActivity.class);
                startActivityForResult(language, SELECT_LANGUAGE);
                overridePendingTransition(0, 0);
                break;
            case R.id.search_tv:
                Utils.hideKeyboard(activity);
                // Search is started as a plain activity with no extras and no request code, so
                // nothing comes back through onActivityResult.
                Intent search = new Intent(activity, SearchDataListActivity.class);
                startActivity(search);
                overridePendingTransition(0, 0);
                break;
            case R.id.state_lin:
                Utils.hideKeyboard(activity);
                // State depends on country in the same way city depends on state. A blank country
                // marks the country row red rather than opening the state list.
                if (!country_et.getText().toString().trim().equalsIgnoreCase("")) {
                    Intent state = new Intent(activity, StateListActivity.class);
                    startActivityForResult(state, SELECT_STATE);
                    overridePendingTransition(0, 0);
                } else {
                    country_lin.setBackgroundResource(R.drawable.border_red);
                    country_required.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // System back also clears the shared selections, as the back and cancel buttons do.
        super.onBackPressed();
        clearData();
    }

    private void searchDataApi() {
        // Without a network, only an internet-error toast is shown and no parameter map is built.
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            // The stored user id and auth token are read from saved app strings and sent alongside
            // the typed or picked filter texts.
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("designation", "" + designation_tv.getText().toString().trim());
            urlParameter.put("interest", interest_tv.getText().toString().trim());
            urlParameter.put("language", language_tv.getText().toString().trim());
            urlParameter.put("location", location_et.getText().toString().trim());
            vollyApiActivity = null;
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    @Override
    public void getSuccessResponce(JSONObject object, int number) {
        try {
            String msg = object.optString("msg");

            if (number == 119) {
                String status = object.optString("status");

                if (status.equalsIgnoreCase("1")) {
                    showToast(msg);
                } else if (status.equalsIgnoreCase("4")) {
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
    public void getErrorResponce(String msg, int number) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A new country invalidates the earlier state and city, so both their texts and their
        // Constant id and name are emptied. The row's normal border is restored and the required
        // label hidden, undoing what a blocked state click may have shown.
        if (requestCode == SELECT_COUNTRY) {
            country_et.setText(Constant.country_name);
            state_et.setText("");
            city_et.setText("");

            Constant.state_id = "";
            Constant.state_name = "";
            Constant.city_id = "";
            Constant.city_name = "";

            country_lin.setBackgroundResource(R.drawable.background_black);
            country_required.setVisibility(View.GONE);

        } else if (requestCode == SELECT_STATE) {
            // A new state invalidates only the city. The country is kept.
            state_et.setText(Constant.state_name);
            city_et.setText("");

            Constant.city_id = "";
            Constant.city_name = "";

            state_lin.setBackgroundResource(R.drawable.background_black);
            state_required.setVisibility(View.GONE);

        } else if (requestCode == SELECT_CITY) {
            city_et.setText(Constant.city_name);
            city_et.setBackgroundResource(R.drawable.background_black);
            city_required.setVisibility(View.GONE);
        }
        else if (requestCode == SELECT_LANGUAGE) {
            // Language, designation and skill have no dependants, so their names are just copied
            // into the form.
            language_tv.setText(Constant.language_name);
        } else if (requestCode == SELECT_DESIHNATION) {
            designation_tv.setText(Constant.designation_name);
        }
        else if (requestCode == SELECT_SKILL) {
            interest_tv.setText(Constant.skill_name);
        }

    }

    /**
     * Empties the shared Constant selections and the visible fields. Unchecking both boxes also
     * fires the gender listeners, which set gender_value to an empty string again.
     */
    public void clearData(){
        Constant.language_id = "";
        Constant.language_name = "";
        Constant.designation_name = "";
        Constant.designation_name = "";
        Constant.skill_id = "";
        Constant.skill_name = "";
        Constant.country_id = "";
        Constant.state_id = "";
        Constant.city_id = "";
        Constant.gender_value = "";

        designation_tv.setText("");
        interest_tv.setText("");
        language_tv.setText("");
        country_et.setText("");
        state_et.setText("");
        city_et.setText("");

        male_check.setChecked(false);
        female_check.setChecked(false);
    }
}
