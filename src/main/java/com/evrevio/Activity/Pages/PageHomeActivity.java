/*
 * Shows one company page: its header (name, category, description, follower count, logo and
 * banner) and a paged feed of its posts, with actions that depend on the viewer's role. Every
 * server call builds a fresh parameter map and hands it to VollyApiActivity with a numeric request
 * code; all answers come back through getSuccessResponce, which switches on that code. Page
 * identity and the viewer's role live in static Constant fields, which are filled from each
 * post-list response and read by click handlers and other screens. Post actions from the adapter
 * arrive in itemClick, which first records the tapped row in lastMainItemPosition. Later API
 * builders and response cases read that index, so it must be set before they run.
 */
package com.evrevio.Activity.Pages;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.evrevio.Activity.FriendListActivity;
import com.evrevio.Activity.FutureRatingListActivity;
import com.evrevio.Activity.InviteEndosmentListActivity;
import com.evrevio.Activity.OtherUserProfileActivity;
import com.evrevio.Activity.Pages.Jobs.PageAddJobsListActivity;
import com.evrevio.Activity.PostAllSkillsListActivity;
import com.evrevio.Activity.PostFeedbackListActivity;
import com.evrevio.Activity.PostReadinessListActivity;
import com.evrevio.Activity.PostVerifyByListActivity;
import com.evrevio.Activity.SkillFutureRatingListActivity;
import com.evrevio.Activity.SkillsDevelopedListActivity;
import com.evrevio.Activity.ViewUserProfileActivity;
import com.evrevio.Activity.chat.ChattingOneToOneActivity;
import com.evrevio.Activity.chat.PageChatTabActivity;
import com.evrevio.Activity.chat.ViewFullImageActivity;
import com.evrevio.Adapter.Pages.PageHomePostListAdapter;
import com.evrevio.Adapter.ReportPostListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.Pages.PagePostListModel;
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
 * Implements TwoRecyclerInterface so PageHomePostListAdapter and ReportPostListAdapter can report
 * taps as (main position, inner position, action string); taps on the activity's own views arrive
 * in onClick, which SuperActivity's listener type routes here.
 */
public class PageHomeActivity extends SuperActivity implements TwoRecyclerInterface {

    /**
     * Holds the request object from the most recent call; each new call replaces it, and the
     * matching answer is told apart only by the request code passed alongside.
     */
    private VollyApiActivity vollyApiActivity;
    /**
     * Rebuilt as a new map by every API method, so keys from one request never leak into the next.
     */
    private HashMap<String, String> urlParameter;
    private Activity activity;
    private Context context;
    /**
     * Written by declinePageRequestApiCall as "Accept" or "Decline" and read when the request-106
     * answer arrives, to decide the new request state.
     */
    String actionClick = "";
    private FloatingActionButton floating_action_button;
    private SwipeRefreshLayout swipeContainer;
    Intent intent;
    private RelativeLayout rel_profile_image;
    NestedScrollView nested_scrollview;
    private CardView card1;
    /**
     * Most bottom sheets are stored in dialog; the listeners inside each sheet dismiss through
     * this field, so they act on whichever sheet was assigned to it last. dialog1 is used only by
     * the endorsement sheet.
     */
    private BottomSheetDialog dialog, dialog1;
    TextView skill_develop_tv, skills_future_rating_tv, verify_this_post_tv, invite_endorsement_tv, give_endorsement_tv;
    ImageView cross_img;
    /**
     * recylerview is the post feed; pack_recylerview is assigned only when the report sheet is
     * built, and the request-43 answer attaches the reason adapter to it, so that answer expects
     * the sheet to exist.
     */
    private RecyclerView recylerview, pack_recylerview;
    private TextView error_tv, media_tv;
    private PageHomePostListAdapter adapter;
    /**
     * The same list object is handed to the adapter, so adding, clearing or removing here followed
     * by a notify call is how the feed changes on screen.
     */
    private ArrayList<PagePostListModel> modelArrayList;
    private ImageView page_banner_img, page_image_img, header_page_image_img;
    private TextView page_name_tv, desigition_tv, page_description_tv, follow_page_tv, chat_page_tv;
    TextView title_tv;
    private TextView page_members_count_tv;
    private ImageView back_img;
    ImageView page_option_img;
    TextView follow_tv;
    /**
     * Fires onLoadMore as the feed's LinearLayoutManager nears the end; its loading flag is set by
     * the post-list answer.
     */
    private EndlessRecyclerViewScrollListener scrollListener;
    private LinearLayout lin_accept_decline, lin_chat_follow;
    private TextView accept_tv, decline_tv;

    /**
     * One-based index of the next feed page; onResume and pull-to-refresh reset it to 1, and
     * onLoadMore increments it before asking for more.
     */
    int page_no = 1;
    /**
     * Scratch values for the media entry currently being parsed in the post-list answer; each
     * entry overwrites all six before they are copied into a PostMediaModel.
     */
    String media_key = "";
    String media_value = "";
    String media_file_type = "";
    String media_thumb = "";
    String media_name = "";
    String media_size = "";
    /**
     * Replaced with a new list for every post parsed, so each post model keeps its own media list
     * rather than sharing one.
     */
    ArrayList<PostMediaModel> innerRecycleModelArrayList;
    /**
     * Index into modelArrayList of the post last acted on; like, share, delete and verify calls
     * read the post id at this index, and their answers update or remove the row at it.
     */
    int lastMainItemPosition = 0;
    int lastInnerItemPosition = 0;

    /**
     * Filled by the report sheet's submit handler: titles joined with ", " and ids joined with ","
     * from every checked reason.
     */
    public String selectedValues = "";
    public String selectedId = "";

    /**
     * Cache of report reasons; filled by the request-43 answer and reused by later report sheets
     * so the list is fetched only while it is empty.
     */
    private ArrayList<ReportCommentListModel> reportCommentListModels = new ArrayList<>();
    ReportPostListAdapter reportCommentListAdapter;
    /**
     * Measured banner size, written on the banner's first pre-draw after
     * setLayoutAccordingToBanner registers a listener.
     */
    int finalHeight, finalWidth;

    /**
     * Tab row across the page header; each tab except Home and Follow opens its own screen from
     * onClick.
     */
    private TextView home_tv, work_tv, events_tv, notification_tv, about_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Wires every view, then builds the feed list and its adapter before any data exists; the
        // first request is sent from onResume, not from here.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_home);
        activity = this;
        context = this;
        page_option_img = (ImageView) findViewById(R.id.page_option_img);
        page_banner_img = (ImageView) findViewById(R.id.page_banner_img);
        page_image_img = (ImageView) findViewById(R.id.page_image_img);
        page_name_tv = (TextView) findViewById(R.id.page_name_tv);
        desigition_tv = (TextView) findViewById(R.id.desigition_tv);
        page_members_count_tv = (TextView) findViewById(R.id.page_members_count_tv);
        // The follower count doubles as a button that opens the member list, but onClick only does
        // so once a follower value has been loaded.
        page_members_count_tv.setOnClickListener(this);
        page_description_tv = (TextView) findViewById(R.id.page_description_tv);
        follow_page_tv = (TextView) findViewById(R.id.follow_page_tv);
        chat_page_tv = (TextView) findViewById(R.id.chat_page_tv);
        lin_accept_decline = (LinearLayout) findViewById(R.id.lin_accept_decline);
        lin_chat_follow = (LinearLayout) findViewById(R.id.lin_chat_follow);
        accept_tv = (TextView) findViewById(R.id.accept_tv);
        accept_tv.setOnClickListener(this);
        decline_tv = (TextView) findViewById(R.id.decline_tv);
        decline_tv.setOnClickListener(this);
        title_tv = (TextView) findViewById(R.id.title_tv);
        header_page_image_img = (ImageView) findViewById(R.id.header_page_image_img);

        home_tv = (TextView) findViewById(R.id.home_tv);
        home_tv.setOnClickListener(this);
        work_tv = (TextView) findViewById(R.id.work_tv);
        work_tv.setOnClickListener(this);
        events_tv = (TextView) findViewById(R.id.events_tv);
        events_tv.setOnClickListener(this);
        notification_tv = (TextView) findViewById(R.id.notification_tv);
        notification_tv.setOnClickListener(this);
        about_tv = (TextView) findViewById(R.id.about_tv);
        about_tv.setOnClickListener(this);
        media_tv = (TextView) findViewById(R.id.media_tv);
        media_tv.setOnClickListener(this);
        // Home gets the green button style through the Paris library; the other tabs keep the
        // style from the layout.
        Paris.style(home_tv).apply(R.style.btnConnectionGreen);

        rel_profile_image = (RelativeLayout) findViewById(R.id.rel_profile_image);
        floating_action_button = (FloatingActionButton) findViewById(R.id.floating_action_button);
        floating_action_button.setOnClickListener(this);
        card1 = (CardView) findViewById(R.id.card1);
        swipeContainer = (SwipeRefreshLayout) findViewById(R.id.swipeContainer);
        page_banner_img.setOnClickListener(this);
        page_option_img.setOnClickListener(this);
        follow_page_tv.setOnClickListener(this);
        chat_page_tv.setOnClickListener(this);
        back_img = (ImageView) findViewById(R.id.back_img);
        follow_tv = (TextView) findViewById(R.id.follow_tv);
        back_img.setOnClickListener(this);
        follow_tv.setOnClickListener(this);

        error_tv = (TextView) findViewById(R.id.error_tv);
        nested_scrollview = (NestedScrollView) findViewById(R.id.nested_scrollview);

        recylerview = (RecyclerView) findViewById(R.id.recylerview);
        // Fixed size and disabled nested scrolling hand scroll handling to the enclosing
        // NestedScrollView found just above.
        recylerview.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(activity);
        mLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        recylerview.setLayoutManager(mLayoutManager1);
        recylerview.setNestedScrollingEnabled(false);
        modelArrayList = new ArrayList<PagePostListModel>();
        // The adapter receives this activity as its TwoRecyclerInterface, which is how row taps
        // reach itemClick.
        adapter = new PageHomePostListAdapter(modelArrayList, context, this);
        recylerview.setAdapter(adapter);

        // The page argument from the scroll listener is ignored; page_no is this class's own
        // counter, which stays in step only because every load path sets it.
        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager1) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // More is requested only when the list already holds at least one full page. With
                // a limit of 10, a first answer of 7 posts leaves size 7 below 10, so scrolling
                // never asks for page 2; with 10 posts, page_no becomes 2 and the next page is
                // fetched.
                if (modelArrayList.size() >= Constant.lazyLoadingLimit) {
                    page_no = page_no + 1;
                    onBindData(true);
                }
            }
        };
        recylerview.addOnScrollListener(scrollListener);

        // Pull-to-refresh restarts from page 1; the answer clears the list and swaps in a new
        // adapter, and the spinner stops only when that answer reports success.
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page_no = 1;
                onBindData(true);
            }
        });
        // Configure the refreshing colors
        swipeContainer.setColorSchemeResources(android.R.color.holo_green_dark,
                android.R.color.holo_green_light,
                android.R.color.holo_green_dark,
                android.R.color.holo_green_light);
    }

    @Override
    protected void onResume() {
        // Reloads from page 1 whenever the screen returns to the front, so posts created, edited
        // or commented on in other screens show up; the header and role fields are refreshed by
        // the same answer.
        super.onResume();
        page_no = 1;
        onBindData(false);
    }

    @Override
    public void onClick(View mView) {
        // Every branch hides the keyboard first; navigation branches pass 0,0 to
        // overridePendingTransition so screens switch without animation.
        switch (mView.getId()) {
            case R.id.about_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, PageAboutUsActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.accept_tv:
                Utils.hideKeyboard(activity);
                // Accepting needs no confirmation; the lowercase "accept" still matches the
                // case-insensitive "Accept" check in declinePageRequestApiCall, so the server gets
                // type 1.
                declinePageRequestApiCall("accept");
                break;
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                onBackPressed();
                break;
            case R.id.chat_page_tv:
                Utils.hideKeyboard(activity);
                Intent intent;
                // Owners and admins see the page's chat tab; other viewers chat directly with the
                // page's admin.
                if (Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")) {
                    intent = new Intent(activity, PageChatTabActivity.class);
                } else {
                    // The one-to-one chat screen is given its partner through static Constant
                    // fields: the admin id as the other user, the page name and logo as the
                    // display name and image, and the page id as record_id. Appending "" turns a
                    // null field into the text "null" rather than passing null.
                    Constant.other_user_id = Constant.admin_id;
                    Constant.chat_user_name = Constant.page_name + "";
                    Constant.chat_user_image = Constant.logo_image + "";
                    Constant.record_id = Constant.page_id;

                    intent = new Intent(activity, ChattingOneToOneActivity.class);
                }
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
            case R.id.decline_tv:
                Utils.hideKeyboard(activity);
                // Declining goes through a confirmation dialog whose Yes button calls
                // declinePageRequestApiCall with "decline", which maps to type 2.
                askForActionOnCancelRequest("Example.App", activity, context, "Are you sure you want to decline invitation?");
                break;
            case R.id.events_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, PageAddEventListActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.floating_action_button:
                Utils.hideKeyboard(activity);
                // The button is shown only to owners and admins, because the post-list answer
                // hides it for other viewers.
                Intent intent4 = new Intent(activity, PageCreatePostActivity.class);
                startActivity(intent4);
                overridePendingTransition(0, 0);
                break;
            case R.id.follow_page_tv:
                Utils.hideKeyboard(activity);
                // For owners and admins this button reads "Send Invite" and opens the invite
                // screen; for everyone else its meaning follows Constant.is_request.
                if (Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")) {
                    Intent intent3 = new Intent(activity, PageInviteMembersActivity.class);
                    startActivity(intent3);
                    overridePendingTransition(0, 0);
                } else {
                    // is_request "2" means the viewer already follows, so tapping asks to
                    // unfollow; "1" is a pending request, and if another user sent it the accept
                    // and decline row replaces the chat and follow row; any other value sends a
                    // follow request.
                    if (Constant.is_request.equalsIgnoreCase("2")) {
                        askForActionOnUnfollow("Example.App", activity, context, "Are you sure, you want to unfollow?");
                    } else if (Constant.is_request.equalsIgnoreCase("1")) {
                        if (!Constant.request_user_id.equalsIgnoreCase(CommonUtility.getGlobalString(activity, "user_id"))) {
                            lin_accept_decline.setVisibility(View.VISIBLE);
                            lin_chat_follow.setVisibility(View.GONE);
                        }
                    } else {
                        followAPICall();
                    }
                }

                break;
            case R.id.follow_tv:
                Utils.hideKeyboard(activity);
                break;
            case R.id.home_tv:
                Utils.hideKeyboard(activity);
                break;
            case R.id.media_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, PageMediaListActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.notification_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, PageNotificationListActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.page_banner_img:
                Utils.hideKeyboard(activity);
                // The banner opens full screen only when a cover image URL was loaded; the viewer
                // reads the URL from Constant.image.
                if (!Constant.cover_image.equalsIgnoreCase("")) {
                    Constant.image = Constant.cover_image;
                    Intent intent2 = new Intent(activity, ViewFullImageActivity.class);
                    startActivity(intent2);
                    overridePendingTransition(0, 0);
                }

                break;
            case R.id.page_members_count_tv:
                Utils.hideKeyboard(activity);
                // page_follower stays empty until a post-list answer fills it, so taps before the
                // first load do nothing.
                if (!Constant.page_follower.equalsIgnoreCase("")) {
                    startActivity(new Intent(activity, PageAllMembersListActivity.class));
                    overridePendingTransition(0, 0);
                }

                break;
            case R.id.page_option_img:
                Utils.hideKeyboard(activity);
                // Only a viewer who is both owner and admin gets the edit and delete menu; an
                // admin who is not the owner gets only the option to step down; anyone else gets
                // no menu.
                if (Constant.is_owner.equalsIgnoreCase("1") && Constant.is_admin.equalsIgnoreCase("1")) {
                    PageEditDeletePopup();
                } else if (Constant.is_owner.equalsIgnoreCase("0") && Constant.is_admin.equalsIgnoreCase("1")) {
                    PageRemoveAdminPopup();
                }
                break;
            case R.id.work_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, PageAddJobsListActivity.class));
                overridePendingTransition(0, 0);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, it opens the page list that matches the viewer's role,
        // owned pages for owners and admins, the general list otherwise, and then finishes this
        // screen.
        super.onBackPressed();
        if (Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")) {
            startActivity(new Intent(context, MyPagesListActivity.class));
            overridePendingTransition(0, 0);
        } else {
            startActivity(new Intent(context, PagesListActivity.class));
            overridePendingTransition(0, 0);
        }
        finish();
    }

    /**
     * Sends a follow with type "0"; unFollowPageApiCall hits the same endpoint with type "1". The
     * answer (code 100) marks the viewer as following.
     */
    public void followAPICall() {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("company_page_id", Constant.page_id + "");
            urlParameter.put("type", "0");
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "company-page-follow", 100);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Requests one page of posts plus the page header. Returns quietly after a toast when there is
     * no network, so page_no may already have moved ahead without a matching request. isLoadImg is
     * passed unchanged to VollyApiActivity.
     */
    public void onBindData(boolean isLoadImg) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("company_page_id", Constant.page_id + "");
            // page and limit together select a slice: page 3 with a limit of 10 asks for posts 21
            // to 30, under one-based paging.
            urlParameter.put("page", page_no + "");
            urlParameter.put("limit", Constant.lazyLoadingLimit + "");
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "page-post-list", 95, isLoadImg);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Toggles the like on the post at lastMainItemPosition; the caller must set that index first,
     * or the wrong post's id is sent.
     */
    private void likePost(boolean isLoadImg) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("company_page_id", Constant.page_id + "");
            urlParameter.put("post_id", modelArrayList.get(lastMainItemPosition).getPost_id() + "");
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "page-post-like", 96, isLoadImg);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    @Override
    public void getSuccessResponce(JSONObject mResult, int requestCode) {
        try {
            String msg = mResult.optString("msg");
            // The total record count is read but its value is not kept.
            mResult.optString("total_records");
            switch (requestCode) {

                case 80:
                    if (mResult.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        modelArrayList.remove(lastMainItemPosition);
                        adapter.notifyDataSetChanged();
                    } else if (mResult.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;

                case 95:
                    // The post-list answer carries both page_details and the page of posts; the
                    // header and the role fields in Constant are rewritten on every page, not only
                    // the first.
                    if (mResult.optString("status").equalsIgnoreCase("1")) {
                        JSONObject details = mResult.optJSONObject("page_details");
                        CommonUtility.checkString(details.optString("company_page_id"));
                        String request_user_id = CommonUtility.checkString(details.optString("request_user_id"));
                        String link_id = CommonUtility.checkString(details.optString("link_id"));
                        String is_request = CommonUtility.checkString(details.optString("is_request"));
                        String is_admin = CommonUtility.checkString(details.optString("is_admin"));
                        String is_owner = CommonUtility.checkString(details.optString("is_owner"));
                        // These static fields are what onClick, onBackPressed, the chat screen and
                        // the popups read to decide the viewer's role and request state.
                        Constant.admin_id = CommonUtility.checkString(details.optString("admin_id")) + "";
                        Constant.is_admin = is_admin + "";
                        Constant.is_owner = is_owner + "";
                        Constant.is_request = is_request + "";
                        Constant.request_user_id = request_user_id + "";
                        Constant.link_id = link_id;

                        Constant.page_name = CommonUtility.checkString(details.optString("page_name"));
                        Constant.page_category_name = CommonUtility.checkString(details.optString("category_name"));
                        // Descriptions pass through CommonUtility.decodeEmoji before display, as
                        // do post texts further down.
                        Constant.page_description = CommonUtility.decodeEmoji(CommonUtility.checkString(details.optString("page_description")));
                        Constant.page_follower = CommonUtility.checkString(details.optString("followers"));
                        Constant.cover_image = CommonUtility.checkString(details.optString("cover_image_url"));
                        Constant.logo_image = CommonUtility.checkString(details.optString("page_logo_url"));
                        // Viewers who are neither owner nor admin get the chat and follow buttons
                        // styled for a visitor, and lose notifications, the create button and the
                        // page menu.
                        if (!Constant.is_owner.equalsIgnoreCase("1") && !Constant.is_admin.equalsIgnoreCase("1")) {

                            Paris.style(follow_page_tv).apply(R.style.btnchatBorder3);
                            Paris.style(chat_page_tv).apply(R.style.myButtonMedium);
                            notification_tv.setVisibility(View.GONE);
                            floating_action_button.setVisibility(View.GONE);
                            page_option_img.setVisibility(View.GONE);

                            error_tv.setText("");
                            // The follow button text follows is_request: "2" shows Following, "1"
                            // shows Requested, and if another user sent that request the accept
                            // and decline row is shown instead; any other value shows Follow.
                            if (Constant.is_request.equalsIgnoreCase("2")) {
                                lin_chat_follow.setVisibility(View.VISIBLE);
                                lin_accept_decline.setVisibility(View.GONE);
                                follow_page_tv.setText("Following");
                                follow_page_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            } else if (Constant.is_request.equalsIgnoreCase("1")) {
                                if (!Constant.request_user_id.equalsIgnoreCase(CommonUtility.getGlobalString(activity, "user_id"))) {
                                    lin_accept_decline.setVisibility(View.VISIBLE);
                                    lin_chat_follow.setVisibility(View.GONE);
                                    follow_page_tv.setText("Requested");
                                    follow_page_tv.setCompoundDrawablePadding(10);
                                } else {
                                    follow_page_tv.setText("Requested");
                                    follow_page_tv.setCompoundDrawablePadding(10);
                                }
                            } else {
                                follow_page_tv.setText("Follow");
                                chat_page_tv.setVisibility(View.GONE);
                                // Hiding chat and giving follow a weight of 2 lets the follow
                                // button take the whole row.
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 2);
                                follow_page_tv.setLayoutParams(layoutParams);
                                Paris.style(follow_page_tv).apply(R.style.myButtonMedium);
                                follow_page_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            }
                        } else {
                            // Owners and admins get "Send Invite", the create button, the page
                            // menu and the notifications tab, plus an empty-feed message prompting
                            // them to post.
                            follow_page_tv.setText("Send Invite");
                            floating_action_button.setVisibility(View.VISIBLE);
                            page_option_img.setVisibility(View.VISIBLE);
                            error_tv.setText("No Posts yet.\nStart Posting by clicking “+”");
                            notification_tv.setVisibility(View.VISIBLE);
                            Paris.style(follow_page_tv).apply(R.style.myButtonMedium);
                            Paris.style(chat_page_tv).apply(R.style.btnchatBorder3);
                        }

                        title_tv.setText(Constant.page_name);
                        page_name_tv.setText(Constant.page_name);
                        desigition_tv.setText(Constant.page_category_name);
                        page_description_tv.setText(Constant.page_description);
                        // The count text is replaced only when a follower value is present; an
                        // empty value leaves whatever the layout or an earlier load showed.
                        if (!Constant.page_follower.equalsIgnoreCase("")) {
                            page_members_count_tv.setText(Constant.page_follower + " Followers");
                        }

                        if (!Constant.logo_image.equalsIgnoreCase("")) {
                            // Spaces in the logo URL become %20 before loading, so "my logo.png"
                            // is fetched as "my%20logo.png"; the same logo fills both the header
                            // image and the page image.
                            Utils.displayImageUsingList(context, Constant.logo_image.replaceAll(" ", "%20"), page_image_img, R.mipmap.phl_pages);
                            Utils.displayImageUsingList(context, Constant.logo_image.replaceAll(" ", "%20"), header_page_image_img, R.mipmap.phl_pages);
                        }
                        if (!Constant.cover_image.equalsIgnoreCase("")) {
                            // The banner uses this class's own displayImageUsingList, which also
                            // re-runs setLayoutAccordingToBanner once the bitmap finishes loading.
                            displayImageUsingList(context, Constant.cover_image.replaceAll(" ", "%20"), page_banner_img, R.mipmap.phl_pages_banner);
                        }
                        // Registers a one-shot pre-draw listener that measures the banner on the
                        // next frame.
                        setLayoutAccordingToBanner();

                        // getJSONArray throws when "details" is missing; the outer catch then
                        // skips the rest of this case, including stopping the refresh spinner.
                        JSONArray dataArray = mResult.getJSONArray("details");
                        // Page 1 replaces the feed; later pages append to it.
                        if (page_no == 1) {
                            modelArrayList.clear();
                        }
                        if (dataArray == null && dataArray.length() < Constant.lazyLoadingLimit) {
                            scrollListener.loading = false;
                        } else {
                            scrollListener.loading = true;
                        }
                        for (int i = 0; i < dataArray.length(); i++) {
                            PagePostListModel model = new PagePostListModel();
                            JSONObject dataObj = dataArray.getJSONObject(i);
                            String media = "";
                            // Shared posts take their media from shared_media, and other posts
                            // from media. getString throws if the chosen key is absent, which ends
                            // parsing of this and every later post in the answer.
                            if (CommonUtility.checkString(dataObj.optString("shared_content")).equals("1")) {
                                media = dataObj.getString("shared_media");

                            } else {
                                media = dataObj.getString("media");
                            }

                            innerRecycleModelArrayList = new ArrayList<>();
                            // An empty media string leaves the post with an empty media list;
                            // otherwise the string must itself be a JSON array, and each element
                            // becomes one PostMediaModel in server order.
                            if (!media.isEmpty()) {
                                JSONArray userProjectMediaJsonArray = new JSONArray(media);

                                for (int innerIndex = 0; innerIndex < userProjectMediaJsonArray.length(); innerIndex++) {
                                    JSONObject obj = userProjectMediaJsonArray.getJSONObject(innerIndex);

                                    media_key = CommonUtility.checkString(obj.optString("key"));
                                    media_value = CommonUtility.checkString(obj.optString("value"));
                                    media_file_type = CommonUtility.checkString(obj.optString("file_type"));
                                    media_thumb = CommonUtility.checkString(obj.optString("thumb"));
                                    media_name = CommonUtility.checkString(obj.optString("name"));
                                    media_size = CommonUtility.checkString(obj.optString("size"));


                                    PostMediaModel mediaModel = new PostMediaModel();
                                    mediaModel.setKey(media_key);
                                    mediaModel.setValue(media_value);
                                    mediaModel.setFile_type(media_file_type);
                                    mediaModel.setMedia_thumb(media_thumb);
                                    mediaModel.setMedia_name(media_name);
                                    mediaModel.setMedia_size(media_size);

                                    innerRecycleModelArrayList.add(mediaModel);
                                }
                            }

                            // Each post field goes through CommonUtility.checkString before it is
                            // stored.
                            model.setUser_id(CommonUtility.checkString(dataObj.optString("user_id")));
                            model.setCompany_page_id(CommonUtility.checkString(dataObj.optString("company_page_id")));
                            model.setFullname(CommonUtility.checkString(dataObj.optString("fullname")));
                            model.setGender(CommonUtility.checkString(dataObj.optString("gender")));
                            model.setProfile_pic(CommonUtility.checkString(dataObj.optString("profile_pic")));
                            model.setPost_id(CommonUtility.checkString(dataObj.optString("post_id")));
                            model.setPost_description(CommonUtility.decodeEmoji(CommonUtility.checkString(dataObj.optString("post_description"))));
                            model.setLikes_count(CommonUtility.checkString(dataObj.optString("likes")));
                            model.setComments_count(CommonUtility.checkString(dataObj.optString("comments")));
                            model.setLike_status(CommonUtility.checkString(dataObj.optString("like_status")));

                            model.setReported(CommonUtility.checkString(dataObj.optString("reported")));
                            model.setShared_content(CommonUtility.checkString(dataObj.optString("shared_content")));
                            model.setShared_post_description(CommonUtility.decodeEmoji(CommonUtility.checkString(dataObj.optString("shared_post_description"))));
                            // The created string is read with the pattern "yyyy-MM-dd HH:mm:ss",
                            // passed through convertDateTimeIntoLocal, and then through
                            // calculateTime to give the value stored in the model.
                            model.setCreated(CommonUtility.calculateTime(CommonUtility.convertDateTimeIntoLocal("" + CommonUtility.checkString(dataObj.optString("created")), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss"));
                            model.setAllItemsInSection(innerRecycleModelArrayList);
                            modelArrayList.add(model);
                        }

                        // For page 1 a new adapter is attached because the list was just cleared;
                        // for later pages a full notify redraws the rows after the appended ones.
                        if (page_no == 1) {
                            adapter = new PageHomePostListAdapter(modelArrayList, context, this);
                            recylerview.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                        swipeContainer.setRefreshing(false);

                    } else if (mResult.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    }
                    break;
                case 96:
                    if (mResult.optString("status").equalsIgnoreCase("1")) {
                        JSONObject details = mResult.optJSONObject("details");
                        // The new like state is the flip of the locally stored one, while the
                        // count is taken from the server's likes_count. A post with status "1" and
                        // 5 likes becomes "0" with the returned count. Any other status value is
                        // left unchanged.
                        if (modelArrayList.get(lastMainItemPosition).getLike_status().equalsIgnoreCase("1")) {
                            modelArrayList.get(lastMainItemPosition).setLike_status("0");
                            modelArrayList.get(lastMainItemPosition).setLikes_count(CommonUtility.checkString(details.optString("likes_count")));
                            adapter.notifyDataSetChanged();
                        } else if (modelArrayList.get(lastMainItemPosition).getLike_status().equalsIgnoreCase("0")) {
                            modelArrayList.get(lastMainItemPosition).setLike_status("1");
                            modelArrayList.get(lastMainItemPosition).setLikes_count(CommonUtility.checkString(details.optString("likes_count")));
                            adapter.notifyDataSetChanged();
                        }
                    } else if (mResult.optString("status").equalsIgnoreCase("0")) {
                        showToast(msg);
                    } else if (mResult.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;

                case 97:
                    if (mResult.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        // Removes the row at lastMainItemPosition after the server confirms the
                        // delete; if that index has changed since the tap, a different row is
                        // removed.
                        modelArrayList.remove(lastMainItemPosition);
                        adapter.notifyDataSetChanged();
                    } else if (mResult.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                case 43:
                    if (mResult.optString("status").equalsIgnoreCase("1")) {
                        // The reason list is rebuilt from scratch with nothing checked; the
                        // adapter is given the "return_reason_click" tag and this activity as its
                        // callback.
                        reportCommentListModels.clear();
                        JSONArray reportjson = mResult.getJSONArray("details");
                        for (int i = 0; i < reportjson.length(); i++) {
                            ReportCommentListModel reportCommentListModel = new ReportCommentListModel();
                            reportCommentListModel.setId(reportjson.getJSONObject(i).optString("id"));
                            reportCommentListModel.setTitle(reportjson.getJSONObject(i).optString("reason"));
                            reportCommentListModel.setSelected(false);
                            reportCommentListModels.add(reportCommentListModel);
                        }
                        reportCommentListAdapter = new ReportPostListAdapter(context, reportCommentListModels, this, "return_reason_click");
                        pack_recylerview.setAdapter(reportCommentListAdapter);
                    } else if (mResult.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                case 130:
                    if (mResult.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                    } else if (mResult.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;

                case 53:
                    if (mResult.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        // Only marks the source post as shared locally; the new shared post
                        // appears after the next reload.
                        modelArrayList.get(lastMainItemPosition).setShared_content("1");
                        adapter.notifyDataSetChanged();
                    } else if (mResult.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;

                case 54:
                    if (mResult.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        // The returned verified status is saved as the global value
                        // "verify_status_value" for other screens to read.
                        String verified_status = CommonUtility.checkString(mResult.optJSONObject("details").optString("verified_status"));
                        CommonUtility.setGlobalString(activity, "verify_status_value", verified_status);
                    } else if (mResult.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;

                case 106:
                    if (mResult.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        // A successful accept makes the viewer a follower ("2"); a decline sets
                        // "3", which the branches below treat like "not following" and show
                        // Follow.
                        if (actionClick.equalsIgnoreCase("Accept")) {
                            Constant.is_request = "2";
                        } else {
                            Constant.is_request = "3";
                        }
                        if (!Constant.is_owner.equalsIgnoreCase("1") && !Constant.is_admin.equalsIgnoreCase("1")) {
                            Paris.style(follow_page_tv).apply(R.style.btnchatBorder3);
                            Paris.style(chat_page_tv).apply(R.style.myButtonMedium);
                            floating_action_button.setVisibility(View.GONE);
                            if (Constant.is_request.equalsIgnoreCase("2")) {
                                lin_chat_follow.setVisibility(View.VISIBLE);
                                lin_accept_decline.setVisibility(View.GONE);
                                follow_page_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                follow_page_tv.setText("Following");
                                chat_page_tv.setVisibility(View.VISIBLE);
                                // Following shows chat and follow side by side at equal weight
                                // 1.0, with 10 px of margin between them.
                                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
                                layoutParams1.setMargins(10, 0, 0, 0);
                                chat_page_tv.setLayoutParams(layoutParams1);
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
                                layoutParams.setMargins(0, 0, 10, 0);
                                follow_page_tv.setLayoutParams(layoutParams);
                            } else if (Constant.is_request.equalsIgnoreCase("1")) {
                                if (!Constant.request_user_id.equalsIgnoreCase(CommonUtility.getGlobalString(activity, "user_id"))) {
                                    lin_accept_decline.setVisibility(View.VISIBLE);
                                    lin_chat_follow.setVisibility(View.GONE);
                                    follow_page_tv.setText("Requested");
                                } else {
                                    follow_page_tv.setText("Requested");
                                }
                            } else {
                                lin_chat_follow.setVisibility(View.VISIBLE);
                                lin_accept_decline.setVisibility(View.GONE);
                                follow_page_tv.setText("Follow");
                                chat_page_tv.setVisibility(View.GONE);
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 2);
                                follow_page_tv.setLayoutParams(layoutParams);
                                Paris.style(follow_page_tv).apply(R.style.myButtonMedium);
                                follow_page_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            }
                        } else {
                            follow_page_tv.setText("Send Invite");
                            floating_action_button.setVisibility(View.VISIBLE);
                            Paris.style(follow_page_tv).apply(R.style.myButtonMedium);
                            Paris.style(chat_page_tv).apply(R.style.btnchatBorder3);
                        }
                    } else if (mResult.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;

                // A successful follow sets is_request to "2" and records the current user as
                // request_user_id, then redraws the buttons for that state.
                case 100:
                    if (mResult.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        Constant.is_request = "2";
                        Constant.request_user_id = "" + CommonUtility.getGlobalString(activity, "user_id");
                        if (!Constant.is_owner.equalsIgnoreCase("1") && !Constant.is_admin.equalsIgnoreCase("1")) {
                            Paris.style(follow_page_tv).apply(R.style.btnchatBorder3);
                            Paris.style(chat_page_tv).apply(R.style.myButtonMedium);
                            floating_action_button.setVisibility(View.GONE);
                            if (Constant.is_request.equalsIgnoreCase("2")) {
                                chat_page_tv.setVisibility(View.VISIBLE);
                                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
                                layoutParams1.setMargins(10, 0, 0, 0);
                                chat_page_tv.setLayoutParams(layoutParams1);
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
                                layoutParams.setMargins(0, 0, 10, 0);
                                follow_page_tv.setLayoutParams(layoutParams);
                                follow_page_tv.setText("Following");
                            } else if (Constant.is_request.equalsIgnoreCase("1")) {
                                follow_page_tv.setText("Requested");
                                follow_page_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_down_small, 0);
                                follow_page_tv.setCompoundDrawablePadding(10);
                            } else {
                                chat_page_tv.setVisibility(View.GONE);
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 2);
                                follow_page_tv.setLayoutParams(layoutParams);
                                follow_page_tv.setText("Follow");
                                Paris.style(follow_page_tv).apply(R.style.myButtonMedium);
                                follow_page_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            }
                        } else {
                            follow_page_tv.setText("Send Invite");
                            floating_action_button.setVisibility(View.VISIBLE);
                            Paris.style(follow_page_tv).apply(R.style.myButtonMedium);
                            Paris.style(chat_page_tv).apply(R.style.btnchatBorder3);
                        }
                    } else if (mResult.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                        // On a failed follow the empty message is shown and the feed hidden, but
                        // the finally block below sets both again from the list size.
                        error_tv.setVisibility(View.VISIBLE);
                        recylerview.setVisibility(View.GONE);
                    }
                    break;

                case 105:
                    if (mResult.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        // After unfollowing, the feed and header are reloaded with the current
                        // page_no so the buttons reflect the new state.
                        onBindData(true);
                    } else if (mResult.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;

                case 187:
                    if (mResult.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        // Removing oneself as admin triggers a reload, whose answer rewrites
                        // is_admin and hides the admin controls.
                        onBindData(false);
                    } else if (mResult.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                case 99:
                    if (mResult.optString("status").equalsIgnoreCase("1")) {
                        // A deleted page is reported through SuperActivity's showCommomDialog.
                        showCommomDialog(activity, context, msg);
                    } else if (mResult.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;

                default:
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after every answer: an empty feed shows error_tv and hides the list, otherwise
            // the reverse. Because it runs for unrelated request codes too, it overrides any
            // visibility set inside the cases.
            if (modelArrayList != null && modelArrayList.size() <= 0) {
                error_tv.setVisibility(View.VISIBLE);
                recylerview.setVisibility(View.GONE);
            } else {
                error_tv.setVisibility(View.GONE);
                recylerview.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getErrorResponce(String mError, int requestCode) {

    }

    @Override
    public void itemClick(int mainPos, int innerPos, String action) {
        if (action.equalsIgnoreCase("other_user_profile")) {
            lastMainItemPosition = mainPos;
            lastInnerItemPosition = innerPos;
            PagePostListModel model = modelArrayList.get(mainPos);
            // Tapping another user's post author saves the post and author ids globally and opens
            // their profile; tapping one's own opens the own-profile screen. Both clear the skills
            // filter first and need a network.
            if (!CommonUtility.getGlobalString(activity, "user_id").equalsIgnoreCase(model.getUser_id())) {
                CommonUtility.setGlobalString(activity, "post_id", model.getPost_id());
                CommonUtility.setGlobalString(activity, "post_user_id", model.getUser_id());
                if (CommonUtility.isNetworkAvailable(context)) {
                    Constant.filter_skills_cloud_name = "";
                    Intent intent = new Intent(activity, OtherUserProfileActivity.class);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                } else {
                    showToast(getResources().getString(R.string.MSG_INTERNETERROR));
                }
            } else {
                if (CommonUtility.isNetworkAvailable(context)) {
                    Constant.filter_skills_cloud_name = "";
                    Intent intent = new Intent(activity, ViewUserProfileActivity.class);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                } else {
                    showToast(getResources().getString(R.string.MSG_INTERNETERROR));
                }
            }

        } else if (action.equalsIgnoreCase("like_dislike_post")) {
            lastMainItemPosition = mainPos;
            likePost(false);
        } else if (action.equalsIgnoreCase("comments_post")) {
            lastMainItemPosition = mainPos;
            // The comments screen learns which post to show only through Constant.post_id.
            Constant.post_id = modelArrayList.get(mainPos).getPost_id();
            startActivity(new Intent(activity, PageCommentsListActivity.class));
            overridePendingTransition(0, 0);
        } else if (action.equalsIgnoreCase("participate_btn_click")) {
            lastMainItemPosition = mainPos;
        } else if (action.equalsIgnoreCase("skill_seemore")) {
            lastMainItemPosition = mainPos;
            Constant.post_id = modelArrayList.get(mainPos).getPost_id();
            CommonUtility.setGlobalString(activity, "post_user_id", modelArrayList.get(mainPos).getUser_id());
            intent = new Intent(activity, PostAllSkillsListActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if (action.equalsIgnoreCase("veerify_see_more")) {
            lastMainItemPosition = mainPos;
            Constant.post_id = modelArrayList.get(mainPos).getPost_id();
            intent = new Intent(activity, PostVerifyByListActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if (action.equalsIgnoreCase("feedback_see_more")) {
            lastMainItemPosition = mainPos;
            Constant.post_id = modelArrayList.get(mainPos).getPost_id();
            intent = new Intent(activity, PostFeedbackListActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if (action.equalsIgnoreCase("future_see_more")) {
            lastMainItemPosition = mainPos;
            Constant.post_id = modelArrayList.get(mainPos).getPost_id();
            intent = new Intent(activity, PostReadinessListActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if (action.equalsIgnoreCase("share_post")) {
            lastMainItemPosition = mainPos;
            sharePostPopup();
        } else if (action.equalsIgnoreCase("description")) {
            lastMainItemPosition = mainPos;
            if (modelArrayList.get(mainPos).getShared_content().equalsIgnoreCase("1")) {
                // Shared posts show the sharer's shared_post_description; other posts show their
                // own description.
                CommonUtility.showDialog("Description", activity, context, modelArrayList.get(lastMainItemPosition).getShared_post_description());
            } else {
                CommonUtility.showDialog("Description", activity, context, modelArrayList.get(lastMainItemPosition).getPost_description());
            }
        } else if (action.equalsIgnoreCase("dot_click")) {
            // Only the author who is also an owner or admin gets edit and delete; every other
            // case, including authors without a page role, gets the report sheet.
            lastMainItemPosition = mainPos;
            lastInnerItemPosition = innerPos;
            Constant.post_id = modelArrayList.get(mainPos).getPost_id();
            if (CommonUtility.getGlobalString(context, "user_id").equalsIgnoreCase(modelArrayList.get(mainPos).getUser_id())) {
                if (Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")) {
                    postDeletePopup();
                } else {
                    postReportPopup();
                }
            } else {
                postReportPopup();
            }
        } else if (action.equalsIgnoreCase("post_details_page")) {
            lastMainItemPosition = mainPos;
            lastInnerItemPosition = innerPos;
            Constant.post_id = modelArrayList.get(mainPos).getPost_id();
            intent = new Intent(activity, PagePostDetailsctivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if (action.equalsIgnoreCase("get_service_name")) {
            // Keeps at most one reason checked. Tapping a checked reason unchecks it; tapping an
            // unchecked one checks it only if none is checked. With reason 2 checked, a tap on
            // reason 4 counts 1, shows the toast, and the notify redraws reason 4 as unchecked.
            int wiltListChecked = 0;
            for (int i = 0; i < reportCommentListModels.size(); i++) {
                if (reportCommentListModels.get(i).isChecked()) {
                    wiltListChecked = wiltListChecked + 1;
                }
            }
            if (reportCommentListModels.get(mainPos).isChecked()) {
                reportCommentListModels.get(mainPos).setChecked(false);

            } else {
                if (wiltListChecked < 1) {
                    reportCommentListModels.get(mainPos).setChecked(true);
                } else {
                    showToast("Pleaes select one reason at a time");
                    reportCommentListAdapter.notifyDataSetChanged();
                }
            }

        }
    }

    /**
     * Builds a bottom sheet of post actions. The title argument is not used.
     */
    private void postActionPopup(String title) {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_post_action_bottom);

        // On show, the peek height is set to the sheet's full height so the sheet opens fully
        // expanded instead of half open; the layout request on the coordinator's parent applies
        // the new height.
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

        skill_develop_tv = (TextView) dialog.findViewById(R.id.skill_develop_tv);
        verify_this_post_tv = (TextView) dialog.findViewById(R.id.verify_this_post_tv);
        invite_endorsement_tv = (TextView) dialog.findViewById(R.id.invite_endorsement_tv);
        skills_future_rating_tv = (TextView) dialog.findViewById(R.id.skills_future_rating_tv);

        cross_img = (ImageView) dialog.findViewById(R.id.cross_img);

        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        skill_develop_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The skills screen reads the post author's id from the global "post_user_id"
                // value set here.
                CommonUtility.setGlobalString(activity, "post_user_id", modelArrayList.get(lastMainItemPosition).getUser_id());
                intent = new Intent(activity, SkillsDevelopedListActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                dialog.dismiss();
            }
        });

        verify_this_post_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(activity, FriendListActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                dialog.dismiss();
            }
        });
        invite_endorsement_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(activity, InviteEndosmentListActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                dialog.dismiss();
            }
        });

        skills_future_rating_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(activity, SkillFutureRatingListActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                dialog.dismiss();
            }
        });

        // The sheet is cancelled by back but not by a touch outside, since the outside-touch flag
        // is turned off after show.
        dialog.setCancelable(true);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        // Clearing FLAG_NOT_FOCUSABLE and FLAG_ALT_FOCUSABLE_IM lets text fields in the window
        // take focus and raise the soft keyboard; the width is then set to match the screen with
        // the height wrapping the content.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

    }

    /**
     * A shorter action sheet whose only wired action is the future rating list; the verify and
     * endorsement views are looked up but get no listener here.
     */
    private void actionButtonPopup() {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        dialog.setContentView(R.layout.popup_action_button_bottom);

        verify_this_post_tv = (TextView) dialog.findViewById(R.id.verify_this_post_tv);
        give_endorsement_tv = (TextView) dialog.findViewById(R.id.give_endorsement_tv);
        skills_future_rating_tv = (TextView) dialog.findViewById(R.id.skills_future_rating_tv);

        cross_img = (ImageView) dialog.findViewById(R.id.cross_img);

        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        skills_future_rating_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(activity, FutureRatingListActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                dialog.dismiss();
            }
        });

        dialog.setCancelable(true);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

    }


    /**
     * The report sheet uses cached reasons when it has them and otherwise fetches them; when the
     * fetch answer arrives, case 43 fills pack_recylerview.
     */
    private void postReportPopup() {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.dialog_report_comment);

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

        // Stored in a field rather than a local so the asynchronous request-43 answer can attach
        // its adapter to this sheet's list.
        pack_recylerview = (RecyclerView) dialog.findViewById(R.id.pack_recylerview);
        TextView submit_btn = (TextView) dialog.findViewById(R.id.submit_btn);
        TextView text_dialog_txt = (TextView) dialog.findViewById(R.id.textView2);
        final EditText comment_et = (EditText) dialog.findViewById(R.id.comment_et);
        text_dialog_txt.setText("Report a post");
        pack_recylerview.setHasFixedSize(true);
        pack_recylerview.setNestedScrollingEnabled(false);
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(activity);
        pack_recylerview.setLayoutManager(mLayoutManager1);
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
        ImageView ib_cross = (ImageView) dialog.findViewById(R.id.ib_cross);
        ib_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing without submitting clears every checked reason so the next report sheet
                // starts with nothing selected.
                clearReportCheckBox();
                dialog.dismiss();

            }
        });
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the reason text and ids from every checked row in list order; with
                // reasons 3 and 5 checked, selectedId becomes "3,5". The single-check rule in
                // itemClick normally leaves one id.
                selectedValues = "";
                boolean isSelected = false;
                for (int i = 0; i < reportCommentListModels.size(); i++) {
                    if (reportCommentListModels.get(i).isChecked()) {
                        isSelected = true;
                        if (selectedValues.equalsIgnoreCase("")) {
                            selectedValues = reportCommentListModels.get(i).getTitle();
                            selectedId = reportCommentListModels.get(i).getId();
                        } else {
                            selectedValues = selectedValues + ", " + reportCommentListModels.get(i).getTitle();
                            selectedId = selectedId + "," + reportCommentListModels.get(i).getId();
                        }
                    }
                }
                // With at least one reason checked, the trimmed comment and ids are sent and the
                // sheet closes; otherwise it stays open with a prompt.
                if (isSelected) {
                    reportApiCalling(comment_et.getText().toString().trim(), selectedId);
                    dialog.dismiss();

                } else {
                    Toast.makeText(activity, "Please select reason.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Back does not dismiss this sheet, so only the cross or a successful submit closes it.
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Unchecks every cached reason. It does nothing when the cache is empty.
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
     * Edit and delete sheet for the user's own post; the edit screen gets no post data here, only
     * the Constant.post_id already set by the dot_click branch.
     */
    public void postDeletePopup() {
        dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_delete_comment);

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

        TextView delete_tv = (TextView) dialog.findViewById(R.id.delete_tv);
        TextView edit_tv = (TextView) dialog.findViewById(R.id.edit_tv);
        edit_tv.setVisibility(View.VISIBLE);
        edit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, PageEditPostActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                dialog.dismiss();
            }
        });

        delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion still needs a Yes in the confirmation dialog; this sheet closes as soon
                // as that dialog opens.
                askForDelete("Example.App", activity, context, "Are you sure, you want to delete?");
                dialog.dismiss();
            }
        });

        ImageView cross_img = (ImageView) dialog.findViewById(R.id.cross_img);
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setCancelable(false);
        dialog.show();

        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Share sheet for the post at lastMainItemPosition; the typed text is trimmed and sent as the
     * new post's description.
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
        final EditText description_et = (EditText) dialog.findViewById(R.id.description_et);

        TextView share_post_tv = (TextView) dialog.findViewById(R.id.share_post_tv);

        share_post_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePostApi(description_et.getText().toString().trim());
                dialog.dismiss();
            }
        });

        ImageView cross_img = (ImageView) dialog.findViewById(R.id.cross_img);
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setCancelable(false);
        dialog.show();

        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Endorsement sheet kept in dialog1; it requires a non-blank comment before calling
     * giveEndoresementApi.
     */
    public void giveEndosmentPopup() {
        dialog1 = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        dialog1.setContentView(R.layout.popup_give_endosment_post);

        dialog1.setOnShowListener(new DialogInterface.OnShowListener() {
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
        final EditText description_et = (EditText) dialog1.findViewById(R.id.description_et);

        TextView submit_tv = (TextView) dialog1.findViewById(R.id.submit_tv);
        final TextView comment_required = (TextView) dialog1.findViewById(R.id.comment_required);
        // Pre-fills the comment from the saved global "endosment_comment" when one exists.
        if (!CommonUtility.getGlobalString(activity, "endosment_comment").equalsIgnoreCase("")) {
            description_et.setText(CommonUtility.getGlobalString(activity, "endosment_comment"));
        }

        description_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing any character clears the required-field marker and restores the normal
                // border; deleting the text again does not bring it back until the next submit.
                if (!description_et.getText().toString().equalsIgnoreCase("")) {
                    comment_required.setVisibility(View.GONE);
                    description_et.setBackgroundResource(R.drawable.background_black);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A comment of only spaces counts as empty after trim, so the red border and the
                // required label appear and nothing is sent.
                if (description_et.getText().toString().trim().equalsIgnoreCase("")) {
                    comment_required.setVisibility(View.VISIBLE);
                    description_et.setBackgroundResource(R.drawable.border_red);
                } else {
                    giveEndoresementApi(description_et.getText().toString().trim());
                    dialog1.dismiss();
                }

            }
        });

        ImageView cross_img = (ImageView) dialog1.findViewById(R.id.cross_img);
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });

        dialog1.setCancelable(false);
        dialog1.show();

        dialog1.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog1.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Confirmation dialog built from the shared ask-for-logout layout; only Yes calls
     * deleteApiCalling. Back or a touch outside dismisses it because it is cancelable.
     */
    public void askForDelete(String title, Activity activity, Context context, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.dialog_layout_askfor_logout, null);
        builder.setView(dialogLayout);
        final AlertDialog alertDialog = builder.create();
        TextView alert_title = (TextView) dialogLayout.findViewById(R.id.title);
        TextView alert_message = (TextView) dialogLayout.findViewById(R.id.message);
        TextView no_btn = (TextView) dialogLayout.findViewById(R.id.no_btn);
        TextView yes_btn = (TextView) dialogLayout.findViewById(R.id.yes_btn);

        final ImageView crossImage = dialogLayout.findViewById(R.id.img_cross);
        // The cross image is hidden, so its listener below is never reachable from the screen.
        crossImage.setVisibility(View.GONE);

        alert_title.setText(title);
        alert_message.setText(msg + "");
        crossImage.setOnClickListener(new View.OnClickListener() {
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
                deleteApiCalling();
                alertDialog.dismiss();
            }
        });

        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * Deletes the post at lastMainItemPosition; the answer (code 97) removes that same index from
     * the feed.
     */
    public void deleteApiCalling() {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(PageHomeActivity.this, "mobile_auth_token"));
            urlParameter.put("post_id", "" + modelArrayList.get(lastMainItemPosition).getPost_id());
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(PageHomeActivity.this, this, urlParameter, "delete-page-post", 97);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Fetches the report reasons; the boolean is forwarded to VollyApiActivity unchanged and the
     * answer arrives as code 43.
     */
    public void getReportReasonApiCalling(boolean is) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(PageHomeActivity.this, "mobile_auth_token"));
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(PageHomeActivity.this, this, urlParameter, "report-list", 43, is);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Reports the post in Constant.post_id for the current page, sending the joined reason ids as
     * reason_id and the free text as reason.
     */
    public void reportApiCalling(String comment, String reason_ids) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(PageHomeActivity.this, "mobile_auth_token"));
            urlParameter.put("post_id", "" + Constant.post_id);
            urlParameter.put("company_page_id", "" + Constant.page_id);
            urlParameter.put("reason_id", "" + reason_ids);
            urlParameter.put("reason", "" + comment);

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(PageHomeActivity.this, this, urlParameter, "page-post-report", 130);
        } else {
            showToast("Internet connection is not available.");
        }
        // Checks are cleared right after the send, whether or not a network was available.
        clearReportCheckBox();
    }

    public void sharePostApi(String post_description) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(PageHomeActivity.this, "mobile_auth_token"));
            urlParameter.put("post_id", "" + modelArrayList.get(lastMainItemPosition).getPost_id());

            // Line breaks become spaces before sending, so "Great\npost" goes out as "Great post"
            // and "\r\n" as two spaces.
            post_description = ("" + post_description).replace("\n", " ").replace("\r", " ");
            urlParameter.put("post_description", post_description);

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(PageHomeActivity.this, this, urlParameter, "post-share", 53);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Sends a verify status for the post at lastMainItemPosition; the answer arrives as code 54.
     */
    public void verifyPostApi(String status) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(PageHomeActivity.this, "mobile_auth_token"));
            urlParameter.put("post_id", "" + modelArrayList.get(lastMainItemPosition).getPost_id());
            urlParameter.put("status", "" + status);

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(PageHomeActivity.this, this, urlParameter, "verify-post", 54);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    public void giveEndoresementApi(String comment) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(PageHomeActivity.this, "mobile_auth_token"));
            urlParameter.put("post_id", "" + modelArrayList.get(lastMainItemPosition).getPost_id());
            // Like the share text, newlines and carriage returns become spaces; the answer comes
            // back under request code 55.
            comment = ("" + comment).replace("\n", " ").replace("\r", " ");
            urlParameter.put("comment", "" + comment);

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(PageHomeActivity.this, this, urlParameter, "give-endorsement", 55);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Constant.is_owner = "";
        Constant.is_admin = "";
    }

    /**
     * Answers the pending page request linked by Constant.link_id; the answer arrives as code 106.
     */
    private void declinePageRequestApiCall(String type) {
        if (Utils.isNetworkAvailable(context)) {
            // A fresh map, so keys left over from an earlier call are not sent along.
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("link_id", Constant.link_id);
            // Any type other than "Accept", compared case-insensitively, is sent as a decline.
            if (type.equalsIgnoreCase("Accept")) {
                urlParameter.put("type", "1");
                actionClick = "Accept";
            } else {
                urlParameter.put("type", "2");
                actionClick = "Decline";
            }
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "manage-page-request", 106);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * member_id is the caller's own user id, so this removes the current user from the page's
     * admins.
     */
    private void onRemoveAdmin() {
        if (Utils.isNetworkAvailable(context)) {

            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("company_page_id", Constant.page_id);
            urlParameter.put("member_id", CommonUtility.getGlobalString(activity, "user_id"));
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "remove-page-admin", 187);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Same dialog pattern as askForDelete; its Yes button declines the pending page request.
     */
    public void askForActionOnCancelRequest(String title, Activity activity, Context context, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.dialog_layout_askfor_logout, null);
        builder.setView(dialogLayout);
        final AlertDialog alertDialog = builder.create();
        TextView alert_title = (TextView) dialogLayout.findViewById(R.id.title);
        TextView alert_message = (TextView) dialogLayout.findViewById(R.id.message);
        TextView no_btn = (TextView) dialogLayout.findViewById(R.id.no_btn);
        TextView yes_btn = (TextView) dialogLayout.findViewById(R.id.yes_btn);

        final ImageView crossImage = dialogLayout.findViewById(R.id.img_cross);
        crossImage.setVisibility(View.GONE);

        alert_title.setText(title);
        alert_message.setText(msg + "");
        crossImage.setOnClickListener(new View.OnClickListener() {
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
     * Page menu sheet reusing the post delete layout with relabelled texts, adding an add-admin
     * entry.
     */
    public void PageEditDeletePopup() {
        dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_delete_comment);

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

        TextView add_admin_tv = (TextView) dialog.findViewById(R.id.add_admin_tv);
        TextView delete_tv = (TextView) dialog.findViewById(R.id.delete_tv);
        TextView edit_tv = (TextView) dialog.findViewById(R.id.edit_tv);
        edit_tv.setText("Edit Page");
        delete_tv.setText("Delete Page");

        // Add-admin and edit are visible only to owners or admins; delete is always shown.
        if (Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")) {
            add_admin_tv.setVisibility(View.VISIBLE);
            edit_tv.setVisibility(View.VISIBLE);
        } else {
            add_admin_tv.setVisibility(View.GONE);
            edit_tv.setVisibility(View.GONE);
        }

        add_admin_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(activity, PageAddAdminListActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                dialog.dismiss();
            }
        });

        delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "delete" tag makes the confirmation dialog call deletePageApi.
                askForDeletePage("Example.App", activity, context, "Are you sure, you want to delete page?", "delete");
                dialog.dismiss();
            }
        });

        edit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, PageSettingProfileActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                dialog.dismiss();
            }
        });

        ImageView cross_img = (ImageView) dialog.findViewById(R.id.cross_img);
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setCancelable(false);
        dialog.show();

        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Sheet for a non-owner admin; its single entry, relabelled "Remove Admin", leads to
     * onRemoveAdmin after confirmation.
     */
    public void PageRemoveAdminPopup() {
        dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_delete_comment);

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

        TextView delete_tv = (TextView) dialog.findViewById(R.id.delete_tv);
        delete_tv.setText("Remove Admin");

        delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askForDeletePage("Example.App", activity, context, "Are you sure you want to remove yourself as an Admin?", "remove_admin");
                dialog.dismiss();
            }
        });

        ImageView cross_img = (ImageView) dialog.findViewById(R.id.cross_img);
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setCancelable(false);
        dialog.show();

        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * The last argument selects what Yes does: "remove_admin" calls onRemoveAdmin, "delete" calls
     * deletePageApi, and any other value only closes the dialog.
     */
    public void askForDeletePage(String title, Activity activity, Context context, String msg, final String fragment) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.dialog_layout_askfor_logout, null);
        builder.setView(dialogLayout);
        final AlertDialog alertDialog = builder.create();
        TextView alert_title = (TextView) dialogLayout.findViewById(R.id.title);
        TextView alert_message = (TextView) dialogLayout.findViewById(R.id.message);
        TextView no_btn = (TextView) dialogLayout.findViewById(R.id.no_btn);
        TextView yes_btn = (TextView) dialogLayout.findViewById(R.id.yes_btn);

        final ImageView crossImage = dialogLayout.findViewById(R.id.img_cross);
        crossImage.setVisibility(View.GONE);

        alert_title.setText(title);
        alert_message.setText(msg + "");
        crossImage.setOnClickListener(new View.OnClickListener() {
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
                if (fragment.equalsIgnoreCase("remove_admin")) {
                    onRemoveAdmin();
                } else if (fragment.equalsIgnoreCase("delete")) {
                    deletePageApi();
                }

                alertDialog.dismiss();
            }
        });

        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * Like the accept and decline call, this builds a fresh parameter map.
     */
    private void deletePageApi() {
        // The answer arrives as request code 99.
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("company_page_id", Constant.page_id);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "company-page-delete", 99);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Initialises the Universal Image Loader singleton with a default configuration on first use.
     * The placeholder is used while loading, for an empty URL and on failure, and results are
     * cached in memory and on disk.
     */
    private void displayImageUsingList(Context mContext, String imageUrl, ImageView imageview, int placeholderDrawable) {
        ImageLoader imgLoader = ImageLoader.getInstance();
        if (!imgLoader.isInited()) {
            ImageLoaderConfiguration configuration = ImageLoaderConfiguration.createDefault(mContext);
            imgLoader.init(configuration);
        }
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(placeholderDrawable)
                .showImageForEmptyUri(placeholderDrawable)
                .showImageOnFail(placeholderDrawable)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();
        imgLoader.displayImage(imageUrl, imageview, options);
        // A second load of the same URL exists only for its completion callback, which re-measures
        // the banner once the bitmap is ready; a failed load never triggers it.
        imgLoader.loadImage(imageUrl,
                new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {
                        setLayoutAccordingToBanner();
                    }
                });
    }

    /**
     * Measures the banner on the next frame, once its size is known after layout.
     */
    private void setLayoutAccordingToBanner() {
        page_banner_img.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing the listener inside its own callback makes each registration run once,
                // although the banner is redrawn on every frame.
                page_banner_img.getViewTreeObserver().removeOnPreDrawListener(this);

                finalHeight = page_banner_img.getMeasuredHeight();
                finalWidth = page_banner_img.getMeasuredWidth();
                Log.e("Height: ", String.valueOf(finalHeight));
                Log.e("Width: ", String.valueOf(finalWidth));
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // Computes a top margin of half the measured banner height: a 400 px banner gives
                // 200.
                params.setMargins(0, finalHeight / 2, 0, 0);
                // Returning true lets the pending draw go ahead.
                return true;
            }
        });
    }

    /**
     * Same dialog pattern as askForDelete; Yes calls unFollowPageApiCall.
     */
    public void askForActionOnUnfollow(String title, Activity activity, Context context, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.dialog_layout_askfor_logout, null);
        builder.setView(dialogLayout);
        final AlertDialog alertDialog = builder.create();
        TextView alert_title = (TextView) dialogLayout.findViewById(R.id.title);
        TextView alert_message = (TextView) dialogLayout.findViewById(R.id.message);
        TextView no_btn = (TextView) dialogLayout.findViewById(R.id.no_btn);
        TextView yes_btn = (TextView) dialogLayout.findViewById(R.id.yes_btn);

        final ImageView crossImage = dialogLayout.findViewById(R.id.img_cross);
        crossImage.setVisibility(View.GONE);

        alert_title.setText(title);
        alert_message.setText(msg + "");
        crossImage.setOnClickListener(new View.OnClickListener() {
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
                unFollowPageApiCall();
                alertDialog.dismiss();
            }
        });

        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    private void unFollowPageApiCall() {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("company_page_id", Constant.page_id);
            // Type "1" on the follow endpoint is the unfollow; the answer (code 105) reloads the
            // page.
            urlParameter.put("type", "1");
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "company-page-follow", 105);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Writes a, c, b, d into the view's existing margin params in setMargins order (left, top,
     * right, bottom), so a is left, c is top, b is right and d is bottom. The cast throws
     * ClassCastException if the parent's layout params carry no margins.
     */
    public void setMargin(View v, int a, int b, int c, int d) {
        ViewGroup.MarginLayoutParams p1 = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        p1.setMargins(a, c, b, d);
        v.setLayoutParams(p1);
    }
}
