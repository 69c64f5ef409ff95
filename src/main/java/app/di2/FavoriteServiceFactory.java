/*
 * Provides a CityApi by passing a Retrofit to ApiModule.provideResidenceApi and rejecting a null
 * result. The Retrofit is resolved from the provider each time get() runs.
 */
package app.di2;

import api.CityApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class FavoriteServiceFactory implements Factory<CityApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FavoriteServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CityApi get() {
    // The provider is called per request, so this factory keeps no state beyond its two fields.
    return provideFavoriteService(module, retrofitProvider.get());
  }

  public static FavoriteServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FavoriteServiceFactory(module, retrofitProvider);
  }

  public static CityApi provideFavoriteService(ApiModule instance, Retrofit retrofit) {
    // The module's return value is checked, and a null raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideResidenceApi(retrofit));
  }
}
