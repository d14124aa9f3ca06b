/*
 * Shows the pages the user runs as a list inside a NestedScrollView and loads them from
 * company-page-list one page at a time. onResume and every fresh search reset page_no to 1 and
 * call onBindData. Scrolling to the bottom of the NestedScrollView advances page_no, and
 * getSuccessResponce replaces or appends rows depending on it. itemClick first stores the chosen
 * page in Constant and in global strings, so both the row tap and the options sheet built by
 * pageOptionPopup open screens for that page. The rest of onClick drives the tabs and the bottom
 * navigation bar, where Pages is shown as the active item.
 */
package com.evrevio.Activity.Pages;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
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
import com.evrevio.Activity.chat.PageChatTabActivity;
import com.evrevio.Adapter.Pages.MyPagesListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.Pages.AllPagesListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.Opportunities.WorkOpportunitiesActivity;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;
import com.evrevio.network.SuperActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Screen listing the pages the user owns or administers (request code 66), with search and paging
 * like the other page lists. A row opens the page's home; its options icon opens a sheet that goes
 * straight to one of the page's tabs.
 */
public class MyPagesListActivity extends SuperActivity implements RecyclerInterface {

    /**
     * pos holds the last row tapped in itemClick and stays -1 until a row is used.
     */
    int page_no = 1, pos = -1;
    Context context;
    Activity activity;
    Intent intent;
    private ImageView img_notification, img_header_chat, profile_tv, img_menu;
    TextView error_tv, see_all_tv, all_connection_title_tv;
    private TextView discover_tv, opportunities_tv, pages_tv, connections_tv, channel_tv, home_tv, header_title_tv, my_pages_tv, invitations_tv, page_you_follow_tv, create_page_tv;
    RecyclerView recylerview;
    VollyApiActivity vollyApiActivity;
    HashMap<String, String> urlParameter;
    MyPagesListAdapter adapter;
    ArrayList<AllPagesListModel> modelArrayList;
    private BottomSheetDialog dialog;
    ImageView back_img, remove_search_iv;
    EditText search_et;
    NestedScrollView nsScrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pages_list);
        activity = this;
        context = this;
        back_img = findViewById(R.id.back_img);
        back_img.setOnClickListener(this);
        search_et = findViewById(R.id.search_et);
        remove_search_iv = findViewById(R.id.remove_search_iv);
        remove_search_iv.setOnClickListener(this);
        see_all_tv = findViewById(R.id.see_all_tv);
        // The see-all link and the suggestion section of the shared layout are hidden, so this
        // screen shows only the user's own pages.
        see_all_tv.setVisibility(View.GONE);
        findViewById(R.id.suggestion_layout).setVisibility(View.GONE);

        page_you_follow_tv = findViewById(R.id.page_you_follow_tv);
        page_you_follow_tv.setOnClickListener(this);
        discover_tv = findViewById(R.id.discover_tv);
        discover_tv.setOnClickListener(this);
        invitations_tv = findViewById(R.id.invitations_tv);
        invitations_tv.setOnClickListener(this);
        my_pages_tv = findViewById(R.id.my_pages_tv);
        my_pages_tv.setOnClickListener(this);
        create_page_tv = findViewById(R.id.create_page_tv);
        create_page_tv.setOnClickListener(this);

        img_menu = findViewById(R.id.img_menu);
        img_menu.setOnClickListener(this);
        img_notification = findViewById(R.id.img_notification);
        img_notification.setOnClickListener(this);
        img_header_chat = findViewById(R.id.img_header_chat);
        img_header_chat.setOnClickListener(this);
        profile_tv = findViewById(R.id.profile_tv);
        profile_tv.setOnClickListener(this);
        header_title_tv = findViewById(R.id.header_title_tv);
        header_title_tv.setVisibility(View.VISIBLE);
        header_title_tv.setText("Page");
        Paris.style(header_title_tv).apply(R.style.myTextWhiteDemi1);
        // my_pages_tv gets the green style to mark it as the current tab.
        Paris.style(my_pages_tv).apply(R.style.btnConnectionGreen);
        // The header avatar is loaded only when a profile picture is stored; otherwise the
        // layout's own image stays.
        if (!CommonUtility.getGlobalString(activity, "profile_pic").equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, CommonUtility.getGlobalString(activity, "profile_pic"), profile_tv, R.mipmap.phl_user_gray);
        }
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
        // Bottom bar: every item gets its inactive icon and style except Pages, which gets the
        // active pair.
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

        all_connection_title_tv = findViewById(R.id.all_connection_title_tv);
        all_connection_title_tv.setText("My pages");

        recylerview = findViewById(R.id.recylerview);
        error_tv = findViewById(R.id.error_tv);
        // Nested scrolling is off because the NestedScrollView does the scrolling, so paging is
        // driven by its scroll events and not by the RecyclerView's.
        recylerview.setHasFixedSize(true);
        recylerview.setLayoutManager(new LinearLayoutManager(context));
        recylerview.setNestedScrollingEnabled(false);
        modelArrayList = new ArrayList<>();
        adapter = new MyPagesListAdapter(modelArrayList, context, this);
        recylerview.setAdapter(adapter);

        nsScrollView = findViewById(R.id.nsScrollView);
        nsScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // diff is the distance in pixels from the visible bottom to the end of the scroll
                // content; 0 means the user has reached the very end.
                int diff = (nsScrollView.getChildAt(nsScrollView.getChildCount() - 1).getBottom() - (nsScrollView.getHeight() + nsScrollView.getScrollY()));
                if (diff == 0) {
                    // Loads more only when every page so far came back full: with a limit of 10 on
                    // page 2, 20 rows fetch page 3, but 17 rows mean the last page was short, so
                    // paging stops.
                    if (modelArrayList.size() >= Constant.lazyLoadingLimit * page_no) {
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
            public void afterTextChanged(Editable editable) {
                // Emptying the box, by typing or with the clear icon, at once reloads page 1 with
                // no search term; non-empty text waits for the Search key.
                if (search_et.getText().toString().trim().equalsIgnoreCase("")) {
                    remove_search_iv.setVisibility(View.GONE);
                    Utils.hideKeyboard(activity);
                    page_no = 1;
                    onBindData(false);
                } else {
                    remove_search_iv.setVisibility(View.VISIBLE);
                }
            }
        });
        search_et.setOnEditorActionListener(new DoneOnEditorActionListener());
    }

    /**
     * Reloads from page 1 every time the screen comes to the front, which also serves as the first
     * load after onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page_no = 1;
        onBindData(false);
    }

    /**
     * Asks for one page of the user's own pages with the current search text.
     */
    public void onBindData(boolean isShowPro) {
        // Without a network it only shows a toast, and the list is left as it is.
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("search", search_et.getText().toString().trim());
            urlParameter.put("page", "" + page_no);
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            vollyApiActivity = null;
            // Request code 66 is the only one getSuccessResponce handles.
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "company-page-list", 66, isShowPro);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;
            // These stand for the current screen and tab, so they only close the keyboard.
            case R.id.my_pages_tv:
            case R.id.pages_tv:
                Utils.hideKeyboard(activity);
                break;
            // Switching to followed pages replaces this screen instead of stacking on it;
            // Discover, Invitations and Create page open on top of it.
            case R.id.page_you_follow_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, PagesListActivity.class));
                overridePendingTransition(0, 0);
                finish();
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
            case R.id.create_page_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, CreatePageActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.remove_search_iv:
                // Setting empty text fires afterTextChanged, which hides the icon and reloads page
                // 1.
                search_et.setText("");
                Utils.hideKeyboard(activity);
                break;
            case R.id.img_header_chat:
                startActivity(new Intent(activity, ChatTabActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.img_menu:
                startActivity(new Intent(activity, MenuOptionListActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.img_notification:
                startActivity(new Intent(activity, NotificationListActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.profile_tv:
                Constant.filter_skills_cloud_name = "";
                startActivity(new Intent(activity, ViewUserProfileActivity.class));
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.home_tv:
                startActivity(new Intent(activity, HomeActivity.class));
                overridePendingTransition(0, 0);
                break;
            // Channels opens GroupInvitationsListActivity and, like Connections and the profile
            // icon, finishes this screen; Home, Opportunities, chat, menu and notifications leave
            // it on the back stack.
            case R.id.channel_tv:
                startActivity(new Intent(activity, GroupInvitationsListActivity.class));
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.connections_tv:
                startActivity(new Intent(activity, AllConnectionsListActivity.class));
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.opportunities_tv:
                CommonUtility.setGlobalString(activity, "apply_success", "");
                CommonUtility.setGlobalString(activity, "resume", "");
                startActivity(new Intent(activity, WorkOpportunitiesActivity.class));
                overridePendingTransition(0, 0);
                break;
        }
    }

    /**
     * Keyboard Search handler: it hides the keyboard, then searches from page 1 if there is text,
     * or asks for input if the box is empty.
     */
    class DoneOnEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) v.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // An empty box is not searched here; the TextWatcher already reloaded the
                // unfiltered list when the box became empty.
                if (!search_et.getText().toString().trim().equals("")) {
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

    @Override
    public void getSuccessResponce(JSONObject response, int from_where) {
        try {
            if (from_where == 66) {
                if (response.optString("status").equalsIgnoreCase("1")) {
                    // The tab label shows the server's total_records, not the number of rows
                    // loaded.
                    my_pages_tv.setText("My pages (" + response.optString("total_records") + ")");
                    JSONArray array = response.getJSONArray("details");
                    // details is read before the clear, so a reply without it throws and leaves
                    // the current rows in place; otherwise page 1 replaces the rows and later
                    // pages append.
                    if (page_no == 1) {
                        modelArrayList.clear();
                    }
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject jsonobject = array.getJSONObject(i);
                        AllPagesListModel myListModel = new AllPagesListModel();
                        myListModel.setId(CommonUtility.checkString(jsonobject.optString("company_page_id")));
                        myListModel.setCategory_id(CommonUtility.checkString(jsonobject.optString("category_id")));
                        myListModel.setUser_id(CommonUtility.checkString(jsonobject.optString("user_id")));
                        myListModel.setPage_name(CommonUtility.checkString(jsonobject.optString("page_name")));
                        myListModel.setCategory_name(CommonUtility.checkString(jsonobject.optString("category_name")));
                        myListModel.setPage_description(CommonUtility.checkString(jsonobject.optString("page_description")));
                        myListModel.setPage_logo(CommonUtility.checkString(jsonobject.optString("page_logo")));
                        myListModel.setPage_logo_url(CommonUtility.checkString(jsonobject.optString("page_logo_url")));
                        myListModel.setCover_image_url(CommonUtility.checkString(jsonobject.optString("cover_image_url")));
                        myListModel.setFollowers(CommonUtility.checkString(jsonobject.optString("followers")));
                        myListModel.setIs_admin(CommonUtility.checkString(jsonobject.optString("is_admin")));
                        // Every row is marked as followed, whatever the reply says.
                        myListModel.setFollow(true);
                        modelArrayList.add(myListModel);
                    }
                    // One full refresh covers both the replacing and the appending case.
                    adapter.notifyDataSetChanged();
                } else if (response.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, response.optString("msg"));
                } else {
                    showToast(response.optString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (modelArrayList.size() <= 0) {
                error_tv.setVisibility(View.VISIBLE);
                error_tv.setText("You do not run any page yet. Create one to get started.");
                recylerview.setVisibility(View.GONE);
            } else {
                error_tv.setVisibility(View.GONE);
                recylerview.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getErrorResponce(String msg, int error_code) {

    }

    /**
     * A row and its options both make that page the current one; the row opens its home.
     */
    @Override
    public void itemClick(int pos, String from_where) {
        // Both branches first record this row as the current page, in Constant.page_id and the
        // company_page_* globals, before any screen is opened.
        this.pos = pos;
        AllPagesListModel myListModel = modelArrayList.get(pos);
        Constant.page_id = myListModel.getId();
        CommonUtility.setGlobalString(activity, "company_page_id", myListModel.getId());
        CommonUtility.setGlobalString(activity, "company_page_name", myListModel.getPage_name());
        CommonUtility.setGlobalString(activity, "company_page_logo", myListModel.getPage_logo_url());
        if (from_where.equalsIgnoreCase("item_click")) {
            startActivity(new Intent(activity, PageHomeActivity.class));
            overridePendingTransition(0, 0);
        } else if (from_where.equalsIgnoreCase("option_click")) {
            Constant.page_name = myListModel.getPage_name();
            // is_owner is "1" only when the row's user_id equals the logged-in user's id; an admin
            // who did not create the page gets "0", with is_admin taken from the row.
            Constant.is_owner = myListModel.getUser_id().equalsIgnoreCase(CommonUtility.getGlobalString(activity, "user_id")) ? "1" : "0";
            Constant.is_admin = myListModel.getIs_admin();
            pageOptionPopup();
        }
    }

    /**
     * Sheet with the page's tabs; each entry opens that tab for the page chosen in itemClick.
     */
    public void pageOptionPopup() {
        // A new sheet is built on each call; it is kept in a field so that the click handlers can
        // dismiss it.
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_pages_option_bottom);
        int[] ids = {R.id.home_tv, R.id.jobs_tv, R.id.events_tv, R.id.notification_tv, R.id.about_tv,
                R.id.media_tv, R.id.setting_tv, R.id.messaging_tv, R.id.cross_img};
        // screens runs parallel to ids: entry i is the screen opened by ids[i], and the null for
        // cross_img makes that button only dismiss the sheet. Both arrays must keep the same
        // length and order.
        final Class<?>[] screens = {PageHomeActivity.class, com.evrevio.Activity.Pages.Jobs.PageAddJobsListActivity.class,
                PageAddEventListActivity.class, PageNotificationListActivity.class, PageAboutUsActivity.class,
                PageMediaListActivity.class, PageSettingProfileActivity.class, PageChatTabActivity.class, null};
        for (int i = 0; i < ids.length; i++) {
            final Class<?> screen = screens[i];
            dialog.findViewById(ids[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The sheet is dismissed before any screen opens, and the close button does
                    // nothing more.
                    dialog.dismiss();
                    if (screen != null) {
                        startActivity(new Intent(activity, screen));
                        overridePendingTransition(0, 0);
                    }
                }
            });
        }
        // The sheet can also be closed with Back.
        dialog.setCancelable(true);
        dialog.show();
    }
}
