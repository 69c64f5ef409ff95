package app.di;

import app.di.favorites.WatchListService;
import gz.d_2;
import javax.inject.Provider;

/**
 * No module is involved; the repository is constructed directly around the watch-list service, and
 * a new one is made on every get().
 */
public final class RepositoryFactory implements d_2<FavoriteProductRepository> {
  private final Provider<WatchListService> bridgeProvider;

  public RepositoryFactory(Provider<WatchListService> bridgeProvider) {
    this.bridgeProvider = bridgeProvider;
  }

  public static RepositoryFactory create(Provider<WatchListService> bridgeProvider) {
    return new RepositoryFactory(bridgeProvider);
  }

  public static FavoriteProductRepository provideRepository(WatchListService bridge) {
    return new FavoriteProductRepository(bridge);
  }

  @Override
  public FavoriteProductRepository get() {
    return provideRepository(bridgeProvider.get());
  }
}
