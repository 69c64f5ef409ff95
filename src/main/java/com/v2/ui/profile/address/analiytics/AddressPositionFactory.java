/*
 * Supplies an Integer to Dagger. The value is the result of
 * AddressAnalyticsProvider.getSourceScreen for the current AddressFragment.
 */
package com.v2.ui.profile.address.analiytics;

import com.v2.ui.profile.address.AddressFragment;

import javax.inject.Provider;

public final class AddressPositionFactory implements dagger.internal.Factory<Integer> {
  /**
   * The same AddressAnalyticsProvider instance serves every get(), since it is stored directly
   * rather than behind a Provider.
   */
  private final AddressAnalyticsProvider sourceProvider;

  private final Provider<AddressFragment> fragmentProvider;

  public AddressPositionFactory(AddressAnalyticsProvider sourceProvider,
      Provider<AddressFragment> fragmentProvider) {
    this.sourceProvider = sourceProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Integer get() {
    // The fragment is requested anew on each call.
    return provideIndex(sourceProvider, fragmentProvider.get());
  }

  public static AddressPositionFactory create(AddressAnalyticsProvider sourceProvider,
      Provider<AddressFragment> fragmentProvider) {
    return new AddressPositionFactory(sourceProvider, fragmentProvider);
  }

  public static int provideIndex(AddressAnalyticsProvider instance, AddressFragment fragment) {
    // The int returned by getSourceScreen is boxed into the Integer that get() returns.
    return instance.getSourceScreen(fragment);
  }
}
