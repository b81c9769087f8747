/*
 * Maps view and item names to fixed int identifiers, with one public static final field per name,
 * so other code can refer to a view by a named constant rather than a raw number. The class has no
 * methods and no changing state. Every value is a literal, so every field is a compile-time
 * constant that the Java compiler copies into each class that reads it. The values follow the
 * Android resource identifier layout: a package byte, a type byte and a sixteen-bit entry index.
 * All ids here share package byte 0x7F and type byte 0x0C, and differ only in the entry index.
 */
package com.norvivik.doyao.i;

/**
 * The class is final and has only static members, so it cannot be subclassed. Java still supplies
 * a default constructor, but an instance would hold no state. Fields are listed by name in
 * character-code order, not by value. Capitals therefore sort before the underscore, and the
 * underscore sorts before lowercase letters.
 */
public final class R$id {
    /**
     * action0 is 2131493102, which is 0x7F0C00EE: package 0x7F, type 0x0C, entry 0xEE, which is
     * entry 238. Code that compares against action0 holds its own inlined copy of the number. A
     * changed value here only reaches a caller once that caller is recompiled too.
     */
    public static final int action0 = 2131493102;
    public static final int action_bar = 2131492954;
    /**
     * This is the smallest value in the class: 2131492864 = 0x7F0C0000, which is entry 0 of the
     * type. Subtracting it from any other id here gives that id's entry index. For example,
     * action_bar_spinner is 2131492865 − 2131492864 = 1.
     */
    public static final int action_bar_activity_content = 2131492864;
    public static final int action_bar_container = 2131492953;
    public static final int action_bar_root = 2131492949;
    public static final int action_bar_spinner = 2131492865;
    public static final int action_bar_subtitle = 2131492923;
    public static final int action_bar_title = 2131492922;
    public static final int action_context_bar = 2131492955;
    public static final int action_delete = 2131493115;
    public static final int action_divider = 2131493106;
    /**
     * 2131493267 − 2131492864 = 403 = 0x193. This is one of the highest entries, even though
     * alphabetical order places it near the top of the list.
     */
    public static final int action_emil_commit = 2131493267;
    public static final int action_menu_divider = 2131492866;
    public static final int action_menu_presenter = 2131492867;
    public static final int action_mode_bar = 2131492951;
    public static final int action_mode_bar_stub = 2131492950;
    public static final int action_mode_close_button = 2131492924;
    /**
     * This is the largest value in the class: 2131493269 = 0x7F0C0195, which is entry 405. The ids
     * therefore span 406 possible entries but only 369 fields are declared, so at least 37 entries
     * in that span are unused here. Because the top byte is 0x7F, every value stays below
     * Integer.MAX_VALUE and reads as a positive int.
     */
    public static final int action_my_shop = 2131493269;
    public static final int action_sex_save = 2131493268;
    public static final int activity_chooser_view_content = 2131492925;
    public static final int activity_image_view = 2131493122;
    public static final int aggretae_image = 2131493072;
    public static final int agreement_layout = 2131493234;
    public static final int agreement_link_btn = 2131493236;
    public static final int alertTitle = 2131492937;
    public static final int alpha = 2131493043;
    public static final int always = 2131492912;
    public static final int app_root_grid_view = 2131493066;
    public static final int app_root_grid_view_layout = 2131493065;
    public static final int app_toolbar = 2131492969;
    public static final int app_toolbar_close = 2131493024;
    public static final int app_toolbar_title = 2131492970;
    /**
     * The three b_ button ids are 2131493003, 2131493005 and 2131493007, which are entries 139,
     * 141 and 143. v_negative_divider (2131493004) and v_positive_divider (2131493006) fill the
     * even entries between them. The value sequence therefore alternates button, divider, button,
     * divider, button, while the name order splits them apart.
     */
    public static final int b_negative_button = 2131493003;
    public static final int b_neutral_button = 2131493005;
    public static final int b_positive_button = 2131493007;
    public static final int beginning = 2131492909;
    public static final int bnt_forget_password = 2131493128;
    public static final int bottom = 2131492881;
    public static final int bottom_bar = 2131493019;
    public static final int bottom_view = 2131493084;
    /**
     * btn_cancel is 2131492984, which is entry 120. All these fields are constant expressions, so
     * they can appear as case labels in a switch over a view id. Such a switch will not compile if
     * two of its labels carry the same value.
     */
    public static final int btn_cancel = 2131492984;
    public static final int btn_coupon = 2131493214;
    /**
     * The three btn_email_ ids are consecutive: 2131493240, 2131493241 and 2131493242, which are
     * entries 376 to 378. Here name order and value order happen to agree.
     */
    public static final int btn_email_goto_login = 2131493240;
    public static final int btn_email_nextview = 2131493241;
    public static final int btn_email_previousview = 2131493242;
    public static final int btn_integral_link = 2131493184;
    public static final int btn_link_goto_email_retrieve_pwd = 2131493227;
    public static final int btn_link_goto_phone_retrieve_pwd = 2131493223;
    public static final int btn_login_submit = 2131493131;
    public static final int btn_modify_pwd_submit = 2131493230;
    public static final int btn_phone = 2131493094;
    public static final int btn_pick_photo = 2131493233;
    public static final int btn_register = 2131493237;
    public static final int btn_register_submit = 2131493130;
    public static final int btn_retrieve_pwd_by_email_submit = 2131493224;
    public static final int btn_retrieve_pwd_by_phone_next = 2131493228;
    public static final int btn_save = 2131493173;
    public static final int btn_save_signature = 2131493176;
    public static final int btn_search_img = 2131493032;
    public static final int btn_sms_code_btn = 2131493198;
    public static final int btn_take_photo = 2131493232;
    public static final int btn_user_exit = 2131493153;
    public static final int btn_username_goto_login = 2131493247;
    public static final int btn_username_nextview = 2131493248;
    public static final int btn_username_previousview = 2131493249;
    public static final int btn_visitor_login = 2131493129;
    public static final int buttonPanel = 2131492932;
    public static final int cancel_action = 2131493103;
    public static final int center = 2131492882;
    public static final int center_horizontal = 2131492883;
    public static final int center_vertical = 2131492884;
    public static final int check_confirm_password = 2131493229;
    public static final int check_new_password = 2131493156;
    public static final int check_password = 2131493127;
    public static final int checkbox = 2131492946;
    public static final int checkbox_agreement = 2131493235;
    public static final int chronometer = 2131493109;
    public static final int circle = 2131492879;
    public static final int city = 2131493026;
    public static final int clamp = 2131492917;
    public static final int clip_horizontal = 2131492885;
    public static final int clip_vertical = 2131492886;
    public static final int collapseActionView = 2131492913;
    public static final int contentPanel = 2131492938;
    public static final int content_view = 2131493159;
    public static final int count = 2131493090;
    public static final int coupon_buyed_num = 2131493080;
    public static final int coupon_img = 2131493075;
    public static final int coupon_price = 2131493076;
    public static final int coupon_price_unit = 2131493077;
    public static final int coupon_status_img = 2131493079;
    public static final int coupon_title = 2131493082;
    public static final int coupon_use_explain = 2131493083;
    public static final int custom = 2131492944;
    public static final int customPanel = 2131492943;
    public static final int decor_content_parent = 2131492952;
    public static final int default_activity_button = 2131492928;
    public static final int desc_tv = 2131493209;
    public static final int description = 2131493089;
    public static final int disableHome = 2131492896;
    /**
     * edPassword (2131493126) sorts before edUserName (2131493125) because 'P' precedes 'U', even
     * though its value is one higher. Both sort before edit_query because capitals precede
     * lowercase 'i'. Do not assume that adjacent names have adjacent or increasing values.
     */
    public static final int edPassword = 2131493126;
    public static final int edUserName = 2131493125;
    public static final int edit_query = 2131492956;
    public static final int empty_list_hint = 2131493206;
    public static final int end = 2131492910;
    public static final int end_padder = 2131493114;
    /**
     * etValidateCode sorts before et_content because 'V' (0x56) comes before '_' (0x5F) in
     * character code. For the same reason, camel-case names sit ahead of their snake-case
     * neighbours throughout the list.
     */
    public static final int etValidateCode = 2131493226;
    public static final int et_content = 2131493172;
    public static final int et_email_register = 2131493238;
    public static final int et_phone = 2131493196;
    public static final int et_phone_register = 2131493243;
    public static final int et_phone_retrieve = 2131493225;
    public static final int et_pwd_email_register = 2131493239;
    public static final int et_pwd_phone_register = 2131493244;
    public static final int et_pwd_username_register = 2131493246;
    public static final int et_retrieve_pwd_by_email = 2131493222;
    public static final int et_sms_code = 2131493197;
    public static final int et_username_register = 2131493245;
    public static final int expand_activities_button = 2131492926;
    public static final int expanded_menu = 2131492945;
    public static final int feedback_ed = 2131493119;
    public static final int feedbacklayout = 2131493117;
    public static final int fill = 2131492887;
    public static final int fill_horizontal = 2131492888;
    public static final int fill_vertical = 2131492889;
    public static final int fl_content = 2131492998;
    public static final int fl_coupon_packge = 2131493136;
    public static final int fl_massage_center = 2131493132;
    public static final int flipperIndicator = 2131493064;
    public static final int fragment_container = 2131493029;
    public static final int get_ly = 2131493022;
    /**
     * home is 2131492868 − 2131492864 = entry 4. homeAsUp and home_ad_img follow it in the list
     * because 'A' precedes '_' in character order.
     */
    public static final int home = 2131492868;
    public static final int homeAsUp = 2131492897;
    public static final int home_ad_img = 2131493013;
    public static final int home_bar = 2131493025;
    public static final int home_top_banner_viewpager = 2131493063;
    public static final int hot_city = 2131493068;
    public static final int hot_city_layout = 2131493069;
    public static final int ib_user_info = 2131493185;
    public static final int icon = 2131492930;
    public static final int id_view = 2131493134;
    public static final int ifRoom = 2131492914;
    public static final int image = 2131492927;
    public static final int image_iv = 2131493208;
    public static final int include1 = 2131493195;
    public static final int info = 2131493113;
    public static final int intro_img = 2131493070;
    public static final int item_Desc = 2131493073;
    public static final int item_bg_layout = 2131493074;
    /**
     * item_Desc sorts before item_bg_layout because the capital 'D' precedes lowercase 'b'. Their
     * values (2131493073 and 2131493074) are still consecutive entries, 209 and 210.
     */
    public static final int item_touch_helper_previous_elevation = 2131492869;
    public static final int iv_bonus_icon = 2131493199;
    public static final int iv_coupon_image = 2131493210;
    public static final int iv_image = 2131493123;
    public static final int iv_integral = 2131493182;
    public static final int iv_male = 2131493169;
    public static final int iv_message_center_image = 2131493216;
    public static final int iv_remale = 2131493171;
    public static final int iv_used_status = 2131493056;
    public static final int iv_user_notice = 2131493190;
    public static final int iv_user_photo = 2131493139;
    public static final int lay_down = 2131492920;
    public static final int layout_about_app = 2131493165;
    public static final int layout_ajb_software_license = 2131493116;
    public static final int layout_feedback = 2131493163;
    public static final int layout_male = 2131493168;
    public static final int layout_register_phone = 2131493158;
    public static final int layout_remale = 2131493170;
    public static final int layout_retrieve_pwd_by_email = 2131493161;
    public static final int layout_retrieve_pwd_by_phone = 2131493160;
    public static final int layout_retrieve_pwd_modify_pwd = 2131493162;
    public static final int layout_set = 2131493192;
    public static final int layout_share_app = 2131493164;
    public static final int layout_user = 2131493180;
    public static final int layout_user_email = 2131493147;
    public static final int layout_user_nickname = 2131493140;
    public static final int layout_user_phone = 2131493145;
    public static final int layout_user_photo = 2131493138;
    public static final int layout_user_pwd_modify = 2131493142;
    public static final int layout_user_sex = 2131493149;
    public static final int layout_user_signature = 2131493151;
    public static final int layout_version = 2131493166;
    public static final int left = 2131492890;
    public static final int leftBtn = 2131492990;
    public static final int line1 = 2131493107;
    public static final int line3 = 2131493111;
    /**
     * listMode precedes list_item for the same capital-before-underscore reason. Their values,
     * 2131492893 and 2131492929, are entries 29 and 65, far apart.
     */
    public static final int listMode = 2131492893;
    public static final int list_item = 2131492929;
    public static final int list_title = 2131493093;
    public static final int lk_iv_has_received = 2131493059;
    public static final int lk_iv_light = 2131493098;
    public static final int lk_iv_shop_coupon = 2131493058;
    public static final int lk_iv_toast = 2131493014;
    public static final int lk_tv_alert1 = 2131493099;
    public static final int lk_tv_alert2 = 2131493100;
    public static final int lk_tv_shop_coupon_condition = 2131493061;
    public static final int lk_tv_shop_coupon_title = 2131493060;
    public static final int ll_bonus_content = 2131493200;
    public static final int ll_button_bar = 2131493002;
    public static final int ll_code = 2131493051;
    public static final int ll_coupon_notUse = 2131493048;
    public static final int ll_gift_point_content = 2131493203;
    public static final int ll_message = 2131492999;
    public static final int ll_message_center = 2131493189;
    public static final int ll_myself = 2131493179;
    public static final int ll_title_bar = 2131492996;
    public static final int ll_use_time = 2131493053;
    public static final int ll_used = 2131493050;
    public static final int load_data_error = 2131493018;
    /**
     * loading is 2131492870, which is entry 6. It sits among the low entries 0 to 14, next to home
     * (4), recycler (9), swipe_refresh (11), up (13) and wait_message (14).
     */
    public static final int loading = 2131492870;
    public static final int loading_bar = 2131493008;
    public static final int loading_iv = 2131493057;
    public static final int loading_tv = 2131493016;
    public static final int location_again_layout = 2131493040;
    public static final int location_layout = 2131493038;
    public static final int loginLayout = 2131493031;
    public static final int lv_city = 2131493041;
    public static final int lv_list = 2131493001;
    public static final int lv_slide_bar = 2131493042;
    public static final int lv_welcome = 2131492985;
    public static final int ly = 2131493118;
    public static final int ly_email = 2131493193;
    public static final int media_actions = 2131493105;
    /**
     * menu_collect is 2131493266, which is entry 402. menu_share, listed just before it, is
     * 2131493264, which is entry 400. Entry 401 is not assigned to either name.
     */
    public static final int menu_collect = 2131493266;
    public static final int menu_share = 2131493264;
    public static final int middle = 2131492911;
    public static final int mirror = 2131492918;
    public static final int multiply = 2131492904;
    public static final int mycollect = 2131493186;
    public static final int name = 2131493044;
    public static final int network_fail_view = 2131493067;
    public static final int never = 2131492915;
    public static final int new_pwd_edit = 2131493155;
    public static final int none = 2131492898;
    public static final int normal = 2131492894;
    public static final int notice = 2131493028;
    public static final int notice_icon3 = 2131493191;
    public static final int operate_btn = 2131493081;
    public static final int original_pwd_edit = 2131493154;
    public static final int parentPanel = 2131492934;
    public static final int personal_info_layout = 2131493137;
    public static final int phone_layout = 2131493095;
    public static final int pop_layout = 2131492981;
    public static final int pop_phone_layout = 2131493231;
    public static final int progress_circular = 2131492871;
    public static final int progress_horizontal = 2131492872;
    public static final int pull_out = 2131492921;
    public static final int pwd_valid_edit = 2131493157;
    public static final int radio = 2131492948;
    public static final int recommend = 2131493085;
    public static final int recommend_icon = 2131493086;
    public static final int recommend_multi = 2131493088;
    public static final int recommend_title = 2131493087;
    /**
     * recycler is 2131492873 − 2131492864 = entry 9.
     */
    public static final int recycler = 2131492873;
    public static final int repeat = 2131492919;
    public static final int right = 2131492891;
    public static final int rightBtn = 2131492992;
    public static final int rl_message_center_text = 2131493215;
    public static final int rl_modify_signatute = 2131493174;
    public static final int rl_normal = 2131493071;
    public static final int round = 2131492880;
    public static final int screen = 2131492905;
    public static final int scrollIndicatorDown = 2131492942;
    public static final int scrollIndicatorUp = 2131492939;
    public static final int scrollView = 2131492940;
    public static final int scroll_view = 2131493177;
    public static final int search_badge = 2131492958;
    public static final int search_bar = 2131492957;
    public static final int search_button = 2131492959;
    public static final int search_close_btn = 2131492964;
    public static final int search_content_ed = 2131493033;
    public static final int search_edit_frame = 2131492960;
    public static final int search_go_btn = 2131492966;
    public static final int search_layout = 2131493034;
    public static final int search_list = 2131493035;
    public static final int search_mag_icon = 2131492961;
    public static final int search_plate = 2131492962;
    public static final int search_src_text = 2131492963;
    public static final int search_text = 2131493036;
    public static final int search_voice_btn = 2131492967;
    public static final int section_icon = 2131493091;
    public static final int section_title = 2131493092;
    public static final int select_dialog_listview = 2131492968;
    public static final int shortcut = 2131492947;
    public static final int showCustom = 2131492899;
    public static final int showHome = 2131492900;
    public static final int showTitle = 2131492901;
    public static final int spacer = 2131492933;
    public static final int split_action_bar = 2131492874;
    public static final int src_atop = 2131492906;
    public static final int src_in = 2131492907;
    public static final int src_over = 2131492908;
    public static final int status_bar_latest_event_content = 2131493104;
    public static final int status_layout = 2131493078;
    public static final int submit_area = 2131492965;
    public static final int submit_btn = 2131493121;
    public static final int swipe_layout = 2131493207;
    /**
     * swipe_refresh and swipe_refresh_empty are 2131492875 and 2131492876, which are entries 11
     * and 12. swipe_text_empty, listed right after them, is 2131493015, which is entry 151.
     */
    public static final int swipe_refresh = 2131492875;
    public static final int swipe_refresh_empty = 2131492876;
    public static final int swipe_text_empty = 2131493015;
    public static final int tabMode = 2131492895;
    public static final int text = 2131493112;
    public static final int text2 = 2131493110;
    public static final int textSpacerNoButtons = 2131492941;
    public static final int text_content = 2131493178;
    public static final int time = 2131493108;
    public static final int title = 2131492931;
    public static final int title_template = 2131492936;
    public static final int toast_title = 2131492988;
    public static final int toolbar = 2131493096;
    public static final int toolbar_text = 2131493097;
    public static final int top = 2131492892;
    public static final int topPanel = 2131492935;
    public static final int top_banner_container = 2131493062;
    /**
     * topbar (2131492989), leftBtn (2131492990), topbar_title (2131492991) and rightBtn
     * (2131492992) form the consecutive entries 125 to 128. Alphabetical order scatters these
     * names across the class.
     */
    public static final int topbar = 2131492989;
    public static final int topbar_title = 2131492991;
    /**
     * tv_bonus_num (2131493202) is listed before tv_bonus_title (2131493201) but is one entry
     * higher. This is another case where name order and value order disagree.
     */
    public static final int tv_bonus_num = 2131493202;
    public static final int tv_bonus_title = 2131493201;
    public static final int tv_collect = 2131493020;
    public static final int tv_coupon_code = 2131493052;
    public static final int tv_coupon_name = 2131493045;
    public static final int tv_coupon_time = 2131493213;
    public static final int tv_coupon_use_explain = 2131493047;
    public static final int tv_coupon_use_state = 2131493211;
    public static final int tv_coupon_use_text = 2131493054;
    public static final int tv_coupon_use_time = 2131493055;
    public static final int tv_current_version = 2131493167;
    public static final int tv_font_num_tip = 2131493175;
    public static final int tv_gift_point_num = 2131493205;
    public static final int tv_gift_point_title = 2131493204;
    public static final int tv_integral = 2131493183;
    public static final int tv_limit_day = 2131493046;
    public static final int tv_location_city = 2131493039;
    public static final int tv_location_success = 2131493037;
    public static final int tv_login_fail_tip = 2131493124;
    public static final int tv_message = 2131493000;
    public static final int tv_message_look_text = 2131493221;
    public static final int tv_message_substance = 2131493218;
    public static final int tv_message_time = 2131493220;
    public static final int tv_message_title = 2131493217;
    public static final int tv_mycollect = 2131493187;
    public static final int tv_mysecurity_package = 2131493188;
    public static final int tv_phone = 2131493120;
    public static final int tv_share = 2131493021;
    public static final int tv_show_more = 2131493101;
    public static final int tv_time = 2131493212;
    public static final int tv_title = 2131492997;
    public static final int tv_use = 2131493049;
    public static final int tv_user_dy_id = 2131493143;
    public static final int tv_user_email = 2131493148;
    public static final int tv_user_integral = 2131493144;
    public static final int tv_user_name = 2131493181;
    public static final int tv_user_nickname = 2131493141;
    public static final int tv_user_phone = 2131493146;
    public static final int tv_user_sex = 2131493150;
    public static final int tv_user_signature = 2131493152;
    /**
     * uc_load_data_error is 2131493135 and uc_web_view is 2131493133. They are two entries apart,
     * and the first name listed has the higher value.
     */
    public static final int uc_load_data_error = 2131493135;
    public static final int uc_web_view = 2131493133;
    /**
     * up is 2131492877 − 2131492864 = entry 13.
     */
    public static final int up = 2131492877;
    public static final int useLogo = 2131492902;
    public static final int user = 2131493027;
    public static final int v_negative_divider = 2131493004;
    public static final int v_positive_divider = 2131493006;
    public static final int verify_et_mail = 2131493194;
    public static final int view_message_line = 2131493219;
    public static final int viewpager = 2131493030;
    /**
     * wait_message is 2131492878, which is entry 14.
     */
    public static final int wait_message = 2131492878;
    public static final int web_view = 2131493023;
    public static final int withText = 2131492916;
    /**
     * wrap_content is 2131492903 − 2131492864 = entry 39. It is the last name alphabetically, but
     * it is not the last entry by value.
     */
    public static final int wrap_content = 2131492903;
}
