package com.evrevio.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.MultiAutoCompleteTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Activity.CreatePostActivity;
import com.evrevio.Activity.LearnAboutPostTypesActivity;
import com.evrevio.Activity.SelectLearningProviderActivity;
import com.evrevio.Activity.SelectOrganisationActivity;
import com.evrevio.Activity.SelectTitleActivity;
import com.evrevio.R;
import com.evrevio.StandIn;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Creating a post of each of the seven kinds, its media, a draft, and the post types explained. */
@RunWith(RobolectricTestRunner.class)
public class CreatePostTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static JSONObject latest() {
        JSONObject last = null;
        for (JSONObject post : Fix.posts().posts.values()) {
            last = post;
        }
        return last;
    }

    @Test
    public void createsAPostOfEachKindWithItsFields() {
        JSONObject me = StandIn.signIn(app, "Ola");
        Fix.other("Bea");
        int[] kinds = {R.id.volunteer_exp_tv, R.id.work_exp_tv, R.id.project_tv, R.id.achievements_tv,
                R.id.formal_learning_tv, R.id.health_tv, R.id.hobbies_tv};
        for (int kind = 1; kind <= 7; kind++) {
            CreatePostActivity screen = Robolectric.buildActivity(CreatePostActivity.class).setup().get();
            MultiAutoCompleteTextView description = screen.findViewById(R.id.description_et);
            StandIn.waitFor(() -> description.getAdapter() != null && description.getAdapter().getCount() > 0);
            screen.findViewById(kinds[kind - 1]).performClick();
            if (kind == 1) {
                screen.findViewById(R.id.select_oraganisation_tv).performClick();
                Fix.pick(screen, SelectOrganisationActivity.class, R.id.recyclerView, "Red Cross");
            } else if (kind == 2) {
                screen.findViewById(R.id.work_select_oraganisation_tv).performClick();
                Fix.pick(screen, SelectOrganisationActivity.class, R.id.recyclerView, "Acme Works");
                screen.findViewById(R.id.select_job_title_tv).performClick();
                Fix.pick(screen, SelectTitleActivity.class, R.id.recyclerView, "Teacher");
                screen.findViewById(R.id.check_rel).performClick();
            } else if (kind == 5) {
                screen.findViewById(R.id.select_learning_provider_tv).performClick();
                Fix.pick(screen, SelectLearningProviderActivity.class, R.id.recyclerView, "Coursera");
            } else if (kind == 7) {
                type(screen, R.id.hobbies_name_et, "Chess");
            }
            if (kind > 2) {
                type(screen, R.id.common_title_et, "Title " + kind);
            }
            description.setText("Kind " + kind + " with @bea");
            if (kind <= 5) {
                Fix.date(screen, R.id.from_date_tv, 2023, 3, 15);
                if (kind != 2) {
                    Fix.date(screen, R.id.to_date_tv, 2023, 4, 20);
                }
            }
            screen.findViewById(R.id.send_post_tv).performClick();
            StandIn.waitFor(screen::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
            JSONObject post = latest();
            assertEquals(me.optString("user_id"), post.optString("user_id"));
            assertEquals(String.valueOf(kind), post.optString("post_type_id"));
            assertEquals("Kind " + kind + " with @bea", post.optString("post_description"));
            assertEquals(kind <= 5 ? "2023-03-15" : "", post.optString("from_date"));
            assertEquals(kind <= 5 && kind != 2 ? "2023-04-20" : "", post.optString("to_date"));
        }
        JSONObject[] all = Fix.posts().posts.values().toArray(new JSONObject[0]);
        JSONObject work = all[all.length - 6];
        assertEquals("Teacher", work.optString("post_title"));
        assertEquals("Yes", work.optString("is_still_work"));
        assertEquals("Title 5", all[all.length - 3].optString("post_title"));
        assertEquals("Chess", all[all.length - 1].optString("hobbies_name"));
    }

    @Test
    public void requiredFieldsStopThePost() {
        StandIn.signIn(app, "Pia");
        CreatePostActivity screen = Robolectric.buildActivity(CreatePostActivity.class).setup().get();
        int before = Fix.posts().posts.size();
        screen.findViewById(R.id.volunteer_exp_tv).performClick();
        screen.findViewById(R.id.send_post_tv).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.select_oraganisation_required).getVisibility());
        screen.findViewById(R.id.project_tv).performClick();
        type(screen, R.id.common_title_et, "Robot");
        screen.findViewById(R.id.send_post_tv).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.volunteer_desc_required).getVisibility());
        screen.findViewById(R.id.to_date_tv).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.from_date_required).getVisibility());
        assertEquals(before, Fix.posts().posts.size());
    }

    @Test
    public void mediaUploadOnPickUpToFiveAndCanBeRemoved() {
        StandIn.signIn(app, "Quin");
        CreatePostActivity screen = Robolectric.buildActivity(CreatePostActivity.class).setup().get();
        screen.findViewById(R.id.health_tv).performClick();
        type(screen, R.id.common_title_et, "Yoga");
        ((EditText) screen.findViewById(R.id.description_et)).setText("Every morning");
        RecyclerView media = screen.findViewById(R.id.recylerview);
        String[] names = {"a.jpg", "b.png", "c.mp4", "d.pdf", "e.jpg"};
        for (String name : names) {
            screen.onActivityResult(5, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(Fix.file(app, name, 2048))));
            int count = media.getAdapter().getItemCount();
            StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && Fix.holds(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "uploaded"));
            ShadowDialog.getLatestDialog().dismiss();
            assertEquals(count, media.getAdapter().getItemCount());
        }
        assertEquals(View.GONE, screen.findViewById(R.id.rel_upload_media).getVisibility());
        screen.onActivityResult(5, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(Fix.file(app, "f.txt", 10))));

        media.getChildAt(0).findViewById(R.id.img_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).performClick();
        StandIn.waitFor(() -> media.getAdapter().getItemCount() == 4);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rel_upload_media).getVisibility());

        screen.findViewById(R.id.send_post_tv).performClick();
        StandIn.waitFor(screen::isFinishing);
        JSONObject post = latest();
        assertEquals(4, post.optJSONArray("media").length());
        assertEquals("image", post.optJSONArray("media").optJSONObject(0).optString("file_type"));
        assertTrue(post.optJSONArray("media").toString().contains("c.mp4"));
        assertTrue(StandIn.server().upload(post.optJSONArray("media").optJSONObject(0).optString("value")).length > 0);
    }

    @Test
    public void savesADraftAndExplainsThePostTypes() {
        JSONObject me = StandIn.signIn(app, "Rex");
        CreatePostActivity screen = Robolectric.buildActivity(CreatePostActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.description_et)).setText("Idea for later");
        screen.findViewById(R.id.draft_post_tv).performClick();
        StandIn.waitFor(screen::isFinishing);
        JSONObject draft = latest();
        assertEquals("1", draft.optString("is_draft"));
        assertEquals("Idea for later", draft.optString("post_description"));
        assertEquals(me.optString("user_id"), draft.optString("user_id"));

        CreatePostActivity again = Robolectric.buildActivity(CreatePostActivity.class).setup().get();
        again.findViewById(R.id.learn_more_tv).performClick();
        Intent learn = Fix.started(again, LearnAboutPostTypesActivity.class);
        LearnAboutPostTypesActivity types = Robolectric.buildActivity(LearnAboutPostTypesActivity.class, learn).setup().get();
        Fix.row(types.findViewById(R.id.recyclerView), "Volunteer Experience");
    }
}
