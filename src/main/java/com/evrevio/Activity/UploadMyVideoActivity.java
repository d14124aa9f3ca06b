/*
 * Lets the user pick or record an intro video and a thumbnail image, upload each file as soon as
 * it is picked, and then save the pair to the profile. Taps set UPLOAD_VIDEO to "yes" for the
 * video or "no" for the thumbnail. That flag then decides which chooser opens and which multipart
 * part SendDataAsyncTask sends. Picks pass through onActivityResult and file_validations, which
 * fill the shared fields picturePath, video_file_path and fileType that the background task reads.
 * On upload success the server's file values go into the global string store as "final_video" and
 * "final_video_image". Submit then sends those, or the stored "_mobile" values, to
 * profile-video-update (tag 177). The delete button calls remove-intro-video (tag 178) and clears
 * every intro-video key.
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
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.R;
import com.evrevio.Testing.PostImageCropActivity;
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
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Registers itself as the click listener for every tappable view and receives the replies of both
 * API calls through getSuccessResponce, keyed by the numeric tags 177 and 178.
 */
public class UploadMyVideoActivity extends SuperActivity {

    private ImageView back_img, video_play_img, vision_goal_img, video_img, delete_video_img, edit_video_img, img_delete;
    private TextView vision_tv, goal_required, vision_required, sumbit_tv, career_goal_tv;
    private EditText career_goal_et, vision_et;
    private RelativeLayout vision_rel, career_rel, play_img_rel;
    Activity activity;
    Context context;
    private RelativeLayout rel_play_video;
    /**
     * Rebuilt from scratch for each API call, so parameters from one request never carry into the
     * next.
     */
    private HashMap<String, String> urlParameter;

    /**
     * The order matters: onRequestPermissionsResult reads grantResults[0], [1] and [2] as write
     * storage, read storage and camera, in this order.
     */
    private final String[] STORAGE_PERMS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private final int INITIAL_REQUEST = 250;
    /**
     * Evaluates to 253; onRequestPermissionsResult does not check the request code, so any
     * permission result reaches the same handling.
     */
    private final int STORAGE_REQUEST = INITIAL_REQUEST + 3;
    /**
     * Request codes matched in onActivityResult: 0 camera photo, 1 gallery image, 7 gallery video;
     * together with REQUEST_VIDEO (2) and the crop code 55 they must stay distinct.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1, SELECT_FILE_VIDEO = 7;
    private static final int File_RESULT_CODE = 5;
    int REQUEST_VIDEO = 2;
    double lengthInMB = 0;
    /**
     * The field fileType is what SendDataAsyncTask checks before attaching the "video" part; only
     * video picks set it.
     */
    String fileType = "", fileFormate = "";
    String videoThumbnail = "";

    /**
     * Path of the accepted video, sent as the "video" part; set only after the duration check
     * passes.
     */
    String video_file_path = "";
    /**
     * A non-empty value tells validateFields that a video was picked in this session.
     */
    String picturePathVideo = "";
    /**
     * Path of the last picked file, video or image; SendDataAsyncTask sends it as the "image" part
     * when UPLOAD_VIDEO is "" or "no".
     */
    public String picturePath = "";
    String s_image_url = "";
    private String selectedVideoPath = "";
    private VollyApiActivity vollyApiActivity;
    /**
     * Holds "yes" while a video is being chosen, "no" while a thumbnail is chosen, and "" until
     * the first such tap.
     */
    String UPLOAD_VIDEO = "";
    /**
     * Output path of the camera photo, kept from cameraIntent until onActivityResult, because the
     * camera writes to this file rather than returning data.
     */
    String fileLocation = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_my_video);
        activity = this;
        context = this;
        // Views must be bound by init before setData changes their visibility and images.
        init();
        setData();
    }

    private void init() {
        career_goal_tv = findViewById(R.id.career_goal_tv);
        goal_required = findViewById(R.id.goal_required);
        vision_tv = findViewById(R.id.vision_tv);
        vision_required = findViewById(R.id.vision_required);
        career_goal_et = findViewById(R.id.career_goal_et);
        vision_et = findViewById(R.id.vision_et);
        img_delete = findViewById(R.id.img_delete);
        img_delete.setOnClickListener(this);
        play_img_rel = findViewById(R.id.play_img_rel);
        video_play_img = findViewById(R.id.video_play_img);
        video_play_img.setOnClickListener(this);
        edit_video_img = findViewById(R.id.edit_video_img);
        edit_video_img.setOnClickListener(this);
        delete_video_img = findViewById(R.id.delete_video_img);
        delete_video_img.setOnClickListener(this);
        vision_goal_img = findViewById(R.id.vision_goal_img);
        vision_goal_img.setOnClickListener(this);
        video_img = findViewById(R.id.video_img);
        video_img.setOnClickListener(this);
        back_img = findViewById(R.id.back_img);
        back_img.setOnClickListener(this);
        sumbit_tv = findViewById(R.id.sumbit_tv);
        sumbit_tv.setOnClickListener(this);
        career_rel = findViewById(R.id.career_rel);
        vision_rel = findViewById(R.id.vision_rel);
        rel_play_video = findViewById(R.id.rel_play_video);
        rel_play_video.setOnClickListener(this);
        // Cleared on every open, so updateIntroVideoAPI falls back to "intro_video_thumb_mobile"
        // unless a thumbnail is uploaded during this visit.
        CommonUtility.setGlobalString(activity, "final_video_image", "");
    }


    private void setData() {
        // Spaces in the stored thumbnail URL are encoded as %20 before loading; when the key is
        // empty the layout's own image stays.
        if (!CommonUtility.getGlobalString(activity, "intro_video_thumb").equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, CommonUtility.getGlobalString(activity, "intro_video_thumb").replaceAll(" ", "%20"), vision_goal_img, R.mipmap.phl_pages_banner);
        }
        // With a stored intro video the play, edit and delete controls show and video_img gets a
        // fixed "after video" image; without one they are hidden.
        if (!CommonUtility.getGlobalString(activity, "intro_video").equalsIgnoreCase("")) {
            play_img_rel.setVisibility(View.VISIBLE);
            edit_video_img.setVisibility(View.VISIBLE);
            delete_video_img.setVisibility(View.VISIBLE);
            Picasso.with(context).load(R.mipmap.phl_after_video).placeholder(R.mipmap.phl_pages_banner1).error(R.mipmap.phl_pages_banner1).into(video_img);
        } else {
            play_img_rel.setVisibility(View.GONE);
            edit_video_img.setVisibility(View.GONE);
            delete_video_img.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Every branch hides the soft keyboard first, so a focused text field does not cover
        // dialogs or the next screen.
        switch (view.getId()) {
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                // Drops upload results that were never submitted, so the next visit starts without
                // them.
                valueClear();
                finish();
                break;

            case R.id.img_delete:
                Utils.hideKeyboard(activity);
                break;

            case R.id.video_play_img:
                Utils.hideKeyboard(activity);
                // Prefers the video uploaded in this visit over the saved one; the URL reaches
                // VideoViewActivity through the global "video_url" key, not through intent extras.
                if (!CommonUtility.getGlobalString(activity, "final_video").equalsIgnoreCase("")) {
                    CommonUtility.setGlobalString(context, "video_url", "https://media-portal.example/" + CommonUtility.getGlobalString(activity, "final_video"));
                } else {
                    CommonUtility.setGlobalString(context, "video_url", "https://media-portal.example/" + CommonUtility.getGlobalString(activity, "intro_video_mobile"));
                }
                Intent intent1 = new Intent(context, VideoViewActivity.class);
                context.startActivity(intent1);
                break;

            case R.id.edit_video_img:
                Utils.hideKeyboard(activity);
                // Set before the permission check because selectImage, and later
                // SendDataAsyncTask, read it, including when selectImage runs from the permission
                // callback.
                UPLOAD_VIDEO = "yes";
                // Runtime permissions exist from API 23; on older devices they are granted at
                // install, so the chooser opens directly.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (canAccessCamera()) {
                        selectImage();
                    } else {
                        requestPermissions(STORAGE_PERMS, STORAGE_REQUEST);
                    }
                } else {
                    selectImage();
                }
                break;

            case R.id.rel_play_video:
                Utils.hideKeyboard(activity);
                // Same playback logic as video_play_img, for taps on the surrounding layout.
                if (!CommonUtility.getGlobalString(activity, "final_video").equalsIgnoreCase("")) {
                    CommonUtility.setGlobalString(context, "video_url", "https://media-portal.example/" + CommonUtility.getGlobalString(activity, "final_video"));
                } else {
                    CommonUtility.setGlobalString(context, "video_url", "https://media-portal.example/" + CommonUtility.getGlobalString(activity, "intro_video_mobile"));
                }
                Intent intent11 = new Intent(context, VideoViewActivity.class);
                context.startActivity(intent11);
                break;

            case R.id.delete_video_img:
                Utils.hideKeyboard(activity);
                // The delete request is sent only after the user confirms in this dialog.
                askForDelete("Demo Portal", activity, context, "Are you sure you want to delete this video?");
                break;

            case R.id.vision_goal_img:

                Utils.hideKeyboard(activity);
                // "no" routes the chooser to photo capture or image picking and makes the upload
                // send an "image" part.
                UPLOAD_VIDEO = "no";
                if (Build.VERSION.SDK_INT >= 23) {
                    if (canAccessCamera()) {
                        selectImage();
                    } else {
                        requestPermissions(STORAGE_PERMS, STORAGE_REQUEST);
                    }
                } else {
                    selectImage();
                }
                break;

            case R.id.video_img:

                Utils.hideKeyboard(activity);
                // Opens the chooser only when neither a saved nor a newly uploaded video exists;
                // otherwise the tap does nothing and replacing goes through edit_video_img.
                if (CommonUtility.getGlobalString(activity, "intro_video_mobile").equalsIgnoreCase("") && CommonUtility.getGlobalString(activity, "final_video").equalsIgnoreCase("")) {
                    UPLOAD_VIDEO = "yes";
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (canAccessCamera()) {
                            selectImage();
                        } else {
                            requestPermissions(STORAGE_PERMS, STORAGE_REQUEST);
                        }
                    } else {
                        selectImage();
                    }
                }
                break;

            case R.id.sumbit_tv:

                Utils.hideKeyboard(activity);
                if (validateFields()) {
                    // Passes false as the loading argument of updateIntroVideoAPI.
                    updateIntroVideoAPI(false);
                }
                break;
        }
    }

    /**
     * Each check passes with either a pick from this visit or a stored value. For example, with
     * picturePathVideo empty and "intro_video" holding a name, the first check passes. picturePath
     * is also set by video picks, so after picking a video the thumbnail check passes too.
     */
    private boolean validateFields() {

        if (picturePathVideo == null || picturePathVideo.length() == 0) {
            if (CommonUtility.getGlobalString(activity, "intro_video").equalsIgnoreCase("")) {
                Toast.makeText(activity, "Please select video file.", Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        if (picturePath == null || picturePath.length() == 0) {
            if (CommonUtility.getGlobalString(activity, "intro_video_thumb").equalsIgnoreCase("")) {
                Toast.makeText(activity, "Please select video thumbnail.", Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        return true;
    }

    /**
     * Uploaded values from this visit win over the stored "_mobile" ones. For example, with
     * "final_video" empty and "intro_video_mobile" holding a name, that stored name is sent as
     * intro_video.
     */
    public void updateIntroVideoAPI(boolean loading) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            if (!CommonUtility.getGlobalString(activity, "final_video_image").equalsIgnoreCase("")) {
                urlParameter.put("intro_video_thumb", CommonUtility.getGlobalString(activity, "final_video_image"));
            } else {
                urlParameter.put("intro_video_thumb", CommonUtility.getGlobalString(activity, "intro_video_thumb_mobile"));
            }
            if (!CommonUtility.getGlobalString(activity, "final_video").equalsIgnoreCase("")) {
                urlParameter.put("intro_video", CommonUtility.getGlobalString(activity, "final_video"));
            } else {
                urlParameter.put("intro_video", CommonUtility.getGlobalString(activity, "intro_video_mobile"));
            }
            vollyApiActivity = null;
            // Tag 177 matches the getSuccessResponce case that shows the message and closes the
            // screen on status "1".
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "profile-video-update", 177, loading);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    //    Delete video API
    private void deleteVideoApiCall() {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            vollyApiActivity = null;
            // Tag 178 routes the reply to the getSuccessResponce case that clears the stored video
            // keys.
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "remove-intro-video", 178);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    /**
     * Status "1" means success and "4" forces a logout; any other status shows the server's
     * message. Exceptions during handling are only logged.
     */
    @Override
    public void getSuccessResponce(JSONObject responce, int from_where) {
        try {
            String msg = responce.optString("msg");
            switch (from_where) {

                case 177:
                    if (responce.optString("status").equalsIgnoreCase("1")) {
                        Toast.makeText(activity, "" + msg, Toast.LENGTH_SHORT).show();
                        responce.optJSONObject("details");
                        // Closing the screen after a successful save returns the user to the
                        // previous screen.
                        finish();
                    } else if (responce.optString("status").equalsIgnoreCase("0")) {
                        showToast(msg);
                    } else if (responce.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;

                case 178:
                    if (responce.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        // All six intro-video keys are emptied, so setData on the next open hides
                        // the play, edit and delete controls.
                        CommonUtility.setGlobalString(activity, "final_video", "");
                        CommonUtility.setGlobalString(activity, "final_video_image", "");
                        CommonUtility.setGlobalString(activity, "intro_video", "");
                        CommonUtility.setGlobalString(activity, "intro_video_thumb", "");
                        CommonUtility.setGlobalString(activity, "intro_video_mobile", "");
                        CommonUtility.setGlobalString(activity, "intro_video_thumb_mobile", "");
                        finish();
                    } else if (responce.optString("status").equalsIgnoreCase("4")) {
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
    public void getErrorResponce(String errorResponce, int from_where) {

    }

    /**
     * All three permissions must be granted; with any one missing the permission request is shown
     * instead of the chooser.
     */
    private boolean canAccessCamera() {
        return (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) && hasPermission(Manifest.permission.CAMERA));
    }

    private boolean hasPermission(String perm) {
        // Checks against the activity captured in onCreate.
        return (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(activity, perm));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // The chooser opens only when all three results are granted, matched by position to
        // STORAGE_PERMS.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // when request is cancelled, the results array are empty
        if ((grantResults.length > 0) && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
            // permissions were granted
            selectImage();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // No rationale for any of the three, as after the user asks not to be asked again,
                // leaves the system settings as the only place to grant them; the Snackbar stays
                // until the user acts on it.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) && !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) && !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "Enable all permissions in settings to allow application access.", Snackbar.LENGTH_INDEFINITE).setAction("SETTINGS", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                            intent.setData(uri);
                            // onActivityResult has no branch for 1000, so after returning from
                            // settings the user has to tap again.
                            startActivityForResult(intent, 1000);
                        }
                    });
                    snackbar.getView();
                    snackbar.show();
                }
            }
        }
    }

    /**
     * The Camera choice records a video when UPLOAD_VIDEO is "yes" and takes a photo for any other
     * value. The gallery choice picks a video for "yes" and an image otherwise. Nothing opens when
     * Permission.checkPermission returns false.
     */
    private void selectImage() {

        final CharSequence[] items = {"Camera", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setItems(items, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int item) {
                boolean result = Permission.checkPermission(activity);

                if (items[item].equals("Camera")) {

                    if (result) {
                        if (UPLOAD_VIDEO.equalsIgnoreCase("yes")) {
                            selectCameraOPtions();
                        } else if (UPLOAD_VIDEO.equalsIgnoreCase("no")) {
                            cameraIntent();
                        } else {
                            cameraIntent();
                        }

                    }

                } else if (items[item].equals("Choose from Gallery")) {

                    if (result) {
                        if (UPLOAD_VIDEO.equalsIgnoreCase("yes")) {
                            galleryIntentVideo();
                        } else if (UPLOAD_VIDEO.equalsIgnoreCase("no")) {
                            galleryIntent();
                        } else {
                            galleryIntent();
                        }
                    }

                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Second menu for the video case; the capture intent has no output extra, so the recorder's
     * result Uri arrives in data and is resolved under REQUEST_VIDEO.
     */
    private void selectCameraOPtions() {
        final CharSequence[] items = {"Record Video", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setItems(items, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int item) {
                boolean result = Permission.checkPermission(context);

                if (items[item].equals("Record Video")) {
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

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Image-only picker; its result comes back as SELECT_FILE (1) and goes to onGetGalleyImageUri.
     */
    private void galleryIntent() {
        String[] mimeTypes = {"image/*"};
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        Intent chooserIntent = Intent.createChooser(intent, "Open in...");
        startActivityForResult(chooserIntent, SELECT_FILE);
    }

    /**
     * Video-only picker; its result comes back as SELECT_FILE_VIDEO (7) and is resolved and
     * checked by file_validations.
     */
    private void galleryIntentVideo() {
        String[] mimeTypes = {"video/*"};
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        Intent chooserIntent = Intent.createChooser(intent, "Open in...");
        startActivityForResult(chooserIntent, SELECT_FILE_VIDEO);
    }


    /**
     * Makes sure the ".Image" folder exists and builds the target file from
     * CommonUtility.getFilename.
     */
    private void cameraIntent() {
        File direct = new File(Environment.getExternalStorageDirectory() + "/.Image");
        File file = new File(CommonUtility.getFilename());
        if (!direct.exists()) {
            direct.mkdirs();
        }
        // The path is saved before starting the camera, because the result intent carries no file.
        fileLocation = file.getPath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The "com.evrevio" authority must match the FileProvider declared by the app, or
        // getUriForFile throws.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, "com.evrevio", file));
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers return other result codes and are ignored, leaving every
        // field as it was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                onGetGalleyImageUri(data);
            } else if (requestCode == REQUEST_CAMERA) {

                // The photo file written by the camera goes through the same extension, size and
                // upload path as picked files.
                file_validations(fileLocation);

            } else if (requestCode == SELECT_FILE_VIDEO) {
                Uri uri = null;
                boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? true : false;
                if (!isKitKat) {
                    uri = data.getData();
                    // A literal "null" path is skipped without a message. A null return throws
                    // inside equalsIgnoreCase, which the catch turns into the "select valid file"
                    // toast.
                    selectedVideoPath = FileUtils.getPath(activity, uri);
                    picturePath = selectedVideoPath;
                    try {
                        if (!selectedVideoPath.equalsIgnoreCase("null")) {
                            file_validations(picturePath);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(activity, "Please select valid file.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    uri = data.getData();
                    selectedVideoPath = FileUtils.getPath(activity, uri);
                    picturePath = selectedVideoPath;
                    try {
                        if (!selectedVideoPath.equalsIgnoreCase("null")) {
                            file_validations(picturePath);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(activity, "Please select valid file.", Toast.LENGTH_SHORT).show();
                    }
                }
            } else if (requestCode == REQUEST_VIDEO) {
                try {
                    // Resolves the recorded clip's Uri to a file path and marks the pick as a
                    // video, so the upload attaches the "video" part.
                    picturePath = Utils.getFilePath(context, data.getData());
                    fileType = "video";
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    int duration = 0;
                    if (picturePath != null && !picturePath.equalsIgnoreCase("")) {
                        try {
                            // MediaPlayer.create returns null when the file cannot be opened; the
                            // outer catch then logs the failure without a message.
                            MediaPlayer mp = MediaPlayer.create(context, Uri.fromFile(new File(picturePath)));
                            duration = mp.getDuration();
                            if (duration != 0) {
                                // Duration is in milliseconds and truncated to seconds. For
                                // example, 95000 ms is 95 s and accepted, while 121000 ms is 121 s
                                // and rejected with the two-minute message.
                                int seconds = duration / 1000;
                                if (seconds <= 120) {
                                    // The frame thumbnail is shown on video_img before the upload
                                    // starts.
                                    videoThumbnail = CommonUtility.getVideoThumbnail(activity, picturePath, 2);
                                    video_file_path = picturePath;
                                    // As in file_validations, this marks the video as
                                    // selected for validateFields.
                                    picturePathVideo = picturePath;
                                    Picasso.with(context).load(new File(videoThumbnail)).error(R.mipmap.phl_pages_banner1).placeholder(R.mipmap.phl_pages_banner1).into(video_img);
                                    new SendDataAsyncTask(activity).executeNetworkCall();
                                } else {
                                    showToast(getResources().getString(R.string.valid_file_2_min));
                                }
                            } else {
                                showToast("Video file size not valid.");
                            }
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 55) {
                // 55 is the result of callCropImageView; the cropped image's Uri is read from
                // Constant.finalUri.
                setCropImage(Constant.finalUri);
            }
        }
    }

    // Checks the picked file's extension, size and duration, then uploads it
    private void file_validations(String path) {
        // The match is a suffix test on the lowercased path, so "clip.MP4" passes here. The type
        // chain below compares the original case, so such a path ends with the valid_file1
        // message.
        String[] extensionsVideo = {"jpg", "png", "jpeg", ".mp4", ".mov", ".3gp"};
        boolean result = false;
        for (int i = 0; i < extensionsVideo.length; i++) {
            String extension = extensionsVideo[i];
            if (path.toLowerCase().endsWith(extension)) {
                result = true;
            }
        }
        if (result == false) {
            if (UPLOAD_VIDEO.equalsIgnoreCase("yes")) {
                Toast.makeText(activity, getResources().getString(R.string.select_valid_video_file), Toast.LENGTH_SHORT).show();
            } else if (UPLOAD_VIDEO.equalsIgnoreCase("no")) {
                Toast.makeText(activity, getResources().getString(R.string.select_valid_image), Toast.LENGTH_SHORT).show();
            }
        } else {
            File file = new File(path);
            // The file length in bytes is divided into whole KB and then into MB. For example,
            // 5,242,880 bytes gives 5120 KB and 5.0 MB; images must be under 20 MB.
            long file_size = file.length() / 1024;
            double size = (file_size / 1024.0);
            picturePath = path;
            // The path is set before any type or size check passes; the video is marked as
            // selected for validateFields only once it passes the video checks.
            // This local shadows the field; only the video branch sets the field through
            // this.fileType, which the upload task reads to decide whether to attach the video.
            String fileType = "";
            if (picturePath.endsWith(".xls") || picturePath.endsWith(".xlsx")) {
                fileType = "XLSC";
            } else if (picturePath.endsWith(".png") || picturePath.endsWith(".jpeg") || picturePath.endsWith(".jpg")) {
                fileType = "image";
            } else if (picturePath.endsWith(".doc") || picturePath.endsWith(".docx")) {
                fileType = "Doc";
            } else if (picturePath.endsWith(".pdf")) {
                fileType = "pdf";
            } else if (picturePath.endsWith(".mp3") || picturePath.endsWith(".mp4") || picturePath.endsWith(".mov") || picturePath.endsWith(".3gp")) {
                fileType = "video";
            }
            if (fileType.equalsIgnoreCase("image")) {
                if (size < 20) {
                    Uri uri = Uri.fromFile(new File(picturePath));

                    try {
                        // The second lookup replaces the first, so the FileUtils result is the
                        // path that gets compressed.
                        picturePath = CommonUtility.getPath(activity, uri);

                        picturePath = FileUtils.getPath(activity, uri);

                        String path1 = CommonUtility.compressImage(picturePath);

                        // The compressed copy is used only when compressImage returns a real path;
                        // otherwise the original file is uploaded.
                        if (path1 != null && !path1.equalsIgnoreCase("") && !path1.equalsIgnoreCase("null")) {
                            picturePath = path1;
                        }

                        Picasso.with(context).load(new File(picturePath)).error(R.mipmap.phl_pages_banner).placeholder(R.mipmap.phl_pages_banner).into(vision_goal_img);
                        // The preview is shown before the upload finishes; SendDataAsyncTask sends
                        // picturePath as the "image" part because UPLOAD_VIDEO is not "yes".
                        new SendDataAsyncTask(context).executeNetworkCall();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast(getResources().getString(R.string.valid_file_size_20));
                }
            } else if (fileType.equalsIgnoreCase("video")) {
                int duration = 0;
                if (picturePath != null && !picturePath.equalsIgnoreCase("")) {
                    try {
                        MediaPlayer mp = MediaPlayer.create(context, Uri.fromFile(new File(picturePath)));
                        duration = mp.getDuration();
                        // Marked as video before the duration check, so a rejected clip still
                        // leaves fileType as "video" for the next task run.
                        this.fileType = "video";
                        if (duration != 0) {
                            int seconds = duration / 1000;
                            // Same two-minute limit as the recorded-video branch: for example, 120
                            // s is accepted and 121 s is not.
                            if (seconds <= 120) {
                                videoThumbnail = CommonUtility.getVideoThumbnail(activity, picturePath, 2);
                                video_file_path = picturePath;
                                picturePathVideo = picturePath;
                                Picasso.with(context).load(new File(videoThumbnail)).error(R.mipmap.phl_pages_banner1).placeholder(R.mipmap.phl_pages_banner1).into(video_img);
                                new SendDataAsyncTask(activity).executeNetworkCall();
                            } else {
                                showToast(getResources().getString(R.string.valid_file_2_min));
                            }
                        } else {
                            showToast("Video file size not valid.");
                        }
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // Files whose type resolves to anything other than image or video, such as pdf or
                // doc, end here.
                showToast(getResources().getString(R.string.valid_file1));
            }
        }
    }

    private void callCropImageView(Uri uri) {
        // The Uri is handed over through the static Constant.uri rather than an intent extra; the
        // crop result returns with request code 55.
        Constant.uri = uri;
        Intent cropIntent = new Intent(activity, PostImageCropActivity.class);
        startActivityForResult(cropIntent, 55);
        overridePendingTransition(0, 0);
    }

    /**
     * Applies the image path steps of file_validations to the crop result: resolve, compress when
     * possible, preview on vision_goal_img and upload.
     */
    private void setCropImage(Uri resultUri) {
        try {
            picturePath = CommonUtility.getPath(activity, resultUri);

            picturePath = FileUtils.getPath(activity, resultUri);

            String path1 = CommonUtility.compressImage(picturePath);
            if (path1 != null && !path1.equalsIgnoreCase("") && !path1.equalsIgnoreCase("null")) {
                picturePath = path1;
            }
            Picasso.with(context).load(new File(picturePath)).error(R.mipmap.phl_pages_banner).placeholder(R.mipmap.phl_pages_banner).into(vision_goal_img);
            new SendDataAsyncTask(context).executeNetworkCall();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onCaptureImageResult(Intent data) {
        // Uses the small bitmap in the "data" extra, written as a JPEG at quality 90 to a new file
        // from CommonUtility.getFilename.
        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        File destination = new File(CommonUtility.getFilename());
        // picturePath is set before the write, so it already points at the destination if writing
        // fails.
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
        Uri selectedImage = Uri.fromFile(destination);
        // The saved file is decoded back and shown, and picturePath is re-resolved through
        // CommonUtility.getPath before the upload starts.
        picturePath = CommonUtility.getPath(activity, selectedImage);
        BitmapFactory.Options options = new BitmapFactory.Options();
        bitmap = BitmapFactory.decodeFile(picturePath, options);
        vision_goal_img.setImageBitmap(bitmap);
        new SendDataAsyncTask(context).executeNetworkCall();
    }

    private void onGetGalleyImageUri(Intent data) {
        if (data != null) {
            try {
                Uri selectedImage = data.getData();
                picturePath = CommonUtility.getPath(activity, selectedImage);
                // The extension check here is case-sensitive, so "photo.JPG" is rejected with the
                // select-valid-image message.
                if (!picturePath.endsWith(".png") && !picturePath.endsWith(".jpeg") && !picturePath.endsWith(".jpg")) {
                    Toast.makeText(activity, getResources().getString(R.string.select_valid_image), Toast.LENGTH_SHORT).show();
                } else {
                    // As in file_validations, the compressed copy replaces the path only when
                    // compressImage returns a usable one.
                    String path1 = CommonUtility.compressImage(picturePath);
                    if (path1 != null && !path1.equalsIgnoreCase("") && !path1.equalsIgnoreCase("null")) {
                        picturePath = path1;
                    }

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    BitmapFactory.decodeFile(picturePath, options);
                    Picasso.with(context).load(new File(picturePath)).error(R.mipmap.phl_pages_banner).placeholder(R.mipmap.phl_pages_banner).into(vision_goal_img);
                    new SendDataAsyncTask(context).executeNetworkCall();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void onSelectFromGalleryResult(Intent data) {

        // When data is null, the crop starts from whatever picturePath already holds.
        if (data != null) {
            try {
                Uri selectedImage = data.getData();
                picturePath = CommonUtility.getPath(activity, selectedImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        callCropImageView(Uri.fromFile(new File(picturePath)));
    }


    /**
     * Inflates the shared confirm layout with the close icon hidden. "Yes" sends the delete
     * request before dismissing; "No" and a tap outside only close the dialog.
     */
    public void askForDelete(String title, Activity activity, Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_layout_askfor_logout, null);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        final TextView title_text = view.findViewById(R.id.title);
        final TextView titel_massage = view.findViewById(R.id.message);
        final TextView cancel = view.findViewById(R.id.no_btn);
        final TextView ok = view.findViewById(R.id.yes_btn);
        final ImageView cross_img = view.findViewById(R.id.img_cross);
        cross_img.setVisibility(View.GONE);
        title_text.setText(title);
        titel_massage.setText("" + message);
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteVideoApiCall();
                alertDialog.dismiss();
            }
        });
        // The transparent window background lets the inflated layout's own shape show instead of
        // the default dialog frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Clears the same two upload-result keys as the back icon, after the default back handling
        // starts closing the screen.
        super.onBackPressed();
        valueClear();
    }

    private void valueClear() {
        // Only the keys written by uploads are cleared; the saved intro_video, intro_video_thumb
        // and "_mobile" keys keep their values.
        CommonUtility.setGlobalString(activity, "final_video", "");
        CommonUtility.setGlobalString(activity, "final_video_image", "");
    }

    // Uploads the selected thumbnail image or video and stores the returned file values
    class SendDataAsyncTask extends AsyncTask<Void, Void, Void> {

        /**
         * Raw server body from multipart.finish; stays "" when the request throws.
         */
        private String reply = "";

        ProgressDialog _dialog;

        /**
         * The argument is not stored; the dialog and request use the activity's context field.
         */
        public SendDataAsyncTask(Context context) {

        }

        /**
         * Checks the network before starting; an AsyncTask can run only once, so each upload
         * creates a new instance.
         */
        public void executeNetworkCall() {
            if (Utils.isNetworkAvailable(context)) {
                execute();
            } else {
                showToast("Internet connection is not available.");
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            _dialog = new ProgressDialog(context, R.style.MyAlertDialogStyle);
            _dialog.isIndeterminate();
            // Not cancelable, so the user cannot interact with the screen until the upload
            // returns.
            _dialog.setCancelable(false);
            _dialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // user_id and mobile_auth_token are sent as form fields with every upload,
                // whichever file is attached.
                MultipartUtility multipart = new MultipartUtility("https://media-portal.example/upload-profile-video", "UTF-8", context);

                multipart.addFormField("user_id", CommonUtility.getGlobalString(context, "user_id"));
                multipart.addFormField("mobile_auth_token", CommonUtility.getGlobalString(context, "mobile_auth_token"));

                // For a thumbnail pick UPLOAD_VIDEO is "no", so the compressed picturePath goes as
                // "image". For a video pick it is "yes", and the "video" part is sent only when
                // fileType is "video" and a path exists.
                if ((UPLOAD_VIDEO.equalsIgnoreCase("") || UPLOAD_VIDEO.equalsIgnoreCase("no"))) {
                    if ((picturePath != null && !picturePath.equalsIgnoreCase(""))) {
                        multipart.addFilePart("image", picturePath);
                    }
                }

                if ((UPLOAD_VIDEO.equalsIgnoreCase("yes"))) {

                    if ((fileType.equalsIgnoreCase("video"))) {
                        if ((video_file_path != null && !video_file_path.equalsIgnoreCase(""))) {
                            multipart.addFilePart("video", video_file_path);
                        }
                    }
                }

                // Any exception leaves reply as "", which onPostExecute still parses and whose
                // JSON error is caught, logged and reported to the user.
                reply = multipart.finish();

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Dismissed before parsing, so the dialog closes whether the reply is valid or not.
            _dialog.dismiss();
            if (!(reply == null)) {
                try {

                    JSONObject jsonObject = new JSONObject(reply);
                    String msg = "" + jsonObject.optString("msg");
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        img_delete.setVisibility(View.GONE);
                        JSONObject details = jsonObject.optJSONObject("details");
                        Log.e("reply :", "Response : " + details.toString());
                        String value = "";
                        String image_url = "";
                        String name = "";
                        // A file_type of "image" stores image_url as "final_video_image" and
                        // clears "intro_video_thumb". Any other type stores "value" as
                        // "final_video", clears "intro_video" and shows the play and edit
                        // controls. The "final_" keys are what submit and playback prefer.
                        if (CommonUtility.checkString(details.optString("file_type")).equalsIgnoreCase("image")) {
                            image_url = CommonUtility.checkString(details.optString("image_url"));
                            value = CommonUtility.checkString(details.optString("value"));
                            CommonUtility.setGlobalString(activity, "final_video_image", image_url);
                            CommonUtility.setGlobalString(activity, "intro_video_thumb", "");
                        } else {
                            value = CommonUtility.checkString(details.optString("value"));
                            name = CommonUtility.checkString(details.optString("name"));
                            play_img_rel.setVisibility(View.VISIBLE);
                            edit_video_img.setVisibility(View.VISIBLE);
                            CommonUtility.setGlobalString(activity, "final_video", value);
                            CommonUtility.setGlobalString(activity, "intro_video", "");
                        }
                        // Stored from details whatever the file type.
                        s_image_url = details.optString("image_url");
                    } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                        // Status "4" logs the user out with the server's message.
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("Upload failed. Please try again.");
                }
            }
        }
    }


}
