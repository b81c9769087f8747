/*
 * Starts a payment from an Activity using app, partner, prepay, nonce and timestamp values, and
 * reports success, cancellation or failure through OnPayCallBack.
 */
package com.norvivik.doyao.skeleton.pay;

import android.app.Activity;

public interface WxPayFacade {

    void pay(Activity activity, String appId, String partnerId, String prepayId, String nonceStr, String timestamp,
             OnPayCallBack callback);

    interface OnPayCallBack {
        void onSuccess();

        void onCancel();

        void onFailure();
    }

}
