/*
 * Lets a user write a text post for the group held in Constant, attach media or document files,
 * and submit it. Each picked file goes from onActivityResult through file_validations (extension
 * and size checks) to setDataToModel, which appends it to imageModelArrayList and starts
 * SendDataAsyncTask to upload it at once. The upload reply writes server paths back onto that list
 * item, and createPostApi later joins those fields into comma-separated request parameters.
 * Removing an attachment asks for confirmation, calls the remove endpoint, and drops the item once
 * the server replies with status 1. Server replies arrive in getSuccessResponce, told apart by the
 * service number sent with each request.
 */
package com.evrevio.Activity.Groups;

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
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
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

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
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
import com.evrevio.Testing.PostImageCropActivity;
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

import org.json.JSONObject;

/**
 * The activity itself is the listener for three things: the confirmation dialog answers it through
 * dialogItemClick, ImagePickAdapter reports taps on list items through itemClick, and the API
 * wrapper returns replies through getSuccessResponce.
 */
public class GroupCreatePostActivity extends SuperActivity implements DialogItemClickInterface, RecyclerInterface {
    private Activity activity;
    private Context context;
    private ImageView back_img, company_img;
    private TextView company_name_tv, desc_required;
    RecyclerView recylerview;
    private RelativeLayout description_rel;
    private TextView tv_title_limit_notifier, upload_media_tv, send_post_tv;
    private LinearLayout rel_link, rel_description;
    private EditText description_et,link_et;

    private HashMap<String, String> urlParameter;
    private VollyApiActivity vollyApiActivity;

    /**
     * The order matters: onRequestPermissionsResult reads grantResults[0], [1] and [2] as write
     * storage, read storage and camera, in that order.
     */
    private final String[] STORAGE_PERMS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private final int INITIAL_REQUEST = 250;
    /**
     * Evaluates to 253. Both the upload button and checkPermisstion send this code with the
     * permission request.
     */
    private final int STORAGE_REQUEST = INITIAL_REQUEST + 3;

    /**
     * Set only when a recorded video returns. setDataToModel copies it onto every new model, so a
     * file added later carries the last recorded video's value, or 0.0 if no video has been
     * recorded.
     */
    double lengthInMB=0.0;

    /**
     * Request codes must stay distinct from 5, 55, 66 and 1000, because onActivityResult routes
     * results by comparing against each code in turn.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1, REQUEST_VIDEO = 2, SELECT_VIDEO = 3;

    AddEducationDetailsListAdapter adapter;

    /**
     * Holds the attached items in upload order, at most five. The upload task always reads the
     * last element, and createPostApi reads every element.
     */
    private ArrayList<ImageModel> imageModelArrayList;
    ImagePickAdapter imageAdapter;
    /**
     * Index of the item the user asked to delete. It is set in itemClick and read later by
     * deleteImageApiCall and by the status-1 branch in getSuccessResponce, so it must not change
     * while the confirmation or the request is pending.
     */
    int pos;
    private EndlessRecyclerViewScrollListener scrollListener;

    /**
     * videoThumbnail keeps the thumbnail of the most recent video. setDataToModel stores it on
     * every model, images included.
     */
    public String picturePath = "", videoThumbnail = "";
    String s_image_id = "", s_image_name = "";
    String image_type = "";
    int lastMainItemPosition = 0;
    int lastInnerItemPosition = 0;

    private BottomSheetDialog dialog;
    TextView camera_tv,gallery_tv,delete_photo_tv,document_photo_tv;
    RelativeLayout camera_rel,gallery_rel,delete_photo_rel,document_photo_rel;
    ImageView cross_img;

    /**
     * PICKUP_TYPE is set to "Gallery", "Document" or "Camera" just before a picker starts.
     * onActivityResult and file_validations read it back to choose how to resolve the path and
     * which extensions to accept. fileLocation keeps the camera's output path until the result
     * returns.
     */
    String file_type = "",PICKUP_TYPE = "",fileLocation = "";
    private static final int File_RESULT_CODE = 5;
    private static final int File_RESULT_CODE_DOCUMENT = 6;
    private static final int File_DOCUMENT_RESULT_CODE = 66;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_create_post);
        activity = this;
        context = this;
        init();
    }

    private void init() {
        back_img = findViewById(R.id.back_img);
        company_name_tv = findViewById(R.id.company_name_tv);
        company_img = findViewById(R.id.company_img);
        recylerview = findViewById(R.id.recylerview);
        description_rel = findViewById(R.id.description_rel);
        tv_title_limit_notifier = findViewById(R.id.tv_title_limit_notifier);
        desc_required = findViewById(R.id.desc_required);
        upload_media_tv = findViewById(R.id.upload_media_tv);
        send_post_tv = findViewById(R.id.send_post_tv);
        rel_description = findViewById(R.id.rel_description);
        rel_link = findViewById(R.id.rel_link);
        description_et = findViewById(R.id.description_et);
        link_et = findViewById(R.id.link_et);

        // setData runs after every view lookup, because it writes to company_name_tv, company_img
        // and send_post_tv.
        setData();

            imageModelArrayList = new ArrayList<>();

            recylerview.setHasFixedSize(true);
            LinearLayoutManager mainLayoutManager = new LinearLayoutManager(activity);
            mainLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recylerview.setLayoutManager(mainLayoutManager);

            // The adapter gets the same list object that setDataToModel and the upload task change
            // later, so a notifyDataSetChanged call is enough to show their edits.
            imageModelArrayList.clear();
            imageAdapter = new ImagePickAdapter(imageModelArrayList, context, (RecyclerInterface) this);
            recylerview.setAdapter(imageAdapter);





        // Typing restores the normal border that validateFields may have switched to the error
        // style, hides the "required" label, and turns the send button green. Clearing the field
        // sets the button back to its plain style but leaves the border as it is.
        description_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!description_et.getText().toString().equalsIgnoreCase("")) {
                    Paris.style(send_post_tv).apply(R.style.postTextGreen);
                    Paris.style(description_rel).apply(R.style.myEditTextMedium);
                    desc_required.setVisibility(View.GONE);
                } else {
                    Paris.style(send_post_tv).apply(R.style.postText);
                }

                // The counter shows the raw, untrimmed length, so 15 typed characters display
                // "15/2000".
                tv_title_limit_notifier.setText(description_et.getText().toString().length() + "/2000");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The activity is the click listener, and onClick tells the three views apart by their id.
        send_post_tv.setOnClickListener(this);
        back_img.setOnClickListener(this);
        upload_media_tv.setOnClickListener(this);
    }

    public void setData() {

        Paris.style(send_post_tv).apply(R.style.postText);

        // The group name and image come from static fields in Constant, so they must be set before
        // this activity starts.
        company_name_tv.setText(Constant.group_name);

        // Spaces are escaped before loading, so "a b.png" becomes "a%20b.png". An empty image
        // string skips the load.
        if (!Constant.group_image.equalsIgnoreCase(""))
            Utils.displayImageUsingList(context, Constant.group_image.replaceAll(" ", "%20"), company_img, R.mipmap.ic_cam_gray);

    }

    @Override
    public void onClick(View v) {
        // The send button posts only after validateFields passes. The upload button checks
        // permissions first on Android 6.0 and later, because earlier versions grant permissions
        // at install time.
        switch (v.getId()) {
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;
            case R.id.send_post_tv:
                Utils.hideKeyboard(activity);
                if (validateFields())

                    createPostApi(false);
                break;
            case R.id.upload_media_tv:
                Utils.hideKeyboard(activity);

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
     * Builds the create-group-post request from the description, the link and the fields that each
     * finished upload wrote onto the list items. The service number 86 is the one
     * getSuccessResponce checks for this reply.
     */
    public void createPostApi(boolean dialogCheck) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            // Line breaks become spaces before emoji encoding, so "Hi\nthere" is sent as "Hi
            // there".
            String post_description = "" + description_et.getText().toString().trim();
            post_description = post_description.replace("\n", " ");
            post_description = post_description.replace("\r", " ");

            urlParameter.put("group_id", Constant.group_id);
            urlParameter.put("post_description", CommonUtility.encodeEmoji(post_description));
            urlParameter.put("link", link_et.getText().toString().trim());

            // Joins the server paths of all items whose type is not "select". Two items with paths
            // a and b give "a,b"; an empty list sends "". The next three loops build the
            // thumbnail, name and size lists the same way, so the positions in all four lists line
            // up only when every item passes both checks.
            String strMedia = "";
            for (int i = 0; i < imageModelArrayList.size(); i++) {
                if (!imageModelArrayList.get(i).getType().equalsIgnoreCase("select")) {
                    if (strMedia.equalsIgnoreCase("")) {
                        strMedia = imageModelArrayList.get(i).getServer_path();
                    } else {
                        strMedia = strMedia + "," + imageModelArrayList.get(i).getServer_path();
                    }
                }
            }
            String strThumb = "";
            for (int i = 0; i < imageModelArrayList.size(); i++) {
                if (!imageModelArrayList.get(i).getType().equalsIgnoreCase("select")) {
                    if (strThumb.equalsIgnoreCase("")) {
                        strThumb = imageModelArrayList.get(i).getFull_video_url();
                    } else {
                        strThumb = strThumb + "," + imageModelArrayList.get(i).getFull_video_url();
                    }
                }
            }
            // These two loops filter on the document name and size fields rather than on type.
            // Each value is whatever the upload reply stored for that item.
            String document_name = "";
            for (int i = 0; i < imageModelArrayList.size(); i++) {
                if (!imageModelArrayList.get(i).getDocument_name().equalsIgnoreCase("select")) {
                    if (document_name.equalsIgnoreCase("")) {
                        document_name = imageModelArrayList.get(i).getDocument_name();
                    } else {
                        document_name = document_name + "," + imageModelArrayList.get(i).getDocument_name();
                    }
                }
            }
            String document_size = "";
            for (int i = 0; i < imageModelArrayList.size(); i++) {
                if (!imageModelArrayList.get(i).getDocument_size().equalsIgnoreCase("select")) {
                    if (document_size.equalsIgnoreCase("")) {
                        document_size = imageModelArrayList.get(i).getDocument_size();
                    } else {
                        document_size = document_size + "," + imageModelArrayList.get(i).getDocument_size();
                    }
                }
            }

            urlParameter.put("media", strMedia);
            urlParameter.put("media_thumb", strThumb);
            urlParameter.put("media_name", document_name);
            urlParameter.put("media_size", document_size);

            vollyApiActivity = null;
            // The wrapper gets the activity as its callback, and dialogCheck is passed through
            // unchanged.
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "create-group-post", 86, dialogCheck);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }


    }

    /**
     * Asks the server to remove the file at index pos. The list is not changed here; the item is
     * removed only in the service-17 branch of getSuccessResponce once the reply arrives.
     */
    private void deleteImageApiCall() {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            // The file is identified by full_video_url, which the upload reply filled from
            // details.value.
            urlParameter.put("image", "" + imageModelArrayList.get(pos).getFull_video_url());
            urlParameter.put("type", "post_media");

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "remove-image", 17);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }


    }


    @Override
    public void getSuccessResponce(JSONObject jsonObject, int serviceCount) {
        try {
            String serverMsg = "" + jsonObject.optString("msg");

            if (serviceCount == 17) {
                if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                    showToast(serverMsg);
                    // Removes the item at the index saved in itemClick. After that the upload
                    // button appears again whenever fewer than five items remain.
                    imageModelArrayList.remove(pos);
                    if (imageModelArrayList.size() >= 5) {
                        upload_media_tv.setVisibility(View.GONE);
                    } else {
                        upload_media_tv.setVisibility(View.VISIBLE);
                    }
                    // A new adapter is built over the same list so the removed row disappears.
                    imageAdapter = new ImagePickAdapter(imageModelArrayList, context, (RecyclerInterface) this);
                    recylerview.setAdapter(imageAdapter);
                } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, serverMsg);
                } else {
                    showToast(serverMsg);
                }
            }

            if (serviceCount == 86) {
                String status = jsonObject.optString("status");
                if (status.equalsIgnoreCase("1")) {
                    Toast.makeText(activity, "" + serverMsg, Toast.LENGTH_SHORT).show();
                    // After a successful post the activity closes. Nothing is kept, so reopening
                    // it starts with an empty list.
                    finish();
                } else if (status.equalsIgnoreCase("0")) {
                    showToast(serverMsg);
                } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, serverMsg);
                } else {
                    showToast(serverMsg);
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns true only when all three entries in STORAGE_PERMS are granted. Lacking any one of
     * them causes a new request for the full set.
     */
    private boolean canAccessCamera() {
        return (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                && hasPermission(Manifest.permission.CAMERA));
    }

    private boolean hasPermission(String perm) {
        return (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context, perm));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An interrupted request can return fewer results than requested, and then nothing is
        // done; the user has to tap again.
        if (grantResults.length < STORAGE_PERMS.length) {
            return;
        }
        // When all three are granted this block is empty: the picker does not open by itself, and
        // the user taps upload again.
        if ((grantResults[0] == PackageManager.PERMISSION_GRANTED)
                && (grantResults[1] == PackageManager.PERMISSION_GRANTED)
                && (grantResults[2] == PackageManager.PERMISSION_GRANTED)) {
        } else {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // shouldShowRequestPermissionRationale returns false after the user picks "don't
                // ask again", so the snackbar points to the app's settings page. The same false
                // result also occurs on a first-time denial on some devices.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                        !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                        !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {

                    //if not show again is selected this part of code will be execute.
                    Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content),
                            "Enable all permissions in settings to allow application access.", Snackbar.LENGTH_INDEFINITE).setAction("SETTINGS", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //    Open settings to manually set permissions
                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // The "package" scheme with this app's name opens this app's details
                            // page in system settings.
                            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                            intent.setData(uri);
                            startActivityForResult(intent, 1000);
                        }
                    });
                    TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
                    tv.setMaxLines(3);
                    snackbar.show();
                }
            }
        }

    }


    /**
     * Shows a bottom sheet with camera, gallery and document options. Each option checks
     * Permission.checkPermission before starting its picker, and dismisses the sheet whether or
     * not the picker starts.
     */
    private void PickGalleryCamera() {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_gallery_camera);

        // The peek height is set to the sheet's measured height once it is shown, so the sheet
        // opens fully expanded instead of partly collapsed.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();


                BottomSheetBehavior heightList = BottomSheetBehavior.from(bottomSheet);
                heightList.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();

            }
        });

        camera_tv = dialog.findViewById(R.id.camera_tv);
        camera_rel = dialog.findViewById(R.id.camera_rel);
        gallery_tv = dialog.findViewById(R.id.gallery_tv);
        gallery_rel = dialog.findViewById(R.id.gallery_rel);
        delete_photo_tv = dialog.findViewById(R.id.delete_photo_tv);
        delete_photo_rel = dialog.findViewById(R.id.delete_photo_rel);
        cross_img = dialog.findViewById(R.id.cross_img);
        document_photo_tv = dialog.findViewById(R.id.document_photo_tv);
        document_photo_rel = dialog.findViewById(R.id.document_photo_rel);

        // This sheet layout is shared. Here the document option is shown and the delete option is
        // hidden.
        document_photo_rel.setVisibility(View.VISIBLE);
        delete_photo_rel.setVisibility(View.GONE);


        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        camera_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Permission.checkPermission(activity))
                    selectCameraOPtions();

                dialog.dismiss();
            }
        });

        gallery_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (Permission.checkPermission(activity))
                    showFileChooser();
                dialog.dismiss();
            }
        });

        document_photo_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (Permission.checkPermission(activity))
                    showDocumentChooser();
                dialog.dismiss();
            }
        });

        // setCanceledOnTouchOutside is called after show(), so a tap outside does not close the
        // sheet. The back button still cancels it, because the sheet is cancelable.
        dialog.setCancelable(true);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);

        // Clearing these flags lets the sheet's window take focus and accept keyboard input.
        Window window = dialog.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        // The window attributes are copied first so only the width and height change: full width,
        // height fitted to content.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }


    /**
     * Shows a plain dialog with two options. The items are matched by their display text, so
     * renaming an item in the array also means changing the matching check below.
     */
    private void selectImage() {
        final CharSequence[] items = {"Camera", "Choose from library", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals("Camera")) {
                    selectCameraOPtions();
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
     * Offers photo or video capture. Permission is checked again at the moment of choice, and a
     * refused check silently does nothing.
     */
    private void selectCameraOPtions() {
        final CharSequence[] items = {"Take Photo", "Record Video",
                "Cancel"};
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                boolean result = Permission.checkPermission(context);
                if (items[item].equals("Take Photo")) {
                    if (result) {
                        cameraIntent();
                    }
                } else if (items[item].equals("Record Video")) {
                    if (result) {
                        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                        startActivityForResult(takeVideoIntent, REQUEST_VIDEO);
                    }

                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Opens a gallery picker for images and videos. Its result is handled under File_RESULT_CODE,
     * with PICKUP_TYPE set to "Gallery".
     */
    private void showFileChooser() {
        PICKUP_TYPE = "Gallery";

        // Pickers read EXTRA_MIME_TYPES as a filter, alongside the combined type string set below.
        String[] mimeTypes = {"image", "video/*"};

        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*,video/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        startActivityForResult(Intent.createChooser(intent, "Open in..."), File_RESULT_CODE);
    }

    private void showDocumentChooser() {
        PICKUP_TYPE = "Document";

        String[] mimeTypes = {"application/msword","application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .doc & .docx
                        "text/plain",
                        "application/pdf"};

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        startActivityForResult(intent, File_DOCUMENT_RESULT_CODE);
    }

    /**
     * Makes the image folder if it does not exist and takes a fresh file name from
     * CommonUtility.getFilename. The camera writes the full-size photo to that file through a
     * FileProvider URI, and the path is saved in fileLocation because the camera result returns no
     * usable path.
     */
    private void cameraIntent() {
        PICKUP_TYPE = "Camera";
        String directoryName = Environment.getExternalStorageDirectory() + "/.Image";
        File newFilePath = new File(directoryName);
        String currentFileName = CommonUtility.getFilename();

        File newFilePathCurrent = new File(currentFileName);

        if (!newFilePath.exists()) {
            newFilePath.mkdirs();
        }

        fileLocation = newFilePathCurrent.getPath();

        Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        // The authority string must match a provider declared in the app manifest; otherwise
        // getUriForFile throws.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, "com.evrevio", newFilePathCurrent));

        startActivityForResult(cameraIntent, REQUEST_CAMERA);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {

            // Gallery and document results share a branch. PICKUP_TYPE, not the request code,
            // decides how the URI becomes a file path.
            if (requestCode == File_RESULT_CODE || requestCode == File_DOCUMENT_RESULT_CODE) {
                if (!PICKUP_TYPE.equalsIgnoreCase("Document")) {

                    String path = null;

                    try {
                        path = Utils.getFilePath(this, data.getData());
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                        // When the URI can't be resolved, the path becomes empty. An empty path
                        // matches no allowed extension, so the user gets the invalid-file toast.
                        path = "";
                    }
                    file_validations(path);

                } else {
                    // Document URIs are copied into app storage first, and the copy's path is what
                    // gets checked and uploaded.
                    String filePath = Utils.copyFileToInternal(this, data.getData());
                    file_validations(filePath);
                }

            } else if (requestCode == REQUEST_CAMERA) {

                // Validates the file the camera wrote to fileLocation. The returned intent is not
                // used.
                file_validations(fileLocation);

            } else if (requestCode == 55) {
                // Code 55 is the crop screen started by callCropImageView. The cropped image's URI
                // is read from Constant.finalUri, not from the intent.
                setCropImage(Constant.finalUri);
            } else if (requestCode == REQUEST_VIDEO) {
                try {
                    // file_type is set inside the try, so when path lookup throws, the later code
                    // uses whatever values those fields held before.
                    picturePath = Utils.getFilePath(context, data.getData());
                    file_type = "video";
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {

                    if (picturePath != null) {
                        File file = new File(picturePath);
                        // Integer division happens before the result is stored as a double. A file
                        // of 52,428,800 bytes gives 50 and is rejected; a file of 52,000,000 bytes
                        // gives 49 and is accepted.
                        lengthInMB = file.length() / 1024 / 1024;
                        if(lengthInMB < 50.0) {
                            videoThumbnail = CommonUtility.getVideoThumbnail(activity, picturePath, 2);
                            setDataToModel(picturePath, file_type);
                        }
                        else {
                            showToast(getResources().getString(R.string.valid_file_size_50));
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Accepts or rejects a picked path by its extension and size, sorts it into a file type, and
     * passes accepted files to setDataToModel. Documents allow pdf, doc and docx. Media allow
     * image, video and pdf extensions.
     */
    private void file_validations(String path) {
        String[] valid_extensions = null;
        if (PICKUP_TYPE.equalsIgnoreCase("Document")) {
            valid_extensions = new String[]{"pdf", "doc", "docx"};
        } else {
            valid_extensions = new String[]{"jpg", "png", "jpeg", ".mp4", "pdf", ".mov", ".3gp"};
        }
        boolean valid = false;

        // A path is valid if it ends with any entry in the list. Entries without a dot match bare
        // suffixes, so "photo.jpg" matches "jpg".
        for (String extension : valid_extensions) {
            if (path.toLowerCase().endsWith(extension)) {
                valid = true;
            }
        }

        if (!valid) {
            if (PICKUP_TYPE.equalsIgnoreCase("Document")) {
                Toast.makeText(activity, getResources().getString(R.string.select_valid_file_msg1), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, getResources().getString(R.string.select_valid_media_file), Toast.LENGTH_SHORT).show();
            }
        } else {
            File file = new File(path);
            // The first division is on whole numbers and the second on doubles. A file of
            // 20,971,520 bytes gives 20480 / 1024.0 = 20.0, which fails the "< 20" checks below.
            double file_size = file.length() / 1024 / 1024.0;

            picturePath = path;
            String file_type;
            String lowerPath = picturePath.toLowerCase();
            // The type comes from the dotted suffix, and the first match wins. A ".doc" or ".docx"
            // path is sorted as "Doc", which the document branch below matches without regard to
            // case.
            if (lowerPath.endsWith(".xls") || lowerPath.endsWith(".xlsx")) { //File Type is equals to Excel Sheet
                file_type = "XLSC";
            } else if (lowerPath.endsWith(".png") || lowerPath.endsWith(".jpeg") || lowerPath.endsWith(".jpg")) { //File Type is equals to image
                file_type = "image";
            } else if (lowerPath.endsWith(".doc") || lowerPath.endsWith(".docx")) { //File Type is equals to word document
                file_type = "Doc";
            } else if (lowerPath.endsWith(".pdf")) { //File Type is equals to pdf
                file_type = "pdf";
            } else if (lowerPath.endsWith(".mp3") || lowerPath.endsWith(".mp4") || lowerPath.endsWith(".mov")
                    || lowerPath.endsWith(".3gp")) { //File Type is equals to video
                file_type = "video";
            } else { //File Type is not set
                file_type = "";
            }
            if (file_type.equalsIgnoreCase("image")) {
                if (file_size < 20) {
                    if (picturePath == null || picturePath.equalsIgnoreCase("") || picturePath.equalsIgnoreCase("null")) {
                    } else
                        picturePath.equalsIgnoreCase("null");
                    //image compress
                    Uri uri_image = Uri.fromFile(new File(picturePath));
                    // Turns the path into a file URI and resolves it again. The FileUtils result
                    // is the one kept, and the compressed copy replaces it unless compressImage
                    // returns null, "" or "null".
                    picturePath = CommonUtility.getPath(activity, uri_image);
                    picturePath = FileUtils.getPath(activity, uri_image);

                    String compressImageResolution = CommonUtility.compressImage(picturePath);
                    if (compressImageResolution == null || compressImageResolution.equalsIgnoreCase("") || compressImageResolution.equalsIgnoreCase("null")) {
                    } else {
                        picturePath = compressImageResolution;
                    }
                    setDataToModel(picturePath, "image");
                } else {
                    showToast(getResources().getString(R.string.valid_file_size_20));
                }
            } else if (file_type.equalsIgnoreCase("video")) {
                // Videos must be under 50 MB, with a fractional size here. A thumbnail is made
                // before the model is added so the upload task can send it.
                if (file_size < 50.0) {
                    videoThumbnail = CommonUtility.getVideoThumbnail(activity, picturePath, 2);
                    setDataToModel(picturePath, file_type);
                } else {
                    showToast(getResources().getString(R.string.valid_file_size_50));
                }

            } else if (file_type.equalsIgnoreCase("pdf") || file_type.equalsIgnoreCase("doc") ||
                    file_type.equalsIgnoreCase("docx") || file_type.equalsIgnoreCase("xls")) {
                // PDF and Word files must be under 20 MB. They are stored with their own
                // file_type, which the upload task uses to choose the "document" part.
                if (file_size < 20) {
                    if (picturePath == null || picturePath.equalsIgnoreCase("") || picturePath.equalsIgnoreCase("null")) {

                    } else
                        picturePath.equalsIgnoreCase("null");
                    setDataToModel(picturePath, file_type);
                } else {
                    showToast(getResources().getString(R.string.file_size_20));
                }
            } else {
                showToast(getResources().getString(R.string.valid_file));
            }
        }
    }

    /**
     * Passes the image URI to the crop screen through Constant.uri. The result comes back under
     * code 55, and the pending transition is cleared so the screen switch has no animation.
     */
    private void callCropImageView(Uri path) {
        Constant.uri = path;
        Intent intent = new Intent(activity, PostImageCropActivity.class);
        startActivityForResult(intent, 55);
        overridePendingTransition(0, 0);
    }

    /**
     * Resolves the cropped URI to a path, keeps the compressed copy when compressImage returns
     * one, and adds the result as an image. Any exception is printed, and then nothing is added.
     */
    private void setCropImage(Uri filePath) {
        try {
            picturePath = CommonUtility.getPath(activity, filePath);
            picturePath = FileUtils.getPath(activity, filePath);

            String compressImageResolution = CommonUtility.compressImage(picturePath);
            if (compressImageResolution == null || compressImageResolution.equalsIgnoreCase("") || compressImageResolution.equalsIgnoreCase("null")) {
            } else {
                picturePath = compressImageResolution;
            }

            setDataToModel(picturePath, "image");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Appends a new attachment and starts its upload right away. The cap is five: a sixth item
     * removes the oldest, so the new one always stays last, which is where SendDataAsyncTask
     * looks. The upload button hides when the count reaches exactly five.
     */
    public void setDataToModel(String image, String type) {
        ImageModel imageModel = new ImageModel();
        imageModel.setId("");
        imageModel.setPath("" + image);
        imageModel.setType("" + type);
        // The thumbnail and size come from the activity's fields, not from the arguments, so they
        // reflect the most recent video.
        imageModel.setVideo_thumbnail(videoThumbnail);
        imageModel.setLengthInMB(lengthInMB);

        imageModelArrayList.add(imageModel);

        if (imageModelArrayList.size() > 5) {
            imageModelArrayList.remove(0);
        } else if (imageModelArrayList.size() == 5) {
            upload_media_tv.setVisibility(View.GONE);
        }
        recylerview.setVisibility(View.VISIBLE);

        // The adapter is rebuilt before the upload starts, so the item is shown while its server
        // fields are still empty.
        imageAdapter = new ImagePickAdapter(imageModelArrayList, context, (RecyclerInterface) this);
        recylerview.setAdapter(imageAdapter);

        // With no network the task only logs a message. The item stays in the list without server
        // fields.
        new SendDataAsyncTask(context).executeNetworkCall();
    }


    /**
     * Saves the small bitmap from the "data" extra, which camera apps return when no output file
     * is given. It is written as JPEG at quality 90 to a new file, and the resolved path is
     * returned and also stored in picturePath.
     */
    private String onCaptureImageResult(Intent data) {
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        File destination = new File(CommonUtility.getFilename());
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

        Uri uri = Uri.fromFile(destination);
        picturePath = CommonUtility.getPath(activity, uri);

        // bitmap factory
        BitmapFactory.Options options = new BitmapFactory.Options();

        final Bitmap bitmap = BitmapFactory.decodeFile(picturePath, options);




        return picturePath;
    }


    @Override
    public void itemClick(int pos1, String type) {
        if (type.equalsIgnoreCase("select")) {
            checkPermisstion("open");
        } else if (type.equalsIgnoreCase("delete")) {
            pos = pos1;
            CommonUtility.askForConfirmation(context, activity, this, "delete_image", "Are you sure, you want to delete?");
        }

    }

    @Override
    public void dialogItemClick(String answer, String tag) {

        if (answer.equalsIgnoreCase("yes")) {
            if (tag.equalsIgnoreCase("delete_image")) {
                deleteImageApiCall();
            }
        }
    }

    /**
     * Requests the missing permissions, or when they are all held, opens the picker if type is
     * "open". After a request, the picker does not open until the user taps again.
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
     * Fails only when the trimmed description is empty. It then shows the required label and the
     * error border, which the text watcher clears once text is typed.
     */
    private boolean validateFields() {
        if (description_et.getText().toString().trim().length() == 0 ||
                description_et.getText().toString().trim() == null ||
                description_et.getText().toString().trim().equalsIgnoreCase("")) {
            desc_required.setVisibility(View.VISIBLE);

            Paris.style(description_rel).apply(R.style.errorBorder);
            return false;
        } else

            return true;
    }

    /**
     * Shows a one-button message dialog with the app name as its title. The transparent window
     * background lets the custom layout's own shape show.
     */
    private void showDialog(final Activity activity, Context context, String msg) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        final View dialog_layout = activity.getLayoutInflater().inflate(R.layout.dialog_layout_common_message, null);
        // this is set the view from XML inside AlertDialog
        alertDialog.setView(dialog_layout);
        final AlertDialog alert = alertDialog.create();

        TextView title = (TextView) dialog_layout.findViewById(R.id.title);
        TextView message = (TextView) dialog_layout.findViewById(R.id.message);
        TextView btn = dialog_layout.findViewById(R.id.ok_btn);

        title.setText("" + context.getResources().getString(R.string.app_name));
        message.setText("" + msg);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        alert.setCancelable(true);
        alert.show();
    }

    @Override
    public void getErrorResponce(String volleyError, int serviceCount) {

    }

    /**
     * Uploads the last item in imageModelArrayList as a multipart form and writes the reply's
     * details onto that same item. It depends on setDataToModel having just appended the item, and
     * a progress dialog that can't be cancelled blocks the screen while it runs.
     */
    class SendDataAsyncTask extends AsyncTask<Void, Void, Void> {

        ProgressDialog _dialog;

        private String reply = "";

        public SendDataAsyncTask(Context applicationContext) {
        }

        /**
         * Runs the upload only when the network is up. Calling execute() a second time on the same
         * task throws, so setDataToModel creates a new task for each file.
         */
        public void executeNetworkCall() {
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
        protected Void doInBackground(Void... arg0) {
            try {
                MultipartUtility multipart = new MultipartUtility("https://uploads.sample-host.example/upload-image", "UTF-8", context);

                //Add other normal form fields here
                multipart.addFormField("user_id", CommonUtility.getGlobalString(context, "user_id"));
                multipart.addFormField("mobile_auth_token", CommonUtility.getGlobalString(context, "mobile_auth_token"));
                multipart.addFormField("type", "post_media");

                if (imageModelArrayList.get(imageModelArrayList.size()-1).getType().equalsIgnoreCase("image")) {
                    multipart.addFilePart("image", imageModelArrayList.get(imageModelArrayList.size()-1).getPath());
                }else if (imageModelArrayList.get(imageModelArrayList.size()-1).getType().equalsIgnoreCase("video")) {
                    multipart.addFilePart("thumbnail",imageModelArrayList.get(imageModelArrayList.size()-1).getVideo_thumbnail());
                    multipart.addFilePart("video", imageModelArrayList.get(imageModelArrayList.size()-1).getPath());
                }  else if (imageModelArrayList.get(imageModelArrayList.size()-1).getType().equalsIgnoreCase("pdf") ||
                        imageModelArrayList.get(imageModelArrayList.size()-1).getType().equalsIgnoreCase("doc") ||
                        imageModelArrayList.get(imageModelArrayList.size()-1).getType().equalsIgnoreCase("docx") ||
                        imageModelArrayList.get(imageModelArrayList.size()-1).getType().equalsIgnoreCase("xls")) {
                    multipart.addFilePart("document", imageModelArrayList.get(imageModelArrayList.size()-1).getPath());
                }
                // These values are only logged and are not sent with the request.
                String video = imageModelArrayList.get(imageModelArrayList.size()-1).getVideo_thumbnail();
                showLog("reply : " + video);
                String[] data = new String[1];
                data[0] = imageModelArrayList.get(imageModelArrayList.size()-1).getPath();
                showLog("reply1 : " + data[0]);

                // reply keeps its initial "" if anything above throws. The JSONObject parse in
                // onPostExecute then fails and is caught, and the item is taken off the list.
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
            if (reply != null) {
                showLog("reply : " + reply);

                try {
                    JSONObject jsonObject = new JSONObject(reply);

                    String serverMsg = "" + jsonObject.optString("msg");

                    // On status 1, the server's image_url, value, name and size go into the last
                    // item's server_path, full_video_url, document_name and document_size.
                    // createPostApi and deleteImageApiCall read these fields later.
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        imageModelArrayList.get(imageModelArrayList.size()-1).setServer_path(jsonObject.getJSONObject("details").optString("image_url"));
                        imageModelArrayList.get(imageModelArrayList.size()-1).setFull_video_url(jsonObject.getJSONObject("details").optString("value"));
                        imageModelArrayList.get(imageModelArrayList.size()-1).setDocument_name(jsonObject.getJSONObject("details").optString("name"));
                        imageModelArrayList.get(imageModelArrayList.size()-1).setDocument_size(jsonObject.getJSONObject("details").optString("size"));
                        showToast(serverMsg);
                        imageAdapter.notifyDataSetChanged();
                    } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, serverMsg);
                    } else {
                        showToast(serverMsg);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Removing the last item undoes the append made in setDataToModel, and the
                    // upload button reappears so the user can pick the file again.
                    imageModelArrayList.remove(imageModelArrayList.size()-1);
                    upload_media_tv.setVisibility(View.VISIBLE);
                    imageAdapter.notifyDataSetChanged();
                    showToast("Upload failed. Please try again.");
                }
            }
        }
    }

}
