/*
 * Declares a final class made up of public static final int fields, each set from an int literal,
 * and nothing else: no methods, no instance fields and no static initializer. Other code reads a
 * field by its qualified name to get a fixed number. Because the values are literals, javac copies
 * them into any class that reads them when that class is compiled, so this class is not needed at
 * run time to supply them. Field order has no effect on the values, and the declaration order here
 * does not follow numeric order.
 */
package com.norvivik.discount.interlinkage;

/**
 * No constructor is declared, so javac adds a public no-argument one; an instance would hold no
 * state, and all use goes through the static fields.
 */
public final class R$id {
    /**
     * Each field here is a constant expression, so it can serve as a switch case label. Changing a
     * value only reaches a caller once that caller is recompiled, because the old literal stays
     * copied into its class file.
     */
    public static final int action_bar = 2131492954;
    public static final int action_bar_activity_content = 2131492864;
    public static final int action_bar_container = 2131492953;
    public static final int action_bar_root = 2131492949;
    public static final int action_bar_spinner = 2131492865;
    public static final int action_bar_subtitle = 2131492923;
    public static final int action_bar_title = 2131492922;
    public static final int action_context_bar = 2131492955;
    public static final int action_divider = 2131493106;
    public static final int action_menu_divider = 2131492866;
    public static final int action_menu_presenter = 2131492867;
    public static final int action_mode_bar = 2131492951;
    public static final int action_mode_bar_stub = 2131492950;
    public static final int action_mode_close_button = 2131492924;
    public static final int activity_chooser_view_content = 2131492925;
    public static final int alertTitle = 2131492937;
    public static final int always = 2131492912;
    /**
     * beginning, end and middle hold the consecutive values 2131492909, 2131492910 and 2131492911,
     * although they are declared far apart, so a field's position in this list says nothing about
     * its value.
     */
    public static final int beginning = 2131492909;
    /**
     * btn_phone (2131493094) sits just below phone_layout (2131493095), toolbar (2131493096) and
     * toolbar_text (2131493097), which are declared much further down.
     */
    public static final int btn_phone = 2131493094;
    public static final int buttonPanel = 2131492932;
    public static final int cancel_action = 2131493103;
    public static final int checkbox = 2131492946;
    public static final int chronometer = 2131493109;
    public static final int circle = 2131492879;
    public static final int collapseActionView = 2131492913;
    public static final int contentPanel = 2131492938;
    public static final int custom = 2131492944;
    public static final int customPanel = 2131492943;
    public static final int decor_content_parent = 2131492952;
    public static final int default_activity_button = 2131492928;
    public static final int disableHome = 2131492896;
    public static final int edit_query = 2131492956;
    public static final int end = 2131492910;
    public static final int end_padder = 2131493114;
    public static final int expand_activities_button = 2131492926;
    public static final int expanded_menu = 2131492945;
    public static final int fl_content = 2131492998;
    public static final int home = 2131492868;
    public static final int homeAsUp = 2131492897;
    /**
     * home_bar (2131493025), city (2131493026), user (2131493027), notice (2131493028),
     * fragment_container (2131493029), viewpager (2131493030) and loginLayout (2131493031) form
     * one unbroken run of values, spread over several places in this class.
     */
    public static final int home_bar = 2131493025;
    public static final int hot_city_layout = 2131493069;
    public static final int icon = 2131492930;
    public static final int ifRoom = 2131492914;
    public static final int image = 2131492927;
    public static final int info = 2131493113;
    public static final int item_touch_helper_previous_elevation = 2131492869;
    public static final int line1 = 2131493107;
    public static final int line3 = 2131493111;
    public static final int listMode = 2131492893;
    public static final int list_item = 2131492929;
    public static final int loading = 2131492870;
    public static final int loading_bar = 2131493008;
    public static final int loading_tv = 2131493016;
    public static final int loginLayout = 2131493031;
    /**
     * ll_title_bar (2131492996), tv_title (2131492997), fl_content (2131492998), ll_message
     * (2131492999), tv_message (2131493000), lv_list (2131493001) and this field (2131493002) run
     * in unbroken order, and the run continues through the b_ buttons and v_ dividers.
     */
    public static final int ll_button_bar = 2131493002;
    public static final int ll_message = 2131492999;
    public static final int ll_title_bar = 2131492996;
    public static final int lv_list = 2131493001;
    public static final int lv_welcome = 2131492985;
    public static final int media_actions = 2131493105;
    public static final int middle = 2131492911;
    public static final int multiply = 2131492904;
    public static final int never = 2131492915;
    public static final int none = 2131492898;
    public static final int normal = 2131492894;
    public static final int parentPanel = 2131492934;
    public static final int pop_layout = 2131492981;
    public static final int progress_circular = 2131492871;
    public static final int progress_horizontal = 2131492872;
    public static final int radio = 2131492948;
    public static final int recycler = 2131492873;
    public static final int rl_normal = 2131493071;
    public static final int round = 2131492880;
    public static final int screen = 2131492905;
    public static final int scrollIndicatorDown = 2131492942;
    public static final int scrollIndicatorUp = 2131492939;
    public static final int scrollView = 2131492940;
    /**
     * The search_ fields here and submit_area below fill the run 2131492957 to 2131492967 with
     * eleven distinct values. For example, search_bar is 2131492957, search_badge is 2131492958
     * and search_voice_btn is 2131492967.
     */
    public static final int search_badge = 2131492958;
    public static final int search_bar = 2131492957;
    public static final int search_button = 2131492959;
    public static final int search_close_btn = 2131492964;
    public static final int search_edit_frame = 2131492960;
    public static final int search_go_btn = 2131492966;
    public static final int search_mag_icon = 2131492961;
    public static final int search_plate = 2131492962;
    public static final int search_src_text = 2131492963;
    public static final int search_voice_btn = 2131492967;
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
    public static final int submit_area = 2131492965;
    public static final int swipe_refresh = 2131492875;
    public static final int swipe_refresh_empty = 2131492876;
    public static final int tabMode = 2131492895;
    public static final int text = 2131493112;
    public static final int text2 = 2131493110;
    public static final int textSpacerNoButtons = 2131492941;
    public static final int time = 2131493108;
    public static final int title = 2131492931;
    public static final int title_template = 2131492936;
    public static final int toolbar_line = 2131493017;
    public static final int topPanel = 2131492935;
    public static final int tv_message = 2131493000;
    public static final int up = 2131492877;
    public static final int useLogo = 2131492902;
    /**
     * Within the run 2131493003 to 2131493007 the values alternate between button and divider
     * fields: b_negative_button is 2131493003, this one is 2131493004, b_neutral_button is
     * 2131493005, v_positive_divider is 2131493006 and b_positive_button is 2131493007.
     */
    public static final int v_negative_divider = 2131493004;
    public static final int v_positive_divider = 2131493006;
    public static final int wait_message = 2131492878;
    public static final int withText = 2131492916;
    public static final int wrap_content = 2131492903;
    public static final int action0 = 2131493102;
    public static final int loading_iv = 2131493057;
    /**
     * The three b_ button fields take the odd values of the run shared with the two v_ divider
     * fields above, so placing a new field between them would need a value that is not already
     * held.
     */
    public static final int b_negative_button = 2131493003;
    public static final int b_neutral_button = 2131493005;
    public static final int b_positive_button = 2131493007;
    public static final int intro_img = 2131493070;
    public static final int hot_city = 2131493068;
    public static final int home_top_banner_viewpager = 2131493063;
    public static final int notice = 2131493028;
    public static final int fragment_container = 2131493029;
    public static final int get_ly = 2131493022;

    public static final int city = 2131493026;
    public static final int lv_slide_bar = 2131493042;

    /**
     * count (2131493090) follows description (2131493089) and comes before section_icon
     * (2131493091), section_title (2131493092) and list_title (2131493093), which are declared
     * lower down.
     */
    public static final int count = 2131493090;
    public static final int user = 2131493027;

    public static final int viewpager = 2131493030;
    public static final int web_view = 2131493023;
    public static final int tv_share = 2131493021;
    /**
     * recommend, recommend_icon, recommend_title, recommend_multi and description hold 2131493085
     * to 2131493089, directly after bottom_view (2131493084).
     */
    public static final int recommend = 2131493085;
    public static final int tv_collect = 2131493020;
    public static final int btn_search_img = 2131493032;
    public static final int lk_iv_toast = 2131493014;
    public static final int recommend_title = 2131493087;
    public static final int recommend_icon = 2131493086;
    public static final int recommend_multi = 2131493088;
    public static final int description = 2131493089;

    /**
     * The ll_ and iv_ fields here, together with name and the tv_ fields below, cover every value
     * from 2131493044 to 2131493056 once each. For example, name is 2131493044, ll_coupon_notUse
     * is 2131493048 and iv_used_status is 2131493056.
     */
    public static final int iv_used_status = 2131493056;
    public static final int ll_coupon_notUse = 2131493048;
    public static final int ll_used = 2131493050;
    public static final int ll_code = 2131493051;
    public static final int ll_use_time = 2131493053;

    /**
     * These fields, the search_ fields below, search_content_ed, btn_search_img, lv_slide_bar and
     * alpha cover 2131493032 to 2131493043. For example, btn_search_img is 2131493032 and alpha is
     * 2131493043.
     */
    public static final int lv_city = 2131493041;
    public static final int location_layout = 2131493038;
    public static final int location_again_layout = 2131493040;
    public static final int tv_location_city = 2131493039;

    public static final int name = 2131493044;
    public static final int tv_coupon_name = 2131493045;
    public static final int tv_limit_day = 2131493046;
    public static final int tv_coupon_use_explain = 2131493047;
    public static final int tv_use = 2131493049;
    public static final int tv_coupon_code = 2131493052;
    public static final int tv_coupon_use_text = 2131493054;
    public static final int tv_coupon_use_time = 2131493055;

    /**
     * search_layout (2131493034) is one below search_list (2131493035) even though it is declared
     * after it.
     */
    public static final int search_list = 2131493035;
    public static final int search_layout = 2131493034;
    public static final int search_text = 2131493036;
    public static final int tv_location_success = 2131493037;

    public static final int tv_title = 2131492997;

    /**
     * R$string also declares a field named load_data_error, with the value 2131034207, which
     * differs from this one. A single-static-import of both fields fails to compile, and on-demand
     * static imports of both classes make the bare name ambiguous, so callers must qualify it with
     * the class name.
     */
    public static final int load_data_error = 2131493018;
    public static final int toolbar = 2131493096;
    public static final int toolbar_text = 2131493097;
    public static final int app_toolbar = 2131492969;
    public static final int app_toolbar_title = 2131492970;
    public static final int app_toolbar_close = 2131493024;
    
    public static final int swipe_text_empty = 2131493015;
    public static final int home_ad_img = 2131493013;
    
     public static final int phone_layout = 2131493095;
     
     public static final int network_fail_view = 2131493067;
     /**
      * The extra space before the literal has no effect; the value is 2131493043.
      */
     public static final int alpha =  2131493043;
     public static final int search_content_ed = 2131493033;
     public static final int status_layout = 2131493078;
     /**
      * The coupon_ fields, together with aggretae_image, item_Desc, item_bg_layout, status_layout,
      * operate_btn and bottom_view, fill 2131493072 to 2131493084. For example, aggretae_image is
      * 2131493072, coupon_img is 2131493075 and bottom_view is 2131493084.
      */
     public static final int coupon_status_img = 2131493079;
     public static final int coupon_buyed_num = 2131493080;
     public static final int coupon_img = 2131493075;
     public static final int coupon_price = 2131493076;
     public static final int coupon_price_unit = 2131493077;
     public static final int item_Desc = 2131493073;
     public static final int item_bg_layout = 2131493074;
     public static final int coupon_use_explain = 2131493083;
     public static final int operate_btn = 2131493081;
     public static final int coupon_title = 2131493082;
     public static final int aggretae_image = 2131493072;
     /**
      * flipperIndicator (2131493064) sits between home_top_banner_viewpager (2131493063) and
      * app_root_grid_view_layout (2131493065).
      */
     public static final int flipperIndicator = 2131493064;
     public static final int bottom_view = 2131493084;
     public static final int section_icon = 2131493091;
     public static final int section_title = 2131493092;
     public static final int list_title = 2131493093;
     public static final int bottom_bar = 2131493019;
     public static final int top_banner_container = 2131493062;
     /**
      * The grid fields (2131493065 and 2131493066) are followed in value by network_fail_view
      * (2131493067), hot_city (2131493068), hot_city_layout (2131493069), intro_img (2131493070)
      * and rl_normal (2131493071).
      */
     public static final int app_root_grid_view_layout  = 2131493065;
     public static final int app_root_grid_view = 2131493066;
     public static final int toast_title = 2131492988;
     public static final int btn_cancel = 2131492984;
     
     /**
      * lk_iv_light (2131493098) begins a run that goes through the alert and show-more fields and
      * on to action0 (2131493102) and end_padder (2131493114).
      */
     public static final int lk_iv_light  = 2131493098;
     
     public static final int lk_tv_alert1  = 2131493099;
     public static final int lk_tv_alert2  = 2131493100;
     public static final int tv_show_more = 2131493101;
      
      /**
       * lk_iv_shop_coupon and lk_iv_has_received (2131493058 and 2131493059), with the two title
       * and condition fields below (2131493060 and 2131493061), directly follow loading_iv
       * (2131493057).
       */
      public static final int lk_iv_shop_coupon = 2131493058;
      public static final int lk_iv_has_received  = 2131493059;
      
      public static final int lk_tv_shop_coupon_title = 2131493060;
      public static final int lk_tv_shop_coupon_condition  = 2131493061;

      /**
       * menu_share (2131493264) and menu_collect (2131493266) are well above end_padder
       * (2131493114), the highest of the other values. Java does not require field values in a
       * class to be distinct, so nothing here would reject a clash.
       */
      public static final int menu_share = 2131493264;
      public static final int menu_collect = 2131493266;

}
