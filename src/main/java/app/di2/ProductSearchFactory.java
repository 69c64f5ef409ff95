/*
 * Supplies a PaymentService built by ApiModule.providePaymentApi from a Retrofit that the provider
 * delivers on each get(). The returned service is guaranteed non-null, because a null from the
 * module throws instead.
 */
package app.di2;

import app.payment.inject2.PaymentService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProductSearchFactory implements Factory<PaymentService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProductSearchFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentService get() {
    // Provider.get runs on each request, so any reuse of Retrofit is governed by the provider, not
    // this class.
    return provideProductSearch(module, retrofitProvider.get());
  }

  public static ProductSearchFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProductSearchFactory(module, retrofitProvider);
  }

  public static PaymentService provideProductSearch(ApiModule instance, Retrofit retrofit) {
    // NullPointerException is raised on a null return from the module.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentApi(retrofit));
  }
}
