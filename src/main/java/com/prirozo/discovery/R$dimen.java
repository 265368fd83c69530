package com.prirozo.discovery;

/**
 * Dimension resource ids; each value is an id to resolve against resources, not a size in pixels
 * or dp.
 */
public final class R$dimen {
  public static final int auto_complete_textview_offset = 0x7f070053;

  public static final int button_text_size = 0x7f070054;

  public static final int corners = 0x7f070060;

  public static final int date_text_size = 0x7f070061;

  public static final int edittext_padding = 0x7f070099;

  public static final int edittext_padding_adapter_search = 0x7f07009a;

  public static final int error_text_size = 0x7f07009b;

  public static final int error_view_min_height = 0x7f07009c;

  public static final int inbox_content_margin = 0x7f0700a7;

  public static final int inbox_margin = 0x7f0700a8;

  public static final int item_corner = 0x7f0700a9;

  public static final int line_width = 0x7f0700ad;

  public static final int search_text_size = 0x7f0701a3;

  public static final int spinner_offset = 0x7f0701a6;

  public static final int text_size = 0x7f0701ba;

  public static final int textview_drawable_padding = 0x7f0701bb;

  private R$dimen() {}
}
