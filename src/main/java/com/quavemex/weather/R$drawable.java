/*
 * Integer identifiers for the app's launcher background and foreground drawables.
 */
package com.quavemex.weather;

public final class R$drawable {
  public static final int ic_launcher_background = 0x7f0700f2;

  public static final int ic_launcher_foreground = 0x7f0700f3;

  private R$drawable() {
  }
}
