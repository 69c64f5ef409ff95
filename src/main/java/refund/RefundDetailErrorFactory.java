/*
 * Exposes errors from the refund-detail UseCaseController as LiveData<Throwable>, built by
 * RefundDetailModule.provideErrorLiveData. It takes the same controller type as the empty, loading
 * and result factories, and RefundDetailResponseFactory produces exactly that type.
 */
package refund;

import androidx.lifecycle.LiveData;
import com.v2.order.refund.detail.model.OrderRefundDetailResponse;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import refunddetail.OrderRefundDetailRequest;

public final class RefundDetailErrorFactory implements Factory<LiveData<Throwable>> {
  private final RefundDetailModule refundDetailModule;

  private final Provider<UseCaseController<OrderRefundDetailRequest, OrderRefundDetailResponse>> useCaseControllerProvider;

  public RefundDetailErrorFactory(RefundDetailModule refundDetailModule,
      Provider<UseCaseController<OrderRefundDetailRequest, OrderRefundDetailResponse>> useCaseControllerProvider) {
    this.refundDetailModule = refundDetailModule;
    this.useCaseControllerProvider = useCaseControllerProvider;
  }

  public static RefundDetailErrorFactory create(RefundDetailModule refundDetailModule,
      Provider<UseCaseController<OrderRefundDetailRequest, OrderRefundDetailResponse>> useCaseControllerProvider) {
    return new RefundDetailErrorFactory(refundDetailModule, useCaseControllerProvider);
  }

  public static LiveData<Throwable> provideErrorLiveData(RefundDetailModule refundDetailModule,
      UseCaseController<OrderRefundDetailRequest, OrderRefundDetailResponse> useCaseController) {
    // checkNotNullFromProvides guarantees the returned LiveData object is non-null, throwing
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(refundDetailModule.provideErrorLiveData(useCaseController));
  }

  @Override
  public LiveData<Throwable> get() {
    // Each call resolves the controller again and calls provideErrorLiveData again; nothing is
    // remembered here.
    return provideErrorLiveData(refundDetailModule, useCaseControllerProvider.get());
  }
}
