/*
 * Drives the home feed under Robolectric: each test signs a user in, seeds posts, groups or pages
 * through PostFixtures calls, opens HomeActivity and then acts on feed rows found by their text
 * and a view id. Assertions read the list adapter's counts and row text, the server's stored posts
 * and notifications, and the static Constant fields that the screen sets before it starts the next
 * activity. Every test except the tour test marks the tour done first. The tour test relies on the
 * tour dialog appearing and taps through its steps.
 */
package com.evrevio.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrevio.Activity.CommentsListActivity;
import com.evrevio.Activity.CreatePostActivity;
import com.evrevio.Activity.Groups.GroupCommentsListActivity;
import com.evrevio.Activity.Groups.GroupPostDetailsActivity;
import com.evrevio.Activity.Pages.PageCommentsListActivity;
import com.evrevio.Activity.Pages.PagePostDetailsctivity;
import com.evrevio.Activity.HomeActivity;
import com.evrevio.Activity.MenuOptionListActivity;
import com.evrevio.Activity.NotificationListActivity;
import com.evrevio.Activity.OtherUserProfileActivity;
import com.evrevio.Activity.PostDetailsActivity;
import com.evrevio.Activity.TransparentDialogActivity;
import com.evrevio.Hand;
import com.evrevio.R;
import com.evrevio.StandIn;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.TipsService;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import standin.Pages;
import java.time.Duration;

/** The home feed: paging, refresh, likes, shares, opening a post, the tour, the tips and the menu. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    /**
     * The Robolectric application. It is the context for signing in, for the global settings, and
     * for the shadow checks of started activities and services.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void feedPagesThroughAndRefreshes() throws Exception {
        // The user is signed in before the tour flag is stored and before anything is seeded, and
        // every test follows this order.
        StandIn.signIn(app, "Fay");
        PostFixtures.tourDone(app);
        JSONObject bob = PostFixtures.other("Bob");
        // Twenty-five posts, more than one page. The date's day digit cycles as i % 9 + 1, so i =
        // 9 gives 2023-01-01, i = 25 gives 2023-01-08, and several posts share a date. Project 25,
        // the last one seeded, is expected on the first page.
        for (int i = 1; i <= 25; i++) {
            PostFixtures.post(bob, "3", "Project " + i, "Built thing " + i, "from_date", "2023-01-0" + (i % 9 + 1));
        }
        HomeActivity home = PostFixtures.home();
        RecyclerView list = home.findViewById(R.id.recylerview);
        // The first page fills to exactly Constant.lazyLoadingLimit rows. The paging loop below
        // uses that count as its stop test.
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == Constant.lazyLoadingLimit);
        PostFixtures.row(list, "Project 25");

        // Scrolls at most 60 times and idles the main looper after each scroll so scroll callbacks
        // and posted results run. It stops as soon as the count leaves the page size, which means
        // the next page has arrived. The short sleep gives work off the main thread time to
        // finish.
        for (int i = 0; i < 60 && list.getAdapter().getItemCount() == Constant.lazyLoadingLimit; i++) {
            list.scrollBy(0, 2000);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Uses "at least 25" rather than an exact count: every seeded post must be loaded once
        // paging ends.
        StandIn.waitFor(() -> list.getAdapter().getItemCount() >= 25);

        // This post is added after the feed has loaded, so it can only appear through the refresh
        // below.
        PostFixtures.post(bob, "4", "Fresh prize", "Won it");
        SwipeRefreshLayout swipe = home.findViewById(R.id.swipeContainer);
        // The refresh listener is read from SwipeRefreshLayout's private mListener field by
        // reflection and called directly, as a pull gesture would trigger it. This breaks if the
        // library renames that field.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // After a refresh the feed starts over with a single page. The count falls from 25 or more
        // back to lazyLoadingLimit, and the new post is looked for from position 0.
        list.scrollToPosition(0);
        PostFixtures.row(list, "Fresh prize");
        assertEquals(Constant.lazyLoadingLimit, list.getAdapter().getItemCount());
    }

    @Test
    public void likeUnlikeAndShareWithMention() {
        // signIn returns the user's JSON. Its user_id is compared below with the server's liked_by
        // entry and with the share's owner.
        JSONObject me = StandIn.signIn(app, "Gil");
        PostFixtures.tourDone(app);
        JSONObject ann = PostFixtures.other("Ann");
        String postId = PostFixtures.post(ann, "4", "Chess cup", "First place");
        HomeActivity home = PostFixtures.home();
        RecyclerView list = home.findViewById(R.id.recylerview);

        // The first tap likes the post. The row text becomes "1 Likes", the server records the
        // liker in liked_by, and the newest notification has type post_like.
        PostFixtures.tap(list, "Chess cup", R.id.like_tv);
        StandIn.waitFor(() -> PostFixtures.holds(PostFixtures.row(list, "Chess cup"), "1 Likes"));
        assertEquals(me.optString("user_id"), PostFixtures.posts().posts.get(postId).optJSONArray("liked_by").optString(0));
        assertEquals("post_like", PostFixtures.posts().notifications.get(PostFixtures.posts().notifications.size() - 1).optString("notification_type"));
        // A second tap on the same view unlikes the post, and liked_by is empty again.
        PostFixtures.tap(list, "Chess cup", R.id.like_tv);
        StandIn.waitFor(() -> PostFixtures.posts().posts.get(postId).optJSONArray("liked_by").length() == 0);

        // Sharing opens a dialog sheet. Its description is stored verbatim, mention included, on a
        // new post that points back through shared_post_id and belongs to the sharer, not to the
        // original author.
        PostFixtures.tap(list, "Chess cup", R.id.share_tv);
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        Hand.type(sheet.findViewById(R.id.description_et), "Well done @annother");
        Hand.tap(sheet.findViewById(R.id.share_post_tv));
        // The share is found by scanning every stored post for a shared_post_id equal to the
        // original's id, because its own id is not known in advance.
        StandIn.waitFor(() -> PostFixtures.posts().posts.values().stream().anyMatch(p -> postId.equals(p.optString("shared_post_id"))));
        JSONObject share = PostFixtures.posts().posts.values().stream().filter(p -> postId.equals(p.optString("shared_post_id"))).findFirst().get();
        assertEquals("Well done @annother", share.optString("post_description"));
        assertEquals(me.optString("user_id"), share.optString("user_id"));
    }

    @Test
    public void aShareComesOnTopAsANewPostAndTheOriginalStaysAsItWas() {
        JSONObject me = StandIn.signIn(app, "Ida");
        PostFixtures.tourDone(app);
        JSONObject ann = PostFixtures.other("Ann");
        String postId = PostFixtures.post(ann, "4", "Art prize", "Second place", "from_date", "2020-01-01", "is_still_work", "Yes");
        HomeActivity home = PostFixtures.home();
        RecyclerView list = home.findViewById(R.id.recylerview);
        // Count before sharing. The share must add exactly one row.
        int before = list.getAdapter().getItemCount();

        View shared = PostFixtures.row(list, "Art prize");
        // The original's adapter position before sharing. The test expects the original one row
        // lower afterwards, at at + 1, with the share above it.
        int at = list.getChildAdapterPosition(shared);
        Hand.tap(shared.findViewById(R.id.share_tv));
        Hand.type(ShadowDialog.getLatestDialog().findViewById(R.id.description_et), "Well done");
        Hand.tap(ShadowDialog.getLatestDialog().findViewById(R.id.share_post_tv));
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == before + 1);
        View share = PostFixtures.row(list, "Well done");
        // The share row shows the sharer's name in its share header. It repeats the original's
        // role description and "I Still Work Here", which comes from is_still_work Yes at seeding.
        assertTrue(PostFixtures.holds(share.findViewById(R.id.share_user_name_tv), me.optString("full_name")));
        assertTrue(PostFixtures.holds(share.findViewById(R.id.role_description_tv), "Second place"));
        assertTrue(PostFixtures.holds(share.findViewById(R.id.start_date_tv), "I Still Work Here"));
        // Scrolling and then idling binds the holder at at + 1, so
        // findViewHolderForAdapterPosition returns it rather than null.
        list.scrollToPosition(at + 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View original = list.findViewHolderForAdapterPosition(at + 1).itemView;
        assertFalse("the original has no sharer", original.findViewById(R.id.share_user_rel).isShown());
        assertTrue(PostFixtures.holds(original.findViewById(R.id.other_user_name_tv), ann.optString("full_name")));

        // A like on the share row lands only on the share's liked_by. The original's liked_by
        // stays at zero.
        PostFixtures.tap(list, "Well done", R.id.like_tv);
        String shareId = PostFixtures.posts().posts.values().stream().filter(p -> postId.equals(p.optString("shared_post_id"))).findFirst().get().optString("post_id");
        StandIn.waitFor(() -> PostFixtures.posts().posts.get(shareId).optJSONArray("liked_by").length() == 1);
        assertEquals(0, PostFixtures.posts().posts.get(postId).optJSONArray("liked_by").length());
        // The user area of the share opens the details of the original post: Constant.post_id
        // holds the original's id, not the share's.
        PostFixtures.tap(list, "Well done", R.id.lin_user);
        PostFixtures.started(home, PostDetailsActivity.class);
        assertEquals(postId, Constant.post_id);
        // The avatar on the share opens the original author's profile. That author's id is stored
        // in the post_user_id global string.
        PostFixtures.tap(list, "Well done", R.id.other_user_image_img);
        PostFixtures.started(home, OtherUserProfileActivity.class);
        assertEquals(ann.optString("user_id"), CommonUtility.getGlobalString(app, "post_user_id"));
    }

    @Test
    public void opensCommentsAndDetailsOfPlainGroupAndPagePosts() {
        JSONObject me = StandIn.signIn(app, "Hal");
        PostFixtures.tourDone(app);
        JSONObject ivy = PostFixtures.other("Ivy");
        // Three kinds of post by one author: a plain post, a post in a group the signed-in user
        // joins, and a post on a page the user follows. All three are set up before the feed
        // opens.
        String postId = PostFixtures.post(ivy, "6", "Morning run", "Ran 10 km");
        // The create-group reply carries the new group_id under details, and link_id is given the
        // signed-in user's id.
        String groupId = PostFixtures.call(ivy, "create-group", "group_name", "Runners", "privacy", "1", "link_id", me.optString("user_id"))
                .optJSONObject("details").optString("group_id");
        PostFixtures.call(me, "join-group", "group_id", groupId);
        PostFixtures.call(ivy, "create-group-post", "group_id", groupId, "post_description", "Track day on Sunday");
        // Creating a page needs a category. The first category held by the server's Pages area is
        // used.
        String pageId = PostFixtures.call(ivy, "update-page", "page_name", "Run Shop", "category_id",
                StandIn.server().area(Pages.class).categories.get(0).optString("category_id")).optJSONObject("details").optString("company_page_id");
        PostFixtures.call(me, "company-page-follow", "company_page_id", pageId);
        PostFixtures.call(ivy, "create-page-post", "company_page_id", pageId, "post_description", "New shoes in stock");
        HomeActivity home = PostFixtures.home();
        RecyclerView list = home.findViewById(R.id.recylerview);

        // Each kind routes its comment and detail taps to its own activities and sets its own
        // static id. Plain rows set post_id, the group row (found by the group name) sets
        // group_id, and the page row (found by the page name) sets page_id.
        PostFixtures.tap(list, "Morning run", R.id.comment_tv);
        PostFixtures.started(home, CommentsListActivity.class);
        assertEquals(postId, Constant.post_id);
        PostFixtures.tap(list, "Morning run", R.id.lin_user);
        PostFixtures.started(home, PostDetailsActivity.class);

        PostFixtures.tap(list, "Runners", R.id.comment_tv);
        PostFixtures.started(home, GroupCommentsListActivity.class);
        assertEquals(groupId, Constant.group_id);
        PostFixtures.tap(list, "Runners", R.id.lin_user);
        PostFixtures.started(home, GroupPostDetailsActivity.class);

        PostFixtures.tap(list, "Run Shop", R.id.comment_tv);
        PostFixtures.started(home, PageCommentsListActivity.class);
        assertEquals(pageId, Constant.page_id);
        PostFixtures.tap(list, "Run Shop", R.id.lin_user);
        PostFixtures.started(home, PagePostDetailsctivity.class);
    }

    @Test
    public void tourRunsThroughItsStepsToCreatePost() {
        StandIn.signIn(app, "Jon");
        HomeActivity home = PostFixtures.home();
        // Without tourDone the tour starts, and tapping start_tv in its dialog begins the steps.
        Hand.tapInDialog(R.id.start_tv);
        // The three steps run in this order, each found by its title text. After the last next
        // tap, CreatePostActivity starts and the "Create a Post" tooltip flag is saved as the
        // string "true".
        for (String step : new String[]{"First Connection in My Feed", "Grow Your Wings", "Create a Post"}) {
            StandIn.waitFor(() -> PostFixtures.holds(home.getWindow().getDecorView(), step));
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // each step shows after its delay
            Hand.tap(home.getWindow().getDecorView().findViewById(R.id.next_tv));
        }
        PostFixtures.started(home, CreatePostActivity.class);
        assertEquals("true", CommonUtility.getToolTipHome(home, "Create a Post"));
    }

    @Test
    public void tipsArriveFromHomeAndEveryQuarterHour() {
        StandIn.signIn(app, "Kim");
        PostFixtures.tourDone(app);
        HomeActivity home = PostFixtures.home();
        // Opening the home screen starts a TransparentDialogActivity tip whose text mentions
        // verifying.
        StandIn.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent tip = shadowOf(app).getNextStartedActivity();
        assertEquals(TransparentDialogActivity.class.getName(), tip.getComponent().getClassName());
        assertTrue(tip.getStringExtra("tip_description").contains("verify"));

        // getNextStartedActivity and getNextStartedService remove the intents they return from the
        // queue, so the later peek sees only starts made after this point.
        assertEquals(TipsService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // Robolectric records a started service without running it, so the service is built and
        // created by hand. Fifteen minutes of main-looper time then let it post the next tip,
        // which mentions endorsement.
        Robolectric.buildService(TipsService.class).create();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        StandIn.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertTrue(shadowOf(app).getNextStartedActivity().getStringExtra("tip_description").contains("endorsement"));
        home.finish();
    }

    @Test
    public void menuAndNotificationsOpenFromTheHeader() {
        StandIn.signIn(app, "Lea");
        PostFixtures.tourDone(app);
        HomeActivity home = PostFixtures.home();
        // The two header icons each start their own list activity from the same home screen.
        Hand.tap(home, R.id.img_menu);
        PostFixtures.started(home, MenuOptionListActivity.class);
        Hand.tap(home, R.id.img_notification);
        PostFixtures.started(home, NotificationListActivity.class);
    }

    @Test
    public void expiredSessionGoesBackToTheStart() throws Exception {
        JSONObject me = StandIn.signIn(app, "Max");
        PostFixtures.tourDone(app);
        // The token on the signed-in user's record is replaced before the screen opens, so the
        // screen's calls run with a session the test treats as expired. The screen is expected to
        // clear the user_id global and start SplashActivity.
        me.put("mobile_auth_token", "gone");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        StandIn.waitFor(() -> CommonUtility.getGlobalString(app, "user_id").isEmpty());
        PostFixtures.started(home, com.evrevio.Activity.SplashActivity.class);
    }
}
