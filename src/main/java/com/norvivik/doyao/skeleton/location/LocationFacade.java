/*
 * Abstracts location lookup: single or timer-driven requests that deliver results through
 * ResultCallback, plus the last known location and reading or clearing a stored location log.
 */
package com.norvivik.doyao.skeleton.location;

import android.support.annotation.Nullable;

import java.util.Timer;

public interface LocationFacade {
    interface ResultCallback {
        /**
         * Implementations must accept a null Geolocation.
         */
        void onReceiveLocation(@Nullable Geolocation geolocation);
    }

    void requestOnce(@Nullable ResultCallback callback);

    void requestPeriodically(Timer timer, long period, long locationIntervalMillis, @Nullable ResultCallback callback);
    Geolocation lastKnownLocation();
    String readLocationLog() throws Exception;
    void clearLocationLog();
}
