/*
 * Remembers the most recently created or resumed activity through a weak reference, so holding it
 * does not stop that activity from being collected. register installs the lifecycle callbacks on
 * the application, and until it runs getCurrentActivity returns null. Only creation, resume and
 * destruction change the reference.
 */
package com.lanredor.alert.flashlightoncall.lib.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/** Keeps the activity in front, which the AdMost loaders need to create their ads. */
public class ActivityTracker {
    private static WeakReference<Activity> current = new WeakReference<>(null);

    /** Null when no activity of the app has been resumed, or the last one is gone. */
    public static Activity getCurrentActivity() {
        return current.get();
    }

    public static void register(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // A new activity becomes current as soon as it is created, before it resumes.
                current = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Going back to an activity, e.g. after another closes, makes it current again.
                current = new WeakReference<>(activity);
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
                // The check compares by identity, so destroying an activity that is no longer
                // current leaves the current one in place.
                if (current.get() == activity) {
                    current = new WeakReference<>(null);
                }
            }
        });
    }
}
