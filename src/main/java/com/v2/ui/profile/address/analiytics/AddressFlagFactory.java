/*
 * Produces a Boolean for Dagger by asking an AddressAnalyticsProvider whether an address is
 * present for the current AddressFragment.
 */
package com.v2.ui.profile.address.analiytics;

import com.v2.ui.profile.address.AddressFragment;

import javax.inject.Provider;

public final class AddressFlagFactory implements dagger.internal.Factory<Boolean> {
  /**
   * Held directly rather than behind a Provider, so every get() uses this same object.
   */
  private final AddressAnalyticsProvider sourceProvider;

  private final Provider<AddressFragment> fragmentProvider;

  public AddressFlagFactory(AddressAnalyticsProvider sourceProvider,
      Provider<AddressFragment> fragmentProvider) {
    this.sourceProvider = sourceProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Boolean get() {
    // The fragment is fetched on each call, so the flag reflects whichever fragment the provider
    // returns at that moment.
    return provideFlag(sourceProvider, fragmentProvider.get());
  }

  public static AddressFlagFactory create(AddressAnalyticsProvider sourceProvider,
      Provider<AddressFragment> fragmentProvider) {
    return new AddressFlagFactory(sourceProvider, fragmentProvider);
  }

  public static boolean provideFlag(AddressAnalyticsProvider instance, AddressFragment fragment) {
    // The boolean result is boxed into the Boolean that get() returns.
    return instance.isAddressPresent(fragment);
  }
}
