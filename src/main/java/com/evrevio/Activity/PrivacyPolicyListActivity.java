/*
 * Fetches the policy titles once when the screen is created and opens a page's link in an outside
 * viewer when its row is tapped. onCreate sets the heading and the list's layout, then
 * policyListApi sends the request. getSuccessResponce rebuilds modelArrayList and a new adapter
 * from the "details" array and keeps that array in pageArray. itemClick gets a row position from
 * PrivacyPolicyListAdapter and reads the link from pageArray at the same index, so both lists must
 * keep the server's order.
 */
package com.evrevio.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrevio.Adapter.PrivacyPolicyListAdapter;
import com.evrevio.ApiCalling.ApiConstants;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.PrivacyModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.databinding.ActivityPrivacyPolicyListBinding;
import com.evrevio.network.SuperActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The terms and policies: a list of their titles from "terms-and-policies"; a tap opens that page.
 * Opened from sign-up (extra top_title) and from settings.
 */
public class PrivacyPolicyListActivity extends SuperActivity implements RecyclerInterface {
    Activity activity;
    Context context;
    ActivityPrivacyPolicyListBinding binding;
    /**
     * One title per entry of pageArray, in the same order, so a row's position is also its index
     * in pageArray.
     */
    ArrayList<PrivacyModel> modelArrayList = new ArrayList<>();
    /**
     * The pages as the server sent them; a row's link is read from here by position.
     */
    JSONArray pageArray = new JSONArray();
    HashMap<String, String> urlParameter;
    VollyApiActivity vollyApiActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyPolicyListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        context = this;
        setStatusBarHeight(binding.statusBarTv);
        // A missing extra is null and falls back to the fixed heading.
        String top_title = getIntent().getStringExtra("top_title");
        binding.userNameTv.setText(top_title == null ? "Terms and Policies" : top_title);
        binding.backImg.setOnClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Runs on every creation, so a re-created screen fetches the list again.
        policyListApi();
    }

    private void policyListApi() {
        // Offline, only a toast is shown and the list stays empty.
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            // The answer is matched in getSuccessResponce by TERM_AND_POLICIES_ID.
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, ApiConstants.TERM_AND_POLICIES, ApiConstants.TERM_AND_POLICIES_ID);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    @Override
    public void getSuccessResponce(JSONObject jsonObject, int requestCode) {
        try {
            String msg = jsonObject.optString("msg");
            if (requestCode == ApiConstants.TERM_AND_POLICIES_ID) {
                if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                    // getJSONArray throws if "details" is missing; the catch then leaves the
                    // earlier list and pageArray as they were.
                    pageArray = jsonObject.getJSONArray("details");
                    // Cleared before the refill so a repeated response replaces the rows rather
                    // than appending to them.
                    modelArrayList.clear();
                    for (int i = 0; i < pageArray.length(); i++) {
                        PrivacyModel model = new PrivacyModel();
                        model.setPage_title(pageArray.getJSONObject(i).optString("page_title"));
                        modelArrayList.add(model);
                    }
                    binding.recyclerView.setAdapter(new PrivacyPolicyListAdapter(context, modelArrayList, this));
                    // Status 1 with an empty array shows errorTv instead of a blank list.
                    binding.errorTv.setVisibility(modelArrayList.isEmpty() ? View.VISIBLE : View.GONE);
                } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                    // Status 4 ends the session through logoutFromApp with the server's message.
                    logoutFromApp(context, msg);
                } else {
                    showToast(msg);
                    binding.errorTv.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Failed requests are ignored, and the list stays as it was.
     */
    @Override
    public void getErrorResponce(String error, int requestCode) {
    }

    @Override
    public void itemClick(int pos, String action) {
        if (action.equalsIgnoreCase("item_click")) {
            // pos indexes pageArray directly: a tap on the third row opens details[2].link.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(pageArray.optJSONObject(pos).optString("link"))));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_img) {
            finish();
        }
    }
}
