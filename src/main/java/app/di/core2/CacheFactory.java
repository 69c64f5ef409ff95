/*
 * Supplies FavoriteProductRepository objects backed by a WatchListService. get() asks the stored
 * provider for a service and passes it to wrap, which builds a new repository on each call. A
 * caller already holding a service can call wrap directly.
 */
package app.di.core2;

import app.di.favorites.WatchListService;

/**
 * Factory for FavoriteProductRepository instances.
 */
@SuppressWarnings("all")
public final class CacheFactory implements dagger.internal.Factory<FavoriteProductRepository> {
  private final javax.inject.Provider<WatchListService> source;

  public CacheFactory(javax.inject.Provider<WatchListService> source) {
    this.source = source;
  }

  public static CacheFactory create(javax.inject.Provider<WatchListService> source) {
    return new CacheFactory(source);
  }

  public static FavoriteProductRepository wrap(WatchListService source) {
    return new FavoriteProductRepository(source);
  }

  @Override
  public FavoriteProductRepository get() {
    return wrap(source.get());
  }
}
