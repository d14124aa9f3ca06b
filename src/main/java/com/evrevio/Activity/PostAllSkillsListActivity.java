/*
 * Shows the skills attached to the post in Constant.post_id as a paged list, lets the user search
 * skills on the server, and lets the user remove skills. onCreate wires the views, attaches an
 * endless-scroll listener and loads page 1 through onBindData. onLoadMore then advances page_no
 * and calls onBindData or searchSkillList, depending on searchMode. Every request is sent by
 * constructing a VollyApiActivity, and every reply comes back to getSuccessResponce keyed by tag:
 * 52 for post skills, 44 for search, 45 for add and 138 for remove. The fields page_no, searchMode
 * and lastPosition carry state from each request to its reply, so they must be set before the
 * request is built.
 */
package com.evrevio.Activity;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Adapter.SkillsDevelopedListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.SkillsDevelopedListModel;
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

public class PostAllSkillsListActivity extends SuperActivity implements RecyclerInterface {
    Context context;
    Activity activity;
    /**
     * Rebuilt as a new map for every request, so keys from one endpoint never leak into the next.
     */
    HashMap<String, String> urlParameter;
    /**
     * Only ever assigned: constructing it sends the request, and each new request replaces the
     * reference.
     */
    VollyApiActivity vollyApiActivity;

    ImageView back_img, remove_search_iv;
    TextView toolbar_tv, add_tv;
    RelativeLayout search_layout;
    EditText search_et;

    ArrayList<SkillsDevelopedListModel> modelArrayList;
    RecyclerView recyclerView;
    TextView error_tv;
    SkillsDevelopedListAdapter adapter;
    /**
     * Its loading flag is set from the reply handler after each list page arrives.
     */
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * page_no is the 1-based page last requested: 1 means the reply replaces the list, higher
     * values append to it. lastPosition holds the row whose removal is waiting for the tag 138
     * reply.
     */
    int page_no = 1, lastPosition;
    /**
     * Records which endpoint the last list request used, so scrolling fetches the next page from
     * the same source. onBindData clears it and searchSkillList sets it.
     */
    boolean searchMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skills_developed);
        activity = PostAllSkillsListActivity.this;
        context = PostAllSkillsListActivity.this;
        back_img = (ImageView) findViewById(R.id.back_img);
        add_tv = (TextView) findViewById(R.id.add_tv);

        toolbar_tv = (TextView) findViewById(R.id.toolbar_tv);
        search_layout = (RelativeLayout) findViewById(R.id.search_layout);
        toolbar_tv.setText("Developed Skills");
        add_tv.setText("Add More Skills");
        // The search bar starts hidden, so the post's own skill list is what loads first.
        search_layout.setVisibility(View.GONE);
        search_et = (EditText) findViewById(R.id.search_et);
        remove_search_iv = (ImageView) findViewById(R.id.remove_search_iv);
        // Clicks on these views are routed to this activity's onClick switch.
        remove_search_iv.setOnClickListener(this);

        back_img.setOnClickListener(this);
        add_tv.setOnClickListener(this);

        modelArrayList = new ArrayList<>();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        error_tv = (TextView) findViewById(R.id.error_tv);
        recyclerView.setHasFixedSize(true);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // A further page is requested only once the list holds at least one full page. If
                // the limit were 10 and the first reply held 7 rows, scrolling to the end would
                // send nothing.
                if (modelArrayList.size() >= Constant.lazyLoadingLimit) {
                    // page_no is advanced before the request is sent; if there is no network, the
                    // request method decrements it again.
                    page_no = page_no + 1;
                    if (searchMode) {
                        searchSkillList(true);
                    } else {
                        onBindData(true);
                    }
                }

            }
        };
        recyclerView.addOnScrollListener(scrollListener);

        // Reset so the reply handler treats the first reply as page 1 and builds the adapter.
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
            public void afterTextChanged(Editable editable) {
                try {
                    // Trimmed and lowercased for the adapter's local filter; the length passed
                    // alongside is that of the raw, untrimmed text.
                    String text = search_et.getText().toString().trim().toLowerCase(Locale.getDefault());
                    int lenth = search_et.getText().length();
                    // The adapter exists only after the first successful reply, so typing before
                    // then throws here and the catch below leaves the views as they are.
                    adapter.filter(text, lenth);
                    if (text.equalsIgnoreCase("")) {
                        remove_search_iv.setVisibility(View.GONE);
                        add_tv.setText("My Skills");
                        // When the search is cleared and an earlier search left the list empty,
                        // the post's skills are fetched again from page 1.
                        if (modelArrayList.size() == 0) {
                            page_no = 1;
                            onBindData(false);
                        }

                    } else {
                        remove_search_iv.setVisibility(View.VISIBLE);
                        add_tv.setVisibility(View.GONE);

                        add_tv.setText("Add “ " + search_et.getText().toString().trim() + " ” as My Skill");
                    }
                } catch (Exception e) {

                }

            }
        });
        // The keyboard's search key runs a server-side search instead of the local filter.
        search_et.setOnEditorActionListener(new DoneOnEditorActionListener());


        if (CommonUtility.getGlobalString(activity, "post_user_id").equalsIgnoreCase(CommonUtility.getGlobalString(activity, "user_id"))) {
            add_tv.setVisibility(View.GONE);
        } else {
            add_tv.setVisibility(View.GONE);
        }


    }

    /**
     * Requests one page of the post's skills. The reply comes back through getSuccessResponce with
     * tag 52. With no network, a first load swaps the list for an error message, and a further
     * page keeps the list and sets page_no back.
     */
    private void onBindData(boolean pagination) {
        if (Utils.isNetworkAvailable(context)) {

            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            // Cleared here so that pages loaded by scrolling continue from "post-skills" rather
            // than the search endpoint.
            searchMode = false;
            urlParameter.put("post_id", Constant.post_id);
            urlParameter.put("page", "" + page_no);
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "post-skills", 52, pagination);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            if (pagination) {
                // Undoes the increment made in onLoadMore, so the next scroll retries the same
                // page and the rows already loaded stay.
                page_no--;
            } else {
                error_tv.setVisibility(View.VISIBLE);
                error_tv.setText("Internet is not connected");
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Requests one page of skills matching the trimmed search text from "post-skill-list"; the
     * reply arrives with tag 44. It sets searchMode so that scrolling keeps paging through the
     * search results. Without network it behaves like onBindData.
     */
    private void searchSkillList(boolean pagination) {
        if (Utils.isNetworkAvailable(context)) {

            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            searchMode = true;
            urlParameter.put("search", "" + search_et.getText().toString().trim());
            urlParameter.put("page", "" + page_no);
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "post-skill-list", 44, pagination);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            if (pagination) {
                page_no--;
            } else {
                error_tv.setVisibility(View.VISIBLE);
                error_tv.setText("Internet is not connected");
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sends the trimmed search text as a new skill for the post; a successful tag 45 reply clears
     * the search and reloads page 1. Without network it always replaces the list with the error
     * state, since there is no page to roll back.
     */
    private void addApi() {
        if (Utils.isNetworkAvailable(context)) {

            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("post_id", Constant.post_id);
            urlParameter.put("skill_name", search_et.getText().toString().trim());
            vollyApiActivity = null;
            // This constructor takes no pagination flag, unlike the list requests.
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "add-developed-skill", 45);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Every reply to this screen arrives here, matched to its request by tag. Status "1" means
     * success, and status "4" logs the user out. Any other status shows the server message and,
     * for the first page of a list request, a "No Data Found" state.
     */
    @Override
    public void getSuccessResponce(JSONObject jsonObject, int tag) {
        try {
            // Read once, because every branch below uses it either for a toast or as the logout
            // message.
            String msg = jsonObject.optString("msg");
            switch (tag) {
                case 44:
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("details");
                        // Page 1 replaces the list and makes the list visible again in case an
                        // earlier error state hid it.
                        if (page_no == 1) {
                            modelArrayList.clear();
                            error_tv.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                        if (jsonArray == null && jsonArray.length() < Constant.lazyLoadingLimit) {
                            scrollListener.loading = false;
                        } else {
                            scrollListener.loading = true;
                        }
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            SkillsDevelopedListModel developedListModel = new SkillsDevelopedListModel();
                            // Search results carry skill_id and skill_name, while post skills
                            // under tag 52 carry key and value. Search rows always show the remove
                            // icon.
                            developedListModel.setId("" + object.optString("skill_id"));
                            developedListModel.setName("" + object.optString("skill_name"));
                            developedListModel.setRemoveImageShow(true);
                            modelArrayList.add(developedListModel);
                        }

                        // Page 1 builds a fresh adapter over modelArrayList; later pages only
                        // notify the adapter built for page 1, which was given this same list.
                        if (page_no == 1) {
                            adapter = new SkillsDevelopedListAdapter(activity, modelArrayList, this);
                            recyclerView.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }

                    } else {
                        if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                            logoutFromApp(context, msg);
                        } else {
                            showToast(msg);
                            // The empty state is shown only for page 1, so a failing later page
                            // leaves the loaded rows on screen.
                            if (page_no == 1) {
                                error_tv.setVisibility(View.VISIBLE);
                                error_tv.setText("No Data Found");
                                recyclerView.setVisibility(View.GONE);
                            }
                        }
                    }
                    break;
                case 45:
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        // Clearing the field runs afterTextChanged, which resets the filter and
                        // the search icon. The reload below then fetches page 1, so the new skill
                        // appears in the list.
                        search_et.setText("");
                        adapter.notifyDataSetChanged();

                        page_no = 1;
                        onBindData(false);
                    } else {
                        if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                            logoutFromApp(context, msg);
                        } else {
                            showToast(msg);
                        }
                    }


                    break;

                case 52:
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("details");
                        if (page_no == 1) {
                            modelArrayList.clear();
                            error_tv.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                        if (jsonArray == null && jsonArray.length() < Constant.lazyLoadingLimit) {
                            scrollListener.loading = false;
                        } else {
                            scrollListener.loading = true;
                        }
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            SkillsDevelopedListModel developedListModel = new SkillsDevelopedListModel();
                            // Post skills are read from key and value, unlike the search rows
                            // under tag 44.
                            developedListModel.setId("" + object.optString("key"));
                            developedListModel.setName("" + object.optString("value"));
                            // Only the post owner may remove skills
                            if (CommonUtility.getGlobalString(activity, "post_user_id").equalsIgnoreCase(CommonUtility.getGlobalString(activity, "user_id"))) {
                                developedListModel.setRemoveImageShow(true);
                            } else {
                                developedListModel.setRemoveImageShow(false);
                            }
                            modelArrayList.add(developedListModel);
                        }

                        if (page_no == 1) {
                            adapter = new SkillsDevelopedListAdapter(activity, modelArrayList, this);
                            recyclerView.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }

                    } else {
                        if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                            logoutFromApp(context, msg);
                        } else {
                            showToast(msg);
                            if (page_no == 1) {
                                error_tv.setVisibility(View.VISIBLE);
                                error_tv.setText("No Data Found");
                                recyclerView.setVisibility(View.GONE);
                            }
                        }
                    }
                    break;

                case 138:
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        // lastPosition was stored by itemClick before the request, so the row is
                        // dropped only after the server confirms the removal.
                        modelArrayList.remove(lastPosition);
                        adapter.notifyDataSetChanged();

                    } else {
                        if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                            logoutFromApp(context, msg);
                        } else {
                            showToast(msg);
                        }
                    }
                    break;
            }

        } catch (Exception e) {
            // Any JSON or runtime error while handling a reply is printed, and the rest of that
            // reply is dropped.
            e.printStackTrace();
        }
    }

    /**
     * Error replies are not handled, so the screen keeps whatever state it was in before the
     * request.
     */
    @Override
    public void getErrorResponce(String transResponse, int tag) {

    }

    /**
     * Tapping any row hides the keyboard if a view has focus, then closes the screen with
     * RESULT_OK and an empty Intent, so the caller learns only that a row was tapped, not which
     * one.
     */
    private void recycleOnClick() {
        recyclerView.addOnItemTouchListener(new RecyclerOnClickListener(this, recyclerView, new RecyclerOnClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    View viewA = getCurrentFocus();
                    if (viewA != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(viewA.getWindowToken(), 0);
                    }
                } catch (Exception e) {

                }
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }

        }));
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.add_tv:
                Utils.hideKeyboard(activity);
                // Replaces this screen with SkillsDevelopedListActivity and turns off the
                // transition animation.
                startActivity(new Intent(activity, SkillsDevelopedListActivity.class));
                overridePendingTransition(0, 0);
                finish();
                break;
            case R.id.remove_search_iv:
                search_et.setText("");
                Utils.hideKeyboard(activity);
                // Clearing the search reloads only if the list is empty; otherwise the resulting
                // afterTextChanged resets the local filter.
                if (modelArrayList.size() == 0) {
                    page_no = 1;
                    onBindData(false);
                }

                break;
        }
    }

    /**
     * Handles only the keyboard's search action and returns true to consume it; any other action
     * returns false and is passed on.
     */
    class DoneOnEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // Only an exactly empty field is rejected. A field holding only spaces passes this
                // check and sends an empty trimmed search.
                if (!search_et.getText().toString().equals("")) {
                    page_no = 1;
                    searchSkillList(false);
                    // The old rows are cleared as soon as the request is sent, so they don't stay
                    // visible while the search is in progress.
                    if (modelArrayList.size() > 0) {
                        modelArrayList.clear();
                        adapter.notifyDataSetChanged();
                    }

                } else {
                    showToast("Please enter something.");
                }

                return true;
            }
            return false;
        }
    }

    @Override
    public void itemClick(int position, String flag) {
        // Only the "remove_skill" flag is acted on. The position is saved so the tag 138 reply
        // removes the same row.
        if (flag.equalsIgnoreCase("remove_skill")) {
            lastPosition = position;
            removeSkill(position);
        }
    }

    /**
     * Identifies the skill to the server by its displayed name and the post id, not by its id; the
     * reply arrives with tag 138. Without network it only shows a toast and the list is left
     * unchanged.
     */
    private void removeSkill(int position) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("skill_name", "" + modelArrayList.get(position).getName());
            urlParameter.put("post_id", "" + Constant.post_id);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "remove-developed-skill", 138);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }
}
