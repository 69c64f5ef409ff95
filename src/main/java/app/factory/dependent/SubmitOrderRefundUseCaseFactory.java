/*
 * Creates SubmitOrderRefundUseCase instances in two stages. The constructor receives an OrderApi
 * from presenterProvider. RequestResponseInjector then fills in an InitUseCase and a
 * NavigationManager on that same object. The wiring matches GetOrderRefundUseCaseFactory and
 * differs only in the use case type built, so a change to one is likely needed in the other.
 */
package app.factory.dependent;

import api.OrderApi;
import app.NavigationManager;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

public final class SubmitOrderRefundUseCaseFactory implements dagger.internal.Factory<SubmitOrderRefundUseCase> {
  /**
   * Supplies the OrderApi; despite the field name, nothing here is a presenter.
   */
  private final javax.inject.Provider<OrderApi> presenterProvider;

  private final javax.inject.Provider<InitUseCase> secondaryProvider;

  private final javax.inject.Provider<NavigationManager> repositoryProvider;

  public SubmitOrderRefundUseCaseFactory(javax.inject.Provider<OrderApi> presenterProvider,
      javax.inject.Provider<InitUseCase> secondaryProvider, javax.inject.Provider<NavigationManager> repositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.secondaryProvider = secondaryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static SubmitOrderRefundUseCaseFactory create(javax.inject.Provider<OrderApi> presenterProvider,
      javax.inject.Provider<InitUseCase> secondaryProvider, javax.inject.Provider<NavigationManager> repositoryProvider) {
    return new SubmitOrderRefundUseCaseFactory(presenterProvider, secondaryProvider, repositoryProvider);
  }

  /**
   * Constructor step alone; callers get an object lacking the two RequestResponseInjector
   * assignments.
   */
  public static SubmitOrderRefundUseCase createFromDependency(OrderApi presenter) {
    return new SubmitOrderRefundUseCase(presenter);
  }

  @Override
  public SubmitOrderRefundUseCase get() {
    // Each call builds a fresh use case from freshly fetched provider values.
    SubmitOrderRefundUseCase instance = createFromDependency(presenterProvider.get());
    RequestResponseInjector.injectRequest(instance, secondaryProvider.get());
    RequestResponseInjector.injectDispatcher(instance, repositoryProvider.get());

    return instance;
  }
}
