/*
 * Edits an existing company-page post: it loads the post's text and media from the server, lets
 * the user add or delete media, and submits the result. Media lives in imageModelArrayList, which
 * setDataToModel keeps at five entries or fewer as items are added. A picked or captured file
 * passes through onActivityResult and file_validations into setDataToModel. That method appends an
 * entry and starts SendDataAsyncTask, which uploads the entry at once and stores the returned
 * server URLs on it. Server calls go through VollyApiActivity with numeric ids (95 load, 94
 * submit, 17 delete) that getSuccessResponce switches on, and createPostApi joins the stored URLs
 * into comma-separated fields.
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
import android.view.ViewGroup;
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

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the click listener for its own views and as the callback target for the media adapter
 * (itemClick) and the confirmation dialog (dialogItemClick).
 */
public class PageEditPostActivity extends SuperActivity implements DialogItemClickInterface, RecyclerInterface {
    /**
     * context and activity both point at this instance; they are assigned in onCreate before init
     * runs.
     */
    private Context context;
    private ImageView back_img;
    private RelativeLayout description_rel;
    private TextView tv_title_limit_notifier,company_name_tv,desc_required;
    private ImageView company_img;
    RecyclerView recylerview;

    private LinearLayout rel_description, rel_link;
    private EditText description_et, link_et;
    private Activity activity;
    AddEducationDetailsListAdapter adapter;

    //file pickup
    private final String[] STORAGE_PERMS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
    };
    /**
     * STORAGE_REQUEST works out to 250 + 3 = 253, the code passed to requestPermissions together
     * with the three permissions above.
     */
    private final int INITIAL_REQUEST = 250;
    private final int STORAGE_REQUEST = INITIAL_REQUEST + 3;
    private static final int File_RESULT_CODE = 5;

    /**
     * Size value stored on new models by setDataToModel; it is assigned only in the REQUEST_VIDEO
     * branch of onActivityResult, while file_validations computes its own local value.
     */
    double lengthInMB = 0;
    /**
     * Request codes for startActivityForResult; onActivityResult reacts to REQUEST_CAMERA (0) and
     * REQUEST_VIDEO (2), alongside File_RESULT_CODE (5), File_DOCUMENT_RESULT_CODE (66) and the
     * crop screen's 55.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1, REQUEST_VIDEO = 2, SELECT_VIDEO = 3;
    /**
     * picturePath holds the path of the file currently being processed; videoThumbnail holds the
     * last generated video thumbnail and is copied into each model setDataToModel creates, images
     * included.
     */
    public String picturePath = "", videoThumbnail = "";
    /**
     * Central media list shown by imageAdapter; the upload task, the delete call and the delete
     * reply all address entries in it by index.
     */
    private ArrayList<ImageModel> imageModelArrayList;
    String s_image_id = "", s_image_name = "", image_type = "";
    private TextView upload_media_tv;
    int lastMainItemPosition=0,lastInnerItemPosition = 0;

    /**
     * Rebuilt as a fresh map in each request method, so parameters from one call never carry into
     * the next.
     */
    private HashMap<String, String> urlParameter;
    private VollyApiActivity vollyApiActivity;
    ImagePickAdapter imageAdapter;
    String file_type = "";
    private TextView send_post_tv;
    private static final int File_DOCUMENT_RESULT_CODE = 66;
    String media_key = "";
    String media_value = "";
    String media_file_type = "";
    String media_thumb = "";
    String post_description = "";

    String media_name = "";
    String media_size = "";

    private EndlessRecyclerViewScrollListener scrollListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_edit_post);
        // activity and context are set before init because setData and the adapter built inside
        // init read them.
        activity = this;
        context = this;
        init();
    }

    /**
     * Binds views, fills the header, sets up the media strip with an empty list and wires
     * listeners, then calls onBindData(false) last, so the server's post data arrives into a list
     * and adapter that already exist.
     */
    private void init(){
        back_img = (ImageView) findViewById(R.id.back_img);
        description_rel = (RelativeLayout)findViewById(R.id.description_rel);
        tv_title_limit_notifier = (TextView) findViewById(R.id.tv_title_limit_notifier);
        company_name_tv = (TextView) findViewById(R.id.company_name_tv);
        company_img = (ImageView) findViewById(R.id.company_img);
        recylerview = (RecyclerView) findViewById(R.id.recylerview);
        desc_required = (TextView) findViewById(R.id.desc_required);

        upload_media_tv = (TextView) findViewById(R.id.upload_media_tv);
        send_post_tv = (TextView) findViewById(R.id.send_post_tv);
        rel_description = (LinearLayout) findViewById(R.id.rel_description);
        rel_link = (LinearLayout) findViewById(R.id.rel_link);
        description_et = (EditText) findViewById(R.id.description_et);
        link_et = (EditText) findViewById(R.id.link_et);
        // setData only reads the stored page name and logo, so it can run before the list is
        // built.
        setData();
        imageModelArrayList = new ArrayList<>();
        recylerview.setHasFixedSize(true);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        // Horizontal, so the media thumbnails sit in one scrollable row.
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recylerview.setLayoutManager(mLayoutManager);
        imageModelArrayList.clear();
        imageAdapter = new ImagePickAdapter(imageModelArrayList,context,this);
        recylerview.setAdapter(imageAdapter);

        description_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A non-empty description turns the send button green and clears the error border
                // and message that validateFields may have shown; clearing the text reverts only
                // the button style.
                if(!description_et.getText().toString().equalsIgnoreCase("")){
                    Paris.style(send_post_tv).apply(R.style.postTextGreen);
                    Paris.style(description_rel).apply(R.style.myEditTextMedium);
                    desc_required.setVisibility(View.GONE);
                }else{
                    Paris.style(send_post_tv).apply(R.style.postText);
                }
                // The counter shows the raw length, e.g. typing "Hello" gives "5/2000"; it counts
                // untrimmed characters, unlike validateFields.
                tv_title_limit_notifier.setText(description_et.getText().toString().length() + "/2000");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        send_post_tv.setOnClickListener(this);
        back_img.setOnClickListener(this);
        upload_media_tv.setOnClickListener(this);
        onBindData(false);
    }

    /**
     * Fills the header from globally stored page values; spaces in the logo URL become %20 before
     * loading, and an empty logo skips the load.
     */
    public void setData(){
        company_name_tv.setText(CommonUtility.getGlobalString(activity, "company_page_name"));
        if (!CommonUtility.getGlobalString(activity, "company_page_logo").equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context,CommonUtility.getGlobalString(activity, "company_page_logo").replaceAll(" ", "%20"), company_img, R.mipmap.phl_user_gray);
        }
    }

    @Override
    public void onClick(View view) {
        // Routes the three clickable views; the keyboard is hidden first in each case so it does
        // not cover the dialog or sheet that follows.
        switch (view.getId()) {
            case R.id.back_img:
            {
                Utils.hideKeyboard(activity);
                finish();
            }
            break;
            case R.id.send_post_tv:
            {
                Utils.hideKeyboard(activity);
                // Submit goes ahead only with a non-blank description; the reply is handled in
                // case 94 of getSuccessResponce.
                if(validateFields()){
                    createPostApi(false);
                }
            }
            break;
            case R.id.upload_media_tv:
            {
                Utils.hideKeyboard(activity);
                // On Android 6.0 (M) and later the three runtime permissions must be held before
                // the picker sheet opens. onRequestPermissionsResult does not open the sheet, so
                // after granting, the user taps again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!canAccessCamera()) {
                        requestPermissions((STORAGE_PERMS), STORAGE_REQUEST);
                    }else{
                        PickGalleryCamera();
                    }
                }else{
                    PickGalleryCamera();
                }
            }
            break;
        }

    }

    /**
     * Trims before checking, so "   " counts as empty: the box gets the error border, the required
     * label appears and false is returned.
     */
    private boolean validateFields(){
        String desc = description_et.getText().toString().trim();
        if (desc.length() == 0 || desc == null || desc.equalsIgnoreCase("")) {
            Paris.style(description_rel).apply(R.style.errorBorder);
            desc_required.setVisibility(View.VISIBLE);
            return false;
        } else {
            return true;
        }

    }

    /**
     * Requests the existing post by user, page and post id; id 95 routes the reply to
     * getSuccessResponce, which fills the description and media list. Without network a toast is
     * shown and the fields keep what init set.
     */
    public void onBindData(boolean val) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            // Constant.page_id and Constant.post_id are static values that identify the post, so
            // they must be set before this screen starts.
            urlParameter.put("company_page_id", Constant.page_id + "");
            urlParameter.put("post_id", Constant.post_id + "");

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter,
                    "page-post-list", 95, val);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    /**
     * Builds the submit request from the description and the media list; reply id 94 closes the
     * screen on success.
     */
    public void createPostApi(boolean val) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            String text_data = "" + description_et.getText().toString().trim();
            // Line breaks become spaces before emoji encoding, so "Hi\nthere" is sent as "Hi
            // there".
            String REPLACED_STRING = text_data.replace("\n", " ").replace("\r", " ");
            urlParameter.put("post_description", CommonUtility.encodeEmoji(REPLACED_STRING));
            urlParameter.put("company_page_id", Constant.page_id );
            urlParameter.put("post_id", Constant.post_id);

            String s_images = "";
            // Joins the server paths of entries whose type is not "select" with commas; two
            // entries with paths p1 and p2 give "p1,p2". Entries loaded in case 95 carry the
            // thumbnail as server path for videos.
            for (int i = 0; i < imageModelArrayList.size(); i++) {
                if (!imageModelArrayList.get(i).getType().equalsIgnoreCase("select")) {
                    if (s_images.equalsIgnoreCase("")) {
                        s_images = imageModelArrayList.get(i).getServer_path();
                    } else {
                        s_images = s_images + "," + imageModelArrayList.get(i).getServer_path();
                    }
                }
            }

            String s_video_url = "";
            // Same filter and join over the full URLs, sent as media_thumb; both loops walk the
            // same list with the same test, so part n of each field refers to the same entry.
            for (int i = 0; i < imageModelArrayList.size(); i++) {
                if (!imageModelArrayList.get(i).getType().equalsIgnoreCase("select")) {
                    if (s_video_url.equalsIgnoreCase("")) {
                        s_video_url = imageModelArrayList.get(i).getFull_video_url();
                    } else {
                        s_video_url = s_video_url + "," + imageModelArrayList.get(i).getFull_video_url();
                    }
                }
            }

            String documnet_name = "";
            // Names and sizes are joined the same way, each filtered on its own value; these
            // values are set either on load in case 95 or after upload in onPostExecute.
            for (int i = 0; i < imageModelArrayList.size(); i++) {
                if (!imageModelArrayList.get(i).getDocument_name().equalsIgnoreCase("select")) {
                    if (documnet_name.equalsIgnoreCase("")) {
                        documnet_name = imageModelArrayList.get(i).getDocument_name();
                    } else {
                        documnet_name = documnet_name + "," + imageModelArrayList.get(i).getDocument_name();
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
            urlParameter.put("media", s_images);
            urlParameter.put("media_thumb", s_video_url);
            urlParameter.put("media_name", documnet_name);
            urlParameter.put("media_size", document_size);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "create-page-post", 94, val);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }

    }

    /**
     * Asks the server to remove the entry at index pos, identified by its full URL. itemClick
     * stores pos before the confirmation dialog, and case 17 removes the same index locally once
     * the server confirms.
     */
    private void deleteImageApiCall(){
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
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

    /**
     * Dispatches VollyApiActivity replies by the id given when the call was made; any exception,
     * such as a missing details array, is caught and printed, and processing of that reply stops.
     */
    @Override
    public void getSuccessResponce(JSONObject data, int api_id) {
        try {
            String msg = data.optString("msg");
            switch (api_id) {
                case 95:
                {
                    // Status "1" is success and "4" logs the user out with the server message; in
                    // case 95 other statuses change nothing.
                    if (data.optString("status").equalsIgnoreCase("1")) {
                        JSONArray detailArray = data.getJSONArray("details");
                        // Only the first element of details is read, as the post being edited.
                        JSONObject jsonObject = detailArray.getJSONObject(0);
                        post_description = CommonUtility.decodeEmoji(CommonUtility.checkString(jsonObject.optString("post_description")));
                        description_et.setText(post_description);

                        // media arrives as a JSON string that is parsed a second time into an
                        // array; an empty string leaves the new list empty.
                        String media = jsonObject.getString("media");

                        imageModelArrayList = new ArrayList<>();

                        if (!(media.isEmpty())) {
                            JSONArray mediaArray = new JSONArray(media);
                            for (int j = 0; j < mediaArray.length(); j++) {
                                JSONObject object1 = mediaArray.getJSONObject(j);
                                media_key = CommonUtility.checkString(object1.optString("key"));
                                media_value = CommonUtility.checkString(object1.optString("value"));
                                media_file_type = CommonUtility.checkString(object1.optString("file_type"));
                                media_thumb = CommonUtility.checkString(object1.optString("thumb"));
                                media_name = CommonUtility.checkString(object1.optString("name"));
                                media_size = CommonUtility.checkString(object1.optString("size"));

                                ImageModel mediaModel = new ImageModel();
                                mediaModel.setPath(media_value);
                                // For videos the thumbnail becomes the server path shown in the
                                // strip, for other types the value itself; the value is also kept
                                // as the full URL that createPostApi and deleteImageApiCall send.
                                if (media_file_type.equalsIgnoreCase("video")) {
                                    mediaModel.setServer_path("" + media_thumb);
                                } else {
                                    mediaModel.setServer_path("" + media_value);
                                }
                                mediaModel.setType("" + media_file_type);
                                mediaModel.setFull_video_url(media_value);
                                mediaModel.setLengthInMB(lengthInMB);
                                mediaModel.setDocument_name(media_name);
                                mediaModel.setDocument_size(media_size);
                                imageModelArrayList.add(mediaModel);
                            }
                        }
                        // Five or more loaded entries hide the upload button; an empty result
                        // keeps the adapter from init.
                        if (imageModelArrayList.size() > 0) {
                            if (imageModelArrayList.size() >= 5) {
                                upload_media_tv.setVisibility(View.GONE);
                            }
                            recylerview.setVisibility(View.VISIBLE);
                            imageAdapter = new ImagePickAdapter(imageModelArrayList,context,this);
                            recylerview.setAdapter(imageAdapter);
                        }
                    }else if (data.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context,msg);
                    }
                }
                break;

                case 94:
                {
                    // On success the message is shown and the screen closes; status 0 and unlisted
                    // statuses both show the message and keep the user here to retry.
                    if (data.optString("status").equalsIgnoreCase("1")) {
                        Toast.makeText(activity, "" + msg, Toast.LENGTH_SHORT).show();
                        JSONObject res_details = data.optJSONObject("details");
                        finish();
                    } else if (data.optString("status").equalsIgnoreCase("0")) {
                        showToast(msg);
                    } else if(data.optString("status").equalsIgnoreCase("4")){
                        logoutFromApp(context,msg);
                    } else {
                        showToast(msg);
                    }

                }
                break;

                case 17:
                {
                    // The entry at pos is removed only after the server confirms, and the upload
                    // button is shown again when fewer than five remain; e.g. 5 entries → remove →
                    // 4 → button visible.
                    if (data.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        imageModelArrayList.remove(pos);
                        if (imageModelArrayList.size() >= 5) {
                            upload_media_tv.setVisibility(View.GONE);
                        } else {
                            upload_media_tv.setVisibility(View.VISIBLE);
                        }
                        imageAdapter = new ImagePickAdapter(imageModelArrayList,context,this);
                        recylerview.setAdapter(imageAdapter);
                    }else if (data.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context,msg);
                    }else {
                        showToast(msg);
                    }
                }
                break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * True only when storage write, storage read and camera are all granted; one missing
     * permission is enough to trigger the request again.
     */
    private boolean canAccessCamera() {
        return (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) && hasPermission(Manifest.permission.CAMERA));
    }

    private boolean hasPermission(String perm) {
        return (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context, perm));
    }

    /**
     * Reacts to any request code. If one of the first three results is denied and the platform
     * would show no rationale for any of them, as it reports after "don't ask again", an
     * indefinite snackbar offers a shortcut to this app's settings page. A grant does nothing
     * here.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length >= 3 && (grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED || grantResults[2] != PackageManager.PERMISSION_GRANTED)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                        !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
                        && !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "Enable all permissions in settings to allow application access.", Snackbar.LENGTH_INDEFINITE).setAction("SETTINGS", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                            intent.setData(uri);
                            startActivityForResult(intent, 1000);
                        }
                    });
                    // Set maximum line to View
                    View snackbarView = snackbar.getView();
                    TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
                    // Three lines let the long message show without being cut short.
                    textView.setMaxLines(3);
                    // Show the Snackbar.
                    snackbar.show();
                }
            }
        }
    }


    /**
     * These fields hold the bottom sheet and its views, reassigned each time PickGalleryCamera
     * builds a new sheet.
     */
    private BottomSheetDialog dialog;
    TextView camera_tv,document_photo_tv,gallery_tv,delete_photo_tv;
    RelativeLayout camera_rel,document_photo_rel,gallery_rel,delete_photo_rel;
    ImageView cross_img;
    /**
     * Builds a bottom sheet with camera, gallery and document rows, with the delete row hidden on
     * this screen. Each row checks Permission.checkPermission before opening its chooser and
     * dismisses the sheet either way.
     */
    private void PickGalleryCamera() {
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog2);
        dialog.setContentView(R.layout.popup_gallery_camera);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog2) {
                BottomSheetDialog d = (BottomSheetDialog) dialog2;

                FrameLayout bottomSheet = (FrameLayout) d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                // Setting the peek height to the sheet's full height on show makes it open fully
                // expanded rather than partly collapsed; the layout request on the coordinator's
                // parent applies the new height.
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
                coordinatorLayout.getParent().requestLayout();
            }
        });

        camera_tv = (TextView) dialog.findViewById(R.id.camera_tv);
        camera_rel = (RelativeLayout) dialog.findViewById(R.id.camera_rel);
        gallery_tv = (TextView)dialog.findViewById(R.id.gallery_tv);
        gallery_rel = (RelativeLayout)dialog.findViewById(R.id.gallery_rel);
        delete_photo_tv = (TextView)dialog.findViewById(R.id.delete_photo_tv);
        delete_photo_rel = (RelativeLayout)dialog.findViewById(R.id.delete_photo_rel);
        cross_img = (ImageView)dialog.findViewById(R.id.cross_img);
        document_photo_tv = (TextView)dialog.findViewById(R.id.document_photo_tv);
        document_photo_rel = (RelativeLayout)dialog.findViewById(R.id.document_photo_rel);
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
                if (Permission.checkPermission(activity)) {
                    selectCameraOPtions();
                }
                dialog.dismiss();
            }
        });

        gallery_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Permission.checkPermission(activity)) {
                    showFileChooser();
                }
                dialog.dismiss();
            }
        });

        document_photo_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Permission.checkPermission(activity)) {
                    showDocumentChooser();
                }
                dialog.dismiss();
            }
        });

        // Back still cancels the sheet, but touching outside does not.
        dialog.setCancelable(true);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        // Clearing these flags lets the sheet's window take focus and the soft keyboard; the
        // attributes are then copied and set to full width with content height.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        wlp.copyFrom(window.getAttributes());
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
    }

    /**
     * A two-choice alert routed by label text to the camera options or the file chooser; Cancel
     * just dismisses.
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
     * Choices are matched by their label text, so renaming a label in items means updating the
     * matching equals check too. Permission is checked again on tap and nothing opens if it fails;
     * a photo goes through cameraIntent (REQUEST_CAMERA), a video straight to the system recorder
     * (REQUEST_VIDEO).
     */
    private void selectCameraOPtions(){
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
                        Intent takevideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                        startActivityForResult(takevideoIntent, REQUEST_VIDEO);
                    }
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    private void showFileChooser() {
        String[] mimetypes = {"image/*", "application/pdf", "video/*"};
        PICKUP_TYPE = "Gallery";
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
        startActivityForResult(Intent.createChooser(intent, "Open in..."), File_RESULT_CODE);
    }

    /**
     * Set by the two choosers before launch and read in onActivityResult, where codes 5 and 66
     * share one branch and this value picks the path-resolving or copying route.
     */
    String PICKUP_TYPE = "";

    /**
     * CATEGORY_OPENABLE limits results to content that can be opened as a stream; the Uri returned
     * with code 66 goes to Utils.copyFileToInternal.
     */
    private void showDocumentChooser() {
        PICKUP_TYPE = "Document";
        String[] mimeTypes = {"application/msword","application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                    "text/plain","application/pdf"};
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        startActivityForResult(intent, File_DOCUMENT_RESULT_CODE);
    }

    /**
     * Creates the .Image folder under external storage if missing, then asks the camera app to
     * write the photo to a new file exposed through FileProvider. With EXTRA_OUTPUT the result
     * intent does not carry the image, so the path is kept in fileLocation for onActivityResult.
     */
    private void cameraIntent() {

        File folderPath = new File(Environment.getExternalStorageDirectory() + "/.Image");
        File my_file = new File(CommonUtility.getFilename());
        if (!folderPath.exists()) {
            folderPath.mkdirs();
        }
        fileLocation = my_file.getPath();
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, "com.evrevio", my_file));
        startActivityForResult(cameraIntent, REQUEST_CAMERA);
    }

    /**
     * Path of the pending camera photo, written by cameraIntent and read when REQUEST_CAMERA
     * returns.
     */
    String fileLocation = "";
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored entirely and nothing is added to the list.
        if (resultCode == Activity.RESULT_OK) {
            // Both file choosers land here. If getFilePath throws, imagePath stays "" and
            // file_validations rejects it with the invalid-media toast, since "" ends with none of
            // the allowed suffixes.
            if (requestCode == File_RESULT_CODE || requestCode == File_DOCUMENT_RESULT_CODE) {
                String imagePath = "";
                if(!PICKUP_TYPE.equalsIgnoreCase("Document")){
                    try {
                        imagePath = Utils.getFilePath(this,data.getData());
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    file_validations(imagePath);
                }else{
                    String path = Utils.copyFileToInternal(this,data.getData());
                    file_validations(path);
                }
            } else if (requestCode ==  REQUEST_CAMERA) {
                file_validations(fileLocation);
            }else{
                // 55 is the crop screen started by callCropImageView; its result comes back
                // through the static Constant.finalUri rather than the intent.
                if (requestCode == 55) {
                    Uri resultUri = Constant.finalUri;

                    setCropImage(resultUri);

                } else if (requestCode == REQUEST_VIDEO) {
                    try {
                        picturePath = Utils.getFilePath(context,data.getData());//get video path
                        file_type = "video";
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (picturePath != null) {
                            File file = new File(picturePath);
                            long length = file.length();
                            // Integer division truncates before the assignment, e.g. 52,428,799
                            // bytes → 51,199 KB → 49 MB, which passes, while 52,428,800 bytes
                            // gives exactly 50 and is rejected.
                            lengthInMB = (length / 1024) / 1024;
                            // Because the field is set here, this size is stored on the new model
                            // and on later models until it changes again.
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
    }

    /**
     * Sits between a picked or captured file and the media list: it checks the suffix, classifies
     * the type, enforces size limits (20 MB for images and documents, 50 MB for videos),
     * compresses images and hands the result to setDataToModel. Rejections only show a toast.
     * Example: "/x/Clip.MOV" lower-cases to a path ending ".mov", passes the gate, gets type
     * "video", and under 50 MB gets a thumbnail and is added.
     */
    private void file_validations(String imagePath){
        // This is only a suffix gate on the lower-cased path. Entries without a dot also match
        // names like "xjpg". The type checks that follow are case-insensitive too, so "a.JPG" is
        // detected as an image.
        String[] extensioncheck = {"jpg","png","jpeg",".mp4","pdf",".mov",".3gp","doc","docx"};
        boolean allowed_file = false;

        for(int i = 0;i<extensioncheck.length;i++) {
            String temp_value = extensioncheck[i];

            if (imagePath.toLowerCase().endsWith(temp_value)) {
                allowed_file = true;
            }
        }
        if(allowed_file==false){
            Toast.makeText(activity, getResources().getString(R.string.select_valid_media_file), Toast.LENGTH_SHORT).show();
        }else {
            File file = new File(imagePath);
            long length = file.length();
            // Only the first step is integer division, e.g. 20,971,519 bytes → 20,479 KB → 19.999
            // MB, which is accepted, while 20,971,520 bytes gives exactly 20.0 and is rejected.
            // The field lengthInMB is not changed here.
            double lengthInMB = (length / 1024) / 1024.00;

            // picturePath is later replaced by the resolved or compressed path before
            // setDataToModel reads it.
            picturePath = imagePath;
            String type = "";
            // These suffix tests run on the lower-cased path. A type set here is matched below
            // with equalsIgnoreCase, so "Doc" reaches the document branch but "XLSC" does not.
            String lowerPath = picturePath.toLowerCase();
            if (lowerPath.endsWith(".xls") || lowerPath.endsWith(".xlsx") ) {
                type = "XLSC";
            } else if (lowerPath.endsWith(".png") || lowerPath.endsWith(".jpeg") || lowerPath.endsWith(".jpg") ) {
                type = "image";
            } else if (lowerPath.endsWith(".doc") || lowerPath.endsWith(".docx")) {
                type = "Doc";
            }else if (lowerPath.endsWith(".pdf")){
                type = "pdf";
            }else if (lowerPath.endsWith(".mp3") || lowerPath.endsWith(".mp4") || lowerPath.endsWith(".mov") || lowerPath.endsWith(".3gp")) {
                type = "video";
            }
            if (type.equalsIgnoreCase("image")) {
                if (lengthInMB < 20) {
                    if (picturePath == null || picturePath.equalsIgnoreCase("") || picturePath.equalsIgnoreCase("null")) {

                    }
                    // The path is turned into a file Uri and resolved; the FileUtils.getPath
                    // result replaces the CommonUtility.getPath result from the line before.
                    Uri uri = Uri.fromFile(new File(picturePath));
                    picturePath = com.evrevio.Utils.CommonUtility.getPath(activity, uri);
                    picturePath = com.evrevio.Utils.FileUtils.getPath(activity, uri);
                    // A null, empty or "null" result from compressImage keeps the uncompressed
                    // path, so the file is still added.
                    String picturePathNew = CommonUtility.compressImage(picturePath);
                    if (picturePathNew == null || picturePathNew.equalsIgnoreCase("") || picturePathNew.equalsIgnoreCase("null")) {
                    } else {
                        picturePath = picturePathNew;
                    }
                    setDataToModel(picturePath, "image");

                } else {
                    showToast(getResources().getString(R.string.valid_file_size_20));
                }
            } else if (type.equalsIgnoreCase("video")) {
                if (lengthInMB < 50) {
                    // The thumbnail is built before setDataToModel because the model copies
                    // videoThumbnail and the upload sends it as a separate file part.
                    videoThumbnail = CommonUtility.getVideoThumbnail(activity, picturePath, 2);
                    setDataToModel(picturePath, type);
                } else {
                    showToast(getResources().getString(R.string.valid_file_size_50));
                }
            } else if (type.equalsIgnoreCase("pdf") || type.equalsIgnoreCase("doc") || type.equalsIgnoreCase("docx") || type.equalsIgnoreCase("xls")) {
                if (lengthInMB < 20) {
                    if (picturePath == null || picturePath.equalsIgnoreCase("") || picturePath.equalsIgnoreCase("null")) {

                    }

                    setDataToModel(picturePath, type);
                } else {
                    showToast(getResources().getString(R.string.file_size_20));
                }
            } else {
                showToast(getResources().getString(R.string.valid_file));
            }

        }
    }

    /**
     * Hands the Uri to PostImageCropActivity through the static Constant.uri and waits for request
     * code 55; the zero transition makes the switch instant.
     */
    private void callCropImageView(Uri resultUri) {
        Constant.uri = resultUri;
        Intent x = new Intent(activity, PostImageCropActivity.class);
        startActivityForResult(x,55);
        overridePendingTransition(0, 0);
    }

    /**
     * Same resolve-and-compress sequence as the image branch of file_validations; an exception
     * before setDataToModel is printed and nothing is added.
     */
    private void setCropImage(Uri resultUri) {
        try {
            picturePath = com.evrevio.Utils.CommonUtility.getPath(activity, resultUri);
            picturePath = com.evrevio.Utils.FileUtils.getPath(activity, resultUri);
            String picturePathNew = CommonUtility.compressImage(picturePath);
            if (picturePathNew == null || picturePathNew.equalsIgnoreCase("") || picturePathNew.equalsIgnoreCase("null")) {

            } else {
                picturePath = picturePathNew;
            }
            setDataToModel(picturePath, "image");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Appends a new entry with an empty id and enforces the cap: reaching exactly five hides the
     * upload button, and a sixth entry pushes out the oldest at index 0. For example, 4 → 5 hides
     * the button and 5 → 6 → 5 drops the first entry. The adapter is then rebuilt and the new
     * entry, now last in the list, is uploaded at once.
     */
    public void setDataToModel(String path, String type) {
        ImageModel imageModel = new ImageModel();
        imageModel.setId("");
        imageModel.setPath("" + path);
        imageModel.setType("" + type);
        imageModel.setVideo_thumbnail(videoThumbnail);
        imageModel.setLengthInMB(lengthInMB);
        imageModelArrayList.add(imageModel);
        if (imageModelArrayList.size() > 5) {
            imageModelArrayList.remove(0);
        } else if (imageModelArrayList.size() == 5) {
            upload_media_tv.setVisibility(View.GONE);
        }
        recylerview.setVisibility(View.VISIBLE);
        imageAdapter = new ImagePickAdapter(imageModelArrayList,context,this);
        recylerview.setAdapter(imageAdapter);
        // The upload starts after the list change because SendDataAsyncTask reads the last entry;
        // on failure it removes that entry again.
        new SendDataAsyncTask(context).executeNetworkCall();
    }

    /*Camera capture image here*/
    private String onCaptureImageResult(Intent data) {

        // Writes the bitmap from the intent's "data" extra as JPEG at quality 90 to a new file and
        // returns the resolved path; write errors are printed and a path is still returned.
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
        BitmapFactory.Options options = new BitmapFactory.Options();
        BitmapFactory.decodeFile(picturePath, options);

        return picturePath;
    }


    /**
     * Error replies from VollyApiActivity cause no change on this screen.
     */
    @Override
    public void getErrorResponce(String Error, int api_id) {

    }

    //this method will upload the file
    class SendDataAsyncTask extends AsyncTask<Void, Void, Void> {
        /**
         * Uploads the newest list entry as multipart form data while a non-cancelable progress
         * dialog covers the screen, so no other entry can be added while the background and post
         * steps address the last list item. reply holds the raw response body and stays "" until
         * finish returns.
         */
        private String reply = "";
        ProgressDialog _dialog;

        /**
         * The argument is not stored; the task uses the activity's context field.
         */
        public SendDataAsyncTask(Context context) {
        }

        public void executeNetworkCall() {
            // Without network the task is not started and only a log line is written.
            if (Utils.isNetworkAvailable(context)) {
                execute((Void[]) null);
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
        protected Void doInBackground(Void... params) {


            try {
                MultipartUtility multipart = new MultipartUtility("https://backend.example/upload-image", "UTF-8", context);
                multipart.addFormField("user_id", CommonUtility.getGlobalString(context, "user_id"));
                multipart.addFormField("mobile_auth_token", CommonUtility.getGlobalString(context, "mobile_auth_token"));
                multipart.addFormField("type", "post_media");

                // The file part depends on the entry's type: "image" sends one part, "video" sends
                // thumbnail and video parts, and pdf, doc, docx or xls in any case send a document
                // part. Other types send only the form fields.
                if (imageModelArrayList.get(imageModelArrayList.size() - 1).getType().equalsIgnoreCase("image")) {
                    multipart.addFilePart("image", imageModelArrayList.get(imageModelArrayList.size() - 1).getPath());
                } else if (imageModelArrayList.get(imageModelArrayList.size() - 1).getType().equalsIgnoreCase("video")) {
                    multipart.addFilePart("thumbnail", imageModelArrayList.get(imageModelArrayList.size() - 1).getVideo_thumbnail());
                    multipart.addFilePart("video", imageModelArrayList.get(imageModelArrayList.size() - 1).getPath());

                } else if (imageModelArrayList.get(imageModelArrayList.size() - 1).getType().equalsIgnoreCase("pdf") || imageModelArrayList.get(imageModelArrayList.size() - 1).getType().equalsIgnoreCase("doc") || imageModelArrayList.get(imageModelArrayList.size() - 1).getType().equalsIgnoreCase("docx") || imageModelArrayList.get(imageModelArrayList.size() - 1).getType().equalsIgnoreCase("xls")) {
                    multipart.addFilePart("document", imageModelArrayList.get(imageModelArrayList.size() - 1).getPath());
                }

                showLog("reply : " + imageModelArrayList.get(imageModelArrayList.size() - 1).getVideo_thumbnail());
                showLog("reply1 : " + imageModelArrayList.get(imageModelArrayList.size() - 1).getPath());

                // If anything above throws, reply stays "" and onPostExecute treats the upload as
                // failed.
                reply = multipart.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(final Void unused) {
            super.onPostExecute(unused);
            _dialog.dismiss();
            boolean uploaded = false;
            // Failure trace: reply "" makes new JSONObject throw, the exception is caught,
            // uploaded stays false, and the last entry is removed below.
            if (reply != null) {
                showLog("reply : " + reply);
                try {
                    JSONObject main_details = new JSONObject(reply);
                    String message = "" + main_details.optString("msg");
                    if (main_details.optString("status").equalsIgnoreCase("1")) {
                        // The returned URL, value, name and size are stored on the last entry;
                        // createPostApi joins them into the submit request and deleteImageApiCall
                        // sends full_video_url.
                        imageModelArrayList.get(imageModelArrayList.size() - 1).setServer_path(main_details.getJSONObject("details").optString("image_url"));
                        imageModelArrayList.get(imageModelArrayList.size() - 1).setFull_video_url(main_details.getJSONObject("details").optString("value"));
                        imageModelArrayList.get(imageModelArrayList.size() - 1).setDocument_name(main_details.getJSONObject("details").optString("name"));
                        imageModelArrayList.get(imageModelArrayList.size() - 1).setDocument_size(main_details.getJSONObject("details").optString("size"));
                        uploaded = true;
                        showToast(message);
                        imageAdapter.notifyDataSetChanged();

                    }else if (main_details.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context,message);
                    } else {
                        showToast(message);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Any outcome other than status 1, a logout (status 4) included, removes the
            // just-added entry and shows the upload button again so the slot can be reused.
            if (!uploaded && imageModelArrayList.size() > 0) {
                imageModelArrayList.remove(imageModelArrayList.size() - 1);
                upload_media_tv.setVisibility(View.VISIBLE);
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Index chosen for deletion; it must stay unchanged from itemClick through the confirmation
     * dialog to the server reply in case 17.
     */
    int pos;
    /**
     * Called by ImagePickAdapter: "select" opens the picker after the permission check, while
     * "delete" asks for confirmation first, and only a "yes" in dialogItemClick triggers the
     * server delete.
     */
    @Override
    public void itemClick(int position, String val) {
        if (val.equalsIgnoreCase("select")) {
            checkPermisstion("open");

        } else if (val.equalsIgnoreCase("delete")) {
            pos = position;
            CommonUtility.askForConfirmation(context, activity, this,"delete_image","Are you sure, you want to delete?");
        }

    }

    @Override
    public void dialogItemClick(String val, String keyValue) {
        // Both the answer and the key must match, so other confirmations using this callback do
        // not delete media.
        if (val.equalsIgnoreCase("yes") && keyValue.equalsIgnoreCase("delete_image")) {
            deleteImageApiCall();
        }
    }

    /**
     * Same permission flow as the upload button; once permissions are held, only type "open" opens
     * the sheet.
     */
    private void checkPermisstion(String type){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!canAccessCamera()) {
                requestPermissions((STORAGE_PERMS), STORAGE_REQUEST);
            }else{
                if(type.equalsIgnoreCase("open")){
                    PickGalleryCamera();
                }
            }
        }else{
            if(type.equalsIgnoreCase("open")){
                PickGalleryCamera();
            }
        }
    }

}
