/*
 * Shows a searchable, page-by-page list of key responsibilities fetched from the server and
 * returns the item the user taps. onCreate wires the views, sends the first page request and
 * installs the scroll, text and search-key listeners. apiList sends each request, and
 * getSuccessResponce, called back with request code 147, fills modelArrayList and the adapter.
 * page_no is shared state: scrolling raises it, a new search or an emptied field resets it to 1,
 * and the response handler reads it to choose between replacing and appending. A tap stores the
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

/**
 * Class to handle get the recyclerview for the search key responsibility list.
 */
public class SearchKeyResponsibilityListActivity extends SuperActivity {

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
     * Page number of the most recent request, starting at 1. It is sent as the page parameter and
     * read again when the response arrives.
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
        toolbar_tv.setText("Key Responsibilites");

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

        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView recyclerView1) {

                // Only a full page can be followed by another one
                if (modelArrayList.size() >= Constant.lazyLoadingLimit) {
                    // The activity keeps its own counter and ignores the page argument, so a
                    // search that resets page_no to 1 restarts paging from there.
                    page_no++;
                    apiList(true);
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

        page_no = 1;
        // The field is still empty here, so the first request asks for the unfiltered first page.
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
                    // Trimming means a field holding only spaces counts as empty and reloads the
                    // full list.
                    String stringSearch = search_et.getText().toString().trim();
                    String text = search_et.getText().toString().trim().toLowerCase(Locale.getDefault());
                    int filter_text_length = search_et.getText().length();
                    if (stringSearch.equalsIgnoreCase("")) {
                        remove_search_iv.setVisibility(View.GONE);
                        Utils.hideKeyboard(activity);

                        // Resetting to page 1 makes the response replace the current results
                        // instead of appending to them.
                        page_no = 1;
                        value_of_sarch_bar = "";
                        recyclerView.setVisibility(View.VISIBLE);
                        error_tv.setVisibility(View.GONE);

                        apiList(true);
                    } else {
                        // Typing alone sends no request; a search is only sent from the keyboard's
                        // search action.
                        remove_search_iv.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {

                }
            }
        });

        search_et.setOnEditorActionListener(new DoneOnEditorActionListener());
    }

    class DoneOnEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the search action is consumed; returning false for other actions leaves them to
            // the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) v.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // The check uses the untrimmed text, so a field of spaces passes, and apiList then
                // sends an empty search_text, which asks for the unfiltered list.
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
     * Builds the request from the field's current trimmed text, page_no and the page size, then
     * creates VollyApiActivity with request code 147, which getSuccessResponce matches. b is
     * passed through unchanged.
     */
    private void apiList(boolean b) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("search_text", "" + search_et.getText().toString().trim());
            urlParameter.put("page", "" + page_no);
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "key-responsibilites", 147, b);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            // Offline during paging, the counter is rolled back so the next scroll asks for the
            // same page again; a failed request for page 3 leaves page_no at 2. A failed first
            // page hides the list and shows the error text instead.
            if (page_no > 1) {
                page_no--;
            } else {
                error_tv.setVisibility(View.VISIBLE);
                error_tv.setText("Internet is not connected");
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getSuccessResponce(JSONObject response, int API_FUNCTION_NAME) {

        try {
            String response_msg = response.optString("msg");
            if (API_FUNCTION_NAME == 147) {
                // Status 1 carries the items in details, status 4 logs the user out with the
                // server message, and any other status only shows that message, leaving the list
                // as it was.
                if (response.optString("status").equalsIgnoreCase("1")) {
                    JSONArray jsonArray = response.getJSONArray("details");

                    // Page 1 replaces the list; a later page is appended to what is shown.
                    if (page_no == 1) {
                        modelArrayList.clear();
                    }

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        // optString yields an empty string for a missing key, so an entry without
                        // skill_id or skill_name is still listed.
                        id = "" + jsonObject.optString("skill_id");
                        name = "" + jsonObject.optString("skill_name");

                        // CountryCodeModel serves here as a plain id and name holder for skill
                        // entries.
                        CountryCodeModel finalListModel = new CountryCodeModel();
                        finalListModel.setCountry_id(id);
                        finalListModel.setCountry_name(name);
                        modelArrayList.add(finalListModel);
                    }
                    // A full page lets scrolling ask for the next one.
                    scrollListener.loading = jsonArray.length() >= Constant.lazyLoadingLimit;

                    // A new adapter is attached for page 1, which also resets the scroll
                    // position. Later pages refresh the existing adapter.
                    if (page_no == 1 || countryCodeAdapter == null) {
                        countryCodeAdapter = new CommonSearchListAdapter(activity, modelArrayList);
                        recyclerView.setAdapter(countryCodeAdapter);
                    } else {
                        countryCodeAdapter.notifyDataSetChanged();
                    }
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
                // The position indexes modelArrayList directly, which matches the rows because the
                // adapter was built on this same list. The choice goes back through the static
                // Constant fields; the result intent carries no extras.
                Constant.search_key_name = modelArrayList.get(postion).getCountry_name();
                Constant.search_key_id = modelArrayList.get(postion).getCountry_id();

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
            // Clearing the text fires afterTextChanged, which hides this icon and reloads page 1
            // of the full list.
            search_et.setText("");
            Utils.hideKeyboard(activity);
        }
    }
}
