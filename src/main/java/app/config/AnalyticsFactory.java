/*
 * Creates a new PasswordVerifyValidator from the app's ContextResources on every get() call.
 * newInstance lets callers build one directly from a ContextResources they already hold.
 */
package app.config;

import app.ContextResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsFactory implements Factory<PasswordVerifyValidator> {
  private final Provider<ContextResources> appContextProvider;

  public AnalyticsFactory(Provider<ContextResources> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  public static AnalyticsFactory create(Provider<ContextResources> appContextProvider) {
    return new AnalyticsFactory(appContextProvider);
  }

  public static PasswordVerifyValidator newInstance(ContextResources context) {
    return new PasswordVerifyValidator(context);
  }

  @Override
  public PasswordVerifyValidator get() {
    // Nothing is cached, so two get() calls yield two validators, which may share one
    // ContextResources.
    return newInstance(appContextProvider.get());
  }
}
