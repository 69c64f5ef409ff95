/*
 * Builds GalsaVoPayment objects for dependency injection. get() pulls one value from each of the
 * four providers and passes them through newInstance to the GalsaVoPayment constructor. create is
 * a static wrapper around the constructor.
 */
package app.payment5;

import androidx.lifecycle.MutableLiveData;

import datasource.ContentStream;

import dagger.internal.Factory;

import javax.inject.Provider;

import payment.checkout3.CreditCardPaymentPresenter;
import payment.checkout3.GalsaVoPaymentPresenter;

/**
 * Produces a new GalsaVoPayment on every get(), built from what its four providers return at
 * that moment.
 */
public final class PaymentOptionsFactory implements Factory<GalsaVoPayment> {
  private final Provider<CreditCardPaymentPresenter> paymentStateProvider;

  private final Provider<GalsaVoPaymentPresenter> optionSourceProvider;

  private final Provider<MutableLiveData<Boolean>> enabledLiveDataProvider;

  /**
   * Supplies the ContentStream<String> handed to GalsaVoPayment as its fourth constructor
   * argument.
   */
  private final Provider<ContentStream<String>> errorSourceProvider;

  public PaymentOptionsFactory(Provider<CreditCardPaymentPresenter> paymentStateProvider,
      Provider<GalsaVoPaymentPresenter> optionSourceProvider,
      Provider<MutableLiveData<Boolean>> enabledLiveDataProvider,
      Provider<ContentStream<String>> errorSourceProvider) {
    this.paymentStateProvider = paymentStateProvider;
    this.optionSourceProvider = optionSourceProvider;
    this.enabledLiveDataProvider = enabledLiveDataProvider;
    this.errorSourceProvider = errorSourceProvider;
  }

  @Override
  public GalsaVoPayment get() {
    // The providers are called in argument order: presenter, option presenter, LiveData, stream.
    // An exception from any of them means no GalsaVoPayment is returned and the providers after it
    // are not called.
    return newInstance(paymentStateProvider.get(), optionSourceProvider.get(), enabledLiveDataProvider.get(), errorSourceProvider.get());
  }

  public static PaymentOptionsFactory create(Provider<CreditCardPaymentPresenter> paymentStateProvider,
      Provider<GalsaVoPaymentPresenter> optionSourceProvider,
      Provider<MutableLiveData<Boolean>> enabledLiveDataProvider,
      Provider<ContentStream<String>> errorSourceProvider) {
    return new PaymentOptionsFactory(paymentStateProvider, optionSourceProvider, enabledLiveDataProvider, errorSourceProvider);
  }

  public static GalsaVoPayment newInstance(CreditCardPaymentPresenter paymentState,
      GalsaVoPaymentPresenter optionSource, MutableLiveData<Boolean> enabledLiveData,
      ContentStream<String> errorSource) {
    // Can be called directly with the four values already resolved, bypassing the providers.
    return new GalsaVoPayment(paymentState, optionSource, enabledLiveData, errorSource);
  }
}
