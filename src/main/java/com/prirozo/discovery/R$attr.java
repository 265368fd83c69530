package com.prirozo.discovery;

/**
 * Attribute resource ids; the same values appear in the styleable index arrays, which read them by
 * position.
 */
public final class R$attr {
  public static final int my_content = 0x7f0402ad;

  public static final int my_title = 0x7f0402ae;

  public static final int photo_key = 0x7f0402dc;

  private R$attr() {}
}
