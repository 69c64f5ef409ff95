/*
 * Assembles AlternativePaymentTimeoutViewModel for Dagger in two steps. The constructor receives
 * the UI data, the navigator and the countdown timer, and then Injector.inject sets a
 * NavigationManager on the finished object. The first three inputs are the types that
 * TimeoutPresenterProvider, TimeoutViewProvider and TimeoutRouterProvider produce. The resulting
 * view model is the type TimeoutFragmentInjector.injectRouter assigns to the fragment.
 */
package app.payment.timeout;

import app.CountdownLiveTimer;
import app.NavigationManager;
import app.base.Injector;

import app.payment.bkm2.AlternativePaymentNavigator;

public final class TimeoutScreenProvider implements dagger.internal.Factory<AlternativePaymentTimeoutViewModel> {
  private final javax.inject.Provider<AlternativePaymentTimeoutData> presenterProvider;

  private final javax.inject.Provider<AlternativePaymentNavigator> viewProvider;

  private final javax.inject.Provider<CountdownLiveTimer> routerProvider;

  private final javax.inject.Provider<NavigationManager> navigatorProvider;

  public TimeoutScreenProvider(javax.inject.Provider<AlternativePaymentTimeoutData> presenterProvider,
      javax.inject.Provider<AlternativePaymentNavigator> viewProvider,
      javax.inject.Provider<CountdownLiveTimer> routerProvider, javax.inject.Provider<NavigationManager> navigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static TimeoutScreenProvider create(
      javax.inject.Provider<AlternativePaymentTimeoutData> presenterProvider,
      javax.inject.Provider<AlternativePaymentNavigator> viewProvider,
      javax.inject.Provider<CountdownLiveTimer> routerProvider, javax.inject.Provider<NavigationManager> navigatorProvider) {
    return new TimeoutScreenProvider(presenterProvider, viewProvider, routerProvider, navigatorProvider);
  }

  /**
   * Covers only the constructor step. An object obtained from provide() alone has not had its
   * NavigationManager injected.
   */
  public static AlternativePaymentTimeoutViewModel provide(
      AlternativePaymentTimeoutData presenter, AlternativePaymentNavigator view,
      CountdownLiveTimer router) {
    return new AlternativePaymentTimeoutViewModel(presenter, view, router);
  }

  @Override
  public AlternativePaymentTimeoutViewModel get() {
    AlternativePaymentTimeoutViewModel instance = provide(presenterProvider.get(), viewProvider.get(), routerProvider.get());
    // This must follow construction because the injector needs the instance. The NavigationManager
    // Provider is resolved only here, after the other three.
    Injector.inject(instance, navigatorProvider.get());
    return instance;
  }
}
