/*
 * Builds PaymentItemsUseCase objects for Dagger in two stages: the constructor receives only a
 * PaymentService, then get fills two more members through RequestResponseInjector, one from the
 * InitUseCase provider and one from the NavigationManager provider. The providers are stored at
 * creation and read on each get, so every instance gets values fetched at that moment.
 */
package app.payment.contract4;

import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import app.NavigationManager;
import app.payment.inject2.PaymentService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckoutCoordinatorFactory implements Factory<PaymentItemsUseCase> {
  private final Provider<PaymentService> checkoutApiProvider;

  private final Provider<InitUseCase> navigatorProvider;

  private final Provider<NavigationManager> trackerProvider;

  public CheckoutCoordinatorFactory(
      Provider<PaymentService> checkoutApiProvider,
      Provider<InitUseCase> navigatorProvider,
      Provider<NavigationManager> trackerProvider) {
    this.checkoutApiProvider = checkoutApiProvider;
    this.navigatorProvider = navigatorProvider;
    this.trackerProvider = trackerProvider;
  }

  public static CheckoutCoordinatorFactory create(
      Provider<PaymentService> checkoutApiProvider,
      Provider<InitUseCase> navigatorProvider,
      Provider<NavigationManager> trackerProvider) {
    return new CheckoutCoordinatorFactory(checkoutApiProvider, navigatorProvider, trackerProvider);
  }

  /**
   * Runs the constructor only; an instance made here lacks the two injected members until the
   * caller injects them.
   */
  public static PaymentItemsUseCase newCheckoutCoordinator(PaymentService checkoutApi) {
    return new PaymentItemsUseCase(checkoutApi);
  }

  @Override
  public PaymentItemsUseCase get() {
    PaymentItemsUseCase instance = newCheckoutCoordinator(checkoutApiProvider.get());
    RequestResponseInjector.injectRequest(instance, navigatorProvider.get());
    RequestResponseInjector.injectDispatcher(instance, trackerProvider.get());
    return instance;
  }
}
