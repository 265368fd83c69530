package com.prirozo.discovery;

/**
 * Animation resource ids, referenced by id wherever these animations are used.
 */
public final class R$anim {
  public static final int bottom_dialog_in = 0x7f01000c;

  public static final int bottom_dialog_out = 0x7f01000d;

  public static final int slide_left_in = 0x7f010026;

  public static final int slide_left_out = 0x7f010027;

  public static final int slide_right_in = 0x7f010028;

  public static final int slide_right_out = 0x7f010029;

  /**
   * Private constructor, so this holder of constants is never instantiated.
   */
  private R$anim() {}
}
