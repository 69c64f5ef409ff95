/*
 * Creates BkmExpressPayment objects for dependency injection. get() resolves six providers
 * (fragment data, address repository, promotion selection repository, BkmExpressInitListener,
 * CreditCardPaymentPresenter and a Boolean LiveData) and passes them in that order through
 * newInstance to the BkmExpressPayment constructor. Its first three dependency types and the
 * presenter are the same ones PaymentSummaryFactory uses for GarantiPayment, so whether the two
 * payments share those objects depends only on how the providers are scoped. create wraps the
 * constructor.
 */
package app.payment5;

import androidx.lifecycle.MutableLiveData;

import com.v2.payment.v2.PaymentFragmentData;

import payment.address.PaymentAddressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import payment.checkout2.PaymentPromotionSelectionRepository;
import payment.checkout3.BkmExpressInitListener;
import payment.checkout3.CreditCardPaymentPresenter;

public final class PaymentViewModelFactory implements Factory<BkmExpressPayment> {
  private final Provider<PaymentFragmentData> paymentDataProvider;

  private final Provider<PaymentAddressRepository> paymentMethodsProvider;

  private final Provider<PaymentPromotionSelectionRepository> feeCalculatorProvider;

  /**
   * Despite its name, this provider yields a BkmExpressInitListener, not a card validator.
   */
  private final Provider<BkmExpressInitListener> cardValidatorProvider;

  private final Provider<CreditCardPaymentPresenter> paymentStateProvider;

  /**
   * Supplies the MutableLiveData<Boolean> passed as the last constructor argument to
   * BkmExpressPayment.
   */
  private final Provider<MutableLiveData<Boolean>> visibilityLiveDataProvider;

  public PaymentViewModelFactory(Provider<PaymentFragmentData> paymentDataProvider,
      Provider<PaymentAddressRepository> paymentMethodsProvider,
      Provider<PaymentPromotionSelectionRepository> feeCalculatorProvider,
      Provider<BkmExpressInitListener> cardValidatorProvider,
      Provider<CreditCardPaymentPresenter> paymentStateProvider,
      Provider<MutableLiveData<Boolean>> visibilityLiveDataProvider) {
    this.paymentDataProvider = paymentDataProvider;
    this.paymentMethodsProvider = paymentMethodsProvider;
    this.feeCalculatorProvider = feeCalculatorProvider;
    this.cardValidatorProvider = cardValidatorProvider;
    this.paymentStateProvider = paymentStateProvider;
    this.visibilityLiveDataProvider = visibilityLiveDataProvider;
  }

  @Override
  public BkmExpressPayment get() {
    // One value is pulled from each provider per call, left to right, and a new BkmExpressPayment
    // is returned each time. An exception from any provider stops the build before the later
    // providers are called.
    return newInstance(paymentDataProvider.get(), paymentMethodsProvider.get(), feeCalculatorProvider.get(), cardValidatorProvider.get(), paymentStateProvider.get(), visibilityLiveDataProvider.get());
  }

  public static PaymentViewModelFactory create(
      Provider<PaymentFragmentData> paymentDataProvider,
      Provider<PaymentAddressRepository> paymentMethodsProvider,
      Provider<PaymentPromotionSelectionRepository> feeCalculatorProvider,
      Provider<BkmExpressInitListener> cardValidatorProvider,
      Provider<CreditCardPaymentPresenter> paymentStateProvider,
      Provider<MutableLiveData<Boolean>> visibilityLiveDataProvider) {
    return new PaymentViewModelFactory(paymentDataProvider, paymentMethodsProvider, feeCalculatorProvider, cardValidatorProvider, paymentStateProvider, visibilityLiveDataProvider);
  }

  public static BkmExpressPayment newInstance(PaymentFragmentData paymentData,
      PaymentAddressRepository paymentMethods, PaymentPromotionSelectionRepository feeCalculator,
      BkmExpressInitListener cardValidator, CreditCardPaymentPresenter paymentState,
      MutableLiveData<Boolean> visibilityLiveData) {
    // Static, so callers holding the six values can build the payment without providers.
    return new BkmExpressPayment(paymentData, paymentMethods, feeCalculator, cardValidator, paymentState, visibilityLiveData);
  }
}
