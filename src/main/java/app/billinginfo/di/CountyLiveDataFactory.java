/*
 * Produces a MutableLiveData of ClsCounty by giving a BillingInfoRepository, fetched from its
 * provider, to BillingInfoModule.provideCountyLiveData. The static provide method lets wiring code
 * call the module without building a factory object.
 */
package app.billinginfo.di;

import app.billinginfo.BillingInfoRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.obvevex.connection.responseclasses.ClsCounty;

public final class CountyLiveDataFactory implements Factory<androidx.lifecycle.MutableLiveData<ClsCounty>> {
  private final BillingInfoModule module;

  private final Provider<BillingInfoRepository> provider;

  public CountyLiveDataFactory(BillingInfoModule module, Provider<BillingInfoRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static CountyLiveDataFactory create(BillingInfoModule module,
      Provider<BillingInfoRepository> provider) {
    return new CountyLiveDataFactory(module, provider);
  }

  public static androidx.lifecycle.MutableLiveData<ClsCounty> provide(BillingInfoModule module,
      BillingInfoRepository repository) {
    return Preconditions.checkNotNullFromProvides(module.provideCountyLiveData(repository));
  }

  @Override
  public androidx.lifecycle.MutableLiveData<ClsCounty> get() {
    // Every get() resolves the repository and calls the module again, so whether callers share one
    // LiveData depends on the module, not on this class.
    return provide(module, provider.get());
  }
}
