/*
 * An activity lifecycle listener that calls the push controller's startPushIfNeeded every time any
 * activity resumes; the other callbacks do nothing.
 */
package com.norvivik.doyao.ext.jpush;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Whenever an activity resumes, restarts push or re-sends the alias when needed.
 */
class JPushTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * One controller shared by every activity this listener observes.
     */
    private final JPushController controller;

    JPushTracker(JPushController controller) {
        this.controller = controller;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Fires on every resume, including a return from the background and after an activity is
        // recreated, so startPushIfNeeded is called often.
        controller.startPushIfNeeded();
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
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
}
