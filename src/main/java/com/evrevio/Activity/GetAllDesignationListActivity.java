/*
 * Shows a picker of designations fetched from "designations" with service code 143…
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

import com.evrevio.Adapter.GetDesignationListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.CountryCodeModel;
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

public class GetAllDesignationListActivity extends SuperActivity
{
    Activity activity;
    Context context;
    ImageView back_img,remove_search_iv;
    ArrayList<CountryCodeModel> modelArrayList;
    GetDesignationListAdapter countryCodeAdapter;
    RecyclerView recyclerView;
    TextView error_tv;
    HashMap<String, String> urlParameter;
    VollyApiActivity vollyApiActivity;
    EditText search_et;
    /**
     * Hold the id and title of the row being parsed; after a reply they hold the last row's
     * values.
     */
    String work_id = "",work_name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_designation_list);
        activity = this;
        context = this;
        back_img = (ImageView)findViewById(R.id.back_img);
        // The designation selection in Constant is cleared every time this picker opens.
        Constant.designation_id = "";
        Constant.designation_name = "";
        search_et = (EditText)findViewById(R.id.search_et);
        remove_search_iv = (ImageView)findViewById(R.id.remove_search_iv);
        remove_search_iv.setOnClickListener(this);

        back_img.setOnClickListener(this);
        modelArrayList = new ArrayList<>();
        recyclerView = (RecyclerView)findViewById(R.id.country_code_rv);
        error_tv = (TextView)findViewById(R.id.error_tv);

        recyclerView.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        getLanguageApi();
        recycleOnClick();
        search_et.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }
            @Override
            public void afterTextChanged(Editable s)
            {
                try
                {
                    String text = search_et.getText().toString().trim().toLowerCase(Locale.getDefault());
                    int length = search_et.getText().length();
                    // Each edit hands the adapter the lowercase, trimmed text and the raw length.
                    // If text changes before the first reply there is no adapter yet, and the
                    // empty catch ignores that edit.
                    countryCodeAdapter.filter(text,length);
                    if(text.equalsIgnoreCase(""))
                    {
                        remove_search_iv.setVisibility(View.GONE);
                    }
                    else
                    {
                        remove_search_iv.setVisibility(View.VISIBLE);
                    }
                }
                catch (Exception e)
                {

                }
            }
        });
    }
    private void getLanguageApi()
    {
        if (Utils.isNetworkAvailable(context))
        {
            urlParameter = new HashMap<>();
            vollyApiActivity=null;
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity,"user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity,"mobile_auth_token"));
            vollyApiActivity = new VollyApiActivity (this,this, urlParameter,"designations",133);
        }
        else
        {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recyclerView.setVisibility(View.GONE);
        }
    }
    @Override
    public void getSuccessResponce(JSONObject response, int serviceCode)
    {
        try
        {
            String msg = response.optString("msg");
            switch (serviceCode)
            {
                case 133:
                    if(response.optString("status").equalsIgnoreCase("1"))
                    {
                        JSONArray jsonArray = response.getJSONArray("details");
                        modelArrayList.clear();
                        for(int i=0; i < jsonArray.length(); i++)
                        {
                            JSONObject object = jsonArray.getJSONObject(i);

                            work_id = CommonUtility.checkString(object.optString("work_id"));
                            work_name = CommonUtility.checkString(object.optString("work_title"));

                            CountryCodeModel model = new CountryCodeModel();
                            // Designations reuse CountryCodeModel: work_id is stored as the
                            // country id and work_title as the country name.
                            model.setCountry_id(work_id);
                            model.setCountry_name(work_name);

                            modelArrayList.add(model);
                        }
                        countryCodeAdapter = new GetDesignationListAdapter(activity, modelArrayList);
                        recyclerView.setAdapter(countryCodeAdapter);
                    }
                    else if(response.optString("status").equalsIgnoreCase("4"))
                    {
                        logoutFromApp(context,msg);
                    }
                    else
                    {
                        showToast(msg);
                    }
                    break;

                default:
                    break;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }finally {
            // Runs after every reply, including logout, error statuses and parse failures. An
            // empty list shows "No Data Found"; for example, a first reply with status other than
            // "1" leaves the list empty, so the message appears.
            if(modelArrayList!=null && modelArrayList.size()<=0)
            {
                error_tv.setVisibility(View.VISIBLE);
                error_tv.setText("No Data Found");
                recyclerView.setVisibility(View.GONE);
            }
            else
            {
                error_tv.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getErrorResponce(String error, int serviceCode)
    {

    }
    private void recycleOnClick() {
        recyclerView.addOnItemTouchListener(new RecyclerOnClickListener(this, recyclerView, new RecyclerOnClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try
                {
                    View view1 = getCurrentFocus();
                    if (view1 != null)
                    {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                    }
                }
                catch (Exception e){

                }
                // The choice goes into static fields, not the result Intent, so the caller has to
                // read Constant after RESULT_OK.
                Constant.designation_name = modelArrayList.get(position).getCountry_name();
                Constant.designation_id = modelArrayList.get(position).getCountry_id();
                Intent returnIntent = new Intent();
                setResult(RESULT_OK, returnIntent);
                finish();
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.back_img:
                onBackPressed();
                break;

            // Clearing the text fires the text watcher, which filters with an empty string and
            // hides the clear icon.
            case R.id.remove_search_iv:
                search_et.setText("");
                Utils.hideKeyboard(activity);
                break;
        }
    }
}
