/*
 * Dagger factory that builds an AlternativeSellerBasketRepository from an add use-case controller,
 * a remove use-case controller and a BasketReporter. The injector either keeps the instance from
 * create() and calls get(), which takes one value from each held Provider and passes them to
 * provideAlternativeSellerProducts, or it calls that static method directly with ready values.
 * Nothing is cached, so each get() call constructs a new repository.
 */
package app.basket.alternativeseller;

import app.basket.AddItemsToBasketUseCase.AddItemsRequestParams;
import app.basket.analytics.BasketReporter;
import app.orderdetail.di.RemoveAlternativeSellerUseCase.RemoveItemsRequestParams;

import com.v2.payment.basket.cell.alternativesellerproduct.data.add.BasketAlternativeSellerProductAddResponse;
import com.v2.payment.basket.cell.alternativesellerproduct.data.remove.BasketAlternativeSellerProductRemoveResponse;

import datasource.UseCaseController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlternativeSellerProductsProvider implements Factory<AlternativeSellerBasketRepository> {
  /**
   * Provider for the controller that pairs AddItemsRequestParams with
   * BasketAlternativeSellerProductAddResponse; its get() is called once for every repository
   * built.
   */
  private final Provider<UseCaseController<AddItemsRequestParams, BasketAlternativeSellerProductAddResponse>> addUseCaseProvider;

  private final Provider<UseCaseController<RemoveItemsRequestParams, BasketAlternativeSellerProductRemoveResponse>> removeUseCaseProvider;

  /**
   * Supplies the BasketReporter that becomes the repository's third constructor argument.
   */
  private final Provider<BasketReporter> sellerProvider;

  public AlternativeSellerProductsProvider(
      Provider<UseCaseController<AddItemsRequestParams, BasketAlternativeSellerProductAddResponse>> addUseCaseProvider,
      Provider<UseCaseController<RemoveItemsRequestParams, BasketAlternativeSellerProductRemoveResponse>> removeUseCaseProvider,
      Provider<BasketReporter> sellerProvider) {
    this.addUseCaseProvider = addUseCaseProvider;
    this.removeUseCaseProvider = removeUseCaseProvider;
    this.sellerProvider = sellerProvider;
  }

  public static AlternativeSellerProductsProvider create(
      Provider<UseCaseController<AddItemsRequestParams, BasketAlternativeSellerProductAddResponse>> addUseCaseProvider,
      Provider<UseCaseController<RemoveItemsRequestParams, BasketAlternativeSellerProductRemoveResponse>> removeUseCaseProvider,
      Provider<BasketReporter> sellerProvider) {
    return new AlternativeSellerProductsProvider(addUseCaseProvider, removeUseCaseProvider, sellerProvider);
  }

  /**
   * The result comes from a direct constructor call, so it is returned without the Preconditions
   * null check that the roller3 providers apply to CymeDexFactory results.
   */
  public static AlternativeSellerBasketRepository provideAlternativeSellerProducts(
      UseCaseController<AddItemsRequestParams, BasketAlternativeSellerProductAddResponse> addUseCase,
      UseCaseController<RemoveItemsRequestParams, BasketAlternativeSellerProductRemoveResponse> removeUseCase,
      BasketReporter reporter) {
    return new AlternativeSellerBasketRepository(addUseCase, removeUseCase, reporter);
  }

  /**
   * Java evaluates arguments left to right, so the add controller, then the remove controller,
   * then the reporter are resolved from their providers in that order.
   */
  @Override  public AlternativeSellerBasketRepository get() {
    return provideAlternativeSellerProducts(addUseCaseProvider.get(), removeUseCaseProvider.get(), sellerProvider.get()
        
);
  }
}
