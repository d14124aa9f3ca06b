package com.evrevio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/**
 * Shared test helper: the phone's camera app, as a screen hands a photo to take to it. Android
 * refuses to start an intent that carries a file:// Uri out of an app that targets 7.0 or later;
 * Robolectric doesn't by itself, so the taps run with that StrictMode rule on.
 */
public final class PhoneCamera {

    private PhoneCamera() {
    }

    /**
     * Puts a camera app on the phone and its Pictures folder inside its storage, for the screens
     * that look for one before they hand it a photo to take.
     */
    public static void installed(Context app) {
        ComponentName cameraApp = new ComponentName("com.android.camera", "com.android.camera.Camera");
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(cameraApp);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(cameraApp, capture);
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
    }

    /**
     * Waits, as a user does, for the screen's "Please wait" to go (it covers the controls), runs the
     * taps that open the camera and returns the intent the screen started for it.
     */
    public static Intent opened(Activity screen, Runnable taps) {
        StandIn.waitFor(StandIn::loaded);
        // The provider keeps the folders it serves from the first test's phone; each test has its own.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        ReflectionHelpers.callStaticMethod(StrictMode.class, "enableDeathOnFileUriExposure");
        try {
            taps.run();
        } finally {
            ReflectionHelpers.callStaticMethod(StrictMode.class, "disableDeathOnFileUriExposure");
        }
        return shadowOf(screen).getNextStartedActivityForResult().intent;
    }
}
