// Stand-in for the Sina Weibo SDK (client app absent): an error during a Weibo call.
package com.sina.weibo.sdk.exception;

public class WeiboException extends RuntimeException {

    public WeiboException(String message) {
        super(message);
    }
}
