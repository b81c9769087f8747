package com.norvivik.doyao.ext.analytics.bd;

import android.app.Activity;
import android.os.SystemClock;

import com.norvivik.doyao.skeleton.analytics.AnalyticsFacade;

import dagger.Module;
import dagger.Provides;

import java.util.WeakHashMap;

import timber.log.Timber;

/**
 * Page tracking: each resumed page is timed until it pauses, and the visit is logged.
 */
@Module
public class AnalyticsModule {
    // Held by the module: the binding is unscoped, so resume and pause reach different facades.
    private final WeakHashMap<Activity, Long> resumed = new WeakHashMap<>();

    @Provides
    AnalyticsFacade providesTracker() {
        return new AnalyticsFacade() {
            @Override
            public void trackResume(Activity activity) {
                resumed.put(activity, SystemClock.elapsedRealtime());
            }

            @Override
            public void trackPause(Activity activity) {
                Long start = resumed.remove(activity);
                if (start != null) {
                    Timber.d("page %s: %d ms", activity.getClass().getSimpleName(), SystemClock.elapsedRealtime() - start);
                }
            }
        };
    }
}
