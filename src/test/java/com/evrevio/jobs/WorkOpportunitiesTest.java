/*
 * Drives the work opportunities screens under Robolectric against the StandIn server. Jobs are
 * seeded through JobFixtures and api calls, a user signs in, and each screen is built, tapped and
 * polled until its list matches. The first test checks two things: a job the user applied to drops
 * out of the available search and shows under the applied tab, and applying to another job opens
 * the pre-screen questions. The second posts the user's own job, opens Opportunities from Home,
 * then runs the filter screen and its two pickers. Robolectric does not pass results between built
 * activities by itself, so each result is handed back with receiveResult.
 */
package com.evrevio.jobs;

import static com.evrevio.jobs.JobFixtures.api;
import static com.evrevio.jobs.JobFixtures.count;
import static com.evrevio.jobs.JobFixtures.newJob;
import static com.evrevio.jobs.JobFixtures.newPage;
import static com.evrevio.jobs.JobFixtures.otherUser;
import static com.evrevio.jobs.JobFixtures.row;
import static com.evrevio.jobs.JobFixtures.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Activity.HomeActivity;
import com.evrevio.Activity.Pages.Jobs.PageAddJobActivity;
import com.evrevio.Activity.Pages.Jobs.PreScreenQuestionAnswerActivity;
import com.evrevio.Opportunities.FilterSkillsListActivity;
import com.evrevio.Opportunities.LocationOpportunityListActivity;
import com.evrevio.Opportunities.WorkOpportunitiesActivity;
import com.evrevio.Opportunities.WorkOpportunitiesFilterActivity;
import com.evrevio.Hand;
import com.evrevio.R;
import com.evrevio.StandIn;
import com.evrevio.Utils.Constant;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import standin.Profiles;

/** Work opportunities: what is available and what I applied to, searched and filtered by type, skills and place. */
@RunWith(RobolectricTestRunner.class)
public class WorkOpportunitiesTest {

    /**
     * The application Robolectric created for this test, passed to StandIn.signIn.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void availableWorkIsSearchedAndAppliedToAndAppliedWorkHasItsTab() throws Exception {
        // Three jobs on one page, two of them containing "Apprentice". The user applies to the
        // painter one before the screen opens, so the search should leave only the plumber job in
        // the available list.
        JSONObject owner = otherUser("Pia");
        String pageId = newPage(owner, "Pia Plumbing");
        newJob(owner, pageId, "Plumber Apprentice", "[]", true);
        String painter = newJob(owner, pageId, "Painter Apprentice", "[]", true);
        newJob(owner, pageId, "Pipe Fitter", "[]", true);
        JSONObject me = StandIn.signIn(app, "Kim");
        api(me, "apply-job", "job_id", painter, "email", "kim@mail.example");
        WorkOpportunitiesActivity screen = Robolectric.buildActivity(WorkOpportunitiesActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);

        // the first list (two or more jobs) shows before the search, so its reply can't land after the search's
        StandIn.waitFor(() -> count(list) >= 2);
        search(screen, "Apprentice");
        // Count and title are checked together, so the wait only passes once the filtered reply
        // has landed, not on any list that happens to hold one row.
        StandIn.waitFor(() -> count(list) == 1 && "Plumber Apprentice".equals(text(row(list, 0), R.id.title_tv)));
        Hand.tap(row(list, 0).findViewById(R.id.rel_main));
        // The tapped row opens a dialog whose title repeats the job; getLatestDialog gives the
        // most recently shown dialog.
        assertEquals("Plumber Apprentice", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.title_dialog_tv));
        Hand.tapInDialog(R.id.apply_rel);
        Hand.tapInDialog(R.id.yes_btn);
        // peekNextStartedActivity waits without removing the started Intent, so
        // getNextStartedActivity on the next line still finds it.
        StandIn.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(PreScreenQuestionAnswerActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // The applied tab reuses the same RecyclerView and search field, and the same search there
        // should now return only the job applied to before the screen opened.
        Hand.tap(screen, R.id.work_applied_tv);
        search(screen, "Apprentice");
        StandIn.waitFor(() -> count(list) == 1 && "Painter Apprentice".equals(text(row(list, 0), R.id.title_tv)));
    }

    @Test
    public void theFilterNarrowsWorkByTypeSkillsAndCountry() throws Exception {
        JSONObject owner = otherUser("Quinn");
        String pageId = newPage(owner, "Quinn Design");
        // The second country of the Profiles area. The last assertion expects it to show as
        // Nigeria, the same label that pick selects in the filter.
        String country = StandIn.server().area(Profiles.class).countries.get(1).optString("id");
        // Made through add-edit-job rather than newJob so that its employment type "3", skill
        // "Design" and country can be set; these are what the filter below picks out.
        api(owner, "add-edit-job", "company_page_id", pageId, "job_title", "Poster Designer", "company", "Quinn Design",
                "employment_type", "3", "job_description", "Posters", "add_skills", "Design", "receive_applicants", "2",
                "location_type", "0", "location", country, "questions", "[]");
        // The route's reply is not read, so the job is found again by title among the JobFixtures
        // records to get the id for markPaid.
        JSONObject job = JobFixtures.jobs().jobs.values().stream().filter(j -> j.optString("job_title").equals("Poster Designer"))
                .findFirst().get();
        JobFixtures.jobs().markPaid(job.optString("job_id"));
        newJob(owner, pageId, "Poster Printer", "[]", true);
        JSONObject me = StandIn.signIn(app, "Lena");
        // Lena posts a global full-time job from her page (its first step keeps its place and type), then opens Opportunities from Home.
        Constant.page_id = newPage(me, "Lena Prints");
        PageAddJobActivity post = Robolectric.buildActivity(PageAddJobActivity.class).setup().get();
        Hand.type(post, R.id.job_title_et, "Printer");
        Hand.type(post, R.id.company_name_et, "Lena Prints");
        Hand.tap(post, R.id.global_radio);
        Hand.tap(post, R.id.emp_type_et);
        // Employment types come as a five-row list in a dialog; here the first row is taken, and
        // in the filter the third.
        RecyclerView postTypes = ShadowDialog.getLatestDialog().findViewById(R.id.recylerview);
        StandIn.waitFor(() -> count(postTypes) == 5);
        Hand.tap(row(postTypes, 0).findViewById(R.id.rel_main));
        Hand.tap(post, R.id.add_job_tv);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Hand.tap(home, R.id.opportunities_tv);
        // Built from the Intent that Home started, so the screen receives whatever extras Home put
        // on it.
        WorkOpportunitiesActivity work = Robolectric.buildActivity(WorkOpportunitiesActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = work.findViewById(R.id.recyclerView);
        // The owner's later job, Poster Printer, is expected above Poster Designer; the user's own
        // Printer job is not among the rows checked.
        StandIn.waitFor(() -> count(list) > 1 && "Poster Printer".equals(text(row(list, 0), R.id.title_tv)));
        assertEquals("Poster Designer", text(row(list, 1), R.id.title_tv));

        Hand.tap(work, R.id.filters_tv);
        // filters_tv starts the filter for a result, and the recorded Intent is kept so the result
        // can be handed back to this screen later.
        ShadowActivity.IntentForResult filterIntent = shadowOf(work).getNextStartedActivityForResult();
        WorkOpportunitiesFilterActivity filter = Robolectric.buildActivity(WorkOpportunitiesFilterActivity.class, filterIntent.intent).setup().get();

        Hand.tap(filter, R.id.employment_type_et);
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.recylerview);
        StandIn.waitFor(() -> count(types) == 5);
        // The third of the five type rows. Together with the Design skill and the second country,
        // it should leave only Poster Designer.
        Hand.tap(row(types, 2).findViewById(R.id.rel_main));
        Hand.tap(filter, R.id.skills_et);
        pick(filter, FilterSkillsListActivity.class, "Design", R.id.skills_tv);
        assertEquals("Design", text(filter.getWindow().getDecorView(), R.id.skills_et));
        Hand.tap(filter, R.id.location_et);
        Hand.tapInDialog(R.id.specific_country_radio);
        Hand.tap(filter, R.id.specificy_country_tv);
        pick(filter, LocationOpportunityListActivity.class, "Nigeria", R.id.unit_chkbox);
        Hand.tap(filter, R.id.apply_rel);
        // Only the result code is checked here; the result Intent is passed on unchanged below.
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());

        // receiveResult delivers the filter's result Intent to this screen's onActivityResult,
        // after which the list is awaited at one row.
        shadowOf(work).receiveResult(filterIntent.intent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        StandIn.waitFor(() -> count(list) == 1);
        assertEquals("Poster Designer", text(row(list, 0), R.id.title_tv));
        assertEquals("Nigeria", text(row(list, 0), R.id.location_tv));
    }

    /**
     * Types the text and then fires the field's search action; both tabs go through the same
     * search_et.
     */
    private static void search(WorkOpportunitiesActivity screen, String text) {
        EditText search = screen.findViewById(R.id.search_et);
        Hand.type(search, text);
        Hand.search(search);
    }

    /** Runs the picker the screen opened: ticks the row showing the text (a view with the id), saves, hands the result back. */
    private static void pick(Activity screen, Class<? extends Activity> picker, String label, int id) {
        // getNextStartedActivityForResult removes the recorded start, so each pick uses up the one
        // start its tap made. The assert catches a tap that opened a different screen.
        ShadowActivity.IntentForResult opened = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(picker.getName(), opened.intent.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(picker, opened.intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.recylerview);
        // The picker's rows may not be bound when setup returns, so at least one must appear
        // before the scan.
        StandIn.waitFor(() -> count(rows) > 0);
        // The first row whose view with this id shows the label is tapped. If no row matches,
        // nothing is ticked and the picker is still saved.
        for (int i = 0; i < count(rows); i++) {
            View choice = row(rows, i).findViewById(id);
            if (text(row(rows, i), id).equals(label)) {
                Hand.tap(choice);
                break;
            }
        }
        Hand.tap(list, R.id.save_btn);
        // Only the picker's result code is passed back, with a new empty Intent, so the calling
        // screen gets no extras from the picker here.
        shadowOf(screen).receiveResult(opened.intent, shadowOf(list).getResultCode(), new Intent());
    }
}
