package com.evrevio.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.MultiAutoCompleteTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Activity.CommentsListActivity;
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

import java.util.List;

/** A post's comments: read, add text with a mention or a photo, delete one's own, report another's. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

    /**
     * Application context used for sign-in, permission grants and writing the picked files.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Keeps the server's comments whose post_id equals Constant.post_id, in the order the store
     * gives them, so index 0 is this post's first stored comment; with none it returns an empty
     * list.
     */
    private static List<JSONObject> comments() {
        List<JSONObject> list = new java.util.ArrayList<>();
        for (JSONObject comment : PostFixtures.posts().comments) {
            if (comment.optString("post_id").equals(Constant.post_id)) {
                list.add(comment);
            }
        }
        return list;
    }

    @Test
    public void readsAndAddsTextAndPhotoComments() {
        JSONObject me = StandIn.signIn(app, "Yan");
        JSONObject zed = PostFixtures.other("Zed");
        // The other user owns the post, so the signed-in user comments on someone else's post.
        Constant.post_id = PostFixtures.post(zed, "4", "Spelling bee", "Won the final");
        PostFixtures.call(zed, "post-comment", "post_id", Constant.post_id, "type", "text", "comment", "Thanks all");
        CommentsListActivity screen = Robolectric.buildActivity(CommentsListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recylerview);
        PostFixtures.row(list, "Thanks all");
        MultiAutoCompleteTextView box = screen.findViewById(R.id.comment_et);
        // Waits until the comment box's suggestion adapter has entries, so typing runs after the
        // suggestions have loaded.
        StandIn.waitFor(() -> box.getAdapter() != null && box.getAdapter().getCount() > 0);

        // Sending an empty box shows a message and must add nothing: the post still has only the
        // seeded comment.
        Hand.tap(screen, R.id.send_img);
        assertTrue(PostFixtures.holds(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Please enter comment."));
        assertEquals(1, comments().size());

        Hand.type(box, "Congrats @zedother");
        Hand.tap(screen, R.id.send_img);
        PostFixtures.row(list, "Congrats @zedother");
        // Index 1 is the new comment, since index 0 is the one seeded by the other user.
        JSONObject mine = comments().get(1);
        assertEquals(me.optString("user_id"), mine.optString("user_id"));
        assertEquals("text", mine.optString("type"));
        // The newest notification recorded by the server is of type post_comment.
        assertEquals("post_comment", PostFixtures.posts().notifications.get(PostFixtures.posts().notifications.size() - 1).optString("notification_type"));

        // Request code 1 with a file Uri is handled as a picked image; a 3000-byte png becomes an
        // image comment.
        screen.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(PostFixtures.file(app, "cup.png", 3000))));
        StandIn.waitFor(() -> comments().size() == 3);
        assertEquals("image", comments().get(2).optString("type"));
        // The comment's image name points to an upload the server holds with a non-empty body.
        assertTrue(StandIn.server().upload(comments().get(2).optString("comment_image")).length > 0);
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 3);

        // A text file is refused with a message naming the accepted formats, and the count stays
        // at three.
        screen.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(PostFixtures.file(app, "notes.txt", 10))));
        assertTrue(PostFixtures.holds(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "png or jpeg"));
        assertEquals(3, comments().size());
    }

    @Test
    public void deletesOwnCommentAndReportsAnothers() {
        JSONObject me = StandIn.signIn(app, "Abe");
        JSONObject cal = PostFixtures.other("Cal");
        Constant.post_id = PostFixtures.post(cal, "7", "Pottery", "A bowl a day", "hobbies_name", "Pottery");
        PostFixtures.call(cal, "post-comment", "post_id", Constant.post_id, "type", "text", "comment", "First bowl done");
        // The signed-in user's comment, the one whose menu offers delete.
        PostFixtures.call(me, "post-comment", "post_id", Constant.post_id, "type", "text", "comment", "Looks great");
        CommentsListActivity screen = Robolectric.buildActivity(CommentsListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recylerview);

        // Tapping the date of one's own comment opens its menu; PostFixtures.yes then answers the
        // confirm.
        PostFixtures.tap(list, "Looks great", R.id.date_tv);
        Hand.tapInDialog(R.id.delete_tv);
        PostFixtures.yes();
        // The server's record goes first, then the row leaves the list.
        StandIn.waitFor(() -> comments().stream().noneMatch(c -> c.optString("comment").equals("Looks great")));
        StandIn.waitFor(() -> !PostFixtures.holds(list, "Looks great"));

        // The reasons load after the list: until they arrive a tap opens nothing, and the user taps again.
        StandIn.waitFor(() -> {
            PostFixtures.tap(list, "First bowl done", R.id.date_tv);
            return ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.pack_recylerview) != null;
        });
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView reasons = sheet.findViewById(R.id.pack_recylerview);
        Hand.tap(PostFixtures.row(reasons, "Spam"));
        Hand.type(sheet.findViewById(R.id.comment_et), "Selling things");
        Hand.tap(sheet.findViewById(R.id.submit_btn));
        StandIn.waitFor(() -> PostFixtures.posts().reports.stream().anyMatch(r -> r.optString("post_id").equals(Constant.post_id)));
        JSONObject report = PostFixtures.posts().reports.get(PostFixtures.posts().reports.size() - 1);
        assertEquals("comment", report.optString("what"));
        // "Spam" is stored as reason id "1", with the typed text as the reason.
        assertEquals("1", report.optString("reason_id"));
        assertEquals("Selling things", report.optString("reason"));
        // After the delete only the other user's comment is left at index 0, and the report names
        // it.
        assertEquals(comments().get(0).optString("comment_id"), report.optString("comment_id"));
        // Deleting another user's comment through the API is refused with status "0".
        assertEquals("0", PostFixtures.call(me, "delete-post-comment", "comment_id", comments().get(0).optString("comment_id")).optString("status"));
    }

    @Test
    public void takingAPhotoHandsTheCameraAContentUri() throws Exception {
        StandIn.signIn(app, "Ida");
        JSONObject jon = PostFixtures.other("Jon");
        Constant.post_id = PostFixtures.post(jon, "6", "Running", "Ten laps");
        PostFixtures.call(jon, "post-comment", "post_id", Constant.post_id, "type", "text", "comment", "Keep going");
        // Storage and camera permissions are granted up front, so no permission request comes
        // between the taps.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        PhoneCamera.installed(app);
        CommentsListActivity screen = Robolectric.buildActivity(CommentsListActivity.class).setup().get();
        // the list's reply comes first: it starts the report reasons' "Please wait", over which no choice shows
        StandIn.waitFor(() -> ((RecyclerView) screen.findViewById(R.id.recylerview)).getAdapter().getItemCount() == 1);
        // The camera tap opens two list dialogs in turn, and the first entry is chosen in each.
        Intent camera = PhoneCamera.opened(screen, () -> {
            Hand.tap(screen, R.id.camera_img);
            Hand.choose(ShadowAlertDialog.getLatestAlertDialog().getListView(), 0);
            Hand.choose(ShadowAlertDialog.getLatestAlertDialog().getListView(), 0);
        });
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The output Uri must use the content scheme, because Android refuses to share file Uris
        // with another app from API 24 on.
        assertEquals("content", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
    }
}
