/*
 * Covers the job owner's screens against the StandIn server. JobsMyCandidatesListActivity lists
 * applicants in tabs by state and opens their answers, contact details and chat.
 * AdvancedSearchActivity and SearchDataListActivity find people and invite one to the job. Pages,
 * jobs and applications are made through server routes before any screen is built. The screens
 * learn the page and job from Constant.page_id and Constant.job_id.
 */
package com.evrevio.jobs;

import static com.evrevio.jobs.JobFixtures.QUESTIONS;
import static com.evrevio.jobs.JobFixtures.api;
import static com.evrevio.jobs.JobFixtures.count;
import static com.evrevio.jobs.JobFixtures.dialogMessage;
import static com.evrevio.jobs.JobFixtures.jobs;
import static com.evrevio.jobs.JobFixtures.newJob;
import static com.evrevio.jobs.JobFixtures.newPage;
import static com.evrevio.jobs.JobFixtures.otherUser;
import static com.evrevio.jobs.JobFixtures.row;
import static com.evrevio.jobs.JobFixtures.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Activity.Pages.Jobs.AdvancedSearchActivity;
import com.evrevio.Activity.Pages.Jobs.JobsMyCandidatesListActivity;
import com.evrevio.Activity.Pages.Jobs.SearchDataListActivity;
import com.evrevio.Activity.chat.ChattingOneToOneActivity;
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
import org.robolectric.shadows.ShadowDialog;

/** The owner's side of a job: its candidates with their answers, tabs and contact; the advanced search for people to invite. */
@RunWith(RobolectricTestRunner.class)
public class CandidatesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Two applicants answer the second question differently, Hugo with "Five" and Ivan with
     * "None". The All tab lists both, Hugo first, and the Reject tab holds only Ivan.
     */
    @Test
    public void candidatesShowTheirAnswersByStateWithContactAndChat() throws Exception {
        JSONObject owner = StandIn.signIn(app, "Gina");
        String pageId = newPage(owner, "Gina Code");
        String jobId = newJob(owner, pageId, "Tester", QUESTIONS, true);
        // Reads the question ids the server assigned, because the answers sent by apply() refer to
        // questions by id.
        JSONArray questions = jobs().job(jobId).getJSONArray("questions");
        JSONObject right = otherUser("Hugo");
        JSONObject wrong = otherUser("Ivan");
        apply(right, jobId, questions, "Five");
        apply(wrong, jobId, questions, "None");
        Constant.page_id = pageId;
        Constant.job_id = jobId;

        JobsMyCandidatesListActivity screen = Robolectric.buildActivity(JobsMyCandidatesListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recylerview);
        StandIn.waitFor(() -> count(list) == 2);
        // The tab label carries the number of candidates in that state, here 2.
        assertEquals("All (2)", text(screen.getWindow().getDecorView(), R.id.all_tv));
        View first = row(list, 0);
        assertEquals("Hugo Tester", text(first, R.id.name_tv));
        Hand.tap(first.findViewById(R.id.answer_link));
        // The answers dialog lays out its rows as children of tableLayout: child 0 holds the
        // question, child 1 its answer.
        ViewGroup answers = ShadowDialog.getLatestDialog().findViewById(R.id.tableLayout);
        assertEquals("Q: Why this work?", text(answers.getChildAt(0), R.id.ques_tv));
        assertEquals("A: Five", text(answers.getChildAt(1), R.id.answer_tv));

        Hand.tap(first.findViewById(R.id.contact_link));
        // The contact dialog text must contain "Email:" followed directly by the applicant's
        // email.
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.msg_tv).contains("Email:" + right.optString("email")));
        Hand.tap(first.findViewById(R.id.send_tv));
        assertEquals(ChattingOneToOneActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The chat screen's other party is read from the static Constant.other_user_id.
        assertEquals(right.optString("user_id"), Constant.other_user_id);

        // A wrong answer to a question that rejects puts the candidate in the Reject tab.
        Hand.tap(screen, R.id.reject_tv);
        // The same list is reused, so the wait checks both the count and the name to be sure the
        // Reject rows replaced the All rows.
        StandIn.waitFor(() -> count(list) == 1 && "Ivan Tester".equals(text(row(list, 0), R.id.name_tv)));
        assertEquals("Reject (1)", text(screen.getWindow().getDecorView(), R.id.reject_tv));
        Hand.tap(row(list, 0).findViewById(R.id.checkbox_shortlist));
        // Ticking shortlist only shows a message; the regex leaves its middle part open.
        assertTrue(dialogMessage().matches("Please use .* web app for full functionality\\."));
    }

    /**
     * Filtering by women opens the results screen. A name search narrows it to Zelda, and
     * invite_tv stores an invite for her to this job.
     */
    @Test
    public void advancedSearchListsPeopleAndInvitesOneToTheJob() throws Exception {
        JSONObject owner = StandIn.signIn(app, "Jane");
        String pageId = newPage(owner, "Jane Legal");
        Constant.page_id = pageId;
        Constant.job_id = newJob(owner, pageId, "Lawyer", "[]", true);
        JSONObject person = otherUser("Zelda");
        person.put("gender", "female");
        // A second woman is made so the first results list holds at least two rows, which the wait
        // below relies on.
        otherUser("Yvette").put("gender", "female");

        AdvancedSearchActivity search = Robolectric.buildActivity(AdvancedSearchActivity.class).setup().get();
        Hand.check(search.findViewById(R.id.female_check), true);
        Hand.tap(search, R.id.search_tv);
        assertEquals(SearchDataListActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());

        SearchDataListActivity results = Robolectric.buildActivity(SearchDataListActivity.class).setup().get();
        RecyclerView list = results.findViewById(R.id.recylerview);
        // the first list (two or more women) shows before the search, so its reply can't land after the search's
        StandIn.waitFor(() -> count(list) >= 2);
        Hand.type(results, R.id.search_et, "Zelda");
        Hand.search(results.findViewById(R.id.search_et));
        StandIn.waitFor(() -> count(list) == 1);
        assertEquals("Zelda Tester", text(row(list, 0), R.id.name_tv));
        Hand.tap(row(list, 0).findViewById(R.id.invite_tv));
        StandIn.waitFor(() -> "Invitation sent.".equals(dialogMessage()));
        // The newest invite must name Zelda as receiver and the current job.
        JSONObject invite = jobs().invites.get(jobs().invites.size() - 1);
        assertEquals(person.optString("user_id"), invite.optString("receiver_id"));
        assertEquals(Constant.job_id, invite.optString("job_id"));
    }

    private static void apply(JSONObject user, String jobId, JSONArray questions, String keyAnswer) throws Exception {
        // Each answer names its question's question_id under option_id. The first answer is fixed
        // text, and the second, keyAnswer, is the one that decides the candidate's tab.
        JSONArray answers = new JSONArray()
                .put(new JSONObject().put("option_id", questions.getJSONObject(0).optString("question_id")).put("option", "I like it"))
                .put(new JSONObject().put("option_id", questions.getJSONObject(1).optString("question_id")).put("option", keyAnswer));
        // applicant_answers is sent as the JSON array's text in a single form field.
        api(user, "apply-job", "job_id", jobId, "email", user.optString("email"), "applicant_answers", answers.toString());
    }
}
