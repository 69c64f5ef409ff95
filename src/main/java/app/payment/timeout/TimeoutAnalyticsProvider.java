/*
 * Obtains a TimeoutAnalyticsReporter for Dagger by calling createAnalyticsReporter on an
 * AlternativePaymentTimeoutFactory module, passing the current AlternativePaymentTimeoutFragment.
 * The module is held directly rather than through a Provider, so every get() uses the same module
 * object. The fragment is fetched again from its Provider on each call.
 */
package app.payment.timeout;

import com.v2.payment.v2.alternativemethods.timeout.AlternativePaymentTimeoutFragment;
import com.v2.payment.v2.alternativemethods.timeout.analytics.TimeoutAnalyticsReporter;

public final class TimeoutAnalyticsProvider implements dagger.internal.Factory<TimeoutAnalyticsReporter> {
  private final AlternativePaymentTimeoutFactory moduleProvider;

  private final javax.inject.Provider<AlternativePaymentTimeoutFragment> fragmentProvider;

  public TimeoutAnalyticsProvider(AlternativePaymentTimeoutFactory moduleProvider,
      javax.inject.Provider<AlternativePaymentTimeoutFragment> fragmentProvider) {
    this.moduleProvider = moduleProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static TimeoutAnalyticsProvider create(AlternativePaymentTimeoutFactory moduleProvider,
      javax.inject.Provider<AlternativePaymentTimeoutFragment> fragmentProvider) {
    return new TimeoutAnalyticsProvider(moduleProvider, fragmentProvider);
  }

  public static TimeoutAnalyticsReporter provide(AlternativePaymentTimeoutFactory module,
      AlternativePaymentTimeoutFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // reporter is never returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createAnalyticsReporter(fragment));
  }

  @Override
  public TimeoutAnalyticsReporter get() {
    return provide(moduleProvider, fragmentProvider.get());
  }
}
