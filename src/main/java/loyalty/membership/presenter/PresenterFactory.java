/*
 * Provides OtherSellersViewModel instances. get() constructs one with no arguments, then passes it
 * and a resolved NavigationManager to Injector.inject, so the navigation dependency is set only
 * after construction.
 */
package loyalty.membership.presenter;

import app.NavigationManager;
import app.base.Injector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<OtherSellersViewModel> {
  private final Provider<NavigationManager> provider;

  public PresenterFactory(Provider<NavigationManager> provider) {
    this.provider = provider;
  }

  public static PresenterFactory create(Provider<NavigationManager> provider) {
    return new PresenterFactory(provider);
  }

  /**
   * Returns an instance with no NavigationManager applied, because only get() performs the
   * injection.
   */
  public static OtherSellersViewModel newInstance() {
    return new OtherSellersViewModel();
  }

  @Override
  public OtherSellersViewModel get() {
    OtherSellersViewModel instance = newInstance();
    Injector.inject(instance, provider.get());
    return instance;
  }
}
