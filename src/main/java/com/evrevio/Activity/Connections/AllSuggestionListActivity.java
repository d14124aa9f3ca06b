/*
 * Shows a searchable, page-by-page list of connection suggestions and lets the user link to or
 * ignore each one. onBindData requests a page using page_no and the search text. Scrolling raises
 * page_no and fetches the next page, while clearing or submitting the search resets it to 1. Row
 * taps arrive in itemClick, which opens a link-type sheet or sends an ignore request. Both
 * requests queue the row's user id so getSuccessResponce can remove the right row when the reply
 * comes back, and every reply ends by toggling the empty message against the one shared list.
 */
package com.evrevio.Activity.Connections;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evrevio.Adapter.Connections.AllSuggestionsListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.Connections.SuggestionListModel;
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

public class AllSuggestionListActivity extends SuperActivity implements RecyclerInterface {

    ImageView back_img;
    private EditText search_et;
    ImageView remove_search_iv;
    TextView error_tv;
    RecyclerView suggestion_recylerview;
    AllSuggestionsListAdapter cSuggestionsListAdapter;
    ArrayList<SuggestionListModel> cSuggestionModelArrayList;
    private EndlessRecyclerViewScrollListener scrollListener;

    Activity activity;
    Context context;
    /**
     * One-based page number sent as "page". Setting it to 1 starts a fresh list, because a page-1
     * reply clears the list before adding rows.
     */
    int page_no = 1;
    /**
     * Shared request map. onBindData and suggestionIgnore replace it with a new map, while
     * suggestionLinkApiCall writes into whichever map is current.
     */
    HashMap<String, String> urlParameter;
    VollyApiActivity vollyApiActivity;
    int pos = -1;
    /**
     * First-in, first-out queue of user ids for link requests in flight. Each reply to service 35,
     * success or error, takes the oldest id, so replies are paired with requests in the order they
     * were sent.
     */
    ArrayList<String> pendingLinkIds = new ArrayList<>();
    /**
     * Same queue discipline as pendingLinkIds, for ignore requests (service 37).
     */
    ArrayList<String> pendingIgnoreIds = new ArrayList<>();

    private BottomSheetDialog dialog;
    TextView move_to_friends_tv, move_to_mentors_tv, move_to_colleagues_tv, move_to_managers_tv, move_to_teachers_tv;
    ImageView cross_img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_suggestion_list);

        activity = this;
        context = this;

        back_img = (ImageView) findViewById(R.id.back_img);
        back_img.setOnClickListener(this);

        search_et = (EditText) findViewById(R.id.search_et);
        remove_search_iv = (ImageView) findViewById(R.id.remove_search_iv);
        remove_search_iv.setOnClickListener(this);

        error_tv = (TextView) findViewById(R.id.error_tv);

        suggestion_recylerview = (RecyclerView) findViewById(R.id.suggestion_recylerview);
        suggestion_recylerview.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        suggestion_recylerview.setLayoutManager(mLayoutManager);
        cSuggestionModelArrayList = new ArrayList<>();
        // The adapter wraps the same list object the handlers edit, so a notifyDataSetChanged call
        // is enough to show their changes.
        cSuggestionsListAdapter = new AllSuggestionsListAdapter(cSuggestionModelArrayList, context, this,0);
        suggestion_recylerview.setAdapter(cSuggestionsListAdapter);

        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // More pages are requested only once the list holds at least one full page. If the
                // first reply has fewer rows than the limit, scrolling never asks for page 2.
                if (cSuggestionModelArrayList.size() >= Constant.lazyLoadingLimit) {
                    page_no = page_no + 1;
                    onBindData(true);
                }
            }
        };

        suggestion_recylerview.addOnScrollListener(scrollListener);

        search_et.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                try {
                    String searchKey = search_et.getText().toString().trim();
                    search_et.getText().toString().trim().toLowerCase(Locale.getDefault());
                    search_et.getText().length();

                    //after erasing the search if length is zero remove clear button
                    if (searchKey.equalsIgnoreCase("")) {
                        remove_search_iv.setVisibility(View.GONE);
                        Utils.hideKeyboard(activity);
                        suggestion_recylerview.setVisibility(View.VISIBLE);
                        error_tv.setVisibility(View.GONE);

                        //call webservice here
                        page_no = 1;
                        onBindData(false);

                    } else {
                        remove_search_iv.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {

                }

            }
        });
        search_et.setOnEditorActionListener(new DoneOnEditorActionListener());
        // Initial load of the first page with an empty search.
        page_no = 1;
        onBindData(false);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.back_img) {
            Utils.hideKeyboard(activity);
            finish();

        }
        else if (i == R.id.remove_search_iv) {
            Utils.hideKeyboard(activity);
            search_et.setText("");

        }   }
    /**
     * Builds a fresh parameter map for each call and sends it as service id 47, the id that
     * getSuccessResponce matches for list replies. The isLoadMore flag is passed through
     * unchanged. Without a network it only shows a toast, and page_no keeps any increment already
     * made.
     */
    public void onBindData(boolean isLoadMore){
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("page", "" + page_no);
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            // The trimmed text is sent, so text made only of spaces searches the same as an empty
            // box.
            urlParameter.put("search_text", "" + search_et.getText().toString().trim());
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "get-suggestions", 47,isLoadMore);
        } else {

            showToast("Internet connection is not available.");

        }

    }
    @Override
    public void getErrorResponce(String message, int apiName) {
        // A failed link or ignore still dequeues its id, so the next reply is paired with the next
        // request. The error message is not shown.
        if (apiName == 35) {
            takePending(pendingLinkIds);
        } else if (apiName == 37) {
            takePending(pendingIgnoreIds);
        }
    }

    private String takePending(ArrayList<String> pending) {
        // Returns null when nothing is pending; otherwise removes and returns the oldest id.
        return pending.isEmpty() ? null : pending.remove(0);
    }

    private void removeSuggestion(String otherUserId) {
        // Removes only the first row whose id matches, ignoring case. A null id matches no row,
        // because String.equalsIgnoreCase(null) returns false.
        for (int i = 0; i < cSuggestionModelArrayList.size(); i++) {
            if (cSuggestionModelArrayList.get(i).getOther_user_id().equalsIgnoreCase(otherUserId)) {
                cSuggestionModelArrayList.remove(i);
                return;
            }
        }
    }

    @Override
    public void getSuccessResponce(JSONObject result, int serviceId) {

        try {

            String msg = result.optString("msg");


            switch (serviceId) {
                case 35: { // link request

                    // The id is taken before the status is checked, so the queue advances for
                    // every reply whatever its status.
                    String linkedId = takePending(pendingLinkIds);
                    if (result.optString("status").equalsIgnoreCase("1")) {

                        // The row is found by the user id queued when the link request was sent.
                        removeSuggestion(linkedId);
                        cSuggestionsListAdapter.notifyDataSetChanged();
                        showToast(msg);

                    } else if (result.optString("status").equalsIgnoreCase("4")) {

                        logoutFromApp(context, msg);

                    } else {
                        showToast(msg);

                    }
                }
                break;
                case 37: { // ignore suggestion

                    String ignoredId = takePending(pendingIgnoreIds);
                    if (result.optString("status").equalsIgnoreCase("1")) {

                        // Removes the ignored row by the user id queued with the request, then appends
                        // whatever replacement suggestions the server returned, so the list length
                        // stays roughly constant after an ignore.
                        removeSuggestion(ignoredId);
                        showToast(msg);
                        // The server sends replacement suggestions with an ignore reply. They are
                        // appended after the removal, so the list length stays about the same.
                        JSONArray jArr_suggestions = result.getJSONArray("suggestions");
                        for (int x = 0; x < jArr_suggestions.length(); x++) {
                            SuggestionListModel cSuggestionModel = new SuggestionListModel();
                            JSONObject cJsonObject = jArr_suggestions.getJSONObject(x);
                            cSuggestionModel.setId(CommonUtility.checkString(cJsonObject.optString("user_id")));
                            cSuggestionModel.setName(CommonUtility.checkString(cJsonObject.optString("name")));
                            cSuggestionModel.setImage(CommonUtility.checkString(cJsonObject.optString("profile_pic")));
                            cSuggestionModel.setCredibility_score(CommonUtility.checkString(cJsonObject.optString("credibility_score")));
                            // Both the row id and other_user_id come from the same "user_id"
                            // field. Row matching and the request parameters use other_user_id.
                            cSuggestionModel.setOther_user_id(CommonUtility.checkString(cJsonObject.optString("user_id")));
                            cSuggestionModel.setOccupation_details(CommonUtility.checkString(cJsonObject.optString("occupation")));

                            cSuggestionModelArrayList.add(cSuggestionModel);
                        }
                        cSuggestionsListAdapter.notifyDataSetChanged();

                    } else if (result.optString("status").equalsIgnoreCase("4")) {

                        logoutFromApp(context, msg);

                    } else {

                        showToast(msg);
                    }

                }
                break;
                case 47: { // suggestion list

                    if (result.optString("status").equalsIgnoreCase("1")) {

                        JSONArray jArr = result.getJSONArray("details");
                        // A page-1 reply replaces the list. A later page is appended to the rows
                        // already shown.
                        if (page_no == 1) {

                            cSuggestionModelArrayList.clear();
                        }
                        if (jArr != null || jArr.length() >= Constant.lazyLoadingLimit) {
                            scrollListener.loading = true;

                        } else {
                            scrollListener.loading = false;
                        }
                        for (int x = 0; x < jArr.length(); x++) {
                            SuggestionListModel cSuggestionModel = new SuggestionListModel();
                            JSONObject jsonObject = jArr.getJSONObject(x);
                            cSuggestionModel.setId(CommonUtility.checkString(jsonObject.optString("user_id")));
                            cSuggestionModel.setName(CommonUtility.checkString(jsonObject.optString("name")));
                            cSuggestionModel.setImage(CommonUtility.checkString(jsonObject.optString("profile_pic")));
                            cSuggestionModel.setCredibility_score(CommonUtility.checkString(jsonObject.optString("credibility_score")));
                            cSuggestionModel.setOther_user_id(CommonUtility.checkString(jsonObject.optString("user_id")));
                            cSuggestionModel.setOccupation_details(CommonUtility.checkString(jsonObject.optString("occupation")));

                            cSuggestionModelArrayList.add(cSuggestionModel);
                        }
                        // For page 1 a new adapter is attached over the same list, which also
                        // returns the view to the top. Later pages only notify, which keeps the
                        // scroll position.
                        if (page_no == 1) {
                            cSuggestionsListAdapter = new AllSuggestionsListAdapter(cSuggestionModelArrayList, context, this,0);
                            suggestion_recylerview.setAdapter(cSuggestionsListAdapter);
                        } else {
                            cSuggestionsListAdapter.notifyDataSetChanged();
                        }
                    } else if (result.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    }

                }
                break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after every reply, including link and ignore replies. For example, ignoring the
            // last row when the server sends no replacements shows "No Data Found" and hides the
            // list.
            if ((cSuggestionModelArrayList != null) && (cSuggestionModelArrayList.size() <= 0)) {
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
    public void itemClick(int position, String tag) {

        // The index is stored in pos when a row is tapped; the success handlers find the row by the
        // user id queued with each request.
        if (tag.equalsIgnoreCase("suggestion_link")){

            pos = position;
            linkConnectionOptionPopup(position);
        }
        else if (tag.equalsIgnoreCase("suggestion_ignore")){

            pos = position;
            suggestionIgnore(position, "ignore");
        }
    }


    /**
     * position is read when the user picks an option in the sheet, not when the row was tapped.
     * link_type is the code chosen there.
     */
    private void suggestionLinkApiCall(int position,String link_type) {

        if (Utils.isNetworkAvailable(context)) {
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity,"user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("receiver_id", cSuggestionModelArrayList.get(position).getOther_user_id());
            urlParameter.put("status", "");
            urlParameter.put("link_type", "" + link_type);
            // Comma-separated ids of every other row currently listed, built by
            // getRemainingSuggestionsID.
            urlParameter.put("suggested_user_id", getRemainingSuggestionsID(cSuggestionModelArrayList.get(position).getOther_user_id()));

            // The id is queued just before the request is sent, so the matching reply can find
            // this row later.
            pendingLinkIds.add(cSuggestionModelArrayList.get(position).getOther_user_id());
            vollyApiActivity=null;
            vollyApiActivity = new VollyApiActivity(context,this, urlParameter, "link-request",35);

        } else {
            showToast("Internet connection is not available.");

        }
    }
    /**
     * Mirrors suggestionLinkApiCall for ignoring a row, but starts from a new parameter map and
     * uses service id 37.
     */
    public void suggestionIgnore(int position,String tag) {
        if (CommonUtility.isNetworkAvailable(context)) {

            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("ignore_user_id", cSuggestionModelArrayList.get(position).getOther_user_id());
            urlParameter.put("suggested_user_id", getRemainingSuggestionsID(cSuggestionModelArrayList.get(position).getOther_user_id()));
            pendingIgnoreIds.add(cSuggestionModelArrayList.get(position).getOther_user_id());
            vollyApiActivity=null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "ignore-suggestion", 37);

        } else {
            showToast("Internet connection is not available.");

        }
    }
    /**
     * Joins, in list order, the ids of all rows except receiverId, compared without case. For
     * example, rows u1, u2 and u3 with receiverId u2 give "u1,u3". A list holding only receiverId
     * gives "".
     */
    private String getRemainingSuggestionsID(String receiverId) {
        String notReceiverId = "";
        for (int i = 0; i < cSuggestionModelArrayList.size(); i++) {
            if (!cSuggestionModelArrayList.get(i).getOther_user_id().equalsIgnoreCase(receiverId)){

                if (notReceiverId.equalsIgnoreCase("")){

                    notReceiverId = cSuggestionModelArrayList.get(i).getOther_user_id();
                }else{
                    notReceiverId = notReceiverId + "," + cSuggestionModelArrayList.get(i).getOther_user_id();
                }
            }
        }

        return notReceiverId;
    }

    /**
     * Builds a new bottom sheet on each call. Each option sends a link request for the given
     * position and then closes the sheet.
     */
    public void linkConnectionOptionPopup(int position) {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_move_connections);

        move_to_friends_tv = (TextView) dialog.findViewById(R.id.move_to_friends_tv);
        move_to_mentors_tv = (TextView) dialog.findViewById(R.id.move_to_mentors_tv);
        move_to_colleagues_tv = (TextView) dialog.findViewById(R.id.move_to_colleagues_tv);
        move_to_managers_tv = (TextView) dialog.findViewById(R.id.move_to_managers_tv);
        move_to_teachers_tv = (TextView) dialog.findViewById(R.id.move_to_teachers_tv);

        cross_img = (ImageView) dialog.findViewById(R.id.cross_img);
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        move_to_friends_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The link_type codes are 1 friends, 2 mentors, 3 colleagues, 4 managers and 5
                // teachers, taken from the option each listener is attached to.
                suggestionLinkApiCall(position, "1");
                dialog.dismiss();
            }
        });
        move_to_mentors_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                suggestionLinkApiCall(position, "2");
                dialog.dismiss();
            }
        });
        move_to_colleagues_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                suggestionLinkApiCall(position, "3");
                dialog.dismiss();
            }
        });
        move_to_managers_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                suggestionLinkApiCall(position, "4");
                dialog.dismiss();
            }
        });
        move_to_teachers_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                suggestionLinkApiCall(position, "5");
                dialog.dismiss();
            }
        });

        dialog.setCancelable(true);
        dialog.show();


        // Together with setCancelable(true), the back button closes the sheet but a tap outside it
        // does not.
        dialog.setCanceledOnTouchOutside(false);
        // Clearing these two flags after show() lets the sheet's window take focus and work with
        // the soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        // Stretches the sheet to full screen width, with its height sized to the content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Handles the keyboard's search key: it hides the keyboard and reloads page 1 for the typed
     * text.
     */
    class DoneOnEditorActionListener implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) v.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                // This check uses the raw text. An empty box shows a toast instead of reloading,
                // because clearing the box already reloads through the text watcher.
                if (!search_et.getText().toString().equals("")) {

                    page_no = 1;
                    onBindData(false);

                } else {
                    showToast("Please enter something.");
                }
                // Returning true consumes the search action. Any other editor action returns false
                // so default handling still runs.
                return true;
            }
            return false;
        }

    }
}
