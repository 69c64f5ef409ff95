package app.payment5;

import androidx.lifecycle.y_2;

import com.v2.payment.v2.PaymentFragmentData;

import payment.address.PaymentAddressRepository;

import gz.d_2;

import o00.a_2;

import payment.checkout2.PaymentPromotionSelectionRepository;
import payment.checkout3.BkmExpressInitListener;
import payment.checkout3.CreditCardPaymentPresenter;

/**
 * Produces a BkmExpressPayment; every get() constructs a fresh one from freshly resolved
 * dependencies.
 */
public final class PaymentViewModelFactory implements d_2<BkmExpressPayment> {
  private final a_2<PaymentFragmentData> paymentDataProvider;

  private final a_2<PaymentAddressRepository> paymentMethodsProvider;

  private final a_2<PaymentPromotionSelectionRepository> feeCalculatorProvider;

  private final a_2<BkmExpressInitListener> cardValidatorProvider;

  private final a_2<CreditCardPaymentPresenter> paymentStateProvider;

  private final a_2<y_2<Boolean>> visibilityLiveDataProvider;

  public PaymentViewModelFactory(a_2<PaymentFragmentData> paymentDataProvider,
      a_2<PaymentAddressRepository> paymentMethodsProvider,
      a_2<PaymentPromotionSelectionRepository> feeCalculatorProvider,
      a_2<BkmExpressInitListener> cardValidatorProvider,
      a_2<CreditCardPaymentPresenter> paymentStateProvider,
      a_2<y_2<Boolean>> visibilityLiveDataProvider) {
    this.paymentDataProvider = paymentDataProvider;
    this.paymentMethodsProvider = paymentMethodsProvider;
    this.feeCalculatorProvider = feeCalculatorProvider;
    this.cardValidatorProvider = cardValidatorProvider;
    this.paymentStateProvider = paymentStateProvider;
    this.visibilityLiveDataProvider = visibilityLiveDataProvider;
  }

  @Override
  public BkmExpressPayment get() {
    // Arguments are resolved left to right, once each; if any provider throws, no
    // BkmExpressPayment is built and the values already resolved are dropped.
    return newInstance(paymentDataProvider.get(), paymentMethodsProvider.get(), feeCalculatorProvider.get(), cardValidatorProvider.get(), paymentStateProvider.get(), visibilityLiveDataProvider.get());
  }

  /**
   * Holds the providers without resolving any of them.
   */
  public static PaymentViewModelFactory create(
      a_2<PaymentFragmentData> paymentDataProvider,
      a_2<PaymentAddressRepository> paymentMethodsProvider,
      a_2<PaymentPromotionSelectionRepository> feeCalculatorProvider,
      a_2<BkmExpressInitListener> cardValidatorProvider,
      a_2<CreditCardPaymentPresenter> paymentStateProvider,
      a_2<y_2<Boolean>> visibilityLiveDataProvider) {
    return new PaymentViewModelFactory(paymentDataProvider, paymentMethodsProvider, feeCalculatorProvider, cardValidatorProvider, paymentStateProvider, visibilityLiveDataProvider);
  }

  /**
   * Lets callers that already hold all six dependencies skip the providers; arguments go to the
   * BkmExpressPayment constructor unchanged and in the same order.
   */
  public static BkmExpressPayment newInstance(PaymentFragmentData paymentData,
      PaymentAddressRepository paymentMethods, PaymentPromotionSelectionRepository feeCalculator,
      BkmExpressInitListener cardValidator, CreditCardPaymentPresenter paymentState,
      y_2<Boolean> visibilityLiveData) {
    return new BkmExpressPayment(paymentData, paymentMethods, feeCalculator, cardValidator, paymentState, visibilityLiveData);
  }
}
