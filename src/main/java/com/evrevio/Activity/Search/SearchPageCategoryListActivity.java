/*
 * Shows the page categories fetched from the server in a single request and returns the item the
 * user taps. onCreate sets up the views and sends the request. getSuccessResponce, called back
 * with request code 64, replaces modelArrayList and attaches a new adapter. Typing filters the
 * loaded items locally through the adapter and does not ask the server again. A tap stores the
 * chosen name and id in Constant fields and finishes with RESULT_OK.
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
import com.evrevio.Utils.CommonUtility;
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

public class SearchPageCategoryListActivity extends SuperActivity {

    Activity activity;
    Context context;
    RecyclerView recyclerView;
    EditText search_et;
    ArrayList<CountryCodeModel> modelArrayList;
    HashMap<String, String> urlParameter;
    VollyApiActivity vollyApiActivity;

    /**
     * Scratch values overwritten for each item while a response is parsed; afterwards they hold
     * the last item's id and name.
     */
    String id = "", name = "";
    CommonSearchListAdapter countryCodeAdapter;
    ImageView back_img;
    TextView toolbar_tv, error_tv;

    ImageView remove_search_iv;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Reset to 1 by the search action, though the requests built here send no page parameter.
     */
    int page_no = 1;

    String value_of_sarch_bar = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_search_list);

        activity = this;
        context = this;

        back_img = (ImageView) findViewById(R.id.back_img);

        toolbar_tv = (TextView) findViewById(R.id.toolbar_tv);
        toolbar_tv.setText("Categories");

        search_et = (EditText) findViewById(R.id.search_et);
        remove_search_iv = (ImageView) findViewById(R.id.remove_search_iv);
        remove_search_iv.setOnClickListener(this);
        back_img.setOnClickListener(this);

        modelArrayList = new ArrayList<>();
        recyclerView = (RecyclerView) findViewById(R.id.country_code_rv);
        error_tv = (TextView) findViewById(R.id.error_tv);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        // The search field is still empty here, so search_text is sent blank.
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
                    // The lower-cased trimmed text and the untrimmed length go to the adapter's
                    // filter on each change. Before the first response no adapter exists; the call
                    // then throws, the catch absorbs it, and the icon is not updated for that
                    // change.
                    String text = search_et.getText().toString().trim().toLowerCase(Locale.getDefault());
                    int filter_text_length = search_et.getText().length();
                    countryCodeAdapter.filter(text, filter_text_length);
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

    /**
     * Handles the keyboard's search action by rerunning the server request with the field's text;
     * it returns false for other actions so they get the default handling.
     */
    class DoneOnEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) v.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // The check uses the untrimmed text, so a field of spaces passes and the request
                // then carries an empty search_text.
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

    /**
     * Sends the stored user_id and mobile_auth_token with the trimmed search text under request
     * code 64. b is passed through to VollyApiActivity unchanged.
     */
    private void apiList(boolean b) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("search_text", "" + search_et.getText().toString().trim());

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "page-category", 64, b);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            // With no network the list is hidden and the error text shown, whatever was loaded
            // before.
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getSuccessResponce(JSONObject response, int API_FUNCTION_NAME) {

        try {
            String response_msg = response.optString("msg");
            if (API_FUNCTION_NAME == 64) {
                // Status 1 carries the items in details, status 4 logs the user out with the
                // server message, and any other status only shows that message, leaving the list
                // as it was.
                if (response.optString("status").equalsIgnoreCase("1")) {
                    JSONArray jsonArray = response.getJSONArray("details");

                    // Each successful response replaces the whole list, since this screen does no
                    // paging.
                    modelArrayList.clear();

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        // optString yields an empty string for a missing key, so an entry without
                        // category_id or category_name is still listed.
                        id = "" + jsonObject.optString("category_id");
                        name = "" + jsonObject.optString("category_name");

                        CountryCodeModel finalListModel = new CountryCodeModel();
                        finalListModel.setCountry_id(id);
                        finalListModel.setCountry_name(name);
                        modelArrayList.add(finalListModel);
                    }

                    // A fresh adapter is built over the same list on each success and replaces the
                    // one attached before.
                    countryCodeAdapter = new CommonSearchListAdapter(activity, modelArrayList);
                    recyclerView.setAdapter(countryCodeAdapter);
                } else if (response.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, response_msg);
                } else {
                    showToast(response_msg);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after every callback, including failures and other request codes, so the empty
            // message always follows the list's current size.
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
    public void getErrorResponce(String error, int API_FUNCTION_NAME) {

    }

    private void recycleOnClick() {

        recyclerView.addOnItemTouchListener(new RecyclerOnClickListener(this, recyclerView, new RecyclerOnClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {

                try {
                    View view_1 = getCurrentFocus();
                    if (view_1 != null) {

                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view_1.getWindowToken(), 0);

                    }
                } catch (Exception e) {

                }
                // The position is used as an index into modelArrayList. The choice goes back
                // through the static Constant fields, and the result intent carries no extras.
                Constant.search_page_category_name = modelArrayList.get(postion).getCountry_name();
                Constant.search_page_category_id = modelArrayList.get(postion).getCountry_id();

                Intent intent = new Intent();
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onLongItemClick(View view, int postion) {

            }
        }));
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.back_img) {
            onBackPressed();
        } else if (viewId == R.id.remove_search_iv) {
            // Clearing the text fires afterTextChanged, which passes empty text to the adapter's
            // filter and hides this icon.
            search_et.setText("");
            Utils.hideKeyboard(activity);
        }
    }
}
