package app.loyalty.view;

import app.NavigationManager;
import app.base.Injector;

import gz.d_2;

/**
 * Builds a LoyaltyViewModel from the status and join use cases, each resolved from its provider on
 * every get().
 */
public final class PaymentFlowCoordinator_Factory implements d_2<LoyaltyViewModel> {
  private final o00.a_2<LoyaltyStatusUseCase> presenter;

  private final o00.a_2<JoinUseCase> detailsProvider;

  private final o00.a_2<NavigationManager> coordinator;

  public PaymentFlowCoordinator_Factory(o00.a_2<LoyaltyStatusUseCase> presenter,
      o00.a_2<JoinUseCase> detailsProvider, o00.a_2<NavigationManager> coordinator) {
    this.presenter = presenter;
    this.detailsProvider = detailsProvider;
    this.coordinator = coordinator;
  }

  public static PaymentFlowCoordinator_Factory create(o00.a_2<LoyaltyStatusUseCase> presenter,
      o00.a_2<JoinUseCase> detailsProvider, o00.a_2<NavigationManager> coordinator) {
    return new PaymentFlowCoordinator_Factory(presenter, detailsProvider, coordinator);
  }

  public static LoyaltyViewModel newInstance(LoyaltyStatusUseCase presenter,
      JoinUseCase detailsProvider) {
    return new LoyaltyViewModel(presenter, detailsProvider);
  }

  @Override
  public LoyaltyViewModel get() {
    LoyaltyViewModel instance = newInstance(presenter.get(), detailsProvider.get());
    // The NavigationManager is injected only after construction; an instance made through
    // newInstance alone has none until the caller injects it.
    Injector.injectNavigationManager(instance, coordinator.get());
    return instance;
  }
}
