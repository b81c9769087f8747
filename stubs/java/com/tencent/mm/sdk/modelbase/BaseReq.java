// Stand-in for the WeChat open SDK (client app absent): a request handed to the WeChat client.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
