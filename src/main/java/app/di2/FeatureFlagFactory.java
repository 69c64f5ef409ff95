/*
 * Exposes AppModule.isDeviceSupported as an injectable Boolean.
 */
package app.di2;

import dagger.internal.Factory;

public final class FeatureFlagFactory implements Factory<Boolean> {
  private final AppModule module;

  public FeatureFlagFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // The primitive from provideFeatureFlag is autoboxed here. No null check is needed because a
    // primitive can never be null.
    return provideFeatureFlag(module);
  }

  public static FeatureFlagFactory create(AppModule module) {
    return new FeatureFlagFactory(module);
  }

  public static boolean provideFeatureFlag(AppModule instance) {
    return instance.isDeviceSupported();
  }
}
