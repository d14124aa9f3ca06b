/*
 * Screen that lists countries, states or cities, lets the user check entries, and saves the choice
 * into shared Constant fields. The int extra "data" picks the level. A value of 5 requests the
 * states of Constant.location_id, 6 requests the cities of Constant.opportunity_state_id, and any
 * other value requests countries, including no extras at all, which leaves -1. The saved id string
 * of that same level decides which rows start checked, and getSuccessResponce turns each id/name
 * pair of the reply into a model. Checkbox changes arrive through itemClick, search text goes to
 * the adapter's filter, and save writes comma-joined ids and names for the level before finishing
 * with RESULT_OK.
 */
package com.evrevio.Opportunities;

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

import com.evrevio.Adapter.Opportunities.LocationOpportunityListAdapter;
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
 * Requests for countries, states and cities use codes 12, 8 and 9, and getSuccessResponce parses
 * all three in one shared branch.
 */
public class LocationOpportunityListActivity extends SuperActivity implements RecyclerInterface {
    Activity activity;
    LocationOpportunityListAdapter adapter;
    ImageView back_img;
    Context context;
    /**
     * Every level is stored in the country id and name fields of the model, so states and cities
     * reuse the country getters and setters.
     */
    public ArrayList<AddWorkDataModel> modelArrayList;
    RecyclerView recylerview;
    ImageView remove_search_iv;
    TextView save_btn;
    EditText search_et;
    TextView title_tv;
    HashMap<String, String> urlParameter;
    VollyApiActivity vollyApiActivity;
    // 5: state list, 6: city list, anything else: country list
    int from = -1;
    /**
     * Replaced in initlization by a fixed-size Arrays.asList view; afterwards it is only queried
     * with contains.
     */
    List<String> selectedIDList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_oppertunity_list);
        activity = this;
        context = this;
        initlization();
    }

    private void getIntentData() {
        if (getIntent().getExtras() != null) {
            // getInt yields 0 when extras exist without a "data" key, which selects countries just
            // as the -1 default does.
            this.from = getIntent().getExtras().getInt("data");
        }
    }

    private void initlization() {
        this.back_img = (ImageView) findViewById(R.id.back_img);
        this.title_tv = (TextView) findViewById(R.id.title_tv);
        this.search_et = (EditText) findViewById(R.id.search_et);
        this.remove_search_iv = (ImageView) findViewById(R.id.remove_search_iv);
        // Must run before the checks on from below, since both the preselection and the request
        // are chosen by it.
        getIntentData();
        this.save_btn = (TextView) findViewById(R.id.save_btn);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recylerview);
        this.recylerview = recyclerView;
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
        this.recylerview.setLayoutManager(layoutManager);
        this.modelArrayList = new ArrayList<>();
        // Empty adapter so the view has one before the reply; getSuccessResponce swaps in a new
        // adapter over the same list.
        this.adapter = new LocationOpportunityListAdapter(this.modelArrayList, this.context, this);
        this.recylerview.setAdapter(this.adapter);
        this.back_img.setOnClickListener(this);
        this.save_btn.setOnClickListener(this);
        this.remove_search_iv.setOnClickListener(this);
        // Preselection uses the saved ids of the level that is shown.
        if (this.from == 5) {
            // Concatenating with "" turns a null field into the text "null", so split runs without
            // a NullPointerException.
            this.selectedIDList = Arrays.asList(("" + Constant.opportunity_state_id).split(","));
        } else if (this.from == 6) {
            this.selectedIDList = Arrays.asList(("" + Constant.opportunity_city_id).split(","));
        } else {
            this.selectedIDList = Arrays.asList(Constant.location_id.split(","));
        }
        // Title and request follow the same level choice as the preselection above.
        int i = this.from;
        if (i == 5) {
            this.title_tv.setText("State");
            StateCityCodeApi();
        } else if (i == 6) {
            this.title_tv.setText("City");
            StateCityCodeApi();
        } else {
            this.title_tv.setText("Country");
            countryCodeApi();
        }
        this.search_et.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                try {
                    // Trimmed, default-locale lowercased text goes to the filter along with the
                    // raw text's length; exceptions from filtering or view updates are caught and
                    // ignored.
                    String text = LocationOpportunityListActivity.this.search_et.getText().toString().trim().toLowerCase(Locale.getDefault());
                    LocationOpportunityListActivity.this.adapter.filter(text, LocationOpportunityListActivity.this.search_et.getText().length());
                    // An empty query hides the clear icon and shows save.
                    if (text.equalsIgnoreCase("")) {
                        LocationOpportunityListActivity.this.remove_search_iv.setVisibility(View.GONE);
                        LocationOpportunityListActivity.this.save_btn.setVisibility(View.VISIBLE);
                        return;
                    }
                    LocationOpportunityListActivity.this.remove_search_iv.setVisibility(View.VISIBLE);
                    // With a query present, save hides only if no rows were loaded at all; the
                    // filter's match count is not consulted.
                    if (LocationOpportunityListActivity.this.modelArrayList.size() == 0) {
                        LocationOpportunityListActivity.this.save_btn.setVisibility(View.GONE);
                    } else {
                        LocationOpportunityListActivity.this.save_btn.setVisibility(View.VISIBLE);
                    }
                } catch (Exception unused) {
                }
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
    }

    /**
     * Country request: offline shows a toast and sends nothing; code 12 routes the reply to the
     * list branch.
     */
    private void countryCodeApi() {
        if (Utils.isNetworkAvailable(this.context)) {
            this.urlParameter = new HashMap<>();
            this.urlParameter.put("user_id", CommonUtility.getGlobalString(this.activity, "user_id"));
            this.urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this.activity, "mobile_auth_token"));
            this.vollyApiActivity = null;
            this.vollyApiActivity = new VollyApiActivity(this, this, this.urlParameter, "country-code", 12);
            return;
        }
        showToast(getResources().getString(R.string.MSG_INTERNETERROR));
    }

    /**
     * Called only for levels 5 and 6. The parent id comes from the previously saved level, so
     * states need Constant.location_id and cities need Constant.opportunity_state_id set
     * beforehand; a comma-joined multi-selection such as "3,7" is sent as that whole string.
     */
    private void StateCityCodeApi() {
        if (Utils.isNetworkAvailable(this.context)) {
            this.urlParameter = new HashMap<>();
            this.urlParameter.put("user_id", CommonUtility.getGlobalString(this.activity, "user_id"));
            this.urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this.activity, "mobile_auth_token"));
            this.vollyApiActivity = null;
            if (this.from == 5) {
                this.urlParameter.put("country_id", "" + Constant.location_id);
                this.vollyApiActivity = new VollyApiActivity(this, this, this.urlParameter, "states-list", 8);
            } else {
                this.urlParameter.put("state_id", "" + Constant.opportunity_state_id);
                this.vollyApiActivity = new VollyApiActivity(this, this, this.urlParameter, "cities-list", 9);
            }
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    private void addOrganisationApi() {
        if (Utils.isNetworkAvailable(this.context)) {
            this.urlParameter = new HashMap<>();
            this.urlParameter.put("user_id", CommonUtility.getGlobalString(this.activity, "user_id"));
            this.urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(this.activity, "mobile_auth_token"));
            this.urlParameter.put("skill_name", this.search_et.getText().toString().trim());
            this.vollyApiActivity = null;
            this.vollyApiActivity = new VollyApiActivity(this.activity, this, this.urlParameter, "add-skill", 156);
            return;
        }
        showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        this.recylerview.setVisibility(View.GONE);
    }

    /**
     * Back leaves every Constant field untouched; the clear icon empties the search box and so
     * resets the filter through afterTextChanged; save commits the selection; any other id does
     * nothing.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_img) {
            Utils.hideKeyboard(this.activity);
            finish();
        } else if (id != R.id.remove_search_iv) {
            if (id == R.id.save_btn) {
                Utils.hideKeyboard(this.activity);
                // str gathers names and str2 ids, joined with commas in list order; the first
                // checked row is the one met while str is empty. Example: checked rows (1, "A")
                // and (5, "B") give str2 "1,5" and str "A,B".
                String str = "";
                String str2 = str;
                for (int i = 0; i < this.modelArrayList.size(); i++) {
                    if (this.modelArrayList.get(i).isSelected()) {
                        if (str.equalsIgnoreCase("")) {
                            String country_id = this.modelArrayList.get(i).getCountry_id();
                            str = this.modelArrayList.get(i).getCountry_name();
                            str2 = country_id;
                        } else {
                            str2 = str2 + "," + this.modelArrayList.get(i).getCountry_id();
                            str = str + "," + this.modelArrayList.get(i).getCountry_name();
                        }
                    }
                }
                // With nothing checked, the screen stays open with a toast, showing the same
                // select_one_country message at every level.
                if (str == null) {
                    showToast(getResources().getString(R.string.select_one_country));
                } else if (str.equalsIgnoreCase("")) {
                    showToast(getResources().getString(R.string.select_one_country));
                } else {
                    // Each level writes only its own pair of fields: 5 the state fields, 6 the
                    // city fields, and any other value the location fields used for countries.
                    int i2 = this.from;
                    if (i2 == 5) {
                        Constant.opportunity_state_name = str;
                        Constant.opportunity_state_id = str2;
                    } else if (i2 == 6) {
                        Constant.opportunity_city_name = str;
                        Constant.opportunity_city_id = str2;
                    } else {
                        Constant.location_name = str;
                        Constant.location_id = str2;
                    }
                    // The caller gets an empty intent with RESULT_OK; the chosen values live in
                    // Constant.
                    setResult(RESULT_OK, new Intent());
                    finish();
                }
            }
        } else {
            Utils.hideKeyboard(this.activity);
            this.search_et.setText("");
        }
    }

    public void getErrorResponce(String str, int i) {

    }

    /**
     * Each reply is logged; status "1" is success, "4" logs out with msg, and anything else shows
     * msg as a toast.
     */
    public void getSuccessResponce(JSONObject jSONObject, int i) {
        try {
            showLog("JSONObject" + jSONObject);
            String msg = jSONObject.optString("msg");
            // 8: states, 9: cities, 12: countries, 156: add skill
            if (i == 8 || i == 9 || i == 12) {
                if (jSONObject.optString("status").equalsIgnoreCase("1")) {
                    // getJSONArray throws when "details" is missing or not an array; the outer
                    // catch only prints it.
                    JSONArray jSONArray = jSONObject.getJSONArray("details");
                    for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                        JSONObject jSONObject2 = jSONArray.getJSONObject(i2);
                        AddWorkDataModel addWorkDataModel = new AddWorkDataModel();
                        // Each element supplies "id" and "name", cleaned by checkString and stored
                        // in the country fields whatever the level.
                        addWorkDataModel.setCountry_id(CommonUtility.checkString(jSONObject2.optString("id")));
                        addWorkDataModel.setCountry_name(CommonUtility.checkString(jSONObject2.optString("name")));
                        // A row starts checked when its cleaned id exactly equals one of the
                        // preselected ids, e.g. "7" matches a saved "3,7".
                        if (this.selectedIDList.contains(CommonUtility.checkString(jSONObject2.optString("id")))) {
                            addWorkDataModel.setSelected(true);
                        } else {
                            addWorkDataModel.setSelected(false);
                        }
                        this.modelArrayList.add(addWorkDataModel);
                    }
                    // A fresh adapter is set over the same list rather than notifying the old one.
                    LocationOpportunityListAdapter locationOpportunityListAdapter = new LocationOpportunityListAdapter(this.modelArrayList, this.activity, this);
                    this.adapter = locationOpportunityListAdapter;
                    this.recylerview.setAdapter(locationOpportunityListAdapter);
                } else if (jSONObject.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(this.context, msg);
                } else {
                    showToast(msg);
                }
            } else if (i == 156) {
                if (jSONObject.optString("status").equalsIgnoreCase("1")) {
                    JSONObject details = jSONObject.optJSONObject("details");
                    String skill_id = CommonUtility.checkString(details.optString("skill_id"));
                    Constant.location_name = CommonUtility.checkString(details.optString("skill_name"));
                    Constant.location_id = skill_id;
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else if (jSONObject.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(this.context, msg);
                } else {
                    showToast(msg);
                }
            }
        } catch (Exception exception) {
            // A failure partway through leaves earlier rows in modelArrayList without installing
            // an adapter for them.
            exception.printStackTrace();
        }
    }

    /**
     * The action names the new state: "true" or "false", in any letter case, sets the flag at
     * index i of modelArrayList, and other actions change nothing. Unlike the skills screen, there
     * is no toggle and no notifyItemChanged here.
     */
    public void itemClick(int i, String str) {
        if (str.equalsIgnoreCase("true")) {
            this.modelArrayList.get(i).setSelected(true);
        } else if (str.equalsIgnoreCase("false")) {
            this.modelArrayList.get(i).setSelected(false);
        }
    }
}
