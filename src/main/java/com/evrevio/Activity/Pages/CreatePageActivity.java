/*
 * Collects a new page's name, description, category, phone and website plus two optional images (a
 * logo and a cover), uploads each image as soon as it is picked, then submits the page.
 * SELECTED_OPTION, set by the logo or cover tap, is the shared switch that routes the camera or
 * gallery result, the crop result, the multipart upload and the returned URL to either the logo
 * fields or the cover fields. Each upload stores its URL in s_image_url or s_image_url_cover, and
 * createPageApi sends whatever those hold at submit time. So an image reaches the page only if its
 * upload finished before the create tap. Category and country code come back through static
 * Constant fields after their picker screens return.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.airbnb.paris.Paris;
import com.google.android.material.snackbar.Snackbar;
import com.evrevio.Activity.GetCountryCodeList;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.R;
import com.evrevio.Testing.ImageCropActivity;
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
 * Every view click goes through the shared onClick below, and replies to the create request arrive
 * in getSuccessResponce under request code 67.
 */
public class CreatePageActivity extends SuperActivity {

    Activity activity;
    Context context;


    /**
     * camera_img and camera_img_cover are placeholders that are hidden once a logo or cover bitmap
     * is shown in profile_pic or profile_pic_cover.
     */
    private ImageView camera_img,profile_pic,camera_img_cover,profile_pic_cover,pic_edit,back_img;
    private TextView category_tv,create_page_tv,profile_pic_required,
            profile_pic_tv,contact_required,
            page_name_required,category_required,description_required,
            website_required;

    private EditText page_name_et,description_et,phone_number_et,website_et,country_code_et;
    private RelativeLayout page_lin,category_lin,description_lin;
    private LinearLayout code_mobile_lin;

    private HashMap<String, String> urlParameter;
    private VollyApiActivity vollyApiActivity;
    /**
     * The order matters because onRequestPermissionsResult reads grant results by index 0 to 2 in
     * this same order, and canAccessCamera checks the same three permissions.
     */
    private final String STORAGE_PERMS[] =
            {Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    private final int INITIAL_REQUEST = 250;
    /**
     * This works out to 250 + 3 = 253. The result handler never compares against this code, so any
     * permission result in this activity takes the same path.
     */
    private final int STORAGE_REQUEST = INITIAL_REQUEST + 3;

    /**
     * Camera (0) and gallery (1) request codes. onActivityResult tells them apart from category
     * (4), country code (11) and crop (55), so all these values must stay distinct.
     */
    private int
            REQUEST_CAMERA = 0, SELECT_FILE = 1;

    /**
     * SELECTED_OPTION holds PROFILE_PIC or PROFILE_PIC_COVER from the last image tap and stays ""
     * until one is tapped. Every later step compares it with equalsIgnoreCase against these two
     * constants.
     */
    String SELECTED_OPTION = "",PROFILE_PIC = "PROFILE_PIC",PROFILE_PIC_COVER = "PROFILE_PIC_COVER",profile_image_path = "";
    /**
     * These are the local file paths of the logo and the cover after compression. The upload task
     * reads whichever one matches SELECTED_OPTION.
     */
    public String picturePath = "",picturePathCover = "";

    int SELECT_COUNTRY_CODE = 11;
    int SELECT_CATEGORY = 4;

    /**
     * Server URLs of the uploaded images, filled by SendDataAsyncTask.onPostExecute and sent as
     * page_logo and cover_image. They stay "" when no upload has succeeded.
     */
    String s_image_url = "";
    String s_image_url_cover = "";

    public static String s_profile_pic = "";

    /**
     * Binds the views and wires the click and text listeners before any input can arrive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_page);
        activity = CreatePageActivity.this;
        context = CreatePageActivity.this;

        // Cleared on each launch so a category picked on an earlier visit is not shown or sent as
        // category_id unless it is picked again.
        Constant.Category_page_id = "";
        Constant.Category_page_name = "";

        profile_pic_required = (TextView) findViewById(R.id.profile_pic_required);
        profile_pic_tv = (TextView) findViewById(R.id.profile_pic_tv);
        camera_img = (ImageView) findViewById(R.id.camera_img);
        profile_pic = (ImageView) findViewById(R.id.profile_pic);

        camera_img_cover = (ImageView) findViewById(R.id.camera_img_cover);
        profile_pic_cover = (ImageView) findViewById(R.id.profile_pic_cover);
        profile_pic.setOnClickListener(this);
        profile_pic_cover.setOnClickListener(this);

        pic_edit = (ImageView) findViewById(R.id.pic_edit);
        pic_edit.setOnClickListener(this);

        back_img = (ImageView) findViewById(R.id.back_img);
        back_img.setOnClickListener(this);

        category_tv = (TextView) findViewById(R.id.category_tv);
        category_tv.setOnClickListener(this);

        create_page_tv = (TextView) findViewById(R.id.create_page_tv);
        create_page_tv.setOnClickListener(this);

        page_name_et = (EditText) findViewById(R.id.page_name_et);
        description_et = (EditText) findViewById(R.id.description_et);

        contact_required = (TextView) findViewById(R.id.contact_required);
        website_required = (TextView) findViewById(R.id.website_required);

        code_mobile_lin = (LinearLayout) findViewById(R.id.code_mobile_lin);

        phone_number_et = (EditText) findViewById(R.id.phone_number_et);
        website_et = (EditText) findViewById(R.id.website_et);
        country_code_et = (EditText) findViewById(R.id.country_code_et);
        country_code_et.setOnClickListener(this);

        page_lin = (RelativeLayout) findViewById(R.id.page_lin);

        category_lin = (RelativeLayout) findViewById(R.id.category_lin);
        description_lin = (RelativeLayout) findViewById(R.id.description_lin);

        page_name_required = (TextView) findViewById(R.id.page_name_required);
        category_required = (TextView) findViewById(R.id.category_required);
        description_required = (TextView) findViewById(R.id.description_required);

        // Each watcher below removes its field's error marker and restores the normal style as
        // soon as the field holds any text. Emptying the field again does not bring the error
        // back; only validateFields does that.
        page_name_et.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                if (!page_name_et.getText().toString().equalsIgnoreCase("")) {
                    page_name_required.setVisibility(View.GONE);
                    Paris.style(page_lin).apply(R.style.myEditText);
                }
            }
            public void afterTextChanged(Editable s) {
            }
        });

        description_et.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                if (!description_et.getText().toString().equalsIgnoreCase("")) {
                    description_required.setVisibility(View.GONE);
                    Paris.style(description_lin).apply(R.style.myEditText);
                }
            }
            public void afterTextChanged(Editable s) {
            }
        });

        phone_number_et.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                if (!phone_number_et.getText().toString().equalsIgnoreCase("")) {
                    contact_required.setVisibility(View.GONE);
                    Paris.style(code_mobile_lin).apply(R.style.myEditText);
                }
            }
            public void afterTextChanged(Editable s) {
            }
        });

        website_et.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                if (!website_et.getText().toString().equalsIgnoreCase("")) {
                    website_required.setVisibility(View.GONE);
                    Paris.style(website_et).apply(R.style.myEditText);
                }
            }
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;

            case R.id.pic_edit:
                Utils.hideKeyboard(activity);
                // Set before the permission check so that, when permissions must first be
                // requested, the later selectImage call from onRequestPermissionsResult still
                // knows which image is being picked.
                SELECTED_OPTION = PROFILE_PIC;

                // Runtime permissions exist only from API 23. Older devices grant them at install
                // time, so the picker opens directly.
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
            case R.id.profile_pic_cover:
                Utils.hideKeyboard(activity);
                SELECTED_OPTION = PROFILE_PIC_COVER;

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

            case R.id.country_code_et:
                Utils.hideKeyboard(activity);
                // The picker hands its choice back through Constant.country_code, which
                // onActivityResult copies into the field.
                Intent i_country_code = new Intent(activity, GetCountryCodeList.class);
                startActivityForResult(i_country_code, SELECT_COUNTRY_CODE);
                overridePendingTransition(0, 0);
                break;

            case R.id.category_tv:
                Utils.hideKeyboard(activity);
                Intent i_category = new Intent(activity, CategoryForPageListActivity.class);
                startActivityForResult(i_category, SELECT_CATEGORY);
                overridePendingTransition(0, 0);
                break;

            case R.id.create_page_tv:
                Utils.hideKeyboard(activity);
                // Nothing is sent until validateFields passes. Images are not required, since
                // their URLs go out as "" when unset.
                if (validateFields()) {
                    createPageApi(false);
                }
                break;
        }
    }

    /**
     * Checks page name, then description, then category, and returns at the first empty one, so
     * only one red border and marker appear per tap. For example, an empty name and an empty
     * description show only the name error. Phone, country code and website are not required here.
     */
    private boolean validateFields() {
        String page_name = page_name_et.getText().toString().trim();
        String category = category_tv.getText().toString().trim();
        String description = description_et.getText().toString().trim();
        String contact = country_code_et.getText().toString().trim();
        String mobile = phone_number_et.getText().toString().trim();
        String website = website_et.getText().toString().trim();

        if (page_name.length() == 0 || page_name == null || page_name.equalsIgnoreCase("")) {
            Paris.style(page_lin).apply(R.style.errorBorder);
            page_name_required.setVisibility(View.VISIBLE);
            return false;
        } else if (description.length() == 0 || description == null || description.equalsIgnoreCase("")) {
            Paris.style(description_lin).apply(R.style.errorBorder);
            description_required.setVisibility(View.VISIBLE);
            return false;
        } else if (category.length() == 0 || category == null || category.equalsIgnoreCase("")) {
            Paris.style(category_lin).apply(R.style.errorBorder);
            category_required.setVisibility(View.VISIBLE);
            return false;
        } else
            return true;
    }

    /**
     * Sends every field as form parameters to the "update-page" endpoint with request code 67, and
     * the reply comes back in getSuccessResponce. Without a network connection it only shows a
     * toast.
     */
    public void createPageApi(boolean is_progress) {
        if (CommonUtility.isNetworkAvailable(context)) {

            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("page_name", "" + page_name_et.getText().toString().trim());
            urlParameter.put("category_id", "" + Constant.Category_page_id);

            // Line breaks become spaces before emoji encoding. For example, "Open daily\r\nfrom 9"
            // becomes "Open daily  from 9" with two spaces, since \n and \r are each replaced
            // separately.
            String s = "";
            s = "" + description_et.getText().toString().trim();
            s = s.replace("\n", " ");
            s = s.replace("\r", " ");
            urlParameter.put("page_description", CommonUtility.encodeEmoji(s));
            // These hold "" unless the matching image upload has already finished with status 1.
            urlParameter.put("page_logo", s_image_url);
            urlParameter.put("cover_image", s_image_url_cover);
            urlParameter.put("page_contact", phone_number_et.getText().toString().trim());
            urlParameter.put("website_url", website_et.getText().toString().trim());
            // Read from the static field rather than from country_code_et, so it carries whatever
            // the country picker last stored there.
            urlParameter.put("phone_code",Constant.country_code);

            // A fresh VollyApiActivity is built for each submit and receives this activity as the
            // callback target, together with request code 67.
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter
                    , "update-page", 67, is_progress);
        } else {
            showToast("Internet connection is not available.");
        }
    }

    @Override
    public void getSuccessResponce(JSONObject output, int requestCode) {
        try {
            String msg = output.optString("msg");
            if (requestCode == 67) {
                if (output.optString("status").equalsIgnoreCase("1")) {
                    // The dialog is shown before details is read, so a missing details object,
                    // which throws in the lines below and is caught, still leaves the success
                    // message on screen.
                    showCommomDialog(activity, context, msg);

                    JSONObject page_object = output.optJSONObject("details");

                    String page_name = CommonUtility.checkString(page_object.optString("page_name"));
                    String page_description = CommonUtility.checkString(page_object.optString("page_description"));

                } else if (output.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, msg);
                } else
                    showToast(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getErrorResponce(String msg, int requestCode) {

    }

    /**
     * Returns true only when all three permissions are granted, so a single missing one sends the
     * user through the full three-permission request again.
     */
    private boolean canAccessCamera() {
        return (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) && hasPermission(Manifest.permission.CAMERA));
    }

    private boolean hasPermission(String permission_storage) {
        return (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(activity, permission_storage));
    }

    /**
     * Opens the picker only when the first three results are all granted; the results follow the
     * STORAGE_PERMS order. The request code is not checked.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length >= 3
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED
                ) {
            selectImage();
        } else {
            // When none of the three would show a rationale after a denial, as after "don't ask
            // again", the system no longer prompts. An indefinite snackbar then links to this
            // app's settings page instead.
            if (Build.VERSION.SDK_INT >= 23
                    && !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
                    && !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "Enable all permissions in settings to allow application access.", Snackbar.LENGTH_INDEFINITE)
                        .setAction("SETTINGS", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // The "package" scheme URI carrying this app's package name tells
                                // the settings screen which app to open. Request code 1000 has no
                                // branch in onActivityResult.
                                Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                                intent.setData(uri);
                                startActivityForResult(intent, 1000);
                            }
                        });
                View sbView = snackbar.getView();
                snackbar.show();
            }
        }
    }

    String fileLocation = "";

    /**
     * fileLocation is reset so an earlier cover photo path is not reused. Each choice first runs
     * Permission.checkPermission and does nothing when it returns false. Entries are matched by
     * their label text, so renaming an item in items needs the same change in the comparisons.
     */
    private void selectImage() {
        fileLocation = "";
        final CharSequence[] items = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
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

    private void galleryIntent ()
    {
        final String[] mimeTypes = {"image/*"};
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        startActivityForResult(Intent.createChooser(intent, "Open in..."), SELECT_FILE);
    }

    /**
     * For the cover, the camera writes a full-size image to a file chosen here and exposed through
     * FileProvider, and fileLocation keeps that path because the result intent need not say where
     * the image went. For the logo no output is given, so the camera returns only a small bitmap
     * in the "data" extra, which onGetCameraImageUri reads.
     */
    private void cameraIntent()
    {
        if (SELECTED_OPTION.equalsIgnoreCase(PROFILE_PIC_COVER)) {
            File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/.Image");

            File file_image = new File(CommonUtility.getFilename());
            if (!mediaStorageDir.exists()) mediaStorageDir.mkdirs();
            final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            fileLocation = file_image.getPath();
            // The authority "com.evrevio" must match a provider the app declares, or getUriForFile
            // throws IllegalArgumentException.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, "com.evrevio", file_image));
            startActivityForResult(intent, REQUEST_CAMERA);
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(intent, REQUEST_CAMERA);
        }
    }

    /**
     * Image and crop results are handled only on RESULT_OK. The category and country code branches
     * further down run for any result code, so backing out of those screens still rewrites the
     * field from the Constant values.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        if (resultCode == Activity.RESULT_OK) {
            // Gallery picks for the cover go through cropping first, while gallery picks for the
            // logo are compressed and uploaded directly.
            if (requestCode == SELECT_FILE) {
                if (SELECTED_OPTION.equalsIgnoreCase(PROFILE_PIC_COVER)) {
                    if (result != null) {
                        try {
                            Uri selectedImageUri = result.getData();
                            callCoverCropImageView(selectedImageUri);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else
                    onGetGalleyImageUri(result);
            } else if (requestCode == REQUEST_CAMERA) {
                // The cover photo is read from fileLocation, set in cameraIntent, because this
                // capture was given an output file.
                if (SELECTED_OPTION.equalsIgnoreCase(PROFILE_PIC_COVER)) {
                    callCoverCropImageView(Uri.fromFile(new File(fileLocation)));
                } else
                    onGetCameraImageUri(result);
            } else if (requestCode == 55) {
                // result of ImageCropActivity
                setCropImage(Constant.finalUri);
            }
        }
        // Both branches set the label to Constant.Category_page_name, which stays "" until the
        // category screen stores a choice. For example, backing out on first use leaves an empty
        // label with the marker hidden, and validateFields flags it again on submit.
        if (requestCode == SELECT_CATEGORY) {
            if ((category_tv.getText().toString().trim().
                    equalsIgnoreCase(Constant.Category_page_name))) {
                category_tv.setText(Constant.Category_page_name);
            } else {
                category_tv.setText(Constant.Category_page_name);
            }
            Paris.style(category_lin).apply(R.style.myEditText);
            category_required.setVisibility(View.GONE);
        }

        // Copies the picked code and clears the contact error. Like the category branch, it runs
        // whatever the result code.
        if (requestCode == SELECT_COUNTRY_CODE) {
            country_code_et.setText(Constant.country_code);
            contact_required.setVisibility(View.GONE);
            Paris.style(code_mobile_lin).apply(R.style.myEditText);
        }
    }

    /**
     * Saves the camera's "data" thumbnail as a JPEG at quality 90 into a new file named by
     * CommonUtility.getFilename. Only for the cover does it then resolve the path, show the bitmap
     * and start the upload.
     */
    private void onCaptureImageResult(Intent data) {
        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        File fileImage = new File(CommonUtility.getFilename());
        picturePathCover = "" + fileImage;
        FileOutputStream fo;
        try {
            fileImage.createNewFile();
            fo = new FileOutputStream(fileImage);
            fo.write(bytes.toByteArray());
            fo.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Uri selectedImageUri = Uri.fromFile(fileImage);
        if (SELECTED_OPTION.equalsIgnoreCase(PROFILE_PIC_COVER)) {
            picturePathCover = CommonUtility.getPath(activity, selectedImageUri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            Bitmap mBitmap = BitmapFactory.decodeFile(picturePathCover, options);
            profile_pic_required.setVisibility(View.GONE);
            profile_pic_tv.clearFocus();
            camera_img_cover.setVisibility(View.GONE);
            profile_pic_cover.setImageBitmap(mBitmap);

            new SendDataAsyncTask(context).executeNetworkCall();
        }
    }

    /**
     * Loads the gallery image as a bitmap. For the cover, it swaps in the compressed copy when
     * compressImage returns a usable path, decodes that file, shows it and starts the upload.
     */
    private void onSelectFromGalleryResult(Intent data) {
        Bitmap bm = null;
        String compress_image_path = "";
        if (data != null) {
            try {
                bm = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                Uri imageUri = data.getData();
                picturePathCover = CommonUtility.getPath(activity, imageUri);
                if (SELECTED_OPTION.equalsIgnoreCase(PROFILE_PIC_COVER)) {
                    compress_image_path = CommonUtility.compressImage(picturePathCover);
                    if (compress_image_path != null && !compress_image_path.equalsIgnoreCase("") && !compress_image_path.equalsIgnoreCase("null"))
                        picturePathCover = compress_image_path;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    bm = BitmapFactory.decodeFile(picturePathCover, options);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
         if (SELECTED_OPTION.equalsIgnoreCase(PROFILE_PIC_COVER)) {
            profile_pic_required.setVisibility(View.GONE);
            profile_pic_tv.clearFocus();
            camera_img_cover.setVisibility(View.GONE);
            profile_pic_cover.setImageBitmap(bm);
             new SendDataAsyncTask(context).executeNetworkCall();
        }
    }

    /**
     * Handles a logo photo. The "data" thumbnail is written as a JPEG at quality 90 to a new file,
     * then resolved to a path, compressed, shown in profile_pic and uploaded. An IOException while
     * writing is only logged, and the steps after it still run.
     */
    private void onGetCameraImageUri(Intent data) {
        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        File fileImage = new File(CommonUtility.getFilename());

        FileOutputStream fo;
        try {
            fileImage.createNewFile();
            fo = new FileOutputStream(fileImage);
            fo.write(bytes.toByteArray());
            fo.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Uri selectedImageUri = Uri.fromFile(fileImage);
       picturePath = CommonUtility.getPath(activity, selectedImageUri);

        // The FileUtils result replaces the one from the line above, so it is the path that gets
        // compressed and uploaded.
        picturePath = FileUtils.getPath(activity, selectedImageUri);
        String compress_image_path = CommonUtility.compressImage(picturePath);
        // The compressed copy is used only when compressImage returns a real path. Null, "" or the
        // text "null" keep the original file.
        if (compress_image_path != null && !compress_image_path.equalsIgnoreCase("") && !compress_image_path.equalsIgnoreCase("null"))
            picturePath = compress_image_path;
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap mBitmap = BitmapFactory.decodeFile(picturePath, options);
        profile_pic_required.setVisibility(View.GONE);
        profile_pic_tv.clearFocus();
        camera_img.setVisibility(View.GONE);
        profile_pic.setImageBitmap(mBitmap);

        // A new task is created for each image because an AsyncTask instance can be executed only
        // once.
        new SendDataAsyncTask(context).executeNetworkCall();
    }

    /**
     * Follows the same steps as the camera path but starts from the gallery's content Uri. Any
     * exception, such as a Uri that resolves to no path, stops the remaining steps and is only
     * logged.
     */
    private void onGetGalleyImageUri(Intent data) {
        if (data != null) {
            try {
                Uri uri = data.getData();
                picturePath = CommonUtility.getPath(activity, uri);

                picturePath = FileUtils.getPath(activity, uri);
                String compress_image_path = CommonUtility.compressImage(picturePath);
                if (compress_image_path != null && !compress_image_path.equalsIgnoreCase("") && !compress_image_path.equalsIgnoreCase("null"))
                    picturePath = compress_image_path;
                BitmapFactory.Options options = new BitmapFactory.Options();
                Bitmap mBitmap = BitmapFactory.decodeFile(picturePath, options);
                profile_pic_required.setVisibility(View.GONE);
                profile_pic_tv.clearFocus();
                camera_img.setVisibility(View.GONE);
                profile_pic.setImageBitmap(mBitmap);

                new SendDataAsyncTask(context).executeNetworkCall();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Passes the source image through the static Constant.uri rather than the intent. The crop
     * screen answers with code 55, and onActivityResult reads the cropped image from
     * Constant.finalUri.
     */
    private void callCropImageView(Uri sourceUri) {
        Constant.uri = sourceUri;
        Intent i_croping = new Intent(activity, ImageCropActivity.class);
        startActivityForResult(i_croping, 55);
        overridePendingTransition(0, 0);

    }

    /**
     * The cover is told apart from the logo after cropping only by SELECTED_OPTION, so it must not
     * change before code 55 returns.
     */
    private void callCoverCropImageView(Uri sourceUri) {
        Constant.uri = sourceUri;
        Intent i_croping = new Intent(activity, ImageCropActivity.class);
        startActivityForResult(i_croping, 55);
        overridePendingTransition(0, 0);
    }

    /**
     * Branches on SELECTED_OPTION to fill either picturePath and the logo view or picturePathCover
     * and the cover view, then uploads. With SELECTED_OPTION still "", neither branch runs.
     */
    private void setCropImage(Uri uri) {
        try {
            if (SELECTED_OPTION.equalsIgnoreCase(PROFILE_PIC)) {
                picturePath = CommonUtility.getPath(activity, uri);

                picturePath = FileUtils.getPath(activity, uri);
                String compress_image_path = CommonUtility .compressImage(picturePath);
                if (compress_image_path != null && !compress_image_path.equalsIgnoreCase("") && !compress_image_path.equalsIgnoreCase("null"))
                    picturePath = compress_image_path;
                BitmapFactory.Options options = new BitmapFactory.Options();
                Bitmap mBitmap = BitmapFactory.decodeFile(picturePath, options);
                profile_pic_required.setVisibility(View.GONE);
                profile_pic_tv.clearFocus();
                camera_img.setVisibility(View.GONE);
                profile_pic.setImageBitmap(mBitmap);

                new SendDataAsyncTask(context).executeNetworkCall();
            } else
             if (SELECTED_OPTION.equalsIgnoreCase(PROFILE_PIC_COVER)) {
                picturePathCover = CommonUtility.getPath(activity, uri);

                picturePathCover = FileUtils.getPath(activity, uri);
                String compress_image_path = CommonUtility.compressImage(picturePathCover);
                if (compress_image_path != null && !compress_image_path.equalsIgnoreCase("") && !compress_image_path.equalsIgnoreCase("null"))
                    picturePathCover = compress_image_path;
                BitmapFactory.Options options = new BitmapFactory.Options();
                Bitmap mBitmap = BitmapFactory.decodeFile(picturePathCover, options);
                // The shared profile_pic_required marker is hidden here too, so a cover alone also
                // clears it.
                profile_pic_required.setVisibility(View.GONE);
                profile_pic_tv.clearFocus();
                camera_img_cover.setVisibility(View.GONE);
                profile_pic_cover.setImageBitmap(mBitmap);

                new SendDataAsyncTask(context).executeNetworkCall();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Uploads the selected logo or cover image and keeps the returned image URL
    class SendDataAsyncTask extends AsyncTask<Void, Void, Void> {

        /**
         * Shown for the whole upload and not cancelable. This keeps the user from tapping another
         * image and changing SELECTED_OPTION while doInBackground and onPostExecute still depend
         * on it.
         */
        ProgressDialog _dialog;
        /**
         * Starts as "" and stays so when the upload throws. onPostExecute then fails to parse it
         * and shows the upload failure toast.
         */
        private String reply = "";


        /**
         * The argument is not kept; the dialog and the upload use the outer activity's context.
         */
        public SendDataAsyncTask(Context context) {
        }

        /**
         * Starts the task only when a network is available. Otherwise the picked image stays on
         * screen but no URL is stored, so the page would be created without it.
         */
        public void executeNetworkCall() {
            if (Utils.isNetworkAvailable(CreatePageActivity.this
                    .context))
                this.execute();
            else
                showToast("Internet connection is not available.");
        }

        /**
         * Runs on the UI thread before doInBackground, so the blocking dialog is up before the
         * upload begins.
         */
        protected void onPreExecute() {
            super.onPreExecute();
            _dialog = new ProgressDialog(CreatePageActivity.this.context,
                    R.style.MyAlertDialogStyle);
            _dialog.isIndeterminate();
            _dialog.setCancelable(false);
            _dialog.show();
        }

        /**
         * Builds a UTF-8 multipart request with the user id, auth token, type "page_media" and one
         * "image" file part chosen by SELECTED_OPTION. Any exception is logged and leaves reply
         * unchanged.
         */
        protected Void doInBackground(Void... unused) {

            String charset = "UTF-8";
            String requestURL = "https://backend.example/upload-image";
            MultipartUtility multipart = null;

            try {
                multipart = new MultipartUtility(requestURL, charset,
                        context);

                multipart.addFormField("user_id", CommonUtility.getGlobalString(context, "user_id"));
                multipart.addFormField("mobile_auth_token", CommonUtility.getGlobalString(context, "mobile_auth_token"));
                multipart.addFormField("type", "page_media");

                if (SELECTED_OPTION.equalsIgnoreCase(PROFILE_PIC)) {
                    multipart.addFilePart("image", picturePath);
                } else
                    if (SELECTED_OPTION.equalsIgnoreCase(PROFILE_PIC_COVER)) {
                    multipart.addFilePart("image", picturePathCover);
                }

                // The string finish() returns becomes the reply that onPostExecute parses.
                reply = multipart.finish();
                multipart = null;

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
                JSONObject jObject;
                try {
                    // An empty or non-JSON reply throws here and ends in the failure toast below,
                    // for example reply "" after a failed connection.
                    jObject = new JSONObject(reply);
                    String msg = "" + jObject.optString("msg");
                    if (jObject.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        JSONObject details_object = jObject.optJSONObject("details");

                        if (SELECTED_OPTION.equalsIgnoreCase(PROFILE_PIC)) {
                            s_image_url = details_object.optString("image_url");
                        } else
                           if (SELECTED_OPTION.equalsIgnoreCase(PROFILE_PIC_COVER)) {
                            s_image_url_cover = details_object.optString("image_url");
                        }
                    } else if (jObject.optString("status").equalsIgnoreCase("4")) {

                        logoutFromApp(context, msg);
                    } else
                        showToast(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("Image upload failed. Please try again.");
                }
            }
        }
    }
}
