/*
 * Creates a CreditCardPayment for dependency injection from five dependencies. Each get() pulls
 * one value from every provider and passes them in order through newInstance to the
 * CreditCardPayment constructor. create wraps the constructor, and the factory keeps no state
 * except the providers. The same CreditCardPaymentPresenter type is also requested by
 * PaymentOptionsFactory, PaymentSummaryFactory and PaymentViewModelFactory, so whether these
 * objects share one presenter depends on how that provider is scoped.
 */
package app.payment5;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.bankinfo.factory.CheckoutReporter;
import app.di.state.PaymentCardViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import payment.checkout3.CreditCardPaymentPresenter;

public final class PaymentHeaderFactory implements Factory<CreditCardPayment> {
  private final Provider<PaymentCardViewModel> cartSourceProvider;

  private final Provider<CreditCardPaymentPresenter> paymentStateProvider;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the MutableLiveData<Boolean> given to CreditCardPayment. It is a separate provider
   * from the Boolean LiveData providers in the other payment factories, although it may be bound
   * to the same object.
   */
  private final Provider<MutableLiveData<Boolean>> enabledLiveDataProvider;

  private final Provider<CheckoutReporter> resourceSourceProvider;

  public PaymentHeaderFactory(Provider<PaymentCardViewModel> cartSourceProvider,
      Provider<CreditCardPaymentPresenter> paymentStateProvider,
      Provider<Context> contextProvider, Provider<MutableLiveData<Boolean>> enabledLiveDataProvider,
      Provider<CheckoutReporter> resourceSourceProvider) {
    this.cartSourceProvider = cartSourceProvider;
    this.paymentStateProvider = paymentStateProvider;
    this.contextProvider = contextProvider;
    this.enabledLiveDataProvider = enabledLiveDataProvider;
    this.resourceSourceProvider = resourceSourceProvider;
  }

  @Override
  public CreditCardPayment get() {
    // Makes a new CreditCardPayment on every call. Provider calls run left to right, so a failing
    // provider stops the build before the later ones are called.
    return newInstance(cartSourceProvider.get(), paymentStateProvider.get(), contextProvider.get(), enabledLiveDataProvider.get(), resourceSourceProvider.get());
  }

  public static PaymentHeaderFactory create(Provider<PaymentCardViewModel> cartSourceProvider,
      Provider<CreditCardPaymentPresenter> paymentStateProvider,
      Provider<Context> contextProvider, Provider<MutableLiveData<Boolean>> enabledLiveDataProvider,
      Provider<CheckoutReporter> resourceSourceProvider) {
    return new PaymentHeaderFactory(cartSourceProvider, paymentStateProvider, contextProvider, enabledLiveDataProvider, resourceSourceProvider);
  }

  public static CreditCardPayment newInstance(PaymentCardViewModel cartSource,
      CreditCardPaymentPresenter paymentState, Context context, MutableLiveData<Boolean> enabledLiveData,
      CheckoutReporter resourceSource) {
    // Static, so it builds the object from ready values without any provider.
    return new CreditCardPayment(cartSource, paymentState, context, enabledLiveData, resourceSource);
  }
}
