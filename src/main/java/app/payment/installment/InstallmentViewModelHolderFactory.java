/*
 * Wraps the InstallmentViewModel from its provider in a new InstallmentViewModelHolder each time
 * get is called.
 */
package app.payment.installment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstallmentViewModelHolderFactory implements Factory<InstallmentViewModelHolder> {
  private final Provider<InstallmentViewModel> provider;

  public InstallmentViewModelHolderFactory(Provider<InstallmentViewModel> provider) {
    this.provider = provider;
  }

  public static InstallmentViewModelHolderFactory create(Provider<InstallmentViewModel> provider) {
    return new InstallmentViewModelHolderFactory(provider);
  }

  /**
   * Callers outside injection can pass a view model directly, and the new holder receives exactly
   * that instance.
   */
  public static InstallmentViewModelHolder provide(InstallmentViewModel installmentViewModel) {
    return new InstallmentViewModelHolder(installmentViewModel);
  }

  @Override
  public InstallmentViewModelHolder get() {
    return provide(provider.get());
  }
}
