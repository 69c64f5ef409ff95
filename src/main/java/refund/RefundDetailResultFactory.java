/*
 * Exposes the refund-detail response as LiveData<OrderRefundDetailResponse>, produced by
 * RefundDetailModule.provideResponseLiveData from the UseCaseController. Like the empty, error and
 * loading factories, it reads that same controller type, each through a different module method.
 */
package refund;

import androidx.lifecycle.LiveData;
import com.v2.order.refund.detail.model.OrderRefundDetailResponse;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import refunddetail.OrderRefundDetailRequest;

public final class RefundDetailResultFactory implements Factory<LiveData<OrderRefundDetailResponse>> {
  private final RefundDetailModule refundDetailModule;

  private final Provider<UseCaseController<OrderRefundDetailRequest, OrderRefundDetailResponse>> useCaseControllerProvider;

  public RefundDetailResultFactory(RefundDetailModule refundDetailModule,
      Provider<UseCaseController<OrderRefundDetailRequest, OrderRefundDetailResponse>> useCaseControllerProvider) {
    this.refundDetailModule = refundDetailModule;
    this.useCaseControllerProvider = useCaseControllerProvider;
  }

  public static RefundDetailResultFactory create(RefundDetailModule refundDetailModule,
      Provider<UseCaseController<OrderRefundDetailRequest, OrderRefundDetailResponse>> useCaseControllerProvider) {
    return new RefundDetailResultFactory(refundDetailModule, useCaseControllerProvider);
  }

  public static LiveData<OrderRefundDetailResponse> provideResultLiveData(
      RefundDetailModule refundDetailModule,
      UseCaseController<OrderRefundDetailRequest, OrderRefundDetailResponse> useCaseController) {
    // checkNotNullFromProvides makes a null LiveData fail with NullPointerException; the response
    // values held inside the LiveData are not checked here.
    return Preconditions.checkNotNullFromProvides(refundDetailModule.provideResponseLiveData(useCaseController));
  }

  @Override
  public LiveData<OrderRefundDetailResponse> get() {
    // Nothing is cached, so each call resolves the controller and calls the module again.
    return provideResultLiveData(refundDetailModule, useCaseControllerProvider.get());
  }
}
