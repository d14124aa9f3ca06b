/*
 * Robolectric tests of a page's job screens against the StandIn server. Jobs are seeded with
 * newJob or the add-edit-job route, and the visitor or the owner is signed in. The screens read
 * Constant.page_id, job_id and the four role flags from static fields, so these are set before
 * each screen is built. Each test waits for the list or field that the server fills, acts through
 * Hand, and then checks the started activity and the job record in the server's Jobs area.
 */
package com.evrevio.jobs;

import static com.evrevio.jobs.JobFixtures.QUESTIONS;
import static com.evrevio.jobs.JobFixtures.api;
import static com.evrevio.jobs.JobFixtures.count;
import static com.evrevio.jobs.JobFixtures.jobs;
import static com.evrevio.jobs.JobFixtures.newJob;
import static com.evrevio.jobs.JobFixtures.newPage;
import static com.evrevio.jobs.JobFixtures.otherUser;
import static com.evrevio.jobs.JobFixtures.row;
import static com.evrevio.jobs.JobFixtures.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Activity.Pages.Jobs.EditPageJobActivity;
import com.evrevio.Activity.Pages.Jobs.JobDetailsActivity;
import com.evrevio.Activity.Pages.Jobs.JobSkillsListActivity;
import com.evrevio.Activity.Pages.Jobs.JobsAppliedJobsListActivity;
import com.evrevio.Activity.Pages.Jobs.PageAddJobsListActivity;
import com.evrevio.Activity.Pages.prescreening.PreScreeningPostWorkQuesActivity;
import com.evrevio.Hand;
import com.evrevio.R;
import com.evrevio.StandIn;
import com.evrevio.Utils.Constant;
import com.google.android.material.chip.Chip;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.Profiles;

/** A page's work: the list a visitor sees and the jobs they applied to; the owner edits, closes and deletes a job. */
@RunWith(RobolectricTestRunner.class)
public class ManageJobsTest {

    /**
     * The Robolectric application, passed to StandIn.signIn.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Two of the three jobs are paid and one is not, and the visitor applies to the older paid
     * job. The list must show only the two paid jobs, with the newer one, Binder, at position 0.
     */
    @Test
    public void visitorsSeeOnlyPaidWorkAndTheirAppliedTabOpensTheJobTheyAppliedTo() throws Exception {
        JSONObject owner = otherUser("Oona");
        String pageId = newPage(owner, "Oona Print");
        String older = newJob(owner, pageId, "Printer", "[]", true);
        newJob(owner, pageId, "Binder", "[]", true);
        newJob(owner, pageId, "Draft job", "[]", false);
        JSONObject me = StandIn.signIn(app, "Carl");
        api(me, "apply-job", "job_id", older, "email", "carl@mail.example");
        Constant.page_id = pageId;
        // Role 0 in all four flags makes the signed-in user a plain visitor, so owner controls
        // such as accept_tv stay hidden.
        setRole("0");

        PageAddJobsListActivity screen = Robolectric.buildActivity(PageAddJobsListActivity.class).setup().get();
        RecyclerView posted = screen.findViewById(R.id.recylerview);
        StandIn.waitFor(() -> count(posted) == 2);
        assertEquals("Binder", text(row(posted, 0), R.id.job_title_tv));
        assertEquals("Oona Print", text(screen.getWindow().getDecorView(), R.id.page_name_tv));
        assertFalse(screen.findViewById(R.id.accept_tv).isShown());

        // The applied tab fills a separate RecyclerView whose one row is the application made
        // through apply-job. Tapping that row stores the job in Constant.job_id and opens the
        // details with the type extra applied.
        Hand.tap(screen, R.id.applied_work_tv);
        RecyclerView applied = screen.findViewById(R.id.applied_recyler_list);
        StandIn.waitFor(() -> count(applied) == 1);
        Hand.tap(row(applied, 0).findViewById(R.id.root_layout));
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(JobDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("applied", details.getStringExtra("type"));
        assertEquals(older, Constant.job_id);
    }

    @Test
    public void myAppliedJobsListOpensTheDetails() throws Exception {
        JSONObject owner = otherUser("Otto");
        String pageId = newPage(owner, "Otto Cars");
        String jobId = newJob(owner, pageId, "Driver", "[]", true);
        JSONObject me = StandIn.signIn(app, "Dora");
        api(me, "apply-job", "job_id", jobId, "email", "dora@mail.example");
        Constant.page_id = pageId;

        JobsAppliedJobsListActivity screen = Robolectric.buildActivity(JobsAppliedJobsListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recylerview);
        // The list holds the one applied job. Tapping its root_layout sets Constant.job_id to that
        // job before the details activity starts.
        StandIn.waitFor(() -> count(list) == 1);
        Hand.tap(row(list, 0).findViewById(R.id.root_layout));
        assertEquals(JobDetailsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(jobId, Constant.job_id);
    }

    @Test
    public void theOwnerEditsAJobAndItsQuestions() throws Exception {
        JSONObject owner = StandIn.signIn(app, "Emma");
        String pageId = newPage(owner, "Emma Bakes");
        Constant.page_id = pageId;
        Constant.job_id = newJob(owner, pageId, "Baker", QUESTIONS, true);

        // The edit screen loads the job named by Constant.job_id. Its fields arrive from the
        // server after setup, so the test waits for the title field to fill before reading or
        // typing.
        ActivityController<EditPageJobActivity> controller = Robolectric.buildActivity(EditPageJobActivity.class).setup();
        EditPageJobActivity edit = controller.get();
        EditText title = edit.findViewById(R.id.job_title_et);
        StandIn.waitFor(() -> "Baker".equals(title.getText().toString()));
        assertEquals("Build things", ((TextView) edit.findViewById(R.id.description_et)).getText().toString());
        Hand.type(title, "Head Baker");
        // The job's skill is swapped: its chip removed, another picked.
        Hand.shown((Chip) ((ViewGroup) edit.findViewById(R.id.tag_group)).getChildAt(0)).performCloseIconClick();
        Hand.tap(edit, R.id.search_tv);
        // The skills picker is built from the intent the edit screen started, and the row at
        // position 1 is picked and saved. pause then resume runs the edit screen's resume step, as
        // coming back from the picker would; the stored skill later reads Android instead of Java.
        JobSkillsListActivity skills = Robolectric.buildActivity(JobSkillsListActivity.class, shadowOf(edit).getNextStartedActivity()).setup().get();
        RecyclerView list = skills.findViewById(R.id.recyclerView);
        StandIn.waitFor(() -> count(list) > 1);
        Hand.tap(row(list, 1).findViewById(R.id.rel_main));
        Hand.tap(skills, R.id.save_done);
        controller.pause().resume();
        Hand.tap(edit, R.id.update_job_tv);
        // Updating opens the question screen for a result, with the From extra set to UPDATE_POST.
        Intent next = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals("UPDATE_POST", next.getStringExtra("From"));

        // The table is filled from the job's two QUESTIONS entries. The free-text row shows its
        // question, and the choice row shows its second answer, Five, in et_answer2.
        PreScreeningPostWorkQuesActivity questions = Robolectric.buildActivity(PreScreeningPostWorkQuesActivity.class, next).setup().get();
        ViewGroup table = questions.findViewById(R.id.tableLayout);
        assertEquals(2, table.getChildCount());
        EditText first = table.getChildAt(0).findViewById(R.id.description_et_question);
        assertEquals("Why this work?", first.getText().toString());
        assertEquals("Five", ((TextView) table.getChildAt(1).findViewById(R.id.et_answer2)).getText().toString());
        Hand.type(first, "Why baking?");
        Hand.tap(questions, R.id.next_quest_btn);
        // The screen finishing marks the end of the update. The record then holds the new title,
        // the new skill and the edited first question, while the second question keeps rejection
        // 1.
        StandIn.waitFor(questions::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(questions).getResultCode());
        JSONObject job = jobs().job(Constant.job_id);
        assertEquals("Head Baker", job.optString("job_title"));
        assertEquals("Android", job.optString("add_skills"));
        assertEquals("Why baking?", job.getJSONArray("questions").getJSONObject(0).optString("question"));
        assertEquals("1", job.getJSONArray("questions").getJSONObject(1).optString("rejection"));
    }

    /**
     * A job with location_type 2 carries a country and a state. The edit screen must show the
     * location row with both names filled in.
     */
    @Test
    public void aStateJobOpensForEditingWithItsCountryAndCanBeUpdated() throws Exception {
        JSONObject owner = StandIn.signIn(app, "Gina");
        String pageId = newPage(owner, "Gina Gardens");
        Profiles places = StandIn.server().area(Profiles.class);
        JSONObject state = places.states.get(0);
        // Picks the country whose id matches the state's country_id; .get() throws if none
        // matches.
        JSONObject country = places.countries.stream().filter(c -> c.optString("id").equals(state.optString("country_id"))).findFirst().get();
        Constant.page_id = pageId;
        Constant.job_id = api(owner, "add-edit-job", "company_page_id", pageId, "job_title", "Gardener", "company", "Gina Gardens",
                "employment_type", "1", "job_description", "Plants", "add_skills", "Java", "receive_applicants", "2",
                "location_type", "2", "location", country.optString("id"), "state", state.optString("id"), "questions", "[]")
                .getJSONObject("details").optString("job_id");

        EditPageJobActivity edit = Robolectric.buildActivity(EditPageJobActivity.class).setup().get();
        StandIn.waitFor(() -> "Gardener".equals(((TextView) edit.findViewById(R.id.job_title_et)).getText().toString()));
        assertTrue(edit.findViewById(R.id.location_lin).isShown());
        assertEquals(country.optString("name"), text(edit.getWindow().getDecorView(), R.id.location_et));
        assertEquals(state.optString("name"), text(edit.getWindow().getDecorView(), R.id.state_post_tv));
        Hand.tap(edit, R.id.update_job_tv);
        assertEquals("UPDATE_POST", shadowOf(edit).getNextStartedActivityForResult().intent.getStringExtra("From"));
    }

    /**
     * Role 1 makes the signed-in owner a manager of the page, so the details show Close Work and
     * hide the apply button.
     */
    @Test
    public void theOwnerClosesAJobThenDeletesIt() throws Exception {
        JSONObject owner = StandIn.signIn(app, "Fred");
        String pageId = newPage(owner, "Fred Farm");
        String jobId = newJob(owner, pageId, "Farmhand", "[]", true);
        Constant.page_id = pageId;
        Constant.job_id = jobId;
        setRole("1");

        JobDetailsActivity details = Robolectric.buildActivity(JobDetailsActivity.class).setup().get();
        StandIn.waitFor(() -> "Close Work".equals(text(details.getWindow().getDecorView(), R.id.close_job_tv)));
        assertEquals(View.GONE, details.findViewById(R.id.apply_tv).getVisibility());
        Hand.tap(details, R.id.close_job_tv);
        Hand.tapInDialog(R.id.yes_btn);
        // After the confirmation, the screen finishes and the server's record has close_job 1.
        StandIn.waitFor(details::isFinishing);
        assertEquals("1", jobs().job(jobId).optString("close_job"));

        // A second details screen reloads the job and shows Closed. The options menu then deletes
        // the job after a confirmation, and the server no longer has a record for the id.
        JobDetailsActivity again = Robolectric.buildActivity(JobDetailsActivity.class).setup().get();
        StandIn.waitFor(() -> "Closed".equals(text(again.getWindow().getDecorView(), R.id.close_job_tv)));
        Hand.tap(again, R.id.page_option_img);
        Hand.tapInDialog(R.id.delete_tv);
        Hand.tapInDialog(R.id.yes_btn);
        StandIn.waitFor(again::isFinishing);
        assertNull(jobs().job(jobId));
    }

    /**
     * All four role flags get the same value, so every screen sees one role whichever flag it
     * reads.
     */
    private static void setRole(String admin) {
        Constant.is_owner = admin;
        Constant.is_admin = admin;
        Constant.is_temp_owner = admin;
        Constant.is_temp_admin = admin;
    }
}
