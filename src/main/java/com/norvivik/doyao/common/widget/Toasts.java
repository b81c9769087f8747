/*
 * Shows short toasts from plain text, string resources or exceptions, and shows nothing for a null
 * context or empty text. An exception gives its own message only if it implements
 * FormattedException. Any other exception, or an empty formatted message, falls back to the
 * caller's default text.
 */
package com.norvivik.doyao.common.widget;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 提示. 底层使用 {@link android.widget.Toast} 实现.
 * <p/>
 * 包含一些静态方法用于简便地显示提示.
 */
public class Toasts {
    public static final String TOAST_NET_CONN_FAILURE = "网络异常";
    public static final String TOAST_NET_REQUEST_EXCEPTION = "系统出错";
    public static final String TOAST_NET_CONN_NONE = "请先开启网络!";

    public static void show(Context context, String text) {
        // Callers can pass values without checking them first, because bad input is dropped
        // silently.
        if (context != null && !TextUtils.isEmpty(text)) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void show(Context context, @StringRes int text) {
        if (context != null) {
            show(context, context.getString(text));
        }
    }

    public static void show(Activity activity, Exception exception, String defaultText) {
        if (activity != null) {
            show(activity, formatError(exception, defaultText));
        }
    }

    public static void show(Activity activity, Exception exception, @StringRes int defaultResText) {
        if (activity != null) {
            show(activity, formatError(exception, activity.getString(defaultResText)));
        }
    }

    /**
     * Example: a FormattedException returning "" yields defaultText, and so does a plain
     * IOException.
     */
    public static String formatError(Exception exception, String defaultText) {
        String error = formatError(exception);
        return !TextUtils.isEmpty(error) ? error : defaultText;
    }

    public static String formatError(Exception exception) {
        // instanceof is false for null, so a null exception also returns null.
        if (exception instanceof FormattedException) {
            return ((FormattedException) exception).formatError();
        }
        return null;
    }

    private Toasts() {
    }

    /**
     * 格式化异常接口. 支持格式化异常到字符串.
     */
    public interface FormattedException {
        /**
         * 格式化异常到字符串.
         *
         * @return 异常的字符串表示. 如果返回空字符串, 代表不支持格式化为字符串.
         */
        String formatError();
    }
}
