/*
 * Drives the login screen under Robolectric against the StandIn server. Input goes in through
 * Hand, and each test then checks which activity the screen starts next and what CommonUtility
 * stored as global strings. Before each test the JVM-wide server setting is pointed at this
 * sandbox's StandIn server, and afterwards it is restored to whatever it was, because a system
 * property outlives the test. The Facebook test replaces GraphRequest.executeAsync with a shadow
 * that records the request instead of sending it. It then completes the recorded request's
 * callback with a made-up profile, so the app's own login path runs from there.
 */
package com.evrevio.accounts;

import static com.evrevio.accounts.Screens.accounts;
import static com.evrevio.accounts.Screens.dialogShows;
import static com.evrevio.accounts.Screens.nameOf;
import static com.evrevio.accounts.Screens.next;
import static com.evrevio.Hand.tap;
import static com.evrevio.Hand.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evrevio.Activity.GeneralProfileActivity;
import com.evrevio.Activity.HomeActivity;
import com.evrevio.Activity.LoginActivity;
import com.evrevio.Activity.VerifyLoginOtpActivity;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Hand;
import com.evrevio.R;
import com.evrevio.StandIn;
import com.evrevio.Utils.CommonUtility;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestAsyncTask;
import com.facebook.GraphResponse;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.ArrayList;
import java.util.List;

/** Login by email and password (remember me, unverified account, wrong password) and by Facebook. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * The server property's value from before this test changed it; null means it was unset and
     * must be cleared again rather than set.
     */
    private String setting;

    @Before
    public void pointAtStandIn() {
        // Read before useStandIn overwrites it, so handBackTheSetting has the earlier value to
        // restore.
        setting = System.getProperty(VollyApiActivity.SERVER_SETTING);
        Screens.useStandIn();
    }

    /** The Facebook test runs in a sandbox of its own, with a stand-in of its own: hand the setting back. */
    @After
    public void handBackTheSetting() {
        // System.setProperty rejects a null value, so a property that was absent is cleared
        // instead of set.
        if (setting == null) {
            System.clearProperty(VollyApiActivity.SERVER_SETTING);
        } else {
            System.setProperty(VollyApiActivity.SERVER_SETTING, setting);
        }
    }

    /** Keeps the Graph requests the Facebook SDK would send to its service, which can't be reached here. */
    @Implements(GraphRequest.class)
    public static class ShadowGraphRequest {
        /**
         * Static and never cleared, so it collects requests from every test in the JVM; readers
         * take the last one rather than assuming it holds just one.
         */
        static final List<GraphRequest> sent = new ArrayList<>();
        @RealObject
        GraphRequest real;

        @Implementation
        public GraphRequestAsyncTask executeAsync() {
            // Keeps the request for the test to answer; no task is started and nothing is sent.
            sent.add(real);
            return null;
        }
    }

    /**
     * Builds a fresh LoginActivity through its whole lifecycle and fills both fields, but does not
     * tap sign-in, so callers can tick options or change fields first.
     */
    private static Activity login(String email, String password) {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.email_et, email);
        type(login, R.id.password_et, password);
        return login;
    }

    @Test
    public void loginRemembersMeAndOpensHome() {
        JSONObject user = Screens.account("Lou", Screens.PASSWORD);
        Activity login = login(user.optString("email"), Screens.PASSWORD);
        // Ticking remember me before signing in is what makes the second login screen below come
        // up pre-filled.
        Hand.check(login.findViewById(R.id.remember_me), true);
        tap(login, R.id.sign_in_btn);
        assertEquals(HomeActivity.class.getName(), nameOf(next(login)));
        assertEquals(user.optString("user_id"), CommonUtility.getGlobalString(login, "user_id"));
        assertEquals(user.optString("mobile_auth_token"), CommonUtility.getGlobalString(login, "mobile_auth_token"));

        // A brand-new LoginActivity still shows the email, the password and the ticked box, so
        // they were persisted rather than held by the first screen.
        Activity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(user.optString("email"), ((TextView) again.findViewById(R.id.email_et)).getText().toString());
        assertEquals(Screens.PASSWORD, ((TextView) again.findViewById(R.id.password_et)).getText().toString());
        assertTrue(((CheckBox) again.findViewById(R.id.remember_me)).isChecked());
    }

    @Test
    public void unverifiedAccountIsAskedForTheCode() throws Exception {
        // Marking the account unverified with profile_step 1 steers the login toward the code
        // screen; the final email_verified assertion reads this same object, so it reflects the
        // server's update.
        JSONObject user = Screens.account("Una", Screens.PASSWORD).put("email_verified", "0").put("profile_step", "1");
        Activity login = login(user.optString("email"), Screens.PASSWORD);
        tap(login, R.id.sign_in_btn);
        assertEquals(VerifyLoginOtpActivity.class.getName(), nameOf(next(login)));
        // An unverified login stores no auth token; the token arrives only after the code is
        // checked.
        assertEquals("", CommonUtility.getGlobalString(login, "mobile_auth_token"));

        Activity verify = Robolectric.buildActivity(VerifyLoginOtpActivity.class).setup().get();
        // Reads the code the server issued for this user straight from its Accounts area.
        String code = accounts().code(user.optString("user_id"));
        int[] boxes = {R.id.et_code_digit_1, R.id.et_code_digit_2, R.id.et_code_digit_3, R.id.et_code_digit_4};
        // Types one character into each of the four boxes: a code of 4821 goes in as 4, 8, 2, 1.
        for (int i = 0; i < 4; i++) {
            type(verify, boxes[i], code.substring(i, i + 1));
        }
        tap(verify, R.id.verify_btn);
        assertEquals(GeneralProfileActivity.class.getName(), nameOf(next(verify)));
        assertEquals("1", user.optString("email_verified"));
        assertEquals(user.optString("mobile_auth_token"), CommonUtility.getGlobalString(verify, "mobile_auth_token"));
    }

    @Test
    public void wrongPasswordOrNoEmailDoNotLogIn() {
        JSONObject user = Screens.account("Wes", Screens.PASSWORD);
        // An empty email is refused on the screen before any request is made, and the
        // email_required label becomes visible.
        Activity login = login("", Screens.PASSWORD);
        tap(login, R.id.sign_in_btn);
        assertEquals(View.VISIBLE, login.findViewById(R.id.email_required).getVisibility());

        type(login, R.id.email_et, user.optString("email"));
        type(login, R.id.password_et, "Wrong@123");
        tap(login, R.id.sign_in_btn);
        // The wrong-password answer arrives asynchronously, so the test waits for the dialog
        // instead of checking at once.
        StandIn.waitFor(() -> dialogShows("The email or password is not correct."));
        assertNull(shadowOf(login).getNextStartedActivity());
        // An empty stored user_id shows that nothing from the failed attempt was saved.
        assertEquals("", CommonUtility.getGlobalString(login, "user_id"));
    }

    /** The SDK's login callback asks Facebook for the profile; the test answers as Facebook would. */
    @Test
    @Config(shadows = ShadowGraphRequest.class, instrumentedPackages = "com.facebook")
    public void facebookProfileLogsInThroughTheAppsLogin() throws Exception {
        // Makes sure this sandbox's server exists before the login screen is built, since @Config
        // gives this test a sandbox of its own.
        StandIn.server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // RequestData issues the profile request, which the shadow records instead of sending.
        login.RequestData();
        // Takes the newest request, because the shared list is never emptied between tests.
        GraphRequest me = ShadowGraphRequest.sent.get(ShadowGraphRequest.sent.size() - 1);
        // The store's next id keeps this Facebook id, and the email built from it, unique among
        // accounts on the same server.
        String id = "fb" + StandIn.server().store.nextId();
        JSONObject profile = new JSONObject().put("id", id).put("first_name", "Fay").put("last_name", "Book")
                .put("email", id + "@mail.example")
                .put("picture", new JSONObject().put("data", new JSONObject().put("url", "https://graph.example/p.jpg")));
        // Completes the request with both the raw text and the parsed object, handing the profile
        // to the app the way a real Graph response would.
        me.getCallback().onCompleted(new GraphResponse(me, null, profile.toString(), profile));

        assertEquals(GeneralProfileActivity.class.getName(), nameOf(next(login)));
        JSONObject user = StandIn.server().store.userByLogin(id + "@mail.example");
        assertEquals(id, user.optString("facebook_id"));
        assertEquals("Fay", user.optString("first_name"));
        // The stored picture is built from the Facebook id, not from the url in the profile's
        // picture field.
        assertEquals("https://graph.facebook.com/" + id + "/picture?type=large", user.optString("profile_pic"));
        assertEquals(user.optString("mobile_auth_token"), CommonUtility.getGlobalString(login, "mobile_auth_token"));
    }
}
