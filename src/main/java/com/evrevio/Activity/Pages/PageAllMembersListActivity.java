/*
 * Shows the followers of the page whose id is in Constant.page_id as a list that grows one server
 * page at a time. onCreate wires the views, sends the first request and adds an endless-scroll
 * listener that raises page_no and asks for the next page. getSuccessResponce handles request code
 * 143: it replaces or appends rows in modelArrayList, rebuilds the adapter and applies the search
 * text again. The search box filters only rows already loaded, through the adapter. Tapping a row
 * opens either the user's own profile or another user's profile, after storing that member's
 * details in global strings.
 */
package com.evrevio.Activity.Pages;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Activity.OtherUserProfileActivity;
import com.evrevio.Activity.ViewUserProfileActivity;
import com.evrevio.Adapter.Pages.PageAllMemberListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.FriendListModel;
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
 * Screen that lists the followers of the page held in Constant.page_id, page by page, filters the
 * loaded rows by name and opens the profile of a tapped member.
 */
public class PageAllMembersListActivity extends SuperActivity implements RecyclerInterface {

    Activity activity;
    Context context;
    ImageView back_img, remove_search_iv;
    TextView toolbar_tv, add_tv, error_tv;
    EditText search_et;

    HashMap<String, String> urlParameter;
    VollyApiActivity vollyApiActivity;
    RecyclerView recyclerView;
    /**
     * Backing list for the adapter, holding every row loaded so far across all pages; itemClick
     * reads rows from it by position.
     */
    ArrayList<FriendListModel> modelArrayList;
    PageAllMemberListAdapter adapter;
    /**
     * Page number sent to page-member-list, starting at 1; it is raised before each lazy-load
     * request, and the reply checks it to decide whether rows are replaced or appended.
     */
    int page_no = 1;
    private EndlessRecyclerViewScrollListener scrollListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_all_member_list);

        activity = this;
        context = this;

        back_img = findViewById(R.id.back_img);
        toolbar_tv = findViewById(R.id.toolbar_tv);
        add_tv = findViewById(R.id.add_tv);
        add_tv.setVisibility(View.GONE);
        toolbar_tv.setText("Followers");
        search_et = findViewById(R.id.search_et);
        remove_search_iv = findViewById(R.id.remove_search_iv);
        remove_search_iv.setOnClickListener(this);
        back_img.setOnClickListener(this);

        modelArrayList = new ArrayList<>();
        recyclerView = findViewById(R.id.recyclerView);
        error_tv = findViewById(R.id.error_tv);

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new PageAllMemberListAdapter(activity, modelArrayList, this);
        recyclerView.setAdapter(adapter);

        // The page argument that onLoadMore receives is not used; page_no alone tracks which page
        // to ask for.
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // More rows are requested only once at least a full page has arrived, so if the
                // limit were 10 and only 7 rows came back, the list counts as complete and no
                // request is sent.
                if (modelArrayList.size() >= Constant.lazyLoadingLimit) {
                    page_no = page_no + 1;
                    onBindData(true);
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

        // Starts at page one, so the reply clears the list instead of appending to it.
        page_no = 1;
        onBindData(false);

        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so a query made only of spaces counts as empty and hides the clear
                // icon.
                String edt_value = search_et.getText().toString().trim();
                if (edt_value.equalsIgnoreCase("")) {
                    remove_search_iv.setVisibility(View.GONE);
                } else {
                    remove_search_iv.setVisibility(View.VISIBLE);
                }
                // Runs on every change, including the clearing done by remove_search_iv; this
                // screen always passes 0 as the second argument.
                adapter.filter(edt_value, 0);
            }
        });
    }

    /**
     * Asks for one page of the page's members with request code 143.
     */
    private void onBindData(boolean isLazyLoading) {
        // With no network, no request is made and the whole list is hidden behind error_tv, even
        // when rows from earlier pages are already loaded.
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("company_page_id", Constant.page_id);
            urlParameter.put("page", page_no + "");
            urlParameter.put("limit", Constant.lazyLoadingLimit + "");
            vollyApiActivity = null;
            // The reply arrives in getSuccessResponce with code 143, the only request code this
            // screen handles.
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "page-member-list", 143, isLazyLoading);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getSuccessResponce(JSONObject response, int code) {
        try {
            String msg = "" + response.optString("msg");
            if (code == 143) {
                if (response.optString("status").equalsIgnoreCase("1")) {
                    // total_records is the server's count of all followers, not the number of rows
                    // loaded so far.
                    toolbar_tv.setText("Followers (" + response.optString("total_records") + ")");
                    JSONArray jsonArray = response.getJSONArray("details");
                    // Page one replaces the rows; a later page is appended after the adapter's
                    // filter has been run with an empty query.
                    if (page_no == 1) {
                        modelArrayList.clear();
                    } else {
                        adapter.filter("", 0);
                    }
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        FriendListModel model = new FriendListModel();
                        model.setMember_id("" + jsonObject.optString("member_id"));
                        model.setUser_id("" + jsonObject.optString("user_id"));
                        model.setFullname("" + jsonObject.optString("fullname"));
                        model.setName("" + jsonObject.optString("fullname"));
                        model.setProfile_pic("" + jsonObject.optString("profile_pic"));
                        model.setLink_type_text("" + jsonObject.optString("designation"));
                        model.setIs_admin("" + jsonObject.optString("is_admin"));
                        model.setIs_owner("" + jsonObject.optString("is_owner"));
                        modelArrayList.add(model);
                    }
                    // The empty message shows only when no rows are loaded at all.
                    error_tv.setVisibility(modelArrayList.size() > 0 ? View.GONE : View.VISIBLE);
                    recyclerView.setVisibility(modelArrayList.size() > 0 ? View.VISIBLE : View.GONE);
                    // The scroll position is saved because a new adapter is set. Restoring it
                    // after the search text is applied again keeps the user in place instead of
                    // jumping to the top when a page is appended.
                    Parcelable listState = recyclerView.getLayoutManager().onSaveInstanceState();
                    adapter = new PageAllMemberListAdapter(activity, modelArrayList, this);
                    recyclerView.setAdapter(adapter);
                    adapter.filter(search_et.getText().toString().trim(), 0);
                    recyclerView.getLayoutManager().onRestoreInstanceState(listState);
                } else if (response.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, msg);
                } else {
                    showToast(msg);
                    // Any other status on a later page only shows the message and keeps the rows
                    // already on screen; on page one it replaces the list with the empty message.
                    if (page_no == 1) {
                        error_tv.setVisibility(View.VISIBLE);
                        error_tv.setText("No Data Found");
                        recyclerView.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            // A missing details array or any other JSON error is only printed, and the list stays
            // as it was.
            e.printStackTrace();
        }
    }

    /**
     * Failed requests get no handling here, so the screen keeps whatever it already shows.
     */
    @Override
    public void getErrorResponce(String message, int code) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.remove_search_iv:
                // Emptying the text also triggers the watcher, which hides this icon and applies
                // an empty filter again.
                search_et.setText("");
                Utils.hideKeyboard(activity);
                break;
        }
    }

    @Override
    public void itemClick(int position, String data) {
        if (data.equalsIgnoreCase("item_click")) {
            Utils.hideKeyboard(activity);
            // Tapping the user's own row opens their own profile. Any other member is opened in
            // OtherUserProfileActivity, with other_name, other_profile_image and post_user_id set
            // as global strings just before it starts.
            if (CommonUtility.getGlobalString(activity, "user_id").equalsIgnoreCase(modelArrayList.get(position).getUser_id() + "")) {
                Constant.filter_skills_cloud_name = "";
                startActivity(new Intent(activity, ViewUserProfileActivity.class));
                overridePendingTransition(0, 0);
            } else {
                CommonUtility.setGlobalString(activity, "other_name", modelArrayList.get(position).getFullname());
                CommonUtility.setGlobalString(activity, "other_profile_image", modelArrayList.get(position).getProfile_pic());
                CommonUtility.setGlobalString(activity, "post_user_id", modelArrayList.get(position).getUser_id());
                Constant.filter_skills_cloud_name = "";
                startActivity(new Intent(activity, OtherUserProfileActivity.class));
                overridePendingTransition(0, 0);
            }
        }
    }
}
