/*
 * Produces a new SurnameValidator for each get() call, built from the ContextResources the
 * provider returns at that moment.
 */
package app.config;

import app.ContextResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheFactory implements Factory<SurnameValidator> {
  /**
   * Stored unresolved, so ContextResources is requested only when a validator is actually built.
   */
  private final Provider<ContextResources> appContextProvider;

  public CacheFactory(Provider<ContextResources> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  public static CacheFactory create(Provider<ContextResources> appContextProvider) {
    return new CacheFactory(appContextProvider);
  }

  public static SurnameValidator newInstance(ContextResources context) {
    return new SurnameValidator(context);
  }

  @Override
  public SurnameValidator get() {
    return newInstance(appContextProvider.get());
  }
}
