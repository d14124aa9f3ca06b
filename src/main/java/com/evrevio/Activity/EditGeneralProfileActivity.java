/*
 * Lets a signed-in user edit the general profile: names, email, phone code and number, birth date,
 * gender, disability answer and profile photo. onCreate looks up the views, fills them from values
 * stored through CommonUtility.getGlobalString, and attaches watchers that clear each field's
 * error once it has text. A photo taken with the camera or picked from the gallery is compressed,
 * shown, and sent at once by SendDataAsyncTask as a multipart upload, whose reply puts the
 * returned URL in s_image_url. Saving validates the form and posts it, including that URL, as the
 * general-profile request. Successful replies are written back into the global string store and
 * redrawn, and a status of "4" in any reply logs the user out.
 */
package com.evrevio.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.UiModeManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.airbnb.paris.Paris;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Interface.DialogItemClickInterface;
import com.evrevio.R;
import com.evrevio.Testing.ImageCropActivity;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.FileUtils;
import com.evrevio.Utils.MultipartUtility;
import com.evrevio.Utils.Permission;
import com.evrevio.Utils.Utils;
import com.evrevio.network.SuperActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Implements DialogItemClickInterface so the date picker can report the chosen birth date through
 * dialogItemClick; view taps reach onClick because init registers this activity as the click
 * listener.
 */
public class EditGeneralProfileActivity extends SuperActivity implements DialogItemClickInterface {
    Activity activity;
    private ImageView back_img, camera_img, profile_pic;
    private EditText first_name_et, last_name_et, email_et, country_code_et, mobile_number_et, date_et, month_et, year_et;
    private TextView male_tv, female_tv, others_tv, help_tv;
    private RelativeLayout next_btn;
    Context context;
    private LinearLayout male_lin, female_lin, others_lin, date_lin, month_lin, year_lin, code_mobile_lin, gender_lin, dob_lin;
    TextView camera_tv, delete_photo_tv, gallery_tv;
    RelativeLayout camera_rel, gallery_rel, delete_photo_rel;
    private TextView profile_pic_tv, save_change_tv, disability_tv;
    /**
     * Rebuilt from scratch for each request in generalProfileApi and deleteProfileImage, so
     * parameters from one call never carry into the next.
     */
    HashMap<String, String> urlParameter;
    /**
     * Holds the most recent request object; each API call replaces it with a new one.
     */
    VollyApiActivity vollyApiActivity;
    private BottomSheetDialog dialog;
    ImageView cross_img;
    /**
     * Theme mode read once in onCreate; after a photo is removed, the value 2 selects the
     * profile_color_b drawable and any other value selects w_profile_color_b.
     */
    int getThemeMode;
    /**
     * Gender sent to the server. It stays empty until setData finds a known stored gender or a
     * gender row is tapped, and validateFields rejects the form while it is empty.
     */
    String send_gender_value = "";
    String send_dob = "";
    /**
     * URL sent as profile_image on save. It starts as the stored value, is replaced by the upload
     * reply, and is cleared when the photo is removed.
     */
    String s_image_url = "";
    private RadioGroup disability_radio_group;
    private TextView dob_required, gender_required, profile_pic_required;
    private RadioButton yes_radio, no_radio, prefer_not_radio;
    private RelativeLayout image_card;
    private TextView first_name_required, last_name_required, email_required, phone_no_required;
    private UiModeManager uiModeManager;
    /**
     * Birth date in yyyy-MM-dd, taken from the stored dob or from an accepted picker choice; this
     * is what generalProfileApi sends, not the dd/MM/yyyy label text.
     */
    String send_dob_to_server = "";
    /**
     * The picked date rewritten as yyyy-MM-dd so it can be compared as a string with data16Year.
     */
    String compare_16_year_date = "";
    /**
     * The three permissions are requested together, and onRequestPermissionsResult reads the grant
     * results by position in this order.
     */
    private final String STORAGE_PERMS[] = {
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.CAMERA
    };
    private final int INITIAL_REQUEST = 250;
    /**
     * Works out to 253. It is the only request code that onRequestPermissionsResult acts on.
     */
    private final int STORAGE_REQUEST = INITIAL_REQUEST + 3;
    /**
     * Activity request codes matched in onActivityResult: 0 for camera capture, 1 for gallery
     * pick.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    /**
     * Activity request code for the country code picker. It shares the number 10 with the
     * general-profile API code, but the two arrive through different callbacks, onActivityResult
     * and getSuccessResponce.
     */
    int SELECT_COUNTRY_CODE = 10;
    public static String s_profile_pic = "";
    /**
     * Local path of the image to upload. Each image handler overwrites it, and SendDataAsyncTask
     * reads it on its background thread when it builds the request.
     */
    public String picturePath = "", disability_count = "";
    String profile_image_path = "";
    /**
     * data16Year holds today minus 16 years as yyyy-MM-dd and formateDate the same day as
     * dd-MM-yyyy; both are set at the end of setData.
     */
    String m_date = "", data16Year = "", formateDate = "";
    Bitmap bitmap;
    String fileLocation = "";
    /**
     * Upper date bound handed to the date picker; it is null until dateValidation first runs.
     */
    Date max_date;
    private TextView date_of_birth_tv;
    private ImageView pic_edit;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_general_profile);
        activity = this;
        context = this;
        getThemeMode = CommonUtility.themeMode(this);
        // init must run before setData, because setData writes into the views that init looks up.
        init();
        setData();


        // Each watcher only hides the field's required label and restores the normal style once
        // the field has text. Emptying the field again shows no error until validateFields runs on
        // the next save.
        first_name_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {



            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!first_name_et.getText().toString().equalsIgnoreCase("")) {
                    first_name_required.setVisibility(View.GONE);
                    Paris.style(first_name_et).apply(R.style.myEditText);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        last_name_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!last_name_et.getText().toString().equalsIgnoreCase("")) {
                    last_name_required.setVisibility(View.GONE);
                    Paris.style(last_name_et).apply(R.style.myEditText);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        email_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!email_et.getText().toString().equalsIgnoreCase("")) {
                    email_required.setVisibility(View.GONE);
                    Paris.style(email_et).apply(R.style.myEditText);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
            // The phone watcher restyles the whole code-and-number row, because validateFields
            // puts the error border on code_mobile_lin rather than on the text field.
            mobile_number_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!mobile_number_et.getText().toString().equalsIgnoreCase("")) {
                    phone_no_required.setVisibility(View.GONE);
                    Paris.style(code_mobile_lin).apply(R.style.myEditText);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }


    /**
     * Looks up every view once and registers this activity as the click listener, so each of these
     * taps is routed to the switch in onClick.
     */
    public void init() {
        back_img = (ImageView) findViewById(R.id.back_img);
        camera_img = (ImageView) findViewById(R.id.camera_img);
        profile_pic = (ImageView) findViewById(R.id.profile_pic);
        first_name_et = (EditText) findViewById(R.id.first_name_et);
        last_name_et = (EditText) findViewById(R.id.last_name_et);
        email_et = (EditText) findViewById(R.id.email_et);
        country_code_et = (EditText) findViewById(R.id.country_code_et);
        mobile_number_et = (EditText) findViewById(R.id.mobile_number_et);
        date_et = (EditText) findViewById(R.id.date_et);
        month_et = (EditText) findViewById(R.id.month_et);
        year_et = (EditText) findViewById(R.id.year_et);
        male_tv = (TextView) findViewById(R.id.male_tv);
        female_tv = (TextView) findViewById(R.id.female_tv);
        others_tv = (TextView) findViewById(R.id.others_tv);
        profile_pic_tv = (TextView) findViewById(R.id.profile_pic_tv);
        save_change_tv = (TextView) findViewById(R.id.save_change_tv);
        disability_tv = (TextView) findViewById(R.id.disability_tv);
        // Appends a green asterisk to the disability question: getColoredSpanned wraps "*" as
        // <font color=#00D508>*</font>, and Html.fromHtml turns that tag into a colored span.
        String hexColor = "#00D508";
        String star = "*";
        String colord = getColoredSpanned(star, hexColor);
        disability_tv.setText(Html.fromHtml("Do you have a disability that substantially limits a major life activity, or a history of a disability? " + colord));
        image_card = (RelativeLayout) findViewById(R.id.image_card);
        help_tv = (TextView) findViewById(R.id.help_tv);
        help_tv.setOnClickListener(this);

        male_lin = (LinearLayout) findViewById(R.id.male_lin);
        female_lin = (LinearLayout) findViewById(R.id.female_lin);
        others_lin = (LinearLayout) findViewById(R.id.others_lin);
        date_lin = (LinearLayout) findViewById(R.id.date_lin);
        month_lin = (LinearLayout) findViewById(R.id.month_lin);
        year_lin = (LinearLayout) findViewById(R.id.year_lin);
        code_mobile_lin = (LinearLayout) findViewById(R.id.code_mobile_lin);
        gender_lin = (LinearLayout) findViewById(R.id.gender_lin);
        dob_lin = (LinearLayout) findViewById(R.id.dob_lin);
        disability_radio_group = (RadioGroup) findViewById(R.id.disability_radio_group);
        yes_radio = (RadioButton) findViewById(R.id.yes_radio);
        no_radio = (RadioButton) findViewById(R.id.no_radio);
        prefer_not_radio = (RadioButton) findViewById(R.id.prefer_not_radio);
        date_of_birth_tv = (TextView) findViewById(R.id.date_of_birth_tv);
        date_of_birth_tv.setOnClickListener(this);
        pic_edit = (ImageView) findViewById(R.id.pic_edit);
        pic_edit.setOnClickListener(this);
        first_name_required = (TextView) findViewById(R.id.first_name_required);
        last_name_required = (TextView) findViewById(R.id.last_name_required);
        email_required = (TextView) findViewById(R.id.email_required);
        phone_no_required = (TextView) findViewById(R.id.phone_no_required);
        dob_required = (TextView) findViewById(R.id.dob_required);
        gender_required = (TextView) findViewById(R.id.gender_required);
        profile_pic_required = (TextView) findViewById(R.id.profile_pic_required);

        male_lin.setOnClickListener(this);
        female_lin.setOnClickListener(this);
        others_lin.setOnClickListener(this);
        date_lin.setOnClickListener(this);
        month_lin.setOnClickListener(this);
        year_lin.setOnClickListener(this);
        country_code_et.setOnClickListener(this);
        save_change_tv.setOnClickListener(this);
        back_img.setOnClickListener(this);
        disability_tv.setOnClickListener(this);
    }

    /**
     * Fills the form from the stored profile values. Every lookup goes through
     * CommonUtility.getGlobalString, and the empty-string checks below treat an empty value as not
     * set.
     */
    public void setData() {
        first_name_et.setText(CommonUtility.getGlobalString(activity, "first_name"));
        last_name_et.setText(CommonUtility.getGlobalString(activity, "last_name"));
        email_et.setText(CommonUtility.getGlobalString(activity, "email"));
        mobile_number_et.setText(CommonUtility.getGlobalString(activity, "phone"));
        country_code_et.setText(CommonUtility.getGlobalString(activity, "phone_code"));

        // A stored flag of "1" selects yes. Any value other than "1" or "0", including empty,
        // falls to the last branch and selects the prefer-not option.
        if (CommonUtility.getGlobalString(activity, "disablePerson").equalsIgnoreCase("1")) {
            yes_radio.setChecked(true);
            no_radio.setChecked(false);
            prefer_not_radio.setChecked(false);
        } else if (CommonUtility.getGlobalString(activity, "disablePerson").equalsIgnoreCase("0")) {
            yes_radio.setChecked(false);
            no_radio.setChecked(true);
            prefer_not_radio.setChecked(true);
        } else {
            yes_radio.setChecked(false);
            no_radio.setChecked(false);
            prefer_not_radio.setChecked(true);
        }
        s_image_url = CommonUtility.getGlobalString(activity, "profile_image");
        // Matching ignores case, so "male" and "MALE" both highlight the male row. The chosen row
        // gets myButton with Common_white text, the other rows get myGenderButton with
        // myTextWhite, and send_gender_value takes the capitalised form. Any other stored value
        // leaves send_gender_value empty, so a row must be tapped before saving.
        if (CommonUtility.getGlobalString(activity, "gender").equalsIgnoreCase("male")) {
            Paris.style(male_lin).apply(R.style.myButton);
            Paris.style(female_lin).apply(R.style.myGenderButton);
            Paris.style(others_lin).apply(R.style.myGenderButton);
            Paris.style(gender_lin).apply(R.style.myGenderButton);

            Paris.style(male_tv).apply(R.style.Common_white);
            Paris.style(female_tv).apply(R.style.myTextWhite);
            Paris.style(others_tv).apply(R.style.myTextWhite);
            send_gender_value = "Male";

        } else if (CommonUtility.getGlobalString(activity, "gender").equalsIgnoreCase("female")) {
            Paris.style(male_lin).apply(R.style.myGenderButton);
            Paris.style(female_lin).apply(R.style.myButton);
            Paris.style(others_lin).apply(R.style.myGenderButton);
            Paris.style(gender_lin).apply(R.style.myGenderButton);

            Paris.style(male_tv).apply(R.style.myTextWhite);
            Paris.style(female_tv).apply(R.style.Common_white);
            Paris.style(others_tv).apply(R.style.myTextWhite);

            send_gender_value = "Female";
        } else if (CommonUtility.getGlobalString(activity, "gender").equalsIgnoreCase("others")) {
            Paris.style(male_lin).apply(R.style.myGenderButton);
            Paris.style(female_lin).apply(R.style.myGenderButton);
            Paris.style(others_lin).apply(R.style.myButton);
            Paris.style(gender_lin).apply(R.style.myGenderButton);
            Paris.style(male_tv).apply(R.style.myTextWhite);
            Paris.style(female_tv).apply(R.style.myTextWhite);
            Paris.style(others_tv).apply(R.style.Common_white);
            send_gender_value = "Others";
        }
        // A stored dob is kept unchanged for the server and shown as dd/MM/yyyy by formatting the
        // same yyyy-MM-dd string three times, once for each part.
        if (!CommonUtility.getGlobalString(activity, "dob").equalsIgnoreCase("")) {
            send_dob_to_server = CommonUtility.getGlobalString(activity, "dob");
            String date_of_birth = CommonUtility.convertDateFormat(send_dob_to_server, "yyyy-MM-dd", "dd");
            String month_of_birth = CommonUtility.convertDateFormat(send_dob_to_server, "yyyy-MM-dd", "MM");
            String year_of_birth = CommonUtility.convertDateFormat(send_dob_to_server, "yyyy-MM-dd", "yyyy");
            date_of_birth_tv.setText(date_of_birth + "/" + month_of_birth + "/" + year_of_birth);
        }

        // The remote image loads only when a picture path is stored and it is not the server's
        // default image. In both other cases the imageBg1 style and the camera icon are shown
        // instead.
        if (!CommonUtility.getGlobalString(activity, "profile_pic").equalsIgnoreCase("")) {
            if (!CommonUtility.getGlobalString(activity, "profile_pic").equalsIgnoreCase("https://admin.example/assets/images/default-image.png")){
                Utils.displayImageUsingList(context, CommonUtility.getGlobalString(context, "profile_pic"), profile_pic, R.mipmap.phl_user_gray_rec);
                camera_img.setVisibility(View.GONE);
            }
            else{
                Paris.style(profile_pic).apply(R.style.imageBg1);
                camera_img.setVisibility(View.VISIBLE);
            }
        } else {
            Paris.style(profile_pic).apply(R.style.imageBg1);
            camera_img.setVisibility(View.VISIBLE);
        }
        // Builds the 16-year cutoff used by dialogItemClick. minusYears keeps month and day,
        // except that 29 February becomes 28 February when the target year has no leap day.
        LocalDate date = LocalDate.now();
        LocalDate follower16years = date.minusYears(16);
        data16Year = follower16years.toString();
        formateDate = CommonUtility.convertDateFormat(data16Year, "yyyy-MM-dd", "dd-MM-yyyy");
    }

    /**
     * Single click handler for every view registered in init. Most branches hide the soft keyboard
     * first so it does not stay open over the next screen or dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;
            case R.id.country_code_et:
                Utils.hideKeyboard(activity);
                // The picked code comes back through the static Constant.country_code, which
                // onActivityResult reads, not through the result Intent.
                startActivityForResult(new Intent(activity, GetCountryCodeList.class), SELECT_COUNTRY_CODE);
                overridePendingTransition(0, 0);
                break;
            case R.id.male_lin:
                Utils.hideKeyboard(activity);
                Paris.style(male_lin).apply(R.style.myButton);
                Paris.style(female_lin).apply(R.style.myGenderButton);
                Paris.style(others_lin).apply(R.style.myGenderButton);
                Paris.style(gender_lin).apply(R.style.myGenderButton);

                Paris.style(male_tv).apply(R.style.Common_white);
                Paris.style(female_tv).apply(R.style.myTextWhite);
                Paris.style(others_tv).apply(R.style.myTextWhite);
                gender_required.setVisibility(View.GONE);
                // The value sent is the visible label text, trimmed, so it follows whatever the
                // layout shows on the male row; the female and others rows below work the same
                // way.
                send_gender_value = male_tv.getText().toString().trim();
                break;
            case R.id.female_lin:
                Utils.hideKeyboard(activity);
                Paris.style(male_lin).apply(R.style.myGenderButton);
                Paris.style(female_lin).apply(R.style.myButton);
                Paris.style(others_lin).apply(R.style.myGenderButton);
                Paris.style(gender_lin).apply(R.style.myGenderButton);

                Paris.style(male_tv).apply(R.style.myTextWhite);
                Paris.style(female_tv).apply(R.style.Common_white);
                Paris.style(others_tv).apply(R.style.myTextWhite);
                gender_required.setVisibility(View.GONE);
                send_gender_value = female_tv.getText().toString().trim();
                break;
            case R.id.others_lin:
                Utils.hideKeyboard(activity);
                Paris.style(male_lin).apply(R.style.myGenderButton);
                Paris.style(female_lin).apply(R.style.myGenderButton);
                Paris.style(others_lin).apply(R.style.myButton);
                Paris.style(gender_lin).apply(R.style.myGenderButton);
                Paris.style(male_tv).apply(R.style.myTextWhite);
                Paris.style(female_tv).apply(R.style.myTextWhite);
                Paris.style(others_tv).apply(R.style.Common_white);
                gender_required.setVisibility(View.GONE);
                send_gender_value = others_tv.getText().toString().trim();
                break;
            case R.id.help_tv:
                Utils.hideKeyboard(activity);
                // Hands the help page to whichever app handles ACTION_VIEW for that address,
                // leaving this screen in the back stack.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://helpdesk.example/support/home")));

                break;
            // dateValidation must run before the picker opens because it sets max_date, which is
            // null until then. The picker receives the current label text as its starting date and
            // max_date in milliseconds as its last argument.
            case R.id.date_of_birth_tv:
                Utils.hideKeyboard(activity);
                String _date = date_of_birth_tv.getText().toString().trim();
                dateValidation();
                CommonUtility.datePicker(context, EditGeneralProfileActivity.this, _date, "dob", 0L, max_date.getTime());

                break;
            case R.id.save_change_tv:
                Utils.hideKeyboard(activity);
                // Nothing is sent unless every check in validateFields passes.
                if (validateFields()) {
                    generalProfileApi();
                }
                break;
            case R.id.pic_edit:
                Utils.hideKeyboard(activity);
                // From API 23 on, permissions are granted at run time. If any of the three is
                // missing, the request goes out and the sheet opens only if
                // onRequestPermissionsResult later sees all three granted. Below 23 the sheet
                // opens at once.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (!canAccessCamera()) {
                        requestPermissions(STORAGE_PERMS, STORAGE_REQUEST);

                    } else {
                        PickGalleryCamera();
                    }
                } else {

                    PickGalleryCamera();

                }
                break;
            case R.id.disability_tv:
                Utils.hideKeyboard(activity);
                // Shows why the disability question is asked; tapping the question changes no
                // state.
                showToggleInformation(activity, context, "This information will not be made public and no other user or organization can see this information. This information will only be used when an employer is specifically looking for a person with determination");
                break;
            default:
                break;
        }
    }

    /**
     * Checks the fields in a fixed order and returns false at the first failure, so each save tap
     * shows at most one new error. A failure shows the field's required label, usually applies
     * errorBorder, and moves focus to the label.
     */
    private boolean validateFields() {
        String f_name = first_name_et.getText().toString().trim();
        String l_name = last_name_et.getText().toString().trim();
        String f_email = email_et.getText().toString().trim();
        String code = country_code_et.getText().toString().trim();
        String mobile = mobile_number_et.getText().toString().trim();
        String dob = date_of_birth_tv.getText().toString().trim();
        month_et.getText().toString().trim();
        year_et.getText().toString().trim();


        // The trimmed text is tested, so a name made only of spaces counts as empty.
        if (f_name.length() == 0 || f_name == null || f_name.equalsIgnoreCase("")) {
            first_name_required.setVisibility(View.VISIBLE);
            last_name_required.setVisibility(View.GONE);
            email_required.setVisibility(View.GONE);
            Paris.style(first_name_et).apply(R.style.errorBorder);
            first_name_required.requestFocus();
            return false;
        } else if (l_name.length() == 0 || l_name == null || l_name.equalsIgnoreCase("")) {
            last_name_required.setVisibility(View.VISIBLE);
            first_name_required.setVisibility(View.GONE);
            email_required.setVisibility(View.GONE);
            Paris.style(last_name_et).apply(R.style.errorBorder);
            last_name_required.requestFocus();
            return false;
        } else if (f_email.length() == 0 || f_email == null || f_email.equalsIgnoreCase("")) {
            email_required.setVisibility(View.VISIBLE);
            first_name_required.setVisibility(View.GONE);
            last_name_required.setVisibility(View.GONE);
            Paris.style(email_et).apply(R.style.errorBorder);
            email_required.requestFocus();
            return false;
        } else if (!Utils.emailValidator(f_email)) {
            email_required.setVisibility(View.VISIBLE);
            first_name_required.setVisibility(View.GONE);
            last_name_required.setVisibility(View.GONE);
            email_required.requestFocus();
            Toast.makeText(this, getResources().getString(R.string.email_valid_msg), Toast.LENGTH_SHORT).show();

            return false;
        } else if (code.length() == 0 || code == null || code.equalsIgnoreCase("")) {
            phone_no_required.setVisibility(View.VISIBLE);
            Paris.style(code_mobile_lin).apply(R.style.errorBorder);
            phone_no_required.requestFocus();
            Toast.makeText(activity, getResources().getString(R.string.country_code_msg), Toast.LENGTH_SHORT).show();
            return false;
        } else if (mobile.length() == 0 || mobile == null || mobile.equalsIgnoreCase("")) {
            phone_no_required.setVisibility(View.VISIBLE);
            Paris.style(code_mobile_lin).apply(R.style.errorBorder);
            phone_no_required.requestFocus();
            return false;
        } else if (mobile.length() < 7 || mobile.length() > 14) {
            phone_no_required.setVisibility(View.VISIBLE);
            Paris.style(code_mobile_lin).apply(R.style.errorBorder);
            phone_no_required.requestFocus();
            Toast.makeText(activity, getResources().getString(R.string.mobile_valid_msg), Toast.LENGTH_SHORT).show();
            return false;
        } else if (dob.length() == 0 || dob == null || dob.equalsIgnoreCase("")) {
            dob_required.setVisibility(View.VISIBLE);
            Paris.style(dob_lin).apply(R.style.errorBorder);
            dob_required.requestFocus();
            return false;
        } else if (send_gender_value.length() == 0 || send_gender_value == null || send_gender_value.equalsIgnoreCase("")) {
            gender_required.setVisibility(View.VISIBLE);
            Paris.style(gender_lin).apply(R.style.errorBorder);
            gender_required.requestFocus();
            return false;
        }


        return true;
    }

    /**
     * Posts the whole form as the general-profile request with code 10, the value
     * getSuccessResponce switches on. The image is not uploaded again here: profile_image carries
     * s_image_url, the URL from the last upload or the stored value.
     */
    private void generalProfileApi() {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();

            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("first_name", first_name_et.getText().toString().trim());
            urlParameter.put("last_name", last_name_et.getText().toString().trim());
            urlParameter.put("email", email_et.getText().toString().trim());
            urlParameter.put("phone_code", country_code_et.getText().toString().trim());
            urlParameter.put("phone_number", mobile_number_et.getText().toString().trim());
            // Sends the yyyy-MM-dd value, not the dd/MM/yyyy text shown in date_of_birth_tv.
            urlParameter.put("dob", send_dob_to_server);
            urlParameter.put("gender", send_gender_value);
            urlParameter.put("profile_image", s_image_url);
            // Only the yes option sends "1". No, prefer-not and no selection at all send "0".
            if (yes_radio.isChecked()) {
                urlParameter.put("disabledPerson", "1");
            } else if (no_radio.isChecked()) {
                urlParameter.put("disabledPerson", "0");
            } else if (prefer_not_radio.isChecked()) {
                urlParameter.put("disabledPerson", "0");
            } else {
                urlParameter.put("disabledPerson", "0");
            }


            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "general-profile", 10);
        } else
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
    }

    /**
     * Asks the server to remove the profile image, sending only the user id and token. Request
     * code 179 routes the reply to the removal branch of getSuccessResponce. It is reached from
     * the Delete button in showDialog.
     */
    private void deleteProfileImage() {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();

            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "remove-profile-image", 179);
        } else
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
    }

    /**
     * Handles replies for both API calls, keyed by request code. Status "1" is success, "4" logs
     * out through logoutFromApp, and any other status shows the server's msg. An exception
     * anywhere inside is caught and printed, so any step after the failing line is skipped.
     */
    @Override
    public void getSuccessResponce(JSONObject jsonObject, int requestCode) {
        try {

            String msg = jsonObject.optString("msg");
            switch (requestCode) {
                case 10:
                    // If details is missing, optJSONObject returns null and the next line throws.
                    // The success toast has already shown by then, and the catch ends the
                    // handling.
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        Toast.makeText(activity, "" + msg, Toast.LENGTH_SHORT).show();
                        JSONObject jsonObject1 = jsonObject.optJSONObject("details");
                        // Text values pass through CommonUtility.checkString before storage.
                        // Gender and dob further down are stored straight from the reply.
                        CommonUtility.setGlobalString(activity, "first_name", CommonUtility.checkString(jsonObject1.optString("first_name")));
                        CommonUtility.setGlobalString(activity, "last_name", CommonUtility.checkString(jsonObject1.optString("last_name")));
                        CommonUtility.setGlobalString(activity, "email", CommonUtility.checkString(jsonObject1.optString("email")));
                        CommonUtility.setGlobalString(activity, "phone_code", CommonUtility.checkString(jsonObject1.optString("phone_code")));
                        CommonUtility.setGlobalString(activity, "phone", CommonUtility.checkString(jsonObject1.optString("phone")));
                        CommonUtility.setGlobalString(activity, "profile_pic", CommonUtility.checkString(jsonObject1.optString("profile_pic")));
                        CommonUtility.setGlobalString(activity, "profile_image", CommonUtility.checkString(jsonObject1.optString("profile_image")));

                        CommonUtility.setGlobalString(activity, "gender", jsonObject1.optString("gender"));
                        CommonUtility.setGlobalString(activity, "dob", jsonObject1.optString("dob"));
                        first_name_et.setText(CommonUtility.getGlobalString(activity, "first_name"));
                        last_name_et.setText(CommonUtility.getGlobalString(activity, "last_name"));
                        email_et.setText(CommonUtility.getGlobalString(activity, "email"));
                        mobile_number_et.setText(CommonUtility.getGlobalString(activity, "phone"));
                        country_code_et.setText(CommonUtility.getGlobalString(activity, "phone_code"));
                        // Stores the disability answer from the current radio selection, not from
                        // the reply.
                        disabledPerson();
                        // Moves the cursor to the end of the first name, since setText replaced
                        // its contents.
                        first_name_et.setSelection(first_name_et.getText().length());
                        s_image_url = CommonUtility.getGlobalString(activity, "profile_image");
                        // Only the row backgrounds are restyled here; the gender label text styles
                        // keep what they had.
                        if (CommonUtility.getGlobalString(activity, "gender").equalsIgnoreCase("male")) {
                            Paris.style(male_lin).apply(R.style.myButton);
                            Paris.style(female_lin).apply(R.style.myGenderButton);
                            Paris.style(others_lin).apply(R.style.myGenderButton);
                            Paris.style(gender_lin).apply(R.style.myGenderButton);
                            send_gender_value = "Male";
                        } else if (CommonUtility.getGlobalString(activity, "gender").equalsIgnoreCase("female")) {
                            Paris.style(male_lin).apply(R.style.myGenderButton);
                            Paris.style(female_lin).apply(R.style.myButton);
                            Paris.style(others_lin).apply(R.style.myGenderButton);
                            Paris.style(gender_lin).apply(R.style.myGenderButton);
                            send_gender_value = "Female";
                        } else if (CommonUtility.getGlobalString(activity, "gender").equalsIgnoreCase("others")) {
                            Paris.style(male_lin).apply(R.style.myGenderButton);
                            Paris.style(female_lin).apply(R.style.myGenderButton);
                            Paris.style(others_lin).apply(R.style.myButton);
                            Paris.style(gender_lin).apply(R.style.myGenderButton);
                            send_gender_value = "Others";
                        }
                        // The displayed date is rebuilt from the stored yyyy-MM-dd value, the same
                        // way setData does it.
                        if (!CommonUtility.getGlobalString(activity, "dob").equalsIgnoreCase("")) {
                            send_dob_to_server = CommonUtility.getGlobalString(activity, "dob");
                            String date_of_birth = CommonUtility.convertDateFormat(send_dob_to_server, "yyyy-MM-dd", "dd");
                            String month_of_birth = CommonUtility.convertDateFormat(send_dob_to_server, "yyyy-MM-dd", "MM");
                            String year_of_birth = CommonUtility.convertDateFormat(send_dob_to_server, "yyyy-MM-dd", "yyyy");
                            date_of_birth_tv.setText(date_of_birth + "/" + month_of_birth + "/" + year_of_birth);
                        }
                        if (!CommonUtility.getGlobalString(activity, "profile_pic").equalsIgnoreCase("")) {
                            Utils.displayImageUsingList(context, CommonUtility.getGlobalString(context, "profile_pic"), profile_pic, R.mipmap.phl_user_gray_rec);
                            camera_img.setVisibility(View.GONE);
                        } else {
                            Paris.style(profile_pic).apply(R.style.imageBg1);
                            camera_img.setVisibility(View.VISIBLE);
                        }
                    } else if (jsonObject.optString("status").equalsIgnoreCase("0")) {
                        showToast(msg);
                    } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;

                case 179:
                    // On success both the stored picture and s_image_url are cleared, so the
                    // delete row hides the next time the sheet opens and the next save sends an
                    // empty profile_image.
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        CommonUtility.setGlobalString(activity, "profile_pic", "");
                        s_image_url = "";
                        // The same drawable serves as image, placeholder and error image, scaled
                        // to 800 by 800 and centre-cropped.
                        if (getThemeMode == 2) {
                            Picasso.with(context).load(R.mipmap.profile_color_b).error(R.mipmap.profile_color_b)
                                    .placeholder(R.mipmap.profile_color_b).resize(800, 800).centerCrop().into(profile_pic);
                        } else {
                            Picasso.with(context).load(R.mipmap.w_profile_color_b).error(R.mipmap.w_profile_color_b)
                                    .placeholder(R.mipmap.w_profile_color_b).resize(800, 800).centerCrop().into(profile_pic);

                        }

                        camera_img.setVisibility(View.VISIBLE);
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
     * Error replies from both API calls end here and produce no message or state change.
     */
    @Override
    public void getErrorResponce(String message, int request_code) {
    }

    /**
     * Callback from the date picker with the chosen date as dd/MM/yyyy. Only type "dob" is
     * handled, and an empty date is ignored.
     */
    @Override
    public void dialogItemClick(String date, String type) {
        if (type.equalsIgnoreCase("dob")) {
            if (!date.equalsIgnoreCase("")) {
                send_dob = date;
                compare_16_year_date = CommonUtility.convertDateFormat(date, "dd/MM/yyyy", "yyyy-MM-dd");
                // Both strings are zero-padded yyyy-MM-dd, so string order matches date order. A
                // negative result means the picked date is after the cutoff, meaning the user is
                // under 16. A birthday one day after the cutoff is refused, and one on the cutoff
                // day itself is accepted. A refused date leaves send_dob_to_server and the label
                // unchanged.
                if (data16Year.compareTo(compare_16_year_date) < 0) {
                    CommonUtility.showDialog("Message", activity, context, "Unfortunately we can only accept sign-ups of users older than 16 years. This is in order to comply with data privacy laws to protect minors. We hope to see you soon when you are old enough.");

                } else {
                    send_dob_to_server = CommonUtility.convertDateFormat(date, "dd/MM/yyyy", "yyyy-MM-dd");
                    String date_of_birth = CommonUtility.convertDateFormat(date, "dd/MM/yyyy", "dd");
                    String month_of_birth = CommonUtility.convertDateFormat(date, "dd/MM/yyyy", "MM");
                    String year_of_birth = CommonUtility.convertDateFormat(date, "dd/MM/yyyy", "yyyy");
                    // Removes any error border that validateFields set by clearing the row
                    // background, and hides the required label.
                    dob_lin.setBackgroundResource(0);
                    dob_required.setVisibility(View.GONE);
                    date_of_birth_tv.setText(date_of_birth + "/" + month_of_birth + "/" + year_of_birth);
                }
            }
        }
    }

    //camera and gallery functionality
    private boolean canAccessCamera() {
        // True only when all three permissions in STORAGE_PERMS are granted; one missing
        // permission is enough for onClick to request all three.
        return (hasPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && hasPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                && hasPermission(android.Manifest.permission.CAMERA));
    }

    private boolean hasPermission(String perm) {
        return (ContextCompat.checkSelfPermission(activity, perm) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Only STORAGE_REQUEST results with at least three entries are handled. An interrupted request
     * can deliver empty arrays, which return here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != STORAGE_REQUEST || grantResults.length < 3) {
            return;
        }
        // Results are read by position, in the order of STORAGE_PERMS, and the sheet opens only
        // when all three are granted.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED
                && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
            PickGalleryCamera();
        } else {

            // If the system would still show a rationale for any permission, nothing happens here,
            // and the next tap on the edit icon asks again.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || shouldShowRequestPermissionRationale(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    || shouldShowRequestPermissionRationale(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    || shouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA)) {

            } else {
                // "Never ask again" was selected, so point the user to the app settings

                Snackbar snack = Snackbar.make(activity.findViewById(android.R.id.content), "Enable all permissions in settings to allow application access.", Snackbar.LENGTH_INDEFINITE).setAction("SETTINGS", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens this app's details page in system settings. Request code 1000
                        // matches no branch in onActivityResult, so returning from settings
                        // changes nothing on this screen.
                        Intent in = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        in.setData(Uri.fromParts("package", activity.getPackageName(), null));
                        startActivityForResult(in, 1000);
                    }
                });

                snack.getView();
                snack.show();

            }
        }
    }

    /**
     * Builds the bottom sheet offering camera, gallery and delete. It stores the sheet in dialog,
     * which galleryIntent and cameraIntent dismiss, so those two depend on this method having run
     * first.
     */
    private void PickGalleryCamera() {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_gallery_camera);


        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // Once the sheet is shown, the peek height is set to its full measured height so
                // it opens completely rather than partly peeking. Requesting layout on the
                // coordinator's parent applies the new height.
                BottomSheetDialog d = (BottomSheetDialog) dialogInterface;

                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });
        camera_tv = (TextView) dialog.findViewById(R.id.camera_tv);
        camera_rel = (RelativeLayout) dialog.findViewById(R.id.camera_rel);
        gallery_tv = (TextView) dialog.findViewById(R.id.gallery_tv);
        gallery_rel = (RelativeLayout) dialog.findViewById(R.id.gallery_rel);
        delete_photo_tv = (TextView) dialog.findViewById(R.id.delete_photo_tv);
        delete_photo_rel = (RelativeLayout) dialog.findViewById(R.id.delete_photo_rel);
        cross_img = (ImageView) dialog.findViewById(R.id.cross_img);

        // Delete is offered only when a stored picture path exists.
        if (!CommonUtility.getGlobalString(context, "profile_pic").equalsIgnoreCase("")) {
            delete_photo_rel.setVisibility(View.VISIBLE);
        } else {
            delete_photo_rel.setVisibility(View.GONE);
        }
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        camera_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Camera and gallery are gated again by Permission.checkPermission. When it
                // returns false the tap does nothing and the sheet stays open.
                if (Permission.checkPermission(activity)) {
                    cameraIntent();
                }
            }
        });
        gallery_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Permission.checkPermission(activity)) {
                    galleryIntent();
                }
            }
        });
        delete_photo_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes before the confirmation dialog appears, and the photo is
                // deleted only through that dialog's Delete button.
                dialog.dismiss();
                showDialog(activity, context, "Are you sure you want to delete this photo?");
            }
        });

        // Back cancels the sheet, but a touch outside it does not.
        dialog.setCancelable(true);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        // Clearing these two window flags lets the sheet take focus and work with the input
        // method.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        // Copies the current window attributes and changes only width and height, so the sheet
        // spans the screen width and wraps its content height.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        //This makes the dialog take up the full width
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

    }

    /**
     * List-dialog version of the image chooser. Items are matched by their label text, so renaming
     * a label means changing the matching string in the checks as well. The permission check runs
     * for every item, Cancel included. The camera and gallery helpers still dismiss dialog, so
     * dialog must already hold the bottom sheet.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Gallery", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                boolean result = Permission.checkPermission(activity);

                if (items[item].equals("Take Photo")) {
                    if (result)
                        cameraIntent();

                } else if (items[item].equals("Choose from Gallery")) {
                    if (result)
                        galleryIntent();

                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }


    /**
     * Starts an ACTION_PICK chooser limited to images. The result arrives in onActivityResult
     * under SELECT_FILE and goes to onGetGalleyImageUri.
     */
    private void galleryIntent() {
        dialog.dismiss();
        String[] mimeTypes = {"image/*"};

        Intent i = new Intent(Intent.ACTION_PICK);
        i.setType("image/*");
        i.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        startActivityForResult(Intent.createChooser(i, "Open in..."), SELECT_FILE);

    }

    /**
     * Launches capture without EXTRA_OUTPUT, so the camera app returns only a small bitmap in the
     * "data" extra, which onGetCameraImageUri reads.
     */
    private void cameraIntent() {
        dialog.dismiss();
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * Routes activity results by request code. Code 55 is the crop screen, whose output URI
     * arrives through the static Constant.finalUri.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Image results are handled only with RESULT_OK, so a cancelled pick or capture leaves the
        // current photo and picturePath as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE)
                onGetGalleyImageUri(data);
            else if (requestCode == REQUEST_CAMERA)
                onGetCameraImageUri(data);
            else if (requestCode == 55)
                setCropImage(Constant.finalUri);
        }
        // The country code branch runs whatever the result code, copying Constant.country_code
        // into the field and clearing the phone row's error.
        if (requestCode == SELECT_COUNTRY_CODE) {
            country_code_et.setText(Constant.country_code);
            phone_no_required.setVisibility(View.GONE);
            Paris.style(code_mobile_lin).apply(R.style.myEditText);
        }

    }


    /**
     * Writes the camera thumbnail as JPEG at quality 90 to a file in external storage named by
     * System.currentTimeMillis() plus .jpg, then resolves its path, shows it and starts the
     * upload. It does not call compressImage.
     */
    private void onCaptureImageResult(Intent data) {
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");
        picturePath = destination + "";
        FileOutputStream fo;
        try {
            // A write failure is only printed. The method then carries on with the path of a file
            // that may be empty.
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            fo.write(bytes.toByteArray());
            fo.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Uri uri = Uri.fromFile(destination);
        picturePath = CommonUtility.getPath(activity, uri);
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap bm = BitmapFactory.decodeFile(picturePath, options);

        profile_pic.setImageBitmap(bm);
        new SendDataAsyncTask(context).executeNetworkCall();
    }

    /**
     * Gallery handler that first reads the bitmap through the content resolver, then replaces it
     * with a decode of the file at picturePath. If an exception occurs, bm keeps whatever it held
     * at that point, possibly null, and the upload still starts.
     */
    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Intent data) {
        Bitmap bm = null;
        if (data != null) {
            try {
                bm = MediaStore.Images.Media.getBitmap(this.getContentResolver(), data.getData());
                Uri pathURI = data.getData();
                picturePath = CommonUtility.getPath(activity, pathURI);
                String destPath = "";
                destPath = CommonUtility.compressImage(picturePath);
                // compressImage's result is used only when it looks like a path; null, empty or
                // the text "null" keep the original picturePath. The other handlers below apply
                // the same rule.
                if (!(destPath == null || destPath.equalsIgnoreCase("") || destPath.equalsIgnoreCase("null"))) {
                    picturePath = destPath;
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                bm = BitmapFactory.decodeFile(picturePath, options);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        camera_img.setVisibility(View.GONE);
        profile_pic.setImageBitmap(bm);
        new SendDataAsyncTask(context).executeNetworkCall();
    }

    /**
     * Saves the camera thumbnail as JPEG at quality 90 to the file named by
     * CommonUtility.getFilename, then resolves its path, compresses it, shows it and starts the
     * upload.
     */
    private void onGetCameraImageUri(Intent data) {
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        File destination = new File(CommonUtility.getFilename());
        FileOutputStream fo;
        try {
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            fo.write(bytes.toByteArray());
            fo.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Uri uri = Uri.fromFile(destination);
        String destPath = "";
        picturePath = CommonUtility.getPath(activity, uri);
        // Overwrites the value from CommonUtility.getPath, so the FileUtils result is the one used
        // from here on.
        picturePath = FileUtils.getPath(activity, uri);
        destPath = CommonUtility.compressImage(picturePath);
        if (!(destPath == null || destPath.equalsIgnoreCase("") || destPath.equalsIgnoreCase("null"))) {
            picturePath = destPath;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap bm = BitmapFactory.decodeFile(picturePath, options);
        profile_pic.setImageBitmap(bm);
        new SendDataAsyncTask(context).executeNetworkCall();

    }

    /**
     * Handles a gallery pick. The path must end in .png, .jpeg or .jpg, and endsWith is
     * case-sensitive, so photo.JPG is refused. A refused file clears picturePath, shows a toast
     * and starts no upload.
     */
    private void onGetGalleyImageUri(Intent data) {
        if (data != null) {
            try {
                Uri uri = data.getData();
                picturePath = CommonUtility.getPath(activity, uri);
                // Only the resolved path's extension is checked, not the file's actual contents.
                if (!(picturePath.endsWith(".png") || picturePath.endsWith(".jpeg") || picturePath.endsWith(".jpg"))) {

                    picturePath = "";
                    Toast.makeText(activity, getResources().getString(R.string.select_valid_image), Toast.LENGTH_SHORT).show();

                } else {

                    String destPath = "";
                    destPath = CommonUtility.compressImage(picturePath);
                    if (!(destPath == null || destPath.equalsIgnoreCase("") || destPath.equalsIgnoreCase("null"))) {
                        picturePath = destPath;
                    }
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    Bitmap bm = BitmapFactory.decodeFile(picturePath, options);
                    camera_img.setVisibility(View.GONE);
                    profile_pic.setImageBitmap(bm);
                    new SendDataAsyncTask(context).executeNetworkCall();

                }

            } catch (Exception s) {
                // A failure to resolve the path is printed and nothing is uploaded; a null path
                // makes endsWith throw and ends up here.
                s.printStackTrace();
            }

        }


    }


    /**
     * Hands the image to ImageCropActivity through the static Constant.uri rather than through the
     * Intent. The result returns under request code 55, where onActivityResult passes
     * Constant.finalUri to setCropImage.
     */
    private void callCropImageView(Uri uri) {
        Constant.uri = uri;
        Intent intent = new Intent(activity, ImageCropActivity.class);
        startActivityForResult(intent, 55);
        overridePendingTransition(0, 0);
    }


    /**
     * Applies the same resolve, compress, show and upload steps as the camera handler to the
     * cropped image's URI. An exception before the last step is printed and no upload starts.
     */
    private void setCropImage(Uri uri) {
        try {

            picturePath = CommonUtility.getPath(activity, uri);
            picturePath = FileUtils.getPath(activity, uri);
            String destPath = "";
            destPath = CommonUtility.compressImage(picturePath);
            if (!(destPath == null || destPath.equalsIgnoreCase("") || destPath.equalsIgnoreCase("null"))) {
                picturePath = destPath;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            Bitmap bm = BitmapFactory.decodeFile(picturePath, options);
            camera_img.setVisibility(View.GONE);
            profile_pic.setImageBitmap(bm);

            new SendDataAsyncTask(context).executeNetworkCall();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Turns today's date from getCalculatedDate into max_date. It splits dd-MM-yyyy into three
     * ints, joins them as month-day-year without zero padding (day 05 and month 03 give
     * "3-5-yyyy"), and parses that with the MM-dd-yyyy pattern.
     */
    private void dateValidation() {
        String calculatedDate = getCalculatedDate();
        cu_mDay = Integer.parseInt(CommonUtility.convertDateFormat(calculatedDate, "dd-MM-yyyy", "dd") + "");
        cu_month = Integer.parseInt(CommonUtility.convertDateFormat(calculatedDate, "dd-MM-yyyy", "MM") + "");
        cu_year = Integer.parseInt(CommonUtility.convertDateFormat(calculatedDate, "dd-MM-yyyy", "yyyy") + "");
        m_date = cu_month + "-" + cu_mDay + "-" + cu_year;
        max_date = CommonUtility.getDateFromDateStringFormat(m_date, "MM-dd-yyyy");
    }

    /**
     * Today's day, month and year as ints, filled by dateValidation.
     */
    int cu_mDay, cu_month, cu_year;

    /**
     * Returns today's date as dd-MM-yyyy from a Calendar set to now. Adding zero years leaves it
     * unchanged, and the two println calls only print that same text to standard output.
     */
    public static String getCalculatedDate() {

        String m_date = CommonUtility.convertDateFormat(CommonUtility.getCurrentDateTime() + "", "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy");
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        Format dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        System.out.println(dateFormat.format(cal.getTime()));
        cal.add(Calendar.YEAR, 0);
        System.out.println(dateFormat.format(cal.getTime()));
        // today's date as dd-MM-yyyy
        return dateFormat.format(cal.getTime());
    }

    /**
     * Confirmation dialog for removing the photo. It reuses the logout-question layout with its
     * buttons relabelled Delete and Cancel and its cross icon hidden. Only Delete calls
     * deleteProfileImage; Cancel or back just close it.
     */
    private void showDialog(final Activity activity, final Context context, String message) {
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_layout_askfor_logout, null);
        alert.setView(dialogView);

        final AlertDialog alertDialog = alert.create();

        TextView title = (TextView) dialogView.findViewById(R.id.title);
        TextView txt_msg = (TextView) dialogView.findViewById(R.id.message);
        TextView no_btn = (TextView) dialogView.findViewById(R.id.no_btn);
        TextView yes_btn = (TextView) dialogView.findViewById(R.id.yes_btn);
        ImageView img_cross = (ImageView) dialogView.findViewById(R.id.img_cross);
        title.setText("" + context.getResources().getString(R.string.app_name));
        img_cross.setVisibility(View.GONE);
        txt_msg.setText("" + message);
        yes_btn.setText("Delete");
        no_btn.setText("Cancel");


        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                deleteProfileImage();
            }
        });
        no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });


        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();


    }

    /**
     * Wraps text in a font tag for Html.fromHtml, inserting the color without quotes, as in <font
     * color=#00D508>*</font>.
     */
    private String getColoredSpanned(String text, String color) {
        return "<font color=" + color + ">" + text + "</font>";
    }

    /**
     * Copies the radio selection into disability_count and the stored disablePerson flag: yes
     * gives "1", and no or prefer-not give "0". With nothing selected, neither value changes.
     */
    private void disabledPerson() {
        if (yes_radio.isChecked()) {
            disability_count = "1";
            CommonUtility.setGlobalString(activity, "disablePerson", "1");
        } else if (no_radio.isChecked()) {
            disability_count = "0";
            CommonUtility.setGlobalString(activity, "disablePerson", "0");
        } else if (prefer_not_radio.isChecked()) {
            disability_count = "0";
            CommonUtility.setGlobalString(activity, "disablePerson", "0");
        }
    }

    /**
     * Single-button dialog explaining why the disability question is asked. OK or back closes it,
     * and nothing else changes.
     */
    public void showToggleInformation(final Activity activity, final Context context, String message) {
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_layout_common_message, null);
        alert.setView(dialogView);

        final AlertDialog alertDialog = alert.create();

        TextView title = (TextView) dialogView.findViewById(R.id.title);
        TextView txt_msg = (TextView) dialogView.findViewById(R.id.message);
        TextView ok_btn = (TextView) dialogView.findViewById(R.id.ok_btn);
        title.setText("Why do we ask this?");
        txt_msg.setText("" + message);
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });


        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();


    }


    /**
     * Uploads picturePath as the profile image. Each image handler creates a new instance, because
     * an AsyncTask can execute only once. The task reads the activity's context and picturePath
     * and writes s_image_url, so it uploads whatever path is current when doInBackground runs.
     */
    class SendDataAsyncTask extends AsyncTask<Void, Void, Void> {
        private String reply = "";
        ProgressDialog _dialog;

        /**
         * The argument is not stored; the task uses the activity's context field.
         */
        public SendDataAsyncTask(final Context context) {
        }

        /**
         * Starts the task only when a network is available. Otherwise it shows a toast, and the
         * chosen image stays on screen without being uploaded.
         */
        public void executeNetworkCall() {
            if (Utils.isNetworkAvailable(context))
                execute();
            else
                showToast("Internet connection is not available.");
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A progress dialog on the UI thread that cannot be cancelled, so it stays until
            // onPostExecute dismisses it.
            _dialog = new ProgressDialog(context, R.style.MyAlertDialogStyle);
            _dialog.isIndeterminate();
            _dialog.setCancelable(false);
            _dialog.show();


        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // Builds a multipart form with user_id, mobile_auth_token, type "profile" and the
                // file under "image"; finish returns the server's reply as text.
                MultipartUtility multipart = new MultipartUtility("https://admin.example/upload-image", "UTF-8", context);
                multipart.addFormField("user_id", CommonUtility.getGlobalString(context, "user_id"));
                multipart.addFormField("mobile_auth_token", CommonUtility.getGlobalString(context, "mobile_auth_token"));
                multipart.addFormField("type", "profile");
                multipart.addFilePart("image", picturePath);
                // On any exception reply stays "", which fails JSON parsing in onPostExecute, and
                // the user is told the upload failed.
                reply = multipart.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Runs on the UI thread after the upload and closes the progress dialog first. Status "1"
         * stores details.image_url in s_image_url, which the next save sends as profile_image; the
         * stored profile values change only when that save succeeds. Status "4" logs out, and any
         * other status shows msg.
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            _dialog.dismiss();
            if (reply != null) {
                showLog("reply : " + reply);
                try {
                    JSONObject j_object = new JSONObject(reply);
                    String msg = "" + j_object.optString("msg");
                    if (j_object.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        JSONObject j_details = j_object.optJSONObject("details");
                        // If details is absent, optJSONObject gives null and this line throws, so
                        // the catch shows the upload-failed toast right after the success toast.
                        s_image_url = j_details.optString("image_url");
                    } else if (j_object.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("Image upload failed. Please try again.");
                }


            }
        }
    }

}
