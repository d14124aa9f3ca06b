/*
 * Fetches my connections, pending requests and suggestions in one call, and shows either the
 * connections or the requests in a single list. A type tab or a search sets link_type or the
 * search text and reloads page 1. Scrolling to the end of a full connections page fetches the next
 * page. Row taps arrive through itemClick, which stores pos so the sheet, the confirm dialog and
 * the replies can find the row later. Every action goes out through VollyApiActivity and returns
 * in getSuccessResponce. Most replies reload from page 1, but an ignored suggestion updates the
 * strip in place.
 */
package com.evrevio.Activity.Connections;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evrevio.Activity.BlockUserListActivity;
import com.evrevio.Activity.Groups.MyGroupsListActivity;
import com.evrevio.Activity.HomeActivity;
import com.evrevio.Activity.Pages.PagesListActivity;
import com.evrevio.Activity.ViewUserProfileActivity;
import com.evrevio.Activity.OtherUserProfileActivity;
import com.evrevio.Activity.chat.ChattingOneToOneActivity;
import com.evrevio.Adapter.Connections.ConnectionsListAdapter;
import com.evrevio.Adapter.Connections.ConnectionsRequestListAdapter;
import com.evrevio.Adapter.Connections.ConnectionsSuggestionsListAdapter;
import com.evrevio.ApiCalling.ApiConstants;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.Connections.AllConnectionsModel;
import com.evrevio.Beans.Connections.SuggestionListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.Opportunities.WorkOpportunitiesActivity;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;
import com.evrevio.network.EndlessRecyclerViewScrollListener;
import com.evrevio.network.SuperActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * My connections and the link requests sent to me, with people suggestions on top.
 * "user-connections" (36) answers one page of connections of the chosen type ("0" all, "1" to "5"
 * friends, mentors, colleagues, managers, teachers) as details[], the pending requests as
 * requests[] and suggestions[]. A connection can be moved to another type (change-link-status,
 * 38), unlinked or blocked; a request accepted or declined (link-request, 35); a suggestion
 * linked with a type (35) or ignored (ignore-suggestion, 37).
 */
public class AllConnectionsListActivity extends SuperActivity implements RecyclerInterface {

    Activity activity;
    Context context;
    HashMap<String, String> urlParameter;
    VollyApiActivity vollyApiActivity;
    /**
     * This value is sent as page. It is reset to 1 by reload, onResume and search, and raised by
     * one per load-more. A page-1 reply replaces all three lists, while later replies only append
     * connections.
     */
    int page_no = 1;
    /**
     * Index of the last row tapped, set by itemClick. The move sheet, the confirm dialog, the
     * change-link, block and unlink calls and the ignore reply all read it, so it must keep
     * pointing at the same row until the reply arrives. It is -1 before the first tap.
     */
    int pos = -1;
    /** "0" all connections or a link type "1" to "5". */
    String link_type = "0";
    /** true while the requests tab shows. */
    boolean isRequest = false;

    TextView all_connection_tv, connections_tv1, mentors_tv, colleagues_tv, managers_tv, teachers_tv, block_list_tv;
    TextView link_tv, request_tv, see_all_tv, error_tv;
    EditText search_et, search_request_et;
    ImageView remove_search_iv, remove_search_request_iv;
    RelativeLayout search_layout, search_request_layout;
    RecyclerView recylerview, suggestion_recylerview;

    ArrayList<AllConnectionsModel> connectionsArrayList = new ArrayList<>();
    ArrayList<AllConnectionsModel> requestArrayList = new ArrayList<>();
    ArrayList<SuggestionListModel> suggestionArrayList = new ArrayList<>();
    /**
     * Adapters are rebuilt over the same three lists by setList and setSuggestions, so the lists
     * themselves are the single source of rows.
     */
    ConnectionsListAdapter connectionsListAdapter;
    ConnectionsRequestListAdapter requestListAdapter;
    ConnectionsSuggestionsListAdapter suggestionsListAdapter;
    private EndlessRecyclerViewScrollListener scrollListener;
    private BottomSheetDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_connections_list);
        activity = this;
        context = this;

        all_connection_tv = findViewById(R.id.all_connection_tv);
        connections_tv1 = findViewById(R.id.connections_tv1);
        mentors_tv = findViewById(R.id.mentors_tv);
        colleagues_tv = findViewById(R.id.colleagues_tv);
        managers_tv = findViewById(R.id.managers_tv);
        teachers_tv = findViewById(R.id.teachers_tv);
        block_list_tv = findViewById(R.id.block_list_tv);
        link_tv = findViewById(R.id.link_tv);
        request_tv = findViewById(R.id.request_tv);
        see_all_tv = findViewById(R.id.see_all_tv);
        error_tv = findViewById(R.id.error_tv);
        search_et = findViewById(R.id.search_et);
        search_request_et = findViewById(R.id.search_request_et);
        remove_search_iv = findViewById(R.id.remove_search_iv);
        remove_search_request_iv = findViewById(R.id.remove_search_request_iv);
        search_layout = findViewById(R.id.search_layout);
        search_request_layout = findViewById(R.id.search_request_layout);
        recylerview = findViewById(R.id.recylerview);
        suggestion_recylerview = findViewById(R.id.suggestion_recylerview);

        // Every view here goes to this activity's onClick, which tells them apart by id. The
        // bottom bar views are looked up only for this.
        View[] clickable = {all_connection_tv, connections_tv1, mentors_tv, colleagues_tv, managers_tv, teachers_tv,
                block_list_tv, link_tv, request_tv, see_all_tv, remove_search_iv, remove_search_request_iv,
                findViewById(R.id.home_tv), findViewById(R.id.pages_tv), findViewById(R.id.channel_tv),
                findViewById(R.id.opportunities_tv), findViewById(R.id.profile_tv)};
        for (View view : clickable) {
            view.setOnClickListener(this);
        }

        // The main list scrolls vertically with nested scrolling off, and suggestions scroll
        // sideways in their own strip.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recylerview.setLayoutManager(layoutManager);
        recylerview.setNestedScrollingEnabled(false);
        suggestion_recylerview.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Requests come only in the page-1 reply, so load-more runs just on the
                // connections tab, and only once at least one full page is shown. For example,
                // with a limit of 10, ten rows allow page 2 but seven rows do not.
                if (!isRequest && connectionsArrayList.size() >= Constant.lazyLoadingLimit) {
                    page_no = page_no + 1;
                    onBindData(true);
                }
            }
        };
        recylerview.addOnScrollListener(scrollListener);

        // Each box gets its own watcher, which also toggles that box's clear icon.
        search_et.addTextChangedListener(new SearchWatcher(search_et, remove_search_iv));
        search_request_et.addTextChangedListener(new SearchWatcher(search_request_et, remove_search_request_iv));
        remove_search_iv.setVisibility(View.GONE);
        remove_search_request_iv.setVisibility(View.GONE);

        // The screen starts on all types and the connections tab with empty lists. The data comes
        // from onResume, which runs after this.
        selectTypeTab(all_connection_tv);
        showTab(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen refetches page 1, so changes made elsewhere show up here.
        page_no = 1;
        onBindData(false);
    }

    /**
     * Reloads page 1 when a box is emptied or holds 3 characters or more.
     */
    class SearchWatcher implements TextWatcher {
        EditText editText;
        ImageView remove;

        SearchWatcher(EditText editText, ImageView remove) {
            this.editText = editText;
            this.remove = remove;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The watcher reads the box rather than s. The trimmed text decides both the clear
            // icon and whether to query.
            String text = editText.getText().toString().trim();
            remove.setVisibility(text.equalsIgnoreCase("") ? View.GONE : View.VISIBLE);
            // One or two characters do nothing: typing a, then ab sends no call, abc reloads page
            // 1, and emptying the box reloads the unfiltered list. Each further keystroke past
            // three sends another call.
            if (text.equalsIgnoreCase("") || text.length() >= 3) {
                page_no = 1;
                onBindData(false);
            }
        }
    }

    /**
     * All six type tabs are reset to the black style, then the chosen one is highlighted, so
     * exactly one tab looks selected.
     */
    private void selectTypeTab(TextView tab) {
        TextView[] tabs = {all_connection_tv, connections_tv1, mentors_tv, colleagues_tv, managers_tv, teachers_tv};
        for (TextView textView : tabs) {
            Paris.style(textView).apply(R.style.myButtonBlackMedium);
        }
        Paris.style(tab).apply(R.style.myButtonMedium);
    }

    /**
     * Switches between my connections and the requests sent to me.
     */
    private void showTab(boolean request) {
        isRequest = request;
        Paris.style(link_tv).apply(request ? R.style.myButtonBlackMedium : R.style.myButtonMedium);
        Paris.style(request_tv).apply(request ? R.style.myButtonMedium : R.style.myButtonBlackMedium);
        search_layout.setVisibility(request ? View.GONE : View.VISIBLE);
        search_request_layout.setVisibility(request ? View.VISIBLE : View.GONE);
        // No fetch is made here, because both lists already came in the last page-1 reply; only
        // the adapter is swapped.
        setList();
    }

    private void setList() {
        if (isRequest) {
            // A new adapter is built on each call over the shared list, so appended rows and a tab
            // switch both show without notify calls.
            requestListAdapter = new ConnectionsRequestListAdapter(requestArrayList, context, this);
            recylerview.setAdapter(requestListAdapter);
        } else {
            connectionsListAdapter = new ConnectionsListAdapter(connectionsArrayList, context, this);
            recylerview.setAdapter(connectionsListAdapter);
        }
        // The empty message depends on the visible tab, and the list is hidden rather than shown
        // blank.
        if ((isRequest ? requestArrayList : connectionsArrayList).size() <= 0) {
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText(isRequest ? "No Request Found" : ApiConstants.START_LINKING1);
            recylerview.setVisibility(View.GONE);
        } else {
            error_tv.setVisibility(View.GONE);
            recylerview.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        Utils.hideKeyboard(activity);
        switch (v.getId()) {
            case R.id.all_connection_tv:
                // The type tabs set link_type to "0" through "5" and reload from page 1, keeping
                // the current search text.
                link_type = "0";
                selectTypeTab(all_connection_tv);
                reload();
                break;
            case R.id.connections_tv1:
                link_type = "1";
                selectTypeTab(connections_tv1);
                reload();
                break;
            case R.id.mentors_tv:
                link_type = "2";
                selectTypeTab(mentors_tv);
                reload();
                break;
            case R.id.colleagues_tv:
                link_type = "3";
                selectTypeTab(colleagues_tv);
                reload();
                break;
            case R.id.managers_tv:
                link_type = "4";
                selectTypeTab(managers_tv);
                reload();
                break;
            case R.id.teachers_tv:
                link_type = "5";
                selectTypeTab(teachers_tv);
                reload();
                break;
            // Switching between links and requests keeps link_type and does not refetch.
            case R.id.link_tv:
                showTab(false);
                break;
            case R.id.request_tv:
                showTab(true);
                break;
            case R.id.block_list_tv:
                startActivity(new Intent(activity, BlockUserListActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.see_all_tv:
                startActivity(new Intent(activity, AllSuggestionListActivity.class));
                overridePendingTransition(0, 0);
                break;
            // Emptying the box fires SearchWatcher, which hides this icon and reloads page 1.
            case R.id.remove_search_iv:
                search_et.setText("");
                break;
            // The bottom bar, as on the other main screens.
            case R.id.home_tv:
                startActivity(new Intent(activity, HomeActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.pages_tv:
                startActivity(new Intent(activity, PagesListActivity.class));
                overridePendingTransition(0, 0);
                // Pages, channels and profile close this screen after opening theirs. Home,
                // opportunities, block list and see all leave it on the stack, so it reloads
                // through onResume on return.
                finish();
                break;
            case R.id.channel_tv:
                startActivity(new Intent(activity, MyGroupsListActivity.class));
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.opportunities_tv:
                CommonUtility.setGlobalString(activity, "apply_success", "");
                CommonUtility.setGlobalString(activity, "resume", "");
                startActivity(new Intent(activity, WorkOpportunitiesActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.profile_tv:
                Constant.filter_skills_cloud_name = "";
                startActivity(new Intent(activity, ViewUserProfileActivity.class));
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.remove_search_request_iv:
                search_request_et.setText("");
                break;
        }
    }

    /**
     * Any filter change or successful action restarts paging at 1, so the reply replaces the lists
     * instead of appending to them.
     */
    private void reload() {
        page_no = 1;
        onBindData(false);
    }

    /**
     * One page of my connections of link_type, my pending requests and suggestions (code 36).
     */
    public void onBindData(boolean isLoadMore) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("type", link_type);
            urlParameter.put("page", "" + page_no);
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            // search_text is taken from the box of the visible tab, so one call filters either the
            // connections or the requests. isLoadMore is passed through unchanged, and the reply
            // arrives under USER_CONNECTIONS_ID.
            urlParameter.put("search_text", (isRequest ? search_request_et : search_et).getText().toString().trim());
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "user-connections", ApiConstants.USER_CONNECTIONS_ID, isLoadMore);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * A link request call: status "1" accepts, "3" unlinks, "" declines or cancels a pending
     * request, or with link_type sends a new one.
     */
    private void linkRequestApiCall(String receiver_id, String status, String type) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("receiver_id", receiver_id);
            urlParameter.put("status", status);
            // type is empty for accept, decline and unlink. Only a suggestion link fills it, and
            // then the ids of the other suggestions still shown are sent as well.
            if (!type.equalsIgnoreCase("")) {
                urlParameter.put("link_type", type);
                urlParameter.put("suggested_user_id", getRemainingSuggestionsID(receiver_id));
            }
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "link-request", ApiConstants.LIKE_REQUEST_ID);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    private void changeLinkTypeApiCall(String type) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            // This uses the connection at pos, set by the tap on Connected that opened the sheet.
            // The new type comes from the sheet button.
            urlParameter.put("receiver_id", connectionsArrayList.get(pos).getOther_user_id());
            urlParameter.put("link_type", type);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "change-link-status", ApiConstants.CHANGE_LINK_STATUS_ID);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    private void blockUserApiCall() {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("receiver_id", connectionsArrayList.get(pos).getOther_user_id());
            // type "1" is sent for a block, and the reply is handled under BLOCK_UNBLOCK_USER_ID.
            urlParameter.put("type", "1");
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "block-unblock-user", ApiConstants.BLOCK_UNBLOCK_USER_ID, true);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    public void suggestionIgnore(int position) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            // The row is read by position here, while the success reply removes the row at pos.
            // Both match because itemClick sets pos before calling this.
            urlParameter.put("ignore_user_id", suggestionArrayList.get(position).getOther_user_id());
            urlParameter.put("suggested_user_id", getRemainingSuggestionsID(suggestionArrayList.get(position).getOther_user_id()));
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "ignore-suggestion", ApiConstants.IGNORE_SUGGESTION_ID);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Joins the ids of every suggestion except receiverId with commas, comparing without regard to
     * case. With suggestions 7, 9 and 12 and receiver 9, it returns "7,12". If the list holds only
     * the receiver, or nothing, it returns an empty string.
     */
    private String getRemainingSuggestionsID(String receiverId) {
        String ids = "";
        for (int i = 0; i < suggestionArrayList.size(); i++) {
            if (!suggestionArrayList.get(i).getOther_user_id().equalsIgnoreCase(receiverId)) {
                ids = ids.equalsIgnoreCase("") ? suggestionArrayList.get(i).getOther_user_id()
                        : ids + "," + suggestionArrayList.get(i).getOther_user_id();
            }
        }
        return ids;
    }

    @Override
    public void getSuccessResponce(JSONObject result, int serviceId) {
        try {
            String msg = result.optString("msg");
            String status = result.optString("status");
            // Status "4" in any reply hands msg to logoutFromApp and skips all other handling.
            if (status.equalsIgnoreCase("4")) {
                logoutFromApp(context, msg);
                return;
            }
            switch (serviceId) {
                case ApiConstants.USER_CONNECTIONS_ID:
                    if (status.equalsIgnoreCase("1")) {
                        JSONArray details = result.getJSONArray("details");
                        // Only page 1 clears the lists and reads requests and suggestions. Later
                        // pages append connections to what is already shown.
                        if (page_no == 1) {
                            connectionsArrayList.clear();
                            requestArrayList.clear();
                            JSONArray requests = result.getJSONArray("requests");
                            for (int i = 0; i < requests.length(); i++) {
                                requestArrayList.add(connectionModel(requests.getJSONObject(i)));
                            }
                            setSuggestions(result.getJSONArray("suggestions"), true);
                        }
                        // loading is set true only when this page was full. For example, with a
                        // limit of 10, ten rows give true and six give false.
                        scrollListener.loading = details.length() >= Constant.lazyLoadingLimit;
                        for (int i = 0; i < details.length(); i++) {
                            connectionsArrayList.add(connectionModel(details.getJSONObject(i)));
                        }
                        // This redraws whichever tab is visible, so a reply that arrives after a
                        // tab switch lands in the right list.
                        setList();
                    } else {
                        showToast(msg);
                    }
                    break;
                case ApiConstants.LIKE_REQUEST_ID:
                case ApiConstants.IGNORE_SUGGESTION_ID:
                case ApiConstants.CHANGE_LINK_STATUS_ID:
                    if (status.equalsIgnoreCase("1")) {
                        showToast(msg);
                        // An ignore is applied in place: the card at pos is dropped and the
                        // reply's suggestions are appended to the rest, with no reload. Link
                        // requests and type changes reload page 1 instead.
                        if (serviceId == ApiConstants.IGNORE_SUGGESTION_ID) {
                            suggestionArrayList.remove(pos);
                            setSuggestions(result.getJSONArray("suggestions"), false);
                        } else {
                            reload();
                        }
                    } else {
                        showToast(msg);
                    }
                    break;
                case ApiConstants.BLOCK_UNBLOCK_USER_ID:
                    // The message is shown on both success and failure; only success reloads.
                    showToast(msg);
                    if (status.equalsIgnoreCase("1")) {
                        reload();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both id and other_user_id take user_id, and both link_type fields take link_type, so request
     * and connection rows share one shape.
     */
    private AllConnectionsModel connectionModel(JSONObject object) {
        AllConnectionsModel model = new AllConnectionsModel();
        model.setId(CommonUtility.checkString(object.optString("user_id")));
        model.setOther_user_id(CommonUtility.checkString(object.optString("user_id")));
        model.setName(CommonUtility.checkString(object.optString("name")));
        model.setImage(CommonUtility.checkString(object.optString("profile_pic")));
        model.setOccupation(CommonUtility.checkString(object.optString("occupation")));
        model.setLink_type(CommonUtility.checkString(object.optString("link_type")));
        model.setLink_type_name(CommonUtility.checkString(object.optString("link_type_text")));
        model.setLink_type_accept(CommonUtility.checkString(object.optString("link_type")));
        model.setIs_default(CommonUtility.checkString(object.optString("is_default")));
        return model;
    }

    /**
     * With replace true, as for page-1 replies, the strip is cleared first. With false, the
     * reply's suggestions are appended to those kept after an ignore. The adapter is rebuilt
     * either way, and the whole strip is hidden when nothing is left.
     */
    private void setSuggestions(JSONArray suggestions, boolean replace) throws Exception {
        if (replace) {
            suggestionArrayList.clear();
        }
        for (int i = 0; i < suggestions.length(); i++) {
            JSONObject object = suggestions.getJSONObject(i);
            SuggestionListModel model = new SuggestionListModel();
            model.setId(CommonUtility.checkString(object.optString("user_id")));
            model.setOther_user_id(CommonUtility.checkString(object.optString("user_id")));
            model.setName(CommonUtility.checkString(object.optString("name")));
            model.setImage(CommonUtility.checkString(object.optString("profile_pic")));
            model.setCredibility_score(CommonUtility.checkString(object.optString("credibility_score")));
            model.setOccupation_details(CommonUtility.checkString(object.optString("occupation")));
            suggestionArrayList.add(model);
        }
        suggestionsListAdapter = new ConnectionsSuggestionsListAdapter(suggestionArrayList, context, this, 0);
        suggestion_recylerview.setAdapter(suggestionsListAdapter);
        findViewById(R.id.suggestion_layout).setVisibility(suggestionArrayList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getErrorResponce(String message, int apiName) {

    }

    @Override
    public void itemClick(int position, String tag) {
        // pos is stored before anything else, so the sheet, the confirm dialog and the replies all
        // work on this row.
        pos = position;
        if (tag.equalsIgnoreCase("go_to_profile")) {
            // The row comes from the list of the visible tab.
            AllConnectionsModel model = (isRequest ? requestArrayList : connectionsArrayList).get(position);
            openProfile(model.getOther_user_id(), model.getName(), model.getImage());
        } else if (tag.equalsIgnoreCase("suggestion_profile")) {
            SuggestionListModel model = suggestionArrayList.get(position);
            openProfile(model.getOther_user_id(), model.getName(), model.getImage());
        } else if (tag.equalsIgnoreCase("chat")) {
            // The chat screen is fed through Constant fields, not the intent: record_id is set to
            // "0", along with the other user's id, name and image.
            Constant.record_id = "0";
            Constant.other_user_id = connectionsArrayList.get(position).getOther_user_id();
            Constant.chat_user_name = connectionsArrayList.get(position).getName();
            Constant.chat_user_image = connectionsArrayList.get(position).getImage();
            startActivity(new Intent(activity, ChattingOneToOneActivity.class));
            overridePendingTransition(0, 0);
        } else if (tag.equalsIgnoreCase("Connected")) {
            // Connected opens the sheet in connection mode. Accept sends status "1", and decline
            // sends an empty status, for the request at this position.
            moveConnectionPopup(false);
        } else if (tag.equalsIgnoreCase("accept")) {
            linkRequestApiCall(requestArrayList.get(position).getOther_user_id(), "1", "");
        } else if (tag.equalsIgnoreCase("decline")) {
            linkRequestApiCall(requestArrayList.get(position).getOther_user_id(), "", "");
        } else if (tag.equalsIgnoreCase("suggestion_link")) {
            moveConnectionPopup(true);
        } else if (tag.equalsIgnoreCase("suggestion_ignore")) {
            suggestionIgnore(position);
        }
    }

    /**
     * Name, image and user id reach the profile screen through the prefs other_name,
     * other_profile_image and post_user_id. The skills filter is cleared first.
     */
    private void openProfile(String userId, String name, String image) {
        CommonUtility.setGlobalString(activity, "other_name", name);
        CommonUtility.setGlobalString(activity, "other_profile_image", image);
        CommonUtility.setGlobalString(activity, "post_user_id", userId);
        Constant.filter_skills_cloud_name = "";
        startActivity(new Intent(activity, OtherUserProfileActivity.class));
        overridePendingTransition(0, 0);
    }

    /**
     * The link types sheet: for a suggestion it sends a link request of the chosen type; for a
     * connection it moves the connection to that type, or unlinks or blocks it.
     */
    public void moveConnectionPopup(final boolean suggestion) {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_move_connections);
        int[] ids = {R.id.move_to_friends_tv, R.id.move_to_mentors_tv, R.id.move_to_colleagues_tv,
                R.id.move_to_managers_tv, R.id.move_to_teachers_tv};
        // Button i sends type i+1, so move_to_mentors_tv, second in the array, sends "2".
        for (int i = 0; i < ids.length; i++) {
            // A fresh final string per pass lets each listener keep its own type.
            final String type = "" + (i + 1);
            dialog.findViewById(ids[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (suggestion) {
                        linkRequestApiCall(suggestionArrayList.get(pos).getOther_user_id(), "", type);
                    } else {
                        changeLinkTypeApiCall(type);
                    }
                    dialog.dismiss();
                }
            });
        }
        TextView unlink_tv = dialog.findViewById(R.id.unlink_tv);
        TextView block_user_tv = dialog.findViewById(R.id.block_user_tv);
        // Unlink and block apply only to existing connections, so both are hidden for a
        // suggestion.
        unlink_tv.setVisibility(suggestion ? View.GONE : View.VISIBLE);
        block_user_tv.setVisibility(suggestion ? View.GONE : View.VISIBLE);
        unlink_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet closes before the confirm dialog opens, and pos still points at the
                // connection.
                dialog.dismiss();
                confirm("Are you sure, you want to unlink?", false);
            }
        });
        block_user_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                confirm("Are you sure you want to block this user?", true);
            }
        });
        dialog.findViewById(R.id.cross_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(true);
        dialog.show();
        // Applied after show(): the sheet copies the window's attributes and widens to full width
        // with content height.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    private void confirm(String message, final boolean block) {
        // The dialog cannot be cancelled, so only Yes or No closes it. Yes blocks the connection
        // at pos, or unlinks it with status "3", and the reply then reloads the list.
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int id) {
                        if (block) {
                            blockUserApiCall();
                        } else {
                            linkRequestApiCall(connectionsArrayList.get(pos).getOther_user_id(), "3", "");
                        }
                        dialogInterface.cancel();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int id) {
                        dialogInterface.cancel();
                    }
                })
                .create().show();
    }
}
