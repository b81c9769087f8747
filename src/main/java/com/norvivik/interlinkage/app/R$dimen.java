/*
 * Maps each dimension resource name to an Android resource id, as 159 public static final int
 * constants in a final class with no methods, state or call order. In the 0xPPTTEEEE layout, every
 * id here has package byte 0x7f and type byte 0x07. That type byte differs from the colors' 0x0b,
 * so a dimension id never equals a color id. Entry indices run from 0x0000 to 0x009e with no gap
 * and no repeat. The fields hold ids, not sizes: the size is read from the app's resources through
 * the id.
 */
package com.norvivik.interlinkage.app;

/**
 * Every field is a static final int set from a literal, so javac inlines the number into each
 * class that reads it. Those classes must be rebuilt for a changed value to reach them.
 */
public final class R$dimen {
  /**
   * The abc_ names come first in the listing but do not start at entry zero; this one is 0x000d.
   * Entries 0x0000 to 0x0011 are scattered among certain abc_ names plus
   * activity_horizontal_margin.
   */
  public static final int abc_action_bar_content_inset_material = 0x7f07000d;
  public static final int abc_action_bar_default_height_material = 0x7f070001;
  public static final int abc_action_bar_default_padding_end_material = 0x7f07000e;
  public static final int abc_action_bar_default_padding_start_material = 0x7f07000f;
  public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070012;
  public static final int abc_action_bar_overflow_padding_end_material = 0x7f070013;
  public static final int abc_action_bar_overflow_padding_start_material = 0x7f070014;
  /**
   * abc_action_bar_progress_bar_size breaks the neighbouring run with entry 0x0002. The lines
   * around it go 0x0014, then 0x0002, then 0x0015.
   */
  public static final int abc_action_bar_progress_bar_size = 0x7f070002;
  public static final int abc_action_bar_stacked_max_height = 0x7f070015;
  public static final int abc_action_bar_stacked_tab_max_width = 0x7f070016;
  public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f070017;
  public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070018;
  public static final int abc_action_button_min_height_material = 0x7f070019;
  public static final int abc_action_button_min_width_material = 0x7f07001a;
  public static final int abc_action_button_min_width_overflow_material = 0x7f07001b;
  /**
   * Entry 0x0000, the lowest dimension id, falls in the middle of the abc_ block. Decoded,
   * 0x7f070000 is package 0x7f, type 0x07 and entry 0.
   */
  public static final int abc_alert_dialog_button_bar_height = 0x7f070000;
  public static final int abc_button_inset_horizontal_material = 0x7f07001c;
  public static final int abc_button_inset_vertical_material = 0x7f07001d;
  public static final int abc_button_padding_horizontal_material = 0x7f07001e;
  public static final int abc_button_padding_vertical_material = 0x7f07001f;
  /**
   * abc_config_prefDialogWidth is entry 0x0005. Its neighbours carry 0x001f and 0x0020, so list
   * position gives no hint of the id.
   */
  public static final int abc_config_prefDialogWidth = 0x7f070005;
  public static final int abc_control_corner_material = 0x7f070020;
  public static final int abc_control_inset_material = 0x7f070021;
  public static final int abc_control_padding_material = 0x7f070022;
  /**
   * The four abc_dialog_fixed names take consecutive low entries 0x0006 to 0x0009 in listing
   * order. The two min_width names below continue with 0x000a and 0x000b.
   */
  public static final int abc_dialog_fixed_height_major = 0x7f070006;
  public static final int abc_dialog_fixed_height_minor = 0x7f070007;
  public static final int abc_dialog_fixed_width_major = 0x7f070008;
  public static final int abc_dialog_fixed_width_minor = 0x7f070009;
  public static final int abc_dialog_list_padding_vertical_material = 0x7f070023;
  public static final int abc_dialog_min_width_major = 0x7f07000a;
  public static final int abc_dialog_min_width_minor = 0x7f07000b;
  public static final int abc_dialog_padding_material = 0x7f070024;
  public static final int abc_dialog_padding_top_material = 0x7f070025;
  public static final int abc_disabled_alpha_material_dark = 0x7f070026;
  public static final int abc_disabled_alpha_material_light = 0x7f070027;
  public static final int abc_dropdownitem_icon_width = 0x7f070028;
  public static final int abc_dropdownitem_text_padding_left = 0x7f070029;
  public static final int abc_dropdownitem_text_padding_right = 0x7f07002a;
  public static final int abc_edit_text_inset_bottom_material = 0x7f07002b;
  public static final int abc_edit_text_inset_horizontal_material = 0x7f07002c;
  public static final int abc_edit_text_inset_top_material = 0x7f07002d;
  public static final int abc_floating_window_z = 0x7f07002e;
  public static final int abc_list_item_padding_horizontal_material = 0x7f07002f;
  public static final int abc_panel_menu_list_width = 0x7f070030;
  public static final int abc_search_view_preferred_width = 0x7f070031;
  /**
   * abc_search_view_text_min_width takes entry 0x000c. This fills the last low slot before
   * abc_action_bar_content_inset_material at 0x000d.
   */
  public static final int abc_search_view_text_min_width = 0x7f07000c;
  public static final int abc_seekbar_track_background_height_material = 0x7f070032;
  public static final int abc_seekbar_track_progress_height_material = 0x7f070033;
  public static final int abc_select_dialog_padding_start_material = 0x7f070034;
  /**
   * abc_switch_padding is entry 0x0010, another low entry inside the otherwise sequential run.
   * That run resumes at 0x0035 on the next line.
   */
  public static final int abc_switch_padding = 0x7f070010;
  /**
   * The text_size run goes 0x0035 to 0x0042 in listing order. The two _toolbar names interrupt it
   * with 0x0003 and 0x0004.
   */
  public static final int abc_text_size_body_1_material = 0x7f070035;
  public static final int abc_text_size_body_2_material = 0x7f070036;
  public static final int abc_text_size_button_material = 0x7f070037;
  public static final int abc_text_size_caption_material = 0x7f070038;
  public static final int abc_text_size_display_1_material = 0x7f070039;
  public static final int abc_text_size_display_2_material = 0x7f07003a;
  public static final int abc_text_size_display_3_material = 0x7f07003b;
  public static final int abc_text_size_display_4_material = 0x7f07003c;
  public static final int abc_text_size_headline_material = 0x7f07003d;
  public static final int abc_text_size_large_material = 0x7f07003e;
  public static final int abc_text_size_medium_material = 0x7f07003f;
  public static final int abc_text_size_menu_material = 0x7f070040;
  public static final int abc_text_size_small_material = 0x7f070041;
  public static final int abc_text_size_subhead_material = 0x7f070042;
  public static final int abc_text_size_subtitle_material_toolbar = 0x7f070003;
  public static final int abc_text_size_title_material = 0x7f070043;
  public static final int abc_text_size_title_material_toolbar = 0x7f070004;
  /**
   * activity_horizontal_margin holds the low entry 0x0011, but activity_vertical_margin on the
   * next line holds 0x0044. The two halves of this pair are not adjacent ids.
   */
  public static final int activity_horizontal_margin = 0x7f070011;
  /**
   * From 0x0044 onward, each following line adds one to the entry. For example,
   * uc__text_size_twenty_eight is 90 lines later at 0x0044 + 90 = 0x009e.
   */
  public static final int activity_vertical_margin = 0x7f070044;
  public static final int app_app_bar_height = 0x7f070045;
  public static final int app_common_button_text_size = 0x7f070046;
  /**
   * These unprefixed disabled_alpha names, 0x0047 and 0x0048, are separate from
   * abc_disabled_alpha_material_dark/light at 0x0026 and 0x0027.
   */
  public static final int disabled_alpha_material_dark = 0x7f070047;
  public static final int disabled_alpha_material_light = 0x7f070048;
  public static final int fab_margin = 0x7f070049;
  public static final int highlight_alpha_material_colored = 0x7f07004a;
  public static final int highlight_alpha_material_dark = 0x7f07004b;
  public static final int highlight_alpha_material_light = 0x7f07004c;
  public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f07004d;
  public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f07004e;
  public static final int item_touch_helper_swipe_escape_velocity = 0x7f07004f;
  /**
   * The lk_ group spans 0x0050 to 0x0075. Some names repeat those in other groups with a different
   * prefix, each with its own id.
   */
  public static final int lk_aggregate_image_height = 0x7f070050;
  public static final int lk_aggregate_image_width = 0x7f070051;
  public static final int lk_app_bar_back_margin = 0x7f070052;
  public static final int lk_app_bar_title_margin = 0x7f070053;
  public static final int lk_app_bar_title_text_size = 0x7f070054;
  public static final int lk_app_root_icon_height = 0x7f070055;
  public static final int lk_app_root_icon_width = 0x7f070056;
  public static final int lk_badge_icon_height = 0x7f070057;
  public static final int lk_badge_icon_width = 0x7f070058;
  public static final int lk_bar_height = 0x7f070059;
  public static final int lk_button_text_size = 0x7f07005a;
  /**
   * lk_common_button_text_size is 0x005b, app_common_button_text_size is 0x0046 and
   * uc__common_button_text_size is 0x0099. They are three different resources despite the shared
   * suffix.
   */
  public static final int lk_common_button_text_size = 0x7f07005b;
  public static final int lk_common_caption_size = 0x7f07005c;
  /**
   * A name with the _dp suffix is a separate entry from the same name without it; for example,
   * 0x005c and 0x005d here. Choosing one or the other in calling code reads different resources.
   */
  public static final int lk_common_caption_size_dp = 0x7f07005d;
  public static final int lk_common_item_height = 0x7f07005e;
  public static final int lk_common_margin_size = 0x7f07005f;
  public static final int lk_common_margin_ten_size = 0x7f070060;
  public static final int lk_common_text_size = 0x7f070061;
  public static final int lk_common_text_size_dp = 0x7f070062;
  public static final int lk_common_text_size_s = 0x7f070063;
  public static final int lk_common_text_size_s_dp = 0x7f070064;
  public static final int lk_coupon_image_height = 0x7f070065;
  public static final int lk_coupon_image_width = 0x7f070066;
  public static final int lk_fling_min_distance = 0x7f070067;
  public static final int lk_fling_translation_distance = 0x7f070068;
  public static final int lk_merchant_image_height = 0x7f070069;
  public static final int lk_merchant_image_width = 0x7f07006a;
  public static final int lk_placeholder_height = 0x7f07006b;
  public static final int lk_placeholder_width = 0x7f07006c;
  public static final int lk_product_grid_item_margin = 0x7f07006d;
  public static final int lk_product_grid_item_spacing = 0x7f07006e;
  public static final int lk_recommend_image_height = 0x7f07006f;
  public static final int lk_recommend_image_width = 0x7f070070;
  public static final int lk_share_textview_size = 0x7f070071;
  /**
   * These names sort as strings, so fourty_four comes before thirty_one, thirty_six and
   * twenty_eight. Their ids 0x0072 to 0x0075 follow that string order, not any number the words
   * spell.
   */
  public static final int lk_text_size_fourty_four = 0x7f070072;
  public static final int lk_text_size_thirty_one = 0x7f070073;
  public static final int lk_text_size_thirty_six = 0x7f070074;
  public static final int lk_text_size_twenty_eight = 0x7f070075;
  /**
   * The main__ group covers 0x0076 to 0x007b.
   */
  public static final int main__item_download_percent_text_size = 0x7f070076;
  public static final int main__item_downloaded_size_text_size = 0x7f070077;
  public static final int main__item_extra_text_text_size = 0x7f070078;
  public static final int main__item_file_name_text_size = 0x7f070079;
  public static final int main__item_layout_minHeight = 0x7f07007a;
  public static final int main__item_total_size_text_size = 0x7f07007b;
  /**
   * The map_ group covers 0x007c to 0x0090. Its font_size names follow the same string-order rule
   * as the lk_ text sizes above.
   */
  public static final int map_activity_horizontal_margin = 0x7f07007c;
  public static final int map_activity_vertical_margin = 0x7f07007d;
  public static final int map_centre_text_size = 0x7f07007e;
  public static final int map_font_size_fourty = 0x7f07007f;
  public static final int map_font_size_fourty_eight = 0x7f070080;
  public static final int map_font_size_fourty_four = 0x7f070081;
  public static final int map_font_size_thirty = 0x7f070082;
  public static final int map_font_size_thirty_one = 0x7f070083;
  public static final int map_font_size_thirty_six = 0x7f070084;
  public static final int map_font_size_twenty = 0x7f070085;
  public static final int map_font_size_twenty_eight = 0x7f070086;
  public static final int map_font_size_twenty_four = 0x7f070087;
  public static final int map_home_location_textsize = 0x7f070088;
  public static final int map_home_right_button_size = 0x7f070089;
  public static final int map_max_text_size = 0x7f07008a;
  public static final int map_min_text_size = 0x7f07008b;
  public static final int map_title_text_size = 0x7f07008c;
  public static final int map_wb_home_title_btn_height = 0x7f07008d;
  public static final int map_wb_home_title_btn_left_width = 0x7f07008e;
  public static final int map_wb_home_title_textsize_26 = 0x7f07008f;
  public static final int map_wb_title_full_height = 0x7f070090;
  /**
   * The three notification_ names take 0x0091 to 0x0093.
   */
  public static final int notification_large_icon_height = 0x7f070091;
  public static final int notification_large_icon_width = 0x7f070092;
  public static final int notification_subtext_size = 0x7f070093;
  /**
   * The uc__ group runs from 0x0094 to 0x009e, using the double underscore throughout.
   */
  public static final int uc__aggregate_image_height = 0x7f070094;
  public static final int uc__aggregate_image_width = 0x7f070095;
  public static final int uc__app_bar_back_margin = 0x7f070096;
  public static final int uc__app_bar_height = 0x7f070097;
  public static final int uc__app_bar_title_margin = 0x7f070098;
  public static final int uc__common_button_text_size = 0x7f070099;
  public static final int uc__text_size_fourty_four = 0x7f07009a;
  public static final int uc__text_size_thirty = 0x7f07009b;
  public static final int uc__text_size_thirty_one = 0x7f07009c;
  public static final int uc__text_size_thirty_six = 0x7f07009d;
  /**
   * The final entry is 0x009e, which is 158, one less than the 159 fields in the class. This
   * confirms the indices start at zero and skip none.
   */
  public static final int uc__text_size_twenty_eight = 0x7f07009e;
}
