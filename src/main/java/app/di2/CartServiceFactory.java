/*
 * Provides OrderApi instances: a Retrofit from the provider goes into ApiModule.provideOrderApi,
 * and the result is checked for null before it is returned.
 */
package app.di2;

import api.OrderApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CartServiceFactory implements Factory<OrderApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CartServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderApi get() {
    // The provider is consulted on every call, and no instance is retained.
    return provideCartService(module, retrofitProvider.get());
  }

  public static CartServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CartServiceFactory(module, retrofitProvider);
  }

  public static OrderApi provideCartService(ApiModule instance, Retrofit retrofit) {
    // The static form lets code that already holds a Retrofit skip the provider.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderApi(retrofit));
  }
}
