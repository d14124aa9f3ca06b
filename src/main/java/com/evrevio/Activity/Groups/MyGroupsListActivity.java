/*
 * Shows the signed-in user's channels as a paged vertical list, with a horizontal row of suggested
 * channels above it. From here the user can open, edit, delete or leave a channel, and join or
 * ignore a suggestion. Every server call goes through VollyApiActivity with a numeric request
 * code, and getSuccessResponce dispatches on that code: 63 loads a page of the list, 71 and 72
 * remove a channel, and 73 and 74 remove a suggestion and append the replacements the server
 * sends. The fields page_no, hasMorePages, pos and urlParameter are shared across these steps, so
 * itemClick must set pos before any popup or request reads it. onResume reloads page one each
 * time, scrolling to the bottom fetches later pages, and a local broadcast keeps the notification
 * badge current.
 */
package com.evrevio.Activity.Groups;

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
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evrevio.Activity.Connections.AllConnectionsListActivity;
import com.evrevio.Activity.HomeActivity;
import com.evrevio.Activity.MenuOptionListActivity;
import com.evrevio.Activity.NotificationListActivity;
import com.evrevio.Activity.Pages.PagesListActivity;
import com.evrevio.Activity.ViewUserProfileActivity;
import com.evrevio.Activity.chat.ChattingGroupActivity;
import com.evrevio.Activity.chat.ChattingOneToOneActivity;
import com.evrevio.Adapter.Groups.GroupSuggestionsListAdapter;
import com.evrevio.Adapter.Groups.MyGroupsListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.Groups.GroupsListModel;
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

/**
 * Both adapters receive this activity as their RecyclerInterface, so itemClick gets row taps from
 * the channel list and from the suggestion row. As the click listener it also handles the header
 * and bottom bar views registered in onCreate.
 */
public class MyGroupsListActivity extends SuperActivity implements RecyclerInterface {

    Context context;
    Activity activity;
    private ImageView img_notification;
    private TextView notif_count;
    private ImageView img_search;
    private ImageView img_menu;
    ImageView profile_tv;
    private EditText search_et;
    private TextView home_tv, pages_tv, channel_tv, connections_tv, header_title_tv, my_channels_tv, invitations_tv;
    TextView groups_tv, create_grp_tv, see_all_tv, all_connection_title_tv;
    /**
     * Theme mode is read once in onCreate; setNotificationIcon treats 1 as light and any other
     * value as dark.
     */
    int getThemeMode;
    private TextView chat_tv;
    private ImageView chat_line_img;
    private ImageView user_line_img;
    private TextView user_tv;
    private ImageView profile_line_img;
    private ImageView home_line_img;
    private ImageView wing_click_img;
    private TextView opportunities_tv;
    private ImageView header_group;
    private ImageView header_page;
    TextView friends_tv, mentors_tv, colleagues_tv, managers_tv, teachers_tv, current_city_tv;
    private TextView plus_tv;
    private ImageView oppretituey_page;
    ImageView cross_img;
    TextView connection_requests_tv;
    TextView all_connection_tv;
    NestedScrollView nsScrollView;
    VollyApiActivity vollyApiActivity;
    /**
     * Parameters for the latest request. onBindData and suggestionIgnore build a new map, while
     * the delete, leave and join calls put their keys into whatever map is already held here.
     */
    HashMap<String, String> urlParameter;
    RecyclerView recylerview, suggestion_recylerview;
    TextView error_tv;

    /**
     * modelArrayList backs the channel list and groupSuggestionModelArrayList backs the suggestion
     * row. The adapters hold these same list objects, so changes made here appear after a notify
     * call or after a new adapter is set.
     */
    ArrayList<GroupsListModel> modelArrayList, groupSuggestionModelArrayList;
    MyGroupsListAdapter adapter;
    GroupSuggestionsListAdapter groupSuggestionsListAdapter;
    /**
     * One-based page of the channel list. It is reset to 1 before every fresh load and raised by
     * the scroll listener before each further page.
     */
    int page_no = 1;
    /**
     * Becomes true only after a page comes back full. The scroll listener clears it before
     * requesting the next page, so only one further-page fetch runs at a time.
     */
    boolean hasMorePages = false;
    Intent intent;
    LocalBroadcastManager bManager; //Notification broadcast
    IntentFilter intentFilter;
    private UiModeManager uiModeManager;
    String theme_type = "";
    /**
     * Row index of the item last acted on. itemClick sets it, and the popups and success cases 71
     * to 74 read it to pick or remove that row.
     */
    int pos = -1;
    /**
     * Records whether onResume has registered bReceiver, so that onResume and onPause pair their
     * register and unregister calls.
     */
    boolean isRegister = false;
    TextView edit_tv, delete_tv;
    private LinearLayout suggestion_layout;
    ImageView remove_search_iv;
    private AdManagerAdView mAdManagerAdView;
    private EndlessRecyclerViewScrollListener scrollListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_groups_list);
        activity = this;
        context = this;

        getThemeMode = CommonUtility.themeMode(this);
        // Loads a banner ad into the view from the layout through the shared helper.
        com.google.android.gms.ads.AdView adView = (com.google.android.gms.ads.AdView) findViewById(R.id.ad_view_group);
        CommonUtility.showAddverties(adView);
        suggestion_layout = (LinearLayout) findViewById(R.id.suggestion_layout);
        notif_count = findViewById(R.id.notif_count);
        img_notification = findViewById(R.id.img_notification);
        img_search = findViewById(R.id.img_search);
        img_menu = findViewById(R.id.img_menu);
        img_notification.setOnClickListener(this);
        img_search.setOnClickListener(this);
        img_menu.setOnClickListener(this);
        //Notification register
        bManager = LocalBroadcastManager.getInstance(this);
        intentFilter = new IntentFilter();
        // Only broadcasts carrying this action reach bReceiver, which then refreshes the badge.
        intentFilter.addAction("com.activity.HomeActivity");
        bManager.registerReceiver(bReceiver, intentFilter);
        my_channels_tv = findViewById(R.id.my_channels_tv);
        my_channels_tv.setOnClickListener(this);
        invitations_tv = findViewById(R.id.invitations_tv);
        invitations_tv.setOnClickListener(this);
        header_title_tv = findViewById(R.id.header_title_tv);
        header_title_tv.setVisibility(View.VISIBLE);
        header_title_tv.setText("Channels");
        Paris.style(header_title_tv).apply(R.style.myTextWhiteDemi1);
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
        search_et = findViewById(R.id.search_et);
        remove_search_iv = findViewById(R.id.remove_search_iv);
        remove_search_iv.setOnClickListener(this);
        profile_tv = findViewById(R.id.profile_tv);
        profile_tv.setOnClickListener(this);
        wing_click_img = findViewById(R.id.wing_click_img);
        wing_click_img.setOnClickListener(this);
        header_page = findViewById(R.id.header_page);
        header_page.setOnClickListener(this);
        header_group = findViewById(R.id.header_group);
        header_group.setOnClickListener(this);
        oppretituey_page = findViewById(R.id.oppretituey_page);
        oppretituey_page.setOnClickListener(this);

        // Marks the channels tab as current in the bottom bar: it gets the active icon and text
        // style, and the other four tabs get the inactive versions.
        home_tv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_home_inactive, 0, 0);
        opportunities_tv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_opportunities_inactive, 0, 0);
        connections_tv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_connections_inactive, 0, 0);
        channel_tv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_channels_active, 0, 0);
        pages_tv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_pages_inactive, 0, 0);

        Paris.style(home_tv).apply(R.style.mybottombartextDeactive);
        Paris.style(opportunities_tv).apply(R.style.mybottombartextDeactive);
        Paris.style(connections_tv).apply(R.style.mybottombartextDeactive);
        Paris.style(channel_tv).apply(R.style.mybottombartext);
        Paris.style(pages_tv).apply(R.style.mybottombartextDeactive);

        groups_tv = findViewById(R.id.groups_tv);
        groups_tv.setOnClickListener(this);
        see_all_tv = findViewById(R.id.see_all_tv);
        see_all_tv.setOnClickListener(this);
        all_connection_title_tv = findViewById(R.id.all_connection_title_tv);
        all_connection_title_tv.setText("Your Channels");
        // The my-channels tab starts highlighted and invitations plain; onClick swaps these two
        // styles.
        Paris.style(my_channels_tv).apply(R.style.myButtonMedium);
        Paris.style(invitations_tv).apply(R.style.myButtonBlackMedium);
        create_grp_tv = findViewById(R.id.create_grp_tv);
        create_grp_tv.setOnClickListener(this);
        suggestion_recylerview = findViewById(R.id.suggestion_recylerview);
        recylerview = findViewById(R.id.recylerview);
        error_tv = findViewById(R.id.error_tv);
        recylerview.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        recylerview.setLayoutManager(mLayoutManager);
        // With its own nested scrolling off, the channel list scrolls as part of the
        // NestedScrollView. The scroll listener below therefore sees the whole content height and
        // can detect when the bottom is reached.
        recylerview.setNestedScrollingEnabled(false);
        suggestion_recylerview.setHasFixedSize(true);
        // Suggestions are laid out as a single horizontal row.
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        suggestion_recylerview.setLayoutManager(llm);
        groupSuggestionModelArrayList = new ArrayList<>();
        modelArrayList = new ArrayList<>();
        // Both adapters are bound to empty lists at once. Each page-one response later replaces
        // them with new adapters over the same lists.
        adapter = new MyGroupsListAdapter(modelArrayList, context, this);
        recylerview.setAdapter(adapter);
        groupSuggestionsListAdapter = new GroupSuggestionsListAdapter(groupSuggestionModelArrayList, context, this, 0);
        suggestion_recylerview.setAdapter(groupSuggestionsListAdapter);

        //Lazy Loading
        nsScrollView = findViewById(R.id.nsScrollView);
        nsScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Distance in pixels between the visible bottom and the bottom of the last child.
                // For example, a child bottom at 2400, a view height of 1800 and a scrollY of 600
                // give 0, so the end has been reached.
                int diff = (nsScrollView.getChildAt(nsScrollView.getChildCount() - 1).getBottom() - (nsScrollView.getHeight() + nsScrollView.getScrollY()));
                // The next page is requested only when the view sits exactly at the bottom, the
                // last page received was full (Constant.lazyLoadingLimit items) and no page request
                // is pending. A shorter page means nothing more is left to fetch.
                if (diff == 0 && hasMorePages) {
                    // your pagination code
                    hasMorePages = false;
                    // page_no is raised before the request so that onBindData sends the next page.
                    // The response handler then sees a value other than 1 and appends rows instead
                    // of clearing the lists.
                    page_no++;
                    onBindData(true);
                }
            }
        });

        // Search in Text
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
                    String search_title = "";
                    search_title = search_et.getText().toString().trim();
                    String text = search_et.getText().toString().trim().toLowerCase(Locale.getDefault());
                    search_et.getText().length();

                    // Text made only of spaces trims to empty, so it counts as cleared.
                    if (search_title.equalsIgnoreCase("")) {
                        remove_search_iv.setVisibility(View.GONE);
                        Utils.hideKeyboard(activity);
                        page_no = 1;
                        suggestion_recylerview.setVisibility(View.VISIBLE);
                        error_tv.setVisibility(View.GONE);
                        onBindData(false);
                    } else {
                        remove_search_iv.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {

                }
            }
        });
        search_et.setOnEditorActionListener(new DoneOnEditorActionListener());
    }

    /**
     * Handles the keyboard's search key. It hides the keyboard, then reloads page one using the
     * field text as the filter, or shows a toast when the field is empty.
     */
    class DoneOnEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) v.getContext()
                        .getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // The text is compared here without trimming, so a field of only spaces passes.
                // onBindData then sends it trimmed, as an empty search.
                if (!search_et.getText().toString().equals("")) {
                    page_no = 1;
                    onBindData(false);
                } else {
                    showToast("Please enter something.");
                }
                // Returning true consumes the search action; any other action returns false so
                // default handling runs.
                return true;
            }
            return false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        page_no = 1;
        onBindData(false);
        if (CommonUtility.checkString(getIntent().getStringExtra("comeFrom")).equalsIgnoreCase("notification")) {
            // Removing the extra stops a later resume with the same intent from routing the
            // notification a second time.
            getIntent().removeExtra("comeFrom");
            notificationClick(CommonUtility.checkString(getIntent().getStringExtra("type")));
        }
        if (!isRegister) {
            isRegister = true;
            bManager.registerReceiver(bReceiver, intentFilter);
        }

        notificationIcon();
        setNotificationIcon();
        // The stored profile picture is shown only when one is saved; otherwise the layout's
        // placeholder image stays.
        if (!CommonUtility.getGlobalString(activity, "profile_pic").equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, CommonUtility.getGlobalString(activity, "profile_pic"), profile_tv, R.mipmap.phl_user_gray);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isRegister = false;
        bManager.unregisterReceiver(bReceiver);
    }

    // on Bind View
    public void onBindData(boolean isSetMore) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("page", "" + page_no);
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            urlParameter.put("search", "" + search_et.getText().toString().trim());
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "get-group-list", 63, isSetMore);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    @Override
    public void getSuccessResponce(JSONObject mJsonobjectResult, int requestCode) {
        try {
            int i;
            String message = mJsonobjectResult.optString("msg");
            String badge_count = mJsonobjectResult.optString("badge_count");
            String total_records = CommonUtility.checkString(mJsonobjectResult.optString("total_records"));
            switch (requestCode) {
                case 63:
                    if (mJsonobjectResult.optString("status").equalsIgnoreCase("1")) {
                        // The label first shows the server's total. The loop below overwrites it
                        // with the locally held count once at least one channel arrives.
                        my_channels_tv.setText("My Channels(" + total_records + ")");
                        // An empty or "0" badge is stored as "0", which makes notificationIcon
                        // hide the counter.
                        if (!badge_count.equalsIgnoreCase("") && !badge_count.equalsIgnoreCase("0")) {
                            CommonUtility.setGlobalString(this, "unread_notification", badge_count);
                        } else {
                            CommonUtility.setGlobalString(this, "unread_notification", "0");
                        }
                        notificationIcon();
                        setNotificationIcon();
                        JSONArray jArry = mJsonobjectResult.getJSONArray("details");
                        // A full page means more may follow. With a limit of 10, a page of 10 rows
                        // sets true, while a page of 7 sets false and stops further fetches.
                        hasMorePages = jArry.length() >= Constant.lazyLoadingLimit;
                        JSONArray jArry_suggestions = mJsonobjectResult.getJSONArray("suggestions");
                        // Page 1 replaces both lists, and later pages append channels only. The
                        // check uses page_no as it stands when the response arrives.
                        if (page_no == 1) {
                            modelArrayList.clear();
                            groupSuggestionModelArrayList.clear();
                        }
                        // Suggestions are filled on the first page only.
                        for (i = 0; page_no == 1 && i < jArry_suggestions.length(); i++) {
                            GroupsListModel model = new GroupsListModel();
                            JSONObject obj = jArry_suggestions.getJSONObject(i);
                            model.setId(CommonUtility.checkString(obj.optString("group_id")));
                            model.setName(CommonUtility.checkString(obj.optString("group_name")));
                            model.setImage(CommonUtility.checkString(obj.optString("profile_image")));
                            // The follower count gets " followers" appended, so "12" becomes "12
                            // followers".
                            model.setMembers_count(CommonUtility.checkString(obj.optString("followers")) + " followers");
                            model.setIs_admin(CommonUtility.checkString(obj.optString("is_admin")));
                            model.setIs_owner(CommonUtility.checkString(obj.optString("is_owner")));
                            model.setCreated(CommonUtility.checkString(obj.optString("created")));
                            groupSuggestionModelArrayList.add(model);
                        }
                        for (i = 0; i < jArry.length(); i++) {
                            GroupsListModel model = new GroupsListModel();
                            JSONObject obj = jArry.getJSONObject(i);
                            model.setId(CommonUtility.checkString(obj.optString("group_id")));
                            model.setName(CommonUtility.checkString(obj.optString("group_name")));
                            model.setImage(CommonUtility.checkString(obj.optString("profile_image")));
                            model.setMembers_count(CommonUtility.checkString(obj.optString("followers")) + " followers");
                            model.setIs_admin(CommonUtility.checkString(obj.optString("is_admin")));
                            model.setIs_owner(CommonUtility.checkString(obj.optString("is_owner")));
                            model.setCreated(CommonUtility.checkString(obj.optString("created")));
                            modelArrayList.add(model);
                            // Counts every row loaded so far: with 10 rows already held and a
                            // second page of 5, the label ends as "My Channel (15)".
                            my_channels_tv.setText("My Channel (" + modelArrayList.size() + ")");
                        }
                        // On page one, new adapters are set over the refilled lists. Later pages
                        // only notify the channel adapter, because the suggestions were not
                        // changed.
                        if (page_no == 1) {
                            adapter = new MyGroupsListAdapter(modelArrayList, context, this);
                            recylerview.setAdapter(adapter);
                            groupSuggestionsListAdapter = new GroupSuggestionsListAdapter(groupSuggestionModelArrayList, context, this, 0);
                            suggestion_recylerview.setAdapter(groupSuggestionsListAdapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } else if (mJsonobjectResult.optString("status").equalsIgnoreCase("4")) {
                        // Status "4" shows the server message and then logs the user out through
                        // logoutFromApp.
                        Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
                        logoutFromApp(context, message);
                    }
                    break;
                case 71:
                    // The delete succeeded, so the row at pos, chosen through the options popup,
                    // is removed locally instead of reloading the list.
                    if (mJsonobjectResult.optString("status").equalsIgnoreCase("1")) {
                        showToast(message);
                        modelArrayList.remove(pos);
                        adapter.notifyDataSetChanged();
                    } else if (mJsonobjectResult.optString("status").equalsIgnoreCase("4")) {
                        Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
                        logoutFromApp(context, message);
                    } else {
                        showToast(message);
                    }
                    break;
                case 72:
                    // Leaving succeeded, and the row at pos is removed locally in the same way.
                    if (mJsonobjectResult.optString("status").equalsIgnoreCase("1")) {
                        showToast(message);
                        modelArrayList.remove(pos);
                        adapter.notifyDataSetChanged();
                    } else if (mJsonobjectResult.optString("status").equalsIgnoreCase("4")) {
                        Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
                        logoutFromApp(context, message);
                    } else {
                        showToast(message);
                    }
                    break;

                case 73:
                    // Joining succeeded. The joined suggestion at pos is removed and the
                    // suggestions in the response are appended, with counts labelled " member(s)"
                    // rather than the " followers" used in case 63.
                    if (mJsonobjectResult.optString("status").equalsIgnoreCase("1")) {
                        groupSuggestionModelArrayList.remove(pos);
                        showToast(message);
                        JSONArray jArry_suggestions = mJsonobjectResult.getJSONArray("suggestions");
                        for (i = 0; i < jArry_suggestions.length(); i++) {
                            GroupsListModel model = new GroupsListModel();
                            JSONObject obj = jArry_suggestions.getJSONObject(i);
                            model.setId(CommonUtility.checkString(obj.optString("group_id")));
                            model.setName(CommonUtility.checkString(obj.optString("group_name")));
                            model.setImage(CommonUtility.checkString(obj.optString("profile_image")));
                            model.setMembers_count(CommonUtility.checkString(obj.optString("followers")) + " member(s)");
                            model.setIs_admin(CommonUtility.checkString(obj.optString("is_admin")));
                            model.setIs_owner(CommonUtility.checkString(obj.optString("is_owner")));
                            model.setCreated(CommonUtility.checkString(obj.optString("created")));
                            groupSuggestionModelArrayList.add(model);
                        }

                        groupSuggestionsListAdapter.notifyDataSetChanged();
                    } else if (mJsonobjectResult.optString("status").equalsIgnoreCase("4")) {
                        Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
                        logoutFromApp(context, message);
                    } else {
                        showToast(message);
                        // On failure the error text replaces the channel list, but the finally
                        // block then sets both views again from the list size.
                        error_tv.setVisibility(View.VISIBLE);
                        recylerview.setVisibility(View.GONE);
                    }
                    break;
                case 74:
                    // Ignoring a suggestion is handled like case 73: the ignored entry at pos is
                    // removed and the replacement suggestions are appended.
                    if (mJsonobjectResult.optString("status").equalsIgnoreCase("1")) {
                        groupSuggestionModelArrayList.remove(pos);
                        showToast(message);
                        JSONArray jArry_suggestions = mJsonobjectResult.getJSONArray("suggestions");
                        for (i = 0; i < jArry_suggestions.length(); i++) {
                            GroupsListModel model = new GroupsListModel();
                            JSONObject obj = jArry_suggestions.getJSONObject(i);
                            model.setId(CommonUtility.checkString(obj.optString("group_id")));
                            model.setName(CommonUtility.checkString(obj.optString("group_name")));
                            model.setImage(CommonUtility.checkString(obj.optString("profile_image")));
                            model.setMembers_count(CommonUtility.checkString(obj.optString("followers")) + " member(s)");
                            model.setIs_admin(CommonUtility.checkString(obj.optString("is_admin")));
                            model.setIs_owner(CommonUtility.checkString(obj.optString("is_owner")));
                            model.setCreated(CommonUtility.checkString(obj.optString("created")));
                            groupSuggestionModelArrayList.add(model);
                        }
                        groupSuggestionsListAdapter.notifyDataSetChanged();
                    } else if (mJsonobjectResult.optString("status").equalsIgnoreCase("4")) {
                        Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
                        logoutFromApp(context, message);
                    } else {
                        showToast(message);
                        error_tv.setVisibility(View.VISIBLE);
                        recylerview.setVisibility(View.GONE);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after every response, including one that threw. An empty channel list shows the
            // error text in place of the list, and an empty suggestion list hides the whole
            // suggestion section.
            if (modelArrayList != null && modelArrayList.size() <= 0) {
                error_tv.setVisibility(View.VISIBLE);
                recylerview.setVisibility(View.GONE);
            } else {
                error_tv.setVisibility(View.GONE);
                recylerview.setVisibility(View.VISIBLE);
            }
            if (groupSuggestionModelArrayList != null && groupSuggestionModelArrayList.size() <= 0) {
                suggestion_layout.setVisibility(View.GONE);
            } else {
                suggestion_layout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getErrorResponce(String error, int requestCode) {

    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.img_notification:
                Utils.hideKeyboard(activity);
                intent = new Intent(activity, NotificationListActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
            case R.id.img_menu:
                Utils.hideKeyboard(activity);
                intent = new Intent(activity, MenuOptionListActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
            case R.id.profile_tv:
                Utils.hideKeyboard(activity);
                // Clears the shared skills filter before the profile screen opens.
                Constant.filter_skills_cloud_name = "";
                intent = new Intent(activity, ViewUserProfileActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.home_tv:
                Utils.hideKeyboard(activity);
                intent = new Intent(activity, HomeActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
            case R.id.pages_tv:
                Utils.hideKeyboard(activity);
                intent = new Intent(activity, PagesListActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.channel_tv:
                // Channels is the current tab, so tapping it only hides the keyboard.
                Utils.hideKeyboard(activity);
                break;
            case R.id.remove_search_iv:
                Utils.hideKeyboard(activity);
                // Clearing the text fires afterTextChanged, which reloads the unfiltered first
                // page.
                search_et.setText("");
                break;
            case R.id.opportunities_tv:
                Utils.hideKeyboard(activity);
                // Clears the stored "apply_success" and "resume" values before the opportunities
                // screen opens.
                CommonUtility.setGlobalString(activity, "apply_success", "");
                CommonUtility.setGlobalString(activity, "resume", "");
                intent = new Intent(activity, WorkOpportunitiesActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
            case R.id.connections_tv:
                Utils.hideKeyboard(activity);
                intent = new Intent(activity, AllConnectionsListActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
            case R.id.see_all_tv:
                Utils.hideKeyboard(activity);
                intent = new Intent(activity, AllGroupSuggestionListActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
            case R.id.my_channels_tv:
                Utils.hideKeyboard(activity);
                // Only swaps the tab styles, because the list on screen already shows the user's
                // channels.
                Paris.style(my_channels_tv).apply(R.style.myButtonMedium);
                Paris.style(invitations_tv).apply(R.style.myButtonBlackMedium);
                break;
            case R.id.invitations_tv:
                Utils.hideKeyboard(activity);
                Paris.style(invitations_tv).apply(R.style.myButtonMedium);
                Paris.style(my_channels_tv).apply(R.style.myButtonBlackMedium);
                intent = new Intent(activity, GroupInvitationsListActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.create_grp_tv:
                Utils.hideKeyboard(activity);
                // Starts channel creation with an empty shared member list.
                Constant.grpMemberList.clear();
                intent = new Intent(activity, CreateGroupActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
        }
    }

    @Override
    public void itemClick(int pos, String action) {
        if (action.equalsIgnoreCase("option_click")) {
            this.pos = pos;
            moreOptionPopup();
        } else if (action.equalsIgnoreCase("suggestion_join")) {
            this.pos = pos;
            suggestionLinkApiCall(pos);
        } else if (action.equalsIgnoreCase("suggestion_ignore")) {
            this.pos = pos;
            suggestionIgnore(pos, "ignore");
        } else if (action.equalsIgnoreCase("item_click")) {
            this.pos = pos;
            // For these two click actions pos indexes modelArrayList, while the suggestion actions
            // index groupSuggestionModelArrayList.
            Constant.group_id = modelArrayList.get(pos).getId();
            intent = new Intent(activity, GroupHomeActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if (action.equalsIgnoreCase("suggestion_click")) {
            this.pos = pos;
            Constant.group_id = groupSuggestionModelArrayList.get(pos).getId();
            intent = new Intent(activity, GroupHomeActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        }
    }

    /**
     * One bottom sheet field serves both popups. Each popup replaces it, and the inner listeners
     * dismiss whichever sheet it holds at the time of the tap.
     */
    private BottomSheetDialog dialog;

    /**
     * Builds a bottom sheet of connection filters. "All connections" opens
     * AllConnectionsListActivity and finishes this screen, "connection requests" only finishes it,
     * and the remaining entries and the cross just close the sheet.
     */
    public void connectionOptionPopup() {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        dialog.setContentView(R.layout.popup_connections_bottom);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog1) {
                BottomSheetDialog d = (BottomSheetDialog) dialog1;

                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                // Once the sheet is shown, its peek height is set to its full height so it opens
                // completely, and the relayout of the parent applies the new height.
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });
        all_connection_tv = dialog.findViewById(R.id.all_connection_tv);
        connection_requests_tv = dialog.findViewById(R.id.connection_requests_tv);
        friends_tv = dialog.findViewById(R.id.friends_tv);
        mentors_tv = dialog.findViewById(R.id.mentors_tv);
        colleagues_tv = dialog.findViewById(R.id.colleagues_tv);
        managers_tv = dialog.findViewById(R.id.managers_tv);
        teachers_tv = dialog.findViewById(R.id.teachers_tv);
        current_city_tv = dialog.findViewById(R.id.current_city_tv);


        cross_img = dialog.findViewById(R.id.cross_img);
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        all_connection_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(activity, AllConnectionsListActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
                dialog.dismiss();
            }
        });
        connection_requests_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                dialog.dismiss();
            }
        });
        friends_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        mentors_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        colleagues_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        managers_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        teachers_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        current_city_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Back closes the sheet, but a touch outside it does not.
        dialog.setCancelable(true);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        // Clearing these two window flags lets the sheet's window take focus and input.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // set the width of bottom sheet dialog
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        // Full width and content height override the window size given by the dialog theme.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    /**
     * Shows the actions for the channel at pos, which must be a valid index into modelArrayList.
     * Owners, marked by is_owner "1", get edit and delete; everyone else gets leave only.
     */
    public void moreOptionPopup() {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_delete_pages_bottom);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog1) {
                BottomSheetDialog d = (BottomSheetDialog) dialog1;
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                // Same full-height peek as in connectionOptionPopup.
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });

        delete_tv = dialog.findViewById(R.id.delete_tv);
        edit_tv = dialog.findViewById(R.id.edit_tv);
        if (modelArrayList.get(pos).getIs_owner().equalsIgnoreCase("1")) {
            edit_tv.setVisibility(View.VISIBLE);
            edit_tv.setText("Edit Channel");

            delete_tv.setText("Delete Channel");
        } else {
            edit_tv.setVisibility(View.GONE);
            delete_tv.setText("Leave Channel");
        }

        cross_img = dialog.findViewById(R.id.cross_img);
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ownership is checked again at tap time to choose between the delete and leave
                // prompts. The action word passed here decides which request askForActionOnDlete
                // sends.
                if (modelArrayList.get(pos).getIs_owner().equalsIgnoreCase("1")) {
                    askForActionOnDlete(pos, "Wing.Studio", activity, context, "Are you sure you want to delete this channel?", "Delete");
                } else {
                    askForActionOnDlete(pos, "Wing.Studio", activity, context, "Are you sure you want to leave this channel?", "Leave");
                }
                dialog.dismiss();
            }
        });

        edit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The channel id is stored both as a global string and in Constant.group_id before
                // the settings screen opens.
                CommonUtility.setGlobalString(activity, "group_id", modelArrayList.get(pos).getId());
                Constant.group_id = modelArrayList.get(pos).getId();
                Intent intent = new Intent(activity, GroupSettingProfileActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                dialog.dismiss();
            }
        });

        dialog.setCancelable(true);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // set the width of bottom sheet dialog
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    /**
     * Shows a confirmation dialog with the given title and message. On yes it sends the delete
     * request (code 71) when action is "Delete", compared case-insensitively, and the leave
     * request (code 72) for any other value, both for the given pos. No closes the dialog.
     */
    public void askForActionOnDlete(int pos, String title, Activity activity, Context context, String message, String action) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialog_layout = inflater.inflate(R.layout.dialog_layout_askfor_logout, null);
        builder.setView(dialog_layout);
        final AlertDialog dialog = builder.create();

        TextView title_tv = dialog_layout.findViewById(R.id.title);
        TextView message_tv = dialog_layout.findViewById(R.id.message);
        final TextView no_btn = dialog_layout.findViewById(R.id.no_btn);
        final TextView yes_btn = dialog_layout.findViewById(R.id.yes_btn);
        final ImageView cross_img = dialog_layout.findViewById(R.id.img_cross);
        // The cross is hidden, so the dialog closes through no, yes or back.
        cross_img.setVisibility(View.GONE);
        title_tv.setText(title);
        message_tv.setText("" + message);
        cross_img.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        no_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        yes_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (action.equalsIgnoreCase("Delete")) {
                    deleteGroupApiCall(pos);
                } else {
                    leaveGroupApiCall(pos);
                }
                dialog.dismiss();
            }
        });
        // A transparent window background lets only the inflated layout's own background show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Sends delete-group with request code 71 for the channel at pos. urlParameter must already
     * hold a map, which onBindData creates on every resume; the keys put here replace any earlier
     * values with the same names.
     */
    private void deleteGroupApiCall(int pos) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("group_id", modelArrayList.get(pos).getId());
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "delete-group", 71);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Sends leave-group with request code 72 for the channel at pos, using the same held map as
     * deleteGroupApiCall.
     */
    private void leaveGroupApiCall(int pos) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("group_id", modelArrayList.get(pos).getId());
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "leave-group", 72);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Sends join-group with request code 73 for the suggestion at pos, together with the
     * comma-joined ids of the other suggestions currently held.
     */
    private void suggestionLinkApiCall(int pos) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("group_id", groupSuggestionModelArrayList.get(pos).getId());
            urlParameter.put("suggested_group_id", getRemainingSuggestionsID(groupSuggestionModelArrayList.get(pos).getId()));
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "join-group", 73);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    public void suggestionIgnore(int pos, String action) {
        if (CommonUtility.isNetworkAvailable(context)) {
            // Starts from a new map, so only these four keys are sent.
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("group_id", groupSuggestionModelArrayList.get(pos).getId());
            urlParameter.put("suggested_group_id", getRemainingSuggestionsID(groupSuggestionModelArrayList.get(pos).getId()));
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "ignore-group-suggestion", 74);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Joins, with commas, the ids of every held suggestion except id, comparing
     * case-insensitively. With ids 5, 8 and 9 and an id of 8, the result is "5,9"; with one
     * suggestion or none it is empty.
     */
    private String getRemainingSuggestionsID(String id) {
        String ids = "";
        for (int j = 0; j < groupSuggestionModelArrayList.size(); j++) {
            if (!groupSuggestionModelArrayList.get(j).getId().equalsIgnoreCase(id)) {
                if (ids.equalsIgnoreCase("")) {
                    ids = groupSuggestionModelArrayList.get(j).getId();
                } else {
                    ids = ids + "," + groupSuggestionModelArrayList.get(j).getId();
                }
            }
        }
        return ids;
    }

    /**
     * On each broadcast it receives, redraws the counter and icon from the stored unread count;
     * the intent's contents are not read.
     */
    private BroadcastReceiver bReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            notificationIcon();
            setNotificationIcon();
        }
    };

    /**
     * "chat" and "new_group" notifications open a chat screen: one-to-one when Constant.chat_type
     * is "1", group chat otherwise. Every other type opens the notification list.
     */
    private void notificationClick(String notificationType) {
        Intent intent;
        if (notificationType.equalsIgnoreCase("chat") || notificationType.equalsIgnoreCase("new_group")) {
            if (Constant.chat_type.equalsIgnoreCase("1")) {
                intent = new Intent(this, ChattingOneToOneActivity.class);
            } else {
                intent = new Intent(this, ChattingGroupActivity.class);
            }
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else {
            intent = new Intent(context, NotificationListActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Sets the bell image and theme_type from getThemeMode. A value of 1 gives the w_notification
     * image and "&theme=light"; any other value gives the d_notification image and "&theme=dark".
     */
    private void setNotificationIcon() {
        if (!CommonUtility.getGlobalString(this, "unread_notification").equalsIgnoreCase("")
                && !CommonUtility.getGlobalString(this, "unread_notification").equalsIgnoreCase("0")) {
            if (getThemeMode == 1) {
                theme_type = "&theme=light";
                img_notification.setImageResource(R.mipmap.w_notification);
            } else {
                theme_type = "&theme=dark";
                img_notification.setImageResource(R.mipmap.d_notification);
            }
        } else {
            if (getThemeMode == 1) {
                theme_type = "&theme=light";
                img_notification.setImageResource(R.mipmap.w_notification);
            } else {
                theme_type = "&theme=dark";
                img_notification.setImageResource(R.mipmap.d_notification);
            }
        }
    }

    /**
     * Any stored unread count other than empty or "0" is shown in the counter and makes the bell
     * shake; for example, "3" shows "3". Otherwise the counter is made invisible, keeping its
     * space, and the animation is cleared.
     */
    private void notificationIcon() {
        String first_notification = "" + CommonUtility.getGlobalString(activity, "unread_notification");
        if (!first_notification.equalsIgnoreCase("") && !first_notification.equalsIgnoreCase("0")) {
            notif_count.setVisibility(View.VISIBLE);
            notif_count.setText(first_notification);
            Animation startAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
            img_notification.startAnimation(startAnimation);
        } else {
            notif_count.setVisibility(View.INVISIBLE);
            img_notification.clearAnimation();
        }
    }
}
