/*
 * Builds a WatchListService for Dagger by passing a Retrofit from the provider to
 * ApiModule.provideFavoriteProductApi. The create method and the static provideApiService let
 * callers either hold a factory or call the module directly.
 */
package app.di2;

import app.di.favorites.WatchListService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiServiceProviderFactory implements Factory<WatchListService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceProviderFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WatchListService get() {
    // A fresh provider lookup happens on each get, and this class caches nothing.
    return provideApiService(module, retrofitProvider.get());
  }

  public static ApiServiceProviderFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceProviderFactory(module, retrofitProvider);
  }

  public static WatchListService provideApiService(ApiModule instance, Retrofit retrofit) {
    // A null from the module fails here with a NullPointerException and is never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteProductApi(retrofit));
  }
}
