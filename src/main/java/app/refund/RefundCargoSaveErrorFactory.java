/*
 * Supplies the error holder of the refund cargo save request: get() resolves a UseCaseController
 * keyed on SaleSaveRefundCargoRequest and SaleSaveRefundCargoResponse and asks
 * RefundShippingInfoMapper.getSaleSaveRefundCargoError for its MutableContent<Throwable>. That
 * controller type is the one RefundCargoSaveResultFactory builds.
 */
package app.refund;

import com.v2.order.refund.shippinginfo.model.SaleSaveRefundCargoResponse;

import datasource.MutableContent;
import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import refund.cargo.SaleSaveRefundCargoRequest;

/**
 * Mirrors CargoReturnInfoErrorFactory, but reads from the save-cargo controller instead of the
 * cargo return info one.
 */
public final class RefundCargoSaveErrorFactory implements Factory<MutableContent<Throwable>> {
  private final RefundShippingInfoMapper module;

  private final Provider<UseCaseController<SaleSaveRefundCargoRequest, SaleSaveRefundCargoResponse>> provider;

  public RefundCargoSaveErrorFactory(RefundShippingInfoMapper module,
      Provider<UseCaseController<SaleSaveRefundCargoRequest, SaleSaveRefundCargoResponse>> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static RefundCargoSaveErrorFactory create(RefundShippingInfoMapper module,
      Provider<UseCaseController<SaleSaveRefundCargoRequest, SaleSaveRefundCargoResponse>> provider) {
    return new RefundCargoSaveErrorFactory(module, provider);
  }

  public static MutableContent<Throwable> provideRefundCargoSaveError(RefundShippingInfoMapper module,
      UseCaseController<SaleSaveRefundCargoRequest, SaleSaveRefundCargoResponse> useCaseController) {
    // Throws NullPointerException if the mapper returns null.
    return Preconditions.checkNotNullFromProvides(module.getSaleSaveRefundCargoError(useCaseController));
  }

  @Override
  public MutableContent<Throwable> get() {
    return provideRefundCargoSaveError(module, provider.get());
  }
}
