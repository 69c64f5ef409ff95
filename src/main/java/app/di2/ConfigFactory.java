package app.di2;

import app.CityCache;
import gz.d_2;
import dagger.internal.Preconditions;

public final class ConfigFactory implements d_2<CityCache> {
  private final AppModule module;

  public ConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CityCache get() {
    return provideConfig(module);
  }

  public static ConfigFactory create(AppModule module) {
    return new ConfigFactory(module);
  }

  public static CityCache provideConfig(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionState());
  }
}
