/*
 * Supplies a LiveData of BillingInfoResponse. It resolves the billing-info use-case controller
 * from its provider and passes it to BillingInfoModule.provideBillingInfoLiveData. The static
 * provide method does the real work; get() only fetches the dependency first.
 */
package app.billinginfo.di;

import androidx.lifecycle.LiveData;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.v2.ui.profile.userinfo.billinginfo.model.BillingInfoResponse;
import kotlin.Unit;

public final class BillingInfoLiveDataFactory implements Factory<LiveData<BillingInfoResponse>> {
  /**
   * The module whose method builds the LiveData; every get() call reuses this same instance.
   */
  private final BillingInfoModule module;

  private final Provider<UseCaseController<Unit, BillingInfoResponse>> provider;

  public BillingInfoLiveDataFactory(BillingInfoModule module,
      Provider<UseCaseController<Unit, BillingInfoResponse>> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static BillingInfoLiveDataFactory create(BillingInfoModule module,
      Provider<UseCaseController<Unit, BillingInfoResponse>> provider) {
    return new BillingInfoLiveDataFactory(module, provider);
  }

  public static LiveData<BillingInfoResponse> provide(BillingInfoModule module,
      UseCaseController<Unit, BillingInfoResponse> billingInfoDataSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null LiveData.
    return Preconditions.checkNotNullFromProvides(module.provideBillingInfoLiveData(billingInfoDataSource));
  }

  @Override
  public LiveData<BillingInfoResponse> get() {
    return provide(module, provider.get());
  }
}
