/*
 * Loads the help FAQ from the "faq" endpoint when the screen opens and shows it as an expandable
 * list of questions, each with its answer as the single child. onCreate binds the views and calls
 * ServiceFAQCall once. getSuccessResponce turns the "details" array into the question_answer map
 * and hands the map, with its key list, to CustomExpandableListAdapter. Status "4" logs the user
 * out and restarts at LoginActivity.
 */
package com.evrevio.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evrevio.Adapter.CustomExpandableListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Utils;
import com.evrevio.network.SuperActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HelpSupportActivity extends SuperActivity {

    ExpandableListAdapter expandableListAdapter;
    ExpandableListView expandableListView;
    Activity activity;
    Context context;
    ImageView back_img, option_img;
    VollyApiActivity vollyApiActivity;
    HashMap<String, String> urlParameter;
    String question, answer;
    TextView error_tv;
    RelativeLayout layoutAllData,line_layout;
    EditText search_et;
    /**
     * Maps each question's text to a one-element answer list. LinkedHashMap keeps the server's
     * order for the group list built from its keys.
     */
    LinkedHashMap<String, List<String>> question_answer = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_support);
        activity = this;
        context = this;
        back_img = findViewById(R.id.back_img);
        back_img.setOnClickListener(this);
        option_img = findViewById(R.id.option_img);
        option_img.setOnClickListener(this);

        expandableListView = findViewById(R.id.help_lis);
        error_tv = findViewById(R.id.error_tv);
        layoutAllData = findViewById(R.id.layoutAllData);
        line_layout = findViewById(R.id.line_layout);
        search_et = findViewById(R.id.search_et);
        ServiceFAQCall();

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;
            case R.id.option_img:
                // The option icon only hides the keyboard.
                Utils.hideKeyboard(activity);
                break;
        }
    }

    /**
     * Asks for the FAQ list; responses are handled under callNo 1.
     */
    public void ServiceFAQCall() {
        // When offline, the error text replaces the list, and nothing in this class retries the
        // request later.
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", "" + CommonUtility.getGlobalString(context, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this, "mobile_auth_token"));
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "faq", 1);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            expandableListView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getSuccessResponce(JSONObject json, int callNo) {
        if (callNo == 1) {
            try {
                if (json.optString("status").equalsIgnoreCase("1")) {
                    // getJSONArray throws if "details" is missing. That lands in the catch and
                    // leaves the views unchanged.
                    JSONArray jsonArray = json.getJSONArray("details");
                    // A repeated question overwrites the earlier answer but keeps its first
                    // position: questions A, B, A give groups [A, B], with A showing the third
                    // item's answer. The map is a field that is never cleared, so a second
                    // response would merge into it.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        question = jsonObject.optString("question");
                        answer = jsonObject.optString("answer");

                        List<String> answerList = new ArrayList<>();
                        answerList.add(answer);

                        question_answer.put(question, answerList);
                    }

                    final List<String> parentList = new ArrayList<String>(question_answer.keySet());
                    // An empty details array shows the error text, yet the empty adapter below is
                    // still set.
                    if (parentList.size() > 0) {
                        error_tv.setVisibility(View.GONE);
                        layoutAllData.setVisibility(View.VISIBLE);
                        line_layout.setVisibility(View.VISIBLE);
                    } else {
                        error_tv.setVisibility(View.VISIBLE);
                        layoutAllData.setVisibility(View.GONE);
                        line_layout.setVisibility(View.GONE);
                    }
                    expandableListAdapter = new CustomExpandableListAdapter(context, parentList, question_answer);
                    expandableListView.setAdapter(expandableListAdapter);
                } else if (json.optString("status").equalsIgnoreCase("0")) {
                    Toast.makeText(context, json.optString("msg"), Toast.LENGTH_SHORT).show();
                } else if (json.optString("status").equalsIgnoreCase("4")) {
                    Toast.makeText(context, json.optString("msg"), Toast.LENGTH_SHORT).show();
                    // The stored user id is blanked and the global store cleared before
                    // LoginActivity starts. The NEW_TASK and CLEAR_TASK flags remove every
                    // activity in the task, so back cannot return here.
                    CommonUtility.setGlobalString(context, "user_id", "");
                    CommonUtility.clear(context);
                    Intent mIntent = new Intent(context, LoginActivity.class);
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(mIntent);
                    finish();

                } else {
                    // Any other status shows the error text and hides layoutAllData, while
                    // line_layout keeps its current visibility.
                    error_tv.setVisibility(View.VISIBLE);
                    layoutAllData.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getErrorResponce(String error, int callNo) {

    }
}
