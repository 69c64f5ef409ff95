/*
 * Supplies FavoriteProductsNavigator objects. get() resolves a NavigationManager from the stored
 * provider on every call and passes it through newInstance to the navigator's constructor.
 */
package app.favorites;

import app.NavigationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModelFactory implements Factory<FavoriteProductsNavigator> {
  private final Provider<NavigationManager> schedulerProvider;

  public SettingsViewModelFactory(Provider<NavigationManager> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  public static SettingsViewModelFactory create(Provider<NavigationManager> schedulerProvider) {
    return new SettingsViewModelFactory(schedulerProvider);
  }

  public static FavoriteProductsNavigator newInstance(NavigationManager scheduler) {
    return new FavoriteProductsNavigator(scheduler);
  }

  @Override
  public FavoriteProductsNavigator get() {
    // Nothing is cached here, so each call builds a new navigator.
    return newInstance(schedulerProvider.get());
  }
}
