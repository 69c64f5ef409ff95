/*
 * Builds the use-case controller typed on UpdateBillingInfoRequest and BaseResponse by passing a
 * BaseResponseDataSource from its provider to
 * BillingInfoModule.provideUpdateBillingInfoDataSource. That controller type is an input to both
 * ResultLiveDataFactory and LoadingStateFactory.
 */
package app.billinginfo.di;

import datasource.UseCaseController;
import app.billing2.UpdateBillingInfoRequest;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.profile.billing.BaseResponseDataSource;
import com.obvevex.connection.responseclasses.BaseResponse;

public final class ResponseResultFactory implements Factory<UseCaseController<UpdateBillingInfoRequest, BaseResponse>> {
  private final BillingInfoModule module;

  private final Provider<BaseResponseDataSource> provider;

  public ResponseResultFactory(BillingInfoModule module,
      Provider<BaseResponseDataSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ResponseResultFactory create(BillingInfoModule module,
      Provider<BaseResponseDataSource> provider) {
    return new ResponseResultFactory(module, provider);
  }

  public static UseCaseController<UpdateBillingInfoRequest, BaseResponse> provide(
      BillingInfoModule module, BaseResponseDataSource baseResponseDataSource) {
    // The null check turns a null module result into a NullPointerException at injection time,
    // rather than a later failure in a consumer.
    return Preconditions.checkNotNullFromProvides(module.provideUpdateBillingInfoDataSource(baseResponseDataSource));
  }

  @Override
  public UseCaseController<UpdateBillingInfoRequest, BaseResponse> get() {
    // The data source is resolved and the module asked again on each call.
    return provide(module, provider.get());
  }
}
