/*
 * Builds an AddressChangeListener from a PaymentAddressRepository and a PaymentService. The
 * listener is one of the inputs of EditAddressClickHandler in PaymentActivityPresenterFactory, and
 * the repository type is the one PrePaymentPresenterFactory creates.
 */
package payment.submit.di2;

import payment.PaymentService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Both providers stay unresolved until get() is called; a null provider fails there with a
 * NullPointerException.
 */
public final class PaymentSubmitPresenterFactory implements Factory<AddressChangeListener> {
  private final Provider<PaymentAddressRepository> repositoryProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  public PaymentSubmitPresenterFactory(Provider<PaymentAddressRepository> repositoryProvider,
      Provider<PaymentService> paymentServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.paymentServiceProvider = paymentServiceProvider;
  }

  public static PaymentSubmitPresenterFactory create(
      Provider<PaymentAddressRepository> repositoryProvider,
      Provider<PaymentService> paymentServiceProvider) {
    return new PaymentSubmitPresenterFactory(repositoryProvider, paymentServiceProvider);
  }

  public static AddressChangeListener providePaymentSubmitPresenter(
      PaymentAddressRepository repository, PaymentService paymentService) {
    // Constructed with new, so the result is never null and no Preconditions check is needed.
    return new AddressChangeListener(repository, paymentService);
  }

  @Override
  public AddressChangeListener get() {
    // Each call produces a new listener.
    return providePaymentSubmitPresenter(repositoryProvider.get(), paymentServiceProvider.get());
  }
}
