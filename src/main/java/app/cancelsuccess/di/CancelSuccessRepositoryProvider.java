package app.cancelsuccess.di;

import welmevan.WelmeVanManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() wraps the current WelmeVanManager from repositoryProvider in a new
 * WelmeVanCellCreator. The manager is looked up at call time, not when the factory is built.
 */
public final class CancelSuccessRepositoryProvider implements Factory<WelmeVanCellCreator> {

  private final Provider<WelmeVanManager> repositoryProvider;

  public CancelSuccessRepositoryProvider(
      Provider<WelmeVanManager> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static CancelSuccessRepositoryProvider create(
      Provider<WelmeVanManager> repositoryProvider) {
    return new CancelSuccessRepositoryProvider(repositoryProvider);
  }

  public static WelmeVanCellCreator newInstance(
      WelmeVanManager manager) {
    return new WelmeVanCellCreator(manager);
  }

  @Override
  public WelmeVanCellCreator get() {
    return newInstance(
        repositoryProvider.get()
    );
  }

}
