/*
 * Supplies the SingleVMViewModelFactory for RegisterViewModel by giving the RegisterViewModel
 * provider to RegisterModule.INSTANCE.provideRegisterViewModelFactory.
 */
package app.register.di;

import app.SingleVMViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the {@link RegisterViewModel} factory through {@link RegisterModule}.
 */
public final class RegisterProviderFactory
    implements Factory<SingleVMViewModelFactory<RegisterViewModel>> {
  private final Provider<RegisterViewModel> provider;

  public RegisterProviderFactory(Provider<RegisterViewModel> provider) {
    this.provider = provider;
  }

  public static RegisterProviderFactory create(Provider<RegisterViewModel> provider) {
    return new RegisterProviderFactory(provider);
  }

  /**
   * The provider is passed on unresolved, so no RegisterViewModel is built here. checkNotNull
   * makes a null factory from the module fail with a NullPointerException.
   */
  public static SingleVMViewModelFactory<RegisterViewModel> wrapProvider(
      Provider<RegisterViewModel> provider) {
    return Preconditions.checkNotNull(
        RegisterModule.INSTANCE.provideRegisterViewModelFactory(provider));
  }

  @Override
  public SingleVMViewModelFactory<RegisterViewModel> get() {
    // Each call asks the module again.
    return wrapProvider(provider);
  }
}
