/*
 * Applies shared WebView settings: JavaScript and DOM storage on, a wide viewport fitted to the
 * screen on load, and UTF-8 as the default text encoding.
 */
package com.norvivik.doyao.common.webkit;

import android.webkit.WebSettings;

/**
 * WebView 的通用设置.
 */
public class WebViewSettings {

    public static void config(WebSettings settings) {
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("UTF-8");
    }
}
