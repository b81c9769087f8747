/*
 * Gson model for a merchant with an id, title, image and web link; the image arrives as a bare
 * string and becomes an ImageUri, and a blank value gives a null path.
 */
package com.norvivik.discount.interlinkage.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Merchant implements Serializable {
    // 商家id
    @SerializedName("merchantId")
    public int merchantId;

    // 标题
    @SerializedName("title")
    public String title;

    // 图片
    @SerializedName("image")
    public ImageUri image;

    // 链接
    @SerializedName("h5Link")
    public String h5Link;
}
