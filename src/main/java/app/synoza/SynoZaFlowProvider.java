package app.synoza;

import app.SingleVMViewModelFactory;

import app.sellerio.SynoZaViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces a SingleVMViewModelFactory for SynoZaViewModel through the module's
 * createProviderWrapper.
 */
public final class SynoZaFlowProvider implements Factory<SingleVMViewModelFactory<SynoZaViewModel>> {

  private final SynoZaModule synoZaModule;

  private final Provider<SynoZaViewModel> clientProvider;

  public SynoZaFlowProvider(SynoZaModule synoZaModule,
      Provider<SynoZaViewModel> clientProvider) {
    this.synoZaModule = synoZaModule;
    this.clientProvider = clientProvider;
  }

  public static SynoZaFlowProvider create(SynoZaModule synoZaModule,
      Provider<SynoZaViewModel> clientProvider) {
    return new SynoZaFlowProvider(synoZaModule, clientProvider);
  }

  public static SingleVMViewModelFactory<SynoZaViewModel> newInstance(
      SynoZaModule synoZaModule, Provider<SynoZaViewModel> clientProvider) {
    // The Provider itself is passed on, not a resolved view model. No SynoZaViewModel is built
    // here; when and how often one is made is up to the wrapper.
    return Preconditions
        .checkNotNullFromProvides(synoZaModule.createProviderWrapper(
            clientProvider));
  }

  @Override
  public SingleVMViewModelFactory<SynoZaViewModel> get() {
    return newInstance(synoZaModule, clientProvider);
  }

}
