package basket.product.di;

import com.v2.payment.basket.model.BasketProductDataDto;

import basket.BasketProductData;
import c10.l_2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This factory needs only the module and no providers, so what get() returns rests entirely on
 * createProductDataCreator.
 */
public final class ProductMapperFactory implements Factory<l_2<BasketProductDataDto, BasketProductData>> {
  private final BasketProductComponentFactory module;

  public ProductMapperFactory(BasketProductComponentFactory module) {
    this.module = module;
  }

  @Override
  public l_2<BasketProductDataDto, BasketProductData> get() {
    return provide(module);
  }

  public static ProductMapperFactory create(BasketProductComponentFactory module) {
    return new ProductMapperFactory(module);
  }

  public static l_2<BasketProductDataDto, BasketProductData> provide(
      BasketProductComponentFactory instance) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createProductDataCreator());
  }
}
