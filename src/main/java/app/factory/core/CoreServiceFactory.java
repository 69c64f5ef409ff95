/*
 * Supplies CommonReviewModelMapper instances, which take no dependencies, through a single shared
 * factory object.
 */
package app.factory.core;

import dagger.internal.Factory;

public final class CoreServiceFactory implements Factory<CommonReviewModelMapper> {
  // Lazily created shared factory instance.
  private static final class SingletonHolder {
    private static final CoreServiceFactory instance = new CoreServiceFactory();

    static CoreServiceFactory getInstance() {
      return instance;
    }
  }

  public static CoreServiceFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static CommonReviewModelMapper create() {
    return new CommonReviewModelMapper();
  }

  /**
   * Returns a new mapper on every call; only the factory itself is shared, not the mappers it
   * hands out.
   */
  @Override
  public CommonReviewModelMapper get() {
    return create();
  }
}
