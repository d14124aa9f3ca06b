/*
 * Lets a user write a post for a company page, attach up to five media items or documents, and
 * publish it. Picked files flow from the bottom-sheet chooser, camera or document picker through
 * onActivityResult and file_validations into setDataToModel, which appends an ImageModel and
 * uploads that newest entry at once with SendDataAsyncTask. A successful upload stores the
 * server's paths on the entry; createPostApi later joins those paths into comma lists for the
 * create request. Deleting an entry goes through a confirmation dialog and the remove-image
 * request, with the shared field pos carrying the chosen index between those calls.
 */
package com.evrevio.Activity.Pages;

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
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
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

public class PageCreatePostActivity extends SuperActivity implements DialogItemClickInterface, RecyclerInterface {
    private Activity activity;
    private Context context;
    private ImageView back_img, company_img;
    private TextView company_name_tv, desc_required, send_post_tv, tv_title_limit_notifier, upload_media_tv;
    private LinearLayout rel_description, rel_link;
    private HashMap<String, String> urlParameter;
    private VollyApiActivity vollyApiActivity;
    private EditText description_et, link_et;
    private RelativeLayout description_rel;
    private RecyclerView recylerview;
    AddEducationDetailsListAdapter adapter;
    private EndlessRecyclerViewScrollListener scrollListener;
    private final String[] STORAGE_PERMS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
    };
    private final int INITIAL_REQUEST = 137 + 113;
    /**
     * Request code sent with STORAGE_PERMS from onClick and checkPermisstion;
     * onRequestPermissionsResult reacts to the grant results without comparing against this code.
     */
    private final int STORAGE_REQUEST = INITIAL_REQUEST + 3;
    private BottomSheetDialog dialog;
    TextView camera_tv, gallery_tv, delete_photo_tv, document_photo_tv;
    RelativeLayout camera_rel, gallery_rel, delete_photo_rel, document_photo_rel;
    ImageView cross_img;
    /**
     * Whole megabytes of the last video taken with the camera; setDataToModel copies the current
     * value into every new model, so it must be set before that call.
     */
    double lengthInMB = 0;
    /**
     * Request codes for startActivityForResult; onActivityResult uses REQUEST_CAMERA and
     * REQUEST_VIDEO to pick its branch.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1, REQUEST_VIDEO = 2, SELECT_VIDEO = 3;
    private static final int File_RESULT_CODE = 5;
    private static final int File_RESULT_CODE_DOCUMENT = 6;
    /**
     * Shared working path: set by file_validations, setCropImage and the video branch, then handed
     * to setDataToModel; videoThumbnail likewise carries the thumbnail of the last video into the
     * next model.
     */
    public String picturePath = "", videoThumbnail = "";
    /**
     * Attached items shown in the horizontal list, capped at five by setDataToModel; the last
     * element is always the one SendDataAsyncTask uploads.
     */
    private ArrayList<ImageModel> imageModelArrayList;
    ImagePickAdapter imageAdapter;
    String s_image_id = "", s_image_name = "", image_type = "";
    int lastMainItemPosition = 0, lastInnerItemPosition = 0;
    /**
     * Index of the entry chosen for deletion; set in itemClick and read later by
     * deleteImageApiCall and the request-17 response, so it must not change between confirmation
     * and response.
     */
    int pos;
    /**
     * PICKUP_TYPE is "Gallery" or "Document", set by the chooser that was opened, and decides both
     * how onActivityResult resolves the picked URI and which extension list file_validations
     * accepts.
     */
    String file_type = "", PICKUP_TYPE = "", fileLocation = "";
    private static final int File_DOCUMENT_RESULT_CODE = 66;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_create_post);
        // activity and context must be assigned before init, because setData and the adapter set
        // up there use them.
        activity = this;
        context = this;
        init();
    }

    private void init() {
        back_img = findViewById(R.id.back_img);
        company_name_tv = findViewById(R.id.company_name_tv);
        company_img = findViewById(R.id.company_img);
        recylerview = findViewById(R.id.recylerview);
        desc_required = findViewById(R.id.desc_required);
        tv_title_limit_notifier = findViewById(R.id.tv_title_limit_notifier);
        description_rel = findViewById(R.id.description_rel);

        upload_media_tv = findViewById(R.id.upload_media_tv);
        send_post_tv = findViewById(R.id.send_post_tv);
        rel_description = findViewById(R.id.rel_description);
        rel_link = findViewById(R.id.rel_link);
        description_et = findViewById(R.id.description_et);
        link_et = findViewById(R.id.link_et);

        setData();

        // The list must exist before the adapter is built on it, since the adapter and later
        // uploads all share this one instance.
        imageModelArrayList = new ArrayList<>();
        recylerview.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recylerview.setLayoutManager(manager);
        imageModelArrayList.clear();
        imageAdapter = new ImagePickAdapter(imageModelArrayList, context, this);
        recylerview.setAdapter(imageAdapter);

        description_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any non-blank text switches the post button to its green style, clears the error
                // border and hides the required label; clearing the field restores the plain
                // button style but leaves the border as it is.
                if (!description_et.getText().toString().equalsIgnoreCase("")) {
                    Paris.style(send_post_tv).apply(R.style.postTextGreen);
                    Paris.style(description_rel).apply(R.style.myEditTextMedium);
                    desc_required.setVisibility(View.GONE);
                } else {
                    Paris.style(send_post_tv).apply(R.style.postText);
                }
                // Counter uses the untrimmed length, e.g. 15 typed characters show "15/2000";
                // three spaces show "3/2000" and turn the button green, although validateFields
                // trims and still rejects them.
                tv_title_limit_notifier.setText(description_et.getText().toString().length() + "/2000");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        send_post_tv.setOnClickListener(this);
        back_img.setOnClickListener(this);
        upload_media_tv.setOnClickListener(this);
    }

    public void setData() {
        company_name_tv.setText(Constant.page_name);
        // Spaces in the logo URL are escaped before loading, e.g. "my logo.png" becomes
        // "my%20logo.png"; the placeholder shows until or instead of the image.
        Utils.displayImageUsingList(context, "" + Constant.logo_image.replaceAll(" ", "%20"), company_img, R.mipmap.phl_user_gray_rec);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;
            case R.id.upload_media_tv:
                Utils.hideKeyboard(activity);
                // From API 23 the three permissions are checked at runtime and requested if any is
                // missing; below that the chooser opens straight away, as permissions are granted
                // at install there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!canAccessCamera()) {
                        // The chooser is not opened after the permission prompt; the user has to
                        // tap again once canAccessCamera passes.
                        requestPermissions(STORAGE_PERMS, STORAGE_REQUEST);
                    } else {
                        PickGalleryCamera();
                    }
                } else {
                    PickGalleryCamera();
                }
                break;
            case R.id.send_post_tv:
                Utils.hideKeyboard(activity);
                // Only a description is required; attached media are optional for the create
                // request.
                if (validateFields()) {
                    createPostApi(false);
                }
                break;
        }
    }

    private boolean validateFields() {
        String s_desc = description_et.getText().toString().trim();
        // The check runs on the trimmed text, so an all-whitespace description fails, gets the
        // error border and shows the required label.
        if (s_desc.length() == 0 || s_desc == null || s_desc.equalsIgnoreCase("")) {
            Paris.style(description_rel).apply(R.style.errorBorder);
            desc_required.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }

    /**
     * Builds the create-page-post request from the description and the uploaded media; the
     * response comes back through getSuccessResponce with request code 94, and isLastItem is
     * passed on unchanged to VollyApiActivity.
     */
    public void createPostApi(boolean isLastItem) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            String desc = "" + description_et.getText().toString().trim();
            // Line breaks become spaces so the description goes out as one line, e.g. "Hi\nall" is
            // sent as "Hi all" before emoji encoding.
            desc = desc.replace("\n", " ");
            desc = desc.replace("\r", " ");
            urlParameter.put("post_description", CommonUtility.encodeEmoji(desc));
            urlParameter.put("company_page_id", Constant.page_id);

            String s_image_paths = "", s_videos_thumbnail = "", document_name = "", document_size = "";
            // Joins the server path of every entry whose type is not "select" with commas, e.g.
            // entries with server paths a and b give "a,b"; the next loop does the same for the
            // full video URLs.
            for (int i = 0; i < imageModelArrayList.size(); i++) {

                if (!imageModelArrayList.get(i).getType().equalsIgnoreCase("select")) {
                    if (s_image_paths.equalsIgnoreCase("")) {
                        s_image_paths = imageModelArrayList.get(i).getServer_path();
                    } else {
                        s_image_paths = s_image_paths + "," + imageModelArrayList.get(i).getServer_path();
                    }
                }
            }

            for (int i = 0; i < imageModelArrayList.size(); i++) {
                if (!imageModelArrayList.get(i).getType().equalsIgnoreCase("select")) {
                    if (s_videos_thumbnail.equalsIgnoreCase("")) {
                        s_videos_thumbnail = imageModelArrayList.get(i).getFull_video_url();
                    } else {
                        s_videos_thumbnail = s_videos_thumbnail + "," + imageModelArrayList.get(i).getFull_video_url();
                    }
                }
            }

            // These two loops filter on the document name and size themselves rather than the
            // type, and join each non-"select" value with commas in list order.
            for (int i = 0; i < imageModelArrayList.size(); i++) {
                if (!imageModelArrayList.get(i).getDocument_name().equalsIgnoreCase("select")) {
                    if (document_name.equalsIgnoreCase("")) {
                        document_name = imageModelArrayList.get(i).getDocument_name();
                    } else {
                        document_name = document_name + "," + imageModelArrayList.get(i).getDocument_name();
                    }
                }
            }

            for (int i = 0; i < imageModelArrayList.size(); i++) {
                if (!imageModelArrayList.get(i).getDocument_size().equalsIgnoreCase("select")) {
                    if (document_size.equalsIgnoreCase("")) {
                        document_size = imageModelArrayList.get(i).getDocument_size();
                    } else {
                        document_size = document_size + "," + imageModelArrayList.get(i).getDocument_size();
                    }
                }
            }

            // The four lists are built from the same list order, so position n in media,
            // media_thumb, media_name and media_size describes the same attachment.
            urlParameter.put("media", s_image_paths);
            urlParameter.put("media_thumb", s_videos_thumbnail);
            urlParameter.put("media_name", document_name);
            urlParameter.put("media_size", document_size);

            vollyApiActivity = null;
            // Request code 94 is how getSuccessResponce tells this response from the delete
            // response (17).
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "create-page-post", 94, isLastItem);
        } else showToast("" + getResources().getString(R.string.MSG_INTERNETERROR));
    }

    private void deleteImageApiCall() {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            // Sends the value the upload response returned under "value" for the chosen entry, as
            // stored by SendDataAsyncTask in full_video_url.
            urlParameter.put("image", imageModelArrayList.get(pos).getFull_video_url() + "");
            urlParameter.put("type", "post_media");
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "remove-image", 17);
        } else showToast("" + getResources().getString(R.string.MSG_INTERNETERROR));
    }

    @Override
    public void getSuccessResponce(JSONObject object, int requestCode) {
        try {
            String msg = object.optString("msg");
            // Dispatches on the request code given when each VollyApiActivity was built: 94 for
            // creating the post, 17 for removing a media item.
            switch (requestCode) {
                case 94:
                    // Status "1" shows the message and closes the screen; "4" logs the user out;
                    // "0" and any other status only show the message.
                    if (object.optString("status").equalsIgnoreCase("1")) {
                        Toast.makeText(activity, "" + msg, Toast.LENGTH_SHORT).show();

                        JSONObject jsonObject = object.optJSONObject("details");

                        finish();
                    } else if (object.optString("status").equalsIgnoreCase("0"))
                        showToast(msg);
                    else if (object.optString("status").equalsIgnoreCase("4"))
                        logoutFromApp(context, msg);
                    else showToast(msg);
                    break;
                case 17:
                    if (object.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        // The entry is removed locally only after the server confirms, using the
                        // index saved in itemClick.
                        imageModelArrayList.remove(pos);
                        // The upload button reappears once fewer than five items remain, e.g.
                        // removing one of five leaves four and shows it again.
                        if (imageModelArrayList.size() >= 5)
                            upload_media_tv.setVisibility(View.GONE);
                        else
                            upload_media_tv.setVisibility(View.VISIBLE);
                        // A fresh adapter is set rather than notifying the old one, so the list is
                        // redrawn from the current contents.
                        imageAdapter = new ImagePickAdapter(imageModelArrayList, context, this);
                        recylerview.setAdapter(imageAdapter);

                    } else if (object.optString("status").equalsIgnoreCase("4"))
                        logoutFromApp(context, msg);
                    else showToast(msg);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getErrorResponce(String errorMsg, int requestCode) {
    }

    private boolean canAccessCamera() {
        // All three permissions must be granted; one missing one makes this false and triggers the
        // full request again.
        return (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                && hasPermission(Manifest.permission.CAMERA));
    }

    private boolean hasPermission(String perm) {
        return (ContextCompat.checkSelfPermission(context, perm) == PackageManager.PERMISSION_GRANTED);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Acts only when at least three results arrived and any of the first three was denied;
        // results follow the order of STORAGE_PERMS.
        if (grantResults.length >= 3 && (grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED || grantResults[2] != PackageManager.PERMISSION_GRANTED)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // When none of the three permissions wants a rationale after a denial, the system
                // will not prompt again, so the only way left is the app settings screen the
                // snackbar opens.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        && !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
                        && !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "Enable all permissions in settings to allow application access.", Snackbar.LENGTH_INDEFINITE)
                            .setAction("SETTINGS", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                                    intent.setData(uri);
                                    // Opens the app's details screen for this package; request
                                    // code 1000 is not handled in onActivityResult.
                                    startActivityForResult(intent, 1000);
                                }
                            });
                    // Allows the long permission message up to three lines instead of the
                    // snackbar's default truncation.
                    TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
                    textView.setMaxLines(3);
                    snackbar.show();
                }
            }
        }
    }

    /**
     * Shows the bottom sheet with camera, gallery and document options; the delete row is hidden
     * here and each option runs only if Permission.checkPermission passes, while the sheet is
     * dismissed either way.
     */
    private void PickGalleryCamera() {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_gallery_camera);

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog dialog1 = (BottomSheetDialog) dialog;

                // Setting the peek height to the sheet's measured height makes it open fully
                // rather than partly collapsed; the parent layout is asked to lay out again so the
                // new height takes effect.
                FrameLayout bottomSheet = dialog1.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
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
                if (Permission.checkPermission(activity)) {
                    selectCameraOPtions();
                }
                dialog.dismiss();
            }
        });

        gallery_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Permission.checkPermission(activity)) {
                    showFileChooser();
                }
                dialog.dismiss();
            }
        });

        document_photo_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Permission.checkPermission(activity)) {
                    showDocumentChooser();
                }
                dialog.dismiss();
            }
        });

        // Back dismisses the sheet, but touches outside it do not; the cross icon is the other way
        // to close it.
        dialog.setCancelable(true);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        // Clearing these flags lets the dialog window take focus and input-method focus.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        // Window attributes are copied first so only width and height change, stretching the sheet
        // across the screen.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Alternative plain dialog: "Camera" leads to the photo/video choice and "Choose from library"
     * to the gallery chooser, matching items by their label text.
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

    private void selectCameraOPtions() {
        final CharSequence[] items = {"Take Photo", "Record Video", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Permissions are checked again on each choice; if the check fails, neither the
                // photo nor the video intent is started.
                boolean result = Permission.checkPermission(context);
                if (items[item].equals("Take Photo")) {
                    if (result) {
                        cameraIntent();
                    }
                } else if (items[item].equals("Record Video")) {
                    if (result) {

                        Intent videoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                        // The recorded video comes back in onActivityResult under REQUEST_VIDEO,
                        // where its path is read from the returned URI.
                        startActivityForResult(videoIntent, REQUEST_VIDEO);
                    }
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    private void showFileChooser() {
        // EXTRA_MIME_TYPES narrows the types the chooser offers.
        String[] mimeTypes = {"image/*", "application/pdf", "video/*"};
        // Marks the result as a gallery pick so onActivityResult resolves the URI with
        // Utils.getFilePath and file_validations uses the media extension list.
        PICKUP_TYPE = "Gallery";

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        startActivityForResult(Intent.createChooser(intent, "Open in..."), File_RESULT_CODE);
    }

    private void showDocumentChooser() {
        PICKUP_TYPE = "Document";
        String[] mimeTypes = {"application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .doc & .docx
                "text/plain", "application/pdf"};
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // CATEGORY_OPENABLE limits results to URIs that can be opened as streams, which the copy
        // into internal storage in onActivityResult relies on.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        startActivityForResult(intent, File_DOCUMENT_RESULT_CODE);
    }

    private void cameraIntent() {
        // The hidden .Image folder is created if missing; the photo file path itself comes from
        // CommonUtility.getFilename.
        File dir = new File(Environment.getExternalStorageDirectory() + "/.Image");
        File file = new File(CommonUtility.getFilename());
        if (!dir.exists())
            dir.mkdirs();
        // The path is kept because ACTION_IMAGE_CAPTURE with EXTRA_OUTPUT writes the photo to that
        // URI and returns no data; the REQUEST_CAMERA result reads fileLocation instead.
        fileLocation = file.getPath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // FileProvider.getUriForFile throws IllegalArgumentException if this authority or the
        // file's folder is not configured for the provider.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, "com.evrevio", file));
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so nothing is added to the list.
        if (resultCode == RESULT_OK) {
            String selectedFilePath = "";

            // Gallery and document picks share this branch; PICKUP_TYPE, not the request code,
            // decides how the URI becomes a path.
            if (requestCode == File_RESULT_CODE || requestCode == File_DOCUMENT_RESULT_CODE) {
                if (PICKUP_TYPE.equalsIgnoreCase("Document")) {
                    // Documents are copied into the app's own storage first and the copy's path is
                    // validated.
                    selectedFilePath = Utils.copyFileToInternal(PageCreatePostActivity.this, data.getData());
                    file_validations(selectedFilePath);
                } else {
                    try {
                        // If the URI cannot be resolved, selectedFilePath stays empty and
                        // file_validations rejects it for having no allowed extension.
                        selectedFilePath = Utils.getFilePath(this, data.getData());
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    file_validations(selectedFilePath);
                }
            } else if (requestCode == REQUEST_CAMERA) {
                file_validations(fileLocation);
            } else if (requestCode == 55) {
                // Result of PostImageCropActivity, started with code 55 by callCropImageView; the
                // cropped image's URI is read from Constant.finalUri.
                setCropImage(Constant.finalUri);
            } else if (requestCode == REQUEST_VIDEO) {
                try {
                    picturePath = Utils.getFilePath(context, data.getData());
                    file_type = "video";
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (picturePath != null) {
                        File file = new File(picturePath);
                        long fileSizeInBytes = file.length();

                        // Integer division gives whole megabytes, e.g. 60,000,000 bytes / 1024 /
                        // 1024 = 57, which is not under 50 and shows the size toast; 52,000,000
                        // bytes gives 49 and is accepted.
                        lengthInMB = fileSizeInBytes / 1024 / 1024;

                        if (lengthInMB < 50) {
                            // The thumbnail must be stored in the field before setDataToModel,
                            // which copies it into the new model.
                            videoThumbnail = CommonUtility.getVideoThumbnail(activity, picturePath, 2);
                            setDataToModel(picturePath, file_type);
                        } else {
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
     * Checks the picked path's extension against the list for the current PICKUP_TYPE, then works
     * out a type and size limit and passes accepted files to setDataToModel; rejected files only
     * show a toast.
     */
    private void file_validations(String selectedFilePath) {
        String file_type1 = "";
        String[] allowed_media_formats;
        if (PICKUP_TYPE.equalsIgnoreCase("Document"))
            allowed_media_formats = new String[]{"pdf", "doc", "docx"};
        else allowed_media_formats = new String[]{"jpg", "png", "jpeg", ".mp4", "pdf", ".mov", ".3gp"};
        boolean anyMatch = false;
        // The match is a case-insensitive suffix test, e.g. "/sdcard/clip.MOV" ends with ".mov"
        // and passes the gallery list.
        for (String format : allowed_media_formats)
            if (selectedFilePath.toLowerCase().endsWith(format))
                anyMatch = true;
        if (!anyMatch) {
            if (PICKUP_TYPE.equalsIgnoreCase("Document"))
                Toast.makeText(activity, "" + getResources().getString(R.string.select_valid_file_msg1), Toast.LENGTH_SHORT).show();
            else
                Toast.makeText(activity, "" + getResources().getString(R.string.select_valid_media_file), Toast.LENGTH_SHORT).show();
        } else {
            File file_size = new File(selectedFilePath);
            long bytes = file_size.length();
            // Kilobytes are truncated before dividing again, e.g. 21,000,000 bytes gives 20507 KB
            // and about 20.03 MB, which fails the under-20 limit for images and documents.
            double kilobytes = (bytes / 1024);
            double megabytes = (kilobytes / 1024);

            picturePath = selectedFilePath;
            // Type detection is case-insensitive, like the extension check above, so "photo.JPG"
            // is detected as an image.
            String lowerPath = selectedFilePath.toLowerCase();
            if (lowerPath.endsWith(".xls") || lowerPath.endsWith(".xlsx")) {
                file_type1 = "XLSC";
            } else if (lowerPath.endsWith(".png") || lowerPath.endsWith(".jpeg") || lowerPath.endsWith(".jpg")) {
                file_type1 = "image";
            } else if (lowerPath.endsWith(".doc") || lowerPath.endsWith(".docx")) {
                file_type1 = "Doc";
            } else if (lowerPath.endsWith(".pdf")) {
                file_type1 = "pdf";
            } else if (lowerPath.endsWith(".mp3") || lowerPath.endsWith(".mp4")
                    || lowerPath.endsWith(".mov") || lowerPath.endsWith(".3gp")) {
                file_type1 = "video";
            }

            // Images must be under 20 MB; the path is resolved from a file URI, compressed, and
            // the compressed path is used unless it comes back null, empty or "null".
            if (file_type1.equalsIgnoreCase("image")) {
                if (megabytes < 20) {
                    if (picturePath != null) {
                        if (picturePath.equalsIgnoreCase("") || picturePath.equalsIgnoreCase("null")) {
                        }
                    }
                    Uri uri = Uri.fromFile(new File(picturePath));
                    picturePath = CommonUtility.getPath(activity, uri);

                    // This second lookup replaces the result of the CommonUtility.getPath call
                    // above it.
                    picturePath = FileUtils.getPath(activity, uri);

                    String s_p = picturePath;
                    s_p = CommonUtility.compressImage(s_p);
                    if (s_p != null) {
                        if (s_p.equalsIgnoreCase("") || s_p.equalsIgnoreCase("null")) {
                        } else picturePath = s_p;
                    }
                    setDataToModel(picturePath, "image");
                } else {
                    showToast(getResources().getString(R.string.valid_file_size_20));
                }
            } else if (file_type1.equalsIgnoreCase("video")) {

                // Videos are allowed up to 50 MB; the thumbnail is made from the original path
                // before the model is added.
                if (megabytes < 50) {
                    videoThumbnail = CommonUtility.getVideoThumbnail(activity, selectedFilePath, 2);
                    setDataToModel(picturePath, file_type1);
                } else {
                    showToast(getResources().getString(R.string.valid_file_size_50));
                }
            } else if (file_type1.equalsIgnoreCase("pdf") || file_type1.equalsIgnoreCase("doc") || file_type1.equalsIgnoreCase("docx") || file_type1.equalsIgnoreCase("xls")) {
                if (megabytes < 20) {
                    if (picturePath != null) {
                        if (picturePath.equalsIgnoreCase("") || picturePath.equalsIgnoreCase("null")) {

                        }
                    }
                    setDataToModel(picturePath, file_type1);
                } else {
                    showToast(getResources().getString(R.string.file_size_20));
                }
            } else {
                showToast(getResources().getString(R.string.valid_file));

            }
        }
    }

    /**
     * Hands the image URI to PostImageCropActivity through the static Constant.uri; its result
     * returns under code 55 to setCropImage.
     */
    private void callCropImageView(Uri uri) {
        Constant.uri = uri;
        Intent imageIntent = new Intent(activity, PostImageCropActivity.class);
        startActivityForResult(imageIntent, 55);
        // Passing 0 for both animations opens the crop screen without a transition.
        overridePendingTransition(0, 0);
    }

    /**
     * Turns the cropped URI into a path, compresses it, and adds it as an image; any exception is
     * printed and nothing is added.
     */
    private void setCropImage(Uri uri) {
        try {
            picturePath = CommonUtility.getPath(activity, uri);

            picturePath = FileUtils.getPath(activity, uri);

            String s_p = picturePath;
            s_p = CommonUtility.compressImage(s_p);
            if (s_p != null) {
                if (s_p.equalsIgnoreCase("") || s_p.equalsIgnoreCase("null")) {
                } else picturePath = s_p;
            }
            setDataToModel(picturePath, "image");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends the new item, enforces the five-item cap, redraws the list and starts uploading the
     * newest entry; because every path into the list ends here, each added item is uploaded once.
     */
    public void setDataToModel(String path, String type) {
        ImageModel imageModel = new ImageModel();
        imageModel.setId("");
        imageModel.setPath("" + path);
        imageModel.setType("" + type);
        imageModel.setVideo_thumbnail(videoThumbnail);
        imageModel.setLengthInMB(lengthInMB);
        imageModelArrayList.add(imageModel);

        // A sixth item pushes out the oldest, e.g. adding to [a,b,c,d,e] leaves [b,c,d,e,f], so
        // the new item stays last for the upload; reaching exactly five hides the upload button.
        if (imageModelArrayList.size() > 5) {
            imageModelArrayList.remove(0);
        } else if (imageModelArrayList.size() == 5) {
            upload_media_tv.setVisibility(View.GONE);
        }

        recylerview.setVisibility(View.VISIBLE);
        imageAdapter = new ImagePickAdapter(imageModelArrayList, context, this);
        recylerview.setAdapter(imageAdapter);
        // Upload starts only with a network; SendDataAsyncTask reads the last list element, which
        // is the one just added.
        new SendDataAsyncTask(context).executeNetworkCall();
    }

    /**
     * Saves the small bitmap from the capture intent's "data" extra as a JPEG at quality 90 in a
     * new file and returns that file's resolved path.
     */
    private String onCaptureImageResult(Intent data) {
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        File destination = new File(CommonUtility.getFilename());

        // picturePath is set before the write, so it names the destination even if writing fails;
        // it is then replaced by the resolved path.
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

        BitmapFactory.Options options = new BitmapFactory.Options();

        thumbnail = BitmapFactory.decodeFile(picturePath, options);

        return picturePath;
    }

    @Override
    public void itemClick(int position, String itemType) {
        // "select" opens the chooser after the permission check; "delete" saves the position and
        // asks for confirmation tagged "delete_image".
        if (itemType.equalsIgnoreCase("select")) {
            checkPermisstion("open");
        } else if (itemType.equalsIgnoreCase("delete")) {
            pos = position;
            CommonUtility.askForConfirmation(context, activity, this, "delete_image", "Are you sure, you want to delete?");
        }
    }

    @Override
    public void dialogItemClick(String response, String requestCode) {
        // Only a "yes" answer to the dialog tagged "delete_image" deletes; other tags or answers
        // are ignored here.
        if (response.equalsIgnoreCase("yes") && requestCode.equalsIgnoreCase("delete_image")) {
            deleteImageApiCall();
        }
    }

    /**
     * The type argument only matters once permissions are granted: "open" then shows the chooser;
     * with missing permissions it requests them and stops.
     */
    private void checkPermisstion(String type) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!canAccessCamera()) {
                requestPermissions(STORAGE_PERMS, STORAGE_REQUEST);
            } else {
                if (type.equalsIgnoreCase("open"))
                    PickGalleryCamera();
            }
        } else {
            if (type.equalsIgnoreCase("open"))
                PickGalleryCamera();
        }
    }

    /**
     * Uploads the newest list entry as a multipart form and, on success, stores the server's URLs,
     * name and size on that entry; it is an inner class, so it reads and changes the activity's
     * list and views directly.
     */
    class SendDataAsyncTask extends AsyncTask<Void, Void, Void> {

        private String reply = "";
        ProgressDialog progressDialog;

        public SendDataAsyncTask(Context context) {
        }

        /**
         * Without a network the task is not run and only a log line is written, so onPostExecute
         * never runs for that entry.
         */
        public void executeNetworkCall() {
            //if there is a network
            if (Utils.isNetworkAvailable(context)) {
                //then starting the AsyncTask
                execute();
            } else {
                showLog(getResources().getString(R.string.MSG_INTERNETERROR));
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // A non-cancelable progress dialog blocks the screen until onPostExecute dismisses it,
            // success or failure.
            progressDialog = new ProgressDialog(context, R.style.MyAlertDialogStyle);
            progressDialog.isIndeterminate();
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                String charset = "UTF-8";
                String requestURL = "https://api.example/upload-image";

                MultipartUtility multipartUtility = new MultipartUtility(requestURL, charset, context);
                //Create request parameters and send it
                multipartUtility.addFormField("user_id", CommonUtility.getGlobalString(context, "user_id"));
                multipartUtility.addFormField("mobile_auth_token", CommonUtility.getGlobalString(context, "mobile_auth_token"));
                // "post_media" matches the type sent by deleteImageApiCall for the same kind of
                // media.
                multipartUtility.addFormField("type", "post_media");

                // The form field depends on the entry's type: "image" sends one image part,
                // "video" sends the thumbnail and the video, and pdf, doc, docx or xls send a
                // "document" part.
                if (imageModelArrayList.get(imageModelArrayList.size() - 1).getType().equalsIgnoreCase("image"))
                    multipartUtility.addFilePart("image", imageModelArrayList.get(imageModelArrayList.size() - 1).getPath());
                else if (imageModelArrayList.get(imageModelArrayList.size() - 1).getType().equalsIgnoreCase("video")) {
                    multipartUtility.addFilePart("thumbnail", imageModelArrayList.get(imageModelArrayList.size() - 1).getVideo_thumbnail());
                    multipartUtility.addFilePart("video", imageModelArrayList.get(imageModelArrayList.size() - 1).getPath());
                } else if (imageModelArrayList.get(imageModelArrayList.size() - 1).getType().equalsIgnoreCase("pdf")
                        || imageModelArrayList.get(imageModelArrayList.size() - 1).getType().equalsIgnoreCase("doc")
                        || imageModelArrayList.get(imageModelArrayList.size() - 1).getType().equalsIgnoreCase("docx")
                        || imageModelArrayList.get(imageModelArrayList.size() - 1).getType().equalsIgnoreCase("xls"))
                    multipartUtility.addFilePart("document", imageModelArrayList.get(imageModelArrayList.size() - 1).getPath());

                showLog("reply : " + imageModelArrayList.get(imageModelArrayList.size() - 1).getVideo_thumbnail());
                showLog("reply1 : " + imageModelArrayList.get(imageModelArrayList.size() - 1).getPath());

                // Any exception leaves reply empty, which onPostExecute treats as a failed upload.
                reply = multipartUtility.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            progressDialog.dismiss();
            boolean uploaded = false;
            // A failed request leaves reply empty, so JSON parsing throws and is caught; the entry
            // that got no server path is then taken off the list.
            if (reply != null) {
                showLog("reply : " + reply);
                try {
                    JSONObject object = new JSONObject(reply);
                    String msg = "" + object.optString("msg");
                    if (object.optString("status").equalsIgnoreCase("1")) {

                        // Stores the returned details on the newest entry: image_url becomes the
                        // server path, value the full URL, name and size the document fields,
                        // which createPostApi and deleteImageApiCall read later.
                        imageModelArrayList.get(imageModelArrayList.size() - 1).setServer_path(object.getJSONObject("details").optString("image_url"));
                        imageModelArrayList.get(imageModelArrayList.size() - 1).setFull_video_url(object.getJSONObject("details").optString("value"));
                        imageModelArrayList.get(imageModelArrayList.size() - 1).setDocument_name(object.getJSONObject("details").optString("name"));
                        imageModelArrayList.get(imageModelArrayList.size() - 1).setDocument_size(object.getJSONObject("details").optString("size"));
                        uploaded = true;
                        showToast(msg);
                        imageAdapter.notifyDataSetChanged();
                    } else if (object.optString("status").equalsIgnoreCase("4"))
                        logoutFromApp(context, msg);
                    else showToast(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Any failed upload takes the newest entry back off and shows the upload button, so
            // only entries with server data reach createPostApi.
            if (!uploaded && imageModelArrayList.size() > 0) {
                imageModelArrayList.remove(imageModelArrayList.size() - 1);
                upload_media_tv.setVisibility(View.VISIBLE);
                imageAdapter.notifyDataSetChanged();
            }
        }
    }
}
