/*
 * A thin wrapper over Toasts for plain and error messages. The overloads that take an exception
 * send an ApiException reporting an unauthorized error to the login prompt instead of a toast. Any
 * other error is formatted with the fallback text and shown.
 */
package com.norvivik.discount.interlinkage.widget;

import android.app.Activity;

import com.norvivik.doyao.common.data.api.ApiException;
import com.norvivik.doyao.common.widget.Toasts;
import com.norvivik.doyao.skeleton.Skeleton;

public class Toaster {


    public static void show(Activity parent, String msg) {
        Toasts.show(parent, msg);
    }

    public static void show(Activity parent, int msg) {
        Toasts.show(parent, msg);
    }

    public static void show(Activity parent, Exception error, String msg) {
        // A null activity shows nothing here; the plain-message overloads pass their activity to
        // Toasts without this check.
        if (parent == null)
            return;
        if (error instanceof ApiException && ((ApiException) error).isUnauthorizedError()) {
            Skeleton.component().userCenterNavigator().promptLogin(parent);
        } else {
            show(parent, formatError(error, msg));
        }
    }

    public static void show(Activity parent, Exception error, int msgId) {
        if (parent == null)
            return;
        if (error instanceof ApiException && ((ApiException) error).isUnauthorizedError()) {
            Skeleton.component().userCenterNavigator().promptLogin(parent);
        } else {
            // The resource id is resolved against the activity first, and the resulting text then
            // takes the same formatting path as the string overload.
            show(parent, formatError(error, parent.getString(msgId)));
        }
    }

    public static String formatError(Exception exception, String defaultText) {
        return Toasts.formatError(exception, defaultText);
    }

    public static String formatError(Exception exception) {
        return Toasts.formatError(exception);
    }

}
