/*
 * Holds the fields of one share, which are final and set once by the constructor. Each subclass
 * fixes the share kind through getShareWay, and the getters return the constructor's values
 * unchanged.
 */
package com.norvivik.doyao.ext.share.wechat;

/**
 * Content for WXShareMgr.shareByWeixin; getShareWay picks 1 text, 2 picture or 3 webpage.
 */
public abstract class WXShareContent {
    private final String title;
    private final String content;
    private final String url;
    private final int picResource;
    /**
     * The array is stored and returned as passed, so a change made by the caller or by a reader
     * shows in every later getBitMapBytes.
     */
    private final byte[] bitMapBytes;

    protected WXShareContent(String title, String content, String url, int picResource, byte[] bitMapBytes) {
        this.title = title;
        this.content = content;
        this.url = url;
        this.picResource = picResource;
        this.bitMapBytes = bitMapBytes;
    }

    public abstract int getShareWay();

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getURL() {
        return url;
    }

    public int getPicResource() {
        return picResource;
    }

    public byte[] getBitMapBytes() {
        return bitMapBytes;
    }
}
