/*
 * Lets the user enter one work-history entry, or mark that they have never worked, then validates
 * it and posts it to the add-occupation endpoint. An entry holds a title, a company, a skill
 * picked on another screen, whether the job is current, and start and end dates. Taps arrive in
 * onClick, which opens date pickers or the skill list, or flips toggles. Picked dates come back
 * through dialogItemClick, and picked skills through onActivityResult plus the shared
 * Constant.skill_id and Constant.skill_name values. validateFields must pass before
 * addOccupationAPi builds the request, and getSuccessResponce closes the screen when request 19
 * reports status 1. Tapping a list row's edit control copies that row into the form and records
 * its id for the next request.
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

@SuppressWarnings("ALL")
public class AddMyWorkActivity extends SuperActivity implements DialogItemClickInterface,RecyclerInterface {
    /**
     * Both fields hold this same instance, set in onCreate, so anonymous listeners and helper
     * calls can pass the screen without writing AddMyWorkActivity.this.
     */
    Context context;
    Activity activity;
    private ImageView back_img, check_img;
    private TextView save_change_tv;
    private RelativeLayout rel_save_change;
    NestedScrollView nsScrollView;
    /**
     * The visible dates live in working_start_date_tv and working_end_date_tv; these split day,
     * month and year inputs are only cleared in code here.
     */
    private EditText date_et, month_et, year_et, end_date_et, end_month_et, end_year_et, title_et, company_et;
    private TextView key_et, working_start_date_tv, working_end_date_tv;
    private LinearLayout start_date_lin, start_month_lin, start_year_lin, end_date_lin, end_month_lin, end_year_lin;
    private TextView yes_tv, no_tv, main_subject_et;
    private LinearLayout yes_lin, no_lin;
    private TextView title_required, company_required, key_required, working_required, start_date_required, end_date_required;
    private RelativeLayout title_lin, company_lin, key_lin, main_lin, rel_end_date, worked_check_rel;
    private LinearLayout add_occupation_list;
    private TextView add_more_item_btn;
    private LinearLayout data_work_layout;
    RecyclerView recyclerviewedu;
    AddWorkDataListAdapter adapter;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Backing list handed to AddWorkDataListAdapter; its rows are rebuilt from the request-21
     * response in getSuccessResponce and read back by position in itemClick.
     */
    public ArrayList<AddWorkDataModel> modelArrayList;
    private RadioGroup working_type_radio_group;
    private RadioButton yes_radio, no_radio, demoRadio;
    private TextView main_required;
    /**
     * send_start_date and send_end_date keep the last picked dd/MM/yyyy text, and the *_to_server
     * pair keeps the yyyy-MM-dd form that goes into the request. working_type_value is "", "Yes"
     * or "No". s_not_worked is "1" when the user marked never worked, otherwise "" or "0".
     */
    String send_start_date = "", send_end_date = "", working_type_value = "", s_not_worked = "",
            send_start_to_server = "", send_end_to_server = "";
    HashMap<String, String> urlParameter;
    VollyApiActivity vollyApiActivity;
    /**
     * Empty while adding a new entry; itemClick sets it to the id of the row being edited, and
     * addOccupationAPi sends it as occupation_id.
     */
    String s_occupation_id = "";
    /**
     * Mirrors the never-worked checkbox and is flipped together with s_not_worked on each tap of
     * worked_check_rel.
     */
    boolean isCheckMe = false;
    /**
     * Request codes for SkillsListActivity; onActivityResult compares against them to decide which
     * field receives the chosen skill name.
     */
    int SELECT_SKILL = 2;
    /**
     * date2 holds the current end-date text, handed to the picker as its preset value.
     */
    String date1 = "", date2 = "";
    int SELECT_MAIN_SUBJECT = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_my_work);
        activity = this;
        context = this;
        // init must run after setContentView, because every findViewById in it looks up views in
        // the inflated activity_add_my_work layout.
        init();
    }

    /**
     * Looks up every view, attaches the recycler and adapter, and registers listeners. Most taps
     * route to this activity's onClick through setOnClickListener(this), so each clickable view's
     * id needs a case in onClick's switch.
     */
    private void init() {
        back_img = (ImageView) findViewById(R.id.back_img);
        save_change_tv = (TextView) findViewById(R.id.save_change_tv);
        rel_save_change = (RelativeLayout) findViewById(R.id.rel_save_change);
        recyclerviewedu = (RecyclerView) findViewById(R.id.recyclerviewedu);
        nsScrollView = (NestedScrollView) findViewById(R.id.nsScrollView);
        date_et = (EditText) findViewById(R.id.date_et);
        month_et = (EditText) findViewById(R.id.month_et);
        year_et = (EditText) findViewById(R.id.year_et);
        end_date_et = (EditText) findViewById(R.id.end_date_et);
        end_month_et = (EditText) findViewById(R.id.end_month_et);
        end_year_et = (EditText) findViewById(R.id.end_year_et);
        title_et = (EditText) findViewById(R.id.title_et);
        company_et = (EditText) findViewById(R.id.company_et);
        key_et = (TextView) findViewById(R.id.key_et);
        main_lin = (RelativeLayout) findViewById(R.id.main_lin);
        main_required = (TextView) findViewById(R.id.main_required);
        main_subject_et = findViewById(R.id.main_subject_et);
        main_subject_et.setOnClickListener(this);
        yes_lin = (LinearLayout) findViewById(R.id.yes_lin);
        no_lin = (LinearLayout) findViewById(R.id.no_lin);
        yes_tv = (TextView) findViewById(R.id.yes_tv);
        yes_tv.setOnClickListener(this);
        no_tv = (TextView) findViewById(R.id.no_tv);
        no_tv.setOnClickListener(this);
        working_start_date_tv = (TextView) findViewById(R.id.working_start_date_tv);
        working_start_date_tv.setOnClickListener(this);
        working_end_date_tv = (TextView) findViewById(R.id.working_end_date_tv);
        working_end_date_tv.setOnClickListener(this);
        title_required = (TextView) findViewById(R.id.title_required);
        company_required = (TextView) findViewById(R.id.company_required);
        key_required = (TextView) findViewById(R.id.key_required);
        working_required = (TextView) findViewById(R.id.working_required);
        start_date_required = (TextView) findViewById(R.id.start_date_required);
        end_date_required = (TextView) findViewById(R.id.end_date_required);
        title_lin = (RelativeLayout) findViewById(R.id.title_lin);
        company_lin = (RelativeLayout) findViewById(R.id.company_lin);
        key_lin = (RelativeLayout) findViewById(R.id.key_lin);
        rel_end_date = (RelativeLayout) findViewById(R.id.rel_end_date);
        add_more_item_btn = (TextView) findViewById(R.id.add_more_item_btn);
        add_occupation_list = (LinearLayout) findViewById(R.id.add_occupation_list);
        start_date_lin = (LinearLayout) findViewById(R.id.start_date_lin);
        start_month_lin = (LinearLayout) findViewById(R.id.start_month_lin);
        start_year_lin = (LinearLayout) findViewById(R.id.start_year_lin);
        end_date_lin = (LinearLayout) findViewById(R.id.end_date_lin);
        end_month_lin = (LinearLayout) findViewById(R.id.end_month_lin);
        end_year_lin = (LinearLayout) findViewById(R.id.end_year_lin);
        data_work_layout = (LinearLayout) findViewById(R.id.data_work_layout);
        working_type_radio_group = (RadioGroup) findViewById(R.id.working_type_radio_group);
        yes_radio = (RadioButton) findViewById(R.id.yes_radio);
        no_radio = (RadioButton) findViewById(R.id.no_radio);
        demoRadio = (RadioButton) findViewById(R.id.demoRadio);
        worked_check_rel = (RelativeLayout) findViewById(R.id.worked_check_rel);
        check_img = (ImageView) findViewById(R.id.check_img);
        recyclerviewedu.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerviewedu.setLayoutManager(linearLayoutManager);
        // Nested scrolling is switched off so the list moves with the enclosing NestedScrollView
        // instead of scrolling inside it.
        recyclerviewedu.setNestedScrollingEnabled(false);
        modelArrayList = new ArrayList<>();
        // The adapter gets this same list instance, and this activity as its RecyclerInterface, so
        // row taps reach itemClick with the row's position.
        adapter = new AddWorkDataListAdapter(modelArrayList, context,this);
        recyclerviewedu.setAdapter(adapter);
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                int size = modelArrayList.size();
                int limit = Constant.lazyLoadingLimit;
            }
        };
        recyclerviewedu.addOnScrollListener(scrollListener);

        // Mirrors the Yes/No text buttons. "Yes" means a current job, so the end-date block is
        // hidden; "No" shows it. Either choice clears the working-status error.
        working_type_radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(i== R.id.yes_radio)
                {
                    working_type_value = "Yes";
                    working_required.setVisibility(View.GONE);
                    rel_end_date.setVisibility(View.GONE);
                }else if(i==R.id.no_radio)
                {
                    working_type_value = "No";
                    working_required.setVisibility(View.GONE);
                    rel_end_date.setVisibility(View.VISIBLE);
                }
            }
        });


        title_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String t1 = title_et.getText().toString();
                if (!t1.equalsIgnoreCase("")) {
                    title_required.setVisibility(View.GONE);
                    Paris.style(title_lin).apply(R.style.myEditText);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        company_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String t1 = company_et.getText().toString();
                if (!t1.equalsIgnoreCase("")) {
                    company_required.setVisibility(View.GONE);
                    Paris.style(company_lin).apply(R.style.myEditText);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // The skill field is a TextView that opens a picker, so it needs a click listener rather
        // than a text watcher; its error is cleared in onActivityResult.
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
    public void onClick(View view) {
        switch (view.getId()) {
            // Adding another item and saving both run the same validate-then-send path; nothing is
            // sent while validateFields returns false.
            case R.id.add_more_item_btn:
                Utils.hideKeyboard(activity);
                if (validateFields())
                {
                    addOccupationAPi();
                }

                break;

            case R.id.save_change_tv:
                Utils.hideKeyboard(activity);
                if (validateFields())
                {
                    addOccupationAPi();

                }
                break;

            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;

            case R.id.yes_tv:
                Utils.hideKeyboard(activity);
                Paris.style(yes_lin).apply(R.style.myButton);
                // Selecting Yes highlights yes_lin and strips no_lin's background. It also hides
                // the end-date block, because a current job gets an empty end_date in
                // addOccupationAPi.
                no_lin.setBackgroundResource(0);
                Paris.style(yes_tv).apply(R.style.Common_white);
                Paris.style(no_tv).apply(R.style.myTextWhite);
                working_type_value = "Yes";
                working_required.setVisibility(View.GONE);
                end_date_lin.setVisibility(View.GONE);
                rel_end_date.setVisibility(View.GONE);
                working_required.setVisibility(View.GONE);
                break;

            case R.id.no_tv:
                Utils.hideKeyboard(activity);
                // The mirror of Yes: No highlights no_lin and shows the end-date block, which
                // validateFields then requires.
                Paris.style(no_lin).apply(R.style.myButton);
                yes_lin.setBackgroundResource(0);
                Paris.style(yes_tv).apply(R.style.myTextWhite);
                Paris.style(no_tv).apply(R.style.Common_white);
                working_type_value = "No";
                working_required.setVisibility(View.GONE);
                rel_end_date.setVisibility(View.VISIBLE);
                end_date_lin.setVisibility(View.VISIBLE);
                break;

            case R.id.working_start_date_tv:
                Utils.hideKeyboard(activity);
                // The last picked start date is passed as the picker's preset, with 0L and the
                // current time as its bounds. The choice comes back to dialogItemClick under the
                // tag "start_date".
                String t1 = send_start_date;
                CommonUtility.datePicker(context, this, t1, "start_date", 0L, System.currentTimeMillis());
                break;

            case R.id.working_end_date_tv:
                Utils.hideKeyboard(activity);
                // An end date needs a start date, because the shown start text, parsed as
                // dd/MM/yyyy, becomes the picker's lower bound. The result returns under the tag
                // "to_date". Without a start date, only a toast appears.
                String start_date = working_start_date_tv.getText().toString();
                if (!start_date.equalsIgnoreCase("")) {
                    date2 = working_end_date_tv.getText().toString().trim();
                    Date d4 = CommonUtility.getDateFromDateStringFormat(working_start_date_tv.getText().toString().trim(), "dd/MM/yyyy");
                    CommonUtility.datePicker(context, this, date2, "to_date", d4.getTime(), System.currentTimeMillis());
                } else {
                    Toast.makeText(activity, "Please select start date first", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.key_et:
                Utils.hideKeyboard(activity);
                // Both skill fields open the same SkillsListActivity with different request codes.
                // The chosen name is read afterwards from Constant.skill_name, not from the result
                // Intent.
                startActivityForResult(new Intent(activity, SkillsListActivity.class),SELECT_SKILL);
                overridePendingTransition(0, 0);
                break;
            case R.id.main_subject_et:
                Utils.hideKeyboard(activity);
                startActivityForResult(new Intent(activity, SkillsListActivity.class),SELECT_MAIN_SUBJECT);
                overridePendingTransition(0, 0);
                break;

            case R.id.worked_check_rel:
                Utils.hideKeyboard(activity);
                // Ticking never-worked hides the whole entry form and sets s_not_worked to "1".
                // validateFields then passes at once, and addOccupationAPi sends only not_worked
                // besides the credentials. A second tap restores the form and sets s_not_worked to
                // "".
                if (isCheckMe) {
                    isCheckMe = false;
                    check_img.setImageResource(R.mipmap.check_little_a);
                    data_work_layout.setVisibility(View.VISIBLE);
                    s_not_worked = "";
                } else {
                    isCheckMe = true;
                    check_img.setImageResource(R.mipmap.check_little_b);
                    data_work_layout.setVisibility(View.GONE);
                    s_not_worked = "1";
                }
                break;
        }
    }
    /*Select End Date Method*/
    public void selectEndDate() {
        String send_start_date = working_start_date_tv.getText().toString().trim();
        if (!send_start_date.equalsIgnoreCase("")) {
            String send_date = CommonUtility.convertDateFormat(working_start_date_tv.getText().toString(),
                    "dd/MM/yyyy", "MM/dd/yyyy");
            String send_date1;
            String working_end_date = working_end_date_tv.getText().toString().trim();
            if (!working_end_date.equalsIgnoreCase("")) {
                send_date1 = working_end_date_tv.getText().toString();
            } else {
                send_date1 = "";
            }
            Date d4 = CommonUtility.getDateFromDateStringFormat(send_date, "MM/dd/yyyy");
            CommonUtility.datePicker(context, this, send_date1, "end_date", d4.getTime() + 86400000L, System.currentTimeMillis());
        }
    }
    /*Validation Method*/
    private boolean validateFields() {
        // Never-worked needs no entry details, so every field check is skipped.
        if (s_not_worked.equalsIgnoreCase("1")) {
            return true;
        }

        String title = title_et.getText().toString().trim();
        String company = company_et.getText().toString().trim();
        String key = key_et.getText().toString().trim();
        String main_subject_txt = main_subject_et.getText().toString().trim();
        String s_start_date = working_start_date_tv.getText().toString().trim();
        String s_end_date = working_end_date_tv.getText().toString().trim();

        if(title ==null || title.length() == 0 || title.equalsIgnoreCase("")) {
            title_required.setVisibility(View.VISIBLE);
            Paris.style(title_lin).apply(R.style.errorBorder);
            title_required.requestFocus();
            return false;
        }
        else if(company ==null || company.length() == 0 || company.equalsIgnoreCase("")) {
            company_required.setVisibility(View.VISIBLE);
            Paris.style(company_lin).apply(R.style.errorBorder);
            company_required.requestFocus();
            return false;
        }
        else if(key ==null || key.length() == 0 || key.equalsIgnoreCase("")) {
            key_required.setVisibility(View.VISIBLE);
            Paris.style(key_lin).apply(R.style.errorBorder);
            key_required.requestFocus();
            return false;
        }
        else if(working_type_value.equalsIgnoreCase("")){
            working_required.setVisibility(View.VISIBLE);
            working_required.requestFocus();
            return false;
        }
        else if(s_start_date ==null || s_start_date.length() == 0 || s_start_date.equalsIgnoreCase("")) {
            start_date_required.setVisibility(View.VISIBLE);
            Paris.style(start_date_lin).apply(R.style.errorBorder);
            start_date_required.requestFocus();
            return false;
        }
        else if(working_type_value.equalsIgnoreCase("No")){
            if(s_end_date ==null || s_end_date.length() == 0 || s_end_date.equalsIgnoreCase("")){
                end_date_required.setVisibility(View.VISIBLE);
                Paris.style(end_date_lin).apply(R.style.errorBorder);
                end_date_required.requestFocus();
                return false;
            }else{
                return true;
            }
        }else {
            return true;
        }
    }
    /*Add Occupation*/
    private void addOccupationAPi() {
        // Offline, nothing is sent and only the network-error toast appears. Online, the
        // parameters start with user_id and mobile_auth_token read from stored global strings.
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            if (s_not_worked.equalsIgnoreCase("1")) {
                // The never-worked request carries only the flag, with no title, dates or
                // occupation id.
                urlParameter.put("not_worked", s_not_worked);
            } else {
                urlParameter.put("work_title", title_et.getText().toString().trim());
                urlParameter.put("company", company_et.getText().toString().trim());
                // key_skills comes from the shared Constant.skill_id, set outside this screen or
                // by itemClick. The name shown in key_et is not sent.
                urlParameter.put("key_skills", Constant.skill_id);
                urlParameter.put("working", working_type_value);
                // Holds the yyyy-MM-dd value made in dialogItemClick or copied in itemClick;
                // picking 05/03/2021 sends "2021-03-05".
                urlParameter.put("start_date", send_start_to_server);
                // The comparison ignores case, so "Yes" matches, and a current job always sends an
                // empty end_date, even if an end date was picked earlier.
                if (working_type_value.equalsIgnoreCase("yes")) {
                    urlParameter.put("end_date", "");
                } else {
                    urlParameter.put("end_date", send_end_to_server);
                }
                // A new entry sends an empty occupation_id; an entry loaded through itemClick
                // sends that row's id.
                if (!s_occupation_id.equalsIgnoreCase("")) {
                    urlParameter.put("occupation_id", s_occupation_id);
                } else {
                    urlParameter.put("occupation_id", "");
                }
            }

            vollyApiActivity = null;
            // Creating VollyApiActivity issues the add-occupation call. Its reply comes back to
            // getSuccessResponce tagged with request code 19.
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "add-occupation", 19);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }
    /*Get All Occupation List*/
    private void addOccupationList() {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "occupation-list", 21);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }
    /*Blank All Edittext*/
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
        Constant.skill_id ="";
        Constant.skill_name ="";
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
    public void getSuccessResponce(JSONObject result, int request_code_from_activity) {
        try {
            String success = result.optString("msg");
            int i;
            switch (request_code_from_activity)
            {
                case 19:
                    // Status "1" shows the message and closes this screen. Any other status only
                    // shows the message and keeps the form open for changes.
                    String status = result.optString("status");
                    if (status.equalsIgnoreCase("1")) {
                        result.optJSONObject("details");
                        Toast.makeText(activity, ""+success, Toast.LENGTH_SHORT).show();
                        finish();
                    }else if(result.optString("status").equalsIgnoreCase("0")) {
                        showToast(success);
                    }
                    else {
                        showToast(success);
                    }
                    break;

                case 21:
                    // For the list reply, not_worked "0" shows the form with the gray unticked
                    // box. Any other value, including an absent key (optString yields ""), hides
                    // the form and sets s_not_worked to "1".
                    if (result.optString("status").equalsIgnoreCase("1")) {
                        String is_not_worked = result.optString("not_worked");
                        if (is_not_worked.equalsIgnoreCase("0")) {
                            check_img.setImageResource(R.mipmap.check_a_gray);
                            data_work_layout.setVisibility(View.VISIBLE);
                            s_not_worked = "0";
                        } else {
                            check_img.setImageResource(R.mipmap.check_b_gray);
                            data_work_layout.setVisibility(View.GONE);
                            s_not_worked = "1";
                        }
                        // getJSONArray throws when details is missing; the catch absorbs that
                        // after the checkbox state above has already changed.
                        JSONArray details = result.getJSONArray("details");
                        // The old rows are cleared before refilling, so a repeated reply replaces
                        // rows instead of duplicating them. Each field passes through
                        // CommonUtility.checkString before it is stored.
                        modelArrayList.clear();
                        for (i = 0; i < details.length(); i++) {
                            JSONObject occupation = details.getJSONObject(i);
                            String id = occupation.optString("occupation_id");
                            id = CommonUtility.checkString(id);

                            String work_title = occupation.optString("work_title");
                            work_title = CommonUtility.checkString(work_title);

                            String company = occupation.optString("company");
                            company = CommonUtility.checkString(company);

                            String key_name = occupation.optString("key_skills");
                            key_name = CommonUtility.checkString(key_name);

                            String working = occupation.optString("working");
                            working = CommonUtility.checkString(working);

                            String start_date = occupation.optString("start_date");
                            start_date = CommonUtility.checkString(start_date);

                            String end_date = occupation.optString("end_date");
                            end_date = CommonUtility.checkString(end_date);

                            AddWorkDataModel model = new AddWorkDataModel();
                            model.setId(id);
                            model.setTitle(work_title);
                            model.setCompany_name(company);
                            model.setKey_name(key_name);
                            model.setCurrent_working(working);
                            model.setStart_date(start_date);
                            model.setEnd_date(end_date);
                            modelArrayList.add(model);
                        }
                        // A fresh adapter is attached over the refilled list rather than notifying
                        // the old one, so the recycler rebinds every row from scratch.
                        adapter = new AddWorkDataListAdapter(modelArrayList, context,this);
                        recyclerviewedu.setAdapter(adapter);
                    }else if (result.optString("status").equalsIgnoreCase("4")) {
                        // Status "4" hands the message to logoutFromApp instead of showing a
                        // toast.
                        logoutFromApp(context, success);
                    } else {
                        showToast(success);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getErrorResponce(String result, int request_code_from_activity) {

    }
    /*Dialog Box Date Selection*/
    @Override
    public void dialogItemClick(String item, String comesFrom) {
        if (comesFrom.equalsIgnoreCase("start_date")) {
            if (!item.equalsIgnoreCase("")) {
                send_start_date = item;
                // The same pick is kept in two forms: 05/03/2021 is stored for the server as
                // "2021-03-05", and its parts "05", "03" and "2021" are rejoined for display.
                send_start_to_server = CommonUtility.convertDateFormat(item,
                        "dd/MM/yyyy", "yyyy-MM-dd");
                String date = CommonUtility.convertDateFormat(item, "dd/MM/yyyy", "dd");
                String month = CommonUtility.convertDateFormat(item, "dd/MM/yyyy", "MM");
                String year = CommonUtility.convertDateFormat(item, "dd/MM/yyyy", "yyyy");
                Paris.style(start_date_lin).apply(R.style.myEditText);
                start_date_required.setVisibility(View.GONE);

                working_start_date_tv.setText(date + "/" + month + "/" + year);
                // A new start date wipes the shown end date and its server value, so the user must
                // pick the end again against the new lower bound.
                working_end_date_tv.setText("");
                send_end_to_server = "";
            }
        } else if (comesFrom.equalsIgnoreCase("to_date")) {
            if (!item.equalsIgnoreCase("")) {
                // The end-date branch mirrors the start branch, restoring the end block's normal
                // styles and clearing its error label.
                send_end_date = item;
                send_end_to_server = CommonUtility.convertDateFormat(item,
                        "dd/MM/yyyy", "yyyy-MM-dd");
                String date = CommonUtility.convertDateFormat(item, "dd/MM/yyyy", "dd");
                String month = CommonUtility.convertDateFormat(item, "dd/MM/yyyy", "MM");
                String year = CommonUtility.convertDateFormat(item, "dd/MM/yyyy", "yyyy");

                Paris.style(end_date_lin).apply(R.style.myEditText);
                Paris.style(working_end_date_tv).apply(R.style.myTextWhite);
                end_date_required.setVisibility(View.GONE);
                working_end_date_tv.setText(date + "/" + month + "/" + year);
            }
        }
    }

    @Override
    public void itemClick(int postion, String comesfrom_tag) {
        // Only the "edit_img" tag is acted on. It copies the row at postion into the form and
        // hides the add-more button while that entry is being edited.
        if(comesfrom_tag.equalsIgnoreCase("edit_img"))
        {
            AddWorkDataModel model = modelArrayList.get(postion);
            s_occupation_id = model.getId();
            add_more_item_btn.setVisibility(View.GONE);
            title_et.setText(model.getTitle());
            company_et.setText(model.getCompany_name());
            key_et.setText(model.getKey_name());
            main_subject_et.setText(model.getKey_name());
            // The row holds only the key_skills string from the server, so that string becomes
            // Constant.skill_id and is sent back as key_skills on save.
            Constant.skill_id = (model.getKey_name());
            working_type_value = model.getCurrent_working();
            // Only the Yes/No text-button styles and colours follow the loaded value;
            // working_type_value carries it into validateFields and the request.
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
            // Server dates arrive as yyyy-MM-dd and are turned into MM/dd/yyyy, then split to
            // rebuild dd/MM/yyyy for display. For example, "2020-11-04" becomes "11/04/2020" and
            // then "04/11/2020". The raw server form is kept in send_start_to_server, so an
            // unchanged date is sent back as received.
            if (!model.getStart_date().equalsIgnoreCase("")) {
                send_start_to_server= model.getStart_date();
                String new_date = CommonUtility.convertDateFormat(model.getStart_date(),
                        "yyyy-MM-dd", "MM/dd/yyyy");
                String date = CommonUtility.convertDateFormat(new_date, "MM/dd/yyyy", "dd");
                String month = CommonUtility.convertDateFormat(new_date, "MM/dd/yyyy", "MM");
                String year = CommonUtility.convertDateFormat(new_date, "MM/dd/yyyy", "yyyy");
                working_start_date_tv.setText(date + "/" + month + "/" + year);
            }
            // The end date follows the same conversion; an empty end date leaves the end field and
            // send_end_to_server as they were.
            if (!model.getEnd_date().equalsIgnoreCase("")) {
                send_end_to_server= model.getEnd_date();
                String new_date = CommonUtility.convertDateFormat(model.getEnd_date(),
                        "yyyy-MM-dd", "MM/dd/yyyy");
                String date = CommonUtility.convertDateFormat(new_date, "MM/dd/yyyy", "dd");
                String month = CommonUtility.convertDateFormat(new_date, "MM/dd/yyyy", "MM");
                String year = CommonUtility.convertDateFormat(new_date, "MM/dd/yyyy", "yyyy");
                working_end_date_tv.setText(date + "/" + month + "/" + year);
                Paris.style(working_end_date_tv).apply(R.style.myTextWhite);
            }
        }
    }


    private void addWorkDataRow() {
        AddWorkDataModel model = new AddWorkDataModel();
        int model_size = modelArrayList.size();
        model.setTitle("");
        model.setCompany_name("");
        model.setKey_name("");
        model.setCurrent_working("");
        model.setStart_date("");
        model.setEnd_date("");

        modelArrayList.add(model);
        int size = modelArrayList.size();
        if (size >= 5) {
            add_more_item_btn.setVisibility(View.GONE);
        } else {
            add_more_item_btn.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, so leaving the picker without a result keeps the field as it
        // was. The chosen text is read from the shared Constant.skill_name rather than from data.
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode == RESULT_OK){
            if(requestCode== SELECT_SKILL){
                key_et.setText(Constant.skill_name);
                key_required.setVisibility(View.GONE);
                Paris.style(key_lin).apply(R.style.myEditText);
            }else if(requestCode== SELECT_MAIN_SUBJECT){
                main_subject_et.setText(Constant.skill_name);
                main_required.setVisibility(View.GONE);
                Paris.style(main_lin).apply(R.style.myEditText);
            }
        }
    }
}
