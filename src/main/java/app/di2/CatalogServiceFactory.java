/*
 * Produces a MainApi from ApiModule.provideMainApi, feeding it a Retrofit resolved from the
 * provider on each get() and refusing a null result.
 */
package app.di2;

import api.MainApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CatalogServiceFactory implements Factory<MainApi> {
  private final ApiModule module;

  /**
   * Read only inside get, so building Retrofit waits until a MainApi is first requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public CatalogServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MainApi get() {
    return provideCatalogService(module, retrofitProvider.get());
  }

  public static CatalogServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CatalogServiceFactory(module, retrofitProvider);
  }

  public static MainApi provideCatalogService(ApiModule instance, Retrofit retrofit) {
    // NullPointerException is thrown if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideMainApi(retrofit));
  }
}
