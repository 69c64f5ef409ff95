/*
 * Produces OrderRefundDetailFragmentData by asking RefundDetailModule.provideFragmentData to read
 * it from the OrderRefundDetailFragment that the fragment provider returns.
 * RefundDetailResponseFactory takes this data as one of its inputs when it builds the
 * refund-detail controller.
 */
package refund;

import com.v2.order.refund.detail.OrderRefundDetailFragment;
import com.v2.order.refund.detail.OrderRefundDetailFragmentData;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RefundDetailFragmentDataFactory implements Factory<OrderRefundDetailFragmentData> {
  private final RefundDetailModule refundDetailModule;

  private final Provider<OrderRefundDetailFragment> fragmentProvider;

  public RefundDetailFragmentDataFactory(RefundDetailModule refundDetailModule,
      Provider<OrderRefundDetailFragment> fragmentProvider) {
    this.refundDetailModule = refundDetailModule;
    this.fragmentProvider = fragmentProvider;
  }

  public static RefundDetailFragmentDataFactory create(RefundDetailModule refundDetailModule,
      Provider<OrderRefundDetailFragment> fragmentProvider) {
    return new RefundDetailFragmentDataFactory(refundDetailModule, fragmentProvider);
  }

  public static OrderRefundDetailFragmentData provideFragmentData(
      RefundDetailModule refundDetailModule, OrderRefundDetailFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null for the
    // fragment.
    return Preconditions.checkNotNullFromProvides(refundDetailModule.provideFragmentData(fragment));
  }

  @Override
  public OrderRefundDetailFragmentData get() {
    // The fragment is resolved on every call, so repeated calls read from whatever fragment the
    // provider returns at that moment.
    return provideFragmentData(refundDetailModule, fragmentProvider.get());
  }
}
