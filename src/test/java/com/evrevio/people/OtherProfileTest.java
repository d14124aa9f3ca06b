package com.evrevio.people;

import static com.evrevio.Hand.tapInDialog;
import static com.evrevio.people.PeopleFixtures.api;
import static com.evrevio.people.PeopleFixtures.count;
import static com.evrevio.people.PeopleFixtures.otherUser;
import static com.evrevio.people.PeopleFixtures.people;
import static com.evrevio.people.PeopleFixtures.post;
import static com.evrevio.people.PeopleFixtures.row;
import static com.evrevio.people.PeopleFixtures.text;
import static com.evrevio.people.PeopleFixtures.viewing;
import static com.evrevio.people.PeopleFixtures.yes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Activity.OtherUserProfileActivity;
import com.evrevio.Activity.SkillsCloudOtherUserFilterActivity;
import com.evrevio.Activity.SummaryOtherUserWebviewActivity;
import com.evrevio.Activity.chat.ChattingOneToOneActivity;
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
import org.robolectric.android.controller.ActivityController;

import standin.Profiles;

/** Another user's profile: the link button through its states, chat, block, and the timeline with its filters. */
@RunWith(RobolectricTestRunner.class)
public class OtherProfileTest {

    /**
     * Application context that the fixtures use for signing in and for choosing which profile is
     * viewed.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    private OtherUserProfileActivity open(JSONObject other, String label) {
        // buildActivity gets no intent here, so the profile to show must be chosen before setup()
        // runs onCreate.
        viewing(app, other);
        // The skill name is static and is set by the summary tests, so it is cleared here to keep
        // it from filtering this timeline.
        Constant.filter_skills_cloud_name = "";
        // setup() carries the activity through create, start and resume, so it begins loading the
        // profile and timeline at once.
        OtherUserProfileActivity activity = Robolectric.buildActivity(OtherUserProfileActivity.class).setup().get();
        // the button reads "Link" before the profile is in: wait for the profile too
        StandIn.waitFor(() -> text(activity.findViewById(R.id.email_tv)).equals(other.optString("email"))
                && text(activity.findViewById(R.id.link_btn_tv)).equals(label));
        // The label is passed in so that each caller can expect a different starting state, such
        // as Link for a stranger or Accept when a request is pending.
        return activity;
    }

    @Test
    public void aLinkRequestWithATypeIsSentThenCancelled() throws Exception {
        String me = StandIn.signIn(app, "Lina").optString("user_id");
        JSONObject other = otherUser("Omar");
        OtherUserProfileActivity activity = open(other, "Link");
        assertEquals(other.optString("full_name"), text(activity.findViewById(R.id.full_name_tv)));

        Hand.tap(activity, R.id.link_btn_tv);
        // Choosing the mentors entry in the type dialog is stored on the server as link_type "2".
        // The new link stays pending with status "0", and the button switches to Requested.
        tapInDialog(R.id.move_to_mentors_tv);
        StandIn.waitFor(() -> text(activity.findViewById(R.id.link_btn_tv)).equals("Requested"));
        JSONObject link = people().link(me, other.optString("user_id"));
        assertEquals("2", link.optString("link_type"));
        assertEquals("0", link.optString("status"));

        // Tapping Requested asks for confirmation. Once yes() answers it, the link record is
        // removed entirely, so the lookup returns null rather than a cancelled status.
        Hand.tap(activity, R.id.link_btn_tv);
        yes();
        StandIn.waitFor(() -> text(activity.findViewById(R.id.link_btn_tv)).equals("Link"));
        assertNull(people().link(me, other.optString("user_id")));
    }

    @Test
    public void anIncomingRequestIsConfirmedThenUnlinked() throws Exception {
        JSONObject meUser = StandIn.signIn(app, "Cora");
        String me = meUser.optString("user_id");
        JSONObject other = otherUser("Ivan");
        // The other user sends me a request with link_type "3" and no status before the screen
        // opens, which is why the button starts at Accept.
        api(other, "link-request", "receiver_id", me, "status", "", "link_type", "3");
        OtherUserProfileActivity activity = open(other, "Accept");

        // Accepting sets the status to "1" and keeps the type the requester chose.
        Hand.tap(activity, R.id.link_btn_tv);
        StandIn.waitFor(() -> text(activity.findViewById(R.id.link_btn_tv)).equals("Linked"));
        assertEquals("1", people().linkStatus(me, other.optString("user_id")));
        assertEquals("3", people().link(me, other.optString("user_id")).optString("link_type"));

        // Tapping Linked asks to unlink. The wait is on the server because the removed record is
        // what proves the unlink.
        Hand.tap(activity, R.id.link_btn_tv);
        yes();
        StandIn.waitFor(() -> people().link(me, other.optString("user_id")) == null);
    }

    @Test
    public void chatOpensTheConversationAndBlockClosesTheProfile() throws Exception {
        String me = StandIn.signIn(app, "Bea").optString("user_id");
        JSONObject other = otherUser("Tom");
        OtherUserProfileActivity activity = open(other, "Link");

        // The chat icon leaves the target in static fields instead of intent extras: the other
        // user's id, plus a record id of "0".
        Hand.tap(activity, R.id.chat_img);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChattingOneToOneActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(other.optString("user_id"), Constant.other_user_id);
        assertEquals("0", Constant.record_id);

        // Blocking takes four steps: the edit menu, the block entry, the yes confirmation and an
        // OK acknowledgement. After that the server holds the block and the profile finishes
        // itself.
        Hand.tap(activity, R.id.edit_tv);
        tapInDialog(R.id.block_user_tv);
        yes();
        tapInDialog(R.id.ok_btn);
        assertTrue(StandIn.server().area(Profiles.class).blocked(me, other.optString("user_id")));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theTimelineFiltersByTypeAndReportsAPost() throws Exception {
        StandIn.signIn(app, "Dana");
        JSONObject other = otherUser("Eli");
        // The post types are "1" and "2". The work-experience tab keeps only type "2", so two rows
        // drop to the single "Night shift" row.
        post(other, "1", "Beach cleanup");
        String work = post(other, "2", "Night shift");
        OtherUserProfileActivity activity = open(other, "Link");
        RecyclerView list = activity.findViewById(R.id.recylerview);
        StandIn.waitFor(() -> count(list) == 2);

        Hand.tap(activity, R.id.work_exp_tv);
        StandIn.waitFor(() -> count(list) == 1);
        assertEquals("Night shift", text(row(list, 0).findViewById(R.id.job_titles_tv)));

        // The row menu opens the report dialog. Its reasons list is filled asynchronously, so the
        // test waits for an adapter before it taps the first reason.
        Hand.tap(row(list, 0).findViewById(R.id.dot_rel));
        StandIn.waitFor(() -> ((RecyclerView) org.robolectric.shadows.ShadowDialog.getLatestDialog()
                .findViewById(R.id.pack_recylerview)).getAdapter() != null);
        RecyclerView reasons = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.pack_recylerview);
        Hand.tap(row(reasons, 0).findViewById(R.id.name_tv));
        tapInDialog(R.id.submit_btn);
        // The report is found by the reported post's id, so it must belong to the work post and
        // not to the beach cleanup.
        StandIn.waitFor(() -> reportOf(work) != null);
    }

    @Test
    public void aShareComesOnTopAndTheOriginalStaysAsItWas() throws Exception {
        StandIn.signIn(app, "Nora");
        JSONObject other = otherUser("Olaf");
        // A single type "4" post, so the list goes from one row to two once the share appears.
        String postId = post(other, "4", "Quiz night");
        OtherUserProfileActivity activity = open(other, "Link");
        RecyclerView list = activity.findViewById(R.id.recylerview);
        StandIn.waitFor(() -> count(list) == 1);

        // After sharing, row 0 is the new share and row 1 is the original. Both show the original
        // author's name.
        String shareId = shareFirstRow(list, postId, "Great night");
        assertEquals(other.optString("full_name"), text(row(list, 0).findViewById(R.id.other_user_name_tv)));
        assertFalse("the original has no sharer", row(list, 1).findViewById(R.id.share_user_rel).isShown());
        assertEquals(other.optString("full_name"), text(row(list, 1).findViewById(R.id.other_user_name_tv)));

        // A like on the share row goes into the share's liked_by, and the original keeps zero
        // likes.
        Hand.tap(row(list, 0).findViewById(R.id.like_tv));
        StandIn.waitFor(() -> posts().get(shareId).optJSONArray("liked_by").length() == 1);
        assertEquals(0, posts().get(postId).optJSONArray("liked_by").length());
        // Tapping the author strip on a share opens the original post, which is recorded in the
        // static post id.
        Hand.tap(row(list, 0).findViewById(R.id.lin_user));
        assertEquals(postId, Constant.post_id);
    }

    /**
     * Shares the list's only post with the words through its share sheet and waits for the share on
     * top, showing the words; returns the new post's id.
     */
    private String shareFirstRow(RecyclerView list, String postId, String words) {
        // The share icon opens a sheet where the words are typed into the description and posted
        // with the share button.
        Hand.tap(row(list, 0).findViewById(R.id.share_tv));
        Hand.type(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.description_et), words);
        tapInDialog(R.id.share_post_tv);
        // count 2 works as the signal only because the caller's list held exactly one post
        // beforehand.
        StandIn.waitFor(() -> count(list) == 2);
        assertTrue(text(row(list, 0).findViewById(R.id.share_post_desc_tv)).contains(words));
        // The new post is the one whose shared_post_id points to the original. get() throws if
        // none matches, but the wait above makes sure the share has already arrived.
        return posts().values().stream().filter(p -> postId.equals(p.optString("shared_post_id"))).findFirst().get().optString("post_id");
    }

    private static java.util.Map<String, JSONObject> posts() {
        // The live map of the server's posts, keyed by post id, as the get(shareId) lookups rely
        // on.
        return StandIn.server().area(standin.Posts.class).posts;
    }

    /**
     * Returns the first stored report for the post, or null when there is none, which keeps a
     * waitFor polling.
     */
    private JSONObject reportOf(String postId) {
        for (JSONObject report : StandIn.server().area(standin.Posts.class).reports) {
            if (report.optString("post_id").equals(postId)) {
                return report;
            }
        }
        return null;
    }

    @Test
    public void aSkillOfTheSummaryOpensTheTimelineFilteredBySkill() throws Exception {
        StandIn.signIn(app, "Finn");
        JSONObject other = otherUser("Gus");
        // Only "Robot kit" carries the Soldering skill, so the skill filter must narrow these two
        // project posts down to one.
        post(other, "3", "Robot kit", "Soldering");
        post(other, "3", "Garden plan");
        OtherUserProfileActivity profile = open(other, "Link");

        // The summary button opens the web summary and leaves its address in a static field that
        // ends with the viewed user's id.
        Hand.tap(profile, R.id.summary_tv);
        Intent summary = shadowOf(profile).getNextStartedActivity();
        assertEquals(SummaryOtherUserWebviewActivity.class.getName(), summary.getComponent().getClassName());
        assertTrue(Constant.summary_url.endsWith("request_user_id=" + other.optString("user_id")));

        // The captured intent is used to build the page, just as the system would deliver it.
        ActivityController<SummaryOtherUserWebviewActivity> page = Robolectric.buildActivity(SummaryOtherUserWebviewActivity.class, summary).setup();
        WebView web = page.get().findViewById(R.id.webview);
        // Calling the client's shouldOverrideUrlLoading stands in for tapping a skill link. The
        // page takes skill_name from the URL, stores it statically and starts the other user's
        // filtered timeline.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://summary.example/webview-skill-cloud?skill_name=Soldering");
        Intent filtered = shadowOf(page.get()).getNextStartedActivity();
        assertEquals(SkillsCloudOtherUserFilterActivity.class.getName(), filtered.getComponent().getClassName());
        assertEquals("Soldering", Constant.filter_skills_cloud_name);

        // The filtered timeline reads the skill from the static field set above.
        SkillsCloudOtherUserFilterActivity timeline = Robolectric.buildActivity(SkillsCloudOtherUserFilterActivity.class, filtered).setup().get();
        RecyclerView list = timeline.findViewById(R.id.recylerview);
        StandIn.waitFor(() -> count(list) == 1);
        assertEquals("Robot kit", text(Hand.shown(row(list, 0).findViewById(R.id.job_titles_tv))));
        // Type "3" posts are projects, and their rows hide the organisation label.
        assertFalse("a project names no organisation", row(list, 0).findViewById(R.id.organisation_lbl).isShown());
        // The filtered timeline has its own link button, which starts from the same Link state as
        // the profile.
        assertEquals("Link", text(timeline.findViewById(R.id.link_btn_tv)));
    }

    @Test
    public void aShareOnTheSkillTimelineComesOnTopAndTheOriginalStaysAsItWas() throws Exception {
        StandIn.signIn(app, "Pia");
        JSONObject other = otherUser("Quinn");
        String postId = post(other, "3", "Solar oven", "Welding");
        // The page is built directly without an intent, so both the viewed user and the skill have
        // to be in place before setup().
        viewing(app, other);
        Constant.filter_skills_cloud_name = "Welding";
        SkillsCloudOtherUserFilterActivity timeline = Robolectric.buildActivity(SkillsCloudOtherUserFilterActivity.class).setup().get();
        RecyclerView list = timeline.findViewById(R.id.recylerview);
        StandIn.waitFor(() -> count(list) == 1);

        String shareId = shareFirstRow(list, postId, "Clever build");
        // The original row keeps its sharer strip hidden and its title unchanged below the new
        // share.
        assertFalse("the original has no sharer", row(list, 1).findViewById(R.id.share_user_rel).isShown());
        assertEquals("Solar oven", text(row(list, 1).findViewById(R.id.job_titles_tv)));

        Hand.tap(row(list, 0).findViewById(R.id.like_tv));
        StandIn.waitFor(() -> posts().get(shareId).optJSONArray("liked_by").length() == 1);
        assertEquals(0, posts().get(postId).optJSONArray("liked_by").length());
        Hand.tap(row(list, 0).findViewById(R.id.lin_user));
        assertEquals(postId, Constant.post_id);
    }
}
