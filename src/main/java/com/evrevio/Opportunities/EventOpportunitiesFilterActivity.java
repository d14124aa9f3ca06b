/*
 * Runs a filter screen for event opportunities whose values live in static Constant fields, so
 * they outlast this activity and survive between openings. onCreate finds the views, and setData
 * redraws them from Constant. The location sheet, the date pickers (which answer through
 * dialogItemClick) and the list screen (opened for country, state or city, answering through
 * onActivityResult) each write back to Constant and then refresh the labels. Apply keeps those
 * values, stores the trimmed event name and sets the global check_fliter flag to true; Reset and
 * back first wipe Constant through clearData. resetText restyles the reset label after every
 * change.
 */
package com.evrevio.Opportunities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evrevio.Adapter.Pages.Jobs.EmployeeInfoTypeListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.Pages.CategoryForPageListModel;
import com.evrevio.Interface.DialogItemClickInterface;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;
import com.evrevio.network.SuperActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves as its own click listener for every view that registers with setOnClickListener(this), as
 * the RecyclerInterface for the employment type adapter and as the DialogItemClickInterface for
 * the date pickers, so every result lands in a method of this class.
 */
public class EventOpportunitiesFilterActivity extends SuperActivity implements RecyclerInterface, DialogItemClickInterface {
    Activity activity;
    Context context;
    private TextView reset_tv;
    TextView full_time_tv, male_tv, female_tv, other_tv, contract_tv, part_time_tv;
    ImageView cross_img;
    EmployeeInfoTypeListAdapter adapter;
    VollyApiActivity vollyApiActivity;
    RecyclerView recylerview;
    /**
     * Holds the employment types from the last successful code 116 response; itemClick indexes it
     * by adapter position, so it must stay the same list the adapter was built from.
     */
    public ArrayList<CategoryForPageListModel> modelArrayList;
    /**
     * Rebuilt from scratch on each empTypeApi call, so no parameter carries over between requests.
     */
    HashMap<String, String> urlParameter;
    private LinearLayout gender_lin, female_lin, male_lin, others_lin;
    private RelativeLayout city_lin, gender_rel, spe_locaiton_rel, apply_rel, cancel_rel, city_rel, state_rel;
    private LinearLayout spectid_country_lin, ll_State_lin, ll_City_lin;
    /**
     * dialog is the gender sheet, dialog4 the employment type sheet and dialog5 the location
     * sheet; each is created anew on every opening, and its own listeners dismiss it.
     */
    private BottomSheetDialog dialog, dialog4, dialog5;
    private TextView specificy_country_tv, location_et, city_et, state_et, gender_et;
    private EditText event_name_et;
    private TextView from_date_tv, to_date_tv;
    private TextView gender_required, city_required;
    /**
     * Reassigned each time locationOptionPopup builds the sheet; each radio listener unchecks the
     * other four by hand through these fields.
     */
    RadioButton location_global_radio,
            my_location_radio,
            specific_country_radio,
            specific_state_radio,
            specific_city_radio;


    LinearLayoutManager layoutManager;
    private ImageView back_img;

    /**
     * Request codes for the list screen, which onActivityResult compares to pick the label to
     * refresh. The state and city codes are also sent as the data extra, while the country launch
     * sends no extra.
     */
    int SELECT_LOCATION = 10;
    int SELECT_STATE = 5, SELECT_CITY = 6;

    /**
     * Hold the text last handed to the date picker as its starting value, in the dd/MM/yyyy form
     * shown on screen.
     */
    String date1 = "", date2 = "";
    /**
     * Hold the picked dates converted to yyyy-MM-dd, the same form copied into
     * Constant.send_frm_date and Constant.send_to_date.
     */
    String send_from_date_server = "", send_to_date_server = "";
    /**
     * Label of the location radio last clicked in this activity instance, used by
     * locationOptionPopup to pre-check a radio. setData never sets it, so it is empty in each new
     * instance even when Constant.location_type already holds a choice.
     */
    String location_temp_type = "";
    String time1 = "";
    String check_start_time = "";
    String check_end_time = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.activity_event_opportunities_filter);
        activity = EventOpportunitiesFilterActivity.this;
        context = EventOpportunitiesFilterActivity.this;
        modelArrayList = new ArrayList<>();
        gender_rel = findViewById(R.id.gender_rel);
        gender_required = findViewById(R.id.gender_required);
        spe_locaiton_rel = findViewById(R.id.spe_locaiton_rel);
        spectid_country_lin = findViewById(R.id.spectid_country_lin);
        state_rel = findViewById(R.id.state_rel);
        ll_State_lin = findViewById(R.id.ll_State_lin);
        city_rel = findViewById(R.id.city_rel);
        ll_City_lin = findViewById(R.id.ll_City_lin);

        reset_tv = findViewById(R.id.reset_tv);
        reset_tv.setOnClickListener(this);

        state_et = findViewById(R.id.state_head_tv);
        city_et = findViewById(R.id.city_head_tv);
        state_et.setOnClickListener(this);
        city_et.setOnClickListener(this);

        specificy_country_tv = findViewById(R.id.specificy_country_tv);
        specificy_country_tv.setOnClickListener(this);

        from_date_tv = findViewById(R.id.from_date_tv);
        from_date_tv.setOnClickListener(this);

        to_date_tv = findViewById(R.id.to_date_tv);
        to_date_tv.setOnClickListener(this);

        gender_lin = findViewById(R.id.gender_lin);
        city_required = findViewById(R.id.city_required);
        city_lin = findViewById(R.id.city_lin);
        apply_rel = findViewById(R.id.apply_rel);

        cancel_rel = findViewById(R.id.cancel_rel);

        apply_rel.setOnClickListener(this);
        cancel_rel.setOnClickListener(this);
        gender_rel.setOnClickListener(this);

        event_name_et = findViewById(R.id.event_name_et);
        location_et = findViewById(R.id.location_et);
        location_et.setOnClickListener(this);
        back_img = findViewById(R.id.back_img);
        back_img.setOnClickListener(this);

        // Both branches restyle the reset label, so any edit, including emptying the box,
        // re-checks whether a filter field is filled.
        event_name_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!event_name_et.getText().toString().equalsIgnoreCase("")) {
                    resetText();

                } else {
                    resetText();

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Runs after every view is found and the watcher is attached, so restoring the event name
        // through setText also fires the watcher and resetText.
        setData();

    }

    /**
     * Rebuilds the screen from the static Constant filter values so that a reopened filter shows
     * what was set before. Dates are stored as yyyy-MM-dd and shown as dd/MM/yyyy, and an empty
     * stored value leaves its field untouched.
     */
    private void setData() {
        if (!Constant.event_name.equalsIgnoreCase("")) {
            event_name_et.setText(Constant.event_name);
        }
        if (!Constant.send_frm_date.equalsIgnoreCase("")) {
            String convert_date = CommonUtility.convertDateFormat(Constant.send_frm_date, "yyyy-MM-dd", "dd/MM/yyyy");
            from_date_tv.setText(convert_date);
        }
        if (!Constant.send_to_date.equalsIgnoreCase("")) {
            String convert_date = CommonUtility.convertDateFormat(Constant.send_to_date, "yyyy-MM-dd", "dd/MM/yyyy");
            to_date_tv.setText(convert_date);
        }
        // A stored location id means a country was picked, so its name fills the country field;
        // the type branches below may set the same text again.
        if (!Constant.location_id.equalsIgnoreCase("")) {
            specificy_country_tv.setText(Constant.location_name);
        }


        // Location type codes are 1 Global, 2 My Location, 3 Specific Country, 4 Specific State
        // and 5 Specific City. From 3 upward each code shows one more row: 3 the country row, 4
        // adds state and 5 adds city. Any other value, empty included, changes no visibility or
        // location text.
        if (Constant.location_type.equalsIgnoreCase("1")) {
            spectid_country_lin.setVisibility(View.GONE);
            spe_locaiton_rel.setVisibility(View.GONE);
            location_et.setText("Global");
        } else if (Constant.location_type.equalsIgnoreCase("2")) {
            spectid_country_lin.setVisibility(View.GONE);
            spe_locaiton_rel.setVisibility(View.GONE);
            location_et.setText("My Location");
        } else if (Constant.location_type.equalsIgnoreCase("3")) {
            spectid_country_lin.setVisibility(View.VISIBLE);
            spe_locaiton_rel.setVisibility(View.VISIBLE);
            location_et.setText("Specific Country");
            specificy_country_tv.setText(Constant.location_name);
        } else if (Constant.location_type.equalsIgnoreCase("4")) {
            spectid_country_lin.setVisibility(View.VISIBLE);
            spe_locaiton_rel.setVisibility(View.VISIBLE);
            location_et.setText("Specific State");
            specificy_country_tv.setText(Constant.location_name);
            ll_State_lin.setVisibility(View.VISIBLE);
            state_rel.setVisibility(View.VISIBLE);
            state_et.setText(Constant.opportunity_state_name);

        } else if (Constant.location_type.equalsIgnoreCase("5")) {
            spectid_country_lin.setVisibility(View.VISIBLE);
            spe_locaiton_rel.setVisibility(View.VISIBLE);
            location_et.setText("Specific City");
            specificy_country_tv.setText(Constant.location_name);
            ll_State_lin.setVisibility(View.VISIBLE);
            state_rel.setVisibility(View.VISIBLE);
            state_et.setText(Constant.opportunity_state_name);
            ll_City_lin.setVisibility(View.VISIBLE);
            city_rel.setVisibility(View.VISIBLE);
            city_et.setText(Constant.opportunity_city_name);
        }
    }

    /**
     * One handler for every view that registered this activity; an id matching no case does
     * nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Apply keeps whatever the other handlers already wrote to Constant and adds only the
            // trimmed event name, then sets check_fliter to true and returns RESULT_OK with an
            // empty intent.
            case R.id.apply_rel:
                Utils.hideKeyboard(activity);
                Constant.event_name = event_name_et.getText().toString().trim();
                CommonUtility.setGlobalString(activity, "check_fliter", "true");
                Intent i = new Intent();
                setResult(Activity.RESULT_OK, i);
                finish();
                break;
            // The back image clears the values but sets no result, so the caller receives the
            // default RESULT_CANCELED, and check_fliter keeps its previous value.
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                clearData();
                finish();
                break;
            case R.id.location_et:
                Utils.hideKeyboard(activity);
                locationOptionPopup();
                break;
            // Reset wipes every value as back does, but also sets check_fliter to false and
            // returns RESULT_OK.
            case R.id.reset_tv:
                Utils.hideKeyboard(activity);
                clearData();
                CommonUtility.setGlobalString(activity, "check_fliter", "false");
                Intent j = new Intent();
                setResult(Activity.RESULT_OK, j);
                finish();

                break;
            // The country, state and city fields all open the same list screen, and the request
            // code tells onActivityResult which label to refresh; overridePendingTransition(0, 0)
            // drops the transition animation.
            case R.id.specificy_country_tv:
                Utils.hideKeyboard(activity);
                Intent location_intent = new Intent(activity, LocationOpportunityListActivity.class);
                startActivityForResult(location_intent, SELECT_LOCATION);
                overridePendingTransition(0, 0);
                break;
            case R.id.state_head_tv:
                Utils.hideKeyboard(activity);
                Intent state_intent = new Intent(activity, LocationOpportunityListActivity.class);
                state_intent.putExtra("data", SELECT_STATE);
                startActivityForResult(state_intent, SELECT_STATE);
                overridePendingTransition(0, 0);

                break;
            case R.id.city_head_tv:
                Utils.hideKeyboard(activity);
                Intent city_intent = new Intent(activity, LocationOpportunityListActivity.class);
                city_intent.putExtra("data", SELECT_CITY);
                startActivityForResult(city_intent, SELECT_CITY);
                overridePendingTransition(0, 0);
                break;
            // The picker starts from the text now shown, and the chosen date comes back through
            // dialogItemClick tagged from_date.
            case R.id.from_date_tv:
                Utils.hideKeyboard(activity);

                date1 = from_date_tv.getText().toString().trim();
                String tag = "from_date";
                CommonUtility.datePicker(context, this, date1, tag, 0, 0);
                break;
            case R.id.to_date_tv:
                Utils.hideKeyboard(activity);


                // The earliest allowed to date is now when no from date is shown, else the parsed
                // from date, so a range cannot end before it starts. In the empty branch date2 is
                // not re-read from the to field and passes its previous value.
                if (from_date_tv.getText().toString().trim().equalsIgnoreCase("")) {
                    String tag1 = "to_date";
                    long minLongDate = System.currentTimeMillis();
                    CommonUtility.datePicker(context, this, date2, tag1, minLongDate, 0);

                } else {

                    date2 = to_date_tv.getText().toString().trim();
                    // Parses the shown text as dd/MM/yyyy, the same form dialogItemClick writes
                    // into from_date_tv.
                    Date date = CommonUtility.getDateFromDateStringFormat(from_date_tv.getText().toString().trim(), "dd/MM/yyyy");
                    long minLongDate = date.getTime();
                    String tag2 = "to_date";
                    CommonUtility.datePicker(context, this, date2, tag2, minLongDate, 0);
                }
                break;

        }
    }

    /**
     * System back finishes through super and then runs clearData, so leaving this way drops the
     * filter values just as the back image does; check_fliter is not touched.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        clearData();
    }

    /**
     * Restyles the reset label on each return to the screen, such as after the list screen or a
     * picker closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        resetText();
    }

    //region ClearData
    public void clearData() {
        // Empties every static filter value this screen uses, plus the employment type id and
        // emp_type, and blanks the date, country, event name and location texts. Row visibility,
        // the state and city labels and check_fliter are left as they are.
        Constant.page_job_emp_type_id = "";
        Constant.emp_type = "";
        Constant.location_id = "";
        Constant.location_name = "";
        Constant.location_type = "";
        Constant.event_name="";
        Constant.send_frm_date="";
        Constant.send_to_date="";

        Constant.location_name="";
        Constant.opportunity_state_name="";
        Constant.opportunity_city_name = "";
        Constant.opportunity_state_id="";
        Constant.opportunity_city_id="";
        from_date_tv.setText("");
        to_date_tv.setText("");
        specificy_country_tv.setText("");
        event_name_et.setText("");
        specificy_country_tv.setText("");
        location_et.setText("");
    }
    //endregion

    //region API Initialping
    public void empTypeApi(boolean showDialog) {
        // Sends the user id and mobile_auth_token from global storage to job-initial-info under
        // code 116, the code getSuccessResponce handles, replacing any earlier request object.
        // With no network only a toast appears and no request is built; showDialog is passed
        // straight through.
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "job-initial-info", 116, showDialog);
        } else {
            showToast("Internet connection is not available.");
        }
    }
    //endregion

    //region GetSuccessResponce
    @Override
    public void getSuccessResponce(JSONObject Response, int apiCode) {
        try {
            // msg is read once up front because both the logout branch and the failure branch show
            // it.
            String msg = Response.optString("msg");
            if (apiCode == 116) {
                // Status 1 is success, status 4 logs the user out with msg, and any other status
                // shows msg as a toast.
                if (Response.optString("status").equalsIgnoreCase("1")) {

                    Constant.job_payable_amount = Response.optString("payable_amount");

                    // getJSONArray throws when employment_type is missing, which happens before
                    // the list is cleared, so the old entries remain; the catch below only prints
                    // the exception.
                    JSONArray employee_type = Response.getJSONArray("employment_type");
                    modelArrayList.clear();
                    for (int i = 0; i < employee_type.length(); i++) {
                        JSONObject jsonObject_emp_type = employee_type.getJSONObject(i);

                        CategoryForPageListModel model = new CategoryForPageListModel();
                        // optString returns an empty string for a missing key, so ids and names
                        // are never null.
                        model.setId("" + jsonObject_emp_type.optString("id"));
                        model.setName("" + jsonObject_emp_type.optString("name"));
                        modelArrayList.add(model);
                    }
                    // A new adapter is made for each response and set on recylerview, which only
                    // empTypePopup assigns, so the response has to arrive after that sheet is
                    // built.
                    adapter = new EmployeeInfoTypeListAdapter(activity, modelArrayList, this);
                    recylerview.setAdapter(adapter);

                } else if (Response.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, msg);
                } else {
                    showToast(msg);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //endregion

    @Override
    public void getErrorResponce(String volleyError, int apiCode) {

    }


    //region GenderOptionPopup
    public void genderOptionPopup() {
        // Builds a new gender sheet on each call; every option and the cross only dismiss it, and
        // no choice is stored. Back closes it, but a touch outside does not.
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        dialog.setContentView(R.layout.popup_gender_filter_bottom);
        male_tv = dialog.findViewById(R.id.male_tv);
        female_tv = dialog.findViewById(R.id.female_tv);
        other_tv = dialog.findViewById(R.id.other_tv);
        cross_img = dialog.findViewById(R.id.cross_img);


        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        male_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        female_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        other_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setCancelable(true);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);

        // Clearing these two flags lets the sheet window take focus and keyboard input; the width
        // and height values then make it span the screen width and fit its content, applied after
        // show.
        Window window = dialog.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        wlp.copyFrom(window.getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
    }
    // endregion

    //region EmpTypePopup
    public void empTypePopup() {
        // The list view and its layout manager are set up before empTypeApi runs, because the
        // response fills recylerview. With setCancelable(false), back does not close this sheet;
        // only the cross or an item pick through itemClick does.
        dialog4 = new BottomSheetDialog(EventOpportunitiesFilterActivity.this, R.style.BottomSheetDialog);
        dialog4.setContentView(R.layout.popup_emp_type_option);
        recylerview = dialog4.findViewById(R.id.recylerview);
        recylerview.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(activity);
        recylerview.setLayoutManager(layoutManager);
        if (Utils.isNetworkAvailable(context)) {
            empTypeApi(false);
        } else {
            Toast.makeText(context, getResources().getString(R.string.MSG_INTERNETERROR), Toast.LENGTH_SHORT).show();
        }
        ImageView cross_img = dialog4.findViewById(R.id.cross_img);

        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog4.dismiss();
            }
        });
        dialog4.setCancelable(false);
        dialog4.show();
        Window window = dialog4.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        wlp.copyFrom(window.getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
    }
    //endregion

    public void locationOptionPopup() {
        // Each of the five radios has its own listener, which sets the checked state of all five
        // by hand, writes its location_type code, calls resetText and closes the sheet.
        dialog5 = new BottomSheetDialog(EventOpportunitiesFilterActivity.this, R.style.BottomSheetDialog2);
        dialog5.setContentView(R.layout.popup_location_option);

        location_global_radio = dialog5.findViewById(R.id.location_global_radio);
        my_location_radio = dialog5.findViewById(R.id.my_location_radio);
        specific_country_radio = dialog5.findViewById(R.id.specific_country_radio);
        specific_state_radio = dialog5.findViewById(R.id.specific_state_radio);
        specific_city_radio = dialog5.findViewById(R.id.specific_city_radio);


        // Pre-checks the radio whose label matches the last choice made in this instance; with no
        // match, all five stay unchecked.
        if (location_temp_type.equalsIgnoreCase("Global")) {
            location_global_radio.setChecked(true);
        } else if (location_temp_type.equalsIgnoreCase("My Location")) {
            my_location_radio.setChecked(true);
        } else if (location_temp_type.equalsIgnoreCase("Specific Country")) {
            specific_country_radio.setChecked(true);
        } else if (location_temp_type.equalsIgnoreCase("Specific State")) {
            specific_state_radio.setChecked(true);
        } else if (location_temp_type.equalsIgnoreCase("Specific City")) {
            specific_city_radio.setChecked(true);

        }


        // Global and My Location need no place, so they hide the country, state and city rows and
        // clear every stored location id, name and label.
        location_global_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                location_temp_type = location_global_radio.getText().toString();
                location_et.setText(location_global_radio.getText().toString());
                Constant.location_name = location_global_radio.getText().toString();
                Constant.location_type = "1";
                spectid_country_lin.setVisibility(View.GONE);
                spe_locaiton_rel.setVisibility(View.GONE);
                state_rel.setVisibility(View.GONE);
                ll_State_lin.setVisibility(View.GONE);
                city_rel.setVisibility(View.GONE);
                ll_City_lin.setVisibility(View.GONE);
                Constant.location_id = "";
                Constant.location_name = "";
                Constant.opportunity_state_id="";
                Constant.opportunity_state_name="";
                Constant.opportunity_city_id="";
                Constant.opportunity_city_name = "";
                location_global_radio.setChecked(true);
                my_location_radio.setChecked(false);
                specific_country_radio.setChecked(false);
                specific_state_radio.setChecked(false);
                specific_city_radio.setChecked(false);

                specificy_country_tv.setText("");
                state_et.setText("");
                city_et.setText("");


                resetText();
                dialog5.dismiss();
            }
        });

        my_location_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                location_temp_type = my_location_radio.getText().toString();
                location_et.setText(my_location_radio.getText().toString());
                Constant.location_name = my_location_radio.getText().toString();
                Constant.location_type = "2";
                spe_locaiton_rel.setVisibility(View.GONE);
                spectid_country_lin.setVisibility(View.GONE);
                state_rel.setVisibility(View.GONE);
                ll_State_lin.setVisibility(View.GONE);
                city_rel.setVisibility(View.GONE);
                ll_City_lin.setVisibility(View.GONE);
                Constant.location_id = "";
                Constant.location_name = "";
                Constant.opportunity_state_id="";
                Constant.opportunity_state_name="";
                Constant.opportunity_city_id="";
                Constant.opportunity_city_name = "";
                specificy_country_tv.setText("");
                state_et.setText("");
                city_et.setText("");

                location_global_radio.setChecked(false);
                my_location_radio.setChecked(true);
                specific_country_radio.setChecked(false);
                specific_state_radio.setChecked(false);
                specific_city_radio.setChecked(false);
                resetText();
                dialog5.dismiss();
            }
        });

        // Specific Country shows only the country row and clears any earlier country, state and
        // city, so a new country has to be picked.
        specific_country_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                location_temp_type = specific_country_radio.getText().toString();
                location_et.setText(specific_country_radio.getText().toString());
                Constant.location_type = "3";
                spe_locaiton_rel.setVisibility(View.VISIBLE);
                spectid_country_lin.setVisibility(View.VISIBLE);
                state_rel.setVisibility(View.GONE);
                ll_State_lin.setVisibility(View.GONE);
                city_rel.setVisibility(View.GONE);
                ll_City_lin.setVisibility(View.GONE);
                Constant.location_id = "";
                Constant.location_name = "";
                Constant.opportunity_state_id="";
                Constant.opportunity_state_name="";
                Constant.opportunity_city_id="";
                Constant.opportunity_city_name = "";
                location_global_radio.setChecked(false);
                my_location_radio.setChecked(false);
                specific_country_radio.setChecked(true);
                specific_state_radio.setChecked(false);
                specific_city_radio.setChecked(false);

                specificy_country_tv.setText("");
                state_et.setText("");
                city_et.setText("");
                resetText();
                dialog5.dismiss();
            }
        });
        // Specific State shows the country and state rows and clears the stored country, state and
        // city, so both have to be picked again.
        specific_state_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                location_temp_type = specific_state_radio.getText().toString();
                location_et.setText(specific_state_radio.getText().toString());
                Constant.location_type = "4";
                spe_locaiton_rel.setVisibility(View.VISIBLE);
                spectid_country_lin.setVisibility(View.VISIBLE);
                state_rel.setVisibility(View.VISIBLE);
                ll_State_lin.setVisibility(View.VISIBLE);
                city_rel.setVisibility(View.GONE);
                ll_City_lin.setVisibility(View.GONE);
                Constant.location_id = "";
                Constant.location_name = "";
                Constant.opportunity_city_id="";
                Constant.opportunity_city_name = "";
                Constant.opportunity_state_id="";
                Constant.opportunity_state_name="";
                location_global_radio.setChecked(false);
                my_location_radio.setChecked(false);
                specific_country_radio.setChecked(false);
                specific_state_radio.setChecked(true);
                specific_city_radio.setChecked(false);

                specificy_country_tv.setText("");
                state_et.setText("");
                city_et.setText("");
                resetText();
                dialog5.dismiss();
            }
        });

        // Specific City shows all three rows but, unlike the other options, keeps the stored ids,
        // names and labels, so an earlier country or state pick stays in place.
        specific_city_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                location_temp_type = specific_city_radio.getText().toString();
                location_et.setText(specific_city_radio.getText().toString());
                Constant.location_type = "5";
                spe_locaiton_rel.setVisibility(View.VISIBLE);
                spectid_country_lin.setVisibility(View.VISIBLE);
                state_rel.setVisibility(View.VISIBLE);
                ll_State_lin.setVisibility(View.VISIBLE);
                city_rel.setVisibility(View.VISIBLE);
                ll_City_lin.setVisibility(View.VISIBLE);
                location_global_radio.setChecked(false);
                my_location_radio.setChecked(false);
                specific_country_radio.setChecked(false);
                specific_state_radio.setChecked(false);
                specific_city_radio.setChecked(true);

                resetText();
                dialog5.dismiss();

            }
        });

        ImageView cross_img = dialog5.findViewById(R.id.cross_img);

        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing with the cross blanks the shown location and the remembered radio, and
                // clears the stored location type, ids and names so none of them is applied.
                location_temp_type = "";
                location_et.setText("");
                Constant.location_type = "";
                Constant.location_id = "";
                Constant.location_name = "";
                Constant.opportunity_state_id = "";
                Constant.opportunity_state_name = "";
                Constant.opportunity_city_id = "";
                Constant.opportunity_city_name = "";
                spe_locaiton_rel.setVisibility(View.GONE);
                spectid_country_lin.setVisibility(View.GONE);
                state_rel.setVisibility(View.GONE);
                ll_State_lin.setVisibility(View.GONE);
                city_rel.setVisibility(View.GONE);
                ll_City_lin.setVisibility(View.GONE);
                specificy_country_tv.setText("");
                state_et.setText("");
                city_et.setText("");
                resetText();
                dialog5.dismiss();
            }

        });


        // Back cannot dismiss this sheet; a radio or the cross has to close it.
        dialog5.setCancelable(false);
        dialog5.show();
        Window window = dialog5.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        wlp.copyFrom(window.getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
    }


    /**
     * Neither resultCode nor data is read; the label for the matching request code is redrawn from
     * Constant, so it shows whatever Constant holds once the list screen returns.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_LOCATION) {
            specificy_country_tv.setText(Constant.location_name);
        } else if (requestCode == SELECT_STATE) {
            state_et.setText(Constant.opportunity_state_name);
        } else if (requestCode == SELECT_CITY) {
            city_et.setText(Constant.opportunity_city_name);
        }

    }

    //region  Item Click
    @Override
    public void itemClick(int position, String button_CalssName) {

        // Acts only on the emp_type_click tag, stores the id at that position in modelArrayList
        // and closes the employment type sheet.
        if (button_CalssName.equalsIgnoreCase("emp_type_click")) {
            Constant.page_job_emp_type_id = modelArrayList.get(position).getId();
            dialog4.dismiss();
        }
    }
    //endregion


    @Override
    public void dialogItemClick(String date, String tag) {
        // Dates arrive in dd/MM/yyyy, the form shown on screen, and are also kept as yyyy-MM-dd in
        // this activity and in Constant, so a day-month-year value is stored as year-month-day.
        if (tag.equalsIgnoreCase("from_date")) {
            from_date_tv.setText(date);
            // A new from date blanks the shown to date, so the user picks a to date against the
            // new minimum. Constant.send_to_date is cleared with it.
            to_date_tv.setText("");
            send_to_date_server = "";
            Constant.send_to_date = "";
            Paris.style(from_date_tv).apply(R.style.myEditText);
            resetText();
            // The conversion reads the same date text just shown, and Apply later keeps the
            // Constant copy as it is.
            send_from_date_server = CommonUtility.convertDateFormat(date, "dd/MM/yyyy", "yyyy-MM-dd");
            Constant.send_frm_date = send_from_date_server;
        } else if (tag.equalsIgnoreCase("to_date")) {
            to_date_tv.setText(date);
            Paris.style(to_date_tv).apply(R.style.myEditTextMedium);
            resetText();
            send_to_date_server = CommonUtility.convertDateFormat(date, "dd/MM/yyyy", "yyyy-MM-dd");
            Constant.send_to_date = send_to_date_server;
        }

    }

    /**
     * Gives the reset label the myButtonTextGreen style when the event name, location, from date
     * or to date has text left after trimming, and the reset style otherwise. For example, an
     * event name of only spaces with the other three fields empty trims to nothing and gets the
     * reset style.
     */
    private void resetText() {

        if (!event_name_et.getText().toString().trim().equalsIgnoreCase("")
                || !location_et.getText().toString().trim().equalsIgnoreCase("")

                || !from_date_tv.getText().toString().trim().equalsIgnoreCase("")
                || !to_date_tv.getText().toString().trim().equalsIgnoreCase("")
        ) {
            Paris.style(reset_tv).apply(R.style.myButtonTextGreen);
        } else {
            Paris.style(reset_tv).apply(R.style.reset);
        }
    }

}
