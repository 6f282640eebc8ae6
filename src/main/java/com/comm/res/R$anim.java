/*
 * Holds five int ids for anim resources; as compile-time constants they are inlined into each
 * class that reads them.
 */
package com.comm.res;

public final class R$anim {
  public static final int left_out = 2130772001;
  
  public static final int right_in = 2130772022;
  
  public static final int refresh_rotate_anim = 2130772021;
  
  public static final int text_chain_slide_in_bottom = 2130772025;
  
  public static final int text_chain_slide_out_top = 2130772026;

  private R$anim() {}
}
