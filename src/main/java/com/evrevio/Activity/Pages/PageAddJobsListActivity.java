/*
 * Shows the jobs tab of a company page: a header with the page's name, category, follower count,
 * logo and cover image, above a paged list of job posts fetched from the server. Page details live
 * in static fields of Constant, which setData paints on each resume before onBindData asks again
 * for page one; the scroll listener asks for later pages. Successful server replies all return
 * through getSuccessResponce, switched on the request code each call passed, and its finally block
 * decides between the list and the empty-state text. Owners and admins get job posting, invites
 * and job or page edit and delete, while other users get follow, unfollow, invite reply and apply
 * flows.
 */
package com.evrevio.Activity.Pages;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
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
import com.evrevio.Activity.Pages.Jobs.EditPageJobActivity;
import com.evrevio.Activity.Pages.Jobs.JobDetailsActivity;
import com.evrevio.Activity.Pages.Jobs.JobsAppliedJobsListActivity;
import com.evrevio.Activity.Pages.Jobs.PageAddJobActivity;
import com.evrevio.Activity.Pages.prescreening.PreScreeningQuesActivity;
import com.evrevio.Activity.chat.ChattingOneToOneActivity;
import com.evrevio.Activity.chat.PageChatTabActivity;
import com.evrevio.Activity.chat.ViewFullImageActivity;
import com.evrevio.Adapter.Pages.Jobs.PageMyPostedJobsListAdapter;
import com.evrevio.Adapter.Pages.Jobs.PagesAddJobsListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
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
 * Serves as click listener for its own views, as item callback for both list adapters through
 * RecyclerInterface, and as target of the apply confirmation through onDialogDismissCustom. The
 * user's role is read fresh at each decision from Constant.is_owner or Constant.is_admin being
 * "1", ignoring case, so the same test recurs in setAdapter, refreshAdapter, setData, the click
 * handler and the follow replies.
 */
public class PageAddJobsListActivity extends SuperActivity implements RecyclerInterface, onDialogDismissCustom
{
    private ImageView back_img;
    private ImageView page_option_img;
    private ImageView page_banner_img;
    private ImageView page_image_img;
    private ImageView header_page_image_img;
    /**
     * Close icon of the invite reply sheet, assigned each time moreOptionPopup inflates that
     * sheet; the other two sheets use local variables of the same name.
     */
    ImageView cross_img;
    private RecyclerView recylerview;
    private TextView page_name_tv;
    private TextView desigition_tv;
    private TextView page_members_count_tv;
    private TextView page_description_tv;
    private TextView follow_page_tv;
    private TextView chat_page_tv;
    private TextView options_tv;
    private TextView post_job_tv;
    private TextView type_lbl;
    private TextView error_tv;
    private TextView home_tv;
    private TextView work_tv;
    private TextView events_tv;
    private TextView notification_tv;
    private TextView about_tv;
    private TextView media_tv;
    private TextView title_tv;
    private TextView applied_job_tv;
    private RelativeLayout rel_profile_image;
    private CardView card1;
    private LinearLayout create_layout;
    ImageView create_img;

    private Context context;
    private Activity activity;
    private HashMap<String, String> urlParameter;
    private BottomSheetDialog dialog;
    /**
     * Accept and decline buttons of the invite reply sheet, looked up from the dialog each time
     * moreOptionPopup runs.
     */
    TextView accept_tv,decline_tv;
    Intent intent;
    /**
     * Both permissions are requested together; onRequestPermissionsResult reads their results by
     * index, so WRITE_EXTERNAL_STORAGE maps to grantResults[0] and READ_CONTACTS to
     * grantResults[1].
     */
    private final String[] INVITE_PERMS = { Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_CONTACTS };
    /**
     * Request code that links the requestPermissions call in the follow button handler to its
     * branch in onRequestPermissionsResult.
     */
    private final int INVITE_REQUEST = 252;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Apply confirmation dialog; kept in a field so onDialogDismissFlag can close it after acting
     * on the chosen row.
     */
    private DialogCommon dialogConfirm;
    /**
     * Adapter for users who are neither owner nor admin; setAdapter creates only one of the two
     * adapters, chosen by role, and both read modelArrayList.
     */
    private PagesAddJobsListAdapter pagesAddJobsListAdapter;
    /**
     * Adapter for owners and admins; the delete reply (code 122) notifies this one directly.
     */
    private PageMyPostedJobsListAdapter myPostedJobsListAdapter;
    /**
     * Single list behind whichever adapter is attached: cleared when page one arrives, appended
     * for later pages, and shortened by one after a job delete succeeds.
     */
    private ArrayList<JobListModel> modelArrayList;
    private VollyApiActivity vollyApiActivity;
    /**
     * lastPosition is the row picked through manage_job_click and is read later by
     * deleteApiCalling and the 122 reply; page_no is the 1-based page sent as "page", reset to 1
     * on every resume and raised by the scroll listener.
     */
    int lastPosition,applyJobPosition=-1,finalHeight,finalWidth,page_no=1;
    /**
     * Set by declinePageRequestApiCall to "Accept" or "Decline" and read when the 106 reply
     * arrives to choose the new Constant.is_request value.
     */
    String actionClick="";


    int PRE_SCREEN3=103;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_add_jobs_list);
        activity = this;
        context = this;

        // Clears the shared "post_work_apply" string each time this screen is created; "post_work"
        // is cleared the same way further down.
        CommonUtility.setGlobalString(this,"post_work_apply","");
        back_img=(ImageView)findViewById(R.id.back_img);
        page_option_img=(ImageView)findViewById(R.id.page_option_img);
        page_banner_img=(ImageView)findViewById(R.id.page_banner_img);
        page_image_img=(ImageView)findViewById(R.id.page_image_img);
        header_page_image_img=(ImageView)findViewById(R.id.header_page_image_img);
        page_name_tv=(TextView)findViewById(R.id.page_name_tv);
        desigition_tv=(TextView)findViewById(R.id.desigition_tv);
        page_members_count_tv=(TextView)findViewById(R.id.page_members_count_tv);
        // The follower count is clickable and opens the member list, but only once a follower
        // count is known (see the page_members_count_tv case).
        page_members_count_tv.setOnClickListener(this);
        page_description_tv=(TextView)findViewById(R.id.page_description_tv);
        follow_page_tv=(TextView)findViewById(R.id.follow_page_tv);
        chat_page_tv=(TextView)findViewById(R.id.chat_page_tv);
        options_tv=(TextView)findViewById(R.id.options_tv);
        post_job_tv=(TextView)findViewById(R.id.post_job_tv);
        create_layout=(LinearLayout)findViewById(R.id.create_layout);
        applied_job_tv=(TextView)findViewById(R.id.applied_job_tv);
        type_lbl=(TextView)findViewById(R.id.type_lbl);
        rel_profile_image=(RelativeLayout)findViewById(R.id.rel_profile_image);
        card1=(CardView)findViewById(R.id.card1);
        error_tv=(TextView)findViewById(R.id.error_tv);
        recylerview=(RecyclerView)findViewById(R.id.recylerview);
        title_tv=(TextView)findViewById(R.id.title_tv);
        create_img=(ImageView)findViewById(R.id.create_img);

        home_tv=(TextView)findViewById(R.id.home_tv);
        home_tv.setOnClickListener(this);

        work_tv=(TextView)findViewById(R.id.work_tv);
        work_tv.setOnClickListener(this);
        events_tv=(TextView)findViewById(R.id.events_tv);
        events_tv.setOnClickListener(this);

        notification_tv=(TextView)findViewById(R.id.notification_tv);
        notification_tv.setOnClickListener(this);

        about_tv=(TextView)findViewById(R.id.about_tv);
        about_tv.setOnClickListener(this);
        media_tv=(TextView)findViewById(R.id.media_tv);
        media_tv.setOnClickListener(this);


        // Styles the Work tab as the highlighted one, since this screen is the jobs section among
        // the page tabs.
        Paris.style(work_tv).apply(R.style.btnConnectionGreen);

        page_banner_img.setOnClickListener(this);
        recylerview.setHasFixedSize(true);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recylerview.setLayoutManager(mLayoutManager);
        // Nested scrolling is turned off so the list does not take part in nested-scroll dispatch
        // with its parent views.
        recylerview.setNestedScrollingEnabled(false);

        CommonUtility.setGlobalString(activity,"post_work","");
        modelArrayList=new ArrayList<>();
        // Attaches an adapter over the still empty list right away so the RecyclerView has one
        // before the first reply arrives; page one rebuilds it again later.
        setAdapter();
        back_img.setOnClickListener(this);
        page_option_img.setOnClickListener(this);
        follow_page_tv.setOnClickListener(this);
        options_tv.setOnClickListener(this);
        create_layout.setOnClickListener(this);
        applied_job_tv.setOnClickListener(this);
        chat_page_tv.setOnClickListener(this);

        // Paging listener bound to the same layout manager as the list; its loading flag is set
        // from each page reply in getSuccessResponce.
        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager)
        {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view)
            {
                // Asks for another page only when the list already holds at least one full page;
                // with a limit of 10 and 10 rows, page_no goes from 1 to 2 and onBindData(true)
                // fetches it, while with 7 rows nothing more is requested.
                if (modelArrayList.size() >= Constant.lazyLoadingLimit)
                {
                    page_no ++;
                    onBindData(true);
                }

            }
        };

        recylerview.addOnScrollListener(scrollListener);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Paints the header and role-specific controls from the cached Constant values first, so
        // the screen is filled before the network reply replaces them.
        setData();
        // Must be reset before onBindData, which sends page_no; the 119 reply then clears the list
        // because page_no is 1.
        page_no=1;
        onBindData(false);
    }
    /**
     * Creates a fresh adapter of the role's type over modelArrayList and attaches it; the 119
     * reply calls this for page one, so a refresh rebuilds the adapter rather than notifying it.
     */
    private void setAdapter()
    {
        if(Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1"))
        {
            myPostedJobsListAdapter=new PageMyPostedJobsListAdapter(modelArrayList,context,this);
            recylerview.setAdapter(myPostedJobsListAdapter);
        }
        else
        {
            pagesAddJobsListAdapter=new PagesAddJobsListAdapter(modelArrayList,context,this);
            recylerview.setAdapter(pagesAddJobsListAdapter);
        }

    }
    /**
     * Notifies the adapter that setAdapter made for the current role; it uses the same role test,
     * so the role must not change between the two calls or the other, never created, adapter would
     * be used.
     */
    private void refreshAdapter()
    {
        if(Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1"))
        {
            myPostedJobsListAdapter.notifyDataSetChanged();
        }
        else
        {
            pagesAddJobsListAdapter.notifyDataSetChanged();
        }

    }
    /**
     * Opens the invite screen with no transition animation, as the other navigations here do.
     */
    private void callInviteScreen()
    {
        intent = new Intent(activity, PageInviteMembersActivity.class);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }
    /**
     * True only when both invite permissions are already granted.
     */
    private boolean canShareInvite() {
        return hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && hasPermission(Manifest.permission.READ_CONTACTS);
    }
    private boolean hasPermission(String perm) {
        // Compares against PERMISSION_GRANTED through ContextCompat, which works on all API
        // levels.
        return ContextCompat.checkSelfPermission(context, perm) == PackageManager.PERMISSION_GRANTED;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            // Reached after the permission prompt raised from the follow button when the user is
            // owner or admin.
            case INVITE_REQUEST: {
                // Opens the invite screen only if both permissions were granted; a denial of
                // either takes the else branch.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    callInviteScreen();
                } else {
                    // On API 23 and up, a false shouldShowRequestPermissionRationale for every
                    // listed permission means the system will no longer prompt, so the user is
                    // pointed to the app settings instead.
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                || shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
                                || shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        } else {
                            // Indefinite snackbar whose SETTINGS action opens this app's details
                            // page in system settings through a package: URI built from the
                            // package name.
                            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "Enable all permissions in settings to allow application access.", Snackbar.LENGTH_INDEFINITE).setAction("SETTINGS", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
                                    startActivityForResult(intent, 1001);
                                }
                            });
                            // Allows the long message to wrap to three lines instead of being cut
                            // off.
                            TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                            tv.setMaxLines(3);
                            snackbar.show();
                        }
                    }

                }
                break;
            }
            default:
                // Request codes other than INVITE_REQUEST are handed on to the base class.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onClick(View v)
    {
        // Routes every registered view by id; Work and options only hide the keyboard, Events,
        // Notifications, About and Media replace this screen by finishing it, while Home, applied
        // jobs and create keep it on the back stack.
        switch (v.getId())
        {
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;
            case R.id.chat_page_tv:
            {
                Utils.hideKeyboard(activity);
                Intent intent;
                // Owners and admins see the page's chat inbox; other users chat directly with the
                // page admin.
                if(Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1"))
                {
                    intent = new Intent(activity, PageChatTabActivity.class);
                }
                else
                {
                    // ChattingOneToOneActivity reads its peer from these shared Constant fields,
                    // so they must be set before the start: the admin is the other user, the page
                    // id is the record, and the display name is cleared.
                    Constant.other_user_id=Constant.admin_id;
                    Constant.chat_user_name="";
                    Constant.record_id=Constant.page_id;
                    intent = new Intent(activity, ChattingOneToOneActivity.class);
                }

                startActivity(intent);
                overridePendingTransition(0,0);

                break;
            }
            case R.id.applied_job_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, JobsAppliedJobsListActivity.class));
                overridePendingTransition(0,0);
                break;
            case R.id.create_layout:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, PageAddJobActivity.class));
                overridePendingTransition(0,0);
                break;
            case R.id.page_option_img:
                Utils.hideKeyboard(activity);
                PageEditDeletePopup();
                break;
            case R.id.follow_page_tv:
                Utils.hideKeyboard(activity);
                if(Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1"))
                {
                    // From API 23 on, storage and contacts access must be granted at run time
                    // before the invite screen opens; older releases hold them from install.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    {
                        if (!canShareInvite())
                        {
                            requestPermissions(INVITE_PERMS, INVITE_REQUEST);
                        } else
                        {
                            callInviteScreen();
                        }
                    } else
                    {
                        callInviteScreen();
                    }
                }
                else
                {
                    // For non-admins the button follows is_request: "2" means already following,
                    // so it asks to unfollow; "1" means a pending request; anything else sends a
                    // follow.
                    if(Constant.is_request.equalsIgnoreCase("2"))
                    {
                        askForActionOnUnfollow("Are you sure, you want to unfollow?");
                    }
                    else if(Constant.is_request.equalsIgnoreCase("1"))
                    {
                        // A pending request made by the current user has no action here; a pending
                        // request from someone else is an invitation, so the accept or decline
                        // sheet opens.
                        if(Constant.request_user_id.equalsIgnoreCase(CommonUtility.getGlobalString(activity,"user_id")))
                        {
                        }
                        else
                        {
                            moreOptionPopup();
                        }

                    }
                    else
                    {
                        // Sends the follow request; its reply under code 100 turns the button into
                        // "Following".
                        followAPICall();
                    }
                }

                break;
            case R.id.options_tv:
                Utils.hideKeyboard(activity);
                break;
            case R.id.home_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, PageHomeActivity.class));
                overridePendingTransition(0,0);
                break;
            // This and the next three tabs finish the current screen after starting the new one,
            // so back does not return to the jobs tab.
            case R.id.events_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, PageAddEventListActivity.class));
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.notification_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, PageNotificationListActivity.class));
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.about_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, PageAboutUsActivity.class));
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.media_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, PageMediaListActivity.class));
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.page_members_count_tv:
                Utils.hideKeyboard(activity);
                // The member list opens only after a follower count has been cached from setData
                // or a 119 reply.
                if(!Constant.page_follower.equalsIgnoreCase(""))
                {
                    Intent intent=new Intent(activity, PageAllMembersListActivity.class);
                    startActivity(intent);
                    overridePendingTransition(0,0);
                }
                break;
            case R.id.work_tv:
                Utils.hideKeyboard(activity);
                break;
            case R.id.page_banner_img:
                Utils.hideKeyboard(activity);
                // The full image viewer reads its picture from Constant.image, so the cover URL is
                // copied there before the start; with no cover nothing opens.
                if(!Constant.cover_image.equalsIgnoreCase(""))
                {
                    Constant.image=Constant.cover_image;
                    startActivity(new Intent(activity, ViewFullImageActivity.class));
                    overridePendingTransition(0,0);
                }
                break;
        }
    }
    /**
     * Requests one page of jobs plus the page header details; loadmore is passed through to
     * VollyApiActivity, and the reply is handled in getSuccessResponce under code 119.
     */
    public void onBindData(boolean loadmore)
    {
        if(CommonUtility.isNetworkAvailable(context))
        {
            // A new parameter map is made for each list request; the unfollow, invite reply and
            // page delete calls later add their keys into whatever map this or another request
            // left here.
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id",CommonUtility.getGlobalString(activity,"user_id"));
            urlParameter.put("mobile_auth_token",CommonUtility.getGlobalString(activity,"mobile_auth_token"));
            urlParameter.put("company_page_id",""+Constant.page_id);
            urlParameter.put("page",""+page_no);
            // Page size sent to the server; the same constant decides in the scroll listener
            // whether another page is asked for.
            urlParameter.put("limit",""+Constant.lazyLoadingLimit);

            vollyApiActivity=null;
            vollyApiActivity = new VollyApiActivity(context,this,urlParameter,"job-list",119,loadmore);
        }
        else
        {
            // Without a network only a toast is shown, and page_no keeps the value it was given.
            showToast("Internet connection is not available.");
        }
    }
    /**
     * Sends a follow of the current page; type "0" is follow on this endpoint, while
     * unFollowPageApiCall uses type "1" on the same endpoint with request code 105.
     */
    public void followAPICall()
    {
        if(CommonUtility.isNetworkAvailable(context))
        {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id",CommonUtility.getGlobalString(activity,"user_id"));
            urlParameter.put("mobile_auth_token",CommonUtility.getGlobalString(activity,"mobile_auth_token"));
            urlParameter.put("company_page_id",""+Constant.page_id);
            urlParameter.put("type","0");

            vollyApiActivity=null;
            vollyApiActivity = new VollyApiActivity(context,this,urlParameter,"company-page-follow",100);
        }
        else
        {
            showToast("Internet connection is not available.");
        }
    }
    /**
     * Single entry for successful replies of every request started here, switched on the code
     * given at the call: 119 job list, 100 follow, 105 unfollow, 106 invite reply, 99 page delete,
     * 122 job delete, and 54 which stores a verified status. In each case status "1" is success
     * and "4" logs the user out with the server message.
     */
    @Override
    public void getSuccessResponce(JSONObject object, int requestcode)
    {
        try
        {
            // The server message is read once up front and used by the toasts and logout calls of
            // every case.
            String msg=object.optString("msg");
            switch (requestcode)
            {
                case 119:
                    try
                    {
                        if(object.optString("status").equalsIgnoreCase("1"))
                        {
                            // Header fields come with each list page, so the header is refreshed
                            // on every load, including later pages.
                            JSONObject jsonObject=object.optJSONObject("page_details");
                            page_name_tv.setText(CommonUtility.checkString(jsonObject.optString("page_name")));
                            desigition_tv.setText(CommonUtility.checkString(jsonObject.optString("category_name")));
                            // The follower label is written only when a count is present, so an
                            // empty value leaves the old text in place.
                            if(!CommonUtility.checkString(jsonObject.optString("followers")).equalsIgnoreCase(""))
                            {
                                page_members_count_tv.setText(CommonUtility.checkString(jsonObject.optString("followers"))+" Followers");
                            }
                            page_description_tv.setText(CommonUtility.decodeEmoji(CommonUtility.checkString(jsonObject.optString("page_description"))));
                            if(!CommonUtility.checkString(jsonObject.optString("page_logo_url")).equalsIgnoreCase(""))
                            {
                                // Spaces in the logo URL are encoded as %20 before loading; for
                                // example a path ending "my logo.png" becomes "my%20logo.png".
                                Utils.displayImageUsingList(context,CommonUtility.checkString(jsonObject.optString("page_logo_url")).replaceAll(" ","%20"),page_image_img,R.mipmap.img_black_profile);
                                Utils.displayImageUsingList(context,Constant.logo_image.replaceAll(" ","%20"),header_page_image_img,R.mipmap.phl_pages);
                            }

                            // Caches the page details in the shared Constant fields that setData,
                            // the banner click and the member list click read later.
                            Constant.page_name=CommonUtility.checkString(jsonObject.optString("page_name"));
                            Constant.page_category_name=CommonUtility.checkString(jsonObject.optString("category_name"));
                            Constant.page_description=CommonUtility.decodeEmoji(CommonUtility.checkString(jsonObject.optString("page_description")));
                            Constant.page_follower=CommonUtility.checkString(jsonObject.optString("followers"));
                            Constant.cover_image=CommonUtility.checkString(jsonObject.optString("cover_image_url"));
                            Constant.logo_image=CommonUtility.checkString(jsonObject.optString("page_logo_url"));
                            if(!Constant.cover_image.equalsIgnoreCase(""))
                            {
                                displayImageUsingList(context,Constant.cover_image.replaceAll(" ","%20"),page_banner_img,R.mipmap.img_cover_black);
                            }

                            title_tv.setText(Constant.page_name);
                            // Re-measures the banner after the new cover is set;
                            // displayImageUsingList triggers the same measure again once the image
                            // has loaded.
                            setLayoutAccordingToBanner();
                            JSONArray array=object.getJSONArray("details");

                            // Page one replaces the list; later pages are appended to it.
                            if(page_no==1) {
                                modelArrayList.clear();
                            }
                            if (array == null && array.length() < Constant.lazyLoadingLimit) {
                                scrollListener.loading = false;
                            }
                            else{
                                scrollListener.loading = true;
                            }

                            // Each job is copied field by field into a JobListModel; fields are
                            // read with optString, so absent keys are stored as empty text.
                            for (int i = 0; i < array.length(); i++)
                            {
                                JSONObject object1 = array.getJSONObject(i);
                                JobListModel model = new JobListModel();
                                model.setJob_id(object1.optString("job_id"));
                                model.setCompany_page_id(object1.optString("company_page_id"));
                                model.setUser_id(object1.optString("user_id"));
                                model.setJob_title(object1.optString("job_title"));
                                model.setCompany_name(object1.optString("company_name"));
                                model.setLocation(object1.optString("location_text"));
                                model.setEmployment_type(object1.optString("employment_type"));
                                model.setExternal_link(CommonUtility.checkString(object1.optString("external_link")));
                                model.setJob_description(CommonUtility.decodeEmoji(object1.optString("job_description")));
                                model.setSkill_name(object1.optString("skill_name"));
                                model.setCreated(object1.optString("created"));
                                model.setProfile_pic(object1.optString("profile_pic"));
                                model.setPage_logo(object1.optString("page_logo_url"));
                                model.setFullname(object1.optString("fullname"));
                                model.setJob_type(object1.optString("job_type"));
                                model.setjob_applied(object1.optString("job_applied"));
                                model.setTotal_applied_count(object1.optString("total_applied_count"));
                                model.setClose_job(CommonUtility.checkString(object1.optString("close_job")));
                                // Replaces the raw created value set above with the text
                                // CommonUtility.timeFormate returns for the given server date
                                // pattern.
                                model.setCreated(CommonUtility.timeFormate("" + object1.optString("created"), "yyyy-MM-dd HH:mm:ss"));
                                modelArrayList.add(model);
                            }
                            // Page one gets a newly built adapter, later pages only a change
                            // notification on the existing one.
                            if(page_no==1) {
                                setAdapter();
                            }else{
                                refreshAdapter();
                            }
                        }
                        else if (object.optString("status").equalsIgnoreCase("4")) {
                            logoutFromApp(context, msg);
                        } else {
                            Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    break;

                // Follow reply: on success the user is marked as following, the state is set to
                // "2" with the current user as requester, and the button label is redrawn from
                // that state.
                case 100:
                    if(object.optString("status").equalsIgnoreCase("1"))
                    {
                        showToast(msg);
                        // With is_request set to "2" just above, a non-admin user's button
                        // resolves to "Following" in the branches below.
                        Constant.is_request="2";
                        Constant.request_user_id=""+CommonUtility.getGlobalString(activity,"user_id");

                        if(Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1"))
                        {
                            follow_page_tv.setText("Send Invite");
                        }
                        else
                        {
                            if(Constant.is_request.equalsIgnoreCase("2"))
                            {
                                follow_page_tv.setText("Following");
                            }
                            else if(Constant.is_request.equalsIgnoreCase("1"))
                            {
                                if(Constant.request_user_id.equalsIgnoreCase(CommonUtility.getGlobalString(activity,"user_id")))
                                {
                                    follow_page_tv.setText("Requested");
                                    follow_page_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_down_small, 0);
                                    follow_page_tv.setCompoundDrawablePadding(10);
                                }
                                else
                                {
                                    follow_page_tv.setText("Requested");
                                    follow_page_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_down_small, 0);
                                    follow_page_tv.setCompoundDrawablePadding(10);
                                }
                            }
                            else
                            {
                                follow_page_tv.setText("+ Follow");
                            }
                        }
                    }
                    else if (object.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        // A failed follow shows the error text and hides the list, but the finally
                        // block below re-checks the list size and shows the list again when it has
                        // rows.
                        showToast(msg);
                        error_tv.setVisibility(View.VISIBLE);
                        recylerview.setVisibility(View.GONE);
                    }
                    break;
                // Unfollow reply: clearing is_request makes the button fall through to "+ Follow"
                // for non-admin users.
                case 105:
                    if(object.optString("status").equalsIgnoreCase("1"))
                    {
                        showToast(msg);
                        Constant.is_request="";
                        Constant.request_user_id=""+CommonUtility.getGlobalString(activity,"user_id");

                        if(Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1"))
                        {
                            follow_page_tv.setText("Send Invite");
                        }
                        else
                        {
                            if(Constant.is_request.equalsIgnoreCase("2"))
                            {
                                follow_page_tv.setText("Following");
                            }
                            else if(Constant.is_request.equalsIgnoreCase("1"))
                            {
                                if(Constant.request_user_id.equalsIgnoreCase(CommonUtility.getGlobalString(activity,"user_id")))
                                {
                                    follow_page_tv.setText("Requested");
                                    follow_page_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_down_small, 0);
                                    follow_page_tv.setCompoundDrawablePadding(10);
                                }
                                else
                                {
                                    follow_page_tv.setText("Requested");
                                    follow_page_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_down_small, 0);
                                    follow_page_tv.setCompoundDrawablePadding(10);
                                }
                            }
                            else
                            {
                                follow_page_tv.setText("+ Follow");
                            }
                        }
                    }
                    else if (object.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                // Invite reply result: an accepted invitation makes the user a follower ("2"), a
                // declined one sets "3", which the label branches below show as "+ Follow".
                case 106:
                    if(object.optString("status").equalsIgnoreCase("1"))
                    {
                        showToast(msg);
                        if(actionClick.equalsIgnoreCase("Accept"))
                        {
                            Constant.is_request="2";
                        }
                        else {
                            Constant.is_request="3";
                        }
                        if(Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1"))
                        {
                            follow_page_tv.setText("Send Invite");
                        }
                        else
                        {
                            if(Constant.is_request.equalsIgnoreCase("2"))
                            {
                                follow_page_tv.setText("Following");
                            }
                            else if(Constant.is_request.equalsIgnoreCase("1"))
                            {
                                if(Constant.request_user_id.equalsIgnoreCase(CommonUtility.getGlobalString(activity,"user_id")))
                                {
                                    follow_page_tv.setText("Requested");
                                    follow_page_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_down_small, 0);
                                    follow_page_tv.setCompoundDrawablePadding(10);
                                }
                                else
                                {
                                    follow_page_tv.setText("Requested");
                                    follow_page_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_down_small, 0);
                                    follow_page_tv.setCompoundDrawablePadding(10);
                                }
                            }
                            else
                            {
                                follow_page_tv.setText("+ Follow");
                            }
                        }

                    }
                    else if (object.optString("status").equalsIgnoreCase("4")) {
                        Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                // Page delete reply: on success this screen closes, since the page no longer
                // exists.
                case 99:
                    if (object.optString("status").equalsIgnoreCase("1"))
                    {
                        showToast(msg);
                        finish();
                    }
                else
                    if(object.optString("status").equalsIgnoreCase("4")){
                            logoutFromApp(context,msg);
                        }else{
                            showToast(msg);
                        }
                    break;
                // Job delete reply: removes the row picked by manage_job_click, so lastPosition
                // must still point at that job when the reply arrives.
                case 122:
                    if (object.optString("status").equalsIgnoreCase("1"))
                    {
                        showToast(msg);
                        modelArrayList.remove(lastPosition);
                        myPostedJobsListAdapter.notifyDataSetChanged();
                    }
                    else
                    if(object.optString("status").equalsIgnoreCase("4")){
                        logoutFromApp(context,msg);
                    }else{
                        showToast(msg);
                    }
                    break;
                // Stores the server's verified_status under the "verify_status_value" shared
                // string.
                case 54:
                    if (object.optString("status").equalsIgnoreCase("1"))
                    {
                        showToast(msg);
                        JSONObject jsonObject=object.optJSONObject("details");
                        String verify_status=CommonUtility.checkString(jsonObject.optString("verified_status"));
                        CommonUtility.setGlobalString(activity,"verify_status_value",verify_status);
                    }
                    else
                    if(object.optString("status").equalsIgnoreCase("4")){
                        logoutFromApp(context,msg);
                    }
                    else
                    {
                        showToast(msg);
                    }
                    break;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            // Runs after every reply, not only list replies: an empty list shows "No Data Found"
            // and hides the RecyclerView, any rows show the list. For example a follow reply
            // received while no jobs are loaded still leaves the empty text shown.
            if(modelArrayList!=null && modelArrayList.size()<=0)
            {
                error_tv.setVisibility(View.VISIBLE);
                error_tv.setText("No Data Found");
                recylerview.setVisibility(View.GONE);
            }
            else
            {
                error_tv.setVisibility(View.GONE);
                recylerview.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Failed requests change nothing on this screen; the list and header keep their last state.
     */
    @Override
    public void getErrorResponce(String msg, int requestcode)
    {
    }

    /**
     * Callback from both adapters with a row position and an action name; unmatched action names
     * do nothing.
     */
    @Override
    public void itemClick(int position, String action)
    {
        if(action.equalsIgnoreCase("item_click"))
        {
            // JobDetailsActivity reads the job from Constant.job_id, so it is set before the
            // network check even when no screen opens.
            Constant.job_id=modelArrayList.get(position).getJob_id();
            if(CommonUtility.isNetworkAvailable(activity))
            {
                intent=new Intent(activity, JobDetailsActivity.class);
                startActivity(intent);
                overridePendingTransition(0,0);
            }
            else
            {
                Toast.makeText(activity, getResources().getString(R.string.MSG_INTERNETERROR), Toast.LENGTH_SHORT).show();
            }
        }

        else if (action.equalsIgnoreCase("apply_click"))
        {
            // Apply first asks for agreement; the row position travels with the dialog and comes
            // back in onDialogDismissFlag.
            dialogConfirm =new DialogCommon(this,position,this);
            dialogConfirm.showConfirmationDialog(getString(R.string.dialog_msg),getString(R.string.dialog_agree),2);
        }
        else if (action.equalsIgnoreCase("manage_job_click"))
        {
            // Remembers the row so the edit or delete chosen in the sheet, and the later delete
            // reply, act on this job.
            lastPosition=position;
            JobListModel model=modelArrayList.get(position);
            Constant.job_id=modelArrayList.get(lastPosition).getJob_id();
            // The edit and delete sheet opens only when the current user posted this job.
            if(CommonUtility.getGlobalString(activity,"user_id").equalsIgnoreCase(model.getUser_id()))
            {
                EditDeletePopup();
            }
        }
    }
    /**
     * Either opens the job's external link in a browser or, when there is none, starts the
     * pre-screening questions for applying in the app.
     */
    private void applyClickAction(int position)
    {
        // The next screens read the chosen job and its company page from these shared Constant
        // fields.
        Constant.job_id=modelArrayList.get(position).getJob_id();
        Constant.company_page_id=modelArrayList.get(position).getCompany_page_id();
        JobListModel model=modelArrayList.get(position);

        if(model.getExternal_link()!= null && !model.getExternal_link().equalsIgnoreCase(""))
        {
            Intent intent;
            if(model.getExternal_link().contains("http"))
            {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(model.getExternal_link()));
            }
            else
            {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"+model.getExternal_link()));
            }
            startActivity(intent);
        }
        else
        {
            // Pre-screening reads the job title from Constant and the company name and logo from
            // shared strings, so they are stored before the start.
            Constant.job_title=model.getJob_title();
            CommonUtility.setGlobalString(activity,"company_page_name",model.getCompany_name());
            CommonUtility.setGlobalString(activity,"page_logo",model.getPage_logo());

            Intent intent=new Intent(activity, PreScreeningQuesActivity.class);
            // "APPLY_POST" is the From extra passed to PreScreeningQuesActivity for this apply
            // flow.
            intent.putExtra("From","APPLY_POST");
            startActivity(intent);
            overridePendingTransition(0,0);
        }
    }
    /**
     * Fills the controls from cached Constant values without a network call: owners and admins see
     * the create job button, other users the applied jobs link, then the follow button label and
     * the header.
     */
    public void setData()
    {
        if(Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1"))
        {
            create_layout.setVisibility(View.VISIBLE);
            create_img.setVisibility(View.VISIBLE);
            applied_job_tv.setVisibility(View.GONE);
        }
        else
        {
            create_layout.setVisibility(View.GONE);
            applied_job_tv.setVisibility(View.VISIBLE);
        }

        // Label rules for the follow button, repeated in the 100, 105 and 106 replies: owners and
        // admins see "Send Invite"; others see "Following" for "2", "Requested" with a down arrow
        // for "1", and "+ Follow" otherwise.
        if(Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1"))
        {
            follow_page_tv.setText("Send Invite");
        }
        else
        {
            if(Constant.is_request.equalsIgnoreCase("2"))
            {
                follow_page_tv.setText("Following");
            }
            else if(Constant.is_request.equalsIgnoreCase("1"))
            {
                if(Constant.request_user_id.equalsIgnoreCase(CommonUtility.getGlobalString(activity,"user_id")))
                {
                    follow_page_tv.setText("Requested");
                    follow_page_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_down_small, 0);
                    follow_page_tv.setCompoundDrawablePadding(10);
                }
                else
                {
                    follow_page_tv.setText("Requested");
                    follow_page_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_down_small, 0);
                    follow_page_tv.setCompoundDrawablePadding(10);
                }
            }
            else
            {
                follow_page_tv.setText("+ Follow");
            }
        }

        page_name_tv.setText(Constant.page_name);
        desigition_tv.setText(Constant.page_category_name);
        page_description_tv.setText(Constant.page_description);
        // Empty cached values leave the matching header views as they are, so a first visit shows
        // layout defaults until the 119 reply arrives.
        if(!Constant.page_follower.equalsIgnoreCase(""))
        {
            page_members_count_tv.setText(Constant.page_follower+" Followers");
        }
        if(!Constant.logo_image.equalsIgnoreCase(""))
        {
            Utils.displayImageUsingList(context,Constant.logo_image.replaceAll(" ","%20"),page_image_img,R.mipmap.img_black_profile);
        }
        if(!Constant.cover_image.equalsIgnoreCase(""))
        {
            displayImageUsingList(context,Constant.cover_image.replaceAll(" ","%20"),page_banner_img,R.mipmap.phl_pages_banner);
        }
    }
    /**
     * Bottom sheet to accept or decline a page invitation, shown for a pending request that the
     * current user did not make.
     */
    public void moreOptionPopup()
    {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        dialog.setContentView(R.layout.popup_requested_pages_bottom);
        // Once shown, the peek height is set to the sheet's own height so it opens fully expanded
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

        accept_tv=(TextView)dialog.findViewById(R.id.accept_tv);
        decline_tv=(TextView)dialog.findViewById(R.id.decline_tv);
        cross_img=(ImageView)dialog.findViewById(R.id.cross_img);

        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        accept_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accept goes straight to the server; its reply comes back under code 106.
                declinePageRequestApiCall("accept");
                dialog.dismiss();
            }
        });
        decline_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decline first asks for confirmation in a separate dialog; this sheet is closed
                // either way.
                askForActionOnCancelRequest("Are you sure you want to decline invitation?");
                dialog.dismiss();
            }
        });

        dialog.setCancelable(true);
        dialog.show();
        // Back may close the sheet, but touches outside it do not; this has to be set after show
        // for the sheet to keep it.
        dialog.setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Clearing these two window flags lets the dialog take focus and input method focus.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        Window window = dialog.getWindow();

        layoutParams.copyFrom(window.getAttributes());
        int dialogWindowWidth = WindowManager.LayoutParams.MATCH_PARENT;
        int dialogWindowHeight = WindowManager.LayoutParams.WRAP_CONTENT;

        // Stretches the dialog window to full width and sizes its height to content.
        layoutParams.width = dialogWindowWidth;
        layoutParams.height = dialogWindowHeight;
        window.setAttributes(layoutParams);
    }
    /**
     * Sends the invitation reply for Constant.link_id under code 106; "accept" in any case maps to
     * type "1", any other text to type "2".
     */
    private void declinePageRequestApiCall(String status)
    {
        if (Utils.isNetworkAvailable(context))
        {
            // Adds keys into the existing urlParameter map, which onBindData from onResume
            // normally creates.
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("link_id",Constant.link_id);
            if(status.equalsIgnoreCase("Accept"))
            {
                urlParameter.put("type","1");
                actionClick="Accept";
            }
            else
            {
                urlParameter.put("type","2");
                actionClick="Decline";
            }
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "manage-page-request", 106);
        } else
        {
            showToast("Internet connection is not available.");
        }
    }
    /**
     * Confirmation before declining; only "Yes" sends the decline, and back cannot dismiss it
     * because it is not cancelable.
     */
    public void askForActionOnCancelRequest(String msg)
    {
        AlertDialog.Builder builder =new AlertDialog.Builder(this);
        builder.setMessage(msg).setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                declinePageRequestApiCall("decline");
                dialog.cancel();
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        AlertDialog a = builder.create();
        a.show();
    }
    /**
     * Edit or delete sheet for the job at lastPosition; it cannot be dismissed by back, only by
     * its close icon or an action.
     */
    public void EditDeletePopup()
    {
        dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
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
        ImageView cross_img;
        TextView delete_tv,edit_tv;
        delete_tv = (TextView) dialog.findViewById(R.id.delete_tv);
        edit_tv = (TextView) dialog.findViewById(R.id.edit_tv);
        cross_img = (ImageView) dialog.findViewById(R.id.cross_img);

        delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askForDelete();
                dialog.dismiss();
            }
        });
        edit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // EditPageJobActivity reads the job from Constant.job_id, which manage_job_click
                // set before this sheet opened.
                Intent intent = new Intent(activity, EditPageJobActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                dialog.dismiss();
            }
        });
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setCancelable(false);
        dialog.show();

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        Window window = dialog.getWindow();

        layoutParams.copyFrom(window.getAttributes());
        int dialogWindowWidth = WindowManager.LayoutParams.MATCH_PARENT;
        int dialogWindowHeight = WindowManager.LayoutParams.WRAP_CONTENT;

        layoutParams.width = dialogWindowWidth;
        layoutParams.height = dialogWindowHeight;
        window.setAttributes(layoutParams);
    }
    /**
     * Confirmation before deleting the job at lastPosition; "Yes" sends the delete request.
     */
    public void askForDelete()
    {
        AlertDialog.Builder builder =new AlertDialog.Builder(this);
        builder.setMessage("Are you sure, you want to delete this work?").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                deleteApiCalling();
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        AlertDialog a = builder.create();
        a.show();
    }
    /**
     * Deletes the job remembered in lastPosition from the current page; the reply under code 122
     * removes that row from the list.
     */
    public void deleteApiCalling()
    {
        if (Utils.isNetworkAvailable(context))
        {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token",CommonUtility.getGlobalString(this, "mobile_auth_token"));
            urlParameter.put("job_id",""+modelArrayList.get(lastPosition).getJob_id());
            urlParameter.put("company_page_id",""+Constant.page_id);

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this,this, urlParameter, "delete-job",122);
        } else {
            showToast("Internet connection is not available.");
        }
    }
    /**
     * Loads an image with Universal Image Loader, using the same placeholder while loading, for an
     * empty URI and on failure, and caching in memory and on disk.
     */
    private void displayImageUsingList(Context context, String url, ImageView imageView, int placeholer)
    {
        final ImageLoader imageLoader = ImageLoader.getInstance();
        ImageLoader loader = ImageLoader.getInstance();

        // The loader is a shared singleton; it is given a default configuration here only if
        // nothing initialised it before.
        if (!loader.isInited())
            imageLoader.init(ImageLoaderConfiguration.createDefault(context));

        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(placeholer)
                .showImageForEmptyUri(placeholer)
                .showImageOnFail(placeholer).cacheInMemory(true)
                .cacheOnDisk(true).considerExifParams(true)
                .build();

        imageLoader.displayImage(url, imageView, options);
        // A second load of the same URL serves only to get a completion callback, which
        // re-measures the banner once the image has arrived.
        imageLoader.loadImage(url, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                setLayoutAccordingToBanner();
            }
        });
    }
    /**
     * Measures the banner just before its next draw, once its size reflects the loaded content,
     * and stores the size in finalHeight and finalWidth.
     */
    private void setLayoutAccordingToBanner()
    {
        page_banner_img.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself first so the measure runs for one draw only;
                // returning true lets that draw proceed.
                page_banner_img.getViewTreeObserver().removeOnPreDrawListener(this);
                finalHeight = page_banner_img.getMeasuredHeight();
                finalWidth = page_banner_img.getMeasuredWidth();

                Log.e("Height: ", String.valueOf(finalHeight));
                Log.e("Width: ", String.valueOf(finalWidth));

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, finalHeight / 2, 0, 0);


                return true;
            }
        });
    }
    /**
     * Confirmation before unfollowing; "Yes" sends the unfollow request and closes the dialog.
     */
    public void askForActionOnUnfollow(String msg)
    {
        AlertDialog.Builder builder =new AlertDialog.Builder(this);
        builder.setMessage(msg).setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                unFollowPageApiCall();
                dialog.cancel();
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        AlertDialog a = builder.create();
        a.show();
    }
    /**
     * Sends the unfollow for the current page; the 105 reply clears is_request and sets the button
     * to "+ Follow".
     */
    private void unFollowPageApiCall()
    {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("company_page_id",Constant.page_id);
            urlParameter.put("type","1");
            vollyApiActivity=null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "company-page-follow", 105);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Called by DialogCommon after the apply confirmation; it applies for the row at pos and then
     * closes the dialog, whatever flag holds.
     */
    @Override
    public void onDialogDismissFlag(boolean flag, int pos)
    {
            applyJobPosition=pos;
            applyClickAction(pos);
            dialogConfirm.confirmDialogDismiss();
    }
    /**
     * Page level sheet reusing a comment layout with relabelled items: owners and admins see add
     * admin and edit page, while delete page is shown for every role.
     */
    public void PageEditDeletePopup()
    {
        dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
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
        ImageView cross_img;
        TextView delete_tv,edit_tv,add_admin_tv;
        add_admin_tv = (TextView)dialog. findViewById(R.id.add_admin_tv);
        delete_tv = (TextView) dialog.findViewById(R.id.delete_tv);
        cross_img = (ImageView) dialog.findViewById(R.id.cross_img);
        edit_tv = (TextView) dialog.findViewById(R.id.edit_tv);

        edit_tv.setText("Edit Page");
        delete_tv.setText("Delete Page");

        if(Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1"))
        {
            add_admin_tv.setVisibility(View.VISIBLE);
            edit_tv.setVisibility(View.VISIBLE);
        }
        else
        {
            add_admin_tv.setVisibility(View.GONE);
            edit_tv.setVisibility(View.GONE);
        }

        // The add admin list and the page settings screen take the page from the shared Constant
        // fields, so no extras are passed.
        add_admin_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent=new Intent(activity, PageAddAdminListActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                dialog.dismiss();
            }
        });

        delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askForDeletePage();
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
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setCancelable(false);
        dialog.show();

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        Window window = dialog.getWindow();

        layoutParams.copyFrom(window.getAttributes());
        int dialogWindowWidth = WindowManager.LayoutParams.MATCH_PARENT;
        int dialogWindowHeight = WindowManager.LayoutParams.WRAP_CONTENT;

        layoutParams.width = dialogWindowWidth;
        layoutParams.height = dialogWindowHeight;
        window.setAttributes(layoutParams);
    }
    /**
     * Confirmation before deleting the whole page; only "Yes" sends the request.
     */
    public void askForDeletePage()
    {
        AlertDialog.Builder builder =new AlertDialog.Builder(this);
        builder.setMessage("Are you sure, you want to delete page?").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                deletePageApi();
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        AlertDialog a = builder.create();
        a.show();
    }
    /**
     * Sends the page delete under code 99; on success the reply closes this screen.
     */
    private void deletePageApi()
    {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("company_page_id",Constant.page_id);
            vollyApiActivity=null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "company-page-delete",99);
        } else {
            showToast("Internet connection is not available.");
        }
    }
    private void applyConsentAPI()
    {
    }

    /**
     * Always returns false.
     */
    @Override
    public boolean isFlag()
    {
        return false;
    }

    /**
     * Always returns false and changes nothing.
     */
    @Override
    public boolean onDialogDismiss(boolean flag)
    {
        return false;
    }

    @Override
    public void setFlag(boolean flag)
    {
    }
}
