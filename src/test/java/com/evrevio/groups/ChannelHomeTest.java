package com.evrevio.groups;

import static com.evrevio.groups.GroupFixtures.api;
import static com.evrevio.groups.GroupFixtures.count;
import static com.evrevio.groups.GroupFixtures.groups;
import static com.evrevio.groups.GroupFixtures.newGroup;
import static com.evrevio.groups.GroupFixtures.newPost;
import static com.evrevio.groups.GroupFixtures.otherUser;
import static com.evrevio.groups.GroupFixtures.row;
import static com.evrevio.Hand.tapInDialog;
import static com.evrevio.groups.GroupFixtures.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Activity.Groups.GroupAboutActivity;
import com.evrevio.Activity.Groups.GroupAllMembersListActivity;
import com.evrevio.Activity.Groups.GroupHomeActivity;
import com.evrevio.Activity.Groups.GroupJoinRequestListActivity;
import com.evrevio.Activity.Groups.GroupMediaListActivity;
import com.evrevio.Activity.Groups.InviteMembersGroupActivity;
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

import standin.Posts;

/** One channel: its feed, about, media and members; joining it, inviting to it, its join requests. */
@RunWith(RobolectricTestRunner.class)
public class ChannelHomeTest {

    /**
     * The application of the current Robolectric sandbox, used for signing in.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void theFeedShowsAndAPostIsLikedAndShared() throws Exception {
        JSONObject me = StandIn.signIn(app, "Fay");
        JSONObject owner = otherUser("Finn");
        String groupId = newGroup(owner, "Foodies", "1");
        // Fay joins before the screen opens, so its button reads "Leave Channel" rather than an
        // offer to join.
        api(me, "join-group", "group_id", groupId);
        newPost(owner, groupId, "First dish");
        // Posts list newest first, so "Second dish", whose id is kept here, is row 0.
        String postId = newPost(owner, groupId, "Second dish");
        Constant.group_id = groupId;
        GroupHomeActivity activity = Robolectric.buildActivity(GroupHomeActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recylerview);
        StandIn.waitFor(() -> count(list) == 2);
        assertEquals("Foodies", text(activity.findViewById(R.id.name_tv)));
        assertEquals("Second dish", text(Hand.shown(row(list, 0).findViewById(R.id.description_tv))));
        assertEquals("Leave Channel", text(activity.findViewById(R.id.invite_tv)));

        Hand.tap(row(list, 0).findViewById(R.id.like_tv));
        // A like is stored as the user's id inside the post's likes array, so the array's text is
        // searched for it.
        StandIn.waitFor(() -> groups().posts.get(postId).getJSONArray("likes").toString().contains(me.optString("user_id")));

        Hand.tap(row(list, 0).findViewById(R.id.share_tv));
        Hand.type(ShadowDialog.getLatestDialog().findViewById(R.id.description_et), "Try this");
        tapInDialog(R.id.share_post_tv);
        // A share makes a new post in the Posts area that names the shared post in shared_post_id
        // and carries the typed description.
        StandIn.waitFor(() -> StandIn.server().area(Posts.class).posts.values().stream()
                .anyMatch(p -> postId.equals(p.optString("shared_post_id")) && "Try this".equals(p.optString("post_description"))));
    }

    @Test
    public void followingAPrivateChannelIsARequest() throws Exception {
        JSONObject me = StandIn.signIn(app, "Pip");
        // Privacy "2" makes a private channel owned by Pam, so Pip first sees "Follow".
        String groupId = newGroup(otherUser("Pam"), "Secret garden", "2");
        Constant.group_id = groupId;
        GroupHomeActivity activity = Robolectric.buildActivity(GroupHomeActivity.class).setup().get();
        StandIn.waitFor(() -> text(activity.findViewById(R.id.invite_tv)).equals("Follow"));

        Hand.tap(activity, R.id.invite_tv);
        StandIn.waitFor(() -> text(activity.findViewById(R.id.invite_tv)).equals("Requested"));
        assertFalse(groups().isMember(groupId, me.optString("user_id")));
        // Following only records a request. In the search result, link_request_sent is "1" for a
        // pending request, while an invitation shows "2" in theOwnerInvitesAUser.
        assertEquals("1", groups().search(me.optString("user_id"), "Secret garden", "2").get(0).optString("link_request_sent"));
    }

    @Test
    public void aboutShowsTheChannelAndJoiningAPublicOneMakesAMember() throws Exception {
        JSONObject me = StandIn.signIn(app, "Abe");
        JSONObject owner = otherUser("Ada");
        String groupId = newGroup(owner, "Astronomy", "1");
        Constant.group_id = groupId;
        GroupAboutActivity activity = Robolectric.buildActivity(GroupAboutActivity.class).setup().get();
        RecyclerView members = activity.findViewById(R.id.recylerview);
        // Only the owner, Ada, is a member yet, so the about screen's member list holds one row.
        StandIn.waitFor(() -> count(members) == 1);
        assertEquals("Public", text(activity.findViewById(R.id.privacy_tv)));
        assertEquals("About Astronomy", text(activity.findViewById(R.id.description_tv)));

        Hand.tap(activity, R.id.invite_tv);
        StandIn.waitFor(() -> groups().isMember(groupId, me.optString("user_id")));
        StandIn.waitFor(() -> text(activity.findViewById(R.id.invite_tv)).equals("Leave Channel"));
    }

    @Test
    public void anInvitationIsAcceptedOnAbout() throws Exception {
        JSONObject me = StandIn.signIn(app, "Ina");
        JSONObject owner = otherUser("Ole");
        String groupId = newGroup(owner, "Orchestra", "2");
        // The owner invites Ina through the API, so both the home and about screens offer accept.
        api(owner, "invite-member", "group_id", groupId, "link_id", me.optString("user_id"));
        Constant.group_id = groupId;
        GroupHomeActivity home = Robolectric.buildActivity(GroupHomeActivity.class).setup().get();
        StandIn.waitFor(() -> home.findViewById(R.id.accept_tv).isShown());
        Hand.tap(home, R.id.about_tv);
        Intent about = shadowOf(home).getNextStartedActivity();
        // The about screen is built from the intent that the home screen started, so it gets the
        // same extras.
        GroupAboutActivity activity = Robolectric.buildActivity(GroupAboutActivity.class, about).setup().get();
        StandIn.waitFor(() -> activity.findViewById(R.id.accept_tv).isShown());

        Hand.tap(activity, R.id.accept_tv);
        StandIn.waitFor(() -> groups().isMember(groupId, me.optString("user_id")));
    }

    @Test
    public void mediaAndMembersAreListed() throws Exception {
        JSONObject me = StandIn.signIn(app, "Mo");
        String groupId = newGroup(me, "Photos", "1");
        JSONObject mel = otherUser("Mel");
        api(mel, "join-group", "group_id", groupId);
        // One post carries two media items, given as comma-separated lists. The media grid shows
        // one cell for each, so 2.
        api(me, "create-group-post", "group_id", groupId, "post_description", "Two shots",
                "media", "http://x/a.jpg,http://x/b.jpg", "media_thumb", "http://x/a.jpg,http://x/b.jpg",
                "media_name", "a.jpg,b.jpg", "media_size", "1 KB,1 KB");
        Constant.group_id = groupId;
        GroupMediaListActivity media = Robolectric.buildActivity(GroupMediaListActivity.class).setup().get();
        RecyclerView grid = media.findViewById(R.id.recylerview);
        StandIn.waitFor(() -> count(grid) == 2);

        GroupAllMembersListActivity all = Robolectric.buildActivity(GroupAllMembersListActivity.class).setup().get();
        RecyclerView list = all.findViewById(R.id.recyclerView);
        StandIn.waitFor(() -> count(list) == 2);
        // The signed-in user owns the channel, so their row comes first, labelled "You(Admin)",
        // and Mel comes second.
        assertEquals("You(Admin)", text(row(list, 0).findViewById(R.id.username_tv)));
        assertEquals(mel.optString("full_name"), text(row(list, 1).findViewById(R.id.username_tv)));
    }

    @Test
    public void searchingTheMembersListsOnlyTheMatchingMember() throws Exception {
        JSONObject me = StandIn.signIn(app, "Sol");
        String groupId = newGroup(me, "Sailors", "1");
        JSONObject nia = otherUser("Nia");
        api(nia, "join-group", "group_id", groupId);
        Constant.group_id = groupId;
        GroupAllMembersListActivity all = Robolectric.buildActivity(GroupAllMembersListActivity.class).setup().get();
        RecyclerView list = all.findViewById(R.id.recyclerView);
        StandIn.waitFor(() -> count(list) == 2);
        // A search reply replaces the list's adapter, so a different adapter marks that the reply
        // has arrived.
        RecyclerView.Adapter<?> before = list.getAdapter();

        Hand.type(all, R.id.search_et, "Nia");
        Hand.search(all.findViewById(R.id.search_et));
        StandIn.waitFor(() -> list.getAdapter() != before);
        assertEquals(1, count(list));
        assertEquals(nia.optString("full_name"), text(row(list, 0).findViewById(R.id.username_tv)));
    }

    @Test
    public void scrollingWhileAMemberSearchIsAnsweredShowsOnlyTheFoundMember() throws Exception {
        JSONObject me = StandIn.signIn(app, "Vic");
        String groupId = newGroup(me, "Valley", "1");
        // There are lazyLoadingLimit members named Ros, plus Wes and the owner. That is more than
        // one page: with a limit of 10 there are 12 members and the first page shows 10.
        for (int i = 0; i < Constant.lazyLoadingLimit; i++) {
            api(otherUser("Ros"), "join-group", "group_id", groupId);
        }
        api(otherUser("Wes"), "join-group", "group_id", groupId);
        Constant.group_id = groupId;
        GroupAllMembersListActivity all = Robolectric.buildActivity(GroupAllMembersListActivity.class).setup().get();
        RecyclerView list = all.findViewById(R.id.recyclerView);
        StandIn.waitFor(() -> count(list) == Constant.lazyLoadingLimit);
        RecyclerView.Adapter<?> before = list.getAdapter();

        Hand.type(all, R.id.search_et, "Wes");
        Hand.search(all.findViewById(R.id.search_et));
        // Scrolling to the end right after the search could ask for a further page while the
        // search reply is out. The wait ends on either a new adapter or a changed count, and only
        // Wes may show.
        list.scrollBy(0, 10000);
        StandIn.waitFor(() -> list.getAdapter() != before || count(list) != Constant.lazyLoadingLimit);
        assertEquals(1, count(list));
    }

    @Test
    public void theOwnerInvitesAUser() throws Exception {
        JSONObject me = StandIn.signIn(app, "Ivo");
        JSONObject guest = otherUser("Guestina" + System.nanoTime());
        otherUser("Hector");
        String groupId = newGroup(me, "Inventors", "2");
        Constant.group_id = groupId;
        InviteMembersGroupActivity activity = Robolectric.buildActivity(InviteMembersGroupActivity.class).setup().get();
        EditText search = activity.findViewById(R.id.search_et);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // the first list (two or more people) shows before the search, so its reply can't land after the search's
        StandIn.waitFor(() -> count(list) >= 2);
        Hand.type(search, guest.optString("first_name"));
        StandIn.waitFor(() -> count(list) == 1 && text(row(list, 0).findViewById(R.id.username_tv)).equals(guest.optString("full_name")));

        Hand.tap(row(list, 0).findViewById(R.id.send_tv));
        StandIn.waitFor(() -> text(row(list, 0).findViewById(R.id.send_tv)).equals("Sent"));
        // An invitation is stored as link_request_sent "2" on the guest's search result for this
        // channel, and exactly one such result must exist.
        assertEquals(1, groups().search(guest.optString("user_id"), "Inventors", "")
                .stream().filter(g -> g.optString("group_id").equals(groupId) && g.optString("link_request_sent").equals("2")).count());
    }

    @Test
    public void scrollingWhileASearchIsAnsweredStillShowsEachFoundUserOnce() throws Exception {
        JSONObject me = StandIn.signIn(app, "Uma");
        // Exactly lazyLoadingLimit users named Quilla are made, so the search's first page is full
        // and a scroll could ask for page 2.
        for (int i = 0; i < Constant.lazyLoadingLimit; i++) {
            otherUser("Quilla");
        }
        Constant.group_id = newGroup(me, "Quilters", "2");
        InviteMembersGroupActivity activity = Robolectric.buildActivity(InviteMembersGroupActivity.class).setup().get();
        EditText search = activity.findViewById(R.id.search_et);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        StandIn.waitFor(() -> count(list) == Constant.lazyLoadingLimit);
        RecyclerView.Adapter<?> all = list.getAdapter();
        Hand.type(search, "Quilla");
        StandIn.waitFor(() -> list.getAdapter() != all);
        RecyclerView.Adapter<?> found = list.getAdapter();

        // the search key asks for page 1 again, and the list is scrolled to its end before the reply
        Hand.search(search);
        list.scrollBy(0, 10000);
        // Once either the adapter or the count changes, the list must still hold one row per
        // Quilla, lazyLoadingLimit rows, with none repeated by a second page.
        StandIn.waitFor(() -> list.getAdapter() != found || count(list) != Constant.lazyLoadingLimit);
        assertEquals(Constant.lazyLoadingLimit, count(list));
    }

    @Test
    public void theOwnerAcceptsAJoinRequest() throws Exception {
        JSONObject me = StandIn.signIn(app, "Rea");
        JSONObject asker = otherUser("Rex");
        String groupId = newGroup(me, "Runners", "2");
        api(asker, "join-group", "group_id", groupId);
        Constant.group_id = groupId;
        GroupJoinRequestListActivity activity = Robolectric.buildActivity(GroupJoinRequestListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        StandIn.waitFor(() -> count(list) == 1);
        // otherUser gives users the last name "Tester", so Rex shows as "Rex Tester".
        assertEquals("Rex Tester", text(row(list, 0).findViewById(R.id.username_tv)));

        Hand.tap(row(list, 0).findViewById(R.id.requested_tv));
        tapInDialog(R.id.accept_tv);
        StandIn.waitFor(() -> groups().isMember(groupId, asker.optString("user_id")));
        // Accepting takes the request off the list, and the empty list shows the error text in its
        // place.
        StandIn.waitFor(() -> count(list) == 0);
        assertTrue(activity.findViewById(R.id.error_tv).isShown());
    }

    @Test
    public void moreJoinRequestsLoadAfterAnotherChannelsRequestsWereOpened() throws Exception {
        JSONObject me = StandIn.signIn(app, "Una");
        String runners = newGroup(me, "Runners", "2");
        String swimmers = newGroup(me, "Swimmers", "2");
        // The loop runs while i <= lazyLoadingLimit, so Runners gets one request more than a page.
        // With a limit of 10 that is 11 requests: a full first page and one more on page 2.
        for (int i = 0; i <= Constant.lazyLoadingLimit; i++) {
            api(otherUser("Rex"), "join-group", "group_id", runners);
        }
        JSONObject zed = otherUser("Zed");
        api(zed, "join-group", "group_id", swimmers);
        Constant.group_id = runners;
        GroupJoinRequestListActivity first = Robolectric.buildActivity(GroupJoinRequestListActivity.class).setup().get();
        RecyclerView list = first.findViewById(R.id.recyclerView);
        StandIn.waitFor(() -> count(list) == Constant.lazyLoadingLimit);
        Constant.group_id = swimmers;
        GroupJoinRequestListActivity second = Robolectric.buildActivity(GroupJoinRequestListActivity.class).setup().get();
        RecyclerView other = second.findViewById(R.id.recyclerView);
        StandIn.waitFor(() -> count(other) == 1);
        // The Swimmers screen is closed and group_id is set back to Runners, as when that channel
        // is opened again. The first screen's next page must then come from Runners.
        second.finish();

        // back on the first screen after opening Runners again
        Constant.group_id = runners;
        // Gives the list a fixed 1080 x 600 px size and layout, so scrollBy has a size to move
        // within and can reach the end.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        // Scrolls 2000 px at a time for up to 60 rounds, running the main looper between them, and
        // stops as soon as the count moves off one page.
        for (int i = 0; i < 60 && count(list) == Constant.lazyLoadingLimit; i++) {
            list.scrollBy(0, 2000);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        StandIn.waitFor(() -> count(list) != Constant.lazyLoadingLimit);
        // Page 2 adds one row, so the list holds lazyLoadingLimit + 1, for example 11 with a limit
        // of 10.
        assertEquals(Constant.lazyLoadingLimit + 1, count(list));
        for (int i = 0; i < count(list); i++) {
            // Brings row i into view before it is read, and each row must be one of the Runners
            // requests, all named Rex Tester.
            list.scrollToPosition(i);
            assertEquals("Rex Tester", text(row(list, i).findViewById(R.id.username_tv)));
        }
    }
}
