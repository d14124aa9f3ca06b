/*
 * Lists events for the signed-in user in two tabs, posted and attending, with paged loading, a
 * search box, filters and an attend action. onBindData sends the search text, the filter values
 * held in Constant's static fields and page_no to the "event-posted" or "event-attending"
 * endpoint. getSuccessResponce turns each reply into WorkListModel rows for the adapter, replacing
 * the list on page one and appending on later pages. Tapping a row copies its fields into
 * CommonUtility's global strings and into Constant.event_id and Constant.page_id, and
 * viewJobDetailsPopup reads them back to fill a bottom sheet whose attend button leads through a
 * confirm dialog to addAttendingApiCalling. clearData resets the shared filter fields before most
 * navigation away from the screen.
 */
package com.evrevio.Opportunities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.UiModeManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.devs.readmoreoption.ReadMoreOption;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evrevio.Activity.Connections.AllConnectionsListActivity;
import com.evrevio.Activity.Groups.GroupInvitationsListActivity;
import com.evrevio.Activity.HomeActivity;
import com.evrevio.Activity.MenuOptionListActivity;
import com.evrevio.Activity.NotificationListActivity;
import com.evrevio.Activity.Pages.PageHomeActivity;
import com.evrevio.Activity.Pages.PagesListActivity;
import com.evrevio.Activity.Pages.prescreening.PreScreeningQuesActivity;
import com.evrevio.Activity.ViewUserProfileActivity;
import com.evrevio.Activity.chat.ChattingGroupActivity;
import com.evrevio.Activity.chat.ChattingOneToOneActivity;
import com.evrevio.Adapter.Opportunities.EventOpportuniteListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.Opportunities.WorkListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.DialogCommon;
import com.evrevio.Utils.Utils;
import com.evrevio.Utils.onDialogDismissCustom;
import com.evrevio.network.EndlessRecyclerViewScrollListener;
import com.evrevio.network.SuperActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Receives row taps through itemClick, API replies through getSuccessResponce and
 * getErrorResponce, and taps on every view that onCreate registers with this as its click listener
 * through onClick.
 */
public class EventOpportunitiesActivity extends SuperActivity implements RecyclerInterface, onDialogDismissCustom {

    /**
     * Request parameters, rebuilt from scratch on every call by onBindData and
     * addAttendingApiCalling, so only the last request's map is kept here.
     */
    private HashMap<String, String> urlParameter;
    private Activity activity;
    private Context context;
    private TextView header_title_tv;
    private TextView events_oppor_tv;
    private TextView work_oppor_tv;
    private ImageView img_search;
    private ImageView oppretituey_page;
    private ImageView img_menu;
    private ImageView wing_click_img;
    private ImageView header_page;
    private ImageView header_group;
    /**
     * dialog is the event details sheet, dialog2 the work/events switcher and dialog3 the
     * bottom-sheet attend confirmation; each is recreated every time its popup opens, so later
     * calls such as dialog.dismiss() in the attend reply act on the most recent instance.
     */
    private BottomSheetDialog dialog, dialog2, dialog3;
    ImageView cross_img1;
    RecyclerView recyclerView;
    private View event_post_line;
    private View event_attend_line;
    private TextView event_attending_tv;
    private TextView event_posted_tv;
    private TextView cancel_tv;
    RelativeLayout apply_rel;
    TextView home_tv;
    TextView opportunities_tv;
    TextView connections_tv;
    TextView channel_tv;
    TextView pages_tv;
    private TextView filters_tv;
    private TextView event;
    CircleImageView profile_tv;
    private TextView notif_count;
    /**
     * Rows shown by the list; cleared only when a page-one reply arrives, so replies for later
     * pages append to it.
     */
    ArrayList<WorkListModel> modelArrayList;
    ImageView profile_pic;
    TextView title_dialog_tv;
    TextView designation_dialog_tv;
    TextView time_dialog_tv;
    TextView description_dialog_tv;
    TextView work_dialog_tv;
    TextView event_dialog_tv;
    TextView location_dialog_tv;
    TextView from_date_tv;
    TextView to_time_tv;
    TextView skill_lbl;
    TextView apply_tv;
    ImageView cross_img;
    TextView guest_allowed_tv;
    /**
     * Page sent with the next request; set to 1 before each fresh load and incremented by the
     * scroll listener just before it asks for more.
     */
    int page_no = 1;
    /**
     * Last submitted search text; set by the keyboard search action and emptied when the box is
     * cleared, while onBindData itself reads search_et directly.
     */
    String value_of_sarch_bar = "";
    int lastPosition = 0;
    int lastposition;
    EditText search_et;
    TextView error_tv;
    EventOpportuniteListAdapter adapter;
    /**
     * Set by onActivityResult just before it empties the search box, so the text watcher skips its
     * own reload and returning from the filter screen sends one request; the watcher puts it back
     * to false after skipping.
     */
    boolean isSearchClear = false;
    /**
     * Request code for the filter screen, matched in onActivityResult.
     */
    int SELECT_FILTER = 11;
    private VollyApiActivity vollyApiActivity;
    private EndlessRecyclerViewScrollListener scrollListener;
    private UiModeManager uiModeManager;
    /**
     * Theme reported by CommonUtility.themeMode at creation; 1 selects the light notification
     * image, any other value the dark one.
     */
    int getThemeMode;

    /**
     * Query suffix chosen together with the notification image, either "&theme=light" or
     * "&theme=dark".
     */
    String theme_type = "";
    boolean isRegister = false;
    private DialogCommon dialogConfirm;
    private ImageView img_header_chat;
    TextView add_tv;
    LocalBroadcastManager bManager;
    IntentFilter intentFilter;
    private ImageView img_notification;

    /**
     * On any broadcast it re-reads the "unread_notification" global string and refreshes both the
     * bell image and the unread badge.
     */
    private BroadcastReceiver bReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setNotificationIcon();
            notificationIcon();

        }
    };

    /**
     * Routes a tapped notification by type: "chat" and "new_group" open a chat screen, one-to-one
     * when Constant.chat_type is "1" and group otherwise, and every other type opens the
     * notification list. Matching ignores case; type must not be null.
     */
    private void notificationClick(String type) {
        if (type.equalsIgnoreCase("chat") || type.equalsIgnoreCase("new_group")) {
            Intent onclick;
            if (Constant.chat_type.equalsIgnoreCase("1")) {
                onclick = new Intent(this, ChattingOneToOneActivity.class);
            } else {
                onclick = new Intent(this, ChattingGroupActivity.class);
            }
            startActivity(onclick);
            overridePendingTransition(0, 0);
        } else {
            Intent onclick = new Intent(context, NotificationListActivity.class);
            startActivity(onclick);
            overridePendingTransition(0, 0);
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout has to be set before any findViewById below; activity and context both point
        // at this instance and are used interchangeably afterwards.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_opportunities);
        activity = this;
        context = this;


        getThemeMode = CommonUtility.themeMode(this);



        // Banner ad loading is handed to CommonUtility with the ad view from the layout.
        AdView mAdView = findViewById(R.id.ad_view);
        CommonUtility.showAddverties(mAdView);

        // Every view given this as its click listener is dispatched by its id in onClick.
        event = findViewById(R.id.event);
        event.setOnClickListener(this);

        filters_tv = findViewById(R.id.filters_tv);
        filters_tv.setOnClickListener(this);

        home_tv = findViewById(R.id.home_tv);
        home_tv.setOnClickListener(this);

        oppretituey_page = findViewById(R.id.oppretituey_page);
        oppretituey_page.setOnClickListener(this);
        pages_tv = findViewById(R.id.pages_tv);
        pages_tv.setOnClickListener(this);
        notif_count = findViewById(R.id.notif_count);
        channel_tv = findViewById(R.id.channel_tv);
        channel_tv.setOnClickListener(this);
        connections_tv = findViewById(R.id.connections_tv);
        connections_tv.setOnClickListener(this);
        opportunities_tv = findViewById(R.id.opportunities_tv);
        opportunities_tv.setOnClickListener(this);
        event_post_line = findViewById(R.id.event_post_line);
        event_attend_line = findViewById(R.id.event_attend_line);
        img_notification = findViewById(R.id.img_notification);
        img_notification.setOnClickListener(this);
        work_oppor_tv = findViewById(R.id.work_oppor_tv);
        events_oppor_tv = findViewById(R.id.events_oppor_tv);
        event_attending_tv = findViewById(R.id.event_attending_tv);
        event_posted_tv = findViewById(R.id.event_posted_tv);
        cancel_tv = findViewById(R.id.cancel_tv);
        cancel_tv.setOnClickListener(this);
        work_oppor_tv.setOnClickListener(this);
        events_oppor_tv.setOnClickListener(this);
        event_attending_tv.setOnClickListener(this);
        event_posted_tv.setOnClickListener(this);
        img_header_chat = (ImageView) findViewById(R.id.img_header_chat);
        img_header_chat.setOnClickListener(this);
        // page Header
        header_title_tv = findViewById(R.id.header_title_tv);
        header_title_tv.setVisibility(View.VISIBLE);
        header_title_tv.setText("Opportunities");
        Paris.style(header_title_tv).apply(R.style.myTextWhiteDemi1);
        img_search = findViewById(R.id.img_search);
        img_search.setOnClickListener(this);
        img_menu = findViewById(R.id.img_menu);
        img_menu.setOnClickListener(this);
        wing_click_img = findViewById(R.id.wing_click_img);
        wing_click_img.setOnClickListener(this);

        header_page = findViewById(R.id.header_page);
        header_page.setOnClickListener(this);

        oppretituey_page = findViewById(R.id.oppretituey_page);
        oppretituey_page.setOnClickListener(this);

        header_group = findViewById(R.id.header_group);
        header_group.setOnClickListener(this);

        search_et = findViewById(R.id.search_et);

        profile_tv = findViewById(R.id.profile_tv);

        // Only the Opportunities item of the bottom bar gets the active icon and text style,
        // marking this screen as the current section; the other four get the inactive pair.
        home_tv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_home_inactive, 0, 0);
        opportunities_tv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_opportunities_active, 0, 0);
        connections_tv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_connections_inactive, 0, 0);
        channel_tv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_channels_inactive, 0, 0);
        pages_tv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_pages_inactive, 0, 0);
        Paris.style(home_tv).apply(R.style.mybottombartextDeactive);
        Paris.style(opportunities_tv).apply(R.style.mybottombartext);
        Paris.style(connections_tv).apply(R.style.mybottombartextDeactive);
        Paris.style(channel_tv).apply(R.style.mybottombartextDeactive);
        Paris.style(pages_tv).apply(R.style.mybottombartextDeactive);
        // Header icons not used on this screen are hidden, while notifications, menu, chat and the
        // profile image stay visible.
        header_group.setVisibility(View.GONE);
        header_page.setVisibility(View.GONE);
        oppretituey_page.setVisibility(View.GONE);
        img_search.setVisibility(View.GONE);
        wing_click_img.setVisibility(View.GONE);
        img_notification.setVisibility(View.VISIBLE);

        img_menu.setVisibility(View.VISIBLE);
        img_header_chat.setVisibility(View.VISIBLE);
        profile_tv.setVisibility(View.VISIBLE);


        //object initialize

        modelArrayList = new ArrayList<>();
        recyclerView = findViewById(R.id.recyclerView);
        error_tv = findViewById(R.id.error_tv);
        recyclerView.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is built over modelArrayList with this as its row callback; page-one replies
        // later install a new adapter and replies for later pages only notify the current one.
        adapter = new EventOpportuniteListAdapter(activity, modelArrayList, this);
        recyclerView.setAdapter(adapter);

        // Asks for the next page when the user scrolls near the end, but only once the list holds
        // at least one full page. With a limit of 10, a first reply of 7 rows never leads to a
        // second request, while 10 rows move page_no from 1 to 2 and fetch with isVisible set to
        // true.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (modelArrayList.size() >= Constant.lazyLoadingLimit) {
                    page_no++;
                    onBindData(true);
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        Paris.style(events_oppor_tv).apply(R.style.myButtonMedium);

        // First load of page one for the default posted tab.
        page_no = 1;
        onBindData(false);

        // Loads the saved profile picture only when a non-empty value is stored; otherwise the
        // view keeps the image from the layout.
        if (!CommonUtility.getGlobalString(activity, "profile_pic").equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, CommonUtility.getGlobalString(activity, "profile_pic"), profile_tv, R.mipmap.phl_user_gray);
        }


        // Watches the search box only for the moment it becomes empty: that hides the cancel
        // button and keyboard, forgets the stored search text and reloads page one with isVisible
        // true. Typing alone does not search; the keyboard search action in
        // DoneOnEditorActionListener does.
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
                try {

                    // The text is trimmed, so a box holding only spaces counts as empty and takes
                    // the reload path.
                    String charText = search_et.getText().toString().trim();
                    search_et.getText().toString().trim().toLowerCase(Locale.getDefault());

                    int originalSearchLength;
                    originalSearchLength = search_et.getText().length();
                    if (charText.equalsIgnoreCase("")) {
                        cancel_tv.setVisibility(View.GONE);
                        Utils.hideKeyboard(activity);
                        value_of_sarch_bar = "";
                        recyclerView.setVisibility(View.VISIBLE);
                        error_tv.setVisibility(View.GONE);
                        // When onActivityResult has just emptied the box the reload is skipped
                        // once, because that method calls onBindData itself right afterwards.
                        if (!isSearchClear) {
                            page_no = 1;
                            onBindData(true);
                        } else
                            isSearchClear = false;
                    } else {
                        // Any non-blank text shows the cancel button that empties the box.
                        cancel_tv.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {

                }

            }
        });

        // Only the keyboard's search action runs a query; see DoneOnEditorActionListener.
        search_et.setOnEditorActionListener(new DoneOnEditorActionListener());
    }

    /**
     * Sets theme_type and the bell image from getThemeMode: 1 gives "&theme=light" with the light
     * image, any other value "&theme=dark" with the dark image.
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
     * While the "unread_notification" global is neither empty nor "0" the count is shown as a
     * badge and the bell shakes; otherwise the badge becomes INVISIBLE, keeping its space, and the
     * animation stops. For example "3" shows a badge reading 3, and "0" hides it.
     */
    private void notificationIcon() {
        String unreadNotificationCount = "" + CommonUtility.getGlobalString(activity, "unread_notification");
        if (!unreadNotificationCount.equalsIgnoreCase("") && !unreadNotificationCount.equalsIgnoreCase("0")) {
            notif_count.setVisibility(View.VISIBLE);
            notif_count.setText(unreadNotificationCount);
            Animation animShake = AnimationUtils.loadAnimation(this, R.anim.shake);
            img_notification.startAnimation(animShake);
        } else {
            notif_count.setVisibility(View.INVISIBLE);
            img_notification.clearAnimation();
        }


    }

    @Override
    public void onClick(View view) {
        // Dispatches taps by view id; screens opened here use overridePendingTransition(0, 0) so
        // the switch has no animation.
        switch (view.getId()) {

            // Before opening work opportunities the "apply_success" flag and the shared filter
            // fields are cleared, so that screen does not start with this screen's filter values.
            case R.id.work_oppor_tv:
                Utils.hideKeyboard(activity);
                CommonUtility.setGlobalString(activity, "apply_success", "");
                clearData();
                Intent i = new Intent(activity, WorkOpportunitiesActivity.class);
                startActivity(i);
                overridePendingTransition(0, 0);
                break;

            // The event header opens the work/events switcher sheet.
            case R.id.event:
                Utils.hideKeyboard(activity);

                workEventPopup();
                break;
            // The events tab is this screen, so a tap only hides the keyboard.
            case R.id.events_oppor_tv:
                Utils.hideKeyboard(activity);

                break;
            // Notifications replace this screen: filters are cleared and the activity finishes, so
            // Back from the notification list does not come back here.
            case R.id.img_notification:
                Utils.hideKeyboard(activity);
                clearData();
                Intent ii = new Intent(activity, NotificationListActivity.class);
                startActivity(ii);
                overridePendingTransition(0, 0);
                finish();
                break;
            // The filter screen opens for a result; onActivityResult updates the filter icon and
            // reloads page one when it returns.
            case R.id.filters_tv:
                Utils.hideKeyboard(activity);
                Utils.hideKeyboard(activity);
                i = new Intent(activity, EventOpportunitiesFilterActivity.class);
                startActivityForResult(i, SELECT_FILTER);
                overridePendingTransition(0, 0);
                break;
            case R.id.connections_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, AllConnectionsListActivity.class));
                overridePendingTransition(0, 0);

                break;
            // Emptying the text lets the text watcher reload page one; the extra page-one request
            // here runs only when the list is currently empty.
            case R.id.cancel_tv:
                search_et.setText("");
                Utils.hideKeyboard(activity);
                if (modelArrayList.size() == 0) {
                    page_no = 1;
                    onBindData(false);
                }
                break;
            case R.id.channel_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, GroupInvitationsListActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.pages_tv:
                Utils.hideKeyboard(activity);

                i = new Intent(activity, PagesListActivity.class);
                startActivity(i);
                overridePendingTransition(0, 0);


                break;
            // The menu also clears filters and finishes this screen, like the notification branch.
            case R.id.img_menu:
                Utils.hideKeyboard(activity);

                clearData();

                i = new Intent(activity, MenuOptionListActivity.class);
                startActivity(i);
                overridePendingTransition(0, 0);

                finish();
                break;

            // Opening the profile clears Constant.filter_skills_cloud_name as well as the event
            // filters.
            case R.id.profile_tv:
                Utils.hideKeyboard(activity);
                clearData();
                Constant.filter_skills_cloud_name = "";
                Intent to_home = new Intent(activity, ViewUserProfileActivity.class);
                startActivity(to_home);
                overridePendingTransition(0, 0);
                break;

            // selectedTab is changed before the fetch because onBindData picks the endpoint from
            // it, and the search box is emptied so the new tab is queried without a search term;
            // the selected button gets the highlighted style and the other the plain one.
            case R.id.event_attending_tv:
                Utils.hideKeyboard(activity);
                selectedTab = EVENT_ATTENDING_TAB;
                clearData();

                Paris.style(event_attending_tv).apply(R.style.myButtonMedium);
                Paris.style(event_posted_tv).apply(R.style.myButtonBlackMedium);
                search_et.setText("");
                onBindData(false);
                break;
            case R.id.event_posted_tv:
                Utils.hideKeyboard(activity);
                selectedTab = EVENT_POSTED_TAB;
                clearData();

                Paris.style(event_posted_tv).apply(R.style.myButtonMedium);
                Paris.style(event_attending_tv).apply(R.style.myButtonBlackMedium);
                search_et.setText("");
                onBindData(false);
                break;
            case R.id.home_tv:
                Utils.hideKeyboard(activity);
                Intent it = new Intent(activity, HomeActivity.class);
                startActivity(it);
                overridePendingTransition(0, 0);
                break;

            case R.id.opportunities_tv:
                Utils.hideKeyboard(activity);

                break;

            // Starts a new instance of this screen after clearing filters and the "resume" flag,
            // so the new instance's onResume does not reopen a details sheet.
            case R.id.oppretituey_page:
                Utils.hideKeyboard(activity);
                clearData();
                CommonUtility.setGlobalString(activity, "resume", "");
                CommonUtility.setGlobalString(activity, "resume", "");
                Intent inn = new Intent(activity, EventOpportunitiesActivity.class);
                startActivity(inn);
                overridePendingTransition(0, 0);
                break;
        }
    }

    /**
     * Resets every event and work filter value kept in Constant's static fields, puts the plain
     * filter icon back and clears "check_fliter", so neither this screen's next request nor the
     * next screen picks up old filter values.
     */
    private void clearData() {


        Constant.page_job_emp_type_id = "";
        Constant.emp_type = "";
        Constant.location_id = "";
        Constant.location_name = "";
        Constant.location_type = "";

        Constant.event_name = "";
        Constant.send_frm_date = "";
        Constant.send_to_date = "";
        Constant.location_name = "";
        Constant.opportunity_state_name = "";
        Constant.opportunity_city_name = "";
        Constant.opportunity_state_id = "";
        Constant.opportunity_city_id = "";

        filters_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.work_filtter, 0, 0, 0);
        CommonUtility.setGlobalString(activity, "check_fliter", "");

    }

    /**
     * Filters are cleared after the default Back handling has finished the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        clearData();
    }

    /**
     * Refreshes the badge and bell on every return and reopens the details sheet when the "resume"
     * global is "yes"; any other value is reset to empty. viewJobDetailsPopup clears the flag
     * itself, so one "yes" reopens the sheet once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        notificationIcon();
        setNotificationIcon();
        if (CommonUtility.getGlobalString(activity, "resume").equalsIgnoreCase("yes")) {
            viewJobDetailsPopup();
        } else {
            CommonUtility.setGlobalString(activity, "resume", "");
        }

    }

    /**
     * Badge and bell are refreshed as well when the screen goes to the background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        notificationIcon();
        setNotificationIcon();
    }

    /**
     * Field initialisers run in declaration order, so these tab keys must stay above selectedTab,
     * which copies EVENT_POSTED_TAB as its starting value.
     */
    String EVENT_POSTED_TAB = "EVENT_POSTED_TAB"; //event-posted
    String EVENT_ATTENDING_TAB = "EVENT_ATTENDING_TAB"; //event-attending
    /**
     * Current tab; it chooses the endpoint in onBindData, the attend button state in
     * viewJobDetailsPopup and the empty-list text in getSuccessResponce.
     */
    String selectedTab = EVENT_POSTED_TAB;

    /**
     * Requests one page of the current tab. The parameters carry the user id and token from the
     * global strings, the trimmed search text, the Constant filter values, page_no and the page
     * size Constant.lazyLoadingLimit; selectedTab picks "event-posted" with reply code 159 or
     * "event-attending" with 160, and isVisible is passed on to VollyApiActivity. Without a
     * network no request is made: a toast appears and the list is replaced by an error text.
     */
    private void onBindData(boolean isVisible) {
        if (Utils.isNetworkAvailable(context)) {
            /*API parameters*/
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("search", "" + search_et.getText().toString().trim());

            // Filter values come from Constant's static fields, filled by the filter screen and
            // reset by clearData; empty fields are sent as empty strings.
            urlParameter.put("event_name", "" + Constant.event_name);
            urlParameter.put("location_type", "" + Constant.location_type);
            urlParameter.put("location", "" + Constant.location_id);
            urlParameter.put("state", "" + Constant.opportunity_state_id);
            urlParameter.put("city", "" + Constant.opportunity_city_id);
            urlParameter.put("from_date", "" + Constant.send_frm_date);
            urlParameter.put("to_date", "" + Constant.send_to_date);

            // page and limit are sent as decimal strings, page counting from 1.
            urlParameter.put("page", page_no + "");
            urlParameter.put("limit", Constant.lazyLoadingLimit + "");

            vollyApiActivity = null;
            if (selectedTab.equalsIgnoreCase(EVENT_POSTED_TAB)) {
                // The reply for this request comes back through getSuccessResponce under the code
                // passed here, which is how 159 and 160 are told apart there.
                vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "event-posted", 159, isVisible);
            } else {
                vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "event-attending", 160, isVisible);
            }
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recyclerView.setVisibility(View.GONE);
        }

    }

    /**
     * Registers attendance for the event picked in itemClick, sending Constant.event_id and
     * Constant.page_id with the user's id and token to "add-event-attendent" under reply code 114.
     * It relies on a row tap having set both constants first; without a network it shows a toast
     * and sends nothing.
     */
    public void addAttendingApiCalling() {

        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
            urlParameter.put("event_id", Constant.event_id);
            urlParameter.put("company_page_id", "" + Constant.page_id);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter, "add-event-attendent", 114);

        } else {
            showToast("Internet connection is not available.");
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getSuccessResponce(JSONObject jsonObject, int method) {
        // Replies are handled by their request code. Across the cases status "1" means success,
        // "4" logs the user out with the server message and other values show the message; any
        // exception is printed and the finally block still decides between the list and the empty
        // text.
        try {

            switch (method) {

                case R.id.remove_search_iv:
                    search_et.setText("");
                    Utils.hideKeyboard(activity);
                    if (modelArrayList.size() == 0) {
                        page_no = 1;
                        onBindData(false);
                    }

                    break;
                // Attend reply: on "1" it closes the details sheet, switches to the attending tab
                // and reloads; on "0" it shows the message and closes the sheet; on other statuses
                // the message appears and the sheet stays open.
                case 114:

                    String msg_attending_success = jsonObject.optString("msg");


                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg_attending_success);

                        JSONObject json_fitler = jsonObject.optJSONObject("details");
                        dialog.dismiss();
                        // The tab changes before the reload because onBindData chooses the
                        // endpoint from selectedTab, and both tab buttons are restyled to match.
                        selectedTab = EVENT_ATTENDING_TAB;
                        Paris.style(event_posted_tv).apply(R.style.myButtonBlackMedium);
                        Paris.style(event_attending_tv).apply(R.style.myButtonMedium);
                        // The reload starts from page one, so the attending rows replace the
                        // list.
                        page_no = 1;
                        onBindData(false);

                        CommonUtility.checkString(json_fitler.optString("member_attending"));


                    } else if (jsonObject.optString("status").equalsIgnoreCase("0")) {

                        showToast(msg_attending_success);
                        dialog.dismiss();


                    } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg_attending_success);

                    } else {
                        showToast(msg_attending_success);

                    }

                    break;

                // Posted (159) and attending (160) replies share one parser; only 160 reads
                // page_name and the early created value.
                case 160:
                case 159:


                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {

                        JSONArray jsonArray = jsonObject.getJSONArray("details");

                        // A page-one reply replaces the rows; replies for later pages keep the
                        // current rows and add to them.
                        if (page_no == 1) {
                            modelArrayList.clear();
                        }
                        if (jsonArray != null || jsonArray.length() >= Constant.lazyLoadingLimit) {
                            scrollListener.loading = true;
                        } else {
                            scrollListener.loading = false;
                        }
                        // Each item becomes one WorkListModel: every text field goes through
                        // checkString, and the description also through decodeEmoji before it is
                        // stored.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jObjSec = jsonArray.getJSONObject(i);
                            WorkListModel model = new WorkListModel();
                            model.setEvent_id(CommonUtility.checkString(jObjSec.optString("event_id")));
                            model.setUser_id(CommonUtility.checkString(jObjSec.optString("user_id")));
                            model.setCompany_page_id(CommonUtility.checkString(jObjSec.optString("company_page_id")));
                            model.setEvent_name(CommonUtility.checkString(jObjSec.optString("event_name")));
                            model.setEvent_organiser_name(CommonUtility.checkString(jObjSec.optString("event_organiser_name")));
                            model.setEvent_description(CommonUtility.decodeEmoji(CommonUtility.checkString(jObjSec.optString("event_description"))));
                            model.setMax_guest_allowed(CommonUtility.checkString(jObjSec.optString("max_guest_allowed")));
                            model.setLocation_type(CommonUtility.checkString(jObjSec.optString("location_type")));
                            model.setFrom_time(CommonUtility.checkString(jObjSec.optString("from_time")));
                            model.setTo_time(CommonUtility.checkString(jObjSec.optString("to_time")));
                            if (method == 160) {
                                model.setCreated(CommonUtility.checkString(jObjSec.optString("created")));
                            }

                            model.setLocation_text(CommonUtility.checkString(jObjSec.optString("location_text")));
                            model.setPage_logo(CommonUtility.checkString(jObjSec.optString("page_logo")));
                            // only the attending list carries the page name
                            if (method == 160) {
                                model.setPage_name(CommonUtility.checkString(jObjSec.optString("page_name")));
                            }
                            model.setIs_attending(CommonUtility.checkString(jObjSec.optString("is_attending")));
                            model.setIs_waiting(CommonUtility.checkString(jObjSec.optString("is_waiting")));
                            model.setWaiting_count(CommonUtility.checkString(jObjSec.optString("waiting_count")));

                            // Dates arrive as yyyy-MM-dd and are stored as dd/MM/yyyy for display,
                            // so day and year trade places and the dash separators become slashes.
                            model.setFrom_date(CommonUtility.convertDateFormat(CommonUtility.checkString(jObjSec.optString("from_date")), "yyyy-MM-dd", "dd/MM/yyyy"));

                            model.setTo_date(CommonUtility.convertDateFormat(CommonUtility.checkString(jObjSec.optString("to_date")), "yyyy-MM-dd", "dd/MM/yyyy"));

                            // created is read as yyyy-MM-dd HH:mm:ss, shifted to local time in the
                            // same pattern and handed to calculateTime, and that result is what
                            // every row stores as created.
                            model.setCreated(CommonUtility.calculateTime(CommonUtility.convertDateTimeIntoLocal("" + CommonUtility.checkString(jObjSec.optString("created")), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss"));


                            modelArrayList.add(model);

                        }
                        // A page-one reply installs a new adapter over the rebuilt list; replies
                        // for later pages only notify the current adapter that its rows changed.
                        if (page_no == 1) {
                            adapter = new EventOpportuniteListAdapter(activity, modelArrayList, this);
                            recyclerView.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }


                    } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                        // Status "4" logs the user out with the server message instead of showing
                        // the list.
                        logoutFromApp(context, jsonObject.optString("msg"));
                    } else {
                        showToast(jsonObject.optString("msg"));
                        error_tv.setVisibility(View.VISIBLE);
                        error_tv.setText("No Data Found");
                        recyclerView.setVisibility(View.GONE);

                    }


                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {

            // Runs after every reply, including one that threw: an empty list shows the tab's
            // empty text in place of the list, and a non-empty list shows the rows and hides the
            // error text. For example, a posted-tab reply with no rows on page one ends with "No
            // event(s) posted".
            if (modelArrayList != null && modelArrayList.size() <= 0) {
                error_tv.setVisibility(View.VISIBLE);
                if (selectedTab == EVENT_POSTED_TAB) {
                    error_tv.setText("No event(s) posted");
                } else {
                    error_tv.setText("No event(s) attending");
                }
                recyclerView.setVisibility(View.GONE);
            } else {
                error_tv.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Request errors cause no change on screen; the list and page_no stay as they were.
     */
    @Override
    public void getErrorResponce(String msg, int method) {

    }

    /**
     * "view_request" copies the tapped row's fields into global strings and its event and page ids
     * into Constant, then opens the details sheet that reads them; "image_click" sets
     * Constant.page_id and opens that page's home. Any other status does nothing, and position has
     * to be a valid index in modelArrayList.
     */
    @Override
    public void itemClick(int position, String status) {
        if (status.equalsIgnoreCase("view_request")) {
            WorkListModel eventOpportuniteListModel = modelArrayList.get(position);

            CommonUtility.setGlobalString(activity, "page_logo", eventOpportuniteListModel.getPage_logo());
            CommonUtility.setGlobalString(activity, "event_name", eventOpportuniteListModel.getEvent_name());
            CommonUtility.setGlobalString(activity, "event_org_name", eventOpportuniteListModel.getEvent_organiser_name());
            CommonUtility.setGlobalString(activity, "time", eventOpportuniteListModel.getCreated());
            CommonUtility.setGlobalString(activity, "description", eventOpportuniteListModel.getEvent_description());
            CommonUtility.setGlobalString(activity, "location_text", eventOpportuniteListModel.getLocation_text());
            CommonUtility.setGlobalString(activity, "max_guest_allowed", eventOpportuniteListModel.getMax_guest_allowed());
            CommonUtility.setGlobalString(activity, "from_date", eventOpportuniteListModel.getFrom_date());
            CommonUtility.setGlobalString(activity, "to_date", eventOpportuniteListModel.getTo_date());
            CommonUtility.setGlobalString(activity, "from_time", eventOpportuniteListModel.getFrom_time());
            CommonUtility.setGlobalString(activity, "to_time", eventOpportuniteListModel.getTo_time());
            CommonUtility.setGlobalString(activity, "event_attending", eventOpportuniteListModel.getIs_attending());
            CommonUtility.setGlobalString(activity, "event_waiting", eventOpportuniteListModel.getIs_waiting());
            CommonUtility.setGlobalString(activity, "waiting_count", eventOpportuniteListModel.getWaiting_count());
            CommonUtility.setGlobalString(activity, "company_page_id", eventOpportuniteListModel.getCompany_page_id());
            CommonUtility.setGlobalString(activity, "company_page_name", eventOpportuniteListModel.getPage_name());
            CommonUtility.setGlobalString(activity, "company_page_logo", eventOpportuniteListModel.getPage_logo());

            Constant.event_id = eventOpportuniteListModel.getEvent_id();
            Constant.page_id = eventOpportuniteListModel.getCompany_page_id();

            viewJobDetailsPopup();
        } else if (status.equalsIgnoreCase("image_click")) {
            WorkListModel eventOpportuniteListModel = modelArrayList.get(position);
            Constant.page_id = eventOpportuniteListModel.getCompany_page_id();
            Intent i = new Intent(activity, PageHomeActivity.class);
            startActivity(i);
            overridePendingTransition(0, 0);

        }
    }

    /**
     * isFlag always reports false and setFlag stores nothing; onDialogDismiss likewise always
     * returns false.
     */
    @Override
    public boolean isFlag() {
        return false;
    }

    @Override
    public boolean onDialogDismiss(boolean flag) {
        return false;
    }

    @Override
    public void setFlag(boolean flag) {

    }

    @Override
    public void onDialogDismissFlag(boolean msg, int type) {

        dialog.dismiss();
        dialogConfirm.confirmDialogDismiss();
        if (CommonUtility.getGlobalString(activity, "external_link") != null && !CommonUtility.getGlobalString(activity, "external_link").equalsIgnoreCase("")) {
            if (CommonUtility.getGlobalString(activity, "external_link").startsWith("http://") || CommonUtility.getGlobalString(activity, "external_link").startsWith("https://")) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(CommonUtility.getGlobalString(activity, "external_link"))));
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://" + CommonUtility.getGlobalString(activity, "external_link"))));
            }
        } else {
            Intent intent = new Intent(activity, PreScreeningQuesActivity.class);
            intent.putExtra("From", "APPLY_POST");
            startActivity(intent);
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Builds a new details sheet from the global strings that itemClick wrote, so it has to run
     * after a row tap or from onResume once those values are stored.
     */
    public void viewJobDetailsPopup() {

        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_view_event_opportunite);

        // The sheet's height is only known once it is shown, so the peek height is set here to the
        // full height, which makes the collapsed state show the whole sheet; requestLayout on the
        // coordinator's parent applies the new height.
        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog d = (BottomSheetDialog) dialogInterface;

            FrameLayout bottomSheet = (FrameLayout) d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
            BottomSheetBehavior bsBottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            bsBottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
            coordinatorLayout.getParent().requestLayout();
        });


        // Clearing "resume" as soon as the sheet opens keeps onResume from opening it again on the
        // next return.
        CommonUtility.setGlobalString(activity, "resume", "");
        profile_pic = dialog.findViewById(R.id.profile_pic);
        title_dialog_tv = dialog.findViewById(R.id.title_dialog_tv);
        designation_dialog_tv = dialog.findViewById(R.id.designation_dialog_tv);
        time_dialog_tv = dialog.findViewById(R.id.time_dialog_tv);
        description_dialog_tv = dialog.findViewById(R.id.description_dialog_tv);
        location_dialog_tv = dialog.findViewById(R.id.location_dialog_tv);
        guest_allowed_tv = dialog.findViewById(R.id.guest_allowed_tv);
        from_date_tv = dialog.findViewById(R.id.from_date_tv);
        to_time_tv = dialog.findViewById(R.id.to_time_tv);
        apply_rel = dialog.findViewById(R.id.apply_rel);
        cross_img = dialog.findViewById(R.id.cross_img);
        apply_tv = dialog.findViewById(R.id.apply_tv);
        skill_lbl = dialog.findViewById(R.id.skill_lbl);


        // Spaces in the logo URL become %20 before loading; with no logo stored the view keeps the
        // image from its layout.
        if (!CommonUtility.getGlobalString(activity, "page_logo").equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, CommonUtility.getGlobalString(activity, "page_logo").replaceAll(" ", "%20"), profile_pic, R.mipmap.phl_user_gray_rec);
        }
        // The logo opens the page home screen for the page whose id itemClick put in
        // Constant.page_id.
        profile_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, PageHomeActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });

        title_dialog_tv.setText(CommonUtility.getGlobalString(activity, "event_name"));
        designation_dialog_tv.setText(CommonUtility.getGlobalString(activity, "event_org_name"));
        time_dialog_tv.setText(CommonUtility.getGlobalString(activity, "time"));
        description_dialog_tv.setText(CommonUtility.getGlobalString(activity, "description"));
        location_dialog_tv.setText(CommonUtility.getGlobalString(activity, "location_text"));
        guest_allowed_tv.setText(CommonUtility.getGlobalString(activity, "max_guest_allowed"));
        // Start shows as date and time separated by a space; the end row and its label appear only
        // when to_date is non-empty.
        from_date_tv.setText(CommonUtility.getGlobalString(activity, "from_date") + " " + CommonUtility.getGlobalString(activity, "from_time"));

        if (!CommonUtility.getGlobalString(activity, "to_date").equalsIgnoreCase("")) {
            skill_lbl.setVisibility(View.VISIBLE);
            to_time_tv.setVisibility(View.VISIBLE);
            to_time_tv.setText(CommonUtility.getGlobalString(activity, "to_date") + " " + CommonUtility.getGlobalString(activity, "to_time"));
        } else {
            skill_lbl.setVisibility(View.GONE);
            to_time_tv.setVisibility(View.GONE);
        }

        // On the posted tab the button offers "Attend" and is enabled. On the attending tab it is
        // disabled and reads "Attending" when waiting_count is "0" and "Waiting" for any other
        // value, so a count of "2" shows "Waiting".
        if (selectedTab.equalsIgnoreCase(EVENT_POSTED_TAB)) {
            apply_tv.setText("Attend");
            apply_rel.setClickable(true);
            apply_rel.setEnabled(true);
            Paris.style(apply_rel).apply(R.style.myButton);
            apply_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else if (CommonUtility.getGlobalString(activity, "waiting_count").equalsIgnoreCase("0")) {
            apply_tv.setText("Attending");
            apply_rel.setClickable(false);
            apply_rel.setEnabled(false);
            Paris.style(apply_rel).apply(R.style.myAttendingBack);
            apply_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            apply_tv.setText("Waiting");
            apply_rel.setClickable(false);
            apply_rel.setEnabled(false);
            Paris.style(apply_rel).apply(R.style.myAttendingBack);
            apply_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // The description view gets a green, underlined "See More" link that shortens long text.
        final ReadMoreOption readMoreOption = new ReadMoreOption.Builder(context)
                .textLength(150, 2)
                .moreLabel("See More")
                .moreLabelColor(context.getResources().getColor(R.color.green_text))
                .lessLabelColor(context.getResources().getColor(R.color.green_text))
                .labelUnderLine(true)
                .build();

        // With a non-empty description the shortened text is rendered from HTML, and tapping it
        // opens the full description screen and closes the sheet.
        if (!CommonUtility.getGlobalString(activity, "description").equalsIgnoreCase("")) {


            String description_text = CommonUtility.getGlobalString(activity, "description");
            String[] words = description_text.split("\\s+");

            for (int k = 0; k < words.length; k++) {

                if (words[k].startsWith("@")) {
                    description_text = description_text.replace(words[k], "<font color=#00D508>" + words[k] + "</font>");
                }
            }

            readMoreOption.addReadMoreTo(description_dialog_tv, Html.fromHtml(CommonUtility.getGlobalString(activity, "description")));
            description_dialog_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, ShowOpportunitiesDescriptionActivity.class);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                    overridePendingTransition(0, 0);
                    dialog.dismiss();
                }
            });

        }
        // Attending asks for confirmation first; only the Yes button of that dialog sends the
        // request.
        apply_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                addtendingEventPopup(activity, context, "Are you sure you want to attend this event?");

            }
        });

        // The cross only closes the sheet; nothing is sent or reloaded.
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Back can close the sheet but a touch outside cannot.
        dialog.setCancelable(true);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        // Clearing both focus flags lets the sheet's window take focus and use the soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // The window's current attributes are copied and then widened to full width with height
        // following the content; this is applied after show() because the window attributes are
        // set on the shown dialog.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

    }

    /**
     * Shows a sheet for switching between work opportunities and events, with Events coloured
     * green as the current choice. Work clears "apply_success" and the filters before opening the
     * work screen; Events clears the filters and "resume" and starts a new instance of this
     * screen. In both cases the sheet closes and this activity stays open underneath.
     */
    public void workEventPopup() {


        dialog2 = new BottomSheetDialog(context);
        dialog2.setContentView(R.layout.timeline_bottom_popup);

        dialog2.setOnShowListener(dialogInterface -> {
            BottomSheetDialog d = (BottomSheetDialog) dialogInterface;

            FrameLayout bottomSheet = (FrameLayout) d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
            BottomSheetBehavior bsBottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            bsBottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
            coordinatorLayout.getParent().requestLayout();
        });
        work_dialog_tv = dialog2.findViewById(R.id.time_line_tv);
        event_dialog_tv = dialog2.findViewById(R.id.popupsummary_tv);
        work_dialog_tv.setText("Work Opportunities");
        event_dialog_tv.setText("Events");

        event_dialog_tv.setTextColor(getResources().getColor(R.color.green_text));
        work_dialog_tv.setTextColor(getResources().getColor(R.color.white));
        cross_img1 = dialog2.findViewById(R.id.cross_img1);
        cross_img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();
            }
        });

        work_dialog_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CommonUtility.setGlobalString(activity, "apply_success", "");
                clearData();
                Intent intent = new Intent(activity, WorkOpportunitiesActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                dialog2.dismiss();


            }
        });
        event_dialog_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearData();
                CommonUtility.setGlobalString(activity, "resume", "");
                Intent intent = new Intent(activity, EventOpportunitiesActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                dialog2.dismiss();


            }
        });

        dialog2.setCancelable(true);
        dialog2.show();
        dialog2.setCanceledOnTouchOutside(false);
        dialog2.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog2.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

    }

    /**
     * Bottom-sheet version of the attend confirmation: it cannot be cancelled, so only Yes, the
     * maybe button or the cross close it, and only Yes sends the attend request before closing.
     */
    public void addtendingEventPopup1() {

        dialog3 = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        dialog3.setContentView(R.layout.popup_event_attending_option);

        TextView yes_tv = dialog3.findViewById(R.id.yes_tv);
        TextView maybe_tv = dialog3.findViewById(R.id.may_be_tv);
        TextView message_tv = dialog3.findViewById(R.id.message_tv);
        message_tv.setVisibility(View.VISIBLE);
        message_tv.setText("Are you sure you want to attend this event?");
        yes_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addAttendingApiCalling();
                dialog3.dismiss();
            }
        });

        maybe_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog3.dismiss();
            }
        });

        ImageView cross_img = dialog3.findViewById(R.id.cross_img);
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog3.dismiss();
            }
        });

        dialog3.setCancelable(false);
        dialog3.show();
        dialog3.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog3.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

    }

    /**
     * Attend confirmation built as an AlertDialog from an inflated layout, titled with the app
     * name and showing msg, with its cross hidden. Yes closes the dialog and then calls
     * addAttendingApiCalling; No only closes it.
     */
    private void addtendingEventPopup(final Activity activity, final Context context, String msg) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_layout_askfor_logout, null);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();

        final TextView title = dialogView.findViewById(R.id.title);
        final TextView message = dialogView.findViewById(R.id.message);
        final TextView noBtn = dialogView.findViewById(R.id.no_btn);
        final TextView yesBtn = dialogView.findViewById(R.id.yes_btn);
        final ImageView imgCross = dialogView.findViewById(R.id.img_cross);

        title.setText(context.getResources().getString(R.string.app_name));
        imgCross.setVisibility(View.GONE);

        message.setText(msg + "");
        yesBtn.setText("Yes");
        noBtn.setText("No");

        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                addAttendingApiCalling();
            }
        });

        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        });

        // The transparent window background lets the inflated layout's own background show as the
        // dialog's shape.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();

    }

    /**
     * Runs for the filter screen's request code whatever resultCode it returns. The filter icon
     * gets a dot only when "check_fliter" is "true" and at least one of event name, location type,
     * location id, from date or to date is non-empty; state and city ids do not count. For example
     * "true" with only a from date set shows the dot, while "false" or any other value shows the
     * plain icon. The search box is then emptied and page one is loaded with the new filters.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Check which request we're responding to
        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode == SELECT_FILTER) {
            if (CommonUtility.getGlobalString(activity, "check_fliter").equalsIgnoreCase("true")) {

                if (!Constant.event_name.equalsIgnoreCase("")  ||
                        !Constant.location_type.equalsIgnoreCase("") ||
                        !Constant.location_id.equalsIgnoreCase("") ||
                        !Constant.send_frm_date.equalsIgnoreCase("") ||
                        !Constant.send_to_date.equalsIgnoreCase("")) {
                    filters_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.work_filtter, 0, R.mipmap.ic_filter_dot, 0);
                } else {
                    filters_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.work_filtter, 0, 0, 0);
                }

            } else if (CommonUtility.getGlobalString(activity, "check_fliter").equalsIgnoreCase("false")) {
                filters_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.work_filtter, 0, 0, 0);
            } else {
                filters_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.work_filtter, 0, 0, 0);
            }
            // The flag is set before emptying the box so the text watcher does not send a second
            // page-one request next to the one below.
            isSearchClear = true;
            search_et.setText("");
            page_no = 1;
            onBindData(false);
        }
    }

    /**
     * Handles only the keyboard search action: it hides the keyboard, and non-blank text is stored
     * and searched from page one while blank text only shows a toast. It returns true to consume
     * the search action and false so every other action keeps its default handling.
     */
    class DoneOnEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                if (!search_et.getText().toString().trim().equals("")) {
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

}
