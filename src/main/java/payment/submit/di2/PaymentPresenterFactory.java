/*
 * Builds an AddressEditViewModel from a PaymentAddressRepository and an EditAddressClickHandler.
 * The handler type is what PaymentActivityPresenterFactory builds, and that handler itself also
 * takes a PaymentAddressRepository.
 */
package payment.submit.di2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentPresenterFactory implements Factory<AddressEditViewModel> {
  private final Provider<PaymentAddressRepository> provider;

  private final Provider<EditAddressClickHandler> dependency;

  public PaymentPresenterFactory(Provider<PaymentAddressRepository> provider,
      Provider<EditAddressClickHandler> dependency) {
    this.provider = provider;
    this.dependency = dependency;
  }

  public static PaymentPresenterFactory create(Provider<PaymentAddressRepository> provider,
      Provider<EditAddressClickHandler> dependency) {
    return new PaymentPresenterFactory(provider, dependency);
  }

  public static AddressEditViewModel providePaymentPresenter(PaymentAddressRepository repository,
      EditAddressClickHandler clickHandler) {
    // Direct construction, with no module and no null check.
    return new AddressEditViewModel(repository, clickHandler);
  }

  @Override
  public AddressEditViewModel get() {
    // Repository is resolved before the click handler, each time get() runs.
    return providePaymentPresenter(provider.get(), dependency.get());
  }
}
