/*
 * Collects the signed-in user's basic profile, prefilled from the globally stored strings, and
 * saves it in one request once every field passes validation. Every tap lands in onClick, which
 * routes to pickers, gender styling, code verification, logout or the save. Results come back
 * through onActivityResult (country code, photo), dialogItemClick (birth date) and
 * getSuccessResponce (save as 10, logout as 23). At save time the birth date, gender and photo URL
 * are not read from the views but from fields those callbacks fill. A picked photo is uploaded
 * first on its own, and only its returned URL travels with the save.
 */
package com.evrevio.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.paris.Paris;
import com.evrevio.ApiCalling.ApiConstants;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Interface.DialogItemClickInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.MultipartUtility;
import com.evrevio.Utils.Utils;
import com.evrevio.databinding.ActivityGeneralProfileBinding;
import com.evrevio.network.SuperActivity;

import java.time.LocalDate;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * First onboarding step, opened after sign-up and after a login while profile_step is "1": name,
 * email, phone, date of birth (16 years or older), gender, disability and a profile photo, saved
 * through "general-profile" (10) as EditGeneralProfileActivity saves them; then on to where I live
 * (CountryStateCityActivity). The email or phone can be verified by code, help and contact are at
 * hand, and the user can log out (23) from here.
 */
public class GeneralProfileActivity extends SuperActivity implements DialogItemClickInterface {
    Activity activity;
    Context context;
    ActivityGeneralProfileBinding binding;
    HashMap<String, String> urlParameter;
    VollyApiActivity vollyApiActivity;
    /**
     * Request code for the country list. It shares the number 10 with the save request, but the
     * two never meet: one returns through onActivityResult and the other through
     * getSuccessResponce.
     */
    int SELECT_COUNTRY_CODE = 10, SELECT_FILE = 1;
    /**
     * These are filled only by callbacks. selectGender sets gender, dialogItemClick sets the birth
     * date as yyyy-MM-dd, and the image URL comes first from storage and then from
     * UploadImageTask. All three go into the save as they stand, and an empty gender or date stops
     * validation.
     */
    String send_gender_value = "", send_dob_to_server = "", s_image_url = "", picturePath = "";
    /**
     * Today minus 16 years as yyyy-MM-dd; a later birth date is refused.
     */
    String data16Year = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGeneralProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        context = this;
        // Prefill comes from values stored at sign-up or login, so the form opens with what the
        // app already holds.
        binding.firstNameEt.setText(CommonUtility.getGlobalString(activity, "first_name"));
        binding.lastNameEt.setText(CommonUtility.getGlobalString(activity, "last_name"));
        binding.emailEt.setText(CommonUtility.getGlobalString(activity, "email"));
        binding.countryCodeEt.setText(CommonUtility.getGlobalString(activity, "phone_code"));
        binding.mobileNumberEt.setText(CommonUtility.getGlobalString(activity, "phone"));
        // Starting from the stored URL means a save without a new photo sends the current one back
        // rather than an empty value.
        s_image_url = CommonUtility.getGlobalString(activity, "profile_image");
        // LocalDate.toString gives a zero-padded yyyy-MM-dd string. That is the same shape
        // dialogItemClick converts the picked date to, which lets the two be compared as plain
        // strings.
        data16Year = LocalDate.now().minusYears(16).toString();

        // Every tappable view shares this activity's onClick, which tells them apart by view id.
        binding.backImg.setOnClickListener(this);
        binding.countryCodeEt.setOnClickListener(this);
        binding.maleLin.setOnClickListener(this);
        binding.femaleLin.setOnClickListener(this);
        binding.othersLin.setOnClickListener(this);
        binding.dateOfBirthTv.setOnClickListener(this);
        binding.picEdit.setOnClickListener(this);
        binding.emailVerify.setOnClickListener(this);
        binding.phoneVerify.setOnClickListener(this);
        binding.helpTv.setOnClickListener(this);
        binding.havingTroubleRel.setOnClickListener(this);
        binding.logoutBtn.setOnClickListener(this);
        binding.nextBtn.setOnClickListener(this);
    }

    /**
     * The verify links show the state stored by the last sign-up, login or code check.
     */
    @Override
    protected void onResume() {
        super.onResume();
        binding.emailVerify.setText(CommonUtility.getGlobalString(activity, "email_verified").equals("1") ? "Verified" : "Verify");
        binding.phoneVerify.setText(CommonUtility.getGlobalString(activity, "phone_verified").equals("1") ? "Verified" : "Verify");
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden first for every tap, before any picker, sheet or screen below
        // opens.
        Utils.hideKeyboard(activity);
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.country_code_et:
                // GetCountryCodeList reports its choice through Constant.country_code, which
                // onActivityResult reads back under this request code.
                startActivityForResult(new Intent(activity, GetCountryCodeList.class), SELECT_COUNTRY_CODE);
                overridePendingTransition(0, 0);
                break;
            case R.id.male_lin:
                selectGender(binding.maleLin, binding.maleTv);
                break;
            case R.id.female_lin:
                selectGender(binding.femaleLin, binding.femaleTv);
                break;
            case R.id.others_lin:
                selectGender(binding.othersLin, binding.othersTv);
                break;
            case R.id.date_of_birth_tv:
                // The current text is passed along. The tag "dob" comes back as the type in
                // dialogItemClick, which ignores any other tag.
                CommonUtility.datePicker(context, this, binding.dateOfBirthTv.getText().toString().trim(), "dob", 0L, System.currentTimeMillis());
                break;
            case R.id.pic_edit:
                // Only images are offered here; onActivityResult also checks the file suffix
                // before using the pick.
                Intent pick = new Intent(Intent.ACTION_PICK);
                pick.setType("image/*");
                startActivityForResult(Intent.createChooser(pick, "Open in..."), SELECT_FILE);
                break;
            case R.id.email_verify:
                verifyContact("email");
                break;
            case R.id.phone_verify:
                verifyContact("phone");
                break;
            case R.id.help_tv:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://helpdesk.example/support/home")));
                break;
            case R.id.having_trouble_rel:
                startActivity(new Intent(activity, HavingTroubleContatUsActivity.class));
                overridePendingTransition(0, 0);
                break;
            case R.id.logout_btn:
                // Logout sends only the identity pair. Its reply, under code 23, clears stored
                // data and restarts at login.
                urlParameter = new HashMap<>();
                urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
                urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
                vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "logout", 23);
                break;
            case R.id.next_btn:
                // Nothing is sent unless every field passes; validateFields marks the first one
                // that fails.
                if (validateFields()) {
                    generalProfileApi();
                }
                break;
        }
    }

    private void selectGender(LinearLayout selected_lin, TextView selected_tv) {
        // All three options are restyled on each tap, the chosen one as myButton and the rest as
        // myGenderButton, so exactly one looks selected.
        for (LinearLayout lin : new LinearLayout[]{binding.maleLin, binding.femaleLin, binding.othersLin}) {
            Paris.style(lin).apply(lin == selected_lin ? R.style.myButton : R.style.myGenderButton);
        }
        // Restoring the group's normal style clears any error border validateFields put on it.
        Paris.style(binding.genderLin).apply(R.style.myGenderButton);
        binding.genderRequired.setVisibility(View.GONE);
        // The value sent is the option's visible label, trimmed, not an id.
        send_gender_value = selected_tv.getText().toString().trim();
    }

    /**
     * Opens the code check for the typed email or phone (VerifyGeneralProfileEmailPhoneOtpActivity
     * sends the code on open and reads what to verify from these globals).
     */
    private void verifyContact(String type) {
        // A contact already marked verified opens nothing; its link then reads Verified through
        // onResume.
        if (CommonUtility.getGlobalString(activity, type + "_verified").equals("1")) {
            return;
        }
        // All three typed values are stored whatever the type, so the code screen gets what is in
        // the form now, not what was saved earlier.
        CommonUtility.setGlobalString(activity, "signup_type_value", type);
        CommonUtility.setGlobalString(activity, "email_otp", binding.emailEt.getText().toString().trim());
        CommonUtility.setGlobalString(activity, "phone_no_otp", binding.mobileNumberEt.getText().toString().trim());
        CommonUtility.setGlobalString(activity, "country_code_otp", binding.countryCodeEt.getText().toString().trim());
        startActivity(new Intent(activity, VerifyGeneralProfileEmailPhoneOtpActivity.class));
        overridePendingTransition(0, 0);
    }

    /**
     * The first empty or invalid field gets its marker and stops the save.
     */
    private boolean validateFields() {
        String f_name = binding.firstNameEt.getText().toString().trim();
        String l_name = binding.lastNameEt.getText().toString().trim();
        String f_email = binding.emailEt.getText().toString().trim();
        String code = binding.countryCodeEt.getText().toString().trim();
        String mobile = binding.mobileNumberEt.getText().toString().trim();
        // Every marker is hidden first, so only the field failing on this pass shows one. The
        // checks then run top to bottom and return on the first miss.
        for (TextView required : new TextView[]{binding.firstNameRequired, binding.lastNameRequired, binding.emailRequired,
                binding.phoneNoRequired, binding.dobRequired, binding.genderRequired, binding.disabilityRequired}) {
            required.setVisibility(View.GONE);
        }
        if (f_name.isEmpty()) {
            binding.firstNameRequired.setVisibility(View.VISIBLE);
            Paris.style(binding.firstNameEt).apply(R.style.errorBorder);
            return false;
        } else if (l_name.isEmpty()) {
            binding.lastNameRequired.setVisibility(View.VISIBLE);
            Paris.style(binding.lastNameEt).apply(R.style.errorBorder);
            return false;
        } else if (f_email.isEmpty() || !Utils.emailValidator(f_email)) {
            binding.emailRequired.setVisibility(View.VISIBLE);
            Paris.style(binding.emailEt).apply(R.style.errorBorder);
            return false;
        } else if (code.isEmpty() || mobile.length() < 7 || mobile.length() > 14) {
            binding.phoneNoRequired.setVisibility(View.VISIBLE);
            Paris.style(binding.codeMobileLin).apply(R.style.errorBorder);
            return false;
        } else if (send_dob_to_server.isEmpty()) {
            binding.dobRequired.setVisibility(View.VISIBLE);
            Paris.style(binding.dobLin).apply(R.style.errorBorder);
            return false;
        } else if (send_gender_value.isEmpty()) {
            binding.genderRequired.setVisibility(View.VISIBLE);
            Paris.style(binding.genderLin).apply(R.style.errorBorder);
            return false;
        } else if (binding.disabilityRadioGroup.getCheckedRadioButtonId() == -1) {
            binding.disabilityRequired.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }

    private void generalProfileApi() {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("first_name", binding.firstNameEt.getText().toString().trim());
            urlParameter.put("last_name", binding.lastNameEt.getText().toString().trim());
            urlParameter.put("email", binding.emailEt.getText().toString().trim());
            urlParameter.put("phone_code", binding.countryCodeEt.getText().toString().trim());
            urlParameter.put("phone_number", binding.mobileNumberEt.getText().toString().trim());
            urlParameter.put("dob", send_dob_to_server);
            urlParameter.put("gender", send_gender_value);
            urlParameter.put("profile_image", s_image_url);
            // validateFields has already required a choice, so anything other than yes is sent as
            // "0".
            urlParameter.put("disabledPerson", binding.yesRadio.isChecked() ? "1" : "0");
            // The reply comes back to getSuccessResponce under code 10.
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "general-profile", 10);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    @Override
    public void getSuccessResponce(JSONObject jsonObject, int requestCode) {
        try {
            String msg = jsonObject.optString("msg");
            String status = jsonObject.optString("status");
            // Status 4 forces a logout with the server's message, and any other status except 1
            // only shows the message. Status 1 is then handled by request code.
            if (status.equalsIgnoreCase("4")) {
                logoutFromApp(context, msg);
            } else if (!status.equalsIgnoreCase("1")) {
                showToast(msg);
            } else if (requestCode == 10) {
                JSONObject details = jsonObject.optJSONObject("details");
                // Each detail is copied to storage through checkString, so later screens and a
                // later prefill read the server's version of the profile.
                for (String key : new String[]{"first_name", "last_name", "email", "phone_code", "phone", "profile_pic", "profile_image", "gender", "dob"}) {
                    CommonUtility.setGlobalString(activity, key, CommonUtility.checkString(details.optString(key)));
                }
                CommonUtility.setGlobalString(activity, "full_name", details.optString("first_name") + " " + details.optString("last_name"));
                // Disability is stored from the radios, not from the reply: "1" for yes, "0" for
                // no, empty if neither is checked.
                CommonUtility.setGlobalString(activity, "disablePerson", binding.yesRadio.isChecked() ? "1" : binding.noRadio.isChecked() ? "0" : "");
                CommonUtility.setGlobalString(activity, "profile_step", jsonObject.optString("profile_step"));
                // This screen is not finished, so going back from the next step returns here.
                startActivity(new Intent(activity, CountryStateCityActivity.class));
                overridePendingTransition(0, 0);
            } else if (requestCode == 23) {
                // Stored values are cleared first, then the new task flags empty the back stack so
                // back cannot return to a signed-in screen.
                CommonUtility.clear(activity);
                Intent i = new Intent(activity, LoginActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                finish();
            }
        } catch (Exception e) {
            // Any exception while reading the reply is only printed. Nothing is shown and the
            // screen stays as it is.
            e.printStackTrace();
        }
    }

    @Override
    public void getErrorResponce(String message, int requestCode) {
    }

    @Override
    public void dialogItemClick(String date, String type) {
        // An empty date means nothing was picked and changes nothing.
        if (type.equalsIgnoreCase("dob") && !date.equalsIgnoreCase("")) {
            // The picker hands back dd/MM/yyyy, while the server and the age check use yyyy-MM-dd.
            String picked = CommonUtility.convertDateFormat(date, "dd/MM/yyyy", "yyyy-MM-dd");
            // Both strings are zero-padded yyyy-MM-dd, so string order is date order. A negative
            // result means the birth date falls after the cutoff, so the user is under 16. A birth
            // date exactly 16 years back compares equal and is accepted.
            if (data16Year.compareTo(picked) < 0) {
                CommonUtility.showDialog("Message", activity, context, "Unfortunately we can only accept sign-ups of users older than 16 years. This is in order to comply with data privacy laws to protect minors. We hope to see you soon when you are old enough.");
            } else {
                // Only an accepted date is stored; a refused one leaves the earlier value and text
                // as they were.
                send_dob_to_server = picked;
                binding.dateOfBirthTv.setText(date);
                binding.dobRequired.setVisibility(View.GONE);
                // Removing the background clears the error border set by validateFields.
                binding.dobLin.setBackgroundResource(0);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The code is read from Constant.country_code without looking at resultCode, and the phone
        // marker is hidden.
        if (requestCode == SELECT_COUNTRY_CODE) {
            binding.countryCodeEt.setText(Constant.country_code);
            binding.phoneNoRequired.setVisibility(View.GONE);
        } else if (requestCode == SELECT_FILE && resultCode == RESULT_OK && data != null) {
            // A null path, or a suffix other than .png, .jpeg or .jpg, ends here with a message.
            // The suffix match is case sensitive.
            picturePath = CommonUtility.getPath(activity, data.getData());
            if (picturePath == null || !(picturePath.endsWith(".png") || picturePath.endsWith(".jpeg") || picturePath.endsWith(".jpg"))) {
                showToast(getResources().getString(R.string.select_valid_image));
                return;
            }
            // The compressed copy is used only when compressImage returns a real path. A null,
            // empty or "null" result keeps the original file.
            String destPath = CommonUtility.compressImage(picturePath);
            if (!(destPath == null || destPath.equalsIgnoreCase("") || destPath.equalsIgnoreCase("null"))) {
                picturePath = destPath;
            }
            // The preview is shown before the upload starts, from the local file.
            binding.profilePic.setImageBitmap(BitmapFactory.decodeFile(picturePath));
            binding.cameraImg.setVisibility(View.GONE);
            new UploadImageTask().execute();
        }
    }

    /**
     * Uploads the picked photo (type "profile"); the returned image_url goes with the next save.
     */
    class UploadImageTask extends AsyncTask<Void, Void, String> {
        ProgressDialog _dialog;

        @Override
        protected void onPreExecute() {
            // The dialog cannot be cancelled, so the screen stays blocked until onPostExecute
            // dismisses it.
            _dialog = new ProgressDialog(context, R.style.MyAlertDialogStyle);
            _dialog.setCancelable(false);
            _dialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {
                MultipartUtility multipart = new MultipartUtility(ApiConstants.DOMAIN_NAME + "upload-image", "UTF-8", context);
                multipart.addFormField("user_id", CommonUtility.getGlobalString(context, "user_id"));
                multipart.addFormField("mobile_auth_token", CommonUtility.getGlobalString(context, "mobile_auth_token"));
                multipart.addFormField("type", "profile");
                multipart.addFilePart("image", picturePath);
                // finish returns the server's reply text; any failure returns an empty string
                // instead.
                return multipart.finish();
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        @Override
        protected void onPostExecute(String reply) {
            _dialog.dismiss();
            try {
                // An empty or non-JSON reply throws here and shows the upload-failed message.
                // s_image_url then keeps its previous value.
                JSONObject j_object = new JSONObject(reply);
                String msg = j_object.optString("msg");
                if (j_object.optString("status").equalsIgnoreCase("1")) {
                    // Only this URL, not the file, goes with the next general-profile save.
                    s_image_url = j_object.optJSONObject("details").optString("image_url");
                } else if (j_object.optString("status").equalsIgnoreCase("4")) {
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
