/*
 * Lets the user edit two free-text goals and a goal picture, then saves them through a request
 * with response code 32 and closes once the server accepts. Saved values are read from
 * CommonUtility's global strings on start and written back on success. A picture moves through
 * four steps: the camera or gallery gives a file path, file_validations checks it, and
 * PostImageCropActivity crops it. setCropImage then compresses it and SendDataAsyncTask uploads
 * it. The uploaded image's URL lands in s_image_url, which careerGoalApi then sends as "image".
 * The crop screen exchanges URIs with this activity through the static Constant.uri and
 * Constant.finalUri, so those must be set before each hand-off.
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
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.airbnb.paris.Paris;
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
 * SuperActivity dispatches the clicks registered in init to onClick and delivers network replies
 * to getSuccessResponce, with the request code passed in at construction.
 */
public class EditUserProfileActivity extends SuperActivity {
    Activity activity;
    Context context;
    private TextView career_goal_tv;
    private TextView goal_required;
    private TextView vision_tv;
    private TextView vision_required;
    private EditText career_goal_et;
    private EditText vision_et;
    private ImageView vision_goal_img;
    private ImageView back_img;
    private TextView update_tv;
    private VollyApiActivity vollyApiActivity;
    /**
     * Replaced with a new map on every request, so parameters from one call never leak into the
     * next.
     */
    private HashMap<String, String> urlParameter;
    private RelativeLayout career_rel;
    private RelativeLayout vision_rel;
    private ImageView take_vision_img;



    /* Permissions */
    private final String[] STORAGE_PERMS =
            {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private final int INITIAL_REQUEST = 250;
    /**
     * Works out to 253, the request code used when asking for all three STORAGE_PERMS at once.
     */
    private final int STORAGE_REQUEST = INITIAL_REQUEST + 3;
    /**
     * The camera uses 0 and the gallery uses 1; the crop screen uses 55 and the settings screen
     * uses 1000, so onActivityResult can tell all four apart.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    /**
     * Holds the path of the image currently being handled; gallery, camera, crop and compression
     * each overwrite it, and SendDataAsyncTask uploads whatever it holds when it runs.
     */
    public String picturePath = "";
    /**
     * Empty until an upload succeeds; while empty, both API calls fall back to the
     * "send_goal_image" global string.
     */
    String s_image_url = "";
    /**
     * Remembers where cameraIntent told the camera to write, because the capture result is read
     * from this path rather than from the returned Intent.
     */
    String fileLocation = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_user_profile);
        activity = this;
        context = this;
        // init must run first, because setData writes into the views that init looks up.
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
        vision_goal_img = findViewById(R.id.vision_goal_img);
        vision_goal_img.setOnClickListener(this);
        take_vision_img = findViewById(R.id.take_vision_img);
        take_vision_img.setOnClickListener(this);
        back_img = findViewById(R.id.back_img);
        back_img.setOnClickListener(this);
        update_tv = findViewById(R.id.update_tv);
        update_tv.setOnClickListener(this);
        career_rel = findViewById(R.id.career_rel);
        vision_rel = findViewById(R.id.vision_rel);
        // Only clears the error state once text appears; emptying the field again does not restore
        // the red border, and that is left to validateFields on the next update tap.
        career_goal_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(!career_goal_et.getText().toString().equalsIgnoreCase("")){
                    goal_required.setVisibility(View.GONE);
                    Paris.style(career_rel).apply(R.style.myEditText);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        vision_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(!vision_et.getText().toString().equalsIgnoreCase("")){
                    vision_required.setVisibility(View.GONE);
                    Paris.style(vision_rel).apply(R.style.myEditText);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });



    }

    private void setData() {
        // Each field is filled only when its global string is non-empty, so the layout's own text
        // or hint stays when nothing has been saved yet.
        if(!CommonUtility.getGlobalString(activity,"career_goal").equalsIgnoreCase("")){
            career_goal_et.setText(CommonUtility.getGlobalString(activity,"career_goal"));
        }
        if(!CommonUtility.getGlobalString(activity,"future_goal").equalsIgnoreCase("")){
            vision_et.setText(CommonUtility.getGlobalString(activity,"future_goal"));
        }
        if(!CommonUtility.getGlobalString(activity,"goal_image").equalsIgnoreCase("")){
            // Spaces are escaped before loading, so a stored value like "my goal.jpg" is requested
            // as "my%20goal.jpg"; R.mipmap.phl_pages_banner is passed as the fallback image.
            Utils.displayImageUsingList(context,CommonUtility.getGlobalString(activity,"goal_image").replaceAll(" ","%20"),vision_goal_img, R.mipmap.phl_pages_banner);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.update_tv:
                Utils.hideKeyboard(activity);
                // The save request goes out only after both fields pass; isDialog false is handed
                // straight to VollyApiActivity.
                if (validateFields()) {
                    careerGoalApi(false);
                }
                break;
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;
            case R.id.take_vision_img:
                Utils.hideKeyboard(activity);
                // From API 23 on, a missing permission starts a runtime request, and the picker
                // then opens from onRequestPermissionsResult instead of here.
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
        }

    }

    private boolean validateFields() {
        String vision = vision_et.getText().toString().trim();
        String career = career_goal_et.getText().toString().trim();
        // Vision is checked before career, so when both are blank only the vision error shows, for
        // example vision "" and career "" gives one red border, and a second tap after filling
        // vision then reveals the career error.
        if (vision.length() != 0 && vision != null && !vision.equalsIgnoreCase("")) {
            if (career.length() != 0 && career != null && !career.equalsIgnoreCase("")) {
                return true;
            } else {
                Paris.style(career_rel).apply(R.style.errorBorder);
                goal_required.setVisibility(View.VISIBLE);
                return false;
            }
        } else {
            Paris.style(vision_rel).apply(R.style.errorBorder);
            vision_required.setVisibility(View.VISIBLE);
            return false;
        }

    }

    /**
     * Sends both trimmed goals with the stored user_id and mobile_auth_token; the reply comes back
     * to getSuccessResponce under code 32.
     */
    public void careerGoalApi(boolean isDialog) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("career_goal", career_goal_et.getText().toString().trim());
            urlParameter.put("future_goal", vision_et.getText().toString().trim());
            // A picture uploaded in this session wins, otherwise the previously stored
            // "send_goal_image" value is sent so the server keeps the existing image.
            if (!s_image_url.equalsIgnoreCase("")) {
                urlParameter.put("image", "" + s_image_url);
            } else {
                urlParameter.put("image", "" + CommonUtility.getGlobalString(activity, "send_goal_image"));
            }
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(activity, this, urlParameter, "career-goal", 32, isDialog);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    // Delete Image Api
    private void deleteImageApiCall() {
        // Its reply arrives under code 17 and is sent with type "goals", which tells it apart from
        // the upload's "post_media".
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            if (!s_image_url.equalsIgnoreCase("")) {
                urlParameter.put("image", "" + s_image_url);
            } else {
                urlParameter.put("image", "" + CommonUtility.getGlobalString(activity, "send_goal_image"));
            }
            urlParameter.put("type", "goals");

            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "remove-image", 17);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    /**
     * For code 32 status "1" stores the returned goals and closes the screen; status "4" logs the
     * user out through logoutFromApp, and anything else shows the server's msg. Any exception,
     * such as a missing "details" object, is caught and only printed.
     */
    @Override
    public void getSuccessResponce(JSONObject response, int responseCode) {
        try {
            final String msg = response.optString("msg");
            switch (responseCode) {

                case 32:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        Toast.makeText(activity, "" + msg, Toast.LENGTH_SHORT).show();
                        JSONObject jsonArray = response.optJSONObject("details");
                        // The screen finishes right after these writes, so the next screen that
                        // reads "career_goal" and "future_goal" sees the values the server sent
                        // back, not the local text.
                        CommonUtility.setGlobalString(activity, "career_goal", CommonUtility.checkString(jsonArray.optString("career_goal")));
                        CommonUtility.setGlobalString(activity, "future_goal", CommonUtility.checkString(jsonArray.optString("future_goal")));
                        finish();
                    } else if (response.optString("status").equalsIgnoreCase("0")) {
                        showToast(msg);
                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                case 17:
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        // The stored image is cleared first, so the redraw below is handed an
                        // empty string.
                        CommonUtility.setGlobalString(activity, "goal_image", "");
                        Utils.displayImageUsingList(context,CommonUtility.getGlobalString(activity, "goal_image").replaceAll(" ","%20"), vision_goal_img, R.mipmap.phl_pages_banner);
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

    /**
     * True only when all three of write storage, read storage and camera are granted; a single
     * missing one triggers a request for the whole set.
     */
    private boolean canAccessCamera() {
        return (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) && (hasPermission(Manifest.permission.CAMERA))));
    }

    private boolean hasPermission(String perm) {
        return (ContextCompat.checkSelfPermission(activity, perm) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * requestCode is not checked, so any permission reply with at least three results is treated
     * as the reply for STORAGE_PERMS.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request delivers empty results
        if (grantResults.length < 3) {
            return;
        }
        // The picker opens only when all three grants came back; one denial falls through to the
        // settings prompt check.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
            selectImage();
        } else {
            // shouldShowRequestPermissionRationale returns false once the user has chosen not to
            // be asked again, so the snackbar appears only when no dialog can be shown for any of
            // the three and the settings screen is the only route left.
            if (Build.VERSION.SDK_INT >= 23 &&
                    !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                    !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                    !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
                    ) {
                Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "Enable all permissions in settings to allow application access.",
                        Snackbar.LENGTH_INDEFINITE).setAction("SETTINGS", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        i.setData(Uri.fromParts("package", activity.getPackageName(), null));
                        // Opens this app's details page in system settings; the result comes back
                        // with code 1000, which onActivityResult does not act on.
                        startActivityForResult(i, 1000);
                    }
                });
                snackbar.getView();

                snackbar.show();
            }
        }
    }


    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Permission.checkPermission is checked again at the moment of choosing, and if it
                // returns false neither the camera nor the gallery starts from here.
                boolean result = Permission.checkPermission(activity);
                if (items[item].equals("Take Photo")) {
                    if (result) {
                        cameraIntent();
                    }
                } else if (items[item].equals("Choose from Gallery")) {
                    if (result) {
                        galleryIntent();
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

    private void galleryIntent() {
        String[] mimeTypes = {"image/*"};
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        startActivityForResult(Intent.createChooser(intent, "Open in..."), SELECT_FILE);
    }

    private void cameraIntent() {
        File folder = new File(Environment.getExternalStorageDirectory() + "/.Image");
        File file = new File(CommonUtility.getFilename());
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // The path is saved before the camera starts because with EXTRA_OUTPUT the photo is
        // written to that location and the returned Intent carries no image.
        fileLocation = file.getPath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The authority string "com.evrevio" must match a FileProvider declared in the manifest,
        // or getUriForFile throws before the camera opens.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, "com.evrevio", file));
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * Cancelled or failed results are ignored entirely, so picturePath and the shown image stay as
     * they were.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Gallery and camera picks both end in callCropImageView, and the crop reply (code 55)
            // is the only path that goes on to compress and upload.
            if (requestCode == SELECT_FILE)
                onSelectFromGalleryResult(data);
            else if (requestCode == REQUEST_CAMERA) {
                file_validations(fileLocation);
            }
        else if (requestCode == 55) {
         // result of the crop screen
         setCropImage(Constant.finalUri);

        }
        }
    }

    /**
     * Accepts only paths ending in jpg, png or jpeg in any letter case, then measures the file and
     * sends images under 20 MB on to the crop screen.
     */
    private void file_validations(String picturePath) {
        String[] type = {"jpg", "png", "jpeg"};
        boolean flag = false;
        //for image type validation
        for (String s : type) {
            if (picturePath.toLowerCase().endsWith(s)) {
                flag = true;
                break;
            }
        }
        if (!flag) {
            Toast.makeText(activity, getResources().getString(R.string.select_valid_image), Toast.LENGTH_SHORT).show();
        } else {
            File fileSize;
            fileSize = new File(picturePath);
            // Bytes are divided by 1024 with integer division before the floating division, for
            // example 1,500,000 bytes gives 1464 and then 1464 / 1024.0 is about 1.43 MB.
            double mb = fileSize.length() / 1024L / 1024.0;
           this.picturePath = picturePath;

            String fileType = "";
            // These endsWith checks are case-sensitive, so a path ending in ".JPG" passes the loop
            // above but leaves fileType as "" and gets the valid_file1 message.
            if (picturePath.endsWith(".xls") || picturePath.endsWith(".xlsx")) {
                fileType = "XLSC";
            } else if (picturePath.endsWith(".png") || (picturePath.endsWith(".jpeg") || picturePath.endsWith(".jpg"))) {
                fileType = "image";
            } else if (picturePath.endsWith(".doc") || picturePath.endsWith(".docx")) {
                fileType = "Doc";
            } else if (picturePath.endsWith(".pdf")) {
                fileType = "pdf";
            } else if (picturePath.endsWith(".mp3") || (picturePath.endsWith(".mp4"))) {
                fileType = "video";
            }

            if (fileType.equalsIgnoreCase("image")) {
                if (mb <  20) {
                    Uri uri = Uri.fromFile(new File(this.picturePath));
                    callCropImageView(uri);
                } else {
                    showToast(getResources().getString(R.string.valid_file_size_20));
                }
            } else {
                showToast(getResources().getString(R.string.valid_file1));
            }
        }
    }

    /**
     * Constant.uri must be set before the crop screen starts, because that screen reads its input
     * from it.
     */
    private void callCropImageView(Uri uri) {
        Constant.uri = uri;
        startActivityForResult(new Intent(activity, PostImageCropActivity.class), 55);
        overridePendingTransition(0, 0);
    }

    /**
     * Turns the cropped URI into a file path, swaps in the compressed copy when there is one,
     * shows it, then starts the upload.
     */
    private void setCropImage(Uri uri) {
        try {
            picturePath = CommonUtility.getPath(activity,uri);
            // This second lookup replaces the one above, so FileUtils.getPath decides the path
            // that is compressed and uploaded.
            picturePath = FileUtils.getPath(activity,uri);
            String s_image_path = CommonUtility.compressImage(picturePath);
            // A compress result of null, "" or the text "null" counts as failure, and the
            // uncompressed cropped file is used instead.
            if (s_image_path != null && !s_image_path.equalsIgnoreCase("") && !s_image_path.equalsIgnoreCase("null")) {
                picturePath = s_image_path;
            }
            Picasso.with(context).load(new File(picturePath)).error(R.mipmap.phl_pages_banner).placeholder(R.mipmap.phl_pages_banner).into(vision_goal_img);
            // AsyncTask.execute can only be called once per instance, which is why a new task is
            // built for every upload.
            new SendDataAsyncTask(context).executeNetworkCall();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onCaptureImageResult(Intent data) {
        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        File file2 = new File(CommonUtility.getFilename());
        picturePath = file2 + "";
        try {
            file2.createNewFile();
            FileOutputStream fo = new FileOutputStream(file2);
            fo.write(bytes.toByteArray());
            fo.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Uri selectedImage = Uri.fromFile(file2);
        picturePath = CommonUtility.getPath(activity, selectedImage);
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        bitmap = BitmapFactory.decodeFile(picturePath, bmOptions);

        vision_goal_img.setImageBitmap(bitmap);
        new SendDataAsyncTask(context).executeNetworkCall();
    }

    /**
     * When data is null or the lookup throws, picturePath keeps its earlier value (initially "")
     * and the crop screen still starts with that.
     */
    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Intent data) {
        if (data != null) {
            try {
                Uri selectedImageUri = data.getData();
                picturePath = CommonUtility.getPath(activity, selectedImageUri);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Uri uri = Uri.fromFile(new File(picturePath));
        callCropImageView(uri);
    }

    @Override
    public void getErrorResponce(String response, int responseCode) {

    }

    /**
     * Runs a single multipart upload of picturePath and shows a non-cancelable progress dialog
     * until the reply is handled on the main thread.
     */
    class SendDataAsyncTask extends AsyncTask<Void, Void, Void> {
        private String reply = "";
        ProgressDialog _dialog;

        /**
         * The argument is not stored; the task uses the enclosing activity's context field
         * throughout.
         */
        public SendDataAsyncTask(Context context) {
        }

        /**
         * Skipping execute when offline means onPreExecute never runs, so no progress dialog is
         * left showing.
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
            _dialog.setCancelable(false);
            _dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Fields and the file are written in this order, and finish() returns the server's
                // reply body as text.
                MultipartUtility utility = new MultipartUtility("https://uploads.service.example/upload-image", "UTF-8", context);
                utility.addFormField("user_id", CommonUtility.getGlobalString(context, "user_id"));
                utility.addFormField("mobile_auth_token", CommonUtility.getGlobalString(context, "mobile_auth_token"));
                utility.addFormField("type", "post_media");

                // The path is read at run time on the background thread, so a change to
                // picturePath before this line runs changes what is sent.
                utility.addFilePart("image", picturePath);
                // If any step throws, reply stays "" and onPostExecute tells the user the upload
                // failed.
                reply = utility.finish();

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void temp) {
            super.onPostExecute(temp);
            _dialog.dismiss();
            // Only status "1" fills s_image_url, which the next careerGoalApi call sends; status
            // "4" logs out and other statuses just show msg.
            if (reply != null) {

                showLog("reply : " + reply);
                try {
                    JSONObject jsonObject = new JSONObject(reply);
                    String msg = "" + jsonObject.optString("msg");
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        JSONObject details = jsonObject.optJSONObject("details");
                        s_image_url = details.optString("image_url");
                    } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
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
