/*
 * Shows the signed-in user's profile header above a paged list of posts, and lets the user act on
 * each post. Every server call builds a parameter map and constructs a VollyApiActivity with a
 * numeric request code. Replies come back to getSuccessResponce, which switches on that code: 31
 * for the post list, 34 for like, 48 for delete, 53 for share, 54 for verify and 55 for
 * endorsement. Adapter rows report taps through itemClick, which stores the row index in
 * lastMainItemPosition before any popup or request, and the reply handlers read that index again
 * to update the same post. The activity also hosts a WebView whose ChromeClient opens a file
 * chooser, asking for storage permission first and passing the picked file back through
 * onActivityResult.
 */
package com.evrevio.Activity.QuickPost;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.squareup.picasso.Picasso;
import com.evrevio.Activity.CommentsListActivity;
import com.evrevio.Activity.Connections.AllConnectionsListActivity;
import com.evrevio.Activity.CreatePostActivity;
import com.evrevio.Activity.EditUserProfileActivity;
import com.evrevio.Activity.FriendListActivity;
import com.evrevio.Activity.FutureRatingListActivity;
import com.evrevio.Activity.GrowYourWingsActivity;
import com.evrevio.Activity.HomeActivity;
import com.evrevio.Activity.InviteEndosmentListActivity;
import com.evrevio.Activity.MenuOptionListActivity;
import com.evrevio.Activity.OtherUserProfileActivity;
import com.evrevio.Activity.PostAllSkillsListActivity;
import com.evrevio.Activity.PostDetailsActivity;
import com.evrevio.Activity.PostFeedbackListActivity;
import com.evrevio.Activity.PostReadinessListActivity;
import com.evrevio.Activity.PostVerifyByListActivity;
import com.evrevio.Activity.SkillFutureRatingListActivity;
import com.evrevio.Activity.SkillsDevelopedListActivity;
import com.evrevio.Activity.ViewUserProfileActivity;
import com.evrevio.Adapter.QuickPost.QuickPostListAdapter;
import com.evrevio.Adapter.ReportPostListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.AddWorkDataModel;
import com.evrevio.Beans.PostDataModel;
import com.evrevio.Beans.PostMediaModel;
import com.evrevio.Beans.ReportCommentListModel;
import com.evrevio.Interface.TwoRecyclerInterface;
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
 * Views call setOnClickListener(this), so their taps land in onClick. The TwoRecyclerInterface
 * side receives adapter row taps as a row position, an inner position and a button name in
 * itemClick.
 */
public class QuickPostListActivity extends SuperActivity implements TwoRecyclerInterface {
    private Activity activity;
    private Context context;
    /**
     * Backing list for the post rows. The adapter is built over this same instance, so any change
     * must be followed by notifyDataSetChanged on the adapter to show. A first-page reply empties
     * it before refilling, and clearArrayList empties it before a filtered reload.
     */
    private ArrayList<PostDataModel> modelArrayList;
    private RecyclerView recylerview;
    private QuickPostListAdapter adapter;
    private RelativeLayout grow_wing_rel;
    private ProgressDialog progressBar;
    /**
     * Rebuilt for every request. It always holds user_id and mobile_auth_token from stored
     * globals, plus the keys for that endpoint.
     */
    private HashMap<String, String> urlParameter;
    private VollyApiActivity vollyApiActivity;

    private TextView home_tv,user_tv,plus_tv,chat_tv,filters_tv,grow_wings_tv,user_name_tv;
    TextView skills_future_rating_tv,verify_this_post_tv,give_endorsement_tv,
            time_line_tv,popupsummary_tv,volunteer_exp_tv,work_exp_tv,project_tv,achievements_tv,
            formal_learning_tv,health_tv,hobbies_tv,skill_develop_tv,invite_endorsement_tv;
    /**
     * dialog serves the post action, owner action, delete and share sheets; dialog1 the
     * endorsement sheet; dialog2 the timeline/summary sheet; dialog3 the filter sheet. The click
     * handlers dismiss through these fields, so opening another sheet of the same group replaces
     * the reference they act on.
     */
    private BottomSheetDialog dialog,dialog1,dialog2,dialog3;
    private ImageView chat_line_img, home_line_img, profile_line_img, user_line_img,
            img_menu,back_img;
    ImageView profile_tv,cross_img,cross_img1;
    private LinearLayout timeline_lin,summary_lin;
    private RelativeLayout layout2, rel_list_date;
    private TextView timeline_tv, summary_tv, error_tv,full_name_tv,credibility_score_tv,career_goal_tv,vision_tv,edit_tv;
    private ImageView wing_img,vision_goal_img,profile_pic;
    private WebView webView;
    /**
     * Kept in a field so onRequestPermissionsResult can call checkPermission on the same client
     * after the user grants storage access.
     */
    private ChromeClient chromeClient;
    Intent intent;

    /**
     * Page shown in the WebView. It is loaded once inside showWebViewData and again by
     * setRecylerview right after that method returns.
     */
    String web_url = "https://www.google.com/";
    String comeFrom = "";
    /**
     * Charset that decodeBase64 uses to turn decoded bytes back into text.
     */
    private static final String CHARSET_DEFAULT = "UTF-8";
    /**
     * The media_* strings are scratch values that the list parser overwrites for each media entry
     * before copying them into a PostMediaModel.
     */
    String media_key = "";
    String media_value = "";
    String media_file_type = "";
    String media_thumb = "";
    String media_name = "";
    String media_size = "";
    /**
     * Scratch lists, replaced by fresh instances for every parsed post and then attached to that
     * post's model. The parser fills only the media and skill lists. Verify, endorsement and
     * readiness data go into flat fields on the model, taken from the first array entry.
     */
    ArrayList<PostMediaModel> innerRecycleModelArrayList;
    public ArrayList<AddWorkDataModel> skillArrayList;
    public ArrayList<PostDataModel> verifyArrayList;
    public ArrayList<PostDataModel> endosArrayList;
    public ArrayList<PostDataModel> readArrayList;
    /**
     * Value sent as post_type in the list request. It is empty until a filter option sets "1" to
     * "7", and onBackPressed empties it again.
     */
    String post_filter_type="";
    /**
     * Index into modelArrayList of the row last acted on. itemClick sets it before a popup opens
     * or a request goes out. The handlers for codes 34, 48, 53, 54 and 55 read it when the reply
     * arrives, so it must still name the same post by then.
     */
    int lastMainItemPosition=0;
    int lastInnerItemPosition=0;
    /**
     * Endless-scroll helper that calls onLoadMore near the end of the list. The list reply writes
     * its loading flag.
     */
    private EndlessRecyclerViewScrollListener scrollListener;
    NetworkConsumer _networkcomsumer;
    /**
     * One-based page number for the list request. onResume and clearArrayList set it back to 1,
     * and onLoadMore raises it. A reply while it is 1 replaces the list contents; any other page
     * is appended.
     */
    int page_no=1;
    /**
     * Last value computed by checkPermission. It is a field, so the local of the same name in
     * checkPermissionList does not touch it.
     */
    private boolean result;
    /**
     * Request code for the storage permission prompt. onRequestPermissionsResult matches on it.
     */
    private static final int PERMISSIONS_STORAGE = 1;
    /**
     * Uri-array callback that the WebView handed to onShowFileChooser. It is kept across the
     * permission prompt so a grant can open the chooser for it and a denial can answer it with
     * null.
     */
    private ValueCallback<Uri[]> filePathCallbackGlobal;
    ReportPostListAdapter reportCommentListAdapter;
    /**
     * Report reasons with checked flags. The get_service_name branch of itemClick keeps at most
     * one checked.
     */
    private ArrayList<ReportCommentListModel> reportCommentListModels = new ArrayList<>();
    /**
     * Pending callbacks for the two chooser paths: First is the single-Uri openFileChooser path,
     * Second the Uri-array onShowFileChooser path. openFileInput answers any older one with null
     * before storing the new pair, so only one chooser result is waited for at a time.
     */
    private ValueCallback<Uri> mFileUploadCallbackFirst;
    private ValueCallback<Uri[]> mFileUploadCallbackSecond;
    /**
     * Three-letter language code that picks the chooser title in getFileUploadPromptLabel. A null
     * value makes that switch throw, which the method catches before returning the English title.
     */
    private String mLanguageIso3;
    /**
     * Request code passed to startActivityForResult for the chooser and checked again in
     * onActivityResult.
     */
    private int mRequestCodeFilePicker = REQUEST_CODE_FILE_PICKER;
    /**
     * Permissions checked before the chooser opens. There is one entry, so checkPermissionList
     * reports on it alone.
     */
    private static String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE};
    private static final int REQUEST_CODE_FILE_PICKER = 51426;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before setRecylerview runs, because that method finds every view
        // by id in it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_post_list);
        activity = this;
        context = this;

        // Only binds views and starts the WebView. The first list fetch comes from onResume, which
        // always follows onCreate.
        setRecylerview();
    }

    /**
     * Finds the header, navigation and list views and wires their taps to onClick. It binds an
     * adapter over an empty list, attaches the endless-scroll listener and loads the WebView.
     */
    private void setRecylerview() {

        vision_goal_img = (ImageView) findViewById(R.id.vision_goal_img);
        profile_pic = (ImageView) findViewById(R.id.profile_pic);
        career_goal_tv = (TextView) findViewById(R.id.career_goal_tv);
        vision_tv = (TextView) findViewById(R.id.vision_tv);
        full_name_tv = (TextView) findViewById(R.id.full_name_tv);
        credibility_score_tv = (TextView) findViewById(R.id.credibility_score_tv);
        wing_img = (ImageView) findViewById(R.id.wing_img);

        webView = (WebView) findViewById(R.id.wvTermsOfCondition);
        timeline_lin = (LinearLayout) findViewById(R.id.timeline_lin);
        summary_lin = (LinearLayout) findViewById(R.id.summary_lin);
        grow_wing_rel = (RelativeLayout) findViewById(R.id.grow_wing_rel);
        grow_wing_rel.setOnClickListener(this);
        rel_list_date = (RelativeLayout) findViewById(R.id.rel_list_date);
        layout2 = (RelativeLayout) findViewById(R.id.layout2);
        error_tv = (TextView) findViewById(R.id.error_tv);
        filters_tv = (TextView) findViewById(R.id.filters_tv);
        filters_tv.setOnClickListener(this);
        timeline_tv = (TextView) findViewById(R.id.timeline_tv);
        timeline_tv.setOnClickListener(this);
        summary_tv = (TextView) findViewById(R.id.summary_tv);
        summary_tv.setOnClickListener(this);
        img_menu = (ImageView) findViewById(R.id.img_menu);
        img_menu.setOnClickListener(this);
        edit_tv = (TextView) findViewById(R.id.edit_tv);
        edit_tv.setOnClickListener(this);

        recylerview = (RecyclerView) findViewById(R.id.recylerview);
        // The list's own size does not depend on its items, which lets RecyclerView skip a
        // relayout when only the contents change.
        recylerview.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recylerview.setLayoutManager(layoutManager);
        // With nested scrolling off, the RecyclerView does not pass its scroll deltas to a
        // nested-scrolling parent.
        recylerview.setNestedScrollingEnabled(false);

        modelArrayList = new ArrayList<>();
        // Adapter over the empty list for now. The first-page reply swaps in a new adapter over
        // the same list.
        adapter = new QuickPostListAdapter(modelArrayList, context, this);
        recylerview.setAdapter(adapter);

        scrollListener=new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

                // Requests more only after at least one full page is on screen. If the first reply
                // brought fewer than Constant.lazyLoadingLimit posts, the size stays below the
                // limit and no second page is asked for.
                if (modelArrayList.size() >= Constant.lazyLoadingLimit) {
                    // The page number goes up before the request, so the reply handler sees a
                    // value above 1 and appends instead of clearing. true is the flag handed to
                    // VollyApiActivity for paged loads; onResume and filter reloads pass false.
                    page_no=page_no+1;
                    onBindData(true);
                }
            }
        };

        recylerview.addOnScrollListener(scrollListener);

        home_tv = (TextView) findViewById(R.id.home_tv);
        home_tv.setOnClickListener(this);
        user_tv = (TextView) findViewById(R.id.user_tv);
        user_tv.setOnClickListener(this);
        plus_tv = (TextView) findViewById(R.id.plus_tv);
        plus_tv.setVisibility(View.VISIBLE);
        plus_tv.setOnClickListener(this);
        chat_tv = (TextView) findViewById(R.id.chat_tv);
        chat_tv.setOnClickListener(this);
        profile_tv = (ImageView) findViewById(R.id.profile_tv);
        profile_tv.setOnClickListener(this);
        back_img = (ImageView) findViewById(R.id.back_img);
        back_img.setOnClickListener(this);

        home_line_img = (ImageView) findViewById(R.id.home_line_img);
        profile_line_img = (ImageView) findViewById(R.id.profile_line_img);

        // The navigation icons go in the top compound-drawable slot, above each label.
        home_tv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.nav_home, 0, 0);
        user_tv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.nav_user, 0, 0);
        plus_tv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.nav_plus, 0, 0);
        chat_tv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.nav_chat, 0, 0);

        // Sets up the WebView clients and settings; the load right after repeats the one done
        // inside showWebViewData.
        showWebViewData();
        webView.loadUrl(web_url);
    }

    private void showWebViewData() {
        // true also removes disk-cached files, so every open of this screen fetches the page
        // fresh.
        webView.clearCache(true);

        webView.getSettings().setJavaScriptEnabled(true);
        // This load starts before the chrome and web view clients are attached below.
        webView.loadUrl(web_url);
        chromeClient = new ChromeClient(activity);
        // The chrome client is what answers the page's file-input requests, through
        // onShowFileChooser.
        webView.setWebChromeClient(chromeClient);
        final QuickPostListActivity.FbBrowser fbBrowser = new QuickPostListActivity.FbBrowser();
        // FbBrowser refreshes the options menu on page events and keeps links from navigating,
        // because its shouldOverrideUrlLoading returns true.
        webView.setWebViewClient(fbBrowser);
        webView.setHorizontalScrollBarEnabled(false);
        // Pinch zoom plus the built-in on-screen zoom buttons.
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(true);
    }

    /**
     * Fills the header name as first_name, a space, then last_name from stored globals. For
     * example "Ana" and "Ruiz" give "Ana Ruiz", and two empty values give a single space. The
     * stored picture URL is loaded only when it is not empty.
     */
    public void setData() {

        full_name_tv.setText(CommonUtility.getGlobalString(activity, "first_name") + " " + CommonUtility.getGlobalString(activity, "last_name"));

        if (!CommonUtility.getGlobalString(activity, "profile_pic").equalsIgnoreCase("")) {
            // Spaces in the URL become %20 so the request path is valid. The image is resized to
            // 800x800 and centre-cropped, with the grey user placeholder shown while loading and
            // on error.
            Picasso.with(context).load(CommonUtility.getGlobalString(activity, "profile_pic").replaceAll(" ", "%20")).error(R.mipmap.phl_user_gray).placeholder(R.mipmap.phl_user_gray).resize(800, 800).centerCrop().into(profile_pic);
        }
        if (!CommonUtility.getGlobalString(activity, "profile_pic").equalsIgnoreCase("")) {
            // The same picture also goes into the bottom-bar profile icon, through Utils with the
            // same placeholder.
            Utils.displayImageUsingList(QuickPostListActivity.this, CommonUtility.getGlobalString(activity, "profile_pic"), profile_tv, R.mipmap.phl_user_gray);
        }
    }

    /**
     * Builds the post-list request for page page_no with Constant.lazyLoadingLimit posts per page.
     * It sends is_draft "1" and post_type from the current filter, which is empty when no filter
     * is set. The reply arrives in getSuccessResponce under code 31.
     */
    public void onBindData(boolean flag) {
        // When offline, only a toast is shown and no request is made. page_no keeps whatever value
        // the caller gave it.
        if (CommonUtility.isNetworkAvailable(context)) {

            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("is_draft", "1");
            urlParameter.put("page", "" + page_no);
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            urlParameter.put("post_type", "" + post_filter_type);
            vollyApiActivity = null;
            // Nothing else here issues a call, so constructing the VollyApiActivity is the step
            // that sends the request, with this activity as the listener.
            vollyApiActivity = new VollyApiActivity(context, QuickPostListActivity.this, urlParameter, "post-list", 31,flag);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Asks the server to toggle the like on the post at lastMainItemPosition, so itemClick must
     * set that index first. The reply under code 34 flips the local like_status and takes the
     * server's count.
     */
    private void likePost(boolean flag) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            // The row index is read now, when the request is built. A list reload between the tap
            // and this call would make it point at a different post.
            urlParameter.put("post_id",""+modelArrayList.get(lastMainItemPosition).getPost_id());
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, QuickPostListActivity.this, urlParameter, "like-post", 34,flag);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                // Closes this screen. onBackPressed is not involved here, so post_filter_type
                // keeps its value on this path.
                finish();
                break;
            case R.id.user_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, AllConnectionsListActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.plus_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, CreatePostActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.home_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, HomeActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.grow_wing_rel:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, GrowYourWingsActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.img_menu:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, MenuOptionListActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.edit_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, EditUserProfileActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.filters_tv:
                Utils.hideKeyboard(activity);
                // Opens the sheet of seven post-type filters. Choosing one reloads the list from
                // page 1.
                filterPopup();
                break;
            case R.id.timeline_tv:
                Utils.hideKeyboard(activity);
                timeLinePopup();
                break;
            case R.id.summary_tv:
                Utils.hideKeyboard(activity);
                // The summary label opens the same timeline/summary sheet as the timeline label.
                timeLinePopup();
                break;
        }
    }

    @Override
    protected void onResume() {
        // Runs on first display and on every return from another screen, so the list always
        // restarts at page 1 and picks up edits made elsewhere.
        super.onResume();
        page_no=1;
        // false is the flag used for full reloads, unlike the true passed for paged loads.
        onBindData(false);
    }

    @Override
    public void getSuccessResponce(JSONObject json_response, int request_code) {
        try {
            String msg = json_response.optString("msg");
            String status = json_response.optString("status");
            String credibility_score = json_response.optString("credibility_score");
            String wing_status = json_response.optString("wing_status");
            String career_goal = json_response.optString("career_goal");
            String future_goal = json_response.optString("future_goal");
            String goal_image = json_response.optString("goal_image");
            switch (request_code) {
                // Post-list reply. A success stores career_goal, future_goal and goal_image in the
                // globals, then fills the header and parses the posts.
                case 31:
                    if (status.equalsIgnoreCase("1")) {
                        CommonUtility.setGlobalString(activity, "career_goal", CommonUtility.checkString(career_goal));
                        CommonUtility.setGlobalString(activity, "future_goal", CommonUtility.checkString(future_goal));
                        CommonUtility.setGlobalString(activity,"goal_image", CommonUtility.checkString(goal_image));
                        // The score is shown out of ten; a credibility_score of "7" gives "7/10",
                        // and a missing one gives "/10".
                        credibility_score_tv.setText(credibility_score + "/10");
                        // Goal and vision are wrapped in curly quotes, so an empty value shows as
                        // just the two quote marks.
                        career_goal_tv.setText("“" + career_goal + "”");
                        vision_tv.setText("“" + future_goal + "”");
                        // No goal image means the image view is removed from the layout instead of
                        // showing a placeholder.
                        if(goal_image.equalsIgnoreCase("")) {
                            vision_goal_img.setVisibility(View.GONE);
                        }else{
                            vision_goal_img.setVisibility(View.VISIBLE);
                            Picasso.with(context).load(goal_image.replaceAll(" ", "%20")).error(R.mipmap.phl_pages_banner).placeholder(R.mipmap.phl_pages_banner).resize(800, 800).centerCrop().into(vision_goal_img);
                        }
                        try {
                            // Each of the four wing_status values tints the same logo with its own
                            // colour. Any other value leaves the image as it was.
                            if (wing_status.equalsIgnoreCase("0")) {
                                //0: white, 1: dark orange, 2: dark blue, 3: green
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
                            // getJSONArray throws when details is missing or is not an array. The
                            // inner catch then skips the rest of this page, and because this comes
                            // before the clear below, the list keeps its old posts.
                            final JSONArray detailsObj = json_response.getJSONArray("details");
                            // The first page replaces the list; later pages are appended to it.
                            if (page_no==1) {
                                modelArrayList.clear();
                            }

                            if (detailsObj == null && detailsObj.length() < Constant.lazyLoadingLimit) {
                                scrollListener.loading = false;
                            } else {
                                scrollListener.loading = true;
                            }

                            // One PostDataModel per entry in details, filled from that entry's
                            // keys.
                            for (int j = 0; j < detailsObj.length(); j++) {
                                PostDataModel postDataModel = new PostDataModel();
                                JSONObject object = detailsObj.getJSONObject(j);

                                String media;
                                // A reshared post takes its media from shared_media and any other
                                // post from media. Both keys hold a JSON array encoded as a
                                // string, which is parsed below. getString throws if the chosen
                                // key is absent, and the inner catch then ends this page's parse.
                                if (CommonUtility.checkString(object.optString("shared_content")).equals("1")) {
                                    media = object.getString("shared_media");
                                } else {
                                    media = object.getString("media");
                                }
                                innerRecycleModelArrayList = new ArrayList<>();

                                // An empty media string gives the post an empty media list instead
                                // of a parse error.
                                if (!media.isEmpty()) {
                                    JSONArray jsonArrays = new JSONArray(media);
                                    for (int k = 0; k < jsonArrays.length(); k++) {
                                        JSONObject jsonObjects = jsonArrays.getJSONObject(k);
                                        media_key = CommonUtility.checkString(jsonObjects.optString("key"));
                                        media_value = CommonUtility.checkString(jsonObjects.optString("value"));
                                        media_file_type = CommonUtility.checkString(jsonObjects.optString("file_type"));
                                        media_thumb = CommonUtility.checkString(jsonObjects.optString("thumb"));
                                        media_name = CommonUtility.checkString(jsonObjects.optString("name"));
                                        media_size = CommonUtility.checkString(jsonObjects.optString("size"));

                                        PostMediaModel postMediaModels = new PostMediaModel();
                                        postMediaModels.setKey(media_key);
                                        postMediaModels.setValue(media_value);
                                        postMediaModels.setFile_type(media_file_type);
                                        postMediaModels.setMedia_thumb(media_thumb);
                                        postMediaModels.setMedia_name(media_name);
                                        postMediaModels.setMedia_size(media_size);
                                        // Media entries keep the server's order, so index k here
                                        // is the inner position the adapter reports for that item.
                                        innerRecycleModelArrayList.add(postMediaModels);
                                    }
                                }

                                // key_skills is also a string holding a JSON array of skill_id and
                                // skill_name objects. An empty string leaves the list empty.
                                String key_skills = object.getString("key_skills");
                                skillArrayList = new ArrayList<>();
                                if (!key_skills.isEmpty()) {
                                    JSONArray jsonArrays = new JSONArray(key_skills);
                                    for (int k = 0; k < jsonArrays.length(); k++) {
                                        JSONObject jsonObjects = jsonArrays.getJSONObject(k);
                                        AddWorkDataModel addWorkDataModel = new AddWorkDataModel();
                                        addWorkDataModel.setSkill_id(CommonUtility.checkString(jsonObjects.optString("skill_id")));
                                        addWorkDataModel.setSkill_name(CommonUtility.checkString(jsonObjects.optString("skill_name")));
                                        skillArrayList.add(addWorkDataModel);
                                    }
                                }

                                // Only the first verifier is kept, in the flat Verify_* fields. An
                                // empty array leaves those fields unset.
                                JSONArray verified_by = object.getJSONArray("verified_by");
                                verifyArrayList = new ArrayList<>();
                                if (verified_by != null && verified_by.length() > 0) {
                                    postDataModel.setVerify_user_id(CommonUtility.checkString(verified_by.getJSONObject(0).optString("user_id")));
                                    postDataModel.setVerify_fullname(CommonUtility.checkString(verified_by.getJSONObject(0).optString("fullname")));
                                    postDataModel.setVerify_profile_pic(CommonUtility.checkString(verified_by.getJSONObject(0).optString("profile_pic")));
                                    postDataModel.setVerify_post_id(CommonUtility.checkString(verified_by.getJSONObject(0).optString("post_id")));
                                    postDataModel.setVerify_designation(CommonUtility.checkString(verified_by.getJSONObject(0).optString("designation")));
                                }

                                // Only the first endorsement is kept, including its comment. That
                                // comment is what the endorsement sheet later shows as the
                                // prefill.
                                JSONArray endorsed_by = object.getJSONArray("endorsed_by");
                                endosArrayList = new ArrayList<>();
                                if (endorsed_by != null && endorsed_by.length() > 0) {
                                    postDataModel.setEndos_user_id(CommonUtility.checkString(endorsed_by.getJSONObject(0).optString("user_id")));
                                    postDataModel.setEndos_fullname(CommonUtility.checkString(endorsed_by.getJSONObject(0).optString("fullname")));
                                    postDataModel.setEndos_profile_pic(CommonUtility.checkString(endorsed_by.getJSONObject(0).optString("profile_pic")));
                                    postDataModel.setEndos_post_id(CommonUtility.checkString(endorsed_by.getJSONObject(0).optString("post_id")));
                                    postDataModel.setEndos_designation(CommonUtility.checkString(endorsed_by.getJSONObject(0).optString("designation")));
                                    postDataModel.setEndos_comment(CommonUtility.checkString(endorsed_by.getJSONObject(0).optString("comment")));
                                }

                                // Only the first readiness entry is kept, with its sender,
                                // receiver, comment and designation.
                                JSONArray readiness_by = object.getJSONArray("readiness_by");
                                readArrayList = new ArrayList<>();
                                if (readiness_by != null && readiness_by.length() > 0) {
                                    postDataModel.setRead_sender_user_id(CommonUtility.checkString(readiness_by.getJSONObject(0).optString("sender_user_id")));
                                    postDataModel.setRead_sender_fullname(CommonUtility.checkString(readiness_by.getJSONObject(0).optString("sender_fullname")));
                                    postDataModel.setRead_receiver_user_id(CommonUtility.checkString(readiness_by.getJSONObject(0).optString("receiver_user_id")));
                                    postDataModel.setRead_receiver_fullname(CommonUtility.checkString(readiness_by.getJSONObject(0).optString("receiver_fullname")));
                                    postDataModel.setRead_post_id(CommonUtility.checkString(readiness_by.getJSONObject(0).optString("post_id")));
                                    postDataModel.setRead_comment(CommonUtility.checkString(readiness_by.getJSONObject(0).optString("comment")));
                                    postDataModel.setRead_designation(CommonUtility.checkString(readiness_by.getJSONObject(0).optString("designation")));

                                }

                                postDataModel.setUser_id(CommonUtility.checkString(object.optString("user_id")));
                                postDataModel.setFullname(CommonUtility.checkString(object.optString("fullname")));
                                postDataModel.setProfile_pic(CommonUtility.checkString(object.optString("profile_pic")));
                                postDataModel.setPost_id(CommonUtility.checkString(object.optString("post_id")));
                                postDataModel.setPost_title(CommonUtility.checkString(object.optString("post_title")));
                                postDataModel.setPost_type(CommonUtility.checkString(object.optString("post_type")));
                                postDataModel.setPost_description(CommonUtility.checkString(object.optString("post_description")));
                                postDataModel.setMedia_type(CommonUtility.checkString(object.optString("media_type")));
                                postDataModel.setDesignation(CommonUtility.checkString(object.optString("designation")));
                                postDataModel.setFrom_time(CommonUtility.checkString(object.optString("from_time")));
                                postDataModel.setTo_time(CommonUtility.checkString(object.optString("to_time")));
                                // From and to dates are rewritten from yyyy-MM-dd to dd/MM/yyyy
                                // for display.
                                postDataModel.setFrom_date(CommonUtility.convertDateFormat(CommonUtility.checkString(object.optString("from_date")), "yyyy-MM-dd", "dd/MM/yyyy"));
                                postDataModel.setTo_date(CommonUtility.convertDateFormat(CommonUtility.checkString(object.optString("to_date")), "yyyy-MM-dd", "dd/MM/yyyy"));
                                // The created timestamp is moved into local time in the same
                                // yyyy-MM-dd HH:mm:ss pattern. calculateTime then turns it into
                                // the display text stored on the model.
                                postDataModel.setCreated(CommonUtility.calculateTime(CommonUtility.convertDateTimeIntoLocal(""+CommonUtility.checkString(object.optString("created")),"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss"),"yyyy-MM-dd HH:mm:ss"));
                                postDataModel.setLearning_provider(CommonUtility.checkString(object.optString("learning_provider")));
                                postDataModel.setOrganization(CommonUtility.checkString(object.optString("organization")));
                                postDataModel.setHobbies_name(CommonUtility.checkString(object.optString("hobbies_name")));
                                postDataModel.setPost_type_id(CommonUtility.checkString(object.optString("post_type_id")));
                                postDataModel.setLikes_count(CommonUtility.checkString(object.optString("likes")));
                                postDataModel.setComments_count(CommonUtility.checkString(object.optString("comments")));
                                postDataModel.setShares_count(CommonUtility.checkString(object.optString("shares")));
                                postDataModel.setLike_status(CommonUtility.checkString(object.optString("like_status")));
                                postDataModel.setVerify_invite(CommonUtility.checkString(object.optString("verify_invite")));
                                postDataModel.setVerify_status(CommonUtility.checkString(object.optString("verify_status")));
                                postDataModel.setVerified_by_count(CommonUtility.checkString(object.optString("verified_by_count")));
                                postDataModel.setEndorsement_invite(CommonUtility.checkString(object.optString("endorsement_invite")));
                                postDataModel.setEndorsement_status(CommonUtility.checkString(object.optString("endorsement_status")));
                                postDataModel.setReadiness_invite(CommonUtility.checkString(object.optString("readiness_invite")));
                                postDataModel.setReadiness_status(CommonUtility.checkString(object.optString("readiness_status")));
                                postDataModel.setShared_user_id(CommonUtility.checkString(object.optString("shared_user_id")));
                                postDataModel.setShared_fullname(CommonUtility.checkString(object.optString("shared_fullname")));
                                postDataModel.setShared_profile_pic(CommonUtility.checkString(object.optString("shared_profile_pic")));
                                postDataModel.setShared_post_title(CommonUtility.checkString(object.optString("shared_post_title")));
                                postDataModel.setShared_post_description(CommonUtility.checkString(object.optString("shared_post_description")));
                                postDataModel.setShared_hobbies_name(CommonUtility.checkString(object.optString("shared_hobbies_name")));
                                postDataModel.setShared_designation(CommonUtility.checkString(object.optString("shared_designation")));
                                // The raw shared_created stored here is replaced by the converted
                                // value set a few lines below.
                                postDataModel.setShared_created(CommonUtility.checkString(object.optString("shared_created")));
                                postDataModel.setShared_post_type_id(CommonUtility.checkString(object.optString("shared_post_type_id")));
                                postDataModel.setShared_learning_provider(CommonUtility.checkString(object.optString("shared_learning_provider")));
                                postDataModel.setShared_organization(CommonUtility.checkString(object.optString("shared_organization")));
                                postDataModel.setShared_from_date(CommonUtility.checkString(object.optString("shared_from_date")));
                                postDataModel.setShared_to_date(CommonUtility.checkString(object.optString("shared_to_date")));
                                postDataModel.setShared_from_time(CommonUtility.checkString(object.optString("shared_from_time")));
                                postDataModel.setShared_to_time(CommonUtility.checkString(object.optString("shared_to_time")));
                                // Same local-time conversion as for created, applied to the shared
                                // post's timestamp.
                                postDataModel.setShared_created(CommonUtility.calculateTime(CommonUtility.convertDateTimeIntoLocal(""+CommonUtility.checkString(object.optString("shared_created")),"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss"),"yyyy-MM-dd HH:mm:ss"));
                                postDataModel.setShared_content(CommonUtility.checkString(object.optString("shared_content")));
                                postDataModel.setShared_post_type(CommonUtility.checkString(object.optString("shared_post_type")));
                                postDataModel.setShared_post_id(CommonUtility.checkString(object.optString("shared_post_id")));
                                // Attaches the lists built above for this post. Each post gets its
                                // own instances, because the fields were reassigned at the start
                                // of the loop body.
                                postDataModel.setAllItemsInSection(innerRecycleModelArrayList);
                                postDataModel.setAllSkillItemsInSection(skillArrayList);
                                postDataModel.setAllVerifyItemsInSection(verifyArrayList);
                                postDataModel.setAllEndosItemsInSection(endosArrayList);
                                postDataModel.setAllReadItemsInSection(readArrayList);
                                modelArrayList.add(postDataModel);
                            }
                            // For the first page a new adapter is bound, which redraws from the
                            // top. Later pages only notify the existing adapter, so the scroll
                            // position stays where it is.
                            if (page_no==1) {
                                adapter = new QuickPostListAdapter(modelArrayList, context, this);
                                recylerview.setAdapter(adapter);
                            }else{
                                adapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (status.equalsIgnoreCase("4")) {
                        // Status "4" shows the server message and then hands off to logoutFromApp.
                        Toast.makeText(context,""+msg,Toast.LENGTH_SHORT).show();
                        logoutFromApp(context, msg);
                    }
                    break;
                // Like-toggle reply. The local flag flips between "1" and "0", and the count
                // always comes from the reply's details.likes_count, not from local arithmetic. A
                // like_status other than "0" or "1" is left alone.
                case 34:
                    if (status.equalsIgnoreCase("1")) {
                        JSONObject details=json_response.optJSONObject("details");
                        if (modelArrayList.get(lastMainItemPosition).getLike_status().equalsIgnoreCase("1")) {
                            modelArrayList.get(lastMainItemPosition).setLike_status("0");
                            modelArrayList.get(lastMainItemPosition).setLikes_count(CommonUtility.checkString(details.optString("likes_count")));
                            adapter.notifyDataSetChanged();
                        } else if (modelArrayList.get(lastMainItemPosition).getLike_status().equalsIgnoreCase("0")) {
                            modelArrayList.get(lastMainItemPosition).setLike_status("1");
                            modelArrayList.get(lastMainItemPosition).setLikes_count(CommonUtility.checkString(details.optString("likes_count")));
                            adapter.notifyDataSetChanged();
                        }
                    } else if (status.equalsIgnoreCase("0")) {
                        showToast(msg);
                    } else if (status.equalsIgnoreCase("4")) {
                        Toast.makeText(context,""+msg,Toast.LENGTH_SHORT).show();
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                // Delete reply. The removed row is the one at lastMainItemPosition, so that index
                // must still match the deleted post.
                case 48:
                    if (status.equalsIgnoreCase("1")) {
                        showToast(msg);
                        modelArrayList.remove(lastMainItemPosition);
                        adapter.notifyDataSetChanged();
                    } else if (status.equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                // Share reply. details describes the new post, and sharePostData inserts it at the
                // top of the list.
                case 53:
                    if (status.equalsIgnoreCase("1")) {
                        // getJSONObject throws when details is missing. The outer catch then skips
                        // the insert after the toast has already been shown.
                        JSONObject detailsObj = json_response.getJSONObject("details");
                        showToast(msg);
                        sharePostData(detailsObj);
                    } else if (status.equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                // Verify reply. The status the server returns is written to the post and to the
                // verify_status_value global, and the owner-action sheet reads it next time to
                // choose its label.
                case 54:
                    if (status.equalsIgnoreCase("1")) {
                        showToast(msg);
                        JSONObject details = json_response.optJSONObject("details");
                        String verify_status=CommonUtility.checkString(details.optString("verified_status"));
                        CommonUtility.setGlobalString(activity,"verify_status_value",verify_status);
                        modelArrayList.get(lastMainItemPosition).setVerify_status(verify_status);
                        adapter.notifyDataSetChanged();
                    } else if (status.equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                // Endorsement reply. The saved comment is written to the post and to the
                // endosment_comment global, so the next endorsement sheet opens with it.
                case 55:
                    if (status.equalsIgnoreCase("1")) {
                        showToast(msg);
                        JSONObject details = json_response.optJSONObject("details");
                        String endos_comment=CommonUtility.checkString(details.optString("comment"));
                        modelArrayList.get(lastMainItemPosition).setEndos_comment(endos_comment);
                        CommonUtility.setGlobalString(activity,"endosment_comment",endos_comment);
                        adapter.notifyDataSetChanged();
                    } else if (status.equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after every reply, including the like and verify replies. Showing error_tv when
            // the list is empty keeps a blank list from appearing without a message.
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
    public void getErrorResponce(String msg, int request_code) {

    }

    @Override
    public void itemClick(int mainPosition, int innerPosition,String btn_name) {
        if(btn_name.equalsIgnoreCase("other_user_profile")) {
            lastMainItemPosition = mainPosition;
            lastInnerItemPosition = innerPosition;
            PostDataModel model = modelArrayList.get(mainPosition);
            // The next profile screen reads the post and author details from these globals instead
            // of from intent extras.
            CommonUtility.setGlobalString(activity, "post_id", model.getPost_id());
            CommonUtility.setGlobalString(activity, "other_name", model.getFullname());
            CommonUtility.setGlobalString(activity, "other_profile_image", model.getProfile_pic());
            CommonUtility.setGlobalString(activity, "post_user_id", model.getUser_id());
            // The post's author id is compared with the signed-in user's id: another author opens
            // OtherUserProfileActivity, and one's own post opens ViewUserProfileActivity. Both
            // paths clear the skills-cloud filter and need a network connection.
            if (!CommonUtility.getGlobalString(activity,"user_id").equalsIgnoreCase(model.getUser_id())) {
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
        }else if(btn_name.equalsIgnoreCase("like_dislike_post")) {
            lastMainItemPosition = mainPosition;
            // Sends the toggle for the stored row; the reply under code 34 updates that row.
            likePost(false);

        }else if(btn_name.equalsIgnoreCase("comments_post")) {
            lastMainItemPosition = mainPosition;
            // CommentsListActivity gets the post through the static Constant.post_id, not through
            // an extra.
            Constant.post_id=modelArrayList.get(lastMainItemPosition).getPost_id();
            startActivity(new Intent(activity, CommentsListActivity.class));
            overridePendingTransition(0, 0);

        }else if(btn_name.equalsIgnoreCase("action_btn_click")) {
            lastMainItemPosition = mainPosition;
            Constant.post_id=modelArrayList.get(lastMainItemPosition).getPost_id();
            // The signed-in author of the post gets the owner sheet with developed-skills, verify,
            // endorsement and future-rating invites. Anyone else gets the sheet whose options
            // depend on that post's invite flags.
            if (CommonUtility.getGlobalString(context,"user_id").equalsIgnoreCase(modelArrayList.get(lastMainItemPosition).getUser_id())) {
                postActionPopup("Improve_my_post");
            }else{
                actionButtonPopup();
            }

        }else if(btn_name.equalsIgnoreCase("skill_seemore")) {
            lastMainItemPosition = mainPosition;
            Constant.post_id=modelArrayList.get(lastMainItemPosition).getPost_id();
            // The skills screen reads both the static post id and the post_user_id global.
            CommonUtility.setGlobalString(activity,"post_user_id",modelArrayList.get(lastMainItemPosition).getUser_id());
            intent = new Intent(activity, PostAllSkillsListActivity.class);
            startActivity(intent);
            overridePendingTransition(0,0);

        }else if(btn_name.equalsIgnoreCase("veerify_see_more")) {
            lastMainItemPosition = mainPosition;
            Constant.post_id=modelArrayList.get(lastMainItemPosition).getPost_id();
            intent = new Intent(activity, PostVerifyByListActivity.class);
            startActivity(intent);
            overridePendingTransition(0,0);

        }else if(btn_name.equalsIgnoreCase("feedback_see_more")) {
            lastMainItemPosition = mainPosition;
            Constant.post_id=modelArrayList.get(lastMainItemPosition).getPost_id();
            intent = new Intent(activity, PostFeedbackListActivity.class);
            startActivity(intent);
            overridePendingTransition(0,0);
        }else if(btn_name.equalsIgnoreCase("future_see_more")) {
            lastMainItemPosition = mainPosition;
            Constant.post_id=modelArrayList.get(lastMainItemPosition).getPost_id();
            intent = new Intent(activity, PostReadinessListActivity.class);
            startActivity(intent);
            overridePendingTransition(0,0);

        }else if(btn_name.equalsIgnoreCase("share_post")) {
            lastMainItemPosition = mainPosition;
            // Opens the share sheet; the share request reads lastMainItemPosition, which is set on
            // the line above.
            sharePostPopup();

        }else if(btn_name.equalsIgnoreCase("description")) {
            lastMainItemPosition = mainPosition;
            // A reshared post (shared_content "1") shows the original post's description, not the
            // sharer's remark.
            if(modelArrayList.get(lastMainItemPosition).getShared_content().equalsIgnoreCase("1")){
                CommonUtility.showDialog("Description",activity,context,modelArrayList.get(lastMainItemPosition).getShared_post_description());
            }else {
                CommonUtility.showDialog("Description", activity, context, modelArrayList.get(lastMainItemPosition).getPost_description());
            }

        }else if(btn_name.equalsIgnoreCase("post_details")) {
            lastMainItemPosition = mainPosition;
            // For a reshared post, the details screen opens the original post by shared_post_id.
            // The future_rating and endorsement_give globals are emptied first so that screen
            // starts clean.
            if(modelArrayList.get(lastMainItemPosition).getShared_content().equalsIgnoreCase("1")){
                Constant.post_id=modelArrayList.get(lastMainItemPosition).getShared_post_id();
            }else {
                Constant.post_id=modelArrayList.get(lastMainItemPosition).getPost_id();
            }
            CommonUtility.setGlobalString(activity,"future_rating","");
            CommonUtility.setGlobalString(activity,"endorsement_give","");
            intent = new Intent(activity, PostDetailsActivity.class);
            startActivity(intent);
            overridePendingTransition(0,0);

        }else if(btn_name.equalsIgnoreCase("dot_click")) {
            lastMainItemPosition = mainPosition;
            lastInnerItemPosition = innerPosition;
            Constant.post_id=modelArrayList.get(lastMainItemPosition).getPost_id();
            // The edit/delete sheet opens only for the signed-in author. Taps on the dots of other
            // people's posts do nothing.
            if (CommonUtility.getGlobalString(context,"user_id").equalsIgnoreCase(modelArrayList.get(lastMainItemPosition).getUser_id())) {
                postDeletePopup();
            }

        } else if (btn_name.equalsIgnoreCase("get_service_name")) {
            int count = 0;
            for (int i = 0; i < reportCommentListModels.size(); i++) {
                if (reportCommentListModels.get(i).isChecked()) {
                    count = count + 1;
                }
            }

            if (reportCommentListModels.get(mainPosition).isChecked()) {
                reportCommentListModels.get(mainPosition).setChecked(false);
            } else {
                if (count < 1) {
                    reportCommentListModels.get(mainPosition).setChecked(true);
                } else {
                    showToast("Pleaes select one reason at a time");
                    reportCommentListAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Owner sheet for a post. Each option opens a screen and dismisses the sheet. The invite
     * screens receive the trimmed post id as the Post_id extra, and the skills screen receives the
     * post's skills through a shared static list.
     */
    private void postActionPopup(String btn_name) {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        dialog.setContentView(R.layout.popup_post_action_bottom);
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
                CommonUtility.setGlobalString(activity, "post_user_id", modelArrayList.get(lastMainItemPosition).getUser_id());
                // The static list is emptied before the copy, so skills from an earlier post don't
                // appear alongside this one's.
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

        // Back dismisses the sheet, but a touch outside it does not.
        dialog.setCancelable(true);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        // Clearing these two flags lets the sheet's window take focus and bring up the soft
        // keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        // The attributes are set after show(), once the dialog's window exists, and stretch the
        // sheet to the full screen width.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        //This makes the dialog take up the full width
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Sheet for someone else's post. Verify, endorsement and future-rating options each appear
     * only when the matching invite flag on the post is "1".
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

        if(modelArrayList.get(lastMainItemPosition).getVerify_invite().equalsIgnoreCase("1")) {
            verify_this_post_tv.setVisibility(View.VISIBLE);
        }else{
            verify_this_post_tv.setVisibility(View.GONE);
        }

        if(modelArrayList.get(lastMainItemPosition).getEndorsement_invite().equalsIgnoreCase("1")) {
            give_endorsement_tv.setVisibility(View.VISIBLE);
        }else{
            give_endorsement_tv.setVisibility(View.GONE);
        }

        if(modelArrayList.get(lastMainItemPosition).getReadiness_invite().equalsIgnoreCase("1")) {
            skills_future_rating_tv.setVisibility(View.VISIBLE);
        }else{
            skills_future_rating_tv.setVisibility(View.GONE);
        }
        // The label reflects the post's current verify_status, which the code 54 reply updates.
        if(modelArrayList.get(lastMainItemPosition).getVerify_status().equalsIgnoreCase("1")) {
            verify_this_post_tv.setText("Verified");
        }else {
            verify_this_post_tv.setText("Verify This Post");
        }

        verify_this_post_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current status: "1" when already verified and "0" otherwise. For
                // example, a post with verify_status "0" shows "Verify This Post" and sends "0".
                // The reply then writes back the status the server returns.
                if(modelArrayList.get(lastMainItemPosition).getVerify_status().equalsIgnoreCase("1")) {
                    verifyPostApi("1");
                }else {
                    verifyPostApi("0");
                }

                dialog.dismiss();
            }
        });

        give_endorsement_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the post's existing endorsement comment, or an empty string, in the
                // global that giveEndosmentPopup reads for its prefill.
                if(!modelArrayList.get(lastMainItemPosition).getEndos_comment().equalsIgnoreCase("")) {
                    CommonUtility.setGlobalString(context, "endosment_comment", modelArrayList.get(lastMainItemPosition).getEndos_comment());
                } else{
                    CommonUtility.setGlobalString(context, "endosment_comment", "");
                }
                giveEndosmentPopup();
                dialog.dismiss();
            }
        });

        skills_future_rating_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extra is passed; the rating screen relies on the Constant.post_id set when
                // this sheet was opened.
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
        //This makes the dialog take up the full width
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Edit/delete sheet for the signed-in user's own post. Delete goes through a yes/no
     * confirmation, and edit opens QuickEditPostActivity, which gets the post through the
     * Constant.post_id set by dot_click. Back does not close this sheet.
     */
    public void postDeletePopup() {
        dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        dialog.setContentView(R.layout.popup_edit_delete_comment);

        TextView tv_delete = (TextView) dialog.findViewById(R.id.delete_tv);
        TextView tv_edit = (TextView) dialog.findViewById(R.id.edit_tv);
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askForDelete();
                dialog.dismiss();

            }
        });

        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the "now" global before the edit screen starts.
                CommonUtility.setGlobalString(activity, "now", "");
                Intent intent = new Intent(activity, QuickEditPostActivity.class);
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
        //This makes the dialog take up the full width
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Share sheet. The trimmed remark is sent as is, and an empty remark is allowed. Back does not
     * close the sheet.
     */
    public void sharePostPopup() {
        dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        dialog.setContentView(R.layout.popup_share_post);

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
        //This makes the dialog take up the full width
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Endorsement sheet, prefilled from the endosment_comment global when that is not empty.
     * Submitting blank text marks the field with a red border and a required label instead of
     * sending.
     */
    public void giveEndosmentPopup() {
        dialog1 = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        dialog1.setContentView(R.layout.popup_give_endosment_post);

        final EditText description_et = (EditText) dialog1.findViewById(R.id.description_et);
        final TextView submit_tv = (TextView) dialog1.findViewById(R.id.submit_tv);
        final TextView comment_required = (TextView) dialog1.findViewById(R.id.comment_required);
        if(!CommonUtility.getGlobalString(activity,"endosment_comment").equalsIgnoreCase("")){
            description_et.setText(CommonUtility.getGlobalString(activity,"endosment_comment"));
        }

        description_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The warning clears as soon as the text is not empty, spaces included. A text of
                // only spaces hides it here, but submit still rejects it because submit trims
                // first.
                if (!description_et.getText().toString().equalsIgnoreCase("")) {
                    comment_required.setVisibility(View.GONE);
                    description_et.setBackgroundResource(R.drawable.background_black);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (description_et.getText().toString().trim().equalsIgnoreCase("")) {
                    comment_required.setVisibility(View.VISIBLE);
                    description_et.setBackgroundResource(R.drawable.border_red);
                }else{
                    // The sheet closes only after a request has been sent for a non-blank comment.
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
        //This makes the dialog take up the full width
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Confirmation before deleting. Yes sends the delete for the post at lastMainItemPosition, and
     * No just closes the alert.
     */
    public void askForDelete() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure, you want to delete?")
                .setCancelable(false)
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

    /**
     * Delete request under code 48. This constructor form takes no flag. The reply removes the row
     * at lastMainItemPosition.
     */
    public void deleteApiCalling() {

        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(QuickPostListActivity.this, "mobile_auth_token"));
            urlParameter.put("post_id", "" + modelArrayList.get(lastMainItemPosition).getPost_id());
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(QuickPostListActivity.this, QuickPostListActivity.this, urlParameter, "delete-post", 48);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Share request under code 53 for the post at lastMainItemPosition, sending the remark as
     * post_description.
     */
    public void sharePostApi(String remark) {

        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(QuickPostListActivity.this, "mobile_auth_token"));
            urlParameter.put("post_id", "" + modelArrayList.get(lastMainItemPosition).getPost_id());
            // Line breaks become spaces, so the remark goes out as one line; "a\nb" is sent as "a
            // b", and "\r\n" becomes two spaces.
            remark = ("" + remark).replace("\n"," ").replace("\r"," ");
            urlParameter.put("post_description", "" + remark);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(QuickPostListActivity.this, QuickPostListActivity.this, urlParameter, "post-share", 53);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Verify request under code 54. The status sent is the post's current verify state as chosen
     * in actionButtonPopup.
     */
    public void verifyPostApi(String verify_status) {

        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(QuickPostListActivity.this, "mobile_auth_token"));
            urlParameter.put("post_id", "" + modelArrayList.get(lastMainItemPosition).getPost_id());
            urlParameter.put("status", "" + verify_status);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(QuickPostListActivity.this, QuickPostListActivity.this, urlParameter, "verify-post", 54);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Endorsement request under code 55, with line breaks in the comment replaced by spaces the
     * same way as in sharePostApi.
     */
    public void giveEndoresementApi(String remark) {

        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(QuickPostListActivity.this, "mobile_auth_token"));
            urlParameter.put("post_id", "" + modelArrayList.get(lastMainItemPosition).getPost_id());
            remark = ("" + remark).replace("\n"," ").replace("\r"," ");
            urlParameter.put("comment", "" + remark);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(QuickPostListActivity.this, QuickPostListActivity.this, urlParameter, "give-endorsement", 55);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Filter sheet with seven post types. Each option sets post_filter_type to its number, from
     * "1" for volunteer experience to "7" for hobbies, then reloads from page 1. None of the
     * options clears the filter.
     */
    public void filterPopup() {
        dialog3 = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        dialog3.setContentView(R.layout.filter_bottom_popup);
        volunteer_exp_tv = (TextView) dialog3.findViewById(R.id.volunteer_exp_tv);
        work_exp_tv = (TextView) dialog3.findViewById(R.id.work_exp_tv);
        project_tv = (TextView) dialog3.findViewById(R.id.project_tv);
        achievements_tv = (TextView) dialog3.findViewById(R.id.achievements_tv);
        formal_learning_tv = (TextView) dialog3.findViewById(R.id.formal_learning_tv);
        health_tv = (TextView) dialog3.findViewById(R.id.health_tv);
        hobbies_tv = (TextView) dialog3.findViewById(R.id.hobbies_tv);

        ImageView cross_img = (ImageView) dialog3.findViewById(R.id.cross_img);
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog3.dismiss();
            }
        });

        volunteer_exp_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post_filter_type = "1";
                clearArrayList();
                dialog3.dismiss();
            }
        });

        work_exp_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post_filter_type = "2";
                clearArrayList();
                dialog3.dismiss();

            }
        });

        project_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post_filter_type = "3";
                clearArrayList();
                dialog3.dismiss();

            }
        });

        achievements_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post_filter_type = "4";
                clearArrayList();
                dialog3.dismiss();

            }
        });

        formal_learning_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post_filter_type = "5";
                clearArrayList();
                dialog3.dismiss();

            }
        });

        health_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post_filter_type = "6";
                clearArrayList();
                dialog3.dismiss();

            }
        });

        hobbies_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post_filter_type = "7";
                clearArrayList();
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
        //This makes the dialog take up the full width
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

    }

    /**
     * Empties the list and redraws at once so old posts vanish before the reply, then fetches page
     * 1 with the current filter.
     */
    private void clearArrayList(){
        modelArrayList.clear();
        adapter.notifyDataSetChanged();
        page_no=1;
        onBindData(false);
    }

    @Override
    public void onBackPressed() {
        // The filter is cleared after the default back handling, so the next fetch this activity
        // makes goes out unfiltered.
        super.onBackPressed();
        post_filter_type = "";
    }

    /**
     * Sheet that switches the header between the timeline layout and the summary layout. Timeline
     * shows timeline_lin and rel_list_date; summary shows summary_lin and layout2.
     */
    public void timeLinePopup() {
        // This sheet is built without the BottomSheetDialog style the other sheets use.
        dialog2 = new BottomSheetDialog(context);
        dialog2.setContentView(R.layout.timeline_bottom_popup);
        time_line_tv = (TextView) dialog2.findViewById(R.id.time_line_tv);
        popupsummary_tv = (TextView) dialog2.findViewById(R.id.popupsummary_tv);

        cross_img1 = (ImageView) dialog2.findViewById(R.id.cross_img1);
        cross_img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();
            }
        });

        time_line_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                timeline_lin.setVisibility(View.GONE);
                summary_lin.setVisibility(View.VISIBLE);
                layout2.setVisibility(View.VISIBLE);
                rel_list_date.setVisibility(View.GONE);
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
        //This makes the dialog take up the full width
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Gives the WebView's file inputs a system file chooser. The picked file returns through the
     * activity's onActivityResult, and a storage permission prompt comes first where one is
     * needed.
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
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // Kept on the activity, not in this client, so onRequestPermissionsResult can answer
            // it or open the chooser for it.
            filePathCallbackGlobal = filePathCallback;
            // The return value tells the WebView whether this client took over the file chooser.
            return checkPermission();
        }

        /**
         * When permission is already held, or the device is below Android 6.0, the chooser opens
         * at once and true is returned. When a rationale should be shown, false is returned.
         * Otherwise the system prompt is requested, true is returned and the chooser opens later
         * from onRequestPermissionsResult.
         */
        public boolean checkPermission() {
            // runtime permissions apply from Android 6.0 (API 23)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkPermissionList()) {
                    openFileInput(null, filePathCallbackGlobal);
                    result = true;
                } else {
                    if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        result = false;
                    } else {
                        ActivityCompat.requestPermissions(activity, PERMISSIONS, PERMISSIONS_STORAGE);
                        result = true;
                    }
                }
            } else {
                // below Android 6.0 permissions are granted at install time
                openFileInput(null, filePathCallbackGlobal);
                result = true;
            }
            return result;
        }

        /**
         * Each pass overwrites the result, so the value returned is the check for the last entry.
         * PERMISSIONS has a single entry, so that is storage read access.
         */
        private boolean checkPermissionList() {
            boolean result = false;
            for (String p : PERMISSIONS) {
                result = CheckPermission(p);
            }
            return result;
        }

        private boolean CheckPermission(String permission) {
            // checkCallingOrSelfPermission covers this app's own grant, which is the case here
            // because the call comes from inside the app.
            return activity.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }

        /**
         * Picks the chooser title by mLanguageIso3. Some titles are plain literals and others are
         * Base64-encoded UTF-8 text decoded by decodeBase64. An unknown code, a null code or a
         * decode failure all end in the English default.
         */
        private String getFileUploadPromptLabel() {
            try {
                switch (mLanguageIso3) {
                    case "fas":
                        return decodeBase64(
                                "2LHYpyDYp9mG2KrYrtin2Kgg2qnZhtuM2K8g24zaqSDZgdin24zZhA==");
                    case "tha":
                        return decodeBase64(
                                "4LmA4Lil4Li34Lit4LiB4LmE4Lif4Lil4LmM4Lir4LiZ4Li24LmI4LiH");
                    case "tur":
                        return "Bir dosya se\u00e7in";
                    case "ita":
                        return "Scegli un file";
                    case "spa":
                        return "Elija un archivo";
                    case "rus":
                        return decodeBase64(
                                "0JLRi9Cx0LXRgNC40YLQtSDQvtC00LjQvSDRhNCw0LnQuw==");
                    case "jpn":
                        return decodeBase64(
                                "MeODleOCoeOCpOODq+OCkumBuOaKnuOBl+OBpuOBj+OBoOOBleOBhA==");
                    case "deu":
                        return "W\u00e4hle eine Datei";
                    case "fra":
                        return "Choisissez un fichier";
                    case "por":
                        return "Escolha um arquivo";
                    case "hin":
                        return decodeBase64(
                                "4KSP4KSVIOCkq+CkvOCkvuCkh+CksiDgpJrgpYHgpKjgpYfgpII=");
                    case "urd":
                        return decodeBase64(
                                "2KfbjNqpINmB2KfYptmEINmF24zauiDYs9uSINin2YbYqtiu2KfYqCDaqdix24zaug==");
                    case "ben":
                        return decodeBase64(
                                "4KaP4KaV4Kaf4Ka/IOCmq+CmvuCmh+CmsiDgpqjgpr/gprDgp43gpqzgpr7gpprgpqg=");
                    case "mar":
                        return decodeBase64(
                                "4KSr4KS+4KSH4KSyIOCkqOCkv+CkteCkoeCkvg==");
                    case "tel":
                        return decodeBase64(
                                "4LCS4LCVIOCwq+CxhuCxluCwsuCxjeCwqOCxgSDgsI7gsILgsJrgsYHgsJXgsYvgsILgsKHgsL8=");
                    case "tam":
                        return decodeBase64(
                                "4K6S4K6w4K+BIOCuleCvh+CuvuCuquCvjeCuquCviCDgrqTgr4fgrrDgr43grrXgr4E=");
                    case "guj":
                        return decodeBase64(
                                "4KqP4KqVIOCqq+CqvuCqh+CqsuCqqOCrhyDgqqrgqrjgqoLgqqY=");
                    case "pan":
                        return decodeBase64(
                                "4KiH4Kmx4KiVIOCoq+CovuCoh+CosiDgqJrgqYHgqKPgqYs=");
                    case "kor":
                        return decodeBase64(
                                "7ZWY64KY7J2YIO2MjOydvOydhCDshKDtg50=");
                    case "msa":
                        return "Pilih satu fail";
                    case "jav":
                        return "Pilih siji berkas";
                    case "vie":
                        return decodeBase64(
                                "Q2jhu41uIG3hu5l0IHThuq1wIHRpbg==");
                    case "ara":
                        return decodeBase64(
                                "2KfYrtiq2YrYp9ixINmF2YTZgSDZiNin2K3Yrw==");
                    case "zho":
                        return decodeBase64(
                                "6YCJ5oup5LiA5Liq5paH5Lu2");
                }
            } catch (Exception ignored) {
            }
            return "Choose a file";
        }

        /**
         * Base64.DEFAULT accepts padded input with line breaks. The bytes are then read as UTF-8
         * text.
         */
        private String decodeBase64(final String base64Text) throws IllegalArgumentException, UnsupportedEncodingException {
            final byte[] bytes = Base64.decode(base64Text, Base64.DEFAULT);
            return new String(bytes, CHARSET_DEFAULT);
        }

        /**
         * Answers any chooser callback still waiting with null so the WebView is not left waiting,
         * stores the new pair, and starts an ACTION_GET_CONTENT chooser for any openable file of
         * any MIME type.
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
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            // The result comes back to onActivityResult with mRequestCodeFilePicker.
            startActivityForResult(Intent.createChooser(i, getFileUploadPromptLabel()), mRequestCodeFilePicker);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == mRequestCodeFilePicker) {
            if (resultCode == Activity.RESULT_OK) {
                // With RESULT_OK but no data, neither callback is answered here.
                if (data != null) {
                    if (mFileUploadCallbackFirst != null) {
                        mFileUploadCallbackFirst.onReceiveValue(data.getData());
                        mFileUploadCallbackFirst = null;
                    } else if (mFileUploadCallbackSecond != null) {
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
        }
    }

    // handling requested permission result here
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // A grant calls checkPermission again, which opens the file chooser for the stored
        // filePathCallbackGlobal. A denial answers that callback with null.
        switch (requestCode) {
            // A grant runs checkPermission again, which now finds the permission held and opens
            // the chooser. Any request code other than PERMISSIONS_STORAGE goes to the superclass.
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
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Web view client for the embedded page. It rebuilds the options menu on page start, finish
     * and error, and it stops links from navigating.
     */
    private class FbBrowser extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // invalidateOptionsMenu makes the activity prepare its options menu again as the page
            // state changes.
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
            // Returning true claims the URL for the app, and since nothing is opened here, taps on
            // links leave the current page as it is.
            return true;
        }

    }

    /**
     * Puts the newly shared post at the top of the list. It copies the source post at
     * lastMainItemPosition, takes its id, counts and timestamps from the share reply, and fills
     * the shared_* fields from the source. For example, sharing B in [A, B, C] gives [B', A, B,
     * C]. Every existing row moves down one index, so a position recorded before the call now
     * points at the item that was one row earlier.
     */
    private void sharePostData(JSONObject detailsObj) {

        final ArrayList<PostDataModel> changedList = new ArrayList();
        PostDataModel model = new PostDataModel();
        // model is a copy of the source post, so the setters below leave the source item as it
        // was.
        model = modelArrayList.get(lastMainItemPosition).clone();
        // The copy's own id, author, created time, counts and like status come from the share
        // reply, because it is a new post.
        model.setPost_id(detailsObj.optString("post_id"));
        model.setUser_id(detailsObj.optString("user_id"));
        model.setCreated(detailsObj.optString("created"));
        model.setLikes_count(detailsObj.optString("likes"));
        model.setComments_count(detailsObj.optString("comments"));
        model.setShares_count(detailsObj.optString("shares"));
        model.setLike_status(detailsObj.optString("like_status"));
        // Marking it as shared makes the row and its description and details taps use the shared_*
        // fields.
        model.setShared_content("1");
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
        // The source post's description becomes the shared description, and the remark from the
        // reply becomes this post's description.
        model.setShared_post_description(modelArrayList.get(lastMainItemPosition).getPost_description());
        model.setPost_description(detailsObj.optString("post_description"));
        changedList.add(model);

        // Rebuilds the list as the new post followed by every existing item. The same object
        // references are kept, so only their order changes.
        for (int i = 0; i < modelArrayList.size(); i++) {
            PostDataModel model1 = new PostDataModel();
            model1 = modelArrayList.get(i);
            changedList.add(model1);
        }
        modelArrayList.clear();

        for (int k = 0; k < changedList.size(); k++) {

            PostDataModel model1 = new PostDataModel();
            model1 = changedList.get(k);
            modelArrayList.add(model1);
        }
        changedList.clear();
        // One full notify redraws every row after the shift.
        adapter.notifyDataSetChanged();
    }
}
