/*
 * Produces a GuestApi: a Retrofit from the provider is passed to ApiModule.provideGuestApi, and
 * the result must be non-null. The create method and the static provider method expose the same
 * path for callers that hold a factory or only a Retrofit.
 */
package app.di2;

import api.GuestApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProfileDetailServiceFactory implements Factory<GuestApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProfileDetailServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GuestApi get() {
    // Retrofit is resolved afresh each call.
    return provideProfileDetailService(module, retrofitProvider.get());
  }

  public static ProfileDetailServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProfileDetailServiceFactory(module, retrofitProvider);
  }

  public static GuestApi provideProfileDetailService(ApiModule instance, Retrofit retrofit) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGuestApi(retrofit));
  }
}
