/*
 * Shows a searchable, paged list of skills from the "post-skills-list" endpoint and returns the
 * one the user taps. apiList sends the search box text, page_no and the page-size limit through
 * VollyApiActivity. The reply comes back in getSuccessResponce, which replaces the rows for page 1
 * and appends them for later pages. The scroll listener's onLoadMore raises page_no and fetches
 * again, the keyboard search action restarts at page 1 with the typed text, and clearing the box
 * reloads the unfiltered list. A tap writes the chosen skill's name and id into static fields on
 * Constant, sets RESULT_OK and finishes.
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

public class SearchPostSkillsListActivity extends SuperActivity {
    Activity  activity;
    Context context;
    VollyApiActivity vollyApiActivity;
    HashMap<String, String> urlParameter;
    /**
     * Scratch holders, overwritten for each row while a response is parsed.
     */
    String id = "", name = "";
    /**
     * Backs the adapter and holds every row loaded so far (page 1 plus any appended pages); a
     * tap's position indexes into it.
     */
    ArrayList<CountryCodeModel> modelArrayList;
    RecyclerView recyclerView;
    CommonSearchListAdapter countryCodeAdapter;
    TextView error_tv, toolbar_tv;
    ImageView back_img, remove_search_iv;
    EditText search_et;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * One-based page number sent as "page". Scrolling advances it, a new or cleared search resets
     * it to 1, and apiList steps it back when a later page can't be requested offline.
     */
    int page_no = 1;
    String value_of_sarch_bar = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_search_list);
        activity = this;
        context = this;

        back_img = findViewById(R.id.back_img);
        toolbar_tv = findViewById(R.id.toolbar_tv);
        toolbar_tv.setText("Skills");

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
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Only a list holding at least one full page can have more; e.g. with a limit of
                // 20 and 12 rows loaded, nothing more is requested.
                if (modelArrayList.size() >= Constant.lazyLoadingLimit) {
                    // The page number is raised before the call because apiList reads page_no when
                    // it builds its parameters.
                    page_no = page_no + 1;
                    apiList(true);
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        page_no = 1;
        // The search box is still empty here, so the first request asks for the full list.
        apiList(false);
        recycleOnClick();

        // The watcher only acts when the box becomes empty; non-empty text just shows the clear
        // icon, and a filtered query waits for the keyboard's search action.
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
                    if (text.equalsIgnoreCase("")) {
                        // Search cleared: reload the unfiltered list from the first page
                        remove_search_iv.setVisibility(View.GONE);
                        Utils.hideKeyboard(activity);
                        page_no = 1;
                        value_of_sarch_bar = "";
                        recyclerView.setVisibility(View.VISIBLE);
                        error_tv.setVisibility(View.GONE);
                        apiList(true);

                    } else {
                        remove_search_iv.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ex) {

                }
            }
        });
        search_et.setOnEditorActionListener(new DoneOnEditorActionListener());
    }

    /**
     * The result does not come back from this method; VollyApiActivity is given request code 148,
     * and getSuccessResponce matches on that code when the reply arrives.
     */
    private void apiList(boolean isLzyLoading) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            // search_text is read from the box itself, so later pages keep the same filter for as
            // long as the text is unchanged.
            urlParameter.put("search_text", "" + search_et.getText().toString().trim());
            urlParameter.put("page", "" + page_no);
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "post-skills-list", 148, isLzyLoading);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            // Offline on a later page: undo the increment from onLoadMore so the next scroll asks
            // for the same page again, and keep the rows already shown; e.g. page_no 3 goes back
            // to 2.
            if (page_no > 1) {
                page_no--;
            } else {
                // Offline on the first page there are no rows to keep, so the error text replaces
                // the list.
                error_tv.setVisibility(View.VISIBLE);
                error_tv.setText("Internet is not connected");
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getSuccessResponce(JSONObject jsonObject, int requestCode) {
        try {
            // msg is read up front so that both the logout branch and the toast branch can use it.
            String msg = jsonObject.optString("msg");
            switch (requestCode) {
                case 148:
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        JSONArray array = jsonObject.getJSONArray("details");
                        // The list is cleared only for the first page, so later pages are
                        // appended to the shown rows.
                        if (page_no == 1) {
                            modelArrayList.clear();
                        }
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            // The skill's id and name go into the model's country fields, which
                            // the tap handler reads back.
                            id = "" + object.optString("skill_id");
                            name = "" + object.optString("skill_name");
                            CountryCodeModel countryCodeModel = new CountryCodeModel();
                            countryCodeModel.setCountry_id(id);
                            countryCodeModel.setCountry_name(name);
                            modelArrayList.add(countryCodeModel);
                        }
                        // A full page lets scrolling ask for the next one.
                        scrollListener.loading = array.length() >= Constant.lazyLoadingLimit;
                        // A new adapter is set for page 1, which also scrolls the list back to its
                        // top. Later pages refresh the existing adapter.
                        if (page_no == 1 || countryCodeAdapter == null) {
                            countryCodeAdapter = new CommonSearchListAdapter(activity, modelArrayList);
                            recyclerView.setAdapter(countryCodeAdapter);
                        } else {
                            countryCodeAdapter.notifyDataSetChanged();
                        }
                    } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                        // Status "4" calls logoutFromApp with the server message. Any other status
                        // besides "1" only shows the message and leaves the rows as they were.
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // This runs after every outcome, including a parse exception. An empty list shows "No
            // Data Found"; otherwise the list is shown, so a failed later page still shows the
            // rows already loaded.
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
                // The choice is passed back only through these static Constant fields; the result
                // Intent carries no extras.
                Constant.search_post_skills_name = modelArrayList.get(position).getCountry_name();
                Constant.search_post_skills_id = modelArrayList.get(position).getCountry_id();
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
     * Error callbacks change nothing here, so the list, the error text and page_no stay as they
     * were.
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
                // Clearing the text fires afterTextChanged, which hides this icon and reloads the
                // unfiltered list from page 1.
                search_et.setText("");
                Utils.hideKeyboard(activity);
                break;
        }
    }

    class DoneOnEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the keyboard's search action is handled; returning false leaves every other
            // action to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // The check is on the untrimmed text, so a box holding only spaces passes and is
                // sent as an empty search_text.
                if (!search_et.getText().toString().equals("")) {
                    value_of_sarch_bar = search_et.getText().toString().trim();
                    // A new search starts from page 1, so getSuccessResponce clears the old rows
                    // and sets a fresh adapter.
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
