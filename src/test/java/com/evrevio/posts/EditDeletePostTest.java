package com.evrevio.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Activity.HomeActivity;
import com.evrevio.Activity.HomeEditPostActivity;
import com.evrevio.Hand;
import com.evrevio.PhoneCamera;
import com.evrevio.R;
import com.evrevio.StandIn;
import com.evrevio.Utils.Constant;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.Profiles;

/** Editing one's post from the feed menu, and deleting it. */
@RunWith(RobolectricTestRunner.class)
public class EditDeletePostTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Marks the app tour done before building HomeActivity, then waits until the feed shows a row
     * with the given title.
     */
    private HomeActivity homeWith(String title) {
        PostFixtures.tourDone(app);
        HomeActivity home = PostFixtures.home();
        PostFixtures.row(home.findViewById(R.id.recylerview), title);
        return home;
    }

    @Test
    public void editsAPostFromTheFeedMenu() {
        JSONObject me = StandIn.signIn(app, "Sam");
        // The first learning provider: its id is stored on the post and its value is what the edit
        // screen must show.
        JSONObject provider = StandIn.server().area(Profiles.class).lists.get("learning_provider").get(0);
        // Type "5" is the formal learning kind, seeded with dates, a provider, not-in-progress and
        // one uploaded pdf.
        String postId = PostFixtures.post(me, "5", "Data course", "Statistics", "from_date", "2022-09-01", "to_date", "2022-12-20",
                "learning_provider_id", provider.optString("id"),
                "learning_in_progress", "No", "media", StandIn.server().saveUpload("slide.pdf", new byte[]{1, 2}),
                "media_name", "slide.pdf", "media_size", "1 KB");
        HomeActivity home = homeWith("Data course");
        PostFixtures.tap(home.findViewById(R.id.recylerview), "Data course", R.id.dot_rel);
        Hand.tapInDialog(R.id.edit_tv);
        Intent edit = PostFixtures.started(home, HomeEditPostActivity.class);
        // Choosing edit in the menu sets the shared post id to this post.
        assertEquals(postId, Constant.post_id);

        HomeEditPostActivity screen = Robolectric.buildActivity(HomeEditPostActivity.class, edit).setup().get();
        StandIn.waitFor(() -> PostFixtures.text(screen, R.id.common_title_et).equals("Data course"));
        // The stored "2022-09-01" is shown day first as "01/09/2022".
        assertEquals("01/09/2022", PostFixtures.text(screen, R.id.from_date_tv));
        assertEquals("Statistics", PostFixtures.text(screen, R.id.description_et));
        assertEquals(provider.optString("value"), PostFixtures.text(screen, R.id.select_learning_provider_tv));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.formal_lin).getVisibility());
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.recylerview)).getAdapter().getItemCount());

        // A cleared title blocks the save and shows its required mark.
        Hand.type(screen, R.id.common_title_et, "");
        Hand.tap(screen, R.id.send_post_tv);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.common_title_required).getVisibility());
        Hand.type(screen, R.id.common_title_et, "Data science course");
        PostFixtures.date(screen, R.id.from_date_tv, 2022, 10, 3);
        // Ticking in-progress stores learning_in_progress "Yes" and empties the to date.
        Hand.tap(screen, R.id.check_rel);
        Hand.tap(screen, R.id.send_post_tv);
        StandIn.waitFor(screen::isFinishing);

        JSONObject post = PostFixtures.posts().posts.get(postId);
        assertEquals("Data science course", post.optString("post_title"));
        assertEquals("2022-10-03", post.optString("from_date"));
        assertEquals("", post.optString("to_date"));
        assertEquals("Yes", post.optString("learning_in_progress"));
        // The existing pdf is kept through the edit, still named slide.pdf.
        assertEquals(1, post.optJSONArray("media").length());
        assertEquals("slide.pdf", post.optJSONArray("media").optJSONObject(0).optString("name"));
    }

    @Test
    public void editingAnAchievementShowsNoStillWorkingBox() {
        JSONObject me = StandIn.signIn(app, "Ugo");
        // Type "4" is the achievement kind, which has a to date but no ongoing box.
        PostFixtures.post(me, "4", "Chess cup", "First place", "from_date", "2023-05-01", "to_date", "2023-05-02");
        HomeActivity home = homeWith("Chess cup");
        PostFixtures.tap(home.findViewById(R.id.recylerview), "Chess cup", R.id.dot_rel);
        Hand.tapInDialog(R.id.edit_tv);
        HomeEditPostActivity screen = Robolectric.buildActivity(HomeEditPostActivity.class, PostFixtures.started(home, HomeEditPostActivity.class)).setup().get();
        StandIn.waitFor(() -> PostFixtures.text(screen, R.id.common_title_et).equals("Chess cup"));
        // The to date is checked as shown first, so the box's absence is not because the form is
        // not laid out.
        Hand.shown(screen.findViewById(R.id.to_date_tv));
        assertFalse("an achievement has no \"still working\" box", screen.findViewById(R.id.agree_text_chk).isShown());
    }

    @Test
    public void deletesOwnPostAfterConfirming() {
        JSONObject me = StandIn.signIn(app, "Tia");
        String postId = PostFixtures.post(me, "6", "Swim week", "Five days in a row");
        HomeActivity home = homeWith("Swim week");
        RecyclerView list = home.findViewById(R.id.recylerview);
        PostFixtures.tap(list, "Swim week", R.id.dot_rel);
        Hand.tapInDialog(R.id.delete_tv);
        // Delete asks for confirmation, and yes_btn confirms it.
        Hand.tapInDialog(R.id.yes_btn);
        // The post leaves the server first, then its row leaves the feed.
        StandIn.waitFor(() -> !PostFixtures.posts().posts.containsKey(postId));
        StandIn.waitFor(() -> !PostFixtures.holds(list, "Swim week"));

        JSONObject other = PostFixtures.other("Uma");
        String theirs = PostFixtures.post(other, "6", "Their run", "Not yours");
        // Deleting another user's post through the API is refused with status "0", and that post
        // stays.
        assertEquals("0", PostFixtures.call(me, "delete-post", "post_id", theirs).optString("status"));
        assertTrue(PostFixtures.posts().posts.containsKey(theirs));
        assertFalse(PostFixtures.posts().posts.containsKey(postId));
    }

    @Test
    public void takingAPhotoForAnEditedPostHandsTheCameraAContentUri() {
        JSONObject me = StandIn.signIn(app, "Val");
        // Sets the shared post id directly, since this test skips the feed menu.
        Constant.post_id = PostFixtures.post(me, "6", "Swimming", "Two miles");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        HomeEditPostActivity screen = Robolectric.buildActivity(HomeEditPostActivity.class).setup().get();
        StandIn.waitFor(() -> PostFixtures.text(screen, R.id.common_title_et).equals("Swimming"));
        // Here a single list choice after the upload tap is enough to start the camera.
        Intent camera = PhoneCamera.opened(screen, () -> {
            Hand.tap(screen, R.id.rel_upload_media);
            Hand.choose(ShadowAlertDialog.getLatestAlertDialog().getListView(), 0);
        });
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertEquals("content", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
    }
}
