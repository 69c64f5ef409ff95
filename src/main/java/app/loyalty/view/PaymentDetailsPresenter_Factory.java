/*
 * Builds a JoinUseCase from a LoyaltyRepository, then hands it an InitUseCase and a
 * NavigationManager through RequestResponseInjector. Construction comes first and the two member
 * injections follow. As a result, get() returns a fully wired instance, while newInstance alone
 * does not.
 */
package app.loyalty.view;

import app.NavigationManager;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import dagger.internal.Factory;

public final class PaymentDetailsPresenter_Factory implements Factory<JoinUseCase> {
  private final javax.inject.Provider<LoyaltyRepository> config;

  private final javax.inject.Provider<InitUseCase> tracker;

  private final javax.inject.Provider<NavigationManager> coordinator;

  public PaymentDetailsPresenter_Factory(javax.inject.Provider<LoyaltyRepository> config,
      javax.inject.Provider<InitUseCase> tracker, javax.inject.Provider<NavigationManager> coordinator) {
    this.config = config;
    this.tracker = tracker;
    this.coordinator = coordinator;
  }

  public static PaymentDetailsPresenter_Factory create(javax.inject.Provider<LoyaltyRepository> config,
      javax.inject.Provider<InitUseCase> tracker, javax.inject.Provider<NavigationManager> coordinator) {
    return new PaymentDetailsPresenter_Factory(config, tracker, coordinator);
  }

  /**
   * Only the constructor runs here; callers that use this directly skip both injector calls.
   */
  public static JoinUseCase newInstance(LoyaltyRepository config) {
    return new JoinUseCase(config);
  }

  @Override
  public JoinUseCase get() {
    JoinUseCase instance = newInstance(config.get());
    // Runs after the constructor, so the JoinUseCase constructor cannot see either injected value.
    RequestResponseInjector.injectRequest(instance, tracker.get());
    RequestResponseInjector.injectDispatcher(instance, coordinator.get());
    return instance;
  }
}
