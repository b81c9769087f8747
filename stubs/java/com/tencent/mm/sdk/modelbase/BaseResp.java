// Stand-in for the WeChat open SDK (client app absent): the client's answer, carried as intent extras.
package com.tencent.mm.sdk.modelbase;

import android.os.Bundle;

public abstract class BaseResp {
    public static final String EXTRA_ERR_CODE = "wx_resp_err_code";
    public static final String EXTRA_ERR_STR = "wx_resp_err_str";
    public static final String EXTRA_TRANSACTION = "wx_resp_transaction";

    public int errCode;
    public String errStr;
    public String transaction;

    public void toBundle(Bundle bundle) {
        bundle.putInt(EXTRA_ERR_CODE, errCode);
        bundle.putString(EXTRA_ERR_STR, errStr);
        bundle.putString(EXTRA_TRANSACTION, transaction);
    }

    public void fromBundle(Bundle bundle) {
        errCode = bundle.getInt(EXTRA_ERR_CODE);
        errStr = bundle.getString(EXTRA_ERR_STR);
        transaction = bundle.getString(EXTRA_TRANSACTION);
    }
}
