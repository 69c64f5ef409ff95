/*
 * Builds an EmailValidator from ContextResources each time get() runs. The static newInstance does
 * the same without any provider.
 */
package app.config;

import app.ContextResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClockFactory implements Factory<EmailValidator> {
  private final Provider<ContextResources> appContextProvider;

  public ClockFactory(Provider<ContextResources> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  /**
   * Returns a new factory on each call; only the provider reference is kept, and nothing is
   * resolved yet.
   */
  public static ClockFactory create(Provider<ContextResources> appContextProvider) {
    return new ClockFactory(appContextProvider);
  }

  public static EmailValidator newInstance(ContextResources context) {
    return new EmailValidator(context);
  }

  @Override
  public EmailValidator get() {
    return newInstance(appContextProvider.get());
  }
}
