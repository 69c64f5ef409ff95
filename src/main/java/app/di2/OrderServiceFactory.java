/*
 * Provides an AdEventApi: get() resolves Retrofit, ApiModule.provideAdEventsApi builds the api
 * from it, and a null result is rejected before it can be injected.
 */
package app.di2;

import ads.AdEventApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class OrderServiceFactory implements Factory<AdEventApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OrderServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdEventApi get() {
    // The Retrofit dependency is resolved lazily, once per call.
    return provideOrderService(module, retrofitProvider.get());
  }

  public static OrderServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new OrderServiceFactory(module, retrofitProvider);
  }

  public static AdEventApi provideOrderService(ApiModule instance, Retrofit retrofit) {
    // A null module result fails with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAdEventsApi(retrofit));
  }
}
