/*
 * Dagger factory for the basket summary's CymeDexCellConverter, whose construction is delegated to
 * the shared CymeDexFactory.INSTANCE. get() resolves the item mapper, the span rule and the
 * reporter from their providers and passes them through provideBasketSummary, which null-checks
 * the factory result. RollerBasketProvider in this package produces the CymeDexItemMapper type
 * that basketProvider expects.
 */
package app.basket.roller3;

import app.basket.roller.CymeDexCellConverter;
import app.basket.roller.AutoScrollSpanRule;
import app.basket.roller2.CymeDexItemMapper;
import app.basket.analytics.BasketReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the CymeDexCellConverter that createAutoScrollCell builds from the item mapper, an
 * AutoScrollSpanRule and the reporter.
 */
public final class BasketSummaryProvider implements Factory<CymeDexCellConverter> {
  /**
   * Supplies the CymeDexItemMapper passed first to createAutoScrollCell.
   */
  private final Provider<CymeDexItemMapper> basketProvider;

  private final Provider<AutoScrollSpanRule> summaryProvider;

  private final Provider<BasketReporter> sellerProvider;

  public BasketSummaryProvider(Provider<CymeDexItemMapper> basketProvider,
      Provider<AutoScrollSpanRule> summaryProvider, Provider<BasketReporter> sellerProvider) {
    this.basketProvider = basketProvider;
    this.summaryProvider = summaryProvider;
    this.sellerProvider = sellerProvider;
  }

  public static BasketSummaryProvider create(Provider<CymeDexItemMapper> basketProvider,
      Provider<AutoScrollSpanRule> summaryProvider, Provider<BasketReporter> sellerProvider) {
    return new BasketSummaryProvider(basketProvider, summaryProvider, sellerProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws a NullPointerException if createAutoScrollCell
   * returns null, so a converter returned from here is never null.
   */
  public static CymeDexCellConverter provideBasketSummary(CymeDexItemMapper rollerBasketCellFactory,
      AutoScrollSpanRule rollerAddToBasketUseCaseResponseDataSource, BasketReporter reporter) {
    return Preconditions.checkNotNullFromProvides(CymeDexFactory.INSTANCE.createAutoScrollCell(rollerBasketCellFactory, rollerAddToBasketUseCaseResponseDataSource, reporter));
  }

  /**
   * Nothing is cached here: each call resolves all three providers and calls createAutoScrollCell
   * again.
   */
  @Override public CymeDexCellConverter get() {
    return provideBasketSummary(basketProvider.get(), summaryProvider.get(), sellerProvider.get());
  }
}
