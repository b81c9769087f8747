/*
 * Gson model for one product in an Aggregate; unlike the ad models, logoPath stays a plain String
 * here.
 */
package com.norvivik.discount.interlinkage.model;

import com.google.gson.annotations.SerializedName;

public class AggregateProduct {
    @SerializedName("itemDesc")
    public String itemDesc;

    @SerializedName("itemId")
    public int itemId;

    @SerializedName("logoPath")
    public String logoPath;
}
