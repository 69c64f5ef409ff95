/*
 * Builds a NameValidator from ContextResources on each get(). It goes through the static
 * newInstance, so direct callers and the factory construct it the same way.
 */
package app.config;

import app.ContextResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkFactory implements Factory<NameValidator> {
  private final Provider<ContextResources> appContextProvider;

  public NetworkFactory(Provider<ContextResources> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  public static NetworkFactory create(Provider<ContextResources> appContextProvider) {
    return new NetworkFactory(appContextProvider);
  }

  public static NameValidator newInstance(ContextResources context) {
    return new NameValidator(context);
  }

  @Override
  public NameValidator get() {
    // Each call resolves the provider again and returns a distinct validator.
    return newInstance(appContextProvider.get());
  }
}
