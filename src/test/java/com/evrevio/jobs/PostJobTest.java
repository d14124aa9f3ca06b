/*
 * Robolectric tests walk a page owner through posting a job, one screen at a time. Robolectric
 * records started intents instead of launching them, so each test builds the next activity from
 * the captured intent and hands results back with receiveResult. Values pass between steps through
 * static Constant fields, so every test sets the ones its first screen needs before calling
 * setup(). Results are checked on the server side through jobs() and api(...), and StandIn.waitFor
 * polls a condition wherever a list, dialog or finish only appears after the screen has been set
 * up.
 */
package com.evrevio.jobs;

import static com.evrevio.jobs.JobFixtures.api;
import static com.evrevio.jobs.JobFixtures.count;
import static com.evrevio.jobs.JobFixtures.jobs;
import static com.evrevio.jobs.JobFixtures.newPage;
import static com.evrevio.jobs.JobFixtures.otherUser;
import static com.evrevio.jobs.JobFixtures.row;
import static com.evrevio.jobs.JobFixtures.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Activity.CountryListActivity;
import com.evrevio.Activity.Pages.Jobs.CompletePaymentActivity;
import com.evrevio.Activity.Pages.Jobs.JobSkillsListActivity;
import com.evrevio.Activity.Pages.Jobs.PageAddJobActivity;
import com.evrevio.Activity.Pages.Jobs.PageAddJobsDetailsActivity;
import com.evrevio.Activity.Pages.Jobs.PayNowActivity;
import com.evrevio.Activity.Pages.prescreening.PreScreeningPostWorkQuesActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;


import standin.Profiles;

/** A page posts a job: its details, skills, place and type, its pre-screening questions, then pays and submits it. */
@RunWith(RobolectricTestRunner.class)
public class PostJobTest {

    /**
     * One application per test instance, used for sign-in and for building intents by hand.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void firstStepTakesTitleCompanyPlaceAndTypeThenOpensTheDetails() throws Exception {
        JSONObject owner = StandIn.signIn(app, "Paula");
        // The page id goes into the shared Constant field before setup(), an order every test here
        // keeps.
        Constant.page_id = newPage(owner, "Paula Works");
        PageAddJobActivity screen = Robolectric.buildActivity(PageAddJobActivity.class).setup().get();

        Hand.type(screen, R.id.job_title_et, "Android Developer");
        Hand.type(screen, R.id.company_name_et, "Acme Ltd");
        Hand.tap(screen, R.id.country_specific_radio);
        Hand.tap(screen, R.id.location_et);
        // Captures the intent the location tap started, so the country picker is built with the
        // same extras the first screen gave it.
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        CountryListActivity countries = Robolectric.buildActivity(CountryListActivity.class, picker.intent).setup().get();
        RecyclerView list = countries.findViewById(R.id.country_code_rv);
        // The picker's list fills in after setup; exactly three rows are expected before row 1 is
        // tapped.
        StandIn.waitFor(() -> count(list) == 3);
        tap(list, 1);
        // The result intent is empty, so the location text asserted below and the ids compared at
        // the end reach the first screen through Constant, not through extras.
        shadowOf(screen).receiveResult(picker.intent, shadowOf(countries).getResultCode(), new Intent());
        assertEquals("Nigeria", JobFixtures.text(screen.getWindow().getDecorView(), R.id.location_et));
        Hand.tap(screen, R.id.emp_type_et);
        // The employment types come in a dialog rather than an activity, so the latest dialog is
        // searched for its list.
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.recylerview);
        StandIn.waitFor(() -> count(types) == 5);
        // Row 1 of the five types is the one the assertions below expect as "Part Time" with id
        // "2".
        Hand.tap(row(types, 1).findViewById(R.id.rel_main));
        Hand.tap(screen, R.id.add_job_tv);

        assertEquals(PageAddJobsDetailsActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Android Developer", Constant.page_job_title);
        assertEquals("Acme Ltd", Constant.page_job_company);
        // Each value checked here is read from Constant, which is how the details step gets the
        // first step's input.
        assertEquals("Part Time", Constant.page_job_emp_type);
        assertEquals("2", Constant.page_job_emp_type_id);
        // "0" follows the country-specific radio; the required-fields test shows the global radio
        // as the other choice.
        assertEquals("0", Constant.location_type);
        assertEquals(Constant.page_job_location_id, Constant.location_id);
        // The payable amount is already set by this first step, and the payment test below shows
        // the same 25 as "25 USD".
        assertEquals("25", Constant.job_payable_amount);
    }

    @Test
    public void skillsDescriptionAndQuestionsPostTheJobAndAskForPayment() throws Exception {
        // The Constant fields set below take the place of the first step, so this test starts
        // directly at the details screen.
        JSONObject owner = StandIn.signIn(app, "Quentin");
        Constant.page_id = newPage(owner, "Quentin Labs");
        Constant.page_job_title = "Kotlin Developer";
        Constant.page_job_company = "Quentin Labs";
        Constant.page_job_emp_type_id = "1";
        Constant.location_type = "0";
        // The location id is taken from the first country the server holds, so it matches whatever
        // that list contains.
        Constant.page_job_location_id = StandIn.server().area(Profiles.class).countries.get(0).optString("id");
        // The controller is kept so the screen can be paused and resumed after the skills picker
        // closes.
        ActivityController<PageAddJobsDetailsActivity> controller = Robolectric.buildActivity(PageAddJobsDetailsActivity.class).setup();
        PageAddJobsDetailsActivity details = controller.get();

        Hand.tap(details, R.id.search_tv);
        Intent picker = shadowOf(details).getNextStartedActivity();
        JobSkillsListActivity skills = Robolectric.buildActivity(JobSkillsListActivity.class, picker).setup().get();
        RecyclerView list = skills.findViewById(R.id.recyclerView);
        StandIn.waitFor(() -> count(list) > 0);
        // A touch on the row's name is what selects a skill, and the wait below treats the name
        // turning green as the sign of selection.
        Hand.touch((ViewGroup) row(list, 0), row(list, 0).findViewById(R.id.username_tv));
        StandIn.waitFor(() -> ((TextView) row(list, 0).findViewById(R.id.username_tv)).getCurrentTextColor() == skills.getColor(R.color.green_text));
        Hand.tap(skills, R.id.save_done);
        assertTrue(skills.isFinishing());
        // Pausing and resuming stands in for coming back from the picker; the chip test below
        // depends on the same step to see the picked skills.
        controller.pause().resume();

        // The newline is turned into a space before sending: "Build Android apps\nin Kotlin"
        // arrives as "Build Android apps in Kotlin" in the extra and in the stored job.
        Hand.type(details, R.id.description_et, "Build Android apps\nin Kotlin");
        Hand.tap(details, R.id.url_type_tv);
        // Choosing "internal" here goes with receive_applicants "2" on the posted job.
        Hand.tapInDialog(R.id.internal_tv);
        Hand.tap(details, R.id.next_tv);
        Intent next = shadowOf(details).getNextStartedActivityForResult().intent;
        assertEquals("POSTWORK", next.getStringExtra("From"));
        assertEquals("Java", next.getStringExtra("add_skills"));
        assertEquals("Build Android apps in Kotlin", next.getStringExtra("comment_msg"));

        PreScreeningPostWorkQuesActivity questions = Robolectric.buildActivity(PreScreeningPostWorkQuesActivity.class, next).setup().get();
        ViewGroup table = questions.findViewById(R.id.tableLayout);
        // Type 1 adds a choice question as row 0 of the table; the type 0 added later becomes row
        // 1, a free-text question.
        addQuestion(questions, 1);
        View choice = table.getChildAt(0);
        Hand.type(choice.findViewById(R.id.question_et), "Years of Kotlin?");
        Hand.type(choice.findViewById(R.id.et_answer1), "None");
        Hand.type(choice.findViewById(R.id.et_answer2), "Three");
        // Marking the second answer correct yields is_correct ["0","1"], one flag per answer in
        // the same order.
        Hand.tap(choice.findViewById(R.id.radiobtn2));
        // The reject box sets rejection "1" on this question only.
        Hand.check(choice.findViewById(R.id.reject_checkbox), true);
        addQuestion(questions, 0);
        Hand.type(table.getChildAt(1).findViewById(R.id.description_et_question), "Why us?");
        Hand.tap(questions, R.id.next_quest_btn);

        // Posting ends with the questions screen finishing, and by then Constant.page_job_id holds
        // the new job's id, which the lookup below uses.
        StandIn.waitFor(questions::isFinishing);
        JSONObject job = jobs().job(Constant.page_job_id);
        assertEquals("Kotlin Developer", job.optString("job_title"));
        assertEquals("Build Android apps in Kotlin", job.optString("job_description"));
        assertEquals("Java", job.optString("add_skills"));
        assertEquals("2", job.optString("receive_applicants"));
        // A freshly posted job is unpaid; payment is taken on PayNowActivity, which this screen
        // opens next with RESULT_OK.
        assertEquals("0", job.optString("pay_status"));
        assertEquals("0", job.optString("location_type"));
        assertEquals(Constant.page_job_location_id, job.optString("location"));
        JSONArray sent = job.getJSONArray("questions");
        assertEquals("Years of Kotlin?", sent.getJSONObject(0).optString("question"));
        assertEquals("[\"None\",\"Three\"]", sent.getJSONObject(0).getJSONArray("answer").toString());
        assertEquals("[\"0\",\"1\"]", sent.getJSONObject(0).getJSONArray("is_correct").toString());
        assertEquals("1", sent.getJSONObject(0).optString("rejection"));
        assertEquals("Why us?", sent.getJSONObject(1).optString("question"));
        assertEquals(Activity.RESULT_OK, shadowOf(questions).getResultCode());
        assertEquals(PayNowActivity.class.getName(), shadowOf(questions).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Selections must survive a search that replaces the list's rows.
     */
    @Test
    public void skillsPickedBeforeASearchAreKeptWithThoseItFinds() throws Exception {
        JSONObject owner = StandIn.signIn(app, "Nadia");
        Constant.page_id = newPage(owner, "Nadia Lab");
        ActivityController<PageAddJobsDetailsActivity> controller = Robolectric.buildActivity(PageAddJobsDetailsActivity.class).setup();
        PageAddJobsDetailsActivity details = controller.get();
        Hand.tap(details, R.id.search_tv);
        JobSkillsListActivity skills = Robolectric.buildActivity(JobSkillsListActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        RecyclerView list = skills.findViewById(R.id.recyclerView);
        // At least two rows are needed so that a later filter down to one row can be seen.
        StandIn.waitFor(() -> count(list) > 1);
        // Row 0 is the skill later shown as the "Java" chip.
        Hand.tap(row(list, 0).findViewById(R.id.rel_main));

        Hand.type(skills, R.id.search_et, "Design");
        // Typing "Design" narrows the list to one row, which is then tapped as the second pick.
        StandIn.waitFor(() -> count(list) == 1);
        Hand.tap(row(list, 0).findViewById(R.id.rel_main));
        Hand.tap(skills, R.id.save_done);
        // Resuming the details screen redraws the tag group from both picks, in the order they
        // were made: Java, then Design.
        controller.pause().resume();
        ViewGroup chips = details.findViewById(R.id.tag_group);
        assertEquals(2, chips.getChildCount());
        assertEquals("Java", ((TextView) chips.getChildAt(0)).getText().toString());
        assertEquals("Design", ((TextView) chips.getChildAt(1)).getText().toString());
    }

    @Test
    public void eachStepKeepsItsRequiredFields() throws Exception {
        JSONObject owner = StandIn.signIn(app, "Rita");
        Constant.page_id = newPage(owner, "Rita Studio");
        PageAddJobActivity first = Robolectric.buildActivity(PageAddJobActivity.class).setup().get();
        // With every field empty, only the title error is expected and nothing is started.
        Hand.tap(first, R.id.add_job_tv);
        assertEquals("Job title is required", Hand.shown((TextView) first.findViewById(R.id.desc_required)).getText().toString());
        assertNull(shadowOf(first).getNextStartedActivity());
        Hand.type(first, R.id.job_title_et, "Designer");
        Hand.type(first, R.id.company_name_et, "Rita Studio");
        Hand.tap(first, R.id.emp_type_et);
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.recylerview);
        StandIn.waitFor(() -> count(types) == 5);
        Hand.tap(row(types, 1).findViewById(R.id.rel_main));
        Hand.tap(first, R.id.add_job_tv);
        // Title, company and type are now filled, so the missing location is the error that stops
        // the step.
        assertEquals("Location is required", Hand.shown((TextView) first.findViewById(R.id.location_required)).getText().toString());
        assertNull(shadowOf(first).getNextStartedActivity());
        Hand.tap(first, R.id.global_radio);
        // Choosing global clears the location error without any place being picked.
        assertEquals(View.GONE, first.findViewById(R.id.location_required).getVisibility());

        // Skills picked by earlier tests would otherwise still sit in the shared list and let the
        // step pass.
        Constant.jobSkillsList.clear();
        PageAddJobsDetailsActivity details = Robolectric.buildActivity(PageAddJobsDetailsActivity.class).setup().get();
        Hand.type(details, R.id.description_et, "Design posters");
        Hand.tap(details, R.id.next_tv);
        // The description alone is not enough; an empty skill list shows the skills error and
        // blocks the next screen.
        assertEquals(View.VISIBLE, details.findViewById(R.id.skills_required).getVisibility());
        assertNull(shadowOf(details).getNextStartedActivity());

        // Only the title is set before the questions screen is built straight from an intent with
        // From "POSTWORK".
        Constant.page_job_title = "Designer";
        Intent intent = new Intent(app, PreScreeningPostWorkQuesActivity.class).putExtra("From", "POSTWORK");
        PreScreeningPostWorkQuesActivity questions = Robolectric.buildActivity(PreScreeningPostWorkQuesActivity.class, intent).setup().get();
        addQuestion(questions, 0);
        View free = ((ViewGroup) questions.findViewById(R.id.tableLayout)).getChildAt(0);
        Hand.tap(questions, R.id.next_quest_btn);
        // A blank free-text question marks its own required label instead of posting.
        assertEquals(View.VISIBLE, free.findViewById(R.id.question_required).getVisibility());
        // Type 2 adds a multi-answer question at row 1; it gets one answer, one short of the two
        // the dialog asks for.
        addQuestion(questions, 2);
        Hand.type(free.findViewById(R.id.description_et_question), "Portfolio link?");
        View multi = ((ViewGroup) questions.findViewById(R.id.tableLayout)).getChildAt(1);
        Hand.type(multi.findViewById(R.id.question_multi_et), "Tools you use?");
        Hand.type(multi.findViewById(R.id.et_answer1_multi), "Figma");
        Hand.tap(questions, R.id.next_quest_btn);
        assertEquals("Add at least two answers to each choice question.", JobFixtures.dialogMessage());
        // No stored job may carry this page's id, proving no step posted anything.
        for (JSONObject job : jobs().jobs.values()) {
            assertTrue(!job.optString("company_page_id").equals(Constant.page_id));
        }
    }

    @Test
    public void anUnpaidJobIsNotSubmittedAndAPaidOneIs() throws Exception {
        JSONObject owner = StandIn.signIn(app, "Sam");
        String pageId = newPage(owner, "Sam Garage");
        // The job is created directly through the API, skipping the screens, with location_type
        // "1" and no questions.
        JSONObject details = api(owner, "add-edit-job", "company_page_id", pageId, "job_title", "Mechanic", "company", "Sam Garage",
                "employment_type", "1", "job_description", "Fix cars", "add_skills", "Java", "receive_applicants", "2",
                "location_type", "1", "questions", "[]").getJSONObject("details");
        String jobId = details.optString("job_id");
        Constant.page_id = pageId;
        Constant.page_job_id = jobId;
        // PayNowActivity reads the amount and pay link from Constant, so both are copied from the
        // API reply before it is built.
        Constant.job_payable_amount = details.optString("payable_amount");
        Constant.job_pay_link_url = details.optString("pay_link");
        // A second user checks what the public job list shows for this page.
        JSONObject visitor = otherUser("Vera");

        PayNowActivity payNow = Robolectric.buildActivity(PayNowActivity.class).setup().get();
        assertEquals("25 USD", JobFixtures.text(payNow.getWindow().getDecorView(), R.id.pay_amount_tv));
        Hand.tap(payNow, R.id.pay_now_tv);
        Intent payment = shadowOf(payNow).getNextStartedActivityForResult().intent;
        CompletePaymentActivity page = Robolectric.buildActivity(CompletePaymentActivity.class, payment).setup().get();
        WebView web = page.findViewById(R.id.webview);
        // The payment screen loads the exact pay link returned when the job was created.
        assertEquals(Constant.job_pay_link_url, shadowOf(web).getLastLoadedUrl());
        // Before any payment, asking the pay link directly still reports pay_status "0".
        assertEquals("0", JobFixtures.get(Constant.job_pay_link_url).optString("pay_status"));

        // A success the provider never reported is refused by the server: the job stays unpaid and hidden.
        shadowOf(payNow).receiveResult(payment, Activity.RESULT_OK, new Intent().putExtra("Payment_success", "PaymentSuccess"));
        StandIn.waitFor(() -> "Payment for this work is pending.".equals(JobFixtures.dialogMessage()));
        assertEquals(View.GONE, payNow.findViewById(R.id.view_job_lin).getVisibility());
        // The refused success leaves the page's public job list empty for the visitor.
        assertEquals(0, api(visitor, "job-list", "company_page_id", pageId).getJSONArray("details").length());

        // The job is marked paid on the server first, so the notice that follows finds it paid.
        jobs().markPaid(jobId);
        // Calling the web view client with the server's notify-payment URL plays the redirect the
        // payment page would get, and that URL makes the page finish.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, StandIn.server().origin() + "/notify-payment?job_id=" + jobId);
        assertTrue(page.isFinishing());
        // The payment page's own result code and intent are passed back, unlike the invented
        // success above.
        shadowOf(payNow).receiveResult(payment, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        StandIn.waitFor(() -> payNow.findViewById(R.id.view_job_lin).getVisibility() == View.VISIBLE);
        // Once paid, the job is submitted and becomes the first entry the visitor sees.
        assertEquals("1", jobs().job(jobId).optString("submitted"));
        assertEquals("Mechanic", api(visitor, "job-list", "company_page_id", pageId).getJSONArray("details")
                .getJSONObject(0).optString("job_title"));
    }

    /** Taps "Add question" once the question types are in, and picks the type at the position. */
    private static void addQuestion(Activity screen, int type) {
        // Each poll taps "Add question" again until an alert dialog is showing, so the button may
        // be tapped more than once while the types are loading.
        StandIn.waitFor(() -> {
            Hand.tap(screen, R.id.tv_add_ques);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            return dialog != null && dialog.isShowing();
        });
        // The type argument is a list position in that dialog: 0 free text, 1 choice and 2
        // multi-answer, judging by the rows each one adds in the tests above.
        Hand.choose(ShadowAlertDialog.getLatestAlertDialog().getListView(), type);
    }
}
