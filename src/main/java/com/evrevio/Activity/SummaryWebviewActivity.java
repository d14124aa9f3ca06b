/*
 * Shows the signed-in user's summary screen: header and profile cards filled from globally stored
 * strings, a WebView that loads a summary page with a light or dark theme parameter, and a row of
 * navigation buttons. A single onClick routes every tap by comparing view identity, and most
 * branches open another screen and finish this one. FbBrowser catches links inside the page and
 * turns some URL patterns into native screens, while ChromeClient serves the page's file inputs
 * through permission checks, the shared callback fields and request code 51426. A new profile
 * picture moves through permission checks, the PickGalleryCamera sheet, onActivityResult,
 * compression, the SendDataAsyncTask upload and generalProfileApi. getSuccessResponce handles the
 * profile save (tag 10) and the notification badge count (tag 137).
 */
package com.evrevio.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.app.UiModeManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.airbnb.paris.Paris;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;
import com.evrevio.Activity.Groups.MyGroupsListActivity;
import com.evrevio.Activity.Pages.PagesListActivity;
import com.evrevio.Activity.Search.SystemSearchActivity;
import com.evrevio.Activity.chat.ChatTabActivity;
import com.evrevio.Activity.chat.ViewFullImageActivity;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Opportunities.WorkOpportunitiesActivity;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.FileUtils;
import com.evrevio.Utils.MultipartUtility;
import com.evrevio.Utils.Permission;
import com.evrevio.Utils.Utils;
import com.evrevio.network.SuperActivity3;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Helpers called here without a definition, such as showToast, showLog, logoutFromApp and
 * setStatusBarHeight, come from SuperActivity3 or its ancestors. The two response methods are
 * overrides of its callbacks.
 */
public class SummaryWebviewActivity extends SuperActivity3{
    Intent intent;
    Activity activity;
    Context context;
    private ProgressBar progressBar;
    private WebView webView;
    private ChromeClient chromeClient;
    /**
     * Used both as the charset of the multipart upload form and to turn decoded Base64 bytes into
     * chooser labels.
     */
    private static final String CHARSET_DEFAULT = "UTF-8";
    /**
     * Single-Uri callback of the older chooser path. openFileInput sets it, and onActivityResult
     * clears it after passing on the result.
     */
    private ValueCallback<Uri> mFileUploadCallbackFirst;
    /**
     * Read only by getFileUploadPromptLabel to choose the chooser title. A null value makes the
     * string switch throw, and that method's catch then returns the English label.
     */
    private String mLanguageIso3;
    /**
     * Uri-array callback of the newer chooser path. It is set and cleared the same way as
     * mFileUploadCallbackFirst.
     */
    private ValueCallback<Uri[]> mFileUploadCallbackSecond;
    /**
     * Holds the callback from onShowFileChooser while a permission request is pending, so
     * onRequestPermissionsResult can either answer it with null or pass it on to the chooser.
     */
    private ValueCallback<Uri[]> filePathCallbackGlobal;
    /**
     * Has the same value as REQUEST_CODE_FILE_PICKER. onActivityResult compares against this field
     * to pick out results from the page's file chooser.
     */
    private int mRequestCodeFilePicker = 51426;
    /**
     * Shared return value written by ChromeClient.checkPermission on each call.
     */
    private boolean result;
    private LinearLayout timeline_lin,summary_lin;
    ImageView img_edit_goal;
    private RelativeLayout grow_wing_rel;
    private ImageView video_thumb_img,wing_click_img;
    private TextView timeline_tv,summary_tv,watch_upload_my_video;
    /**
     * Built once in onCreate from Constant.summary_url plus the theme suffix. It is the page the
     * WebView loads and the base that concat_url extends.
     */
    String summary_url="";
    /**
     * Request parameters, replaced by a new map on each API call, so the badge request and the
     * profile save never share entries.
     */
    private HashMap<String, String> urlParameter;
    private VollyApiActivity vollyApiActivity;
    View line;
    private CardView intro_video_rel;
    private UiModeManager uiModeManager;
    int getThemeMode;
    private RelativeLayout bootom_tab_layout,share_profile_rel;
    String theme_type="";
    private TextView vision_tv,career_goal_tv,full_name_tv,credibility_score_tv,user_name_tv;
    private ImageView img_search,user_image_img,img_menu;
    ImageView copy_link_img,vision_goal_img,profile_pic,wing_img;
    private TextView pages_tv,channel_tv,connections_tv,opportunities_tv,home_tv,notif_count;
    private ImageView home_line_img,profile_line_img,user_line_img,img_notification,chat_line_img;
    ImageView chat_img,profile_tv;
    private ImageView header_group,header_page,back_img,oppretituey_page;
    private TextView chat_tv,profile_bg_tv,plus_tv,user_tv;
    ImageView pic_edit;
    private static final int REQUEST_CODE_FILE_PICKER = 51426;
    /**
     * Activity request codes for camera capture (0) and gallery pick (101).
     * onRequestPermissionsResult also has cases with these same numbers.
     */
    private final int REQUEST_CAMERA = 0, SELECT_FILE = 101;
    private BottomSheetDialog dialog11;
    TextView camera_tv;
    RelativeLayout camera_rel;
    TextView gallery_tv;
    RelativeLayout gallery_rel;
    TextView delete_photo_tv;
    RelativeLayout delete_photo_rel;
    /**
     * The one permission ChromeClient checks before it opens the page's file chooser.
     */
    private static String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Request code used when asking for PERMISSIONS. The PERMISSIONS_STORAGE case of
     * onRequestPermissionsResult handles the answer.
     */
    private static final int PERMISSIONS_STORAGE = 1;
    /**
     * The three permissions that canAccessCamera checks and that the pic_edit tap requests with
     * STORAGE_REQUEST.
     */
    private final String[] STORAGE_PERMS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private final int INITIAL_REQUEST = 250;
    private final int STORAGE_REQUEST = 253;
    /**
     * Path of the chosen picture, replaced by the compressed copy when compression returns a
     * usable path. It must be set before SendDataAsyncTask runs, because doInBackground reads it
     * from another thread.
     */
    public String picturePath = "";
    /**
     * s_image_url is filled from the upload reply and sent as profile_image. send_dob_to_server
     * and send_gender_value are sent as dob and gender by generalProfileApi.
     */
    String s_image_url = "", send_gender_value = "", send_dob_to_server = "", fileLocation = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before the findViewById calls below, or they return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary_webview);

        activity = SummaryWebviewActivity.this;
        context = SummaryWebviewActivity.this;
        // FLAG_LAYOUT_NO_LIMITS lets the window draw beneath the status bar. status_bar_tv is then
        // sized by setStatusBarHeight so the content does not sit under it.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        TextView status_bar_tv = (TextView) findViewById(R.id.status_bar_tv);
        setStatusBarHeight(status_bar_tv);

        // The normal UI mode picks the light page. For example, when themeMode equals
        // UI_MODE_TYPE_NORMAL, summary_url becomes Constant.summary_url + "&theme=light", and any
        // other value gives "&theme=dark".
        getThemeMode = CommonUtility.themeMode(context);
        if (getThemeMode==Configuration.UI_MODE_TYPE_NORMAL) {
            theme_type="&theme=light";
        }else {
            theme_type="&theme=dark";
        }
        // The suffix starts with "&", so Constant.summary_url is expected to already end in a
        // query string.
        summary_url=Constant.summary_url+theme_type;

        progressBar=findViewById(R.id.progressBar);
        webView = findViewById(R.id.webview);
        line=findViewById(R.id.line);
        bootom_tab_layout=findViewById(R.id.bootom_tab_layout);
        timeline_lin=findViewById(R.id.timeline_lin);
        timeline_lin.setOnClickListener(this);
        watch_upload_my_video=findViewById(R.id.watch_upload_my_video);
        watch_upload_my_video.setOnClickListener(this);

        timeline_tv=findViewById(R.id.timeline_tv);
        timeline_tv.setOnClickListener(this);
        summary_lin=findViewById(R.id.summary_lin);
        summary_lin.setOnClickListener(this);
        video_thumb_img=findViewById(R.id.video_thumb_img);
        intro_video_rel=findViewById(R.id.intro_video_rel);
        intro_video_rel.setOnClickListener(this);
        summary_tv=findViewById(R.id.summary_tv);
        summary_tv.setOnClickListener(this);
        copy_link_img=findViewById(R.id.copy_link_img);
        grow_wing_rel=findViewById(R.id.grow_wing_rel);
        grow_wing_rel.setOnClickListener(this);
        img_edit_goal=findViewById(R.id.img_edit_goal);
        img_edit_goal.setOnClickListener(this);
        pic_edit=findViewById(R.id.pic_edit);
        pic_edit.setOnClickListener(this);
        vision_tv=findViewById(R.id.vision_tv);
        career_goal_tv=findViewById(R.id.career_goal_tv);
        img_notification=findViewById(R.id.img_notification);
        img_search=findViewById(R.id.img_search);
        img_menu=findViewById(R.id.img_menu);
        notif_count = (TextView) findViewById(R.id.notif_count);
        credibility_score_tv=findViewById(R.id.credibility_score_tv);
        share_profile_rel=findViewById(R.id.share_profile_rel);
        share_profile_rel.setOnClickListener(this);

        img_notification.setOnClickListener(this);
        img_search.setOnClickListener(this);
        img_menu.setOnClickListener(this);

        back_img=findViewById(R.id.back_img);
        back_img.setOnClickListener(this);
        profile_pic=findViewById(R.id.profile_pic);
        wing_img=findViewById(R.id.wing_img);
        vision_goal_img=findViewById(R.id.vision_goal_img);
        vision_goal_img.setOnClickListener(this);
        full_name_tv=findViewById(R.id.full_name_tv);
        user_image_img=findViewById(R.id.user_image_img);
        user_name_tv=findViewById(R.id.user_name_tv);
        chat_img=findViewById(R.id.chat_img);
        chat_img.setOnClickListener(this);
        home_tv=findViewById(R.id.home_tv);
        profile_tv=findViewById(R.id.profile_tv);
        profile_tv.setOnClickListener(this);
        wing_click_img = findViewById(R.id.wing_click_img);
        wing_click_img.setOnClickListener(this);
        header_page = findViewById(R.id.header_page);
        header_page.setOnClickListener(this);
        header_group = findViewById(R.id.header_group);
        header_group.setOnClickListener(this);
        oppretituey_page = findViewById(R.id.oppretituey_page);
        oppretituey_page.setOnClickListener(this);
        home_line_img = findViewById(R.id.home_line_img);
        profile_line_img = findViewById(R.id.profile_line_img);
        home_tv = findViewById(R.id.home_tv);
        home_tv.setOnClickListener(this);
        pages_tv = findViewById(R.id.pages_tv);
        pages_tv.setOnClickListener(this);
        channel_tv = findViewById(R.id.channel_tv);
        channel_tv.setOnClickListener(this);
        connections_tv = findViewById(R.id.connections_tv);
        connections_tv.setOnClickListener(this);
        opportunities_tv = findViewById(R.id.opportunities_tv);
        opportunities_tv.setOnClickListener(this);
        // This screen is none of the bottom bar tabs, so every tab gets its inactive icon and text
        // style.
        home_tv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_home_inactive, 0, 0);
        opportunities_tv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_opportunities_inactive, 0, 0);
        connections_tv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_connections_inactive, 0, 0);
        channel_tv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_channels_inactive, 0, 0);
        pages_tv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_pages_inactive, 0, 0);

        Paris.style(home_tv).apply(R.style.mybottombartextDeactive);
        Paris.style(opportunities_tv).apply(R.style.mybottombartextDeactive);
        Paris.style(connections_tv).apply(R.style.mybottombartextDeactive);
        Paris.style(channel_tv).apply(R.style.mybottombartextDeactive);
        Paris.style(pages_tv).apply(R.style.mybottombartextDeactive);

        // initWebView attaches the clients and settings. summary_url has to be built before this
        // call, because initWebView loads it.
        initWebView();

        webView.loadUrl(summary_url);

        // The badge count arrives later in getSuccessResponce under tag 137.
        getNotificationCount();

        // The Summary tab is styled as selected and Timeline as unselected. The timeline_tv and
        // summary_tv branches of onClick swap these same four styles.
        Paris.style(timeline_lin).apply(R.style.btnWorking);
        Paris.style(summary_lin).apply(R.style.myButton);
        Paris.style(summary_tv).apply(R.style.Common_white1);
        Paris.style(timeline_tv).apply(R.style.myTextWhiteDemi);

        // Spaces in the stored goal image URL are replaced with %20 before loading. With no stored
        // image, Picasso shows the banner placeholder, resized to 800x800 and center-cropped.
        if (!CommonUtility.getGlobalString(activity, "goal_image").equalsIgnoreCase("")){
            Utils.displayImageUsingList(context, CommonUtility.getGlobalString(activity, "goal_image").replaceAll(" ", "%20"), vision_goal_img, R.mipmap.phl_pages_banner);
        }else {
            Picasso.with(context)
                    .load(R.mipmap.phl_pages_banner).error(R.drawable.phl_pages_banner)
                    .placeholder(R.drawable.phl_pages_banner).resize(800, 800).centerCrop().into(vision_goal_img);
        }
        // setData runs after all views are found, since it writes into most of them.
        setData();
    }


    /**
     * Copies the stored profile strings into the header and the cards. It makes no network call,
     * so it shows whatever was saved last.
     */
    public void setData() {
            user_name_tv.setText(CommonUtility.getGlobalString(activity, "first_name") + " " + CommonUtility.getGlobalString(activity, "last_name"));
            full_name_tv.setText(CommonUtility.getGlobalString(activity, "first_name") + " " + CommonUtility.getGlobalString(activity, "last_name"));

            // With no stored picture, both image views keep their layout defaults.
            if (!CommonUtility.getGlobalString(activity, "profile_pic").equalsIgnoreCase("")) {
                Utils.displayImageUsingList(context, CommonUtility.getGlobalString(activity, "profile_pic").replaceAll(" ", "%20"), user_image_img, R.mipmap.phl_user_gray);
                Utils.displayImageUsingList(context, CommonUtility.getGlobalString(activity, "profile_pic").replaceAll(" ", "%20"), profile_pic, R.mipmap.phl_user_gray);
            }

            // wing_image_status from "0" to "3" selects white, yellow, blue or green wing styles.
            // Any other value leaves the wing icon with its current style.
            if (CommonUtility.getGlobalString(activity, "wing_image_status").equalsIgnoreCase("0")) {
                Paris.style(wing_img).apply(R.style.white_wing_icon);
            } else if (CommonUtility.getGlobalString(activity, "wing_image_status").equalsIgnoreCase("1")) {
                Paris.style(wing_img).apply(R.style.yellow_wing_icon);
            }else if (CommonUtility.getGlobalString(activity, "wing_image_status").equalsIgnoreCase("2")) {
                Paris.style(wing_img).apply(R.style.blue_wing_icon);
            }else if (CommonUtility.getGlobalString(activity, "wing_image_status").equalsIgnoreCase("3")) {
                Paris.style(wing_img).apply(R.style.green_wing_icon);
            }

            // The stored score is shown out of ten, for example "7" becomes "7/10".
            credibility_score_tv.setText(CommonUtility.getGlobalString(activity, "credibility_score_point") + "/10");

            vision_tv.setText(CommonUtility.getGlobalString(activity, "career_goal"));
            career_goal_tv.setText(CommonUtility.getGlobalString(activity, "future_goal"));

            // The video card is hidden when either the video URL or the mobile thumbnail is empty.
            // The button then offers an upload without an icon, and otherwise offers a replacement
            // with an edit icon.
            if (CommonUtility.getGlobalString(activity, "intro_video").equalsIgnoreCase("") || CommonUtility.getGlobalString(activity, "intro_video_thumb_mobile").equalsIgnoreCase("")) {
                intro_video_rel.setVisibility(View.GONE);
                watch_upload_my_video.setText("Upload Intro Video");
                watch_upload_my_video.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                intro_video_rel.setVisibility(View.VISIBLE);
                // The visible thumbnail is loaded from the "intro_video_thumb" key, not the
                // "intro_video_thumb_mobile" key tested above.
                Utils.displayImageUsingList(context, CommonUtility.getGlobalString(activity, "intro_video_thumb").replaceAll(" ", "%20"), video_thumb_img, R.mipmap.phl_pages_banner);
                watch_upload_my_video.setText("Replace Intro Video");
                watch_upload_my_video.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_edit_white, 0, 0, 0);
            }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the badge from the stored unread count each time the screen returns. The server
        // count is requested only in onCreate.
        notificationIcon();
    }

    @Override
    public void onClick(View view) {
        // Marks the Timeline tab as selected and then switches to the profile timeline screen,
        // closing this one.
        if (view == timeline_tv) {
            Utils.hideKeyboard(activity);
            Paris.style(timeline_lin).apply(R.style.myButton);
            Paris.style(summary_lin).apply(R.style.btnWorking);
            Paris.style(timeline_tv).apply(R.style.Common_white1);
            Paris.style(summary_tv).apply(R.style.myTextWhiteDemi);
            Intent intent=new Intent(activity, ViewUserProfileActivity.class);
            startActivityForResult(intent,1);
            overridePendingTransition(0, 0);
            finish();

        } else if (view == summary_tv) {
            Utils.hideKeyboard(activity);
            Paris.style(timeline_lin).apply(R.style.btnWorking);
            Paris.style(summary_lin).apply(R.style.myButton);
            Paris.style(summary_tv).apply(R.style.Common_white1);
            Paris.style(timeline_tv).apply(R.style.myTextWhiteDemi);

        } else if (view == intro_video_rel) {
            Utils.hideKeyboard(activity);
            // The video screen reads its URL from the global "video_url" key, so the key is
            // written before the screen starts.
            CommonUtility.setGlobalString(context, "video_url", CommonUtility.getGlobalString(activity, "intro_video"));
            Intent intent = new Intent(context, VideoViewActivity.class);
            context.startActivity(intent);
        } else if (view == grow_wing_rel) {
            Utils.hideKeyboard(activity);
            Intent intent = new Intent(activity, GrowYourWingsActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);

        } else if (view == img_edit_goal) {
            Utils.hideKeyboard(activity);
            Intent intent = new Intent(activity, EditUserProfileActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);

        } else if (view == vision_goal_img) {
            Utils.hideKeyboard(activity);
            // The full-image screen reads its source from the static Constant.image, which has to
            // be set before the start.
            Constant.image = CommonUtility.getGlobalString(activity, "goal_image");
            Intent intent = new Intent(activity, ViewFullImageActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);

        } else if (view == img_notification) {
            Utils.hideKeyboard(activity);
            Constant.filter_skills_cloud_name = "";
            Intent intent = new Intent(activity, NotificationListActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();

        } else if (view == img_search) {
            Utils.hideKeyboard(activity);
            Constant.filter_skills_cloud_name = "";
            Intent intent = new Intent(activity, SystemSearchActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();

        } else if (view == back_img) {
            Utils.hideKeyboard(activity);
            finish();

        } else if (view == wing_click_img) {
            Constant.filter_skills_cloud_name = "";
            Intent i = new Intent(activity, HomeActivity.class);//HomeActivity
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            finish();

        } else if (view == home_tv) {
            Utils.hideKeyboard(activity);
            Constant.filter_skills_cloud_name = "";
            Intent i = new Intent(activity, HomeActivity.class);//HomeActivity
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            overridePendingTransition(0, 0);
            finish();

        } else if (view == oppretituey_page) {
            Utils.hideKeyboard(activity);
            Constant.filter_skills_cloud_name = "";
            // Clears the stored "apply_success" and "resume" values before opening the
            // opportunities list.
            CommonUtility.setGlobalString(activity, "apply_success", "");
            CommonUtility.setGlobalString(activity, "resume", "");
            Intent intent = new Intent(activity, WorkOpportunitiesActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();

        } else if (view == chat_img) {
            Utils.hideKeyboard(activity);
            Constant.filter_skills_cloud_name = "";
            Intent intent = new Intent(activity, ChatTabActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();

        } else if (view == header_group) {
            Utils.hideKeyboard(activity);
            Constant.filter_skills_cloud_name = "";
            Intent intent = new Intent(activity, MyGroupsListActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();

        } else if (view == header_page) {
            Utils.hideKeyboard(activity);
            Constant.filter_skills_cloud_name = "";
            Intent intent = new Intent(activity, PagesListActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();

        } else if (view == img_menu) {
            Utils.hideKeyboard(activity);
            Constant.filter_skills_cloud_name = "";
            Intent intent = new Intent(activity, MenuOptionListActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();

        } else if (view == profile_tv) {
            Utils.hideKeyboard(activity);
            Constant.filter_skills_cloud_name = "";
            Intent intent = new Intent(activity, ViewUserProfileActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();

        } else if (view == pic_edit) {
            Utils.hideKeyboard(activity);
            // On API 23 and above, the sheet opens only when all three permissions in
            // STORAGE_PERMS are granted. Otherwise they are requested with STORAGE_REQUEST, and
            // the user must tap again after granting. Older versions grant at install time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!canAccessCamera()) {
                    requestPermissions(STORAGE_PERMS, STORAGE_REQUEST);
                } else {
                    PickGalleryCamera();
                }
            } else {
                PickGalleryCamera();
            }

        } else if (view == watch_upload_my_video) {
            Utils.hideKeyboard(activity);
            Intent intent = new Intent(activity, UploadMyVideoActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);

        } else if (view == share_profile_rel) {
            Utils.hideKeyboard(activity);
            // Copies a profile link made of a fixed base address plus the stored "viewusername" to
            // the clipboard as plain text.
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("text", "https://app-site.example/"+CommonUtility.getGlobalString(activity, "viewusername"));
            clipboard.setPrimaryClip(clip);
            showToast("Profile Link Copied");

        }
    }

    /**
     * True only when write storage, read storage and camera are all granted.
     */
    private boolean canAccessCamera() {
        return (hasPermission1(Manifest.permission.WRITE_EXTERNAL_STORAGE) && hasPermission1(Manifest.permission.READ_EXTERNAL_STORAGE) && hasPermission1(Manifest.permission.CAMERA));
    }

    private boolean hasPermission1(String perm) {
        // checkSelfPermission returns PERMISSION_GRANTED or PERMISSION_DENIED, so this is a plain
        // granted test for one permission.
        return (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(activity, perm));
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CAMERA://cameraIntent()
                // PERMISSION_GRANTED is 0, so this opens the picture sheet only when the first
                // three results are all grants.
                if (grantResults[0] == 0 && grantResults[1] == 0 && grantResults[2] == 0) {
                    PickGalleryCamera();
                } else {
                    // After a denial, a false rationale for all three permissions usually means
                    // the system will not show the dialog again. The indefinite Snackbar then
                    // points the user to the app's settings page.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) && !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) && !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        Snackbar permssionDeniedSnackbar = Snackbar.make(activity.findViewById(android.R.id.content), "Enable all permissions in settings to allow application access.", Snackbar.LENGTH_INDEFINITE)
                                .setAction("SETTINGS", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                                        intent.setData(uri);
                                        // onActivityResult matches neither of its branches for
                                        // code 1000, so coming back from settings triggers nothing
                                        // here.
                                        startActivityForResult(intent, 1000);
                                    }
                                });
                        permssionDeniedSnackbar.getView();
                        permssionDeniedSnackbar.show();
                    }
                }
                break;
            // A grant calls checkPermission again, which opens the file chooser. A denial answers
            // the pending file-chooser callback with null.
            case PERMISSIONS_STORAGE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    chromeClient.checkPermission();
                } else {
                    if (filePathCallbackGlobal != null) {
                        filePathCallbackGlobal.onReceiveValue(null);
                        filePathCallbackGlobal = null;
                    }
                }
                break;
            case SELECT_FILE:
                // Same handling as the REQUEST_CAMERA case: open the sheet when all three results
                // are grants, otherwise offer the settings link.
                if (grantResults[0] == 0 && grantResults[1] == 0 && grantResults[2] == 0) {
                    PickGalleryCamera();
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) && !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) && !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        Snackbar permssionDeniedSnackbar = Snackbar.make(activity.findViewById(android.R.id.content), "Enable all permissions in settings to allow application access.", Snackbar.LENGTH_INDEFINITE)
                                .setAction("SETTINGS", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                                        intent.setData(uri);
                                        startActivityForResult(intent, 1000);
                                    }
                                });
                        permssionDeniedSnackbar.getView();
                        permssionDeniedSnackbar.show();
                    }
                }
                break;
            default:
                // Hands unmatched codes to the superclass.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    private void initWebView() {
        // Clears the cache, including disk files, so the summary page is fetched fresh.
        webView.clearCache(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(summary_url);
        // The chrome client is kept in a field, because onRequestPermissionsResult calls its
        // checkPermission after a storage grant.
        chromeClient = new ChromeClient(activity);
        webView.setWebChromeClient(chromeClient);
        // FbBrowser decides the fate of every link the page follows.
        webView.setWebViewClient(new FbBrowser());
        webView.setHorizontalScrollBarEnabled(false);
        // Zoom support is turned off. The built-in controls are enabled, but their on-screen
        // buttons are hidden.
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setDomStorageEnabled(true);
    }

    /**
     * Posts user_id and mobile_auth_token to "get-badge-count" with tag 137 when the network is
     * up. Without a network it only shows a toast, and the badge keeps the stored count.
     */
    public void getNotificationCount() {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(SummaryWebviewActivity.this, "mobile_auth_token"));
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "get-badge-count", 137);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for the page's file chooser are kept apart from the picture flow. All other
        // codes reach the camera and gallery handling below.
        if (requestCode == mRequestCodeFilePicker) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // Only one of the two callbacks is set at a time, because openFileInput
                    // receives one non-null argument per path. The callback is cleared after use
                    // so it is answered once.
                    if (mFileUploadCallbackFirst != null) {
                        mFileUploadCallbackFirst.onReceiveValue(data.getData());
                        mFileUploadCallbackFirst = null;
                    } else if (mFileUploadCallbackSecond != null) {
                        Uri[] dataUris = null;
                        try {
                            // The newer callback takes an array. A failure building it leaves
                            // dataUris null, and null is what the page then receives.
                            dataUris = new Uri[]{Uri.parse(data.getDataString())};
                        } catch (Exception e) {
                        }
                        mFileUploadCallbackSecond.onReceiveValue(dataUris);
                        mFileUploadCallbackSecond = null;
                    }
                }
            } else {
                // On cancel the pending callback gets null, so the WebView stops waiting and the
                // page can open the chooser again.
                if (mFileUploadCallbackFirst != null) {
                    mFileUploadCallbackFirst.onReceiveValue(null);
                    mFileUploadCallbackFirst = null;
                } else if (mFileUploadCallbackSecond != null) {
                    mFileUploadCallbackSecond.onReceiveValue(null);
                    mFileUploadCallbackSecond = null;
                }
            }
        } else {
            // The picture flow reacts only to RESULT_OK. A cancelled camera or gallery screen
            // leaves the current picture unchanged.
            if (resultCode == RESULT_OK && requestCode == SELECT_FILE) {
                onGetGalleyImageUri(data);
            } else if (resultCode == RESULT_OK && requestCode == REQUEST_CAMERA) {
                onGetCameraImageUri(data);
            }
        }
    }

    /**
     * Turns a gallery result into a file path, accepts only names ending in ".png", ".jpeg" or
     * ".jpg", and compares case-sensitively, so "photo.JPG" is rejected. A valid image is
     * compressed, previewed and uploaded. Any exception is printed, and then nothing is uploaded.
     */
    private void onGetGalleyImageUri(Intent data) {
        try {
            if (data != null) {
                Uri selectedImage = data.getData();
                picturePath = CommonUtility.getPath(activity, selectedImage);
                if (!picturePath.endsWith(".png") && !picturePath.endsWith(".jpeg") && !picturePath.endsWith(".jpg")) {
                    picturePath = "";
                    Toast.makeText(activity, getResources().getString(R.string.select_valid_image), Toast.LENGTH_SHORT).show();
                } else {
                    String comPath = CommonUtility.compressImage(picturePath);
                    // Falls back to the original file when compression returns null, an empty
                    // string or the text "null".
                    if (comPath != null && !comPath.equalsIgnoreCase("") && !comPath.equalsIgnoreCase("null")) {
                        picturePath = comPath;
                    }

                    // The preview is shown right away, before the upload finishes. The server
                    // image replaces it when the tag 10 response succeeds.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    Bitmap bm = BitmapFactory.decodeFile(picturePath, options);
                    profile_pic.setImageBitmap(bm);

                    // A new task is created for each pick, since an AsyncTask instance can run
                    // only once.
                    SendDataAsyncTask sendDataAsyncTask = new SendDataAsyncTask(context);
                    sendDataAsyncTask.executeNetworkCall();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onGetCameraImageUri(Intent data) {
        // Without EXTRA_OUTPUT the camera returns only a small bitmap in the "data" extra. It is
        // saved as JPEG at quality 90 to a file so that the shared upload path can use a file
        // path.
        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        File f = new File(CommonUtility.getFilename());
        // Write failures are only printed, and the steps below still run with the same file.
        try {
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            fo.write(bytes.toByteArray());
            fo.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The saved file then goes through the same path lookup, compression, preview and upload
        // steps as a gallery pick.
        Uri selectedImage = Uri.fromFile(f);
        picturePath = CommonUtility.getPath(activity, selectedImage);

        picturePath = FileUtils.getPath(activity, selectedImage);
        String comPath = CommonUtility.compressImage(picturePath);
        if (comPath != null && !comPath.equalsIgnoreCase("") && !comPath.equalsIgnoreCase("null")) {
            picturePath = comPath;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap bm = BitmapFactory.decodeFile(picturePath, options);
        profile_pic.setImageBitmap(bm);
        SendDataAsyncTask sendDataAsyncTask = new SendDataAsyncTask(context);
        sendDataAsyncTask.executeNetworkCall();
    }

    /**
     * Loads summary_url with urlParams appended as given. summary_url already ends in
     * "&theme=...", so extra parameters need their own leading "&".
     */
    private void concat_url(String urlParams) {
        String call_url = summary_url.concat(urlParams);
        webView.loadUrl(call_url);
    }


    /**
     * Shows the progress bar while a page loads and hides it on finish or error.
     * invalidateOptionsMenu follows each change so the menu is rebuilt.
     */
    private class FbBrowser extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
            invalidateOptionsMenu();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (null != url) {
                try {
                    if (url.contains("webview-user-profile")) {
                        // The id is the text after the marker with all slashes removed. For
                        // example, ".../webview-user-profile/42" gives "webview-user-profile/42",
                        // then "/42", then "42", stored as "post_user_id".
                        String requiredStr = url.substring(url.indexOf("webview-user-profile/"));
                        String UserId = requiredStr.substring(requiredStr.indexOf("/")).replace("/", "");
                        CommonUtility.setGlobalString(SummaryWebviewActivity.this.activity, "post_user_id", UserId);
                        Constant.filter_skills_cloud_name = "";
                        intent = new Intent(activity, OtherUserProfileActivity.class);
                        startActivity(intent);
                        finish();
                    } else if (url.contains("webview-post-detail")) {
                        String requiredStr = url.substring(url.indexOf("webview-post-detail/"));
                        // The id comes out the same way as in the profile case and goes into the
                        // static Constant.post_id. The rating and endorsement flags are cleared,
                        // and "by_summary" tells the detail screen where it was opened from.
                        Constant.post_id = requiredStr.substring(requiredStr.indexOf("/")).replace("/", "");
                        CommonUtility.setGlobalString(SummaryWebviewActivity.this.activity, "future_rating", "");
                        CommonUtility.setGlobalString(SummaryWebviewActivity.this.activity, "endorsement_give", "");
                        CommonUtility.setGlobalString(SummaryWebviewActivity.this.activity, "by_summary", "yes");
                        intent = new Intent(activity, PostDetailsActivity.class);
                        startActivity(intent);
                        finish();

                    } else if (url.contains("webview-achievement")) {
                        // Sends RESULT_OK with an empty intent to the screen that started this one
                        // for a result, then closes.
                        Intent is = new Intent();
                        setResult(Activity.RESULT_OK, is);
                        finish();


                    } else if (url.contains("http://www.humanmetrics.com/cgi-win/jtypes2.asp")) {
                        // This fixed external test page opens in an outside browser app, and the
                        // WebView stays on the current page.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.humanmetrics.com/cgi-win/jtypes2.asp"));
                        startActivity(browserIntent);

                    } else if (url.contains("webview-skill-cloud?skill_name=")) {
                        // The skill name is the second "=" part with only %20 decoded. For
                        // example, "...skill_name=Data%20Science" sets filter_skills_cloud_name to
                        // "Data Science".
                        String[] requiredStr = (url.split("="));
                        String s1 = requiredStr[0];
                        String s2 = requiredStr[1];
                        showLog("requiredStr 1: " + s1);
                        showLog("requiredStr 2: " + s2);
                        s2 = s2.replaceAll("%20", " ");
                        Constant.filter_skills_cloud_name = s2;
                        // When SkillCloudFilterActivity started this screen for a result,
                        // finishing alone returns to it. Otherwise a new one is started first.
                        if (getCallingActivity() == null || !getCallingActivity().getClassName().equals(SkillCloudFilterActivity.class.getName())) {
                            startActivity(new Intent(activity, SkillCloudFilterActivity.class));
                        }
                        finish();

                    } else {
                        webView.loadUrl(url);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
           return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
            invalidateOptionsMenu();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            progressBar.setVisibility(View.GONE);
            invalidateOptionsMenu();
        }

    }


    @Override
    public void getSuccessResponce(JSONObject responce, int tag) {
        try {
            String msg, details;
            msg = responce.optString("msg");
            details = responce.optString("details");
            if (tag == 10) {
                if (responce.optString("status").equalsIgnoreCase("1")) {
                    showToast(msg);
                    JSONObject obj = responce.optJSONObject("details");
                    // Tag 10 is the general-profile save. The new picture URLs are stored first,
                    // so the reload below reads the saved value.
                    CommonUtility.setGlobalString(SummaryWebviewActivity.this.activity, "profile_pic", CommonUtility.checkString(obj.optString("profile_pic")));
                    CommonUtility.setGlobalString(SummaryWebviewActivity.this.activity, "profile_image", CommonUtility.checkString(obj.optString("profile_image")));

                    if (!CommonUtility.getGlobalString(activity, "profile_pic").equalsIgnoreCase("")) {
                        Utils.displayImageUsingList(context, CommonUtility.getGlobalString(context, "profile_pic"), profile_pic, R.mipmap.phl_user_gray_rec);
                    } else {
                        // With no stored picture, the image view gets the background style instead
                        // of an image.
                        Paris.style(profile_pic).apply(R.style.imageBg1);
                    }

                } else if (responce.optString("status").equalsIgnoreCase("0")) {
                    showToast(msg);
                } else if (responce.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, msg);
                } else {
                    showToast(msg);
                }

            } else if (tag == 137) {
                if (responce.optString("status").equalsIgnoreCase("1")) {
                    // Tag 137 carries the unread count as a string in "details". A count such as
                    // "5" shows the badge and shakes the bell, while "" or "0" hides it.
                    if (!details.equalsIgnoreCase("") && !details.equalsIgnoreCase("0")) {
                        notif_count.setVisibility(View.VISIBLE);
                        notif_count.setText(details);
                        Animation animShake = AnimationUtils.loadAnimation(this, R.anim.shake);
                        img_notification.startAnimation(animShake);

                    } else {
                        notif_count.setVisibility(View.INVISIBLE);
                        img_notification.clearAnimation();
                    }
                    // notificationIcon then applies the stored "unread_notification" value, so the
                    // badge ends up showing that stored value.
                    notificationIcon();
                } else if (responce.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, msg);
                } else {
                    showToast(msg);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void notificationIcon() {
        // Builds the badge from the stored unread count. For example, "3" shows "3" with a shake,
        // while an empty value or "0" hides the badge and stops the animation.
        String nCount = "" + CommonUtility.getGlobalString(activity, "unread_notification");
        if (!nCount.equalsIgnoreCase("") && !nCount.equalsIgnoreCase("0")) {
            notif_count.setVisibility(View.VISIBLE);
            notif_count.setText(nCount);
            Animation animShake = AnimationUtils.loadAnimation(this, R.anim.shake);
            img_notification.startAnimation(animShake);
        } else {
            notif_count.setVisibility(View.INVISIBLE);
            img_notification.clearAnimation();
        }
    }

    @Override
    public void getErrorResponce(String errorMsg, int tag) {

    }

    /**
     * Uploads the picture at picturePath as a multipart form. On success it passes the returned
     * image URL to generalProfileApi, which saves it in the profile.
     */
    class SendDataAsyncTask extends AsyncTask<Void, Void, Void> {
        ProgressDialog _dialog;
        private String reply = "";

        /**
         * The argument is not kept, and the task uses the outer activity's context.
         */
        public SendDataAsyncTask(Context context) {
        }

        /**
         * Runs the task only when the network is up. Otherwise it shows a toast and the preview
         * stays without an upload.
         */
        public void executeNetworkCall() {
            if (Utils.isNetworkAvailable(context)) {
                execute();
            } else {
                showToast("Internet connection is not available.");
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            int style = R.style.MyAlertDialogStyle;
            // The dialog cannot be cancelled, so the screen is blocked until onPostExecute
            // dismisses it.
            _dialog = new ProgressDialog(context, style);
            _dialog.isIndeterminate();
            _dialog.setCancelable(false);
            _dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Sends user_id, mobile_auth_token and type "profile" as fields, with the file
                // under the "image" part. multipart.finish returns the server's reply text.
                MultipartUtility multipart = new MultipartUtility("https://admin.app-site.example/upload-image", CHARSET_DEFAULT, context);
                multipart.addFormField("user_id", CommonUtility.getGlobalString(context, "user_id"));
                multipart.addFormField("mobile_auth_token", CommonUtility.getGlobalString(context, "mobile_auth_token"));
                multipart.addFormField("type", "profile");

                multipart.addFilePart("image", picturePath);

                // If the upload throws, reply stays "". Parsing "" then fails in onPostExecute,
                // and the failure is caught with a message.
                reply = multipart.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the main thread, so it can touch views and start the next API call.
            super.onPostExecute(result);
            _dialog.dismiss();
            if (reply != null) {
                showLog("reply : " + reply);
                JSONObject response;
                try {
                    response = new JSONObject(reply);
                    String msg = "" + response.optString("msg");
                    // Status "1" chains into generalProfileApi with the uploaded URL. The stored
                    // picture and the image view change only when that call answers under tag 10.
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        JSONObject obj = response.optJSONObject("details");
                        s_image_url = obj.optString("image_url");
                        generalProfileApi();
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }

                } catch (Exception eee) {
                    eee.printStackTrace();
                    showToast("Image upload failed. Please try again.");
                }
            }
        }
    }


    /**
     * Builds the camera or gallery bottom sheet, with the delete option hidden. Each option runs
     * only when Permission.checkPermission returns true, and then dismisses the sheet and starts
     * its picker.
     */
    private void PickGalleryCamera() {
        dialog11 = new BottomSheetDialog(context, R.style.BottomSheetDialog2);
        dialog11.setContentView(R.layout.popup_gallery_camera);
        dialog11.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Show the whole sheet at once
                FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior.from(bottomSheet).setPeekHeight(bottomSheet.getHeight());
                // The layout request on the coordinator's parent lets the new peek height take
                // effect at once.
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
            public void onClick(View arg0) {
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
        // The back key closes the sheet, but a touch outside it does not.
        dialog11.setCancelable(true);
        dialog11.show();
        dialog11.setCanceledOnTouchOutside(false);
        // Clearing these flags lets the dialog window take focus and input. The layout parameters
        // then stretch it to the full screen width at its content height.
        dialog11.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog11.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }


    private void galleryIntent() {
        dialog11.dismiss();
        String[] mimeTypes = {"image/*"};
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        startActivityForResult(Intent.createChooser(intent, "Open in..."), SELECT_FILE);
    }

    /**
     * Starts the camera without EXTRA_OUTPUT, so onGetCameraImageUri gets only the small bitmap in
     * the result extras.
     */
    private void cameraIntent() {
        dialog11.dismiss();
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(takePictureIntent, REQUEST_CAMERA);
    }

    /**
     * Resends the stored profile fields plus the new image URL to "general-profile" with tag 10.
     * It is called only after a successful upload.
     */
    private void generalProfileApi() {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("first_name", CommonUtility.getGlobalString(activity, "first_name"));
            urlParameter.put("last_name", CommonUtility.getGlobalString(activity, "last_name"));
            urlParameter.put("email", CommonUtility.getGlobalString(activity, "email"));
            urlParameter.put("phone_code", CommonUtility.getGlobalString(activity, "phone_code"));
            urlParameter.put("phone_number", CommonUtility.getGlobalString(activity, "phone"));
            urlParameter.put("dob", send_dob_to_server);
            urlParameter.put("gender", send_gender_value);
            urlParameter.put("profile_image", s_image_url);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "general-profile", 10);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }


    /**
     * Serves the page's file inputs. It stores the WebView's callback, runs the permission check,
     * and opens a system chooser whose result returns through onActivityResult.
     */
    private class ChromeClient extends WebChromeClient {
        Context context;

        public ChromeClient(Context context) {
            this.context = context;
        }

        //For Android  >= 5.0
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // The callback is stored before checkPermission so the permission result path can
            // reach it. Returning true tells the WebView that the callback will be answered.
            filePathCallbackGlobal = filePathCallback;
            return checkPermission();
        }

        /**
         * Returns whether the chooser opened. When a permission request is issued instead, result
         * is true and the chooser opens later from onRequestPermissionsResult. On
         * API levels below 23, no runtime check is made.
         */
        public boolean checkPermission() {
            //Marshmallow and above
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkPermissionList()) {
                    openFileInput(null, filePathCallbackGlobal);
                    result = true;
                } else {
                    // A request is made only when no rationale is due. When a rationale is due,
                    // nothing is requested and false tells the WebView the chooser was not
                    // handled.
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
         * Returns the result for the last permission in PERMISSIONS. With its single entry, that
         * is the read storage state.
         */
        private boolean checkPermissionList() {
            boolean granted = false;
            for (String permission : PERMISSIONS) {
                granted = CheckPermission(permission);
            }
            return granted;
        }

        /**
         * checkCallingOrSelfPermission also passes when this app itself holds the permission.
         */
        private boolean CheckPermission(String permission) {
            return activity.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }

        //For Lower Android Versions
        public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType, String capture) {
            // The old single-Uri path gives openFileInput the single callback and null for the
            // array callback.
            openFileInput(filePathCallback, null);
        }

        /**
         * Maps a three-letter language code to the chooser title. Some labels are kept as Base64
         * UTF-8 and decoded on each call. Unknown codes and any exception fall back to "Choose a
         * file".
         */
        private String getFileUploadPromptLabel() {
            try {
                switch (mLanguageIso3) {
                    case "spa":
                        return "Elija un archivo";
                    case "por":
                        return "Escolha um arquivo";
                    case "rus":
                        return decodeBase64("0JLRi9Cx0LXRgNC40YLQtSDQvtC00LjQvSDRhNCw0LnQuw==");
                    case "ara":
                        return decodeBase64("2KfYrtiq2YrYp9ixINmF2YTZgSDZiNin2K3Yrw==");
                    case "jpn":
                        return decodeBase64("MeODleOCoeOCpOODq+OCkumBuOaKnuOBl+OBpuOBj+OBoOOBleOBhA==");
                    case "tur":
                        return "Bir dosya seçin";
                    case "ita":
                        return "Scegli un file";
                    case "fas":
                        return decodeBase64("2LHYpyDYp9mG2KrYrtin2Kgg2qnZhtuM2K8g24zaqSDZgdin24zZhA==");
                    case "zho":
                        return decodeBase64("6YCJ5oup5LiA5Liq5paH5Lu2");
                    case "kor":
                        return decodeBase64("7ZWY64KY7J2YIO2MjOydvOydhCDshKDtg50=");
                    case "deu":
                        return "Wähle eine Datei";
                    case "vie":
                        return decodeBase64("Q2jhu41uIG3hu5l0IHThuq1wIHRpbg==");
                    case "tha":
                        return decodeBase64("4LmA4Lil4Li34Lit4LiB4LmE4Lif4Lil4LmM4Lir4LiZ4Li24LmI4LiH");
                    case "hin":
                        return decodeBase64("4KSP4KSVIOCkq+CkvOCkvuCkh+CksiDgpJrgpYHgpKjgpYfgpII=");
                    case "guj":
                        return decodeBase64("4KqP4KqVIOCqq+CqvuCqh+CqsuCqqOCrhyDgqqrgqrjgqoLgqqY=");
                    case "tam":
                        return decodeBase64("4K6S4K6w4K+BIOCuleCvh+CuvuCuquCvjeCuquCviCDgrqTgr4fgrrDgr43grrXgr4E=");
                    case "tel":
                        return decodeBase64("4LCS4LCVIOCwq+CxhuCxluCwsuCxjeCwqOCxgSDgsI7gsILgsJrgsYHgsJXgsYvgsILgsKHgsL8=");
                    case "mar":
                        return decodeBase64("4KSr4KS+4KSH4KSyIOCkqOCkv+CkteCkoeCkvg==");
                    case "ben":
                        return decodeBase64("4KaP4KaV4Kaf4Ka/IOCmq+CmvuCmh+CmsiDgpqjgpr/gprDgp43gpqzgpr7gpprgpqg=");
                    case "pan":
                        return decodeBase64("4KiH4Kmx4KiVIOCoq+CovuCoh+CosiDgqJrgqYHgqKPgqYs=");
                    case "urd":
                        return decodeBase64("2KfbjNqpINmB2KfYptmEINmF24zauiDYs9uSINin2YbYqtiu2KfYqCDaqdix24zaug==");
                    case "jav":
                        return "Pilih siji berkas";
                    case "msa":
                        return "Pilih satu fail";
                    case "fra":
                        return "Choisissez un fichier";
                    default:
                        return "Choose a file";
                }
            } catch (Exception e) {
                return "Choose a file";
            }
        }

        private String decodeBase64(String coded) throws IllegalArgumentException, UnsupportedEncodingException {
            // Base64.DEFAULT decoding, then UTF-8. Bad input throws IllegalArgumentException,
            // which getFileUploadPromptLabel catches.
            byte[] valueDecoded = Base64.decode(coded, Base64.DEFAULT);
            return new String(valueDecoded, CHARSET_DEFAULT);
        }

        /**
         * Any callback still pending is answered with null before being replaced, so an earlier
         * request never stays open. Each call then stores one non-null callback and opens a
         * chooser for any openable file under mRequestCodeFilePicker.
         */
        private void openFileInput(ValueCallback<Uri> fUCB, ValueCallback<Uri[]> fUCBs) {
            if (mFileUploadCallbackFirst != null) {
                mFileUploadCallbackFirst.onReceiveValue(null);
            }
            mFileUploadCallbackFirst = fUCB;

            if (mFileUploadCallbackSecond != null) {
                mFileUploadCallbackSecond.onReceiveValue(null);
            }
            mFileUploadCallbackSecond = fUCBs;

            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            startActivityForResult(Intent.createChooser(i, getFileUploadPromptLabel()), mRequestCodeFilePicker);
        }
    }
}
