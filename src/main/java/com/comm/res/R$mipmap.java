/*
 * Holds one mipmap resource ID constant, under type byte 0x0D.
 */
package com.comm.res;

public final class R$mipmap {
  public static final int icon_app_logo = 0x7F0D000A;

  private R$mipmap() {
  }
}
