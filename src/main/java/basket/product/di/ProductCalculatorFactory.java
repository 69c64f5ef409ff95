/*
 * Supplies a Function1 that maps a BasketProductDataDto to a BasketProductClickHandler. The
 * module's createItemClickListener creates it from a ProductDetailNavigator. get() resolves the
 * navigator through keyProvider and hands it to the static provide, which throws
 * NullPointerException if the module returns null.
 */
package basket.product.di;

import com.v2.payment.basket.model.BasketProductDataDto;

import app.payment.di5.ProductDetailNavigator;
import basket.BasketProductClickHandler;
import kotlin.jvm.functions.Function1;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductCalculatorFactory implements Factory<Function1<BasketProductDataDto, BasketProductClickHandler>> {
  private final BasketProductComponentFactory module;

  private final Provider<ProductDetailNavigator> keyProvider;

  public ProductCalculatorFactory(BasketProductComponentFactory module,
      Provider<ProductDetailNavigator> keyProvider) {
    this.module = module;
    this.keyProvider = keyProvider;
  }

  @Override
  public Function1<BasketProductDataDto, BasketProductClickHandler> get() {
    return provide(module, keyProvider.get());
  }

  /**
   * The result has the same type that BasketProductFactory takes as its amountLine argument.
   */
  public static ProductCalculatorFactory create(BasketProductComponentFactory module,
      Provider<ProductDetailNavigator> keyProvider) {
    return new ProductCalculatorFactory(module, keyProvider);
  }

  public static Function1<BasketProductDataDto, BasketProductClickHandler> provide(
      BasketProductComponentFactory instance, ProductDetailNavigator key) {
    return Preconditions.checkNotNullFromProvides(instance.createItemClickListener(key));
  }
}
