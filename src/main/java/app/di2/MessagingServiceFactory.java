/*
 * Supplies a CollectionsApi: each get() resolves a Retrofit and passes it to
 * ApiModule.provideCollectionsApi. The api comes back only if the module returned a non-null
 * value, and create offers the same wiring without calling the constructor directly.
 */
package app.di2;

import adapter2.CollectionsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class MessagingServiceFactory implements Factory<CollectionsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MessagingServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CollectionsApi get() {
    // Retrofit is looked up again on every call instead of being kept in a field.
    return provideMessagingService(module, retrofitProvider.get());
  }

  public static MessagingServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MessagingServiceFactory(module, retrofitProvider);
  }

  public static CollectionsApi provideMessagingService(ApiModule instance, Retrofit retrofit) {
    // A null from the module triggers NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionsApi(retrofit));
  }
}
