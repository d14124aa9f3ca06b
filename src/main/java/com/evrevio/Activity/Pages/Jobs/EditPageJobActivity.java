/*
 * Edits an existing job posting for a company page. On creation it requests the job's details,
 * fills the form, and lets the user change the title, company, location scope, employment type,
 * description, skills and how applicants apply. Much of its state lives in static Constant fields
 * that it shares with the country, state, city and skill pickers; this screen starts those pickers
 * and reads their choices back in onActivityResult and onResume. Network replies arrive in
 * getSuccessResponce keyed by request code: 119 loads the job, 116 fills the employment-type
 * sheet, and 115 closes the screen after a save. Pressing update validates the form, copies its
 * values into Constant and hands off to the pre-screening question screen, then finishes when that
 * screen returns RESULT_OK.
 */
package com.evrevio.Activity.Pages.Jobs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.evrevio.Activity.CityListActivity;
import com.evrevio.Activity.CountryListActivity;
import com.evrevio.Activity.Pages.prescreening.PreScreeningPostWorkQuesActivity;
import com.evrevio.Activity.Pages.prescreening.Question;
import com.evrevio.Activity.StateListActivity;
import com.evrevio.Adapter.Pages.Jobs.EmployeeInfoTypeListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.CountryCodeModel;
import com.evrevio.Beans.Pages.CategoryForPageListModel;
import com.evrevio.Beans.Pages.Jobs.JobSkillsListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;
import com.evrevio.network.SuperActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements RecyclerInterface so the employment-type adapter can report taps through itemClick,
 * while views registered with setOnClickListener(this) are routed to onClick below.
 */
public class EditPageJobActivity extends SuperActivity implements RecyclerInterface {

    private Context context;
    private Activity activity;
    /**
     * Reassigned by each of the three request methods, so only the most recent call object stays
     * referenced.
     */
    private VollyApiActivity vollyApiActivity;
    /**
     * Each request method replaces this map with a fresh one before filling it, so parameters from
     * one request never carry into the next.
     */
    private HashMap<String, String> urlParameter;
    /**
     * Shared by both bottom sheets; whichever popup opened last is the one that itemClick and the
     * close icons dismiss.
     */
    private BottomSheetDialog dialog;
    private RelativeLayout desg_lin;
    private RelativeLayout location_lin;
    private ImageView back_img;
    private TextView update_job_tv;
    private TextView title_required;
    private TextView company_required;
    private TextView emp_required;
    private TextView desc_required;
    private TextView location_required;
    private TextView url_required;
    private TextView skills_required;
    private TextView location_et;

    private EditText job_title_et;
    private EditText company_name_et;
    private EditText add_url_et;
    private EditText description_et;
    /**
     * An EditText holding the external application URL; it is validated and sent only in external
     * mode.
     */
    private EditText url_tv;
    /**
     * Wraps the skill chips and is visible only while at least one skill is selected.
     */
    ScrollView scrollView;
    /**
     * Belongs to the employment-type sheet and is assigned again each time that sheet opens; the
     * 116 reply attaches its adapter here.
     */
    RecyclerView recylerview;
    private TextView add_url_required;
    private TextView emp_type_et;
    private TextView search_tv;
    private TextView url_type_tv;
    private TextView url_lbl;
    private RelativeLayout title_lin, company_lin, add_url_lin, emp_type_lin;
    /**
     * Comma-joined skill names with no space, e.g. "Java,SQL"; sent as the add_skills value and
     * rebuilt whenever the skill list changes.
     */
    String skillID = "";
    /**
     * Local mirror of Constant.jobSkillsList in the same order; chip removal deletes the same
     * index from both lists, so the two must stay aligned.
     */
    List<JobSkillsListModel> tagList = new ArrayList<>();
    ChipGroup chipGroup;
    private RadioGroup location_radio_group;
    private RadioButton global_radio, state_radio, city_radio, country_specific_radio;

    /**
     * Employment types from the 116 reply; itemClick indexes into it by adapter position.
     */
    public ArrayList<CategoryForPageListModel> modelArrayList;
    private RelativeLayout city_lin;
    private RelativeLayout state_lin;
    private TextView state_post_tv;
    private TextView city_post_tv;


    /**
     * Option views of the link-type sheet; only internal_tv and external_tv are assigned, each
     * time that sheet opens.
     */
    TextView part_time_tv, full_time_tv, internal_tv, external_tv, contract_tv;

    private LinearLayout lin_url;

    /**
     * Job details parsed from the 119 reply; setData copies the displayed ones into the form.
     */
    String applicants_count = "";
    String job_title = "";
    String company = "";
    String location_id = "";
    String location_name = "";
    String location = "";
    String employment_type = "";
    String job_description = "";
    String skills = "";
    String user_id = "";
    String external_link = "";
    String created = "";
    String profile_pic = "";
    String fullname = "";
    String job_type = "";
    String receive_applicants = "";
    String employment_type_id = "";
    String payable_amount = "";
    /**
     * Possible values of location_type_value. The radio handlers and the 119 reply set one, and
     * checkLocation_Type uses it to decide which pickers must be filled.
     */
    String GLOBAL = "Global";
    String COUNTRY_SPECIFIC = "country_specific";
    String CITY_SPECIFIC = "city_specific";
    String STATE_SPECIFIC = "state_specific";
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult; each must
     * differ from the others and from PRE_SCREEN2.
     */
    int SELECT_LOCATION = 4;
    int SELECT_STATE = 5;
    int SELECT_CITY = 7;
    /**
     * Comma-joined ids of the job's locations from the 119 reply, e.g. "5,8" for two entries; a
     * country pick replaces it with the single picked id.
     */
    String locationID = "";
    String locationName = "";
    LinearLayoutManager layoutManager;
    EmployeeInfoTypeListAdapter adapter;
    /**
     * Stays empty until a radio is tapped or the job loads, and validateFields rejects the form
     * while it is empty.
     */
    String location_type_value = "";
    /**
     * Request code for the pre-screening step; a RESULT_OK answer from that step closes this
     * screen too.
     */
    int PRE_SCREEN2 = 102;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_edit_job);
        activity = this;
        context = this;
        // Resets shared picker state so a selection made on another screen does not appear here.
        Constant.skill_id = "";
        Constant.skill_name = "";
        job_title_et = findViewById(R.id.job_title_et);
        company_name_et = findViewById(R.id.company_name_et);
        city_post_tv = findViewById(R.id.city_post_tv);
        state_post_tv = findViewById(R.id.state_post_tv);
        city_lin = findViewById(R.id.city_lin);
        location_et = findViewById(R.id.location_et);
        add_url_et = findViewById(R.id.add_url_et);
        emp_type_et = findViewById(R.id.emp_type_et);
        scrollView = findViewById(R.id.scrollView);
        chipGroup = findViewById(R.id.tag_group);
        // Cleared because the 119 handler appends the job's skills to this shared list; without
        // the reset, skills from an earlier edit would be mixed in or duplicated.
        Constant.jobSkillsList.clear();
        location_radio_group = findViewById(R.id.location_radio_group);
        global_radio = findViewById(R.id.global_radio);
        state_radio = findViewById(R.id.state_radio);
        city_radio = findViewById(R.id.city_radio);
        country_specific_radio = findViewById(R.id.country_specific_radio);
        state_lin = findViewById(R.id.state_lin);
        city_lin = findViewById(R.id.city_lin);
        lin_url = findViewById(R.id.lin_url);
        location_lin = findViewById(R.id.location_lin);
        // Location rows start hidden; a radio tap or the loaded job's location_type reveals the
        // rows that scope needs.
        location_lin.setVisibility(View.GONE);
        state_lin.setVisibility(View.GONE);
        city_lin.setVisibility(View.GONE);
        // These three rows open the country, state and city pickers through onClick.
        city_lin.setOnClickListener(this);
        state_lin.setOnClickListener(this);
        location_et.setOnClickListener(this);
        title_required = findViewById(R.id.title_required);
        company_required = findViewById(R.id.company_required);
        emp_required = findViewById(R.id.emp_required);
        location_required = findViewById(R.id.location_required);
        add_url_required = findViewById(R.id.add_url_required);
        url_lbl = findViewById(R.id.url_lbl);
        title_lin = findViewById(R.id.title_lin);
        company_lin = findViewById(R.id.company_lin);
        add_url_lin = findViewById(R.id.add_url_lin);
        emp_type_lin = findViewById(R.id.emp_type_lin);
        back_img = findViewById(R.id.back_img);
        update_job_tv = findViewById(R.id.update_job_tv);
        desc_required = findViewById(R.id.desc_required);
        skills_required = findViewById(R.id.skills_required);
        url_required = findViewById(R.id.url_required);
        description_et = findViewById(R.id.description_et);
        search_tv = findViewById(R.id.search_tv);
        url_tv = findViewById(R.id.url_tv);
        url_type_tv = findViewById(R.id.url_type_tv);
        // url_type_tv stays blank until a link type is chosen or loaded, and validateFields treats
        // a blank value as a missing field.
        search_tv.setText("");
        url_type_tv.setText("");
        desg_lin = findViewById(R.id.desg_lin);
        back_img.setOnClickListener(this);
        update_job_tv.setOnClickListener(this);
        search_tv.setOnClickListener(this);
        url_type_tv.setOnClickListener(this);
        emp_type_et.setOnClickListener(this);
        modelArrayList = new ArrayList<>();
        // Each watcher below only clears its error once the text is non-empty. Errors are raised
        // only by validateFields, so emptying a field again does not bring the message back.
        job_title_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(
                    CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(
                    CharSequence s, int start, int before, int count) {
                if (!job_title_et.getText().toString().equalsIgnoreCase("")) {
                    title_required.setVisibility(View.GONE);
                    // Restores the normal border that validateFields replaced with errorBorder.
                    Paris.style(title_lin).apply(R.style.myEditText);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        company_name_et.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s,
                                          int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s,
                                      int start, int before,
                                      int count) {
                if (!company_name_et.getText().toString().equalsIgnoreCase("")) {
                    company_required.setVisibility(View.GONE);
                    Paris.style(company_lin).apply(R.style.myEditText);
                }
            }
        });

        location_et.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s,
                                          int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s,
                                      int start, int before,
                                      int count) {
                if (!location_et.getText().toString().equalsIgnoreCase("")) {
                    location_required.setVisibility(View.GONE);
                    Paris.style(location_lin).apply(R.style.myEditText);
                }
            }
        });
        add_url_et.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s,
                                          int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s,
                                      int start, int before,
                                      int count) {
                if (!add_url_et.getText().toString().equalsIgnoreCase("")) {
                    add_url_required.setVisibility(View.GONE);
                    Paris.style(add_url_lin).apply(R.style.myEditText);
                }
            }
        });

        description_et.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s,
                                          int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s,
                                      int start, int before,
                                      int count) {
                if (!description_et.getText().toString().equalsIgnoreCase("")) {
                    desc_required.setVisibility(View.GONE);
                    // The description's border is drawn on desg_lin, the same row validateFields
                    // marks.
                    Paris.style(desg_lin).apply(R.style.myEditText);
                }
            }
        });

        url_tv.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s,
                                          int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s,
                                      int start, int before,
                                      int count) {
                if (!url_tv.getText().toString().equalsIgnoreCase("")) {
                    // The style is applied to the EditText itself here, matching validateFields,
                    // which puts errorBorder on url_tv rather than on a wrapping row.
                    Paris.style(url_tv).apply(R.style.myEditText);
                    url_required.setVisibility(View.GONE);
                }
            }
        });

        // Global scope needs no place. All shown location texts and shared ids are cleared and
        // every location row is hidden, so checkLocation_Type has nothing to check;
        // Constant.location_type "1" marks this scope.
        global_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.location_type = "1";
                location_et.setText("");
                state_post_tv.setText("");
                city_post_tv.setText("");
                Constant.page_job_location_id = "";
                Constant.page_job_state_location_id = "";
                Constant.page_job_city_location_id = "";
                // Each radio handler sets all four radios explicitly so that exactly one ends up
                // checked.
                global_radio.setChecked(true);
                country_specific_radio.setChecked(false);
                state_radio.setChecked(false);
                city_radio.setChecked(false);
                location_type_value = GLOBAL;
                location_lin.setVisibility(View.GONE);
                location_et.setText("");
                city_lin.setVisibility(View.GONE);
                city_post_tv.setText("");
                state_lin.setVisibility(View.GONE);
                state_post_tv.setText("");

            }
        });
        // Country scope, type "0": shows only the country row and clears any state and city names
        // and ids, since those belonged to the earlier choice.
        country_specific_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                global_radio.setChecked(false);
                country_specific_radio.setChecked(true);
                state_radio.setChecked(false);
                city_radio.setChecked(false);
                Constant.location_type = "0";
                Constant.page_job_state_location_id = "";
                Constant.page_job_city_location_id = "";
                state_post_tv.setText("");
                city_post_tv.setText("");
                location_et.setText("");
                state_post_tv.setText("");
                city_post_tv.setText("");
                location_type_value = COUNTRY_SPECIFIC;
                location_lin.setVisibility(View.VISIBLE);
                Paris.style(location_lin).
                        apply(R.style.myEditText);
                Constant.page_job_location = "";
                Constant.page_job_state_location = "";
                Constant.page_job_city_location = "";
                state_lin.setVisibility(View.GONE);
                city_lin.setVisibility(View.GONE);
                state_post_tv.setText("");
                city_post_tv.setText("");
            }
        });


        // State scope, type "2": shows the country and state rows, clears their texts and the
        // shared names, and hides the city row.
        state_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                global_radio.setChecked(false);
                country_specific_radio.setChecked(false);

                state_radio.setChecked(true);
                city_radio.setChecked(false);
                Constant.page_job_city_location_id = "";
                Constant.location_type = "2";
                location_type_value = STATE_SPECIFIC;
                location_et.setText("");
                state_post_tv.setText("");
                state_lin.setVisibility(View.VISIBLE);
                location_lin.setVisibility(View.VISIBLE);
                Constant.page_job_city_location = "";
                Constant.page_job_state_location = "";
                location_et.setText("");
                state_post_tv.setText("");
                Paris.style(location_lin).apply(R.style.myEditText);
                Paris.style(state_lin).apply(R.style.myEditText);
                city_post_tv.setText("");
                Paris.style(city_lin).apply(R.style.myEditText);
                city_lin.setVisibility(View.GONE);
            }
        });

        // City scope, type "3": clears the shown names and shared name fields and shows all three
        // rows, because a city is picked only after a country and a state.
        city_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                global_radio.setChecked(false);
                country_specific_radio.setChecked(false);
                state_radio.setChecked(false);
                city_radio.setChecked(true);
                Constant.location_type = "3";
                location_type_value = CITY_SPECIFIC;
                location_lin.setVisibility(View.VISIBLE);
                Constant.page_job_location = "";
                Constant.page_job_state_location = "";
                Constant.page_job_city_location = "";
                location_et.setText("");
                Paris.style(location_lin).apply(R.style.myEditText);
                state_lin.setVisibility(View.VISIBLE);
                state_post_tv.setText("");
                Paris.style(state_lin).apply(R.style.myEditText);
                city_post_tv.setHint(R.string.work_city);
                city_post_tv.setText("");
                Paris.style(city_lin).apply(R.style.myEditText);
                city_lin.setVisibility(View.VISIBLE);
            }
        });
        // The job is loaded last, after every view is bound, because the 119 handler writes into
        // those views.
        getPageDetailApi();
    }


    @Override
    public void onClick(View view) {
        Intent intent;
        // Routes taps on every view that registered this activity as its click listener.
        switch (view.getId()) {
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;
            case R.id.location_et:
                Utils.hideKeyboard(activity);
                // Opens the country picker; its choice comes back through Constant and is applied
                // in onActivityResult under SELECT_LOCATION.
                intent = new Intent(activity, CountryListActivity.class);
                intent.putExtra("From", "page");
                startActivityForResult(intent, SELECT_LOCATION);
                overridePendingTransition(0, 0);
                break;
            case R.id.state_lin:
                // A state can be picked only once a country is shown; otherwise the country row
                // gets a red border and no picker opens.
                if (location_et.getText().toString().trim().equalsIgnoreCase("")) {
                    location_lin.setBackgroundResource(R.drawable.border_red);
                } else {
                    intent = new Intent(activity, StateListActivity.class);
                    intent.putExtra("data", SELECT_STATE);
                    intent.putExtra("From", "page");
                    startActivityForResult(intent, SELECT_STATE);
                    overridePendingTransition(0, 0);
                }
                break;
            case R.id.city_lin:
                Utils.hideKeyboard(activity);
                // A city needs both country and state text. If either is blank, both rows turn
                // red, even when one of them was filled.
                if (location_et.getText().toString().trim().equalsIgnoreCase("") || state_post_tv.getText().toString().trim().equalsIgnoreCase("")) {
                    location_lin.setBackgroundResource(R.drawable.border_red);
                    state_lin.setBackgroundResource(R.drawable.border_red);
                } else {
                    intent = new Intent(activity, CityListActivity.class);
                    intent.putExtra("From", "page");
                    startActivityForResult(intent, SELECT_CITY);
                    overridePendingTransition(0, 0);
                }
                break;
            case R.id.emp_type_et:
                Utils.hideKeyboard(activity);
                empTypePopup();
                break;
            case R.id.update_job_tv:
                Utils.hideKeyboard(activity);
                // Update does not save directly. After validation the form values go into Constant
                // fields, and the pre-screening screen started with PRE_SCREEN2 continues the
                // edit.
                if (validateFields()) {
                    Constant.page_job_title = job_title_et.getText().toString().trim();
                    Constant.page_job_company = company_name_et.getText().toString().trim();
                    Constant.page_job_location = location_et.getText().toString().trim();
                    Constant.page_job_state_location = state_post_tv.getText().toString().trim();
                    Constant.page_job_city_location = city_post_tv.getText().toString().trim();
                    Constant.page_job_emp_type = emp_type_et.getText().toString().trim();
                    intent = new Intent(activity, PreScreeningPostWorkQuesActivity.class);
                    // add_skills carries skillID, which holds the comma-joined skill names, not
                    // ids.
                    intent.putExtra("add_skills", skillID);
                    String comment_msg = "" + description_et.getText().toString().trim();
                    // Line breaks become spaces so the description stays on one line, e.g.
                    // "Line1\nLine2" becomes "Line1 Line2"; the result is then passed through
                    // CommonUtility.encodeEmoji.
                    comment_msg = comment_msg.replace("\n", " ").replace("\r", " ");

                    // Only external mode "1" forwards the typed URL; any other mode sends an empty
                    // link.
                    if (Constant.page_job_applicant_id.equalsIgnoreCase("1")) {
                        intent.putExtra("external_link", url_tv.getText().toString().trim());
                    } else {
                        intent.putExtra("external_link", "");
                    }
                    intent.putExtra("comment_msg", CommonUtility.encodeEmoji(comment_msg));
                    intent.putExtra("From", "UPDATE_POST");
                    startActivityForResult(intent, PRE_SCREEN2);
                    overridePendingTransition(0, 0);
                }
                break;


            case R.id.search_tv:
                Utils.hideKeyboard(activity);
                // The skill picker is started without a request code; its selection is read from
                // Constant.jobSkillsList when onResume runs on return.
                Intent intent1 = new Intent(activity, JobSkillsListActivity.class);
                startActivity(intent1);
                overridePendingTransition(0, 0);
                break;
            case R.id.url_type_tv:
                Utils.hideKeyboard(activity);
                linkTypePopup();
                break;
        }
    }

    // validation
    private boolean validateFields() {
        // Checks the fields from top to bottom and stops at the first gap, styling only that field
        // and showing its message, so the user sees one error at a time. Returns true only when
        // every check passes.
        boolean flag = true;
        String name = job_title_et.getText().toString().trim();
        String company = company_name_et.getText().toString().trim();
        String location = location_et.getText().toString().trim();
        String emp_name = emp_type_et.getText().toString().trim();
        String add_url = add_url_et.getText().toString().trim();
        String desc = description_et.getText().toString().trim();
        String skills = search_tv.getText().toString().trim();
        String url = url_tv.getText().toString().trim();
        String url_type = url_type_tv.getText().toString().trim();
        if ((name == null || name.length() == 0 || name.equalsIgnoreCase(""))) {
            Paris.style(title_lin).apply(R.style.errorBorder);
            title_required.setVisibility(View.VISIBLE);
            return false;
        } else if ((company == null || company.length() == 0 || company.equalsIgnoreCase(""))) {
            Paris.style(company_lin).apply(R.style.errorBorder);
            company_required.setVisibility(View.VISIBLE);
            return false;
        } else if (location_type_value.equalsIgnoreCase("")) {
            location_required.setVisibility(View.VISIBLE);
            return false;
        } else if (checkLocation_Type(location_type_value)) {
            return false;
        } else if ((emp_name == null || emp_name.length() == 0 || emp_name.equalsIgnoreCase(""))) {
            Paris.style(emp_type_lin).apply(R.style.errorBorder);
            emp_required.setVisibility(View.VISIBLE);
            return false;
        } else if ((desc == null || desc.length() == 0 || desc.equalsIgnoreCase(""))) {
            Paris.style(desg_lin).apply(R.style.errorBorder);
            desc_required.setVisibility(View.VISIBLE);
            return false;
        } else if (Constant.jobSkillsList.size() == 0) {
            Paris.style(search_tv).apply(R.style.errorBorder);
            skills_required.setVisibility(View.VISIBLE);
            return false;
        } else if (url_type == null || url_type.length() == 0 || url_type.equalsIgnoreCase("")) {
            Paris.style(url_tv).apply(R.style.errorBorder);
            url_required.setVisibility(View.VISIBLE);
            return false;
        } else if ((Constant.page_job_applicant_id.equalsIgnoreCase("1")) && url.equalsIgnoreCase("")) {
            Paris.style(url_tv).apply(R.style.errorBorder);
            url_required.setVisibility(View.VISIBLE);
            return false;
        } else {
            return flag;
        }

    }

    /**
     * Returns true when the country text is blank, after marking the country row and showing the
     * location message.
     */
    private boolean counrtySpecific() {
        if (location_et.getText().toString().equalsIgnoreCase("")) {
            Paris.style(location_lin).apply(R.style.errorBorder);
            location_required.setVisibility(View.VISIBLE);
            return true;
        }
        return false;
    }

    /**
     * Same pattern for the state text. location_required is shared, so one message covers country,
     * state and city gaps.
     */
    private boolean stateSpecific() {
        if (state_post_tv.getText().toString().equalsIgnoreCase("")) {
            Paris.style(state_lin).apply(R.style.errorBorder);
            location_required.setVisibility(View.VISIBLE);
            return true;
        }
        return false;

    }

    /**
     * Checks the places each scope needs, wider before narrower: country scope needs a country;
     * state scope needs a country and then a state; city scope needs all three. Global or any
     * other value needs nothing and returns false. Example: CITY_SPECIFIC with country and state
     * filled but no city returns true after styling city_lin.
     */
    private boolean checkLocation_Type(String type) {
        if (type.equalsIgnoreCase(COUNTRY_SPECIFIC)) {
            if (counrtySpecific()) return true;
        } else if (type.equalsIgnoreCase(STATE_SPECIFIC)) {
            if (counrtySpecific()) return true;
            else if (stateSpecific()) {
                return true;
            }
        } else if (type.equalsIgnoreCase(CITY_SPECIFIC)) {
            if (counrtySpecific()) return true;
            else if (stateSpecific()) {
                return true;
            } else if (city_post_tv.getText().toString().equalsIgnoreCase("")) {
                Paris.style(city_lin).apply(R.style.errorBorder);
                location_required.setVisibility(View.VISIBLE);
                return true;
            }

        }
        return false;

    }

    @Override
    protected void onResume() {
        // Runs on every return, including from the skill picker, so it rebuilds tagList, skillID
        // and Constant.page_skill_id from the shared Constant.jobSkillsList and redraws the chips.
        // Example: skills Java (id 3) and SQL (id 9) give names "Java, SQL", skillID "Java,SQL"
        // and page_skill_id "3,9".
        super.onResume();
        String skill_id_list = "";
        String skill_name_list = "";
        tagList.clear();
        if (Constant.jobSkillsList.size() > 0) {
            scrollView.setVisibility(View.VISIBLE);
            skillID = "";
            for (int i = 0; i < Constant.jobSkillsList.size(); i++) {
                tagList.add(Constant.jobSkillsList.get(i));
                // The first item starts each string and later items are appended after a
                // separator, so no leading comma appears.
                if (skill_name_list.equalsIgnoreCase("")) {

                    skill_name_list = Constant.jobSkillsList.get(i).getSkill_name();
                    skillID = Constant.jobSkillsList.get(i).getSkill_name();
                    skill_id_list = Constant.jobSkillsList.get(i).getSkill_id();

                } else {
                    skill_name_list = skill_name_list + ", " + Constant.jobSkillsList.get(i).getSkill_name();
                    skillID = skillID + "," + Constant.jobSkillsList.get(i).getSkill_name();
                    skill_id_list = skill_id_list + "," + Constant.jobSkillsList.get(i).getSkill_id();

                }
            }
            Constant.page_skill_id = skill_id_list;
            Paris.style(search_tv).apply(R.style.myEditTextWithDrawable);
            skills_required.setVisibility(View.GONE);
        } else {
            // With no skills, the chip area is hidden and the search text cleared, while skillID
            // and Constant.page_skill_id keep whatever they held.
            scrollView.setVisibility(View.GONE);
            search_tv.setText("");
        }
        setTag();
    }

    //For getting the job details
    private void getPageDetailApi() {
        // Requests the job identified by Constant.job_id and Constant.page_id; the reply is
        // handled under request code 119. Without a network, only a toast appears and the form
        // stays empty.
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("company_page_id", "" + Constant.page_id);
            urlParameter.put("job_id", Constant.job_id);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "job-list", 119);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    public void addJobAPi(boolean showProgress) {
        // Builds the save request from the Constant fields filled by the update flow, plus the
        // live description, skills and link fields; the reply is handled as request code 115.
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("job_id", "" + Constant.job_id);
            urlParameter.put("job_title", "" + Constant.page_job_title);
            urlParameter.put("company", "" + Constant.page_job_company);
            urlParameter.put("location", Constant.page_job_location);
            urlParameter.put("employment_type", Constant.page_job_emp_type_id);
            String comment_msg = "" + description_et.getText().toString().trim();
            comment_msg = comment_msg.replace("\n", " ").replace("\r", " ");
            urlParameter.put("company_page_id", Constant.page_id);
            urlParameter.put("job_description", comment_msg);
            urlParameter.put("add_skills", skillID);
            urlParameter.put("receive_applicants", Constant.page_job_applicant_id);
            urlParameter.put("payable_amount", Constant.job_payable_amount);
            // Any scope other than global is sent as "0", and Constant.location_id is set to
            // match.
            if (global_radio.isChecked()) {
                urlParameter.put("location_type", "1");
                Constant.location_id="";
            } else {
                urlParameter.put("location_type", "0");
                Constant.location_id=locationID;
            }
            // HashMap.put replaces an existing key, so this later entry, locationID, is the
            // location value that gets sent.
            urlParameter.put("location", locationID);
            // external_link is added only in external mode; in any other mode the key is absent
            // from the request.
            if (Constant.page_job_applicant_id.equalsIgnoreCase("1")) {
                urlParameter.put("external_link", url_tv.getText().toString().trim());
            }
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "add-edit-job", 115, showProgress);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    //for getting the employment types
    public void empTypeApi(boolean showProgress) {
        // Fetches the employment types and the payable amount. The 116 reply fills the list inside
        // the sheet that empTypePopup has just opened.
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "job-initial-info", 116, showProgress);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    @Override
    public void getSuccessResponce(JSONObject jsonObject, int requestCode) {
        // Handles every reply for this screen by request code. In each case, status "1" is
        // success, "4" logs the user out with the server message, and anything else shows that
        // message. Any exception, such as a JSONException from getJSONArray on a missing key, is
        // caught and printed, which stops the rest of that case.
        try {
            String msg = jsonObject.optString("msg");

            switch (requestCode) {

                case 115:
                    // Save reply: success closes the screen.
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        JSONObject info = jsonObject.optJSONObject("details");
                        finish();
                    } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                case 116:
                    // payable_amount is stored for the save request, and the type list is rebuilt
                    // before a new adapter is attached to the sheet's RecyclerView.
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        Constant.job_payable_amount = jsonObject.optString("payable_amount");

                        JSONArray CatArray1 = jsonObject.getJSONArray("employment_type");
                        modelArrayList.clear();
                        for (int i = 0; i < CatArray1.length(); i++) {
                            JSONObject category_object = CatArray1.getJSONObject(i);
                            CategoryForPageListModel catListModel = new CategoryForPageListModel();
                            catListModel.setId("" + category_object.optString("id"));
                            catListModel.setName("" + category_object.optString("name"));
                            modelArrayList.add(catListModel);
                        }
                        adapter = new EmployeeInfoTypeListAdapter(activity, modelArrayList, this);
                        // recylerview is assigned only by empTypePopup, so this reply depends on
                        // that sheet having been opened first.
                        recylerview.setAdapter(adapter);
                    } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;

                case 119:
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        // i stays 0, so only the first entry of details is used.
                        int i = 0;
                        JSONArray jobArray = jsonObject.optJSONArray("details");
                        if (jobArray != null && jobArray.length() > 0) {
                            JSONObject jobObject = jobArray.optJSONObject(i);

                            applicants_count = CommonUtility.checkString(jobObject.optString("total_applied_count"));
                            job_title = CommonUtility.checkString(jobObject.optString("job_title"));
                            user_id = CommonUtility.checkString(jobObject.optString("user_id"));
                            company = CommonUtility.checkString(jobObject.optString("company_name"));
                            location = CommonUtility.checkString(jobObject.optString("location"));
                            locationName = CommonUtility.checkString(jobObject.optString("location_text"));

                            // The location key is read again here as an array; each entry becomes
                            // a CountryCodeModel in the shared Constant.locationList, which is
                            // cleared first.
                            JSONArray jsonArray = jobObject.getJSONArray("location");
                            Constant.locationList.clear();

                            for (int j = 0; j < jsonArray.length(); j++) {
                                CountryCodeModel model = new CountryCodeModel();
                                model.setCountry_id(jsonArray.getJSONObject(j).optString("id"));
                                model.setName(jsonArray.getJSONObject(j).optString("name"));
                                Constant.locationList.add(model);
                            }

                            // Joins all locations into a display name and an id list; e.g. entries
                            // (5, A) and (8, B) give locationName "A, B" and locationID "5,8".
                            locationName = "";
                            for (int j = 0; j < Constant.locationList.size(); j++) {
                                if (locationName.equalsIgnoreCase("")) {
                                    locationName = Constant.locationList.get(j).getName();
                                    locationID = Constant.locationList.get(j).getCountry_id();
                                } else {
                                    locationName = locationName + ", " + Constant.locationList.get(j).getName();
                                    locationID = locationID + "," + Constant.locationList.get(j).getCountry_id();
                                }
                            }
                            // state and city must be present as arrays even for a global job;
                            // otherwise getJSONArray throws, and the catch skips the rest,
                            // including setData.
                            JSONArray state = jobObject.getJSONArray("state");
                            JSONArray city = jobObject.getJSONArray("city");

                            location_et.setText(locationName);
                            // Scope codes: "0" country, "2" state, "3" city, anything else global.
                            // Each branch shows the matching rows and copies the first country,
                            // state or city into the shared Constant fields the pickers use.
                            Constant.location_type = jobObject.optString("location_type").trim();
                            if (CommonUtility.checkString(jobObject.optString("location_type")).equalsIgnoreCase("0")) {
                                location_type_value = COUNTRY_SPECIFIC;
                                location_lin.setVisibility(View.VISIBLE);
                                country_specific_radio.setChecked(true);
                                // Only the first country is kept as the current choice. On an
                                // empty array, optJSONObject(0) returns null, so the next call
                                // throws and this case ends.
                                Constant.page_job_location = jsonArray.optJSONObject(0).optString("name");
                                locationName = Constant.page_job_location;
                                Constant.page_job_location_id = jsonArray.optJSONObject(0).optString("id");
                                location_et.setText(Constant.page_job_state_location);
                            } else if (CommonUtility.checkString(jobObject.optString("location_type")).equalsIgnoreCase("2")) {
                                location_type_value = STATE_SPECIFIC;
                                location_lin.setVisibility(View.VISIBLE);
                                state_lin.setVisibility(View.VISIBLE);
                                state_radio.setChecked(true);
                                Constant.page_job_location = jsonArray.optJSONObject(0).optString("name");
                                Constant.page_job_location_id = jsonArray.optJSONObject(0).optString("id");
                                location_et.setText(Constant.page_job_state_location);

                                Constant.page_job_state_location = state.optJSONObject(0).optString("name");
                                Constant.page_job_state_location_id = state.optJSONObject(0).optString("id");
                                state_post_tv.setText(Constant.page_job_state_location);
                            } else if (CommonUtility.checkString(jobObject.optString("location_type")).equalsIgnoreCase("3")) {
                                location_type_value = CITY_SPECIFIC;
                                city_lin.setVisibility(View.VISIBLE);
                                city_radio.setChecked(true);
                                Constant.page_job_location = jsonArray.optJSONObject(0).optString("name");
                                Constant.page_job_location_id = jsonArray.optJSONObject(0).optString("id");
                                location_et.setText(Constant.page_job_location);
                                location_lin.setVisibility(View.VISIBLE);
                                Constant.page_job_state_location = state.optJSONObject(0).optString("name");
                                Constant.page_job_state_location_id = state.optJSONObject(0).optString("id");
                                state_post_tv.setText(Constant.page_job_state_location);
                                state_lin.setVisibility(View.VISIBLE);
                                Constant.page_job_city_location = city.optJSONObject(0).optString("name");
                                Constant.page_job_city_location_id = city.optJSONObject(0).optString("id");
                                city_post_tv.setText(Constant.page_job_city_location);
                                city_lin.setVisibility(View.VISIBLE);
                            } else {
                                location_type_value = GLOBAL;
                                location_lin.setVisibility(View.GONE);
                                global_radio.setChecked(true);
                            }
                            // Stores the country, state and city ids through
                            // CommonUtility.setGlobalString; any id a branch did not set keeps its
                            // previous Constant value.
                            CommonUtility.setGlobalString(activity, "page_country_id", Constant.page_job_location_id);
                            CommonUtility.setGlobalString(activity, "page_state_id", Constant.page_job_state_location_id);
                            CommonUtility.setGlobalString(activity, "pagecity_id", Constant.page_job_city_location_id);

                            employment_type = CommonUtility.checkString(jobObject.optString("employment_type"));
                            job_description = CommonUtility.decodeEmoji(CommonUtility.checkString(jobObject.optString("job_description")));
                            // skillID first takes the server's skill_name string, then is rebuilt
                            // below from the skill list when that list is non-empty.
                            skillID = CommonUtility.checkString(jobObject.optString("skill_name"));
                            external_link = CommonUtility.checkString(jobObject.optString("external_link"));
                            created = CommonUtility.checkString(jobObject.optString("created"));
                            profile_pic = CommonUtility.checkString(jobObject.optString("profile_pic"));
                            fullname = CommonUtility.checkString(jobObject.optString("fullname"));
                            job_type = CommonUtility.checkString(jobObject.optString("job_type"));
                            receive_applicants = CommonUtility.checkString(jobObject.optString("receive_applicants"));
                            employment_type_id = CommonUtility.checkString(jobObject.optString("employment_type_id"));
                            payable_amount = CommonUtility.checkString(jobObject.optString("payable_amount"));

                            // Skills are appended to the shared list that onCreate cleared, then
                            // mirrored into tagList and drawn as chips, the same rebuild onResume
                            // performs.
                            JSONArray skill_list = jobObject.getJSONArray("skills");
                            for (int j = 0; j < skill_list.length(); j++) {
                                JobSkillsListModel model = new JobSkillsListModel();
                                model.setSkill_id(skill_list.getJSONObject(j).optString("skill_id"));
                                model.setSkill_name(skill_list.getJSONObject(j).optString("skill_name"));
                                Constant.jobSkillsList.add(model);
                            }

                            if (Constant.jobSkillsList.size() > 0) {
                                tagList.clear();

                                if (Constant.jobSkillsList.size() > 0) {
                                    scrollView.setVisibility(View.VISIBLE);
                                    skillID = "";
                                    String skill_name_list = "";
                                    String skill_id_list = "";
                                    for (int j = 0; j < Constant.jobSkillsList.size(); j++) {
                                        tagList.add(Constant.jobSkillsList.get(j));
                                        if (skill_name_list.equalsIgnoreCase("")) {

                                            skill_name_list = Constant.jobSkillsList.get(j).getSkill_name();
                                            skillID = Constant.jobSkillsList.get(j).getSkill_name();
                                            skill_id_list = Constant.jobSkillsList.get(j).getSkill_id();

                                        } else {
                                            skill_name_list = skill_name_list + ", " + Constant.jobSkillsList.get(j).getSkill_name();
                                            skillID = skillID + "," + Constant.jobSkillsList.get(j).getSkill_name();
                                            skill_id_list = skill_id_list + "," + Constant.jobSkillsList.get(j).getSkill_id();

                                        }
                                    }
                                    Constant.page_skill_id = skill_id_list;
                                    Paris.style(search_tv).apply(R.style.myEditTextWithDrawable);
                                    skills_required.setVisibility(View.GONE);
                                } else {
                                    scrollView.setVisibility(View.GONE);
                                    search_tv.setText("");
                                }
                                setTag();
                            }


                            // questions and/or answer
                            JSONArray questionArray_imp = jobObject.getJSONArray("questions");
                            // Pre-screening questions go into shared Constant lists, which are
                            // cleared first so that questions from another job do not remain; the
                            // multi-select list is only cleared here.
                            Constant.questionsList.clear();
                            Constant.choicequestionsList.clear();
                            Constant.multiSelectquestionsList.clear();
                            Constant.freeQuestionsList.clear();
                            if (questionArray_imp != null && questionArray_imp.length() > 0) {
                                for (int j = 0; j < questionArray_imp.length(); j++) {
                                    Question question = new Question(
                                            questionArray_imp.getJSONObject(j).optString("answer"),
                                            questionArray_imp.getJSONObject(j).optString("is_correct"),
                                            questionArray_imp.getJSONObject(j).optString("question"),
                                            questionArray_imp.getJSONObject(j).optString("question_type"),
                                            questionArray_imp.getJSONObject(j).optString("rejection"),
                                            j);
                                    Constant.questionsList.add(question);

                                    String qType = questionArray_imp.getJSONObject(j).optString("question_type").trim();
                                    // Types "2" and "3" count as choice questions, and every other
                                    // type, including blank, goes to the free list; each question
                                    // also receives its index j.
                                    if (qType.equalsIgnoreCase("2") || qType.equalsIgnoreCase("3")) {
                                        Constant.choicequestionsList.add(question);
                                    } else Constant.freeQuestionsList.add(question);
                                }
                            }

                        }
                        // setData runs even when details was empty, filling the form from the
                        // fields' current values.
                        setData();

                    } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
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

    /**
     * Failed requests are ignored here, with no message or retry.
     */
    @Override
    public void getErrorResponce(String errorCode, int requestCode) {
    }

    //Employment type popup
    public void empTypePopup() {

        // Builds the employment-type sheet and starts the 116 request; the list appears once that
        // reply sets the adapter. The sheet is not cancelable, so it closes only through the cross
        // icon or a choice in itemClick.
        dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_emp_type_option);
        recylerview = dialog.findViewById(R.id.recylerview);
        recylerview.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(activity);
        recylerview.setLayoutManager(layoutManager);
        if (Utils.isNetworkAvailable(context)) {
            empTypeApi(false);
        } else {
            Toast.makeText(context, getResources().getString(R.string.MSG_INTERNETERROR), Toast.LENGTH_SHORT).show();
        }
        ImageView cross_img = dialog.findViewById(R.id.cross_img);
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
        // Clearing these flags lets the sheet's window take focus and keyboard input.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        // Copies the window's current attributes, then widens the sheet to the full width with its
        // height fitted to its content.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    //For Job Link Type
    public void linkTypePopup() {

        // Lets the user choose how applicants apply. External sets Constant.page_job_applicant_id
        // to "1" and enables the URL field; internal sets "2", then hides, disables and clears the
        // field so that no link is sent.
        dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_link_type_option);
        external_tv = dialog.findViewById(R.id.external_tv);
        internal_tv = dialog.findViewById(R.id.internal_tv);
        external_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped option's label becomes the selector text, which validateFields
                // requires to be non-blank.
                url_type_tv.setText(external_tv.getText().toString().trim());
                url_required.setVisibility(View.GONE);
                lin_url.setVisibility(View.VISIBLE);
                url_lbl.setVisibility(View.VISIBLE);
                Paris.style(url_tv).apply(R.style.myEditText);
                url_tv.setEnabled(true);
                url_tv.setClickable(true);
                url_tv.setHint("Enter URL here");
                Constant.page_job_applicant_id = "1";
                dialog.dismiss();
            }
        });
        internal_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                url_type_tv.setText(internal_tv.getText().toString().trim());
                url_required.setVisibility(View.GONE);
                lin_url.setVisibility(View.GONE);
                url_lbl.setVisibility(View.GONE);
                url_tv.setBackgroundResource(R.drawable.background_grays);
                url_tv.setEnabled(false);
                url_tv.setClickable(false);
                Constant.page_job_applicant_id = "2";
                url_tv.setHint("");
                url_tv.setText("");
                dialog.dismiss();
            }
        });

        ImageView cross_img = dialog.findViewById(R.id.cross_img);
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    @Override
    public void itemClick(int position, String from) {
        // Receives taps reported through RecyclerInterface and handles only the "emp_type_click"
        // source. The chosen id goes to Constant.page_job_emp_type_id for the save request, and
        // the name goes to the form.
        if (from.equalsIgnoreCase("emp_type_click")) {
            CategoryForPageListModel model = modelArrayList.get(position);
            Constant.page_job_emp_type_id = model.getId();
            emp_type_et.setText(model.getName());
            emp_required.setVisibility(View.GONE);
            Paris.style(emp_type_lin).apply(R.style.myEditText);
            // Dismisses the shared dialog, which at this point is the employment-type sheet that
            // held the list.
            dialog.dismiss();
        }
    }

    private void setData() {
        // Copies the parsed job into the form and into shared Constant fields. Setting text fires
        // the watchers above, which clear error styles on non-empty fields.
        job_title_et.setText(job_title);
        company_name_et.setText(company);
        location_et.setText(locationName);
        emp_type_et.setText(employment_type);
        description_et.setText(CommonUtility.decodeEmoji(job_description));
        Constant.page_job_emp_type_id = employment_type_id;
        location_type_value = employment_type_id;
        Constant.job_payable_amount = payable_amount;

        // receive_applicants "1" restores external mode with the URL field enabled, and "2"
        // restores internal mode with it disabled; any other value leaves the link selector blank,
        // which validateFields then reports.
        if (receive_applicants.equalsIgnoreCase("1")) {
            Constant.page_job_applicant_id = "1";
            url_type_tv.setText("External Link");
            url_lbl.setVisibility(View.VISIBLE);
            Paris.style(url_tv).apply(R.style.myEditText);
            url_tv.setEnabled(true);
            url_tv.setClickable(true);
            lin_url.setVisibility(View.VISIBLE);
        } else if (receive_applicants.equalsIgnoreCase("2")) {
            Constant.page_job_applicant_id = "2";
            url_tv.setHint("");
            url_tv.setText("");
            url_type_tv.setText("Internal Link");
            url_lbl.setVisibility(View.INVISIBLE);
            url_tv.setEnabled(false);
            url_tv.setClickable(false);
            lin_url.setVisibility(View.GONE);
        }
        // The stored link text is set last, whatever mode was chosen.
        url_tv.setText(external_link);
    }

    private String getSkillID(String from) {
        // Joins the shared skill list with commas and returns the ids when from is "id" (ignoring
        // case), otherwise the names, e.g. "3,9" or "Java,SQL"; an empty list gives an empty
        // string.
        String id = "";
        String name = "";
        for (int i = 0; i < Constant.jobSkillsList.size(); i++) {
            if (id.equalsIgnoreCase("")) {
                id = Constant.jobSkillsList.get(i).getSkill_id();
                name = Constant.jobSkillsList.get(i).getSkill_name();
            } else {
                id = id + "," + Constant.jobSkillsList.get(i).getSkill_id();
                name = name + "," + Constant.jobSkillsList.get(i).getSkill_name();
            }
        }
        return from.equalsIgnoreCase("id") ? id : name;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picker results are read from shared Constant fields, not from the result Intent, and
        // resultCode is checked only for PRE_SCREEN2. Each pick clears the narrower choices below
        // it.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_LOCATION) {
            location_required.setVisibility(View.GONE);
            location_et.setText(Constant.page_job_location);
            locationID = Constant.page_job_location_id;
            Paris.style(location_lin).apply(R.style.myEditText);
            // A new country invalidates the state and city, so the state id and name and both
            // shown texts are cleared.
            Constant.page_job_state_location_id = "";
            Constant.page_job_state_location = "";
            state_post_tv.setText("");
            city_post_tv.setText("");
        } else if (requestCode == SELECT_STATE) {
            location_required.setVisibility(View.GONE);
            Paris.style(state_lin).apply(R.style.myEditText);
            state_post_tv.setText(Constant.page_job_state_location);
            // A new state clears the city's name, id and shown text.
            Constant.page_job_city_location_id = "";
            Constant.page_job_city_location = "";
            city_post_tv.setText("");
        } else if (requestCode == SELECT_CITY) {
            location_required.setVisibility(View.GONE);
            Paris.style(city_lin).apply(R.style.myEditText);
            city_post_tv.setText(Constant.page_job_city_location);
        } else if (requestCode == PRE_SCREEN2) {
            // The pre-screening screen completes the update, so success there closes this screen
            // as well.
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }

    private void setTag() {
        // Removes all existing chips, then adds one closable chip for each tagList entry, in list
        // order.
        chipGroup.removeAllViews();
        for (int i = 0; i < tagList.size(); i++) {
            String tagName = tagList.get(i).getSkill_name();
            Chip chip = new Chip(this);
            TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()
            );
            chip.setPadding(5, 5, 5, 5);
            chip.setText(tagName);
            chip.setTextSize(12);
            chip.setTextColor(getResources().getColor(R.color.white));
            chip.setChipBackgroundColorResource(R.color.green_text);

            chip.setCloseIconResource(R.mipmap.nav_white_close);
            chip.setCloseIconTint(ColorStateList.valueOf(-1));
            chip.setCloseIconEnabled(true);
            // Closing a chip removes the first entry whose name matches, ignoring case, from
            // tagList and the same index from Constant.jobSkillsList, then rebuilds skillID and
            // Constant.page_skill_id from what remains. Example: closing SQL from Java (3) and SQL
            // (9) leaves skillID "Java" and page_skill_id "3".
            chip.setOnCloseIconClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < tagList.size(); i++) {
                        if (tagList.get(i).getSkill_name().equalsIgnoreCase(tagName)) {
                            tagList.remove(i);
                            Constant.jobSkillsList.remove(i);
                            break;
                        }
                    }
                    skillID = "";
                    String skill_name_list = "";
                    String skill_id_list = "";
                    for (int j = 0; j < tagList.size(); j++) {
                        if (skill_name_list.equalsIgnoreCase("")) {
                                skill_name_list = tagList.get(j).getSkill_name();
                                skillID = tagList.get(j).getSkill_name();
                                skill_id_list = tagList.get(j).getSkill_id();

                        } else {
                            skill_name_list = skill_name_list + ", " + tagList.get(j).getSkill_name();
                            skillID = skillID + "," + tagList.get(j).getSkill_name();
                            skill_id_list = skill_id_list + "," + tagList.get(j).getSkill_id();

                        }
                    }
                    // The chip area hides once the last skill is removed, and page_skill_id then
                    // becomes the empty joined list.
                    if (tagList.size() > 0) {
                        scrollView.setVisibility(View.VISIBLE);
                    } else {
                        Constant.page_skill_id = "";
                        scrollView.setVisibility(View.GONE);
                    }
                    Constant.page_skill_id = skill_id_list;
                    // Only this chip's view is removed; the other chips stay in place without a
                    // full redraw.
                    chipGroup.removeView(chip);

                }

            });
            chipGroup.addView(chip);
        }
    }
}
