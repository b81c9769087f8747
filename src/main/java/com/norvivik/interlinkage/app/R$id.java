/*
 * Maps names to fixed int values through public static final fields, with no methods, no instance
 * state and no setup logic, so a reader writes R$id.name without creating an object. Each field is
 * a compile-time constant, so the Java compiler copies its value into every class that reads it,
 * and a changed number here reaches those readers only after they are recompiled too. Fields are
 * sorted by name in character-code order, not by value, so a field's position says nothing about
 * its number or its neighbours' numbers.
 */
package com.norvivik.interlinkage.app;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one, but
 * an instance would hold nothing because every member is static; the dollar sign is an ordinary
 * identifier character, so source code must spell the class exactly as R$id.
 */
public final class R$id {
    /**
     * A digit sorts before an underscore, so action0 comes ahead of action_bar even though its
     * value, 0x7f0c00ee (2131493102 in decimal, which is how a printed int shows it), is well
     * above action_bar's 0x7f0c005a; look values up by name and never infer them from position.
     */
    public static final int action0 = 0x7f0c00ee;
    public static final int action_bar = 0x7f0c005a;
    /**
     * Holds the lowest value in the file, 0x7f0c0000, yet sits third by name, another case where
     * name order and value order disagree.
     */
    public static final int action_bar_activity_content = 0x7f0c0000;
    public static final int action_bar_container = 0x7f0c0059;
    public static final int action_bar_root = 0x7f0c0055;
    public static final int action_bar_spinner = 0x7f0c0001;
    public static final int action_bar_subtitle = 0x7f0c003b;
    public static final int action_bar_title = 0x7f0c003a;
    public static final int action_context_bar = 0x7f0c005b;
    public static final int action_delete = 0x7f0c00fb;
    public static final int action_divider = 0x7f0c00f2;
    public static final int action_emil_commit = 0x7f0c0193;
    public static final int action_menu_divider = 0x7f0c0002;
    public static final int action_menu_presenter = 0x7f0c0003;
    public static final int action_mode_bar = 0x7f0c0057;
    public static final int action_mode_bar_stub = 0x7f0c0056;
    public static final int action_mode_close_button = 0x7f0c003c;
    public static final int action_my_shop = 0x7f0c0195;
    public static final int action_settings = 0x7f0c0191;
    public static final int action_sex_save = 0x7f0c0194;
    public static final int activity_chooser_view_content = 0x7f0c003d;
    public static final int activity_image_view = 0x7f0c0102;
    public static final int address = 0x7f0c0082;
    public static final int addressDesc = 0x7f0c0083;
    public static final int aggretae_image = 0x7f0c00d0;
    public static final int agreement_layout = 0x7f0c0172;
    public static final int agreement_link_btn = 0x7f0c0174;
    public static final int alertTitle = 0x7f0c0049;
    public static final int alpha = 0x7f0c00b3;
    public static final int always = 0x7f0c0030;
    public static final int app_root_grid_view = 0x7f0c00ca;
    public static final int app_root_grid_view_layout = 0x7f0c00c9;
    public static final int app_toolbar = 0x7f0c0069;
    public static final int app_toolbar_close = 0x7f0c00a0;
    public static final int app_toolbar_title = 0x7f0c006a;
    public static final int b_negative_button = 0x7f0c008b;
    public static final int b_neutral_button = 0x7f0c008d;
    public static final int b_positive_button = 0x7f0c008f;
    public static final int beginning = 0x7f0c002d;
    public static final int bmapView = 0x7f0c007a;
    public static final int bnt_forget_password = 0x7f0c0108;
    public static final int bottom = 0x7f0c0011;
    public static final int bottom_bar = 0x7f0c009b;
    public static final int bottom_view = 0x7f0c00dc;
    public static final int btn_cancel = 0x7f0c0078;
    public static final int btn_coupon = 0x7f0c015e;
    public static final int btn_email_goto_login = 0x7f0c0178;
    public static final int btn_email_nextview = 0x7f0c0179;
    public static final int btn_email_previousview = 0x7f0c017a;
    public static final int btn_integral_link = 0x7f0c0140;
    public static final int btn_link_goto_email_retrieve_pwd = 0x7f0c016b;
    public static final int btn_link_goto_phone_retrieve_pwd = 0x7f0c0167;
    public static final int btn_login_submit = 0x7f0c010b;
    public static final int btn_modify_pwd_submit = 0x7f0c016e;
    public static final int btn_phone = 0x7f0c00e6;
    public static final int btn_pick_photo = 0x7f0c0171;
    public static final int btn_register = 0x7f0c0175;
    public static final int btn_register_submit = 0x7f0c010a;
    public static final int btn_retrieve_pwd_by_email_submit = 0x7f0c0168;
    public static final int btn_retrieve_pwd_by_phone_next = 0x7f0c016c;
    public static final int btn_save = 0x7f0c0135;
    public static final int btn_save_signature = 0x7f0c0138;
    public static final int btn_search_img = 0x7f0c00a8;
    public static final int btn_sms_code_btn = 0x7f0c014e;
    public static final int btn_take_photo = 0x7f0c0170;
    public static final int btn_user_exit = 0x7f0c0121;
    public static final int btn_username_goto_login = 0x7f0c017f;
    public static final int btn_username_nextview = 0x7f0c0180;
    public static final int btn_username_previousview = 0x7f0c0181;
    public static final int btn_visitor_login = 0x7f0c0109;
    public static final int buttonPanel = 0x7f0c0044;
    public static final int cancel_action = 0x7f0c00ef;
    public static final int center = 0x7f0c0012;
    public static final int center_horizontal = 0x7f0c0013;
    public static final int center_vertical = 0x7f0c0014;
    public static final int channel_layout = 0x7f0c0076;
    public static final int check_confirm_password = 0x7f0c016d;
    public static final int check_new_password = 0x7f0c0124;
    public static final int check_password = 0x7f0c0107;
    public static final int checkbox = 0x7f0c0052;
    public static final int checkbox_agreement = 0x7f0c0173;
    public static final int chronometer = 0x7f0c00f5;
    public static final int circle = 0x7f0c000f;
    public static final int city = 0x7f0c00a2;
    public static final int clamp = 0x7f0c0035;
    public static final int clip_horizontal = 0x7f0c0015;
    public static final int clip_vertical = 0x7f0c0016;
    public static final int collapseActionView = 0x7f0c0031;
    /**
     * content, contentPanel and content_view share a stem but are three separate values
     * (0x7f0c007b, 0x7f0c004a and 0x7f0c0127), so only the exact spelling selects the intended
     * one.
     */
    public static final int content = 0x7f0c007b;
    public static final int contentPanel = 0x7f0c004a;
    public static final int content_view = 0x7f0c0127;
    public static final int count = 0x7f0c00e2;
    public static final int coupon_buyed_num = 0x7f0c00d8;
    public static final int coupon_img = 0x7f0c00d3;
    public static final int coupon_price = 0x7f0c00d4;
    public static final int coupon_price_unit = 0x7f0c00d5;
    public static final int coupon_status_img = 0x7f0c00d7;
    public static final int coupon_title = 0x7f0c00da;
    public static final int coupon_use_explain = 0x7f0c00db;
    public static final int custom = 0x7f0c0050;
    public static final int customPanel = 0x7f0c004f;
    public static final int decor_content_parent = 0x7f0c0058;
    public static final int default_activity_button = 0x7f0c0040;
    public static final int desc_tv = 0x7f0c0159;
    public static final int description = 0x7f0c00e1;
    public static final int disableHome = 0x7f0c0020;
    /**
     * Uppercase letters sort before lowercase letters and before the underscore, which is why
     * edPassword and edUserName precede edit_query; a new field keeps the order only if it is
     * placed by character code, not by a case-blind alphabet.
     */
    public static final int edPassword = 0x7f0c0106;
    public static final int edUserName = 0x7f0c0105;
    public static final int edit_query = 0x7f0c005c;
    public static final int empty_list_hint = 0x7f0c0156;
    public static final int end = 0x7f0c002e;
    public static final int end_padder = 0x7f0c00fa;
    public static final int ensure = 0x7f0c0081;
    public static final int etValidateCode = 0x7f0c016a;
    public static final int et_content = 0x7f0c0134;
    public static final int et_email_register = 0x7f0c0176;
    public static final int et_phone = 0x7f0c014c;
    public static final int et_phone_register = 0x7f0c017b;
    public static final int et_phone_retrieve = 0x7f0c0169;
    public static final int et_pwd_email_register = 0x7f0c0177;
    public static final int et_pwd_phone_register = 0x7f0c017c;
    public static final int et_pwd_username_register = 0x7f0c017e;
    public static final int et_retrieve_pwd_by_email = 0x7f0c0166;
    public static final int et_sms_code = 0x7f0c014d;
    public static final int et_username_register = 0x7f0c017d;
    public static final int expand_activities_button = 0x7f0c003e;
    public static final int expanded_menu = 0x7f0c0051;
    public static final int feedback_ed = 0x7f0c00ff;
    public static final int feedbacklayout = 0x7f0c00fd;
    public static final int fill = 0x7f0c0017;
    public static final int fill_horizontal = 0x7f0c0018;
    public static final int fill_vertical = 0x7f0c0019;
    public static final int fl_content = 0x7f0c0086;
    public static final int fl_coupon_packge = 0x7f0c0110;
    public static final int fl_massage_center = 0x7f0c010c;
    public static final int flipperIndicator = 0x7f0c00c8;
    public static final int fragment_container = 0x7f0c00a5;
    public static final int get_ly = 0x7f0c009e;
    public static final int home = 0x7f0c0004;
    public static final int homeAsUp = 0x7f0c0021;
    public static final int home_ad_img = 0x7f0c0095;
    public static final int home_bar = 0x7f0c00a1;
    public static final int home_top_banner_viewpager = 0x7f0c00c7;
    public static final int hot_city = 0x7f0c00cc;
    public static final int hot_city_layout = 0x7f0c00cd;
    public static final int ib_user_info = 0x7f0c0141;
    public static final int icon = 0x7f0c0042;
    public static final int id_view = 0x7f0c010e;
    public static final int ifRoom = 0x7f0c0032;
    public static final int image = 0x7f0c003f;
    public static final int image_iv = 0x7f0c0158;
    public static final int include1 = 0x7f0c014b;
    public static final int info = 0x7f0c00f9;
    public static final int intro_img = 0x7f0c00ce;
    public static final int item_Desc = 0x7f0c00d1;
    public static final int item_bg_layout = 0x7f0c00d2;
    public static final int item_touch_helper_previous_elevation = 0x7f0c0005;
    public static final int ivIcon = 0x7f0c0189;
    public static final int iv_bonus_icon = 0x7f0c014f;
    public static final int iv_coupon_image = 0x7f0c015a;
    public static final int iv_image = 0x7f0c0103;
    public static final int iv_integral = 0x7f0c013e;
    public static final int iv_male = 0x7f0c0131;
    public static final int iv_message_center_image = 0x7f0c0160;
    public static final int iv_remale = 0x7f0c0133;
    public static final int iv_used_status = 0x7f0c00c0;
    public static final int iv_user_notice = 0x7f0c0146;
    public static final int iv_user_photo = 0x7f0c0113;
    public static final int jpush_icon = 0x7f0c0091;
    public static final int jpush_text = 0x7f0c0094;
    public static final int jpush_time = 0x7f0c0092;
    public static final int jpush_title = 0x7f0c0093;
    public static final int lay_down = 0x7f0c0038;
    public static final int layout_about_app = 0x7f0c012d;
    public static final int layout_ajb_software_license = 0x7f0c00fc;
    public static final int layout_feedback = 0x7f0c012b;
    public static final int layout_male = 0x7f0c0130;
    public static final int layout_register_phone = 0x7f0c0126;
    public static final int layout_remale = 0x7f0c0132;
    public static final int layout_retrieve_pwd_by_email = 0x7f0c0129;
    public static final int layout_retrieve_pwd_by_phone = 0x7f0c0128;
    public static final int layout_retrieve_pwd_modify_pwd = 0x7f0c012a;
    public static final int layout_set = 0x7f0c0148;
    public static final int layout_share_app = 0x7f0c012c;
    public static final int layout_user = 0x7f0c013c;
    public static final int layout_user_email = 0x7f0c011b;
    public static final int layout_user_nickname = 0x7f0c0114;
    public static final int layout_user_phone = 0x7f0c0119;
    public static final int layout_user_photo = 0x7f0c0112;
    public static final int layout_user_pwd_modify = 0x7f0c0116;
    public static final int layout_user_sex = 0x7f0c011d;
    public static final int layout_user_signature = 0x7f0c011f;
    public static final int layout_version = 0x7f0c012e;
    public static final int left = 0x7f0c001a;
    public static final int leftBtn = 0x7f0c007e;
    public static final int line1 = 0x7f0c00f3;
    public static final int line3 = 0x7f0c00f7;
    public static final int listMode = 0x7f0c001d;
    public static final int list_item = 0x7f0c0041;
    public static final int list_title = 0x7f0c00e5;
    public static final int lk_iv_has_received = 0x7f0c00c3;
    public static final int lk_iv_light = 0x7f0c00ea;
    public static final int lk_iv_shop_coupon = 0x7f0c00c2;
    public static final int lk_iv_toast = 0x7f0c0096;
    public static final int lk_tv_alert1 = 0x7f0c00eb;
    public static final int lk_tv_alert2 = 0x7f0c00ec;
    public static final int lk_tv_shop_coupon_condition = 0x7f0c00c5;
    public static final int lk_tv_shop_coupon_title = 0x7f0c00c4;
    public static final int ll_bonus_content = 0x7f0c0150;
    public static final int ll_button_bar = 0x7f0c008a;
    public static final int ll_code = 0x7f0c00bb;
    public static final int ll_coupon_notUse = 0x7f0c00b8;
    public static final int ll_gift_point_content = 0x7f0c0153;
    public static final int ll_message = 0x7f0c0087;
    public static final int ll_message_center = 0x7f0c0145;
    public static final int ll_myself = 0x7f0c013b;
    public static final int ll_title_bar = 0x7f0c0084;
    public static final int ll_use_time = 0x7f0c00bd;
    public static final int ll_used = 0x7f0c00ba;
    public static final int lnlyDownloadItem = 0x7f0c0188;
    public static final int load_data_error = 0x7f0c009a;
    public static final int loading = 0x7f0c0006;
    public static final int loading_bar = 0x7f0c0090;
    public static final int loading_iv = 0x7f0c00c1;
    public static final int loading_tv = 0x7f0c0098;
    public static final int location_again_layout = 0x7f0c00b0;
    public static final int location_layout = 0x7f0c00ae;
    public static final int loginLayout = 0x7f0c00a7;
    public static final int lv_city = 0x7f0c00b1;
    public static final int lv_list = 0x7f0c0089;
    public static final int lv_slide_bar = 0x7f0c00b2;
    public static final int lv_welcome = 0x7f0c0079;
    public static final int ly = 0x7f0c00fe;
    public static final int ly_email = 0x7f0c0149;
    public static final int media_actions = 0x7f0c00f1;
    /**
     * Being a compile-time constant, this field, like every other here, can serve as a case label
     * in a switch on an int; two labels with the same value in one switch are a compile error, so
     * fields switched on together need different numbers.
     */
    public static final int menu_collect = 0x7f0c0192;
    public static final int menu_share = 0x7f0c0190;
    public static final int middle = 0x7f0c002f;
    public static final int mirror = 0x7f0c0036;
    public static final int multiply = 0x7f0c0028;
    public static final int mycollect = 0x7f0c0142;
    public static final int name = 0x7f0c00b4;
    public static final int network_fail_view = 0x7f0c00cb;
    public static final int never = 0x7f0c0033;
    public static final int new_pwd_edit = 0x7f0c0123;
    public static final int none = 0x7f0c0022;
    public static final int normal = 0x7f0c001e;
    public static final int notice = 0x7f0c00a4;
    public static final int notice_icon3 = 0x7f0c0147;
    public static final int operate_btn = 0x7f0c00d9;
    public static final int original_pwd_edit = 0x7f0c0122;
    public static final int parentPanel = 0x7f0c0046;
    public static final int pbProgress = 0x7f0c018b;
    public static final int personal_info_layout = 0x7f0c0111;
    public static final int phone_layout = 0x7f0c00e7;
    public static final int pop_layout = 0x7f0c0075;
    public static final int pop_phone_layout = 0x7f0c016f;
    public static final int progress_circular = 0x7f0c0007;
    public static final int progress_horizontal = 0x7f0c0008;
    public static final int pull_out = 0x7f0c0039;
    public static final int pwd_valid_edit = 0x7f0c0125;
    public static final int qq_friend = 0x7f0c006f;
    public static final int qzone = 0x7f0c0071;
    public static final int radio = 0x7f0c0054;
    public static final int recommend = 0x7f0c00dd;
    public static final int recommend_icon = 0x7f0c00de;
    public static final int recommend_multi = 0x7f0c00e0;
    public static final int recommend_title = 0x7f0c00df;
    public static final int recycler = 0x7f0c0009;
    public static final int repeat = 0x7f0c0037;
    public static final int right = 0x7f0c001b;
    public static final int rightBtn = 0x7f0c0080;
    public static final int rl_message_center_text = 0x7f0c015f;
    public static final int rl_modify_signatute = 0x7f0c0136;
    public static final int rl_normal = 0x7f0c00cf;
    public static final int round = 0x7f0c0010;
    public static final int screen = 0x7f0c0029;
    public static final int scrollIndicatorDown = 0x7f0c004e;
    public static final int scrollIndicatorUp = 0x7f0c004b;
    /**
     * scrollView and scroll_view, one line apart, are separate constants, 0x7f0c004c and
     * 0x7f0c0139, that differ only by case and an underscore; both names compile, so no compiler
     * error flags a reference that picks the wrong one.
     */
    public static final int scrollView = 0x7f0c004c;
    public static final int scroll_view = 0x7f0c0139;
    public static final int search_badge = 0x7f0c005e;
    public static final int search_bar = 0x7f0c005d;
    public static final int search_button = 0x7f0c005f;
    public static final int search_close_btn = 0x7f0c0064;
    public static final int search_content_ed = 0x7f0c00a9;
    public static final int search_edit_frame = 0x7f0c0060;
    public static final int search_go_btn = 0x7f0c0066;
    public static final int search_layout = 0x7f0c00aa;
    public static final int search_list = 0x7f0c00ab;
    public static final int search_mag_icon = 0x7f0c0061;
    public static final int search_plate = 0x7f0c0062;
    public static final int search_src_text = 0x7f0c0063;
    public static final int search_text = 0x7f0c00ac;
    public static final int search_voice_btn = 0x7f0c0067;
    public static final int section_icon = 0x7f0c00e3;
    public static final int section_title = 0x7f0c00e4;
    public static final int select_dialog_listview = 0x7f0c0068;
    public static final int share_btn_container = 0x7f0c006b;
    public static final int share_container_title = 0x7f0c0077;
    public static final int share_group1 = 0x7f0c006c;
    public static final int share_group2 = 0x7f0c0072;
    public static final int share_tips = 0x7f0c0074;
    public static final int shortcut = 0x7f0c0053;
    public static final int showCustom = 0x7f0c0023;
    public static final int showHome = 0x7f0c0024;
    public static final int showTitle = 0x7f0c0025;
    public static final int sina_weibo = 0x7f0c0070;
    public static final int sina_weibo2 = 0x7f0c0073;
    public static final int spacer = 0x7f0c0045;
    public static final int split_action_bar = 0x7f0c000a;
    public static final int src_atop = 0x7f0c002a;
    public static final int src_in = 0x7f0c002b;
    public static final int src_over = 0x7f0c002c;
    public static final int status_bar_latest_event_content = 0x7f0c00f0;
    public static final int status_layout = 0x7f0c00d6;
    public static final int submit_area = 0x7f0c0065;
    public static final int submit_btn = 0x7f0c0101;
    public static final int swipe_layout = 0x7f0c0157;
    public static final int swipe_refresh = 0x7f0c000b;
    public static final int swipe_refresh_empty = 0x7f0c000c;
    public static final int swipe_text_empty = 0x7f0c0097;
    public static final int tabMode = 0x7f0c001f;
    /**
     * text, text2, textSpacerNoButtons and text_content are four distinct values (0x7f0c00f8,
     * 0x7f0c00f6, 0x7f0c004d and 0x7f0c013a); text2 is lower than text, so not even a numeric
     * suffix implies a numeric order.
     */
    public static final int text = 0x7f0c00f8;
    public static final int text2 = 0x7f0c00f6;
    public static final int textSpacerNoButtons = 0x7f0c004d;
    public static final int text_content = 0x7f0c013a;
    public static final int time = 0x7f0c00f4;
    public static final int title = 0x7f0c0043;
    public static final int title_template = 0x7f0c0048;
    public static final int toast_title = 0x7f0c007c;
    public static final int toolbar = 0x7f0c00e8;
    public static final int toolbar_line = 0x7f0c0099;
    public static final int toolbar_text = 0x7f0c00e9;
    public static final int top = 0x7f0c001c;
    public static final int topPanel = 0x7f0c0047;
    public static final int top_banner_container = 0x7f0c00c6;
    public static final int topbar = 0x7f0c007d;
    public static final int topbar_title = 0x7f0c007f;
    public static final int tvDownloadSize = 0x7f0c018c;
    public static final int tvFileName = 0x7f0c018a;
    public static final int tvPercent = 0x7f0c018e;
    public static final int tvText = 0x7f0c018f;
    public static final int tvTotalSize = 0x7f0c018d;
    public static final int tv_bonus_num = 0x7f0c0152;
    public static final int tv_bonus_title = 0x7f0c0151;
    public static final int tv_collect = 0x7f0c009c;
    public static final int tv_coupon_code = 0x7f0c00bc;
    public static final int tv_coupon_name = 0x7f0c00b5;
    public static final int tv_coupon_time = 0x7f0c015d;
    public static final int tv_coupon_use_explain = 0x7f0c00b7;
    public static final int tv_coupon_use_state = 0x7f0c015b;
    public static final int tv_coupon_use_text = 0x7f0c00be;
    public static final int tv_coupon_use_time = 0x7f0c00bf;
    public static final int tv_current_version = 0x7f0c012f;
    public static final int tv_font_num_tip = 0x7f0c0137;
    public static final int tv_gift_point_num = 0x7f0c0155;
    public static final int tv_gift_point_title = 0x7f0c0154;
    public static final int tv_integral = 0x7f0c013f;
    public static final int tv_limit_day = 0x7f0c00b6;
    public static final int tv_location_city = 0x7f0c00af;
    public static final int tv_location_success = 0x7f0c00ad;
    public static final int tv_login_fail_tip = 0x7f0c0104;
    public static final int tv_message = 0x7f0c0088;
    public static final int tv_message_look_text = 0x7f0c0165;
    public static final int tv_message_substance = 0x7f0c0162;
    public static final int tv_message_time = 0x7f0c0164;
    public static final int tv_message_title = 0x7f0c0161;
    public static final int tv_mycollect = 0x7f0c0143;
    public static final int tv_mysecurity_package = 0x7f0c0144;
    public static final int tv_phone = 0x7f0c0100;
    public static final int tv_share = 0x7f0c009d;
    public static final int tv_show_more = 0x7f0c00ed;
    public static final int tv_time = 0x7f0c015c;
    public static final int tv_title = 0x7f0c0085;
    public static final int tv_use = 0x7f0c00b9;
    public static final int tv_user_dy_id = 0x7f0c0117;
    public static final int tv_user_email = 0x7f0c011c;
    public static final int tv_user_integral = 0x7f0c0118;
    public static final int tv_user_name = 0x7f0c013d;
    public static final int tv_user_nickname = 0x7f0c0115;
    public static final int tv_user_phone = 0x7f0c011a;
    public static final int tv_user_sex = 0x7f0c011e;
    public static final int tv_user_signature = 0x7f0c0120;
    public static final int uc_load_data_error = 0x7f0c010f;
    /**
     * uc_web_view (0x7f0c010d) and web_view further down (0x7f0c009f) are independent constants
     * despite the shared suffix, so changing one leaves the other untouched.
     */
    public static final int uc_web_view = 0x7f0c010d;
    public static final int up = 0x7f0c000d;
    public static final int update_text = 0x7f0c0183;
    public static final int useLogo = 0x7f0c0026;
    public static final int user = 0x7f0c00a3;
    public static final int v_negative_divider = 0x7f0c008c;
    public static final int v_positive_divider = 0x7f0c008e;
    public static final int verify_et_mail = 0x7f0c014a;
    public static final int version_btn_cancel = 0x7f0c0185;
    public static final int version_btn_update = 0x7f0c0186;
    public static final int version_text = 0x7f0c0187;
    public static final int version_update_btn_layout = 0x7f0c0184;
    public static final int view_close = 0x7f0c0182;
    public static final int view_message_line = 0x7f0c0163;
    public static final int viewpager = 0x7f0c00a6;
    public static final int wait_message = 0x7f0c000e;
    public static final int web_view = 0x7f0c009f;
    public static final int wechat_session = 0x7f0c006d;
    public static final int wechat_timeline = 0x7f0c006e;
    public static final int withText = 0x7f0c0034;
    /**
     * Last by name because wr sorts after withText's wi; static final fields with constant
     * initializers have no initialization order, so moving or inserting fields anywhere changes no
     * value, and the sorted order only helps in finding names.
     */
    public static final int wrap_content = 0x7f0c0027;
}
