/*
 * Provides a PaymentAnalyticsReporter for Dagger by asking the held
 * AlternativePaymentTimeoutFactory module for one through createEventReporter. It needs no other
 * input, so get() depends only on the module.
 */
package app.payment.timeout;

import app.factory.reporting.PaymentAnalyticsReporter;

public final class TimeoutNavigatorProvider implements dagger.internal.Factory<PaymentAnalyticsReporter> {
  private final AlternativePaymentTimeoutFactory moduleProvider;

  public TimeoutNavigatorProvider(AlternativePaymentTimeoutFactory moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  public static TimeoutNavigatorProvider create(AlternativePaymentTimeoutFactory moduleProvider) {
    return new TimeoutNavigatorProvider(moduleProvider);
  }

  public static PaymentAnalyticsReporter provide(AlternativePaymentTimeoutFactory module) {
    // A null result from the module raises a NullPointerException here instead of being returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createEventReporter());
  }

  @Override
  public PaymentAnalyticsReporter get() {
    return provide(moduleProvider);
  }
}
