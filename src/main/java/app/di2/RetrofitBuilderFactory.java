/*
 * Builds a Retrofit from an OkHttpClient through ApiModule.provideRetrofitWithConverter, checking
 * the result for null. RetrofitFactory also turns an OkHttpClient into a Retrofit, but through
 * provideRetrofit, so the two yield separately configured instances.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RetrofitBuilderFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<OkHttpClient> builderProvider;

  public RetrofitBuilderFactory(ApiModule module, Provider<OkHttpClient> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public Retrofit get() {
    // The OkHttpClient is obtained from the provider on every call.
    return provideRetrofitBuilder(module, builderProvider.get());
  }

  public static RetrofitBuilderFactory create(ApiModule module,
      Provider<OkHttpClient> builderProvider) {
    return new RetrofitBuilderFactory(module, builderProvider);
  }

  public static Retrofit provideRetrofitBuilder(ApiModule instance, OkHttpClient builder) {
    // NullPointerException is raised if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitWithConverter(builder));
  }
}
