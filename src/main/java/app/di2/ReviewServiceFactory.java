/*
 * Provides an AuthAPI: get() pulls a Retrofit from the provider, passes it to
 * ApiModule.provideAuthApi and returns the api only if the module produced one.
 */
package app.di2;

import auth2.AuthAPI;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ReviewServiceFactory implements Factory<AuthAPI> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ReviewServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthAPI get() {
    // Retrofit is requested anew on every call.
    return provideReviewService(module, retrofitProvider.get());
  }

  public static ReviewServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ReviewServiceFactory(module, retrofitProvider);
  }

  public static AuthAPI provideReviewService(ApiModule instance, Retrofit retrofit) {
    // NullPointerException is thrown if provideAuthApi returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthApi(retrofit));
  }
}
