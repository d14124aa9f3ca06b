/*
 * Screen that loads the skill list from the "job-skill-list" request, shows it as a checkable,
 * searchable list, and writes the chosen skills into shared Constant fields. On start it splits
 * Constant.filter_skills_id on commas to know which skills to precheck, then requests the list.
 * getSuccessResponce turns each reply element into a model in modelArrayList and installs a new
 * adapter. Row taps arrive through itemClick and toggle the selected flag, while the search box
 * passes its text to the adapter's filter. Save joins the checked ids and names into
 * comma-separated strings and finishes with RESULT_OK, so the caller reads the Constant fields
 * rather than intent extras.
 */
package com.evrevio.Opportunities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Adapter.Opportunities.FilterSkillsListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.AddWorkDataModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;
import com.evrevio.network.SuperActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each VollyApiActivity request is created with this activity and a request code, and
 * getSuccessResponce branches on that same code; clicks from the three registered views all arrive
 * in onClick.
 */
public class FilterSkillsListActivity extends SuperActivity implements RecyclerInterface {
    Activity activity;
    FilterSkillsListAdapter adapter;
    ImageView back_img;
    Context context;
    /**
     * Shared with the adapter, one entry per skill from the reply; the selected flag on each entry
     * is what save reads, and entries are only ever appended.
     */
    public ArrayList<AddWorkDataModel> modelArrayList;
    RecyclerView recylerview;
    ImageView remove_search_iv;
    TextView save_btn;
    EditText search_et;
    TextView title_tv;
    HashMap<String, String> urlParameter;
    VollyApiActivity vollyApiActivity;
    /**
     * Replaced in initlization by a fixed-size Arrays.asList view, so afterwards it may only be
     * read; adding to it would throw UnsupportedOperationException.
     */
    List<String> selectedIDList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_skills_list);
        activity = this;
        context = this;
        // Runs after setContentView because every findViewById inside it needs the inflated
        // layout.
        initlization();
    }

    private void initlization() {
        this.back_img = (ImageView) findViewById(R.id.back_img);
        this.search_et = (EditText) findViewById(R.id.search_et);
        this.remove_search_iv = (ImageView) findViewById(R.id.remove_search_iv);
        this.save_btn = (TextView) findViewById(R.id.save_btn);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recylerview);
        this.recylerview = recyclerView;
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
        this.recylerview.setLayoutManager(layoutManager);
        this.modelArrayList = new ArrayList<>();
        // The adapter starts over the empty list so the view has one before the reply arrives;
        // getSuccessResponce later installs a fresh adapter over the same list.
        this.adapter = new FilterSkillsListAdapter(this.modelArrayList, this.context, this);
        this.recylerview.setAdapter(this.adapter);
        this.back_img.setOnClickListener(this);
        this.save_btn.setOnClickListener(this);
        this.remove_search_iv.setOnClickListener(this);
        // Preselection input: "3,7" becomes ["3","7"]. Matching later is exact string equality, so
        // a stored "3, 7" would not precheck skill "7".
        this.selectedIDList = Arrays.asList(Constant.filter_skills_id.split(","));
        // Requested only after selectedIDList is set, because the reply handler reads it to mark
        // rows as checked.
        skillListApi();
        this.search_et.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                try {
                    // The query is trimmed and lowercased with the default locale, while the
                    // length passed along is that of the raw text, spaces included; any exception
                    // from filtering or view updates is caught and dropped, leaving the views as
                    // they were.
                    String text = FilterSkillsListActivity.this.search_et.getText().toString().trim().toLowerCase(Locale.getDefault());
                    FilterSkillsListActivity.this.adapter.filter(text, FilterSkillsListActivity.this.search_et.getText().length());
                    if (text.equalsIgnoreCase("")) {
                        FilterSkillsListActivity.this.remove_search_iv.setVisibility(View.GONE);
                        FilterSkillsListActivity.this.save_btn.setVisibility(View.VISIBLE);
                        return;
                    }
                    FilterSkillsListActivity.this.remove_search_iv.setVisibility(View.VISIBLE);
                    // With a query present, save is hidden only when the whole model list is
                    // empty; the filter's match count is not consulted.
                    if (FilterSkillsListActivity.this.modelArrayList.size() == 0) {
                        FilterSkillsListActivity.this.save_btn.setVisibility(View.GONE);
                    } else {
                        FilterSkillsListActivity.this.save_btn.setVisibility(View.VISIBLE);
                    }
                } catch (Exception unused) {
                }
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
    }

    private void skillListApi() {
        // Offline, only a toast is shown and no request is sent, so the list stays empty.
        if (CommonUtility.isNetworkAvailable(this.context)) {
            this.urlParameter = new HashMap();
            this.urlParameter.put("user_id", CommonUtility.getGlobalString(this.activity, "user_id"));
            this.urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this.activity, "mobile_auth_token"));
            this.vollyApiActivity = null;
            // Sends the stored user id and mobile auth token; code 117 routes the reply to the
            // list branch of getSuccessResponce.
            this.vollyApiActivity = new VollyApiActivity(this.context, this, this.urlParameter, "job-skill-list", 117);
            return;
        }
        showToast(getResources().getString(R.string.MSG_INTERNETERROR));
    }

    private void addOrganisationApi() {
        if (Utils.isNetworkAvailable(this.context)) {
            this.urlParameter = new HashMap();
            this.urlParameter.put("user_id", CommonUtility.getGlobalString(this.activity, "user_id"));
            this.urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this.activity, "mobile_auth_token"));
            this.urlParameter.put("skill_name", this.search_et.getText().toString().trim());
            this.vollyApiActivity = null;
            this.vollyApiActivity = new VollyApiActivity(this.activity, this, this.urlParameter, "add-skill", 156);
            return;
        }
        showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        this.recylerview.setVisibility(View.GONE);
    }

    /**
     * Back finishes without touching the Constant fields; the clear icon empties the search box,
     * which fires afterTextChanged and resets the filter; save commits the selection; any other id
     * is ignored.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_img) {
            Utils.hideKeyboard(this.activity);
            finish();
        } else if (id != R.id.remove_search_iv) {
            if (id == R.id.save_btn) {
                Utils.hideKeyboard(this.activity);
                // str collects names and str2 ids; while str is still empty, the current checked
                // row counts as the first. Example: checked rows (4, "Java") and (9, "SQL") give
                // str2 "4,9" and str "Java,SQL".
                String str = "";
                String str2 = str;
                // Walks modelArrayList in list order, so the saved order follows the order of the
                // server reply.
                for (int i = 0; i < this.modelArrayList.size(); i++) {
                    if (this.modelArrayList.get(i).isSelected()) {
                        if (str.equalsIgnoreCase("")) {
                            String skill_id = this.modelArrayList.get(i).getSkill_id();
                            str = this.modelArrayList.get(i).getSkill_name();
                            str2 = skill_id;
                        } else {
                            str2 = str2 + "," + this.modelArrayList.get(i).getSkill_id();
                            str = str + "," + this.modelArrayList.get(i).getSkill_name();
                        }
                    }
                }
                // With nothing checked, a toast is shown and the screen stays open with Constant
                // unchanged.
                if (str == null || str.equalsIgnoreCase("")) {
                    showToast(getResources().getString(R.string.select_one_skill));
                    return;
                }
                // The result travels through these static fields, not the intent, which is sent
                // empty with RESULT_OK.
                Constant.filter_skills_name = str;
                Constant.filter_skills_id = str2;
                setResult(RESULT_OK, new Intent());
                finish();
            }
        } else {
            Utils.hideKeyboard(this.activity);
            this.search_et.setText("");
        }
    }

    public void getErrorResponce(String str, int i) {

    }

    /**
     * Every reply is logged first; msg is read once for the logout and toast paths, where status
     * "1" means success and "4" logs the user out with msg.
     */
    public void getSuccessResponce(JSONObject jSONObject, int i) {
        try {
            showLog("JSONObject" + jSONObject);
            String msg = jSONObject.optString("msg");
            // 117: skill list, 156: add skill
            if (i != 117) {
                if (i != 156) {
                    return;
                }
                if (jSONObject.optString("status").equalsIgnoreCase("1")) {
                    JSONObject details = jSONObject.optJSONObject("details");
                    String skill_id = CommonUtility.checkString(details.optString("skill_id"));
                    Constant.filter_skills_name = CommonUtility.checkString(details.optString("skill_name"));
                    Constant.filter_skills_id = skill_id;
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else if (jSONObject.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(this.context, msg);
                } else {
                    showToast(msg);
                }
            } else if (jSONObject.optString("status").equalsIgnoreCase("1")) {
                // getJSONArray throws if "details" is absent or not an array; the catch below then
                // only prints it.
                JSONArray jSONArray = jSONObject.getJSONArray("details");
                for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                    JSONObject jSONObject2 = jSONArray.getJSONObject(i2);
                    AddWorkDataModel addWorkDataModel = new AddWorkDataModel();
                    addWorkDataModel.setSkill_id(CommonUtility.checkString(jSONObject2.optString("skill_id")));
                    addWorkDataModel.setSkill_name(CommonUtility.checkString(jSONObject2.optString("skill_name")));
                    // A row starts checked when its cleaned id is exactly one of the preselected
                    // ids.
                    if (this.selectedIDList.contains(CommonUtility.checkString(jSONObject2.optString("skill_id")))) {
                        addWorkDataModel.setSelected(true);
                    } else {
                        addWorkDataModel.setSelected(false);
                    }
                    this.modelArrayList.add(addWorkDataModel);
                }
                // A new adapter is set over the same list instead of sending a change
                // notification.
                FilterSkillsListAdapter filterSkillsListAdapter = new FilterSkillsListAdapter(this.modelArrayList, this.activity, this);
                this.adapter = filterSkillsListAdapter;
                this.recylerview.setAdapter(filterSkillsListAdapter);
            } else if (jSONObject.optString("status").equalsIgnoreCase("4")) {
                logoutFromApp(this.context, msg);
            } else {
                showToast(msg);
            }
        } catch (Exception exception) {
            // If parsing fails midway, rows already appended stay in modelArrayList, but no new
            // adapter is installed for them.
            exception.printStackTrace();
        }
    }

    /**
     * Only the "item_checked" action, in any letter case, toggles the row at index i of
     * modelArrayList; notifyItemChanged redraws just that row, and other actions are ignored.
     */
    public void itemClick(int i, String str) {
        if (str.equalsIgnoreCase("item_checked")) {
            if (this.modelArrayList.get(i).isSelected()) {
                this.modelArrayList.get(i).setSelected(false);
            } else {
                this.modelArrayList.get(i).setSelected(true);
            }
            this.adapter.notifyItemChanged(i);
        }
    }
}
