/*
 * Collects the first step of a page job post (title, company, location scope and employment type),
 * checks it, and hands it on through static Constant fields before opening
 * PageAddJobsDetailsActivity. The location radios decide which picker boxes show, and the country,
 * state and city pickers are started for result; on return, onActivityResult copies the picked
 * values back out of Constant. Employment types are fetched with request code 116 into a bottom
 * sheet list, and a tap there arrives through itemClick. Because the pickers and the next screen
 * share state only through Constant, the radio handlers clear those fields whenever the scope
 * changes.
 */
package com.evrevio.Activity.Pages.Jobs;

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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evrevio.Activity.CityListActivity;
import com.evrevio.Activity.CountryListActivity;
import com.evrevio.Activity.StateListActivity;
import com.evrevio.Adapter.Pages.Jobs.EmployeeInfoTypeListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.Pages.CategoryForPageListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.CommonUtilsKt;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;
import com.evrevio.network.SuperActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class PageAddJobActivity extends SuperActivity implements RecyclerInterface {

    private Activity activity;
    private Context context;
    private VollyApiActivity vollyApiActivity;
    private TextView add_job_tv,company_required, desc_required, emp_required, location_required, add_url_required;
    private TextView state_post_tv, ward_city_tv, emp_type_et, location_tv;
    private RadioGroup location_radio_group;
    private RadioButton global_radio, country_specific_radio, state_radio, city_radio, ward_radio;

    private HashMap<String, String> urlParameter;
    private EditText job_title_et, company_name_et, add_url_et;
    private ImageView back_img;
    /**
     * Filled from the employment-type response and handed to the adapter, so the position passed
     * to itemClick indexes this same list.
     */
    public ArrayList<CategoryForPageListModel> modelArrayList;

    /**
     * Wrappers around each input; validation swaps their background between background_black and
     * border_red to mark a field as fine or missing.
     */
    private RelativeLayout add_url_lin, emp_type_lin, company_lin, desg_lin,
            location_lin, state_lin, ward_OrCity_lin;

    /*Bottom Sheet Dialog*/
    private BottomSheetDialog dialog;
    /**
     * Bound only inside empTypePopup, so it points at the list of the sheet that is open most
     * recently.
     */
    RecyclerView recylerview;
    LinearLayoutManager layoutManager;
    EmployeeInfoTypeListAdapter adapter;
    TextView full_time_tv, part_time_tv, contract_tv;
    /**
     * Empty until a location radio is clicked, and validateFields stops on that empty value; it is
     * then one of the four scope strings below.
     */
    String location_type_value = "";
    /**
     * These strings are only compared in checkLocation_Type to pick which location boxes must be
     * filled.
     */
    String GLOBAL = "Global";
    String COUNTRY_SPECIFIC = "country_specific";
    String WARD_SPECIFIC = "ward_specific";
    String CITY_SPECIFIC = "city_specific";
    String STATE_SPECIFIC = "state_specific";
    /**
     * Distinct request codes let onActivityResult tell which picker returned: 4 country, 5 state,
     * 7 city.
     */
    int SELECT_LOCATION = 4,SELECT_WARD=6,SELECT_STATE=5,SELECT_CITY=7;
    /**
     * locationID holds the id of the picked country, read from Constant.page_job_location_id after
     * the country picker returns.
     */
    String locationID = "",locationName = "",wardName ="";
    String wardID ="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_add_job);
        activity = PageAddJobActivity.this;
        context = PageAddJobActivity.this;

        job_title_et = findViewById(R.id.job_title_et);
        company_name_et = findViewById(R.id.company_name_et);
        location_tv = findViewById(R.id.location_et);
        state_post_tv = findViewById(R.id.state_post_tv);
        ward_city_tv = findViewById(R.id.ward_post_tv);
        // The three location boxes are TextViews, so they are filled only by pickers that open
        // from these click listeners, not by typing.
        location_tv.setOnClickListener(this);
        ward_city_tv.setOnClickListener(this);
        state_post_tv.setOnClickListener(this);
        add_url_et = findViewById(R.id.add_url_et);
        emp_type_et = findViewById(R.id.emp_type_et);

        desc_required = findViewById(R.id.desc_required);
        company_required = findViewById(R.id.company_required);
        emp_required = findViewById(R.id.emp_required);
        location_required = findViewById(R.id.location_required);
        add_url_required = findViewById(R.id.add_url_required);

        desg_lin = findViewById(R.id.desg_lin);
        company_lin = findViewById(R.id.company_lin);
        location_radio_group  = findViewById(R.id.location_radio_group);
        global_radio = findViewById(R.id.global_radio);
        country_specific_radio = findViewById(R.id.country_specific_radio);
        city_radio = findViewById(R.id.city_radio);
        state_radio = findViewById(R.id.state_radio);
         ward_OrCity_lin = findViewById(R.id.ward_lin);
        // The state and city boxes start hidden and are shown only by the radio handlers that need
        // them.
        ward_OrCity_lin.setVisibility(View.GONE);
        location_lin = findViewById(R.id.location_lin);
        state_lin = findViewById(R.id.state_lin);
        location_lin.setVisibility(View.GONE);
        state_lin.setVisibility(View.GONE);
        Constant.locationList.clear();
        add_url_lin = findViewById(R.id.add_url_lin);
        emp_type_lin = findViewById(R.id.emp_type_lin);
        add_job_tv = findViewById(R.id.add_job_tv);
        back_img = findViewById(R.id.back_img);
        modelArrayList = new ArrayList<>();
        back_img.setOnClickListener(this);
        add_job_tv.setOnClickListener(this);
        emp_type_et.setOnClickListener(this);

        // Each watcher only clears the red state once text appears; emptying a field again does
        // not bring the warning back, which happens only on the next validateFields run.
        job_title_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!job_title_et.getText().toString().equalsIgnoreCase("")) {
                    desc_required.setVisibility(View.GONE);
                    desg_lin.setBackgroundResource(R.drawable.background_black);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        company_name_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!company_name_et.getText().toString().equalsIgnoreCase("")) {
                    company_required.setVisibility(View.GONE);
                    company_lin.setBackgroundResource(R.drawable.background_black);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        location_tv.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!location_tv.getText().toString().equalsIgnoreCase("")) {
                    location_required.setVisibility(View.GONE);
                    location_lin.setBackgroundResource(R.drawable.background_black);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        add_url_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!add_url_et.getText().toString().equalsIgnoreCase("")) {
                    add_url_required.setVisibility(View.GONE);
                    add_url_lin.setBackgroundResource(R.drawable.background_black);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Each radio handler sets all four checked states itself, so exactly one of them stays
        // checked. Global also empties every location text, so on submit the saved location
        // strings are empty.
        global_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                global_radio.setChecked(true);
                country_specific_radio.setChecked(false);
                state_radio.setChecked(false);
                city_radio.setChecked(false);
                location_type_value = GLOBAL;
                location_lin.setVisibility(View.GONE);
                location_tv.setText("");
                ward_OrCity_lin.setVisibility(View.GONE);
                ward_city_tv.setText("");
                state_lin.setVisibility(View.GONE);
                state_post_tv.setText("");
                location_required.setVisibility(View.GONE);
            }
        });
        country_specific_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                global_radio.setChecked(false);
                country_specific_radio.setChecked(true);
                state_radio.setChecked(false);
                city_radio.setChecked(false);
                location_type_value = COUNTRY_SPECIFIC;
                // Old picker values are wiped so a country picked under another scope is not read
                // back by onActivityResult.
                Constant.page_job_location = "";
                Constant.page_job_state_location = "";
                Constant.page_job_city_location = "";
                state_lin.setVisibility(View.GONE);
                location_lin.setVisibility(View.VISIBLE);
                location_tv.setHint(R.string.work_country);
                location_lin.setBackgroundResource(R.drawable.background_black);
                ward_OrCity_lin.setVisibility(View.GONE);
                ward_city_tv.setText("");
                state_post_tv.setText("");
            }
        });
        // State scope shows the country and state boxes and hides the city box, emptying its text
        // so a stale city is not saved on submit.
        state_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                global_radio.setChecked(false);
                country_specific_radio.setChecked(false);
                state_radio.setChecked(true);
                city_radio.setChecked(false);
                location_type_value = STATE_SPECIFIC;
                state_lin.setVisibility(View.VISIBLE);
                location_lin.setVisibility(View.VISIBLE);
                // The country text is cleared here, but Constant.page_job_location is kept, so
                // onActivityResult may compare against a country from before.
                Constant.page_job_city_location = "";
                Constant.page_job_state_location = "";
                location_tv.setText("");
                state_post_tv.setText("");
                location_lin.setBackgroundResource(R.drawable.background_black);
                state_lin.setBackgroundResource(R.drawable.background_black);
                ward_city_tv.setText("");
                ward_OrCity_lin.setBackgroundResource(R.drawable.background_black);
                ward_OrCity_lin.setVisibility(View.GONE);
            }
        });

        // City scope shows all three boxes, and checkLocation_Type then needs each of them filled:
        // country, state and city.
        city_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                global_radio.setChecked(false);
                country_specific_radio.setChecked(false);
                state_radio.setChecked(false);
                city_radio.setChecked(true);
                location_type_value = CITY_SPECIFIC;
                location_lin.setVisibility(View.VISIBLE);
                Constant.page_job_location = "";
                Constant.page_job_state_location = "";
                Constant.page_job_city_location = "";
                location_tv.setText("");
                location_lin.setBackgroundResource(R.drawable.background_black);
                state_lin.setVisibility(View.VISIBLE);
                state_post_tv.setText("");
                state_lin.setBackgroundResource(R.drawable.background_black);
                ward_city_tv.setHint(R.string.work_city);
                ward_city_tv.setText("");
                ward_OrCity_lin.setVisibility(View.VISIBLE);
                ward_OrCity_lin.setBackgroundResource(R.drawable.background_black);
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The picker reports its choice through Constant.page_job_location and
            // page_job_location_id, which onActivityResult reads when code 4 comes back.
            case R.id.location_et:
                Utils.hideKeyboard(activity);
                Intent intent = new Intent(activity, CountryListActivity.class);
                intent.putExtra("From", "page");
                startActivityForResult(intent, SELECT_LOCATION);
                overridePendingTransition(0, 0);
                break;
            case R.id.emp_type_et:
                Utils.hideKeyboard(activity);
                empTypePopup();
                break;
            case R.id.state_post_tv:
                // The state picker opens only once a country is shown; otherwise the country box
                // turns red, because a state is chosen within a country.
                if(!location_tv.getText().toString().trim().equalsIgnoreCase("")) {
                    Intent stateList = new Intent(activity, StateListActivity.class);
                    stateList.putExtra("data", SELECT_STATE);
                    stateList.putExtra("From", "page");
                    startActivityForResult(stateList, SELECT_STATE);
                    overridePendingTransition(0, 0);
                }else{
                    location_lin.setBackgroundResource(R.drawable.border_red);
                }
                break;
            case R.id.ward_post_tv:
                Utils.hideKeyboard(activity);
                // A city needs both a country and a state first; if either is empty, both boxes
                // are marked red, whichever one is missing.
                if (!location_tv.getText().toString().trim().equalsIgnoreCase("") && !state_post_tv.getText().toString().trim().equalsIgnoreCase("")) {
                    Intent city = new Intent(activity, CityListActivity.class);
                    city.putExtra("From", "page");
                    startActivityForResult(city, SELECT_CITY);
                    overridePendingTransition(0, 0);
                } else {
                    location_lin.setBackgroundResource(R.drawable.border_red);
                    state_lin.setBackgroundResource(R.drawable.border_red);
                }
                break;
            case R.id.add_job_tv:
                Utils.hideKeyboard(activity);
                // Values are copied to Constant only after every check passes, so the details
                // screen never sees a half-filled step.
                if (validateFields()) {
                    Constant.page_job_title = job_title_et.getText().toString().trim();
                    Constant.page_job_company = company_name_et.getText().toString().trim();
                    Constant.page_job_location = location_tv.getText().toString().trim();
                    Constant.page_job_state_location = state_post_tv.getText().toString().trim();
                    Constant.page_job_city_location = ward_city_tv.getText().toString().trim();
                    Constant.page_job_ward_location = "";
                    Constant.page_job_emp_type = emp_type_et.getText().toString().trim();

                    // location type: 1 global, 2 state, 3 city, 0 country (with its id)
                    if (global_radio.isChecked()) {
                        Constant.location_type = "1";
                        Constant.location_id = "";
                    } else if (state_radio.isChecked()) {
                        Constant.location_type = "2";
                        Constant.location_id = "";
                    } else if (city_radio.isChecked()) {
                        Constant.location_type = "3";
                        Constant.location_id = "";
                    } else {
                        Constant.location_type = "0";
                        Constant.location_id = locationID;
                    }

                    Intent jobsDetails = new Intent(activity, PageAddJobsDetailsActivity.class);
                    startActivity(jobsDetails);
                    overridePendingTransition(0, 0);
                }
                break;
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;
        }
    }

    /**
     * Checks the fields in screen order and returns false at the first gap, so only one field is
     * marked at a time. For example, with a title and company filled but no radio clicked, it
     * shows location_required and returns false before employment type is looked at.
     */
    private boolean validateFields() {
        String job_title = job_title_et.getText().toString().trim();
        String company_name = company_name_et.getText().toString().trim();
        String add_location = location_tv.getText().toString().trim();
        String emp_type = emp_type_et.getText().toString().trim();
        String add_url = add_url_et.getText().toString().trim();
         if (job_title == null || job_title.length() == 0 || job_title.equalsIgnoreCase("")) {
          desg_lin.setBackgroundResource(R.drawable.border_red);
          desc_required.setVisibility(View.VISIBLE);
          return false;
        }else if (company_name == null || company_name.length() == 0 || company_name.equalsIgnoreCase("")) {
          company_lin.setBackgroundResource(R.drawable.border_red);
          company_required.setVisibility(View.VISIBLE);
          return false;
        }else if(location_type_value.equalsIgnoreCase("")) {
            location_required.setVisibility(View.VISIBLE);
            return false;
        }else if(checkLocation_Type(location_type_value)){
            return false;
        } else if (emp_type == null || emp_type.length() == 0 || emp_type.equalsIgnoreCase("")) {
            emp_type_lin.setBackgroundResource(R.drawable.border_red);
            emp_required.setVisibility(View.VISIBLE);
            return false;
        } else {
        return true;
    }
}

    /**
     * Returns true, and marks the country box red, when no country is shown. The inverted meaning
     * lets the callers chain it with else-if.
     */
    private boolean counrtySpecific(){
        if(location_tv.getText().toString().equalsIgnoreCase("")){
            location_lin.setBackgroundResource(R.drawable.border_red);
            location_required.setVisibility(View.VISIBLE);
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the state box; location_required is shared by every location check, so one
     * message covers all three boxes.
     */
    private boolean stateSpecific(){
        if(state_post_tv.getText().toString().equalsIgnoreCase("")){
            state_lin.setBackgroundResource(R.drawable.border_red);
            location_required.setVisibility(View.VISIBLE);
            return true;
        }
        return false;
    }
    /**
     * Checks the boxes from widest to narrowest and stops at the first empty one. For example,
     * with state_specific, a country shown and no state, counrtySpecific returns false,
     * stateSpecific marks the state box and returns true. Global matches no branch and falls
     * through to false, so it needs no box.
     */
    private boolean checkLocation_Type(String location_type_value){
        if(location_type_value.equalsIgnoreCase(COUNTRY_SPECIFIC)){
            return counrtySpecific();
        }else if(location_type_value.equalsIgnoreCase(STATE_SPECIFIC)){
           if(counrtySpecific()){
               return true;
           }else if(stateSpecific()){
                return true;
           }
        }else if(location_type_value.equalsIgnoreCase(WARD_SPECIFIC) || location_type_value.equalsIgnoreCase(CITY_SPECIFIC)){
            if(counrtySpecific()){
                return true;
            }else if(stateSpecific()){
                return true;
            }else if(ward_city_tv.getText().toString().equalsIgnoreCase("")){
                ward_OrCity_lin.setBackgroundResource(R.drawable.border_red);
                location_required.setVisibility(View.VISIBLE);
                return true;
            }
        }
        return false;
    }
    /**
     * Sends the user_id and mobile_auth_token from global storage to job-initial-info under
     * request code 116, with this activity as the callback. getSuccessResponce handles only that
     * code. loaderType is passed straight to VollyApiActivity.
     */
    public void empTypeApi(boolean loaderType) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter,"job-initial-info", 116,loaderType);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * For status 1 it stores the payable amount, rebuilds modelArrayList from employment_type, and
     * puts a new adapter on the open sheet's list. Status 4 logs the user out with the server
     * message, and any other status shows that message as a toast.
     */
    @Override
    public void getSuccessResponce(JSONObject response, int requestCode) {
        try {
            CommonUtilsKt.showCustomLog("Tag PageAddJobActivity","JSONObject---"+response,'e');
            String message = response.optString("msg");
            if (requestCode == 116) {
                if (response.optString("status").equalsIgnoreCase("1")) {
                    Constant.job_payable_amount = response.optString("payable_amount");
                    // getJSONArray throws if the array is missing; the catch below then only
                    // prints it, and the list is left as it was because clear comes after this
                    // line.
                    JSONArray empTypeArray = response.getJSONArray("employment_type");
                     modelArrayList.clear();
                    for (int j = 0; j < empTypeArray.length(); j++) {

                        JSONObject empTypeObject = empTypeArray.getJSONObject(j);
                        CategoryForPageListModel popUp_model = new CategoryForPageListModel();

                        // optString gives an empty string for a missing key, so each row always
                        // gets a non-null id and name.
                        popUp_model.setId("" + empTypeObject.optString("id"));
                        popUp_model.setName("" + empTypeObject.optString("name"));
                        modelArrayList.add(popUp_model);
                    }
                    // A new adapter over the refilled list is set each time, so rows match the
                    // indices itemClick later reads.
                    adapter = new EmployeeInfoTypeListAdapter(activity, modelArrayList, this);
                    recylerview.setAdapter(adapter);
                } else if (response.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, message);
                } else {
                    showToast(message);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getErrorResponce(String message, int requestCode) {

    }

    /**
     * Builds a new bottom sheet on every tap and binds recylerview before requesting the types,
     * because getSuccessResponce fills whatever list recylerview points to at that moment. The
     * list stays empty if the network check fails.
     */
    public void empTypePopup() {
        dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_emp_type_option);
        recylerview = dialog.findViewById(R.id.recylerview);
        recylerview.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(activity);
        recylerview.setLayoutManager(layoutManager);

        if (Utils.isNetworkAvailable(context)) {
            empTypeApi(false);
        } else {
            Toast.makeText(context, getResources().getString(R.string.MSG_INTERNETERROR), Toast.LENGTH_SHORT).show();
        }
        ImageView cross_img = dialog.findViewById(R.id.cross_img);

        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Not cancelable, so the back key and outside taps do not close the sheet; it closes only
        // through the cross icon or by picking a type in itemClick.
        dialog.setCancelable(false);
        dialog.show();
        // Clearing these two flags after show lets the sheet window take focus and interact with
        // the soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        // The current window attributes are copied first so that only the width and height change:
        // full screen width, and height fitted to the content.
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    /**
     * Only the emp_type_click tap is handled. The id goes to Constant for the details screen, the
     * name is shown, and Paris applies the myEditText style to emp_type_lin so the box shows as
     * valid again.
     */
    @Override
    public void itemClick(int position, String type) {

        if (type.equalsIgnoreCase("emp_type_click")) {
            CategoryForPageListModel popupListModel = modelArrayList.get(position);
            Constant.page_job_emp_type_id = popupListModel.getId();
            emp_type_et.setText(popupListModel.getName());
            emp_required.setVisibility(View.GONE);
            Paris.style(emp_type_lin).apply(R.style.myEditText);
            dialog.dismiss();
        }
    }
    /**
     * Each branch takes its text from the Constant field the picker shares, whatever resultCode
     * says, and then clears the location warning and red border.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == SELECT_LOCATION) {
                // A different country makes any chosen state and city invalid, so both are reset.
                if (!location_tv.getText().toString().equals(Constant.page_job_location)) {
                    state_post_tv.setText("");
                    ward_city_tv.setText("");
                    Constant.page_job_state_location = "";
                    Constant.page_job_city_location = "";
                }
                location_required.setVisibility(View.GONE);
                location_tv.setText(Constant.page_job_location);
                // The id is only read for the country scope on submit, but it is stored after
                // every country pick.
                locationID = Constant.page_job_location_id;
                location_lin.setBackgroundResource(R.drawable.background_black);
        }else if (requestCode == SELECT_STATE) {
            location_required.setVisibility(View.GONE);
            state_post_tv.setText(Constant.page_job_state_location);
            state_lin.setBackgroundResource(R.drawable.background_black);
        }else if(requestCode == SELECT_CITY){
            location_required.setVisibility(View.GONE);
            ward_city_tv.setText(Constant.page_job_city_location);
            ward_OrCity_lin.setBackgroundResource(R.drawable.background_black);
        }
    }
}
