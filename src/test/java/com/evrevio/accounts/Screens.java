/*
 * Shared helpers for the account-screen tests. They point the app's server setting at StandIn,
 * create accounts in its store, wait for the next started activity, and find text in dialogs and
 * list rows. Waiting goes through StandIn.waitFor, because server answers arrive asynchronously.
 * The text search walks view trees recursively and matches any TextView whose text contains the
 * given string.
 */
package com.evrevio.accounts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Hand;
import com.evrevio.StandIn;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowDialog;

import standin.Accounts;

/** Test helper for the account screens: tapping rows (through Hand), the next screen, dialogs, stand-in accounts. */
final class Screens {

    /**
     * The password for accounts made by account and by StandIn.signIn; the tests compare stored
     * passwords against it.
     */
    static final String PASSWORD = "Secret@123";

    private Screens() {
    }

    /**
     * Points the app at this test's stand-in: a test in another Robolectric sandbox (another
     * config) starts its own stand-in and moves the JVM-wide setting there.
     */
    static void useStandIn() {
        System.setProperty(VollyApiActivity.SERVER_SETTING, StandIn.server().origin());
    }

    static Accounts accounts() {
        // The server's Accounts area, where tests read the codes it issued.
        return StandIn.server().area(Accounts.class);
    }

    /** A verified account in the stand-in with the given password, not signed in on the device. */
    static JSONObject account(String firstName, String password) {
        return StandIn.server().store.newUser(firstName.toLowerCase() + StandIn.server().store.nextId() + "@mail.example",
                "", password, firstName, "Tester");
    }

    /** Waits for the screen to start another and returns its intent. */
    static Intent next(Activity screen) {
        // peek leaves the intent queued, so the wait can end without taking it; get then removes
        // it, so a second call to next waits for another start.
        StandIn.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    static String nameOf(Intent intent) {
        // Expects an explicit intent; one without a component would throw here.
        return intent.getComponent().getClassName();
    }

    /** Whether a shown dialog (the app's showToast is a dialog) holds the text. */
    static boolean dialogShows(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // getShownDialogs also returns dialogs already dismissed, so isShowing filters those
            // out.
            if (dialog.isShowing() && holds(dialog.getWindow().getDecorView(), text)) {
                return true;
            }
        }
        return false;
    }

    /** Waits for the list to show a row holding the text, then taps it as a finger would. */
    static void tapRow(RecyclerView list, String text) {
        // Waits until row finds the text, then looks the row up again and hands it to Hand.touch.
        StandIn.waitFor(() -> row(list, text) != null);
        Hand.touch(list, row(list, text));
    }

    static View row(RecyclerView list, String text) {
        // Searches only the children the RecyclerView currently has attached, so a row that is not
        // laid out is never found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (holds(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    static boolean holds(View view, String text) {
        // Matches on a substring, so dialogShows("already registered") finds a longer message.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        // Searches depth first through every child and stops at the first match.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
