/*
 * Supplies a PaymentStepNavigator from three inputs: a UseCaseController mapping PaymentParams to
 * PaymentResponse, a PaymentRequest and a PaymentRequestHistory. get resolves all three providers
 * left to right on each call and delegates to newInstance, which only calls the constructor.
 */
package app.payment.inject2;

import app.checkout.di2.PaymentParams;
import app.checkout.di2.PaymentRequest;

import com.v2.payment.v2.data.PaymentResponse;

import datasource.UseCaseController;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * PaymentResultFactory.java: create payment step navigator
 */
public final class PaymentResultFactory implements Factory<PaymentStepNavigator> {
  private final Provider<UseCaseController<PaymentParams, PaymentResponse>> responseProvider;

  private final Provider<PaymentRequest> configProvider;

  /**
   * When PaymentRequestFactory backs this provider, the history is itself built from a
   * PaymentRequest, so the navigator can reach a request twice. Whether both are one object
   * depends on how the PaymentRequest binding is scoped.
   */
  private final Provider<PaymentRequestHistory> requestProvider;

  public PaymentResultFactory(Provider<UseCaseController<PaymentParams, PaymentResponse>> responseProvider,
                              Provider<PaymentRequest> configProvider,
                              Provider<PaymentRequestHistory> requestProvider) {
    this.responseProvider = responseProvider;
    this.configProvider = configProvider;
    this.requestProvider = requestProvider;
  }

  public static PaymentResultFactory create(Provider<UseCaseController<PaymentParams, PaymentResponse>> responseProvider,
      Provider<PaymentRequest> configProvider,
      Provider<PaymentRequestHistory> requestProvider) {
    return new PaymentResultFactory(responseProvider, configProvider, requestProvider);
  }

  public static PaymentStepNavigator newInstance(UseCaseController<PaymentParams, PaymentResponse> response,
      PaymentRequest config,
      PaymentRequestHistory request) {
    return new PaymentStepNavigator(response, config, request);
  }

  @Override
  public PaymentStepNavigator get() {
    return newInstance(responseProvider.get(), configProvider.get(), requestProvider.get());
  }
}
