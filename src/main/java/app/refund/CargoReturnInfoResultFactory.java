/*
 * Builds the UseCaseController that drives the cargo return info request, from a
 * ShippingSellerInfoUseCase and the OrderRefundShippingInfoFragmentData. The data type is the one
 * ShippingInfoFragmentDataFactory produces from the fragment, and the controller type is what the
 * error, LiveData and loading factories consume, so this factory sits in the middle of that chain.
 */
package app.refund;

import com.v2.order.refund.shippinginfo.model.OrderRefundShippingInfoFragmentData;
import com.v2.order.refund.shippinginfo.model.SaleCargoReturnInfoResponse;
import com.v2.order.refund.shippinginfo.model.ShippingSellerInfoUseCaseRequest;

import app.order.refund2.ShippingSellerInfoUseCase;

import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CargoReturnInfoResultFactory implements Factory<UseCaseController<ShippingSellerInfoUseCaseRequest, SaleCargoReturnInfoResponse>> {
  private final RefundShippingInfoMapper module;

  private final Provider<ShippingSellerInfoUseCase> provider;

  /**
   * Source of the fragment data passed to the mapper alongside the use case.
   */
  private final Provider<OrderRefundShippingInfoFragmentData> data;

  public CargoReturnInfoResultFactory(RefundShippingInfoMapper module,
      Provider<ShippingSellerInfoUseCase> provider,
      Provider<OrderRefundShippingInfoFragmentData> data) {
    this.module = module;
    this.provider = provider;
    this.data = data;
  }

  public static CargoReturnInfoResultFactory create(RefundShippingInfoMapper module,
      Provider<ShippingSellerInfoUseCase> provider,
      Provider<OrderRefundShippingInfoFragmentData> data) {
    return new CargoReturnInfoResultFactory(module, provider, data);
  }

  public static UseCaseController<ShippingSellerInfoUseCaseRequest, SaleCargoReturnInfoResponse> provideCargoReturnInfoResult(
      RefundShippingInfoMapper module, ShippingSellerInfoUseCase useCase,
      OrderRefundShippingInfoFragmentData data) {
    // Each call asks the mapper for a new data source; a null result becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.createShippingSellerInfoDataSource(useCase, data));
  }

  @Override
  public UseCaseController<ShippingSellerInfoUseCaseRequest, SaleCargoReturnInfoResponse> get() {
    // Java evaluates arguments left to right, so the use case provider is resolved before the data
    // provider on every call.
    return provideCargoReturnInfoResult(module, provider.get(), data.get());
  }
}
