// Stand-in for the WeChat open SDK (client app absent): the client's answer, carried as intent extras.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    public static final String EXTRA_ERR_CODE = "wx_resp_err_code";

    public int errCode;
}
