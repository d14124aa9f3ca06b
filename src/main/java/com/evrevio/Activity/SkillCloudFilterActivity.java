/*
 * Shows the signed-in user's profile header and a paged list of their posts, narrowed to the skill
 * name held in Constant.filter_skills_cloud_name and, optionally, to one post type. onResume
 * resets page_no to 1 and calls onBindData, which sends a post-list request tagged 31.
 * getSuccessResponce switches on the tags 31, 34, 48, 53, 54 and 55 to rebuild or patch
 * modelArrayList and refresh the adapter. Row taps reach itemClick, which stores
 * lastMainItemPosition before opening a bottom sheet or sending a request; the reply handlers
 * later read that same index. A WebView with ChromeClient answers file-chooser requests, asking
 * for storage permission and returning the picked file through onActivityResult.
 */
package com.evrevio.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evrevio.Activity.Connections.AllConnectionsListActivity;
import com.evrevio.Activity.Groups.MyGroupsListActivity;
import com.evrevio.Activity.Pages.PagesListActivity;
import com.evrevio.Activity.Search.SystemSearchActivity;
import com.evrevio.Activity.chat.ChatTabActivity;
import com.evrevio.Activity.chat.ChattingGroupActivity;
import com.evrevio.Activity.chat.ChattingOneToOneActivity;
import com.evrevio.Activity.chat.ViewFullImageActivity;
import com.evrevio.Adapter.ReportPostListAdapter;
import com.evrevio.Adapter.ViewUserProfileListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.AddWorkDataModel;
import com.evrevio.Beans.PostDataModel;
import com.evrevio.Beans.PostMediaModel;
import com.evrevio.Beans.ReportCommentListModel;
import com.evrevio.Interface.TwoRecyclerInterface;
import com.evrevio.Opportunities.WorkOpportunitiesActivity;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;
import com.evrevio.network.EndlessRecyclerViewScrollListener;
import com.evrevio.network.NetworkConsumer;
import com.evrevio.network.SuperActivity;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Views register this activity as their click listener, and onClick switches on the view id. The
 * list adapter receives it as a TwoRecyclerInterface, so row actions arrive in itemClick with a
 * row index and an action string.
 */
public class SkillCloudFilterActivity extends SuperActivity implements TwoRecyclerInterface {

    /**
     * Shared by itemClick and the popup handlers for their screen launches, so it holds only the
     * most recently built Intent.
     */
    Intent intent;
    private ImageView profile_pic, img_menu, img_search, img_notification, vision_goal_img, home_line_img, profile_line_img, back_img, copy_img, cross_skill_img;
    private TextView credibility_score_tv, full_name_tv, career_goal_tv, vision_tv, filters_tv, edit_tv, timeline_tv, summary_tv, notif_count, error_tv, skill_cloud_name_tv, filter_name_tv;
    private RecyclerView recylerview;
    /**
     * Backing list of ViewUserProfileListAdapter. Every adapter built here is given this same
     * instance, so clearing or adding to it and then calling notifyDataSetChanged updates the
     * screen. Row positions from itemClick index into it.
     */
    private ArrayList<PostDataModel> modelArrayList;
    /**
     * Replaced for every post while a post-list reply is parsed and attached to that post's model,
     * so after parsing it holds the skills of the last post.
     */
    public ArrayList<AddWorkDataModel> skillArrayList;
    TextView skill_develop_tv, verify_this_post_tv, invite_endorsement_tv, skills_future_rating_tv, volunteer_exp_tv,
            work_exp_tv, project_tv, achievements_tv, formal_learning_tv, health_tv, hobbies_tv;
    TextView clear_fliter_tv, give_endorsement_tv, time_line_tv, popupsummary_tv;
    ArrayList<PostMediaModel> innerRecycleModelArrayList;
    /**
     * These three lists are created empty for each parsed post and attached to its model; only the
     * first entry of verified_by, endorsed_by and readiness_by is copied, into single fields of
     * the model.
     */
    public ArrayList<PostDataModel> verifyArrayList;
    public ArrayList<PostDataModel> endosArrayList;
    public ArrayList<PostDataModel> readArrayList;
    ReportPostListAdapter reportCommentListAdapter;
    /**
     * Loaded into webView by showWebViewData and again straight after it in setRecylerview.
     */
    String web_url = "https://www.google.com/";
    /**
     * Request code for the summary web screen. A RESULT_OK reply to it makes onActivityResult set
     * post_filter_type to "4" and reload the list.
     */
    int SELECT_ACHIEVEMENT = 100;
    private LinearLayout timeline_lin, summary_lin;
    /**
     * dialog is reused by the improve, action, delete and share sheets, each call replacing the
     * last. giveEndosmentPopup uses dialog1, timeLinePopup uses dialog2 and filterPopup uses
     * dialog3.
     */
    private BottomSheetDialog dialog, dialog1, dialog2, dialog3;
    private RelativeLayout rel_list_date, layout2, skill_filter_rel;
    private WebView webView;
    /**
     * Pending file-chooser callbacks, single-Uri in the first and Uri array in the second.
     * openFileInput answers any earlier one with null before storing the new pair, and
     * onActivityResult answers one of them and clears it.
     */
    private ValueCallback<Uri> mFileUploadCallbackFirst;
    private ValueCallback<Uri[]> mFileUploadCallbackSecond;
    private ProgressDialog progressBar;

    private ImageView user_line_img, chat_line_img, header_page, oppretituey_page, header_group;
    private TextView user_tv, plus_tv, chat_tv,home_tv;

    private RelativeLayout grow_wing_rel;
    private TextView grow_wings_tv;

    private ImageView wing_img, wing_click_img;

    private VollyApiActivity vollyApiActivity;
    private HashMap<String, String> urlParameter;
    private EndlessRecyclerViewScrollListener scrollListener;
    private ViewUserProfileListAdapter adapter;
    private Activity activity;
    private Context context;

    String s_username="";
    /**
     * An empty string means no type filter. The value is sent as post_type by onBindData and
     * decides which row filterPopup ticks.
     */
    String post_filter_type = "";//1 = Volunteer Experience, 2 = Works Experience, 3 = Projects, 4 = Achievements, 5 = Formal Learning, 6 = Health, 7 = Hobbies
    /**
     * Index into modelArrayList of the row last acted on. likePost, deleteApiCalling,
     * sharePostApi, verifyPostApi, giveEoresementApi-style calls and their reply handlers all read
     * it, so the list must not be reordered between a tap and its reply.
     */
    int lastMainItemPosition = 0, lastInnerItemPosition = 0;
    /**
     * 1 tells the post-list reply to clear the list and build a fresh adapter; higher values make
     * the reply append to the list and notify the adapter.
     */
    int page_no = 1;

    String comeFrom = "";
    /**
     * Scratch fields overwritten for every media entry while a reply is parsed; each entry copies
     * them into its own PostMediaModel straight away.
     */
    String media_key = "", media_value = "", media_file_type = "", media_thumb = "", media_name = "", media_size = "";
    private static final String CHARSET_DEFAULT = "UTF-8";

    private static final int REQUEST_CODE_FILE_PICKER = 51426;

    /**
     * Sent with the chooser Intent in openFileInput and compared first in onActivityResult to
     * route picker results to the WebView callbacks.
     */
    private int mRequestCodeFilePicker = REQUEST_CODE_FILE_PICKER;
    private static final int PERMISSIONS_STORAGE = 1;
    /**
     * A single storage read permission, checked by ChromeClient and requested with code
     * PERMISSIONS_STORAGE.
     */
    private static String[] PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE"};
    private String mLanguageIso3;
    /**
     * Holds the Uri-array callback from onShowFileChooser so that checkPermission can hand it to
     * openFileInput and a denied permission can answer it with null.
     */
    private ValueCallback<Uri[]> filePathCallbackGlobal;
    private ChromeClient chromeClient;
    /**
     * Written by ChromeClient.checkPermission on every call and returned as its result.
     */
    private boolean result;
    ImageView cross_img, cross_img1, profile_tv;
    /**
     * True while bReceiver is registered through onResume; onPause sets it back to false when it
     * unregisters.
     */
    boolean isRegister = false;
    /**
     * Lets the edit-profile prompt appear at most once per activity instance: onCreate sets it
     * false and the first successful post-list reply sets it true.
     */
    boolean isSecondTime = false;
    LocalBroadcastManager bManager;
    IntentFilter intentFilter;
    NetworkConsumer _networkcomsumer;

    /**
     * Called for local broadcasts with the action added in setRecylerview; it redraws the badge
     * and bell from the stored unread_notification value without any network call.
     */
    private BroadcastReceiver bReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            notificationIcon();
            setNotificationIcon();
        }
    };
    /**
     * Reasons list read and toggled by the get_service_name branch of itemClick, which allows at
     * most one checked entry.
     */
    private ArrayList<ReportCommentListModel> reportCommentListModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // All view lookup, listener wiring, receiver registration and WebView setup happen in
        // setRecylerview; the first list load waits for onResume, which runs after onCreate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skills_cloud_filter);

        activity = SkillCloudFilterActivity.this;
        context = SkillCloudFilterActivity.this;
        isSecondTime = false;
        setRecylerview();
    }

    /**
     * Binds the header and footer views, registers the broadcast receiver, sets up the post list
     * with endless scrolling, and configures and loads the WebView. It runs once, from onCreate.
     */
    private void setRecylerview() {
        vision_goal_img = findViewById(R.id.vision_goal_img);
        profile_pic = findViewById(R.id.profile_pic);
        career_goal_tv = findViewById(R.id.career_goal_tv);
        vision_tv = findViewById(R.id.vision_tv);
        full_name_tv = findViewById(R.id.full_name_tv);
        credibility_score_tv = findViewById(R.id.credibility_score_tv);
        wing_img = findViewById(R.id.wing_img);
        notif_count = findViewById(R.id.notif_count);
        skill_cloud_name_tv = findViewById(R.id.skill_cloud_name_tv);
        skill_filter_rel = findViewById(R.id.skill_filter_rel);
        cross_skill_img = findViewById(R.id.cross_skill_img);
        cross_skill_img.setOnClickListener(this);
        back_img = findViewById(R.id.back_img);
        copy_img = findViewById(R.id.copy_img);
        copy_img.setOnClickListener(this);
        back_img.setOnClickListener(this);
        filter_name_tv = findViewById(R.id.filter_name_tv);
        // Shows the skill name as it is when the screen is created; later changes to
        // Constant.filter_skills_cloud_name do not update this label.
        filter_name_tv.setText(Constant.filter_skills_cloud_name);
        // BroadCast Register
        bManager = LocalBroadcastManager.getInstance(activity);
        intentFilter = new IntentFilter();
        intentFilter.addAction("com.activity.HomeActivity");
        // Other screens can make this one refresh its badge by sending a local broadcast with this
        // action string; onPause unregisters the receiver.
        bManager.registerReceiver(bReceiver, intentFilter);

        webView = findViewById(R.id.wvTermsOfCondition);
        timeline_lin = findViewById(R.id.timeline_lin);
        summary_lin = findViewById(R.id.summary_lin);
        grow_wing_rel = findViewById(R.id.grow_wing_rel);
        grow_wing_rel.setOnClickListener(this);
        oppretituey_page = findViewById(R.id.oppretituey_page);
        oppretituey_page.setOnClickListener(this);

        rel_list_date = findViewById(R.id.rel_list_date);
        layout2 = findViewById(R.id.layout2);
        error_tv = findViewById(R.id.error_tv);
        img_search = findViewById(R.id.img_search);
        img_search.setOnClickListener(this);
        filters_tv = findViewById(R.id.filters_tv);
        filters_tv.setOnClickListener(this);
        timeline_tv = findViewById(R.id.timeline_tv);
        timeline_tv.setOnClickListener(this);
        summary_tv = findViewById(R.id.summary_tv);
        summary_tv.setOnClickListener(this);
        img_menu = findViewById(R.id.img_menu);
        img_menu.setOnClickListener(this);
        img_notification = findViewById(R.id.img_notification);
        img_notification.setOnClickListener(this);
        edit_tv = findViewById(R.id.edit_tv);
        edit_tv.setOnClickListener(this);
        vision_goal_img.setOnClickListener(this);
        wing_click_img = findViewById(R.id.wing_click_img);
        wing_click_img.setOnClickListener(this);

        //recylerview data
        recylerview = findViewById(R.id.recylerview);
        recylerview.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recylerview.setLayoutManager(layoutManager);
        // With nested scrolling off the RecyclerView does not pass nested scroll events to a
        // parent, so a scrolling container holding it moves as a whole.
        recylerview.setNestedScrollingEnabled(false);
        modelArrayList = new ArrayList<>();
        // The third argument routes row actions back into itemClick.
        adapter = new ViewUserProfileListAdapter(modelArrayList, context, this);
        recylerview.setAdapter(adapter);
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // More pages are requested only once the list already holds at least one full
                // page. With a limit of 10 and 7 posts loaded nothing is requested; with 10 loaded
                // page_no goes from 1 to 2. The page argument of the listener is ignored and
                // page_no is kept separately.
                if (modelArrayList.size() >= Constant.lazyLoadingLimit) {
                    page_no = page_no + 1;
                    // true shows progress for appended pages; the reply appends because page_no is
                    // now above 1.
                    onBindData(true);
                }
            }
        };
        // Adds the scroll listener to RecyclerView
        recylerview.addOnScrollListener(scrollListener);

        // Footer Icon Click Event
        home_tv = findViewById(R.id.home_tv);
        home_tv.setOnClickListener(this);
        user_tv = findViewById(R.id.user_tv);
        user_tv.setOnClickListener(this);
        plus_tv = findViewById(R.id.plus_tv);
        // Made visible here because the shared footer layout is also used by other screens.
        plus_tv.setVisibility(View.VISIBLE);
        plus_tv.setOnClickListener(this);
        chat_tv = findViewById(R.id.chat_tv);
        chat_tv.setOnClickListener(this);
        profile_tv = findViewById(R.id.profile_tv);
        profile_tv.setOnClickListener(this);
        header_page = findViewById(R.id.header_page);
        header_page.setOnClickListener(this);
        header_group = findViewById(R.id.header_group);
        header_group.setOnClickListener(this);

        // Line Images
        home_line_img = findViewById(R.id.home_line_img);
        profile_line_img = findViewById(R.id.profile_line_img);

        // set Footer Images
        home_tv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.nav_home, 0, 0);
        user_tv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.nav_user, 0, 0);
        plus_tv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.nav_plus, 0, 0);
        chat_tv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.nav_chat, 0, 0);

        // Clients and settings are installed before the second loadUrl so navigation and
        // file-chooser events of this load reach FbBrowser and ChromeClient.
        showWebViewData();
        webView.loadUrl(web_url);

    }

    /**
     * Clears the WebView cache, including disk files, enables JavaScript, installs ChromeClient
     * for file choosing and FbBrowser for page events, and turns on zoom with the built-in
     * on-screen controls.
     */
    private void showWebViewData() {
        webView.clearCache(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(web_url);

        // Kept in a field because onRequestPermissionsResult calls checkPermission on this same
        // instance after the user grants storage access.
        chromeClient = new ChromeClient(activity);
        webView.setWebChromeClient(chromeClient);

        webView.setWebViewClient(new FbBrowser());
        webView.setHorizontalScrollBarEnabled(false);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(true);
    }

    // WebView client that keeps all navigation inside the page
    private class FbBrowser extends WebViewClient {

        /**
         * Each page event calls invalidateOptionsMenu, which makes the framework prepare the
         * options menu again while loading starts, finishes or fails.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            invalidateOptionsMenu();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            invalidateOptionsMenu();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            invalidateOptionsMenu();
        }

        /**
         * Returning true tells WebView that the app has handled the URL, so it does not load it;
         * nothing else is done with it, and links tapped inside the page leave the current page
         * shown.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String urlNewString) {
            return true;
        }
    }


    /**
     * Fills the name and both avatars from stored global strings. It is called on every onResume,
     * so profile edits made on another screen appear on return. First name "Ann" with an empty
     * last name shows as "Ann " with a trailing space.
     */
    public void setData() {
        full_name_tv.setText(CommonUtility.getGlobalString(activity, "first_name") + " " + CommonUtility.getGlobalString(activity, "last_name"));
        // Spaces in the stored picture URL are encoded as %20 before loading; an empty value
        // leaves both image views as they were.
        if (!CommonUtility.getGlobalString(activity, "profile_pic").equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, CommonUtility.getGlobalString(activity, "profile_pic").replaceAll(" ", "%20"), profile_pic, R.mipmap.phl_user_gray);
        }
        if (!CommonUtility.getGlobalString(activity, "profile_pic").equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, CommonUtility.getGlobalString(activity, "profile_pic").replaceAll(" ", "%20"), profile_tv, R.mipmap.phl_user_gray);
        }

    }

    // Post List Api Calling
    public void onBindData(boolean showProgress) {
        // Sends the post-list request for page page_no. With page_no 2 the parameters carry page
        // "2", limit Constant.lazyLoadingLimit, key_skills set to the current skill name and
        // post_type set to post_filter_type, which is empty when no type is chosen. The reply
        // comes back in getSuccessResponce with tag 31.
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("page", page_no + "");
            urlParameter.put("limit", Constant.lazyLoadingLimit + "");
            urlParameter.put("key_skills", Constant.filter_skills_cloud_name + "");
            urlParameter.put("type", "profile");
            urlParameter.put("post_type", post_filter_type + "");
            vollyApiActivity = null;
            // A new VollyApiActivity is built for each request with this activity as callback, and
            // the number passed is the tag that getSuccessResponce switches on.
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "post-list", 31, showProgress);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Sends a like toggle for the post at lastMainItemPosition. The reply with tag 34 flips that
     * same row's like_status, so itemClick must set the index before calling this.
     */
    private void likePost(boolean showProgress) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("post_id", modelArrayList.get(lastMainItemPosition).getPost_id() + "");
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "like-post", 34, showProgress);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    @Override
    public void onClick(View v) {
        // Most branches that leave this screen first empty Constant.filter_skills_cloud_name, so a
        // later visit starts without the skill filter. edit_tv, grow_wing_rel and vision_goal_img
        // open screens without clearing it, and this screen reloads with the same skill when it
        // resumes.
        switch (v.getId()) {
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                // The filter is cleared before finish so the screen shown next does not inherit
                // it.
                Constant.filter_skills_cloud_name ="";
                finish();
                break;
            case R.id.chat_tv:
                Utils.hideKeyboard(activity);
                Constant.filter_skills_cloud_name ="";
                startActivity(new Intent(activity, ChatTabActivity.class));
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.copy_img:
                Utils.hideKeyboard(activity);
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Builds a profile link from s_username, which every API reply overwrites with its
                // username field. Before the first reply it is empty and the link ends at the base
                // path.
                ClipData clip = ClipData.newPlainText("text","https://app.example/"+s_username);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getApplicationContext(), "Profile Link Copied", Toast.LENGTH_SHORT).show();
                break;
            // Drops the skill filter, hides the filter bar and requests the list again with an
            // empty key_skills.
            case R.id.cross_skill_img:
                Utils.hideKeyboard(activity);
                Constant.filter_skills_cloud_name ="";
                skill_filter_rel.setVisibility(View.GONE);
                onBindData(false);
                break;

            case R.id.edit_tv:
                Utils.hideKeyboard(activity);
                Intent i0 = new Intent(activity, EditUserProfileActivity.class);
                startActivity(i0);
                overridePendingTransition(0, 0);
                break;

            case R.id.filters_tv:
                Utils.hideKeyboard(activity);
                filterPopup();
                break;

            case R.id.grow_wing_rel:
                Utils.hideKeyboard(activity);
                Intent i66 = new Intent(activity, GrowYourWingsActivity.class);
                startActivity(i66);
                overridePendingTransition(0, 0);
                break;

            case R.id.header_group:
                Utils.hideKeyboard(activity);
                Constant.filter_skills_cloud_name ="";
                Intent my_groups = new Intent(activity, MyGroupsListActivity.class);
                startActivity(my_groups);
                overridePendingTransition(0, 0);
                finish();
                break;

            case R.id.header_page:
                Utils.hideKeyboard(activity);
                Constant.filter_skills_cloud_name ="";
                Intent my_pages = new Intent(activity, PagesListActivity.class);
                startActivity(my_pages);
                overridePendingTransition(0, 0);
                finish();
                break;

            case R.id.home_tv:
                Utils.hideKeyboard(activity);
                Constant.filter_skills_cloud_name ="";
                Intent i77 = new Intent(activity, HomeActivity.class);
                startActivity(i77);
                overridePendingTransition(0, 0);
                // Unlike most footer branches this one does not finish, so this screen stays in
                // the back stack, and on return onResume reloads it with the now empty skill
                // filter.
                break;

            case R.id.img_menu:
                Utils.hideKeyboard(activity);
                Constant.filter_skills_cloud_name ="";
                Intent i88 = new Intent(activity, MenuOptionListActivity.class);
                startActivity(i88);
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.img_notification:
                Utils.hideKeyboard(activity);
                Constant.filter_skills_cloud_name ="";
                Intent i = new Intent(activity, NotificationListActivity.class);
                startActivity(i);
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.img_search:
                Utils.hideKeyboard(activity);
                Constant.filter_skills_cloud_name ="";
                Intent iii = new Intent(activity, SystemSearchActivity.class);
                startActivity(iii);
                overridePendingTransition(0, 0);
                finish();
                break;

            case R.id.oppretituey_page:
                Utils.hideKeyboard(activity);
                Constant.filter_skills_cloud_name ="";
                // Resets two stored flags before opening the opportunities screen.
                CommonUtility.setGlobalString(activity, "apply_success", "");
                CommonUtility.setGlobalString(activity, "resume", "");
                Intent ii = new Intent(activity, WorkOpportunitiesActivity.class);
                startActivity(ii);
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.plus_tv:
                Utils.hideKeyboard(activity);
                Constant.filter_skills_cloud_name ="";
                Intent i35 = new Intent(activity, CreatePostActivity.class);
                startActivity(i35);
                overridePendingTransition(0, 0);
                finish();
                break;

            case R.id.profile_tv:
                // Only hides the keyboard; no screen is opened.
                Utils.hideKeyboard(activity);
                break;

            case R.id.summary_tv:
                // summary_tv and timeline_tv both open the same timeline popup, where the user
                // chooses between the two views.
                Utils.hideKeyboard(activity);
                timeLinePopup();
                break;

            case R.id.timeline_tv:
                Utils.hideKeyboard(activity);
                timeLinePopup();
                break;

            case R.id.user_tv:
                Utils.hideKeyboard(activity);
                Constant.filter_skills_cloud_name ="";
                Intent i199 = new Intent(activity, AllConnectionsListActivity.class);
                startActivity(i199);
                overridePendingTransition(0, 0);
                finish();
                break;

            case R.id.vision_goal_img:
                Utils.hideKeyboard(activity);
                // The viewer reads the image URL from Constant.image, so it is set from the stored
                // goal_image before the launch.
                Constant.image = CommonUtility.getGlobalString(activity, "goal_image");
                Intent iss = new Intent(activity, ViewFullImageActivity.class);
                startActivity(iss);
                overridePendingTransition(0, 0);
                break;

            case R.id.wing_click_img:
                Intent i3 = new Intent(activity, HomeActivity.class);
                Constant.filter_skills_cloud_name ="";
                // NEW_TASK together with CLEAR_TASK empties the task's back stack, so the home
                // screen becomes its only activity.
                i3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i3);
                finish();
                break;
        }
    }

    public void openImage(String imagePath) {
        Uri uri = Uri.parse(imagePath);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(uri, "image/*");
        context.startActivity(intent);
    }



    @Override
    protected void onResume() {
        super.onResume();
        setData();
        notificationIcon();
        if(!Constant.filter_skills_cloud_name.equalsIgnoreCase("")){
            skill_filter_rel.setVisibility(View.GONE);
            skill_cloud_name_tv.setText(Constant.filter_skills_cloud_name);
        }else {
            skill_filter_rel.setVisibility(View.GONE);
        }
        // Resetting to page 1 makes the reply replace the list and build a fresh adapter instead
        // of appending to what was shown before.
        page_no = 1;
        onBindData(false);

        // Removing comeFrom from the activity's own Intent means the notification redirect runs
        // only on the first resume after a notification launch.
        if (CommonUtility.checkString(getIntent().getStringExtra("comeFrom")).equalsIgnoreCase("notification")) {
            getIntent().removeExtra("comeFrom");
            String notification_type = "";
            notification_type = CommonUtility.checkString(getIntent().getStringExtra("type"));
            notificationClick(notification_type);
        }
        // isRegister keeps registrations paired with the unregister in onPause.
        if (!isRegister) {
            isRegister = true;
            bManager.registerReceiver(bReceiver, intentFilter);
        }
        notificationIcon();
        setNotificationIcon();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isRegister = false;
        bManager.unregisterReceiver(bReceiver);
    }

    @Override
    public void getSuccessResponce(JSONObject jObject, int from) {

        try{
            String status = "", msg = "", credibility_score = "", wing_status = "", career_goal = "", future_goal = "", goal_image = "", goal_image_mobile = "", notification_count = "";
            status = jObject.optString("status");
            msg = jObject.optString("msg");
            credibility_score = jObject.optString("credibility_score");
            wing_status = jObject.optString("wing_status");

            career_goal = CommonUtility.checkString(jObject.optString("career_goal"));
            future_goal = CommonUtility.checkString(jObject.optString("future_goal"));
            goal_image = CommonUtility.checkString(jObject.optString("goal_image"));
            goal_image_mobile = CommonUtility.checkString(jObject.optString("goal_image_mobile"));
            notification_count = jObject.optString("badge_count");
            s_username = jObject.optString("username");

            // from is the tag given to VollyApiActivity: 31 post list, 34 like, 48 delete, 53
            // share, 54 verify, 55 endorsement. Other tags fall to default and only the outer
            // finally runs.
            switch (from) {
                case 31: // Post list
                    try {
                        if (status.equalsIgnoreCase("1")) {
                            // An empty or "0" badge_count is stored as "0"; "5" is stored as "5",
                            // and notificationIcon then shows "5" and shakes the bell.
                            if (!notification_count.equalsIgnoreCase("") && !notification_count.equalsIgnoreCase("0")) {
                                CommonUtility.setGlobalString(this, "unread_notification", "" + notification_count);
                            } else {
                                CommonUtility.setGlobalString(this, "unread_notification", "0");
                            }
                            notificationIcon();
                            setNotificationIcon();
                            CommonUtility.setGlobalString(activity, "career_goal", CommonUtility.checkString(career_goal));
                            CommonUtility.setGlobalString(activity, "future_goal", CommonUtility.checkString(future_goal));
                            CommonUtility.setGlobalString(activity, "goal_image", CommonUtility.checkString(goal_image));
                            CommonUtility.setGlobalString(activity, "send_goal_image", goal_image_mobile);

                            if (!isSecondTime) {
                                isSecondTime = true;
                                // The prompt appears when any of career goal, future goal or goal
                                // image is empty, and only on the first successful reply of this
                                // instance.
                                if (career_goal.equalsIgnoreCase("") || future_goal.equalsIgnoreCase("") || goal_image.equalsIgnoreCase("")) {
                                    showDialog("Message", activity, context, "Complete your Edit profile to get white wing");
                                }
                            } else {
                                isSecondTime = true;
                            }

                            // A credibility_score of "7" shows as "7/10". The goals are wrapped in
                            // curly quotes, so an empty goal shows as an empty pair of quotes.
                            credibility_score_tv.setText(credibility_score + "/10");
                            career_goal_tv.setText("“" + career_goal + "”");
                            vision_tv.setText("“" + future_goal + "”");

                            if (goal_image.equalsIgnoreCase("")) {
                                vision_goal_img.setVisibility(View.GONE);
                            } else {
                                vision_goal_img.setVisibility(View.VISIBLE);
                                Utils.displayImageUsingList(context, goal_image.replaceAll(" ", "%20"), vision_goal_img, R.mipmap.phl_pages_banner);
                            }

                            // Tints the wing image by wing_status: "0" white, "1" dark_orange, "2"
                            // back_dark_blue1, "3" green_text. Any other value leaves the previous
                            // tint.
                            if (wing_status.equalsIgnoreCase("0")) {
                                wing_img.setBackgroundResource(R.mipmap.nav_logo);
                                wing_img.setColorFilter(ContextCompat.getColor(context, R.color.white));
                            } else if (wing_status.equalsIgnoreCase("1")) {
                                wing_img.setBackgroundResource(R.mipmap.nav_logo);
                                wing_img.setColorFilter(ContextCompat.getColor(context, R.color.dark_orange));
                            } else if (wing_status.equalsIgnoreCase("2")) {
                                wing_img.setBackgroundResource(R.mipmap.nav_logo);
                                wing_img.setColorFilter(ContextCompat.getColor(context, R.color.back_dark_blue1));
                            } else if (wing_status.equalsIgnoreCase("3")) {
                                wing_img.setBackgroundResource(R.mipmap.nav_logo);
                                wing_img.setColorFilter(ContextCompat.getColor(context, R.color.green_text));
                            }

                            JSONArray mainArray = null;
                            // getJSONArray throws when details is missing or not an array; the
                            // inner catch then leaves the list unchanged and the finally block
                            // sets the empty view.
                            mainArray = jObject.getJSONArray("details");

                            if (page_no == 1) {
                                // Clearing on page 1 lets a resume, filter change or type change
                                // replace the rows instead of adding to them.
                                modelArrayList.clear();
                            }
                            if (mainArray == null && mainArray.length() < Constant.lazyLoadingLimit) {
                                scrollListener.loading = false;
                            } else {
                                scrollListener.loading = true;
                            }

                            for (int i = 0; i < mainArray.length(); i++) {
                                PostDataModel model = new PostDataModel();
                                JSONObject objectMain = null;
                                objectMain = mainArray.getJSONObject(i);

                                String m_media = "";
                                // A shared post (shared_content "1") takes its media from
                                // shared_media; other posts use media. The value is read as text
                                // and parsed into a JSONArray, and an empty string skips parsing.
                                // A missing key throws and stops the loop.
                                if (CommonUtility.checkString(objectMain.optString("shared_content")).equals("1")) {
                                    m_media = objectMain.getString("shared_media");
                                } else {
                                    m_media = objectMain.getString("media");
                                }
                                innerRecycleModelArrayList = new ArrayList<>();
                                if (!m_media.isEmpty()) {
                                    JSONArray jsonArrayMedia = new JSONArray(m_media);
                                    for (int j = 0; j < jsonArrayMedia.length(); j++) {
                                        JSONObject objectInner = jsonArrayMedia.getJSONObject(j);
                                        media_key = CommonUtility.checkString(objectInner.optString("key"));
                                        media_value = CommonUtility.checkString(objectInner.optString("value"));
                                        media_file_type = CommonUtility.checkString(objectInner.optString("file_type"));
                                        media_thumb = CommonUtility.checkString(objectInner.optString("thumb"));
                                        media_name = CommonUtility.checkString(objectInner.optString("name"));
                                        media_size = CommonUtility.checkString(objectInner.optString("size"));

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

                                String m_skills = "";
                                // Same pattern for skills. If a post lacks key_skills the loop
                                // stops: posts already added stay in modelArrayList, but the
                                // adapter refresh after the loop is skipped.
                                m_skills = objectMain.getString("key_skills");
                                skillArrayList = new ArrayList<>();
                                if (!m_skills.isEmpty()) {
                                    JSONArray jsonArrayMedia = new JSONArray(m_skills);
                                    for (int j = 0; j < jsonArrayMedia.length(); j++) {
                                        JSONObject objectInner = jsonArrayMedia.getJSONObject(j);
                                        AddWorkDataModel skillModel = new AddWorkDataModel();
                                        skillModel.setSkill_id(CommonUtility.checkString(objectInner.optString("skill_id")));
                                        skillModel.setSkill_name(CommonUtility.checkString(objectInner.optString("skill_name")));
                                        skillArrayList.add(skillModel);
                                    }

                                }

                                JSONArray verfyArray = objectMain.getJSONArray("verified_by");
                                verifyArrayList = new ArrayList<>();
                                // Only the first verifier is copied onto the model; the total
                                // comes separately from verified_by_count below.
                                if (verfyArray != null && verfyArray.length() > 0) {
                                    model.setVerify_user_id(CommonUtility.checkString(verfyArray.getJSONObject(0).optString("user_id")));
                                    model.setVerify_fullname(CommonUtility.checkString(verfyArray.getJSONObject(0).optString("fullname")));
                                    model.setVerify_profile_pic(CommonUtility.checkString(verfyArray.getJSONObject(0).optString("profile_pic")));
                                    model.setVerify_post_id(CommonUtility.checkString(verfyArray.getJSONObject(0).optString("post_id")));
                                    model.setVerify_designation(CommonUtility.checkString(verfyArray.getJSONObject(0).optString("designation")));

                                }

                                JSONArray endosArray = objectMain.getJSONArray("endorsed_by");
                                endosArrayList = new ArrayList<>();
                                if (endosArray != null && endosArray.length() > 0) {
                                    model.setEndos_user_id(CommonUtility.checkString(endosArray.getJSONObject(0).optString("user_id")));
                                    model.setEndos_fullname(CommonUtility.checkString(endosArray.getJSONObject(0).optString("fullname")));
                                    model.setEndos_profile_pic(CommonUtility.checkString(endosArray.getJSONObject(0).optString("profile_pic")));
                                    model.setEndos_post_id(CommonUtility.checkString(endosArray.getJSONObject(0).optString("post_id")));
                                    model.setEndos_designation(CommonUtility.checkString(endosArray.getJSONObject(0).optString("designation")));
                                    model.setEndos_comment(CommonUtility.checkString(endosArray.getJSONObject(0).optString("comment")));
                                }

                                JSONArray readArray = objectMain.getJSONArray("readiness_by");
                                readArrayList = new ArrayList<>();
                                if (readArray != null && readArray.length() > 0) {

                                    model.setRead_sender_user_id(CommonUtility.checkString(readArray.getJSONObject(0).optString("sender_user_id")));
                                    model.setRead_sender_fullname(CommonUtility.checkString(readArray.getJSONObject(0).optString("sender_fullname")));
                                    model.setRead_receiver_user_id(CommonUtility.checkString(readArray.getJSONObject(0).optString("receiver_user_id")));
                                    model.setRead_receiver_fullname(CommonUtility.checkString(readArray.getJSONObject(0).optString("receiver_fullname")));
                                    model.setRead_post_id(CommonUtility.checkString(readArray.getJSONObject(0).optString("post_id")));
                                    model.setRead_comment(CommonUtility.checkString(readArray.getJSONObject(0).optString("comment")));
                                    model.setRead_designation(CommonUtility.checkString(readArray.getJSONObject(0).optString("designation")));

                                }

                                model.setUser_id(CommonUtility.checkString(objectMain.optString("user_id")));
                                model.setFullname(CommonUtility.checkString(objectMain.optString("fullname")));
                                model.setProfile_pic(CommonUtility.checkString(objectMain.optString("profile_pic")));
                                model.setPost_id(CommonUtility.checkString(objectMain.optString("post_id")));
                                model.setPost_title(CommonUtility.checkString(objectMain.optString("post_title")));
                                model.setPost_type(CommonUtility.checkString(objectMain.optString("post_type")));
                                model.setPost_description(CommonUtility.checkString(objectMain.optString("post_description")));
                                model.setMedia_type(CommonUtility.checkString(objectMain.optString("media_type")));
                                model.setDesignation(CommonUtility.checkString(objectMain.optString("designation")));
                                model.setFrom_time(CommonUtility.checkString(objectMain.optString("from_time")));
                                model.setTo_time(CommonUtility.checkString(objectMain.optString("to_time")));
                                // Dates arrive as yyyy-MM-dd and are stored as dd/MM/yyyy for
                                // display.
                                model.setFrom_date(CommonUtility.convertDateFormat(CommonUtility.checkString(objectMain.optString("from_date")), "yyyy-MM-dd", "dd/MM/yyyy"));
                                model.setTo_date(CommonUtility.convertDateFormat(CommonUtility.checkString(objectMain.optString("to_date")), "yyyy-MM-dd", "dd/MM/yyyy"));

                                // The server time is first converted to local time in the same
                                // pattern, then passed to calculateTime, and that result is what
                                // is stored as created.
                                String serverDate = CommonUtility.convertDateTimeIntoLocal("" + CommonUtility.checkString(objectMain.optString("created")), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss");
                                model.setCreated(CommonUtility.calculateTime(serverDate, "yyyy-MM-dd HH:mm:ss"));

                                model.setLearning_provider(CommonUtility.checkString(objectMain.optString("learning_provider")));
                                model.setOrganization(CommonUtility.checkString(objectMain.optString("organization")));
                                model.setHobbies_name(CommonUtility.checkString(objectMain.optString("hobbies_name")));
                                model.setPost_type_id(CommonUtility.checkString(objectMain.optString("post_type_id")));
                                model.setLikes_count(CommonUtility.checkString(objectMain.optString("likes")));
                                model.setComments_count(CommonUtility.checkString(objectMain.optString("comments")));
                                model.setShares_count(CommonUtility.checkString(objectMain.optString("shares")));

                                model.setLike_status(CommonUtility.checkString(objectMain.optString("like_status")));
                                model.setVerify_invite(CommonUtility.checkString(objectMain.optString("verify_invite")));
                                model.setVerify_status(CommonUtility.checkString(objectMain.optString("verify_status")));
                                model.setVerified_by_count(CommonUtility.checkString(objectMain.optString("verified_by_count")));

                                model.setReadiness_by_count(CommonUtility.checkString(objectMain.optString("readiness_by_count")));
                                model.setEndorsed_by_count(CommonUtility.checkString(objectMain.optString("endorsed_by_count")));
                                model.setEndorsement_invite(CommonUtility.checkString(objectMain.optString("endorsement_invite")));
                                model.setEndorsement_status(CommonUtility.checkString(objectMain.optString("endorsement_status")));
                                model.setReadiness_invite(CommonUtility.checkString(objectMain.optString("readiness_invite")));
                                model.setReadiness_status(CommonUtility.checkString(objectMain.optString("readiness_status")));

                                model.setShared_user_id(CommonUtility.checkString(objectMain.optString("shared_user_id")));
                                model.setShared_fullname(CommonUtility.checkString(objectMain.optString("shared_fullname")));
                                model.setShared_profile_pic(CommonUtility.checkString(objectMain.optString("shared_profile_pic")));
                                model.setShared_post_title(CommonUtility.checkString(objectMain.optString("shared_post_title")));
                                model.setShared_post_description(CommonUtility.checkString(objectMain.optString("shared_post_description")));
                                model.setShared_hobbies_name(CommonUtility.checkString(objectMain.optString("shared_hobbies_name")));
                                model.setShared_designation(CommonUtility.checkString(objectMain.optString("shared_designation")));
                                model.setShared_created(CommonUtility.checkString(objectMain.optString("shared_created")));
                                model.setShared_post_type_id(CommonUtility.checkString(objectMain.optString("shared_post_type_id")));
                                model.setShared_learning_provider(CommonUtility.checkString(objectMain.optString("shared_learning_provider")));
                                model.setShared_organization(CommonUtility.checkString(objectMain.optString("shared_organization")));
                                model.setShared_from_date(CommonUtility.checkString(objectMain.optString("shared_from_date")));
                                model.setShared_to_date(CommonUtility.checkString(objectMain.optString("shared_to_date")));
                                model.setShared_from_time(CommonUtility.checkString(objectMain.optString("shared_from_time")));
                                model.setShared_to_time(CommonUtility.checkString(objectMain.optString("shared_to_time")));
                                String serverDate1 = CommonUtility.convertDateTimeIntoLocal("" + CommonUtility.checkString(objectMain.optString("shared_created")), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss");
                                // Overwrites the raw shared_created value set a few lines above
                                // with the converted one.
                                model.setShared_created(CommonUtility.calculateTime(serverDate1, "yyyy-MM-dd HH:mm:ss"));
                                model.setShared_content(CommonUtility.checkString(objectMain.optString("shared_content")));
                                model.setShared_post_type(CommonUtility.checkString(objectMain.optString("shared_post_type")));
                                model.setShared_post_id(CommonUtility.checkString(objectMain.optString("shared_post_id")));

                                // The lists attached here are the ones built for this post, so
                                // each row owns its own media and skill lists.
                                model.setAllItemsInSection(innerRecycleModelArrayList);
                                model.setAllSkillItemsInSection(skillArrayList);
                                model.setAllVerifyItemsInSection(verifyArrayList);
                                model.setAllEndosItemsInSection(endosArrayList);
                                model.setAllReadItemsInSection(readArrayList);

                                modelArrayList.add(model);
                            }

                            // Page 1 builds a new adapter on the same list, which resets the
                            // RecyclerView; later pages only notify so the scroll position stays.
                            if (page_no == 1) {
                                adapter = new ViewUserProfileListAdapter(modelArrayList, context, this);
                                recylerview.setAdapter(adapter);
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                        } else if (status.equalsIgnoreCase("4")) {
                            Toast.makeText(context, ""+msg, Toast.LENGTH_SHORT).show();
                            logoutFromApp(context, msg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Shows the empty-state text in place of the list when no rows remain,
                        // whether parsing failed or the server sent none.
                        if (modelArrayList != null && modelArrayList.size() <= 0) {
                            error_tv.setVisibility(View.VISIBLE);
                            recylerview.setVisibility(View.GONE);
                        } else {
                            error_tv.setVisibility(View.GONE);
                            recylerview.setVisibility(View.VISIBLE);
                        }
                    }
                    break;

                case 34: // Like post
                    try {
                        if (status.equalsIgnoreCase("1")) {
                            JSONObject mainObject = null;
                            mainObject = jObject.optJSONObject("details");

                            // Flips the row's like_status locally and takes likes_count from the
                            // reply. If the stored status is neither "1" nor "0" the row is left
                            // as it was.
                            if (modelArrayList.get(lastMainItemPosition).getLike_status().equalsIgnoreCase("1")) {
                                modelArrayList.get(lastMainItemPosition).setLike_status("0");
                                modelArrayList.get(lastMainItemPosition).setLikes_count(CommonUtility.checkString(mainObject.optString("likes_count")));
                                adapter.notifyDataSetChanged();
                            } else if (modelArrayList.get(lastMainItemPosition).getLike_status().equalsIgnoreCase("0")) {
                                modelArrayList.get(lastMainItemPosition).setLike_status("1");
                                modelArrayList.get(lastMainItemPosition).setLikes_count(CommonUtility.checkString(mainObject.optString("likes_count")));
                                adapter.notifyDataSetChanged();
                            }
                        } else if (status.equalsIgnoreCase("0")) {
                            showToast(msg);
                        } else if (status.equalsIgnoreCase("4")) {
                            logoutFromApp(context, msg);
                        } else {
                            showToast(msg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case 48: // Delete post
                    try {
                        if (status.equalsIgnoreCase("1")) {
                            showToast(msg);
                            // Removes by index, so the row at lastMainItemPosition must still be
                            // the deleted post when the reply arrives.
                            modelArrayList.remove(lastMainItemPosition);
                            adapter.notifyDataSetChanged();
                        } else if (status.equalsIgnoreCase("4")) {
                            logoutFromApp(context, msg);
                        } else {
                            showToast(msg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case 53: // Shared Post Data
                    try {
                        if (jObject.optString("status").equalsIgnoreCase("1")) {
                            JSONObject jsonObject = null;
                            jsonObject = jObject.getJSONObject("details");
                            showToast((jObject.optString("msg")));

                            // A successful share puts the new post at the top of the list through
                            // sharePostData instead of reloading the list.
                            sharePostData(jsonObject);
                        } else if (jObject.optString("status").equalsIgnoreCase("4")) {
                            logoutFromApp(context, "" + jObject.optString("msg"));
                        } else {
                            showToast((jObject.optString("msg")));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case 54: // Verified post
                    try {
                        if (jObject.optString("status").equalsIgnoreCase("1")) {
                            JSONObject jsonObject = null;
                            jsonObject = jObject.optJSONObject("details");
                            showToast((jObject.optString("msg")));

                            // The verified status from the reply is stored both globally and on
                            // the row, so the action sheet shows the right label next time.
                            String verify_status = CommonUtility.checkString(jsonObject.optString("verified_status"));

                            CommonUtility.setGlobalString(activity, "verify_status_value", verify_status);

                            modelArrayList.get(lastMainItemPosition).setVerify_status(verify_status);
                            adapter.notifyDataSetChanged();
                        } else if (jObject.optString("status").equalsIgnoreCase("4")) {
                            logoutFromApp(context, "" + jObject.optString("msg"));
                        } else {
                            showToast((jObject.optString("msg")));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case 55: // Give Endosment Post
                    try {
                        if (jObject.optString("status").equalsIgnoreCase("1")) {
                            JSONObject jsonObject = null;
                            jsonObject = jObject.optJSONObject("details");
                            showToast((jObject.optString("msg")));

                            String endos_comment = CommonUtility.checkString(jsonObject.optString("comment"));

                            // The endorsement comment is kept on the row and in the global store;
                            // actionButtonPopup copies the row value into the store, and
                            // giveEndosmentPopup prefills its text box from it.
                            modelArrayList.get(lastMainItemPosition).setEndos_comment(endos_comment);

                            CommonUtility.setGlobalString(activity, "endosment_comment", endos_comment);

                            adapter.notifyDataSetChanged();
                        } else if (jObject.optString("status").equalsIgnoreCase("4")) {
                            logoutFromApp(context, "" + jObject.optString("msg"));
                        } else {
                            showToast((jObject.optString("msg")));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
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
    public void getErrorResponce(String error, int from) {

    }

    @Override
    public void itemClick(int mainItemPosition, int innerItemPosition, String action) {
        if (action.equalsIgnoreCase("other_user_profile")) {
            lastMainItemPosition = mainItemPosition;
            lastInnerItemPosition = innerItemPosition;
            PostDataModel model = modelArrayList.get(mainItemPosition);

            // The post's owner data is stored globally before any check, so it is saved even when
            // the tapped post belongs to the signed-in user.
            CommonUtility.setGlobalString(activity, "post_id", model.getPost_id());
            CommonUtility.setGlobalString(activity, "other_name", model.getFullname());
            CommonUtility.setGlobalString(activity, "other_profile_image", model.getProfile_pic());
            CommonUtility.setGlobalString(activity, "post_user_id", model.getUser_id());

            // The user's own posts do not open the other-user profile, and with no network only a
            // message is shown.
            if (!CommonUtility.getGlobalString(activity, "user_id").equalsIgnoreCase(model.getUser_id())) {
                if (CommonUtility.isNetworkAvailable(context)) {
                    Constant.filter_skills_cloud_name ="";
                    Intent i = new Intent(activity, OtherUserProfileActivity.class);
                    startActivity(i);
                    overridePendingTransition(0, 0);
                } else {
                    showToast(getResources().getString(R.string.MSG_INTERNETERROR));
                }
            }
        } else if (action.equalsIgnoreCase("like_dislike_post")) {
            lastMainItemPosition = mainItemPosition;
            likePost(false);
        }else if (action.equalsIgnoreCase("comments_post")) {
            lastMainItemPosition = mainItemPosition;
            Constant.post_id = modelArrayList.get(mainItemPosition).getPost_id();
            startActivity(new Intent(activity, CommentsListActivity.class));
            overridePendingTransition(0, 0);
        }else if (action.equalsIgnoreCase("action_btn_click")) {
            lastMainItemPosition = mainItemPosition;
            Constant.post_id = modelArrayList.get(mainItemPosition).getPost_id();
            // The post's owner gets the improve-my-post sheet; other users get the verify, endorse
            // and rating sheet.
            if (CommonUtility.getGlobalString(context, "user_id").equalsIgnoreCase(modelArrayList.get(lastMainItemPosition).getUser_id())) {
                postActionPopup("Improve_my_post");
            } else {
                actionButtonPopup();
            }
        }else if (action.equalsIgnoreCase("skill_seemore")) {
            lastMainItemPosition = mainItemPosition;
            Constant.post_id = modelArrayList.get(mainItemPosition).getPost_id();
            CommonUtility.setGlobalString(activity, "post_user_id", modelArrayList.get(mainItemPosition).getUser_id());
            intent = new Intent(activity, PostAllSkillsListActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        }else if (action.equalsIgnoreCase("veerify_see_more")) {
            lastMainItemPosition = mainItemPosition;
            Constant.post_id = modelArrayList.get(mainItemPosition).getPost_id();
            intent = new Intent(activity, PostVerifyByListActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        }else if (action.equalsIgnoreCase("feedback_see_more")) {
            lastMainItemPosition = mainItemPosition;
            Constant.post_id = modelArrayList.get(mainItemPosition).getPost_id();
            intent = new Intent(activity, PostFeedbackListActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        }else if (action.equalsIgnoreCase("future_see_more")) {
            lastMainItemPosition = mainItemPosition;
            Constant.post_id = modelArrayList.get(mainItemPosition).getPost_id();
            intent = new Intent(activity, PostReadinessListActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        }else if (action.equalsIgnoreCase("share_post")) {
            lastMainItemPosition = mainItemPosition;
            sharePostPopup();
        }else if (action.equalsIgnoreCase("description")) {
            lastMainItemPosition = mainItemPosition;
            // Shared posts show the description of the original post rather than the sharer's
            // text.
            if (modelArrayList.get(lastMainItemPosition).getShared_content().equalsIgnoreCase("1")) {
                CommonUtility.showDialog("Description", activity, context, modelArrayList.get(lastMainItemPosition).getShared_post_description());
            } else {
                CommonUtility.showDialog("Description", activity, context, modelArrayList.get(lastMainItemPosition).getPost_description());
            }
        }else if (action.equalsIgnoreCase("post_details")) {
            lastMainItemPosition = mainItemPosition;
            // Shared posts open the original post's id, and two stored flags are emptied before
            // the detail screen opens.
            if (modelArrayList.get(lastMainItemPosition).getShared_content().equalsIgnoreCase("1")) {
                Constant.post_id = modelArrayList.get(lastMainItemPosition).getShared_post_id();
            } else {
                Constant.post_id = modelArrayList.get(lastMainItemPosition).getPost_id();
            }

            CommonUtility.setGlobalString(activity, "future_rating", "");
            CommonUtility.setGlobalString(activity, "endorsement_give", "");
            intent = new Intent(activity, PostDetailsActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        }else if (action.equalsIgnoreCase("dot_click")) {
            lastMainItemPosition = mainItemPosition;
            lastInnerItemPosition = innerItemPosition;
            Constant.post_id = modelArrayList.get(mainItemPosition).getPost_id();
            // The delete and edit sheet opens only for the user's own posts; other users' taps
            // only store the index and post id.
            if (CommonUtility.getGlobalString(context, "user_id").equalsIgnoreCase(modelArrayList.get(lastMainItemPosition).getUser_id())) {
                postDeletePopup();
            }
        }else if (action.equalsIgnoreCase("get_service_name")) {
            // Allows one checked reason at a time. Tapping a checked row unchecks it; tapping an
            // unchecked row checks it only when none is checked. With row 2 checked, tapping row 4
            // gives count 1, so row 4 stays unchecked and a message is shown.
            int count = 0;
            for (int i = 0; i < reportCommentListModels.size(); i++) {
                if (reportCommentListModels.get(i).isChecked()) {
                    count = count + 1;
                }
            }

            if (reportCommentListModels.get(mainItemPosition).isChecked()) {
                reportCommentListModels.get(mainItemPosition).setChecked(false);
            } else {
                if (count < 1) {
                    reportCommentListModels.get(mainItemPosition).setChecked(true);
                } else {
                    showToast("Pleaes select one reason at a time");
                    reportCommentListAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    // Improve my post
    private void postActionPopup(String type) {
        // Owner sheet with four actions; each starts a list screen for the row at
        // lastMainItemPosition and then dismisses the sheet.
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        dialog.setContentView(R.layout.popup_post_action_bottom);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
                // design_bottom_sheet is the container id that the Material BottomSheetDialog puts
                // the content in; its parent is the CoordinatorLayout that holds the sheet.
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);

                // Expand the sheet to its full content height
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });

        // Initialization
        skill_develop_tv = dialog.findViewById(R.id.skill_develop_tv);
        verify_this_post_tv = dialog.findViewById(R.id.verify_this_post_tv);
        invite_endorsement_tv = dialog.findViewById(R.id.invite_endorsement_tv);
        skills_future_rating_tv = dialog.findViewById(R.id.skills_future_rating_tv);
        cross_img = dialog.findViewById(R.id.cross_img);

        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Button Click Event
        skill_develop_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtility.setGlobalString(activity, "post_user_id", modelArrayList.get(lastMainItemPosition).getUser_id());
                // Clearing before addAll leaves the shared list holding only this post's skills
                // when SkillsDevelopedListActivity reads it.
                Constant.skillsListArrayList.clear();
                Constant.skillsListArrayList.addAll(modelArrayList.get(lastMainItemPosition).getAllSkillItemsInSection());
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
                // The post id is trimmed before being passed as the Post_id extra; the two actions
                // below do the same.
                intent.putExtra("Post_id", modelArrayList.get(lastMainItemPosition).getPost_id().trim());
                startActivity(intent);
                overridePendingTransition(0, 0);
                dialog.dismiss();
            }
        });

        invite_endorsement_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(activity, InviteEndosmentListActivity.class);
                intent.putExtra("Post_id", modelArrayList.get(lastMainItemPosition).getPost_id().trim());
                startActivity(intent);
                overridePendingTransition(0, 0);
                dialog.dismiss();
            }
        });

        skills_future_rating_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(activity, SkillFutureRatingListActivity.class);
                intent.putExtra("Post_id", modelArrayList.get(lastMainItemPosition).getPost_id().trim());
                startActivity(intent);
                overridePendingTransition(0, 0);
                dialog.dismiss();
            }
        });

        // Back dismisses the sheet, but taps outside it do not. setCanceledOnTouchOutside is
        // applied after show.
        dialog.setCancelable(true);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        // Clearing these two flags lets the dialog window take focus and bring up the soft
        // keyboard for any text fields in it.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        // Stretches the sheet window to the full screen width while its height follows the
        // content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

    }

    // Action Button
    private void actionButtonPopup() {
        // Sheet for posts owned by others. Each action is shown only when its invite flag on the
        // row is "1", and the verify label follows the row's verify_status.
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        dialog.setContentView(R.layout.popup_action_button_bottom);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);

                // Expand the sheet to its full content height
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });

        // Initialization
        verify_this_post_tv = dialog.findViewById(R.id.verify_this_post_tv);
        give_endorsement_tv = dialog.findViewById(R.id.give_endorsement_tv);
        skills_future_rating_tv = dialog.findViewById(R.id.skills_future_rating_tv);
        cross_img = dialog.findViewById(R.id.cross_img);

        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        if (modelArrayList.get(lastMainItemPosition).getVerify_invite().equalsIgnoreCase("1")) {
            verify_this_post_tv.setVisibility(View.VISIBLE);
        } else {
            verify_this_post_tv.setVisibility(View.GONE);
        }

        if (modelArrayList.get(lastMainItemPosition).getEndorsement_invite().equalsIgnoreCase("1")) {
            give_endorsement_tv.setVisibility(View.VISIBLE);
        } else {
            give_endorsement_tv.setVisibility(View.GONE);
        }

        if (modelArrayList.get(lastMainItemPosition).getReadiness_invite().equalsIgnoreCase("1")) {
            skills_future_rating_tv.setVisibility(View.VISIBLE);
        } else {
            skills_future_rating_tv.setVisibility(View.GONE);
        }

        if (modelArrayList.get(lastMainItemPosition).getVerify_status().equalsIgnoreCase("1")) {
            verify_this_post_tv.setText("Verified");
        } else {
            verify_this_post_tv.setText("Verify This Post");
        }

        verify_this_post_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the row's current state, "1" when already verified and "0" otherwise;
                // reply 54 writes the new verified_status back to the row.
                if (modelArrayList.get(lastMainItemPosition).getVerify_status().equalsIgnoreCase("1")) {
                    verifyPostApi("1");
                } else {
                    verifyPostApi("0");
                }
                dialog.dismiss();
            }
        });

        give_endorsement_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the row's existing comment, or an empty string, into the store that
                // giveEndosmentPopup reads to prefill its text box.
                if (!modelArrayList.get(lastMainItemPosition).getEndos_comment().equalsIgnoreCase("")) {
                    CommonUtility.setGlobalString(context, "endosment_comment", modelArrayList.get(lastMainItemPosition).getEndos_comment());
                } else {
                    CommonUtility.setGlobalString(context, "endosment_comment", "");
                }
                // The endorsement sheet uses dialog1, so the dismiss that follows closes this
                // sheet and not the new one.
                giveEndosmentPopup();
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

    // Delete / Edit Post
    public void postDeletePopup() {
        // Owner sheet for edit or delete; it cannot be closed with Back, only with its buttons or
        // the cross.
        dialog = new BottomSheetDialog(SkillCloudFilterActivity.this, R.style.BottomSheetDialog);
        dialog.setContentView(R.layout.popup_delete_comment);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);

                // Expand the sheet to its full content height
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });

        // Function of Elements
        TextView edit_tv = dialog.findViewById(R.id.edit_tv);
        TextView delete_tv = dialog.findViewById(R.id.delete_tv);

        // Shared posts cannot be edited, so the edit action is hidden for them.
        if (modelArrayList.get(lastMainItemPosition).getShared_content().equalsIgnoreCase("1")) {
            edit_tv.setVisibility(View.GONE);
        } else {
            edit_tv.setVisibility(View.VISIBLE);
        }
        // Click Event
        edit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(activity, HomeEditPostActivity.class);
                startActivity(i);
                overridePendingTransition(0, 0);
                dialog.dismiss();
            }
        });

        delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion goes through a Yes/No confirmation before any request is sent.
                askForDelete();
                dialog.dismiss();
            }
        });

        ((ImageView) dialog.findViewById(R.id.cross_img)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    // Shared Post by Share Button
    public void sharePostPopup() {
        // Collects an optional description for a share; the trimmed text goes to sharePostApi,
        // whose reply 53 adds the new post at the top of the list.
        dialog = new BottomSheetDialog(SkillCloudFilterActivity.this, R.style.BottomSheetDialog);
        dialog.setContentView(R.layout.popup_share_post);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);

                // Expand the sheet to its full content height
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });

        // Function of Elements
        EditText description_et = dialog.findViewById(R.id.description_et);
        TextView share_post_tv = dialog.findViewById(R.id.share_post_tv);
        ((ImageView) dialog.findViewById(R.id.cross_img)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Click Event
        share_post_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePostApi(description_et.getText().toString().trim());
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

    // Give Endosment popup
    public void giveEndosmentPopup() {
        // Collects a required endorsement comment, prefilled from the stored endosment_comment.
        // Submitting sends it through giveEoresementApi and reply 55 stores it on the row.
        dialog1 = new BottomSheetDialog(SkillCloudFilterActivity.this, R.style.BottomSheetDialog);
        dialog1.setContentView(R.layout.popup_give_endosment_post);
        dialog1.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);

                // Expand the sheet to its full content height
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });

        // Function of Elements
        EditText description_et = dialog1.findViewById(R.id.description_et);
        TextView submit_tv = dialog1.findViewById(R.id.submit_tv);
        TextView comment_required = dialog1.findViewById(R.id.comment_required);

        if (!CommonUtility.getGlobalString(activity, "endosment_comment").equalsIgnoreCase("")) {
            description_et.setText(CommonUtility.getGlobalString(activity, "endosment_comment"));
        }

        // Once the box holds any text, the red error state set by submit is removed again.
        description_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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
                // Text that is empty after trimming is rejected: "   " trims to "", so the
                // required label and red border appear and the sheet stays open.
                if (description_et.getText().toString().trim().equalsIgnoreCase("")) {
                    comment_required.setVisibility(View.VISIBLE);
                    description_et.setBackgroundResource(R.drawable.border_red);
                } else {
                    giveEndoresementApi(description_et.getText().toString().trim());
                    dialog1.dismiss();
                }
            }
        });

        // cross button click
        ImageView cross_img = dialog1.findViewById(R.id.cross_img);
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

    public void askForDelete() {
        // Confirmation for the delete chosen in postDeletePopup; Yes sends the delete for the row
        // at lastMainItemPosition and No just closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure, you want to delete?").setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        deleteApiCalling();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    // Delete Post
    public void deleteApiCalling() {
        // Sends the delete for the row at lastMainItemPosition with tag 48; its reply removes that
        // index from the list.
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(SkillCloudFilterActivity.this, "mobile_auth_token"));
            urlParameter.put("post_id", "" + modelArrayList.get(lastMainItemPosition).getPost_id());
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(SkillCloudFilterActivity.this, this, urlParameter, "delete-post", 48);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    // Share post API Calling
    public void sharePostApi(String description) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(SkillCloudFilterActivity.this, "mobile_auth_token"));
            urlParameter.put("post_id", "" + modelArrayList.get(lastMainItemPosition).getPost_id());
            // Line breaks are sent as spaces: "a\nb" becomes "a b", and a "\r\n" pair becomes two
            // spaces.
            String post_description = ("" + description).replace("\n", " ").replace("\r", " ");
            urlParameter.put("post_description", post_description);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(SkillCloudFilterActivity.this, this, urlParameter, "post-share", 53);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    // Verify Post API Calling
    public void verifyPostApi(String status) {
        // status carries the row's current verify state ("1" or "0") as chosen in
        // actionButtonPopup; the reply comes back with tag 54.
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(SkillCloudFilterActivity.this, "mobile_auth_token"));
            urlParameter.put("post_id", "" + modelArrayList.get(lastMainItemPosition).getPost_id());
            urlParameter.put("status", "" + status);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(SkillCloudFilterActivity.this, this, urlParameter, "verify-post", 54);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    // Give Endosment API Calling
    public void giveEndoresementApi(String comment) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(SkillCloudFilterActivity.this, "mobile_auth_token"));
            urlParameter.put("post_id", "" + modelArrayList.get(lastMainItemPosition).getPost_id());

            // Same line-break handling as the share description before the comment is sent with
            // tag 55.
            String comments = ("" + comment).replace("\n", " ").replace("\r", " ");
            urlParameter.put("comment", comments);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(SkillCloudFilterActivity.this, this, urlParameter, "give-endorsement", 55);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    // Filter Post Popup
    public void filterPopup() {
        // Post-type filter sheet. It ticks the option matching post_filter_type, and choosing an
        // option or Clear sets the type and reloads from page 1 through clearArrayList.
        dialog3 = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        dialog3.setContentView(R.layout.filter_bottom_popup);
        dialog3.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);

                // Expand the sheet to its full content height
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });

        // checked true/false item
        volunteer_exp_tv = dialog3.findViewById(R.id.volunteer_exp_tv);
        work_exp_tv = dialog3.findViewById(R.id.work_exp_tv);
        project_tv = dialog3.findViewById(R.id.project_tv);
        achievements_tv = dialog3.findViewById(R.id.achievements_tv);
        formal_learning_tv = dialog3.findViewById(R.id.formal_learning_tv);
        health_tv = dialog3.findViewById(R.id.health_tv);
        hobbies_tv = dialog3.findViewById(R.id.hobbies_tv);
        clear_fliter_tv = dialog3.findViewById(R.id.clear_fliter_tv);
        clear_fliter_tv.setVisibility(View.VISIBLE);


        ((ImageView) dialog3.findViewById(R.id.cross_img)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog3.dismiss();
            }
        });

        clear_fliter_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the type reloads every post type for the current skill.
                post_filter_type = "";
                clearArrayList();
                dialog3.dismiss();
            }
        });

        //1 = Volunteer Experience, 2 = Works Experience, 3 = Projects, 4 = Achievements, 5 = Formal Learning, 6 = Health, 7 = Hobbies

        if (post_filter_type.equalsIgnoreCase("1")) {
            volunteer_exp_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_tick, 0);
        } else if (post_filter_type.equalsIgnoreCase("2")) {
            work_exp_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_tick, 0);
        } else if (post_filter_type.equalsIgnoreCase("3")) {
            project_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_tick, 0);
        } else if (post_filter_type.equalsIgnoreCase("4")) {
            achievements_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_tick, 0);
        } else if (post_filter_type.equalsIgnoreCase("5")) {
            formal_learning_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_tick, 0);
        } else if (post_filter_type.equalsIgnoreCase("6")) {
            health_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_tick, 0);
        } else if (post_filter_type.equalsIgnoreCase("7")) {
            hobbies_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_tick, 0);
        }

        volunteer_exp_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                post_filter_type = "1";
                clearArrayList();
                // The tick is set after the reload starts and the sheet is dismissed right away;
                // the next opening builds a fresh sheet and ticks from post_filter_type.
                volunteer_exp_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_tick, 0);
                dialog3.dismiss();
            }
        });

        work_exp_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                post_filter_type = "2";
                clearArrayList();
                work_exp_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_tick, 0);
                dialog3.dismiss();
            }
        });

        project_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                post_filter_type = "3";
                clearArrayList();
                project_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_tick, 0);
                dialog3.dismiss();
            }
        });

        achievements_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                post_filter_type = "4";
                clearArrayList();
                achievements_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_tick, 0);
                dialog3.dismiss();
            }
        });

        formal_learning_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                post_filter_type = "5";
                clearArrayList();
                formal_learning_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_tick, 0);
                dialog3.dismiss();
            }
        });

        health_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                post_filter_type = "6";
                clearArrayList();
                health_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_tick, 0);
                dialog3.dismiss();
            }
        });

        hobbies_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                post_filter_type = "7";
                clearArrayList();
                hobbies_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_tick, 0);
                dialog3.dismiss();
            }
        });

        dialog3.setCancelable(true);
        dialog3.show();
        dialog3.setCanceledOnTouchOutside(false);
        dialog3.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog3.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

    }

    private void clearArrayList() {
        // Emptying the list and notifying first removes the old rows at once, before the new reply
        // arrives.
        modelArrayList.clear();
        adapter.notifyDataSetChanged();

        // The filter button turns white with the white icon while a type is active, and green with
        // the plain icon when none is.
        if (!post_filter_type.equalsIgnoreCase("")) {
            filters_tv.setTextColor(getResources().getColor(R.color.white));
            filters_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_filter_white, 0, 0, 0);
        } else {
            filters_tv.setTextColor(getResources().getColor(R.color.green_text));
            filters_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_filter, 0, 0, 0);
        }

        // Page 1 makes the reply replace the list with the newly filtered rows.
        page_no = 1;
        onBindData(false);
    }

    // back Button press
    @Override
    public void onBackPressed() {
        // The skill filter is cleared after the back navigation has been handled.
        super.onBackPressed();
        Constant.filter_skills_cloud_name = "";
    }

    // Time Line Popup
    public void timeLinePopup() {
        // Built with the default bottom-sheet theme. Timeline shows the list sections on this
        // screen; Summary opens a web summary for the signed-in user.
        dialog2 = new BottomSheetDialog(context);
        dialog2.setContentView(R.layout.timeline_bottom_popup);
        dialog2.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);

                // Expand the sheet to its full content height
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });
        // Initialization
        time_line_tv = dialog2.findViewById(R.id.time_line_tv);
        popupsummary_tv = dialog2.findViewById(R.id.popupsummary_tv);
        cross_img1 = dialog2.findViewById(R.id.cross_img1);

        cross_img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();
            }
        });

        // Button Click Event
        time_line_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the timeline section and list-date bar and hides the summary section and
                // layout2.
                timeline_lin.setVisibility(View.VISIBLE);
                summary_lin.setVisibility(View.GONE);
                layout2.setVisibility(View.GONE);
                rel_list_date.setVisibility(View.VISIBLE);
                dialog2.dismiss();
            }
        });

        popupsummary_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s_url = "";
                // The user id and auth token are sent as query parameters, and the same id is used
                // as the requested user, so the summary shows the signed-in user's own data.
                s_url = "https://app.example/webview-summary/?user_id="
                        + CommonUtility.getGlobalString(activity, "user_id")
                        + "&mobile_auth_token=" + CommonUtility.getGlobalString(activity, "mobile_auth_token")
                        + "&request_user_id=" + CommonUtility.getGlobalString(activity, "user_id");

                Constant.summary_url = s_url;
                intent = new Intent(activity, SummaryWebviewActivity.class);
                // Started for a result with SELECT_ACHIEVEMENT; a RESULT_OK return switches the
                // list to post type "4".
                startActivityForResult(intent, SELECT_ACHIEVEMENT);
                overridePendingTransition(0, 0);
                dialog2.dismiss();
            }
        });

        dialog2.setCancelable(true);
        dialog2.show();
        dialog2.setCanceledOnTouchOutside(false);
        dialog2.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog2.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

    }


    /**
     * Handles WebView file-chooser requests: it stores the callback, checks or requests the
     * storage permission, and opens a system picker whose result onActivityResult passes back.
     */
    private class ChromeClient extends WebChromeClient {
        Context context;

        public ChromeClient(Context context) {
            this.context = context;
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            openFileInput(uploadMsg, null);
        }

        @Override
        public boolean onShowFileChooser(
                WebView webView, ValueCallback<Uri[]> filePathCallback,
                WebChromeClient.FileChooserParams fileChooserParams) {

            // Returning true tells WebView that the callback will be called later; false means it
            // will not, and WebView uses its default handling.
            filePathCallbackGlobal = filePathCallback;
            return checkPermission();
        }


        public boolean checkPermission() {
            int currentapiVersion = Build.VERSION.SDK_INT;
            // From API 23 the permission is checked at run time; on older versions it is granted
            // at install, so the picker opens directly.
            if (currentapiVersion >= Build.VERSION_CODES.M) {
                // When already granted the picker opens now and the method returns true.
                if (checkPermissionList()) {
                    openFileInput(null, filePathCallbackGlobal);
                    result = true;
                } else {
                    // The dialog is requested only when no rationale is due, and the chooser opens
                    // later from onRequestPermissionsResult. When a rationale is due, the chooser
                    // stays closed and result is false.
                    if (!shouldShowRequestPermissionRationale(PERMISSIONS[0])) {
                        ActivityCompat.requestPermissions(activity, PERMISSIONS, PERMISSIONS_STORAGE);
                        result = true;
                    } else {
                        result = false;
                    }
                }
            } else {
                openFileInput(null, filePathCallbackGlobal);
                result = true;
            }
            return result;
        }

        /**
         * result ends up as the answer for the last permission in the loop, which for the single
         * entry in PERMISSIONS is that permission's grant state.
         */
        private boolean checkPermissionList() {
            boolean result = false;
            for (String permission : PERMISSIONS) {
                result = CheckPermission(permission);
            }
            return result;
        }

        private boolean CheckPermission(String permission) {
            int res = activity.checkCallingOrSelfPermission(permission);
            return (res == PackageManager.PERMISSION_GRANTED);
        }

        /**
         * Chooses the picker title from the three-letter language code in mLanguageIso3; some
         * titles are stored as Base64 UTF-8 text and decoded. Unknown codes get the English
         * default, and any exception, including the one a switch on a null String throws, returns
         * the same default.
         */
        private String getFileUploadPromptLabel() {
            try {
                switch (mLanguageIso3) {
                    case "zho":
                        return decodeBase64("6YCJ5oup5LiA5Liq5paH5Lu2");
                    case "spa":
                        return "Elija un archivo";
                    case "hin":
                        return decodeBase64("4KSP4KSVIOCkq+CkvOCkvuCkh+CksiDgpJrgpYHgpKjgpYfgpII=");
                    case "ben":
                        return decodeBase64("4KaP4KaV4Kaf4Ka/IOCmq+CmvuCmh+CmsiDgpqjgpr/gprDgp43gpqzgpr7gpprgpqg=");
                    case "ara":
                        return decodeBase64("2KfYrtiq2YrYp9ixINmF2YTZgSDZiNin2K3Yrw==");
                    case "por":
                        return "Escolha um arquivo";
                    case "rus":
                        return decodeBase64("0JLRi9Cx0LXRgNC40YLQtSDQvtC00LjQvSDRhNCw0LnQuw==");
                    case "jpn":
                        return decodeBase64("MeODleOCoeOCpOODq+OCkumBuOaKnuOBl+OBpuOBj+OBoOOBleOBhA==");
                    case "pan":
                        return decodeBase64("4KiH4Kmx4KiVIOCoq+CovuCoh+CosiDgqJrgqYHgqKPgqYs=");
                    case "deu":
                        return "W\u00e4hle eine Datei";
                    case "jav":
                        return "Pilih siji berkas";
                    case "msa":
                        return "Pilih satu fail";
                    case "tel":
                        return decodeBase64("4LCS4LCVIOCwq+CxhuCxluCwsuCxjeCwqOCxgSDgsI7gsILgsJrgsYHgsJXgsYvgsILgsKHgsL8=");
                    case "vie":
                        return decodeBase64("Q2jhu41uIG3hu5l0IHThuq1wIHRpbg==");
                    case "kor":
                        return decodeBase64("7ZWY64KY7J2YIO2MjOydvOydhCDshKDtg50=");
                    case "fra":
                        return "Choisissez un fichier";
                    case "mar":
                        return decodeBase64("4KSr4KS+4KSH4KSyIOCkqOCkv+CkteCkoeCkvg==");
                    case "tam":
                        return decodeBase64("4K6S4K6w4K+BIOCuleCvh+CuvuCuquCvjeCuquCviCDgrqTgr4fgrrDgr43grrXgr4E=");
                    case "urd":
                        return decodeBase64("2KfbjNqpINmB2KfYptmEINmF24zauiDYs9uSINin2YbYqtiu2KfYqCDaqdix24zaug==");
                    case "fas":
                        return decodeBase64("2LHYpyDYp9mG2KrYrtin2Kgg2qnZhtuM2K8g24zaqSDZgdin24zZhA==");
                    case "tur":
                        return "Bir dosya se\u00e7in";
                    case "ita":
                        return "Scegli un file";
                    case "tha":
                        return decodeBase64("4LmA4Lil4Li34Lit4LiB4LmE4Lif4Lil4LmM4Lir4LiZ4Li24LmI4LiH");
                    case "guj":
                        return decodeBase64("4KqP4KqVIOCqq+CqvuCqh+CqsuCqqOCrhyDgqqrgqrjgqoLgqqY=");
                    default:
                        return "Choose a file";
                }
            } catch (Exception ex) {
                return "Choose a file";
            }
        }

        /**
         * Decodes with Base64.DEFAULT and reads the bytes as UTF-8; malformed input throws
         * IllegalArgumentException, which the caller turns into the default label.
         */
        private String decodeBase64(String coded) throws IllegalArgumentException, UnsupportedEncodingException {
            byte[] valueDecoded = Base64.decode(coded, Base64.DEFAULT);

            return new String(valueDecoded, CHARSET_DEFAULT);
        }

        /**
         * Any earlier pending callback is answered with null before being replaced, so each
         * request from WebView gets exactly one answer. The picker accepts any openable content of
         * any type.
         */
        private void openFileInput(ValueCallback<Uri> fileUploadCallbackFirst, ValueCallback<Uri[]> fileUploadCallbackSecond) {
            if (mFileUploadCallbackFirst != null) {
                mFileUploadCallbackFirst.onReceiveValue(null);
            }
            mFileUploadCallbackFirst = fileUploadCallbackFirst;

            if (mFileUploadCallbackSecond != null) {
                mFileUploadCallbackSecond.onReceiveValue(null);
            }
            mFileUploadCallbackSecond = fileUploadCallbackSecond;

            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);

            intent.setType("*/*");

            Intent chooserIntent = Intent.createChooser(intent, getFileUploadPromptLabel());
            // The result returns to this activity's onActivityResult under mRequestCodeFilePicker.
            startActivityForResult(chooserIntent, mRequestCodeFilePicker);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Picker results are matched first; other request codes are handled only when RESULT_OK.
        if (requestCode == mRequestCodeFilePicker) {
            if (resultCode == Activity.RESULT_OK) {
                if (intent != null) {
                    // A single-Uri callback gets intent.getData; otherwise the Uri-array callback
                    // gets a one-element array. Each callback is cleared after use so it is
                    // answered once.
                    if (mFileUploadCallbackFirst != null) {
                        Uri result = intent.getData();
                        mFileUploadCallbackFirst.onReceiveValue(result);
                        mFileUploadCallbackFirst = null;
                    } else if (mFileUploadCallbackSecond != null) {
                        Uri[] dataUris;
                        try {
                            // When getDataString is null the parse throws and the callback
                            // receives null instead of an array.
                            dataUris = new Uri[]{Uri.parse(intent.getDataString())};
                        } catch (Exception e) {
                            dataUris = null;
                        }
                        mFileUploadCallbackSecond.onReceiveValue(dataUris);
                        mFileUploadCallbackSecond = null;
                    }
                }
            } else {
                // A cancelled or failed pick answers the pending callback with null so WebView can
                // open a chooser again.
                if (mFileUploadCallbackFirst != null) {
                    mFileUploadCallbackFirst.onReceiveValue(null);
                    mFileUploadCallbackFirst = null;
                } else if (mFileUploadCallbackSecond != null) {
                    mFileUploadCallbackSecond.onReceiveValue(null);
                    mFileUploadCallbackSecond = null;
                }
            }
        } else if (resultCode == Activity.RESULT_OK) {
            // Returning OK from the summary screen switches the list to post type "4" and reloads
            // it from page 1.
            if (requestCode == SELECT_ACHIEVEMENT) {
                post_filter_type = "4";
                clearArrayList();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_STORAGE:
                // On grant, checkPermission runs again and now opens the picker; a denial or an
                // empty result array answers the stored callback with null.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // A grant re-runs checkPermission, which opens the chooser; a denial answers
                    // the pending file-chooser callback with null.
                    chromeClient.checkPermission();
                } else {
                    if (filePathCallbackGlobal != null) {
                        filePathCallbackGlobal.onReceiveValue(null);
                        filePathCallbackGlobal = null;
                    }
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Puts a newly shared post at the top of the list. The new row is a copy of the model at
     * lastMainItemPosition, so the source post keeps its place and its fields.
     */
    private void sharePostData(JSONObject jsonObject) {
        ArrayList<PostDataModel> list = new ArrayList<>();
        PostDataModel model = new PostDataModel();
        PostDataModel model1 = new PostDataModel();
        // The clone copies the source row, so its media and skill data carry over into the new row
        // while the source row keeps its own fields.
        model = modelArrayList.get(lastMainItemPosition).clone();
        // first Block Entry
        model.setPost_id(jsonObject.optString("post_id"));
        model.setUser_id(jsonObject.optString("user_id"));
        model.setCreated(jsonObject.optString("created"));
        model.setLikes_count(jsonObject.optString("likes"));
        model.setComments_count(jsonObject.optString("comments"));
        model.setShares_count(jsonObject.optString("shares"));
        model.setLike_status(jsonObject.optString("like_status"));

        model.setShared_content("1");
        // The shared_* fields take the source row's values, so the new row displays as a share of
        // that post.
        model.setShared_post_id(modelArrayList.get(lastMainItemPosition).getPost_id());
        model.setShared_fullname(modelArrayList.get(lastMainItemPosition).getFullname());
        model.setShared_created(modelArrayList.get(lastMainItemPosition).getCreated());
        model.setShared_designation(modelArrayList.get(lastMainItemPosition).getDesignation());
        model.setShared_post_type(modelArrayList.get(lastMainItemPosition).getPost_type());
        model.setShared_post_title(modelArrayList.get(lastMainItemPosition).getPost_title());
        model.setShared_learning_provider(modelArrayList.get(lastMainItemPosition).getLearning_provider());
        model.setShared_hobbies_name(modelArrayList.get(lastMainItemPosition).getHobbies_name());
        model.setShared_organization(modelArrayList.get(lastMainItemPosition).getOrganization());
        model.setShared_from_date(modelArrayList.get(lastMainItemPosition).getFrom_date());
        model.setShared_to_date(modelArrayList.get(lastMainItemPosition).getTo_date());
        model.setShared_post_description(modelArrayList.get(lastMainItemPosition).getPost_description());


        // Sharer identity comes from the stored full_name and profile_pic, not from the reply.
        model.setFullname(CommonUtility.getGlobalString(activity, "full_name"));
        model.setProfile_pic(CommonUtility.getGlobalString(activity, "profile_pic"));
        model.setCreated(jsonObject.optString("created"));
        model.setDesignation(jsonObject.optString("designation"));
        model.setPost_description(jsonObject.optString("post_description"));

        list.add(model);

        // Builds the new order in a temporary list: with [A, B, C] and B shared, it becomes [S, A,
        // B, C]. lastMainItemPosition still holds 1 and now points at A.
        for (int i = 0; i < modelArrayList.size(); i++) {
            model = new PostDataModel();
            model = modelArrayList.get(i);
            list.add(model);
        }

        // The rows are copied back into modelArrayList rather than swapping lists, because the
        // adapter keeps a reference to this instance.
        modelArrayList.clear();

        for (int i = 0; i < list.size(); i++) {
            model1 = new PostDataModel();
            model1 = list.get(i);
            modelArrayList.add(model1);
        }

        list.clear();

        adapter.notifyDataSetChanged();
    }

    // Click on push notification
    private void notificationClick(String type) {
        // Chat and new-group notifications open the one-to-one chat when Constant.chat_type is "1"
        // and the group chat otherwise; every other type opens the notification list.
        if (type.equalsIgnoreCase("chat") || type.equalsIgnoreCase("new_group")) {
            Intent intent;
            if (Constant.chat_type.equalsIgnoreCase("1")) {
                intent = new Intent(this, ChattingOneToOneActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
            } else {
                intent = new Intent(this, ChattingGroupActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        } else {
            Intent intent = new Intent(context, NotificationListActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Resets the bell image after the stored unread_notification value changes; it is called
     * together with notificationIcon.
     */
    private void setNotificationIcon() {
        // Bell Icon Filter
        if (!CommonUtility.getGlobalString(this, "unread_notification").equalsIgnoreCase("") && !CommonUtility.getGlobalString(this, "unread_notification").equalsIgnoreCase("0")) {
            img_notification.setImageResource(R.mipmap.nav_notification);
        } else {
            img_notification.setImageResource(R.mipmap.nav_notification);
        }
    }

    // Message count Show
    private void notificationIcon() {
        // Reads the stored unread_notification count. Empty or "0" makes the badge INVISIBLE,
        // which keeps its layout space, and stops the shake; any other value is shown as is and
        // restarts the shake animation on every call.
        String comming_chat = "";
        comming_chat = "" + CommonUtility.getGlobalString(activity, "unread_notification");
        if (comming_chat.equalsIgnoreCase("") || comming_chat.equalsIgnoreCase("0")) {
            notif_count.setVisibility(View.INVISIBLE);
            img_notification.clearAnimation();
        } else {
            notif_count.setVisibility(View.VISIBLE);
            notif_count.setText(comming_chat);
            // Shake the bell icon while there are unread notifications
            Animation skill_filter = AnimationUtils.loadAnimation(this, R.anim.shake);
            img_notification.startAnimation(skill_filter);
        }
    }

    /**
     * Shows the edit-profile prompt from getSuccessResponce in a custom layout. OK opens
     * EditUserProfileActivity and the cross only closes the dialog.
     */
    public void showDialog(final String mAct, final Activity mActivity, Context mContext, String mMessage) {
        android.app.AlertDialog.Builder builder1 = new android.app.AlertDialog.Builder(mContext);
        View view = mActivity.getLayoutInflater().inflate(R.layout.dialog_edit_profile_message, null);
        builder1.setView(view);
        final android.app.AlertDialog alertDialog = builder1.create();

        TextView dialog_msg_txt = view.findViewById(R.id.profile_status_msg);
        TextView ok_btn = view.findViewById(R.id.ok_btn);
        TextView wing_tv = view.findViewById(R.id.wing_tv);
        ImageView cross_img = view.findViewById(R.id.cross_img);

        dialog_msg_txt.setText(mMessage);
        wing_tv.setText("Example.App");

        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });


        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(mActivity, EditUserProfileActivity.class);
                startActivity(i);
                overridePendingTransition(0, 0);
                alertDialog.dismiss();
            }
        });

        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        // Back closes the dialog, but taps outside it do not.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

}
