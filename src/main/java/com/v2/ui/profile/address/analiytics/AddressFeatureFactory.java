/*
 * Provides PaymentAddressErrorEventSender objects for Dagger. get() takes a
 * PaymentAnalyticsReporter and a Boolean flag from two providers. newInstance then passes them to
 * the sender's constructor.
 */
package com.v2.ui.profile.address.analiytics;

import app.factory.reporting.PaymentAnalyticsReporter;

import javax.inject.Provider;

public final class AddressFeatureFactory implements dagger.internal.Factory<PaymentAddressErrorEventSender> {
  private final Provider<PaymentAnalyticsReporter> dependencyProvider;

  private final Provider<Boolean> flagProvider;

  public AddressFeatureFactory(Provider<PaymentAnalyticsReporter> dependencyProvider,
      Provider<Boolean> flagProvider) {
    this.dependencyProvider = dependencyProvider;
    this.flagProvider = flagProvider;
  }

  @Override
  public PaymentAddressErrorEventSender get() {
    // flagProvider yields a Boolean but newInstance takes a boolean, so a null flag would throw
    // NullPointerException on unboxing.
    return newInstance(dependencyProvider.get(), flagProvider.get());
  }

  public static AddressFeatureFactory create(Provider<PaymentAnalyticsReporter> dependencyProvider,
      Provider<Boolean> flagProvider) {
    return new AddressFeatureFactory(dependencyProvider, flagProvider);
  }

  public static PaymentAddressErrorEventSender newInstance(PaymentAnalyticsReporter dependency,
      boolean flag) {
    // A new sender is created on each call. This factory keeps no instance between calls.
    return new PaymentAddressErrorEventSender(dependency, flag);
  }
}
