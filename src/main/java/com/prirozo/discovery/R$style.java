package com.prirozo.discovery;

/**
 * Style and theme resource ids.
 */
public final class R$style {
  public static final int BottomDialog = 0x7f1200eb;

  public static final int EdittextLayoutStyle = 0x7f1200ef;

  public static final int GlobalFillMaterialButton = 0x7f1200f1;

  public static final int GlobalStrokeMaterialButton = 0x7f1200f2;

  public static final int RedStrokeMaterialButton = 0x7f12010b;

  public static final int SearchLayoutStyle = 0x7f12011d;

  public static final int Theme_AppCompat_Starting = 0x7f1201a9;

  public static final int Theme_Discovery = 0x7f1201b0;

  public static final int loading_dialog = 0x7f1202e4;

  private R$style() {}
}
