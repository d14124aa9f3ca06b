/*
 * Screen for adding or editing one education entry: the user picks a qualification, institution,
 * year and subject in separate list activities, may mark the course as still in progress, attaches
 * up to five certificate files, and posts the entry. Every server request is built into
 * urlParameter and sent through a new VollyApiActivity with a numeric flag, and getSuccessResponce
 * switches on that same flag (14 option lists, 16 save, 17 certificate removal, 18 saved entries).
 * Choices from the list activities come back through static fields in Constant, which onCreate
 * clears and onActivityResult copies into the text views. A certificate goes from the permission
 * check to the bottom-sheet picker, then onActivityResult, then file_validations, which appends an
 * ImageModel; SendDataAsyncTask uploads that last entry and stores its server path.
 * addEducationApi then joins those server paths into the save request, so the upload must finish
 * before saving for a file to be included.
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
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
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
import com.evrevio.Utils.Permission;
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
 * Acts as the click listener for its own views, as the callback for both itemClick overloads, and
 * as the callback for the confirmation dialog, so every user action and every server reply arrives
 * back at a method of this class.
 */
public class AddEducationActivity extends SuperActivity implements TwoRecyclerInterface, RecyclerInterface, DialogItemClickInterface {
    Activity activity;
    Context context;
    /**
     * Replaced on each request; the int passed as its last constructor argument is the flag that
     * getSuccessResponce switches on.
     */
    VollyApiActivity vollyApiActivity;
    /**
     * Shared by all request builders: each one assigns a fresh map here just before sending, so
     * only the latest request's parameters are held.
     */
    HashMap<String, String> urlParameter;
    private TextView title_tv, add_more_item_btn;
    private ImageView back_img, profile_pic;
    private CardView card;
    private LinearLayout add_education_list,upload_img;
    NestedScrollView nsScrollView;
    RecyclerView recylerview, recyclerviewedu;
    ImagePickAdapter imageAdapter;
    /**
     * s_id and s_value are scratch values reused while parsing option lists. s_education_id stays
     * empty for a new entry and is set only when an existing entry is tapped, which makes
     * addEducationApi send education_id.
     */
    String s_id = "", s_value = "", s_education_id = "";
    private RelativeLayout qualification_lin, institution_lin, year_obatined_lin, subject_lin, rel_save_change, check_rel;
    private TextView qualification_et, institution_et, year_obatined_et, subject_et, save_change_tv;
    private TextView qualification_required, institution_required, year_obatined_required, subject_required;
    /**
     * Request codes for the four selection activities; onActivityResult compares against them
     * without checking the result code.
     */
    int SELECT_QUALIFICATION = 11;
    int SELECT_INSTITUTION = 12;
    int SELECT_YEAR = 13;
    int SELECT_SUBJECT = 14;
    /**
     * The order matters: onRequestPermissionsResult reads grant results 0, 1 and 2 as write
     * storage, read storage and camera in this order.
     */
    private final String[] STORAGE_PERMS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
    };
    private final int INITIAL_REQUEST = 250;
    /**
     * Evaluates to 250 + 3 = 253 and is passed to every permission request made here.
     */
    private final int STORAGE_REQUEST = INITIAL_REQUEST + 3;
    private BottomSheetDialog dialog;
    /**
     * Certificates shown in the horizontal list for the entry being edited; file_validations keeps
     * it at five entries at most, and entries of type "select" are left out of the save request.
     */
    private ArrayList<ImageModel> imageModelArrayList;
    private ArrayList<EducationDataModel> modelArrayList;
    /**
     * Certificates of one saved entry while case 18 parses it; a new list is made for each entry
     * so entries never share a list.
     */
    private ArrayList<ImageModel> imageModelArrayList2;
    TextView gallery_tv, camera_tv, delete_photo_tv, document_photo_tv;
    RelativeLayout gallery_rel, camera_rel, delete_photo_rel, document_photo_rel;
    Bitmap bitmap;
    AddEducationDetailsListAdapter adapter;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Size of the last picked file in whole megabytes, from integer division, so any file under 1
     * MB is stored as 0.
     */
    double lengthInMB = 0;
    /**
     * Request code for the camera capture, matched in onActivityResult; File_RESULT_CODE (5) and
     * File_DOCUMENT_RESULT_CODE (66) are the gallery and document picks.
     */
    private int REQUEST_CAMERA = 0;
    private int SELECT_FILE = 1;
    private int REQUEST_VIDEO = 2;
    private int SELECT_VIDEO = 3;
    private static final int File_RESULT_CODE = 5;
    private static final int File_DOCUMENT_RESULT_CODE = 66;
    /**
     * Local path of the last captured or picked image, overwritten by each capture.
     */
    public String picturePath = "";
    ImageView cross_img;
    String s_image_id = "", s_image_name = "", image_type = "";
    private ImageView check_img;
    /**
     * Mirrors isCheckMe as "Yes" or "No"; sent as still_study, and "Yes" both lifts the year
     * requirement in validateFields and blanks year_obtained in the request.
     */
    String check_box_value = "No";
    int SCAN_CODE = 1;
    String DIRECTORY = Environment.getExternalStorageDirectory().getPath() + "/";
    String pic_name = "";
    String StoredPath = "";
    /**
     * Index into modelArrayList of the entry last tapped for editing; its saved certificates are
     * copied into the form from here.
     */
    int lastMainItemPosition = 0, lastInnerItemPosition = 0;
    boolean isCheckMe = false;
    private TextView Certificate_et;
    /**
     * Set to "Gallery" or "Document" right before a picker starts, and read in onActivityResult to
     * choose how the returned Uri is turned into a file path.
     */
    String PICKUP_TYPE = "";
    String fileLocation = "";
    /**
     * Index of the certificate awaiting deletion; set in itemClick before the confirmation dialog
     * and read again by deleteImageApiCall and by the flag 17 reply.
     */
    int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_education_details);
        this.activity = this;
        this.context = this;
        // Selections are shared through static Constant fields, so they are cleared here to keep a
        // previous visit's choices from appearing or being sent; this must run before init and
        // before any list activity is started.
        Constant.institution_name = "";
        Constant.institution_id = "";
        Constant.subject_name = "";
        Constant.subject_id = "";
        Constant.qualification_name = "";
        Constant.qualification_id = "";
        Constant.year_name = "";
        Constant.year_id = "";
        init();
    }

    //-----------getId from XMl file-------------
    private void init() {
        back_img = findViewById(R.id.back_img);
        nsScrollView = findViewById(R.id.nsScrollView);
        add_more_item_btn = findViewById(R.id.add_more_item_btn);
        title_tv = findViewById(R.id.title_tv);
        title_tv.setText("Add Education");
        card = findViewById(R.id.card);
        add_education_list = findViewById(R.id.add_education_list);
        recylerview = findViewById(R.id.recylerview);
        recyclerviewedu = findViewById(R.id.recyclerviewedu);
        qualification_lin = findViewById(R.id.qualification_lin);
        institution_lin = findViewById(R.id.institution_lin);
        year_obatined_lin = findViewById(R.id.year_obatined_lin);
        subject_lin = findViewById(R.id.subject_lin);
        rel_save_change = findViewById(R.id.rel_save_change);
        upload_img = findViewById(R.id.upload_img);
        check_img = findViewById(R.id.check_img);
        check_rel = findViewById(R.id.check_rel);
        // Tapping the still-studying row toggles isCheckMe in onClick.
        check_rel.setOnClickListener(this);

        // The checkbox starts unchecked, matching isCheckMe false and check_box_value "No".
        Paris.style(check_img).apply(R.style.post_uncheck);

        qualification_required = findViewById(R.id.qualification_required);
        institution_required = findViewById(R.id.institution_required);
        year_obatined_required = findViewById(R.id.year_obatined_required);
        subject_required = findViewById(R.id.subject_required);
        qualification_et = findViewById(R.id.qualification_et);
        institution_et = findViewById(R.id.institution_et);
        year_obatined_et = findViewById(R.id.year_obatined_et);
        subject_et = findViewById(R.id.subject_et);
        Certificate_et = findViewById(R.id.Certificate_et);
        Certificate_et.setOnClickListener(this);
        save_change_tv = findViewById(R.id.save_change_tv);
        imageModelArrayList = new ArrayList<>();
        imageModelArrayList2 = new ArrayList<>();
        modelArrayList = new ArrayList<>();
        // The certificate list scrolls horizontally and the saved-entry list vertically; each
        // adapter gets this activity so taps come back to the itemClick methods.
        recylerview.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recylerview.setLayoutManager(layoutManager);
        recyclerviewedu.setHasFixedSize(true);
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerviewedu.setLayoutManager(mLayoutManager);
        imageModelArrayList.clear();
        // Fresh static lists for the four option sets; the flag 14 reply fills them each time
        // onResume requests them.
        Constant.modelQualificationsArrayList = new ArrayList<>();
        Constant.modelInstitutionArrayList = new ArrayList<>();
        Constant.modelYearOntainedArrayList = new ArrayList<>();
        Constant.modelSubjectArrayList = new ArrayList<>();
        imageAdapter = new ImagePickAdapter(imageModelArrayList, context, this);
        recylerview.setAdapter(imageAdapter);
        adapter = new AddEducationDetailsListAdapter(modelArrayList, context, this);
        recyclerviewedu.setAdapter(adapter);
        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                int RecylerViewSize = modelArrayList.size();
                int count = Constant.lazyLoadingLimit;
                if (RecylerViewSize >= count) {
                } else {
                }
            }
        };
        // The listener is attached, but its onLoadMore makes no request in either branch.
        recyclerviewedu.addOnScrollListener(scrollListener);
        add_more_item_btn.setText("Add Education");
        add_more_item_btn.setBackgroundResource(R.drawable.border_green1);
        add_more_item_btn.setTextColor(getResources().getColor(R.color.green_text));
        // Restyles the shared add-more button as a green "Add Education" button with a plus icon
        // on the left.
        add_more_item_btn.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_plus_gray, 0, 0, 0);

        qualification_et.setOnClickListener(this);
        institution_et.setOnClickListener(this);
        year_obatined_et.setOnClickListener(this);
        subject_et.setOnClickListener(this);
        add_more_item_btn.setOnClickListener(this);
        back_img.setOnClickListener(this);
        save_change_tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // This will get runtime permissions for Android 6 and above
        switch (view.getId()) {
            // Opens the certificate picker. On Android 6 and above, a missing permission only
            // starts the request; onRequestPermissionsResult does not open the picker, so the user
            // taps again once permissions are granted.
            case R.id.Certificate_et:
                Utils.hideKeyboard(activity);
                recylerview.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                {
                    if (!canAccessCamera()) {
                        requestPermissions(STORAGE_PERMS, STORAGE_REQUEST);
                    } else {
                        PickGalleryCamera();
                    }
                } else {
                    PickGalleryCamera();
                }
                break;
            // Clears the stored "qualification_id" global string before launching the list; the
            // chosen name and id come back in Constant and are applied in onActivityResult. The
            // institution, year and subject cases follow the same pattern.
            case R.id.qualification_et:
                Utils.hideKeyboard(activity);
                CommonUtility.setGlobalString(activity, "qualification_id", "");
                startActivityForResult(new Intent(activity, GetQualificationListActivity.class), SELECT_QUALIFICATION);
                overridePendingTransition(0, 0);
                break;
            case R.id.institution_et:
                Utils.hideKeyboard(activity);
                CommonUtility.setGlobalString(activity, "institution_id", "");
                startActivityForResult(new Intent(activity, GetInstitutionListActivity.class), SELECT_INSTITUTION);
                overridePendingTransition(0, 0);
                break;
            case R.id.year_obatined_et:
                Utils.hideKeyboard(activity);
                CommonUtility.setGlobalString(activity, "year_id", "");
                startActivityForResult(new Intent(activity, GetYearObtainedListActivity.class), SELECT_YEAR);
                overridePendingTransition(0, 0);
                break;
            // Checking the box disables the year field, clears its text and resets its border so a
            // previous error highlight disappears. Unchecking re-enables the field but leaves it
            // empty.
            case R.id.check_rel:
                Utils.hideKeyboard(activity);
                if (isCheckMe) {
                    isCheckMe = false;
                    Paris.style(check_img).apply(R.style.post_uncheck);
                    year_obatined_et.setClickable(true);
                    year_obatined_et.setEnabled(true);
                    check_box_value = "No";
                } else {
                    isCheckMe = true;
                    Paris.style(check_img).apply(R.style.post_check);
                    year_obatined_et.setClickable(false);
                    year_obatined_et.setEnabled(false);
                    Paris.style(year_obatined_lin).apply(R.style.myEditText);
                    year_obatined_et.setText("");
                    check_box_value = "Yes";
                }
                break;
            case R.id.subject_et:
                Utils.hideKeyboard(activity);
                CommonUtility.setGlobalString(activity, "subject_id", "");
                startActivityForResult(new Intent(activity, GetMainSubjectListActivity.class), SELECT_SUBJECT);
                overridePendingTransition(0, 0);
                break;
            // Both buttons run the same validate-then-save path; on success the flag 16 reply
            // closes the screen.
            case R.id.add_more_item_btn:
                Utils.hideKeyboard(activity);
                if (validateFields()) {
                    addEducationApi();
                }
                break;
            case R.id.save_change_tv:
                Utils.hideKeyboard(activity);
                if (validateFields()) {
                    addEducationApi();
                }
                break;
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                // Only closes the screen; nothing entered here is kept.
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        // Runs on every return to the screen, including after each selection activity, so the four
        // option lists in Constant are fetched again and refilled each time.
        super.onResume();
        educationListApi();
    }


    // Checks that all required education fields are filled
    private boolean validateFields() {
        String qualification_text = qualification_et.getText().toString().trim();
        String institution_text = institution_et.getText().toString().trim();
        String year_text = year_obatined_et.getText().toString().trim();
        String subject_text = subject_et.getText().toString().trim();

        if (qualification_text.length() == 0 || qualification_text == null || qualification_text.equalsIgnoreCase("")) {
            Paris.style(qualification_lin).apply(R.style.errorBorder);
            qualification_required.setVisibility(View.VISIBLE);
            qualification_required.requestFocus();
            return false;
        } else if (institution_text.length() == 0 || institution_text == null || institution_text.equalsIgnoreCase("")) {
            Paris.style(institution_lin).apply(R.style.errorBorder);
            institution_required.setVisibility(View.VISIBLE);
            institution_required.requestFocus();
            return false;
        } else if (year_text.equalsIgnoreCase("") && check_box_value.equalsIgnoreCase("No")) {
            Paris.style(year_obatined_lin).apply(R.style.errorBorder);
            year_obatined_required.setVisibility(View.VISIBLE);
            year_obatined_required.requestFocus();
            return false;
        } else if (subject_text.length() == 0 || subject_text == null || subject_text.equalsIgnoreCase("")) {
            Paris.style(subject_lin).apply(R.style.errorBorder);
            subject_required.setVisibility(View.VISIBLE);
            subject_required.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Requests the qualification, institution, year and subject option lists; the reply is parsed
     * under flag 14.
     */
    private void educationListApi() {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "education", 14);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    /**
     * Requests the user's saved education entries; the reply is parsed under flag 18, which
     * rebuilds modelArrayList and the button states.
     */
    private void addEducationList() {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "education-list", 18);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    /**
     * Posts the entry under flag 16 with the ids held in Constant. The certificate parameter joins
     * the server paths of all non-"select" entries with commas; for example, two uploaded files
     * with server paths a and b give "a,b", and no certificates give an empty string.
     */
    private void addEducationApi() {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("qualification", Constant.qualification_id);
            urlParameter.put("institution", Constant.institution_id);
            urlParameter.put("subject", Constant.subject_id);
            // While still studying, year_obtained is sent empty even if Constant.year_id still
            // holds an earlier choice.
            if (check_box_value.equalsIgnoreCase("Yes")) {
                urlParameter.put("year_obtained", "");
                urlParameter.put("still_study", check_box_value);
            } else {
                urlParameter.put("year_obtained", Constant.year_id);
                urlParameter.put("still_study", check_box_value);
            }
            // Sending education_id makes the request refer to the tapped existing entry; without
            // it the save is for a new entry.
            if (!s_education_id.equalsIgnoreCase("")) {
                urlParameter.put("education_id", s_education_id);
            }
            String certificates_id = "";
            for (int m = 0; m < imageModelArrayList.size(); m++) {
                if (!imageModelArrayList.get(m).getType().equalsIgnoreCase("select")) {
                    if (certificates_id.equalsIgnoreCase("")) {
                        certificates_id = imageModelArrayList.get(m).getServer_path();
                    } else {
                        certificates_id = certificates_id + "," + imageModelArrayList.get(m).getServer_path();
                    }
                }
            }
            urlParameter.put("certificate", certificates_id);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "add-education", 16);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }

    }

    /**
     * Asks the server to remove the certificate at index pos, using its server path, and the reply
     * under flag 17 removes it locally. pos must already have been set by itemClick.
     */
    private void deleteImageApiCall() {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("image", imageModelArrayList.get(pos).getServer_path() + "");
            urlParameter.put("type", "documents");
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "remove-image", 17);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    @Override
    public void getErrorResponce(String error, int flag) {

    }

    /**
     * Every flag follows the same status rule: "1" is success, "4" calls logoutFromApp with the
     * server message, and anything else shows the message. Any exception, such as a missing array
     * passed to getJSONArray, is caught and printed, and the rest of that case is skipped.
     */
    @Override
    public void getSuccessResponce(JSONObject object, int flag) {
        try {
            String msg = object.optString("msg");
            switch (flag) {
                // Clears all four static lists before refilling them so repeated onResume calls do
                // not duplicate options; each array element becomes an EducationDataModel holding
                // only its id and value.
                case 14:
                    if (object.optString("status").equalsIgnoreCase("1")) {
                        JSONArray qualificationsArray = object.getJSONArray("qualifications");
                        JSONArray institutionArray = object.getJSONArray("institution");
                        JSONArray yearArray = object.getJSONArray("year_obtained");
                        JSONArray subjectArray = object.getJSONArray("main_subjects");
                        Constant.modelQualificationsArrayList.clear();
                        Constant.modelInstitutionArrayList.clear();
                        Constant.modelYearOntainedArrayList.clear();
                        Constant.modelSubjectArrayList.clear();
                        for (int x = 0; x < qualificationsArray.length(); x++) {
                            JSONObject jsonObject = qualificationsArray.getJSONObject(x);
                            s_id = "" + jsonObject.optString("id");
                            s_value = "" + jsonObject.optString("value");
                            EducationDataModel model = new EducationDataModel();
                            model.setId(s_id);
                            model.setValue(s_value);
                            Constant.modelQualificationsArrayList.add(model);
                        }
                        for (int x = 0; x < institutionArray.length(); x++) {
                            JSONObject jsonObject = institutionArray.getJSONObject(x);
                            s_id = "" + jsonObject.optString("id");
                            s_value = "" + jsonObject.optString("value");
                            EducationDataModel model = new EducationDataModel();
                            model.setId(s_id);
                            model.setValue(s_value);
                            Constant.modelInstitutionArrayList.add(model);
                        }
                        for (int x = 0; x < yearArray.length(); x++) {
                            JSONObject jsonObject = yearArray.getJSONObject(x);
                            s_id = "" + jsonObject.optString("id");
                            s_value = "" + jsonObject.optString("value");
                            EducationDataModel model = new EducationDataModel();
                            model.setId(s_id);
                            model.setValue(s_value);
                            Constant.modelYearOntainedArrayList.add(model);
                        }
                        for (int x = 0; x < subjectArray.length(); x++) {
                            JSONObject jsonObject = subjectArray.getJSONObject(x);
                            s_id = "" + jsonObject.optString("id");
                            s_value = "" + jsonObject.optString("value");
                            EducationDataModel model = new EducationDataModel();
                            model.setId(s_id);
                            model.setValue(s_value);
                            Constant.modelSubjectArrayList.add(model);
                        }
                    } else if (object.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;

                // A successful save shows the message and finishes the activity, so the screen
                // closes after saving.
                case 16:
                    if (object.optString("status").equalsIgnoreCase("1")) {
                        JSONObject detailsArray = object.optJSONObject("details");
                        Toast.makeText(activity, msg + "", Toast.LENGTH_SHORT).show();
                        finish();
                    } else if (object.optString("status").equalsIgnoreCase("0")) {
                        showToast(msg);
                    } else if (object.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;

                // The local entry is removed only after the server confirms; the upload button is
                // shown again when fewer than five certificates remain, e.g. 5 minus 1 gives 4.
                case 17:
                    if (object.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        imageModelArrayList.remove(pos);
                        if (imageModelArrayList.size() >= 5) {
                            upload_img.setVisibility(View.GONE);
                        } else {
                            upload_img.setVisibility(View.VISIBLE);
                        }
                        // A new adapter is set rather than notifying the old one, which rebinds
                        // every row against the trimmed list.
                        imageAdapter = new ImagePickAdapter(imageModelArrayList, context, this);
                        recylerview.setAdapter(imageAdapter);
                    } else if (object.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;

                // Rebuilds modelArrayList from the saved entries. Each entry's strings pass
                // through CommonUtility.checkString, and its user_certificates become a fresh
                // imageModelArrayList2 attached with setAllItemsInSection.
                case 18:
                    if (object.optString("status").equalsIgnoreCase("1")) {
                        JSONArray detailsArray = object.getJSONArray("details");
                        modelArrayList.clear();
                        for (int x = 0; x < detailsArray.length(); x++) {
                            EducationDataModel model = new EducationDataModel();
                            JSONObject jsonObject = detailsArray.getJSONObject(x);
                            String education_id = CommonUtility.checkString(jsonObject.optString("education_id"));
                            String qualification_id = CommonUtility.checkString(jsonObject.optString("qualification_id"));
                            String institution_id = CommonUtility.checkString(jsonObject.optString("institution_id"));
                            String year_obtained = CommonUtility.checkString(jsonObject.optString("year_obtained"));
                            String subject_idd = CommonUtility.checkString(jsonObject.optString("subject_id"));
                            String education_title = CommonUtility.checkString(jsonObject.optString("education_title"));
                            String certificates = CommonUtility.checkString(jsonObject.optString("certificates"));
                            String qualification_name = CommonUtility.checkString(jsonObject.optString("qualification_name"));
                            String institution_name = CommonUtility.checkString(jsonObject.optString("institution_name"));
                            String subject_name = CommonUtility.checkString(jsonObject.optString("subject_name"));
                            imageModelArrayList2 = new ArrayList<>();
                            JSONArray jsonArray2 = jsonObject.optJSONArray("user_certificates");
                            for (int y = 0; y < jsonArray2.length(); y++) {
                                JSONObject jsonObject1 = jsonArray2.getJSONObject(y);
                                s_image_id = CommonUtility.checkString(jsonObject1.optString("value"));
                                s_image_name = CommonUtility.checkString(jsonObject1.optString("value"));
                                if (!s_image_name.equalsIgnoreCase("")) {
                                    // The extension is the text after the last dot, e.g.
                                    // "cert.PDF" gives "PDF", which equalsIgnoreCase maps to
                                    // "pdf"; a name with no dot gives lastIndexOf -1, so the whole
                                    // name is compared.
                                    String ext = s_image_name.substring(s_image_name.lastIndexOf(".") + 1);
                                    if (ext.equalsIgnoreCase("png") || ext.equalsIgnoreCase("jpeg") || ext.equalsIgnoreCase("jpg")) {
                                        image_type = "image";
                                    } else if (ext.equalsIgnoreCase("doc") || ext.equalsIgnoreCase("docx")) {
                                        image_type = "Doc";
                                    } else if (ext.equalsIgnoreCase("pdf")) {
                                        image_type = "pdf";
                                    } else if (ext.equalsIgnoreCase("xlsx")) {
                                        image_type = "XLSC";
                                    }
                                }
                                // The certificate value is used both as the id and as the server
                                // path, because the same "value" field is read into both.
                                ImageModel mod = new ImageModel();
                                mod.setId(s_image_id);
                                mod.setServer_path(s_image_name + "");
                                mod.setType(image_type + "");
                                mod.setLengthInMB(lengthInMB);
                                imageModelArrayList2.add(mod);
                                if(imageModelArrayList.size()>5){
                                    imageModelArrayList.remove(0);
                                }else {
                                    imageModelArrayList.size();
                                }
                            }
                            model.setEducation_id(education_id);
                            model.setQualification_id(qualification_id);
                            model.setInstitution_id(institution_id);
                            model.setYear_obtained(year_obtained);
                            model.setSubject_id(subject_idd);
                            model.setEducation_title(education_title);
                            model.setCertificates(certificates);
                            model.setQualification_name(qualification_name);
                            model.setInstitution_name(institution_name);
                            model.setSubject_name(subject_name);
                              model.setAllItemsInSection(imageModelArrayList2);
                            modelArrayList.add(model);
                        }
                        // Button states by entry count: five or more hides the add button, zero
                        // disables Save and dims it to half alpha, and anything in between shows
                        // the add button with Save enabled.
                        if (modelArrayList.size() >= 5) {
                            add_more_item_btn.setVisibility(View.GONE);
                            add_education_list.setVisibility(View.GONE);
                            save_change_tv.setClickable(true);
                            save_change_tv.setEnabled(true);
                            save_change_tv.setAlpha(1.0f);
                        } else if (modelArrayList.size() == 0) {
                            add_education_list.setVisibility(View.GONE);
                            save_change_tv.setClickable(false);
                            save_change_tv.setEnabled(false);
                            save_change_tv.setAlpha(0.5f);
                        } else {
                            add_more_item_btn.setVisibility(View.VISIBLE);
                            add_education_list.setVisibility(View.GONE);
                            save_change_tv.setClickable(true);
                            save_change_tv.setEnabled(true);
                            save_change_tv.setAlpha(1.0f);
                        }

                        // A new adapter is set so the rebuilt list is shown, and its taps come
                        // back to the three-argument itemClick.
                        adapter = new AddEducationDetailsListAdapter(modelArrayList, context, this);
                        recyclerviewedu.setAdapter(adapter);
                    } else if (object.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;

            }
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    // ------------Asking permissions for marshmallow------------------

    private boolean canAccessCamera() {
        return (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                && hasPermission(Manifest.permission.CAMERA));
    }

    private boolean hasPermission(String perm) {
        return (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context, perm));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The request code is not checked, so any permission result reaching this activity goes
        // through the same handling.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // All three indexes are read, which assumes the request held all three entries of
        // STORAGE_PERMS in that order. A result array that is cancelled or empty is ignored.
        if (grantResults.length < STORAGE_PERMS.length) {
            return;
        }
        if (grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED || grantResults[2] != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The settings prompt appears only when no rationale should be shown for any of
                // the three permissions, which the platform reports after the user has chosen not
                // to be asked again.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) && !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) && !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content),
                            "Enable all permissions in settings to allow application access.", Snackbar.LENGTH_INDEFINITE);
                    snackbar.setAction("SETTINGS", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Opens this app's details page in system settings, built from
                                    // a "package" Uri; request code 1000 has no branch in
                                    // onActivityResult, so nothing happens on return.
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                                    intent.setData(uri);
                                    startActivityForResult(intent, 1000);
                                }
                            }
                    );

                    //To show many lines
                    View snackbarView = snackbar.getView();
                    // The default snackbar text may be cut short, so up to three lines are allowed
                    // to fit the settings message.
                    TextView textView = snackbarView.findViewById(R.id.snackbar_text);
                    textView.setMaxLines(3);  // show multiple line

                    snackbar.show();

                }
            }

        }
    }

    /**
     * Builds the attachment bottom sheet. The show listener sets the peek height to the sheet's
     * full height so it opens fully expanded instead of partly collapsed.
     */
    private void PickGalleryCamera() {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_gallery_camera);

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;

                FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout parent = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setPeekHeight(bottomSheet.getHeight());
                parent.getParent().requestLayout();
            }
        });

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
                FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout parent = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setPeekHeight(bottomSheet.getHeight());
                parent.getParent().requestLayout();
            }
        });

        camera_tv = dialog.findViewById(R.id.camera_tv);
        camera_rel = dialog.findViewById(R.id.camera_rel);
        gallery_tv = dialog.findViewById(R.id.gallery_tv);
        gallery_rel = dialog.findViewById(R.id.gallery_rel);
        delete_photo_tv = dialog.findViewById(R.id.delete_photo_tv);
        delete_photo_rel = dialog.findViewById(R.id.delete_photo_rel);
        document_photo_rel = dialog.findViewById(R.id.document_photo_rel);
        document_photo_tv = dialog.findViewById(R.id.document_photo_tv);

        // For certificates the delete option is hidden and the document option shown, giving
        // camera, gallery and document choices.
        delete_photo_tv.setVisibility(View.GONE);
        delete_photo_rel.setVisibility(View.GONE);
        document_photo_rel.setVisibility(View.VISIBLE);
        document_photo_tv.setVisibility(View.VISIBLE);
        cross_img = dialog.findViewById(R.id.cross_img);
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        camera_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each option proceeds only when Permission.checkPermission returns true; the
                // option's own method dismisses this sheet.
                if (Permission.checkPermission(activity)) {
                    cameraIntent();
                }
            }
        });

        gallery_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Permission.checkPermission(activity)) {
                    showFileChooser();
                }
            }
        });
        document_photo_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Permission.checkPermission(activity)) {
                    showDocumentChooser();
                }
            }
        });

        dialog.setCancelable(true);
        // The width is forced to MATCH_PARENT after show, and the focus flags are cleared so the
        // sheet's window can take focus and input.
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        params.copyFrom(window.getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * Alternative camera-or-library picker built as a plain list; the tapped item is matched by
     * its label, so the labels and the comparisons must stay identical.
     */
    private void selectImage() {

        final CharSequence[] items = {"Take Photo From Camera", "Choose from library",
                "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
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


    /**
     * Dismisses the bottom sheet first, so dialog must already exist from PickGalleryCamera.
     * PICKUP_TYPE "Gallery" makes onActivityResult resolve the returned Uri with
     * Utils.getFilePath.
     */
    private void showFileChooser() {
        dialog.dismiss();
        PICKUP_TYPE = "Gallery";
        String[] mimeTypes =
                {"image/*"};

        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        startActivityForResult(Intent.createChooser(intent, "Open in..."), File_RESULT_CODE);

    }

    private void showDocumentChooser() {
        dialog.dismiss();
        PICKUP_TYPE = "Document";
        String[] mimeTypes =
                {"application/pdf", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "text/csv"};

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        startActivityForResult(Intent.createChooser(intent, "Open in..."), File_DOCUMENT_RESULT_CODE);
    }

    /**
     * No output Uri is given, so the camera returns only a small bitmap in the "data" extra, which
     * onCaptureImageResult saves to a file.
     */
    private void cameraIntent() {
        dialog.dismiss();
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery, document and camera results are handled only on RESULT_OK, while the selection
        // codes below are handled for any result, so backing out of a list still copies whatever
        // Constant holds into the field.
        if (resultCode == Activity.RESULT_OK) {
            String path = "";
            if (requestCode == File_RESULT_CODE || requestCode == File_DOCUMENT_RESULT_CODE) {

                // Gallery picks resolve to an existing file path; documents are copied internally
                // first. If getFilePath throws, path stays empty, and file_validations then
                // rejects it with the invalid-file toast.
                if (!PICKUP_TYPE.equalsIgnoreCase("Document")) {
                    try {
                        path = Utils.getFilePath(this, data.getData());
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                } else {
                    path = Utils.copyFileToInternal(this, data.getData());
                }

                file_validations(path);

            } else if (requestCode == REQUEST_CAMERA) {
                path = onCaptureImageResult(data);
                file_validations(path);
            }
        }
        // Copies the chosen name from Constant into the field, hides its "required" label and
        // restores the normal border set by validateFields.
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
     * Accepts the path if its lowercased form ends with one of the listed extensions, then appends
     * a new ImageModel for the file and starts its upload. An invalid path only shows a toast and
     * adds nothing.
     */
    private void file_validations(String path) {
        String[] SUPPORTED_FILE_EXTENSIONS = new String[]{
                "jpg",
                "png",
                "jpeg",
                "pdf",
                "doc",
                "docx",
        };
        boolean is_valid = false;
        for (int i = 0; i < SUPPORTED_FILE_EXTENSIONS.length; i++) {
            String extension = SUPPORTED_FILE_EXTENSIONS[i];
            if (path.toLowerCase().endsWith(extension)) {
                is_valid = true;
            }
        }

        if (!is_valid)
        {
            Toast.makeText(activity, getResources().getString(R.string.select_valid_file_msg), Toast.LENGTH_SHORT).show();
        } else
        {
            File file = new File(path);

            // Each step is integer division, e.g. 2,621,440 bytes gives 2560 KB and then 2 MB,
            // while a 900 KB file gives 0.
            long fileSizeInBytes = file.length();
// Convert the bytes to Kilobytes (1 KB = 1024 Bytes)
            long fileSizeInKB = fileSizeInBytes / 1024;
// Convert the KB to MegaBytes (1 MB = 1024 KBytes)
            long fileSizeInMB = fileSizeInKB / 1024;
            lengthInMB = fileSizeInMB;
            String type = "";
            // The type chosen here decides how the adapter shows the entry; only local paths are
            // set, since the server path arrives after the upload.
            if (path.endsWith(".xlsx")) {
                type = "XLSC";
            } else if (path.endsWith(".png") || path.endsWith(".jpeg") || path.endsWith(".jpg")) {
                type = "image";
            } else if (path.endsWith(".doc") || path.endsWith(".docx")) {
                type = "Doc";
            } else if (path.endsWith(".pdf")) {
                type = "pdf";
            }
            ImageModel mod = new ImageModel();
            mod.setId("");
            mod.setPath(path + "");
            mod.setType(type + "");
            mod.setLengthInMB(lengthInMB);
            imageModelArrayList.add(mod);
            // Keeps at most five certificates: a sixth entry drops the oldest at index 0, and
            // reaching exactly five, e.g. four plus one new, hides the upload button.
            if (imageModelArrayList.size() > 5) {
                imageModelArrayList.remove(0);
            }else if (imageModelArrayList.size() == 5) {
                upload_img.setVisibility(View.GONE);
            }
            imageAdapter = new ImagePickAdapter(imageModelArrayList, context, this);
            recylerview.setAdapter(imageAdapter);
            // The upload reads the last list element, so the new entry must be appended before
            // this call.
            new SendDataAsyncTask(context).executeNetworkCall();
        }
    }

    /**
     * Compresses the camera thumbnail as JPEG at quality 90, writes it to a new file from
     * CommonUtility.getFilename, and returns the path resolved by CommonUtility.getPath. Write
     * errors are only printed, and the path is still returned.
     */
    private String onCaptureImageResult(Intent data) {
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        File destination = new File(CommonUtility.getFilename());
        picturePath = destination + "";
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
        Uri selectedImageUri = Uri.fromFile(destination);
        picturePath = CommonUtility.getPath(activity, selectedImageUri);

        BitmapFactory.Options options = new BitmapFactory.Options();
        BitmapFactory.decodeFile(picturePath, options);
        return picturePath;
    }

    /**
     * Resolves the picked Uri, compresses the image, and keeps the compressed path only when it is
     * neither empty nor the text "null", otherwise keeping the uncompressed path in picturePath.
     */
    @SuppressWarnings({"deprecation", "static-access"})
    private void onSelectFromGalleryResult(Intent data) {
        String tempPath = "";
        if (data != null) {
            try {
                Uri filePath = data.getData();
                picturePath = FileUtils.getPath(activity, filePath);
                tempPath = picturePath;
                tempPath = CommonUtility.compressImage(tempPath);
                if (tempPath != null && !tempPath.equalsIgnoreCase("") && !tempPath.equalsIgnoreCase("null"))
                    picturePath = tempPath;
                BitmapFactory.Options options = new BitmapFactory.Options();
                BitmapFactory.decodeFile(picturePath, options);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Tags from the certificate list: "select" checks permissions and opens the picker; "delete"
     * stores the index in pos and asks for confirmation, whose "yes" reaches dialogItemClick and
     * then deleteImageApiCall.
     */
    @Override
    public void itemClick(int position, String tag) {
        if (tag.equalsIgnoreCase("select")) {
            checkPermisstion("open");
        } else if (tag.equalsIgnoreCase("delete")) {
            pos = position;
            CommonUtility.askForConfirmation(context, activity, this, "delete_image", "Are you sure, you want to delete?");
        }
    }

    /**
     * Loads the tapped saved entry into the form: position indexes modelArrayList, the ids go into
     * Constant so a save sends them, and s_education_id marks the save as an edit. The add button
     * is hidden while editing.
     */
    @Override
    public void itemClick(int position, int mainPosition, String tag) {
        if (tag.equalsIgnoreCase("education_add")) {
            recylerview.setVisibility(View.VISIBLE);
            lastMainItemPosition = position;
            lastInnerItemPosition = mainPosition;
            EducationDataModel model = modelArrayList.get(position);
            s_education_id = model.getEducation_id();
            add_more_item_btn.setVisibility(View.GONE);
            Constant.qualification_id = model.getQualification_id();
            Constant.institution_id = model.getInstitution_id();
            Constant.year_id = model.getYear_obtained();
            Constant.subject_id = model.getSubject_id();
            qualification_et.setText(model.getQualification_name());
            institution_et.setText(model.getInstitution_name());
            year_obatined_et.setText(model.getYear_obtained());
            subject_et.setText(model.getSubject_name());
            // The certificate list is replaced by the entry's saved certificates; each copy
            // carries only the server path, with no local path or type.
            imageModelArrayList.clear();
            for (int m = 0; m < modelArrayList.get(lastMainItemPosition).getAllItemsInSection().size(); m++) {
                String serverPath = modelArrayList.get(lastMainItemPosition).getAllItemsInSection().get(m).getServer_path();
                ImageModel mod = new ImageModel();
                mod.setServer_path(serverPath);
                imageModelArrayList.add(mod);
            }
            if (imageModelArrayList.size() >= 5) {
                upload_img.setVisibility(View.GONE);
            } else {
                upload_img.setVisibility(View.VISIBLE);
            }
            imageAdapter = new ImagePickAdapter(imageModelArrayList, context, this);
            recylerview.setAdapter(imageAdapter);
        }
    }

    /**
     * Requests permissions when any is missing, and otherwise opens the picker only for the "open"
     * tag.
     */
    private void checkPermisstion(String tag) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!canAccessCamera()) {
                requestPermissions(STORAGE_PERMS, STORAGE_REQUEST);
            } else {
                if (tag.equalsIgnoreCase("open")) {
                    PickGalleryCamera();
                }
            }
        } else {
            if (tag.equalsIgnoreCase("open")) {
                PickGalleryCamera();
            }
        }
    }

    @Override
    public void dialogItemClick(String answer, String tag) {
        // Only a "yes" answer acts, and only the "delete_image" tag is handled.
        if (answer.equalsIgnoreCase("yes")) {
            if (tag.equalsIgnoreCase("delete_image")) {
                deleteImageApiCall();
            }
        }
    }

    /**
     * Uploads the newest certificate as a multipart request in the background while a
     * non-cancelable progress dialog blocks the screen. The result is recorded on that same last
     * list entry, so the list must not change while the upload runs.
     */
    class SendDataAsyncTask extends AsyncTask<Void, Void, Void> {
        ProgressDialog _dialog;
        /**
         * This will handle the output of server
         */
        private String reply = "";

        /**
         * Instantiates a new send data async task.
         *
         * @param context the context
         */
        public SendDataAsyncTask(Context context) {
        }

        /**
         * Execute network call.
         */
        public void executeNetworkCall() {
            // Without a network only a toast is shown, and the entry already appended by
            // file_validations stays in the list without a server path.
            if (com.evrevio.Utils.Utils.isNetworkAvailable(context)) {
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
        protected Void doInBackground(Void... arg0) {

            try {
                MultipartUtility multipart = new MultipartUtility("https://api.example/upload-image", "UTF-8", context);
                // Sends the stored user id and token with type "documents", and attaches the last
                // entry's local file as the "documents" part; both branches of the type check send
                // the same value.
                multipart.addFormField("user_id", CommonUtility.getGlobalString(context, "user_id"));
                multipart.addFormField("mobile_auth_token", CommonUtility.getGlobalString(context, "mobile_auth_token"));
                String type = imageModelArrayList.get(imageModelArrayList.size() - 1).getType();
                if (type.equalsIgnoreCase("image")) {
                    multipart.addFormField("type", "documents");

                } else {
                    multipart.addFormField("type", "documents");
                }

                multipart.addFilePart("documents", imageModelArrayList.get(imageModelArrayList.size() - 1).getPath());
                reply = multipart.finish();

            } catch (Exception e) {
                e.printStackTrace();
                // Null tells onPostExecute that the upload failed, so it removes the entry instead
                // of parsing a reply.
                reply = null;
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The progress dialog is dismissed before anything else so it closes on every outcome.
            _dialog.dismiss();
            if (reply != null) {
                showLog("reply : " + reply);
                try {
                    // A reply that is not valid JSON is caught and printed, leaving the entry in
                    // place without a server path.
                    JSONObject object = new JSONObject(reply);
                    String msg = object.optString("msg") + "";
                    if (object.optString("status").equalsIgnoreCase("1")) {
                        JSONObject detailsObject = object.getJSONObject("details");
                        // The server URL is written onto the last entry, which is the one whose
                        // file was uploaded; addEducationApi later joins these server paths into
                        // the "certificate" parameter, so an upload that cannot complete removes
                        // that entry below.
                        imageModelArrayList.get(imageModelArrayList.size() - 1).setServer_path(detailsObject.optString("image_url"));
                        showToast(msg);
                        imageAdapter.notifyDataSetChanged();
                    } else if (object.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Removes the entry whose upload failed and shows the upload button again, since
                // the list is now below five, e.g. five entries drop to four.
                imageModelArrayList.remove(imageModelArrayList.size() - 1);
                upload_img.setVisibility(View.VISIBLE);
                imageAdapter.notifyDataSetChanged();
                showToast("Upload failed, please try again.");
            }
        }
    }

}
