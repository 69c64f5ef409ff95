/*
 * Creates PaymentUseCase objects for Dagger in two stages. Three dependencies go through the
 * constructor, and RequestResponseInjector sets two more on the finished object. Only get()
 * performs both stages. An object returned by provide() alone has not had its InitUseCase or
 * NavigationManager set.
 */
package app.checkout.di2;

import app.ContextResources;
import app.NavigationManager;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import app.payment.inject2.PaymentService;

public final class CheckoutViewProvider implements dagger.internal.Factory<PaymentUseCase> {
  private final javax.inject.Provider<PaymentService> stateProvider;

  private final javax.inject.Provider<PaymentResponseComposer> presenterProvider;

  private final javax.inject.Provider<ContextResources> routerProvider;

  private final javax.inject.Provider<InitUseCase> injectorProvider;

  private final javax.inject.Provider<NavigationManager> trackerProvider;

  public CheckoutViewProvider(javax.inject.Provider<PaymentService> stateProvider,
      javax.inject.Provider<PaymentResponseComposer> presenterProvider,
      javax.inject.Provider<ContextResources> routerProvider,
      javax.inject.Provider<InitUseCase> injectorProvider,
      javax.inject.Provider<NavigationManager> trackerProvider) {
    this.stateProvider = stateProvider;
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
    this.injectorProvider = injectorProvider;
    this.trackerProvider = trackerProvider;
  }

  public static CheckoutViewProvider create( javax.inject.Provider<PaymentService> stateProvider,
      javax.inject.Provider<PaymentResponseComposer> presenterProvider,
      javax.inject.Provider<ContextResources> routerProvider,
      javax.inject.Provider<InitUseCase> injectorProvider,
      javax.inject.Provider<NavigationManager> trackerProvider) {
    return new CheckoutViewProvider(stateProvider, presenterProvider, routerProvider, injectorProvider, trackerProvider);
  }

  /**
   * Takes only the three constructor dependencies. The InitUseCase and NavigationManager Providers
   * held by this factory are not used here.
   */
  public static PaymentUseCase provide(
      PaymentService state, PaymentResponseComposer presenter, ContextResources router) {
    return new PaymentUseCase(state, presenter, router);
  }

  @Override
  public PaymentUseCase get() {
    // Construction has to come first because both injector calls below write into an existing
    // instance.
    PaymentUseCase instance = provide(stateProvider.get(), presenterProvider.get(), routerProvider.get());
    // Both injections must run before returning. injectorProvider supplies the InitUseCase, and
    // trackerProvider supplies the NavigationManager.
    RequestResponseInjector.injectRequest(instance, injectorProvider.get());
    // The two injections are independent calls on the same object. Each Provider is resolved once
    // per get() call, so every returned use case gets its own pair of values from those Providers.
    RequestResponseInjector.injectDispatcher(instance, trackerProvider.get());
    return instance;
  }
}
