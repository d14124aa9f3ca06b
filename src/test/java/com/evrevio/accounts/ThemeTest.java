/*
 * Checks that switching to day in ThemeChangeActivity lasts through a logout, a second login and a
 * new launch, while the device itself stays in night mode. Screens are driven through
 * ActivityController, so each screen that finishes can be taken through pause, stop and destroy as
 * Android would; otherwise a change of night mode would re-create screens the test has already
 * left. CommonUtility.themeMode reads the mode the app saved, and AppCompatDelegate's default
 * night mode shows the mode that is applied.
 */
package com.evrevio.accounts;

import static com.evrevio.accounts.Screens.nameOf;
import static com.evrevio.accounts.Screens.next;
import static com.evrevio.Hand.tap;
import static com.evrevio.Hand.tapInDialog;
import static com.evrevio.Hand.type;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.appcompat.app.AppCompatDelegate;

import com.evrevio.Activity.HomeActivity;
import com.evrevio.Activity.LoginActivity;
import com.evrevio.Activity.MenuOptionListActivity;
import com.evrevio.Activity.SelectTypeActivity;
import com.evrevio.Activity.SettingsActivity;
import com.evrevio.Activity.ThemeChangeActivity;
import com.evrevio.Hand;
import com.evrevio.R;
import com.evrevio.StandIn;
import com.evrevio.Utils.CommonUtility;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The day or night chosen in Settings → Theme lasts through a logout and a new start. */
@RunWith(RobolectricTestRunner.class)
public class ThemeTest {

    /** A new start on a phone in night mode: the night mode is static, a new process follows the phone. */
    @Before
    public void newStart() {
        Screens.useStandIn();
        // The device reports night for every screen built after this.
        RuntimeEnvironment.setQualifiers("+night");
        // The default night mode is static and carries over between tests in the JVM, so it is
        // reset to follow the device, as a fresh process would start.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /** Logs in on the login screen (the mode changes re-create it); it leads on to Home and goes. */
    private static ActivityController<LoginActivity> logIn(Intent intent, JSONObject user) {
        // The intent is null on the first login and is the one logout started on the second.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        type(login.get(), R.id.email_et, user.optString("email"));
        type(login.get(), R.id.password_et, Screens.PASSWORD);
        tap(login.get(), R.id.sign_in_btn);
        assertEquals(HomeActivity.class.getName(), nameOf(next(login.get())));
        // Login finishes after starting Home; destroying it keeps a later mode change from
        // re-creating it.
        gone(login);
        return login;
    }

    /** A screen that finished itself is destroyed, as on a device: mode changes no longer re-create it. */
    private static void gone(ActivityController<?> screen) {
        StandIn.waitFor(() -> screen.get().isFinishing());
        // Destroying needs pause and stop first, in this order.
        screen.pause().stop().destroy();
    }

    @Test
    public void dayChosenInSettingsLastsThroughLogoutAndANewStart() {
        JSONObject user = Screens.account("Dee", Screens.PASSWORD);
        // The first login runs in night mode, following the device.
        logIn(null, user);
        ActivityController<MenuOptionListActivity> menu = Robolectric.buildActivity(MenuOptionListActivity.class).setup();
        tap(menu.get(), R.id.settings_layout);
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class, next(menu.get())).setup();
        tap(settings.get(), R.id.theme_tv);
        ActivityController<ThemeChangeActivity> theme = Robolectric.buildActivity(ThemeChangeActivity.class, next(settings.get())).setup();
        // Turning the switch off chooses day; the choice is saved asynchronously, hence the wait.
        Hand.check(theme.get().findViewById(R.id.theme_change_switch), false);
        StandIn.waitFor(() -> CommonUtility.themeMode(theme.get()) == AppCompatDelegate.MODE_NIGHT_NO);
        tap(theme.get(), R.id.back_img);
        gone(theme);
        tap(settings.get(), R.id.back_img);
        gone(settings);
        // The menu is still alive and must see the saved day mode once the other screens have
        // closed.
        StandIn.waitFor(() -> CommonUtility.themeMode(menu.get()) == AppCompatDelegate.MODE_NIGHT_NO);

        tap(menu.get(), R.id.logout_layout);
        // Logout asks for confirmation in a dialog, and yes starts the login screen.
        tapInDialog(R.id.yes_btn);
        Intent loginAgain = next(menu.get());
        gone(menu);
        ActivityController<LoginActivity> login = logIn(loginAgain, user);
        // After logging in again, both the applied default mode and the saved mode are day.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, CommonUtility.themeMode(login.get()));

        // Running the setup again puts night back on the device and the default mode back to
        // follow, as a restarted process would; only the saved choice can carry day forward.
        newStart();
        // The session from the second login is still stored, so the launcher leads to the hub.
        Intent hub = StartTest.launch();
        assertEquals(SelectTypeActivity.class.getName(), nameOf(hub));
        // The hub built after the restart reads the saved day mode.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, CommonUtility.themeMode(Robolectric.buildActivity(SelectTypeActivity.class, hub).setup().get()));
    }
}
