/*
 * Dagger factory with one dependency: get() takes a RemoveFromWatchListUseCase and passes it to
 * CymeDexFactory.INSTANCE.createRemoveDataSource. The controller is returned only if it is
 * non-null; otherwise checkNotNullFromProvides throws a NullPointerException. It follows the same
 * pattern as RollerAddToBasketUseCaseProvider2, which adapts the watched-item add use case.
 */
package app.basket.roller3;

import datasource.UseCaseController;
import app.orderhistory.di.TaldeLorBuyLaterRequest;
import com.v2.payment.basket.cell.roller.useCase.CymeDexRemoveUseCaseResponse;
import app.orderhistory.di.RemoveFromWatchListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Turns a RemoveFromWatchListUseCase into the controller that accepts TaldeLorBuyLaterRequest,
 * for use by the roller remove listener.
 */
public final class RollerRemoveUseCaseProvider implements Factory<UseCaseController<TaldeLorBuyLaterRequest, CymeDexRemoveUseCaseResponse>> {
  /**
   * Supplies the use case that is passed on as removeBuyLaterUseCase.
   */
  private final Provider<RemoveFromWatchListUseCase> removeItemProvider;

  public RollerRemoveUseCaseProvider(Provider<RemoveFromWatchListUseCase> removeItemProvider) {
    this.removeItemProvider = removeItemProvider;
  }

  public static RollerRemoveUseCaseProvider create(
      Provider<RemoveFromWatchListUseCase> removeItemProvider) {
    return new RollerRemoveUseCaseProvider(removeItemProvider);
  }

  /**
   * Forwards the use case unchanged; any mapping from TaldeLorBuyLaterRequest to the use case
   * happens inside createRemoveDataSource.
   */
  public static UseCaseController<TaldeLorBuyLaterRequest, CymeDexRemoveUseCaseResponse> provideRollerRemoveUseCase(
      RemoveFromWatchListUseCase removeBuyLaterUseCase) {
    // The factory's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(CymeDexFactory.INSTANCE.createRemoveDataSource(removeBuyLaterUseCase));
  }

  /**
   * Resolves the use case again on every call.
   */
  @Override  public UseCaseController<TaldeLorBuyLaterRequest, CymeDexRemoveUseCaseResponse> get(

    ) {
    return provideRollerRemoveUseCase(removeItemProvider.get()
);
  }
}
