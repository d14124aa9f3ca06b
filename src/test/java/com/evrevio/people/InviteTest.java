package com.evrevio.people;

import static com.evrevio.people.Fx.people;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import com.evrevio.Activity.invitelist.InviteFriendsActivity;
import com.evrevio.R;
import com.evrevio.StandIn;
import com.evrevio.Utils.CommonUtility;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Inviting by e-mail from the invite screen: an empty address is refused, a typed one is sent. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void anEmptyAddressIsRefusedAndATypedOneIsInvited() throws Exception {
        JSONObject me = StandIn.signIn(app, "Jon");
        CommonUtility.setGlobalString(app, "referral_link", StandIn.server().origin() + "/?ref=J" + me.optString("user_id"));
        InviteFriendsActivity activity = Robolectric.buildActivity(InviteFriendsActivity.class).setup().get();

        activity.findViewById(R.id.invite_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.sendinvite_tv).performClick();
        assertEquals(app.getString(R.string.email_valid_msg), ShadowToast.getTextOfLatestToast());

        String email = "friend" + me.optString("user_id") + "@mail.example";
        ((EditText) dialog.findViewById(R.id.email_invite_et)).setText(email);
        dialog.findViewById(R.id.sendinvite_tv).performClick();
        StandIn.waitFor(() -> invited(me.optString("user_id"), email));
    }

    private static boolean invited(String userId, String email) {
        for (JSONObject invitation : people().invitations) {
            if (invitation.optString("user_id").equals(userId) && invitation.optString("email").equals(email)) {
                return invitation.optString("invite_link").contains("ref=");
            }
        }
        return false;
    }
}
