// Stand-in for the WeChat open SDK (client app absent): requests are recorded in memory and accepted as if the client were installed; its answer comes back as a response intent read by handleIntent.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

import java.util.ArrayList;
import java.util.List;

public final class WXAPIFactory {
    /** API level the stand-in client reports; enough for timeline sharing. */
    public static final int CLIENT_SUPPORT_API = 0x21020001;

    private static final List<BaseReq> SENT = new ArrayList<>();

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Api(appId);
    }

    /** Every request handed to the client so far, oldest first (the live list; tests may clear it). */
    public static List<BaseReq> sentRequests() {
        return SENT;
    }

    private static final class Api implements IWXAPI {
        private String appId;

        Api(String appId) {
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return appId != null;
        }

        @Override
        public boolean isWXAppInstalled() {
            return true;
        }

        @Override
        public int getWXAppSupportAPI() {
            return CLIENT_SUPPORT_API;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (req == null || appId == null) {
                return false;
            }
            SENT.add(req);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            Bundle extras = intent == null ? null : intent.getExtras();
            if (extras == null || handler == null || !extras.containsKey(BaseResp.EXTRA_ERR_CODE)) {
                return false;
            }
            handler.onResp(new SendMessageToWX.Resp(extras));
            return true;
        }
    }
}
