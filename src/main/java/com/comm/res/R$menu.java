/*
 * Holds one menu resource ID constant, under type byte 0x0C.
 */
package com.comm.res;

public final class R$menu {
  public static final int bottom_nav_menu = 0x7F0C0000;

  private R$menu() {
  }
}
