package app.cancelsuccess.di;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Combines the types made by CancelSuccessRepositoryProvider and CancelSuccessGatewayProvider into
 * a new WelmeVanListCreator. Both inputs are resolved on every get(), so each list creator
 * gets whatever those providers return at that moment.
 */
public final class CancelSuccessViewModelProvider implements Factory<WelmeVanListCreator> {

  private final Provider<WelmeVanCellCreator> repositoryProvider;

  private final Provider<SeparatorCreator> gatewayProvider;

  public CancelSuccessViewModelProvider(
      Provider<WelmeVanCellCreator> repositoryProvider,
      Provider<SeparatorCreator> gatewayProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gatewayProvider = gatewayProvider;
  }

  public static CancelSuccessViewModelProvider create(
      Provider<WelmeVanCellCreator> repositoryProvider,
      Provider<SeparatorCreator> gatewayProvider) {
    return new CancelSuccessViewModelProvider(repositoryProvider, gatewayProvider);
  }

  public static WelmeVanListCreator newInstance(
      WelmeVanCellCreator repository, SeparatorCreator gateway) {
    return new WelmeVanListCreator(repository, gateway);
  }

  @Override
  public WelmeVanListCreator get() {
    return newInstance(
        repositoryProvider.get(),
        gatewayProvider.get()
    );
  }

}
