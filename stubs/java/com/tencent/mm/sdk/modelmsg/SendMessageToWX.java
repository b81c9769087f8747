// Stand-in for the WeChat open SDK (client app absent): the "send a message to a chat or the timeline" request and its answer.
package com.tencent.mm.sdk.modelmsg;

import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public final class SendMessageToWX {

    private SendMessageToWX() {
    }

    public static class Req extends BaseReq {
        public static final int WXSceneSession = 0;
        public static final int WXSceneTimeline = 1;

        public WXMediaMessage message;
        public int scene;
    }

    public static class Resp extends BaseResp {

        public Resp(Bundle bundle) {
            errCode = bundle.getInt(EXTRA_ERR_CODE);
        }
    }
}
