/*
 * Holds a text box, three tab labels and a filter button above one fragment slot. The keyword and
 * the box are static, so a fragment can reach them without a reference to this activity. Typing
 * and the keyboard's search key both call actionInterface on whichever fragment registered last.
 * The filter button starts a filter screen chosen by the shown fragment's type, and starts it from
 * that fragment.
 */
package com.evrevio.Activity.Search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.airbnb.paris.Paris;
import com.evrevio.Activity.FilterUserActivity;
import com.evrevio.Activity.Groups.FilterGroupActivity;
import com.evrevio.Activity.Pages.FilterPageActivity;
import com.evrevio.Fragment.Search.AllGroupListFragment;
import com.evrevio.Fragment.Search.AllPagesListFragment;
import com.evrevio.Fragment.Search.AllUserListFragment;
import com.evrevio.Interface.FragmentActionInterface;
import com.evrevio.R;
import com.evrevio.Utils.Utils;
import com.evrevio.network.SuperActivity;

import org.json.JSONObject;

/**
 * Search over people, channels and pages. Each tab is a fragment in fragment_container that reads
 * the static searchKeyword and search_et and registers itself through setListener; a search (3
 * characters or more) or a cleared box is handed to the shown fragment through actionInterface.
 */
public class SystemSearchActivity extends SuperActivity {

    /**
     * Static, so it outlives this screen; onCreate resets it. It changes only on an empty box or a
     * search of at least 3 characters, so typing "ab" after "abc" leaves it at "abc".
     */
    public static String searchKeyword = "";
    /**
     * Static reference to this screen's box, reassigned on each onCreate.
     */
    public static EditText search_et;

    Activity activity;
    Context context;
    ImageView back_img, filter_iv, remove_search_iv;
    TextView user_tv, groups_tv, pages_tv;
    /**
     * Null until a fragment calls setListener; every use checks for null, so search events sent
     * before a fragment registers are dropped.
     */
    FragmentActionInterface listener;
    /**
     * The fragment last placed in fragment_container; the filter case in onClick checks its type.
     */
    Fragment fragment;

    /** Request code the fragments match in onActivityResult when their filter screen returns. */
    int SELECT_FILTER = 11;

    /**
     * A later call replaces the earlier listener, so only one fragment hears search events at a
     * time.
     */
    public void setListener(FragmentActionInterface listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_search);
        activity = this;
        context = this;
        // Reset before the views are bound, so the first tab does not start with a keyword left
        // from an earlier search screen.
        searchKeyword = "";

        back_img = findViewById(R.id.back_img);
        filter_iv = findViewById(R.id.filter_iv);
        remove_search_iv = findViewById(R.id.remove_search_iv);
        search_et = findViewById(R.id.search_et);
        user_tv = findViewById(R.id.user_tv);
        groups_tv = findViewById(R.id.groups_tv);
        pages_tv = findViewById(R.id.pages_tv);

        back_img.setOnClickListener(this);
        filter_iv.setOnClickListener(this);
        remove_search_iv.setOnClickListener(this);
        user_tv.setOnClickListener(this);
        groups_tv.setOnClickListener(this);
        pages_tv.setOnClickListener(this);
        remove_search_iv.setVisibility(View.GONE);

        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = search_et.getText().toString().trim();
                // An emptied box reloads the whole list; from three characters on each change
                // searches again.
                if (text.equalsIgnoreCase("")) {
                    remove_search_iv.setVisibility(View.GONE);
                    searchKeyword = "";
                    if (listener != null) {
                        listener.actionInterface("", "");
                    }
                } else {
                    remove_search_iv.setVisibility(View.VISIBLE);
                    // One or two characters show the clear icon but send nothing and keep the
                    // previous keyword.
                    if (text.length() >= 3) {
                        searchKeyword = text;
                        if (listener != null) {
                            listener.actionInterface("search", text);
                        }
                    }
                }
            }
        });
        // The keyboard's search key is a second way to run the same search, with the same
        // 3-character minimum.
        search_et.setOnEditorActionListener(new DoneOnEditorActionListener());

        // People is the first tab. The transaction is committed asynchronously, so no listener is
        // set yet when onCreate returns.
        selectTab(user_tv, new AllUserListFragment());
    }

    /**
     * Shows the tab's fragment; the fragment registers itself as the listener when its view is
     * created.
     */
    private void selectTab(TextView tab, Fragment newFragment) {
        // All three labels get the plain style first, then the chosen one gets the highlighted
        // style, so exactly one tab is highlighted.
        Paris.style(user_tv).apply(R.style.myButtonBlackMedium);
        Paris.style(groups_tv).apply(R.style.myButtonBlackMedium);
        Paris.style(pages_tv).apply(R.style.myButtonBlackMedium);
        Paris.style(tab).apply(R.style.myButtonMedium);

        fragment = newFragment;
        // replace removes the previous tab's fragment; with no addToBackStack, back does not step
        // through tabs.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;
            case R.id.remove_search_iv:
                Utils.hideKeyboard(activity);
                // Emptying the box fires the text watcher, which clears searchKeyword and sends
                // actionInterface("", "") to the fragment.
                search_et.setText("");
                break;
            case R.id.user_tv:
                Utils.hideKeyboard(activity);
                // Each tab press builds a new fragment, so pressing the tab already shown replaces
                // it with a fresh instance.
                selectTab(user_tv, new AllUserListFragment());
                break;
            case R.id.groups_tv:
                Utils.hideKeyboard(activity);
                selectTab(groups_tv, new AllGroupListFragment());
                break;
            case R.id.pages_tv:
                Utils.hideKeyboard(activity);
                selectTab(pages_tv, new AllPagesListFragment());
                break;
            case R.id.filter_iv:
                Utils.hideKeyboard(activity);
                // The fragment starts the filter screen, so its onActivityResult gets the result.
                Intent intent;
                // fragment is set before any click can arrive, because onCreate always selects a
                // tab. Any fragment other than groups or pages gets the user filter.
                if (fragment instanceof AllGroupListFragment) {
                    intent = new Intent(activity, FilterGroupActivity.class);
                } else if (fragment instanceof AllPagesListFragment) {
                    intent = new Intent(activity, FilterPageActivity.class);
                } else {
                    intent = new Intent(activity, FilterUserActivity.class);
                }
                fragment.startActivityForResult(intent, SELECT_FILTER);
                // Zero animations make the filter screen appear without a transition.
                overridePendingTransition(0, 0);
                break;
        }
    }

    /**
     * This screen sends no requests of its own, so both response callbacks do nothing.
     */
    @Override
    public void getSuccessResponce(JSONObject jsonObject, int requestCode) {

    }

    @Override
    public void getErrorResponce(String msg, int requestCode) {

    }

    /**
     * Handles only IME_ACTION_SEARCH; returning false for other actions lets the default handling
     * run.
     */
    class DoneOnEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) v.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // More than 2 trimmed characters, the same limit as the watcher; "ab " trims to 2
                // and gets the toast. Unlike the watcher, this sends the search again even when
                // the text has not changed.
                if (search_et.getText().toString().trim().length() > 2) {
                    searchKeyword = search_et.getText().toString().trim();
                    if (listener != null) {
                        listener.actionInterface("search", searchKeyword);
                    }
                } else {
                    showToast("Please enter atleast 3 characters.");
                }
                // Returning true consumes the action whether or not a search was sent.
                return true;
            }
            return false;
        }
    }
}
