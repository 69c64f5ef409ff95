/*
 * Exposes the module's isMasterpassEnabled result as an injectable Boolean, asking the module
 * again on every get().
 */
package app.masterpass6;

public final class FeatureFlagFactory implements dagger.internal.Factory<Boolean> {
  private final MasterpassModule module;

  public FeatureFlagFactory(MasterpassModule module) {
    this.module = module;
  }

  public static FeatureFlagFactory create(MasterpassModule module) {
    return new FeatureFlagFactory(module);
  }

  public static boolean provideFeatureFlag(MasterpassModule module) {
    return module.isMasterpassEnabled();
  }

  @Override
  public Boolean get() {
    // The primitive result is autoboxed, so it is never null and needs no null check.
    return provideFeatureFlag(module);
  }
}
