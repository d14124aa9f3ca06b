/*
 * Shows a searchable, multi-select list of skills fetched from the server and hands the user's
 * choice back to the caller through Constant.skill_id and Constant.skill_name. Each fetched skill
 * is pre-marked when its id appears in the comma-separated Constant.skill_id, so reopening the
 * screen restores the earlier choice. Row taps reach itemClick and flip the model's flag, and the
 * save button joins the flagged ids and names back into comma strings. When the search text is
 * non-empty and modelArrayList is empty, an add option sends the typed text to the server, and the
 * created skill becomes the whole choice. Both server calls answer through getSuccessResponce,
 * told apart by request codes 20 and 156.
 */
package com.evrevio.Activity;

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

import com.evrevio.Adapter.SkillsListAdapter;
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
 * Implements RecyclerInterface so the adapter can report row actions back through itemClick.
 */
public class SkillsListActivity extends SuperActivity implements RecyclerInterface {

    EditText search_et;
    Activity activity;
    Context context;
    RecyclerView recylerview;
    HashMap<String, String> urlParameter;
    VollyApiActivity vollyApiActivity;
    /**
     * The same list instance is handed to every adapter this screen builds, so a flag flipped in
     * itemClick changes the data the adapter draws.
     */
    public ArrayList<AddWorkDataModel> modelArrayList;
    SkillsListAdapter adapter;
    /**
     * Ids to pre-mark, parsed from Constant.skill_id. Arrays.asList gives a fixed-size list, which
     * is fine because it is only read with contains.
     */
    List<String> selectedIDList = new ArrayList<>();

    TextView save_btn, add_tv;
    ImageView back_img, remove_search_iv;
    TextView title_tv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skills_list);
        activity = this;
        context = this;
        initlization();
    }

    private void initlization() {

        back_img = findViewById(R.id.back_img);
        search_et = findViewById(R.id.search_et);
        remove_search_iv = findViewById(R.id.remove_search_iv);
        save_btn = findViewById(R.id.save_btn);
        add_tv = findViewById(R.id.add_tv);
        recylerview = findViewById(R.id.recylerview);
        recylerview.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recylerview.setLayoutManager(linearLayoutManager);

        modelArrayList = new ArrayList<>();
        // Binds an adapter to the still-empty list so the recycler has one before the response
        // arrives; the response handler later replaces it with a new adapter over the same list.
        adapter = new SkillsListAdapter(modelArrayList, context, this);
        recylerview.setAdapter(adapter);

        back_img.setOnClickListener(this);
        save_btn.setOnClickListener(this);
        add_tv.setOnClickListener(this);
        remove_search_iv.setOnClickListener(this);
        // Must be filled before skillListApi so the response parsing can pre-mark rows. Splitting
        // on commas reverses the join in onClick: "3,7" becomes ["3", "7"].
        selectedIDList = Arrays.asList(Constant.skill_id.split(","));
        skillListApi();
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
                    // The filter gets the trimmed lowercase query, but its second argument is the
                    // raw length, so a query of only spaces still has a non-zero length.
                    String text = search_et.getText().toString().trim().toLowerCase(Locale.getDefault());
                    adapter.filter(text, search_et.getText().length());
                    // An empty query hides the clear icon and the add option and brings back the
                    // save button.
                    if (text.equalsIgnoreCase("")) {
                        remove_search_iv.setVisibility(View.GONE);
                        add_tv.setVisibility(View.GONE);
                        save_btn.setVisibility(View.VISIBLE);
                        add_tv.setText("");
                    } else {
                        remove_search_iv.setVisibility(View.VISIBLE);
                        // A non-empty query over an empty list swaps the save button for an add
                        // option that shows the typed text.
                        if (modelArrayList.size() == 0) {
                            add_tv.setVisibility(View.VISIBLE);
                            save_btn.setVisibility(View.GONE);
                            add_tv.setText("Add “ " + search_et.getText().toString().trim() + " ” as Responsibility");
                        } else {
                            add_tv.setVisibility(View.GONE);
                            save_btn.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Sends the stored user id and auth token. Request code 20 is the case getSuccessResponce uses
     * to parse the returned list.
     */
    private void skillListApi() {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "skill-list", 20);
        } else
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
    }

    /**
     * Sends the trimmed search text as skill_name with request code 156. When offline it also
     * hides the list as well as showing the toast.
     */
    private void addOrganisationApi() {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("skill_name", search_et.getText().toString().trim());
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "add-skill", 156);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            recylerview.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;
            // Clearing the text fires afterTextChanged, which resets the clear icon, the add
            // option and the save button.
            case R.id.remove_search_iv:
                Utils.hideKeyboard(activity);
                search_et.setText("");
                break;
            case R.id.add_tv:
                Utils.hideKeyboard(activity);
                addOrganisationApi();
                break;
            case R.id.save_btn:
                Utils.hideKeyboard(activity);
                // Walks the whole list in order and joins the flagged rows. For example, selected
                // rows with ids 3 and 7 and names Java and SQL give skull_id "3,7" and skull_name
                // "Java,SQL".
                String skull_name = "";
                String skull_id = "";
                for (int i = 0; i < modelArrayList.size(); i++) {
                    if (modelArrayList.get(i).isSelected()) {
                        if (skull_name.equalsIgnoreCase("")) {
                            skull_id = modelArrayList.get(i).getSkill_id();
                            skull_name = modelArrayList.get(i).getSkill_name();
                        } else {
                            skull_id = skull_id + "," + modelArrayList.get(i).getSkill_id();
                            skull_name = skull_name + "," + modelArrayList.get(i).getSkill_name();
                        }
                    }
                }
                // With nothing selected the screen stays open and shows a toast.
                if (skull_name == null || skull_name.equalsIgnoreCase("")) {
                    showToast(getResources().getString(R.string.select_one_skill));
                } else {
                    // The choice travels only through these Constant fields; the result intent
                    // carries no extras.
                    Constant.skill_name = skull_name;
                    Constant.skill_id = skull_id;
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    public void getSuccessResponce(JSONObject response, int requestCode) {
        try {
            showLog("JSONObject" + response);
            String msg = response.optString("msg");
            switch (requestCode) {
                case 20:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        // Rows are appended without clearing modelArrayList, so each successful
                        // list response adds to what is already there.
                        JSONArray details = response.getJSONArray("details");
                        for (int i = 0; i < details.length(); i++) {
                            JSONObject object = details.getJSONObject(i);
                            AddWorkDataModel dataModel = new AddWorkDataModel();
                            dataModel.setSkill_id(CommonUtility.checkString(object.optString("skill_id")));
                            dataModel.setSkill_name(CommonUtility.checkString(object.optString("skill_name")));
                            // Compares the same checkString-normalised id that is stored on the
                            // model against the ids parsed from Constant.skill_id.
                            if (selectedIDList.contains(CommonUtility.checkString(object.optString("skill_id")))) {
                                dataModel.setSelected(true);
                            } else {
                                dataModel.setSelected(false);
                            }
                            modelArrayList.add(dataModel);
                        }
                        adapter = new SkillsListAdapter(modelArrayList, activity, this);
                        recylerview.setAdapter(adapter);

                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        // Status "4" logs the user out with the server message; any other non-"1"
                        // status only shows that message.
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                case 156:


                    if (response.optString("status").equalsIgnoreCase("1")) {


                        // On success the new skill alone becomes the result, replacing the ids and
                        // names of any rows that were checked.
                        JSONObject jobObj = response.optJSONObject("details");


                        String skill_id = CommonUtility.checkString(jobObj.optString("skill_id"));

                        String skill_name = CommonUtility.checkString(jobObj.optString("skill_name"));


                        Constant.skill_name = skill_name;
                        Constant.skill_id = skill_id;
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();


                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;

            }
        } catch (Exception e) {
            // Any parse failure, such as a missing details field, is printed and the screen is
            // left as it was.
            e.printStackTrace();
        }
    }

    @Override
    public void getErrorResponce(String response, int requestCode) {

    }


    /**
     * Handles only the "item_checked" action. It toggles the selected flag of the model at that
     * index in modelArrayList and redraws just that row.
     */
    @Override
    public void itemClick(int position, String action) {

        if (action.equalsIgnoreCase("item_checked")) {
            if (modelArrayList.get(position).isSelected()) {
                modelArrayList.get(position).setSelected(false);
            } else {
                modelArrayList.get(position).setSelected(true);
            }
            adapter.notifyItemChanged(position);
        }

    }
}
