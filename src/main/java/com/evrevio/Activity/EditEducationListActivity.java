/*
 * Lets the user list their education entries and add or edit one. Qualification, institution, year
 * and subject are chosen on four picker screens; on return, onActivityResult copies the chosen
 * name from static fields of Constant into the form, and addEducationApi sends the matching
 * Constant ids. Up to five certificate files can be attached. Each one is uploaded by
 * SendDataAsyncTask as soon as it is picked, and the URL the server returns is stored on that list
 * entry; addEducationApi later joins those URLs into one field. Every server reply arrives in
 * getSuccessResponce, where the type number given with the request selects the handler: 14 loads
 * picker data, 16 confirms a save, 17 confirms a certificate removal, 18 rebuilds the entry list.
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
import android.provider.MediaStore;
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
 * Implements three callback interfaces. RecyclerInterface receives taps from the certificate
 * strip. TwoRecyclerInterface receives taps from the entry list. DialogItemClickInterface receives
 * the answer from the delete confirmation. onClick handles every view that init registers with
 * setOnClickListener(this).
 */
public class EditEducationListActivity extends SuperActivity implements TwoRecyclerInterface,RecyclerInterface,DialogItemClickInterface
{

    /**
     * Adapter for the horizontal certificate strip. Most code paths replace it with a new adapter
     * on the current list. After a successful upload the existing adapter is only notified,
     * because the list object has not changed.
     */
    ImagePickAdapter imageAdapter;
    Activity activity;
    private ImageView edit_img;
    private CardView card;
    private LinearLayout add_education_list;
    private RelativeLayout add_education_rel;

    VollyApiActivity vollyApiActivity;
    HashMap<String, String> urlParameter;

    RecyclerView recylerview;
    RecyclerView recyclerviewedu;

    private RelativeLayout qualification_lin,institution_lin,year_obatined_lin,subject_lin;
    private TextView subject_et,year_obatined_et,institution_et,qualification_et;
    private TextView subject_required,year_obatined_required,institution_required,qualification_required;
    private TextView Certificate_et;
    private RelativeLayout rel_save_change;

    /**
     * Scratch list for one entry's certificates while the type 18 reply is parsed. It is
     * reassigned to a new list for each entry instead of being cleared, because each entry keeps
     * the list it was given, and clearing it would empty the certificates of entries already
     * built.
     */
    private ArrayList<ImageModel> imageModelArrayList2;

    /**
     * Entries shown in recyclerviewedu. The type 18 handler clears and refills this same list
     * object, and the entry adapter is built on it.
     */
    private ArrayList<EducationDataModel> modelArrayList;

    Bitmap bitmap;
    Context context;


    private TextView add_more_item_btn;
    private LinearLayout upload_img;
    private ImageView profile_pic;

    AddEducationDetailsListAdapter adapter;
    NestedScrollView nsScrollView;

    ImageView cross_img;

    TextView camera_tv, gallery_tv, delete_photo_tv, document_photo_tv;
    RelativeLayout camera_rel, gallery_rel, document_photo_rel, delete_photo_rel;
    private BottomSheetDialog dialog;
    private TextView save_change_tv;

    /**
     * Scratch holders for id and value while the picker lists are parsed. Their last values stay
     * in these fields after parsing ends.
     */
    String s_id = "";
    String s_value = "";
    /**
     * Empty while a new entry is being added. itemClick sets it to the id of the tapped entry,
     * which makes addEducationApi send an education_id field. A successful save resets it to
     * empty.
     */
    String s_education_id = "";
    /**
     * Request codes for the four picker screens. They must differ from each other and from the
     * file codes 0, 5 and 66, because onActivityResult tells results apart only by this code.
     */
    int SELECT_QUALIFICATION = 11;
    int SELECT_INSTITUTION = 12;
    int SELECT_YEAR = 13;
    int SELECT_SUBJECT = 14;
    /**
     * Index of the certificate chosen for deletion. itemClick sets it. deleteImageApiCall and the
     * type 17 handler both read it, so it must not change while the confirmation dialog and the
     * request are pending.
     */
    int pos;
    private EndlessRecyclerViewScrollListener scrollListener;
    private ImageView back_img ;

    /**
     * Certificates of the entry being edited, with both local and server paths. Because it is
     * static, it is shared by every instance of this activity and can be reached from other
     * classes. init gives it a new list on each creation.
     */
    public static ArrayList<ImageModel> imageModelArrayList;
    /**
     * All three permissions are requested together whenever canAccessCamera finds any one of them
     * missing.
     */
    private final String[] STORAGE_PERMS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    private final int INITIAL_REQUEST = 250;
    /**
     * Evaluates to 253. onRequestPermissionsResult does not compare request codes, so this value
     * only needs to be unique among requestPermissions calls.
     */
    private final int STORAGE_REQUEST = INITIAL_REQUEST + 3;
    private static final int File_DOCUMENT_RESULT_CODE = 66;
    private static final int File_RESULT_CODE = 5;
    /**
     * Size of the last picked file in whole megabytes, calculated with long division in
     * file_validations. The type 18 parser also copies it onto every certificate it builds.
     */
    double lengthInMB = 0.0;
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1, REQUEST_VIDEO = 2, SELECT_VIDEO = 3;
    public String picturePath = "";
    String s_image_id = "";
    String s_image_name = "";
    String image_type = "";
    int SCAN_CODE = 1;
    /**
     * Evaluated once, when the field is initialised, from the external storage root, with a
     * trailing slash added.
     */
    String DIRECTORY = Environment.getExternalStorageDirectory().getPath() + "/";
    String pic_name = "";
    String StoredPath = "";


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_education_list);
        activity = EditEducationListActivity.this;
        context = EditEducationListActivity.this;

        // The picker screens' choices are read back from these static fields. Resetting them here
        // stops choices from a previous visit from reappearing in the form or being sent by
        // addEducationApi.
        Constant.institution_name = "";
        Constant.institution_id = "";
        Constant.subject_name = "";
        Constant.subject_id = "";
        Constant.qualification_name= "";
        Constant.qualification_id = "";
        Constant.year_name = "";
        Constant.year_id = "";
        init();
    }// End Method onCreate

    /**
     * Binds the views and creates the lists before the adapters, because each adapter is given the
     * list reference it will display. Later code refills those lists or rebuilds the adapters.
     */
    private void init()
    {
            back_img  =findViewById(R.id.back_img);
            nsScrollView = findViewById(R.id.nsScrollView);
            add_more_item_btn  =findViewById(R.id.add_more_item_btn);
            card = findViewById(R.id.card);
            add_education_list = findViewById(R.id.add_education_list);

            add_education_rel = findViewById(R.id.add_education_rel);
            add_education_rel.setOnClickListener(this);

            recylerview = findViewById(R.id.recylerview);
            recyclerviewedu = findViewById(R.id.recyclerviewedu);

            qualification_lin = findViewById(R.id.qualification_lin);
            institution_lin = findViewById(R.id.institution_lin);
            year_obatined_lin = findViewById(R.id.year_obatined_lin);
            subject_lin = findViewById(R.id.subject_lin);
            rel_save_change   =findViewById(R.id.rel_save_change);

            upload_img = findViewById(R.id.upload_img);

            edit_img = findViewById(R.id.edit_img);
        Paris.style(edit_img).apply(R.style.education_add_icon);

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

        // Replacing the static list, rather than clearing it, leaves any adapter from an earlier
        // instance holding the old list.
        imageModelArrayList = new ArrayList<>();
        imageModelArrayList2 = new ArrayList<>();

        modelArrayList = new ArrayList<>();

        // The certificate strip scrolls horizontally and the entry list scrolls vertically. Each
        // view gets its own layout manager, since a layout manager can be attached to only one
        // RecyclerView.
        recylerview.setHasFixedSize(true);
        LinearLayoutManager layoutManagers = new LinearLayoutManager(activity);
        layoutManagers.setOrientation(LinearLayoutManager.HORIZONTAL);
        recylerview.setLayoutManager(layoutManagers);

        recyclerviewedu.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerviewedu.setLayoutManager(layoutManager);

        imageModelArrayList.clear();

        // These four shared lists start empty and are filled by the type 14 reply in
        // getSuccessResponce.
        Constant.modelQualificationsArrayList = new ArrayList<>();
        Constant.modelInstitutionArrayList = new ArrayList<>();
        Constant.modelYearOntainedArrayList = new ArrayList<>();
        Constant.modelSubjectArrayList = new ArrayList<>();

        imageAdapter = new ImagePickAdapter(imageModelArrayList, context,this);
        recylerview.setAdapter(imageAdapter);

        adapter = new AddEducationDetailsListAdapter(modelArrayList, context,this);
        recyclerviewedu.setAdapter(adapter);

        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view)
            {
                int lastVisibleItemPosition = modelArrayList.size();
                if (lastVisibleItemPosition == Constant.lazyLoadingLimit)
                {
                }
                else
                {

                }
            }
        };
        recyclerviewedu.addOnScrollListener(scrollListener);

        // Puts the button into its add state. The type 16 success handler repeats these four
        // calls, so after a save the button looks the same as it does at start.
        add_more_item_btn.setText("Add Education");
        add_more_item_btn.setBackgroundResource(R.drawable.border_green1);
        add_more_item_btn.setTextColor(getResources().getColor(R.color.green_text));
        add_more_item_btn.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_plus_gray, 0, 0, 0);

        qualification_et.setOnClickListener(this);
        institution_et.setOnClickListener(this);
        year_obatined_et.setOnClickListener(this);
        subject_et.setOnClickListener(this);
        add_more_item_btn.setOnClickListener(this);

        back_img.setOnClickListener(this);
        save_change_tv.setOnClickListener(this);
    }// End Method init

    @Override
    public void onClick(View v)
    {
        switch(v.getId())
        {

            // The save text and the add button behave the same way: validate the four fields, then
            // send the add request, which carries education_id only while an entry is being
            // edited.
            case R.id.save_change_tv:
                Utils.hideKeyboard(activity);
                if (validateFields())
                {
                    addEducationApi();
                }
                break;
            case R.id.add_more_item_btn:
                Utils.hideKeyboard(activity);
                if (validateFields())
                {
                    addEducationApi();
                }
                break;
            case R.id.add_education_rel:
                Utils.hideKeyboard(activity);
                startActivity(new Intent(activity, AddEducationActivity.class));
                overridePendingTransition(0, 0);
                break;

            // The strip is hidden while a new file is chosen. On API 23 and above, missing
            // permissions are requested first. A grant does not open the picker by itself, so the
            // user has to tap again.
            case R.id.Certificate_et:
                Utils.hideKeyboard(activity);
                recylerview.setVisibility(View.GONE);

                if (Build.VERSION.SDK_INT >= 23)
                {
                    if (!canAccessCamera())
                    {
                        requestPermissions(STORAGE_PERMS, STORAGE_REQUEST);
                    }
                    else
                    {
                        PickGalleryCamera();
                    }
                }
                else
                {
                    PickGalleryCamera();
                }

                break;
            // Each picker opens with a request code. When it returns, onActivityResult reads the
            // chosen name from Constant into this field.
            case R.id.qualification_et:
                Utils.hideKeyboard(activity);
                startActivityForResult(new Intent(activity, GetQualificationListActivity.class), SELECT_QUALIFICATION);
                overridePendingTransition(0, 0);
                break;
            case R.id.institution_et:
                Utils.hideKeyboard(activity);
                startActivityForResult(new Intent(activity, GetInstitutionListActivity.class), SELECT_INSTITUTION);
                overridePendingTransition(0, 0);
                break;
            case R.id.year_obatined_et:
                Utils.hideKeyboard(activity);
                startActivityForResult(new Intent(activity, GetYearObtainedListActivity.class), SELECT_YEAR);
                overridePendingTransition(0, 0);
                break;
            case R.id.subject_et:
                Utils.hideKeyboard(activity);
                startActivityForResult(new Intent(activity, GetMainSubjectListActivity.class), SELECT_SUBJECT);
                overridePendingTransition(0, 0);
                break;
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;
        }
    }

    /**
     * Both requests are sent every time the screen becomes visible, including after returning from
     * a picker or from the add and edit screens, so the picker lists and the entry list are
     * reloaded each time. Their replies can arrive in either order, and the type number routes
     * each one.
     */
    @Override
    protected void onResume()
    {
        super.onResume();
        educationListApi();
        addEducationList();

    }

    /**
     * Checks qualification, institution, year and subject in that order. It stops at the first one
     * that is empty after trimming, gives only that field the error border and message, and
     * returns false. It returns true only when all four show text. It checks the displayed text,
     * not the ids in Constant.
     */
    private boolean validateFields()
    {
        String qualification_name = qualification_et.getText().toString().trim();
        String institution_name = institution_et.getText().toString().trim();
        String year_name = year_obatined_et.getText().toString().trim();
        String subject_name = subject_et.getText().toString().trim();

        if (qualification_name.length() == 0|| qualification_name == null || qualification_name.equalsIgnoreCase(""))
        {
            Paris.style(qualification_lin).apply(R.style.errorBorder);
            qualification_required.setVisibility(View.VISIBLE);
            qualification_required.requestFocus();
            return false;
        }
        else if (institution_name.length() == 0|| institution_name == null || institution_name.equalsIgnoreCase(""))
        {
            Paris.style(institution_lin).apply(R.style.errorBorder);
            institution_required.setVisibility(View.VISIBLE);
            institution_required.requestFocus();
            return false;
        }
        else if (year_name.length() == 0|| year_name == null || year_name.equalsIgnoreCase(""))
        {
            Paris.style(year_obatined_lin).apply(R.style.errorBorder);
            year_obatined_required.setVisibility(View.VISIBLE);
            year_obatined_required.requestFocus();
            return false;
        }
        else if (subject_name.length() == 0|| subject_name == null || subject_name.equalsIgnoreCase(""))
        {
            Paris.style(subject_lin).apply(R.style.errorBorder);
            subject_required.setVisibility(View.VISIBLE);
            subject_required.requestFocus();
            return false;
        }
        else
        {
            return true;
        }
    }// End Method validateFields

    /**
     * Asks the "education" endpoint for the picker options. The reply comes back as type 14.
     */
    private void educationListApi()
    {
        if (CommonUtility.isNetworkAvailable(context))
        {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            vollyApiActivity = null;
            // The last argument is the type number that getSuccessResponce switches on when this
            // request's reply arrives.
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "education", 14);
        }
        else
        {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    /**
     * Loads the user's saved entries from "education-list". The reply comes back as type 18 and
     * rebuilds modelArrayList.
     */
    private void addEducationList()
    {
        if (CommonUtility.isNetworkAvailable(context))
        {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "education-list", 18);
        }
        else
        {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    /**
     * Sends the form as a new entry, or with education_id when editing. The four ids come from
     * Constant, as the pickers left them, and not from the text fields.
     */
    private void addEducationApi()
    {
        if (CommonUtility.isNetworkAvailable(context))
        {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("qualification", Constant.qualification_id);
            urlParameter.put("institution", Constant.institution_id);
            urlParameter.put("year_obtained", Constant.year_id);
            urlParameter.put("subject", Constant.subject_id);
            if (!s_education_id.equalsIgnoreCase(""))
            {
                urlParameter.put("education_id", s_education_id);
            }
            String documents = "";
            // Joins the server paths of real certificates with commas and skips placeholder items
            // of type "select". For example, entries [select, urlA, urlB] give "urlA,urlB". An
            // empty list sends an empty string.
            for (int i = 0; i < imageModelArrayList.size(); i++)
            {
                if(!imageModelArrayList.get(i).getType().equalsIgnoreCase("select"))
                {
                    if (documents.equalsIgnoreCase(""))
                    {
                        documents = imageModelArrayList.get(i).getServer_path();
                    }
                    else
                    {
                        documents = documents + "," + imageModelArrayList.get(i).getServer_path();
                    }
                }
            }
            urlParameter.put("certificate", documents);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "add-education", 16);
        }
        else
        {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    /**
     * Asks the server to remove the certificate at pos, identified by its server path. The list
     * entry is removed only after the type 17 reply reports success.
     */
    private void deleteImageApiCall()
    {
        if (CommonUtility.isNetworkAvailable(context))
        {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("image", "" + imageModelArrayList.get(pos).getServer_path());
            urlParameter.put("type", "documents");
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "remove-image", 17);
        }
        else
        {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    /**
     * Status "1" means success and "4" logs the user out with the server message. Any other status
     * is shown as a toast. Any exception from a missing key or a bad index is printed and stops
     * the handler at that point.
     */
    @Override
    public void getSuccessResponce(JSONObject response, int type)
    {
        try
        {
            String message = response.optString("msg");
            switch (type)
            {
                //education
                case 14:
                    if (response.optString("status").equalsIgnoreCase("1"))
                    {
                        // All four arrays are read before any list is cleared, because
                        // getJSONArray throws on a missing key. A reply that lacks one of them
                        // therefore leaves the previous picker lists untouched.
                        JSONArray jsonArray = response.getJSONArray("qualifications");
                        JSONArray jsonInstitutionArray = response.getJSONArray("institution");
                        JSONArray jsonYearObtainedArray = response.getJSONArray("year_obtained");
                        JSONArray jsonSubjectArray = response.getJSONArray("main_subjects");
                        Constant.modelQualificationsArrayList.clear();
                        Constant.modelInstitutionArrayList.clear();
                        Constant.modelYearOntainedArrayList.clear();
                        Constant.modelSubjectArrayList.clear();

                        // The four loops are identical. Each element becomes an EducationDataModel
                        // holding its id and value, and optString gives an empty string for a
                        // missing key.
                        for (int i = 0; i < jsonArray.length(); i++)
                        {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            s_id = "" + jsonObject.optString("id");
                            s_value = "" + jsonObject.optString("value");
                            EducationDataModel model = new EducationDataModel();
                            model.setId(s_id);
                            model.setValue(s_value);
                            Constant.modelQualificationsArrayList.add(model);
                        }
                        for (int i = 0; i < jsonInstitutionArray.length(); i++)
                        {
                            JSONObject jsonObject = jsonInstitutionArray.getJSONObject(i);
                            s_id = "" + jsonObject.optString("id");
                            s_value = "" + jsonObject.optString("value");
                            EducationDataModel model = new EducationDataModel();
                            model.setId(s_id);
                            model.setValue(s_value);
                            Constant.modelInstitutionArrayList.add(model);
                        }
                        for (int i = 0; i < jsonYearObtainedArray.length(); i++)
                        {
                            JSONObject jsonObject = jsonYearObtainedArray.getJSONObject(i);
                            s_id = "" + jsonObject.optString("id");
                            s_value = "" + jsonObject.optString("value");
                            EducationDataModel model = new EducationDataModel();
                            model.setId(s_id);
                            model.setValue(s_value);
                            Constant.modelYearOntainedArrayList.add(model);
                        }
                        for (int i = 0; i < jsonSubjectArray.length(); i++)
                        {
                            JSONObject jsonObject = jsonSubjectArray.getJSONObject(i);
                            s_id = "" + jsonObject.optString("id");
                            s_value = "" + jsonObject.optString("value");
                            EducationDataModel model = new EducationDataModel();
                            model.setId(s_id);
                            model.setValue(s_value);
                            Constant.modelSubjectArrayList.add(model);
                        }
                    }
                    else if (response.optString("status").equalsIgnoreCase("4"))
                    {
                        logoutFromApp(context, message);
                    }
                    else
                    {
                        showToast(message);
                    }
                    break;

                // On success, the entry list is reloaded, the page scrolls to the top and the form
                // is cleared. The Constant ids are not reset, but validateFields checks the
                // emptied text fields, so the next save needs all four values picked again.
                case 16: // add-education
                    if (response.optString("status").equalsIgnoreCase("1"))
                    {
                        JSONObject jsonObject = response.optJSONObject("details");
                        Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
                        addEducationList();
                        nsScrollView.fullScroll(View.FOCUS_UP);

                        qualification_et.setText("");
                        institution_et.setText("");
                        year_obatined_et.setText("");
                        subject_et.setText("");
                        s_education_id = "";
                        add_more_item_btn.setVisibility(View.VISIBLE);

                        add_more_item_btn.setText("Add Education");
                        add_more_item_btn.setBackgroundResource(R.drawable.border_green1);
                        add_more_item_btn.setTextColor(getResources().getColor(R.color.green_text));
                        add_more_item_btn.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_plus_gray, 0, 0, 0);
                        // Removes the saved certificates from the strip. The card is shown again
                        // because file_validations hides it once five files are attached.
                        imageModelArrayList.clear();
                        recylerview.setVisibility(View.GONE);
                        card.setVisibility(View.VISIBLE);
                    }
                    else if (response.optString("status").equalsIgnoreCase("0"))
                    {
                        showToast(message);
                    }
                    else if (response.optString("status").equalsIgnoreCase("4"))
                    {
                        logoutFromApp(context, message);
                    }
                    else
                    {
                        showToast(message);
                    }
                    break;

                // Removes the entry at pos only after the server confirms. The adapter is then
                // rebuilt so the strip shows the shortened list.
                case 17: // remove-image
                    if (response.optString("status").equalsIgnoreCase("1"))
                    {
                        showToast(message);
                        imageModelArrayList.remove(pos);
                        if (imageModelArrayList.size() >= 5)
                        {
                            upload_img.setVisibility(View.GONE);
                        }
                        else
                        {
                            upload_img.setVisibility(View.GONE);
                        }
                        imageAdapter = new ImagePickAdapter(imageModelArrayList, context,this);
                        recylerview.setAdapter(imageAdapter);
                    }
                    else if (response.optString("status").equalsIgnoreCase("4"))
                    {
                        logoutFromApp(context, message);
                    }
                    else
                    {
                        showToast(message);
                    }
                    break;

                // Rebuilds modelArrayList from "details", one EducationDataModel per saved entry,
                // each carrying its own certificate list.
                case 18: // education-list
                    if (response.optString("status").equalsIgnoreCase("1"))
                    {
                        // getJSONArray throws when "details" is missing, which leaves the current
                        // list and adapter unchanged.
                        JSONArray jsonMainArray = response.getJSONArray("details");
                        modelArrayList.clear();

                        for (int i = 0; i < jsonMainArray.length(); i++)
                        {
                            EducationDataModel educationDataModel = new EducationDataModel();
                            JSONObject jsonMainObject = jsonMainArray.getJSONObject(i);

                            String education_id = 		CommonUtility.checkString(jsonMainObject.optString("education_id"));
                            String qualification_id = 	CommonUtility.checkString(jsonMainObject.optString("qualification_id"));
                            String institution_id = 	CommonUtility.checkString(jsonMainObject.optString("institution_id"));
                            String year_obtained = 		CommonUtility.checkString(jsonMainObject.optString("year_obtained"));
                            String subject_id = 		CommonUtility.checkString(jsonMainObject.optString("subject_id"));
                            String education_title = 	CommonUtility.checkString(jsonMainObject.optString("education_title"));
                            String certificates = 		CommonUtility.checkString(jsonMainObject.optString("certificates"));

                            String qualification_name = CommonUtility.checkString(jsonMainObject.optString("qualification_name"));
                            String institution_name = 	CommonUtility.checkString(jsonMainObject.optString("institution_name"));
                            String subject_name = 		CommonUtility.checkString(jsonMainObject.optString("subject_name"));
                            String still_study = 		CommonUtility.checkString(jsonMainObject.optString("still_study"));

                            imageModelArrayList2 = new ArrayList<>();
                            JSONArray jsonImagesArray = jsonMainObject.optJSONArray("user_certificates");
                            for (int j = 0; j < jsonImagesArray.length(); j++)
                            {
                                JSONObject jsonObject2 = jsonImagesArray.getJSONObject(j);
                                s_image_id = CommonUtility.checkString(jsonObject2.optString("value"));
                                s_image_name = CommonUtility.checkString(jsonObject2.optString("value"));

                                // The type is taken from the text after the last dot and compared
                                // without regard to case. For example, ".../cert.PDF" gives "PDF",
                                // which is classified as "pdf". A name without a dot is compared
                                // whole.
                                if (!s_image_name.equalsIgnoreCase(""))
                                {
                                    String stringURL = "" + s_image_name;
                                    String extension = stringURL.substring(stringURL.lastIndexOf(".") + 1);

                                    if (extension.equalsIgnoreCase("png") || extension.equalsIgnoreCase("jpeg") || extension.equalsIgnoreCase("jpg"))
                                    {
                                        image_type = "image";
                                    }
                                    else if (extension.equalsIgnoreCase("doc") || extension.equalsIgnoreCase("docx"))
                                    {
                                        image_type = "Doc";
                                    }
                                    else if (extension.equalsIgnoreCase("pdf"))
                                    {
                                        image_type = "pdf";
                                    }
                                    else if (extension.equalsIgnoreCase("xlsx"))
                                    {
                                        image_type = "XLSC";
                                    }
                                }
                                // Each certificate loaded from the server has a server path and a
                                // type but no local path.
                                ImageModel model = new ImageModel();
                                model.setId(s_image_id);
                                model.setServer_path("" + s_image_name);
                                model.setType("" + image_type);
                                model.setLengthInMB(lengthInMB);
                                imageModelArrayList2.add(model);

                                if (imageModelArrayList.size() > 5)
                                {
                                    imageModelArrayList.remove(0);
                                }
                                else
                                {
                                    int sizeoflist = imageModelArrayList.size();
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
                        // The add entry row is hidden when five or more entries exist and shown
                        // for one to four. For example, five entries hide it and four show it.
                        // With zero entries its visibility is left as it was.
                        if (modelArrayList != null)
                        {
                            if (modelArrayList.size() > 0)
                            {
                                if (modelArrayList.size() >= 5)
                                {
                                    add_education_rel.setVisibility(View.GONE);
                                }
                                else
                                {
                                    add_education_rel.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        // A new adapter is built on the refilled list so the entry list redraws.
                        adapter = new AddEducationDetailsListAdapter(modelArrayList, context, this);
                        recyclerviewedu.setAdapter(adapter);
                    }
                    else if (response.optString("status").equalsIgnoreCase("4"))
                    {
                        logoutFromApp(context, message);
                    }
                    else
                    {
                        showToast(message);
                    }
                    break;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void getErrorResponce(String message, int type)
    {
    }

    /**
     * True only when all three permissions in STORAGE_PERMS have been granted.
     */
    private boolean canAccessCamera()
    {
        return hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                && hasPermission(Manifest.permission.CAMERA);
    }

    private boolean hasPermission(String perm)
    {
        return (PackageManager.PERMISSION_GRANTED == ContextCompat
                .checkSelfPermission(context, perm));
    }

    /**
     * A full grant does nothing here; the user taps the picker again. A denial where no rationale
     * is due for any of the three permissions shows a snackbar that stays until acted on and links
     * to the app's settings page. A denial where a rationale is due for any of them shows nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[],
                                           @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The indexes follow the order of STORAGE_PERMS: write storage, read storage, then camera.
        // Any change in that array's length or order must be matched here. A cancelled request
        // gives a shorter array and is ignored.
        if (grantResults.length < STORAGE_PERMS.length)
        {
            return;
        }
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                grantResults[1] == PackageManager.PERMISSION_GRANTED &&
                grantResults[2] == PackageManager.PERMISSION_GRANTED)
        {
        }
        else
        {
            if (Build.VERSION.SDK_INT >= 23)
            {
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) || shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) ||
                        shouldShowRequestPermissionRationale(Manifest.permission.CAMERA))
                {
                }
                else
                {
                    Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "Enable all permissions in settings to allow application access.", Snackbar.LENGTH_INDEFINITE)
                            .setAction("SETTINGS", new View.OnClickListener() {
                                @Override
                                public void onClick(View v)
                                {
                                    //Open the app settings screen
                                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            Uri.fromParts("package", activity.getPackageName(), null));
                                    // Code 1000 matches no branch in onActivityResult, so
                                    // returning from the settings page has no effect on this
                                    // screen.
                                    startActivityForResult(intent, 1000);
                                }
                            });
                    View sbView = snackbar.getView();
                    TextView textView = sbView.findViewById(R.id.snackbar_text);
                    // Raises the line limit so the message can wrap to three lines.
                    textView.setMaxLines(3);  //set max line
                    snackbar.show();
                }
            }
        }
    }

    /**
     * Shows a bottom sheet with camera, gallery and document choices, with the delete option
     * hidden. Each choice checks permission through Permission.checkPermission, and the method it
     * calls dismisses this dialog before starting its chooser. The dialog field must therefore be
     * set here before any of those methods runs.
     */
    private void PickGalleryCamera()
    {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_gallery_camera);

        dialog.setOnShowListener(new DialogInterface.OnShowListener()
        {
            @Override
            public void onShow(DialogInterface dialogInterface)
            {
                // The sheet's height is known only once it is shown. Setting the peek height to
                // that height makes the sheet open fully instead of partly.
                BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
                FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setPeekHeight(bottomSheet.getHeight());
                ((View) coordinatorLayout.getParent()).requestLayout();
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

        delete_photo_tv.setVisibility(View.GONE);
        delete_photo_rel.setVisibility(View.GONE);

        document_photo_rel.setVisibility(View.VISIBLE);
        document_photo_tv.setVisibility(View.VISIBLE);

        cross_img = dialog.findViewById(R.id.cross_img);
        cross_img.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });

        camera_rel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                boolean result = Permission.checkPermission(activity);
                if (result)
                {
                    cameraIntent();
                }
            }
        });

        gallery_rel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                boolean result = Permission.checkPermission(activity);
                if (result)
                {
                    showFileChooser();
                }
            }
        });

        document_photo_rel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                boolean result = Permission.checkPermission(activity);
                if (result)
                {
                    showDocumentChooser();
                }
            }
        });

        // Back closes the sheet, but a tap outside does not. The window size is set after show so
        // the sheet fills the width and fits its content height.
        dialog.setCancelable(true);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        params.copyFrom(window.getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }// END PickGalleryCamera

    /**
     * Matches the tapped item by its label text, so any change to a label in items needs the same
     * change in the comparisons below.
     */
    private void selectImage()
    {
        final CharSequence[] items =
                {"Take Photo From Camera", "Choose from library", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("");
        builder.setItems(items, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int item)
            {
                if (items[item].equals("Take Photo From Camera"))
                {
                    cameraIntent();
                }
                else if (items[item].equals("Choose from library"))
                {
                    showFileChooser();
                }
                else if (items[item].equals("Cancel"))
                {
                    dialog.dismiss();
                }
            }// End Of Method onClick
        });
        builder.show();
    }// End Of Method selectImage


    /**
     * Opens an image chooser for gallery images. The result arrives in onActivityResult with
     * File_RESULT_CODE and goes through the same path as documents.
     */
    private void showFileChooser()
    {
        dialog.dismiss();
        String[] mimetypes = {"image/*"};
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
        startActivityForResult(Intent.createChooser(intent, "Open in..."), File_RESULT_CODE);
    }// END showFileChooser

    /**
     * Dismisses the sheet first, then opens a document chooser. Its result arrives in
     * onActivityResult with File_DOCUMENT_RESULT_CODE.
     */
    private void showDocumentChooser()
    {
        dialog.dismiss();
        // EXTRA_MIME_TYPES narrows the wildcard type set below to PDF, Word and CSV files.
        String[] mimetypes = {"application/pdf", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "text/csv"};
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
        startActivityForResult(Intent.createChooser(intent, "Open in..."), File_DOCUMENT_RESULT_CODE);

    }// END showDocumentChooser

    /**
     * No output file is supplied, so the camera app returns only a small thumbnail bitmap in the
     * "data" extra, which onCaptureImageResult saves to a file.
     */
    private void cameraIntent()
    {
        dialog.dismiss();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }// END cameraIntent

    /**
     * File and camera results are handled only on RESULT_OK. Picker results are handled for any
     * result code, so backing out of a picker still copies whatever name Constant holds into the
     * field and clears its error.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == activity.RESULT_OK)
        {
            if (requestCode == File_RESULT_CODE || requestCode == File_DOCUMENT_RESULT_CODE)
            {
                String path = "";
                try {
                   // If the path cannot be resolved, path stays empty. file_validations then
                   // rejects it with the invalid file toast.
                   path = Utils.getFilePath(EditEducationListActivity.this,data.getData());
                } catch (URISyntaxException e) {e.printStackTrace();}
                file_validations(path);
            }
            else if (requestCode == REQUEST_CAMERA)
            {
                String path = onCaptureImageResult(data);
                file_validations(path);
            }
        }

        if (requestCode == SELECT_QUALIFICATION)
        {
            qualification_et.setText(Constant.qualification_name);
            qualification_required.setVisibility(View.GONE);
            Paris.style(qualification_lin).apply(R.style.myEditText);
        }
        else if (requestCode == SELECT_INSTITUTION)
        {
            institution_et.setText(Constant.institution_name);
            institution_required.setVisibility(View.GONE);
            Paris.style(institution_lin).apply(R.style.myEditText);
        }
        else if (requestCode == SELECT_YEAR)
        {
            year_obatined_et.setText(Constant.year_name);
            year_obatined_required.setVisibility(View.GONE);
            Paris.style(year_obatined_lin).apply(R.style.myEditText);
        }
        else if (requestCode == SELECT_SUBJECT)
        {
            subject_et.setText(Constant.subject_name);
            subject_required.setVisibility(View.GONE);
            Paris.style(subject_lin).apply(R.style.myEditText);
        }
    }

    /**
     * Accepts a file when its lower-cased path ends in one of the listed extensions, adds it to
     * the strip, and starts its upload. For example, "/storage/cert.pdf" ends in "pdf", passes,
     * and gets type "pdf". An empty path matches nothing and only shows the toast.
     */
    private void file_validations(String strpath)
    {
        String file_type = "";
        String path = strpath;
        String[] extensions = {"jpg","png","jpeg","pdf","doc","docx"};
        boolean isValid = false;
        for(String type:extensions){
            if(path.toLowerCase().endsWith(type)){
                isValid = true;
                break;
            }
        }
        if (!isValid) {
            Toast.makeText(activity,getResources().getString(R.string.select_valid_file_msg),Toast.LENGTH_SHORT).show();
            return;
        }

        // The size is divided by 1024 twice using long arithmetic. For example, 3,500,000 bytes
        // gives 3417 KB, then 3 MB. A file under 1 MB gives 0.
        File file = new File(path);
        long length = file.length();
        length = length / 1024;
        lengthInMB = length / 1024;
        if (path.endsWith(".xlsx"))
        {
            file_type = "XLSC";
        }
        else if (path.endsWith(".png") || path.endsWith(".jpeg") || path.endsWith(".jpg"))
        {
            file_type = "image";
        }
        else if (path.endsWith(".doc") || path.endsWith(".docx"))
        {
            file_type = "Doc";
        }
        else if (path.endsWith(".pdf"))
        {
            file_type = "pdf";
        }
        else
        {
            file_type = "";
        }
        // A new item has a local path but no server path. The server path is set on the last list
        // entry when the upload reply reports success.
        ImageModel model = new ImageModel();
        model.setId("");
        model.setPath("" + path);
        model.setType("" + file_type);
        model.setLengthInMB(lengthInMB);
        imageModelArrayList.add(model);

        // At most five files are kept. The sixth added file removes the oldest at index 0, leaving
        // five. Reaching exactly five hides the card. For example, four files plus one makes five
        // and hides the card; five plus one makes six and drops index 0.
        if (imageModelArrayList.size() > 5)
        {
            imageModelArrayList.remove(0);
        }
        else if (imageModelArrayList.size() == 5)
        {
            card.setVisibility(View.GONE);
        }
        imageAdapter = new ImagePickAdapter(imageModelArrayList, context, this);
        recylerview.setAdapter(imageAdapter);
        // The upload sends the last entry in the list, which is the file just added. That entry
        // must stay last until the reply arrives, because onPostExecute writes the server path to
        // whichever entry is last at that moment.
        new SendDataAsyncTask(context).executeNetworkCall();

    }

    /**
     * Writes the camera thumbnail as a JPEG at quality 90 to a file in the external storage root,
     * named after the current time in milliseconds. It then returns the path that
     * CommonUtility.getPath resolves for that file. Write errors are printed, and the path is
     * still returned.
     */
    private String onCaptureImageResult(Intent data)
    {
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");
        picturePath = "" + destination;
        FileOutputStream fo;
        try
        {
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            fo.write(bytes.toByteArray());
            fo.close();
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        Uri uri = Uri.fromFile(destination);
        picturePath = CommonUtility.getPath(activity, uri);
        final BitmapFactory.Options opt = new BitmapFactory.Options();
        BitmapFactory.decodeFile(picturePath, opt);

         return picturePath;
    }

    /**
     * Uses the compressed image path only when it is not null, not empty and not the text "null".
     * Otherwise the path resolved from the picked URI is kept.
     */
    private void onSelectFromGalleryResult(final Intent data)
    {
        if (data != null)
        {
            try
            {
                Uri selectedImageUri = data.getData();
                picturePath = FileUtils.getPath(activity, selectedImageUri);
                String imgPath = CommonUtility.compressImage(picturePath);
                if (imgPath != null)
                {
                    if (!imgPath.equalsIgnoreCase(""))
                    {
                        if (!imgPath.equalsIgnoreCase("null"))
                        {
                            picturePath = imgPath;
                        }
                    }
                }
                final BitmapFactory.Options opt = new BitmapFactory.Options();
                BitmapFactory.decodeFile(picturePath, opt);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uploads the newest certificate as a multipart request. The form fields are user_id,
     * mobile_auth_token and type, and the file is sent in the "documents" part. An inner class, it
     * uses the activity's context, list and adapter fields directly.
     */
    class SendDataAsyncTask extends AsyncTask<Void, Void, Void>
    {
        ProgressDialog _dialog;

        private String reply = "";

        public SendDataAsyncTask(Context context)
        {
        }

        /**
         * An AsyncTask can be executed only once, so file_validations creates a new task for every
         * upload. With no network, the file stays in the strip without a server path.
         */
        public void executeNetworkCall()
        {
            if (Utils.isNetworkAvailable(context))
            {
                this.execute();
            }
            else
            {
                showToast("Internet connection is not available.");
            }
        }

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            // A progress dialog that cannot be cancelled blocks the screen until onPostExecute
            // dismisses it.
            _dialog = new ProgressDialog(context, R.style.MyAlertDialogStyle);
            _dialog.isIndeterminate();
            _dialog.setCancelable(false);
            _dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params)
        {
            try
            {
                MultipartUtility multipart = new MultipartUtility("https://admin.app-server.example/upload-image", "UTF-8", context);
                multipart.addFormField("user_id", CommonUtility.getGlobalString(context, "user_id"));
                multipart.addFormField("mobile_auth_token", CommonUtility.getGlobalString(context, "mobile_auth_token"));
                if(imageModelArrayList.get(imageModelArrayList.size() - 1).getType().equalsIgnoreCase("image"))
                {
                    multipart.addFormField("type", "documents");
                }
                else
                {
                    multipart.addFormField("type", "documents");
                }
                multipart.addFilePart("documents", imageModelArrayList.get(imageModelArrayList.size() - 1).getPath());
                // If any step above throws, reply stays "". Parsing it below then throws and is
                // caught, so the entry keeps no server path and an upload failure message is shown.
                reply = multipart.finish();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            return null;
        }// End Of Method doInBackground

        @Override
        protected void onPostExecute(Void result)
        {
            super.onPostExecute(result);
            _dialog.dismiss();
            if (reply != null)
            {
                showLog("reply : " + reply);
                try
                {
                    // On status "1", the "image_url" from "details" becomes the server path of the
                    // last entry, and the adapter is notified in place. Status "4" logs out. Any
                    // other status shows the server message.
                    JSONObject jsonobject = new JSONObject(reply);
                    String message = "" + jsonobject.optString("msg");
                    if (jsonobject.optString("status").equalsIgnoreCase("1"))
                    {
                        JSONObject jsonObject = jsonobject.getJSONObject("details");
                        imageModelArrayList.get(imageModelArrayList.size() - 1).setServer_path(jsonObject.optString("image_url"));
                        showToast(message);
                        imageAdapter.notifyDataSetChanged();
                    }
                    else if (jsonobject.optString("status").equalsIgnoreCase("4"))
                    {
                        logoutFromApp(context, message);
                    }
                    else
                    {
                        showToast(message);
                    }

                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    showToast("File upload failed. Please try again.");
                }
            }
        }// End Method onPostExecute
    }// End Class Asynctask

    /**
     * A tap on a "select" item opens the picker after the permission check. A tap on "delete"
     * stores the index in pos and asks for confirmation; the answer comes back through
     * dialogItemClick with the tag "delete_image".
     */
    @Override
    public void itemClick(int position, String type)
    {
        if (type.equalsIgnoreCase("select"))
        {
            checkPermisstion("open");
        }
        else if(type.equalsIgnoreCase("delete"))
        {
            pos = position;
            CommonUtility.askForConfirmation(context,activity,this,"delete_image","Are you sure, you want to delete?");
        }
    }
    /**
     * Store the entry and inner positions of the last entry opened for editing.
     */
    int lastMainItemPosition = 0,lastInnerItemPosition = 0;
    String fileLocation = "";
    /**
     * For "education_add", saves the tapped entry's values as global strings and sets
     * Constant.s_education_id, then loads its certificates into the strip and opens the edit
     * screen. Both year_id and year_name are set from the year_obtained value. Setting
     * s_education_id and hiding the add button puts this screen into edit mode for that entry.
     */
    @Override
    public void itemClick(int mainPos, int innerItemPosition, String type)
    {
        if(type.equalsIgnoreCase("education_add"))
        {
            recylerview.setVisibility(View.GONE);
            lastMainItemPosition = mainPos;
            lastInnerItemPosition = innerItemPosition;
            EducationDataModel model = modelArrayList.get(mainPos);
            CommonUtility.setGlobalString(activity,"qualification_id",model.getQualification_id());
            CommonUtility.setGlobalString(activity,"institution_id",model.getInstitution_id());
            CommonUtility.setGlobalString(activity,"year_id",model.getYear_obtained());
            CommonUtility.setGlobalString(activity,"subject_id",model.getSubject_id());
            Constant.s_education_id = model.getEducation_id();

            CommonUtility.setGlobalString(activity,"qualification_name",model.getQualification_name());
            CommonUtility.setGlobalString(activity,"institution_name",model.getInstitution_name());
            CommonUtility.setGlobalString(activity,"year_name",model.getYear_obtained());
            CommonUtility.setGlobalString(activity,"subject_name",model.getSubject_name());
            CommonUtility.setGlobalString(activity,"still_study",model.getStill_study());

            // The copied certificates carry only server paths and get no type. They are rebuilt
            // from the entry's own list, so removing one from the strip does not change the entry
            // model.
            imageModelArrayList.clear();
            for (int j = 0; j < modelArrayList.get(lastMainItemPosition).getAllItemsInSection().size(); j++)
            {
                String imageUrl = modelArrayList.get(lastMainItemPosition).getAllItemsInSection().get(j).getServer_path();
                ImageModel model1 = new ImageModel();
                model1.setServer_path(imageUrl);
                // Path is set to the server URL as well. deleteImageApiCall sends the server path,
                // so for entries loaded from the server the delete request carries the remote URL.
                model1.setPath(imageUrl);
                imageModelArrayList.add(model1);
            }

            if (imageModelArrayList.size() >= 5)
            {
                upload_img.setVisibility(View.GONE);
            }
            else
            {
                upload_img.setVisibility(View.GONE);
            }
            imageAdapter = new ImagePickAdapter(imageModelArrayList, context,this);
            recylerview.setAdapter(imageAdapter);

            startActivity(new Intent(activity,EditEducationDetailsActivity.class));
            overridePendingTransition(0, 0);

            s_education_id = model.getEducation_id();
            add_more_item_btn.setVisibility(View.GONE);
        }
    }

    /**
     * On API 23 and above, missing permissions are requested first. Otherwise, the picker opens
     * only when the argument is "open"; any other value does nothing more.
     */
    private void checkPermisstion(String delete)
    {
        if (Build.VERSION.SDK_INT >= 23)
        {
            if (!canAccessCamera())
            {
                requestPermissions(STORAGE_PERMS, STORAGE_REQUEST);
            }
            else
            {
                if (delete.equalsIgnoreCase("open"))
                {
                    PickGalleryCamera();
                }
            }
        }
        else
        {
            if (delete.equalsIgnoreCase("open"))
            {
                PickGalleryCamera();
            }
        }
    }

    /**
     * Acts only on a "yes" answer to the "delete_image" confirmation. The deletion request then
     * uses the pos stored when delete was tapped.
     */
    @Override
    public void dialogItemClick(String result, String type)
    {
        if(result.equalsIgnoreCase("yes"))
        {
            if(type.equalsIgnoreCase("delete_image"))
            {
                deleteImageApiCall();
            }
        }
    }
}
