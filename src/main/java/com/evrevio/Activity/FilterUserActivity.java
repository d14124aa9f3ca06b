/*
 * Lets the user build a people filter and keeps it in static fields of Constant, so the filter
 * outlives this screen and is read back on the next visit. The filter covers gender, country,
 * state and city, qualification, institution, subject, designation, company, key responsibility
 * and post skills. onCreate binds the views, routes every tap to the one onClick switch, and then
 * calls setData to show the stored filter. Most fields open a list or search screen for a result,
 * and onActivityResult copies the chosen name from Constant into the field. Apply copies the
 * fields into Constant.filter_* and finishes. Cancel and reset wipe everything first, and all
 * three return RESULT_OK with no extras.
 */
package com.evrevio.Activity;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.paris.Paris;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evrevio.Activity.Search.SearchCompanyListActivity;
import com.evrevio.Activity.Search.SearchDesiginationListActivity;
import com.evrevio.Activity.Search.SearchInstitutionListActivity;
import com.evrevio.Activity.Search.SearchKeyResponsibilityListActivity;
import com.evrevio.Activity.Search.SearchPostSkillsListActivity;
import com.evrevio.Activity.Search.SearchQualificationListActivity;
import com.evrevio.Activity.Search.SearchSubjectListActivity;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;
import com.evrevio.network.SuperActivity;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * setOnClickListener(this) and the onClick override need SuperActivity to be a
 * View.OnClickListener. It also requires the two network response callbacks at the end of the
 * class.
 */
public class FilterUserActivity extends SuperActivity {

    Context context;
    Activity activity;
    HashMap<String, String> urlParameter;
    VollyApiActivity vollyApiActivity;

    private TextView gender_et;
    private RelativeLayout gender_rel;
    private TextView gender_required;
    private LinearLayout gender_lin;
    private TextView  male_tv, female_tv, other_tv,reset_tv;
    private LinearLayout male_lin,female_lin,others_lin;

    private RelativeLayout country_lin,state_lin,city_lin;
    private TextView country_et,state_et,city_et,country_required,state_required,city_required;

    /**
     * Request codes for startActivityForResult, matched again in onActivityResult. The ten values
     * from 4 to 13 must stay distinct, or a returning screen would fill the wrong field.
     */
    int SELECT_COUNTRY =4  ;
    int SELECT_STATE =5  ;
    int SELECT_CITY =6  ;
    int SELECT_DESIGINATION = 7  ;
    int SELECT_COMPANY = 8  ;
    int SELECT_KEY= 9  ;
    int SELECT_POST_SKILLS= 10  ;


    private EditText  title_et,company_et,institution_et,subject_et,key_et,post_skills_et;
    private TextView title_required,company_required,institution_required,subject_required,key_required,qualification_required;
    private EditText qualification_et;


    private RelativeLayout qualification_lin,institution_lin,
            subject_lin,title_lin,company_lin,key_lin;


    private RelativeLayout cancel_rel,apply_rel;


    private ImageView  back_img;

    ImageView cross_img;


    int SELECT_QUALIFICATION = 11  ;
    int SELECT_INSTITUTION = 12  ;
    int SELECT_SUBJECT = 13  ;
    /**
     * Holds the trimmed label of the last gender option tapped in onClick.
     */
    String send_gender_value="";
    /**
     * Bottom sheet built by genderOptionPopup; each call builds a new one and replaces this
     * reference.
     */
    private BottomSheetDialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById below, or those lookups return null.
        setContentView(R.layout.activity_filter_user);


        activity = this;
        context = this;

        key_et = findViewById(R.id.key_et);


        title_required  = findViewById(R.id.title_required);
        company_required  = findViewById(R.id.company_required);
        key_required  = findViewById(R.id.key_required);

        title_lin = findViewById(R.id.title_lin);
        company_lin = findViewById(R.id.company_lin);
        key_lin = findViewById(R.id.key_lin);





        male_tv  =findViewById(R.id.male_tv);
        female_tv  =findViewById(R.id.female_tv);
        other_tv  =findViewById(R.id.others_tv);

        male_lin  =findViewById(R.id.male_lin);
        female_lin  =findViewById(R.id.female_lin);
        others_lin  =findViewById(R.id.others_lin);

        reset_tv = findViewById(R.id.reset_tv);
        // Each view registered with this is handled by the view-id switch in onClick.
        reset_tv.setOnClickListener(this);

        title_et = findViewById(R.id.title_et);

        company_et  =findViewById(R.id.company_et);


        gender_rel = findViewById(R.id.gender_rel);
        gender_required =  findViewById(R.id.gender_required);
        gender_lin = findViewById(R.id.gender_lin);

        country_et = findViewById(R.id.country_et);
        state_et = findViewById(R.id.state_et);
        city_et = findViewById(R.id.city_et);

        country_required = findViewById(R.id.country_required);
        state_required = findViewById(R.id.state_required);
        city_required = findViewById(R.id.city_required);

        country_lin = findViewById(R.id.country_lin);
        state_lin = findViewById(R.id.state_lin);
        city_lin = findViewById(R.id.city_lin);

        qualification_lin  = findViewById(R.id.qualification_lin);
        institution_lin  = findViewById(R.id.institution_lin);
        subject_lin  = findViewById(R.id.subject_lin);

        apply_rel  = findViewById(R.id.apply_rel);
        cancel_rel  = findViewById(R.id.cancel_rel);

        qualification_required = findViewById(R.id.qualification_required);

        qualification_et = findViewById(R.id.qualification_et);

        institution_required = findViewById(R.id.institution_required);

        institution_et = findViewById(R.id.institution_et);

        subject_required = findViewById(R.id.subject_required);
        subject_et = findViewById(R.id.subject_et);


        post_skills_et = findViewById(R.id.post_skills_et);



        // Location rows are the tap targets, and their inner TextViews show the chosen names.
        // State and city are gated in onClick on the level above being filled.
        country_lin.setOnClickListener(this);
        state_lin.setOnClickListener(this);
        city_lin.setOnClickListener(this);


        apply_rel.setOnClickListener(this);
        cancel_rel.setOnClickListener(this);

        male_lin.setOnClickListener(this);
        female_lin.setOnClickListener(this);
        others_lin.setOnClickListener(this);
        // A tap on any of these text fields opens a search screen through onClick. At apply time,
        // whatever text the field holds becomes the filter, whether it was picked or typed.
        title_et.setOnClickListener(this);
        company_et.setOnClickListener(this);
        qualification_et.setOnClickListener(this);
        institution_et.setOnClickListener(this);
        subject_et.setOnClickListener(this);
        key_et.setOnClickListener(this);
        post_skills_et.setOnClickListener(this);





        back_img = findViewById(R.id.back_img);
        back_img.setOnClickListener(this);



        // Runs last because it writes into the views bound above. It restores the filter saved by
        // an earlier apply or gender tap.
        setData();



    }


    /**
     * Shows each stored filter only when it is non-empty, so an empty filter leaves the field's
     * layout text alone. For country, state and city the test is on the stored id, but the field
     * shows the stored name. So filter_country "" with a non-empty filter_country_name still
     * leaves the country field blank.
     */
    private void setData(){

        // The comparison ignores case, so "male" also matches. A value other than Male, Female or
        // Others applies no gender styling at all.
        if (!Constant.filter_gender.equalsIgnoreCase("")){

            if (Constant.filter_gender.equalsIgnoreCase("Male")){

                //------- GENDER -----------//

                Paris.style(male_lin).apply(R.style.myButton);
                female_lin.setBackgroundResource(0);
                others_lin.setBackgroundResource(0);

                Paris.style(male_tv).apply(R.style.Common_white);
                Paris.style(female_tv).apply(R.style.myTextWhite);
                Paris.style(other_tv).apply(R.style.myTextWhite);
                gender_required.setVisibility(View.GONE);

            }else if (Constant.filter_gender.equalsIgnoreCase("Female")){

                Paris.style(female_lin).apply(R.style.myButton);
                others_lin.setBackgroundResource(0);
                male_lin.setBackgroundResource(0);

                Paris.style(male_tv).apply(R.style.myTextWhite);
                Paris.style(female_tv).apply(R.style.Common_white);
                Paris.style(other_tv).apply(R.style.myTextWhite);

                gender_required.setVisibility(View.GONE);

            }else if (Constant.filter_gender.equalsIgnoreCase("Others")){

                Paris.style(others_lin).apply(R.style.myButton);
                female_lin.setBackgroundResource(0);
                male_lin.setBackgroundResource(0);

                Paris.style(male_tv).apply(R.style.myTextWhite);
                Paris.style(female_tv).apply(R.style.myTextWhite);
                Paris.style(other_tv).apply(R.style.Common_white);

                gender_required.setVisibility(View.GONE);
            }


        }

        // The emptiness test uses the country id, but the field shows the country name. State and
        // city follow the same rule.
        if (!Constant.filter_country.equalsIgnoreCase("")){

            country_et.setText(Constant.filter_country_name);

        }

        if (!Constant.filter_state.equalsIgnoreCase("")){

            state_et.setText(Constant.filter_state_name);

        }

        if (!Constant.filter_city.equalsIgnoreCase("")){

            city_et.setText(Constant.filter_city_name);

        }

        if (!Constant.filter_qualification.equalsIgnoreCase("")){

            qualification_et.setText(Constant.filter_qualification);

        }

        if (!Constant.filter_institution.equalsIgnoreCase("")){

            institution_et.setText(Constant.filter_institution);

        }

       if (!Constant.filter_subject.equalsIgnoreCase("")){

            subject_et.setText(Constant.filter_subject);

        }

        if (!Constant.filter_designation.equalsIgnoreCase("")){

            title_et.setText(Constant.filter_designation);

        }

        if (!Constant.filter_company.equalsIgnoreCase("")){

            company_et.setText(Constant.filter_company);

        }

        if (!Constant.filter_key_skills.equalsIgnoreCase("")){

            key_et.setText(Constant.filter_key_skills);

        }


        if (!Constant.filter_post_skills.equalsIgnoreCase("")){

            post_skills_et.setText(Constant.filter_post_skills);

        }




    }



    @Override
    public  void onClick(View v) {


        // Dispatches on the tapped view's id. Nearly every branch hides the soft keyboard first,
        // so it does not cover the next screen or dialog.
        switch (v.getId()){

            case R.id.country_lin:
                Utils.hideKeyboard(activity);

                // Stores an empty country_id under the global-string key before the list opens, so
                // that key starts out blank for the new pick.
                CommonUtility.setGlobalString(activity,"country_id","");
                Intent i_country = new Intent(activity, CountryListActivity.class);
                // The pick comes back in onActivityResult under SELECT_COUNTRY.
                // overridePendingTransition(0, 0) turns off the open animation, as every launch
                // here does.
                startActivityForResult(i_country, SELECT_COUNTRY);
                overridePendingTransition(0, 0);
                break;

            case R.id.state_lin:

                Utils.hideKeyboard(activity);

                // The state list opens only when the country field shows text. Otherwise the
                // country row gets the error border and its required label, and onActivityResult
                // removes both once a country is chosen.
                if (!country_et.getText().toString().trim().equalsIgnoreCase("")) {
                    CommonUtility.setGlobalString(activity,"state_id","");
                    Intent i = new Intent(activity, StateListActivity.class);
                    startActivityForResult(i, SELECT_STATE);
                    overridePendingTransition(0, 0);
                }else {
                    Paris.style(country_lin).apply(R.style.errorBorder);
                    country_required.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.city_lin:

                Utils.hideKeyboard(activity);

                // The same gate one level down: the city list needs a state to be shown, or the
                // state row is marked as an error.
                if (!state_et.getText().toString().trim().equalsIgnoreCase("")) {
                    CommonUtility.setGlobalString(activity,"city_id","");
                Intent i = new Intent(activity, CityListActivity.class);
                startActivityForResult(i, SELECT_CITY);
                overridePendingTransition(0, 0);
                }else {
                    Paris.style(state_lin).apply(R.style.errorBorder);
                    state_required.setVisibility(View.VISIBLE);
                }
                break;


            case R.id.title_et:

                Utils.hideKeyboard(activity);

                Intent i_Desigination = new Intent(activity, SearchDesiginationListActivity.class);
                startActivityForResult(i_Desigination, SELECT_DESIGINATION);
                overridePendingTransition(0, 0);

                break;

            case R.id.company_et:

                Utils.hideKeyboard(activity);

                Intent i_company = new Intent(activity, SearchCompanyListActivity.class);
                startActivityForResult(i_company, SELECT_COMPANY);
                overridePendingTransition(0, 0);

                break;

            case R.id.key_et:

                Utils.hideKeyboard(activity);

                Intent i_key = new Intent(activity, SearchKeyResponsibilityListActivity.class);
                startActivityForResult(i_key, SELECT_KEY);
                overridePendingTransition(0, 0);

                break;
            case R.id.post_skills_et:

                Utils.hideKeyboard(activity);

                Intent i_post_skills = new Intent(activity, SearchPostSkillsListActivity.class);
                startActivityForResult(i_post_skills, SELECT_POST_SKILLS);
                overridePendingTransition(0, 0);

                break;


            case R.id.male_lin:

                Utils.hideKeyboard(activity);

                // Same styling as setData, but this branch also writes Constant.filter_gender at
                // once. Gender therefore takes effect on tap, not on apply, and leaving through
                // back_img keeps it.
                Paris.style(male_lin).apply(R.style.myButton);
                female_lin.setBackgroundResource(0);
                others_lin.setBackgroundResource(0);

                Paris.style(male_tv).apply(R.style.Common_white);
                Paris.style(female_tv).apply(R.style.myTextWhite);
                Paris.style(other_tv).apply(R.style.myTextWhite);
                gender_required.setVisibility(View.GONE);

                Constant.filter_gender="Male";

                send_gender_value = male_tv.getText().toString().trim();
                break;
            case R.id.female_lin:

                Utils.hideKeyboard(activity);

                Paris.style(female_lin).apply(R.style.myButton);
                others_lin.setBackgroundResource(0);
                male_lin.setBackgroundResource(0);

                Paris.style(male_tv).apply(R.style.myTextWhite);
                Paris.style(female_tv).apply(R.style.Common_white);
                Paris.style(other_tv).apply(R.style.myTextWhite);
                gender_required.setVisibility(View.GONE);


                Constant.filter_gender="Female";

                send_gender_value = female_tv.getText().toString().trim();

                break;
            case R.id.others_lin:

                Utils.hideKeyboard(activity);

                Paris.style(others_lin).apply(R.style.myButton);
                female_lin.setBackgroundResource(0);
                male_lin.setBackgroundResource(0);

                Paris.style(male_tv).apply(R.style.myTextWhite);
                Paris.style(female_tv).apply(R.style.myTextWhite);
                Paris.style(other_tv).apply(R.style.Common_white);
                gender_required.setVisibility(View.GONE);

                Constant.filter_gender="Others";

                send_gender_value = other_tv.getText().toString().trim();
                break;

            case R.id.apply_rel:

                Utils.hideKeyboard(activity);


                // Location filters are copied only when their field shows text. An empty state or
                // city field clears that filter.
                if (!country_et.getText().toString().trim().equalsIgnoreCase("")){
                    // Filter values come from Constant's working country_id and country_name,
                    // which the country list leaves behind, not from the field text.
                    Constant.filter_country = Constant.country_id;
                    Constant.filter_country_name = Constant.country_name;
                }

                if (!state_et.getText().toString().trim().equalsIgnoreCase("")){
                    Constant.filter_state = Constant.state_id;
                    Constant.filter_state_name = Constant.state_name;
                } else {
                    Constant.filter_state = "";
                    Constant.filter_state_name = "";
                }


                if (!city_et.getText().toString().trim().equalsIgnoreCase("")){
                    Constant.filter_city = Constant.city_id;
                    Constant.filter_city_name = Constant.city_name;
                } else {
                    Constant.filter_city = "";
                    Constant.filter_city_name = "";
                }

                // Unlike the location fields, these are copied as trimmed text with no check. An
                // empty field therefore clears its filter.
                Constant.filter_qualification = qualification_et.getText().toString().trim();
                Constant.filter_institution = institution_et.getText().toString().trim();

                Constant.filter_subject = subject_et.getText().toString().trim();
                Constant.filter_designation = title_et.getText().toString().trim();

                Constant.filter_company = company_et.getText().toString().trim();
                Constant.filter_key_skills = key_et.getText().toString().trim();
                Constant.filter_post_skills = post_skills_et.getText().toString().trim();


                Intent intent = new Intent();
                // RESULT_OK carries an empty intent, so the caller has to read the new filter from
                // Constant rather than from extras.
                setResult(RESULT_OK, intent);
                finish();


                break;

            case R.id.cancel_rel:
                Utils.hideKeyboard(activity);

                // Cancel does not just close the screen: it runs the same wipe as reset and
                // reports RESULT_OK.
                clearData();

                Intent intentCancel = new Intent();
                setResult(RESULT_OK, intentCancel);
                finish();

                break;

            case R.id.reset_tv:
                Utils.hideKeyboard(activity);

                clearData();

                Intent intenr = new Intent();
                setResult(RESULT_OK, intenr);
                finish();

                break;


            case R.id.qualification_et:
                Utils.hideKeyboard(activity);

                Intent i_qualification = new Intent(activity, SearchQualificationListActivity.class);
                startActivityForResult(i_qualification, SELECT_QUALIFICATION);
                overridePendingTransition(0, 0);
                break;

            case R.id.institution_et:
                Utils.hideKeyboard(activity);

                Intent i_institution = new Intent(activity, SearchInstitutionListActivity.class);
                startActivityForResult(i_institution, SELECT_INSTITUTION);
                overridePendingTransition(0, 0);
                break;
            case R.id.subject_et:
                Utils.hideKeyboard(activity);

                Intent i_subject = new Intent(activity, SearchSubjectListActivity.class);
                startActivityForResult(i_subject, SELECT_SUBJECT);
                overridePendingTransition(0, 0);
                break;



            // Finishing without setResult hands the caller Android's default RESULT_CANCELED.
            // Stored filters stay as they were, except a gender already written on tap.
            case R.id.back_img:
                Utils.hideKeyboard(activity);

                finish();
                break;

            case R.id.gender_rel:
                Utils.hideKeyboard(activity);

                genderOptionPopup();
                break;

            default:
                break;


        }
    }


    /**
     * Empties the working location picks (country_id through city_name) and every filter_* value,
     * then blanks the shown fields. Gender styling is not reset, because both callers finish the
     * activity right after.
     */
    public void clearData(){


        Constant.country_id = "";
        Constant.country_name = "";
        Constant.state_id = "";
        Constant.state_name = "";
        Constant.city_id = "";
        Constant.city_name = "" ;

        Constant.filter_gender = "";

        Constant.filter_country = "";
        Constant.filter_state = "";
        Constant.filter_city = "";

        Constant.filter_country_name = "";
        Constant.filter_state_name = "";
        Constant.filter_city_name = "";

        Constant.filter_qualification = "";
        Constant.filter_institution  = "";

        Constant.filter_subject  = "";
        Constant.filter_designation = "";

        Constant.filter_company = "";
        Constant.filter_key_skills  = "";
        Constant.filter_post_skills = "";


            country_et.setText("");
            state_et.setText("");
            city_et.setText("");
            qualification_et.setText("");
            institution_et.setText("");
            title_et.setText("");
            subject_et.setText("");
            company_et.setText("");
            key_et.setText("");
            post_skills_et.setText("");






    }





    /**
     * Checks qualification, then institution, then subject, and stops at the first empty one. That
     * field's row gets the red border, its required label is shown and focused, and the method
     * returns false. For example, qualification "BSc" with institution "" flags institution and
     * never checks subject. It returns true only when all three hold text.
     */
    private boolean validateFields(){
        boolean check_field  = true;
        String qualification, institution, subject,title,company,key;
        qualification = qualification_et.getText().toString().trim();
        institution  = institution_et.getText().toString().trim();
        subject  = subject_et.getText().toString().trim();
        title  = title_et.getText().toString().trim();
        company  = company_et.getText().toString().trim();
        key  = key_et.getText().toString().trim();

        // Values are trimmed above, so a field with only spaces counts as empty.
        if(qualification.length() == 0 || qualification == null || qualification.equalsIgnoreCase("")) {
            qualification_lin.setBackgroundResource(R.drawable.border_red);
            qualification_required.setVisibility(View.VISIBLE);
            qualification_required.requestFocus();

        return false;
    }

    else if(institution.length() == 0 || institution == null || institution.equalsIgnoreCase("")) {
        institution_lin.setBackgroundResource(R.drawable.border_red);
        institution_required.setVisibility(View.VISIBLE);
        institution_required.requestFocus();
        return false;
    }

        else if(subject.length() == 0 || subject == null || subject.equalsIgnoreCase("")) {
        subject_lin.setBackgroundResource(R.drawable.border_red);
        subject_required.setVisibility(View.VISIBLE);
        subject_required.requestFocus();
        return false;
    }

        return check_field;
}



    /**
     * resultCode is not checked. Any return with a known request code rewrites its field from
     * Constant's current value.
     */
    @Override
    protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == SELECT_COUNTRY) {


            // A new country empties the state and city fields and their working ids and names, so
            // no lower level from another country is kept. It also clears the country error
            // styling set in onClick.
            country_et.setText(Constant.country_name);

             state_et.setText("");
            city_et.setText("");

            Constant.state_id = "";
            Constant.state_name = "";
            Constant.city_id = "";
            Constant.city_name = "" ;



            Paris.style(country_lin).apply(R.style.myEditText);
            country_required.setVisibility(View.GONE);


        } else if (requestCode == SELECT_STATE) {
            // A new state empties only the city below it, and clears the state row's error mark.
            state_et.setText(Constant.state_name);

            city_et.setText("");
            Constant.city_id = "";
            Constant.city_name = "" ;
            Paris.style(state_lin).apply(R.style.myEditText);
            state_required.setVisibility(View.GONE);

        } else if (requestCode == SELECT_CITY) {

            city_et.setText(Constant.city_name);
            Paris.style(city_lin).apply(R.style.myEditText);
            city_required.setVisibility(View.GONE);

        }else if (requestCode == SELECT_QUALIFICATION) {

            // The search screens return their picks through Constant.search_*_name, never through
            // the result intent.
            qualification_et.setText(Constant.search_qualification_name);

        }else if (requestCode == SELECT_INSTITUTION) {

            institution_et.setText(Constant.search_institution_name);

        }else if (requestCode == SELECT_SUBJECT) {

            subject_et.setText(Constant.search_subject_name);

        }else if (requestCode == SELECT_DESIGINATION) {

            title_et.setText(Constant.search_desigination_name);

        }else if (requestCode == SELECT_COMPANY) {

            company_et.setText(Constant.search_company_name);

        }else if (requestCode == SELECT_KEY) {

            key_et.setText(Constant.search_key_name);

        }else if (requestCode == SELECT_POST_SKILLS) {

            post_skills_et.setText(Constant.search_post_skills_name);

        }


    }


    /**
     * Builds the gender bottom sheet and looks up its three labels. This reassigns the male_tv,
     * female_tv and other_tv fields to the dialog's views instead of the activity's. Each label's
     * tap writes its own trimmed text into gender_et and dismisses the sheet.
     */
    public void genderOptionPopup(){

        dialog = new BottomSheetDialog(context,R.style.BottomSheetDialog);
        dialog.setContentView(R.layout.popup_gender_filter_bottom);

        // Once the sheet is shown and measured, its peek height is set to the full sheet height so
        // it opens fully expanded. The layout request on the coordinator's parent makes that new
        // height take effect.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior.from(bottomSheet).setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });



        male_tv  = dialog.findViewById(R.id.male_tv);
        female_tv  = dialog.findViewById(R.id.female_tv);
        other_tv  = dialog.findViewById(R.id.other_tv);

        cross_img  = dialog.findViewById(R.id.cross_img);

        male_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                gender_et.setText(male_tv.getText().toString().trim()+"");
                dialog.dismiss();

            }
        });

        female_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                gender_et.setText(female_tv.getText().toString().trim()+"");
                dialog.dismiss();
            }
        });

        other_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                gender_et.setText(other_tv.getText().toString().trim()+"");
                dialog.dismiss();
            }
        });

        // Back dismisses the sheet, but a touch outside it does not.
        dialog.setCancelable(true);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        // Clearing these two window flags lets the dialog window take focus and work with the
        // input method.
        dialog.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Copies the window's current attributes and overrides only the size: full width, height
        // wrapped to the content. This runs after show, so the values replace the sheet's
        // defaults.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

    }



    /**
     * Required by SuperActivity. This screen starts no request of its own, so both response
     * callbacks are left empty.
     */
    @Override
    public void getSuccessResponce(JSONObject jsonObject, int requestCode) {


    }

    @Override
    public void getErrorResponce(String message, int requestCode) {

    }
}
