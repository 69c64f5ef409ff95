/*
 * Wraps BillingInfoViewModel creation in a SingleVMViewModelFactory built by
 * BillingInfoModule.provideViewModelFactory.
 */
package app.billinginfo.di;

import app.SingleVMViewModelFactory;
import app.billinginfo.BillingInfoViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OptionalViewModelFactory implements Factory<SingleVMViewModelFactory<BillingInfoViewModel>> {
  private final BillingInfoModule module;

  private final Provider<BillingInfoViewModel> provider;

  public OptionalViewModelFactory(BillingInfoModule module,
      Provider<BillingInfoViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static OptionalViewModelFactory create(BillingInfoModule module,
      Provider<BillingInfoViewModel> provider) {
    return new OptionalViewModelFactory(module, provider);
  }

  public static SingleVMViewModelFactory<BillingInfoViewModel> provide(BillingInfoModule module,
      Provider<BillingInfoViewModel> billingViewModelFactoryProvider) {
    // The module must return a non-null factory, or this line throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideViewModelFactory(billingViewModelFactoryProvider));
  }

  @Override
  public SingleVMViewModelFactory<BillingInfoViewModel> get() {
    // The provider itself is passed, not provider.get(), so no BillingInfoViewModel is built here.
    // Construction happens whenever the returned SingleVMViewModelFactory invokes that provider.
    return provide(module, provider);
  }
}
