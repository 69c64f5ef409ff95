/*
 * Supplies the String returned by the module's getTermsUrl, and needs no other dependency.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiKeyFactory implements Factory<String> {
  private final MasterpassProvider module;

  public ApiKeyFactory(MasterpassProvider module) {
    this.module = module;
  }

  public static ApiKeyFactory create(MasterpassProvider module) {
    return new ApiKeyFactory(module);
  }

  public static String provideApiKey(MasterpassProvider module) {
    // checkNotNullFromProvides throws if getTermsUrl returns null, so injected Strings are never
    // null.
    return Preconditions.checkNotNullFromProvides(module.getTermsUrl());
  }

  @Override
  public String get() {
    return provideApiKey(module);
  }
}
