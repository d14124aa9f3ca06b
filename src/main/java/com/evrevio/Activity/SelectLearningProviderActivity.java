/*
 * Lets the user pick a learning provider from a server list, filter it by typing, or add the typed
 * name as a new provider. providerListApi loads the list on start (request 29) into
 * modelArrayList, which backs the adapter, the search watcher and item taps. Picking a row or a
 * successful add (request 15) stores the id and name in Constant.Learning_id and
 * Constant.Learning_name and finishes with RESULT_OK and an empty intent, so the caller reads the
 * choice from Constant rather than from the result.
 */
package com.evrevio.Activity;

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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Adapter.OrganisationListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.OrganisationModel;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.RecyclerOnClickListener;
import com.evrevio.Utils.Utils;
import com.evrevio.network.SuperActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class SelectLearningProviderActivity extends SuperActivity {
    ImageView back_img, remove_search_iv;
    TextView toolbar_tv;
    EditText search_et;
    RecyclerView recyclerView;
    Context context;
    Activity activity;

    VollyApiActivity vollyApiActivity;
    HashMap<String, String> urlParameter;
    OrganisationListAdapter adapter;
    ArrayList<OrganisationModel> modelArrayList;
    TextView error_tv, add_tv;

    /**
     * Overwritten for each row while parsing; after a load they hold the last row's id and value.
     */
    String title_id = "", title_name = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_organisation);


        activity = this;
        context = this;

        back_img = findViewById(R.id.back_img);
        add_tv = findViewById(R.id.add_tv);
        toolbar_tv = findViewById(R.id.toolbar_tv);

        toolbar_tv.setText("Select learning provider");


        search_et = findViewById(R.id.search_et);
        search_et.setHint("Search here...");


        remove_search_iv = findViewById(R.id.remove_search_iv);
        remove_search_iv.setOnClickListener(this);

        back_img.setOnClickListener(this);
        add_tv.setOnClickListener(this);

        modelArrayList = new ArrayList<>();

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        error_tv = (TextView) findViewById(R.id.error_tv);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        // The list request goes out here, but adapter is created only once the reply arrives in
        // getSuccessResponce.
        providerListApi();

        recycleOnClick();


        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Until the list has loaded, adapter is null, so the filter call throws and the
                // empty catch swallows it, leaving the icons unchanged for that keystroke.
                try {

                    // Filtering gets the trimmed, lower-cased text but the untrimmed length: " Ab
                    // " gives text "ab" and length 4.
                    String text = search_et.getText().toString().trim().toLowerCase(Locale.getDefault());
                    int textLength = search_et.getText().length();
                    adapter.filter(text, textLength);

                    // Empty search hides the clear icon and the add option and wipes its label.
                    if (text.equalsIgnoreCase("")) {
                        remove_search_iv.setVisibility(View.GONE);
                        add_tv.setVisibility(View.GONE);
                        add_tv.setText("");
                    } else {
                        remove_search_iv.setVisibility(View.VISIBLE);


                        // The add option appears only while modelArrayList holds no entries,
                        // quoting the trimmed search text, e.g. typing "abc" shows "Add “ abc ” as
                        // Provider".
                        if (modelArrayList.size() == 0) {
                            add_tv.setVisibility(View.VISIBLE);
                            add_tv.setText("Add “ " + search_et.getText().toString().trim() + " ” as Provider");
                        } else {
                            add_tv.setVisibility(View.GONE);
                        }

                    }
                } catch (Exception e) {

                }
            }
        });

    }


    /*PROVIDER LIST API*/
    private void providerListApi() {

        // user_id and mobile_auth_token come from CommonUtility.getGlobalString; without network
        // the list is hidden and error_tv shows the reason.
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();


            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));


            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "learning-provider", 29);

        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recyclerView.setVisibility(View.GONE);
        }
    }

    /*ADD PROVIDER LIST API*/
    private void addProviderApi() {

        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();


            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            // Sends the search text as a new entry of type learning_provider; the reply arrives
            // with request id 15.
            urlParameter.put("type", "learning_provider");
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

    @Override
    public void getErrorResponce(String error, int requestId) {

    }

    @Override
    public void getSuccessResponce(JSONObject outPut, int requestId) {

        try {

            JSONObject details;
            String smsg = "";

            smsg = outPut.optString("msg");


            // Replies are told apart by request id: 29 is the list load, 15 the add.
            if (requestId == 29) {
                if (outPut.optString("status").equalsIgnoreCase("1")) {

                    // getJSONArray throws if details is missing or not an array; the outer catch
                    // only logs it, leaving the list as it was.
                    JSONArray jsonArray = outPut.getJSONArray("details");

                    // Clearing first makes a repeat load replace rows instead of appending them.
                    modelArrayList.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        title_id = "" + jsonObject.optString("id");
                        title_name = "" + jsonObject.optString("value");

                        OrganisationModel dto = new OrganisationModel();


                        dto.setId(title_id);
                        dto.setName(title_name);

                        modelArrayList.add(dto);


                    }

                    // A new adapter wraps the same modelArrayList on each load, so filtering and
                    // taps work on this list.
                    adapter = new OrganisationListAdapter(activity, modelArrayList);
                    recyclerView.setAdapter(adapter);

                } else if (outPut.optString("status").equalsIgnoreCase("4")) {
                    // Status "4" signs the user out through logoutFromApp with the server message;
                    // any other status shows msg and replaces the list with "No Data Found".
                    logoutFromApp(context, smsg);
                } else {
                    showToast(smsg);

                    error_tv.setVisibility(View.VISIBLE);
                    error_tv.setText("No Data Found");
                    recyclerView.setVisibility(View.GONE);
                }
            } else if (requestId == 15) {

                if (outPut.optString("status").equalsIgnoreCase("1")) {

                    details = outPut.optJSONObject("details");

                    String id = details.optString("id");
                    String name = details.optString("name");

                    // The server's id and name for the new provider become the selection, the same
                    // as tapping a row.
                    Constant.Learning_id = id;
                    Constant.Learning_name = name;



                    OrganisationModel model = new OrganisationModel();

                    model.setId(id);
                    model.setName(name);

                    modelArrayList.add(model);

                    Intent resultIntent=new Intent();
                    setResult(RESULT_OK, resultIntent);
                    finish();



                } else if (outPut.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, smsg);
                } else {
                    showToast(smsg);

                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void recycleOnClick() {
        recyclerView.addOnItemTouchListener(new RecyclerOnClickListener(this, recyclerView, new RecyclerOnClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {


                // Hides the keyboard if a view has focus; any failure here is ignored so the
                // selection still goes through.
                try {
                    View view1 = getCurrentFocus();
                    if (view1 != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                    }
                } catch (Exception e) {
                }

                // The tapped position indexes modelArrayList directly.
                Constant.Learning_id = modelArrayList.get(position).getId();
                Constant.Learning_name = modelArrayList.get(position).getName();
                // The result intent carries no extras; the caller reads Constant.Learning_id and
                // Constant.Learning_name.
                Intent resultIntent=new Intent();
                setResult(RESULT_OK, resultIntent);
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
            case R.id.back_img:
                // Leaving through onBackPressed sets no result.
                onBackPressed();
                break;
            case R.id.remove_search_iv:
                // Clearing the text fires the watcher, which hides this icon and the add option
                // again.
                search_et.setText("");
                Utils.hideKeyboard(activity);
                break;


            case R.id.add_tv:
                Utils.hideKeyboard(activity);
                addProviderApi();
                break;


        }
    }
}
