/*
 * Supplies the UseCaseController that handles a BasketProductRemoveRequest and yields a
 * BasketProductRemoveUseCaseResponse. The module's createRemoveProductDataSource builds it from a
 * BasketProductRemoveUseCase. get() resolves the use case on each call and delegates to the static
 * provide.
 */
package basket.product.di;

import com.v2.payment.basket.cell.product.data.remove.BasketProductRemoveUseCaseResponse;

import taldelor.BasketProductRemoveRequest;
import taldelor.BasketProductRemoveUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import datasource.UseCaseController;
import javax.inject.Provider;

public final class RemoveProductUseCaseFactory implements Factory<UseCaseController<BasketProductRemoveRequest, BasketProductRemoveUseCaseResponse>> {
  private final BasketProductComponentFactory module;

  private final Provider<BasketProductRemoveUseCase> removeProvider;

  public RemoveProductUseCaseFactory(BasketProductComponentFactory module,
      Provider<BasketProductRemoveUseCase> removeProvider) {
    this.module = module;
    this.removeProvider = removeProvider;
  }

  @Override
  public UseCaseController<BasketProductRemoveRequest, BasketProductRemoveUseCaseResponse> get() {
    return provide(module, removeProvider.get());
  }

  public static RemoveProductUseCaseFactory create(BasketProductComponentFactory module,
      Provider<BasketProductRemoveUseCase> removeProvider) {
    return new RemoveProductUseCaseFactory(module, removeProvider);
  }

  /**
   * This controller type is the one RemoveProductLiveDataFactory takes as its removeUseCase input.
   * A null from the module throws NullPointerException instead of being injected.
   */
  public static UseCaseController<BasketProductRemoveRequest, BasketProductRemoveUseCaseResponse> provide(
      BasketProductComponentFactory instance, BasketProductRemoveUseCase remove) {
    return Preconditions.checkNotNullFromProvides(instance.createRemoveProductDataSource(remove));
  }
}
