/*
 * Produces a MutableLiveData of ClsNeighbourhood by passing a BillingInfoRepository from its
 * provider to BillingInfoModule.provideNeighbourhoodLiveData, mirroring the city and county
 * factories.
 */
package app.billinginfo.di;

import app.billinginfo.BillingInfoRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.obvevex.connection.responseclasses.ClsNeighbourhood;

public final class NeighbourhoodLiveDataFactory implements Factory<androidx.lifecycle.MutableLiveData<ClsNeighbourhood>> {
  private final BillingInfoModule module;

  /**
   * This holds a Provider rather than an instance, so the repository is looked up only when get()
   * runs, not when the factory is built.
   */
  private final Provider<BillingInfoRepository> provider;

  public NeighbourhoodLiveDataFactory(BillingInfoModule module,
      Provider<BillingInfoRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static NeighbourhoodLiveDataFactory create(BillingInfoModule module,
      Provider<BillingInfoRepository> provider) {
    return new NeighbourhoodLiveDataFactory(module, provider);
  }

  public static androidx.lifecycle.MutableLiveData<ClsNeighbourhood> provide(BillingInfoModule module,
      BillingInfoRepository repository) {
    // Throws a NullPointerException here if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideNeighbourhoodLiveData(repository));
  }

  @Override
  public androidx.lifecycle.MutableLiveData<ClsNeighbourhood> get() {
    return provide(module, provider.get());
  }
}
