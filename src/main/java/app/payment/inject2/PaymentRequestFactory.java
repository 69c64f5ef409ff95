/*
 * Supplies a PaymentRequestHistory that wraps a PaymentRequest taken from the stored provider. get
 * resolves the request on each call, and newInstance builds the history from a request the caller
 * already has.
 */
package app.payment.inject2;

import app.checkout.di2.PaymentRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * PaymentRequestFactory: create instance of [PaymentRequestHistory]
 */
public final class PaymentRequestFactory implements Factory<PaymentRequestHistory> {
  private final Provider<PaymentRequest> configProvider;

  public PaymentRequestFactory(Provider<PaymentRequest> configProvider) {
    this.configProvider = configProvider;
  }

  public static PaymentRequestFactory create(Provider<PaymentRequest> configProvider) {
    return new PaymentRequestFactory(configProvider);
  }

  public static PaymentRequestHistory newInstance(PaymentRequest config) {
    // A new history object is created on every call.
    return new PaymentRequestHistory(config);
  }

  @Override
  public PaymentRequestHistory get() {
    return newInstance(configProvider.get());
  }
}
