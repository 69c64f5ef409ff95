/*
 * Builds an InstallmentViewModel from an InstallmentCellMapper and an InstallmentSelectionManager,
 * then injects a NavigationManager through Injector once the object exists.
 */
package app.wallet;

import app.NavigationManager;

import app.base.Injector;

import app.common.di.InstallmentCellMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletPresenterFactory implements Factory<InstallmentViewModel> {
  private final Provider<InstallmentCellMapper> walletApiProvider;

  /**
   * Each get() asks this provider again, so whether view models share one
   * InstallmentSelectionManager depends on how it is bound.
   */
  private final Provider<InstallmentSelectionManager> walletStoreProvider;

  private final Provider<NavigationManager> dispatcherProvider;

  public WalletPresenterFactory(Provider<InstallmentCellMapper> walletApiProvider,
      Provider<InstallmentSelectionManager> walletStoreProvider,
      Provider<NavigationManager> dispatcherProvider) {
    this.walletApiProvider = walletApiProvider;
    this.walletStoreProvider = walletStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static WalletPresenterFactory create(Provider<InstallmentCellMapper> walletApiProvider,
      Provider<InstallmentSelectionManager> walletStoreProvider,
      Provider<NavigationManager> dispatcherProvider) {
    return new WalletPresenterFactory(walletApiProvider, walletStoreProvider, dispatcherProvider);
  }

  /**
   * Covers only the constructor; the NavigationManager that get() injects is not set here.
   */
  public static InstallmentViewModel newInstance(InstallmentCellMapper listMapper, InstallmentSelectionManager requestProperties) {
    return new InstallmentViewModel(listMapper, requestProperties);
  }

  @Override
  public InstallmentViewModel get() {
    InstallmentViewModel instance = newInstance(walletApiProvider.get(), walletStoreProvider.get());
    // Runs on the fully constructed instance, after both constructor providers have been resolved.
    Injector.injectFragmentManager(instance, dispatcherProvider.get());
    return instance;
  }
}
