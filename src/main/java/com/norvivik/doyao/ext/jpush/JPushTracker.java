package com.norvivik.doyao.ext.jpush;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

/**
 * Reports each activity's resume and pause to JPush, and on resume restarts push or re-sends the
 * alias when needed.
 */
class JPushTracker implements Application.ActivityLifecycleCallbacks {
    private final JPushController controller;

    JPushTracker(JPushController controller) {
        this.controller = controller;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        JPushInterface.onResume(activity);
        controller.startPushIfNeeded();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        JPushInterface.onPause(activity);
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
