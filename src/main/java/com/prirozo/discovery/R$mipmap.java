package com.prirozo.discovery;

/**
 * Mipmap resource ids.
 */
public final class R$mipmap {
  public static final int ic_launcher = 0x7f0e0000;

  private R$mipmap() {}
}
