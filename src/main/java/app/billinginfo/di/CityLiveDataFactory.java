/*
 * Produces a MutableLiveData of ClsCity by passing a BillingInfoRepository from its provider to
 * BillingInfoModule.provideCityLiveData. The county and neighbourhood factories have the same
 * shape, each calling a different module method.
 */
package app.billinginfo.di;

import app.billinginfo.BillingInfoRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.obvevex.connection.responseclasses.ClsCity;

public final class CityLiveDataFactory implements Factory<androidx.lifecycle.MutableLiveData<ClsCity>> {
  private final BillingInfoModule module;

  private final Provider<BillingInfoRepository> provider;

  public CityLiveDataFactory(BillingInfoModule module, Provider<BillingInfoRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static CityLiveDataFactory create(BillingInfoModule module,
      Provider<BillingInfoRepository> provider) {
    return new CityLiveDataFactory(module, provider);
  }

  public static androidx.lifecycle.MutableLiveData<ClsCity> provide(BillingInfoModule module,
      BillingInfoRepository repository) {
    // A null return from the module fails here with a NullPointerException rather than reaching
    // the injection site.
    return Preconditions.checkNotNullFromProvides(module.provideCityLiveData(repository));
  }

  @Override
  public androidx.lifecycle.MutableLiveData<ClsCity> get() {
    return provide(module, provider.get());
  }
}
