/*
 * Supplies a GuestOrderPhoneValidator built from Android Resources, which get() fetches from its
 * provider each time it is called.
 */
package app.config;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StringsFactory implements Factory<GuestOrderPhoneValidator> {
  private final Provider<Resources> resourcesProvider;

  public StringsFactory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static StringsFactory create(Provider<Resources> resourcesProvider) {
    return new StringsFactory(resourcesProvider);
  }

  /**
   * For callers that already hold Resources: it skips the provider but builds the validator the
   * same way.
   */
  public static GuestOrderPhoneValidator newInstance(Resources resources) {
    return new GuestOrderPhoneValidator(resources);
  }

  @Override
  public GuestOrderPhoneValidator get() {
    return newInstance(resourcesProvider.get());
  }
}
