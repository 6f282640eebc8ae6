/*
 * Integer identifiers for the app's splash and main theme styles.
 */
package com.quavemex.weather;

public final class R$style {
  public static final int FlashAppTheme = 0x7f110120;

  public static final int Theme_WeatherApp = 0x7f110259;

  private R$style() {
  }
}
