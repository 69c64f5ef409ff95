/*
 * Dagger factory that combines a MelsaVikProvider, held for the factory's lifetime, with a
 * fragment Provider to produce LoyaltyBillingInfo. get() delegates to the static
 * provideBillingInfo, which callers can also use with arguments they have already resolved.
 */
package app.loyalty.ui;

import com.v2.payment.loyalty.view.MelsaVikFragment;
import com.v2.ui.loyalty.model.LoyaltyBillingInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides LoyaltyBillingInfo read from the MelsaVikFragment through getBillingInfo. The
 * fragment is requested on every get(), so the info comes from whichever fragment the provider
 * returns then.
 */
public final class LoyaltyBillingInfoFactory implements Factory<LoyaltyBillingInfo> {
  /**
   * Held directly rather than through a Provider, so every get() uses this same instance.
   */
  private final MelsaVikProvider melsaVikProvider;

  private final Provider<MelsaVikFragment> melsaVikFragmentProvider;

  public LoyaltyBillingInfoFactory(MelsaVikProvider melsaVikProvider,
      Provider<MelsaVikFragment> melsaVikFragmentProvider) {
    this.melsaVikProvider = melsaVikProvider;
    this.melsaVikFragmentProvider = melsaVikFragmentProvider;
  }

  public static LoyaltyBillingInfoFactory create(MelsaVikProvider melsaVikProvider,
      Provider<MelsaVikFragment> melsaVikFragmentProvider) {
    return new LoyaltyBillingInfoFactory(melsaVikProvider, melsaVikFragmentProvider);
  }

  public static LoyaltyBillingInfo provideBillingInfo(MelsaVikProvider melsaVikProvider,
      MelsaVikFragment melsaVikFragment) {
    // checkNotNullFromProvides throws NullPointerException if getBillingInfo returns null, so an
    // injected billing info is never null.
    return Preconditions.checkNotNullFromProvides(melsaVikProvider.getBillingInfo(melsaVikFragment));
  }

  @Override
  public LoyaltyBillingInfo get() {
    return provideBillingInfo(melsaVikProvider, melsaVikFragmentProvider.get());
  }
}
