/*
 * Delegates to the module's createRemovePager, feeding it a RemoveAlternativeSellerUseCase taken
 * from a provider when get() runs. It mirrors the add-result factory in this package: the same
 * module and the same split between a static provide method and get(). Only the use case, request
 * parameter and response types differ.
 */
package app.basket.alternativeseller2;

import app.orderdetail.di.RemoveAlternativeSellerUseCase;

import com.v2.payment.basket.cell.alternativesellerproduct.data.remove.BasketAlternativeSellerProductRemoveResponse;

import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the controller that runs alternative seller removal requests, taking
 * RemoveItemsRequestParams and yielding BasketAlternativeSellerProductRemoveResponse.
 */
public final class AlternativeSellerProductRemoveResultFactory implements Factory<UseCaseController<RemoveAlternativeSellerUseCase.RemoveItemsRequestParams, BasketAlternativeSellerProductRemoveResponse>> {
  private final BasketAlternativeSellerProvider module;

  /**
   * Injected as a Provider so the use case is resolved only when get() runs, not at construction.
   */
  private final Provider<RemoveAlternativeSellerUseCase> useCaseProvider;

  public AlternativeSellerProductRemoveResultFactory(BasketAlternativeSellerProvider module,
      Provider<RemoveAlternativeSellerUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  public static AlternativeSellerProductRemoveResultFactory create(
      BasketAlternativeSellerProvider module,
      Provider<RemoveAlternativeSellerUseCase> useCaseProvider) {
    return new AlternativeSellerProductRemoveResultFactory(module, useCaseProvider);
  }

  public static UseCaseController<RemoveAlternativeSellerUseCase.RemoveItemsRequestParams, BasketAlternativeSellerProductRemoveResponse> provideAlternativeSellerProductRemoveResult(
      BasketAlternativeSellerProvider module, RemoveAlternativeSellerUseCase useCase) {
    // checkNotNullFromProvides turns a null from createRemovePager into a NullPointerException at
    // provision time, rather than at the first use of the controller.
    return Preconditions.checkNotNullFromProvides(module.createRemovePager(useCase));
  }

  @Override
  public UseCaseController<RemoveAlternativeSellerUseCase.RemoveItemsRequestParams, BasketAlternativeSellerProductRemoveResponse> get(
      ) {
    return provideAlternativeSellerProductRemoveResult(module, useCaseProvider.get());
  }
}
