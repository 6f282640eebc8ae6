/*
 * Exposes Android string resource IDs as public static final int constants; each names a string
 * resource, and the text itself is not held in this class. Values use type byte 0x10 under package
 * 0x7F, and both names and values ascend through the listing with gaps between indexes. The class
 * has no state, methods or call order.
 */
package com.comm.res;

public final class R$string {
  /**
   * 0x7F100000 has entry index 0, the lowest string ID here.
   */
  public static final int _24_hour_forecast = 0x7F100000;

  /**
   * The index jumps from 0x0000 to 0x0024 between the first two entries, so string IDs cannot be
   * enumerated by counting up from the first.
   */
  public static final int add_city = 0x7F100024;

  public static final int air_quality_city_list_collapse = 0x7F100025;

  /**
   * app_name (0x7F100027) and dialog_app_name (0x7F100050) are distinct entries, so each resolves
   * separately.
   */
  public static final int app_name = 0x7F100027;

  public static final int aqi_index = 0x7F100029;

  public static final int backup_weather = 0x7F10002A;

  public static final int cancel = 0x7F100037;

  public static final int check_network_settings_now = 0x7F10003B;

  public static final int click_to_search_for_a_city_or_town = 0x7F10003E;

  public static final int click_to_try_again = 0x7F10003F;

  /**
   * collapse (0x0040) and expand (0x005D) are separate entries rather than one value switched
   * between states.
   */
  public static final int collapse = 0x7F100040;

  public static final int collapse_all_content = 0x7F100041;

  public static final int comm_network_error = 0x7F100042;

  public static final int comm_network_error_tips = 0x7F100043;

  /**
   * The comm_tips_ strings run in name order over consecutive indexes 0x0044 through 0x004B.
   */
  public static final int comm_tips_gps = 0x7F100044;

  public static final int comm_tips_location = 0x7F100045;

  public static final int comm_tips_network_cache = 0x7F100046;

  public static final int comm_tips_refresh = 0x7F100047;

  public static final int comm_tips_refresh_loading = 0x7F100048;

  public static final int comm_tips_time = 0x7F100049;

  public static final int comm_tips_time_invalidate = 0x7F10004A;

  public static final int comm_tips_unnetwork_cache = 0x7F10004B;

  public static final int company_name = 0x7F10004C;

  public static final int copy_email_tips = 0x7F10004D;

  public static final int copy_neturl_tips = 0x7F10004E;

  public static final int delete_default_city_content = 0x7F10004F;

  public static final int dialog_app_name = 0x7F100050;

  public static final int dialog_button_select_city = 0x7F100051;

  public static final int dialog_permission_confirm_logout_content = 0x7F100052;

  public static final int dialog_permission_keep_location_content = 0x7F100053;

  public static final int dialog_permission_keep_storage_content = 0x7F100054;

  public static final int dialog_permission_keep_title = 0x7F100055;

  public static final int dialog_permission_location_content = 0x7F100056;

  public static final int dialog_permission_location_setting_tips = 0x7F100057;

  public static final int dialog_permission_location_title = 0x7F100058;

  public static final int dialog_permission_storage_setting_tips = 0x7F100059;

  public static final int dialog_tips_add_city = 0x7F10005A;

  public static final int dialog_title = 0x7F10005B;

  public static final int expand = 0x7F10005D;

  public static final int feedback_input_hint = 0x7F100061;

  public static final int feedback_min_text_content_hint = 0x7F100062;

  public static final int feedback_telephone_wechat_email_hint = 0x7F100063;

  /**
   * Weekday IDs follow name order, not calendar order: friday 0x64, monday 0xCF, saturday 0x176,
   * sunday 0x199, thursday 0x1A4, tuesday 0x1D8, wednesday 0x1DF, so a day number must be mapped
   * to its constant explicitly.
   */
  public static final int friday = 0x7F100064;

  public static final int future_trends = 0x7F100065;

  public static final int h5_privacy_policy = 0x7F100066;

  public static final int h5_user_protocol = 0x7F100067;

  /**
   * is_targeting_you at 0x0073 is followed by let_me_think_again at 0x009A, a step of 39.
   */
  public static final int is_targeting_you = 0x7F100073;

  public static final int let_me_think_again = 0x7F10009A;

  public static final int list = 0x7F10009B;

  public static final int living_index = 0x7F10009C;

  public static final int locate_now = 0x7F10009D;

  public static final int location_error_network_tips = 0x7F10009E;

  public static final int location_error_tips = 0x7F10009F;

  /**
   * Worked check: monday plus one gives 0x7F1000D0, not tuesday's 0x7F1001D8, so offset arithmetic
   * from monday fails.
   */
  public static final int monday = 0x7F1000CF;

  public static final int no_data = 0x7F1000F4;

  public static final int no_matching_city_information_yet = 0x7F1000F5;

  /**
   * The four no_ strings take consecutive indexes 0x00F4 to 0x00F7.
   */
  public static final int no_push_permission_tips = 0x7F1000F6;

  public static final int no_weather_information_yet = 0x7F1000F7;

  public static final int push_notify_alert_des = 0x7F10014B;

  public static final int push_notify_qulatiy_des = 0x7F10014C;

  public static final int push_notify_weather_des = 0x7F10014D;

  /**
   * refresh, refresh_failed and refresh_succeed take adjacent indexes 0x014E to 0x0150.
   */
  public static final int refresh = 0x7F10014E;

  public static final int refresh_failed = 0x7F10014F;

  public static final int refresh_succeed = 0x7F100150;

  /**
   * The regular_ strings span 0x0151 to 0x0175; the one skip is 0x0160, between
   * regular_protocal_content and regular_protocal_detain_back.
   */
  public static final int regular_permission_cancel = 0x7F100151;

  public static final int regular_permission_location_content = 0x7F100152;

  public static final int regular_permission_location_tips = 0x7F100153;

  public static final int regular_permission_location_title = 0x7F100154;

  public static final int regular_permission_negative_use = 0x7F100155;

  public static final int regular_permission_ok = 0x7F100156;

  public static final int regular_permission_setting = 0x7F100157;

  public static final int regular_permission_suspend_content = 0x7F100158;

  public static final int regular_permission_suspend_tips = 0x7F100159;

  public static final int regular_permission_suspend_title = 0x7F10015A;

  public static final int regular_policy = 0x7F10015B;

  public static final int regular_protocal = 0x7F10015C;

  public static final int regular_protocal_agree = 0x7F10015D;

  public static final int regular_protocal_agree_signin = 0x7F10015E;

  public static final int regular_protocal_content = 0x7F10015F;

  public static final int regular_protocal_detain_back = 0x7F100161;

  public static final int regular_protocal_detain_content = 0x7F100162;

  public static final int regular_protocal_detain_title = 0x7F100163;

  public static final int regular_protocal_disagree = 0x7F100164;

  public static final int regular_protocal_naver = 0x7F100165;

  public static final int regular_protocal_title = 0x7F100166;

  public static final int regular_protocal_update = 0x7F100167;

  public static final int regular_protocal_update_content = 0x7F100168;

  public static final int regular_protocol_agree_second = 0x7F100169;

  public static final int regular_protocol_content_visitor = 0x7F10016A;

  public static final int regular_user_back = 0x7F10016B;

  public static final int regular_user_continue = 0x7F10016C;

  public static final int regular_user_detain_cancel = 0x7F10016D;

  public static final int regular_user_detain_content = 0x7F10016E;

  public static final int regular_user_detain_ok = 0x7F10016F;

  public static final int regular_user_logoff = 0x7F100170;

  public static final int regular_user_logoff_content = 0x7F100171;

  public static final int regular_visitor_auth = 0x7F100172;

  public static final int regular_visitor_content = 0x7F100173;

  public static final int regular_visitor_not_auth = 0x7F100174;

  public static final int regular_visitor_use = 0x7F100175;

  public static final int saturday = 0x7F100176;

  public static final int setting_about = 0x7F100178;

  public static final int setting_advice = 0x7F100179;

  public static final int setting_msg_notify = 0x7F10017A;

  /**
   * setting_tq_notify and setting_tq_notify_tip are separate consecutive entries, 0x017B and
   * 0x017C.
   */
  public static final int setting_tq_notify = 0x7F10017B;

  public static final int setting_tq_notify_tip = 0x7F10017C;

  public static final int setting_version = 0x7F10017D;

  public static final int setting_voice = 0x7F10017E;

  public static final int still_delete = 0x7F100191;

  /**
   * str_regular_negative_use (0x0194) is distinct from regular_permission_negative_use (0x0155);
   * the two IDs are not interchangeable.
   */
  public static final int str_regular_negative_use = 0x7F100194;

  public static final int str_regular_positive_use = 0x7F100195;

  public static final int submit = 0x7F100196;

  /**
   * sun_rise and sun_set are adjacent at 0x0197 and 0x0198.
   */
  public static final int sun_rise = 0x7F100197;

  public static final int sun_set = 0x7F100198;

  public static final int sunday = 0x7F100199;

  /**
   * The five tab_ strings occupy 0x019B to 0x019F in name order.
   */
  public static final int tab_air_quality = 0x7F10019B;

  public static final int tab_d45 = 0x7F10019C;

  public static final int tab_home = 0x7F10019D;

  public static final int tab_setting = 0x7F10019E;

  public static final int tab_voice = 0x7F10019F;

  public static final int tendency = 0x7F1001A1;

  public static final int the_network_cannot_be_connected = 0x7F1001A2;

  public static final int the_real_weather_you_see = 0x7F1001A3;

  public static final int thursday = 0x7F1001A4;

  public static final int toast_string_tips_no_net = 0x7F1001A5;

  public static final int trying_to_load = 0x7F1001A6;

  public static final int tuesday = 0x7F1001D8;

  public static final int understood = 0x7F1001D9;

  /**
   * watch_the_video_to_unlock and its _ff variant are two entries, 0x01DA and 0x01DB.
   */
  public static final int watch_the_video_to_unlock = 0x7F1001DA;

  public static final int watch_the_video_to_unlock_ff = 0x7F1001DB;

  public static final int water_location_failed = 0x7F1001DC;

  /**
   * weather_forecast and weather_tendency sit at 0x01DD and 0x01DE, just before wednesday.
   */
  public static final int weather_forecast = 0x7F1001DD;

  public static final int weather_tendency = 0x7F1001DE;

  /**
   * At entry index 0x01DF (479), wednesday is the highest string ID here.
   */
  public static final int wednesday = 0x7F1001DF;

  /**
   * Private so no instance is ever made; javac inlines each constant into the classes that read
   * it, so renumbering here requires recompiling them.
   */
  private R$string() {
  }
}
