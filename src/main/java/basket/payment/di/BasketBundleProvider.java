/*
 * Builds a BundleVariantSelector from four injected dependencies. The factory keeps one Provider
 * for each dependency. On every get() it resolves all four and passes them to the static provide,
 * which calls the BundleVariantSelector constructor directly. create and the constructor are two
 * equivalent ways to build the factory. provide can also be called on its own when the values are
 * already at hand.
 */
package basket.payment.di;

import com.obvevex.rentalin.shopping.models.PaymentObject;
import com.v2.payment.basket.data.BasketResponse;
import com.v2.payment.basket.model.JalsaNoInformation;

import basket3.BasketRequest;
import dagger.internal.Factory;
import datasource.UseCaseController;
import javax.inject.Provider;

public final class BasketBundleProvider implements Factory<BundleVariantSelector> {
  private final Provider<JalsaNoInformation> jalsaNoInformationProvider;

  private final Provider<LookUpTableKeyGenerator> serviceProvider;

  private final Provider<UseCaseController<BasketRequest, BasketResponse>> useCaseControllerProvider;

  private final Provider<PaymentObject> paymentObjectProvider;

  public BasketBundleProvider(
      Provider<JalsaNoInformation> jalsaNoInformationProvider,
      Provider<LookUpTableKeyGenerator> serviceProvider,
      Provider<UseCaseController<BasketRequest, BasketResponse>> useCaseControllerProvider,
      Provider<PaymentObject> paymentObjectProvider) {
    this.jalsaNoInformationProvider = jalsaNoInformationProvider;
    this.serviceProvider = serviceProvider;
    this.useCaseControllerProvider = useCaseControllerProvider;
    this.paymentObjectProvider = paymentObjectProvider;
  }

  /**
   * Java evaluates the four get() calls left to right, so the dependencies are resolved in
   * constructor order. A new selector is built on every call unless the caller caches it.
   */
  @Override
  public BundleVariantSelector get() {
    return provide(jalsaNoInformationProvider.get(), serviceProvider.get(), useCaseControllerProvider.get(), paymentObjectProvider.get());
  }

  public static BasketBundleProvider create(
      Provider<JalsaNoInformation> jalsaNoInformationProvider,
      Provider<LookUpTableKeyGenerator> serviceProvider,
      Provider<UseCaseController<BasketRequest, BasketResponse>> useCaseControllerProvider,
      Provider<PaymentObject> paymentObjectProvider) {
    return new BasketBundleProvider(jalsaNoInformationProvider, serviceProvider, useCaseControllerProvider, paymentObjectProvider);
  }

  /**
   * Unlike the module-backed factories, no null check wraps the result, because a constructor call
   * cannot return null.
   */
  public static BundleVariantSelector provide(JalsaNoInformation jalsaNoInformation,
      LookUpTableKeyGenerator service,
      UseCaseController<BasketRequest, BasketResponse> useCaseController,
      PaymentObject paymentObject) {
    return new BundleVariantSelector(jalsaNoInformation, service, useCaseController, paymentObject);
  }
}
