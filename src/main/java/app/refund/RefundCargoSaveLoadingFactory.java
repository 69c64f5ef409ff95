/*
 * Supplies a LiveData<Boolean> for the refund cargo save request: get() resolves the save-cargo
 * UseCaseController and returns RefundShippingInfoMapper.getSaleSaveRefundCargoLoading for it. It
 * is one of three readers of that controller type, next to the error and response factories.
 */
package app.refund;

import androidx.lifecycle.LiveData;

import com.v2.order.refund.shippinginfo.model.SaleSaveRefundCargoResponse;

import datasource.UseCaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import refund.cargo.SaleSaveRefundCargoRequest;

public final class RefundCargoSaveLoadingFactory implements Factory<LiveData<Boolean>> {
  private final RefundShippingInfoMapper module;

  private final Provider<UseCaseController<SaleSaveRefundCargoRequest, SaleSaveRefundCargoResponse>> provider;

  /**
   * Keeps the provider unresolved; the controller is looked up only when get() runs.
   */
  public RefundCargoSaveLoadingFactory(RefundShippingInfoMapper module,
      Provider<UseCaseController<SaleSaveRefundCargoRequest, SaleSaveRefundCargoResponse>> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static RefundCargoSaveLoadingFactory create(RefundShippingInfoMapper module,
      Provider<UseCaseController<SaleSaveRefundCargoRequest, SaleSaveRefundCargoResponse>> provider) {
    return new RefundCargoSaveLoadingFactory(module, provider);
  }

  public static LiveData<Boolean> provideRefundCargoSaveLoading(RefundShippingInfoMapper module,
      UseCaseController<SaleSaveRefundCargoRequest, SaleSaveRefundCargoResponse> useCaseController) {
    // The mapper result is passed through unchanged unless it is null, in which case a
    // NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(module.getSaleSaveRefundCargoLoading(useCaseController));
  }

  @Override
  public LiveData<Boolean> get() {
    // Resolves the provider anew on every call.
    return provideRefundCargoSaveLoading(module, provider.get());
  }
}
