/*
 * Shows a group's About screen and lets the user act on the group according to their role and
 * request state. onCreate wires the views, sets up a horizontal member strip with paging, asks the
 * server for "group-detail" (request 88) and renders whatever the static Constant fields already
 * hold. Each server request is sent with a numeric id (71 delete, 73 join, 88 details, 90
 * accept/decline), and getSuccessResponce branches on that id. Those branches write results back
 * into Constant and call setData again, which refills the text views and picks the action button.
 * The Constant fields act as shared state with the other group screens, so values stored here are
 * what those screens read.
 */
package com.evrevio.Activity.Groups;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.evrevio.Activity.OverlapDecoration1;
import com.evrevio.Activity.chat.ViewFullImageActivity;
import com.evrevio.Adapter.Groups.GroupAboutMembersListAdapter;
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
 * Implements RecyclerInterface so the member adapter can call back through itemClick. The request
 * ids passed to VollyApiActivity by this class are the same ids that getSuccessResponce switches
 * on.
 */
public class GroupAboutActivity extends SuperActivity implements RecyclerInterface {
    /**
     * activity and context both point to this instance once onCreate runs; they are kept as fields
     * so the anonymous listeners below can reach them.
     */
    private Activity activity;
    private Context context;

    private TextView name_tv, count_tv, invite_tv, options_tv, members_see_all_tv,
            description_tv, privacy_tv, location_tv, date_tv, home_tv, about_tv,
            media_tv, request_tv, error_tv, title_tv, follow_tv,accept_tv,decline_tv;

    private RelativeLayout rel_profile_image, rel_page_name;
    private LinearLayout lin_invite,lin_accept_decline;
    private ImageView page_banner_img, page_image_img, back_img, group_image_img,header_group_image_img;

    private GroupAboutMembersListAdapter adapter;
    private RecyclerView recylerview;
    /**
     * Holds every member loaded so far; the detail response only appends to it, so page 2 results
     * follow page 1 in the same list.
     */
    ArrayList<FriendListModel> modelArrayList;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * One-based page number sent as "page"; reset to 1 in onCreate and raised by the scroll
     * listener before each load-more call.
     */
    int page_no = 1;
    /**
     * Rebuilt from scratch by every request method, so it only ever holds the parameters of the
     * latest request.
     */
    private HashMap<String, String> urlParameter;
    private VollyApiActivity vollyApiActivity;
    String media_key = "", media_value = "", media_file_type = "", media_thumb = "";
    TextView group_description_tv;
    String group_description = "";
    Intent intent;
    /**
     * Set by declinePageRequestApiCall to "Accept" or "Decline" before the request goes out, and
     * read when the request-90 response arrives to choose the new is_request value.
     */
    String actionClick="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or every lookup returns
        // null.
        setContentView(R.layout.activity_group_about);
        activity = this;
        context = this;

        page_banner_img = findViewById(R.id.page_banner_img);
        page_image_img = findViewById(R.id.page_image_img);
        name_tv = findViewById(R.id.name_tv);
        count_tv = findViewById(R.id.count_tv);
        group_description_tv = findViewById(R.id.group_description_tv);
        // The activity itself is the click listener for these views, so every tap is routed
        // through onClick's switch on the view id.
        count_tv.setOnClickListener(this);
        invite_tv = findViewById(R.id.invite_tv);
        group_image_img = findViewById(R.id.group_image_img);
        header_group_image_img = findViewById(R.id.header_group_image_img);
        options_tv = findViewById(R.id.options_tv);
        lin_invite = findViewById(R.id.lin_invite);
        lin_accept_decline = findViewById(R.id.lin_accept_decline);
        accept_tv = findViewById(R.id.accept_tv);
        decline_tv = findViewById(R.id.decline_tv);
        accept_tv.setOnClickListener(this);
        decline_tv.setOnClickListener(this);
        rel_profile_image = findViewById(R.id.rel_profile_image);
        rel_page_name = findViewById(R.id.rel_page_name);
        members_see_all_tv = findViewById(R.id.members_see_all_tv);
        description_tv = findViewById(R.id.description_tv);
        privacy_tv = findViewById(R.id.privacy_tv);
        location_tv = findViewById(R.id.location_tv);
        date_tv = findViewById(R.id.date_tv);

        home_tv = findViewById(R.id.home_tv);
        about_tv = findViewById(R.id.about_tv);
        media_tv = findViewById(R.id.media_tv);
        request_tv = findViewById(R.id.request_tv);
        home_tv.setOnClickListener(this);
        about_tv.setOnClickListener(this);
        media_tv.setOnClickListener(this);
        request_tv.setOnClickListener(this);
        // Styles the About tab as the selected one in the tab row.
        Paris.style(about_tv).apply(R.style.btnConnectionGreen);
        page_banner_img.setOnClickListener(this);
        members_see_all_tv.setOnClickListener(this);
        invite_tv.setOnClickListener(this);
        options_tv.setOnClickListener(this);
        options_tv.setText("About");

        back_img = findViewById(R.id.back_img);
        title_tv = findViewById(R.id.title_tv);
        follow_tv = findViewById(R.id.follow_tv);
        page_option_img = findViewById(R.id.page_option_img);
        back_img.setOnClickListener(this);
        follow_tv.setOnClickListener(this);
        page_option_img.setOnClickListener(this);

        error_tv = findViewById(R.id.error_tv);
        // The empty-state text stays visible until the first response's finally block decides
        // between it and the list.
        error_tv.setVisibility(View.VISIBLE);


        nested_scrollview = findViewById(R.id.nested_scrollview);
        recylerview = findViewById(R.id.recylerview);
        // Fixed size plus disabled nested scrolling lets the outer NestedScrollView own vertical
        // scrolling while the strip scrolls only sideways.
        recylerview.setHasFixedSize(true);
        recylerview.addItemDecoration(new OverlapDecoration1());
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recylerview.setLayoutManager(layoutManager);
        recylerview.setNestedScrollingEnabled(false);
        modelArrayList = new ArrayList<>();
        adapter = new GroupAboutMembersListAdapter(activity, modelArrayList, this);
        recylerview.setAdapter(adapter);
        // Loads the next page only when the list already holds at least a full page. Example with
        // lazyLoadingLimit 10: after 7 members nothing more is asked for; after 10 members page_no
        // becomes 2 and onBindData(true) runs.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (modelArrayList.size() >= Constant.lazyLoadingLimit) {
                    page_no++;
                    onBindData(true);
                }
            }
        };
        recylerview.addOnScrollListener(scrollListener);
        // setData runs straight away with whatever Constant currently holds, so the header fills
        // in before the response arrives; the detail response calls it again with fresh values.
        page_no = 1;
        onBindData(false);
        setData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Passes "accept" in lower case; declinePageRequestApiCall compares with
            // equalsIgnoreCase, so this still takes the "Accept" path and sends type 1.
            case R.id.accept_tv:
                Utils.hideKeyboard(activity);
                declinePageRequestApiCall("accept");
                break;
            // Declining goes through a confirmation dialog, and only its Yes button sends the
            // request.
            case R.id.decline_tv:
                Utils.hideKeyboard(activity);
                askForActionOnCancelRequest("Wing.Studio", activity, context,
                        "Are you sure you want to decline invitation?");
                break;

            // Tabs replace this screen: the sibling screen starts with no animation and this one
            // finishes, so tab switches do not pile up on the back stack.
            case R.id.home_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, GroupHomeActivity.class));
                overridePendingTransition(0, 0);
                finish();
                break;

            // About is the current screen, so tapping its tab only hides the keyboard.
            case R.id.about_tv:
                Utils.hideKeyboard(activity);


                break;

            case R.id.media_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, GroupMediaListActivity.class));
                overridePendingTransition(0, 0);
                finish();
                break;

            case R.id.request_tv:
                Utils.hideKeyboard(activity);
                 startActivity(new Intent(activity, GroupJoinRequestListActivity.class));
                overridePendingTransition(0, 0);
                finish();
                break;

            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;

            // Opens the full-size viewer by passing the URL through Constant.image, and only when
            // the detail response supplied a cover image.
            case R.id.page_banner_img:
                Utils.hideKeyboard(activity);
                if(!Constant.cover_image.equalsIgnoreCase("")){
                    Constant.image=Constant.cover_image;
                    startActivity(new Intent(activity, ViewFullImageActivity.class));
                    overridePendingTransition(0, 0);
                }
                break;

            case R.id.members_see_all_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, GroupAllMembersListActivity.class));
                overridePendingTransition(0, 0);
                break;

            // The count is only tappable once a member count has been loaded.
            case R.id.count_tv:
                if (!Constant.group_members_count.equalsIgnoreCase("")) {
                    Utils.hideKeyboard(activity);
                    startActivity(new Intent(activity, GroupAllMembersListActivity.class));
                    overridePendingTransition(0, 0);
                }
                break;

            // The same button means different things. Owners and admins open the invite screen.
            // Members (is_request "2") get a leave confirmation. A user with no membership or
            // request joins.
            case R.id.invite_tv:
                Utils.hideKeyboard(activity);
                if (Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")) {
                    // Starts the invite screen with an empty shared selection list.
                    Constant.grpMemberList=new ArrayList<>();

                    startActivity(new Intent(activity, InviteMembersGroupActivity.class));
                    overridePendingTransition(0, 0);
                }else {
                    if (Constant.is_request.equalsIgnoreCase("2")) {
                        askForEditDeleteChannel("Wing.Studio", activity, context,
                                "Are you sure you want to Leave this channel?", "Leave");


                    } else if (Constant.is_request.equalsIgnoreCase("1")) {
                        if (!Constant.request_user_id.equalsIgnoreCase(CommonUtility.getGlobalString(activity, "user_id"))) {

                        }
                    } else {
                        // Any value other than "1" or "2", such as "3" after a declined
                        // invitation, sends a join request.
                        joinApiCall();
                    }
                }

                break;

            // This icon is only made visible for owners, by the detail response.
            case R.id.page_option_img:
                Utils.hideKeyboard(activity);
                grpDeleteLeaveOptionPopup();
                break;
        }
    }

    public void followAPICall() {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("page_id", "" + Constant.page_id);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "post-list", 31);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    // ---------- API CALLING METHOD... ----------
    public void onBindData(boolean isLoadMore) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("group_id", "" + Constant.group_id);
            urlParameter.put("page", "" + page_no);
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            // A new VollyApiActivity is built for each call; the trailing id (88 here) selects the
            // branch in getSuccessResponce.
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "group-detail", 88, isLoadMore);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    @Override
    public void getSuccessResponce(JSONObject response, int requestId) {
        try {
            // Only filled by the details branch (88).
            JSONArray member_list = null;

            String msg = response.optString("msg");
            // Request 71 is the group delete sent by deleteGroupApiCall.
            if (requestId == 71) {
                if (response.optString("status").equalsIgnoreCase("1")) {
                    showCommomDialog(activity, context, msg);
                } else if (response.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, msg);
                } else {
                    showToast(msg);
                }
            } else if (requestId == 73) {
                // On a successful join, a public channel ("1", or the label "Public" stored below)
                // makes the user a member at once (is_request "2"). Any other value marks a pending
                // request (is_request "1") owned by this user.
                if (response.optString("status").equalsIgnoreCase("1")) {
                    showToast(msg);
                    if(Constant.privacy.equalsIgnoreCase("1") || Constant.privacy.equalsIgnoreCase("Public")){
                        Constant.is_request = "2";
                        Constant.request_user_id = "" + CommonUtility.getGlobalString(activity, "user_id");

                    }else{
                        Constant.is_request = "1";
                        Constant.request_user_id = "" + CommonUtility.getGlobalString(activity, "user_id");
                    }
                    setData();
                } else if (response.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, msg);
                } else {
                    showToast(msg);
                    // The finally block runs after this, and for a non-empty member list it
                    // switches these two views back.
                    error_tv.setVisibility(View.VISIBLE);
                    recylerview.setVisibility(View.GONE);
                }

            }else if (requestId == 90) {
                if (response.optString("status").equalsIgnoreCase("1")) {
                    showToast(msg);
                    if(actionClick.equalsIgnoreCase("Accept")){
                        Constant.is_request = "2";
                    }else{
                        Constant.is_request = "3";
                    }
                    setData();
                } else if (response.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, msg);
                } else {
                    showToast(msg);
                }
            }else if (requestId == 88) {
                if (response.optString("status").equalsIgnoreCase("1")) {
                    // getJSONObject and getJSONArray throw if "details" or "member_list" is
                    // missing; the catch below swallows that and the finally block still runs.
                    JSONObject details = response.getJSONObject("details");
                    member_list = details.getJSONArray("member_list");
                    // Details are stored in static Constant fields so setData and other group
                    // screens read the same values.
                    Constant.group_name = details.optString("group_name");
                    Constant.group_description = CommonUtility.decodeEmoji(details.optString("group_description"));
                    // The raw value is stored first and then replaced by a label just below.
                    Constant.privacy = details.optString("privacy");
                    group_description_tv.setText(group_description);
                    // privacy "2" marks a private group
                    if (details.optString("privacy").equalsIgnoreCase("2")) {
                        Constant.privacy = "Private";
                    } else {
                        Constant.privacy = "Public";
                    }
                    Constant.group_image = details.optString("profile_image");
                    Constant.cover_image = details.optString("cover_image");
                    // The member count comes from the "followers" key and is kept as a string.
                    Constant.group_members_count = "" + details.optString("followers");
                    // optString gives "" for a missing part, so a blank state name leaves two
                    // spaces between city and country.
                    Constant.location = details.optString("city_name") + " " + details.optString("state_name") + " " + details.optString("country_name");
                    Constant.is_admin = details.optString("is_admin");
                    Constant.is_owner = details.optString("is_owner");
                    Constant.is_request = details.optString("is_request");

                    Constant.created = details.optString("created");

                    // Only owners see the join-request tab and the options icon.
                    if (Constant.is_owner.equalsIgnoreCase("1")) {
                        request_tv.setVisibility(View.VISIBLE);
                        page_option_img.setVisibility(View.VISIBLE);
                    } else {
                        request_tv.setVisibility(View.GONE);
                        page_option_img.setVisibility(View.GONE);
                    }
                    // Converts the server timestamp from "yyyy-MM-dd HH:mm:ss" into local
                    // "dd/MM/yyyy"; a null or empty value is stored as "".
                    if(Constant.created!=null && !Constant.created.equalsIgnoreCase("") ){

                        Constant.created = CommonUtility.convertDateTimeIntoLocal(Constant.created,
                                "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy");
                    }else{
                        Constant.created= "";
                    }
                    // Appends each member to the shared list. The label uses the singular only
                    // when the count is exactly "1": "1" gives "1 member" and "5" gives "5
                    // members". With an empty page the label is never set.
                    for (int i = 0; i < member_list.length(); i++) {
                        JSONObject jsonObject = member_list.getJSONObject(i);
                        FriendListModel friendListModel = new FriendListModel();
                        friendListModel.setMember_id("" + jsonObject.optString("member_id"));
                        friendListModel.setUser_id("" + jsonObject.optString("user_id"));
                        friendListModel.setFullname("" + jsonObject.optString("fullname"));
                        friendListModel.setName("" + jsonObject.optString("fullname"));
                        friendListModel.setProfile_pic("" + jsonObject.optString("profile_pic"));
                        friendListModel.setIs_admin("" + jsonObject.optString("is_admin"));
                        friendListModel.setIs_owner("" + jsonObject.optString("is_owner"));
                        modelArrayList.add(friendListModel);
                        if (Constant.group_members_count.equalsIgnoreCase("1")) {
                            members_see_all_tv.setText(Constant.group_members_count + " member");
                        } else {
                            members_see_all_tv.setText(Constant.group_members_count + " members");
                        }
                    }
                    // Page 1 attaches a new adapter over the same list; later pages only notify
                    // the existing one, because the new rows were appended to the list it already
                    // holds.
                    if (page_no == 1) {
                        adapter = new GroupAboutMembersListAdapter(context, modelArrayList, this);
                        recylerview.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    // Re-measures the banner after the data arrives, then re-renders the header
                    // and action button.
                    setLayoutAccordingToBanner();
                    setData();
                } else if (response.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, msg);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after every request id, not only 88. An empty member list shows "No Data Found"
            // and hides the strip; otherwise the strip is shown.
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
    public void getErrorResponce(String error, int requestId) {

    }

    @Override
    public void itemClick(int position, String from) {
        if (from.equalsIgnoreCase("get_service_name")) {

        }
    }

    /**
     * Copies the Constant values into the views and then chooses the action button from role and
     * request state. Cover and group images are only requested when their URL is non-empty, so the
     * layout's own images stay otherwise.
     */
    private void setData() {
        name_tv.setText(Constant.group_name);
        title_tv.setText(Constant.group_name);
        count_tv.setText(Constant.group_members_count);
        description_tv.setText(Constant.group_description);
        privacy_tv.setText(Constant.privacy);
        location_tv.setText(Constant.location);
        date_tv.setText(Constant.created);
        group_description_tv.setText(Constant.group_description);

        if (!Constant.cover_image.equalsIgnoreCase("")) {
            // The cover uses this class's own loader, which also triggers a banner re-measure once
            // loading completes; the group images use the shared Utils loader.
            displayImageUsingList(context, Constant.cover_image, page_banner_img, R.mipmap.phl_pages_banner);
        }

        if (!Constant.group_image.equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, Constant.group_image, group_image_img, R.mipmap.ic_cam_gray);
            Utils.displayImageUsingList(context, Constant.group_image, header_group_image_img, R.mipmap.ic_cam_gray);
        }
        // Owners and admins always get Send Invite, whatever is_request says.
        if (Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")) {
            invite_tv.setText("Send Invite");
            lin_invite.setVisibility(View.VISIBLE);
            lin_accept_decline.setVisibility(View.GONE);
            Paris.style(lin_invite).apply(R.style.btnchatBorder);
            Paris.style(invite_tv).apply(R.style.myButtonTextGreenDemi);
        }else {
            // "2" means the user is already a member.
            if (Constant.is_request.equalsIgnoreCase("2")) {
                invite_tv.setText("Leave Channel");
                lin_invite.setVisibility(View.VISIBLE);
                lin_accept_decline.setVisibility(View.GONE);
                Paris.style(lin_invite).apply(R.style.btnchatBorder);
                Paris.style(invite_tv).apply(R.style.myButtonTextGreenDemi);
            } else if (Constant.is_request.equalsIgnoreCase("1")) {
                if (!Constant.request_user_id.equalsIgnoreCase(CommonUtility.getGlobalString(activity, "user_id"))) {
                    if(Constant.link_request_sent.equalsIgnoreCase("2")){
                        invite_tv.setText("Requested");
                        page_option_img.setVisibility(View.GONE);
                        lin_invite.setVisibility(View.GONE);
                        lin_accept_decline.setVisibility(View.VISIBLE);
                    }else{
                        invite_tv.setText("Requested");
                        page_option_img.setVisibility(View.GONE);
                        lin_invite.setVisibility(View.VISIBLE);
                        lin_accept_decline.setVisibility(View.GONE);
                        Paris.style(lin_invite).apply(R.style.btnchatBorder);
                        Paris.style(invite_tv).apply(R.style.myButtonTextGreenDemi);
                    }

                } else {
                    invite_tv.setText("Requested");
                    lin_invite.setVisibility(View.VISIBLE);
                    lin_accept_decline.setVisibility(View.GONE);
                    page_option_img.setVisibility(View.GONE);
                }
            } else {
                // No membership and no pending request: a filled green Follow button.
                invite_tv.setText("Follow");
                Paris.style(lin_invite).apply(R.style.btnConnectedGreen);
                Paris.style(invite_tv).apply(R.style.Common_white1);
                lin_invite.setVisibility(View.VISIBLE);
                lin_accept_decline.setVisibility(View.GONE);
            }
        }



    }

    /**
     * Sends request 73. On success the response branch marks the user as a member for a public
     * group, or as pending otherwise.
     */
    private void joinApiCall() {
        if (Utils.isNetworkAvailable(context)) {

            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("group_id", Constant.group_id);

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "join-group", 73);

        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Assigned in onCreate and shown or hidden by the detail response and setData.
     */
    ImageView page_option_img;

    /**
     * Builds a yes/no dialog from the shared layout. The cross icon is hidden, so No, Yes or a tap
     * outside (the dialog is cancelable) closes it. Yes sends the decline before dismissing.
     */
    public void askForActionOnCancelRequest(String title, Activity activity, Context object, String msg) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(object);
        LayoutInflater li = activity.getLayoutInflater();
        View toastLayout = li.inflate(R.layout.dialog_layout_askfor_logout, null);
        alertDialogBuilder.setView(toastLayout);
        final AlertDialog alertDialog = alertDialogBuilder.create();
        TextView ti_tv, mesg_tv, no_tv, yes_tv;
        ti_tv = toastLayout.findViewById(R.id.title);
        mesg_tv = toastLayout.findViewById(R.id.message);
        no_tv = toastLayout.findViewById(R.id.no_btn);
        yes_tv = toastLayout.findViewById(R.id.yes_btn);
        ImageView imageView = toastLayout.findViewById(R.id.img_cross);
        imageView.setVisibility(View.GONE);
        ti_tv.setText(title);
        mesg_tv.setText("" + msg);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        no_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        yes_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                declinePageRequestApiCall("decline");
                alertDialog.dismiss();

            }
        });
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * Maps from case-insensitively: "Accept" sends type 1 and anything else sends type 2. It
     * records the choice in actionClick for the request-90 branch. link_id and group_id come from
     * Constant, and request_type is always "1".
     */
    private void declinePageRequestApiCall(String from) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("group_id", Constant.group_id);
            urlParameter.put("link_id", Constant.link_id);
            urlParameter.put("request_type", "1");
            if (from.equalsIgnoreCase("Accept")) {
                urlParameter.put("type", "1");
                actionClick ="Accept";
            } else {
                urlParameter.put("type", "2");
                actionClick ="Decline";
            }
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "manage-group-request", 90);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Initialises the global ImageLoader with its default configuration on first use. The same
     * drawable serves as loading, empty-URL and failure placeholder.
     */
    private void displayImageUsingList(Context context, String imageUrl, ImageView imageView, int drawable) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        if (!imageLoader.isInited()) {
            ImageLoaderConfiguration configuration = ImageLoaderConfiguration.createDefault(context);
            imageLoader.init(configuration);
        }

        DisplayImageOptions options1 = new DisplayImageOptions.Builder()
                .showImageOnLoading(drawable)
                .showImageForEmptyUri(drawable)
                .showImageOnFail(drawable)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();

        // The same URL is loaded a second time only to get a completion callback, which
        // re-measures the banner once the image has arrived.
        imageLoader.displayImage(imageUrl, imageView, options1);
        imageLoader.loadImage(imageUrl, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                setLayoutAccordingToBanner();
            }
        });
    }

    /**
     * Last measured banner size, written by the pre-draw listener below.
     */
    int finalHeight;
    int finalWidth;

    /**
     * Registers a one-shot pre-draw listener that reads the banner's measured size after layout.
     * The listener removes itself first, so each call measures once.
     */
    private void setLayoutAccordingToBanner() {
        ViewTreeObserver vto = page_banner_img.getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                page_banner_img.getViewTreeObserver().removeOnPreDrawListener(this);
                finalHeight = page_banner_img.getMeasuredHeight();
                finalWidth = page_banner_img.getMeasuredWidth();

                Log.e("Height: ", String.valueOf(finalHeight));
                Log.e("Width: ", String.valueOf(finalWidth));

                RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                );
                // Top margin is half the banner height; for example, a 400 px banner gives a
                // margin of 200.
                relativeLayoutParams.setMargins(0, finalHeight / 2, 0, 0);
                // Returning true lets the current frame draw.
                return true;
            }
        });
    }

    TextView delete_tv, leave_tv, edit_tv;
    ImageView cross_img;

    NestedScrollView nested_scrollview;
    private BottomSheetDialog dialog;

    /**
     * Opens a bottom sheet with group actions. Owners see Edit and Delete; everyone else sees only
     * Leave.
     */
    public void grpDeleteLeaveOptionPopup() {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        dialog.setContentView(R.layout.popup_group_delete_leave);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;

                // Setting the peek height to the sheet's full height makes it open fully expanded
                // rather than half collapsed; this is done in onShow because the height is only
                // known once the sheet is laid out.
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();

            }
        });
        // These lookups work only because setContentView was called above.
        delete_tv = dialog.findViewById(R.id.delete_tv);
        leave_tv = dialog.findViewById(R.id.leave_tv);

        edit_tv = dialog.findViewById(R.id.edit_tv);
        edit_tv.setText("Edit Channel");
        leave_tv.setText("Leave Channel");
        delete_tv.setText("Delete Channel");

        cross_img = dialog.findViewById(R.id.cross_img);
        if (Constant.is_owner.equalsIgnoreCase("1")) {
            edit_tv.setVisibility(View.VISIBLE);
            delete_tv.setVisibility(View.VISIBLE);
            leave_tv.setVisibility(View.GONE);
        } else {
            edit_tv.setVisibility(View.GONE);
            delete_tv.setVisibility(View.GONE);
            leave_tv.setVisibility(View.VISIBLE);
        }
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag passed as the last argument decides what the confirmation's Yes does;
                // only "Delete" leads to a server request.
                askForEditDeleteChannel("Wing.Studio", activity, context,
                        "Are you sure you want to delete group?", "Delete");
                dialog.dismiss();
            }
        });

        leave_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askForEditDeleteChannel("Wing.Studio", activity, context,
                        "Are you sure you want to delete group?", "Leave");
                dialog.dismiss();
            }
        });

        edit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the group id in global preferences before opening the settings screen;
                // the sheet stays open underneath.
                CommonUtility.setGlobalString(activity, "group_id", Constant.group_id);
                Intent intent = new Intent(activity, GroupSettingProfileActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });


        dialog.setCancelable(true);
        // The window flags and size are changed after show, once the dialog window exists.
        // Clearing the two focus flags lets text fields in the sheet bring up the keyboard; width
        // is then forced to match the screen.
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
    /**
     * Same dialog layout as askForActionOnCancelRequest, but Yes acts on the from tag.
     */
    public void askForEditDeleteChannel(String title, Activity activity, Context object, String msg, String from) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(object);
        LayoutInflater li = activity.getLayoutInflater();
        View toastLayout = li.inflate(R.layout.dialog_layout_askfor_logout, null);
        alertDialogBuilder.setView(toastLayout);
        final AlertDialog alertDialog = alertDialogBuilder.create();
        TextView ti_tv, mesg_tv, no_tv, yes_tv;
        ti_tv = toastLayout.findViewById(R.id.title);
        mesg_tv = toastLayout.findViewById(R.id.message);
        no_tv = toastLayout.findViewById(R.id.no_btn);
        yes_tv = toastLayout.findViewById(R.id.yes_btn);
        ImageView imageView = toastLayout.findViewById(R.id.img_cross);
        imageView.setVisibility(View.GONE);
        ti_tv.setText(title);
        mesg_tv.setText("" + msg);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();

            }
        });
        no_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        yes_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (from.equalsIgnoreCase("Delete")) {
                    deleteGroupApiCall();
                }


                alertDialog.dismiss();
            }
        });
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * Sends request 71; on status "1" its branch shows the server message in the common dialog.
     */
    public void deleteGroupApiCall() {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
            urlParameter.put("group_id", "" + Constant.group_id);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "delete-group", 71);
        } else {
            showToast("Internet connection is not available.");
        }
    }

}
