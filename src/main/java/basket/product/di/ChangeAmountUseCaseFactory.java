/*
 * Supplies the UseCaseController that turns a BasketProductChangeAmountRequest into a
 * BasketProductChangeAmountUseCaseResponse. The module's createChangeAmountDataSource builds it
 * from a ChangeAmountUseCase. get() resolves the ChangeAmountUseCase from its Provider each time
 * and delegates to the static provide, so each call builds a new controller.
 */
package basket.product.di;

import com.v2.payment.basket.cell.product.data.changeamount.BasketProductChangeAmountUseCaseResponse;

import basket.productamount.BasketProductChangeAmountRequest;
import basket.productamount.ChangeAmountUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import datasource.UseCaseController;
import javax.inject.Provider;

public final class ChangeAmountUseCaseFactory implements Factory<UseCaseController<BasketProductChangeAmountRequest, BasketProductChangeAmountUseCaseResponse>> {
  private final BasketProductComponentFactory module;

  private final Provider<ChangeAmountUseCase> changeAmountProvider;

  public ChangeAmountUseCaseFactory(BasketProductComponentFactory module,
      Provider<ChangeAmountUseCase> changeAmountProvider) {
    this.module = module;
    this.changeAmountProvider = changeAmountProvider;
  }

  @Override
  public UseCaseController<BasketProductChangeAmountRequest, BasketProductChangeAmountUseCaseResponse> get() {
    return provide(module, changeAmountProvider.get());
  }

  public static ChangeAmountUseCaseFactory create(BasketProductComponentFactory module,
      Provider<ChangeAmountUseCase> changeAmountProvider) {
    return new ChangeAmountUseCaseFactory(module, changeAmountProvider);
  }

  /**
   * A null controller from the module becomes a NullPointerException here instead of reaching the
   * code that injects it.
   */
  public static UseCaseController<BasketProductChangeAmountRequest, BasketProductChangeAmountUseCaseResponse> provide(
      BasketProductComponentFactory instance, ChangeAmountUseCase changeAmount) {
    return Preconditions.checkNotNullFromProvides(instance.createChangeAmountDataSource(changeAmount));
  }
}
