/*
 * Builds the refund-detail UseCaseController, typed on OrderRefundDetailRequest and
 * OrderRefundDetailResponse, through RefundDetailModule.provideDataSource from an
 * OrderRefundDetailDataSource and OrderRefundDetailFragmentData. This controller type is the input
 * of the empty, error, loading and result factories, and RefundDetailFragmentDataFactory produces
 * the fragment data type it needs. Fragment data therefore flows in here, and the LiveData
 * factories read from the result.
 */
package refund;

import app.provider.OrderRefundDetailDataSource;
import com.v2.order.refund.detail.OrderRefundDetailFragmentData;
import com.v2.order.refund.detail.model.OrderRefundDetailResponse;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import refunddetail.OrderRefundDetailRequest;

public final class RefundDetailResponseFactory implements Factory<UseCaseController<OrderRefundDetailRequest, OrderRefundDetailResponse>> {
  private final RefundDetailModule refundDetailModule;

  /**
   * Resolved on every call and passed as the first module argument.
   */
  private final Provider<OrderRefundDetailDataSource> orderRefundDetailDataSourceProvider;

  /**
   * Also resolved on every call; this Provider is the only source of fragment data here.
   */
  private final Provider<OrderRefundDetailFragmentData> fragmentDataProvider;

  public RefundDetailResponseFactory(RefundDetailModule refundDetailModule,
      Provider<OrderRefundDetailDataSource> orderRefundDetailDataSourceProvider,
      Provider<OrderRefundDetailFragmentData> fragmentDataProvider) {
    this.refundDetailModule = refundDetailModule;
    this.orderRefundDetailDataSourceProvider = orderRefundDetailDataSourceProvider;
    this.fragmentDataProvider = fragmentDataProvider;
  }

  public static RefundDetailResponseFactory create(RefundDetailModule refundDetailModule,
      Provider<OrderRefundDetailDataSource> orderRefundDetailDataSourceProvider,
      Provider<OrderRefundDetailFragmentData> fragmentDataProvider) {
    return new RefundDetailResponseFactory(refundDetailModule, orderRefundDetailDataSourceProvider, fragmentDataProvider);
  }

  public static UseCaseController<OrderRefundDetailRequest, OrderRefundDetailResponse> provideRefundDetailResponse(
      RefundDetailModule refundDetailModule,
      OrderRefundDetailDataSource orderRefundDetailDataSource,
      OrderRefundDetailFragmentData fragmentData) {
    // A null controller from provideDataSource triggers NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(refundDetailModule.provideDataSource(orderRefundDetailDataSource, fragmentData));
  }

  @Override
  public UseCaseController<OrderRefundDetailRequest, OrderRefundDetailResponse> get() {
    // Both providers are consulted on each call, so two calls can build controllers from different
    // inputs if those providers do not return fixed instances.
    return provideRefundDetailResponse(refundDetailModule, orderRefundDetailDataSourceProvider.get(), fragmentDataProvider.get());
  }
}
