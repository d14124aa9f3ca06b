/*
 * Covers what a visitor, an invitee and an owner see on a page's screens: the home feed with
 * follow and like, the about screen and its member list, media, and the owner's notifications.
 * Pages and posts are seeded through PageFixtures as other users before the test user signs in, so
 * screens open as a visitor unless the signed-in user made the page. Several screens take the
 * viewer's role from static Constant fields such as is_owner, is_admin and is_request, so tests
 * that open them directly set those first. invitedToANewPage copies them from the store's page
 * details, and openedOffline builds a screen with no active network, so an invitation can be
 * accepted after the network returns.
 */
package com.evrevio.pages;

import static com.evrevio.pages.PageFixtures.api;
import static com.evrevio.pages.PageFixtures.dialogMessage;
import static com.evrevio.pages.PageFixtures.following;
import static com.evrevio.pages.PageFixtures.newPage;
import static com.evrevio.pages.PageFixtures.newPost;
import static com.evrevio.pages.PageFixtures.otherUser;
import static com.evrevio.pages.PageFixtures.pages;
import static com.evrevio.pages.PageFixtures.row;
import static com.evrevio.pages.PageFixtures.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Activity.Pages.PageAboutUsActivity;
import com.evrevio.Activity.Pages.PageAllMembersListActivity;
import com.evrevio.Activity.Pages.PageCommentsListActivity;
import com.evrevio.Activity.Pages.PageHomeActivity;
import com.evrevio.Activity.Pages.PageMediaListActivity;
import com.evrevio.Activity.Pages.PageNotificationListActivity;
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
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;

/** A page's home, about, media, members and notifications. */
@RunWith(RobolectricTestRunner.class)
public class PageScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void visitorFollowsFromThePageHomeAndLikesAPost() throws Exception {
        JSONObject owner = otherUser("Hank");
        Constant.page_id = newPage(owner, "Hank Hardware");
        String postId = newPost(owner, Constant.page_id, "Spring sale");
        JSONObject me = StandIn.signIn(app, "Vera");

        PageHomeActivity screen = Robolectric.buildActivity(PageHomeActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        RecyclerView feed = screen.findViewById(R.id.recylerview);
        StandIn.waitFor(() -> feed.getAdapter().getItemCount() == 1);
        assertEquals("Hank Hardware", text(root, R.id.page_name_tv));
        // The owner counts as a follower, so a new page shows "1 Followers".
        assertEquals("1 Followers", text(root, R.id.page_members_count_tv));
        assertEquals("Follow", text(root, R.id.follow_page_tv));
        assertEquals(View.GONE, screen.findViewById(R.id.floating_action_button).getVisibility());
        assertEquals("Spring sale", text(row(feed, 0), R.id.description_tv));
        // A post without media keeps its viewPager hidden.
        assertFalse(row(feed, 0).findViewById(R.id.viewPager).isShown());

        Hand.tap(screen, R.id.follow_page_tv);
        StandIn.waitFor(() -> text(root, R.id.follow_page_tv).equals("Following"));
        assertTrue(following(Constant.page_id, me.optString("user_id")));

        Hand.tap(row(feed, 0).findViewById(R.id.like_tv));
        // One like turns the label to "1 Likes", and the post's likes array holds the liker's
        // user_id.
        StandIn.waitFor(() -> text(row(feed, 0), R.id.like_tv).equals("1 Likes"));
        assertEquals(me.optString("user_id"), pages().post(postId).getJSONArray("likes").getString(0));

        // comment_tv starts the comments screen and also sets Constant.post_id to the tapped post.
        Hand.tap(row(feed, 0).findViewById(R.id.comment_tv));
        assertEquals(PageCommentsListActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(postId, Constant.post_id);
    }

    @Test
    public void anInvitedVisitorAcceptsOnThePageHome() throws Exception {
        JSONObject owner = otherUser("Iris");
        Constant.page_id = newPage(owner, "Iris Ironworks");
        JSONObject me = StandIn.signIn(app, "Ivo");
        // The invitation targets the signed-in user through link_id.
        api(owner, "invite-page-member", "company_page_id", Constant.page_id, "link_id", me.optString("user_id"));

        PageHomeActivity screen = Robolectric.buildActivity(PageHomeActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        // A pending invitation labels follow_page_tv "Requested" but hides it and offers accept_tv
        // instead; accepting swaps the two.
        StandIn.waitFor(() -> text(root, R.id.follow_page_tv).equals("Requested"));
        assertFalse(screen.findViewById(R.id.follow_page_tv).isShown());
        Hand.tap(screen, R.id.accept_tv);
        StandIn.waitFor(() -> text(root, R.id.follow_page_tv).equals("Following"));
        Hand.shown(screen.findViewById(R.id.follow_page_tv));
        assertFalse(screen.findViewById(R.id.accept_tv).isShown());
        assertTrue(following(Constant.page_id, me.optString("user_id")));
    }

    @Test
    public void aboutShowsThePageAndItsMembersWhoOpenTheFollowerList() throws Exception {
        JSONObject owner = otherUser("Alma");
        Constant.page_id = newPage(owner, "Alma Architects");
        // The about screen shows the phone as code, a space and number, so "+1" and "5550100" read
        // "+1 5550100".
        api(owner, "update-page", "company_page_id", Constant.page_id, "page_contact", "5550100", "phone_code", "+1",
                "website_url", "https://alma.example");
        JSONObject me = StandIn.signIn(app, "Bert");
        api(me, "company-page-follow", "company_page_id", Constant.page_id, "type", "0");
        // The about screen takes is_request from Constant; with the value set here accept_tv stays
        // hidden.
        Constant.is_request = "2";

        PageAboutUsActivity screen = Robolectric.buildActivity(PageAboutUsActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        RecyclerView avatars = screen.findViewById(R.id.recylerview);
        // Two avatars, one each for the owner and Bert, matching "2 people follow this".
        StandIn.waitFor(() -> avatars.getAdapter() != null && avatars.getAdapter().getItemCount() == 2);
        assertEquals("About Alma Architects", text(root, R.id.description_tv));
        assertEquals("+1 5550100", text(root, R.id.number_tv));
        assertEquals("https://alma.example", text(root, R.id.link_tv));
        assertEquals("2 people follow this", text(root, R.id.follow_people_tv));
        assertFalse(screen.findViewById(R.id.accept_tv).isShown());

        Hand.tap(screen, R.id.page_members_count_tv);
        assertEquals(PageAllMembersListActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        PageAllMembersListActivity members = Robolectric.buildActivity(PageAllMembersListActivity.class).setup().get();
        RecyclerView list = members.findViewById(R.id.recyclerView);
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Followers (2)", text(members.getWindow().getDecorView(), R.id.toolbar_tv));
        // The members list puts the owner first and Bert, who followed later, second.
        assertEquals("Alma Tester", text(row(list, 0), R.id.username_tv));
        assertEquals("Bert Tester", text(row(list, 1), R.id.username_tv));
    }

    @Test
    public void anInvitationIsAcceptedOnAboutAfterItOpenedOffline() throws Exception {
        JSONObject me = invitedToANewPage("Kurt", "Kurt Kites", "Kim");
        PageAboutUsActivity screen = openedOffline(PageAboutUsActivity.class);

        Hand.tap(screen, R.id.accept_tv);
        StandIn.waitFor(() -> following(Constant.page_id, me.optString("user_id")));
        StandIn.waitFor(() -> text(screen.getWindow().getDecorView(), R.id.follow_page_tv).equals("Following"));
    }

    @Test
    public void anInvitationIsAcceptedOnThePageHomeAfterItOpenedOffline() throws Exception {
        JSONObject me = invitedToANewPage("Lena", "Lena Looms", "Lou");
        PageHomeActivity screen = openedOffline(PageHomeActivity.class);

        // Both controls are tapped, follow_page_tv first; the test only requires the page to end
        // up followed.
        Hand.tap(screen, R.id.follow_page_tv);
        Hand.tap(screen, R.id.accept_tv);
        StandIn.waitFor(() -> following(Constant.page_id, me.optString("user_id")));
        StandIn.waitFor(() -> text(screen.getWindow().getDecorView(), R.id.follow_page_tv).equals("Following"));
    }

    /** Signs in myName, invited by ownerName to the new page pageName, as a visitor of that page. */
    private JSONObject invitedToANewPage(String ownerName, String pageName, String myName) throws Exception {
        JSONObject owner = otherUser(ownerName);
        Constant.page_id = newPage(owner, pageName);
        JSONObject me = StandIn.signIn(app, myName);
        api(owner, "invite-page-member", "company_page_id", Constant.page_id, "link_id", me.optString("user_id"));
        // The page details as seen by the invited user supply the invitation fields the screens
        // are opened with.
        JSONObject details = pages().pageDetails(Constant.page_id, me.optString("user_id"));
        // is_owner and is_admin are static and may hold "1" from an earlier test, so they are
        // cleared for a visitor.
        Constant.is_owner = "0";
        Constant.is_admin = "0";
        Constant.is_request = details.optString("is_request");
        Constant.request_user_id = details.optString("request_user_id");
        Constant.link_id = details.optString("link_id");
        return me;
    }

    /** Opens the screen with no network, closes the message it shows, and brings the network back. */
    private <T extends Activity> T openedOffline(Class<T> screenClass) {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is saved so it can be restored; without it later requests in the
        // test would still find no network.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        ShadowConnectivityManager network = shadowOf(connectivity);
        // With no active network the screen reports a connection error instead of loading.
        network.setActiveNetworkInfo(null);
        T screen = Robolectric.buildActivity(screenClass).setup().get();
        // The error arrives as a dialog that must be closed before the screen can be tapped.
        assertEquals(screen.getString(R.string.MSG_INTERNETERROR), dialogMessage());
        PageFixtures.clickInDialog(R.id.ok_btn);
        // Restoring the network lets the accept tap reach the server.
        network.setActiveNetworkInfo(online);
        return screen;
    }

    @Test
    public void mediaListsTheMediaOfThePagePosts() throws Exception {
        JSONObject me = StandIn.signIn(app, "Mia");
        Constant.page_id = newPage(me, "Mia Media");
        // Each media field is a comma-separated list with one entry per file, so two files give
        // two entries everywhere, and media_thumb "," gives two empty thumbnails.
        api(me, "create-page-post", "company_page_id", Constant.page_id, "post_description", "Photos",
                "media", "https://img.example/a.jpg,https://img.example/b.pdf", "media_thumb", ",",
                "media_name", "a.jpg,b.pdf", "media_size", "1 KB,2 KB");
        // is_owner is set to "1" because the media screen reads the role from Constant; with it
        // accept_tv stays hidden.
        Constant.is_owner = "1";

        PageMediaListActivity screen = Robolectric.buildActivity(PageMediaListActivity.class).setup().get();
        RecyclerView grid = screen.findViewById(R.id.recylerview);
        // The post's two files become two grid items, which is why the header reads "Media (2)".
        StandIn.waitFor(() -> grid.getAdapter().getItemCount() == 2);
        assertEquals("Media (2)", text(screen.getWindow().getDecorView(), R.id.media_tv));
        assertEquals("Mia Media", text(screen.getWindow().getDecorView(), R.id.page_name_tv));
        assertFalse(screen.findViewById(R.id.accept_tv).isShown());
    }

    @Test
    public void adminSeesAFollowNotificationAndReadsIt() throws Exception {
        JSONObject me = StandIn.signIn(app, "Nora");
        Constant.page_id = newPage(me, "Nora Nursery");
        // Felix's follow is what produces the single notification the owner reads below.
        api(otherUser("Felix"), "company-page-follow", "company_page_id", Constant.page_id, "type", "0");
        // The notification screen reads the viewer's role from Constant.is_owner, so it is set to
        // "1" here.
        Constant.is_owner = "1";

        PageNotificationListActivity screen = Robolectric.buildActivity(PageNotificationListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recylerview);
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Notification (1)", text(screen.getWindow().getDecorView(), R.id.notification_tv));
        assertEquals("Felix Tester started following your page.", text(row(list, 0), R.id.title_tv));
        // A follow notification shows no accept or decline buttons.
        assertFalse(screen.findViewById(R.id.lin_accept_decline).isShown());

        // Tapping the row marks it read: a loader dialog shows while the request runs, the stored
        // notification_status becomes "1" and no message dialog follows.
        Hand.tap(row(list, 0).findViewById(R.id.root_layout));
        Dialog loader = ShadowDialog.getLatestDialog();
        StandIn.waitFor(() -> !loader.isShowing());
        assertEquals("1", pages().notifications.get(0).optString("notification_status"));
        assertEquals("", dialogMessage());
    }
}
