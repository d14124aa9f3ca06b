/*
 * Checks NotificationListActivity against the notifications stored for the signed-in user. Opening
 * a notification starts its target and marks it read, and the accept and decline buttons answer
 * group, page and link requests. Each notification is made by calling the server as another user
 * before the list is built, so the first load shows them all. The notice helper reads the stored
 * notifications directly, so checks made after an answer do not depend on what the list shows.
 */
package com.evrevio.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Activity.NotificationListActivity;
import com.evrevio.Activity.PostDetailsActivity;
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

import standin.Groups;
import standin.Pages;

/** Notifications: the list, marking one read by opening its target, answering requests. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The Pages area of the server, used here for page categories and followers.
     */
    private static Pages pages() {
        return StandIn.server().area(Pages.class);
    }

    /**
     * Scans the stored notifications in order and returns the first one for this user with the
     * given type. It fails the test if none matches.
     */
    private static JSONObject notice(JSONObject user, String type) {
        for (JSONObject n : PostFixtures.posts().notifications) {
            if (n.optString("user_id").equals(user.optString("user_id")) && n.optString("notification_type").equals(type)) {
                return n;
            }
        }
        throw new AssertionError("no " + type + " notification");
    }

    @Test
    public void listsNotificationsAndOpensTheLikedPost() {
        JSONObject me = StandIn.signIn(app, "Mona");
        String postId = PostFixtures.post(me, "6", "Cycling", "100 km ride");
        // Nils liking Mona's post makes one unread notification, which post-list reports as
        // badge_count 1.
        PostFixtures.call(PostFixtures.other("Nils"), "like-post", "post_id", postId);
        assertEquals("1", PostFixtures.call(me, "post-list", "page", "1").optString("badge_count"));

        NotificationListActivity screen = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recylerview);
        // Tapping the row starts PostDetailsActivity for the liked post and marks that
        // notification read with status 1, bringing the badge back to 0.
        Hand.tap(PostFixtures.row(list, "Nils Other liked your post."));
        PostFixtures.started(screen, PostDetailsActivity.class);
        assertEquals(postId, Constant.post_id);
        StandIn.waitFor(() -> notice(me, "post_like").optString("notification_status").equals("1"));
        assertEquals("0", PostFixtures.call(me, "post-list", "page", "1").optString("badge_count"));
    }

    @Test
    public void acceptsAChannelAndAPageInvitationAndDeclinesALinkRequest() {
        JSONObject me = StandIn.signIn(app, "Otto");
        JSONObject pia = PostFixtures.other("Pia");
        // Pia invites Otto to a group and to follow a page, and Quentin sends him a link request,
        // so Otto gets one notification of each kind.
        String groupId = PostFixtures.call(pia, "create-group", "group_name", "Makers", "group_description", "We make", "privacy", "1")
                .optJSONObject("details").optString("group_id");
        PostFixtures.call(pia, "invite-member", "group_id", groupId, "link_id", me.optString("user_id"));
        PostFixtures.call(PostFixtures.other("Quentin"), "link-request", "receiver_id", me.optString("user_id"), "status", "", "link_type", "2");
        String pageId = PostFixtures.call(pia, "update-page", "page_name", "Pia Prints", "category_id",
                pages().categories.get(0).optString("category_id")).optJSONObject("details").optString("company_page_id");
        PostFixtures.call(pia, "invite-page-member", "company_page_id", pageId, "link_id", me.optString("user_id"));

        NotificationListActivity screen = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recylerview);
        // Accepting hides the row's accept layout and makes Otto a group member. The page
        // invitation below does the same for page followers.
        PostFixtures.tap(list, "invited you to join Makers", R.id.accept_tv);
        StandIn.waitFor(() -> PostFixtures.row(list, "invited you to join Makers").findViewById(R.id.accept_layout).getVisibility() == View.GONE);
        assertTrue(StandIn.server().area(Groups.class).isMember(groupId, me.optString("user_id")));

        PostFixtures.tap(list, "invited you to follow the page Pia Prints", R.id.accept_tv);
        StandIn.waitFor(() -> PostFixtures.row(list, "invited you to follow the page Pia Prints").findViewById(R.id.accept_layout).getVisibility() == View.GONE);
        assertTrue(pages().followerIds(pageId).contains(me.optString("user_id")));

        // Declining a link request asks for confirmation, which PostFixtures.yes answers.
        PostFixtures.tap(list, "wants to link with you", R.id.decline_tv);
        PostFixtures.yes();
        // Declining empties link_status on the link request. The group and page notices, both
        // answered by accept, must also end with an empty link_status.
        StandIn.waitFor(() -> notice(me, "link_request_sent").optString("link_status").isEmpty());
        assertTrue(notice(me, "group_invite").optString("link_status").isEmpty());
        assertTrue(notice(me, "page_invite").optString("link_status").isEmpty());
    }
}
