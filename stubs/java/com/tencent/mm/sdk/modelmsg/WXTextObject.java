// Stand-in for the WeChat open SDK (client app absent): plain text content.
package com.tencent.mm.sdk.modelmsg;

public class WXTextObject implements WXMediaMessage.IMediaObject {
    public String text;
}
