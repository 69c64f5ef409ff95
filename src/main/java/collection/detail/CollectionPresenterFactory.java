/*
 * Builds CollectionProductActions for Dagger from a NavigationManager and a BasketAddHandler. Each
 * is taken from its own provider on every get() call and passed in that order to the constructor.
 */
package collection.detail;

import app.BasketAddHandler;
import app.NavigationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates {@link CollectionProductActions} instances from injected providers.
 */
public final class CollectionPresenterFactory implements Factory<CollectionProductActions> {

  /**
   * Despite its name, this supplies the NavigationManager passed as the first constructor
   * argument.
   */
  private final Provider<NavigationManager> dataSourceProvider;
  private final Provider<BasketAddHandler> helperProvider;

  public CollectionPresenterFactory(Provider<NavigationManager> dataSourceProvider,
      Provider<BasketAddHandler> helperProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.helperProvider = helperProvider;
  }

  public static CollectionPresenterFactory create(
      Provider<NavigationManager> dataSourceProvider,
      Provider<BasketAddHandler> helperProvider) {
    return new CollectionPresenterFactory(dataSourceProvider, helperProvider);
  }

  public static CollectionProductActions newInstance(NavigationManager dataSource,
      BasketAddHandler helper) {
    return new CollectionProductActions(dataSource, helper);
  }

  @Override
  public CollectionProductActions get() {
    // Both providers are queried on each call, so every get() returns a new
    // CollectionProductActions.
    return newInstance(dataSourceProvider.get(), helperProvider.get());
  }
}
