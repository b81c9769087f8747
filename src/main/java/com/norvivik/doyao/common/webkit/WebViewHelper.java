/*
 * Tears a WebView down: detaches it from its parent, stops loading, clears its child views and
 * then destroys it.
 */
package com.norvivik.doyao.common.webkit;

import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * WebView 工具.
 */
public class WebViewHelper {

    /**
     * 从父视图移除并销毁, 之后不能再使用.
     */
    public static void destroy(WebView webView) {
        // A null argument does nothing, so callers may pass a field that was never set.
        if (webView == null) return;
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.stopLoading();
        webView.removeAllViews();
        webView.destroy();
    }
}
