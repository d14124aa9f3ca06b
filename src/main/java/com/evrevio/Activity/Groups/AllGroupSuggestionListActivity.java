/*
 * Shows a searchable, paged list of suggested groups and lets the user join, ignore or open one.
 * onBindData posts the search text, page number and page size to the group-suggestions endpoint
 * under request code 75. getSuccessResponce then fills the shared list, replacing it on page 1 and
 * appending on later pages, and afterwards toggles the empty-state text. Scrolling near the end
 * bumps page_no and loads the next page, while submitting a search or clearing the field resets
 * page_no to 1 and reloads. Join and ignore (codes 73 and 74) remember the tapped index in pos. On
 * success they drop that row and append the replacement suggestions the server returns.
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Adapter.Groups.AllGroupSuggestionsListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.Groups.GroupsListModel;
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

/**
 * Receives row events from the adapter through itemClick and API replies through
 * getSuccessResponce, each routed by an action string or request code.
 */
public class AllGroupSuggestionListActivity extends SuperActivity implements RecyclerInterface {

    Activity activity;
    Context context;

    ImageView back_img,remove_search_iv;
    EditText search_et;
    TextView error_tv;
    RecyclerView suggestion_recylerview;
    /**
     * One list instance shared by reference with the adapter; every load mutates it in place so
     * notifyDataSetChanged sees the changes.
     */
    ArrayList<GroupsListModel> cSuggestionModelArrayList;
    AllGroupSuggestionsListAdapter cSuggestionsListAdapter;

    /**
     * onBindData and suggestionIgnore build a new map, but suggestionLinkApiCall adds its keys to
     * the map left by the previous call, so keys such as search and page from that call are sent
     * along too.
     */
    HashMap<String, String> urlParameter;
    VollyApiActivity vollyApiActivity;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Page number sent with each list request, starting at 1; reset to 1 for a fresh load and
     * incremented by the scroll listener.
     */
    int page_no = 1;
    /**
     * Row index a join or ignore request was sent for, read back in getSuccessResponce to remove
     * that row; -1 until the first such action.
     */
    int pos = -1;

    /**
     * Last submitted search text; onBindData reads search_et directly rather than this field.
     */
    String value_of_sarch_bar = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_group_suggestion_list);
        activity = this;
        context =  this;

        back_img = (ImageView) findViewById(R.id.back_img);
        back_img.setOnClickListener(this);

        remove_search_iv = (ImageView) findViewById(R.id.remove_search_iv);
        remove_search_iv.setOnClickListener(this);

        search_et = (EditText) findViewById(R.id.search_et);

        error_tv = (TextView) findViewById(R.id.error_tv);
        suggestion_recylerview = (RecyclerView) findViewById(R.id.suggestion_recylerview);
        suggestion_recylerview.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        suggestion_recylerview.setLayoutManager(linearLayoutManager);
        cSuggestionModelArrayList = new ArrayList<>();
        cSuggestionsListAdapter = new AllGroupSuggestionsListAdapter(cSuggestionModelArrayList, context, this, 0);
        suggestion_recylerview.setAdapter(cSuggestionsListAdapter);

        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Pages further only once the list holds at least one full page, e.g. with a limit
                // of 10 and 7 rows loaded the first page was short, so nothing more is fetched.
                if (cSuggestionModelArrayList.size() >= Constant.lazyLoadingLimit) {
                    page_no++;
                    onBindData(true);
                }
            }
        };
        suggestion_recylerview.addOnScrollListener(scrollListener);

        // Initial load of page 1 with an empty search.
        page_no = 1;
        onBindData(false);

        search_et.addTextChangedListener(new TextWatcher() {
            @Override public void onTextChanged(CharSequence string, int start, int before, int count) {      }
            @Override public void beforeTextChanged(CharSequence string, int start, int count, int after) { }
            // Only an emptied field reloads here; typing just shows the clear icon, and a filtered
            // search waits for the keyboard's search action.
            @Override public void afterTextChanged(Editable editable) {
                try {
                    String text = search_et.getText().toString().trim();
                    String searchValue = search_et.getText().toString().trim().toLowerCase(Locale.getDefault());
                    int textlength = search_et.getText().length();
                    if (text.equalsIgnoreCase("")){
                        remove_search_iv.setVisibility(View.GONE);
                        Utils.hideKeyboard(activity);
                        page_no =1;
                        value_of_sarch_bar = "";
                        suggestion_recylerview.setVisibility(View.VISIBLE);
                        error_tv.setVisibility(View.GONE);
                        // Reloads the unfiltered first page, which replaces the list contents in
                        // getSuccessResponce.
                        onBindData(false);
                    }else{
                        remove_search_iv.setVisibility(View.VISIBLE);
                    }
                }catch (Exception e){

                }
            }});

        search_et.setOnEditorActionListener(new DoneOnEditorActionListener());
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;
            case R.id.remove_search_iv:
                // Setting empty text fires afterTextChanged, which resets paging and reloads the
                // unfiltered list.
                search_et.setText("");
                Utils.hideKeyboard(activity);
                break;
        }
    }

    /**
     * Sends one page request; when offline it only shows a toast and sends nothing.
     */
    public void onBindData(boolean loadMore) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            // Read from the field at call time and trimmed, so a blank field sends an empty
            // string.
            urlParameter.put("search", search_et.getText().toString().trim());
            urlParameter.put("page", page_no+"");
            urlParameter.put("limit", Constant.lazyLoadingLimit+"");

            vollyApiActivity = null;
            // Request code 75 routes the reply to the list-loading branch of getSuccessResponce.
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "group-suggestions", 75, loadMore);

        } else {
            showToast("Internet connection is not available.");
        }
    }
    @Override
    public void getSuccessResponce(JSONObject response, int requestCode) {
        try {
            String msg = response.optString("msg");
            JSONArray jsonarr_;
            // Dispatches on the code given when the request was created: 73 for join-group, 74 for
            // ignore-group-suggestion, 75 for a list page.
            switch (requestCode) {
                case 73:
                    // Status 1 handles the payload, status 4 calls logoutFromApp, and any other
                    // status shows the server message.
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        // Removes the row itemClick stored in pos before appending the server's
                        // new suggestions, e.g. joining row 2 of 5 leaves 4 rows plus whatever
                        // comes back.
                        cSuggestionModelArrayList.remove(pos);
                        showToast(msg);
                        jsonarr_ = response.getJSONArray("suggestions");
                        for (int i = 0; i < jsonarr_.length(); i++) {
                            GroupsListModel cSuggestionModel = new GroupsListModel();
                            JSONObject obj_ = jsonarr_.getJSONObject(i);

                            cSuggestionModel.setId(CommonUtility.checkString(obj_.optString("group_id")));
                            cSuggestionModel.setName(CommonUtility.checkString(obj_.optString("group_name")));
                            cSuggestionModel.setImage(CommonUtility.checkString(obj_.optString("profile_image")));
                            // The count is shown as text, e.g. followers 12 becomes "12
                            // member(s)".
                            cSuggestionModel.setMembers_count(CommonUtility.checkString(obj_.optString("followers")) + " member(s)");
                            cSuggestionModel.setIs_admin(CommonUtility.checkString(obj_.optString("is_admin")));
                            cSuggestionModel.setIs_owner(CommonUtility.checkString(obj_.optString("is_owner")));
                            cSuggestionModel.setCreated(CommonUtility.checkString(obj_.optString("created")));
                            cSuggestionModelArrayList.add(cSuggestionModel);
                        }
                        cSuggestionsListAdapter.notifyDataSetChanged();
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                            showToast(msg);
                    }
                    break;
                // An ignored suggestion is handled exactly like a join: drop the row, toast,
                // append replacements.
                case 74:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        cSuggestionModelArrayList.remove(pos);
                        showToast(msg);
                        jsonarr_ = response.getJSONArray("suggestions");
                        for (int i = 0; i < jsonarr_.length(); i++) {
                            GroupsListModel cSuggestionModel = new GroupsListModel();
                            JSONObject obj_ = jsonarr_.getJSONObject(i);

                            cSuggestionModel.setId(CommonUtility.checkString(obj_.optString("group_id")));
                            cSuggestionModel.setName(CommonUtility.checkString(obj_.optString("group_name")));
                            cSuggestionModel.setImage(CommonUtility.checkString(obj_.optString("profile_image")));
                            cSuggestionModel.setMembers_count(CommonUtility.checkString(obj_.optString("followers")) + " member(s)");
                            cSuggestionModel.setIs_admin(CommonUtility.checkString(obj_.optString("is_admin")));
                            cSuggestionModel.setIs_owner(CommonUtility.checkString(obj_.optString("is_owner")));
                            cSuggestionModel.setCreated(CommonUtility.checkString(obj_.optString("created")));
                            cSuggestionModelArrayList.add(cSuggestionModel);
                        }
                        cSuggestionsListAdapter.notifyDataSetChanged();
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                case 75:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        jsonarr_ = response.getJSONArray("details");
                        // Page 1 replaces the list contents, and later pages append to them.
                        if (page_no == 1) {
                            cSuggestionModelArrayList.clear();
                        }

                        if (jsonarr_ != null || jsonarr_.length() >= Constant.lazyLoadingLimit){
                            scrollListener.loading = true;
                        }else {
                            scrollListener.loading = false;
                        }

                        for (int i = 0; i < jsonarr_.length(); i++) {
                            GroupsListModel cSuggestionModel = new GroupsListModel();
                            JSONObject obj_ = jsonarr_.getJSONObject(i);

                            cSuggestionModel.setId(CommonUtility.checkString(obj_.optString("group_id")));
                            cSuggestionModel.setName(CommonUtility.checkString(obj_.optString("group_name")));
                            cSuggestionModel.setUser_id(CommonUtility.checkString(obj_.optString("user_id")));
                            cSuggestionModel.setImage(CommonUtility.checkString(obj_.optString("profile_image")));
                            // List pages label the count as followers and set user_id, while rows
                            // added after join or ignore use " member(s)" and set is_admin and
                            // is_owner instead.
                            cSuggestionModel.setMembers_count(CommonUtility.checkString(obj_.optString("followers")) + " followers");
                            cSuggestionModel.setCreated(CommonUtility.checkString(obj_.optString("created")));
                            cSuggestionModelArrayList.add(cSuggestionModel);
                        }
                        // Page 1 binds a new adapter over the same list; later pages only notify
                        // the existing adapter.
                        if (page_no == 1) {
                            cSuggestionsListAdapter = new AllGroupSuggestionsListAdapter(cSuggestionModelArrayList, context, this, 0);
                            suggestion_recylerview.setAdapter(cSuggestionsListAdapter);
                        } else {
                            cSuggestionsListAdapter.notifyDataSetChanged();
                        }
                    }else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after every reply, even when parsing throws, so the empty-state text always
            // matches what the list holds afterwards.
            if (cSuggestionModelArrayList != null && cSuggestionModelArrayList.size() <= 0) {
                error_tv.setVisibility(View.VISIBLE);
                error_tv.setText("No Data Found");
                suggestion_recylerview.setVisibility(View.GONE);
            } else {
                error_tv.setVisibility(View.GONE);
                suggestion_recylerview.setVisibility(View.VISIBLE);
            }
        }
    }
    @Override
    public void getErrorResponce(String volleyError, int requestCode) {}

    /**
     * Handles the keyboard search key by hiding the keyboard and reloading page 1 with the typed
     * text. Returning true consumes that action, and any other action returns false for default
     * handling.
     */
    class DoneOnEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) v
                        .getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // Only a completely empty field is rejected; the text is trimmed after this check.
                if (!search_et.getText().toString().equals("")) {
                    value_of_sarch_bar = search_et.getText().toString().trim();
                    page_no = 1;
                    onBindData(false);
                }else{
                    showToast("Please enter something.");
                }
                return true;
            }
            return false;
        }
    }

    @Override
    public void itemClick(int item, String action) {
        // Join and ignore store the row in pos for the reply handler. A plain click hands the
        // group id to GroupHomeActivity through the static Constant.group_id.
        if (action.equalsIgnoreCase("suggestion_link")){
            pos = item;
            suggestionLinkApiCall(item);
        }else if(action.equalsIgnoreCase("suggestion_ignore")){
            pos = item;
            suggestionIgnore(item, "ignore");
        }else if(action.equalsIgnoreCase("suggestion_click")){
            Constant.group_id = cSuggestionModelArrayList.get(item).getId();
            startActivity(new Intent(activity,GroupHomeActivity.class));
            // Zero animation resources make the screen switch without a transition.
            overridePendingTransition(0, 0);
        }
    }

    private void suggestionLinkApiCall(int pos) {

        if (Utils.isNetworkAvailable(context)) {
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("group_id", cSuggestionModelArrayList.get(pos).getId());
            // Sends the ids of the other loaded rows, e.g. rows 5, 8 and 9 with 8 tapped give
            // "5,9".
            urlParameter.put("suggested_group_id", getRemainingSuggestionsID(cSuggestionModelArrayList.get(pos).getId()));

            vollyApiActivity = null;
            // Code 73 routes the reply to the join branch.
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "join-group", 73);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Builds a fresh parameter map and sends code 74, so the reply takes the ignore branch.
     */
    public void suggestionIgnore(int pos, String suggestionAction) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("group_id", cSuggestionModelArrayList.get(pos).getId());
            urlParameter.put("suggested_group_id", getRemainingSuggestionsID(cSuggestionModelArrayList.get(pos).getId()));

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "ignore-group-suggestion", 74);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    // Comma-separated ids of all loaded suggestions except the given one
    private String getRemainingSuggestionsID(String removeMeID) {
        // An empty result marks the first match, so commas fall only between ids. Matching ignores
        // case and skips every row with that id. An empty list, or one holding only the excluded
        // id, returns "".
        String searchText = "";
        for (int i = 0; i < cSuggestionModelArrayList.size(); i++) {
            if (!(cSuggestionModelArrayList.get(i).getId().equalsIgnoreCase(removeMeID))){
                if(searchText.equalsIgnoreCase("")){
                    searchText = cSuggestionModelArrayList.get(i).getId();
                }else {
                    searchText = searchText+","+cSuggestionModelArrayList.get(i).getId();
                }
            }
        }
        return searchText;
    }
}
