// Stand-in for the QQ open SDK (client app absent): the main-thread handler the SDK hands work to.
package com.tencent.open.utils;

import android.os.Handler;
import android.os.Looper;

public final class ThreadManager {
    private static Handler mainHandler;

    private ThreadManager() {
    }

    public static synchronized Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }
}
