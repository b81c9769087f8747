// Stand-in for the Sina Weibo SDK (client app absent): receives what the client sends back.
package com.sina.weibo.sdk.api.share;

public interface IWeiboHandler {

    interface Response {
        void onResponse(BaseResponse response);
    }
}
