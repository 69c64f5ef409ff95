/*
 * Provides a ResourceApi by handing a Retrofit, resolved from the provider on each get(), to
 * ApiModule.provideUtilityApi, and returning the result only when it is not null.
 */
package app.di2;

import api.ResourceApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProfileServiceFactory implements Factory<ResourceApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProfileServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ResourceApi get() {
    // No caching: each call goes through the provider and the module again.
    return provideProfileService(module, retrofitProvider.get());
  }

  public static ProfileServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProfileServiceFactory(module, retrofitProvider);
  }

  public static ResourceApi provideProfileService(ApiModule instance, Retrofit retrofit) {
    // NullPointerException signals a null return from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideUtilityApi(retrofit));
  }
}
