/*
 * Registered as an Application.ActivityLifecycleCallbacks, it keeps one counter of started, not
 * yet stopped activities and logs when the count leaves or reaches zero. Only the start and stop
 * callbacks matter; the others are empty.
 */
package com.ralrolix.zhaopu.getui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

/**
 * Counts the started activities to tell when the app goes to the background and comes back.
 */
public class StatisticActivityLifecycleCallback implements Application.ActivityLifecycleCallbacks {

    /**
     * Example: opening B from A gives A start 1, B start 2, A stop 1, so no log; the new activity
     * starts before the old one stops.
     */
    private int startedCount = 0;

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        if (startedCount == 1) {
            Log.i("Statistic", "app to foreground: " + activity.getClass().getSimpleName());
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // A recreated activity (as on rotation) stops before its new instance starts, so the count
        // briefly hits 0 and both logs appear then too.
        startedCount--;
        if (startedCount == 0) {
            Log.i("Statistic", "app to background");
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
