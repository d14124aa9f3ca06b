/*
 * Exercises password reset and password change against the StandIn server. Reset runs
 * ResetPasswordActivity and then CreateNewPasswordActivity, which is built from the intent the
 * first screen started; the four-digit code is read straight from the server's Accounts area. A
 * successful reset then logs in with the new password. Change runs on EditPasswordActivity after
 * StandIn.signIn has left a session on the device, and it reports in message_tv rather than in a
 * dialog. The account objects the helpers return reflect server-side updates, which is how every
 * password change is checked.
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
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evrevio.Activity.CreateNewPasswordActivity;
import com.evrevio.Activity.EditPasswordActivity;
import com.evrevio.Activity.HomeActivity;
import com.evrevio.Activity.LoginActivity;
import com.evrevio.Activity.ResetPasswordActivity;
import com.evrevio.R;
import com.evrevio.StandIn;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Forgot password (code, new password, login with it) and change password. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    @Before
    public void pointAtStandIn() {
        Screens.useStandIn();
    }

    /**
     * Differs from Screens.PASSWORD, so the tests can tell whether the stored password moved.
     */
    private static final String NEW_PASSWORD = "Fresh@456";

    /**
     * Types one character of the code into each of the four digit boxes; a code shorter than four
     * characters would make substring throw.
     */
    private static void enterCode(Activity screen, String code) {
        int[] boxes = {R.id.et_code_digit_1, R.id.et_code_digit_2, R.id.et_code_digit_3, R.id.et_code_digit_4};
        for (int i = 0; i < 4; i++) {
            type(screen, boxes[i], code.substring(i, i + 1));
        }
    }

    /** Asks for a reset code for the e-mail and returns the screen that takes it. */
    private static Activity askForCode(String email) {
        Activity reset = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        type(reset, R.id.email_et, email);
        tap(reset, R.id.send_otp_tv);
        // The started intent is passed on unchanged, so CreateNewPasswordActivity receives
        // whatever extras the reset screen put on it.
        Intent create = next(reset);
        assertEquals(CreateNewPasswordActivity.class.getName(), nameOf(create));
        return Robolectric.buildActivity(CreateNewPasswordActivity.class, create).setup().get();
    }

    @Test
    public void forgottenPasswordIsResetWithTheCodeAndLogsIn() {
        JSONObject user = Screens.account("Rae", Screens.PASSWORD);
        Activity create = askForCode(user.optString("email"));
        enterCode(create, accounts().code(user.optString("user_id")));
        type(create, R.id.new_password_et, NEW_PASSWORD);
        type(create, R.id.confirm_password_et, NEW_PASSWORD);
        tap(create, R.id.submit_tv);
        assertEquals(LoginActivity.class.getName(), nameOf(next(create)));
        // The user object read back shows the server now holds the new password.
        assertEquals(NEW_PASSWORD, user.optString("password"));

        // Logging in with the new password on a fresh login screen proves the reset worked end to
        // end.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.email_et, user.optString("email"));
        type(login, R.id.password_et, NEW_PASSWORD);
        tap(login, R.id.sign_in_btn);
        assertEquals(HomeActivity.class.getName(), nameOf(next(login)));
    }

    @Test
    public void resetRefusesUnknownEmailAndWrongCode() {
        // Starts the server before the screen is built, so its store can hand out ids below.
        StandIn.server();
        Activity reset = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        // Reset here goes by email only; the phone field is not shown.
        assertFalse(reset.findViewById(R.id.mobile_number_et).isShown());
        // A value that is not shaped like an email is refused on the screen, before any request.
        type(reset, R.id.email_et, "nobody-here");
        tap(reset, R.id.send_otp_tv);
        assertEquals(View.VISIBLE, reset.findViewById(R.id.email_required).getVisibility());
        // A well-formed but unregistered address does reach the server, which answers with a
        // dialog and starts no next screen.
        type(reset, R.id.email_et, "nobody" + StandIn.server().store.nextId() + "@mail.example");
        tap(reset, R.id.send_otp_tv);
        StandIn.waitFor(() -> dialogShows("No account is registered with this email."));
        assertNull(shadowOf(reset).getNextStartedActivity());

        JSONObject user = Screens.account("Ray", Screens.PASSWORD);
        Activity create = askForCode(user.optString("email"));
        String code = accounts().code(user.optString("user_id"));
        // Picks a code sure to differ from the real one: if the issued code is 1111 it enters
        // 2222, otherwise 1111.
        enterCode(create, code.equals("1111") ? "2222" : "1111");
        type(create, R.id.new_password_et, NEW_PASSWORD);
        type(create, R.id.confirm_password_et, NEW_PASSWORD);
        tap(create, R.id.submit_tv);
        StandIn.waitFor(() -> dialogShows("The code is not valid."));
        // A refused code leaves the stored password unchanged.
        assertEquals(Screens.PASSWORD, user.optString("password"));
    }

    @Test
    public void passwordIsChangedOnlyWithTheCurrentOne() {
        // signIn leaves a session on the device, which the edit screen needs; its password is
        // Screens.PASSWORD, as the assertions below rely on.
        JSONObject user = StandIn.signIn(RuntimeEnvironment.getApplication(), "Cy");
        Activity edit = Robolectric.buildActivity(EditPasswordActivity.class).setup().get();
        TextView message = edit.findViewById(R.id.message_tv);
        type(edit, R.id.current_password_et, "Other@123");
        type(edit, R.id.new_password_et, NEW_PASSWORD);
        type(edit, R.id.confirm_password_et, NEW_PASSWORD);
        tap(edit, R.id.save_change_tv);
        // A wrong current password gets this message and leaves the stored password untouched.
        StandIn.waitFor(() -> message.getText().toString().equals("Your current password is not correct."));
        assertEquals(Screens.PASSWORD, user.optString("password"));

        // Only the current password is retyped; the new and confirm fields still hold what was
        // typed earlier.
        type(edit, R.id.current_password_et, Screens.PASSWORD);
        tap(edit, R.id.save_change_tv);
        StandIn.waitFor(() -> message.getText().toString().equals("Your password has been changed."));
        assertEquals(NEW_PASSWORD, user.optString("password"));
        // After a successful change, the new-password field is cleared.
        assertEquals("", ((TextView) edit.findViewById(R.id.new_password_et)).getText().toString());
    }

    @Test
    public void aCurrentPasswordFromBeforeTheFormatRuleIsChanged() throws Exception {
        // Overwrites the server's stored password with one that lacks the capital, digits and
        // symbol of Screens.PASSWORD; the test expects the change to go through when this password
        // is given as the current one.
        JSONObject user = StandIn.signIn(RuntimeEnvironment.getApplication(), "Di").put("password", "oldsecret");
        Activity edit = Robolectric.buildActivity(EditPasswordActivity.class).setup().get();
        TextView message = edit.findViewById(R.id.message_tv);
        type(edit, R.id.current_password_et, "oldsecret");
        type(edit, R.id.new_password_et, NEW_PASSWORD);
        type(edit, R.id.confirm_password_et, NEW_PASSWORD);
        tap(edit, R.id.save_change_tv);
        StandIn.waitFor(() -> message.getText().toString().equals("Your password has been changed."));
        assertEquals(NEW_PASSWORD, user.optString("password"));
    }
}
