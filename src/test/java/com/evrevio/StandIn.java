package com.evrevio;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;

import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Utils.CommonUtility;
import com.google.firebase.FirebaseApp;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.concurrent.Callable;

import standin.StandInServer;

/**
 * Shared test helper: starts the stand-in server once on a free port of 127.0.0.1 and points the
 * app at it (call it first in each test); signs a user in as the login screen would leave the session; waits for replies.
 */
public final class StandIn {

    private static StandInServer server;
    private static Object application;

    private StandIn() {
    }

    /**
     * Also does what a device does before the app starts and Robolectric doesn't: the manifest's
     * FirebaseInitProvider initialises Firebase (LoginActivity asks it for a token).
     */
    public static synchronized StandInServer server() {
        if (application != RuntimeEnvironment.getApplication()) {
            application = RuntimeEnvironment.getApplication();
            forgetEarlierActivities();
        }
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        }
        if (server == null) {
            try {
                server = StandInServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        // Each Robolectric sandbox (a test class with its own config) has a stand-in of its own.
        System.setProperty(VollyApiActivity.SERVER_SETTING, server.origin());
        return server;
    }

    /**
     * A night-mode change (LoginActivity, ThemeChangeActivity) re-creates every activity AppCompat
     * knows of; those that earlier tests left open belong to an application that is gone, as a new
     * process on a device would have none.
     */
    private static void forgetEarlierActivities() {
        try {
            Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
            delegates.setAccessible(true);
            ((Collection<?>) delegates.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new user in the stand-in, signed in on the device (the prefs the login stores). */
    public static JSONObject signIn(Context context, String firstName) {
        JSONObject user = server().store.newUser(firstName.toLowerCase() + server.store.nextId() + "@mail.example",
                "", "Secret@123", firstName, "Tester");
        for (String key : new String[]{"user_id", "mobile_auth_token", "first_name", "last_name", "full_name", "email"}) {
            CommonUtility.setGlobalString(context, key, user.optString(key));
        }
        CommonUtility.setGlobalString(context, "profile_step", "2");
        return user;
    }

    /** Whether the screen's data has arrived: no "Please wait" shows. */
    public static boolean loaded() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ProgressDialog && dialog.isShowing()) {
                return false;
            }
        }
        return true;
    }

    /** Runs the main looper until the condition holds (replies arrive on it), failing after 15 s. */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not met in 15 s");
    }
}
