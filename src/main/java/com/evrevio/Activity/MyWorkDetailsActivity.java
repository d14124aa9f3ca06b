/*
 * Collects a user's work history, with title, company, key skill, whether the job is current, and
 * start and end dates, and saves each entry to the server. It also shows the saved entries in a
 * list. init wires the views and at once requests the saved list. Button clicks in onClick either
 * check the form and send an add or update request, or open pickers for dates and skills. Results
 * come back through three routes: date picks arrive in dialogItemClick, skill picks arrive in
 * onActivityResult through the static Constant.skill_name and skill_id, and server replies arrive
 * in getSuccessResponce, keyed by request code 19 for a save and 21 for the list. After a save
 * succeeds, the form is reset and the list is fetched again. Editing a row from the adapter fills
 * the form and stores its id, so the next save carries that occupation_id.
 */
package com.evrevio.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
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
 * Acts as the date picker's callback through DialogItemClickInterface and as the row-click
 * callback through RecyclerInterface, so the adapter and CommonUtility.datePicker both report back
 * to this activity.
 */
public class MyWorkDetailsActivity extends SuperActivity implements DialogItemClickInterface, RecyclerInterface {


    private EditText date_et, month_et, year_et, title_et, company_et, end_date_et, end_month_et, end_year_et;
    private TextView add_more_item_btn, key_et, title_required, company_required, key_required, working_required, start_date_required, end_date_required,working_start_date_tv,working_end_date_tv,
            do_this_later_tv, main_tv, main_required,main_subject_et,help_tv;
    private LinearLayout add_occupation_list, start_date_lin, start_month_lin, start_year_lin, end_date_lin, end_month_lin, end_year_lin,yes_lin,no_lin,data_work_layout;
    private RelativeLayout title_lin, company_lin, key_lin, previous_btn, next_btn, worked_check_rel,main_lin,rel_end_date;
    private RadioGroup working_type_radio_group;
    private RadioButton yes_radio, no_radio,demoRadio;
    private TextView yes_tv,no_tv;
    RecyclerView recyclerviewedu;
    NestedScrollView nsScrollView;
    private ImageView check_img;

    /**
     * send_start_to_server and send_end_to_server hold dates as yyyy-MM-dd for the request, while
     * the text views show dd/MM/yyyy. s_not_worked is "0" or "1" and decides which parameters
     * addOccupationAPi sends. s_occupation_id is empty for a new entry and holds the edited row's
     * id after itemClick.
     */
    String send_start_date = "", send_end_date = "", working_type_value = "", s_not_worked = "0",send_start_to_server = "",send_end_to_server = "",s_occupation_id = "";

    /**
     * Tracks the state of the "not worked" check image, so each tap on worked_check_rel flips
     * between the two images and the two s_not_worked values.
     */
    boolean isCheckMe = false;

    /**
     * The same list instance is handed to the adapter, so clearing and refilling it in
     * getSuccessResponce changes what the adapter sees.
     */
    public ArrayList<AddWorkDataModel> modelArrayList;
    AddWorkDataListAdapter adapter;
    Context context;
    Activity activity;

    HashMap<String, String> urlParameter;
    VollyApiActivity vollyApiActivity;

    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Request codes for startActivityForResult. Both open SkillsListActivity, and onActivityResult
     * uses the code to decide which field receives Constant.skill_name.
     */
    int SELECT_SKILL = 2,SELECT_MAIN_SUBJECT = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init runs, because init looks up every view with
        // findViewById.
        setContentView(R.layout.activity_my_work_details);
        activity = this;
        context = this;
        init();
    }

    private void init() {
        recyclerviewedu = findViewById(R.id.recyclerviewedu);
        nsScrollView = findViewById(R.id.nsScrollView);
        date_et = findViewById(R.id.date_et);
        month_et = findViewById(R.id.month_et);
        year_et = findViewById(R.id.year_et);

        end_date_et = findViewById(R.id.end_date_et);
        end_month_et = findViewById(R.id.end_month_et);
        end_year_et = findViewById(R.id.end_year_et);

        title_et = findViewById(R.id.title_et);
        company_et = findViewById(R.id.company_et);
        key_et = findViewById(R.id.key_et);
        title_required = findViewById(R.id.title_required);
        company_required = findViewById(R.id.company_required);
        key_required = findViewById(R.id.key_required);
        working_required = findViewById(R.id.working_required);
        start_date_required = findViewById(R.id.start_date_required);
        end_date_required = findViewById(R.id.end_date_required);

        title_lin = findViewById(R.id.title_lin);
        company_lin = findViewById(R.id.company_lin);
        key_lin = findViewById(R.id.key_lin);

        help_tv = findViewById(R.id.help_tv);
        help_tv.setOnClickListener(this);

        main_required = findViewById(R.id.main_required);
        main_tv = findViewById(R.id.main_tv);
        main_subject_et = findViewById(R.id.main_subject_et);
        main_subject_et.setOnClickListener(this);

        main_lin = findViewById(R.id.main_lin);
        working_start_date_tv = findViewById(R.id.working_start_date_tv);
        working_start_date_tv.setOnClickListener(this);

        working_end_date_tv = findViewById(R.id.working_end_date_tv);
        working_end_date_tv.setOnClickListener(this);

        rel_end_date = findViewById(R.id.rel_end_date);

        yes_lin = findViewById(R.id.yes_lin);
        no_lin = findViewById(R.id.no_lin);

        yes_tv = findViewById(R.id.yes_tv);
        yes_tv.setOnClickListener(this);

        no_tv = findViewById(R.id.no_tv);
        no_tv.setOnClickListener(this);

        previous_btn = findViewById(R.id.previous_btn);
        next_btn = findViewById(R.id.next_btn);
        add_more_item_btn = findViewById(R.id.add_more_item_btn);
        do_this_later_tv = findViewById(R.id.do_this_later_tv);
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
        do_this_later_tv.setText(Html.fromHtml("<u>You can also do this later</u>"));
        recyclerviewedu.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerviewedu.setLayoutManager(linearLayoutManager);
        // Nested scrolling is turned off so the RecyclerView inside the NestedScrollView scrolls
        // with the page instead of on its own.
        recyclerviewedu.setNestedScrollingEnabled(false);

        modelArrayList = new ArrayList<AddWorkDataModel>();
        // The adapter receives this activity as its RecyclerInterface, so taps on a row's edit
        // control come back to itemClick.
        adapter = new AddWorkDataListAdapter(modelArrayList, context, this);
        recyclerviewedu.setAdapter(adapter);

        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // paging is not used for this list
                int itemsLoaded = modelArrayList.size();
                int totalRecords = Constant.lazyLoadingLimit;
            }
        };
        recyclerviewedu.addOnScrollListener(scrollListener);

        // Keeps working_type_value in step with the radio buttons. "Yes" hides the end-date
        // section and "No" shows it. The same strings are later compared case-insensitively in
        // validateFields and addOccupationAPi.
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

        title_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears the error marker and restores the normal border only when text is
                // present. Emptying the field again does not bring the error back; only
                // validateFields does that.
                if(!title_et.getText().toString().equalsIgnoreCase("")) {
                    title_required.setVisibility(View.GONE);
                    Paris.style(title_lin).apply(R.style.myEditText);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        company_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Works the same way as the title watcher: the company error marker and border
                // reset only on non-empty text.
                if(!company_et.getText().toString().equalsIgnoreCase("")){
                    company_required.setVisibility(View.GONE);
                    Paris.style(company_lin).apply(R.style.myEditText);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Puts the button in "Add Work" mode. itemClick switches it to "Update", and a successful
        // save in getSuccessResponce switches it back with these same four calls.
        add_more_item_btn.setBackgroundResource(R.drawable.border_green1);
        add_more_item_btn.setTextColor(getResources().getColor(R.color.green_text));
        add_more_item_btn.setText("Add Work");
        add_more_item_btn.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_plus_gray,0,0,0);

        key_et.setOnClickListener(this);
        start_date_lin.setOnClickListener(this);
        start_month_lin.setOnClickListener(this);
        start_year_lin.setOnClickListener(this);
        end_date_lin.setOnClickListener(this);
        end_month_lin.setOnClickListener(this);
        end_year_lin.setOnClickListener(this);
        worked_check_rel.setOnClickListener(this);
        previous_btn.setOnClickListener(this);
        next_btn.setOnClickListener(this);
        add_more_item_btn.setOnClickListener(this);
        do_this_later_tv.setOnClickListener(this);
        main_subject_et.setOnClickListener(this);
        // Fetches the saved entries as soon as the screen is built. The reply is handled under
        // request code 21 in getSuccessResponce.
        addOccupationList();

    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Every branch first hides the keyboard through
        // Utils.hideKeyboard, so the soft keyboard does not stay over the next screen or picker.
        switch (v.getId()) {
            case R.id.help_tv:
                Utils.hideKeyboard(activity);
                // Opens the help page with ACTION_VIEW, so any installed app that handles the URI
                // shows it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://helpdesk.example/support/home")));
                break;

            case R.id.main_subject_et:
                Utils.hideKeyboard(activity);
                Intent intent1 = new Intent(activity, SkillsListActivity.class);
                // Opens SkillsListActivity for the main subject. The chosen name comes back
                // through Constant.skill_name in onActivityResult under SELECT_MAIN_SUBJECT.
                startActivityForResult(intent1, SELECT_MAIN_SUBJECT);
                overridePendingTransition(0, 0);
                break;

            // The styled Yes/No text toggle sets working_type_value directly, apart from the radio
            // group. "Yes" means a current job, so both the end-date row and its container are
            // hidden.
            case R.id.yes_tv:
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

            // "No" means the job has ended, so the end-date section is shown and validateFields
            // will then require an end date.
            case R.id.no_tv:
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

            case R.id.working_start_date_tv:
                Utils.hideKeyboard(activity);
                // Passes the current start-date text as the picker's initial value, with the flag
                // "start_date". dialogItemClick matches on that flag when the picked date returns.
                String b = working_start_date_tv.getText().toString().trim();
                CommonUtility.datePicker(context, this, b, "start_date", 0, System.currentTimeMillis());
                break;

            case R.id.working_end_date_tv:
                Utils.hideKeyboard(activity);
                // An end date can only be picked after a start date. The start text is parsed as
                // dd/MM/yyyy and its millisecond value is passed to the picker next to the current
                // time. The flag "to_date" routes the result to the end-date branch of
                // dialogItemClick.
                if(!working_start_date_tv.getText().toString().equalsIgnoreCase("")) {
                    // date2 keeps the current end-date text so the picker opens on it.
                    date2 = working_end_date_tv.getText().toString().trim();
                    Date date = CommonUtility.getDateFromDateStringFormat(working_start_date_tv.getText().toString().trim(), "dd/MM/yyyy");
                    CommonUtility.datePicker(context, this, date2, "to_date", date.getTime(), System.currentTimeMillis());
                }else{
                    Toast.makeText(activity, "Please select start date first", Toast.LENGTH_SHORT).show();
                }
                break;


            // Each tap saves at once, without validateFields. With s_not_worked "1",
            // addOccupationAPi sends only the user id, token and the flag, and the entry form is
            // hidden. With "0", the current form contents are sent and the form is shown again.
            case R.id.worked_check_rel:
                Utils.hideKeyboard(activity);
                if (isCheckMe) {
                    isCheckMe = false;
                    check_img.setImageResource(R.mipmap.check_little_a);
                    s_not_worked = "0";
                    addOccupationAPi();
                    data_work_layout.setVisibility(View.VISIBLE);
                } else {
                    isCheckMe = true;
                    check_img.setImageResource(R.mipmap.check_little_b);
                    s_not_worked = "1";
                    addOccupationAPi();
                    data_work_layout.setVisibility(View.GONE);
                }
                break;


            // Clears the form and the shared skill selection, then opens HomeActivity with
            // NEW_TASK and CLEAR_TASK. This removes this screen from the back stack, so Back
            // cannot return to it. finish() ends this instance as well.
            case R.id.do_this_later_tv:
                Utils.hideKeyboard(activity);
                title_et.setText("");
                company_et.setText("");
                key_et.setText("");
                working_type_value = "";
                send_start_date = "";
                send_end_date = "";
                send_end_to_server = "";
                send_start_to_server = "";

                date_et.setText("");
                month_et.setText("");
                year_et.setText("");

                end_date_et.setText("");
                end_month_et.setText("");
                end_year_et.setText("");

                // Constant.skill_name and skill_id are static, so without this reset a later visit
                // to a skill field would still see this screen's pick.
                Constant.skill_name = "";
                Constant.skill_id = "";
                yes_radio.setChecked(false);
                no_radio.setChecked(false);
                demoRadio.performClick();

                Intent intent = new Intent(context,HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();

                break;
            case R.id.add_more_item_btn:
                Utils.hideKeyboard(activity);
                // validateFields stops at the first empty required field and marks it, so a
                // request is sent only when every check passes.
                if (validateFields()) {
                    addOccupationAPi();
                }
                break;

            case R.id.key_et:
                Utils.hideKeyboard(activity);
                Intent intent4 = new Intent(activity, SkillsListActivity.class);
                // The key-skill pick returns through onActivityResult under SELECT_SKILL, and its
                // id travels to the server through Constant.skill_id.
                startActivityForResult(intent4, SELECT_SKILL);
                overridePendingTransition(0, 0);
                break;
           case R.id.previous_btn:
                Utils.hideKeyboard(activity);
               // Returns to the previous screen by closing this one.
               finish();
                break;

            case R.id.next_btn:
                Utils.hideKeyboard(activity);
                // Opens HomeActivity without finishing this activity, so Back from home comes back
                // here.
                startActivity(new Intent(activity, HomeActivity.class));
                overridePendingTransition(0, 0);
                break;

            default:
                break;
        }
    }

    /**
     * date2 holds the end-date text last handed to the picker.
     */
    String date1="",date2="";

    /**
     * Converts the start date from dd/MM/yyyy to MM/dd/yyyy and parses it, then adds 86400000 ms
     * (24 × 60 × 60 × 1000) to get the lower bound. Example: a start of "10/03/2020" becomes
     * "03/10/2020", which parses to 10 March 2020, and the lower bound becomes 11 March 2020 at
     * the same clock time.
     */
    public void selectEndDate(){
        if(!working_start_date_tv.getText().toString().trim().equalsIgnoreCase("")){
            String s_current_date = CommonUtility.convertDateFormat(working_start_date_tv.getText().toString(), "dd/MM/yyyy", "MM/dd/yyyy");
            String s_end_date = "";
            if(!working_start_date_tv.getText().toString().trim().equalsIgnoreCase("")){
                s_end_date = working_end_date_tv.getText().toString();
            }
            Date date = CommonUtility.getDateFromDateStringFormat(s_current_date, "MM/dd/yyyy");
            // the end date must be at least one day after the start date
            CommonUtility.datePicker(context, this, s_end_date, "end_date", date.getTime()+86400000L, System.currentTimeMillis());
        }
    }

    /**
     * Checks, in order, title, company, key skill, the Yes/No choice and the start date. The end
     * date is checked only when the job is not current. On the first empty field it shows that
     * field's marker, applies the errorBorder style where a container exists, moves focus to the
     * marker and returns false. Later fields keep their state until the next call.
     */
    private boolean validateFields() {
        String title = title_et.getText().toString().trim();
        String company = company_et.getText().toString().trim();
        String key = key_et.getText().toString().trim();
        String main_subject = main_subject_et.getText().toString().trim();

        String date_str = working_start_date_tv.getText().toString().trim();
        String end_date_str = working_end_date_tv.getText().toString().trim();

        if (title == null || title.trim().length() == 0 || title.equalsIgnoreCase("")) {
            title_required.setVisibility(View.VISIBLE);
            Paris.style(title_lin).apply(R.style.errorBorder);
            title_required.requestFocus();
            return false;
        }

        if (company == null || company.trim().length() == 0 || company.equalsIgnoreCase("")) {
            company_required.setVisibility(View.VISIBLE);
            Paris.style(company_lin).apply(R.style.errorBorder);
            company_required.requestFocus();
            return false;
        }

        if (key == null || key.trim().length() == 0 || key.equalsIgnoreCase("")) {
            key_required.setVisibility(View.VISIBLE);
            Paris.style(key_lin).apply(R.style.errorBorder);
            key_required.requestFocus();
            return false;
        }

        // working_type_value starts empty and is reset to empty after each save, so the Yes/No
        // choice must be made again for every entry.
        if (working_type_value.equalsIgnoreCase("")) {
            working_required.setVisibility(View.VISIBLE);
            working_required.requestFocus();
            return false;
        }

        if (date_str == null || date_str.trim().length() == 0 || date_str.equalsIgnoreCase("")) {
            start_date_required.setVisibility(View.VISIBLE);
            Paris.style(start_date_lin).apply(R.style.errorBorder);
            start_date_required.requestFocus();
            return false;
        }

        // A current job ("Yes") needs no end date, so only "No" makes the end date required.
        if (working_type_value.equalsIgnoreCase("No")) {
            if (end_date_str== null || end_date_str.trim().length() == 0 || end_date_str.equalsIgnoreCase("")) {
                end_date_required.setVisibility(View.VISIBLE);
                Paris.style(end_date_lin).apply(R.style.errorBorder);
                end_date_required.requestFocus();
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the request parameters from the form and the shared state, then starts the
     * "add-occupation" call under request code 19. When the network is unavailable, only a toast
     * is shown and nothing is sent.
     */
    private void addOccupationAPi() {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            // With "1", the entry fields are left out entirely. With "0", the full entry is sent.
            // Any other value would send only the user id and token.
            if (s_not_worked.equalsIgnoreCase("1")) {
                urlParameter.put("not_worked", s_not_worked);
            } else if (s_not_worked.equalsIgnoreCase("0")) {

                urlParameter.put("not_worked", s_not_worked);
                urlParameter.put("work_title", title_et.getText().toString().trim());
                urlParameter.put("company", company_et.getText().toString().trim());
                // Sends the static Constant.skill_id rather than the text shown in key_et. The id
                // is set by the skill picker or by itemClick, and is cleared after a save or on
                // "do this later".
                urlParameter.put("key_skills", Constant.skill_id);
                urlParameter.put("working", working_type_value);
                urlParameter.put("start_date", send_start_to_server);
                // The comparison ignores case, so "Yes" from the toggle matches. A current job
                // sends an empty end_date even if an older value is still held in
                // send_end_to_server.
                if(working_type_value.equalsIgnoreCase("yes")) {
                    urlParameter.put("end_date", "");
                } else{
                    urlParameter.put("end_date",send_end_to_server);
                }

                // s_occupation_id is filled by itemClick while a row is being edited. For a new
                // entry an empty string is sent.
                if (!s_occupation_id.equalsIgnoreCase("")) {
                    urlParameter.put("occupation_id", s_occupation_id);
                } else {
                    urlParameter.put("occupation_id", "");

                }

            }
            vollyApiActivity = null;
            // 19: add-occupation request code
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "add-occupation", 19);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }


    /**
     * Requests every saved entry for this user and token under request code 21. Paging is not
     * involved, because getSuccessResponce replaces the whole list with each reply.
     */
    private void addOccupationList() {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));

            vollyApiActivity = null;
            // 21: occupation-list request code
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "occupation-list", 21);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    /**
     * Handles replies by request code. Any exception, such as a missing "details" array, is caught
     * and printed, so a bad reply leaves the screen as it was.
     */
    @Override
    public void getSuccessResponce(JSONObject response, int responseCode) {
        try {
            String msg = response.optString("msg");
            switch (responseCode) {
                case 19:
                    // After a successful save: show the server message, match the form's
                    // visibility to the not-worked flag, reload the list, scroll to the top, and
                    // reset every form field, shared skill value and the edit id. The reset makes
                    // the next save create a new entry.
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        JSONObject jsonDetails = response.optJSONObject("details");
                        Toast.makeText(activity, "" + msg, Toast.LENGTH_SHORT).show();
                        if (s_not_worked.equalsIgnoreCase("1")) {
                           data_work_layout.setVisibility(View.GONE);
                        } else if (s_not_worked.equalsIgnoreCase("0")) {
                            data_work_layout.setVisibility(View.VISIBLE);
                        }
                        // The list is fetched again instead of patched locally, so the visible
                        // rows always match the server.
                        addOccupationList();
                        nsScrollView.fullScroll(View.FOCUS_UP);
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

                        working_start_date_tv.setText("");
                        working_end_date_tv.setText("");

                        Constant.skill_id = "";
                        Constant.skill_name = "";
                        yes_radio.setChecked(false);
                        no_radio.setChecked(false);
                        s_occupation_id = "";
                        demoRadio.performClick();

                        add_more_item_btn.setBackgroundResource(R.drawable.border_green1);
                        add_more_item_btn.setTextColor(getResources().getColor(R.color.green_text));
                        add_more_item_btn.setText("Add Work");
                        add_more_item_btn.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_plus_gray,0,0,0);
                    } else if (response.optString("status").equalsIgnoreCase("0")) {
                        showToast(msg);
                    } else {
                        showToast(msg);
                    }
                    break;

                // Rebuilds modelArrayList from the "details" array. Full server dates are stored
                // for editing, and a year-only copy is stored for display. Example: start
                // "2019-06-01" gives TempStartDate "2019", and an end of "0000-00-00" or "" gives
                // an empty TempEndDate.
                case 21:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        JSONArray details = response.getJSONArray("details");
                        // The list is cleared first so repeated reloads do not duplicate rows.
                        modelArrayList.clear();
                        for (int i = 0; i < details.length(); i++) {
                            JSONObject jsonObject = details.getJSONObject(i);
                            String occupation_id = CommonUtility.checkString(jsonObject.optString("occupation_id"));
                            String work_title = CommonUtility.checkString(jsonObject.optString("work_title"));
                            String company = CommonUtility.checkString(jsonObject.optString("company"));
                            String key_skills = CommonUtility.checkString(jsonObject.optString("key_skills"));
                            String working = CommonUtility.checkString(jsonObject.optString("working"));
                            String start_date = CommonUtility.checkString(jsonObject.optString("start_date"));
                            String end_date = CommonUtility.checkString(jsonObject.optString("end_date"));
                            String s_start_date="",s_end_date="";
                            s_start_date = CommonUtility.convertDateFormat(CommonUtility.checkString(jsonObject.optString("start_date")), "yyyy-MM-dd", "yyyy");
                            // An empty end date or the all-zero date means no end date was stored,
                            // so the year conversion is skipped and the display value stays empty.
                            if(jsonObject.optString("end_date").equalsIgnoreCase("")  || jsonObject.optString("end_date").equalsIgnoreCase("0000-00-00")){
                                s_end_date = "";
                            } else{
                                s_end_date = CommonUtility.convertDateFormat(CommonUtility.checkString(jsonObject.optString("end_date")), "yyyy-MM-dd", "yyyy");
                            }
                            AddWorkDataModel addWorkDataModel = new AddWorkDataModel();
                            addWorkDataModel.setId(occupation_id);
                            addWorkDataModel.setTitle(work_title);
                            addWorkDataModel.setCompany_name(company);
                            addWorkDataModel.setKey_name(key_skills);
                            addWorkDataModel.setCurrent_working(working);
                            addWorkDataModel.setStart_date(start_date);
                            addWorkDataModel.setEnd_date(end_date);

                            addWorkDataModel.setTempStartDate(s_start_date);
                            addWorkDataModel.setTempEndDate(s_end_date);
                            modelArrayList.add(addWorkDataModel);
                        }

                        // Five or more entries hide the add button and lock the not-worked toggle.
                        // Zero entries hide the list and unlock the toggle without changing the
                        // add button's visibility. From one to four entries, the button and list
                        // are shown and the toggle stays locked at full opacity.
                        if (modelArrayList.size() >= 5) {
                            add_more_item_btn.setVisibility(View.GONE);
                            add_occupation_list.setVisibility(View.VISIBLE);
                            worked_check_rel.setAlpha(0.5f);
                            worked_check_rel.setClickable(false);
                            worked_check_rel.setEnabled(false);
                        } else if (modelArrayList.size() == 0) {
                            add_occupation_list.setVisibility(View.GONE);
                            worked_check_rel.setAlpha(1);
                            worked_check_rel.setClickable(true);
                            worked_check_rel.setEnabled(true);

                        } else {
                            add_more_item_btn.setVisibility(View.VISIBLE);
                            add_occupation_list.setVisibility(View.VISIBLE);
                            worked_check_rel.setAlpha(1);
                            worked_check_rel.setClickable(false);
                            worked_check_rel.setEnabled(false);
                        }

                        // A new adapter is built over the same list and set again, so the
                        // RecyclerView redraws with the refreshed rows.
                        adapter = new AddWorkDataListAdapter(modelArrayList, context, this);
                        recyclerviewedu.setAdapter(adapter);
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

    /**
     * A failed request changes nothing on this screen and shows no message.
     */
    @Override
    public void getErrorResponce(String error, int responseCode) {

    }

    /**
     * Receives the date chosen in the picker, as dd/MM/yyyy, with the flag given when the picker
     * was opened. Empty data is ignored. Example: "05/08/2018" under "start_date" sets
     * send_start_to_server to "2018-08-05" and shows "05/08/2018" again, rebuilt from its day,
     * month and year parts.
     */
    @Override
    public void dialogItemClick(String data, String flag) {
        if (flag.equalsIgnoreCase("start_date")) {
            if (!data.equalsIgnoreCase("")) {
                send_start_date = data;
                send_start_to_server = CommonUtility.convertDateFormat(data, "dd/MM/yyyy", "yyyy-MM-dd");

                String s_day = CommonUtility.convertDateFormat(data, "dd/MM/yyyy", "dd");
                String s_month = CommonUtility.convertDateFormat(data, "dd/MM/yyyy", "MM");
                String s_year = CommonUtility.convertDateFormat(data, "dd/MM/yyyy", "yyyy");

                Paris.style(start_date_lin).apply(R.style.myEditText);

                start_date_required.setVisibility(View.GONE);

                working_start_date_tv.setText(s_day + "/"+s_month+"/"+s_year);

                // Changing the start date clears the end date, both shown and sent, so the end
                // date must be picked again against the new start.
                working_end_date_tv.setText("");
                send_end_to_server = "";
            }

        } else if (flag.equalsIgnoreCase("to_date")) {
            // Uses the same conversion as the start branch, but stores to the end-date fields and
            // restores the end-date row's normal style.
            if (!data.equalsIgnoreCase("")) {
                send_end_date = data;
                send_end_to_server = CommonUtility.convertDateFormat(data, "dd/MM/yyyy", "yyyy-MM-dd");
                String s_day = CommonUtility.convertDateFormat(data, "dd/MM/yyyy", "dd");
                String s_month = CommonUtility.convertDateFormat(data, "dd/MM/yyyy", "MM");
                String s_year = CommonUtility.convertDateFormat(data, "dd/MM/yyyy", "yyyy");

                Paris.style(end_date_lin).apply(R.style.myEditText);
                Paris.style(working_end_date_tv).apply(R.style.myTextWhite);
                end_date_required.setVisibility(View.GONE);

                working_end_date_tv.setText(s_day + "/"+s_month+"/"+s_year);
            }
        }
    }

    /**
     * On "edit_img", copies the tapped row into the form and stores its id in s_occupation_id, so
     * the next save sends that occupation_id. The button also switches to "Update".
     */
    @Override
    public void itemClick(int position, String flag) {
        if (flag.equalsIgnoreCase("edit_img")) {
            AddWorkDataModel model = modelArrayList.get(position);
            s_occupation_id = model.getId();
            add_more_item_btn.setVisibility(View.VISIBLE);
            add_more_item_btn.setBackgroundResource(R.drawable.border_green1);
            add_more_item_btn.setTextColor(getResources().getColor(R.color.green_text));
            add_more_item_btn.setText("Update");
            add_more_item_btn.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            title_et.setText(model.getTitle());
            company_et.setText(model.getCompany_name());
            key_et.setText(model.getKey_name());
            // Constant.skill_id takes the row's key-skills value, which addOccupationAPi then
            // sends as key_skills unless the user picks a new skill.
            Constant.skill_id = model.getKey_name();
            working_type_value = model.getCurrent_working();
            // Checking a radio button fires the radio group's listener, which sets
            // working_type_value again and shows or hides the end-date section for this row.
            if (working_type_value.equalsIgnoreCase("Yes")) {
                yes_radio.setChecked(true);
            } else if (working_type_value.equalsIgnoreCase("No")) {
                no_radio.setChecked(true);
            }

            // Server dates arrive as yyyy-MM-dd. They go through MM/dd/yyyy before being split
            // into parts and shown as dd/MM/yyyy. Example: "2018-08-05" becomes "08/05/2018", then
            // day "05", month "08" and year "2018", and is shown as "05/08/2018". The raw value is
            // kept for the request.
            if(!model.getStart_date().equalsIgnoreCase("")) {
                send_start_to_server = model.getStart_date();
                String s_date = CommonUtility.convertDateFormat(model.getStart_date(),"yyyy-MM-dd","MM/dd/yyyy");
                String s_day = CommonUtility.convertDateFormat(s_date, "MM/dd/yyyy", "dd");
                String s_month = CommonUtility.convertDateFormat(s_date, "MM/dd/yyyy", "MM");
                String s_year = CommonUtility.convertDateFormat(s_date, "MM/dd/yyyy", "yyyy");

                working_start_date_tv.setText(s_day + "/" +s_month+"/"+s_year);
            }

            // When the row has no end date, the end-date text and send_end_to_server keep whatever
            // they held before.
            if(!model.getEnd_date().equalsIgnoreCase("")) {
                send_end_to_server = model.getEnd_date();
                String s_date = CommonUtility.convertDateFormat(model.getEnd_date(), "yyyy-MM-dd","MM/dd/yyyy");
                String s_day = CommonUtility.convertDateFormat(s_date, "MM/dd/yyyy", "dd");
                String s_month = CommonUtility.convertDateFormat(s_date, "MM/dd/yyyy", "MM");
                String s_year = CommonUtility.convertDateFormat(s_date, "MM/dd/yyyy", "yyyy");

                working_end_date_tv.setText(s_day + "/" +s_month+"/"+s_year);

                Paris.style(working_end_date_tv).apply(R.style.myTextWhite);
            }
        }
    }

    /**
     * Appends a blank entry to the shared list and refreshes the adapter. The add button is hidden
     * from the fifth entry on, using the same five-entry limit as the list reply.
     */
    private void addWorkDataRow() {
        AddWorkDataModel model = new AddWorkDataModel();
        int i = modelArrayList.size();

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

    /**
     * Acts only on RESULT_OK, so a cancelled pick leaves the field unchanged. The chosen name is
     * read from the static Constant.skill_name rather than from the returned Intent, and the
     * request code decides whether the key-skill or main-subject field receives it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_SKILL) {
                key_et.setText(Constant.skill_name);
                key_required.setVisibility(View.GONE);
                Paris.style(key_lin).apply(R.style.myEditText);
            } else if(requestCode == SELECT_MAIN_SUBJECT){
                main_subject_et.setText(Constant.skill_name);
                main_required.setVisibility(View.GONE);
                Paris.style(main_lin).apply(R.style.myEditText);
            }
        }
    }
}
