/*
 * Builds the use-case controller typed on Unit and BillingInfoResponse by handing a
 * BillingInfoDataSource from its provider to BillingInfoModule.provideBillingInfoDataSource. This
 * controller type is the input that BillingInfoLiveDataFactory and LoadingStateFactory take
 * through their own providers.
 */
package app.billinginfo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import datasource.UseCaseController;
import app.profile.billing.BillingInfoDataSource;
import com.v2.ui.profile.userinfo.billinginfo.model.BillingInfoResponse;
import kotlin.Unit;

public final class BillingInfoResultFactory implements Factory<UseCaseController<Unit, BillingInfoResponse>> {
  private final BillingInfoModule module;

  private final Provider<BillingInfoDataSource> provider;

  public BillingInfoResultFactory(BillingInfoModule module,
      Provider<BillingInfoDataSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static BillingInfoResultFactory create(BillingInfoModule module,
      Provider<BillingInfoDataSource> provider) {
    return new BillingInfoResultFactory(module, provider);
  }

  public static UseCaseController<Unit, BillingInfoResponse> provide(BillingInfoModule module,
      BillingInfoDataSource billingInfoDataSource) {
    // A null module result is turned into a NullPointerException here, before any consumer sees
    // it.
    return Preconditions.checkNotNullFromProvides(module.provideBillingInfoDataSource(billingInfoDataSource));
  }

  @Override
  public UseCaseController<Unit, BillingInfoResponse> get() {
    // Each call fetches the data source and asks the module again; this class keeps no cached
    // result.
    return provide(module, provider.get());
  }
}
