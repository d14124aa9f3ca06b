/*
 * Shows a searchable, paged list of suggested pages and lets the user follow one or open it.
 * onBindData sends list requests to "get-suggestion-pages" with api code 108, and follow requests
 * go to "company-page-follow" with code 100. Both answers come back through getSuccessResponce,
 * which fills or edits modelArrayList and the adapter that wraps that same list. The scroll
 * listener, the search handlers and the response callbacks share page_no, isLoading and
 * isLastPage: page_no is set or raised before a request, and the callbacks clear isLoading and
 * roll page_no back on failure. pos remembers the tapped row so the follow response knows which
 * row to remove.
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

import com.evrevio.Adapter.Pages.PagesAllSuggestionsListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.Pages.PageSuggestionListModel;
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

public class PageAllSuggestionsListActivity extends SuperActivity implements RecyclerInterface {

    Activity activity;
    Context context;
    ImageView back_img, remove_search_iv;
    HashMap<String, String> urlParameter;
    /**
     * page_no is the 1-based page the current or next list request asks for. pos stays -1 until a
     * row is tapped and then holds that row's index for the follow response.
     */
    int page_no = 1, pos = -1;
    /**
     * isLoading blocks further paging while a list request is out. isLastPage is set when a list
     * response holds fewer than lazyLoadingLimit rows or has an unhandled status, and it stops the
     * scroll listener from asking for more.
     */
    boolean isLoading = false, isLastPage = false;
    VollyApiActivity vollyApiActivity;
    RecyclerView recylerview;
    NestedScrollView nsScrollView;
    ArrayList<PageSuggestionListModel> modelArrayList;
    PagesAllSuggestionsListAdapter adapter;
    private EndlessRecyclerViewScrollListener scrollListener;
    TextView error_tv;
    /**
     * Holds the trimmed query from the last search action and is emptied when the box is cleared;
     * list requests read search_et directly.
     */
    String value_of_sarch_bar = "";
    EditText search_et;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pages_all_suggestions_list);
        activity = this;
        context = this;

        back_img = findViewById(R.id.back_img);
        back_img.setOnClickListener(this);

        remove_search_iv = findViewById(R.id.remove_search_iv);
        remove_search_iv.setOnClickListener(this);

        search_et = findViewById(R.id.search_et);
        recylerview = findViewById(R.id.recylerview);
        error_tv = findViewById(R.id.error_tv);
        recylerview.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recylerview.setLayoutManager(layoutManager);
        // Nested scrolling is off, so the outer NestedScrollView does the scrolling and its
        // listener below drives paging.
        recylerview.setNestedScrollingEnabled(false);

        // For pagination of recyclerview
        modelArrayList = new ArrayList<>();
        page_no = 1;
        // The first load asks for page 1 without the lazy-loading flag; the search box is still
        // empty, so the unfiltered list is requested.
        onBindData(false);

        nsScrollView = findViewById(R.id.nsScrollView);
        nsScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Measures the last child of the scroll view. diff is zero when the viewport's
                // bottom edge meets that child's bottom, for example a child bottom of 2400 with a
                // height of 1800 and a scrollY of 600.
                View view = nsScrollView.getChildAt(nsScrollView.getChildCount() - 1);
                int diff = (view.getBottom() - (nsScrollView.getHeight() + nsScrollView.getScrollY()));
                if (diff == 0 && !isLoading && !isLastPage) {
                    // Asks for another page only when at least one full page (lazyLoadingLimit
                    // rows) is loaded. A shorter list means the last page was already reached. No
                    // further page is asked for while a request is still running or after a short
                    // page has arrived.
                    if (modelArrayList.size() >= Constant.lazyLoadingLimit) {
                        // page_no is raised before the request; onBindData or getErrorResponce
                        // lowers it again if the request cannot be sent or fails.
                        page_no++;
                        onBindData(true);
                    }
                }
            }
        });

        // Reload the full list when the search text is cleared
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    String searchText = search_et.getText().toString().trim();
                    searchText = search_et.getText().toString().trim().toLowerCase(Locale.getDefault());
                    int text_length = search_et.getText().length();

                    // An empty box, whether typed away or cleared by remove_search_iv, resets to
                    // page 1 and reloads the unfiltered list. Any other text only shows the clear
                    // icon and waits for the search action.
                    if (searchText.equalsIgnoreCase("")) {

                        remove_search_iv.setVisibility(View.GONE);
                        Utils.hideKeyboard(activity);
                        page_no = 1;
                        value_of_sarch_bar = "";
                        recylerview.setVisibility(View.VISIBLE);
                        error_tv.setVisibility(View.GONE);
                        onBindData(false);
                    } else {
                        remove_search_iv.setVisibility(View.VISIBLE);
                    }

                } catch (Exception e) {
                }
            }
        });

        search_et.setOnEditorActionListener(new DoneOnEditorActionListener());
    }

    class DoneOnEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the keyboard's search action is handled; returning false for other actions
            // leaves them to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // A non-empty box starts a fresh search from page 1; an empty box only shows a
                // toast and sends nothing.
                if (!search_et.getText().toString().equals("")) {
                    value_of_sarch_bar = search_et.getText().toString().trim();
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

    /**
     * Builds a fresh parameter map for every list request, so keys left by a follow call never
     * leak into it. calling_for_lazy_loading is passed through to VollyApiActivity for paged
     * requests. With no network, only a toast is shown and a paged request gives back its page_no
     * increment.
     */
    public void onBindData(boolean calling_for_lazy_loading) {
        if (CommonUtility.isNetworkAvailable(context)) {

            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("type", "0");
            // search is read from the box at call time, so a page requested by scrolling keeps the
            // current filter. page and limit together select one slice of rows.
            urlParameter.put("search", "" + search_et.getText().toString().trim());
            urlParameter.put("page", "" + page_no);
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            // isLoading is set only when a request is actually sent; getSuccessResponce or
            // getErrorResponce clears it for api code 108.
            isLoading = true;
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "get-suggestion-pages", 108, calling_for_lazy_loading);
        } else {
            if (calling_for_lazy_loading && page_no > 1) {
                page_no--;
            }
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
            case R.id.remove_search_iv:
                // Clearing the text fires the TextWatcher, which does the reload.
                search_et.setText("");
                Utils.hideKeyboard(activity);
                break;
        }
    }

    @Override
    public void getSuccessResponce(JSONObject jsonObject, int apiCode) {
        try {
            try {
                String msg = jsonObject.optString("msg");
                switch (apiCode) {

                    // suggestion list
                    case 108:

                        // Status "1" means the rows in details are used. Status "4" calls
                        // logoutFromApp with the server message. Any other status on a list
                        // request ends paging.
                        if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("details");
                            // A short page marks the end: if lazyLoadingLimit were 10, a page of 7
                            // rows sets isLastPage, and the scroll listener asks for no more.
                            isLastPage = jsonArray.length() < Constant.lazyLoadingLimit;

                            // Page 1 replaces the list, so a new search or a reset drops older
                            // rows; later pages append to it.
                            if (page_no == 1) {
                                modelArrayList.clear();
                            }

                            for (int i = 0; i < jsonArray.length(); i++) {
                                PageSuggestionListModel model = new PageSuggestionListModel();
                                JSONObject object = jsonArray.getJSONObject(i);

                                model.setId(CommonUtility.checkString(object.optString("company_page_id")));
                                model.setCategory_id(CommonUtility.checkString(object.optString("category_id")));
                                model.setUser_id(CommonUtility.checkString(object.optString("user_id")));
                                model.setPage_name(CommonUtility.checkString(object.optString("page_name")));
                                model.setCategory_name(CommonUtility.checkString(object.optString("category_name")));
                                model.setPage_description(CommonUtility.checkString(object.optString("page_description")));
                                model.setPage_logo(CommonUtility.checkString(object.optString("page_logo")));
                                model.setCover_image(CommonUtility.checkString(object.optString("cover_image")));
                                model.setCreated(CommonUtility.checkString(object.optString("created")));
                                model.setFollowers(CommonUtility.checkString(object.optString("followers")));

                                modelArrayList.add(model);
                            }

                            // On page 1 a new adapter wraps the list. Later pages only notify the
                            // existing adapter, which already holds the same list object.
                            if (page_no == 1) {
                                adapter = new PagesAllSuggestionsListAdapter(modelArrayList, context, this);
                                recylerview.setAdapter(adapter);
                            } else {
                                adapter.notifyDataSetChanged();
                            }

                        } else if (jsonObject.optString("status").equalsIgnoreCase("4")){
                            logoutFromApp(context, msg);
                        } else {
                            isLastPage = true;
                        }
                        break;

                    // page follow
                    case 100:

                        if (jsonObject.optString("status").equalsIgnoreCase("1")) {

                            //Remove Follow pagefrom feed
                            modelArrayList.remove(pos);
                            showToast(msg);

                            // load suggestions again..
                            JSONArray jsonArray = jsonObject.getJSONArray("suggestions");

                            for (int i = 0; i < jsonArray.length(); i++) {
                                PageSuggestionListModel model = new PageSuggestionListModel();
                                JSONObject object = jsonArray.getJSONObject(i);

                                model.setId(CommonUtility.checkString(object.optString("company_page_id")));
                                model.setCategory_id(CommonUtility.checkString(object.optString("category_id")));
                                model.setUser_id(CommonUtility.checkString(object.optString("user_id")));
                                model.setPage_name(CommonUtility.checkString(object.optString("page_name")));
                                model.setCategory_name(CommonUtility.checkString(object.optString("category_name")));
                                model.setPage_description(CommonUtility.checkString(object.optString("page_description")));
                                model.setPage_logo(CommonUtility.checkString(object.optString("page_logo")));
                                model.setCover_image(CommonUtility.checkString(object.optString("cover_image")));
                                model.setCreated(CommonUtility.checkString(object.optString("created")));
                                model.setFollowers(CommonUtility.checkString(object.optString("followers")));

                                modelArrayList.add(model);
                            }
                            adapter.notifyDataSetChanged();

                        } else if (jsonObject.optString("status").equalsIgnoreCase("4")){
                            logoutFromApp(context, msg);
                        } else {
                            showToast(msg);
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Only list requests clear isLoading, because only they set it.
                if (apiCode == 108) {
                    isLoading = false;
                }

                // Runs after either response type, also when parsing threw, so the empty-state
                // text and the list's visibility follow the current list size.
                if (modelArrayList != null && modelArrayList.size() <= 0) {
                    error_tv.setVisibility(View.VISIBLE);
                    error_tv.setText("No Data Found");
                    recylerview.setVisibility(View.GONE);
                } else {
                    error_tv.setVisibility(View.GONE);
                    recylerview.setVisibility(View.VISIBLE);
                }
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public void itemClick(int position, String tag_for_item) {
        // Both tags save the row index in pos. follow sends the follow request; item_click stores
        // the row's id in the shared Constant.page_id and then opens PageHomeActivity with no
        // transition animation.
        if (tag_for_item.equalsIgnoreCase("follow")) {
            pos = position;
            suggestionPageFollowApiCall(position);
        } else if (tag_for_item.equalsIgnoreCase("item_click")) {
            pos = position;
            Constant.page_id = modelArrayList.get(position).getId();
            startActivity(new Intent(activity, PageHomeActivity.class));
            overridePendingTransition(0,0);
        }
    }

    private void suggestionPageFollowApiCall(int position) {
        if (Utils.isNetworkAvailable(context)) {
            // Adds the follow keys to the map built by the latest onBindData call, so that call's
            // search, page and limit entries are sent too. Unlike list requests, no lazy-loading
            // flag is passed and isLoading is left untouched.
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("company_page_id", modelArrayList.get(position).getId());
            urlParameter.put("type", "0");
            // suggested_page_id lists every other loaded id, joined with commas.
            urlParameter.put("suggested_page_id", getRemainingSuggestionsID(modelArrayList.get(position).getId()));
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "company-page-follow", 100);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Joins the ids of all loaded rows except suggestedPageId with commas and no trailing comma.
     * For ids 7, 9 and 12 with 9 followed, it returns "7,12". Matching ignores case and drops
     * every row with that id; with no other rows the result is empty.
     */
    private String getRemainingSuggestionsID(String suggestedPageId) {
        String remainingSSuggestionIds = "";
        for (int i = 0; i < modelArrayList.size(); i++) {
            if (!modelArrayList.get(i).getId().equalsIgnoreCase(suggestedPageId)) {
                if (remainingSSuggestionIds.equalsIgnoreCase("")) {
                    remainingSSuggestionIds = modelArrayList.get(i).getId();
                } else {
                    remainingSSuggestionIds = remainingSSuggestionIds + "," + modelArrayList.get(i).getId();
                }
            }
        }

        return remainingSSuggestionIds;

    }

    @Override
    public void getErrorResponce(String error, int apiCode) {
        // Only a failed list request is undone: loading is cleared and page_no steps back, so the
        // next scroll to the bottom asks for the same page again. A failed follow request changes
        // nothing here.
        if (apiCode == 108) {
            isLoading = false;
            if (page_no > 1) {
                page_no--;
            }
        }
    }
}
