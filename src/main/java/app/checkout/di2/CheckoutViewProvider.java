package app.checkout.di2;

import app.ContextResources;
import app.NavigationManager;
import app.request.RequestManager;
import app.network.injection.RequestResponseInjector;

import checkout.CheckoutService;

public final class CheckoutViewProvider implements gz.d_2<PaymentUseCase> {
  private final o00.a_2<CheckoutService> stateProvider;

  private final o00.a_2<PaymentResponseComposer> presenterProvider;

  private final o00.a_2<ContextResources> routerProvider;

  private final o00.a_2<RequestManager> injectorProvider;

  private final o00.a_2<NavigationManager> trackerProvider;

  public CheckoutViewProvider(o00.a_2<CheckoutService> stateProvider,
      o00.a_2<PaymentResponseComposer> presenterProvider,
      o00.a_2<ContextResources> routerProvider,
      o00.a_2<RequestManager> injectorProvider,
      o00.a_2<NavigationManager> trackerProvider) {
    this.stateProvider = stateProvider;
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
    this.injectorProvider = injectorProvider;
    this.trackerProvider = trackerProvider;
  }

  public static CheckoutViewProvider create( o00.a_2<CheckoutService> stateProvider,
      o00.a_2<PaymentResponseComposer> presenterProvider,
      o00.a_2<ContextResources> routerProvider,
      o00.a_2<RequestManager> injectorProvider,
      o00.a_2<NavigationManager> trackerProvider) {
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
