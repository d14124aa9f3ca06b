/*
 * Shows the pages the signed-in user follows as a vertical list, with a horizontal strip of
 * suggested pages above it, plus search, paging, follow and unfollow actions and a bottom
 * navigation bar. onBindData sends the list request tagged 104, and getSuccessResponce branches on
 * that tag (104 list load, 105 unfollow, 100 suggestion follow, 38 removal) to rebuild or trim the
 * two model lists and their adapters. The fields page_no, isLoading and isLastPage are shared
 * between the scroll listener, the search handlers and the response callbacks to drive paging. The
 * field pos carries the row picked in itemClick through to the response that removes it.
 * urlParameter is created by onBindData and reused by the follow and unfollow calls, so a list
 * load must run first, which onResume does.
 */
package com.evrevio.Activity.Pages;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evrevio.Activity.Connections.AllConnectionsListActivity;
import com.evrevio.Activity.Groups.GroupInvitationsListActivity;
import com.evrevio.Activity.HomeActivity;
import com.evrevio.Activity.MenuOptionListActivity;
import com.evrevio.Activity.NotificationListActivity;
import com.evrevio.Activity.ViewUserProfileActivity;
import com.evrevio.Activity.chat.ChatTabActivity;
import com.evrevio.Adapter.Pages.MyFollowPagesListAdapter;
import com.evrevio.Adapter.Pages.PageSuggestionsListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.Pages.AllPagesListModel;
import com.evrevio.Beans.Pages.PageSuggestionListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.Opportunities.WorkOpportunitiesActivity;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;
import com.evrevio.network.EndlessRecyclerViewScrollListener;
import com.evrevio.network.SuperActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class PagesListActivity extends SuperActivity implements RecyclerInterface {

    /**
     * Outer scroller holding both lists; its scroll position, not the RecyclerView's, decides when
     * the next page is fetched.
     */
    NestedScrollView nsScrollView;
    /**
     * Backing list for the suggestion strip; refilled on page 1 of a list load and patched after a
     * suggestion is followed.
     */
    ArrayList<PageSuggestionListModel> pageSuggestionModelArrayList;
    private ImageView img_header_chat, img_notification, profile_tv, img_menu;
    private TextView notif_count;
    private TextView my_pages_tv, pages_tv, channel_tv, connections_tv, opportunities_tv, discover_tv, home_tv, invitations_tv;
    private TextView page_you_follow_tv, header_title_tv;
    RecyclerView recylerview, suggestion_recylerview;

    TextView error_tv, all_connection_title_tv, options_tv, see_all_tv;
    private BottomSheetDialog dialog;
    private com.google.android.gms.ads.admanager.AdManagerAdView mAdManagerAdView;
    /**
     * Backing list for the followed pages; cleared on page 1 and appended to on later pages, and
     * its emptiness decides whether the empty-state text replaces the list.
     */
    ArrayList<AllPagesListModel> modelArrayList;
    ImageView back_img, remove_search_iv;
    EditText search_et;
    MyFollowPagesListAdapter adapter;
    PageSuggestionsListAdapter pageSuggestionsListAdapter;
    private EndlessRecyclerViewScrollListener scrollListener;
    LinearLayout create_layout;
    TextView create_page_tv;
    ImageView cross_img;
    /**
     * Local broadcast channel through which the unread-notification badge is refreshed while the
     * screen is shown.
     */
    LocalBroadcastManager bManager;
    IntentFilter intentFilter;
    HorizontalScrollView my_connection;
    Context context;
    Activity activity;
    Intent intent;
    /**
     * Request map built fresh by onBindData; the follow and unfollow calls add keys to this same
     * map instead of creating a new one, so it still carries the search, page and limit entries
     * from the last list load.
     */
    HashMap<String, String> urlParameter;
    VollyApiActivity vollyApiActivity;
    /**
     * page_no is 1-based and names the page last asked for; pos is -1 until itemClick records a
     * row.
     */
    int page_no = 1, pos = -1;
    /**
     * isLoading stops the scroll listener from sending a second list request while one is pending;
     * isLastPage stops paging once a short or failed page arrives.
     */
    boolean isLoading = false, isLastPage = false;
    /**
     * Trimmed search text stored when a search is submitted; the request itself reads the edit box
     * directly.
     */
    String value_of_sarch_bar = "";
    /**
     * Tracks whether bReceiver is registered, so onResume registers it only when onPause has
     * cleared the flag.
     */
    boolean isRegister = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pages_list);
        activity = this;
        context = this;
        mAdManagerAdView = findViewById(R.id.ad_view_pages);

        // Create an ad request.
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();

        // Start loading the ad in the background.
        mAdManagerAdView.loadAd(adRequest);
        back_img = findViewById(R.id.back_img);
        options_tv = findViewById(R.id.options_tv);
        see_all_tv = findViewById(R.id.see_all_tv);

        // Listens for the action also registered again in onResume; the receiver only refreshes
        // the notification badge.
        bManager = LocalBroadcastManager.getInstance(this);
        intentFilter = new IntentFilter();
        intentFilter.addAction("com.activity.HomeActivity");
        bManager.registerReceiver(bReceiver, intentFilter);

        search_et = findViewById(R.id.search_et);
        remove_search_iv = (ImageView) findViewById(R.id.remove_search_iv);
        // The activity itself handles every click and dispatches on the view id in onClick.
        remove_search_iv.setOnClickListener(this);
        back_img.setOnClickListener(this);
        options_tv.setOnClickListener(this);
        see_all_tv.setOnClickListener(this);
        page_you_follow_tv = (TextView) findViewById(R.id.page_you_follow_tv);
        page_you_follow_tv.setOnClickListener(this);
        discover_tv = (TextView) findViewById(R.id.discover_tv);
        discover_tv.setOnClickListener(this);
        invitations_tv = (TextView) findViewById(R.id.invitations_tv);
        invitations_tv.setOnClickListener(this);
        my_pages_tv = (TextView) findViewById(R.id.my_pages_tv);
        my_pages_tv.setOnClickListener(this);

        img_menu = (ImageView) findViewById(R.id.img_menu);
        img_menu.setOnClickListener(this);
        img_notification = (ImageView) findViewById(R.id.img_notification);
        img_notification.setOnClickListener(this);
        img_header_chat = (ImageView) findViewById(R.id.img_header_chat);
        img_header_chat.setOnClickListener(this);
        profile_tv = (ImageView) findViewById(R.id.profile_tv);
        profile_tv.setOnClickListener(this);
        notif_count = (TextView) findViewById(R.id.notif_count);
        create_layout = findViewById(R.id.create_layout);
        create_layout.setOnClickListener(this);
        header_title_tv = (TextView) findViewById(R.id.header_title_tv);
        // The shared header is reused here with a fixed title and the white heading style.
        header_title_tv.setVisibility(View.VISIBLE);
        header_title_tv.setText("Page");
        Paris.style(header_title_tv).apply(R.style.myTextWhiteDemi1);
        // Marks the "Pages you follow" tab as the selected one with the green style.
        Paris.style(page_you_follow_tv).apply(R.style.btnConnectionGreen);
        // The stored profile picture is loaded only when a non-empty value is saved; otherwise the
        // image from the layout stays.
        if (!CommonUtility.getGlobalString(activity, "profile_pic").equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, CommonUtility.getGlobalString(activity, "profile_pic"), profile_tv, R.mipmap.phl_user_gray);
        }

        all_connection_title_tv = findViewById(R.id.all_connection_title_tv);
        all_connection_title_tv.setText("Pages you follow");
        options_tv.setText("Pages you follow");
        suggestion_recylerview = (RecyclerView) findViewById(R.id.suggestion_recylerview);
        recylerview = (RecyclerView) findViewById(R.id.recylerview);
        error_tv = (TextView) findViewById(R.id.error_tv);
        // Nested scrolling is turned off so the outer NestedScrollView does all the scrolling,
        // which is why paging is driven from that scroll view's listener below.
        recylerview.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        recylerview.setLayoutManager(layoutManager);
        recylerview.setNestedScrollingEnabled(false);

        suggestion_recylerview.setHasFixedSize(true);
        // Suggestions scroll sideways in their own strip and are not paged.
        RecyclerView.LayoutManager suggestionLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        suggestion_recylerview.setLayoutManager(suggestionLayoutManager);
        pageSuggestionModelArrayList = new ArrayList<>();
        modelArrayList = new ArrayList<>();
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
        // Every bottom-bar tab gets its inactive icon and style except Pages, which is shown as
        // the active tab.
        home_tv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_home_inactive, 0, 0);
        opportunities_tv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_opportunities_inactive, 0, 0);
        connections_tv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_connections_inactive, 0, 0);
        channel_tv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_channels_inactive, 0, 0);
        pages_tv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_pages_active, 0, 0);
        Paris.style(home_tv).apply(R.style.mybottombartextDeactive);
        Paris.style(opportunities_tv).apply(R.style.mybottombartextDeactive);
        Paris.style(connections_tv).apply(R.style.mybottombartextDeactive);
        Paris.style(channel_tv).apply(R.style.mybottombartextDeactive);
        Paris.style(pages_tv).apply(R.style.mybottombartext);

        // Paging trigger: each scroll change measures how far the bottom of the scroll content is
        // from the visible bottom edge.
        nsScrollView = (NestedScrollView) findViewById(R.id.nsScrollView);
        nsScrollView.getViewTreeObserver()
                .addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged() {
                        // The last child of the scroll view is its content; its bottom edge marks
                        // the end of everything that can be scrolled.
                        View view = (View) nsScrollView.getChildAt(nsScrollView.getChildCount() - 1);

                        // Example: content bottom 2000, view height 800 and scrollY 1200 give diff
                        // 0, meaning the user has reached the end; any positive value means
                        // content is still below.
                        int diff = (view.getBottom() - (nsScrollView.getHeight() + nsScrollView
                                .getScrollY()));

                        // The next page is asked for only when the view sits exactly at the end.
                        // It is also only asked for while the list holds at least one full page,
                        // so a short first page never triggers paging. This check compares the
                        // total list size, not the size of the last page. No further page is asked
                        // for while a request is still running or after a short page has arrived.
                        if (diff == 0 && !isLoading && !isLastPage) {
                            // your pagination code
                            if (modelArrayList.size() >= Constant.lazyLoadingLimit) {
                                page_no++;
                                onBindData(true);
                            }
                        }
                    }
                });

        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String searchTxt = search_et.getText().toString().trim();
                    String text = String.valueOf(search_et.getText().toString().trim().toLowerCase(Locale.getDefault()));
                    int text_length = search_et.getText().length();
                    // Clearing the box, by typing or through the clear icon, resets to page 1 and
                    // reloads the unfiltered list, since onBindData will now send an empty search
                    // value.
                    if (searchTxt.equalsIgnoreCase("")) {
                        remove_search_iv.setVisibility(View.GONE);
                        Utils.hideKeyboard(activity);
                        page_no = 1;
                        value_of_sarch_bar = "";
                        recylerview.setVisibility(View.VISIBLE);
                        error_tv.setVisibility(View.GONE);
                        onBindData(false);
                    } else {
                        remove_search_iv.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {

                }
            }
        });
        // Submitting from the keyboard is handled by the inner listener, which starts a page-1
        // search.
        search_et.setOnEditorActionListener(new DoneOnEditorActionListener());
    }

    /**
     * Sends one request for page page_no of the followed pages, filtered by the current box text;
     * pass true when the call comes from scrolling so a failed attempt can undo the page
     * increment.
     */
    public void onBindData(boolean islazyLoading) {
        // islazyLoading = loading lazy loading for the recylerview pagination
        if (CommonUtility.isNetworkAvailable(context)) {
            // A new map is built each time, so keys added by earlier follow or unfollow calls do
            // not reach the list request.
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            // On this endpoint the keyword field is always sent empty; filtering comes only from
            // the search field.
            urlParameter.put("type", "0");
            urlParameter.put("keyword", "");
            // The raw edit box text is sent untrimmed, so a lazy load keeps the filter that is
            // currently typed in the box.
            urlParameter.put("search", "" + search_et.getText().toString());
            urlParameter.put("page", "" + page_no);
            // The page size sent here is the same limit used afterwards to spot a short last page
            // and to gate the scroll trigger.
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            // Set before the request goes out and cleared only by the 104 branches of the two
            // response callbacks.
            isLoading = true;
            vollyApiActivity = null;
            // Tag 104 is how getSuccessResponce and getErrorResponce recognise the answer to this
            // request.
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "get-company-page-following", 104, islazyLoading);
        } else {
            // When offline, the page number the scroll listener already incremented is rolled
            // back, so the next scroll asks for the same page again.
            if (islazyLoading && page_no > 1) {
                page_no--;
            }
            showToast("Internet connection is not available.");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen reloads from page 1, so follows or unfollows made on other
        // screens show up here.
        page_no = 1;
        onBindData(false);
        // Registers the badge receiver again only if onPause has unregistered it.
        if (!isRegister) {
            isRegister = true;
            bManager.registerReceiver(bReceiver, intentFilter);
        }
        // The badge is refreshed from the stored unread count without waiting for the list
        // response.
        notificationIcon();
        setNotificationIcon();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isRegister = false;
        // Unregistering here pairs with the registration in onResume, so badge broadcasts are
        // ignored while the screen is hidden.
        bManager.unregisterReceiver(bReceiver);
    }

    @Override
    public void onClick(View view) {
        // Every branch hides the keyboard first; the tab branches suppress the transition
        // animation so switching screens looks instant.
        switch (view.getId()) {
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;
            case R.id.home_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, HomeActivity.class));
                overridePendingTransition(0, 0);
                break;
            // Already on the Pages screen, so this tab only hides the keyboard.
            case R.id.pages_tv:
                Utils.hideKeyboard(activity);

                break;
            // The channel, connections and profile branches also finish this activity, while the
            // other destinations keep it on the back stack.
            case R.id.channel_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, GroupInvitationsListActivity.class));
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.connections_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, AllConnectionsListActivity.class));
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.opportunities_tv:
                Utils.hideKeyboard(activity);
                // Two stored values are cleared before the opportunities screen opens, so it
                // starts without a previous apply result or resume.
                CommonUtility.setGlobalString(activity, "apply_success", "");
                CommonUtility.setGlobalString(activity, "resume", "");
                startActivity(new Intent(activity, WorkOpportunitiesActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.remove_search_iv:
                // Emptying the box fires afterTextChanged, which reloads the unfiltered list from
                // page 1.
                search_et.setText("");
                Utils.hideKeyboard(activity);
                break;
            case R.id.options_tv:
                Utils.hideKeyboard(activity);
                break;
            case R.id.see_all_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, PageAllSuggestionsListActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.page_you_follow_tv:
                Utils.hideKeyboard(activity);
                break;
            case R.id.my_pages_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, MyPagesListActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.create_layout:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, CreatePageActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.discover_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, DiscoverPagesListActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.invitations_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, PageInvitationsListActivity.class));
                overridePendingTransition(0, 0);
                break;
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
            case R.id.profile_tv:
                Utils.hideKeyboard(activity);
                // The skills filter name held in Constant is cleared before the profile screen
                // opens.
                Constant.filter_skills_cloud_name = "";
                startActivity(new Intent(activity, ViewUserProfileActivity.class));
                overridePendingTransition(0, 0);
                finish();
                break;
        }
    }

    @Override
    public void getSuccessResponce(JSONObject json, int method) {
        try {
            String msg = json.optString("msg");
            String total_records = json.optString("total_records");
            // Removes the row recorded in pos from the followed list and redraws it.
            if (method == 38) {
                if (json.optString("status").equalsIgnoreCase("1")) {
                    showToast(msg);
                    modelArrayList.remove(pos);
                    adapter.notifyDataSetChanged();
                } else if (json.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, msg);
                } else {
                    showToast(msg);
                }
            } else if (method == 100) {
                if (json.optString("status").equalsIgnoreCase("1")) {
                    pageSuggestionModelArrayList.remove(pos);
                    showToast(msg);
                    // The follow request sent the remaining suggestion ids, and the response's
                    // suggestions array is read as additions to the strip, filled the same way as
                    // on a page-1 load.
                    JSONArray detailsArray = json.getJSONArray("suggestions");
                    for (int i = 0; i < detailsArray.length(); i++) {
                        PageSuggestionListModel pageSuggestionListModel = new PageSuggestionListModel();
                        JSONObject detailsObject = detailsArray.getJSONObject(i);
                        pageSuggestionListModel.setId(CommonUtility.checkString(detailsObject.optString("company_page_id")));
                        pageSuggestionListModel.setCategory_id(CommonUtility.checkString(detailsObject.optString("category_id")));
                        pageSuggestionListModel.setUser_id(CommonUtility.checkString(detailsObject.optString("user_id")));
                        pageSuggestionListModel.setPage_name(CommonUtility.checkString(detailsObject.optString("page_name")));
                        pageSuggestionListModel.setCategory_name(CommonUtility.checkString(detailsObject.optString("category_name")));
                        pageSuggestionListModel.setPage_description(CommonUtility.checkString(detailsObject.optString("page_description")));
                        pageSuggestionListModel.setPage_logo(CommonUtility.checkString(detailsObject.optString("page_logo")));
                        pageSuggestionListModel.setCover_image(CommonUtility.checkString(detailsObject.optString("cover_image")));
                        pageSuggestionListModel.setCreated(CommonUtility.checkString(detailsObject.optString("created")));
                        pageSuggestionListModel.setFollowers(CommonUtility.checkString(detailsObject.optString("followers")));
                        pageSuggestionModelArrayList.add(pageSuggestionListModel);
                    }
                    pageSuggestionsListAdapter.notifyDataSetChanged();
                } else if (json.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, msg);
                } else {
                    showToast(msg);
                }
            } else if (method == 105) {
                if (json.optString("status").equalsIgnoreCase("1")) {
                    modelArrayList.remove(pos);
                    adapter.notifyDataSetChanged();
                    showToast(msg);
                } else if (json.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, msg);
                } else {
                    showToast(msg);
                }
            } else if (method == 104) {
                if (json.optString("status").equalsIgnoreCase("1")) {
                    // The count shown on the tab comes from total_records for the whole list, not
                    // from the size of this page.
                    page_you_follow_tv.setText("Pages you follow (" + total_records + ")");
                    JSONArray detailsArray = json.getJSONArray("details");
                    // A page shorter than the limit is taken as the last one; for example, with a
                    // limit of 10 and 7 rows returned, no further page is asked for.
                    isLastPage = detailsArray.length() < Constant.lazyLoadingLimit;
                    JSONArray pageSuggestionJsonArray = json.getJSONArray("suggestions");
                    // Only page 1 replaces the lists. Later pages append to modelArrayList.
                    // Suggestions are filled on the first page only.
                    if (page_no == 1) {
                        modelArrayList.clear();
                        pageSuggestionModelArrayList.clear();
                    }

                    // The page_no test in the loop condition skips every suggestion on later
                    // pages, even though the response carries them.
                    for (int i = 0; page_no == 1 && i < pageSuggestionJsonArray.length(); i++) {
                        PageSuggestionListModel pageSuggestionListModel = new PageSuggestionListModel();
                        JSONObject detailsObject = pageSuggestionJsonArray.getJSONObject(i);
                        pageSuggestionListModel.setId(CommonUtility.checkString(detailsObject.optString("company_page_id")));
                        pageSuggestionListModel.setCategory_id(CommonUtility.checkString(detailsObject.optString("category_id")));
                        pageSuggestionListModel.setUser_id(CommonUtility.checkString(detailsObject.optString("user_id")));
                        pageSuggestionListModel.setPage_name(CommonUtility.checkString(detailsObject.optString("page_name")));
                        pageSuggestionListModel.setCategory_name(CommonUtility.checkString(detailsObject.optString("category_name")));
                        pageSuggestionListModel.setPage_description(CommonUtility.checkString(detailsObject.optString("page_description")));
                        pageSuggestionListModel.setPage_logo(CommonUtility.checkString(detailsObject.optString("page_logo")));
                        pageSuggestionListModel.setCover_image(CommonUtility.checkString(detailsObject.optString("cover_image")));
                        pageSuggestionListModel.setCreated(CommonUtility.checkString(detailsObject.optString("created")));
                        pageSuggestionListModel.setFollowers(CommonUtility.checkString(detailsObject.optString("followers")));
                        pageSuggestionModelArrayList.add(pageSuggestionListModel);
                    }
                    for (int i = 0; i < detailsArray.length(); i++) {
                        AllPagesListModel allPagesListModel = new AllPagesListModel();
                        JSONObject detailsObject = detailsArray.getJSONObject(i);
                        allPagesListModel.setId(CommonUtility.checkString(detailsObject.optString("company_page_id")));
                        allPagesListModel.setCategory_id(CommonUtility.checkString(detailsObject.optString("category_id")));
                        allPagesListModel.setUser_id(CommonUtility.checkString(detailsObject.optString("user_id")));
                        allPagesListModel.setName(CommonUtility.checkString(detailsObject.optString("page_name")));
                        allPagesListModel.setTitle(CommonUtility.checkString(detailsObject.optString("category_name")));
                        allPagesListModel.setPage_description(CommonUtility.checkString(detailsObject.optString("page_description")));
                        allPagesListModel.setFollowers(CommonUtility.checkString(detailsObject.optString("followers")));
                        allPagesListModel.setImage(CommonUtility.checkString(detailsObject.optString("page_logo")));
                        allPagesListModel.setCover_image(CommonUtility.checkString(detailsObject.optString("cover_image")));
                        allPagesListModel.setCreated(CommonUtility.checkString(detailsObject.optString("created")));
                        allPagesListModel.setMember_id(CommonUtility.checkString(detailsObject.optString("member_id")));
                        allPagesListModel.setIs_admin(CommonUtility.checkString(detailsObject.optString("is_admin")));
                        // Every row from this endpoint is a page the user already follows, so each
                        // is marked followed; itemClick uses that flag to ask for confirmation
                        // before unfollowing.
                        allPagesListModel.setFollow(true);
                        modelArrayList.add(allPagesListModel);
                    }
                    // The unread count is read again after each list load, so the badge follows
                    // the latest stored value.
                    if (!(CommonUtility.getGlobalString(activity, "unread_notification").equalsIgnoreCase("")) && !(CommonUtility.getGlobalString(activity, "unread_notification").equalsIgnoreCase("0"))) {
                        notif_count.setVisibility(View.VISIBLE);
                        notif_count.setText(CommonUtility.getGlobalString(activity, "unread_notification"));
                        Animation animShake = AnimationUtils.loadAnimation(this, R.anim.shake);
                        img_notification.startAnimation(animShake);
                    } else {
                        notif_count.setVisibility(View.INVISIBLE);
                        img_notification.clearAnimation();
                    }
                    notificationIcon();
                    setNotificationIcon();
                    // New adapters are attached only on page 1, so a fresh search or reload
                    // replaces whatever the old adapters showed.
                    if (page_no == 1) {
                        adapter = new MyFollowPagesListAdapter(modelArrayList, context, this);
                        recylerview.setAdapter(adapter);
                        pageSuggestionsListAdapter = new PageSuggestionsListAdapter(pageSuggestionModelArrayList, context, this, 0);
                        suggestion_recylerview.setAdapter(pageSuggestionsListAdapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }

                } else if (json.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, msg);
                } else {
                    // Any other status ends paging, so the scroll listener stops asking for pages.
                    isLastPage = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Only a list load clears the loading flag, so follow and unfollow answers cannot
            // reopen paging.
            if (method == 104) {
                isLoading = false;
            }
            // Runs after every response, including parse failures and unfollows, so removing the
            // last followed page also brings up the empty-state text.
            if (modelArrayList != null && modelArrayList.size() <= 0) {
                error_tv.setVisibility(View.VISIBLE);
                error_tv.setText("Find and join pages of people with similar interests. You can also create your own.");
                recylerview.setVisibility(View.GONE);
            } else {
                error_tv.setVisibility(View.GONE);
                recylerview.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getErrorResponce(String message, int method) {
        if (method == 104) {
            isLoading = false;
            if (page_no > 1) {
                page_no--;
            }
        }
    }

    /**
     * Applies the notification_home style to the bell icon whatever the stored unread count is.
     */
    private void setNotificationIcon() {
        if (!(CommonUtility.getGlobalString(this, "unread_notification").equalsIgnoreCase("")) && !(CommonUtility.getGlobalString(this, "unread_notification").equalsIgnoreCase("0"))) {
            Paris.style(img_notification).apply(R.style.notification_home);
        } else {
            Paris.style(img_notification).apply(R.style.notification_home);
        }
    }

    /**
     * Shows the stored unread count on the badge and shakes the bell when the count is non-empty
     * and not "0"; otherwise it hides the badge and stops the shake.
     */
    private void notificationIcon() {
        String notif = CommonUtility.getGlobalString(activity, "unread_notification") + "";
        if (!(notif.equalsIgnoreCase("")) && !(notif.equalsIgnoreCase("0"))) {
            notif_count.setVisibility(View.VISIBLE);
            notif_count.setText(notif);
            Animation animShake = AnimationUtils.loadAnimation(this, R.anim.shake);
            img_notification.startAnimation(animShake);
        } else {
            // INVISIBLE, not GONE, so the badge keeps its space in the header layout when there is
            // nothing to show.
            notif_count.setVisibility(View.INVISIBLE);
            img_notification.clearAnimation();
        }
    }

    /**
     * Any broadcast on the registered action only re-reads the stored unread count; the intent's
     * contents are not used.
     */
    private BroadcastReceiver bReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            notificationIcon();
            setNotificationIcon();
        }
    };

    @Override
    public void itemClick(int pos, String from) {
        if (from.equalsIgnoreCase("unfollow")) {
            this.pos = pos;
            // A followed row asks for confirmation first; a row not marked followed is unfollowed
            // at once.
            if (modelArrayList.get(pos).isFollow()) {
                askForActionOnUnfollow(this.pos, "Sample.App", activity, context, "Are you sure, you want to unfollow?");
            } else {
                unFollowPageApiCall(pos);
            }
        } else if (from.equalsIgnoreCase("suggestion_follow")) {
            this.pos = pos;
            suggestionPageFollowApiCall(pos);
        } else if (from.equalsIgnoreCase("item_click")) {
            this.pos = pos;
            Constant.page_id = modelArrayList.get(pos).getId();
            intent = new Intent(activity, PageHomeActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if (from.equalsIgnoreCase("suggestion_page_click")) {
            this.pos = pos;
            Constant.page_id = pageSuggestionModelArrayList.get(pos).getId();
            intent = new Intent(activity, PageHomeActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Builds a yes/no dialog from the shared confirmation layout; only the yes button sends the
     * unfollow for the given position, while no, the close icon or a cancel just close it.
     */
    public void askForActionOnUnfollow(final int pos, String headerTxt, final Activity activity, final Context context, String info) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final View view = activity.getLayoutInflater().inflate(R.layout.dialog_layout_askfor_logout, null);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        TextView title = (TextView) view.findViewById(R.id.title);
        TextView message = (TextView) view.findViewById(R.id.message);
        TextView no_btn = (TextView) view.findViewById(R.id.no_btn);
        TextView yes_btn = (TextView) view.findViewById(R.id.yes_btn);
        ImageView cross_img = (ImageView) view.findViewById(R.id.img_cross);
        // The close icon is hidden, so the no button or a cancel outside the dialog are the ways
        // out.
        cross_img.setVisibility(View.GONE);
        title.setText(headerTxt);
        message.setText(info + "");

        cross_img.setOnClickListener(new View.OnClickListener() {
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
                unFollowPageApiCall(pos);
                alertDialog.dismiss();
            }
        });
        // A transparent window background lets the inflated layout's own background and shape show
        // instead of the default dialog frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * Sends an unfollow for the followed page at pos with tag 105; urlParameter must already
     * exist, which holds once onBindData has run in onResume.
     */
    private void unFollowPageApiCall(int pos) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("company_page_id", modelArrayList.get(pos).getId());
            // On company-page-follow, type "1" goes with the unfollow call and type "0" with the
            // follow call below.
            urlParameter.put("type", "1");

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "company-page-follow", 105);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Sends a follow for the suggestion at pos with tag 100, along with the ids of the other
     * suggestions shown, so the answer can be merged into the strip.
     */
    private void suggestionPageFollowApiCall(int pos) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("company_page_id", pageSuggestionModelArrayList.get(pos).getId());
            urlParameter.put("type", "0");
            // Example: with suggestions 3, 5 and 8 on screen and 5 followed, this sends "3,8".
            urlParameter.put("suggested_page_id", getRemainingSuggestionsID(pageSuggestionModelArrayList.get(pos).getId()));
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "company-page-follow", 100);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    private String getRemainingSuggestionsID(String itemId) { // comma-separated ids of all suggestions except itemId
        // Starts empty so the first match is added without a leading comma.
        String suggestionPageId = "";
        for (int i = 0; i < pageSuggestionModelArrayList.size(); i++) {
            // Ids are matched ignoring case; every entry equal to itemId is skipped, so duplicates
            // of the followed id are dropped as well.
            if (!pageSuggestionModelArrayList.get(i).getId().equalsIgnoreCase(itemId)) {
                if (suggestionPageId.equalsIgnoreCase("")) {
                    suggestionPageId = pageSuggestionModelArrayList.get(i).getId();
                } else {
                    suggestionPageId = suggestionPageId + "," + pageSuggestionModelArrayList.get(i).getId();
                }
            }
        }
        return suggestionPageId;
    }

    /**
     * Handles the keyboard's search key: hides the keyboard, stores the trimmed text and reloads
     * from page 1 with the filter.
     */
    class DoneOnEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Other editor actions are left to the default handling by returning false.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) v.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // An empty box shows a prompt instead of searching; clearing the box is already
                // handled by the text watcher's reload.
                if (!(search_et.getText().toString().equals(""))) {
                    value_of_sarch_bar = search_et.getText().toString().trim();
                    page_no = 1;
                    onBindData(false);
                } else {
                    showToast("Please enter something.");
                }
                // Returning true consumes the search action, so the keyboard does not act on it
                // again.
                return true;
            }
            return false;
        }
    }
}
