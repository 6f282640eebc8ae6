/*
 * Holds a flat table of named int identifiers and nothing else: 548 public static final int
 * fields, each set to a literal, plus a private constructor. Other code reads a field by name to
 * get its value. There is no method, no mutable state and no call order to respect. Values rise
 * strictly as the names are sorted by character code, so an uppercase letter sorts before the
 * underscore and a lowercase letter after it. The numbering has gaps, so an id can only be looked
 * up by its name, never computed from a neighbouring one.
 */
package com.comm.res;

/**
 * Declared final with a private constructor, so it can be neither subclassed nor instantiated and
 * serves only as a namespace for the constants below. Every field is a compile-time constant, so
 * Java copies the number into each class that reads it. Changing a value here reaches such a
 * reader only after that reader is recompiled as well.
 */
public final class R$id {
    /**
     * The lowest value in the table is 2131230797, and the highest, wind_direction, is 2131232677.
     * The 548 constants therefore spread over 1881 integers, and 1333 numbers in that span belong
     * to no name here.
     */
    public static final int ad_container = 2131230797;
    /**
     * 2131230798 is skipped between ad_container and add_root, a first example of why an id cannot
     * be found by adding one to the previous field.
     */
    public static final int add_root = 2131230799;
    /**
     * From here through air_target5 the thirteen values run without a gap, 2131230800 to
     * 2131230812. The run is a result of the current set of names, not a promise that survives a
     * name being added or removed.
     */
    public static final int address_container = 2131230800;
    public static final int adposition_recyclerview = 2131230801;
    public static final int air_fifteen_day_chart = 2131230802;
    public static final int air_propose = 2131230803;
    public static final int air_quality_desc = 2131230804;
    public static final int air_quality_fifteen_forecast_item = 2131230805;
    public static final int air_quality_icon = 2131230806;
    /**
     * The six air_target fields hold 2131230807 to 2131230812 in suffix order, so today
     * air_target0 plus 3 equals air_target3. Arithmetic like that stops holding as soon as a name
     * sorting between them is added.
     */
    public static final int air_target0 = 2131230807;
    public static final int air_target1 = 2131230808;
    public static final int air_target2 = 2131230809;
    public static final int air_target3 = 2131230810;
    public static final int air_target4 = 2131230811;
    public static final int air_target5 = 2131230812;
    /**
     * 2131230813 is skipped before alert_root_view, ending the previous gapless run.
     */
    public static final int alert_root_view = 2131230814;
    public static final int alert_warn_overdue_ic = 2131230815;
    public static final int alert_warn_overdue_tv = 2131230816;
    /**
     * Ten values, 2131230817 through 2131230826, lie unused between alert_warn_overdue_tv and
     * appbar.
     */
    public static final int appbar = 2131230827;
    public static final int aqi_detail_h_line = 2131230828;
    public static final int aqi_map_map_view = 2131230829;
    public static final int aqi_question = 2131230830;
    public static final int aqi_v_line0 = 2131230831;
    public static final int aqi_v_line1 = 2131230832;
    /**
     * banner_view_pager is 2131230848 and follows aqi_v_line1 at 2131230832, leaving fifteen
     * numbers unused between them.
     */
    public static final int banner_view_pager = 2131230848;
    public static final int bottom_ad_fl = 2131230861;
    /**
     * bottom_ad_fl and bottom_nav_view are adjacent in name order yet nine apart, at 2131230861
     * and 2131230870.
     */
    public static final int bottom_nav_view = 2131230870;
    public static final int botton_line = 2131230872;
    public static final int btn_select_city = 2131230882;
    public static final int btn_submit = 2131230883;
    public static final int cancel = 2131230888;
    public static final int category_icon = 2131230893;
    public static final int category_title = 2131230894;
    public static final int chart = 2131230902;
    public static final int chart_view_container = 2131230903;
    public static final int city_empty_view = 2131230914;
    public static final int cl_news_title_root = 2131230915;
    public static final int cl_root_view = 2131230916;
    public static final int cl_top_layout = 2131230917;
    /**
     * collapseactionview sits between cl_top_layout (2131230917) and comm_ad_container
     * (2131230927). "cl_" sorts before "coll" because 'l' precedes 'o', and "coll" sorts before
     * "comm" because 'l' precedes 'm'.
     */
    public static final int collapseactionview = 2131230925;
    public static final int comm_ad_container = 2131230927;
    public static final int comm_ad_parent_container = 2131230928;
    public static final int comm_calendar_clyt = 2131230929;
    public static final int comm_calendar_ji = 2131230930;
    public static final int comm_calendar_ji_content = 2131230931;
    public static final int comm_calendar_jiantou = 2131230932;
    public static final int comm_calendar_yi = 2131230933;
    public static final int comm_calendar_yi_content = 2131230934;
    /**
     * csCool (2131230953) sorts after every comm_ name because 's' follows 'o'. Its neighbours
     * csRains and csWarn each add one, with the capital letter after "cs" deciding the order among
     * the three.
     */
    public static final int csCool = 2131230953;
    public static final int csRains = 2131230954;
    public static final int csWarn = 2131230955;
    public static final int custom = 2131230957;
    public static final int dark = 2131230960;
    public static final int day_temp_root = 2131230964;
    public static final int day_temp_root_lock = 2131230965;
    public static final int default_root_view = 2131230970;
    public static final int dialog_brief = 2131230978;
    public static final int dialog_content = 2131230980;
    public static final int dialog_location = 2131230981;
    public static final int dialog_name = 2131230982;
    public static final int dialog_ok = 2131230983;
    public static final int dialog_tips = 2131230984;
    public static final int dialog_title = 2131230985;
    public static final int dialog_weather = 2131230986;
    public static final int edit_info = 2131231016;
    public static final int edit_reason = 2131231018;
    public static final int edt_search = 2131231019;
    public static final int etv_alert_warn_detail_content = 2131231028;
    public static final int exit_activity_adcontainer = 2131231030;
    public static final int exit_activity_cancel = 2131231031;
    public static final int exit_activity_ok = 2131231032;
    public static final int exit_activity_title = 2131231033;
    public static final int exit_content_rlyt = 2131231034;
    public static final int expand_collapse = 2131231036;
    public static final int expandable_text = 2131231037;
    public static final int feed_back = 2131231040;
    public static final int feed_back_recycler_view = 2131231041;
    public static final int feed_back_title = 2131231042;
    /**
     * flSmallIconAd is 2131231050, just before fl_ad_container at 2131231051. 'S' has a lower
     * character code than '_', so a mixed-case name sorts ahead of underscore names that share its
     * prefix.
     */
    public static final int flSmallIconAd = 2131231050;
    public static final int fl_ad_container = 2131231051;
    public static final int fl_ads_layout = 2131231052;
    public static final int fl_city_search = 2131231053;
    public static final int fl_expand_layout = 2131231054;
    public static final int fl_map_view_layout = 2131231055;
    public static final int fl_midas_container = 2131231056;
    public static final int fl_textline_ad = 2131231057;
    public static final int fl_title = 2131231058;
    public static final int fl_top = 2131231059;
    public static final int fl_weather_img = 2131231060;
    /**
     * flyTop takes 2131231063 after fl_weather_img at 2131231060 because 'y' follows '_' in
     * character order, and 2131231061 and 2131231062 stay unused.
     */
    public static final int flyTop = 2131231063;
    public static final int grade_im = 2131231074;
    public static final int grade_recyclerview = 2131231075;
    public static final int group_edit = 2131231079;
    public static final int guide_line = 2131231082;
    public static final int guide_recyclerview = 2131231083;
    /**
     * Placed between guide_recyclerview (2131231083) and home_hour24_rootview (2131231091), with
     * 2131231084 skipped before it.
     */
    public static final int gv = 2131231085;
    public static final int home_hour24_rootview = 2131231091;
    public static final int home_item_top_realtime_temp_du = 2131231092;
    public static final int host_fm_title_city = 2131231096;
    public static final int host_fm_title_news = 2131231097;
    public static final int hour_chart_recycler_view = 2131231099;
    public static final int hour_chart_view = 2131231100;
    public static final int icon_image = 2131231103;
    public static final int icon_left_voice = 2131231104;
    public static final int icon_minute_rainfall = 2131231105;
    public static final int icon_right_arrow = 2131231106;
    public static final int image_icon = 2131231112;
    public static final int image_map_signs = 2131231114;
    public static final int image_shadow = 2131231117;
    public static final int img_back = 2131231120;
    public static final int img_clean_search = 2131231121;
    public static final int img_del = 2131231122;
    public static final int img_one = 2131231123;
    public static final int img_three = 2131231124;
    public static final int img_two = 2131231125;
    public static final int indicator_view = 2131231131;
    public static final int itemRootView = 2131231137;
    public static final int item_home_hour24_root = 2131231138;
    public static final int item_hours_time = 2131231139;
    /**
     * At 2131231141 this name follows item_hours_time (2131231139) and precedes every longer iv_
     * name, such as iv_add_city at 2131231146, because a shorter common prefix sorts first.
     */
    public static final int iv = 2131231141;
    public static final int iv_add_city = 2131231146;
    public static final int iv_add_more_city = 2131231147;
    public static final int iv_alert_icon = 2131231148;
    public static final int iv_alert_warn_icon = 2131231149;
    public static final int iv_aqi_bg = 2131231151;
    public static final int iv_aqi_map_fangda = 2131231152;
    public static final int iv_aqi_map_location = 2131231153;
    public static final int iv_aqi_map_refresh = 2131231154;
    public static final int iv_back_up = 2131231155;
    public static final int iv_backup_to_top = 2131231156;
    public static final int iv_change_city = 2131231157;
    public static final int iv_close = 2131231158;
    public static final int iv_data_empty = 2131231159;
    public static final int iv_day_icon = 2131231160;
    public static final int iv_del = 2131231161;
    public static final int iv_delete = 2131231162;
    /**
     * iv_ff_icon, 2131231165, follows iv_delete at 2131231162, so two values are skipped.
     */
    public static final int iv_ff_icon = 2131231165;
    public static final int iv_jiangshuidengji = 2131231167;
    public static final int iv_location = 2131231168;
    public static final int iv_refresh = 2131231173;
    /**
     * iv_s1 through iv_s6 are consecutive, 2131231179 to 2131231184, and match their numeric
     * suffixes only because no other name sorts between them.
     */
    public static final int iv_s1 = 2131231179;
    public static final int iv_s2 = 2131231180;
    public static final int iv_s3 = 2131231181;
    public static final int iv_s4 = 2131231182;
    public static final int iv_s5 = 2131231183;
    public static final int iv_s6 = 2131231184;
    public static final int iv_seekbar_status = 2131231185;
    public static final int iv_start_play = 2131231187;
    public static final int iv_step = 2131231188;
    public static final int iv_temperature_range = 2131231189;
    public static final int iv_tips_img = 2131231190;
    public static final int iv_typhoon = 2131231191;
    public static final int iv_voice_bg = 2131231192;
    public static final int iv_voice_img = 2131231193;
    public static final int iv_voice_play = 2131231194;
    public static final int iv_voice_playing = 2131231195;
    public static final int iv_watch_video_unlock = 2131231196;
    public static final int iv_water_detail_back = 2131231197;
    public static final int iv_weather = 2131231198;
    public static final int iv_weather_icon = 2131231199;
    public static final int iv_weather_img = 2131231200;
    /**
     * This is the widest gap in the table: landscape_line is 2131231762 while the previous field,
     * iv_weather_img, is 2131231200, leaving 561 numbers unused.
     */
    public static final int landscape_line = 2131231762;
    /**
     * layLockView (2131231763) precedes lay_ff_item (2131231764) because 'L' sorts before '_'.
     */
    public static final int layLockView = 2131231763;
    public static final int lay_ff_item = 2131231764;
    public static final int layoutWeatherList = 2131231770;
    public static final int layout_air_quality = 2131231771;
    public static final int layout_air_quality_top = 2131231772;
    public static final int layout_calendar = 2131231773;
    public static final int layout_container = 2131231774;
    public static final int layout_home_root = 2131231775;
    public static final int layout_middle = 2131231776;
    public static final int layout_root = 2131231777;
    public static final int layout_root_view = 2131231778;
    /**
     * The four life_index_ fields run from 2131231784 to 2131231787 without a gap, ordered icon,
     * name, root, suggest by spelling.
     */
    public static final int life_index_icon = 2131231784;
    public static final int life_index_name = 2131231785;
    public static final int life_index_root = 2131231786;
    public static final int life_index_suggest = 2131231787;
    public static final int light = 2131231788;
    public static final int lin_air_content = 2131231790;
    public static final int line = 2131231793;
    public static final int list = 2131231797;
    public static final int live_recycler_view = 2131231800;
    public static final int living_index_recycler = 2131231801;
    public static final int ll_alert_warn_detail_layout = 2131231802;
    public static final int ll_aqi_detail = 2131231803;
    public static final int ll_content = 2131231804;
    public static final int ll_fenli = 2131231806;
    public static final int ll_fifteen = 2131231807;
    public static final int ll_fifteen_click_view = 2131231808;
    public static final int ll_fifteen_day_weather = 2131231809;
    public static final int ll_grade = 2131231810;
    public static final int ll_guide = 2131231811;
    public static final int ll_health = 2131231812;
    /**
     * ll_healthy0 to ll_healthy3 hold 2131231813 to 2131231816, one apart and in suffix order.
     */
    public static final int ll_healthy0 = 2131231813;
    public static final int ll_healthy1 = 2131231814;
    public static final int ll_healthy2 = 2131231815;
    public static final int ll_healthy3 = 2131231816;
    public static final int ll_home_hour24_layout = 2131231817;
    public static final int ll_hour_click_view = 2131231818;
    public static final int ll_info_stream_root = 2131231819;
    public static final int ll_item = 2131231820;
    public static final int ll_item_root = 2131231821;
    public static final int ll_overdue = 2131231822;
    public static final int ll_position = 2131231824;
    public static final int ll_shidu = 2131231825;
    public static final int ll_sun_rise_one = 2131231826;
    public static final int ll_sun_rise_one_air = 2131231827;
    public static final int ll_sun_rise_set = 2131231828;
    public static final int ll_temperature = 2131231829;
    public static final int ll_tips = 2131231830;
    public static final int ll_title_root_view = 2131231831;
    public static final int ll_top = 2131231832;
    public static final int ll_twenty_four = 2131231833;
    public static final int ll_wind_level_layout = 2131231834;
    public static final int loading_view = 2131231840;
    public static final int loading_view_root = 2131231841;
    public static final int location_address_tv = 2131231842;
    public static final int location_icon = 2131231843;
    public static final int lottie_view = 2131231848;
    public static final int lottie_view_location = 2131231849;
    /**
     * mAboutEmail (2131231850) follows lottie_view_location (2131231849) directly. Every
     * m-prefixed camelCase name from here down to mWidgetRowValueLabel sorts ahead of map, because
     * an uppercase second letter precedes lowercase 'a'.
     */
    public static final int mAboutEmail = 2131231850;
    public static final int mAboutProtocol = 2131231851;
    public static final int mAboutUrl = 2131231852;
    public static final int mAboutUser = 2131231853;
    public static final int mContainerView = 2131231854;
    public static final int mContentLayout = 2131231855;
    public static final int mDeleteLabel = 2131231856;
    public static final int mDevAdId = 2131231857;
    public static final int mDevEnvId = 2131231858;
    public static final int mDevPushId = 2131231859;
    /**
     * 2131231860 is skipped between mDevPushId (2131231859) and mGroupTitleLabel (2131231861).
     */
    public static final int mGroupTitleLabel = 2131231861;
    public static final int mGroupViewContainer = 2131231862;
    public static final int mMoreTabImg = 2131231863;
    public static final int mNotifyTipImg = 2131231864;
    public static final int mProgressBar = 2131231865;
    public static final int mRecyclerView = 2131231866;
    public static final int mRowIconImg = 2131231867;
    public static final int mRowLabel = 2131231868;
    public static final int mSettingAbout = 2131231869;
    public static final int mSettingAdvice = 2131231870;
    public static final int mSettingAirNotify = 2131231871;
    public static final int mSettingDev = 2131231872;
    public static final int mSettingNextDayNotify = 2131231873;
    public static final int mSettingNotify = 2131231874;
    public static final int mSettingTodayNotify = 2131231875;
    public static final int mSettingTqNotify = 2131231876;
    public static final int mSettingVersion = 2131231877;
    public static final int mSettingVoice = 2131231878;
    public static final int mSettingVoiceNotify = 2131231879;
    public static final int mSettingZhNotify = 2131231880;
    public static final int mSmartRefreshLayout = 2131231881;
    /**
     * mTagLabel is 2131231883, two above mSmartRefreshLayout, so 2131231882 is unused.
     */
    public static final int mTagLabel = 2131231883;
    public static final int mViewPager = 2131231884;
    public static final int mWidgetRowActionImg = 2131231886;
    public static final int mWidgetRowValueLabel = 2131231887;
    /**
     * map is 2131231889, with 2131231888 skipped after mWidgetRowValueLabel.
     */
    public static final int map = 2131231889;
    /**
     * middle_news_flipper jumps to 2131231946 from map at 2131231889, leaving 56 numbers unused.
     */
    public static final int middle_news_flipper = 2131231946;
    public static final int min_water_seek_view = 2131231947;
    public static final int min_water_time_view = 2131231948;
    public static final int mine_location = 2131231949;
    public static final int minus_iv = 2131231951;
    public static final int minute_rain_root = 2131231952;
    public static final int most_typhoon_level = 2131231962;
    /**
     * The five nav_ fields run without a gap from 2131231992 to 2131231996.
     */
    public static final int nav_air_quality = 2131231992;
    public static final int nav_day45_weather = 2131231993;
    public static final int nav_home = 2131231994;
    public static final int nav_setting = 2131231995;
    public static final int nav_voice = 2131231996;
    public static final int news_content = 2131232008;
    public static final int news_icon = 2131232009;
    public static final int news_tab_layout = 2131232012;
    public static final int news_tips_rl = 2131232013;
    public static final int news_title = 2131232014;
    public static final int news_viewPager = 2131232015;
    public static final int no_permission_ll = 2131232018;
    public static final int no_push_permission_tv = 2131232019;
    public static final int not_rain_root_view = 2131232023;
    /**
     * From here through notify_weather_no_data, 27 fields hold the 27 consecutive values
     * 2131232029 to 2131232055. For example, notify_title, the twentieth of them, is 2131232048.
     */
    public static final int notify_air_quality_icon = 2131232029;
    public static final int notify_air_quality_text = 2131232030;
    public static final int notify_app_name = 2131232031;
    public static final int notify_city = 2131232032;
    public static final int notify_content = 2131232033;
    public static final int notify_ic_synchronous_data = 2131232034;
    public static final int notify_icon = 2131232035;
    public static final int notify_icon_no_data = 2131232036;
    public static final int notify_logo = 2131232037;
    public static final int notify_minute_icon = 2131232038;
    public static final int notify_minute_rain_bg = 2131232039;
    public static final int notify_minute_rain_container = 2131232040;
    public static final int notify_minute_rain_decs = 2131232041;
    public static final int notify_minute_rain_decs_bg = 2131232042;
    public static final int notify_minute_rain_decs_container = 2131232043;
    public static final int notify_switch_button = 2131232044;
    public static final int notify_temp_range = 2131232045;
    public static final int notify_text_no_data_1 = 2131232046;
    public static final int notify_text_no_data_2 = 2131232047;
    public static final int notify_title = 2131232048;
    public static final int notify_to_45 = 2131232049;
    public static final int notify_to_45_red_point = 2131232050;
    public static final int notify_to_listen = 2131232051;
    public static final int notify_to_listen_red_point = 2131232052;
    public static final int notify_weather = 2131232053;
    public static final int notify_weather_info = 2131232054;
    public static final int notify_weather_no_data = 2131232055;
    /**
     * place_view is 2131232077, well above notify_weather_no_data at 2131232055, so 21 numbers lie
     * unused between them.
     */
    public static final int place_view = 2131232077;
    public static final int plus_iv = 2131232078;
    public static final int pull_refresh = 2131232106;
    public static final int rain_chart_view = 2131232141;
    public static final int rain_icon = 2131232142;
    public static final int rain_level_tips = 2131232143;
    public static final int rain_root_view = 2131232144;
    public static final int rain_trend = 2131232145;
    public static final int rain_trend_desc = 2131232146;
    public static final int real_weather_bottom_view = 2131232149;
    public static final int real_weather_root = 2131232150;
    public static final int real_weather_top_view = 2131232151;
    public static final int recycler_forty_five = 2131232154;
    public static final int refresh_header_view = 2131232156;
    public static final int rel_calentor = 2131232160;
    public static final int rl_add_more_city_root = 2131232171;
    public static final int rl_aqi_view_root = 2131232172;
    public static final int rl_city_manager = 2131232173;
    public static final int rl_home_hour24_layout = 2131232174;
    public static final int rl_play = 2131232175;
    public static final int rl_root_layout = 2131232176;
    public static final int rl_title = 2131232177;
    public static final int rl_watch_video_lock = 2131232179;
    public static final int root_view = 2131232184;
    public static final int ry_city_manager = 2131232190;
    public static final int ry_city_name = 2131232191;
    public static final int ry_city_search = 2131232192;
    /**
     * scale_weather is 2131232198, eight values after ry_city_search at 2131232192.
     */
    public static final int scale_weather = 2131232198;
    public static final int scroll_view = 2131232204;
    public static final int scroll_view_root = 2131232205;
    public static final int seekBar = 2131232217;
    public static final int submit = 2131232272;
    public static final int sv_empty_tip = 2131232277;
    public static final int sv_error_icon = 2131232278;
    public static final int sv_error_tip = 2131232279;
    public static final int switch_view = 2131232281;
    public static final int tabLayout = 2131232282;
    public static final int tempChart = 2131232297;
    public static final int temp_trend = 2131232298;
    public static final int temperature_icon = 2131232299;
    public static final int temperature_trend_desc = 2131232300;
    public static final int text_app_version = 2131232313;
    public static final int text_no_data_bottom = 2131232317;
    public static final int text_no_data_top = 2131232318;
    public static final int text_pressure_unit = 2131232319;
    public static final int text_status_quality = 2131232320;
    public static final int text_tips = 2131232321;
    public static final int text_top_tips = 2131232322;
    public static final int text_value_quality = 2131232323;
    public static final int title = 2131232332;
    public static final int title_container = 2131232336;
    public static final int title_view = 2131232338;
    public static final int toast_icon = 2131232342;
    public static final int toast_msg = 2131232343;
    public static final int toolbar = 2131232345;
    public static final int top_place_view = 2131232350;
    /**
     * The tv names with a capital right after "tv" run from 2131232375 to 2131232386 and all sort
     * before tv_address at 2131232392. tvCoolDesc, the first of them, follows top_place_view at
     * 2131232350.
     */
    public static final int tvCoolDesc = 2131232375;
    public static final int tvFutureTitle = 2131232376;
    public static final int tvPubTime = 2131232377;
    public static final int tvRainsDesc = 2131232378;
    /**
     * tvTime1 to tvTime5 take 2131232380 to 2131232384, and 2131232379 is skipped after
     * tvRainsDesc.
     */
    public static final int tvTime1 = 2131232380;
    public static final int tvTime2 = 2131232381;
    public static final int tvTime3 = 2131232382;
    public static final int tvTime4 = 2131232383;
    public static final int tvTime5 = 2131232384;
    /**
     * tvWarnDesc is 2131232386, so 2131232385 is unused after tvTime5.
     */
    public static final int tvWarnDesc = 2131232386;
    public static final int tv_address = 2131232392;
    public static final int tv_air_level = 2131232393;
    public static final int tv_air_quality = 2131232394;
    public static final int tv_air_quality_desc = 2131232395;
    public static final int tv_alert_warn_detail_source = 2131232396;
    public static final int tv_alert_warn_detail_title = 2131232397;
    public static final int tv_alert_warn_release_time = 2131232398;
    public static final int tv_aqi = 2131232405;
    public static final int tv_aqi_number = 2131232406;
    public static final int tv_aqi_station_location = 2131232407;
    public static final int tv_aqi_station_name = 2131232408;
    public static final int tv_aqi_value = 2131232409;
    public static final int tv_backup_weather = 2131232411;
    public static final int tv_calendar_date_festival = 2131232412;
    public static final int tv_calendar_date_week = 2131232413;
    public static final int tv_check_network_setting = 2131232414;
    public static final int tv_chenglian = 2131232415;
    public static final int tv_city_manager = 2131232416;
    public static final int tv_city_manager_cancel = 2131232417;
    public static final int tv_city_manager_delete = 2131232418;
    public static final int tv_city_name = 2131232419;
    public static final int tv_city_search = 2131232420;
    public static final int tv_content = 2131232421;
    public static final int tv_current_date = 2131232425;
    public static final int tv_date = 2131232428;
    public static final int tv_day_desc = 2131232429;
    public static final int tv_distance = 2131232430;
    public static final int tv_edit = 2131232436;
    public static final int tv_empty_retry = 2131232438;
    public static final int tv_expand_text = 2131232439;
    public static final int tv_fabu_time = 2131232440;
    public static final int tv_ff_date = 2131232441;
    public static final int tv_ff_value = 2131232442;
    public static final int tv_grade = 2131232445;
    public static final int tv_gtime = 2131232446;
    public static final int tv_guomin = 2131232447;
    public static final int tv_humidity = 2131232448;
    public static final int tv_item_title = 2131232449;
    public static final int tv_kongqi = 2131232450;
    public static final int tv_kongqi_grade = 2131232451;
    public static final int tv_kongtiao = 2131232452;
    public static final int tv_label = 2131232453;
    public static final int tv_location = 2131232455;
    public static final int tv_location_address = 2131232456;
    public static final int tv_location_fail_check = 2131232457;
    public static final int tv_location_fail_know = 2131232458;
    public static final int tv_location_fail_reason = 2131232459;
    public static final int tv_location_fail_title = 2131232460;
    public static final int tv_lunar_date = 2131232461;
    public static final int tv_max_temp = 2131232462;
    public static final int tv_max_temperature = 2131232463;
    public static final int tv_min_temp = 2131232465;
    public static final int tv_min_temperature = 2131232466;
    public static final int tv_model_title = 2131232467;
    public static final int tv_name = 2131232468;
    public static final int tv_next_page = 2131232469;
    public static final int tv_not_rain_desc = 2131232470;
    public static final int tv_now_open_store_permission = 2131232471;
    public static final int tv_number = 2131232472;
    public static final int tv_nums = 2131232473;
    public static final int tv_pre_page = 2131232477;
    /**
     * tv_q1 to tv_q6 hold 2131232478 to 2131232483 in suffix order.
     */
    public static final int tv_q1 = 2131232478;
    public static final int tv_q2 = 2131232479;
    public static final int tv_q3 = 2131232480;
    public static final int tv_q4 = 2131232481;
    public static final int tv_q5 = 2131232482;
    public static final int tv_q6 = 2131232483;
    public static final int tv_rain_desc = 2131232484;
    public static final int tv_realtime_temp = 2131232485;
    public static final int tv_realtime_weather_desc = 2131232486;
    public static final int tv_retry_refresh = 2131232495;
    /**
     * tv_s1 to tv_s6 hold 2131232496 to 2131232501, twelve values after tv_q6 ends.
     */
    public static final int tv_s1 = 2131232496;
    public static final int tv_s2 = 2131232497;
    public static final int tv_s3 = 2131232498;
    public static final int tv_s4 = 2131232499;
    public static final int tv_s5 = 2131232500;
    public static final int tv_s6 = 2131232501;
    public static final int tv_set_city = 2131232503;
    public static final int tv_source = 2131232507;
    public static final int tv_source_time = 2131232508;
    public static final int tv_sun_set_set = 2131232509;
    public static final int tv_tab_title = 2131232510;
    public static final int tv_temp_range = 2131232511;
    public static final int tv_tide_place = 2131232512;
    public static final int tv_time = 2131232513;
    public static final int tv_tip = 2131232514;
    public static final int tv_title = 2131232515;
    public static final int tv_typhoon_share = 2131232517;
    public static final int tv_update = 2131232518;
    public static final int tv_update_time = 2131232519;
    /**
     * tv_value0 to tv_value5 run from 2131232520 to 2131232525 without a gap.
     */
    public static final int tv_value0 = 2131232520;
    public static final int tv_value1 = 2131232521;
    public static final int tv_value2 = 2131232522;
    public static final int tv_value3 = 2131232523;
    public static final int tv_value4 = 2131232524;
    public static final int tv_value5 = 2131232525;
    public static final int tv_weather = 2131232526;
    public static final int tv_weather_desc = 2131232527;
    public static final int tv_weather_other = 2131232528;
    public static final int tv_weather_section = 2131232529;
    public static final int tv_weather_status = 2131232530;
    public static final int tv_weather_temperature = 2131232531;
    public static final int tv_weather_temperature_unit = 2131232532;
    public static final int tv_weather_type = 2131232533;
    public static final int tv_week = 2131232534;
    public static final int tv_wind_direction = 2131232535;
    public static final int tv_wind_level = 2131232536;
    public static final int tv_wind_ori = 2131232537;
    public static final int tv_wind_speed = 2131232538;
    public static final int txtPressure_view = 2131232539;
    public static final int txtSoure = 2131232540;
    public static final int typhoon_bottom_view = 2131232541;
    public static final int typhoon_expand = 2131232542;
    public static final int typhoon_info_view = 2131232543;
    public static final int typhoon_location = 2131232544;
    public static final int typhoon_no_permission_view = 2131232545;
    public static final int typhoon_publish_tv = 2131232546;
    public static final int typhoon_strong = 2131232547;
    /**
     * v_bottom_del is 2131232602, and it follows typhoon_strong at 2131232547, leaving 54 numbers
     * unused.
     */
    public static final int v_bottom_del = 2131232602;
    public static final int vertical_divider_line = 2131232604;
    public static final int vertical_line = 2131232605;
    /**
     * viewDivider (2131232610) through viewThirdLine (2131232615) sort before
     * view_air_air_quality_progress (2131232616), since capitals precede '_'. Among them
     * viewForthLine comes before viewLastLine and viewSecondLine by spelling, not by the position
     * the words name.
     */
    public static final int viewDivider = 2131232610;
    public static final int viewFirstLine = 2131232611;
    public static final int viewForthLine = 2131232612;
    public static final int viewLastLine = 2131232613;
    public static final int viewSecondLine = 2131232614;
    public static final int viewThirdLine = 2131232615;
    public static final int view_air_air_quality_progress = 2131232616;
    public static final int view_air_quality = 2131232617;
    /**
     * view_bottom_value0 to view_bottom_value5 run from 2131232618 to 2131232623 in suffix order.
     */
    public static final int view_bottom_value0 = 2131232618;
    public static final int view_bottom_value1 = 2131232619;
    public static final int view_bottom_value2 = 2131232620;
    public static final int view_bottom_value3 = 2131232621;
    public static final int view_bottom_value4 = 2131232622;
    public static final int view_bottom_value5 = 2131232623;
    public static final int view_calendar = 2131232624;
    public static final int view_city_pointer = 2131232625;
    public static final int view_lottie = 2131232626;
    public static final int view_pager = 2131232628;
    /**
     * viewpager is 2131232634 and sorts after view_pager (2131232628) because '_' precedes 'p'.
     */
    public static final int viewpager = 2131232634;
    public static final int voice_view_flipper = 2131232637;
    public static final int watch_movie = 2131232639;
    public static final int watch_movie_iv = 2131232640;
    public static final int watch_movie_tv = 2131232641;
    public static final int water_description_address = 2131232642;
    public static final int water_description_content = 2131232643;
    /**
     * weath_detail_detailsview (2131232644) precedes weather_air_detail (2131232645) because '_'
     * sorts before 'e'.
     */
    public static final int weath_detail_detailsview = 2131232644;
    public static final int weather_air_detail = 2131232645;
    public static final int weather_air_grade = 2131232646;
    public static final int weather_aqi = 2131232647;
    public static final int weather_city_close = 2131232648;
    public static final int weather_city_rv = 2131232649;
    public static final int weather_d45_type_list = 2131232650;
    public static final int weather_d45_type_tendency = 2131232651;
    public static final int weather_desc = 2131232652;
    /**
     * The eighteen weather_graphic_ fields from here through weather_graphic_title hold the
     * consecutive values 2131232653 to 2131232670.
     */
    public static final int weather_graphic_back = 2131232653;
    public static final int weather_graphic_bottom_view = 2131232654;
    public static final int weather_graphic_iv_seekbar_status = 2131232655;
    public static final int weather_graphic_location = 2131232656;
    public static final int weather_graphic_map = 2131232657;
    public static final int weather_graphic_min_water_seek_view = 2131232658;
    public static final int weather_graphic_minus = 2131232659;
    public static final int weather_graphic_plus = 2131232660;
    public static final int weather_graphic_qiang = 2131232661;
    public static final int weather_graphic_radio_fengsu = 2131232662;
    public static final int weather_graphic_radio_group = 2131232663;
    public static final int weather_graphic_radio_shidu = 2131232664;
    public static final int weather_graphic_radio_water = 2131232665;
    public static final int weather_graphic_radio_wendu = 2131232666;
    public static final int weather_graphic_refresh = 2131232667;
    public static final int weather_graphic_rl_play = 2131232668;
    public static final int weather_graphic_ruo = 2131232669;
    public static final int weather_graphic_title = 2131232670;
    public static final int weather_icon = 2131232671;
    public static final int weather_recycler_view = 2131232672;
    public static final int weather_week_day_time = 2131232673;
    public static final int weather_week_day_txt = 2131232674;
    /**
     * This is the highest value in the table, and 2131232675 and 2131232676 are skipped after
     * weather_week_day_txt at 2131232674.
     */
    public static final int wind_direction = 2131232677;

    /**
     * Being private, this constructor stops any instance from being created outside the class, and
     * nothing inside creates one, so the class is reached only through its static fields.
     */
    private R$id() {
    }
}
