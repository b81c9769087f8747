/*
 * Gson model for an entry in a message list. sendTime is parsed into a Date by
 * DatetimeJsonAdapter, staticHtml lands in contentUrl and imagePath in imageUrl.
 */
package com.norvivik.discount.interlinkage.model;

import com.norvivik.doyao.common.data.api.adapter.DatetimeJsonAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class Message implements Serializable {

    @SerializedName("busiId")
    public String busiId;

    @SerializedName("msgType")
    public String msgType;

    @SerializedName("sendTime")
    @JsonAdapter(DatetimeJsonAdapter.class)
    public Date time;

    @SerializedName("title")
    public String title;

    @SerializedName("subTitle")
    public String subTitle;

    @SerializedName("staticHtml")
    public String contentUrl;

    @SerializedName("imagePath")
    public ImageUri imageUrl;

    public boolean isMerchantsinfo() {
        // True only when msgType is exactly the string "10085"; null and any other value give
        // false.
        return null != msgType &&
                "10085".equals(msgType);
    }
}
