/*
 * Maps each color resource name to a 32-bit Android resource id, as 242 public static final int
 * constants in one final class with no methods. There is no state, control flow or call order,
 * only lookups by field name. The ids follow Android's 0xPPTTEEEE layout: the top byte 0x7f is the
 * app's own package, the next byte 0x0b is the type shared by every color here, and the low 16
 * bits are the entry index. Together the entries cover 0x0000 through 0x00f1 with no gap and no
 * repeat, so each name has an id of its own.
 */
package com.norvivik.interlinkage.app;

/**
 * The class needs no instance, since every member is a static field. Each field is a static final
 * int set from a literal, so javac copies the number into every class that reads it. A value
 * changed here therefore reaches those classes only after they are recompiled too. Java accepts
 * '$' in identifiers, so callers write R$color.name.
 */
public final class R$color {
  /**
   * Names are listed in alphabetical order, but ids are not. This first name has entry 0x00e6,
   * which is 230, while entry 0x0000 belongs to abc_input_method_navigation_guard a few lines
   * down. An id therefore cannot be worked out from its neighbour's by adding or subtracting one;
   * read the field by name.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f0b00e6;
  public static final int abc_background_cache_hint_selector_material_light = 0x7f0b00e7;
  public static final int abc_color_highlight_material = 0x7f0b00e8;
  /**
   * Worked decoding of 0x7f0b0000: package byte 0x7f, type byte 0x0b, entry 0x0000. That makes
   * this the lowest color entry. The low run that starts here skips the abc_ names holding entries
   * in the 0x00e6–0x00ef range.
   */
  public static final int abc_input_method_navigation_guard = 0x7f0b0000;
  /**
   * These four primary_text names take entries 0x00e9 to 0x00ec in listing order. Each _dark name
   * sits one below its _light partner, as in the other dark/light pairs in this class.
   */
  public static final int abc_primary_text_disable_only_material_dark = 0x7f0b00e9;
  public static final int abc_primary_text_disable_only_material_light = 0x7f0b00ea;
  public static final int abc_primary_text_material_dark = 0x7f0b00eb;
  public static final int abc_primary_text_material_light = 0x7f0b00ec;
  /**
   * abc_search_url_text has entry 0x00ed in the high run. Its _normal, _pressed and _selected
   * siblings just below hold low entries 0x0001 to 0x0003. The four are separate ids, so reading
   * one never yields the others.
   */
  public static final int abc_search_url_text = 0x7f0b00ed;
  public static final int abc_search_url_text_normal = 0x7f0b0001;
  public static final int abc_search_url_text_pressed = 0x7f0b0002;
  public static final int abc_search_url_text_selected = 0x7f0b0003;
  /**
   * These two take 0x00ee and 0x00ef, the last high entries among the abc_ names. Only the two
   * switch_thumb_material ids further down are higher.
   */
  public static final int abc_secondary_text_material_dark = 0x7f0b00ee;
  public static final int abc_secondary_text_material_light = 0x7f0b00ef;
  /**
   * From accent_material_dark at 0x0004, each following line adds one to the entry index through
   * switch_thumb_disabled_material_light at 0x00c0 (192). For example, line order gives
   * colorPrimaryDark 0x0004 + 33 = 0x0025, matching the literal.
   */
  public static final int accent_material_dark = 0x7f0b0004;
  public static final int accent_material_light = 0x7f0b0005;
  /**
   * The four ajbshare__ names hold entries 0x0006 to 0x0009. Their double underscore is part of
   * the name as written.
   */
  public static final int ajbshare__cancel_btn_normal = 0x7f0b0006;
  public static final int ajbshare__cancel_btn_press = 0x7f0b0007;
  public static final int ajbshare__share_btn_normal = 0x7f0b0008;
  public static final int ajbshare__share_btn_press = 0x7f0b0009;
  /**
   * The app_ group spans entries 0x000a to 0x0016. Similar names elsewhere are distinct ids:
   * app_colorAccent 0x000d, colorAccent 0x0023, lk__colorAccent 0x0037, lk_colorAccent 0x0045 and
   * uc__colorAccent 0x00c7. Changing only the prefix in calling code changes which resource is
   * read.
   */
  public static final int app_actionMenuTextColor = 0x7f0b000a;
  public static final int app_actionModeBackground = 0x7f0b000b;
  public static final int app_appBarBackground = 0x7f0b000c;
  public static final int app_colorAccent = 0x7f0b000d;
  public static final int app_colorPrimary = 0x7f0b000e;
  public static final int app_colorPrimaryDark = 0x7f0b000f;
  public static final int app_colorSecondary = 0x7f0b0010;
  public static final int app_divider_background = 0x7f0b0011;
  public static final int app_textColorPrimary = 0x7f0b0012;
  public static final int app_textColorPrimaryDark = 0x7f0b0013;
  public static final int app_textColorSecondary = 0x7f0b0014;
  public static final int app_textColorTitle = 0x7f0b0015;
  public static final int app_windowBackground = 0x7f0b0016;
  /**
   * Each _dark/_light pair in this run sits on consecutive entries with the _dark name lower. For
   * example, background_material_dark is 0x0019 and background_material_light is 0x001a.
   */
  public static final int background_floating_material_dark = 0x7f0b0017;
  public static final int background_floating_material_light = 0x7f0b0018;
  public static final int background_material_dark = 0x7f0b0019;
  public static final int background_material_light = 0x7f0b001a;
  public static final int bright_foreground_disabled_material_dark = 0x7f0b001b;
  public static final int bright_foreground_disabled_material_light = 0x7f0b001c;
  public static final int bright_foreground_inverse_material_dark = 0x7f0b001d;
  public static final int bright_foreground_inverse_material_light = 0x7f0b001e;
  public static final int bright_foreground_material_dark = 0x7f0b001f;
  public static final int bright_foreground_material_light = 0x7f0b0020;
  public static final int button_material_dark = 0x7f0b0021;
  public static final int button_material_light = 0x7f0b0022;
  /**
   * These three names have no prefix and hold entries 0x0023 to 0x0025. They are separate from the
   * prefixed colorAccent/colorPrimary/colorPrimaryDark constants in the app_, lk__, lk_ and uc__
   * groups.
   */
  public static final int colorAccent = 0x7f0b0023;
  public static final int colorPrimary = 0x7f0b0024;
  public static final int colorPrimaryDark = 0x7f0b0025;
  /**
   * The common__ group covers entries 0x0026 to 0x0029.
   */
  public static final int common__custom_dialog_btn_bg_normal = 0x7f0b0026;
  public static final int common__custom_dialog_btn_bg_pressed = 0x7f0b0027;
  public static final int common__dialog_button_bar_button_text = 0x7f0b0028;
  public static final int common__dialog_button_bar_button_text_positive = 0x7f0b0029;
  public static final int dim_foreground_disabled_material_dark = 0x7f0b002a;
  public static final int dim_foreground_disabled_material_light = 0x7f0b002b;
  public static final int dim_foreground_material_dark = 0x7f0b002c;
  public static final int dim_foreground_material_light = 0x7f0b002d;
  public static final int foreground_material_dark = 0x7f0b002e;
  public static final int foreground_material_light = 0x7f0b002f;
  public static final int highlighted_text_material_dark = 0x7f0b0030;
  public static final int highlighted_text_material_light = 0x7f0b0031;
  public static final int hint_foreground_material_dark = 0x7f0b0032;
  public static final int hint_foreground_material_light = 0x7f0b0033;
  /**
   * lk__ with two underscores, entries 0x0034 to 0x003f, is a separate group from lk_ with one
   * underscore starting at 0x0040. The names differ only by that underscore: lk__textColorTitle is
   * 0x003f, while lk_textColorTitle is 0x006f. A dropped or extra underscore in calling code still
   * compiles if the other spelling exists, but it reads a different resource.
   */
  public static final int lk__actionMenuTextColor = 0x7f0b0034;
  public static final int lk__actionModeBackground = 0x7f0b0035;
  public static final int lk__appBarBackground = 0x7f0b0036;
  public static final int lk__colorAccent = 0x7f0b0037;
  public static final int lk__colorPrimary = 0x7f0b0038;
  public static final int lk__colorPrimaryDark = 0x7f0b0039;
  public static final int lk__colorSecondary = 0x7f0b003a;
  public static final int lk__divider_background = 0x7f0b003b;
  public static final int lk__textColorPrimary = 0x7f0b003c;
  public static final int lk__textColorPrimaryDark = 0x7f0b003d;
  public static final int lk__textColorSecondary = 0x7f0b003e;
  public static final int lk__textColorTitle = 0x7f0b003f;
  /**
   * The lk_ group runs from 0x0040 to 0x008a in listing order. It is the largest prefixed block in
   * this class.
   */
  public static final int lk_actionMenuTextColor = 0x7f0b0040;
  public static final int lk_actionModeBackground = 0x7f0b0041;
  public static final int lk_appBarBackground = 0x7f0b0042;
  public static final int lk_black = 0x7f0b0043;
  public static final int lk_black_translucent = 0x7f0b0044;
  public static final int lk_colorAccent = 0x7f0b0045;
  public static final int lk_colorPrimary = 0x7f0b0046;
  public static final int lk_colorPrimaryDark = 0x7f0b0047;
  public static final int lk_colorSecondary = 0x7f0b0048;
  public static final int lk_coupon_full_price_color = 0x7f0b0049;
  public static final int lk_coupon_invalid_bg = 0x7f0b004a;
  public static final int lk_coupon_main_color = 0x7f0b004b;
  public static final int lk_coupon_name_color = 0x7f0b004c;
  public static final int lk_coupon_price = 0x7f0b004d;
  public static final int lk_divider_background = 0x7f0b004e;
  public static final int lk_font_black = 0x7f0b004f;
  public static final int lk_font_blue = 0x7f0b0050;
  public static final int lk_font_gray = 0x7f0b0051;
  public static final int lk_font_gray_light = 0x7f0b0052;
  public static final int lk_font_gray_light_2 = 0x7f0b0053;
  public static final int lk_font_green = 0x7f0b0054;
  public static final int lk_font_pink = 0x7f0b0055;
  public static final int lk_font_white = 0x7f0b0056;
  public static final int lk_food_coupon_text_color = 0x7f0b0057;
  public static final int lk_full_price = 0x7f0b0058;
  public static final int lk_gift_voucher_name_color = 0x7f0b0059;
  public static final int lk_gray_color = 0x7f0b005a;
  public static final int lk_home_bar_transparent = 0x7f0b005b;
  public static final int lk_home_tab_text_normal = 0x7f0b005c;
  public static final int lk_home_tab_text_pressed = 0x7f0b005d;
  public static final int lk_layout_bg_gray = 0x7f0b005e;
  public static final int lk_layout_bg_press = 0x7f0b005f;
  public static final int lk_layout_bg_transparent = 0x7f0b0060;
  public static final int lk_layout_bg_white = 0x7f0b0061;
  public static final int lk_line_color = 0x7f0b0062;
  public static final int lk_list_divider_background = 0x7f0b0063;
  public static final int lk_marquee_queue_background = 0x7f0b0064;
  public static final int lk_order_gray_color = 0x7f0b0065;
  public static final int lk_order_green_color = 0x7f0b0066;
  public static final int lk_red_color = 0x7f0b0067;
  public static final int lk_red_text_color = 0x7f0b0068;
  public static final int lk_setting_item_normal = 0x7f0b0069;
  public static final int lk_setting_item_pressed = 0x7f0b006a;
  public static final int lk_shop_coupon_text_white = 0x7f0b006b;
  public static final int lk_textColorPrimary = 0x7f0b006c;
  public static final int lk_textColorPrimaryDark = 0x7f0b006d;
  public static final int lk_textColorSecondary = 0x7f0b006e;
  public static final int lk_textColorTitle = 0x7f0b006f;
  public static final int lk_text_black = 0x7f0b0070;
  public static final int lk_text_gray = 0x7f0b0071;
  public static final int lk_text_order_state_confirmed = 0x7f0b0072;
  public static final int lk_text_order_state_not_confirmed = 0x7f0b0073;
  public static final int lk_text_pink = 0x7f0b0074;
  public static final int lk_text_product_price_invalid = 0x7f0b0075;
  public static final int lk_text_product_price_valid = 0x7f0b0076;
  public static final int lk_text_query_field = 0x7f0b0077;
  public static final int lk_text_red = 0x7f0b0078;
  public static final int lk_text_red1 = 0x7f0b0079;
  public static final int lk_text_title = 0x7f0b007a;
  public static final int lk_text_white = 0x7f0b007b;
  public static final int lk_tick_full_price = 0x7f0b007c;
  public static final int lk_ticket_bottom_select_bg_color = 0x7f0b007d;
  public static final int lk_ticket_bread_name_color = 0x7f0b007e;
  public static final int lk_ticket_details_unused_bg_color = 0x7f0b007f;
  public static final int lk_ticket_details_use_bg_color = 0x7f0b0080;
  public static final int lk_ticket_locale_name_color = 0x7f0b0081;
  public static final int lk_top_bar_line_color = 0x7f0b0082;
  public static final int lk_transparent = 0x7f0b0083;
  public static final int lk_transparent1 = 0x7f0b0084;
  public static final int lk_transparent_black = 0x7f0b0085;
  public static final int lk_transparent_black2 = 0x7f0b0086;
  public static final int lk_transparent_white = 0x7f0b0087;
  public static final int lk_voucher_name_color = 0x7f0b0088;
  public static final int lk_white = 0x7f0b0089;
  public static final int lk_windowBackground = 0x7f0b008a;
  /**
   * The map_ group runs from 0x008b to 0x00a4. Names such as map_transparent and lk_transparent or
   * uc__transparent are distinct ids.
   */
  public static final int map_black = 0x7f0b008b;
  public static final int map_black_half_translucent = 0x7f0b008c;
  public static final int map_black_translucent = 0x7f0b008d;
  public static final int map_c_black = 0x7f0b008e;
  public static final int map_custom_btn_normal = 0x7f0b008f;
  public static final int map_custom_btn_press = 0x7f0b0090;
  public static final int map_dimgray = 0x7f0b0091;
  public static final int map_font_black = 0x7f0b0092;
  public static final int map_font_gray = 0x7f0b0093;
  public static final int map_font_red = 0x7f0b0094;
  public static final int map_font_red1 = 0x7f0b0095;
  public static final int map_font_title = 0x7f0b0096;
  public static final int map_font_white = 0x7f0b0097;
  public static final int map_layout_bg_gray = 0x7f0b0098;
  public static final int map_layout_bg_press = 0x7f0b0099;
  public static final int map_layout_bg_transparent = 0x7f0b009a;
  public static final int map_layout_bg_white = 0x7f0b009b;
  public static final int map_line_color = 0x7f0b009c;
  public static final int map_line_color_black = 0x7f0b009d;
  public static final int map_main_bg_color = 0x7f0b009e;
  public static final int map_setting_item_normal = 0x7f0b009f;
  public static final int map_setting_item_pressed = 0x7f0b00a0;
  public static final int map_top_bar_line_color = 0x7f0b00a1;
  public static final int map_transparent = 0x7f0b00a2;
  public static final int map_transparent1 = 0x7f0b00a3;
  public static final int map_white = 0x7f0b00a4;
  /**
   * Sorting is by string, not by number. material_grey_50 comes after material_grey_300 and so
   * gets 0x00ac, one above 0x00ab. The numeric suffix says nothing about the id.
   */
  public static final int material_blue_grey_800 = 0x7f0b00a5;
  public static final int material_blue_grey_900 = 0x7f0b00a6;
  public static final int material_blue_grey_950 = 0x7f0b00a7;
  public static final int material_deep_teal_200 = 0x7f0b00a8;
  public static final int material_deep_teal_500 = 0x7f0b00a9;
  public static final int material_grey_100 = 0x7f0b00aa;
  public static final int material_grey_300 = 0x7f0b00ab;
  public static final int material_grey_50 = 0x7f0b00ac;
  public static final int material_grey_600 = 0x7f0b00ad;
  public static final int material_grey_800 = 0x7f0b00ae;
  public static final int material_grey_850 = 0x7f0b00af;
  public static final int material_grey_900 = 0x7f0b00b0;
  public static final int primary_dark_material_dark = 0x7f0b00b1;
  public static final int primary_dark_material_light = 0x7f0b00b2;
  public static final int primary_material_dark = 0x7f0b00b3;
  public static final int primary_material_light = 0x7f0b00b4;
  public static final int primary_text_default_material_dark = 0x7f0b00b5;
  public static final int primary_text_default_material_light = 0x7f0b00b6;
  public static final int primary_text_disabled_material_dark = 0x7f0b00b7;
  public static final int primary_text_disabled_material_light = 0x7f0b00b8;
  public static final int ripple_material_dark = 0x7f0b00b9;
  public static final int ripple_material_light = 0x7f0b00ba;
  public static final int secondary_text_default_material_dark = 0x7f0b00bb;
  public static final int secondary_text_default_material_light = 0x7f0b00bc;
  public static final int secondary_text_disabled_material_dark = 0x7f0b00bd;
  public static final int secondary_text_disabled_material_light = 0x7f0b00be;
  public static final int switch_thumb_disabled_material_dark = 0x7f0b00bf;
  public static final int switch_thumb_disabled_material_light = 0x7f0b00c0;
  /**
   * These two hold 0x00f0 and 0x00f1, the highest entries in the class. They sit in the listing
   * between the disabled pair at 0x00bf/0x00c0 and the normal pair at 0x00c1/0x00c2.
   */
  public static final int switch_thumb_material_dark = 0x7f0b00f0;
  public static final int switch_thumb_material_light = 0x7f0b00f1;
  public static final int switch_thumb_normal_material_dark = 0x7f0b00c1;
  public static final int switch_thumb_normal_material_light = 0x7f0b00c2;
  /**
   * The uc__ group spans 0x00c3 to 0x00e4, continuing the low run directly after
   * switch_thumb_normal_material_light at 0x00c2.
   */
  public static final int uc__actionMenuTextColor = 0x7f0b00c3;
  public static final int uc__actionModeBackground = 0x7f0b00c4;
  public static final int uc__appBarBackground = 0x7f0b00c5;
  public static final int uc__black = 0x7f0b00c6;
  public static final int uc__colorAccent = 0x7f0b00c7;
  public static final int uc__colorPrimary = 0x7f0b00c8;
  public static final int uc__colorPrimaryDark = 0x7f0b00c9;
  public static final int uc__colorSecondary = 0x7f0b00ca;
  public static final int uc__divider_background = 0x7f0b00cb;
  public static final int uc__layout_bg_gray = 0x7f0b00cc;
  public static final int uc__layout_bg_press = 0x7f0b00cd;
  public static final int uc__layout_bg_transparent = 0x7f0b00ce;
  public static final int uc__layout_bg_white = 0x7f0b00cf;
  public static final int uc__line_color = 0x7f0b00d0;
  public static final int uc__red_textColorTitle = 0x7f0b00d1;
  public static final int uc__setting_item_normal = 0x7f0b00d2;
  public static final int uc__setting_item_pressed = 0x7f0b00d3;
  public static final int uc__textColorBackground = 0x7f0b00d4;
  public static final int uc__textColorPrimary = 0x7f0b00d5;
  public static final int uc__textColorPrimaryDark = 0x7f0b00d6;
  public static final int uc__textColorSecondary = 0x7f0b00d7;
  public static final int uc__textColorTitle = 0x7f0b00d8;
  public static final int uc__text_black = 0x7f0b00d9;
  public static final int uc__text_gray = 0x7f0b00da;
  public static final int uc__text_pink = 0x7f0b00db;
  public static final int uc__text_red = 0x7f0b00dc;
  public static final int uc__text_red1 = 0x7f0b00dd;
  public static final int uc__text_title = 0x7f0b00de;
  public static final int uc__text_white = 0x7f0b00df;
  public static final int uc__top_bar_line_color = 0x7f0b00e0;
  public static final int uc__transparent = 0x7f0b00e1;
  public static final int uc__transparent1 = 0x7f0b00e2;
  public static final int uc__white = 0x7f0b00e3;
  public static final int uc__windowBackground = 0x7f0b00e4;
  /**
   * The last name alphabetically has entry 0x00e5, the top of the low run. The next number,
   * 0x00e6, belongs to the first line of the class. Together the two runs account for all 242
   * fields.
   */
  public static final int v_update__transparent = 0x7f0b00e5;
}
