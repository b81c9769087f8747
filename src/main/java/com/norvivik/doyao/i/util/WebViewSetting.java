package com.norvivik.doyao.i.util;

import android.app.Activity;
import android.webkit.WebView;

import unnamed.AjbWebViewClient;
import unnamed.ExternalViewDownloadListener;

/**
 * Sets up the user centre's web pages. The last configured activity, WebView and error callback
 * stay in static fields, where the web client and the download listener read them.
 */
public class WebViewSetting {
    private static Activity activity;
    private static WebView webView;
    private static LoadErrorCall loadErrorCall;

    public static Activity getActivity() {
        return activity;
    }

    public static WebView getWebView() {
        return webView;
    }

    public static LoadErrorCall getLoadErrorCall() {
        return loadErrorCall;
    }

    public static void webViewSetting(Activity activity, WebView webView, LoadErrorCall loadErrorCall) {
        WebViewSetting.activity = activity;
        WebViewSetting.webView = webView;
        WebViewSetting.loadErrorCall = loadErrorCall;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setWebViewClient(new AjbWebViewClient());
        webView.setDownloadListener(new ExternalViewDownloadListener());
    }

    public interface LoadErrorCall {
        void loadErrorCall();
    }
}
