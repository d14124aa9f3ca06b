/*
 * Shows a list of entries fetched from the server's "learn-more" endpoint. onCreate sets up the
 * RecyclerView and starts the request. getSuccessResponce handles replies tagged with transaction
 * ID 30 and turns each element of the "details" array into an OrganisationModel bound through a
 * fresh LearnAboutListAdapter. With no network, or on a reply whose status is neither "1" nor "4",
 * the list is hidden and error_tv shows a message instead.
 */
package com.evrevio.Activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Adapter.LearnAboutListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.OrganisationModel;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Utils;
import com.evrevio.network.SuperActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class LearnAboutPostTypesActivity extends SuperActivity {
    Activity activity;
    Context context;
    HashMap<String, String> urlParameter;
    VollyApiActivity vollyApiActivity;
    /**
     * Backing list handed to the adapter; it is refilled in place on each successful reply.
     */
    ArrayList<OrganisationModel> modelArrayList;
    LearnAboutListAdapter adapter;

    RecyclerView recyclerView;
    ImageView back_img;
    TextView error_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_about_post_types);
        activity = this;
        context = this;
        back_img = (ImageView) findViewById(R.id.back_img);
        back_img.setOnClickListener(this);

        modelArrayList = new ArrayList<OrganisationModel>();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        error_tv = (TextView) findViewById(R.id.error_tv);

        // Rows never change the RecyclerView's own size, so it can skip re-measuring itself when
        // the adapter's contents change.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager); //setting the layout manager

        learnMoreListApi();
    }

    /**
     * Sends the signed-in user's stored user_id and mobile_auth_token. The 30 passed to
     * VollyApiActivity is the ID that getSuccessResponce checks, so the two numbers must change
     * together.
     */
    private void learnMoreListApi() {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "learn-more", 30);
        } else {
            // When offline, the list is swapped for error_tv so the user sees a reason rather than
            // an empty screen.
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getSuccessResponce(JSONObject response, int transectionID) {
        try {
            String msg = "";
            msg = response.optString("msg");
            // Replies for any other transaction ID are ignored.
            if (transectionID == 30) {
                if (response.optString("status").equalsIgnoreCase("1")) {
                    JSONArray mJsonArray = response.getJSONArray("details");
                    // Cleared first so that a repeated reply replaces the rows instead of
                    // appending duplicates.
                    modelArrayList.clear();
                    for (int i = 0; i < mJsonArray.length(); i++) {
                        JSONObject jsn = mJsonArray.getJSONObject(i);
                        OrganisationModel model = new OrganisationModel();
                        // optString gives "" for a missing key, so an item lacking a field still
                        // yields a model. A missing "details" array instead throws, lands in the
                        // catch, and leaves the current list as it was.
                        model.setId(CommonUtility.checkString(jsn.optString("id")));
                        model.setTitle(CommonUtility.checkString(jsn.optString("title")));
                        model.setShort_description(CommonUtility.checkString(jsn.optString("short_description")));
                        model.setDescription(CommonUtility.checkString(jsn.optString("description")));
                        modelArrayList.add(model);
                    }
                    adapter = new LearnAboutListAdapter(activity, modelArrayList);
                    recyclerView.setAdapter(adapter);
                } else if (response.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, msg);
                } else {
                    showToast(msg);
                    error_tv.setVisibility(View.VISIBLE);
                    error_tv.setText("No Data Found");
                    recyclerView.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getErrorResponce(String responce, int transectionID) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
        }
    }
}
