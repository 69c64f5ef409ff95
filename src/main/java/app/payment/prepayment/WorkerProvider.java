package app.payment.prepayment;

import app.KeyboardHelper;
import checkout.payment.PaymentLoadingViewModel;
import payment.PaymentService;

import gz.d_2;

import o00.a_2;

/**
 * Builds a new PaymentBackHandler on every get() from the loading view model, PaymentService, a
 * boolean flag and a KeyboardHelper.
 */
public final class WorkerProvider implements d_2<PaymentBackHandler> {
  private final a_2<PaymentLoadingViewModel> viewProvider;

  private final a_2<PaymentService> sessionProvider;

  /**
   * The Boolean is unboxed for provideWorker's boolean parameter, so a null from this provider
   * makes get() throw NullPointerException.
   */
  private final a_2<Boolean> flagProvider;

  /**
   * Despite its name, this provider supplies the KeyboardHelper.
   */
  private final a_2<KeyboardHelper> settingsProvider;

  public WorkerProvider(a_2<PaymentLoadingViewModel> viewProvider,
      a_2<PaymentService> sessionProvider, a_2<Boolean> flagProvider,
      a_2<KeyboardHelper> settingsProvider) {
    this.viewProvider = viewProvider;
    this.sessionProvider = sessionProvider;
    this.flagProvider = flagProvider;
    this.settingsProvider = settingsProvider;
  }

  public static WorkerProvider create(a_2<PaymentLoadingViewModel> viewProvider,
      a_2<PaymentService> sessionProvider, a_2<Boolean> flagProvider,
      a_2<KeyboardHelper> settingsProvider) {
    return new WorkerProvider(viewProvider, sessionProvider, flagProvider, settingsProvider);
  }

  public static PaymentBackHandler provideWorker(PaymentLoadingViewModel paymentLoadingViewModel,
      PaymentService paymentService, boolean prePaymentForceSuccessFlag,
      KeyboardHelper keyboardHelper) {
    return new PaymentBackHandler(paymentLoadingViewModel, paymentService, prePaymentForceSuccessFlag, keyboardHelper);
  }

  @Override  public PaymentBackHandler get() {
    return provideWorker(viewProvider.get(), sessionProvider.get(), flagProvider.get(), settingsProvider.get()

);
  }
}
