/*
 * Builds a FavoriteProductRepository around a WatchListService and constructs a new repository on
 * every get().
 */
package app.di;

import app.di.favorites.WatchListService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RepositoryFactory implements Factory<FavoriteProductRepository> {
  private final Provider<WatchListService> bridgeProvider;

  public RepositoryFactory(Provider<WatchListService> bridgeProvider) {
    this.bridgeProvider = bridgeProvider;
  }

  public static RepositoryFactory create(Provider<WatchListService> bridgeProvider) {
    return new RepositoryFactory(bridgeProvider);
  }

  /**
   * The service is the only dependency and goes straight into the constructor.
   */
  public static FavoriteProductRepository provideRepository(WatchListService bridge) {
    return new FavoriteProductRepository(bridge);
  }

  @Override
  public FavoriteProductRepository get() {
    return provideRepository(bridgeProvider.get());
  }
}
