/*
 * Checks where SplashActivity, the manifest's launcher, leads: to login when no session is stored,
 * and to SelectTypeActivity when StandIn.signIn has left one. launch is also used by ThemeTest to
 * start the app anew.
 */
package com.evrevio.accounts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.evrevio.Activity.HomeActivity;
import com.evrevio.Activity.LoginActivity;
import com.evrevio.Activity.SelectTypeActivity;
import com.evrevio.Activity.SplashActivity;
import com.evrevio.Hand;
import com.evrevio.R;
import com.evrevio.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The launcher: with no stored session it shows the login screen, with one it leads past it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void pointAtStandIn() {
        Screens.useStandIn();
    }

    /** Starts the manifest's launcher and returns the screen it leads to after its pause. */
    static Intent launch() {
        // Resolves the launcher from the manifest instead of naming it, then asserts that it is
        // the splash.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.evrevio");
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Runs the work posted on the main looper that falls due within the next two seconds,
        // which lets the splash start its next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void launcherWithNoSessionShowsLogin() {
        // Only starts the server; no session is stored, so the splash chooses login.
        StandIn.server();
        Intent next = launch();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        Activity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, login.findViewById(R.id.sign_in_btn).getVisibility());
    }

    @Test
    public void storedSessionLeadsPastLoginToTheHubAndHome() {
        // Stores a session on the device before the splash reads it.
        StandIn.signIn(RuntimeEnvironment.getApplication(), "Sam");
        Intent next = launch();
        assertEquals(SelectTypeActivity.class.getName(), next.getComponent().getClassName());
        Activity hub = Robolectric.buildActivity(SelectTypeActivity.class, next).setup().get();
        Hand.tap(hub, R.id.home_tv);
        // home_tv starts Home at once; no wait is needed before reading the started intent.
        assertEquals(HomeActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }
}
