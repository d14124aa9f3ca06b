/*
 * Fetches the state or ward list for the current country, fills a filterable list with the stored
 * selection pre-marked, and finishes with RESULT_OK once a row is tapped. onCreate reads the
 * extras first because openFrom and flag_state_ward decide the request's country id and endpoint,
 * how rows are pre-marked and where the tap is stored. The response arrives in getSuccessResponce
 * under request code 8, and the tap handler in recycleOnClick reads the same modelArrayList the
 * adapter was built from. The result intent carries no extras; the choice lives in Constant fields
 * and, for states, in stored strings.
 */
package com.evrevio.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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

/**
 * Lists the states of one country and stores the tapped state. It reuses the country-list layout
 * and adapter, with state id and name put in the country fields. A "From" extra switches the
 * storage to the page-job keys; a "data" extra of 7 (the callers' SELECT_WARD) lists and stores a
 * ward of the country instead.
 */
public class StateListActivity extends SuperActivity {
    /**
     * Stays -1 when no "data" extra is given; only the value 7 changes behaviour.
     */
    int flag_state_ward = -1;
    Activity activity;
    Context context;
    RecyclerView recyclerView;
    CountryListAdapter countryCodeAdapter;
    ArrayList<CountryCodeModel> modelArrayList;
    HashMap<String, String> urlParameter;
    VollyApiActivity vollyApiActivity;
    ImageView back_img, remove_search_iv;
    TextView toolbar_tv;
    EditText search_et;
    TextView error_tv;
    String state_id = "";
    String state_name = "";
    /**
     * Becomes "Page" only when the "From" key exists, whatever its value.
     */
    String openFrom = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_list);

        activity = this;
        context = this;

        back_img = findViewById(R.id.back_img);
        toolbar_tv = findViewById(R.id.toolbar_tv);
        toolbar_tv.setText("States");

        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("From")) {
                openFrom = "Page";
            }
            flag_state_ward = getIntent().getIntExtra("data", -1);
        }


        search_et = findViewById(R.id.search_et);
        remove_search_iv = findViewById(R.id.remove_search_iv);
        remove_search_iv.setOnClickListener(this);
        back_img.setOnClickListener(this);

        modelArrayList = new ArrayList<>();
        recyclerView = findViewById(R.id.country_code_rv);
        error_tv = findViewById(R.id.error_tv);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The list request goes out before the click listener is attached. The recycler has no
        // adapter until a successful response arrives.
        countriesListApi();
        recycleOnClick();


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
                    String text = search_et.getText().toString().trim().toLowerCase(Locale.getDefault());
                    // Filters on the trimmed lowercase query; the clear icon is shown only while
                    // the query is non-empty.
                    countryCodeAdapter.filter(text, search_et.getText().length());
                    if (text.equalsIgnoreCase("")) {
                        remove_search_iv.setVisibility(View.GONE);
                    } else {
                        remove_search_iv.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {

                }
            }
        });


    }

    private void countriesListApi() {

        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();


            // Page mode lists the states of Constant.page_job_location_id instead of
            // Constant.country_id.
            if (openFrom.equalsIgnoreCase("Page")) {
                urlParameter.put("country_id", Constant.page_job_location_id + "");
            } else {
                urlParameter.put("country_id", Constant.country_id + "");
            }
            vollyApiActivity = null;
            // Both endpoints share request code 8 and one parser, because each row is read only as
            // an id and a name.
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, flag_state_ward == 7 ? "wards-list" : "states-list", 8);

        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getSuccessResponce(JSONObject response, int requestCode) {
        try {

            String msg = "";
            Log.e("StateListActivity ", "==Response=" + response.toString());
            msg = response.optString("msg");
            switch (requestCode) {

                case 8:

                    if (response.optString("status").equalsIgnoreCase("1")) {
                        JSONArray details = response.getJSONArray("details");
                        // Clearing first makes a repeated response replace the rows instead of
                        // appending to them.
                        modelArrayList.clear();
                        for (int i = 0; i < details.length(); i++) {
                            JSONObject getdetailsobj = details.getJSONObject(i);
                            state_id = "" + getdetailsobj.optString("id");
                            state_name = "" + getdetailsobj.optString("name");

                            CountryCodeModel model = new CountryCodeModel();
                            model.setCountry_id(state_id);
                            model.setCountry_name(state_name);
                            // Page mode pre-marks the row matching the stored "page_state_id";
                            // otherwise it uses "state_id". Ward mode falls into the latter branch
                            // too, because only openFrom is checked here.
                            if (openFrom.equalsIgnoreCase("Page")) {
                                if (CommonUtility.getGlobalString(activity, "page_state_id").equalsIgnoreCase("" + state_id)) {
                                    model.setSelected(true);
                                } else {
                                    model.setSelected(false);
                                }
                            } else {
                                if (CommonUtility.getGlobalString(activity, "state_id").equalsIgnoreCase("" + state_id)) {
                                    model.setSelected(true);
                                } else {
                                    model.setSelected(false);
                                }
                            }

                            modelArrayList.add(model);

                        }
                        countryCodeAdapter = new CountryListAdapter(activity, modelArrayList);
                        recyclerView.setAdapter(countryCodeAdapter);
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;

                default:
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs for every outcome, so a failure status, a logout status or a parse exception
            // that leaves modelArrayList empty also shows "No Data Found".
            if (modelArrayList != null && modelArrayList.size() <= 0) {
                error_tv.setVisibility(View.VISIBLE);
                error_tv.setText("No Data Found");
                recyclerView.setVisibility(View.GONE);
            } else {
                error_tv.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getErrorResponce(String response, int requestCode) {

    }

    private void recycleOnClick() {
        recyclerView.addOnItemTouchListener(new RecyclerOnClickListener(this, recyclerView, new RecyclerOnClickListener.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                try {
                    InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    View currentFocus = getCurrentFocus();
                    if (currentFocus != null) {
                        inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                }catch (Exception e){

                }

                // Page is checked before the ward flag, so a Page caller that also passes data 7
                // still stores a page state. A ward choice goes only to Constant fields and is not
                // written to a stored string.
                if (openFrom.equalsIgnoreCase("Page")) {
                    Constant.page_job_state_location = modelArrayList.get(position).getCountry_name();

                    Constant.page_job_state_location_id = modelArrayList.get(position).getCountry_id();
                    CommonUtility.setGlobalString(activity, "page_state_id", modelArrayList.get(position).getCountry_id());
                } else if (flag_state_ward == 7) {
                    Constant.ward_name = modelArrayList.get(position).getCountry_name();
                    Constant.ward_id = modelArrayList.get(position).getCountry_id();
                } else {
                    Constant.state_name = modelArrayList.get(position).getCountry_name();
                    Constant.state_id = modelArrayList.get(position).getCountry_id();
                    CommonUtility.setGlobalString(activity, "state_id", modelArrayList.get(position).getCountry_id());
                }

                // The result intent is empty; the caller gets the selection only from the Constant
                // fields and stored strings set above.
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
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
                // Back leaves without storing any selection.
                onBackPressed();
                break;

            case R.id.remove_search_iv:
                search_et.setText("");
                Utils.hideKeyboard(activity);
                break;
        }
    }
}
