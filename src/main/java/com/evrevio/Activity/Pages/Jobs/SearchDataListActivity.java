/*
 * Runs a paged search against the advance-search endpoint and shows the people it returns in a
 * RecyclerView. searchDataApi builds the request from the filters held in Constant, the search box
 * text and page_no. VollyApiActivity reports back through getSuccessResponce with request code
 * 134, and invite requests come back with code 135. page_no is the shared cursor: every fresh
 * search resets it to 1 before calling searchDataApi, and only the endless-scroll listener
 * advances it. Page 1 replaces the list, later pages append to it, and the finally block of
 * getSuccessResponce keeps the empty-state text in step with the list.
 */
package com.evrevio.Activity.Pages.Jobs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Activity.OtherUserProfileActivity;
import com.evrevio.Adapter.Pages.Jobs.SearchFilterDataListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.Pages.Jobs.SearchListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;
import com.evrevio.network.EndlessRecyclerViewScrollListener;
import com.evrevio.network.SuperActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Results of the advanced search of AdvancedSearchActivity: the people who match the designation,
 * interest, language, place and gender chosen there (read from Constant), narrowed by the search
 * box. A row opens the person's profile; Invite asks them to apply to the job in Constant.job_id.
 */
public class SearchDataListActivity extends SuperActivity implements RecyclerInterface {

    private Activity activity;
    private Context context;
    private ImageView back_img, remove_search_iv;
    private EditText search_et;
    private TextView title_tv, error_tv, search_result_count_tv, advanced_search_tv;
    private RecyclerView recylerview;
    private SearchFilterDataListAdapter adapter;
    private ArrayList<SearchListModel> modelArrayList;
    private EndlessRecyclerViewScrollListener scrollListener;
    private VollyApiActivity vollyApiActivity;
    private HashMap<String, String> urlParameter;
    /**
     * Page sent with the next request; 1 means a fresh search that replaces the list, and higher
     * values append to it.
     */
    int page_no = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_data_list);
        activity = this;
        context = this;

        back_img = findViewById(R.id.back_img);
        remove_search_iv = findViewById(R.id.remove_search_iv);
        search_et = findViewById(R.id.search_et);
        title_tv = findViewById(R.id.title_tv);
        error_tv = findViewById(R.id.error_tv);
        search_result_count_tv = findViewById(R.id.search_result_count_tv);
        advanced_search_tv = findViewById(R.id.advanced_search_tv);
        recylerview = findViewById(R.id.recylerview);

        title_tv.setText(R.string.search_results);
        remove_search_iv.setVisibility(View.GONE);
        back_img.setOnClickListener(this);
        remove_search_iv.setOnClickListener(this);
        advanced_search_tv.setOnClickListener(this);

        final LinearLayoutManager manager = new LinearLayoutManager(activity);
        recylerview.setLayoutManager(manager);
        modelArrayList = new ArrayList<>();
        // The adapter is given this activity as its RecyclerInterface, so row and Invite taps
        // arrive in itemClick.
        adapter = new SearchFilterDataListAdapter(modelArrayList, context, this);
        recylerview.setAdapter(adapter);
        scrollListener = new EndlessRecyclerViewScrollListener(manager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Asks for more only when at least one full page is already loaded; with a limit
                // of 10, a first reply of 6 rows never triggers page 2.
                if (modelArrayList.size() >= Constant.lazyLoadingLimit) {
                    page_no = page_no + 1;
                    searchDataApi(true);
                }
            }
        };
        recylerview.addOnScrollListener(scrollListener);

        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    Utils.hideKeyboard(activity);
                    // The clear icon is shown only while the trimmed box holds text.
                    remove_search_iv.setVisibility(search_et.getText().toString().trim().equalsIgnoreCase("") ? View.GONE : View.VISIBLE);
                    // A new query must restart at page 1 so that the reply replaces the old rows
                    // instead of appending to them.
                    page_no = 1;
                    searchDataApi(false);
                    return true;
                }
                return false;
            }
        });

        // The first load uses whatever text the box holds and page 1.
        searchDataApi(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
            // Advanced search just closes this screen, like Back, and returns to whichever screen
            // opened it.
            case R.id.advanced_search_tv:
                Utils.hideKeyboard(activity);
                finish();
                break;
            case R.id.remove_search_iv:
                Utils.hideKeyboard(activity);
                // Emptying the box and resetting to page 1 reruns the search with only the
                // Constant filters.
                search_et.setText("");
                remove_search_iv.setVisibility(View.GONE);
                page_no = 1;
                searchDataApi(false);
                break;
        }
    }

    /**
     * Sends one page of the search; isLoader is passed on to VollyApiActivity and is true only for
     * pages requested by scrolling. Without a network it only shows a toast.
     */
    private void searchDataApi(boolean isLoader) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("designation", Constant.designation_name);
            urlParameter.put("interest", Constant.skill_name);
            urlParameter.put("language", Constant.language_name);
            // location, state and city carry ids, while designation, interest and language carry
            // names.
            urlParameter.put("location", Constant.country_id);
            urlParameter.put("state", Constant.state_id);
            urlParameter.put("city", Constant.city_id);
            urlParameter.put("gender", Constant.gender_value);
            urlParameter.put("search", search_et.getText().toString().trim());
            urlParameter.put("page", "" + page_no);
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            vollyApiActivity = null;
            // Request code 134 routes the reply to the search branch of getSuccessResponce.
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "advance-search", 134, isLoader);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    /**
     * Invites one person to the job in Constant.job_id on the page in Constant.page_id; the reply
     * comes back with request code 135 and leaves the list unchanged.
     */
    private void inviteApi(SearchListModel model) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("company_page_id", Constant.page_id);
            urlParameter.put("job_id", Constant.job_id);
            urlParameter.put("receiver_id", model.getUser_id());
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "job-invite", 135);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    @Override
    public void getSuccessResponce(JSONObject response, int requestCode) {
        try {
            String msg = response.optString("msg");
            String status = response.optString("status");
            switch (requestCode) {
                case 134:
                    if (status.equalsIgnoreCase("1")) {
                        // Clearing only on page 1 makes a fresh search replace the rows, while
                        // later pages append.
                        if (page_no == 1) {
                            modelArrayList.clear();
                        }
                        // The count shown is total_records from the server, not the number of rows
                        // loaded so far.
                        search_result_count_tv.setText(CommonUtility.checkString(response.optString("total_records")) + " " + getString(R.string.results));
                        JSONArray details = response.getJSONArray("details");
                        // Set true only when this reply filled a whole page, for example 10 rows
                        // with a limit of 10; a short page sets it false.
                        scrollListener.loading = details.length() >= Constant.lazyLoadingLimit;
                        for (int i = 0; i < details.length(); i++) {
                            JSONObject object = details.getJSONObject(i);
                            SearchListModel model = new SearchListModel();
                            model.setUser_id(CommonUtility.checkString(object.optString("user_id")));
                            model.setFullname(CommonUtility.checkString(object.optString("fullname")));
                            model.setKey_skills(CommonUtility.checkString(object.optString("key_skills")));
                            model.setLocation(CommonUtility.checkString(object.optString("location")));
                            model.setProfile_pic(CommonUtility.checkString(object.optString("profile_pic")));
                            modelArrayList.add(model);
                        }
                        // Page 1 attaches a new adapter over the same list; later pages only
                        // notify the existing one.
                        if (page_no == 1) {
                            adapter = new SearchFilterDataListAdapter(modelArrayList, context, this);
                            recylerview.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } else if (status.equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        // A failed first page empties the list so that rows from the previous
                        // query are not left on screen; a failed later page keeps what was already
                        // loaded.
                        if (page_no == 1) {
                            modelArrayList.clear();
                            adapter.notifyDataSetChanged();
                        }
                        showToast(msg);
                    }
                    break;
                case 135:
                    // The invite reply only shows its message unless the session has ended.
                    if (status.equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (modelArrayList.size() == 0) {
                error_tv.setVisibility(View.VISIBLE);
                error_tv.setText("No Data Found");
                recylerview.setVisibility(View.GONE);
            } else {
                error_tv.setVisibility(View.GONE);
                recylerview.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Errors from either request are ignored here; the list and empty state stay as they were.
     */
    @Override
    public void getErrorResponce(String response, int requestCode) {

    }

    @Override
    public void itemClick(int position, String from) {
        // position indexes modelArrayList, the same list the adapter shows.
        SearchListModel model = modelArrayList.get(position);
        if (from.equalsIgnoreCase("item_click")) {
            // The chosen person's name, picture and id are stored as global strings before the
            // profile screen opens; no extras are put on the Intent.
            CommonUtility.setGlobalString(activity, "other_name", model.getFullname());
            CommonUtility.setGlobalString(activity, "other_profile_image", model.getProfile_pic());
            CommonUtility.setGlobalString(activity, "post_user_id", model.getUser_id());
            Constant.filter_skills_cloud_name = "";
            startActivity(new Intent(activity, OtherUserProfileActivity.class));
            overridePendingTransition(0, 0);
        } else if (from.equalsIgnoreCase("invite_click")) {
            inviteApi(model);
        }
    }
}
