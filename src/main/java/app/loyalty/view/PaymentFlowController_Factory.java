/*
 * Builds a LoyaltyStatusUseCase over a LoyaltyRepository, then gives it an InitUseCase and a
 * NavigationManager via RequestResponseInjector. It follows the same construct-then-inject order
 * as the JoinUseCase factory beside it. The finished use case is one of the two inputs the
 * LoyaltyViewModel factory needs.
 */
package app.loyalty.view;

import app.NavigationManager;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import dagger.internal.Factory;

public final class PaymentFlowController_Factory implements Factory<LoyaltyStatusUseCase> {
  private final javax.inject.Provider<LoyaltyRepository> config;

  private final javax.inject.Provider<InitUseCase> tracker;

  private final javax.inject.Provider<NavigationManager> coordinator;

  public PaymentFlowController_Factory(javax.inject.Provider<LoyaltyRepository> config,
      javax.inject.Provider<InitUseCase> tracker, javax.inject.Provider<NavigationManager> coordinator) {
    this.config = config;
    this.tracker = tracker;
    this.coordinator = coordinator;
  }

  public static PaymentFlowController_Factory create(javax.inject.Provider<LoyaltyRepository> config,
      javax.inject.Provider<InitUseCase> tracker, javax.inject.Provider<NavigationManager> coordinator) {
    return new PaymentFlowController_Factory(config, tracker, coordinator);
  }

  /**
   * Returns an instance with neither injected member set; get() adds them afterwards.
   */
  public static LoyaltyStatusUseCase newInstance(LoyaltyRepository config) {
    return new LoyaltyStatusUseCase(config);
  }

  @Override
  public LoyaltyStatusUseCase get() {
    // Each call fetches the repository anew and builds a separate use case.
    LoyaltyStatusUseCase instance = newInstance(config.get());
    RequestResponseInjector.injectRequest(instance, tracker.get());
    RequestResponseInjector.injectDispatcher(instance, coordinator.get());
    return instance;
  }
}
