/*
 * Lists the signed-in user's work history fetched from the server and edits or adds entries, or
 * records that the user has never worked. onResume asks for the list (request code 21), and a save
 * posts one entry (request code 19). Both replies come back through getSuccessResponce, which
 * chooses a branch by request code. A successful save reloads the list and clears the form. Picked
 * dates arrive in dialogItemClick and are kept twice: once as dd/MM/yyyy for display and once as
 * yyyy-MM-dd for the server. Static fields on Constant pass the chosen skill and the row being
 * edited between this screen, SkillsListActivity, AddMyWorkActivity and EditMyWorkDetailsActivity.
 */
package com.evrevio.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.evrevio.Adapter.AddWorkDataListAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.AddWorkDataModel;
import com.evrevio.Interface.DialogItemClickInterface;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;
import com.evrevio.network.EndlessRecyclerViewScrollListener;
import com.evrevio.network.SuperActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements DialogItemClickInterface so the date picker can report its result through
 * dialogItemClick. Implements RecyclerInterface so taps on list rows reach itemClick. A single
 * onClick handles every registered view by switching on its id.
 */
public class EditMyWorkListActivity extends SuperActivity implements DialogItemClickInterface, RecyclerInterface {

    Context context;
    Activity activity;

    /**
     * Raw picker values in dd/MM/yyyy. send_start_date is passed back to the start picker as its
     * initial value. blankAllEditText empties both.
     */
    String send_start_date = "";
    String send_end_date = "";

    RecyclerView recyclerviewedu;
    AddWorkDataListAdapter adapter;
    public ArrayList<AddWorkDataModel> modelArrayList;
    private EndlessRecyclerViewScrollListener scrollListener;

    VollyApiActivity vollyApiActivity;
    HashMap<String, String> urlParameter;

    NestedScrollView nsScrollView;
    private EditText date_et, month_et, year_et, end_date_et, end_month_et, end_year_et;
    private RelativeLayout add_work_rel;
    private EditText title_et, company_et;
    private RadioButton yes_radio, no_radio, demoRadio;
    private ImageView back_img, edit_img, check_img;
    private RelativeLayout key_lin, rel_save_change, rel_end_date;
    private TextView title_required, company_required, key_required, working_required, end_date_required;
    private TextView save_change_tv, key_et, main_required;
    private TextView main_subject_et;

    private RadioGroup working_type_radio_group;
    /**
     * Holds "Yes", "No" or "" for the currently-working choice. An empty value fails
     * validateFields. "Yes" makes addOccupationAPi send an empty end_date.
     */
    String working_type_value = "";
    private LinearLayout yes_lin, no_lin;
    private TextView yes_tv, no_tv, add_more_item_btn;
    private TextView working_start_date_tv, working_end_date_tv;
    private LinearLayout data_work_layout, add_occupation_list, end_lin;

    /**
     * Set to "1" while the "not worked" box is checked. In that state the save skips validation
     * and the request carries only not_worked and the user credentials.
     */
    String s_not_worked = "";
    /**
     * Dates in yyyy-MM-dd as sent to the server. They are filled by dialogItemClick or copied
     * unchanged from a row in itemClick.
     */
    String send_start_to_server = "", send_end_to_server = "";

    private LinearLayout start_date_lin, start_month_lin, start_year_lin, end_date_lin, end_month_lin, end_year_lin;
    private RelativeLayout worked_check_rel, main_lin;
    private TextView start_date_required;
    private RelativeLayout title_lin, company_lin, rel_worked_lbl;

    /**
     * Id of the row picked for editing in itemClick, sent as occupation_id. It stays "" for a new
     * entry, and blankAllEditText resets it after each successful save.
     */
    String s_occupation_id = "";

    /**
     * Mirrors the checkbox image. The click handler toggles it, and every list response overwrites
     * it from the server's not_worked value.
     */
    boolean isCheckMe = false;

    /**
     * Request codes for startActivityForResult. Both open SkillsListActivity, so distinct values
     * are the only way onActivityResult can tell which text view gets the picked name.
     */
    int SELECT_SKILL = 2, SELECT_MAIN_SUBJECT = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, because every findViewById in init looks up views in
        // this layout.
        setContentView(R.layout.activity_edit_my_work_list);

        activity = this;
        context = this;

        init();
    }

    private void init() {
        back_img = findViewById(R.id.back_img);
        save_change_tv = findViewById(R.id.save_change_tv);
        rel_save_change = findViewById(R.id.rel_save_change);
        recyclerviewedu = findViewById(R.id.recyclerviewedu);
        nsScrollView = findViewById(R.id.nsScrollView);

        date_et = findViewById(R.id.date_et);
        month_et = findViewById(R.id.month_et);
        year_et = findViewById(R.id.year_et);
        end_date_et = findViewById(R.id.end_date_et);
        end_month_et = findViewById(R.id.end_month_et);
        end_year_et = findViewById(R.id.end_year_et);

        add_work_rel = findViewById(R.id.add_work_rel);
        // Passing this sends the click to the activity's onClick. Every listener registered in
        // init goes through the same switch.
        add_work_rel.setOnClickListener(this);

        title_et = findViewById(R.id.title_et);
        company_et = findViewById(R.id.company_et);
        key_et = findViewById(R.id.key_et);
        rel_worked_lbl = findViewById(R.id.rel_worked_lbl);
        edit_img = findViewById(R.id.edit_img);

        Paris.style(edit_img).apply(R.style.education_add_icon);

        main_lin = findViewById(R.id.main_lin);
        main_required = findViewById(R.id.main_required);
        main_subject_et = findViewById(R.id.main_subject_et);

        main_subject_et.setOnClickListener(this);

        yes_lin = findViewById(R.id.yes_lin);
        no_lin = findViewById(R.id.no_lin);
        yes_tv = findViewById(R.id.yes_tv);
        yes_tv.setOnClickListener(this);
        no_tv = findViewById(R.id.no_tv);
        no_tv.setOnClickListener(this);
        working_start_date_tv = findViewById(R.id.working_start_date_tv);
        working_start_date_tv.setOnClickListener(this);
        working_end_date_tv = findViewById(R.id.working_end_date_tv);
        working_end_date_tv.setOnClickListener(this);

        title_required = findViewById(R.id.title_required);
        company_required = findViewById(R.id.company_required);
        key_required = findViewById(R.id.key_required);
        working_required = findViewById(R.id.working_required);
        start_date_required = findViewById(R.id.start_date_required);
        end_date_required = findViewById(R.id.end_date_required);
        title_lin = findViewById(R.id.title_lin);
        company_lin = findViewById(R.id.company_lin);
        key_lin = findViewById(R.id.key_lin);
        rel_end_date = findViewById(R.id.rel_end_date);
        add_more_item_btn = findViewById(R.id.add_more_item_btn);
        add_occupation_list = findViewById(R.id.add_occupation_list);
        start_date_lin = findViewById(R.id.start_date_lin);
        start_month_lin = findViewById(R.id.start_month_lin);
        start_year_lin = findViewById(R.id.start_year_lin);
        end_date_lin = findViewById(R.id.end_date_lin);
        end_month_lin = findViewById(R.id.end_month_lin);
        end_year_lin = findViewById(R.id.end_year_lin);
        data_work_layout = findViewById(R.id.data_work_layout);

        working_type_radio_group = findViewById(R.id.working_type_radio_group);
        yes_radio = findViewById(R.id.yes_radio);
        no_radio = findViewById(R.id.no_radio);
        demoRadio = findViewById(R.id.demoRadio);

        worked_check_rel = findViewById(R.id.worked_check_rel);
        check_img = findViewById(R.id.check_img);

        // Nested scrolling is turned off so the list scrolls together with the enclosing
        // NestedScrollView instead of separately. The adapter gets this activity as its
        // RecyclerInterface, so row taps come back through itemClick.
        recyclerviewedu.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerviewedu.setLayoutManager(mLayoutManager);
        recyclerviewedu.setNestedScrollingEnabled(false);

        modelArrayList = new ArrayList<>();
        adapter = new AddWorkDataListAdapter(modelArrayList, context, this);
        recyclerviewedu.setAdapter(adapter);

        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (Constant.lazyLoadingLimit <= modelArrayList.size()) {

                }
            }
        };
        recyclerviewedu.addOnScrollListener(scrollListener);

        // Choosing Yes hides the end-date block and choosing No shows it. Both clear the "working"
        // required message. Any other checked id, such as demoRadio after a save, leaves
        // working_type_value untouched.
        working_type_radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == R.id.yes_radio) {
                    working_type_value = "Yes";
                    working_required.setVisibility(View.GONE);
                    rel_end_date.setVisibility(View.GONE);


                } else if (checkedId == R.id.no_radio) {
                    working_type_value = "No";
                    working_required.setVisibility(View.GONE);
                    rel_end_date.setVisibility(View.VISIBLE);
                }
            }
        });

        // This watcher only removes the error state once the title is non-empty. Showing the error
        // is left to validateFields, so clearing the field again does not bring the message back.
        title_et.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!title_et.getText().toString().equalsIgnoreCase("")) {
                    title_required.setVisibility(View.GONE);
                    Paris.style(title_lin).apply(R.style.myEditText);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        // Same rule as the title watcher, applied to the company field and its border.
        company_et.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!company_et.getText().toString().equalsIgnoreCase("")) {
                    company_required.setVisibility(View.GONE);
                    Paris.style(company_lin).apply(R.style.myEditText);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        add_more_item_btn.setBackgroundResource(R.drawable.border_green1);
        add_more_item_btn.setTextColor(getResources().getColor(R.color.green_text));
        add_more_item_btn.setText("Add Work");
        add_more_item_btn.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_plus_gray, 0, 0, 0);

        // key_et and the date containers are TextViews or layouts used as buttons. Their values
        // come from the skill picker and the date dialog, not from typing.
        key_et.setOnClickListener(this);
        start_date_lin.setOnClickListener(this);
        start_month_lin.setOnClickListener(this);
        start_year_lin.setOnClickListener(this);
        end_date_lin.setOnClickListener(this);
        end_month_lin.setOnClickListener(this);
        end_year_lin.setOnClickListener(this);
        worked_check_rel.setOnClickListener(this);
        add_more_item_btn.setOnClickListener(this);
        back_img.setOnClickListener(this);
        save_change_tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Opens the skill picker under SELECT_SKILL, and the answer is read in
            // onActivityResult. overridePendingTransition(0, 0) turns off the transition
            // animation, both here and wherever it appears below.
            case R.id.key_et: {
                Utils.hideKeyboard(activity);
                Intent skill_ite  =  new Intent(activity, SkillsListActivity.class);
                startActivityForResult(skill_ite, SELECT_SKILL);
                overridePendingTransition(0, 0);
                break;
            }

            case R.id.main_subject_et: {
                Utils.hideKeyboard(activity);
                Intent skill_ite  =  new Intent(activity, SkillsListActivity.class);
                startActivityForResult(skill_ite, SELECT_MAIN_SUBJECT);
                overridePendingTransition(0, 0);
                break;
            }

            case R.id.back_img: {
                Utils.hideKeyboard(activity);
                finish();
                break;
            }

            case R.id.save_change_tv: {
                Utils.hideKeyboard(activity);
                // The form is hidden while "not worked" is checked, so its fields are not
                // validated in that state.
                if (s_not_worked.equalsIgnoreCase("1")) {
                    addOccupationAPi();
                } else {
                    if (validateFields()) {
                        addOccupationAPi();
                    }
                }
                break;
            }

            // This toggles the "not worked" state. Checking it hides the form and immediately
            // sends not_worked=1 to the server. Unchecking shows the form again for new entries.
            case R.id.worked_check_rel: {
                Utils.hideKeyboard(activity);
                if (isCheckMe) {
                    isCheckMe = false;
                    s_not_worked = "";
                    check_img.setImageResource(R.mipmap.check_little_a);
                    data_work_layout.setVisibility(View.VISIBLE);
                    add_occupation_list.setVisibility(View.VISIBLE);
                } else {
                    isCheckMe = true;
                    check_img.setImageResource(R.mipmap.check_little_b);
                    data_work_layout.setVisibility(View.GONE);
                    s_not_worked = "1";
                    addOccupationAPi();
                    add_occupation_list.setVisibility(View.GONE);
                }
                break;
            }

            case R.id.add_work_rel: {
                Utils.hideKeyboard(activity);
                // Clears the shared skill id so a skill picked for an earlier entry is not carried
                // into AddMyWorkActivity.
                Constant.skill_id = "";
                startActivity(new Intent(activity, AddMyWorkActivity.class));
                overridePendingTransition(0, 0);
                break;
            }

            case R.id.working_start_date_tv: {
                Utils.hideKeyboard(activity);
                // The picker accepts dates from epoch 0 up to the current time, which rules out
                // future start dates. The label "start_date" returns as the from argument of
                // dialogItemClick.
                String startDate = send_start_date;
                long startDateTime = 0, endDateTime = System.currentTimeMillis();

                CommonUtility.datePicker(context, this, startDate, "start_date", startDateTime, endDateTime);
                break;
            }

            case R.id.working_end_date_tv: {
                Utils.hideKeyboard(activity);
                // An end date can only be picked once a start date is shown, because selectEndDate
                // needs the start date to set its lower bound.
                if (!working_start_date_tv.getText().toString().equalsIgnoreCase("")) {
                    selectEndDate();
                } else {
                    Toast.makeText(activity, "Please select start date first", Toast.LENGTH_SHORT).show();
                }
                break;
            }

            // Does the same as checking the Yes radio button: styles Yes as selected and No as
            // plain, and hides both end-date containers.
            case R.id.yes_tv: {
                Utils.hideKeyboard(activity);
                Paris.style(yes_lin).apply(R.style.myButton);
                no_lin.setBackgroundResource(0);
                Paris.style(yes_tv).apply(R.style.Common_white);
                Paris.style(no_tv).apply(R.style.myTextWhite);
                working_type_value = "Yes";
                working_required.setVisibility(View.GONE);
                end_date_lin.setVisibility(View.GONE);
                rel_end_date.setVisibility(View.GONE);
                working_required.setVisibility(View.GONE);
                break;
            }

            // The reverse of yes_tv: No is styled as selected and both end-date containers are
            // shown again.
            case R.id.no_tv: {
                Utils.hideKeyboard(activity);
                Paris.style(no_lin).apply(R.style.myButton);
                yes_lin.setBackgroundResource(0);
                Paris.style(yes_tv).apply(R.style.myTextWhite);
                Paris.style(no_tv).apply(R.style.Common_white);
                working_type_value = "No";
                working_required.setVisibility(View.GONE);
                rel_end_date.setVisibility(View.VISIBLE);
                end_date_lin.setVisibility(View.VISIBLE);
                break;
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is fetched on every resume, including on return from AddMyWorkActivity or
        // EditMyWorkDetailsActivity, so changes made on those screens appear here.
        addOccupationList();

    }

    /**
     * If the start field is blank this does nothing. Otherwise the current end text is passed as
     * the picker's initial value, and the upper bound is the current time.
     */
    public void selectEndDate() {
        long startDateTime = 0;
        long endDateTime = System.currentTimeMillis();

        String startDate;
        String endDate;
        if (!working_start_date_tv.getText().toString().trim().equalsIgnoreCase("")) {
            // The shown start date is rearranged before parsing. For example, 10/03/2020 becomes
            // 03/10/2020, which parses to 10 March 2020 at midnight.
            startDate = CommonUtility.convertDateFormat(working_start_date_tv.getText().toString(), "dd/MM/yyyy", "MM/dd/yyyy");
            if (!working_end_date_tv.getText().toString().trim().equalsIgnoreCase("")) {
                endDate = working_end_date_tv.getText().toString();
            } else {
                endDate = "";
            }

            // The end date may not be earlier than the day after the start date
            Date date_start = CommonUtility.getDateFromDateStringFormat(startDate, "MM/dd/yyyy");
            // Adding 86,400,000 ms (one day) makes the earliest end date 11 March 2020 in that
            // example. The product fits in an int, so nothing overflows before the widening to
            // long.
            startDateTime = date_start.getTime() + (1000 * 60 * 60 * 24);

            CommonUtility.datePicker(context, this, endDate, "end_date", startDateTime, endDateTime);
        }
    }

    /**
     * Checks run in a fixed order: title, company, key skills, working choice, start date, and
     * then the end date only when working is "No". The first failure shows its own message and
     * border and returns false, so only one error is shown per save. For example, working "Yes"
     * with no end date still returns true.
     */
    private boolean validateFields() {

        String s_title = title_et.getText().toString().trim();
        String s_company = company_et.getText().toString().trim();
        String s_keySkills = key_et.getText().toString().trim();
        String s_main_subject = main_subject_et.getText().toString().trim();
        String s_start_date = working_start_date_tv.getText().toString().trim();
        String s_end_date = working_end_date_tv.getText().toString().trim();

        if (s_title.length() == 0 || s_title == null || s_title.equalsIgnoreCase("")) {
            title_required.setVisibility(View.VISIBLE);
            Paris.style(title_lin).apply(R.style.errorBorder);
            title_required.requestFocus();

            return false;
        } else if (s_company.length() == 0 || s_company == null || s_company.equalsIgnoreCase("")) {
            company_required.setVisibility(View.VISIBLE);
            Paris.style(company_lin).apply(R.style.errorBorder);
            company_required.requestFocus();

            return false;
        } else if (s_keySkills.length() == 0 || s_keySkills == null || s_keySkills.equalsIgnoreCase("")) {
            key_required.setVisibility(View.VISIBLE);
            Paris.style(key_lin).apply(R.style.errorBorder);
            key_required.requestFocus();

            return false;
        } else if (working_type_value.equalsIgnoreCase("")) {
            working_required.setVisibility(View.VISIBLE);
            working_required.requestFocus();

            return false;
        } else if (s_start_date.length() == 0 || s_start_date == null || s_start_date.equalsIgnoreCase("")) {
            start_date_required.setVisibility(View.VISIBLE);
            Paris.style(start_date_lin).apply(R.style.errorBorder);
            start_date_required.requestFocus();

            return false;
        } else if (working_type_value.equalsIgnoreCase("No")) {
            if (s_end_date.length() == 0 || s_end_date == null || s_end_date.equalsIgnoreCase("")) {
                end_date_required.setVisibility(View.VISIBLE);
                Paris.style(end_date_lin).apply(R.style.errorBorder);
                end_date_required.requestFocus();

                return false;
            } else {
                return true;
            }
        }
        return true;
    }

    private void addOccupationAPi() {
        // When there is no network, only a toast is shown and no request is sent.
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            // Every request carries the user id and auth token read from global storage.
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            if (s_not_worked.equalsIgnoreCase("1")) {
                urlParameter.put("not_worked", s_not_worked);
            } else {
                urlParameter.put("work_title", title_et.getText().toString().trim());
                urlParameter.put("company", company_et.getText().toString().trim());
                // The skill value comes from Constant.skill_id, not from the text shown in key_et.
                urlParameter.put("key_skills", Constant.skill_id);
                urlParameter.put("working", working_type_value);
                urlParameter.put("start_date", send_start_to_server);
                // The comparison ignores case, so "Yes" set by the UI matches "yes" here and the
                // end date is blanked even if one was picked.
                if (working_type_value.equalsIgnoreCase("yes")) {
                    urlParameter.put("end_date", "");
                } else {
                    urlParameter.put("end_date", send_end_to_server);
                }
                if (!s_occupation_id.equalsIgnoreCase("")) {
                    urlParameter.put("occupation_id", s_occupation_id);
                } else {
                    urlParameter.put("occupation_id", "");
                }
            }
            vollyApiActivity = null;
            // The reply is dispatched back through getSuccessResponce with request code 19.
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "add-occupation", 19);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    private void addOccupationList() {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            vollyApiActivity = null;
            // Request code 21 sends the reply to the list branch of getSuccessResponce.
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "occupation-list", 21);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    /**
     * Resets the form and its related state after a successful save. This includes the shared
     * skill fields and s_occupation_id, so the next save is sent with an empty occupation_id.
     */
    private void blankAllEditText() {
        title_et.setText("");
        company_et.setText("");
        key_et.setText("");
        working_type_value = "";
        send_start_date = "";
        send_end_date = "";
        send_start_to_server = "";
        send_end_to_server = "";
        date_et.setText("");
        month_et.setText("");
        year_et.setText("");
        end_date_et.setText("");
        end_month_et.setText("");
        end_year_et.setText("");
        Constant.skill_id = "";
        Constant.skill_name = "";
        yes_radio.setChecked(false);
        no_radio.setChecked(false);
        working_start_date_tv.setText("");
        working_end_date_tv.setText("");
        Paris.style(no_lin).apply(R.style.btnWorking);
        Paris.style(yes_lin).apply(R.style.btnWorking);
        Paris.style(no_tv).apply(R.style.myTextWhite);
        Paris.style(yes_tv).apply(R.style.myTextWhite);
        s_occupation_id = "";
    }

    @Override
    public void getSuccessResponce(JSONObject object, int request_code) {
        try {
            String msg = object.optString("msg");
            // This local value only drives the checkbox state in the list branch. The field
            // s_not_worked is not changed here.
            String s_not_worked = object.optString("not_worked");

            if (request_code == 19) {
                // On success the list is reloaded, the page scrolls to the top and the form is
                // cleared. Status "0" and any other status only show the server message.
                if (object.optString("status").equalsIgnoreCase("1")) {
                    JSONObject details = object.optJSONObject("details");
                    Toast.makeText(activity, "" + msg, Toast.LENGTH_SHORT).show();
                    addOccupationList();
                    nsScrollView.fullScroll(View.FOCUS_UP);
                    blankAllEditText();
                    // Clicking demoRadio moves the group's selection off Yes and No. Its id
                    // matches neither branch of the group listener, so working_type_value stays
                    // the "" set by blankAllEditText.
                    demoRadio.performClick();
                } else if (object.optString("status").equalsIgnoreCase("0")) {
                    showToast(msg);
                } else {
                    showToast(msg);
                }
            } else if (request_code == 21) {
                if (object.optString("status").equalsIgnoreCase("1")) {

                    // getJSONArray throws if details is missing, and that happens before clear, so
                    // the catch leaves the old list in place.
                    JSONArray details = object.getJSONArray("details");
                    modelArrayList.clear();


                    for (int i = 0; i < details.length(); i++) {
                        JSONObject detailsObject = details.getJSONObject(i);

                        String s_occupation_id = CommonUtility.checkString(detailsObject.optString("occupation_id"));
                        String s_work_title = CommonUtility.checkString(detailsObject.optString("work_title"));
                        String s_company = CommonUtility.checkString(detailsObject.optString("company"));
                        String s_key_skills = CommonUtility.checkString(detailsObject.optString("key_skills"));
                        String s_working = CommonUtility.checkString(detailsObject.optString("working"));
                        String s_start_date = CommonUtility.checkString(detailsObject.optString("start_date"));
                        String s_end_date = CommonUtility.checkString(detailsObject.optString("end_date"));

                        // The temp dates keep only the year. For example, "2019-06-01" becomes
                        // "2019". An end date of "" or "0000-00-00" gives an empty temp end date,
                        // while the raw end date is stored unchanged.
                        String tepmStartDate = CommonUtility.convertDateFormat(CommonUtility.checkString(detailsObject.optString("start_date")), "yyyy-MM-dd", "yyyy");
                        String tepmEndDate = "";
                        if (detailsObject.optString("end_date").equalsIgnoreCase("") || detailsObject.optString("end_date").equalsIgnoreCase("0000-00-00")) {
                            tepmEndDate = "";
                        } else {
                            tepmEndDate = CommonUtility.convertDateFormat(CommonUtility.checkString(detailsObject.optString("end_date")), "yyyy-MM-dd", "yyyy");
                        }

                        AddWorkDataModel model = new AddWorkDataModel();
                        model.setId(s_occupation_id);
                        model.setTitle(s_work_title);
                        model.setCompany_name(s_company);
                        model.setKey_name(s_key_skills);
                        model.setCurrent_working(s_working);
                        model.setStart_date(s_start_date);
                        model.setEnd_date(s_end_date);
                        model.setTempStartDate(tepmStartDate);
                        model.setTempEndDate(tepmEndDate);
                        modelArrayList.add(model);
                    }

                    // Only "0" means the user has worked. Any other value, including "" when the
                    // key is missing, checks the box and hides the add area.
                    if (s_not_worked.equalsIgnoreCase("0")) {
                        isCheckMe = false;
                        check_img.setImageResource(R.mipmap.check_little_a);
                        add_occupation_list.setVisibility(View.VISIBLE);
                    } else {
                        isCheckMe = true;
                        check_img.setImageResource(R.mipmap.check_little_b);
                        add_occupation_list.setVisibility(View.GONE);
                    }


                    // With no rows, the "not worked" box can be toggled. With 1–4 rows it is
                    // dimmed and disabled and add_work_rel is shown. With 5 or more, both add
                    // controls are hidden and the row list is forced visible, overriding the
                    // not_worked hiding above.
                    if (modelArrayList.size() == 0) {
                        worked_check_rel.setAlpha(1.0F);
                        worked_check_rel.setEnabled(true);
                        worked_check_rel.setClickable(true);
                    } else if (modelArrayList.size() >= 5) {
                        add_more_item_btn.setVisibility(View.GONE);
                        add_occupation_list.setVisibility(View.VISIBLE);
                        add_work_rel.setVisibility(View.GONE);
                        worked_check_rel.setAlpha(0.5F);
                        worked_check_rel.setEnabled(false);
                        worked_check_rel.setClickable(false);
                    } else {
                        add_work_rel.setVisibility(View.VISIBLE);
                        worked_check_rel.setAlpha(0.5F);
                        worked_check_rel.setEnabled(false);
                        worked_check_rel.setClickable(false);
                    }
                    // A new adapter is set on each reload instead of notifying the existing one.
                    // Both refer to the same modelArrayList.
                    adapter = new AddWorkDataListAdapter(modelArrayList, context, this);
                    recyclerviewedu.setAdapter(adapter);

                } else if (object.optString("status").equalsIgnoreCase("4")) {
                    // Status "4" ends the session through logoutFromApp, which receives the server
                    // message.
                    logoutFromApp(context, msg);
                } else {
                    showToast(msg);
                }


            }

        } catch (Exception e) {
            // Any exception while reading the reply is printed and swallowed. Views changed before
            // the failure keep their new state.
            e.printStackTrace();
        }
    }

    @Override
    public void getErrorResponce(String s, int request_code) {

    }

    @Override
    public void dialogItemClick(String date, String from) {

        // The from label tells which picker answered. An empty date leaves every field as it was.
        if (from.equalsIgnoreCase("start_date")) {
            if (!date.equalsIgnoreCase("")) {

                send_start_date = date;
                // The picker date in dd/MM/yyyy is converted for the server. For example,
                // "05/08/2021" gives "2021-08-05", and the display is rebuilt from the parts as
                // "05/08/2021".
                send_start_to_server = CommonUtility.convertDateFormat(date, "dd/MM/yyyy", "yyyy-MM-dd");
                String day = CommonUtility.convertDateFormat(date, "dd/MM/yyyy", "dd");
                String month = CommonUtility.convertDateFormat(date, "dd/MM/yyyy", "MM");
                String year = CommonUtility.convertDateFormat(date, "dd/MM/yyyy", "yyyy");
                Paris.style(start_date_lin).apply(R.style.myEditText);
                start_date_required.setVisibility(View.GONE);
                working_start_date_tv.setText(day + "/" + month + "/" + year);
                // Choosing a new start date clears the server end date, the separate end
                // fields and working_end_date_tv, so an end date has to be picked again.
                send_end_to_server = "";
                working_end_date_tv.setText("");
                end_date_et.setText("");
                end_month_et.setText("");
                end_year_et.setText("");
            }

        } else if (from.equalsIgnoreCase("end_date")) {
            if (!date.equalsIgnoreCase("")) {
                send_end_date = date;
                // Same conversion as the start date. Unlike a new start date, this leaves the
                // start values alone.
                send_end_to_server = CommonUtility.convertDateFormat(date, "dd/MM/yyyy", "yyyy-MM-dd");
                String day = CommonUtility.convertDateFormat(date, "dd/MM/yyyy", "dd");
                String month = CommonUtility.convertDateFormat(date, "dd/MM/yyyy", "MM");
                String year = CommonUtility.convertDateFormat(date, "dd/MM/yyyy", "yyyy");
                Paris.style(end_date_lin).apply(R.style.myEditText);
                Paris.style(working_end_date_tv).apply(R.style.myTextWhite);
                end_date_required.setVisibility(View.GONE);
                working_end_date_tv.setText(day + "/" + month + "/" + year);
            }
        }
    }

    @Override
    public void itemClick(int position, String action) {
        // Only the "edit_img" action is handled, and other actions are ignored. The row is copied
        // into the Constant fields read by EditMyWorkDetailsActivity, and then the same values are
        // loaded into this screen's form.
        if (action.equalsIgnoreCase("edit_img")) {
            AddWorkDataModel model = modelArrayList.get(position);

            Constant.work_title = model.getTitle();
            Constant.company = model.getCompany_name();
            Constant.skill_id = model.getKey_name();
            Constant.currently_working = model.getCurrent_working();
            Constant.from_date = model.getStart_date();
            Constant.to_date = model.getEnd_date();
            Constant.occupation_id = model.getId();
            // Remembered so a later save from this screen sends this row's id as occupation_id.
            s_occupation_id = model.getId();

            startActivity(new Intent(activity, EditMyWorkDetailsActivity.class));
            overridePendingTransition(0, 0);

            save_change_tv.setClickable(true);
            save_change_tv.setEnabled(true);
            save_change_tv.setAlpha(1.0f);
            add_more_item_btn.setVisibility(View.GONE);
            title_et.setText(model.getTitle());
            company_et.setText(model.getCompany_name());
            key_et.setText(model.getKey_name());
            main_subject_et.setText(model.getKey_name());
            // skill_id receives the row's key_skills text, the same value placed in key_et and
            // main_subject_et.
            Constant.skill_id = model.getKey_name();

            working_type_value = model.getCurrent_working();
            // A value other than Yes or No leaves both button styles as they were.
            if (working_type_value.equalsIgnoreCase("Yes")) {
                Paris.style(yes_lin).apply(R.style.myButton);
                Paris.style(no_lin).apply(R.style.btnWorking);
                yes_tv.setTextColor(getResources().getColor(R.color.white));
                no_tv.setTextColor(getResources().getColor(R.color.black));
            } else if (working_type_value.equalsIgnoreCase("No")) {
                Paris.style(yes_lin).apply(R.style.btnWorking);
                Paris.style(no_lin).apply(R.style.myButton);
                yes_tv.setTextColor(getResources().getColor(R.color.black));
                no_tv.setTextColor(getResources().getColor(R.color.white));
            }

            if (!model.getStart_date().equalsIgnoreCase("")) {
                // The server value is kept as is for resending. The display goes through
                // MM/dd/yyyy: "2019-06-01" becomes "06/01/2019", which splits into day 01, month
                // 06 and year 2019, shown as "01/06/2019".
                send_start_to_server = model.getStart_date();
                String date = CommonUtility.convertDateFormat(model.getStart_date(), "yyyy-MM-dd", "MM/dd/yyyy");
                String day = CommonUtility.convertDateFormat(date, "MM/dd/yyyy", "dd");
                String month = CommonUtility.convertDateFormat(date, "MM/dd/yyyy", "MM");
                String year = CommonUtility.convertDateFormat(date, "MM/dd/yyyy", "yyyy");
                working_start_date_tv.setText(day + "/" + month + "/" + year);
            }

            if (!model.getEnd_date().equalsIgnoreCase("")) {
                // The end date is handled the same way. An empty end date leaves both the field
                // and send_end_to_server untouched.
                send_end_to_server = model.getEnd_date();
                String date = CommonUtility.convertDateFormat(model.getEnd_date(), "yyyy-MM-dd", "MM/dd/yyyy");
                String day = CommonUtility.convertDateFormat(date, "MM/dd/yyyy", "dd");
                String month = CommonUtility.convertDateFormat(date, "MM/dd/yyyy", "MM");
                String year = CommonUtility.convertDateFormat(date, "MM/dd/yyyy", "yyyy");
                working_end_date_tv.setText(day + "/" + month + "/" + year);
                Paris.style(working_end_date_tv).apply(R.style.myTextWhite);
            }


        }
    }

    /**
     * Appends one blank model and hides the Add Work button once the list holds 5 or more rows.
     * This matches the limit applied to the server list.
     */
    private void addWorkDataRow() {
        AddWorkDataModel model = new AddWorkDataModel();
        int size = modelArrayList.size();
        model.setTitle("");
        model.setCompany_name("");
        model.setKey_name("");
        model.setCurrent_working("");
        model.setStart_date("");
        model.setEnd_date("");
        modelArrayList.add(model);

        if (modelArrayList.size() >= 5) {
            add_more_item_btn.setVisibility(View.GONE);
        } else {
            add_more_item_btn.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the text as it was. The picked name is read from
        // Constant.skill_name rather than from the result Intent.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_SKILL) {
                // Shows the chosen skill and clears the key-skills error state set by
                // validateFields.
                key_et.setText(Constant.skill_name);
                key_required.setVisibility(View.GONE);
                Paris.style(key_lin).apply(R.style.myEditText);

            }
            else if (requestCode == SELECT_MAIN_SUBJECT) {
                main_subject_et.setText(Constant.skill_name);
                main_required.setVisibility(View.GONE);
                Paris.style(main_lin).apply(R.style.myEditText);
            }

        }
    }

}
