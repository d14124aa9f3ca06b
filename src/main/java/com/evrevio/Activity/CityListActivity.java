/*
 * Shows a searchable list of the cities in one state and lets the user pick one. onCreate decides
 * the mode from the launching intent, requests "cities-list" and wires the search box to the
 * adapter's filter. getSuccessResponce turns the "details" array into CountryCodeModel rows and
 * marks the previously saved city as selected. A tap stores the chosen name and id in static
 * Constant fields and in a global string, then finishes with RESULT_OK. The openFrom mode is read
 * at every step, so it must be set before the request is sent.
 */
package com.evrevio.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Adapter.CountryListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.CountryCodeModel;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.RecyclerOnClickListener;
import com.evrevio.Utils.Utils;
import com.evrevio.network.SuperActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class CityListActivity extends SuperActivity {
    Activity activity;
    /**
     * These are scratch values overwritten for each response item, so after a load they hold the
     * last city's id and name.
     */
    String country_id = "", country_name = "";
    VollyApiActivity vollyApiActivity;
    HashMap<String, String> urlParameter;
    ArrayList<CountryCodeModel> modelArrayList;
    CountryListAdapter countryCodeAdapter;
    RecyclerView recyclerView;
    ImageView back_img,remove_search_iv;
    TextView toolbar_tv, error_tv,status_bar_tv;
    EditText search_et;
    /**
     * "Page" switches which state id is sent, which saved city is preselected and where the pick
     * is stored; otherwise it stays "" and the city_id / Constant.city_* path is used.
     */
    String openFrom = "";
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_list);
        activity = this;
        context = this;

        back_img = findViewById(R.id.back_img);
        toolbar_tv = findViewById(R.id.toolbar_tv);
        toolbar_tv.setText("Cities");
        search_et = findViewById(R.id.search_et);
        remove_search_iv = findViewById(R.id.remove_search_iv);
        remove_search_iv.setOnClickListener(this);
        back_img.setOnClickListener(this);

        modelArrayList = new ArrayList<>();
        recyclerView = findViewById(R.id.country_code_rv);
        error_tv = findViewById(R.id.error_tv);

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        // Any "From" extra switches to Page mode, whatever its value. This must run before
        // countriesListApi, which reads openFrom to choose the state id.
        if(getIntent().getExtras() != null && getIntent().getExtras().containsKey("From")){
            openFrom = "Page";
        }

        countriesListApi();

        recycleOnClick();

        setStatusBarHeight(status_bar_tv);

        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // The filter text is trimmed and lower-cased, but the length comes from the
                    // raw text: "  Ab " gives text "ab" with filterTextLength 5.
                    String text = search_et.getText().toString().trim().toLowerCase(Locale.getDefault());
                    int filterTextLength = search_et.getText().length();
                    // Until the first response arrives, countryCodeAdapter is null; the empty
                    // catch absorbs the exception, so typing then neither filters nor toggles the
                    // clear icon.
                    countryCodeAdapter.filter(text, filterTextLength);

                    if (text.equalsIgnoreCase("")) {
                        remove_search_iv.setVisibility(View.GONE);
                    } else {
                        remove_search_iv.setVisibility(View.VISIBLE);
                    }
                }catch (Exception ex){}
            }
        });
    }

    /**
     * Sends the state id as a string ("" + value), taken from the page-job location in Page mode
     * or from Constant.state_id otherwise; offline, it shows an error and sends nothing.
     */
    private void countriesListApi() {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            if(openFrom.equalsIgnoreCase("Page")){
                urlParameter.put("state_id", "" + Constant.page_job_state_location_id);
            }else {
                urlParameter.put("state_id", "" + Constant.state_id);
            }

            vollyApiActivity = null;
            // Request code 9 is the value getSuccessResponce checks to recognise the city list
            // response.
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "cities-list", 9);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getSuccessResponce(JSONObject jO, int code) {
        try {
            String msg = jO.optString("msg");

            // Responses carrying any other request code are ignored apart from the finally block
            // below.
            if (code == 9) {
                if (jO.optString("status").equalsIgnoreCase("1")) {
                    JSONArray details = jO.getJSONArray("details");

                    // Clearing first makes a repeated response replace the rows rather than append
                    // duplicates.
                    modelArrayList.clear();
                    for (int i = 0; i < details.length(); i++) {
                        JSONObject obj = details.getJSONObject(i);

                        country_id = "" + obj.optString("id");
                        country_name = "" + obj.optString("name");

                        CountryCodeModel model = new CountryCodeModel();
                        model.setCountry_id(country_id);
                        model.setCountry_name(country_name);

                        // At most the rows whose id equals the stored id (compared
                        // case-insensitively) are marked selected; with no stored id, no row
                        // matches unless an id is itself empty.
                        if(openFrom.equalsIgnoreCase("Page")){
                            if(CommonUtility.getGlobalString(activity,"pagecity_id").equalsIgnoreCase(country_id)){
                                model.setSelected(true);
                            }else{
                                model.setSelected(false);
                            }
                        }else {
                            if(CommonUtility.getGlobalString(activity,"city_id").equalsIgnoreCase(country_id)){
                                model.setSelected(true);
                            }else{
                                model.setSelected(false);
                            }
                        }
                        modelArrayList.add(model);
                    }

                    // A fresh adapter is built for each successful response, so the search watcher
                    // always filters the latest list.
                    countryCodeAdapter = new CountryListAdapter(activity, modelArrayList);
                    recyclerView.setAdapter(countryCodeAdapter);
                } else if (jO.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, msg);
                } else {
                    showToast(msg);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            // The finally block runs even after a parse exception. An empty list, whether from
            // status 4, another status or zero details, shows "No Data Found" and hides the list;
            // otherwise it does the reverse.
            if ((modelArrayList != null) && (modelArrayList.size() <= 0)) {
                error_tv.setVisibility(View.VISIBLE);
                error_tv.setText("No Data Found");
                recyclerView.setVisibility(View.GONE);
            } else {
                error_tv.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        }

    }

    private void recycleOnClick() {
        recyclerView.addOnItemTouchListener(new RecyclerOnClickListener(this, recyclerView, new RecyclerOnClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try{
                    // Hides the soft keyboard left open by the search box before the activity
                    // closes.
                    View v1 = getCurrentFocus();
                    if (v1 != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v1.getWindowToken(), 0);
                    }
                }catch (Exception ex){}

                if(openFrom.equalsIgnoreCase("Page")){
                    // The position indexes modelArrayList directly, so the stored name and id come
                    // from that list's entry at the tapped position.
                    Constant.page_job_city_location = modelArrayList.get(position).getCountry_name();
                    Constant.page_job_city_location_id = modelArrayList.get(position).getCountry_id();

                    CommonUtility.setGlobalString(activity, "page_city_id",modelArrayList.get(position).getCountry_id());

                }else {
                    Constant.city_name = modelArrayList.get(position).getCountry_name();
                    Constant.city_id = modelArrayList.get(position).getCountry_id();

                    CommonUtility.setGlobalString(activity, "city_id",modelArrayList.get(position).getCountry_id());
                }
                // The result intent carries no extras; callers get the choice from the Constant
                // fields set above.
                Intent returnIntent = new Intent();
                setResult(RESULT_OK, returnIntent);
                finish();
            }
            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_img) {
            onBackPressed();
        } else if (id == R.id.remove_search_iv) {
            // Clearing the text fires afterTextChanged with "", which resets the filter and hides
            // this clear icon.
            search_et.setText("");
            Utils.hideKeyboard(activity);
        }
    }

    /**
     * Failed requests leave the error text and list visibility as they were.
     */
    @Override
    public void getErrorResponce(String message, int code) {

    }
}
