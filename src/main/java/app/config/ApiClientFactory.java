/*
 * Supplies LoginPasswordValidator instances, each built by passing the ContextResources from its
 * provider through newInstance to the validator's constructor.
 */
package app.config;

import app.ContextResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiClientFactory implements Factory<LoginPasswordValidator> {
  private final Provider<ContextResources> appContextProvider;

  public ApiClientFactory(Provider<ContextResources> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  public static ApiClientFactory create(Provider<ContextResources> appContextProvider) {
    return new ApiClientFactory(appContextProvider);
  }

  public static LoginPasswordValidator newInstance(ContextResources context) {
    return new LoginPasswordValidator(context);
  }

  @Override
  public LoginPasswordValidator get() {
    // Resolves the provider on each call and builds a new validator; the factory keeps no
    // instance.
    return newInstance(appContextProvider.get());
  }
}
