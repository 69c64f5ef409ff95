/*
 * Provides the SingleVMViewModelFactory for AddressSubmitViewModel through
 * AddressModule.provideViewModelFactory. Unlike the other factories here, it passes the Provider
 * itself rather than a resolved value. As a result, no AddressSubmitViewModel is requested when
 * get() runs; that is left to whatever the returned factory does with the provider.
 */
package app.address.di;

import app.SingleVMViewModelFactory;
import com.v2.ui.profile.address.AddressSubmitViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddressFormStateFactory implements Factory<SingleVMViewModelFactory<AddressSubmitViewModel>> {
  private final AddressModule module;

  private final Provider<AddressSubmitViewModel> argProvider;

  public AddressFormStateFactory(AddressModule module,
      Provider<AddressSubmitViewModel> argProvider) {
    this.module = module;
    this.argProvider = argProvider;
  }

  @Override
  public SingleVMViewModelFactory<AddressSubmitViewModel> get() {
    // Passing argProvider, not argProvider.get(), keeps view-model creation out of this call.
    // Resolving it here would request a view model on every injection.
    return provideAddressFormState(this.module, argProvider);
  }

  public static AddressFormStateFactory create(AddressModule module,
      Provider<AddressSubmitViewModel> argProvider) {
    return new AddressFormStateFactory(module, argProvider);
  }

  /**
   * Static, so callers holding the module and the provider can skip the factory; the module's
   * result passes through Preconditions.checkNotNullFromProvides.
   */
  public static SingleVMViewModelFactory<AddressSubmitViewModel> provideAddressFormState(
      AddressModule instance, Provider<AddressSubmitViewModel> arg) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(arg));
  }
}
