/*
 * Supplies the payment total as a BigDecimal, taken from MelsaVikProvider.getPaymentAmount for the
 * MelsaVikFragment that the fragment provider returns at each get().
 */
package app.loyalty.ui;

import com.v2.payment.loyalty.view.MelsaVikFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.math.BigDecimal;

public final class LoyaltyTotalAmountFactory implements Factory<BigDecimal> {
  private final MelsaVikProvider melsaVikProvider;

  private final Provider<MelsaVikFragment> melsaVikFragmentProvider;

  public LoyaltyTotalAmountFactory(MelsaVikProvider melsaVikProvider,
      Provider<MelsaVikFragment> melsaVikFragmentProvider) {
    this.melsaVikProvider = melsaVikProvider;
    this.melsaVikFragmentProvider = melsaVikFragmentProvider;
  }

  public static LoyaltyTotalAmountFactory create(MelsaVikProvider melsaVikProvider,
      Provider<MelsaVikFragment> melsaVikFragmentProvider) {
    return new LoyaltyTotalAmountFactory(melsaVikProvider, melsaVikFragmentProvider);
  }

  public static BigDecimal provideTotalAmount(MelsaVikProvider melsaVikProvider,
      MelsaVikFragment melsaVikFragment) {
    // checkNotNullFromProvides turns a null amount into a NullPointerException, so an injected
    // BigDecimal is never null.
    return Preconditions.checkNotNullFromProvides(melsaVikProvider.getPaymentAmount(melsaVikFragment));
  }

  @Override
  public BigDecimal get() {
    // The fragment is fetched on each call and nothing is stored between calls.
    return provideTotalAmount(melsaVikProvider, melsaVikFragmentProvider.get());
  }
}
