/*
 * Supplies a LiveData<Boolean> for the cargo return info request: get() resolves the
 * UseCaseController and returns whatever RefundShippingInfoMapper.isShippingSellerInfoEmpty gives
 * for it, unchanged. It follows the same pattern as the error and response factories for this
 * controller type, differing only in the mapper method it calls.
 */
package app.refund;

import androidx.lifecycle.LiveData;

import com.v2.order.refund.shippinginfo.model.SaleCargoReturnInfoResponse;
import com.v2.order.refund.shippinginfo.model.ShippingSellerInfoUseCaseRequest;

import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CargoReturnInfoLoadingFactory implements Factory<LiveData<Boolean>> {
  private final RefundShippingInfoMapper module;

  private final Provider<UseCaseController<ShippingSellerInfoUseCaseRequest, SaleCargoReturnInfoResponse>> provider;

  public CargoReturnInfoLoadingFactory(RefundShippingInfoMapper module,
      Provider<UseCaseController<ShippingSellerInfoUseCaseRequest, SaleCargoReturnInfoResponse>> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static CargoReturnInfoLoadingFactory create(RefundShippingInfoMapper module,
      Provider<UseCaseController<ShippingSellerInfoUseCaseRequest, SaleCargoReturnInfoResponse>> provider) {
    return new CargoReturnInfoLoadingFactory(module, provider);
  }

  /**
   * Static entry point taking resolved values, so the module call can run without a factory
   * instance.
   */
  public static LiveData<Boolean> provideCargoReturnInfoLoading(RefundShippingInfoMapper module,
      UseCaseController<ShippingSellerInfoUseCaseRequest, SaleCargoReturnInfoResponse> useCaseController) {
    // The mapper's result passes through checkNotNullFromProvides, which throws
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(module.isShippingSellerInfoEmpty(useCaseController));
  }

  @Override
  public LiveData<Boolean> get() {
    return provideCargoReturnInfoLoading(module, provider.get());
  }
}
