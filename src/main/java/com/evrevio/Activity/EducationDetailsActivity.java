/*
 * Collects a user's education history: saved entries are listed, and a form adds a new entry or
 * updates one picked from the list, with up to five certificate files attached. Qualification,
 * institution, year and subject are chosen on separate list screens started for a result, and the
 * chosen names and ids travel back through static Constant fields. Server calls go through
 * VollyApiActivity, and every reply returns to getSuccessResponce with the request code the call
 * passed in: 14 for lookup lists, 16 for saving, 17 for removing a certificate, 18 for the saved
 * list. Each certificate is uploaded as soon as it is chosen, and its returned server path is what
 * the save request later sends.
 */
package com.evrevio.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.google.android.material.snackbar.Snackbar;
import com.evrevio.Adapter.AddEducationDetailsListAdapter;
import com.evrevio.Adapter.ImagePickAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.EducationDataModel;
import com.evrevio.Beans.ImageModel;
import com.evrevio.Interface.DialogItemClickInterface;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.Interface.TwoRecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.FileUtils;
import com.evrevio.Utils.MultipartUtility;
import com.evrevio.Utils.Utils;
import com.evrevio.network.EndlessRecyclerViewScrollListener;
import com.evrevio.network.SuperActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Receives clicks from its own views through onClick, from the two list adapters through the two
 * itemClick overloads, and the answer of the delete confirmation through dialogItemClick.
 */
public class EducationDetailsActivity extends SuperActivity implements TwoRecyclerInterface, RecyclerInterface,DialogItemClickInterface {
    /**
     * Request code for the file chooser result. It differs from REQUEST_CAMERA (0) and from the
     * list-picker codes (11 to 14), so onActivityResult can tell them apart.
     */
    private static final int File_RESULT_CODE = 5;
    private ImageView back_img;
    Context context;
    Activity activity;
    RecyclerView recylerview;
    private LinearLayout upload_img;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * The "required" labels sit under each selector and are shown by validateFields. They are
     * hidden again in onActivityResult once a value has been picked.
     */
    private TextView qualification_required,institution_required,year_obatined_required,subject_required;
    private TextView qualification_et,institution_et,year_obatined_et,subject_et,help_tv;
    private LinearLayout add_education_list;
    private RelativeLayout qualification_lin,institution_lin,year_obatined_lin,subject_lin;
    private RelativeLayout previous_btn,next_btn;
    private TextView do_this_later_tv;
    Bitmap bitmap;
    ImagePickAdapter imageAdapter;
    private TextView Certificate_et;

    /**
     * s_id and s_value are scratch values reused while the lookup lists are parsed. An empty
     * s_education_id means the form adds a new entry. Any other value is the id of the saved entry
     * being edited, and it is sent so the server updates that entry.
     */
    String s_id = "",s_value = "", s_education_id = "" ;
    /**
     * Saved education entries, rebuilt from each code-18 reply and shown in recyclerviewedu.
     */
    private ArrayList<EducationDataModel> modelArrayList;
    /**
     * Certificates attached to the form currently being filled in, shown in recylerview and capped
     * at five. The newest file is always the last element, which the upload task relies on.
     */
    private ArrayList<ImageModel> imageModelArrayList;
    /**
     * Certificate list of a single saved entry. A new list is created for each entry while a
     * code-18 reply is parsed, so each entry keeps its own list.
     */
    private ArrayList<ImageModel> imageModelArrayList2;
    AddEducationDetailsListAdapter adapter;

    RecyclerView recyclerviewedu;

    /**
     * Request codes for the four picker screens. onActivityResult matches on these to decide which
     * field to refill from Constant.
     */
    int SELECT_QUALIFICATION = 11;
    int SELECT_INSTITUTION = 12;
    int SELECT_YEAR = 13;
    int SELECT_SUBJECT = 14;

    /**
     * All three permissions are requested together as one batch.
     */
    private final String[] STORAGE_PERMS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    private final int INITIAL_REQUEST = 250;
    /**
     * Evaluates to 250 + 3 = 253 and is passed with every permission request made here.
     */
    private final int STORAGE_REQUEST = INITIAL_REQUEST + 3;
    /**
     * Shared by all request builders. Each call replaces it with a fresh map before filling it, so
     * parameters never carry over from one request to the next.
     */
    HashMap<String, String> urlParameter;
    VollyApiActivity vollyApiActivity;
    private CardView card;
    private RelativeLayout check_rel;
    private ImageView check_img,profile_pic;
    private TextView add_more_item_btn;
    NestedScrollView nsScrollView;

    /**
     * File size in whole megabytes, set by file_validations and stored on each new ImageModel.
     */
    double lengthInMB  = 0;
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1,REQUEST_VIDEO = 2,SELECT_VIDEO = 3;
    public String picturePath = "";
    String s_image_id = "";
    String s_image_name = "";
    String image_type = "";
    /**
     * Holds "Yes" or "No" and always moves together with isCheckMe. validateFields reads it to
     * decide whether a year is required, and addEducationApi sends it as still_study.
     */
    String check_box_value = "No";
    int SCAN_CODE = 1;
    String DIRECTORY = Environment.getExternalStorageDirectory().getPath() + "/";
    String pic_name = "",StoredPath = "";
    /**
     * Index into modelArrayList of the saved entry loaded for editing. It selects the entry whose
     * certificates are copied into the form.
     */
    int lastMainItemPosition = 0,lastInnerItemPosition=0;
    boolean isCheckMe = false;
    /**
     * Index of the certificate waiting for delete confirmation. itemClick sets it before the
     * dialog opens, and both deleteImageApiCall and the code-17 reply read it.
     */
    int pos;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_education_details);
        activity = this;
        context = this;
        // Clears the shared picker results left over from an earlier visit. Without this, old
        // names could reach the fields and old ids could be sent with a new entry. It runs before
        // init, which already sends a request.
        Constant.institution_name = "";
        Constant.institution_id = "";
        Constant.subject_name = "";
        Constant.subject_id = "";
        Constant.qualification_name = "";
        Constant.qualification_id = "";
        Constant.year_name = "";
        Constant.year_id = "";

        // Binds the views, sets up both lists and requests the saved entries.
        init();
    }

    private void init() {
        back_img = findViewById(R.id.back_img);
        back_img.setOnClickListener(this);
        upload_img = findViewById(R.id.upload_img);
        upload_img.setOnClickListener(this);
        nsScrollView = findViewById(R.id.nsScrollView);
        check_img = findViewById(R.id.check_img);
        check_rel = findViewById(R.id.check_rel);
        check_rel.setOnClickListener(this);
        add_more_item_btn = findViewById(R.id.add_more_item_btn);
        help_tv = findViewById(R.id.help_tv);
        help_tv.setOnClickListener(this);
        card = findViewById(R.id.card);
        add_education_list = findViewById(R.id.add_education_list);
        recylerview = findViewById(R.id.recylerview);
        recyclerviewedu = findViewById(R.id.recyclerviewedu);
        qualification_lin = findViewById(R.id.qualification_lin);
        institution_lin = findViewById(R.id.institution_lin);
        year_obatined_lin = findViewById(R.id.year_obatined_lin);
        subject_lin = findViewById(R.id.subject_lin);
        qualification_required = findViewById(R.id.qualification_required);
        institution_required = findViewById(R.id.institution_required);
        year_obatined_required = findViewById(R.id.year_obatined_required);
        subject_required = findViewById(R.id.subject_required);
        qualification_et = findViewById(R.id.qualification_et);
        institution_et = findViewById(R.id.institution_et);
        year_obatined_et = findViewById(R.id.year_obatined_et);
        subject_et = findViewById(R.id.subject_et);
        previous_btn = findViewById(R.id.previous_btn);
        next_btn = findViewById(R.id.next_btn);
        do_this_later_tv = findViewById(R.id.do_this_later_tv);
        Certificate_et = findViewById(R.id.Certificate_et);
        Certificate_et.setOnClickListener(this);
        // Html.fromHtml renders the text underlined so it looks like a link.
        do_this_later_tv.setText(Html.fromHtml("<u>You can also do this later</u>"));
        imageModelArrayList = new ArrayList<>();
        imageModelArrayList2 = new ArrayList<>();

        modelArrayList = new ArrayList<>();

        // The certificate strip scrolls horizontally and the saved entries scroll vertically. Each
        // list gets its own LinearLayoutManager, because a layout manager can serve only one
        // RecyclerView.
        recylerview.setHasFixedSize(true);

        LinearLayoutManager mDoctorsmManager = new LinearLayoutManager(activity);
        mDoctorsmManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recylerview.setLayoutManager(mDoctorsmManager);
        recyclerviewedu.setHasFixedSize(true);
        LinearLayoutManager mManager = new LinearLayoutManager(activity);
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerviewedu.setLayoutManager(mManager);
        imageModelArrayList.clear();

        // Fresh lookup lists for the four pickers. They must exist before onResume sends the
        // code-14 request, because that reply calls clear() on them before refilling them.
        Constant.modelQualificationsArrayList = new ArrayList<EducationDataModel>();
        Constant.modelInstitutionArrayList = new ArrayList<EducationDataModel>();
        Constant.modelYearOntainedArrayList = new ArrayList<EducationDataModel>();
        Constant.modelSubjectArrayList = new ArrayList<EducationDataModel>();

     // Both adapters are handed this activity, which implements both click interfaces, so item
     // clicks come back to the itemClick overloads below.
     imageAdapter = new ImagePickAdapter(imageModelArrayList, context,this);
    recylerview.setAdapter(imageAdapter);
    adapter = new AddEducationDetailsListAdapter(modelArrayList, context,this);
    recyclerviewedu.setAdapter(adapter);

        scrollListener = new EndlessRecyclerViewScrollListener(mManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                modelArrayList.size();
                int lazyLoadingLimit = Constant.lazyLoadingLimit;
            }
        };
        recyclerviewedu.addOnScrollListener(scrollListener);

        // The button starts in add mode. The same text, background, color and plus icon are
        // restored after a successful save, and they are replaced by "Update" when an entry is
        // opened for editing.
        add_more_item_btn.setText("Add Education");
        add_more_item_btn.setBackgroundResource(R.drawable.border_green1);
        add_more_item_btn.setTextColor(getResources().getColor(R.color.green_text));
        add_more_item_btn.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_plus_gray, 0, 0, 0);
        qualification_et.setOnClickListener(this);
        institution_et.setOnClickListener(this);
        year_obatined_et.setOnClickListener(this);
        subject_et.setOnClickListener(this);
        previous_btn.setOnClickListener(this);
        next_btn.setOnClickListener(this);
        do_this_later_tv.setOnClickListener(this);
        add_more_item_btn.setOnClickListener(this);
        // The still-studying box starts unchecked, matching isCheckMe = false and check_box_value
        // = "No".
        Paris.style(check_img).apply(R.style.post_uncheck);
        CommonUtility.setGlobalString(activity, "again_call", "");

        // The saved entries are fetched once here and again after each save. The lookup lists are
        // fetched in onResume instead.
        addEducationList();

    }

    /**
     * Dispatches every click on this screen's views by view id. Each branch hides the keyboard
     * before it acts.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;

            // Moves on to the work-details screen without saving or validating the form. Anything
            // typed but not added is dropped.
            case R.id.do_this_later_tv:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(context, MyWorkDetailsActivity.class));
                break;

            case R.id.help_tv:
                Utils.hideKeyboard(activity);
                // Opens the support page in whatever app handles ACTION_VIEW for web links.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://helpdesk.example/support/home")));
                break;

            // Toggles "still studying". Checking it clears the year, disables its field and
            // restores its normal border, so a red error border from an earlier failed check does
            // not stay on a field that is no longer required. Unchecking it makes the year
            // editable and required again.
            case R.id.check_rel:
                Utils.hideKeyboard(activity);

                if (isCheckMe)
                {
                    isCheckMe = false;
                    Paris.style(check_img).apply(R.style.post_uncheck);
                    year_obatined_et.setClickable(true);
                    year_obatined_et.setEnabled(true);
                    check_box_value = "No";
                }
                else
                {
                    isCheckMe = true;
                    Paris.style(check_img).apply(R.style.post_check);
                    year_obatined_et.setClickable(false);
                    year_obatined_et.setEnabled(false);
                    Paris.style(year_obatined_lin).apply(R.style.myEditText);
                    year_obatined_et.setText("");
                    check_box_value = "Yes";
                }

                break;

            case R.id.add_more_item_btn:
                Utils.hideKeyboard(activity);
                // Nothing is sent until all required selections are present. addEducationApi then
                // either adds a new entry or updates one, depending on s_education_id.
                if (validateFields()) {
                    addEducationApi();
                }
                break;

            // Shows the certificate strip, then opens the source chooser. On API 23 and above, if
            // any of the three permissions is missing, only the request is made; the chooser is
            // not opened by the grant callback, so the user taps again afterwards. Below API 23,
            // permissions are granted at install time and the chooser opens directly.
            case R.id.Certificate_et:
                Utils.hideKeyboard(activity);

                recylerview.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!canAccessCamera()) {
                        requestPermissions(STORAGE_PERMS, STORAGE_REQUEST);
                    } else {
                        selectImage();
                    }
                } else {
                    selectImage();
                }
                break;

            case R.id.qualification_et:
                Utils.hideKeyboard(activity);

                // Each picker is started for a result under its own request code. onActivityResult
                // copies the matching Constant name into the field when control returns.
                Intent qualiList = new Intent(activity, GetQualificationListActivity.class);
                startActivityForResult(qualiList, SELECT_QUALIFICATION);
                // Passing 0 for both animations switches off the screen-change transition.
                overridePendingTransition(0, 0);
                break;

            case R.id.institution_et:
                Utils.hideKeyboard(activity);

                Intent inList = new Intent(activity, GetInstitutionListActivity.class);
                startActivityForResult(inList, SELECT_INSTITUTION);
                overridePendingTransition(0, 0);
                break;

            case R.id.year_obatined_et:
                Utils.hideKeyboard(activity);

                Intent yearList = new Intent(activity, GetYearObtainedListActivity.class);
                startActivityForResult(yearList, SELECT_YEAR);
                overridePendingTransition(0, 0);
                break;

            case R.id.subject_et:
                Utils.hideKeyboard(activity);

                Intent subList = new Intent(activity, GetMainSubjectListActivity.class);
                startActivityForResult(subList, SELECT_SUBJECT);
                overridePendingTransition(0, 0);
                break;

            // Clears Constant.skill_id before the next step opens and, as with the "later" link,
            // leaves the form unsaved.
            case R.id.next_btn:
                Utils.hideKeyboard(activity);
                Constant.skill_id = "";
                startActivity(new Intent(activity, MyWorkDetailsActivity.class));
                overridePendingTransition(0,0);
                break;

            case R.id.previous_btn:
                Utils.hideKeyboard(activity);
                finish();
                break;
        }
    }

    /**
     * Runs on first start and again each time the screen returns, including after every picker
     * screen closes. Each time, the four lookup lists are fetched and rebuilt.
     */
    @Override
    protected void onResume() {
        super.onResume();
        educationListApi();

    }

    /**
     * Checks the four selections in screen order and stops at the first empty one. That field gets
     * the error border, its required label is shown, and false is returned. For example, with a
     * qualification chosen but no institution, only the institution is flagged, and year and
     * subject are not checked until the next attempt. The year counts as missing only while
     * check_box_value is "No".
     */
    private boolean validateFields() {

        String qualification_et_ss = qualification_et.getText().toString().trim();
        String institution_et_ss = institution_et.getText().toString().trim();
        String year_obatined_et_ss = year_obatined_et.getText().toString().trim();
        String subject_et_ss = subject_et.getText().toString().trim();

        if ((qualification_et_ss.length() == 0) || (qualification_et_ss == null) || (qualification_et_ss.equalsIgnoreCase(""))) {
            Paris.style(qualification_lin).apply(R.style.errorBorder);
            qualification_required.setVisibility(View.VISIBLE);
            qualification_required.requestFocus();
            return false;
        } else if ((institution_et_ss.length() == 0) || (institution_et_ss == null) || (institution_et_ss.equalsIgnoreCase(""))) {
            Paris.style(institution_lin).apply(R.style.errorBorder);
            institution_required.setVisibility(View.VISIBLE);
            institution_required.requestFocus();
            return false;
        } else if(year_obatined_et_ss.equalsIgnoreCase("") && check_box_value.equalsIgnoreCase("No")){
            Paris.style(year_obatined_lin).apply(R.style.errorBorder);
            year_obatined_required.setVisibility(View.VISIBLE);
            year_obatined_required.requestFocus();
            return false;
        }else if ((subject_et_ss.length() == 0) || (subject_et_ss == null) || (subject_et_ss.equalsIgnoreCase(""))) {
            Paris.style(subject_lin).apply(R.style.errorBorder);
            subject_required.setVisibility(View.VISIBLE);
            subject_required.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Requests the option lists for the four pickers. The reply is handled as code 14 in
     * getSuccessResponce.
     */
    private void educationListApi() {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, EducationDetailsActivity.this, urlParameter, "education", 14);
        } else {
            this.showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    /**
     * Requests the user's saved education entries. The reply is handled as code 18.
     */
    private void addEducationList() {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, EducationDetailsActivity.this, urlParameter, "education-list", 18);
        } else {
            this.showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    /**
     * Builds the add or update request, handled as code 16. The ids come from the Constant fields
     * filled by the pickers or by edit mode, not from the displayed text.
     */
    private void addEducationApi()
    {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("qualification", Constant.qualification_id);
            urlParameter.put("institution", Constant.institution_id);

            // While the user is still studying, an empty year_obtained is sent whatever year id
            // Constant still holds.
            if(check_box_value.equalsIgnoreCase("Yes"))
            {
                urlParameter.put("year_obtained","");
                urlParameter.put("still_study",check_box_value);
            }
            else
            {
                urlParameter.put("year_obtained", Constant.year_id);
                urlParameter.put("still_study",check_box_value);
            }
            urlParameter.put("subject", Constant.subject_id);
            // education_id is sent only in edit mode, which tells the server to update that entry
            // instead of creating a new one.
            if(!s_education_id.equalsIgnoreCase(""))
            {
                urlParameter.put("education_id",s_education_id);
            }
            // Joins the server paths of all attached items whose type is not "select", separated
            // by commas. For example, two uploaded files with paths a and b give "a,b"; no
            // attachments give an empty string.
            String str = "";

            for (int i = 0; i < imageModelArrayList.size(); i++)
            {
                if(!imageModelArrayList.get(i).getType().equalsIgnoreCase("select"))
                {
                    if(str.equalsIgnoreCase(""))
                    {
                        str = imageModelArrayList.get(i).getServer_path();
                    }
                    else
                    {
                        str = str + "," + imageModelArrayList.get(i).getServer_path();
                    }
                }
            }
            urlParameter.put("certificate", str);

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, EducationDetailsActivity.this, urlParameter, "add-education", 16);
        } else {
            this.showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    /**
     * Asks the server to remove the certificate at pos. The item is taken out of the local list
     * only when the code-17 reply succeeds, so a failed call leaves the list unchanged.
     */
    private void deleteImageApiCall()
    {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
           // Sends the server path of the selected image, with "documents" as the type.
           urlParameter.put("image",""+imageModelArrayList.get(pos).getServer_path());
           urlParameter.put("type","documents");

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, EducationDetailsActivity.this, urlParameter, "remove-image", 17);
        } else {
            this.showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    @Override
    public void getErrorResponce(String msg, int code) {

    }

    /**
     * Routes every VollyApiActivity reply by the request code given when the call was built. Each
     * case treats status "1" as success and "4" as a forced logout, and shows the server message
     * otherwise. A reply missing a required array makes getJSONArray throw. The exception is
     * caught and printed, so work already done before the throw remains.
     */
    @Override
    public void getSuccessResponce(JSONObject object, int code) {
        try {
            String msg = "" + object.optString("msg");
            switch (code) {

                // Rebuilds the four shared lookup lists from their own arrays. Each option is
                // marked selected when its id equals the id stored in global preferences under
                // that list's key, for example "qualification_id".
                case 14:
                    if (object.optString("status").equalsIgnoreCase("1")) {
                        JSONArray jArrayQualification = object.getJSONArray("qualifications");
                        JSONArray jArrayInstitution = object.getJSONArray("institution");
                        JSONArray jArrayYearObtained = object.getJSONArray("year_obtained");
                        JSONArray jArraySubject = object.getJSONArray("main_subjects");
                        Constant.modelQualificationsArrayList.clear();
                        Constant.modelInstitutionArrayList.clear();
                        Constant.modelYearOntainedArrayList.clear();
                        Constant.modelSubjectArrayList.clear();
                        // The four loops below differ only in the source array, the preference key
                        // they compare with and the list they fill.
                        for (int i = 0; i < jArrayQualification.length(); i++) {
                            JSONObject json = jArrayQualification.getJSONObject(i);
                            s_id = "" + json.optString("id");
                            s_value = "" + json.optString("value");
                            EducationDataModel modelEducation = new EducationDataModel();
                            modelEducation.setId(s_id);
                            modelEducation.setValue(s_value);
                            if(CommonUtility.getGlobalString(activity, "qualification_id").equalsIgnoreCase(modelEducation.getId())){
                                modelEducation.setSelected(true);
                            }else {
                                modelEducation.setSelected(false);
                            }
                            Constant.modelQualificationsArrayList.add(modelEducation);
                        }
                        for (int i = 0; i < jArrayInstitution.length(); i++) {
                            JSONObject json = jArrayInstitution.getJSONObject(i);
                            s_id = "" + json.optString("id");
                            s_value = "" + json.optString("value");
                            EducationDataModel modelEducation = new EducationDataModel();
                            modelEducation.setId(s_id);
                            modelEducation.setValue(s_value);
                            if(CommonUtility.getGlobalString(activity, "institution_id").equalsIgnoreCase(modelEducation.getId())){
                                modelEducation.setSelected(true);
                            }else {
                                modelEducation.setSelected(false);
                            }
                            Constant.modelInstitutionArrayList.add(modelEducation);
                        }
                        for (int i = 0; i < jArrayYearObtained.length(); i++) {
                            JSONObject json = jArrayYearObtained.getJSONObject(i);
                            s_id = "" + json.optString("id");
                            s_value = "" + json.optString("value");
                            EducationDataModel modelEducation = new EducationDataModel();
                            modelEducation.setId(s_id);
                            modelEducation.setValue(s_value);
                            if(CommonUtility.getGlobalString(activity, "year_id").equalsIgnoreCase(modelEducation.getId())){
                                modelEducation.setSelected(true);
                            }else {
                                modelEducation.setSelected(false);
                            }
                            Constant.modelYearOntainedArrayList.add(modelEducation);
                        }
                        for (int i = 0; i < jArraySubject.length(); i++) {
                            JSONObject json = jArraySubject.getJSONObject(i);
                            s_id = "" + json.optString("id");
                            s_value = "" + json.optString("value");
                            EducationDataModel modelEducation = new EducationDataModel();
                            modelEducation.setId(s_id);
                            modelEducation.setValue(s_value);
                            if(CommonUtility.getGlobalString(activity, "subject_id").equalsIgnoreCase(modelEducation.getId())){
                                modelEducation.setSelected(true);
                            }else {
                                modelEducation.setSelected(false);
                            }
                            Constant.modelSubjectArrayList.add(modelEducation);
                        }
                    } else if(object.optString("status").equalsIgnoreCase("4")){
                        logoutFromApp(context, msg);
                    }
                    else {
                        showToast(msg);
                    }
                    break;
                // A successful save switches the form back to add mode. It clears the checkbox,
                // the four fields, the attached certificates and s_education_id, restores the
                // button style, reloads the saved list and scrolls to the top.
                case 16:
                    if (object.optString("status").equalsIgnoreCase("1")) {
                        JSONObject details = object.optJSONObject("details");
                        Toast.makeText(activity, ""+msg, Toast.LENGTH_SHORT).show();
                        Paris.style(check_img).apply(R.style.post_uncheck);
                        isCheckMe = false;
                        check_box_value = "No";
                        year_obatined_et.setClickable(true);
                        year_obatined_et.setEnabled(true);
                        // Reloading the saved list sends a code-18 request, so the new or updated
                        // entry appears once that reply arrives.
                        addEducationList();
                        nsScrollView.fullScroll(View.FOCUS_UP);
                        qualification_et.setText("");
                        institution_et.setText("");
                        year_obatined_et.setText("");
                        subject_et.setText("");
                        s_education_id = "";
                        add_more_item_btn.setText("Add Education");
                        add_more_item_btn.setBackgroundResource(R.drawable.border_green1);
                        add_more_item_btn.setTextColor(getResources().getColor(R.color.green_text));
                        add_more_item_btn.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_plus_gray, 0, 0, 0);
                        imageModelArrayList.clear();
                        recylerview.setVisibility(View.GONE);
                        upload_img.setVisibility(View.VISIBLE);
                    } else if (object.optString("status").equalsIgnoreCase("0")) {
                        showToast(msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                // Replaces the saved entries with the server's list. Each entry carries its own
                // certificate list, built from user_certificates.
                case 18:
                if (object.optString("status").equalsIgnoreCase("1")) {
                    JSONArray jsonArray = object.getJSONArray("details");
                    // Cleared first so that reloading after a save does not show the entries
                    // twice.
                    modelArrayList.clear();
                    for (int l = 0; l < jsonArray.length(); l++)
                    {
                        EducationDataModel educationDataModel = new EducationDataModel();
                        JSONObject json = jsonArray.getJSONObject(l);
                        String education_id = CommonUtility.checkString(json.optString("education_id"));
                        String qualification_id = CommonUtility.checkString(json.optString("qualification_id"));
                        String institution_id = CommonUtility.checkString(json.optString("institution_id"));
                        String year_obtained = CommonUtility.checkString(json.optString("year_obtained"));
                        String subject_id = CommonUtility.checkString(json.optString("subject_id"));
                        String education_title = CommonUtility.checkString(json.optString("education_title"));
                        String certificates = CommonUtility.checkString(json.optString("certificates"));
                        String qualification_name = CommonUtility.checkString(json.optString("qualification_name"));
                        String institution_name = CommonUtility.checkString(json.optString("institution_name"));
                        String subject_name = CommonUtility.checkString(json.optString("subject_name"));
                        String still_study = CommonUtility.checkString(json.optString("still_study"));
                        imageModelArrayList2 = new ArrayList<>();
                        JSONArray jsonFile = json.optJSONArray("user_certificates");
                        for (int k = 0; k < jsonFile.length(); k++)
                        {
                            JSONObject jsonObject5 = jsonFile.getJSONObject(k);
                            s_image_id = CommonUtility.checkString(jsonObject5.optString("value"));
                            s_image_name = CommonUtility.checkString(jsonObject5.optString("value"));
                            if(!s_image_name.equalsIgnoreCase(""))
                            {
                                // The type comes from the text after the last dot, compared
                                // without regard to case. For example, "scan.final.PDF" gives
                                // "PDF", which is typed "pdf". A name with no dot gives
                                // lastIndexOf -1, so the whole name is used as the extension.
                                String extension = s_image_name.substring(s_image_name.lastIndexOf(".") + 1);
                                if (extension.equalsIgnoreCase("png") || extension.equalsIgnoreCase("jpeg") || extension.equalsIgnoreCase("jpg")) {
                                    image_type = "image";
                                } else if (extension.equalsIgnoreCase("doc") || extension.equalsIgnoreCase("docx")) {
                                    image_type = "Doc";
                                } else if (extension.equalsIgnoreCase("pdf")) {
                                    image_type = "pdf";
                                } else if (extension.equalsIgnoreCase("xlsx")) {
                                    image_type = "XLSC";
                                }
                            }
                            ImageModel imageModel = new ImageModel();
                            imageModel.setId(s_image_id);
                            imageModel.setServer_path("" + s_image_name);
                            imageModel.setType("" + image_type);
                            imageModel.setLengthInMB(lengthInMB);
                            imageModelArrayList2.add(imageModel);

                            // To validate 5 images uploaded only
                            if (imageModelArrayList.size() > 5)
                            {
                                imageModelArrayList.remove(0);
                            } else {
                                imageModelArrayList.size();
                            }
                        }
                        educationDataModel.setEducation_id(education_id);
                        educationDataModel.setQualification_id(qualification_id);
                        educationDataModel.setInstitution_id(institution_id);
                        educationDataModel.setYear_obtained(year_obtained);
                        educationDataModel.setSubject_id(subject_id);
                        educationDataModel.setEducation_title(education_title);
                        educationDataModel.setCertificates(certificates);
                        educationDataModel.setQualification_name(qualification_name);
                        educationDataModel.setInstitution_name(institution_name);
                        educationDataModel.setSubject_name(subject_name);
                        educationDataModel.setStill_study(still_study);
                        educationDataModel.setAllItemsInSection(imageModelArrayList2);

                        modelArrayList.add(educationDataModel);
                    }

                    // Five or more saved entries hide the add button, since the form allows only
                    // five. With zero entries the list panel is hidden and the button keeps
                    // whatever visibility it had. Otherwise both are shown.
                    if (modelArrayList.size() >= 5)
                    {
                        add_more_item_btn.setVisibility(View.GONE);
                        add_education_list.setVisibility(View.VISIBLE);

                    }
                    else
                    {
                        if(modelArrayList.size() == 0) {
                            add_education_list.setVisibility(View.GONE);
                        }
                        else {
                            add_more_item_btn.setVisibility(View.VISIBLE);
                            add_education_list.setVisibility(View.VISIBLE);
                        }
                    }
                    // A new adapter is attached on every reload rather than notifying the old one.
                    // The adapter therefore always works on the list as rebuilt above.
                    adapter = new AddEducationDetailsListAdapter (modelArrayList, context,this);
                    recyclerviewedu.setAdapter(adapter);
                     }   else if(object.optString("status").equalsIgnoreCase("4")){
                    logoutFromApp(context, msg);
                }
                else {
                    showToast(msg);
                }
                break;
                // Confirms a certificate removal. The item at pos is removed locally, the upload
                // button comes back once fewer than five remain, and a new adapter is attached so
                // positions match the shortened list.
                case 17:
                    if (object.optString("status").equalsIgnoreCase("1"))
                    {
                        showToast(msg);
                        imageModelArrayList.remove(pos);
                        // Validation for Attach only 5 certificate
                        if (imageModelArrayList.size() >= 5)
                        {
                            upload_img.setVisibility(View.GONE);
                        }
                        else
                        {
                            upload_img.setVisibility(View.VISIBLE);
                        }
                        imageAdapter = new ImagePickAdapter(imageModelArrayList, context, this);
                        recylerview.setAdapter(imageAdapter);

                    } else if(object.optString("status").equalsIgnoreCase("4")){
                        logoutFromApp(context, msg);
                    }
                    else
                    {
                        showToast(msg);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when all three permissions in STORAGE_PERMS are already granted. A single missing
     * one sends the caller down the request path.
     */
    private boolean canAccessCamera() {
        return (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                hasPermission(Manifest.permission.CAMERA));
    }

    private boolean hasPermission(String permission) {
        return (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED);

    }

    /**
     * Reacts to the permission dialog. When access is refused and
     * shouldShowRequestPermissionRationale is false for all three permissions, the system will not
     * prompt again, so a snackbar that stays until dismissed offers a shortcut to the app's
     * settings page.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Result indexes follow the order of STORAGE_PERMS: write storage, read storage, camera.
        // A cancelled request gives a shorter array and is ignored.
        if (grantResults.length < STORAGE_PERMS.length) {
            return;
        }
        if ((grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED)) {
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                    !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                    !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content),
                        "Enable all permissions in settings to allow application access.",
                        Snackbar.LENGTH_INDEFINITE).setAction("SETTINGS", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                        // Request code 1000 matches no branch in onActivityResult, so coming back
                        // from settings changes nothing on screen.
                        startActivityForResult(intent, 1000);
                    }
                });
                // Let the message wrap over up to three lines
                View subView = snackbar.getView();
                TextView textView = subView.findViewById(R.id.snackbar_text);
                textView.setMaxLines(3);
                snackbar.show();
            }
        }
    }


    /* Image Upload */
    private void selectImage() {
        // The click handler compares the chosen label with these exact strings. Renaming an item
        // means changing both places.
        final CharSequence[] items = {"Take Photo From Camera", "Choose from library", "Cancel"};

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals("Take Photo From Camera")) {
                    cameraIntent();
                } else if (items[item].equals("Choose from library")) {
                    showFileChooser();

                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    private void showFileChooser() {
        // The MIME extras limit the wildcard type to images and PDFs.
        final String[] mimeTypes = {"image/*", "application/pdf",};
        // The chooser result comes back to onActivityResult under File_RESULT_CODE.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        startActivityForResult(Intent.createChooser(intent, "Open in..."), File_RESULT_CODE);
    }

    /**
     * No output file is passed to the camera, so the camera app returns only a small bitmap in the
     * "data" extra, which onCaptureImageResult saves.
     */
    private void cameraIntent() {
        Intent takePictureIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(takePictureIntent, REQUEST_CAMERA);
    }


    /**
     * Handles picked files, camera shots and picker screens. The file branch returns early. The
     * camera branch falls through, but its code 0 matches none of the picker codes below.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            String filePath = "";
            if (requestCode == File_RESULT_CODE) {

                // If the path cannot be resolved, filePath stays "", which fails the extension
                // check in file_validations and shows the invalid-file message.
                try {
                    filePath = Utils.getFilePath(this, data.getData());
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                file_validations(filePath);
                return;
            }
            if (requestCode == REQUEST_CAMERA) {
                String capturedPath = onCaptureImageResult(data);
                file_validations(capturedPath);
            }
        }

        // The picker branches run whatever the result code is. Even when a picker is cancelled,
        // the field is refilled from Constant and its error state is cleared.
        if (requestCode == SELECT_QUALIFICATION) {
            qualification_et.setText(Constant.qualification_name);
            qualification_required.setVisibility(View.GONE);
            Paris.style(qualification_lin).apply(R.style.myEditText);
        } else if (requestCode == SELECT_INSTITUTION) {
            institution_et.setText(Constant.institution_name);
            institution_required.setVisibility(View.GONE);
            Paris.style(institution_lin).apply(R.style.myEditText);
        } else if (requestCode == SELECT_YEAR) {
            year_obatined_et.setText(Constant.year_name);
            year_obatined_required.setVisibility(View.GONE);
            Paris.style(year_obatined_lin).apply(R.style.myEditText);
        } else if (requestCode == SELECT_SUBJECT) {
            subject_et.setText(Constant.subject_name);
            subject_required.setVisibility(View.GONE);
            Paris.style(subject_lin).apply(R.style.myEditText);
        }


    }

    /**
     * Accepts a file by its extension, ignoring case: jpg, png, jpeg, pdf, doc or docx. It adds
     * the file to the attached list, keeps at most five entries and starts uploading it at once.
     * Any other file only shows the invalid-file toast.
     */
    private void file_validations(String filePath) {

        String[] extensions = new String[]{"jpg", "png", "jpeg","pdf","doc","docx"};
        boolean valid_Ext_flag = false;
        for (String str : extensions) {
            if (filePath.toLowerCase().endsWith(str)) {
                valid_Ext_flag = true;
            }
        }

        if (!valid_Ext_flag) {

            Toast.makeText(activity, getResources().getString(R.string.select_valid_file_msg), Toast.LENGTH_SHORT).show();
        } else {

            File file = new File(filePath);

            // Integer division rounds the size down to whole megabytes. For example, 1,572,864
            // bytes become 1,536 KB and then 1 MB, and any file under 1 MB records 0.0.
            long length_long = file.length();
            length_long = length_long / 1024;
            length_long = length_long / 1024;
            lengthInMB = (double) length_long;

            // Unlike the check above, these endsWith tests include the dot and match case. The
            // stored type is what the upload task and addEducationApi compare against.
            String file_type = "";
            if (filePath.endsWith(".xlsx"))
            {
                file_type = "XLSC";
            }
            else if (filePath.endsWith(".png") || filePath.endsWith(".jpeg")|| filePath.endsWith(".jpg"))
            {
                file_type = "image";
            }
            else if (filePath.endsWith(".doc")|| filePath.endsWith(".docx"))
            {
                file_type = "Doc";
            }
            else if (filePath.endsWith(".pdf"))
            {
                file_type = "pdf";
            }

            ImageModel imageModel = new ImageModel();
            imageModel.setId("");
            imageModel.setPath("" + filePath);
            imageModel.setType("" + file_type);
            imageModel.setLengthInMB(lengthInMB);
            imageModelArrayList.add(imageModel);
            // The new file is appended before the cap is applied. A sixth file makes the size 6,
            // so the oldest, at index 0, is dropped and five remain. Reaching exactly five hides
            // the upload button.
            if (imageModelArrayList.size() > 5) {
                imageModelArrayList.remove(0);
            } else if (imageModelArrayList.size() == 5){
                upload_img.setVisibility(View.GONE);
            }
            imageAdapter = new ImagePickAdapter(imageModelArrayList, context,this);
            recylerview.setAdapter(imageAdapter);
            // The task uploads the last element of imageModelArrayList, which is the file added
            // just above, so nothing may be appended between here and the upload.
            new SendDataAsyncTask(context).executeNetworkCall();

        }
    }

    /**
     * Turns the camera thumbnail into a file and returns its path. The bitmap is compressed to
     * JPEG at quality 90 and written to the external storage root under the current time in
     * milliseconds. A failed write is only printed, and the path is still returned and passed on.
     */
    private String onCaptureImageResult(Intent data) {
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        Bitmap bm = null;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");

        picturePath = "" + destination;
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
        Uri tempUri = Uri.fromFile(destination);
        // CALL THIS METHOD TO GET THE ACTUAL PATH
        picturePath = CommonUtility.getPath(activity, tempUri);
        BitmapFactory.Options options = new BitmapFactory.Options();
        bm = BitmapFactory.decodeFile(picturePath, options);

        return picturePath;

    }


    /**
     * Resolves a gallery Uri to a file path and switches to a compressed copy. The original path
     * is kept unless compressImage returns a value that is neither empty nor the text "null".
     */
    private void onSelectFromGalleryResult(Intent data) {
        Bitmap bm = null;
        if (data != null) {
            try {
                Uri uri = data.getData();
                // CALL THIS METHOD TO GET THE ACTUAL PATH
                picturePath = FileUtils.getPath(activity, uri);
                String picturePath_n = CommonUtility.compressImage(picturePath);
                if(picturePath_n != null){
                    if(!picturePath_n.equalsIgnoreCase("") && !picturePath_n.equalsIgnoreCase("null")) {
                        picturePath = picturePath_n;
                    }
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                bm = BitmapFactory.decodeFile(picturePath, options);
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }
    ////////////// Async Task ////////////
    class SendDataAsyncTask extends AsyncTask<Void, Void, Void> {

        ProgressDialog _dialog;
        /**
         * This context is the one passed to the constructor. It shadows the activity's field of
         * the same name inside the task.
         */
        Context context;
        private String reply = "";

        public SendDataAsyncTask(Context context) {
            this.context = context;

        }

        /**
         * Checks the network before starting, so offline the task never runs and no progress
         * dialog appears.
         */
        public void executeNetworkCall() {
            if (Utils.isNetworkAvailable(context)) {
                this.execute();
            } else {
                showToast("Internet connection is not available.");
            }

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            _dialog = new ProgressDialog(context, R.style.MyAlertDialogStyle);
            _dialog.isIndeterminate();
            _dialog.setCancelable(false);
            _dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                String URL_KEY = "https://portal.example/upload-image";
                MultipartUtility multipart = new MultipartUtility(URL_KEY, "UTF-8", context);

                multipart.addFormField("user_id", CommonUtility.getGlobalString(context, "user_id"));
                multipart.addFormField("mobile_auth_token", CommonUtility.getGlobalString(context, "mobile_auth_token"));

                if (imageModelArrayList.get(imageModelArrayList.size() - 1).getType().equalsIgnoreCase("image")) {
                    multipart.addFormField("type", "documents");
                } else {
                    multipart.addFormField("type", "documents");
                }
                // The file goes under the form field "documents" and is read from the local path
                // set in file_validations.
                multipart.addFilePart("documents", imageModelArrayList.get(imageModelArrayList.size() - 1).getPath());

                reply = multipart.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }


        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            _dialog.dismiss();

            // reply starts as an empty string and stays empty if the upload throws, so parsing
            // fails and the catch below tells the user.
            if (reply != null) {

                showLog("reply : " + reply);
                try {
                    JSONObject object = new JSONObject(reply);
                    String message = "" + object.optString("msg");
                    if (object.optString("status").equalsIgnoreCase("1")) {
                        String urll = object.getJSONObject("details").optString("image_url");
                        imageModelArrayList.get(imageModelArrayList.size() - 1).setServer_path(urll);
                        showToast(message);
                        // The same adapter instance is notified here, since file_validations
                        // attached it for the current list.
                        imageAdapter.notifyDataSetChanged();
                    } else if(object.optString("status").equalsIgnoreCase("4")){
                        logoutFromApp(context, message);
                    }
                    else {
                        showToast(message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("File upload failed. Please try again.");
                }
            }
        }


    }

    /**
     * Handles clicks from the certificate strip. "select" goes through the permission check and
     * opens the source chooser. "delete" remembers the position and asks for confirmation, and the
     * answer returns to dialogItemClick with the type "delete_image".
     */
    @Override
    public void itemClick(int pos, String str) {
        if (str.equalsIgnoreCase("select")) {
            checkPermisstion("open");

        }else if(str.equalsIgnoreCase("delete"))
        {
            this.pos = pos;
            CommonUtility.askForConfirmation(context, activity, this, "delete_image", "Are you sure, you want to delete?");

        }
    }

    /**
     * Handles clicks from the saved-entries list. Only "education_add" does anything: it loads the
     * entry at mainpos into the form for editing and switches the button to "Update".
     */
    @Override
    public void itemClick(int mainpos, int pos, String str) {
       
         if(str.equalsIgnoreCase("education_add")){
            recylerview.setVisibility(View.VISIBLE);
            lastMainItemPosition = mainpos;
            lastInnerItemPosition = pos;

            EducationDataModel mm = modelArrayList.get(mainpos);
            s_education_id = mm.getEducation_id();

            add_more_item_btn.setVisibility(View.VISIBLE);
            add_more_item_btn.setBackgroundResource(R.drawable.border_green1);
            add_more_item_btn.setTextColor(getResources().getColor(R.color.green_text));
            add_more_item_btn.setText("Update");
            add_more_item_btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            // The saved ids go into Constant so that fields the user leaves untouched are sent
            // with their stored values when the entry is updated.
            Constant.qualification_id = mm.getQualification_id();
            Constant.institution_id = mm.getInstitution_id();
            Constant.year_id = mm.getYear_obtained();
            Constant.subject_id = mm.getSubject_id();

            qualification_et.setText(mm.getQualification_name());
            institution_et.setText(mm.getInstitution_name());
            // The entry's still_study value decides the checkbox state and whether the year field
            // can be edited, the same way the checkbox click handler does.
            if(mm.getStill_study().equalsIgnoreCase("Yes")){
                year_obatined_et.setText("");
                check_box_value = "Yes";
                year_obatined_et.setEnabled(false);
                year_obatined_et.setClickable(false);

                Paris.style(check_img).apply(R.style.post_check);
            }else {
                check_box_value = "No";
                year_obatined_et.setEnabled(true);
                year_obatined_et.setClickable(true);
                year_obatined_et.setText(mm.getYear_obtained());

                Paris.style(check_img).apply(R.style.post_uncheck);
            }

            subject_et.setText(mm.getSubject_name());

            // The entry's certificates are copied in as new models holding only their server
            // paths, so the entry's own list is not changed while the form is edited.
            imageModelArrayList.clear();
            for (int i = 0; i < modelArrayList.get(lastMainItemPosition).getAllItemsInSection().size(); i++) {
                String serverPath = modelArrayList.get(lastMainItemPosition).getAllItemsInSection().get(i).getServer_path();
                ImageModel imageModel = new ImageModel();
                imageModel.setServer_path(serverPath);
                imageModelArrayList.add(imageModel);
            }
            // The upload button is shown only while fewer than five certificates are attached.
            if (imageModelArrayList.size() >= 5) {
                upload_img.setVisibility(View.GONE);
            }else {
                upload_img.setVisibility(View.VISIBLE);
            }
            imageAdapter = new ImagePickAdapter(imageModelArrayList, context, this);
            recylerview.setAdapter(imageAdapter);
        }

    }

    /**
     * Opens the source chooser only when str is "open" and, on API 23 and above, only once all
     * three permissions are granted. Otherwise it requests them and does nothing more.
     */
    private void checkPermisstion(String str) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!canAccessCamera()) {
                requestPermissions(STORAGE_PERMS, STORAGE_REQUEST);
            } else {
                if (str.equalsIgnoreCase("open")) {
                    selectImage();
                }
            }
        } else {
            if (str.equalsIgnoreCase("open")) {
                selectImage();
            }
        }
    }

    /**
     * Only a "yes" answer to the "delete_image" confirmation sends the removal request. Any other
     * answer or type leaves the list as it is.
     */
    @Override
    public void dialogItemClick(String str, String type) {
        if (str.equalsIgnoreCase("yes")) {
            if (type.equalsIgnoreCase("delete_image")) {
               deleteImageApiCall();
            }
        }
    }


}
