/*
 * Shows a paged list of groups that match the search keyword held by SystemSearchActivity, and
 * lets the user open a group, ask to join it, or accept a pending link request. onCreateView
 * builds the list and loads page 1 through onBindData; the endless scroll listener then asks for
 * later pages, and the host activity calls actionInterface to reload from page 1. Every server
 * call goes through VollyApiActivity with a numeric code (103 for the list, 73 for join, 90 for
 * accept), and getSuccessResponce switches on that code. The shared modelArrayList, page_no and
 * pos tie each request to its response, so pos must be set by itemClick before a join or accept
 * call is made.
 */
package com.evrevio.Fragment.Search;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evrevio.Activity.Groups.GroupHomeActivity;
import com.evrevio.Activity.Search.SystemSearchActivity;
import com.evrevio.Adapter.Search.AllGroupsListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.Groups.GroupsListModel;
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

public class AllGroupListFragment extends SuperFragment implements JsonResponce,RecyclerInterface, View.OnClickListener, FragmentActionInterface {
    Context context;
    RecyclerView recylerview;
    private EndlessRecyclerViewScrollListener scrollListener;
    ArrayList<GroupsListModel> modelArrayList;
    TextView error_tv;
    Activity activity;
    AllGroupsListAdapter adapter;
    VollyApiActivity vollyApiActivity;
    HashMap<String,String> urlParameter;
    /**
     * Page to request next; it is reset to 1 for any fresh search, so the response clears the list
     * instead of appending to it.
     */
    int page_no = 1;
    FloatingActionButton floating_action_button;
    SystemSearchActivity drawerActivity;
    /**
     * Request code checked in onActivityResult; any result for it clears the keyword and reloads
     * the list.
     */
    int SELECT_FILTER = 11;
    /**
     * Row whose join or accept request is in flight; it stays -1 until a "linked" click, and both
     * request builders and the code-73 response index the list with it.
     */
    int pos = -1;
    public AllGroupListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_group_list,container,false);
        // The cast assumes the host is SystemSearchActivity and throws ClassCastException
        // otherwise; registering as its listener is what routes search changes to actionInterface.
        drawerActivity = (SystemSearchActivity) getActivity();
        activity = drawerActivity;
        context = activity;
        drawerActivity.setListener(this);
        recylerview = view.findViewById(R.id.recylerview);
        error_tv = view.findViewById(R.id.error_tv);
        recylerview.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recylerview.setLayoutManager(linearLayoutManager);
        modelArrayList = new ArrayList<>();
        adapter = new AllGroupsListAdapter(modelArrayList, context,this);
        recylerview.setAdapter(adapter);
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Asks for another page only once at least a full page is held: with a limit of 10
                // and 10 rows, page_no becomes 2; with 7 rows, nothing more is requested.
                if (modelArrayList.size() >= Constant.lazyLoadingLimit){
                    page_no = page_no + 1;
                    onBindData(true, SystemSearchActivity.searchKeyword);
                }
            }
        };
        recylerview.addOnScrollListener(scrollListener);
        // Reset here because the fragment, and with it page_no, can outlive its view, so a
        // recreated view must start again from page 1.
        page_no = 1;
        onBindData(false, SystemSearchActivity.searchKeyword);
        return view;
    }
    /**
     * Sends the group-list request for the current page_no, and passes isLoad through to
     * VollyApiActivity for later pages. When offline, only a toast is shown, and a page_no already
     * raised by onLoadMore stays raised.
     */
    public void onBindData(boolean isLoad , String search_keyword){
        if (CommonUtility.isNetworkAvailable(context)){
            // A fresh map on each call; joinApiCall later adds its keys to this same map.
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity,"user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity,"mobile_auth_token"));
            urlParameter.put("search",search_keyword+"");
            urlParameter.put("user_type","all");
            urlParameter.put("page",page_no+"");
            urlParameter.put("limit",Constant.lazyLoadingLimit+"");
            urlParameter.put("privacy",Constant.filter_privacy_value+"");
            vollyApiActivity = null;
            // Code 103 tags the reply, so getSuccessResponce handles it as a list page.
            vollyApiActivity = new VollyApiActivity(context,this,urlParameter,"group-list",103,isLoad);
        }else {
            showToast("Internet connection is not available.");
        }
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
    @Override
    public void getSuccessResponce(JSONObject jsonObject, int status) {
        try {
            String msg = jsonObject.optString("msg");
            // status is the request code given to VollyApiActivity, not the server's status field,
            // which each case reads separately.
            switch (status){
                case 103:
                    if (jsonObject.optString("status").equalsIgnoreCase("1")){
                        JSONArray jsonArray = jsonObject.getJSONArray("details");
                        // Page 1 replaces the rows; later pages append to them.
                        if (page_no == 1){
                            modelArrayList.clear();
                        }
                        if (jsonArray == null && jsonArray.length() < Constant.lazyLoadingLimit){
                            scrollListener.loading = false;
                        }else {
                            scrollListener.loading = true;
                        }
                        // Each group's fields are copied through CommonUtility.checkString into a
                        // new model, and the server's followers value becomes the members count.
                        for (int i=0;i<jsonArray.length();i++){
                            GroupsListModel model = new GroupsListModel();
                            JSONObject object = jsonArray.getJSONObject(i);
                            model.setId(CommonUtility.checkString(object.optString("group_id")));
                            model.setUser_id(CommonUtility.checkString(object.optString("user_id")));
                            model.setName(CommonUtility.checkString(object.optString("group_name")));
                            model.setImage(CommonUtility.checkString(object.optString("profile_image")));
                            model.setMembers_count(CommonUtility.checkString(object.optString("followers"))+"");
                            model.setIs_admin(CommonUtility.checkString(object.optString("is_admin")));
                            model.setIs_owner(CommonUtility.checkString(object.optString("is_owner")));
                            model.setCreated(CommonUtility.checkString(object.optString("created")));
                            model.setLink_status(CommonUtility.checkString(object.optString("link_status")));
                            model.setLink_request_sent(CommonUtility.checkString(object.optString("link_request_sent")));
                            model.setLink_id(CommonUtility.checkString(object.optString("link_id")));
                            modelArrayList.add(model);
                        }
                        // Page 1 sets a new adapter over the same list; later pages only notify
                        // the existing adapter.
                        if (page_no == 1){
                            adapter = new AllGroupsListAdapter(modelArrayList,context,this);
                            recylerview.setAdapter(adapter);
                        }else {
                            adapter.notifyDataSetChanged();
                        }
                    }else if (jsonObject.optString("status").equalsIgnoreCase("4")){
                        // Server status 4 shows the message and then logs the user out.
                        Toast.makeText(context,""+msg,Toast.LENGTH_SHORT).show();
                        logoutFromApp(context, msg);
                    }
                    break;
                case 73:
                    if (jsonObject.optString("status").equalsIgnoreCase("1")){
                        showToast(msg);
                        // A successful join returns the group's new link state, which is copied
                        // into the row at pos so its button updates without reloading the page.
                        JSONObject object = jsonObject.optJSONObject("details");
                        String link_status = CommonUtility.checkString(object.optString("link_status"));
                        String link_request_sent = CommonUtility.checkString(object.optString("link_request_sent"));
                        modelArrayList.get(pos).setLink_status(link_status);
                        modelArrayList.get(pos).setLink_request_sent(link_request_sent);
                        adapter.notifyDataSetChanged();
                    }else if (jsonObject.optString("status").equalsIgnoreCase("4")){
                        logoutFromApp(context, msg);
                    }else {
                        // Any other status shows the message and switches to the empty view, but
                        // the finally block below then sets the visibility again.
                        showToast(msg);
                        error_tv.setVisibility(View.VISIBLE);
                        recylerview.setVisibility(View.GONE);
                    }
                    break;
                // Accepting a request only reports the server message; the row's link state is
                // left as it was.
                case 90:
                    if (jsonObject.optString("status").equalsIgnoreCase("1")){
                        showToast(msg);
                    }else if (jsonObject.optString("status").equalsIgnoreCase("4")){
                        Toast.makeText(context,""+msg,Toast.LENGTH_SHORT).show();
                        logoutFromApp(context, msg);
                    }else {
                        showToast(msg);
                    }
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // Runs after every response code, so it decides the final visibility: an empty list
            // shows "No Data Found", and any rows show the list.
            if (modelArrayList != null && modelArrayList.size() <= 0){
                error_tv.setVisibility(View.VISIBLE);
                error_tv.setText("No Data Found");
                recylerview.setVisibility(View.GONE);
            }else {
                error_tv.setVisibility(View.GONE);
                recylerview.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sends the join call for the row at pos under code 73. It adds to the existing urlParameter
     * map instead of creating a new one, so keys from the last list request are sent as well.
     */
    private void joinApiCall() {
        if (Utils.isNetworkAvailable(context)){
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity,"user_id"));
            urlParameter.put("mobile_auth_token",  CommonUtility.getGlobalString(activity,"mobile_auth_token"));
            urlParameter.put("group_id",modelArrayList.get(pos).getId());
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context,this,urlParameter,"join-group",73);
        }else {
            showToast("Internet connection is not available.");
        }
    }

    @Override
    public void itemClick(int pos, String type) {
        // item_click stores the group id in the static Constant.group_id rather than in an Intent
        // extra, then starts GroupHomeActivity with no transition animation.
        if (type.equalsIgnoreCase("item_click")){
            Constant.group_id =  modelArrayList.get(pos).getId();
            startActivity(new Intent(activity, GroupHomeActivity.class));
            getActivity().overridePendingTransition(0,0);
        }
        else if (type.equalsIgnoreCase("linked")){
            // pos is saved first because the request builders and the code-73 response read the
            // row from it.
            this.pos = pos;
            // A link_request_sent value of "2" asks for confirmation and then accepts the request;
            // any other value sends a join request.
            if (modelArrayList.get(pos).getLink_request_sent().equalsIgnoreCase("2")){
                askforAcceptRequest("Sample.Labs",activity,context,"Are you sure you want to accept this request?");
            }else {
                joinApiCall();
            }
        }
    }
    /**
     * Builds a yes/no dialog from the logout dialog layout with the close icon hidden; only the
     * yes button sends a request, through declinePageRequestApiCall("Accept").
     */
    public void askforAcceptRequest(String s,Activity mActivity,Context context,String msg) {
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        View view = mActivity.getLayoutInflater().inflate(R.layout.dialog_layout_askfor_logout, null);
        alert.setView(view);
        final AlertDialog alertDialog = alert.create();
        TextView title = (TextView) view.findViewById(R.id.title);
        TextView message = (TextView) view.findViewById(R.id.message);
        TextView no_btn = (TextView) view.findViewById(R.id.no_btn);
        TextView yes_btn = (TextView) view.findViewById(R.id.yes_btn);
        ImageView img_cross = (ImageView) view.findViewById(R.id.img_cross);
        img_cross.setVisibility(View.GONE);
        title.setText(s);
        message.setText(""+msg);
        img_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                declinePageRequestApiCall("Accept");
                alertDialog.dismiss();
            }
        });
        // A transparent window background lets the inflated layout's own shape show through.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }
    /**
     * Sends the manage-group request for the row at pos under code 90. request_type is always 1,
     * and type is 1 for "Accept" (compared without regard to case) and 2 for anything else.
     */
    private void declinePageRequestApiCall(String type) {
        if (Utils.isNetworkAvailable(context)){
            urlParameter = new HashMap<>();
            urlParameter.put("user_id",CommonUtility.getGlobalString(activity,"user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity,"mobile_auth_token"));
            urlParameter.put("group_id",modelArrayList.get(pos).getId());
            urlParameter.put("link_id",modelArrayList.get(pos).getLink_id());
            urlParameter.put("request_type","1");
            if (type.equalsIgnoreCase("Accept")){
                urlParameter.put("type","1");
            }else {
                urlParameter.put("type","2");
            }
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context,this,urlParameter,"manage-group-request",90);
        }else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * An empty type reloads page 1 with no keyword; any other type reloads page 1 with the
     * activity's current keyword.
     */
    @Override
    public void actionInterface(String type, String selectedJobTypes) {
        if (type.equalsIgnoreCase("")){
            page_no = 1;
            onBindData(false, "");
        }else {
            page_no = 1;
            onBindData(false , SystemSearchActivity.searchKeyword);
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for SELECT_FILTER, whatever its resultCode, clears the search box and reloads
        // page 1 with no keyword.
        if (requestCode == SELECT_FILTER){
            SystemSearchActivity.search_et.setText("");
            page_no = 1;
            onBindData(false, "");
        }
    }
    @Override
    public void getErrorResponce(String message, int responseCode) {

    }
}
