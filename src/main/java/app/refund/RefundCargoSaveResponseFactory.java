/*
 * Supplies the MutableContent that carries the SaleSaveRefundCargoResponse of a refund cargo save:
 * get() resolves the save-cargo UseCaseController and returns
 * RefundShippingInfoMapper.getSaleSaveRefundCargoResponse for it. Unlike the cargo return info
 * side, which exposes its response as LiveData, this binding's type is MutableContent.
 */
package app.refund;

import com.v2.order.refund.shippinginfo.model.SaleSaveRefundCargoResponse;

import datasource.MutableContent;
import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import refund.cargo.SaleSaveRefundCargoRequest;

public final class RefundCargoSaveResponseFactory implements Factory<MutableContent<SaleSaveRefundCargoResponse>> {
  private final RefundShippingInfoMapper module;

  private final Provider<UseCaseController<SaleSaveRefundCargoRequest, SaleSaveRefundCargoResponse>> provider;

  public RefundCargoSaveResponseFactory(RefundShippingInfoMapper module,
      Provider<UseCaseController<SaleSaveRefundCargoRequest, SaleSaveRefundCargoResponse>> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * Static creation hook used by a generated component instead of calling the constructor.
   */
  public static RefundCargoSaveResponseFactory create(RefundShippingInfoMapper module,
      Provider<UseCaseController<SaleSaveRefundCargoRequest, SaleSaveRefundCargoResponse>> provider) {
    return new RefundCargoSaveResponseFactory(module, provider);
  }

  public static MutableContent<SaleSaveRefundCargoResponse> provideRefundCargoSaveResponse(
      RefundShippingInfoMapper module,
      UseCaseController<SaleSaveRefundCargoRequest, SaleSaveRefundCargoResponse> useCaseController) {
    // checkNotNullFromProvides converts a null mapper result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.getSaleSaveRefundCargoResponse(useCaseController));
  }

  @Override
  public MutableContent<SaleSaveRefundCargoResponse> get() {
    // Delegates to the static method after resolving the provider.
    return provideRefundCargoSaveResponse(module, provider.get());
  }
}
