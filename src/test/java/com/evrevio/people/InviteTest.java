/*
 * Checks the invite screen against the invitations the server stores, and checks that the phone
 * contact lists leave out people already linked. The referral link is set in global settings
 * before each activity is built, because invited() accepts an invitation only when its link
 * contains "ref=". The contacts test installs FakeDevice's providers and a stream for its picture
 * address. It then advances the main looper in half-second steps so the screen's delayed loading
 * can run, and finds contact rows by the presence of a name view. Finally it opens the friend list
 * screen to confirm that it also leaves out the friend.
 */
package com.evrevio.people;

import static com.evrevio.people.PeopleFixtures.people;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;

import com.evrevio.Activity.FriendListActivity;
import com.evrevio.Activity.invitelist.InviteFriendsActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Inviting by e-mail from the invite screen: an empty address is refused, a typed one is sent; phone contacts leave out friends. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void anEmptyAddressIsRefusedAndATypedOneIsInvited() throws Exception {
        JSONObject me = StandIn.signIn(app, "Jon");
        // Must be set before the activity is built, since the invitation's link has to carry
        // "ref=".
        CommonUtility.setGlobalString(app, "referral_link", StandIn.server().origin() + "/?ref=J" + me.optString("user_id"));
        InviteFriendsActivity activity = Robolectric.buildActivity(InviteFriendsActivity.class).setup().get();

        Hand.tap(activity, R.id.invite_btn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With the address empty, sending shows the email_valid_msg toast. The same dialog is then
        // reused for the typed address.
        Hand.tap(dialog.findViewById(R.id.sendinvite_tv));
        assertEquals(app.getString(R.string.email_valid_msg), ShadowToast.getTextOfLatestToast());

        // The address includes my id, so it cannot match an invitation made by another test.
        String email = "friend" + me.optString("user_id") + "@mail.example";
        Hand.type(dialog.findViewById(R.id.email_invite_et), email);
        Hand.tap(dialog.findViewById(R.id.sendinvite_tv));
        StandIn.waitFor(() -> invited(me.optString("user_id"), email));
    }

    @Test
    public void phoneContactsAreListedWithoutFriendsAndOneIsInvited() throws Exception {
        JSONObject me = StandIn.signIn(app, "Kai");
        String id = me.optString("user_id");
        JSONObject friend = PeopleFixtures.otherUser("Ann");
        PeopleFixtures.api(me, "link-request", "receiver_id", friend.optString("user_id"), "status", "", "link_type", "1");
        // The friend's reply with status "1" makes the link accepted, so that contact should be
        // filtered out.
        PeopleFixtures.api(friend, "link-request", "receiver_id", id, "status", "1");
        // The first contact carries the friend's e-mail and the second an unknown one, so only the
        // second should be listed.
        FakeDevice.contacts = new String[][]{{"Ann Friend", "+100" + id, friend.optString("email")},
                {"Ben Contact", "+200" + id, "ben" + id + "@mail.example"}};
        Robolectric.setupContentProvider(FakeDevice.Contacts.class, FakeDevice.CONTACTS);
        Robolectric.setupContentProvider(FakeDevice.Media.class, "media");
        // Gives a destination to the picture written to the address that Media.insert returns.
        org.robolectric.Shadows.shadowOf(app.getContentResolver()).registerOutputStream(FakeDevice.IMAGE, new java.io.ByteArrayOutputStream());
        CommonUtility.setGlobalString(app, "referral_link", StandIn.server().origin() + "/?ref=K" + id);
        InviteFriendsActivity activity = Robolectric.buildActivity(InviteFriendsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.fast_scroller_recycler);
        // Rows appear only as the looper's clock moves forward, so a plain wait would not be
        // enough.
        waitAsTimePasses(() -> PeopleFixtures.count(list) > 0);
        // The list's end is on screen, so a loading row shows there; the list has settled once it has gone.
        StandIn.waitFor(() -> loading(list));
        waitAsTimePasses(() -> !loading(list));
        View contact = null;
        java.util.List<String> names = new java.util.ArrayList<>();
        // Rows without tv_contact, such as a loading row, are skipped. The last contact row is
        // kept so it can be tapped.
        for (int i = 0; i < PeopleFixtures.count(list); i++) {
            View row = PeopleFixtures.row(list, i);
            if (row.findViewById(R.id.tv_contact) != null) {
                names.add(PeopleFixtures.text(row.findViewById(R.id.tv_contact)));
                contact = row;
            }
        }
        assertEquals(java.util.Collections.singletonList("Ben Contact"), names);

        Hand.tap(contact.findViewById(R.id.tv_invite));
        StandIn.waitFor(() -> invited(id, "ben" + id + "@mail.example"));
        // Inviting also opens a chooser whose shared text must end with my referral code, "K" plus
        // my id.
        Intent share = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).endsWith("K" + id));

        // The friend list screen reads contacts only with READ_CONTACTS granted. An empty
        // "Post_id" is passed as its extra.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        FriendListActivity verify = Robolectric.buildActivity(FriendListActivity.class,
                new Intent(app, FriendListActivity.class).putExtra("Post_id", "")).setup().get();
        RecyclerView contacts = verify.findViewById(R.id.contactsrecyclerView_verify);
        waitAsTimePasses(() -> PeopleFixtures.count(contacts) > 0);
        assertEquals(1, PeopleFixtures.count(contacts));
        assertEquals("Ben Contact", PeopleFixtures.text(PeopleFixtures.row(contacts, 0).findViewById(R.id.username_tv)));
    }

    /** Waits for the condition while the screen's delayed steps run, half a second at a time. */
    private static void waitAsTimePasses(java.util.concurrent.Callable<Boolean> condition) {
        StandIn.waitFor(() -> {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            return condition.call();
        });
    }

    private static boolean loading(RecyclerView list) {
        // Reads the last row, so the list must already have rows; the earlier wait for a count
        // above zero ensures that.
        return PeopleFixtures.row(list, PeopleFixtures.count(list) - 1).findViewById(R.id.cp_pbar) != null;
    }

    private static boolean invited(String userId, String email) {
        // The first invitation matching both the user and the e-mail decides the result. It counts
        // only if its link carries "ref=".
        for (JSONObject invitation : people().invitations) {
            if (invitation.optString("user_id").equals(userId) && invitation.optString("email").equals(email)) {
                return invitation.optString("invite_link").contains("ref=");
            }
        }
        return false;
    }
}
