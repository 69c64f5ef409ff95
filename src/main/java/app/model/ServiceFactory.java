/*
 * Hands out a new instance of the provided type on every get(), while the factory itself is one
 * shared object reached through getInstance().
 */
package app.model;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<MasterpassAnalytics> {
  @Override
  public MasterpassAnalytics get() {
    return newInstance();
  }

  public static ServiceFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static MasterpassAnalytics newInstance() {
    return new MasterpassAnalytics();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes the holder class only on the first getInstance() call, so the single
     * ServiceFactory is created lazily and thread-safely.
     */
    private static final ServiceFactory INSTANCE = new ServiceFactory();
  }
}
