/*
 * Edits an existing group post: it loads the post's text and media, lets the user change the text
 * and add or remove up to five attachments, and sends the result back. On start, onBindData
 * fetches the post (request code 76). Each picked or captured file is checked by extension and
 * size, appended to imageModelArrayList, shown in the horizontal list and uploaded at once by
 * SendDataAsyncTask, whose reply fills in the server fields of the last entry. All API replies
 * arrive in getSuccessResponce and are routed by request code: 76 for loading, 86 for saving, 17
 * for removing a file. Group and post ids are read from static fields in Constant.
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

import org.json.JSONArray;
import org.json.JSONObject;

public class GroupEditPostActivity extends SuperActivity implements DialogItemClickInterface, RecyclerInterface {
    private Activity activity;
    private HashMap<String, String> urlParameter;
    private VollyApiActivity vollyApiActivity;
    private Context context;

    /**
     * Requested together whenever any one is missing; onRequestPermissionsResult reads the grant
     * results by index in this same order.
     */
    private final String[] STORAGE_PERMS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    private final int INITIAL_REQUEST = 250;
    /**
     * Evaluates to 253; it is only passed to requestPermissions, and the result handler does not
     * compare it.
     */
    private final int STORAGE_REQUEST = INITIAL_REQUEST + 3;
    RecyclerView recylerview;
    /**
     * Request codes for startActivityForResult: 5 for the gallery chooser and 66 for the document
     * chooser, both handled by one shared branch in onActivityResult.
     */
    private static final int File_RESULT_CODE = 5, File_DOCUMENT_RESULT_CODE = 66;
    private static final int File_RESULT_CODE_DOCUMENT = 6;
    private EndlessRecyclerViewScrollListener scrollListener;
    private ImageView back_img, company_img;
    private TextView company_name_tv;
    private TextView upload_media_tv, send_post_tv,desc_required;
    private EditText description_et, link_et;
    private RelativeLayout description_rel;
    private LinearLayout rel_description, rel_link;
    AddEducationDetailsListAdapter adapter;
    ImagePickAdapter imageAdapter;
    /**
     * Written only by the recorded-video branch of onActivityResult, and copied into every new
     * ImageModel by setDataToModel and into each loaded entry; file_validations uses a local of
     * the same name, so gallery and camera picks store whatever value was last left here.
     */
    double lengthInMB = 0.00;
    ImageView cross_img;
    RelativeLayout gallery_rel, camera_rel, delete_photo_rel,document_photo_rel;
    TextView gallery_tv, camera_tv, delete_photo_tv,document_photo_tv;
    private BottomSheetDialog dialog;
    /**
     * Only REQUEST_CAMERA and REQUEST_VIDEO are matched in onActivityResult.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1, REQUEST_VIDEO = 2, SELECT_VIDEO = 3;
    /**
     * picturePath is overwritten by each pick path and by file_validations; videoThumbnail is set
     * when a video passes its size check and is then stored on every later ImageModel until
     * another video replaces it.
     */
    public String picturePath = "", videoThumbnail = "";
    String s_image_id = "", s_image_name = "", image_type = "";
    /**
     * Single backing list for the adapter and for the comma-joined media fields sent on save;
     * setDataToModel keeps it at five entries or fewer.
     */
    private ArrayList<ImageModel> imageModelArrayList;
    /**
     * pos carries the index chosen for deletion from itemClick to deleteImageApiCall and on to the
     * 17 reply, which removes that index.
     */
    int lastMainItemPosition = 0, pos;
    int lastInnerItemPosition = 0;
    String file_type = "";
    /**
     * Records which picker was opened last ("Gallery", "Document" or "Camera"); onActivityResult
     * and file_validations choose their rules by this value, not by request code, so it must be
     * set before each picker starts.
     */
    String PICKUP_TYPE = "";
    /**
     * Scratch fields overwritten for each media entry while the 76 reply is parsed.
     */
    String media_key = "", media_value = "", media_file_type = "", media_thumb = "";
    String post_description = "",media_name="",media_size="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // activity and context must be assigned before init, because init and the calls it makes
        // read both.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_edit_post);
        activity = this;
        context = this;
        init();
    }

    /**
     * Binds the views, fills the group header, sets up an empty horizontal list, wires the
     * listeners, and finally starts the load of the post without a progress indicator.
     */
    private void init() {
        /** Widgets init */
        rel_description = (LinearLayout) findViewById(R.id.rel_description);
        rel_link = (LinearLayout) findViewById(R.id.rel_link);
        back_img = (ImageView) findViewById(R.id.back_img);
        upload_media_tv = (TextView) findViewById(R.id.upload_media_tv);
        send_post_tv = (TextView) findViewById(R.id.send_post_tv);
        company_name_tv = (TextView) findViewById(R.id.company_name_tv);
        description_et = (EditText) findViewById(R.id.description_et);
        description_rel = (RelativeLayout) findViewById(R.id.description_rel);
        link_et = (EditText) findViewById(R.id.link_et);
        recylerview = (RecyclerView) findViewById(R.id.recylerview);
        company_img = (ImageView) findViewById(R.id.company_img);
        desc_required = (TextView) findViewById(R.id.desc_required);
        /** Widgets init */
        setData();
        // This empty list and adapter are placeholders; a successful 76 reply replaces both with a
        // new list and a new adapter.
        imageModelArrayList = new ArrayList<>();
        recylerview.setHasFixedSize(true);
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(activity);
        horizontalLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recylerview.setLayoutManager(horizontalLayoutManager);
        imageModelArrayList.clear();
        imageAdapter = new ImagePickAdapter(imageModelArrayList, context,this);
        recylerview.setAdapter(imageAdapter);
        // Removes the error border and the required label that validateFields sets as soon as the
        // description holds any text; clearing the text again does not bring the error back until
        // the next send.
        description_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!description_et.getText().toString().equalsIgnoreCase("")) {
                    Paris.style(description_rel).apply(R.style.myEditTextMedium);
                    desc_required.setVisibility(View.GONE);
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        send_post_tv.setOnClickListener(this);
        back_img .setOnClickListener(this);
        upload_media_tv.setOnClickListener(this);
        // false is passed through as the progress flag of the API call, so the initial load shows
        // no progress dialog.
        onBindData(false);
    }

    /**
     * Asks for the post identified by Constant.group_id and Constant.post_id under request code
     * 76; the reply fills the description and rebuilds the media list in getSuccessResponce.
     */
    public void onBindData(boolean enable_progress) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("group_id", "" + Constant.group_id);
            urlParameter.put("post_id", "" + Constant.post_id);
            vollyApiActivity = null;
            // Constructing the object is what issues the request, since nothing else is called on
            // it; the field keeps only the most recent call.
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "group-post-list", 76, enable_progress);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Spaces in the group image URL are replaced with %20 before loading; an empty URL leaves the
     * layout's default image in place.
     */
    public void setData() {
        company_name_tv.setText(Constant.group_name);
        if (!Constant.group_image.equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, Constant.group_image.replaceAll(" ", "%20"), company_img, R.mipmap.ic_cam_gray);
        }
    }

    @Override
    public void onClick(View v) {
        // For upload, the picker opens directly when all three permissions are held or the
        // platform is below Marshmallow; otherwise permissions are only requested, and the user
        // must tap again after granting because the permission result does not open the picker.
        switch (v.getId()) {
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;
            case R.id.send_post_tv:
                Utils.hideKeyboard(activity);
                // The post is saved only when validateFields finds a non-blank description.
                if (validateFields()) {
                    createPostApi(false);
                }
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
     * Sends the edited text, link and media with the existing group and post ids under request
     * code 86; a status 1 reply closes the screen.
     */
    public void createPostApi(boolean enable_progress) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            String str = "" + description_et.getText().toString().trim();
            // Line breaks become spaces before the emoji encoding, so "a\nb" is sent as "a b".
            str = str.replace("\n", " ").replace("\r", " ");


            urlParameter.put("group_id", Constant.group_id);
            urlParameter.put("post_id", Constant.post_id );
            urlParameter.put("post_description", CommonUtility.encodeEmoji(str));
            urlParameter.put("link", link_et.getText().toString().trim());
            // Builds four parallel comma-joined strings from the list. For example, two entries
            // with server paths p1 and p2 give media "p1,p2", and an empty list sends empty
            // strings.
            String final_media_path = "";
            for (int i = 0; i < imageModelArrayList.size(); i++) {
                if (!imageModelArrayList.get(i).getType().equalsIgnoreCase("select")) {
                    if (final_media_path.equalsIgnoreCase("")) {
                        final_media_path = imageModelArrayList.get(i).getServer_path();
                    } else {
                        final_media_path = final_media_path + "," + imageModelArrayList.get(i).getServer_path();
                    }
                }
            }
            // media_thumb takes each entry's Full_video_url, which holds the server "value" for
            // loaded entries and for uploaded entries once their reply has arrived.
            String final_video_thumb = "";
            for (int i = 0; i < imageModelArrayList.size(); i++) {
                if (!imageModelArrayList.get(i).getType().equalsIgnoreCase("select")) {
                    if (final_video_thumb.equalsIgnoreCase("")) {
                        final_video_thumb = imageModelArrayList.get(i).getFull_video_url();
                    } else {
                        final_video_thumb = final_video_thumb + "," + imageModelArrayList.get(i).getFull_video_url();
                    }
                }
            }
            // The name and size loops test those values themselves against "select", not the entry
            // type as the two loops above do.
            String final_media_name = "";
            for (int i = 0; i < imageModelArrayList.size(); i++) {
                if (!imageModelArrayList.get(i).getDocument_name().equalsIgnoreCase("select")) {
                    if (final_media_name.equalsIgnoreCase("")) {
                        final_media_name = imageModelArrayList.get(i).getDocument_name();
                    } else {
                        final_media_name = final_media_name + "," + imageModelArrayList.get(i).getDocument_name();
                    }
                }
            }
            String final_media_size = "";
            for (int i = 0; i < imageModelArrayList.size(); i++) {
                if (!imageModelArrayList.get(i).getDocument_size().equalsIgnoreCase("select")) {
                    if (final_media_size.equalsIgnoreCase("")) {
                        final_media_size = imageModelArrayList.get(i).getDocument_size();
                    } else {
                        final_media_size = final_media_size + "," + imageModelArrayList.get(i).getDocument_size();
                    }
                }
            }

            urlParameter.put("media", final_media_path);
            urlParameter.put("media_thumb", final_video_thumb);
            urlParameter.put("media_name", final_media_name);
            urlParameter.put("media_size", final_media_size);


            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "create-group-post", 86, enable_progress);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    /**
     * Asks the server to remove the file at pos, identified by its Full_video_url value, under
     * request code 17; the entry leaves the local list only after a status 1 reply.
     */
    private void deleteImageApiCall() {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("image", "" + imageModelArrayList.get(pos).getFull_video_url());
            urlParameter.put("type", "post_media");
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "remove-image", 17);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    @Override
    public void getSuccessResponce(JSONObject object, int requestCode) {
        JSONObject jobj = null;
        try {

            String message = object.optString("msg");
            switch (requestCode) {
                case 17:
                    if (object.optString("status").equalsIgnoreCase("1")) {
                        showToast(message);
                        // Removes the index recorded by itemClick, then shows the upload button
                        // again if fewer than five entries remain.
                        imageModelArrayList.remove(pos);
                        if (imageModelArrayList.size() >= 5) {
                            upload_media_tv.setVisibility(View.GONE);
                        } else {
                            upload_media_tv.setVisibility(View.VISIBLE);
                        }
                        // The adapter is rebuilt instead of notified, so the list redraws from the
                        // current contents.
                        imageAdapter = new ImagePickAdapter(imageModelArrayList, context,this);
                        recylerview.setAdapter(imageAdapter);
                    } else if (object.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, message);
                    } else {
                        showToast(message);
                    }
                    break;
                case 76:
                    if (object.optString("status").equalsIgnoreCase("1")) {
                        JSONArray jsonarray = object.getJSONArray("details");
                        // Only the first entry of details is read.
                        jobj = jsonarray.getJSONObject(0);
                        post_description = CommonUtility.checkString(jobj.optString("post_description"));
                        description_et.setText(CommonUtility.decodeEmoji(post_description));
                        // media is a JSON array carried as a string; getString throws when the key
                        // is missing, which skips the rest of this case through the outer catch
                        // after the description is already set.
                        String media = jobj.getString("media");
                        // The list is replaced, not cleared, so the adapter from init stays bound
                        // to the old list until the new adapter below is set.
                        imageModelArrayList = new ArrayList<>();
                        if (!media.isEmpty()) {
                            JSONArray jsonarrayimages = new JSONArray(media);
                            for (int i = 0; i < jsonarrayimages.length(); i++) {
                                jobj = jsonarrayimages.getJSONObject(i);
                                media_key = CommonUtility.checkString(jobj.optString("key"));
                                media_value = CommonUtility.checkString(jobj.optString("value"));
                                media_file_type = CommonUtility.checkString(jobj.optString("file_type"));
                                media_thumb = CommonUtility.checkString(jobj.optString("thumb"));
                                media_name = CommonUtility.checkString(jobj.optString("name"));
                                media_size = CommonUtility.checkString(jobj.optString("size"));
                                ImageModel imageModel = new ImageModel();
                                imageModel.setPath(media_value);
                                // For videos the displayed server path is the thumb, and for all
                                // other types it is the value; Full_video_url always keeps the
                                // value, which is what save and delete send.
                                if(media_file_type.equalsIgnoreCase("video")){
                                    imageModel.setServer_path("" + media_thumb);
                                }else{
                                    imageModel.setServer_path("" + media_value);
                                }
                                imageModel.setType("" + media_file_type);
                                imageModel.setFull_video_url(media_value);
                                imageModel.setLengthInMB(lengthInMB);
                                imageModel.setDocument_name(media_name);
                                imageModel.setDocument_size(media_size);
                                imageModelArrayList.add(imageModel);
                            }
                        }
                        // With no media the recycler keeps its earlier adapter; the new empty list
                        // is still the one that setDataToModel later appends to.
                        if (imageModelArrayList.size() > 0) {
                            recylerview.setVisibility(View.VISIBLE);
                            imageAdapter = new ImagePickAdapter(imageModelArrayList, context,this);
                            recylerview.setAdapter(imageAdapter);
                        }

                    } else if (object.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, message);
                    }
                    break;
                case 86:
                    // Status 1 toasts the server message and closes the screen; status 0 only
                    // shows the message.
                    if (object.optString("status").equalsIgnoreCase("1")) {
                        Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
                        finish();
                    } else if (object.optString("status").equalsIgnoreCase("0")) {
                        showToast(message);
                    } else if (object.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, message);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when storage write, storage read and camera are all granted.
     */
    private boolean canAccessCamera() {
        return (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) && hasPermission(Manifest.permission.CAMERA));
    }

    private boolean hasPermission(String perm) {
        return (ContextCompat.checkSelfPermission(context, perm) == PackageManager.PERMISSION_GRANTED);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Reads three results by index, matching the order of STORAGE_PERMS. An interrupted
        // request delivers empty arrays and is treated as a cancellation.
        if (grantResults.length < 3) {
            return;
        }
        // When any of the three is refused and no rationale can be shown for any of them, a
        // snackbar that stays until dismissed offers the app's settings page; if a rationale is
        // still available for one of them, nothing is shown.
        if (grantResults[0] != PackageManager.PERMISSION_GRANTED ||
                grantResults[1] != PackageManager.PERMISSION_GRANTED ||
                grantResults[2] != PackageManager.PERMISSION_GRANTED) {

            //Build.VERSION_CODES.M - marshmallow
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                    !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                    !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {

                Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content),
                        "Enable all permissions in settings to allow application access.", Snackbar.LENGTH_INDEFINITE)
                        .setAction("SETTINGS", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                final Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                i.setData(Uri.fromParts("package", activity.getPackageName(), null));
                                // Request code 1000 is not matched in onActivityResult, so
                                // returning from settings triggers nothing here.
                                startActivityForResult(i, 1000);
                            }
                        });
                View snackbarView = snackbar.getView();
                TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
                // Up to three lines keep the long message from being cut short.
                textView.setMaxLines(3);
                snackbar.show();
            }
        }
    }

    /**
     * Builds a bottom sheet with camera, gallery and document rows, with the delete row hidden;
     * each row checks Permission.checkPermission first and closes the sheet whether or not the
     * check passed.
     */
    private void PickGalleryCamera() {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_gallery_camera);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;

                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout)bottomSheet.getParent();
                // On show, the peek height is set to the sheet's measured height so it opens fully
                // expanded rather than partway.
                BottomSheetBehavior.from(bottomSheet).setPeekHeight(bottomSheet.getHeight());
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
        document_photo_tv = (TextView) dialog.findViewById(R.id.document_photo_tv);
        document_photo_rel = (RelativeLayout) dialog.findViewById(R.id.document_photo_rel);
        document_photo_rel.setVisibility(View.VISIBLE);
        delete_photo_rel.setVisibility(View.GONE);
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        camera_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean result = Permission.checkPermission(activity);
                if (result) {
                    selectCameraOPtions();
                }
                dialog.dismiss();
            }
        });
        gallery_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean result = Permission.checkPermission(activity);
                if (result) {
                    showFileChooser();
                }
                dialog.dismiss();
            }
        });
        document_photo_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean result = Permission.checkPermission(activity);
                if (result) {
                    showDocumentChooser();
                }
                dialog.dismiss();
            }
        });
        dialog.setCancelable(true);
        dialog.show();
        // Applied after show: the back button can still cancel the sheet, but taps outside it do
        // not.
        dialog.setCanceledOnTouchOutside(false);
        // Clearing these flags lets the sheet's window take focus and interact with the input
        // method.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        /**Set popup full size*/
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Stretches the sheet to full width while its height wraps its content.
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }
    /**
     * Dialog that offers camera or library; items are matched by their label text, so changing a
     * label requires changing the comparison with it.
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
     * A photo goes through cameraIntent under REQUEST_CAMERA; a video uses the system capture
     * intent under REQUEST_VIDEO, whose result carries the recorded file's uri.
     */
    private void selectCameraOPtions() {
        final CharSequence[] items = {"Take Photo", "Record Video", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Permission is checked when an item is chosen; if it fails, nothing is launched
                // and the dialog stays as the system leaves it.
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
     * PICKUP_TYPE is set before launching because the shared result branch reads it; the result
     * comes back under code 5.
     */
    private void showFileChooser() {
        PICKUP_TYPE = "Gallery";
        String[] mimeTypes = {"image", "video/*"};
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*,video/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        startActivityForResult(Intent.createChooser(intent, "Open in..."), File_RESULT_CODE);
    }

    /**
     * The chooser offers doc, docx, txt and pdf, but file_validations then accepts only pdf, doc
     * and docx in document mode, so a txt file is rejected after it is picked.
     */
    private void showDocumentChooser() {
        PICKUP_TYPE = "Document";
        String[] mimeTypes =
                {"application/msword", //.doc
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document", //.docx
                        "text/plain", //.txt
                        "application/pdf"}; //.pdf

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The wildcard type is narrowed by EXTRA_MIME_TYPES to the four listed types.
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);

        startActivityForResult(intent, File_DOCUMENT_RESULT_CODE);
    }

    /**
     * Path the camera writes its photo to, kept from cameraIntent until the REQUEST_CAMERA result
     * arrives.
     */
    String fileLocation = "";

    /**
     * Creates the folder under external storage if it is missing, takes a target path from
     * CommonUtility.getFilename, and hands the camera a FileProvider uri with authority
     * "com.evrevio"; getUriForFile throws if no provider with that authority covers the path.
     */
    private void cameraIntent() {
        PICKUP_TYPE = "Camera";
        File folder = new File(Environment.getExternalStorageDirectory() +
                "/.Image");
        File file = new File(CommonUtility.getFilename());
        if (!folder.exists()) {
            folder.mkdirs();
        }
        fileLocation = file.getPath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, "com.evrevio", file));
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == File_RESULT_CODE || requestCode == File_DOCUMENT_RESULT_CODE) {
                String filePath;
                if (PICKUP_TYPE.equalsIgnoreCase("Document")) {
                    filePath = Utils.copyFileToInternal(GroupEditPostActivity.this, data.getData());
                } else {
                    try {
                        filePath = Utils.getFilePath(GroupEditPostActivity.this, data.getData());
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                        filePath = "";
                    }
                }
                file_validations(filePath);

            } else if (requestCode == REQUEST_CAMERA) {
                file_validations(fileLocation);
            } else if(requestCode == 55){
                setCropImage(Constant.finalUri);
            } else if (requestCode == REQUEST_VIDEO) {

                // If resolving the path throws, picturePath keeps its earlier value, and the size
                // check below runs on that value.
                try {
                    picturePath = Utils.getFilePath(context, data.getData());
                    file_type = "video";

                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (picturePath != null) {
                        File file = new File(picturePath);
                        // Whole megabytes come from two integer divisions: 73,400,320 bytes give
                        // 71,680 KB and then 70 MB, which is over the 50 MB limit. Unlike
                        // file_validations, this writes the lengthInMB field.
                        long length = file.length();
                        length = length / 1024;
                        lengthInMB = length / 1024;
                        if (lengthInMB < 50) {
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
     * Validation has two stages: a first gate by an extension list chosen by PICKUP_TYPE, then
     * classification by dotted extension with size limits of under 20 MB for images and documents
     * and under 50 MB for videos.
     */
    private void file_validations(String picturePath) {
        String[] formats;
        if (PICKUP_TYPE.equalsIgnoreCase("Document"))
            formats = new String[]{"pdf", "doc", "docx"};
        else
            formats = new String[]{"jpg", "png", "jpeg", ".mp4", "pdf", ".mov", ".3gp"};
        boolean imagePermit = false;
        for (String fileFormat : formats) {
            // This check lowercases the path, and the sorting below compares the lowercased path
            // too.
            if (picturePath.toLowerCase().endsWith(fileFormat)) {
                imagePermit = true;
            }
        }
        if (!imagePermit) {
            if (PICKUP_TYPE.equalsIgnoreCase("Document")) {

                Toast.makeText(activity, getResources().getString(R.string.select_valid_file_msg1), Toast.LENGTH_SHORT).show();
            } else
                Toast.makeText(activity, getResources().getString(R.string.select_valid_media_file), Toast.LENGTH_SHORT).show();
        } else {
            // Size is reduced to KB by integer division and then to MB as a double: 15,728,640
            // bytes give 15,360 KB and then 15.0 MB, which passes the 20 MB limit.
            File file = new File(picturePath);
            long length = file.length();
            length = length / 1024;
            double lengthInMB = length / 1024.00;
            String extension = "";
            String fileNameAndPath = "";
            this.picturePath = picturePath;
            // A path that passes the first gate but matches none of these dotted endings, such as
            // one ending in "reportpdf", leaves extension empty and ends with the valid_file
            // toast.
            String lowerPath = picturePath.toLowerCase();
            if (lowerPath.endsWith(".png") || lowerPath.endsWith(".jpeg") || lowerPath.endsWith(".jpg")) {
                extension = "image";
                fileNameAndPath = picturePath;
            } else if (lowerPath.endsWith(".doc") || lowerPath.endsWith(".docx")) {
                // Stored as "Doc"; the case-insensitive check below and the upload task both match
                // it as "doc", so Word files take the document path.
                extension = "Doc";
                fileNameAndPath = picturePath;
            } else if (lowerPath.endsWith(".pdf")) {
                extension = "pdf";
                fileNameAndPath = picturePath;
            } else if (lowerPath.endsWith(".xls") || lowerPath.endsWith(".xlsx")) {
                extension = "XLSC";
                fileNameAndPath = picturePath;
            } else if (lowerPath.endsWith(".mp3") || lowerPath.endsWith(".mp4") || lowerPath.endsWith(".mov") || lowerPath.endsWith(".3gp")) {
                extension = "video";
                fileNameAndPath = picturePath;
            }
            if (extension.equalsIgnoreCase("image")) {
                if (lengthInMB < 20) {
                    if (fileNameAndPath != null && !fileNameAndPath.equalsIgnoreCase("") && !fileNameAndPath.equalsIgnoreCase("null")) {
                    }
                    // The path is resolved again through two helpers, the second result is kept,
                    // and the image is then compressed; a null, empty or "null" compression result
                    // keeps the uncompressed path.
                    Uri selectedImageUri = Uri.fromFile(new File(picturePath));
                    this.picturePath = CommonUtility.getPath(activity, selectedImageUri);
                    this.picturePath = FileUtils.getPath(activity, selectedImageUri);
                    String compressedPath = CommonUtility.compressImage(this.picturePath);
                    if (compressedPath != null && !compressedPath.equalsIgnoreCase("") && !compressedPath.equalsIgnoreCase("null")) {
                        this.picturePath = compressedPath;
                    }
                    setDataToModel(this.picturePath, "image");
                } else {
                    showToast(getResources().getString(R.string.valid_file_size_20));
                }
            } else if (extension.equalsIgnoreCase("video")) {
                if (lengthInMB < 50) {
                    // The thumbnail is made before the entry is added so setDataToModel can store
                    // it on the new ImageModel.
                    videoThumbnail = CommonUtility.getVideoThumbnail(activity, picturePath, 2);
                    setDataToModel(picturePath, extension);
                } else {
                    showToast(getResources().getString(R.string.valid_file_size_50));
                }
            } else if (extension.equalsIgnoreCase("pdf") || extension.equalsIgnoreCase("doc") || extension.equalsIgnoreCase("docx") || extension.equalsIgnoreCase("xls")) {
                if (lengthInMB < 20) {
                    if (fileNameAndPath != null && !fileNameAndPath.equalsIgnoreCase("") && !fileNameAndPath.equalsIgnoreCase("null")) {
                    }

                    setDataToModel(picturePath, extension);
                } else {
                    showToast(getResources().getString(R.string.file_size_20));
                }
            } else {
                showToast(getResources().getString(R.string.valid_file));
            }

        }
    }
    /**
     * Passes the uri to the crop screen through Constant.uri and starts it under code 55 with no
     * transition animation; the cropped result returns through Constant.finalUri.
     */
    private void callCropImageView(Uri uri) {
        Constant.uri = uri;
        startActivityForResult(new Intent(activity, PostImageCropActivity.class), 55);
        overridePendingTransition(0, 0);
    }
    /**
     * Applies the same resolve-and-compress steps as the image branch of file_validations; any
     * exception is printed and nothing is added.
     */
    private void setCropImage(Uri selectedImageUri) {
        try {
            picturePath = CommonUtility.getPath(activity, selectedImageUri);
            picturePath = FileUtils.getPath(activity, selectedImageUri);
            String compressedPath = CommonUtility.compressImage(picturePath);
            if (compressedPath != null && !compressedPath.equalsIgnoreCase("") && !compressedPath.equalsIgnoreCase("null")) {
                picturePath = compressedPath;
            }
            setDataToModel(picturePath, "image");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Appends a new entry with an empty id, then caps the list: a sixth add drops the oldest entry
     * at index 0, and reaching exactly five hides the upload button. The adapter is rebuilt and
     * the upload of the new last entry starts immediately; its server fields stay empty until that
     * reply arrives.
     */
    public void setDataToModel(String picturePath, String file_type) {
        ImageModel imageModel = new ImageModel();
        imageModel.setId("");
        imageModel.setPath("" + picturePath);
        imageModel.setType("" + file_type);
        // Every new entry receives the current videoThumbnail, including images and documents.
        imageModel.setVideo_thumbnail(videoThumbnail);
        imageModel.setLengthInMB(lengthInMB);
        imageModelArrayList.add(imageModel);
        if (imageModelArrayList.size() > 5) {
            imageModelArrayList.remove(0);
        } else if (imageModelArrayList.size() == 5) {
            upload_media_tv.setVisibility(View.GONE);
        }
        recylerview.setVisibility(View.VISIBLE);
        imageAdapter = new ImagePickAdapter(imageModelArrayList, context,this);
        recylerview.setAdapter(imageAdapter);
        new SendDataAsyncTask(context).executeNetworkCall();
    }


    /**
     * Takes the small bitmap from the "data" extra, writes it as a quality-90 JPEG to a new file,
     * and returns the resolved path; write errors are printed and the path is still returned.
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
        Uri selectedImageUri = Uri.fromFile(destination);
        picturePath = CommonUtility.getPath(activity, selectedImageUri);
        BitmapFactory.Options options = new BitmapFactory.Options();
        BitmapFactory.decodeFile(picturePath, options);
        return picturePath;
    }


    @Override
    public void itemClick(int position, String value) {
        if (value.equalsIgnoreCase("select")) {
            checkPermisstion("open");
        } else if (value.equalsIgnoreCase("delete")) {
            pos = position;
            CommonUtility.askForConfirmation(context, activity, this, "delete_image", "Are you sure, you want to delete?");

        }
    }

    @Override
    public void dialogItemClick(String value, String message) {
        // Only a "yes" to the "delete_image" confirmation starts the server removal.
        if (value.equalsIgnoreCase("yes")) {
            if (message.equalsIgnoreCase("delete_image")) {
                deleteImageApiCall();
            }
        }
    }

    /**
     * Behaves like the upload button: with permissions missing it only requests them, and the
     * "open" type then opens the picker only when they are already held.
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
     * A description that is blank after trimming gets an error border and the required label; the
     * text watcher in init removes both once text is entered.
     */
    private boolean validateFields() {
        boolean toret;
        String description_et_val = description_et.getText().toString().trim();
        if (description_et_val.length() == 0 || description_et_val == null || description_et_val.equalsIgnoreCase("")) {
            Paris.style(description_rel).apply(R.style.errorBorder);
            desc_required.setVisibility(View.VISIBLE);
            toret = false;
        } else {
            toret = true;
        }
        return toret;
    }


    @Override
    public void getErrorResponce(String message, int requestCode) {

    }

    /**
     * Uploads the newest list entry as multipart: images as "image", videos as "thumbnail" plus
     * "video", and pdf, doc, docx and xls as "document". A status 1 reply fills that entry's
     * server path, value, name and size, which createPostApi later joins. Both stages read the
     * entry at size-1, and the non-cancelable progress dialog keeps the user from adding another
     * entry in between.
     */
    class SendDataAsyncTask extends AsyncTask<Void, Void, Void> {
        ProgressDialog progressDialog;
        private String reply = "";

        /**
         * ctx is not stored; the task uses the outer activity's context.
         */
        public SendDataAsyncTask(Context ctx) {

        }


        /**
         * When offline it only logs, and the new entry stays in the list without server fields.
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
            progressDialog = new ProgressDialog(context, R.style.MyAlertDialogStyle);
            progressDialog.isIndeterminate();
            // Not cancelable, so the dialog blocks the screen until onPostExecute dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }


        @Override
        protected Void doInBackground(Void... params) {
            try {


                MultipartUtility multipart = new MultipartUtility("https://backend.example/upload-image", "UTF-8", context);
                multipart.addFormField("user_id", CommonUtility.getGlobalString(context, "user_id"));
                multipart.addFormField("mobile_auth_token", CommonUtility.getGlobalString(context, "mobile_auth_token"));
                multipart.addFormField("type", "post_media");
                // The form parts are chosen by the type of the last entry; any other type sends
                // only the three form fields.
                if (imageModelArrayList.get(imageModelArrayList.size() - 1).getType().equalsIgnoreCase("image")) {
                    multipart.addFilePart("image", imageModelArrayList.get(imageModelArrayList.size() - 1).getPath());
                } else if (imageModelArrayList.get(imageModelArrayList.size() - 1).getType().equalsIgnoreCase("video")) {
                    multipart.addFilePart("thumbnail", imageModelArrayList.get(imageModelArrayList.size() - 1).getVideo_thumbnail());
                    multipart.addFilePart("video", imageModelArrayList.get(imageModelArrayList.size() - 1).getPath());
                } else if (imageModelArrayList.get(imageModelArrayList.size() - 1).getType().equalsIgnoreCase("pdf") ||
                        imageModelArrayList.get(imageModelArrayList.size() - 1).getType().equalsIgnoreCase("doc") ||
                        imageModelArrayList.get(imageModelArrayList.size() - 1).getType().equalsIgnoreCase("docx") ||
                        imageModelArrayList.get(imageModelArrayList.size() - 1).getType().equalsIgnoreCase("xls")) {
                    multipart.addFilePart("document", imageModelArrayList.get(imageModelArrayList.size() - 1).getPath());
                }
                showLog("reply : " + imageModelArrayList.get(imageModelArrayList.size() - 1).getVideo_thumbnail());
                showLog("reply1 : " + imageModelArrayList.get(imageModelArrayList.size() - 1).getPath());
                // finish sends the request and returns the response body; if anything throws,
                // reply stays "".
                reply = multipart.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }


            return null;
        }

        @Override
        protected void onPostExecute(Void parms) {
            super.onPostExecute(parms);
            progressDialog.dismiss();
            try {
                // After a failed upload reply is "", which is not null, so new JSONObject("")
                // throws and the catch below removes the entry.
                if (reply != null) {
                    showLog("reply : " + reply);
                    JSONObject object = new JSONObject(reply);
                    String message = "" + object.optString("msg");
                    if (object.optString("status").equalsIgnoreCase("1")) {
                        // details.image_url becomes the displayed path, and details.value becomes
                        // the stored server value that save and delete send.
                        imageModelArrayList.get(imageModelArrayList.size() - 1).setServer_path(object.getJSONObject("details").optString("image_url"));
                        imageModelArrayList.get(imageModelArrayList.size() - 1).setFull_video_url(object.getJSONObject("details").optString("value"));
                        imageModelArrayList.get(imageModelArrayList.size() - 1).setDocument_name(object.getJSONObject("details").optString("name"));
                        imageModelArrayList.get(imageModelArrayList.size() - 1).setDocument_size(object.getJSONObject("details").optString("size"));

                        showToast(message);
                        imageAdapter.notifyDataSetChanged();
                    } else if (object.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, message);
                    } else {
                        showToast(message);
                    }

                }
            } catch (Exception e) {
                // Any parsing failure drops the entry just added, shows the upload button again
                // and asks the user to retry.
                e.printStackTrace();
                imageModelArrayList.remove(imageModelArrayList.size() - 1);
                upload_media_tv.setVisibility(View.VISIBLE);
                imageAdapter.notifyDataSetChanged();
                showToast("Upload failed. Please try again.");
            }
        }
    }
}
