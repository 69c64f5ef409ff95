/*
 * Supplies the LiveData of SaleCargoReturnInfoResponse for the cargo return info screen: get()
 * resolves the UseCaseController from its provider and hands it to
 * RefundShippingInfoMapper.getShippingSellerInfoResponse. It reads from the same controller type
 * as the error and loading factories beside it, so those three bindings expose separate views of
 * one request.
 */
package app.refund;

import androidx.lifecycle.LiveData;

import com.v2.order.refund.shippinginfo.model.SaleCargoReturnInfoResponse;
import com.v2.order.refund.shippinginfo.model.ShippingSellerInfoUseCaseRequest;

import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CargoReturnInfoLiveDataFactory implements Factory<LiveData<SaleCargoReturnInfoResponse>> {
  private final RefundShippingInfoMapper module;

  private final Provider<UseCaseController<ShippingSellerInfoUseCaseRequest, SaleCargoReturnInfoResponse>> provider;

  public CargoReturnInfoLiveDataFactory(RefundShippingInfoMapper module,
      Provider<UseCaseController<ShippingSellerInfoUseCaseRequest, SaleCargoReturnInfoResponse>> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static CargoReturnInfoLiveDataFactory create(RefundShippingInfoMapper module,
      Provider<UseCaseController<ShippingSellerInfoUseCaseRequest, SaleCargoReturnInfoResponse>> provider) {
    return new CargoReturnInfoLiveDataFactory(module, provider);
  }

  /**
   * Static so a generated component can call it directly with already resolved arguments,
   * bypassing the provider.
   */
  public static LiveData<SaleCargoReturnInfoResponse> provideCargoReturnInfoLiveData(
      RefundShippingInfoMapper module,
      UseCaseController<ShippingSellerInfoUseCaseRequest, SaleCargoReturnInfoResponse> useCaseController) {
    // A null LiveData from the mapper is rejected here with a NullPointerException rather than
    // reaching observers.
    return Preconditions.checkNotNullFromProvides(module.getShippingSellerInfoResponse(useCaseController));
  }

  @Override
  public LiveData<SaleCargoReturnInfoResponse> get() {
    return provideCargoReturnInfoLiveData(module, provider.get());
  }
}
