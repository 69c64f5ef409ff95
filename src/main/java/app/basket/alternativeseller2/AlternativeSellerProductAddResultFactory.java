/*
 * Builds, through the basket alternative seller module, the UseCaseController that takes
 * AddItemsToBasketUseCase.AddItemsRequestParams and yields
 * BasketAlternativeSellerProductAddResponse. get() pulls a
 * BasketAlternativeSellerProductAddUseCase from its provider and passes it, with the module, to
 * the static provide method. That method delegates to createAddPager and rejects a null result.
 */
package app.basket.alternativeseller2;

import app.basket.AddItemsToBasketUseCase;
import app.injection.success.BasketAlternativeSellerProductAddUseCase;

import com.v2.payment.basket.cell.alternativesellerproduct.data.add.BasketAlternativeSellerProductAddResponse;

import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AlternativeSellerProductAddResultFactory implements Factory<UseCaseController<AddItemsToBasketUseCase.AddItemsRequestParams, BasketAlternativeSellerProductAddResponse>> {
  private final BasketAlternativeSellerProvider module;

  /**
   * Resolved once per get() call; whether each call yields a fresh or a shared use case depends on
   * how this provider is bound.
   */
  private final Provider<BasketAlternativeSellerProductAddUseCase> useCaseProvider;

  public AlternativeSellerProductAddResultFactory(BasketAlternativeSellerProvider module,
      Provider<BasketAlternativeSellerProductAddUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  public static AlternativeSellerProductAddResultFactory create(
      BasketAlternativeSellerProvider module,
      Provider<BasketAlternativeSellerProductAddUseCase> useCaseProvider) {
    return new AlternativeSellerProductAddResultFactory(module, useCaseProvider);
  }

  public static UseCaseController<AddItemsToBasketUseCase.AddItemsRequestParams, BasketAlternativeSellerProductAddResponse> provideAlternativeSellerProductAddResult(
      BasketAlternativeSellerProvider module,
      BasketAlternativeSellerProductAddUseCase useCase) {
    // checkNotNullFromProvides throws NullPointerException if createAddPager returns null, so this
    // method never hands back a null controller.
    return Preconditions.checkNotNullFromProvides(module.createAddPager(useCase));
  }

  @Override
  public UseCaseController<AddItemsToBasketUseCase.AddItemsRequestParams, BasketAlternativeSellerProductAddResponse> get(
      ) {
    return provideAlternativeSellerProductAddResult(module, useCaseProvider.get());
  }
}
