/*
 * Gson model for a home alert that can be turned into a Message.
 */
package com.norvivik.discount.interlinkage.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class HomeAlterMessage implements Serializable {
    @SerializedName("messageId")
    public String messageId;

    @SerializedName("title")
    public String title;

    @SerializedName("content")
    public String tipContent;

    @SerializedName("staticHtml")
    public String staticHtml;

    @SerializedName("logoPath")
    public ImageUri imageUrl;

    /**
     * messageId becomes busiId, content becomes subTitle and staticHtml becomes contentUrl. The
     * time is the moment of conversion, not a server value, and msgType stays null, so
     * isMerchantsinfo on the result returns false.
     */
    public Message asMessage() {
        Message msg = new Message();
        msg.busiId = this.messageId;
        msg.time = new Date();
        msg.title = this.title;
        msg.subTitle = this.tipContent;
        msg.imageUrl = this.imageUrl;
        msg.contentUrl = this.staticHtml;
        return msg;
    }
}
