/*
 * Exposes the LiveData<Boolean> that RefundDetailModule.provideLoadingLiveData builds for the
 * refund-detail UseCaseController. It yields the same type as RefundDetailEmptyFactory and takes
 * the same input, so the two differ only in the module method each calls.
 */
package refund;

import androidx.lifecycle.LiveData;
import com.v2.order.refund.detail.model.OrderRefundDetailResponse;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import refunddetail.OrderRefundDetailRequest;

public final class RefundDetailLoadingFactory implements Factory<LiveData<Boolean>> {
  private final RefundDetailModule refundDetailModule;

  private final Provider<UseCaseController<OrderRefundDetailRequest, OrderRefundDetailResponse>> useCaseControllerProvider;

  public RefundDetailLoadingFactory(RefundDetailModule refundDetailModule,
      Provider<UseCaseController<OrderRefundDetailRequest, OrderRefundDetailResponse>> useCaseControllerProvider) {
    this.refundDetailModule = refundDetailModule;
    this.useCaseControllerProvider = useCaseControllerProvider;
  }

  public static RefundDetailLoadingFactory create(RefundDetailModule refundDetailModule,
      Provider<UseCaseController<OrderRefundDetailRequest, OrderRefundDetailResponse>> useCaseControllerProvider) {
    return new RefundDetailLoadingFactory(refundDetailModule, useCaseControllerProvider);
  }

  public static LiveData<Boolean> provideLoadingLiveData(RefundDetailModule refundDetailModule,
      UseCaseController<OrderRefundDetailRequest, OrderRefundDetailResponse> useCaseController) {
    // checkNotNullFromProvides rejects a null LiveData with NullPointerException.
    return Preconditions.checkNotNullFromProvides(refundDetailModule.provideLoadingLiveData(useCaseController));
  }

  @Override
  public LiveData<Boolean> get() {
    // The controller is resolved on each call, and no instance is cached here.
    return provideLoadingLiveData(refundDetailModule, useCaseControllerProvider.get());
  }
}
