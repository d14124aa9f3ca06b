/*
 * Shows feedback comments for the post in Constant.post_id as a paged list. onCreate sets up the
 * list and an endless-scroll listener and requests page 1. onLoadMore advances page_no and
 * requests the next page once the list holds at least a full page. Replies arrive in
 * getSuccessResponce under tag 60, which turns each JSON entry into a VerifiedListModel, builds a
 * new adapter for page 1 and notifies it for later pages. Of the clickable views, only the back
 * image has an action.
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

import com.evrevio.Adapter.FeedbackByUserListAdapter;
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

public class PostFeedbackListActivity extends SuperActivity implements RecyclerInterface {
    Context context;
    Activity activity;
    HashMap<String, String> urlParameter;
    VollyApiActivity vollyApiActivity;

    ImageView back_img, remove_search_iv;
    TextView toolbar_tv, add_tv;
    RelativeLayout search_layout;
    EditText search_et;

    ArrayList<VerifiedListModel> modelArrayList;
    RecyclerView recyclerView;
    TextView error_tv;
    FeedbackByUserListAdapter adapter;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * The 1-based page last requested: 1 means the reply replaces the list, higher values append
     * to it.
     */
    int page_no = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_by_user_list);
        activity = PostFeedbackListActivity.this;
        context = PostFeedbackListActivity.this;
        back_img = (ImageView) findViewById(R.id.back_img);
        add_tv = (TextView) findViewById(R.id.add_tv);

        toolbar_tv = (TextView) findViewById(R.id.toolbar_tv);
        search_layout = (RelativeLayout) findViewById(R.id.search_layout);

        search_et = (EditText) findViewById(R.id.search_et);
        remove_search_iv = (ImageView) findViewById(R.id.remove_search_iv);
        remove_search_iv.setOnClickListener(this);

        back_img.setOnClickListener(this);
        add_tv.setOnClickListener(this);

        modelArrayList = new ArrayList<>();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        error_tv = (TextView) findViewById(R.id.error_tv);
        recyclerView.setHasFixedSize(true);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Paging starts only after a full first page. If the limit were 10, a first reply
                // of 4 comments means scrolling sends no further requests.
                if (modelArrayList.size() >= Constant.lazyLoadingLimit) {
                    // Advanced before the request is sent; onBindData decrements it again if there
                    // is no network.
                    page_no = page_no + 1;
                    onBindData(true);
                }

            }
        };
        recyclerView.addOnScrollListener(scrollListener);

        page_no = 1;
        // Starts at page 1 so the first reply clears the list and creates the adapter.
        onBindData(false);


    }

    @Override
    public void onClick(View v) {
        // Only back_img has a case; clicks on add_tv and remove_search_iv reach this switch and do
        // nothing.
        switch (v.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
        }
    }

    /**
     * Requests one page of feedback for the post. The reply comes back with tag 60. With no
     * network the first load shows an error state instead of the list, and a further page keeps
     * the list and sets page_no back.
     */
    private void onBindData(boolean pagination) {
        if (Utils.isNetworkAvailable(context)) {

            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("post_id", Constant.post_id);
            urlParameter.put("page", "" + page_no);
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            vollyApiActivity = null;
            // The pagination flag is passed through to VollyApiActivity with the request.
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "post-feedbacks", 60, pagination);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            if (pagination) {
                // Undoes the increment from onLoadMore, so the next scroll retries the same page
                // and the loaded rows stay.
                page_no--;
            } else {
                error_tv.setVisibility(View.VISIBLE);
                error_tv.setText("Internet is not connected");
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getSuccessResponce(JSONObject jsonObject, int tag) {
        try {
            String msg = jsonObject.optString("msg");
            switch (tag) {
                case 60:
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("details");
                        // Only page 1 empties the list; later pages append after the existing
                        // rows.
                        if (page_no == 1) {
                            modelArrayList.clear();
                        }
                        if (jsonArray == null && jsonArray.length() < Constant.lazyLoadingLimit) {
                            scrollListener.loading = false;
                        } else {
                            scrollListener.loading = true;
                        }
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            VerifiedListModel userModel = new VerifiedListModel();
                            // Each field goes through CommonUtility.checkString before it is
                            // stored on the model.
                            userModel.setUser_id(CommonUtility.checkString(object.optString("user_id")));
                            userModel.setFullname(CommonUtility.checkString(object.optString("fullname")));
                            userModel.setProfile_pic(CommonUtility.checkString(object.optString("profile_pic")));
                            userModel.setPost_id(CommonUtility.checkString(object.optString("post_id")));
                            userModel.setDesignation(CommonUtility.checkString(object.optString("designation")));
                            // Only the comment is also passed through CommonUtility.decodeEmoji,
                            // after checkString.
                            userModel.setComment(CommonUtility.decodeEmoji(CommonUtility.checkString(object.optString("comment"))));

                            modelArrayList.add(userModel);
                        }

                        // Page 1 creates the adapter over modelArrayList; later pages only notify
                        // the adapter built for page 1, which was given this same list.
                        if (page_no == 1) {
                            adapter = new FeedbackByUserListAdapter(activity, modelArrayList, this);
                            recyclerView.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }

                    } else {
                        // Status "4" logs the user out with the server's message instead of
                        // showing it in a toast.
                        if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                            logoutFromApp(context, msg);
                        } else {
                            showToast(msg);
                            // The empty state appears only when nothing has been loaded, so a
                            // failing later page keeps the rows already shown.
                            if (modelArrayList.isEmpty()) {
                                error_tv.setVisibility(View.VISIBLE);
                                error_tv.setText("No Data Found");
                                recyclerView.setVisibility(View.GONE);
                            }
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            // A JSON or runtime error while handling the reply is printed, and the rest of that
            // reply is skipped.
            e.printStackTrace();
        }
    }

    /**
     * Error replies are not handled, so the list and page_no keep their current values.
     */
    @Override
    public void getErrorResponce(String transResponse, int tag) {

    }

    /**
     * Row callbacks from FeedbackByUserListAdapter are ignored on this screen.
     */
    @Override
    public void itemClick(int position, String flag) {

    }
}
