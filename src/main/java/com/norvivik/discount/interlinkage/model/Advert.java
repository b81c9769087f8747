/*
 * Gson model for an ad item, used as the banner list in HomeAd; logoPath becomes an ImageUri,
 * which is itself Serializable, so the whole object can be Java-serialized.
 */
package com.norvivik.discount.interlinkage.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Advert implements Serializable {
    @SerializedName("itemId")
    public int itemId;

    @SerializedName("logoPath")
    public ImageUri img;

    @SerializedName("adType")
    public String adType;

    @SerializedName("itemAdId")
    public int itemAdId;

    @SerializedName("title")
    public String title;
}
