// Stand-in for the start-up part of AndroidUtilCode (not served by any registry): finds the Application and tracks live activities.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Each util of this package calls get() when it is loaded, and LogUtils.getConfig() (the first
 * call in App.onCreate) calls it every time, so the activity callbacks are on the Application
 * before its first activity. A new Application (as in each Robolectric test) is registered afresh.
 */
final class UtilsApp {
    private static Application app;
    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    private UtilsApp() {
    }

    static synchronized Application get() {
        Application current = ActivityThread.currentApplication();
        if (current != null && current != app) {
            app = current;
            ACTIVITIES.clear();
            current.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    track(activity);
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    synchronized (UtilsApp.class) {
                        ACTIVITIES.remove(activity);
                    }
                }

                @Override
                public void onActivityStarted(Activity activity) {
                    track(activity);
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    track(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    track(activity);
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    track(activity);
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }
            });
        }
        return app;
    }

    /** An activity created before registration is picked up at its next lifecycle step. */
    private static synchronized void track(Activity activity) {
        if (!ACTIVITIES.contains(activity)) ACTIVITIES.add(activity);
    }

    /** Live activities, oldest first. */
    static synchronized List<Activity> activities() {
        get();
        return new ArrayList<>(ACTIVITIES);
    }
}
