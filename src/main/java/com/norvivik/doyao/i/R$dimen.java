/*
 * Holds integer identifiers for dimension resources as public static final int constants, with no
 * methods and no state beyond the fields themselves. Each name maps to one number that other code
 * hands to a resource lookup. As compile-time constants the values are copied into every class
 * that reads them, so those classes must be recompiled before an edited number takes effect. No
 * two fields share a value; names run alphabetically while the numbers follow their own order with
 * some ranges skipped.
 */
package com.norvivik.doyao.i;

/**
 * Named R$dimen with a literal dollar sign and declared top-level and final, so it is referenced
 * as R$dimen.name and cannot be subclassed.
 */
public final class R$dimen {
    /**
     * Within the abc_ group the values are scattered relative to name order: this field is
     * 2131165197 while the next is 2131165185, so no field's number can be predicted from its
     * neighbors.
     */
    public static final int abc_action_bar_content_inset_material = 2131165197;
    public static final int abc_action_bar_default_height_material = 2131165185;
    public static final int abc_action_bar_default_padding_end_material = 2131165198;
    public static final int abc_action_bar_default_padding_start_material = 2131165199;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165202;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165203;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165204;
    public static final int abc_action_bar_progress_bar_size = 2131165186;
    public static final int abc_action_bar_stacked_max_height = 2131165205;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165206;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165207;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165208;
    public static final int abc_action_button_min_height_material = 2131165209;
    public static final int abc_action_button_min_width_material = 2131165210;
    public static final int abc_action_button_min_width_overflow_material = 2131165211;
    /**
     * The lowest value in the class, 2131165184; the abc_ and activity_ fields together cover
     * every number from here through 2131165252 with none skipped.
     */
    public static final int abc_alert_dialog_button_bar_height = 2131165184;
    public static final int abc_button_inset_horizontal_material = 2131165212;
    public static final int abc_button_inset_vertical_material = 2131165213;
    public static final int abc_button_padding_horizontal_material = 2131165214;
    public static final int abc_button_padding_vertical_material = 2131165215;
    /**
     * This field and the dialog fixed and min width and height fields below take 2131165189
     * through 2131165195 in order, while the dialog padding and list fields listed between them
     * use numbers from the later run.
     */
    public static final int abc_config_prefDialogWidth = 2131165189;
    public static final int abc_control_corner_material = 2131165216;
    public static final int abc_control_inset_material = 2131165217;
    public static final int abc_control_padding_material = 2131165218;
    public static final int abc_dialog_fixed_height_major = 2131165190;
    public static final int abc_dialog_fixed_height_minor = 2131165191;
    public static final int abc_dialog_fixed_width_major = 2131165192;
    public static final int abc_dialog_fixed_width_minor = 2131165193;
    public static final int abc_dialog_list_padding_vertical_material = 2131165219;
    public static final int abc_dialog_min_width_major = 2131165194;
    public static final int abc_dialog_min_width_minor = 2131165195;
    public static final int abc_dialog_padding_material = 2131165220;
    public static final int abc_dialog_padding_top_material = 2131165221;
    /**
     * abc_disabled_alpha_material_dark here (2131165222) and disabled_alpha_material_dark further
     * down (2131165255) are separate constants despite the shared suffix, and the same holds for
     * the light pair.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165222;
    public static final int abc_disabled_alpha_material_light = 2131165223;
    public static final int abc_dropdownitem_icon_width = 2131165224;
    public static final int abc_dropdownitem_text_padding_left = 2131165225;
    public static final int abc_dropdownitem_text_padding_right = 2131165226;
    public static final int abc_edit_text_inset_bottom_material = 2131165227;
    public static final int abc_edit_text_inset_horizontal_material = 2131165228;
    public static final int abc_edit_text_inset_top_material = 2131165229;
    public static final int abc_floating_window_z = 2131165230;
    public static final int abc_list_item_padding_horizontal_material = 2131165231;
    public static final int abc_panel_menu_list_width = 2131165232;
    public static final int abc_search_view_preferred_width = 2131165233;
    public static final int abc_search_view_text_min_width = 2131165196;
    public static final int abc_seekbar_track_background_height_material = 2131165234;
    public static final int abc_seekbar_track_progress_height_material = 2131165235;
    public static final int abc_select_dialog_padding_start_material = 2131165236;
    /**
     * abc_switch_padding (2131165200) and activity_horizontal_margin (2131165201) fill the two
     * numbers between the early run ending at 2131165199 and
     * abc_action_bar_icon_vertical_padding_material at 2131165202.
     */
    public static final int abc_switch_padding = 2131165200;
    public static final int abc_text_size_body_1_material = 2131165237;
    public static final int abc_text_size_body_2_material = 2131165238;
    public static final int abc_text_size_button_material = 2131165239;
    public static final int abc_text_size_caption_material = 2131165240;
    public static final int abc_text_size_display_1_material = 2131165241;
    public static final int abc_text_size_display_2_material = 2131165242;
    public static final int abc_text_size_display_3_material = 2131165243;
    public static final int abc_text_size_display_4_material = 2131165244;
    public static final int abc_text_size_headline_material = 2131165245;
    public static final int abc_text_size_large_material = 2131165246;
    public static final int abc_text_size_medium_material = 2131165247;
    public static final int abc_text_size_menu_material = 2131165248;
    public static final int abc_text_size_small_material = 2131165249;
    public static final int abc_text_size_subhead_material = 2131165250;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165187;
    public static final int abc_text_size_title_material = 2131165251;
    public static final int abc_text_size_title_material_toolbar = 2131165188;
    /**
     * The horizontal and vertical activity margins are not consecutive: 2131165201 against
     * 2131165252, the last number of the contiguous low range.
     */
    public static final int activity_horizontal_margin = 2131165201;
    public static final int activity_vertical_margin = 2131165252;
    /**
     * Numbers 2131165253, 2131165254 and 2131165257 belong to no field, so the values around the
     * disabled_ and highlight_ fields do not form one continuous sequence.
     */
    public static final int disabled_alpha_material_dark = 2131165255;
    public static final int disabled_alpha_material_light = 2131165256;
    public static final int highlight_alpha_material_colored = 2131165258;
    public static final int highlight_alpha_material_dark = 2131165259;
    public static final int highlight_alpha_material_light = 2131165260;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165261;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165262;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165263;
    /**
     * From this field to lk_text_size_twenty_eight the values rise by one per line, 2131165264 to
     * 2131165301, so within the lk_ group number order matches name order.
     */
    public static final int lk_aggregate_image_height = 2131165264;
    public static final int lk_aggregate_image_width = 2131165265;
    public static final int lk_app_bar_back_margin = 2131165266;
    public static final int lk_app_bar_title_margin = 2131165267;
    public static final int lk_app_bar_title_text_size = 2131165268;
    public static final int lk_app_root_icon_height = 2131165269;
    public static final int lk_app_root_icon_width = 2131165270;
    public static final int lk_badge_icon_height = 2131165271;
    public static final int lk_badge_icon_width = 2131165272;
    public static final int lk_bar_height = 2131165273;
    public static final int lk_button_text_size = 2131165274;
    public static final int lk_common_button_text_size = 2131165275;
    public static final int lk_common_caption_size = 2131165276;
    /**
     * Each _dp field and its plain counterpart here and in the lk_common_text_size pairs below are
     * separate constants with consecutive values; choosing the _dp name selects a different
     * resource.
     */
    public static final int lk_common_caption_size_dp = 2131165277;
    public static final int lk_common_item_height = 2131165278;
    public static final int lk_common_margin_size = 2131165279;
    public static final int lk_common_margin_ten_size = 2131165280;
    public static final int lk_common_text_size = 2131165281;
    public static final int lk_common_text_size_dp = 2131165282;
    public static final int lk_common_text_size_s = 2131165283;
    public static final int lk_common_text_size_s_dp = 2131165284;
    public static final int lk_coupon_image_height = 2131165285;
    public static final int lk_coupon_image_width = 2131165286;
    public static final int lk_fling_min_distance = 2131165287;
    public static final int lk_fling_translation_distance = 2131165288;
    public static final int lk_merchant_image_height = 2131165289;
    public static final int lk_merchant_image_width = 2131165290;
    public static final int lk_placeholder_height = 2131165291;
    public static final int lk_placeholder_width = 2131165292;
    public static final int lk_product_grid_item_margin = 2131165293;
    public static final int lk_product_grid_item_spacing = 2131165294;
    public static final int lk_recommend_image_height = 2131165295;
    public static final int lk_recommend_image_width = 2131165296;
    public static final int lk_share_textview_size = 2131165297;
    public static final int lk_text_size_fourty_four = 2131165298;
    public static final int lk_text_size_thirty_one = 2131165299;
    public static final int lk_text_size_thirty_six = 2131165300;
    public static final int lk_text_size_twenty_eight = 2131165301;
    /**
     * After lk_text_size_twenty_eight at 2131165301 no field uses 2131165302 through 2131165328;
     * the notification_ fields resume at 2131165329.
     */
    public static final int notification_large_icon_height = 2131165329;
    public static final int notification_large_icon_width = 2131165330;
    public static final int notification_subtext_size = 2131165331;
    /**
     * The uc__ fields continue that final run up to 2131165342; they mirror several lk_ names, but
     * uc__app_bar_height and uc__text_size_thirty exist only under uc__, and the lk_common_ and
     * lk_coupon_ fields have no uc__ counterpart.
     */
    public static final int uc__aggregate_image_height = 2131165332;
    public static final int uc__aggregate_image_width = 2131165333;
    public static final int uc__app_bar_back_margin = 2131165334;
    public static final int uc__app_bar_height = 2131165335;
    public static final int uc__app_bar_title_margin = 2131165336;
    public static final int uc__common_button_text_size = 2131165337;
    public static final int uc__text_size_fourty_four = 2131165338;
    public static final int uc__text_size_thirty = 2131165339;
    public static final int uc__text_size_thirty_one = 2131165340;
    public static final int uc__text_size_thirty_six = 2131165341;
    /**
     * The last field is also the highest number in the class, 2131165342.
     */
    public static final int uc__text_size_twenty_eight = 2131165342;
}
