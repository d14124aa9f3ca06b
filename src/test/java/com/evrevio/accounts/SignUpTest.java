/*
 * Runs sign-up on SignUpActivity against the StandIn server, then the code check on
 * VerifySignupOtpActivity, and also the checks the form makes before it sends anything. fill
 * builds the form with names and passwords and leaves email, phone and the agreement box to each
 * test; check_rel must be tapped before sign-up goes through. The email test confirms a new
 * account has no token until its code is verified. The phone test drives the country-code picker
 * by hand, passing its result back with receiveResult, and covers a resent code. Local validation
 * is read from toasts, and server refusals from dialogs.
 */
package com.evrevio.accounts;

import static com.evrevio.accounts.Screens.accounts;
import static com.evrevio.accounts.Screens.dialogShows;
import static com.evrevio.accounts.Screens.nameOf;
import static com.evrevio.accounts.Screens.next;
import static com.evrevio.Hand.tap;
import static com.evrevio.Hand.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Activity.GeneralProfileActivity;
import com.evrevio.Activity.GetCountryCodeList;
import com.evrevio.Activity.SignUpActivity;
import com.evrevio.Activity.VerifySignupOtpActivity;
import com.evrevio.R;
import com.evrevio.StandIn;
import com.evrevio.Utils.CommonUtility;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Sign-up by email or phone, the code sent and checked, and the input the sign-up refuses. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    @Before
    public void pointAtStandIn() {
        Screens.useStandIn();
    }

    private static Activity fill(String first, String password, String confirm) {
        // Makes sure the server exists, so tests can take ids from its store.
        StandIn.server();
        Activity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        type(signUp, R.id.first_name_et, first);
        type(signUp, R.id.last_name_et, "Tester");
        type(signUp, R.id.password_et, password);
        type(signUp, R.id.confirm_password_et, confirm);
        return signUp;
    }

    private static void enterCode(Activity screen, String code) {
        // Unlike the version in PasswordTest, this one also taps verify after typing the code.
        int[] boxes = {R.id.et_code_digit_1, R.id.et_code_digit_2, R.id.et_code_digit_3, R.id.et_code_digit_4};
        for (int i = 0; i < 4; i++) {
            type(screen, boxes[i], code.substring(i, i + 1));
        }
        tap(screen, R.id.verify_btn);
    }

    @Test
    public void signUpByEmailAndTheCodeLeadToTheProfile() {
        Activity signUp = fill("Eve", Screens.PASSWORD, Screens.PASSWORD);
        String email = "eve" + StandIn.server().store.nextId() + "@mail.example";
        type(signUp, R.id.email_et, email);
        // Email is the default mode: the mobile field stays hidden until phone_radio is chosen.
        assertFalse(signUp.findViewById(R.id.mobile_number_et).isShown());
        // Ticks the agreement; without it the form stops at the privacy-policy toast, as
        // signUpRefusesMissingOrWrongInput shows.
        tap(signUp, R.id.check_rel);
        tap(signUp, R.id.sign_up_btn);

        assertEquals(VerifySignupOtpActivity.class.getName(), nameOf(next(signUp)));
        JSONObject user = StandIn.server().store.userByLogin(email);
        assertEquals(Screens.PASSWORD, user.optString("password"));
        // The account has no token until its code is verified.
        assertEquals("", user.optString("mobile_auth_token"));

        Activity verify = Robolectric.buildActivity(VerifySignupOtpActivity.class).setup().get();
        enterCode(verify, accounts().code(user.optString("user_id")));
        assertEquals(GeneralProfileActivity.class.getName(), nameOf(next(verify)));
        assertEquals("1", user.optString("email_verified"));
        assertEquals(user.optString("mobile_auth_token"), CommonUtility.getGlobalString(verify, "mobile_auth_token"));
        assertEquals(user.optString("user_id"), CommonUtility.getGlobalString(verify, "user_id"));
    }

    @Test
    public void signUpByPhoneWithPickedCodeAndResentCode() {
        Activity signUp = fill("Pat", Screens.PASSWORD, Screens.PASSWORD);
        tap(signUp, R.id.phone_radio);
        tap(signUp, R.id.country_code_et);
        // Robolectric only records the started picker, so the test builds it from the same intent
        // and clears the queue, leaving next(signUp) to see only the verify screen.
        ShadowActivity.IntentForResult picker = shadowOf(signUp).getNextStartedActivityForResult();
        shadowOf(signUp).clearNextStartedActivities();
        Activity codes = Robolectric.buildActivity(GetCountryCodeList.class, picker.intent).setup().get();
        Screens.tapRow((RecyclerView) codes.findViewById(R.id.country_code_rv), "United Kingdom");
        // The picker finishes itself after a row is tapped; only then are its result code and
        // intent final.
        StandIn.waitFor(codes::isFinishing);
        // Delivers the picker's result to the sign-up screen through onActivityResult, which fills
        // country_code_et.
        shadowOf(signUp).receiveResult(picker.intent, shadowOf(codes).getResultCode(), shadowOf(codes).getResultIntent());
        assertEquals("+44", ((TextView) signUp.findViewById(R.id.country_code_et)).getText().toString());
        // The store's next id keeps the number unique: an id of 12 gives 77001200.
        String phone = "7700" + StandIn.server().store.nextId() + "00";
        type(signUp, R.id.mobile_number_et, phone);
        type(signUp, R.id.referCode_et, "FRIEND7");
        tap(signUp, R.id.check_rel);
        tap(signUp, R.id.sign_up_btn);
        assertEquals(VerifySignupOtpActivity.class.getName(), nameOf(next(signUp)));
        // The account is looked up with the phone number as its login.
        JSONObject user = StandIn.server().store.userByLogin(phone);
        assertEquals("+44", user.optString("phone_code"));
        assertEquals("FRIEND7", user.optString("referred_by"));

        Activity verify = Robolectric.buildActivity(VerifySignupOtpActivity.class).setup().get();
        String first = accounts().code(user.optString("user_id"));
        // A resend can issue a new code, so the code is read before and after.
        tap(verify, R.id.resend_tv);
        StandIn.waitFor(() -> dialogShows("A new code has been sent"));
        String resent = accounts().code(user.optString("user_id"));
        // The old code is tried only when the resend changed it, and then it must be refused.
        if (!resent.equals(first)) {
            enterCode(verify, first);
            StandIn.waitFor(() -> dialogShows("The code is not valid."));
        }
        enterCode(verify, resent);
        assertEquals(GeneralProfileActivity.class.getName(), nameOf(next(verify)));
        assertEquals("1", user.optString("phone_verified"));
    }

    @Test
    public void signUpRefusesMissingOrWrongInput() {
        // An empty first name is caught on the screen, and first_name_required becomes visible.
        Activity signUp = fill("", Screens.PASSWORD, Screens.PASSWORD);
        tap(signUp, R.id.sign_up_btn);
        assertEquals(View.VISIBLE, signUp.findViewById(R.id.first_name_required).getVisibility());

        type(signUp, R.id.first_name_et, "Kim");
        type(signUp, R.id.email_et, "not-an-email");
        tap(signUp, R.id.sign_up_btn);
        // Each local check shows a toast and sends nothing; fixing one field at a time reaches the
        // next check, in the order email shape, password match, then the agreement.
        assertEquals(signUp.getString(R.string.email_valid_msg), ShadowToast.getTextOfLatestToast());

        type(signUp, R.id.email_et, "kim" + StandIn.server().store.nextId() + "@mail.example");
        type(signUp, R.id.confirm_password_et, "Other@123");
        tap(signUp, R.id.sign_up_btn);
        assertEquals(signUp.getString(R.string.password_match_msg), ShadowToast.getTextOfLatestToast());

        type(signUp, R.id.confirm_password_et, Screens.PASSWORD);
        tap(signUp, R.id.sign_up_btn);
        assertEquals(signUp.getString(R.string.privacy_policy_msg), ShadowToast.getTextOfLatestToast());

        // An address already in the store passes every local check, so this refusal comes from the
        // server as a dialog.
        JSONObject taken = Screens.account("Kim", Screens.PASSWORD);
        type(signUp, R.id.email_et, taken.optString("email"));
        tap(signUp, R.id.check_rel);
        tap(signUp, R.id.sign_up_btn);
        StandIn.waitFor(() -> dialogShows("already registered"));
        assertNull(shadowOf(signUp).getNextStartedActivity());
    }
}
