/*
 * Shows a searchable, checkable list of skills from the "skill-list" endpoint and hands the user's
 * choice back through the shared Constant.skill_id and Constant.skill_name strings. At start the
 * stored comma-separated ids are split into selectedIDList and the request goes out with code 20.
 * getSuccessResponce then builds one AddWorkDataModel per skill and pre-checks those whose id is
 * in that list. Row taps reach itemClick, which changes the selected flag. Typing narrows rows via
 * the adapter's filter, and save writes the checked ids and names back to Constant before
 * finishing with RESULT_OK.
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

public class AdvanceSkillsListActivity extends SuperActivity implements RecyclerInterface {

    RecyclerView recylerview;
    EditText search_et;
    /**
     * Backing list shared by reference with every SkillsListAdapter created here; the checked
     * state lives in its models, so save reads the choice straight from this list.
     */
    public ArrayList<AddWorkDataModel> modelArrayList;
    SkillsListAdapter adapter;

    TextView title_tv;
    ImageView remove_search_iv,back_img;
    TextView save_btn;

    Context context;
    Activity activity;
    VollyApiActivity vollyApiActivity;
    HashMap<String, String> urlParameter;
    /**
     * Ids that start checked; initlization replaces it with a fixed-size view over the split
     * Constant.skill_id, and it is only ever read with contains.
     */
    List<String> selectedIDList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advance_skills_list);
        activity=this;
        context=this;

        initlization();
    }

    private void initlization() {
        back_img=(ImageView)findViewById(R.id.back_img);
        search_et=(EditText) findViewById(R.id.search_et);
        remove_search_iv=(ImageView) findViewById(R.id.remove_search_iv);
        save_btn=(TextView) findViewById(R.id.save_btn);
        recylerview = (RecyclerView) findViewById(R.id.recylerview);
        recylerview.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recylerview.setLayoutManager(layoutManager);

        modelArrayList =new ArrayList<>();
        adapter = new SkillsListAdapter(modelArrayList, context, this);
        recylerview.setAdapter(adapter);


        back_img.setOnClickListener(this);
        save_btn.setOnClickListener(this);
        remove_search_iv.setOnClickListener(this);

        // Runs before skillListApi so the response handler can mark existing picks; a stored value
        // "4,12" yields ["4","12"], and skills 4 and 12 arrive checked.
        selectedIDList = Arrays.asList(Constant.skill_id.split(","));
        skillListApi();
        //Search Event
        search_et.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                try {
                    // The trimmed, lower-cased text is what gets filtered on, while count is the
                    // raw field length including spaces; the clear icon shows only while the
                    // trimmed text is non-empty.
                    String text = search_et.getText().toString().trim().toLowerCase(Locale.getDefault());
                    int count = search_et.getText().length();
                    adapter.filter(text,count);
                    if (text.equalsIgnoreCase("")) {
                        remove_search_iv.setVisibility(View.GONE);
                    } else {
                        remove_search_iv.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {

                }

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    /**
     * Sends the stored user_id and mobile_auth_token tagged with request code 20, which
     * getSuccessResponce switches on; without a network it only toasts and the list stays empty.
     */
    private void skillListApi() {



        if (CommonUtility.isNetworkAvailable(context)) {


            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "skill-list", 20);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;
            case R.id.save_btn:
                Utils.hideKeyboard(activity);

                // Builds comma-joined strings in list order from checked rows only, so rows 3
                // (checked), 7 and 9 (checked) give ids "3,9". An empty skillnames marks the first
                // checked row, which starts both strings without a leading comma.
                String skillnames="";
                String skillids="";
                for (int i=0;i< modelArrayList.size();i++){
                    if (modelArrayList.get(i).isSelected()){
                        if(skillnames.equalsIgnoreCase("")) {
                            skillids = modelArrayList.get(i).getSkill_id();
                            skillnames = modelArrayList.get(i).getSkill_name();
                        }else{
                            skillids =  skillids+","+ modelArrayList.get(i).getSkill_id();
                            skillnames =  skillnames+","+ modelArrayList.get(i).getSkill_name();
                        }
                    }
                }

                // Constant is only overwritten when at least one skill is picked; the result
                // Intent carries no extras, so the new values travel through Constant alone.
                if(skillnames!=null && !skillnames.equalsIgnoreCase("")){
                    Constant.skill_name=skillnames;
                    Constant.skill_id=skillids;

                    Intent intent_result = new Intent();
                    setResult(RESULT_OK, intent_result);
                    finish();
                }else{
                    showToast(getResources().getString(R.string.select_one_skill));
                }

                break;
            case R.id.remove_search_iv:
                Utils.hideKeyboard(activity);
                // Clearing the text fires afterTextChanged, which re-filters with an empty string
                // and hides this icon again.
                search_et.setText("");

                break;
        }
    }

    @Override
    public void getSuccessResponce(JSONObject jsonObject, int requestCode) {
        try {
            showLog("JSONObject" + jsonObject);
            String msg = jsonObject.optString("msg");
            switch (requestCode) {
                case 20:
                    // Status "1" fills the list, "4" logs the user out with the server message,
                    // and any other status is shown as a toast.
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        JSONArray detals_array = jsonObject.getJSONArray("details");
                        for (int i = 0; i < detals_array.length(); i++) {
                            JSONObject childJsonObject = detals_array.getJSONObject(i);
                            AddWorkDataModel cityModel = new AddWorkDataModel();
                            cityModel.setSkill_id(CommonUtility.checkString(childJsonObject.optString("skill_id")));
                            cityModel.setSkill_name(CommonUtility.checkString(childJsonObject.optString("skill_name")));

                            // Matching is on the exact id string, so a stored value like "4, 12"
                            // leaves skill 12 unchecked because of the space.
                            if(selectedIDList.contains(CommonUtility.checkString(childJsonObject.optString("skill_id")))){
                                cityModel.setSelected(true);
                            }else{
                                cityModel.setSelected(false);
                            }

                            // Rows are appended without clearing the list; skillListApi is called
                            // once, from initlization, so each skill appears once.
                            modelArrayList.add(cityModel);
                        }

                        // A fresh adapter wraps the same modelArrayList, and the field is replaced
                        // so itemClick notifies the adapter that is actually attached.
                        adapter = new SkillsListAdapter( modelArrayList, activity, this);
                        recylerview.setAdapter(adapter);

                    }else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    }else {
                        showToast(msg);
                    }

                    break;


            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getErrorResponce(String error, int requestCode) {

    }

    @Override
    public void itemClick(int item_click_pos, String type) {
        // "true" or "false" set the new state; the skills adapter's "item_checked" toggles it.
        if(type.equalsIgnoreCase("true"))
            modelArrayList.get(item_click_pos).setSelected(true);
        else if(type.equalsIgnoreCase("false"))
            modelArrayList.get(item_click_pos).setSelected(false);
        else if(type.equalsIgnoreCase("item_checked")) {
            // Only this branch asks the adapter to redraw the row; the "true" and "false" branches
            // just store the new state.
            modelArrayList.get(item_click_pos).setSelected(!modelArrayList.get(item_click_pos).isSelected());
            adapter.notifyItemChanged(item_click_pos);
        }
    }
}
