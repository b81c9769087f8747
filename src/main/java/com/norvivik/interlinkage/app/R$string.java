/*
 * Maps string resource names to fixed int IDs, so code can ask the platform's resource system for
 * a text by number instead of by name. Every field is a public static final int set to a
 * compile-time constant, so javac copies the number into each class that reads it and does not
 * load it from here at run time. A caller passes one of these IDs to a lookup such as
 * Context.getString or Resources.getString, which resolves it against the packaged resource table
 * for the device's current configuration. The class holds no state and has no methods, and its IDs
 * only work while they match the resource table built from the same resources.
 */
package com.norvivik.interlinkage.app;

/**
 * The class is final and holds only static constants, so it is never subclassed, no instance is
 * needed, and each field is read directly as R$string.name. Every resource name here uses only
 * letters, digits and underscores, which keeps each one a legal Java identifier that can serve as
 * a field name.
 */
public final class R$string {
    /**
     * Each ID follows the platform's 0xPPTTEEEE layout. The top byte 0x7f is the package ID the
     * platform gives an app's own resources, the next byte 0x05 is the type ID this table gave to
     * strings, and the low 16 bits are the entry index. For example, 0x7f050000 decodes to package
     * 0x7f, type 0x05 and entry 0, the first string in the table.
     */
    public static final int abc_action_bar_home_description = 0x7f050000;
    public static final int abc_action_bar_home_description_format = 0x7f050001;
    public static final int abc_action_bar_home_subtitle_description_format = 0x7f050002;
    public static final int abc_action_bar_up_description = 0x7f050003;
    public static final int abc_action_menu_overflow_description = 0x7f050004;
    public static final int abc_action_mode_done = 0x7f050005;
    public static final int abc_activity_chooser_view_see_all = 0x7f050006;
    public static final int abc_activitychooserview_choose_application = 0x7f050007;
    public static final int abc_capital_off = 0x7f050008;
    public static final int abc_capital_on = 0x7f050009;
    public static final int abc_search_hint = 0x7f05000a;
    public static final int abc_searchview_description_clear = 0x7f05000b;
    public static final int abc_searchview_description_query = 0x7f05000c;
    public static final int abc_searchview_description_search = 0x7f05000d;
    public static final int abc_searchview_description_submit = 0x7f05000e;
    public static final int abc_searchview_description_voice = 0x7f05000f;
    public static final int abc_shareactionprovider_share_with = 0x7f050010;
    public static final int abc_shareactionprovider_share_with_application = 0x7f050011;
    /**
     * The abc_ fields above run in steps of one from entry 0x0000 to 0x0012, which is 19 strings.
     */
    public static final int abc_toolbar_collapse_description = 0x7f050012;
    /**
     * Entry 0x0013 is skipped here, so action_settings gets 0x0014. That slot belongs to
     * status_bar_notification_info_overflow, which is listed further down. Fields are sorted by
     * name, while the indexes follow the table's own order, so the position of a line in this
     * listing says nothing about its number. Always refer to a string by its field name, never by
     * where it sits in the list.
     */
    public static final int action_settings = 0x7f050014;
    public static final int app_name = 0x7f050015;
    /**
     * From app_name at 0x0015 the numbering is consecutive again. The seven common__ strings fill
     * 0x0016 through 0x001c, so common__price_yuan ends at entry 0x001c.
     */
    public static final int common__empty = 0x7f050016;
    public static final int common__failed_to_load = 0x7f050017;
    public static final int common__loading = 0x7f050018;
    public static final int common__no_more = 0x7f050019;
    public static final int common__price_rmb = 0x7f05001a;
    public static final int common__price_sup_rmb = 0x7f05001b;
    public static final int common__price_yuan = 0x7f05001c;
    /**
     * The config_ entries sit in the same string table as on-screen text. They are read with the
     * same getString call, and any resource qualifier that overrides ordinary strings can override
     * them too.
     */
    public static final int config_baidu_share_api_key = 0x7f05001d;
    public static final int config_directory_app_exception_log = 0x7f05001e;
    public static final int config_directory_public_base = 0x7f05001f;
    public static final int config_product_flavor_id = 0x7f050020;
    public static final int config_product_type = 0x7f050021;
    public static final int config_share_app_url = 0x7f050022;
    public static final int config_share_qq_app_id = 0x7f050023;
    public static final int config_share_sina_weibo_app_id = 0x7f050024;
    public static final int config_share_weixin_app_id = 0x7f050025;
    public static final int config_user_agent_app_name = 0x7f050026;
    /**
     * These IDs are plain ints with no type check. Passing define_roundedimageview to a method
     * that expects a layout or drawable ID still compiles, and the mismatch shows up only at run
     * time, because its 0x05 type byte marks it as a string.
     */
    public static final int define_roundedimageview = 0x7f050027;
    public static final int empty = 0x7f050028;
    public static final int host_name = 0x7f050029;
    /**
     * This ic_launcher is a string entry at 0x7f05002a. A drawable or mipmap with the same name
     * would get its own ID under a different type byte, so the two never clash.
     */
    public static final int ic_launcher = 0x7f05002a;
    public static final int jpush__config_alias_prefix = 0x7f05002b;
    /**
     * The nine library_roundedimageview_ fields span 0x002c through 0x0034 without a gap, matching
     * their nine lines in name order.
     */
    public static final int library_roundedimageview_author = 0x7f05002c;
    public static final int library_roundedimageview_authorWebsite = 0x7f05002d;
    public static final int library_roundedimageview_isOpenSource = 0x7f05002e;
    public static final int library_roundedimageview_libraryDescription = 0x7f05002f;
    public static final int library_roundedimageview_libraryName = 0x7f050030;
    public static final int library_roundedimageview_libraryVersion = 0x7f050031;
    public static final int library_roundedimageview_libraryWebsite = 0x7f050032;
    public static final int library_roundedimageview_licenseId = 0x7f050033;
    public static final int library_roundedimageview_repositoryLink = 0x7f050034;
    /**
     * lk__share_url sorts before lk_app_name because the underscore (0x5f) compares lower than the
     * letter a (0x61). Its entry 0x0035 also comes before lk_app_name's 0x0036, so here name order
     * and index order agree.
     */
    public static final int lk__share_url = 0x7f050035;
    public static final int lk_app_name = 0x7f050036;
    /**
     * The indexes keep rising by one through the whole lk block. It starts at lk__share_url with
     * 0x0035 and ends at lk_tip_not_receive with 0x005e, which is 42 strings in all.
     */
    public static final int lk_has_received_coupon_num = 0x7f050037;
    public static final int lk_home_click_again_quit_app = 0x7f050038;
    public static final int lk_home_coupon_detail = 0x7f050039;
    public static final int lk_home_coupon_goto_used = 0x7f05003a;
    public static final int lk_home_coupon_has_receive = 0x7f05003b;
    public static final int lk_home_coupon_not_receive = 0x7f05003c;
    public static final int lk_home_coupon_not_used = 0x7f05003d;
    public static final int lk_home_coupon_overdue = 0x7f05003e;
    public static final int lk_home_coupon_receive_success = 0x7f05003f;
    public static final int lk_home_coupon_receiving = 0x7f050040;
    public static final int lk_home_coupon_success_use = 0x7f050041;
    public static final int lk_home_coupon_use_code = 0x7f050042;
    public static final int lk_home_coupon_without = 0x7f050043;
    public static final int lk_home_no_list_info = 0x7f050044;
    public static final int lk_intro_collect_cancel_tip = 0x7f050045;
    public static final int lk_intro_collect_success_tip = 0x7f050046;
    public static final int lk_intro_invalid_data_tip = 0x7f050047;
    public static final int lk_intro_not_support_property = 0x7f050048;
    public static final int lk_intro_share_cancel_tip = 0x7f050049;
    public static final int lk_intro_share_success_tip = 0x7f05004a;
    public static final int lk_intro_tv_collect = 0x7f05004b;
    public static final int lk_intro_tv_has_collect = 0x7f05004c;
    public static final int lk_locate_btn_open_gps = 0x7f05004d;
    public static final int lk_locate_btn_refuse_gps = 0x7f05004e;
    public static final int lk_locate_hot_city = 0x7f05004f;
    public static final int lk_locate_open_gps = 0x7f050050;
    public static final int lk_locate_open_gps_tip = 0x7f050051;
    public static final int lk_locate_select_city = 0x7f050052;
    public static final int lk_locating = 0x7f050053;
    public static final int lk_location_city = 0x7f050054;
    public static final int lk_network_fail = 0x7f050055;
    public static final int lk_none_data = 0x7f050056;
    public static final int lk_shop_coupon_alert_message_id = 0x7f050057;
    public static final int lk_tip_has_receive = 0x7f050058;
    public static final int lk_tip_loading_data = 0x7f050059;
    public static final int lk_tip_network_error = 0x7f05005a;
    public static final int lk_tip_network_exception = 0x7f05005b;
    public static final int lk_tip_network_exception_click_reload = 0x7f05005c;
    public static final int lk_tip_network_exception_click_use = 0x7f05005d;
    public static final int lk_tip_not_receive = 0x7f05005e;
    /**
     * load_data_error takes 0x005f, the slot right after the lk block ends.
     */
    public static final int load_data_error = 0x7f05005f;
    /**
     * The 30 main__ strings fill 0x0060 through 0x007d. main__can_not_download and
     * main__can_not_download2 are separate resources with separate IDs, 0x0060 and 0x0061; a
     * trailing digit makes a new name, and a lookup of one never returns the other.
     */
    public static final int main__can_not_download = 0x7f050060;
    public static final int main__can_not_download2 = 0x7f050061;
    public static final int main__check_network = 0x7f050062;
    public static final int main__connected_resource = 0x7f050063;
    public static final int main__download_completed = 0x7f050064;
    public static final int main__download_error = 0x7f050065;
    public static final int main__downloading = 0x7f050066;
    public static final int main__file_not_detect = 0x7f050067;
    public static final int main__file_not_exist = 0x7f050068;
    public static final int main__getting_resource = 0x7f050069;
    public static final int main__http_bad_response_code = 0x7f05006a;
    public static final int main__http_file_not_exist = 0x7f05006b;
    public static final int main__network_timeout = 0x7f05006c;
    public static final int main__no_install = 0x7f05006d;
    public static final int main__not_install = 0x7f05006e;
    public static final int main__not_install_apk = 0x7f05006f;
    public static final int main__not_install_apk2 = 0x7f050070;
    public static final int main__open = 0x7f050071;
    public static final int main__paused = 0x7f050072;
    public static final int main__paused_download = 0x7f050073;
    public static final int main__re_download = 0x7f050074;
    public static final int main__re_download2 = 0x7f050075;
    public static final int main__retrying_connect_resource = 0x7f050076;
    public static final int main__save_file_not_exist = 0x7f050077;
    public static final int main__start_download = 0x7f050078;
    public static final int main__storage_space_can_not_write = 0x7f050079;
    public static final int main__storage_space_is_full = 0x7f05007a;
    public static final int main__url_illegal = 0x7f05007b;
    public static final int main__waiting = 0x7f05007c;
    public static final int main__whether_re_download = 0x7f05007d;
    /**
     * This field is sorted here by name but numbered 0x0013, the slot left open between
     * abc_toolbar_collapse_description and action_settings. Moving the line changes nothing at run
     * time. Editing its value, however, only reaches classes compiled afterwards, because earlier
     * classes keep their inlined copy and would look up a different index from this class.
     */
    public static final int status_bar_notification_info_overflow = 0x7f050013;
    /**
     * The three entries here resume at 0x007e, right after main__whether_re_download at 0x007d,
     * and end at 0x0080.
     */
    public static final int talking_data_ad_tracker_app_id = 0x7f05007e;
    public static final int talking_data_analytics_app_id = 0x7f05007f;
    public static final int talking_data_channel_id_value = 0x7f050080;
    /**
     * The uc__ block is the largest: 180 strings from 0x0081 through 0x0134, each one more than
     * the line before it in this listing. Names with the same leading words, such as the
     * uc__register_ and uc__str_ groups, stay together because the sort compares the names
     * character by character.
     */
    public static final int uc__activity_ajb_software_license = 0x7f050081;
    public static final int uc__activity_feedback = 0x7f050082;
    public static final int uc__activity_gander = 0x7f050083;
    public static final int uc__activity_integral_instruction = 0x7f050084;
    public static final int uc__activity_phone_verification = 0x7f050085;
    public static final int uc__activity_pwd_modify = 0x7f050086;
    public static final int uc__activity_pwd_modify_fail = 0x7f050087;
    public static final int uc__activity_pwd_modify_success = 0x7f050088;
    public static final int uc__activity_register = 0x7f050089;
    /**
     * uc__add_discount follows every uc__activity_ name because the third letter d sorts after c.
     * Its entry 0x008a is exactly one past uc__activity_register at 0x0089.
     */
    public static final int uc__add_discount = 0x7f05008a;
    public static final int uc__cannot_photograph = 0x7f05008b;
    public static final int uc__collect_btn_confirm = 0x7f05008c;
    public static final int uc__collect_goods_out_of_date = 0x7f05008d;
    public static final int uc__collect_tv_no_collect_record = 0x7f05008e;
    public static final int uc__coupon_hus_use = 0x7f05008f;
    public static final int uc__coupon_my_title = 0x7f050090;
    public static final int uc__coupon_no_data = 0x7f050091;
    public static final int uc__coupon_overdue = 0x7f050092;
    public static final int uc__dialog_wait_string = 0x7f050093;
    public static final int uc__digits_username = 0x7f050094;
    public static final int uc__edit_user_name = 0x7f050095;
    public static final int uc__emile_cannot_modify = 0x7f050096;
    public static final int uc__empty = 0x7f050097;
    public static final int uc__favorites = 0x7f050098;
    public static final int uc__feedback_content_cannot_null = 0x7f050099;
    public static final int uc__feedback_content_tip = 0x7f05009a;
    public static final int uc__feedback_submit_tip = 0x7f05009b;
    public static final int uc__feedback_support_phone_tip = 0x7f05009c;
    public static final int uc__game_center = 0x7f05009d;
    /**
     * Paired names such as the female and male gander entries are still independent strings,
     * 0x009e and 0x009f. Code that picks one by computing an offset from the other would depend on
     * table order, not on the names.
     */
    public static final int uc__gander_female = 0x7f05009e;
    public static final int uc__gander_male = 0x7f05009f;
    public static final int uc__integral = 0x7f0500a0;
    public static final int uc__integral_des_link = 0x7f0500a1;
    public static final int uc__login_btn_forgot_password = 0x7f0500a2;
    public static final int uc__login_btn_login = 0x7f0500a3;
    public static final int uc__login_btn_not_login = 0x7f0500a4;
    public static final int uc__login_btn_register = 0x7f0500a5;
    public static final int uc__login_btn_visitor_login = 0x7f0500a6;
    public static final int uc__login_ed_password = 0x7f0500a7;
    public static final int uc__login_ed_username = 0x7f0500a8;
    public static final int uc__login_remind = 0x7f0500a9;
    public static final int uc__login_remind_title = 0x7f0500aa;
    public static final int uc__login_tv_not_login = 0x7f0500ab;
    public static final int uc__login_tv_title = 0x7f0500ac;
    public static final int uc__me_attention_collect = 0x7f0500ad;
    public static final int uc__me_attention_message = 0x7f0500ae;
    public static final int uc__me_attention_msg_center = 0x7f0500af;
    public static final int uc__me_attention_setting = 0x7f0500b0;
    public static final int uc__mgr_discount = 0x7f0500b1;
    public static final int uc__mgr_discount_desc = 0x7f0500b2;
    public static final int uc__modify_gender = 0x7f0500b3;
    public static final int uc__modify_nickname = 0x7f0500b4;
    public static final int uc__modify_signature = 0x7f0500b5;
    public static final int uc__my_coupon = 0x7f0500b6;
    public static final int uc__my_coupon_desc = 0x7f0500b7;
    public static final int uc__my_order = 0x7f0500b8;
    public static final int uc__myself = 0x7f0500b9;
    public static final int uc__nickname_cannot_null = 0x7f0500ba;
    public static final int uc__nickname_need_chinese = 0x7f0500bb;
    public static final int uc__no_memory_cannot_photograph = 0x7f0500bc;
    public static final int uc__personal_info = 0x7f0500bd;
    public static final int uc__phone_num_cannot_modify = 0x7f0500be;
    public static final int uc__photo_modify_fail = 0x7f0500bf;
    public static final int uc__photo_modify_success = 0x7f0500c0;
    public static final int uc__pwd_digits = 0x7f0500c1;
    public static final int uc__register_agreement_chebox_hint = 0x7f0500c2;
    public static final int uc__register_agreement_link = 0x7f0500c3;
    public static final int uc__register_btn_register = 0x7f0500c4;
    public static final int uc__register_ed_validate_code = 0x7f0500c5;
    public static final int uc__register_email = 0x7f0500c6;
    public static final int uc__register_email_cannot_null = 0x7f0500c7;
    public static final int uc__register_email_format_not_correct = 0x7f0500c8;
    public static final int uc__register_email_format_not_correct_re_input = 0x7f0500c9;
    public static final int uc__register_et_email = 0x7f0500ca;
    public static final int uc__register_et_email_hint = 0x7f0500cb;
    public static final int uc__register_get_validate_code = 0x7f0500cc;
    public static final int uc__register_goto_login = 0x7f0500cd;
    public static final int uc__register_input_correct_phone_num = 0x7f0500ce;
    public static final int uc__register_input_email = 0x7f0500cf;
    public static final int uc__register_input_emile_cannot_null = 0x7f0500d0;
    public static final int uc__register_input_emile_not_correct = 0x7f0500d1;
    public static final int uc__register_input_pwd_dissimilarity = 0x7f0500d2;
    public static final int uc__register_input_register_phone_num = 0x7f0500d3;
    public static final int uc__register_login_to_check_email = 0x7f0500d4;
    public static final int uc__register_phone = 0x7f0500d5;
    public static final int uc__register_phone_hint = 0x7f0500d6;
    public static final int uc__register_phone_num_cannot_null = 0x7f0500d7;
    public static final int uc__register_phone_tip = 0x7f0500d8;
    public static final int uc__register_pwd_cannot_null_tip = 0x7f0500d9;
    public static final int uc__register_pwd_hint = 0x7f0500da;
    public static final int uc__register_pwd_tip = 0x7f0500db;
    public static final int uc__register_pwd_type_tip = 0x7f0500dc;
    public static final int uc__register_send_validate_code = 0x7f0500dd;
    public static final int uc__register_tv_validate_code = 0x7f0500de;
    public static final int uc__register_username = 0x7f0500df;
    public static final int uc__register_username_cannot_null_tip = 0x7f0500e0;
    public static final int uc__register_username_hint = 0x7f0500e1;
    public static final int uc__register_username_tip = 0x7f0500e2;
    public static final int uc__register_username_type_tip = 0x7f0500e3;
    public static final int uc__register_validate_code_cannot_null = 0x7f0500e4;
    public static final int uc__save = 0x7f0500e5;
    public static final int uc__setting_ajb_software_license = 0x7f0500e6;
    public static final int uc__setting_btn_cancel = 0x7f0500e7;
    public static final int uc__setting_btn_quit = 0x7f0500e8;
    public static final int uc__setting_edt_alter_password = 0x7f0500e9;
    public static final int uc__setting_edt_gender = 0x7f0500ea;
    public static final int uc__setting_edt_introduction_ours = 0x7f0500eb;
    public static final int uc__setting_edt_name = 0x7f0500ec;
    public static final int uc__setting_edt_opinion_back = 0x7f0500ed;
    public static final int uc__setting_edt_share_app = 0x7f0500ee;
    public static final int uc__setting_edt_signature = 0x7f0500ef;
    public static final int uc__setting_sure_quit_app = 0x7f0500f0;
    public static final int uc__setting_title = 0x7f0500f1;
    public static final int uc__share_app_content = 0x7f0500f2;
    public static final int uc__share_app_describe = 0x7f0500f3;
    public static final int uc__share_url = 0x7f0500f4;
    public static final int uc__sign_fail = 0x7f0500f5;
    public static final int uc__sign_in = 0x7f0500f6;
    public static final int uc__signature_not_modify = 0x7f0500f7;
    public static final int uc__signature_not_null = 0x7f0500f8;
    public static final int uc__signed = 0x7f0500f9;
    /**
     * The uc__str_ group runs from 0x00fa to 0x012a in one unbroken stretch. A string added to the
     * resources with a name that sorts inside this stretch would, once the table is rebuilt, push
     * every later index up by one.
     */
    public static final int uc__str_error_username_or_pwd = 0x7f0500fa;
    public static final int uc__str_goto_register = 0x7f0500fb;
    public static final int uc__str_input_correct_phone_num = 0x7f0500fc;
    public static final int uc__str_input_phone_num = 0x7f0500fd;
    public static final int uc__str_loading_data = 0x7f0500fe;
    public static final int uc__str_log_file_not_exist = 0x7f0500ff;
    public static final int uc__str_login_exception = 0x7f050100;
    public static final int uc__str_login_success = 0x7f050101;
    public static final int uc__str_modify_success = 0x7f050102;
    public static final int uc__str_network_error = 0x7f050103;
    public static final int uc__str_network_exception = 0x7f050104;
    public static final int uc__str_network_exception_click_reload = 0x7f050105;
    public static final int uc__str_no_message_record = 0x7f050106;
    public static final int uc__str_no_phone = 0x7f050107;
    public static final int uc__str_please_connect_network = 0x7f050108;
    public static final int uc__str_register_fail = 0x7f050109;
    public static final int uc__str_register_success = 0x7f05010a;
    public static final int uc__str_retrieve_confirm_new_pwd = 0x7f05010b;
    public static final int uc__str_retrieve_input_old_pwd = 0x7f05010c;
    public static final int uc__str_retrieve_pwd = 0x7f05010d;
    public static final int uc__str_retrieve_pwd_by_email = 0x7f05010e;
    public static final int uc__str_retrieve_pwd_by_email_link = 0x7f05010f;
    public static final int uc__str_retrieve_pwd_by_phone = 0x7f050110;
    public static final int uc__str_retrieve_pwd_by_phone_link = 0x7f050111;
    public static final int uc__str_retrieve_pwd_confirm_pwd = 0x7f050112;
    public static final int uc__str_retrieve_pwd_input_bind_phone = 0x7f050113;
    public static final int uc__str_retrieve_pwd_input_verification_code = 0x7f050114;
    public static final int uc__str_retrieve_pwd_length_tip = 0x7f050115;
    public static final int uc__str_retrieve_pwd_new_pwd = 0x7f050116;
    public static final int uc__str_retrieve_pwe_dissimilarity_tip = 0x7f050117;
    public static final int uc__str_retrieve_set_new_pwd = 0x7f050118;
    public static final int uc__str_saving = 0x7f050119;
    public static final int uc__str_send_sms_fail = 0x7f05011a;
    public static final int uc__str_send_success = 0x7f05011b;
    public static final int uc__str_share_cancel = 0x7f05011c;
    public static final int uc__str_share_success = 0x7f05011d;
    public static final int uc__str_signed_once = 0x7f05011e;
    public static final int uc__str_signing = 0x7f05011f;
    public static final int uc__str_submit_fail = 0x7f050120;
    public static final int uc__str_submit_fail_for_reason = 0x7f050121;
    public static final int uc__str_submitting = 0x7f050122;
    public static final int uc__str_submitting_register_info = 0x7f050123;
    public static final int uc__str_tip = 0x7f050124;
    public static final int uc__str_verification_fail_for_reason = 0x7f050125;
    public static final int uc__str_verify_fail = 0x7f050126;
    public static final int uc__str_verify_success = 0x7f050127;
    public static final int uc__str_write_phone_num = 0x7f050128;
    public static final int uc__str_write_register_phone_num = 0x7f050129;
    public static final int uc__str_write_verify_code = 0x7f05012a;
    public static final int uc__support_phone = 0x7f05012b;
    public static final int uc__title_activity_verification_email = 0x7f05012c;
    public static final int uc__title_activity_verification_phone = 0x7f05012d;
    public static final int uc__tv_minus_bonus_title = 0x7f05012e;
    public static final int uc__tv_my_collection = 0x7f05012f;
    public static final int uc__tv_plus_bonus_title = 0x7f050130;
    public static final int uc__tv_plus_gift_point_title = 0x7f050131;
    public static final int uc__tv_str_location_record = 0x7f050132;
    public static final int uc__verification_email_main_right = 0x7f050133;
    public static final int uc__verification_pwd_main_right = 0x7f050134;
    /**
     * The three v_update__ strings take the last entries, 0x0135 through 0x0137. The final index
     * 0x0137 is 311, so the string table holds entries 0 through 311, one for each of the 312
     * fields declared in this class.
     */
    public static final int v_update__app_download_notification_title = 0x7f050135;
    public static final int v_update__expanded_msg_text = 0x7f050136;
    /**
     * The IDs are assigned when the resource table is built, and adding or removing a string can
     * shift the indexes of the names after it. Regenerate this class together with that table
     * rather than editing numbers by hand. Resources.getString throws Resources.NotFoundException
     * for an ID that the packaged table does not contain.
     */
    public static final int v_update__expanded_msg_title = 0x7f050137;
}
