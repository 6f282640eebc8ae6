/*
 * Integer identifiers for the launcher icon and its round variant.
 */
package com.quavemex.weather;

public final class R$mipmap {
  public static final int ic_launcher = 0x7f0d0003;

  public static final int ic_launcher_round = 0x7f0d0004;

  private R$mipmap() {
  }
}
