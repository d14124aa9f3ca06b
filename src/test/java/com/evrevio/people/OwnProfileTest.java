package com.evrevio.people;

import static com.evrevio.people.PeopleFixtures.api;
import static com.evrevio.people.PeopleFixtures.count;
import static com.evrevio.people.PeopleFixtures.otherUser;
import static com.evrevio.people.PeopleFixtures.post;
import static com.evrevio.people.PeopleFixtures.row;
import static com.evrevio.people.PeopleFixtures.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Activity.SkillCloudFilterActivity;
import com.evrevio.Activity.SummaryWebviewActivity;
import com.evrevio.Activity.ViewUserProfileActivity;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import standin.Posts;

/** My own profile: the timeline filtered by post type with a post action, and by a skill picked on my summary. */
@RunWith(RobolectricTestRunner.class)
public class OwnProfileTest {

    /**
     * Application context that signIn uses.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void theTimelineFiltersByTypeAndLikesAPost() throws Exception {
        JSONObject me = StandIn.signIn(app, "Hana");
        post(me, "1", "Food bank");
        String prize = post(me, "4", "Science prize");
        // An empty skill name means the profile shows every type, so both seeded posts appear.
        Constant.filter_skills_cloud_name = "";
        ViewUserProfileActivity activity = Robolectric.buildActivity(ViewUserProfileActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recylerview);
        StandIn.waitFor(() -> count(list) == 2);
        assertEquals(me.optString("full_name"), text(activity.findViewById(R.id.full_name_tv)));

        // The achievements tab keeps only type "4", so of "Food bank" (type "1") and "Science
        // prize" (type "4") only the prize remains.
        Hand.tap(activity, R.id.achievements_tv);
        StandIn.waitFor(() -> count(list) == 1);
        assertEquals("Science prize", text(row(list, 0).findViewById(R.id.job_titles_tv)));

        Hand.tap(row(list, 0).findViewById(R.id.like_tv));
        // The like counts as done only once the server lists one liker on the prize post.
        StandIn.waitFor(() -> StandIn.server().area(Posts.class).posts.get(prize).optJSONArray("liked_by").length() == 1);
    }

    @Test
    public void aShareOfMyPostComesOnTopAndTheOriginalStaysAsItWas() throws Exception {
        JSONObject me = StandIn.signIn(app, "Mia");
        String postId = post(me, "4", "Spelling bee");
        // The flag is set on the server's copy before the screen loads, so the share row's date
        // line must end with the still-working text.
        StandIn.server().area(Posts.class).posts.get(postId).put("is_still_work", "Yes");
        Constant.filter_skills_cloud_name = "";
        ViewUserProfileActivity activity = Robolectric.buildActivity(ViewUserProfileActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recylerview);
        StandIn.waitFor(() -> count(list) == 1);

        Hand.tap(row(list, 0).findViewById(R.id.share_tv));
        Hand.type(ShadowDialog.getLatestDialog().findViewById(R.id.description_et), "Proud of this");
        Hand.tapInDialog(R.id.share_post_tv);
        StandIn.waitFor(() -> count(list) == 2);
        assertTrue(text(row(list, 0).findViewById(R.id.share_post_desc_tv)).contains("Proud of this"));
        assertTrue(text(row(list, 0).findViewById(R.id.start_date_tv)).endsWith("I Still Work Here"));
        assertFalse("the original has no sharer", row(list, 1).findViewById(R.id.share_user_rel).isShown());
        assertEquals("Spelling bee", text(row(list, 1).findViewById(R.id.job_titles_tv)));

        Hand.tap(row(list, 0).findViewById(R.id.like_tv));
        Posts posts = StandIn.server().area(Posts.class);
        // The share is found by its shared_post_id, which lets the test check likes on the share
        // and the original separately.
        String shareId = posts.posts.values().stream().filter(p -> postId.equals(p.optString("shared_post_id"))).findFirst().get().optString("post_id");
        StandIn.waitFor(() -> posts.posts.get(shareId).optJSONArray("liked_by").length() == 1);
        assertEquals(0, posts.posts.get(postId).optJSONArray("liked_by").length());
        Hand.tap(row(list, 0).findViewById(R.id.lin_user));
        assertEquals(postId, Constant.post_id);
    }

    @Test
    public void aSkillOfMySummaryOpensMyTimelineFilteredBySkill() throws Exception {
        JSONObject me = StandIn.signIn(app, "Ivo");
        post(me, "3", "Chatbot", "Python");
        post(me, "3", "Bird house");
        // The summary is launched here without my profile, so its address has to be set directly.
        Constant.summary_url = "https://demo-app.example/webview-summary/?user_id=" + me.optString("user_id");
        SummaryWebviewActivity summary = Robolectric.buildActivity(SummaryWebviewActivity.class).setup().get();
        WebView web = summary.findViewById(R.id.webview);
        // A skill link starts my filtered timeline, and the summary closes itself afterwards.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://demo-app.example/webview-skill-cloud?skill_name=Python");
        Intent next = shadowOf(summary).getNextStartedActivity();
        assertEquals(SkillCloudFilterActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(summary.isFinishing());

        SkillCloudFilterActivity timeline = Robolectric.buildActivity(SkillCloudFilterActivity.class, next).setup().get();
        RecyclerView list = timeline.findViewById(R.id.recylerview);
        // Only "Chatbot" has the Python skill, so one of the two projects remains.
        StandIn.waitFor(() -> count(list) == 1);
        assertEquals("Chatbot", text(row(list, 0).findViewById(R.id.job_titles_tv)));
    }

    @Test
    public void theEditProfileReminderOfMySkillTimelineShowsOnlyOnce() throws Exception {
        // Both posts carry Teamwork but have different types, which lets the filters dialog narrow
        // the skill timeline from two rows to one.
        JSONObject me = StandIn.signIn(app, "Nell");
        post(me, "1", "Beach clean-up", "Teamwork");
        post(me, "4", "Quiz win", "Teamwork");
        Constant.filter_skills_cloud_name = "Teamwork";
        SkillCloudFilterActivity timeline = Robolectric.buildActivity(SkillCloudFilterActivity.class).setup().get();
        RecyclerView list = timeline.findViewById(R.id.recylerview);
        StandIn.waitFor(() -> count(list) == 2);
        // Opening the skill timeline shows an edit-profile reminder, which is closed here with its
        // cross.
        Hand.tapInDialog(R.id.cross_img);

        // Volunteer experience keeps only the type "1" post.
        Hand.tap(timeline, R.id.filters_tv);
        Hand.tapInDialog(R.id.volunteer_exp_tv);
        StandIn.waitFor(() -> count(list) == 1);
        // Exactly one shown dialog holds the reminder's message, so reloading the list after the
        // filter did not bring the reminder back.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.profile_status_msg) != null).count());
    }

    @Test
    public void sharingFromMySkillTimelineAddsTheShareOnTopAndLeavesThePostAsItWas() throws Exception {
        JSONObject me = StandIn.signIn(app, "Otto");
        String chatbot = post(me, "3", "Chatbot", "Python");
        Constant.filter_skills_cloud_name = "Python";
        SkillCloudFilterActivity timeline = Robolectric.buildActivity(SkillCloudFilterActivity.class).setup().get();
        RecyclerView list = timeline.findViewById(R.id.recylerview);
        StandIn.waitFor(() -> count(list) == 1);
        // The reminder is closed first, so that the dialog taps that follow reach the share sheet.
        Hand.tapInDialog(R.id.cross_img);

        Hand.tap(row(list, 0).findViewById(R.id.share_tv));
        Hand.type(ShadowDialog.getLatestDialog().findViewById(R.id.description_et), "Try it");
        Hand.tapInDialog(R.id.share_post_tv);
        StandIn.waitFor(() -> count(list) == 2);
        // The original row hides its sharer strip completely (GONE), so it takes up no space.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.share_user_rel).getVisibility());

        // a like on the new shared row is a like of the share, not of the post
        Hand.tap(row(list, 0).findViewById(R.id.like_tv));
        // The row's own label confirms the like before the server is checked: the count at its
        // start reads "1 ".
        StandIn.waitFor(() -> text(row(list, 0).findViewById(R.id.like_tv)).startsWith("1 "));
        Posts posts = StandIn.server().area(Posts.class);
        JSONObject share = posts.posts.values().stream().filter(p -> chatbot.equals(p.optString("shared_post_id"))).findFirst().get();
        assertEquals(1, share.optJSONArray("liked_by").length());
        Hand.tap(row(list, 0).findViewById(R.id.lin_user));
        assertEquals(chatbot, Constant.post_id);
    }

    @Test
    public void anAchievementOnMySummaryFiltersMyTimeline() throws Exception {
        JSONObject me = StandIn.signIn(app, "Jude");
        post(me, "1", "Toy drive");
        post(me, "4", "Chess cup");
        Constant.filter_skills_cloud_name = "";
        ViewUserProfileActivity activity = Robolectric.buildActivity(ViewUserProfileActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recylerview);
        StandIn.waitFor(() -> count(list) == 2);

        // The summary is opened for a result. The achievement link sends its choice back to my
        // profile instead of starting a new screen.
        Hand.tap(activity, R.id.summary_tv);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(SummaryWebviewActivity.class.getName(), opened.getComponent().getClassName());
        SummaryWebviewActivity summary = Robolectric.buildActivity(SummaryWebviewActivity.class, opened).setup().get();
        WebView web = summary.findViewById(R.id.webview);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://demo-app.example/webview-achievement");
        assertTrue(summary.isFinishing());
        // my profile waits under the summary for its answer
        assertFalse(activity.isFinishing());
        // Robolectric does not pass results along by itself, so the summary's result code and
        // intent are handed to the profile. It then switches to achievements, and of the two posts
        // only "Chess cup" is left.
        shadowOf(activity).receiveResult(opened, shadowOf(summary).getResultCode(), shadowOf(summary).getResultIntent());
        StandIn.waitFor(() -> count(list) == 1);
        assertEquals("Chess cup", text(row(list, 0).findViewById(R.id.job_titles_tv)));
    }

    @Test
    public void deletingAPostLeavesNoVerifierOfItOnTheNextPost() throws Exception {
        JSONObject me = StandIn.signIn(app, "Lou");
        // The older post has one verifier. The newer one gets three, each with a stored picture,
        // which fills the third verifier slot on its row.
        String older = post(me, "1", "Park clean-up");
        api(otherUser("Ada"), "verify-post", "post_id", older, "status", "0");
        String newer = post(me, "1", "Food drive");
        for (String name : new String[]{"Bo", "Cy", "Di"}) {
            JSONObject verifier = otherUser(name);
            verifier.put("profile_pic", StandIn.server().saveUpload(name + ".jpg", new byte[]{1}));
            api(verifier, "verify-post", "post_id", newer, "status", "0");
        }
        Constant.filter_skills_cloud_name = "";
        ViewUserProfileActivity activity = Robolectric.buildActivity(ViewUserProfileActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recylerview);
        StandIn.waitFor(() -> count(list) == 2);
        assertEquals("Food drive", text(row(list, 0).findViewById(R.id.job_titles_tv)));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.cardviewVerify3).getVisibility());

        // Deletion goes through the row menu, the delete entry and the yes confirmation.
        Hand.tap(row(list, 0).findViewById(R.id.dot_rel));
        Hand.tapInDialog(R.id.delete_tv);
        Hand.tapInDialog(R.id.yes_btn);
        StandIn.waitFor(() -> count(list) == 1);
        assertEquals("Park clean-up", text(row(list, 0).findViewById(R.id.job_titles_tv)));
        // Example: the deleted post filled slots 2 and 3 with three verifiers. The row now showing
        // the older post has one verifier, so both of those slots must be hidden.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.cardviewVerify2).getVisibility());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.cardviewVerify3).getVisibility());
    }

    @Test
    public void myPictureCanBeChangedOnceThePermissionsAreGranted() throws Exception {
        StandIn.signIn(app, "Kit");
        Constant.filter_skills_cloud_name = "";
        ViewUserProfileActivity activity = Robolectric.buildActivity(ViewUserProfileActivity.class).setup().get();
        // The picture edit first requests permissions. The test grants them and replies itself,
        // because an all-zero results array means PERMISSION_GRANTED for each permission.
        Hand.tap(activity, R.id.pic_edit);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[asked.requestedPermissions.length]);
        Hand.tapInDialog(R.id.gallery_rel);
        // Choosing the gallery in the picker dialog starts a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
