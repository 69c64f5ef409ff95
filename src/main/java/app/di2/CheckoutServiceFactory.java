package app.di2;

import api.CategoryApi;
import gz.d_2;
import dagger.internal.Preconditions;
import o00.a_2;
import retrofit2.Retrofit;

public final class CheckoutServiceFactory implements d_2<CategoryApi> {
  private final ApiModule module;

  private final a_2<Retrofit> retrofitProvider;

  public CheckoutServiceFactory(ApiModule module, a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CategoryApi get() {
    return provideCheckoutService(module, retrofitProvider.get());
  }

  public static CheckoutServiceFactory create(ApiModule module,
      a_2<Retrofit> retrofitProvider) {
    return new CheckoutServiceFactory(module, retrofitProvider);
  }

  public static CategoryApi provideCheckoutService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCategoriesApi(retrofit));
  }
}
