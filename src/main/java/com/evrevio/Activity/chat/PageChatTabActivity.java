/*
 * Shows the page-side chat list: a header of navigation icons and a tab pager that holds a single
 * PageChatOneToOneListFragment. onCreate binds the views and builds the pager in idInit, then
 * clickEvents attaches the back and tab listeners. The pager adapter writes each
 * PageChatOneToOneListFragment it attaches back into the activity field. onClick then uses that
 * field when edit_img asks the fragment for its popup. Header taps open other screens, and the
 * profile, connections and search taps also finish this activity.
 */
package com.evrevio.Activity.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.evrevio.Activity.Connections.AllConnectionsListActivity;
import com.evrevio.Activity.HomeActivity;
import com.evrevio.Activity.MenuOptionListActivity;
import com.evrevio.Activity.MessagingOptionActivity;
import com.evrevio.Activity.NotificationListActivity;
import com.evrevio.Activity.Search.SystemSearchActivity;
import com.evrevio.Activity.ViewUserProfileActivity;
import com.evrevio.Fragment.Search.chat.ChatGRPListFragment;
import com.evrevio.Fragment.Search.chat.PageChatOneToOneListFragment;
import com.evrevio.R;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.CustomViewPager;
import com.evrevio.Utils.Utils;
import com.evrevio.network.SuperActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PageChatTabActivity extends SuperActivity implements View.OnClickListener {

    private Activity activity;
    private Context context;

    private ImageView img_menu, img_notification, img_search;
    private ImageView home_line_img, profile_line_img;
    private ImageView user_line_img, chat_line_img;
    private TextView home_tv, user_tv, chat_tv;
    private TextView plus_tv;

    //    ================== Update Header ==================
    private ImageView back_img, setting_img, edit_img;
    public boolean isFabClicked = false;
    TextView private_chat_tab, group_chat_tab;
    CustomViewPager viewPager;
    private TextView grow_wings_tv;
    private TextView credibility_score_tv, user_name_tv;
    private ImageView wing_img, user_image_img;
    ImageView profile_tv;


    /**
     * Created with the activity and replaced by the instance the pager attaches, because edit_img
     * calls createGRPPopup on the same instance that the pager displays.
     */
    PageChatOneToOneListFragment chatOneToOneListFragment =
            new PageChatOneToOneListFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before idInit, whose findViewById calls resolve against this layout.
        setContentView(R.layout.activity_page_chat_list);
        activity = this;
        context = this;
        // idInit runs before clickEvents, because clickEvents attaches listeners to back_img and
        // the tab views that idInit finds.
        idInit();
        initializeVbs();
        clickEvents();
    }

    private void clickEvents() {
        back_img.setOnClickListener(this);
        private_chat_tab.setOnClickListener(this);
        group_chat_tab.setOnClickListener(this);
    }

    private void initializeVbs() {
        isFabClicked = false;
    }

    private void idInit() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Found here without a listener; clickEvents attaches it later.
        back_img = (ImageView) findViewById(R.id.back_img);
        private_chat_tab = (TextView) findViewById(R.id.private_chat_tab);
        group_chat_tab = (TextView) findViewById(R.id.group_chat_tab);

        home_tv = (TextView) findViewById(R.id.home_tv);
        home_tv.setOnClickListener(this);

        profile_tv = (ImageView) findViewById(R.id.profile_tv);
        profile_tv.setOnClickListener(this);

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
        // Called last, after the header views are bound.
        updateTabs();
    }


    /**
     * Adds the one fragment held in the field under the private chat title and turns paging off.
     * setupWithViewPager then builds the tabs from getPageTitle.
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


    /*================List to Service Calling here==================*/
    @Override
    public void getSuccessResponce(JSONObject object, int mCode) {

    }

    /**
     * Together with getSuccessResponce, overrides SuperActivity's network callbacks with empty
     * bodies, so responses are ignored here.
     */
    @Override
    public void getErrorResponce(String errorMessage, int mCode) {
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Unlike the other exits, this relies on onBackPressed alone and does not call finish.
            case R.id.back_img:
                onBackPressed();
                break;

            case R.id.home_tv:
                Utils.hideKeyboard(activity);
                Intent home = new Intent(activity, HomeActivity.class);
                startActivity(home);
                overridePendingTransition(0, 0);
                break;

            // Opens the connections list and finishes this screen.
            case R.id.user_tv:
                Utils.hideKeyboard(activity);
                Intent myConnection = new Intent(activity, AllConnectionsListActivity.class);
                startActivity(myConnection);
                overridePendingTransition(0, 0);
                finish();
                break;

            case R.id.profile_tv:
                Utils.hideKeyboard(activity);
                // Clears Constant.filter_skills_cloud_name before opening the profile.
                Constant.filter_skills_cloud_name = "";
                Intent profiles = new Intent(activity, ViewUserProfileActivity.class);
                startActivity(profiles);
                overridePendingTransition(0, 0);
                finish();
                break;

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
                Intent in = new Intent(activity, NotificationListActivity.class);
                startActivity(in);
                overridePendingTransition(0, 0);
                break;

            case R.id.edit_img:
                Utils.hideKeyboard(activity);
                // Uses the field that instantiateItem last updated, so the popup is requested from
                // the fragment the pager actually shows.
                chatOneToOneListFragment.createGRPPopup();
                break;

            case R.id.setting_img:
                Utils.hideKeyboard(activity);
                // Settings open MessagingOptionActivity on this screen.
                Intent setting_img = new Intent(activity, MessagingOptionActivity.class);
                startActivity(setting_img);
                overridePendingTransition(0, 0);
                break;

            case R.id.img_search:
                Utils.hideKeyboard(activity);
                Intent searchIntent = new Intent(activity, SystemSearchActivity.class);
                startActivity(searchIntent);
                overridePendingTransition(0, 0);
                finish();
                break;
        }
    }

    /**
     * Fragments and titles sit in parallel lists that addFragment appends to together, so position
     * i maps to the fragment and title at i.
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

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }

        /**
         * The superclass can return a fragment restored from saved state instead of calling
         * getItem. Saving what it returns keeps chatOneToOneListFragment pointing at the attached
         * instance.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            // instanceof is false for null and for other fragment types, so only an attached
            // PageChatOneToOneListFragment replaces the field.
            if (item instanceof PageChatOneToOneListFragment) {
                chatOneToOneListFragment = (PageChatOneToOneListFragment) item;
            }
            return item;
        }
    }
}
