/*
 * Shows a company page's header and its events in two lists, upcoming and past. Viewers can
 * follow, unfollow, accept or decline, and chat; owners and admins can also add, edit and delete
 * events and manage the page. Role and relation flags live in static Constant fields, which
 * setData reads and several server replies rewrite. Each action builds a fresh parameter map and
 * passes it to VollyApiActivity with a request code. Every reply returns through
 * getSuccessResponce, which switches on that code and reads page_no, lastPosition and s_event_name
 * as they were set before the request.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.evrevio.Activity.chat.ChattingOneToOneActivity;
import com.evrevio.Adapter.Pages.PagesAddEventsListAdapter;
import com.evrevio.Adapter.Pages.PagesPastEventsListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.CountryCodeModel;
import com.evrevio.Beans.Pages.EventPostListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.Opportunities.WaitingAttendingEventListActivity;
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
 * Both list adapters receive this activity as their RecyclerInterface, so row taps come back to
 * itemClick with a string tag naming the action. The activity is also registered as the click
 * listener of every header, tab and search view, so those clicks arrive in onClick.
 */
public class PageAddEventListActivity extends SuperActivity implements RecyclerInterface {

    /**
     * Holds either "upcoming" or "past". Only the two tab clicks in onClick change it. The
     * keyboard search action and the text watcher read it to decide whether a search goes to
     * onBindData (code 111) or pastEventApi (code 113).
     */
    String tab_type = "upcoming";

    private TextView events_tv, past_events_tv, upcoming_event_tv, follow_page_tv, chat_page_tv, add_event_tv, page_members_count_tv, home_tv, work_tv, notification_tv, accept_tv, decline_tv;
    private TextView about_tv, media_tv, page_name_tv, desigition_tv, page_description_tv, event_lbl_tv, title_tv;
    /**
     * Both fields point at this same activity instance. They are kept as fields so the anonymous
     * listeners and the dialog helpers can pass it without qualifying this.
     */
    private Activity activity;
    private Context context;
    private LinearLayout upcoming_event_lin, past_events_lin, lin_chat_follow, lin_accept_decline;
    private CardView card1;
    private RelativeLayout past_event_rel, upcoming_event_rel, rel_profile_image;

    private ImageView back_img, page_option_img, page_banner_img, page_image_img, header_page_image_img, event_plus;
    /**
     * One field is shared by every bottom sheet on this screen. Each popup method replaces it, and
     * the listeners inside a sheet dismiss whatever the field points to at the moment of the
     * click, not necessarily the sheet that created the listener.
     */
    private BottomSheetDialog dialog;  //layoutpopup

    /**
     * Every request method assigns a new HashMap here before filling it, so keys put for one
     * endpoint are never carried into the next request.
     */
    private HashMap<String, String> urlParameter;
    /**
     * Only the most recent request object is kept. Each request method just constructs a new
     * instance with the map, the endpoint name and a request code, and nothing else is called on
     * it in this class. The reply comes back in getSuccessResponce under that code.
     */
    private VollyApiActivity vollyApiActivity;

    private RecyclerView recylerview, recylerview_past;
    /**
     * modelArrayList backs the upcoming adapter and modelArrayListPast backs the past adapter.
     * Both are created once in onCreate and after that are only cleared, appended to or have
     * single rows removed or updated; they are never reassigned.
     */
    private ArrayList<EventPostListModel> modelArrayList, modelArrayListPast;
    /**
     * These are the empty-state labels for the two lists. The finally block of getSuccessResponce
     * sets their visibility after every reply.
     */
    private TextView error_tv, error_tv_past;
    private PagesAddEventsListAdapter adapter;
    /**
     * This stays null until the first successful past-events reply (code 113) arrives with page_no
     * equal to 1; that reply creates the adapter and attaches it to recylerview_past.
     */
    private PagesPastEventsListAdapter adapterPast;

    /**
     * This is the 1-based page number sent as "page". A single counter serves both tabs. A tab
     * click, a search, eventOption and onResume each reset it to 1, and onLoadMore increments it
     * before asking for more. Example: after two scroll loads on the upcoming tab it is 3, and a
     * click on the past tab puts it back to 1.
     */
    int page_no = 1;
    /**
     * Holds the adapter position of the last row handled by itemClick. deleteApiCalling and
     * addAttendingApiCalling read it, and so do the replies for codes 112 and 114, so it must
     * still point at the same row when the reply arrives.
     */
    int lastPosition = 0;
    /**
     * Holds "" for the upcoming tab and "past" for the past tab. The tab clicks and eventOption
     * set it. It decides which list deleteApiCalling takes the event id from, and which list the
     * code 112 reply removes the row from.
     */
    String s_event_name = "";

    /**
     * scrollListener drives paging of the upcoming list and scrollListener1 drives paging of the
     * past list. Each one wraps the layout manager of its own RecyclerView.
     */
    private EndlessRecyclerViewScrollListener scrollListener, scrollListener1;

    Intent intent;


    /**
     * Banner width and height in pixels, written by the pre-draw listener set up in
     * setLayoutAccordingToBanner.
     */
    int finalHeight, finalWidth;

    private ImageView remove_search_iv;
    private EditText search_et;


    /**
     * Runs the search when the keyboard's search action is pressed. As an inner class it reads
     * this activity's tab_type and search_et directly. It returns false for any other action, so
     * the default handling of those actions is kept.
     */
    class DoneOnEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyboard is hidden through the field's own window token before the request
                // goes out.
                InputMethodManager imm = (InputMethodManager) v.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                if (tab_type.equalsIgnoreCase("upcoming")) {
                    // The text is not trimmed here, so a field holding only spaces passes this
                    // check. The request methods then trim the text, so the server receives an
                    // empty search term.
                    if (!search_et.getText().toString().equals("")) {
                        // Resetting to page 1 makes the reply clear the current list before adding
                        // rows, so search results replace what was shown instead of being
                        // appended.
                        page_no = 1;
                        onBindData(false);
                    } else {
                        showToast("Please enter something.");
                    }
                } else {
                    if (!search_et.getText().toString().equals("")) {
                        page_no = 1;
                        pastEventApi(false);
                    } else {
                        showToast("Please enter something.");
                    }
                }
                // Returning true tells the field the search action was consumed.
                return true;
            }
            return false;
        }
    }

    /**
     * Each popup method points this at its own sheet's close icon before attaching a dismiss
     * listener.
     */
    ImageView cross_img;

    /**
     * declinePageRequestApiCall sets this to "Accept" or "Decline" just before it sends
     * manage-page-request. The code 106 reply reads it to pick the new Constant.is_request value.
     */
    String actionClick = "";

    /**
     * Binds views, wires click listeners and sets up both lists with scroll paging and live search
     * handling. No data is requested here; onResume, which follows onCreate, sends the first
     * upcoming-events request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_add_event_list);

        activity = PageAddEventListActivity.this;
        context = PageAddEventListActivity.this;

        back_img = findViewById(R.id.back_img);
        page_option_img = findViewById(R.id.page_option_img);
        page_banner_img = findViewById(R.id.page_banner_img);
        page_image_img = findViewById(R.id.page_image_img);
        rel_profile_image = findViewById(R.id.rel_profile_image);

        card1 = findViewById(R.id.card1);
        event_lbl_tv = findViewById(R.id.event_lbl_tv);

        search_et = findViewById(R.id.search_et);
        remove_search_iv = findViewById(R.id.remove_search_iv);
        // Clearing the field from this icon fires the text watcher below, whose empty-text branch
        // reloads page 1 of the active tab.
        remove_search_iv.setOnClickListener(this);

        title_tv = findViewById(R.id.title_tv);

        header_page_image_img = findViewById(R.id.header_page_image_img);

        lin_accept_decline = findViewById(R.id.lin_accept_decline);
        lin_chat_follow = findViewById(R.id.lin_chat_follow);
        accept_tv = findViewById(R.id.accept_tv);
        accept_tv.setOnClickListener(this);

        decline_tv = findViewById(R.id.decline_tv);
        decline_tv.setOnClickListener(this);

        home_tv = findViewById(R.id.home_tv);
        home_tv.setOnClickListener(this);

        work_tv = findViewById(R.id.work_tv);
        work_tv.setOnClickListener(this);

        events_tv = findViewById(R.id.events_tv);
        events_tv.setOnClickListener(this);

        notification_tv = findViewById(R.id.notification_tv);
        notification_tv.setOnClickListener(this);

        about_tv = findViewById(R.id.about_tv);
        about_tv.setOnClickListener(this);

        media_tv = findViewById(R.id.media_tv);
        media_tv.setOnClickListener(this);

        // Paris applies a style resource to an existing view at runtime. Here the Events entry in
        // the page's navigation row gets the highlighted style because it is the current section.
        Paris.style(events_tv).apply(R.style.btnConnectionGreen);

        upcoming_event_lin = findViewById(R.id.upcoming_event_lin);
        past_events_lin = findViewById(R.id.past_events_lin);
        upcoming_event_tv = findViewById(R.id.upcoming_event_tv);
        upcoming_event_tv.setOnClickListener(this);

        past_events_tv = findViewById(R.id.past_events_tv);
        past_events_tv.setOnClickListener(this);

        // The initial tab styling marks the upcoming tab as selected. It matches what the
        // upcoming_event_tv branch of onClick applies, so the first screen looks the same as after
        // a click on that tab.
        Paris.style(upcoming_event_lin).apply(R.style.myButton);
        past_events_tv.setBackgroundResource(0);

        Paris.style(upcoming_event_tv).apply(R.style.Common_white1);
        Paris.style(past_events_tv).apply(R.style.myTextWhiteDemi);

        page_name_tv = findViewById(R.id.page_name_tv);
        desigition_tv = findViewById(R.id.desigition_tv);
        page_members_count_tv = findViewById(R.id.page_members_count_tv);
        page_members_count_tv.setOnClickListener(this);

        page_description_tv = findViewById(R.id.page_description_tv);
        follow_page_tv = findViewById(R.id.follow_page_tv);
        chat_page_tv = findViewById(R.id.chat_page_tv);
        add_event_tv = findViewById(R.id.add_event_tv);
        page_banner_img.setOnClickListener(this);

        past_event_rel = findViewById(R.id.past_event_rel);
        upcoming_event_rel = findViewById(R.id.upcoming_event_rel);


        error_tv = findViewById(R.id.error_tv);
        error_tv_past = findViewById(R.id.error_tv_past);

        recylerview = findViewById(R.id.recylerview);
        recylerview_past = findViewById(R.id.recylerview_past);

        event_plus = findViewById(R.id.event_plus);
        event_plus.setOnClickListener(this);

        // With fixed size declared, RecyclerView can skip measuring itself again when adapter
        // contents change.
        recylerview.setHasFixedSize(true);
        recylerview_past.setHasFixedSize(true);

        // Each list gets its own layout manager. The same instances are handed to the scroll
        // listeners below, which need the manager that is actually attached to their list.
        LinearLayoutManager verticalLayoutmanager1 = new LinearLayoutManager(activity);
        verticalLayoutmanager1.setOrientation(LinearLayoutManager.VERTICAL);
        recylerview.setLayoutManager(verticalLayoutmanager1);
        recylerview.setNestedScrollingEnabled(false);

        LinearLayoutManager verticalLayoutmanager2 = new LinearLayoutManager(activity);
        verticalLayoutmanager2.setOrientation(LinearLayoutManager.VERTICAL);
        recylerview_past.setLayoutManager(verticalLayoutmanager2);
        recylerview_past.setNestedScrollingEnabled(false);

        modelArrayList = new ArrayList<>();
        modelArrayListPast = new ArrayList<>();

        // The upcoming adapter is attached at once, so that list starts out empty. The past
        // adapter is only created by the code 113 reply.
        adapter = new PagesAddEventsListAdapter(modelArrayList, context, this);
        recylerview.setAdapter(adapter);

        back_img.setOnClickListener(this);
        page_option_img.setOnClickListener(this);
        follow_page_tv.setOnClickListener(this);
        chat_page_tv.setOnClickListener(this);

        add_event_tv.setOnClickListener(this);

        // Scroll paging for the upcoming list asks for the next page only when the list already
        // holds at least one full page. Example with a limit of L: if the first page brought back
        // fewer than L rows, the size stays below L and no more pages are requested.
        scrollListener = new EndlessRecyclerViewScrollListener(verticalLayoutmanager1) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (modelArrayList.size() >= Constant.lazyLoadingLimit) {
                    // page_no is raised before the request, so the reply sees a page number above
                    // 1 and appends rows instead of clearing the list.
                    page_no++;
                    // Lazy loads pass true and fresh loads pass false. The flag is forwarded
                    // unchanged to VollyApiActivity.
                    onBindData(true);
                }
            }
        };

        // Scroll paging for the past list uses the same size rule, but calls pastEventApi and
        // checks modelArrayListPast.
        scrollListener1 = new EndlessRecyclerViewScrollListener(verticalLayoutmanager2) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (modelArrayListPast.size() >= Constant.lazyLoadingLimit) {
                    page_no++;
                    pastEventApi(true);
                }
            }
        };

        recylerview.addOnScrollListener(scrollListener);
        recylerview_past.addOnScrollListener(scrollListener1);

        // Only afterTextChanged does any work. Typing just toggles the clear icon, and the search
        // itself waits for the keyboard search action, except when the field becomes empty.
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Any exception thrown inside the watcher is caught and dropped, so a failure here
                // does not crash the text input.
                try {
                    String strSearch = search_et.getText().toString().trim();
                    String search1 = search_et.getText().toString().trim().toLowerCase(Locale.getDefault());
                    int search_count = search_et.getText().length();

                    // When the trimmed text becomes empty, whether by deleting characters or by
                    // the clear icon, the active tab reloads page 1 with an empty search term.
                    // Example: on the past tab, clearing the field calls pastEventApi(false) with
                    // page_no set to 1.
                    if (tab_type.equalsIgnoreCase("upcoming")) {
                        if (strSearch.equalsIgnoreCase("")) {
                            remove_search_iv.setVisibility(View.GONE);
                            // The keyboard is hidden once the search is cleared, because the list
                            // reload runs at the same moment.
                            Utils.hideKeyboard(activity);
                            page_no = 1;
                            recylerview.setVisibility(View.VISIBLE);
                            error_tv.setVisibility(View.GONE);
                            onBindData(false);

                        } else {
                            // Non-empty text only shows the clear icon; no request is sent until
                            // the search action is pressed.
                            remove_search_iv.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (strSearch.equalsIgnoreCase("")) {
                            remove_search_iv.setVisibility(View.GONE);
                            Utils.hideKeyboard(activity);
                            page_no = 1;
                            recylerview_past.setVisibility(View.VISIBLE);
                            error_tv.setVisibility(View.GONE);
                            pastEventApi(false);
                        } else {
                            remove_search_iv.setVisibility(View.VISIBLE);
                        }
                    }

                } catch (Exception e) {

                }
            }
        });

        search_et.setOnEditorActionListener(new DoneOnEditorActionListener());

    }


    /**
     * Dispatches clicks by view id. Most navigation branches hide the keyboard, start the target
     * activity and call overridePendingTransition(0, 0), so the switch happens without a
     * transition animation.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                onBackPressed();
                break;

            case R.id.page_option_img:
                Utils.hideKeyboard(activity);
                // The page options icon opens different sheets by role. Owner and admin both "1"
                // opens the edit/delete sheet, and owner "0" with admin "1" opens the remove-admin
                // sheet. Any other combination, such as owner "1" with admin "0", opens nothing.
                if (Constant.is_owner.equalsIgnoreCase("1") && Constant.is_admin.equalsIgnoreCase("1")) {
                    PageEditDeletePopup();
                } else if (Constant.is_owner.equalsIgnoreCase("0") && Constant.is_admin.equalsIgnoreCase("1")) {
                    PageRemoveAdminPopup();
                }
                break;

            case R.id.event_plus:
                Utils.hideKeyboard(activity);
                intent = new Intent(PageAddEventListActivity.this, PageAddEventActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;

            case R.id.follow_page_tv:
                Utils.hideKeyboard(activity);
                // What the follow button does depends on state. Owners and admins open the invite
                // screen. When is_request is "2" the button asks to unfollow. When it is "1" and
                // request_user_id differs from the stored user_id, the accept/decline row replaces
                // the chat/follow row. Any other value sends a follow request.
                if (Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")) {
                    intent = new Intent(PageAddEventListActivity.this, PageInviteMembersActivity.class);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                } else if (Constant.is_request.equalsIgnoreCase("2")) {
                    // Confirming this dialog calls unFollowPageApiCall, whose reply arrives under
                    // code 105.
                    askForActionOnUnfollow("Wing.Studio", activity,
                            PageAddEventListActivity.this, "Are you sure, you want to unfollow?");
                } else if (Constant.is_request.equalsIgnoreCase("1")) {
                    // When is_request is "1" and request_user_id equals the stored user_id, this
                    // condition fails and the click does nothing.
                    if (!Constant.request_user_id.equalsIgnoreCase(CommonUtility.getGlobalString(activity, "user_id"))) {
                        lin_accept_decline.setVisibility(View.VISIBLE);
                        lin_chat_follow.setVisibility(View.GONE);
                    }
                } else {
                    // Sends company-page-follow with type "0"; the reply arrives under code 100.
                    followAPICall();
                }
                break;

            case R.id.chat_page_tv:
                Utils.hideKeyboard(activity);
                // Owners and admins open the page's chat tab. Anyone else gets a one-to-one chat,
                // after Constant.other_user_id is set to the page admin id and Constant.record_id
                // to the page id, both before the activity starts.
                if (Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")) {
                    intent = new Intent(PageAddEventListActivity.this, com.evrevio.Activity.chat.PageChatTabActivity.class);
                } else {
                    Constant.other_user_id = Constant.admin_id;
                    Constant.chat_user_name = "";
                    Constant.record_id = Constant.page_id;
                    intent = new Intent(PageAddEventListActivity.this, ChattingOneToOneActivity.class);
                }
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;

            case R.id.add_event_tv:
                Utils.hideKeyboard(activity);
                intent = new Intent(PageAddEventListActivity.this, PageAddEventActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;

            case R.id.page_members_count_tv:
                Utils.hideKeyboard(activity);
                // The members list opens only when a follower count is known, that is, when
                // Constant.page_follower is not empty.
                if (!Constant.page_follower.equalsIgnoreCase("")) {
                    intent = new Intent(PageAddEventListActivity.this, PageAllMembersListActivity.class);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                }
                break;

            case R.id.home_tv:
                Utils.hideKeyboard(activity);
                intent = new Intent(PageAddEventListActivity.this, com.evrevio.Activity.Pages.PageHomeActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;


            case R.id.work_tv:
                Utils.hideKeyboard(activity);
                intent = new Intent(PageAddEventListActivity.this, com.evrevio.Activity.Pages.Jobs.PageAddJobsListActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;

            // This screen already is the events section, so this click only hides the keyboard.
            case R.id.events_tv:
                Utils.hideKeyboard(activity);
                break;

            case R.id.notification_tv:
                Utils.hideKeyboard(activity);
                intent = new Intent(PageAddEventListActivity.this, com.evrevio.Activity.Pages.PageNotificationListActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;

            case R.id.about_tv:
                Utils.hideKeyboard(activity);
                intent = new Intent(PageAddEventListActivity.this, com.evrevio.Activity.Pages.PageAboutUsActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;

            case R.id.media_tv:
                Utils.hideKeyboard(activity);
                intent = new Intent(PageAddEventListActivity.this, com.evrevio.Activity.Pages.PageMediaListActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;

            case R.id.accept_tv:
                Utils.hideKeyboard(activity);
                // Accept is sent without a confirmation dialog. declinePageRequestApiCall compares
                // "accept" case-insensitively with "Accept", so this sends type "1".
                declinePageRequestApiCall("accept");
                break;

            case R.id.decline_tv:
                Utils.hideKeyboard(activity);
                // Decline first asks for confirmation; only the yes button in that dialog sends
                // the request.
                askForActionOnCancelRequest("Wing.Studio", activity,
                        PageAddEventListActivity.this, "Are you sure you want to decline invitation?");
                break;

            case R.id.page_banner_img:
                Utils.hideKeyboard(activity);
                // The full-screen viewer opens only when a cover image URL exists. The URL is
                // passed through Constant.image.
                if (!Constant.cover_image.equalsIgnoreCase("")) {
                    Constant.image = Constant.cover_image;
                    intent = new Intent(PageAddEventListActivity.this, com.evrevio.Activity.chat.ViewFullImageActivity.class);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                }
                break;

            // Switches to the upcoming tab: it sets tab_type, swaps the visible containers,
            // restyles the two tab labels, clears s_event_name so deletes target modelArrayList,
            // and reloads page 1.
            case R.id.upcoming_event_tv:
                Utils.hideKeyboard(activity);
                tab_type = "upcoming";
                past_event_rel.setVisibility(View.GONE);
                upcoming_event_rel.setVisibility(View.VISIBLE);

                Paris.style(upcoming_event_lin).apply(R.style.myButton);
                past_events_tv.setBackgroundResource(0);

                Paris.style(upcoming_event_tv).apply(R.style.Common_white1);
                Paris.style(past_events_tv).apply(R.style.myTextWhiteDemi);

                event_lbl_tv.setText("Upcoming events");

                s_event_name = "";
                page_no = 1;
                onBindData(false);
                break;

            // Switches to the past tab, mirroring the branch above. It also sets s_event_name to
            // "past" so deletes and their reply work on modelArrayListPast, and it loads page 1
            // through pastEventApi.
            case R.id.past_events_tv:
                Utils.hideKeyboard(activity);
                tab_type = "past";
                past_event_rel.setVisibility(View.VISIBLE);
                upcoming_event_rel.setVisibility(View.GONE);

                upcoming_event_lin.setBackgroundResource(0);
                Paris.style(past_events_tv).apply(R.style.myButton);

                Paris.style(upcoming_event_tv).apply(R.style.myTextWhiteDemi);
                Paris.style(past_events_tv).apply(R.style.Common_white1);

                event_lbl_tv.setText("Past events");

                s_event_name = "past";
                page_no = 1;
                pastEventApi(false);
                break;

            case R.id.remove_search_iv:
                Utils.hideKeyboard(activity);
                search_et.setText("");
                break;

        }
    }


    /**
     * super.onBackPressed() runs first. After it, the page list that fits the role is started
     * (MyPagesListActivity for owners and admins, PagesListActivity for others) and this activity
     * is finished.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")) {
            intent = new Intent(context, MyPagesListActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);

        } else {
            intent = new Intent(context, com.evrevio.Activity.Pages.PagesListActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        }
        finish();
    }

    /**
     * Opens a bottom sheet with add-admin, edit-page and delete-page actions. It reuses the
     * popup_delete_comment layout and relabels its texts.
     */
    public void PageEditDeletePopup() {
        dialog = new BottomSheetDialog(PageAddEventListActivity.this, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_delete_comment);

        // When the sheet is shown, its peek height is set to the sheet's measured height so the
        // whole sheet is visible at once. The listener runs on show, after layout, so getHeight
        // returns the measured size.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog d = (BottomSheetDialog) dialogInterface;

                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });

        TextView add_admin_tv = dialog.findViewById(R.id.add_admin_tv);
        TextView delete_tv = dialog.findViewById(R.id.delete_tv);
        TextView edit_tv = (TextView) dialog.findViewById(R.id.edit_tv);

        edit_tv.setText("Edit Page");
        delete_tv.setText("Delete Page");

        add_admin_tv.setVisibility(View.GONE);
        // onClick opens this sheet only when both flags are "1", so from there add-admin and edit
        // are always visible. The hiding branch only applies if another caller opens the sheet.
        if (Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")) {
            add_admin_tv.setVisibility(View.VISIBLE);
            edit_tv.setVisibility(View.VISIBLE);
        } else {
            add_admin_tv.setVisibility(View.GONE);
            edit_tv.setVisibility(View.GONE);
        }

        add_admin_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(activity, PageAddAdminListActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                dialog.dismiss();
            }
        });

        delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delete goes through a confirmation dialog with the action "delete", which on yes
                // calls deletePageApi. The sheet itself is dismissed right away.
                askForDeletePage("Wing.Studio", activity,
                        PageAddEventListActivity.this, "Are you sure, you want to delete page?", "delete");
                dialog.dismiss();
            }
        });

        edit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(activity, PageSettingProfileActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                dialog.dismiss();
            }
        });

        cross_img = dialog.findViewById(R.id.cross_img);
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // With cancelable false, the back key and an outside tap leave the sheet open; only the
        // close icon or an action closes it.
        dialog.setCancelable(false);
        dialog.show();
        // Clearing these two window flags lets the dialog window take focus and interact with the
        // soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // The current window attributes are copied, then only width and height are changed, so the
        // sheet spans the screen width and wraps its content height. This is done after show(),
        // once the dialog window is in place.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        wmlp.copyFrom(window.getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wmlp);
    }


    /**
     * Opens a one-action sheet for an admin who is not the owner. Only delete_tv is relabelled and
     * given a handler; it leads to a confirmation dialog with the action "remove_admin".
     */
    public void PageRemoveAdminPopup() {
        dialog = new BottomSheetDialog(PageAddEventListActivity.this, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_delete_comment);

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog d = (BottomSheetDialog) dialogInterface;

                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });

        TextView delete_tv = dialog.findViewById(R.id.delete_tv);
        delete_tv.setText("Remove Admin");

        delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                askForDeletePage("Wing.Studio", activity,
                        PageAddEventListActivity.this, "Are you sure you want to remove yourself as an Admin?", "remove_admin");
                dialog.dismiss();
            }
        });

        cross_img = dialog.findViewById(R.id.cross_img);
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        wmlp.copyFrom(window.getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wmlp);
    }

    /**
     * Shows a yes/no confirmation dialog. Yes routes on action: "remove_admin" calls onRemoveAdmin
     * (code 187), "delete" calls deletePageApi (code 99), and any other value only closes the
     * dialog.
     */
    public void askForDeletePage(String title, Activity activity, Context context, String message, final String action) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_layout_askfor_logout, null);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();

        TextView tv_title = (TextView) dialogView.findViewById(R.id.title);
        TextView tv_message = (TextView) dialogView.findViewById(R.id.message);
        TextView tv_no_btn = (TextView) dialogView.findViewById(R.id.no_btn);
        TextView tv_yes_btn = (TextView) dialogView.findViewById(R.id.yes_btn);
        ImageView img_cross = (ImageView) dialogView.findViewById(R.id.img_cross);

        // The cross icon is hidden, so its listener never fires. The dialog closes through No,
        // Yes, the back key or an outside tap.
        img_cross.setVisibility(View.GONE);
        tv_title.setText(title);
        tv_message.setText("" + message);

        img_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tv_no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        tv_yes_btn.setOnClickListener(new View.OnClickListener() {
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

        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }


    /**
     * Runs each time the screen comes to the foreground, including after onCreate and after
     * returning from the add, edit or invite screens. It redraws the role-dependent header from
     * Constant and then reloads page 1 of the upcoming list, whichever tab is showing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setData();
        page_no = 1;
        onBindData(false);
    }

    /**
     * Confirmation dialog for declining. Yes calls declinePageRequestApiCall("decline"), which
     * sends type "2" and is answered under code 106.
     */
    public void askForActionOnCancelRequest(String title, Activity activity, Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_layout_askfor_logout, null);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();

        TextView tv_title = (TextView) dialogView.findViewById(R.id.title);
        TextView tv_message = (TextView) dialogView.findViewById(R.id.message);
        TextView tv_no_btn = (TextView) dialogView.findViewById(R.id.no_btn);
        TextView tv_yes_btn = (TextView) dialogView.findViewById(R.id.yes_btn);
        ImageView img_cross = (ImageView) dialogView.findViewById(R.id.img_cross);

        img_cross.setVisibility(View.GONE);
        tv_title.setText(title);
        tv_message.setText("" + message);

        img_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tv_no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        tv_yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                declinePageRequestApiCall("decline");
                alertDialog.dismiss();
            }
        });

        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * Rebuilds the header from Constant: which buttons exist for the viewer's role, the follow
     * button's label and layout for the relation state, then the page texts and images. It is
     * called from onResume and after the code 111 and 187 replies.
     */
    public void setData() {
        if (Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")) {
            add_event_tv.setVisibility(View.VISIBLE);
            event_plus.setVisibility(View.VISIBLE);
        } else {
            add_event_tv.setVisibility(View.GONE);
            event_plus.setVisibility(View.GONE);
        }

        // Owners and admins see "Send Invite" as the primary button plus the notifications and
        // page-options controls. Everyone else gets a layout chosen from is_request.
        if (Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")) {
            follow_page_tv.setText("Send Invite");
            Paris.style(follow_page_tv).apply(R.style.myButtonMedium);
            Paris.style(chat_page_tv).apply(R.style.btnchatBorder3);
            notification_tv.setVisibility(View.VISIBLE);
            page_option_img.setVisibility(View.VISIBLE);
        } else {
            Paris.style(follow_page_tv).apply(R.style.btnchatBorder3);
            Paris.style(chat_page_tv).apply(R.style.myButtonMedium);
            notification_tv.setVisibility(View.GONE);
            page_option_img.setVisibility(View.GONE);
            // For viewers, is_request "2" means following, "1" means a pending request, and any
            // other value, including "" and "3", falls to the Follow layout.
            if (Constant.is_request.equalsIgnoreCase("2")) {
                follow_page_tv.setText("Following");
                chat_page_tv.setVisibility(View.VISIBLE);
                // In the following state both buttons get weight 1 and share the row, with 10 px
                // of margin on each side of the gap between them.
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                param.setMargins(10, 0, 0, 0);
                chat_page_tv.setLayoutParams(param);

                LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                param1.setMargins(0, 0, 10, 0);
                follow_page_tv.setLayoutParams(param1);

                Paris.style(follow_page_tv).apply(R.style.btnchatBorder3);
            } else if (Constant.is_request.equalsIgnoreCase("1")) {
                // A pending request whose request_user_id is the stored user_id shows "Requested"
                // with a down-arrow icon. Otherwise the accept/decline row also replaces the
                // chat/follow row.
                if (Constant.request_user_id.equalsIgnoreCase(CommonUtility.getGlobalString(activity, "user_id"))) {
                    follow_page_tv.setText("Requested");
                    follow_page_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_down_small, 0);
                    follow_page_tv.setCompoundDrawablePadding(10);
                } else {
                    lin_accept_decline.setVisibility(View.VISIBLE);
                    lin_chat_follow.setVisibility(View.GONE);
                    follow_page_tv.setText("Requested");
                    follow_page_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_white_down_small, 0);
                    follow_page_tv.setCompoundDrawablePadding(10);
                }
            } else {
                // In the Follow state chat is hidden and the follow button takes weight 2. Its
                // icon is cleared so a down arrow left from a Requested state does not remain.
                follow_page_tv.setText("Follow");
                chat_page_tv.setVisibility(View.GONE);
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 2);
                follow_page_tv.setLayoutParams(param);
                Paris.style(follow_page_tv).apply(R.style.myButtonMedium);
                follow_page_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }

        page_name_tv.setText(Constant.page_name);
        title_tv.setText(Constant.page_name);
        desigition_tv.setText(Constant.page_category_name);
        page_description_tv.setText(Constant.page_description);
        // An empty follower count leaves the label's previous text in place.
        if (!Constant.page_follower.equalsIgnoreCase("")) {
            page_members_count_tv.setText(Constant.page_follower + " Followers");
        }

        if (!Constant.logo_image.equalsIgnoreCase("")) {
            // Spaces in the URL are replaced with %20 before loading, for example "a b.png"
            // becomes "a%20b.png". The same logo URL fills both the page image and the header
            // image.
            Utils.displayImageUsingList(context, Constant.logo_image.replaceAll(" ", "%20"), page_image_img, R.mipmap.phl_pages);
            Utils.displayImageUsingList(context, Constant.logo_image.replaceAll(" ", "%20"), header_page_image_img, R.mipmap.phl_pages);
        }
        if (!Constant.cover_image.equalsIgnoreCase(""))
            Utils.displayImageUsingList(context, Constant.cover_image.replaceAll(" ", "%20"), page_banner_img, R.mipmap.phl_pages_banner);
    }


    /**
     * Requests one page of upcoming events with type "upcoming", the page size from
     * Constant.lazyLoadingLimit and the trimmed search text, which is "" when the box is empty.
     * The reply arrives under code 111.
     */
    public void onBindData(boolean flag) {
        // When offline, only a toast is shown. A caller that already incremented page_no, such as
        // onLoadMore, leaves it incremented.
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("company_page_id", Constant.page_id + "");
            urlParameter.put("type", "upcoming");
            urlParameter.put("page", page_no + "");
            urlParameter.put("limit", Constant.lazyLoadingLimit + "");
            urlParameter.put("search", search_et.getText().toString().trim() + "");

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter,
                    "get-page-event", 111, flag);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Sends company-page-delete (request code 99) with a fresh parameter map.
     */
    private void deletePageApi() {
        // A successful reply (code 99) shows the server message through showCommomDialog; status
        // "4" logs the user out.
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("company_page_id", Constant.page_id);

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter,
                    "company-page-delete", 99);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Same request as onBindData but with type "past" and code 113, so the reply fills
     * modelArrayListPast instead.
     */
    public void pastEventApi(boolean flag) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("company_page_id", Constant.page_id + "");
            urlParameter.put("type", "past");
            urlParameter.put("page", page_no + "");
            urlParameter.put("limit", Constant.lazyLoadingLimit + "");
            urlParameter.put("search", search_et.getText().toString().trim() + "");

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter,
                    "get-page-event", 113, flag);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Follow and unfollow use the same company-page-follow endpoint. Here type is "0" with code
     * 100, while unFollowPageApiCall sends type "1" with code 105.
     */
    public void followAPICall() {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("company_page_id", Constant.page_id + "");
            urlParameter.put("type", 0 + "");

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter,
                    "company-page-follow", 100);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Every server reply for this screen enters here and is dispatched by request code. Status "1"
     * is success, status "4" calls logoutFromApp with the server message, and most other statuses
     * show the message as a toast. The finally block runs after every reply, including ones that
     * threw.
     */
    @Override
    public void getSuccessResponce(JSONObject jsonObject, int requestCode) {
        try {
            // msg and total_records are read once for all cases. optString returns "" when a key
            // is missing.
            String strMsg = jsonObject.optString("msg");
            String strTotalRecords = jsonObject.optString("total_records");

            switch (requestCode) {
                case 111:
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        events_tv.setText("Events (" + strTotalRecords + ")");
                        // The header is filled from page_details, and the same values are cached
                        // into Constant. That way the setData call at the end of this case, and
                        // later screens, see the server's values.
                        JSONObject page_details = jsonObject.optJSONObject("page_details");

                        page_name_tv.setText(CommonUtility.checkString(page_details.optString("page_name")));
                        desigition_tv.setText(CommonUtility.checkString(page_details.optString("category_name")));
                        if (!CommonUtility.checkString(page_details.optString("followers")).equalsIgnoreCase("")) {
                            page_members_count_tv.setText(CommonUtility.checkString(page_details.optString("followers")) + " Followers");
                        }
                        page_description_tv.setText(CommonUtility.decodeEmoji(CommonUtility.checkString(page_details.optString("page_description"))));

                        if (!CommonUtility.checkString(page_details.optString("page_logo_url")).equalsIgnoreCase("")) {
                            Utils.displayImageUsingList(context, CommonUtility.checkString(page_details.optString("page_logo_url")).replaceAll(" ", "%20"), page_image_img, R.mipmap.phl_pages);
                            Utils.displayImageUsingList(context, CommonUtility.checkString(page_details.optString("page_logo_url")).replaceAll(" ", "%20"), header_page_image_img, R.mipmap.phl_pages);
                        }


                        Constant.page_name = CommonUtility.checkString(page_details.optString("page_name"));
                        Constant.page_category_name = CommonUtility.checkString(page_details.optString("category_name"));
                        Constant.page_description = CommonUtility.decodeEmoji(CommonUtility.checkString(page_details.optString("page_description")));
                        Constant.page_follower = CommonUtility.checkString(page_details.optString("followers"));
                        Constant.cover_image = CommonUtility.checkString(page_details.optString("cover_image_url"));
                        Constant.logo_image = CommonUtility.checkString(page_details.optString("page_logo_url"));

                        // The banner goes through this class's own displayImageUsingList rather
                        // than the Utils one, because that version re-runs
                        // setLayoutAccordingToBanner once the image has loaded.
                        if (!Constant.cover_image.equalsIgnoreCase(""))
                            displayImageUsingList(context, Constant.cover_image.replaceAll(" ", "%20"), page_banner_img, R.mipmap.phl_pages_banner);
                        setLayoutAccordingToBanner();

                        // getJSONArray throws when "details" is missing or not an array. The outer
                        // catch takes that, and the finally block still updates the empty states.
                        JSONArray json_array = jsonObject.getJSONArray("details");

                        // Page 1 clears the list so a refresh or new search replaces the old rows;
                        // later pages append.
                        if (page_no == 1) {
                            modelArrayList.clear();
                        }

                        if (json_array == null && json_array.length() < Constant.lazyLoadingLimit) {
                            scrollListener.loading = false;

                        } else {
                            scrollListener.loading = true;
                        }

                        // One model is built per event object, with each string field passed
                        // through checkString.
                        for (int i = 0; i < json_array.length(); i++) {
                            EventPostListModel pagesModel = new EventPostListModel();
                            JSONObject innerDetails = json_array.getJSONObject(i);

                            pagesModel.setId(CommonUtility.checkString(innerDetails.optString("event_id")));
                            pagesModel.setCompany_page_id(CommonUtility.checkString(innerDetails.optString("company_page_id")));
                            pagesModel.setUser_id(CommonUtility.checkString(innerDetails.optString("user_id")));
                            pagesModel.setEvent_name(CommonUtility.checkString(innerDetails.optString("event_name")));
                            pagesModel.setEvent_organiser_name(CommonUtility.checkString(innerDetails.optString("event_organiser_name")));
                            pagesModel.setGuest_attending(CommonUtility.checkString(innerDetails.optString("guest_attending")));
                            pagesModel.setIs_attendent(CommonUtility.checkString(innerDetails.optString("is_attendent")));
                            pagesModel.setMember_attending(CommonUtility.checkString(innerDetails.optString("member_attending")));
                            pagesModel.setFrom_time(CommonUtility.checkString(innerDetails.optString("from_time")));
                            pagesModel.setTo_time(CommonUtility.checkString(innerDetails.optString("to_time")));
                            pagesModel.setEvent_description(CommonUtility.decodeEmoji(CommonUtility.checkString(innerDetails.optString("event_description"))));

                            pagesModel.setWaiting_count(CommonUtility.checkString(innerDetails.optString("waiting_count")));

                            // Dates arrive as year-month-day with dashes and are stored as
                            // day/month/year with slashes.
                            pagesModel.setFrom_date(CommonUtility.convertDateFormat(CommonUtility.checkString(innerDetails.optString("from_date")), "yyyy-MM-dd", "dd/MM/yyyy"));
                            pagesModel.setTo_date(CommonUtility.convertDateFormat(CommonUtility.checkString(innerDetails.optString("to_date")), "yyyy-MM-dd", "dd/MM/yyyy"));

                            pagesModel.setLocation_type(CommonUtility.checkString(innerDetails.optString("location_type")));
                            pagesModel.setLocation_text(CommonUtility.checkString(innerDetails.optString("location_text")));
                            pagesModel.setLocation_id(CommonUtility.checkString(innerDetails.optString("location_id")));

                            // Only events with location_type "0" carry a "location" array of
                            // id/name pairs. It becomes the model's location list, which itemClick
                            // later joins into text.
                            if (innerDetails.optString("location_type").equalsIgnoreCase("0")) {
                                ArrayList<CountryCodeModel> innerLocationList = new ArrayList<>();
                                JSONArray json_skills_array1 = innerDetails.getJSONArray("location");

                                for (int j = 0; j < json_skills_array1.length(); j++) {
                                    CountryCodeModel countryCodeModel = new CountryCodeModel();
                                    countryCodeModel.setCountry_id(json_skills_array1.getJSONObject(j).optString("id"));
                                    countryCodeModel.setName(json_skills_array1.getJSONObject(j).optString("name"));

                                    innerLocationList.add(countryCodeModel);
                                }

                                pagesModel.setLocationList(innerLocationList);
                            }

                            modelArrayList.add(pagesModel);
                        }

                        // On page 1 a new adapter is attached, which shows the list from the top;
                        // later pages only notify the existing adapter, which keeps the scroll
                        // position.
                        if (page_no == 1) {
                            adapter = new PagesAddEventsListAdapter(modelArrayList, context, this);
                            recylerview.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                        // setData runs after the Constant fields above are updated, so the role
                        // buttons and follower label reflect this reply.
                        setData();

                    } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                        // Status "4" on the events load shows the server message as a toast and
                        // then logs out.
                        Toast.makeText(context, "" + strMsg, Toast.LENGTH_SHORT).show();
                        logoutFromApp(context, strMsg);
                    }
                    break;
                // Event deleted: the row at lastPosition is removed from the list that
                // s_event_name selects, the same rule deleteApiCalling used. This depends on both
                // fields still holding the values they had when the request was sent.
                case 112:
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        showToast(strMsg);
                        if (s_event_name.equalsIgnoreCase("past")) {
                            modelArrayListPast.remove(lastPosition);
                            adapterPast.notifyDataSetChanged();
                        } else {
                            modelArrayList.remove(lastPosition);
                            adapter.notifyDataSetChanged();
                        }
                    } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, strMsg);
                    } else {
                        showToast(strMsg);
                    }
                    break;

                // Attendance confirmed: the row at lastPosition takes the new member_attending
                // count and is_attendent "1". From then on itemClick no longer offers the attend
                // sheet for that row, because it only opens when is_attendent is "0".
                case 114:
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        showToast(strMsg);
                        JSONObject details = jsonObject.optJSONObject("details");
                        String strMember_attending = CommonUtility.checkString(details.optString("member_attending"));
                        modelArrayList.get(lastPosition).setMember_attending(strMember_attending);
                        modelArrayList.get(lastPosition).setIs_attendent("1");
                        adapter.notifyDataSetChanged();
                    } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, strMsg);
                    } else {
                        showToast(strMsg);
                    }
                    break;

                // Past events load: this works like code 111 but reads no page_details and no
                // location arrays, and it creates adapterPast on page 1.
                case 113:
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        events_tv.setText("Events(" + strTotalRecords + ")");

                        JSONArray json_array = jsonObject.getJSONArray("details");

                        if (page_no == 1) {
                            modelArrayListPast.clear();
                        }

                        if (json_array == null && json_array.length() < Constant.lazyLoadingLimit) {
                            scrollListener1.loading = false;
                        } else {
                            scrollListener1.loading = true;
                        }

                        for (int i = 0; i < json_array.length(); i++) {
                            EventPostListModel pastmodel = new EventPostListModel();
                            JSONObject innerDetails = json_array.getJSONObject(i);

                            pastmodel.setId(CommonUtility.checkString(innerDetails.optString("event_id")));
                            pastmodel.setCompany_page_id(CommonUtility.checkString(innerDetails.optString("company_page_id")));
                            pastmodel.setUser_id(CommonUtility.checkString(innerDetails.optString("user_id")));
                            pastmodel.setEvent_name(CommonUtility.checkString(innerDetails.optString("event_name")));
                            pastmodel.setEvent_organiser_name(CommonUtility.checkString(innerDetails.optString("event_organiser_name")));
                            pastmodel.setGuest_attending(CommonUtility.checkString(innerDetails.optString("guest_attending")));
                            pastmodel.setIs_attendent(CommonUtility.checkString(innerDetails.optString("is_attendent")));
                            pastmodel.setMember_attending(CommonUtility.checkString(innerDetails.optString("member_attending")));
                            pastmodel.setFrom_time(CommonUtility.checkString(innerDetails.optString("from_time")));
                            pastmodel.setTo_time(CommonUtility.checkString(innerDetails.optString("to_time")));
                            pastmodel.setEvent_description(CommonUtility.decodeEmoji(CommonUtility.checkString(innerDetails.optString("event_description"))));

                            pastmodel.setWaiting_count(CommonUtility.checkString(innerDetails.optString("waiting_count")));

                            pastmodel.setFrom_date(CommonUtility.convertDateFormat(CommonUtility.checkString(innerDetails.optString("from_date")), "yyyy-MM-dd", "dd/MM/yyyy"));
                            pastmodel.setTo_date(CommonUtility.convertDateFormat(CommonUtility.checkString(innerDetails.optString("to_date")), "yyyy-MM-dd", "dd/MM/yyyy"));

                            pastmodel.setLocation_type(CommonUtility.checkString(innerDetails.optString("location_type")));
                            pastmodel.setLocation_text(CommonUtility.checkString(innerDetails.optString("location_text")));
                            pastmodel.setLocation_id(CommonUtility.checkString(innerDetails.optString("location_id")));

                            modelArrayListPast.add(pastmodel);
                        }

                        if (page_no == 1) {
                            adapterPast = new PagesPastEventsListAdapter(modelArrayListPast, context, this);
                            recylerview_past.setAdapter(adapterPast);
                        } else {
                            adapterPast.notifyDataSetChanged();
                        }

                    } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, strMsg);
                    }
                    break;

                // Admin rights removed: is_admin becomes "0" and setData redraws the header. The
                // remove-admin sheet is only offered when is_owner is "0", so the header switches
                // to the viewer layout.
                case 187:
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        showToast(strMsg);
                        Constant.is_admin = "0";
                        setData();
                    } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, strMsg);
                    } else {
                        showToast(strMsg);
                    }
                    break;

                // Stores the returned verified_status under the global key "verify_status_value".
                case 54:
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        showToast(strMsg);
                        JSONObject details = jsonObject.optJSONObject("details");
                        String strVerified_status = CommonUtility.checkString(details.optString("verified_status"));
                        CommonUtility.setGlobalString(activity, "verify_status_value", strVerified_status);
                    } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, strMsg);
                    } else {
                        showToast(strMsg);
                    }
                    break;

                case 99:
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        showCommomDialog(activity, context, strMsg);
                    } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, strMsg);
                    } else {
                        showToast(strMsg);
                    }
                    break;

                // Invitation answered. Accept sets is_request to "2" and decline sets it to "3".
                // Example: after a decline, "3" matches neither "2" nor "1", so a viewer falls
                // into the last branch, which restores the chat/follow row and shows Follow.
                case 106:
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        showToast(strMsg);
                        if (actionClick.equalsIgnoreCase("Accept")) {
                            Constant.is_request = "2";
                        } else {
                            Constant.is_request = "3";
                        }
                        // This block repeats setData's follow-button logic, but it also toggles
                        // the accept/decline and chat/follow rows, which setData only ever shows
                        // one way.
                        if (Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")) {
                            follow_page_tv.setText("Send Invite");
                            Paris.style(follow_page_tv).apply(R.style.myButtonMedium);
                            Paris.style(chat_page_tv).apply(R.style.btnchatBorder3);
                        } else {
                            Paris.style(follow_page_tv).apply(R.style.btnchatBorder3);
                            Paris.style(chat_page_tv).apply(R.style.myButtonMedium);
                            if (Constant.is_request.equalsIgnoreCase("2")) {
                                lin_chat_follow.setVisibility(View.VISIBLE);
                                lin_accept_decline.setVisibility(View.GONE);

                                follow_page_tv.setText("Following");
                                chat_page_tv.setVisibility(View.VISIBLE);
                                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                                param.setMargins(10, 0, 0, 0);
                                chat_page_tv.setLayoutParams(param);

                                LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                                param1.setMargins(0, 0, 10, 0);
                                follow_page_tv.setLayoutParams(param1);
                                follow_page_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            } else if (Constant.is_request.equalsIgnoreCase("1")) {
                                if (Constant.request_user_id.equalsIgnoreCase(CommonUtility.getGlobalString(activity, "user_id"))) {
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
                                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 2);
                                follow_page_tv.setLayoutParams(param);
                                Paris.style(follow_page_tv).apply(R.style.myButtonMedium);
                                follow_page_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            }
                        }
                    } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, strMsg);
                    } else {
                        showToast(strMsg);
                    }
                    break;

                case 100:
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        showToast(strMsg);
                        // Follow succeeded: is_request becomes "2" and request_user_id becomes the
                        // stored user_id. Because "2" was just set, viewers always land in the
                        // Following branch below; owners and admins keep Send Invite.
                        Constant.is_request = "2";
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
                                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                                param.setMargins(10, 0, 0, 0);
                                chat_page_tv.setLayoutParams(param);

                                LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                                param1.setMargins(0, 0, 10, 0);
                                follow_page_tv.setLayoutParams(param1);
                            } else if (Constant.is_request.equalsIgnoreCase("1")) {
                                if (Constant.request_user_id.equalsIgnoreCase(CommonUtility.getGlobalString(activity, "user_id"))) {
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
                                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 2);
                                follow_page_tv.setLayoutParams(param);
                                Paris.style(follow_page_tv).apply(R.style.myButtonMedium);
                                follow_page_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            }
                        }

                    } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, strMsg);
                    } else {
                        showToast(strMsg);
                        error_tv.setVisibility(View.VISIBLE);
                        recylerview.setVisibility(View.GONE);
                    }
                    break;

                case 105:
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        showToast(strMsg);
                        // Unfollow succeeded: is_request becomes "", so viewers land in the Follow
                        // branch below, with chat hidden and the follow button at weight 2.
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
                                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                                param.setMargins(10, 0, 0, 0);
                                chat_page_tv.setLayoutParams(param);

                                LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                                param1.setMargins(0, 0, 10, 0);
                                follow_page_tv.setLayoutParams(param1);
                            } else if (Constant.is_request.equalsIgnoreCase("1")) {
                                if (Constant.request_user_id.equalsIgnoreCase(CommonUtility.getGlobalString(activity, "user_id"))) {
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
                                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 2);
                                follow_page_tv.setLayoutParams(param);
                                Paris.style(follow_page_tv).apply(R.style.myButtonMedium);
                                follow_page_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            }
                        }

                    } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, strMsg);
                    } else {
                        showToast(strMsg);
                    }
                    break;
            }
        } catch (Exception e) {

            // Parsing or view errors are only printed; the finally block still runs.
            e.printStackTrace();
        } finally {
            // show the empty-state text for whichever list has no items
            if (modelArrayList != null && modelArrayList.size() <= 0) {
                // Example: deleting the only upcoming event (code 112) leaves modelArrayList
                // empty, so this label with "No upcoming events available" replaces the list.
                // Replies that do not touch the lists re-evaluate both labels in the same way.
                error_tv.setVisibility(View.VISIBLE);
                Paris.style(error_tv).apply(R.style.myTextWhiteMediumGrey);
                error_tv.setText("No upcoming events available");
                recylerview.setVisibility(View.GONE);
            } else {
                error_tv.setVisibility(View.GONE);
                recylerview.setVisibility(View.VISIBLE);
            }

            if (modelArrayListPast != null && modelArrayListPast.size() <= 0) {
                error_tv_past.setVisibility(View.VISIBLE);
                Paris.style(error_tv_past).apply(R.style.myTextWhiteMediumGrey);
                error_tv_past.setText("No past events available");
                recylerview_past.setVisibility(View.GONE);
            } else {
                error_tv_past.setVisibility(View.GONE);
                recylerview_past.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void getErrorResponce(String errorMsg, int requestCode) {

    }

    @Override
    public void itemClick(int position, String value) {
        // "requested_click" selects the event: it stores the position and event id, copies the
        // row's name, description, organiser, guest number, dates and times into global string
        // storage, and rebuilds the location data, all before any popup opens.
        if (value.equalsIgnoreCase("requested_click")) {
            lastPosition = position;
            Constant.event_id = modelArrayList.get(position).getId();
            EventPostListModel data = modelArrayList.get(position);
            String strLocationIds = "";
            String strLocationName = "";

            CommonUtility.setGlobalString(activity, "event_name", data.getEvent_name());
            CommonUtility.setGlobalString(activity, "event_description", data.getEvent_description());
            CommonUtility.setGlobalString(activity, "event_organizer_name", data.getEvent_organiser_name());
            CommonUtility.setGlobalString(activity, "guest_number", data.getGuest_attending());
            CommonUtility.setGlobalString(activity, "event_from_date", data.getFrom_date());
            CommonUtility.setGlobalString(activity, "event_to_date", data.getTo_date());
            CommonUtility.setGlobalString(activity, "event_from_time", data.getFrom_time());
            CommonUtility.setGlobalString(activity, "event_to_time", data.getTo_time());

            // Constant.locationList is rebuilt from the row. Names are joined with ", " and ids
            // with ",". Example: rows (3, "A") and (7, "B") give locationName "A, B" and
            // locationID "3,7".
            Constant.locationList.clear();
            for (int i = 0; i < data.getLocationList().size(); i++) {
                if (strLocationName.equalsIgnoreCase("")) {
                    strLocationName = data.getLocationList().get(i).getName();
                    strLocationIds = data.getLocationList().get(i).getCountry_id();
                } else {
                    strLocationName = strLocationName + ", " + data.getLocationList().get(i).getName();
                    strLocationIds = strLocationIds + "," + data.getLocationList().get(i).getCountry_id();
                }
                CountryCodeModel locationModel = new CountryCodeModel();
                locationModel.setCountry_id(data.getLocationList().get(i).getCountry_id());
                locationModel.setName(data.getLocationList().get(i).getName());
                Constant.locationList.add(locationModel);
            }
            CommonUtility.setGlobalString(activity, "location_type", data.getLocation_type());
            CommonUtility.setGlobalString(activity, "locationName", strLocationName);
            CommonUtility.setGlobalString(activity, "locationID", strLocationIds);

            Constant.location_id = strLocationIds;
            Constant.location_name = strLocationName;

            // Owners and admins get the edit/delete sheet. Other users get the attend sheet only
            // when is_attendent is "0"; for someone already attending, the tap opens nothing.
            if (Constant.is_owner.equalsIgnoreCase("1") || Constant.is_admin.equalsIgnoreCase("1")) {
                EditDeletePopup();
            } else if (data.getIs_attendent().equalsIgnoreCase("0")) {
                addtendingEventPopup();
            }

        } else if (value.equalsIgnoreCase("past_event_click")) {
            // Past rows only offer deletion. Both the position and the event id come from
            // modelArrayListPast.
            lastPosition = position;
            Constant.event_id = modelArrayListPast.get(position).getId();
            DeletePastEventPopup();
        } else if (value.equalsIgnoreCase("addending_event_list")) {
            // Opens the attendee list for an upcoming row; the next branch does the same for a
            // past row, reading the id from modelArrayListPast.
            lastPosition = position;
            Constant.event_id = modelArrayList.get(position).getId();
            intent = new Intent(activity, PageAttendingEventListActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if (value.equalsIgnoreCase("addending_past_event_list")) {
            lastPosition = position;
            Constant.event_id = modelArrayListPast.get(position).getId();
            intent = new Intent(activity, PageAttendingEventListActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if (value.equalsIgnoreCase("see_waiting_list")) {
            // "see_waiting_list" and "waiting_list_count" both open the waiting list for the
            // upcoming row at this position.
            lastPosition = position;
            Constant.event_id = modelArrayList.get(position).getId();
            intent = new Intent(activity, WaitingAttendingEventListActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if (value.equalsIgnoreCase("waiting_list_count")) {
            lastPosition = position;
            Constant.event_id = modelArrayList.get(position).getId();
            intent = new Intent(activity, WaitingAttendingEventListActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Bottom sheet for choosing upcoming or past. Each choice swaps the containers, sets the label
     * and s_event_name, and reloads page 1. Unlike the tab clicks in onClick, it leaves tab_type
     * and the tab styling as they were.
     */
    public void eventOption() {
        dialog = new BottomSheetDialog(PageAddEventListActivity.this, R.style.BottomSheetDialog);
        dialog.setContentView(R.layout.popup_event_option);

        TextView upcoming_tv = dialog.findViewById(R.id.upcoming_tv);
        TextView past_tv = dialog.findViewById(R.id.past_tv);

        upcoming_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                past_event_rel.setVisibility(View.GONE);
                upcoming_event_rel.setVisibility(View.VISIBLE);
                event_lbl_tv.setText("Upcoming events");
                s_event_name = "";
                page_no = 1;
                onBindData(false);
                dialog.dismiss();
            }
        });

        past_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                past_event_rel.setVisibility(View.VISIBLE);
                upcoming_event_rel.setVisibility(View.GONE);
                event_lbl_tv.setText("Past events");
                s_event_name = "past";
                page_no = 1;
                pastEventApi(false);
                dialog.dismiss();
            }
        });

        cross_img = dialog.findViewById(R.id.cross_img);
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        wmlp.copyFrom(window.getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wmlp);
    }


    /**
     * Asks whether the user will attend the selected upcoming event. Yes calls
     * addAttendingApiCalling (code 114); "maybe" and the cross only close the sheet.
     */
    public void addtendingEventPopup() {
        dialog = new BottomSheetDialog(PageAddEventListActivity.this, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_event_attending_option);

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog d = (BottomSheetDialog) dialogInterface;

                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });

        TextView yes_tv = dialog.findViewById(R.id.yes_tv);
        TextView may_be_tv = (TextView) dialog.findViewById(R.id.may_be_tv);

        yes_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                addAttendingApiCalling();

                dialog.dismiss();
            }
        });

        may_be_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        cross_img = dialog.findViewById(R.id.cross_img);
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        wmlp.copyFrom(window.getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wmlp);
    }

    /**
     * Edit/delete sheet for an upcoming event, opened by itemClick after it copied the row's
     * details into global storage and Constant. Edit opens PageEditEventActivity, and delete goes
     * through the askForDelete confirmation.
     */
    public void EditDeletePopup() {
        dialog = new BottomSheetDialog(PageAddEventListActivity.this, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_edit_delete_comment);

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog d = (BottomSheetDialog) dialogInterface;

                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });

        TextView delete_tv = dialog.findViewById(R.id.delete_tv);
        TextView edit_tv = (TextView) dialog.findViewById(R.id.edit_tv);
        edit_tv.setText("Edit Event");
        delete_tv.setText("Delete Event");

        delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                askForDelete("Wing.Studio", PageAddEventListActivity.this.activity,
                        PageAddEventListActivity.this, "Are you sure you want to delete\nthis event?");
                dialog.dismiss();
            }
        });

        edit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This local Intent shadows the intent field.
                Intent intent = new Intent(activity, PageEditEventActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                dialog.dismiss();
            }
        });

        cross_img = dialog.findViewById(R.id.cross_img);
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        wmlp.copyFrom(window.getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wmlp);
    }

    /**
     * Delete-only sheet for a past event: the edit entry of the shared layout is hidden.
     */
    public void DeletePastEventPopup() {
        dialog = new BottomSheetDialog(PageAddEventListActivity.this, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_edit_delete_comment);

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog d = (BottomSheetDialog) dialogInterface;

                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });

        TextView delete_tv = dialog.findViewById(R.id.delete_tv);
        TextView edit_tv = dialog.findViewById(R.id.edit_tv);
        delete_tv.setText("Delete Event");
        edit_tv.setVisibility(View.GONE);

        delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                askForDelete("Wing.Studio", PageAddEventListActivity.this.activity,
                        PageAddEventListActivity.this, "Are you sure you want to delete\nthis event?");
                dialog.dismiss();
            }
        });

        cross_img = dialog.findViewById(R.id.cross_img);
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        wmlp.copyFrom(window.getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wmlp);
    }

    /**
     * Confirmation dialog for deleting an event. Yes calls deleteApiCalling, whose reply under
     * code 112 removes the row.
     */
    public void askForDelete(String title, Activity activity, Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_layout_askfor_logout, null);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();

        TextView tv_title = (TextView) dialogView.findViewById(R.id.title);
        TextView tv_message = (TextView) dialogView.findViewById(R.id.message);
        TextView tv_no_btn = (TextView) dialogView.findViewById(R.id.no_btn);
        TextView tv_yes_btn = (TextView) dialogView.findViewById(R.id.yes_btn);
        ImageView img_cross = (ImageView) dialogView.findViewById(R.id.img_cross);

        img_cross.setVisibility(View.GONE);
        tv_title.setText(title);
        tv_message.setText("" + message);

        img_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tv_no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        tv_yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteApiCalling();
                alertDialog.dismiss();
            }
        });

        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }


    /**
     * The event id is read from the list that s_event_name selects, at lastPosition, so both must
     * have been set by itemClick and the tab state before this call.
     */
    public void deleteApiCalling() {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
            if (s_event_name.equalsIgnoreCase("past")) {
                urlParameter.put("event_id", "" + modelArrayListPast.get(lastPosition).getId());
            } else {
                urlParameter.put("event_id", "" + modelArrayList.get(lastPosition).getId());
            }
            urlParameter.put("company_page_id", "" + Constant.page_id);

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter,
                    "delete-page-event", 112);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * This always reads modelArrayList, because the attend sheet is only opened from upcoming
     * rows.
     */
    public void addAttendingApiCalling() {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
            urlParameter.put("event_id", "" + modelArrayList.get(lastPosition).getId());
            urlParameter.put("company_page_id", Constant.page_id + "");

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(this, this, urlParameter,
                    "add-event-attendent", 114);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Sends the answer to a page request identified by Constant.link_id. "Accept" is compared
     * case-insensitively, so the "accept" passed from onClick sends type "1" and records "Accept";
     * any other value sends type "2" and records "Decline".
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
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter,
                    "manage-page-request", 106);
        } else {
            showToast("Internet connection is not available.");
        }
    }


    /**
     * Loads an image into a view with the placeholder shown while loading, for an empty URL and on
     * failure. It uses memory and disk caching and honours EXIF orientation.
     */
    private void displayImageUsingList(Context mContext, String imageUrl, final ImageView icon, int placeholder) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        // ImageLoader is a shared instance. It is initialised with the default configuration the
        // first time it is used, if nothing else has initialised it yet.
        if (!imageLoader.isInited()) {
            imageLoader.init(ImageLoaderConfiguration.createDefault(mContext));
        }
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(placeholder)
                .showImageForEmptyUri(placeholder)
                .showImageOnFail(placeholder)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();


        imageLoader.displayImage(imageUrl, icon, options);
        // The second load goes through a listener so setLayoutAccordingToBanner runs again once
        // the bitmap has arrived and the banner's size can change.
        imageLoader.loadImage(imageUrl, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                setLayoutAccordingToBanner();
            }
        });
    }

    /**
     * Registers a one-time pre-draw listener on the banner, so its size is read after layout, when
     * the measured values are valid.
     */
    private void setLayoutAccordingToBanner() {
        page_banner_img.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        // The listener removes itself first, so it only handles the next draw pass
                        // after each registration.
                        page_banner_img.getViewTreeObserver().removeOnPreDrawListener(this);
                        finalHeight = page_banner_img.getMeasuredHeight();
                        finalWidth = page_banner_img.getMeasuredWidth();

                        Log.e("Height: ", String.valueOf(finalHeight));
                        Log.e("Width: ", String.valueOf(finalWidth));

                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // The top margin is half the measured banner height; for example, a banner
                        // measured at 400 px gives a 200 px margin.
                        layoutParams.setMargins(0, finalHeight / 2, 0, 0);

                        // Returning true lets the current draw pass go ahead.
                        return true;
                    }
                });
    }

    /**
     * Confirmation dialog for unfollowing. Yes calls unFollowPageApiCall, whose reply under code
     * 105 switches the button back to Follow.
     */
    public void askForActionOnUnfollow(String title, Activity activity, Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_layout_askfor_logout, null);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();

        TextView tv_title = (TextView) dialogView.findViewById(R.id.title);
        TextView tv_message = (TextView) dialogView.findViewById(R.id.message);
        TextView tv_no_btn = (TextView) dialogView.findViewById(R.id.no_btn);
        TextView tv_yes_btn = (TextView) dialogView.findViewById(R.id.yes_btn);
        ImageView img_cross = (ImageView) dialogView.findViewById(R.id.img_cross);

        img_cross.setVisibility(View.GONE);
        tv_title.setText(title);
        tv_message.setText("" + message);

        img_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tv_no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        tv_yes_btn.setOnClickListener(new View.OnClickListener() {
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
     * Same endpoint as followAPICall, but type "1" and code 105.
     */
    private void unFollowPageApiCall() {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("company_page_id", Constant.page_id);
            urlParameter.put("type", "1");

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter,
                    "company-page-follow", 105);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * member_id is the stored user_id, so the current user removes their own admin role. The reply
     * under code 187 sets is_admin to "0".
     */
    private void onRemoveAdmin() {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("company_page_id", Constant.page_id);
            urlParameter.put("member_id", CommonUtility.getGlobalString(activity, "user_id"));

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter,
                    "remove-page-admin", 187);
        } else {
            showToast("Internet connection is not available.");
        }
    }
}
