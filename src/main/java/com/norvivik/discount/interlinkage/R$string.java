/*
 * Declares a final class of int constants set from literals, with no methods or instance state.
 * Declaration order does not follow value; the fields fall into runs of consecutive values. The
 * largest value, 2131034207, belongs to load_data_error, a name also used in R$id with a different
 * value. These are compile-time constants that callers get copied in when they compile, so a
 * changed value needs those callers recompiled.
 */
package com.norvivik.discount.interlinkage;

public final class R$string {
    /**
     * The abc_ fields hold 2131034112 to 2131034130 in declaration order.
     * status_bar_notification_info_overflow continues the run at 2131034131, even though app_name
     * (2131034133) is declared before it.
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
    public static final int app_name = 2131034133;
    public static final int status_bar_notification_info_overflow = 2131034131;

    /**
     * lk_none_data (2131034198) is declared first in this group but is not the lowest value of the
     * lk_ fields, which begin at lk_app_name (2131034166).
     */
    public static final int lk_none_data = 2131034198;
    
    /**
     * The lk_home_coupon_ fields fill every value from 2131034169 to 2131034179 once each, in
     * shuffled order. For example, lk_home_coupon_detail is 2131034169 and lk_home_coupon_without
     * is 2131034179.
     */
    public static final int lk_home_coupon_not_used = 2131034173;
    public static final int lk_home_coupon_goto_used = 2131034170;
    public static final int lk_home_coupon_overdue = 2131034174;
    public static final int lk_home_coupon_receive_success = 2131034175;
    public static final int lk_home_coupon_without = 2131034179;
    public static final int lk_home_coupon_not_receive = 2131034172;
    public static final int lk_home_coupon_use_code = 2131034178;
    public static final int lk_home_coupon_detail = 2131034169;
    public static final int lk_home_coupon_has_receive = 2131034171;
    public static final int lk_home_coupon_receiving = 2131034176;
    public static final int lk_home_coupon_success_use = 2131034177;

    /**
     * lk_home_no_list_info (2131034180) sits just below the lk_intro_ fields, which hold
     * 2131034181 to 2131034188 in declaration order.
     */
    public static final int lk_home_no_list_info = 2131034180;
    public static final int lk_intro_collect_cancel_tip = 2131034181;
    public static final int lk_intro_collect_success_tip = 2131034182;
    public static final int lk_intro_invalid_data_tip = 2131034183;

    public static final int lk_intro_not_support_property = 2131034184;
    
    public static final int lk_intro_share_cancel_tip = 2131034185;
    public static final int lk_intro_share_success_tip = 2131034186;
    public static final int lk_intro_tv_collect = 2131034187;
    public static final int lk_intro_tv_has_collect = 2131034188;

    /**
     * The lk_locate_ values are spread over several places. Here they are 2131034189, 2131034190,
     * 2131034192 and 2131034194, with lk_locate_hot_city (2131034191) and lk_locate_open_gps_tip
     * (2131034193) declared elsewhere.
     */
    public static final int lk_locate_btn_open_gps = 2131034189;
    public static final int lk_locate_btn_refuse_gps = 2131034190;
    public static final int lk_locate_open_gps = 2131034192;
    public static final int lk_locate_select_city = 2131034194;
    
    public static final int lk_tip_loading_data = 2131034201;
    public static final int lk_tip_has_receive = 2131034200;
    public static final int lk_locate_open_gps_tip = 2131034193;
    public static final int lk_home_click_again_quit_app = 2131034168;

    
    /**
     * The lk_tip_network_ fields hold 2131034202 to 2131034205 and are declared out of value
     * order, with click_use (2131034205) before click_reload (2131034204).
     */
    public static final int lk_tip_network_error = 2131034202;
    public static final int lk_tip_network_exception_click_use = 2131034205;
    public static final int lk_tip_network_exception_click_reload = 2131034204;
    public static final int lk_tip_network_exception = 2131034203;
    public static final int lk_tip_not_receive = 2131034206;
    public static final int lk_has_received_coupon_num = 2131034167;
    public static final int lk_shop_coupon_alert_message_id = 2131034199;
    public static final int lk_app_name = 2131034166;
    public static final int lk_network_fail = 2131034197;

  public static final int lk_location_city = 2131034196;
  public static final int lk_locating = 2131034195;
  public static final int load_data_error = 2131034207;

  /**
   * host_name (2131034153) and the config_ fields (2131034143, 2131034145 and 2131034150) are
   * mixed in among values from other runs.
   */
  public static final int host_name = 2131034153;
  public static final int config_directory_public_base=2131034143;
  public static final int config_user_agent_app_name=2131034150;
  public static final int config_product_type=2131034145;
  public static final int lk_locate_hot_city = 2131034191;
  
  public  static  final  int lk__share_url = 2131034165;
  
  /**
   * empty (2131034152) and common__empty (2131034134) are separate fields with different values,
   * so one cannot stand in for the other.
   */
  public static final int common__empty=2131034134;
  public static final int common__loading=2131034136;
  public static final int common__no_more=2131034137;
  public static final int common__failed_to_load=2131034135;
  public static final int common__price_rmb=2131034138;
  public static final int common__price_sup_rmb=2131034139;
  public static final int common__price_yuan=2131034140;
  public static final int empty=2131034152;

}
