/*
 * Lets the user pick countries, or wards when started with the extra "data" set to 5, shown as
 * removable chips, and copies the picks into Constant.locationList or Constant.wardlocationList
 * when saved. The starting picks are copied from that static list into tagList. onBindData then
 * fetches "countries-list" (code 7) or "wards-list" (code 165, filtered by the ids in
 * Constant.locationList). The reply keeps only entries whose id is not already picked. Adding a
 * row moves it from the results into tagList, and closing a chip drops it from tagList and fetches
 * the list again so the item can reappear.
 */
package com.evrevio.Activity.Pages.Jobs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.evrevio.Adapter.Pages.Jobs.PageLocationListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.CountryCodeModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;
import com.evrevio.network.SuperActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class LocationPageListActivity extends SuperActivity implements RecyclerInterface {


    Context context;
    Activity activity;
    EditText search_et;
    TextView toolbar_tv;
    ScrollView scrollView;
    RecyclerView recyclerView;
    TextView error_tv, add_tv,save_done;
    ArrayList<CountryCodeModel> modelArrayList;
    PageLocationListAdapter adapter = null;
    VollyApiActivity vollyApiActivity = null;
    ImageView back_img, remove_search_iv;
    ChipGroup chipGroup;
    int lastposition;
    int page_no = 1;
    /**
     * Stays -1 without extras. The value 5 selects ward mode for the title, source list, endpoint
     * and save target, and any other value means country mode.
     */
    int flag_state_ward =-1;

    HashMap<String, String> urlParameter;
    String value_of_sarch_bar = "";
    /**
     * Current selection, drawn as chips and used to leave picked ids out of the results. Nothing
     * in the static lists changes until save.
     */
    List<CountryCodeModel> tagList = new ArrayList<>();
    List<CountryCodeModel> wardtagList= new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_page_list);
        activity = this;
        context = this;

        back_img = findViewById(R.id.back_img);
        add_tv =  findViewById(R.id.add_tv);
        toolbar_tv =  findViewById(R.id.toolbar_tv);
        chipGroup = findViewById(R.id.tag_group);
        save_done =  findViewById(R.id.save_done);
        save_done.setOnClickListener(this);
        search_et =  findViewById(R.id.search_et);
        remove_search_iv =  findViewById(R.id.remove_search_iv);
        remove_search_iv.setOnClickListener(this);
        back_img.setOnClickListener(this);
        add_tv.setOnClickListener(this);

        modelArrayList = new ArrayList<>();
        scrollView = (ScrollView)findViewById(R.id.scrollView);
        recyclerView = findViewById(R.id.recyclerView);
        error_tv = findViewById(R.id.error_tv);


        if (getIntent().getExtras()!=null){
            // Bundle.getInt returns 0 when "data" is absent, so such extras give country mode with
            // the "Ward/Country" title.
            flag_state_ward = getIntent().getExtras().getInt("data");
            if(flag_state_ward == 5){
                toolbar_tv.setText("Add Ward");
            }else {
                toolbar_tv.setText("Ward/Country");
            }
        }


        if(flag_state_ward==5){
            // Seeds the selection from the saved static list for the current mode.
            alreadyList(Constant.wardlocationList);
        }else {
            alreadyList(Constant.locationList);
        }

        page_no=1;
        // The request is sent before the adapter below exists, and the reply always installs its
        // own adapter.
        onBindData(false);
        setVisivility();
        setTag();
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new PageLocationListAdapter(activity, modelArrayList, this);
        recyclerView.setAdapter(adapter);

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

                    // Passes the trimmed, lower-cased text together with the untrimmed length. For
                    // example, "  In " gives "in" and 5.
                    String text = search_et.getText().toString().trim().toLowerCase(Locale.getDefault());
                    int i = search_et.getText().length();
                    adapter.filter(text, i);
                    if (text.equalsIgnoreCase("")) {
                        remove_search_iv.setVisibility(View.GONE);
                    } else {
                        remove_search_iv.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {

                }

            }
        });
    }

    /**
     * Appends each saved item to tagList, adding the same objects rather than copies. An empty
     * list leaves tagList unchanged.
     */
    private void alreadyList(List<CountryCodeModel> locationList) {

        if (locationList.size()>0){
            for(int i=0;i<locationList.size();i++){
                tagList.add(locationList.get(i));
            }
        }
    }

    /**
     * The chip area is shown only while at least one item is selected.
     */
    private void setVisivility() {
        if (tagList.size()>0){
            scrollView.setVisibility(View.VISIBLE);
        }else {
            scrollView.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the stored credentials to "countries-list", or to "wards-list" in ward mode. With no
     * network it shows a toast and an error text in place of the list, and sends nothing.
     */
    private void onBindData(boolean fromLoad) {

        if (Utils.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));

            vollyApiActivity = null;

            if(flag_state_ward==5){
                String country_id = "";
                for (int i=0;i< Constant.locationList.size();i++){
                   // Each country id is prefixed with a comma, so ids 3 and 8 give ",3,8". The ids
                   // come from the saved Constant.locationList, not from this screen's tagList.
                   country_id = country_id+","+Constant.locationList.get(i).getCountry_id();
                }
                urlParameter.put("country_id",country_id);
                vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "wards-list", 165, fromLoad);
            }else {
                vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "countries-list", 7, fromLoad);
            }

        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
            error_tv.setVisibility(View.VISIBLE);
            error_tv.setText("Internet is not connected");
            recyclerView.setVisibility(View.GONE);
        }

    }



    @Override
    public void getSuccessResponce(JSONObject response, int requestCode) {

        try {

            String msg = response.optString("msg");
            switch (requestCode) {
                // Both endpoints return id, name and flag, so they share one parser. The id is
                // stored as country_id even for wards.
                case 7:
                case 165:
                    if (response.optString("status").equalsIgnoreCase("1")) {

                        JSONArray contentJsonArray = response.getJSONArray("details");
                        // Results are rebuilt from scratch on every reply.
                        modelArrayList.clear();
                        for (int k = 0; k < contentJsonArray.length(); k++) {
                            JSONObject pageDetailsJsonObject = contentJsonArray.getJSONObject(k);
                            CountryCodeModel model  = new CountryCodeModel();
                            model.setCountry_id(pageDetailsJsonObject.optString("id"));
                            model.setCountry_name(pageDetailsJsonObject.optString("name"));
                            model.setName(pageDetailsJsonObject.optString("name"));
                            model.setImage(pageDetailsJsonObject.optString("flag"));

                            boolean isTrue = false;

                            // Leaves out any entry whose id already matches a selected tag,
                            // compared as text ignoring case, so a pick is never listed twice.
                            if (tagList.size()>0){
                                for (int j=0;j<tagList.size();j++){
                                    if (tagList.get(j).getCountry_id().equalsIgnoreCase(pageDetailsJsonObject.optString("id")+"")){
                                        isTrue  = true;
                                        break;
                                    }
                                }
                            }
                            if (isTrue==false){
                                modelArrayList.add(model);
                            }
                        }
                        // A new adapter is installed for each reply, and the text in the search
                        // box is not applied to it here.
                        adapter = new PageLocationListAdapter(activity, modelArrayList, this);
                        recyclerView.setAdapter(adapter);
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.remove_search_iv:
                search_et.setText("");
                Utils.hideKeyboard(activity);
                break;

            case R.id.save_done:

                // Save replaces the static list for the current mode with the selection. The
                // result Intent carries no extras, so the picks travel only through that static
                // list.
                if (flag_state_ward==5 ){
                    setList(Constant.wardlocationList);
                }else {
                    setList( Constant.locationList);
                }

                Intent in =   new Intent();
                setResult(RESULT_OK,in);
                finish();
                break;
        }
    }

    /**
     * Clears the target list and then copies every tag into it, so an empty selection leaves it
     * empty. For example, tags [A, B] over a saved [C] give [A, B].
     */
    private void setList(List<CountryCodeModel> locationList) {
        if (tagList.size()>0){
            locationList.clear();
            for(int i=0;i<tagList.size();i++){
                locationList.add(tagList.get(i));
            }
        }else {
            locationList.clear();
        }
    }

    @Override
    public void getErrorResponce(String response, int status) {

    }

    @Override
    public void itemClick(int pos, String value) {

        if (value.equalsIgnoreCase("add")) {
            Utils.hideKeyboard(activity);
            lastposition = pos;
            CountryCodeModel model = new CountryCodeModel();
            model.setCountry_id(modelArrayList.get(pos).getCountry_id());
            model.setName(modelArrayList.get(pos).getName());
            tagList.add(model);
            setTag();
            setVisivility();
            // The search text is saved and cleared, then restored after the new adapter is set.
            // Restoring it fires afterTextChanged, which filters the new adapter with the same
            // query.
            String searchText = search_et.getText().toString().trim();
            search_et.setText("");

            for(int i=0;i<=modelArrayList.size();i++){
                if(modelArrayList.get(i).getCountry_id().equalsIgnoreCase(model.getCountry_id())){
                    modelArrayList.remove(i);
                    break;
                }
            }
            adapter = new PageLocationListAdapter(activity, modelArrayList, this);
            recyclerView.setAdapter(adapter);
            search_et.setText(searchText);
            search_et.requestFocus(search_et.length());
        }
    }



    /**
     * Rebuilds every chip from tagList, so it can be called after any change to the selection.
     */
    private void setTag() {
        chipGroup.removeAllViews();

        for (int i=0;i<tagList.size();i++){
            final String tagName = tagList.get(i).getName() ;

            final Chip chip = new Chip(this);
            int paddingDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
            chip.setPadding(5,5,5,5);
            chip.setText(tagName);
            chip.setTextSize(12);
            chip.setTextColor(getResources().getColor(R.color.white));
            chip.setChipBackgroundColorResource(R.color.back_black);
            chip.setCloseIconResource(R.mipmap.nav_white_close);
            chip.setCloseIconEnabled(true);

            chip.setOnCloseIconClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Removes the first tag whose name matches the chip text, ignoring case. If
                    // two picks share a name, the earlier one is removed.
                    for (int j =0;j<tagList.size();j++){
                        if(tagList.get(j).getName().equalsIgnoreCase(tagName)){
                            tagList.remove(j);
                            break;
                        }
                    }
                    chipGroup.removeView(chip);
                    // Clearing the search and reloading page 1 brings the removed item back into
                    // the results, since it is no longer in tagList.
                    search_et.setText("");
                    page_no=1;
                    onBindData(false);
                    setVisivility();
                }
            });
            chipGroup.addView(chip);

        }
    }


}
