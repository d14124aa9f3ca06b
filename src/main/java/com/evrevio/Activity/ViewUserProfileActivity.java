/*
 * Shows the signed-in user's own profile screen. The header is filled from locally stored global
 * strings, below it sits a paged list of the user's posts fetched from the server, and each post
 * offers actions: like, share, verify, endorse, edit and delete. Every server request is built as
 * a parameter map, handed to VollyApiActivity with a numeric code, and its reply returns to
 * getSuccessResponce, which branches on that code (10 profile update, 31 post list, 34 like, 48
 * delete, 53 share, 54 verify, 55 endorsement). Row actions first store the tapped row in
 * lastMainItemPosition, and both the request and the reply handler index modelArrayList with it. A
 * picked or captured photo is compressed and uploaded by SendDataAsyncTask, and the returned URL
 * is then sent with the general-profile request. An embedded WebView uses ChromeClient to answer
 * file-input requests through the same permission and activity-result callbacks.
 */
package com.evrevio.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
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
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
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

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;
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
import com.evrevio.Utils.CommonUtilsKt;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.DialogCommon;
import com.evrevio.Utils.FileUtils;
import com.evrevio.Utils.MultipartUtility;
import com.evrevio.Utils.Permission;
import com.evrevio.Utils.Utils;
import com.evrevio.Utils.onDialogDismissCustom;
import com.evrevio.network.EndlessRecyclerViewScrollListener;
import com.evrevio.network.NetworkConsumer;
import com.evrevio.network.SuperActivity3;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ViewUserProfileActivity extends
        SuperActivity3 implements TwoRecyclerInterface,
        onDialogDismissCustom {
    /**
     * Charset that decodeBase64 uses to turn decoded label bytes back into text for the file
     * chooser title.
     */
    private static final String CHARSET_DEFAULT = "UTF-8";
    /**
     * Permission list that ChromeClient checks before opening the WebView file chooser, and that
     * it requests under PERMISSIONS_STORAGE when it is missing.
     */
    private static String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    private Activity activity;
    NetworkConsumer _networkcomsumer;
    private Context context;
    /**
     * Last outcome of ChromeClient.checkPermission. It is returned to the WebView from
     * onShowFileChooser, where true means the activity has taken over the chooser request and will
     * answer its callback itself.
     */
    private boolean result;
    /**
     * Holds the same number as mRequestCodeFilePicker. onActivityResult compares the result code
     * against mRequestCodeFilePicker, not against this constant.
     */
    private static final int REQUEST_CODE_FILE_PICKER = 51426;
    /**
     * Request code for the WebView storage permission. Its case in onRequestPermissionsResult
     * either opens the chooser or answers the waiting callback with null.
     */
    private static final int PERMISSIONS_STORAGE = 1;
    /**
     * Callback handed over by onShowFileChooser. It is kept here while the storage permission
     * request is outstanding, so the denial branch in onRequestPermissionsResult can still answer
     * it.
     */
    private ValueCallback<Uri[]> filePathCallbackGlobal;
    /**
     * Picker callbacks still waiting for a result: the first takes a single Uri, the second an
     * array. openFileInput answers any older one with null before replacing it, and
     * onActivityResult clears each one after delivering the result, so at most one of each is
     * pending.
     */
    private ValueCallback<Uri> mFileUploadCallbackFirst;
    private ValueCallback<Uri[]> mFileUploadCallbackSecond;
    /**
     * Kept as a field so onRequestPermissionsResult can call checkPermission again once storage
     * access has been granted.
     */
    private ChromeClient chromeClient;
    /**
     * Three-letter language code that selects the chooser title in getFileUploadPromptLabel. While
     * it is null, switching on it throws a NullPointerException; the catch there absorbs it, so
     * the English label is returned.
     */
    private String mLanguageIso3;
    private ImageView home_line_img, profile_line_img, user_line_img,
            wing_img, chat_line_img;
    private TextView full_name_tv, user_name_tv, phone_tv,
            email_tv,
            credibility_score_tv, career_goal_tv,
            vision_tv, notif_count, age_tv, contact_link;
    private ImageView vision_goal_img, profile_pic, back_img, pic_edit,
            user_image_img, copy_link_img, chat_img;
    private CardView intro_video_rel;
    private ImageView video_play_img, header_page;
    private TextView home_tv, pages_tv, channel_tv, connections_tv,
            opportunities_tv;
    ImageView profile_tv;
    private RecyclerView recylerview;
    /**
     * Bound to modelArrayList. A first-page reply replaces the adapter, later pages only notify
     * it, and row taps come back through itemClick.
     */
    private ViewUserProfileListAdapter adapter;
    /**
     * Backing list for the post rows, in server order. Row positions reported by the adapter index
     * straight into it, so any insertion or removal shifts the meaning of a stored position.
     */
    private ArrayList<PostDataModel> modelArrayList;
    /**
     * Scratch lists that the post-list parser rebuilds for each post and then attaches to that
     * post's model. They hold no state between replies.
     */
    ArrayList<PostMediaModel> innerRecycleModelArrayList;
    public ArrayList<AddWorkDataModel> skillArrayList;
    public ArrayList<PostDataModel> verifyArrayList;
    public ArrayList<PostDataModel> endosArrayList;
    public ArrayList<PostDataModel> readArrayList;
    private ImageView img_edit_goal, img_menu, img_notification;
    /**
     * Endless-scroll helper on the layout manager. Its onLoadMore moves page_no forward, and the
     * post-list reply sets its loading flag.
     */
    private EndlessRecyclerViewScrollListener scrollListener;
    private RelativeLayout rel_list_date, layout2,
            skill_filter_rel, share_profile_rel;
    private TextView time_line_tv, error_tv, skill_cloud_name_tv;

    TextView popupsummary_tv;
    private TextView filters_tv, timeline_tv, summary_tv,
    all_tv, achievements_tv, work_exp_tv, project_tv, formal_learning_tv, sport_tv, volunteer_exp_tv, hobbies_tv;

    private LinearLayout timeline_lin, summary_lin;
    private ImageView img_search, copy_img,
            cross_skill_img;
    private RelativeLayout grow_wing_rel;
    private ImageView oppretituey_page, wing_click_img;
    /**
     * Rating popup
     ****/
    ImageView cross_img;
    TextView verify_this_post_tv, give_endorsement_tv,
            skills_future_rating_tv, skill_develop_tv, invite_endorsement_tv;
    /**
     * File path of the chosen or captured profile photo, replaced by the compressed copy when
     * compression succeeds. SendDataAsyncTask reads it on its background thread, so it must be set
     * before the task starts.
     */
    public String picturePath = "";

    /**
     * REQUEST_CAMERA (0) and SELECT_FILE (101) serve both as activity-result codes for the camera
     * and gallery and as permission request codes. pic_edit asks for permissions under
     * SELECT_FILE, and that grant opens the photo source sheet.
     */
    private final int REQUEST_CAMERA = 0, SELECT_FILE = 101;
    /**
     * All three must be granted before pic_edit opens the photo source sheet.
     * onRequestPermissionsResult reads grantResults[0..2] in this same order.
     */
    private final String[] STORAGE_PERMS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    private final int INITIAL_REQUEST = 250;
    private final int STORAGE_REQUEST = 253;

    /**
     * Profile image URL sent as profile_image by generalProfileApi. setData loads it from the
     * stored profile_pic, and a successful upload reply replaces it.
     */
    String s_image_url = "";
    private VollyApiActivity vollyApiActivity;
    /**
     * Parameter map shared by every request method. Each one assigns a fresh map before building
     * its VollyApiActivity, so parameters never carry over between requests.
     */
    private HashMap<String, String> urlParameter;
    /**
     * dialog holds whichever post action sheet is open, dialog1 the endorsement sheet and dialog11
     * the photo source sheet. Their listeners dismiss whatever instance the field points to at
     * click time.
     */
    private BottomSheetDialog dialog, dialog1, dialog11, dialog2, dialog3;
    /**
     * Profile Image
     ****/
    TextView gallery_tv, camera_tv, delete_photo_tv;
    ImageView cross_img1;
    RelativeLayout gallery_rel, camera_rel, delete_photo_rel;

    // SELECT VIDEO
    private int mRequestCodeFilePicker = 51426;
    /**
     * Checked together by canAccessVideoCamera; grantResults for VIDEO_STORAGE_REQUEST is read in
     * this order.
     */
    private final String[] VIDEO_STORAGE_PERMS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    /**
     * VIDEO_STORAGE_REQUEST is the permission request code for video. VIDEO_STORAGE_REQUEST_CODE
     * is the result code used when the app settings screen is opened from the video denial
     * snackbar, and onActivityResult ignores it.
     */
    private final int VIDEO_STORAGE_REQUEST = 111;
    private final int VIDEO_STORAGE_REQUEST_CODE = 112;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_user_profile);
        activity = this;
        context = this;
        // Lets the window extend under the system bars. The status_bar_tv view is then handed to
        // setStatusBarHeight from the superclass.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        setStatusBarHeight((TextView) findViewById(R.id.status_bar_tv));

        // Reset so that the incomplete-profile reminder in getSuccessResponce can appear once for
        // this activity instance.
        isSecondTime = false;
        // Created with this activity as its listener, so closing one of its dialogs arrives in
        // onDialogDismissFlag. Flag -1 is passed on as given.
        dialogConfirm = new DialogCommon(this, -1, this);
        // Binds every view and wires its listeners; it also configures and loads the WebView. It
        // must finish before onResume, which reads many of these fields.
        setRecylerview();
    }

    /**
     * Address that setRecylerview loads into the embedded WebView.
     */
    String web_url = "https://www.google.com/";
    private WebView webView;

    /**
     * Looks up the screen's views and sends their clicks to onClick. It also sets up the post list
     * with its endless scroll, styles the bottom bar with the home tab shown active, selects the
     * timeline tab, registers the badge receiver and starts the WebView.
     */
    private void setRecylerview() {
        vision_goal_img = (ImageView) findViewById(R.id.vision_goal_img);
        profile_pic = (ImageView) findViewById(R.id.profile_pic);
        contact_link = (TextView) findViewById(R.id.contact_link);
        career_goal_tv = (TextView) findViewById(R.id.career_goal_tv);
        vision_tv = (TextView) findViewById(R.id.vision_tv);
        full_name_tv = (TextView) findViewById(R.id.full_name_tv);
        age_tv = (TextView) findViewById(R.id.age_tv);
        phone_tv = (TextView) findViewById(R.id.phone_tv);
        email_tv = (TextView) findViewById(R.id.email_tv);
        credibility_score_tv = (TextView) findViewById(R.id.credibility_score_tv);

        wing_img = (ImageView) findViewById(R.id.wing_img);
        notif_count = (TextView) findViewById(R.id.notif_count);
        back_img = (ImageView) findViewById(R.id.back_img);
        back_img.setOnClickListener(this);
        pic_edit = (ImageView) findViewById(R.id.pic_edit);
        pic_edit.setOnClickListener(this);
        user_name_tv = (TextView) findViewById(R.id.user_name_tv);
        user_image_img = (ImageView) findViewById(R.id.user_image_img);
        cardview = (CardView) findViewById(R.id.cardview);
        copy_link_img = (ImageView) findViewById(R.id.copy_link_img);

        skill_cloud_name_tv = (TextView) findViewById(R.id.skill_cloud_name_tv);
        skill_filter_rel = (RelativeLayout) findViewById(R.id.skill_filter_rel);

        cross_skill_img = (ImageView) findViewById(R.id.cross_skill_img);
        cross_skill_img.setOnClickListener(this);

        share_profile_rel = (RelativeLayout) findViewById(R.id.share_profile_rel);
        share_profile_rel.setOnClickListener(this);

        copy_img = (ImageView) findViewById(R.id.copy_img);
        copy_img.setOnClickListener(this);
        contact_link.setOnClickListener(this);

        // The receiver listens for the local action "com.activity.HomeActivity" and refreshes the
        // notification badge. onPause unregisters it, and onResume registers it again whenever
        // isRegister is false.
        bManager = LocalBroadcastManager.getInstance(this);
        intentFilter = new IntentFilter();
        intentFilter.addAction("com.activity.HomeActivity");
        bManager.registerReceiver(bReceiver, intentFilter);
        webView = (WebView) findViewById(R.id.wvTermsOfCondition);

        timeline_lin = (LinearLayout) findViewById(R.id.timeline_lin);
        summary_lin = (LinearLayout) findViewById(R.id.summary_lin);
        chat_img = (ImageView) findViewById(R.id.chat_img);
        chat_img.setOnClickListener(this);
        intro_video_rel = (CardView) findViewById(R.id.intro_video_rel);
        intro_video_rel.setOnClickListener(this);
        video_play_img = (ImageView) findViewById(R.id.video_play_img);
        video_play_img.setOnClickListener(this);
        watch_upload_my_video = (TextView) findViewById(R.id.watch_upload_my_video);
        watch_upload_my_video.setOnClickListener(this);
        video_thumb_img = (ImageView) findViewById(R.id.video_thumb_img);

        grow_wing_rel = (RelativeLayout) findViewById(R.id.grow_wing_rel);
        grow_wing_rel.setOnClickListener(this);
        oppretituey_page = (ImageView) findViewById(R.id.oppretituey_page);
        oppretituey_page.setOnClickListener(this);

        rel_list_date = (RelativeLayout) findViewById(R.id.rel_list_date);
        layout2 = (RelativeLayout) findViewById(R.id.layout2);
        error_tv = (TextView) findViewById(R.id.error_tv);

        img_search = (ImageView) findViewById(R.id.img_search);
        img_search.setOnClickListener(this);
        filters_tv = (TextView) findViewById(R.id.filters_tv);
        filters_tv.setOnClickListener(this);
        timeline_tv = (TextView) findViewById(R.id.timeline_tv);
        timeline_tv.setOnClickListener(this);
        summary_tv = (TextView) findViewById(R.id.summary_tv);
        summary_tv.setOnClickListener(this);

        img_menu = (ImageView) findViewById(R.id.img_menu);
        img_menu.setOnClickListener(this);
        img_notification = (ImageView) findViewById(R.id.img_notification);
        img_notification.setOnClickListener(this);

        img_edit_goal = (ImageView) findViewById(R.id.img_edit_goal);
        img_edit_goal.setOnClickListener(this);
        vision_goal_img.setOnClickListener(this);
        wing_click_img = (ImageView) findViewById(R.id.wing_click_img);
        wing_click_img.setOnClickListener(this);

        // The list sits inside another scrolling parent, so nested scrolling is turned off and the
        // outer view does the scrolling. Fixed size means the list's own size does not change with
        // the adapter contents.
        recylerview = (RecyclerView) findViewById(R.id.recylerview);
        recylerview.setHasFixedSize(true);
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(
                activity);
        recylerview.setLayoutManager(mLayoutManager);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recylerview.setNestedScrollingEnabled(false);
        // This first adapter shows the empty list until the first post-list reply arrives, and
        // that reply installs a new adapter for page 1.
        modelArrayList = new ArrayList<PostDataModel>();
        adapter = new ViewUserProfileListAdapter(modelArrayList, context,
                this);
        recylerview.setAdapter(adapter);


        // onLoadMore asks for the next page only when the list already holds at least one full
        // page. For example, with a limit of 10 and 10 rows loaded, page_no goes from 1 to 2 and
        // onBindData(true) appends the reply. A first page with 7 rows never triggers a further
        // request.
        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount,
                                   RecyclerView view) {

                if (modelArrayList.size() >= Constant.lazyLoadingLimit) {
                    page_no++;
                    onBindData(true);
                }
            }
        };
        // Without this listener only page 1 is ever requested, since onResume and clearArrayList
        // always reset page_no to 1.
        recylerview.addOnScrollListener(scrollListener);

        home_tv = (TextView) findViewById(R.id.home_tv);
        home_tv.setOnClickListener(this);
        pages_tv = (TextView) findViewById(R.id.pages_tv);
        pages_tv.setOnClickListener(this);
        channel_tv = (TextView) findViewById(R.id.channel_tv);
        channel_tv.setOnClickListener(this);
        connections_tv = (TextView) findViewById(R.id.connections_tv);
        connections_tv.setOnClickListener(this);
        opportunities_tv = (TextView) findViewById(R.id.opportunities_tv);
        opportunities_tv.setOnClickListener(this);

        // Only the home entry gets its active icon and active text style; the other four get
        // inactive ones.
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

        // Profile entry of the bottom bar. Its click only hides the keyboard, since this screen is
        // already the profile.
        profile_tv = (ImageView) findViewById(R.id.profile_tv);
        profile_tv.setOnClickListener(this);

        header_page = (ImageView) findViewById(R.id.header_page);
        header_page.setOnClickListener(this);
        header_group = (ImageView) findViewById(R.id.header_group);
        header_group.setOnClickListener(this);

        home_line_img = (ImageView) findViewById(R.id.home_line_img);
        profile_line_img = (ImageView) findViewById(R.id.profile_line_img);

        // Timeline styled as the selected tab and summary as unselected. The same pairing is
        // applied again in onResume and when timeline_tv is tapped.
        Paris.style(timeline_lin).apply(R.style.myButton);
        Paris.style(summary_lin).apply(R.style.btnWorking);
        Paris.style(timeline_tv).apply(R.style.Common_white1);
        Paris.style(summary_tv).apply(R.style.myTextWhiteDemi);

        all_tv = (TextView) findViewById(R.id.all_tv);
        achievements_tv = (TextView) findViewById(R.id.achievements_tv);
        work_exp_tv = (TextView) findViewById(R.id.work_exp_tv);
        project_tv = (TextView) findViewById(R.id.project_tv);
        formal_learning_tv = (TextView) findViewById(R.id.formal_learning_tv);
        sport_tv = (TextView) findViewById(R.id.sport_tv);
        volunteer_exp_tv = (TextView) findViewById(R.id.volunteer_exp_tv);
        hobbies_tv = (TextView) findViewById(R.id.hobbies_tv);

        all_tv.setOnClickListener(this);
        achievements_tv.setOnClickListener(this);
        work_exp_tv.setOnClickListener(this);
        project_tv.setOnClickListener(this);
        formal_learning_tv.setOnClickListener(this);
        sport_tv.setOnClickListener(this);
        volunteer_exp_tv.setOnClickListener(this);
        hobbies_tv.setOnClickListener(this);

        // showWebViewData already loads web_url; it is loaded once more here, after the settings
        // and clients have been applied.
        showWebViewData();
        webView.loadUrl(web_url);
    }

    /**
     * Clears the WebView cache and enables JavaScript and zoom. It installs ChromeClient, which
     * handles page file inputs, and FbBrowser, whose URL override returns true so that clicked
     * links are not loaded.
     */
    private void showWebViewData() {

        webView.clearCache(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(web_url);

        chromeClient = new ChromeClient(activity);
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(new FbBrowser());
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(true);
    }

    /**
     * Fills the header from stored global strings: full name in two places, age, email, phone and
     * the profile picture in three image views. It runs on every resume, so edits saved by other
     * screens appear when the user comes back.
     */
    public void setData() {
        full_name_tv.setText(CommonUtility.getGlobalString(activity,
                "first_name")
                + " "
                + CommonUtility.getGlobalString(activity, "last_name"));
        user_name_tv.setText(CommonUtility.getGlobalString(activity,
                "first_name")
                + " "
                + CommonUtility.getGlobalString(activity, "last_name"));
        // Date of birth must be stored as yyyy-MM-dd. An empty or differently shaped value throws
        // ParseException, which is only printed, and age_tv keeps its previous text.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(sdf.parse(CommonUtility.getGlobalString(activity,
                    "dob").trim()));
            try {
                age_tv.setText("Age:" + CommonUtility.getAge(c));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The flag set here replaces all of the view's existing paint flags with underline only.
        email_tv.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        email_tv.setText(CommonUtility.getGlobalString(activity,
                "email"));
        phone_tv.setText(CommonUtility.getGlobalString(activity,
                "phone"));
        // Taken on every resume, so generalProfileApi sends the currently stored picture unless an
        // upload has replaced it since.
        s_image_url = CommonUtility.getGlobalString(activity,
                "profile_pic");

        // An empty stored picture skips loading, and the three image views keep whatever they
        // showed before. Spaces become %20 before loading, e.g. "my pic.jpg" becomes
        // "my%20pic.jpg".
        if (!CommonUtility.getGlobalString(activity, "profile_pic")
                .equalsIgnoreCase("")) {
            Utils.displayImageUsingList(
                    context,
                    CommonUtility.getGlobalString(activity, "profile_pic")
                            .replaceAll(" ", "%20"), user_image_img,
                    R.mipmap.phl_user_gray);
            Utils.displayImageUsingList(
                    context,
                    CommonUtility.getGlobalString(activity, "profile_pic")
                            .replaceAll(" ", "%20"), profile_pic,
                    R.mipmap.phl_user_gray);
        }

        if (!CommonUtility.getGlobalString(activity, "profile_pic")
                .equalsIgnoreCase("")) {
            Utils.displayImageUsingList(
                    context,
                    CommonUtility.getGlobalString(activity, "profile_pic")
                            .replaceAll(" ", "%20"), profile_tv,
                    R.mipmap.phl_user_gray);
        }
    }

    /**
     * Requests one page of the user's own posts, with type "profile". The reply is handled in
     * getSuccessResponce under code 31. Offline, only a toast appears and the list is left as it
     * is.
     */
    public void onBindData(boolean showProgress) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id",
                    CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put(
                    "mobile_auth_token",
                    CommonUtility.getGlobalString(activity,
                            "mobile_auth_token"));
            // Page number is 1-based. Together with the limit it selects the slice, e.g. page 3
            // with limit 10 asks for the third block of ten.
            urlParameter.put("page", "" + page_no);
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            // Skill filter shared through Constant. The post-list reply clears it, so only the
            // request sent right after it is set is filtered.
            urlParameter.put("key_skills", ""
                    + Constant.filter_skills_cloud_name);
            urlParameter.put("type", "profile");
            // Empty asks for every post type. The filter tabs in onClick set "1" to "7", and
            // achievements_tv sets "4".
            urlParameter.put("post_type", "" + post_filter_type);

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this,
                    urlParameter, "post-list", 31, showProgress);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Sends a like toggle for the post at lastMainItemPosition, with the reply handled under code
     * 34. The caller must set lastMainItemPosition first; itemClick does this before calling.
     */
    private void likePost(boolean showProgress) {

        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id",
                    CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put(
                    "mobile_auth_token",
                    CommonUtility.getGlobalString(activity,
                            "mobile_auth_token"));
            urlParameter.put("post_id", ""
                    + modelArrayList.get(lastMainItemPosition).getPost_id());
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this,
                    urlParameter, "like-post", 34, showProgress);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Single handler for every view wired in setRecylerview. Most navigation cases clear
     * Constant.filter_skills_cloud_name, and many also call finish, so back from the next screen
     * does not return here. Edit, video, grow wings, home and summary keep this screen in the
     * stack.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.chat_img:
                Utils.hideKeyboard(activity);
                Constant.filter_skills_cloud_name = "";
                startActivity(new Intent(activity, ChatTabActivity.class));
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.cross_skill_img:
                Utils.hideKeyboard(activity);
                Constant.filter_skills_cloud_name = "";
                skill_filter_rel.setVisibility(View.GONE);
                onBindData(false);
                break;
            case R.id.filters_tv:
                Utils.hideKeyboard(activity);
                break;
            case R.id.share_profile_rel:
                Utils.hideKeyboard(activity);
                // The copied link ends with s_username, which only a server reply sets. Before the
                // first reply the link ends with an empty name.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData
                        .newPlainText("text", "https://demo-app.example/" + s_username);
                clipboard.setPrimaryClip(clip);
                showToast("Profile Link Copied");
                break;
            case R.id.contact_link: {
                // The contact details dialog opens only when dialogConfirm reports that no dialog
                // is showing. Otherwise the tap does nothing.
                if (dialogConfirm != null && dialogConfirm.isNotShowing()) {
                    String info = "Phone:" + CommonUtility.getGlobalString(activity, "phone_code") + CommonUtility.getGlobalString(activity, "phone")
                            + "\nEmail:" + CommonUtility.getGlobalString(activity, "email");
                    dialogConfirm.showContactDialog(info, getString(R.string.contact_detail), "Close", 1);
                }
            }
            break;
            case R.id.vision_goal_img:
                Utils.hideKeyboard(activity);
                // The full image viewer reads its picture from Constant.image, so the value has to
                // be set before the activity starts.
                Constant.image = CommonUtility.getGlobalString(activity,
                        "goal_image");
                startActivity(new Intent(activity, ViewFullImageActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.wing_click_img:
                // Together these two flags clear the whole task, leaving HomeActivity as the only
                // screen before this one finishes.
                Intent intent5 = new Intent(activity, HomeActivity.class);
                Constant.filter_skills_cloud_name = "";
                intent5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent5.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent5);
                finish();
                break;
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;
            case R.id.oppretituey_page:
                Utils.hideKeyboard(activity);
                Constant.filter_skills_cloud_name = "";
                // Clears the stored apply_success and resume values so that the opportunities
                // screen starts without them.
                CommonUtility.setGlobalString(activity, "apply_success", "");
                CommonUtility.setGlobalString(activity, "resume", "");
                Intent intent = new Intent(activity,
                        WorkOpportunitiesActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.img_menu:
                Utils.hideKeyboard(activity);
                Constant.filter_skills_cloud_name = "";
                intent = new Intent(activity, MenuOptionListActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.img_notification:
                Utils.hideKeyboard(activity);
                Constant.filter_skills_cloud_name = "";
                intent = new Intent(activity, NotificationListActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.img_edit_goal:
                Utils.hideKeyboard(activity);
                intent = new Intent(activity, EditUserProfileActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
            case R.id.watch_upload_my_video:
                Utils.hideKeyboard(activity);
                intent = new Intent(activity, UploadMyVideoActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
            case R.id.video_play_img:
            case R.id.intro_video_rel: {
                Utils.hideKeyboard(activity);
                // The video screen receives its address through the stored "video_url" global
                // string, not through an intent extra.
                CommonUtility.setGlobalString(context,
                        "video_url", CommonUtility.getGlobalString(activity,
                                "intro_video"));

                intent = new Intent(context,
                        VideoViewActivity.class);
                context.startActivity(intent);
            }

            break;
            case R.id.home_tv:
                Utils.hideKeyboard(activity);
                Constant.filter_skills_cloud_name = "";
                intent = new Intent(activity, HomeActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
            case R.id.img_search:
                Utils.hideKeyboard(activity);
                Constant.filter_skills_cloud_name = "";
                intent = new Intent(activity, SystemSearchActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.header_page:
                Utils.hideKeyboard(activity);
                Constant.filter_skills_cloud_name = "";
                intent = new Intent(activity, PagesListActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.header_group:
                Utils.hideKeyboard(activity);
                Constant.filter_skills_cloud_name = "";
                intent = new Intent(activity, MyGroupsListActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.grow_wing_rel:
                Utils.hideKeyboard(activity);
                intent = new Intent(activity, GrowYourWingsActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
            case R.id.profile_tv:
                Utils.hideKeyboard(activity);
                break;
            case R.id.timeline_tv:
                Utils.hideKeyboard(activity);
                Paris.style(timeline_lin)
                        .apply(R.style.myButton);
                Paris.style(summary_lin)
                        .apply(R.style.btnWorking);
                Paris.style(timeline_tv).apply(R.style.Common_white1);
                Paris.style(summary_tv).apply(R.style.myTextWhiteDemi);
                break;
            // Each filter tab stores its post type code and then reloads from page 1 through
            // clearArrayList. all_tv uses "", volunteer_exp_tv "1", work_exp_tv "2", project_tv
            // "3", achievements_tv "4", formal_learning_tv "5", sport_tv "6" and hobbies_tv "7".
            case R.id.all_tv:
                Utils.hideKeyboard(activity);
                post_filter_type = "";
                clearArrayList();
                break;
            case R.id.achievements_tv:
                Utils.hideKeyboard(activity);
                post_filter_type = "4";
                clearArrayList();
                break;
            // From API 23, all three STORAGE_PERMS must be granted. Otherwise they are requested
            // under SELECT_FILE, and a full grant in onRequestPermissionsResult opens the photo
            // source sheet. Older versions open the sheet at once.
            case R.id.pic_edit:
                Utils.hideKeyboard(activity);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!canAccessCamera()) {
                        requestPermissions(STORAGE_PERMS, SELECT_FILE);
                    } else {
                        PickGalleryCamera();
                    }
                } else {
                    PickGalleryCamera();
                }
                break;
            case R.id.work_exp_tv:
                Utils.hideKeyboard(activity);
                post_filter_type = "2";
                clearArrayList();
                break;
            case R.id.project_tv:
                Utils.hideKeyboard(activity);
                post_filter_type = "3";
                clearArrayList();
                break;
            case R.id.formal_learning_tv:
                Utils.hideKeyboard(activity);
                post_filter_type = "5";
                clearArrayList();
                break;
            case R.id.sport_tv:
                Utils.hideKeyboard(activity);
                post_filter_type = "6";
                clearArrayList();
                break;
            case R.id.volunteer_exp_tv:
                Utils.hideKeyboard(activity);
                post_filter_type = "1";
                clearArrayList();
                break;
            case R.id.hobbies_tv:
                Utils.hideKeyboard(activity);
                post_filter_type = "7";
                clearArrayList();
                break;
            case R.id.summary_tv:
                Utils.hideKeyboard(activity);
                Paris.style(timeline_lin)
                        .apply(R.style.btnWorking);
                Paris.style(summary_lin).apply(R.style.myButton);
                Paris.style(timeline_tv).apply(R.style.myTextWhiteDemi);
                Paris.style(summary_tv)
                        .apply(R.style.Common_white1);
                // The summary page address carries the stored user id both as user_id and as
                // request_user_id, plus the auth token. SummaryWebviewActivity reads it from
                // Constant.summary_url.
                Constant.summary_url = "https://demo-app.example/webview-summary/?user_id=" + CommonUtility.getGlobalString(activity,
                        "user_id") + "&mobile_auth_token=" + CommonUtility.getGlobalString(activity,
                        "mobile_auth_token") + "&request_user_id=" + CommonUtility.getGlobalString(activity,
                        "user_id");
                // Started for a result under SELECT_ACHIEVEMENT. A RESULT_OK reply switches the
                // list to the achievements filter in onActivityResult.
                startActivityForResult(new Intent(activity, SummaryWebviewActivity.class), SELECT_ACHIEVEMENT);
                overridePendingTransition(0, 0);
                break;
        }
    }

    /**
     * True only when storage write, storage read and camera are all granted.
     */
    private boolean canAccessVideoCamera() {
        return (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                hasPermission(Manifest.permission.CAMERA));
    }

    private boolean hasPermission(String permission) {
        return (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * From API 23 it first requests any missing video permissions under VIDEO_STORAGE_REQUEST.
     * With all of them granted it shows the upload confirmation with flag 1, and closing that
     * dialog calls selectVideo from onDialogDismissFlag for any flag except 2.
     */
    private void openVideoDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!canAccessVideoCamera()) {
                requestPermissions(VIDEO_STORAGE_PERMS, VIDEO_STORAGE_REQUEST);
            } else {
                dialogConfirm.showConfirmationDialog(getString(R.string.video_msg), getString(R.string.upload), 1);
            }
        } else {
            dialogConfirm.showConfirmationDialog(getString(R.string.video_msg), getString(R.string.upload), 1);
        }

    }

    public void openImage(String absolutePath) {
        Intent intent = new Intent();
        intent.setAction(android.content.Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.parse(absolutePath), "image/*");
        context.startActivity(intent);
    }

    /**
     * Gender and date of birth as stored when the screen last resumed. generalProfileApi sends
     * them unchanged with the new picture URL.
     */
    String send_gender_value = "", send_dob_to_server = "";

    /**
     * Order matters here: the header and badge are refreshed, the tabs reset, page 1 reloaded, a
     * notification launch handled once and the receiver registered again. Since page_no is reset
     * to 1, every return to this screen replaces the list instead of appending to it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        send_gender_value = CommonUtility.getGlobalString(activity,
                "gender");
        send_dob_to_server = CommonUtility.getGlobalString(activity,
                "dob");
        setData();
        notificationIcon();
        Paris.style(timeline_lin)
                .apply(R.style.myButton);
        Paris.style(summary_lin).apply(R.style.btnWorking);
        Paris.style(timeline_tv).apply(R.style.Common_white1);
        Paris.style(summary_tv).apply(R.style.myTextWhiteDemi);
        // Both branches hide the skill filter bar. When a filter is set, its name is still written
        // into skill_cloud_name_tv.
        if (!Constant.filter_skills_cloud_name.equalsIgnoreCase("")) {
            skill_filter_rel.setVisibility(View.GONE);
            skill_cloud_name_tv.setText(Constant.filter_skills_cloud_name);
        } else {
            skill_filter_rel.setVisibility(View.GONE);
        }

        page_no = 1;
        onBindData(false);

        // The extra is removed before it is acted on, so a later resume of the same intent does
        // not open the notification target again.
        if (CommonUtility.checkString(getIntent().getStringExtra("comeFrom")).equalsIgnoreCase("notification")) {
            getIntent().removeExtra("comeFrom");
            notificationClick(CommonUtility.checkString(getIntent().getStringExtra("type")));
        }

        // isRegister pairs with onPause, which unregisters and clears it. This keeps a single
        // active registration per resume.
        if (!isRegister) {
            isRegister = true;
            bManager.registerReceiver(bReceiver, intentFilter);

        }
        notificationIcon();
        setNotificationIcon();
    }

    /**
     * Unregistering here stops badge updates while the screen is in the background. onResume
     * registers the receiver again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isRegister = false;
        bManager.unregisterReceiver(bReceiver);
    }

    /**
     * Sends every stored profile field back to the server together with s_image_url as
     * profile_image, and the reply is handled under code 10. It is called after a photo upload
     * succeeds, so the new URL reaches the profile.
     */
    private void generalProfileApi() {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id",
                    CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put(
                    "mobile_auth_token",
                    CommonUtility.getGlobalString(activity,
                            "mobile_auth_token"));
            urlParameter.put("first_name",
                    CommonUtility.getGlobalString(activity, "first_name"));
            urlParameter.put("last_name",
                    CommonUtility.getGlobalString(activity, "last_name"));
            urlParameter.put("email",
                    CommonUtility.getGlobalString(activity, "email"));
            urlParameter.put("phone_code",
                    CommonUtility.getGlobalString(activity, "phone_code"));
            urlParameter.put("phone_number",
                    CommonUtility.getGlobalString(activity, "phone"));
            // Snapshots taken in onResume, not read fresh here.
            urlParameter.put("dob", send_dob_to_server);
            urlParameter.put("gender", send_gender_value);
            urlParameter.put("profile_image", s_image_url);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this,
                    urlParameter, "general-profile", 10);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    /**
     * Receives every reply sent through VollyApiActivity and branches on the request code. Within
     * each code, status "1" is success, "4" logs out with the server message, and anything else
     * only shows the message. Any exception is printed, and finally always switches between the
     * empty-state text and the list.
     */
    @Override
    public void getSuccessResponce(JSONObject jsonObject, int responseCode) {
        try {
            // optString returns "" for a missing key, so these shared fields stay empty for
            // replies that do not carry them.
            String msg = jsonObject.optString("msg"),
                    credibility_score = jsonObject.optString("credibility_score"), wing_status = jsonObject
                    .optString("wing_status");

            String CareerGoal = CommonUtility
                    .checkString(jsonObject.optString("career_goal"));
            String FutureGoal = CommonUtility
                    .checkString(jsonObject.optString("future_goal"));
            String goal_image = CommonUtility
                    .checkString(jsonObject.optString("goal_image"));
            String goal_image_mobile = CommonUtility
                    .checkString(jsonObject.optString("goal_image_mobile"));
            String badge_count = jsonObject.optString("badge_count");
            // Set from every reply, whatever its code. A reply without "username" sets it to an
            // empty string.
            s_username = jsonObject.optString("username");
            String intro_video = CommonUtility.checkString(jsonObject.optString("intro_video"));
            String intro_video_thumb = CommonUtility.checkString(jsonObject.optString("intro_video_thumb"));

            String intro_video_thumb_mobile = CommonUtility.checkString(jsonObject.optString("intro_video_thumb_mobile"));
            String intro_video_mobile = CommonUtility.checkString(jsonObject.optString("intro_video_mobile"));

            // Code 10 is the general-profile update sent after a photo upload.
            if (responseCode == 10) {
                if (jsonObject.optString("status")
                        .equalsIgnoreCase("1")) {
                    showToast(msg);
                    // The stored picture values are replaced with the ones the server returns. An
                    // empty picture clears the image to the imageBg1 style instead of loading.
                    JSONObject object1 = jsonObject.optJSONObject("details");
                    CommonUtility.setGlobalString(activity, "profile_pic",
                            CommonUtility.checkString(object1.optString("profile_pic")));
                    CommonUtility.setGlobalString(activity, "profile_image",
                            CommonUtility.checkString(object1.optString("profile_image")));

                    if (!CommonUtility.getGlobalString(activity, "profile_pic")
                            .equalsIgnoreCase("")) {
                        Utils.displayImageUsingList(
                                context,
                                CommonUtility.getGlobalString(context, "profile_pic"),
                                profile_pic,
                                R.mipmap.phl_user_gray_rec);
                    } else {
                        Paris.style(profile_pic).apply(R.style.imageBg1);
                    }
                } else if (jsonObject.optString("status").equalsIgnoreCase("0")) {
                    showToast(msg);
                } else if (jsonObject.optString("status").equalsIgnoreCase(
                        "4")) {
                    logoutFromApp(context, msg);
                } else {
                    showToast(msg);
                }
            } else if (responseCode == 31) {
                // Code 31 is the post list. The skill filter is cleared as soon as any list reply
                // arrives, so later pages and reloads are unfiltered.
                Constant.filter_skills_cloud_name = "";
                watch_upload_my_video.setVisibility(View.VISIBLE);
                if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                    // The badge count is stored for the notification badge, e.g. "3" is stored as
                    // "3", while "" or "0" are stored as "0". Both badge methods then read the
                    // stored value.
                    if ((!badge_count.equalsIgnoreCase("") && !badge_count
                            .equalsIgnoreCase("0")))
                        CommonUtility.setGlobalString(this,
                                "unread_notification", ""
                                        + badge_count);
                    else
                        CommonUtility.setGlobalString(this,
                                "unread_notification", "" + 0);
                    notificationIcon();
                    setNotificationIcon();
                    CommonUtility.setGlobalString(activity, "career_goal",
                            CommonUtility.checkString(CareerGoal));
                    CommonUtility.setGlobalString(activity, "future_goal",
                            CommonUtility.checkString(FutureGoal));
                    CommonUtility.setGlobalString(activity, "goal_image",
                            CommonUtility.checkString(goal_image));
                    CommonUtility.setGlobalString(activity, "send_goal_image",
                            goal_image_mobile);
                    CommonUtility.setGlobalString(activity, "viewusername", s_username);
                    // the incomplete profile reminder is shown only once per screen
                    if (!isSecondTime) {
                        isSecondTime = true;
                        // The reminder appears when career goal, future goal or goal image is
                        // empty. isSecondTime keeps it to one showing per activity instance, even
                        // though onResume reloads the list each time.
                        if (CareerGoal.equalsIgnoreCase("") || FutureGoal.equalsIgnoreCase("")
                                || goal_image.equalsIgnoreCase("")) {
                            showDialog("Message", activity, context,
                                    "Complete your Edit profile to get white wing");
                        }
                    }

                    // The four intro video values are stored so that the video and upload screens
                    // can read them later.
                    CommonUtility.setGlobalString(activity, "intro_video_thumb", intro_video_thumb);
                    CommonUtility.setGlobalString(activity, "intro_video", intro_video);
                    CommonUtility.setGlobalString(activity, "intro_video_thumb_mobile", intro_video_thumb_mobile);
                    CommonUtility.setGlobalString(activity, "intro_video_mobile", intro_video_mobile);

                    // Both the video and its thumbnail are needed to show the video card. If
                    // either is empty the card is hidden and the button offers an upload with no
                    // icon; otherwise the thumbnail loads and the button offers a replacement.
                    if (intro_video.equalsIgnoreCase("") || intro_video_thumb.equalsIgnoreCase("")) {
                        intro_video_rel.setVisibility(View.GONE);
                        watch_upload_my_video.setText("Upload Intro Video");
                        watch_upload_my_video
                                .setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                        0, 0);
                    } else {
                        intro_video_rel.setVisibility(View.VISIBLE);
                        Utils.displayImageUsingList(context, intro_video_thumb.replaceAll(" ", "%20"),
                                video_thumb_img, R.mipmap.phl_pages_banner);
                        watch_upload_my_video.setText("Replace Intro Video");
                        watch_upload_my_video.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_edit_white, 0, 0, 0);
                    }

                    // Shown out of ten, e.g. a score of "7" reads "7/10".
                    credibility_score_tv.setText(credibility_score
                            + "/" + 10);
                    career_goal_tv.setText(CareerGoal);
                    vision_tv.setText(FutureGoal); // Future Goal
                    // With no goal image the bundled banner is loaded, cropped to 800 by 800.
                    // Otherwise the remote image is loaded with spaces encoded as %20.
                    if (goal_image.equalsIgnoreCase("")) {
                        Picasso.with(context).load(R.mipmap.phl_pages_banner)
                                .error(R.drawable.phl_pages_banner)
                                .placeholder(R.drawable.phl_pages_banner)
                                .resize(800, 800).centerCrop()
                                .into(vision_goal_img);
                    } else {
                        vision_goal_img.setVisibility(View.VISIBLE);
                        try {
                            CommonUtilsKt.showCustomLog("Image view test ",
                                    "====" + goal_image.replaceAll(" ", "%20"), 'e');
                            Utils.displayImageUsingList(
                                    context,
                                    goal_image.replaceAll(" ", "%20"),
                                    vision_goal_img,
                                    R.mipmap.phl_pages_banner);
                        } catch (Exception e) {
                            CommonUtilsKt.showCustomLog("ViewUserProfileActivity", "exception" + e.toString(), 'e');
                        }
                    }

                    // Wing status "0" to "3" selects the white, yellow, blue or green icon style.
                    // Any other value leaves the icon as it was.
                    if (wing_status.equalsIgnoreCase("0")) {
                        Paris.style(wing_img).apply(R.style.white_wing_icon);
                    } else if (wing_status.equalsIgnoreCase("1")) {
                        Paris.style(wing_img).apply(R.style.yellow_wing_icon);
                    } else if (wing_status.equalsIgnoreCase("2")) {
                        Paris.style(wing_img).apply(R.style.blue_wing_icon);
                    } else if (wing_status.equalsIgnoreCase("3")) {
                        Paris.style(wing_img).apply(R.style.green_wing_icon);
                    }
                    // Score, goals and wing status are stored so that other screens can read them
                    // without a new request.
                    CommonUtility.setGlobalString(activity,
                            "wing_image_status", wing_status);
                    CommonUtility.setGlobalString(activity,
                            "credibility_score_point", credibility_score);
                    CommonUtility.setGlobalString(activity, "career_goal",
                            CareerGoal);
                    CommonUtility.setGlobalString(activity, "future_goal",
                            FutureGoal);
                    CommonUtility.setGlobalString(activity, "goal_image",
                            goal_image);

                    // getJSONArray throws when "details" is missing or is not an array. The parse
                    // then stops in the catch, and finally still updates the empty state.
                    JSONArray jarray = jsonObject.getJSONArray("details");

                    // Page 1 replaces the list instead of appending, so a reload does not repeat
                    // the rows already shown.
                    if (page_no == 1) {
                        modelArrayList.clear();
                    }

                    if (jarray != null
                            || jarray.length() >= Constant.lazyLoadingLimit) {
                        scrollListener.loading = true;
                    } else {
                        scrollListener.loading = false;
                    }

                    PostDataModel model = null;
                    for (int i = 0; i < jarray.length(); i++) {
                        JSONObject object = jarray.getJSONObject(i);
                        model = new PostDataModel();
                        String m_post_view = "";
                        // A shared post takes its media from "shared_media", any other post from
                        // "media". Either way the value is JSON array text, parsed into
                        // PostMediaModel entries.
                        if (CommonUtility.checkString(object.optString("shared_content"))
                                .equals("1"))
                            m_post_view = object.getString("shared_media");
                        else
                            m_post_view = object.getString("media");
                        innerRecycleModelArrayList = new ArrayList<>();
                        // An empty string means no media. A non-empty value that is not a valid
                        // array throws and stops the whole page parse.
                        if (!m_post_view.isEmpty()) {
                            JSONArray jsonArray1 = new JSONArray(
                                    m_post_view);
                            for (int i2 = 0; i2 < jsonArray1.length(); i2++) {
                                JSONObject jsonObject12 = jsonArray1
                                        .getJSONObject(i2);
                                media_key = CommonUtility.checkString(jsonObject12
                                        .optString("key"));
                                media_value = CommonUtility.checkString(jsonObject12
                                        .optString("value"));
                                media_file_type = CommonUtility.checkString(jsonObject12
                                        .optString("file_type"));
                                media_thumb = CommonUtility.checkString(jsonObject12
                                        .optString("thumb"));
                                media_name = CommonUtility.checkString(jsonObject12
                                        .optString("name"));
                                media_size = CommonUtility.checkString(jsonObject12
                                        .optString("size"));
                                PostMediaModel mk_media = new PostMediaModel();
                                mk_media.setKey(media_key);
                                mk_media.setValue(media_value);
                                mk_media.setFile_type(media_file_type);
                                mk_media.setMedia_thumb(media_thumb);
                                mk_media.setMedia_name(media_name);
                                mk_media.setMedia_size(media_size);
                                innerRecycleModelArrayList.add(mk_media);
                            }
                        }
                        skillArrayList = new ArrayList<>();
                        // "key_skills" is also JSON array text. Each element yields a skill id and
                        // name, with missing keys becoming empty through checkString.
                        String m_post_view1 = object.getString("key_skills");

                        if (!m_post_view1.isEmpty()) {
                            JSONArray jsonArray12 = new JSONArray(
                                    m_post_view1);
                            for (int i2 = 0; i2 < jsonArray12.length(); i2++) {
                                JSONObject jsonObject12 = jsonArray12
                                        .getJSONObject(i2);
                                AddWorkDataModel mk_media = new AddWorkDataModel();
                                mk_media.setSkill_id(CommonUtility.checkString(jsonObject12
                                        .optString("skill_id")));
                                mk_media.setSkill_name(CommonUtility.checkString(jsonObject12
                                        .optString("skill_name")));
                                skillArrayList.add(mk_media);
                            }
                        }

                        // Each entry of "verified_by" becomes its own PostDataModel that carries
                        // only the verify fields, collected into verifyArrayList.
                        verifyArrayList = new ArrayList<>();
                        JSONArray jsonArray2 = object
                                .getJSONArray("verified_by");

                        if (jsonArray2 != null && jsonArray2.length() > 0) {
                            for (int i2 = 0; i2 < jsonArray2.length(); i2++) {
                                JSONObject jsonObject12 = jsonArray2.getJSONObject(i2);
                                model = new PostDataModel();
                                model.setVerify_user_id(CommonUtility.checkString(jsonObject12.optString("user_id")));
                                model.setVerify_fullname(CommonUtility.checkString(jsonObject12.optString("fullname")));
                                model.setVerify_profile_pic(CommonUtility.checkString(jsonObject12.optString("profile_pic")));
                                model.setVerify_post_id(CommonUtility.checkString(jsonObject12.optString("post_id")));
                                model.setVerify_designation(CommonUtility.checkString(jsonObject12.optString("designation")));
                                verifyArrayList.add(model);
                            }
                        }

                        endosArrayList = new ArrayList<>();
                        JSONArray jsonArray4 = object
                                .getJSONArray("endorsed_by");

                        // Only the first entry of "endorsed_by" is read; any further entries are
                        // ignored.
                        if (jsonArray4 != null && jsonArray4.length() > 0) {
                            model.setEndos_user_id(CommonUtility.checkString(jsonArray4.getJSONObject(0).optString("user_id")));
                            model.setEndos_fullname(CommonUtility.checkString(jsonArray4.getJSONObject(0).optString("fullname")));
                            model.setEndos_profile_pic(CommonUtility.checkString(jsonArray4.getJSONObject(0).optString("profile_pic")));
                            model.setEndos_post_id(CommonUtility.checkString(jsonArray4.getJSONObject(0).optString("post_id")));
                            model.setEndos_designation(CommonUtility.checkString(jsonArray4.getJSONObject(0).optString("designation")));
                            model.setEndos_comment(CommonUtility.checkString(jsonArray4.getJSONObject(0).optString("comment")));
                        }

                        readArrayList = new ArrayList<>();
                        JSONArray jsonArray5 = object
                                .getJSONArray("readiness_by");

                        // As with endorsements, only the first "readiness_by" entry is read.
                        if (jsonArray5 != null && jsonArray5.length() > 0) {
                            model.setRead_sender_user_id(CommonUtility.checkString(jsonArray5.getJSONObject(0).optString("sender_user_id")));
                            model.setRead_sender_fullname(CommonUtility.checkString(jsonArray5.getJSONObject(0).optString("sender_fullname")));
                            model.setRead_receiver_user_id(CommonUtility.checkString(jsonArray5.getJSONObject(0).optString("receiver_user_id")));
                            model.setRead_receiver_fullname(CommonUtility.checkString(jsonArray5.getJSONObject(0).optString("receiver_fullname")));
                            model.setRead_post_id(CommonUtility.checkString(jsonArray5.getJSONObject(0).optString("post_id")));
                            model.setRead_comment(CommonUtility.checkString(jsonArray5.getJSONObject(0).optString("comment")));
                            model.setRead_designation(CommonUtility.checkString(jsonArray5.getJSONObject(0).optString("designation")));
                        }

                        model.setUser_id(CommonUtility.checkString(object.optString("user_id")));
                        model.setFullname(CommonUtility.checkString(object.optString("fullname")));
                        model.setProfile_pic(CommonUtility.checkString(object.optString("profile_pic")));
                        model.setPost_id(CommonUtility.checkString(object.optString("post_id")));
                        model.setPost_title(CommonUtility.checkString(object.optString("post_title")));
                        model.setPost_type(CommonUtility.checkString(object.optString("post_type")));
                        // Descriptions pass through decodeEmoji and not checkString, so the stored
                        // text is whatever that conversion returns.
                        model.setPost_description(CommonUtility.decodeEmoji(object.optString("post_description")));
                        model.setMedia_type(CommonUtility.checkString(object.optString("media_type")));
                        model.setDesignation(CommonUtility.checkString(object.optString("designation")));
                        model.setFrom_time(CommonUtility.checkString(object.optString("from_time")));
                        model.setTo_time(CommonUtility.checkString(object.optString("to_time")));
                        // Dates arrive as yyyy-MM-dd and are stored as dd/MM/yyyy for display.
                        model.setFrom_date(CommonUtility.convertDateFormat(CommonUtility.checkString(object.optString("from_date")), "yyyy-MM-dd", "dd/MM/yyyy"));
                        model.setTo_date(CommonUtility.convertDateFormat(CommonUtility.checkString(object.optString("to_date")), "yyyy-MM-dd", "dd/MM/yyyy"));
                        // The creation time, given as yyyy-MM-dd HH:mm:ss, is converted to local
                        // time and then passed to calculateTime, with the same pattern on each
                        // side.
                        model.setCreated(CommonUtility.calculateTime(CommonUtility
                                .convertDateTimeIntoLocal(""
                                        + CommonUtility
                                        .checkString(object
                                                .optString("created")), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss"));
                        model.setLearning_provider(CommonUtility.checkString(object.optString("learning_provider")));
                        model.setIs_still_work(CommonUtility.checkString(object.optString("is_still_work")));
                        model.setLearning_in_progress(CommonUtility.checkString(object.optString("learning_in_progress")));
                        model.setOrganization(CommonUtility.checkString(object.optString("organization")));
                        model.setHobbies_name(CommonUtility.checkString(object.optString("hobbies_name")));
                        model.setPost_type_id(CommonUtility.checkString(object.optString("post_type_id")));
                        model.setLikes_count(CommonUtility.checkString(object.optString("likes")));
                        model.setComments_count(CommonUtility.checkString(object.optString("comments")));
                        model.setShares_count(CommonUtility.checkString(object.optString("shares")));
                        model.setLike_status(CommonUtility.checkString(object.optString("like_status")));
                        model.setVerify_invite(CommonUtility.checkString(object.optString("verify_invite")));
                        model.setVerify_status(CommonUtility.checkString(object.optString("verify_status")));
                        model.setVerified_by_count(CommonUtility.checkString(object.optString("verified_by_count")));
                        model.setReadiness_by_count(CommonUtility.checkString(object.optString("readiness_by_count")));
                        model.setEndorsed_by_count(CommonUtility.checkString(object.optString("endorsed_by_count")));
                        model.setEndorsement_invite(CommonUtility.checkString(object.optString("endorsement_invite")));
                        model.setEndorsement_status(CommonUtility.checkString(object.optString("endorsement_status")));
                        model.setReadiness_invite(CommonUtility.checkString(object.optString("readiness_invite")));
                        model.setReadiness_status(CommonUtility.checkString(object.optString("readiness_status")));
                        // Shared Post
                        model.setShared_user_id(CommonUtility.checkString(object.optString("shared_user_id")));
                        model.setShared_fullname(CommonUtility.checkString(object.optString("shared_fullname")));
                        model.setShared_profile_pic(CommonUtility.checkString(object.optString("shared_profile_pic")));
                        model.setShared_post_title(CommonUtility.checkString(object.optString("shared_post_title")));
                        model.setShared_is_still_work(CommonUtility.checkString(object.optString("shared_is_still_work")));
                        model.setShared_learning_in_progress(CommonUtility.checkString(object.optString("shared_learning_in_progress")));
                        model.setShared_post_description(CommonUtility.decodeEmoji(object.optString("shared_post_description")));
                        model.setShared_hobbies_name(CommonUtility.checkString(object.optString("shared_hobbies_name")));
                        model.setShared_designation(CommonUtility.checkString(object.optString("shared_designation")));
                        model.setShared_created(CommonUtility.checkString(object.optString("shared_created")));
                        model.setShared_post_type_id(CommonUtility.checkString(object.optString("shared_post_type_id")));
                        model.setShared_learning_provider(CommonUtility.checkString(object.optString("shared_learning_provider")));
                        model.setShared_organization(CommonUtility.checkString(object.optString("shared_organization")));

                        // A shared date of "--" or "" is not converted, so that date stays unset
                        // on the model.
                        if (!object.optString("shared_from_date").equalsIgnoreCase("--") && !object.optString("shared_from_date").equalsIgnoreCase(""))
                            model.setShared_from_date(CommonUtility.convertDateFormat(CommonUtility.checkString(object.optString("shared_from_date")), "yyyy-MM-dd", "dd/MM/yyyy"));

                        if (!object.optString("shared_to_date").equalsIgnoreCase("--") && !object.optString("shared_to_date").equalsIgnoreCase(""))
                            model.setShared_to_date(CommonUtility.convertDateFormat(CommonUtility.checkString(object.optString("shared_to_date")), "yyyy-MM-dd", "dd/MM/yyyy"));

                        model.setShared_from_time(CommonUtility.checkString(object.optString("shared_from_time")));
                        model.setShared_to_time(CommonUtility.checkString(object.optString("shared_to_time")));
                        model.setShared_created(CommonUtility.calculateTime(CommonUtility
                                .convertDateTimeIntoLocal(""
                                        + CommonUtility
                                        .checkString(object
                                                .optString("shared_created")), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss"));

                        model.setShared_content(CommonUtility.checkString(object.optString("shared_content")));
                        model.setShared_post_type(CommonUtility.checkString(object.optString("shared_post_type")));
                        model.setShared_post_id(CommonUtility.checkString(object.optString("shared_post_id")));
                        // Attaches the lists built for this post, so each row carries its own
                        // media, skills and verifier entries.
                        model.setAllItemsInSection(innerRecycleModelArrayList);
                        model.setAllSkillItemsInSection(skillArrayList);
                        model.setAllVerifyItemsInSection(verifyArrayList);
                        model.setAllEndosItemsInSection(endosArrayList);
                        model.setAllReadItemsInSection(readArrayList);
                        modelArrayList.add(model);
                    }

                    // Page 1 binds a new adapter over the refilled list; later pages only notify
                    // the adapter about the appended rows.
                    if (page_no == 1) {
                        adapter = new ViewUserProfileListAdapter(
                                modelArrayList, context, this);
                        recylerview.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }

                } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                    Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();
                    logoutFromApp(context, msg);
                }
            } else if (responseCode == 34) {
                // Code 34 is the like toggle. A like_status of "1" becomes "0" and "0" becomes
                // "1", each time with the server's likes_count; any other value leaves the row
                // unchanged.
                if (jsonObject.optString("status")
                        .equalsIgnoreCase("1")) {
                    JSONObject object1 = jsonObject.optJSONObject("details");
                    if (modelArrayList.get(lastMainItemPosition)
                            .getLike_status()
                            .equalsIgnoreCase("1")) {
                        modelArrayList.get(lastMainItemPosition)
                                .setLike_status("0");
                        modelArrayList
                                .get(lastMainItemPosition)
                                .setLikes_count(
                                        CommonUtility.checkString(object1
                                                .optString("likes_count")));
                        adapter.notifyDataSetChanged();
                    } else if (modelArrayList.get(lastMainItemPosition)
                            .getLike_status()
                            .equalsIgnoreCase("0")) {
                        modelArrayList.get(lastMainItemPosition)
                                .setLike_status("1");
                        modelArrayList
                                .get(lastMainItemPosition)
                                .setLikes_count(
                                        CommonUtility.checkString(object1
                                                .optString("likes_count")));
                        adapter.notifyDataSetChanged();
                    }
                } else if (jsonObject.optString("status").equalsIgnoreCase("0")) {
                    showToast(msg);
                } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                    Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();
                    logoutFromApp(context, msg);
                } else {
                    showToast(msg);
                }
            } else if (responseCode == 48) {
                // Code 48 is a delete. The row at lastMainItemPosition is removed, so that index
                // must still point at the deleted post when the reply arrives.
                if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                    showToast(msg);
                    modelArrayList.remove(lastMainItemPosition);
                    adapter.notifyDataSetChanged();

                } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, msg);
                } else {
                    showToast(msg);
                }
            } else if (responseCode == 53) {
                // Code 53 is a share. The new post from "details" is placed at the top of the list
                // by sharePostData.
                if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                    JSONObject object = jsonObject.getJSONObject("details");
                    showToast(msg);
                    sharePostData(object);

                } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, msg);
                } else {
                    showToast(msg);
                }
            } else if (responseCode == 54) {
                // Code 54 is a verification. The returned status is stored globally and on the
                // row, so the action sheet shows the matching label the next time it opens.
                if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                    showToast(msg);
                    JSONObject object1 = jsonObject.optJSONObject("details");
                    String verified_status = CommonUtility.checkString(object1.optString("verified_status"));
                    CommonUtility.setGlobalString(activity, "verify_status_value",
                            verified_status);
                    modelArrayList.get(lastMainItemPosition).setVerify_status(verified_status);
                    adapter.notifyDataSetChanged();
                } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, msg);
                } else {
                    showToast(msg);
                }
            } else if (responseCode == 55) {
                // Code 55 is an endorsement. The returned comment is stored on the row and
                // globally, so reopening the endorsement sheet fills it with that text.
                if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                    showToast(msg);
                    JSONObject object1 = jsonObject.optJSONObject("details");
                    String endorsement_status = CommonUtility.checkString(object1.optString("comment"));

                    modelArrayList.get(lastMainItemPosition).setEndos_comment(endorsement_status);
                    CommonUtility.setGlobalString(activity,
                            "endosment_comment", endorsement_status);
                    adapter.notifyDataSetChanged();
                } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, msg);
                } else {
                    showToast(msg);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after every reply, including failed parses. An empty list shows error_tv
            // instead of the list.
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
     * s_username comes from the latest reply. post_filter_type is the active post type filter,
     * where empty means every type.
     */
    String s_username = "",
            post_filter_type = "";
    /**
     * Scratch values for the media entry being parsed, reused for each element.
     */
    String media_key = "", media_value = "", media_file_type = "", media_thumb = "",
            media_name = "", media_size = "";
    Intent intent;
    /**
     * lastMainItemPosition is the row that the pending action refers to. SELECT_ACHIEVEMENT (100)
     * is the request code for the summary screen. page_no is the 1-based page requested next.
     */
    int lastMainItemPosition = 0, lastInnerItemPosition = 0, SELECT_ACHIEVEMENT = 100,
            page_no = 1;
    ReportPostListAdapter reportCommentListAdapter;
    /**
     * Report reasons shown by reportCommentListAdapter. The "get_service_name" flag allows at most
     * one of them to be checked.
     */
    private ArrayList<ReportCommentListModel> reportCommentListModels = new ArrayList<>();

    /**
     * Entry point for row taps from the adapter, which passes the row, an inner position and a
     * flag string. Every branch that acts on a post stores the row in lastMainItemPosition first,
     * because later requests and replies read it from there.
     */
    @Override
    public void itemClick(int mainItemPosition, int innerItemPosition,
                          String flag) {
        if (flag.equalsIgnoreCase("other_user_profile")) {
            lastMainItemPosition = mainItemPosition;
            lastInnerItemPosition = innerItemPosition;

            PostDataModel FirebaseUser = modelArrayList
                    .get(mainItemPosition);
            CommonUtility.setGlobalString(activity, "post_id",
                    FirebaseUser.getPost_id());
            CommonUtility.setGlobalString(activity, "other_name",
                    FirebaseUser.getFullname());
            CommonUtility.setGlobalString(activity,
                    "other_profile_image",
                    FirebaseUser.getProfile_pic());
            CommonUtility.setGlobalString(activity, "post_user_id",
                    FirebaseUser.getUser_id());

            // Tapping the author of one's own post does nothing further; only another user's
            // profile opens, and only when a network is available.
            if (!CommonUtility.getGlobalString(activity, "user_id")
                    .equalsIgnoreCase(FirebaseUser.getUser_id())) {
                if (CommonUtility.isNetworkAvailable(context)) {
                    Constant.filter_skills_cloud_name = "";
                    startActivity(new Intent(activity,
                            OtherUserProfileActivity.class));
                    overridePendingTransition(0, 0);
                } else {
                    showToast(getResources()
                            .getString(R.string.MSG_INTERNETERROR));
                }
            }
        } else if (flag.equalsIgnoreCase("like_dislike_post")) {
            // The request reads the row from lastMainItemPosition, so it has to be set before
            // likePost runs.
            lastMainItemPosition = mainItemPosition;
            likePost(false);
        } else if (flag.equalsIgnoreCase("comments_post")) {
            lastMainItemPosition = mainItemPosition;
            Constant.post_id = modelArrayList.get(mainItemPosition)
                    .getPost_id();
            startActivity(new Intent(activity, CommentsListActivity.class));
            overridePendingTransition(0, 0);
        } else if (flag.equalsIgnoreCase("action_btn_click")) {
            lastMainItemPosition = mainItemPosition;
            Constant.post_id = modelArrayList.get(mainItemPosition)
                    .getPost_id();
            // The owner gets the improve-my-post sheet; anyone else gets the action sheet, whose
            // options depend on the row's invite flags.
            if (CommonUtility.getGlobalString(context, "user_id").equalsIgnoreCase(modelArrayList.get(mainItemPosition).getUser_id())) {
                postActionPopup("Improve_my_post");
            } else {
                actionButtonPopup();
            }
        } else if (flag.equalsIgnoreCase("skill_seemore")) {
            lastMainItemPosition = mainItemPosition;
            Constant.post_id = modelArrayList.get(mainItemPosition)
                    .getPost_id();
            // The stored post owner and Constant.post_id tell the skills screen which post to
            // list.
            CommonUtility.setGlobalString(activity, "post_user_id",
                    modelArrayList.get(mainItemPosition).getUser_id());
            intent = new Intent(activity, PostAllSkillsListActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if (flag.equalsIgnoreCase("veerify_see_more")) {
            lastMainItemPosition = mainItemPosition;
            Constant.post_id = modelArrayList.get(mainItemPosition)
                    .getPost_id();
            intent = new Intent(activity, PostVerifyByListActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if (flag.equalsIgnoreCase("feedback_see_more")) {
            lastMainItemPosition = mainItemPosition;
            Constant.post_id = modelArrayList.get(mainItemPosition)
                    .getPost_id();
            intent = new Intent(activity, PostFeedbackListActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if (flag.equalsIgnoreCase("future_see_more")) {
            lastMainItemPosition = mainItemPosition;
            Constant.post_id = modelArrayList.get(mainItemPosition)
                    .getPost_id();
            intent = new Intent(activity, PostReadinessListActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if (flag.equalsIgnoreCase("share_post")) {
            lastMainItemPosition = mainItemPosition;
            sharePostPopup();
        } else if (flag.equalsIgnoreCase("description")) {
            lastMainItemPosition = mainItemPosition;
            // A shared post shows the shared description instead of the sharer's own text.
            if (modelArrayList.get(mainItemPosition).getShared_content().equalsIgnoreCase("1")) {
                CommonUtility.showDialog("Description", activity, context, modelArrayList.get(lastMainItemPosition).getShared_post_description());
            } else {
                CommonUtility.showDialog("Description", activity, context, modelArrayList.get(lastMainItemPosition).getPost_description());
            }

        } else if (flag.equalsIgnoreCase("post_details")) {
            lastMainItemPosition = mainItemPosition;
            // For a shared post, the details screen opens the original post id.
            if (modelArrayList.get(mainItemPosition).getShared_content().equalsIgnoreCase("1")) {
                Constant.post_id = modelArrayList.get(lastMainItemPosition).getShared_post_id();
            } else {
                Constant.post_id = modelArrayList.get(lastMainItemPosition).getPost_id();
            }

            // Both stored values are cleared so that the details screen starts without them.
            CommonUtility.setGlobalString(activity, "future_rating", "");
            CommonUtility.setGlobalString(activity, "endorsement_give", "");
            intent = new Intent(activity, PostDetailsActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if (flag.equalsIgnoreCase("dot_click")) {
            lastMainItemPosition = mainItemPosition;
            lastInnerItemPosition = innerItemPosition;
            Constant.post_id = modelArrayList.get(mainItemPosition)
                    .getPost_id();
            // Only the owner of the post gets the edit and delete sheet; other users get nothing.
            if (CommonUtility.getGlobalString(context, "user_id").equalsIgnoreCase(modelArrayList.get(mainItemPosition).getUser_id())) {

                postDeletePopup();
            }
        } else if (flag.equalsIgnoreCase("get_service_name")) {
            // Counts the reasons already checked. Tapping a checked reason unchecks it. With none
            // checked, the tapped reason becomes checked. With one already checked, tapping
            // another shows a toast and redraws the list, so only one stays selected.
            int lastPos = 0;
            for (int i = 0; i < reportCommentListModels.size(); i++) {
                if (reportCommentListModels.get(i).isChecked()) {
                    lastPos++;
                }
            }
            if (reportCommentListModels.get(mainItemPosition).isChecked())
                reportCommentListModels.get(mainItemPosition).setChecked(false);
            else if (lastPos < 1)
                reportCommentListModels.get(mainItemPosition).setChecked(true);
            else {
                showToast("Pleaes select one reason at a time");
                reportCommentListAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Sheet for the owner's own post, with four options: skills developed, invite verification,
     * invite endorsement and future rating. Three of them pass the trimmed post id as the
     * "Post_id" extra, and each one closes the sheet after starting its screen.
     */
    private void postActionPopup(String flag) {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_post_action_bottom);
        // Setting the peek height to the sheet's measured height makes it open at full height
        // instead of partly collapsed.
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
                CommonUtility.setGlobalString(activity,
                        "post_user_id", modelArrayList
                                .get(lastMainItemPosition).getUser_id());
                // The shared skills list is replaced with this row's skills, which the next screen
                // reads from Constant.
                Constant.skillsListArrayList
                        .clear();
                Constant.skillsListArrayList
                        .addAll(modelArrayList.get(
                                lastMainItemPosition)
                                .getAllSkillItemsInSection());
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
        // Back closes the sheet, but a touch outside it does not. Clearing the two window flags
        // lets the sheet take focus and the keyboard, and the width makes it span the screen.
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
     * Sheet for someone else's post. Each option is shown only when the row's matching invite flag
     * is "1", and the verify option's label follows the current verify status.
     */
    private void actionButtonPopup() {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_action_button_bottom);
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
        if (modelArrayList.get(lastMainItemPosition).getVerify_invite().equalsIgnoreCase("1"))
            verify_this_post_tv.setVisibility(View.VISIBLE);
        else
            verify_this_post_tv.setVisibility(View.GONE);

        if (modelArrayList.get(lastMainItemPosition).getEndorsement_invite().equalsIgnoreCase("1"))
            give_endorsement_tv.setVisibility(View.VISIBLE);
        else
            give_endorsement_tv.setVisibility(View.GONE);

        if (modelArrayList.get(lastMainItemPosition).getReadiness_invite().equalsIgnoreCase("1"))
            skills_future_rating_tv.setVisibility(View.VISIBLE);
        else
            skills_future_rating_tv.setVisibility(View.GONE);

        if (modelArrayList.get(lastMainItemPosition).getVerify_status().equalsIgnoreCase("1"))
            verify_this_post_tv.setText("Verified");
        else
            verify_this_post_tv.setText("Verify This Post");

        verify_this_post_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current status, "1" when already verified and "0" otherwise. The
                // reply's verified_status then updates the row.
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
                // Stores the row's earlier endorsement comment, or an empty one, so that
                // giveEndosmentPopup can fill its text field from it.
                if (!modelArrayList.get(lastMainItemPosition).getEndos_comment().equalsIgnoreCase(""))
                    CommonUtility.setGlobalString(context, "endosment_comment", modelArrayList.get(lastMainItemPosition).getEndos_comment());
                else
                    CommonUtility.setGlobalString(context, "endosment_comment", "");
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

    /**
     * Owner's sheet for editing or deleting a post. Editing is hidden for shared posts. Delete
     * first asks for confirmation through askForDelete, and back does not close the sheet, only
     * the cross.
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
        TextView edit_tv = (TextView) dialog.findViewById(R.id.edit_tv);
        TextView delete_tv = (TextView) dialog.findViewById(R.id.delete_tv);
        if (modelArrayList.get(lastMainItemPosition).getShared_content().equalsIgnoreCase("1")) {
            edit_tv.setVisibility(View.GONE);
        } else {
            edit_tv.setVisibility(View.VISIBLE);
        }
        edit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, HomeEditPostActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                dialog.dismiss();
            }
        });
        delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askForDelete("Demo.App", activity, context, "Are you sure, you want to delete?");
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
     * Sheet for a comment on the share. The trimmed text goes to sharePostApi, which sends it for
     * the row at lastMainItemPosition.
     */
    public void sharePostPopup() {
        dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog2);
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
     * Endorsement sheet. It starts with the stored earlier comment, refuses an empty trimmed
     * comment by showing the required note and a red border, and submits the trimmed text. Any
     * typed text removes the warning again.
     */
    public void giveEndosmentPopup() {
        dialog1 = new BottomSheetDialog(this, R.style.BottomSheetDialog2);
        dialog1.setContentView(R.layout.popup_give_endosment_post);
        dialog1.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog1) {
                BottomSheetDialog d = (BottomSheetDialog) dialog1;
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

        if (!CommonUtility.getGlobalString(activity,
                "endosment_comment").equalsIgnoreCase("")) {
            description_et.setText(CommonUtility.getGlobalString(activity,
                    "endosment_comment"));
        }

        description_et.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!description_et.getText().toString().equalsIgnoreCase("")) {
                    comment_required.setVisibility(View.GONE);
                    description_et.setBackgroundResource(R.drawable.background_black);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Confirmation dialog whose yes button sends the delete for lastMainItemPosition; no just
     * closes it. The cross is hidden, while back and outside touches can still cancel.
     */
    public void askForDelete(String title, final Activity activity, final Context context, String message) {
        android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialog_layout = inflater.inflate(R.layout.dialog_layout_askfor_logout, null);
        dialog.setView(dialog_layout);
        final AlertDialog alertDialog = dialog.create();
        TextView tv_title = (TextView) dialog_layout.findViewById(R.id.title);
        TextView tv_msg = (TextView) dialog_layout.findViewById(R.id.message);
        TextView no_btn = (TextView) dialog_layout.findViewById(R.id.no_btn);
        TextView yes_btn = (TextView) dialog_layout.findViewById(R.id.yes_btn);
        ImageView img_cross = (ImageView) dialog_layout.findViewById(R.id.img_cross);
        img_cross.setVisibility(View.GONE);
        tv_title.setText(title);
        tv_msg.setText("" + message);
        img_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteApiCalling();
                alertDialog.dismiss();
            }
        });
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * Asks the server to delete the post at lastMainItemPosition. The reply is handled under code
     * 48, which removes that row.
     */
    public void deleteApiCalling() {

        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(ViewUserProfileActivity.this, "mobile_auth_token"));
            urlParameter.put("post_id", "" + modelArrayList.get(lastMainItemPosition).getPost_id());
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(ViewUserProfileActivity.this, ViewUserProfileActivity.this, urlParameter, "delete-post", 48);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Shares the post at lastMainItemPosition with a one-line comment; the reply is handled under
     * code 53. Line breaks become spaces, e.g. "Great\nwork" becomes "Great work", and a null
     * message is sent as the text "null".
     */
    public void sharePostApi(String message) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(ViewUserProfileActivity.this, "mobile_auth_token"));
            urlParameter.put("post_id", "" + modelArrayList.get(lastMainItemPosition).getPost_id());
            message = ("" + message).replace("\n", " ").replace("\r", " ");
            urlParameter.put("post_description", "" + message);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(ViewUserProfileActivity.this, ViewUserProfileActivity.this, urlParameter, "post-share", 53);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Sends the verify status for the post at lastMainItemPosition; the reply is handled under
     * code 54.
     */
    public void verifyPostApi(String status) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(ViewUserProfileActivity.this, "mobile_auth_token"));
            urlParameter.put("post_id", "" + modelArrayList.get(lastMainItemPosition).getPost_id());
            urlParameter.put("status", "" + status);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(ViewUserProfileActivity.this, ViewUserProfileActivity.this, urlParameter, "verify-post", 54);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Sends an endorsement comment for the post at lastMainItemPosition, with line breaks turned
     * into spaces as in sharePostApi. The reply is handled under code 55.
     */
    public void giveEndoresementApi(String message) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(ViewUserProfileActivity.this, "mobile_auth_token"));
            urlParameter.put("post_id", "" + modelArrayList.get(lastMainItemPosition).getPost_id());
            message = ("" + message).replace("\n", " ").replace("\r", " ");
            urlParameter.put("comment", "" + message);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(ViewUserProfileActivity.this, ViewUserProfileActivity.this, urlParameter, "give-endorsement", 55);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    private void clearArrayList() {
        // The rows are cleared and redrawn at once, so the old filter's posts disappear before the
        // reply arrives. Then page 1 is requested with the current filter.
        modelArrayList.clear();
        adapter.notifyDataSetChanged();
        page_no = 1;
        onBindData(false);
    }

    /**
     * Resets the skill filter and post type filter so that the next visit starts unfiltered.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Constant.filter_skills_cloud_name = "";
        post_filter_type = "";
    }

    /**
     * Failed requests are ignored here; the list and views stay as they were.
     */
    @Override
    public void getErrorResponce(String msg, int responseCode) {

    }

    @Override
    public boolean isFlag() {
        return false;
    }

    @Override
    public void setFlag(boolean isFlag) {
    }

    /**
     * Created in onCreate. contact_link and the video flow both use it, and it sends its dismiss
     * events back to this activity.
     */
    private DialogCommon dialogConfirm;

    @Override
    public boolean onDialogDismiss(boolean isPositiveButton) {
        return false;
    }

    /**
     * Closes the shared dialog. Any flag except 2 then opens the video source chooser, including
     * the flag 1 used by the upload confirmation.
     */
    @Override
    public void onDialogDismissFlag(boolean isPositiveButton, int flag) {
        dialogConfirm.confirmDialogDismiss();
        if (flag != 2) {
            selectVideo();
        }
    }

    /**
     * Dispatches results in this order: the WebView file picker, the summary screen, the settings
     * return for video permissions, and finally the gallery or camera photo.
     */
    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // A picked file goes to whichever picker callback is waiting, single or array form. A
        // cancelled pick answers it with null so the page is not left waiting, and the callback is
        // cleared afterwards.
        if (reqCode == mRequestCodeFilePicker) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    if (mFileUploadCallbackFirst != null) {
                        mFileUploadCallbackFirst.onReceiveValue(data.getData());
                        mFileUploadCallbackFirst = null;
                    } else if (mFileUploadCallbackSecond != null) {
                        // If the data string cannot be parsed, dataUris stays null, and null is
                        // passed to the page.
                        Uri[] dataUris = null;
                        try {
                            dataUris = new Uri[]{Uri.parse(data.getDataString())};
                        } catch (Exception ignored) {
                        }
                        mFileUploadCallbackSecond.onReceiveValue(dataUris);
                        mFileUploadCallbackSecond = null;
                    }
                }
            } else {
                if (mFileUploadCallbackFirst != null) {
                    mFileUploadCallbackFirst.onReceiveValue(null);
                    mFileUploadCallbackFirst = null;
                } else if (mFileUploadCallbackSecond != null) {
                    mFileUploadCallbackSecond.onReceiveValue(null);
                    mFileUploadCallbackSecond = null;
                }
            }
        } else if (resultCode == Activity.RESULT_OK && reqCode == SELECT_ACHIEVEMENT) {
            // The summary screen returned RESULT_OK, so the list switches to achievements ("4")
            // and reloads from page 1.
            post_filter_type = "4";
            clearArrayList();
        } else if (reqCode == VIDEO_STORAGE_REQUEST_CODE) {
            // back from the app settings screen, nothing to do
        } else {
            // REQUEST_CAMERA is 0, so this check also matches any other result that arrives with
            // code 0 and RESULT_OK.
            if (resultCode == RESULT_OK && reqCode == SELECT_FILE) {
                onGetGalleyImageUri(data);
            } else if (resultCode == RESULT_OK && reqCode == REQUEST_CAMERA) {
                onGetCameraImageUri(data);
            }
        }
    }

    /**
     * Image view
     ****/
    private void onGetGalleyImageUri(Intent data) {
        // Turns the picked image into a file path and accepts only paths that end in .png, .jpeg
        // or .jpg; the check is case-sensitive, so "photo.JPG" is refused. The image is compressed
        // when possible, shown as a preview and then uploaded.
        if (data != null) {
            try {
                Uri selectedImageUri = data.getData();

                picturePath = CommonUtility.getPath(activity,
                        selectedImageUri);
                if (picturePath.endsWith(".png") || picturePath.endsWith(".jpeg") || picturePath.endsWith(".jpg")) {
                    // The compressed copy replaces the original only when compressImage returns a
                    // real path, not null, "" or "null".
                    String filePath = CommonUtility.compressImage(picturePath);
                    if (filePath != null && !filePath.equalsIgnoreCase("")
                            && !filePath.equalsIgnoreCase("null")) {
                        picturePath = filePath;
                    }

                    Bitmap bm;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    bm = BitmapFactory.decodeFile(picturePath, options);
                    profile_pic.setImageBitmap(bm);
                    // The upload reads picturePath in the background, so the path has to be final
                    // before the task starts.
                    new SendDataAsyncTask(context).executeNetworkCall();
                } else {
                    // show error message
                    picturePath = "";
                    Toast.makeText(activity, getResources().getString(R.string.select_valid_image), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Without an output URI the camera returns a small bitmap in the "data" extra. It is written
     * to a new file as JPEG at quality 90, then compressed, previewed and uploaded like a gallery
     * pick.
     */
    private void onGetCameraImageUri(Intent data) {

        Bitmap photo = (Bitmap) data.getExtras().get("data");

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        File destination = new File(CommonUtility.getFilename());

        Uri tempUri = null;
        FileOutputStream fo;
        // Write failures are only printed; the steps below still go on with the destination path.
        try {
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            fo.write(bytes.toByteArray());
            fo.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        tempUri = Uri.fromFile(destination);
        picturePath = CommonUtility.getPath(activity, tempUri);
        // Overwrites the path that CommonUtility.getPath just produced, so the FileUtils result is
        // the one used.
        picturePath = FileUtils.getPath(activity, tempUri);

        String filePath = CommonUtility.compressImage(picturePath);
        if (filePath != null && !filePath.equalsIgnoreCase("")
                && !filePath.equalsIgnoreCase("null")) {
            picturePath = filePath;
        }

        Bitmap bm = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        bm = BitmapFactory.decodeFile(picturePath, options);
        profile_pic.setImageBitmap(bm);
        new SendDataAsyncTask(context).executeNetworkCall();
    }

    /**
     * Uploads the file at picturePath as a multipart form with user id, token and type "profile".
     * The reply is parsed on the main thread. On success the returned image_url goes into
     * s_image_url, and generalProfileApi then saves it to the profile.
     */
    class SendDataAsyncTask extends AsyncTask<Void, Void, Void> {
        ProgressDialog _dialog;
        private String reply = "";

        public SendDataAsyncTask(Context context) {
            super();
        }

        /**
         * Starts the task only when a network is available; otherwise only a toast appears and the
         * chosen photo stays as a local preview.
         */
        public void executeNetworkCall() {
            if (Utils.isNetworkAvailable(context))
                execute();
            else
                showToast("Internet connection is not available.");
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Non-cancellable progress dialog, shown for the whole upload and dismissed in
            // onPostExecute.
            _dialog = new ProgressDialog(context, R.style.MyAlertDialogStyle);
            _dialog.isIndeterminate();
            _dialog.setCancelable(false);
            _dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {

                MultipartUtility multipart = new MultipartUtility(
                        "https://admin.demo-app.example/upload-image", "UTF-8", context);
                multipart.addFormField(
                        "user_id",
                        CommonUtility.getGlobalString(context,
                                "user_id"));
                multipart.addFormField(
                        "mobile_auth_token",
                        CommonUtility.getGlobalString(context,
                                "mobile_auth_token"));
                multipart.addFormField("type", "profile");
                multipart.addFilePart("image", picturePath);

                // If the upload throws, reply stays empty. Parsing it in onPostExecute then
                // throws, and that exception is only printed.
                reply = multipart.finish();
            } catch (Exception ert) {
                ert.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            _dialog.dismiss();

            if (reply != null) {
                showLog("reply : " + reply);
                try {
                    JSONObject jsonObject = new JSONObject(reply);
                    String msg = "" + jsonObject.optString("msg");
                    if (jsonObject.optString("status").equalsIgnoreCase(
                            "1")) {
                        JSONObject object1 = jsonObject
                                .optJSONObject("details");
                        // The server's URL replaces the locally stored picture URL before the
                        // profile update is sent.
                        s_image_url = object1.optString("image_url");
                        generalProfileApi();
                    } else if (jsonObject.optString("status")
                            .equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * True only when storage write, storage read and camera are all granted; pic_edit checks it
     * before opening the photo sheet.
     */
    private boolean canAccessCamera() {
        return (hasPermission1(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                hasPermission1(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                hasPermission1(Manifest.permission.CAMERA));
    }

    private boolean hasPermission1(String permission) {
        return (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Handles the four permission requests of this screen. The photo and video cases read three
     * results in STORAGE_PERMS order and need all three granted. After a denial with no rationale
     * left for any of them, they offer a snackbar that opens the app settings page.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CAMERA:
                if ((grantResults[0] == PackageManager.PERMISSION_GRANTED) &&
                        (grantResults[1] == PackageManager.PERMISSION_GRANTED) &&
                        (grantResults[2] == PackageManager.PERMISSION_GRANTED)) {
                    PickGalleryCamera();
                } else {
                    // shouldShowRequestPermissionRationale returning false for all three after a
                    // denial means the user chose not to be asked again, so only the settings page
                    // can grant them now.
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                && !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
                                && !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                            // denied with "never ask again": point the user to the app settings
                            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content),
                                    "Enable all permissions in settings to allow application access.",
                                    Snackbar.LENGTH_INDEFINITE)
                                    .setAction("SETTINGS", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package",
                                                    activity.getPackageName(), null);
                                            intent.setData(uri);
                                            // The settings screen returns under code 1000, which
                                            // matches no branch in onActivityResult, so nothing
                                            // happens on return.
                                            startActivityForResult(intent, 1000);
                                        }
                                    });
                            View snackbarView = snackbar.getView();
                            snackbar.show();
                        }
                    }
                }
                break;
            case PERMISSIONS_STORAGE:
                // On a grant checkPermission opens the chooser. On a denial the pending file
                // callback is answered with null so the WebView stops waiting.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    chromeClient.checkPermission();
                } else {
                    if (filePathCallbackGlobal != null) {
                        filePathCallbackGlobal.onReceiveValue(null);
                        filePathCallbackGlobal = null;
                    }
                }
                break;
            // Same handling as REQUEST_CAMERA; this is the code that pic_edit actually requests
            // under.
            case SELECT_FILE:
                if ((grantResults[0] == PackageManager.PERMISSION_GRANTED) &&
                        (grantResults[1] == PackageManager.PERMISSION_GRANTED) &&
                        (grantResults[2] == PackageManager.PERMISSION_GRANTED)) {
                    PickGalleryCamera();
                } else {
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                && !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
                                && !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                            // denied with "never ask again": point the user to the app settings
                            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content),
                                    "Enable all permissions in settings to allow application access.",
                                    Snackbar.LENGTH_INDEFINITE)
                                    .setAction("SETTINGS", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package",
                                                    activity.getPackageName(), null);
                                            intent.setData(uri);
                                            startActivityForResult(intent, 1000);
                                        }
                                    });
                            View snackbarView = snackbar.getView();
                            snackbar.show();
                        }
                    }
                }
                break;
            case VIDEO_STORAGE_REQUEST:
                if ((grantResults[0] == PackageManager.PERMISSION_GRANTED) &&
                        (grantResults[1] == PackageManager.PERMISSION_GRANTED) &&
                        (grantResults[2] == PackageManager.PERMISSION_GRANTED)) {
                    // With all video permissions granted, the upload confirmation shows, and its
                    // dismissal leads to selectVideo.
                    dialogConfirm.showConfirmationDialog(getString(R.string.video_msg), getString(R.string.upload), 1);
                } else {
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                && !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
                                && !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                            // denied with "never ask again": point the user to the app settings
                            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content),
                                    "Enable all permissions in settings to allow application access.",
                                    Snackbar.LENGTH_INDEFINITE)
                                    .setAction("SETTINGS", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package",
                                                    activity.getPackageName(), null);
                                            intent.setData(uri);
                                            startActivityForResult(intent, VIDEO_STORAGE_REQUEST_CODE);
                                        }
                                    });
                            View snackbarView = snackbar.getView();
                            snackbar.show();
                        }
                    }
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions,
                        grantResults);
        }
    }

    /**
     * Serves file inputs on pages in the embedded WebView. onShowFileChooser keeps the page's
     * callback, checks storage access, and either opens the system chooser or requests the
     * permission, whose result comes back through PERMISSIONS_STORAGE.
     */
    private class ChromeClient extends WebChromeClient {
        Context context;

        public ChromeClient(Context context) {
            this.context = context;
        }

        /**
         * Routes a single-Uri file request into openFileInput, the same way as the array form.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            openFileInput(uploadMsg, null);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            filePathCallbackGlobal = filePathCallback;
            return checkPermission();
        }

        /**
         * From API 23: with access granted it opens the chooser; without it, and with no rationale
         * to show, it requests the permission. In both cases it returns true, because the callback
         * will be answered later. When a rationale is due it returns false and opens nothing.
         */
        public boolean checkPermission() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkPermissionList()) {
                    openFileInput(null, filePathCallbackGlobal);
                    result = true;
                } else {
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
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
         * Returns the check for the last permission in PERMISSIONS; with the single entry here,
         * that is the read-storage permission.
         */
        private boolean checkPermissionList() {
            boolean isPermision = false;
            for (String permission : PERMISSIONS) {
                isPermision = CheckPermission(permission);
            }
            return isPermision;
        }

        private boolean CheckPermission(String permissions) {
            return activity.checkCallingOrSelfPermission(permissions) == PackageManager.PERMISSION_GRANTED;
        }

        /**
         * Picks the chooser title by three-letter language code. Some titles are stored as Base64
         * text and decoded with UTF-8 at runtime. An unknown code, a null code or a decoding
         * failure falls through to the English title.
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
                }
            } catch (Exception ignored) {
            }
            // Handle "Choose file" in English as default
            return "Choose a file"; // English
        }

        /**
         * Base64.DEFAULT accepts line breaks in the input. Invalid Base64 throws
         * IllegalArgumentException, which getFileUploadPromptLabel catches.
         */
        private String decodeBase64(String base64) throws IllegalArgumentException, UnsupportedEncodingException {
            byte[] data = Base64.decode(base64, Base64.DEFAULT);
            return new String(data, CHARSET_DEFAULT);
        }

        /**
         * Answers any earlier pending callbacks with null before storing the new ones, so a page
         * never stays waiting on a replaced request. It then opens a system chooser for any
         * openable file under mRequestCodeFilePicker.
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

            //  Instructs the app to allow the user to pick a file
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            String title = getFileUploadPromptLabel();
            startActivityForResult(
                    Intent.createChooser(intent, title),
                    mRequestCodeFilePicker);
        }
    }

    /**
     * Redraws the options menu whenever a page starts, finishes or fails. URL overrides always
     * return true, so links clicked in the page are neither loaded in the WebView nor opened
     * elsewhere.
     */
    private class FbBrowser extends WebViewClient {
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

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return true;
        }
    }

    private CardView cardview;
    private TextView watch_upload_my_video;
    private ImageView header_group;
    ImageView video_thumb_img;

    LocalBroadcastManager bManager;
    IntentFilter intentFilter;
    /**
     * isRegister tracks whether bReceiver is currently registered through onResume and onPause.
     * isSecondTime limits the incomplete-profile reminder to one showing.
     */
    boolean isRegister = false;
    boolean isSecondTime = false;
    /**
     * Any local broadcast with the registered action refreshes the badge count and icon from the
     * stored unread value.
     */
    private BroadcastReceiver bReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            notificationIcon();
            setNotificationIcon();
        }
    };

    /**
     * Puts the new shared post at the top of the list: a copy of the entry at lastMainItemPosition,
     * filled from the reply. The original entry stays in the list as it was.
     */
    private void sharePostData(JSONObject jsonObject) {
        // Builds a new list with the shared post first, followed by every existing row in order.
        // modelArrayList is then refilled from it, so the adapter keeps the same list object.
        ArrayList<PostDataModel> tempArrayList = new ArrayList<>();
        PostDataModel postDataModel = new PostDataModel();

        // Starts from a clone of the original row and overwrites the id, counts and status with
        // the reply's values, so any field not set below keeps the original's value.
        postDataModel = modelArrayList.get(lastMainItemPosition).clone();

        postDataModel.setPost_id(jsonObject.optString("post_id"));
        // Main
        postDataModel.setUser_id(jsonObject.optString("user_id"));
        postDataModel.setCreated(jsonObject.optString("created"));
        postDataModel.setLikes_count(jsonObject.optString("likes"));
        postDataModel.setComments_count(jsonObject.optString("comments"));
        postDataModel.setShares_count(jsonObject.optString("shares"));
        postDataModel.setLike_status(jsonObject.optString("like_status"));

        // Shared Post
        postDataModel.setShared_content("1");
        // The original post's id, author, type, text and dates move into the shared fields, so the
        // row is shown as a share of that post.
        postDataModel.setShared_post_id(modelArrayList.get(lastMainItemPosition).getPost_id());
        postDataModel.setShared_fullname(modelArrayList.get(lastMainItemPosition).getFullname());
        postDataModel.setShared_created(modelArrayList.get(lastMainItemPosition).getCreated());
        postDataModel.setShared_designation(modelArrayList.get(lastMainItemPosition).getDesignation());
        postDataModel.setShared_post_type(modelArrayList.get(lastMainItemPosition).getPost_type());
        postDataModel.setShared_post_title(modelArrayList.get(lastMainItemPosition).getPost_title());
        postDataModel.setShared_learning_provider(modelArrayList.get(lastMainItemPosition).getLearning_provider());
        postDataModel.setShared_hobbies_name(modelArrayList.get(lastMainItemPosition).getHobbies_name());
        postDataModel.setShared_organization(modelArrayList.get(lastMainItemPosition).getOrganization());
        postDataModel.setShared_from_date(modelArrayList.get(lastMainItemPosition).getFrom_date());
        postDataModel.setShared_to_date(modelArrayList.get(lastMainItemPosition).getTo_date());
        postDataModel.setShared_post_description(CommonUtility.decodeEmoji(modelArrayList.get(lastMainItemPosition).getPost_description()));
        postDataModel.setShared_is_still_work(CommonUtility.decodeEmoji(modelArrayList.get(lastMainItemPosition).getIs_still_work()));
        postDataModel.setShared_learning_in_progress(CommonUtility.decodeEmoji(modelArrayList.get(lastMainItemPosition).getLearning_in_progress()));

        // temp
        postDataModel.setFullname(CommonUtility.getGlobalString(activity, "full_name"));
        postDataModel.setProfile_pic(CommonUtility.getGlobalString(activity, "profile_pic"));
        postDataModel.setCreated(jsonObject.optString("created"));
        postDataModel.setDesignation(jsonObject.optString("designation"));
        postDataModel.setPost_description(CommonUtility.decodeEmoji(jsonObject.optString("post_description")));
        tempArrayList.add(postDataModel);
        // Every existing row moves down by one index. For example, [A, B] with B shared becomes
        // [share of B, A, B].
        for (int i = 0; i < modelArrayList.size(); i++) {
            PostDataModel postDataModel1 = new PostDataModel();
            postDataModel1 = modelArrayList.get(i);
            tempArrayList.add(postDataModel1);
        }
        modelArrayList.clear();
        for (int i = 0; i < tempArrayList.size(); i++) {
            PostDataModel postDataModel1 = new PostDataModel();
            postDataModel1 = tempArrayList.get(i);
            modelArrayList.add(postDataModel1);

        }
        tempArrayList.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Chat and new-group notifications open the one-to-one chat when Constant.chat_type is "1" and
     * the group chat otherwise. Any other type opens the notification list.
     */
    private void notificationClick(String type) {
        if (type.equalsIgnoreCase("chat") || type.equalsIgnoreCase("new_group")) {
            if (Constant.chat_type.equalsIgnoreCase("1")) {
                Intent intent1 = new Intent(this, ChattingOneToOneActivity.class);
                startActivity(intent1);
            } else {
                Intent intent1 = new Intent(this, ChattingGroupActivity.class);
                startActivity(intent1);
            }
            overridePendingTransition(0, 0);
        } else {
            Intent intent1 = new Intent(context, NotificationListActivity.class);
            startActivity(intent1);
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Sets the notification button image; the unread count itself is shown by notificationIcon.
     */
    private void setNotificationIcon() {
        if (!CommonUtility.getGlobalString(this, "unread_notification").equalsIgnoreCase("") && !CommonUtility.getGlobalString(this, "unread_notification").equalsIgnoreCase("0")) {
            img_notification.setImageResource(R.mipmap.nav_notification);
        } else {
            img_notification.setImageResource(R.mipmap.nav_notification);
        }
    }

    /**
     * A stored count such as "5" shows "5" on the badge and shakes the bell. "" or "0" hides the
     * badge with INVISIBLE, which keeps its layout space, and stops the animation.
     */
    private void notificationIcon() {
        String count = "" + CommonUtility.getGlobalString(activity, "unread_notification");
        if (!count.equalsIgnoreCase("") && !count.equalsIgnoreCase("0")) {
            notif_count.setVisibility(View.VISIBLE);
            notif_count.setText(count);
            Animation shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
            img_notification.startAnimation(shakeAnimation);
        } else {
            notif_count.setVisibility(View.INVISIBLE);
            img_notification.clearAnimation();
        }
    }

    /**
     * Dialog with the given message, whose OK button opens the profile editor. Back cancels it,
     * but a touch outside does not.
     */
    public void showDialog(String title, final Activity activity, Context context, String message) {
        android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialog_layout = inflater.inflate(R.layout.dialog_edit_profile_message, null);
        dialog.setView(dialog_layout);
        final AlertDialog alertDialog = dialog.create();
        TextView message_tv = (TextView) dialog_layout.findViewById(R.id.profile_status_msg);
        TextView ok_btn = (TextView) dialog_layout.findViewById(R.id.ok_btn);
        TextView wing_tv = (TextView) dialog_layout.findViewById(R.id.wing_tv);
        ImageView img_cross = (ImageView) dialog_layout.findViewById(R.id.cross_img);
        message_tv.setText(message);
        wing_tv.setText("Demo.App");
        img_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, EditUserProfileActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                alertDialog.dismiss();
            }
        });
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Offers the video sources in a list dialog. Any tap runs Permission.checkPermission, and only
     * "Cancel" dismisses it explicitly; the two source items start nothing here.
     */
    private void selectVideo() {
        final CharSequence[] items = {
                "Take Video", "Choose from Gallery",
                "Cancel"
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Add Video!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                Permission.checkPermission(activity);

                // Since "Cancel" cannot also be one of the other two labels, this condition holds
                // only when "Cancel" was tapped.
                if (!items[item].equals("Take Video") && !items[item].equals("Choose from Gallery")
                        && items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /***
     * Profile Pic
     *****/

    private void PickGalleryCamera() {
        // Bottom sheet for choosing a profile photo source, with the delete option hidden. Camera
        // and gallery each go ahead only when Permission.checkPermission returns true.
        dialog11 = new BottomSheetDialog(context, R.style.BottomSheetDialog2);
        dialog11.setContentView(R.layout.popup_gallery_camera);
        dialog11.setOnShowListener(new DialogInterface.OnShowListener() {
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
        camera_tv = (TextView) dialog11.findViewById(R.id.camera_tv);
        camera_rel = (RelativeLayout) dialog11.findViewById(R.id.camera_rel);

        gallery_tv = (TextView) dialog11.findViewById(R.id.gallery_tv);
        gallery_rel = (RelativeLayout) dialog11.findViewById(R.id.gallery_rel);
        delete_photo_tv = (TextView) dialog11.findViewById(R.id.delete_photo_tv);
        delete_photo_rel = (RelativeLayout) dialog11.findViewById(R.id.delete_photo_rel);
        ImageView cross_img = (ImageView) dialog11.findViewById(R.id.cross_img);
        delete_photo_rel.setVisibility(View.GONE);
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog11.dismiss();
            }
        });

        camera_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Permission.checkPermission(activity)) {
                    cameraIntent();
                }
            }
        });
        gallery_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Permission.checkPermission(activity)) {
                    galleryIntent();
                }
            }
        });
        dialog11.setCancelable(true);
        dialog11.show();
        dialog11.setCanceledOnTouchOutside(false);
        dialog11.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog11.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Closes the source sheet and opens the image picker. The result comes back under SELECT_FILE
     * and is handled by onGetGalleyImageUri.
     */
    private void galleryIntent() {
        dialog11.dismiss();
        String[] mimeTypes = {"image/*"};
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        startActivityForResult(Intent.createChooser(intent, "Open in..."), SELECT_FILE);
    }

    /**
     * Closes the source sheet and starts the camera without an output URI, so the result carries
     * only the small bitmap that onGetCameraImageUri reads from the extras.
     */
    private void cameraIntent() {
        dialog11.dismiss();
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE),
                REQUEST_CAMERA);
    }
}
