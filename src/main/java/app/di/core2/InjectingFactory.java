package app.di.core2;

import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import app.NavigationManager;

/**
 * Factory for GetFavoriteProductsUseCase instances.
 */
@SuppressWarnings("all")
public final class InjectingFactory implements gz.d_2<GetFavoriteProductsUseCase> {
  private final o00.a_2<FavoriteProductRepository> cacheProvider;

  private final o00.a_2<InitUseCase> busProvider;

  private final o00.a_2<NavigationManager> dispatcherProvider;

  public InjectingFactory(o00.a_2<FavoriteProductRepository> cacheProvider,
      o00.a_2<InitUseCase> busProvider, o00.a_2<NavigationManager> dispatcherProvider) {
    this.cacheProvider = cacheProvider;
    this.busProvider = busProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static InjectingFactory create(o00.a_2<FavoriteProductRepository> cacheProvider,
      o00.a_2<InitUseCase> busProvider, o00.a_2<NavigationManager> dispatcherProvider) {
    return new InjectingFactory(cacheProvider, busProvider, dispatcherProvider);
  }

  /**
   * Applies only the constructor dependency. The InitUseCase and NavigationManager values are
   * added only by get, so an instance from wrap alone lacks them.
   */
  public static GetFavoriteProductsUseCase wrap(FavoriteProductRepository cache) {
    return new GetFavoriteProductsUseCase(cache);
  }

  @Override
  public GetFavoriteProductsUseCase get() {
    // Construction must come first because both injections act on this built instance; it is
    // returned only after both have run.
    GetFavoriteProductsUseCase instance = wrap(cacheProvider.get());
    RequestResponseInjector.injectRequest(instance, busProvider.get());
    RequestResponseInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }
}
