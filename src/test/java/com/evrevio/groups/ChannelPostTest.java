/*
 * Drives the channel post screens under Robolectric and checks the results in the group store
 * returned by groups(). Each test signs a user in, creates a channel and sometimes a post with
 * GroupFixtures, and writes their ids into the static Constant fields before building the
 * activity. It then acts through Hand and uses StandIn.waitFor until the store or the screen shows
 * the change. pick answers the gallery chooser the upload button starts, and latestPost finds the
 * post that a creation test has just made.
 */
package com.evrevio.groups;

import static com.evrevio.groups.GroupFixtures.count;
import static com.evrevio.groups.GroupFixtures.dialogMessage;
import static com.evrevio.groups.GroupFixtures.groups;
import static com.evrevio.groups.GroupFixtures.newGroup;
import static com.evrevio.groups.GroupFixtures.newPost;
import static com.evrevio.groups.GroupFixtures.otherUser;
import static com.evrevio.groups.GroupFixtures.picture;
import static com.evrevio.groups.GroupFixtures.row;
import static com.evrevio.Hand.tapInDialog;
import static com.evrevio.groups.GroupFixtures.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Activity.Groups.GroupCommentsListActivity;
import com.evrevio.Activity.Groups.GroupCreatePostActivity;
import com.evrevio.Activity.Groups.GroupEditPostActivity;
import com.evrevio.Activity.Groups.GroupPostDetailsActivity;
import com.evrevio.Hand;
import com.evrevio.PhoneCamera;
import com.evrevio.R;
import com.evrevio.StandIn;
import com.evrevio.Utils.Constant;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** Posts in a channel: writing one with attachments, editing it, one post's details and its comments. */
@RunWith(RobolectricTestRunner.class)
public class ChannelPostTest {

    /**
     * Robolectric's application for the current test, used for signing in, permission grants and
     * resource strings.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void grantMedia() {
        // Storage and camera permissions are granted before each test, so flows that check them do
        // not stop at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @Test
    public void aPostWithFiveAttachmentsIsMadeAndOversizedOnesAreRefused() throws Exception {
        JSONObject me = StandIn.signIn(app, "Paz");
        // Both Constant fields are set before build(), because setup() runs the activity's
        // creation straight away. The header is expected to show Constant.group_name.
        Constant.group_id = newGroup(me, "Painters", "1");
        Constant.group_name = "Painters";
        GroupCreatePostActivity activity = Robolectric.buildActivity(GroupCreatePostActivity.class).setup().get();
        assertEquals("Painters", text(activity.findViewById(R.id.company_name_tv)));

        // Sending with an empty description must show the required marker instead of posting.
        Hand.tap(activity, R.id.send_post_tv);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.desc_required).getVisibility());

        // The picture made with the size argument 21 is expected to be refused with the
        // valid_file_size_20 message, so nothing is attached.
        pick(activity, picture("big.jpg", 21));
        assertEquals(app.getString(R.string.valid_file_size_20), dialogMessage());
        // Each pick opens a progress dialog. The loop captures that dialog straight after the pick
        // and waits for it to close before the next pick, so getLatestDialog always refers to the
        // current upload.
        for (int i = 0; i < 5; i++) {
            pick(activity, picture(".jpg", 0));
            Dialog progress = ShadowDialog.getLatestDialog();
            StandIn.waitFor(() -> !progress.isShowing());
        }
        // After the fifth attachment the upload button is expected to be hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.upload_media_tv).getVisibility());

        Hand.type(activity, R.id.description_et, "Five sketches");
        Hand.tap(activity, R.id.send_post_tv);
        // The activity finishes once the post is sent, so waiting on isFinishing comes before
        // reading the store.
        StandIn.waitFor(activity::isFinishing);
        JSONObject post = latestPost(Constant.group_id);
        assertEquals("Five sketches", post.optString("post_description"));
        // The post stores media as a JSON string, so it is parsed a second time into an array.
        JSONArray media = new JSONArray(post.optString("media"));
        assertEquals(5, media.length());
        assertEquals("image", media.getJSONObject(0).optString("file_type"));
    }

    @Test
    public void anOwnPostIsEdited() throws Exception {
        JSONObject me = StandIn.signIn(app, "Eda");
        Constant.group_id = newGroup(me, "Editors", "1");
        Constant.post_id = newPost(me, Constant.group_id, "Draft text");
        GroupEditPostActivity activity = Robolectric.buildActivity(GroupEditPostActivity.class).setup().get();
        EditText description = activity.findViewById(R.id.description_et);
        // The edit screen loads the post chosen by Constant.post_id. Typing only after the loaded
        // text appears keeps the load from overwriting the new text.
        StandIn.waitFor(() -> description.getText().toString().equals("Draft text"));

        Hand.type(description, "Final text");
        Hand.tap(activity, R.id.send_post_tv);
        // The edit is checked in the stored post, not on the screen.
        StandIn.waitFor(() -> groups().posts.get(Constant.post_id).optString("post_description").equals("Final text"));
    }

    @Test
    public void aPictureNamedInCapitalsIsAddedToAPost() throws Exception {
        JSONObject me = StandIn.signIn(app, "Uma");
        Constant.group_id = newGroup(me, "Uploaders", "1");
        Constant.post_id = newPost(me, Constant.group_id, "Holiday");
        GroupEditPostActivity activity = Robolectric.buildActivity(GroupEditPostActivity.class).setup().get();
        EditText description = activity.findViewById(R.id.description_et);
        StandIn.waitFor(() -> description.getText().toString().equals("Holiday"));

        // The name and extension are in capitals, and the upload is still expected to be stored
        // with file_type "image".
        pick(activity, picture("IMG.JPG", 0));
        Dialog progress = ShadowDialog.getLatestDialog();
        StandIn.waitFor(() -> !progress.isShowing());
        Hand.tap(activity, R.id.send_post_tv);
        // Expects the saved post to hold exactly one media entry after the send.
        StandIn.waitFor(() -> new JSONArray(groups().posts.get(Constant.post_id).optString("media")).length() == 1);
        assertEquals("image", new JSONArray(groups().posts.get(Constant.post_id).optString("media"))
                .getJSONObject(0).optString("file_type"));
    }

    @Test
    public void takingAPhotoForANewPostHandsTheCameraAContentUri() throws Exception {
        JSONObject me = StandIn.signIn(app, "Tom");
        Constant.group_id = newGroup(me, "Photographers", "1");
        GroupCreatePostActivity activity = Robolectric.buildActivity(GroupCreatePostActivity.class).setup().get();
        // PhoneCamera.opened runs the taps in the lambda and returns the Intent that is checked
        // below.
        Intent camera = PhoneCamera.opened(activity, () -> {
            Hand.tap(activity, R.id.upload_media_tv);
            tapInDialog(R.id.camera_rel);
            // Item 0 of the alert list is the choice expected to start image capture.
            Hand.choose(ShadowAlertDialog.getLatestAlertDialog().getListView(), 0);
        });
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertEquals("content", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
    }

    @Test
    public void takingAPhotoForAnEditedPostHandsTheCameraAContentUri() throws Exception {
        JSONObject me = StandIn.signIn(app, "Ivo");
        Constant.group_id = newGroup(me, "Illustrators", "1");
        Constant.post_id = newPost(me, Constant.group_id, "Sketches");
        GroupEditPostActivity activity = Robolectric.buildActivity(GroupEditPostActivity.class).setup().get();
        EditText description = activity.findViewById(R.id.description_et);
        StandIn.waitFor(() -> description.getText().toString().equals("Sketches"));
        Intent camera = PhoneCamera.opened(activity, () -> {
            Hand.tap(activity, R.id.upload_media_tv);
            tapInDialog(R.id.camera_rel);
            Hand.choose(ShadowAlertDialog.getLatestAlertDialog().getListView(), 0);
        });
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertEquals("content", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
    }

    @Test
    public void aPostIsOpenedLikedAndReported() throws Exception {
        JSONObject me = StandIn.signIn(app, "Dot");
        // Another user owns the channel, so the signed-in user views, likes and reports a post
        // that is not their own.
        JSONObject owner = otherUser("Dan");
        Constant.group_id = newGroup(owner, "Dancers", "1");
        String postId = newPost(owner, Constant.group_id, "Tango tonight");
        Constant.post_id = postId;
        GroupPostDetailsActivity activity = Robolectric.buildActivity(GroupPostDetailsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recylerview);
        // The details list is filled asynchronously and is expected to hold exactly the one post.
        StandIn.waitFor(() -> count(list) == 1);
        assertEquals("Dancers", text(activity.findViewById(R.id.title_tv)));
        assertEquals("Tango tonight", text(Hand.shown(row(list, 0).findViewById(R.id.description_tv))));

        Hand.tap(row(list, 0).findViewById(R.id.like_tv));
        // One like from the signed-in user is expected in the post's likes array.
        StandIn.waitFor(() -> groups().posts.get(postId).getJSONArray("likes").length() == 1);

        Hand.tap(row(list, 0).findViewById(R.id.dot_rel));
        // The menu button opens a dialog with a list of reasons. The first reason is chosen, and
        // the typed text is expected to be stored as the report's reason.
        RecyclerView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.pack_recylerview);
        StandIn.waitFor(() -> count(reasons) > 0);
        Hand.tap(row(reasons, 0).findViewById(R.id.rootView));
        Hand.type(ShadowDialog.getLatestDialog().findViewById(R.id.comment_et), "Off topic");
        tapInDialog(R.id.submit_btn);
        StandIn.waitFor(() -> groups().reports.stream().anyMatch(r -> r.optString("post_id").equals(postId)
                && r.optString("reason").equals("Off topic")));

        Hand.tap(row(list, 0).findViewById(R.id.comment_tv));
        // Robolectric only records the started activity, so the comments screen is checked by its
        // class name, not opened.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupCommentsListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void commentsAreAddedAndDeleted() throws Exception {
        JSONObject me = StandIn.signIn(app, "Cal");
        Constant.group_id = newGroup(me, "Critics", "1");
        Constant.post_id = newPost(me, Constant.group_id, "Review thread");
        GroupCommentsListActivity activity = Robolectric.buildActivity(GroupCommentsListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recylerview);
        // With no comments yet, the screen is expected to show "No Data Found" in error_tv.
        StandIn.waitFor(() -> "No Data Found".equals(text(activity.findViewById(R.id.error_tv))));

        Hand.tap(activity, R.id.send_img);
        // An empty comment is refused with a dialog and nothing is sent.
        assertEquals("Please enter comment.", dialogMessage());

        Hand.type(activity, R.id.comment_et, "Great read");
        Hand.tap(activity, R.id.send_img);
        StandIn.waitFor(() -> count(list) == 1);
        // The comment is read back from the store by post_id, which also proves it was attached to
        // this post.
        assertEquals("Great read", groups().comments.stream()
                .filter(c -> c.optString("post_id").equals(Constant.post_id)).findFirst().get().optString("comment"));

        // Tapping the date opens the row's options. Delete is then confirmed with yes, and the
        // list and store must both end up empty.
        Hand.tap(row(list, 0).findViewById(R.id.date_tv));
        tapInDialog(R.id.delete_tv);
        tapInDialog(R.id.yes_btn);
        StandIn.waitFor(() -> count(list) == 0);
        assertTrue(groups().comments.stream().noneMatch(c -> c.optString("post_id").equals(Constant.post_id)));
    }

    /** Picks the file from the gallery the way the upload button offers it. */
    private static void pick(Activity activity, File file) {
        Hand.tap(activity, R.id.upload_media_tv);
        tapInDialog(R.id.gallery_rel);
        // getNextStartedActivityForResult consumes the recorded intent. If the taps started
        // nothing it returns null and the next line throws.
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /**
     * Returns the last post of the group in the order posts.values() iterates, or null when the
     * group has no posts.
     */
    private static JSONObject latestPost(String groupId) {
        JSONObject latest = null;
        for (JSONObject post : groups().posts.values()) {
            if (post.optString("group_id").equals(groupId)) {
                latest = post;
            }
        }
        return latest;
    }
}
