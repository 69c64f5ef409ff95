package app.di2;

import app.di.favorites.WatchListService;
import gz.d_2;
import dagger.internal.Preconditions;
import o00.a_2;
import retrofit2.Retrofit;

public final class ApiServiceProviderFactory implements d_2<WatchListService> {
  private final ApiModule module;

  private final a_2<Retrofit> retrofitProvider;

  public ApiServiceProviderFactory(ApiModule module, a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WatchListService get() {
    return provideApiService(module, retrofitProvider.get());
  }

  public static ApiServiceProviderFactory create(ApiModule module,
      a_2<Retrofit> retrofitProvider) {
    return new ApiServiceProviderFactory(module, retrofitProvider);
  }

  public static WatchListService provideApiService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteProductApi(retrofit));
  }
}
