/*
 * Edits one work-experience entry for the signed-in user and submits it to the "add-occupation"
 * endpoint. The starting values come from static fields on Constant, which setData copies into the
 * form. Each date is kept twice: as dd/MM/yyyy text in the view and as a yyyy-MM-dd string for the
 * request. Clicks go through onClick, picked dates come back through dialogItemClick, and a picked
 * skill comes back through onActivityResult, which reads the shared Constant skill fields. Saving
 * runs validateFields and then addOccupationAPi; replies reach getSuccessResponce, where code 19
 * closes the screen on success and code 21 rebuilds the occupation list.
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
 * Implements DialogItemClickInterface so the date pickers can hand back the chosen date and its
 * tag, and RecyclerInterface so the list adapter can pass row clicks to this screen.
 */
public class EditMyWorkDetailsActivity extends SuperActivity implements DialogItemClickInterface, RecyclerInterface {
    VollyApiActivity vollyApiActivity;
    Context context;
    Activity activity;
    /**
     * Replaced with a new map before each request, so parameters from an earlier call never carry
     * over.
     */
    HashMap<String, String> urlParameter;
    AddWorkDataListAdapter adapter;
    /**
     * Holds the same list object the adapter is given; getSuccessResponce and addWorkDataRow
     * change it in place and then refresh or replace the adapter.
     */
    public ArrayList<AddWorkDataModel> modelArrayList;
    NestedScrollView nsScrollView;
    RecyclerView recyclerviewedu;
    private EndlessRecyclerViewScrollListener scrollListener;
    private ImageView back_img,check_img;
    private TextView save_change_tv,
            yes_tv,no_tv,
        title_required,company_required,key_required,working_required,start_date_required,
            end_date_required,working_start_date_tv,working_end_date_tv,add_more_item_btn,
            main_subject_et,key_et;
    private EditText  title_et, company_et,date_et,month_et,year_et,end_date_et,end_month_et,end_year_et;
    private RelativeLayout  key_lin,rel_end_date,main_lin;
    private LinearLayout yes_lin,no_lin,end_date_lin,add_occupation_list
            ,start_date_lin,start_month_lin,start_year_lin,end_lin,
            end_month_lin,end_year_lin,data_work_layout;
    private  RadioGroup working_type_radio_group;
    private RadioButton yes_radio,no_radio,demoRadio;
    private RelativeLayout save_change_rel,company_lin,title_lin,worked_check_rel;
    private TextView main_required;


    /**
     * send_start_date and send_end_date keep the picker's dd/MM/yyyy text; the *_to_server pair
     * holds the same dates as yyyy-MM-dd, which is the form addOccupationAPi sends.
     */
    String send_start_date="";
    String  send_end_date="";
    String working_type_value="";
    /**
     * "1" when the user marks that they have never worked; addOccupationAPi then sends only
     * not_worked and skips every work field.
     */
    String  s_not_worked="";
    String send_start_to_server="";
    String send_end_to_server="";
    /**
     * Occupation id of the entry being edited, seeded from Constant.occupation_id in setData and
     * cleared by blankAllEditText.
     */
    String s_occupation_id="";

    /**
     * Tracks the checkbox drawn by check_img; each tap on worked_check_rel flips it.
     */
    boolean isCheckMe=false;

    /**
     * Both pickers open SkillsListActivity, so these two request codes are the only way
     * onActivityResult can tell which field the returned skill belongs to.
     */
    int SELECT_SKILL=2;
    int SELECT_MAIN_SUBJECT=3;
    String date1="";
    String date2="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView has to run before init, because every findViewById call there needs the
        // inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_my_work_details);
        activity = this;
        context=this;
        init();
    }


    /**
     * Binds every view and registers this activity as the click listener for the tappable ones.
     * setData runs last, because it fills views that must already be bound.
     */
    private void init() {
        back_img = findViewById(R.id.back_img);
        save_change_tv = findViewById(R.id.save_change_tv);
        save_change_rel = findViewById(R.id.rel_save_change);
        recyclerviewedu = findViewById(R.id.recyclerviewedu);
        nsScrollView = findViewById(R.id.nsScrollView);
        date_et=findViewById(R.id.date_et);
        month_et=findViewById(R.id.month_et);
        year_et=findViewById(R.id.year_et);
        end_date_et=findViewById(R.id.end_date_et);
        end_month_et=findViewById(R.id.end_month_et);
        end_year_et=findViewById(R.id.end_year_et);
        title_et=findViewById(R.id.title_et);
        company_et=findViewById(R.id.company_et);
        key_et=findViewById(R.id.key_et);
        main_lin=findViewById(R.id.main_lin);
        main_required=findViewById(R.id.main_required);
        main_subject_et=findViewById(R.id.main_subject_et);
        main_subject_et.setOnClickListener(this);
        yes_lin=findViewById(R.id.yes_lin);
        no_lin=findViewById(R.id.no_lin);
        yes_tv=findViewById(R.id.yes_tv);
        yes_tv.setOnClickListener(this);
        no_tv=findViewById(R.id.no_tv);
        no_tv.setOnClickListener(this);
        working_start_date_tv=findViewById(R.id.working_start_date_tv);
        working_start_date_tv.setOnClickListener(this);
        working_end_date_tv=findViewById(R.id.working_end_date_tv);
        working_end_date_tv.setOnClickListener(this);

        title_required=findViewById(R.id.title_required);
        company_required=findViewById(R.id.company_required);
        key_required=findViewById(R.id.key_required);
        working_required=findViewById(R.id.working_required);
        start_date_required=findViewById(R.id.start_date_required);
        end_date_required=findViewById(R.id.end_date_required);
        title_lin=findViewById(R.id.title_lin);
        company_lin=findViewById(R.id.company_lin);
        key_lin=findViewById(R.id.key_lin);
        rel_end_date=findViewById(R.id.rel_end_date);
        add_more_item_btn=findViewById(R.id.add_more_item_btn);
        add_occupation_list=findViewById(R.id.add_occupation_list);
        start_date_lin=findViewById(R.id.start_date_lin);
        start_month_lin=findViewById(R.id.start_month_lin);
        start_year_lin=findViewById(R.id.start_year_lin);
        end_date_lin=findViewById(R.id.end_date_lin);
        end_month_lin=findViewById(R.id.end_month_lin);
        end_year_lin=findViewById(R.id.end_year_lin);
        data_work_layout=findViewById(R.id.data_work_layout);
        working_type_radio_group=findViewById(R.id.working_type_radio_group);
        yes_radio=findViewById(R.id.yes_radio);
        no_radio=findViewById(R.id.no_radio);
        demoRadio=findViewById(R.id.demoRadio);
        worked_check_rel=findViewById(R.id.worked_check_rel);
        check_img=findViewById(R.id.check_img);



        recyclerviewedu.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerviewedu.setLayoutManager(linearLayoutManager);
        // Nested scrolling is turned off so the list scrolls together with the enclosing
        // NestedScrollView instead of on its own.
        recyclerviewedu.setNestedScrollingEnabled(false);
        modelArrayList = new ArrayList<>();
        adapter = new AddWorkDataListAdapter(modelArrayList, context, this);
        recyclerviewedu.setAdapter(adapter);
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (modelArrayList.size() == Constant.lazyLoadingLimit) {

                } else {

                }
            }
        };
        recyclerviewedu.addOnScrollListener(scrollListener);


        // Keeps working_type_value in step with the radio buttons: "Yes" hides the end-date block
        // and "No" shows it. Either choice clears the "working" error label.
        working_type_radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.yes_radio) {
                    working_type_value = "Yes";

                    working_required.setVisibility(View.GONE);
                    rel_end_date.setVisibility(View.GONE);
                }
                else if (checkedId == R.id.no_radio) {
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
                // Only clears the error; emptying the field again does not bring the label back.
                // validateFields shows it again on the next save.
                if(!title_et.getText().toString().equalsIgnoreCase("")){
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
                if(!company_et.getText().toString().equalsIgnoreCase("")){
                    company_required.setVisibility(View.GONE);
                    Paris.style(company_lin).apply(R.style.myEditText);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Key skill and each date part are read-only in practice: tapping them opens a picker
        // through onClick instead of letting the user type.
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

        setData();

    }


    /**
     * Fills the form from the static Constant fields, which the caller must set before starting
     * this activity. Blank values leave the form empty.
     */
    private void setData() {
        s_occupation_id=Constant.occupation_id;
        title_et.setText(Constant.work_title);
        company_et.setText(Constant.company);
        // The field first shows Constant.skill_id; once a new skill is picked, onActivityResult
        // replaces it with Constant.skill_name.
        key_et.setText(Constant.skill_id);

        // If currently_working is neither "Yes" nor "No", working_type_value stays "", and
        // validateFields blocks saving until the user picks one.
        if(Constant.currently_working.equalsIgnoreCase("Yes")){

            Paris.style(yes_lin).apply(R.style.myButton);
            no_lin.setBackgroundResource(0);
            Paris.style(yes_tv).apply(R.style.Common_white);
            Paris.style(no_tv).apply(R.style.myTextWhite);
            working_type_value="Yes";

            working_required.setVisibility(View.GONE);
            end_date_lin.setVisibility(View.GONE);
            rel_end_date.setVisibility(View.GONE);
            working_required.setVisibility(View.GONE);

        }else if(Constant.currently_working.equalsIgnoreCase("No")) {

            Paris.style(no_lin).apply(R.style.myButton);
            yes_lin.setBackgroundResource(0);
            Paris.style(yes_tv).apply(R.style.myTextWhite);
            Paris.style(no_tv).apply(R.style.Common_white);
            working_type_value="No";
            working_required.setVisibility(View.GONE);
            rel_end_date.setVisibility(View.VISIBLE);
            end_date_lin.setVisibility(View.VISIBLE);

        }





        // An empty string or "0000-00-00" counts as no date, so send_start_to_server stays "" and
        // the start text view stays blank.
        if(Constant.from_date.equalsIgnoreCase("")||Constant.from_date.equalsIgnoreCase("0000-00-00")){


        }else {

            send_start_to_server=Constant.from_date;
            // For example, "2020-03-15" becomes "15/03/2020". It is then split into "15", "03" and
            // "2020", which are joined back as "15/03/2020" for display.
            String convert_date = CommonUtility.convertDateFormat(Constant.from_date, "yyyy-MM-dd", "dd/MM/yyyy");
            String strdate = CommonUtility.convertDateFormat(convert_date, "dd/MM/yyyy", "dd");
            String strmonth = CommonUtility.convertDateFormat(convert_date, "dd/MM/yyyy", "MM");
            String stryear = CommonUtility.convertDateFormat(convert_date, "dd/MM/yyyy", "yyyy");

            working_start_date_tv.setText(strdate+"/"+strmonth+"/"+stryear);
        }


        if(Constant.to_date.equalsIgnoreCase("")||Constant.to_date.equalsIgnoreCase("0000-00-00")){

        }else {

            // The end date follows the same path, and the text view gets the normal text style
            // once a date is present.
            send_end_to_server=Constant.to_date;
            String convert_date = CommonUtility.convertDateFormat(Constant.to_date, "yyyy-MM-dd", "dd/MM/yyyy");
            String strdate = CommonUtility.convertDateFormat(convert_date, "dd/MM/yyyy", "dd");
            String strmonth = CommonUtility.convertDateFormat(convert_date, "dd/MM/yyyy", "MM");
            String stryear = CommonUtility.convertDateFormat(convert_date, "dd/MM/yyyy", "yyyy");

            working_end_date_tv.setText(strdate+"/"+strmonth+"/"+stryear);
            Paris.style(working_end_date_tv).apply(R.style.myTextWhite);
        }


    }



    /**
     * A single click handler for every registered view, chosen by view id. Most branches hide the
     * soft keyboard first so it does not cover pickers or the next screen.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The add-more button and the save text both validate and then submit the same
            // add-occupation request.
            case R.id.add_more_item_btn:
                Utils.hideKeyboard(activity);
                if(validateFields()){
                  addOccupationAPi();
                }
                break;

            // Opens the skill list under SELECT_MAIN_SUBJECT; onActivityResult writes the result
            // into main_subject_et.
            case R.id.main_subject_et:
                Utils.hideKeyboard(activity);
                Intent skill_intext = new Intent(activity, SkillsListActivity.class);
                startActivityForResult(skill_intext,SELECT_MAIN_SUBJECT);
                overridePendingTransition(0, 0);
                break;

            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;

            // Does the same work as the radio listener's "No" branch and also styles the custom
            // yes/no buttons: "No" gets the button style and the end-date block becomes visible.
            case R.id.no_tv:
                Utils.hideKeyboard(activity);

                Paris.style(no_lin).apply(R.style.myButton);
                yes_lin.setBackgroundResource(0);
                Paris.style(yes_tv).apply(R.style.myTextWhite);
                Paris.style(no_tv).apply(R.style.Common_white);
                working_type_value="No";
                working_required.setVisibility(View.GONE);
                rel_end_date.setVisibility(View.VISIBLE);
                end_date_lin.setVisibility(View.VISIBLE);

                break;

            // Opens the same skill list under SELECT_SKILL, so the result lands in key_et.
            case R.id.key_et:
                Utils.hideKeyboard(activity);
                Intent intent = new Intent(activity, SkillsListActivity.class);
                startActivityForResult(intent,SELECT_SKILL);
                overridePendingTransition(0, 0);
                break;

            // Selecting "Yes" hides both end-date containers. addOccupationAPi then sends an empty
            // end_date whatever end date was picked earlier.
            case R.id.yes_tv:
                Utils.hideKeyboard(activity);
                Paris.style(yes_lin).apply(R.style.myButton);
                no_lin.setBackgroundResource(0);
                Paris.style(yes_tv).apply(R.style.Common_white);
                Paris.style(no_tv).apply(R.style.myTextWhite);
                working_type_value="Yes";
                working_required.setVisibility(View.GONE);
                end_date_lin.setVisibility(View.GONE);
                rel_end_date.setVisibility(View.GONE);
                working_required.setVisibility(View.GONE);
                break;

            case R.id.working_start_date_tv:
                Utils.hideKeyboard(activity);
                String start_date = working_start_date_tv.getText().toString().trim();
                // The start picker allows any day from the epoch (0L) up to now and tags its reply
                // "start_date" for dialogItemClick.
                CommonUtility.datePicker(context, this, start_date, "start_date", 0L, System.currentTimeMillis());
                break;

            case R.id.working_end_date_tv:
                Utils.hideKeyboard(activity);
                // An end date needs a start date, because the picker's earliest allowed day is
                // taken from it.
                if(working_start_date_tv.getText().toString().equalsIgnoreCase("")){
                    Toast.makeText(activity, "Please select start date first", Toast.LENGTH_SHORT).show();
                }else {
                    date2 = working_end_date_tv.getText().toString().trim();

                    // The minimum is the start date's own millis, so this picker allows an end
                    // date on the same day as the start. The tag "to_date" routes the result to
                    // the matching branch of dialogItemClick.
                    Date newDate = CommonUtility.getDateFromDateStringFormat(working_start_date_tv.getText().toString().trim(), "dd/MM/yyyy");

                    CommonUtility.datePicker(context, this, date2, "to_date",newDate.getTime(), System.currentTimeMillis());
                }

                break;

            case R.id.save_change_tv:
                Utils.hideKeyboard(activity);
                if(validateFields()){
                    addOccupationAPi();
                }
                break;

                // Toggles the never-worked state. Checking it hides the detail layout and sets
                // s_not_worked to "1"; unchecking shows the layout again and resets it to "".
                case R.id.worked_check_rel:
                Utils.hideKeyboard(activity);
                if(isCheckMe){
                    isCheckMe=false;
                    check_img.setImageResource(R.mipmap.check_little_a);
                    data_work_layout.setVisibility(View.VISIBLE);
                    s_not_worked="";

                }else {
                    isCheckMe=true;
                    check_img.setImageResource(R.mipmap.check_little_b);
                    data_work_layout.setVisibility(View.GONE);
                    s_not_worked="1";
                }

                    break;

        }
    }

    /**
     * Reformats the start date to MM/dd/yyyy before parsing it, for example "15/03/2020" to
     * "03/15/2020". The minimum adds 24*60*60*1000 = 86,400,000 ms. The picker's reply is tagged
     * "end_date".
     */
    public void selectEndDate() {
        String startDate_ = working_start_date_tv.getText().toString().trim();
        if (!startDate_.equalsIgnoreCase("")) {
            String formatted = CommonUtility.convertDateFormat(working_start_date_tv.getText().toString(), "dd/MM/yyyy", "MM/dd/yyyy");
            String endDate = "";

            if (!working_end_date_tv.getText().toString().trim().equalsIgnoreCase("")) {
                endDate = working_end_date_tv.getText().toString();
            }

            Date newDate = CommonUtility.getDateFromDateStringFormat(formatted, "MM/dd/yyyy");
            // earliest selectable end date is the day after the start date
            CommonUtility.datePicker(context, this, endDate, "end_date", newDate.getTime()+24*60*60*1000, System.currentTimeMillis());
        }
    }


    /**
     * Checks fields in a fixed order: title, company, key skill, working choice, start date, and
     * then end date when not working. The first failure shows its label, applies the error border,
     * requests focus and returns false, so only one error is shown per attempt.
     */
    private boolean validateFields() {

        String title_ = title_et.getText().toString().trim();
        String company_ = company_et.getText().toString().trim();
        String key_ = key_et.getText().toString().trim();
        String main_ = main_subject_et.getText().toString().trim();


        String start_date_ = working_start_date_tv.getText().toString().trim();
        String  end_date_ = working_end_date_tv.getText().toString().trim();




        if (title_.length() == 0 || title_ == null || title_.equalsIgnoreCase("")) {

            title_required.setVisibility(View.VISIBLE);
            Paris.style(title_lin).apply(R.style.errorBorder);
            title_required.requestFocus();
            return false;

        } else  if (company_.length() == 0 || company_ == null || company_.equalsIgnoreCase("")) {

            company_required.setVisibility(View.VISIBLE);
            Paris.style(company_lin).apply(R.style.errorBorder);
            company_required.requestFocus();
            return false;

        } else  if (key_.length() == 0 || key_ == null || key_.equalsIgnoreCase("")) {

            key_required.setVisibility(View.VISIBLE);
            Paris.style(key_lin).apply(R.style.errorBorder);
            key_required.requestFocus();
            return false;

        }
        else  if (working_type_value.equalsIgnoreCase("")) {

            working_required.setVisibility(View.VISIBLE);

            working_required.requestFocus();
            return false;

        }
        else  if (start_date_.length() == 0 || start_date_ == null || start_date_.equalsIgnoreCase("")) {

            start_date_required.setVisibility(View.VISIBLE);
            Paris.style(start_date_lin).apply(R.style.errorBorder);
            start_date_required.requestFocus();
            return false;

        }

        else  if (working_type_value.equalsIgnoreCase("No")&&(end_date_.length() == 0 || end_date_ == null || end_date_.equalsIgnoreCase(""))) {

            end_date_required.setVisibility(View.VISIBLE);
            Paris.style(end_date_lin).apply(R.style.errorBorder);
            end_date_required.requestFocus();
            return false;

        }

        else  {


            return true;
        }

    }

    /**
     * Builds the add-occupation request. user_id and mobile_auth_token come from stored global
     * strings and go with every request. The rest depends on s_not_worked.
     */
    private void addOccupationAPi() {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));

            // In the never-worked case only the flag is sent; title, company, skills and dates are
            // left out entirely.
            if(s_not_worked.equalsIgnoreCase("1")){
                urlParameter.put("not_worked", s_not_worked);
            }else {

                urlParameter.put("work_title",  title_et.getText().toString().trim());
                urlParameter.put("company",  company_et.getText().toString().trim());
                // Sends Constant.skill_id, not the text in key_et, because after a pick that field
                // shows the skill name rather than its id.
                urlParameter.put("key_skills", Constant.skill_id);
                urlParameter.put("working", working_type_value);
                // The yyyy-MM-dd value from setData or dialogItemClick is sent, never the
                // dd/MM/yyyy display text.
                urlParameter.put("start_date", send_start_to_server);
                if(working_type_value.equalsIgnoreCase("yes")){
                    urlParameter.put("end_date", "");
                }else{
                    urlParameter.put("end_date", send_end_to_server);
                }

                // When no id was kept locally, it falls back to the id still held in
                // Constant.occupation_id.
                if(s_occupation_id.equalsIgnoreCase("")){
                    urlParameter.put("occupation_id", Constant.occupation_id);
                }else if(!s_occupation_id.equalsIgnoreCase("")){
                    urlParameter.put("occupation_id", s_occupation_id);
                }else {
                    urlParameter.put("occupation_id", "");
                }




            }


            vollyApiActivity = null;
            // Request code 19 is the value getSuccessResponce switches on to treat the reply as
            // the result of this save.
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "add-occupation", 19);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }


    /**
     * Asks for the user's occupation list under request code 21; getSuccessResponce uses the reply
     * to rebuild modelArrayList and the adapter.
     */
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


    /**
     * Resets the form to an empty entry. It also clears the shared Constant skill fields and the
     * local occupation id, so the next save has no skill or id left over from before.
     */
    private void blankAllEditText() {

        title_et.setText("");
        company_et.setText("");
        key_et.setText("");
        working_type_value="";
        send_start_date="";
        send_end_date="";
        send_start_to_server="";
        send_end_to_server="";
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
       // Both custom yes/no buttons go back to the neutral btnWorking style, so neither looks
       // selected after a reset.
       Paris.style(no_lin).apply(R.style.btnWorking);
        Paris.style(yes_lin).apply(R.style.btnWorking);
        Paris.style(no_tv).apply(R.style.myTextWhite);
        Paris.style(yes_tv).apply(R.style.myTextWhite);

        s_occupation_id="";
    }




    /**
     * Handles replies by request code. In both cases, status "1" means success, and for the list
     * any other status shows msg. Parsing errors are caught and only logged, so a malformed reply
     * leaves the screen unchanged.
     */
    @Override
    public void getSuccessResponce(JSONObject result, int requestCode) {

        try {

            String msg = result.optString("msg");
            String not_worked = result.optString("not_worked");
            switch (requestCode) {
                case 21:
                    if (result.optString("status").equalsIgnoreCase("1")) {

                        // A not_worked value of "0" shows the detail layout with the unchecked
                        // box; any other value, including a missing one, hides it and sets
                        // s_not_worked to "1".
                        if (not_worked.equalsIgnoreCase("0")) {
                            check_img.setImageResource(R.mipmap.check_a_gray);
                            data_work_layout.setVisibility(View.VISIBLE);
                            s_not_worked="0";
                        } else {

                            check_img.setImageResource(R.mipmap.check_b_gray);
                            data_work_layout.setVisibility(View.GONE);
                            s_not_worked="1";
                        }


                        JSONArray details_array=result.getJSONArray("details");

                        // Clearing first makes each list reply replace the rows instead of adding
                        // them after the old ones.
                        modelArrayList.clear();
                        for (int i = 0; i < details_array.length(); i++) {
                            JSONObject object = details_array.getJSONObject(i);

                            // This local variable hides the field of the same name, so parsing
                            // list rows never changes the id used by addOccupationAPi.
                            String  s_occupation_id= CommonUtility.checkString(object.optString("occupation_id"));
                            String  s_work_title= CommonUtility.checkString(object.optString("work_title"));
                            String  s_company= CommonUtility.checkString(object.optString("company"));
                            String  s_key_skills= CommonUtility.checkString(object.optString("key_skills"));
                            String  s_working= CommonUtility.checkString(object.optString("working"));
                            String  s_start_date= CommonUtility.checkString(object.optString("start_date"));
                            String  s_end_date= CommonUtility.checkString(object.optString("end_date"));

                            AddWorkDataModel addWorkData = new AddWorkDataModel();
                            addWorkData.setId(s_occupation_id);
                            addWorkData.setTitle(s_work_title);
                            addWorkData.setCompany_name(s_company);
                            addWorkData.setKey_name(s_key_skills);
                            addWorkData.setCurrent_working(s_working);
                            addWorkData.setStart_date(s_start_date);
                            addWorkData.setEnd_date(s_end_date);


                            modelArrayList.add(addWorkData);
                        }


                        // At five or more entries the add button hides. With none, the list hides
                        // and the never-worked check appears. With 1 to 4, for example 3, the add
                        // button and list show and the check hides.
                        if (modelArrayList.size() >= 5) {
                            add_more_item_btn.setVisibility(View.GONE);
                            add_occupation_list.setVisibility(View.VISIBLE);
                            worked_check_rel.setVisibility(View.GONE);
                        } else if (modelArrayList.size() == 0) {
                            add_occupation_list.setVisibility(View.GONE);
                            worked_check_rel.setVisibility(View.VISIBLE);
                        }else {
                            add_more_item_btn.setVisibility(View.VISIBLE);
                            add_occupation_list.setVisibility(View.VISIBLE);
                            worked_check_rel.setVisibility(View.GONE);
                        }

                        // A new adapter is attached instead of calling notifyDataSetChanged on the
                        // old one.
                        adapter = new AddWorkDataListAdapter(modelArrayList, context, this);
                        recyclerviewedu.setAdapter(adapter);



                    } else if (result.optString("status").equalsIgnoreCase("4")) {

                        logoutFromApp(context,msg);
                    } else {

                        showToast(msg);
                    }
                    break;

                case 19:
                    // A successful save shows the server's message and closes the screen; any
                    // other status only shows msg and keeps the form open.
                    if (result.optString("status").equalsIgnoreCase("1")) {
                        JSONObject details = result.optJSONObject("details");
                        Toast.makeText(activity, "" + msg, Toast.LENGTH_SHORT).show();
                        finish();


                    } else if(result.optString("status").equalsIgnoreCase("0")) {
                        showToast(msg);


                    }else {
                        showToast(msg);
                    }
                    break;

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    /**
     * Receives a picked date as dd/MM/yyyy together with the tag the picker was opened with. Only
     * "start_date" and "to_date" are handled; any other tag or an empty date changes nothing.
     */
    @Override
    public void dialogItemClick(String date, String From) {
        if (From.equalsIgnoreCase("start_date")) {
            if(!date.equalsIgnoreCase("")){

                send_start_date=date;
                // For example, "15/03/2020" is stored for the server as "2020-03-15".
                send_start_to_server=CommonUtility.convertDateFormat(date, "dd/MM/yyyy", "yyyy-MM-dd");
                String strdate = CommonUtility.convertDateFormat(date, "dd/MM/yyyy", "dd");
                String strmonth = CommonUtility.convertDateFormat(date, "dd/MM/yyyy", "MM");
                String stryear = CommonUtility.convertDateFormat(date, "dd/MM/yyyy", "yyyy");

                Paris.style(start_date_lin).apply(R.style.myEditText);
                start_date_required.setVisibility(View.GONE);

                working_start_date_tv.setText(strdate+"/"+strmonth+"/"+stryear);
                // A new start date clears any end date, because the end picker's minimum depends
                // on the start and an old end could come before it.
                working_end_date_tv.setText("");
                send_end_to_server="";


            }

        } else if (From.equalsIgnoreCase("to_date")) {
            if(!date.equalsIgnoreCase("")){

                send_end_date=date;
                send_end_to_server=CommonUtility.convertDateFormat(date, "dd/MM/yyyy", "yyyy-MM-dd");
                String strdate = CommonUtility.convertDateFormat(date, "dd/MM/yyyy", "dd");
                String strmonth = CommonUtility.convertDateFormat(date, "dd/MM/yyyy", "MM");
                String stryear = CommonUtility.convertDateFormat(date, "dd/MM/yyyy", "yyyy");

                Paris.style(end_date_lin).apply(R.style.myEditText);
                Paris.style(working_end_date_tv).apply(R.style.myTextWhite);
                end_date_required.setVisibility(View.GONE);
                working_end_date_tv.setText(strdate + "/" + strmonth + "/" + stryear);




            }

        }

    }



    /**
     * Adds a blank row for the adapter to show. The add button hides once the list reaches five
     * entries, which is the same limit getSuccessResponce uses.
     */
    private void addWorkDataRow(){

        AddWorkDataModel addWorkData = new AddWorkDataModel();
        int p = modelArrayList.size();
        addWorkData.setTitle("");
        addWorkData.setCompany_name("");
        addWorkData.setKey_name("");
        addWorkData.setCurrent_working("");
        addWorkData.setStart_date("");
        addWorkData.setEnd_date("");

        modelArrayList.add(addWorkData);

        if (modelArrayList.size() >= 5) {
            add_more_item_btn.setVisibility(View.GONE);
        } else {
            add_more_item_btn.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The skill list returns nothing in the Intent here; the chosen skill is read from
     * Constant.skill_name, which SkillsListActivity is expected to set before it finishes with
     * RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the field and its error state as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_SKILL) {
                key_et.setText(Constant.skill_name);
                key_required.setVisibility(View.GONE);
                Paris.style(key_lin).apply(R.style.myEditText);

            }else if (requestCode == SELECT_MAIN_SUBJECT) {
                main_subject_et.setText(Constant.skill_name);
                main_required.setVisibility(View.GONE);
                Paris.style(main_lin).apply(R.style.myEditText);
            }
        }

    }


    @Override
    public void getErrorResponce(String result, int requestCode) {

    }

    @Override
    public void itemClick(int position, String Flag) {

    }
}
