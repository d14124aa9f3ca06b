/*
 * Shows a searchable list of countries loaded from the server and hands the user's pick back to
 * the screen that opened it. onCreate wires the views, notes whether the launching Intent carried
 * a "From" extra, starts the list request and registers the row tap handler. getSuccessResponce
 * turns the response's "details" array into CountryCodeModel rows, marks the one whose id matches
 * the stored id as selected, and installs the adapter that the search box filters. A tap writes
 * the chosen name and id into Constant fields and a stored global string, then finishes with
 * RESULT_OK and an empty Intent, so the caller reads the choice from those shared values.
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

public class CountryListActivity extends SuperActivity {

    /**
     * Cleared and refilled on each successful list response; the tap handler reads the chosen row
     * from it by position.
     */
    ArrayList<CountryCodeModel> modelArrayList;
    /**
     * Stays null until the first successful response, so typing before then fails inside the
     * search watcher and is swallowed by its catch block.
     */
    CountryListAdapter countryCodeAdapter;
    RecyclerView recyclerView;
    EditText search_et;
    ImageView back_img, remove_search_iv;
    TextView toolbar_tv, error_tv;
    HashMap<String, String> urlParameter;
    Context context;
    /**
     * These three are scratch holders, overwritten for every array entry in the response loop.
     */
    String country_id = "";
    String country_name = "";
    String country_flag = "";
    Activity activity;
    VollyApiActivity vollyApiActivity;
    /**
     * Becomes "Page" when the launching Intent has a "From" extra, whatever its value; it then
     * switches both the selection check and the write-back to the page_country_id and
     * page_job_location fields.
     */
    String openFrom = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_list);

        activity = this;
        context = this;

        //Initialization of Toolbar
        back_img = (ImageView) findViewById(R.id.back_img);
        toolbar_tv = (TextView) findViewById(R.id.toolbar_tv);
        toolbar_tv.setText("Country");
        search_et = (EditText) findViewById(R.id.search_et);
        remove_search_iv = (ImageView) findViewById(R.id.remove_search_iv);
        remove_search_iv.setOnClickListener(this);

        back_img.setOnClickListener(this);
        //Initialization
        modelArrayList = new ArrayList<>();
        recyclerView = (RecyclerView) findViewById(R.id.country_code_rv);
        error_tv = (TextView) findViewById(R.id.error_tv);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        // Only the presence of the key is checked, never its value.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("From")) {
                openFrom = "Page";
            }
        }



        countriesListApi();
        recycleOnClick();

        //Search Key - Start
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
                    // The filter text is trimmed and lower-cased, but the length passed with it is
                    // taken from the untrimmed text; for example "  fr " gives text "fr" and
                    // text_len 5.
                    String text = search_et.getText().toString().trim().toLowerCase(Locale.getDefault());
                    int text_len = search_et.getText().length();
                    countryCodeAdapter.filter(text, text_len);
                    // The clear icon follows the trimmed text, so a box holding only spaces keeps
                    // it hidden.
                    if (text.equalsIgnoreCase("")) {
                        remove_search_iv.setVisibility(View.GONE);
                    } else {
                        remove_search_iv.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {

                }
            }
        });
        //Search Key - End
    }

    //Get All Countries List API Call
    private void countriesListApi() {

        // With no network the list is replaced by a message in error_tv and no request is sent.
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            vollyApiActivity = null;
            // The number 7 is the one getSuccessResponce checks to recognise this reply; no
            // parameters are sent.
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "countries-list", 7);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recyclerView.setVisibility(View.GONE);
        }
    }

    //Get All Countries List API Response
    @Override
    public void getSuccessResponce(JSONObject result, int serviceNo) {
        try {
            String status = "";
            JSONArray jsonArray;
            String msg = result.optString("msg");
            status = result.optString("status");
            if (serviceNo == 7) {
                // Status "1" builds the list, "4" logs the user out with the server message, and
                // any other status only shows that message.
                if (status.equalsIgnoreCase("1")) {
                    jsonArray = result.getJSONArray("details");
                    // Clearing first keeps a repeated response from appending duplicate rows.
                    modelArrayList.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        country_id = "" + object.optString("id");
                        country_name = "" + object.optString("name");
                        country_flag = "" + object.optString("flag");

                        CountryCodeModel item = new CountryCodeModel();
                        item.setCountry_id(country_id);
                        item.setCountry_name(country_name);
                        item.setImage(country_flag);

                        // Exactly one stored id is compared per row, case-insensitively; if none
                        // matches, no row is marked selected.
                        if(openFrom.equalsIgnoreCase("Page")){
                            if(CommonUtility.getGlobalString(activity,"page_country_id").equalsIgnoreCase(country_id)) {
                                item.setSelected(true);
                            }else{
                                item.setSelected(false);
                            }
                        }else{
                            if(CommonUtility.getGlobalString(activity,"country_id").equalsIgnoreCase(country_id)) {
                                item.setSelected(true);
                            }else{
                                item.setSelected(false);
                            }
                        }


                        modelArrayList.add(item);
                    }
                    // A fresh adapter replaces any earlier one on every successful response.
                    countryCodeAdapter = new CountryListAdapter(activity, modelArrayList);
                    recyclerView.setAdapter(countryCodeAdapter);
                } else if (status.equalsIgnoreCase("4")) {
                    logoutFromApp(context, msg);
                } else {
                    showToast(msg);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even after a parse failure, so an empty list always ends with "No Data Found"
            // shown in place of the list.
            if (modelArrayList != null) {
                if (modelArrayList.size() <= 0) {
                    error_tv.setVisibility(View.VISIBLE);
                    error_tv.setText("No Data Found");
                    recyclerView.setVisibility(View.GONE);
                } else {
                    error_tv.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            } else {
                error_tv.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Error replies are ignored; the views keep their current state.
     */
    @Override
    public void getErrorResponce(String msg, int errorServiceNo) {

    }

    private void recycleOnClick() {
        recyclerView.addOnItemTouchListener(new RecyclerOnClickListener(this, recyclerView, new RecyclerOnClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                try {
                    // The keyboard is hidden before finishing so it is not left open over the
                    // calling screen.
                    View view1 = getCurrentFocus();
                    if (view1 != null) {
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                    }
                } catch (Exception e) {

                }

                // openFrom decides which set of shared fields receives the pick, matching the id
                // the selection check used.
                if(openFrom.equalsIgnoreCase("Page")){
                    Constant.page_job_location = modelArrayList.get(position).getCountry_name();
                    Constant.page_job_location_id = modelArrayList.get(position).getCountry_id();
                    CommonUtility.setGlobalString(activity,"page_country_id",modelArrayList.get(position).getCountry_id());
                }else {
                    Constant.country_name = modelArrayList.get(position).getCountry_name();
                    Constant.country_id = modelArrayList.get(position).getCountry_id();
                    CommonUtility.setGlobalString(activity,"country_id",modelArrayList.get(position).getCountry_id());
                }
                Intent i = new Intent();
                setResult(RESULT_OK, i);
                finish();

            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                onBackPressed();

                break;
            case R.id.remove_search_iv:
                // Clearing the text fires afterTextChanged, which refilters with an empty string
                // and hides this icon again.
                search_et.setText("");
                Utils.hideKeyboard(activity);
                break;

        }
    }

}
