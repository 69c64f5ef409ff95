/*
 * Builds an AddWatchedItemToBasketUseCase from a BasketApi and a BasketRepository. It then
 * completes the use case with an InitUseCase and a NavigationManager through
 * RequestResponseInjector. This follows the same construct-then-inject pattern as the
 * remove-alternative-seller factory: newInstance runs only the constructor, and get() adds the two
 * injections.
 */
package app.orderhistory.di;

import app.NavigationManager;

import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import basket3.BasketApi;
import basket3.BasketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderHistoryRepositoryProvider implements Factory<AddWatchedItemToBasketUseCase> {

  private final Provider<BasketApi> serviceProvider;

  private final Provider<BasketRepository> remoteSourceProvider;

  /**
   * Read in get() after the constructor runs; it is never passed to newInstance.
   */
  private final Provider<InitUseCase> mapperProvider;

  private final Provider<NavigationManager> trackerProvider;

  public OrderHistoryRepositoryProvider(
      Provider<BasketApi> serviceProvider,
      Provider<BasketRepository> remoteSourceProvider,
      Provider<InitUseCase> mapperProvider,
      Provider<NavigationManager> trackerProvider) {
    this.serviceProvider = serviceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.mapperProvider = mapperProvider;
    this.trackerProvider = trackerProvider;
  }

  public static OrderHistoryRepositoryProvider create(
      Provider<BasketApi> serviceProvider,
      Provider<BasketRepository> remoteSourceProvider,
      Provider<InitUseCase> mapperProvider,
      Provider<NavigationManager> trackerProvider) {
    return new OrderHistoryRepositoryProvider(serviceProvider, remoteSourceProvider, mapperProvider,
        trackerProvider);
  }

  /**
   * Fills only the constructor arguments. A use case built here alone has no InitUseCase or
   * NavigationManager set.
   */
  public static AddWatchedItemToBasketUseCase newInstance(
      BasketApi service,
      BasketRepository remoteSource) {
    return new AddWatchedItemToBasketUseCase(service, remoteSource);
  }

  @Override
  public AddWatchedItemToBasketUseCase get() {
    AddWatchedItemToBasketUseCase instance = newInstance(
        serviceProvider.get(),
        remoteSourceProvider.get()
    );
    // get() resolves its providers in this order: BasketApi, BasketRepository, InitUseCase,
    // NavigationManager. The last two are therefore resolved only once the instance exists.
    RequestResponseInjector.injectRequest(instance, mapperProvider.get());
    RequestResponseInjector.injectDispatcher(instance, trackerProvider.get());
    return instance;
  }

}
