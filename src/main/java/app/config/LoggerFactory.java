/*
 * Supplies PhoneNumberFormatValidator objects, each made from the ContextResources value its
 * provider returns when get() is called.
 */
package app.config;

import app.ContextResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoggerFactory implements Factory<PhoneNumberFormatValidator> {
  private final Provider<ContextResources> appContextProvider;

  public LoggerFactory(Provider<ContextResources> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  public static LoggerFactory create(Provider<ContextResources> appContextProvider) {
    return new LoggerFactory(appContextProvider);
  }

  /**
   * Usable without the factory: passing a ContextResources here gives the same validator that
   * get() would build.
   */
  public static PhoneNumberFormatValidator newInstance(ContextResources context) {
    return new PhoneNumberFormatValidator(context);
  }

  @Override
  public PhoneNumberFormatValidator get() {
    return newInstance(appContextProvider.get());
  }
}
