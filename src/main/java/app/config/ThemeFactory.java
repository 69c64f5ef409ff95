/*
 * Produces UsernameRequiredValidator objects, each built from the ContextResources its provider
 * gives at the moment get() runs.
 */
package app.config;

import app.ContextResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeFactory implements Factory<UsernameRequiredValidator> {
  private final Provider<ContextResources> appContextProvider;

  public ThemeFactory(Provider<ContextResources> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  public static ThemeFactory create(Provider<ContextResources> appContextProvider) {
    return new ThemeFactory(appContextProvider);
  }

  public static UsernameRequiredValidator newInstance(ContextResources context) {
    return new UsernameRequiredValidator(context);
  }

  @Override
  public UsernameRequiredValidator get() {
    // Fetches ContextResources again and builds a separate validator on every call; the factory
    // holds no state apart from the provider.
    return newInstance(appContextProvider.get());
  }
}
