/*
 * Supplies an AbstractCharFilter obtained from the module's getProvider method, which is called
 * again on each get.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import textfilter.AbstractCharFilter;

public final class ConfigFactory implements Factory<AbstractCharFilter> {
  private final MasterpassProvider module;

  public ConfigFactory(MasterpassProvider module) {
    this.module = module;
  }

  public static ConfigFactory create(MasterpassProvider module) {
    return new ConfigFactory(module);
  }

  public static AbstractCharFilter provideConfig(MasterpassProvider module) {
    // If getProvider returns null, an exception is thrown here rather than passing null into
    // injection.
    return Preconditions.checkNotNullFromProvides(module.getProvider());
  }

  @Override
  public AbstractCharFilter get() {
    return provideConfig(module);
  }
}
