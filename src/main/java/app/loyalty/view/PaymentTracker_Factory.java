/*
 * Creates a LoyaltyNavigator from a NavigationManager; get() pulls the manager from its provider
 * and constructs a new navigator each time, with no member injection afterwards.
 */
package app.loyalty.view;

import app.NavigationManager;

import dagger.internal.Factory;

public final class PaymentTracker_Factory implements Factory<LoyaltyNavigator> {
  private final javax.inject.Provider<NavigationManager> coordinator;

  public PaymentTracker_Factory(javax.inject.Provider<NavigationManager> coordinator) {
    this.coordinator = coordinator;
  }

  public static PaymentTracker_Factory create(javax.inject.Provider<NavigationManager> coordinator) {
    return new PaymentTracker_Factory(coordinator);
  }

  /**
   * Same construction as get(), for callers that already have the manager.
   */
  public static LoyaltyNavigator newInstance(NavigationManager coordinator) {
    return new LoyaltyNavigator(coordinator);
  }

  @Override
  public LoyaltyNavigator get() {
    return newInstance(coordinator.get());
  }
}
