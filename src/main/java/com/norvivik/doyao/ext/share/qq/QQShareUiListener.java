/*
 * Adapts Tencent IUiListener callbacks to the app's ShareResultListener: completion becomes
 * onSuccess, an SDK error or a plain message becomes onFailure, and cancel stays a cancel. With a
 * null ShareResultListener every callback does nothing apart from doComplete.
 */
package com.norvivik.doyao.ext.share.qq;

import com.norvivik.doyao.ext.share.ShareResultListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public class QQShareUiListener implements IUiListener {
    private ShareResultListener shareResultListener;

    public QQShareUiListener(ShareResultListener shareResultListener) {
        this.shareResultListener = shareResultListener;
    }

    @Override
    public void onComplete(Object response) {
        // The response is cast to JSONObject and handed to doComplete before onSuccess; doComplete
        // is empty here unless a subclass overrides it.
        doComplete((JSONObject) response);
        if (shareResultListener != null) {
            shareResultListener.onSuccess();
        }
    }

    protected void doComplete(JSONObject values) {
    }

    @Override
    public void onError(UiError e) {
        if (shareResultListener != null) {
            // Only the UiError's errorMessage is passed on; its other fields are dropped.
            shareResultListener.onFailure(e.errorMessage);
        }
    }

    /**
     * Overload for errors that have no UiError, used by QQShareRespActivity when it exits early.
     */
    public void onError(String msg) {
        if (shareResultListener != null) {
            shareResultListener.onFailure(msg);
        }
    }

    @Override
    public void onCancel() {
        if (shareResultListener != null) {
            shareResultListener.onCancel();
        }
    }
}
