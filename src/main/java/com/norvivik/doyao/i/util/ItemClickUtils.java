package com.norvivik.doyao.i.util;

import android.os.SystemClock;

public class ItemClickUtils {

    private static long lastClickTime;

    /**
     * True for a click coming less than 500 ms after the last one let through, anywhere in the
     * app; such a click should be ignored.
     */
    public static synchronized boolean isFastDoubleClick() {
        long time = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && time - lastClickTime < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
