package app.factory.dependent;

import api.OrderApi;
import app.NavigationManager;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

public final class GetOrderRefundUseCaseFactory implements gz.d_2<GetOrderRefundUseCase> {
  private final o00.a_2<OrderApi> presenterProvider;

  private final o00.a_2<InitUseCase> secondaryProvider;

  private final o00.a_2<NavigationManager> repositoryProvider;

  public GetOrderRefundUseCaseFactory(o00.a_2<OrderApi> presenterProvider,
      o00.a_2<InitUseCase> secondaryProvider, o00.a_2<NavigationManager> repositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.secondaryProvider = secondaryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static GetOrderRefundUseCaseFactory create(o00.a_2<OrderApi> presenterProvider,
      o00.a_2<InitUseCase> secondaryProvider, o00.a_2<NavigationManager> repositoryProvider) {
    return new GetOrderRefundUseCaseFactory(presenterProvider, secondaryProvider, repositoryProvider);
  }

  /**
   * Passes only the OrderApi. A direct caller must also run RequestResponseInjector.injectRequest
   * and injectDispatcher, as get() does.
   */
  public static GetOrderRefundUseCase createFromDependency(OrderApi presenter) {
    return new GetOrderRefundUseCase(presenter);
  }

  @Override
  public GetOrderRefundUseCase get() {
    // Injection must follow construction because the injectors write into this instance. All three
    // providers are read on every call.
    GetOrderRefundUseCase instance = createFromDependency(presenterProvider.get());
    RequestResponseInjector.injectRequest(instance, secondaryProvider.get());
    RequestResponseInjector.injectDispatcher(instance, repositoryProvider.get());

    return instance;
  }
}
