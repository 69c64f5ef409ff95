/*
 * Supplies a CityCache by calling AppModule.provideSessionState, which needs no other dependency,
 * and throwing if the module returns null.
 */
package app.di2;

import app.CityCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigFactory implements Factory<CityCache> {
  private final AppModule module;

  public ConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CityCache get() {
    // Each call asks the module again, so any sharing of the CityCache is up to the module.
    return provideConfig(module);
  }

  public static ConfigFactory create(AppModule module) {
    return new ConfigFactory(module);
  }

  public static CityCache provideConfig(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionState());
  }
}
