/*
 * Drives the general profile screens through Robolectric after a StandIn sign-in, then checks what
 * each screen shows, the user's JSON record, the server's upload store and CommonUtility's global
 * strings. The first test reaches the editor from settings and goes through mobile validation, the
 * date-of-birth age rule, gender and a gallery photo. The second seeds the stored fields and then
 * uploads a camera photo and deletes it. The third drives the four-box code screen for a changed
 * e-mail. Each screen is built from the intent the previous screen started, and uploads and saves
 * are awaited before any assertion reads their results.
 */
package com.evrevio.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.evrevio.Activity.EditGeneralProfileActivity;
import com.evrevio.Activity.GetCountryCodeList;
import com.evrevio.Activity.SettingsActivity;
import com.evrevio.Activity.VerifyGeneralProfileEmailPhoneOtpActivity;
import com.evrevio.Hand;
import com.evrevio.R;
import com.evrevio.StandIn;
import com.evrevio.Utils.CommonUtility;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import standin.Profiles;

/** The general profile from the settings: fields, age check, photo picked or taken, uploaded, removed; a changed e-mail verified. */
@RunWith(RobolectricTestRunner.class)
public class GeneralProfileTest {

    /**
     * One application context for every sign-in and global-string lookup in a test, the same one
     * the Robolectric screens run under.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void profileIsSavedWithAPickedPhotoAndTheAgeChecked() throws Exception {
        // The returned object is the signed-in user's record, and the later assertions read the
        // screen's saves straight from it.
        JSONObject user = StandIn.signIn(app, "Kim");
        // Granted before any screen is built, ahead of the photo pick later in the test.
        Ui.grantFilePermissions();
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Hand.tap(settings, R.id.general_profile_tv);
        // The editor is built from the intent that the settings tap sent, so anything that intent
        // carries reaches it as it would in the app.
        Activity screen = Robolectric.buildActivity(EditGeneralProfileActivity.class, Ui.next(settings)).setup().get();

        Hand.tap(screen, R.id.country_code_et);
        // Picking from the country code list fills country_code_et, and the value is saved later
        // as +234.
        Ui.pick(screen, GetCountryCodeList.class, R.id.country_code_rv, "(+234) Nigeria");
        // Five digits are refused with mobile_valid_msg. With ten digits, the next check to fail
        // is the missing date of birth.
        Hand.type(screen, R.id.mobile_number_et, "80123");
        Hand.tap(screen, R.id.save_change_tv);
        assertEquals(screen.getString(R.string.mobile_valid_msg), ShadowToast.getTextOfLatestToast());
        Hand.type(screen, R.id.mobile_number_et, "8012345678");
        Hand.tap(screen, R.id.save_change_tv);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.dob_required).getVisibility());

        Hand.tap(screen, R.id.date_of_birth_tv);
        // A birth date 15 years before the current year is under the 16-year limit, so the dialog
        // appears once and the field stays empty. The check rejects the date rather than storing
        // it.
        Ui.pickDate(Calendar.getInstance().get(Calendar.YEAR) - 15, 1, 1);
        assertEquals(1, Ui.dialogsWith("older than 16 years"));
        assertEquals("", ((TextView) screen.findViewById(R.id.date_of_birth_tv)).getText().toString());
        Hand.tap(screen, R.id.date_of_birth_tv);
        // Month 5 and day 17 come back as 1990-05-17, so the month passed to Ui.pickDate counts
        // from 1 in these tests.
        Ui.pickDate(1990, 5, 17);
        Hand.tap(screen, R.id.female_lin);

        Hand.tap(screen, R.id.pic_edit);
        Hand.tapInDialog(R.id.gallery_rel);
        Ui.answerPick(screen, Ui.file("me.jpg", "jpeg bytes".getBytes("UTF-8")));
        // Waiting for exactly one success dialog puts the save after the upload, so the saved
        // profile_pic names a finished upload.
        Ui.await(() -> Ui.dialogsWith("File uploaded successfully") == 1);
        Hand.tap(screen, R.id.save_change_tv);

        // Gender is awaited as the sign that the save reached the server record, and the other
        // fields are then read without waiting.
        Ui.await(() -> user.optString("gender").equals("Female"));
        assertEquals("1990-05-17", user.getString("dob"));
        assertEquals("+234", user.getString("phone_code"));
        assertEquals("8012345678", user.getString("phone"));
        // A non-null lookup proves that the stored profile_pic names an uploaded file.
        assertNotNull(StandIn.server().upload(user.getString("profile_pic")));
        // The local copy is awaited on its own, so the screen must also update its global string
        // to the server's value.
        Ui.await(() -> CommonUtility.getGlobalString(app, "profile_pic").equals(user.getString("profile_pic")));
    }

    @Test
    public void aTakenPhotoIsUploadedThenRemoved() throws Exception {
        JSONObject user = StandIn.signIn(app, "Lou");
        // Seeds phone code, phone, date of birth and gender as already saved, so the form passes
        // its checks and only the photo changes.
        for (String[] pref : new String[][]{{"phone_code", "+44"}, {"phone", "7700900123"}, {"dob", "1985-01-02"}, {"gender", "Male"}}) {
            CommonUtility.setGlobalString(app, pref[0], pref[1]);
        }
        Ui.grantFilePermissions();
        Activity screen = Robolectric.buildActivity(EditGeneralProfileActivity.class).setup().get();

        Hand.tap(screen, R.id.pic_edit);
        Hand.tapInDialog(R.id.camera_rel);
        // The camera tap started an activity for result. It is answered with a 40 by 40 bitmap in
        // the data extra, which is how a camera returns a thumbnail.
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)));
        Ui.await(() -> Ui.dialogsWith("File uploaded successfully") == 1);
        Hand.tap(screen, R.id.save_change_tv);
        // The save toast is the signal that the profile, including the new photo, has been stored.
        Ui.await(() -> "Your profile has been saved.".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(StandIn.server().upload(user.getString("profile_pic")));

        // Deleting goes through the options dialog and then a yes confirmation, after which both
        // the server record and the local global string must be empty.
        Hand.tap(screen, R.id.pic_edit);
        Hand.tapInDialog(R.id.delete_photo_rel);
        Hand.tapInDialog(R.id.yes_btn);
        Ui.await(() -> user.optString("profile_pic").isEmpty());
        Ui.await(() -> CommonUtility.getGlobalString(app, "profile_pic").isEmpty());
    }

    @Test
    public void aChangedEmailIsVerifiedByCode() throws Exception {
        JSONObject user = StandIn.signIn(app, "Max");
        // These two globals select the e-mail branch and the new address, and they are set before
        // the verify screen is built.
        CommonUtility.setGlobalString(app, "signup_type_value", "email");
        CommonUtility.setGlobalString(app, "email_otp", "max.new@mail.example");
        Activity screen = Robolectric.buildActivity(VerifyGeneralProfileEmailPhoneOtpActivity.class).setup().get();
        Profiles profiles = StandIn.server().area(Profiles.class);
        // The code shows up after the screen starts, so the test waits for an entry keyed by this
        // user's id before reading it.
        Ui.await(() -> profiles.codes.containsKey(user.optString("user_id")));
        String code = profiles.codes.get(user.optString("user_id")).getString("otp");

        // This wrong code can never match. If the real code starts with 9, 0000 differs in its
        // first digit; otherwise 9999 does. For a real code of 9384, this types 0000.
        type(screen, code.charAt(0) == '9' ? "0000" : "9999");
        Hand.tap(screen, R.id.verify_btn);
        Ui.await(() -> Ui.dialogsWith("The code is not valid.") == 1);
        type(screen, code);
        Hand.tap(screen, R.id.verify_btn);

        // Finishing the screen is the sign of success, and only then are the new e-mail and
        // email_verified 1 checked.
        Ui.await(screen::isFinishing);
        assertEquals("max.new@mail.example", user.getString("email"));
        assertEquals("1", CommonUtility.getGlobalString(app, "email_verified"));
    }

    /**
     * Puts one character in each of the four digit boxes in order, so 1234 sends 1 to
     * et_code_digit_1 through 4 to et_code_digit_4. The code needs at least four characters or
     * substring throws, and characters past the fourth are ignored.
     */
    private static void type(Activity screen, String code) {
        int[] boxes = {R.id.et_code_digit_1, R.id.et_code_digit_2, R.id.et_code_digit_3, R.id.et_code_digit_4};
        for (int i = 0; i < boxes.length; i++) {
            Hand.type(screen, boxes[i], code.substring(i, i + 1));
        }
    }
}
