// Stand-in for the Sina Weibo SDK (client app absent): the content of one Weibo share.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject imageObject;
}
