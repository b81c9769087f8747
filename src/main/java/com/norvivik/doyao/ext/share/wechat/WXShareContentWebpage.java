package com.norvivik.doyao.ext.share.wechat;

/**
 * A webpage share: link with title, description and thumbnail.
 */
public class WXShareContentWebpage extends WXShareContent {

    public WXShareContentWebpage(String title, String content, String url, int picResource, byte[] bitMapBytes) {
        super(title, content, url, picResource, bitMapBytes);
    }

    @Override
    public int getShareWay() {
        return 3;
    }
}
