/*
 * Shows one group's home screen: a header with name, description, follower count and images, a
 * paged feed of the group's posts, and buttons whose labels and actions depend on the viewer's
 * role. Every server request is a VollyApiActivity built from a parameter map and an integer tag.
 * Each reply comes back through getSuccessResponce, which switches on that tag to update the list,
 * the shared Constant statics and the views. setData redraws the header and role buttons from what
 * those replies stored. Post actions from the adapter go through itemClick, which saves the tapped
 * row in lastMainItemPosition for the request and reply that follow.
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
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.paris.Paris;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.evrevio.Activity.OtherUserProfileActivity;
import com.evrevio.Activity.ViewUserProfileActivity;
import com.evrevio.Activity.chat.ViewFullImageActivity;
import com.evrevio.Adapter.Groups.GroupHomePostListAdapter;
import com.evrevio.Adapter.ReportPostListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.Groups.GroupPostListModel;
import com.evrevio.Beans.PostMediaModel;
import com.evrevio.Beans.ReportCommentListModel;
import com.evrevio.Interface.TwoRecyclerInterface;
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
 * Implements TwoRecyclerInterface so that both the post adapter and the report-reason adapter call
 * back into itemClick with a row index, an inner index and an action string.
 */
public class GroupHomeActivity extends SuperActivity implements TwoRecyclerInterface {
    private GroupHomePostListAdapter adapter;
    private VollyApiActivity vollyApiActivity;
    private HashMap<String, String> urlParameter;
    private Activity activity;
    private Context context;
    private BottomSheetDialog dialog;
    private CardView card1;
    /**
     * Measured banner height and width in pixels, written by the pre-draw listener that
     * setLayoutAccordingToBanner registers.
     */
    int finalHeight, finalWidth;
    private RelativeLayout rel_profile_image, rel_page_name;
    private RecyclerView recylerview, pack_recylerview;
    private SwipeRefreshLayout swipeContainer;
    private FloatingActionButton floating_action_button;
    private ImageView back_img, page_banner_img, page_image_img;
    private TextView create_post_tv, error_tv, count_tv, invite_tv, home_tv, about_tv, media_tv, request_tv, group_description_tv, name_tv;
    TextView title_tv, follow_tv;
    private ImageView group_image_img, header_group_image_img;
    private ArrayList<GroupPostListModel> modelArrayList;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Feed page to request next. onResume and pull-to-refresh reset it to 1, and a page-1 reply
     * replaces the list. The scroll listener increments it, and that reply is appended.
     */
    int page_no = 1;
    /**
     * Scratch values for the media entry being parsed in the post-list reply. They are overwritten
     * for every entry and copied into a new PostMediaModel, so afterwards they only hold the last
     * entry parsed.
     */
    String media_key = "", media_value = "", media_file_type = "", media_thumb = "", media_name = "", media_size = "";
    ArrayList<PostMediaModel> innerRecycleModelArrayList;
    ReportPostListAdapter reportCommentListAdapter;
    /**
     * Titles and ids of the checked report reasons, joined by the submit button. For example,
     * checked reasons with ids 3 and 7 give selectedId "3,7", and selectedValues holds their
     * titles joined by ", ".
     */
    public String selectedValues = "", selectedId = "";
    /**
     * Header values copied from group_details in the post-list reply and read by setData.
     * followers already carries the " Followers" suffix. actionClick records whether the last
     * invitation answer was an accept, so the reply can set the membership state.
     */
    String user_id = "", group_name = "", group_description = "", privacy = "", profile_image = "", cover_image = "", followers = "", actionClick = "";
    private TextView accept_tv, decline_tv;
    private LinearLayout lin_invite, lin_accept_decline;
    ImageView page_option_img, cross_img;
    private TextView options_tv;
    NestedScrollView nested_scrollview;
    Intent intent;
    TextView edit_tv, delete_tv, leave_tv;
    /**
     * Report reasons fetched once and reused by later report sheets. The check flags live on these
     * models, so they are cleared after a submit or a close to keep one report's choice out of the
     * next.
     */
    private ArrayList<ReportCommentListModel> reportCommentListModels = new ArrayList<>();

    /**
     * Binds views and listeners and wires the feed list, paging, the create-post button and
     * pull-to-refresh. No data is requested here, because onResume loads page 1 each time the
     * screen comes to the front.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_home);

        activity = this;
        context = this;
        page_option_img = findViewById(R.id.page_option_img);
        page_banner_img = findViewById(R.id.page_banner_img);
        page_image_img = findViewById(R.id.page_image_img);
        group_description_tv = findViewById(R.id.group_description_tv);
        name_tv = findViewById(R.id.name_tv);
        count_tv = findViewById(R.id.count_tv);
        // Every tappable view registers this activity as its listener, and onClick tells the taps
        // apart by view id.
        count_tv.setOnClickListener(this);
        invite_tv = findViewById(R.id.invite_tv);
        home_tv = findViewById(R.id.home_tv);
        about_tv = findViewById(R.id.about_tv);
        media_tv = findViewById(R.id.media_tv);
        request_tv = findViewById(R.id.request_tv);
        home_tv.setOnClickListener(this);
        about_tv.setOnClickListener(this);
        media_tv.setOnClickListener(this);
        request_tv.setOnClickListener(this);
        // Marks Home as the current tab with the btnConnectionGreen style; the other tabs open
        // separate screens.
        Paris.style(home_tv).apply(R.style.btnConnectionGreen);
        floating_action_button = findViewById(R.id.floating_action_button);
        floating_action_button.setOnClickListener(this);
        group_image_img = findViewById(R.id.group_image_img);
        header_group_image_img = findViewById(R.id.header_group_image_img);
        options_tv = findViewById(R.id.options_tv);
        accept_tv = findViewById(R.id.accept_tv);
        accept_tv.setOnClickListener(this);
        decline_tv = findViewById(R.id.decline_tv);
        decline_tv.setOnClickListener(this);
        lin_invite = findViewById(R.id.lin_invite);
        lin_accept_decline = findViewById(R.id.lin_accept_decline);
        rel_profile_image = findViewById(R.id.rel_profile_image);
        rel_page_name = findViewById(R.id.rel_page_name);
        card1 = findViewById(R.id.card1);
        swipeContainer = findViewById(R.id.swipeContainer);

        page_banner_img.setOnClickListener(this);
        page_option_img.setOnClickListener(this);
        invite_tv.setOnClickListener(this);
        options_tv.setOnClickListener(this);

        back_img = findViewById(R.id.back_img);
        title_tv = findViewById(R.id.title_tv);
        follow_tv = findViewById(R.id.follow_tv);
        back_img.setOnClickListener(this);
        follow_tv.setOnClickListener(this);
        error_tv = findViewById(R.id.error_tv);
        nested_scrollview = findViewById(R.id.nested_scrollview);
        recylerview = (RecyclerView) findViewById(R.id.recylerview);
        // use a linear layout manager
        recylerview.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recylerview.setLayoutManager(mLayoutManager);
        // With nested scrolling turned off, the list does not dispatch its scrolls as nested
        // scroll events to a scrolling parent.
        recylerview.setNestedScrollingEnabled(false);
        modelArrayList = new ArrayList<>();
        // The adapter holds this same modelArrayList object, so replies that clear, append or
        // remove rows only need a notify to show their changes.
        adapter = new GroupHomePostListAdapter(modelArrayList, context, this);
        recylerview.setAdapter(adapter);

        // Paging listener bound to the same layout manager, so it can tell when the user nears the
        // end of the loaded rows and asks for more through onLoadMore.
        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Triggered only when new data needs to be appended to the list
                if (modelArrayList.size() >= Constant.lazyLoadingLimit) {
                    // A list shorter than one page means the server had no more posts. With
                    // lazyLoadingLimit 10, a first page of 7 posts never asks for page 2, while 10
                    // posts move page_no to 2 and request it.
                    page_no++;
                    onBindData(true);
                }
            }
        };
        recylerview.addOnScrollListener(scrollListener);
        // hide the add button while scrolling down, show it again while scrolling up
        recylerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is the vertical scroll delta. Moving down the list hides the create-post
                // button and moving up shows it again. The visibility checks make hide and show
                // run only when the state actually changes.
                if (dy > 0 && floating_action_button.getVisibility() == View.VISIBLE) {
                    floating_action_button.hide();
                } else if (dy < 0 && floating_action_button.getVisibility() != View.VISIBLE) {
                    floating_action_button.show();
                }
            }
        });
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull restarts at page 1, so the reply clears the list before adding posts,
                // instead of appending to the rows already shown.
                page_no = 1;
                onBindData(true);
            }
        });
        // Spinner colours for the pull-to-refresh indicator, cycling dark and light green.
        swipeContainer.setColorSchemeResources(android.R.color.holo_green_dark,
                android.R.color.holo_green_light,
                android.R.color.holo_green_dark,
                android.R.color.holo_green_light);
    }

    /**
     * Reloads page 1 and redraws the header each time the screen resumes. setData runs at once
     * with whatever the fields hold, so on the first start the header shows empty text until the
     * post-list reply arrives and calls it again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page_no = 1;
        onBindData(false);
        setData();
    }

    /**
     * Dispatches taps by view id. Each branch hides the keyboard before acting, except count_tv,
     * which hides it only when it navigates.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;
            case R.id.page_banner_img:
                Utils.hideKeyboard(activity);
                // The full-screen viewer is given the image through Constant.image rather than the
                // intent, so that value is set before starting it. An empty cover_image opens
                // nothing.
                if (!cover_image.equalsIgnoreCase("")) {
                    Constant.image = cover_image;
                    startActivity(new Intent(activity, ViewFullImageActivity.class));
                    overridePendingTransition(0, 0);
                }
                break;
            case R.id.page_option_img:
                Utils.hideKeyboard(activity);
                grpDeleteLeaveOptionPopup();
                break;

            case R.id.floating_action_button:
                Utils.hideKeyboard(activity);
                // The create-post screen is given the group name and image through the Constant
                // statics.
                Constant.group_name = group_name;
                Constant.group_image = profile_image;
                startActivity(new Intent(activity, GroupCreatePostActivity.class));
                overridePendingTransition(0, 0);
                break;

            case R.id.invite_tv:
                Utils.hideKeyboard(activity);
                // The button means what setData labelled it. For an owner or admin it opens
                // invitations with an emptied member selection. For a member (is_request "2") it
                // asks to leave. For a pending request (is_request "1") both inner branches are
                // empty, so it does nothing. Any other value sends a join request.
                if (Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")) {
                    Constant.grpMemberList = new ArrayList<>();
                    startActivity(new Intent(activity, InviteMembersGroupActivity.class));
                    overridePendingTransition(0, 0);
                } else {
                    if (Constant.is_request.equalsIgnoreCase("2")) {
                        askForEditDeleteChannel("Wing.Studio", activity, context, "Are you sure you want to Leave this channel?", "Leave");
                    } else if (Constant.is_request.equalsIgnoreCase("1")) {
                        if (Constant.request_user_id.equalsIgnoreCase(CommonUtility.getGlobalString(activity, "user_id"))) {

                        } else {

                        }
                    } else {
                        joinApiCall();
                    }
                }

                break;
            case R.id.accept_tv:
                Utils.hideKeyboard(activity);
                // The lowercase "accept" still matches the equalsIgnoreCase check in
                // declinePageRequestApiCall, so the request carries type "1" and actionClick
                // becomes "Accept".
                declinePageRequestApiCall("accept");
                break;
            case R.id.decline_tv:
                Utils.hideKeyboard(activity);
                // Declining goes through a confirmation dialog, and only its yes button sends the
                // request.
                askForActionOnCancelRequest("Wing.Studio", activity, context, "Are you sure you want to decline invitation?");
                break;
            case R.id.home_tv:
                Utils.hideKeyboard(activity);
                break;

            case R.id.request_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, GroupJoinRequestListActivity.class));
                overridePendingTransition(0, 0);
                // finish() takes this screen off the back stack, so pressing back on the tab
                // screen does not return here.
                finish();
                break;

            case R.id.media_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, GroupMediaListActivity.class));
                overridePendingTransition(0, 0);
                finish();
                break;

            case R.id.about_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, GroupAboutActivity.class));
                overridePendingTransition(0, 0);
                finish();
                break;

            case R.id.count_tv:
                // group_members_count is the follower text that setData publishes, for example "12
                // Followers". It stays empty until the first post-list reply, so taps before then
                // are ignored.
                if (!Constant.group_members_count.equalsIgnoreCase("")) {
                    Utils.hideKeyboard(activity);
                    startActivity(new Intent(activity, GroupAllMembersListActivity.class));
                    overridePendingTransition(0, 0);
                }
                break;
        }
    }

    /**
     * Sends a join request tagged 73. It writes into the existing urlParameter map instead of a
     * new one, so an earlier request must already have created that map. Keys from that earlier
     * request that are not overwritten here, such as page and limit from the feed request, go
     * along with this one.
     */
    private void joinApiCall() {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("group_id", Constant.group_id);
            vollyApiActivity = null;
            // Each request replaces vollyApiActivity and names this activity as its callback, so
            // the reply arrives in getSuccessResponce with the tag given here.
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "join-group", 73);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Requests one page of posts for Constant.group_id, using page_no and lazyLoadingLimit (tag
     * 76). The boolean is passed to VollyApiActivity unchanged: false from onResume, true from
     * refresh and paging. Without a network only a toast appears, and any increment already made
     * to page_no stays.
     */
    public void onBindData(boolean bool) {
        if (CommonUtility.isNetworkAvailable(context)) {
            // A fresh map, so no keys from an earlier request leak into the feed request.
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("group_id", "" + Constant.group_id);
            urlParameter.put("page", "" + page_no);
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "group-post-list", 76, bool);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    // like unlike post api
    private void likePost(boolean bool) {
        // Likes or unlikes the post at lastMainItemPosition, which itemClick sets just before
        // calling this. The reply (tag 77) flips the local flag instead of reloading the feed.
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("group_id", "" + modelArrayList.get(lastMainItemPosition).getGroup_id());
            urlParameter.put("post_id", "" + modelArrayList.get(lastMainItemPosition).getPost_id());
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "group-post-like", 77, bool);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Routes each reply by the tag its request was created with. Across tags, status "1" means
     * success and status "4" hands the message to logoutFromApp. Other statuses mostly just show
     * the message. A post-share reply (tag 53) matches no case, so only the finally block runs for
     * it.
     */
    @Override
    public void getSuccessResponce(JSONObject response, int MethodName) {
        try {
            JSONObject jsonObject;
            JSONArray jsonArray;
            // optString gives an empty string when the reply has no msg, so the toasts below never
            // receive null.
            String msg = response.optString("msg");
            switch (MethodName) {
                case 71://from delete group
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        // A successful group delete shows the common dialog with the server
                        // message rather than updating this screen.
                        showCommomDialog(activity, context, msg);
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                case 90:// from accept or decline/cancel request
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        // actionClick was set when the request was built. An accepted invitation
                        // makes the viewer a member (is_request "2"). A declined one sets "3",
                        // which setData shows with the Follow button because it matches neither
                        // "1" nor "2".
                        if (actionClick.equalsIgnoreCase("Accept")) {
                            Constant.is_request = "2";
                        } else {
                            Constant.is_request = "3";
                        }
                        setData();
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;

                case 73://join group
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        // When Constant.privacy is "1", the join takes effect at once as a member
                        // (is_request "2"). Any other privacy leaves a pending request from this
                        // user (is_request "1", request_user_id set to the viewer), which setData
                        // labels "Requested".
                        if (Constant.privacy.equalsIgnoreCase("1")) {
                            Constant.is_request = "2";
                            Constant.request_user_id = "" + CommonUtility.getGlobalString(activity, "user_id");
                        } else {
                            Constant.is_request = "1";
                            Constant.request_user_id = "" + CommonUtility.getGlobalString(activity, "user_id");
                        }
                        setData();
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                        error_tv.setVisibility(View.VISIBLE);
                        recylerview.setVisibility(View.GONE);
                    }
                    break;
                case 72://leave group
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        showCommomDialog(activity, context, msg);
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                case 76:// group post list
                    // Only status "1" fills the header and list. Status "4" logs out, and any
                    // other status leaves both unchanged.
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        // page details;
                        jsonObject = response.getJSONObject("group_details");
                        // recycle data
                        jsonArray = response.getJSONArray("details");
                        // Page 1 replaces the list; later pages are appended to it.
                        if (page_no == 1) {
                            modelArrayList.clear();
                        }
                        if (jsonArray == null && jsonArray.length() < Constant.lazyLoadingLimit) {
                            scrollListener.loading = false;
                        } else {
                            scrollListener.loading = true;
                        }

                        // optString returns "" for a missing key, so absent header fields arrive
                        // as empty text rather than null.
                        user_id = "" + jsonObject.optString("user_id");
                        group_name = "" + jsonObject.optString("group_name");
                        // The description passes through decodeEmoji before display; the post
                        // description below gets the same treatment.
                        group_description = "" + CommonUtility.decodeEmoji(jsonObject.optString("group_description"));
                        privacy = "" + jsonObject.optString("privacy");
                        profile_image = "" + jsonObject.optString("profile_image");
                        cover_image = "" + jsonObject.optString("cover_image");
                        // The suffix is added here, so a reply with followers "12" stores "12
                        // Followers" for the count label and for Constant.group_members_count.
                        followers = jsonObject.optString("followers") + " Followers";
                        // Role and membership flags go into the shared Constant statics, where
                        // setData and the click handlers read them. is_owner or is_admin "1"
                        // unlocks owner controls, and is_request holds the membership state.
                        // link_id is sent later when answering an invitation.
                        Constant.is_admin = "" + jsonObject.optString("is_admin");
                        Constant.is_owner = "" + jsonObject.optString("is_owner");
                        Constant.is_request = "" + jsonObject.optString("is_request");
                        Constant.request_user_id = "" + jsonObject.optString("request_user_id");
                        Constant.privacy = "" + jsonObject.optString("privacy");
                        Constant.location = "" + jsonObject.optString("location");
                        Constant.link_id = "" + jsonObject.optString("link_id");
                        Constant.link_request_sent = "" + jsonObject.optString("link_request_sent");
                        Constant.link_status = "" + jsonObject.optString("link_status");
                        Constant.cover_image = cover_image;
                        Constant.group_image = profile_image;
                        group_description_tv.setText(group_description);
                        // Only the owner gets the join-requests tab and the options icon here.
                        // setData, called afterwards, sets the options icon again by owner or
                        // admin role.
                        if (Constant.is_owner.equalsIgnoreCase("1")) {
                            request_tv.setVisibility(View.VISIBLE);
                            page_option_img.setVisibility(View.VISIBLE);
                        } else {
                            request_tv.setVisibility(View.GONE);
                            page_option_img.setVisibility(View.GONE);
                        }
                        if (!cover_image.equalsIgnoreCase("")) {
                            // Spaces in the cover URL are encoded, so "my cover.jpg" is requested
                            // as "my%20cover.jpg". This helper also re-measures the banner once
                            // the bitmap has loaded.
                            displayImageUsingList(context, Constant.cover_image.replaceAll(" ", "%20"), page_banner_img, R.mipmap.phl_pages_banner);
                        }
                        // Measures the banner at its next draw, before any newly requested bitmap
                        // has arrived.
                        setLayoutAccordingToBanner();
                        if (!profile_image.equalsIgnoreCase("")) {
                            Utils.displayImageUsingList(context, profile_image, group_image_img, R.mipmap.ic_cam_gray);
                            Utils.displayImageUsingList(context, profile_image, header_group_image_img, R.mipmap.ic_cam_gray);
                        }
                        // One GroupPostListModel per entry in details, each with its own media
                        // list, added in server order.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            GroupPostListModel pojo = new GroupPostListModel();
                            JSONObject obj = jsonArray.getJSONObject(i);

                            // media
                            String media_str = obj.getString("media");
                            // media is a JSON array packed into a string. An empty string leaves
                            // the post with an empty media list. Any other text must parse as an
                            // array; otherwise the JSONException jumps to the catch block and the
                            // rest of this page is not added.
                            innerRecycleModelArrayList = new ArrayList<>();
                            if (!media_str.isEmpty()) {
                                JSONArray pictureArray = new JSONArray(media_str);
                                for (int j = 0; j < pictureArray.length(); j++) {
                                    JSONObject json1 = pictureArray.getJSONObject(j);
                                    media_key = CommonUtility.checkString(json1.optString("key"));
                                    media_value = CommonUtility.checkString(json1.optString("value"));
                                    media_file_type = CommonUtility.checkString(json1.optString("file_type"));
                                    media_thumb = CommonUtility.checkString(json1.optString("thumb"));
                                    media_name = CommonUtility.checkString(json1.optString("name"));
                                    media_size = CommonUtility.checkString(json1.optString("size"));

                                    PostMediaModel picModel = new PostMediaModel();
                                    picModel.setKey(media_key);
                                    picModel.setValue(media_value);
                                    picModel.setFile_type(media_file_type);
                                    picModel.setMedia_thumb(media_thumb);
                                    picModel.setMedia_name(media_name);
                                    picModel.setMedia_size(media_size);
                                    innerRecycleModelArrayList.add(picModel);
                                }
                            }
                            // common
                            pojo.setUser_id(CommonUtility.checkString(obj.optString("user_id")));
                            pojo.setGroup_id(CommonUtility.checkString(obj.optString("group_id")));
                            pojo.setName(CommonUtility.checkString(obj.optString("fullname")));
                            pojo.setImage(CommonUtility.checkString(obj.optString("profile_pic")));
                            pojo.setPost_id(CommonUtility.checkString(obj.optString("post_id")));
                            // The description goes through decodeEmoji instead of checkString,
                            // like the group description above.
                            pojo.setPost_description(CommonUtility.decodeEmoji(obj.optString("post_description")));
                            pojo.setLike_status(CommonUtility.checkString(obj.optString("like_status")));
                            pojo.setLikes_count(CommonUtility.checkString(obj.optString("likes")));
                            pojo.setComments_count(CommonUtility.checkString(obj.optString("comments")));
                            pojo.setReported(CommonUtility.checkString(obj.optString("reported")));
                            // created is converted from the server's "yyyy-MM-dd HH:mm:ss" text to
                            // local time in the same format. That local value is then passed to
                            // calculateTime, whose result is what the post stores as its created
                            // text.
                            pojo.setCreated(CommonUtility.calculateTime(CommonUtility.convertDateTimeIntoLocal("" + CommonUtility.checkString(obj.optString("created")), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss"));
                            // The post keeps this page's freshly built media list; the next post
                            // gets a new one.
                            pojo.setAllItemsInSection(innerRecycleModelArrayList);
                            modelArrayList.add(pojo);
                            setData();
                        }
                        // Shows either the list or the empty-state text that setData chose for the
                        // viewer's role.
                        if (modelArrayList.size() == 0) {
                            recylerview.setVisibility(View.GONE);
                            error_tv.setVisibility(View.VISIBLE);
                        } else {
                            recylerview.setVisibility(View.VISIBLE);
                            error_tv.setVisibility(View.GONE);
                        }
                        // A page-1 reply binds a new adapter over the same list object. Later
                        // pages only notify the existing adapter of the appended rows.
                        if (page_no == 1) {
                            adapter = new GroupHomePostListAdapter(modelArrayList, context, this);
                            recylerview.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                        // Stops the pull-to-refresh spinner once a successful page has been
                        // applied.
                        swipeContainer.setRefreshing(false);
                        setData();
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    }
                    break;
                case 77: // like / dislike post
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        // like dislike status at local level
                        jsonObject = response.optJSONObject("details");
                        // The reply only gives the new count, so the local flag is flipped from
                        // its current value. "1" becomes "0" and "0" becomes "1", each taking
                        // likes_count from details. Any other stored value is left unchanged.
                        if (modelArrayList.get(lastMainItemPosition).getLike_status().equalsIgnoreCase("1")) {
                            // then dislike
                            modelArrayList.get(lastMainItemPosition).setLike_status("0");
                            modelArrayList.get(lastMainItemPosition).setLikes_count(CommonUtility.checkString(jsonObject.optString("likes_count")));
                            adapter.notifyDataSetChanged();
                        } else if (modelArrayList.get(lastMainItemPosition).getLike_status().equalsIgnoreCase("0")) {
                            // then like
                            modelArrayList.get(lastMainItemPosition).setLike_status("1");
                            modelArrayList.get(lastMainItemPosition).setLikes_count(CommonUtility.checkString(jsonObject.optString("likes_count")));
                            adapter.notifyDataSetChanged();
                        }
                    } else if (response.optString("status").equalsIgnoreCase("0")) {
                        // A failure with status "0" shows the message and leaves the like state as
                        // it was.
                        showToast(msg);
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                case 81: // from report post api
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                case 80: // from delete post api
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        // Removes the row whose menu was opened, so lastMainItemPosition must
                        // still point at that post when the reply arrives.
                        modelArrayList.remove(lastMainItemPosition);
                        adapter.notifyDataSetChanged();
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                case 43: // from report reasonList api
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        // Rebuilds the reason cache with every item unchecked, taking each title
                        // from the reason field. It then binds the cache to the sheet list that
                        // postReportPopup created, so this reply needs that sheet to have been
                        // opened first.
                        reportCommentListModels.clear();
                        jsonArray = response.getJSONArray("details");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            ReportCommentListModel pojo = new ReportCommentListModel();
                            pojo.setId(jsonArray.getJSONObject(i).optString("id"));
                            pojo.setTitle(jsonArray.getJSONObject(i).optString("reason"));
                            pojo.setSelected(false);
                            reportCommentListModels.add(pojo);
                        }
                        // The adapter is given "return_reason_click" and this activity, and each
                        // tap on a reason comes back through itemClick.
                        reportCommentListAdapter = new ReportPostListAdapter(context, reportCommentListModels, this, "return_reason_click");
                        pack_recylerview.setAdapter(reportCommentListAdapter);
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after every reply, whatever its tag or status and even after an exception. It
            // shows either the empty-state text or the list, depending on the list's current size.
            if (modelArrayList != null && modelArrayList.size() <= 0) {
                error_tv.setVisibility(View.VISIBLE);
                recylerview.setVisibility(View.GONE);
            } else {
                error_tv.setVisibility(View.GONE);
                recylerview.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Redraws the header and role-dependent controls from the instance fields and Constant flags.
     * It also publishes the group name, description and follower text to Constant. Before any
     * reply the fields are still empty strings, so no text appears and no image is requested.
     */
    private void setData() {
        Constant.group_members_count = followers;
        Constant.group_name = group_name;
        Constant.group_description = group_description;

        Constant.hedaer_group_image = group_name;
        Constant.group_image = cover_image;
        Constant.group_image = profile_image;


        title_tv.setText(group_name);
        group_description_tv.setText(group_description);
        name_tv.setText(group_name);
        count_tv.setText(followers);
        // Images load only for non-empty URLs, so the layout's default images stay until a reply
        // supplies real ones.
        if (!cover_image.equalsIgnoreCase("")) {
            displayImageUsingList(context, cover_image, page_banner_img, R.mipmap.phl_pages_banner);
        }
        if (!profile_image.equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, profile_image, group_image_img, R.mipmap.ic_cam_gray);
            Utils.displayImageUsingList(context, profile_image, header_group_image_img, R.mipmap.ic_cam_gray);
        }

        // Owner or admin: the invite button, the create-post button, the options icon, and
        // empty-state text that points at the "+" button.
        if (Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")) {
            invite_tv.setText("Send Invite");
            lin_invite.setVisibility(View.VISIBLE);
            lin_accept_decline.setVisibility(View.GONE);
            Paris.style(lin_invite).apply(R.style.btnchatBorder);
            Paris.style(invite_tv).apply(R.style.myButtonTextGreenDemi);
            floating_action_button.setVisibility(View.VISIBLE);
            error_tv.setText("No Posts yet.\nStart Posting by clicking “+”");
            page_option_img.setVisibility(View.VISIBLE);
        } else {
            // Everyone else starts without the create-post button and with blank empty-state text.
            // The branches below then choose the button from is_request.
            floating_action_button.setVisibility(View.GONE);
            error_tv.setText("");
            // Member: the button offers to leave, and posting is allowed, so the create-post
            // button comes back.
            if (Constant.is_request.equalsIgnoreCase("2")) {
                invite_tv.setText("Leave Channel");
                lin_invite.setVisibility(View.VISIBLE);
                lin_accept_decline.setVisibility(View.GONE);
                Paris.style(lin_invite).apply(R.style.btnchatBorder);
                Paris.style(invite_tv).apply(R.style.myButtonTextGreenDemi);
                floating_action_button.setVisibility(View.VISIBLE);
                page_option_img.setVisibility(View.GONE);
                error_tv.setText("No Posts yet.\nStart Posting by clicking “+”");
            } else if (Constant.is_request.equalsIgnoreCase("1")) {
                if (Constant.request_user_id.equalsIgnoreCase(CommonUtility.getGlobalString(activity, "user_id"))) { // request sent by the current user, still pending
                    invite_tv.setText("Requested");
                    lin_invite.setVisibility(View.VISIBLE);
                    lin_accept_decline.setVisibility(View.GONE);
                    page_option_img.setVisibility(View.GONE);
                } else {
                    if (Constant.link_request_sent.equalsIgnoreCase("2")) { // to accept or decline the request
                        invite_tv.setText("Requested");
                        page_option_img.setVisibility(View.GONE);
                        lin_invite.setVisibility(View.GONE);
                        lin_accept_decline.setVisibility(View.VISIBLE);
                    } else {
                        invite_tv.setText("Requested");
                        page_option_img.setVisibility(View.GONE);
                        lin_invite.setVisibility(View.VISIBLE);
                        lin_accept_decline.setVisibility(View.GONE);
                        Paris.style(lin_invite).apply(R.style.btnchatBorder);
                        Paris.style(invite_tv).apply(R.style.myButtonTextGreenDemi);
                    }
                }
            } else { // not a member yet: offer to follow
                invite_tv.setText("Follow");
                Paris.style(lin_invite).apply(R.style.btnConnectedGreen);
                Paris.style(invite_tv).apply(R.style.Common_white1);
                lin_invite.setVisibility(View.VISIBLE);
                lin_accept_decline.setVisibility(View.GONE);
                page_option_img.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Row index of the last post action and the inner index passed with it. Like, share, delete
     * and report requests and their replies read the post at this index from modelArrayList.
     */
    int lastMainItemPosition = 0, lastInnerItemPosition = 0;

    /**
     * Handles callbacks from both adapters by action string. For post actions the first index is a
     * row of modelArrayList and is saved before acting. For get_service_name it is a row of the
     * report-reason list, and the saved post index is left untouched.
     */
    @Override
    public void itemClick(int lastMainItemPosition, int lastInnerItemPosition, String value) {
        if (value.equalsIgnoreCase("other_user_profile")) {
            this.lastMainItemPosition = lastMainItemPosition;
            this.lastInnerItemPosition = lastInnerItemPosition;
            GroupPostListModel pojo = modelArrayList.get(lastMainItemPosition);
            // Tapping another user stores the post and its author in global strings and opens the
            // other-user profile. Tapping oneself opens one's own profile. Both paths clear the
            // skills filter first and need a network connection.
            if (!CommonUtility.getGlobalString(activity, "user_id").equalsIgnoreCase(pojo.getUser_id())) {
                CommonUtility.setGlobalString(activity, "post_id", pojo.getPost_id());
                CommonUtility.setGlobalString(activity, "post_user_id", pojo.getUser_id());
                if (CommonUtility.isNetworkAvailable(context)) {
                    Constant.filter_skills_cloud_name = "";
                    startActivity(new Intent(activity, OtherUserProfileActivity.class));
                    overridePendingTransition(0, 0);
                } else {
                    showToast(getResources().getString(R.string.MSG_INTERNETERROR));
                }
            } else {
                if (CommonUtility.isNetworkAvailable(context)) {
                    Constant.filter_skills_cloud_name = "";
                    startActivity(new Intent(activity, ViewUserProfileActivity.class));
                    overridePendingTransition(0, 0);
                } else {
                    showToast(getResources().getString(R.string.MSG_INTERNETERROR));
                }
            }
        } else if (value.equalsIgnoreCase("like_dislike_post")) {
            this.lastMainItemPosition = lastMainItemPosition;
            likePost(false);
        } else if (value.equalsIgnoreCase("share_post")) {
            this.lastMainItemPosition = lastMainItemPosition;
            sharePostPopup();
        } else if (value.equalsIgnoreCase("comments_post")) {
            this.lastMainItemPosition = lastMainItemPosition;
            // The comments screen is given the group and post through the Constant statics, with
            // no intent extras.
            Constant.group_id = modelArrayList.get(lastMainItemPosition).getGroup_id();
            Constant.post_id = modelArrayList.get(lastMainItemPosition).getPost_id();
            startActivity(new Intent(activity, GroupCommentsListActivity.class));
            overridePendingTransition(0, 0);
        } else if (value.equalsIgnoreCase("description")) {
            this.lastMainItemPosition = lastMainItemPosition;
            // For a shared post the dialog shows the shared post's description; otherwise it shows
            // the post's own.
            if (modelArrayList.get(lastMainItemPosition).getShared_content().equalsIgnoreCase("1")) {
                CommonUtility.showDialog("Description", activity, context, modelArrayList.get(this.lastMainItemPosition).getShared_post_description());
            } else {
                CommonUtility.showDialog("Description", activity, context, modelArrayList.get(this.lastMainItemPosition).getPost_description());
            }
        } else if (value.equalsIgnoreCase("dot_click")) {
            this.lastMainItemPosition = lastMainItemPosition;
            this.lastInnerItemPosition = lastInnerItemPosition;

            Constant.post_id = modelArrayList.get(lastMainItemPosition).getPost_id();
            Constant.group_id = modelArrayList.get(lastMainItemPosition).getGroup_id();
            // The post's author gets the edit and delete sheet; anyone else gets the report sheet.
            // Constant.post_id and group_id are set beforehand for either flow.
            if (CommonUtility.getGlobalString(context, "user_id").equalsIgnoreCase(modelArrayList.get(lastMainItemPosition).getUser_id())) {
                postDeletePopup();
            } else {
                postReportPopup();
            }
        } else if (value.equalsIgnoreCase("group_post_detail")) {
            this.lastMainItemPosition = lastMainItemPosition;
            this.lastInnerItemPosition = lastInnerItemPosition;
            Constant.post_id = modelArrayList.get(lastMainItemPosition).getPost_id();
            intent = new Intent(activity, GroupPostDetailsActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if (value.equalsIgnoreCase("get_service_name")) {
            // Keeps at most one reason checked. Tapping a checked reason unchecks it. Tapping
            // another checks it only if none is checked yet; otherwise a toast appears. For
            // example, with reason 0 checked, a tap on reason 2 counts one checked item and is
            // refused.
            int cnt = 0;
            for (int i = 0; i < reportCommentListModels.size(); i++) {
                if (reportCommentListModels.get(i).isChecked()) {
                    cnt = cnt + 1;
                }
            }
            if (reportCommentListModels.get(lastMainItemPosition).isChecked()) {
                reportCommentListModels.get(lastMainItemPosition).setChecked(false);
            } else if (cnt < 1) {
                reportCommentListModels.get(lastMainItemPosition).setChecked(true);
            } else {
                showToast("Pleaes select one reason at a time");
                reportCommentListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Shows the report sheet for the post at lastMainItemPosition. It reuses the cached reasons,
     * or fetches them (tag 43) when the cache is empty. Because the sheet is not cancelable, back
     * and outside taps do not close it; only the cross or a successful submit do.
     */
    private void postReportPopup() {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.dialog_report_comment);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Setting the peek height to the sheet's full height makes it open fully expanded
                // rather than half-peeked. The layout request on the coordinator's parent then
                // applies the new height.
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });
        pack_recylerview = dialog.findViewById(R.id.pack_recylerview);
        TextView submit_btn = dialog.findViewById(R.id.submit_btn);
        TextView textView2 = dialog.findViewById(R.id.textView2);
        EditText comment_et = dialog.findViewById(R.id.comment_et);
        textView2.setText("Report a post");
        pack_recylerview.setHasFixedSize(true);
        pack_recylerview.setNestedScrollingEnabled(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        pack_recylerview.setLayoutManager(mLayoutManager);
        // Cached reasons are rebound straight away. An empty cache is filled by the tag-43 reply,
        // which binds pack_recylerview itself.
        if (reportCommentListModels.size() > 0) {
            reportCommentListAdapter = new ReportPostListAdapter(context, reportCommentListModels, this, "return_reason_click");
            pack_recylerview.setAdapter(reportCommentListAdapter);
            reportCommentListAdapter.notifyDataSetChanged();
        } else {
            if (Utils.isNetworkAvailable(context)) {
                getReportReasonApiCalling(false);
            } else {
                Toast.makeText(context, getResources().getString(R.string.MSG_INTERNETERROR), Toast.LENGTH_SHORT).show();
            }
        }
        ImageView ib_cross = dialog.findViewById(R.id.ib_cross);
        ib_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing discards any checked reason, so the next sheet starts with none
                // selected.
                clearReportCheckBox();
                dialog.dismiss();
            }
        });
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects every checked reason. Since selection allows one at a time, selectedId
                // is normally a single id. Only the ids and the trimmed comment are sent. With
                // nothing checked a toast appears and the sheet stays open.
                selectedValues = "";
                boolean selectedcomplaint = false;
                for (int i = 0; i < reportCommentListModels.size(); i++) {
                    if (reportCommentListModels.get(i).isChecked()) {
                        selectedcomplaint = true;
                        if (selectedValues.equalsIgnoreCase("")) {
                            selectedValues = reportCommentListModels.get(i).getTitle();
                            selectedId = reportCommentListModels.get(i).getId();
                        } else {
                            selectedValues += ", " + reportCommentListModels.get(i).getTitle();
                            selectedId += "," + reportCommentListModels.get(i).getId();
                        }
                    }
                }
                if (selectedcomplaint) {
                    reportApiCalling(comment_et.getText().toString().trim(), selectedId);
                    dialog.dismiss();
                } else {
                    Toast.makeText(activity, "Please select reason.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialog.setCancelable(false);
        dialog.show();
        // Clearing these window flags lets the sheet's text field take focus and bring up the soft
        // keyboard. The width is then widened to the full screen and the height wraps the content.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Unchecks every cached reason so the next report sheet starts clear, logging each reason's
     * previous state. An empty cache skips the whole step.
     */
    private void clearReportCheckBox() {
        if (reportCommentListModels != null && reportCommentListModels.size() > 0) {
            for (int i = 0; i < reportCommentListModels.size(); i++) {
                showLog("Report : " + reportCommentListModels.get(i).isChecked());
                reportCommentListModels.get(i).setChecked(false);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Offers edit and delete for the user's own post. Edit opens the edit screen with no intent
     * extras, after itemClick has already set Constant.post_id and group_id. Delete goes through a
     * confirmation dialog first.
     */
    public void postDeletePopup() {
        dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_edit_delete_comment);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });
        // These locals share their names with the fields that grpDeleteLeaveOptionPopup assigns,
        // but only this sheet's own views are used here.
        TextView edit_tv = dialog.findViewById(R.id.edit_tv);
        TextView delete_tv = dialog.findViewById(R.id.delete_tv);
        edit_tv.setText("Edit Post");
        delete_tv.setText("Delete Post");
        edit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, GroupEditPostActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                dialog.dismiss();
            }
        });
        delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                askForDelete("Wing.Studio", activity, context, "Are you sure, you want to delete this post?");
                dialog.dismiss();
            }
        });
        ImageView close_img = dialog.findViewById(R.id.cross_img);
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Lets the user add a caption before sharing the post at lastMainItemPosition. The share
     * request (tag 53) is sent with the trimmed text, and the sheet closes without waiting for the
     * reply.
     */
    public void sharePostPopup() {
        dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        dialog.setContentView(R.layout.popup_share_post);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });
        EditText description_et = dialog.findViewById(R.id.description_et);
        TextView share_post_tv = dialog.findViewById(R.id.share_post_tv);
        share_post_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharePostApi(description_et.getText().toString().trim());
                dialog.dismiss();
            }
        });
        ImageView close_img = dialog.findViewById(R.id.cross_img);
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Confirmation dialog built from the shared yes/no layout, where only yes sends the
     * delete-post request. The transparent window background lets the layout's own background
     * show. With the cross icon hidden, the dialog closes through no, back or an outside tap.
     */
    public void askForDelete(String title, Activity activity, Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.dialog_layout_askfor_logout, null);
        builder.setView(dialoglayout);
        final AlertDialog alertDialog = builder.create();
        TextView title_tv_dialog = (TextView) dialoglayout.findViewById(R.id.title);
        TextView message_tv = (TextView) dialoglayout.findViewById(R.id.message);
        TextView no_btn = (TextView) dialoglayout.findViewById(R.id.no_btn);
        TextView yes_btn = (TextView) dialoglayout.findViewById(R.id.yes_btn);
        ImageView img_cross = dialoglayout.findViewById(R.id.img_cross);
        img_cross.setVisibility(View.GONE);
        title_tv_dialog.setText(title);
        message_tv.setText("" + message);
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
                deleteApiCalling(); // delete post api
                alertDialog.dismiss();
            }
        });
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * Deletes the post at lastMainItemPosition (tag 80), taking the group and post ids from that
     * row itself.
     */
    public void deleteApiCalling() { // delete post api
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
            urlParameter.put("group_id", "" + modelArrayList.get(lastMainItemPosition).getGroup_id());
            urlParameter.put("post_id", "" + modelArrayList.get(lastMainItemPosition).getPost_id());
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "delete-group-post", 80);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Fetches the report reasons (tag 43). The reply refills reportCommentListModels and binds
     * them to the open sheet's list.
     */
    public void getReportReasonApiCalling(boolean bool) { // report reasonList api
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "report-list", 43, bool);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Reports the post at lastMainItemPosition (tag 81) with the reason id or ids and the free
     * comment. The group id comes from Constant.group_id, which itemClick set from the row before
     * the sheet opened. The checks are cleared whether or not a request was sent.
     */
    public void reportApiCalling(String description, String reason_id) { // report post api
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
            urlParameter.put("group_id", "" + Constant.group_id);
            urlParameter.put("post_id", "" + modelArrayList.get(lastMainItemPosition).getPost_id());
            urlParameter.put("reason_id", "" + reason_id);
            urlParameter.put("reason", "" + description);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "group-post-report", 81);
        } else {
            showToast("Internet connection is not available.");
        }
        clearReportCheckBox();
    }

    public void sharePostApi(String description) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
            urlParameter.put("group_id", "" + modelArrayList.get(lastMainItemPosition).getGroup_id());
            urlParameter.put("post_id", "" + modelArrayList.get(lastMainItemPosition).getPost_id());
            // Line breaks become spaces, so "Nice\r\npost" is sent as "Nice  post" with two
            // spaces. Concatenating with "" turns a null description into the text "null".
            String desc = ("" + description).replace("\n", " ").replace("\r", " ");
            urlParameter.put("post_description", desc);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "post-share", 53);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Channel options sheet: the owner sees edit and delete, and anyone else sees only leave. Each
     * choice closes the sheet, and delete and leave open a confirmation first.
     */
    public void grpDeleteLeaveOptionPopup() {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_group_delete_leave);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });
        delete_tv = dialog.findViewById(R.id.delete_tv);
        leave_tv = dialog.findViewById(R.id.leave_tv);
        edit_tv = dialog.findViewById(R.id.edit_tv);
        edit_tv.setText("Edit Channel");
        leave_tv.setText("Leave Channel");
        delete_tv.setText("Delete Channel");
        cross_img = dialog.findViewById(R.id.cross_img);
        // The same owner check as the reply handler, so an admin who is not the owner gets the
        // leave option here.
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
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                askForEditDeleteChannel("Wing.Studio", activity, context, "Are you sure you want to delete channel?", "Delete");
                dialog.dismiss();
            }
        });
        leave_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                askForEditDeleteChannel("Wing.Studio", activity, context, "Are you sure you want to Leave this channel?", "Leave");
                dialog.dismiss();
            }
        });
        edit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The settings screen is given the group id through a saved global string, stored
                // before it starts.
                CommonUtility.setGlobalString(activity, "group_id", Constant.group_id);
                dialog.dismiss();
                Intent intent = new Intent(activity, GroupSettingProfileActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });
        // Back closes this sheet, but a tap outside it does not.
        dialog.setCancelable(true);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Plain yes/no dialog. It runs the group delete when action is "Delete" in any letter case,
     * and the leave request for every other action. Back and outside taps do not close it.
     */
    public void askForActionOnDlete(String message, String action) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (action.equalsIgnoreCase("Delete")) {
                            deleteGroupApiCall();
                        } else {
                            leaveGroupApiCall();
                        }
                        dialog.cancel();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Offers the same delete-or-leave choice as askForActionOnDlete, but in the shared custom
     * layout with a title. Any action other than "Delete" leaves the group.
     */
    public void askForEditDeleteChannel(String title, Activity activity, Context context, String message, String action) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.dialog_layout_askfor_logout, null);
        builder.setView(dialoglayout);
        final AlertDialog alertDialog = builder.create();
        TextView title_tv_dialog = (TextView) dialoglayout.findViewById(R.id.title);
        TextView message_tv = (TextView) dialoglayout.findViewById(R.id.message);
        TextView no_btn = (TextView) dialoglayout.findViewById(R.id.no_btn);
        TextView yes_btn = (TextView) dialoglayout.findViewById(R.id.yes_btn);
        ImageView img_cross = dialoglayout.findViewById(R.id.img_cross);
        img_cross.setVisibility(View.GONE);
        title_tv_dialog.setText(title);
        message_tv.setText("" + message);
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
                if (action.equalsIgnoreCase("Delete")) {
                    deleteGroupApiCall();
                } else {
                    leaveGroupApiCall();
                }
                alertDialog.dismiss();
            }
        });
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * Deletes the whole group named by Constant.group_id (tag 71), and the reply shows the common
     * dialog.
     */
    public void deleteGroupApiCall() {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
            urlParameter.put("group_id", "" + Constant.group_id);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "delete-group", 71);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Leaves the group (tag 72). Like joinApiCall, it adds its keys to the existing urlParameter
     * map instead of a new one.
     */
    private void leaveGroupApiCall() {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("group_id", "" + Constant.group_id);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "leave-group", 72);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Confirms declining an invitation. Yes sends the decline request, and a successful reply sets
     * is_request to "3".
     */
    public void askForActionOnCancelRequest(String title, Activity activity, Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.dialog_layout_askfor_logout, null);
        builder.setView(dialoglayout);
        final AlertDialog alertDialog = builder.create();
        TextView title_tv_dialog = (TextView) dialoglayout.findViewById(R.id.title);
        TextView message_tv = (TextView) dialoglayout.findViewById(R.id.message);
        TextView no_btn = (TextView) dialoglayout.findViewById(R.id.no_btn);
        TextView yes_btn = (TextView) dialoglayout.findViewById(R.id.yes_btn);
        ImageView img_cross = dialoglayout.findViewById(R.id.img_cross);
        img_cross.setVisibility(View.GONE);
        title_tv_dialog.setText(title);
        message_tv.setText("" + message);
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
                declinePageRequestApiCall("decline");
                alertDialog.dismiss();
            }
        });
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * Answers the invitation identified by Constant.link_id (tag 90). type is "1" for accept and
     * "2" for anything else, and request_type is always "1". actionClick is set along with the
     * request so the reply knows which answer was sent.
     */
    private void declinePageRequestApiCall(String type) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("group_id", Constant.group_id);
            urlParameter.put("link_id", Constant.link_id);
            urlParameter.put("request_type", "1");
            if (type.equalsIgnoreCase("Accept")) {
                urlParameter.put("type", "1");
                actionClick = "Accept";
            } else {
                urlParameter.put("type", "2");
                actionClick = "Decline";
            }
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "manage-group-request", 90);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Loads an image through Universal Image Loader, initialising it with the default
     * configuration on first use. The same placeholder shows while loading, for an empty URL and
     * on failure. Images are cached in memory and on disk.
     */
    private void displayImageUsingList(Context context, String url, ImageView imageView, int placeholder) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        if (!imageLoader.isInited()) {
            imageLoader.init(ImageLoaderConfiguration.createDefault(context));
        }
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(placeholder)
                .showImageForEmptyUri(placeholder)
                .showImageOnFail(placeholder)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();
        // A second load of the same URL runs the banner measurement again once the bitmap is
        // ready, so the measured size follows the loaded image.
        imageLoader.displayImage(url, imageView, options);
        imageLoader.loadImage(url, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                setLayoutAccordingToBanner();
            }
        });
    }

    /**
     * Registers a pre-draw listener that reads the banner's measured size at its next draw and
     * logs it. The layout params built from that size get a top margin of half the height, so a
     * 400-pixel banner gives 200. Returning true lets that draw go ahead.
     */
    private void setLayoutAccordingToBanner() {
        ViewTreeObserver vto = page_banner_img.getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                page_banner_img.getViewTreeObserver().removeOnPreDrawListener(this); // measure only once, not on every draw
                finalHeight = page_banner_img.getMeasuredHeight();
                finalWidth = page_banner_img.getMeasuredWidth();
                Log.e("Height: ", String.valueOf(finalHeight));
                Log.e("Width: ", String.valueOf(finalWidth));
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, finalHeight / 2, 0, 0);
                return true;
            }
        });
    }

    /**
     * Request failures reported by VollyApiActivity are not handled here, so nothing on screen
     * changes when one arrives.
     */
    @Override
    public void getErrorResponce(String cause, int MethodName) {

    }
}
