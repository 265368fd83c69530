package com.prirozo.discovery;

/**
 * XML resource ids.
 */
public final class R$xml {
  public static final int backup_rules = 0x7f140000;

  public static final int data_extraction_rules = 0x7f140001;

  public static final int take_picture = 0x7f140007;

  private R$xml() {}
}
