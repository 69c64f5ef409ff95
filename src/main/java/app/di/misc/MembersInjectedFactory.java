/*
 * Hands out SynoZaViewModel for Dagger, one new instance per get() call, with the
 * NavigationManager taken from its single provider.
 */
package app.di.misc;

import app.NavigationManager;
import app.base.Injector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds SynoZaViewModel with no constructor arguments, then hands it the NavigationManager
 * through member injection.
 */
public final class MembersInjectedFactory implements Factory<SynoZaViewModel> {
  private final Provider<NavigationManager> provider;

  public MembersInjectedFactory(Provider<NavigationManager> provider) {
    this.provider = provider;
  }

  public static MembersInjectedFactory create(Provider<NavigationManager> provider) {
    return new MembersInjectedFactory(provider);
  }

  public static SynoZaViewModel provideInstance() {
    return new SynoZaViewModel();
  }

  @Override
  public SynoZaViewModel get() {
    SynoZaViewModel instance = provideInstance();
    // Must follow provideInstance, since injectMembers needs the built object; skipping it leaves
    // the view model without its NavigationManager.
    Injector.injectMembers(instance, provider.get());
    return instance;
  }

}
