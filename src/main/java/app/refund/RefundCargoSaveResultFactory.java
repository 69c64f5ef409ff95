/*
 * Builds the UseCaseController for saving refund cargo from a SaveRefundCargoUseCase alone, via
 * RefundShippingInfoMapper.createSaleSaveRefundCargoDataSource. Unlike the cargo return info
 * controller, it takes no fragment data, and its output type is what the save error, loading and
 * response factories read from.
 */
package app.refund;

import com.v2.order.refund.shippinginfo.model.SaleSaveRefundCargoResponse;

import app.order.refund2.SaveRefundCargoUseCase;

import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import refund.cargo.SaleSaveRefundCargoRequest;

public final class RefundCargoSaveResultFactory implements Factory<UseCaseController<SaleSaveRefundCargoRequest, SaleSaveRefundCargoResponse>> {
  private final RefundShippingInfoMapper module;

  private final Provider<SaveRefundCargoUseCase> provider;

  public RefundCargoSaveResultFactory(RefundShippingInfoMapper module,
      Provider<SaveRefundCargoUseCase> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static RefundCargoSaveResultFactory create(RefundShippingInfoMapper module,
      Provider<SaveRefundCargoUseCase> provider) {
    return new RefundCargoSaveResultFactory(module, provider);
  }

  /**
   * Static form taking the resolved use case, so a component can call the mapper without this
   * factory.
   */
  public static UseCaseController<SaleSaveRefundCargoRequest, SaleSaveRefundCargoResponse> provideRefundCargoSaveResult(
      RefundShippingInfoMapper module, SaveRefundCargoUseCase useCase) {
    // Each call asks the mapper for a data source; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.createSaleSaveRefundCargoDataSource(useCase));
  }

  @Override
  public UseCaseController<SaleSaveRefundCargoRequest, SaleSaveRefundCargoResponse> get() {
    return provideRefundCargoSaveResult(module, provider.get());
  }
}
