/*
 * Dagger factory for CartItemMapper that needs no dependencies: each get creates a new mapper,
 * while the factory itself is one instance that InstanceHolder creates lazily on first access.
 */
package app.injection.util;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class SingletonFactory implements Factory<CartItemMapper> {
  @Override
  public CartItemMapper get() {
    return newInstance();
  }

  public static SingletonFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static CartItemMapper newInstance() {
    return new CartItemMapper();
  }

  private static final class InstanceHolder {
    private static final SingletonFactory INSTANCE = new SingletonFactory();

    static SingletonFactory getInstance() {
      return INSTANCE;
    }
  }
}
