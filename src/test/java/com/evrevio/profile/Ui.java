/*
 * Helpers the profile tests share to act on screens and wait for them. Finding a row walks a
 * RecyclerView's laid-out children with holds, scrolling one position at a time when the text is
 * off screen; tapRow, rowWith and clickText build on that search. A screen started for a result is
 * answered by taking the caller's next started-for-result intent and passing a result code and
 * intent back through receiveResult. That result comes either from a picker screen built here
 * (pick, answer) or from a file (answerPick). await wraps StandIn.waitFor and adds the last toast
 * and the open dialogs' messages to a failure; every wait in the tests goes through it.
 */
package com.evrevio.profile;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Hand;
import com.evrevio.R;
import com.evrevio.StandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

/** Test helper: taps list rows as a finger would and runs the pickers a screen opens for a result. */
final class Ui {

    /**
     * Not meant to be instantiated; only the static helpers are used.
     */
    private Ui() {
    }

    /** Waits for the list to show a row holding the text, then taps that row (down and up at its centre). */
    static void tapRow(final RecyclerView list, final String text) {
        // row is called again after the wait because the wait's lambda returns only a flag. The
        // second call finds the same row, already laid out.
        await(() -> row(list, text) != null);
        Hand.touch(list, row(list, text));
    }

    /** The shown row of the list that holds the text, after waiting for it. */
    static View rowWith(final RecyclerView list, final String text) {
        await(() -> row(list, text) != null);
        return row(list, text);
    }

    private static View row(RecyclerView list, String text) {
        // A row that is already laid out is found without any scrolling.
        View shown = shownRow(list, text);
        // rows below the screen are not laid out: scroll the list through them
        for (int position = 0; shown == null && list.getAdapter() != null && position < list.getAdapter().getItemCount(); position++) {
            // scrollToPosition alone only requests a new layout; measuring and laying out again at
            // the list's own size binds the rows for this position at once. With rows 0 to 19 and
            // the text in row 15, the loop scrolls until row 15 is among the children, then stops.
            // With no adapter or no items the loop never runs and null comes back.
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            shown = shownRow(list, text);
        }
        return shown;
    }

    private static View shownRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (holds(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Searches depth-first: true when the view or any descendant is a TextView whose text contains
     * the given text. Matching is by substring, so "Amy" also matches "Amy Reed".
     */
    static boolean holds(View view, String text) {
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

    /** Opens the picker the caller started for a result, taps the row with the text there, and hands the answer back. */
    static <T extends Activity> T pick(Activity caller, Class<T> picker, int listId, String text) {
        // This takes the intent off the caller's queue, so a second call sees the next one.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        // The failure names what did open, so a wrong screen can be told apart from no screen at
        // all.
        if (started == null || !started.intent.getComponent().getClassName().equals(picker.getName())) {
            throw new AssertionError("expected " + picker.getSimpleName() + " to open, got "
                    + (started == null ? "nothing" : started.intent.getComponent()));
        }
        // Built with the started intent so the picker sees the extras the caller sent.
        T screen = Robolectric.buildActivity(picker, started.intent).setup().get();
        tapRow((RecyclerView) screen.findViewById(listId), text);
        answer(caller, started, screen);
        return screen;
    }

    /** Hands the finished screen's result back to the caller that started it. */
    static void answer(Activity caller, ShadowActivity.IntentForResult started, Activity screen) {
        // The result code and intent are read only once the screen is finishing, so a result set
        // as it finishes is included.
        await(screen::isFinishing);
        shadowOf(caller).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Waits for the screen's "Please wait..." (the latest dialog) to go: what the screen loads on opening is in. */
    static void loaded() {
        // Whichever dialog is latest at this moment is the one watched. Call this right after the
        // screen opens, before any other dialog shows.
        Dialog spinner = ShadowDialog.getLatestDialog();
        await(() -> !spinner.isShowing());
    }

    /** StandIn.waitFor, telling on failure what the screens said (the last toast, the open dialogs). */
    static void await(Callable<Boolean> condition) {
        try {
            StandIn.waitFor(condition);
        } catch (AssertionError e) {
            // Only dialogs still showing that have an R.id.message text view add their text to the
            // failure message.
            StringBuilder said = new StringBuilder("last toast: " + ShadowToast.getTextOfLatestToast());
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                View message = dialog.isShowing() ? dialog.findViewById(R.id.message) : null;
                if (message instanceof TextView) {
                    said.append("; dialog: ").append(((TextView) message).getText());
                }
            }
            throw new AssertionError(e.getMessage() + " (" + said + ")", e);
        }
    }

    /** How many of the dialogs shown so far hold the text (the app's showToast is a dialog). */
    static int dialogsWith(String text) {
        int count = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The whole content view is searched, so the text counts anywhere in a dialog. Dialogs
            // already dismissed count too, since getShownDialogs lists every dialog shown so far.
            View content = dialog.findViewById(android.R.id.content);
            if (content != null && holds(content, text)) {
                count++;
            }
        }
        return count;
    }

    /** A small file in the app's cache, as a picked file would be. */
    static File file(String name, byte[] data) {
        // Written in the cache directory; a file of the same name is overwritten. An IOException
        // fails the test as an AssertionError.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /** Answers the activity the caller started for a result (a gallery or file chooser) with the picked file. */
    static void answerPick(Activity caller, File picked) {
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        // Answers RESULT_OK with a file Uri as the data, the form a picker's reply takes.
        shadowOf(caller).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
    }

    /** Grants the storage and camera permissions the picture screens ask for. */
    static void grantFilePermissions() {
        // Granted on the application's shadow, so every activity's permission check passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** Clicks the text view under root whose text holds the given text (e.g. a list row's label). */
    static void clickText(View root, String text) {
        // Uses the same search as holds but returns the first matching TextView, so the tap lands
        // on the label itself.
        View view = textView(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        Hand.tap(view);
    }

    private static View textView(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Sets the date picker the screen just opened to the date (month 1-12) and confirms it. */
    static void pickDate(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0, so pickDate(2022, 1, 10) sets month 0, January.
        picker.updateDate(year, month - 1, day);
        Hand.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // Running the main looper lets the click's date callback reach the screen before the test
        // goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent next(Activity activity) {
        // Takes the next started intent off the queue; it is null when nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }
}
