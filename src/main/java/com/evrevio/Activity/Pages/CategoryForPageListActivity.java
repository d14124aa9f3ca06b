/*
 * Shows a paged, searchable list of page categories fetched from the server and lets the user pick
 * one. The choice goes back to the caller by writing the chosen id and name into static fields on
 * Constant, then finishing with RESULT_OK. onCreate wires the views, sends the first
 * "page-category" request and attaches a scroll listener that requests further pages. Server
 * replies arrive in getSuccessResponce, which dispatches on the request code: 64 for list pages,
 * 15 for adding a category. Typing filters the adapter, and when the loaded list is empty an
 * add_tv prompt offers to post the typed text as a new category through addProviderApi.
 */
package com.evrevio.Activity.Pages;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Adapter.Pages.CategoryForPageListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.Pages.CategoryForPageListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.RecyclerOnClickListener;
import com.evrevio.Utils.Utils;
import com.evrevio.network.EndlessRecyclerViewScrollListener;
import com.evrevio.network.SuperActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class CategoryForPageListActivity extends SuperActivity implements RecyclerInterface {
    Activity activity;
    Context context;
    ImageView back_img, remove_search_iv;
    TextView toolbar_tv, error_tv, add_tv;
    HashMap<String, String> urlParameter;
    VollyApiActivity vollyApiActivity;
    RecyclerView recyclerView;
    /**
     * Backing list handed to the adapter: a page-1 response clears it, later pages append to it,
     * and item clicks read the chosen row from it by position.
     */
    ArrayList<CategoryForPageListModel> modelArrayList;
    EditText search_et;
    RelativeLayout search_layout;
    CategoryForPageListAdapter adapter;
    /**
     * Kept as a field so getSuccessResponce can set its loading flag after each page arrives.
     */
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * One-based page index sent as the "page" parameter; it is set to 1 for the first load and
     * incremented in onLoadMore before each further request.
     */
    int page_no = 1;

    //region =================== ACTIVITY METHODS ===================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_for_page);
        //region --------------- MAIN BODY ---------------
        activity = this;
        context = this;
        back_img = (ImageView) findViewById(R.id.back_img);
        add_tv = (TextView) findViewById(R.id.add_tv);
        toolbar_tv = (TextView) findViewById(R.id.toolbar_tv);
        search_layout = (RelativeLayout) findViewById(R.id.search_layout);
        search_et = (EditText) findViewById(R.id.search_et);
        remove_search_iv = (ImageView) findViewById(R.id.remove_search_iv);
        remove_search_iv.setOnClickListener(this);
        back_img.setOnClickListener(this);
        add_tv.setOnClickListener(this);
        modelArrayList = new ArrayList<>();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        error_tv = (TextView) findViewById(R.id.error_tv);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // onLoadMore asks for another page only once at least Constant.lazyLoadingLimit items are
        // loaded. For example, with a limit of 10, a first page of 7 rows never triggers a further
        // request, while 10 rows moves page_no to 2 and requests the next page.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (modelArrayList.size() >= Constant.lazyLoadingLimit) {
                    page_no++;
                    onBindData(true);
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        // The first request uses page 1 so the response handler clears the list and creates the
        // adapter, rather than notifying an adapter that does not exist yet.
        page_no = 1;
        onBindData(false);
        recycleOnClick();
        //endregion

        //region --------------- SEARCH LISTENER ---------------
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters on the trimmed, lower-cased text and toggles the clear icon and the add
                // prompt. An empty query hides both. A non-empty query shows the clear icon, and
                // shows the add prompt only when the loaded list is empty. The adapter is created
                // only when the first page arrives, so the catch absorbs calls made before then.
                try {
                    String text = search_et.getText().toString().trim().toLowerCase(Locale.getDefault());
                    int textLength = search_et.getText().length();
                    adapter.filter(text, textLength);
                    if (text.equalsIgnoreCase("")) {
                        remove_search_iv.setVisibility(View.GONE);
                        add_tv.setVisibility(View.GONE);
                        add_tv.setText("");
                    } else {
                        remove_search_iv.setVisibility(View.VISIBLE);
                        if (modelArrayList.size() == 0) {
                            add_tv.setVisibility(View.VISIBLE);
                            add_tv.setText("Add “ " + search_et.getText().toString().trim() + " ” as My Category");
                        } else {
                            add_tv.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
        //endregion
    }
    //endregion

    //region =================== PRIVATE METHODS ===================
    //region --------------- API CALLING ---------------
    private void onBindData(boolean loadConfigPrefrences) {
        // Builds the paged list request from the stored user id, auth token, page number and page
        // size. Request code 64 is the value getSuccessResponce switches on to treat the reply as
        // a list page. The boolean is passed to VollyApiActivity unchanged: onCreate passes false
        // and the scroll listener passes true. Without a network, nothing is sent; the error text
        // is shown and the list is hidden instead.
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("page", page_no + "");
            urlParameter.put("limit", Constant.lazyLoadingLimit + "");
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "page-category", 64, loadConfigPrefrences);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the trimmed search text as a new category of type "page_category" under request code
     * 15. getSuccessResponce handles that reply by selecting the created category and finishing.
     */
    private void addProviderApi() {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("type", "page_category");
            urlParameter.put("name", search_et.getText().toString().trim());
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "add-information", 15);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recyclerView.setVisibility(View.GONE);
        }
    }
    //endregion

    //region --------------- RECYCLER VIEW ONCLICK ---------------
    private void recycleOnClick() {
        // A tap hides the soft keyboard if a view has focus, then stores the tapped row's id and
        // name in Constant and finishes with an empty Intent. The caller therefore has to read the
        // selection from those static fields.
        recyclerView.addOnItemTouchListener(new RecyclerOnClickListener(CategoryForPageListActivity.this, recyclerView, new RecyclerOnClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    View currentFocusView = CategoryForPageListActivity.this.getCurrentFocus();
                    if (currentFocusView != null) {
                        InputMethodManager mgr = (InputMethodManager) CategoryForPageListActivity.this.getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                        mgr.hideSoftInputFromWindow(currentFocusView.getWindowToken(), 0);
                    }
                } catch (Exception e) {
                }
                // Hand the chosen category back to the caller
                Constant.Category_page_id = modelArrayList.get(position).getId();
                Constant.Category_page_name = modelArrayList.get(position).getName();
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
    }
    //endregion
    //endregion

    //region =================== PUBLIC METHODS ===================
    //region --------------- INTERFACE METHODS ---------------
    @Override
    public void itemClick(int position, String type) {

    }

    /**
     * For both request codes, status "1" is success, status "4" logs the user out with the server
     * message, and any other status shows the message as a toast.
     */
    @Override
    public void getSuccessResponce(JSONObject response, int request_code) {
        try {
            String msg_from_server = response.optString("msg");
            switch (request_code) {
                case 64:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        JSONArray array = response.getJSONArray("details");
                        // Page 1 replaces the list, while later pages keep the rows already shown.
                        if (page_no == 1) {
                            modelArrayList.clear();
                        }
                        if (array != null || array.length() >= Constant.lazyLoadingLimit) {
                            scrollListener.loading = true;
                        } else {
                            scrollListener.loading = false;
                        }
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonobj = array.getJSONObject(i);

                            CategoryForPageListModel model = new CategoryForPageListModel();
                            model.setId("" + jsonobj.optString("category_id"));
                            model.setName("" + jsonobj.optString("category_name"));
                            modelArrayList.add(model);
                        }

                        // The adapter is created and bound once, for page 1. Later pages only
                        // notify it, since it was given this same modelArrayList.
                        if (page_no == 1) {
                            adapter = new CategoryForPageListAdapter(activity, modelArrayList, this);
                            recyclerView.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg_from_server);
                    } else {
                        showToast(msg_from_server);
                        // A failure on a later page leaves the rows already loaded visible; only a
                        // failed first page swaps the list for the "No Data Found" text.
                        if (page_no == 1) {
                            error_tv.setVisibility(View.VISIBLE);
                            error_tv.setText("No Data Found");
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                    break;
                // On success the new category from "details" becomes the selection in Constant,
                // and the activity finishes with RESULT_OK just as tapping a row does.
                case 15:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        JSONObject object = response.optJSONObject("details");
                        String id = object.optString("id");
                        String name = object.optString("name");
                        Constant.Category_page_id = id;
                        Constant.Category_page_name = name;
                        CategoryForPageListModel model = new CategoryForPageListModel();
                        model.setId(id);
                        model.setName(name);
                        modelArrayList.add(model);
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();

                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg_from_server);
                    } else {
                        showToast(msg_from_server);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getErrorResponce(String response, int request_code) {

    }

    @Override
    public void onClick(View v) {
        // Clearing the search field fires afterTextChanged, which resets the filter and hides both
        // the clear icon and the add prompt. add_tv hides the keyboard and posts the typed text as
        // a new category.
        switch (v.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.remove_search_iv:
                search_et.setText("");
                Utils.hideKeyboard(activity);
                break;
            case R.id.add_tv:
                Utils.hideKeyboard(activity);
                addProviderApi();
                break;
        }
    }
    //endregion
    //endregion
}
