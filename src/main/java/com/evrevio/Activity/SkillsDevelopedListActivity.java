/*
 * Lets the user browse and search a paged list of skills and toggle which ones are attached to the
 * post in Constant.post_id. Each request goes through VollyApiActivity with a numeric code: 44
 * search, 45 add, 52 post skills, 138 remove and 141 create a new skill. getSuccessResponce
 * switches on that code to update modelArrayList and the adapter. Rows are marked selected by
 * matching names against the shared Constant.skillsListArrayList, which the add and remove
 * responses keep in step. tempPosition carries the tapped row from itemClick to the add or remove
 * response, and page_no is shared by the scroll listener, the search calls and the response
 * handler.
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Adapter.SkillsDevelopedListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.AddWorkDataModel;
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
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves as the RecyclerInterface for both the network callbacks and the adapter's itemClick, and
 * as the click listener for the toolbar and search views.
 */
public class SkillsDevelopedListActivity extends SuperActivity implements RecyclerInterface {
    Activity activity;
    Context context;
    /**
     * Rebuilt from scratch for every request, so keys from an earlier call (search, skill_name,
     * post_id) never carry over into the next one.
     */
    HashMap<String, String> urlParameter;
    /**
     * Replaced on each call. The numeric code passed with it comes back as hitApi in
     * getSuccessResponce.
     */
    VollyApiActivity vollyApiActivity;
    RecyclerView recyclerView;

    TextView add_tv;
    ImageView back_img;
    TextView error_tv;
    TextView toolbar_tv;
    /**
     * Backing list shared with the adapter. A page 1 response clears it and later pages append, so
     * the adapter must be notified after every change.
     */
    ArrayList<SkillsDevelopedListModel> modelArrayList;
    SkillsDevelopedListAdapter adapter;
    int lastPosition;
    /**
     * Index of the row whose add or remove is in flight; -1 means none. The response handlers
     * reset it to -1 once they have used it.
     */
    int tempPosition = -1;
    /**
     * The 1-based page to request next. onLoadMore raises it, and an offline searchSkillList
     * lowers it again so the failed page can be asked for later.
     */
    int page_no = 1;
    /**
     * Last search term of three or more characters. The requests themselves read search_et
     * directly.
     */
    String value_of_sarch_bar = "";
    List<String> selectedIDList = new ArrayList<>();
    /**
     * Its loading flag is set in getSuccessResponce after each page arrives.
     */
    private EndlessRecyclerViewScrollListener scrollListener;
    EditText search_et;
    ImageView remove_search_iv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skills_developed);
        activity = this;
        context = this;

        back_img = findViewById(R.id.back_img);
        add_tv = findViewById(R.id.add_tv);
        toolbar_tv = findViewById(R.id.toolbar_tv);
        search_et = findViewById(R.id.search_et);
        remove_search_iv = findViewById(R.id.remove_search_iv);
        remove_search_iv.setOnClickListener(this);


        back_img.setOnClickListener(this);

        add_tv.setOnClickListener(this);

        modelArrayList = new ArrayList<>();

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        error_tv = (TextView) findViewById(R.id.error_tv);

        recyclerView.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // Asks for the next page only once the list holds at least one full page. With a limit of,
        // say, 10, a list of 7 rows means the first page came back short.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

                if (modelArrayList.size() >= Constant.lazyLoadingLimit) {
                    page_no = page_no + 1;
                    searchSkillList(true);
                    // The add prompt belongs to an empty first page, so it is hidden while more
                    // rows load.
                    add_tv.setVisibility(View.GONE);
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        // The initial load is an empty search for page 1, shown without a progress dialog.
        page_no = 1;
        searchSkillList(false);

        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                add_tv.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text resets to page 1 and reloads the unfiltered list. One or two
                // characters only show the clear icon and send no request. Three or more start a
                // fresh page-1 search, so typing "ja" sends nothing while "jav" searches.
                add_tv.setVisibility(View.GONE);
                try {

                    String strSearch = search_et.getText().toString().trim();
                    if (strSearch.equalsIgnoreCase("")) {
                        remove_search_iv.setVisibility(View.GONE);
                        // The label is reset to "My Skills" even while the view is hidden, because
                        // onClick compares against this exact text to choose between opening the
                        // skills screen and adding a new skill.
                        add_tv.setText("My Skills");
                        add_tv.setVisibility(View.GONE);
                        Utils.hideKeyboard(activity);
                        value_of_sarch_bar = "";
                        page_no = 1;
                        searchSkillList(false);

                    } else if (strSearch.length() >= 3) {
                        remove_search_iv.setVisibility(View.VISIBLE);
                        value_of_sarch_bar = search_et.getText().toString().trim();
                        page_no = 1;
                        searchSkillList(true);

                    } else {
                        remove_search_iv.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ignored) {
                }
            }
        });

        search_et.setOnEditorActionListener(new DoneOnEditorActionListener());
    }

    /**
     * Requests the skills for Constant.post_id (code 52) one page at a time. Its response is
     * parsed from key/value pairs rather than skill_id/skill_name.
     */
    private void onBindData(boolean showProgress) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("post_id", Constant.post_id);
            urlParameter.put("page", "" + page_no);
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "post-skills", 52, showProgress);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Requests one page of the full skill list, filtered by the trimmed search text (code 44).
     */
    private void searchSkillList(boolean showProgress) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("search", "" + search_et.getText().toString().trim());
            urlParameter.put("page", "" + page_no);
            urlParameter.put("limit", "" + Constant.lazyLoadingLimit);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "post-skill-list", 44, showProgress);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            // When offline during paging, this undoes the increment from onLoadMore, so the next
            // scroll asks for the same page and the rows already shown stay. Only a first-page
            // failure replaces the list with the error text.
            if (page_no > 1) {
                page_no--;
            } else {
                error_tv.setVisibility(View.VISIBLE);
                error_tv.setText("Internet is not connected");
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Precondition: tempPosition must point at a row of modelArrayList, since that row's name is
     * sent as skill_name. itemClick sets it before calling.
     */
    private void removeSkill(boolean showProgress) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("skill_name", "" + modelArrayList.get(tempPosition).getName());
            urlParameter.put("post_id", "" + Constant.post_id);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "remove-developed-skill", 138, showProgress);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    /**
     * Attaches an existing skill by name to Constant.post_id (code 45). The response marks the row
     * at tempPosition and records the skill in Constant.skillsListArrayList.
     */
    private void addApi(String skill_name) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("post_id", Constant.post_id);
            urlParameter.put("skill_name", skill_name);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "add-developed-skill", 45);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Creates a new skill from the typed text (code 141) without a post id. On success,
     * getSuccessResponce chains into addApi to attach the new skill to the post.
     */
    private void addPostSkills(String skill_name) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("skill_name", skill_name);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "add-post-skill", 141);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getErrorResponce(String error, int hitApi) {

    }

    @Override
    public void getSuccessResponce(JSONObject response, int hitApi) {
        try {
            String msg = response.optString("msg");
            JSONArray jsonArray = null;
            JSONObject jsonObject = null;
            if (hitApi == 52) {
                if (response.optString("status").equalsIgnoreCase("1")) {
                    jsonArray = response.getJSONArray("details");

                    // A first page replaces the list; later pages append to it.
                    if (page_no == 1) {
                        modelArrayList.clear();
                    }

                    if (jsonArray == null && jsonArray.length() < Constant.lazyLoadingLimit) {
                        scrollListener.loading = false;
                    } else {
                        scrollListener.loading = true;
                    }

                    for (int index_arraylist = 0; index_arraylist < jsonArray.length(); index_arraylist++) {
                        jsonObject = jsonArray.getJSONObject(index_arraylist);
                        SkillsDevelopedListModel skillsDevelopedListModel = new SkillsDevelopedListModel();
                        // Code 52 rows take their id and name from the key and value fields.
                        skillsDevelopedListModel.setId("" + jsonObject.optString("key"));
                        skillsDevelopedListModel.setName("" + jsonObject.optString("value"));
                        modelArrayList.add(skillsDevelopedListModel);
                    }

                    // A new adapter is attached on page 1 so the list starts from the top. Later
                    // pages only notify the existing adapter.
                    if (page_no == 1) {
                        adapter = new SkillsDevelopedListAdapter(activity, modelArrayList, this);
                        recyclerView.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                } else if (response.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, msg);
                } else {
                    showToast(msg);
                    error_tv.setVisibility(View.VISIBLE);
                    error_tv.setText("No Data Found");
                    recyclerView.setVisibility(View.GONE);
                }

            } else if (hitApi == 45) {

                if (response.optString("status").equalsIgnoreCase("1")) {
                    showToast(msg);
                    jsonObject = response.getJSONObject("details");
                    // Only a tapped row is marked here. A skill added through the add prompt
                    // arrives with tempPosition already set to -1 by the 141 branch.
                    if (tempPosition >= 0) {
                        modelArrayList.get(tempPosition).setSelected(true);
                        tempPosition = -1;
                        adapter.notifyDataSetChanged();
                    }
                    tempPosition = -1;

                    // The returned skill_name fills id, skill_id and skill_name, so later lookups
                    // in the shared list can match on the name alone.
                    AddWorkDataModel addWorkDataModel = new AddWorkDataModel();
                    addWorkDataModel.setId("" + jsonObject.optString("skill_name"));
                    addWorkDataModel.setSkill_id("" + jsonObject.optString("skill_name"));
                    addWorkDataModel.setSkill_name("" + jsonObject.optString("skill_name"));
                    Constant.skillsListArrayList.add(addWorkDataModel);

                } else if (response.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, msg);
                } else {
                    showToast(msg);
                }

            } else if (hitApi == 44) {


                if (response.optString("status").equalsIgnoreCase("1")) {
                    jsonArray = response.getJSONArray("details");

                    if (page_no == 1) {
                        modelArrayList.clear();
                    }
                    // A successful response clears any earlier offline or "No Data Found" state.
                    error_tv.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // check last page size
                    if (jsonArray == null && jsonArray.length() < Constant.lazyLoadingLimit) {
                        scrollListener.loading = false;
                    } else {
                        scrollListener.loading = true;
                    }

                    for (int index_arraylist = 0; index_arraylist < jsonArray.length(); index_arraylist++) {
                        jsonObject = jsonArray.getJSONObject(index_arraylist);
                        SkillsDevelopedListModel skillsDevelopedListModel = new SkillsDevelopedListModel();
                        skillsDevelopedListModel.setId("" + jsonObject.optString("skill_id"));
                        skillsDevelopedListModel.setName("" + jsonObject.optString("skill_name"));
                        // Every row starts unselected. It becomes selected only if its name
                        // matches, ignoring case, an entry of the shared list.
                        skillsDevelopedListModel.setRemoveImageShow(false);
                        skillsDevelopedListModel.setSelected(false);

                        if (Constant.skillsListArrayList != null && Constant.skillsListArrayList.size() > 0) {
                            for (int i = 0; i < Constant.skillsListArrayList.size(); i++) {
                                // Matching the skill name against the row's name marks the post's
                                // skills, and those added in this screen, as selected.
                                if (Constant.skillsListArrayList.get(i).getSkill_name().equalsIgnoreCase(skillsDevelopedListModel.getName())) {
                                    skillsDevelopedListModel.setSelected(true);
                                }
                            }
                        }

                        modelArrayList.add(skillsDevelopedListModel);

                    }
                    // Reapplies a pending selection when its index exists in the rebuilt list.
                    // Otherwise tempPosition is kept.
                    if (tempPosition >= 0) {
                        if (modelArrayList.size() > tempPosition) {
                            modelArrayList.get(tempPosition).setSelected(true);
                            tempPosition = -1;
                        }

                    }

                    if (page_no == 1) {
                        adapter = new SkillsDevelopedListAdapter(activity, modelArrayList, this);
                        recyclerView.setAdapter(adapter);
                        // An empty first page offers to add the typed text as a new skill. For
                        // input "kotlin" the button reads Add “ kotlin ” as My Skill, and tapping
                        // it leads to addPostSkills.
                        if (modelArrayList.size() == 0) {
                            add_tv.setText("Add “ " + search_et.getText().toString().trim() + " ” as My Skill");
                            add_tv.setVisibility(View.VISIBLE);
                        } else {
                            add_tv.setVisibility(View.GONE);
                        }
                    } else {
                        adapter.notifyDataSetChanged();
                    }

                } else if (response.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, msg);
                } else {
                    showToast(msg);
                    // A failed later page keeps the rows already loaded.
                    if (page_no == 1) {
                        error_tv.setVisibility(View.VISIBLE);
                        error_tv.setText("No Data Found");
                        recyclerView.setVisibility(View.GONE);
                    }
                }

            } else if (hitApi == 138) {
                if (response.optString("status").equalsIgnoreCase("1")) {
                    showToast(msg);

                    // Deselects the row, then drops the first entry of the shared list with the
                    // same name, ignoring case, so the next search no longer marks it.
                    modelArrayList.get(tempPosition).setSelected(false);
                    for (int i = 0; i < Constant.skillsListArrayList.size(); i++) {
                        if (Constant.skillsListArrayList.get(i).getSkill_name().equalsIgnoreCase(modelArrayList.get(tempPosition).getName())) {
                            Constant.skillsListArrayList.remove(i);
                            break;
                        }
                    }
                    adapter.notifyDataSetChanged();
                    tempPosition = -1;
                } else if (response.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, msg);
                } else {
                    showToast(msg);
                }
            } else if (hitApi == 141) {
                if (response.optString("status").equalsIgnoreCase("1")) {
                    jsonObject = response.optJSONObject("details");
                    String skill_name = jsonObject.optString("skill_name");
                    // Clearing tempPosition first stops the 45 response from marking whatever row
                    // sits at the old index.
                    tempPosition=-1;
                    addApi(skill_name);
                    // Clearing the search fires the text watcher's empty branch, which reloads
                    // page 1 of the unfiltered list.
                    search_et.setText("");
                } else if (response.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, msg);
                } else {
                    showToast(msg);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Finishes the screen with RESULT_OK and an empty intent on any row tap. If a view has focus,
     * the soft keyboard is hidden first.
     */
    private void recycleOnClick() {
        recyclerView.addOnItemTouchListener(new RecyclerOnClickListener(this, recyclerView, new RecyclerOnClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                try {
                    View focusView = getCurrentFocus();
                    if (focusView != null) {
                        InputMethodManager inputManager = (InputMethodManager) SkillsDevelopedListActivity.this
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(focusView
                                        .getWindowToken(),
                                0);
                    }
                } catch ( Exception ignored ) {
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
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.remove_search_iv:
                search_et.setText("");
                Utils.hideKeyboard(activity);
                page_no = 1;
                searchSkillList(false);

                break;
            case R.id.back_img:
                onBackPressed();
                break;

            case R.id.add_tv:
                Utils.hideKeyboard(activity);
                // The label text picks the action. "My Skills" opens PostAllSkillsListActivity in
                // place of this screen with no transition animation; the add prompt text creates
                // the typed skill instead.
                if (add_tv.getText().toString().trim().equalsIgnoreCase("My Skills")) {
                    startActivity(new Intent(activity, PostAllSkillsListActivity.class));
                    overridePendingTransition(0, 0);
                    finish();
                } else {
                    addPostSkills(search_et.getText().toString().trim());
                }

                break;

        }

    }

    @Override
    public void itemClick(int position, String name) {
        // Toggles the tapped row: an unselected row is attached to the post and a selected one is
        // removed. tempPosition remembers the row so the response can update it.
        if (name.equalsIgnoreCase("itemClick")) {

            if (!modelArrayList.get(position).isSelected()) {
                tempPosition = position;
                addApi(modelArrayList.get(position).getName());

            } else {
                tempPosition = position;
                removeSkill(true);
            }

        }

    }

    /**
     * Handles the keyboard's search action by hiding the keyboard and rerunning page 1, or by
     * asking for input when the field is empty. Returning true consumes the search action; other
     * actions return false and keep their default handling.
     */
    class DoneOnEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView tv_search_post, int action_id, KeyEvent key_event) {
            if (action_id == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) tv_search_post.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(tv_search_post.getWindowToken(), 0);
                // The check uses the untrimmed text, so a field of only spaces passes, and
                // searchSkillList then sends an empty search.
                if (!search_et.getText().toString().equals("")) {
                    page_no = 1;
                    searchSkillList(false);
                } else {
                    showToast("Please enter something.");
                }
                return true;
            }
            return false;
        }
    }

}
