/*
 * Maps eight menu names, in ASCII order, to 0x7f0d0000 through 0x7f0d0007; the 0x7f0d upper half
 * keeps them distinct from the 0x7f03 layout IDs.
 */
package com.norvivik.interlinkage.app;

public final class R$menu {
    public static final int coupon_center_activity_menu = 0x7f0d0000;
    public static final int menu_main = 0x7f0d0001;
    public static final int share_menu = 0x7f0d0002;
    public static final int third_activity_menu = 0x7f0d0003;
    public static final int uc_email_commit = 0x7f0d0004;
    public static final int uc_sex_save = 0x7f0d0005;
    public static final int uc_share_menu = 0x7f0d0006;
    public static final int uc_sign = 0x7f0d0007;
  }
