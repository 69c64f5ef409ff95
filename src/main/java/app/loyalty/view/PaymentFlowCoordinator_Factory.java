/*
 * Assembles a LoyaltyViewModel from a LoyaltyStatusUseCase and a JoinUseCase, the outputs of the
 * two use-case factories in this package, then sets its NavigationManager through Injector. The
 * navigation manager is not a constructor argument, so only instances made by get() carry it.
 */
package app.loyalty.view;

import app.NavigationManager;
import app.base.Injector;

import dagger.internal.Factory;

public final class PaymentFlowCoordinator_Factory implements Factory<LoyaltyViewModel> {
  private final javax.inject.Provider<LoyaltyStatusUseCase> presenter;

  private final javax.inject.Provider<JoinUseCase> detailsProvider;

  private final javax.inject.Provider<NavigationManager> coordinator;

  public PaymentFlowCoordinator_Factory(javax.inject.Provider<LoyaltyStatusUseCase> presenter,
      javax.inject.Provider<JoinUseCase> detailsProvider, javax.inject.Provider<NavigationManager> coordinator) {
    this.presenter = presenter;
    this.detailsProvider = detailsProvider;
    this.coordinator = coordinator;
  }

  public static PaymentFlowCoordinator_Factory create(javax.inject.Provider<LoyaltyStatusUseCase> presenter,
      javax.inject.Provider<JoinUseCase> detailsProvider, javax.inject.Provider<NavigationManager> coordinator) {
    return new PaymentFlowCoordinator_Factory(presenter, detailsProvider, coordinator);
  }

  public static LoyaltyViewModel newInstance(LoyaltyStatusUseCase presenter,
      JoinUseCase detailsProvider) {
    return new LoyaltyViewModel(presenter, detailsProvider);
  }

  @Override
  public LoyaltyViewModel get() {
    // Both use cases are fetched before construction and the navigation manager only afterwards,
    // so if its provider throws, the new view model is never returned.
    LoyaltyViewModel instance = newInstance(presenter.get(), detailsProvider.get());
    Injector.injectNavigationManager(instance, coordinator.get());
    return instance;
  }
}
