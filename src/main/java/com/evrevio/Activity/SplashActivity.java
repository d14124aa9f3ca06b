/*
 * Applies the stored theme before super.onCreate, then posts one delayed runnable on the main
 * looper. The runnable picks the next screen from stored strings and finishes the splash.
 */
package com.evrevio.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.evrevio.Utils.CommonUtility;
import com.evrevio.databinding.ActivitySplashBinding;

/**
 * The launcher. It applies the stored theme choice as the login does (with none stored, the login
 * sets the first start's night). After a short pause it leads where the stored session says: with
 * no stored session to the login screen; with one, as the login does, to profile completion while
 * profile_step is "1", else to the quick-post hub, which leads on to the home feed.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * Delay in milliseconds (2000, two seconds) before the posted runnable runs.
     */
    static final int SPLASH_TIME_OUT = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Before the screen is made, so that the change does not re-create it.
        String theme = CommonUtility.getGlobalString(this, "theme");
        // "2" forces night and any other non-empty value forces day, so "1" gives MODE_NIGHT_NO.
        // An empty value leaves the current mode as it is.
        if (theme.equalsIgnoreCase("2")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else if (!theme.equalsIgnoreCase("")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        super.onCreate(savedInstanceState);
        setContentView(ActivitySplashBinding.inflate(getLayoutInflater()).getRoot());
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Class<?> next;
                // Either string being empty counts as no session, even when the other one is
                // stored.
                if (CommonUtility.getGlobalString(SplashActivity.this, "user_id").equalsIgnoreCase("")
                        || CommonUtility.getGlobalString(SplashActivity.this, "mobile_auth_token").equalsIgnoreCase("")) {
                    next = LoginActivity.class;
                } else if (CommonUtility.getGlobalString(SplashActivity.this, "profile_step").equalsIgnoreCase("1")) {
                    next = GeneralProfileActivity.class;
                } else {
                    next = SelectTypeActivity.class;
                }
                startActivity(new Intent(SplashActivity.this, next));
                // Finishing keeps back from returning to the splash.
                finish();
            }
        }, SPLASH_TIME_OUT);
    }
}
