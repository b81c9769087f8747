// Stand-in for the Sina Weibo SDK (client app absent): what an authorization asks for (the stand-in runs none).
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {
    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
    }
}
