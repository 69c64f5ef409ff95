/*
 * Creates a SynoZaViewModel with no constructor arguments, then passes it, together with a
 * NavigationManager from the provider, to Injector.inject before returning it.
 */
package loyalty.factories;

import app.NavigationManager;

import app.base.Injector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SynoZaViewModelFactory implements Factory<SynoZaViewModel> {
  private final Provider<NavigationManager> provider;

  public SynoZaViewModelFactory(Provider<NavigationManager> provider) {
    this.provider = provider;
  }

  public static SynoZaViewModelFactory create(Provider<NavigationManager> provider) {
    return new SynoZaViewModelFactory(provider);
  }

  /**
   * Returns an instance that has not gone through Injector.inject; only get performs that step.
   */
  public static SynoZaViewModel provide() {
    return new SynoZaViewModel();
  }

  @Override
  public SynoZaViewModel get() {
    SynoZaViewModel instance = provide();
    Injector.inject(instance, provider.get());
    return instance;
  }
}
