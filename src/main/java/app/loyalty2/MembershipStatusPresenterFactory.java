/*
 * Supplies LoyaltyFragmentToggleObserver objects for Dagger, each built from the NavigationManager
 * its provider returns at call time.
 */
package app.loyalty2;

import app.NavigationManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MembershipStatusPresenterFactory implements Factory<LoyaltyFragmentToggleObserver> {
  private final Provider<NavigationManager> errorReporterProvider;

  public MembershipStatusPresenterFactory(Provider<NavigationManager> errorReporterProvider) {
    this.errorReporterProvider = errorReporterProvider;
  }

  public static MembershipStatusPresenterFactory create(
      Provider<NavigationManager> errorReporterProvider) {
    return new MembershipStatusPresenterFactory(errorReporterProvider);
  }

  public static LoyaltyFragmentToggleObserver newMembershipStatusPresenter(NavigationManager errorReporter) {
    return new LoyaltyFragmentToggleObserver(errorReporter);
  }

  @Override
  public LoyaltyFragmentToggleObserver get() {
    return newMembershipStatusPresenter(errorReporterProvider.get());
  }
}
