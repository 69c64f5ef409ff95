/*
 * Supplies an AddressApi to Dagger: each get() call pulls a Retrofit from the injected provider,
 * hands it to ApiModule.provideAddressApi and returns the result once it has been checked for
 * null.
 */
package app.di2;

import api.AddressApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class AddressServiceFactory implements Factory<AddressApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AddressServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddressApi get() {
    // Retrofit is fetched on every call, not stored, so the provider's own scoping decides whether
    // instances are shared.
    return provideAddressService(module, retrofitProvider.get());
  }

  public static AddressServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AddressServiceFactory(module, retrofitProvider);
  }

  public static AddressApi provideAddressService(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressApi(retrofit));
  }
}
