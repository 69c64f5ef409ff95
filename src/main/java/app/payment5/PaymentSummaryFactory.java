/*
 * Builds GarantiPayment objects for dependency injection. get() resolves the payment fragment
 * data, address repository, promotion selection repository and CreditCardPaymentPresenter, then
 * hands them in that order through newInstance to the GarantiPayment constructor. The factory
 * holds only these providers, and create is a static alternative to its constructor.
 */
package app.payment5;

import com.v2.payment.v2.PaymentFragmentData;

import payment.address.PaymentAddressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import payment.checkout2.PaymentPromotionSelectionRepository;
import payment.checkout3.CreditCardPaymentPresenter;

public final class PaymentSummaryFactory implements Factory<GarantiPayment> {
  private final Provider<PaymentFragmentData> paymentDataProvider;

  private final Provider<PaymentAddressRepository> orderSourceProvider;

  private final Provider<PaymentPromotionSelectionRepository> feeCalculatorProvider;

  private final Provider<CreditCardPaymentPresenter> paymentStateProvider;

  public PaymentSummaryFactory(Provider<PaymentFragmentData> paymentDataProvider,
      Provider<PaymentAddressRepository> orderSourceProvider,
      Provider<PaymentPromotionSelectionRepository> feeCalculatorProvider,
      Provider<CreditCardPaymentPresenter> paymentStateProvider) {
    this.paymentDataProvider = paymentDataProvider;
    this.orderSourceProvider = orderSourceProvider;
    this.feeCalculatorProvider = feeCalculatorProvider;
    this.paymentStateProvider = paymentStateProvider;
  }

  @Override
  public GarantiPayment get() {
    // Every call constructs a new GarantiPayment; nothing is cached here. If a provider throws,
    // the ones after it are not called and no object is returned.
    return newInstance(paymentDataProvider.get(), orderSourceProvider.get(), feeCalculatorProvider.get(), paymentStateProvider.get());
  }

  public static PaymentSummaryFactory create(Provider<PaymentFragmentData> paymentDataProvider,
      Provider<PaymentAddressRepository> orderSourceProvider,
      Provider<PaymentPromotionSelectionRepository> feeCalculatorProvider,
      Provider<CreditCardPaymentPresenter> paymentStateProvider) {
    return new PaymentSummaryFactory(paymentDataProvider, orderSourceProvider, feeCalculatorProvider, paymentStateProvider);
  }

  public static GarantiPayment newInstance(PaymentFragmentData paymentData,
      PaymentAddressRepository orderSource, PaymentPromotionSelectionRepository feeCalculator,
      CreditCardPaymentPresenter paymentState) {
    // Static entry point for building a GarantiPayment from four values already resolved, with no
    // providers involved.
    return new GarantiPayment(paymentData, orderSource, feeCalculator, paymentState);
  }
}
