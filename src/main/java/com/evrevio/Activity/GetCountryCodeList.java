/*
 * Fetches country dialing codes from the server and lets the user pick one from a searchable list,
 * handing the choice back through Constant.country_code. onCreate sets up the views, sends the
 * request with countryCodeApi and installs the tap handler. getSuccessResponce turns the "details"
 * array into CountryCodeModel rows and attaches a new adapter. Typing filters that adapter, and a
 * tap stores the code, sets RESULT_OK with an empty intent and finishes.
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

import com.evrevio.Adapter.GetCountryCodeListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.CountryCodeModel;
import com.evrevio.R;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.RecyclerOnClickListener;
import com.evrevio.Utils.Utils;
import com.evrevio.network.SuperActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetCountryCodeList extends SuperActivity {
    ImageView back_img, remove_search_iv;
    Activity activity;
    Context context;
    RecyclerView recyclerView;
    GetCountryCodeListAdapter countryCodeAdapter;
    ArrayList<CountryCodeModel> modelArrayList;
    VollyApiActivity vollyApiActivity;
    HashMap<String, String> urlParameter;
    EditText search_et;
    /**
     * Per-row scratch values that the parsing loop overwrites on each pass.
     */
    String country_id = "", country_name = "", country_flag = "", country_code = "";
    TextView error_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_country_code_list);
        activity = this;
        context = this;
        back_img = findViewById(R.id.back_img);
        search_et = findViewById(R.id.search_et);
        remove_search_iv = findViewById(R.id.remove_search_iv);
        remove_search_iv.setOnClickListener(this);
        back_img.setOnClickListener(this);
        modelArrayList = new ArrayList<>();
        recyclerView = findViewById(R.id.country_code_rv);
        error_tv = findViewById(R.id.error_tv);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        // The request is asynchronous: the adapter is created only when the reply arrives, so
        // countryCodeAdapter is null until then.
        countryCodeApi();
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
                    // This is the untrimmed length, which differs from the length of text when the
                    // query has leading or trailing spaces; for example, " fr" gives 3 against
                    // "fr".
                    int textlength = search_et.getText().length();
                    // If no reply has arrived yet, this throws on the null adapter and the empty
                    // catch swallows it, leaving the clear icon as it was.
                    countryCodeAdapter.filter(text, textlength);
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

    private void countryCodeApi() {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            vollyApiActivity = null;
            // The parameter map is sent empty, so no session values go with this request; the 12
            // returns as REQUEST_POINTER and selects the branch in getSuccessResponce.
            vollyApiActivity = new VollyApiActivity(this, activity, urlParameter, "country-code", 12);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getSuccessResponce(JSONObject Jobject, int REQUEST_POINTER) {
        try {
            final String result_msg = Jobject.optString("msg");
            switch (REQUEST_POINTER) {
                case 12:
                    // Status "1" means rows are present and "4" triggers logout; anything else
                    // shows the message as a toast and replaces the list with "No Data Found".
                    if (Jobject.optString("status").equalsIgnoreCase("1")) {
                        JSONArray oneArray = Jobject.getJSONArray("details");
                        modelArrayList.clear();
                        for (int i = 0; i < oneArray.length(); i++) {
                            JSONObject temp_obj = oneArray.getJSONObject(i);
                            // optString returns an empty string for a missing key, so absent
                            // fields become empty strings rather than null.
                            country_id = "" + temp_obj.optString("id");
                            country_name = "" + temp_obj.optString("name");
                            country_code = "" + temp_obj.optString("code");
                            CountryCodeModel countryCodeModel = new CountryCodeModel();
                            countryCodeModel.setCountry_id(country_id);
                            countryCodeModel.setCountry_name(country_name);
                            countryCodeModel.setCode(country_code);
                            modelArrayList.add(countryCodeModel);
                        }
                        // A fresh adapter replaces any earlier one, and the current search text is
                        // not applied to it.
                        countryCodeAdapter = new GetCountryCodeListAdapter(activity, modelArrayList);
                        recyclerView.setAdapter(countryCodeAdapter);
                    } else {
                        if (Jobject.optString("status").equalsIgnoreCase("4")) {
                            logoutFromApp(context, result_msg);
                        } else {
                            showToast(result_msg);
                            error_tv.setVisibility(View.VISIBLE);
                            error_tv.setText("No Data Found");
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getErrorResponce(String error_msg, int REQUEST_POINTER) {
    }

    private void recycleOnClick() {
        recyclerView.addOnItemTouchListener(new RecyclerOnClickListener(GetCountryCodeList.this, recyclerView, new RecyclerOnClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    View view1 = getCurrentFocus();
                    if (view1 != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                    }
                } catch (Exception e) {

                }
                // Only the code goes back to the caller; the id and name of the tapped row are not
                // stored.
                Constant.country_code = modelArrayList.get(position).getCode();
                Intent intent = new Intent();
                // The result intent is empty, so after RESULT_OK the caller must read
                // Constant.country_code.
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
                onBackPressed();
                break;
            case R.id.remove_search_iv:
                // Setting empty text triggers afterTextChanged, which clears the filter and hides
                // this icon.
                search_et.setText("");
                Utils.hideKeyboard(activity);
                break;
        }
    }
}
