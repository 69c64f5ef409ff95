/*
 * Dagger factory that adapts an AddWatchedItemToBasketUseCase into a UseCaseController taking
 * BasketProductWatchRequest and answering with CymeDexAddToBasketUseCaseResponse, through
 * CymeDexFactory.INSTANCE.createAddDataSource. Its output type matches addUseCaseProvider in
 * RollerAddToBasketUseCaseProvider.
 */
package app.basket.roller3;

import datasource.UseCaseController;
import quavovex.BasketProductWatchRequest;
import com.v2.payment.basket.cell.roller.useCase.CymeDexAddToBasketUseCaseResponse;
import app.orderhistory.di.AddWatchedItemToBasketUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RollerAddToBasketUseCaseProvider2 implements Factory<UseCaseController<BasketProductWatchRequest, CymeDexAddToBasketUseCaseResponse>> {
  /**
   * Supplies the use case that is passed on as addItemToBasket.
   */
  private final Provider<AddWatchedItemToBasketUseCase> addItemProvider;

  public RollerAddToBasketUseCaseProvider2(Provider<AddWatchedItemToBasketUseCase> addItemProvider) {
    this.addItemProvider = addItemProvider;
  }

  public static RollerAddToBasketUseCaseProvider2 create(
      Provider<AddWatchedItemToBasketUseCase> addItemProvider) {
    return new RollerAddToBasketUseCaseProvider2(addItemProvider);
  }

  /**
   * Takes one use case and returns one controller; checkNotNullFromProvides throws
   * NullPointerException if createAddDataSource returns null.
   */
  public static UseCaseController<BasketProductWatchRequest, CymeDexAddToBasketUseCaseResponse> provideRollerAddToBasketUseCase(
      AddWatchedItemToBasketUseCase addItemToBasket) {
    // The factory's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(CymeDexFactory.INSTANCE.createAddDataSource(addItemToBasket));
  }

  /**
   * Resolves the use case from addItemProvider on every call, so whether instances are shared is
   * decided by that provider.
   */
  @Override  public UseCaseController<BasketProductWatchRequest, CymeDexAddToBasketUseCaseResponse> get(

    ) {
    return provideRollerAddToBasketUseCase(addItemProvider.get()
);
  }
}
