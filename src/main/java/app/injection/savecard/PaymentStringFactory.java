/*
 * Provides a FieldState<String> built by SaveCardVerifyProvider.createOtpErrorState from a
 * ContextResources instance. get reads the resources provider and calls that method again each
 * time, so this factory caches no state.
 */
package app.injection.savecard;

import app.ContextResources;

import app.config.FieldState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PaymentStringFactory implements Factory<FieldState<String>> {
  private final SaveCardVerifyProvider service;

  private final Provider<ContextResources> request;

  public PaymentStringFactory(SaveCardVerifyProvider service, Provider<ContextResources> request) {
    this.service = service;
    this.request = request;
  }

  public static PaymentStringFactory create(SaveCardVerifyProvider service,
      Provider<ContextResources> request) {
    return new PaymentStringFactory(service, request);
  }

  public static FieldState<String> newInstance(SaveCardVerifyProvider service,
      ContextResources request) {
    // A null from createOtpErrorState becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(service.createOtpErrorState(request));
  }

  @Override
  public FieldState<String> get() {
    return newInstance(service, request.get());
  }
}
