// Stand-in for the Sina Weibo SDK (client app absent): requests are recorded in memory and accepted as if the client were installed; its answer comes back as a response intent read by handleWeiboResponse.
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

import java.util.ArrayList;
import java.util.List;

public final class WeiboShareSDK {
    private static final List<BaseRequest> SENT = new ArrayList<>();

    private WeiboShareSDK() {
    }

    public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
        return new Api(appKey);
    }

    /** Every request handed to the client so far, oldest first (the live list; tests may clear it). */
    public static List<BaseRequest> sentRequests() {
        return SENT;
    }

    private static final class Api implements IWeiboShareAPI {
        private final String appKey;

        Api(String appKey) {
            this.appKey = appKey;
        }

        @Override
        public boolean registerApp() {
            return appKey != null;
        }

        @Override
        public boolean isWeiboAppInstalled() {
            return true;
        }

        @Override
        public boolean sendRequest(Activity activity, BaseRequest request) {
            if (request == null) {
                return false;
            }
            SENT.add(request);
            return true;
        }

        /** With the client present the request goes through it, so no authorization is run. */
        @Override
        public boolean sendRequest(Activity activity, BaseRequest request, AuthInfo authInfo, String token, WeiboAuthListener listener) {
            return sendRequest(activity, request);
        }

        @Override
        public boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response handler) {
            Bundle extras = intent == null ? null : intent.getExtras();
            if (extras == null || handler == null || !extras.containsKey(BaseResponse.EXTRA_ERR_CODE)) {
                return false;
            }
            BaseResponse response = new BaseResponse();
            response.fromBundle(extras);
            handler.onResponse(response);
            return true;
        }
    }
}
