/*
 * Lets the user view and edit a demographic profile made of country, state, city, ward, two
 * address lines and a zip code. On creation it fills the location fields from values cached in
 * global storage, then asks the server for the saved details; the success callback overwrites the
 * views, the cache and the static fields on Constant. Country, state, city and ward are chosen on
 * separate list screens started for a result, and the choice comes back through Constant, which
 * onActivityResult reads. Saving first checks that country, state and city are filled, in that
 * order, then posts the Constant ids and names together with the typed address fields.
 */
package com.evrevio.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.paris.Paris;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Interface.DialogItemClickInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;
import com.evrevio.network.SuperActivity;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Serves both as the click listener for its rows and as the receiver of network callbacks, since
 * it passes itself to every setOnClickListener and VollyApiActivity call.
 */
public class EditDemographicActivity extends SuperActivity implements DialogItemClickInterface {
    Activity activity;
    Context context;
    VollyApiActivity vollyApiActivity;
    private ImageView back_img;
    /**
     * Replaced by a new map on every request, so parameters built for a load never carry into a
     * save.
     */
    HashMap<String, String> urlParameter;

    /**
     * Request codes for the picker screens; onActivityResult branches on them to learn which field
     * was picked. SELECT_STATE and SELECT_WARD are also sent to StateListActivity as the "data"
     * extra, so that one screen receives 5 when opened for a state and 7 when opened for a ward.
     */
    int SELECT_COUNTRY=4;
    int SELECT_STATE=5;
    int SELECT_CITY=6;
    int SELECT_WARD=7;


    private EditText zipcode_et;
    private EditText address2_et;
    private EditText address1_et;
    private TextView country_et;
    private TextView state_et;
    private TextView city_et;
    private TextView ward_tv;
    private TextView ward_required;
    private TextView country_required;
    private TextView state_required;
    private TextView city_required;
    private RelativeLayout country_lin;
    private RelativeLayout state_lin;
    private RelativeLayout city_lin;
    private RelativeLayout ward_lin;

    private LinearLayout linear_demograph_ward;

    private RelativeLayout rel_editDemo_ward;
    private TextView save_change_tv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_demographic);

        activity=this;
        context=this;
        back_img = (ImageView)findViewById(R.id.back_img);

        zipcode_et = (EditText)findViewById(R.id.zipcode_et);
        address2_et = (EditText)findViewById(R.id.address2_et);
        address1_et = (EditText)findViewById(R.id.address1_et);

        country_et = (TextView)findViewById(R.id.country_et);
        state_et = (TextView)findViewById(R.id.state_et);
        city_et = (TextView)findViewById(R.id.city_et);
        ward_tv = (TextView)findViewById(R.id.ward_tv);
        ward_required = (TextView)findViewById(R.id.ward_required);
        save_change_tv = (TextView)findViewById(R.id.save_change_tv);

        country_required = (TextView)findViewById(R.id.country_required);
        state_required = (TextView)findViewById(R.id.state_required);
        city_required = (TextView)findViewById(R.id.city_required);

        country_lin = (RelativeLayout) findViewById(R.id.country_lin);
        state_lin = (RelativeLayout) findViewById(R.id.state_lin);
        city_lin = (RelativeLayout) findViewById(R.id.city_lin);
        ward_lin = (RelativeLayout)findViewById(R.id.ward_lin);

        // Each pair is prefilled only when a name was cached; the id is copied along with it so
        // Constant holds a matching name and id for a save, even if the server load never answers.
        if(!CommonUtility.getGlobalString(activity,"country_name").equalsIgnoreCase("")){
            country_et.setText(CommonUtility.getGlobalString(activity,"country_name"));
            Constant.country_name =CommonUtility.getGlobalString(activity,"country_name");
            Constant.country_id =  CommonUtility.getGlobalString(activity,"country_id");
        }
        if(!CommonUtility.getGlobalString(activity,"state_name").equalsIgnoreCase("")){
            state_et.setText(CommonUtility.getGlobalString(activity,"state_name"));
            Constant.state_name =CommonUtility.getGlobalString(activity,"state_name");
            Constant.state_id =  CommonUtility.getGlobalString(activity,"state_id");
        }
        if(!CommonUtility.getGlobalString(activity,"city_name").equalsIgnoreCase("")){
            city_et.setText(CommonUtility.getGlobalString(activity,"city_name"));
            Constant.city_name =CommonUtility.getGlobalString(activity,"city_name");
            Constant.city_id =  CommonUtility.getGlobalString(activity,"city_id");
        }
        back_img.setOnClickListener(this);
        country_lin.setOnClickListener(this);
        state_lin.setOnClickListener(this);
        city_lin.setOnClickListener(this);
        save_change_tv.setOnClickListener(this);
        ward_lin.setOnClickListener(this);

        // Runs after the cache prefill, so a successful response replaces the cached values rather
        // than being overwritten by them.
        getDemographicDetailApi();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;
            case R.id.country_lin:
                Utils.hideKeyboard(activity);
                Intent intent = new Intent(activity,CountryListActivity.class);
                startActivityForResult(intent,SELECT_COUNTRY);
                // Zero enter and exit animations make the picker appear with no transition.
                activity.overridePendingTransition(0,0);
                break;
            case R.id.state_lin:
                Utils.hideKeyboard(activity);
                // A state can only be picked once a country is shown; with an empty country the
                // country row gets the error style and its required label instead of the list
                // opening.
                if(!country_et.getText().toString().trim().equalsIgnoreCase("")) {
                    Intent intent1 = new Intent(activity,StateListActivity.class);
                    intent1.putExtra("data",SELECT_STATE);
                    startActivityForResult(intent1,SELECT_STATE);
                    activity.overridePendingTransition(0,0);
                } else {
                    Paris.style(country_lin).apply(R.style.errorBorder);
                    country_required.setVisibility(View.VISIBLE);

                }
                break;
            case R.id.city_lin:
                Utils.hideKeyboard(activity);
                // The same rule one level down: a city list needs a state, otherwise the state row
                // is marked as an error.
                if(!state_et.getText().toString().trim().equalsIgnoreCase("")) {
                    Intent intent2 = new Intent(activity,CityListActivity.class);
                    startActivityForResult(intent2,SELECT_CITY);
                    activity.overridePendingTransition(0,0);
                } else {
                    Paris.style(state_lin).apply(R.style.errorBorder);
                    state_required.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ward_lin:
                Utils.hideKeyboard(activity);
                // The ward picker reuses StateListActivity and depends only on the country being
                // set, not on state or city. Its error is shown by swapping the country row's
                // background drawable rather than by applying the Paris style.
                if(!country_et.getText().toString().trim().equalsIgnoreCase("")) {
                    Intent intent2 = new Intent(activity,StateListActivity.class);
                    intent2.putExtra("data",SELECT_WARD);
                    startActivityForResult(intent2,SELECT_WARD);
                    activity.overridePendingTransition(0,0);
                } else {
                    country_lin.setBackgroundResource(R.drawable.border_red);
                    country_required.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.save_change_tv:
                Utils.hideKeyboard(activity);
                // Nothing is sent unless validation passes; validation also marks the first empty
                // field.
                if (validateFields()) {
                    demographicApi();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks the three fields in order and stops at the first empty one, so at most one error is
     * shown per tap. Example: country "X", state "", city "" styles only the state row, focuses
     * its label and returns false without looking at city. Ward and the address fields are not
     * checked.
     */
    private boolean validateFields() {
        String country = country_et.getText().toString().trim();
        String state = state_et.getText().toString().trim();
        String city = city_et.getText().toString().trim();
        ward_tv.getText().toString().trim();

        if (country.length() == 0 || country == null || country.equalsIgnoreCase("")) {
            Paris.style(country_lin).apply(R.style.errorBorder);
            country_required.setVisibility(View.VISIBLE);
            country_required.requestFocus();
            return false;
        } else if (state.length() == 0 || state == null || state.equalsIgnoreCase("")) {
            Paris.style(state_lin).apply(R.style.errorBorder);
            state_required.setVisibility(View.VISIBLE);
            state_required.requestFocus();
            return false;
        } else if (city.length() == 0 || city == null || city.equalsIgnoreCase("")) {
            Paris.style(city_lin).apply(R.style.errorBorder);
            city_required.setVisibility(View.VISIBLE);
            city_required.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * Loads the saved demographic details for the stored user id and token; with no network it
     * only shows the internet error toast.
     */
    private void getDemographicDetailApi() {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity,"user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity,"mobile_auth_token"));
            vollyApiActivity = null;
            // 139 tags this request, and getSuccessResponce treats that code as the load case.
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "get-demographic", 139);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    private void demographicApi() {
        if(CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id",CommonUtility.getGlobalString(activity,"user_id"));
            urlParameter.put("mobile_auth_token",CommonUtility.getGlobalString(activity,"mobile_auth_token"));
            // Ids and names come from Constant, not from the text views, so they reflect the last
            // picker choice or the last server load; the views only display the names.
            urlParameter.put("country_id",Constant.country_id+"");
            urlParameter.put("country_name",Constant.country_name+"");
            urlParameter.put("state_id",Constant.state_id+"");
            urlParameter.put("state_name",Constant.state_name+"");
            urlParameter.put("city_id",Constant.city_id+"");
            urlParameter.put("city_name",Constant.city_name+"");
            urlParameter.put("ward_id",Constant.ward_id+"");
            urlParameter.put("ward_name",Constant.ward_name+"");
            // Address lines and zip code are sent as typed, trimmed, with no validation.
            urlParameter.put("address1",address1_et.getText().toString().trim()+"");
            urlParameter.put("address2",address2_et.getText().toString().trim()+"");
            urlParameter.put("zip_code",zipcode_et.getText().toString().trim()+"");
            vollyApiActivity=null;
            // 13 tags this request as the save case in getSuccessResponce.
            vollyApiActivity = new VollyApiActivity(context,this,urlParameter,"demographic",13);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    @Override
    public void getSuccessResponce(JSONObject jsonObject, int functionTYpe) {
        try {
            String msg = jsonObject.optString("msg");
            switch (functionTYpe) {
                // save demographic details
                case 13:
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        Toast.makeText(activity, "" + msg, Toast.LENGTH_SHORT).show();
                        JSONObject jsonObject1 = jsonObject.optJSONObject("details");
                        // A successful save stores only country, state and city back into the
                        // cache; the ward, address and zip cache entries are not touched in this
                        // branch.
                        CommonUtility.setGlobalString(activity, "country_name", CommonUtility.checkString(jsonObject1.optString("country_name")));
                        CommonUtility.setGlobalString(activity, "country_id", CommonUtility.checkString(jsonObject1.optString("country_id")));
                        CommonUtility.setGlobalString(activity, "state_name", CommonUtility.checkString(jsonObject1.optString("state_name")));
                        CommonUtility.setGlobalString(activity, "state_id", CommonUtility.checkString(jsonObject1.optString("state_id")));
                        CommonUtility.setGlobalString(activity, "city_name", CommonUtility.checkString(jsonObject1.optString("city_name")));
                        CommonUtility.setGlobalString(activity, "city_id", CommonUtility.checkString(jsonObject1.optString("city_id")));
                        // Views and Constant are refilled from the cache just written, so all
                        // three end up holding the same values.
                        country_et.setText(CommonUtility.getGlobalString(activity, "country_name"));
                        state_et.setText(CommonUtility.getGlobalString(activity, "state_name"));
                        city_et.setText(CommonUtility.getGlobalString(activity, "city_name"));
                        Constant.country_id = CommonUtility.getGlobalString(activity,"country_id");
                        Constant.state_id = CommonUtility.getGlobalString(activity,"state_id");
                        Constant.city_id = CommonUtility.getGlobalString(activity,"city_id");
                        Constant.country_name = CommonUtility.getGlobalString(activity,"country_name");
                        Constant.state_name = CommonUtility.getGlobalString(activity,"state_name");
                        Constant.city_name = CommonUtility.getGlobalString(activity,"city_name");

                    } else if (jsonObject.optString("status").equalsIgnoreCase("0")) {
                        showToast(msg);
                    } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                // load demographic details
                case 139:
                    // Unlike the save branch, this stores all eleven detail fields and also fills
                    // the address, ward and zip views.
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        JSONObject jsonObject1 = jsonObject.optJSONObject("details");
                        CommonUtility.setGlobalString(activity, "country_name", CommonUtility.checkString(jsonObject1.optString("country_name")));
                        CommonUtility.setGlobalString(activity, "country_id", CommonUtility.checkString(jsonObject1.optString("country_id")));
                        CommonUtility.setGlobalString(activity, "state_name", CommonUtility.checkString(jsonObject1.optString("state_name")));
                        CommonUtility.setGlobalString(activity, "state_id", CommonUtility.checkString(jsonObject1.optString("state_id")));
                        CommonUtility.setGlobalString(activity, "city_name", CommonUtility.checkString(jsonObject1.optString("city_name")));
                        CommonUtility.setGlobalString(activity, "city_id", CommonUtility.checkString(jsonObject1.optString("city_id")));
                        CommonUtility.setGlobalString(activity, "ward_name", CommonUtility.checkString(jsonObject1.optString("ward_name")));
                        CommonUtility.setGlobalString(activity, "ward_id", CommonUtility.checkString(jsonObject1.optString("ward_id")));
                        CommonUtility.setGlobalString(activity, "address1", CommonUtility.checkString(jsonObject1.optString("address1")));
                        CommonUtility.setGlobalString(activity, "address2", CommonUtility.checkString(jsonObject1.optString("address2")));
                        CommonUtility.setGlobalString(activity, "zip_code", CommonUtility.checkString(jsonObject1.optString("zip_code")));
                        // Ward values go into Constant straight from the response, while the other
                        // ids and names are read back from the cache a few lines below.
                        Constant.ward_name = CommonUtility.checkString(jsonObject1.optString("ward_name"));
                        Constant.ward_id = CommonUtility.checkString(jsonObject1.optString("ward_id"));

                        country_et.setText(CommonUtility.getGlobalString(activity, "country_name"));
                        state_et.setText(CommonUtility.getGlobalString(activity, "state_name"));
                        city_et.setText(CommonUtility.getGlobalString(activity, "city_name"));
                        address1_et.setText(CommonUtility.getGlobalString(activity, "address1"));
                        address2_et.setText(CommonUtility.getGlobalString(activity, "address2"));
                        ward_tv.setText(CommonUtility.getGlobalString(activity, "ward_name"));
                        zipcode_et.setText(CommonUtility.getGlobalString(activity, "zip_code"));
                        Constant.country_id = CommonUtility.getGlobalString(activity,"country_id");
                        Constant.state_id = CommonUtility.getGlobalString(activity,"state_id");
                        Constant.city_id = CommonUtility.getGlobalString(activity,"city_id");
                        Constant.country_name = CommonUtility.getGlobalString(activity,"country_name");
                        Constant.state_name = CommonUtility.getGlobalString(activity,"state_name");
                        Constant.city_name = CommonUtility.getGlobalString(activity,"city_name");

                    } else if (jsonObject.optString("status").equalsIgnoreCase("0")) {
                        showToast(msg);
                    } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
            }
        }catch (Exception ex){ex.printStackTrace();}
    }

    @Override
    public void getErrorResponce(String errorMsg, int functionTYpe) {

    }

    @Override
    public void dialogItemClick(String id, String value) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
            if(requestCode==SELECT_COUNTRY) {
                // If the view shows "X" and Constant.country_name is still "X", only the text is
                // set again. If the picker stored "Y", the state and city views and their Constant
                // ids and names are cleared, because they belonged to the old country. The
                // comparison ignores case and the spaces around the view text.
                if(country_et.getText().toString().trim().equalsIgnoreCase(Constant.country_name)){
                    country_et.setText(Constant.country_name);
                } else {
                    country_et.setText(Constant.country_name);
                    state_et.setText("");
                    city_et.setText("");
                    Constant.state_id = "";
                    Constant.state_name = "";
                    Constant.city_id = "";
                    Constant.city_name = "";
                }
                // Selecting a country removes any error style and hides the required label that an
                // earlier state tap, ward tap or validation may have shown.
                Paris.style(country_lin).apply(R.style.myEditText);
                country_required.setVisibility(View.GONE);
            } else if(requestCode==SELECT_STATE) {
                // Same logic one level down: a changed state clears only the city, both on screen
                // and in Constant.
                if(state_et.getText().toString().trim().equalsIgnoreCase(Constant.state_name)){
                    state_et.setText(Constant.state_name);
                } else {
                    state_et.setText(Constant.state_name);
                    city_et.setText("");
                    Constant.city_id = "";
                    Constant.city_name = "";
                }
                Paris.style(state_lin).apply(R.style.myEditText);
                state_required.setVisibility(View.GONE);
            }
            else if(requestCode == SELECT_WARD) {
                // Picking a ward clears nothing else, since no field on this screen depends on it,
                // and restores the row's normal background.
                ward_tv.setText(Constant.ward_name);
                ward_lin.setBackgroundResource(R.drawable.background_black);
                ward_required.setVisibility(View.GONE);
            } else  if(requestCode == SELECT_CITY){
                // City is the lowest level, so a new city only updates its own text and error
                // state.
                city_et.setText(Constant.city_name);
                Paris.style(city_lin).apply(R.style.myEditText);
                city_required.setVisibility(View.GONE);
            }
    }
}
