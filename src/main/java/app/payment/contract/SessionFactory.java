/*
 * Supplies PaymentContractViewModel instances for dependency injection. get() asks each of the six
 * providers once, in constructor-argument order, and hands the results straight to the view-model
 * constructor through newInstance. create is a static shorthand for the constructor. The factory
 * keeps no state except its providers, so whether two view models share a validator, LiveData or
 * reporter depends on how those providers are scoped.
 */
package app.payment.contract;

import androidx.lifecycle.MutableLiveData;

import app.ContextResources;
import app.checkout.di2.PaymentRequest;
import app.di.state.PaymentCardViewModel;
import app.factory.reporting.PaymentAnalyticsReporter;
import app.payment.inject2.PaymentFormValidator;
import app.provider.module.CardValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionFactory implements Factory<PaymentContractViewModel> {
  private final Provider<ContextResources> sessionManagerProvider;

  private final Provider<PaymentRequest> userProvider;

  private final Provider<CardValidator> cartProvider;

  private final Provider<PaymentCardViewModel> settingsProvider;

  /**
   * Supplies the MutableLiveData that holds PaymentFormValidator.PaymentFormError values passed to
   * the view model. Whether each get() sees a new or a shared LiveData depends on how this
   * provider is bound.
   */
  private final Provider<MutableLiveData<PaymentFormValidator.PaymentFormError>> lifecycleProvider;

  private final Provider<PaymentAnalyticsReporter> analyticsProvider;

  public SessionFactory(Provider<ContextResources> sessionManagerProvider,
      Provider<PaymentRequest> userProvider, Provider<CardValidator> cartProvider,
      Provider<PaymentCardViewModel> settingsProvider,
      Provider<MutableLiveData<PaymentFormValidator.PaymentFormError>> lifecycleProvider,
      Provider<PaymentAnalyticsReporter> analyticsProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.userProvider = userProvider;
    this.cartProvider = cartProvider;
    this.settingsProvider = settingsProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PaymentContractViewModel get() {
    // The providers are called left to right. If one throws, the providers after it are never
    // called and no view model is built.
    return newInstance(sessionManagerProvider.get(), userProvider.get(), cartProvider.get(), settingsProvider.get(), lifecycleProvider.get(), analyticsProvider.get());
  }

  public static SessionFactory create(Provider<ContextResources> sessionManagerProvider,
      Provider<PaymentRequest> userProvider, Provider<CardValidator> cartProvider,
      Provider<PaymentCardViewModel> settingsProvider,
      Provider<MutableLiveData<PaymentFormValidator.PaymentFormError>> lifecycleProvider,
      Provider<PaymentAnalyticsReporter> analyticsProvider) {
    return new SessionFactory(sessionManagerProvider, userProvider, cartProvider, settingsProvider, lifecycleProvider, analyticsProvider);
  }

  public static PaymentContractViewModel newInstance(ContextResources sessionManager,
      PaymentRequest user, CardValidator cart, PaymentCardViewModel settings,
      MutableLiveData<PaymentFormValidator.PaymentFormError> lifecycle,
      PaymentAnalyticsReporter analytics) {
    // Static, so the view model can be built from values already at hand without going through any
    // provider.
    return new PaymentContractViewModel(sessionManager, user, cart, settings, lifecycle, analytics);
  }
}
