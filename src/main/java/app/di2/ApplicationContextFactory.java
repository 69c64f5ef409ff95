/*
 * Yields a Context by resolving the GGMainApplication from its provider and passing it to
 * AppModule.provideApplicationContext. The result is checked so that a null from the module fails
 * at once and is not passed on.
 */
package app.di2;

import android.content.Context;

import com.elrino.base.GGMainApplication;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplicationContextFactory implements Factory<Context> {
  private final AppModule module;

  /**
   * Read only inside get, so the application object need not exist when the factory is
   * constructed.
   */
  private final Provider<GGMainApplication> applicationProvider;

  public ApplicationContextFactory(AppModule module,
      Provider<GGMainApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, applicationProvider.get());
  }

  public static ApplicationContextFactory create(AppModule module,
      Provider<GGMainApplication> applicationProvider) {
    return new ApplicationContextFactory(module, applicationProvider);
  }

  public static Context provideContext(AppModule instance, GGMainApplication application) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext(application));
  }
}
