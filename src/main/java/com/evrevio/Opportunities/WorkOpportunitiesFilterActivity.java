/*
 * Edits a job-opportunity search filter whose values live in static fields of Constant, so this
 * screen, the picker screens and the caller all read and write the same values instead of passing
 * them in Intents. onCreate binds the views and setData paints the labels from those fields.
 * Designation, company, skills, country, state and city are picked in activities launched for a
 * result, and onActivityResult then re-reads the matching Constant field into its label.
 * Employment type and location type are chosen in bottom sheets: the first fills its list from
 * request 116 through getSuccessResponce and itemClick, and the second maps five radio options to
 * location_type "1" to "5". Apply, reset and back finish the screen; resetText restyles the reset
 * label after each change.
 */
package com.evrevio.Opportunities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evrevio.Activity.Search.SearchCompanyListActivity;
import com.evrevio.Activity.Search.SearchDesiginationListActivity;
import com.evrevio.Activity.Search.SearchQualificationListActivity;
import com.evrevio.Activity.Search.SearchSubjectListActivity;
import com.evrevio.Adapter.Pages.Jobs.EmployeeInfoTypeListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.Pages.CategoryForPageListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;
import com.evrevio.network.SuperActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the click listener for every view bound in onCreate, with onClick dispatching on the
 * view id, and as the RecyclerInterface callback that the employment-type adapter reaches through
 * itemClick.
 */
public class WorkOpportunitiesFilterActivity extends SuperActivity implements RecyclerInterface {

    Activity activity;
    Context context;
    /**
     * Text of the last radio chosen in the location sheet, used only to pre-check that radio when
     * the sheet is built again. It starts empty and is set only by the radio handlers, so a type
     * restored by setData does not pre-check any radio. The sheet's cross sets it back to "".
     */
    String location_temp_type = "";
    TextView full_time_tv, part_time_tv, contract_tv, male_tv, female_tv, other_tv;
    private TextView company_et;
    private ImageView back_img;
    private TextView designation_et;
    ImageView cross_img;
    RadioButton location_global_radio, my_location_radio, specific_country_radio, specific_state_radio, specific_city_radio;
    /**
     * Request codes are distinct so onActivityResult can tell which picker returned.
     * SELECT_LOCATION, SELECT_STATE and SELECT_CITY also go out as the "data" extra, because all
     * three open the same LocationOpportunityListActivity.
     */
    int SELECT_STATE = 5, SELECT_CITY = 6, SELECT_DESIGINATION = 7, SELECT_COMPANY = 8, SELECT_SKILLS = 9, SELECT_LOCATION = 10, SELECT_QUALIFICATION = 11, SELECT_SUBJECT = 13;
    private TextView skills_et, location_et;
    private EditText employment_type_et;
    /**
     * Sheets for gender, employment type and location. Each popup call replaces its field with a
     * new dialog, so the dismiss calls in the listeners and in itemClick act on the sheet opened
     * most recently.
     */
    private BottomSheetDialog dialog, dialog4, dialog5;
    /**
     * Taken from the employment-type sheet's layout each time empTypePopup runs;
     * getSuccessResponce sets its adapter, so it must already be assigned when a response to
     * request 116 arrives.
     */
    RecyclerView recylerview;
    LinearLayoutManager layoutManager;
    EmployeeInfoTypeListAdapter adapter;
    /**
     * Employment types from the last successful response to request 116. itemClick indexes it by
     * adapter position, so it must hold the same items as the adapter built from it.
     */
    public ArrayList<CategoryForPageListModel> modelArrayList;
    /**
     * Rebuilt for each request in empTypeApi.
     */
    HashMap<String, String> urlParameter;
    VollyApiActivity vollyApiActivity;
    private TextView reset_tv;
    private TextView gender_et;
    private LinearLayout male_lin;
    private LinearLayout others_lin;
    private LinearLayout female_lin;
    private RelativeLayout gender_rel;
    private TextView country_required;
    private TextView company_required;
    private TextView loc_type_required;
    private RelativeLayout country_lin;
    private RelativeLayout company_lin;
    private RelativeLayout apply_rel;
    private TextView qualification_required;
    private LinearLayout gender_lin;
    private LinearLayout spectid_country_lin;
    private RelativeLayout spe_locaiton_rel;
    private TextView gender_required;
    private LinearLayout ll_State_lin, ll_City_lin;
    private RelativeLayout state_rel, city_rel;
    private TextView specificy_country_tv;
    private TextView state_et, city_et;
    private RelativeLayout qualification_lin;
    String send_gender_value = "";
    private RelativeLayout location_type_lin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_work_opportunities_filter);
        activity = this;
        context = this;
        modelArrayList = new ArrayList<>();

        company_et = findViewById(R.id.company_et);
        gender_rel = findViewById(R.id.gender_rel);


        gender_required = findViewById(R.id.gender_required);

        gender_lin = findViewById(R.id.gender_lin);

        spectid_country_lin = findViewById(R.id.spectid_country_lin);

        spe_locaiton_rel = findViewById(R.id.spe_locaiton_rel);

        ll_State_lin = findViewById(R.id.ll_State_lin);

        state_rel = findViewById(R.id.state_rel);

        ll_City_lin = findViewById(R.id.ll_City_lin);

        city_rel = findViewById(R.id.city_rel);


        specificy_country_tv = findViewById(R.id.specificy_country_tv);

        // Like every view passed this, its taps arrive in onClick and are told apart by view id.
        specificy_country_tv.setOnClickListener(this);

        reset_tv = findViewById(R.id.reset_tv);

        reset_tv.setOnClickListener(this);

        // These fields keep the _et names but hold the state_head_tv and city_head_tv views, and
        // onClick matches those ids.
        state_et = findViewById(R.id.state_head_tv);

        city_et = findViewById(R.id.city_head_tv);

        state_et.setOnClickListener(this);

        city_et.setOnClickListener(this);

        country_required = findViewById(R.id.country_required);

        company_required = findViewById(R.id.company_required);

        loc_type_required = findViewById(R.id.loc_type_required);

        country_lin = findViewById(R.id.country_lin);

        company_lin = findViewById(R.id.company_lin);

        location_type_lin = findViewById(R.id.location_type_lin);

        qualification_lin = findViewById(R.id.qualification_lin);

        apply_rel = findViewById(R.id.apply_rel);

        qualification_required = findViewById(R.id.qualification_required);


        // click listeners
        country_lin.setOnClickListener(this);
        company_lin.setOnClickListener(this);
        location_type_lin.setOnClickListener(this);
        apply_rel.setOnClickListener(this);

        skills_et = findViewById(R.id.skills_et);
        designation_et = findViewById(R.id.designation_et);
        company_et = findViewById(R.id.company_et);
        location_et = findViewById(R.id.location_et);
        employment_type_et = findViewById(R.id.employment_type_et);

        skills_et.setOnClickListener(this);
        designation_et.setOnClickListener(this);
        company_et.setOnClickListener(this);
        location_et.setOnClickListener(this);
        // The employment-type EditText opens the sheet on tap instead of taking typed input as its
        // main path.
        employment_type_et.setOnClickListener(this);

        back_img = findViewById(R.id.back_img);
        back_img.setOnClickListener(this);

        // Runs last because it writes into the views bound above. Since the Constant fields are
        // static, values chosen on an earlier visit reappear here.
        setData();

    }

    /**
     * Fills each label only when its Constant source is not empty, so otherwise the layout's own
     * text stays. For location, the type code picks which rows to show: for example "4" shows the
     * country and state rows and writes opportunity_state_name into the state label, while "5"
     * also shows the city rows. Any other value, including "", leaves visibility as the layout
     * sets it.
     */
    private void setData() {

        if (!Constant.search_desigination_name.equalsIgnoreCase("")) {
            designation_et.setText(Constant.search_desigination_name);
        }

        if (!Constant.search_company_name.equalsIgnoreCase("")) {
            company_et.setText(Constant.search_company_name);
        }

        // The employment-type label is gated on the stored id but shows the stored name.
        if (!Constant.page_job_emp_type_id.equalsIgnoreCase("")) {
            employment_type_et.setText(Constant.emp_type);
        }

        if (!Constant.filter_skills_name.equalsIgnoreCase("")) {
            skills_et.setText(Constant.filter_skills_name);
        }
        // The country label is gated on location_id but shows location_name.
        if (!Constant.location_id.equalsIgnoreCase("")) {
            specificy_country_tv.setText(Constant.location_name);
        }

        if (Constant.location_type.equalsIgnoreCase("1")) {
            spectid_country_lin.setVisibility(View.GONE);
            spe_locaiton_rel.setVisibility(View.GONE);

            location_et.setText("Global");

        } else if (Constant.location_type.equalsIgnoreCase("2")) {
            spectid_country_lin.setVisibility(View.GONE);
            spe_locaiton_rel.setVisibility(View.GONE);
            location_et.setText("My Location");
        } else if (Constant.location_type.equalsIgnoreCase("3")) {
            spectid_country_lin.setVisibility(View.VISIBLE);
            spe_locaiton_rel.setVisibility(View.VISIBLE);
            location_et.setText("Specific Country");
            specificy_country_tv.setText(Constant.location_name);

        } else if (Constant.location_type.equalsIgnoreCase("4")) {
            spectid_country_lin.setVisibility(View.VISIBLE);
            spe_locaiton_rel.setVisibility(View.VISIBLE);
            location_et.setText("Specific State");
            specificy_country_tv.setText(Constant.location_name);
            ll_State_lin.setVisibility(View.VISIBLE);
            state_rel.setVisibility(View.VISIBLE);

            state_et.setText(Constant.opportunity_state_name);

        } else if (Constant.location_type.equalsIgnoreCase("5")) {
            spectid_country_lin.setVisibility(View.VISIBLE);
            spe_locaiton_rel.setVisibility(View.VISIBLE);
            location_et.setText("Specific City");
            specificy_country_tv.setText(Constant.location_name);
            ll_State_lin.setVisibility(View.VISIBLE);
            state_rel.setVisibility(View.VISIBLE);

            state_et.setText(Constant.opportunity_state_name);
            ll_City_lin.setVisibility(View.VISIBLE);
            city_rel.setVisibility(View.VISIBLE);
            city_et.setText(Constant.opportunity_city_name);
        }


    }

    @Override
    public void onClick(View v) {
        // Picker cases launch an activity for a result. Sheet cases open a popup. Back, reset and
        // apply each end the screen in their own way.
        switch (v.getId()) {
            case R.id.skills_et:
                Utils.hideKeyboard(activity);
                Intent intent5 = new Intent(activity, FilterSkillsListActivity.class);
                // On return, onActivityResult reloads this label from Constant.
                startActivityForResult(intent5, SELECT_SKILLS);
                // Passing 0 for both animations opens the picker with no transition.
                overridePendingTransition(0, 0);
                break;
            case R.id.designation_et:
                Utils.hideKeyboard(activity);
                Intent intent = new Intent(activity, SearchDesiginationListActivity.class);
                startActivityForResult(intent, SELECT_DESIGINATION);
                overridePendingTransition(0, 0);
                break;

            case R.id.qualification_et:
                Utils.hideKeyboard(activity);
                Intent intent7 = new Intent(activity, SearchQualificationListActivity.class);
                startActivityForResult(intent7, SELECT_QUALIFICATION);
                overridePendingTransition(0, 0);
                break;


            case R.id.subject_et:
                Utils.hideKeyboard(activity);
                Intent intent8 = new Intent(activity, SearchSubjectListActivity.class);
                startActivityForResult(intent8, SELECT_SUBJECT);
                overridePendingTransition(0, 0);
                break;

            case R.id.company_et:
                Utils.hideKeyboard(activity);
                Intent intent2 = new Intent(activity, SearchCompanyListActivity.class);
                startActivityForResult(intent2, SELECT_COMPANY);
                overridePendingTransition(0, 0);
                break;

            case R.id.gender_rel:
                Utils.hideKeyboard(activity);
                genderOptionPopup();
                break;
            case R.id.employment_type_et:
                Utils.hideKeyboard(activity);
                empTypePopup();
                break;


            case R.id.location_et:
                Utils.hideKeyboard(activity);
                locationOptionPopup();
                break;

            case R.id.specificy_country_tv:
                Utils.hideKeyboard(activity);
                Intent intent6 = new Intent(activity, LocationOpportunityListActivity.class);
                // The request code is also sent as the "data" extra, so the shared picker activity
                // receives which of the three lists launched it.
                intent6.putExtra("data", SELECT_LOCATION);
                startActivityForResult(intent6, SELECT_LOCATION);
                overridePendingTransition(0, 0);
                break;

            case R.id.state_head_tv:
                Utils.hideKeyboard(activity);
                Intent intent72 = new Intent(activity, LocationOpportunityListActivity.class);
                intent72.putExtra("data", SELECT_STATE);
                startActivityForResult(intent72, SELECT_STATE);
                overridePendingTransition(0, 0);
                break;

            case R.id.city_head_tv:
                Utils.hideKeyboard(activity);
                Intent intent4 = new Intent(activity, LocationOpportunityListActivity.class);
                intent4.putExtra("data", SELECT_CITY);
                startActivityForResult(intent4, SELECT_CITY);
                overridePendingTransition(0, 0);
                break;

            case R.id.back_img:
                Utils.hideKeyboard(activity);
                // Wipes every shared filter value before closing. No setResult is called, so the
                // caller receives RESULT_CANCELED.
                clearData();
                finish();

                break;
            case R.id.reset_tv:
                Utils.hideKeyboard(activity);
                clearData();

                // Marks the filter inactive in global storage under the "check_fliter" key, then
                // returns RESULT_OK with an empty Intent so the caller can react.
                CommonUtility.setGlobalString(activity, "check_fliter", "false");
                Intent returnIntent = new Intent();
                setResult(RESULT_OK, returnIntent);
                finish();

                break;

            case R.id.apply_rel:
                Utils.hideKeyboard(activity);
                // Only these three values are copied back from the labels. The other filter values
                // are written to Constant at the moment they are chosen, by itemClick, the radio
                // handlers or the pickers. emp_type takes whatever text the EditText holds.
                Constant.search_desigination_name = designation_et.getText().toString().trim();
                Constant.search_company_name = company_et.getText().toString().trim();
                Constant.emp_type = employment_type_et.getText().toString().trim();

                // Marks the filter active in global storage before returning RESULT_OK.
                CommonUtility.setGlobalString(activity, "check_fliter", "true");
                Intent returnIntent1 = new Intent();
                setResult(RESULT_OK, returnIntent1);
                finish();
                break;
            default:
                break;

        }

    }

    @Override
    public void onBackPressed() {
        // The default handling finishes the activity first, but the views still exist, so
        // clearData can still write to them. Leaving with the back key therefore discards the
        // filter just as the back image does.
        super.onBackPressed();
        clearData();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Restyles the reset label each time the screen comes back, including after a picker
        // returns. Android delivers onActivityResult before onResume, so resetText already sees
        // the refreshed label.
        resetText();

    }

    /**
     * Resets the shared static filter fields and the visible labels, including state and city.
     */
    public void clearData() {

        // Every shared filter field is set to "" rather than null, because the rest of the screen
        // calls equalsIgnoreCase on them.
        Constant.skill_name = "";
        Constant.filter_skills_name = "";
        Constant.search_desigination_name = "";
        Constant.search_company_name = "";
        Constant.page_job_emp_type_id = "";
        Constant.search_designation_id = "";
        Constant.search_company_id = "";
        Constant.emp_type = "";
        Constant.filter_skills_id = "";
        Constant.location_id = "";
        Constant.location_name = "";
        Constant.location_type = "";
        Constant.opportunity_state_id = "";
        Constant.opportunity_state_name = "";
        Constant.opportunity_city_id = "";
        Constant.opportunity_city_name = "";


        // Clearing the labels matters only while the screen is still visible; both callers finish
        // the activity around this call.
        designation_et.setText("");
        company_et.setText("");
        employment_type_et.setText("");


        skills_et.setText("");

        specificy_country_tv.setText("");
        state_et.setText("");
        city_et.setText("");
        location_et.setText("");

    }

    /**
     * Sends user_id and mobile_auth_token from global storage to the "job-initial-info" endpoint.
     * VollyApiActivity receives this activity as its callback along with request number 116, which
     * getSuccessResponce matches. The action flag is passed through unchanged. When offline, only
     * a toast is shown.
     */
    public void empTypeApi(boolean action) {

        if (CommonUtility.isNetworkAvailable(context)) {

            urlParameter = new HashMap<>();

            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            vollyApiActivity = null;

            // A new VollyApiActivity is built for each request with the fresh parameter map.
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "job-initial-info", 116, action);


        } else {
            showToast("Internet connection is not available.");
        }

    }

    @Override
    public void getSuccessResponce(JSONObject responce, int requestnumber) {
        try {

            // Read once so the logout and toast branches can both use it.
            String msg = responce.optString("msg");


            if (requestnumber == 116) {
                // Status "1" means success, "4" ends the session through logoutFromApp, and any
                // other status shows the server message.
                if (responce.optString("status").equalsIgnoreCase("1")) {

                    // Stored globally for use outside this screen.
                    Constant.job_payable_amount = responce.optString("payable_amount");
                    // getJSONArray throws if "employment_type" is missing or is not an array. The
                    // catch below then ends the method before the clear, so the old list and
                    // adapter stay as they were.
                    JSONArray array = responce.getJSONArray("employment_type");

                    // Cleared first so that reopening the sheet does not stack a second copy of
                    // the types.
                    modelArrayList.clear();
                    for (int i = 0; i < array.length(); i++) {

                        JSONObject jsonObject = array.getJSONObject(i);

                        CategoryForPageListModel model = new CategoryForPageListModel();

                        // optString gives "" for a missing key, so a bad entry becomes a blank id
                        // or name instead of failing the whole list.
                        model.setId("" + jsonObject.optString("id"));
                        model.setName("" + jsonObject.optString("name"));

                        modelArrayList.add(model);

                    }
                    // A new adapter is attached to the list of the sheet opened most recently, and
                    // it reports taps through itemClick.
                    adapter = new EmployeeInfoTypeListAdapter(activity, modelArrayList, this);
                    recylerview.setAdapter(adapter);


                } else if (responce.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, msg);
                } else {

                    showToast(msg);


                }
            }


        } catch (Exception e) {
            // Any parsing failure is only printed; no message reaches the user.
            e.printStackTrace();
        }

    }

    @Override
    public void getErrorResponce(String responce, int requestnumber) {

    }

    /*
     //            Gender Option  Popup ..........................................................
     */
    public void genderOptionPopup() {

        // Builds a new sheet on each call, so the listeners below always belong to this instance.
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        dialog.setContentView(R.layout.popup_gender_filter_bottom);


        // show the sheet at its full height
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {

                BottomSheetDialog d = (BottomSheetDialog) dialogInterface;

                FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheet);
                // The sheet's height is known only once it is shown. Using it as the peek height
                // makes the collapsed state show the whole sheet. The requestLayout call on the
                // coordinator's parent makes the new peek height take effect.
                bottomSheetBehaviour.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();

            }
        });


        male_tv = dialog.findViewById(R.id.male_tv);
        female_tv = dialog.findViewById(R.id.female_tv);
        other_tv = dialog.findViewById(R.id.other_tv);
        // These lookups are on the dialog, not the activity, because the views live in the sheet's
        // layout.
        cross_img = dialog.findViewById(R.id.cross_img);

        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Choosing an option dismisses the sheet.
        male_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        female_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();


            }
        });

        other_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();


            }
        });
        // Cancelable but not on outside touch: the back key closes the sheet, while taps outside
        // it do not.
        dialog.setCancelable(true);
        dialog.show();

        dialog.setCanceledOnTouchOutside(false);
        // Clearing these two window flags lets the dialog take focus and work with the input
        // method.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        // Copies the current attributes so that only the width and height change: full screen
        // width, with the height of the content.
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

    }
/*
 //            emp type Option  Popup ..........................................................
 */

    public void empTypePopup() {

        // Not cancelable (set below), so this sheet closes only through its cross or through a
        // selection in itemClick.
        dialog4 = new BottomSheetDialog(this, R.style.BottomSheetDialog2);
        dialog4.setContentView(R.layout.popup_emp_type_option);

        // Replaces the shared recylerview field with this sheet's list before the request goes
        // out, so the response fills the visible sheet.
        recylerview = dialog4.findViewById(R.id.recylerview);

        recylerview.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(activity);
        recylerview.setLayoutManager(layoutManager);


        // The sheet still opens when offline; its list simply stays empty. When online, the list
        // fills in once the response arrives.
        if (Utils.isNetworkAvailable(context)) {
            empTypeApi(false);

        } else {

            Toast.makeText(context, getResources().getString(R.string.MSG_INTERNETERROR), Toast.LENGTH_SHORT).show();
        }


        ImageView cross_img = dialog4.findViewById(R.id.cross_img);

        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog4.dismiss();
            }
        });


        // Back presses and outside taps do not close it.
        dialog4.setCancelable(false);
        dialog4.show();
        dialog4.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog4.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    // **********************location opton dialog***************
    public void locationOptionPopup() {

        // Each option writes location_type and sets which of the six country, state and city rows
        // are visible. The mapping is "1" Global, "2" My Location, "3" Specific Country, "4"
        // Specific State, "5" Specific City, matching setData.
        dialog5 = new BottomSheetDialog(this, R.style.BottomSheetDialog2);
        dialog5.setContentView(R.layout.popup_location_option);


        dialog5.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {

                BottomSheetDialog d = (BottomSheetDialog) dialogInterface;

                FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehaviour.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();

            }
        });


        location_global_radio = dialog5.findViewById(R.id.location_global_radio);
        my_location_radio = dialog5.findViewById(R.id.my_location_radio);
        specific_country_radio = dialog5.findViewById(R.id.specific_country_radio);
        specific_state_radio = dialog5.findViewById(R.id.specific_state_radio);
        specific_city_radio = dialog5.findViewById(R.id.specific_city_radio);

        // Compares with literal labels, while the handlers store each radio's own text. The radio
        // texts in the layout must therefore equal these strings for the pre-check to work.
        if (location_temp_type.equalsIgnoreCase("Global")) {
            location_global_radio.setChecked(true);
        } else if (location_temp_type.equalsIgnoreCase("My Location")) {
            my_location_radio.setChecked(true);
        } else if (location_temp_type.equalsIgnoreCase("Specific Country")) {
            specific_country_radio.setChecked(true);
        } else if (location_temp_type.equalsIgnoreCase("Specific State")) {
            specific_state_radio.setChecked(true);
        } else if (location_temp_type.equalsIgnoreCase("Specific City")) {
            specific_city_radio.setChecked(true);
        }

        // Global needs no place, so all stored country, state and city ids and names are cleared
        // and their rows hidden. location_name is also empty once this handler finishes.
        location_global_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                location_temp_type = location_global_radio.getText().toString();
                location_et.setText(location_global_radio.getText().toString());

                Constant.location_name = location_global_radio.getText().toString();
                Constant.location_type = "1";
                spectid_country_lin.setVisibility(View.GONE);
                spe_locaiton_rel.setVisibility(View.GONE);
                state_rel.setVisibility(View.GONE);
                ll_State_lin.setVisibility(View.GONE);
                city_rel.setVisibility(View.GONE);
                ll_City_lin.setVisibility(View.GONE);
                Constant.location_id = "";
                Constant.location_name = "";
                Constant.opportunity_state_id = "";
                Constant.opportunity_state_name = "";
                Constant.opportunity_city_id = "";
                Constant.opportunity_city_name = "";
                // Each handler checks its own radio and unchecks the other four explicitly.
                location_global_radio.setChecked(true);
                my_location_radio.setChecked(false);
                specific_country_radio.setChecked(false);
                specific_state_radio.setChecked(false);
                specific_city_radio.setChecked(false);
                specificy_country_tv.setText("");
                state_et.setText("");
                city_et.setText("");
                // location_et has just changed, so the reset label's style is recomputed.
                resetText();
                dialog5.dismiss();

            }
        });

        // Same clearing as Global, under type "2".
        my_location_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                location_temp_type = my_location_radio.getText().toString();
                location_et.setText(my_location_radio.getText().toString());

                Constant.location_name = my_location_radio.getText().toString();
                Constant.location_type = "2";

                spe_locaiton_rel.setVisibility(View.GONE);
                spectid_country_lin.setVisibility(View.GONE);
                state_rel.setVisibility(View.GONE);
                ll_State_lin.setVisibility(View.GONE);
                city_rel.setVisibility(View.GONE);
                ll_City_lin.setVisibility(View.GONE);
                Constant.location_id = "";
                Constant.location_name = "";
                Constant.opportunity_state_id = "";
                Constant.opportunity_state_name = "";
                Constant.opportunity_city_id = "";
                Constant.opportunity_city_name = "";

                specificy_country_tv.setText("");
                state_et.setText("");
                city_et.setText("");

                location_global_radio.setChecked(false);
                my_location_radio.setChecked(true);
                specific_country_radio.setChecked(false);
                specific_state_radio.setChecked(false);
                specific_city_radio.setChecked(false);
                resetText();

                dialog5.dismiss();

            }
        });

        // Shows only the country row and clears every stored place, so a new country must be
        // picked before state or city can mean anything.
        specific_country_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                location_temp_type = specific_country_radio.getText().toString();
                location_et.setText(specific_country_radio.getText().toString());

                Constant.location_type = "3";

                spe_locaiton_rel.setVisibility(View.VISIBLE);
                spectid_country_lin.setVisibility(View.VISIBLE);
                state_rel.setVisibility(View.GONE);
                ll_State_lin.setVisibility(View.GONE);
                city_rel.setVisibility(View.GONE);
                ll_City_lin.setVisibility(View.GONE);

                Constant.location_id = "";
                Constant.location_name = "";
                Constant.opportunity_state_id = "";
                Constant.opportunity_state_name = "";
                Constant.opportunity_city_id = "";
                Constant.opportunity_city_name = "";

                location_global_radio.setChecked(false);
                my_location_radio.setChecked(false);
                specific_country_radio.setChecked(true);
                specific_state_radio.setChecked(false);
                specific_city_radio.setChecked(false);
                specificy_country_tv.setText("");
                state_et.setText("");
                city_et.setText("");
                resetText();

                dialog5.dismiss();

            }
        });

        // Shows the country and state rows, hides the city rows, and clears every stored place.
        specific_state_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                location_temp_type = specific_state_radio.getText().toString();
                location_et.setText(specific_state_radio.getText().toString());

                Constant.location_type = "4";
                spe_locaiton_rel.setVisibility(View.VISIBLE);
                spectid_country_lin.setVisibility(View.VISIBLE);
                state_rel.setVisibility(View.VISIBLE);
                ll_State_lin.setVisibility(View.VISIBLE);
                city_rel.setVisibility(View.GONE);
                ll_City_lin.setVisibility(View.GONE);

                Constant.location_id = "";
                Constant.location_name = "";
                Constant.opportunity_city_id = "";
                Constant.opportunity_city_name = "";

                Constant.opportunity_state_id = "";
                Constant.opportunity_state_name = "";

                location_global_radio.setChecked(false);
                my_location_radio.setChecked(false);
                specific_country_radio.setChecked(false);
                specific_state_radio.setChecked(true);
                specific_city_radio.setChecked(false);
                specificy_country_tv.setText("");
                state_et.setText("");
                city_et.setText("");

                resetText();


                dialog5.dismiss();

            }
        });

        // Shows all six rows and, unlike the other options, leaves the stored country, state and
        // city ids and names and their labels as they are.
        specific_city_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                location_temp_type = specific_city_radio.getText().toString();
                location_et.setText(specific_city_radio.getText().toString());

                Constant.location_type = "5";

                spe_locaiton_rel.setVisibility(View.VISIBLE);
                spectid_country_lin.setVisibility(View.VISIBLE);
                state_rel.setVisibility(View.VISIBLE);
                ll_State_lin.setVisibility(View.VISIBLE);
                city_rel.setVisibility(View.VISIBLE);
                ll_City_lin.setVisibility(View.VISIBLE);
                location_global_radio.setChecked(false);
                my_location_radio.setChecked(false);
                specific_country_radio.setChecked(false);
                specific_state_radio.setChecked(false);
                specific_city_radio.setChecked(true);
                resetText();

                dialog5.dismiss();

            }
        });

        // The cross clears the label, the remembered choice, the stored location type and the
        // country, state and city values, and hides their rows.
        ImageView cross_img = dialog5.findViewById(R.id.cross_img);

        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                location_temp_type = "";
                location_et.setText("");
                Constant.location_type = "";
                Constant.location_id = "";
                Constant.location_name = "";
                Constant.opportunity_state_id = "";
                Constant.opportunity_state_name = "";
                Constant.opportunity_city_id = "";
                Constant.opportunity_city_name = "";
                spectid_country_lin.setVisibility(View.GONE);
                spe_locaiton_rel.setVisibility(View.GONE);
                state_rel.setVisibility(View.GONE);
                ll_State_lin.setVisibility(View.GONE);
                city_rel.setVisibility(View.GONE);
                ll_City_lin.setVisibility(View.GONE);
                specificy_country_tv.setText("");
                state_et.setText("");
                city_et.setText("");
                resetText();
                dialog5.dismiss();
            }
        });


        // Not cancelable, so the sheet closes only through an option or the cross.
        dialog5.setCancelable(false);

        dialog5.show();
        // Same focus and full-width window setup as the other sheets.
        dialog5.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog5.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == SELECT_DESIGINATION) {
            designation_et.setText(Constant.search_desigination_name);
        } else if (requestCode == SELECT_COMPANY) {
            company_et.setText(Constant.search_company_name);
        } else if (requestCode == SELECT_SKILLS) {
            skills_et.setText(Constant.filter_skills_name);
        } else if (requestCode == SELECT_LOCATION) {
            specificy_country_tv.setText(Constant.location_name);
        } else if (requestCode == SELECT_STATE) {
            state_et.setText(Constant.opportunity_state_name);
        } else if (requestCode == SELECT_CITY) {
            city_et.setText(Constant.opportunity_city_name);
        }


    }


    @Override
    public void itemClick(int position, String item) {

        if (item.equalsIgnoreCase("emp_type_click")) {

            CategoryForPageListModel model = modelArrayList.get(position);

            Constant.page_job_emp_type_id = model.getId();
            Constant.emp_type = model.getName();
            employment_type_et.setText(model.getName());
            resetText();
            dialog4.dismiss();
        }

    }

    /**
     * Applies the reset style when all five of skills, designation, company, location type and
     * employment type are blank after trimming, and the green style otherwise. The country, state
     * and city labels are not checked. For example, choosing only "Global" fills location_et, so
     * the label turns green. Paris applies each style to the existing view at runtime.
     */
    private void resetText() {

        if (skills_et.getText().toString().trim().equalsIgnoreCase("") && designation_et.getText().toString().trim().equalsIgnoreCase("") && company_et.getText().toString().trim().equalsIgnoreCase("") && location_et.getText().toString().trim().equalsIgnoreCase("") && employment_type_et.getText().toString().trim().equalsIgnoreCase("")) {

            Paris.style(reset_tv).apply(R.style.reset);

        } else {

            Paris.style(reset_tv).apply(R.style.myButtonTextGreen);
        }


    }
}
