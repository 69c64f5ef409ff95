/*
 * Builds a RemoveFromWatchListUseCase from an ApiClient and a BasketRepository. It then passes the
 * use case through RequestResponseInjector to receive an InitUseCase and a NavigationManager. Each
 * get() resolves all four providers and yields a new use case; newInstance alone performs only the
 * constructor step.
 */
package app.orderhistory.di;

import app.NavigationManager;
import app.api.ApiClient;

import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import basket3.BasketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderHistoryViewModelProvider implements Factory<RemoveFromWatchListUseCase> {

  /**
   * Holds an ApiClient, which becomes the use case's first constructor argument.
   */
  private final Provider<ApiClient> repositoryProvider;

  private final Provider<BasketRepository> remoteSourceProvider;

  private final Provider<InitUseCase> mapperProvider;

  private final Provider<NavigationManager> trackerProvider;

  public OrderHistoryViewModelProvider(
      Provider<ApiClient> repositoryProvider,
      Provider<BasketRepository> remoteSourceProvider,
      Provider<InitUseCase> mapperProvider,
      Provider<NavigationManager> trackerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.mapperProvider = mapperProvider;
    this.trackerProvider = trackerProvider;
  }

  public static OrderHistoryViewModelProvider create(
      Provider<ApiClient> repositoryProvider,
      Provider<BasketRepository> remoteSourceProvider,
      Provider<InitUseCase> mapperProvider,
      Provider<NavigationManager> trackerProvider) {
    return new OrderHistoryViewModelProvider(repositoryProvider, remoteSourceProvider, mapperProvider,
        trackerProvider);
  }

  /**
   * Returns a use case that still lacks its request and dispatcher members. To match get(),
   * callers have to inject both through RequestResponseInjector themselves.
   */
  public static RemoveFromWatchListUseCase newInstance(
      ApiClient repository,
      BasketRepository remoteSource) {
    return new RemoveFromWatchListUseCase(repository, remoteSource);
  }

  @Override
  public RemoveFromWatchListUseCase get() {
    RemoveFromWatchListUseCase instance = newInstance(
        repositoryProvider.get(),
        remoteSourceProvider.get()
    );
    // Injection needs the built instance, so these two calls follow construction. The request is
    // injected first, then the dispatcher.
    RequestResponseInjector.injectRequest(instance, mapperProvider.get());
    RequestResponseInjector.injectDispatcher(instance, trackerProvider.get());
    return instance;
  }

}
