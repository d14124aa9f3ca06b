/*
 * Lets a user apply to a job: it shows the job title and page details from stored values, prefills
 * email and phone, lets the user attach files, and sends an "apply-job" request. Up to five files
 * can be attached, each a camera photo, gallery image or document, and each is uploaded as soon as
 * it is picked. The shared list imageModelArrayList ties the flow together: file_validations
 * appends to it, SendDataAsyncTask writes the server path into its last entry, createPostApi joins
 * those paths, and a confirmed delete removes entry pos. Server replies arrive in
 * getSuccessResponce, keyed by request type 17 (remove-image) or 123 (apply-job). PICKUP_TYPE must
 * be set before a picker starts, because the result handler reads it to choose how to resolve the
 * path and which extensions to accept.
 */
package com.evrevio.Activity.Pages.Jobs;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.android.volley.RequestQueue;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.evrevio.Adapter.AddEducationDetailsListAdapter;
import com.evrevio.Adapter.ImagePickAdapter;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.ImageModel;
import com.evrevio.Interface.DialogItemClickInterface;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.CommonUtilsKt;
import com.evrevio.Utils.Constant;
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
import java.io.InputStream;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Views register this activity as their click listener, and onClick dispatches on the view id. The
 * ImagePickAdapter reports item taps through itemClick, and confirmation dialogs report answers
 * through dialogItemClick.
 */
public class ApplyJobActivity extends SuperActivity implements DialogItemClickInterface, RecyclerInterface {

    private Activity activity;
    private Context context;
    private ImageView back_img, company_img;
    private TextView company_name_tv,page_name_tv, lable_tv, send_post_tv, email_required, phone_no_required, upload_media_tv;
    private LinearLayout code_mobile_lin;
    private RelativeLayout submit_btn,previous_btn;
    private EditText email_et, country_code_et, mobile_number_et;

    private HashMap<String, String> urlParameter;
    private RequestQueue rQueue;
    private EndlessRecyclerViewScrollListener scrollListener;
    private VollyApiActivity vollyApiActivity;
    AddEducationDetailsListAdapter adapter;
    RecyclerView recylerview;
    /**
     * Requested together as one batch; onRequestPermissionsResult reads grantResults at indexes 0,
     * 1 and 2 in this same order, so reordering the array changes which permission each index
     * means.
     */
    private final String[] STORAGE_PERMS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    private final int INITIAL_REQUEST = 250;
    /**
     * Evaluates to 253; both permission requests in this class use it.
     */
    private final int STORAGE_REQUEST = INITIAL_REQUEST + 3;
    /**
     * Attachment list backing the horizontal recycler; file_validations keeps it at five entries
     * or fewer, and the newest entry is always the last one, which the upload task relies on.
     */
    private ArrayList<ImageModel> imageModelArrayList;
    ImagePickAdapter imageAdapter;
    /**
     * Filled from integer division of the byte count, so it holds whole megabytes only: a
     * 3,500,000-byte file gives 3500000/1024 = 3417, then 3417/1024 = 3, stored as 3.0.
     */
    double lengthInMB = 0.0;
    /**
     * Request code for the document picker; onActivityResult treats it together with
     * File_RESULT_CODE and then branches on PICKUP_TYPE.
     */
    private static final int File_DOCUMENT_RESULT_CODE = 66;
    private String[] okFileExtensions;
    private static final int File_RESULT_CODE = 5;
    private Uri fileUri;
    RelativeLayout document_photo_rel, delete_photo_rel, gallery_rel, camera_rel;
    TextView document_photo_tv, delete_photo_tv, gallery_tv, camera_tv;
    /**
     * REQUEST_CAMERA (0) is the code onActivityResult matches for a captured photo; REQUEST_VIDEO
     * (2) is sent with the video capture intent.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1, REQUEST_VIDEO = 2, SELECT_VIDEO = 3;
    public String picturePath = "", videoThumbnail = "";
    String s_image_id = "", s_image_name = "", image_type = "";
    ImageView cross_img;
    int lastMainItemPosition = 0, lastInnerItemPosition = 0;
    private BottomSheetDialog dialog;
    String file_type = "";
    /**
     * Either "Gallery" or "Document" once a chooser has run; the camera path never sets it, so a
     * camera result is validated under whatever value is left from the last chooser, and with the
     * initial "" it takes the non-document rules.
     */
    String PICKUP_TYPE = "";
    /**
     * Index of the attachment waiting for deletion; set in itemClick, read by deleteImageApiCall,
     * and used again to remove the entry when the server confirms.
     */
    int pos;
    /**
     * Hidden when the list reaches five entries and shown again after a delete brings it below
     * five.
     */
    private RelativeLayout Certificate_lin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_job);
        // Both fields point at this activity; helpers that need an Activity get one field, and
        // those that need a Context get the other.
        activity = this;
        context = this;
        init();
    }

    /**
     * Binds the views, wires click listeners, fills the header and contact fields, and sets up an
     * empty horizontal attachment list. The text watchers only clear error styling; showing errors
     * is left to validateFields.
     */
    private void init() {
        back_img = findViewById(R.id.back_img);
        company_name_tv = findViewById(R.id.company_name_tv);
        page_name_tv = findViewById(R.id.page_name_tv);
        company_img = findViewById(R.id.company_img);
        code_mobile_lin = findViewById(R.id.code_mobile_lin);
        recylerview = findViewById(R.id.recylerview);
        email_required = findViewById(R.id.email_required);
        phone_no_required = findViewById(R.id.phone_no_required);
        upload_media_tv = findViewById(R.id.upload_media_tv);
        lable_tv = findViewById(R.id.lable_tv);
        Certificate_lin = findViewById(R.id.Certificate_lin);
        Certificate_lin.setOnClickListener(this);
        send_post_tv = findViewById(R.id.send_post_tv);
        email_et = findViewById(R.id.email_et);
        country_code_et = findViewById(R.id.country_code_et);
        mobile_number_et = findViewById(R.id.mobile_number_et);
        submit_btn = findViewById(R.id.submit_btn);
        submit_btn.setOnClickListener(this);
        previous_btn = findViewById(R.id.previous_btn);
        previous_btn.setOnClickListener(this);
        // Runs before the list and adapter exist, which is fine because setData only touches text
        // and image views.
        setData();
        imageModelArrayList = new ArrayList<>();
        recylerview.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recylerview.setLayoutManager(mLayoutManager);
        imageModelArrayList.clear();
        imageAdapter = new ImagePickAdapter(imageModelArrayList, context, this);
        recylerview.setAdapter(imageAdapter);
        // Once the email text is non-empty, the normal style returns and the "required" label
        // hides; clearing the text again does not bring the error back until the next submit.
        email_et.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!email_et.getText().toString().equalsIgnoreCase("")) {
                    Paris.style(email_et).apply(R.style.myEditText);
                    email_required.setVisibility(View.GONE);
                }

            }

            public void afterTextChanged(Editable s) {
            }
        });

        // Restyles the container code_mobile_lin rather than the EditText, because that container
        // is where validateFields puts the error border.
        mobile_number_et.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!mobile_number_et.getText().toString().equalsIgnoreCase("")) {
                    Paris.style(code_mobile_lin).apply(R.style.myEditText);
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });
        send_post_tv.setOnClickListener(this);
        back_img.setOnClickListener(this);
        upload_media_tv.setOnClickListener(this);
    }

    /**
     * Header text comes from Constant.job_title and stored global strings. The logo loads only
     * when a non-empty URL is stored, with spaces encoded, so "my logo.png" becomes
     * "my%20logo.png".
     */
    public void setData() {
        page_name_tv.setText(Constant.job_title);
        company_name_tv.setText(CommonUtility.getGlobalString(activity, "company_page_name"));
        email_et.setText(CommonUtility.getGlobalString(activity, "email"));
        mobile_number_et.setText(CommonUtility.getGlobalString(activity, "phone"));
        country_code_et.setText(CommonUtility.getGlobalString(activity, "phone_code"));
        if (!CommonUtility.getGlobalString(activity, "page_logo").equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, CommonUtility.getGlobalString(activity, "page_logo").replaceAll(" ", "%20"), company_img, R.mipmap.phl_user_gray);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back closes without setting a result, while previous_btn sets RESULT_OK with an
            // empty intent, so the calling screen can tell a step back from leaving.
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;
            case R.id.previous_btn:
                Utils.hideKeyboard(activity);
                Intent backIntent = new Intent();
                setResult(RESULT_OK, backIntent);
                finish();
                break;
            case R.id.submit_btn:
                Utils.hideKeyboard(activity);
                // The request is sent only when both contact fields pass; false is passed through
                // as the loading flag to VollyApiActivity.
                if (validateFields()) {
                    createPostApi(false);
                }
                break;
            case R.id.upload_media_tv:
                // The list is made visible first. On API 23 and up, missing permissions trigger a
                // request instead of the sheet, and granting them does not open the sheet; the
                // user taps again.
                recylerview.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!canAccessCamera()) {
                        requestPermissions(STORAGE_PERMS, STORAGE_REQUEST);
                    } else {
                        PickGalleryCamera();
                    }
                } else {
                    PickGalleryCamera();
                }
                break;
        }
    }

    /**
     * Checks email first and returns at the first failure, so only one error shows at a time. Only
     * emptiness after trimming is checked, so "   " fails while any non-blank text passes.
     */
    private boolean validateFields() {
        String email = email_et.getText().toString().trim();
        String mobile = mobile_number_et.getText().toString().trim();
        if (email.length() == 0 || email == null || email.equalsIgnoreCase("")) {
            Paris.style(email_et).apply(R.style.errorBorder);
            email_required.setVisibility(View.VISIBLE);
            return false;
        } else if (mobile.length() == 0 || mobile == null || mobile.equalsIgnoreCase("")) {
            Paris.style(code_mobile_lin).apply(R.style.errorBorder);
            phone_no_required.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }

    /**
     * Builds the apply-job form from stored credentials, Constant values, the email field and the
     * header name. The reply comes back to getSuccessResponce under type 123.
     */
    public void createPostApi(boolean loading) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("job_id", Constant.job_id);
            urlParameter.put("email", email_et.getText().toString().trim());
            urlParameter.put("user_name", company_name_tv.getText().toString().trim());
            // Constant.answerJsonStr is sent as it stands, so the answers must already be stored
            // there before this screen submits.
            urlParameter.put("applicant_answers", Constant.answerJsonStr);
            String strgSelectedId = "";
            // Joins the server paths of every entry whose type is not "select", separated by
            // commas: entries with paths a, b and c give "a,b,c", and an empty list sends "".
            for (int i = 0; i < imageModelArrayList.size(); i++) {
                if (!imageModelArrayList.get(i).getType().equalsIgnoreCase("select")) {
                    if (strgSelectedId.equalsIgnoreCase("")) {
                        strgSelectedId = imageModelArrayList.get(i).getServer_path();
                    } else {
                        strgSelectedId = strgSelectedId + "," + imageModelArrayList.get(i).getServer_path();
                    }
                }
            }
            urlParameter.put("resume", strgSelectedId);
            vollyApiActivity = null;
            // Type 123 is the key getSuccessResponce switches on, and this activity is passed as
            // the callback that receives the reply.
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "apply-job", 123, loading);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    /**
     * Asks the server to remove entry pos by its server path. The local list stays unchanged until
     * the type-17 reply reports status "1".
     */
    private void deleteImageApiCall() {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("image", "" + imageModelArrayList.get(pos).getServer_path());
            urlParameter.put("type", "post_media");
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "remove-image", 17);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    /**
     * Status "1" means success and "4" forces a logout with the server message; any other status
     * only shows the message. An exception thrown while handling a reply is printed and otherwise
     * ignored.
     */
    @Override
    public void getSuccessResponce(JSONObject response, int request_type) {
        try {
            String msg = response.optString("msg");
            switch (request_type) {
                case 17:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        // Removing the entry first lets the size check below decide whether the
                        // add row shows again. Building a new adapter makes the recycler rebind
                        // every row from the shortened list.
                        imageModelArrayList.remove(pos);
                        if (imageModelArrayList.size() >= 5) {
                            Certificate_lin.setVisibility(View.GONE);
                        } else {
                            Certificate_lin.setVisibility(View.VISIBLE);
                        }
                        imageAdapter = new ImagePickAdapter(imageModelArrayList, context, this);
                        recylerview.setAdapter(imageAdapter);
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                case 123:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        // A successful application is confirmed in a dialog rather than a toast.
                        showCommomDialogIntent(activity, context, msg);
                    } else if (response.optString("status").equalsIgnoreCase("0")) {
                        showToast(msg);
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

    @Override
    public void getErrorResponce(String response, int request_type) {

    }

    /**
     * True only when all three permissions in STORAGE_PERMS are granted; one missing permission
     * makes the caller request the whole set again.
     */
    private boolean canAccessCamera() {
        return (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) && hasPermission(Manifest.permission.CAMERA));
    }

    @SuppressLint("NewApi")
    private boolean hasPermission(String perm) {
        return (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context, perm));
    }

    /**
     * Acts when any of the three results is denied. The settings snackbar shows only if the system
     * will not show a rationale for any of them, which is the state after the user picks "don't
     * ask again". requestCode is not checked.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED || grantResults[2] != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) && !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) && !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    Snackbar snackbar = Snackbar
                            .make(activity.findViewById(android.R.id.content), "Enable all permissions in settings to allow application access.", Snackbar.LENGTH_INDEFINITE)
                            .setAction("SETTINGS", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                                    intent.setData(uri);
                                    // onActivityResult has no branch for code 1000, so coming back
                                    // from settings changes nothing on screen; the next upload tap
                                    // checks permissions again.
                                    startActivityForResult(intent, 1000);
                                }
                            });
                    // Raises the line limit so the long permission message wraps instead of being
                    // cut off.
                    TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
                    tv.setMaxLines(3);
                    snackbar.show();
                }
            }
        }
    }

    //************************** Camera / gallery / document picker bottom sheet
    private void PickGalleryCamera() {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_gallery_camera);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Sets the peek height to the sheet's full measured height, so the sheet opens
                // fully expanded instead of partly collapsed; the parent layout request applies
                // the new height.
                BottomSheetDialog d = (BottomSheetDialog) dialog;

                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior.from(bottomSheet).setPeekHeight(bottomSheet.getHeight());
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
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        camera_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without braces, only the dismiss depends on Permission.checkPermission;
                // cameraIntent runs either way. The gallery and document rows follow the same
                // pattern.
                if (Permission.checkPermission(activity))
                    dialog.dismiss();
                cameraIntent();
            }
        });
        gallery_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Permission.checkPermission(activity))
                    dialog.dismiss();
                showFileChooser();
            }
        });
        document_photo_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Permission.checkPermission(activity))
                    dialog.dismiss();
                // showDocumentChooser dismisses the dialog itself as well, so this row closes the
                // sheet even when the permission check fails.
                showDocumentChooser();
            }
        });
        dialog.setCancelable(true);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        // Clearing these window flags lets the dialog window take focus and work normally with the
        // soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        // Stretches the sheet window to the full screen width while its height follows its
        // content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Dispatches on the tapped label text, so each string in items must match its branch exactly
     * or that choice does nothing.
     */
    private void selectImage() {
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

    //*******************Select camera options image/video
    private void selectCameraOPtions() {
        final CharSequence[] items = {"Take Photo", "Record Video", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                boolean result = Permission.checkPermission(context);
                if (items[item].equals("Take Photo")) {
                    if (result)
                        cameraIntent();
                } else if (items[item].equals("Record Video")) {
                    if (result) {
                        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                        startActivityForResult(intent, REQUEST_VIDEO);
                    }
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Marks the pick as "Gallery" so the result is resolved with Utils.getFilePath and validated
     * against the image-and-document list; the intent is wrapped in a chooser titled "Open in...".
     */
    private void showFileChooser() {
        PICKUP_TYPE = "Gallery";
        String[] mimetypes = {"image/*"};
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
        startActivityForResult(Intent.createChooser(intent, "Open in..."), File_RESULT_CODE);
    }

    private void showDocumentChooser() {
        dialog.dismiss();
        PICKUP_TYPE = "Document";
        String[] mimetypes = new String[]{"application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "text/plain", "application/pdf"};
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
        startActivityForResult(intent, File_DOCUMENT_RESULT_CODE);
    }

    /**
     * No EXTRA_OUTPUT is given, so the camera returns only a small bitmap in the "data" extra, and
     * onCaptureImageResult writes that bitmap to a file itself.
     */
    private void cameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * Only RESULT_OK is handled, so a cancelled pick or capture leaves the list unchanged.
     * Documents are copied into internal storage to get a real path, while gallery picks are
     * resolved to a path directly.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == File_RESULT_CODE || requestCode == File_DOCUMENT_RESULT_CODE) {
                String filePath = "";
                if (!PICKUP_TYPE.equalsIgnoreCase("Document")) {
                    try {
                        // If path resolution throws, filePath stays "", which no allowed extension
                        // matches, so file_validations shows the "select a valid file" toast.
                        filePath = Utils.getFilePath(ApplyJobActivity.this, data.getData());
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    file_validations(filePath);
                } else {
                    String path = Utils.copyFileToInternal(ApplyJobActivity.this, data.getData());
                    file_validations(path);
                }
            } else if (requestCode == REQUEST_CAMERA) {
                file_validations(onCaptureImageResult(data));
            }
        }
    }

    /**
     * Accepts a path whose lowercased name ends in an allowed extension: documents allow pdf, doc
     * and docx, and other picks also allow jpg, png and jpeg. The accepted path becomes a list
     * entry tagged image, Doc or pdf, and its upload starts right away.
     */
    private void file_validations(String filePath) {
        String[] okFileExtensions;
        String fileExt = "";
        if (PICKUP_TYPE.equalsIgnoreCase("Document")) {
            okFileExtensions = new String[]{"pdf", "doc", "docx"};
        } else {
            okFileExtensions = new String[]{"jpg", "png", "jpeg", "pdf", "doc", "docx"};
        }
        boolean lastCheck = false;
        for (String fileExtension : okFileExtensions) {
            // Lowercasing here makes the allowed-list check case-insensitive; for example
            // "/data/cv.docx" in Document mode matches "docx".
            if (filePath.toLowerCase().endsWith(fileExtension)) {
                lastCheck = true;
                break;
            }
        }
        if (!lastCheck) {
            if (PICKUP_TYPE.equalsIgnoreCase("Document")) {
                Toast.makeText(activity, getResources().getString(R.string.select_valid_file_msg1), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, getResources().getString(R.string.select_valid_file_msg2), Toast.LENGTH_SHORT).show();
            }
        } else {
            File file = new File(filePath);
            lengthInMB = file.length() / 1024 / 1024;
            // The type tag is picked by a case-sensitive suffix: "cv.docx" gives "Doc", "scan.jpg"
            // gives "image", and "cv.pdf" gives "pdf".
            if (filePath.endsWith(".xlsx")) {
                fileExt = "XLSC";
            } else {
                if (filePath.endsWith(".png") || filePath.endsWith(".jpeg") || filePath.endsWith(".jpg")) {
                    fileExt = "image";
                } else if (filePath.endsWith(".doc") || filePath.endsWith(".docx")) {
                    fileExt = "Doc";
                } else if (filePath.endsWith(".pdf")) {
                    fileExt = "pdf";
                }
            }
            String type = fileExt;
            ImageModel model = new ImageModel();
            model.setId("");
            model.setPath("" + filePath);
            model.setType("" + type);
            model.setLengthInMB(lengthInMB);
            // The entry is added before the cap check. If the list grows to six, the oldest entry
            // at index 0 is dropped; at exactly five, the add row is hidden.
            imageModelArrayList.add(model);
            if (imageModelArrayList.size() > 5) {
                imageModelArrayList.remove(0);
            } else if (imageModelArrayList.size() == 5) {
                Certificate_lin.setVisibility(View.GONE);
            }
            imageAdapter = new ImagePickAdapter(imageModelArrayList, context, this);
            recylerview.setAdapter(imageAdapter);
            // Starts uploading right after the add, because the task uploads whichever entry is
            // last in the list when it runs.
            new SendDataAsyncTask(context).executeNetworkCall();
        }
    }

    /**
     * Compresses the camera thumbnail to JPEG at quality 90, writes it to the path from
     * CommonUtility.getFilename, and returns the path resolved through CommonUtility.getPath.
     * Write errors are only printed, so the returned path may point to an incomplete file.
     */
    private String onCaptureImageResult(Intent data) {
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);
        File destination = new File(CommonUtility.getFilename());
        picturePath = destination + "";
        FileOutputStream fo;
        try {
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            fo.write(byteArrayOutputStream.toByteArray());
            fo.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Uri selectedImaged = Uri.fromFile(destination);
        picturePath = CommonUtility.getPath(activity, selectedImaged);
        BitmapFactory.Options bitmapOption = new BitmapFactory.Options();
        BitmapFactory.decodeFile(picturePath, bitmapOption);
        return picturePath;
    }

    /**
     * A "select" tap opens the picker after a permission check. A "delete" tap stores the position
     * and asks for confirmation under the tag "delete_image", and the answer returns through
     * dialogItemClick.
     */
    @Override
    public void itemClick(int position, String action) {
        if (action.equalsIgnoreCase("select")) {
            checkPermisstion("open");
        } else if (action.equalsIgnoreCase("delete")) {
            pos = position;
            CommonUtility.askForConfirmation(context, activity, this, "delete_image", "Are you sure, you want to delete?");
        }
    }

    /**
     * Acts only on a "yes" answer to the "delete_image" dialog; other answers and tags are
     * ignored.
     */
    @Override
    public void dialogItemClick(String tag, String dialogTag) {
        if (tag.equalsIgnoreCase("yes")) {
            if (dialogTag.equalsIgnoreCase("delete_image")) {
                deleteImageApiCall();
            }
        }

    }

    /**
     * Same permission logic as the upload button. The sheet opens only when type is "open"; when
     * permissions are missing, it only requests them.
     */
    private void checkPermisstion(String type) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!canAccessCamera()) {
                requestPermissions(STORAGE_PERMS, STORAGE_REQUEST);
            } else {
                if (type.equalsIgnoreCase("open")) {
                    PickGalleryCamera();
                }
            }
        } else {
            if (type.equalsIgnoreCase("open")) {
                PickGalleryCamera();
            }
        }
    }


    /**
     * Uploads the newest attachment as multipart form data behind a non-cancelable progress
     * dialog. On status "1", it stores the returned image_url and value on that entry so
     * createPostApi can send them. The constructor ignores its argument; the outer activity's
     * context is used throughout.
     */
    class SendDataAsyncTask extends AsyncTask<Void, Void, Void> {
        ProgressDialog _dialog;
        private String reply = "";

        public SendDataAsyncTask(Context context) {
        }

        public void executeNetworkCall() {
            // When offline, only a log line is written and nothing runs, so the new entry stays in
            // the list without a server path.
            if (Utils.isNetworkAvailable(context)) {
                execute();
            } else {
                showLog(getResources().getString(R.string.MSG_INTERNETERROR));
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
        protected Void doInBackground(Void... voids) {
            try {
                MultipartUtility multipart = new MultipartUtility("https://uploads.example/upload-image", "UTF-8", context);
                String user_id = CommonUtility.getGlobalString(context, "user_id");
                String auth_key = CommonUtility.getGlobalString(context, "mobile_auth_token");
                multipart.addFormField("user_id", user_id);
                multipart.addFormField("mobile_auth_token", auth_key);
                multipart.addFormField("type", "documents");
                // Reads the last entry when the background work starts, so the file sent is
                // whatever is newest at that moment.
                multipart.addFilePart("documents", imageModelArrayList.get(imageModelArrayList.size() - 1).getPath());
                reply = multipart.finish();
            } catch (Exception e) {
                CommonUtilsKt.showCustomLog("exception", "==upload doc==" + e.toString(), 'e');
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            _dialog.dismiss();
            if (reply != null) {
                try {
                    JSONObject object = new JSONObject(reply);
                    String message = "" + object.optString("msg");
                    if (object.optString("status").equalsIgnoreCase("1")) {
                        // Writes to the current last entry, the same one that was uploaded as long
                        // as the list did not change while the upload ran.
                        imageModelArrayList.get(imageModelArrayList.size() - 1).setServer_path(object.getJSONObject("details").optString("image_url"));
                        imageModelArrayList.get(imageModelArrayList.size() - 1).setFull_video_url(object.getJSONObject("details").optString("value"));
                        showToast(message);
                        // Refreshes the existing adapter so the row can show its uploaded state
                        // without rebuilding the list.
                        imageAdapter.notifyDataSetChanged();
                    } else if (object.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, message);
                    } else {
                        showToast(message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Reads the stream in 1024-byte chunks until read returns -1 and returns all bytes read; an
     * empty stream gives an empty array. The stream is not closed here, so the caller stays
     * responsible for it.
     */
    public byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];
        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }
}
