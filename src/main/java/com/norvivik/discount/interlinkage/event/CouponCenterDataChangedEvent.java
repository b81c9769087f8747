/*
 * Event carrying the id of a coupon whose coupon-center data changed; couponId stays null until
 * setCouponId is called.
 */
package com.norvivik.discount.interlinkage.event;

/**
 * 优惠券中心数据改变 event
 */
public class CouponCenterDataChangedEvent {
    private String couponId;

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }
}
