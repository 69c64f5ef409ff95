/*
 * Provides an AppConfig by calling AppModule.provideLocaleHelper, which takes no arguments, and
 * refusing a null result.
 */
package app.di2;

import app.config.features.AppConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalizationFactory implements Factory<AppConfig> {
  private final AppModule module;

  public LocalizationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppConfig get() {
    return provideLocalization(module);
  }

  public static LocalizationFactory create(AppModule module) {
    return new LocalizationFactory(module);
  }

  public static AppConfig provideLocalization(AppModule instance) {
    // A null AppConfig from the module raises a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideLocaleHelper());
  }
}
