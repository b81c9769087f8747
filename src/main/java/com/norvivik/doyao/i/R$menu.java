/*
 * Holds seven menu constants that are inlined into callers at compile time; values rise with the
 * names but skip 2131558401 between the first two.
 */
package com.norvivik.doyao.i;

public final class R$menu {
    public static final int coupon_center_activity_menu = 2131558400;
    public static final int share_menu = 2131558402;
    public static final int third_activity_menu = 2131558403;
    public static final int uc_email_commit = 2131558404;
    public static final int uc_sex_save = 2131558405;
    public static final int uc_share_menu = 2131558406;
    public static final int uc_sign = 2131558407;
}
