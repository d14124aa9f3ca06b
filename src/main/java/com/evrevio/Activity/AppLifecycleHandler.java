/*
 * Turns activity and memory callbacks into two app-level events for the LifeCycleDelegate. The
 * first resume after the UI was hidden reports foregrounded, and a TRIM_MEMORY_UI_HIDDEN trim
 * while in the foreground reports backgrounded. The appInForeground flag makes each report fire
 * once per switch.
 */
package com.evrevio.Activity;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * Tells the LifeCycleDelegate when the whole app goes to the background (its UI is hidden) and
 * when it comes back (an activity resumes after that).
 */
public class AppLifecycleHandler implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    private final LifeCycleDelegate lifeCycleDelegate;
    /**
     * Starts false, so the very first resume after registration counts as a return. Later resumes
     * while it is true are ignored, because moving between activities resumes one after another.
     */
    private boolean appInForeground = false;

    public AppLifecycleHandler(LifeCycleDelegate lifeCycleDelegate) {
        this.lifeCycleDelegate = lifeCycleDelegate;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (!appInForeground) {
            appInForeground = true;
            lifeCycleDelegate.onAppForegrounded();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        // Other trim levels, and a hide while already in the background, leave the state alone.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN && appInForeground) {
            appInForeground = false;
            lifeCycleDelegate.onAppBackgrounded();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}
