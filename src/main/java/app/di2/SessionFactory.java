/*
 * Produces a NavigationManager by resolving the GGMainApplication from its provider and passing it
 * to AppModule.provideSessionManager, rejecting null. The application is looked up only when get()
 * runs, not when the factory is constructed.
 */
package app.di2;

import app.NavigationManager;
import com.elrino.base.GGMainApplication;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionFactory implements Factory<NavigationManager> {
  private final AppModule module;

  private final Provider<GGMainApplication> applicationProvider;

  public SessionFactory(AppModule module, Provider<GGMainApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NavigationManager get() {
    // Each call resolves the application and asks the module again, so sharing of the manager
    // depends on the module or outer scoping.
    return provideSession(module, applicationProvider.get());
  }

  public static SessionFactory create(AppModule module,
      Provider<GGMainApplication> applicationProvider) {
    return new SessionFactory(module, applicationProvider);
  }

  public static NavigationManager provideSession(AppModule instance, GGMainApplication application) {
    // NullPointerException is thrown on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionManager(application));
  }
}
