/*
 * Shows a two-tab list of work opportunities ("available" and "applied"), loaded page by page from
 * the "work-available" and "work-applied" endpoints with request codes 157 and 158, and refreshes
 * a notification badge when a local broadcast arrives. onBindData builds each request from the
 * search box, the static filter fields in Constant and page_no, and getSuccessResponce turns the
 * "details" array into WorkListModel rows for WorkListAdapter. A tapped row copies its fields into
 * the global string store, and viewJobDetailsPopup reads them back into a bottom sheet. The
 * sheet's Apply button opens a DialogCommon confirmation, which is then handled in
 * onDialogDismissFlag. State shared across these steps includes selectedTab, page_no,
 * modelArrayList, the Constant filter fields that clearData resets, and global keys such as
 * "apply_success", "resume" and "check_fliter".
 */
package com.evrevio.Opportunities;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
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
import androidx.core.widget.NestedScrollView;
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
import com.evrevio.Activity.Pages.Jobs.JobDetailsActivity;
import com.evrevio.Activity.Pages.Jobs.PreScreenQuestionAnswerActivity;
import com.evrevio.Activity.Pages.PageHomeActivity;
import com.evrevio.Activity.Pages.PagesListActivity;
import com.evrevio.Activity.ViewUserProfileActivity;
import com.evrevio.Activity.chat.ChatTabActivity;
import com.evrevio.Activity.chat.ChattingGroupActivity;
import com.evrevio.Activity.chat.ChattingOneToOneActivity;
import com.evrevio.Adapter.Opportunities.WorkListAdapter;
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
 * Passed as the callback object to WorkListAdapter, VollyApiActivity and DialogCommon, so list
 * taps, server responses and the apply confirmation all come back to methods of this activity.
 */
public class WorkOpportunitiesActivity extends SuperActivity implements RecyclerInterface, onDialogDismissCustom {
    private Context context;
    private Activity activity;
    private EditText search_et;
    private CircleImageView profile_tv;
    private TextView work_tv, work_oppor_tv, events_oppor_tv, filters_tv,cancel_tv;
    private TextView work_applied_tv, work_available_tv, home_tv, opportunities_tv, connections_tv, channel_tv, pages_tv, notif_count;
    /**
     * Runs for broadcasts matching intentFilter, whose only action is "com.activity.HomeActivity".
     * It re-reads the stored unread count and then restyles the bell and updates the badge.
     */
    private BroadcastReceiver bReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setNotificationIcon();
            notificationIcon();
        }
    };
    LocalBroadcastManager bManager;
    IntentFilter intentFilter;
    private ImageView img_header_chat, img_notification, img_search, img_menu, wing_click_img, header_page, oppretituey_page, header_group;
    private TextView header_title_tv, work_applied, work_avaliable;
    private View work_avaliable_line, work_applied_line;
    NestedScrollView nestedScrollView;
    RelativeLayout apply_rel;
    RecyclerView recyclerView;
    ImageView cross_img,cross_img1;
    private BottomSheetDialog dialog,dialog2;
    private UiModeManager uiModeManager;
    int getThemeMode;
    ImageView profile_pic;
    TextView title_dialog_tv, designation_dialog_tv, time_dialog_tv, description_dialog_tv, location_dialog_tv, employment_type_dialog_tv, company_name_dialog_tv, skills_required, apply_tv,work_dialog_tv,event_dialog_tv;
    WorkListAdapter adapter;
    ArrayList<WorkListModel> modelArrayList;
    TextView error_tv;
    /**
     * 1-based page number sent as "page". Every fresh load resets it to 1 first, and a response
     * handled while it is 1 clears modelArrayList and installs a new adapter instead of appending
     * rows.
     */
    int page_no = 1;
    /**
     * Set when a search is submitted and emptied when the box is cleared. onBindData reads
     * search_et directly, so the request never uses this field.
     */
    String value_of_sarch_bar = "";
    private EndlessRecyclerViewScrollListener scrollListener;
    private VollyApiActivity vollyApiActivity;
    /**
     * The two tab keys are the only values ever assigned to selectedTab. That is why the reference
     * comparison in the finally block of getSuccessResponce matches the same way equalsIgnoreCase
     * does.
     */
    String WORKED_AVAILABLE_TAB = "WORKED_AVAILABLE_TAB";
    String WORKED_APPLIED_TAB = "WORKED_APPLIED_TAB";
    /**
     * Selects the endpoint and request code in onBindData, the Apply/Applied state in
     * viewJobDetailsPopup, and the empty-list message.
     */
    String selectedTab = WORKED_AVAILABLE_TAB;
    private HashMap<String, String> urlParameter;
    /**
     * One-shot flag set by onActivityResult just before it clears the search box. The TextWatcher
     * sees it, skips its own reload and resets it to false, because onActivityResult starts the
     * load itself.
     */
    boolean isSearchClear = false;
    private DialogCommon dialogConfirm;
    int lastposition;
    /**
     * Request code for the filter screen; onActivityResult reacts only to this value.
     */
    int SELECT_FILTER=11;
    String theme_type = "";
    /**
     * Tracks whether bReceiver is registered in the onResume/onPause cycle. onPause clears it and
     * the next onResume registers the receiver again.
     */
    boolean isRegister=false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_opportunities);
        activity = this;
        context = this;
        getThemeMode = CommonUtility.themeMode(this);

        AdView mAdView = findViewById(R.id.ad_view_opportunity);
        CommonUtility.showAddverties(mAdView);
        work_avaliable_line = findViewById(R.id.work_avaliable_line);
        work_applied_line = findViewById(R.id.work_applied_line);
        // The receiver is registered here once; onResume and onPause then handle registration
        // across later resumes.
        bManager = LocalBroadcastManager.getInstance(this);
        intentFilter = new IntentFilter();
        intentFilter.addAction("com.activity.HomeActivity");
        bManager.registerReceiver(bReceiver,
                intentFilter);
        work_tv = (TextView) findViewById(R.id.work_tv);
        work_tv.setOnClickListener(this);
        work_oppor_tv = (TextView) findViewById(R.id.work_oppor_tv);
        events_oppor_tv = (TextView) findViewById(R.id.events_oppor_tv);
        work_applied_tv = (TextView) findViewById(R.id.work_applied_tv);
        work_available_tv = (TextView) findViewById(R.id.work_available_tv);
        cancel_tv = (TextView) findViewById(R.id.cancel_tv);
        cancel_tv.setOnClickListener(this);
        work_oppor_tv.setOnClickListener(this);
        events_oppor_tv.setOnClickListener(this);
        work_applied_tv.setOnClickListener(this);
        work_available_tv.setOnClickListener(this);
        img_header_chat = (ImageView) findViewById(R.id.img_header_chat);
        img_header_chat.setOnClickListener(this);
        header_title_tv = (TextView) findViewById(R.id.header_title_tv);
        header_title_tv.setVisibility(View.VISIBLE);
        header_title_tv.setText("Opportunities");
        Paris.style(header_title_tv).apply(R.style.myTextWhiteDemi1);
        filters_tv = (TextView) findViewById(R.id.filters_tv);
        filters_tv.setOnClickListener(this);
        work_avaliable = (TextView) findViewById(R.id.work_avaliable);
        work_avaliable.setOnClickListener(this);
        work_applied = (TextView) findViewById(R.id.work_applied);
        work_applied.setOnClickListener(this);
        notif_count = (TextView) findViewById(R.id.notif_count);
        img_notification = (ImageView) findViewById(R.id.img_notification);
        img_notification.setOnClickListener(this);
        img_search = (ImageView) findViewById(R.id.img_search);
        img_search.setOnClickListener(this);
        img_menu = (ImageView) findViewById(R.id.img_menu);
        img_menu.setOnClickListener(this);
        wing_click_img = (ImageView) findViewById(R.id.wing_click_img);
        wing_click_img.setOnClickListener(this);
        header_page = (ImageView) findViewById(R.id.header_page);
        header_page.setOnClickListener(this);
        profile_tv = (CircleImageView) findViewById(R.id.profile_tv);
        profile_tv.setOnClickListener(this);
        header_group = (ImageView) findViewById(R.id.header_group);

        header_group.setOnClickListener(this);
        home_tv = (TextView) findViewById(R.id.home_tv);
        home_tv.setOnClickListener(this);
        oppretituey_page = (ImageView) findViewById(R.id.oppretituey_page);
        oppretituey_page.setOnClickListener(this);
        pages_tv = (TextView) findViewById(R.id.pages_tv);
        pages_tv.setOnClickListener(this);
        channel_tv = (TextView) findViewById(R.id.channel_tv);
        channel_tv.setOnClickListener(this);
        connections_tv = (TextView) findViewById(R.id.connections_tv);
        connections_tv.setOnClickListener(this);
        opportunities_tv = (TextView) findViewById(R.id.opportunities_tv);
        opportunities_tv.setOnClickListener(this);
        search_et = (EditText) findViewById(R.id.search_et);
        opportunities_tv = (TextView) findViewById(R.id.opportunities_tv);
        // The bottom bar marks Opportunities as the active tab: it gets the active icon and the
        // mybottombartext style, and the other four get inactive icons and the deactivated style.
        home_tv.setCompoundDrawablesWithIntrinsicBounds(0
                , R.mipmap.ic_home_inactive
                , 0, 0);
        opportunities_tv.setCompoundDrawablesWithIntrinsicBounds(0
                , R.mipmap.ic_opportunities_active
                , 0, 0);
        connections_tv.setCompoundDrawablesWithIntrinsicBounds(0
                , R.mipmap.ic_connections_inactive
                , 0, 0);
        channel_tv.setCompoundDrawablesWithIntrinsicBounds(0
                , R.mipmap.ic_channels_inactive
                , 0, 0);
        pages_tv.setCompoundDrawablesWithIntrinsicBounds(0
                , R.mipmap.ic_pages_inactive
                , 0, 0);
        Paris.style(home_tv).apply(R.style.mybottombartextDeactive);
        Paris.style(opportunities_tv).apply(R.style.mybottombartext);
        Paris.style(connections_tv).apply(R.style.mybottombartextDeactive);
        Paris.style(channel_tv).apply(R.style.mybottombartextDeactive);
        Paris.style(pages_tv).apply(R.style.mybottombartextDeactive);
        // On this screen the header hides the page, group, opportunity, search and wing icons and
        // shows the notification, menu, chat and profile icons.
        header_group.setVisibility(View.GONE);
        header_page.setVisibility(View.GONE);
        oppretituey_page.setVisibility(View.GONE);
        img_search.setVisibility(View.GONE);
        wing_click_img.setVisibility(View.GONE);
        img_notification.setVisibility(View.VISIBLE);
        img_menu.setVisibility(View.VISIBLE);
        img_header_chat.setVisibility(View.VISIBLE);
        profile_tv.setVisibility(View.VISIBLE);
        modelArrayList = new ArrayList<>();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        error_tv = (TextView) findViewById(R.id.error_tv);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(llm);
        // The adapter holds the same modelArrayList instance, so notifyDataSetChanged after
        // appending rows is enough for later pages. Page 1 replaces the adapter in
        // getSuccessResponce.
        adapter = new WorkListAdapter(activity, modelArrayList, this);
        recyclerView.setAdapter(adapter);

        // onLoadMore asks for the next page only if the list already holds at least
        // Constant.lazyLoadingLimit rows. With a limit of 10, a first page of 7 rows never
        // triggers a second request, while 10 rows raise page_no to 2 and load with the progress
        // indicator.
        scrollListener = new EndlessRecyclerViewScrollListener(llm) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (modelArrayList.size() >= Constant.lazyLoadingLimit) {
                    page_no++;
                    onBindData(true);
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        // Before the first request, clearData wipes filter values that other screens may have left
        // in Constant, so the initial list is unfiltered.
        page_no = 1;
        clearData();
        onBindData(false);

        // The header avatar is loaded only when a profile picture URL is stored; otherwise the
        // view keeps its layout image.
        if (!CommonUtility.getGlobalString(activity, "profile_pic").
                equalsIgnoreCase("")) {

            Utils.displayImageUsingList(context, CommonUtility.getGlobalString(activity, "profile_pic"),
                    profile_tv, R.mipmap.phl_user_gray);
        }

        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = search_et.getText()
                        .toString()
                        .trim();
                String text1 = search_et.getText()
                        .toString()
                        .trim()
                        .toLowerCase(Locale.getDefault());
                int textlength = search_et.getText()
                        .length();

                // Exceptions from the view and keyboard calls are swallowed, so a failed reload
                // leaves the list as it was.
                try {
                    if (text.equalsIgnoreCase("")) {
                        cancel_tv.setVisibility(View.GONE);
                        Utils.hideKeyboard(activity);
                        value_of_sarch_bar = "";
                        recyclerView.setVisibility(View.VISIBLE);
                        error_tv.setVisibility(View.GONE);
                        if (!isSearchClear) {
                            page_no = 1;
                            onBindData(true);
                        } else {
                            isSearchClear = false;
                        }
                    } else {
                        cancel_tv.setVisibility(View.VISIBLE);

                    }
                } catch (Exception e) {

                }
            }
        });

        search_et.setOnEditorActionListener(new DoneOnEditorActionListener());
    }

    /**
     * Chat-type notifications ("chat" or "new_group") open the one-to-one chat when
     * Constant.chat_type is "1" and the group chat otherwise. Any other source opens the
     * notification list.
     */
    private void notificationClick(String n_from) {
        if (n_from.equalsIgnoreCase("chat") || n_from.equalsIgnoreCase("new_group")) {
            Intent inchat;
            if (Constant.chat_type.equalsIgnoreCase("1"))
                inchat = new Intent(WorkOpportunitiesActivity.this, ChattingOneToOneActivity.class);
            else
                inchat = new Intent(WorkOpportunitiesActivity.this, ChattingGroupActivity.class);
            startActivity(inchat);
            overridePendingTransition(0, 0);
        } else {
            Intent in = new Intent(WorkOpportunitiesActivity.this, NotificationListActivity.class);
            startActivity(in);
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Applies the notification_home style to the bell whether or not an unread count is stored.
     */
    private void setNotificationIcon() {
        if (!CommonUtility.getGlobalString(this, "unread_notification").equalsIgnoreCase("")
                && !CommonUtility.getGlobalString(this, "unread_notification").equalsIgnoreCase("0")) {
            Paris.style(img_notification).apply(R.style.notification_home);
        } else {
            Paris.style(img_notification).apply(R.style.notification_home);
        }
    }

    /**
     * An empty or "0" count hides the badge (INVISIBLE, so it keeps its space) and stops any
     * shake. Any other value, for example "3", is shown as badge text and restarts the shake
     * animation on the bell.
     */
    private void notificationIcon() {
        String noti_count = "" + CommonUtility.getGlobalString(activity, "unread_notification");
        if (noti_count.equalsIgnoreCase("") || noti_count.equalsIgnoreCase("0")) {
            notif_count.setVisibility(View.INVISIBLE);
            img_notification.clearAnimation();
        } else {
            notif_count.setVisibility(View.VISIBLE);
            notif_count.setText(noti_count);
            final Animation anim = AnimationUtils.loadAnimation(this, R.anim.shake);
            img_notification.startAnimation(anim);
        }
    }

    /**
     * Dispatches every click registered in onCreate by view id. Ids not listed, such as
     * header_group, header_page, oppretituey_page, img_search and wing_click_img, do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.work_oppor_tv:
                Utils.hideKeyboard(activity);
                break;
            case R.id.events_oppor_tv:
                Utils.hideKeyboard(activity);
                // Filters are cleared before leaving, so the events screen does not start with
                // work filters set in Constant.
                clearData();
                Intent in = new Intent(activity, EventOpportunitiesActivity.class);
                startActivity(in);
                overridePendingTransition(0, 0);
                break;


            // Clearing search_et runs the TextWatcher, which, with isSearchClear false, resets
            // page_no to 1 and loads once. The following onBindData(false) then requests page 1
            // again for the applied tab without the progress indicator.
            case R.id.work_applied_tv:
                Utils.hideKeyboard(activity);
                // These styled buttons and the underlined work_avaliable/work_applied tabs below
                // both switch selectedTab. Each set restyles only its own views.
                Paris.style(work_available_tv).apply(R.style.myButtonBlackMedium);
                Paris.style(work_applied_tv).apply(R.style.myButtonMedium);
                selectedTab = WORKED_APPLIED_TAB;
                clearData();
                search_et.setText("");
                onBindData(false);
                break;
            case R.id.work_available_tv:
                Utils.hideKeyboard(activity);

                Paris.style(work_available_tv).apply(R.style.myButtonMedium);
                Paris.style(work_applied_tv).apply(R.style.myButtonBlackMedium);
                selectedTab = WORKED_AVAILABLE_TAB;
                clearData();
                search_et.setText("");
                onBindData(false);
                break;
            case R.id.img_header_chat:
                Utils.hideKeyboard(activity);
                Intent in1 = new Intent(activity, ChatTabActivity.class);
                startActivity(in1);
                overridePendingTransition(0, 0);
                break;
            case R.id.filters_tv:
                Utils.hideKeyboard(activity);
                Intent in2 = new Intent(activity, WorkOpportunitiesFilterActivity.class);
                // The filter screen returns through onActivityResult with SELECT_FILTER, where the
                // filter dot and the list are refreshed.
                startActivityForResult(in2, SELECT_FILTER);
                overridePendingTransition(0, 0);
                break;

            case R.id.work_avaliable:
                Utils.hideKeyboard(activity);
                selectedTab = WORKED_AVAILABLE_TAB;
                clearData();
                work_avaliable.setTextColor(getResources().getColor(R.color.green_text));
                work_applied.setTextColor(getResources().getColor(R.color.off_gray));
                work_applied_line.setVisibility(View.GONE);
                work_avaliable_line.setVisibility(View.VISIBLE);
                search_et.setText("");
                onBindData(false);
                break;
            // Clearing the text already reloads page 1 through the TextWatcher. The extra load
            // here runs only when the list is empty at this point, for example after a search that
            // returned no rows.
            case R.id.cancel_tv:
                search_et.setText("");
                Utils.hideKeyboard(activity);
                if(modelArrayList.size()==0){
                    page_no=1;
                    onBindData(false);
                }
                break;
            case R.id.work_applied:
                Utils.hideKeyboard(activity);
                selectedTab = WORKED_APPLIED_TAB;
                clearData();
                work_avaliable.setTextColor(getResources().getColor(R.color.off_gray));
                work_applied.setTextColor(getResources().getColor(R.color.green_text));
                work_avaliable_line.setVisibility(View.GONE);
                work_applied_line.setVisibility(View.VISIBLE);
                search_et.setText("");
                onBindData(false);
                break;
            // Unlike most navigation in this switch, the notification and menu entries finish this
            // activity after starting the next one, and both clear the filters first.
            case R.id.img_notification:
                Utils.hideKeyboard(activity);
                clearData();
                Intent in3 = new Intent(activity, NotificationListActivity.class);
                startActivity(in3);
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.img_menu:
                Utils.hideKeyboard(activity);
                clearData();
                Intent in9 = new Intent(activity, MenuOptionListActivity.class);
                startActivity(in9);
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.work_tv:
                Utils.hideKeyboard(activity);
                workEventPopup();
                break;
            case R.id.profile_tv:
                Utils.hideKeyboard(activity);
                clearData();
                // The profile entry also resets Constant.filter_skills_cloud_name, which clearData
                // does not touch.
                Constant.filter_skills_cloud_name = "";
                Intent in5 = new Intent(activity, ViewUserProfileActivity.class);
                startActivity(in5);
                overridePendingTransition(0, 0);
                break;

             case R.id.pages_tv:
                Utils.hideKeyboard(activity);

                Intent in6 = new Intent(activity, PagesListActivity.class);
                startActivity(in6);
                overridePendingTransition(0, 0);
                break;
            case R.id.home_tv:
                Utils.hideKeyboard(activity);
                Intent in8 = new Intent(activity, HomeActivity.class);
                startActivity(in8);
                overridePendingTransition(0, 0);
                break;
            // Already on Opportunities, so this only hides the keyboard.
            case R.id.opportunities_tv:
                Utils.hideKeyboard(activity);
                break;
            case R.id.connections_tv:
                Utils.hideKeyboard(activity);
                Intent in7 = new Intent(activity, AllConnectionsListActivity.class);
                startActivity(in7);
                overridePendingTransition(0, 0);
                break;
            case R.id.channel_tv:
                Utils.hideKeyboard(activity);
                Intent in10 = new Intent(activity, GroupInvitationsListActivity.class);
                startActivity(in10);
                overridePendingTransition(0, 0);
                break;
        }
    }

    // and this onEditorAction is for edit text listener
    class DoneOnEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the keyboard's search action is consumed (returns true). Other actions return
            // false so the default editor handling still runs. An empty or blank query shows a
            // toast and sends no request.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                String text = search_et.getText().toString().trim();

                if (!text.equals("")) {
                    value_of_sarch_bar = search_et.getText().toString().trim();
                    // A new query always restarts at page 1, so getSuccessResponce replaces the
                    // old rows instead of appending.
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

    /**
     * Every request carries the stored user id and auth token, the current search text, each
     * Constant filter and the page/limit pair. The "" + prefix turns each value into a String for
     * the map. The selected tab decides the endpoint and whether 157 or 158 is the request code
     * getSuccessResponce switches on. Without a network connection it shows a toast and an error
     * text, hides the list and sends nothing.
     */
    private void onBindData(boolean showProgress) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            // The live text in search_et is used, not value_of_sarch_bar, so typed but unsubmitted
            // text also narrows tab switches and page loads.
            urlParameter.put("search", "" + search_et.getText().toString().trim());
            urlParameter.put("designation", "" + Constant.search_desigination_name);
            urlParameter.put("company_name", "" + Constant.search_company_name);
            urlParameter.put("employment_type", "" + Constant.page_job_emp_type_id);
            urlParameter.put("location", "" + Constant.location_id);
            urlParameter.put("state", "" + Constant.opportunity_state_id);
            urlParameter.put("city", "" + Constant.opportunity_city_id);
            urlParameter.put("location_type", "" + Constant.location_type);
            urlParameter.put("skill_name", "" + Constant.filter_skills_name);
            // Limit and the page-size check in onLoadMore and getSuccessResponce all use
            // Constant.lazyLoadingLimit, so changing that constant changes paging consistently.
            urlParameter.put("page", "" + page_no);
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            vollyApiActivity = null;
            if (selectedTab.equalsIgnoreCase(WORKED_AVAILABLE_TAB))
                vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "work-available", 157, showProgress);
            else
                vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "work-applied", 158, showProgress);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Resets every static filter field that onBindData sends, plus their name and id companions,
     * to "". It also removes the filter dot from filters_tv and blanks the global "check_fliter"
     * flag. Callers run it before a fresh unfiltered load or before leaving for another screen.
     */
    private void clearData() {
        Constant.search_desigination_name = "";
        Constant.search_company_name = "";
        Constant.skill_name = "";
        Constant.filter_skills_name = "";
        Constant.page_job_emp_type_id = "";
        Constant.emp_type = "";
        Constant.skill_id = "";
        Constant.filter_skills_id = "";
        Constant.search_designation_id = "";
        Constant.search_company_id = "";
        Constant.location_id ="";
        Constant.location_name ="";
        Constant.location_type ="";
        Constant.opportunity_state_id ="";
        Constant.opportunity_state_name ="";
        Constant.opportunity_city_id ="";
        Constant.opportunity_city_name ="";
        filters_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.work_filtter
                , 0
                , 0, 0);

        CommonUtility.setGlobalString(activity,"check_fliter","");
    }

    @Override
    public void onBackPressed() {
        // The filters are cleared after super.onBackPressed, so the next screen that reads
        // Constant finds them empty.
        super.onBackPressed();
        clearData();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Registers bReceiver only while the flag is false, and onPause resets the flag. The
        // notification badge therefore updates only while the screen is in the foreground.
        if(!isRegister) {
            isRegister=true;
            bManager.registerReceiver(bReceiver,intentFilter);
        }

        // A stored "apply_success" of "yes" switches to the applied tab and reloads page 1. The
        // flag is blanked first so it is acted on only once. Only the styled tab buttons are
        // restyled here, not the underlined tabs.
        if (CommonUtility.getGlobalString(activity, "apply_success").
                equalsIgnoreCase("yes")) {
            selectedTab=WORKED_APPLIED_TAB;
            CommonUtility.setGlobalString(activity, "apply_success", "");
            Paris.style(work_available_tv).apply(R.style.myButtonBlackMedium);
            Paris.style(work_applied_tv).apply(R.style.myButtonMedium);
            page_no = 1;
            onBindData(false);
        } else {
            Paris.style(work_oppor_tv).apply(R.style.myButtonMedium);

        }

        notificationIcon();
        setNotificationIcon();
        // A stored "resume" of "yes" reopens the job sheet from the values still stored by
        // itemClick. viewJobDetailsPopup blanks the key itself, and the else branch blanks any
        // other value.
        if (CommonUtility.getGlobalString(activity, "resume").
                equalsIgnoreCase("yes")) {
            viewJobDetailsPopup();
        } else {
            CommonUtility.setGlobalString(activity, "resume", "");
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        isRegister=false;
        // Unregisters bReceiver and clears isRegister, so the next onResume registers it again.
        bManager.unregisterReceiver(bReceiver);
    }

    /**
     * Status "1" parses the "details" array, status "4" logs the user out with the server message,
     * and any other status shows the message with a "No Data Found" text. The 157 and 158 branches
     * parse rows the same way; 158 also sets the empty-list view inside the branch.
     */
    @Override
    public void getSuccessResponce(JSONObject response, int request_code) {
        try {
            JSONArray jsonArray;
            WorkListModel model;
            final String msg = response.optString("msg");
            switch (request_code) {
                case 157:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        // getJSONArray throws when "details" is missing or not an array. The catch
                        // below logs the error, and the finally block still sets the empty or list
                        // view.
                        jsonArray = response.getJSONArray("details");

                        if (page_no == 1) {
                            modelArrayList.clear();
                        }
                        // Sets the scroll listener's public loading field to false when the batch
                        // is shorter than the limit (for example 6 of 10) and to true when it is
                        // full.
                        if ((jsonArray != null) && (jsonArray.length() < Constant.lazyLoadingLimit)) {
                            scrollListener.loading = false;
                        } else {
                            scrollListener.loading = true;
                        }
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            model = new WorkListModel();
                            model.setJob_id("" + jsonObject.optString("job_id"));
                            model.setUser_id("" + jsonObject.optString("user_id"));
                            model.setCompany_page_id("" + jsonObject.optString("company_page_id"));
                            model.setJob_title("" + jsonObject.optString("job_title"));
                            model.setCompany_name("" + jsonObject.optString("company_name"));
                            model.setLocation("" + jsonObject.optString("location_text"));
                            model.setEmployment_type("" + jsonObject.optString("employment_type"));
                            model.setReceive_applicants("" + jsonObject.optString("receive_applicants"));
                            model.setExternal_link("" + jsonObject.optString("external_link"));
                            model.setJob_description(CommonUtility.decodeEmoji("" + jsonObject.optString("job_description")));
                            model.setSkill_name("" + jsonObject.optString("skill_name"));
                            model.setPayable_amount("" + jsonObject.optString("payable_amount"));
                            model.setPay_status("" + jsonObject.optString("pay_status"));
                            model.setPage_name("" + jsonObject.optString("page_name"));
                            model.setPage_logo("" + jsonObject.optString("page_logo"));
                            model.setPage_created_date("" + jsonObject.optString("page_created_date"));
                            // The server's "created" value is passed through checkString,
                            // converted to local time in the yyyy-MM-dd HH:mm:ss pattern, and then
                            // turned into display text by calculateTime before it is stored.
                            model.setCreated(CommonUtility.calculateTime(CommonUtility.convertDateTimeIntoLocal("" + CommonUtility.checkString(jsonObject.optString("created")), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss"));
                            modelArrayList.add(model);
                        }
                        // Page 1 gets a new adapter. Later pages only notify the existing one,
                        // because it already holds modelArrayList with the new rows appended.
                        if (page_no == 1) {
                            adapter = new WorkListAdapter(activity, modelArrayList, this);
                            recyclerView.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                        error_tv.setVisibility(View.VISIBLE);
                        error_tv.setText("No Data Found");
                        recyclerView.setVisibility(View.GONE);
                    }

                    break;
                case 158:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        jsonArray = response.getJSONArray("details");

                        if (page_no == 1) {
                            modelArrayList.clear();
                        }
                        if ((jsonArray != null) && (jsonArray.length() < Constant.lazyLoadingLimit)) {
                            scrollListener.loading = false;
                        } else {
                            scrollListener.loading = true;
                        }
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            model = new WorkListModel();
                            model.setJob_id("" + jsonObject.optString("job_id"));
                            model.setUser_id("" + jsonObject.optString("user_id"));
                            model.setCompany_page_id("" + jsonObject.optString("company_page_id"));
                            model.setJob_title("" + jsonObject.optString("job_title"));
                            model.setCompany_name("" + jsonObject.optString("company_name"));
                            model.setLocation("" + jsonObject.optString("location_text"));
                            model.setEmployment_type("" + jsonObject.optString("employment_type"));
                            model.setReceive_applicants("" + jsonObject.optString("receive_applicants"));
                            model.setExternal_link("" + jsonObject.optString("external_link"));
                            model.setJob_description(CommonUtility.decodeEmoji("" + jsonObject.optString("job_description")));
                            model.setSkill_name("" + jsonObject.optString("skill_name"));
                            model.setPayable_amount("" + jsonObject.optString("payable_amount"));
                            model.setPay_status("" + jsonObject.optString("pay_status"));
                            model.setPage_name("" + jsonObject.optString("page_name"));
                            model.setPage_logo("" + jsonObject.optString("page_logo"));
                            model.setPage_created_date("" + jsonObject.optString("page_created_date"));
                            model.setCreated(CommonUtility.calculateTime(CommonUtility.convertDateTimeIntoLocal("" + CommonUtility.checkString(jsonObject.optString("created")), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss"));
                            modelArrayList.add(model);
                        }
                        // On the applied tab an empty first page shows "No work applied" directly,
                        // while non-empty results make sure the list is visible again.
                        if (modelArrayList.size() == 0) {
                            error_tv.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                            error_tv.setText("No work applied");
                        } else {
                            error_tv.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                        if (page_no == 1) {
                            adapter = new WorkListAdapter(activity, modelArrayList, this);
                            recyclerView.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                        error_tv.setVisibility(View.VISIBLE);
                        error_tv.setText("No Data Found");
                        recyclerView.setVisibility(View.GONE);
                    }

                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (modelArrayList != null && modelArrayList.size() <= 0) {
                error_tv.setVisibility(View.VISIBLE);
                if (selectedTab == WORKED_AVAILABLE_TAB)
                    error_tv.setText("No work available");
                else
                    error_tv.setText("No work applied");
                recyclerView.setVisibility(View.GONE);
            } else {
                error_tv.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getErrorResponce(String error, int request_code) {

    }

    @Override
    public boolean isFlag() {
        return false;
    }

    @Override
    public void setFlag(boolean flag) {
    }

    /**
     * "view_request" clears "apply_success" and copies the row into the global string store under
     * the keys viewJobDetailsPopup reads. It also sets Constant.job_id, page_id and job_title,
     * then opens the sheet. "image_click" opens the company page for that row. Any other type is
     * ignored, and position must index modelArrayList.
     */
    @Override
    public void itemClick(int position, String type) {
        if (type.equalsIgnoreCase("view_request")) {
            CommonUtility.setGlobalString(activity, "apply_success", "");
            WorkListModel model = modelArrayList.get(position);
            CommonUtility.setGlobalString(activity, "page_logo", model.getPage_logo());
            CommonUtility.setGlobalString(activity, "job_title", model.getJob_title());
            CommonUtility.setGlobalString(activity, "page_name", model.getPage_name());
            CommonUtility.setGlobalString(activity, "time", model.getCreated());
            CommonUtility.setGlobalString(activity, "description", model.getJob_description());
            CommonUtility.setGlobalString(activity, "location", model.getLocation());
            CommonUtility.setGlobalString(activity, "emp_type", model.getEmployment_type());
            CommonUtility.setGlobalString(activity, "company_name", model.getCompany_name());
            CommonUtility.setGlobalString(activity, "skills", model.getSkill_name());
            CommonUtility.setGlobalString(activity, "external_link", model.getExternal_link());
            CommonUtility.setGlobalString(activity, "job_id", model.getJob_id());
            CommonUtility.setGlobalString(activity, "company_page_id", model.getCompany_page_id());
            CommonUtility.setGlobalString(activity, "company_page_name", model.getCompany_name());
            CommonUtility.setGlobalString(activity, "company_page_logo", model.getPage_logo());
            Constant.job_id = model.getJob_id();
            Constant.page_id = model.getCompany_page_id();
            Constant.job_title = model.getJob_title();
            viewJobDetailsPopup();
        } else if (type.equalsIgnoreCase("image_click")) {
                Constant.page_id = modelArrayList.get(position).getCompany_page_id();
                Intent in = new Intent(activity, PageHomeActivity.class);
                startActivity(in);
                overridePendingTransition(0, 0);
        }
    }

    @Override
    public boolean onDialogDismiss(boolean isdismiss) {
        return false;
    }

    /**
     * Runs after the apply confirmation. It relies on dialog and dialogConfirm, which are set when
     * the sheet and the confirmation are created, and ignores both arguments. A stored external
     * link opens in a browser with ACTION_VIEW. Without a link, the pre-screen question screen
     * opens with From set to APPLY_POST.
     */
    @Override
    public void onDialogDismissFlag(boolean isdismiss, int request_code) {
        dialog.dismiss();
        dialogConfirm.confirmDialogDismiss();
        if(CommonUtility.getGlobalString(activity,"external_link")!=null &&
                !CommonUtility.getGlobalString(activity,"external_link").equalsIgnoreCase("")){
            if (CommonUtility.getGlobalString(activity,"external_link").startsWith("http://") || CommonUtility.getGlobalString(activity,"external_link").startsWith("https://")) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(CommonUtility.getGlobalString(activity,"external_link"))));
            }else{
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://" +CommonUtility.getGlobalString(activity,"external_link"))));
            }
        }else {
            Intent in = new Intent(activity, PreScreenQuestionAnswerActivity.class);
            in.putExtra("From", "APPLY_POST");
            startActivity(in);
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Builds the job sheet only from values in the global string store, not from modelArrayList.
     * That lets onResume reopen it from the stored "resume" flag after itemClick has filled those
     * values.
     */
    public void viewJobDetailsPopup() {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_view_work);
        // Once shown, the peek height is set to the sheet's full height, so the sheet opens fully
        // expanded instead of partly collapsed.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });
        // Blanking "resume" here means onResume reopens the sheet at most once per stored request.
        CommonUtility.setGlobalString(activity, "resume", "");
        profile_pic = (ImageView) dialog.findViewById(R.id.profile_pic);
        title_dialog_tv = (TextView) dialog.findViewById(R.id.title_dialog_tv);
        designation_dialog_tv = (TextView) dialog.findViewById(R.id.designation_dialog_tv);
        time_dialog_tv = (TextView) dialog.findViewById(R.id.time_dialog_tv);
        description_dialog_tv = (TextView) dialog.findViewById(R.id.description_dialog_tv);
        location_dialog_tv = (TextView) dialog.findViewById(R.id.location_dialog_tv);
        employment_type_dialog_tv = (TextView) dialog.findViewById(R.id.employment_type_dialog_tv);
        company_name_dialog_tv = (TextView) dialog.findViewById(R.id.company_name_dialog_tv);
        skills_required = (TextView) dialog.findViewById(R.id.skills_required);
        apply_rel = (RelativeLayout) dialog.findViewById(R.id.apply_rel);
        cross_img = (ImageView) dialog.findViewById(R.id.cross_img);
        apply_tv = (TextView) dialog.findViewById(R.id.apply_tv);

        if (!CommonUtility.getGlobalString(activity, "page_logo").
                equalsIgnoreCase("")) {
            // Spaces in the stored logo URL are replaced with %20 before loading. An empty logo
            // leaves the view's layout image.
            Utils.displayImageUsingList(context, CommonUtility.getGlobalString(activity, "page_logo").
                    replaceAll(" ", "%20"), profile_pic, R.mipmap.phl_user_gray_rec);
        }
        // Opens the company page for whatever Constant.page_id currently holds, which itemClick
        // set for this row.
        profile_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent in = new Intent(activity, PageHomeActivity.class);
                startActivity(in);
                overridePendingTransition(0, 0);
            }
        });
        title_dialog_tv.setText(CommonUtility.getGlobalString(activity, "job_title"));
        designation_dialog_tv.setText(CommonUtility.getGlobalString(activity, "company_name"));
        time_dialog_tv.setText(CommonUtility.getGlobalString(activity, "time"));
        description_dialog_tv.setText(CommonUtility.getGlobalString(activity, "description"));
        location_dialog_tv.setText(CommonUtility.getGlobalString(activity, "location"));
        employment_type_dialog_tv.setText(CommonUtility.getGlobalString(activity, "emp_type"));
        company_name_dialog_tv.setText(CommonUtility.getGlobalString(activity, "company_name"));
        skills_required.setText(CommonUtility.getGlobalString(activity, "skills"));

        // On the available tab the button reads "Apply" and is enabled. On the applied tab it
        // reads "Applied" and is disabled, so the confirmation can only start for jobs not yet
        // applied to.
        if (selectedTab.equalsIgnoreCase(WORKED_AVAILABLE_TAB)) {
            apply_tv.setText("Apply");
            apply_rel.setClickable(true);
            apply_rel.setEnabled(true);
            Paris.style(apply_rel).apply(R.style.myButton);
            apply_tv.setCompoundDrawablesWithIntrinsicBounds(
                    0
                    , 0
                    , 0, 0);

        } else {
            apply_tv.setText("Applied");
            apply_rel.setClickable(false);
            apply_rel.setEnabled(false);
            Paris.style(apply_rel).apply(R.style.myAttendingBack);
            apply_tv.setCompoundDrawablesWithIntrinsicBounds(
                    0
                    , 0
                    , 0, 0);

        }
        // Collapses long descriptions behind a green, underlined "See More" label.
        ReadMoreOption readMoreOption = new ReadMoreOption.Builder(context)
                .textLength(150, 2)
                .moreLabel("See More")
                .moreLabelColor(context.getResources().getColor(R.color.green_text))
                .lessLabelColor(context.getResources().getColor(R.color.green_text))
                .labelUnderLine(true)
                .build();

        if (!CommonUtility.getGlobalString(activity, "description").equalsIgnoreCase("")) {
            String s = CommonUtility.getGlobalString(activity, "description");
            final String[] split = s.split("\\s+");
            for (int j = 0; j < split.length; j++) {
                if (split[j].startsWith("@")) {
                    s = s.replace(split[j], "<font color=#00D508>" + split[j] + "</font>");
                }
            }

            // The stored description is parsed as HTML before it goes into the collapsible text
            // view.
            readMoreOption.addReadMoreTo(description_dialog_tv, Html.fromHtml(CommonUtility.getGlobalString(activity, "description")));
            // Tapping the description opens the full job details screen for the stored page and
            // job ids and closes the sheet. This listener is attached only when a description
            // exists.
            description_dialog_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Constant.page_id = CommonUtility.getGlobalString(activity, "company_page_id");
                    Constant.job_id = CommonUtility.getGlobalString(activity, "job_id");
                    Intent in = new Intent(activity, JobDetailsActivity.class);
                    startActivity(in);
                    overridePendingTransition(0, 0);
                    dialog.dismiss();
                }
            });
        }

        // Shows a DialogCommon confirmation with this activity as its listener and request code 2.
        // onDialogDismissFlag then continues the apply flow.
        apply_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogConfirm = new DialogCommon(WorkOpportunitiesActivity.this, DialogInterface.BUTTON_POSITIVE, context);
                dialogConfirm.showConfirmationDialog1(getString(R.string.dialog_msg), getString(R.string.dialog_cancel), getString(R.string.dialog_agree),2);

            }
        });

        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });


        // Back can close the sheet, but touching outside it cannot.
        dialog.setCancelable(true);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);

        // let the dialog take focus and show the soft keyboard
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        // Copies the window's current attributes and changes only the size, so the sheet spans the
        // full width and takes the height of its content.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();

        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
    /**
     * A chooser sheet between the work and events screens. Both choices clear the filters and
     * start a new screen without finishing this one. "Work Opportunities" starts a new instance of
     * this activity and also blanks "apply_success".
     */
    public void workEventPopup() {
        dialog2 = new BottomSheetDialog(context);
        dialog2.setContentView(R.layout.timeline_bottom_popup);
        dialog2.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
                FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet) ;
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });
        work_dialog_tv =  dialog2.findViewById(R.id.time_line_tv);
        event_dialog_tv =  dialog2.findViewById(R.id.popupsummary_tv);
        work_dialog_tv.setText("Work Opportunities");
        event_dialog_tv.setText("Events");
        event_dialog_tv.setTextColor(getResources().getColor(R.color.white));
        work_dialog_tv.setTextColor(getResources().getColor(R.color.green_text));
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
                clearData();
                CommonUtility.setGlobalString(activity, "apply_success", "");
                startActivity(new Intent(activity, WorkOpportunitiesActivity.class));
               overridePendingTransition(0, 0);
            dialog2.dismiss();
            }
        });
        event_dialog_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearData();
                startActivity(new Intent(activity, EventOpportunitiesActivity.class));
                overridePendingTransition(0, 0);
                dialog2.dismiss();
            }
        });

        dialog2.setCancelable(true);
        dialog2.show();
        dialog2.setCanceledOnTouchOutside(false);

        // let the dialog take focus and show the soft keyboard
        dialog2.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog2.getWindow();

        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
    /**
     * Handles only the filter screen's result and ignores resultCode. The dot icon appears only
     * when "check_fliter" is "true" and at least one of the six listed filters is non-empty. The
     * state and city ids are not in that check, so a filter with only a state selected shows the
     * plain icon. Every other case shows the plain icon.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == SELECT_FILTER) {
            if (CommonUtility.getGlobalString(activity,"check_fliter").equalsIgnoreCase("true")) {
                if (!Constant.search_desigination_name.equalsIgnoreCase("")
                        || !Constant.search_company_name.equalsIgnoreCase("")
                        || !Constant.page_job_emp_type_id.equalsIgnoreCase("")
                        || !Constant.location_id.equalsIgnoreCase("")
                        || !Constant.location_type.equalsIgnoreCase("")
                        || !Constant.filter_skills_name.equalsIgnoreCase("")) {

                    filters_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.work_filtter
                            , 0
                            , R.mipmap.ic_filter_dot, 0);
                } else {
                    filters_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.work_filtter
                            , 0
                            , 0, 0);
                }
            } else if (CommonUtility.getGlobalString(activity,"check_fliter").equalsIgnoreCase("false")) {
                filters_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.work_filtter
                        , 0
                        , 0, 0);
            }else{
                filters_tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.work_filtter
                        , 0
                        , 0, 0);
            }
            // isSearchClear is set first so the TextWatcher triggered by clearing the box skips
            // its reload. The single reload below then fetches page 1 with the new filters and no
            // search text.
            isSearchClear = true;
            search_et.setText("");
            page_no = 1;
            onBindData(false);
        }
    }

}
