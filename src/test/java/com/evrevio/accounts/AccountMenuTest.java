package com.evrevio.accounts;

import static com.evrevio.accounts.Screens.nameOf;
import static com.evrevio.accounts.Screens.next;
import static com.evrevio.Hand.tap;
import static com.evrevio.Hand.tapInDialog;
import static com.evrevio.Hand.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.evrevio.Activity.ContatUsActivity;
import com.evrevio.Activity.LoginActivity;
import com.evrevio.Activity.MenuOptionListActivity;
import com.evrevio.Activity.SplashActivity;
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

import java.time.Duration;

/** Log out and opt out from the menu, and an expired session sent back through the splash to login. */
@RunWith(RobolectricTestRunner.class)
public class AccountMenuTest {

    @Before
    public void pointAtStandIn() {
        Screens.useStandIn();
    }

    @Test
    public void logoutForgetsTheSession() {
        JSONObject user = StandIn.signIn(RuntimeEnvironment.getApplication(), "Leo");
        // setup() takes the activity through create, start and resume, so its views are laid out
        // and shown.
        Activity menu = Robolectric.buildActivity(MenuOptionListActivity.class).setup().get();
        tap(menu, R.id.logout_layout);
        // Logout asks for confirmation in a dialog; without the yes tap nothing happens.
        tapInDialog(R.id.yes_btn);
        Intent login = next(menu);
        assertEquals(LoginActivity.class.getName(), nameOf(login));
        // Only the CLEAR_TASK bit is checked, so other flags on the intent don't affect the
        // result.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertEquals("", user.optString("mobile_auth_token"));
        assertEquals("", CommonUtility.getGlobalString(menu, "mobile_auth_token"));
    }

    @Test
    public void optOutAfterTwoConfirmationsDeletesTheAccount() {
        JSONObject user = StandIn.signIn(RuntimeEnvironment.getApplication(), "Oto");
        Activity menu = Robolectric.buildActivity(MenuOptionListActivity.class).setup().get();
        tap(menu, R.id.optout_layout);
        tapInDialog(R.id.yes_btn);
        // Opting out asks twice; the second dialog opens after the first yes, and tapInDialog
        // waits for it.
        tapInDialog(R.id.yes_btn);
        assertEquals(LoginActivity.class.getName(), nameOf(next(menu)));
        assertNull(StandIn.server().store.user(user.optString("user_id")));
        assertEquals("", CommonUtility.getGlobalString(menu, "user_id"));
    }

    @Test
    public void expiredSessionGoesBackThroughSplashToLogin() throws Exception {
        JSONObject user = StandIn.signIn(RuntimeEnvironment.getApplication(), "Exa");
        user.put("mobile_auth_token", "ended-elsewhere");
        Activity contact = Robolectric.buildActivity(ContatUsActivity.class).setup().get();
        type(contact, R.id.country_code_et, "+44");
        type(contact, R.id.mobile_number_et, "7700900123");
        type(contact, R.id.message_et, "Hello");
        tap(contact, R.id.save_change_tv);
        Intent splash = next(contact);
        assertEquals(SplashActivity.class.getName(), nameOf(splash));
        assertEquals("", CommonUtility.getGlobalString(contact, "user_id"));
        assertEquals("", CommonUtility.getGlobalString(contact, "mobile_auth_token"));

        // The splash is started with the intent the app sent, as a device would.
        Activity launcher = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
        // The main looper runs two seconds of posted work, so the splash's delayed move to the
        // next screen runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(LoginActivity.class.getName(), nameOf(shadowOf(launcher).getNextStartedActivity()));
    }
}
