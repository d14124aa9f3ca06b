/*
 * Shows a paged list of users who verified the post in Constant.post_id, loaded from the
 * "post-verified-by" API under request code 59, and opens a profile when a row's image is tapped.
 * onCreate sets up the scroll listener and asks for page 1 with onBindData(false); scrolling to
 * the end raises page_no and calls onBindData(true). getSuccessResponce appends rows to
 * modelArrayList, which the adapter shows. It creates the adapter on page 1 and notifies it on
 * later pages. itemClick reads the tapped row from that same list by position, so positions from
 * the adapter must index modelArrayList.
 */
package com.evrevio.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Adapter.VerifiedByUserListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.VerifiedListModel;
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

public class PostVerifyByListActivity extends SuperActivity implements RecyclerInterface{
    Activity activity;
    Context context;
    ImageView back_img;
    TextView toolbar_tv, add_tv;
    RecyclerView recyclerView;
    ArrayList<VerifiedListModel> modelArrayList;
    private EndlessRecyclerViewScrollListener scrollListener;
    VerifiedByUserListAdapter adapter;
    /**
     * Current page cursor, starting at 1. It is raised before each further-page request and
     * lowered again if that request can't be sent while offline.
     */
    int page_no = 1;
    HashMap<String, String> urlParameter;
    VollyApiActivity vollyApiActivity;
    TextView error_tv;
    EditText search_et;
    RelativeLayout search_layout;
    ImageView remove_search_iv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verified_by_user_list);
        activity = this;
        context = this;
        back_img = (ImageView) findViewById(R.id.back_img);
        add_tv = (TextView) findViewById(R.id.add_tv);
        toolbar_tv = (TextView) findViewById(R.id.toolbar_tv);
        search_layout = (RelativeLayout) findViewById(R.id.search_layout);
        search_et = (EditText) findViewById(R.id.search_et);
        remove_search_iv = (ImageView)findViewById(R.id.remove_search_iv);
        // Clicks on remove_search_iv, back_img and add_tv all go to onClick, which acts only on
        // back_img.
        remove_search_iv.setOnClickListener(this);
        back_img.setOnClickListener(this);
        add_tv.setOnClickListener(this);
        modelArrayList = new ArrayList<>();

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        error_tv = (TextView) findViewById(R.id.error_tv);

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // More pages are only requested once at least Constant.lazyLoadingLimit rows are
                // loaded. For example, with a limit of 10 and only 4 rows, no further request is
                // made.
                if (modelArrayList.size() >= Constant.lazyLoadingLimit) {
                    page_no++;
                    onBindData(true);
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        // Resetting to 1 makes the first reply clear the list and set a new adapter.
        page_no = 1;
        onBindData(false);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_img) {
            onBackPressed();
        }
    }

    //This method use for api calling
    private void onBindData(boolean bool) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("post_id", Constant.post_id);
            urlParameter.put("page", "" + page_no);
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            vollyApiActivity = null;
            // Replies tagged 59 are handled in getSuccessResponce.
            vollyApiActivity = new VollyApiActivity(activity, PostVerifyByListActivity.this, urlParameter, "post-verified-by", 59, bool);
        } else {
            // With no network, a message is shown. On the first load the list is hidden; for a
            // further page the list stays and page_no is set back.
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            if (bool) {
                page_no--;
            } else {
                error_tv.setVisibility(View.VISIBLE);
                error_tv.setText("Internet is not connected");
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getSuccessResponce(JSONObject jsonObject, int requestCode) {
        try {
            String message = jsonObject.optString("msg");
            switch (requestCode) {

                case 59:
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        JSONArray array = jsonObject.getJSONArray("details");
                        // Only a page-1 reply clears the list, so later pages are appended after
                        // the existing rows.
                        if (page_no == 1) {
                            modelArrayList.clear();
                        }
                        if (array == null && array.length() < Constant.lazyLoadingLimit) {
                            scrollListener.loading = false;

                        } else {
                            scrollListener.loading = true;
                        }
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject subobj = array.getJSONObject(i);
                            VerifiedListModel verifiedListModel = new VerifiedListModel();
                            // Each row keeps the verifier's user id, name, picture, post id and
                            // designation, each passed through checkString. itemClick reads back
                            // the user id, post id, name and picture.
                            verifiedListModel.setUser_id(CommonUtility.checkString(subobj.optString("user_id")));
                            verifiedListModel.setFullname(CommonUtility.checkString(subobj.optString("fullname")));
                            verifiedListModel.setProfile_pic(CommonUtility.checkString(subobj.optString("profile_pic")));
                            verifiedListModel.setPost_id(CommonUtility.checkString(subobj.optString("post_id")));
                            verifiedListModel.setDesignation(CommonUtility.checkString(subobj.optString("designation")));
                            modelArrayList.add(verifiedListModel);
                        }
                        // Page 1 binds a new adapter to modelArrayList. Later pages only notify
                        // it, because the rows were appended to that same list.
                        if (page_no == 1) {
                            adapter = new VerifiedByUserListAdapter(activity, modelArrayList,this);
                            recyclerView.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, message);
                    } else {
                        showToast(message);
                        // The empty state replaces the list only when no rows are loaded, so an
                        // error status on a later page keeps the rows shown.
                        if (modelArrayList.isEmpty()) {
                            error_tv.setVisibility(View.VISIBLE);
                            error_tv.setText("No Data Found");
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void itemClick(int position, String action) {
        if (action.equalsIgnoreCase("image_click")) {
            VerifiedListModel verifiedListModel = modelArrayList.get(position);
            // If the tapped row's user id equals the stored user_id, the user's own profile screen
            // opens. Otherwise the other user's profile screen opens.
            if (CommonUtility.getGlobalString(activity, "user_id").equalsIgnoreCase(verifiedListModel.getUser_id())) {
                if (CommonUtility.isNetworkAvailable(context)) {
                    // Constant.filter_skills_cloud_name is cleared before either profile screen
                    // opens. Both paths start the screen with no transition animation, and both
                    // show the network error toast instead when offline.
                    Constant.filter_skills_cloud_name = "";
                    startActivity(new Intent(activity, ViewUserProfileActivity.class));
                    overridePendingTransition(0, 0);
                } else {
                    showToast(getResources().getString(R.string.MSG_INTERNETERROR));
                }
            } else {
                // The row's post id, name, picture and user id are stored as global strings under
                // post_id, other_name, other_profile_image and post_user_id. This happens before
                // the network check, so the values are written even when offline. The stored
                // global post_id is replaced with this row's value.
                CommonUtility.setGlobalString(activity, "post_id", verifiedListModel.getPost_id());
                CommonUtility.setGlobalString(activity, "other_name", verifiedListModel.getFullname());
                CommonUtility.setGlobalString(activity, "other_profile_image", verifiedListModel.getProfile_pic());
                CommonUtility.setGlobalString(activity, "post_user_id", verifiedListModel.getUser_id());
                if (CommonUtility.isNetworkAvailable(context)) {
                    Constant.filter_skills_cloud_name = "";
                    startActivity(new Intent(activity, OtherUserProfileActivity.class));
                    overridePendingTransition(0, 0);
                } else {
                    showToast(getResources().getString(R.string.MSG_INTERNETERROR));
                }
            }
        }
    }

    @Override
    public void getErrorResponce(String message, int requestCode) {

    }
}
