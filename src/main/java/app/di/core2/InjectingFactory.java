/*
 * Builds GetFavoriteProductsUseCase objects in two steps. The constructor receives only the
 * FavoriteProductRepository. get() then hands the new object to RequestResponseInjector, which
 * gives it an InitUseCase and a NavigationManager. Each get() call reads each of the three
 * providers once.
 */
package app.di.core2;

import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import app.NavigationManager;

/**
 * Factory for GetFavoriteProductsUseCase instances.
 */
@SuppressWarnings("all")
public final class InjectingFactory implements dagger.internal.Factory<GetFavoriteProductsUseCase> {
  private final javax.inject.Provider<FavoriteProductRepository> cacheProvider;

  private final javax.inject.Provider<InitUseCase> busProvider;

  private final javax.inject.Provider<NavigationManager> dispatcherProvider;

  public InjectingFactory(javax.inject.Provider<FavoriteProductRepository> cacheProvider,
      javax.inject.Provider<InitUseCase> busProvider, javax.inject.Provider<NavigationManager> dispatcherProvider) {
    this.cacheProvider = cacheProvider;
    this.busProvider = busProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static InjectingFactory create(javax.inject.Provider<FavoriteProductRepository> cacheProvider,
      javax.inject.Provider<InitUseCase> busProvider, javax.inject.Provider<NavigationManager> dispatcherProvider) {
    return new InjectingFactory(cacheProvider, busProvider, dispatcherProvider);
  }

  /**
   * Takes only the repository. A use case made here has not had the two injector calls that get()
   * applies.
   */
  public static GetFavoriteProductsUseCase wrap(FavoriteProductRepository cache) {
    return new GetFavoriteProductsUseCase(cache);
  }

  @Override
  public GetFavoriteProductsUseCase get() {
    GetFavoriteProductsUseCase instance = wrap(cacheProvider.get());
    // Injection runs after construction, so busProvider and dispatcherProvider are read only once
    // the object exists. If either throws, the partly set instance is dropped rather than
    // returned.
    RequestResponseInjector.injectRequest(instance, busProvider.get());
    RequestResponseInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }
}
