/*
 * Supplies new instances of the factory's target type through one shared factory that has no
 * fields; getInstance returns that factory, and each get() call builds a fresh object through
 * createCache.
 */
package app.di.cache;

import dagger.internal.Factory;

public final class CacheFactory implements Factory<MasterpassTracker> {
  public static CacheFactory getInstance() {
    return CacheFactoryHolder.getInstance();
  }

  public static MasterpassTracker createCache() {
    return new MasterpassTracker();
  }

  @Override
  public MasterpassTracker get() {
    return createCache();
  }

  // Holds the single shared factory instance.
  private static final class CacheFactoryHolder {
    /**
     * The JVM builds this once, when the holder class is first initialized on the first
     * getInstance call, so creation is lazy.
     */
    private static final CacheFactory INSTANCE = new CacheFactory();

    static CacheFactory getInstance() {
      return INSTANCE;
    }
  }
}
