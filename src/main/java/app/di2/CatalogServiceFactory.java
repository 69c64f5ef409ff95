package app.di2;

import api.MainApi;
import gz.d_2;
import dagger.internal.Preconditions;
import o00.a_2;
import retrofit2.Retrofit;

public final class CatalogServiceFactory implements d_2<MainApi> {
  private final ApiModule module;

  private final a_2<Retrofit> retrofitProvider;

  public CatalogServiceFactory(ApiModule module, a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MainApi get() {
    return provideCatalogService(module, retrofitProvider.get());
  }

  public static CatalogServiceFactory create(ApiModule module,
      a_2<Retrofit> retrofitProvider) {
    return new CatalogServiceFactory(module, retrofitProvider);
  }

  public static MainApi provideCatalogService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainApi(retrofit));
  }
}
