/*
 * Builds a BasketInfoCellMapper by handing RefundDetailModule.provideExtraInfoAdapter a function
 * from ExtraInfo to ExtraInfoClickHandler. RefundDetailExtraInfoFactory produces a function of
 * that type, so navigation and resources flow into the click function and then into this mapper.
 */
package refund;

import kotlin.jvm.functions.Function1;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import payment.basket.infocell.BasketInfoCellMapper;
import payment.basket.infocell.ExtraInfoClickHandler;

import com.v2.payment.basket.model.ExtraInfo;

public final class RefundDetailPresenterFactory implements Factory<BasketInfoCellMapper> {
  private final RefundDetailModule refundDetailModule;

  /**
   * Supplies the ExtraInfo-to-handler function; it is resolved on every get() and passed to the
   * module unchanged.
   */
  private final Provider<Function1<ExtraInfo, ExtraInfoClickHandler>> extraInfoFunctionProvider;

  public RefundDetailPresenterFactory(RefundDetailModule refundDetailModule,
      Provider<Function1<ExtraInfo, ExtraInfoClickHandler>> extraInfoFunctionProvider) {
    this.refundDetailModule = refundDetailModule;
    this.extraInfoFunctionProvider = extraInfoFunctionProvider;
  }

  public static RefundDetailPresenterFactory create(RefundDetailModule refundDetailModule,
      Provider<Function1<ExtraInfo, ExtraInfoClickHandler>> extraInfoFunctionProvider) {
    return new RefundDetailPresenterFactory(refundDetailModule, extraInfoFunctionProvider);
  }

  public static BasketInfoCellMapper providePresenter(RefundDetailModule refundDetailModule,
      Function1<ExtraInfo, ExtraInfoClickHandler> extraInfoFunction) {
    // The module result passes through Preconditions.checkNotNullFromProvides before it is returned. Nothing is cached here, so
    // each get() calls the module again.
    return Preconditions.checkNotNullFromProvides(refundDetailModule.provideExtraInfoAdapter(extraInfoFunction));
  }

  @Override
  public BasketInfoCellMapper get() {
    // The function is obtained first, and the module then builds the mapper from it.
    return providePresenter(refundDetailModule, extraInfoFunctionProvider.get());
  }
}
