/*
 * Groups four int resource id constants, each one greater than the one before.
 */
package resource.ids;

/**
 * Holds four resource ids.
 */
public final class FourResourceIds {
  public static final int firstId = 2131099736;

  public static final int secondId = 2131099737;

  public static final int thirdId = 2131099738;

  public static final int fourthId = 2131099739;
}
