/*
 * Creates a RemoveAlternativeSellerUseCase from a RemoveAlternativeSellerRepository and a
 * BasketRepository. It then completes the use case through RequestResponseInjector with an
 * InitUseCase and a NavigationManager. The constructor step lives in newInstance and the two
 * injection steps in get(), so only get() returns a fully set-up use case.
 */
package app.orderdetail.di;

import app.NavigationManager;

import basket3.BasketRepository;

import dagger.internal.Factory;

import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import javax.inject.Provider;

public final class OrderDetailViewModelProvider implements Factory<RemoveAlternativeSellerUseCase> {

  private final Provider<RemoveAlternativeSellerRepository> repositoryProvider;

  private final Provider<BasketRepository> remoteSourceProvider;

  /**
   * Resolved only after construction, for injectRequest; it is not a constructor argument.
   */
  private final Provider<InitUseCase> mapperProvider;

  private final Provider<NavigationManager> trackerProvider;

  public OrderDetailViewModelProvider(
      Provider<RemoveAlternativeSellerRepository> repositoryProvider,
      Provider<BasketRepository> remoteSourceProvider,
      Provider<InitUseCase> mapperProvider,
      Provider<NavigationManager> trackerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.mapperProvider = mapperProvider;
    this.trackerProvider = trackerProvider;
  }

  public static OrderDetailViewModelProvider create(
      Provider<RemoveAlternativeSellerRepository> repositoryProvider,
      Provider<BasketRepository> remoteSourceProvider,
      Provider<InitUseCase> mapperProvider,
      Provider<NavigationManager> trackerProvider) {
    return new OrderDetailViewModelProvider(repositoryProvider, remoteSourceProvider, mapperProvider,
        trackerProvider);
  }

  /**
   * Leaves out the InitUseCase and the NavigationManager, which get() supplies by member
   * injection. A use case built here alone lacks both.
   */
  public static RemoveAlternativeSellerUseCase newInstance(
      RemoveAlternativeSellerRepository repository,
      BasketRepository remoteSource) {
    return new RemoveAlternativeSellerUseCase(repository, remoteSource);
  }

  @Override
  public RemoveAlternativeSellerUseCase get() {
    RemoveAlternativeSellerUseCase instance = newInstance(
        repositoryProvider.get(),
        remoteSourceProvider.get()
    );
    // Both injections need the finished instance, so they follow newInstance. The request step
    // runs before the dispatcher step.
    RequestResponseInjector.injectRequest(instance, mapperProvider.get());
    RequestResponseInjector.injectDispatcher(instance, trackerProvider.get());
    return instance;
  }

}
