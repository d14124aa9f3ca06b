/*
 * Shows a searchable list of skills loaded from the server, lets the user tick skills, can send
 * the typed text as a new skill, and on Done writes the chosen skills back to the shared state in
 * Constant. onCreate copies Constant.jobSkillsList into tagList and the ids in
 * Constant.page_skill_id into selectedIDList, then asks for the list. Every request goes through
 * VollyApiActivity, and its reply returns to getSuccessResponce with the request code that chose
 * the endpoint. Each list reply rebuilds modelArrayList and marks rows whose ids are in
 * selectedIDList, itemClick keeps tagList and selectedIDList in step with each tick, and Done
 * turns tagList into comma-joined ids and a saved count. Typing three or more characters, clearing
 * the box or pressing the keyboard's search key each sends a new list request.
 */
package com.evrevio.Activity.Pages.Jobs;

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
import com.evrevio.Adapter.Pages.Jobs.JobSkillsListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.Pages.Jobs.JobSkillsListModel;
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

import org.json.JSONArray;
import org.json.JSONObject;

public class JobSkillsListActivity extends SuperActivity implements RecyclerInterface {
    JobSkillsListAdapter adapter;
    ImageView back_img;
    TextView add_tv;
    VollyApiActivity vollyApiActivity;
    Activity activity;
    HashMap<String, String> urlParameter;
    RecyclerView recyclerView;
    TextView error_tv, toolbar_tv;
    Context context;
    /**
     * Rows now shown. The adapter reads this same list, and each status "1" list reply clears and
     * refills it.
     */
    ArrayList<com.evrevio.Beans.Pages.Jobs.JobSkillsListModel> modelArrayList;
    int lastposition;
    ImageView remove_search_iv;
    EditText search_et;
    TextView save_done;
    ScrollView scrollView;
    /**
     * Skill ids as strings, matched against each row's skill_id by string equality. Removal takes
     * out only the first equal entry.
     */
    List<String> selectedIDList=new ArrayList<>();
    int page_no = 1;
    /**
     * Search term sent as the "search" parameter of every list request. It is reset to "" when the
     * box is emptied, so the next request carries an empty search.
     */
    String value_of_sarch_bar = "";
    ChipGroup chipGroup;
    /**
     * Selected skill models. A skill ticked here is added as the very row object from
     * modelArrayList.
     */
    List<com.evrevio.Beans.Pages.Jobs.JobSkillsListModel> tagList = new ArrayList<>();

    boolean isSearch = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_skills_page_list);
        activity = JobSkillsListActivity.this;
        context = JobSkillsListActivity.this;
        back_img = findViewById(R.id.back_img);
        add_tv = findViewById(R.id.add_tv);
        toolbar_tv=findViewById(R.id.toolbar_tv);
        toolbar_tv.setText("Skills");
        chipGroup = findViewById(R.id.tag_group);
        save_done = findViewById(R.id.save_done);
        save_done.setOnClickListener(this);
        search_et = findViewById(R.id.search_et);
        remove_search_iv = findViewById(R.id.remove_search_iv);
        remove_search_iv.setOnClickListener(this);
        back_img.setOnClickListener(this);
        add_tv.setOnClickListener(this);
        modelArrayList = new ArrayList<>();
        scrollView = findViewById(R.id.scrollView);
        recyclerView = findViewById(R.id.recyclerView);
        error_tv = findViewById(R.id.error_tv);

        // tagList starts as a copy of the shared selected skills and follows every selection made
        // here, whatever search shows the row; Done saves it. The chip close handler edits only
        // this copy (and selectedIDList).
        if (Constant.jobSkillsList.size() > 0) {
            for (int i = 0; i < Constant.jobSkillsList.size(); i++) {
               tagList.add(Constant.jobSkillsList.get(i));
            }
        }
        // selectedIDList holds the ids of tagList, so each reply shows those rows selected. An
        // empty page_skill_id gives a one-element list holding "".
        selectedIDList = new ArrayList<>(Arrays.asList(Constant.page_skill_id.split(",")));

        // The adapter starts on the still-empty modelArrayList and is replaced by a fresh adapter
        // on each list reply.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new JobSkillsListAdapter(activity, modelArrayList, this);
        recyclerView.setAdapter(adapter);

        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // There are three cases on the trimmed text. Empty resets and reloads without a
                // progress indicator, three or more characters searches with one, and one or two
                // characters only shows the clear icon and sends nothing. For example, typing
                // "jav" sends nothing for "j" or "ja", then sends search=jav. Typing "java" sends
                // another request with the new term. Any exception here is swallowed.
                try {
                    String st = search_et.getText().toString().trim();
                    // This branch also runs when code calls setText(""), as the clear icon and a
                    // successful add both do.
                    if (st.equalsIgnoreCase("")) {
                        remove_search_iv.setVisibility(View.GONE);
                        add_tv.setText("My Skills");
                        add_tv.setVisibility(View.GONE);
                        Utils.hideKeyboard(activity);
                        value_of_sarch_bar = "";
                        isSearch = true;
                        page_no = 1;
                        onBindData(false);
                    } else if (st.length() >= 3) {
                        remove_search_iv.setVisibility(View.VISIBLE);
                        // The text is trimmed, so " sql " is sent as "sql".
                        value_of_sarch_bar = search_et.getText().toString().trim();
                        page_no = 1;
                        onBindData(true);
                    } else {
                        remove_search_iv.setVisibility(View.VISIBLE);

                    }
                } catch (Exception ex) {

                }
            }
        });
        // The keyboard's search key is handled by DoneOnEditorActionListener, which requests even
        // for one or two characters.
        search_et.setOnEditorActionListener(new DoneOnEditorActionListener());

        // The first load uses an empty search term and no progress indicator.
        page_no = 1;
        onBindData(false);
    }

    private void setVisivility() {
        if (tagList.size() > 0) {
            scrollView.setVisibility(View.VISIBLE);
        } else {
            scrollView.setVisibility(View.GONE);
        }

        page_no = 1;
        onBindData(false);
    }


    /**
     * Builds the request from the stored user_id and mobile_auth_token plus the current search
     * term. Request code 117 sends the reply to the list case of getSuccessResponce. When offline,
     * it shows a toast and the error text and hides the list, and no request is made.
     */
    private void onBindData(boolean show_progress) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("search", value_of_sarch_bar + "");
            vollyApiActivity = null;
            // show_progress is true only for searches typed with three or more characters.
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "job-skill-list", 117, show_progress);
        } else {
            showToast(this.getResources().getString(R.string.MSG_INTERNETERROR));
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getSuccessResponce(JSONObject resultObject, int requestCode) {
        String result;
        JSONArray jsonArray;
        JSONObject detailObject;
        com.evrevio.Beans.Pages.Jobs.JobSkillsListModel model;
        try {

            // msg is the text used for both the toasts and the logout call.
            result = resultObject.optString("msg");
            switch (requestCode) {

                case  117:
                    if (resultObject.optString("status").equalsIgnoreCase("1")) {
                        jsonArray = resultObject.getJSONArray("details");
                        // The list is rebuilt from scratch on every status "1" response, and each
                        // row whose id is in selectedIDList shows selected again.
                        modelArrayList.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            detailObject = jsonArray.getJSONObject(i);
                            model = new com.evrevio.Beans.Pages.Jobs.JobSkillsListModel();
                            // optString returns "" for a missing key, so a row with no skill_id
                            // gets an empty id rather than failing.
                            model.setSkill_id(detailObject.optString("skill_id") + "");
                            model.setSkill_name(detailObject.optString("skill_name") + "");


                            if(tagList.size()>0 ) {

                                // Selection is restored only while tagList is non-empty;
                                // otherwise every row keeps the model's default selected state,
                                // even when page_skill_id holds IDs.
                                if(selectedIDList.contains(CommonUtility.checkString(detailObject.optString("skill_id"))))
                                    model.setSelected(true);
                                else
                                    model.setSelected(false);

                            }

                            modelArrayList.add(model);
                        }
                        // An empty result offers to add the typed text as a new skill. For
                        // example, searching "kotlin" with no rows shows Add skill “ kotlin ”, and
                        // tapping it calls addApi with "kotlin".
                        if (modelArrayList.size() == 0) {

                            add_tv.setText("Add skill “ " + search_et.getText().toString().trim() + " ” ");
                            add_tv.setVisibility(View.VISIBLE);
                        } else
                            add_tv.setVisibility(View.GONE);

                        // A new adapter is set over the same modelArrayList instead of notifying
                        // the old one.
                        adapter = new JobSkillsListAdapter(activity, modelArrayList, JobSkillsListActivity.this);
                        recyclerView.setAdapter(adapter);
                    } else  if (resultObject.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, result);
                    } else {
                        showToast(result);
                        error_tv.setVisibility(View.VISIBLE);
                        error_tv.setText("No Data Found");
                        recyclerView.setVisibility(View.GONE);
                    }
                    break;
                case  107:
                    if (resultObject.optString("status").equalsIgnoreCase("1")) {
                        showToast(result);
                         finish();
                    } else  if (resultObject.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, result);
                    } else {
                        showToast(result);
                        error_tv.setVisibility(View.VISIBLE);
                        error_tv.setText("No Data Found");
                        recyclerView.setVisibility(View.GONE);
                    }


                    break;

                case  118:
                    // A new skill was added. Clearing the box runs the watcher's empty branch,
                    // which already requests the full list, and the lines below request it once
                    // more.
                    if (resultObject.optString("status").equalsIgnoreCase("1")) {
                        showToast(result);
                        search_et.setText("");
                        adapter.notifyDataSetChanged();
                        page_no = 1;
                        onBindData(false);
                    } else  if (resultObject.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, result);
                    } else {
                        showToast(result);
                    }

                    break;


            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            isSearch = false;

        }
    }

    @Override
    public void getErrorResponce(String resultObject, int requestCode) {
        isSearch = false;
    }


    /**
     * Handles the Done, add, back and clear buttons registered in onCreate.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.save_done:

                // st1 collects names and st2 collects ids, both comma-joined in tagList order. For
                // example, tagList [(3, Java), (7, SQL)] gives st2 "3,7" and st1 "Java,SQL", and
                // "job_size" is saved as "2".
                String st1 = "";
                String st2 = "";

                // The shared list is cleared before the loop and refilled from tagList, so after
                // Done it holds every skill selected here, also those the current search hides.
                Constant.jobSkillsList.clear();
                for (int j = 0; j < tagList.size(); j++) {

                    Constant.jobSkillsList.add( tagList.get(j) );
                    // The first entry is detected by st1 still being empty, and it sets both
                    // strings without a leading comma.
                    if( st1.equalsIgnoreCase( "" ) ) {

                        st2 = tagList.get( j ).getSkill_id();
                        st1 = tagList.get( j ).getSkill_name();
                    } else {
                        st2 = st2 + "," + tagList.get( j ).getSkill_id();
                        st1 = st1 + "," + tagList.get( j ).getSkill_name();
                    }
                }

                // page_skill_id and "job_size" are written from the current selection; with
                // nothing selected they are emptied along with jobSkillsList.
                if(st1!=null){ if(!st1.equalsIgnoreCase("")){
                    Constant.page_skill_id = st2;
                    CommonUtility.setGlobalString(activity, "job_size", Constant.jobSkillsList.size()+"");
                    finish(); }else { Constant.page_skill_id = st2;
                    CommonUtility.setGlobalString(activity, "job_size", Constant.jobSkillsList.size()+"");
                    finish(); } }else finish();


                break;
            // Sends the trimmed search text as a new skill, and the reply arrives as request 118.
            case R.id.add_tv:
                Utils.hideKeyboard(activity);
                addApi();
                String searchSt = search_et.getText().toString().trim();

                break;

            case R.id.back_img:
                onBackPressed();
                break;
            // Emptying the text fires the watcher's empty branch, which hides this icon and
            // reloads the full list.
            case R.id.remove_search_iv:
                search_et.setText("");

                Utils.hideKeyboard(activity);
                break;


        }
    }

    /**
     * Sends the trimmed search text as skill_name to "add-job-skill" with request code 118. This
     * uses the constructor without a show_progress argument. When offline, it behaves like
     * onBindData.
     */
    private void addApi() {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
             urlParameter.put("skill_name", search_et.getText().toString().trim());
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "add-job-skill", 118);
        } else {
            showToast(this.getResources().getString(R.string.MSG_INTERNETERROR));
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recyclerView.setVisibility(View.GONE);
        }
    }

    private void onInviteMembers(String search) {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
             urlParameter.put("company_page_id", Constant.page_id);
             urlParameter.put("link_id", search);
            vollyApiActivity = null;
             vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "invite-page-member", 107);
        } else {
            showToast(this.getResources().getString(R.string.MSG_INTERNETERROR));
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recyclerView.setVisibility(View.GONE);
        }
    }


    /**
     * Runs a search from the keyboard's search key, with no minimum length beyond being non-empty.
     */
    class DoneOnEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Other editor actions return false, so their default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                if (!search_et.getText().toString().trim().equalsIgnoreCase("")) {
                    value_of_sarch_bar = search_et.getText().toString().trim();
                    isSearch = true;
                    page_no = 1;
                    onBindData(false);
                    // The rows on screen are cleared at once, so old results are not shown while
                    // the new list request is pending.
                    if (modelArrayList.size() > 0) {
                        modelArrayList.clear();
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // An empty or all-space search is not sent, and the key press is still
                    // consumed.
                    showToast("Please enter something.");
                }
                return true;
            }
            return false;
        }
    }

    @Override
    public void itemClick(int position, String str) {

        // Only "item_checked" toggles selection; any other string from the adapter is ignored.
        // The skill also leaves or joins tagList and selectedIDList.
        if (str.equalsIgnoreCase("item_checked")) {
            // position indexes modelArrayList, the list the adapter was built on.
            String skillId = modelArrayList.get(position).getSkill_id();
            if (modelArrayList.get(position).isSelected()) {
                modelArrayList.get(position).setSelected(false);
                selectedIDList.remove(skillId);
                // Only the first tagList entry with this id is removed.
                for (int i = 0; i < tagList.size(); i++) {
                    if (tagList.get(i).getSkill_id().equals(skillId)) {
                        tagList.remove(i);
                        break;
                    }
                }
            } else {
                // Ticking appends the row's model to tagList and its id to selectedIDList, in tap
                // order, and that order sets the order Done saves.
                modelArrayList.get(position).setSelected(true);
                selectedIDList.add(skillId);
                tagList.add(modelArrayList.get(position));
            }

            // Only the tapped row is redrawn.
            adapter.notifyItemChanged(position);
        }

    }
    private void setTag() {
        chipGroup.removeAllViews();
        for (int index = 0; index < tagList.size(); index++) {
            final String tagName = tagList.get(index).getSkill_name();
            Chip chip = new Chip(this);
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
            chip.setPadding(5, 5, 5, 5);
            chip.setText(tagName);
            chip.setTextSize((float) 12);
            chip.setTextColor(getResources().getColor(R.color.white));
            chip.setChipBackgroundColorResource(R.color.back_black);
            chip.setCloseIconResource(R.mipmap.nav_white_close);
            chip.setCloseIconEnabled(true);
            chip.setOnCloseIconClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {



                    for (int i = 0; i < tagList.size(); i++) {
                        if (tagList.get(i).getSkill_name().equalsIgnoreCase(tagName)) {
                            selectedIDList.remove(tagList.get(i).getSkill_id());
                            tagList.remove(i);
                            break;
                        }
                    }
                   // Removing the last chip also empties the shared Constant.jobSkillsList; with
                   // tagList empty, later 117 responses restore no selection.
                   if(tagList.size()<=0)
                       Constant.jobSkillsList.clear();
                    chipGroup.removeView(chip);
                    setVisivility();


                }
            });
            chipGroup.addView(chip);
        }

    }
}
