/*
 * Holds integer identifiers for color resources as public static final int constants, one per
 * color name, with no methods, no instance state and no behavior. Other code passes these numbers
 * to whatever lookup it uses; nothing in the class ties a name to an actual color. Every field is
 * a compile-time constant, so the Java compiler copies each value into every class that reads it,
 * and changing a number here does not reach those callers until they are recompiled. No two fields
 * share a value, but the numbers do not follow the alphabetical order of the names, and several
 * ranges of numbers are left unused.
 */
package com.norvivik.doyao.i;

/**
 * A top-level class whose name contains a literal dollar sign, so source code reaches these
 * constants as R$color.name rather than through a nested class; being final with no declared
 * constructor, it carries nothing but its static fields.
 */
public final class R$color {
    /**
     * Names are listed alphabetically but values are not sorted: 2131427558 here is larger than
     * almost every other value in the class, so code must not infer any order or adjacency between
     * colors from the numbers.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131427558;
    public static final int abc_background_cache_hint_selector_material_light = 2131427559;
    public static final int abc_color_highlight_material = 2131427560;
    /**
     * The smallest value in the class, 2131427328; with the three abc_search_url_text_ variants
     * below and the two accent_material_ fields it forms a run from 2131427328 to 2131427333 that
     * sits apart from the other abc_ entries.
     */
    public static final int abc_input_method_navigation_guard = 2131427328;
    public static final int abc_primary_text_disable_only_material_dark = 2131427561;
    public static final int abc_primary_text_disable_only_material_light = 2131427562;
    public static final int abc_primary_text_material_dark = 2131427563;
    public static final int abc_primary_text_material_light = 2131427564;
    /**
     * abc_search_url_text and its _normal, _pressed and _selected variants are four independent
     * constants with unrelated numbers, 2131427565 against 2131427329 to 2131427331, so referring
     * to one never selects another.
     */
    public static final int abc_search_url_text = 2131427565;
    public static final int abc_search_url_text_normal = 2131427329;
    public static final int abc_search_url_text_pressed = 2131427330;
    public static final int abc_search_url_text_selected = 2131427331;
    public static final int abc_secondary_text_material_dark = 2131427566;
    public static final int abc_secondary_text_material_light = 2131427567;
    public static final int accent_material_dark = 2131427332;
    public static final int accent_material_light = 2131427333;
    /**
     * Values jump from 2131427333 to 2131427351 at this line; no field holds any number in
     * between, and the same holds for 2131427363 to 2131427365, 2131427467 to 2131427492, and
     * 2131427557.
     */
    public static final int background_floating_material_dark = 2131427351;
    public static final int background_floating_material_light = 2131427352;
    public static final int background_material_dark = 2131427353;
    public static final int background_material_light = 2131427354;
    public static final int bright_foreground_disabled_material_dark = 2131427355;
    public static final int bright_foreground_disabled_material_light = 2131427356;
    public static final int bright_foreground_inverse_material_dark = 2131427357;
    public static final int bright_foreground_inverse_material_light = 2131427358;
    public static final int bright_foreground_material_dark = 2131427359;
    public static final int bright_foreground_material_light = 2131427360;
    public static final int button_material_dark = 2131427361;
    public static final int button_material_light = 2131427362;
    /**
     * From this field through lk_windowBackground the values rise by exactly one per line,
     * 2131427366 up to 2131427466, so every number in that range is taken and a new field cannot
     * reuse one without a clash.
     */
    public static final int common__custom_dialog_btn_bg_normal = 2131427366;
    public static final int common__custom_dialog_btn_bg_pressed = 2131427367;
    public static final int common__dialog_button_bar_button_text = 2131427368;
    public static final int common__dialog_button_bar_button_text_positive = 2131427369;
    public static final int dim_foreground_disabled_material_dark = 2131427370;
    public static final int dim_foreground_disabled_material_light = 2131427371;
    public static final int dim_foreground_material_dark = 2131427372;
    public static final int dim_foreground_material_light = 2131427373;
    public static final int foreground_material_dark = 2131427374;
    public static final int foreground_material_light = 2131427375;
    public static final int highlighted_text_material_dark = 2131427376;
    public static final int highlighted_text_material_light = 2131427377;
    public static final int hint_foreground_material_dark = 2131427378;
    public static final int hint_foreground_material_light = 2131427379;
    /**
     * The lk__ fields with a double underscore and the lk_ fields starting at
     * lk_actionMenuTextColor are distinct constants: lk__colorAccent is 2131427383 while
     * lk_colorAccent is 2131427397, so one underscore more or less selects a different resource.
     */
    public static final int lk__actionMenuTextColor = 2131427380;
    public static final int lk__actionModeBackground = 2131427381;
    public static final int lk__appBarBackground = 2131427382;
    public static final int lk__colorAccent = 2131427383;
    public static final int lk__colorPrimary = 2131427384;
    public static final int lk__colorPrimaryDark = 2131427385;
    public static final int lk__colorSecondary = 2131427386;
    public static final int lk__divider_background = 2131427387;
    public static final int lk__textColorPrimary = 2131427388;
    public static final int lk__textColorPrimaryDark = 2131427389;
    public static final int lk__textColorSecondary = 2131427390;
    public static final int lk__textColorTitle = 2131427391;
    /**
     * Same names as the lk__ block above with a single underscore, continuing at 2131427392; this
     * group also has many entries with no lk__ counterpart, such as lk_black and the lk_coupon_
     * fields.
     */
    public static final int lk_actionMenuTextColor = 2131427392;
    public static final int lk_actionModeBackground = 2131427393;
    public static final int lk_appBarBackground = 2131427394;
    public static final int lk_black = 2131427395;
    public static final int lk_black_translucent = 2131427396;
    public static final int lk_colorAccent = 2131427397;
    public static final int lk_colorPrimary = 2131427398;
    public static final int lk_colorPrimaryDark = 2131427399;
    public static final int lk_colorSecondary = 2131427400;
    public static final int lk_coupon_full_price_color = 2131427401;
    public static final int lk_coupon_invalid_bg = 2131427402;
    public static final int lk_coupon_main_color = 2131427403;
    public static final int lk_coupon_name_color = 2131427404;
    public static final int lk_coupon_price = 2131427405;
    public static final int lk_divider_background = 2131427406;
    public static final int lk_font_black = 2131427407;
    public static final int lk_font_blue = 2131427408;
    public static final int lk_font_gray = 2131427409;
    public static final int lk_font_gray_light = 2131427410;
    public static final int lk_font_gray_light_2 = 2131427411;
    public static final int lk_font_green = 2131427412;
    public static final int lk_font_pink = 2131427413;
    public static final int lk_font_white = 2131427414;
    public static final int lk_food_coupon_text_color = 2131427415;
    public static final int lk_full_price = 2131427416;
    public static final int lk_gift_voucher_name_color = 2131427417;
    public static final int lk_gray_color = 2131427418;
    public static final int lk_home_bar_transparent = 2131427419;
    /**
     * Normal and pressed variants such as these and the lk_setting_item_ pair are separate
     * constants with consecutive values; nothing in the class links the two states, so code
     * needing both must name each one.
     */
    public static final int lk_home_tab_text_normal = 2131427420;
    public static final int lk_home_tab_text_pressed = 2131427421;
    public static final int lk_layout_bg_gray = 2131427422;
    public static final int lk_layout_bg_press = 2131427423;
    public static final int lk_layout_bg_transparent = 2131427424;
    public static final int lk_layout_bg_white = 2131427425;
    public static final int lk_line_color = 2131427426;
    public static final int lk_list_divider_background = 2131427427;
    public static final int lk_marquee_queue_background = 2131427428;
    public static final int lk_order_gray_color = 2131427429;
    public static final int lk_order_green_color = 2131427430;
    public static final int lk_red_color = 2131427431;
    public static final int lk_red_text_color = 2131427432;
    public static final int lk_setting_item_normal = 2131427433;
    public static final int lk_setting_item_pressed = 2131427434;
    public static final int lk_shop_coupon_text_white = 2131427435;
    public static final int lk_textColorPrimary = 2131427436;
    public static final int lk_textColorPrimaryDark = 2131427437;
    public static final int lk_textColorSecondary = 2131427438;
    public static final int lk_textColorTitle = 2131427439;
    public static final int lk_text_black = 2131427440;
    public static final int lk_text_gray = 2131427441;
    public static final int lk_text_order_state_confirmed = 2131427442;
    public static final int lk_text_order_state_not_confirmed = 2131427443;
    public static final int lk_text_pink = 2131427444;
    public static final int lk_text_product_price_invalid = 2131427445;
    public static final int lk_text_product_price_valid = 2131427446;
    public static final int lk_text_query_field = 2131427447;
    public static final int lk_text_red = 2131427448;
    public static final int lk_text_red1 = 2131427449;
    public static final int lk_text_title = 2131427450;
    public static final int lk_text_white = 2131427451;
    public static final int lk_tick_full_price = 2131427452;
    public static final int lk_ticket_bottom_select_bg_color = 2131427453;
    public static final int lk_ticket_bread_name_color = 2131427454;
    public static final int lk_ticket_details_unused_bg_color = 2131427455;
    public static final int lk_ticket_details_use_bg_color = 2131427456;
    public static final int lk_ticket_locale_name_color = 2131427457;
    public static final int lk_top_bar_line_color = 2131427458;
    public static final int lk_transparent = 2131427459;
    /**
     * lk_transparent and lk_transparent1, like lk_text_red and lk_text_red1 above, are two
     * independent fields with adjacent values; the trailing digit is part of the name and does not
     * index anything.
     */
    public static final int lk_transparent1 = 2131427460;
    public static final int lk_transparent_black = 2131427461;
    public static final int lk_transparent_black2 = 2131427462;
    public static final int lk_transparent_white = 2131427463;
    public static final int lk_voucher_name_color = 2131427464;
    public static final int lk_white = 2131427465;
    public static final int lk_windowBackground = 2131427466;
    /**
     * Values resume at 2131427493 after the unused range following lk_windowBackground and climb
     * by one through the material_ and related fields up to switch_thumb_disabled_material_light
     * at 2131427520.
     */
    public static final int material_blue_grey_800 = 2131427493;
    public static final int material_blue_grey_900 = 2131427494;
    public static final int material_blue_grey_950 = 2131427495;
    public static final int material_deep_teal_200 = 2131427496;
    public static final int material_deep_teal_500 = 2131427497;
    public static final int material_grey_100 = 2131427498;
    public static final int material_grey_300 = 2131427499;
    public static final int material_grey_50 = 2131427500;
    public static final int material_grey_600 = 2131427501;
    public static final int material_grey_800 = 2131427502;
    public static final int material_grey_850 = 2131427503;
    public static final int material_grey_900 = 2131427504;
    public static final int primary_dark_material_dark = 2131427505;
    public static final int primary_dark_material_light = 2131427506;
    public static final int primary_material_dark = 2131427507;
    public static final int primary_material_light = 2131427508;
    public static final int primary_text_default_material_dark = 2131427509;
    public static final int primary_text_default_material_light = 2131427510;
    public static final int primary_text_disabled_material_dark = 2131427511;
    public static final int primary_text_disabled_material_light = 2131427512;
    public static final int ripple_material_dark = 2131427513;
    public static final int ripple_material_light = 2131427514;
    public static final int secondary_text_default_material_dark = 2131427515;
    public static final int secondary_text_default_material_light = 2131427516;
    public static final int secondary_text_disabled_material_dark = 2131427517;
    public static final int secondary_text_disabled_material_light = 2131427518;
    public static final int switch_thumb_disabled_material_dark = 2131427519;
    public static final int switch_thumb_disabled_material_light = 2131427520;
    /**
     * The two switch_thumb_material_ fields break that run: they hold 2131427568 and 2131427569,
     * the two largest values in the class, while the switch_thumb_normal_ pair below continues the
     * run at 2131427521 and 2131427522.
     */
    public static final int switch_thumb_material_dark = 2131427568;
    public static final int switch_thumb_material_light = 2131427569;
    public static final int switch_thumb_normal_material_dark = 2131427521;
    public static final int switch_thumb_normal_material_light = 2131427522;
    /**
     * The uc__ block runs without gaps from 2131427523 to 2131427556, directly after
     * switch_thumb_normal_material_light; its names overlap the lk__ and lk_ sets, for example
     * uc__colorAccent at 2131427527, but none of its values matches theirs.
     */
    public static final int uc__actionMenuTextColor = 2131427523;
    public static final int uc__actionModeBackground = 2131427524;
    public static final int uc__appBarBackground = 2131427525;
    public static final int uc__black = 2131427526;
    public static final int uc__colorAccent = 2131427527;
    public static final int uc__colorPrimary = 2131427528;
    public static final int uc__colorPrimaryDark = 2131427529;
    public static final int uc__colorSecondary = 2131427530;
    public static final int uc__divider_background = 2131427531;
    public static final int uc__layout_bg_gray = 2131427532;
    public static final int uc__layout_bg_press = 2131427533;
    public static final int uc__layout_bg_transparent = 2131427534;
    public static final int uc__layout_bg_white = 2131427535;
    public static final int uc__line_color = 2131427536;
    /**
     * uc__red_textColorTitle (2131427537) and uc__textColorTitle (2131427544) are unrelated
     * constants despite the shared suffix.
     */
    public static final int uc__red_textColorTitle = 2131427537;
    public static final int uc__setting_item_normal = 2131427538;
    public static final int uc__setting_item_pressed = 2131427539;
    public static final int uc__textColorBackground = 2131427540;
    public static final int uc__textColorPrimary = 2131427541;
    public static final int uc__textColorPrimaryDark = 2131427542;
    public static final int uc__textColorSecondary = 2131427543;
    public static final int uc__textColorTitle = 2131427544;
    public static final int uc__text_black = 2131427545;
    public static final int uc__text_gray = 2131427546;
    public static final int uc__text_pink = 2131427547;
    public static final int uc__text_red = 2131427548;
    public static final int uc__text_red1 = 2131427549;
    public static final int uc__text_title = 2131427550;
    public static final int uc__text_white = 2131427551;
    public static final int uc__top_bar_line_color = 2131427552;
    public static final int uc__transparent = 2131427553;
    public static final int uc__transparent1 = 2131427554;
    public static final int uc__white = 2131427555;
    /**
     * Last by name but not by value: 2131427556 is followed by the unused 2131427557 and then the
     * abc_ values that begin at 2131427558.
     */
    public static final int uc__windowBackground = 2131427556;
}
