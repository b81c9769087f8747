/*
 * Gson model for an ad entry, each field mapped from the JSON name in its annotation. logoPath
 * arrives as a bare string and becomes an ImageUri. It has the Advert fields plus style type, view
 * count and description.
 */
package com.norvivik.discount.interlinkage.model;

import com.google.gson.annotations.SerializedName;

public class AdLike {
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

    @SerializedName("adStyleType")
    public String adStyleType;

    @SerializedName("viewTimes")
    public int viewTimes;

    @SerializedName("adDesc")
    public String adDesc;
}
