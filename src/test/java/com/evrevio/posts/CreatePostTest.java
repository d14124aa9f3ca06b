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
import android.view.View;
import android.widget.MultiAutoCompleteTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Activity.CreatePostActivity;
import com.evrevio.Activity.LearnAboutPostTypesActivity;
import com.evrevio.Activity.SelectLearningProviderActivity;
import com.evrevio.Activity.SelectOrganisationActivity;
import com.evrevio.Activity.SelectTitleActivity;
import com.evrevio.Hand;
import com.evrevio.PhoneCamera;
import com.evrevio.R;
import com.evrevio.StandIn;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Creating a post of each of the seven kinds, its media, a draft, and the post types explained. */
@RunWith(RobolectricTestRunner.class)
public class CreatePostTest {

    /**
     * Application context used for sign-in, permission grants and the files handed in as media.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns the last value the posts map yields, or null when no post exists.
     */
    private static JSONObject latest() {
        JSONObject last = null;
        for (JSONObject post : PostFixtures.posts().posts.values()) {
            last = post;
        }
        return last;
    }

    @Test
    public void createsAPostOfEachKindWithItsFields() {
        JSONObject me = StandIn.signIn(app, "Ola");
        PostFixtures.other("Bea");
        // Index kind - 1 gives the type view; for example, kind 5 taps formal_learning_tv and
        // expects post_type_id "5".
        int[] kinds = {R.id.volunteer_exp_tv, R.id.work_exp_tv, R.id.project_tv, R.id.achievements_tv,
                R.id.formal_learning_tv, R.id.health_tv, R.id.hobbies_tv};
        for (int kind = 1; kind <= 7; kind++) {
            CreatePostActivity screen = Robolectric.buildActivity(CreatePostActivity.class).setup().get();
            MultiAutoCompleteTextView description = screen.findViewById(R.id.description_et);
            // Each new screen is used only after its mention suggestions have loaded.
            StandIn.waitFor(() -> description.getAdapter() != null && description.getAdapter().getCount() > 0);
            Hand.tap(screen, kinds[kind - 1]);
            if (kind == 1) {
                Hand.tap(screen, R.id.select_oraganisation_tv);
                PostFixtures.pick(screen, SelectOrganisationActivity.class, R.id.recyclerView, "Red Cross");
            } else if (kind == 2) {
                Hand.tap(screen, R.id.work_select_oraganisation_tv);
                PostFixtures.pick(screen, SelectOrganisationActivity.class, R.id.recyclerView, "Acme Works");
                Hand.tap(screen, R.id.select_job_title_tv);
                PostFixtures.pick(screen, SelectTitleActivity.class, R.id.recyclerView, "Teacher");
                // For work, the check box marks the job as ongoing, so it stores is_still_work
                // "Yes" and gets no to date below.
                Hand.tap(screen, R.id.check_rel);
            } else if (kind == 5) {
                Hand.tap(screen, R.id.select_learning_provider_tv);
                PostFixtures.pick(screen, SelectLearningProviderActivity.class, R.id.recyclerView, "Coursera");
            } else if (kind == 7) {
                Hand.type(screen, R.id.hobbies_name_et, "Chess");
            }
            // Kinds 1 and 2 have no free title field; kind 2 takes its title from the picked job
            // title.
            if (kind > 2) {
                Hand.type(screen, R.id.common_title_et, "Title " + kind);
            }
            Hand.type(description, "Kind " + kind + " with @bea");
            // Only the first five kinds take dates, and these come back in year-month-day form,
            // such as "2023-03-15"; kinds 6 and 7 store empty dates.
            if (kind <= 5) {
                PostFixtures.date(screen, R.id.from_date_tv, 2023, 3, 15);
                if (kind != 2) {
                    PostFixtures.date(screen, R.id.to_date_tv, 2023, 4, 20);
                }
            }
            Hand.tap(screen, R.id.send_post_tv);
            StandIn.waitFor(screen::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
            JSONObject post = latest();
            assertEquals(me.optString("user_id"), post.optString("user_id"));
            assertEquals(String.valueOf(kind), post.optString("post_type_id"));
            assertEquals("Kind " + kind + " with @bea", post.optString("post_description"));
            assertEquals(kind <= 5 ? "2023-03-15" : "", post.optString("from_date"));
            assertEquals(kind <= 5 && kind != 2 ? "2023-04-20" : "", post.optString("to_date"));
        }
        // The loop's seven posts are the last seven stored: kind 2 sits at length - 6, kind 5 at
        // length - 3 and kind 7 at length - 1.
        JSONObject[] all = PostFixtures.posts().posts.values().toArray(new JSONObject[0]);
        JSONObject work = all[all.length - 6];
        assertEquals("Teacher", work.optString("post_title"));
        assertEquals("Yes", work.optString("is_still_work"));
        assertEquals("Title 5", all[all.length - 3].optString("post_title"));
        assertEquals("Chess", all[all.length - 1].optString("hobbies_name"));
    }

    @Test
    public void switchingFromWorkToFormalLearningClearsTheStillWorkingBox() {
        StandIn.signIn(app, "Sol");
        CreatePostActivity screen = Robolectric.buildActivity(CreatePostActivity.class).setup().get();
        Hand.tap(screen, R.id.work_exp_tv);
        // Ticks the ongoing box while on work, before the switch to formal learning.
        Hand.tap(screen, R.id.check_rel);
        Hand.tap(screen, R.id.set_title_rel);
        Hand.tap(screen, R.id.formal_learning_tv);
        Hand.tap(screen, R.id.select_learning_provider_tv);
        PostFixtures.pick(screen, SelectLearningProviderActivity.class, R.id.recyclerView, "Coursera");
        Hand.type(screen, R.id.common_title_et, "Welding basics");
        Hand.type(screen, R.id.description_et, "Joints and seams");
        PostFixtures.date(screen, R.id.from_date_tv, 2023, 3, 15);
        PostFixtures.date(screen, R.id.to_date_tv, 2023, 4, 20);
        Hand.tap(screen, R.id.send_post_tv);
        StandIn.waitFor(screen::isFinishing);
        JSONObject post = latest();
        // The box ticked under work does not carry over, so learning is stored as not in progress
        // and the to date is kept.
        assertEquals("No", post.optString("learning_in_progress"));
        assertEquals("2023-04-20", post.optString("to_date"));
    }

    @Test
    public void requiredFieldsStopThePost() {
        StandIn.signIn(app, "Pia");
        CreatePostActivity screen = Robolectric.buildActivity(CreatePostActivity.class).setup().get();
        // The count taken before any send lets the last line prove that no attempt created a post.
        int before = PostFixtures.posts().posts.size();
        Hand.tap(screen, R.id.volunteer_exp_tv);
        // Sending a volunteer post with no organisation shows that field's required mark.
        Hand.tap(screen, R.id.send_post_tv);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.select_oraganisation_required).getVisibility());
        Hand.tap(screen, R.id.set_title_rel);
        Hand.tap(screen, R.id.project_tv);
        Hand.type(screen, R.id.common_title_et, "Robot");
        Hand.tap(screen, R.id.send_post_tv);
        // A project with a title but no description shows the description's required mark, which
        // the volunteer id also serves.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.volunteer_desc_required).getVisibility());
        // Opening the to date before a from date is set shows the from date's required mark.
        Hand.tap(screen, R.id.to_date_tv);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.from_date_required).getVisibility());
        assertEquals(before, PostFixtures.posts().posts.size());
    }

    @Test
    public void mediaUploadOnPickUpToFiveAndCanBeRemoved() {
        StandIn.signIn(app, "Quin");
        CreatePostActivity screen = Robolectric.buildActivity(CreatePostActivity.class).setup().get();
        Hand.tap(screen, R.id.health_tv);
        Hand.type(screen, R.id.common_title_et, "Yoga");
        Hand.type(screen, R.id.description_et, "Every morning");
        RecyclerView media = screen.findViewById(R.id.recylerview);
        // Five files of mixed types fill the five media slots.
        String[] names = {"a.jpg", "b.png", "c.mp4", "d.pdf", "e.jpg"};
        for (String name : names) {
            screen.onActivityResult(5, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(PostFixtures.file(app, name, 2048))));
            // The count read straight after the pick must stay the same once the upload message
            // shows, so the row exists from the pick.
            int count = media.getAdapter().getItemCount();
            PostFixtures.message("uploaded");
            assertEquals(count, media.getAdapter().getItemCount());
        }
        // After five files the upload button is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.rel_upload_media).getVisibility());
        // A sixth pick, a text file, adds no row: after one delete the count is four.
        screen.onActivityResult(5, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(PostFixtures.file(app, "f.txt", 10))));

        Hand.tap(media.getChildAt(0).findViewById(R.id.img_delete));
        PostFixtures.yes();
        StandIn.waitFor(() -> media.getAdapter().getItemCount() == 4);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rel_upload_media).getVisibility());

        Hand.tap(screen, R.id.send_post_tv);
        StandIn.waitFor(screen::isFinishing);
        JSONObject post = latest();
        // Four media remain, and the first, a.jpg, is stored as an image whose upload holds data.
        assertEquals(4, post.optJSONArray("media").length());
        assertEquals("image", post.optJSONArray("media").optJSONObject(0).optString("file_type"));
        assertTrue(post.optJSONArray("media").toString().contains("c.mp4"));
        assertTrue(StandIn.server().upload(post.optJSONArray("media").optJSONObject(0).optString("value")).length > 0);
    }

    @Test
    public void savesADraftAndExplainsThePostTypes() {
        JSONObject me = StandIn.signIn(app, "Rex");
        CreatePostActivity screen = Robolectric.buildActivity(CreatePostActivity.class).setup().get();
        Hand.type(screen, R.id.description_et, "Idea for later");
        // Saving as a draft stores the post with is_draft "1" and closes the screen.
        Hand.tap(screen, R.id.draft_post_tv);
        StandIn.waitFor(screen::isFinishing);
        JSONObject draft = latest();
        assertEquals("1", draft.optString("is_draft"));
        assertEquals("Idea for later", draft.optString("post_description"));
        assertEquals(me.optString("user_id"), draft.optString("user_id"));

        CreatePostActivity again = Robolectric.buildActivity(CreatePostActivity.class).setup().get();
        Hand.tap(again, R.id.learn_more_tv);
        // Learn more starts the post types screen, whose list includes the volunteer type.
        Intent learn = PostFixtures.started(again, LearnAboutPostTypesActivity.class);
        LearnAboutPostTypesActivity types = Robolectric.buildActivity(LearnAboutPostTypesActivity.class, learn).setup().get();
        PostFixtures.row(types.findViewById(R.id.recyclerView), "Volunteer Experience");
    }

    @Test
    public void takingAPhotoHandsTheCameraAContentUri() {
        StandIn.signIn(app, "Tam");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        CreatePostActivity screen = Robolectric.buildActivity(CreatePostActivity.class).setup().get();
        Intent camera = PhoneCamera.opened(screen, () -> {
            Hand.tap(screen, R.id.rel_upload_media);
            Hand.choose(ShadowAlertDialog.getLatestAlertDialog().getListView(), 0);
            // Two list dialogs open in turn after the upload tap, and the first entry is chosen in
            // each.
            Hand.choose(ShadowAlertDialog.getLatestAlertDialog().getListView(), 0);
        });
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertEquals("content", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
    }
}
