/*
 * Lists users who can be invited to the group in Constant.group_id, paged and searchable, and
 * sends an invite when a row's add action is tapped. onCreate requests page 1. The scroll listener
 * requests later pages. The text watcher requests page 1 again whenever the box is emptied or
 * holds three or more characters, and the search key does the same. Replies reach
 * getSuccessResponce by request code: 153 and 154 fill modelArrayList, and 93 marks the row at
 * lastposition as invited. For that reason itemClick must set lastposition before onInviteMembers
 * sends its request. A ChipGroup shows names from tagList, each with a close icon that removes it.
 */
package com.evrevio.Activity.Groups;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.evrevio.Adapter.Groups.InviteMemberGroupAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.FriendListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;
import com.evrevio.network.EndlessRecyclerViewScrollListener;
import com.evrevio.network.SuperActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class InviteMembersGroupActivity extends SuperActivity implements RecyclerInterface {

    Activity activity;
    Context context;
    ImageView back_img;
    TextView add_tv;
    EditText search_et;
    ImageView remove_search_iv, save_img;

    HashMap<String, String> urlParameter;
    VollyApiActivity vollyApiActivity;
    RecyclerView recyclerView;
    ArrayList<FriendListModel> modelArrayList;
    InviteMemberGroupAdapter adapter;
    ScrollView scrollView;
    /**
     * Page for the next list request; reset to 1 for each fresh load and raised by one in
     * onLoadMore.
     */
    int page_no = 1;
    private EndlessRecyclerViewScrollListener scrollListener;
    String value_of_sarch_bar = "";
    TextView toolbar_tv;
    /**
     * Set by itemClick just before an invite request and read when its code-93 reply arrives, to
     * find the row to mark.
     */
    int lastposition;
    TextView error_tv;
    ChipGroup chipGroup;
    /**
     * Names drawn as chips by setTag; a chip's close icon removes the matching entry.
     */
    List<FriendListModel> tagList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_member_gourp_list);

        activity = this;
        context = this;

        back_img = findViewById(R.id.back_img);
        add_tv = findViewById(R.id.add_tv);
        toolbar_tv = findViewById(R.id.toolbar_tv);
        chipGroup = findViewById(R.id.tag_group);

        save_img = findViewById(R.id.save_img);
        save_img.setOnClickListener(this);

        search_et = findViewById(R.id.search_et);
        remove_search_iv = findViewById(R.id.remove_search_iv);
        remove_search_iv.setOnClickListener(this);

        back_img.setOnClickListener(this);
        add_tv.setOnClickListener(this);

        modelArrayList = new ArrayList<>();

        scrollView = findViewById(R.id.scrollView);
        recyclerView = findViewById(R.id.recyclerView);
        error_tv = findViewById(R.id.error_tv);

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager1);
        adapter = new InviteMemberGroupAdapter(activity, modelArrayList, this);
        recyclerView.setAdapter(adapter);

        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager1) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Later pages are requested only after at least one full page is shown; a short
                // first page means there is no more to load.
                if (modelArrayList.size() >= Constant.lazyLoadingLimit) {
                    page_no = page_no + 1;
                    onBindData(true);
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

        page_no = 1;
        onBindData(false);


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
                    String edt_value = search_et.getText().toString().trim();
                    String edt_value_1 = search_et.getText().toString().trim().toLowerCase(Locale.getDefault());
                    int edt_length = search_et.getText().length();
                    if (edt_value.equalsIgnoreCase("")) {
                        remove_search_iv.setVisibility(View.GONE);
                        Utils.hideKeyboard(activity);
                        page_no = 1;
                        value_of_sarch_bar = "";
                        recyclerView.setVisibility(View.VISIBLE);
                        error_tv.setVisibility(View.GONE);
                        // Emptying the box reloads page 1 with no filter, since onBindData reads
                        // the now-empty box. The code is 153, so the reply replaces the filtered
                        // rows.
                        onBindData(true);
                    } else {
                        // Each change at three or more characters sends a page-1 request. Typing
                        // "abcd" sends one for "abc" and one for "abcd". Both replies use code 153
                        // and each replaces the rows, so the list shows whichever arrives last.
                        if (edt_value.length() >= 3) {
                            remove_search_iv.setVisibility(View.VISIBLE);
                            page_no = 1;
                            recyclerView.setVisibility(View.VISIBLE);
                            error_tv.setVisibility(View.GONE);
                            onBindData(true);
                        } else {
                            // One or two characters only show the clear icon and send nothing.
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
     * Loads candidate users with request code 153 for page 1 and 154 for a later page, so a reply
     * tells which page it answers. The search term is read from the box now, not from
     * value_of_sarch_bar.
     */
    private void onBindData(boolean isLazyLoading) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            // The signed-in user's id and token are read from stored globals for each request.
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            // The trimmed box text is sent, so what is on screen now is what gets searched.
            urlParameter.put("search", search_et.getText().toString().trim() + "");
            urlParameter.put("page", page_no + "");
            urlParameter.put("group_id", Constant.group_id);
            urlParameter.put("limit", Constant.lazyLoadingLimit + "");
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "group-users-list", page_no == 1 ? 153 : 154, isLazyLoading);
        } else {
            // Offline, the error text replaces the list, which is made invisible but keeps its
            // space; nothing is retried.
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recyclerView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Invites one user, sent as link_id, to the current group. The reply comes back with code 93,
     * and getSuccessResponce uses lastposition to find the row it concerns.
     */
    private void onInviteMembers(String user_id) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("group_id", Constant.group_id);
            urlParameter.put("link_id", user_id);
            vollyApiActivity = null;
            // This call passes no lazy-loading flag, unlike the list requests.
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "invite-member", 93);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recyclerView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void getSuccessResponce(JSONObject response, int code) {
        try {
            String msg = "" + response.optString("msg");
            if (code == 93) {
                if (response.optString("status").equalsIgnoreCase("1")) {
                    // Setting invite_sent to "1" on the tapped row lets the adapter redraw it as
                    // invited without reloading the list.
                    modelArrayList.get(lastposition).setInvite_sent("1");
                    adapter.notifyDataSetChanged();
                    showToast(msg);
                } else if (response.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, msg);
                } else {
                    // A failed invite also hides the list behind "No Data Found", not just shows
                    // the message.
                    showToast(msg);
                    error_tv.setVisibility(View.VISIBLE);
                    error_tv.setText("No Data Found");
                    recyclerView.setVisibility(View.INVISIBLE);
                }
            } else if (code == 153 || code == 154) {
                if (response.optString("status").equalsIgnoreCase("1")) {
                    JSONArray jsonArray = response.getJSONArray("details");
                    // The reply to a page-1 request replaces the rows, and the reply to a later
                    // page appends to them, whatever page_no holds by the time it comes.
                    if (code == 153) {
                        modelArrayList.clear();
                    }
                    if (jsonArray == null && jsonArray.length() < Constant.lazyLoadingLimit) {
                        scrollListener.loading = false;
                    } else {
                        scrollListener.loading = true;
                    }
                    // Each entry becomes one FriendListModel; optString gives "" for any key the
                    // server leaves out.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        FriendListModel model = new FriendListModel();
                        model.setUser_id("" + jsonObject.optString("user_id"));
                        model.setFullname("" + jsonObject.optString("fullname"));
                        model.setName("" + jsonObject.optString("name"));
                        model.setProfile_pic("" + jsonObject.optString("profile_pic"));
                        model.setEmail("" + jsonObject.optString("email"));
                        model.setUsername("" + jsonObject.optString("username"));
                        model.setInvite_status("" + jsonObject.optString("invite_status"));
                        model.setInvite_sent("" + jsonObject.optString("invite_sent"));
                        model.setDesignation("" + jsonObject.optString("designation"));
                        modelArrayList.add(model);
                    }
                    // The check is on the whole list after appending, so an empty later page keeps
                    // the rows already shown.
                    if (modelArrayList.size() == 0) {
                        error_tv.setVisibility(View.VISIBLE);
                        error_tv.setText("No Data Found");
                        recyclerView.setVisibility(View.INVISIBLE);
                    } else {
                        error_tv.setVisibility(View.GONE);
                        error_tv.setText("No Data Found");
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    // A page-1 reply installs a fresh adapter, while a later page only notifies so
                    // the scroll position stays.
                    if (code == 153) {
                        adapter = new InviteMemberGroupAdapter(activity, modelArrayList, this);
                        recyclerView.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                } else if (response.optString("status").equalsIgnoreCase("4")) {
                    // Status 4 ends the session with the server's message.
                    logoutFromApp(context, msg);
                } else {
                    showToast(msg);
                    error_tv.setVisibility(View.VISIBLE);
                    error_tv.setText("No Data Found");
                    recyclerView.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getErrorResponce(String message, int code) {
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.remove_search_iv:
                // Clearing the text runs the watcher, which reloads unfiltered page 1.
                search_et.setText("");
                Utils.hideKeyboard(activity);
                break;
        }
    }

    @Override
    public void itemClick(int position, String data) {
        // Only the adapter's "add_member" action is handled; other actions are ignored.
        if (data.equalsIgnoreCase("add_member")) {
            Utils.hideKeyboard(activity);
            lastposition = position;
            onInviteMembers(modelArrayList.get(position).getUser_id());
        }
    }

    /**
     * Handles the keyboard's search key. It accepts any non-blank term, unlike the watcher's
     * three-character rule.
     */
    class DoneOnEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) v.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                if (!search_et.getText().toString().trim().equalsIgnoreCase("")) {
                    // The term is stored here, but onBindData reads the box itself, so the request
                    // uses the same text either way.
                    value_of_sarch_bar = search_et.getText().toString().trim();
                    page_no = 1;
                    // Passes false for lazy loading, while the watcher's requests pass true.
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
     * Rebuilds every chip from tagList. Existing chips are removed first, so calling it again does
     * not duplicate them.
     */
    private void setTag() {
        chipGroup.removeAllViews();
        for (int i = 0; i < tagList.size(); i++) {
            final String tagName = tagList.get(i).getName();
            final Chip chip = new Chip(this);
            float scaledPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
            // Padding is given in raw pixels here, not density-scaled units.
            chip.setPadding(5, 5, 5, 5);
            chip.setText(tagName);
            // setTextSize with a single float is in scaled pixels, so the chip text follows the
            // user's font size setting.
            chip.setTextSize(12);
            chip.setTextColor(getResources().getColor(R.color.white));
            chip.setChipBackgroundColorResource(R.color.back_black);
            chip.setCloseIconResource(R.mipmap.nav_white_close);
            chip.setCloseIconEnabled(true);
            chip.setOnCloseIconClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the first entry whose name matches, case ignored. With entries "Ann"
                    // and "ann", closing either chip removes "Ann" from the list, yet only the
                    // tapped chip leaves the screen.
                    for (int i = 0; i < tagList.size(); i++) {
                        if (tagList.get(i).getName().equalsIgnoreCase(tagName)) {
                            tagList.remove(i);
                            break;
                        }
                    }
                    // The chip is removed directly rather than by rebuilding, so the other chips
                    // stay in place.
                    chipGroup.removeView(chip);
                    setVisivility();
                }
            });
            chipGroup.addView(chip);
        }
    }


    private void setVisivility() {
    }
}
