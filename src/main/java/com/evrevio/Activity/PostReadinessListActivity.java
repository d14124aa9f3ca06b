/*
 * Shows a paged list of readiness entries for the post whose id is held in Constant.post_id,
 * loaded from the "post-future-readiness" API under request code 61. onCreate sets up the scroll
 * listener and asks for page 1 with onBindData(false); each later scroll to the end raises page_no
 * and calls onBindData(true). Replies reach getSuccessResponce, which appends rows to
 * modelArrayList, the list the adapter shows. On page 1 it makes a new adapter, and on later pages
 * it only notifies the existing one. page_no must match the page a reply belongs to, since only a
 * page-1 reply clears the list.
 */
package com.evrevio.Activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Adapter.ReadinessByUserListAdapter;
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

//This activity is all users those are readiness for a particular post

public class PostReadinessListActivity extends SuperActivity implements RecyclerInterface{
    Activity activity;
    Context context;
    ImageView back_img;
    TextView toolbar_tv, add_tv;
    RecyclerView recyclerView;
    ArrayList<VerifiedListModel> modelArrayList;
    private EndlessRecyclerViewScrollListener scrollListener;
    ReadinessByUserListAdapter adapter;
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
        setContentView(R.layout.activity_readiness_by_user_list);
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
                // Further pages are only requested once the list holds at least one full page of
                // Constant.lazyLoadingLimit rows. For example, with a limit of 10 and 7 rows
                // loaded, scrolling to the end asks for nothing more.
                if (modelArrayList.size() >= Constant.lazyLoadingLimit) {
                    page_no++;
                    onBindData(true);
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        page_no = 1;
        // page_no is set to 1 before the first call, so the first reply clears the list and builds
        // a new adapter.
        onBindData(false);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_img) {
            onBackPressed();
        }
    }

    //This method is use for api calling
    private void onBindData(boolean bool) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("post_id", Constant.post_id);
            urlParameter.put("page", "" + page_no);
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            vollyApiActivity = null;
            // This activity and the parameters are handed over here, and replies tagged 61 are
            // handled in getSuccessResponce.
            vollyApiActivity = new VollyApiActivity(activity, PostReadinessListActivity.this, urlParameter, "post-future-readiness", 61, bool);
        } else {
            // When offline, the error text is shown. On the first load the list is hidden; for a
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

                case 61:
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        JSONArray array = jsonObject.getJSONArray("details");
                        // The list is cleared only for page 1, so later pages are appended below
                        // the rows already shown.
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
                            // Each row keeps the sender and receiver ids and names, the sender's
                            // picture and the comment, each passed through checkString before it
                            // is stored.
                            verifiedListModel.setSender_user_id(CommonUtility.checkString(subobj.optString("sender_user_id")));
                            verifiedListModel.setSender_fullname(CommonUtility.checkString(subobj.optString("sender_fullname")));
                            verifiedListModel.setReceiver_user_id(CommonUtility.checkString(subobj.optString("receiver_user_id")));
                            verifiedListModel.setReceiver_fullname(CommonUtility.checkString(subobj.optString("receiver_fullname")));
                            verifiedListModel.setProfile_pic(CommonUtility.checkString(subobj.optString("sender_profile_pic")));
                            verifiedListModel.setComment(CommonUtility.checkString(subobj.optString("comment")));
                            modelArrayList.add(verifiedListModel);
                        }
                        // Page 1 binds a new adapter to modelArrayList. Later pages only call
                        // notify, because the same list object already holds the appended rows.
                        if (page_no == 1) {
                            adapter = new ReadinessByUserListAdapter(activity, modelArrayList,this);
                            recyclerView.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, message);
                    } else {
                        showToast(message);
                        // The "No Data Found" state replaces the list only when nothing has been
                        // loaded. If a later page gets an error status, the rows already shown
                        // stay visible.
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
    public void getErrorResponce(String message, int requestCode) {

    }

    @Override
    public void itemClick(int position, String action) {

    }

}
