package resource.ids;

/**
 * Holds a resource id.
 */
public final class LayoutResourceIds {
  /**
   * A compile-time constant, inlined into callers, which need recompiling after a change.
   */
  public static final int layoutId = 2130968730;
}
