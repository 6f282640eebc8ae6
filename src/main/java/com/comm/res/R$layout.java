/*
 * Exposes Android layout resource IDs as public static final int constants, with no methods, state
 * or required call order. Each value follows the Android 0xPPTTEEEE resource ID form: package byte
 * 0x7F, type byte 0x0B shared by every entry here, and a 16-bit entry index. Names and values both
 * ascend through the listing, but the indexes have gaps, so no ID can be computed from another.
 */
package com.comm.res;

/**
 * Being final with only a private constructor, the class can be neither instantiated nor
 * subclassed and serves purely as a namespace.
 */
public final class R$layout {
  /**
   * Worked decode: 0x7F0B001C splits into package 0x7F, type 0x0B and entry index 0x001C, which is
   * 28.
   */
  public static final int activity_early_warn = 0x7F0B001C;

  /**
   * Index 0x001E directly follows 0x001C above, skipping 0x001D, so adding one to a layout ID does
   * not yield the next listed layout.
   */
  public static final int activity_host = 0x7F0B001E;

  /**
   * These are compile-time constants, so javac copies each value into every class that reads it;
   * changing a number here without recompiling those classes leaves them holding the old ID.
   */
  public static final int activity_lazy_init = 0x7F0B001F;

  public static final int activity_splash = 0x7F0B0020;

  public static final int activity_typhoon_detail = 0x7F0B0021;

  public static final int activity_weather_graphic = 0x7F0B0022;

  public static final int alert_warn_prevent_grade = 0x7F0B0023;

  public static final int alert_warn_prevent_guide = 0x7F0B0024;

  public static final int app_exit_dialog_view = 0x7F0B0025;

  public static final int aqi_infowindow_view = 0x7F0B0026;

  public static final int base_title_layout = 0x7F0B0027;

  public static final int base_title_layout_no_bg = 0x7F0B0028;

  public static final int comm_holder_ad = 0x7F0B002A;

  public static final int comm_holder_line_ad = 0x7F0B002B;

  public static final int dialog_home_interaction = 0x7F0B003C;

  public static final int earlywarn_fragment = 0x7F0B003E;

  public static final int health_living_dialog_fragment = 0x7F0B0041;

  public static final int image_fl = 0x7F0B0043;

  public static final int item_expand_collapse = 0x7F0B0044;

  public static final int item_info_stream_one_pic = 0x7F0B0045;

  public static final int item_info_stream_three_pic1 = 0x7F0B0046;

  public static final int jk_model_title_text_chain_layout = 0x7F0B0047;

  /**
   * The entry index jumps from 0x0047 on the previous entry to 0x00DA here, a step of 147 and the
   * largest gap in this listing.
   */
  public static final int life_index_item_dialog_view = 0x7F0B00DA;

  public static final int location_circle_layout = 0x7F0B00DB;

  /**
   * min_water_custom_progross and weather_graphic_min_water_custom_progross are distinct IDs,
   * 0x014A and 0x01E9, referring to different layout resources.
   */
  public static final int min_water_custom_progross = 0x7F0B014A;

  public static final int min_water_time_view = 0x7F0B014B;

  public static final int mine_about_activity = 0x7F0B014C;

  public static final int mine_feed_back_activity = 0x7F0B014D;

  public static final int mine_other_setting_activity = 0x7F0B014E;

  /**
   * The four permanet_notification_view entries take consecutive indexes 0x017C to 0x017F, so here
   * adjacent IDs do line up, though nothing in this class guarantees that elsewhere.
   */
  public static final int permanet_notification_view_expend = 0x7F0B017C;

  public static final int permanet_notification_view_expend_dark = 0x7F0B017D;

  public static final int permanet_notification_view_normal = 0x7F0B017E;

  public static final int permanet_notification_view_normal_dark = 0x7F0B017F;

  public static final int tide_dialog_place_item_layout = 0x7F0B01BB;

  public static final int toast_success_view = 0x7F0B01BC;

  public static final int top_popup_window = 0x7F0B01BD;

  /**
   * From here through weather_title_layout the indexes run 0x01C4 to 0x020E, with single skips
   * only at 0x01DF and 0x01E3.
   */
  public static final int weahter_aqi_map_fragment = 0x7F0B01C4;

  public static final int weather_activity_city_manager = 0x7F0B01C5;

  public static final int weather_activity_city_search = 0x7F0B01C6;

  public static final int weather_activity_notify_setting = 0x7F0B01C7;

  public static final int weather_air_quality_aqi_detail = 0x7F0B01C8;

  public static final int weather_air_quality_health = 0x7F0B01C9;

  public static final int weather_air_quality_position = 0x7F0B01CA;

  public static final int weather_alert_view = 0x7F0B01CB;

  public static final int weather_aqi_map_activity = 0x7F0B01CC;

  public static final int weather_city_manager_delete_default_city_dialog = 0x7F0B01CD;

  public static final int weather_city_manager_list_item_view = 0x7F0B01CE;

  public static final int weather_city_search_forget_add_city_dialog = 0x7F0B01CF;

  public static final int weather_city_search_list_item_city_category_title_ = 0x7F0B01D0;

  public static final int weather_city_search_list_item_city_name_view = 0x7F0B01D1;

  public static final int weather_city_search_list_item_city_search_view = 0x7F0B01D2;

  public static final int weather_comm_ad_layout = 0x7F0B01D3;

  /**
   * The five weather_d45_ entries take consecutive indexes 0x01D4 to 0x01D8 in name order.
   */
  public static final int weather_d45_list_item = 0x7F0B01D4;

  public static final int weather_d45_list_item_type_list = 0x7F0B01D5;

  public static final int weather_d45_switch_city_layout = 0x7F0B01D6;

  public static final int weather_d45_type_list_layout = 0x7F0B01D7;

  public static final int weather_d45_type_list_layout_lock = 0x7F0B01D8;

  public static final int weather_data_empty_view = 0x7F0B01D9;

  public static final int weather_day_activity = 0x7F0B01DA;

  public static final int weather_day_fragment = 0x7F0B01DB;

  public static final int weather_day_list_item = 0x7F0B01DC;

  public static final int weather_day_temp_layout = 0x7F0B01DD;

  public static final int weather_detail_air_quality = 0x7F0B01DE;

  public static final int weather_fragment_air_quality = 0x7F0B01E0;

  public static final int weather_fragment_day45 = 0x7F0B01E1;

  public static final int weather_fragment_host = 0x7F0B01E2;

  public static final int weather_fragment_setting = 0x7F0B01E4;

  public static final int weather_fragment_voice_play = 0x7F0B01E5;

  public static final int weather_fragment_voice_play_list_item = 0x7F0B01E6;

  public static final int weather_future_card_trend_layout = 0x7F0B01E7;

  public static final int weather_future_trend_layout = 0x7F0B01E8;

  public static final int weather_graphic_min_water_custom_progross = 0x7F0B01E9;

  public static final int weather_graphic_water_description_layout = 0x7F0B01EA;

  public static final int weather_group_layout = 0x7F0B01EB;

  public static final int weather_group_list_item = 0x7F0B01EC;

  public static final int weather_home_calendar_view = 0x7F0B01ED;

  public static final int weather_home_city_title = 0x7F0B01EE;

  public static final int weather_home_load_view = 0x7F0B01EF;

  public static final int weather_home_news_title = 0x7F0B01F0;

  public static final int weather_home_real_feed_back_dialog_list_item = 0x7F0B01F1;

  public static final int weather_home_real_weather_feed_back_dialog = 0x7F0B01F2;

  public static final int weather_hour24_list = 0x7F0B01F3;

  public static final int weather_hour_list_item = 0x7F0B01F4;

  public static final int weather_layout_item_air_quality_15day = 0x7F0B01F5;

  public static final int weather_layout_item_air_quality_24hours = 0x7F0B01F6;

  public static final int weather_layout_item_air_quatlity_aqiposition = 0x7F0B01F7;

  public static final int weather_life_index_layout = 0x7F0B01F8;

  public static final int weather_life_index_list_item = 0x7F0B01F9;

  public static final int weather_list_item_news = 0x7F0B01FA;

  public static final int weather_live_activity = 0x7F0B01FB;

  public static final int weather_live_air_quality_bottom_layout = 0x7F0B01FC;

  public static final int weather_live_air_quality_layout = 0x7F0B01FD;

  public static final int weather_live_calendar_layout = 0x7F0B01FE;

  public static final int weather_live_real_bottom_layout = 0x7F0B01FF;

  public static final int weather_live_real_top_layout = 0x7F0B0200;

  public static final int weather_live_real_weather_layout = 0x7F0B0201;

  public static final int weather_loading_view = 0x7F0B0202;

  public static final int weather_location_fail_dialog = 0x7F0B0203;

  public static final int weather_location_ing_dialog = 0x7F0B0204;

  public static final int weather_minute_rain = 0x7F0B0205;

  public static final int weather_news_category = 0x7F0B0206;

  public static final int weather_news_tab_layout = 0x7F0B0207;

  public static final int weather_no_network_error_view = 0x7F0B0208;

  public static final int weather_realtime_weather = 0x7F0B0209;

  public static final int weather_search_city_list_item_empty = 0x7F0B020A;

  public static final int weather_search_city_list_item_view = 0x7F0B020B;

  public static final int weather_switch_view_layout = 0x7F0B020C;

  public static final int weather_tips_view = 0x7F0B020D;

  public static final int weather_title_layout = 0x7F0B020E;

  /**
   * The four widget_row_ entries occupy 0x0210 to 0x0213 in name order.
   */
  public static final int widget_row_android = 0x7F0B0210;

  public static final int widget_row_group_general = 0x7F0B0211;

  public static final int widget_row_perimission = 0x7F0B0212;

  public static final int widget_row_switch = 0x7F0B0213;

  /**
   * The zx_ entries start at 0x0215, skipping 0x0214 after widget_row_switch at 0x0213.
   */
  public static final int zx_air_quality_item_fifteen_day = 0x7F0B0215;

  public static final int zx_aqi_view_marker = 0x7F0B0216;

  /**
   * At entry index 0x0217 (535), this is the highest layout ID in the class.
   */
  public static final int zx_item_air_qutality_hour24_view = 0x7F0B0217;

  /**
   * Private and empty: it exists only to stop instances being created, since every member is
   * static.
   */
  private R$layout() {
  }
}
