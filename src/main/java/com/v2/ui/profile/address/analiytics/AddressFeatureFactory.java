package com.v2.ui.profile.address.analiytics;

import app.factory.reporting.PaymentAnalyticsReporter;

import o00.a_2;

/**
 * Builds the payment address error sender from the payment reporter and a flag.
 */
public final class AddressFeatureFactory implements gz.d_2<PaymentAddressErrorEventSender> {
  private final a_2<PaymentAnalyticsReporter> dependencyProvider;

  private final a_2<Boolean> flagProvider;

  public AddressFeatureFactory(a_2<PaymentAnalyticsReporter> dependencyProvider,
      a_2<Boolean> flagProvider) {
    this.dependencyProvider = dependencyProvider;
    this.flagProvider = flagProvider;
  }

  @Override
  public PaymentAddressErrorEventSender get() {
    // The flag is unboxed to boolean, so a null from its provider throws NullPointerException.
    return newInstance(dependencyProvider.get(), flagProvider.get());
  }

  public static AddressFeatureFactory create(a_2<PaymentAnalyticsReporter> dependencyProvider,
      a_2<Boolean> flagProvider) {
    return new AddressFeatureFactory(dependencyProvider, flagProvider);
  }

  public static PaymentAddressErrorEventSender newInstance(PaymentAnalyticsReporter dependency,
      boolean flag) {
    return new PaymentAddressErrorEventSender(dependency, flag);
  }
}
