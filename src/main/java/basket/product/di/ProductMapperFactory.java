/*
 * Supplies a Function1 that maps a BasketProductDataDto to BasketProductData, taken from the
 * module's createProductDataCreator with no other dependencies. This is the type
 * BasketProductFactory accepts as removeLine.
 */
package basket.product.di;

import com.v2.payment.basket.model.BasketProductDataDto;

import basket.BasketProductData;
import kotlin.jvm.functions.Function1;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductMapperFactory implements Factory<Function1<BasketProductDataDto, BasketProductData>> {
  private final BasketProductComponentFactory module;

  public ProductMapperFactory(BasketProductComponentFactory module) {
    this.module = module;
  }

  @Override
  public Function1<BasketProductDataDto, BasketProductData> get() {
    return provide(module);
  }

  public static ProductMapperFactory create(BasketProductComponentFactory module) {
    return new ProductMapperFactory(module);
  }

  /**
   * Each call invokes the module method again. A null return throws NullPointerException.
   */
  public static Function1<BasketProductDataDto, BasketProductData> provide(
      BasketProductComponentFactory instance) {
    return Preconditions.checkNotNullFromProvides(instance.createProductDataCreator());
  }
}
