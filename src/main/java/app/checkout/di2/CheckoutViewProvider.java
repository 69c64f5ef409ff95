package app.checkout.di2;

import app.ContextResources;
import app.NavigationManager;
import app.request.RequestManager;
import app.network.injection.RequestResponseInjector;

import checkout.CheckoutService;

public final class CheckoutViewProvider implements gz.d_2<PaymentUseCase> {
  private final javax.inject.Provider<CheckoutService> stateProvider;

  private final javax.inject.Provider<PaymentResponseComposer> presenterProvider;

  private final javax.inject.Provider<ContextResources> routerProvider;

  private final javax.inject.Provider<RequestManager> injectorProvider;

  private final javax.inject.Provider<NavigationManager> trackerProvider;

  public CheckoutViewProvider(javax.inject.Provider<CheckoutService> stateProvider,
      javax.inject.Provider<PaymentResponseComposer> presenterProvider,
      javax.inject.Provider<ContextResources> routerProvider,
      javax.inject.Provider<RequestManager> injectorProvider,
      javax.inject.Provider<NavigationManager> trackerProvider) {
    this.stateProvider = stateProvider;
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
    this.injectorProvider = injectorProvider;
    this.trackerProvider = trackerProvider;
  }

  public static CheckoutViewProvider create( javax.inject.Provider<CheckoutService> stateProvider,
      javax.inject.Provider<PaymentResponseComposer> presenterProvider,
      javax.inject.Provider<ContextResources> routerProvider,
      javax.inject.Provider<RequestManager> injectorProvider,
      javax.inject.Provider<NavigationManager> trackerProvider) {
    return new CheckoutViewProvider(stateProvider, presenterProvider, routerProvider, injectorProvider, trackerProvider);
  }

  public static PaymentUseCase provide(
      CheckoutService state, PaymentResponseComposer presenter, ContextResources router) {
    return new PaymentUseCase(state, presenter, router);
  }

  @Override
  public PaymentUseCase get() {
    // Only three values go to the constructor. The use case stays incomplete until both inject
    // calls below finish.
    PaymentUseCase instance = provide(stateProvider.get(), presenterProvider.get(), routerProvider.get());
    // Both injections must run before returning. injectorProvider supplies the RequestManager, and
    // trackerProvider supplies the NavigationManager.
    RequestResponseInjector.injectRequest(instance, injectorProvider.get());
    RequestResponseInjector.injectDispatcher(instance, trackerProvider.get());
    return instance;
  }
}
