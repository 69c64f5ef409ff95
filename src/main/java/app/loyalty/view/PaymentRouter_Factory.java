/*
 * Creates a MembershipInfoNavigator around a NavigationManager, taking a fresh value from the
 * provider on each get() call and passing it straight to the constructor.
 */
package app.loyalty.view;

import app.NavigationManager;

import dagger.internal.Factory;

public final class PaymentRouter_Factory implements Factory<MembershipInfoNavigator> {
  private final javax.inject.Provider<NavigationManager> coordinator;

  public PaymentRouter_Factory(javax.inject.Provider<NavigationManager> coordinator) {
    this.coordinator = coordinator;
  }

  public static PaymentRouter_Factory create(javax.inject.Provider<NavigationManager> coordinator) {
    return new PaymentRouter_Factory(coordinator);
  }

  /**
   * Lets callers that already hold a NavigationManager skip the provider.
   */
  public static MembershipInfoNavigator newInstance(NavigationManager coordinator) {
    return new MembershipInfoNavigator(coordinator);
  }

  @Override
  public MembershipInfoNavigator get() {
    return newInstance(coordinator.get());
  }
}
