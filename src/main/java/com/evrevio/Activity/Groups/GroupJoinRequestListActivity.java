/*
 * Shows the pending join requests for the channel in Constant.group_id and lets the owner accept
 * or decline each one. onCreate fills the header from Constant fields, then onBindData asks
 * group-requested-list for page 1, and further pages are requested as the list scrolls; each reply
 * comes back to getSuccessResponce under code 92, which adds rows and records every user's
 * link_id. A row tap stores pos and opens the accept/decline sheet or the decline confirmation.
 * Both paths end in manageRequestApiCall, whose code-90 reply removes row pos. The tab buttons
 * replace this screen with the other channel tabs.
 */
package com.evrevio.Activity.Groups;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evrevio.Adapter.Groups.GroupJoinRequestListAdapter;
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
 * Requests tab of the owner's channel (Constant.group_id): people asking to join, each accepted
 * or declined; the search box filters the loaded names.
 */
public class GroupJoinRequestListActivity extends SuperActivity implements RecyclerInterface {

    private Activity activity;
    private Context context;
    private VollyApiActivity vollyApiActivity;
    private HashMap<String, String> urlParameter;
    private ImageView back_img, page_banner_img, group_image_img, header_group_image_img, page_option_img;
    private TextView title_tv, name_tv, count_tv, group_description_tv, error_tv, invite_tv;
    private TextView home_tv, about_tv, media_tv, request_tv;
    private LinearLayout lin_accept_decline;
    private EditText search_et;
    private RecyclerView recyclerView;
    private GroupJoinRequestListAdapter adapter;
    private ArrayList<FriendListModel> modelArrayList;
    /**
     * Maps user_id to the link_id from the list reply, because the row models are filled without a
     * link_id and manageRequestApiCall needs one. Entries are only ever added, so a user_id seen
     * again keeps the latest link_id.
     */
    private HashMap<String, String> linkIdByUser = new HashMap<>();
    private EndlessRecyclerViewScrollListener scrollListener;
    private BottomSheetDialog dialog;
    /**
     * 1-based page sent as "page". onCreate resets it to 1 and each load-more raises it by one; a
     * reply for page 1 replaces the list instead of appending to it.
     */
    int page_no = 1;
    /**
     * Index into modelArrayList of the row last tapped, -1 until the first tap.
     * manageRequestApiCall and the code-90 reply both read it, so it names the same row from the
     * tap to the reply.
     */
    int pos = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gourp_all_member_list);
        activity = this;
        context = this;
        back_img = findViewById(R.id.back_img);
        back_img.setOnClickListener(this);
        title_tv = findViewById(R.id.title_tv);
        name_tv = findViewById(R.id.name_tv);
        count_tv = findViewById(R.id.count_tv);
        count_tv.setOnClickListener(this);
        group_description_tv = findViewById(R.id.group_description_tv);
        page_banner_img = findViewById(R.id.page_banner_img);
        group_image_img = findViewById(R.id.group_image_img);
        header_group_image_img = findViewById(R.id.header_group_image_img);
        page_option_img = findViewById(R.id.page_option_img);
        // The options icon and the accept/decline bar that come with this shared layout are hidden
        // on the Requests tab.
        page_option_img.setVisibility(View.GONE);
        lin_accept_decline = findViewById(R.id.lin_accept_decline);
        lin_accept_decline.setVisibility(View.GONE);
        invite_tv = findViewById(R.id.invite_tv);
        invite_tv.setText("Send Invite");
        invite_tv.setOnClickListener(this);
        home_tv = findViewById(R.id.home_tv);
        about_tv = findViewById(R.id.about_tv);
        media_tv = findViewById(R.id.media_tv);
        request_tv = findViewById(R.id.request_tv);
        home_tv.setOnClickListener(this);
        about_tv.setOnClickListener(this);
        media_tv.setOnClickListener(this);
        request_tv.setOnClickListener(this);
        // Gives the Requests tab the green style so it reads as the selected tab.
        Paris.style(request_tv).apply(R.style.btnConnectionGreen);
        error_tv = findViewById(R.id.error_tv);
        search_et = findViewById(R.id.search_et);
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        modelArrayList = new ArrayList<>();
        // Starts with an empty list; rows arrive with the first code-92 reply, which also swaps in
        // a new adapter.
        adapter = new GroupJoinRequestListAdapter(context, modelArrayList, this);
        recyclerView.setAdapter(adapter);
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Asks for another page only when at least one full page is already loaded. For
                // example, with a limit of 10 and 7 rows loaded, reaching the end of the list
                // requests nothing.
                if (modelArrayList.size() >= Constant.lazyLoadingLimit) {
                    // page_no is raised before the call so that the request carries the next page
                    // number.
                    page_no++;
                    onBindData(true);
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters on every edit using the trimmed text, so surrounding spaces are ignored
                // and a cleared box passes an empty query.
                adapter.filter(search_et.getText().toString().trim(), 0);
                showEmptyState();
            }
        });
        // The header is filled first, then page 1 is requested with the lazy-loading flag off.
        setData();
        page_no = 1;
        onBindData(false);
    }

    private void setData() {
        title_tv.setText(Constant.group_name);
        name_tv.setText(Constant.group_name);
        count_tv.setText(Constant.group_members_count);
        group_description_tv.setText(Constant.group_description);
        // Each image loads only when its path is non-empty; otherwise the layout's own image stays
        // in place.
        if (!Constant.cover_image.equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, Constant.cover_image, page_banner_img, R.mipmap.phl_pages_banner);
        }
        if (!Constant.group_image.equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, Constant.group_image, group_image_img, R.mipmap.ic_cam_gray);
            Utils.displayImageUsingList(context, Constant.group_image, header_group_image_img, R.mipmap.ic_cam_gray);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;
            case R.id.home_tv:
                openTab(GroupHomeActivity.class);
                break;
            case R.id.about_tv:
                openTab(GroupAboutActivity.class);
                break;
            case R.id.media_tv:
                openTab(GroupMediaListActivity.class);
                break;
            case R.id.request_tv:
                Utils.hideKeyboard(activity);
                break;
            case R.id.count_tv:
                // Opens the member list only when a member count is set.
                if (!Constant.group_members_count.equalsIgnoreCase("")) {
                    startActivity(new Intent(activity, GroupAllMembersListActivity.class));
                    overridePendingTransition(0, 0);
                }
                break;
            case R.id.invite_tv:
                // Starts the invite screen with a fresh Constant.grpMemberList, so people picked
                // in an earlier invite are not carried over.
                Constant.grpMemberList = new ArrayList<>();
                startActivity(new Intent(activity, InviteMembersGroupActivity.class));
                overridePendingTransition(0, 0);
                break;
        }
    }

    /**
     * Tabs replace one another instead of stacking: the next tab starts without a transition
     * animation and this screen then finishes.
     */
    private void openTab(Class<?> tab) {
        Utils.hideKeyboard(activity);
        startActivity(new Intent(activity, tab));
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Requests page page_no of the channel's join requests, Constant.lazyLoadingLimit rows per
     * page. The reply comes back as code 92, and isLazyLoading is passed through to
     * VollyApiActivity.
     */
    public void onBindData(boolean isLazyLoading) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("group_id", "" + Constant.group_id);
            urlParameter.put("page", "" + page_no);
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "group-requested-list", 92, isLazyLoading);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Accepts (type "1") or declines (type "2") the join request at pos; request_type "0" is a
     * join request.
     */
    private void manageRequestApiCall(String type) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("group_id", "" + Constant.group_id);
            // Looks up link_id by the tapped row's user_id; if the map has no entry for that user,
            // null is put.
            urlParameter.put("link_id", linkIdByUser.get(modelArrayList.get(pos).getUser_id()));
            urlParameter.put("request_type", "0");
            urlParameter.put("type", type);
            vollyApiActivity = null;
            // The reply is handled as code 90; this call passes no progress flag.
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "manage-group-request", 90);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    @Override
    public void getSuccessResponce(JSONObject result, int requestCode) {
        try {
            String msg = result.optString("msg");
            // Status "4" ends the session: the message is shown and the user is logged out before
            // any other handling.
            if (result.optString("status").equalsIgnoreCase("4")) {
                Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();
                logoutFromApp(context, msg);
                return;
            }
            if (requestCode == 92 && result.optString("status").equalsIgnoreCase("1")) {
                JSONArray details = result.getJSONArray("details");
                adapter.filter("", 0);
                // A page-1 reply (first load) replaces the rows; any later page appends to them.
                if (page_no == 1) {
                    modelArrayList.clear();
                }
                // Sets the scroll listener's loading flag from whether this page came back full.
                // With a limit of 10, a page of 10 rows gives true and a page of 4 gives false.
                scrollListener.loading = details.length() >= Constant.lazyLoadingLimit;
                for (int i = 0; i < details.length(); i++) {
                    JSONObject obj = details.getJSONObject(i);
                    FriendListModel model = new FriendListModel();
                    // Saves the link_id under the row's user_id for the later accept or decline
                    // call.
                    linkIdByUser.put(CommonUtility.checkString(obj.optString("user_id")), CommonUtility.checkString(obj.optString("link_id")));
                    model.setUser_id(CommonUtility.checkString(obj.optString("user_id")));
                    model.setFullname(CommonUtility.checkString(obj.optString("fullname")));
                    // fullname fills both the full name and the name field.
                    model.setName(CommonUtility.checkString(obj.optString("fullname")));
                    model.setProfile_pic(CommonUtility.checkString(obj.optString("profile_pic")));
                    model.setDesignation(CommonUtility.checkString(obj.optString("designation")));
                    modelArrayList.add(model);
                }
                // A new adapter takes a fresh snapshot for the search filter.
                Parcelable listState = recyclerView.getLayoutManager().onSaveInstanceState();
                adapter = new GroupJoinRequestListAdapter(context, modelArrayList, this);
                recyclerView.setAdapter(adapter);
                // Re-applies the current search text so the new rows follow the active filter.
                adapter.filter(search_et.getText().toString().trim(), 0);
                // Restoring the state saved before the adapter swap keeps the scroll position, so
                // appending page 2 does not jump the list back to the top.
                recyclerView.getLayoutManager().onRestoreInstanceState(listState);
            } else if (requestCode == 90 && result.optString("status").equalsIgnoreCase("1")) {
                showToast(msg);
                // Removes the row the user acted on, recorded in pos before the call, and rebuilds
                // the list with a new adapter.
                modelArrayList.remove(pos);
                adapter = new GroupJoinRequestListAdapter(context, modelArrayList, this);
                recyclerView.setAdapter(adapter);
            } else {
                showToast(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after every reply, including the logout return and parse errors, so the empty
            // state always matches the list size.
            showEmptyState();
        }
    }

    private void showEmptyState() {
        // Decides from the loaded list, not from the filtered rows; an empty list shows "No
        // Requests" and hides the recycler.
        if (modelArrayList.size() <= 0) {
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("No Requests");
            recyclerView.setVisibility(View.GONE);
        } else {
            error_tv.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getErrorResponce(String error, int requestCode) {

    }

    @Override
    public void itemClick(int pos, String action) {
        // Stores the row index first, because the dialogs and the API call opened below read pos
        // later.
        this.pos = pos;
        // "requested_click" opens the accept/decline sheet and "later_click" goes straight to the
        // decline confirmation; any other action only updates pos.
        if (action.equalsIgnoreCase("requested_click")) {
            moreOptionPopup();
        } else if (action.equalsIgnoreCase("later_click")) {
            askForDecline();
        }
    }

    private void askForDecline() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Reuses the logout confirmation layout with decline text in place of its message.
        View layout = getLayoutInflater().inflate(R.layout.dialog_layout_askfor_logout, null);
        builder.setView(layout);
        final AlertDialog alertDialog = builder.create();
        ((TextView) layout.findViewById(R.id.title)).setText(R.string.app_name);
        ((TextView) layout.findViewById(R.id.message)).setText("Are you sure you want to decline this request?");
        layout.findViewById(R.id.img_cross).setVisibility(View.GONE);
        layout.findViewById(R.id.no_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        layout.findViewById(R.id.yes_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type "2" declines the request at pos; the reply is handled as code 90.
                manageRequestApiCall("2");
                alertDialog.dismiss();
            }
        });
        // A transparent window background lets the layout's own shape show through.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
    }

    /**
     * Accept or decline sheet for the request at pos.
     */
    private void moreOptionPopup() {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_requested_pages_bottom);
        dialog.findViewById(R.id.accept_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                manageRequestApiCall("1");
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.decline_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet closes before the confirmation opens, so declining from the sheet
                // still needs a second "yes".
                dialog.dismiss();
                askForDecline();
            }
        });
        dialog.findViewById(R.id.cross_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(true);
        dialog.show();
        // Widens the sheet to full screen width after show(), once the window's attributes are in
        // place.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }
}
