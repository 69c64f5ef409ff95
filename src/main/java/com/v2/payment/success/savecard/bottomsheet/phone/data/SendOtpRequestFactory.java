/*
 * Builds SendOtpRequester objects for Dagger. get() reads a PaymentSuccessRequest and a
 * SendOtpRequest.Companion from the two providers and hands them to newInstance, which calls the
 * SendOtpRequester constructor. create only wraps the providers. newInstance serves callers that
 * already hold both values.
 */
package com.v2.payment.success.savecard.bottomsheet.phone.data;

import app.otp.di.SendOtpRequester;
import javax.inject.Provider;
import app.payment.success.PaymentSuccessRequest;

public final class SendOtpRequestFactory implements dagger.internal.Factory<SendOtpRequester> {
  private final Provider<PaymentSuccessRequest> sourceProvider;

  private final Provider<SendOtpRequest.Companion> requestProvider;

  public SendOtpRequestFactory(Provider<PaymentSuccessRequest> sourceProvider,
      Provider<SendOtpRequest.Companion> requestProvider) {
    this.sourceProvider = sourceProvider;
    this.requestProvider = requestProvider;
  }

  @Override
  public SendOtpRequester get() {
    // Both providers are queried again on every call, so nothing is cached at this level.
    return newInstance(sourceProvider.get(), requestProvider.get());
  }

  public static SendOtpRequestFactory create(Provider<PaymentSuccessRequest> sourceProvider,
      Provider<SendOtpRequest.Companion> requestProvider) {
    return new SendOtpRequestFactory(sourceProvider, requestProvider);
  }

  public static SendOtpRequester newInstance(PaymentSuccessRequest source, SendOtpRequest.Companion request) {
    return new SendOtpRequester(source, request);
  }
}
