package com.evrevio.accounts;

import static com.evrevio.accounts.Screens.dialogShows;
import static com.evrevio.accounts.Screens.nameOf;
import static com.evrevio.accounts.Screens.next;
import static com.evrevio.Hand.tap;
import static com.evrevio.Hand.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evrevio.Activity.CountryStateCityActivity;
import com.evrevio.Activity.GeneralProfileActivity;
import com.evrevio.Activity.LoginActivity;
import com.evrevio.Activity.VerifyGeneralProfileEmailPhoneOtpActivity;
import com.evrevio.Hand;
import com.evrevio.R;
import com.evrevio.StandIn;
import com.evrevio.Utils.CommonUtility;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;

/** The first onboarding step: the general profile, saved and leading on to where I live. */
@RunWith(RobolectricTestRunner.class)
public class GeneralProfileTest {

    @Before
    public void pointAtStandIn() {
        Screens.useStandIn();
    }

    private static JSONObject newcomer() throws Exception {
        JSONObject user = StandIn.signIn(RuntimeEnvironment.getApplication(), "Gia").put("profile_step", "1");
        CommonUtility.setGlobalString(RuntimeEnvironment.getApplication(), "profile_step", "1");
        return user;
    }

    private static void pickBirthDate(Activity screen, int year, int month, int day) {
        tap(screen, R.id.date_of_birth_tv);
        // The newest dialog is assumed to be the date picker that the tap opened; another dialog
        // here would fail the cast.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based, so 4 means May; 1990, 4, 12 shows as "12/05/1990".
        picker.updateDate(year, month, day);
        Hand.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // Runs posted work so the chosen date and any resulting dialog are in place before the
        // caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void profileIsSavedAndLeadsToWhereILive() throws Exception {
        JSONObject user = newcomer();
        Activity screen = Robolectric.buildActivity(GeneralProfileActivity.class).setup().get();
        // The first name is filled from the signed-in prefs.
        assertEquals("Gia", ((TextView) screen.findViewById(R.id.first_name_et)).getText().toString());
        type(screen, R.id.country_code_et, "+44");
        type(screen, R.id.mobile_number_et, "7700900456");

        tap(screen, R.id.phone_verify);
        assertEquals(VerifyGeneralProfileEmailPhoneOtpActivity.class.getName(), nameOf(next(screen)));
        // The number is handed to the OTP screen through prefs, together with the type "phone".
        assertEquals("7700900456", CommonUtility.getGlobalString(screen, "phone_no_otp"));
        assertEquals("phone", CommonUtility.getGlobalString(screen, "signup_type_value"));

        // January 1st ten years before the current year is under the age limit, so the message
        // dialog must appear.
        pickBirthDate(screen, Calendar.getInstance().get(Calendar.YEAR) - 10, 0, 1);
        StandIn.waitFor(() -> dialogShows("older than 16 years"));
        pickBirthDate(screen, 1990, 4, 12);
        assertEquals("12/05/1990", ((TextView) screen.findViewById(R.id.date_of_birth_tv)).getText().toString());
        tap(screen, R.id.next_btn);
        // A tap on next with no gender picked shows the required marker instead of moving on.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.gender_required).getVisibility());

        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        // Three bytes are enough; only a file at the URI has to exist for the upload to be sent.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        tap(screen, R.id.pic_edit);
        // The activity started for the pick gets a result carrying the file URI, as if a user had
        // chosen the photo.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        // The progress dialog closes when the upload reply arrives.
        StandIn.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The picker's intent is cleared so next(screen) below returns the screen started by the
        // final tap.
        shadowOf(screen).clearNextStartedActivities();

        tap(screen, R.id.male_lin);
        // The no radio button is checked through a tap, so its listener runs.
        Hand.check(screen.findViewById(R.id.no_radio), true);
        tap(screen, R.id.next_btn);
        assertEquals(CountryStateCityActivity.class.getName(), nameOf(next(screen)));
        assertEquals("1990-05-12", user.optString("dob"));
        assertEquals("Male", user.optString("gender"));
        assertTrue(user.optString("profile_pic").startsWith(StandIn.server().origin() + "/uploads/"));
        assertEquals("7700900456", user.optString("phone"));
        // The step advances to "2" both on the record and in prefs.
        assertEquals("2", user.optString("profile_step"));
        assertEquals("2", CommonUtility.getGlobalString(screen, "profile_step"));
    }

    @Test
    public void onboardingCanLogOut() throws Exception {
        JSONObject user = newcomer();
        Activity screen = Robolectric.buildActivity(GeneralProfileActivity.class).setup().get();
        // Logout here happens without a confirmation dialog, unlike the menu.
        tap(screen, R.id.logout_btn);
        assertEquals(LoginActivity.class.getName(), nameOf(next(screen)));
        assertEquals("", user.optString("mobile_auth_token"));
        assertEquals("", CommonUtility.getGlobalString(screen, "user_id"));
    }
}
