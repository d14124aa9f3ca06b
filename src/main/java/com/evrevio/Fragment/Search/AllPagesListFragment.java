/*
 * Shows a paged, searchable list of pages inside the hosting search activity and lets the user
 * open or follow an entry. onCreateView registers the fragment with the activity, builds the list
 * and requests page 1. Scrolling near the end raises page_no and requests the next page. Both the
 * list request (code 102) and the follow request (code 100) answer through getSuccessResponce,
 * which fills or patches the shared modelArrayList and switches between the list and the "No Data
 * Found" text. actionInterface and onActivityResult reset paging to page 1 and reload.
 */
package com.evrevio.Fragment.Search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evrevio.Activity.Pages.PageHomeActivity;
import com.evrevio.Activity.Search.SystemSearchActivity;
import com.evrevio.Adapter.Search.AllFollowPagesListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.Pages.AllPagesListModel;
import com.evrevio.Interface.FragmentActionInterface;
import com.evrevio.Interface.JsonResponce;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;
import com.evrevio.network.EndlessRecyclerViewScrollListener;
import com.evrevio.network.SuperFragment;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class AllPagesListFragment extends SuperFragment implements JsonResponce, RecyclerInterface, View.OnClickListener, FragmentActionInterface {

    Context context;
    Activity activity;
    /**
     * Index of the row whose follow request is in flight. itemClick sets it before followApiCall
     * so the code-100 response knows which model to update; it stays -1 until a follow is tapped.
     */
    int pos = -1;
    VollyApiActivity vollyApiActivity;
    HashMap<String, String> urlParameter;
    AllFollowPagesListAdapter adapter;
    /**
     * One-based page number sent as the "page" parameter. When it is 1, the response handler
     * replaces the list instead of appending to it.
     */
    int page_no = 1;
    /**
     * Request code checked in onActivityResult; a result with this code clears the search text and
     * reloads the list with an empty search.
     */
    int SELECT_FILTER = 11;
    ArrayList<AllPagesListModel> modelArrayList;
    RecyclerView recylerview;
    TextView error_tv;
    FloatingActionButton floating_action_button;
    SystemSearchActivity drawerActivity;
    private EndlessRecyclerViewScrollListener scrollListener;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Handle the Fragment's layout
        View rootView = inflater.inflate(R.layout.fragment_all_pages_list, container, false);
        // Both casts assume the host is a SystemSearchActivity; any other host throws
        // ClassCastException here.
        drawerActivity = (SystemSearchActivity)getActivity();
        activity = (SystemSearchActivity)getActivity();
        context = activity;
        // Registering this fragment lets the activity call actionInterface to trigger reloads.
        drawerActivity.setListener(this);
        recylerview = rootView.findViewById(R.id.recylerview);
        error_tv = rootView.findViewById(R.id.error_tv);
        recylerview.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recylerview.setLayoutManager(linearLayoutManager);
        // The adapter gets this same list instance, so rows added or cleared in the response
        // handler appear once the adapter is notified.
        modelArrayList = new ArrayList<>();
        adapter = new AllFollowPagesListAdapter(modelArrayList, context,AllPagesListFragment.this);
        recylerview.setAdapter(adapter);
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

                // Pages only when the list already holds at least one full page. For example, with
                // a limit of 10 and 7 items loaded, no further request is made.
                if (modelArrayList.size() >= Constant.lazyLoadingLimit) {
                    page_no++;
                    onBindData(true, SystemSearchActivity.searchKeyword);
                }
            }
        };
        recylerview.addOnScrollListener(scrollListener);
        // Resets paging before the first request so a recreated view starts from page 1.
        page_no = 1;
        onBindData(false, SystemSearchActivity.searchKeyword);
        return rootView;
    }

    /**
     * Sends the list request, whose result arrives in getSuccessResponce under code 102.
     * isLoadmoreData is passed on to VollyApiActivity and is true only for later pages. The map is
     * rebuilt on each call, so keys left by a follow call are dropped.
     */
    public void onBindData(boolean isLoadmoreData, String search) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("type", "0");
            // Concatenating with "" turns a null keyword into the text "null" rather than a null
            // value.
            urlParameter.put("search", "" + search);
            urlParameter.put("user_type", "all");
            urlParameter.put("page", "" + page_no);
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            urlParameter.put("category_name", "" + Constant.filter_category_name);
            vollyApiActivity = null;
            // Code 102 routes the response to the list branch of getSuccessResponce.
            vollyApiActivity = new VollyApiActivity(context, AllPagesListFragment.this, urlParameter, "page-list", 102, isLoadmoreData);
        } else
            showToast("Internet connection is not available.");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void getSuccessResponce(JSONObject jsonObject, int responseCode) {
        try {
            String msg = jsonObject.optString("msg");
            switch (responseCode) {
                case 100:
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        JSONObject jsonObject1 = jsonObject.optJSONObject("details");
                        String link_status = CommonUtility.checkString(jsonObject1.optString("link_status"));
                        String link_request_sent = CommonUtility.checkString(jsonObject1.optString("link_request_sent"));
                        // Depends on pos from itemClick, so the row at that index must still be
                        // the one that was tapped when the response arrives.
                        modelArrayList.get(pos).setLink_status(link_status);
                        modelArrayList.get(pos).setLink_request_sent(link_request_sent);
                        adapter.notifyDataSetChanged();

                    }
                    else if(jsonObject.optString("status").equalsIgnoreCase("4")){
                        logoutFromApp(context,msg);
                    }
                    else {
                        showToast(msg);
                    }
                    break;
                case 102:
                    if(jsonObject.optString("status").equalsIgnoreCase("1")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("details");
                        // The first page replaces existing rows; later pages are appended after
                        // them.
                        if (page_no == 1)
                            modelArrayList.clear();

                        if (jsonArray == null && jsonArray.length() < Constant.lazyLoadingLimit) {
                            scrollListener.loading = false;
                        } else {
                            scrollListener.loading = true;
                        }

                        // Each JSON object becomes one model, with every field passed through
                        // checkString.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            AllPagesListModel pagesListModel = new AllPagesListModel();
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            pagesListModel.setId(CommonUtility.checkString(jsonObject1.optString("company_page_id")));
                            pagesListModel.setCategory_id(CommonUtility.checkString(jsonObject1.optString("category_id")));
                            pagesListModel.setUser_id(CommonUtility.checkString(jsonObject1.optString("user_id")));
                            pagesListModel.setPage_name(CommonUtility.checkString(jsonObject1.optString("page_name")));
                            pagesListModel.setCategory_name(CommonUtility.checkString(jsonObject1.optString("category_name")));
                            pagesListModel.setFollowers(CommonUtility.checkString(jsonObject1.optString("followers")));
                            pagesListModel.setPage_logo(CommonUtility.checkString(jsonObject1.optString("page_logo")));
                            pagesListModel.setLink_status(CommonUtility.checkString(jsonObject1.optString("link_status")));
                            pagesListModel.setLink_request_sent(CommonUtility.checkString(jsonObject1.optString("link_request_sent")));
                            pagesListModel.setCreated(CommonUtility.checkString(jsonObject1.optString("created")));
                            modelArrayList.add(pagesListModel);
                        }

                        // Page 1 attaches a fresh adapter over the same list, while later pages
                        // only notify the existing adapter about the appended rows.
                        if (page_no == 1) {
                            adapter = new AllFollowPagesListAdapter(modelArrayList, context, AllPagesListFragment.this);
                            recylerview.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    }else if(jsonObject.optString("status").equalsIgnoreCase("4")){
                        Toast.makeText(context, ""+msg, Toast.LENGTH_SHORT).show();
                        logoutFromApp(context,msg);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after either branch and after an exception, so the empty message shows whenever
            // the list is empty, including after a code-100 response.
            if (modelArrayList != null && modelArrayList.size() <= 0) {
                error_tv.setVisibility(View.VISIBLE);
                error_tv.setText("No Data Found");
                recylerview.setVisibility(View.GONE);
            } else {
                error_tv.setVisibility(View.GONE);
                recylerview.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getErrorResponce(String error, int responseCode) {
    }

    //Follow Page Api Call
    private void followApiCall(int position) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("company_page_id", modelArrayList.get(pos).getId());
            urlParameter.put("type", "0");
            vollyApiActivity = null;
            // Code 100 routes the response to the follow branch, which updates only the link
            // fields of the tapped row.
            vollyApiActivity = new VollyApiActivity(context, AllPagesListFragment.this, urlParameter, "company-page-follow", 100);
        } else
            showToast("Internet connection is not available.");
    }


    @Override
    public void itemClick(int pos, String type) {
        if (type.equalsIgnoreCase("item_click")) {
            Constant.page_id = modelArrayList.get(pos).getId();
            Intent intent = new Intent(activity, PageHomeActivity.class);
            startActivity(intent);
            // Passing zero for both animations makes the switch to the page screen instant.
            getActivity().overridePendingTransition(0, 0);
        } else if (type.equalsIgnoreCase("follow")) {
            this.pos = pos;
            followApiCall(pos);
        }
    }

    @Override
    public void actionInterface(String actionType, String fileName) {
        if (actionType.equalsIgnoreCase("")) {
            page_no = 1;
            onBindData(false, "");
        } else {
            page_no = 1;
            onBindData(false, SystemSearchActivity.searchKeyword);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_FILTER) {
            SystemSearchActivity.search_et.setText("");
            page_no = 1;
            onBindData(false, "");
        }
    }
}
