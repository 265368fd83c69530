package com.prirozo.discovery;

/**
 * Styleable attribute sets and the indexes used to read them. Each index is a position in its
 * array, not a resource id.
 */
public final class R$styleable {
  /**
   * Index 0 reads my_content (0x7f0402ad) from MachineCustomSingleItem.
   */
  public static final int MachineCustomSingleItem_my_content = 0x00000000;

  /**
   * Index 1 reads my_title (0x7f0402ae) from MachineCustomSingleItem.
   */
  public static final int MachineCustomSingleItem_my_title = 0x00000001;

  public static final int PhotoSelectCustomItem_photo_key = 0x00000000;

  /**
   * The order of this array must match the indexes above, so element 0 is my_content and element 1
   * is my_title.
   */
  public static final int[] MachineCustomSingleItem = {
    0x7f0402ad, 0x7f0402ae
  };

  /**
   * A single-element set; photo_key is read at index 0.
   */
  public static final int[] PhotoSelectCustomItem = {
    0x7f0402dc
  };

  private R$styleable() {}
}
