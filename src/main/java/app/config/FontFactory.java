/*
 * Supplies a PasswordRequiredValidator built from Android Resources rather than ContextResources.
 * The Resources provider is resolved on every get() call.
 */
package app.config;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FontFactory implements Factory<PasswordRequiredValidator> {
  private final Provider<Resources> resourcesProvider;

  public FontFactory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static FontFactory create(Provider<Resources> resourcesProvider) {
    return new FontFactory(resourcesProvider);
  }

  public static PasswordRequiredValidator newInstance(Resources resources) {
    return new PasswordRequiredValidator(resources);
  }

  @Override
  public PasswordRequiredValidator get() {
    // Builds a new validator on each call; the factory holds no instance between calls.
    return newInstance(resourcesProvider.get());
  }
}
