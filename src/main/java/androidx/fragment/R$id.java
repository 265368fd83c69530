package androidx.fragment;

/**
 * Callers inline these constants at compile time, so changing one requires recompiling them.
 */
public final class R$id {
  public static final int fragment_container_view_tag = 2131296540;
  
  public static final int special_effects_controller_view_tag = 2131296791;
  
  public static final int visible_removing_fragment_view_tag = 2131296999;

  /**
   * Private so this constants-only class is never instantiated.
   */
  private R$id() {}
}
