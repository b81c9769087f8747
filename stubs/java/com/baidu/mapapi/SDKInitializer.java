// Stand-in for the Baidu map SDK (a renderer): start-up. The stand-in needs no native parts; it keeps the
// application context.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context appContext;

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }

    private SDKInitializer() {
    }
}
