/*
 * Starts paying for an order from an Activity and reports the result through OnPayCallBack, which
 * separates success with a PayLog, a pending result, and failure with a message. The second
 * overload adds name, number and idcard parameters.
 */
package com.norvivik.doyao.skeleton.pay;

import android.app.Activity;

public interface PayFacade {

    void pay(Activity activity, String productName, String productDescript, String total_fee,
             String orderId, String payUrl, String gateway, OnPayCallBack onPayCallBack);

    void pay(Activity activity, String productName, String productDescript, String total_fee,
             String orderId, String payUrl, String gateway, String name, String number,
             String idcard, OnPayCallBack onPayCallBack);

    interface OnPayCallBack {
        void onSuccess(PayLog payLog);

        void onWaiting();

        void onFailure(String message);
    }
}
