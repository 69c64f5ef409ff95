/*
 * Provides a CategoryApi: get() resolves Retrofit, ApiModule.provideCategoriesApi builds the api
 * from it, and a null check guards the result. The static create and provideCheckoutService mirror
 * the constructor and get.
 */
package app.di2;

import api.CategoryApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CheckoutServiceFactory implements Factory<CategoryApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CheckoutServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CategoryApi get() {
    // Each call obtains Retrofit anew from the provider.
    return provideCheckoutService(module, retrofitProvider.get());
  }

  public static CheckoutServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CheckoutServiceFactory(module, retrofitProvider);
  }

  public static CategoryApi provideCheckoutService(ApiModule instance, Retrofit retrofit) {
    // Fails fast with NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoriesApi(retrofit));
  }
}
