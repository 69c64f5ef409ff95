/*
 * Builds PhoneNumberValidator instances from ContextResources, one new validator for each get()
 * call.
 */
package app.config;

import app.ContextResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageFactory implements Factory<PhoneNumberValidator> {
  /**
   * Read once on each get(), never at construction.
   */
  private final Provider<ContextResources> appContextProvider;

  public StorageFactory(Provider<ContextResources> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  public static StorageFactory create(Provider<ContextResources> appContextProvider) {
    return new StorageFactory(appContextProvider);
  }

  /**
   * Same construction as get(), but with a ContextResources supplied by the caller instead of one
   * from the provider.
   */
  public static PhoneNumberValidator newInstance(ContextResources context) {
    return new PhoneNumberValidator(context);
  }

  @Override
  public PhoneNumberValidator get() {
    return newInstance(appContextProvider.get());
  }
}
