/*
 * Wraps view calls so that every tap, typed value, check, search and touch first goes through
 * shown, which throws an AssertionError for a null view or one whose isShown is false and names it
 * by its resource entry name or class. Dialog taps scan ShadowDialog's shown dialogs newest first.
 * List choices dispatch a down and up MotionEvent pair at a row's centre, then advance the main
 * looper so delayed handlers run.
 */
package com.evrevio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/**
 * Shared test helper: what a user's hand does on a screen. A user reaches only what is shown, so
 * each tap and each typed value fails on a view that is missing, hidden or inside a hidden group.
 */
public final class Hand {

    private Hand() {
    }

    /** The view, after checking that it is on screen (it and every group that holds it visible, in a window). */
    public static <T extends View> T shown(T view) {
        // findViewById gives null for an id absent from the layout, so a missing view fails here
        // with its own message rather than a NullPointerException later.
        if (view == null) {
            throw new AssertionError("no such view on the screen");
        }
        // isShown is false when the view or any ancestor is not VISIBLE, or when the view is not
        // attached to a window.
        if (!view.isShown()) {
            throw new AssertionError(name(view) + " is not shown: a user can't reach it");
        }
        return view;
    }

    public static void tap(View view) {
        // performClick runs the click listener directly, with no touch events and no hit test;
        // touch and touchAt go through dispatch instead.
        shown(view).performClick();
    }

    public static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    /**
     * Waits for a shown dialog that holds the view (a dialog that opens when a reply arrives), as a
     * user waits for it, then taps the view in the newest such dialog.
     */
    public static void tapInDialog(int id) {
        StandIn.waitFor(() -> inDialog(id) != null);
        tap(inDialog(id));
    }

    private static View inDialog(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Scans backwards so the newest dialog wins: when two shown dialogs both hold the id, the
        // one opened later is tapped.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            // getShownDialogs can still list dialogs that were dismissed, so isShowing filters
            // them out.
            View view = dialogs.get(i).isShowing() ? dialogs.get(i).findViewById(id) : null;
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    /** Sets a check box, switch or radio button to the state by tapping it when it is not there yet. */
    public static void check(View button, boolean checked) {
        // Casting fails for a view that is not a CompoundButton; one tap toggles it, and no tap is
        // made when it already has the state.
        if (((CompoundButton) shown(button)).isChecked() != checked) {
            tap(button);
        }
    }

    /**
     * setText sets the whole value at once, with no key events.
     */
    public static void type(View field, CharSequence text) {
        ((TextView) shown(field)).setText(text);
    }

    public static void type(Activity screen, int id, CharSequence text) {
        type(screen.findViewById(id), text);
    }

    /** Presses the keyboard's search key on the field. */
    public static void search(TextView field) {
        shown(field).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Touches the row of the list (or any view inside the group) at its centre, down and up, as a finger does. */
    public static void touch(ViewGroup group, View row) {
        shown(row);
        // getLeft and getTop are relative to the row's parent, so the point is right only when the
        // row is a direct child of the group: a row at left 0, width 360, top 120, height 80 is
        // touched at (180, 160).
        touchAt(group, row.getLeft() + row.getWidth() / 2f, row.getTop() + row.getHeight() / 2f);
    }

    /** A finger's touch, down and up, at the point of the group (a list, or a window's decor view). */
    public static void touchAt(View group, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Both events share the down time; the up comes 50 ms later, a quick tap rather than a
        // long press.
        group.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        group.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Touches an item of a list of choices (a dialog's "Choose from Library", …) once the list shows
     * it; the list answers a moment after the press, as on a device.
     */
    public static void choose(ListView choices, int item) {
        // getChildAt counts only rows laid out, from the first visible one, so item is an index
        // among shown rows and needs at least item + 1 children.
        StandIn.waitFor(() -> choices.getChildCount() > item);
        touch(choices, choices.getChildAt(item));
        // Advancing the looper clock by one second runs tasks posted with a delay, such as the
        // list's answer to the press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String name(View view) {
        try {
            // getResourceEntryName throws for a view with no id or an id that is not a resource,
            // so such a view is named by its class.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noId) {
            return view.getClass().getSimpleName();
        }
    }
}
