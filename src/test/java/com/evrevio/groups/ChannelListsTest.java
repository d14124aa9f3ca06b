/*
 * Covers the channel lists: the user's own channels with suggestions beside them, the full
 * suggestion list with search, the privacy filter screen, and the invitation list. Channel names
 * carry the user id so that rows from channels made in other tests cannot satisfy a check. Each
 * test builds channels through GroupFixtures, starts the list activity, and waits for rows before
 * tapping join, ignore, leave, delete, accept or later. The effect is then confirmed in groups().
 * The filter tests reset and check the static Constant.filter_privacy_* fields, which carry the
 * choice between screens.
 */
package com.evrevio.groups;

import static com.evrevio.groups.GroupFixtures.api;
import static com.evrevio.groups.GroupFixtures.count;
import static com.evrevio.groups.GroupFixtures.groups;
import static com.evrevio.groups.GroupFixtures.newGroup;
import static com.evrevio.groups.GroupFixtures.otherUser;
import static com.evrevio.groups.GroupFixtures.row;
import static com.evrevio.Hand.tapInDialog;
import static com.evrevio.groups.GroupFixtures.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Activity.Groups.AllGroupSuggestionListActivity;
import com.evrevio.Activity.Groups.FilterGroupActivity;
import com.evrevio.Activity.Groups.GroupInvitationsListActivity;
import com.evrevio.Activity.Groups.MyGroupsListActivity;
import com.evrevio.Hand;
import com.evrevio.R;
import com.evrevio.StandIn;
import com.evrevio.Utils.Constant;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The channel lists: my channels with suggestions, all suggestions, the privacy filter, invitations. */
@RunWith(RobolectricTestRunner.class)
public class ChannelListsTest {

    /**
     * The application context that StandIn.signIn uses to sign the user in for each test.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Mia owns one channel and is offered two others; joining the first suggestion moves the next
     * one up, and ignoring it is recorded without joining.
     */
    @Test
    public void myChannelsShowAndASuggestionIsJoinedOrIgnored() throws Exception {
        JSONObject me = StandIn.signIn(app, "Mia");
        String me_id = me.optString("user_id");
        newGroup(me, "Makers " + me_id, "1");
        String walking = newGroup(otherUser("Walt"), "Walking " + me_id, "1");
        String hiking = newGroup(otherUser("Olle"), "Hiking " + me_id, "1");
        MyGroupsListActivity activity = Robolectric.buildActivity(MyGroupsListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recylerview);
        RecyclerView suggestions = activity.findViewById(R.id.suggestion_recylerview);
        // Suggestions may include public channels from other tests, so only a lower bound is
        // asserted there.
        StandIn.waitFor(() -> count(list) == 1 && count(suggestions) >= 2);
        assertEquals("Makers " + me_id, text(row(list, 0).findViewById(R.id.name_tv)));
        // Hiking was made after Walking yet comes first, so suggestions are listed newest first.
        assertEquals("Hiking " + me_id, text(row(suggestions, 0).findViewById(R.id.name_tv)));

        Hand.tap(row(suggestions, 0).findViewById(R.id.join_tv));
        // Once Hiking is joined it leaves the suggestions, and Walking moves into row 0.
        StandIn.waitFor(() -> groups().isMember(hiking, me_id)
                && text(row(suggestions, 0).findViewById(R.id.name_tv)).equals("Walking " + me_id));

        Hand.tap(row(suggestions, 0).findViewById(R.id.ignore_tv));
        // An ignore is kept in groups().ignored under the user's id, as a set of channel ids.
        StandIn.waitFor(() -> groups().ignored.containsKey(me_id) && groups().ignored.get(me_id).contains(walking));
        assertFalse(groups().isMember(walking, me_id));
    }

    /**
     * The option menu offers leaving on a joined channel and deletion on an owned one; both need a
     * yes in a second dialog.
     */
    @Test
    public void aMemberLeavesAndTheOwnerDeletes() throws Exception {
        JSONObject me = StandIn.signIn(app, "Lea");
        String me_id = me.optString("user_id");
        String mine = newGroup(me, "Readers " + me_id, "1");
        String club = newGroup(otherUser("Carl"), "Chess " + me_id, "1");
        api(me, "join-group", "group_id", club);
        MyGroupsListActivity activity = Robolectric.buildActivity(MyGroupsListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recylerview);
        StandIn.waitFor(() -> count(list) == 2);

        Hand.tap(row(list, 0).findViewById(R.id.option_img));
        // Row 0 is the joined Chess channel, since its option reads "Leave Channel".
        assertEquals("Leave Channel", text(ShadowDialog.getLatestDialog().findViewById(R.id.delete_tv)));
        tapInDialog(R.id.delete_tv);
        tapInDialog(R.id.yes_btn);
        StandIn.waitFor(() -> count(list) == 1);
        assertFalse(groups().isMember(club, me_id));

        Hand.tap(row(list, 0).findViewById(R.id.option_img));
        tapInDialog(R.id.delete_tv);
        tapInDialog(R.id.yes_btn);
        StandIn.waitFor(() -> count(list) == 0);
        // Deleting removes the channel itself, not just the user's membership.
        assertTrue(groups().group(mine) == null);
    }

    /**
     * The suggestion search matches names without regard to case; "poetry" finds "Poetry".
     */
    @Test
    public void allSuggestionsAreSearchedAndOneIsJoined() throws Exception {
        JSONObject me = StandIn.signIn(app, "Sam");
        String me_id = me.optString("user_id");
        String poetry = newGroup(otherUser("Pia"), "Poetry " + me_id, "1");
        newGroup(otherUser("Rob"), "Rowing " + me_id, "1");
        AllGroupSuggestionListActivity activity = Robolectric.buildActivity(AllGroupSuggestionListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.suggestion_recylerview);
        EditText search = activity.findViewById(R.id.search_et);
        StandIn.waitFor(() -> count(list) >= 2);
        Hand.type(search, "poetry " + me_id);
        // Typing alone does not filter; the search action on the field runs it.
        Hand.search(search);
        StandIn.waitFor(() -> count(list) == 1 && text(row(list, 0).findViewById(R.id.name_tv)).equals("Poetry " + me_id));

        Hand.tap(row(list, 0).findViewById(R.id.join_tv));
        StandIn.waitFor(() -> groups().isMember(poetry, me_id));
    }

    /**
     * Choosing Private and applying stores the value "2" and finishes with RESULT_OK.
     */
    @Test
    public void thePrivacyFilterIsChosen() {
        // The filter statics outlive each test, so they are cleared first.
        Constant.filter_privacy_name = "";
        Constant.filter_privacy_value = "";
        FilterGroupActivity activity = Robolectric.buildActivity(FilterGroupActivity.class).setup().get();
        Hand.tap(activity, R.id.private_tv);
        Hand.tap(activity, R.id.apply_rel);
        assertEquals("2", Constant.filter_privacy_value);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    /**
     * Cancel clears a previously chosen filter, yet still returns RESULT_OK.
     */
    @Test
    public void cancelClearsThePrivacyFilter() {
        Constant.filter_privacy_name = "Private";
        Constant.filter_privacy_value = "2";
        FilterGroupActivity activity = Robolectric.buildActivity(FilterGroupActivity.class).setup().get();
        Hand.tap(activity, R.id.cancel_rel);
        assertEquals("", Constant.filter_privacy_name);
        assertEquals("", Constant.filter_privacy_value);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    /**
     * Otto invites Ida to two private channels; one invitation is accepted and the other declined.
     */
    @Test
    public void anInvitationIsAcceptedAndAnotherDeclined() throws Exception {
        JSONObject me = StandIn.signIn(app, "Ida");
        String me_id = me.optString("user_id");
        JSONObject owner = otherUser("Otto");
        String jazz = newGroup(owner, "Jazz " + me_id, "2");
        String blues = newGroup(owner, "Blues " + me_id, "2");
        api(owner, "invite-member", "group_id", jazz, "link_id", me_id);
        api(owner, "invite-member", "group_id", blues, "link_id", me_id);
        GroupInvitationsListActivity activity = Robolectric.buildActivity(GroupInvitationsListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recylerview);
        StandIn.waitFor(() -> count(list) == 2);
        // The header count comes from the list, which holds two invitations here.
        assertEquals("Invitations (2)", text(activity.findViewById(R.id.invitations_tv)));
        // Blues was invited last and is listed first.
        assertEquals("Blues " + me_id, text(row(list, 0).findViewById(R.id.name_tv)));

        Hand.tap(row(list, 0).findViewById(R.id.requested_tv));
        tapInDialog(R.id.accept_tv);
        StandIn.waitFor(() -> count(list) == 1);
        assertTrue(groups().isMember(blues, me_id));

        // "Later" declines only after confirmation, leaving Jazz without Ida.
        Hand.tap(row(list, 0).findViewById(R.id.later_tv));
        tapInDialog(R.id.yes_btn);
        StandIn.waitFor(() -> count(list) == 0);
        assertFalse(groups().isMember(jazz, me_id));
        // The empty list swaps in the "No Invitations" text.
        assertEquals("No Invitations", text(activity.findViewById(R.id.error_tv)));
    }
}
