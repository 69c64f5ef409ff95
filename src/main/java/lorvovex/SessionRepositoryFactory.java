/*
 * Stateless Dagger factory that returns a new no-argument OrderSummaryTotalCellCreator on each get
 * call.
 */
package lorvovex;

import dagger.internal.Factory;

public final class SessionRepositoryFactory implements Factory<OrderSummaryTotalCellCreator> {
  public static SessionRepositoryFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static OrderSummaryTotalCellCreator newInstance() {
    return new OrderSummaryTotalCellCreator();
  }

  @Override
  public OrderSummaryTotalCellCreator get() {
    return newInstance();
  }

  /**
   * Holder idiom: the JVM initialises this class on the first getInstance call, so the shared
   * factory is created lazily and thread-safely without locking.
   */
  private static final class SingletonHolder {
    private static final SessionRepositoryFactory instance = new SessionRepositoryFactory();

    static SessionRepositoryFactory getInstance() {
      return instance;
    }
  }
}
