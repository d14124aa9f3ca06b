/*
 * Lets the user pick a job title from a server list or add the typed one, reusing the organisation
 * picker's layout with its own toolbar text and hint. onCreate sends "title-list" under tag 27,
 * and getSuccessResponce fills modelArrayList and creates the adapter that the search watcher
 * filters. Tapping a row, or a successful "add-information" reply under tag 15, stores the id and
 * name in Constant.Title_id and Constant.Title_name. It then finishes with RESULT_OK and an empty
 * Intent, so the caller reads the choice from Constant.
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

public class SelectTitleActivity extends SuperActivity {
    Activity activity;
    Context context;
    /**
     * Backing list for the adapter; it is replaced on each list response, and a tapped row's
     * position indexes it.
     */
    ArrayList<OrganisationModel> modelArrayList;
    RecyclerView recyclerView;
    TextView error_tv;

    OrganisationListAdapter adapter;
    /**
     * Rebuilt on each request, carrying the stored user_id and mobile_auth_token.
     */
    HashMap<String,String> urlParameter;
    VollyApiActivity vollyApiActivity;
    /**
     * Parse temporaries; after a list response they hold the last entry's id and value.
     */
    String title_id="";
    String title_name="";
    ImageView back_img;
    TextView toolbar_tv;
    EditText search_et;
    ImageView remove_search_iv;
    TextView add_tv;
    /**
     * Binds the views of the shared layout and registers this activity as click listener for the
     * back, clear and add views. It then starts the title request and attaches the row-tap and
     * text listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as the organisation picker; the toolbar text and hint set below are what
        // make this screen read as a title picker.
        setContentView(R.layout.activity_select_organisation);
        activity=this;
        context=this;
        back_img=(ImageView)findViewById(R.id.back_img);
        add_tv=(TextView)findViewById(R.id.add_tv);
        toolbar_tv=(TextView)findViewById(R.id.toolbar_tv);
        toolbar_tv.setText("Select Job");
        search_et=(EditText)findViewById(R.id.search_et);
        search_et.setHint("Search here...");
        remove_search_iv=(ImageView)findViewById(R.id.remove_search_iv);
        remove_search_iv.setOnClickListener(this);
        back_img.setOnClickListener(this);
        add_tv.setOnClickListener(this);

        modelArrayList=new ArrayList<>();
        recyclerView=(RecyclerView)findViewById(R.id.recyclerView);
        error_tv=(TextView)findViewById(R.id.error_tv);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);

        // The adapter exists only after the title-list response. Until then, search input is
        // not filtered in afterTextChanged.
        titleListApi();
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
                    // The filter key is trimmed and lower-cased while the length is the raw one: "
                    // Dev " filters by "dev" with length 5.
                    String ac_YourCourseText = search_et.getText().toString().trim().toLowerCase(Locale.getDefault());
                    int textlength = search_et.getText().length();
                    if(adapter!=null){
                        adapter.filter(ac_YourCourseText,textlength);
                    }

                    // Whitespace-only input trims to empty, so it hides the clear icon and the add
                    // option just as a cleared field does.
                    if(ac_YourCourseText.equalsIgnoreCase("")){
                        remove_search_iv.setVisibility(View.GONE);
                        add_tv.setVisibility(View.GONE);
                        add_tv.setText("");
                    }else {
                        remove_search_iv.setVisibility(View.VISIBLE);
                        // The add text is offered only while modelArrayList is empty, for example
                        // "Add “ Dev ” as Title".
                        if( modelArrayList.size()==0){
                            add_tv.setVisibility(View.VISIBLE);
                            add_tv.setText("Add “ "+search_et.getText().toString().trim()+" ” as Title");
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
     * Sends the title-list request under tag 27 when online. Offline, it shows a toast and the
     * error text and hides the list.
     */
    private void titleListApi() {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            vollyApiActivity=null;
            vollyApiActivity=new VollyApiActivity(activity,this,urlParameter,"title-list",27);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recyclerView.setVisibility(View.GONE);
        }
    }
    /**
     * Posts the trimmed search text as a new "title" entry under tag 15. add_tv is visible only
     * for non-empty trimmed text, so the add view never sends a blank name.
     */
    private void addOrganisationApi() {
        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("type", "title");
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
     * Failed requests are not handled; the screen keeps its current state.
     */
    @Override
    public void getErrorResponce(String msg, int apiCount) {

    }

    /**
     * Routes replies by the tag passed at request time; other tags fall through. JSON exceptions
     * are printed and otherwise ignored.
     */
    @Override
    public void getSuccessResponce(JSONObject response, int apiCount) {
        try {
            String msg=response.optString("msg");
            switch (apiCount){
                case 27:
                    String status=response.optString("status");
                    // Status "1" turns each "details" entry's "id" and "value" into an
                    // OrganisationModel. Status "4" logs out with the server message. Any other
                    // status shows the message and "No Data Found" and hides the list.
                    if(status.equalsIgnoreCase("1")){
                        JSONArray detailsArray=response.getJSONArray("details");
                        modelArrayList.clear();
                        for (int i = 0; i < detailsArray.length(); i++) {
                            JSONObject jsonObject = detailsArray.getJSONObject(i);
                            title_id=""+jsonObject.optString("id");
                            title_name=""+jsonObject.optString("value");

                            OrganisationModel dataBeans =new OrganisationModel();
                            dataBeans.setId(title_id);
                            dataBeans.setName(title_name);
                            modelArrayList.add(dataBeans);

                        }
                        // A new adapter is built per response, wrapping the same modelArrayList
                        // instance.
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
                        // The add reply uses "name" where the list reply uses "value".
                        JSONObject lit=response.optJSONObject("details");
                        String id=lit.optString("id");
                        String name=lit.optString("name");
                        // Unlike the organisation picker, the title is stored without checking any
                        // experience value.
                        Constant.Title_name=name;
                        Constant.Title_id=id;
                        OrganisationModel dataBeans =new OrganisationModel();
                        dataBeans.setId(id);
                        dataBeans.setName(name);
                        modelArrayList.add(dataBeans);

                        // Empty result Intent; the new title reaches the caller only through
                        // Constant.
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
     * Installs the row-tap handler; long presses do nothing.
     */
    private void recycleOnClick() {
        recyclerView.addOnItemTouchListener(new RecyclerOnClickListener(this, recyclerView, new RecyclerOnClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try{
                    // Hides the keyboard first; any failure is swallowed so the selection still
                    // completes.
                    final View v=getCurrentFocus();
                    if(v!=null){
                        InputMethodManager imm = (InputMethodManager)   getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }

                }catch (Exception e){

                }

                // position is used directly as an index into modelArrayList.
                Constant.Title_id=modelArrayList.get(position).getId();
                Constant.Title_name=modelArrayList.get(position).getName();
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
     * Clearing the text re-runs afterTextChanged, which hides the clear icon and the add option;
     * the add view triggers the add request.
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
