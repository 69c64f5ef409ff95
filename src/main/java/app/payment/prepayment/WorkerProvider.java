/*
 * Dagger factory that builds a PaymentBackHandler from the payment loading view model, a
 * PaymentService, a Boolean flag and a KeyboardHelper. get() reads the four providers in that
 * order and passes them positionally, and a new handler is constructed on every call.
 */
package app.payment.prepayment;

import app.KeyboardHelper;
import checkout.payment.PaymentLoadingViewModel;
import payment.PaymentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkerProvider implements Factory<PaymentBackHandler> {
  private final Provider<PaymentLoadingViewModel> viewProvider;

  private final Provider<PaymentService> sessionProvider;

  /**
   * A raw Boolean provider: unlike the FlagProvider path, the value is not wrapped in a
   * PaymentFeatureGate but passed straight through as prePaymentForceSuccessFlag.
   */
  private final Provider<Boolean> flagProvider;

  /**
   * Supplies the KeyboardHelper, passed last.
   */
  private final Provider<KeyboardHelper> settingsProvider;

  public WorkerProvider(Provider<PaymentLoadingViewModel> viewProvider,
      Provider<PaymentService> sessionProvider, Provider<Boolean> flagProvider,
      Provider<KeyboardHelper> settingsProvider) {
    this.viewProvider = viewProvider;
    this.sessionProvider = sessionProvider;
    this.flagProvider = flagProvider;
    this.settingsProvider = settingsProvider;
  }

  public static WorkerProvider create(Provider<PaymentLoadingViewModel> viewProvider,
      Provider<PaymentService> sessionProvider, Provider<Boolean> flagProvider,
      Provider<KeyboardHelper> settingsProvider) {
    return new WorkerProvider(viewProvider, sessionProvider, flagProvider, settingsProvider);
  }

  /**
   * The flag is taken as a primitive boolean, so the handler receives the value the provider
   * returned at the time of this call.
   */
  public static PaymentBackHandler provideWorker(PaymentLoadingViewModel paymentLoadingViewModel,
      PaymentService paymentService, boolean prePaymentForceSuccessFlag,
      KeyboardHelper keyboardHelper) {
    return new PaymentBackHandler(paymentLoadingViewModel, paymentService, prePaymentForceSuccessFlag, keyboardHelper);
  }

  @Override  public PaymentBackHandler get() {
    // flagProvider.get() is auto-unboxed to boolean in this call, so a null Boolean throws
    // NullPointerException before the handler is built.
    return provideWorker(viewProvider.get(), sessionProvider.get(), flagProvider.get(), settingsProvider.get()

);
  }
}
