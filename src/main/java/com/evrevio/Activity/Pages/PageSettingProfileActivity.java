/*
 * Lets a user edit a company page's name, description, category, contact, website, logo and cover
 * image. Creation binds the views and requests the current page details under request code 68,
 * which fill the form and load both images. Save checks name, description and category, then sends
 * every field plus the stored image references under code 67. An image change runs from a
 * permission check to a chooser, then camera or gallery, an optional crop screen and a multipart
 * upload whose returned URL replaces s_image_url or s_image_url_cover. SELECTED_OPTION, set on
 * tap, picks which image each later step targets, and shared Constant statics carry ids, category,
 * country code and crop URIs between screens.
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
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.airbnb.paris.Paris;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;
import com.evrevio.Activity.GetCountryCodeList;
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

public class PageSettingProfileActivity extends SuperActivity implements DialogItemClickInterface {
  private ImageView back_img, camera_img, profile_pic, camera_img_cover, profile_pic_cover;
  /**
   * The order matters: onRequestPermissionsResult reads grantResults at indexes 0, 1 and 2 and
   * expects them in this order.
   */
  private final String[] STORAGE_PERMS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
  private final int INITIAL_REQUEST = 250;
  /**
   * Works out to 253. It is passed to requestPermissions when the user taps either image without
   * all three permissions granted.
   */
  private final int STORAGE_REQUEST = INITIAL_REQUEST + 3;
  /**
   * Rebuilt from scratch by each API method, so parameters from the previous request are never
   * carried over.
   */
  HashMap<String, String> urlParameter;
  private LinearLayout code_mobile_lin;
  private EditText country_code_et;
  private RelativeLayout page_lin, description_lin, category_lin, next_btn;
  private EditText page_name_et, page_description_et, phone_number_et, website_et;
  private TextView profile_pic_tv, save_change_tv, category_tv;
  private TextView page_name_required, description_required, category_required;
  private TextView contact_required, website_required, profile_pic_required;
  Activity activity;
  VollyApiActivity vollyApiActivity;
  Context context;
  /**
   * Request codes for the camera and gallery results. They differ from 4, 11 and 55 so that each
   * onActivityResult branch sees only its own result.
   */
  private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
  /**
   * Empty until the user taps the logo or the cover, then holds PROFILE_PIC or PROFILE_PIC_COVER.
   * The crop, decode and upload steps all read it later to decide which image and path to use.
   */
  String SELECTED_OPTION = "";
  public static String s_profile_pic = "";
  String PROFILE_PIC = "PROFILE_PIC";
  String PROFILE_PIC_COVER = "PROFILE_PIC_COVER";
  int SELECT_COUNTRY_CODE = 11;
  /**
   * Local file of the logo or cover to upload. Each holds the compressed copy when compressImage
   * gives back a usable path, and the uploader reads them from the background thread.
   */
  public String picturePath = "";
  public String picturePathCover = "";
  int SELECT_CATEGORY = 4;
  String profile_image_path = "";
  /**
   * Server-side image references sent as page_logo and cover_image on save. The detail response
   * sets them, and a successful upload replaces them.
   */
  String s_image_url = "";
  String s_image_url_cover = "";
  /**
   * Path the camera writes a full-size cover photo to. selectImage clears it each time the chooser
   * opens, so an earlier capture's path is not reused.
   */
  String fileLocation = "";
  Bitmap bitmap;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_page_setting_profile);
    activity = this;
    context = this;
    // init must run first: it binds every view used later and starts the detail request, so the
    // form fills in when response 68 arrives.
    init();
    setData();
  }

  public void init() {
    back_img = (ImageView) findViewById(R.id.back_img);
    camera_img = (ImageView) findViewById(R.id.camera_img);
    profile_pic = (ImageView) findViewById(R.id.profile_pic);
    camera_img_cover = (ImageView) findViewById(R.id.camera_img_cover);
    profile_pic_cover = (ImageView) findViewById(R.id.profile_pic_cover);
    code_mobile_lin = (LinearLayout) findViewById(R.id.code_mobile_lin);
    country_code_et = (EditText) findViewById(R.id.country_code_et);
    // Tapping the country code field opens the country list through onClick instead of just
    // focusing the field.
    country_code_et.setOnClickListener(this);
    page_lin = (RelativeLayout) findViewById(R.id.page_lin);
    page_name_et = (EditText) findViewById(R.id.page_name_et);
    description_lin = (RelativeLayout) findViewById(R.id.description_lin);
    page_description_et = (EditText) findViewById(R.id.page_description_et);
    phone_number_et = (EditText) findViewById(R.id.phone_number_et);
    website_et = (EditText) findViewById(R.id.website_et);
    category_lin = (RelativeLayout) findViewById(R.id.category_lin);
    profile_pic_tv = (TextView) findViewById(R.id.profile_pic_tv);
    save_change_tv = (TextView) findViewById(R.id.save_change_tv);
    category_tv = (TextView) findViewById(R.id.category_tv);
    page_name_required = (TextView) findViewById(R.id.page_name_required);
    description_required = (TextView) findViewById(R.id.description_required);
    category_required = (TextView) findViewById(R.id.category_required);
    contact_required = (TextView) findViewById(R.id.contact_required);
    website_required = (TextView) findViewById(R.id.website_required);
    profile_pic_required = (TextView) findViewById(R.id.profile_pic_required);
    profile_pic.setOnClickListener(this);
    profile_pic_cover.setOnClickListener(this);
    category_tv.setOnClickListener(this);
    save_change_tv.setOnClickListener(this);
    back_img.setOnClickListener(this);
    // Each watcher only clears an error: once its field is non-empty it hides the required marker
    // and restores the normal style. Markers are shown again only by validateFields.
    page_name_et.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

        // The check reads the field's full text rather than the changed slice. Text set by the
        // detail response also fires it, so prefilled fields clear their markers.
        if (!page_name_et.getText().toString().equalsIgnoreCase("")) {
          page_name_required.setVisibility(View.GONE);
          Paris.style(page_lin).apply(R.style.myEditText);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
    page_description_et.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (!page_description_et.getText().toString().equalsIgnoreCase("")) {
          description_required.setVisibility(View.GONE);
          Paris.style(description_lin).apply(R.style.myEditText);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
    phone_number_et.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (!phone_number_et.getText().toString().equalsIgnoreCase("")) {
          contact_required.setVisibility(View.GONE);
          Paris.style(code_mobile_lin).apply(R.style.myEditText);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
    website_et.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (!website_et.getText().toString().equalsIgnoreCase("")) {
          website_required.setVisibility(View.GONE);
          Paris.style(website_et).apply(R.style.myEditText);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
    // The false flag is passed through as progressVisible, so the initial fetch runs without a
    // progress indicator.
    getPageDetailApi(false);
  }

  @Override
  public void onClick(View v) {
    // Dispatches on the tapped view id. Every branch hides the keyboard first so it does not cover
    // the next screen or dialog.
    switch (v.getId()) {
      case R.id.back_img:
        Utils.hideKeyboard(activity);
        finish();
        break;
      case R.id.category_tv:
        Utils.hideKeyboard(activity);
        // The category list writes its choice into Constant.Category_page_name and
        // Category_page_id. onActivityResult reads them back under SELECT_CATEGORY (4).
        startActivityForResult(new Intent(activity, CategoryForPageListActivity.class), SELECT_CATEGORY);
        overridePendingTransition(0, 0);
        break;
      case R.id.country_code_et:
        Utils.hideKeyboard(activity);
        startActivityForResult(new Intent(activity, GetCountryCodeList.class), SELECT_COUNTRY_CODE);
        overridePendingTransition(0, 0);
        break;
      case R.id.profile_pic:
        Utils.hideKeyboard(activity);
        // The target is recorded before the permission check, so the dialog opened later from the
        // permission callback still knows which image is being changed.
        SELECTED_OPTION = PROFILE_PIC;
        // Runtime permissions exist from API 23. Below that the permissions are granted at
        // install, so the chooser opens directly.
        if (Build.VERSION.SDK_INT >= 23) {
          if (!canAccessCamera()) {
            requestPermissions(STORAGE_PERMS, STORAGE_REQUEST);
            // Returns instead of falling through. If all three permissions are granted,
            // onRequestPermissionsResult opens the chooser itself.
            return;
          }
          selectImage();
        } else {
          selectImage();
        }
        break;
      case R.id.profile_pic_cover:
        Utils.hideKeyboard(activity);
        SELECTED_OPTION = PROFILE_PIC_COVER;
        if (Build.VERSION.SDK_INT >= 23) {
          if (!canAccessCamera()) {
            requestPermissions(STORAGE_PERMS, STORAGE_REQUEST);
            return;
          }
          selectImage();
        } else {
          selectImage();
        }
        break;
      case R.id.save_change_tv:
        Utils.hideKeyboard(activity);
        // Nothing is sent unless all three required fields pass. The images are already uploaded
        // separately and only their references go with this request.
        if (validateFields()) {
          updatePageApi();
        }
        break;
    }
  }

  /**
   * Checks name, then description, then category, and stops at the first empty one. For example, a
   * name of "  " trims to "", so the name marker is shown, its box gets errorBorder and false is
   * returned without looking at the description. Phone and website are never checked here.
   */
  private boolean validateFields() {
    String s_page_name = page_name_et.getText().toString().trim();
    String s_page_description = page_description_et.getText().toString().trim();
    String s_category = category_tv.getText().toString().trim();
    String s_country_code = country_code_et.getText().toString().trim();
    String s_phone_number = phone_number_et.getText().toString().trim();
    String s_website_url = website_et.getText().toString().trim();
    if (s_page_name == null || s_page_name.length() == 0 || s_page_name.equalsIgnoreCase("")) {
      page_name_required.setVisibility(View.VISIBLE);
      Paris.style(page_lin).apply(R.style.errorBorder);
      page_name_required.requestFocus();
      return false;
    } else if (s_page_description == null || s_page_description.length() == 0 || s_page_description.equalsIgnoreCase("")) {
      description_required.setVisibility(View.VISIBLE);
      Paris.style(description_lin).apply(R.style.errorBorder);
      description_required.requestFocus();
      return false;
    } else if (s_category == null || s_category.length() == 0 || s_category.equalsIgnoreCase("")) {
      category_required.setVisibility(View.VISIBLE);
      Paris.style(category_lin).apply(R.style.errorBorder);
      category_required.requestFocus();
      return false;
    }
    return true;
  }

  /**
   * Collects the user id and auth token from CommonUtility's global store plus Constant.page_id.
   * It hands them to VollyApiActivity with request code 68, which getSuccessResponce switches on.
   * Without a network it only shows a toast.
   */
  private void getPageDetailApi(boolean progressVisible) {
    if (CommonUtility.isNetworkAvailable(context)) {
      urlParameter = new HashMap<>();
      urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
      urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
      urlParameter.put("company_page_id", Constant.page_id);
      vollyApiActivity = null;
      vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "get-company-page-detail", 68, progressVisible);
    } else {
      showToast(getResources().getString(R.string.MSG_INTERNETERROR));
    }
  }

  /**
   * Sends the whole form under request code 67. Category id and phone code come from Constant,
   * filled either by the detail response or by the pickers.
   */
  private void updatePageApi() {
    if (CommonUtility.isNetworkAvailable(context)) {
      urlParameter = new HashMap<>();
      urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
      urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
      urlParameter.put("page_name", page_name_et.getText().toString().trim());
      String s_description = "" + page_description_et.getText().toString().trim();
      // Line breaks are flattened before emoji encoding. For example, "a\r\nb" becomes "a  b",
      // with one space for each replaced character.
      s_description = s_description.replace("\n", " ");
      s_description = s_description.replace("\r", " ");
      urlParameter.put("page_description", CommonUtility.encodeEmoji(s_description));
      urlParameter.put("page_contact", phone_number_et.getText().toString().trim());
      urlParameter.put("website_url", website_et.getText().toString().trim());
      urlParameter.put("category_id", Constant.Category_page_id);
      urlParameter.put("company_page_id", Constant.page_id);
      // These are references to images already on the server, not files. A newly picked image
      // reaches the server only through SendDataAsyncTask, so an upload still running when Save is
      // tapped leaves the old reference in place.
      urlParameter.put("page_logo", s_image_url);
      urlParameter.put("cover_image", s_image_url_cover);
      urlParameter.put("phone_code", Constant.country_code);
      vollyApiActivity = null;
      // This overload takes no progress flag, unlike the detail request.
      vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "update-page", 67);
    } else {
      showToast(getResources().getString(R.string.MSG_INTERNETERROR));
    }
  }

  /**
   * Both request codes follow the same status rule: "1" applies the details, "4" logs the user out
   * through logoutFromApp with the server message, and any other value shows msg. Any exception,
   * such as a missing details object leaving jsonObject null, is caught and only printed.
   */
  @Override
  public void getSuccessResponce(JSONObject response, int request_code) {
    try {
      JSONObject jsonObject = null;
      String s_msg = response.optString("msg");
      switch (request_code) {
        case 67:
          if (response.optString("status").equalsIgnoreCase("1")) {
            Toast.makeText(activity, "" + s_msg, Toast.LENGTH_SHORT).show();
            // optJSONObject returns null when details is absent. The next optString call then
            // throws, and the outer catch handles it before anything is stored.
            jsonObject = response.optJSONObject("details");
            // The saved page is written to the global store so other screens can read the updated
            // values.
            CommonUtility.setGlobalString(activity, "page_name", CommonUtility.checkString(jsonObject.optString("page_name")));
            CommonUtility.setGlobalString(activity, "page_description", CommonUtility.checkString(jsonObject.optString("page_description")));
            CommonUtility.setGlobalString(activity, "page_contact", CommonUtility.checkString(jsonObject.optString("page_contact")));
            CommonUtility.setGlobalString(activity, "category_name", CommonUtility.checkString(jsonObject.optString("category_name")));
            CommonUtility.setGlobalString(activity, "website_url", CommonUtility.checkString(jsonObject.optString("website_url")));
            CommonUtility.setGlobalString(activity, "page_logo", CommonUtility.checkString(jsonObject.optString("page_logo")));
            CommonUtility.setGlobalString(activity, "cover_image", CommonUtility.checkString(jsonObject.optString("cover_image")));
            CommonUtility.setGlobalString(activity, "company_page_id", CommonUtility.checkString(jsonObject.optString("company_page_id")));
            CommonUtility.setGlobalString(activity, "page_logo_url", CommonUtility.checkString(jsonObject.optString("page_logo_url")));
            CommonUtility.setGlobalString(activity, "cover_image_url", CommonUtility.checkString(jsonObject.optString("cover_image_url")));
            page_name_et.setText(CommonUtility.checkString(jsonObject.optString("page_name")));
            page_description_et.setText(CommonUtility.decodeEmoji(CommonUtility.checkString(jsonObject.optString("page_description"))));
            category_tv.setText(CommonUtility.checkString(jsonObject.optString("category_name")));
            phone_number_et.setText(CommonUtility.checkString(jsonObject.optString("page_contact")));
            website_et.setText(CommonUtility.checkString(jsonObject.optString("website_url")));

            // Stores page_logo and cover_image rather than the *_url display values, because these
            // are the fields updatePageApi sends back.
            s_image_url = CommonUtility.checkString(jsonObject.optString("page_logo"));
            s_image_url_cover = CommonUtility.checkString(jsonObject.optString("cover_image"));
            // Shared Constant fields are refreshed too, so screens that read them show the saved
            // page without another fetch.
            Constant.Category_page_id = CommonUtility.checkString(jsonObject.optString("category_id"));
            Constant.Category_page_name = CommonUtility.checkString(jsonObject.optString("category_name"));
            Constant.page_name = CommonUtility.checkString(jsonObject.optString("page_name"));
            Constant.page_category_name = CommonUtility.checkString(jsonObject.optString("category_name"));
            Constant.page_description = CommonUtility.checkString(jsonObject.optString("page_description"));
            Constant.logo_image = CommonUtility.checkString(jsonObject.optString("page_logo_url"));
            Constant.cover_image = CommonUtility.checkString(jsonObject.optString("cover_image_url"));
            Constant.page_website = CommonUtility.checkString(jsonObject.optString("website_url"));
            Constant.page_number = CommonUtility.checkString(jsonObject.optString("page_contact"));
            Constant.country_code = CommonUtility.checkString(jsonObject.optString("phone_code"));
            // Reads the display URL back from the global store it just wrote. An empty value
            // leaves a black background instead of loading an image.
            if (!CommonUtility.getGlobalString(activity, "page_logo_url").equalsIgnoreCase("")) {
              // Spaces are percent-encoded before loading. For example, "my logo.png" becomes
              // "my%20logo.png".
              Utils.displayImageUsingList(context, CommonUtility.getGlobalString(activity, "page_logo_url").replaceAll(" ", "%20"), profile_pic, R.mipmap.phl_user_gray_rec);
              camera_img.setVisibility(View.GONE);
            } else {
              profile_pic.setBackgroundResource(R.drawable.background_black);
            }
            if (!CommonUtility.getGlobalString(activity, "cover_image_url").equalsIgnoreCase("")) {
              // The cover loads through Picasso at 800x800, centre-cropped, with the same
              // placeholder and error image.
              Picasso.with(context).load(CommonUtility.getGlobalString(activity, "cover_image_url").replaceAll(" ", "%20")).error(R.mipmap.phl_user_gray_rec).placeholder(R.mipmap.phl_user_gray_rec).resize(800, 800).centerCrop().into(profile_pic_cover);
              camera_img_cover.setVisibility(View.VISIBLE);
            } else {
              profile_pic_cover.setBackgroundResource(R.drawable.background_black);
            }
            // A successful save closes the screen, so the image and field updates above are only
            // briefly visible.
            finish();
          } else if (response.optString("status").equalsIgnoreCase("0")) {
            showToast(s_msg);
          } else if (response.optString("status").equalsIgnoreCase("4")) {
            logoutFromApp(context, "" + s_msg);
          } else {
            showToast(s_msg);
          }
          break;
        // The initial fetch fills the form. Unlike the save response it also stores category_id
        // and fills the country code field, and it does not finish the screen.
        case 68:
          if (response.optString("status").equalsIgnoreCase("1")) {
            jsonObject = response.optJSONObject("details");
            CommonUtility.setGlobalString(activity, "company_page_id", CommonUtility.checkString(jsonObject.optString("company_page_id")));
            CommonUtility.setGlobalString(activity, "category_id", CommonUtility.checkString(jsonObject.optString("category_id")));
            CommonUtility.setGlobalString(activity, "page_name", CommonUtility.checkString(jsonObject.optString("page_name")));
            CommonUtility.setGlobalString(activity, "category_name", CommonUtility.checkString(jsonObject.optString("category_name")));
            CommonUtility.setGlobalString(activity, "page_description", CommonUtility.checkString(jsonObject.optString("page_description")));
            CommonUtility.setGlobalString(activity, "page_contact", CommonUtility.checkString(jsonObject.optString("page_contact")));
            CommonUtility.setGlobalString(activity, "website_url", CommonUtility.checkString(jsonObject.optString("website_url")));
            CommonUtility.setGlobalString(activity, "page_logo", CommonUtility.checkString(jsonObject.optString("page_logo")));
            CommonUtility.setGlobalString(activity, "cover_image", CommonUtility.checkString(jsonObject.optString("cover_image")));
            CommonUtility.setGlobalString(activity, "page_logo_url", CommonUtility.checkString(jsonObject.optString("page_logo_url")));
            CommonUtility.setGlobalString(activity, "cover_image_url", CommonUtility.checkString(jsonObject.optString("cover_image_url")));
            // Set before the field, because updatePageApi later sends Constant.country_code rather
            // than the field's text.
            Constant.country_code = CommonUtility.checkString(jsonObject.optString("phone_code"));
            country_code_et.setText(Constant.country_code);
            page_name_et.setText(CommonUtility.checkString(jsonObject.optString("page_name")));
            page_description_et.setText(CommonUtility.decodeEmoji(CommonUtility.checkString(jsonObject.optString("page_description"))));
            category_tv.setText(CommonUtility.checkString(jsonObject.optString("category_name")));
            phone_number_et.setText(CommonUtility.checkString(jsonObject.optString("page_contact")));
            website_et.setText(CommonUtility.checkString(jsonObject.optString("website_url")));
            s_image_url = CommonUtility.checkString(jsonObject.optString("page_logo"));
            s_image_url_cover = CommonUtility.checkString(jsonObject.optString("cover_image"));
            Constant.Category_page_id = CommonUtility.checkString(jsonObject.optString("category_id"));
            Constant.Category_page_name = CommonUtility.checkString(jsonObject.optString("category_name"));
            if (!CommonUtility.getGlobalString(activity, "page_logo_url").equalsIgnoreCase("")) {
              Utils.displayImageUsingList(context, CommonUtility.getGlobalString(activity, "page_logo_url").replaceAll(" ", "%20"), profile_pic,R.mipmap.phl_user_gray_rec);
              camera_img.setVisibility(View.GONE);
            } else {
              profile_pic.setBackgroundResource(R.drawable.background_black);
            }
            if (!CommonUtility.getGlobalString(activity, "cover_image_url").equalsIgnoreCase("")) {
              Utils.displayImageUsingList(context, CommonUtility.getGlobalString(activity, "cover_image_url").replaceAll(" ", "%20"), profile_pic_cover,R.mipmap.phl_user_gray_rec);
              camera_img_cover.setVisibility(View.VISIBLE);
            } else {
              profile_pic_cover.setBackgroundResource(R.drawable.background_black);
            }
          } else if (response.optString("status").equalsIgnoreCase("0")) {
            showToast(s_msg);
          } else if (response.optString("status").equalsIgnoreCase("4")) {
            logoutFromApp(context, "" + s_msg);
          } else {
            showToast(s_msg);
          }
          break;
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Both requests report network-level failures here. The body is empty, so nothing is shown to
   * the user for them.
   */
  @Override
  public void getErrorResponce(String error_msg, int request_code) {

  }

  /**
   * True only when all three permissions in STORAGE_PERMS are granted. One missing permission
   * sends the tap into a new permission request.
   */
  private boolean canAccessCamera() {
    return (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) && hasPermission(Manifest.permission.CAMERA));
  }

  private boolean hasPermission(String perm) {
    return (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(activity, perm));
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Opens the chooser only when all three entries are granted. The indexes follow the order of
    // STORAGE_PERMS.
    if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
      selectImage();
    } else if (Build.VERSION.SDK_INT >= 23 && !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) && !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) && !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
      Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "Enable all permissions in settings to allow application access.", Snackbar.LENGTH_INDEFINITE).setAction("SETTINGS", new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
          // A "package" URI with this app's package name opens this app's own details page in
          // Settings.
          Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
          intent.setData(uri);
          // Request code 1000 matches none of the branches in onActivityResult, so returning from
          // Settings changes nothing on screen.
          startActivityForResult(intent, 1000);
        }
      });
      snackbar.getView();
      snackbar.show();
    }
  }

  /**
   * Shows a three-item chooser. Items are matched by their label text, so changing a label in
   * items also needs the matching equals check changed.
   */
  private void selectImage() {
    fileLocation = "";
    final CharSequence[] items = {"Take Photo", "Choose from Gallery", "Cancel"};
    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    builder.setTitle("Add Photo!");
    builder.setItems(items, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int item) {
        // Permission.checkPermission runs on every pick. If it returns false, neither the camera
        // nor the gallery starts and the dialog simply closes.
        boolean result = Permission.checkPermission(activity);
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
    // ACTION_PICK is limited to images both by setType and by EXTRA_MIME_TYPES, then wrapped in a
    // chooser. The pick returns under SELECT_FILE (1).
    final String[] mimeTypes = {"image/*"};
    Intent intent = new Intent(Intent.ACTION_PICK);
    intent.setType("image/*");
    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
    startActivityForResult(Intent.createChooser(intent, "Open in..."), SELECT_FILE);
  }

  private void cameraIntent() {
    // The cover gets a full-size photo written to a file through a FileProvider URI.
    // FileProvider.getUriForFile throws IllegalArgumentException if the authority or path is not
    // configured for the provider.
    if (SELECTED_OPTION.equalsIgnoreCase(PROFILE_PIC_COVER)) {
      File destDirectory = new File(Environment.getExternalStorageDirectory() + "/.Image");
      File destFile = new File(CommonUtility.getFilename());
      if (!destDirectory.exists()) {
        destDirectory.mkdirs();
      }
      // A capture with EXTRA_OUTPUT returns no image in its result Intent, so the path is kept
      // here for onActivityResult to find the photo.
      fileLocation = destFile.getPath();
      final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
      intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, "com.evrevio", destFile));
      startActivityForResult(intent, REQUEST_CAMERA);
    } else {
      // The logo capture passes no EXTRA_OUTPUT, so the camera returns only a small bitmap in the
      // "data" extra. onGetCameraImageUri reads that extra.
      final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
      startActivityForResult(intent, REQUEST_CAMERA);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Camera, gallery and crop results are handled only on RESULT_OK. The category and country
    // code branches below run for any result code, because those pickers write into Constant
    // directly.
    if (resultCode == RESULT_OK) {
      if (requestCode == SELECT_FILE) {
        // A cover picked from the gallery goes through the crop screen first. A logo from the
        // gallery is compressed and uploaded without cropping.
        if (SELECTED_OPTION.equalsIgnoreCase(PROFILE_PIC_COVER)) {
          if (data != null) {
            try {
              Uri uri = data.getData();
              callCoverCropImageView(uri);
            } catch (Exception ex) {
              ex.printStackTrace();
            }
          }
        } else
          onGetGalleyImageUri(data);
      } else if (requestCode == REQUEST_CAMERA) {
        if (SELECTED_OPTION.equalsIgnoreCase(PROFILE_PIC_COVER)) {
          // Rebuilds the cover photo's URI from fileLocation, the path given to the camera in
          // cameraIntent.
          Uri uri = Uri.fromFile(new File(fileLocation));
          callCoverCropImageView(uri);
        } else
          onGetCameraImageUri(data);
      } else if (requestCode == 55) {
        // The crop screen returns its output through Constant.finalUri, not through the result
        // Intent.
        setCropImage(Constant.finalUri);
      }
    }
    if (requestCode == SELECT_CATEGORY) {
      // Both branches set the same text, so the label always ends up showing
      // Constant.Category_page_name. The category error is then cleared even if the user backed
      // out of the list.
      if (category_tv.getText().toString().trim().equalsIgnoreCase(Constant.Category_page_name)) {
        category_tv.setText(Constant.Category_page_name);
      } else {
        category_tv.setText(Constant.Category_page_name);
      }
      Paris.style(category_lin).apply(R.style.myEditText);
      category_required.setVisibility(View.GONE);
    }
    if (requestCode == SELECT_COUNTRY_CODE) {
      // The country list writes Constant.country_code, which is copied into the field here and
      // later sent as phone_code.
      country_code_et.setText(Constant.country_code);
      contact_required.setVisibility(View.GONE);
      Paris.style(code_mobile_lin).apply(R.style.myEditText);
    }
  }

  /**
   * Turns the camera's thumbnail bitmap into a JPEG file at quality 90. Only for the cover choice
   * does it then display the file and start an upload.
   */
  private void onCaptureImageResult(Intent data) {
    Bitmap bitmap = (Bitmap) data.getExtras().get("data");
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
    File destination = new File(CommonUtility.getFilename());
    // Set to the new file's path first, then replaced by the path CommonUtility.getPath resolves
    // from its file URI.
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
      Uri uri = Uri.fromFile(destination);
      picturePathCover = CommonUtility.getPath(activity, uri);
      BitmapFactory.Options options = new BitmapFactory.Options();
      Bitmap mbitmap = BitmapFactory.decodeFile(picturePathCover, options);
      profile_pic_required.setVisibility(View.GONE);
      profile_pic_tv.clearFocus();
      camera_img_cover.setVisibility(View.GONE);
      profile_pic_cover.setImageBitmap(mbitmap);
      new SendDataAsyncTask(context).executeNetworkCall();
    }
  }

  /**
   * Loads the picked image through MediaStore. For the cover it swaps in a compressed copy when
   * one is produced, shows it and starts an upload. Any exception is printed and leaves bm as it
   * was, possibly null, before the cover branch below runs.
   */
  private void onSelectFromGalleryResult(Intent data) {
    Bitmap bm = null;
    if (data != null) {
      try {
        bm = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
        Uri uri = data.getData();
        picturePathCover = CommonUtility.getPath(activity, uri);
        if (SELECTED_OPTION.equalsIgnoreCase(PROFILE_PIC_COVER)) {
          String filePath = CommonUtility.compressImage(picturePathCover);
          // compressImage's result is used only when it is non-null, non-empty and not the text
          // "null". Otherwise the uncompressed path stays.
          if (filePath != null && !filePath.equalsIgnoreCase("") && !filePath.equalsIgnoreCase("null")) {
            picturePathCover = filePath;
          }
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
   * Logo capture path: thumbnail bitmap, then a JPEG file at quality 90, then a resolved path,
   * then an optional compressed copy. The result is decoded into profile_pic and the upload
   * starts.
   */
  private void onGetCameraImageUri(Intent data) {
    Bitmap bitmap = (Bitmap) data.getExtras().get("data");
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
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
    Uri uri = Uri.fromFile(destination);
    picturePath = CommonUtility.getPath(activity, uri);
    // This second assignment overwrites the CommonUtility.getPath result, so the FileUtils path is
    // the one used.
    picturePath = FileUtils.getPath(activity, uri);
    String filePath = CommonUtility.compressImage(picturePath);
    if (filePath != null && !filePath.equalsIgnoreCase("") && !filePath.equalsIgnoreCase("null")) {
      picturePath = filePath;
    }
    BitmapFactory.Options options = new BitmapFactory.Options();
    Bitmap mbitmap = BitmapFactory.decodeFile(picturePath, options);
    profile_pic_required.setVisibility(View.GONE);
    camera_img.setVisibility(View.GONE);
    profile_pic_tv.clearFocus();
    profile_pic.setImageBitmap(mbitmap);
    new SendDataAsyncTask(context).executeNetworkCall();
  }

  /**
   * Logo gallery path, with the same resolve, compress, decode and upload steps as the camera
   * path. An exception is printed, and if it comes before executeNetworkCall no upload is started.
   */
  private void onGetGalleyImageUri(Intent data) {
    if (data != null) {
      try {
        Uri uri = data.getData();
        picturePath = CommonUtility.getPath(activity, uri);
        picturePath = FileUtils.getPath(activity, uri);
        String filePath = CommonUtility.compressImage(picturePath);
        if (filePath != null && !filePath.equalsIgnoreCase("") && !filePath.equalsIgnoreCase("null")) {
          picturePath = filePath;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap mbitmap = BitmapFactory.decodeFile(picturePath, options);
        profile_pic_required.setVisibility(View.GONE);
        profile_pic_tv.clearFocus();
        camera_img.setVisibility(View.GONE);
        profile_pic.setImageBitmap(mbitmap);
        new SendDataAsyncTask(context).executeNetworkCall();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Passes the URI to the crop screen through Constant.uri. The crop result comes back under
   * request code 55 and is read from Constant.finalUri.
   */
  private void callCropImageView(Uri uri) {
    Constant.uri = uri;
    Intent intent = new Intent(activity, ImageCropActivity.class);
    startActivityForResult(intent, 55);
    overridePendingTransition(0, 0);

  }

  /**
   * Same hand-off as callCropImageView. The cover and logo are told apart later by
   * SELECTED_OPTION, not by the request code.
   */
  private void callCoverCropImageView(Uri uri) {
    Constant.uri = uri;
    Intent intent = new Intent(activity, ImageCropActivity.class);
    startActivityForResult(intent, 55);
    overridePendingTransition(0, 0);
  }

  /**
   * Uses the cropped URI for whichever image SELECTED_OPTION names. If the option is empty,
   * nothing is decoded or uploaded.
   */
  private void setCropImage(Uri uri) {
    try {
      if (SELECTED_OPTION.equalsIgnoreCase(PROFILE_PIC)) {
        picturePath = CommonUtility.getPath(activity, uri);
        // The FileUtils path overwrites the CommonUtility one, as in the other handlers.
        picturePath = FileUtils.getPath(activity, uri);
        String filePath = CommonUtility.compressImage(picturePath);
        if (filePath != null && !filePath.equalsIgnoreCase("") && !filePath.equalsIgnoreCase("null")) {
          picturePath = filePath;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap mbitmap = BitmapFactory.decodeFile(picturePath, options);
        profile_pic_required.setVisibility(View.GONE);
        profile_pic_tv.clearFocus();
        camera_img.setVisibility(View.GONE);
        profile_pic.setImageBitmap(mbitmap);
        new SendDataAsyncTask(context).executeNetworkCall();
      } else if (SELECTED_OPTION.equalsIgnoreCase(PROFILE_PIC_COVER)) {
        picturePathCover = CommonUtility.getPath(activity, uri);
        picturePathCover = FileUtils.getPath(activity, uri);
        String filePath = CommonUtility.compressImage(picturePathCover);
        if (filePath != null && !filePath.equalsIgnoreCase("") && !filePath.equalsIgnoreCase("null")) {
          picturePathCover = filePath;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap mbitmap = BitmapFactory.decodeFile(picturePathCover, options);
        // The cover branch hides the same profile_pic_required marker as the logo branch.
        profile_pic_required.setVisibility(View.GONE);
        profile_pic_tv.clearFocus();
        camera_img_cover.setVisibility(View.GONE);
        profile_pic_cover.setImageBitmap(mbitmap);
        new SendDataAsyncTask(context).executeNetworkCall();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Uploads the selected image as multipart form data and saves the returned URL as the logo or
   * cover reference. It reads the outer fields directly; the constructor argument is not kept, so
   * each use of context here refers to the activity's field.
   */
  class SendDataAsyncTask extends AsyncTask<Void, Void, Void> {
    /**
     * Starts empty and stays empty if the request throws, and onPostExecute parses whatever it
     * holds.
     */
    private String reply = "";
    ProgressDialog _dialog;

    public SendDataAsyncTask(Context context) {

    }

    /**
     * Starts the task only when the network is available. An AsyncTask can run only once, so each
     * upload builds a new instance.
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
      // Non-cancelable, so the user cannot leave the progress dialog until onPostExecute dismisses
      // it.
      _dialog.setCancelable(false);
      _dialog.show();
    }

    @Override
    protected Void doInBackground(Void... params) {
      try {
        String charset = "UTF-8";
        String requestURL = "https://api.example/upload-image";
        MultipartUtility multipart = new MultipartUtility(requestURL, charset, context);
        multipart.addFormField("user_id", CommonUtility.getGlobalString(context, "user_id"));
        multipart.addFormField("mobile_auth_token", CommonUtility.getGlobalString(context, "mobile_auth_token"));
        multipart.addFormField("type", "page_media");
        // If SELECTED_OPTION matches neither constant, the form is sent with no image part.
        if (SELECTED_OPTION.equalsIgnoreCase(PROFILE_PIC)) {
          multipart.addFilePart("image", picturePath);
        } else if (SELECTED_OPTION.equalsIgnoreCase(PROFILE_PIC_COVER)) {
          multipart.addFilePart("image", picturePathCover);
        }
        // If the request throws, reply stays "". Parsing "" in onPostExecute then throws and is
        // caught, and a failure message is shown.
        reply = multipart.finish();
      } catch (Exception ex) {
        ex.printStackTrace();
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
          JSONObject object = new JSONObject(reply);
          String message = "" + object.optString("msg");
          if (object.optString("status").equalsIgnoreCase("1")) {
            showToast(message);
            JSONObject jsonObject = object.optJSONObject("details");
            if (SELECTED_OPTION.equalsIgnoreCase(PROFILE_PIC)) {
              // The new reference goes to the server only on the next save through updatePageApi.
              // The page's stored image does not change until the user saves.
              s_image_url = jsonObject.optString("image_url");
            } else if (SELECTED_OPTION.equalsIgnoreCase(PROFILE_PIC_COVER)) {
              s_image_url_cover = jsonObject.optString("image_url");
            }
          } else if (object.optString("status").equalsIgnoreCase("4")) {
            // Status "4" logs the user out here too, the same as for the page API responses.
            logoutFromApp(context, message);
          } else {
            showToast(message);
          }
        } catch (Exception ex) {
          ex.printStackTrace();
          showToast("Image upload failed. Please try again.");
        }
      } else {
        showToast("Image upload failed. Please try again.");
      }
    }
  }

  @Override
  public void dialogItemClick(String item_name, String tag) {

  }

  /**
   * Called from onCreate after init. The form is filled by the page-detail response rather than
   * here.
   */
  public void setData() {

  }
}
