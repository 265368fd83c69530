package com.prirozo.discovery;

/**
 * Navigation graph resource ids. These are used when inflating a graph, and differ from the graph
 * ids in R$id.
 */
public final class R$navigation {
  public static final int home_nav_graph = 0x7f0f0000;

  public static final int login_nav_graph = 0x7f0f0001;

  private R$navigation() {}
}
