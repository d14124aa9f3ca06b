/*
 * Shows a list of qualifications loaded in one request to the "qualification-list" endpoint and
 * returns the one the user taps. apiList sends only the search box text, with no page or limit,
 * and getSuccessResponce rebuilds the whole list and a new adapter from each reply. Typing then
 * narrows the loaded rows through the adapter's filter instead of asking the server again. A tap
 * stores the chosen name and id in static fields on Constant, sets RESULT_OK and finishes.
 */
package com.evrevio.Activity.Search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Adapter.CommonSearchListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.CountryCodeModel;
import com.evrevio.R;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.RecyclerOnClickListener;
import com.evrevio.Utils.Utils;
import com.evrevio.network.EndlessRecyclerViewScrollListener;
import com.evrevio.network.SuperActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchQualificationListActivity extends SuperActivity {
    Activity  activity;
    Context context;
    VollyApiActivity vollyApiActivity;
    HashMap<String, String> urlParameter;
    /**
     * Scratch holders, overwritten for each row while a response is parsed.
     */
    String id = "", name = "";
    /**
     * Holds every row from the last reply. Each response rebuilds it from scratch, and a tap's
     * position indexes into it.
     */
    ArrayList<CountryCodeModel> modelArrayList;
    RecyclerView recyclerView;
    CommonSearchListAdapter countryCodeAdapter;
    TextView error_tv, toolbar_tv;
    ImageView back_img,remove_search_iv;
    EditText search_et;
    private EndlessRecyclerViewScrollListener scrollListener;
    int page_no = 1;
    String value_of_sarch_bar ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_search_list);
        activity = this;
        context = this;

        back_img = findViewById(R.id.back_img);
        toolbar_tv = findViewById(R.id.toolbar_tv);
        toolbar_tv.setText("Qualification");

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

        // The box is empty at this point, so the full list is requested once. No scroll listener
        // is added, so nothing more is loaded later.
        apiList(false);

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
                    String text = search_et.getText().toString().trim();
                    text = search_et.getText().toString().trim().toLowerCase(Locale.getDefault());
                    int filter_text_length = search_et.getText().length();
                    // Filters the already loaded list locally
                    countryCodeAdapter.filter(text, filter_text_length);
                    // The clear icon shows only while the trimmed text is non-empty, so a box
                    // holding only spaces keeps it hidden.
                    if(text.equalsIgnoreCase("")){
                        remove_search_iv.setVisibility(View.GONE);
                    }
                    else{
                        remove_search_iv.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ex) {

                }
            }
        });
    }

    /**
     * Sends the box text under search_text with request code 149, which getSuccessResponce matches
     * on. There is no paging, so one reply carries the whole list.
     */
    private void apiList(boolean isLzyLoading) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("search_text", "" + search_et.getText().toString().trim());
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "qualification-list", 149, isLzyLoading);
        } else {
            // With no earlier page to fall back to, the error text replaces the list, even if rows
            // were loaded before.
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getSuccessResponce(JSONObject jsonObject, int requestCode) {
        try {
            String msg = jsonObject.optString("msg");
            switch (requestCode) {
                case 149:
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        JSONArray array = jsonObject.getJSONArray("details");
                        // Every successful reply replaces the list outright, and a new adapter is
                        // then set on the fresh rows.
                        modelArrayList.clear();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            // Rows here come from "id" and "value" and are stored in the model's
                            // country fields, which the tap handler reads back.
                            id = "" + object.optString("id");
                            name = "" + object.optString("value");
                            CountryCodeModel countryCodeModel = new CountryCodeModel();
                            countryCodeModel.setCountry_id(id);
                            countryCodeModel.setCountry_name(name);
                            modelArrayList.add(countryCodeModel);
                        }
                        countryCodeAdapter = new CommonSearchListAdapter(activity, modelArrayList);
                        recyclerView.setAdapter(countryCodeAdapter);
                    } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // This runs after every outcome, including a parse exception. It shows "No Data Found"
            // or the list, depending only on whether any rows are held.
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

    private void recycleOnClick() {
        recyclerView.addOnItemTouchListener(new RecyclerOnClickListener(this, recyclerView, new RecyclerOnClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    // Hides the keyboard before leaving; any failure here is ignored so the
                    // selection still goes through.
                    View view_click = getCurrentFocus();
                    if (view_click != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view_click.getWindowToken(), 0);
                    }
                } catch (Exception ex) {

                }
                // The choice leaves only through these static Constant fields; the result Intent
                // carries no extras.
                Constant.search_qualification_name = modelArrayList.get(position).getCountry_name();
                Constant.search_qualification_id = modelArrayList.get(position).getCountry_id();
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
    }

    /**
     * Error callbacks are ignored, so the screen stays as it was.
     */
    @Override
    public void getErrorResponce(String msg, int requestCode) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.remove_search_iv:
                // Clearing the text fires afterTextChanged, which refilters with an empty string
                // and hides this icon.
                search_et.setText("");
                Utils.hideKeyboard(activity);
                break;
        }
    }
    class DoneOnEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                if (!search_et.getText().toString().equals("")) {
                    value_of_sarch_bar = search_et.getText().toString().trim();
                    page_no = 1;
                    apiList(false);
                } else {
                    showToast("Please enter something.");
                }
                return true;
            }
            return false;
        }
    }
}
