/*
 * Collects the details of a new page event (name, description, organiser, guest count, date range,
 * start and end time, and a global or country-specific location) and posts them to the
 * add-page-event endpoint. onCreate binds the views and routes clicks on the back icon, submit
 * button, date and time fields and location field to onClick, which opens date pickers, time
 * pickers or the location list screen. Picker results come back through dialogItemClick, the
 * TimePickerDialog listeners and onActivityResult. They are kept both as display text and in
 * fields formatted for the server. On submit, validateFields checks the form top to bottom, and
 * createEventApi sends the request tagged 110, whose reply getSuccessResponce handles.
 */
package com.evrevio.Activity.Pages;

import android.app.Activity;
import android.app.TimePickerDialog;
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
import android.widget.TimePicker;

import com.airbnb.paris.Paris;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Interface.DialogItemClickInterface;
import com.evrevio.Opportunities.LocationOpportunityListActivity;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;
import com.evrevio.network.SuperActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Activity behind the add-event form. It passes itself as the click listener for its views and as
 * the callback to CommonUtility.datePicker, whose chosen dates arrive in dialogItemClick.
 */
public class PageAddEventActivity extends SuperActivity implements DialogItemClickInterface {

    private Activity activity;
    private Context context;
    private EditText event_name_et, organiser_name_et,add_numbet_et,description_et;
    private HashMap<String, String> urlParameter;
    private VollyApiActivity vollyApiActivity;
    private TextView name_required,description_required,organiser_required,add_number_required,from_date_required,to_date_required,
            from_date_tv, to_date_tv, add_event_tv,start_time_tv,end_time_tv,start_time_required,end_time_required;
    private RelativeLayout name_lin,description_lin,organiser_lin,add_number_lin;
    private ImageView back_img;
    private LinearLayout time_lin;

    /**
     * date1 and date2 hold the date text shown when each picker is opened. send_from_date_server
     * and send_to_date_server hold the chosen dates rewritten as yyyy-MM-dd for the request, and
     * stay empty until a date is picked.
     */
    String date1 = "", date2 = "", send_from_date_server = "", send_to_date_server = "";
    /**
     * time1 is the start-time text read when the end-time field is tapped. check_start_time and
     * check_end_time are the H:mm values sent as from_time and to_time, and stay empty until
     * chosen.
     */
    String time1 = "",check_start_time = "",check_end_time = "";

    private RadioButton global_radio, country_specific_radio;
    private RadioGroup location_radio_group;
    RelativeLayout location_lin;
    TextView location_et, location_required;
    String locationID = "", locationName = "";
    /**
     * location_type_value starts as upper-case GLOBAL while the constant is Global. validateFields
     * only compares it, ignoring case, against COUNTRY_SPECIFIC, so either spelling counts as the
     * global case.
     */
    String location_type_value = "GLOBAL", GLOBAL ="Global", COUNTRY_SPECIFIC ="country_specific";
    /**
     * Serves both as the request code for the location list screen and as the value of its data
     * extra; onActivityResult matches on it.
     */
    int SELECT_LOCATION=4;


    /**
     * Binds every view, sends clicks to onClick and sets up watchers that clear a field's error
     * once it has text. All view fields are null until this has run, so every other handler
     * depends on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_event_job);
        activity=this;
        context=this;
        event_name_et = findViewById(R.id.event_name_et);
        organiser_name_et = findViewById(R.id.organiser_name_et);
        add_numbet_et = findViewById(R.id.add_numbet_et);
        description_et = findViewById(R.id.description_et);

        name_required = findViewById(R.id.name_required);
        description_required = findViewById(R.id.description_required);
        organiser_required = findViewById(R.id.organiser_required);
        add_number_required = findViewById(R.id.add_number_required);
        from_date_required = findViewById(R.id.from_date_required);
        from_date_tv = findViewById(R.id.from_date_tv);
        to_date_required = findViewById(R.id.to_date_required);
        to_date_tv = findViewById(R.id.to_date_tv);

        name_lin = findViewById(R.id.name_lin);
        description_lin = findViewById(R.id.description_lin);
        organiser_lin = findViewById(R.id.organiser_lin);
        add_number_lin = findViewById(R.id.add_number_lin);

        time_lin = findViewById(R.id.time_lin);
        start_time_required = findViewById(R.id.start_time_required);
        start_time_tv = findViewById(R.id.start_time_tv);
        start_time_tv.setOnClickListener(this);

        end_time_required = findViewById(R.id.end_time_required);
        end_time_tv = findViewById(R.id.end_time_tv);
        end_time_tv.setOnClickListener(this);

        add_event_tv = findViewById(R.id.add_event_tv);
        back_img = findViewById(R.id.back_img);

        //location define
        location_et = findViewById(R.id.location_et);
        // Tapping the location text opens the location list screen rather than the keyboard (see
        // the location_et branch in onClick).
        location_et.setOnClickListener(this);
        location_radio_group = findViewById(R.id.location_radio_group);
        global_radio = findViewById(R.id.global_radio);
        country_specific_radio = findViewById(R.id.country_specific_radio);

        location_lin = findViewById(R.id.location_lin);
        // The location row starts hidden because the form starts in the global case, matching the
        // global radio checked below.
        location_lin.setVisibility(View.GONE);
        // Empties the shared static Constant.locationList each time this form is created, so its
        // contents start from empty here.
        Constant.locationList.clear();

        global_radio.setChecked(true);
        // Each radio handler sets both buttons explicitly and records the chosen type. Global
        // hides the location row and country-specific shows it. Location text already picked is
        // kept when switching back to global.
        global_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                location_type_value = GLOBAL;
                location_lin.setVisibility(View.GONE);
                global_radio.setChecked(true);
                country_specific_radio.setChecked(false);
            }
        });

        country_specific_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                location_type_value = COUNTRY_SPECIFIC;
                location_lin.setVisibility(View.VISIBLE);
                global_radio.setChecked(false);
                country_specific_radio.setChecked(true);
            }
        });

        back_img.setOnClickListener(this);
        add_event_tv.setOnClickListener(this);

        from_date_tv.setOnClickListener(this);
        to_date_tv.setOnClickListener(this);

        // These four watchers only remove an error: once the field holds any text, they hide its
        // required label and restore the normal Paris style. Clearing the field again does not
        // bring the error back; that only happens in validateFields.
        event_name_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!event_name_et.getText().toString().equalsIgnoreCase("")) {
                    name_required.setVisibility(View.GONE);
                    Paris.style(name_lin).apply(R.style.myEditText);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        description_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!description_et.getText().toString().equalsIgnoreCase("")) {
                    description_required.setVisibility(View.GONE);
                    Paris.style(description_lin).apply(R.style.myEditText);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        organiser_name_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!organiser_name_et.getText().toString().equalsIgnoreCase("")) {
                    organiser_required.setVisibility(View.GONE);
                    Paris.style(organiser_lin).apply(R.style.myEditText);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        add_numbet_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!add_numbet_et.getText().toString().equalsIgnoreCase("")) {
                    add_number_required.setVisibility(View.GONE);
                    Paris.style(add_number_lin).apply(R.style.myEditText);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Routes clicks by view id, and every branch hides the soft keyboard first. Submit sends the
     * request only when validateFields returns true, and passes false as the progress flag.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;
            case R.id.add_event_tv:
                Utils.hideKeyboard(activity);
                if (validateFields()) {
                    createEventApi(false);
                }
                break;
            case R.id.from_date_tv:
                Utils.hideKeyboard(activity);
                // The from-date picker gets the current time as its millisecond argument. The
                // to-date branch below passes the chosen from date in that position instead.
                date1 = from_date_tv.getText().toString().trim();
                CommonUtility.datePicker(context, this, date1, "from_date", System.currentTimeMillis(), 0);
                break;
            case R.id.to_date_tv:
                Utils.hideKeyboard(activity);
                // A to date can only be picked after a from date. Otherwise a toast asks for the
                // from date first and its required label is shown. The shown from date is parsed
                // back from dd/MM/yyyy into milliseconds for the picker.
                if (!from_date_tv.getText().toString().trim().equalsIgnoreCase("")) {
                    date2 = to_date_tv.getText().toString().trim();
                    Date date = CommonUtility.getDateFromDateStringFormat(from_date_tv.getText().toString().trim(), "dd/MM/yyyy");
                    long milli = date.getTime();
                    CommonUtility.datePicker(context, this, date2, "to_date", milli, 0);
                } else {
                    showToast(getResources().getString(R.string.select_from_date_first_msg));
                    from_date_required.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.start_time_tv:
                Utils.hideKeyboard(activity);
                timePopUp();
                break;
            case R.id.end_time_tv:
                Utils.hideKeyboard(activity);
                // The end-time picker opens only once the start-time field has text. Picking a new
                // start time later clears the end time again (see timePopUp).
                time1=""+start_time_tv.getText().toString().trim();
                if (time1 != null && !time1.equalsIgnoreCase("")) {
                    timePopUpEnd();
                } else {
                    showToast(getResources().getString(R.string.select_start_time_first_msg));
                    start_time_required.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.location_et:
                Utils.hideKeyboard(activity);
                // Opens the location list with SELECT_LOCATION as both request code and extra,
                // with no transition animation. The choice is read back in onActivityResult.
                Intent i4=new Intent(activity, LocationOpportunityListActivity.class);
                i4.putExtra("data", SELECT_LOCATION);
                startActivityForResult(i4, SELECT_LOCATION);
                overridePendingTransition(0, 0);
                break;
        }
    }

    /**
     * Checks the fields in screen order: name, description, organiser, location, guest count, from
     * date, to date. At the first empty one it gives that field the error style, shows its
     * required label and returns false, so one error appears per attempt. Text is trimmed first,
     * so a field holding only spaces counts as empty.
     */
    private boolean validateFields() {
        String name = event_name_et.getText().toString().trim();
        String description = description_et.getText().toString().trim();
        String organizer = organiser_name_et.getText().toString().trim();
        String number = add_numbet_et.getText().toString().trim();
        String from_date = from_date_tv.getText().toString().trim();
        String to_date = to_date_tv.getText().toString().trim();
        String start_time = start_time_tv.getText().toString().trim();
        String end_time = end_time_tv.getText().toString().trim();
        String location = location_et.getText().toString().trim();

        if (name.length() == 0 || (name == null) || name.equalsIgnoreCase("")) {
            Paris.style(name_lin).apply(R.style.errorBorder);
            name_required.setVisibility(View.VISIBLE);
            return false;
        }
        if (description.length() == 0 || (description == null) || description.equalsIgnoreCase("")) {
            Paris.style(description_lin).apply(R.style.errorBorder);
            description_required.setVisibility(View.VISIBLE);
            return false;
        }
        if (organizer.length() == 0 || (organizer == null) || organizer.equalsIgnoreCase("")) {
            Paris.style(organiser_lin).apply(R.style.errorBorder);
            organiser_required.setVisibility(View.VISIBLE);
            return false;
        }
        // location_required is never bound to a view, so guard against null
        if (location_type_value.equalsIgnoreCase("")) {
            if (location_required != null) {
                location_required.setVisibility(View.VISIBLE);
            }
            return false;
        } else if (location_type_value.equalsIgnoreCase(COUNTRY_SPECIFIC)) {
            // In the country-specific case the picked location text must be non-empty. In the
            // global case the location text is not checked.
            if (location.equalsIgnoreCase("")) {
                Paris.style(location_lin).apply(R.style.errorBorder);
                if (location_required != null) {
                    location_required.setVisibility(View.VISIBLE);
                }
                return false;
            }
        }

        if (number.length() == 0 || (number == null) || number.equalsIgnoreCase("")) {
            Paris.style(add_number_lin).apply(R.style.errorBorder);
            add_number_required.setVisibility(View.VISIBLE);
            return false;
        }
        if (from_date.length() == 0 || (from_date == null) || from_date.equalsIgnoreCase("")) {
            Paris.style(from_date_tv).apply(R.style.errorBorder);
            from_date_required.setVisibility(View.VISIBLE);
            return false;
        }
        // Reaching this check means every earlier field passed, so a non-empty to date is what
        // makes the whole form valid.
        if (to_date.length() == 0 || (to_date == null) || to_date.equalsIgnoreCase("")) {
            Paris.style(to_date_tv).apply(R.style.errorBorder);
            to_date_required.setVisibility(View.VISIBLE);
            return false;
        }else {
            return true;
        }

    }

    /**
     * Builds the request map from the form and hands it to VollyApiActivity with the endpoint name
     * add-page-event and request code 110, the code getSuccessResponce matches on. The progress
     * flag is passed through unchanged. The user id and auth token come from stored global
     * strings, and the page id from Constant.page_id. Without a network connection it only shows a
     * toast.
     */
    public void createEventApi(boolean progress) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();

            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("event_name", "" + event_name_et.getText().toString().trim());
            String description_str = "" + description_et.getText().toString().trim();
            // Line breaks become spaces before emoji encoding, so a description typed as A,
            // newline, B is sent as A B.
            String finalDescriptionText1 = description_str.replace("\n", " ").replace("\r", " ");
            urlParameter.put("event_description", CommonUtility.encodeEmoji(finalDescriptionText1));
            urlParameter.put("event_organiser_name", "" + organiser_name_et.getText().toString().trim());
            urlParameter.put("company_page_id", "" + Constant.page_id);
            urlParameter.put("guest_attending", "" + add_numbet_et.getText().toString().trim());
            // Dates and times go out in their server forms, yyyy-MM-dd and H:mm, not as the
            // dd/MM/yyyy text shown on screen. Each is an empty string if it was never picked.
            urlParameter.put("from_date", "" + send_from_date_server);
            urlParameter.put("to_date", "" + send_to_date_server);
            urlParameter.put("from_time", check_start_time);
            urlParameter.put("to_time", check_end_time);

            // The location type comes from the radio state rather than location_type_value: 1 for
            // global, 0 for country-specific. Only the country-specific case adds location, read
            // from the shared Constant.location_id rather than from this screen's fields.
            if(global_radio.isChecked()) {
                urlParameter.put("location_type", "1");
            }else {
                urlParameter.put("location_type", "0");
                urlParameter.put("location", Constant.location_id);
            }

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "add-page-event", 110, progress);
        } else {
            showToast("Internet connection is not available.");
        }
    }


    @Override
    public void getSuccessResponce(JSONObject responce, int requestCount) {
        try {
            String msg = responce.optString("msg");
            if (requestCount == 110) {
                if (responce.optString("status").equalsIgnoreCase("1")) {
                    showCommomDialog(activity, context, msg);
                    JSONObject jsonDetails = responce.optJSONObject("details");
                } else if (responce.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, msg);
                } else {
                    showToast(msg);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getErrorResponce(String errorResponce, int requestCount) {

    }


    /**
     * Receives a date picked in CommonUtility.datePicker. select_type is the tag given when that
     * picker was opened, from_date or to_date; any other tag is ignored.
     */
    @Override
    public void dialogItemClick(String string, String select_type) {
        if (select_type.equalsIgnoreCase("from_date")){
            from_date_tv.setText(string);
            // A new from date blanks the shown to date, so the to date has to be picked again
            // against the new from date.
            to_date_tv.setText("");
            Paris.style(from_date_tv).apply(R.style.myEditText);
            from_date_required.setVisibility(View.GONE);
            // Keeps a server copy of the picked date, rewritten from dd/MM/yyyy to yyyy-MM-dd, for
            // createEventApi.
            send_from_date_server = CommonUtility.convertDateFormat(string, "dd/MM/yyyy", "yyyy-MM-dd");
        }else  if (select_type.equalsIgnoreCase("to_date")){
            to_date_tv.setText(string);
            Paris.style(to_date_tv).apply(R.style.myEditText);
            to_date_required.setVisibility(View.GONE);
            send_to_date_server = CommonUtility.convertDateFormat(string, "dd/MM/yyyy", "yyyy-MM-dd");
        }
    }


    //*********for start time popup********
    private void timePopUp(){
        // Opens a time picker preset to the current time, with false selecting 12-hour display.
        // The listener still receives the hour as 0 to 23.
        Calendar mcurrentTime = Calendar.getInstance();
        int	hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int	minute = mcurrentTime.get(Calendar.MINUTE);
        TimePickerDialog mTimePicker = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener(){
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                String minut="";
                // Minutes 0 to 9 are zero-padded and larger ones are used as they are, so the
                // minute always has two digits while the hour is never padded. Hour 9 and minute 5
                // give 9:05; hour 14 and minute 30 give 14:30.
                if (selectedMinute == 0) {
                    minut = String.format("%02d",selectedMinute);
                } else if (selectedMinute == 1) {
                    minut = String.format("%02d",selectedMinute);
                } else if (selectedMinute == 2) {
                    minut = String.format("%02d",selectedMinute);
                } else if (selectedMinute == 3) {
                    minut = String.format("%02d",selectedMinute);
                } else if (selectedMinute == 4) {
                    minut = String.format("%02d",selectedMinute);;
                } else if (selectedMinute == 5) {
                    minut = String.format("%02d",selectedMinute);
                } else if (selectedMinute == 6) {
                    minut = String.format("%02d",selectedMinute);
                } else if (selectedMinute == 7) {
                    minut = String.format("%02d",selectedMinute);
                } else if (selectedMinute == 8) {
                    minut = String.format("%02d",selectedMinute);
                } else if (selectedMinute == 9) {
                    minut = String.format("%02d",selectedMinute);
                } else {
                    minut = String.valueOf(selectedMinute);
                }
                check_start_time = selectedHour + ":" + minut;
                if (check_start_time.equalsIgnoreCase("")){

                }
                start_time_tv.setText(selectedHour + ":" + minut);
                Paris.style(start_time_tv).apply(R.style.myEditText);
                start_time_required.setVisibility(View.GONE);
                // A new start time clears the end time: its text and check_end_time are emptied
                // and the hint is restored, so the end time must be chosen again.
                end_time_tv.setHint("End Time");
                end_time_tv.setText("");
                check_end_time = "";
            }
        }, hour, minute, false);
        mTimePicker.setTitle("Select Time");
        mTimePicker.show();
    }



    //*********for end time popup********
    private void timePopUpEnd(){
        // Same picker setup as timePopUp, for the end time. The result goes to check_end_time and
        // end_time_tv, and that field's error is cleared.
        Calendar mcurrentTime = Calendar.getInstance();
        int	hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int	minute = mcurrentTime.get(Calendar.MINUTE);
        TimePickerDialog mTimePicker = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                String minut="";
                if (selectedMinute == 0) {
                    minut = String.format("%02d",selectedMinute);
                } else if (selectedMinute == 1) {
                    minut = String.format("%02d",selectedMinute);
                } else if (selectedMinute == 2) {
                    minut = String.format("%02d",selectedMinute);
                } else if (selectedMinute == 3) {
                    minut = String.format("%02d",selectedMinute);
                } else if (selectedMinute == 4) {
                    minut = String.format("%02d",selectedMinute);;
                } else if (selectedMinute == 5) {
                    minut = String.format("%02d",selectedMinute);
                } else if (selectedMinute == 6) {
                    minut = String.format("%02d",selectedMinute);
                } else if (selectedMinute == 7) {
                    minut = String.format("%02d",selectedMinute);
                } else if (selectedMinute == 8) {
                    minut = String.format("%02d",selectedMinute);
                } else if (selectedMinute == 9) {
                    minut = String.format("%02d",selectedMinute);
                } else {
                    minut = String.valueOf(selectedMinute);
                }

                // Built the same way as the start time, H:mm with a padded minute; for example,
                // hour 18 and minute 0 give 18:00.
                check_end_time = selectedHour + ":" + minut;
                if (check_end_time.equalsIgnoreCase("")){

                }
                end_time_tv.setText(selectedHour + ":" + minut);
                Paris.style(end_time_tv).apply(R.style.myEditText);
                end_time_required.setVisibility(View.GONE);
            }
        }, hour, minute, false);
        mTimePicker.setTitle("Select Time");
        mTimePicker.show();
    }

    /**
     * On return from the location list, the shown location comes from the shared
     * Constant.location_name whatever the result code, and the returned Intent is not read. An
     * empty name clears the field.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==SELECT_LOCATION){
            if (!Constant.location_name.equalsIgnoreCase("")){
                location_et.setText(Constant.location_name);
            }else {
                location_et.setText("");
            }
        }
    }
}
