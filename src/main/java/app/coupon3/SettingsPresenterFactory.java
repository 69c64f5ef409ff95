/*
 * Builds an AddCouponUseCase in two phases: get() constructs it from a resolved CouponApi, then
 * sets an InitUseCase and a NavigationManager on it through RequestResponseInjector. The two
 * injections need an instance that already exists, so construction always comes first.
 */
package app.coupon3;

import api.CouponApi;

import app.NavigationManager;

import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenterFactory implements Factory<AddCouponUseCase> {
  private final Provider<CouponApi> repositoryProvider;

  private final Provider<InitUseCase> settingsProvider;

  private final Provider<NavigationManager> schedulerProvider;

  public SettingsPresenterFactory(Provider<CouponApi> repositoryProvider,
      Provider<InitUseCase> settingsProvider,
      Provider<NavigationManager> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static SettingsPresenterFactory create(Provider<CouponApi> repositoryProvider,
      Provider<InitUseCase> settingsProvider, Provider<NavigationManager> schedulerProvider) {
    return new SettingsPresenterFactory(repositoryProvider, settingsProvider, schedulerProvider);
  }

  /**
   * Performs only the constructor phase, so an instance built here has neither the InitUseCase nor
   * the NavigationManager applied.
   */
  public static AddCouponUseCase newInstance(CouponApi repository) {
    return new AddCouponUseCase(repository);
  }

  @Override
  public AddCouponUseCase get() {
    // Each call resolves all three providers again, and this class caches no result.
    AddCouponUseCase instance = newInstance(repositoryProvider.get());
    RequestResponseInjector.injectRequest(instance, settingsProvider.get());
    RequestResponseInjector.injectDispatcher(instance, schedulerProvider.get());
    return instance;
  }
}
