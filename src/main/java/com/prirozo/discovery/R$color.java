package com.prirozo.discovery;

/**
 * Color resource ids; each value is an id to resolve against resources, never a color value
 * itself.
 */
public final class R$color {
  public static final int black = 0x7f060021;

  public static final int black02 = 0x7f060022;

  public static final int chart_content_color = 0x7f06002f;

  public static final int chart_header_color = 0x7f060030;

  public static final int chart_interval_line = 0x7f060031;

  public static final int drawer_menu_background = 0x7f06005d;

  public static final int gray = 0x7f060062;

  public static final int inbox_content_background = 0x7f060065;

  public static final int inbox_content_background_certified = 0x7f060066;

  public static final int line = 0x7f060067;

  public static final int machine_certified = 0x7f060068;

  public static final int machine_certify_failed = 0x7f060069;

  public static final int machine_certifying = 0x7f06006a;

  public static final int machine_draft = 0x7f06006b;

  public static final int menu_item_normal = 0x7f06008e;

  public static final int purple_200 = 0x7f0600cc;

  public static final int purple_500 = 0x7f0600cd;

  public static final int purple_700 = 0x7f0600ce;

  public static final int red = 0x7f0600d0;

  public static final int save_comment_btn_text_color = 0x7f0600d3;

  public static final int submit_button_text_color = 0x7f0600d8;

  public static final int teal_200 = 0x7f0600df;

  public static final int teal_700 = 0x7f0600e0;

  public static final int text_black = 0x7f0600e3;

  public static final int text_gray = 0x7f0600e4;

  public static final int text_gray2 = 0x7f0600e5;

  public static final int text_green = 0x7f0600e6;

  public static final int text_red = 0x7f0600e7;

  public static final int theme_color = 0x7f0600e8;

  public static final int transparent = 0x7f0600eb;

  public static final int white = 0x7f0600ec;

  public static final int window_background = 0x7f0600ed;

  /**
   * Private constructor, so this holder of constants is never instantiated.
   */
  private R$color() {}
}
