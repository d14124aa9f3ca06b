/*
 * Lets the user pick an organisation from a server list or add the typed name as a new one, then
 * returns to the screen that opened it. onCreate sends the "organization-list" request under tag
 * 26. getSuccessResponce fills modelArrayList and builds the adapter, and the search TextWatcher
 * then filters that adapter as the user types. Tapping a row, or a successful "add-information"
 * reply under tag 15, writes the chosen id and name into Constant. It then finishes with RESULT_OK
 * and an empty Intent, so the caller must read the choice from Constant rather than from the
 * result.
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

public class SelectOrganisationActivity extends SuperActivity {
    Activity activity;
    Context context;
    /**
     * Backing list for the adapter; it is cleared and refilled on each list response, and a tapped
     * row's position indexes it directly.
     */
    ArrayList<OrganisationModel> modelArrayList;
    RecyclerView recyclerView;
    TextView error_tv;

    OrganisationListAdapter adapter;
    /**
     * Rebuilt for every request; both requests send user_id and mobile_auth_token read from global
     * storage.
     */
    HashMap<String,String> urlParameter;
    VollyApiActivity vollyApiActivity;
    /**
     * Temporaries reused while parsing each list entry; after a response they hold the last
     * entry's values.
     */
    String organization_id="";
    String organization_name="";
    ImageView back_img;
    TextView toolbar_tv;
    EditText search_et;
    ImageView remove_search_iv;
    TextView add_tv;
    /**
     * Value of the "experience" extra from the launching Intent; only "volunter" and "work" cause
     * a selection to be stored in Constant.
     */
    String s_experience="";
    /**
     * Binds the views and registers this activity as click listener for the back, clear and add
     * views. It then starts the list request and attaches the row-tap and search listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_organisation);
        activity=this;
        context=this;
        s_experience=getIntent().getStringExtra("experience");
        back_img=(ImageView)findViewById(R.id.back_img);
        add_tv=(TextView)findViewById(R.id.add_tv);
        toolbar_tv=(TextView)findViewById(R.id.toolbar_tv);
        search_et=(EditText)findViewById(R.id.search_et);
        remove_search_iv=(ImageView)findViewById(R.id.remove_search_iv);
        remove_search_iv.setOnClickListener(this);
        back_img.setOnClickListener(this);
        add_tv.setOnClickListener(this);

        modelArrayList=new ArrayList<>();
        recyclerView=(RecyclerView)findViewById(R.id.recyclerView);
        error_tv=(TextView)findViewById(R.id.error_tv);
        // A fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);

        // The reply comes back asynchronously through getSuccessResponce, which is the only place
        // adapter is assigned.
        organizationListApi();
        recycleOnClick();
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try{
                    // The filter key is trimmed and lower-cased, but the length passed is that of
                    // the raw text: typing "  Acme " filters by "acme" with length 7.
                    String ac_YourCourseText = search_et.getText().toString().trim().toLowerCase(Locale.getDefault());
                    int textlength = search_et.getText().length();
                    adapter.filter(ac_YourCourseText,textlength);

                    // Whitespace-only input trims to empty, so it is treated like a cleared field:
                    // the clear icon and add option are hidden and the label is reset.
                    if(ac_YourCourseText.equalsIgnoreCase("")){
                        remove_search_iv.setVisibility(View.GONE);
                        add_tv.setVisibility(View.GONE);
                        add_tv.setText("");
                    }else {
                        remove_search_iv.setVisibility(View.VISIBLE);
                        // The add option appears only while modelArrayList is empty, and its label
                        // embeds the trimmed text, for example "Add “ Acme ” as Organisation".
                        if( modelArrayList.size()==0){
                            add_tv.setVisibility(View.VISIBLE);
                            add_tv.setText("Add “ "+search_et.getText().toString().trim()+" ” as Organisation");
                        }else {
                            add_tv.setVisibility(View.GONE);
                        }
                    }
                }catch (Exception e){

                }


            }
        });

    }
    /**
     * Sends the list request under tag 26 when a network is available. Constructing
     * VollyApiActivity with this activity as callback is the only call made, and its reply arrives
     * in getSuccessResponce with the same tag. Offline, it shows a toast and the error text and
     * hides the list.
     */
    private void organizationListApi() {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            vollyApiActivity=null;
            vollyApiActivity=new VollyApiActivity(activity,this,urlParameter,"organization-list",26);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recyclerView.setVisibility(View.GONE);
        }
    }
    /**
     * Posts the trimmed search text as a new entry of type "organization" under tag 15. add_tv is
     * hidden while the trimmed text is empty, so a blank name cannot be sent from the add view.
     */
    private void addOrganisationApi() {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("type", "organization");
            urlParameter.put("name", search_et.getText().toString().trim());
            vollyApiActivity=null;
            vollyApiActivity=new VollyApiActivity(activity,this,urlParameter,"add-information",15);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recyclerView.setVisibility(View.GONE);
        }
    }
    /**
     * Failed requests are not handled; the screen keeps whatever it currently shows.
     */
    @Override
    public void getErrorResponce(String msg, int apiCount) {

    }

    /**
     * Dispatches on the tag given when the request was made; tags other than 26 and 15 are
     * ignored. A JSON exception, such as a missing "details" array, is printed and leaves the
     * screen unchanged.
     */
    @Override
    public void getSuccessResponce(JSONObject response, int apiCount) {
        try {
            String msg=response.optString("msg");
            switch (apiCount){
                case 26:
                    String status=response.optString("status");
                    // Status "1" replaces the list with the "details" entries, mapping each "id"
                    // and "value" to an OrganisationModel. Status "4" logs the user out with the
                    // server message. Any other status shows the message and "No Data Found".
                    if(status.equalsIgnoreCase("1")){
                        JSONArray detailsArray=response.getJSONArray("details");
                        modelArrayList.clear();
                        for (int i = 0; i < detailsArray.length(); i++) {
                            JSONObject jsonObject = detailsArray.getJSONObject(i);
                            organization_id=""+jsonObject.optString("id");
                            organization_name=""+jsonObject.optString("value");

                            OrganisationModel dataBeans =new OrganisationModel();
                            dataBeans.setId(organization_id);
                            dataBeans.setName(organization_name);
                            modelArrayList.add(dataBeans);

                        }
                        // A fresh adapter is built on each list response, bound to the same
                        // modelArrayList instance.
                        adapter = new OrganisationListAdapter(activity,modelArrayList);
                        recyclerView.setAdapter(adapter);
                    }else {
                        if( response.optString("status").equalsIgnoreCase("4")){
                            logoutFromApp(context,msg);
                        }else {
                            showToast(msg);
                            error_tv.setVisibility(View.VISIBLE);
                            error_tv.setText("No Data Found");
                            recyclerView.setVisibility(View.GONE);
                        }

                    }
                    break;
                case 15:
                    if( response.optString("status").equalsIgnoreCase("1")){
                        // The add reply carries the new entry's "id" and "name", where the list
                        // reply uses "value".
                        JSONObject lit=response.optJSONObject("details");
                        String id=lit.optString("id");
                        String name=lit.optString("name");
                        // Both recognised experience values store into the same Constant fields.
                        // Any other value skips storing but still finishes with RESULT_OK.
                        if (s_experience.equalsIgnoreCase("volunter")){
                            Constant.Organisation_name=name;
                            Constant.Organisation_id=id;
                        }else if (s_experience.equalsIgnoreCase("work")){
                            Constant.Organisation_name=name;
                            Constant.Organisation_id=id;
                        }
                        OrganisationModel dataBeans =new OrganisationModel();
                        dataBeans.setId(id);
                        dataBeans.setName(name);
                        modelArrayList.add(dataBeans);

                        // The result Intent has no extras; the new organisation travels only
                        // through Constant.
                        Intent iv=new Intent();
                        setResult(RESULT_OK,iv);
                        finish();
                    }else {
                        if( response.optString("status").equalsIgnoreCase("4")){
                            logoutFromApp(context,msg);
                        }else {
                            showToast(msg);
                        }

                    }
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Registers a row-tap handler through RecyclerOnClickListener; long presses do nothing.
     */
    private void recycleOnClick() {
        recyclerView.addOnItemTouchListener(new RecyclerOnClickListener(this, recyclerView, new RecyclerOnClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try{
                    // Closes the soft keyboard before leaving; any failure here is ignored, so the
                    // selection still completes.
                    final View v=getCurrentFocus();
                    if(v!=null){
                        InputMethodManager imm = (InputMethodManager)   getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }

                }catch (Exception e){

                }

                // position is used directly as an index into modelArrayList, so it has to match
                // the order in which the rows are shown.
                if (s_experience.equalsIgnoreCase("volunter")){
                    Constant.Organisation_id=modelArrayList.get(position).getId();
                    Constant.Organisation_name=modelArrayList.get(position).getName();
                }else if (s_experience.equalsIgnoreCase("work")){
                    Constant.Organisation_id=modelArrayList.get(position).getId();
                    Constant.Organisation_name=modelArrayList.get(position).getName();
                }

                Intent iv=new Intent();
                setResult(RESULT_OK,iv);
                finish();

            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
    }

    /**
     * Routes the three views registered in onCreate. Setting the search text to empty re-runs
     * afterTextChanged, which hides the clear icon and the add option.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.remove_search_iv:
                search_et.setText("");
                Utils.hideKeyboard(activity);
                break;
            case R.id.add_tv:
                Utils.hideKeyboard(activity);
                addOrganisationApi();
                break;
        }
    }
}
