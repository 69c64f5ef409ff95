/*
 * Dagger factory for the navigate listener factory, a Function2 from a CymeDexItemDto and a string
 * to a CymeDexNavigateClickListener. get() takes a ProductDetailNavigator and a BasketReporter and
 * passes them to CymeDexFactory.INSTANCE.itemClickListener, null-checking the result.
 */
package app.basket.roller3;

import kotlin.jvm.functions.Function2;

import com.v2.payment.basket.model.CymeDexItemDto;

import app.basket.analytics.BasketReporter;
import cymedex.CymeDexNavigateClickListener;
import app.payment.di5.ProductDetailNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RollerItemProvider implements Factory<Function2<CymeDexItemDto, String, CymeDexNavigateClickListener>> {
  /**
   * Supplies the ProductDetailNavigator that is given to itemClickListener as productDetailRouter.
   */
  private final Provider<ProductDetailNavigator> summaryProvider;

  /**
   * Supplies the BasketReporter, passed second.
   */
  private final Provider<BasketReporter> sellerProvider;

  public RollerItemProvider(Provider<ProductDetailNavigator> summaryProvider,
      Provider<BasketReporter> sellerProvider) {
    this.summaryProvider = summaryProvider;
    this.sellerProvider = sellerProvider;
  }

  public static RollerItemProvider create(Provider<ProductDetailNavigator> summaryProvider,
      Provider<BasketReporter> sellerProvider) {
    return new RollerItemProvider(summaryProvider, sellerProvider);
  }

  /**
   * The output type matches the navigateFactory parameter of
   * RollerBasketProvider.provideRollerBasket. A null from itemClickListener throws
   * NullPointerException.
   */
  public static Function2<CymeDexItemDto, String, CymeDexNavigateClickListener> provideRollerItem(
      ProductDetailNavigator productDetailRouter, BasketReporter reporter) {
    // The factory's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(CymeDexFactory.INSTANCE.itemClickListener(productDetailRouter, reporter));
  }

  /**
   * The navigator is resolved before the reporter on every call.
   */
  @Override  public Function2<CymeDexItemDto, String, CymeDexNavigateClickListener> get() {
    return provideRollerItem(summaryProvider.get(), sellerProvider.get());
  }
}
