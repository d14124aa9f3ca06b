/*
 * Lets a user view and edit an existing group's name, description, privacy, profile image and
 * cover image. On creation it loads the group from the "group-detail" endpoint (request 88) and
 * fills the form. Save validates the name and description, then posts the form to "create-group"
 * (request 69), and that reply refreshes the form again. Picking an image runs a permission check,
 * a camera or gallery intent, sometimes the crop screen, then a multipart upload in
 * SendDataAsyncTask. The upload only stores the returned image name; the group changes when Save
 * sends that name, and SELECTED_OPTION decides which image each step of the picture flow handles.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.airbnb.paris.Paris;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Interface.DialogItemClickInterface;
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

public class GroupSettingProfileActivity extends SuperActivity implements DialogItemClickInterface {
    private ImageView back_img;
    private ImageView camera_img;
    private ImageView camera_img_cover;
    private ImageView profile_pic, profile_pic_cover;
    private EditText page_name_et;
    private EditText page_description_et;
    private EditText phone_number_et;
    private EditText website_et;
    private RadioButton privacy_radio_btn, public_radio_btn;
    private TextView profile_pic_tv;
    private TextView save_change_tv;
    private RelativeLayout next_btn;
    private ImageView pic_edit;
    private TextView contact_required, privacy_required, privacy_name_tv, profile_pic_required, page_name_required, description_required, website_required;
    Activity activity;
    Context context;
    ImageView cross_img;
    private BottomSheetDialog dialog;
    Bitmap bitmap;
    /**
     * Order matters: onRequestPermissionsResult reads grantResults[0], [1] and [2] by position
     * against these entries, and canAccessCamera checks the same three permissions.
     */
    private final String STORAGE_PERMS[] = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    private final int INITIAL_REQUEST = 250;
    /**
     * Request code 253, passed to requestPermissions; the result handler never compares against
     * it.
     */
    private final int STORAGE_REQUEST = INITIAL_REQUEST + 3;
    /**
     * Activity request codes: 0 for a camera capture and 1 for a gallery pick. The crop screen
     * uses the literal 55 instead.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    /**
     * Holds PROFILE_PIC or PROFILE_PIC_COVER from the last image click, and is empty before any
     * click. The result handlers, setCropImage and the upload task all branch on it with
     * case-insensitive comparisons.
     */
    String SELECTED_OPTION = "";
    String PROFILE_PIC = "PROFILE_PIC";
    String PROFILE_PIC_COVER = "PROFILE_PIC_COVER";
    int SELECT_COUNTRY_CODE = 10;
    public static String s_profile_pic = "";
    /**
     * Local file path of the profile image to upload; picturePathCover plays the same role for the
     * cover. The capture, gallery and crop handlers set them just before starting
     * SendDataAsyncTask, which reads them on its background thread.
     */
    public String picturePath = "";
    public String picturePathCover = "";
    int SELECT_CATEGORY = 04;
    String profile_image_path = "";
    /**
     * Server-side image names sent as profile_image and cover_image on Save. The detail load fills
     * them, and a successful upload replaces one with its returned "image_url". An image the user
     * never changed is therefore resent under its existing name.
     */
    String s_image_url = "", s_image_url_cover = "";
    String privacy_type = "";
    /**
     * Path of the file the camera app writes a full-size cover photo into. cameraIntent sets it
     * and onActivityResult reads it back; selectImage clears it each time the chooser opens.
     */
    String fileLocation = "";
    HashMap<String, String> urlParameter;
    VollyApiActivity vollyApiActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_setting_profile);
        // activity and context both point at this instance. They are assigned before init()
        // because its listeners, the network check and the detail request all use them.
        activity = GroupSettingProfileActivity.this;
        context = GroupSettingProfileActivity.this;
        init();
        // setData has an empty body. The form is filled asynchronously, once the detail reply
        // reaches getSuccessResponce.
        setData();
    }

    /**
     * Receives parsed JSON replies, keyed by the request code chosen when each request was built:
     * 69 for a save and 88 for the detail load. In both cases status "1" is success and "4" logs
     * the user out with the server message. "0" or any other status only shows the message as a
     * toast.
     */
    @Override
    public void getSuccessResponce(JSONObject jsonObject, int requestCode) {
        try {
            // The message is read once up front because every status branch below shows it in some
            // form.
            String msg = jsonObject.optString("msg");
            switch (requestCode) {
                case 69:
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        JSONObject details = jsonObject.optJSONObject("details");
                        // Every detail field is persisted as a global string. updatePageApi later
                        // reads group_id back from this storage, and the image checks below read
                        // the URL keys back right after they are written.
                        CommonUtility.setGlobalString(activity, "group_name", CommonUtility.checkString(details.optString("group_name")));
                        CommonUtility.setGlobalString(activity, "group_description", CommonUtility.checkString(details.optString("group_description")));
                        CommonUtility.setGlobalString(activity, "privacy", CommonUtility.checkString(details.optString("privacy")));
                        CommonUtility.setGlobalString(activity, "group_id", CommonUtility.checkString(details.optString("group_id")));
                        CommonUtility.setGlobalString(activity, "profile_image", CommonUtility.checkString(details.optString("profile_image")));
                        CommonUtility.setGlobalString(activity, "cover_image", CommonUtility.checkString(details.optString("cover_image")));
                        CommonUtility.setGlobalString(activity, "profile_image_url", CommonUtility.checkString(details.optString("profile_image_url")));
                        CommonUtility.setGlobalString(activity, "cover_image_url", CommonUtility.checkString(details.optString("cover_image_url")));
                        // Privacy "1" checks Public and "2" checks Private; any other value leaves
                        // both radio buttons unchanged. privacy_type is not touched in this
                        // branch, so the next Save uses whatever a radio click or the detail load
                        // last set.
                        if (CommonUtility.checkString(details.optString("privacy")).equalsIgnoreCase("1")) {
                            public_radio_btn.setChecked(true);
                        } else if (CommonUtility.checkString(details.optString("privacy")).equalsIgnoreCase("2")) {
                            privacy_radio_btn.setChecked(true);
                        }
                        page_name_et.setText(CommonUtility.checkString(details.optString("group_name")));
                        page_description_et.setText(CommonUtility.decodeEmoji(CommonUtility.checkString(details.optString("group_description"))));
                        // Only the bare image names are kept for the next Save; the full URLs are
                        // used just for display.
                        s_image_url = CommonUtility.checkString(details.optString("profile_image"));
                        s_image_url_cover = CommonUtility.checkString(details.optString("cover_image"));
                        if (!CommonUtility.getGlobalString(activity, "profile_image_url").equalsIgnoreCase("")) {
                            // Spaces in the stored URL are escaped before loading, so ".../my
                            // pic.jpg" becomes ".../my%20pic.jpg". When the URL is empty, the view
                            // gets a black background instead and the camera icon keeps its
                            // current visibility.
                            Utils.displayImageUsingList(context, CommonUtility.getGlobalString(activity, "profile_image_url").replaceAll(" ", "%20"), profile_pic, R.mipmap.phl_user_gray_rec);
                            camera_img.setVisibility(View.GONE);
                        } else {
                            profile_pic.setBackgroundResource(R.drawable.background_black);
                        }
                        if (!CommonUtility.getGlobalString(activity, "cover_image_url").equalsIgnoreCase("")) {
                            // The cover is loaded with Picasso, resized to 800 by 800 and
                            // center-cropped, with the same drawable used as placeholder and error
                            // image. Unlike the profile image, its camera icon is set visible
                            // after loading.
                            Picasso.with(context)
                                    .load(CommonUtility.getGlobalString(activity, "cover_image_url").replaceAll(" ", "%20"))
                                    .error(R.mipmap.phl_user_gray_rec)
                                    .placeholder(R.mipmap.phl_user_gray_rec)
                                    .resize(800, 800)
                                    .centerCrop()
                                    .into(profile_pic_cover);
                            camera_img_cover.setVisibility(View.VISIBLE);
                        } else {
                            profile_pic_cover.setBackgroundResource(R.drawable.background_black);
                        }
                        // Publishes the new cover URL through a static shared field.
                        Constant.cover_image = CommonUtility.getGlobalString(activity, "cover_image_url");
                        // The success dialog appears only after the fields and images have been
                        // refreshed from the reply.
                        showCommomDialog(activity, context, msg);
                    } else if (jsonObject.optString("status").equalsIgnoreCase("0")) {
                        showToast(msg);
                    } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
                case 88:
                    if (jsonObject.optString("status").equalsIgnoreCase("1")) {
                        // If the reply has no "details" object, the first optString call throws a
                        // NullPointerException inside the try. That exception is caught at the
                        // bottom, leaving the form as it was.
                        JSONObject details = jsonObject.optJSONObject("details");
                        CommonUtility.setGlobalString(activity, "group_id", CommonUtility.checkString(details.optString("group_id")));
                        CommonUtility.setGlobalString(activity, "group_name", CommonUtility.checkString(details.optString("group_name")));
                        CommonUtility.setGlobalString(activity, "group_description", CommonUtility.checkString(details.optString("group_description")));
                        CommonUtility.setGlobalString(activity, "privacy", CommonUtility.checkString(details.optString("privacy")));
                        CommonUtility.setGlobalString(activity, "profile_image", CommonUtility.checkString(details.optString("profile_image")));
                        CommonUtility.setGlobalString(activity, "cover_image", CommonUtility.checkString(details.optString("cover_image")));
                        CommonUtility.setGlobalString(activity, "profile_image_url", CommonUtility.checkString(details.optString("profile_image_url")));
                        CommonUtility.setGlobalString(activity, "cover_image_url", CommonUtility.checkString(details.optString("cover_image_url")));
                        page_name_et.setText(CommonUtility.checkString(details.optString("group_name")));
                        page_description_et.setText(CommonUtility.decodeEmoji(CommonUtility.checkString(details.optString("group_description"))));
                        if (CommonUtility.checkString(details.optString("privacy")).equalsIgnoreCase("1")) {
                            public_radio_btn.setChecked(true);
                        } else if (CommonUtility.checkString(details.optString("privacy")).equalsIgnoreCase("2")) {
                            privacy_radio_btn.setChecked(true);
                            // Only a private group sets privacy_type here. For "1" it keeps its
                            // earlier value, which starts as the empty string; updatePageApi sends
                            // "1" for that too.
                            privacy_type = "Private";
                        }
                        s_image_url = CommonUtility.checkString(details.optString("profile_image"));
                        s_image_url_cover = CommonUtility.checkString(details.optString("cover_image"));
                        // Stores the group's category id in a static shared field.
                        Constant.Category_page_id = CommonUtility.checkString(details.optString("category_id"));
                        // Unlike the save reply, this branch displays images from the
                        // "profile_image" and "cover_image" keys rather than the "_url" keys.
                        if (!CommonUtility.getGlobalString(activity, "profile_image").equalsIgnoreCase("")) {
                            Utils.displayImageUsingList(context, CommonUtility.getGlobalString(activity, "profile_image").replaceAll(" ", "%20"), profile_pic, R.mipmap.phl_user_gray_rec);
                            camera_img.setVisibility(View.GONE);
                        } else {
                            profile_pic.setBackgroundResource(R.drawable.background_black);
                        }

                        if (!CommonUtility.getGlobalString(activity, "cover_image").equalsIgnoreCase("")) {
                            Utils.displayImageUsingList(context, CommonUtility.getGlobalString(activity, "cover_image").replaceAll(" ", "%20"), profile_pic_cover, R.mipmap.phl_user_gray_rec);
                            camera_img_cover.setVisibility(View.VISIBLE);
                        } else {
                            profile_pic_cover.setBackgroundResource(R.drawable.background_black);
                        }

                    } else if (jsonObject.optString("status").equalsIgnoreCase("0")) {
                        showToast(msg);
                    } else if (jsonObject.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Binds the views, routes clicks on the image, privacy, save and back controls to onClick, and
     * adds watchers that clear the required-field errors. It ends by starting the detail load, so
     * it must run after setContentView.
     */
    public void init() {
        back_img = (ImageView) findViewById(R.id.back_img);
        camera_img = (ImageView) findViewById(R.id.camera_img);
        profile_pic = (ImageView) findViewById(R.id.profile_pic);
        camera_img_cover = (ImageView) findViewById(R.id.camera_img_cover);
        profile_pic_cover = (ImageView) findViewById(R.id.profile_pic_cover);
        page_name_et = (EditText) findViewById(R.id.page_name_et);
        page_description_et = (EditText) findViewById(R.id.page_description_et);
        phone_number_et = (EditText) findViewById(R.id.phone_number_et);
        website_et = (EditText) findViewById(R.id.website_et);
        profile_pic_tv = (TextView) findViewById(R.id.profile_pic_tv);
        save_change_tv = (TextView) findViewById(R.id.save_change_tv);
        pic_edit = (ImageView) findViewById(R.id.pic_edit);
        // The activity itself is the click listener; onClick below dispatches on the view id.
        pic_edit.setOnClickListener(this);
        privacy_radio_btn = (RadioButton) findViewById(R.id.privacy_radio_btn);
        privacy_radio_btn.setOnClickListener(this);
        public_radio_btn = (RadioButton) findViewById(R.id.public_radio_btn);
        public_radio_btn.setOnClickListener(this);
        page_name_required = (TextView) findViewById(R.id.page_name_required);
        description_required = (TextView) findViewById(R.id.description_required);
        privacy_required = (TextView) findViewById(R.id.privacy_required);
        contact_required = (TextView) findViewById(R.id.contact_required);
        website_required = (TextView) findViewById(R.id.website_required);
        profile_pic_required = (TextView) findViewById(R.id.profile_pic_required);
        profile_pic.setOnClickListener(this);
        profile_pic_cover.setOnClickListener(this);
        save_change_tv.setOnClickListener(this);
        back_img.setOnClickListener(this);
        page_name_et.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Any non-empty text, even a single space, hides the error label and restores the
                // normal style. validateFields trims the value, so a name of "  " clears the label
                // here but still fails at Save.
                if (!page_name_et.getText().toString().equalsIgnoreCase("")) {
                    page_name_required.setVisibility(View.GONE);
                    Paris.style(page_name_et).apply(R.style.myEditText);
                }
            }
        });
        page_description_et.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Same rule for the description: any character clears its error, while Save checks
                // the trimmed value.
                if (!page_description_et.getText().toString().equalsIgnoreCase("")) {
                    description_required.setVisibility(View.GONE);
                    Paris.style(page_description_et).apply(R.style.myEditText);
                }
            }
        });
        // The detail request is sent with progressShow false, and its reply returns as request 88.
        getPageDetailApi(false);
    }

    public void setData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pic_edit:
                Utils.hideKeyboard(activity);
                // The target image is recorded before any permission request. The chooser may open
                // only later, from onRequestPermissionsResult, and every later handler needs to
                // know which image is being replaced.
                SELECTED_OPTION = PROFILE_PIC;
                // Runtime permissions exist from API 23 (M) on. Below that, the chooser opens
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!canAccessCamera()) {
                        // All three permissions are requested together even if only one is
                        // missing. The chooser opens from the result handler, and only when all
                        // three are granted.
                        requestPermissions(STORAGE_PERMS, STORAGE_REQUEST);
                    } else {
                        selectImage();
                    }
                } else {
                    selectImage();
                }
                break;
            case R.id.public_radio_btn:
                Utils.hideKeyboard(activity);
                // Both buttons are set explicitly so exactly one is checked after the click.
                privacy_radio_btn.setChecked(false);
                public_radio_btn.setChecked(true);
                // privacy_type is set by these clicks and by the detail load. updatePageApi() maps
                // "Private" to "2" and every other value, including the initial empty string, to "1".
                privacy_type = "Public";
                privacy_required.setVisibility(View.GONE);
                break;
            case R.id.privacy_radio_btn:
                Utils.hideKeyboard(activity);
                privacy_radio_btn.setChecked(true);
                public_radio_btn.setChecked(false);
                privacy_type = "Private";
                privacy_required.setVisibility(View.GONE);
                break;
            case R.id.profile_pic_cover:
                Utils.hideKeyboard(activity);
                SELECTED_OPTION = PROFILE_PIC_COVER;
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
            case R.id.save_change_tv:
                Utils.hideKeyboard(activity);
                // Save posts only when validation passes. Images uploaded earlier in this session
                // are sent by their stored names.
                if (validateFields()) {
                    updatePageApi();
                }
                break;
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                // Back closes the screen without saving, so unsaved text edits are lost. Image
                // uploads that already succeeded are still not applied to the group until a Save.
                finish();
                break;
        }
    }

    /**
     * Checks the trimmed name first, then the trimmed description. The first empty one shows its
     * label, gets the error border style and receives focus, and the method returns false, so at
     * most one error appears per Save. For example, name "" with description "" marks only the
     * name.
     */
    private boolean validateFields() {
        String name = page_name_et.getText().toString().trim();
        String description = page_description_et.getText().toString().trim();
        phone_number_et.getText().toString().trim();
        website_et.getText().toString().trim();

        // trim() on a toString() result cannot return null, so in practice the length test
        // decides.
        if (name == null || name.length() == 0 || name.equalsIgnoreCase("")) {
            page_name_required.setVisibility(View.VISIBLE);
            Paris.style(page_name_et).apply(R.style.errorBorder);
            page_name_required.requestFocus();
            return false;
        } else if (description == null || description.length() == 0 || description.equalsIgnoreCase("")) {
            description_required.setVisibility(View.VISIBLE);
            Paris.style(page_description_et).apply(R.style.errorBorder);
            description_required.requestFocus();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Asks for the group identified by the static Constant.group_id. The reply is handled as
     * request 88 in getSuccessResponce. Without a network, only a toast is shown and the form
     * stays empty.
     */
    private void getPageDetailApi(boolean progressShow) {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("group_id", Constant.group_id);
            vollyApiActivity = null;
            // No further call is made on the object; the outcome comes back through
            // getSuccessResponce with the code given here.
            vollyApiActivity = new VollyApiActivity(context, GroupSettingProfileActivity.this, urlParameter, "group-detail", 88, progressShow);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    /**
     * Posts the edited form. It must follow a successful detail load, because the group_id it
     * sends is read from the global string stored by that reply rather than from
     * Constant.group_id.
     */
    private void updatePageApi() {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("group_id", CommonUtility.getGlobalString(activity, "group_id"));
            urlParameter.put("group_name", page_name_et.getText().toString().trim());
            String descriptionText = "" + page_description_et.getText().toString().trim();
            // Line breaks become spaces, so "Hi\r\nthere" turns into "Hi  there" with two spaces.
            // The server therefore always receives a single line of description.
            String description = descriptionText.replace("\n", " ").replace("\r", " ");
            // Emoji are encoded for sending; getSuccessResponce decodes them with decodeEmoji
            // before putting the text back in the field.
            urlParameter.put("group_description", CommonUtility.encodeEmoji(description));
            if (privacy_type.equalsIgnoreCase("Private")) {
                urlParameter.put("privacy", "2");
            } else {
                urlParameter.put("privacy", "1");
            }
            // Both names may be empty strings if the group has no image and nothing was uploaded.
            urlParameter.put("profile_image", s_image_url);
            urlParameter.put("cover_image", s_image_url_cover);
            vollyApiActivity = null;
            // Unlike the detail call, this constructor form has no progressShow argument. The
            // reply is handled as request 69.
            vollyApiActivity = new VollyApiActivity(context, GroupSettingProfileActivity.this, urlParameter, "create-group", 69);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    /**
     * True only when storage write, storage read and camera are all granted; one missing
     * permission makes it false.
     */
    private boolean canAccessCamera() {
        return (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) && hasPermission(Manifest.permission.CAMERA));
    }

    private boolean hasPermission(String perm) {
        // ContextCompat.checkSelfPermission also works below API 23, where it reflects
        // install-time grants.
        return (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(activity, perm));
    }

    /**
     * requestCode is not checked, so every permission result reaching this activity is treated as
     * the answer for STORAGE_PERMS.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A cancelled or interrupted request can deliver an empty result array. Returning when
        // there are fewer than three results keeps the positional reads below in bounds.
        if (grantResults.length < STORAGE_PERMS.length)
            return;
        // Positions 0, 1 and 2 correspond to write storage, read storage and camera, in the order
        // of STORAGE_PERMS.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
            selectImage();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // After a denial, shouldShowRequestPermissionRationale returns false for a
                // permission the system will no longer ask about. The snackbar appears only when
                // this holds for all three. If any one can still be asked for, nothing is shown,
                // and the next image click requests again.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                        !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                        !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "Enable all permissions in settings to allow application access.", Snackbar.LENGTH_INDEFINITE)
                            .setAction("SETTINGS", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                                    intent.setData(uri);
                                    // Opens this app's details page in system settings.
                                    // onActivityResult has no branch for 1000, so after returning
                                    // the user has to tap the image again.
                                    startActivityForResult(intent, 1000);
                                }
                            });
                    snackbar.getView();
                    snackbar.show();
                }
            }
        }
    }

    private void selectImage() {
        // Clears the stored capture path so that an earlier cover capture's path is not reused.
        fileLocation = "";
        final CharSequence[] items = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The permission check runs on each item click. When it returns false, "Take
                // Photo" and "Choose from Gallery" do nothing at this point.
                boolean result = Permission.checkPermission(activity);
                // Items are matched by their label text, so any change to a label in items must
                // also be made in these comparisons.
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

    private void galleryIntent() {
        // ACTION_PICK limited to images, with the MIME type set both as the type and as
        // EXTRA_MIME_TYPES. The result arrives as SELECT_FILE.
        String[] mimetypes = {"image/*"};
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
        startActivityForResult(Intent.createChooser(intent, "Open in..."), SELECT_FILE);
    }

    private void cameraIntent() {
        // The cover photo is written at full size to a file provided through FileProvider with
        // authority "com.evrevio". That authority must match a provider declared in the manifest,
        // or getUriForFile throws.
        if (SELECTED_OPTION.equalsIgnoreCase(PROFILE_PIC_COVER)) {
            // The ".Image" folder under external storage is created if absent. The target file
            // path itself comes from CommonUtility.getFilename().
            File rootDir = new File(Environment.getExternalStorageDirectory() + "/.Image");
            File file = new File(CommonUtility.getFilename());
            if (!rootDir.exists()) {
                rootDir.mkdirs();
            }
            // Remembered because a capture with EXTRA_OUTPUT returns no image data in its result
            // intent; onActivityResult locates the photo through this path.
            fileLocation = file.getPath();
            Intent callCameraApplicationIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            callCameraApplicationIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, "com.evrevio", file));
            startActivityForResult(callCameraApplicationIntent, REQUEST_CAMERA);
        } else {
            // Without EXTRA_OUTPUT, the camera app returns only a small thumbnail bitmap in the
            // "data" extra, which onGetCameraImageUri reads.
            Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(cameraIntent, REQUEST_CAMERA);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving the current images in place.
        if (resultCode == RESULT_OK) {
            // Routing by source and target: a gallery cover goes to the crop screen, a gallery
            // profile image is used uncropped, a camera cover is cropped from fileLocation, a
            // camera profile image uses the thumbnail, and code 55 is the crop result.
            if (requestCode == SELECT_FILE) {
                if (SELECTED_OPTION.equalsIgnoreCase(PROFILE_PIC_COVER)) {
                    // With no result intent there is no URI to crop, so nothing happens for the
                    // cover.
                    if (data != null) {
                        try {
                            Uri mImageCaptureUri = data.getData();
                            callCoverCropImageView(mImageCaptureUri);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    onGetGalleyImageUri(data);
                }
            } else if (requestCode == REQUEST_CAMERA) {
                if (SELECTED_OPTION.equalsIgnoreCase(PROFILE_PIC_COVER)) {
                    // The intent is not used here; the photo is read from the file cameraIntent
                    // asked the camera to write.
                    File file = new File(fileLocation);
                    Uri uri = Uri.fromFile(file);
                    callCoverCropImageView(uri);
                } else {
                    onGetCameraImageUri(data);
                }
            } else if (requestCode == 55) {
                // The crop screen receives its input through the static Constant.uri and returns
                // its output through the static Constant.finalUri instead of intent extras.
                setCropImage(Constant.finalUri);
            }
        }
    }

    /**
     * Saves the camera thumbnail to a new file and records its path in both picturePath and
     * picturePathCover. Only for the cover does it go on to resolve the path, show the image and
     * start an upload.
     */
    private void onCaptureImageResult(Intent data) {
        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The bitmap is encoded as JPEG at quality 90 in memory before being written to the file.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        File destination = new File(CommonUtility.getFilename());
        picturePath = "" + destination;
        picturePathCover = "" + destination;
        try {
            // File errors are only printed. The code continues and points the paths at a file that
            // may be empty.
            destination.createNewFile();
            FileOutputStream fo = new FileOutputStream(destination);
            fo.write(bytes.toByteArray());
            fo.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (SELECTED_OPTION.equalsIgnoreCase(PROFILE_PIC_COVER)) {
            Uri uri = Uri.fromFile(destination);
            picturePathCover = CommonUtility.getPath(activity, uri);
            BitmapFactory.Options o1 = new BitmapFactory.Options();
            Bitmap coverBitmap = BitmapFactory.decodeFile(picturePathCover, o1);
            profile_pic_required.setVisibility(View.GONE);
            profile_pic_tv.clearFocus();
            camera_img_cover.setVisibility(View.GONE);
            profile_pic_cover.setImageBitmap(coverBitmap);
            new SendDataAsyncTask(context).executeNetworkCall();
        }
    }

    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Intent data) {
        Bitmap bitmap = null;
        if (data != null) {
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                Uri uri = data.getData();
                picturePathCover = CommonUtility.getPath(activity, uri);
                if (SELECTED_OPTION.equalsIgnoreCase(PROFILE_PIC_COVER)) {
                    String mediaFilePath = CommonUtility.compressImage(picturePathCover);
                    // The compressed copy is used only when the result is non-null, non-empty and
                    // not the literal text "null". A result of "null" keeps the uncompressed path.
                    if (mediaFilePath != null && !mediaFilePath.equalsIgnoreCase("") && !mediaFilePath.equalsIgnoreCase("null")) {
                        picturePathCover = mediaFilePath;
                    }
                    BitmapFactory.Options o1 = new BitmapFactory.Options();
                    bitmap = BitmapFactory.decodeFile(picturePathCover, o1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (SELECTED_OPTION.equalsIgnoreCase(PROFILE_PIC_COVER)) {
            profile_pic_required.setVisibility(View.GONE);
            profile_pic_tv.clearFocus();
            camera_img_cover.setVisibility(View.GONE);
            profile_pic_cover.setImageBitmap(bitmap);
            new SendDataAsyncTask(context).executeNetworkCall();
        }
    }

    /**
     * Required by DialogItemClickInterface; no dialog item needs handling here.
     */
    @Override
    public void dialogItemClick(String value, String item) {
    }

    /**
     * Error replies for both request codes end here and are ignored, so the user sees no message.
     */
    @Override
    public void getErrorResponce(String errorString, int requestCode) {

    }

    /**
     * Profile image from the camera: the thumbnail is encoded as JPEG 90, written to a new file,
     * resolved to a path, compressed when possible, shown in profile_pic and uploaded. A result
     * intent without extras throws here.
     */
    private void onGetCameraImageUri(Intent data) {
        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        File destination = new File(CommonUtility.getFilename());
        try {
            destination.createNewFile();
            FileOutputStream fo = new FileOutputStream(destination);
            fo.write(bytes.toByteArray());
            fo.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Uri uri = Uri.fromFile(destination);
        picturePath = CommonUtility.getPath(activity, uri);
        // This overwrites the previous line, so only the FileUtils.getPath result is used.
        picturePath = FileUtils.getPath(activity, uri);
        String mediaFilePath = CommonUtility.compressImage(picturePath);
        if (mediaFilePath != null && !mediaFilePath.equalsIgnoreCase("") && !mediaFilePath.equalsIgnoreCase("null")) {
            picturePath = mediaFilePath;
        }
        BitmapFactory.Options o1 = new BitmapFactory.Options();
        Bitmap profileBitmap = BitmapFactory.decodeFile(picturePath, o1);
        profile_pic_required.setVisibility(View.GONE);
        profile_pic_tv.clearFocus();
        camera_img.setVisibility(View.GONE);
        profile_pic.setImageBitmap(profileBitmap);
        new SendDataAsyncTask(context).executeNetworkCall();
    }

    /**
     * Profile image from the gallery, used without cropping. Any failure in path resolution,
     * compression or decoding is printed, and the method stops before the view changes or an
     * upload starts.
     */
    private void onGetGalleyImageUri(Intent data) {
        if (data != null) {
            try {
                Uri mImageCaptureUri = data.getData();
                picturePath = CommonUtility.getPath(activity, mImageCaptureUri);
                picturePath = FileUtils.getPath(activity, mImageCaptureUri);
                String mediaFilePath = CommonUtility.compressImage(picturePath);
                if (mediaFilePath != null && !mediaFilePath.equalsIgnoreCase("") && !mediaFilePath.equalsIgnoreCase("null")) {
                    picturePath = mediaFilePath;
                }
                BitmapFactory.Options o1 = new BitmapFactory.Options();
                Bitmap bitmap = BitmapFactory.decodeFile(picturePath, o1);
                profile_pic_required.setVisibility(View.GONE);
                profile_pic_tv.clearFocus();
                camera_img.setVisibility(View.GONE);
                profile_pic.setImageBitmap(bitmap);
                new SendDataAsyncTask(context).executeNetworkCall();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Hands the URI to the crop screen through the static Constant.uri, because the intent carries
     * no extras. The result is code 55, and overridePendingTransition(0, 0) removes the transition
     * animation.
     */
    private void callCropImageView(Uri uri) {
        Constant.uri = uri;
        Intent intent = new Intent(activity, ImageCropActivity.class);
        startActivityForResult(intent, 55);
        overridePendingTransition(0, 0);
    }

    /**
     * Same steps as callCropImageView; this is the one the cover flow calls.
     */
    private void callCoverCropImageView(Uri uri) {
        Constant.uri = uri;
        Intent intent = new Intent(activity, ImageCropActivity.class);
        startActivityForResult(intent, 55);
        overridePendingTransition(0, 0);
    }

    /**
     * Handles a cropped image for whichever target SELECTED_OPTION names. The path is resolved,
     * compressed when possible, shown in the matching view and uploaded. An empty SELECTED_OPTION
     * matches neither branch and nothing happens.
     */
    private void setCropImage(Uri selectedImageUri) {
        try {
            if (SELECTED_OPTION.equalsIgnoreCase(PROFILE_PIC)) {
                picturePath = CommonUtility.getPath(activity, selectedImageUri);
                picturePath = FileUtils.getPath(activity, selectedImageUri);
                String mediaFilePath = CommonUtility.compressImage(picturePath);
                if (mediaFilePath != null && !mediaFilePath.equalsIgnoreCase("") && !mediaFilePath.equalsIgnoreCase("null")) {
                    picturePath = mediaFilePath;
                }
                BitmapFactory.Options o1 = new BitmapFactory.Options();
                Bitmap bitmap = BitmapFactory.decodeFile(picturePath, o1);
                profile_pic_required.setVisibility(View.GONE);
                profile_pic_tv.clearFocus();
                camera_img.setVisibility(View.GONE);
                profile_pic.setImageBitmap(bitmap);
                new SendDataAsyncTask(context).executeNetworkCall();
            } else if (SELECTED_OPTION.equalsIgnoreCase(PROFILE_PIC_COVER)) {
                picturePathCover = CommonUtility.getPath(activity, selectedImageUri);
                picturePathCover = FileUtils.getPath(activity, selectedImageUri);
                String mediaFilePath = CommonUtility.compressImage(picturePathCover);
                if (mediaFilePath != null && !mediaFilePath.equalsIgnoreCase("") && !mediaFilePath.equalsIgnoreCase("null")) {
                    picturePathCover = mediaFilePath;
                }
                BitmapFactory.Options o1 = new BitmapFactory.Options();
                Bitmap bitmap = BitmapFactory.decodeFile(picturePathCover, o1);
                // The same required label is hidden for both images.
                profile_pic_required.setVisibility(View.GONE);
                profile_pic_tv.clearFocus();
                camera_img_cover.setVisibility(View.GONE);
                profile_pic_cover.setImageBitmap(bitmap);
                new SendDataAsyncTask(context).executeNetworkCall();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads the selected image file. As an inner class, it reads the outer SELECTED_OPTION and
     * picture paths at run time and writes the returned name into s_image_url or
     * s_image_url_cover. An AsyncTask instance can execute only once, so every upload creates a
     * new one.
     */
    class SendDataAsyncTask extends AsyncTask<Void, Void, Void> {
        ProgressDialog _dialog;
        private String reply = "";

        /**
         * The argument is ignored; the task uses the outer activity's context everywhere.
         */
        public SendDataAsyncTask(Context context) {
        }

        public void executeNetworkCall() {
            // Without a network, the task never starts, so no progress dialog appears and the
            // image names stay unchanged.
            if (Utils.isNetworkAvailable(context)) {
                execute();
            } else {
                showToast("Internet connection is not available.");
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A non-cancelable dialog blocks the screen until onPostExecute dismisses it.
            _dialog = new ProgressDialog(context, R.style.MyAlertDialogStyle);
            _dialog.isIndeterminate();
            _dialog.setCancelable(false);
            _dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // The same "type" value "profile" is sent for both the profile image and the
                // cover.
                MultipartUtility multipart = new MultipartUtility("https://uploads.example/upload-image", "UTF-8", context);
                multipart.addFormField("user_id", CommonUtility.getGlobalString(context, "user_id"));
                multipart.addFormField("mobile_auth_token", CommonUtility.getGlobalString(context, "mobile_auth_token"));
                multipart.addFormField("type", "profile");

                // If SELECTED_OPTION matches neither constant, the request is sent without a file
                // part.
                if (SELECTED_OPTION.equalsIgnoreCase(PROFILE_PIC)) {
                    multipart.addFilePart("image", picturePath);
                } else if (SELECTED_OPTION.equalsIgnoreCase(PROFILE_PIC_COVER)) {
                    multipart.addFilePart("image", picturePathCover);
                }
                // On any exception, reply stays "". onPostExecute then fails to parse it as JSON,
                // catches that exception, and shows nothing.
                reply = multipart.finish();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The dialog is dismissed before parsing, so a parse failure cannot leave it on
            // screen.
            _dialog.dismiss();
            if (reply != null) {
                showLog("reply : " + reply);
                try {
                    JSONObject jsonResponseObject = new JSONObject(reply);
                    String msg = "" + jsonResponseObject.optString("msg");
                    // On success, the returned name is stored for the image that was uploaded. The
                    // group record itself changes only when Save sends it through updatePageApi.
                    if (jsonResponseObject.optString("status").equalsIgnoreCase("1")) {
                        showToast(msg);
                        JSONObject detailsObj = jsonResponseObject.optJSONObject("details");
                        if (SELECTED_OPTION.equalsIgnoreCase(PROFILE_PIC)) {
                            s_image_url = detailsObj.optString("image_url");
                        } else if (SELECTED_OPTION.equalsIgnoreCase(PROFILE_PIC_COVER)) {
                            s_image_url_cover = detailsObj.optString("image_url");
                        }
                    } else if (jsonResponseObject.optString("status").equalsIgnoreCase("4")) {
                        logoutFromApp(context, msg);
                    } else {
                        showToast(msg);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
}
