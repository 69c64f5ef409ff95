/*
 * Derives a LiveData<Boolean> from the refund-detail UseCaseController through
 * RefundDetailModule.provideNullResponseLiveData. The module is fixed at construction, and the
 * controller comes from its Provider on each get(). When that Provider hands back one instance,
 * this factory and the loading, error and result factories all read from the same controller.
 */
package refund;

import androidx.lifecycle.LiveData;
import com.v2.order.refund.detail.model.OrderRefundDetailResponse;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import refunddetail.OrderRefundDetailRequest;

public final class RefundDetailEmptyFactory implements Factory<LiveData<Boolean>> {
  private final RefundDetailModule refundDetailModule;

  /**
   * Gives a controller of the type that RefundDetailResponseFactory produces.
   */
  private final Provider<UseCaseController<OrderRefundDetailRequest, OrderRefundDetailResponse>> useCaseControllerProvider;

  public RefundDetailEmptyFactory(RefundDetailModule refundDetailModule,
      Provider<UseCaseController<OrderRefundDetailRequest, OrderRefundDetailResponse>> useCaseControllerProvider) {
    this.refundDetailModule = refundDetailModule;
    this.useCaseControllerProvider = useCaseControllerProvider;
  }

  public static RefundDetailEmptyFactory create(RefundDetailModule refundDetailModule,
      Provider<UseCaseController<OrderRefundDetailRequest, OrderRefundDetailResponse>> useCaseControllerProvider) {
    return new RefundDetailEmptyFactory(refundDetailModule, useCaseControllerProvider);
  }

  public static LiveData<Boolean> provideEmptyLiveData(RefundDetailModule refundDetailModule,
      UseCaseController<OrderRefundDetailRequest, OrderRefundDetailResponse> useCaseController) {
    // A null from the module raises NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(refundDetailModule.provideNullResponseLiveData(useCaseController));
  }

  @Override
  public LiveData<Boolean> get() {
    // The controller is resolved and the module is called again on every get().
    return provideEmptyLiveData(refundDetailModule, useCaseControllerProvider.get());
  }
}
