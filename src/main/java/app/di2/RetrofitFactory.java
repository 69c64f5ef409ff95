/*
 * Produces a Retrofit by passing an OkHttpClient from the provider to ApiModule.provideRetrofit.
 * The parallel RetrofitBuilderFactory uses provideRetrofitWithConverter instead, so changes to one
 * module method do not affect the other's output.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<OkHttpClient> builderProvider;

  public RetrofitFactory(ApiModule module, Provider<OkHttpClient> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public Retrofit get() {
    // Each call resolves the client again.
    return provideRetrofit(module, builderProvider.get());
  }

  public static RetrofitFactory create(ApiModule module,
      Provider<OkHttpClient> builderProvider) {
    return new RetrofitFactory(module, builderProvider);
  }

  public static Retrofit provideRetrofit(ApiModule instance, OkHttpClient builder) {
    // A null Retrofit from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(builder));
  }
}
