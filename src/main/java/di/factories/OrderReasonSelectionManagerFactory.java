/*
 * Supplies OrderReasonSelectionManager instances, with no dependencies, through one shared factory
 * object. Only the factory is shared, because each get builds a new manager.
 */
package di.factories;

import dagger.internal.Factory;

public final class OrderReasonSelectionManagerFactory implements Factory<OrderReasonSelectionManager> {
  public static OrderReasonSelectionManagerFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static OrderReasonSelectionManager provide() {
    return new OrderReasonSelectionManager();
  }

  /**
   * The JVM initializes this holder only on first use, so the factory is created lazily.
   */
  private static final class InstanceHolder {
    private static final OrderReasonSelectionManagerFactory instance = new OrderReasonSelectionManagerFactory();

    static OrderReasonSelectionManagerFactory getInstance() {
      return instance;
    }
  }

  @Override
  public OrderReasonSelectionManager get() {
    return provide();
  }
}
