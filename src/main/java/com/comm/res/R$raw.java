/*
 * Holds three raw resource ID constants, under type byte 0x0F.
 */
package com.comm.res;

public final class R$raw {
  public static final int loading = 0x7F0F0001;

  public static final int location_loading = 0x7F0F0002;

  public static final int wind = 0x7F0F0004;

  private R$raw() {
  }
}
