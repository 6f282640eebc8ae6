/*
 * Exposes Android style resource IDs as int constants under package 0x7F and type byte 0x11,
 * listed in ascending name and value order with gaps.
 */
package com.comm.res;

public final class R$style {
  /**
   * AdDialogTheme has entry index 0; the next, CoreTheme, is 0x0117, so IDs cannot be stepped
   * through.
   */
  public static final int AdDialogTheme = 0x7F110000;

  public static final int CoreTheme = 0x7F110117;

  public static final int DialogTheme = 0x7F11011B;

  public static final int TitleTextAppearance = 0x7F1102BC;

  public static final int TitleTextAppearance_PrimarySurface = 0x7F1102BD;

  public static final int Toolbar = 0x7F1102BE;

  public static final int WeatherTheme = 0x7F1102C0;

  /**
   * Capitalized names sort first; comm_big_content_style at 0x0420 begins the lowercase ones.
   */
  public static final int comm_big_content_style = 0x7F110420;

  public static final int comm_content_style = 0x7F110421;

  public static final int dialogContent = 0x7F110422;

  public static final int dialogTitle = 0x7F110423;

  public static final int everyday_detail_content_parent_style = 0x7F110424;

  public static final int funcAirDetailCardTitleDark = 0x7F110426;

  public static final int funcAirDetailNumberCardTitleDark = 0x7F110427;

  public static final int funcCardTitleDark = 0x7F110428;

  public static final int weather_radio_text = 0x7F110439;

  public static final int weather_typhoon_water_time_text = 0x7F11043A;

  public static final int weather_water_time_layout = 0x7F11043B;

  public static final int weather_water_time_text = 0x7F11043C;

  public static final int weather_water_time_view = 0x7F11043D;

  /**
   * Private so the class is never instantiated.
   */
  private R$style() {
  }
}
