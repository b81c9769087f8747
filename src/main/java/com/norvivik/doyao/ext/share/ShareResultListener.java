/*
 * Forwards the first of onSuccess, onFailure or onCancel to the wrapped callback and drops every
 * later call, since each method nulls the reference after forwarding.
 */
package com.norvivik.doyao.ext.share;

import com.norvivik.doyao.skeleton.share.ShareFacade.ResultCallback;

/**
 * Wraps a callback so that it is notified at most once.
 */
public final class ShareResultListener implements ResultCallback {

    private ResultCallback callback;

    /**
     * A null callback yields null rather than a wrapper, so callers must allow for a null
     * listener.
     */
    public static ShareResultListener from(ResultCallback callback) {
        return callback == null ? null : new ShareResultListener(callback);
    }

    private ShareResultListener(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess() {

        if (callback != null) {
            callback.onSuccess();
            // Example: onCancel followed by onSuccess delivers only onCancel.
            callback = null;
        }
    }

    @Override
    public void onFailure(String errMsg) {

        if (callback != null) {
            callback.onFailure(errMsg);
            callback = null;
        }
    }

    @Override
    public void onCancel() {

        if (callback != null) {
            callback.onCancel();
            callback = null;
        }
    }
}
