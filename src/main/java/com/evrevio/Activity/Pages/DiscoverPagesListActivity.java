/*
 * Shows a paged list of pages the user can discover, with a horizontal strip of up to six
 * suggestions, and lets the user follow pages from either list. onResume, the search action and
 * clearing the search all call onBindData for page 1, and scrolling the NestedScrollView to its
 * bottom asks for the next page. Each request carries a code (108 for a page of results, 100 for a
 * follow from the main list, 109 for a follow from the strip), and getSuccessResponce and
 * getErrorResponce switch on that code. page_no, isLoading, isLastPage, pos and the shared
 * urlParameter map are the state these paths hand to each other. A local broadcast and every page
 * response refresh the unread-notification badge from a stored count.
 */
package com.evrevio.Activity.Pages;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evrevio.Activity.Connections.AllConnectionsListActivity;
import com.evrevio.Activity.Groups.GroupInvitationsListActivity;
import com.evrevio.Activity.HomeActivity;
import com.evrevio.Activity.MenuOptionListActivity;
import com.evrevio.Activity.NotificationListActivity;
import com.evrevio.Activity.ViewUserProfileActivity;
import com.evrevio.Activity.chat.ChatTabActivity;
import com.evrevio.Adapter.Pages.DiscoverPageSuggestionsListAdapter;
import com.evrevio.Adapter.Pages.DiscoverPagesListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.Pages.AllPagesListModel;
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

public class DiscoverPagesListActivity extends SuperActivity implements RecyclerInterface {
    /**
     * page_no is the 1-based page last asked for; scroll paging raises it before the request, and
     * the offline and error paths lower it again. pos is the row index from the last itemClick,
     * which the follow success handlers read when the response arrives.
     */
    int page_no = 1, pos = -1;
    /**
     * isLoading is set when a page request starts and cleared only by a 108 response or error, so
     * the scroll listener can't start overlapping page loads; isLastPage turns true when a page
     * comes back short or with a status other than 1 or 4.
     */
    boolean isLoading = false, isLastPage = false;
    String value_of_sarch_bar = "";
    /**
     * Tracks whether onResume has registered bReceiver; onPause clears it.
     */
    boolean isRegister = false;
    Context context;
    Activity activity;
    private ImageView img_notification, img_header_chat, profile_tv, img_menu;
    TextView error_tv;
    RecyclerView recylerview, suggestion_recylerview;
    VollyApiActivity vollyApiActivity;
    HashMap<String, String> urlParameter;
    DiscoverPagesListAdapter adapter;
    DiscoverPageSuggestionsListAdapter pageSuggestionsListAdapter;
    /**
     * modelArrayList backs the vertical list and grows page by page; pageSuggestionModelArrayList
     * backs the horizontal strip. Both lists are filled with the same model objects, which is why
     * a follow removes the page from both by id.
     */
    ArrayList<AllPagesListModel> modelArrayList, pageSuggestionModelArrayList;
    private BottomSheetDialog dialog;
    ImageView back_img;
    private TextView discover_tv, opportunities_tv, pages_tv, connections_tv, channel_tv, home_tv, header_title_tv, my_pages_tv, invitations_tv, notif_count, page_you_follow_tv, create_page_tv;
    EditText search_et;
    ImageView remove_search_iv;
    TextView see_all_tv;
    NestedScrollView nsScrollView;
    private EndlessRecyclerViewScrollListener scrollListener;
    Intent intent;
    LocalBroadcastManager bManager;
    IntentFilter intentFilter;
    TextView all_connection_title_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pages_list);
        activity = this;
        context = this;
        back_img = (ImageView) findViewById(R.id.back_img);
        see_all_tv = (TextView) findViewById(R.id.see_all_tv);
        search_et = (EditText) findViewById(R.id.search_et);
        remove_search_iv = findViewById(R.id.remove_search_iv);
        remove_search_iv.setOnClickListener(this);


        // Listens for local broadcasts with the action "com.activity.HomeActivity"; each one makes
        // bReceiver refresh the notification badge.
        bManager = LocalBroadcastManager.getInstance(this);
        intentFilter = new IntentFilter();
        intentFilter.addAction("com.activity.HomeActivity");
        bManager.registerReceiver(bReceiver, intentFilter);

        back_img.setOnClickListener(this);
        see_all_tv.setOnClickListener(this);


        page_you_follow_tv = findViewById(R.id.page_you_follow_tv);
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
        create_page_tv = findViewById(R.id.create_page_tv);
        create_page_tv.setOnClickListener(this);
        notif_count = (TextView) findViewById(R.id.notif_count);
        header_title_tv = (TextView) findViewById(R.id.header_title_tv);
        header_title_tv.setVisibility(View.VISIBLE);
        header_title_tv.setText("Page");
        Paris.style(header_title_tv).apply(R.style.myTextWhiteDemi1);
        Paris.style(discover_tv).apply(R.style.btnConnectionGreen);
        // The profile picture is loaded only when a stored value exists; otherwise the image set
        // in the layout stays.
        if (!CommonUtility.getGlobalString(activity, "profile_pic").equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, CommonUtility.getGlobalString(activity, "profile_pic"), profile_tv, R.mipmap.phl_user_gray);
        }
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

        // Marks Pages as the active tab of the bottom bar: the active icon and text style go to
        // pages_tv, and the inactive ones go to the other four tabs.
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

        all_connection_title_tv = (TextView) findViewById(R.id.all_connection_title_tv);
        all_connection_title_tv.setText("Discover");
        Paris.style(all_connection_title_tv).apply(R.style.myTextWhiteDemi);

        suggestion_recylerview = findViewById(R.id.suggestion_recylerview);
        recylerview = (RecyclerView) findViewById(R.id.recylerview);
        error_tv = (TextView) findViewById(R.id.error_tv);
        recylerview.setHasFixedSize(true);
        LinearLayoutManager pgLayoutManager = new LinearLayoutManager(context);
        recylerview.setLayoutManager(pgLayoutManager);
        // Nested scrolling is off so the list scrolls as part of nsScrollView; paging is then
        // driven by the scroll view's listener below and not by the recycler itself.
        recylerview.setNestedScrollingEnabled(false);
        suggestion_recylerview.setHasFixedSize(true);
        // The suggestion strip scrolls sideways and does not reverse its layout.
        LinearLayoutManager pgLayoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        suggestion_recylerview.setLayoutManager(pgLayoutManager1);
        pageSuggestionModelArrayList = new ArrayList<>();
        modelArrayList = new ArrayList<>();
        nsScrollView = findViewById(R.id.nsScrollView);
        nsScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // load the next page once the scroll view reaches its bottom
                int diff = (nsScrollView.getChildAt(nsScrollView.getChildCount() - 1).getBottom() - (nsScrollView.getHeight() + nsScrollView.getScrollY()));
                if (diff == 0 && !isLoading && !isLastPage) {
                    // Compares the total accumulated list to one page size, not the last page's
                    // count. With a limit of 10 and 7 items, no further page is asked for. No
                    // further page is asked for while a request is still running or after a short
                    // page has arrived.
                    if (modelArrayList.size() >= Constant.lazyLoadingLimit) {
                        // Raised before the request so onBindData sends the next page number, e.g.
                        // 2 becomes 3. The offline branch of onBindData and getErrorResponce undo
                        // this if the load does not happen.
                        page_no++;
                        onBindData(true);
                    }
                }
            }
        });


        // Typing only shows or hides the clear icon; the search request itself is sent from the
        // keyboard's search action in DoneOnEditorActionListener.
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
                                                     String strSearchEdt = search_et.getText().toString().trim();
                                                     String value = search_et.getText().toString().trim().toLowerCase(Locale
                                                             .getDefault());
                                                     int textLength = search_et.getText().length();
                                                     // The text is trimmed first, so a field holding only
                                                     // spaces counts as cleared. Clearing resets to page
                                                     // 1 and reloads the unfiltered list, which also
                                                     // refills the suggestion strip.
                                                     if (strSearchEdt.equalsIgnoreCase("")) {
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
                                         }
        );
        // The keyboard's search key starts a filtered load.
        search_et.setOnEditorActionListener(new DoneOnEditorActionListener());
    }

    /**
     * Builds a new parameter map with the user's stored id and token, the search text as typed,
     * page_no and the page size, then starts the request with code 108. A new map is needed each
     * time because the follow calls write their own keys into urlParameter.
     */
    public void onBindData(boolean isShowPro) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("type", "0");
            urlParameter.put("search", search_et.getText().toString());
            urlParameter.put("page", "" + page_no);
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            // Set before the request starts and cleared when a response or error for code 108
            // comes back.
            isLoading = true;
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "get-suggestion-pages", 108, isShowPro);
        } else {
            // Only a scroll-triggered call passes true, and that path has already raised page_no,
            // so it is lowered again: a scroll from page 3 to 4 made while offline leaves page_no
            // at 3. Calls from onResume, search and clearing pass false and are at page 1, with
            // nothing to undo.
            if (isShowPro && page_no > 1) {
                page_no--;
            }
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Handles taps on the header, tab and bottom-bar views. Channel, connections and the profile
     * icon finish this screen after opening the next one, so it leaves the back stack. Home,
     * opportunities, chat, menu and the others keep it underneath. Each opened screen uses
     * overridePendingTransition(0, 0) so the switch has no animation.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.channel_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, GroupInvitationsListActivity.class));
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;

            case R.id.see_all_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, PageAllSuggestionsListActivity.class));
                overridePendingTransition(0, 0);
                break;
            // Closes this screen, going back to whatever screen opened it.
            case R.id.page_you_follow_tv:
                Utils.hideKeyboard(activity);
                finish();
                break;
            // This is already the Discover tab, so a tap only hides the keyboard.
            case R.id.discover_tv:
                Utils.hideKeyboard(activity);
                break;
            case R.id.invitations_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, PageInvitationsListActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.my_pages_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, MyPagesListActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.img_header_chat:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, ChatTabActivity.class));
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
            case R.id.profile_tv:
                Utils.hideKeyboard(activity);
                // Clears the shared skills filter name before the profile screen opens.
                Constant.filter_skills_cloud_name = "";
                startActivity(new Intent(activity, ViewUserProfileActivity.class));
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
                // Clears the stored apply_success and resume values before the opportunities
                // screen opens.
                CommonUtility.setGlobalString(activity, "apply_success", "");
                CommonUtility.setGlobalString(activity, "resume", "");
                startActivity(new Intent(activity, WorkOpportunitiesActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.home_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, HomeActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.pages_tv:
                Utils.hideKeyboard(activity);
                break;
            case R.id.remove_search_iv:
                // Setting empty text fires afterTextChanged, which reloads page 1 without a
                // filter.
                search_et.setText("");
                Utils.hideKeyboard(activity);
                break;
            case R.id.create_page_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, CreatePageActivity.class));
                overridePendingTransition(0, 0);
                break;
        }
    }

    /**
     * Each resume reloads from page 1. That way, coming back from a page, from creating a page or
     * from the full suggestions list shows fresh data in newly built adapters.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page_no = 1;
        onBindData(false);
        // Registers bReceiver again after onPause unregistered it, and sets isRegister so the next
        // resume does not repeat this.
        if (!isRegister) {
            isRegister = true;
            bManager.registerReceiver(bReceiver, intentFilter);
        }
        // Brings the badge up to date with the stored unread count, which may have changed while
        // another screen was in front.
        notificationIcon();
        setNotificationIcon();

    }

    @Override
    protected void onPause() {
        super.onPause();
        isRegister = false;
        // Stops badge refreshes while the screen is not in front; onResume registers the receiver
        // again.
        bManager.unregisterReceiver(bReceiver);
    }

    /**
     * Refreshes only the badge; it does not reload the list.
     */
    private BroadcastReceiver bReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            notificationIcon();
            setNotificationIcon();

        }
    };


    /**
     * Reacts only to IME_ACTION_SEARCH and returns true so the editor consumes that action. Other
     * actions return false and get the default handling.
     */
    class DoneOnEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) v.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // The empty check is done on untrimmed text, so a field holding only spaces still
                // starts a search. The search goes out as page 1, and onBindData reads the text
                // straight from the field.
                if (!search_et.getText().toString().equals("")) {
                    value_of_sarch_bar = search_et.getText().toString().trim();
                    page_no = 1;
                    onBindData(false);
                } else {
                    showToast("Please enter something.");
                }
                return true;
            }
            return false;
        }
    }

    /* API Response listener */
    @Override
    public void getSuccessResponce(JSONObject response, int from_where) {
        // All three cases follow one pattern on "status": 1 applies the result, 4 logs the user
        // out with the server's message, and any other value is handled per case.
        try {
            switch (from_where) {
                // Code 100 answers followApiCall, a follow tapped in the main list.
                case 100:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        showToast(response.optString("msg"));
                        // Removes the row at pos from the main list and the same page from the
                        // suggestions. pos is whatever the last itemClick stored, not a value
                        // carried with the response.
                        AllPagesListModel followedModel = modelArrayList.remove(pos);
                        adapter.notifyDataSetChanged();
                        // Walking from the end means removing index i does not shift any entry
                        // that has not been checked yet.
                        for (int i = pageSuggestionModelArrayList.size() - 1; i >= 0; i--) {
                            if (pageSuggestionModelArrayList.get(i).getId().equals(followedModel.getId())) {
                                pageSuggestionModelArrayList.remove(i);
                            }
                        }
                        pageSuggestionsListAdapter.notifyDataSetChanged();
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, response.optString("msg"));
                    } else {
                        showToast(response.optString("msg"));
                    }
                    break;
                // Code 108 answers onBindData, with one page of pages in "details".
                case 108:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        // The tab label shows the server's total count, not the number of rows
                        // loaded so far.
                        discover_tv.setText("Discover (" + response.optString("total_records") + ")");
                        JSONArray Mainarray = response.getJSONArray("details");
                        JSONArray array = response.getJSONArray("details");
                        // A short page marks the end: with a limit of 10 and 7 items, isLastPage
                        // becomes true and scrolling stops asking. A full page of 10 leaves it
                        // false, so one more request can come back empty.
                        isLastPage = array.length() < Constant.lazyLoadingLimit;
                        // The strip is refilled only from the first page of an unfiltered list.
                        // Search results and later pages leave the strip as it was.
                        boolean isSuggestionPage = page_no == 1 && search_et.getText().toString().equals("");
                        if (page_no == 1) {
                            modelArrayList.clear();
                        }
                        if (isSuggestionPage) {
                            pageSuggestionModelArrayList.clear();
                        }
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonobject = array.getJSONObject(i);
                            AllPagesListModel myListModel = new AllPagesListModel();
                            myListModel.setId(CommonUtility.checkString(jsonobject.optString("company_page_id")));
                            myListModel.setCategory_id(CommonUtility.checkString(jsonobject.optString("category_id")));
                            myListModel.setUser_id(CommonUtility.checkString(jsonobject.optString("user_id")));
                            myListModel.setName(CommonUtility.checkString(jsonobject.optString("page_name")));
                            myListModel.setTitle(CommonUtility.checkString(jsonobject.optString("category_name")));
                            myListModel.setPage_description(CommonUtility.checkString(jsonobject.optString("page_description")));
                            myListModel.setImage(CommonUtility.checkString(jsonobject.optString("page_logo")));
                            myListModel.setCover_image(CommonUtility.checkString(jsonobject.optString("cover_image")));
                            myListModel.setFollowers(CommonUtility.checkString(jsonobject.optString("followers")));
                            // The check runs before the add, so the strip grows to at most 6
                            // items, added while size is 0 to 5. This list is refilled only from
                            // an unfiltered first page.
                            if (isSuggestionPage && pageSuggestionModelArrayList.size() <= 5)
                                pageSuggestionModelArrayList.add(myListModel);
                            modelArrayList.add(myListModel);
                        }
                        // Refreshes the badge from the stored count. An empty value or "0" hides
                        // the number and stops the shake; any other value is shown and shakes the
                        // bell.
                        if (CommonUtility.getGlobalString(activity, "unread_notification").equalsIgnoreCase("")
                                || CommonUtility.getGlobalString(activity, "unread_notification").equalsIgnoreCase("0")) {
                            notif_count.setVisibility(View.INVISIBLE);
                            img_notification.clearAnimation();
                        } else {
                            notif_count.setVisibility(View.VISIBLE);
                            notif_count.setText(CommonUtility.getGlobalString(activity, "unread_notification"));
                            Animation startAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
                            img_notification.startAnimation(startAnimation);
                        }
                        notificationIcon();
                        setNotificationIcon();

                        // Page 1 builds new adapters over the two lists. Later pages were appended
                        // to the same list the adapter already holds, so a notify is enough.
                        if (page_no == 1) {
                            adapter = new DiscoverPagesListAdapter(modelArrayList, context, this);
                            recylerview.setAdapter(adapter);

                            pageSuggestionsListAdapter = new DiscoverPageSuggestionsListAdapter(pageSuggestionModelArrayList, context, this, 0);
                            suggestion_recylerview.setAdapter(pageSuggestionsListAdapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, response.optString("msg"));
                    } else {
                        // Any other status stops further scroll loading without showing a message.
                        isLastPage = true;
                    }
                    break;
                // Code 109 answers suggestionPageFollowApiCall, a follow tapped in the suggestion
                // strip.
                case 109:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        showToast(response.optString("msg"));
                        // Removes the row at pos from the suggestions and the same page from the
                        // main list, if it is there.
                        AllPagesListModel suggestionModel = pageSuggestionModelArrayList.remove(pos);
                        pageSuggestionsListAdapter.notifyDataSetChanged();
                        // Walking from the end keeps the indexes of entries not yet checked valid
                        // while matches are removed.
                        for (int i = modelArrayList.size() - 1; i >= 0; i--) {
                            if (modelArrayList.get(i).getId().equals(suggestionModel.getId())) {
                                modelArrayList.remove(i);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, response.optString("msg"));
                    } else {
                        showToast(response.optString("msg"));
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            // Only onBindData sets isLoading, so only its response clears it; follow responses
            // leave the paging state alone.
            if (from_where == 108) {
                isLoading = false;
            }
            // Runs after every response, follows included. For example, following the only page in
            // the list empties modelArrayList, and the prompt text replaces the list.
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

    /**
     * Handles only errors for page loads (code 108): it clears isLoading and lowers page_no so the
     * next scroll to the bottom asks for the same page again. A failed page 2 puts page_no back at
     * 1, and the next scroll requests page 2. Errors for other codes change nothing here.
     */
    @Override
    public void getErrorResponce(String msg, int error_code) {
        if (error_code == 108) {
            isLoading = false;
            if (page_no > 1) {
                page_no--;
            }
        }
    }

    /**
     * set notification Icon
     */
    private void setNotificationIcon() {
        // Gives img_notification the notification_home style after reading the stored
        // unread_notification value.
        if (CommonUtility.getGlobalString(this, "unread_notification").equalsIgnoreCase("") || CommonUtility.getGlobalString(this, "unread_notification").equalsIgnoreCase("0")) {
            Paris.style(img_notification).apply(R.style.notification_home);
        } else {
            Paris.style(img_notification).apply(R.style.notification_home);
        }
    }

    /**
     * An empty count or "0" hides the count and stops the shake. Any other value, e.g. "3", is
     * shown as text and starts the shake animation loaded from R.anim.shake.
     */
    private void notificationIcon() {
        String unread_notification = "" + CommonUtility.getGlobalString(activity, "unread_notification");
        if (unread_notification.equalsIgnoreCase("") || unread_notification.equalsIgnoreCase("0")) {
            notif_count.setVisibility(View.INVISIBLE);
            img_notification.clearAnimation();
        } else {
            notif_count.setVisibility(View.VISIBLE);
            notif_count.setText(unread_notification);
            Animation startAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
            img_notification.startAnimation(startAnimation);
        }
    }

    /**
     * Adapters report taps as a position plus a tag. For the two follow tags, storing pos before
     * the request is what lets getSuccessResponce remove the right row when the answer arrives.
     */
    @Override
    public void itemClick(int pos, String from_where) {
        if (from_where.equalsIgnoreCase("follow")) {
            this.pos = pos;
            followApiCall(pos);
        } else if (from_where.equalsIgnoreCase("suggestion_follow")) {
            this.pos = pos;
            suggestionPageFollowApiCall(pos);
        } else if (from_where.equalsIgnoreCase("item_click")) {
            this.pos = pos;
            // "item_click" indexes the main list. It saves the page id in Constant.page_id and the
            // id, name and logo as global strings before opening PageHomeActivity.
            AllPagesListModel myListModel = modelArrayList.get(pos);
            Constant.page_id = myListModel.getId();
            CommonUtility.setGlobalString(activity, "company_page_id", myListModel.getId());
            CommonUtility.setGlobalString(activity, "company_page_name", myListModel.getName());
            CommonUtility.setGlobalString(activity, "company_page_logo", myListModel.getImage());
            intent = new Intent(activity, PageHomeActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if (from_where.equalsIgnoreCase("suggestion_page_click")) {
            this.pos = pos;
            // "suggestion_page_click" indexes the strip and sets only Constant.page_id; no stored
            // name or logo is written on this path.
            Constant.page_id = pageSuggestionModelArrayList.get(pos).getId();
            intent = new Intent(activity, PageHomeActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        }
    }


    // Confirmation dialog before unfollowing a suggested page
    public void askForActionOnUnfollow(String message, int position) {
        // Shows a dialog that can't be dismissed by tapping outside it, so the user must choose.
        // Yes sends unFollowPageApiCall for the given strip position, and No only closes the
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int id) {
                        unFollowPageApiCall(position);
                        dialog.cancel();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /*
     *Discover Page suggestion Unfollow Api
     * */
    private void unFollowPageApiCall(int pos) {
        // Writes into the shared urlParameter map the page id from the strip, an empty status and
        // the ids of the other suggestions. It then sends them to "change-link-status" with code
        // 38.
        if (Utils.isNetworkAvailable(context)) {
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("page_id", pageSuggestionModelArrayList.get(pos).getId());
            urlParameter.put("status", "");
            String ids = getRemainingSuggestionsID(pageSuggestionModelArrayList.get(pos).getId());
            urlParameter.put("suggested_page_id", ids);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "change-link-status", 38);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /*
     *Comma-separated IDs of all suggested pages except the given one
     * */
    private String getRemainingSuggestionsID(String pageId) {
        // Joins the ids of every suggestion except pageId, comparing without regard to case. With
        // ids "11", "12" and "13" and pageId "12", it returns "11,13". With an empty strip, or a
        // strip holding only pageId, it returns "".
        String ids = "";
        for (int i = 0; i < pageSuggestionModelArrayList.size(); i++) {
            if (!pageSuggestionModelArrayList.get(i).getId().equalsIgnoreCase(pageId)) {
                if (ids.equalsIgnoreCase("")) {
                    ids = pageSuggestionModelArrayList.get(i).getId();
                } else {
                    ids = ids + "," + pageSuggestionModelArrayList.get(i).getId();
                }
            }
        }
        return ids;
    }

    /*
     *Discover Page suggestion Follow Api
     * */
    private void suggestionPageFollowApiCall(int pos) {
        // Same endpoint and type as followApiCall, but it takes the id from the suggestion strip
        // and uses code 109. As a result, the success handler removes the page from the strip
        // first and then from the main list.
        if (Utils.isNetworkAvailable(context)) {
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("company_page_id", pageSuggestionModelArrayList.get(pos).getId());
            urlParameter.put("type", "0");
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "company-page-follow", 109);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /*
     *Discover Page Follow Api
     * */
    private void followApiCall(int pos) {
        // Takes the id from the main list and uses code 100. The keys are written into the map
        // left by the last onBindData, so that map's search, page and limit entries are sent along
        // too.
        if (Utils.isNetworkAvailable(context)) {
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("company_page_id", modelArrayList.get(pos).getId());
            urlParameter.put("type", "0");
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "company-page-follow", 100);
        } else {
            showToast("Internet connection is not available.");
        }
    }
}
