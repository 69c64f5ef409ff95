/*
 * Dagger factory for the remove listener factory, a Function2 from a CymeDexItemDto and a string
 * to a CymeDexRemoveClickListener. get() resolves the TaldeLorBuyLaterRequest controller and a
 * BasketReporter, then hands both to CymeDexFactory.INSTANCE.deleteClickListener;
 * checkNotNullFromProvides turns a null result into a NullPointerException. The types line up so
 * that a RemoveFromWatchListUseCase becomes a controller through RollerRemoveUseCaseProvider, then
 * becomes the listener factory here that RollerBasketProvider takes as removeFactory.
 */
package app.basket.roller3;

import kotlin.jvm.functions.Function2;

import com.v2.payment.basket.cell.roller.useCase.CymeDexRemoveUseCaseResponse;
import com.v2.payment.basket.model.CymeDexItemDto;

import app.basket.analytics.BasketReporter;
import cymedex.CymeDexRemoveClickListener;
import datasource.UseCaseController;
import app.orderhistory.di.TaldeLorBuyLaterRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RollerRemoveItemProvider implements Factory<Function2<CymeDexItemDto, String, CymeDexRemoveClickListener>> {
  /**
   * The use case takes TaldeLorBuyLaterRequest and answers with
   * CymeDexRemoveUseCaseResponse. RollerRemoveUseCaseProvider produces a controller of this
   * exact type.
   */
  private final Provider<UseCaseController<TaldeLorBuyLaterRequest, CymeDexRemoveUseCaseResponse>> removeUseCaseProvider;

  /**
   * Supplies the BasketReporter passed as the second argument to deleteClickListener.
   */
  private final Provider<BasketReporter> sellerProvider;

  public RollerRemoveItemProvider(
      Provider<UseCaseController<TaldeLorBuyLaterRequest, CymeDexRemoveUseCaseResponse>> removeUseCaseProvider,
      Provider<BasketReporter> sellerProvider) {
    this.removeUseCaseProvider = removeUseCaseProvider;
    this.sellerProvider = sellerProvider;
  }

  public static RollerRemoveItemProvider create(
      Provider<UseCaseController<TaldeLorBuyLaterRequest, CymeDexRemoveUseCaseResponse>> removeUseCaseProvider,
      Provider<BasketReporter> sellerProvider) {
    return new RollerRemoveItemProvider(removeUseCaseProvider, sellerProvider);
  }

  /**
   * Both arguments are forwarded unchanged; whatever happens when a listener fires is decided by
   * what deleteClickListener returns, not by this class.
   */
  public static Function2<CymeDexItemDto, String, CymeDexRemoveClickListener> provideRollerRemoveItem(
      UseCaseController<TaldeLorBuyLaterRequest, CymeDexRemoveUseCaseResponse> removeUseCase,
      BasketReporter reporter) {
    // The factory's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(CymeDexFactory.INSTANCE.deleteClickListener(removeUseCase, reporter));
  }

  /**
   * The controller is resolved before the reporter, and both are resolved again on each call.
   */
  @Override  public Function2<CymeDexItemDto, String, CymeDexRemoveClickListener> get() {
    return provideRollerRemoveItem(removeUseCaseProvider.get(), sellerProvider.get());
  }
}
