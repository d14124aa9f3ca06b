package com.evrevio.accounts;

import static com.evrevio.accounts.Screens.accounts;
import static com.evrevio.accounts.Screens.dialogShows;
import static com.evrevio.accounts.Screens.next;
import static com.evrevio.Hand.tap;
import static com.evrevio.Hand.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.evrevio.Activity.ContatUsActivity;
import com.evrevio.Activity.GeneralProfileActivity;
import com.evrevio.Activity.HavingTroubleContatUsActivity;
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
import org.robolectric.shadows.ShadowToast;

/** Messages to support from the menu (ContatUs) and from the profile step (HavingTrouble). */
@RunWith(RobolectricTestRunner.class)
public class ContactTest {

    @Before
    public void pointAtStandIn() {
        Screens.useStandIn();
    }

    /**
     * The newest stored message; with none stored, index -1 throws.
     */
    private static JSONObject lastMessage() {
        return accounts().contactMessages.get(accounts().contactMessages.size() - 1);
    }

    @Test
    public void signedInUserSendsAMessageWithTheStoredDetails() {
        JSONObject user = StandIn.signIn(RuntimeEnvironment.getApplication(), "Cat");
        // Phone prefs are set before the screen is built, because it reads them while it is
        // created.
        CommonUtility.setGlobalString(RuntimeEnvironment.getApplication(), "phone_code", "+91");
        CommonUtility.setGlobalString(RuntimeEnvironment.getApplication(), "phone", "9876543210");
        Activity contact = Robolectric.buildActivity(ContatUsActivity.class).setup().get();
        // The email comes from the signed-in prefs, not from typing.
        assertEquals(user.optString("email"), ((TextView) contact.findViewById(R.id.email_et)).getText().toString());
        type(contact, R.id.message_et, "My posts\ndo not load");
        tap(contact, R.id.save_change_tv);
        StandIn.waitFor(() -> dialogShows("Thank you for contacting us."));
        assertEquals("", ((TextView) contact.findViewById(R.id.message_et)).getText().toString());
        JSONObject message = lastMessage();
        assertEquals(user.optString("user_id"), message.optString("user_id"));
        // The newline the user typed arrives as a space: "My posts\ndo not load" is stored as "My
        // posts do not load".
        assertEquals("My posts do not load", message.optString("message"));
        assertEquals("+91", message.optString("country_code"));
    }

    @Test
    public void helpFromTheProfileStepNeedsAMessage() {
        JSONObject user = StandIn.signIn(RuntimeEnvironment.getApplication(), "Hal");
        Activity profile = Robolectric.buildActivity(GeneralProfileActivity.class).setup().get();
        tap(profile, R.id.having_trouble_rel);
        // The intent the profile screen started is used to build the trouble screen, so it gets
        // whatever extras the app passes.
        Activity trouble = Robolectric.buildActivity(HavingTroubleContatUsActivity.class, next(profile)).setup().get();
        // The email is fixed on this screen; a user can't change it.
        assertFalse(trouble.findViewById(R.id.email_et).isEnabled());
        type(trouble, R.id.country_code_et, "+234");
        type(trouble, R.id.mobile_number_et, "8031234567");
        // The send is tapped with no message to show that the required marker appears.
        tap(trouble, R.id.save_change_tv);
        assertEquals(View.VISIBLE, trouble.findViewById(R.id.message_required).getVisibility());
        // The count before the real send, so the wait below can tell that a new message arrived.
        int sent = accounts().contactMessages.size();

        type(trouble, R.id.message_et, "I can't go on");
        tap(trouble, R.id.save_change_tv);
        StandIn.waitFor(() -> accounts().contactMessages.size() > sent);
        // This screen confirms with a toast instead of a dialog, so the toast text is awaited.
        StandIn.waitFor(() -> "Thank you for contacting us. We will get back to you soon.".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject message = lastMessage();
        assertEquals(user.optString("user_id"), message.optString("user_id"));
        assertEquals("+234", message.optString("country_code"));
        assertEquals("", ((TextView) trouble.findViewById(R.id.message_et)).getText().toString());
    }
}
