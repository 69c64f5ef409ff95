/*
 * Supplies BkmReturnAction objects for Dagger, each built around the PaymentAnalyticsReporter that
 * the held provider returns.
 */
package app.payment.bkm2;

import app.factory.reporting.PaymentAnalyticsReporter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentItemUseCaseFactory implements Factory<BkmReturnAction> {
  private final Provider<PaymentAnalyticsReporter> paymentApiProvider;

  public PaymentItemUseCaseFactory(Provider<PaymentAnalyticsReporter> paymentApiProvider) {
    this.paymentApiProvider = paymentApiProvider;
  }

  public static PaymentItemUseCaseFactory create(
      Provider<PaymentAnalyticsReporter> paymentApiProvider) {
    return new PaymentItemUseCaseFactory(paymentApiProvider);
  }

  public static BkmReturnAction newPaymentItemUseCase(PaymentAnalyticsReporter paymentApi) {
    return new BkmReturnAction(paymentApi);
  }

  @Override
  public BkmReturnAction get() {
    return newPaymentItemUseCase(paymentApiProvider.get());
  }
}
