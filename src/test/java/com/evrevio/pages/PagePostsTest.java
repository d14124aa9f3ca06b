/*
 * Robolectric tests cover posts on a company page: an admin writing and editing one, a visitor
 * reporting or sharing one from its details, a follower commenting and deleting the comment, and
 * each screen that starts the camera for a photo. The page and post ids reach each screen through
 * Constant.page_id and Constant.post_id, set before setup(). Setup data is created through
 * newPage, newPost and api(...), often as another user before the tested user signs in, so the
 * screen acts as the visitor. Results are read back from pages(), the Posts server area, or list
 * calls made through api(...).
 */
package com.evrevio.pages;

import static com.evrevio.pages.PageFixtures.api;
import static com.evrevio.pages.PageFixtures.dialogMessage;
import static com.evrevio.pages.PageFixtures.newPage;
import static com.evrevio.pages.PageFixtures.newPost;
import static com.evrevio.pages.PageFixtures.otherUser;
import static com.evrevio.pages.PageFixtures.pages;
import static com.evrevio.pages.PageFixtures.row;
import static com.evrevio.pages.PageFixtures.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Activity.Pages.PageCommentsListActivity;
import com.evrevio.Activity.Pages.PageCreatePostActivity;
import com.evrevio.Activity.Pages.PageEditPostActivity;
import com.evrevio.Activity.Pages.PagePostDetailsctivity;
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
import org.robolectric.shadows.ShadowDialog;

import standin.Posts;

/** Page posts: create, edit, one post with its report and its share, comments. */
@RunWith(RobolectricTestRunner.class)
public class PagePostsTest {

    /**
     * One application per test instance, used for sign-in and for granting permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void adminWritesAPagePost() throws Exception {
        JSONObject me = StandIn.signIn(app, "Paul");
        Constant.page_id = newPage(me, "Paul Pottery");
        Constant.page_name = "Paul Pottery";
        PageCreatePostActivity screen = Robolectric.buildActivity(PageCreatePostActivity.class).setup().get();
        // The link field stays hidden on a new post unless something reveals it.
        assertFalse(screen.findViewById(R.id.link_et).isShown());
        Hand.tap(screen, R.id.send_post_tv);
        // Sending an empty post shows the description error rather than posting.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.desc_required).getVisibility());

        // The newline is sent as a space, giving "New glaze collection" on the server.
        Hand.type(screen, R.id.description_et, "New glaze\ncollection");
        Hand.tap(screen, R.id.send_post_tv);
        StandIn.waitFor(screen::isFinishing);
        // The first entry of page 1 of the feed is taken as the new post, since the page had no
        // posts before.
        JSONObject feed = api(me, "page-post-list", "company_page_id", Constant.page_id, "page", "1", "limit", "20");
        JSONObject post = feed.getJSONArray("details").getJSONObject(0);
        assertEquals("New glaze collection", post.optString("post_description"));
        assertEquals(me.optString("user_id"), post.optString("user_id"));
    }

    @Test
    public void adminEditsTheirPost() throws Exception {
        JSONObject me = StandIn.signIn(app, "Edna");
        Constant.page_id = newPage(me, "Edna Eyewear");
        Constant.post_id = newPost(me, Constant.page_id, "Frames on sale");
        PageEditPostActivity screen = Robolectric.buildActivity(PageEditPostActivity.class).setup().get();
        EditText text = screen.findViewById(R.id.description_et);
        // The old text loads after setup, so the test waits for it before replacing it.
        StandIn.waitFor(() -> text.getText().toString().equals("Frames on sale"));
        assertFalse(screen.findViewById(R.id.link_et).isShown());

        Hand.type(text, "Frames and lenses on sale");
        Hand.tap(screen, R.id.send_post_tv);
        StandIn.waitFor(screen::isFinishing);
        assertEquals("Frames and lenses on sale", pages().post(Constant.post_id).optString("post_description"));
        // One post in the feed shows the edit changed the post in place instead of adding another.
        assertEquals(1, api(me, "page-post-list", "company_page_id", Constant.page_id).getJSONArray("details").length());
    }

    @Test
    public void visitorReportsAPostFromItsDetails() throws Exception {
        JSONObject owner = otherUser("Rita");
        Constant.page_id = newPage(owner, "Rita Rentals");
        Constant.post_id = newPost(owner, Constant.page_id, "Cheap flats");
        // The owner is made before sign-in, so the screen runs as Ray, a visitor to Rita's page.
        JSONObject me = StandIn.signIn(app, "Ray");

        PagePostDetailsctivity screen = Robolectric.buildActivity(PagePostDetailsctivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recylerview);
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Cheap flats", text(row(list, 0), R.id.description_tv));

        // The dot menu opens the report reasons; row 0 is the reason stored with reason_id "1".
        Hand.tap(row(list, 0).findViewById(R.id.dot_rel));
        RecyclerView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.pack_recylerview);
        StandIn.waitFor(() -> reasons.getAdapter() != null && reasons.getAdapter().getItemCount() > 0);
        Hand.tap(row(reasons, 0).findViewById(R.id.name_tv));
        Hand.type(ShadowDialog.getLatestDialog().findViewById(R.id.comment_et), "Looks like spam");
        Hand.tapInDialog(R.id.submit_btn);
        StandIn.waitFor(() -> dialogMessage().equals("Post reported successfully."));
        // The newest report is the last one in the server's list.
        JSONObject report = pages().reports.get(pages().reports.size() - 1);
        assertEquals(Constant.post_id, report.optString("post_id"));
        assertEquals(me.optString("user_id"), report.optString("user_id"));
        assertEquals("Looks like spam", report.optString("reason"));
        assertEquals("1", report.optString("reason_id"));
    }

    @Test
    public void visitorSharesAPostToTheirFeed() throws Exception {
        JSONObject owner = otherUser("Sven");
        Constant.page_id = newPage(owner, "Sven Skis");
        String postId = newPost(owner, Constant.page_id, "Ski rental open");
        Constant.post_id = postId;
        JSONObject me = StandIn.signIn(app, "Sami");
        PagePostDetailsctivity screen = Robolectric.buildActivity(PagePostDetailsctivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recylerview);
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 1);

        Hand.tap(row(list, 0).findViewById(R.id.share_tv));
        Hand.type(ShadowDialog.getLatestDialog().findViewById(R.id.description_et), "See you there");
        Hand.tapInDialog(R.id.share_post_tv);
        // The share is found by its shared_post_id, since its own id isn't known until the server
        // has stored it.
        StandIn.waitFor(() -> StandIn.server().area(Posts.class).posts.values().stream().anyMatch(p -> postId.equals(p.optString("shared_post_id"))));
        String shareId = StandIn.server().area(Posts.class).posts.values().stream()
                .filter(p -> postId.equals(p.optString("shared_post_id"))).findFirst().get().optString("post_id");
        // The share read through post-list carries both the sharer's text and the original post's
        // text and owner.
        JSONObject item = api(me, "post-list", "post_id", shareId).getJSONArray("details").getJSONObject(0);
        assertEquals("See you there", item.optString("post_description"));
        assertEquals("Ski rental open", item.optString("shared_post_description"));
        assertEquals(owner.optString("user_id"), item.optString("shared_user_id"));
    }

    @Test
    public void followerCommentsAndDeletesTheirComment() throws Exception {
        JSONObject owner = otherUser("Cora");
        Constant.page_id = newPage(owner, "Cora Cakes");
        Constant.post_id = newPost(owner, Constant.page_id, "Wedding cakes");
        JSONObject me = StandIn.signIn(app, "Cody");

        PageCommentsListActivity screen = Robolectric.buildActivity(PageCommentsListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recylerview);
        // the (empty) list shows before the comment is sent, so its reply can't take the comment away
        StandIn.waitFor(() -> "No Data Found".equals(text(screen.getWindow().getDecorView(), R.id.error_tv)));
        Hand.tap(screen, R.id.send_img);
        // Sending with an empty field only shows a message; no comment is stored.
        assertEquals("Please enter comment.", dialogMessage());

        Hand.type(screen, R.id.comment_et, "Lovely!");
        Hand.tap(screen, R.id.send_img);
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Lovely!", text(row(list, 0), R.id.comment_tv));
        JSONObject comment = pages().comments.get(pages().comments.size() - 1);
        assertEquals(me.optString("user_id"), comment.optString("user_id"));
        // The post's comment count on the page feed goes up to "1" with this comment.
        assertEquals("1", api(me, "page-post-list", "company_page_id", Constant.page_id, "post_id", Constant.post_id)
                .getJSONArray("details").getJSONObject(0).optString("comments"));

        // Tapping the comment's date opens its options, and delete then needs a yes in the confirm
        // dialog.
        Hand.tap(row(list, 0).findViewById(R.id.date_tv));
        Hand.tapInDialog(R.id.delete_tv);
        PageFixtures.clickInDialog(R.id.yes_btn);
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 0);
        // After deletion the stored comment object is gone from the server's list, not just from
        // the screen.
        assertFalse(pages().comments.contains(comment));
    }

    @Test
    public void takingAPhotoForANewPostHandsTheCameraAContentUri() throws Exception {
        JSONObject me = StandIn.signIn(app, "Tina");
        Constant.page_id = newPage(me, "Tina Tiles");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        PageCreatePostActivity screen = Robolectric.buildActivity(PageCreatePostActivity.class).setup().get();
        Intent camera = PhoneCamera.opened(screen, () -> {
            // Upload opens a media dialog, its camera row opens a choice, and option 0 of that
            // choice starts the camera.
            Hand.tap(screen, R.id.upload_media_tv);
            Hand.tapInDialog(R.id.camera_rel);
            Hand.choose(ShadowAlertDialog.getLatestAlertDialog().getListView(), 0);
        });
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertEquals("content", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
    }

    @Test
    public void takingAPhotoForAnEditedPostHandsTheCameraAContentUri() throws Exception {
        JSONObject me = StandIn.signIn(app, "Tod");
        Constant.page_id = newPage(me, "Tod Tools");
        Constant.post_id = newPost(me, Constant.page_id, "Saws");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        PageEditPostActivity screen = Robolectric.buildActivity(PageEditPostActivity.class).setup().get();
        EditText text = screen.findViewById(R.id.description_et);
        StandIn.waitFor(() -> text.getText().toString().equals("Saws"));
        Intent camera = PhoneCamera.opened(screen, () -> {
            Hand.tap(screen, R.id.upload_media_tv);
            Hand.tapInDialog(R.id.camera_rel);
            Hand.choose(ShadowAlertDialog.getLatestAlertDialog().getListView(), 0);
        });
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertEquals("content", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
    }

    @Test
    public void takingAPhotoForACommentHandsTheCameraAContentUri() throws Exception {
        JSONObject owner = otherUser("Uli");
        Constant.page_id = newPage(owner, "Uli Umbrellas");
        Constant.post_id = newPost(owner, Constant.page_id, "Rain or shine");
        // A comment from the owner gives the list one row to wait for.
        api(owner, "page-post-comment", "post_id", Constant.post_id, "type", "text", "comment", "Stay dry");
        StandIn.signIn(app, "Ute");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Unlike the other camera tests, this one also calls PhoneCamera.installed before building
        // the screen.
        PhoneCamera.installed(app);
        PageCommentsListActivity screen = Robolectric.buildActivity(PageCommentsListActivity.class).setup().get();
        // the list's reply comes first: it starts the report reasons' "Please wait", over which no choice shows
        StandIn.waitFor(() -> ((RecyclerView) screen.findViewById(R.id.recylerview)).getAdapter().getItemCount() == 1);
        Intent camera = PhoneCamera.opened(screen, () -> {
            Hand.tap(screen, R.id.camera_img);
            // Two choices come in turn: option 0 of the first alert, then option 0 of the alert it
            // opens.
            Hand.choose(ShadowAlertDialog.getLatestAlertDialog().getListView(), 0);
            Hand.choose(ShadowAlertDialog.getLatestAlertDialog().getListView(), 0);
        });
        // Comments, like pages and posts, must give the camera a content URI for the photo.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertEquals("content", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
    }
}
