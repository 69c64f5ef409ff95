/*
 * Supplies a NewPasswordValidator built from ContextResources. get() resolves the provider, then
 * newInstance calls the constructor with that value.
 */
package app.config;

import app.ContextResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsFactory implements Factory<NewPasswordValidator> {
  private final Provider<ContextResources> appContextProvider;

  public SettingsFactory(Provider<ContextResources> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  public static SettingsFactory create(Provider<ContextResources> appContextProvider) {
    return new SettingsFactory(appContextProvider);
  }

  public static NewPasswordValidator newInstance(ContextResources context) {
    return new NewPasswordValidator(context);
  }

  @Override
  public NewPasswordValidator get() {
    // No instance is cached here, so each injection site that asks through this factory gets its
    // own validator.
    return newInstance(appContextProvider.get());
  }
}
