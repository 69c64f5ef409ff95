package app.payment.timeout;

import app.CountdownLiveTimer;
import app.NavigationManager;
import app.base.Injector;

import app.payment.bkm2.AlternativePaymentNavigator;

public final class TimeoutScreenProvider implements gz.d_2<AlternativePaymentTimeoutViewModel> {
  private final o00.a_2<AlternativePaymentTimeoutData> presenterProvider;

  private final o00.a_2<AlternativePaymentNavigator> viewProvider;

  private final o00.a_2<CountdownLiveTimer> routerProvider;

  private final o00.a_2<NavigationManager> navigatorProvider;

  public TimeoutScreenProvider(o00.a_2<AlternativePaymentTimeoutData> presenterProvider,
      o00.a_2<AlternativePaymentNavigator> viewProvider,
      o00.a_2<CountdownLiveTimer> routerProvider, o00.a_2<NavigationManager> navigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static TimeoutScreenProvider create(
      o00.a_2<AlternativePaymentTimeoutData> presenterProvider,
      o00.a_2<AlternativePaymentNavigator> viewProvider,
      o00.a_2<CountdownLiveTimer> routerProvider, o00.a_2<NavigationManager> navigatorProvider) {
    return new TimeoutScreenProvider(presenterProvider, viewProvider, routerProvider, navigatorProvider);
  }

  public static AlternativePaymentTimeoutViewModel provide(
      AlternativePaymentTimeoutData presenter, AlternativePaymentNavigator view,
      CountdownLiveTimer router) {
    return new AlternativePaymentTimeoutViewModel(presenter, view, router);
  }

  @Override
  public AlternativePaymentTimeoutViewModel get() {
    // The navigation manager is not a constructor argument. The view model lacks it until the next
    // line runs.
    AlternativePaymentTimeoutViewModel instance = provide(presenterProvider.get(), viewProvider.get(), routerProvider.get());
    // Must run before returning, so callers always receive a view model with its navigation
    // manager set.
    Injector.inject(instance, navigatorProvider.get());
    return instance;
  }
}
