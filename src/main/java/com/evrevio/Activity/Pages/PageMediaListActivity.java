/*
 * Shows one company page's media as a three-column grid under a page header, with the follow,
 * chat, request and admin controls that go with it. onCreate wires the views and the
 * endless-scroll listener, then requests page 1 of "page-media-list". Each request carries a
 * service number, and getSuccessResponce dispatches on that number: 98 fills the header and the
 * grid, and 99, 100, 105, 106 and 187 handle delete, follow, unfollow, accept or decline, and
 * remove-admin. Header state is read from and written back to static Constant fields, so setData,
 * called on every resume, can redraw the header before any response arrives. The confirmation
 * dialogs sit between the taps and the state-changing calls.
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

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.evrevio.Activity.Pages.Jobs.PageAddJobsListActivity;
import com.evrevio.Activity.chat.ChattingOneToOneActivity;
import com.evrevio.Activity.chat.PageChatTabActivity;
import com.evrevio.Activity.chat.ViewFullImageActivity;
import com.evrevio.Adapter.Pages.PageMediaListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.PostMediaModel;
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
 * Views register this activity as their click listener, so the single onClick below receives every
 * tap. RecyclerInterface is the callback type passed to PageMediaListAdapter.
 */
public class PageMediaListActivity extends SuperActivity implements RecyclerInterface {
    private PageMediaListAdapter adapter;
    private RecyclerView recylerview;
    /**
     * This is the same list instance that the adapter receives. Responses append to it, and the
     * adapter is then recreated or notified, so nothing is ever copied between the two.
     */
    ArrayList<PostMediaModel> modelArrayList;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * A fresh map is built for each request. It always carries user_id and mobile_auth_token from
     * global storage, plus fields that depend on the call.
     */
    private HashMap<String, String> urlParameter;
    /**
     * Holds the request object most recently started. Each call method nulls it and replaces it,
     * so only the latest request is referenced here.
     */
    private VollyApiActivity vollyApiActivity;
    private Activity activity;
    private Context context;
    /**
     * One-based page counter sent as "page" with "page-media-list". The scroll listener increments
     * it, and a value of 1 makes the response handler clear the list and rebuild the adapter.
     */
    int page_no = 1;
    private TextView error_tv;
    private ImageView page_banner_img, page_image_img, header_page_image_img;
    ImageView page_option_img;
    private TextView page_name_tv, desigition_tv, page_members_count_tv, page_description_tv, follow_page_tv, options_tv, chat_page_tv;
    String media_key = "", media_value = "", media_file_type = "", media_thumb = "";
    private TextView notification_tv, about_tv, events_tv, work_tv, home_tv, media_tv;

    CardView card1;

    Intent intent;
    /**
     * Both bottom-sheet popups share this field, so it always refers to whichever sheet was opened
     * last.
     */
    private BottomSheetDialog dialog;
    private TextView accept_tv, decline_tv;
    private LinearLayout lin_accept_decline, lin_chat_follow;
    ImageView cross_img;
    /**
     * Records whether the last manage-page-request was an accept or a decline, so service 106 can
     * set Constant.is_request to "2" or "3" once the server answers.
     */
    String actionClick = "";

    private RelativeLayout rel_profile_image;
    /**
     * The banner's measured size, filled in by the pre-draw listener in
     * setLayoutAccordingToBanner.
     */
    int finalHeight, finalWidth;
    private ImageView back_img;
    TextView title_tv, follow_tv;
    NestedScrollView nested_scrollview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_media_list);
        // activity and context refer to the same instance. Both are kept because the helper calls
        // take one type or the other.
        activity = this;
        context = this;


        page_option_img = (ImageView) findViewById(R.id.page_option_img);
        page_banner_img = (ImageView) findViewById(R.id.page_banner_img);
        page_image_img = (ImageView) findViewById(R.id.page_image_img);
        page_name_tv = (TextView) findViewById(R.id.page_name_tv);
        desigition_tv = (TextView) findViewById(R.id.desigition_tv);
        page_members_count_tv = (TextView) findViewById(R.id.page_members_count_tv);
        // Tapping the follower count opens the member list, but only when a follower count is
        // known (see onClick).
        page_members_count_tv.setOnClickListener(this);
        page_description_tv = (TextView) findViewById(R.id.page_description_tv);
        follow_page_tv = (TextView) findViewById(R.id.follow_page_tv);
        chat_page_tv = (TextView) findViewById(R.id.chat_page_tv);

        options_tv = (TextView) findViewById(R.id.options_tv);
        rel_profile_image = (RelativeLayout) findViewById(R.id.rel_profile_image);
        card1 = (CardView) findViewById(R.id.card1);

        header_page_image_img = (ImageView) findViewById(R.id.header_page_image_img);
        lin_accept_decline = (LinearLayout) findViewById(R.id.lin_accept_decline);
        lin_chat_follow = (LinearLayout) findViewById(R.id.lin_chat_follow);
        accept_tv = (TextView) findViewById(R.id.accept_tv);
        accept_tv.setOnClickListener(this);
        decline_tv = (TextView) findViewById(R.id.decline_tv);
        decline_tv.setOnClickListener(this);
        home_tv = (TextView) findViewById(R.id.home_tv);
        work_tv = (TextView) findViewById(R.id.work_tv);
        events_tv = (TextView) findViewById(R.id.events_tv);
        notification_tv = (TextView) findViewById(R.id.notification_tv);
        about_tv = (TextView) findViewById(R.id.about_tv);
        media_tv = (TextView) findViewById(R.id.media_tv);
        home_tv.setOnClickListener(this);
        work_tv.setOnClickListener(this);
        events_tv.setOnClickListener(this);
        notification_tv.setOnClickListener(this);
        about_tv.setOnClickListener(this);
        media_tv.setOnClickListener(this);

        // Paris applies the style at runtime, which marks Media as the selected tab among the page
        // tabs.
        Paris.style(media_tv).apply(R.style.btnConnectionGreen);

        page_banner_img.setOnClickListener(this);
        page_option_img.setOnClickListener(this);
        follow_page_tv.setOnClickListener(this);
        chat_page_tv.setOnClickListener(this);

        options_tv.setOnClickListener(this);
        // options_tv only shows the current section name; its click does nothing but hide the
        // keyboard.
        options_tv.setText("Media");

        back_img = (ImageView) findViewById(R.id.back_img);
        title_tv = (TextView) findViewById(R.id.title_tv);
        follow_tv = (TextView) findViewById(R.id.follow_tv);
        page_option_img = (ImageView) findViewById(R.id.page_option_img);


        back_img.setOnClickListener(this);
        follow_tv.setOnClickListener(this);
        page_option_img.setOnClickListener(this);


        error_tv = (TextView) findViewById(R.id.error_tv);
        // Starts visible. The finally block of getSuccessResponce later picks either this view or
        // the grid, based on whether the list is empty.
        error_tv.setVisibility(View.VISIBLE);
        nested_scrollview = (NestedScrollView) findViewById(R.id.nested_scrollview);
        recylerview = (RecyclerView) findViewById(R.id.recylerview);
        recylerview.setHasFixedSize(true);
        // Three columns. The same manager is handed to the scroll listener, so it measures
        // progress in the same grid positions.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        recylerview.setLayoutManager(gridLayoutManager);
        // The grid sits inside nested_scrollview, so the outer scroll view handles scrolling
        // instead of the RecyclerView scrolling on its own.
        recylerview.setNestedScrollingEnabled(false);

        modelArrayList = new ArrayList<>();
        adapter = new PageMediaListAdapter(modelArrayList, context, PageMediaListActivity.this);
        recylerview.setAdapter(adapter);

        // The listener has to exist before the first response, because service 98 sets
        // scrollListener.loading.
        scrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Only asks for the next page once a full page is present. For example, with a
                // limit of 20, a first page of 12 items stops further loading, while 20 items
                // moves page_no to 2 and requests again with the progress flag set to true.
                if (modelArrayList.size() >= Constant.lazyLoadingLimit) {
                    page_no++;
                    onBindData(true);
                }
            }
        };

        recylerview.addOnScrollListener(scrollListener);

        // Resets to page 1 before the first fetch so that the response replaces the list instead
        // of appending to it.
        page_no = 1;
        onBindData(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen. This redraws the header from Constant after other
        // page screens have changed those static fields.
        setData();
    }

    /**
     * Rebuilds the header from static Constant fields only, with no network call. Empty logo,
     * cover or follower values leave the current image or text in place. The follow and chat
     * buttons depend on is_owner, is_admin, is_request and request_user_id.
     */
    public void setData() {
        if (!Constant.logo_image.equalsIgnoreCase("")) {
            // Spaces in the stored URL are replaced with %20 so the image loader gets a valid URL.
            // The same logo goes into the page avatar and into the header bar avatar.
            Utils.displayImageUsingList(context, Constant.logo_image.replaceAll(" ", "%20"), page_image_img, R.mipmap.phl_pages);
            Utils.displayImageUsingList(context, Constant.logo_image.replaceAll(" ", "%20"), header_page_image_img, R.mipmap.phl_pages);
        }
        if (!Constant.cover_image.equalsIgnoreCase("")) {
            // Goes through the private loader below rather than Utils, so the banner is measured
            // again once the cover image arrives.
            displayImageUsingList(context, Constant.cover_image.replaceAll(" ", "%20"), page_banner_img, R.mipmap.phl_pages_banner);
        }
        if (!Constant.page_follower.equalsIgnoreCase("")) {
            page_members_count_tv.setText(Constant.page_follower + " Followers");
        }
        page_description_tv.setText(Constant.page_description);

        page_name_tv.setText(Constant.page_name);
        title_tv.setText(Constant.page_name);

        // A visitor is anyone with neither flag equal to "1". Visitors lose the options menu and
        // the notifications tab.
        if (!Constant.is_owner.equalsIgnoreCase("1") && !Constant.is_admin.equalsIgnoreCase("1")) {
            Paris.style(follow_page_tv).apply(R.style.btnchatBorder3);
            Paris.style(chat_page_tv).apply(R.style.myButtonMedium);

            page_option_img.setVisibility(View.GONE);
            notification_tv.setVisibility(View.GONE);

            // "2" means following. The accept/decline row is hidden, and Following and Chat share
            // the row equally.
            if (Constant.is_request.equalsIgnoreCase("2")) {
                lin_accept_decline.setVisibility(View.GONE);
                lin_chat_follow.setVisibility(View.VISIBLE);
                follow_page_tv.setText("Following");

                Paris.style(follow_page_tv).apply(R.style.btnchatBorder3);
                chat_page_tv.setVisibility(View.VISIBLE);
                // Both buttons get weight 1, with a 10-pixel gap split between their inner edges.
                // setMargins takes raw pixels, not dp.
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.FILL_PARENT,
                        LinearLayout.LayoutParams.FILL_PARENT, 1f);
                param.setMargins(10, 0, 0, 0);
                chat_page_tv.setLayoutParams(param);
                LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.FILL_PARENT,
                        LinearLayout.LayoutParams.FILL_PARENT, 1f);
                param1.setMargins(0, 0, 10, 0);
                follow_page_tv.setLayoutParams(param1);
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
                // Weight 2 lets Follow take the whole row while Chat is gone.
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.FILL_PARENT,
                        LinearLayout.LayoutParams.FILL_PARENT, 2f);
                follow_page_tv.setLayoutParams(param);
                Paris.style(follow_page_tv).apply(R.style.myButtonMedium);
                follow_page_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        } else {
            // Owners and admins see Send Invite. The follow button then opens the invite screen
            // instead of following (see onClick).
            follow_page_tv.setText("Send Invite");

            page_option_img.setVisibility(View.VISIBLE);
            notification_tv.setVisibility(View.VISIBLE);
            Paris.style(follow_page_tv).apply(R.style.myButtonMedium);
            Paris.style(chat_page_tv).apply(R.style.btnchatBorder3);
        }
    }

    @Override
    public void onClick(View v) {
        // Every tap hides the keyboard first. The tab cases start a sibling page screen with no
        // transition animation, so the switch looks like a tab change.
        switch (v.getId()) {
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                onBackPressed();
                break;
            case R.id.about_tv:
                Utils.hideKeyboard(activity);
                intent = new Intent(activity, PageAboutUsActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
            case R.id.media_tv:
                // Media is this screen, so its tab does nothing beyond hiding the keyboard.
                Utils.hideKeyboard(activity);
                break;
            case R.id.home_tv:
                Utils.hideKeyboard(activity);
                intent = new Intent(activity, PageHomeActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
            case R.id.work_tv:
                Utils.hideKeyboard(activity);
                intent = new Intent(activity, PageAddJobsListActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
            case R.id.events_tv:
                Utils.hideKeyboard(activity);
                intent = new Intent(activity, PageAddEventListActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
            case R.id.notification_tv:
                Utils.hideKeyboard(activity);
                intent = new Intent(activity, PageNotificationListActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
            case R.id.accept_tv:
                Utils.hideKeyboard(activity);
                // Accept goes straight to the server without a confirmation. The lowercase
                // "accept" still matches the case-insensitive check in declinePageRequestApiCall.
                declinePageRequestApiCall("accept");
                break;
            case R.id.decline_tv:
                Utils.hideKeyboard(activity);
                // Decline asks for confirmation first. Its yes button then calls
                // declinePageRequestApiCall("decline").
                askForActionOnCancelRequest("Wing.Studio", activity, context, "Are you sure you want to decline invitation?");
                break;
            case R.id.page_members_count_tv:
                Utils.hideKeyboard(activity);
                // An empty follower count means the page header has not been filled yet, so the
                // member list is not opened.
                if (!Constant.page_follower.equalsIgnoreCase("")) {
                    intent = new Intent(activity, PageAllMembersListActivity.class);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                }
                break;
            case R.id.follow_page_tv:
                Utils.hideKeyboard(activity);
                // For owners and admins, this button reads Send Invite, so the tap opens the
                // invite screen.
                if (Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")) {
                    intent = new Intent(activity, PageInviteMembersActivity.class);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                } else {
                    // A visitor's tap follows the same is_request states as setData: "2" asks
                    // before unfollowing, "1" reveals accept/decline when another user sent the
                    // request, and anything else sends a follow request straight away.
                    if (Constant.is_request.equalsIgnoreCase("2")) {
                        askForActionOnUnfollow("Wing.Studio", activity, context, "Are you sure, you want to unfollow?");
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
                // The header's follow_tv always sends a follow request, whatever the current
                // state.
                followAPICall();
                break;
            case R.id.chat_page_tv:
                Utils.hideKeyboard(activity);
                if (Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")) {
                    intent = new Intent(activity, PageChatTabActivity.class);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                } else {
                    // For a visitor, the chat target is the page admin, and the page id is stored
                    // as the record id. These static fields are set before the launch, and the
                    // intent carries no extras.
                    Constant.other_user_id = Constant.admin_id;
                    Constant.chat_user_name = "";
                    Constant.record_id = Constant.page_id;
                    intent = new Intent(activity, ChattingOneToOneActivity.class);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                }
                break;
            case R.id.options_tv:
                Utils.hideKeyboard(activity);
                break;
            case R.id.page_banner_img:
                Utils.hideKeyboard(activity);
                if (!Constant.cover_image.equalsIgnoreCase("")) {
                    // The full-image screen is given the cover URL through Constant.image, and
                    // only when a cover exists.
                    Constant.image = Constant.cover_image;
                    intent = new Intent(activity, ViewFullImageActivity.class);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                }
                break;
            case R.id.page_option_img:
                Utils.hideKeyboard(activity);
                // Both flags "1" opens the edit/delete sheet, and owner "0" with admin "1" opens
                // the remove-admin sheet. Any other combination does nothing.
                if (Constant.is_owner.equalsIgnoreCase("1") && Constant.is_admin.equalsIgnoreCase("1")) {
                    PageEditDeletePopup();
                } else if (Constant.is_owner.equalsIgnoreCase("0") && Constant.is_admin.equalsIgnoreCase("1")) {
                    PageRemoveAdminPopup();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first. The matching page list is then started and this
        // activity finished: My Pages for owners and admins, the general page list for everyone
        // else.
        super.onBackPressed();
        if (Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")) {
            intent = new Intent(context, MyPagesListActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else {
            intent = new Intent(context, PagesListActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        }
        finish();
    }


    /**
     * Sends a follow request as type "0" to company-page-follow. The answer arrives as service
     * 100. With no network, only a toast is shown.
     */
    public void followAPICall() {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            // Concatenating with "" turns page_id into a String, and a null becomes "null".
            urlParameter.put("company_page_id", "" + Constant.page_id);
            urlParameter.put("type", "0");

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, PageMediaListActivity.this, urlParameter, "company-page-follow", 100);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Requests the current page_no of media. The progressbar argument is passed through to
     * VollyApiActivity: it is false for the first load and true for scroll loads. The result comes
     * back as service 98.
     */
    public void onBindData(boolean progressbar) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("company_page_id", "" + Constant.page_id);
            urlParameter.put("page", page_no + "");
            // The page size sent to the server is the same constant the scroll listener uses to
            // decide whether another page may exist.
            urlParameter.put("limit", Constant.lazyLoadingLimit + "");

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, PageMediaListActivity.this, urlParameter, "page-media-list", 98, progressbar);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    @Override
    public void getSuccessResponce(JSONObject responce, int serviceNo) {
        try {
            String msg = responce.optString("msg");
            String total_records = responce.optString("total_records");
            switch (serviceNo) {
                case 98:
                    if (responce.optString("status").equalsIgnoreCase("1")) {

                        // total_records is read once for every response, but only the media tab
                        // label uses it, showing for example "Media (42)".
                        media_tv.setText("Media (" + total_records + ")");
                        // optJSONObject returns null when page_details is absent. The next line
                        // then throws, and the catch ends processing with the grid left unchanged.
                        JSONObject object = responce.optJSONObject("page_details");
                        String company_page_id = CommonUtility.checkString(object.optString("company_page_id"));
                        String is_request = CommonUtility.checkString(object.optString("is_request"));
                        String request_user_id = CommonUtility.checkString(object.optString("request_user_id"));
                        String link_id = CommonUtility.checkString(object.optString("link_id"));

                        page_name_tv.setText(CommonUtility.checkString(object.optString("page_name")));
                        desigition_tv.setText(CommonUtility.checkString(object.optString("category_name")));
                        if (!CommonUtility.checkString(object.optString("followers")).equalsIgnoreCase("")) {
                            page_members_count_tv.setText(CommonUtility.checkString(object.optString("followers")) + " Followers");
                        }
                        page_description_tv.setText(CommonUtility.decodeEmoji(CommonUtility.checkString(object.optString("page_description"))));
                        if (!CommonUtility.checkString(object.optString("page_logo_url")).equalsIgnoreCase("")) {
                            Utils.displayImageUsingList(context, CommonUtility.checkString(object.optString("page_logo_url")).replaceAll(" ", "%20"), page_image_img, R.mipmap.phl_pages);
                        }

                        // The page fields are written to Constant so that setData, on later
                        // resumes and on other page screens, can show this data without another
                        // request.
                        Constant.page_name = CommonUtility.checkString(object.optString("page_name"));
                        Constant.page_category_name = CommonUtility.checkString(object.optString("category_name"));
                        Constant.page_description = CommonUtility.decodeEmoji(CommonUtility.checkString(object.optString("page_description")));
                        Constant.page_follower = CommonUtility.checkString(object.optString("followers"));
                        Constant.cover_image = CommonUtility.checkString(object.optString("cover_image_url"));
                        Constant.logo_image = CommonUtility.checkString(object.optString("page_logo_url"));

                        title_tv.setText(Constant.page_name);
                        page_name_tv.setText(Constant.page_name);
                        desigition_tv.setText(Constant.page_category_name);
                        page_description_tv.setText(Constant.page_description);
                        if (!Constant.page_follower.equalsIgnoreCase("")) {
                            page_members_count_tv.setText(Constant.page_follower + " Followers");
                        }
                        if (!Constant.logo_image.equalsIgnoreCase("")) {
                            Utils.displayImageUsingList(context, Constant.logo_image.replaceAll(" ", "%20"), page_image_img, R.mipmap.phl_pages);
                            Utils.displayImageUsingList(context, Constant.logo_image.replaceAll(" ", "%20"), header_page_image_img, R.mipmap.phl_pages);
                        }
                        if (!Constant.cover_image.equalsIgnoreCase("")) {
                            displayImageUsingList(context, Constant.cover_image.replaceAll(" ", "%20"), page_banner_img, R.mipmap.phl_pages_banner);
                        }
                        // Registers a one-shot pre-draw measurement of the banner. This is done
                        // again when the cover image finishes loading.
                        setLayoutAccordingToBanner();

                        // getJSONArray throws if "details" is missing, so a response without it
                        // changes nothing in the list.
                        JSONArray array = responce.getJSONArray("details");
                        // Page 1 replaces the list, and later pages append to it. This relies on
                        // page_no being reset to 1 before a fresh load.
                        if (page_no == 1) {
                            modelArrayList.clear();
                        }
                        if (array == null && array.length() < Constant.lazyLoadingLimit) {
                            scrollListener.loading = false;
                        } else {
                            scrollListener.loading = true;
                        }

                        // Each entry becomes one grid item. Missing fields pass through
                        // CommonUtility.checkString.
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObject = array.getJSONObject(i);
                            PostMediaModel model = new PostMediaModel();
                            model.setMedia(CommonUtility.checkString(jsonObject.optString("media")));
                            model.setMedia_thumb(CommonUtility.checkString(jsonObject.optString("thumb")));
                            model.setMedia_type(CommonUtility.checkString(jsonObject.optString("media_type")));
                            model.setMedia_name(CommonUtility.checkString(jsonObject.optString("name")));
                            model.setMedia_size(CommonUtility.checkString(jsonObject.optString("size")));
                            modelArrayList.add(model);
                        }
                        // Page 1 installs a new adapter over the same list. Later pages only
                        // notify the existing adapter of the appended items.
                        if (page_no == 1) {
                            adapter = new PageMediaListAdapter(modelArrayList, context, PageMediaListActivity.this);
                            recylerview.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } else if (responce.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    }
                    break;
                // Service 99 answers the page delete. On success, the server message is shown in
                // the common dialog.
                case 99:
                    if (responce.optString("status").equalsIgnoreCase("1")) {
                        showCommomDialog(activity, context, msg);
                    } else if (responce.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                // Service 100 answers a follow. Success marks the user as following ("2") and
                // records the current user as the requester. The header is then redrawn the same
                // way setData would draw it.
                case 100:
                    if (responce.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        Constant.is_request = "2";
                        Constant.request_user_id = "" + CommonUtility.getGlobalString(activity, "user_id");

                        if (Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")) {
                            follow_page_tv.setText("Send Invite");
                            Paris.style(follow_page_tv).apply(R.style.myButtonMedium);
                            Paris.style(chat_page_tv).apply(R.style.btnchatBorder3);
                        } else {
                            Paris.style(follow_page_tv).apply(R.style.btnchatBorder3);
                            Paris.style(chat_page_tv).apply(R.style.myButtonMedium);
                            // is_request was set to "2" just above, so for a visitor the
                            // Following-plus-Chat layout is drawn.
                            if (Constant.is_request.equalsIgnoreCase("2")) {

                                follow_page_tv.setText("Following");
                                chat_page_tv.setVisibility(View.VISIBLE);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                                        LinearLayout.LayoutParams.FILL_PARENT, 1f);
                                params.setMargins(10, 0, 0, 0);
                                chat_page_tv.setLayoutParams(params); //causes layout update
                                LinearLayout.LayoutParams paramsf = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                                        LinearLayout.LayoutParams.FILL_PARENT, 1f);
                                paramsf.setMargins(0, 0, 10, 0);
                                follow_page_tv.setLayoutParams(paramsf); //causes layout update
                            } else {
                                if (Constant.is_request.equalsIgnoreCase("1")) {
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
                                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.FILL_PARENT,
                                            LinearLayout.LayoutParams.FILL_PARENT, 2f);
                                    follow_page_tv.setLayoutParams(param);
                                    Paris.style(follow_page_tv).apply(R.style.myButtonMedium);
                                    follow_page_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                }
                            }
                        }
                    } else if (responce.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        // A failed follow shows the message and hides the grid. The finally block
                        // below then decides both views again from the list size.
                        showToast(msg);
                        error_tv.setVisibility(View.VISIBLE);
                        recylerview.setVisibility(View.GONE);
                    }
                    break;
                // Service 105 answers an unfollow. Success clears is_request, so for a visitor the
                // final else branch draws the single Follow button.
                case 105:
                    if (responce.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        Constant.is_request = "";
                        Constant.request_user_id = "" + CommonUtility.getGlobalString(activity, "user_id");
                        if (Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")) {
                            follow_page_tv.setText("Send Invite");
                            Paris.style(follow_page_tv).apply(R.style.myButtonMedium);
                            Paris.style(chat_page_tv).apply(R.style.btnchatBorder3);
                        } else {
                            Paris.style(follow_page_tv).apply(R.style.btnchatBorder3);
                            Paris.style(chat_page_tv).apply(R.style.myButtonMedium);
                            if (Constant.is_request.equalsIgnoreCase("2")) {
                                follow_page_tv.setText("Following");
                                chat_page_tv.setVisibility(View.VISIBLE);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                                        LinearLayout.LayoutParams.FILL_PARENT, 1f);
                                params.setMargins(10, 0, 0, 0);
                                chat_page_tv.setLayoutParams(params); //causes layout update
                                LinearLayout.LayoutParams paramsf = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                                        LinearLayout.LayoutParams.FILL_PARENT, 1f);
                                paramsf.setMargins(0, 0, 10, 0);
                                follow_page_tv.setLayoutParams(paramsf); //causes layout update
                            } else {
                                if (Constant.is_request.equalsIgnoreCase("1")) {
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
                                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.FILL_PARENT,
                                            LinearLayout.LayoutParams.FILL_PARENT, 2f);
                                    follow_page_tv.setLayoutParams(param);
                                    Paris.style(follow_page_tv).apply(R.style.myButtonMedium);
                                    follow_page_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                }
                            }
                        }
                    } else if (responce.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                // Service 106 answers accept or decline. actionClick picks the new state: "2",
                // following, after an accept, and "3" after a decline. The "3" state falls through
                // to the Follow layout.
                case 106:
                    if (responce.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        if (actionClick.equalsIgnoreCase("Accept")) {
                            Constant.is_request = "2";
                        } else {
                            Constant.is_request = "3";
                        }

                        if (Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")) {
                            follow_page_tv.setText("Send Invite");
                            Paris.style(follow_page_tv).apply(R.style.myButtonMedium);
                            Paris.style(chat_page_tv).apply(R.style.btnchatBorder3);
                        } else {
                            Paris.style(follow_page_tv).apply(R.style.btnchatBorder3);
                            Paris.style(chat_page_tv).apply(R.style.myButtonMedium);
                            if (Constant.is_request.equalsIgnoreCase("2")) {
                                // After an accept, the accept/decline row is swapped back for the
                                // chat/follow row. Without this swap, the pending-request row
                                // would stay on screen.
                                lin_chat_follow.setVisibility(View.VISIBLE);
                                lin_accept_decline.setVisibility(View.GONE);
                                follow_page_tv.setText("Following");
                                chat_page_tv.setVisibility(View.VISIBLE);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                                        LinearLayout.LayoutParams.FILL_PARENT, 1f);
                                params.setMargins(10, 0, 0, 0);
                                chat_page_tv.setLayoutParams(params); //causes layout update
                                LinearLayout.LayoutParams paramsf = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                                        LinearLayout.LayoutParams.FILL_PARENT, 1f);
                                paramsf.setMargins(0, 0, 10, 0);
                                follow_page_tv.setLayoutParams(paramsf); //causes layout update
                                follow_page_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            } else {
                                if (Constant.is_request.equalsIgnoreCase("1")) {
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
                                    lin_chat_follow.setVisibility(View.VISIBLE);
                                    lin_accept_decline.setVisibility(View.GONE);
                                    follow_page_tv.setText("Follow");
                                    chat_page_tv.setVisibility(View.GONE);
                                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.FILL_PARENT,
                                            LinearLayout.LayoutParams.FILL_PARENT, 2f);
                                    follow_page_tv.setLayoutParams(param);
                                    Paris.style(follow_page_tv).apply(R.style.myButtonMedium);
                                    follow_page_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                }
                            }
                        }
                    } else if (responce.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                // Service 187 answers remove-admin. The user is no longer an admin, and setData
                // redraws the header with the visitor or owner rules.
                case 187:
                    if (responce.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        Constant.is_admin = "0";
                        setData();
                    } else if (responce.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after every response, not only media loads. An empty list shows "No Data Found"
            // in place of the grid.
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
    public void getErrorResponce(String error, int serviceNo) {

    }

    @Override
    public void itemClick(int position, String action) {
        if (action.equalsIgnoreCase("get_service_name")) {

        }

    }

    /**
     * Answers a pending page request that is identified by Constant.link_id. An action matching
     * "Accept" in any case sends type "1", and anything else sends type "2". actionClick is
     * recorded before the request, so service 106 can read it.
     */
    private void declinePageRequestApiCall(String action) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("link_id", Constant.link_id);
            if (action.equalsIgnoreCase("Accept")) {
                urlParameter.put("type", "1");
                actionClick = "Accept";

            } else {
                urlParameter.put("type", "2");
                actionClick = "Decline";
            }

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, PageMediaListActivity.this, urlParameter, "manage-page-request", 106);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Confirmation dialog for declining an invitation. Only the yes button sends the decline,
     * while no and an outside tap simply close the dialog.
     */
    public void askForActionOnCancelRequest(String title, Activity activity, Context context, final String message) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater linf = activity.getLayoutInflater();
        final View dialogView = linf.inflate(R.layout.dialog_layout_askfor_logout, null);
        alertDialogBuilder.setView(dialogView);
        final AlertDialog alertDialog = alertDialogBuilder.create();
        TextView title_tv = (TextView) dialogView.findViewById(R.id.title);
        TextView message_tv = (TextView) dialogView.findViewById(R.id.message);
        TextView negetive_btn = (TextView) dialogView.findViewById(R.id.no_btn);
        TextView positive_btn = (TextView) dialogView.findViewById(R.id.yes_btn);
        ImageView cross_img = (ImageView) dialogView.findViewById(R.id.img_cross);
        // The close icon is hidden, so its listener below never fires while hidden, and the dialog
        // is closed with the no button or by cancelling.
        cross_img.setVisibility(View.GONE);
        title_tv.setText(title);
        message_tv.setText("" + message);
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        negetive_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        positive_btn.setOnClickListener(new View.OnClickListener() {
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
     * Loads an image with Universal Image Loader. The global loader is initialised with the
     * default configuration on first use, and the given placeholder is used while loading, for
     * empty URLs and on failure.
     */
    private void displayImageUsingList(final Context context, final String url, final ImageView imageView, int loading_image) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        if (!imageLoader.isInited()) {
            imageLoader.init(ImageLoaderConfiguration.createDefault(context));
        }
        DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(loading_image)
                .showImageForEmptyUri(loading_image).showImageOnFail(loading_image)
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
                .build();
        // displayImage fills the view. The separate loadImage call exists only for its completion
        // callback, which measures the banner again once the bitmap is available.
        imageLoader.displayImage(url, imageView, options);
        imageLoader.loadImage(url, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                setLayoutAccordingToBanner();
            }
        });
    }

    /**
     * Measures the banner once, just before its next draw. Before that point the measured size is
     * not yet settled, so reading it straight away could give zero.
     */
    private void setLayoutAccordingToBanner() {
        page_banner_img.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // The listener removes itself first, so it runs only once per registration
                        // even though the tree keeps drawing.
                        page_banner_img.getViewTreeObserver().removeOnPreDrawListener(this);
                        finalHeight = page_banner_img.getMeasuredHeight();
                        finalWidth = page_banner_img.getMeasuredWidth();

                        Log.e("Height: ", String.valueOf(finalHeight));
                        Log.e("Width: ", String.valueOf(finalWidth));

                        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);

                        relativeParams.setMargins(0, finalHeight / 2, 0, 0);  // left, top, right, bottom

                        // Returning true lets the current frame draw. Returning false would cancel
                        // it.
                        return true;
                    }
                });
    }

    /**
     * Confirmation dialog for unfollowing, with the same layout and behaviour as the decline
     * dialog. Yes calls unFollowPageApiCall.
     */
    public void askForActionOnUnfollow(String title, Activity activity, Context context, final String message) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater linf = activity.getLayoutInflater();
        final View dialogView = linf.inflate(R.layout.dialog_layout_askfor_logout, null);
        alertDialogBuilder.setView(dialogView);
        final AlertDialog alertDialog = alertDialogBuilder.create();
        TextView title_tv = (TextView) dialogView.findViewById(R.id.title);
        TextView message_tv = (TextView) dialogView.findViewById(R.id.message);
        TextView negetive_btn = (TextView) dialogView.findViewById(R.id.no_btn);
        TextView positive_btn = (TextView) dialogView.findViewById(R.id.yes_btn);
        ImageView cross_img = (ImageView) dialogView.findViewById(R.id.img_cross);
        cross_img.setVisibility(View.GONE);
        title_tv.setText(title);
        message_tv.setText("" + message);
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        negetive_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        positive_btn.setOnClickListener(new View.OnClickListener() {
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

    /**
     * Unfollow uses the same company-page-follow endpoint as follow, told apart by type "1". The
     * result arrives as service 105.
     */
    private void unFollowPageApiCall() {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("company_page_id", Constant.page_id);
            urlParameter.put("type", "1");

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, PageMediaListActivity.this, urlParameter, "company-page-follow", 105);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Bottom sheet with Edit Page, Delete Page and Add Admin for the page owner. onClick opens it
     * only when is_owner and is_admin are both "1".
     */
    public void PageEditDeletePopup() {
        dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_delete_comment);
        // Once the sheet is shown, the peek height is set to the sheet's full height, so it opens
        // showing all of its content instead of a partly collapsed sheet.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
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
        add_admin_tv.setVisibility(View.GONE);
        // Add Admin and Edit are shown only to owners or admins. Delete stays visible either way.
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
                // Delete goes through a second confirmation, and the sheet is dismissed
                // immediately.
                askForDeletePage("Wing.Studio", activity, context, "Are you sure, you want to delete page?", "delete");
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

        // Reassigns the shared cross_img field to this sheet's close button.
        cross_img = (ImageView) dialog.findViewById(R.id.cross_img);

        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The sheet cannot be cancelled by back or by tapping outside, so the close icon or one of
        // the options must dismiss it.
        dialog.setCancelable(false);
        dialog.show();
        // Clearing these flags lets the sheet window take focus and interact with the input
        // method.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        // Window attributes are changed after show() so the sheet spans the full screen width at
        // its content height.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Same bottom sheet, with only the delete entry relabelled as Remove Admin. onClick opens it
     * when the user is an admin but not the owner.
     */
    public void PageRemoveAdminPopup() {
        dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_delete_comment);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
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
                askForDeletePage("Wing.Studio", activity, context, "Are you sure you want to remove yourself as an Admin?", "remove_admin");
                dialog.dismiss();
            }
        });

        cross_img = (ImageView) dialog.findViewById(R.id.cross_img);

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
     * Shared confirmation for page-level actions. On yes, "remove_admin" calls onRemoveAdmin and
     * "delete" calls deletePageApi, and any other action only dismisses the dialog.
     */
    public void askForDeletePage(String title, Activity activity, Context context, final String message, final String action) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater linf = activity.getLayoutInflater();
        final View dialogView = linf.inflate(R.layout.dialog_layout_askfor_logout, null);
        alertDialogBuilder.setView(dialogView);
        final AlertDialog alertDialog = alertDialogBuilder.create();
        TextView title_tv = (TextView) dialogView.findViewById(R.id.title);
        TextView message_tv = (TextView) dialogView.findViewById(R.id.message);
        TextView negetive_btn = (TextView) dialogView.findViewById(R.id.no_btn);
        TextView positive_btn = (TextView) dialogView.findViewById(R.id.yes_btn);
        ImageView cross_img = (ImageView) dialogView.findViewById(R.id.img_cross);
        cross_img.setVisibility(View.GONE);
        title_tv.setText(title);
        message_tv.setText("" + message);
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        negetive_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        positive_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (action.equalsIgnoreCase("remove_admin")) {
                    onRemoveAdmin();
                } else if (action.equalsIgnoreCase("delete")) {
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
     * Deletes the page given by Constant.page_id. The result arrives as service 99.
     */
    private void deletePageApi() {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("company_page_id", Constant.page_id);

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, PageMediaListActivity.this, urlParameter, "company-page-delete", 99);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Removes an admin from the page. The result arrives as service 187.
     */
    private void onRemoveAdmin() {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("company_page_id", Constant.page_id);
            // member_id is the current user's own id, so the call removes this user's admin role.
            urlParameter.put("member_id", CommonUtility.getGlobalString(activity, "user_id"));

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, PageMediaListActivity.this, urlParameter, "remove-page-admin", 187);
        } else {
            showToast("Internet connection is not available.");
        }
    }
}
