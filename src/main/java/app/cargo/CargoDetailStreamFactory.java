package app.cargo;

import app.SingleVMViewModelFactory;
import welmevan.WelmeVanViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the view model factory for cargo selection; no WelmeVanViewModel is created in
 * this class.
 */
public final class CargoDetailStreamFactory implements Factory<SingleVMViewModelFactory<WelmeVanViewModel>> {
  private final WelmeVanModule module;

  private final Provider<WelmeVanViewModel> providerProvider;

  public CargoDetailStreamFactory(WelmeVanModule module,
      Provider<WelmeVanViewModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static CargoDetailStreamFactory create(WelmeVanModule module,
      Provider<WelmeVanViewModel> providerProvider) {
    return new CargoDetailStreamFactory(module, providerProvider);
  }

  /**
   * Takes the provider rather than a view model, so createViewModelFactory decides when, and how
   * often, a view model is obtained.
   */
  public static SingleVMViewModelFactory<WelmeVanViewModel> provideCargoDetailStream(
      WelmeVanModule module, Provider<WelmeVanViewModel> provider) {
    return Preconditions.checkNotNullFromProvides(module.createViewModelFactory(provider));
  }

  @Override
  public SingleVMViewModelFactory<WelmeVanViewModel> get() {
    // The provider itself is handed over, not an instance from it.
    return provideCargoDetailStream(module, providerProvider);
  }
}
