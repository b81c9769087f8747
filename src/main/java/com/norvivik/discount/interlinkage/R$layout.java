/*
 * Declares a final class of int constants, each set from a literal, with no methods or instance
 * state. Here the declaration order does follow ascending value. The abc_ fields hold the unbroken
 * run 2130903040 to 2130903064. Because these are compile-time constants, javac copies each value
 * into any class that reads it, so a changed value reaches only callers that are recompiled.
 */
package com.norvivik.discount.interlinkage;

public final class R$layout {
    /**
     * The values climb by one per line, from 2130903040 here to 2130903064 at
     * abc_select_dialog_material, which is 25 fields.
     */
    public static final int abc_action_bar_title_item = 2130903040;
    public static final int abc_action_bar_up_container = 2130903041;
    public static final int abc_action_bar_view_list_nav_layout = 2130903042;
    public static final int abc_action_menu_item_layout = 2130903043;
    public static final int abc_action_menu_layout = 2130903044;
    public static final int abc_action_mode_bar = 2130903045;
    public static final int abc_action_mode_close_item_material = 2130903046;
    public static final int abc_activity_chooser_view = 2130903047;
    public static final int abc_activity_chooser_view_list_item = 2130903048;
    public static final int abc_alert_dialog_button_bar_material = 2130903049;
    public static final int abc_alert_dialog_material = 2130903050;
    public static final int abc_dialog_title_material = 2130903051;
    public static final int abc_expanded_menu_layout = 2130903052;
    public static final int abc_list_menu_item_checkbox = 2130903053;
    public static final int abc_list_menu_item_icon = 2130903054;
    public static final int abc_list_menu_item_layout = 2130903055;
    public static final int abc_list_menu_item_radio = 2130903056;
    public static final int abc_popup_menu_item_layout = 2130903057;
    public static final int abc_screen_content_include = 2130903058;
    public static final int abc_screen_simple = 2130903059;
    public static final int abc_screen_simple_overlay_action_mode = 2130903060;
    public static final int abc_screen_toolbar = 2130903061;
    public static final int abc_search_dropdown_item_icons_2line = 2130903062;
    public static final int abc_search_view = 2130903063;
    public static final int abc_select_dialog_material = 2130903064;
    /**
     * The common__ fields are 2130903075, 2130903076 and 2130903077, in declaration order.
     */
    public static final int common__custom_dialog = 2130903075;
    public static final int common__dialog_loading_view = 2130903076;
    public static final int common__loading_item = 2130903077;
    /**
     * From here to support_simple_spinner_dropdown_item, each line adds one to the value:
     * 2130903079 here, lk_activity_aggregate at 2130903081, and 2130903124 at the last field,
     * which makes 46 fields.
     */
    public static final int lk__home_ad_popup_window = 2130903079;
    public static final int lk__home_custom_toast = 2130903080;
    public static final int lk_activity_aggregate = 2130903081;
    public static final int lk_activity_discount_intro = 2130903082;
    public static final int lk_activity_discount_third = 2130903083;
    public static final int lk_activity_home = 2130903084;
    public static final int lk_activity_intro = 2130903085;
    public static final int lk_activity_merchant_center = 2130903086;
    public static final int lk_activity_select_citys = 2130903087;
    public static final int lk_activity_welcome = 2130903088;
    public static final int lk_city_select_item = 2130903089;
    public static final int lk_coupon_details = 2130903090;
    public static final int lk_data_loading_view = 2130903091;
    public static final int lk_fragment_home = 2130903092;
    public static final int lk_home_coupon_popup_window = 2130903093;
    public static final int lk_home_header_view = 2130903094;
    public static final int lk_hot_city_item = 2130903095;
    public static final int lk_hot_city_layout = 2130903096;
    public static final int lk_intro_item = 2130903097;
    public static final int lk_item_aggregate = 2130903098;
    public static final int lk_item_coupon = 2130903099;
    public static final int lk_item_home_bottom = 2130903100;
    public static final int lk_item_home_recommend = 2130903101;
    public static final int lk_item_home_section_ad = 2130903102;
    public static final int lk_item_home_title = 2130903103;
    public static final int lk_item_list = 2130903104;
    public static final int lk_overlay = 2130903105;
    public static final int lk_phone_item = 2130903106;
    public static final int lk_phone_popup_window_activity = 2130903107;
    public static final int lk_tool_bar = 2130903108;
    public static final int lk_view_collect_hint = 2130903109;
    public static final int lk_view_home_network_fail_hint = 2130903110;
    public static final int lk_view_share_hint = 2130903111;
    public static final int lk_view_show_more = 2130903112;
    /**
     * The notification_ fields run from 2130903113 to 2130903120, directly after lk_view_show_more
     * (2130903112).
     */
    public static final int notification_media_action = 2130903113;
    public static final int notification_media_cancel_action = 2130903114;
    public static final int notification_template_big_media = 2130903115;
    public static final int notification_template_big_media_narrow = 2130903116;
    public static final int notification_template_lines = 2130903117;
    public static final int notification_template_media = 2130903118;
    public static final int notification_template_part_chronometer = 2130903119;
    public static final int notification_template_part_time = 2130903120;
    /**
     * The three select_dialog_ fields and the spinner item field hold the top four values,
     * 2130903121 to 2130903124.
     */
    public static final int select_dialog_item_material = 2130903121;
    public static final int select_dialog_multichoice_material = 2130903122;
    public static final int select_dialog_singlechoice_material = 2130903123;
    public static final int support_simple_spinner_dropdown_item = 2130903124;
}
