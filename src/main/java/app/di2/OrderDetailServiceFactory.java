/*
 * Produces a CargoApi by resolving Retrofit from its provider and handing it to
 * ApiModule.provideCargoApi. A null-checked result is returned, and the static method allows
 * direct use with an existing Retrofit.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import api.CargoApi;

public final class OrderDetailServiceFactory implements Factory<CargoApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OrderDetailServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CargoApi get() {
    // Each invocation consults the provider; nothing is memoized here.
    return provideOrderDetailService(module, retrofitProvider.get());
  }

  public static OrderDetailServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new OrderDetailServiceFactory(module, retrofitProvider);
  }

  public static CargoApi provideOrderDetailService(ApiModule instance, Retrofit retrofit) {
    // NullPointerException is thrown when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideCargoApi(retrofit));
  }
}
