/*
 * Turns the update-request controller into a ContentStream of BillingInfoNetworkResult through
 * BillingInfoModule.provideNetworkResultEvents. The controller's type matches what
 * ResponseResultFactory produces, and the stream's type matches the resultProvider input of
 * ViewModelFactory.
 */
package app.billinginfo.di;

import app.billing2.BillingInfoNetworkResult;
import app.billing2.UpdateBillingInfoRequest;
import datasource.ContentStream;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.obvevex.connection.responseclasses.BaseResponse;

public final class ResultLiveDataFactory implements Factory<ContentStream<BillingInfoNetworkResult>> {
  private final BillingInfoModule module;

  private final Provider<UseCaseController<UpdateBillingInfoRequest, BaseResponse>> provider;

  public ResultLiveDataFactory(BillingInfoModule module,
      Provider<UseCaseController<UpdateBillingInfoRequest, BaseResponse>> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ResultLiveDataFactory create(BillingInfoModule module,
      Provider<UseCaseController<UpdateBillingInfoRequest, BaseResponse>> provider) {
    return new ResultLiveDataFactory(module, provider);
  }

  public static ContentStream<BillingInfoNetworkResult> provide(BillingInfoModule module,
      UseCaseController<UpdateBillingInfoRequest, BaseResponse> dataSource) {
    // Throws a NullPointerException here if the module returns a null stream.
    return Preconditions.checkNotNullFromProvides(module.provideNetworkResultEvents(dataSource));
  }

  @Override
  public ContentStream<BillingInfoNetworkResult> get() {
    // The controller is resolved on each call and a new stream is requested from the module; this
    // class holds no state beyond its two fields.
    return provide(module, provider.get());
  }
}
