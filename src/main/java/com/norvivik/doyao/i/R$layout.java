/*
 * Maps each layout name to a fixed int, as a table of public constants with no methods or state
 * beyond the values themselves. Callers read a field by name and pass the int on. Every field is a
 * static final int with a constant initializer, so javac copies the number into each referencing
 * class at compile time. Those callers must therefore be recompiled whenever a value here changes,
 * or they keep using the old number.
 */
package com.norvivik.doyao.i;

/**
 * Declared final and holding only static constant fields, so it cannot be subclassed and never
 * needs an instance. Reading one of these constant fields does not initialize the class, because
 * the value is already inlined where it is used.
 */
public final class R$layout {
    /**
     * Values rise in the same alphabetical order as the names, mostly by one, starting from
     * 2130903040 here. Every constant is therefore distinct and can serve as a case label in a
     * single switch; a duplicate value would make such a switch fail to compile.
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
     * The value jumps from 2130903064 to 2130903075, skipping ten numbers. No code may find a
     * layout by adding an offset to a neighbouring constant or by assuming the range has no holes.
     */
    public static final int common__custom_dialog = 2130903075;
    public static final int common__dialog_loading_view = 2130903076;
    public static final int common__loading_item = 2130903077;
    /**
     * Another skip: 2130903077 is followed by 2130903079, leaving 2130903078 unassigned in this
     * class.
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
     * From here to the end the numbering has no holes, running from 2130903113 through 2130903166
     * with a step of one for each of the remaining 54 fields.
     */
    public static final int notification_media_action = 2130903113;
    public static final int notification_media_cancel_action = 2130903114;
    public static final int notification_template_big_media = 2130903115;
    public static final int notification_template_big_media_narrow = 2130903116;
    public static final int notification_template_lines = 2130903117;
    public static final int notification_template_media = 2130903118;
    public static final int notification_template_part_chronometer = 2130903119;
    public static final int notification_template_part_time = 2130903120;
    public static final int select_dialog_item_material = 2130903121;
    public static final int select_dialog_multichoice_material = 2130903122;
    public static final int select_dialog_singlechoice_material = 2130903123;
    public static final int support_simple_spinner_dropdown_item = 2130903124;
    /**
     * Renaming a field changes only the Java identifier while its number stays the same. Anything
     * keyed on the number keeps working, but source that refers to the old name no longer
     * compiles.
     */
    public static final int uc_action_delete_item = 2130903125;
    public static final int uc_activity_about_client = 2130903126;
    public static final int uc_activity_collection = 2130903127;
    public static final int uc_activity_feedback = 2130903128;
    public static final int uc_activity_image_view = 2130903129;
    public static final int uc_activity_login = 2130903130;
    public static final int uc_activity_message_center = 2130903131;
    public static final int uc_activity_message_detail = 2130903132;
    public static final int uc_activity_my_page = 2130903133;
    public static final int uc_activity_personal_info = 2130903134;
    public static final int uc_activity_pwd_modify = 2130903135;
    public static final int uc_activity_register = 2130903136;
    public static final int uc_activity_register_agreement = 2130903137;
    public static final int uc_activity_retrieve_pwd = 2130903138;
    public static final int uc_activity_site = 2130903139;
    public static final int uc_activity_site_gender = 2130903140;
    public static final int uc_activity_site_nickname = 2130903141;
    public static final int uc_activity_site_signature = 2130903142;
    public static final int uc_activity_textshow = 2130903143;
    public static final int uc_activity_topbar = 2130903144;
    public static final int uc_activity_user_center = 2130903145;
    /**
     * Field order carries no meaning to Java, so reordering these lines is harmless. Changing a
     * value, however, must be matched everywhere that same number is relied on.
     */
    public static final int uc_activity_verification_email_main = 2130903146;
    public static final int uc_activity_verification_phone = 2130903147;
    public static final int uc_custom_bonus = 2130903148;
    public static final int uc_custom_toast = 2130903149;
    public static final int uc_fragment_collection = 2130903150;
    public static final int uc_fragment_collection_item = 2130903151;
    public static final int uc_fragment_collection_list_item = 2130903152;
    public static final int uc_fragment_coupon_packge = 2130903153;
    public static final int uc_fragment_coupon_packge_items = 2130903154;
    public static final int uc_fragment_message_center = 2130903155;
    public static final int uc_fragment_message_center_items = 2130903156;
    public static final int uc_item_retrieve_pwd_by_email_layout = 2130903157;
    public static final int uc_item_retrieve_pwd_by_phone_layout = 2130903158;
    public static final int uc_item_retrieve_pwd_modify_pwd_layout = 2130903159;
    public static final int uc_photo_popup_window_activity = 2130903160;
    public static final int uc_tool_bar = 2130903161;
    public static final int uc_viewpager_common_bottom_item_register_layout = 2130903162;
    public static final int uc_viewpager_item_email_register = 2130903163;
    public static final int uc_viewpager_item_phone_register = 2130903164;
    public static final int uc_viewpager_item_username_register = 2130903165;
    /**
     * This is the last and largest value, 2130903166. In total the class holds 116 constants
     * spanning 2130903040 to 2130903166, a range of 127 numbers of which eleven are skipped.
     */
    public static final int uc_wait_dialog = 2130903166;
}
