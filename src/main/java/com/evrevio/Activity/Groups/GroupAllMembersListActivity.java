/*
 * Shows the members of the group held in Constant.group_id as a paged list with a search box, and
 * opens a profile when a row is tapped. onCreate wires the views, attaches a scroll listener and
 * requests page 1. The scroll listener raises page_no and asks for the next page once a full page
 * of rows is shown. Replies reach getSuccessResponce, which replaces the rows for a page-1 reply
 * and appends them otherwise. modelArrayList is the same list the adapter draws, so it is changed
 * in place and the adapter notified. The search term in value_of_sarch_bar changes only when the
 * search key is pressed or the box is emptied.
 */
package com.evrevio.Activity.Groups;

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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Activity.OtherUserProfileActivity;
import com.evrevio.Activity.ViewUserProfileActivity;
import com.evrevio.Adapter.Groups.GroupAllMemberListAdapter;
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
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class GroupAllMembersListActivity extends SuperActivity implements RecyclerInterface {

    Activity activity;
    Context context;
    ImageView back_img;
    TextView add_tv;
    EditText search_et;
    ImageView remove_search_iv;

    HashMap<String, String> urlParameter;
    VollyApiActivity vollyApiActivity;
    RecyclerView recyclerView;
    ArrayList<FriendListModel> modelArrayList;
    GroupAllMemberListAdapter adapter;
    ScrollView scrollView;
    /**
     * Page sent with the next request; every fresh load resets it to 1, and onLoadMore raises it
     * by one before asking for more.
     */
    int page_no = 1;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Sent as the search parameter; empty means no filter. Typing alone never changes it, so the
     * request keeps the last submitted term until the search key is pressed or the box is emptied.
     */
    String value_of_sarch_bar = "";
    TextView toolbar_tv;
    /**
     * Index of the row last tapped, recorded by itemClick.
     */
    int lastposition;
    TextView error_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_members);

        activity = this;
        context = this;

        back_img = findViewById(R.id.back_img);
        add_tv = findViewById(R.id.add_tv);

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
        // The adapter gets the same list instance, so clearing or adding to modelArrayList shows
        // on screen after a notify call.
        adapter = new GroupAllMemberListAdapter(activity, modelArrayList, this);
        recyclerView.setAdapter(adapter);

        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager1) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // More is asked for only once at least one full page is shown. With a limit of 10,
                // a first load of 7 rows means the server had nothing more, so scrolling sends no
                // request.
                if (modelArrayList.size() >= Constant.lazyLoadingLimit) {
                    page_no = page_no + 1;
                    onBindData(true);
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

        // Paging starts from 1 so the first reply uses code 91 and replaces rather than appends.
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
                    // An empty or blank box resets paging and clears the shown rows. The full
                    // list is then loaded again from page 1.
                    if (edt_value.equalsIgnoreCase("")) {
                        remove_search_iv.setVisibility(View.GONE);
                        Utils.hideKeyboard(activity);
                        page_no = 1;
                        value_of_sarch_bar = "";
                        recyclerView.setVisibility(View.VISIBLE);
                        error_tv.setVisibility(View.GONE);
                        modelArrayList.clear();
                        // The adapter is told of the cleared list before the new request, so old
                        // rows vanish while page 1 loads.
                        adapter.notifyDataSetChanged();
                        onBindData(false);
                    } else {
                        // Non-empty text only shows the clear icon; no request goes out until the
                        // search key is pressed.
                        remove_search_iv.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {

                }
            }
        });
        search_et.setOnEditorActionListener(new DoneOnEditorActionListener());
    }

    /**
     * Sends the member-list request. The response comes back through getSuccessResponce with code
     * 91 for page 1 and 92 for a later page. isLazyLoading is passed on to VollyApiActivity
     * unchanged.
     */
    private void onBindData(boolean isLazyLoading) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            // The signed-in user's id and token come from stored global values on each request.
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("group_id", Constant.group_id + "");
            urlParameter.put("search", value_of_sarch_bar);
            urlParameter.put("page", page_no + "");
            urlParameter.put("post_id", Constant.post_id);
            urlParameter.put("limit", Constant.lazyLoadingLimit + "");
            vollyApiActivity = null;
            // Request codes 91 and 92 are how getSuccessResponce tells this reply apart from others,
            // and a page-1 reply from a later page's.
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "group-member-list", page_no == 1 ? 91 : 92, isLazyLoading);
        } else {
            // When offline, the error text replaces the list; nothing is queued or retried, so the
            // user must trigger another load.
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getSuccessResponce(JSONObject response, int code) {
        try {
            // The server message is kept for the toast on failure and for the logout on status 4.
            String msg = "" + response.optString("msg");
            if (code == 91 || code == 92) {
                if (response.optString("status").equalsIgnoreCase("1")) {
                    JSONArray jsonArray = response.getJSONArray("details");
                    // Page 1 is a fresh load, so earlier rows are dropped before the new ones are
                    // added. The request code, not page_no, tells the page, as page_no may have
                    // moved on before the reply comes.
                    if (code == 91) {
                        modelArrayList.clear();
                    }
                    if (jsonArray == null && jsonArray.length() < Constant.lazyLoadingLimit) {
                        scrollListener.loading = false;
                    } else {
                        scrollListener.loading = true;
                    }
                    // Each entry becomes one FriendListModel. The fullname field fills both
                    // fullname and name. optString gives an empty string for a missing key, so a
                    // row with no email gets "".
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        FriendListModel model = new FriendListModel();
                        model.setMember_id("" + jsonObject.optString("member_id"));
                        model.setUser_id("" + jsonObject.optString("user_id"));
                        model.setFullname("" + jsonObject.optString("fullname"));
                        model.setName("" + jsonObject.optString("fullname"));
                        model.setProfile_pic("" + jsonObject.optString("profile_pic"));
                        model.setEmail("" + jsonObject.optString("email"));
                        model.setIs_admin("" + jsonObject.optString("is_admin"));
                        model.setIs_owner("" + jsonObject.optString("is_owner"));
                        modelArrayList.add(model);
                    }
                    recyclerView.setVisibility(View.VISIBLE);
                    error_tv.setVisibility(View.GONE);
                    // A page-1 reply installs a fresh adapter over the list, while a later page
                    // only notifies, keeping the scroll position.
                    if (code == 91) {
                        adapter = new GroupAllMemberListAdapter(activity, modelArrayList, this);
                        recyclerView.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                } else if (response.optString("status").equalsIgnoreCase("4")) {
                    // Status 4 ends the session with the server's message.
                    logoutFromApp(context, msg);
                } else {
                    // Any other status hides the list behind "No Data Found", also for a later
                    // page, so rows already loaded are hidden.
                    showToast(msg);
                    error_tv.setVisibility(View.VISIBLE);
                    error_tv.setText("No Data Found");
                    recyclerView.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // On a parse error the list keeps whatever rows it held before this reply.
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
                // Setting empty text runs the text watcher above, which resets paging, clears the
                // search term and requests page 1 again.
                search_et.setText("");
                Utils.hideKeyboard(activity);
                modelArrayList.clear();
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void itemClick(int position, String data) {
        // Only the "item_click" action from the adapter is handled; other actions are ignored.
        if (data.equalsIgnoreCase("item_click")) {
            Utils.hideKeyboard(activity);
            lastposition = position;
            // The row's user id is compared with the signed-in user's. Their own row opens
            // ViewUserProfileActivity. Any other row stores its name, picture and id as globals
            // that OtherUserProfileActivity can read.
            if (CommonUtility.getGlobalString(activity, "user_id").equalsIgnoreCase(modelArrayList.get(position).getUser_id() + "")) {
                // The skills filter name is cleared before either profile screen opens.
                Constant.filter_skills_cloud_name = "";
                Intent i = new Intent(activity, ViewUserProfileActivity.class);
                startActivity(i);
                // Passing 0 for both animations opens the profile with no transition.
                overridePendingTransition(0, 0);
            } else {
                CommonUtility.setGlobalString(activity, "other_name", modelArrayList.get(position).getFullname());
                CommonUtility.setGlobalString(activity, "other_profile_image", modelArrayList.get(position).getProfile_pic());
                CommonUtility.setGlobalString(activity, "post_user_id", modelArrayList.get(position).getUser_id());

                Constant.filter_skills_cloud_name = "";
                Intent i = new Intent(activity, OtherUserProfileActivity.class);
                startActivity(i);
                overridePendingTransition(0, 0);
            }
        }
    }

    /**
     * Handles the keyboard's search key. A term is sent only when the key is pressed, not while
     * typing.
     */
    class DoneOnEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) v.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // The length is taken before trimming, so "  ab" has length 4 and passes, then is
                // sent as "ab". A plain "ab" is refused.
                if (search_et.getText().toString().length() > 2) {
                    value_of_sarch_bar = search_et.getText().toString().trim();
                    page_no = 1;
                    onBindData(false);
                } else {
                    showToast("Please enter atleast 3 characters.");
                }
                // Returning true consumes the search action. Other actions return false and keep
                // their default handling.
                return true;
            }
            return false;
        }
    }
}
