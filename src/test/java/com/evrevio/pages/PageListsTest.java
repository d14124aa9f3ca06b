/*
 * Checks the list screens of the Pages tab under Robolectric. Pages are made, followed and invited
 * through the StandIn server's routes, a user signs in, and each screen is built, read through
 * PageFixtures.row and tapped. Effects are checked in the dialog message and in the server's
 * follower records. For My pages they are also checked in the static Constant fields the screen
 * sets before opening a page.
 */
package com.evrevio.pages;

import static com.evrevio.pages.PageFixtures.api;
import static com.evrevio.pages.PageFixtures.following;
import static com.evrevio.pages.PageFixtures.newPage;
import static com.evrevio.pages.PageFixtures.otherUser;
import static com.evrevio.pages.PageFixtures.row;
import static com.evrevio.pages.PageFixtures.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Activity.Pages.DiscoverPagesListActivity;
import com.evrevio.Activity.Pages.MyPagesListActivity;
import com.evrevio.Activity.Pages.PageAddEventListActivity;
import com.evrevio.Activity.Pages.PageAllSuggestionsListActivity;
import com.evrevio.Activity.Pages.PageHomeActivity;
import com.evrevio.Activity.Pages.PageInvitationsListActivity;
import com.evrevio.Activity.Pages.PagesListActivity;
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

/** Pages I follow and run, suggestions, discover, invitations: the list screens of the Pages tab. */
@RunWith(RobolectricTestRunner.class)
public class PageListsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void followedPagesShowWithSuggestionsToFollowAndUnfollow() throws Exception {
        JSONObject owner = otherUser("Olga");
        // One page is followed through the API before the screen opens, and the other is left for
        // the suggestion strip.
        String followed = newPage(owner, "Acme Tools");
        String suggested = newPage(owner, "Beta Foods");
        JSONObject me = StandIn.signIn(app, "Fiona");
        api(me, "company-page-follow", "company_page_id", followed, "type", "0");

        PagesListActivity screen = Robolectric.buildActivity(PagesListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recylerview);
        RecyclerView strip = screen.findViewById(R.id.suggestion_recylerview);
        // Only the followed list is waited for; the suggestion strip is read right after and must
        // already hold the other page first.
        StandIn.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("Pages you follow (1)", text(screen.getWindow().getDecorView(), R.id.page_you_follow_tv));
        assertEquals("Acme Tools", text(row(list, 0), R.id.name_tv));
        assertEquals("Beta Foods", text(row(strip, 0), R.id.name_tv));

        Hand.tap(row(strip, 0).findViewById(R.id.follow_tv));
        StandIn.waitFor(() -> PageFixtures.dialogMessage().equals("You are now following the page."));
        assertTrue(following(suggested, me.optString("user_id")));

        // Tapping follow on a followed page asks for confirmation, and yes unfollows it; the row
        // then leaves the list, which drops to zero.
        Hand.tap(row(list, 0).findViewById(R.id.follow_tv));
        PageFixtures.clickInDialog(R.id.yes_btn);
        StandIn.waitFor(() -> PageFixtures.dialogMessage().equals("You have unfollowed the page."));
        assertFalse(following(followed, me.optString("user_id")));
        assertEquals(0, list.getAdapter().getItemCount());

        Hand.tap(screen, R.id.my_pages_tv);
        assertEquals(MyPagesListActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myPagesListsThePagesIRunAndOpensOne() throws Exception {
        JSONObject me = StandIn.signIn(app, "Mona");
        String mine = newPage(me, "Mona Consulting");
        JSONObject owner = otherUser("Omar");
        String administered = newPage(owner, "Omar Bakery");
        // The user becomes admin of one of the other user's pages but not the second. The list
        // should hold the own page and the administered one, in that order, and leave out the
        // third.
        api(owner, "add-page-admin", "company_page_id", administered, "member_id", me.optString("user_id"));
        newPage(owner, "Omar Private");

        MyPagesListActivity screen = Robolectric.buildActivity(MyPagesListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recylerview);
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("My pages (2)", text(screen.getWindow().getDecorView(), R.id.my_pages_tv));
        assertEquals("Mona Consulting", text(row(list, 0), R.id.name_tv));
        assertEquals("Omar Bakery", text(row(list, 1), R.id.name_tv));

        // Opening a row sets Constant.page_id to that row's page before the page home screen
        // starts.
        Hand.tap(row(list, 1).findViewById(R.id.root_layout));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PageHomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(administered, Constant.page_id);

        // The own page's option menu leads to its events and sets page_id, and is_owner is set to
        // "1".
        Hand.tap(row(list, 0).findViewById(R.id.option_img));
        PageFixtures.clickInDialog(R.id.events_tv);
        assertEquals(PageAddEventListActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(mine, Constant.page_id);
        assertEquals("1", Constant.is_owner);
    }

    @Test
    public void discoverFollowsTheTappedPage() throws Exception {
        JSONObject owner = otherUser("Dora");
        // Eight pages made in order, so Discover Page 1, the first made, is expected at position
        // 7.
        for (int i = 1; i <= 8; i++) {
            newPage(owner, "Discover Page " + i);
        }
        JSONObject me = StandIn.signIn(app, "Dan");

        DiscoverPagesListActivity screen = Robolectric.buildActivity(DiscoverPagesListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recylerview);
        StandIn.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 8);
        assertEquals("Discover Page 1", text(row(list, 7), R.id.name_tv));

        Hand.tap(row(list, 7).findViewById(R.id.follow_tv));
        // The tapped page's id is found by searching the server's pages by name.
        String tapped = PageFixtures.pages().search("Discover Page 1", "", me.optString("user_id")).get(0).optString("company_page_id");
        StandIn.waitFor(() -> following(tapped, me.optString("user_id")));
        // Page 2 stays unfollowed, showing that the tap followed only the page in that row.
        assertFalse(following(PageFixtures.pages().search("Discover Page 2", "", "").get(0).optString("company_page_id"),
                me.optString("user_id")));
    }

    @Test
    public void allSuggestionsFollowOneAndGetAFreshOne() throws Exception {
        JSONObject owner = otherUser("Sam");
        String first = newPage(owner, "Suggested One");
        JSONObject me = StandIn.signIn(app, "Sue");

        PageAllSuggestionsListActivity screen = Robolectric.buildActivity(PageAllSuggestionsListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recylerview);
        StandIn.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The count before the follow; afterwards the followed page must leave row 0 and the list
        // must not grow.
        int shown = list.getAdapter().getItemCount();
        assertEquals("Suggested One", text(row(list, 0), R.id.name_tv));

        Hand.tap(row(list, 0).findViewById(R.id.follow_tv));
        StandIn.waitFor(() -> following(first, me.optString("user_id")));
        // The wait is on row 0's name changing, and only after that is the dialog message read.
        StandIn.waitFor(() -> !text(row(list, 0), R.id.name_tv).equals("Suggested One"));
        assertEquals("You are now following the page.", PageFixtures.dialogMessage());
        assertTrue(list.getAdapter().getItemCount() <= shown);
    }

    @Test
    public void invitationAcceptedMakesMeAFollower() throws Exception {
        JSONObject owner = otherUser("Ivan");
        String pageId = newPage(owner, "Invite Co");
        JSONObject me = StandIn.signIn(app, "Ina");
        // The owner invites this user, passing the user's id as link_id.
        api(owner, "invite-page-member", "company_page_id", pageId, "link_id", me.optString("user_id"));

        PageInvitationsListActivity screen = Robolectric.buildActivity(PageInvitationsListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recylerview);
        StandIn.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("Invite Co", text(row(list, 0), R.id.name_tv));

        Hand.tap(row(list, 0).findViewById(R.id.follow_tv));
        // Accepting in the dialog makes the user a follower. With no invitations left, the list is
        // hidden and the empty text shows.
        PageFixtures.clickInDialog(R.id.accept_tv);
        StandIn.waitFor(() -> following(pageId, me.optString("user_id")));
        StandIn.waitFor(() -> list.getVisibility() != android.view.View.VISIBLE);
        assertEquals("No Invitations", text(screen.getWindow().getDecorView(), R.id.error_tv));
    }
}
