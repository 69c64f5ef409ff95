/*
 * Produces a BasketApi by passing a Retrofit from the provider to ApiModule.provideBasketApi and
 * returning the result after a null check.
 */
package app.di2;

import basket3.BasketApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class UserServiceFactory implements Factory<BasketApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BasketApi get() {
    // Retrofit is resolved each time; nothing is cached here.
    return provideUserService(module, retrofitProvider.get());
  }

  public static UserServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UserServiceFactory(module, retrofitProvider);
  }

  public static BasketApi provideUserService(ApiModule instance, Retrofit retrofit) {
    // A null BasketApi from the module fails with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBasketApi(retrofit));
  }
}
