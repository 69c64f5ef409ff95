package resource.ids;

/**
 * Holds a style resource id.
 */
public final class StyleResourceIds {
  /**
   * A compile-time constant, inlined into callers, which need recompiling after a change.
   */
  public static final int styleId = 2131952061;
}
