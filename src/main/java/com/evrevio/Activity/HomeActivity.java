/*
 * Runs the home feed screen: it pages through the user's posts from the "post-list" call, keeps
 * them in modelArrayList and shows them through PostDetailsListAdapter. Taps in the list come back
 * through itemClick with a type string. itemClick records the tapped index in
 * lastMainItemPosition, then opens a screen, a bottom sheet or a network call that works from that
 * index. Every network call carries a request code, and getSuccessResponce switches on that code
 * to update the list, the header or an open sheet. Stored key-value strings from CommonUtility and
 * static Constant fields carry ids to other screens, while isToolTipShowing chooses between the
 * first-run tour and the server's pending-action prompts.
 */
package com.evrevio.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.UiModeManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.paris.Paris;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.picasso.Picasso;
import com.evrevio.Activity.Connections.AllConnectionsListActivity;
import com.evrevio.Activity.Groups.GroupCommentsListActivity;
import com.evrevio.Activity.Groups.GroupEditPostActivity;
import com.evrevio.Activity.Groups.GroupHomeActivity;
import com.evrevio.Activity.Groups.GroupInvitationsListActivity;
import com.evrevio.Activity.Groups.GroupPostDetailsActivity;
import com.evrevio.Activity.Pages.PageCommentsListActivity;
import com.evrevio.Activity.Pages.PageEditPostActivity;
import com.evrevio.Activity.Pages.PageHomeActivity;
import com.evrevio.Activity.Pages.PagePostDetailsctivity;
import com.evrevio.Activity.Pages.PagesListActivity;
import com.evrevio.Activity.Search.SystemSearchActivity;
import com.evrevio.Activity.chat.ChatTabActivity;
import com.evrevio.Activity.chat.ChattingGroupActivity;
import com.evrevio.Activity.chat.ChattingOneToOneActivity;
import com.evrevio.Adapter.PostDetailsListAdapter;
import com.evrevio.Adapter.ReportPostListAdapter;
import com.evrevio.Adapter.TaggingAdapter;
import com.evrevio.ApiCalling.RegularUpdateVollyApiActivity;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.AddWorkDataModel;
import com.evrevio.Beans.CommonDataModel;
import com.evrevio.Beans.PostDataModel;
import com.evrevio.Beans.PostMediaModel;
import com.evrevio.Beans.ReportCommentListModel;
import com.evrevio.Interface.TwoRecyclerInterface;
import com.evrevio.Opportunities.WorkOpportunitiesActivity;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.CommonUtilsKt;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.TipsService;
import com.evrevio.Utils.Utils;
import com.evrevio.materialintro.animation.MaterialIntroListener;
import com.evrevio.materialintro.shape.Focus;
import com.evrevio.materialintro.shape.FocusGravity;
import com.evrevio.materialintro.shape.ShapeType;
import com.evrevio.materialintro.view.MaterialIntroView;
import com.evrevio.network.EndlessRecyclerViewScrollListener;
import com.evrevio.network.SuperActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves as the list adapters' callback target through itemClick and as the tour's listener
 * through onUserClicked; view clicks registered with setOnClickListener(this) land in onClick.
 */
public class HomeActivity extends SuperActivity implements TwoRecyclerInterface, MaterialIntroListener {

    /**
     * Both activity and context are set to this activity in onCreate, and the two names are used
     * interchangeably throughout.
     */
    private Activity activity;
    private Context context;
    private RecyclerView recylerview;
    /**
     * dialog is reused for the action, report, delete and share sheets, dialog1 holds the
     * endorsement sheet and dialog6 the block and report sheet. Listeners read these fields at
     * click time, so a dismiss inside a listener closes whichever sheet the field refers to at
     * that moment.
     */
    private BottomSheetDialog dialog, dialog1, dialog6;
    private PostDetailsListAdapter adapter;
    Intent intent;
    /**
     * Backing list of the feed. The same list object is handed to PostDetailsListAdapter, so
     * changes made here appear after a notifyDataSetChanged call. Indices from itemClick,
     * lastMainItemPosition and askForDelete all point into this list.
     */
    private ArrayList<PostDataModel> modelArrayList;
    /**
     * Rebuilt for every post in the feed parse loop and attached to that post's model, so each
     * post owns its own lists; after parsing, the fields still refer to the last post's lists.
     */
    public ArrayList<PostDataModel> endosArrayList, verifyArrayList, readArrayList;
    /**
     * Media items of the post being parsed, rebuilt for each post by the parse loop.
     */
    ArrayList<PostMediaModel> innerRecycleModelArrayList;
    /**
     * Key skills of the post being parsed, rebuilt for each post; the owner's action sheet later
     * copies a post's skills into Constant.skillsListArrayList.
     */
    public ArrayList<AddWorkDataModel> skillArrayList;
    private VollyApiActivity vollyApiActivity;
    /**
     * Request parameters for the next network call; most helpers replace it with a new map before
     * filling it.
     */
    private HashMap<String, String> urlParameter;
    /**
     * Filled by the report sheet's submit: the titles of checked reasons are joined with ", "
     * here, and their ids are joined with "," in selectedId, which is the value reportApiCalling
     * sends.
     */
    public String selectedValues = "";
    public String selectedId = "";
    /**
     * These views live inside bottom sheets and are looked up again each time a sheet is built;
     * submit_tv, lable_message_tv and description_et1 are fields so that the "get-endorsement"
     * reply (case 185) can fill the endorsement sheet while it is open.
     */
    TextView verify_this_post_tv, invite_endorsement_tv, skills_future_rating_tv, submit_tv, skill_develop_tv,
            give_endorsement_tv, lable_message_tv;
    EditText description_et1;
    /**
     * Share sheet text box with @-mention completion; setMultiAutoComplateData attaches its
     * suggestion adapter when the user list reply arrives.
     */
    MultiAutoCompleteTextView description_et;
    private ImageView header_page, img_menu, oppretituey_page, header_group, img_search, img_notification;
    private TextView search_tv;
    private ImageView remove_search_iv;
    private TextView header_title_tv;
    private TextView error_tv;
    private TextView notif_count;
    private TextView credibility_score_tv;
    private TextView user_name_tv;
    private SwipeRefreshLayout swipeContainer;
    private ImageView user_image_img;
    CircleImageView profile_tv;
    private ImageView wing_img;
    private ImageView other_user_image_img;
    private ImageView img_header_chat;
    private ImageView cross_img_report;
    private TextView grow_wings_tv;
    private TextView home_tv;
    private TextView pages_tv;
    private TextView profile_bg_tv;
    private ImageView home_line_img;
    private TextView plus_tv;
    private TextView opportunities_tv;
    private TextView connections_tv;
    private TextView chat_tv;
    private TextView channel_tv;
    private ImageView profile_line_img;
    private RelativeLayout rel_user_name;
    private TextView show_profile_visible_tv;
    private RelativeLayout grow_wing_rel;
    private RelativeLayout first_time_tool_tip_rel;
    private RelativeLayout rel_report_msg;
    private RelativeLayout main_layout;
    /**
     * One-based page number sent as "page" with the feed request. Pull-to-refresh, onResume, the
     * create-post result and a successful unlink reset it to 1, and onLoadMore adds 1. Case 31
     * clears the list and builds a new adapter only while it is 1.
     */
    int page_no = 1;
    private LinearLayout lin_credibility;
    private TextView report_message_tv;
    private RecyclerView pack_recylerview;
    ReportPostListAdapter reportCommentListAdapter;
    /**
     * Scratch values for one media item while the parse loop reads a post's media array; each one
     * is overwritten by the next item.
     */
    String media_key = "";
    String media_value = "";
    String media_file_type = "";
    String media_thumb = "";
    String media_name = "";
    String media_size = "";
    /**
     * Pending-action prompt from the latest feed reply. prompt_type selects which prompt dialog
     * case 31 opens, and user_prompt_id is sent back by updatePromptAPI when the prompt is closed.
     */
    String prompt_title = "";
    String prompt_type = "";
    String prompt_description;
    String is_prompt = "";
    String user_prompt_id = "";
    /**
     * Profile-visibility flag read from the most recent reply of any kind.
     */
    String is_visible = "";

    /**
     * Position of the post the user last acted on, set by itemClick before any sheet or call
     * starts. Every API helper and response case that touches a single post reads modelArrayList
     * at this index, so the index has to stay valid until the reply arrives.
     */
    int lastMainItemPosition = 0, lastInnerItemPosition = 0;
    FloatingActionButton floating_action_button;
    /**
     * True while bReceiver is registered by onResume; onPause clears it when unregistering, so the
     * next onResume registers again.
     */
    boolean isRegister = false;
    /**
     * Local broadcasts sent with the action registered in onCreate refresh the notification badge
     * from the stored unread count, without a new network call.
     */
    private BroadcastReceiver bReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setNotificationIcon();
            notificationIcon();
        }
    };
    LocalBroadcastManager bManager;
    IntentFilter intentFilter;
    Handler handler = new Handler();
    int delay = 2000;
    /**
     * True while the first-run tour is due or running. While it is set, a feed reply shows the
     * welcome card on page 1 instead of a pending-action prompt; the tour's last step clears it.
     */
    boolean isToolTipShowing = false;
    /**
     * Drives lazy loading; its onLoadMore is defined in onCreate, and the feed reply sets its
     * loading flag.
     */
    private EndlessRecyclerViewScrollListener scrollListener;
    private UiModeManager uiModeManager;
    String theme_type = "";
    private AdManagerAdView mAdManagerAdView;
    private AdView mAdView;
    String searchfor = "";
    String endos_feedback = "";
    /**
     * Theme mode read once in onCreate; 1 picks the w_home_profile placeholder in setData, and any
     * other value picks home_profile.
     */
    int getThemeMode;
    /**
     * Report reasons from "report-list" (case 43), fetched once and reused by later report sheets;
     * clearReportCheckBox resets their checked state.
     */
    private ArrayList<ReportCommentListModel> reportCommentListModels = new ArrayList<>();
    RegularUpdateVollyApiActivity regularUpdateVollyApiActivity;
    /**
     * Model of the first post on page 1, saved during parsing.
     */
    PostDataModel modelForAdManager;
    ImageView cross_img;
    SwitchCompat profile_visible_btn;
    private ArrayList<CommonDataModel> modelArrayListTag;
    TaggingAdapter taggingAdapter;
    /**
     * Shape names compared by showIntro; any value other than "CIRCLE" yields a rectangle.
     */
    String CIRCLE = "CIRCLE";
    String RECTANGLE = "RECTANGLE";

    /**
     * Builds the screen, starts the banner ad, wires every click target to onClick and starts the
     * first feed load. The views are looked up before onBindData and tipAPI run, because their
     * replies write into those views.
     */
    @SuppressLint({"ClickableViewAccessibility", "NotifyDataSetChanged"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        activity = this;
        context = this;
        // Read here, before setData first runs in onResume, because setData picks its placeholder
        // images from it.
        getThemeMode = CommonUtility.themeMode(this);
        // tipAPI sends its request through this separate caller instead of a new VollyApiActivity.
        regularUpdateVollyApiActivity = new RegularUpdateVollyApiActivity(this);

        // The ads SDK is initialized before the banner's first load request below.
        mobileAdInitialize();

        mAdView = findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Every ad callback only writes a log line; a failed load leaves the banner empty and the
        // feed works as usual.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                CommonUtilsKt.showCustomLog("onAdClosed","==1==", 'e');
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                CommonUtilsKt.showCustomLog("onAdFailedToLoad","==2=="+adError.toString(), 'e');
            }

            @Override
            public void onAdOpened() {
                CommonUtilsKt.showCustomLog("onAdOpened","==3==", 'e');
            }

            @Override
            public void onAdLoaded() {
                CommonUtilsKt.showCustomLog("onAdLoaded","==4==", 'e');
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user has clicked on an ad.
                CommonUtilsKt.showCustomLog("onAdClicked","==5==", 'e');
            }

            @Override
            public void onAdImpression() {
                // Code to be executed when an impression is recorded for an ad.
                CommonUtilsKt.showCustomLog("onAdImpression","==6==", 'e');
            }
        });

        user_name_tv = findViewById(R.id.user_name_tv);
        user_image_img = findViewById(R.id.user_image_img);
        credibility_score_tv = findViewById(R.id.credibility_score_tv);
        wing_img = findViewById(R.id.wing_img);
        notif_count = findViewById(R.id.notif_count);
        first_time_tool_tip_rel = findViewById(R.id.first_time_tool_tip_rel);
        other_user_image_img = findViewById(R.id.other_user_image_img);
        rel_user_name = findViewById(R.id.rel_user_name);
        lin_credibility = findViewById(R.id.lin_credibility);
        swipeContainer = findViewById(R.id.swipeContainer);

        // The receiver is registered here and again in onResume whenever isRegister is false;
        // onPause is the only place it is unregistered.
        bManager = LocalBroadcastManager.getInstance(this);
        intentFilter = new IntentFilter();
        intentFilter.addAction("com.activity.HomeActivity");
        bManager.registerReceiver(bReceiver, intentFilter);

        img_search = findViewById(R.id.img_search);
        img_search.setOnClickListener(this);
        img_header_chat = findViewById(R.id.img_header_chat);
        img_header_chat.setOnClickListener(this);
        search_tv = findViewById(R.id.search_tv);
        search_tv.setOnClickListener(this);
        remove_search_iv = findViewById(R.id.remove_search_iv);
        remove_search_iv.setOnClickListener(this);
        img_notification = findViewById(R.id.img_notification);
        img_notification.setOnClickListener(this);
        img_menu = findViewById(R.id.img_menu);
        img_menu.setOnClickListener(this);
        header_title_tv = findViewById(R.id.header_title_tv);
        // The header shows a fixed "Home" title, with the myTextWhiteDemi1 style applied through
        // Paris.
        header_title_tv.setVisibility(View.VISIBLE);
        header_title_tv.setText("Home");
        Paris.style(header_title_tv).apply(R.style.myTextWhiteDemi1);
        error_tv = findViewById(R.id.error_tv);
        floating_action_button = findViewById(R.id.floating_action_button);
        floating_action_button.setOnClickListener(this);

        show_profile_visible_tv = findViewById(R.id.show_profile_visible_tv);
        show_profile_visible_tv.setOnClickListener(this);
        main_layout = findViewById(R.id.main_layout);
        main_layout.setOnClickListener(this);
        grow_wing_rel = findViewById(R.id.grow_wing_rel);
        grow_wing_rel.setOnClickListener(this);
        grow_wings_tv = findViewById(R.id.grow_wings_tv);

        // Html.fromHtml turns the <u> tag into an underline span, so the label is underlined
        // without a layout attribute.
        grow_wings_tv.setText(Html.fromHtml("<u>Grow your wings</u>"));
        recylerview = findViewById(R.id.recylerview);
        report_message_tv = findViewById(R.id.report_message_tv);
        rel_report_msg = findViewById(R.id.rel_report_msg);
        cross_img_report = findViewById(R.id.cross_img_report);
        cross_img_report.setOnClickListener(this);

        // Item changes do not alter the RecyclerView's own size, so it can skip re-measuring
        // itself when the list changes.
        recylerview.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recylerview.setLayoutManager(linearLayoutManager);

        modelArrayList = new ArrayList<>();
        modelArrayListTag = new ArrayList<>();

        // Asks for the next page only when the list already holds at least
        // Constant.lazyLoadingLimit posts. If the limit were 10 and page 1 brought 7 posts,
        // scrolling to the end would load nothing more. With 10 posts, page_no becomes 2 and
        // onBindData(true) fetches page 2, which case 31 appends to the list.
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                int s = modelArrayList.size();
                if (s >= Constant.lazyLoadingLimit) {
                    page_no = page_no + 1;
                    onBindData(true);
                }
            }
        };
        recylerview.addOnScrollListener(scrollListener);

        profile_tv = findViewById(R.id.profile_tv);
        profile_tv.setOnClickListener(this);
        home_tv = findViewById(R.id.home_tv);
        home_tv.setOnClickListener(this);
        header_page = findViewById(R.id.header_page);
        header_page.setOnClickListener(this);
        oppretituey_page = findViewById(R.id.oppretituey_page);
        oppretituey_page.setOnClickListener(this);
        header_group = findViewById(R.id.header_group);
        header_group.setOnClickListener(this);
        pages_tv = findViewById(R.id.pages_tv);
        pages_tv.setOnClickListener(this);
        channel_tv = findViewById(R.id.channel_tv);
        channel_tv.setOnClickListener(this);
        connections_tv = findViewById(R.id.connections_tv);
        connections_tv.setOnClickListener(this);
        opportunities_tv = findViewById(R.id.opportunities_tv);
        opportunities_tv.setOnClickListener(this);
        home_line_img = findViewById(R.id.home_line_img);
        profile_line_img = findViewById(R.id.profile_line_img);

        // Marks Home as the active tab: its icon and text style are the active variants, and the
        // other four tabs get the inactive ones.
        home_tv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_home_active, 0, 0);
        opportunities_tv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_opportunities_inactive, 0, 0);
        connections_tv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_connections_inactive, 0, 0);
        channel_tv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_channels_inactive, 0, 0);
        pages_tv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_pages_inactive, 0, 0);

        Paris.style(home_tv).apply(R.style.mybottombartext);
        Paris.style(opportunities_tv).apply(R.style.mybottombartextDeactive);
        Paris.style(connections_tv).apply(R.style.mybottombartextDeactive);
        Paris.style(channel_tv).apply(R.style.mybottombartextDeactive);
        Paris.style(pages_tv).apply(R.style.mybottombartextDeactive);

        // Pull-to-refresh reloads page 1; on success, case 31 clears the list, swaps in a new
        // adapter and stops the spinner.
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page_no = 1;
                onBindData(true);

            }
        });
        swipeContainer.setColorSchemeResources(android.R.color.holo_green_dark, android.R.color.holo_green_light,
                android.R.color.holo_green_dark, android.R.color.holo_green_light);

        // A stored "false" under the tour key turns the tour on, so the first feed reply shows the
        // welcome card instead of a prompt; any other value, the empty string included, leaves the
        // tour off.
        if (CommonUtility.getToolTipHome(activity, "First Connection in My Feed").equalsIgnoreCase("false")) {
            isToolTipShowing = true;
        } else {
            isToolTipShowing = false;
        }

        // onResume runs after onCreate and sends its own page-1 request with true.
        page_no = 1;
        onBindData(false);

        // Sent only once per screen creation, unlike the feed, which is reloaded on every resume.
        tipAPI();

        profile_visible_btn = findViewById(R.id.profile_visible_btn);
        // The switch starts from the stored flag; only "1" shows it as on.
        if (CommonUtility.getGlobalString(activity, "is_visible").equalsIgnoreCase("1")) {
            profile_visible_btn.setChecked(true);
        } else {
            profile_visible_btn.setChecked(false);
        }
        // The touch handler sends the opposite of the stored flag, so "0" becomes "1" and "1"
        // becomes "0"; a stored value that is neither sends nothing. Returning false lets the
        // switch handle the touch itself, and the "visible-setting" reply (case 174) then sets the
        // checked state from the server's answer.
        profile_visible_btn.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (CommonUtility.getGlobalString(activity, "is_visible").equalsIgnoreCase("0")) {
                    visibleSettingAPI(true, "1");
                } else if (CommonUtility.getGlobalString(activity, "is_visible").equalsIgnoreCase("1")) {
                    visibleSettingAPI(true, "0");
                }
                return false;
            }
        });
    }

    /**
     * Starts the Google Mobile Ads SDK; the completion callback is empty, so nothing waits for
     * initialization to finish.
     */
    private void mobileAdInitialize() {
        // Initialize the Google Mobile Ads SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // "ToolTipCall" is a one-shot flag: it is cleared before the welcome card opens, so the
        // card shows once each time the flag is set.
        if (CommonUtility.getGlobalString(activity, "ToolTipCall").equalsIgnoreCase("true")) {
            CommonUtility.setGlobalString(activity, "ToolTipCall", "");
            showToolTipDialog("Welcome to Wing.Studio!", activity, context, "Welcome to Wing.Studio, where we help you craft your wings. Wing.Studio lets you develop yourself and showcase your skills and attributes in a way that the traditional CV cannot. Capture all the cool things you do to develop yourself, social media style!");
        }
        // Refreshes the name and pictures from stored values each time the screen returns, picking
        // up changes made on other screens.
        setData();
        // A launch from a notification carries comeFrom="notification". Removing the extra before
        // routing keeps later resumes of the same intent from opening the target screen again.
        if (CommonUtility.checkString(getIntent().getStringExtra("comeFrom")).equalsIgnoreCase("notification")) {
            getIntent().removeExtra("comeFrom");
            notificationClick(CommonUtility.checkString(getIntent().getStringExtra("type")));
        }
        // Pairs with onPause, which unregisters the receiver and clears isRegister.
        if (!isRegister) {
            isRegister = true;
            bManager.registerReceiver(bReceiver, intentFilter);
        }
        // The badge is redrawn from the stored unread count before the feed reply brings a new
        // count.
        notificationIcon();
        setNotificationIcon();
        // Every resume starts again from page 1, so returning from another screen drops any later
        // pages already loaded and rebuilds the adapter.
        page_no = 1;
        onBindData(true);
    }

    /**
     * Requests tips through RegularUpdateVollyApiActivity with request code 155, only for a
     * logged-in user; with no stored user_id nothing is sent. Any exception raised while building
     * the call is caught here.
     */
    private void tipAPI() {
        try {
            if (!CommonUtility.getGlobalString(this, "user_id").equalsIgnoreCase("")) {
                urlParameter = new HashMap<>();
                urlParameter.put("user_id", CommonUtility.getGlobalString(this, "user_id"));
                urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));

                regularUpdateVollyApiActivity.executeNetworkCall(urlParameter, "get-tips", 155);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Starts TipsService; both branches make the same startService call, so the API level makes no
     * difference.
     */
    public void sheduleForAddBookingRequest() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startService(new Intent(context, TipsService.class));
        } else {
            startService(new Intent(context, TipsService.class));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Unregisters bReceiver while the screen is in the background. Badge broadcasts sent during
     * that time are not received, and onResume redraws the badge from the stored count instead.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isRegister = false;
        bManager.unregisterReceiver(bReceiver);
    }

    /**
     * Shows the stored first and last names separated by a space; if a part is missing, only the
     * space stands in its place.
     */
    public void setData() {
        user_name_tv.setText(CommonUtility.getGlobalString(activity, "first_name") + " " + CommonUtility.getGlobalString(activity, "last_name"));

        // When a profile picture is stored, it is loaded through Utils.displayImageUsingList with
        // the theme's placeholder. Otherwise Picasso loads the bundled placeholder itself, resized
        // to 800 by 800 pixels and center-cropped. The same choice is made below for profile_tv in
        // the bottom bar.
        if (!CommonUtility.getGlobalString(activity, "profile_pic").equalsIgnoreCase("")) {
            if (getThemeMode == 1) {
                Utils.displayImageUsingList(context, CommonUtility.getGlobalString(activity, "profile_pic"), user_image_img, R.mipmap.w_home_profile);
            } else {
                Utils.displayImageUsingList(context, CommonUtility.getGlobalString(activity, "profile_pic"), user_image_img, R.mipmap.home_profile);
            }
        } else {
            if (getThemeMode == 1) {
                Picasso.with(context).load(R.mipmap.w_home_profile).error(R.mipmap.w_home_profile).placeholder(R.mipmap.w_home_profile).resize(800, 800).centerCrop().into(user_image_img);
            } else {
                Picasso.with(context).load(R.mipmap.home_profile).error(R.mipmap.home_profile).placeholder(R.mipmap.home_profile).resize(800, 800).centerCrop().into(user_image_img);
            }
        }
        if (!CommonUtility.getGlobalString(activity, "profile_pic").equalsIgnoreCase("")) {
            if (getThemeMode == 1) {
                Utils.displayImageUsingList(context, CommonUtility.getGlobalString(activity, "profile_pic"), profile_tv, R.mipmap.w_home_profile);
            } else {
                Utils.displayImageUsingList(context, CommonUtility.getGlobalString(activity, "profile_pic"), profile_tv, R.mipmap.home_profile);
            }
        } else {
            if (getThemeMode == 1) {
                Picasso.with(context).load(R.mipmap.w_home_profile).error(R.mipmap.w_home_profile).placeholder(R.mipmap.w_home_profile).resize(800, 800).centerCrop().into(profile_tv);
            } else {
                Picasso.with(context).load(R.mipmap.home_profile).error(R.mipmap.home_profile).placeholder(R.mipmap.home_profile).resize(800, 800).centerCrop().into(profile_tv);
            }
        }
    }

    /**
     * Every navigation case hides the keyboard first and passes 0, 0 to overridePendingTransition,
     * so screens switch without an animation.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_menu:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, MenuOptionListActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.img_notification:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, NotificationListActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.img_header_chat:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, ChatTabActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.search_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, SystemSearchActivity.class));
                overridePendingTransition(0, 0);
                break;
            // Both own-profile targets clear Constant.filter_skills_cloud_name first, so the
            // profile opens without a skills filter left over from an earlier visit.
            case R.id.profile_tv:
                Utils.hideKeyboard(activity);
                Constant.filter_skills_cloud_name = "";
                startActivity(new Intent(activity, ViewUserProfileActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.grow_wing_rel:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, GrowYourWingsActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.pages_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, PagesListActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.channel_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, GroupInvitationsListActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.connections_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, AllConnectionsListActivity.class));
                overridePendingTransition(0, 0);
                break;
            // The stored apply_success and resume strings are emptied before the opportunities
            // screen opens.
            case R.id.opportunities_tv:
                Utils.hideKeyboard(activity);
                CommonUtility.setGlobalString(activity, "apply_success", "");
                CommonUtility.setGlobalString(activity, "resume", "");
                startActivity(new Intent(activity, WorkOpportunitiesActivity.class));
                overridePendingTransition(0, 0);
                break;
            // Home is already on screen, so its tab only hides the keyboard.
            case R.id.home_tv:
                Utils.hideKeyboard(activity);
                break;
            // Request code 9 brings control back to onActivityResult, which reloads page 1 so a
            // new post shows at once.
            case R.id.floating_action_button:
                Utils.hideKeyboard(activity);
                startActivityForResult(new Intent(activity, CreatePostActivity.class), 9);
                overridePendingTransition(0, 0);
                break;
            case R.id.main_layout:
                Utils.hideKeyboard(activity);
                Constant.filter_skills_cloud_name = "";
                startActivity(new Intent(activity, ViewUserProfileActivity.class));
                overridePendingTransition(0, 0);
                break;
            // Closes the banner that case 49 opened after a report.
            case R.id.cross_img_report:
                Utils.hideKeyboard(activity);
                report_message_tv.setText("");
                rel_report_msg.setVisibility(View.GONE);
                break;
            // Explains the visibility switch in a plain message dialog; the switch itself is
            // handled by its touch listener.
            case R.id.show_profile_visible_tv:
                Utils.hideKeyboard(activity);
                showToggleInformation(activity, context, "When you make your profile visible, any Wing.Studio users, including recruiters, employers and value adding service providers will be able to view your profile. If you make your profile \"Not Visible\", only your connections will be able to see your it.");
                break;
        }
    }

    /**
     * Requests one feed page: page_no and Constant.lazyLoadingLimit go out as "page" and "limit",
     * and the reply comes back as request code 31. isAPIORDBCall is passed to VollyApiActivity
     * unchanged. Without a network connection only a toast appears, and page_no is not changed
     * here.
     */
    public void onBindData(boolean isAPIORDBCall) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("page", "" + page_no);
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            // Each call creates a new VollyApiActivity; the field keeps only the latest one.
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "post-list", 31, isAPIORDBCall);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Likes or unlikes a personal post at lastMainItemPosition with request code 34. The toggle
     * direction is not sent here; the reply handler decides it from the post's current
     * like_status.
     */
    private void likePost(boolean isAPIORDBCall) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("post_id", "" + modelArrayList.get(lastMainItemPosition).getPost_id());
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "like-post", 34, isAPIORDBCall);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Loads the user's earlier endorsement for the post at lastMainItemPosition. Case 185 writes
     * it into the open endorsement sheet, so that sheet's views must already be looked up.
     */
    private void getEndoesrmentApi(boolean isAPIORDBCall) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("post_id", "" + modelArrayList.get(lastMainItemPosition).getPost_id());
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "get-endorsement", 185, isAPIORDBCall);
        } else {
            showToast("Internet connection is not available.");
        }
    }


    /**
     * Tells the server the current prompt was handled, sending user_prompt_id from the latest feed
     * reply; the success branch of code 162 changes nothing on screen.
     */
    private void updatePromptAPI(boolean isAPIORDBCall) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("user_prompt_id", "" + user_prompt_id);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "update-prompt", 162, isAPIORDBCall);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * visibleStatus is "1" or "0" from the switch's touch listener; the reply (case 174) stores
     * the server's value and sets the switch from it.
     */
    private void visibleSettingAPI(boolean isAPIORDBCall, String visibleStatus) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("is_visible", "" + visibleStatus);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "visible-setting", 174, isAPIORDBCall);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Group posts are liked through their own endpoint and need group_id as well as post_id; the
     * reply comes back as code 77 and is handled like a personal like.
     */
    private void likeGroupPost(boolean isAPIORDBCall) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("group_id", "" + modelArrayList.get(lastMainItemPosition).getGroup_id());
            urlParameter.put("post_id", "" + modelArrayList.get(lastMainItemPosition).getPost_id());
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "group-post-like", 77, isAPIORDBCall);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Page posts send company_page_id along with the post id; the reply comes back as code 96.
     */
    private void likePagePost(boolean isAPIORDBCall) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("post_id", "" + modelArrayList.get(lastMainItemPosition).getPost_id());
            urlParameter.put("company_page_id", "" + modelArrayList.get(lastMainItemPosition).getCompany_page_id());
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "page-post-like", 96, isAPIORDBCall);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Single handler for every VollyApiActivity reply in this screen, routed by the request code
     * each helper passed. A status of "1" means success, and "4" logs the user out through
     * logoutFromApp; most other statuses show the reply's msg. Any exception, such as a missing
     * "details" array, is printed and ends the handling, but the finally block still toggles the
     * empty-feed view.
     */
    @Override
    public void getSuccessResponce(JSONObject response, int Request_Code) {
        try {
            JSONArray jsonArray;
            // These top-level fields are read from every reply, whatever its code. optString
            // yields an empty string for a missing key, so each reply overwrites the stored
            // referral_link and is_visible.
            String message = response.optString("msg");
            String credibility_score = response.optString("credibility_score");
            CommonUtility.setGlobalString(activity, "referral_link", response.optString("referral_link"));
            String badge_count = CommonUtility.checkString(response.optString("badge_count"));
            String wing_status = response.optString("wing_status");
            is_visible = CommonUtility.checkString(response.optString("is_visible"));
            CommonUtility.setGlobalString(activity, "is_visible", is_visible);

            switch (Request_Code) {
                // Feed page reply from onBindData.
                case 31:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        // The stored user_block flag is cleared in every outcome of a feed reply.
                        CommonUtility.setGlobalString(context, "user_block", "");
                        CommonUtility.setGlobalString(activity, "credibility_score", credibility_score);
                        // The score is shown out of 10, so a stored "7" reads as "7/10".
                        credibility_score_tv.setText(credibility_score + "/" + "10");
                        // An empty or "0" badge count is stored as "0", which notificationIcon
                        // treats as no unread items and so hides the badge.
                        if (!badge_count.equalsIgnoreCase("") && !badge_count.equalsIgnoreCase("0")) {
                            CommonUtility.setGlobalString(this, "unread_notification", "" + badge_count);
                        } else {
                            CommonUtility.setGlobalString(this, "unread_notification", "0");
                        }
                        notificationIcon();
                        setNotificationIcon();
                        // wing_status values "0" to "3" select the white, yellow, blue and green
                        // wing styles; any other value leaves the current style on wing_img.
                        if (wing_status.equalsIgnoreCase("0")) {
                            Paris.style(wing_img).apply(R.style.white_wing_icon);
                        } else if (wing_status.equalsIgnoreCase("1")) {
                            Paris.style(wing_img).apply(R.style.yellow_wing_icon);
                        } else if (wing_status.equalsIgnoreCase("2")) {
                            Paris.style(wing_img).apply(R.style.blue_wing_icon);
                        } else if (wing_status.equalsIgnoreCase("3")) {
                            Paris.style(wing_img).apply(R.style.green_wing_icon);
                        }
                        // Keeps the switch in step with the is_visible value just stored from this
                        // reply.
                        if (CommonUtility.getGlobalString(activity, "is_visible").equalsIgnoreCase("1")) {
                            profile_visible_btn.setChecked(true);
                        } else {
                            profile_visible_btn.setChecked(false);
                        }

                        // A reply without a user_prompt object is read as an empty prompt.
                        JSONObject userPromptJobj = response.optJSONObject("user_prompt");
                        if (userPromptJobj == null) userPromptJobj = new JSONObject();
                        user_prompt_id = CommonUtility.checkString(userPromptJobj.optString("user_prompt_id"));
                        prompt_title = CommonUtility.checkString(userPromptJobj.optString("prompt_title"));
                        prompt_type = CommonUtility.checkString(userPromptJobj.optString("prompt_type"));
                        prompt_description = CommonUtility.checkString(userPromptJobj.optString("prompt_description"));
                        is_prompt = CommonUtility.checkString(userPromptJobj.optString("is_prompt"));
                        // The prompt is also stored so that onUserClicked can show it after the
                        // tour ends, when this reply is no longer at hand.
                        CommonUtility.setGlobalString(activity, "prompt_title", prompt_title);
                        CommonUtility.setGlobalString(activity, "prompt_type", prompt_type);
                        CommonUtility.setGlobalString(activity, "prompt_description", prompt_description);
                        // With the tour off, a prompt dialog opens on every successful feed reply,
                        // later pages included, as long as the reply carries one of the four known
                        // prompt types; an empty or unknown type opens nothing.
                        if (isToolTipShowing == false) {
                            if ("complete_career_goal".equalsIgnoreCase(prompt_type)) {
                                showPromptDialogGoal("Pending Actions", activity, context, prompt_description, "Take Action Now");
                            } else if ("complete_first_post".equalsIgnoreCase(prompt_type)) {
                                showPromptDialogPost("Create Your First Post", activity, context, prompt_description, "Create Post");
                            } else if ("improve_my_post".equalsIgnoreCase(prompt_type)) {
                                showPromptDialogImprove("Improve My Post", activity, context, prompt_description, "Improve My Post");
                            } else if ("personality_profile".equalsIgnoreCase(prompt_type)) {
                                showPromptDialogTest("Personality Profile", activity, context, prompt_description, "Take Test");
                            }

                        } else {
                            // With the tour on, only a page-1 reply shows the welcome card, so
                            // loading more pages does not reopen it.
                            if (page_no == 1) {
                                showToolTipDialog("Welcome to Wing.Studio!", activity, context, "Welcome to Wing.Studio, where we help you craft your wings. Wing.Studio lets you develop yourself and showcase your skills and attributes in a way that the traditional CV cannot. Capture all the cool things you do to develop yourself, social media style!");
                            }

                        }
                        // getJSONArray throws when "details" is missing, which skips the rest of
                        // this case, including stopping the refresh spinner.
                        JSONArray jsonArray1 = response.getJSONArray("details");
                        // A page-1 reply replaces the list; later pages are appended to it.
                        if (page_no == 1) {
                            modelArrayList.clear();
                        }

                        if (jsonArray1 == null && jsonArray1.length() < Constant.lazyLoadingLimit)
                            scrollListener.loading = false;
                        else
                            scrollListener.loading = true;


                        // Builds one PostDataModel per post. Media, skills, verifiers, the first
                        // endorsement and the first readiness entry are read before the plain
                        // fields, and all the lists are attached at the end.
                        for (int i = 0; i < jsonArray1.length(); i++) {
                            JSONObject jsonObject = jsonArray1.getJSONObject(i);
                            PostDataModel model = new PostDataModel();
                            String media;
                            // A shared post shows the original post's media, so "shared_media" is
                            // read instead of "media". Both hold a JSON array written as a string,
                            // which is parsed a second time here; getString throws if the chosen
                            // key is absent.
                            if (CommonUtility.checkString(jsonObject.optString("shared_content")).equals("1")) {
                                media = jsonObject.getString("shared_media");
                            } else {
                                media = jsonObject.getString("media");
                            }
                            innerRecycleModelArrayList = new ArrayList<>();
                            // An empty media string gives the post an empty media list instead of
                            // a parse error.
                            if (!media.isEmpty()) {
                                JSONArray childArray = new JSONArray(media);
                                for (int n = 0; n < childArray.length(); n++) {
                                    JSONObject values = childArray.getJSONObject(n);
                                    media_key = CommonUtility.checkString(values.optString("key"));
                                    media_value = CommonUtility.checkString(values.optString("value"));
                                    media_file_type = CommonUtility.checkString(values.optString("file_type"));
                                    media_thumb = CommonUtility.checkString(values.optString("thumb"));
                                    media_name = CommonUtility.checkString(values.optString("name"));
                                    media_size = CommonUtility.checkString(values.optString("size"));

                                    PostMediaModel childModel = new PostMediaModel();
                                    childModel.setKey(media_key);
                                    childModel.setValue(media_value);
                                    childModel.setFile_type(media_file_type);
                                    childModel.setMedia_thumb(media_thumb);
                                    childModel.setMedia_name(media_name);
                                    childModel.setMedia_size(media_size);
                                    innerRecycleModelArrayList.add(childModel);
                                }
                            }

                            // key_skills is also an array written as a string; an empty string
                            // leaves the skill list empty.
                            String skills = jsonObject.getString("key_skills");
                            skillArrayList = new ArrayList<>();
                            if (!skills.isEmpty()) {
                                JSONArray addkillDetailArray = new JSONArray(skills);
                                for (int n = 0; n < addkillDetailArray.length(); n++) {
                                    JSONObject values = addkillDetailArray.getJSONObject(n);
                                    AddWorkDataModel childModel = new AddWorkDataModel();
                                    childModel.setSkill_id(CommonUtility.checkString(values.optString("skill_id")));
                                    childModel.setSkill_name(CommonUtility.checkString(values.optString("skill_name")));
                                    skillArrayList.add(childModel);
                                }
                            }
                            // Each verifier becomes its own PostDataModel that holds only the
                            // verify_ fields.
                            JSONArray jsonArray2 = jsonObject.getJSONArray("verified_by");
                            verifyArrayList = new ArrayList<>();
                            if (jsonArray2 != null && jsonArray2.length() > 0) {
                                for (int j = 0; j < jsonArray2.length(); j++) {
                                    JSONObject detailsObj = jsonArray2.getJSONObject(j);
                                    model = new PostDataModel();
                                    model.setVerify_user_id(CommonUtility.checkString(detailsObj.optString("user_id")));
                                    model.setVerify_fullname(CommonUtility.checkString(detailsObj.optString("fullname")));
                                    model.setVerify_profile_pic(CommonUtility.checkString(detailsObj.optString("profile_pic")));
                                    model.setVerify_post_id(CommonUtility.checkString(detailsObj.optString("post_id")));
                                    model.setVerify_designation(CommonUtility.checkString(detailsObj.optString("designation")));
                                    verifyArrayList.add(model);
                                }
                            }

                            // Only the first endorsement is kept, as fields on the post's model;
                            // its comment passes through decodeEmoji for display.
                            JSONArray jsonArray3 = jsonObject.getJSONArray("endorsed_by");
                            endosArrayList = new ArrayList<>();
                            if (jsonArray3 != null && jsonArray3.length() > 0) {
                                model.setEndos_user_id(CommonUtility.checkString(jsonArray3.getJSONObject(0).optString("user_id")));
                                model.setEndos_fullname(CommonUtility.checkString(jsonArray3.getJSONObject(0).optString("fullname")));
                                model.setEndos_profile_pic(CommonUtility.checkString(jsonArray3.getJSONObject(0).optString("profile_pic")));
                                model.setEndos_post_id(CommonUtility.checkString(jsonArray3.getJSONObject(0).optString("post_id")));
                                model.setEndos_designation(CommonUtility.checkString(jsonArray3.getJSONObject(0).optString("designation")));
                                model.setEndos_comment(CommonUtility.decodeEmoji(CommonUtility.checkString(jsonArray3.getJSONObject(0).optString("comment"))));
                            }

                            // Only the first readiness entry is read; its sender, receiver, post
                            // id, comment and designation go onto the post's model.
                            JSONArray jsonArray4 = jsonObject.getJSONArray("readiness_by");
                            readArrayList = new ArrayList<>();
                            if (jsonArray4 != null && jsonArray4.length() > 0) {
                                JSONObject detailsObj4 = jsonArray4.getJSONObject(0);
                                model.setRead_sender_user_id(CommonUtility.checkString(detailsObj4.optString("sender_user_id")));
                                JSONObject detailsObj4_ = jsonArray4.getJSONObject(0);
                                model.setRead_sender_fullname(CommonUtility.checkString(detailsObj4_.optString("sender_fullname")));
                                JSONObject detailsObj4_1 = jsonArray4.getJSONObject(0);
                                model.setRead_receiver_user_id(CommonUtility.checkString(detailsObj4_1.optString("receiver_user_id")));
                                JSONObject detailsObj4_11 = jsonArray4.getJSONObject(0);
                                model.setRead_receiver_fullname(CommonUtility.checkString(detailsObj4_11.optString("receiver_fullname")));
                                model.setRead_post_id(CommonUtility.checkString(jsonArray4.getJSONObject(0).optString("post_id")));
                                model.setRead_comment(CommonUtility.checkString(jsonArray4.getJSONObject(0).optString("comment")));
                                JSONObject detailsObj4_2 = jsonArray4.getJSONObject(0);
                                model.setRead_designation(CommonUtility.checkString(detailsObj4_2.optString("designation")));
                            }
                            model.setUser_id(CommonUtility.checkString(jsonObject.optString("user_id")));
                            model.setFullname(CommonUtility.checkString(jsonObject.optString("fullname")));
                            model.setProfile_pic(CommonUtility.checkString(jsonObject.optString("profile_pic")));
                            model.setPost_id(CommonUtility.checkString(jsonObject.optString("post_id")));
                            model.setPost_title(CommonUtility.checkString(jsonObject.optString("post_title")));
                            model.setPost_type(CommonUtility.checkString(jsonObject.optString("post_type")));
                            // Descriptions go through decodeEmoji without checkString, unlike most
                            // fields.
                            model.setPost_description(CommonUtility.decodeEmoji(jsonObject.optString("post_description")));
                            model.setMedia_type(CommonUtility.checkString(jsonObject.optString("media_type")));
                            model.setDesignation(CommonUtility.checkString(jsonObject.optString("designation")));
                            model.setFrom_time(CommonUtility.checkString(jsonObject.optString("from_time")));
                            model.setTo_time(CommonUtility.checkString(jsonObject.optString("to_time")));
                            // Dates arrive as yyyy-MM-dd and are stored as dd/MM/yyyy for display;
                            // from_date and to_date are converted even when they are empty.
                            model.setFrom_date(CommonUtility.convertDateFormat(CommonUtility.checkString(jsonObject.optString("from_date")), "yyyy-MM-dd", "dd/MM/yyyy"));
                            model.setTo_date(CommonUtility.convertDateFormat(CommonUtility.checkString(jsonObject.optString("to_date")), "yyyy-MM-dd", "dd/MM/yyyy"));
                            // The creation time is first converted from yyyy-MM-dd HH:mm:ss into
                            // local time in the same pattern, then passed to calculateTime to get
                            // the displayed value.
                            model.setCreated(CommonUtility.calculateTime(CommonUtility.convertDateTimeIntoLocal("" + CommonUtility.checkString(jsonObject.optString("created")), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss"));
                            model.setLearning_provider(CommonUtility.checkString(jsonObject.optString("learning_provider")));
                            model.setIs_still_work(CommonUtility.checkString(jsonObject.optString("is_still_work")));
                            model.setLearning_in_progress(CommonUtility.checkString(jsonObject.optString("learning_in_progress")));
                            model.setOrganization(CommonUtility.checkString(jsonObject.optString("organization")));
                            model.setHobbies_name(CommonUtility.checkString(jsonObject.optString("hobbies_name")));
                            model.setPost_type_id(CommonUtility.checkString(jsonObject.optString("post_type_id")));
                            model.setLikes_count(CommonUtility.checkString(jsonObject.optString("likes")));
                            model.setComments_count(CommonUtility.checkString(jsonObject.optString("comments")));
                            model.setShares_count(CommonUtility.checkString(jsonObject.optString("shares")));
                            model.setLike_status(CommonUtility.checkString(jsonObject.optString("like_status")));
                            model.setVerify_invite(CommonUtility.checkString(jsonObject.optString("verify_invite")));
                            model.setVerify_status(CommonUtility.checkString(jsonObject.optString("verify_status")));
                            model.setVerified_by_count(CommonUtility.checkString(jsonObject.optString("verified_by_count")));
                            model.setReadiness_by_count(CommonUtility.checkString(jsonObject.optString("readiness_by_count")));
                            model.setEndorsed_by_count(CommonUtility.checkString(jsonObject.optString("endorsed_by_count")));
                            model.setEndorsement_invite(CommonUtility.checkString(jsonObject.optString("endorsement_invite")));
                            model.setEndorsement_status(CommonUtility.checkString(jsonObject.optString("endorsement_status")));
                            model.setReadiness_invite(CommonUtility.checkString(jsonObject.optString("readiness_invite")));
                            model.setReadiness_status(CommonUtility.checkString(jsonObject.optString("readiness_status")));

                            model.setShared_user_id(CommonUtility.checkString(jsonObject.optString("shared_user_id")));
                            model.setShared_fullname(CommonUtility.checkString(jsonObject.optString("shared_fullname")));
                            model.setShared_profile_pic(CommonUtility.checkString(jsonObject.optString("shared_profile_pic")));
                            model.setShared_post_title(CommonUtility.checkString(jsonObject.optString("shared_post_title")));
                            model.setShared_is_still_work(CommonUtility.checkString(jsonObject.optString("shared_is_still_work")));
                            model.setShared_learning_in_progress(CommonUtility.checkString(jsonObject.optString("shared_learning_in_progress")));
                            model.setShared_post_description(CommonUtility.decodeEmoji(jsonObject.optString("shared_post_description")));
                            model.setShared_hobbies_name(CommonUtility.checkString(jsonObject.optString("shared_hobbies_name")));
                            model.setShared_designation(CommonUtility.checkString(jsonObject.optString("shared_designation")));
                            model.setShared_created(CommonUtility.checkString(jsonObject.optString("shared_created")));
                            model.setShared_post_type_id(CommonUtility.checkString(jsonObject.optString("shared_post_type_id")));
                            model.setShared_learning_provider(CommonUtility.checkString(jsonObject.optString("shared_learning_provider")));
                            model.setShared_organization(CommonUtility.checkString(jsonObject.optString("shared_organization")));
                            // Shared dates are converted only when present and not "--"; otherwise
                            // the shared date fields are left unset.
                            if (!jsonObject.optString("shared_from_date").equalsIgnoreCase("--") && !jsonObject.optString("shared_from_date").equalsIgnoreCase("")) {
                                model.setShared_from_date(CommonUtility.convertDateFormat(CommonUtility.checkString(jsonObject.optString("shared_from_date")), "yyyy-MM-dd", "dd/MM/yyyy"));
                            }
                            if (!jsonObject.optString("shared_to_date").equalsIgnoreCase("--") && !jsonObject.optString("shared_to_date").equalsIgnoreCase("")) {
                                model.setShared_to_date(CommonUtility.convertDateFormat(CommonUtility.checkString(jsonObject.optString("shared_to_date")), "yyyy-MM-dd", "dd/MM/yyyy"));
                            }
                            model.setShared_from_time(CommonUtility.checkString(jsonObject.optString("shared_from_time")));
                            model.setShared_to_time(CommonUtility.checkString(jsonObject.optString("shared_to_time")));
                            // Replaces the raw shared_created value stored above with the
                            // converted local-time form.
                            model.setShared_created(CommonUtility.calculateTime(CommonUtility.convertDateTimeIntoLocal("" + CommonUtility.checkString(jsonObject.optString("shared_created")), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss"));

                            model.setShared_content(CommonUtility.checkString(jsonObject.optString("shared_content")));
                            model.setShared_post_type(CommonUtility.checkString(jsonObject.optString("shared_post_type")));
                            model.setShared_post_id(CommonUtility.checkString(jsonObject.optString("shared_post_id")));
                            model.setGroup_id(CommonUtility.checkString(jsonObject.optString("group_id")));
                            model.setGroup_name(CommonUtility.checkString(jsonObject.optString("group_name")));
                            model.setCompany_page_id(CommonUtility.checkString(jsonObject.optString("company_page_id")));
                            model.setPage_name(CommonUtility.checkString(jsonObject.optString("page_name")));
                            model.setPage_logo(CommonUtility.checkString(jsonObject.optString("page_logo")));
                            model.setIs_admin(CommonUtility.checkString(jsonObject.optString("is_admin")));
                            model.setIs_owner(CommonUtility.checkString(jsonObject.optString("is_owner")));

                            // Each post gets the lists built for it in this iteration; new lists
                            // are created for every post, so no two posts share a list.
                            model.setAllItemsInSection(innerRecycleModelArrayList);
                            model.setAllSkillItemsInSection(skillArrayList);
                            model.setAllVerifyItemsInSection(verifyArrayList);
                            model.setAllEndosItemsInSection(endosArrayList);
                            model.setAllReadItemsInSection(readArrayList);

                            // The first post of page 1 is also kept in modelForAdManager; both
                            // branches add the post, so the order is the same.
                            if (i == 0 && page_no == 1) {
                                modelForAdManager = model;
                                modelArrayList.add(model);
                            } else {
                                CommonUtilsKt.showCustomLog("mode", "================adview------3-------" + model.getViewTypeAd(), 'e');
                                modelArrayList.add(model);
                            }
                        }
                        // Page 1 gets a fresh adapter, which also puts the list back at the top;
                        // later pages only notify the existing adapter about the appended posts.
                        if (page_no == 1) {
                            CommonUtilsKt.showCustomLog("mode", "================size------before----"+modelArrayList.size(), 'e');
                            CommonUtilsKt.showCustomLog("mode", "================size------after----"+modelArrayList.size(), 'e');
                            adapter = new PostDetailsListAdapter(modelArrayList, context, this);
                            recylerview.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                        // The spinner is stopped only on this success path.
                        swipeContainer.setRefreshing(false);
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        CommonUtility.setGlobalString(context, "user_block", "");
                        logoutFromApp(context, message);
                    } else {
                        CommonUtility.setGlobalString(context, "user_block", "");
                    }
                    break;

                // Reply to a like or unlike. The local like_status is flipped from "1" to "0" or
                // from "0" to "1", and the count is taken from the server's likes_count; a post
                // whose status is neither value keeps its state.
                case 34:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        JSONObject details = response.optJSONObject("details");
                        if (modelArrayList.get(lastMainItemPosition).getLike_status().equalsIgnoreCase("1")) {
                            modelArrayList.get(lastMainItemPosition).setLike_status("0");
                            modelArrayList.get(lastMainItemPosition).setLikes_count(CommonUtility.checkString(details.optString("likes_count")));
                            adapter.notifyDataSetChanged();
                        } else if (modelArrayList.get(lastMainItemPosition).getLike_status().equalsIgnoreCase("0")) {
                            modelArrayList.get(lastMainItemPosition).setLike_status("1");
                            modelArrayList.get(lastMainItemPosition).setLikes_count(CommonUtility.checkString(details.optString("likes_count")));
                            adapter.notifyDataSetChanged();
                        }
                    } else if (response.optString("status").equalsIgnoreCase("0")) {
                        showToast(message);
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, message);
                    } else {
                        showToast(message);
                    }
                    break;
                // Report reasons arrive here when postReportPopup had none cached. They are
                // written into the open sheet's pack_recylerview, so the sheet must have been
                // built first; every reason starts unselected.
                case 43:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        reportCommentListModels.clear();
                        jsonArray = response.getJSONArray("details");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            ReportCommentListModel model = new ReportCommentListModel();
                            model.setId(jsonArray.getJSONObject(i).optString("id"));
                            model.setTitle(jsonArray.getJSONObject(i).optString("reason"));
                            model.setSelected(false);
                            reportCommentListModels.add(model);
                        }
                        reportCommentListAdapter = new ReportPostListAdapter(context, reportCommentListModels, this, "return_reason_click");
                        pack_recylerview.setAdapter(reportCommentListAdapter);
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, message);
                    } else {
                        showToast(message);
                    }
                    break;
                // Delete confirmed: the post at lastMainItemPosition is removed locally, so the
                // index must still point at the deleted post when the reply arrives.
                case 48:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        showToast(message);
                        modelArrayList.remove(lastMainItemPosition);
                        adapter.notifyDataSetChanged();
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, message);
                    } else {
                        showToast(message);
                    }
                    break;
                // Report result: both success and a status of "0" show the server's message in the
                // banner under the header.
                case 49:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        report_message_tv.setText(message);
                        rel_report_msg.setVisibility(View.VISIBLE);
                    } else if (response.optString("status").equalsIgnoreCase("0")) {
                        report_message_tv.setText(message);
                        rel_report_msg.setVisibility(View.VISIBLE);
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, message);
                    }
                    break;
                // Share created: sharePostData puts the new shared post at the top of the list.
                case 53:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        JSONObject jsonObject = response.getJSONObject("details");
                        showToast(message);
                        sharePostData(jsonObject);
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, message);
                    } else {
                        showToast(message);
                    }
                    break;
                // The verify reply's verified_status replaces the post's verify_status and is also
                // stored as "verify_status_value".
                case 54:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        showToast(message);
                        JSONObject details = response.optJSONObject("details");
                        String verify_status = CommonUtility.checkString(details.optString("verified_status"));
                        CommonUtility.setGlobalString(activity, "verify_status_value", verify_status);
                        modelArrayList.get(lastMainItemPosition).setVerify_status(verify_status);
                        adapter.notifyDataSetChanged();
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, message);
                    } else {
                        showToast(message);
                    }
                    break;
                // The saved endorsement comment replaces the post's endos_comment after
                // decodeEmoji and is also stored as "endosment_comment".
                case 55:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        showToast(message);
                        JSONObject details = response.optJSONObject("details");
                        String comment = CommonUtility.decodeEmoji(CommonUtility.checkString(details.optString("comment")));
                        modelArrayList.get(lastMainItemPosition).setEndos_comment(comment);
                        CommonUtility.setGlobalString(activity, "endosment_comment", comment);
                        adapter.notifyDataSetChanged();
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, message);
                    } else {
                        showToast(message);
                    }
                    break;
                // Group like reply, handled the same way as case 34.
                case 77:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        JSONObject details = response.optJSONObject("details");
                        if (modelArrayList.get(lastMainItemPosition).getLike_status().equalsIgnoreCase("1")) {
                            modelArrayList.get(lastMainItemPosition).setLike_status("0");
                            modelArrayList.get(lastMainItemPosition).setLikes_count(CommonUtility.checkString(details.optString("likes_count")));
                            adapter.notifyDataSetChanged();
                        } else if (modelArrayList.get(lastMainItemPosition).getLike_status().equalsIgnoreCase("0")) {
                            modelArrayList.get(lastMainItemPosition).setLike_status("1");
                            modelArrayList.get(lastMainItemPosition).setLikes_count(CommonUtility.checkString(details.optString("likes_count")));
                            adapter.notifyDataSetChanged();
                        }
                    } else if (response.optString("status").equalsIgnoreCase("0")) {
                        showToast(message);
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, message);
                    } else {
                        showToast(message);
                    }
                    break;
                // Group post deleted: the post is removed at lastMainItemPosition.
                case 80:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        showToast(message);
                        modelArrayList.remove(lastMainItemPosition);
                        adapter.notifyDataSetChanged();
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, message);
                    } else {
                        showToast(message);
                    }
                    break;
                // Page like reply, handled the same way as case 34.
                case 96:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        JSONObject details = response.optJSONObject("details");
                        if (modelArrayList.get(lastMainItemPosition).getLike_status().equalsIgnoreCase("1")) {
                            modelArrayList.get(lastMainItemPosition).setLike_status("0");
                            modelArrayList.get(lastMainItemPosition).setLikes_count(CommonUtility.checkString(details.optString("likes_count")));
                            adapter.notifyDataSetChanged();
                        } else if (modelArrayList.get(lastMainItemPosition).getLike_status().equalsIgnoreCase("0")) {
                            modelArrayList.get(lastMainItemPosition).setLike_status("1");
                            modelArrayList.get(lastMainItemPosition).setLikes_count(CommonUtility.checkString(details.optString("likes_count")));
                            adapter.notifyDataSetChanged();
                        }
                    } else if (response.optString("status").equalsIgnoreCase("0")) {
                        showToast(message);
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, message);
                    } else {
                        showToast(message);
                    }
                    break;
                // Page post deleted: the post is removed at lastMainItemPosition.
                case 97:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        showToast(message);
                        modelArrayList.remove(lastMainItemPosition);
                        adapter.notifyDataSetChanged();
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, message);
                    } else {
                        showToast(message);
                    }
                    break;
                // Prompt update: success needs no screen change, because the prompt values were
                // already cleared locally.
                case 162:
                    if (response.optString("status").equalsIgnoreCase("1")) {

                    } else if (response.optString("status").equalsIgnoreCase("0")) {
                        showToast(message);
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, message);
                    } else {
                        showToast(message);
                    }
                    break;
                // After the "block-unblock-user" call succeeds, the post at lastMainItemPosition
                // is removed from the feed.
                case 172:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        showToast(message);
                        modelArrayList.remove(lastMainItemPosition);
                        adapter.notifyDataSetChanged();
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, message);
                    } else {
                        showToast(message);
                    }
                    break;
                // The server's is_visible from details is stored and drives the switch, replacing
                // whatever state the touch left it in.
                case 174:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        JSONObject details = response.optJSONObject("details");
                        CommonUtility.setGlobalString(context, "is_visible", CommonUtility.checkString(details.optString("is_visible")));
                        if (CommonUtility.getGlobalString(activity, "is_visible").equalsIgnoreCase("1")) {
                            profile_visible_btn.setChecked(true);
                        } else {
                            profile_visible_btn.setChecked(false);
                        }
                    } else if (response.optString("status").equalsIgnoreCase("0")) {
                        showToast(message);
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, message);
                    } else {
                        showToast(message);
                    }
                    break;
                // After a successful unlink, the feed is reloaded from page 1.
                case 175:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        showToast(message);
                        page_no = 1;
                        onBindData(true);
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, message);
                    } else {
                        showToast(message);
                    }
                    break;
                // Fills the endorsement sheet. A non-empty earlier comment turns the sheet into
                // "Update" mode. When the list is empty, endos_feedback is cleared.
                case 185:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        jsonArray = response.getJSONArray("details");
                        endos_feedback = "";
                        if (jsonArray != null && jsonArray.length() > 0) {
                            endos_feedback = CommonUtility.checkString(jsonArray.getJSONObject(0).optString("comment"));
                            CommonUtility.setGlobalString(activity, "endos_feedback", endos_feedback);
                        }
                        // An earlier comment switches the labels to update mode, and the same text
                        // is placed in the box below, so an update starts from the old wording.
                        if (!endos_feedback.equalsIgnoreCase("")) {
                            description_et1.setSelection(description_et1.getText().length());
                            submit_tv.setText("Update");
                            lable_message_tv.setText("Update Endorsement");
                        } else {
                            submit_tv.setText("Submit");
                            lable_message_tv.setText("Give Endorsement");
                        }
                        description_et1.setText(CommonUtility.decodeEmoji(endos_feedback));
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, message);
                    } else {
                        showToast(message);
                    }
                    break;
                // User list for @-mentions in the share sheet. The old list is dropped first only
                // while page_no is 1. setMultiAutoComplateData then attaches the entries to the
                // share sheet's description_et.
                case 136:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        JSONArray jsonArray1 = response.getJSONArray("details");
                        if (page_no == 1) {
                            modelArrayListTag.clear();
                        }

                        for (int i = 0; i < jsonArray1.length(); i++) {

                            JSONObject jsonObject = jsonArray1.getJSONObject(i);

                            CommonDataModel cdm = new CommonDataModel();
                            cdm.setUser_id("" + jsonObject.optString("user_id"));
                            cdm.setFullname("" + jsonObject.optString("fullname"));

                            cdm.setUsername("" + jsonObject.optString("username"));
                            cdm.setProfile_pic("" + jsonObject.optString("profile_pic"));
                            cdm.setEmail("" + jsonObject.optString("email"));

                            modelArrayListTag.add(cdm);
                        }
                        setMultiAutoComplateData();
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, message);
                    } else {
                        showToast(message);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after every reply, not only feed replies: an empty list shows error_tv and
            // hides the feed, so deleting the last remaining post also switches to the empty view.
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
     * Error replies are received and ignored: no toast is shown and the refresh spinner is not
     * stopped here.
     */
    @Override
    public void getErrorResponce(String message, int login_request) {
    }

    /**
     * Dispatches adapter taps by their type string. mainItemPosition indexes modelArrayList in
     * every branch except "get_service_name", where it indexes reportCommentListModels. Most
     * branches store it in lastMainItemPosition first, because the sheets and API helpers they
     * start read that field later.
     */
    @Override
    public void itemClick(int mainItemPosition, int innerItempos, String types) {
        // Author taps: a page post opens the page's home screen with its id, name and logo stored.
        // Otherwise, the current user's own post opens the own profile, and any other author's
        // profile opens after storing their post id, name, picture and user id.
        if (types.equalsIgnoreCase("other_user_profile")) {
            lastMainItemPosition = mainItemPosition;
            lastInnerItemPosition = innerItempos;
            final PostDataModel model = modelArrayList.get(mainItemPosition);
            if (!modelArrayList.get(lastMainItemPosition).getCompany_page_id().equalsIgnoreCase("")) {
                if (CommonUtility.isNetworkAvailable(context)) {
                    Constant.page_id = model.getCompany_page_id();
                    CommonUtility.setGlobalString(activity, "company_page_id", model.getCompany_page_id());
                    CommonUtility.setGlobalString(activity, "company_page_name", model.getPage_name());
                    CommonUtility.setGlobalString(activity, "company_page_logo", model.getPage_logo());
                    startActivity(new Intent(activity, PageHomeActivity.class));
                    overridePendingTransition(0, 0);
                } else {
                    showToast(getResources().getString(R.string.MSG_INTERNETERROR));
                }
            } else {
                if (CommonUtility.getGlobalString(activity, "user_id").equalsIgnoreCase(model.getUser_id())) {
                    if (CommonUtility.isNetworkAvailable(context)) {
                        Constant.filter_skills_cloud_name = "";
                        startActivity(new Intent(activity, ViewUserProfileActivity.class));
                        overridePendingTransition(0, 0);
                    } else {
                        showToast(getResources().getString(R.string.MSG_INTERNETERROR));
                    }
                } else {
                    CommonUtility.setGlobalString(activity, "post_id", model.getPost_id());
                    CommonUtility.setGlobalString(activity, "other_name", model.getFullname());
                    CommonUtility.setGlobalString(activity, "other_profile_image", model.getProfile_pic());
                    CommonUtility.setGlobalString(activity, "post_user_id", model.getUser_id());
                    if (CommonUtility.isNetworkAvailable(context)) {
                        Constant.filter_skills_cloud_name = "";
                        startActivity(new Intent(activity, OtherUserProfileActivity.class));
                        overridePendingTransition(0, 0);
                    } else {
                        showToast(getResources().getString(R.string.MSG_INTERNETERROR));
                    }
                }
            }
        } else if (types.equalsIgnoreCase("user_profile")) {
            // Header taps differ from "other_user_profile" for shared posts: the profile opened is
            // that of the original author, taken from the shared_ fields.
            lastMainItemPosition = mainItemPosition;
            lastInnerItemPosition = innerItempos;
            final PostDataModel model = modelArrayList.get(mainItemPosition);
            if (!modelArrayList.get(lastMainItemPosition).getCompany_page_id().equalsIgnoreCase("")) {
                if (CommonUtility.isNetworkAvailable(context)) {
                    Constant.page_id = model.getCompany_page_id();
                    CommonUtility.setGlobalString(activity, "company_page_id", model.getCompany_page_id());
                    CommonUtility.setGlobalString(activity, "company_page_name", model.getPage_name());
                    CommonUtility.setGlobalString(activity, "company_page_logo", model.getPage_logo());
                    startActivity(new Intent(activity, PageHomeActivity.class));
                    overridePendingTransition(0, 0);
                } else {
                    showToast(getResources().getString(R.string.MSG_INTERNETERROR));
                }
            } else if (modelArrayList.get(lastMainItemPosition).getShared_content().equalsIgnoreCase("1")) {
                if (CommonUtility.getGlobalString(activity, "user_id").equalsIgnoreCase(model.getShared_user_id())) {
                    if (CommonUtility.isNetworkAvailable(context)) {
                        Constant.filter_skills_cloud_name = "";
                        startActivity(new Intent(activity, ViewUserProfileActivity.class));
                        overridePendingTransition(0, 0);
                    } else {
                        showToast(getResources().getString(R.string.MSG_INTERNETERROR));
                    }
                } else {
                    CommonUtility.setGlobalString(activity, "post_id", model.getShared_post_id());
                    CommonUtility.setGlobalString(activity, "other_name", model.getShared_fullname());
                    CommonUtility.setGlobalString(activity, "other_profile_image", model.getShared_profile_pic());
                    CommonUtility.setGlobalString(activity, "post_user_id", model.getShared_user_id());
                    if (CommonUtility.isNetworkAvailable(context)) {
                        Constant.filter_skills_cloud_name = "";
                        startActivity(new Intent(activity, OtherUserProfileActivity.class));
                        overridePendingTransition(0, 0);
                    } else {
                        showToast(getResources().getString(R.string.MSG_INTERNETERROR));
                    }
                }
            } else {
                CommonUtility.setGlobalString(activity, "post_id", model.getPost_id());
                if (CommonUtility.getGlobalString(activity, "user_id").equalsIgnoreCase(model.getUser_id())) {
                    if (CommonUtility.isNetworkAvailable(context)) {
                        Constant.filter_skills_cloud_name = "";
                        startActivity(new Intent(activity, ViewUserProfileActivity.class));
                        overridePendingTransition(0, 0);
                    } else {
                        showToast(getResources().getString(R.string.MSG_INTERNETERROR));
                    }
                } else {
                    CommonUtility.setGlobalString(activity, "post_id", model.getPost_id());
                    CommonUtility.setGlobalString(activity, "other_name", model.getFullname());
                    CommonUtility.setGlobalString(activity, "other_profile_image", model.getProfile_pic());
                    CommonUtility.setGlobalString(activity, "post_user_id", model.getUser_id());
                    if (CommonUtility.isNetworkAvailable(context)) {
                        Constant.filter_skills_cloud_name = "";
                        startActivity(new Intent(activity, OtherUserProfileActivity.class));
                        overridePendingTransition(0, 0);
                    } else {
                        showToast(getResources().getString(R.string.MSG_INTERNETERROR));
                    }
                }
            }
        } else if (types.equalsIgnoreCase("like_dislike_post")) {
            // Likes are routed by post kind, group first, then page, then personal, matching the
            // reply codes 77, 96 and 34.
            lastMainItemPosition = mainItemPosition;
            if (!modelArrayList.get(lastMainItemPosition).getGroup_id().equalsIgnoreCase("")) {
                likeGroupPost(false);
            } else if (!modelArrayList.get(lastMainItemPosition).getCompany_page_id().equalsIgnoreCase("")) {
                likePagePost(false);
            } else {
                likePost(false);
            }
        } else if (types.equalsIgnoreCase("comments_post")) {
            // Comments follow the same group, page, personal order; the ids go through Constant
            // fields, not intent extras.
            lastMainItemPosition = mainItemPosition;
            if (!modelArrayList.get(lastMainItemPosition).getGroup_id().equalsIgnoreCase("")) {
                Constant.group_id = modelArrayList.get(lastMainItemPosition).getGroup_id();
                Constant.post_id = modelArrayList.get(lastMainItemPosition).getPost_id();
                startActivity(new Intent(activity, GroupCommentsListActivity.class));
                overridePendingTransition(0, 0);
            } else if (!modelArrayList.get(lastMainItemPosition).getCompany_page_id().equalsIgnoreCase("")) {
                Constant.post_id = modelArrayList.get(lastMainItemPosition).getPost_id();
                Constant.page_id = modelArrayList.get(lastMainItemPosition).getCompany_page_id();
                startActivity(new Intent(activity, PageCommentsListActivity.class));
                overridePendingTransition(0, 0);
            } else {
                Constant.post_id = modelArrayList.get(lastMainItemPosition).getPost_id();
                startActivity(new Intent(activity, CommentsListActivity.class));
                overridePendingTransition(0, 0);
            }
        } else if (types.equalsIgnoreCase("action_btn_click")) {
            // The post's author gets the action sheet for their own post; anyone else gets the
            // sheet for verifying, endorsing and rating it.
            lastMainItemPosition = mainItemPosition;
            Constant.post_id = modelArrayList.get(lastMainItemPosition).getPost_id();
            if (CommonUtility.getGlobalString(context, "user_id").equalsIgnoreCase(modelArrayList.get(lastMainItemPosition).getUser_id())) {
                postActionPopup("Improve_my_post");
            } else {
                actionButtonPopup();
            }
        } else if (types.equalsIgnoreCase("skill_seemore")) {
            // "skill_seemore" also stores the author as post_user_id for the skills list screen.
            lastMainItemPosition = mainItemPosition;
            Constant.post_id = modelArrayList.get(lastMainItemPosition).getPost_id();
            CommonUtility.setGlobalString(activity, "post_user_id", modelArrayList.get(lastMainItemPosition).getUser_id());
            intent = new Intent(activity, PostAllSkillsListActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if (types.equalsIgnoreCase("veerify_see_more")) {
            lastMainItemPosition = mainItemPosition;
            Constant.post_id = modelArrayList.get(lastMainItemPosition).getPost_id();
            intent = new Intent(activity, PostVerifyByListActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if (types.equalsIgnoreCase("feedback_see_more")) {
            lastMainItemPosition = mainItemPosition;
            Constant.post_id = modelArrayList.get(lastMainItemPosition).getPost_id();
            intent = new Intent(activity, PostFeedbackListActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if (types.equalsIgnoreCase("future_see_more")) {
            lastMainItemPosition = mainItemPosition;
            Constant.post_id = modelArrayList.get(lastMainItemPosition).getPost_id();
            intent = new Intent(activity, PostReadinessListActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if (types.equalsIgnoreCase("share_post")) {
            lastMainItemPosition = mainItemPosition;
            sharePostPopup();
        } else if (types.equalsIgnoreCase("description")) {
            // Shows the full description in a dialog. Each whitespace-separated word that starts
            // with "@" is wrapped in a font tag, and the text is passed through Html.fromHtml. For
            // "hi @sam", only "@sam" is wrapped. replace swaps every occurrence, so a mention that
            // appears twice is wrapped in both places. Shared posts use the shared description.
            lastMainItemPosition = mainItemPosition;
            if (modelArrayList.get(lastMainItemPosition).getShared_content().equalsIgnoreCase("1")) {
                String webText = modelArrayList.get(lastMainItemPosition).getShared_post_description();
                String[] strArry = webText.split("\\s+");
                for (int i = 0; i < strArry.length; i++) {
                    if (strArry[i].startsWith("@")) {
                        String newText = "<font color=#00D508>" + strArry[i] + "</font>";
                        webText = webText.replace(strArry[i], newText);
                    }
                }
                String myString = String.valueOf(Html.fromHtml(webText));
                CommonUtility.showDialog("Description", activity, context, myString);
            } else {
                String webText = modelArrayList.get(lastMainItemPosition).getPost_description();
                String[] strArry = webText.split("\\s+");
                for (int i = 0; i < strArry.length; i++) {
                    if (strArry[i].startsWith("@")) {
                        String newText = "<font color=#00D508>" + strArry[i] + "</font>";
                        webText = webText.replace(strArry[i], newText);
                    }
                }
                String myString = String.valueOf(Html.fromHtml(webText));
                CommonUtility.showDialog("Description", activity, context, myString);
            }
        } else if (types.equalsIgnoreCase("post_details")) {
            // Detail screens follow the group, page, personal order. A personal shared post opens
            // the original by its shared_post_id, and the future_rating and endorsement_give flags
            // are cleared first.
            lastMainItemPosition = mainItemPosition;
            if (!modelArrayList.get(lastMainItemPosition).getGroup_id().equalsIgnoreCase("")) {
                Constant.group_id = modelArrayList.get(lastMainItemPosition).getGroup_id();
                Constant.post_id = modelArrayList.get(lastMainItemPosition).getPost_id();
                intent = new Intent(activity, GroupPostDetailsActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
            } else if (!modelArrayList.get(lastMainItemPosition).getCompany_page_id().equalsIgnoreCase("")) {
                Constant.page_id = modelArrayList.get(lastMainItemPosition).getCompany_page_id();
                Constant.post_id = modelArrayList.get(lastMainItemPosition).getPost_id();
                intent = new Intent(activity, PagePostDetailsctivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
            } else {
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
            }
        } else if (types.equalsIgnoreCase("dot_click")) {
            // Three-dot menu. For group posts, the author gets the delete sheet and others the
            // report sheet. For page posts, only an author who is also owner or admin gets the
            // delete sheet. For personal posts, the author gets the delete sheet and others the
            // report, block and unlink sheet.
            lastMainItemPosition = mainItemPosition;
            lastInnerItemPosition = innerItempos;
            Constant.post_id = modelArrayList.get(lastMainItemPosition).getPost_id();
            if (!modelArrayList.get(lastMainItemPosition).getGroup_id().equalsIgnoreCase("")) {
                if (modelArrayList.get(lastMainItemPosition).getUser_id().equalsIgnoreCase(CommonUtility.getGlobalString(activity, "user_id"))) {
                    postDeletePopup();
                } else {
                    postReportPopup();
                }
            } else if (!modelArrayList.get(lastMainItemPosition).getCompany_page_id().equalsIgnoreCase("")) {
                if (modelArrayList.get(lastMainItemPosition).getUser_id().equalsIgnoreCase(CommonUtility.getGlobalString(activity, "user_id"))) {
                    if (modelArrayList.get(lastMainItemPosition).getIs_owner().equalsIgnoreCase("1") || modelArrayList.get(lastMainItemPosition).getIs_admin().equalsIgnoreCase("1")) {
                        postDeletePopup();
                    } else {
                        postReportPopup();
                    }
                } else {
                    postReportPopup();
                }
            } else {
                if (CommonUtility.getGlobalString(context, "user_id").equalsIgnoreCase(modelArrayList.get(lastMainItemPosition).getUser_id())) {
                    postDeletePopup();
                } else {
                    popupBlockandReport();
                }
            }
        } else if (types.equalsIgnoreCase("channel_click")) {
            // Only group posts react; a tap on a post with no group_id does nothing.
            lastMainItemPosition = mainItemPosition;
            lastInnerItemPosition = innerItempos;
            final PostDataModel model = modelArrayList.get(mainItemPosition);
            if (CommonUtility.isNetworkAvailable(context)) {
                if (!modelArrayList.get(lastMainItemPosition).getGroup_id().equalsIgnoreCase("")) {
                    Constant.group_id = modelArrayList.get(lastMainItemPosition).getGroup_id();
                    intent = new Intent(activity, GroupHomeActivity.class);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                }
            } else {
                showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            }
        } else if (types.equalsIgnoreCase("get_service_name")) {
            // Report reason taps allow one checked reason at a time. The loop counts checked
            // reasons. A checked reason is unchecked, and an unchecked one is checked only when
            // the count is 0. If one reason is already checked and another is tapped, a toast
            // appears and the adapter is refreshed so the rows are redrawn from the model. This
            // branch leaves lastMainItemPosition unchanged.
            int count = 0;
            for (int i = 0; i < reportCommentListModels.size(); i++) {
                if (reportCommentListModels.get(i).isChecked()) {
                    count++;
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

    /**
     * Slides main_layout up by its own height and hides it; showViews reverses both steps.
     */
    private void hideViews() {
        main_layout.animate().translationY(-main_layout.getHeight()).setInterpolator(new AccelerateInterpolator(1));
        main_layout.setVisibility(View.GONE);

    }

    private void showViews() {
        main_layout.animate().translationY(0).setInterpolator(new DecelerateInterpolator(1));
        main_layout.setVisibility(View.VISIBLE);
    }

    /**
     * Sheet for the author of the post at lastMainItemPosition, with rows for listing developed
     * skills and for inviting verification, endorsement and future ratings.
     */
    private void postActionPopup(String types) {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_post_action_bottom);
        // When the sheet is shown, its peek height is set to its full height, so it opens fully
        // expanded instead of half-way.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });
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

        // Hands the post's skills over through Constant.skillsListArrayList, after clearing
        // whatever an earlier post left there.
        skill_develop_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtility.setGlobalString(activity, "post_user_id", modelArrayList.get(lastMainItemPosition).getUser_id());
                Constant.skillsListArrayList.clear();
                Constant.skillsListArrayList.addAll(modelArrayList.get(lastMainItemPosition).getAllSkillItemsInSection());

                intent = new Intent(activity, SkillsDevelopedListActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                dialog.dismiss();
            }
        });
        // Each of the three invite rows passes the trimmed post id as the "Post_id" extra.
        verify_this_post_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(activity, FriendListActivity.class);
                intent.putExtra("Post_id", modelArrayList.get(lastMainItemPosition).getPost_id().trim());
                startActivity(intent);
                overridePendingTransition(0, 0);
                dialog.dismiss();
            }
        });
        invite_endorsement_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(activity, InviteEndosmentListActivity.class);
                intent.putExtra("Post_id", modelArrayList.get(lastMainItemPosition).getPost_id().trim());
                startActivity(intent);
                overridePendingTransition(0, 0);
                dialog.dismiss();
            }
        });
        skills_future_rating_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(activity, SkillFutureRatingListActivity.class);
                intent.putExtra("Post_id", modelArrayList.get(lastMainItemPosition).getPost_id().trim());
                startActivity(intent);
                overridePendingTransition(0, 0);
                dialog.dismiss();
            }
        });
        // Back can close the sheet, but a touch outside cannot. Clearing FLAG_NOT_FOCUSABLE and
        // FLAG_ALT_FOCUSABLE_IM lets the window take focus and show the soft keyboard. The copied
        // layout params make it full screen width, with a height that fits its content.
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
     * Sheet for someone else's post; each row shows only when the matching invite flag on the post
     * is "1".
     */
    private void actionButtonPopup() {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_action_button_bottom);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });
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

        // A post the user has already verified reads "Verified".
        if (modelArrayList.get(lastMainItemPosition).getVerify_status().equalsIgnoreCase("1")) {
            verify_this_post_tv.setText("Verified");
        } else {
            verify_this_post_tv.setText("Verify This Post");
        }


        // Sends the post's current verify status, "1" if verified and "0" otherwise; the reply
        // (case 54) stores the new status.
        verify_this_post_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (modelArrayList.get(lastMainItemPosition).getVerify_status().equalsIgnoreCase("1")) {
                    verifyPostApi("1");
                } else {
                    verifyPostApi("0");
                }
                dialog.dismiss();
            }
        });
        // Both branches open the same endorsement sheet, which loads any earlier comment itself.
        give_endorsement_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (modelArrayList.get(lastMainItemPosition).getEndos_comment().equalsIgnoreCase("")) {
                    giveEndosmentPopup();
                } else {
                    giveEndosmentPopup();
                }
                dialog.dismiss();
            }
        });
        // The rating screen gets no extras; it works from Constant.post_id, set earlier by
        // itemClick.
        skills_future_rating_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
     * Report sheet for the post in Constant.post_id. Reasons come from the cached list when it has
     * entries; otherwise they are fetched with code 43 and filled in by the reply.
     */
    private void postReportPopup() {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.dialog_report_comment);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });
        pack_recylerview = dialog.findViewById(R.id.pack_recylerview);
        TextView submit_btn = dialog.findViewById(R.id.submit_btn);
        TextView title_tv = dialog.findViewById(R.id.textView2);
        EditText comment_et = dialog.findViewById(R.id.comment_et);
        title_tv.setText("Report on post");
        pack_recylerview.setHasFixedSize(true);
        pack_recylerview.setNestedScrollingEnabled(false);
        LinearLayoutManager rLayoutManager1 = new LinearLayoutManager(activity);
        pack_recylerview.setLayoutManager(rLayoutManager1);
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
        // Closing through the cross also clears checked reasons, so the next report starts blank.
        ImageView cross_img = dialog.findViewById(R.id.ib_cross);
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearReportCheckBox();
                dialog.dismiss();
            }
        });

        // Collects checked reasons in list order: with ids "2" and "5" checked, selectedId becomes
        // "2,5" and selectedValues holds the two titles joined with ", ". Only the ids and the
        // trimmed comment are sent. The comment may be empty, but at least one reason is required.
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedValues = "";
                boolean b = false;
                for (int i = 0; i < reportCommentListModels.size(); i++) {
                    if (reportCommentListModels.get(i).isChecked()) {
                        if (selectedValues.equalsIgnoreCase("")) {
                            selectedValues = reportCommentListModels.get(i).getTitle();
                            selectedId = reportCommentListModels.get(i).getId();
                        } else {
                            selectedValues = selectedValues + ", " + reportCommentListModels.get(i).getTitle();
                            selectedId = selectedId + "," + reportCommentListModels.get(i).getId();
                        }
                        b = true;
                    }
                }
                if (b) {
                    reportApiCalling(comment_et.getText().toString().trim(), selectedId);
                    dialog.dismiss();
                } else {
                    Toast.makeText(activity, "Please select reason.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Not cancelable, so the sheet closes only through its cross or a submit with a reason
        // selected.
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
     * Unchecks every cached reason; a null or empty list is left alone.
     */
    private void clearReportCheckBox() {
        if (reportCommentListModels != null && reportCommentListModels.size() > 0) {
            for (int i = 0; i < reportCommentListModels.size(); i++) {
                reportCommentListModels.get(i).setChecked(false);
            }
        }
    }

    /**
     * Owner menu with edit and delete actions for the post at lastMainItemPosition.
     */
    public void postDeletePopup() {
        dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_edit_delete_comment);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });
        TextView edit_tv = dialog.findViewById(R.id.edit_tv);
        TextView delete_tv = dialog.findViewById(R.id.delete_tv);
        // Shared posts cannot be edited from here, so their edit row is hidden.
        if (modelArrayList.get(lastMainItemPosition).getShared_content().equalsIgnoreCase("1")) {
            edit_tv.setVisibility(View.GONE);
        } else {
            edit_tv.setVisibility(View.VISIBLE);
        }
        // The edit screen is chosen by post kind, with ids passed through Constant fields and
        // stored strings; the personal edit screen gets no ids here and works from
        // Constant.post_id, set by itemClick.
        edit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!modelArrayList.get(lastMainItemPosition).getGroup_id().equalsIgnoreCase("")) {
                    Constant.group_id = modelArrayList.get(lastMainItemPosition).getGroup_id();
                    Constant.group_name = modelArrayList.get(lastMainItemPosition).getGroup_name();

                    Intent intent = new Intent(activity, GroupEditPostActivity.class);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                    dialog.dismiss();
                } else if (!modelArrayList.get(lastMainItemPosition).getCompany_page_id().equalsIgnoreCase("")) {
                    Constant.page_id = modelArrayList.get(lastMainItemPosition).getCompany_page_id();
                    CommonUtility.setGlobalString(activity, "company_page_id", modelArrayList.get(lastMainItemPosition).getCompany_page_id());
                    CommonUtility.setGlobalString(activity, "company_page_name", modelArrayList.get(lastMainItemPosition).getPage_name());
                    CommonUtility.setGlobalString(activity, "company_page_logo", modelArrayList.get(lastMainItemPosition).getPage_logo());
                    Intent intent = new Intent(activity, PageEditPostActivity.class);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                    dialog.dismiss();
                } else {
                    Intent intent = new Intent(activity, HomeEditPostActivity.class);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                    dialog.dismiss();
                }
            }
        });
        // Delete asks for confirmation first, passing the current position along.
        delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                askForDelete("Wing.Studio", activity, context, "Are you sure, you want to delete?", lastMainItemPosition);
                dialog.dismiss();
            }
        });
        ImageView cross_img = dialog.findViewById(R.id.cross_img);
        cross_img.setOnClickListener(new View.OnClickListener() {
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

    /**
     * Menu for another user's personal post. It uses dialog6, so opening the report sheet, which
     * reassigns dialog, does not affect this sheet's own dismiss.
     */
    public void popupBlockandReport() {
        dialog6 = new BottomSheetDialog(this, R.style.BottomSheetDialog2);
        dialog6.setContentView(R.layout.popup_report_block_post_user);
        dialog6.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });
        TextView report_tv = dialog6.findViewById(R.id.report_tv);
        TextView block_tv = dialog6.findViewById(R.id.block_tv);
        TextView unlink_tv = dialog6.findViewById(R.id.unlink_user_tv);
        // The unlink row is always shown in this menu.
        unlink_tv.setVisibility(View.VISIBLE);
        report_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postReportPopup();
                dialog6.dismiss();
            }
        });

        block_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                askForBlock("Wing.Studio", activity, context, "Are you sure you want to block this user?");
                dialog6.dismiss();
            }
        });
        unlink_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                askForActionOnLink("Wing.Studio", activity, context, "Are you sure, you want to unlink this user?");
                dialog6.dismiss();
            }
        });
        ImageView cross_img = dialog6.findViewById(R.id.cross_img);
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog6.dismiss();
            }
        });
        dialog6.setCancelable(false);
        dialog6.show();
        dialog6.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog6.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Yes/no dialog built on the logout confirmation layout. Its cross icon is hidden, so only No,
     * Yes or Back close it. Yes sends status "3" through unLinkRequestApiCall for the post's
     * author.
     */
    public void askForActionOnLink(String title, Activity activity, Context context, String message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        final View dialogLayout = inflater.inflate(R.layout.dialog_layout_askfor_logout, null);
        alertDialog.setView(dialogLayout);
        final AlertDialog alertForLogout = alertDialog.create();
        TextView title1 = dialogLayout.findViewById(R.id.title);
        TextView message_tv = dialogLayout.findViewById(R.id.message);
        TextView no_btn = dialogLayout.findViewById(R.id.no_btn);
        TextView yes_btn = dialogLayout.findViewById(R.id.yes_btn);
        ImageView img_cross = dialogLayout.findViewById(R.id.img_cross);
        img_cross.setVisibility(View.GONE);
        title1.setText(title);
        message_tv.setText("" + message);

        img_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertForLogout.dismiss();
            }
        });

        no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertForLogout.dismiss();
            }
        });
        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                unLinkRequestApiCall("3");
                alertForLogout.dismiss();
            }
        });
        alertForLogout.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertForLogout.setCancelable(true);
        alertForLogout.show();
    }

    /**
     * Sends the author of the post at lastMainItemPosition as receiver_id, with the given status,
     * to "link-request"; the reply (case 175) reloads the feed from page 1.
     */
    private void unLinkRequestApiCall(String types) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("receiver_id", modelArrayList.get(lastMainItemPosition).getUser_id());
            urlParameter.put("status", types);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "link-request", 175);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Sends the post's author as receiver_id with type "1" to "block-unblock-user"; on success,
     * case 172 removes the post from the feed.
     */
    private void unBlockUserAPI(boolean isAPIORDBCall) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("receiver_id", "" + modelArrayList.get(lastMainItemPosition).getUser_id());
            urlParameter.put("type", "1");
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "block-unblock-user", 172, isAPIORDBCall);
        } else {
            Toast.makeText(activity, getResources().getString(R.string.MSG_INTERNETERROR), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Confirmation for blocking; Yes calls unBlockUserAPI(true).
     */
    public void askForBlock(String title, Activity activity, Context context, String message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        final View dialogLayout = inflater.inflate(R.layout.dialog_layout_askfor_logout, null);
        alertDialog.setView(dialogLayout);
        final AlertDialog alertForLogout = alertDialog.create();
        TextView title1 = dialogLayout.findViewById(R.id.title);
        TextView message_tv = dialogLayout.findViewById(R.id.message);
        TextView no_btn = dialogLayout.findViewById(R.id.no_btn);
        TextView yes_btn = dialogLayout.findViewById(R.id.yes_btn);
        ImageView img_cross = dialogLayout.findViewById(R.id.img_cross);
        img_cross.setVisibility(View.GONE);
        title1.setText(title);
        message_tv.setText("" + message);
        img_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertForLogout.dismiss();
            }
        });
        no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertForLogout.dismiss();
            }
        });
        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                unBlockUserAPI(true);
                alertForLogout.dismiss();
            }
        });
        alertForLogout.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertForLogout.setCancelable(true);
        alertForLogout.show();
    }

    /**
     * Share sheet for the post at lastMainItemPosition, with an optional caption. It starts the
     * user-list request for @-mentions right away, and the reply (case 136) attaches the
     * suggestions to description_et.
     */
    public void sharePostPopup() {
        dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_share_post);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });
        getAllUserList();
        description_et = dialog.findViewById(R.id.description_et);
        TextView share_post_tv = dialog.findViewById(R.id.share_post_tv);
        // While a finger is on the caption box, the parent is asked not to intercept touches, so
        // the box scrolls its own text instead of dragging the sheet; the request is lifted on
        // ACTION_UP.
        description_et.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.description_et) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });

        description_et.setTokenizer(new MultiAutoCompleteTextView.Tokenizer() {
            // Mentions are tokens separated by spaces. For "hi @sa" with the cursor at 6, the loop
            // steps back to index 3, so the suggestions filter on "@sa".
            @Override
            public int findTokenStart(CharSequence text, int cursor) {
                int i = cursor;
                while (i > 0 && text.charAt(i - 1) != ' ') {
                    i--;
                }

                return i;
            }

            // Returns the index of the first space at or after the cursor, or the text length when
            // no space follows.
            @Override
            public int findTokenEnd(CharSequence text, int cursor) {
                int i = cursor;
                int len = text.length();
                while (i < len) {
                    if (text.charAt(i) == ' ') {
                        return i;
                    } else {
                        i++;
                    }
                }

                return len;
            }

            // A styled completion is returned as a SpannableString copy that keeps its spans;
            // plain text gets a trailing space so that the next word starts a new token.
            @Override
            public CharSequence terminateToken(CharSequence text) {
                int i = text.length();
                while (i > 0 && text.charAt(i - 1) != ' ') {
                    i--;
                }
                if (i > 0 && text.charAt(i - 1) != ' ') {
                    return text;
                } else {
                    if (text instanceof Spanned) {
                        SpannableString sp = new SpannableString("" + text);
                        TextUtils.copySpansFrom((Spanned) text, 0, text.length(),
                                Object.class, sp, 0);
                        return sp;
                    } else {
                        return text + " ";
                    }
                }
            }
        });

        description_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Sends the trimmed caption; an empty caption still shares the post.
        share_post_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharePostApi(description_et.getText().toString().trim());
                dialog.dismiss();
            }
        });
        ImageView cross_img = dialog.findViewById(R.id.cross_img);
        cross_img.setOnClickListener(new View.OnClickListener() {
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

    /**
     * Endorsement sheet for the post at lastMainItemPosition. The views are stored in fields
     * before getEndoesrmentApi runs, because the reply (case 185) fills the text and switches the
     * labels to update mode when an earlier comment exists.
     */
    public void giveEndosmentPopup() {
        dialog1 = new BottomSheetDialog(this, R.style.BottomSheetDialog2);
        dialog1.setContentView(R.layout.popup_give_endosment_post);
        dialog1.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });
        description_et1 = dialog1.findViewById(R.id.description_et);
        submit_tv = dialog1.findViewById(R.id.submit_tv);
        lable_message_tv = dialog1.findViewById(R.id.lable_message_tv);
        final TextView comment_required = dialog1.findViewById(R.id.comment_required);
        getEndoesrmentApi(false);
        description_et1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Typing any text removes the required marker and restores the normal box style.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!description_et1.getText().toString().equalsIgnoreCase("")) {
                    comment_required.setVisibility(View.GONE);
                    Paris.style(description_et1).apply(R.style.myEditTextEndos);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // A blank or whitespace-only comment keeps the sheet open with the error style; otherwise
        // the trimmed comment is sent and the sheet closes.
        submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (description_et1.getText().toString().trim().equalsIgnoreCase("")) {
                    comment_required.setVisibility(View.VISIBLE);
                    Paris.style(description_et1).apply(R.style.errorBorder);
                } else {
                    giveEndoresementApi(description_et1.getText().toString().trim());
                    dialog1.dismiss();
                }
            }
        });
        ImageView cross_img = dialog1.findViewById(R.id.cross_img);
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
     * Confirms a deletion. Yes picks the delete call by post kind at mainItempos, group first,
     * then page, then personal. The called helpers read lastMainItemPosition, which holds the same
     * position when the call comes from postDeletePopup.
     */
    public void askForDelete(String title, Activity activity, Context context, String message, final int mainItempos) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        final View dialogLayout = inflater.inflate(R.layout.dialog_layout_askfor_logout, null);
        alertDialog.setView(dialogLayout);
        final AlertDialog alertForLogout = alertDialog.create();
        TextView title1 = dialogLayout.findViewById(R.id.title);
        TextView message_tv = dialogLayout.findViewById(R.id.message);
        TextView no_btn = dialogLayout.findViewById(R.id.no_btn);
        TextView yes_btn = dialogLayout.findViewById(R.id.yes_btn);
        ImageView img_cross = dialogLayout.findViewById(R.id.img_cross);
        img_cross.setVisibility(View.GONE);
        title1.setText(title);
        message_tv.setText("" + message);
        img_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertForLogout.dismiss();
            }
        });
        no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertForLogout.dismiss();
            }
        });
        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!modelArrayList.get(mainItempos).getGroup_id().equalsIgnoreCase("")) {
                    deleteGroupApiCalling();
                } else if (!modelArrayList.get(mainItempos).getCompany_page_id().equalsIgnoreCase("")) {
                    deletePageApiCalling();
                } else {
                    deleteApiCalling();
                }
                alertForLogout.dismiss();
            }
        });
        alertForLogout.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertForLogout.setCancelable(true);
        alertForLogout.show();
    }

    /**
     * Deletes a personal post; the reply comes back as code 48, which removes the post from the
     * list.
     */
    public void deleteApiCalling() {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
            urlParameter.put("post_id", "" + modelArrayList.get(lastMainItemPosition).getPost_id());
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "delete-post", 48);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Fetches the report reasons; code 43 fills the open report sheet.
     */
    public void getReportReasonApiCalling(boolean isAPIORDBCall) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "report-list", 43, isAPIORDBCall);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Reports the post in Constant.post_id with the comma-joined reason ids and the comment; code
     * 49 shows the result banner.
     */
    public void reportApiCalling(String description, String id) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
            urlParameter.put("post_id", "" + Constant.post_id);
            urlParameter.put("reason_id", "" + id);
            urlParameter.put("reason", "" + description);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "report-post", 49);
        } else {
            showToast("Internet connection is not available.");
        }
        // Checked reasons are cleared whether or not the request was sent.
        clearReportCheckBox();
    }

    /**
     * Shares the post at lastMainItemPosition with a caption. Line breaks are turned into spaces
     * so the caption goes out as one line, and code 53 adds the new share to the top of the feed.
     */
    public void sharePostApi(String description) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
            urlParameter.put("post_id", "" + modelArrayList.get(lastMainItemPosition).getPost_id());
            description = ("" + description).replace("\n", " ").replace("\r", " ");
            urlParameter.put("post_description", "" + description);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "post-share", 53);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * status is the post's current verify status; code 54 stores the status the server sends back.
     */
    public void verifyPostApi(String status) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
            urlParameter.put("post_id", "" + modelArrayList.get(lastMainItemPosition).getPost_id());
            urlParameter.put("status", "" + status);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "verify-post", 54);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Line breaks become spaces, and the comment passes through encodeEmoji before sending; case
     * 55 decodes the returned comment for display.
     */
    public void giveEndoresementApi(String comment) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
            urlParameter.put("post_id", "" + modelArrayList.get(lastMainItemPosition).getPost_id());
            comment = ("" + comment).replace("\n", " ").replace("\r", " ");
            urlParameter.put("comment", "" + CommonUtility.encodeEmoji(comment));
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "give-endorsement", 55);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Group deletes need both group_id and post_id; code 80 removes the post.
     */
    public void deleteGroupApiCalling() {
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
     * Page deletes send only the post id; code 97 removes the post.
     */
    public void deletePageApiCalling() {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
            urlParameter.put("post_id", "" + modelArrayList.get(lastMainItemPosition).getPost_id());
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "delete-page-post", 97);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Puts the new shared post at the front: a copy of the shared post's model, filled with the
     * reply's share data. The original entry stays as it was, now at lastMainItemPosition + 1.
     */
    private void sharePostData(JSONObject jsonObject) {
        ArrayList<PostDataModel> modelArrayList1 = new ArrayList<>();
        modelArrayList1.clear();
        PostDataModel model1 = new PostDataModel();
        // clone copies the source post, so the new entry keeps its media, skills and other fields;
        // the lines below overwrite the values that differ.
        model1 = modelArrayList.get(lastMainItemPosition).clone();
        // The reply supplies the new post's id, author, counts and like state.
        model1.setPost_id(jsonObject.optString("post_id"));
        model1.setUser_id(jsonObject.optString("user_id"));
        model1.setCreated(jsonObject.optString("created"));
        model1.setLikes_count(jsonObject.optString("likes"));
        model1.setComments_count(jsonObject.optString("comments"));
        model1.setShares_count(jsonObject.optString("shares"));
        model1.setLike_status(jsonObject.optString("like_status"));
        model1.setShared_content("1");
        // The shared_ fields describe the original post, taken from the source entry, so the new
        // card shows it as shared content.
        model1.setShared_post_id(modelArrayList.get(lastMainItemPosition).getPost_id());
        model1.setShared_user_id(modelArrayList.get(lastMainItemPosition).getUser_id());
        model1.setShared_fullname(modelArrayList.get(lastMainItemPosition).getFullname());
        model1.setShared_created(modelArrayList.get(lastMainItemPosition).getCreated());
        model1.setShared_designation(modelArrayList.get(lastMainItemPosition).getDesignation());
        model1.setShared_post_type(modelArrayList.get(lastMainItemPosition).getPost_type());
        model1.setShared_post_title(modelArrayList.get(lastMainItemPosition).getPost_title());
        model1.setShared_learning_provider(modelArrayList.get(lastMainItemPosition).getLearning_provider());
        model1.setShared_hobbies_name(modelArrayList.get(lastMainItemPosition).getHobbies_name());
        model1.setShared_organization(modelArrayList.get(lastMainItemPosition).getOrganization());
        model1.setShared_from_date(modelArrayList.get(lastMainItemPosition).getFrom_date());
        model1.setShared_to_date(modelArrayList.get(lastMainItemPosition).getTo_date());
        model1.setShared_post_description(CommonUtility.decodeEmoji(modelArrayList.get(lastMainItemPosition).getPost_description()));
        model1.setShared_is_still_work(CommonUtility.decodeEmoji(modelArrayList.get(lastMainItemPosition).getIs_still_work()));
        model1.setShared_learning_in_progress(CommonUtility.decodeEmoji(modelArrayList.get(lastMainItemPosition).getLearning_in_progress()));

        // The sharer shown on the card is the current user, taken from the stored full_name and
        // profile_pic.
        model1.setFullname(CommonUtility.getGlobalString(activity, "full_name"));
        model1.setProfile_pic(CommonUtility.getGlobalString(activity, "profile_pic"));

        model1.setCreated("" + jsonObject.optString("created"));
        model1.setDesignation(jsonObject.optString("designation"));
        model1.setPost_description(CommonUtility.decodeEmoji("" + jsonObject.optString("post_description")));
        // The new list is built with the share first and the old posts after it, then copied back
        // into modelArrayList so the adapter, which holds that same list object, sees the change.
        // Every old post moves down one place, so lastMainItemPosition now points at the post that
        // was one place above the shared one, or at the new share when it was 0.
        modelArrayList1.add(model1);
        for (int i = 0; i < modelArrayList.size(); i++) {
            PostDataModel model2 = new PostDataModel();
            model2 = modelArrayList.get(i);
            modelArrayList1.add(model2);
        }
        modelArrayList.clear();
        for (int i = 0; i < modelArrayList1.size(); i++) {
            PostDataModel model2 = new PostDataModel();
            model2 = modelArrayList1.get(i);
            modelArrayList.add(model2);
        }
        modelArrayList1.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Opens the target of a notification tap: "chat" and "new_group" go to a one-to-one chat when
     * Constant.chat_type is "1" and to a group chat otherwise; any other type opens the
     * notification list.
     */
    private void notificationClick(String types) {
        if (types.equalsIgnoreCase("chat") || types.equalsIgnoreCase("new_group")) {
            if (Constant.chat_type.equalsIgnoreCase("1")) {
                startActivity(new Intent(this, ChattingOneToOneActivity.class));
            } else {
                startActivity(new Intent(this, ChattingGroupActivity.class));
            }
            overridePendingTransition(0, 0);
        } else {
            startActivity(new Intent(context, NotificationListActivity.class));
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Applies the notification_home style to the bell whatever the unread count; the count itself
     * is shown by notificationIcon.
     */
    private void setNotificationIcon() {
        if (CommonUtility.getGlobalString(this, "unread_notification").equalsIgnoreCase("") || CommonUtility.getGlobalString(this, "unread_notification").equalsIgnoreCase("0")) {
            Paris.style(img_notification).apply(R.style.notification_home);
        } else {
            Paris.style(img_notification).apply(R.style.notification_home);
        }
    }

    /**
     * An empty or "0" unread count hides the badge and stops the bell's animation; any other value
     * is shown on the badge, and the bell shakes with R.anim.shake.
     */
    private void notificationIcon() {
        String notify_count = "" + CommonUtility.getGlobalString(activity, "unread_notification");
        if (notify_count.equalsIgnoreCase("") || notify_count.equalsIgnoreCase("0")) {
            notif_count.setVisibility(View.GONE);
            img_notification.clearAnimation();
        } else {

            notif_count.setVisibility(View.VISIBLE);
            notif_count.setText(notify_count);
            Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
            img_notification.startAnimation(shake);


        }
    }

    private void setMultiAutoComplateData() {
        List<CommonDataModel> modelList = new ArrayList<>();
        for (int i = 0; i < modelArrayListTag.size(); i++) {
            CommonDataModel commonDataModel = new CommonDataModel();
            commonDataModel.setUsername("@" + modelArrayListTag.get(i).getUsername());
            commonDataModel.setProfile_pic(modelArrayListTag.get(i).getProfile_pic());
            commonDataModel.setEmail(modelArrayListTag.get(i).getEmail());
            commonDataModel.setUser_id(modelArrayListTag.get(i).getUser_id());
            modelList.add(commonDataModel);
        }
        taggingAdapter = new TaggingAdapter(activity, R.layout.activity_create_post, R.id.tvUserName, modelList);
        taggingAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        description_et.setAdapter(taggingAdapter);
        description_et.setThreshold(1);
    }

    /**
     * Asks for the user list with an empty search string; the reply arrives as code 136.
     */
    private void getAllUserList() {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("search", "");
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "get-username-list", 136);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    /**
     * Code 9 comes from the create-post screen started by the floating button; the feed is
     * reloaded from page 1 whatever resultCode came back.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 9:
                page_no = 1;
                onBindData(false);
                break;
        }
    }

    /**
     * Shows one tour step that highlights viewId, with a circle when shapeType equals "CIRCLE" and
     * a rectangle otherwise. The overlay behind it is made visible first. dismissOnTouch(false)
     * keeps the step open until its button is used, and the usageId string is the step name that
     * onUserClicked later compares.
     */
    public void showIntro(View viewId, String usageId, String contentText, String shapeType, String messages, String info, FocusGravity focusGravity) {
        first_time_tool_tip_rel.setVisibility(View.VISIBLE);
        ShapeType shape = ShapeType.CIRCLE;
        if (shapeType.equalsIgnoreCase(CIRCLE)) {
            shape = ShapeType.CIRCLE;
        } else {
            shape = ShapeType.RECTANGLE;
        }

        new MaterialIntroView.Builder(this)
                .enableDotAnimation(false)
                .setFocusGravity(focusGravity)
                .setFocusType(Focus.ALL)
                .setDelayMillis(100)
                .enableFadeAnimation(true)
                .performClick(false)
                .setInfoText(messages)
                .setMessages(contentText, messages, info)
                .setShape(shape)
                .setTarget(viewId)
                .dismissOnTouch(false)
                .setListener(this)
                .setUsageId(usageId) //THIS SHOULD BE UNIQUE ID
                .show();
    }

    /**
     * Single-hint variant that closes on any touch and shows only the info text.
     */
    private void showIntroRecycleView(View viewId, String usageId, String contentText, FocusGravity focusGravity) {
        new MaterialIntroView.Builder(this)
                .enableDotAnimation(true)
                .setFocusGravity(focusGravity)
                .setFocusType(Focus.ALL)
                .setDelayMillis(100)
                .enableFadeAnimation(true)
                .performClick(false)
                .setInfoText(contentText)
                .setTarget(viewId)
                .dismissOnTouch(true)
                .setListener(this)
                .setUsageId(usageId) //THIS SHOULD BE UNIQUE ID
                .show();
    }

    /**
     * Advances the first-run tour: "First Connection in My Feed" leads to "Grow Your Wings", which
     * leads to "Create a Post". Ok on that last step ends the tour and opens the create-post
     * screen. Any other callback also ends the tour and opens the prompt saved by the last feed
     * reply, read back from stored strings.
     */
    @Override
    public void onUserClicked(String materialIntroViewId, String action) {
        if (materialIntroViewId == "First Connection in My Feed" && action.equalsIgnoreCase("Next")) {
            showIntro(grow_wing_rel, "Grow Your Wings", "Grow Your Wings", RECTANGLE, "Building your profile is like a game. You start with a white wing and as you build your profile, you get rewarded with points. When you collect enough points you can upgrade your wings to the next color. We will even give you cool rewards for reaching new wing colors!\n\nClick to see the rewards and wing levels.", "Next", FocusGravity.CENTER);
        } else if (materialIntroViewId == "Grow Your Wings" && action.equalsIgnoreCase("Next")) {
            showIntro(floating_action_button, "Create a Post", "Create a Post", RECTANGLE, "Start building your profile by creating a post. Click here and complete the steps. Post anything that you did recently to develop yourself.", "Ok", FocusGravity.CENTER);
        } else if (materialIntroViewId == "Create a Post" && action.equalsIgnoreCase("Ok")) {
            isToolTipShowing = false;
            startActivity(new Intent(activity, CreatePostActivity.class));
            overridePendingTransition(0, 0);
        } else {
            isToolTipShowing = false;
            if ("complete_career_goal".equalsIgnoreCase(CommonUtility.getGlobalString(activity, "prompt_type"))) {
                showPromptDialogGoal("Pending Actions", activity, context, CommonUtility.getGlobalString(activity, "prompt_description"), "Take Action Now");
            } else if ("complete_first_post".equalsIgnoreCase(CommonUtility.getGlobalString(activity, "prompt_type"))) {
                showPromptDialogPost("Create Your First Post", activity, context, CommonUtility.getGlobalString(activity, "prompt_description"), "Create Post");
            } else if ("improve_my_post".equalsIgnoreCase(CommonUtility.getGlobalString(activity, "prompt_type"))) {
                showPromptDialogImprove("Improve My Post", activity, context, CommonUtility.getGlobalString(activity, "prompt_description"), "Improve My Post");
            } else if ("personality_profile".equalsIgnoreCase(CommonUtility.getGlobalString(activity, "prompt_type"))) {
                showPromptDialogTest("Personality Profile", activity, context, CommonUtility.getGlobalString(activity, "prompt_description"), "Take Test");
            }
        }

    }

    /**
     * Pending-action prompt. Each way out through the cross, Cancel or the action button clears
     * the stored prompt and reports it handled through promptLlocalDataClear; the action button
     * then opens the profile editor. Back also closes the dialog, but without clearing anything.
     */
    public void showPromptDialogGoal(String titl, Activity activity, Context context, String message, String actionName) {
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        final View dialogLayout = inflater.inflate(R.layout.dialog_prompt_layout_message, null);
        alertDialog.setView(dialogLayout);
        final android.app.AlertDialog alertDialogs = alertDialog.create();

        TextView title1 = dialogLayout.findViewById(R.id.action_name_tv);
        TextView message_tv = dialogLayout.findViewById(R.id.message_tv);
        TextView cancel_tv = dialogLayout.findViewById(R.id.cancel_tv);
        ImageView cross_img = dialogLayout.findViewById(R.id.cross_img);
        TextView action_btn = dialogLayout.findViewById(R.id.action_btn);
        title1.setText(titl);
        message_tv.setText(message);
        action_btn.setText(actionName);
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                promptLlocalDataClear();
                alertDialogs.dismiss();
            }
        });

        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                promptLlocalDataClear();
                alertDialogs.dismiss();
            }
        });
        action_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                promptLlocalDataClear();
                alertDialogs.dismiss();
                Intent intent = new Intent(HomeActivity.this, EditUserProfileActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);

            }
        });
        alertDialogs.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Taps outside do not close it, so the prompt goes away only through one of its buttons or
        // Back.
        alertDialogs.setCanceledOnTouchOutside(false);
        alertDialogs.setCancelable(true);
        alertDialogs.show();
    }

    /**
     * Same dialog as the goal prompt, with the action opening the create-post screen.
     */
    public void showPromptDialogPost(String titl, Activity activity, Context context, String message, String actionName) {
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        final View dialogLayout = inflater.inflate(R.layout.dialog_prompt_layout_message, null);
        alertDialog.setView(dialogLayout);
        final android.app.AlertDialog alertDialogs = alertDialog.create();
        TextView title1 = dialogLayout.findViewById(R.id.action_name_tv);
        TextView message_tv = dialogLayout.findViewById(R.id.message_tv);
        ImageView cross_img = dialogLayout.findViewById(R.id.cross_img);
        TextView cancel_tv = dialogLayout.findViewById(R.id.cancel_tv);
        TextView action_btn = dialogLayout.findViewById(R.id.action_btn);
        title1.setText(titl);
        message_tv.setText(message);
        action_btn.setText(actionName);
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                promptLlocalDataClear();
                alertDialogs.dismiss();
            }
        });

        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                promptLlocalDataClear();
                alertDialogs.dismiss();
            }
        });
        action_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                promptLlocalDataClear();
                alertDialogs.dismiss();
                Intent intent = new Intent(HomeActivity.this, CreatePostActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });
        alertDialogs.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialogs.setCanceledOnTouchOutside(false);
        alertDialogs.setCancelable(true);
        alertDialogs.show();
    }

    /**
     * Same prompt dialog; its action opens the user's own profile.
     */
    public void showPromptDialogImprove(String titl, Activity activity, Context context, String message, String actionName) {
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        final View dialogLayout = inflater.inflate(R.layout.dialog_prompt_layout_message, null);
        alertDialog.setView(dialogLayout);
        final android.app.AlertDialog alertDialogs = alertDialog.create();
        TextView title1 = dialogLayout.findViewById(R.id.action_name_tv);
        TextView message_tv = dialogLayout.findViewById(R.id.message_tv);
        TextView cancel_tv = dialogLayout.findViewById(R.id.cancel_tv);
        ImageView cross_img = dialogLayout.findViewById(R.id.cross_img);
        TextView action_btn = dialogLayout.findViewById(R.id.action_btn);
        title1.setText(titl);
        message_tv.setText(message);
        action_btn.setText(actionName);
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                promptLlocalDataClear();
                alertDialogs.dismiss();
            }
        });

        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                promptLlocalDataClear();
                alertDialogs.dismiss();
            }
        });
        action_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                promptLlocalDataClear();
                alertDialogs.dismiss();
                Intent intent = new Intent(HomeActivity.this, ViewUserProfileActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });
        alertDialogs.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialogs.setCanceledOnTouchOutside(false);
        alertDialogs.setCancelable(true);
        alertDialogs.show();
    }

    /**
     * Same prompt dialog; its action opens a summary web page in SummaryWebviewActivity.
     */
    public void showPromptDialogTest(String titl, Activity activity, Context context, String message, String actionName) {
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        final View dialogLayout = inflater.inflate(R.layout.dialog_prompt_layout_message, null);
        alertDialog.setView(dialogLayout);
        final android.app.AlertDialog alertDialogs = alertDialog.create();
        TextView title1 = dialogLayout.findViewById(R.id.action_name_tv);
        TextView message_tv = dialogLayout.findViewById(R.id.message_tv);
        TextView cancel_tv = dialogLayout.findViewById(R.id.cancel_tv);
        ImageView cross_img = dialogLayout.findViewById(R.id.cross_img);
        TextView action_btn = dialogLayout.findViewById(R.id.action_btn);
        title1.setText(titl);
        message_tv.setText(message);
        action_btn.setText(actionName);
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                promptLlocalDataClear();
                alertDialogs.dismiss();
            }
        });

        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                promptLlocalDataClear();
                alertDialogs.dismiss();
            }
        });
        action_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                promptLlocalDataClear();
                alertDialogs.dismiss();
                // The page address carries the user id as both user_id and request_user_id, plus
                // the auth token, as query values.
                Constant.summary_url = "https://app.example/webview-summary/?user_id=" + CommonUtility.getGlobalString(activity, "user_id") + "&mobile_auth_token=" + CommonUtility.getGlobalString(activity, "mobile_auth_token") + "&request_user_id=" + CommonUtility.getGlobalString(activity, "user_id");
                Intent intent = new Intent(HomeActivity.this, SummaryWebviewActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });
        alertDialogs.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialogs.setCanceledOnTouchOutside(false);
        alertDialogs.setCancelable(true);
        alertDialogs.show();
    }

    /**
     * Clears the three stored prompt strings so onUserClicked cannot reopen the prompt, then tells
     * the server through updatePromptAPI, using the current user_prompt_id.
     */
    public void promptLlocalDataClear() {
        CommonUtility.setGlobalString(activity, "prompt_title", "");
        CommonUtility.setGlobalString(activity, "prompt_type", "");
        CommonUtility.setGlobalString(activity, "prompt_description", "");
        updatePromptAPI(false);
    }

    /**
     * Plain message dialog titled with the app name, closed by its OK button or Back.
     */
    public void showToggleInformation(Activity activity, Context context, String messages) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        final View dialogLayout = inflater.inflate(R.layout.dialog_layout_common_message, null);
        alertDialog.setView(dialogLayout);
        final AlertDialog alertDialogs = alertDialog.create();

        TextView title1 = dialogLayout.findViewById(R.id.title);
        TextView message_tv = dialogLayout.findViewById(R.id.message);
        TextView ok_btn = dialogLayout.findViewById(R.id.ok_btn);
        title1.setText(getResources().getString(R.string.app_name));
        message_tv.setText("" + messages);

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialogs.dismiss();
            }
        });
        alertDialogs.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialogs.setCancelable(true);
        alertDialogs.show();
    }

    /**
     * Welcome card that starts the tour. Closing it skips the tour steps but leaves
     * isToolTipShowing as it was; Start opens the first tour step on the sample profile picture.
     */
    private void showToolTipDialog(String titl, Activity activity, Context context, String message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        final View dialogLayout = inflater.inflate(R.layout.show_first_intro_card, null);
        alertDialog.setView(dialogLayout);
        final AlertDialog alertDialogs = alertDialog.create();
        TextView title_tv = dialogLayout.findViewById(R.id.title_tv);
        TextView textview_info = dialogLayout.findViewById(R.id.textview_info);
        TextView start_tv = dialogLayout.findViewById(R.id.start_tv);
        ImageView close_img = dialogLayout.findViewById(R.id.close_img);
        title_tv.setText("" + titl);
        textview_info.setText("" + message);
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialogs.dismiss();
            }
        });
        start_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showIntro(other_user_image_img, "First Connection in My Feed", "First Connection in My Feed", CIRCLE, "This is one of our showcase profiles, designed to show you what your profile could look like. This profile gives potential employers a much more credible view of who you are and what you have to offer the world.", "Next", FocusGravity.CENTER);
                alertDialogs.dismiss();
            }
        });
        alertDialogs.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialogs.setCanceledOnTouchOutside(false);
        alertDialogs.setCancelable(true);
        alertDialogs.show();
    }
}
