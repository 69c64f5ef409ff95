/*
 * Supplies a Function1 that maps a BasketProductDataDto to a BasketAmountClickHandler. The
 * module's createAmountClickListener builds it from a NavigationManager and a
 * BasketProductRepository. get() resolves sourceProvider before mapperProvider, then delegates to
 * the static provide. The resulting function type is the one BasketProductFactory accepts as its
 * addLine argument.
 */
package basket.product.di;

import com.v2.payment.basket.model.BasketProductDataDto;

import app.NavigationManager;
import basket.BasketAmountClickHandler;
import basket2.BasketProductRepository;
import kotlin.jvm.functions.Function1;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductDataTransformerFactory implements Factory<Function1<BasketProductDataDto, BasketAmountClickHandler>> {
  private final BasketProductComponentFactory module;

  private final Provider<NavigationManager> sourceProvider;

  private final Provider<BasketProductRepository> mapperProvider;

  public ProductDataTransformerFactory(BasketProductComponentFactory module,
      Provider<NavigationManager> sourceProvider, Provider<BasketProductRepository> mapperProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public Function1<BasketProductDataDto, BasketAmountClickHandler> get() {
    return provide(module, sourceProvider.get(), mapperProvider.get());
  }

  public static ProductDataTransformerFactory create(BasketProductComponentFactory module,
      Provider<NavigationManager> sourceProvider, Provider<BasketProductRepository> mapperProvider) {
    return new ProductDataTransformerFactory(module, sourceProvider, mapperProvider);
  }

  /**
   * source and mapper have different types, so they cannot be swapped by mistake. A null listener
   * from the module is rejected with NullPointerException.
   */
  public static Function1<BasketProductDataDto, BasketAmountClickHandler> provide(
      BasketProductComponentFactory instance, NavigationManager source,
      BasketProductRepository mapper) {
    return Preconditions.checkNotNullFromProvides(instance.createAmountClickListener(source, mapper));
  }
}
