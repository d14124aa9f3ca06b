package com.evrevio.accounts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.StandIn;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowDialog;

import standin.Accounts;

/** Test helper for the account screens: typing, tapping rows, the next screen, dialogs, stand-in accounts. */
final class Screens {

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
        return StandIn.server().area(Accounts.class);
    }

    /** A verified account in the stand-in with the given password, not signed in on the device. */
    static JSONObject account(String firstName, String password) {
        return StandIn.server().store.newUser(firstName.toLowerCase() + StandIn.server().store.nextId() + "@mail.example",
                "", password, firstName, "Tester");
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /** Waits for the screen to start another and returns its intent. */
    static Intent next(Activity screen) {
        StandIn.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    static String nameOf(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** Whether a shown dialog (the app's showToast is a dialog) holds the text. */
    static boolean dialogShows(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && holds(dialog.getWindow().getDecorView(), text)) {
                return true;
            }
        }
        return false;
    }

    static void tapInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    /** Waits for the list to show a row holding the text, then taps it as a finger would. */
    static void tapRow(RecyclerView list, String text) {
        StandIn.waitFor(() -> row(list, text) != null);
        View row = row(list, text);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (holds(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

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
}
