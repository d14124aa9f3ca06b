/*
 * Covers the screens that improve a post: inviting others to verify, endorse or rate it, the
 * owner's list of skills the post developed, a reviewer rating readiness per skill, the lists of
 * who did each, and full-screen media. Most tests hand the post to a screen through the static
 * Constant.post_id, set either directly or by the feed tap that opens the screen. Results are
 * checked in the server's stored posts and invites. The ask helper serves the three invite
 * screens, which share one flow: load users, search for one name, send, and read the newest
 * invite.
 */
package com.evrevio.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evrevio.Activity.FriendListActivity;
import com.evrevio.Activity.FutureRatingListActivity;
import com.evrevio.Activity.HomeActivity;
import com.evrevio.Activity.InviteEndosmentListActivity;
import com.evrevio.Activity.PostAllSkillsListActivity;
import com.evrevio.Activity.PostFeedbackListActivity;
import com.evrevio.Activity.PostMediaViewFullImageActivity;
import com.evrevio.Activity.PostReadinessListActivity;
import com.evrevio.Activity.PostVerifyByListActivity;
import com.evrevio.Activity.PostViewFullImageActivity;
import com.evrevio.Activity.SkillFutureRatingListActivity;
import com.evrevio.Activity.SkillsDevelopedListActivity;
import com.evrevio.Beans.PostMediaModel;
import com.evrevio.Hand;
import com.evrevio.R;
import com.evrevio.StandIn;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Improving a post: asking others to verify, endorse and rate it, its skills, who did what, its media. */
@RunWith(RobolectricTestRunner.class)
public class ImprovePostTest {

    /**
     * The Robolectric application, used as the context for intents, sign-in and global settings.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Opens one invite screen for Constant.post_id, passed under the extra key "Post_id". It
     * narrows the user list to the named user, taps send, and checks that the newest stored invite
     * is for this post with the given type code. The code is compared as a string.
     */
    private void ask(Class<? extends Activity> screen, String name, String type) {
        Intent intent = new Intent(app, screen).putExtra("Post_id", Constant.post_id);
        Activity list = Robolectric.buildActivity(screen, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // the first list (two or more users) shows before the search, so its reply can't land after the search's
        StandIn.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 2);
        // The search must leave exactly one row, so only one seeded user may match the name.
        Hand.type(list.findViewById(R.id.search_et), name);
        StandIn.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        PostFixtures.tap(rows, name, R.id.send_tv);
        StandIn.waitFor(() -> PostFixtures.holds(PostFixtures.row(rows, name), "Sent"));
        // Invites are read from the end of the list, so the check holds only if this send added
        // the last invite.
        JSONObject invite = PostFixtures.posts().invites.get(PostFixtures.posts().invites.size() - 1);
        assertEquals(Constant.post_id, invite.optString("post_id"));
        assertEquals(type, invite.optString("type"));
    }

    @Test
    public void ownerAsksToVerifyEndorseAndRate() {
        JSONObject me = StandIn.signIn(app, "Dora");
        JSONObject gus = PostFixtures.other("Gustavo");
        PostFixtures.other("Hilde");
        Constant.post_id = PostFixtures.post(me, "3", "Bird feeder", "Built from scrap");
        // The codes expected per screen: FriendListActivity sends "0", InviteEndosmentListActivity
        // sends "1" and SkillFutureRatingListActivity sends "2". The same user receives all three.
        // The second seeded user exists so the first list has at least two rows.
        ask(FriendListActivity.class, "Gustavo", "0");
        ask(InviteEndosmentListActivity.class, "Gustavo", "1");
        ask(SkillFutureRatingListActivity.class, "Gustavo", "2");
        // Seen from the invitee's side, post-list marks each of the three invites with "1" on the
        // post.
        JSONObject asked = PostFixtures.call(gus, "post-list", "post_id", Constant.post_id).optJSONArray("details").optJSONObject(0);
        assertEquals("1", asked.optString("verify_invite"));
        assertEquals("1", asked.optString("endorsement_invite"));
        assertEquals("1", asked.optString("readiness_invite"));
        // An improve-post call from the invitee back to the owner with type "0" answers with
        // status "0".
        assertEquals("0", PostFixtures.call(gus, "improve-post", "post_id", Constant.post_id, "to_user_id", me.optString("user_id"),
                "type", "0").optString("status"));
    }

    @Test
    public void ownerAddsAndRemovesTheSkillsAPostDeveloped() {
        JSONObject me = StandIn.signIn(app, "Elio");
        PostFixtures.tourDone(app);
        String postId = PostFixtures.post(me, "2", "Tutor", "Maths tutoring");
        // The skill exists before the catalogue opens, so the catalogue shows it ticked.
        PostFixtures.call(me, "add-developed-skill", "post_id", postId, "skill_name", "Teamwork");
        // Home is built directly. improve_post_tv on the post's row opens a dialog, and its
        // skill_develop_tv starts SkillsDevelopedListActivity, which is then built from that
        // started intent.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        PostFixtures.tap(home.findViewById(R.id.recylerview), "Tutor", R.id.improve_post_tv);
        Hand.tapInDialog(R.id.skill_develop_tv);
        SkillsDevelopedListActivity pick = Robolectric.buildActivity(SkillsDevelopedListActivity.class,
                PostFixtures.started(home, SkillsDevelopedListActivity.class)).setup().get();
        RecyclerView catalogue = pick.findViewById(R.id.recyclerView);
        // the post's skill shows ticked, so a tap takes it off, and a second tap puts it back
        PostFixtures.tap(catalogue, "Teamwork", R.id.name_tv);
        PostFixtures.message("Skill removed");
        assertEquals(0, PostFixtures.posts().posts.get(postId).optJSONArray("skills").length());
        PostFixtures.tap(catalogue, "Teamwork", R.id.name_tv);
        PostFixtures.message("Skill added");
        assertEquals(1, PostFixtures.posts().posts.get(postId).optJSONArray("skills").length());
        // A name that is not in the catalogue makes add_tv offer it. Tapping add_tv adds it as a
        // second skill.
        Hand.type(pick.findViewById(R.id.search_et), "Kiln firing");
        StandIn.waitFor(() -> PostFixtures.text(pick, R.id.add_tv).contains("Kiln firing"));
        Hand.tap(pick, R.id.add_tv);
        // Reads Constant.post_id, which this test never sets. It relies on the path from the feed
        // row having stored the post's id.
        StandIn.waitFor(() -> PostFixtures.posts().posts.get(Constant.post_id).optJSONArray("skills").length() == 2);

        // The all-skills list is opened for the signed-in owner's own id through the post_user_id
        // global, the case where a skill can be removed.
        CommonUtility.setGlobalString(app, "post_user_id", me.optString("user_id"));
        PostAllSkillsListActivity all = Robolectric.buildActivity(PostAllSkillsListActivity.class).setup().get();
        RecyclerView skills = all.findViewById(R.id.recyclerView);
        PostFixtures.row(skills, "Kiln firing");
        PostFixtures.tap(skills, "Teamwork", R.id.remove_img);
        StandIn.waitFor(() -> PostFixtures.posts().posts.get(Constant.post_id).optJSONArray("skills").length() == 1);
        // With Teamwork removed, Kiln firing is the only skill left.
        assertEquals("Kiln firing", PostFixtures.posts().posts.get(Constant.post_id).optJSONArray("skills").optJSONObject(0).optString("skill_name"));
    }

    @Test
    public void reviewerRatesReadinessAndTheListsShowWhoVerifiedEndorsedAndRated() {
        JSONObject owner = PostFixtures.other("Hanna");
        JSONObject me = StandIn.signIn(app, "Ivo");
        Constant.post_id = PostFixtures.post(owner, "5", "Welding course", "Six weeks");
        PostFixtures.call(owner, "add-developed-skill", "post_id", Constant.post_id, "skill_name", "Welding");
        // The owner invites the reviewer with type "2", the code the rating invite screen sends.
        // The reviewer then verifies and endorses through direct calls, so the lists at the end
        // have one entry each.
        PostFixtures.call(owner, "improve-post", "post_id", Constant.post_id, "to_user_id", me.optString("user_id"), "type", "2");
        PostFixtures.call(me, "verify-post", "post_id", Constant.post_id, "status", "0");
        PostFixtures.call(me, "give-endorsement", "post_id", Constant.post_id, "comment", "Careful and quick");

        FutureRatingListActivity rate = Robolectric.buildActivity(FutureRatingListActivity.class).setup().get();
        RecyclerView skills = rate.findViewById(R.id.recyclerView);
        // Submitting before any skill has a level stores nothing in readiness_by.
        Hand.tap(rate, R.id.submit_tv);
        assertTrue(PostFixtures.posts().posts.get(Constant.post_id).optJSONArray("readiness_by").length() == 0);
        // A skill's option opens a dialog list. Picking "Ready to lead" there sets the level for
        // that skill.
        PostFixtures.tap(skills, "Welding", R.id.rel_option);
        Hand.tap(PostFixtures.row(ShadowDialog.getLatestDialog().findViewById(R.id.pack_recylerview), "Ready to lead")
                .findViewById(R.id.country_code_tv));
        Hand.tap(rate, R.id.submit_tv);
        // The screen finishes once the rating is saved. The stored entry holds the rater's id and
        // a comment built as "skill: level", here "Welding: Ready to lead".
        StandIn.waitFor(rate::isFinishing);
        JSONArray rated = PostFixtures.posts().posts.get(Constant.post_id).optJSONArray("readiness_by");
        assertEquals(me.optString("user_id"), rated.optJSONObject(0).optString("sender_user_id"));
        assertEquals("Welding: Ready to lead", rated.optJSONObject(0).optString("comment"));

        // Each list is built without extras and must show the reviewer: by full name for
        // verification, by the endorsement text, and by the readiness level.
        PostFixtures.row(Robolectric.buildActivity(PostVerifyByListActivity.class).setup().get().findViewById(R.id.recyclerView), "Ivo Tester");
        PostFixtures.row(Robolectric.buildActivity(PostFeedbackListActivity.class).setup().get().findViewById(R.id.recyclerView), "Careful and quick");
        PostFixtures.row(Robolectric.buildActivity(PostReadinessListActivity.class).setup().get().findViewById(R.id.recyclerView), "Ready to lead");
    }

    @Test
    public void searchShowsTheMatchingSkillAndARatingKeepsTheOthers() {
        JSONObject owner = PostFixtures.other("Kai");
        JSONObject me = StandIn.signIn(app, "Lea");
        Constant.post_id = PostFixtures.post(owner, "5", "Metal course", "Four weeks");
        PostFixtures.call(owner, "add-developed-skill", "post_id", Constant.post_id, "skill_name", "Welding");
        PostFixtures.call(owner, "add-developed-skill", "post_id", Constant.post_id, "skill_name", "Brazing");
        PostFixtures.call(owner, "improve-post", "post_id", Constant.post_id, "to_user_id", me.optString("user_id"), "type", "2");
        // Welding was added first, so it is the first stored skill. Its id keys the earlier
        // rating.
        String welding = PostFixtures.posts().posts.get(Constant.post_id).optJSONArray("skills").optJSONObject(0).optString("skill_id");
        // skill_rating_details is a JSON array sent as a string. This earlier submission gives
        // Welding the rating "2".
        PostFixtures.call(me, "submit-readiness", "post_id", Constant.post_id, "skill_rating_details",
                "[{\"skill_id\":\"" + welding + "\",\"skill_name\":\"Welding\",\"rating\":\"2\"}]");

        FutureRatingListActivity rate = Robolectric.buildActivity(FutureRatingListActivity.class).setup().get();
        RecyclerView skills = rate.findViewById(R.id.recyclerView);
        PostFixtures.row(skills, "Welding");
        Hand.type(rate, R.id.search_et, "Braz");
        Hand.search(rate.findViewById(R.id.search_et));
        // Waits for the count to leave 2 and then requires exactly 1, because only Brazing matches
        // "Braz".
        StandIn.waitFor(() -> skills.getAdapter().getItemCount() != 2);
        assertEquals(1, skills.getAdapter().getItemCount());
        PostFixtures.tap(skills, "Brazing", R.id.rel_option);
        Hand.tap(PostFixtures.row(ShadowDialog.getLatestDialog().findViewById(R.id.pack_recylerview), "Ready to lead")
                .findViewById(R.id.country_code_tv));
        Hand.tap(rate, R.id.submit_tv);
        StandIn.waitFor(rate::isFinishing);
        // The reviewer still has one readiness entry, at index 0. It keeps both ratings: the new
        // one for Brazing and Welding's earlier "2", even though the search hid Welding.
        JSONObject ratings = PostFixtures.posts().posts.get(Constant.post_id).optJSONArray("readiness_by").optJSONObject(0).optJSONObject("ratings");
        assertEquals(2, ratings.length());
        assertEquals("2", ratings.optString(welding));
    }

    @Test
    public void scrollingToTheEndOfTheSkillsAddsTheNextPage() {
        JSONObject owner = PostFixtures.other("Mira");
        StandIn.signIn(app, "Noor");
        Constant.post_id = PostFixtures.post(owner, "5", "Trade course", "Ten weeks");
        // The inclusive bound adds lazyLoadingLimit + 1 skills, one more than a page. For example,
        // a limit of 20 gives 21 skills: 20 on the first page and 1 on the next.
        for (int i = 0; i <= Constant.lazyLoadingLimit; i++) {
            PostFixtures.call(owner, "add-developed-skill", "post_id", Constant.post_id, "skill_name", "Craft " + i);
        }
        FutureRatingListActivity rate = Robolectric.buildActivity(FutureRatingListActivity.class).setup().get();
        RecyclerView skills = rate.findViewById(R.id.recyclerView);
        StandIn.waitFor(() -> skills.getAdapter().getItemCount() == Constant.lazyLoadingLimit);

        // The scroll sits inside the wait predicate, so each poll scrolls again until the second
        // page arrives. That page must bring exactly the one missing skill, the last one named.
        StandIn.waitFor(() -> {
            skills.scrollBy(0, 2000);
            return skills.getAdapter().getItemCount() != Constant.lazyLoadingLimit;
        });
        assertEquals(Constant.lazyLoadingLimit + 1, skills.getAdapter().getItemCount());
        PostFixtures.row(skills, "Craft " + Constant.lazyLoadingLimit);
    }

    @Test
    public void scrollingWhileASkillSearchIsAnsweredShowsOnlyTheFoundSkills() {
        JSONObject owner = PostFixtures.other("Ines");
        StandIn.signIn(app, "Olaf");
        Constant.post_id = PostFixtures.post(owner, "5", "Joinery course", "Eight weeks");
        for (int i = 0; i <= Constant.lazyLoadingLimit; i++) {
            PostFixtures.call(owner, "add-developed-skill", "post_id", Constant.post_id, "skill_name", "Joint " + i);
        }
        FutureRatingListActivity rate = Robolectric.buildActivity(FutureRatingListActivity.class).setup().get();
        RecyclerView skills = rate.findViewById(R.id.recyclerView);
        StandIn.waitFor(() -> skills.getAdapter().getItemCount() == Constant.lazyLoadingLimit);

        // "Joint 1" names Joint 1 and Joint 10 to 19, all on the first page
        Hand.type(rate, R.id.search_et, "Joint 1");
        Hand.search(rate.findViewById(R.id.search_et));
        // The scroll comes right after the search is sent, while its reply may still be pending.
        // The count must end at exactly the 11 matches, with no page added by the scroll.
        skills.scrollBy(0, 10000);
        StandIn.waitFor(() -> skills.getAdapter().getItemCount() != Constant.lazyLoadingLimit);
        assertEquals(11, skills.getAdapter().getItemCount());
    }

    @Test
    public void mediaOpensFullScreen() {
        JSONObject me = StandIn.signIn(app, "Jude");
        PostFixtures.tourDone(app);
        // Two uploads are stored on the server, and their names are joined with a comma in the
        // post's media field.
        String a = StandIn.server().saveUpload("a.jpg", new byte[]{1});
        String b = StandIn.server().saveUpload("b.jpg", new byte[]{2});
        PostFixtures.post(me, "4", "Photo prize", "Two shots", "media", a + "," + b);
        HomeActivity home = PostFixtures.home();
        ViewPager pager = PostFixtures.row(home.findViewById(R.id.recylerview), "Photo prize").findViewById(R.id.viewPager);
        StandIn.waitFor(() -> pager.getChildCount() > 0);
        // Tapping the first image in the row's pager starts PostViewFullImageActivity. When that
        // screen is built from the same intent, its pager holds both images.
        Hand.tap(pager.getChildAt(0).findViewById(R.id.busines_img));
        Intent full = PostFixtures.started(home, PostViewFullImageActivity.class);
        PostViewFullImageActivity viewer = Robolectric.buildActivity(PostViewFullImageActivity.class, full).setup().get();
        assertEquals(2, ((ViewPager) viewer.findViewById(R.id.pager)).getAdapter().getCount());

        // The static Constant.arrayListTemp is cleared and refilled with the two media items
        // before the viewer is built. The extra "id" of 1 is expected to open the pager at the
        // second item.
        Constant.arrayListTemp.clear();
        for (String url : new String[]{a, b}) {
            PostMediaModel item = new PostMediaModel();
            item.setMedia(url);
            Constant.arrayListTemp.add(item);
        }
        PostMediaViewFullImageActivity media = Robolectric.buildActivity(PostMediaViewFullImageActivity.class,
                new Intent(app, PostMediaViewFullImageActivity.class).putExtra("id", 1)).setup().get();
        assertEquals(1, ((ViewPager) media.findViewById(R.id.pager)).getCurrentItem());
    }
}
