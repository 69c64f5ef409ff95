/*
 * Dagger factory for the add-to-basket listener factory: a Kotlin Function3 that takes a
 * CymeDexItemDto and two strings and yields a CymeDexAddClickListener. get() resolves two use-case
 * controllers, one keyed by BasketProductWatchRequest and one by AddItemsRequestParams, plus a
 * BasketReporter, and hands them to CymeDexFactory.INSTANCE.addToBasketClickListener. The
 * Function3 produced here is the type that RollerBasketProvider takes as addToBasketFactory.
 */
package app.basket.roller3;

import kotlin.jvm.functions.Function3;

import com.v2.payment.basket.cell.product.data.add.BasketProductAddUseCaseResponse;
import com.v2.payment.basket.cell.roller.useCase.CymeDexAddToBasketUseCaseResponse;
import com.v2.payment.basket.model.CymeDexItemDto;

import app.basket.AddItemsToBasketUseCase.AddItemsRequestParams;
import app.basket.analytics.BasketReporter;
import cymedex.CymeDexAddClickListener;
import quavovex.BasketProductWatchRequest;
import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RollerAddToBasketUseCaseProvider implements Factory<Function3<CymeDexItemDto, String, String, CymeDexAddClickListener>> {
  /**
   * The watch-request controller; RollerAddToBasketUseCaseProvider2 in this package yields a
   * controller of this same type.
   */
  private final Provider<UseCaseController<BasketProductWatchRequest, CymeDexAddToBasketUseCaseResponse>> addUseCaseProvider;

  /**
   * Separate from addUseCaseProvider: this controller takes AddItemsRequestParams and answers with
   * BasketProductAddUseCaseResponse.
   */
  private final Provider<UseCaseController<AddItemsRequestParams, BasketProductAddUseCaseResponse>> productAddUseCaseProvider;

  private final Provider<BasketReporter> sellerProvider;

  public RollerAddToBasketUseCaseProvider(
      Provider<UseCaseController<BasketProductWatchRequest, CymeDexAddToBasketUseCaseResponse>> addUseCaseProvider,
      Provider<UseCaseController<AddItemsRequestParams, BasketProductAddUseCaseResponse>> productAddUseCaseProvider,
      Provider<BasketReporter> sellerProvider) {
    this.addUseCaseProvider = addUseCaseProvider;
    this.productAddUseCaseProvider = productAddUseCaseProvider;
    this.sellerProvider = sellerProvider;
  }

  public static RollerAddToBasketUseCaseProvider create(
      Provider<UseCaseController<BasketProductWatchRequest, CymeDexAddToBasketUseCaseResponse>> addUseCaseProvider,
      Provider<UseCaseController<AddItemsRequestParams, BasketProductAddUseCaseResponse>> productAddUseCaseProvider,
      Provider<BasketReporter> sellerProvider) {
    return new RollerAddToBasketUseCaseProvider(addUseCaseProvider, productAddUseCaseProvider, sellerProvider);
  }

  /**
   * A null from addToBasketClickListener surfaces here as a NullPointerException during injection,
   * not later when the returned function is invoked.
   */
  public static Function3<CymeDexItemDto, String, String, CymeDexAddClickListener> provideRollerAddToBasket(
      UseCaseController<BasketProductWatchRequest, CymeDexAddToBasketUseCaseResponse> addUseCase,
      UseCaseController<AddItemsRequestParams, BasketProductAddUseCaseResponse> productAddUseCase, BasketReporter reporter) {
    // The factory's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(CymeDexFactory.INSTANCE.addToBasketClickListener(addUseCase, productAddUseCase, reporter));
  }

  /**
   * Providers are read in parameter order: the watch controller, then the product-add controller,
   * then the reporter.
   */
  @Override  public Function3<CymeDexItemDto, String, String, CymeDexAddClickListener> get() {
    return provideRollerAddToBasket(addUseCaseProvider.get(), productAddUseCaseProvider.get(), sellerProvider.get());
  }
}
