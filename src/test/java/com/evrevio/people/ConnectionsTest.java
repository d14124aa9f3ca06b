/*
 * Drives the two connections screens and checks both what they show and the link records the
 * server ends up holding. Each test signs in, creates other users and links through the server
 * API, builds the activity, and waits for the list to reach an expected size before it taps a row.
 * It then asserts on the server's records through people(). The suggestions test narrows its list
 * with a search string built from the signed-in id. The connections test switches between the
 * links tab and the requests tab of a single list.
 */
package com.evrevio.people;

import static com.evrevio.Hand.tapInDialog;
import static com.evrevio.people.PeopleFixtures.api;
import static com.evrevio.people.PeopleFixtures.count;
import static com.evrevio.people.PeopleFixtures.otherUser;
import static com.evrevio.people.PeopleFixtures.people;
import static com.evrevio.people.PeopleFixtures.row;
import static com.evrevio.people.PeopleFixtures.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Activity.Connections.AllConnectionsListActivity;
import com.evrevio.Activity.Connections.AllSuggestionListActivity;
import com.evrevio.Hand;
import com.evrevio.R;
import com.evrevio.StandIn;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Connections: people suggestions linked with a type or ignored; my connections and the requests sent to me. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionsTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void aSuggestionIsLinkedWithATypeAndAnotherIgnored() throws Exception {
        String me = StandIn.signIn(app, "Sia").optString("user_id");
        // Appending my id makes the two names unique to this run, so the search matches exactly
        // these two users and not the third user or users left by other tests.
        String tag = me + "x";
        JSONObject first = otherUser("Kim" + tag);
        JSONObject second = otherUser("Lou" + tag);
        // This user is created without the tag so the unfiltered list holds at least three people,
        // which the first wait depends on.
        otherUser("Mae");
        AllSuggestionListActivity activity = Robolectric.buildActivity(AllSuggestionListActivity.class).setup().get();
        android.widget.EditText search = activity.findViewById(R.id.search_et);
        RecyclerView list = activity.findViewById(R.id.suggestion_recylerview);
        // the first list (three or more people) shows before the search, so its reply can't land after the search's
        StandIn.waitFor(() -> count(list) >= 3);
        Hand.type(search, tag);
        Hand.search(search);
        // Only the two tagged users match, so the filtered list settles at two rows.
        StandIn.waitFor(() -> count(list) == 2);

        // Row 0 must be the first tagged user: the checks below expect that user's link to be
        // stored and the second user to remain.
        Hand.tap(row(list, 0).findViewById(R.id.link_tv));
        tapInDialog(R.id.move_to_colleagues_tv);
        StandIn.waitFor(() -> count(list) == 1);
        // Choosing colleagues in the dialog stores link type "3".
        assertEquals("3", people().link(me, first.optString("user_id")).optString("link_type"));
        assertEquals(second.optString("full_name"), text(row(list, 0).findViewById(R.id.name_tv)));

        Hand.tap(row(list, 0).findViewById(R.id.ignore_tv));
        // The containsKey check keeps get from returning null while the ignore request is still on
        // its way.
        StandIn.waitFor(() -> people().ignored.containsKey(me) && people().ignored.get(me).contains(second.optString("user_id")));
    }

    @Test
    public void myConnectionsShowAndARequestIsAccepted() throws Exception {
        JSONObject meUser = StandIn.signIn(app, "Noa");
        String me = meUser.optString("user_id");
        JSONObject friend = otherUser("Pia");
        JSONObject asker = otherUser("Rex");
        api(meUser, "link-request", "receiver_id", friend.optString("user_id"), "status", "", "link_type", "2");
        api(friend, "link-request", "receiver_id", me, "status", "1");
        api(asker, "link-request", "receiver_id", me, "status", "", "link_type", "4");

        AllConnectionsListActivity activity = Robolectric.buildActivity(AllConnectionsListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recylerview);
        StandIn.waitFor(() -> count(list) == 1);
        assertEquals(friend.optString("full_name"), text(row(list, 0).findViewById(R.id.name_tv)));
        // Link type "2" is shown as "Mentor".
        assertEquals("Mentor", text(row(list, 0).findViewById(R.id.link_type_tv)));

        Hand.tap(activity, R.id.request_tv);
        // This count is checked without waiting, so the requests tab must fill from data that has
        // already loaded.
        assertEquals(1, count(list));
        // Link type "4" is shown as "Manager".
        assertEquals("Manager", text(row(list, 0).findViewById(R.id.request_type_tv)));
        Hand.tap(row(list, 0).findViewById(R.id.accept_tv));
        // Accepting sets status "1" on the server, and only after that does the row leave the
        // requests tab.
        StandIn.waitFor(() -> people().linkStatus(me, asker.optString("user_id")).equals("1"));
        StandIn.waitFor(() -> count(list) == 0);

        Hand.tap(activity, R.id.link_tv);
        StandIn.waitFor(() -> count(list) == 2);
        // Both the friend and the accepted asker now count as linked users.
        assertTrue(people().linkedUsers(me).size() == 2);
    }
}
