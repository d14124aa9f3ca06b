/*
 * Shows the chat list screen: a header of navigation icons, an unread-notification badge, and a
 * tab pager that holds the one-to-one chat list fragment. onCreate binds the views, builds the
 * pager and registers a local broadcast receiver, then attaches the tab and back listeners.
 * onResume first handles a launch that came from a notification, then re-registers the receiver
 * and redraws the badge; onPause unregisters the receiver. The badge and icon are redrawn from the
 * "unread_notification" global string on every resume and on every broadcast with action
 * "com.activity.HomeActivity". onClick sends header taps to other screens, and some of those taps
 * also finish this one.
 */
package com.evrevio.Activity.chat;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.tabs.TabLayout;
import com.evrevio.Activity.Groups.MyGroupsListActivity;
import com.evrevio.Activity.HomeActivity;
import com.evrevio.Activity.MenuOptionListActivity;
import com.evrevio.Activity.NotificationListActivity;
import com.evrevio.Activity.Pages.PagesListActivity;
import com.evrevio.Activity.Search.SystemSearchActivity;
import com.evrevio.Activity.ViewUserProfileActivity;
import com.evrevio.Fragment.Search.chat.ChatGRPListFragment;
import com.evrevio.Fragment.Search.chat.ChatOneToOneListFragment;
import com.evrevio.Opportunities.WorkOpportunitiesActivity;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.CustomViewPager;
import com.evrevio.Utils.Utils;
import com.evrevio.network.SuperActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ChatTabActivity extends SuperActivity implements View.OnClickListener {

    private Activity activity;
    private Context context;

    private ImageView img_menu, img_notification, img_search;
    private ImageView home_line_img, profile_line_img;
    private ImageView user_line_img, chat_line_img;
    private TextView home_tv, user_tv, chat_tv;
    private TextView notif_count;
    private TextView plus_tv;

    //    ================== Update Header ==================
    private ImageView back_img, setting_img, edit_img,header_page,header_group;
    public boolean isFabClicked = false;
    TextView private_chat_tab, group_chat_tab;
    private ImageView iv_back;

    CustomViewPager viewPager;
    private TextView grow_wings_tv;
    private TextView credibility_score_tv, user_name_tv;
    private ImageView wing_img, user_image_img;
    ImageView profile_tv , oppretituey_page;
    private ImageView wing_click_img;

    /**
     * Built once in idInit and reused by onResume and onPause, so registering and unregistering
     * always use the same receiver and filter.
     */
    IntentFilter intentFilter;
    LocalBroadcastManager bManager;
    /**
     * Set when onResume registers the receiver and cleared by onPause, so each resume registers at
     * most once per pause.
     */
    boolean isRegister = false;

    /**
     * Runs for each local broadcast that matches intentFilter and redraws both the icon and the
     * badge from the stored unread count.
     */
    private BroadcastReceiver bReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setNotificationIcon();
            notificationIcon();
        }
    };

    /**
     * Created along with the activity, so the instance added to the pager is the same one that
     * edit_img later calls createGRPPopup on.
     */
    ChatOneToOneListFragment chatOneToOneListFragment =
            new ChatOneToOneListFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before idInit, because every findViewById there looks up views in this layout.
        setContentView(R.layout.activity_chat_list);
        activity = this;
        context = this;
        // idInit must come before clickEvents: clickEvents sets listeners on iv_back and the two
        // tab views, which stay null until idInit finds them.
        idInit();
        initializeVbs();
        clickEvents();
    }

    private void clickEvents() {
        iv_back.setOnClickListener(this);
        private_chat_tab.setOnClickListener(this);
        group_chat_tab.setOnClickListener(this);
    }

    private void initializeVbs() {
        isFabClicked = false;
    }

    private void idInit() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        iv_back=findViewById(R.id.iv_back);
        private_chat_tab = (TextView) findViewById(R.id.private_chat_tab);
        group_chat_tab = (TextView) findViewById(R.id.group_chat_tab);
        notif_count = (TextView) findViewById(R.id.notif_count);

        // The receiver is registered here as well as in onResume, using the same filter, which
        // matches only the "com.activity.HomeActivity" action.
        bManager = LocalBroadcastManager.getInstance(this);
        intentFilter = new IntentFilter();
        intentFilter.addAction("com.activity.HomeActivity");
        bManager.registerReceiver(bReceiver, intentFilter);

        back_img = (ImageView) findViewById(R.id.back_img);
        back_img.setOnClickListener(this);

        home_tv = (TextView) findViewById(R.id.home_tv);
        home_tv.setOnClickListener(this);

        profile_tv = (ImageView) findViewById(R.id.profile_tv);
        profile_tv.setOnClickListener(this);

        wing_click_img = (ImageView) findViewById(R.id.wing_click_img);
        wing_click_img.setOnClickListener(this);

        oppretituey_page = (ImageView) findViewById(R.id.oppretituey_page);
        oppretituey_page.setOnClickListener(this);

        header_page = (ImageView) findViewById(R.id.header_page);
        header_page.setOnClickListener(this);

        header_group = (ImageView) findViewById(R.id.header_group);
        header_group.setOnClickListener(this);

        home_line_img = (ImageView) findViewById(R.id.home_line_img);
        profile_line_img = (ImageView) findViewById(R.id.profile_line_img);
        img_menu = (ImageView) findViewById(R.id.img_menu);
        img_menu.setOnClickListener(this);

        img_notification = (ImageView) findViewById(R.id.img_notification);
        img_notification.setOnClickListener(this);
        edit_img = (ImageView) findViewById(R.id.edit_img);
        edit_img.setOnClickListener(this);
        setting_img = (ImageView) findViewById(R.id.setting_img);
        setting_img.setOnClickListener(this);
        img_search = (ImageView) findViewById(R.id.img_search);
        img_search.setOnClickListener(this);
        // Builds the pager only after the header views are bound; updateTabs finds its own pager
        // and tab views.
        updateTabs();

        // The profile picture loads only when a non-empty "profile_pic" is stored. Spaces become
        // %20 so the path is a valid URL, e.g. "my pic.jpg" becomes "my%20pic.jpg".
        // R.mipmap.phl_user_gray is passed as the fallback image.
        if (!CommonUtility.getGlobalString(activity, "profile_pic").equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, CommonUtility.getGlobalString(activity, "profile_pic").replaceAll(" ", "%20"), profile_tv, R.mipmap.phl_user_gray);
        }
    }


    /**
     * Adds one page, the private chat list, under the private chat title. Paging is turned off on
     * the custom pager, and setupWithViewPager builds the tabs from the adapter's page titles.
     */
    private void updateTabs() {
        ChatGRPListFragment chatGRPListFragment = new ChatGRPListFragment();
        viewPager = (CustomViewPager) findViewById(R.id.viewpager);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(chatOneToOneListFragment, getResources().getString(R.string.title_tab_private_chat));
        viewPager.setAdapter(adapter);
        viewPager.setPagingEnabled(false);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Handles a launch whose "comeFrom" extra equals "notification" in any letter case. The
        // extra is removed first, so a later resume with the same intent does not open the target
        // again.
        if (CommonUtility.checkString(getIntent().getStringExtra("comeFrom")).equalsIgnoreCase("notification")) {
            getIntent().removeExtra("comeFrom");
            notificationClick(CommonUtility.checkString(getIntent().getStringExtra("type")));
        }

        // Registers only if onPause has cleared the flag, which avoids a second registration on
        // the same resume cycle.
        if (!isRegister) {
            isRegister = true;
            bManager.registerReceiver(bReceiver, intentFilter);
        }

        notificationIcon();
        setNotificationIcon();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the flag before unregistering makes the next onResume register the receiver
        // again.
        isRegister = false;
        bManager.unregisterReceiver(bReceiver);
    }

    /*================List to Service Calling here==================*/
    @Override
    public void getSuccessResponce(JSONObject object, int mCode) {

    }

    /**
     * Together with getSuccessResponce, overrides SuperActivity's network callbacks with empty
     * bodies, so any response delivered to this screen is ignored.
     */
    @Override
    public void getErrorResponce(String errorMessage, int mCode) {
    }


    /**
     * Chooses the action by the clicked view's id. Most cases hide the keyboard and open a screen
     * with overridePendingTransition(0, 0), which turns off the switch animation.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Calls onBackPressed and then finishes explicitly.
            case R.id.back_img:
                onBackPressed();
                finish();
                break;

            case R.id.home_tv:
                Utils.hideKeyboard(activity);
                Intent home = new Intent(activity, HomeActivity.class);
                startActivity(home);
                overridePendingTransition(0, 0);
                break;

            // Clears Constant.filter_skills_cloud_name before opening the profile, then finishes
            // this screen.
            case R.id.profile_tv:
                Utils.hideKeyboard(activity);
                Constant.filter_skills_cloud_name = "";
                Intent profiles = new Intent(activity, ViewUserProfileActivity.class);
                startActivity(profiles);
                overridePendingTransition(0, 0);
                finish();
                break;

            // The two tab labels select pager positions 0 and 1 directly.
            case R.id.private_chat_tab:
                viewPager.setCurrentItem(0);
                break;

            case R.id.group_chat_tab:
                viewPager.setCurrentItem(1);
                break;

            case R.id.img_menu:
                Utils.hideKeyboard(activity);
                Intent in1 = new Intent(activity, MenuOptionListActivity.class);
                startActivity(in1);
                overridePendingTransition(0, 0);
                break;

            case R.id.img_notification:
                Utils.hideKeyboard(activity);
                Intent intent = new Intent(activity, NotificationListActivity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);

                break;
            case R.id.edit_img:
                // Asks the fragment held in the field to show its group popup.
                Utils.hideKeyboard(activity);
                chatOneToOneListFragment.createGRPPopup();
                break;

            case R.id.setting_img:
                Utils.hideKeyboard(activity);
                Intent setting_img = new Intent(activity, ChatOptionActivity.class);
                startActivity(setting_img);
                overridePendingTransition(0, 0);
                break;

            // Opening search also finishes this screen.
            case R.id.img_search:
                Utils.hideKeyboard(activity);
                Intent searchIntent = new Intent(activity, SystemSearchActivity.class);
                startActivity(searchIntent);
                overridePendingTransition(0, 0);
                finish();
                break;

            case R.id.oppretituey_page:
                Utils.hideKeyboard(activity);
                // Resets the "apply_success" and "resume" global strings before it opens the
                // opportunities screen.
                CommonUtility.setGlobalString(activity, "apply_success", "");
                CommonUtility.setGlobalString(activity, "resume", "");
                Intent oppurtunity = new Intent(activity, WorkOpportunitiesActivity.class);
                startActivity(oppurtunity);
                overridePendingTransition(0, 0);
                break;

            case R.id.wing_click_img:
                Utils.hideKeyboard(activity);
                Intent in = new Intent(activity, HomeActivity.class);
                // NEW_TASK together with CLEAR_TASK clears the whole task, so HomeActivity becomes
                // its root and Back from it cannot return here.
                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(in);
                finish();
                break;


            case R.id.header_page:
                Utils.hideKeyboard(activity);
                Intent iPage = new Intent(activity, PagesListActivity.class);
                startActivity(iPage);
                overridePendingTransition(0, 0);

                break;
            case R.id.header_group:
                Utils.hideKeyboard(activity);
                Intent iGroup = new Intent(activity, MyGroupsListActivity.class);
                startActivity(iGroup);
                overridePendingTransition(0, 0);
                break;


        }
    }

    /**
     * Keeps fragments and titles in two parallel lists. The fragment at index i is shown under the
     * title at index i, and getCount is the number of fragments.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Appends to both lists together so their indices stay aligned; getPageTitle relies on
         * this.
         */
        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * "chat" and "new_group", in any letter case, open a conversation: one-to-one when
     * Constant.chat_type is "1", otherwise a group chat. Any other type, for example "like", opens
     * the notification list.
     */
    private void notificationClick(String type) {
        if (type.equalsIgnoreCase("chat") || type.equalsIgnoreCase("new_group")) {
            Intent in = (Constant.chat_type.equalsIgnoreCase("1")) ? new Intent(this, ChattingOneToOneActivity.class)
                    : new Intent(this, ChattingGroupActivity.class);
            startActivity(in);
            overridePendingTransition(0, 0);
        } else {
            Intent in = new Intent(context, NotificationListActivity.class);
            startActivity(in);
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Both branches set R.mipmap.nav_notification, so the icon is the same whether the unread
     * value is empty, "0" or a count.
     */
    private void setNotificationIcon() {
        if (!CommonUtility.getGlobalString(ChatTabActivity.this, "unread_notification").equalsIgnoreCase("")
                && !CommonUtility.getGlobalString(ChatTabActivity.this, "unread_notification").equalsIgnoreCase("0")) {
            img_notification.setImageResource(R.mipmap.nav_notification);
        } else {
            img_notification.setImageResource(R.mipmap.nav_notification);
        }
    }

    /**
     * A stored value of "3" makes the badge visible with the text "3" and shakes the icon. An
     * empty value or "0" makes the badge INVISIBLE, which keeps its layout space, and stops the
     * shake.
     */
    private void notificationIcon() {
        String countNotif = "" + CommonUtility.getGlobalString(activity, "unread_notification");

        if (!countNotif.equalsIgnoreCase("") && !countNotif.equalsIgnoreCase("0")) {
            notif_count.setVisibility(View.VISIBLE);
            notif_count.setText(""+countNotif);

            Animation animShake = AnimationUtils.loadAnimation(ChatTabActivity.this, R.anim.shake);
            img_notification.startAnimation(animShake);
        } else {
            notif_count.setVisibility(View.INVISIBLE);
            img_notification.clearAnimation();
        }
    }
}
