/*
 * Supplies a PaymentMethodSelector by passing one PaymentAnalyticsReporter to its constructor. get
 * fetches the reporter from the stored provider on every call and delegates to newInstance.
 */
package app.payment.inject2;

import app.factory.reporting.PaymentAnalyticsReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * PaymentComponentFactory.java: create payment method selector
 */
public final class PaymentComponentFactory implements Factory<PaymentMethodSelector> {
  private final Provider<PaymentAnalyticsReporter> alProvider;

  public PaymentComponentFactory(Provider<PaymentAnalyticsReporter> alProvider) {
    this.alProvider = alProvider;
  }

  public static PaymentComponentFactory create(Provider<PaymentAnalyticsReporter> alProvider) {
    return new PaymentComponentFactory(alProvider);
  }

  public static PaymentMethodSelector newInstance(PaymentAnalyticsReporter al) {
    return new PaymentMethodSelector(al);
  }

  @Override
  public PaymentMethodSelector get() {
    // Each call constructs a new selector, so any sharing of one instance has to come from scoping
    // where the binding is declared.
    return newInstance(alProvider.get());
  }
}
