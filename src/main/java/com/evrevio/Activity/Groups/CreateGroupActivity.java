/*
 * An Android screen for creating a group: it collects a name, a description, a Private/Public
 * choice, a member list and two optional images, then posts them to the "create-group" endpoint.
 * Each image is taken from the camera or the gallery, and cover images go through
 * ImageCropActivity first. Every image is uploaded as soon as it is chosen by SendDataAsyncTask,
 * whose reply stores an image URL that apiCall later sends with the form. The shared field
 * SELECTED_OPTION tells each step (picker, activity result, crop, upload and reply) which of the
 * two image slots is being filled, so it must be set before the picker opens and left alone until
 * the upload reply arrives.
 */
package com.evrevio.Activity.Groups;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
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
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.airbnb.paris.Paris;
import com.google.android.material.snackbar.Snackbar;
import com.evrevio.Activity.Pages.prescreening.PreScreeningQuesActivity;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.R;
import com.evrevio.Testing.ImageCropActivity;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.DialogCommon;
import com.evrevio.Utils.FileUtils;
import com.evrevio.Utils.MultipartUtility;
import com.evrevio.Utils.Permission;
import com.evrevio.Utils.Utils;
import com.evrevio.Utils.onDialogDismissCustom;
import com.evrevio.network.SuperActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Views register this activity as their click listener, and onClick dispatches on the view id;
 * network replies for the form come back through getSuccessResponce, and image uploads are handled
 * by the inner SendDataAsyncTask.
 */
public class CreateGroupActivity extends SuperActivity implements onDialogDismissCustom {
    Activity activity;
    Context context;
    /**
     * Comma-joined user ids of the chosen members, rebuilt in onResume and sent as "link_id"; it
     * keeps its last value if the member list later becomes empty.
     */
    String memberID = "";
    private RelativeLayout privacy_lin;
    /**
     * The order matters: onRequestPermissionsResult reads grantResults[0], [1] and [2] on the
     * assumption that they match these three entries in this order.
     */
    private final String STORAGE_PERMS[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private final int STORAGE_REQUEST = 253;
    private final int INITIAL_REQUEST = 250;
    private TextView privacy_et, add_members_et;
    private RadioButton privacy_radio_btn, public_radio_btn;

    private TextView group_name_required, desc_required, privacy_required, link_required;
    private EditText grp_name_et, description_et;
    /**
     * Request codes for startActivityForResult: REQUEST_CAMERA is 0 and SELECT_FILE is 1, while
     * the crop screen uses the literal 55, so onActivityResult can tell the three results apart.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    /**
     * Holds either PROFILE_PIC or PROFILE_PIC_COVER, or "" before any image click, and decides
     * which ImageView, path field and URL field each later step touches.
     */
    String SELECTED_OPTION = "";
    String PROFILE_PIC = "PROFILE_PIC";
    String PROFILE_PIC_COVER = "PROFILE_PIC_COVER";
    int SELECT_COUNTRY_CODE = 10;
    private ImageView camera_img, profile_pic, back_img, camera_img_cover, profile_pic_cover;
    private ImageView pic_edit;

    Dialog dialog;
    Bitmap bitmap;
    private DialogCommon dialogCommon;
    private TextView profile_pic_required, profile_pic_tv;
    /**
     * Local file paths of the last chosen profile and cover images; SendDataAsyncTask uploads
     * whichever one SELECTED_OPTION points to.
     */
    public String picturePath = "";
    public String picturePathCover = "";
    String profile_image_path = "";

    int SELECT_CATEGORY = 4;
    private TextView submit_tv;
    HashMap<String, String> urlParameter;
    VollyApiActivity vollyApiActivity;
    /**
     * Server URLs of the uploaded images, taken from the upload reply's "details.image_url"; if
     * the form is submitted before a reply arrives, the field is sent as an empty string.
     */
    String s_image_url = "", s_image_url_cover = "";
    /**
     * Set only by the two radio-button clicks to "Private" or "Public"; an empty value makes
     * validateFields fail.
     */
    String privacy_type = "";
    public static String s_profile_pic = "";
    /**
     * Path the camera writes the full-size cover photo to, kept here because the camera result
     * carries no path when EXTRA_OUTPUT is given.
     */
    String fileLocation = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_group);

        activity = this;
        context = this;

        profile_pic_required = (TextView) findViewById(R.id.profile_pic_required);
        profile_pic_tv = (TextView) findViewById(R.id.profile_pic_tv);
        camera_img = (ImageView) findViewById(R.id.camera_img);
        profile_pic = (ImageView) findViewById(R.id.profile_pic);
        camera_img_cover = (ImageView) findViewById(R.id.camera_img_cover);
        profile_pic_cover = (ImageView) findViewById(R.id.profile_pic_cover);

        submit_tv = (TextView) findViewById(R.id.submit_tv);
        submit_tv.setOnClickListener(this);
        back_img = (ImageView) findViewById(R.id.back_img);
        back_img.setOnClickListener(this);
        pic_edit = (ImageView) findViewById(R.id.pic_edit);
        pic_edit.setOnClickListener(this);
        privacy_radio_btn = (RadioButton) findViewById(R.id.privacy_radio_btn);
        privacy_radio_btn.setOnClickListener(this);
        public_radio_btn = (RadioButton) findViewById(R.id.public_radio_btn);
        public_radio_btn.setOnClickListener(this);

        group_name_required = (TextView) findViewById(R.id.group_name_required);
        desc_required = (TextView) findViewById(R.id.desc_required);
        privacy_required = (TextView) findViewById(R.id.privacy_required);
        link_required = (TextView) findViewById(R.id.link_required);


        privacy_lin = (RelativeLayout) findViewById(R.id.privacy_lin);
        grp_name_et = (EditText) findViewById(R.id.grp_name_et);
        description_et = (EditText) findViewById(R.id.description_et);
        privacy_et = (TextView) findViewById(R.id.privacy_et);
        add_members_et = (TextView) findViewById(R.id.add_members_et);


        privacy_lin.setOnClickListener(this);
        add_members_et.setOnClickListener(this);
        profile_pic.setOnClickListener(this);
        profile_pic_cover.setOnClickListener(this);


        //Validation Form
        grp_name_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each watcher only clears its field's error marker and restores the normal style
                // once the field has text; emptying the field again does not bring the error back,
                // because only validateFields shows errors.
                if (!grp_name_et.getText().toString().equalsIgnoreCase("")) {
                    group_name_required.setVisibility(View.GONE);

                    Paris.style(grp_name_et).apply(R.style.myEditText);


                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        description_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same clearing rule as the name field, applied to the description error and
                // style.
                if (!description_et.getText().toString().equalsIgnoreCase("")) {
                    desc_required.setVisibility(View.GONE);

                    Paris.style(description_et).apply(R.style.myEditText);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        privacy_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // privacy_et only clears the privacy error here and is not restyled; the actual
                // privacy choice is made through the radio buttons, which clear the same marker
                // themselves.
                if (!privacy_et.getText().toString().equalsIgnoreCase("")) {
                    privacy_required.setVisibility(View.GONE);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        add_members_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This field's text is written by onResume from the member list, so the watcher
                // fires when the user comes back from the member screen with members chosen.
                if (!add_members_et.getText().toString().equalsIgnoreCase("")) {
                    link_required.setVisibility(View.GONE);

                    Paris.style(add_members_et).apply(R.style.myEditText);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the member-picking screen always rebuilds the
        // names and ids from the shared Constant.grpMemberList.
        if (Constant.grpMemberList.size() > 0) {
            memberID = "";
            String memberName = "";
            // The first member starts both strings and the rest are appended: members A (id 7) and
            // B (id 9) give the names "A, B" and the ids "7,9", with no space in the id list.
            for (int i = 0; i < Constant.grpMemberList.size(); i++) {
                if (memberName.equalsIgnoreCase("")) {
                    memberName = Constant.grpMemberList.get(i).getName();
                    memberID = Constant.grpMemberList.get(i).getUser_id();
                } else {
                    memberName += ", " + Constant.grpMemberList.get(i).getName();
                    memberID += "," + Constant.grpMemberList.get(i).getUser_id();

                }

            }
            add_members_et.setText(memberName);
        } else {
            // With an empty list the visible names are cleared, but memberID is not reset on this
            // path.
            add_members_et.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                Utils.hideKeyboard(activity);

                onBackPressed();
                break;
            case R.id.add_members_et:
                Utils.hideKeyboard(activity);
                // The member picker is opened without a result code; its choice reaches this
                // screen only through Constant.grpMemberList when onResume runs.
                startActivity(new Intent(activity, AddGroupMembersListActivity.class));
                overridePendingTransition(0, 0);
                break;

            case R.id.privacy_radio_btn:
                Utils.hideKeyboard(activity);
                // The two radio buttons are kept mutually exclusive by hand here, and the matching
                // privacy_type string is recorded for apiCall.
                privacy_radio_btn.setChecked(true);
                public_radio_btn.setChecked(false);
                privacy_type = "Private";
                privacy_required.setVisibility(View.GONE);

                break;
            case R.id.public_radio_btn:
                Utils.hideKeyboard(activity);
                privacy_radio_btn.setChecked(false);
                public_radio_btn.setChecked(true);
                privacy_type = "Public";
                privacy_required.setVisibility(View.GONE);

                break;

            //Submit button click
            case R.id.submit_tv:
                Utils.hideKeyboard(activity);
                // Nothing is sent unless validation passes; validateFields has already marked the
                // failing field.
                if (validateFields()) {
                    apiCall();
                }


                break;
            case R.id.profile_pic_cover:
                Utils.hideKeyboard(activity);

                // The slot is recorded before any permission request, so when the permission reply
                // later calls selectImage, the chosen image still goes to the cover slot.
                SELECTED_OPTION = PROFILE_PIC_COVER;
                // Below Android M, permissions are granted at install time, so the picker opens
                // directly without a runtime check.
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
            case R.id.pic_edit:
                Utils.hideKeyboard(activity);
                // Same flow as the cover click, but for the profile picture slot.
                SELECTED_OPTION = PROFILE_PIC;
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

    /**
     * Checks the name, then the description, then the privacy choice, and stops at the first one
     * that fails, so only one error shows at a time; with both name and description empty, only
     * the name is flagged. Members and images are not required.
     */
    private boolean validateFields() {
        boolean status = true;

        String grpName = grp_name_et.getText().toString().trim();
        String grpDesc = description_et.getText().toString().trim();
        String grpPrivacy = privacy_et.getText().toString().trim();
        String grpMembers = add_members_et.getText().toString().trim();
        // Because of trim, a name made only of spaces counts as empty and gets the error border
        // style.
        if (grpName == null || grpName.length() == 0 || grpName.equalsIgnoreCase("")) {
            group_name_required.setVisibility(View.VISIBLE);

            Paris.style(grp_name_et).apply(R.style.errorBorder);
            status = false;
        } else if (grpDesc == null || grpDesc.length() == 0 || grpDesc.equalsIgnoreCase("")) {
            desc_required.setVisibility(View.VISIBLE);

            Paris.style(description_et).apply(R.style.errorBorder);
            status = false;
        } else if (privacy_type.equalsIgnoreCase("")) {
            privacy_required.setVisibility(View.VISIBLE);

            status = false;
        }
        return status;
    }

    private void apiCall() {

        // Builds the create-group request only when a network is available; otherwise only a toast
        // is shown.
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            String groupName = grp_name_et.getText().toString().trim();
            urlParameter.put("group_name", groupName);

            String strCommentNew = description_et.getText().toString().trim();
            // Line breaks become spaces before emoji encoding, so "a\nb" is sent as "a b" and a
            // "\r\n" pair becomes two spaces.
            strCommentNew = strCommentNew.replace("\n", " ");
            strCommentNew = strCommentNew.replace("\r", " ");
            urlParameter.put("group_description", CommonUtility.encodeEmoji(strCommentNew));
            // The server gets a number, not the label: "Private" maps to "2", and any other value,
            // which after validation means "Public", maps to "1".
            if (privacy_type.equalsIgnoreCase("Private"))
                urlParameter.put("privacy", "2");
            else
                urlParameter.put("privacy", "1");

            urlParameter.put("link_id", memberID);
            // These hold whatever the image uploads have returned so far, or "" for a slot with no
            // finished upload.
            urlParameter.put("profile_image", s_image_url);
            urlParameter.put("cover_image", s_image_url_cover);

            vollyApiActivity = null;
            // Flag 69 tags this request, and getSuccessResponce only acts on replies that carry
            // the same flag.
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "create-group", 69);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    @Override
    public void getSuccessResponce(JSONObject response, int flag) {
        try {
            String msg = response.optString("msg");
            if (flag == 69) {
                if (response.optString("status").equalsIgnoreCase("1")) {
                    showCommomDialog(activity, context, msg);
                } else if (response.optString("status").equalsIgnoreCase("4")) {
                    logoutFromApp(context, msg);
                } else {
                    showToast(msg);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void getErrorResponce(String warning, int flag) {
    }

    @Override
    public boolean isFlag() {
        return false;
    }

    @Override
    public void setFlag(boolean flag) {
    }

    @Override
    public boolean onDialogDismiss(boolean flg) {
        return false;
    }

    /**
     * Reports whether a single runtime permission is currently granted to this activity.
     */
    private boolean hasPermission(String perm) {
        return ContextCompat.checkSelfPermission(activity, perm) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True only when all three entries of STORAGE_PERMS are granted; one missing permission sends
     * the click through a new permission request instead.
     */
    private boolean canAccessCamera() {
        return (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) && (hasPermission(Manifest.permission.CAMERA)));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A cancelled request can return empty arrays; with fewer results than the three requested
        // permissions, nothing happens. This check does not look at requestCode, so every
        // permission reply is handled the same way.
        if (grantResults.length < STORAGE_PERMS.length)
            return;
        // When all three are granted, the picker opens for the slot already stored in
        // SELECTED_OPTION.
        if ((grantResults[0] == PackageManager.PERMISSION_GRANTED) && (grantResults[1] == PackageManager.PERMISSION_GRANTED) && (grantResults[2] == PackageManager.PERMISSION_GRANTED)) {
            selectImage();

        } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
                && !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            // Reached when a permission was denied and no rationale may be shown for any of the
            // three, which is how Android reports a "don't ask again" denial; the indefinite
            // snackbar's action opens this app's settings page.
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "Enable all permissions in settings to allow application access.", Snackbar.LENGTH_INDEFINITE).setAction("SETTINGS", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                    intent.setData(uri);
                    // The settings screen is started with code 1000, which onActivityResult has no
                    // branch for, so returning from it does nothing here.
                    CreateGroupActivity.this.startActivityForResult(intent, 1000);
                }
            });
            snackbar.getView();
            snackbar.show();
        }
    }

    //Dialog box
    private void selectImage() {
        // fileLocation is cleared so a cover path from an earlier camera capture cannot be reused
        // by mistake.
        fileLocation = "";
        final CharSequence[] items = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Camera and gallery open only if Permission.checkPermission returns true;
                // otherwise the tap on that item has no visible effect.
                boolean result = Permission.checkPermission(activity);
                // Items are matched by their label text, so changing a label in the items array
                // also requires changing the matching string here.
                if (items[item].equals("Take Photo")) {
                    if (result)
                        cameraIntent();
                } else if (items[item].equals("Choose from Gallery")) {
                    if (result)
                        galleryIntent();
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    private void galleryIntent() {
        // A pick intent for any image type, wrapped in a chooser; its result comes back under
        // SELECT_FILE.
        String[] mimeTypes = {"image/*"};
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        startActivityForResult(Intent.createChooser(intent, "Open in..."), SELECT_FILE);
    }

    private void cameraIntent() {
        // For the cover, the camera writes a full-size photo to a file from
        // CommonUtility.getFilename() and the .Image folder is created if missing; for the profile
        // picture, no output file is given, so the camera returns only a small thumbnail bitmap in
        // the result's "data" extra.
        if (SELECTED_OPTION.equalsIgnoreCase(PROFILE_PIC_COVER)) {
            File path = Environment.getExternalStorageDirectory();
            File file = new File(path + "/.Image");

            File saveFile = new File(CommonUtility.getFilename());
            if (!file.exists())
                file.mkdirs();

            // Saved so onActivityResult can rebuild the file's URI after the capture returns.
            fileLocation = saveFile.getPath();

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // FileProvider needs a provider declared in the manifest under this same authority
            // string, or getUriForFile throws.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, "com.evrevio", saveFile));
            startActivityForResult(intent, REQUEST_CAMERA);
        } else
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                if (SELECTED_OPTION.equalsIgnoreCase(PROFILE_PIC_COVER)) {
                    try {
                        if (data != null) {
                            // The picked content URI is passed unchanged to the crop screen
                            // through Constant.uri.
                            Uri selectedImageUri = data.getData();
                            callCoverCropImageView(selectedImageUri);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else
                    onGetGalleyImageUri(data);
            } else if (requestCode == REQUEST_CAMERA) {
                if (SELECTED_OPTION.equalsIgnoreCase(PROFILE_PIC_COVER)) {
                    // The camera wrote to fileLocation, so the URI is rebuilt from that path
                    // instead of from the result intent.
                    File imgFile = new File(fileLocation);
                    Uri selectedImageUri = Uri.fromFile(imgFile);
                    callCoverCropImageView(selectedImageUri);

                } else
                    onGetCameraImageUri(data);
            } else if (requestCode == 55) {
                // The crop result is read from the shared Constant.finalUri, not from the result
                // intent.
                setCropImage(Constant.finalUri);
            }
        }
    }

    /**
     * Writes the camera's thumbnail bitmap to a new JPEG file at quality 90 and points both path
     * fields at it; only for the cover slot does it also show the image and start an upload. Write
     * errors are printed and the method carries on.
     */
    private void onCaptureImageResult(Intent data) {
        Bitmap photo = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        File destination = new File(CommonUtility.getFilename());
        // Both fields are set whatever the slot, so the other slot's earlier path is replaced too.
        picturePath = "" + destination;
        picturePathCover = "" + destination;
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

        if (SELECTED_OPTION.equalsIgnoreCase(PROFILE_PIC_COVER)) {

            Uri selectedImageUri = Uri.fromFile(destination);
            // The cover path is resolved again through the file URI before decoding, so the image
            // shown and the file uploaded come from the same path.
            picturePathCover = CommonUtility.getPath(activity, selectedImageUri);
            BitmapFactory.Options options = new BitmapFactory.Options();

            Bitmap bt = BitmapFactory.decodeFile(picturePathCover, options);
            profile_pic_required.setVisibility(View.GONE);
            profile_pic_tv.clearFocus();
            camera_img_cover.setVisibility(View.GONE);
            profile_pic_cover.setImageBitmap(bt);
            new SendDataAsyncTask(context).executeNetworkCall();
        }


    }


    /**
     * Loads the picked image through MediaStore; for the cover it then resolves the file path,
     * swaps in a compressed copy when one is produced and decodes that copy for display. Display
     * and upload happen only for the cover slot, and a failed load leaves bm null.
     */
    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Intent data) {
        Bitmap bm = null;
        if (data != null) {
            try {
                bm = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                Uri selectedImageUri = data.getData();
                picturePathCover = CommonUtility.getPath(activity, selectedImageUri);

                // The compressed file replaces the original path only when compressImage returns a
                // real path; an empty string or the literal "null" keeps the uncompressed one.
                if (SELECTED_OPTION.equalsIgnoreCase(PROFILE_PIC_COVER)) {
                    String path = CommonUtility.compressImage(picturePathCover);
                    if (null != path && !path.equalsIgnoreCase("") && !path.equalsIgnoreCase("null"))
                        picturePathCover = path;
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
     * Handles a profile photo from the camera: the thumbnail from the "data" extra is saved as a
     * JPEG at quality 90, its path is resolved, a compressed copy is swapped in when available,
     * and the result is shown and uploaded.
     */
    private void onGetCameraImageUri(Intent data) {

        Bitmap photo = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        File destination = new File(CommonUtility.getFilename());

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
        // This second lookup replaces the value from CommonUtility.getPath just above, so
        // FileUtils.getPath decides the final path.
        picturePath = FileUtils.getPath(activity, selectedImageUri);

        String path = CommonUtility.compressImage(picturePath);

        // For example, if compressImage returns "null", picturePath stays the saved JPEG path and
        // that file is uploaded.
        if (null != path && !path.equalsIgnoreCase("") && !path.equalsIgnoreCase("null"))
            picturePath = path;

        BitmapFactory.Options options = new BitmapFactory.Options();

        Bitmap bt = BitmapFactory.decodeFile(picturePath, options);

        profile_pic_required.setVisibility(View.GONE);
        profile_pic_tv.clearFocus();
        camera_img.setVisibility(View.GONE);
        profile_pic.setImageBitmap(bt);
        // A new task is created for every upload because an AsyncTask instance can be executed
        // only once.
        new SendDataAsyncTask(context).executeNetworkCall();


    }

    /**
     * Handles a profile picture from the gallery without cropping, using the same path,
     * compression and upload steps as the camera case; any failure is caught, so the preview and
     * upload are simply skipped.
     */
    private void onGetGalleyImageUri(Intent data) {
        if (data != null) {
            try {
                Uri selectedImageUri = data.getData();
                picturePath = CommonUtility.getPath(activity, selectedImageUri);
                picturePath = FileUtils.getPath(activity, selectedImageUri);

                String path = CommonUtility.compressImage(picturePath);
                if (null != path && !path.equalsIgnoreCase("") && !path.equalsIgnoreCase("null"))
                    picturePath = path;
                BitmapFactory.Options options = new BitmapFactory.Options();
                Bitmap bm = BitmapFactory.decodeFile(picturePath, options);

                profile_pic_required.setVisibility(View.GONE);
                profile_pic_tv.clearFocus();

                camera_img.setVisibility(View.GONE);
                profile_pic.setImageBitmap(bm);
                new SendDataAsyncTask(context).executeNetworkCall();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * The URI goes to the crop screen through the static Constant.uri, and the crop result comes
     * back under request code 55.
     */
    private void callCropImageView(Uri selectedImageUri) {
        Constant.uri = selectedImageUri;
        startActivityForResult(new Intent(activity, ImageCropActivity.class), 55);
        overridePendingTransition(0, 0);
    }


    /**
     * Same hand-off as callCropImageView, used by the cover flows in onActivityResult.
     */
    private void callCoverCropImageView(Uri selectedImageUri) {
        Constant.uri = selectedImageUri;
        startActivityForResult(new Intent(activity, ImageCropActivity.class), 55);
        overridePendingTransition(0, 0);
    }


    /**
     * Takes the cropped image's URI and, depending on SELECTED_OPTION, resolves its path,
     * compresses it when possible, shows it in the matching ImageView and uploads it. With
     * SELECTED_OPTION empty, neither branch runs and nothing happens.
     */
    private void setCropImage(Uri inputUri) {
        try {

            if (SELECTED_OPTION.equalsIgnoreCase(PROFILE_PIC)) {

                Uri selectedImageUri = inputUri;
                picturePath = CommonUtility.getPath(activity, selectedImageUri);
                picturePath = FileUtils.getPath(activity, selectedImageUri);

                String path = CommonUtility.compressImage(picturePath);
                if (null != path && !path.equalsIgnoreCase("") && !path.equalsIgnoreCase("null"))
                    picturePath = path;
                BitmapFactory.Options options = new BitmapFactory.Options();
                Bitmap bm = BitmapFactory.decodeFile(picturePath, options);

                profile_pic_required.setVisibility(View.GONE);
                profile_pic_tv.clearFocus();

                camera_img.setVisibility(View.GONE);
                profile_pic.setImageBitmap(bm);
                new SendDataAsyncTask(context).executeNetworkCall();

            } else if (SELECTED_OPTION.equalsIgnoreCase(PROFILE_PIC_COVER)) {
                Uri selectedImageUri = inputUri;
                picturePathCover = CommonUtility.getPath(activity, selectedImageUri);
                picturePathCover = FileUtils.getPath(activity, selectedImageUri);

                String path = CommonUtility.compressImage(picturePathCover);
                if (null != path && !path.equalsIgnoreCase("") && !path.equalsIgnoreCase("null"))
                    picturePathCover = path;
                BitmapFactory.Options options = new BitmapFactory.Options();

                Bitmap bt = BitmapFactory.decodeFile(picturePathCover, options);
                profile_pic_required.setVisibility(View.GONE);
                profile_pic_tv.clearFocus();
                camera_img_cover.setVisibility(View.GONE);
                profile_pic_cover.setImageBitmap(bt);
                new SendDataAsyncTask(context).executeNetworkCall();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Uploads one image as a multipart form while a progress dialog blocks the screen, then stores
     * the returned URL in s_image_url or s_image_url_cover. It uses the outer activity's context
     * and path fields directly.
     */
    class SendDataAsyncTask extends AsyncTask<Void, Void, Void> {
        ProgressDialog _dialog;
        /**
         * Starts empty and stays empty if the upload throws, so onPostExecute then fails to parse
         * it and shows nothing.
         */
        private String reply = "";

        /**
         * The argument is ignored; the task uses the outer activity's context field.
         */
        public SendDataAsyncTask(Context context) {
        }


        /**
         * Checks the network before starting; with no connection, only a toast is shown and no
         * dialog appears.
         */
        public void executeNetworkCall() {
            if (Utils.isNetworkAvailable(context))
                this.execute();
            else
                showToast("Internet connection is not available.");
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog cannot be cancelled, so the user waits until onPostExecute dismisses it.
            _dialog = new ProgressDialog(context, R.style.MyAlertDialogStyle);
            _dialog.isIndeterminate();
            _dialog.setCancelable(false);
            _dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {

                String charset = "UTF-8";
                String requestURL = "https://admin.example/upload-image";

                MultipartUtility multipart = new MultipartUtility(requestURL, charset, context);

                multipart.addFormField("user_id", CommonUtility.getGlobalString(context, "user_id"));
                multipart.addFormField("mobile_auth_token", CommonUtility.getGlobalString(context, "mobile_auth_token"));
                // The same "profile" type is sent for both profile and cover images; only the
                // local file path differs between the two slots.
                multipart.addFormField("type", "profile");


                // With SELECTED_OPTION empty, no file part is added and the form is sent without
                // an image.
                if (SELECTED_OPTION.equalsIgnoreCase(PROFILE_PIC)) {

                    multipart.addFilePart("image", picturePath);

                } else if (SELECTED_OPTION.equalsIgnoreCase(PROFILE_PIC_COVER)) {

                    multipart.addFilePart("image", picturePathCover);
                }

                // finish sends the request and returns the server's reply body as a string.
                reply = multipart.finish(); // response from server.
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The dialog is dismissed before the reply is parsed, so a parse failure cannot leave
            // the screen blocked.
            _dialog.dismiss();
            if (reply != null) {
                showLog("reply : " + reply);
                try {
                    JSONObject response = new JSONObject(reply);
                    String msg = response.optString("msg") + "";
                    if (response.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        // If "details" is missing, jsonObject is null, the exception is caught,
                        // and no URL is stored.
                        JSONObject jsonObject = response.optJSONObject("details");

                        // SELECTED_OPTION is read again when the reply arrives, so the URL goes to
                        // whichever slot is selected at that moment.
                        if (SELECTED_OPTION.equalsIgnoreCase(PROFILE_PIC)) {
                            s_image_url = jsonObject.optString("image_url");

                        } else if (SELECTED_OPTION.equalsIgnoreCase(PROFILE_PIC_COVER)) {
                            s_image_url_cover = jsonObject.optString("image_url");

                        }

                    } else if (response.optString("status").equalsIgnoreCase("4")) {
                        // Status "4" means the same here as for create-group: the user is logged
                        // out with the server message.
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onDialogDismissFlag(boolean flag, int requestCode) {
        if (dialogCommon != null)
            dialogCommon.confirmDialogDismiss();
        if (null != CommonUtility.getGlobalString(activity, "external_link") &&
                !CommonUtility.getGlobalString(activity, "external_link").equalsIgnoreCase("")) {
            if (CommonUtility.getGlobalString(activity, "external_link").contains("http")) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(CommonUtility.getGlobalString(activity, "external_link"))));
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + CommonUtility.getGlobalString(activity, "external_link"))));
            }
        } else {
            Intent it = new Intent(activity, PreScreeningQuesActivity.class);
            // The "From" extra tells PreScreeningQuesActivity which flow it was opened from.
            it.putExtra("From", "APPLY_POST");
            startActivity(it);
            overridePendingTransition(0, 0);
        }
    }
}
