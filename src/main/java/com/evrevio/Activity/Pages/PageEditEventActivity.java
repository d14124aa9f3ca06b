/*
 * Edits an existing page event: onCreate fills the form from values read through
 * CommonUtility.getGlobalString and the shared Constant fields, and onClick routes taps to the
 * date pickers, the time dialogs, the location list screen or submission. Picked dates come back
 * through dialogItemClick and picked times through the two TimePickerDialog listeners. Each stores
 * a display value in a TextView and a separate server value in a field: send_from_date_server,
 * send_to_date_server, check_start_time or check_end_time. Submitting runs validateFields first,
 * and only on success editEventApi, which builds the parameter map from those fields and the form;
 * getSuccessResponce handles the reply for request id 110.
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
 * Implements DialogItemClickInterface so that CommonUtility.datePicker, which receives this
 * activity, can report the picked date back through dialogItemClick, tagged "from_date" or
 * "to_date".
 */
public class PageEditEventActivity extends SuperActivity implements DialogItemClickInterface {
    private EditText event_name_et, description_et, organiser_name_et, add_numbet_et;
    private Activity activity;
    private Context context;
    private HashMap<String, String> urlParameter;
    private VollyApiActivity vollyApiActivity;
    private TextView from_date_tv, to_date_tv, from_date_required, to_date_required;
    /**
     * date1 and date2 hold the current from/to text handed to the date picker as its starting
     * value; send_from_date_server and send_to_date_server hold the same dates in yyyy-MM-dd form,
     * which is what editEventApi sends.
     */
    String date1 = "", date2 = "",send_from_date_server="",send_to_date_server="";
    private TextView end_time_required, start_time_required, name_required, description_required, organiser_required,
            add_number_required;
    private TextView start_time_tv, end_time_tv, add_event_tv,title_tv;
    private LinearLayout time_lin;
    private ImageView back_img;
    TextView location_et;
    RelativeLayout location_lin;
    TextView location_required;

    RelativeLayout name_lin, description_lin, organiser_lin, add_number_lin;

    private RadioGroup location_radio_group;
    private RadioButton global_radio, country_specific_radio;

    /**
     * check_start_time and check_end_time are the H:mm strings sent to the server; onCreate seeds
     * them from stored values and the time dialogs replace them. time1 is the start-time text
     * checked before the end-time dialog may open.
     */
    String time1 = "", check_start_time = "", check_end_time = "";

    String locationID = "",locationName="";
    /**
     * Holds GLOBAL, COUNTRY_SPECIFIC or empty; validateFields relies on it while editEventApi
     * reads global_radio instead, so the radio listeners keep both in step.
     */
    String location_type_value = "";

    String GLOBAL = "Global", COUNTRY_SPECIFIC = "country_specific";

    /**
     * Used both as the request code for the location list screen and as the "data" extra it
     * receives; onActivityResult matches on it.
     */
    int SELECT_LOCATION = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_event_job);

        activity = this;
        context = this;

        event_name_et = findViewById(R.id.event_name_et);
        organiser_name_et = findViewById(R.id.organiser_name_et);
        add_numbet_et = findViewById(R.id.add_numbet_et);
        description_et = findViewById(R.id.description_et);
        title_tv = findViewById(R.id.title_tv);
        title_tv.setText("Edit Event");

        name_required = findViewById(R.id.name_required);
        description_required = findViewById(R.id.description_required);
        organiser_required = findViewById(R.id.organiser_required);
        add_number_required = findViewById(R.id.add_number_required);
        from_date_required = findViewById(R.id.from_date_required);
        from_date_tv = findViewById(R.id.from_date_tv);
        to_date_required = findViewById(R.id.to_date_required);
        to_date_tv = findViewById(R.id.to_date_tv);
        time_lin = findViewById(R.id.time_lin);

        description_lin = findViewById(R.id.description_lin);

        start_time_required = findViewById(R.id.start_time_required);
        start_time_tv = findViewById(R.id.start_time_tv);
        start_time_tv.setOnClickListener(this);
        end_time_required = findViewById(R.id.end_time_required);
        end_time_tv = findViewById(R.id.end_time_tv);
        end_time_tv.setOnClickListener(this);

        location_et = findViewById(R.id.location_et);
        location_et.setOnClickListener(this);

        location_radio_group = findViewById(R.id.location_radio_group);
        global_radio = findViewById(R.id.global_radio);
        country_specific_radio = findViewById(R.id.country_specific_radio);

        location_lin=findViewById(R.id.location_lin);
        // Hidden until country-specific is chosen; the stored location type read below may show it
        // again.
        location_lin.setVisibility(View.GONE);

        // Both listeners set the checked state of each button explicitly and update
        // location_type_value, so validation and the location row follow the visible choice.
        global_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                location_type_value = GLOBAL;
                location_lin.setVisibility(View.GONE);
                global_radio.setChecked(true);
                country_specific_radio.setChecked(false);
            }
        });

        country_specific_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                location_type_value = COUNTRY_SPECIFIC;
                location_lin.setVisibility(View.VISIBLE);
                global_radio.setChecked(false);
                country_specific_radio.setChecked(true);
            }
        });

        event_name_et.setText(CommonUtility.getGlobalString(activity, "event_name"));
        // The stored description goes through decodeEmoji here, mirroring the encodeEmoji call in
        // editEventApi.
        description_et.setText(CommonUtility.decodeEmoji(CommonUtility.getGlobalString(activity, "event_description")));
        organiser_name_et.setText(CommonUtility.getGlobalString(activity, "event_organizer_name"));
        add_numbet_et.setText(CommonUtility.getGlobalString(activity, "guest_number"));
        // Location text comes from the shared Constant.location_name, the same value
        // onActivityResult reads after the location screen returns.
        location_et.setText(Constant.location_name);


        // A stored location_type of "0" selects country-specific; anything else, including an
        // empty value, selects global. editEventApi writes the same mapping back: "0" for
        // country-specific, "1" for global.
        if (CommonUtility.getGlobalString(activity, "location_type").equalsIgnoreCase("0")){
            country_specific_radio.setChecked(true);
            location_type_value = COUNTRY_SPECIFIC;
            if(Constant.location_id.equalsIgnoreCase("")){

            }
            location_lin.setVisibility(View.VISIBLE);
        }
        else {
            global_radio.setChecked(true);
            location_type_value = GLOBAL;
            location_lin.setVisibility(View.GONE);
        }
        // Stored dates are read as dd/MM/yyyy, and the server copy is converted to yyyy-MM-dd so
        // an unchanged date still submits in that form. An empty stored value leaves both the
        // TextView and the server field empty, so validateFields will ask for a date.
        if (!CommonUtility.getGlobalString(activity,"event_from_date").equalsIgnoreCase("")) {
            send_from_date_server = CommonUtility.convertDateFormat(CommonUtility.getGlobalString(activity,"event_from_date"), "dd/MM/yyyy", "yyyy-MM-dd");
            String date = CommonUtility.convertDateFormat(CommonUtility.getGlobalString(activity,"event_from_date"), "dd/MM/yyyy", "dd/MM/yyyy");
            from_date_tv.setText(date);
        }
        if (!CommonUtility.getGlobalString(activity,"event_to_date").equalsIgnoreCase("")) {
            send_to_date_server = CommonUtility.convertDateFormat(CommonUtility.getGlobalString(activity,"event_to_date"), "dd/MM/yyyy", "yyyy-MM-dd");
            String date = CommonUtility.convertDateFormat(CommonUtility.getGlobalString(activity,"event_to_date"), "dd/MM/yyyy", "dd/MM/yyyy");
            to_date_tv.setText(date);
        }

        // Times are shown exactly as stored, and check_start_time/check_end_time are seeded here
        // so that an unchanged time is still submitted.
        check_start_time = CommonUtility.getGlobalString(activity,"event_from_time");
        start_time_tv.setText(check_start_time);

        check_end_time = CommonUtility.getGlobalString(activity,"event_to_time");
        end_time_tv.setText(check_end_time);

        name_lin = findViewById(R.id.name_lin);
        organiser_lin = findViewById(R.id.organiser_lin);
        add_number_lin = findViewById(R.id.add_number_lin);

        add_event_tv = findViewById(R.id.add_event_tv);
        add_event_tv.setText("Update Event");
        back_img = findViewById(R.id.back_img);
        back_img.setOnClickListener(this);
        add_event_tv.setOnClickListener(this);

        from_date_tv.setOnClickListener(this);
        to_date_tv.setOnClickListener(this);



        // Each of the four watchers only clears an error: once its field is non-empty it hides the
        // required label and restores the normal myEditText style. Emptying the field again does
        // not bring the error back until the next validateFields run.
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
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!description_et.getText().toString().equalsIgnoreCase("")) {

                    description_required.setVisibility(View.GONE);
                    Paris.style(description_lin).apply(R.style.myEditText);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        organiser_name_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!organiser_name_et.getText().toString().equalsIgnoreCase("")) {

                    organiser_required.setVisibility(View.GONE);
                    Paris.style(organiser_lin).apply(R.style.myEditText);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        add_numbet_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!add_numbet_et.getText().toString().equalsIgnoreCase("")) {

                    add_number_required.setVisibility(View.GONE);
                    Paris.style(add_number_lin).apply(R.style.myEditText);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Handles back, submit, both date fields, both time fields and the location field; every
        // branch hides the keyboard first.
        switch (view.getId()) {
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;


            case R.id.add_event_tv:
                Utils.hideKeyboard(activity);
                boolean isValid = validateFields();
                if (isValid == true) {

                    // false is passed through unchanged as the last VollyApiActivity argument.
                    editEventApi(false);
                }
                break;

            case R.id.from_date_tv:
                Utils.hideKeyboard(activity);
                date1 = from_date_tv.getText().toString().trim();
                // The current text is passed as the picker's starting date; this picker receives
                // System.currentTimeMillis() where the to-date picker receives the from-date's
                // millis.
                CommonUtility.datePicker(context,this,date1,"from_date",System.currentTimeMillis(),0);
                break;

            case R.id.to_date_tv:
                Utils.hideKeyboard(activity);
                // The to-date picker needs a from-date to parse, so an empty from-date stops here
                // with a toast and the required label instead of opening it.
                if (from_date_tv.getText().toString().trim().equalsIgnoreCase("")) {

                    showToast(getResources().getString(R.string.select_from_date_first_msg));
                    from_date_required.setVisibility(View.VISIBLE);
                } else {
                    date2 = to_date_tv.getText().toString().trim();
                    // Parsed with the same dd/MM/yyyy pattern the pickers write, then turned into
                    // epoch millis for datePicker.
                    Date from_date_pass = CommonUtility.getDateFromDateStringFormat(from_date_tv.getText().toString().trim(),"dd/MM/yyyy");
                    long from_date_long = from_date_pass.getTime();
                    CommonUtility.datePicker(context,this,date2,"to_date",from_date_long,0);
                }
                break;


            case R.id.start_time_tv:
                Utils.hideKeyboard(activity);

                timePopUp();
                break;

            case R.id.end_time_tv:
                Utils.hideKeyboard(activity);

                // End time stays blocked until a start time is shown; choosing a start time clears
                // any end time anyway.
                time1 = "" + start_time_tv.getText().toString().trim();
                if (time1 == null || time1.equalsIgnoreCase("")) {
                    showToast(getResources().getString(R.string.select_start_time_first_msg));
                    start_time_required.setVisibility(View.VISIBLE);
                } else {
                    timePopUpEnd();
                }

                break;

            case R.id.location_et:
                Utils.hideKeyboard(activity);
                    // The chosen location is not read from the returned Intent; onActivityResult
                    // picks it up from Constant.location_name.
                    Intent i = new Intent(activity, LocationOpportunityListActivity.class);
                    i.putExtra("data", SELECT_LOCATION);
                    startActivityForResult(i, SELECT_LOCATION);
                    overridePendingTransition(0, 0);
                break;

            default:
                break;


        }
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, marking only that field with
     * errorBorder and its required label: name, description, organiser, location type, location
     * (country-specific only), guest number, from-date, to-date. Each check uses trimmed text, so
     * whitespace-only input fails. Returns true only when every check passes.
     */
    private boolean validateFields() {

        String event_name = event_name_et.getText().toString().trim();
        String event_desc = description_et.getText().toString().trim();
        String event_organizer_name = organiser_name_et.getText().toString().trim();
        String location ="" + location_et.getText().toString().trim();
        String add_number = add_numbet_et.getText().toString().trim();
        String form_date = from_date_tv.getText().toString().trim();
        String to_date = to_date_tv.getText().toString().trim();
        String start_time = start_time_tv.getText().toString().trim();
        String end_time = end_time_tv.getText().toString().trim();

        if (event_name.length() == 0 || event_name == null || event_name.equalsIgnoreCase("")) {
            Paris.style(name_lin).apply(R.style.errorBorder);
            name_required.setVisibility(View.VISIBLE);
            return false;

        } else if (event_desc.length() == 0 || event_desc == null || event_desc.equalsIgnoreCase("")) {
            Paris.style(description_lin).apply(R.style.errorBorder);
            description_required.setVisibility(View.VISIBLE);
            return false;
        } else if (event_organizer_name.length() == 0 || event_organizer_name == null || event_organizer_name.equalsIgnoreCase("")) {
            Paris.style(organiser_lin).apply(R.style.errorBorder);
            organiser_required.setVisibility(View.VISIBLE);
            return false;
        }else if(location_type_value.equalsIgnoreCase("")){
            // location_required is never bound to a view in this screen
            if (location_required != null) {
                location_required.setVisibility(View.VISIBLE);
            }
            return false;
        }else if (location_type_value.equalsIgnoreCase(COUNTRY_SPECIFIC) && location.equalsIgnoreCase("")) {
            Paris.style(location_lin).apply(R.style.errorBorder);
            if (location_required != null) {
                location_required.setVisibility(View.VISIBLE);
            }
            return false;
        }
        else if (add_number.length() == 0 || add_number == null || add_number.equalsIgnoreCase("")) {
            Paris.style(add_number_lin).apply(R.style.errorBorder);
            add_number_required.setVisibility(View.VISIBLE);
            return false;
        } else if (form_date.length() == 0 || form_date == null || form_date.equalsIgnoreCase("")) {
            Paris.style(from_date_tv).apply(R.style.errorBorder);
            from_date_required.setVisibility(View.VISIBLE);
            return false;
        } else if (to_date.length() == 0 || to_date == null || to_date.equalsIgnoreCase("")) {
            Paris.style(to_date_tv).apply(R.style.errorBorder);
            to_date_required.setVisibility(View.VISIBLE);
            return false;
        }


        return true;
    }

    /**
     * Builds the full parameter set from the form and the shared Constant ids and hands it to
     * VollyApiActivity under tag "add-page-event" with request id 110; without a network
     * connection it only shows a toast. check is forwarded unchanged.
     */
    public void editEventApi(boolean check) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();

            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("event_id",""+ Constant.event_id);
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("event_name",""+event_name_et.getText().toString().trim());

            // Line breaks become spaces before emoji encoding, so a two-line description is sent
            // as a single line.
            String event_desc=description_et.getText().toString().trim().replace("\n"," ").replace("\r"," ");
            urlParameter.put("event_description",CommonUtility.encodeEmoji(event_desc));
            urlParameter.put("event_organiser_name",""+organiser_name_et.getText().toString().trim());
            urlParameter.put("company_page_id",""+Constant.page_id);
            urlParameter.put("guest_attending",""+add_numbet_et.getText().toString().trim());
            // Dates come from the yyyy-MM-dd server fields and times from
            // check_start_time/check_end_time, not from the TextViews.
            urlParameter.put("from_date",""+send_from_date_server);
            urlParameter.put("to_date",""+send_to_date_server);
            urlParameter.put("from_time",check_start_time);
            urlParameter.put("to_time",check_end_time);

            // location is sent only for country-specific events, using the shared
            // Constant.location_id.
            if (global_radio.isChecked()) {
                urlParameter.put("location_type","1");
            } else {
                urlParameter.put("location_type","0");
                urlParameter.put("location", Constant.location_id);
            }

            vollyApiActivity = null;
            // getSuccessResponce acts only on replies whose requestId is 110, matching the id
            // given here.
            vollyApiActivity = new VollyApiActivity(context,this,urlParameter,"add-page-event",110,check);

        } else {
            showToast("Internet connection is not available.");
        }
    }

    @Override
    public void getSuccessResponce(JSONObject response, int requestId) {
        try {
            String msg = response.optString("msg");
            if (requestId == 110) {
                if (response.optString("status").equalsIgnoreCase("1")) {
                    showCommomDialog(activity, context, msg);

                    JSONObject details_jsonObject = response.optJSONObject("details");
                } else if (response.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, msg);
                } else {
                    showToast(msg);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void getErrorResponce(String errorCode, int requestId) {

    }

    @Override
    public void dialogItemClick(String date, String fromToTag) {
        if (fromToTag.equalsIgnoreCase("from_date")) {
            from_date_tv.setText(date);
            // A new from-date clears the to-date, so validateFields rejects the form until a
            // to-date is picked again, which also refreshes send_to_date_server.
            to_date_tv.setText("");
            Paris.style(from_date_tv).apply(R.style.myEditText);
            from_date_required.setVisibility(View.GONE);

            // Picked dates arrive as dd/MM/yyyy and are stored for the server as yyyy-MM-dd.
            send_from_date_server = CommonUtility.convertDateFormat(date, "dd/MM/yyyy", "yyyy-MM-dd");
        } else if (fromToTag.equalsIgnoreCase("to_date")) {
            to_date_tv.setText(date);
            Paris.style(to_date_tv).apply(R.style.myEditText);
            to_date_required.setVisibility(View.GONE);

            send_to_date_server = CommonUtility.convertDateFormat(date, "dd/MM/yyyy", "yyyy-MM-dd");
        }
    }

    /**
     * Opens a time dialog starting at the current time with is24HourView false. The listener still
     * gets selectedHour as 0 to 23, so the stored time is in 24-hour form.
     */
    private void timePopUp() {
        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);
        final String[] minuteText = {""};
        final TimePickerDialog timePickerDialog = new TimePickerDialog(PageEditEventActivity.this,
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int selectedHour, int selectedMinute) {

                        // Minutes 0 to 9 are zero-padded and larger ones used as they are, so the
                        // minute always has two digits while the hour is not padded: hour 9 and
                        // minute 5 give "9:05", hour 14 and minute 30 give "14:30".
                        if (selectedMinute == 0) {

                            minuteText[0] = String.format("%02d", selectedMinute);
                        } else if (selectedMinute == 1) {
                            minuteText[0] = String.format("%02d", selectedMinute);
                        }
                        else if (selectedMinute == 2) {
                            minuteText[0] = String.format("%02d", selectedMinute);
                        }
                        else if (selectedMinute == 3) {
                            minuteText[0] = String.format("%02d", selectedMinute);
                        }
                        else if (selectedMinute == 4) {
                            minuteText[0] = String.format("%02d", selectedMinute);
                        }
                        else if (selectedMinute == 5) {
                            minuteText[0] = String.format("%02d", selectedMinute);
                        }
                        else if (selectedMinute == 6) {
                            minuteText[0] = String.format("%02d", selectedMinute);
                        }
                        else if (selectedMinute == 7) {
                            minuteText[0] = String.format("%02d", selectedMinute);
                        }
                        else if (selectedMinute == 8) {
                            minuteText[0] = String.format("%02d", selectedMinute);
                        }
                        else if (selectedMinute == 9) {
                            minuteText[0] = String.format("%02d", selectedMinute);
                        }
                        else {

                            minuteText[0] = String.valueOf(selectedMinute);
                        }

                        check_start_time = selectedHour + ":" + minuteText[0];


                        if (check_start_time.equalsIgnoreCase("")) {


                        } else {
                            // Choosing a start time clears the end time text and check_end_time,
                            // so an end time must be picked again afterwards.
                            start_time_tv.setText(selectedHour + ":" + minuteText[0]);
                            Paris.style(start_time_tv).apply(R.style.myEditText);

                            start_time_required.setVisibility(View.GONE);

                            end_time_tv.setHint("End Time");
                            end_time_tv.setText("");
                            check_end_time = "";
                        }
                    }

                }, hour, minute, false);
        timePickerDialog.setTitle("Select Time");
        timePickerDialog.show();
    }

    /**
     * Uses the same dialog and H:mm formatting as timePopUp but writes only the end time; it does
     * not compare the result with the start time.
     */
    private void timePopUpEnd() {
        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);
        final String[] minuteText = {""};
        final TimePickerDialog timePickerDialog;
        timePickerDialog = new TimePickerDialog(PageEditEventActivity.this,
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int selectedHour, int selectedMinute) {


                        if (selectedMinute == 0) {

                            minuteText[0] = String.format("%02d", selectedMinute);
                        } else if (selectedMinute == 1) {
                            minuteText[0] = String.format("%02d", selectedMinute);
                        }
                        else if (selectedMinute == 2) {
                            minuteText[0] = String.format("%02d", selectedMinute);
                        }
                        else if (selectedMinute == 3) {
                            minuteText[0] = String.format("%02d", selectedMinute);
                        }
                        else if (selectedMinute == 4) {
                            minuteText[0] = String.format("%02d", selectedMinute);
                        }
                        else if (selectedMinute == 5) {
                            minuteText[0] = String.format("%02d", selectedMinute);
                        }
                        else if (selectedMinute == 6) {
                            minuteText[0] = String.format("%02d", selectedMinute);
                        }
                        else if (selectedMinute == 7) {
                            minuteText[0] = String.format("%02d", selectedMinute);
                        }
                        else if (selectedMinute == 8) {
                            minuteText[0] = String.format("%02d", selectedMinute);
                        }
                        else if (selectedMinute == 9) {
                            minuteText[0] = String.format("%02d", selectedMinute);
                        }
                        else {

                            minuteText[0] = String.valueOf(selectedMinute);
                        }
                        // For example, hour 18 and minute 0 give "18:00", which is both shown and
                        // sent.
                        check_end_time = selectedHour + ":" + minuteText[0];


                        if (check_end_time.equalsIgnoreCase("")) {


                        } else {
                            end_time_tv.setText(selectedHour + ":" + minuteText[0]);
                            Paris.style(end_time_tv).apply(R.style.myEditText);
                            end_time_required.setVisibility(View.GONE);
                        }

                    }

                }, hour, minute, false);
        timePickerDialog.setTitle("Select Time");
        timePickerDialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_LOCATION) {
            if (!Constant.location_name.equalsIgnoreCase("")) {
                location_et.setText(Constant.location_name);
            } else {
                location_et.setText("");
            }

        }
    }

}
