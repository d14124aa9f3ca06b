/*
 * Static helpers for the post tests: server calls made as any user, polled lookups of list rows by
 * their text, and reading what an activity started through Robolectric shadows. Most lookups run
 * inside StandIn.waitFor, so they retry until the UI catches up. All text matching goes through
 * holds, a depth-first search of a view tree for a TextView whose text contains the string; row,
 * home and message use it alike. Failures and checked exceptions surface as AssertionError, so a
 * test fails inside the helper with the cause attached.
 */
package com.evrevio.posts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Activity.HomeActivity;
import com.evrevio.Hand;
import com.evrevio.StandIn;
import com.evrevio.StandInCalls;
import com.evrevio.materialintro.view.MaterialIntroView;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import standin.Posts;

/** Test helper: another user's calls to the stand-in, rows of a list, the screens a screen opened. */
final class PostFixtures {

    private PostFixtures() {
    }

    /**
     * The Posts area of the StandIn server, where the tests read stored posts and reports.
     */
    static Posts posts() {
        return StandIn.server().area(Posts.class);
    }

    /** A call to the stand-in as the app of that user makes it (form POST with its token). */
    static JSONObject call(JSONObject user, String path, String... pairs) {
        try {
            // Checked exceptions are rethrown as AssertionError, so callers need no throws clause.
            return StandInCalls.call(user, path, pairs);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A published post of that user (create-post), its post_id. */
    static String post(JSONObject user, String type, String title, String description, String... more) {
        // Places the six fixed key/value entries first and the caller's pairs after them, so four
        // extra strings give an array of ten.
        String[] pairs = new String[6 + more.length];
        System.arraycopy(new String[]{"post_type", type, "post_title", title, "post_description", description}, 0, pairs, 0, 6);
        System.arraycopy(more, 0, pairs, 6, more.length);
        // The new post's id is read from details.post_id in the create-post reply.
        return call(user, "create-post", pairs).optJSONObject("details").optString("post_id");
    }

    /** A second user of the stand-in, not signed in on the device. */
    static JSONObject other(String firstName) {
        // Joins the lower-cased first name with the store's next id, so two users with the same
        // first name still get distinct emails; the last name is always "Other".
        return StandIn.server().store.newUser(firstName.toLowerCase() + StandIn.server().store.nextId() + "@mail.example",
                "", "Secret@123", firstName, "Other");
    }

    /** Marks the first-run tour as done, as closing its steps does. */
    static void tourDone(Context context) {
        // commit writes synchronously, so the flag is in place before the next screen reads the
        // preferences.
        context.getSharedPreferences(MaterialIntroView.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean("First Connection in My Feed", true).commit();
    }

    /**
     * Opens Home once its feed is in. Home asks for the feed in onCreate and again in onResume; each
     * answer puts up a new list and the pending-action prompt (the welcome while the tour runs), so
     * both prompts show before the rows are tapped, which a later answer would replace.
     */
    static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Each dialog's whole decor view is searched, and two matching dialogs of either kind mean
        // both feed answers have arrived.
        StandIn.waitFor(() -> ShadowDialog.getShownDialogs().stream().filter(d -> holds(d.getWindow().getDecorView(), "Pending Actions")
                || holds(d.getWindow().getDecorView(), "Welcome to ")).count() >= 2);
        return home;
    }

    /** The next screen the activity started that is of the class, skipping others (a tip, say). */
    static Intent started(Activity activity, Class<?> screen) {
        // getNextStartedActivity removes each intent it returns, so the intents skipped here are
        // gone for later calls; the loop ends when none remain.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            // Intents with no component are skipped, because only an explicit screen class can
            // match.
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) {
                return intent;
            }
        }
        throw new AssertionError(screen.getSimpleName() + " was not opened");
    }

    /** Waits for the list to show a row holding the text (scrolling to it) and returns it. */
    static View row(RecyclerView list, String text) {
        // A one-element array, so the lambda can advance the scroll position between polls.
        int[] next = {0};
        StandIn.waitFor(() -> {
            if (find(list, text) != null) {
                return true;
            }
            // With no adapter the count is zero and nothing scrolls, so the wait simply retries.
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            if (count > 0) {
                // Walks the positions 0, 1, 2 and wraps with the modulo: with 3 items it visits 0,
                // 1, 2, 0, so a row that is off screen is laid out in time.
                list.scrollToPosition(next[0]++ % count);
            }
            return false;
        });
        // Searched again because the lambda can only return a boolean, not the row it found.
        return find(list, text);
    }

    /** Taps the view with the id inside the list's row that holds the text. */
    static void tap(RecyclerView list, String text, int viewId) {
        Hand.tap(row(list, text).findViewById(viewId));
    }

    /**
     * Only attached children are searched, which is why row scrolls the list while it waits.
     */
    private static View find(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (holds(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    static boolean holds(View view, String text) {
        // The match is by substring and case-sensitive, so "Food" also matches a row holding "Food
        // bank".
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps the list's row that holds the text as a finger would (down and up at its centre). */
    static void touchRow(RecyclerView list, String text) {
        Hand.touch(list, row(list, text));
    }

    /** Runs the picker the caller started for a result: taps the row with the text, hands the answer back. */
    static void pick(Activity caller, Class<? extends Activity> picker, int listId, String text) {
        // Takes the next for-result intent off the queue, and fails if there is none or it is for
        // another class.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        if (started == null || !started.intent.getComponent().getClassName().equals(picker.getName())) {
            throw new AssertionError(picker.getSimpleName() + " was not opened");
        }
        // The picker is built from the caller's own intent, so it gets the extras the caller set.
        Activity screen = Robolectric.buildActivity(picker, started.intent).setup().get();
        touchRow((RecyclerView) screen.findViewById(listId), text);
        // Once the touch has finished the picker, its result code and intent are delivered to the
        // caller as if the picker had returned.
        StandIn.waitFor(screen::isFinishing);
        shadowOf(caller).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Answers "yes" in the confirmation that shows (the app's own layout, or a plain AlertDialog). */
    static void yes() {
        // With no yes_btn in the latest dialog, button1 is the positive button of a platform
        // AlertDialog.
        boolean own = ShadowDialog.getLatestDialog().findViewById(com.evrevio.R.id.yes_btn) != null;
        Hand.tapInDialog(own ? com.evrevio.R.id.yes_btn : android.R.id.button1);
        // Idling the main looper runs the work posted by the tap before the caller goes on.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Waits for the app's message that holds the text (a reply arrived) and closes it with OK, as a user reads it. */
    static void message(String text) {
        // getLatestDialog is null before any dialog has shown, so that check comes first.
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && holds(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
        Hand.tapInDialog(com.evrevio.R.id.ok_btn);
    }

    /** Taps the date field and sets the date in the picker that opens. */
    static void date(Activity activity, int fieldId, int year, int month, int day) {
        Hand.tap(activity, fieldId);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months run from zero, so callers pass 1 to 12 and one is taken off:
        // month 3 becomes 2.
        picker.updateDate(year, month - 1, day);
        Hand.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        // Reads the text once, with no waiting, so callers wait first where the text comes from a
        // reply.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A small file on the device, as the picker hands back. */
    static File file(Context context, String name, int size) {
        try {
            // Written to the app's cache dir, replacing any file of that name; it holds size zero
            // bytes, and the same name always gives the same path.
            File file = new File(context.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[size]);
            }
            return file;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
