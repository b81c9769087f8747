/*
 * Gson model for a coupon; it is Serializable and so is every field type (ints, Strings, ImageUri
 * and the CouponStatus enum), so the whole object can be passed as a unit.
 */
package com.norvivik.discount.interlinkage.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CouponItem implements Serializable {

    @SerializedName("couponId")
    public int couponId;

    @SerializedName("couponName")
    public String couponName;

    @SerializedName("logoPath")
    public ImageUri imageUri;

    @SerializedName("couponCode")
    public String couponCode;

    @SerializedName("useCondition")
    public String useCondition;

    @SerializedName("denomination")
    public int denomination;

    @SerializedName("limitDay")
    public String limitDay;

    @SerializedName("useExplain")
    public String useExplain;

    /**
     * Parsed through the SerializedName values on CouponStatus, so "hasUse" becomes HASUSE; with
     * Gson, a string matching none of them leaves this null.
     */
    @SerializedName("status")
    public CouponStatus status;

    @SerializedName("useTime")
    public String useTime;

    @SerializedName("overdueTime")
    public String overdueTime;

    @SerializedName("couponBuyedNum")
    public String couponBuyedNum;
}
