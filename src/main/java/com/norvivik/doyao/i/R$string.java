/*
 * Holds a flat table of named integer constants, one per string key, which other code can read by
 * field name instead of repeating the raw numbers. There is no behavior and no mutable state:
 * every field is public, static, final and set from a literal, so the table is fixed when the
 * class is compiled. Values rise by one with each field in name order, with a few skipped numbers
 * and one field placed out of that order. No two fields share a value. Nothing here turns a value
 * into text.
 */
package com.norvivik.doyao.i;

/**
 * Declared final and given only static fields, so it cannot be subclassed, and an instance made
 * through its one constructor holds no data. Each field is a compile-time constant of type int, so
 * Java copies the literal into every class that names it when that class is compiled. Editing a
 * number here therefore changes nothing in already compiled callers until they are rebuilt too.
 */
public final class R$string {
	/**
	 * The first run covers 2131034112 through 2131034130, one number per field from here to the
	 * line before app_name: 19 fields on 19 consecutive values. Nothing makes a field's value
	 * equal a base plus its position, so look values up by name rather than computing them.
	 */
	public static final int abc_action_bar_home_description = 2131034112;
	public static final int abc_action_bar_home_description_format = 2131034113;
	public static final int abc_action_bar_home_subtitle_description_format = 2131034114;
	public static final int abc_action_bar_up_description = 2131034115;
	public static final int abc_action_menu_overflow_description = 2131034116;
	public static final int abc_action_mode_done = 2131034117;
	public static final int abc_activity_chooser_view_see_all = 2131034118;
	public static final int abc_activitychooserview_choose_application = 2131034119;
	public static final int abc_capital_off = 2131034120;
	public static final int abc_capital_on = 2131034121;
	public static final int abc_search_hint = 2131034122;
	public static final int abc_searchview_description_clear = 2131034123;
	public static final int abc_searchview_description_query = 2131034124;
	public static final int abc_searchview_description_search = 2131034125;
	public static final int abc_searchview_description_submit = 2131034126;
	public static final int abc_searchview_description_voice = 2131034127;
	public static final int abc_shareactionprovider_share_with = 2131034128;
	public static final int abc_shareactionprovider_share_with_application = 2131034129;
	public static final int abc_toolbar_collapse_description = 2131034130;
	/**
	 * The count skips two values after the previous run: 2131034130 is followed by 2131034133. Of
	 * the two skipped numbers, 2131034131 is held by status_bar_notification_info_overflow further
	 * down, and 2131034132 is used by no field here.
	 */
	public static final int app_name = 2131034133;
	/**
	 * common__empty, empty and uc__empty are three separate constants with values 2131034134,
	 * 2131034152 and 2131034263. Similar names do not make them interchangeable, since a
	 * comparison against one value will not match another.
	 */
	public static final int common__empty = 2131034134;
	public static final int common__failed_to_load = 2131034135;
	public static final int common__loading = 2131034136;
	public static final int common__no_more = 2131034137;
	/**
	 * The three price fields take three consecutive values, 2131034138 to 2131034140. Code
	 * choosing between them must pick by field, as nothing in the values marks which one is which.
	 */
	public static final int common__price_rmb = 2131034138;
	public static final int common__price_sup_rmb = 2131034139;
	public static final int common__price_yuan = 2131034140;
	/**
	 * Another gap: after 2131034140 the next value is 2131034143, so 2131034141 and 2131034142
	 * belong to no field in this class.
	 */
	public static final int config_directory_public_base = 2131034143;
	public static final int config_product_flavor_id = 2131034144;
	public static final int config_product_type = 2131034145;
	/**
	 * Jumps from 2131034145 to 2131034150, leaving the four numbers 2131034146 to 2131034149
	 * unassigned here. Using one of them for a new field keeps the values unique within this
	 * class, but nothing in this class says why they are empty.
	 */
	public static final int config_user_agent_app_name = 2131034150;
	public static final int define_roundedimageview = 2131034151;
	public static final int empty = 2131034152;
	public static final int host_name = 2131034153;
	public static final int ic_launcher = 2131034154;
	/**
	 * 2131034155 is skipped between ic_launcher and the first of nine library_roundedimageview
	 * fields, which then run without a break to 2131034164.
	 */
	public static final int library_roundedimageview_author = 2131034156;
	public static final int library_roundedimageview_authorWebsite = 2131034157;
	public static final int library_roundedimageview_isOpenSource = 2131034158;
	public static final int library_roundedimageview_libraryDescription = 2131034159;
	public static final int library_roundedimageview_libraryName = 2131034160;
	public static final int library_roundedimageview_libraryVersion = 2131034161;
	public static final int library_roundedimageview_libraryWebsite = 2131034162;
	public static final int library_roundedimageview_licenseId = 2131034163;
	public static final int library_roundedimageview_repositoryLink = 2131034164;
	/**
	 * From lk__share_url to load_data_error the values run unbroken from 2131034165 to 2131034207:
	 * 43 fields on 43 consecutive numbers.
	 */
	public static final int lk__share_url = 2131034165;
	public static final int lk_app_name = 2131034166;
	public static final int lk_has_received_coupon_num = 2131034167;
	public static final int lk_home_click_again_quit_app = 2131034168;
	public static final int lk_home_coupon_detail = 2131034169;
	public static final int lk_home_coupon_goto_used = 2131034170;
	public static final int lk_home_coupon_has_receive = 2131034171;
	public static final int lk_home_coupon_not_receive = 2131034172;
	public static final int lk_home_coupon_not_used = 2131034173;
	public static final int lk_home_coupon_overdue = 2131034174;
	public static final int lk_home_coupon_receive_success = 2131034175;
	public static final int lk_home_coupon_receiving = 2131034176;
	public static final int lk_home_coupon_success_use = 2131034177;
	public static final int lk_home_coupon_use_code = 2131034178;
	public static final int lk_home_coupon_without = 2131034179;
	public static final int lk_home_no_list_info = 2131034180;
	public static final int lk_intro_collect_cancel_tip = 2131034181;
	public static final int lk_intro_collect_success_tip = 2131034182;
	public static final int lk_intro_invalid_data_tip = 2131034183;
	public static final int lk_intro_not_support_property = 2131034184;
	public static final int lk_intro_share_cancel_tip = 2131034185;
	public static final int lk_intro_share_success_tip = 2131034186;
	public static final int lk_intro_tv_collect = 2131034187;
	public static final int lk_intro_tv_has_collect = 2131034188;
	public static final int lk_locate_btn_open_gps = 2131034189;
	public static final int lk_locate_btn_refuse_gps = 2131034190;
	public static final int lk_locate_hot_city = 2131034191;
	public static final int lk_locate_open_gps = 2131034192;
	public static final int lk_locate_open_gps_tip = 2131034193;
	public static final int lk_locate_select_city = 2131034194;
	public static final int lk_locating = 2131034195;
	public static final int lk_location_city = 2131034196;
	public static final int lk_network_fail = 2131034197;
	public static final int lk_none_data = 2131034198;
	public static final int lk_shop_coupon_alert_message_id = 2131034199;
	public static final int lk_tip_has_receive = 2131034200;
	public static final int lk_tip_loading_data = 2131034201;
	public static final int lk_tip_network_error = 2131034202;
	public static final int lk_tip_network_exception = 2131034203;
	public static final int lk_tip_network_exception_click_reload = 2131034204;
	public static final int lk_tip_network_exception_click_use = 2131034205;
	public static final int lk_tip_not_receive = 2131034206;
	public static final int load_data_error = 2131034207;
	/**
	 * The only field whose value breaks the rising order. It sits by name after load_data_error
	 * (2131034207) but holds 2131034131, filling one of the two holes left before app_name.
	 * Sorting fields by value would place it right after abc_toolbar_collapse_description
	 * (2131034130).
	 */
	public static final int status_bar_notification_info_overflow = 2131034131;
	/**
	 * The largest gap in the table: after 2131034207 the values resume at 2131034241, leaving 33
	 * numbers unused here. From this line to the end every field takes the next number, 180 fields
	 * ending at 2131034420.
	 */
	public static final int uc__activity_ajb_software_license = 2131034241;
	public static final int uc__activity_feedback = 2131034242;
	public static final int uc__activity_gander = 2131034243;
	public static final int uc__activity_integral_instruction = 2131034244;
	public static final int uc__activity_phone_verification = 2131034245;
	public static final int uc__activity_pwd_modify = 2131034246;
	public static final int uc__activity_pwd_modify_fail = 2131034247;
	public static final int uc__activity_pwd_modify_success = 2131034248;
	public static final int uc__activity_register = 2131034249;
	public static final int uc__add_discount = 2131034250;
	public static final int uc__cannot_photograph = 2131034251;
	public static final int uc__collect_btn_confirm = 2131034252;
	public static final int uc__collect_goods_out_of_date = 2131034253;
	public static final int uc__collect_tv_no_collect_record = 2131034254;
	/**
	 * Field names are referenced verbatim by any code that uses them, so renaming a field here
	 * means renaming every use as well. The value stays 2131034255 whatever the name is.
	 */
	public static final int uc__coupon_hus_use = 2131034255;
	public static final int uc__coupon_my_title = 2131034256;
	public static final int uc__coupon_no_data = 2131034257;
	public static final int uc__coupon_overdue = 2131034258;
	public static final int uc__dialog_wait_string = 2131034259;
	public static final int uc__digits_username = 2131034260;
	public static final int uc__edit_user_name = 2131034261;
	public static final int uc__emile_cannot_modify = 2131034262;
	public static final int uc__empty = 2131034263;
	public static final int uc__favorites = 2131034264;
	public static final int uc__feedback_content_cannot_null = 2131034265;
	public static final int uc__feedback_content_tip = 2131034266;
	public static final int uc__feedback_submit_tip = 2131034267;
	public static final int uc__feedback_support_phone_tip = 2131034268;
	public static final int uc__game_center = 2131034269;
	public static final int uc__gander_female = 2131034270;
	public static final int uc__gander_male = 2131034271;
	public static final int uc__integral = 2131034272;
	public static final int uc__integral_des_link = 2131034273;
	public static final int uc__login_btn_forgot_password = 2131034274;
	public static final int uc__login_btn_login = 2131034275;
	public static final int uc__login_btn_not_login = 2131034276;
	public static final int uc__login_btn_register = 2131034277;
	public static final int uc__login_btn_visitor_login = 2131034278;
	public static final int uc__login_ed_password = 2131034279;
	public static final int uc__login_ed_username = 2131034280;
	public static final int uc__login_remind = 2131034281;
	public static final int uc__login_remind_title = 2131034282;
	public static final int uc__login_tv_not_login = 2131034283;
	public static final int uc__login_tv_title = 2131034284;
	public static final int uc__me_attention_collect = 2131034285;
	public static final int uc__me_attention_message = 2131034286;
	public static final int uc__me_attention_msg_center = 2131034287;
	public static final int uc__me_attention_setting = 2131034288;
	public static final int uc__mgr_discount = 2131034289;
	public static final int uc__mgr_discount_desc = 2131034290;
	public static final int uc__modify_gender = 2131034291;
	public static final int uc__modify_nickname = 2131034292;
	public static final int uc__modify_signature = 2131034293;
	public static final int uc__my_coupon = 2131034294;
	public static final int uc__my_coupon_desc = 2131034295;
	public static final int uc__my_order = 2131034296;
	public static final int uc__myself = 2131034297;
	public static final int uc__nickname_cannot_null = 2131034298;
	public static final int uc__nickname_need_chinese = 2131034299;
	public static final int uc__no_memory_cannot_photograph = 2131034300;
	public static final int uc__personal_info = 2131034301;
	public static final int uc__phone_num_cannot_modify = 2131034302;
	public static final int uc__photo_modify_fail = 2131034303;
	public static final int uc__photo_modify_success = 2131034304;
	public static final int uc__pwd_digits = 2131034305;
	public static final int uc__register_agreement_chebox_hint = 2131034306;
	public static final int uc__register_agreement_link = 2131034307;
	public static final int uc__register_btn_register = 2131034308;
	public static final int uc__register_ed_validate_code = 2131034309;
	public static final int uc__register_email = 2131034310;
	public static final int uc__register_email_cannot_null = 2131034311;
	public static final int uc__register_email_format_not_correct = 2131034312;
	public static final int uc__register_email_format_not_correct_re_input = 2131034313;
	public static final int uc__register_et_email = 2131034314;
	public static final int uc__register_et_email_hint = 2131034315;
	public static final int uc__register_get_validate_code = 2131034316;
	public static final int uc__register_goto_login = 2131034317;
	public static final int uc__register_input_correct_phone_num = 2131034318;
	public static final int uc__register_input_email = 2131034319;
	/**
	 * Distinct from uc__register_email_cannot_null and uc__register_input_email despite the
	 * overlapping names: this one is 2131034320, those are 2131034311 and 2131034319.
	 */
	public static final int uc__register_input_emile_cannot_null = 2131034320;
	public static final int uc__register_input_emile_not_correct = 2131034321;
	public static final int uc__register_input_pwd_dissimilarity = 2131034322;
	public static final int uc__register_input_register_phone_num = 2131034323;
	public static final int uc__register_login_to_check_email = 2131034324;
	public static final int uc__register_phone = 2131034325;
	public static final int uc__register_phone_hint = 2131034326;
	public static final int uc__register_phone_num_cannot_null = 2131034327;
	public static final int uc__register_phone_tip = 2131034328;
	public static final int uc__register_pwd_cannot_null_tip = 2131034329;
	public static final int uc__register_pwd_hint = 2131034330;
	public static final int uc__register_pwd_tip = 2131034331;
	public static final int uc__register_pwd_type_tip = 2131034332;
	public static final int uc__register_send_validate_code = 2131034333;
	public static final int uc__register_tv_validate_code = 2131034334;
	public static final int uc__register_username = 2131034335;
	public static final int uc__register_username_cannot_null_tip = 2131034336;
	public static final int uc__register_username_hint = 2131034337;
	public static final int uc__register_username_tip = 2131034338;
	public static final int uc__register_username_type_tip = 2131034339;
	public static final int uc__register_validate_code_cannot_null = 2131034340;
	public static final int uc__save = 2131034341;
	public static final int uc__setting_ajb_software_license = 2131034342;
	public static final int uc__setting_btn_cancel = 2131034343;
	public static final int uc__setting_btn_quit = 2131034344;
	public static final int uc__setting_edt_alter_password = 2131034345;
	public static final int uc__setting_edt_gender = 2131034346;
	public static final int uc__setting_edt_introduction_ours = 2131034347;
	public static final int uc__setting_edt_name = 2131034348;
	public static final int uc__setting_edt_opinion_back = 2131034349;
	public static final int uc__setting_edt_share_app = 2131034350;
	public static final int uc__setting_edt_signature = 2131034351;
	public static final int uc__setting_sure_quit_app = 2131034352;
	public static final int uc__setting_title = 2131034353;
	public static final int uc__share_app_content = 2131034354;
	public static final int uc__share_app_describe = 2131034355;
	/**
	 * uc__share_url (2131034356) and lk__share_url (2131034165) are separate constants, so code
	 * holding one will not match the other.
	 */
	public static final int uc__share_url = 2131034356;
	public static final int uc__sign_fail = 2131034357;
	public static final int uc__sign_in = 2131034358;
	public static final int uc__signature_not_modify = 2131034359;
	public static final int uc__signature_not_null = 2131034360;
	public static final int uc__signed = 2131034361;
	public static final int uc__str_error_username_or_pwd = 2131034362;
	public static final int uc__str_goto_register = 2131034363;
	public static final int uc__str_input_correct_phone_num = 2131034364;
	public static final int uc__str_input_phone_num = 2131034365;
	public static final int uc__str_loading_data = 2131034366;
	public static final int uc__str_log_file_not_exist = 2131034367;
	public static final int uc__str_login_exception = 2131034368;
	public static final int uc__str_login_success = 2131034369;
	public static final int uc__str_modify_success = 2131034370;
	/**
	 * uc__str_network_exception (2131034372) and lk_tip_network_exception (2131034203) are
	 * likewise separate values. The same holds for the paired network_error and click_reload
	 * fields under each prefix.
	 */
	public static final int uc__str_network_error = 2131034371;
	public static final int uc__str_network_exception = 2131034372;
	public static final int uc__str_network_exception_click_reload = 2131034373;
	public static final int uc__str_no_message_record = 2131034374;
	public static final int uc__str_no_phone = 2131034375;
	public static final int uc__str_please_connect_network = 2131034376;
	public static final int uc__str_register_fail = 2131034377;
	public static final int uc__str_register_success = 2131034378;
	public static final int uc__str_retrieve_confirm_new_pwd = 2131034379;
	public static final int uc__str_retrieve_input_old_pwd = 2131034380;
	public static final int uc__str_retrieve_pwd = 2131034381;
	public static final int uc__str_retrieve_pwd_by_email = 2131034382;
	public static final int uc__str_retrieve_pwd_by_email_link = 2131034383;
	public static final int uc__str_retrieve_pwd_by_phone = 2131034384;
	public static final int uc__str_retrieve_pwd_by_phone_link = 2131034385;
	public static final int uc__str_retrieve_pwd_confirm_pwd = 2131034386;
	public static final int uc__str_retrieve_pwd_input_bind_phone = 2131034387;
	public static final int uc__str_retrieve_pwd_input_verification_code = 2131034388;
	public static final int uc__str_retrieve_pwd_length_tip = 2131034389;
	public static final int uc__str_retrieve_pwd_new_pwd = 2131034390;
	public static final int uc__str_retrieve_pwe_dissimilarity_tip = 2131034391;
	public static final int uc__str_retrieve_set_new_pwd = 2131034392;
	public static final int uc__str_saving = 2131034393;
	public static final int uc__str_send_sms_fail = 2131034394;
	public static final int uc__str_send_success = 2131034395;
	public static final int uc__str_share_cancel = 2131034396;
	public static final int uc__str_share_success = 2131034397;
	public static final int uc__str_signed_once = 2131034398;
	public static final int uc__str_signing = 2131034399;
	public static final int uc__str_submit_fail = 2131034400;
	public static final int uc__str_submit_fail_for_reason = 2131034401;
	public static final int uc__str_submitting = 2131034402;
	public static final int uc__str_submitting_register_info = 2131034403;
	public static final int uc__str_tip = 2131034404;
	public static final int uc__str_verification_fail_for_reason = 2131034405;
	public static final int uc__str_verify_fail = 2131034406;
	public static final int uc__str_verify_success = 2131034407;
	public static final int uc__str_write_phone_num = 2131034408;
	public static final int uc__str_write_register_phone_num = 2131034409;
	public static final int uc__str_write_verify_code = 2131034410;
	public static final int uc__support_phone = 2131034411;
	public static final int uc__title_activity_verification_email = 2131034412;
	public static final int uc__title_activity_verification_phone = 2131034413;
	public static final int uc__tv_minus_bonus_title = 2131034414;
	public static final int uc__tv_my_collection = 2131034415;
	public static final int uc__tv_plus_bonus_title = 2131034416;
	public static final int uc__tv_plus_gift_point_title = 2131034417;
	public static final int uc__tv_str_location_record = 2131034418;
	public static final int uc__verification_email_main_right = 2131034419;
	/**
	 * Last and highest value in the table, 2131034420. A field appended after it with the next
	 * number would extend the unbroken run. Any other choice must avoid every value listed above
	 * to keep the values unique.
	 */
	public static final int uc__verification_pwd_main_right = 2131034420;

	/**
	 * Empty public constructor. Instances carry no state and every field is static, so an instance
	 * gives nothing that the class name does not already reach.
	 */
	public R$string() {
	}
}
