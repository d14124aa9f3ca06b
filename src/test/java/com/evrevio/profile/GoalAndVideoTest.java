/*
 * Robolectric tests that drive the profile edit screen and the intro video screen with taps,
 * dialog choices and picked files. They then check what was saved: the signed-in user's JSON
 * record from StandIn.signIn, the app's global strings through CommonUtility, and the files
 * StandIn.server() holds. Each screen is built with setup() only after sign-in and
 * grantFilePermissions, because the screens read the user at creation. Two tests choose item 0 of
 * the picker dialog and check that the camera is asked to write to a content URI.
 */
package com.evrevio.profile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.VideoView;

import com.evrevio.Activity.EditUserProfileActivity;
import com.evrevio.Activity.UploadMyVideoActivity;
import com.evrevio.Activity.VideoViewActivity;
import com.evrevio.Hand;
import com.evrevio.PhoneCamera;
import com.evrevio.R;
import com.evrevio.StandIn;
import com.evrevio.Testing.PostImageCropActivity;
import com.evrevio.Utils.CommonUtility;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;

/** Career goal and vision with its image (cropped), and the intro video with its thumbnail. */
@RunWith(RobolectricTestRunner.class)
public class GoalAndVideoTest {

    /**
     * The Robolectric application context, used by every test to sign in and to read or write
     * global strings.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void goalAndVisionAreSavedWithACroppedImage() throws Exception {
        JSONObject user = StandIn.signIn(app, "Ned");
        Ui.grantFilePermissions();
        Activity screen = Robolectric.buildActivity(EditUserProfileActivity.class).setup().get();
        // Tapping update with the form still empty must show the vision_required marker before
        // anything else happens.
        Hand.tap(screen, R.id.update_tv);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.vision_required).getVisibility());

        Hand.tap(screen, R.id.take_vision_img);
        // In these tests, item 1 of the picker dialog leads to a picked file, and item 0 leads to
        // the camera.
        Hand.choose(ShadowAlertDialog.getLatestAlertDialog().getListView(), 1);
        Ui.answerPick(screen, picture("vision.jpg"));
        // The picked picture must start PostImageCropActivity for a result. The test builds that
        // activity from the same intent, taps done, and hands its result back to the edit screen.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(PostImageCropActivity.class.getName(), started.intent.getComponent().getClassName());
        Activity crop = Robolectric.buildActivity(PostImageCropActivity.class, started.intent).setup().get();
        Hand.tap(crop, R.id.doneBtn);
        Ui.answer(screen, started, crop);
        // The upload must be confirmed by exactly one dialog with this text. A second one would
        // keep the wait going.
        Ui.await(() -> Ui.dialogsWith("File uploaded successfully") == 1);

        Hand.type(screen, R.id.career_goal_et, "Lead a nursing team");
        Hand.type(screen, R.id.vision_et, "Better care for everyone");
        Hand.tap(screen, R.id.update_tv);
        Ui.await(screen::isFinishing);
        // The test reads the same JSON object that signIn returned, so it expects the saved values
        // to appear on it. The vision text is stored under future_goal.
        assertEquals("Lead a nursing team", user.getString("career_goal"));
        assertEquals("Better care for everyone", user.getString("future_goal"));
        // goal_image must name a file that the server can return, so the cropped image was
        // uploaded.
        assertNotNull(StandIn.server().upload(user.getString("goal_image")));
        assertEquals("Lead a nursing team", CommonUtility.getGlobalString(app, "career_goal"));
    }

    @Test
    public void takingAVisionPhotoHandsTheCameraAContentUri() throws Exception {
        StandIn.signIn(app, "Vic");
        Ui.grantFilePermissions();
        Activity screen = Robolectric.buildActivity(EditUserProfileActivity.class).setup().get();
        // The taps run inside PhoneCamera.opened, which returns the Intent the assertions read as
        // the camera request.
        Intent camera = PhoneCamera.opened(screen, () -> {
            Hand.tap(screen, R.id.take_vision_img);
            Hand.choose(ShadowAlertDialog.getLatestAlertDialog().getListView(), 0);
        });
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The output must be a content URI, not a file URI.
        assertEquals("content", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
    }

    @Test
    public void introVideoAndThumbnailAreUploadedPlayedAndSaved() throws Exception {
        JSONObject user = StandIn.signIn(app, "Ola");
        Ui.grantFilePermissions();
        Activity screen = Robolectric.buildActivity(UploadMyVideoActivity.class).setup().get();
        Hand.tap(screen, R.id.sumbit_tv);
        // Submitting before a video is chosen only shows this toast, and the play button stays
        // hidden.
        assertEquals("Please select video file.", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.findViewById(R.id.video_play_img).isShown());

        Hand.tap(screen, R.id.vision_goal_img);
        Hand.choose(ShadowAlertDialog.getLatestAlertDialog().getListView(), 1);
        Ui.answerPick(screen, picture("thumb.jpg"));
        // The thumbnail counts as stored once final_video_image is no longer empty.
        Ui.await(() -> !CommonUtility.getGlobalString(app, "final_video_image").isEmpty());

        byte[] clip = "mp4 clip".getBytes("UTF-8");
        File video = Ui.file("intro.mp4", clip);
        // Registers the clip's data source with ShadowMediaPlayer: a 30000 ms duration and a
        // preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.fromFile(video)), new ShadowMediaPlayer.MediaInfo(30000, 0));
        Hand.tap(screen, R.id.video_img);
        Hand.choose(ShadowAlertDialog.getLatestAlertDialog().getListView(), 1);
        Ui.answerPick(screen, video);
        // The video counts as stored once final_video is no longer empty.
        Ui.await(() -> !CommonUtility.getGlobalString(app, "final_video").isEmpty());

        Hand.tap(screen, R.id.video_play_img);
        Activity player = Robolectric.buildActivity(VideoViewActivity.class, Ui.next(screen)).setup().get();
        // The VideoView's URI must lead on the server to the same bytes as the clip. This proves
        // the player shows the uploaded file.
        String played = shadowOf((VideoView) player.findViewById(R.id.videoView1)).getVideoURIString();
        assertArrayEquals(clip, StandIn.server().upload(played));

        Hand.tap(screen, R.id.sumbit_tv);
        Ui.await(screen::isFinishing);
        // On submit, the uploaded video and thumbnail paths from the global strings become
        // intro_video and intro_video_thumb in the user record.
        assertEquals(CommonUtility.getGlobalString(app, "final_video"), user.getString("intro_video"));
        assertEquals(CommonUtility.getGlobalString(app, "final_video_image"), user.getString("intro_video_thumb"));
    }

    @Test
    public void takingAThumbnailPhotoHandsTheCameraAContentUri() throws Exception {
        StandIn.signIn(app, "Tia");
        Ui.grantFilePermissions();
        Activity screen = Robolectric.buildActivity(UploadMyVideoActivity.class).setup().get();
        Intent camera = PhoneCamera.opened(screen, () -> {
            Hand.tap(screen, R.id.vision_goal_img);
            Hand.choose(ShadowAlertDialog.getLatestAlertDialog().getListView(), 0);
        });
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertEquals("content", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
    }

    @Test
    public void introVideoIsDeleted() throws Exception {
        JSONObject user = StandIn.signIn(app, "Pam");
        // An existing video is seeded in both the user record and the global string before the
        // screen is built.
        user.put("intro_video", "uploads/1/old.mp4").put("intro_video_thumb", "https://example/old.jpg");
        CommonUtility.setGlobalString(app, "intro_video", "uploads/1/old.mp4");
        Activity screen = Robolectric.buildActivity(UploadMyVideoActivity.class).setup().get();

        Hand.tap(screen, R.id.delete_video_img);
        // Confirms the delete with the yes button of the dialog.
        Hand.tapInDialog(R.id.yes_btn);
        Ui.await(screen::isFinishing);
        // Both the record and the global string must end up as empty strings.
        assertEquals("", user.getString("intro_video"));
        assertEquals("", CommonUtility.getGlobalString(app, "intro_video"));
    }

    /** A real JPEG picture in the app's cache, as the gallery would hand over. */
    private static File picture(String name) {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A 64×48 bitmap compressed as JPEG at quality 90, so the file holds decodable image
        // bytes.
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        return Ui.file(name, jpeg.toByteArray());
    }
}
