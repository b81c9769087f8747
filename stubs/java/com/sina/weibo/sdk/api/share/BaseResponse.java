// Stand-in for the Sina Weibo SDK (client app absent): the client's answer, carried as intent extras.
package com.sina.weibo.sdk.api.share;

import android.os.Bundle;

public class BaseResponse {
    public static final String EXTRA_ERR_CODE = "weibo_resp_err_code";
    public static final String EXTRA_ERR_MSG = "weibo_resp_err_msg";

    /** 0 success, 1 cancelled, 2 failed. */
    public int errCode;
    public String errMsg;

    public void fromBundle(Bundle bundle) {
        errCode = bundle.getInt(EXTRA_ERR_CODE);
        errMsg = bundle.getString(EXTRA_ERR_MSG);
    }
}
