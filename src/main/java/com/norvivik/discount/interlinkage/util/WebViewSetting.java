/*
 * Configures a WebView for script-driven pages with database, app cache, DOM storage, geolocation
 * and wide-viewport layout, and attaches chrome, page and download handlers. The activity, web
 * view and error callback passed in are kept in static fields and exposed through static getters.
 * The upload callbacks and camera path are public mutable statics that nothing in this class reads
 * or writes.
 */
package com.norvivik.discount.interlinkage.util;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import unnamed.WebChromeClientImpl;
import unnamed.LinkWebViewClient;
import unnamed.WebDownloadListener;

public class WebViewSetting {
    public static final int REQUEST_SELECT_FILE = 100;
    public static final int FILECHOOSER_RESULTCODE = 1;
    public static ValueCallback<Uri> mUploadMessage;
    public static ValueCallback<Uri[]> mUploadMessages;
    public static String mCameraFilePath;
    private static Activity activity;
    private static WebView webView;
    private static LoadErrorCall errorCall;

    public static Activity getActivity() {
        return activity;
    }

    public static WebView getWebView() {
        return webView;
    }

    public static LoadErrorCall getErrorCall() {
        return errorCall;
    }

    /**
     * The getters return null until this runs. Each call replaces the stored activity, view and
     * callback, so only the most recently configured WebView stays reachable.
     */
    public static void webViewSetting(Activity activity, WebView webView, LoadErrorCall errorCall) {
        WebViewSetting.activity = activity;
        WebViewSetting.webView = webView;
        WebViewSetting.errorCall = errorCall;
        // 需要先加上这行代码才能正常运行 JS 交互
        webView.getSettings().setJavaScriptEnabled(true);
        // 如果访问的页面中要与 Javascript 交互，则WebView必须设置支持Javascript
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        // getDir creates the private directory when it is missing. The same path serves both the
        // app cache and the geolocation database.
        String cacheDirPath = activity.getApplicationContext()
                .getDir("database", Context.MODE_PRIVATE).getPath();
        webView.getSettings().setAppCachePath(cacheDirPath);
        webView.getSettings().setGeolocationDatabasePath(cacheDirPath);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        // chromeclient
        webView.setWebChromeClient(new WebChromeClientImpl());
        // 设置WebView
        webView.setWebViewClient(new LinkWebViewClient());
        webView.setDownloadListener(new WebDownloadListener());
    }

    public interface LoadErrorCall {
        void loadErrorCall();
    }
}
