/*
 * Supplies a UseCaseController that takes AddItemsToBasketUseCase.AddItemsRequestParams and yields
 * BasketProductAddUseCaseResponse. It builds the controller by handing an AddBasketProductUseCase
 * to the module's createAddProductDataSource. get() pulls the use case from its Provider on each
 * call and delegates to the static provide. provide can also be called directly with a ready
 * value.
 */
package basket.product.di;

import com.v2.payment.basket.cell.product.data.add.BasketProductAddUseCaseResponse;

import app.di.checkout.AddBasketProductUseCase;
import app.basket.AddItemsToBasketUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import datasource.UseCaseController;
import javax.inject.Provider;

public final class AddProductUseCaseFactory implements Factory<UseCaseController<AddItemsToBasketUseCase.AddItemsRequestParams, BasketProductAddUseCaseResponse>> {
  private final BasketProductComponentFactory module;

  private final Provider<AddBasketProductUseCase> valueProvider;

  public AddProductUseCaseFactory(BasketProductComponentFactory module,
      Provider<AddBasketProductUseCase> valueProvider) {
    this.module = module;
    this.valueProvider = valueProvider;
  }

  @Override
  public UseCaseController<AddItemsToBasketUseCase.AddItemsRequestParams, BasketProductAddUseCaseResponse> get() {
    return provide(module, valueProvider.get());
  }

  public static AddProductUseCaseFactory create(BasketProductComponentFactory module,
      Provider<AddBasketProductUseCase> valueProvider) {
    return new AddProductUseCaseFactory(module, valueProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so no
   * null controller is handed out. A null module instance also fails here with
   * NullPointerException.
   */
  public static UseCaseController<AddItemsToBasketUseCase.AddItemsRequestParams, BasketProductAddUseCaseResponse> provide(
      BasketProductComponentFactory instance, AddBasketProductUseCase value) {
    return Preconditions.checkNotNullFromProvides(instance.createAddProductDataSource(value));
  }
}
