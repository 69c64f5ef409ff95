package resource.ids;

/**
 * Holds a dimension resource id.
 */
public final class DimenResourceIds {
  /**
   * A compile-time constant, inlined into callers, which need recompiling after a change.
   */
  public static final int dimenId = 2131165304;
}
