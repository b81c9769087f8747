/*
 * Builds an Intent that opens the system location-source settings screen; the caller still has to
 * start it.
 */
package com.norvivik.doyao.common.util;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * 常用意图.
 */
public class Intents {

    /**
     * 系统的位置信息设置.
     */
    public static Intent locationSourceSettings(Context context) {
        return new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    }
}
