/*
 * Produces PaymentContractSaleUseCase objects for Dagger: get constructs one from a
 * PaymentService, then sets two members through RequestResponseInjector, first from the
 * InitUseCase provider and then from the NavigationManager provider, and returns the finished
 * object. Each of the three providers is read once per get.
 */
package app.payment.contract4;

import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import app.NavigationManager;
import app.payment.inject2.PaymentService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckoutPresenterFactory implements Factory<PaymentContractSaleUseCase> {
  private final Provider<PaymentService> checkoutApiProvider;

  private final Provider<InitUseCase> navigatorProvider;

  private final Provider<NavigationManager> trackerProvider;

  public CheckoutPresenterFactory(
      Provider<PaymentService> checkoutApiProvider,
      Provider<InitUseCase> navigatorProvider,
      Provider<NavigationManager> trackerProvider) {
    this.checkoutApiProvider = checkoutApiProvider;
    this.navigatorProvider = navigatorProvider;
    this.trackerProvider = trackerProvider;
  }

  public static CheckoutPresenterFactory create(
      Provider<PaymentService> checkoutApiProvider,
      Provider<InitUseCase> navigatorProvider,
      Provider<NavigationManager> trackerProvider) {
    return new CheckoutPresenterFactory(checkoutApiProvider, navigatorProvider, trackerProvider);
  }

  /**
   * Constructor-only path; the two members set by RequestResponseInjector stay unset unless the
   * caller injects them afterwards.
   */
  public static PaymentContractSaleUseCase newCheckoutPresenter(PaymentService checkoutApi) {
    return new PaymentContractSaleUseCase(checkoutApi);
  }

  @Override
  public PaymentContractSaleUseCase get() {
    PaymentContractSaleUseCase instance = newCheckoutPresenter(checkoutApiProvider.get());
    // Member injection runs after construction because these values are not constructor
    // parameters; returning before these calls would hand out a partly built object.
    RequestResponseInjector.injectRequest(instance, navigatorProvider.get());
    RequestResponseInjector.injectDispatcher(instance, trackerProvider.get());
    return instance;
  }
}
