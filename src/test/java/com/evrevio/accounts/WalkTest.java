package com.evrevio.accounts;

import static com.evrevio.Hand.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.Activity.HomeActivity;
import com.evrevio.Activity.LoginActivity;
import com.evrevio.Activity.MenuOptionListActivity;
import com.evrevio.Activity.ResetPasswordActivity;
import com.evrevio.Activity.SelectTypeActivity;
import com.evrevio.Activity.SignUpActivity;
import com.evrevio.Hand;
import com.evrevio.R;
import com.evrevio.StandIn;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The ways in from the start on a phone of 360 x 740 dp, by touch: on each screen reached, every
 * shown control has a size, lies on the screen (or in a list or scroll view that brings it there),
 * and a finger at some point of it reaches it rather than a view above it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class WalkTest {

    @Test
    public void eachWayInFromTheStartIsReachedByTouch() {
        Screens.useStandIn();
        JSONObject user = Screens.account("Walt", Screens.PASSWORD);
        Activity login = open(StartTest.launch());
        assertEquals(LoginActivity.class, login.getClass());
        assertEquals(SignUpActivity.class, open(touch(login, R.id.signup_rel)).getClass());
        assertEquals(ResetPasswordActivity.class, open(touch(login, R.id.forgot_password_tv)).getClass());

        touch(login, R.id.email_et);
        type(login, R.id.email_et, user.optString("email"));
        touch(login, R.id.password_et);
        type(login, R.id.password_et, Screens.PASSWORD);
        Activity home = open(touch(login, R.id.sign_in_btn));
        assertEquals(HomeActivity.class, home.getClass());
        for (int tab : new int[]{R.id.connections_tv, R.id.pages_tv, R.id.channel_tv, R.id.opportunities_tv,
                R.id.img_notification, R.id.img_header_chat, R.id.search_tv, R.id.floating_action_button}) {
            open(touch(home, tab));
        }
        assertEquals(MenuOptionListActivity.class, open(touch(home, R.id.img_menu)).getClass());
        open(touch(open(touch(home, R.id.profile_tv)), R.id.summary_tv));

        Activity hub = open(StartTest.launch());
        assertEquals(SelectTypeActivity.class, hub.getClass());
        assertEquals(HomeActivity.class, open(touch(hub, R.id.home_tv)).getClass());
    }

    /** Opens the screen that the intent names, lets its data arrive, and checks each of its shown controls. */
    private static Activity open(Intent intent) {
        Activity screen;
        try {
            screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                    intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        StandIn.waitFor(StandIn::loaded);
        View root = screen.getWindow().getDecorView();
        checkControls(screen.getClass().getSimpleName(), root, root);
        while (shownDialog() != null) {
            Dialog dialog = shownDialog();
            View window = dialog.getWindow().getDecorView();
            String name = screen.getClass().getSimpleName() + "'s dialog";
            checkControls(name, window, window);
            View close = window.findViewById(R.id.close_img);
            float[] point = reachingPoint(name, window, close != null && close.isShown() ? close : window.findViewById(R.id.ok_btn));
            Hand.touchAt(window, point[0], point[1]);
            StandIn.waitFor(() -> !dialog.isShowing() && StandIn.loaded());
        }
        return screen;
    }

    /** The newest dialog that shows over the screen (the welcome, a prompt) and that a user closes before going on. */
    private static Dialog shownDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** Touches the control at a point that reaches it, as a finger does, and returns the screen it starts. */
    private static Intent touch(Activity screen, int id) {
        View root = screen.getWindow().getDecorView();
        View control = screen.findViewById(id);
        float[] point = reachingPoint(screen.getClass().getSimpleName(), root, control);
        Hand.touchAt(root, point[0], point[1]);
        if (control instanceof EditText) {
            StandIn.waitFor(control::hasFocus);
            return null;
        }
        return Screens.next(screen);
    }

    private static void checkControls(String screen, View root, View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.hasOnClickListeners() || view instanceof EditText) {
            reachingPoint(screen, root, view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                checkControls(screen, root, ((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** A point of the control, on the screen, where a touch lands on it; fails when there is none. */
    private static float[] reachingPoint(String screen, View root, View control) {
        String name = screen + " " + root.getResources().getResourceEntryName(control.getId());
        Hand.shown(control);
        assertTrue(name + " is 0 px", control.getWidth() > 0 && control.getHeight() > 0);
        if (scrolls(control)) {
            control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
            StandIn.waitFor(() -> !root.isLayoutRequested());
        }
        int[] xy = new int[2];
        control.getLocationInWindow(xy);
        for (float[] at : new float[][]{{.5f, .5f}, {.25f, .25f}, {.75f, .25f}, {.25f, .75f}, {.75f, .75f}}) {
            int x = xy[0] + (int) (control.getWidth() * at[0]);
            int y = xy[1] + (int) (control.getHeight() * at[1]);
            if (x >= 0 && y >= 0 && x < root.getWidth() && y < root.getHeight() && reaches(touched(root, x, y), control)) {
                return new float[]{x, y};
            }
        }
        throw new AssertionError(name + " at " + xy[0] + "," + xy[1] + " " + control.getWidth() + "x" + control.getHeight()
                + " is off the screen or under another view");
    }

    private static boolean scrolls(View view) {
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof ScrollView || parent instanceof NestedScrollView || parent instanceof HorizontalScrollView
                    || parent instanceof RecyclerView || parent instanceof AbsListView) {
                return true;
            }
        }
        return false;
    }

    /** Whether a touch that lands on the view reaches the control: it is the control or lies inside it. */
    private static boolean reaches(View touched, View control) {
        for (View v = touched; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == control) {
                return true;
            }
        }
        return false;
    }

    /** The view that takes a touch at the point: the topmost shown clickable view there, as the window hands touches down. */
    private static View touched(View view, int x, int y) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        if (view.getVisibility() != View.VISIBLE
                || !new Rect(xy[0], xy[1], xy[0] + view.getWidth(), xy[1] + view.getHeight()).contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View child = touched(((ViewGroup) view).getChildAt(i), x, y);
                if (child != null) {
                    return child;
                }
            }
        }
        return view.isClickable() ? view : null;
    }
}
