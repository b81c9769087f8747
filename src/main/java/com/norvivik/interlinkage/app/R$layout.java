/*
 * Maps 129 layout names to fixed int IDs that other code reads as static constants; there is no
 * state, no method and no required call order. Every value shares the upper half 0x7f03, and the
 * lower 16 bits count from 0x0000 to 0x0080 in declaration order, so no two names share an ID.
 * Declaration order is ASCII order of the names, so each value equals its entry's zero-based place
 * in that sorted list. Each field is a compile-time constant, so Java copies its value into every
 * class that reads it, and a changed value reaches those readers only when they are recompiled.
 */
package com.norvivik.interlinkage.app;

/**
 * Declared final and holding only static constants, so callers use it as a namespace, e.g.
 * R$layout.lk_activity_home, and it cannot be subclassed.
 */
public final class R$layout {
    /**
     * Entry 0 sets the base 0x7f030000, which is 2130903040 in decimal; every later entry is this
     * base plus its position. The top byte 0x7f has its high bit clear, so all values in the file
     * stay positive ints.
     */
    public static final int abc_action_bar_title_item = 0x7f030000;
    public static final int abc_action_bar_up_container = 0x7f030001;
    public static final int abc_action_bar_view_list_nav_layout = 0x7f030002;
    public static final int abc_action_menu_item_layout = 0x7f030003;
    public static final int abc_action_menu_layout = 0x7f030004;
    public static final int abc_action_mode_bar = 0x7f030005;
    public static final int abc_action_mode_close_item_material = 0x7f030006;
    public static final int abc_activity_chooser_view = 0x7f030007;
    public static final int abc_activity_chooser_view_list_item = 0x7f030008;
    public static final int abc_alert_dialog_button_bar_material = 0x7f030009;
    /**
     * Values are hexadecimal, so the entry after 0x7f030009 is 0x7f03000a at position 10, not
     * 0x7f030010.
     */
    public static final int abc_alert_dialog_material = 0x7f03000a;
    public static final int abc_dialog_title_material = 0x7f03000b;
    public static final int abc_expanded_menu_layout = 0x7f03000c;
    public static final int abc_list_menu_item_checkbox = 0x7f03000d;
    public static final int abc_list_menu_item_icon = 0x7f03000e;
    public static final int abc_list_menu_item_layout = 0x7f03000f;
    public static final int abc_list_menu_item_radio = 0x7f030010;
    public static final int abc_popup_menu_item_layout = 0x7f030011;
    public static final int abc_screen_content_include = 0x7f030012;
    public static final int abc_screen_simple = 0x7f030013;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f030014;
    public static final int abc_screen_toolbar = 0x7f030015;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f030016;
    public static final int abc_search_view = 0x7f030017;
    public static final int abc_select_dialog_material = 0x7f030018;
    /**
     * The abc_ names end at 0x18 (24); ajbshare__ follows because its second letter 'j' sorts
     * after 'b'.
     */
    public static final int ajbshare__activity_share = 0x7f030019;
    public static final int ajbshare__view_share_channel = 0x7f03001a;
    public static final int app__activity_welcome = 0x7f03001b;
    public static final int bdmap__activity_shop_map = 0x7f03001c;
    public static final int bdmap__current_location_pop_info = 0x7f03001d;
    public static final int bdmap__custom_toast = 0x7f03001e;
    public static final int bdmap__map_pop_info = 0x7f03001f;
    public static final int bdmap__view_activity_topbar = 0x7f030020;
    public static final int bdmap__wait_dialog = 0x7f030021;
    /**
     * In ASCII '_' is 0x5f and 'a' is 0x61, so every bdmap__ name sorts before
     * bdmap_activity_select_location, which is why this one closes the group at 0x22 (34).
     */
    public static final int bdmap_activity_select_location = 0x7f030022;
    public static final int common__custom_dialog = 0x7f030023;
    public static final int common__dialog_loading_view = 0x7f030024;
    public static final int common__loading_item = 0x7f030025;
    public static final int jpush__customer_notitfication_layout = 0x7f030026;
    public static final int lk__home_ad_popup_window = 0x7f030027;
    public static final int lk__home_custom_toast = 0x7f030028;
    /**
     * Same '_' before lowercase rule as the bdmap names: the two lk__ entries at 0x27 and 0x28
     * come before lk_activity_aggregate at 0x29 (41).
     */
    public static final int lk_activity_aggregate = 0x7f030029;
    public static final int lk_activity_discount_intro = 0x7f03002a;
    public static final int lk_activity_discount_third = 0x7f03002b;
    /**
     * Worked check: 0x2c is 44, and lk_activity_home is the 45th entry counting
     * abc_action_bar_title_item as position 0.
     */
    public static final int lk_activity_home = 0x7f03002c;
    public static final int lk_activity_intro = 0x7f03002d;
    public static final int lk_activity_merchant_center = 0x7f03002e;
    public static final int lk_activity_select_citys = 0x7f03002f;
    public static final int lk_activity_welcome = 0x7f030030;
    public static final int lk_city_select_item = 0x7f030031;
    public static final int lk_coupon_details = 0x7f030032;
    public static final int lk_data_loading_view = 0x7f030033;
    public static final int lk_fragment_home = 0x7f030034;
    public static final int lk_home_coupon_popup_window = 0x7f030035;
    public static final int lk_home_header_view = 0x7f030036;
    public static final int lk_hot_city_item = 0x7f030037;
    public static final int lk_hot_city_layout = 0x7f030038;
    public static final int lk_intro_item = 0x7f030039;
    public static final int lk_item_aggregate = 0x7f03003a;
    public static final int lk_item_coupon = 0x7f03003b;
    public static final int lk_item_home_bottom = 0x7f03003c;
    public static final int lk_item_home_recommend = 0x7f03003d;
    public static final int lk_item_home_section_ad = 0x7f03003e;
    public static final int lk_item_home_title = 0x7f03003f;
    public static final int lk_item_list = 0x7f030040;
    public static final int lk_overlay = 0x7f030041;
    public static final int lk_phone_item = 0x7f030042;
    public static final int lk_phone_popup_window_activity = 0x7f030043;
    public static final int lk_tool_bar = 0x7f030044;
    public static final int lk_view_collect_hint = 0x7f030045;
    public static final int lk_view_home_network_fail_hint = 0x7f030046;
    public static final int lk_view_share_hint = 0x7f030047;
    public static final int lk_view_show_more = 0x7f030048;
    /**
     * The notification_ names start at 0x49 (73); keeping one value per sorted position means a
     * name inserted anywhere above this line would move this and every later value up by one.
     */
    public static final int notification_media_action = 0x7f030049;
    public static final int notification_media_cancel_action = 0x7f03004a;
    public static final int notification_template_big_media = 0x7f03004b;
    public static final int notification_template_big_media_narrow = 0x7f03004c;
    public static final int notification_template_lines = 0x7f03004d;
    public static final int notification_template_media = 0x7f03004e;
    public static final int notification_template_part_chronometer = 0x7f03004f;
    public static final int notification_template_part_time = 0x7f030050;
    public static final int select_dialog_item_material = 0x7f030051;
    public static final int select_dialog_multichoice_material = 0x7f030052;
    public static final int select_dialog_singlechoice_material = 0x7f030053;
    public static final int support_simple_spinner_dropdown_item = 0x7f030054;
    /**
     * The uc_ names run from 0x55 (85) to 0x7e (126), 42 entries and the largest group in the
     * file.
     */
    public static final int uc_action_delete_item = 0x7f030055;
    public static final int uc_activity_about_client = 0x7f030056;
    public static final int uc_activity_collection = 0x7f030057;
    public static final int uc_activity_feedback = 0x7f030058;
    public static final int uc_activity_image_view = 0x7f030059;
    /**
     * Classes that read this field carry 0x7f03005a as a literal in their own compiled form, so
     * renumbering it here without rebuilding them leaves them using whichever name then holds
     * 0x5a.
     */
    public static final int uc_activity_login = 0x7f03005a;
    public static final int uc_activity_message_center = 0x7f03005b;
    public static final int uc_activity_message_detail = 0x7f03005c;
    public static final int uc_activity_my_page = 0x7f03005d;
    public static final int uc_activity_personal_info = 0x7f03005e;
    public static final int uc_activity_pwd_modify = 0x7f03005f;
    public static final int uc_activity_register = 0x7f030060;
    public static final int uc_activity_register_agreement = 0x7f030061;
    public static final int uc_activity_retrieve_pwd = 0x7f030062;
    public static final int uc_activity_site = 0x7f030063;
    public static final int uc_activity_site_gender = 0x7f030064;
    public static final int uc_activity_site_nickname = 0x7f030065;
    public static final int uc_activity_site_signature = 0x7f030066;
    public static final int uc_activity_textshow = 0x7f030067;
    public static final int uc_activity_topbar = 0x7f030068;
    public static final int uc_activity_user_center = 0x7f030069;
    public static final int uc_activity_verification_email_main = 0x7f03006a;
    public static final int uc_activity_verification_phone = 0x7f03006b;
    public static final int uc_custom_bonus = 0x7f03006c;
    public static final int uc_custom_toast = 0x7f03006d;
    public static final int uc_fragment_collection = 0x7f03006e;
    /**
     * uc_fragment_collection_item comes before uc_fragment_collection_list_item because 'i' sorts
     * before 'l', giving 0x6f (111) then 0x70 (112).
     */
    public static final int uc_fragment_collection_item = 0x7f03006f;
    public static final int uc_fragment_collection_list_item = 0x7f030070;
    public static final int uc_fragment_coupon_packge = 0x7f030071;
    public static final int uc_fragment_coupon_packge_items = 0x7f030072;
    public static final int uc_fragment_message_center = 0x7f030073;
    public static final int uc_fragment_message_center_items = 0x7f030074;
    public static final int uc_item_retrieve_pwd_by_email_layout = 0x7f030075;
    public static final int uc_item_retrieve_pwd_by_phone_layout = 0x7f030076;
    public static final int uc_item_retrieve_pwd_modify_pwd_layout = 0x7f030077;
    public static final int uc_photo_popup_window_activity = 0x7f030078;
    public static final int uc_tool_bar = 0x7f030079;
    public static final int uc_viewpager_common_bottom_item_register_layout = 0x7f03007a;
    public static final int uc_viewpager_item_email_register = 0x7f03007b;
    public static final int uc_viewpager_item_phone_register = 0x7f03007c;
    public static final int uc_viewpager_item_username_register = 0x7f03007d;
    public static final int uc_wait_dialog = 0x7f03007e;
    /**
     * The same rule orders the last pair: v_update__view_hint sorts ahead of
     * v_update_notification_download because '_' precedes 'n'.
     */
    public static final int v_update__view_hint = 0x7f03007f;
    /**
     * Last entry, at position 0x80 (128), so the file holds 129 IDs; the next value in this
     * sequence would be 0x7f030081.
     */
    public static final int v_update_notification_download = 0x7f030080;
  }
