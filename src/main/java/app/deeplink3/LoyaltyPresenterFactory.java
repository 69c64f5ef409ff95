package app.deeplink3;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.v2.ui.loyalty.membership.view.LoyaltyMembershipInfoFragment;

import gz.d_2;

import loyalty.membership.LoyaltyMembershipViewModel;

import o00.a_2;

/**
 * Builds a new MelsaVikNavigator on each get(). Its inputs are the membership view model,
 * the membership info fragment and the Crashlytics instance.
 */
public final class LoyaltyPresenterFactory implements d_2<MelsaVikNavigator> {
  private final a_2<LoyaltyMembershipViewModel> repository;

  private final a_2<LoyaltyMembershipInfoFragment> fragment;

  private final a_2<FirebaseCrashlytics> crashlytics;

  public LoyaltyPresenterFactory(a_2<LoyaltyMembershipViewModel> repository,
      a_2<LoyaltyMembershipInfoFragment> fragment,
      a_2<FirebaseCrashlytics> crashlytics) {
    this.repository = repository;
    this.fragment = fragment;
    this.crashlytics = crashlytics;
  }

  public static LoyaltyPresenterFactory create(
      a_2<LoyaltyMembershipViewModel> repository,
      a_2<LoyaltyMembershipInfoFragment> fragment,
      a_2<FirebaseCrashlytics> crashlytics) {
    return new LoyaltyPresenterFactory(repository, fragment, crashlytics);
  }

  /**
   * Arguments follow the navigator constructor: view model, then fragment, then Crashlytics.
   */
  public static MelsaVikNavigator provide(LoyaltyMembershipViewModel repository,
      LoyaltyMembershipInfoFragment fragment, FirebaseCrashlytics crashlytics) {
    return new MelsaVikNavigator(repository, fragment, crashlytics);
  }

  @Override
  public MelsaVikNavigator get() {
    // All three dependencies are fetched again on every call.
    return provide(repository.get(), fragment.get(), crashlytics.get());
  }
}
