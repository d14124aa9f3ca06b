/*
 * Shared helpers for the jobs and event tests. They create users, pages and jobs through the
 * StandIn server's own API routes, so records pass the same checks the app's calls do. They also
 * reach the server's Jobs and Pages areas directly to inspect records or mark a job paid. The view
 * helpers force a layout of a RecyclerView before reading a row, read TextView text, and read the
 * message of the last dialog; the tests poll these through StandIn.waitFor.
 */
package com.evrevio.jobs;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Hand;
import com.evrevio.R;
import com.evrevio.StandIn;
import com.evrevio.StandInCalls;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowDialog;

import standin.Jobs;
import standin.Pages;

/** Test helpers of the jobs tests: records made through the stand-in's own routes, and screen lookups. */
final class JobFixtures {

    /** One free-text question and one single-choice question whose wrong answer rejects. */
    static final String QUESTIONS = "[{\"question\":\"Why this work?\",\"question_type\":\"1\",\"answer\":[],\"is_correct\":[],\"rejection\":\"0\"},"
            + "{\"question\":\"Years of Java?\",\"question_type\":\"2\",\"answer\":[\"None\",\"Five\"],\"is_correct\":[\"0\",\"1\"],\"rejection\":\"1\"}]";

    private JobFixtures() {
    }

    /**
     * No area is kept here: each call goes through StandIn.server() to reach the Jobs area.
     */
    static Jobs jobs() {
        return StandIn.server().area(Jobs.class);
    }

    static Pages pages() {
        return StandIn.server().area(Pages.class);
    }

    /** Calls a stand-in route as the user (GET-less form post) and returns its reply. */
    static JSONObject api(JSONObject user, String path, String... pairs) throws Exception {
        return StandInCalls.call(user, path, pairs);
    }

    /** What the stand-in answers to a plain GET of the URL (a page the app loads in a web view). */
    static JSONObject get(String url) throws Exception {
        return StandInCalls.get(url);
    }

    /** A user of the stand-in who is not the one signed in on the device. */
    static JSONObject otherUser(String firstName) {
        // The email joins the lower-cased first name with the store's next id, so two users with
        // the same first name still get distinct addresses. The last name is always Tester.
        return StandIn.server().store.newUser(firstName.toLowerCase() + StandIn.server().store.nextId() + "@mail.example",
                "", "Secret@123", firstName, "Tester");
    }

    /** A new page of the owner; returns its id. */
    static String newPage(JSONObject owner, String name) throws Exception {
        // The page takes the first category of the server's list. The reply's details object
        // carries the new company_page_id.
        return api(owner, "update-page", "page_name", name, "category_id", pages().categories.get(0).optString("category_id"),
                "page_description", "About " + name).getJSONObject("details").optString("company_page_id");
    }

    /** A global, internal full-time job of the page asking for Java, paid when paid is true; returns its id. */
    static String newJob(JSONObject admin, String pageId, String title, String questions, boolean paid) throws Exception {
        String jobId = api(admin, "add-edit-job", "company_page_id", pageId, "job_title", title, "company", "Acme Ltd",
                "employment_type", "1", "job_description", "Build things", "add_skills", "Java", "receive_applicants", "2",
                "location_type", "1", "questions", questions).getJSONObject("details").optString("job_id");
        // Only a paid job is marked. An unpaid one stays out of a visitor's list, as the paid-only
        // tests expect.
        if (paid) {
            jobs().markPaid(jobId);
        }
        return jobId;
    }

    /** The row at the position, laid out by its RecyclerView. */
    static View row(RecyclerView list, int position) {
        // A RecyclerView only binds holders for rows it has laid out. The list is therefore
        // measured at 1080 wide and up to 8000 high, then laid out, before the holder is asked
        // for. A position outside the laid-out rows gives a null holder, and the .itemView call
        // then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row at the position as a finger would (lists that listen to touches, not clicks). */
    static void tap(RecyclerView list, int position) {
        Hand.touch(list, row(list, position));
    }

    /**
     * Returns -1 while no adapter is set, so waits such as count == 1 or count >= 2 stay false
     * until the screen has set one.
     */
    static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The message of the app's message dialog (what its showToast shows) shown last, or "". */
    static String dialogMessage() {
        // Returns empty text when no dialog has been shown or the last one has no message view, so
        // a wait that compares against a message keeps polling instead of failing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View message = dialog == null ? null : dialog.findViewById(R.id.message);
        return message == null ? "" : ((TextView) message).getText().toString();
    }

    static String text(View root, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if no
        // view with that id is under root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
