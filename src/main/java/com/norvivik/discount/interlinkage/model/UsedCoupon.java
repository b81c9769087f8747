/*
 * Serializable Gson model for a used coupon, holding its id, code and use time, with the time kept
 * as the server's string.
 */
package com.norvivik.discount.interlinkage.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UsedCoupon implements Serializable {
    @SerializedName("couponId")
    public int couponId;

    @SerializedName("couponCode")
    public String couponCode;

    @SerializedName("useTime")
    public String useTime;
}
