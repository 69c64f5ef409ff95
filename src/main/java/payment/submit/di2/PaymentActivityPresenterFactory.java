/*
 * Builds an EditAddressClickHandler from six dependencies: an AddressChangeListener, a
 * PaymentAddressRepository, a GGMainActivity, a PaymentService, a BasketAddressEditLauncher and a
 * PaymentOptionsFacade. The listener type comes from PaymentSubmitPresenterFactory and the
 * repository type from PrePaymentPresenterFactory, and the handler it returns is in turn consumed
 * by PaymentPresenterFactory.
 */
package payment.submit.di2;

import com.elrino.view.GGMainActivity;

import app.inject.singleton.PaymentOptionsFacade;
import app.payment.BasketAddressEditLauncher;

import payment.PaymentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentActivityPresenterFactory implements Factory<EditAddressClickHandler> {
  /**
   * Field names here do not follow their types; each field holds the provider of the type shown in
   * its declaration.
   */
  private final Provider<AddressChangeListener> submitPresenter;

  private final Provider<PaymentAddressRepository> prePaymentPresenter;

  private final Provider<GGMainActivity> activity;

  private final Provider<PaymentService> repository;

  private final Provider<BasketAddressEditLauncher> analytics;

  private final Provider<PaymentOptionsFacade> navigator;

  /**
   * The six providers are stored in the same order the handler constructor expects them.
   */
  public PaymentActivityPresenterFactory(Provider<AddressChangeListener> submitPresenter,
      Provider<PaymentAddressRepository> prePaymentPresenter, Provider<GGMainActivity> activity,
      Provider<PaymentService> repository, Provider<BasketAddressEditLauncher> analytics,
      Provider<PaymentOptionsFacade> navigator) {
    this.submitPresenter = submitPresenter;
    this.prePaymentPresenter = prePaymentPresenter;
    this.activity = activity;
    this.repository = repository;
    this.analytics = analytics;
    this.navigator = navigator;
  }

  public static PaymentActivityPresenterFactory create(
      Provider<AddressChangeListener> submitPresenter,
      Provider<PaymentAddressRepository> prePaymentPresenter, Provider<GGMainActivity> activity,
      Provider<PaymentService> repository, Provider<BasketAddressEditLauncher> analytics,
      Provider<PaymentOptionsFacade> navigator) {
    return new PaymentActivityPresenterFactory(submitPresenter, prePaymentPresenter, activity, repository, analytics, navigator);
  }

  public static EditAddressClickHandler providePaymentActivityPresenter(
      AddressChangeListener submitPresenter, PaymentAddressRepository prePaymentPresenter,
      GGMainActivity activity, PaymentService repository,
      BasketAddressEditLauncher analytics, PaymentOptionsFacade navigator) {
    // Calls the constructor directly rather than a module, so there is no null check: new never
    // yields null.
    return new EditAddressClickHandler(submitPresenter, prePaymentPresenter, activity, repository, analytics, navigator);
  }

  @Override
  public EditAddressClickHandler get() {
    // Arguments are resolved left to right, submitPresenter first and navigator last, each on
    // every call.
    return providePaymentActivityPresenter(submitPresenter.get(), prePaymentPresenter.get(), activity.get(), repository.get(), analytics.get(), navigator.get());
  }
}
