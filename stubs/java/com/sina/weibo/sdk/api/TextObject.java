// Stand-in for the Sina Weibo SDK (client app absent): text of a Weibo post.
package com.sina.weibo.sdk.api;

public class TextObject {
    public String text;
}
