/*
 * Creates a NameAndSurnameValidator on every get() call, passing the ContextResources from the
 * stored provider to its constructor.
 */
package app.config;

import app.ContextResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReporterFactory implements Factory<NameAndSurnameValidator> {
  private final Provider<ContextResources> appContextProvider;

  public ReporterFactory(Provider<ContextResources> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  /**
   * Wraps the provider without resolving it, so building the factory needs no ContextResources
   * yet.
   */
  public static ReporterFactory create(Provider<ContextResources> appContextProvider) {
    return new ReporterFactory(appContextProvider);
  }

  public static NameAndSurnameValidator newInstance(ContextResources context) {
    return new NameAndSurnameValidator(context);
  }

  @Override
  public NameAndSurnameValidator get() {
    return newInstance(appContextProvider.get());
  }
}
