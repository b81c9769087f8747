/*
 * Declares three int constants, 2131558400, 2131558402 and 2131558403.
 */
package com.norvivik.discount.interlinkage;

public final class R$menu {
    public static final int share_menu = 2131558402;
    public static final int coupon_center_activity_menu = 2131558400;
    public static final int third_activity_menu = 2131558403;
}
