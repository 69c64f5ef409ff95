/*
 * Supplies the function that maps a BasketAlternativeSellerProductData to a
 * ProductDetailClickListener, which the module's createItemClickMapper builds from a
 * ProductDetailNavigator. get() takes the navigator from its provider and runs the static provide
 * method, which null-checks the module's result.
 */
package app.basket.alternativeseller2;

import basket.alternativeseller.BasketAlternativeSellerProductData;
import basket.alternativeseller.ProductDetailClickListener;

import kotlin.jvm.functions.Function1;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.payment.di5.ProductDetailNavigator;

public final class AlternativeSellerProductRemoveUseCaseFactory implements Factory<Function1<BasketAlternativeSellerProductData, ProductDetailClickListener>> {
  private final BasketAlternativeSellerProvider module;

  /**
   * This is the only dependency besides the module; no basket repository is involved in this
   * mapper.
   */
  private final Provider<ProductDetailNavigator> navigatorProvider;

  public AlternativeSellerProductRemoveUseCaseFactory(BasketAlternativeSellerProvider module,
      Provider<ProductDetailNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  public static AlternativeSellerProductRemoveUseCaseFactory create(
      BasketAlternativeSellerProvider module,
      Provider<ProductDetailNavigator> navigatorProvider) {
    return new AlternativeSellerProductRemoveUseCaseFactory(module, navigatorProvider);
  }

  public static Function1<BasketAlternativeSellerProductData, ProductDetailClickListener> provideAlternativeSellerProductRemoveUseCase(
      BasketAlternativeSellerProvider module, ProductDetailNavigator navigator) {
    // The navigator is handed to createItemClickMapper once per provision. A null mapper throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.createItemClickMapper(navigator));
  }

  @Override
  public Function1<BasketAlternativeSellerProductData, ProductDetailClickListener> get() {
    return provideAlternativeSellerProductRemoveUseCase(module, navigatorProvider.get());
  }
}
