/*
 * Supplies GarantiPayReturnAction objects for Dagger, wrapping the PaymentAnalyticsReporter read
 * from the held provider.
 */
package app.payment.bkm2;

import app.factory.reporting.PaymentAnalyticsReporter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentStatusUseCaseFactory implements Factory<GarantiPayReturnAction> {
  private final Provider<PaymentAnalyticsReporter> paymentApiProvider;

  public PaymentStatusUseCaseFactory(Provider<PaymentAnalyticsReporter> paymentApiProvider) {
    this.paymentApiProvider = paymentApiProvider;
  }

  public static PaymentStatusUseCaseFactory create(
      Provider<PaymentAnalyticsReporter> paymentApiProvider) {
    return new PaymentStatusUseCaseFactory(paymentApiProvider);
  }

  public static GarantiPayReturnAction newPaymentStatusUseCase(PaymentAnalyticsReporter paymentApi) {
    return new GarantiPayReturnAction(paymentApi);
  }

  @Override
  public GarantiPayReturnAction get() {
    return newPaymentStatusUseCase(paymentApiProvider.get());
  }
}
