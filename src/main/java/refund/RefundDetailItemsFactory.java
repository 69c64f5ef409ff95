/*
 * Supplies a LiveData<OrderProduct> built by RefundDetailModule.provideRefundLiveData from a
 * RefundDetailRepository. Unlike the empty, error, loading and result factories, it reads from a
 * repository, not from the refund-detail UseCaseController.
 */
package refund;

import androidx.lifecycle.LiveData;
import app.order.product.OrderProduct;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import order.refund.detail.RefundDetailRepository;

public final class RefundDetailItemsFactory implements Factory<LiveData<OrderProduct>> {
  private final RefundDetailModule refundDetailModule;

  private final Provider<RefundDetailRepository> refundDetailRepositoryProvider;

  public RefundDetailItemsFactory(RefundDetailModule refundDetailModule,
      Provider<RefundDetailRepository> refundDetailRepositoryProvider) {
    this.refundDetailModule = refundDetailModule;
    this.refundDetailRepositoryProvider = refundDetailRepositoryProvider;
  }

  public static RefundDetailItemsFactory create(RefundDetailModule refundDetailModule,
      Provider<RefundDetailRepository> refundDetailRepositoryProvider) {
    return new RefundDetailItemsFactory(refundDetailModule, refundDetailRepositoryProvider);
  }

  public static LiveData<OrderProduct> provideItemsLiveData(RefundDetailModule refundDetailModule,
      RefundDetailRepository refundDetailRepository) {
    // A null LiveData from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(refundDetailModule.provideRefundLiveData(refundDetailRepository));
  }

  @Override
  public LiveData<OrderProduct> get() {
    // The repository is fetched on each call, and the module is invoked again each time.
    return provideItemsLiveData(refundDetailModule, refundDetailRepositoryProvider.get());
  }
}
