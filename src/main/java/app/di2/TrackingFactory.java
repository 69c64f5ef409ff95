/*
 * Provides a ChangeUserEmailApi: each get() resolves Retrofit and passes it to
 * ApiModule.provideChangeUserEmailApi. The api is returned only when it is non-null, and the
 * static method covers callers that already hold a Retrofit.
 */
package app.di2;

import app.email.ChangeUserEmailApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class TrackingFactory implements Factory<ChangeUserEmailApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TrackingFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChangeUserEmailApi get() {
    // The provider is consulted on every request.
    return provideTracking(module, retrofitProvider.get());
  }

  public static TrackingFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TrackingFactory(module, retrofitProvider);
  }

  public static ChangeUserEmailApi provideTracking(ApiModule instance, Retrofit retrofit) {
    // NullPointerException is raised if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideChangeUserEmailApi(retrofit));
  }
}
