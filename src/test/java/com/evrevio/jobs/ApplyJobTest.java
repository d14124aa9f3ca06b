/*
 * Walks the applicant's path through a page's job against the StandIn server: JobDetailsActivity,
 * consent, PreScreenQuestionAnswerActivity, then ApplyJobActivity. Along the way it checks the
 * consents and applications recorded in the jobs area. The screens find the job through static
 * Constant fields (page_id, job_id, is_owner, is_admin or company_page_id), so each test sets them
 * before building an activity. An intent a screen starts is taken from its shadow and used to
 * build the next screen by hand. Replies are asynchronous, hence the StandIn.waitFor polls on view
 * text or dialog messages before each next step.
 */
package com.evrevio.jobs;

import static com.evrevio.jobs.JobFixtures.QUESTIONS;
import static com.evrevio.jobs.JobFixtures.api;
import static com.evrevio.jobs.JobFixtures.dialogMessage;
import static com.evrevio.jobs.JobFixtures.jobs;
import static com.evrevio.jobs.JobFixtures.newJob;
import static com.evrevio.jobs.JobFixtures.newPage;
import static com.evrevio.jobs.JobFixtures.otherUser;
import static com.evrevio.jobs.JobFixtures.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evrevio.Activity.Pages.Jobs.ApplyJobActivity;
import com.evrevio.Activity.Pages.Jobs.JobDetailsActivity;
import com.evrevio.Activity.Pages.Jobs.PageAddJobsListActivity;
import com.evrevio.Activity.Pages.Jobs.PreScreenQuestionAnswerActivity;
import com.evrevio.Hand;
import com.evrevio.R;
import com.evrevio.StandIn;
import com.evrevio.Utils.Constant;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Applying to a page's job: its details, consent, the pre-screening answers, then the application. */
@RunWith(RobolectricTestRunner.class)
public class ApplyJobTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The full path: details show the job and consent is recorded for the signed-in user. Both
     * questions are answered and a resume is uploaded. The stored application carries status "1",
     * the two answers in order, and the resume bytes.
     */
    @Test
    public void aVisitorConsentsAnswersTheQuestionsAndApplies() throws Exception {
        // The owner is another user, and Alan signs in only after page and job exist, so the
        // device user is a visitor.
        JSONObject owner = otherUser("Olivia");
        String pageId = newPage(owner, "Olivia Software");
        String jobId = newJob(owner, pageId, "Java Developer", QUESTIONS, true);
        JSONObject me = StandIn.signIn(app, "Alan");
        Constant.page_id = pageId;
        Constant.job_id = jobId;
        // Marked as neither owner nor admin, which is why close_job_tv must stay hidden while
        // apply_tv can be tapped.
        Constant.is_owner = "0";
        Constant.is_admin = "0";

        JobDetailsActivity details = Robolectric.buildActivity(JobDetailsActivity.class,
                new Intent(app, JobDetailsActivity.class).putExtra("type", "")).setup().get();
        // Waiting for the title ensures the details reply has arrived, so the company and location
        // read next are already filled.
        StandIn.waitFor(() -> "Java Developer".equals(text(details.getWindow().getDecorView(), R.id.job_title_tv)));
        assertEquals("Acme Ltd", text(details.getWindow().getDecorView(), R.id.company_tv));
        assertEquals("Global", text(details.getWindow().getDecorView(), R.id.location_tv));
        assertFalse(details.findViewById(R.id.close_job_tv).isShown());
        Hand.tap(details, R.id.apply_tv);
        // The dialog's yes button sends the consent; the next screen starts only after that reply,
        // hence the wait with peekNextStartedActivity, which looks without consuming.
        Hand.tapInDialog(R.id.yes_btn);
        StandIn.waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
        // The newest consent in the jobs area must belong to the signed-in user.
        assertEquals(me.optString("user_id"), jobs().consents.get(jobs().consents.size() - 1).optString("user_id"));

        // getNextStartedActivity now consumes the intent that peek only looked at, and it builds
        // the question screen with the same extras.
        Intent answering = shadowOf(details).getNextStartedActivity();
        assertEquals(PreScreenQuestionAnswerActivity.class.getName(), answering.getComponent().getClassName());
        PreScreenQuestionAnswerActivity questions = Robolectric.buildActivity(PreScreenQuestionAnswerActivity.class, answering).setup().get();
        StandIn.waitFor(() -> "Why this work?".equals(((TextView) questions.findViewById(R.id.description_et)).getText().toString()));
        // The first question is answered in et_answer, and radio1 stays hidden while it shows.
        assertFalse(questions.findViewById(R.id.radio1).isShown());
        Hand.type(questions, R.id.et_answer, "I like Java");
        Hand.tap(questions, R.id.next_quest_btn);
        // The second question offers choices, and its second option reads "Five".
        assertEquals("Five", ((TextView) questions.findViewById(R.id.radio2)).getText().toString());
        Hand.tap(questions, R.id.radio2);
        Hand.tap(questions, R.id.next_quest_btn);
        // On the last question, next_quest_btn starts ApplyJobActivity for a result.
        Intent applying = shadowOf(questions).getNextStartedActivityForResult().intent;
        assertEquals(ApplyJobActivity.class.getName(), applying.getComponent().getClassName());

        ApplyJobActivity apply = Robolectric.buildActivity(ApplyJobActivity.class, applying).setup().get();
        // The email field is pre-filled with the signed-in user's email.
        assertEquals(me.optString("email"), ((TextView) apply.findViewById(R.id.email_et)).getText().toString());
        Hand.type(apply, R.id.mobile_number_et, "5550100");
        // Granted only now, right before the upload, since the earlier screens are walked without
        // them.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        Hand.tap(apply, R.id.upload_media_tv);
        Hand.tapInDialog(R.id.document_photo_rel);
        // The document option starts a picker for a result; the test answers it with receiveResult
        // and a small file written to the cache dir.
        Intent picker = shadowOf(apply).getNextStartedActivityForResult().intent;
        File resume = new File(app.getCacheDir(), "resume.pdf");
        Files.write(resume.toPath(), "my resume".getBytes(StandardCharsets.UTF_8));
        shadowOf(apply).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(resume)));
        // Any message dialog marks the upload reply here; its text is not checked.
        StandIn.waitFor(() -> !dialogMessage().isEmpty());
        Hand.tap(apply, R.id.submit_btn);
        StandIn.waitFor(() -> "You have applied for this work successfully.".equals(dialogMessage()));
        // The newest application is the one this submit created.
        JSONObject application = jobs().applications.get(jobs().applications.size() - 1);
        assertEquals(me.optString("user_id"), application.optString("user_id"));
        assertEquals("1", application.optString("status"));
        JSONArray answers = application.getJSONArray("answers");
        assertEquals("I like Java", answers.getJSONObject(0).optString("answer"));
        assertEquals("Five", answers.getJSONObject(1).optString("answer"));
        // resume holds the upload's key, and the server's stored bytes must equal the text written
        // above.
        assertEquals("my resume", new String(StandIn.server().upload(application.optString("resume")), StandardCharsets.UTF_8));

        // Closing the success dialog leads on to PageAddJobsListActivity.
        Hand.tapInDialog(R.id.ok_btn);
        assertEquals(PageAddJobsListActivity.class.getName(), shadowOf(apply).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * An application made straight through the apply-job route, not through the screens, must turn
     * apply_tv into a disabled "Applied" label once the details load.
     */
    @Test
    public void aJobAppliedToElsewhereShowsAppliedInItsDetails() throws Exception {
        JSONObject owner = otherUser("Paula");
        String pageId = newPage(owner, "Paula Paints");
        // "[]" gives a job with no pre-screening questions, so the route is called without
        // applicant_answers.
        String jobId = newJob(owner, pageId, "Painter", "[]", true);
        JSONObject me = StandIn.signIn(app, "Hugo");
        api(me, "apply-job", "job_id", jobId, "email", "hugo@mail.example");
        Constant.page_id = pageId;
        Constant.job_id = jobId;
        Constant.is_owner = "0";
        Constant.is_admin = "0";

        JobDetailsActivity details = Robolectric.buildActivity(JobDetailsActivity.class,
                new Intent(app, JobDetailsActivity.class).putExtra("type", "")).setup().get();
        StandIn.waitFor(() -> "Painter".equals(text(details.getWindow().getDecorView(), R.id.job_title_tv)));
        assertEquals("Applied", text(details.getWindow().getDecorView(), R.id.apply_tv));
        assertFalse(details.findViewById(R.id.apply_tv).isEnabled());
    }

    /**
     * Going back from a four-option question to a two-option one and forward again must still show
     * all four options. "Night" must be on radio4 and checkable.
     */
    @Test
    public void aChoiceOfFourShowsEachOptionAfterGoingBackToAChoiceOfTwo() throws Exception {
        JSONObject owner = otherUser("Nora");
        String pageId = newPage(owner, "Nora Night Shop");
        // Both questions use question_type "2" with an is_correct entry per option and rejection
        // "0". The first question has two options and the second has four.
        Constant.job_id = newJob(owner, pageId, "Cashier", "[{\"question\":\"Can you drive?\",\"question_type\":\"2\",\"answer\":[\"Yes\",\"No\"],"
                + "\"is_correct\":[\"1\",\"0\"],\"rejection\":\"0\"},{\"question\":\"Which shift?\",\"question_type\":\"2\","
                + "\"answer\":[\"Morning\",\"Day\",\"Evening\",\"Night\"],\"is_correct\":[\"1\",\"1\",\"1\",\"1\"],\"rejection\":\"0\"}]", true);
        // Set for the question screen, which is built here without an intent.
        Constant.company_page_id = pageId;
        StandIn.signIn(app, "Ned");

        PreScreenQuestionAnswerActivity questions = Robolectric.buildActivity(PreScreenQuestionAnswerActivity.class).setup().get();
        StandIn.waitFor(() -> "Can you drive?".equals(((TextView) questions.findViewById(R.id.question_et)).getText().toString()));
        // With two options, radio3 must stay hidden.
        assertFalse(questions.findViewById(R.id.radio3).isShown());
        Hand.tap(questions, R.id.radio1);
        Hand.tap(questions, R.id.next_quest_btn);
        Hand.tap(questions, R.id.previous_ques_btn);
        Hand.tap(questions, R.id.next_quest_btn);
        assertEquals("Which shift?", ((TextView) questions.findViewById(R.id.question_et)).getText().toString());
        assertEquals("Night", ((TextView) questions.findViewById(R.id.radio4)).getText().toString());
        Hand.tap(questions, R.id.radio4);
        assertTrue(((RadioButton) questions.findViewById(R.id.radio4)).isChecked());
    }

    /**
     * Leaving the text question blank leaves one answer missing. The submit must then show the
     * message, add no application, and keep the screen open.
     */
    @Test
    public void everyQuestionMustBeAnsweredBeforeTheApplicationIsTaken() throws Exception {
        JSONObject owner = otherUser("Oscar");
        String pageId = newPage(owner, "Oscar Foods");
        Constant.job_id = newJob(owner, pageId, "Cook", QUESTIONS, true);
        Constant.company_page_id = pageId;
        StandIn.signIn(app, "Bella");
        int before = jobs().applications.size();

        PreScreenQuestionAnswerActivity questions = Robolectric.buildActivity(PreScreenQuestionAnswerActivity.class).setup().get();
        StandIn.waitFor(() -> "Why this work?".equals(((TextView) questions.findViewById(R.id.description_et)).getText().toString()));
        // Next is tapped with et_answer still empty, so the first question stays unanswered.
        Hand.tap(questions, R.id.next_quest_btn);
        Hand.tap(questions, R.id.radio1);
        Hand.tap(questions, R.id.next_quest_btn);

        ApplyJobActivity apply = Robolectric.buildActivity(ApplyJobActivity.class).setup().get();
        Hand.type(apply, R.id.mobile_number_et, "5550101");
        Hand.tap(apply, R.id.submit_btn);
        StandIn.waitFor(() -> "Please answer all the pre-screening questions.".equals(dialogMessage()));
        assertEquals(before, jobs().applications.size());
        // The screen must stay open so the applicant can go back and answer.
        assertTrue(!apply.isFinishing());
    }
}
