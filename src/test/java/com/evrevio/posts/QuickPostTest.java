/*
 * Follows quick posts from the launcher hub to publishing. Picking media in SelectTypeActivity
 * creates a draft on the server, QuickEditPostActivity completes a draft, and
 * QuickPostListActivity lists, filters, edits, deletes and shares drafts. Camera, permission and
 * WebView file-input flows are checked through shadow intents, permission results and callbacks.
 * Three tests start with pickFromHub, which goes from the splash screen to the draft dialog.
 * Drafts made by direct calls reach the editor through Constant.post_id and the "now" global
 * string.
 */
package com.evrevio.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.widget.ImageView;

import com.evrevio.Activity.HomeActivity;
import com.evrevio.Activity.QuickPost.QuickEditPostActivity;
import com.evrevio.Activity.QuickPost.QuickPostListActivity;
import com.evrevio.Activity.SelectOrganisationActivity;
import com.evrevio.Activity.SelectTypeActivity;
import com.evrevio.Activity.SplashActivity;
import com.evrevio.Hand;
import com.evrevio.PhoneCamera;
import com.evrevio.R;
import com.evrevio.StandIn;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Quick posts: media from the hub become a draft, the drafts list, and completing a draft. */
@RunWith(RobolectricTestRunner.class)
public class QuickPostTest {

    /**
     * The Robolectric application, used as the context for permissions, files and global settings.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void hubFromTheLauncherTurnsPickedMediaIntoADraftAndOpensItNow() {
        JSONObject me = StandIn.signIn(app, "Vic");
        // The new draft is read through Constant.post_id once the pick has finished.
        SelectTypeActivity hub = pickFromHub("party.jpg");
        JSONObject draft = PostFixtures.posts().posts.get(Constant.post_id);
        assertEquals(me.optString("user_id"), draft.optString("user_id"));
        // The draft belongs to the signed-in user, has is_draft "1" and post_type_id "8", and its
        // picked .jpg is stored with file_type "image".
        assertEquals("1", draft.optString("is_draft"));
        assertEquals("8", draft.optString("post_type_id"));
        assertEquals("image", draft.optJSONArray("media").optJSONObject(0).optString("file_type"));

        // Choosing now in the draft dialog opens the editor and stores the "now" global as "yes".
        // The hub stays open, and its home_tv still reaches HomeActivity.
        Hand.tapInDialog(R.id.now_tv);
        PostFixtures.started(hub, QuickEditPostActivity.class);
        assertEquals("yes", CommonUtility.getGlobalString(app, "now"));
        Hand.tap(hub, R.id.home_tv);
        PostFixtures.started(hub, HomeActivity.class);
    }

    @Test
    public void takingAPhotoFromTheHubHandsTheCameraAContentUri() {
        StandIn.signIn(app, "Kit");
        // All four permissions are granted up front, so no permission request comes before the
        // chooser dialogs.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS);
        SelectTypeActivity hub = Robolectric.buildActivity(SelectTypeActivity.class).setup().get();
        // PhoneCamera.opened runs the taps and returns the camera intent they start. The first
        // item of two dialogs in a row leads to photo capture.
        Intent camera = PhoneCamera.opened(hub, () -> {
            Hand.tap(hub, R.id.quick_post_tv);
            Hand.choose(((AlertDialog) ShadowDialog.getLatestDialog()).getListView(), 0);
            Hand.choose(((AlertDialog) ShadowDialog.getLatestDialog()).getListView(), 0);
        });
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // EXTRA_OUTPUT must be a content: URI. Handing a file: URI to another app fails on Android
        // 7 and later.
        assertEquals("content", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
    }

    /** From the launcher to the hub, Quick post, the file picked from the library: the dialog of the draft shows. */
    private SelectTypeActivity pickFromHub(String name) {
        // The app starts from the package's launcher intent. Two seconds of main-looper time let
        // the splash screen move on to the hub, whose start intent builds the hub.
        Activity splash = Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage("com.evrevio")).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        SelectTypeActivity hub = Robolectric.buildActivity(SelectTypeActivity.class, PostFixtures.started(splash, SelectTypeActivity.class)).setup().get();
        // The hub must have drawn its QR image.
        assertNotNull(((ImageView) hub.findViewById(R.id.qr_img)).getDrawable());

        // a new user grants what Quick post asks for and taps it again: the media chooser opens
        Hand.tap(hub, R.id.quick_post_tv);
        // The first tap requests permissions. Under Robolectric that request is an activity
        // started for result, with the names in an extra.
        Intent ask = shadowOf(hub).getNextStartedActivityForResult().intent;
        String[] asked = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        shadowOf(app).grantPermissions(asked);
        // The result array is zero-filled. Zero equals PackageManager.PERMISSION_GRANTED, so every
        // asked permission counts as granted.
        shadowOf(hub).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[asked.length]));
        Hand.tap(hub, R.id.quick_post_tv);
        assertTrue("the media chooser opens", ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        // Item 1 of the chooser picks from the library. The ACTION_CHOOSER request is then
        // answered with a 4096-byte file under the given name.
        Hand.choose(((AlertDialog) ShadowDialog.getLatestDialog()).getListView(), 1);
        ShadowActivity.IntentForResult library = shadowOf(hub).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, library.intent.getAction());
        shadowOf(hub).receiveResult(library.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(PostFixtures.file(app, name, 4096))));
        // The pick is done when the draft dialog, the one holding now_tv, is showing.
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.now_tv) != null);
        return hub;
    }

    @Test
    public void videoFromTheHubIsPublishedAsAVideo() {
        StandIn.signIn(app, "Una");
        PostFixtures.tourDone(app);
        // what the phone's decoder reads of the clip: its size, length and middle frame (the hub's thumbnail)
        String clip = PostFixtures.file(app, "walk.mp4", 4096).getPath();
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        // The frame time is in microseconds: 500 000 µs is the middle of the 1000 ms clip.
        ShadowMediaMetadataRetriever.addFrame(clip, 500_000, Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888));
        SelectTypeActivity hub = pickFromHub("walk.mp4");
        Hand.tapInDialog(R.id.now_tv);
        QuickEditPostActivity screen = Robolectric.buildActivity(QuickEditPostActivity.class, PostFixtures.started(hub, QuickEditPostActivity.class)).setup().get();
        // The editor is ready once its title shows "Volunteer".
        StandIn.waitFor(() -> PostFixtures.holds(screen.findViewById(R.id.select_title_tv), "Volunteer"));
        Hand.tap(screen, R.id.select_oraganisation_tv);
        PostFixtures.pick(screen, SelectOrganisationActivity.class, R.id.recyclerView, "City Library");
        Hand.type(screen, R.id.description_et, "Park clean-up");
        PostFixtures.date(screen, R.id.from_date_tv, 2024, 3, 2);
        PostFixtures.date(screen, R.id.to_date_tv, 2024, 3, 9);
        Hand.tap(screen, R.id.send_post_tv);
        StandIn.waitFor(screen::isFinishing);

        // After sending, the editor starts HomeActivity. The home screen built from that intent
        // must show the play icon on the published row, marking it as a video.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, PostFixtures.started(screen, HomeActivity.class)).setup().get();
        Hand.shown(PostFixtures.row(home.findViewById(R.id.recylerview), "Park clean-up").findViewById(R.id.play_video_img));
    }

    @Test
    public void completingADraftPublishesItWithItsDates() {
        JSONObject me = StandIn.signIn(app, "Wes");
        // A draft with one uploaded image, made by a direct call. Its id goes to Constant.post_id
        // and "now" is set to "yes", as the hub's now choice would do, before the editor is built
        // without extras.
        Constant.post_id = PostFixtures.call(me, "create-draft-post", "post_type", "8", "media",
                StandIn.server().saveUpload("kids.jpg", new byte[]{1}), "media_name", "kids.jpg").optJSONObject("details").optString("post_id");
        CommonUtility.setGlobalString(app, "now", "yes");
        QuickEditPostActivity screen = Robolectric.buildActivity(QuickEditPostActivity.class).setup().get();
        StandIn.waitFor(() -> PostFixtures.holds(screen.findViewById(R.id.select_title_tv), "Volunteer"));

        Hand.tap(screen, R.id.select_oraganisation_tv);
        PostFixtures.pick(screen, SelectOrganisationActivity.class, R.id.recyclerView, "City Library");
        Hand.type(screen, R.id.description_et, "Reading hour for kids");
        // The month is passed as 2 and shows as 13/02/2024 on screen, but it is sent to the server
        // as 2024-02-13.
        PostFixtures.date(screen, R.id.from_date_tv, 2024, 2, 13);
        assertEquals("13/02/2024", PostFixtures.text(screen, R.id.from_date_tv));
        PostFixtures.date(screen, R.id.to_date_tv, 2024, 5, 20);
        Hand.tap(screen, R.id.send_post_tv);
        StandIn.waitFor(screen::isFinishing);

        // Publishing sets is_draft to "0", stores post_type_id "1" for this draft created with
        // type 8, and keeps the single media item.
        JSONObject post = PostFixtures.posts().posts.get(Constant.post_id);
        assertEquals("0", post.optString("is_draft"));
        assertEquals("1", post.optString("post_type_id"));
        assertEquals("2024-02-13", post.optString("from_date"));
        assertEquals("2024-05-20", post.optString("to_date"));
        assertEquals(1, post.optJSONArray("media").length());
        Intent home = PostFixtures.started(screen, HomeActivity.class);
        // Masking the flags checks that FLAG_ACTIVITY_CLEAR_TASK is set, whatever other flags the
        // intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Test
    public void draftsListOpensADraftForEditingAndDeletesOne() {
        JSONObject me = StandIn.signIn(app, "Xan");
        PostFixtures.tourDone(app);
        // The published post is left out of the drafts list, so only the two drafts are counted.
        PostFixtures.post(me, "6", "Published walk", "Not a draft");
        String keep = PostFixtures.call(me, "create-draft-post", "post_type", "3", "post_title", "Half done robot")
                .optJSONObject("details").optString("post_id");
        String drop = PostFixtures.call(me, "create-draft-post", "post_type", "4", "post_title", "Old idea")
                .optJSONObject("details").optString("post_id");
        QuickPostListActivity list = Robolectric.buildActivity(QuickPostListActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.recylerview);
        PostFixtures.row(rows, "Old idea");
        assertEquals(2, rows.getAdapter().getItemCount());

        // Edit in the dot menu opens the editor for that draft. Unlike the hub's now path, the
        // "now" global stays empty.
        PostFixtures.tap(rows, "Old idea", R.id.dot_rel);
        Hand.tapInDialog(R.id.edit_tv);
        PostFixtures.started(list, QuickEditPostActivity.class);
        assertEquals(drop, Constant.post_id);
        assertEquals("", CommonUtility.getGlobalString(app, "now"));

        // Delete asks for confirmation. After yes the server loses that draft and the other draft
        // stays listed.
        PostFixtures.tap(rows, "Old idea", R.id.dot_rel);
        Hand.tapInDialog(R.id.delete_tv);
        PostFixtures.yes();
        StandIn.waitFor(() -> !PostFixtures.posts().posts.containsKey(drop));
        PostFixtures.row(rows, "Half done robot");
        assertTrue(PostFixtures.posts().posts.containsKey(keep));
    }

    @Test
    public void aFilterOfTheDraftsListShowsOnlyDraftsOfThatType() {
        JSONObject me = StandIn.signIn(app, "Zia");
        PostFixtures.tourDone(app);
        PostFixtures.call(me, "create-draft-post", "post_type", "3", "post_title", "Robot arm");
        PostFixtures.call(me, "create-draft-post", "post_type", "4", "post_title", "Maths medal");
        QuickPostListActivity list = Robolectric.buildActivity(QuickPostListActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.recylerview);
        PostFixtures.row(rows, "Maths medal");

        // The project option of the filter dialog leaves only the draft created with type 3.
        Hand.tap(list, R.id.filters_tv);
        Hand.tapInDialog(R.id.project_tv);
        PostFixtures.row(rows, "Robot arm");
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void sharingADraftAddsTheShareOnTopAndLeavesTheDraftAsItWas() {
        JSONObject me = StandIn.signIn(app, "Abe");
        PostFixtures.tourDone(app);
        String draft = PostFixtures.call(me, "create-draft-post", "post_type", "3", "post_title", "Robot arm")
                .optJSONObject("details").optString("post_id");
        QuickPostListActivity list = Robolectric.buildActivity(QuickPostListActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.recylerview);
        PostFixtures.tap(rows, "Robot arm", R.id.share_tv);
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        Hand.type(sheet.findViewById(R.id.description_et), "Look at this");
        Hand.tap(sheet.findViewById(R.id.share_post_tv));
        // The share adds a row above the draft. At position 1 the draft keeps its plain layout,
        // with the share header GONE.
        StandIn.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        rows.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.view.View.GONE, rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.share_user_rel).getVisibility());

        // a like on the new shared row is a like of the share, not of the draft
        PostFixtures.tap(rows, "Look at this", R.id.like_tv);
        // The count is read from child 0, the share row, which the share put on top.
        StandIn.waitFor(() -> PostFixtures.holds(rows.getChildAt(0).findViewById(R.id.like_count_tv), "1"));
        JSONObject share = PostFixtures.posts().posts.values().stream().filter(p -> draft.equals(p.optString("shared_post_id"))).findFirst().get();
        assertEquals(1, share.optJSONArray("liked_by").length());
    }

    @Test
    public void theSummaryPagesFileInputIsAnsweredWhenStorageIsDenied() {
        StandIn.signIn(app, "Yul");
        PostFixtures.tourDone(app);
        QuickPostListActivity list = Robolectric.buildActivity(QuickPostListActivity.class).setup().get();
        // The summary option of the timeline menu shows a WebView.
        Hand.tap(list, R.id.timeline_tv);
        Hand.tapInDialog(R.id.popupsummary_tv);
        WebView web = Hand.shown(list.findViewById(R.id.wvTermsOfCondition));

        List<Uri[]> answers = new ArrayList<>();
        // The chrome client accepts the file input by returning true, and then asks for storage
        // permission. When that is denied, the callback must still be answered exactly once, with
        // null, so the page's file input is not left waiting.
        assertTrue("the screen takes the file input", shadowOf(web).getWebChromeClient().onShowFileChooser(web, answers::add, null));
        ShadowActivity.PermissionsRequest asked = shadowOf(list).getLastRequestedPermission();
        list.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(1, answers.size());
        assertNull(answers.get(0));
    }

    @Test
    public void takingAPhotoForAQuickPostDraftHandsTheCameraAContentUri() {
        StandIn.signIn(app, "Wen");
        SelectTypeActivity hub = pickFromHub("kite.jpg");
        Hand.tapInDialog(R.id.now_tv);
        QuickEditPostActivity screen = Robolectric.buildActivity(QuickEditPostActivity.class, PostFixtures.started(hub, QuickEditPostActivity.class)).setup().get();
        StandIn.waitFor(() -> PostFixtures.holds(screen.findViewById(R.id.select_title_tv), "Volunteer"));
        Intent camera = PhoneCamera.opened(screen, () -> {
            // The editor's upload_media_tv runs the same two choices as the hub and must also give
            // the camera a content URI.
            Hand.tap(screen, R.id.upload_media_tv);
            Hand.choose(((AlertDialog) ShadowDialog.getLatestDialog()).getListView(), 0);
            Hand.choose(((AlertDialog) ShadowDialog.getLatestDialog()).getListView(), 0);
        });
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertEquals("content", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
    }
}
