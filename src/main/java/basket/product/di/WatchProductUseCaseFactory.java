/*
 * Supplies the UseCaseController that handles a BasketProductWatchRequest and yields a
 * BasketProductWatchUseCaseResponse. The module's createWatchProductDataSource builds it from a
 * BasketProductWatchUseCase. get() resolves the use case through watchProvider on every call and
 * passes it, with the stored module, to the static provide.
 */
package basket.product.di;

import com.v2.payment.basket.cell.product.data.watch.BasketProductWatchUseCaseResponse;

import quavovex.BasketProductWatchRequest;
import quavovex.BasketProductWatchUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import datasource.UseCaseController;
import javax.inject.Provider;

public final class WatchProductUseCaseFactory implements Factory<UseCaseController<BasketProductWatchRequest, BasketProductWatchUseCaseResponse>> {
  private final BasketProductComponentFactory module;

  private final Provider<BasketProductWatchUseCase> watchProvider;

  public WatchProductUseCaseFactory(BasketProductComponentFactory module,
      Provider<BasketProductWatchUseCase> watchProvider) {
    this.module = module;
    this.watchProvider = watchProvider;
  }

  @Override
  public UseCaseController<BasketProductWatchRequest, BasketProductWatchUseCaseResponse> get() {
    return provide(module, watchProvider.get());
  }

  public static WatchProductUseCaseFactory create(BasketProductComponentFactory module,
      Provider<BasketProductWatchUseCase> watchProvider) {
    return new WatchProductUseCaseFactory(module, watchProvider);
  }

  /**
   * provide can be called without a factory instance when the arguments are already at hand. A
   * null controller from the module throws NullPointerException here.
   */
  public static UseCaseController<BasketProductWatchRequest, BasketProductWatchUseCaseResponse> provide(
      BasketProductComponentFactory instance, BasketProductWatchUseCase watch) {
    return Preconditions.checkNotNullFromProvides(instance.createWatchProductDataSource(watch));
  }
}
