/*
 * Accepts an app id only when it is non-null, non-empty and starts with "wx".
 */
package com.norvivik.doyao.common.util;

import android.support.annotation.Nullable;

public class WxUtils {
    public static boolean validateWxAppId(@Nullable String appid) {
        return appid != null && appid.length() != 0 && appid.startsWith("wx");
    }
}
