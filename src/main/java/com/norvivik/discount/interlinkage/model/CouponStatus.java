/*
 * Coupon states as the server names them. Gson maps each annotated string to its constant, so the
 * JSON must match the annotation, not the constant name.
 */
package com.norvivik.discount.interlinkage.model;

import com.google.gson.annotations.SerializedName;

public enum CouponStatus {
    // 已领取
    @SerializedName("hasReceived")
    HASRECEIVED,
    // 未领取
    @SerializedName("notReceiving")
    NOTRECEIVING,
    // 领完了
    @SerializedName("noBread")
    NOBREAD,
    // 已过期
    @SerializedName("overdue")
    OVERDUE,
    // 已使用
    @SerializedName("hasUse")
    HASUSE,
    // 未使用
    @SerializedName("notUse")
    NOTUSE;
}
