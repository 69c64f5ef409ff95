package app.di2;

import api.ResourceApi;
import gz.d_2;
import dagger.internal.Preconditions;
import o00.a_2;
import retrofit2.Retrofit;

public final class ProfileServiceFactory implements d_2<ResourceApi> {
  private final ApiModule module;

  private final a_2<Retrofit> retrofitProvider;

  public ProfileServiceFactory(ApiModule module, a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ResourceApi get() {
    return provideProfileService(module, retrofitProvider.get());
  }

  public static ProfileServiceFactory create(ApiModule module,
      a_2<Retrofit> retrofitProvider) {
    return new ProfileServiceFactory(module, retrofitProvider);
  }

  public static ResourceApi provideProfileService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideUtilityApi(retrofit));
  }
}
