/*
 * Supplies MelsaVikNavigator, the type LoyaltyControllerFactory takes as the second input of
 * PaymentAwareDeepLinkNavigator. Three providers are held until get(), which resolves them in
 * field order and passes them to provide. Code that already holds the view model, the fragment and
 * the Crashlytics instance can call provide directly and skip the providers.
 */
package app.deeplink3;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.v2.ui.loyalty.membership.view.LoyaltyMembershipInfoFragment;

import dagger.internal.Factory;

import loyalty.membership.LoyaltyMembershipViewModel;

import javax.inject.Provider;

/**
 * Builds a new MelsaVikNavigator on each get(). Its inputs are the membership view model,
 * the membership info fragment and the Crashlytics instance.
 */
public final class LoyaltyPresenterFactory implements Factory<MelsaVikNavigator> {
  private final Provider<LoyaltyMembershipViewModel> repository;

  private final Provider<LoyaltyMembershipInfoFragment> fragment;

  private final Provider<FirebaseCrashlytics> crashlytics;

  public LoyaltyPresenterFactory(Provider<LoyaltyMembershipViewModel> repository,
      Provider<LoyaltyMembershipInfoFragment> fragment,
      Provider<FirebaseCrashlytics> crashlytics) {
    this.repository = repository;
    this.fragment = fragment;
    this.crashlytics = crashlytics;
  }

  public static LoyaltyPresenterFactory create(
      Provider<LoyaltyMembershipViewModel> repository,
      Provider<LoyaltyMembershipInfoFragment> fragment,
      Provider<FirebaseCrashlytics> crashlytics) {
    return new LoyaltyPresenterFactory(repository, fragment, crashlytics);
  }

  public static MelsaVikNavigator provide(LoyaltyMembershipViewModel repository,
      LoyaltyMembershipInfoFragment fragment, FirebaseCrashlytics crashlytics) {
    return new MelsaVikNavigator(repository, fragment, crashlytics);
  }

  @Override
  public MelsaVikNavigator get() {
    // The fragment provider is read on each call, so each navigator receives whichever fragment
    // instance that provider returns at that moment, not one captured when the factory was built.
    return provide(repository.get(), fragment.get(), crashlytics.get());
  }
}
