package com.norvivik.doyao.i.model;

import com.norvivik.discount.interlinkage.model.ImageUri;
import com.norvivik.doyao.common.data.api.adapter.DatetimeJsonAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * One entry of the message centre list. A message with hasDetail opens detailUrl in a web page.
 */
public class Message implements Serializable {

    @SerializedName("imagePath")
    public ImageUri imageUrl;

    @SerializedName("title")
    public String title;

    @SerializedName("subTitle")
    public String subTitle;

    @SerializedName("sendTime")
    @JsonAdapter(DatetimeJsonAdapter.class)
    public Date time;

    @SerializedName("hasDetail")
    public boolean hasDetail;

    @SerializedName("detailUrl")
    public String detailUrl;
}
