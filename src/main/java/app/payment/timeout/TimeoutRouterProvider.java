/*
 * Supplies a CountdownLiveTimer for Dagger, created by the module's createTimer method for the
 * current AlternativePaymentTimeoutFragment. The same module reference is used on every call, and
 * the fragment is fetched from its Provider each time. TimeoutScreenProvider takes this timer type
 * as its third constructor argument.
 */
package app.payment.timeout;

import com.v2.payment.v2.alternativemethods.timeout.AlternativePaymentTimeoutFragment;

import app.CountdownLiveTimer;

public final class TimeoutRouterProvider implements dagger.internal.Factory<CountdownLiveTimer> {
  private final AlternativePaymentTimeoutFactory moduleProvider;

  private final javax.inject.Provider<AlternativePaymentTimeoutFragment> fragmentProvider;

  public TimeoutRouterProvider(AlternativePaymentTimeoutFactory moduleProvider,
      javax.inject.Provider<AlternativePaymentTimeoutFragment> fragmentProvider) {
    this.moduleProvider = moduleProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static TimeoutRouterProvider create(AlternativePaymentTimeoutFactory moduleProvider,
      javax.inject.Provider<AlternativePaymentTimeoutFragment> fragmentProvider) {
    return new TimeoutRouterProvider(moduleProvider, fragmentProvider);
  }

  public static CountdownLiveTimer provide(AlternativePaymentTimeoutFactory module,
      AlternativePaymentTimeoutFragment fragment) {
    // checkNotNullFromProvides turns a null timer from the module into a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createTimer(fragment));
  }

  @Override
  public CountdownLiveTimer get() {
    return provide(moduleProvider, fragmentProvider.get());
  }
}
