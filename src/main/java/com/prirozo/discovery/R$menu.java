package com.prirozo.discovery;

/**
 * Menu resource ids.
 */
public final class R$menu {
  public static final int home_drawer_menu = 0x7f0d0000;

  private R$menu() {}
}
