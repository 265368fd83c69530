package com.prirozo.discovery;

/**
 * Array resource ids.
 */
public final class R$array {
  public static final int certify_status = 0x7f030000;

  private R$array() {}
}
