/*
 * Supplies the cargo return info error holder to Dagger: get() takes a UseCaseController from the
 * injected provider and asks RefundShippingInfoMapper.getShippingSellerInfoError for its
 * MutableContent<Throwable>. The controller type is the one CargoReturnInfoResultFactory builds;
 * whether both see the same instance depends on the provider passed in.
 */
package app.refund;

import com.v2.order.refund.shippinginfo.model.SaleCargoReturnInfoResponse;
import com.v2.order.refund.shippinginfo.model.ShippingSellerInfoUseCaseRequest;

import datasource.MutableContent;
import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CargoReturnInfoErrorFactory implements Factory<MutableContent<Throwable>> {
  private final RefundShippingInfoMapper module;

  private final Provider<UseCaseController<ShippingSellerInfoUseCaseRequest, SaleCargoReturnInfoResponse>> provider;

  /**
   * Stores both arguments without checking them, so a null provider only fails, with a
   * NullPointerException, once get() calls it.
   */
  public CargoReturnInfoErrorFactory(RefundShippingInfoMapper module,
      Provider<UseCaseController<ShippingSellerInfoUseCaseRequest, SaleCargoReturnInfoResponse>> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static CargoReturnInfoErrorFactory create(RefundShippingInfoMapper module,
      Provider<UseCaseController<ShippingSellerInfoUseCaseRequest, SaleCargoReturnInfoResponse>> provider) {
    return new CargoReturnInfoErrorFactory(module, provider);
  }

  public static MutableContent<Throwable> provideCargoReturnInfoError(RefundShippingInfoMapper module,
      UseCaseController<ShippingSellerInfoUseCaseRequest, SaleCargoReturnInfoResponse> useCaseController) {
    // checkNotNullFromProvides turns a null from the mapper into a NullPointerException, so this
    // binding never yields null.
    return Preconditions.checkNotNullFromProvides(module.getShippingSellerInfoError(useCaseController));
  }

  @Override
  public MutableContent<Throwable> get() {
    return provideCargoReturnInfoError(module, provider.get());
  }
}
