/*
 * Shows one page's work listings in two tabs, posted work and applied work, under a page header,
 * and lets the viewer follow, chat, invite, apply, or manage jobs and the page itself. Each user
 * action fills a parameter map and starts a VollyApiActivity request with a numeric tag. The reply
 * comes back into getSuccessResponce, which switches on that tag to fill a list, restyle the
 * follow and chat buttons, or update static fields in Constant. Role and relationship flags in
 * Constant (is_owner, is_admin, is_request) drive setData, setAdapter and most click branches, so
 * they must be set before the screen resumes. Both lists share one page_no counter, which is reset
 * to 1 whenever a tab is reloaded and raised by either list's scroll listener.
 */
package com.evrevio.Activity.Pages.Jobs;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.evrevio.Activity.Pages.MyPagesListActivity;
import com.evrevio.Activity.Pages.PageAboutUsActivity;
import com.evrevio.Activity.Pages.PageAddAdminListActivity;
import com.evrevio.Activity.Pages.PageAddEventListActivity;
import com.evrevio.Activity.Pages.PageAllMembersListActivity;
import com.evrevio.Activity.Pages.PageHomeActivity;
import com.evrevio.Activity.Pages.PageInviteMembersActivity;
import com.evrevio.Activity.Pages.PageMediaListActivity;
import com.evrevio.Activity.Pages.PageNotificationListActivity;
import com.evrevio.Activity.Pages.PageSettingProfileActivity;
import com.evrevio.Activity.Pages.PagesListActivity;
import com.evrevio.Activity.chat.ChattingOneToOneActivity;
import com.evrevio.Activity.chat.PageChatTabActivity;
import com.evrevio.Activity.chat.ViewFullImageActivity;
import com.evrevio.Adapter.Pages.Jobs.JobsAppliedJobListAdapter;
import com.evrevio.Adapter.Pages.Jobs.PageMyPostedJobsListAdapter;
import com.evrevio.Adapter.Pages.Jobs.PagesAddJobsListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.Pages.Jobs.JobCandidateListModel;
import com.evrevio.Beans.Pages.Jobs.JobListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.DialogCommon;
import com.evrevio.Utils.Utils;
import com.evrevio.Utils.onDialogDismissCustom;
import com.evrevio.network.EndlessRecyclerViewScrollListener;
import com.evrevio.network.SuperActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * RecyclerInterface brings row taps from the list adapters into itemClick, keyed by a string.
 * onDialogDismissCustom brings the apply confirmation from DialogCommon into onDialogDismissFlag.
 * The click handling comes from the SuperActivity side, because views are registered with
 * setOnClickListener(this).
 */
@SuppressWarnings("ALL")
public class PageAddJobsListActivity extends SuperActivity implements RecyclerInterface, onDialogDismissCustom {

    private Activity activity;
    private Context context;

    /**
     * recylerview shows posted jobs from modelArrayList. applied_recyler_list shows applied jobs
     * from modelArrayListApplied. Only one of the two is visible at a time, through rel_posted and
     * rel_applied.
     */
    private RecyclerView recylerview,applied_recyler_list;
    /**
     * The posted adapters are built on this same list instance, so clearing or appending here and
     * then calling notifyDataSetChanged updates the rows without handing over a new list.
     */
    private ArrayList<JobListModel> modelArrayList;
    private ArrayList<JobCandidateListModel> modelArrayListApplied;
    /**
     * Only one posted-list adapter is in use at a time. setAdapter builds this one for plain
     * viewers and myPostedJobsListAdapter for owners and admins. refreshAdapter and the delete
     * reply depend on that same split.
     */
    private PagesAddJobsListAdapter pagesAddJobsListAdapter;

    private PageMyPostedJobsListAdapter myPostedJobsListAdapter;

    private VollyApiActivity vollyApiActivity;
    /**
     * Rebuilt as a fresh map on every request, so parameters from a previous call never leak into
     * the next one.
     */
    private HashMap<String, String> urlParameter;
    /**
     * Holds whichever bottom sheet is open: the job edit/delete sheet, the page edit/delete sheet,
     * or the remove-admin sheet. Each popup method overwrites it.
     */
    private BottomSheetDialog dialog;
    private DialogCommon dialogConfirm;
    private ImageView back_img,page_option_img,page_banner_img,page_image_img,header_page_image_img,remove_search_iv;
    ImageView create_img,cross_img;
    /**
     * One endless-scroll listener per list, each bound to its own layout manager. Their loading
     * flag is set from the list replies (tags 119 and 124).
     */
    private EndlessRecyclerViewScrollListener scrollListener,scrollListener1;
    private JobsAppliedJobListAdapter adapter;
    private TextView page_name_tv,desigition_tv,page_members_count_tv,page_description_tv,follow_page_tv,chat_page_tv,
            options_tv,title_tv,post_job_tv,applied_job_tv,error_tv,error_tv1,accept_tv,decline_tv,type_lbl,posted_work_tv
            ,applied_work_tv;
    private EditText search_et;
    /*Its for get post invite permission*/
    private final String[] INVITE_PERMS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_CONTACTS
    };
    /**
     * Request code for the invite permission prompt. onRequestPermissionsResult reads grantResults
     * in the order of INVITE_PERMS: index 0 is write storage and index 1 is contacts.
     */
    private final int INVITE_REQUEST = 252;
    private LinearLayout lin_accept_decline,lin_chat_follow,lin_tab,posted_work_lin,applied_work_lin;
    private CardView card1;
    private RelativeLayout rel_profile_image,rel_posted,rel_applied;
    private TextView media_tv, about_tv, notification_tv, events_tv, work_tv, home_tv;
    int applyJobPosition = -1;
    /**
     * Row index picked through "manage_job_click". deleteApiCalling reads the job id at this
     * index, and the tag 122 reply removes the row at this index, so it must still point at the
     * same job when that reply arrives.
     */
    int lastPosition;
    /**
     * Either "post_work" or "applied_work". The search watcher and the IME search listener branch
     * on it to decide which list to reload.
     */
    String tab_type = "post_work";
    Intent intent;
    /**
     * Shared page counter for both lists. Each tab switch, resume or search resets it to 1, which
     * also tells the reply handlers to clear the list instead of appending.
     */
    int page_no = 1;
   /**
    * Remembers whether the last request to manage-page-request was "Accept" or "Decline", so the
    * tag 106 handler knows which new is_request value to set.
    */
   String actionClick = "";
    /**
     * Banner size measured in the pre-draw pass of setLayoutAccordingToBanner.
     */
    int finalHeight;
    int finalWidth;
    int PRE_SCREEN3 = 103;
    /**
     * Binds every view, applies the initial posted-tab styling, and sets up both lists with their
     * own layout managers, scroll listeners and an empty posted adapter. It also wires the search
     * box. No data is requested here: onResume fills the header and loads the first page each time
     * the screen comes to the front.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_add_jobs_list);
        activity = this;
        context = this;
        back_img = (ImageView) findViewById(R.id.back_img);
        page_option_img = (ImageView) findViewById(R.id.page_option_img);
        page_banner_img = (ImageView) findViewById(R.id.page_banner_img);
        page_image_img = (ImageView) findViewById(R.id.page_image_img);
        header_page_image_img = (ImageView) findViewById(R.id.header_page_image_img);
        rel_posted = (RelativeLayout) findViewById(R.id.rel_posted);
        rel_applied = (RelativeLayout) findViewById(R.id.rel_applied);
        error_tv1 = (TextView) findViewById(R.id.error_tv1);
        page_name_tv = (TextView) findViewById(R.id.page_name_tv);
        desigition_tv = (TextView) findViewById(R.id.desigition_tv);
        page_members_count_tv = (TextView) findViewById(R.id.page_members_count_tv);
        page_members_count_tv.setOnClickListener(this);
        page_description_tv = (TextView) findViewById(R.id.page_description_tv);
        follow_page_tv = (TextView) findViewById(R.id.follow_page_tv);
        chat_page_tv = (TextView) findViewById(R.id.chat_page_tv);
        options_tv = (TextView) findViewById(R.id.options_tv);
        post_job_tv = (TextView) findViewById(R.id.post_job_tv);
        applied_job_tv = (TextView) findViewById(R.id.applied_job_tv);
        posted_work_lin = (LinearLayout) findViewById(R.id.posted_work_lin);
        applied_work_lin = (LinearLayout) findViewById(R.id.applied_work_lin);
        posted_work_tv = (TextView) findViewById(R.id.posted_work_tv);
        posted_work_tv.setOnClickListener(this);
        applied_work_tv = (TextView) findViewById(R.id.applied_work_tv);
        applied_work_tv.setOnClickListener(this);
        // Marks posted work as the selected tab: its container gets the myButton style, its label
        // Common_white1, and the applied label the dimmer myTextWhiteDemi. The same three Paris
        // calls repeat in onResume and in the posted_work_tv click so the tab looks the same from
        // every entry point.
        Paris.style(posted_work_lin).apply(R.style.myButton);
        posted_work_tv.setBackgroundResource(0);
        Paris.style(posted_work_tv).apply(R.style.Common_white1);
        Paris.style(applied_work_tv).apply(R.style.myTextWhiteDemi);
        rel_profile_image = (RelativeLayout) findViewById(R.id.rel_profile_image);
        type_lbl = (TextView) findViewById(R.id.type_lbl);
        lin_accept_decline = (LinearLayout) findViewById(R.id.lin_accept_decline);
        lin_chat_follow = (LinearLayout) findViewById(R.id.lin_chat_follow);
        accept_tv = (TextView) findViewById(R.id.accept_tv); 
        accept_tv.setOnClickListener(this);
        decline_tv = (TextView) findViewById(R.id.decline_tv);
        decline_tv.setOnClickListener(this);
        card1 = (CardView) findViewById(R.id.card1);
        error_tv = (TextView) findViewById(R.id.error_tv);
        recylerview = (RecyclerView) findViewById(R.id.recylerview);
        applied_recyler_list = (RecyclerView) findViewById(R.id.applied_recyler_list);
        title_tv = (TextView) findViewById(R.id.title_tv);
        create_img = (ImageView) findViewById(R.id.create_img);
        lin_tab = (LinearLayout) findViewById(R.id.lin_tab);
        search_et = (EditText) findViewById(R.id.search_et);
        remove_search_iv = (ImageView) findViewById(R.id.remove_search_iv);
        remove_search_iv.setOnClickListener(this);
        notification_tv = (TextView) findViewById(R.id.notification_tv);
        notification_tv.setOnClickListener(this);
        events_tv = (TextView) findViewById(R.id.events_tv);
        events_tv.setOnClickListener(this);
        about_tv = (TextView) findViewById(R.id.about_tv);
        about_tv.setOnClickListener(this);
        media_tv = (TextView) findViewById(R.id.media_tv);
        media_tv.setOnClickListener(this);
        work_tv = (TextView) findViewById(R.id.work_tv);
        work_tv.setOnClickListener(this);
        home_tv = (TextView) findViewById(R.id.home_tv);
        home_tv.setOnClickListener(this);
        // Highlights the work entry in the page's section row, since this screen is the work
        // section. The other section entries start their own screens from onClick.
        Paris.style(work_tv).apply(R.style.btnConnectionGreen);
        page_banner_img.setOnClickListener(this);
        // The row views do not resize the RecyclerView itself, so adapter changes need not trigger
        // a full relayout of the list's bounds.
        recylerview.setHasFixedSize(true);
        applied_recyler_list.setHasFixedSize(true);
            /*layoutManager*/
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recylerview.setLayoutManager(manager);
        // With nested scrolling off, the RecyclerView does not coordinate its scrolling with a
        // nested-scrolling parent.
        recylerview.setNestedScrollingEnabled(false);

        LinearLayoutManager manager1 = new LinearLayoutManager(activity);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        applied_recyler_list.setLayoutManager(manager1);
        applied_recyler_list.setNestedScrollingEnabled(false);
        modelArrayList = new ArrayList<>();
        modelArrayListApplied = new ArrayList<>();
        // Attaches an empty adapter at once so the list has one before the first reply. Which
        // adapter is chosen depends on Constant.is_owner and is_admin, which are read here at
        // creation time.
        setAdapter();
        back_img.setOnClickListener(this);
        page_option_img.setOnClickListener(this);
        follow_page_tv.setOnClickListener(this);
        options_tv.setOnClickListener(this);
        post_job_tv.setOnClickListener(this);
        chat_page_tv.setOnClickListener(this);
        /*Its for scroll and do next page api calls*/
        scrollListener = new EndlessRecyclerViewScrollListener(manager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (modelArrayList.size() >= Constant.lazyLoadingLimit) {
                    page_no = page_no + 1;
                    // Passes pagination true, and because page_no is no longer 1, the tag 119
                    // reply appends rows instead of clearing the list.
                    onBindData(true);
                }
            }
        };

        // Same rule for the applied list. It raises the shared page_no too, so the counter
        // reflects whichever list was scrolled last.
        scrollListener1 = new EndlessRecyclerViewScrollListener(manager1) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (modelArrayListApplied.size() >= Constant.lazyLoadingLimit) {
                    page_no = page_no + 1;
                    onBindDataApplied(true);
                }
            }
        };
        recylerview.addOnScrollListener(scrollListener);
        applied_recyler_list.addOnScrollListener(scrollListener1);
        // Only afterTextChanged does work. The other two callbacks are required by TextWatcher.
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Emptying the box reloads page 1 of the active tab with no search term and
                    // hides the clear icon. Typing text only shows the clear icon, because the
                    // filtered request is sent from the IME search action in
                    // DoneOnEditorActionListener.
                    String s = search_et.getText().toString().trim();
                    if(tab_type.equalsIgnoreCase("post_work")){
                        if (s.equalsIgnoreCase("")) {
                            remove_search_iv.setVisibility(View.GONE);
                            Utils.hideKeyboard(activity);
                            page_no = 1;
                            recylerview.setVisibility(View.VISIBLE);
                            error_tv.setVisibility(View.GONE);
                            onBindData(false);
                        } else {
                            remove_search_iv.setVisibility(View.VISIBLE);
                        }
                    }else{
                        if (s.equalsIgnoreCase("")) {
                            remove_search_iv.setVisibility(View.GONE);
                            Utils.hideKeyboard(activity);
                            page_no = 1;
                            applied_recyler_list.setVisibility(View.VISIBLE);
                            error_tv1.setVisibility(View.GONE);
                            onBindDataApplied(false);
                        } else {
                            remove_search_iv.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (final Exception e) {

                }
            }
        });
        // Routes the keyboard's search key to DoneOnEditorActionListener. This only fires if the
        // field's IME options request a search action.
        search_et.setOnEditorActionListener(new DoneOnEditorActionListener());
    }

    /**
     * Handles only IME_ACTION_SEARCH: it hides the keyboard and reloads page 1 of the active tab
     * using the box text as the search term. Returning true consumes the action. Any other action
     * returns false and keeps the default behavior.
     */
    class DoneOnEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
                if(tab_type.equalsIgnoreCase("post_work")){
                    // The emptiness test runs on untrimmed text, so a box of only spaces passes.
                    // onBindData then trims it and sends an empty search.
                    if (!search_et.getText().toString().equals("")) {
                        page_no = 1;
                        onBindData(false);
                    } else {
                        showToast("Please enter something.");
                    }
                }else{
                    if (!search_et.getText().toString().equals("")) {
                        page_no = 1;
                        onBindDataApplied(false);
                    } else {
                        showToast("Please enter something.");
                    }
                }
                return true;
            }
            return false;
        }
    }
    /**
     * Runs on every return to this screen, so lists refresh after adding, editing or applying for
     * a job elsewhere. It clears post_work_apply, reconciles the role flags, repaints the header
     * from Constant, then picks the tab from the applied_job_done flag and loads page 1 of that
     * tab.
     */
    @Override
    protected void onResume() {
        super.onResume();
        CommonUtility.setGlobalString(activity,"post_work_apply","");
        tempDate();
        setData();
        // When another screen has stored "yes" in applied_job_done, the screen reopens on the
        // applied tab. The applied fetch and its reply both clear the flag, so a later resume
        // defaults to posted work again.
        if(CommonUtility.getGlobalString(activity,"applied_job_done").equalsIgnoreCase("yes")){
            tab_type = "applied_work";
            rel_applied.setVisibility(View.VISIBLE);
            rel_posted.setVisibility(View.GONE);
            posted_work_lin.setBackgroundResource(0);
            Paris.style(applied_work_tv).apply(R.style.myButton);
            Paris.style(posted_work_tv).apply(R.style.myTextWhiteDemi);
            Paris.style(applied_job_tv).apply(R.style.Common_white1);
            page_no = 1;
            onBindDataApplied(false);
        }else{
            tab_type = "post_work";
            rel_applied.setVisibility(View.GONE);
            rel_posted.setVisibility(View.VISIBLE);
            Paris.style(posted_work_lin).apply(R.style.myButton);
            applied_work_tv.setBackgroundResource(0);
            Paris.style(posted_work_tv).apply(R.style.Common_white1);
            Paris.style(applied_work_tv).apply(R.style.myTextWhiteDemi);
            page_no = 1;
            onBindData(false);
        }

    }

    /**
     * Keeps the role flags stable across screens that blank them. A non-empty live value is saved
     * into its temp copy, and a non-empty temp copy is written back into the live value. For
     * example, is_owner "" with is_temp_owner "1" ends with both "1", while is_owner "0"
     * overwrites is_temp_owner with "0" first, so both end "0".
     */
    private void tempDate() {
        if (!Constant.is_owner.equalsIgnoreCase("")) {
            Constant.is_temp_owner = Constant.is_owner;
        }
        if (!Constant.is_admin.equalsIgnoreCase("")) {
            Constant.is_temp_admin = Constant.is_admin;
        }
        if (!Constant.is_temp_owner.equalsIgnoreCase("")) {
            Constant.is_owner = Constant.is_temp_owner;
        }
        if (!Constant.is_temp_admin.equalsIgnoreCase("")) {
            Constant.is_admin = Constant.is_temp_admin;
        }
    }


    /**
     * Owners and admins (either flag "1") get PageMyPostedJobsListAdapter, while everyone else
     * gets PagesAddJobsListAdapter. Both wrap modelArrayList and pass this activity as the
     * RecyclerInterface for row taps. The tag 119 reply calls this again on page 1, so the adapter
     * always follows the current role.
     */
    private void setAdapter() {
        if (Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")) {
            myPostedJobsListAdapter = new PageMyPostedJobsListAdapter(modelArrayList, context, this);
            recylerview.setAdapter(myPostedJobsListAdapter);
        } else {
            pagesAddJobsListAdapter = new PagesAddJobsListAdapter(modelArrayList, context, this);
            recylerview.setAdapter(pagesAddJobsListAdapter);
        }
    }

    /**
     * Uses the same role test as setAdapter to pick the adapter to notify. Roles must therefore
     * not change between the setAdapter call and this one, or the adapter notified would be one
     * that was never built.
     */
    private void refreshAdapter() {
        if (Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")) {
            myPostedJobsListAdapter.notifyDataSetChanged();
        } else {
            pagesAddJobsListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the invite screen with no transition animation, like every other navigation in this
     * class.
     */
    private void callInviteScreen() {
        intent = new Intent(activity, PageInviteMembersActivity.class);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }



    /**
     * True only when both permissions in INVITE_PERMS are granted. If either is missing, the
     * follow button asks for both again.
     */
    private boolean canShareInvite() {
        return hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                hasPermission(Manifest.permission.READ_CONTACTS);
    }

    private boolean hasPermission(String perm) {
        return (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context, perm));
    }

    /**
     * Only INVITE_REQUEST is handled here. Any other request code is passed to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {

            case INVITE_REQUEST:
                // Indexes 0 and 1 follow the order of INVITE_PERMS. The invite screen opens only
                // when both are granted.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    callInviteScreen();
                } else {

                    // On a denial on API 23 and up, the snackbar appears only when every listed
                    // permission returns no rationale, which is the state after the user chose not
                    // to be asked again. It stays until dismissed and its SETTINGS action opens
                    // this app's details page.
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!shouldShowRequestPermissionRationale(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                && !shouldShowRequestPermissionRationale(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                                && !shouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA)) {
                            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "Enable all permissions in settings to allow application access.", Snackbar.LENGTH_INDEFINITE)
                                    .setAction("SETTINGS", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                                            intent.setData(uri);
                                            startActivityForResult(intent, 1001);
                                        }
                                    });

                            View snackbarView = snackbar.getView();
                            // Lets the longer settings message wrap to three lines inside the
                            // snackbar.
                            TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
                            textView.setMaxLines(3);
                            snackbar.show();
                        }
                    }
                }
                break;
            default:

                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Single click dispatcher for every view registered with setOnClickListener(this), keyed by
     * view id. Nearly every branch hides the keyboard first so it does not stay open over the next
     * screen or dialog.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                onBackPressed();
                break;
            case R.id.page_option_img:
                Utils.hideKeyboard(activity);
                // Only two role combinations open a sheet. Owner "1" with admin "1" gets the page
                // edit/delete sheet, and owner "0" with admin "1" gets the remove-admin sheet. For
                // example, owner "1" with admin "0" falls through and nothing happens.
                if (Constant.is_owner.equalsIgnoreCase("1") && Constant.is_admin.equalsIgnoreCase("1")) {
                    PageEditDeletePopup();
                } else if (Constant.is_owner.equalsIgnoreCase("0") && Constant.is_admin.equalsIgnoreCase("1")) {
                    PageRemoveAdminPopup();
                }

                break;
            case R.id.follow_page_tv:
                Utils.hideKeyboard(activity);
                // Owners and admins see this button as Send Invite. Other viewers use it to follow
                // or unfollow: is_request "2" (shown as Following) asks to confirm an unfollow,
                // "1" (Requested) reveals the accept and decline row, and any other value sends a
                // follow request.
                if (Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")) {
                        /*Invite Members*/
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (canShareInvite()) {
                            callInviteScreen();
                        } else {
                            requestPermissions(INVITE_PERMS, INVITE_REQUEST);
                        }
                    } else {
                        callInviteScreen();
                    }
                } else {
                    if (Constant.is_request.equalsIgnoreCase("2")) {
                        askForActionOnUnfollow("Acme.Works", activity, context, "Are you sure, you want to unfollow?");
                    } else if (Constant.is_request.equalsIgnoreCase("1")) {
                        // The accept and decline row appears only when the pending request was
                        // made by someone other than the signed-in user. A request the user sent
                        // themselves leaves the button as is.
                        if (!Constant.request_user_id.equalsIgnoreCase(CommonUtility.getGlobalString(activity, "user_id"))) {
                            lin_accept_decline.setVisibility(View.VISIBLE);
                            lin_chat_follow.setVisibility(View.GONE);
                        }
                    } else {
                        followAPICall();
                    }
                }
                break;
            case R.id.page_members_count_tv:
                Utils.hideKeyboard(activity);
                // Opens the member list only after a follower count has been stored in Constant,
                // either by the page reply or before this screen.
                if (!Constant.page_follower.equalsIgnoreCase("")) {
                    intent = new Intent(activity, PageAllMembersListActivity.class);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                }
                break;
            case R.id.chat_page_tv:
                Utils.hideKeyboard(activity);
                // Owners and admins open the page's chat tabs. Other viewers get a one-to-one
                // chat: the shared chat fields are set with the page admin as the other user and
                // the page id as the record before the chat screen starts.
                if (Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")) {
                    intent = new Intent(activity, PageChatTabActivity.class);
                } else {
                    Constant.other_user_id = Constant.admin_id;
                    Constant.chat_user_name = "";
                    Constant.record_id = Constant.page_id;
                    intent = new Intent(activity, ChattingOneToOneActivity.class);
                }
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
            case R.id.options_tv:
                Utils.hideKeyboard(activity);
                break;
            case R.id.post_job_tv:
                Utils.hideKeyboard(activity);
                intent = new Intent(activity, PageAddJobActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
            case R.id.page_banner_img:
                Utils.hideKeyboard(activity);
                // The full-image screen takes its image from Constant.image, so the cover URL is
                // copied there first. Without a cover image the tap does nothing.
                if (!Constant.cover_image.equalsIgnoreCase("")) {
                    Constant.image = Constant.cover_image;
                    intent = new Intent(activity, ViewFullImageActivity.class);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                }
                break;
            case R.id.accept_tv:
                Utils.hideKeyboard(activity);
                // Accepting is sent at once. Declining goes through a confirmation dialog whose
                // yes button sends the same request with "decline".
                declinePageRequestApiCall("accept");
                break;
            case R.id.decline_tv:
                Utils.hideKeyboard(activity);
                askForActionOnCancelRequest("Acme.Works", activity, context, "Are you sure you want to decline invitation?");
                break;
            case R.id.applied_job_tv:
                Utils.hideKeyboard(activity);
                break;
            case R.id.work_tv:
                Utils.hideKeyboard(activity);
                break;
            case R.id.remove_search_iv:
                Utils.hideKeyboard(activity);
                // Clearing the text fires the TextWatcher, which reloads page 1 of the active tab
                // unfiltered and hides this icon.
                search_et.setText("");
                break;
            case R.id.media_tv:
                Utils.hideKeyboard(activity);
                intent = new Intent(activity, PageMediaListActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
            case R.id.about_tv:
                Utils.hideKeyboard(activity);
                intent = new Intent(activity, PageAboutUsActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
            case R.id.notification_tv:
                Utils.hideKeyboard(activity);
                intent = new Intent(activity, PageNotificationListActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                // Unlike the other section entries, the notification screen replaces this one
                // instead of stacking on it.
                finish();
                break;
            case R.id.events_tv:
                Utils.hideKeyboard(activity);
                intent = new Intent(activity, PageAddEventListActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
            case R.id.home_tv:
                Utils.hideKeyboard(activity);
                intent = new Intent(activity, PageHomeActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
            // Switches to posted work: it swaps the visible container and tab styles, then reloads
            // page 1 so any search text still in the box is applied to this tab.
            case R.id.posted_work_tv:
                Utils.hideKeyboard(activity);
                tab_type = "post_work";
                type_lbl.setText("Recently posted work");
                rel_applied.setVisibility(View.GONE);
                rel_posted.setVisibility(View.VISIBLE);
                Paris.style(posted_work_lin).apply(R.style.myButton);
                applied_work_tv.setBackgroundResource(0);
                Paris.style(posted_work_tv).apply(R.style.Common_white1);
                Paris.style(applied_work_tv).apply(R.style.myTextWhiteDemi);
                page_no = 1;
                onBindData(false);
                break;
            // Switches to applied work with the mirror styling and reloads page 1 of applied jobs.
            // Because page_no is shared, this also resets the counter used by the posted list.
            case R.id.applied_work_tv:
                Utils.hideKeyboard(activity);
                tab_type = "applied_work";
                type_lbl.setText("Applied Work");
                rel_applied.setVisibility(View.VISIBLE);
                rel_posted.setVisibility(View.GONE);
                posted_work_lin.setBackgroundResource(0);
                Paris.style(applied_work_tv).apply(R.style.myButton);
                Paris.style(posted_work_tv).apply(R.style.myTextWhiteDemi);
                Paris.style(applied_job_tv).apply(R.style.Common_white1);
                page_no = 1;
                onBindDataApplied(false);
                break;
            default:
                break;
        }

    }

    /**
     * Clears both cross-screen flags so the next visit starts on the posted tab. It then opens the
     * owner's page list for owners and admins, or the general page list for other viewers, and
     * finishes this screen. The superclass call runs first, so the default back handling has
     * already taken place when the list screen starts.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        CommonUtility.setGlobalString(activity,"post_work_apply","");
        CommonUtility.setGlobalString(activity,"applied_job_done","");
        if (Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")) {
            Intent itnt = new Intent(context, MyPagesListActivity.class);
            startActivity(itnt);
            overridePendingTransition(0, 0);
        } else {
            Intent itnt = new Intent(context, PagesListActivity.class);
            startActivity(itnt);
            overridePendingTransition(0, 0);
        }
        finish();
    }

    /**
     * Receives every successful network reply, with the tag given when the request was built. 119
     * is the job list, 124 applied jobs, 100 follow, 105 unfollow, 99 page delete, 106 request
     * accept/decline, 122 job delete, 187 admin removal, and 54 verified status. In every branch,
     * status "1" means success and "4" logs the user out with the server message.
     */
    @Override
    public void getSuccessResponce(JSONObject result, int tag) {
        JSONObject obj;
        JSONArray details_array;
        String msg = "";
        String total_records = "";
        try {
            // Read once for all tags. optString yields an empty string for a missing key instead
            // of throwing.
            msg = result.optString("msg");
            total_records = result.optString("total_records");
            switch (tag) {

                // Tag 119 success fills the header from page_details, caches those page fields in
                // Constant, then rebuilds or extends the posted list from details.
                case 119:
                    if (result.optString("status").equalsIgnoreCase("1")) {
                        // The tab label shows the server's total, not the rows loaded so far. For
                        // example, total_records "12" with one page of 10 rows still reads "Work
                        // (12)".
                        work_tv.setText("Work ("+total_records+")");
                        JSONObject page_details = result.optJSONObject("page_details");
                        page_name_tv.setText(CommonUtility.checkString(page_details.optString("page_name")));
                        desigition_tv.setText(CommonUtility.checkString(page_details.optString("category_name")));
                        if (!CommonUtility.checkString(page_details.optString("followers")).equalsIgnoreCase("")) {
                            page_members_count_tv.setText(CommonUtility.checkString(page_details.optString("followers")) + " Followers");
                        }
                        page_description_tv.setText(CommonUtility.decodeEmoji(CommonUtility.checkString(page_details.optString("page_description"))));
                        if (!CommonUtility.checkString(page_details.optString("page_logo_url")).equalsIgnoreCase("")) {
                            Utils.displayImageUsingList(context, CommonUtility.checkString(page_details.optString("page_logo_url")).replaceAll(" ","%20"), page_image_img, R.mipmap.img_black_profile);
                            Utils.displayImageUsingList(context, Constant.logo_image.replaceAll(" ","%20"), header_page_image_img, R.mipmap.phl_pages);
                        }
                        // Caches the page fields in Constant so setData can repaint the header on
                        // the next resume before this reply arrives.
                        Constant.page_name = CommonUtility.checkString(page_details.optString("page_name"));
                        Constant.page_category_name = CommonUtility.checkString(page_details.optString("category_name"));
                        Constant.page_description = CommonUtility.decodeEmoji(CommonUtility.checkString(page_details.optString("page_description")));
                        Constant.page_follower = CommonUtility.checkString(page_details.optString("followers"));
                        Constant.cover_image = CommonUtility.checkString(page_details.optString("cover_image_url"));
                        Constant.logo_image = CommonUtility.checkString(page_details.optString("page_logo_url"));
                        if (!Constant.cover_image.equalsIgnoreCase("")) {
                            displayImageUsingList(context, Constant.cover_image.replaceAll(" ","%20"), page_banner_img, R.mipmap.img_cover_black);
                        }
                        title_tv.setText(Constant.page_name);
                        setLayoutAccordingToBanner();
                        // getJSONArray throws when details is missing. The catch below then logs
                        // it, and the finally block still sets the empty state.
                        details_array = result.getJSONArray("details");
                        // A first-page load replaces the list contents, while later pages append
                        // to what is already there.
                        if (page_no == 1) {
                            modelArrayList.clear();
                        }
                        if (null == details_array && details_array.length() < Constant.lazyLoadingLimit) {
                            scrollListener.loading = false;
                        } else {
                            scrollListener.loading = true;
                        }
                        for (int i = 0; i < details_array.length(); i++) {
                            obj = details_array.getJSONObject(i);
                            JobListModel bean = new JobListModel();

                            bean.setJob_id(obj.optString("job_id"));
                            bean.setCompany_page_id(obj.optString("company_page_id"));
                            bean.setUser_id(obj.optString("user_id"));
                            bean.setJob_title(obj.optString("job_title"));
                            bean.setCompany_name(obj.optString("company_name"));
                            bean.setLocation(obj.optString("location_text"));
                            bean.setState_text(obj.optString("state_text"));
                            bean.setCity_text(obj.optString("city_text"));
                            bean.setEmployment_type(obj.optString("employment_type"));
                            bean.setExternal_link(CommonUtility.checkString(obj.optString("external_link")));
                            bean.setJob_description(CommonUtility.decodeEmoji(obj.optString("job_description")));
                            bean.setSkill_name(obj.optString("skill_name"));
                            bean.setCreated(obj.optString("created"));
                            bean.setProfile_pic(obj.optString("profile_pic"));
                            bean.setPage_logo(obj.optString("page_logo_url"));
                            bean.setFullname(obj.optString("fullname"));
                            bean.setJob_type(obj.optString("job_type"));
                            bean.setjob_applied(obj.optString("job_applied"));
                            bean.setTotal_applied_count(obj.optString("total_applied_count"));
                            bean.setClose_job(CommonUtility.checkString(obj.optString("close_job")));
                            // Overwrites the raw created value set above. The timestamp is
                            // converted to local time, keeping the same pattern on both sides, and
                            // calculateTime then turns it into the display string the adapter
                            // shows.
                            bean.setCreated(CommonUtility.calculateTime(CommonUtility.convertDateTimeIntoLocal("" + CommonUtility.checkString(obj.optString("created")), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss"));
                            modelArrayList.add(bean);
                        }
                        rel_applied.setVisibility(View.GONE);
                        rel_posted.setVisibility(View.VISIBLE);
                        // Page 1 builds a new adapter through setAdapter, so a role change since
                        // creation picks the right adapter class. Later pages only notify the
                        // existing one.
                        if (page_no == 1) {
                            setAdapter();
                        } else {
                            refreshAdapter();
                        }
                    } else if (result.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();
                    }
                    break;
                // Tag 124 fills the applied list. It clears applied_job_done first, even when the
                // status is not success, so the next resume does not force the applied tab again.
                case 124:
                    CommonUtility.setGlobalString(activity,"applied_job_done","");
                    if (result.optString("status").equalsIgnoreCase("1")) {
                        details_array = result.getJSONArray("details");
                        if (page_no == 1) {
                            modelArrayListApplied.clear();
                        }
                        if (null == details_array && details_array.length() < Constant.lazyLoadingLimit) {
                            scrollListener1.loading = false;
                        } else {
                            scrollListener1.loading = true;
                        }
                        for (int i = 0; i < details_array.length(); i++) {
                            JobCandidateListModel bean = new JobCandidateListModel();
                            JSONObject jsonobj = details_array.getJSONObject(i);
                            bean.setApply_id(CommonUtility.checkString(jsonobj.optString("apply_id")));
                            bean.setJob_id(CommonUtility.checkString(jsonobj.optString("job_id")));
                            bean.setLocation(CommonUtility.checkString(jsonobj.optString("location")));
                            bean.setJob_title(CommonUtility.checkString(jsonobj.optString("job_title")));
                            bean.setState_text(CommonUtility.checkString(jsonobj.optString("state")));
                            bean.setCity_text(CommonUtility.checkString(jsonobj.optString("city")));
                            bean.setCompany_name(CommonUtility.checkString(jsonobj.optString("company_name")));
                            bean.setJob_description(CommonUtility.checkString(jsonobj.optString("job_description")));
                            // Applied dates go through the same local-time conversion and
                            // calculateTime formatting as posted jobs' created field.
                            bean.setApplied_date(CommonUtility.calculateTime(CommonUtility.convertDateTimeIntoLocal("" + CommonUtility.checkString(jsonobj.optString("applied_date")), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss"));
                            modelArrayListApplied.add(bean);
                        }
                        rel_applied.setVisibility(View.VISIBLE);
                        rel_posted.setVisibility(View.GONE);
                        // The applied list handles its own empty message here. The posted list's
                        // empty state is set in the finally block instead.
                        if(modelArrayListApplied.size() == 0){
                            error_tv1.setVisibility(View.VISIBLE);
                            error_tv1.setText("No Work Applied.");
                            applied_recyler_list.setVisibility(View.GONE);
                        }else{
                            error_tv1.setVisibility(View.GONE);
                            applied_recyler_list.setVisibility(View.VISIBLE);
                        }
                        // Page 1 gets a fresh JobsAppliedJobListAdapter, since the list was just
                        // cleared. Later pages notify the existing adapter, which must already
                        // exist from an earlier page 1 reply.
                        if (page_no == 1) {
                            adapter = new JobsAppliedJobListAdapter(modelArrayListApplied, context, this);
                            applied_recyler_list.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } else if (result.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    }
                    break;
                // Tag 100, a follow request that succeeded: is_request becomes "2" and the current
                // user is recorded as the requester. For a non-owner viewer this yields the
                // Following layout, where follow and chat each get weight 1 with a 10-pixel gap
                // and chat becomes visible. Owners and admins keep the Send Invite styling.
                case 100:
                    if (result.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        Constant.is_request = "2";
                        Constant.request_user_id = "" + CommonUtility.getGlobalString(activity, "user_id");
                        if (!Constant.is_owner.equalsIgnoreCase("1") && !Constant.is_admin.equalsIgnoreCase("1")) {
                            Paris.style(follow_page_tv).apply(R.style.btnchatBorder3);
                            Paris.style(chat_page_tv).apply(R.style.myButtonMedium);
                            if (Constant.is_request.equalsIgnoreCase("2")) {
                                follow_page_tv.setText("Following");
                                chat_page_tv.setVisibility(View.VISIBLE);
                                // LayoutParams margins are in pixels, so the 10-pixel gap between
                                // the two buttons varies in physical size with screen density.
                                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
                                params1.setMargins(10, 0, 0, 0);
                                chat_page_tv.setLayoutParams(params1);
                                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
                                params2.setMargins(0, 0, 10, 0);
                                follow_page_tv.setLayoutParams(params2);
                            } else if (Constant.is_request.equalsIgnoreCase("1")) {
                                if (!Constant.request_user_id.equalsIgnoreCase(CommonUtility.getGlobalString(activity, "user_id"))) {
                                    lin_accept_decline.setVisibility(View.VISIBLE);
                                    lin_chat_follow.setVisibility(View.GONE);
                                    follow_page_tv.setText("Requested");
                                    follow_page_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_down_small, 0);
                                    follow_page_tv.setCompoundDrawablePadding(10);
                                } else {
                                    follow_page_tv.setText("Requested");
                                    follow_page_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_down_small, 0);
                                    follow_page_tv.setCompoundDrawablePadding(10);
                                }
                            } else {
                                follow_page_tv.setText("Follow");
                                chat_page_tv.setVisibility(View.GONE);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 2.0f);
                                follow_page_tv.setLayoutParams(params);
                                Paris.style(follow_page_tv).apply(R.style.myButtonMedium);
                                follow_page_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            }
                        } else {
                            follow_page_tv.setText("Send Invite");
                            Paris.style(follow_page_tv).apply(R.style.myButtonMedium);
                            Paris.style(chat_page_tv).apply(R.style.btnchatBorder3);
                        }
                    } else if (result.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                        // A failed follow also shows the posted-list error text and hides the
                        // list, although the finally block below resets both from the size of
                        // modelArrayList.
                        error_tv.setVisibility(View.VISIBLE);
                        recylerview.setVisibility(View.GONE);
                    }
                    break;
                // Tag 105, an unfollow that succeeded: is_request becomes empty, which selects the
                // Follow layout. The chat button is hidden and the follow button alone takes
                // weight 2 with no trailing icon.
                case 105:
                    if (result.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        Constant.is_request = "";
                        Constant.request_user_id = "" + CommonUtility.getGlobalString(activity, "user_id");
                        if (!Constant.is_owner.equalsIgnoreCase("1") && !Constant.is_admin.equalsIgnoreCase("1")) {
                            Paris.style(follow_page_tv).apply(R.style.btnchatBorder3);
                            Paris.style(chat_page_tv).apply(R.style.myButtonMedium);
                            if (Constant.is_request.equalsIgnoreCase("2")) {
                                follow_page_tv.setText("Following");
                                chat_page_tv.setVisibility(View.VISIBLE);
                                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
                                params1.setMargins(10, 0, 0, 0);
                                chat_page_tv.setLayoutParams(params1);
                                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
                                params2.setMargins(0, 0, 10, 0);
                                follow_page_tv.setLayoutParams(params2);
                            } else if (Constant.is_request.equalsIgnoreCase("1")) {
                                if (!Constant.request_user_id.equalsIgnoreCase(CommonUtility.getGlobalString(activity, "user_id"))) {
                                    lin_accept_decline.setVisibility(View.VISIBLE);
                                    lin_chat_follow.setVisibility(View.GONE);
                                    follow_page_tv.setText("Requested");
                                    follow_page_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_down_small, 0);
                                    follow_page_tv.setCompoundDrawablePadding(10);
                                } else {
                                    follow_page_tv.setText("Requested");
                                    follow_page_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_down_small, 0);
                                    follow_page_tv.setCompoundDrawablePadding(10);
                                }
                            } else {
                                follow_page_tv.setText("Follow");
                                chat_page_tv.setVisibility(View.GONE);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 2.0f);
                                follow_page_tv.setLayoutParams(params);
                                Paris.style(follow_page_tv).apply(R.style.myButtonMedium);
                                follow_page_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            }
                        } else {
                            follow_page_tv.setText("Send Invite");
                            Paris.style(follow_page_tv).apply(R.style.myButtonMedium);
                            Paris.style(chat_page_tv).apply(R.style.btnchatBorder3);
                        }
                    } else if (result.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                // Tag 99, the page was deleted. The server message is shown in the shared common
                // dialog from the superclass.
                case 99:
                    if (result.optString("status").equalsIgnoreCase("1")) {
                        showCommomDialog(activity, context, msg);
                    } else if (result.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                // Tag 106 uses actionClick to set is_request: "2" after Accept (the Following
                // layout) and "3" after Decline. Since "3" matches neither "2" nor "1", a decline
                // lands in the Follow layout, and both outcomes hide the accept and decline row.
                case 106:
                    if (result.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        if (actionClick.equalsIgnoreCase("Accept")) {
                            Constant.is_request = "2";
                        } else {
                            Constant.is_request = "3";
                        }
                        if (!Constant.is_owner.equalsIgnoreCase("1") && !Constant.is_admin.equalsIgnoreCase("1")) {
                            if (Constant.is_request.equalsIgnoreCase("2")) {
                                lin_chat_follow.setVisibility(View.VISIBLE);
                                lin_accept_decline.setVisibility(View.GONE);
                                follow_page_tv.setText("Following");
                                follow_page_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                Paris.style(follow_page_tv).apply(R.style.btnchatBorder3);
                                Paris.style(chat_page_tv).apply(R.style.myButtonMedium);
                                chat_page_tv.setVisibility(View.VISIBLE);
                                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
                                params1.setMargins(10, 0, 0, 0);
                                chat_page_tv.setLayoutParams(params1);
                                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
                                params2.setMargins(0, 0, 10, 0);
                                follow_page_tv.setLayoutParams(params2);
                            } else if (Constant.is_request.equalsIgnoreCase("1")) {
                                if (!Constant.request_user_id.equalsIgnoreCase(CommonUtility.getGlobalString(activity, "user_id"))) {
                                    lin_chat_follow.setVisibility(View.GONE);
                                    lin_accept_decline.setVisibility(View.VISIBLE);
                                    follow_page_tv.setText("Requested");
                                    follow_page_tv.setCompoundDrawablePadding(10);
                                } else {
                                    follow_page_tv.setText("Requested");
                                    follow_page_tv.setCompoundDrawablePadding(10);
                                }
                            } else {
                                lin_chat_follow.setVisibility(View.VISIBLE);
                                lin_accept_decline.setVisibility(View.GONE);
                                follow_page_tv.setText("Follow");
                                chat_page_tv.setVisibility(View.GONE);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 2.0f);
                                follow_page_tv.setLayoutParams(params);
                                Paris.style(follow_page_tv).apply(R.style.myButtonMedium);
                                follow_page_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            }
                        } else {
                            follow_page_tv.setText("Send Invite");
                            Paris.style(follow_page_tv).apply(R.style.myButtonMedium);
                            Paris.style(chat_page_tv).apply(R.style.btnchatBorder3);
                        }
                    } else if (result.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                // Tag 122, a job was deleted. The row at lastPosition is removed and the
                // owner/admin adapter is notified, because only that adapter's rows offer the
                // manage action.
                case 122:
                    if (result.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        modelArrayList.remove(lastPosition);
                        myPostedJobsListAdapter.notifyDataSetChanged();
                    } else if (result.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                // Tag 187, the user removed themselves as admin. is_admin becomes "0" and setData
                // repaints the header. For example, owner "0" with admin "1" now gets the viewer's
                // follow and chat layout and loses the post and option controls.
                case 187:
                    if (result.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        Constant.is_admin = "0";
                        setData();
                    } else if (result.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                // Tag 54 stores the verified status from details in the global
                // "verify_status_value" setting for other screens to read.
                case 54:
                    if (result.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        JSONObject details_object = result.optJSONObject("details");
                        String verifiedstatus = CommonUtility.checkString(details_object.optString("verified_status"));
                        CommonUtility.setGlobalString(activity, "verify_status_value", verifiedstatus);
                    } else if (result.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                default:
                    break;
            }


        } catch (Exception e) {
            // Any parsing error, such as a missing details array, is logged here so the reply does
            // not crash the screen. The finally block still runs afterward.
            e.printStackTrace();
        } finally {
            // Runs after every reply, whatever its tag, and sets the posted list's empty state
            // from modelArrayList alone. Owners and admins are invited to create work, while other
            // viewers see a plain message.
            if (modelArrayList != null && modelArrayList.size() <= 0) {
                error_tv.setVisibility(View.VISIBLE);
                if (Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")) {
                    error_tv.setText("You don't have a work. \nYou can create one!");
                } else {
                    error_tv.setText("You don't have a work");
                }
                recylerview.setVisibility(View.GONE);
            } else {
                error_tv.setVisibility(View.GONE);
                recylerview.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Requests one page of the page's jobs for tag 119. It sends the stored user id and token, the
     * page id from Constant, the current page_no, the page size, and the trimmed search text,
     * which is empty when nothing is typed. The pagination flag is passed through to
     * VollyApiActivity.
     */
    public void onBindData(boolean pagination) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("company_page_id", "" + Constant.page_id);
            urlParameter.put("page", "" + page_no);
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            urlParameter.put("search", "" + search_et.getText().toString().trim());
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "job-list", 119, pagination);
        } else {
            showToast("Internet connection is not available.");
        }
    }


    /**
     * Requests one page of applied jobs for tag 124, with the same parameters as onBindData. It
     * clears applied_job_done as soon as the request starts.
     */
    public void onBindDataApplied(boolean pagination) {
        CommonUtility.setGlobalString(activity,"applied_job_done","");
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("company_page_id", "" + Constant.page_id);
            urlParameter.put("page", "" + page_no);
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            urlParameter.put("search", "" + search_et.getText().toString().trim());
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "applied-job-list", 124, pagination);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    @Override
    public void getErrorResponce(String response, int tag) {
    }

    /**
     * Dispatches adapter taps by key. "item_click" and "applied_item_click" open job details for a
     * posted or applied row, "apply_click" asks to confirm an application, and "manage_job_click"
     * opens the edit/delete sheet. Any other key is ignored.
     */
    @Override
    public void itemClick(int pos, String from) {
        if (from.equalsIgnoreCase("item_click")) {
            // The details screen is passed the job through Constant.job_id, and its type extra is
            // empty for a posted job or "applied" for an applied one. The network is checked first
            // so the screen is not opened offline.
            Constant.job_id = modelArrayList.get(pos).getJob_id();
            if (CommonUtility.isNetworkAvailable(activity)) {
                intent = new Intent(activity, JobDetailsActivity.class);
                intent.putExtra("type", "");
                activity.startActivity(intent);
                activity.overridePendingTransition(0, 0);
            } else {
                Toast.makeText(activity, getResources().getString(R.string.MSG_INTERNETERROR), Toast.LENGTH_SHORT).show();
            }
        }else if (from.equalsIgnoreCase("applied_item_click")) {
            Constant.job_id = modelArrayListApplied.get(pos).getJob_id();
            if (CommonUtility.isNetworkAvailable(activity)) {
                intent = new Intent(activity, JobDetailsActivity.class);
                intent.putExtra("type", "applied");
                activity.startActivity(intent);
                activity.overridePendingTransition(0, 0);
            } else {
                Toast.makeText(activity, getResources().getString(R.string.MSG_INTERNETERROR), Toast.LENGTH_SHORT).show();
            }
        } else if (from.equalsIgnoreCase("apply_click")) {
            // Marks that an application is in progress, then shows the confirmation dialog with
            // the row position. When the user agrees, DialogCommon calls onDialogDismissFlag with
            // that same position, which performs the apply.
            CommonUtility.setGlobalString(activity,"post_work_apply","yes");
            dialogConfirm = new DialogCommon(PageAddJobsListActivity.this, pos, this);
            int CONFIRM_APPLY = 2;
            dialogConfirm.showConfirmationDialog1(getString(R.string.dialog_msg), getString(R.string.dialog_cancel), getString(R.string.dialog_agree), CONFIRM_APPLY);
        } else if (from.equalsIgnoreCase("manage_job_click")) {
            // Remembers the row for the later delete and sets Constant.job_id for the edit screen.
            // The sheet opens only if the signed-in user posted the job or is an admin. For
            // example, an owner who is not the poster and has admin "0" gets nothing.
            lastPosition = pos;
            JobListModel bean = modelArrayList.get(lastPosition);
            Constant.job_id = modelArrayList.get(lastPosition).getJob_id();
            if (CommonUtility.getGlobalString(activity, "user_id").equalsIgnoreCase(bean.getUser_id()) || Constant.is_admin.equalsIgnoreCase("1")) {
                EditDeletePopup();
            }
        }
    }

    /**
     * Applies for the job at pos. A job with an external link is opened in the browser. Otherwise
     * the user goes to the pre-screen questions, and the job and page details are handed over
     * through Constant and the global settings.
     */
    private void applyClickAction(int pos) {
        Constant.job_id = modelArrayList.get(pos).getJob_id();
        Constant.company_page_id = modelArrayList.get(pos).getCompany_page_id();
        JobListModel bean = modelArrayList.get(pos);
        if (bean.getExternal_link() != null && !bean.getExternal_link().equalsIgnoreCase("")) {
            if (bean.getExternal_link().startsWith("http://") || bean.getExternal_link().startsWith("https://")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getExternal_link()));
                startActivity(intent);
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + bean.getExternal_link()));
                startActivity(intent);
            }
        } else {
            // The in-app flow passes the job title through Constant and the company name and logo
            // through global settings. The "From" extra tells the pre-screen which flow started
            // it.
            Constant.job_title = bean.getJob_title();
            CommonUtility.setGlobalString(activity, "company_page_name", bean.getCompany_name());
            CommonUtility.setGlobalString(activity, "page_logo", bean.getPage_logo());
            Intent itnt = new Intent(activity, PreScreenQuestionAnswerActivity.class);
            itnt.putExtra("From", "APPLY_POST");
            startActivity(itnt);
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Repaints role-dependent controls and the header from the values cached in Constant. It is
     * called on each resume and after admin removal, so it must not depend on a reply having
     * arrived.
     */
    public void setData() {
        if (Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")) {
            post_job_tv.setVisibility(View.VISIBLE);
            create_img.setVisibility(View.VISIBLE);
            applied_job_tv.setVisibility(View.GONE);
            page_option_img.setVisibility(View.VISIBLE);
            type_lbl.setText("Recently posted work");
        } else {
            post_job_tv.setVisibility(View.GONE);
            applied_job_tv.setVisibility(View.GONE);
            page_option_img.setVisibility(View.GONE);
            create_img.setVisibility(View.GONE);
            type_lbl.setText("Recently posted work");
        }
        // Owners and admins get Send Invite and the notification entry. Other viewers get the
        // follow button in one of three states taken from is_request, built the same way as in the
        // follow and unfollow replies.
        if (Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")) {
            follow_page_tv.setText("Send Invite");
            notification_tv.setVisibility(View.VISIBLE);
            lin_tab.setVisibility(View.VISIBLE);
            Paris.style(follow_page_tv).apply(R.style.myButtonMedium);
            Paris.style(chat_page_tv).apply(R.style.btnchatBorder3);
        } else {
            lin_tab.setVisibility(View.VISIBLE);
            notification_tv.setVisibility(View.GONE);
            Paris.style(follow_page_tv).apply(R.style.btnchatBorder3);
            Paris.style(chat_page_tv).apply(R.style.myButtonMedium);
            // "2" shows Following with chat beside it, "1" shows Requested with a down arrow, and
            // the accept/decline row appears only when someone else made the request. Any other
            // value shows a full-width Follow button with chat hidden.
            if (Constant.is_request.equalsIgnoreCase("2")) {
                follow_page_tv.setText("Following");
                Paris.style(follow_page_tv).apply(R.style.btnchatBorder3);
                chat_page_tv.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
                params1.setMargins(10, 0, 0, 0);
                chat_page_tv.setLayoutParams(params1);
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
                params2.setMargins(0, 0, 10, 0);
                follow_page_tv.setLayoutParams(params2);
            } else if (Constant.is_request.equalsIgnoreCase("1")) {
                if (!Constant.request_user_id.equalsIgnoreCase(CommonUtility.getGlobalString(activity, "user_id"))) {
                    lin_chat_follow.setVisibility(View.GONE);
                    lin_accept_decline.setVisibility(View.VISIBLE);
                    follow_page_tv.setText("Requested");
                    follow_page_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_down_small, 0);
                    follow_page_tv.setCompoundDrawablePadding(10);
                } else {
                    follow_page_tv.setText("Requested");
                    follow_page_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_down_small, 0);
                    follow_page_tv.setCompoundDrawablePadding(10);
                }

            } else {
                follow_page_tv.setText("Follow");
                chat_page_tv.setVisibility(View.GONE);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 2.0f);
                follow_page_tv.setLayoutParams(params);
                Paris.style(follow_page_tv).apply(R.style.myButtonMedium);
                follow_page_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
        // Header text comes from Constant, which the tag 119 reply updates. The follower line is
        // left untouched while no count is known.
        page_name_tv.setText(Constant.page_name);
        desigition_tv.setText(Constant.page_category_name);
        page_description_tv.setText(Constant.page_description);
        if (!Constant.page_follower.equalsIgnoreCase("")) {
            page_members_count_tv.setText(Constant.page_follower + " Followers");
        }
        if (!Constant.logo_image.equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, Constant.logo_image.replaceAll(" ","%20"), page_image_img, R.mipmap.img_black_profile);
        }
        if (!Constant.cover_image.equalsIgnoreCase("")) {
            displayImageUsingList(context, Constant.cover_image.replaceAll(" ","%20"), page_banner_img, R.mipmap.phl_pages_banner);
        }
    }


    /**
     * Confirms declining a page invitation with the shared yes/no dialog layout. The cross icon is
     * hidden, so no, back or an outside tap closes it. Yes sends the decline before dismissing,
     * and the transparent window background lets the layout's own shape show.
     */
    public void askForActionOnCancelRequest(String title, final Activity activity, final Context context, String message) {


        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_layout_askfor_logout, null);
        dialogBuilder.setView(dialogView);
        final AlertDialog alertDialog = dialogBuilder.create();

        TextView title_tv = dialogView.findViewById(R.id.title);
        TextView message_tv = dialogView.findViewById(R.id.message);
        TextView no_btn = dialogView.findViewById(R.id.no_btn);
        TextView yes_btn = dialogView.findViewById(R.id.yes_btn);
        ImageView img_cross = dialogView.findViewById(R.id.img_cross);
        img_cross.setVisibility(View.GONE);
        title_tv.setText(title);
        message_tv.setText("" + message);
        img_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != alertDialog && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        });
        no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != alertDialog && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        });
        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                declinePageRequestApiCall("decline");
                if (null != alertDialog && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        });
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();

    }

    /**
     * Sends the accept or decline for the pending request identified by Constant.link_id, with
     * type "1" to accept or "2" to decline. actionClick is stored for the tag 106 reply. The
     * comparison ignores case, so the "accept" passed from onClick matches.
     */
    private void declinePageRequestApiCall(String button_name) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("link_id", Constant.link_id);
            if (button_name.equalsIgnoreCase("Accept")) {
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
     * Follow and unfollow share the company-page-follow endpoint. Type "0" here follows and
     * replies with tag 100, while unFollowPageApiCall sends type "1" and replies with tag 105.
     */
    public void followAPICall() {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("company_page_id", "" + Constant.page_id);
            urlParameter.put("type", "0");
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "company-page-follow", 100);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Builds the job edit/delete sheet for the row stored in lastPosition. Delete asks for
     * confirmation, and edit opens EditPageJobActivity, which finds the job through
     * Constant.job_id set in itemClick.
     */
    public void EditDeletePopup() {
        dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_edit_delete_comment);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Sets the peek height to the sheet's full measured height once it is shown, so it
                // opens fully expanded instead of half collapsed, then asks the parent to relayout
                // with that height.
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout parent = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior.from(bottomSheet).setPeekHeight(bottomSheet.getHeight());
                parent.getParent().requestLayout();
            }
        });
        TextView delete_tv = dialog.findViewById(R.id.delete_tv);
        TextView edit_tv = dialog.findViewById(R.id.edit_tv);
        edit_tv.setText("Edit Work");
        delete_tv.setText("Delete Work");
        delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askForDelete("Acme.Works", activity, context, "Are you sure you want to delete\nthis work?");
                dialog.dismiss();
            }
        });
        edit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(activity, EditPageJobActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                dialog.dismiss();
            }
        });
        cross_img = dialog.findViewById(R.id.cross_img);
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Back and outside taps do not close the sheet, so only the cross or one of its actions
        // dismisses it.
        dialog.setCancelable(false);
        dialog.show();
        // Clears the flags that keep a window from taking focus or working with the input method.
        // The width is then set to match the screen once the window exists after show.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        params.copyFrom(window.getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * Confirms deleting the job at lastPosition with the shared yes/no dialog. Yes starts
     * deleteApiCalling, and its tag 122 reply removes the row.
     */
    public void askForDelete(String title, final Activity activity, final Context context, String message) {


        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_layout_askfor_logout, null);
        dialogBuilder.setView(dialogView);
        final AlertDialog alertDialog = dialogBuilder.create();

        TextView title_tv = dialogView.findViewById(R.id.title);
        TextView message_tv = dialogView.findViewById(R.id.message);
        TextView no_btn = dialogView.findViewById(R.id.no_btn);
        TextView yes_btn = dialogView.findViewById(R.id.yes_btn);
        ImageView img_cross = dialogView.findViewById(R.id.img_cross);
        img_cross.setVisibility(View.GONE);
        title_tv.setText(title);
        message_tv.setText("" + message);
        img_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != alertDialog && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        });
        no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != alertDialog && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        });
        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteApiCalling();
                if (null != alertDialog && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        });
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();

    }

    /**
     * Deletes the job at lastPosition on the current page. The id is read when the request is
     * built, so the row must still be in the list at that moment.
     */
    public void deleteApiCalling() {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(PageAddJobsListActivity.this, "mobile_auth_token"));
            urlParameter.put("job_id", "" + modelArrayList.get(lastPosition).getJob_id());
            urlParameter.put("company_page_id", "" + Constant.page_id);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(PageAddJobsListActivity.this, this, urlParameter, "delete-job", 122);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Loads an image into view with Universal Image Loader, using the placeholder while loading,
     * for an empty URI and on failure. It caches in memory and on disk and honors EXIF
     * orientation.
     */
    private void displayImageUsingList(Context context, String image, ImageView view, int placeholder) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        // The loader singleton must be initialized before display, so a default configuration is
        // created the first time this runs.
        if (!imageLoader.isInited()) {
            ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(context);
            imageLoader.init(config);
        }
        DisplayImageOptions options1 = new DisplayImageOptions.Builder()
                .showImageOnLoading(placeholder)
                .showImageForEmptyUri(placeholder)
                .showImageOnFail(placeholder)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();

        imageLoader.displayImage(image, view, options1);

        // A second load with a listener reruns the banner measurement once the bitmap has arrived
        // and may have changed the banner's size. With caching on, this second load can be served
        // from cache.
        imageLoader.loadImage(image, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
                setLayoutAccordingToBanner();
            }
        });
    }

    /**
     * Registers a one-shot pre-draw listener on the banner that records its measured size in
     * finalHeight and finalWidth and works out a top margin of half the height. For example, a
     * 400-pixel banner gives a 200-pixel margin.
     */
    private void setLayoutAccordingToBanner() {
        final ViewTreeObserver observer = page_banner_img.getViewTreeObserver();
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener is removed before any other work, so each registration runs once
                // and not on every frame.
                page_banner_img.getViewTreeObserver().removeOnPreDrawListener(this);
                finalHeight = page_banner_img.getMeasuredHeight();
                finalWidth = page_banner_img.getMeasuredWidth();

                Log.e("Height: ", String.valueOf(finalHeight));
                Log.e("Width: ", String.valueOf(finalWidth));
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int mleft = 0, mtop = finalHeight / 2, mright = 0, mbottom = 0;

                layoutParams.setMargins(mleft, mtop, mright, mbottom);
                // Returning true lets the pending frame draw.
                return true;
            }
        });
    }

    /**
     * Confirms unfollowing the page with the shared yes/no dialog. Yes sends the unfollow request,
     * whose tag 105 reply resets the button to Follow.
     */
    public void askForActionOnUnfollow(String title, final Activity activity, final Context context, String message) {


        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_layout_askfor_logout, null);
        dialogBuilder.setView(dialogView);
        final AlertDialog alertDialog = dialogBuilder.create();

        TextView title_tv = dialogView.findViewById(R.id.title);
        TextView message_tv = dialogView.findViewById(R.id.message);
        TextView no_btn = dialogView.findViewById(R.id.no_btn);
        TextView yes_btn = dialogView.findViewById(R.id.yes_btn);
        ImageView img_cross = dialogView.findViewById(R.id.img_cross);
        img_cross.setVisibility(View.GONE);
        title_tv.setText(title);
        message_tv.setText("" + message);
        img_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != alertDialog && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        });
        no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != alertDialog && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        });
        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unFollowPageApiCall();
                if (null != alertDialog && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        });
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();

    }

    /**
     * Sends type "1" to the follow endpoint to stop following the page in Constant.page_id.
     */
    private void unFollowPageApiCall() {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("company_page_id", Constant.page_id);
            urlParameter.put("type", "1");
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "company-page-follow", 105);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Called when the user agrees in the apply confirmation. The position saved by DialogCommon
     * selects the job, applyClickAction performs the apply, and the dialog is then closed. The
     * flag argument is not read.
     */
    @Override
    public void onDialogDismissFlag(boolean flag, int pos) {
        applyJobPosition = pos;
        applyClickAction(pos);
        dialogConfirm.confirmDialogDismiss();
    }

    @Override
    public boolean onDialogDismiss(boolean isClosed) {
        return false;
    }

    @Override
    public boolean isFlag() {
        return false;
    }

    @Override
    public void setFlag(boolean flag) {

    }

    /**
     * Builds the page-level sheet with edit, delete and add-admin actions, relabelling the shared
     * layout's entries for a page. The caller opens it only when is_owner and is_admin are both
     * "1", which passes the role test below and shows the add-admin and edit rows.
     */
    public void PageEditDeletePopup() {
        dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_delete_comment);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout parent = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior.from(bottomSheet).setPeekHeight(bottomSheet.getHeight());
                parent.getParent().requestLayout();
            }
        });
        TextView delete_tv = dialog.findViewById(R.id.delete_tv);
        TextView add_admin_tv = dialog.findViewById(R.id.add_admin_tv);
        TextView edit_tv = dialog.findViewById(R.id.edit_tv);
        edit_tv.setText("Edit Page");
        delete_tv.setText("Delete Page");
        add_admin_tv.setVisibility(View.GONE);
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
                // Deleting the page needs a second confirmation, and askForDeletePage sends the
                // request only on yes.
                askForDeletePage("Acme.Works", activity, context, "Are you sure, you want to delete page?", "delete");
                dialog.dismiss();
            }
        });
        edit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(activity, PageSettingProfileActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                dialog.dismiss();
            }
        });
        cross_img = dialog.findViewById(R.id.cross_img);
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        params.copyFrom(window.getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * Builds a single-action sheet that lets an admin who is not the owner remove themselves. Only
     * the delete entry is relabelled and wired, and the cross closes the sheet.
     */
    public void PageRemoveAdminPopup() {
        dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_delete_comment);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout parent = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior.from(bottomSheet).setPeekHeight(bottomSheet.getHeight());
                parent.getParent().requestLayout();
            }
        });
        TextView delete_tv = dialog.findViewById(R.id.delete_tv);
        delete_tv.setText("Remove Admin");
        delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askForDeletePage("Acme.Works", activity, context, "Are you sure you want to remove yourself as an Admin?", "remove_admin");
                dialog.dismiss();
            }
        });
        cross_img = dialog.findViewById(R.id.cross_img);
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        params.copyFrom(window.getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * Shared confirmation for the page sheets. The type string chooses the action on yes:
     * "remove_admin" calls onRemoveAdmin and "delete" calls deletePageApi, while any other value
     * only closes the dialog.
     */
    public void askForDeletePage(String title, final Activity activity, final Context context, String message, String type) {


        android.app.AlertDialog.Builder dialogBuilder = new android.app.AlertDialog.Builder(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_layout_askfor_logout, null);
        dialogBuilder.setView(dialogView);
        final android.app.AlertDialog alertDialog = dialogBuilder.create();

        TextView title_tv = dialogView.findViewById(R.id.title);
        TextView message_tv = dialogView.findViewById(R.id.message);
        TextView no_btn = dialogView.findViewById(R.id.no_btn);
        TextView yes_btn = dialogView.findViewById(R.id.yes_btn);
        ImageView img_cross = dialogView.findViewById(R.id.img_cross);
        img_cross.setVisibility(View.GONE);
        title_tv.setText(title);
        message_tv.setText("" + message);
        img_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != alertDialog && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        });
        no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != alertDialog && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        });
        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type.equalsIgnoreCase("remove_admin")) {
                    onRemoveAdmin();
                } else if (type.equalsIgnoreCase("delete")) {
                    deletePageApi();
                }

                if (null != alertDialog && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        });
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();

    }

    /**
     * Asks the server to delete the page in Constant.page_id. The tag 99 reply shows the result in
     * a common dialog.
     */
    private void deletePageApi() {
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
     * Removes the signed-in user as admin of the page, since member_id is the user's own id. The
     * tag 187 reply then sets is_admin to "0" and repaints the screen.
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

    private void applyConsentAPI() {
    }
}
