/*
 * Supplies LookUpTableKeyGenerator instances with no dependencies. One shared factory instance
 * serves all callers, while each get() creates a fresh generator.
 */
package basket.payment.di;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<LookUpTableKeyGenerator> {
  @Override
  public LookUpTableKeyGenerator get() {
    return service();
  }

  public static ServiceFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static LookUpTableKeyGenerator service() {
    return new LookUpTableKeyGenerator();
  }

  /**
   * JVM class initialization loads the holder only on the first getInstance call, so the single
   * factory is created lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final ServiceFactory INSTANCE = new ServiceFactory();
  }
}
