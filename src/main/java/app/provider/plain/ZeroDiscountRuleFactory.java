/*
 * Supplies ZeroDiscountRule objects that need no inputs. get() and create() build a new rule on
 * every call, while instance() shares a single factory object.
 */
package app.provider.plain;

public final class ZeroDiscountRuleFactory implements dagger.internal.Factory<ZeroDiscountRule> {
  public static ZeroDiscountRuleFactory instance() {
    return Holder.getInstance();
  }

  public static ZeroDiscountRule create() {
    return new ZeroDiscountRule();
  }

  @Override
  public ZeroDiscountRule get() {
    return create();
  }

  /**
   * The JVM creates INSTANCE when Holder is first used, so the shared factory exists only once
   * instance() is called.
   */
  private static final class Holder {
    private static final ZeroDiscountRuleFactory INSTANCE = new ZeroDiscountRuleFactory();

    static ZeroDiscountRuleFactory getInstance() {
      return INSTANCE;
    }
  }
}
